/*
 * Runs a four-choice vocabulary quiz in which each round shows a word's meaning and a picture, and
 * the player taps the button holding the matching word. onCreate reads the vocabulary lists and
 * the question count from the intent, fills remainingIndices with every list index, picks the
 * first question, draws it and wires the answer buttons. A tap passes through isCorrectAnswer and
 * onAnswerSelected, which give feedback, update the score, lock the buttons and post
 * Game1RoundRunnable after answerDelaySeconds. The round state lives in public fields that the
 * static helpers and the callback classes read and write. pickNextQuestion must run before
 * loadImage and showChoices, because those two read the word, answer and choice fields it sets.
 */
package com.belrador.enghacking.view.Activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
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

import java.util.ArrayList;
import java.util.Random;

import app.image.PictureTransformation;

import util.AudioPlayer;
import util.BounceInterpolator;
import model.VocabWord;

import util.ExitCancelListener;
import util.ExitConfirmListener;

import app.ui.callbacks.Game1ClickListener;
import app.ui.callbacks.Game1ClickSoundReleaseListener;
import app.ui.callbacks.Game1RoundRunnable;
import app.ui.callbacks.Game1SoundReleaseListener;

public class Game1Activity extends AppCompatActivity {

    public Button answerButtonA;
    public Button answerButtonB;
    public Button answerButtonC;
    public Button answerButtonD;
    public ImageButton backButton;
    public ImageView heartImage;
    public ImageView descImage;
    public TextView wordText;
    public TextView gameNameText;
    public TextView scoreText;
    public ProgressBar progressBar;
    /**
     * The word that counts as correct in the current round, compared against button text on each
     * tap.
     */
    public String answer;
    public String choiceA;
    public String choiceB;
    public String choiceC;
    public String choiceD;
    /**
     * The meaning shown to the player as the prompt, taken from the current VocabWord.
     */
    public String word;
    public ArrayList<VocabWord> vocabList;
    public ArrayList<VocabWord> tempVocabList;
    public ArrayList<VocabWord> wrongWords;
    /**
     * Indices into vocabList not yet asked. pickNextQuestion removes one per round, so no word
     * repeats within a game.
     */
    public ArrayList<Integer> remainingIndices;
    public AudioPlayer audioPlayer;
    public VocabWord currentWord;
    public int score = 0;
    public int wordCount;
    /**
     * Set in onCreate to 100 / questionCount with integer division. For 10 questions that gives 10
     * points each; for 3 it gives 33, so a perfect game scores 99.
     */
    public int pointsPerQuestion = 10;
    /**
     * Starts at 1 for the first question and is incremented at the start of each answer.
     */
    public int questionNumber = 1;
    public int questionCount = 10;
    /**
     * Seconds to wait before the next round is posted; onAnswerSelected sets it back to 2 after a
     * wrong answer.
     */
    public int answerDelaySeconds = 2;

    public static final int DEFAULT_INDEX = 0;
    public String gameName;

    /**
     * Starts a Picasso load of the picture whose address is built from the answer word. The
     * picture is shown in descImage, with a loading placeholder, an error drawable and a
     * PictureTransformation. The method then sets the prompt text and plays the bounce animation
     * on it.
     */
    public final void loadImage() {
        String URL_IMAGE = "https://www.voca.vn/assets/assets-v2/img/library/" + answer + ".jpg";
        Picasso.get().load(URL_IMAGE)
                .placeholder(R.drawable.ic_loading2)
                .error(R.drawable.ic_camera_photo)
                .transform(new PictureTransformation())
                .into(descImage, null);
        wordText.setText(word);

        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        BounceInterpolator bounceInterp = new BounceInterpolator(0.2, 20);
        myAnim.setInterpolator(bounceInterp);
        wordText.startAnimation(myAnim);
    }

    public final void showChoices() {
        answerButtonA.setText(choiceA);
        answerButtonB.setText(choiceB);
        answerButtonC.setText(choiceC);
        answerButtonD.setText(choiceD);
    }

