/*
 * Runs a four-choice vocabulary quiz, where each round shows a word with a picture and the learner
 * picks its meaning from four buttons. onCreate reads two word pools and the question count from
 * the launching intent, and pickNextQuestion draws an unused word and builds four choice texts.
 * showQuestion and showChoices push those texts to the views, and setChoiceListeners wires the
 * buttons. A tap goes through isAnswerCorrect and then onAnswerChosen, which gives sound or
 * vibration feedback, updates score, progress and the wrong-word list, and posts a
 * Game2RoundRunnable. Shared round state is kept in public fields, which the static helpers reach
 * through the activity passed to them.
 */
package com.belrador.enghacking.view.Activity;

import android.content.Context;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.belrador.enghacking.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Random;

import app.image.PictureTransformation;

import app.dialog.DispatchClickListener;

import util.AudioPlayer;
import util.BounceInterpolator;
import model.VocabWord;

import util.ExitCancelListener;
import util.ExitConfirmListener;

import app.ui.callbacks.Game2ClickSoundReleaseListener;
import app.ui.callbacks.Game2RoundRunnable;
import app.ui.callbacks.Game2SoundReleaseListener;

public class Game2Activity extends AppCompatActivity {

    public ImageButton backButton;
    public TextView gameNameText;
    public TextView scoreText;
    public TextView wordText;
    public ImageView descriptionImage;
    public ProgressBar scoreProgress;
    public Button choiceButtonA;
    public Button choiceButtonB;
    public Button choiceButtonC;
    public Button choiceButtonD;
    public ImageView heartImage;

    /**
     * Running total, raised by pointsPerCorrect for each correct answer and shown in scoreText as
     * plain digits.
     */
    public int score = 0;
    /**
     * Replaced in onCreate by 100 / questionCount with integer division, so 10 questions give 10
     * points each and 30 questions give 3 each, which makes a perfect run of 30 total 90 rather
     * than 100.
     */
    public int pointsPerCorrect = 10;
    /**
     * Starts at 1, not 0, and rises on every answer; progress is answeredCount * 100 /
     * questionCount, so with 10 questions the bar already shows 10 before the first answer.
     */
    public int answeredCount = 1;
    public int questionCount = 10;
    /**
     * Seconds to wait before the round runnable runs; a wrong answer sets it to 2, and
     * onAnswerChosen multiplies it by 1000 for postDelayed.
     */
    public int delaySeconds = 2;

    public String questionWord;
    /**
     * Meaning text of currentWord; answers are judged by comparing a button's text with this
     * string.
     */
    public String correctAnswer;
    public String choiceTextA;
    public String choiceTextB;
    public String choiceTextC;
    public String choiceTextD;

