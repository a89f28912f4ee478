/*
 * Runs a four-choice vocabulary quiz in which each round shows a word's meaning and image, and one
 * of the buttons holds the matching word. Questions come from the intent's bundle.
 * remainingIndexes holds the positions not yet asked, and pickNextQuestion removes one at random,
 * so no question repeats within a session. A tap goes through isAnswerCorrect into onAnswerChosen,
 * which plays feedback, updates the score and failedList, locks the buttons, speaks the word and
 * schedules a NextQuestionRunnable after delaySeconds. pickNextQuestion writes correctAnswer and
 * the four choice texts, which showChoices, loadWordImage and the answer handlers then read, so it
 * must run first in each round.
 */
package com.belrador.enghacking;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.vocab.support.BounceAnimInterpolator;
import app.vocab.support.ExitGameClickListener;
import app.vocab.support.FalseSoundCompletionListener;
import app.vocab.support.NextQuestionRunnable;
import app.vocab.support.TrueSoundCompletionListener;
import app.vocab.support.WordImageTransformation;
import app.vocab.support.core.Speaker;
import app.vocab.support.core.Vocabulary;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Random;

public class Activity_Game1 extends AppCompatActivity {
    public static final int ZERO_VALUE = 0;
    public int score = 0;
    /**
     * Replaced in onCreate by 100 / totalQuestions using integer division. For example, 10
     * questions give 10 points each, and 30 questions give 3 points each for a maximum of 90.
     */
    public int pointsPerCorrect = 10;
    /**
     * Starts at 1, so the first question already fills one step of the bar: with 10 questions that
     * is 1 * 100 / 10 = 10.
     */
    public int answeredCount = 1;
    /**
     * questionList supplies the asked words and one wrong choice, spareList supplies the other two
     * wrong choices, and failedList collects each missed word.
     */
    public ArrayList<Vocabulary> questionList, spareList, failedList;
    public ArrayList<Integer> remainingIndexes;
    public int totalQuestions = 10;
    public int vocabCount;
    /**
     * Seconds to wait before the next question. A wrong answer resets it to 2, and nothing in this
     * class changes it otherwise.
     */
    public int delaySeconds = 2;
    // anh xa view
    public Button btnAnswerA, btnAnswerB, btnAnswerC, btnAnswerD;
    public TextView wordText, nameText, scoreText;
    public ImageView imageDesc, heartImage;
    public ImageButton btnBack;
    public ProgressBar progressBar;
    // variable values
    public String gameName;
    /**
     * currentWordText holds the meaning shown as the prompt. correctAnswer holds the word that a
     * button's text must equal to count as right.
     */
    public String currentWordText, choiceAText, choiceBText, choiceCText, choiceDText, correctAnswer;
    public Speaker speaker;
    public Vocabulary currentWord;


    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game1);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        gameName = getString(R.string.name_game_1);
        // speaker
        speaker = new Speaker(getApplicationContext());
        //Ánh xạ
        btnAnswerA = (Button) findViewById(R.id.btnAnswerGameA1);
        btnAnswerB = (Button) findViewById(R.id.btnAnswerGameB1);
        btnAnswerC = (Button) findViewById(R.id.btnAnswerGameC1);
        btnAnswerD = (Button) findViewById(R.id.btnAnswerGameD1);
        wordText = (TextView) findViewById(R.id.txtWordGame1);
        imageDesc = (ImageView) findViewById(R.id.imgDescGame1);
        nameText = (TextView) findViewById(R.id.txtNameGame);
        btnBack = (ImageButton) findViewById(R.id.btnBackGame);
        scoreText = (TextView) findViewById(R.id.txtScoreGame);
        progressBar = (ProgressBar) findViewById(R.id.pbScoreGame1);
        heartImage = (ImageView) findViewById(R.id.imgHeartGame);


        //toolbar
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.lnToolbarGame);
        linearLayout.setBackgroundColor(this.getResources().getColor(R.color.colorPrimary));

        // intent
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("BUNDLE");
        questionList = (ArrayList<Vocabulary>) bundle.getSerializable("arrVoca");
        spareList = (ArrayList<Vocabulary>) bundle.getSerializable("arrVocaTemp");
        failedList = new ArrayList<>();
        totalQuestions = intent.getIntExtra(getString(R.string.number_question), 10);
        // Integer division, so the total for a perfect game is 100 only when totalQuestions
        // divides 100 evenly.
        pointsPerCorrect = 100 / totalQuestions;
        vocabCount = questionList.size();
        // xử lý sự kiện button exit game
        btnBack.setOnClickListener(new ExitGameClickListener(this));
        // set tên game
        nameText.setText(gameName);
        // tạo 1 list số nguyên từ 0 đến size list các câu hỏi
        remainingIndexes = new ArrayList<>();
        // Fills positions 0 to size - 1. Each one is removed when asked, so the list's size is the
        // number of questions left.
        for (int i = 0; i < questionList.size(); i++) {
            remainingIndexes.add(i);
        }
        //hiển thị 1 câu hỏi (từ và 4 đáp án)
        pickNextQuestion();
        // cập nhật điểm vào progress bar
        progressBar.setProgress(answeredCount * 100 / totalQuestions);
        //hiển thị điểm
        scoreText.setText("" + score);

        // hiển thị hình từ câu hỏi
        loadWordImage();
        // hiển thị 4 đáp án
        showChoices();

        // set sự kiện cho button câu trả lời
        setupAnswerListeners();
    }

    @Override
    public void onDestroy() {
        // The engine may never have been created. When it exists, it is stopped and then shut down
        // so its resources are released with the activity.
        if (speaker.textToSpeech != null) {
            speaker.textToSpeech.stop();
            speaker.textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Builds a yes/no confirmation. The first listener finishes the activity, and the second does
     * nothing, so choosing it leaves the game running.
     */
    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Activity_Game1.this);
        AlertController.AlertParams params = builder.a;
        params.d = "Thông báo";
        params.f = "Bạn có muốn thoát GAME thực sự không?";
        params.g = "Có";
        params.h = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                finish();
            }
        };
        params.i = "Không";
        params.j = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

            }
        };
        builder.b();
    }

    // Chọn random từ vựng từ danh sách
    public final void pickNextQuestion() {
        // Chọn một câu hỏi ngẫu nhiên
        Random random = new Random();
        // Random.nextInt requires a positive bound, so this method may only be called while
        // remainingIndexes still has entries.
        int questionIndex = random.nextInt(remainingIndexes.size());

        int actualIndex = remainingIndexes.get(questionIndex);
        // Removes by position, not by the Integer value, which keeps the list aligned with the
        // index drawn above.
        remainingIndexes.remove(questionIndex);

        // Lưu từ hiện tại và đáp án đúng
        currentWord = questionList.get(actualIndex);
        currentWordText = questionList.get(actualIndex).meaning;
        correctAnswer = questionList.get(actualIndex).word;

        // Chọn ngẫu nhiên đáp án cho câu hỏi
        int mainIncorrectIndex = (actualIndex + 3) % vocabCount;
        String mainIncorrectText = questionList.get(mainIncorrectIndex).word;

        int sparIndex = random.nextInt(spareList.size());
        String sparIncorrectText = spareList.get(sparIndex).word;

        // The second spare choice sits three places after the first, wrapping. For example, with 5
        // spare words and sparIndex 4, (4 + 3) % 5 = 2.
        int otherSparIncorrectIndex = (sparIndex + 3) % spareList.size();
        String otherSparIncorrectText = spareList.get(otherSparIncorrectIndex).word;

        // The drawn number picks which slot holds the correct word: 0 puts it on A, 1 on B, 2 on C
        // and 3 on D. The wrong choices fill the other slots in a fixed order for each case.
        int randomIndex = random.nextInt(4);
        switch (randomIndex) {
            case 0:
                choiceAText = correctAnswer;
                choiceBText = sparIncorrectText;
                choiceCText = mainIncorrectText;
                choiceDText = otherSparIncorrectText;
                break;
            case 1:
                choiceAText = sparIncorrectText;
                choiceBText = correctAnswer;
                choiceCText = otherSparIncorrectText;
                choiceDText = mainIncorrectText;
                break;
            case 2:
                choiceAText = mainIncorrectText;
                choiceBText = otherSparIncorrectText;
                choiceCText = correctAnswer;
                choiceDText = sparIncorrectText;
                break;
            case 3:
                choiceAText = otherSparIncorrectText;
                choiceBText = mainIncorrectText;
                choiceCText = sparIncorrectText;
                choiceDText = correctAnswer;
                break;

        }
    }

    // hiển thị hình ảnh
    public final void loadWordImage() {
        String imageUrl = "https://www.voca.vn/assets/assets-v2/img/library/";
        // The image path is the correct word followed by ".jpg", so a word that has no matching
        // file shows the error drawable instead.
        imageUrl = imageUrl + correctAnswer;
        imageUrl += ".jpg";
        RequestCreator requestCreator = Picasso.get().load(imageUrl);
        requestCreator.d(R.drawable.ic_loading2);
        requestCreator.a(R.drawable.ic_camera_photo);
        // Each downloaded image passes through WordImageTransformation before it is placed into
        // imageDesc.
        requestCreator.transform(new WordImageTransformation());
        requestCreator.into(imageDesc, null);
        wordText.setText(currentWordText);

        // load the animation
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);

        BounceAnimInterpolator interpolator = new BounceAnimInterpolator(0.2, 20.0);
        // pass it to the animation
        animation.setInterpolator(interpolator);
        // The meaning bounces in each time a new word is loaded.
        wordText.startAnimation(animation);

    }

    // hiển thị 4 đáp án
    public final void showChoices() {
        btnAnswerA.setText(choiceAText);
        btnAnswerB.setText(choiceBText);
        btnAnswerC.setText(choiceCText);
        btnAnswerD.setText(choiceDText);
    }

    public final void setupAnswerListeners() {
        btnAnswerA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listener compares its own button's current text with correctAnswer, so
                // correctness is decided by text alone, not by which slot was drawn.
                onAnswerChosen(Activity_Game1.this, isAnswerCorrect(Activity_Game1.this, correctAnswer, btnAnswerA.getText().toString()), btnAnswerA);
            }
        });

        btnAnswerB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAnswerChosen(Activity_Game1.this, isAnswerCorrect(Activity_Game1.this, correctAnswer, btnAnswerB.getText().toString()), btnAnswerB);
            }
        });

        btnAnswerC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAnswerChosen(Activity_Game1.this, isAnswerCorrect(Activity_Game1.this, correctAnswer, btnAnswerC.getText().toString()), btnAnswerC);
            }
        });

        btnAnswerD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAnswerChosen(Activity_Game1.this, isAnswerCorrect(Activity_Game1.this, correctAnswer, btnAnswerD.getText().toString()), btnAnswerD);
            }
        });
    }

    public static boolean isAnswerCorrect(Activity_Game1 game, String correctAnswer, String buttonText) {
        return correctAnswer.equals(buttonText);
    }

    public static void onAnswerChosen(Activity_Game1 game, boolean isTrueAnswer, Button button) {

        // Counted at the moment of the tap, before the delayed switch to the next question.
        game.answeredCount++;
        if (isTrueAnswer) {
            final MediaPlayer trueSound = MediaPlayer.create(game.getApplicationContext(), R.raw.audio_true);
            trueSound.setOnCompletionListener(new TrueSoundCompletionListener(game, trueSound));
            trueSound.start();
        } else {
            Vibrator vibe = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
            // check vibrator tồn tại
            if (vibe.hasVibrator()) {
                vibe.vibrate(100);
            } else {
                final MediaPlayer errorSound = MediaPlayer.create(game.getApplicationContext(), R.raw.audio_false);
                errorSound.setOnCompletionListener(new FalseSoundCompletionListener(game, errorSound));
                errorSound.start();
            }
        }
        //Không cho nhấn tiếp
        game.btnAnswerA.setEnabled(false);
        game.btnAnswerB.setEnabled(false);
        game.btnAnswerC.setEnabled(false);
        game.btnAnswerD.setEnabled(false);

        // The correct word is spoken after every answer, right or wrong.
        game.speaker.speak(game.currentWord.word);

        if (isTrueAnswer) {
            button.setBackground(game.getResources().getDrawable(R.drawable.background_choice_true));
            game.score += game.pointsPerCorrect;
            game.scoreText.setText(game.score + "");
            // load the animation
            final Animation animation = AnimationUtils.loadAnimation(game, R.anim.bounce);

            BounceAnimInterpolator interpolator = new BounceAnimInterpolator(0.2, 20.0);
            // pass it to the animation
            animation.setInterpolator(interpolator);
            game.heartImage.startAnimation(animation);
        } else {
            // The missed word is recorded for the result screen, and the chosen button is marked
            // wrong.
            game.delaySeconds = 2;
            game.failedList.add(game.currentWord);
            button.setBackground(game.getResources().getDrawable(R.drawable.background_choice_false));
            // Starts from D and searches A to C by text. For example, if C holds correctAnswer, C
            // is highlighted. If none of A to C match, D is taken as the correct button.
            Button correctButton = game.btnAnswerD;
            if (game.correctAnswer.equals(game.btnAnswerA.getText().toString())) {
                correctButton = game.btnAnswerA;
            } else if (game.correctAnswer.equals(game.btnAnswerB.getText().toString())) {
                correctButton = game.btnAnswerB;
            } else if (game.correctAnswer.equals(game.btnAnswerC.getText().toString())) {
                correctButton = game.btnAnswerC;
            }
            correctButton.setBackground(game.getResources().getDrawable(R.drawable.background_choice_true));
        }

        // The Handler is created on the main thread during the click, and the delay is converted
        // to milliseconds: 2 seconds gives 2000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new NextQuestionRunnable(game), game.delaySeconds * 1000);
    }

}