    /**
     * Each listener compares its button's text at tap time with answer. The listeners therefore
     * stay correct after showChoices relabels the buttons for a new round.
     */
    public final void setupClickListeners() {
        answerButtonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAnswerSelected(
                        Game1Activity.this,
                        isCorrectAnswer(Game1Activity.this, answer, answerButtonA.getText().toString()),
                        answerButtonA
                );
            }
        });

        answerButtonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAnswerSelected(
                        Game1Activity.this,
                        isCorrectAnswer(Game1Activity.this, answer, answerButtonB.getText().toString()),
                        answerButtonB
                );
            }
        });

        answerButtonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAnswerSelected(
                        Game1Activity.this,
                        isCorrectAnswer(Game1Activity.this, answer, answerButtonC.getText().toString()),
                        answerButtonC
                );
            }
        });

        answerButtonD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAnswerSelected(
                        Game1Activity.this,
                        isCorrectAnswer(Game1Activity.this, answer, answerButtonD.getText().toString()),
                        answerButtonD
                );
            }
        });
    }

    /**
     * Back opens the exit confirmation instead of leaving the game at once.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_mchoice_game);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        gameName = getString(R.string.name_game_1);
        audioPlayer = new AudioPlayer(this.getApplicationContext());
        answerButtonA = findViewById(R.id.btnAnswerGameA);
        answerButtonB = findViewById(R.id.btnAnswerGameB);
        answerButtonC = findViewById(R.id.btnAnswerGameC);
        answerButtonD = findViewById(R.id.btnAnswerGameD);

        wordText = findViewById(R.id.txtWordGame);
        descImage = findViewById(R.id.imgDescGame);
        gameNameText = findViewById(R.id.txtNameGame);
        backButton = findViewById(R.id.btnBackGame);

        scoreText = findViewById(R.id.txtScoreGame);
        progressBar = findViewById(R.id.pbScoreGame);
        heartImage = findViewById(R.id.imgHeartGame);

        Intent intent = getIntent();
        // Both lists come from the Serializable extras of the "KEY_BUNDLE_GAME" bundle. A missing
        // bundle or list makes the calls below throw.
        Bundle bundle = intent.getBundleExtra("KEY_BUNDLE_GAME");
        vocabList = (ArrayList<VocabWord>) bundle.getSerializable("KEY_VOCAB_LIST");
        tempVocabList = (ArrayList<VocabWord>) bundle.getSerializable("KEY_VOCAB_TEMP_LIST");
        wrongWords = new ArrayList<>();
        // The question count defaults to 10 when the extra is absent. A count of 0 would make the
        // division on the next line throw ArithmeticException.
        questionCount = intent.getIntExtra(getString(R.string.number_question), 10);
        pointsPerQuestion = 100 / questionCount;
        wordCount = vocabList.size();

        backButton.setOnClickListener(new Game1ClickListener(this));

        gameNameText.setText(gameName);
        remainingIndices = new ArrayList<>();
        for (int i = 0; i < vocabList.size(); i++) {
            remainingIndices.add(i);
        }
        pickNextQuestion();
        // Progress is the current question as a percentage of the total; question 1 of 10 gives 1
        // * 100 / 10 = 10.
        progressBar.setProgress(questionNumber * 100 / questionCount);
        scoreText.setText(String.valueOf(score));
        loadImage();
        showChoices();
        setupClickListeners();

    }

    @Override
    public void onDestroy() {
        // The text-to-speech engine is stopped and shut down before the activity goes, which ends
        // any speech still playing.
        TextToSpeech textToSpeech = audioPlayer.textToSpeech;
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Draws a random position in remainingIndices, removes it and makes that word the current
     * question. When no indices remain, nextInt(0) throws IllegalArgumentException.
     */
    public final void pickNextQuestion() {
        Random random = new Random();
        int randomIndex = random.nextInt(remainingIndices.size());
        int index = remainingIndices.get(randomIndex);

        remainingIndices.remove(randomIndex);
        currentWord = vocabList.get(index);
        word = vocabList.get(index).meaning;
        answer = vocabList.get(index).word;
        // One distractor is the word three places further on in vocabList, wrapping around. For
        // example, with 5 words and index 3 it is word (3 + 3) % 5 = 1.
        String choiceTemp = vocabList.get((index + 3) % wordCount).word;
        // The other two distractors come from tempVocabList, at a random index and three places
        // after it, wrapping by that list's size.
        int tempIndex = random.nextInt(tempVocabList.size());
        String tempChoice1 = tempVocabList.get(tempIndex).word;
        String tempChoice2 = tempVocabList.get((tempIndex + 3) % tempVocabList.size()).word;
        // A random value from 0 to 3 picks the button that holds the answer; for example, 2 puts
        // it on button C. Each case places the three distractors in a different order.
        int position = random.nextInt(4);

        switch (position) {
            case 0:
                choiceA = answer;
                choiceB = tempChoice1;
                choiceC = choiceTemp;
                choiceD = tempChoice2;
                break;
            case 1:
                choiceA = tempChoice1;
                choiceB = answer;
                choiceC = tempChoice2;
                choiceD = choiceTemp;
                break;
            case 2:
                choiceA = choiceTemp;
                choiceB = tempChoice2;
                choiceC = answer;
                choiceD = tempChoice1;
                break;
            case 3:
                choiceA = tempChoice2;
                choiceB = choiceTemp;
                choiceC = tempChoice1;
                choiceD = answer;
                break;
        }
    }

    /**
     * The match is an exact, case-sensitive String.equals against the correct answer.
     */
    public static boolean isCorrectAnswer(Game1Activity gameActivity, String correctAnswer, String selectedAnswer) {
        return correctAnswer.equals(selectedAnswer);
    }

    /**
     * Handles one tap. It plays a sound for a right answer, and for a wrong one it vibrates for
     * 100 ms, or plays a sound when the device has no vibrator. It then disables all four buttons
     * so the round cannot be answered twice, and speaks the correct word.
     */
    public static void onAnswerSelected(Game1Activity activity, boolean isCorrect, Button selectedButton) {
        activity.questionNumber++;
        if (isCorrect) {
            MediaPlayer sound = MediaPlayer.create(activity.getApplicationContext(), R.raw.audio_true);
            sound.setOnCompletionListener(new Game1SoundReleaseListener(activity, sound));
            sound.start();
        } else {
            Vibrator vibrator = (Vibrator) activity.getSystemService(VIBRATOR_SERVICE);
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(100);
            } else {
                MediaPlayer sound = MediaPlayer.create(activity.getApplicationContext(), R.raw.audio_false);
                sound.setOnCompletionListener(new Game1ClickSoundReleaseListener(activity, sound));
                sound.start();
            }
        }
        activity.answerButtonA.setEnabled(false);
        activity.answerButtonB.setEnabled(false);
        activity.answerButtonC.setEnabled(false);
        activity.answerButtonD.setEnabled(false);
        activity.audioPlayer.speak(activity.currentWord.word);

        if (isCorrect) {
            selectedButton.setBackground(activity.getResources().getDrawable(R.drawable.background_choice_true));
            // A correct answer adds pointsPerQuestion, updates the score text and bounces the
            // heart image.
            activity.score += activity.pointsPerQuestion;
            activity.scoreText.setText(String.valueOf(activity.score));
            Animation myAnim = AnimationUtils.loadAnimation(activity, R.anim.bounce);
            BounceInterpolator bounceInterp = new BounceInterpolator(0.2, 20);
            myAnim.setInterpolator(bounceInterp);
            activity.heartImage.startAnimation(myAnim);
        } else {
            activity.answerDelaySeconds = 2;
            activity.wrongWords.add(activity.currentWord);
            selectedButton.setBackground(activity.getResources().getDrawable(R.drawable.background_choice_false));
            // On a wrong answer the correct button is also marked by checking A, B and C in turn;
            // if none of them matches, D is marked.
            if (activity.answer.equals(activity.answerButtonA.getText().toString())) {
                activity.answerButtonA.setBackground(activity.getResources().getDrawable(R.drawable.background_choice_true));
            } else if (activity.answer.equals(activity.answerButtonB.getText().toString())) {
                activity.answerButtonB.setBackground(activity.getResources().getDrawable(R.drawable.background_choice_true));
            } else if (activity.answer.equals(activity.answerButtonC.getText().toString())) {
                activity.answerButtonC.setBackground(activity.getResources().getDrawable(R.drawable.background_choice_true));
            } else {
                activity.answerButtonD.setBackground(activity.getResources().getDrawable(R.drawable.background_choice_true));
            }
        }
        // The Handler posts to the current thread's looper, and the next round runs after
        // answerDelaySeconds * 1000 ms; for example, 2 seconds gives 2000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Game1RoundRunnable(activity),
                activity.answerDelaySeconds * 1000L);
    }

    /**
     * Builds a yes/no dialog. Yes goes to an ExitConfirmListener bound to this activity, and No
     * goes to the shared ExitCancelListener instance.
     */
    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Thông báo");
        builder.setMessage("Bạn có muốn thoát GAME thực sự không?");

        ExitConfirmListener confirmListener = new ExitConfirmListener(this);
        builder.setPositiveButton("Có", confirmListener);

        ExitCancelListener cancelListener = ExitCancelListener.INSTANCE;
        builder.setNegativeButton("Không", cancelListener);

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