    public String gameName;
    public int wordCount;
    public ArrayList<VocabWord> vocabList;
    /**
     * Second word pool, from which two of the three wrong choices are drawn.
     */
    public ArrayList<VocabWord> tempVocabList;
    public VocabWord currentWord;
    /**
     * Words answered wrongly, in answer order, with one entry added per wrong answer.
     */
    public ArrayList<VocabWord> wrongList;
    /**
     * Positions in vocabList not yet asked; pickNextQuestion removes one per call, so no word
     * repeats within a session.
     */
    public ArrayList<Integer> remainingIndices;
    public AudioPlayer audioPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game1bonus);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        gameName = getString(R.string.name_game_2);
        audioPlayer = new AudioPlayer(getApplicationContext());
        choiceButtonA = findViewById(R.id.btnAnswerGameA1b);
        choiceButtonB = findViewById(R.id.btnAnswerGameB1b);
        choiceButtonC = findViewById(R.id.btnAnswerGameC1b);
        choiceButtonD = findViewById(R.id.btnAnswerGameD1b);
        wordText = findViewById(R.id.txtWordGame1b);
        descriptionImage = findViewById(R.id.imgDescGame1b);
        gameNameText = findViewById(R.id.txtNameGame);
        backButton = findViewById(R.id.btnBackGame);
        scoreText = findViewById(R.id.txtScoreGame);
        scoreProgress = findViewById(R.id.pbScoreGame1b);
        heartImage = findViewById(R.id.imgHeartGame);

        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("KEY_BUNDLE_GAME");
        // The launching intent must carry a bundle under KEY_BUNDLE_GAME holding both lists,
        // because getBundleExtra returns null when the key is absent.
        vocabList = (ArrayList<VocabWord>) bundle.getSerializable("KEY_VOCAB_LIST");
        tempVocabList = (ArrayList<VocabWord>) bundle.getSerializable("KEY_VOCAB_TEMP_LIST");
        wrongList = new ArrayList<>();
        // Defaults to 10 when the extra is missing; a value of 0 would make the next line throw
        // ArithmeticException.
        questionCount = intent.getIntExtra("KEY_NUMBER_QUESTION", 10);
        pointsPerCorrect = 100 / questionCount;
        wordCount = vocabList.size();

        backButton.setOnClickListener(new DispatchClickListener(this));
        gameNameText.setText(gameName);
        remainingIndices = new ArrayList<>();
        // Fills remainingIndices with every position 0 to size - 1, so each word can be drawn
        // once.
        for (int i = 0; i < vocabList.size(); i++) {
            remainingIndices.add(i);
        }

        // Order matters: pickNextQuestion sets currentWord, questionWord and the choice texts that
        // showQuestion and showChoices read next.
        pickNextQuestion();
        scoreProgress.setProgress(answeredCount * 100 / questionCount);
        scoreText.setText(score + "");
        showQuestion();
        showChoices();
        setChoiceListeners();
    }

    /**
     * Each listener reads its button's text at tap time, so it judges whatever text showChoices
     * last set without needing to be rebuilt.
     */
    public final void setChoiceListeners() {
        choiceButtonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isTrue = isAnswerCorrect(Game2Activity.this, correctAnswer, choiceButtonA.getText().toString());
                onAnswerChosen(Game2Activity.this, isTrue, choiceButtonA);
            }
        });
        choiceButtonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isTrue = isAnswerCorrect(Game2Activity.this, correctAnswer, choiceButtonB.getText().toString());
                onAnswerChosen(Game2Activity.this, isTrue, choiceButtonB);
            }
        });
        choiceButtonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isTrue = isAnswerCorrect(Game2Activity.this, correctAnswer, choiceButtonC.getText().toString());
                onAnswerChosen(Game2Activity.this, isTrue, choiceButtonC);
            }
        });
        choiceButtonD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isTrue = isAnswerCorrect(Game2Activity.this, correctAnswer, choiceButtonD.getText().toString());
                onAnswerChosen(Game2Activity.this, isTrue, choiceButtonD);
            }
        });
    }

    /**
     * Handles one answer: it counts it, gives feedback, locks the choices, speaks the word, marks
     * the buttons and updates score, and then schedules the next step.
     */
    public static void onAnswerChosen(Game2Activity activity, boolean isTrue, Button chosenButton) {
        activity.answeredCount++;
        if (isTrue) {
            // Correct answers play the correct-answer sound, and the completion listener receives
            // the player so it can be released there.
            MediaPlayer mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.audio_true);
            mediaPlayer.setOnCompletionListener(new Game2SoundReleaseListener(activity, mediaPlayer));
            mediaPlayer.start();
        } else {
            // Wrong answers give a 100 ms vibration when the device has a vibrator, and play the
            // wrong-answer sound otherwise.
            Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (v.hasVibrator()) {
                v.vibrate(100);
            } else {
                MediaPlayer mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.audio_false);
                mediaPlayer.setOnCompletionListener(new Game2ClickSoundReleaseListener(activity, mediaPlayer));
                mediaPlayer.start();
            }
        }
        // Disabling all four buttons stops a second tap from counting another answer for the same
        // question.
        activity.choiceButtonA.setEnabled(false);
        activity.choiceButtonB.setEnabled(false);
        activity.choiceButtonC.setEnabled(false);
        activity.choiceButtonD.setEnabled(false);

        // The question word is spoken after both right and wrong answers.
        activity.audioPlayer.speak(activity.currentWord.word);
        if (isTrue) {
            chosenButton.setBackground(activity.getResources().getDrawable(R.drawable.background_choice_true));
            // Score and progress change only in this branch; with 10 questions, a correct third
            // answer moves answeredCount to 4 and the bar to 40.
            activity.score += activity.pointsPerCorrect;
            activity.scoreProgress.setProgress(activity.answeredCount * 100 / activity.questionCount);
            activity.scoreText.setText(activity.score + "");
            // The heart icon bounces as a reward, using a BounceInterpolator built with the same
            // 0.2 and 20 arguments as the word animation.
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.bounce);
            BounceInterpolator interpolator = new BounceInterpolator(0.2, 20);
            anim.setInterpolator(interpolator);
            activity.heartImage.startAnimation(anim);

        } else {
            activity.delaySeconds = 2;
            // The current word is recorded in wrongList so it can be listed at the end.
            activity.wrongList.add(activity.currentWord);
            chosenButton.setBackground(activity.getResources().getDrawable(R.drawable.background_choice_false));
            // Highlight the button that holds the correct answer
            if (activity.correctAnswer.equals(activity.choiceButtonA.getText().toString())) {
                activity.choiceButtonA.setBackground(activity.getResources().getDrawable(R.drawable.background_choice_true));
            } else if (activity.correctAnswer.equals(activity.choiceButtonB.getText().toString())) {
                activity.choiceButtonB.setBackground(activity.getResources().getDrawable(R.drawable.background_choice_true));
            } else if (activity.correctAnswer.equals(activity.choiceButtonC.getText().toString())) {
                activity.choiceButtonC.setBackground(activity.getResources().getDrawable(R.drawable.background_choice_true));
            } else {
                activity.choiceButtonD.setBackground(activity.getResources().getDrawable(R.drawable.background_choice_true));
            }
        }
        Handler handler = new Handler();
        // With delaySeconds at 2, the runnable runs 2000 ms later on the thread that created the
        // Handler.
        handler.postDelayed(new Game2RoundRunnable(activity), activity.delaySeconds * 1000);
    }

    /**
     * Draws one unasked word and fills questionWord, correctAnswer and the four choice texts. The
     * wrong choices come from fixed offsets in both pools, and the order comes from one of four
     * layouts.
     */
    public final void pickNextQuestion() {
        Random random = new Random();
        // nextInt throws IllegalArgumentException when remainingIndices is empty, so this must not
        // run once every word in vocabList has been asked.
        int randomIndex = random.nextInt(remainingIndices.size());
        int selectedWordIndex = remainingIndices.get(randomIndex);
        // randomIndex is an int, so ArrayList.remove(int) removes by position, not by value, which
        // drops the drawn index.
        remainingIndices.remove(randomIndex);
        currentWord = vocabList.get(selectedWordIndex);
        questionWord = vocabList.get(selectedWordIndex).word;
        correctAnswer = vocabList.get(selectedWordIndex).meaning;
        String choiceTextA1 = vocabList.get(selectedWordIndex).meaning;
        // The first wrong choice is the meaning three places ahead, wrapping around: index 6 of 8
        // words gives (6 + 3) % 8 = 1.
        String choiceTextB1 = vocabList.get((selectedWordIndex + 3) % wordCount).meaning;
        // The other two wrong choices come from tempVocabList at a random position r and at r + 3
        // wrapped, so r = 4 in a pool of 5 gives positions 4 and 2.
        randomIndex = random.nextInt(tempVocabList.size());
        String choiceTextA2 = tempVocabList.get(randomIndex).meaning;
        String choiceTextB2 = tempVocabList.get((randomIndex + 3) % tempVocabList.size()).meaning;
        // Place the correct meaning and the three distractors in one of four layouts
        randomIndex = random.nextInt(4 - 0) + 0;
        // The correct meaning (choiceTextA1) lands on A in case 0, on B in case 1, on C in case 2
        // and on D in case 3, and the other three texts fill the remaining buttons.
        switch (randomIndex) {
            case 0: {
                choiceTextA = choiceTextA1;
                choiceTextB = choiceTextA2;
                choiceTextC = choiceTextB1;
                choiceTextD = choiceTextB2;
                break;
            }
            case 1: {
                choiceTextA = choiceTextA2;
                choiceTextB = choiceTextA1;
                choiceTextC = choiceTextB2;
                choiceTextD = choiceTextB1;
                break;
            }
            case 2: {
                choiceTextA = choiceTextB1;
                choiceTextB = choiceTextB2;
                choiceTextC = choiceTextA1;
                choiceTextD = choiceTextA2;
                break;
            }
            case 3: {
                choiceTextA = choiceTextB2;
                choiceTextB = choiceTextB1;
                choiceTextC = choiceTextA2;
                choiceTextD = choiceTextA1;
                break;
            }
        }
    }

    public final void showQuestion() {
        // The picture URL comes from the audio path, so "words/cat.mp3" becomes "words/cat.jpg";
        // String.replace changes every ".mp3" in the path.
        String path = this.currentWord.audioPath.replace(".mp3", ".jpg");
        RequestCreator request = Picasso.get().load(path);
        // Picasso shows the loading drawable until the image arrives, and the camera drawable if
        // loading fails.
        request.placeholder(R.drawable.ic_loading2);
        request.error(R.drawable.ic_camera_photo);
        request.transform(new PictureTransformation());
        // Picasso applies PictureTransformation before display, and the null callback means
        // nothing is notified when loading ends.
        request.into(descriptionImage, null);
        wordText.setText(questionWord);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        BounceInterpolator interpolator = new BounceInterpolator(0.2, 20);
        anim.setInterpolator(interpolator);
        // The word bounces in with the same interpolator settings used for the heart on a correct
        // answer.
        wordText.startAnimation(anim);
    }

    public final void showChoices() {
        // The texts come from the layout that pickNextQuestion chose, so this must run after
        // pickNextQuestion.
        choiceButtonA.setText(choiceTextA);
        choiceButtonB.setText(choiceTextB);
        choiceButtonC.setText(choiceTextC);
        choiceButtonD.setText(choiceTextD);
    }

    @Override
    public void onBackPressed() {
        // The back key opens the confirmation dialog instead of finishing the activity at once.
        showExitDialog();
    }

    public final void showExitDialog() {
        // The positive button gets an ExitConfirmListener bound to this activity, and the negative
        // button uses the shared ExitCancelListener.INSTANCE.
        ExitConfirmListener yesOnclick = new ExitConfirmListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Bạn có muốn thoát GAME thực sự không?")
                .setTitle("Thông báo")
                .setPositiveButton("Có", yesOnclick);
        ExitCancelListener noOnclick = ExitCancelListener.INSTANCE;
        builder.setNegativeButton("Không", noOnclick);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public static boolean isAnswerCorrect(Game2Activity activity, String wordCorrect, String userAnswer) {
        // The comparison is exact and case-sensitive, so a wrong choice whose meaning text equals
        // the correct one also counts as right.
        return wordCorrect.equals(userAnswer);
    }

}
