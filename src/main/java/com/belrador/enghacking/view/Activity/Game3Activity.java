/*
 * Runs a spelling game, where the learner sees a word's meaning and rebuilds the word by tapping
 * scrambled letter buttons. onCreate reads the word list and the question count from the intent,
 * then calls loadQuestion, which draws an unused word, shuffles its letters and builds one button
 * per letter. It also rewires the check and delete buttons. Typed letters go into answerText, and
 * deleting the last one turns it back into a button. onAnswerChecked compares the text with the
 * word, gives feedback, shows the full entry, records misses, and posts a Game3RoundRunnable after
 * 1 second on success or 2 on failure.
 */
package com.belrador.enghacking.view.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.flexbox.FlexboxLayout;
import com.belrador.enghacking.R;

import java.util.ArrayList;
import java.util.Random;

import util.AudioPlayer;
import util.BounceInterpolator;
import model.VocabWord;

import util.ExitCancelListener;
import util.ExitConfirmListener;

import app.ui.callbacks.Game3ClickSoundReleaseListener;
import app.ui.callbacks.Game3LetterClickListener;
import app.ui.callbacks.Game3RoundRunnable;
import app.ui.callbacks.Game3SoundReleaseListener;

public class Game3Activity extends AppCompatActivity {

    public ImageButton backButton;
    public TextView gameNameText;
    public TextView scoreText;
    public TextView wordText;

    public ImageView heartImage;
    public ProgressBar scoreProgress;
    public FlexboxLayout letterContainer;

