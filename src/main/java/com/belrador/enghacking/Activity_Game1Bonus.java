/*
 * Runs one round of a four-choice vocabulary quiz: each question shows a word, hands imgDesc to a
 * request built from a URL containing that word, and offers four meanings on buttons. onCreate
 * reads the word lists and question count from the launching Intent and fills arrayRandom with
 * every index of arrvoca. It then calls QuestionGenerator, Question, Choices and onClicks in that
 * order, because the last three read the fields the first one sets. A click goes through
 * checkRightAnswer to onBtnClick, which scores, colours the buttons, records misses in
 * arrvocaWrong and posts Game1BonusDelayRunnable after timeDelay seconds.
 */
package com.belrador.enghacking;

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
import android.widget.ProgressBar;
import android.widget.TextView;

import b.b.c.i_2;
import b.b.c.j;

import app.game.support.BounceEffectInterpolator;
import app.game.support.Game1BonusBackClickListener;
import app.game.support.Game1BonusDelayRunnable;
import app.game.support.Game1BonusFalseSoundListener;
import app.game.support.Game1BonusTrueSoundListener;
import app.game.support.PictureTransformation;
import app.game.support.common.TextToSpeechHelper;
import app.game.support.common.Vocabulary;
import d.f.a.t;
import d.f.a.x;

import java.util.ArrayList;
import java.util.Random;

public class Activity_Game1Bonus extends j {
    public ImageButton btnBack;
    public TextView txtWord, txtName, txtScore;
    public String gameName, WORD1, correctAnswer, answer1, answer2, answer3, answer4;
    public Button btnAnswer1, btnAnswer2, btnAnswer3, btnAnswer4;
    public ImageView imgHeart, imgDesc;
    /**
     * countQT starts at 1 and is raised once per answer in onBtnClick. The progress bar reads it
     * as countQT * 100 / tongCauHoi.
     */
    public int diem = 0, countQT = 1;
    public ProgressBar pbScore;
    /**
     * onCreate replaces tongCauHoi with the Intent extra. diemMoi is the number of points for each
     * correct answer, computed as 100 / tongCauHoi in integer division: 10 questions give 10
     * points each, and 3 questions give 33 each, for a total of 99.
     */
    public int tongCauHoi = 10, diemMoi = 10;
    /**
     * arrvoca supplies the questions and one distractor, arrvocaTemp supplies the other two
     * distractors, and arrvocaWrong collects every word answered wrongly.
     */
    public ArrayList<Vocabulary> arrvoca, arrvocaTemp, arrvocaWrong;
    public TextToSpeechHelper textToSpeech;
    public Vocabulary vocabulary;
    /**
     * numOfVoca wraps the distractor index into arrvoca. timeDelay is the wait in seconds before
     * the delayed step runs, and a wrong answer sets it to 2.
     */
    public int numOfVoca, timeDelay = 2;
    /**
     * Holds the arrvoca indexes not yet asked. QuestionGenerator removes one per call, so no word
     * is asked twice in a round.
     */
    public ArrayList<Integer> arrayRandom;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onBackPressed() {
        showDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game1bonus);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        gameName = getString(R.string.name_game_2);
        textToSpeech = new TextToSpeechHelper(getApplicationContext());
        btnAnswer1 = (Button) findViewById(R.id.btnAnswerGameA1b);
        btnAnswer2 = (Button) findViewById(R.id.btnAnswerGameB1b);
        btnAnswer3 = (Button) findViewById(R.id.btnAnswerGameC1b);
        btnAnswer4 = (Button) findViewById(R.id.btnAnswerGameD1b);
        txtWord = (TextView) findViewById(R.id.txtWordGame1b);
        imgDesc = (ImageView) findViewById(R.id.imgDescGame1b);
        txtName = (TextView) findViewById(R.id.txtNameGame);
        btnBack = (ImageButton) findViewById(R.id.btnBackGame);
        txtScore = (TextView) findViewById(R.id.txtScoreGame);
        pbScore = (ProgressBar) findViewById(R.id.pbScoreGame1b);
        imgHeart = (ImageView) findViewById(R.id.imgHeartGame);

        Intent intent = getIntent();
        // Both lists arrive inside a Bundle extra named "BUNDLE". Without that extra,
        // getSerializable is called on null and onCreate throws.
        Bundle bumdle = intent.getBundleExtra("BUNDLE");

        arrvoca = (ArrayList<Vocabulary>) bumdle.getSerializable("arrVoca");
        arrvocaTemp = (ArrayList<Vocabulary>) bumdle.getSerializable("arrVocaTemp");

        arrayRandom = new ArrayList<>();
        arrvocaWrong = new ArrayList<>();