    public Button checkButton;
    public ImageButton deleteButton;
    public TextView answerText;
    public LinearLayout answerLayout;
    /**
     * One LayoutParams object is shared by every letter button, and loadQuestion sets its margins
     * to 10 on every side.
     */
    public LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
    );
    /**
     * Starts at 1 and rises on each check; loadQuestion sets the progress bar to answeredCount *
     * 100 / questionCount before showing a word.
     */
    public int answeredCount = 1;
    public int questionCount = 10;
    public int score = 0;
    public int pointsPerCorrect = 10;
    /**
     * A permutation of correctWord, so each letter appears once per occurrence in the word and
     * repeated letters stay repeated.
     */
    public String scrambledLetters;
    public String correctWord;
    /**
     * The meaning of the drawn word, shown as the prompt in wordText.
     */
    public String wordHint;
    public String gameTitle;
    public AudioPlayer audioPlayer;

    public int wordLength;
    public int wordCount;
    public ArrayList<VocabWord> vocabList;
    public VocabWord currentEntry;
    public ArrayList<VocabWord> wrongList;
    /**
     * Positions in vocabList not yet asked; each loadQuestion removes one, so no word repeats.
     */
    public ArrayList<Integer> remainingIndices;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game3);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        gameTitle = getString(R.string.name_game_4);
        audioPlayer = new AudioPlayer(getApplicationContext());
        answerLayout = findViewById(R.id.backgroundEditWord);
        checkButton = findViewById(R.id.btnCheckGame3);
        deleteButton = findViewById(R.id.btnDeleteGame3);
        gameNameText = findViewById(R.id.txtNameGame);
        scoreText = findViewById(R.id.txtScoreGame);
        heartImage = findViewById(R.id.imgHeartGame);
        scoreProgress = findViewById(R.id.pbScoreGame3);
        wordText = findViewById(R.id.txtWordGame3);

        answerText = findViewById(R.id.txtEditGame3);
        backButton = findViewById(R.id.btnBackGame);
        letterContainer = findViewById(R.id.flexLayout);
        // The back button and the back key both lead to the same exit confirmation.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
        gameNameText.setText(gameTitle);

        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("KEY_BUNDLE_GAME");
        vocabList = (ArrayList<VocabWord>) bundle.getSerializable("KEY_VOCAB_LIST");
        wrongList = new ArrayList<>();
        // Defaults to 20 here, which gives 100 / 20 = 5 points per correct word; a count of 0
        // would make the next line throw ArithmeticException.
        questionCount = intent.getIntExtra("KEY_NUMBER_QUESTION", 20);
        pointsPerCorrect = 100 / questionCount;
        wordCount = vocabList.size();
        remainingIndices = new ArrayList<>();
        for (int i = 0; i < wordCount; i++) {
            remainingIndices.add(i);
        }
        // Shows the first question; later ones come through calls to loadQuestion.
        loadQuestion();
    }

    public final void loadQuestion() {
        // Progress is set before the draw, so with 20 questions the first word shows 5.
        scoreProgress.setProgress(answeredCount * 100 / questionCount);
        Random random = new Random();
        // nextInt throws IllegalArgumentException once every word has been drawn.
        int randomIndex = random.nextInt(remainingIndices.size());
        int selectedWordIndex = remainingIndices.get(randomIndex);
        remainingIndices.remove(randomIndex);
        currentEntry = vocabList.get(selectedWordIndex);
        wordHint = vocabList.get(selectedWordIndex).meaning;
        correctWord = vocabList.get(selectedWordIndex).word;
        wordLength = correctWord.length();
        ArrayList<Integer> wordLetterIndexes = new ArrayList<>();
        for (int i = 0; i < wordLength; i++) {
            wordLetterIndexes.add(i);
        }
        // Shuffles by repeatedly taking a random remaining position: for "cat", taking 1, then 2,
        // then 0 builds "atc".
        String scrambledText = "";
        for (int i = 0; i < wordLength; i++) {
            randomIndex = new Random().nextInt(wordLetterIndexes.size());
            scrambledText += correctWord.charAt(wordLetterIndexes.get(randomIndex));
            wordLetterIndexes.remove(randomIndex);
        }
        scrambledLetters = scrambledText;
        wordText.setText(wordHint);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        BounceInterpolator interpolator = new BounceInterpolator(0.2, 20);
        anim.setInterpolator(interpolator);
        wordText.startAnimation(anim);
        // Buttons from the previous word are cleared before the new word's buttons are added.
        letterContainer.removeAllViews();
        layoutParams.setMargins(10, 10, 10, 10);
        final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        for (int i = 0; i < wordLength; i++) {
            Button letterButton = new Button(this);
            letterButton.setText(scrambledLetters.charAt(i) + "");
            // The margin_text dimension is used as inner padding on every side of each letter
            // button.
            int margin = (int) getResources().getDimension(R.dimen.margin_text);
            letterButton.setBackground(getResources().getDrawable(R.drawable.background_stroke_gray));
            letterButton.setTypeface(letterButton.getTypeface(), Typeface.BOLD);
            letterButton.setPadding(margin, margin, margin, margin);
            letterButton.setLayoutParams(layoutParams);
            // Each listener gets the vibrator, its own button and the letter's position i in
            // scrambledLetters.
            letterButton.setOnClickListener(new Game3LetterClickListener(this, vibrator, letterButton, i));
            letterContainer.addView(letterButton);
        }
        // The listener is replaced on every question so it compares against the current
        // correctWord; an empty or partial answer is judged wrong.
        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAnswerChecked(Game3Activity.this, correctWord.equals(answerText.getText().toString()));
            }
        });
        // Removing the last typed letter puts it back as a tappable letter button
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String currWord = answerText.getText().toString();
                // These finals are captured now, so the restored button later appends exactly the
                // character removed here.
                final int currWordCount = currWord.length();
                final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                // With an empty answer nothing happens, and no button is created.
                if (currWordCount > 0) {
                    answerText.setText(currWord.substring(0, currWordCount - 1));
                    Button letterButton = new Button(Game3Activity.this);
                    letterButton.setText(currWord.charAt(currWordCount - 1) + "");
                    int margin = (int) getResources().getDimension(R.dimen.margin_text);
                    letterButton.setBackground(getResources().getDrawable(R.drawable.background_stroke_gray));
                    letterButton.setTypeface(letterButton.getTypeface(), Typeface.BOLD);

                    letterButton.setPadding(margin, margin, margin, margin);
                    letterButton.setLayoutParams(layoutParams);
                    letterButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping a restored letter gives a 10 ms vibration where possible,
                            // then removes the button and appends its letter.
                            if (vibrator.hasVibrator()) {
                                vibrator.vibrate(10);
                            }
                            letterContainer.removeView(letterButton);
                            answerText.setText(answerText.getText().toString() + currWord.charAt(currWordCount - 1));
                        }
                    });
                    // The restored button goes to the end of the container, not back to its
                    // earlier position.
                    letterContainer.addView(letterButton);
                }
            }
        });
    }

    /**
     * Handles a check: it counts it, gives feedback, locks editing, reveals the full entry,
     * updates score or the wrong list, and then schedules the next step.
     */
    public static void onAnswerChecked(Game3Activity activity, boolean isCorrect) {
        // The wait is 1 second after a correct word and 2 after a wrong one, so postDelayed gets
        // 1000 or 2000 ms.
        int delay = 2;
        if (isCorrect) {
            delay = 1;
        }
        activity.answeredCount++;
        if (isCorrect) {
            MediaPlayer mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.audio_true);
            mediaPlayer.setOnCompletionListener(new Game3SoundReleaseListener(activity, mediaPlayer));
            mediaPlayer.start();
        } else {
            // A wrong word gives a 50 ms vibration when a vibrator exists, and plays the
            // wrong-answer sound otherwise.
            Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (v.hasVibrator()) {
                v.vibrate(50);
            } else {
                MediaPlayer mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.audio_false);
                mediaPlayer.setOnCompletionListener(new Game3ClickSoundReleaseListener(activity, mediaPlayer));
                mediaPlayer.start();
            }
        }
        // Disabling check and delete ends answering for this question.
        activity.deleteButton.setEnabled(false);
        activity.checkButton.setEnabled(false);
        activity.audioPlayer.speak(activity.currentEntry.word);
        // The prompt changes to word, pronunciation and meaning joined by single spaces, which
        // shows the answer after right and wrong attempts alike.
        activity.wordText.setText(activity.currentEntry.word + " " + activity.currentEntry.pronunciation + " " + activity.currentEntry.meaning);

        if (isCorrect) {
            // On a correct word the answer box turns to the correct background with white text,
            // while a wrong one gets the wrong background with black text.
            activity.answerLayout.setBackground(activity.getResources().getDrawable(R.drawable.background_choice_true));
            activity.answerText.setTextColor(activity.getResources().getColor(R.color.colorWhite));
            // The score grows only here, and scoreText shows it as plain digits.
            activity.score += activity.pointsPerCorrect;
            activity.scoreText.setText(activity.score + "");
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.bounce);
            BounceInterpolator interpolator = new BounceInterpolator(0.2, 20);
            anim.setInterpolator(interpolator);
            activity.heartImage.startAnimation(anim);

        } else {
            // The missed entry is kept so it can be listed at the end.
            activity.wrongList.add(activity.currentEntry);
            activity.answerLayout.setBackground(activity.getResources().getDrawable(R.drawable.background_choice_false));
            activity.answerText.setTextColor(activity.getResources().getColor(R.color.colorBlack));
        }
        Handler handler = new Handler();
        // The Handler posts to the looper of the thread running this code, and delay is in
        // seconds, so it is multiplied by 1000.
        handler.postDelayed(new Game3RoundRunnable(activity), delay * 1000);
    }

    /**
     * Builds the exit confirmation, with ExitConfirmListener on the positive button and the shared
     * ExitCancelListener.INSTANCE on the negative one.
     */
    public final void showExitDialog() {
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

    @Override
    public void onBackPressed() {
        showExitDialog();
    }
}