        Intent chuyen = getIntent();
        // The question count defaults to 10 when the extra is absent. A value of 0 would make the
        // division below throw ArithmeticException.
        tongCauHoi = chuyen.getIntExtra(getString(R.string.number_question), 10);
        diemMoi = 100 / tongCauHoi;
        numOfVoca = arrvoca.size();

        btnBack.setOnClickListener(new Game1BonusBackClickListener(this));
        txtName.setText(gameName);
        for (int i = 0; i < arrvoca.size(); i++)
            arrayRandom.add(i);
        QuestionGenerator();
        // Progress starts one step in: with 10 questions, countQT 1 gives 10.
        pbScore.setProgress(countQT * 100 / tongCauHoi);
        txtScore.setText(diem + "");
        Question();
        Choices();
        onClicks();

    }

    public final void showDialog() {
        // Fills bulderx.a with two strings, then a Có label whose listener finishes this activity
        // and a Không label whose listener does nothing, and then calls bulderx.b().
        i_2.a_2 bulderx = new i_2.a_2(Activity_Game1Bonus.this);
        bulderx.a.d = "Thông báo";
        bulderx.a.f = "Bạn có muốn thoát GAME thực sự không?";
        bulderx.a.g = "Có";
        bulderx.a.h = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        };
        bulderx.a.i = "Không";
        bulderx.a.j = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Stay in the game
            }
        };
        bulderx.b();
    }

    /**
     * Draws one unused index at random and removes it from arrayRandom. It then builds the
     * choices: the word's meaning, the meaning three places on in arrvoca wrapped by numOfVoca
     * (index 8 of 10 gives 1), and two arrvocaTemp meanings at ran and at ran + 3 wrapped by that
     * list's size. arrayRandom must not be empty, since Random.nextInt(0) throws
     * IllegalArgumentException, so a round can draw at most arrvoca.size() questions.
     */
    public final void QuestionGenerator() {
        Random rand = new Random();
        int index = rand.nextInt(arrayRandom.size());
        int valueIndex = arrayRandom.get(index);
        arrayRandom.remove(index);
        vocabulary = arrvoca.get(valueIndex);
        WORD1 = arrvoca.get(valueIndex).word;
        String content = arrvoca.get(valueIndex).meaning;
        // correctAnswer keeps the meaning for the click check and for finding the right button
        // after a miss.
        correctAnswer = content;
        String mainWrongAnswer = arrvoca.get((valueIndex + 3) % numOfVoca).meaning;
        int ran = rand.nextInt(arrvocaTemp.size());
        String wrongAnswer1 = arrvocaTemp.get(ran).meaning;
        String wrongAnswer2 = arrvocaTemp.get((ran + 3) % arrvocaTemp.size()).meaning;
        // Put the correct answer at a random position
        int correctPosition = rand.nextInt(4);
        // Each case orders the three distractors differently. For example, correctPosition 2 puts
        // the meaning in answer3 and mainWrongAnswer in answer1.
        switch (correctPosition) {
            case 0:
                answer1 = content;
                answer2 = wrongAnswer1;
                answer3 = mainWrongAnswer;
                answer4 = wrongAnswer2;
                break;
            case 1:
                answer1 = wrongAnswer1;
                answer2 = content;
                answer3 = wrongAnswer2;
                answer4 = mainWrongAnswer;
                break;
            case 2:
                answer1 = mainWrongAnswer;
                answer2 = wrongAnswer2;
                answer3 = content;
                answer4 = wrongAnswer1;
                break;
            case 3:
                answer1 = wrongAnswer2;
                answer2 = mainWrongAnswer;
                answer3 = wrongAnswer1;
                answer4 = content;
                break;
        }
    }

    public final void Question() {
        // The word is placed unchanged between a fixed prefix and ".jpg", so spaces or other
        // characters in the word go straight into the path.
        final String url = "https://www.voca.vn/assets/assets-v2/img/library/" + WORD1 + ".jpg";
        x pic = t.d().e(url);
        pic.d(R.drawable.ic_loading2);
        pic.a(R.drawable.ic_camera_photo);
        pic.e(new PictureTransformation());
        pic.c(imgDesc, null);
        txtWord.setText(WORD1);
        // The word bounces in on each new question, using a BounceEffectInterpolator built with
        // 0.2 and 20.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        anim.setInterpolator(new BounceEffectInterpolator(0.2, 20));
        txtWord.startAnimation(anim);
    }

    /**
     * Copies the four answers set by QuestionGenerator onto the buttons. It must run after
     * QuestionGenerator, or the buttons keep the previous texts.
     */
    public final void Choices() {
        btnAnswer1.setText(answer1);
        btnAnswer2.setText(answer2);
        btnAnswer3.setText(answer3);
        btnAnswer4.setText(answer4);
    }

    public final void onClicks() {
        // Each listener compares its own button's current text with correctAnswer, so the check
        // follows whatever Choices last wrote rather than a stored position.
        btnAnswer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClick(Activity_Game1Bonus.this, checkRightAnswer(Activity_Game1Bonus.this, correctAnswer, btnAnswer1.getText().toString()), btnAnswer1);
            }
        });
        btnAnswer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClick(Activity_Game1Bonus.this, checkRightAnswer(Activity_Game1Bonus.this, correctAnswer, btnAnswer2.getText().toString()), btnAnswer2);
            }
        });
        btnAnswer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClick(Activity_Game1Bonus.this, checkRightAnswer(Activity_Game1Bonus.this, correctAnswer, btnAnswer3.getText().toString()), btnAnswer3);
            }
        });
        btnAnswer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBtnClick(Activity_Game1Bonus.this, checkRightAnswer(Activity_Game1Bonus.this, correctAnswer, btnAnswer4.getText().toString()), btnAnswer4);
            }
        });
    }

    /**
     * The match is exact and case-sensitive. correctAnswer must not be null.
     */
    public static boolean checkRightAnswer(Activity_Game1Bonus bonus, String correctAnswer, String chosenAnswer) {
        return correctAnswer.equals(chosenAnswer);
    }

    public static void onBtnClick(Activity_Game1Bonus bonus, boolean check, Button chosenButton) {
        // countQT rises on every answer, right or wrong, before the progress bar reads it below.
        bonus.countQT++;
        if (check){
            MediaPlayer element = MediaPlayer.create(bonus.getApplicationContext(), R.raw.audio_true);
            element.setOnCompletionListener(new Game1BonusTrueSoundListener(bonus, element));
            element.start();
        }
        else {
            // A wrong answer vibrates for 100 ms when the device can. The false sound plays only
            // on devices without a vibrator.
            final Vibrator vib = (Vibrator) bonus.getSystemService(VIBRATOR_SERVICE);
            if (vib.hasVibrator())
                vib.vibrate(100);
            else {
                MediaPlayer element = MediaPlayer.create(bonus.getApplicationContext(), R.raw.audio_false);
                element.setOnCompletionListener(new Game1BonusFalseSoundListener(bonus, element));
                element.start();
            }
        }
        // All four buttons are disabled, so further clicks on this question are ignored.
        bonus.btnAnswer1.setEnabled(false);
        bonus.btnAnswer2.setEnabled(false);
        bonus.btnAnswer3.setEnabled(false);
        bonus.btnAnswer4.setEnabled(false);
        // The word is spoken after either outcome.
        bonus.textToSpeech.speak(bonus.vocabulary.word);
        if (check) {
            chosenButton.setBackground(bonus.getResources().getDrawable(R.drawable.background_choice_true));
            // A correct answer adds diemMoi and redraws the progress with the raised countQT.
            // After the first answer of 10, countQT 2 gives 20.
            bonus.diem += bonus.diemMoi;
            bonus.pbScore.setProgress(bonus.countQT * 100 / bonus.tongCauHoi);
            bonus.txtScore.setText(bonus.diem + "");
            Animation heartAnim = AnimationUtils.loadAnimation(bonus, R.anim.bounce);
            heartAnim.setInterpolator(new BounceEffectInterpolator(0.2, 20));
            bonus.imgHeart.startAnimation(heartAnim);
        } else {
            // A miss sets the wait to 2 seconds and saves the current word in arrvocaWrong.
            bonus.timeDelay = 2;
            bonus.arrvocaWrong.add(bonus.vocabulary);
            chosenButton.setBackground(bonus.getResources().getDrawable(R.drawable.background_choice_false));
            // Highlight the button holding the correct answer
            Button correctButton = ((bonus.correctAnswer.equals(bonus.btnAnswer1.getText().toString())) ? bonus.btnAnswer1 : (bonus.correctAnswer.equals(bonus.btnAnswer2.getText().toString())) ? bonus.btnAnswer2 : (bonus.correctAnswer.equals(bonus.btnAnswer3.getText().toString())) ? bonus.btnAnswer3 : bonus.btnAnswer4);
            // The chained test picks the first button whose text equals correctAnswer. If none of
            // the first three match, it falls back to btnAnswer4.
            correctButton.setBackground(bonus.getResources().getDrawable(R.drawable.background_choice_true));
        }
        Handler handler = new Handler();
        // The delayed step runs after timeDelay * 1000 milliseconds, which is 2000 when timeDelay
        // is 2.
        handler.postDelayed(new Game1BonusDelayRunnable(bonus), bonus.timeDelay * 1000);
    }
}
