/*
 * Runs a spelling game: each question shows a word's meaning and lays the word's letters out as
 * shuffled buttons, each given a Game3LetterClickListener. onCreate reads the word list and
 * question count from the launching Intent, fills arrayRandom with every index of arrVoca and
 * calls showNextWord. showNextWord picks an unused word, rebuilds the letter buttons, and rebinds
 * check and delete; delete takes the last character of txtEdit back out as a new button. Check
 * compares txtEdit with the word and passes the result to Game, which scores, shows the full
 * entry, records misses in arrWrongVoca and posts Game3DelayRunnable after one or two seconds.
 */
package com.belrador.enghacking;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.b.c.i_2;
import b.b.c.j;

import com.google.android.flexbox.FlexboxLayout;

import app.game.support.BounceEffectInterpolator;
import app.game.support.Game3DelayRunnable;
import app.game.support.Game3FalseSoundListener;
import app.game.support.Game3LetterClickListener;
import app.game.support.Game3TrueSoundListener;
import app.game.support.common.TextToSpeechHelper;
import app.game.support.common.Vocabulary;

import java.util.ArrayList;
import java.util.Random;

public class Activity_Game3 extends j {
    public ArrayList<Vocabulary> arrVoca, arrWrongVoca;
    public ArrayList<Integer> arrayRandom;
    /**
     * countQT starts at 1 and is raised once per answer in Game. showNextWord turns it into
     * progress as countQT * 100 / tongCauHoi.
     */
    public int countQT = 1, tongCauHoi = 10;
    public String gameName;
    public ImageButton btnBack, btnDelete;
    public TextView txtName, txtWord, txtScore,txtEdit;
    /**
     * Every letter button shares this one LayoutParams object. showNextWord sets its margins to 10
     * on each side before building the buttons.
     */
    public LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    public LinearLayout layoutEdit;
    public TextToSpeechHelper textToSpeech;
    public Vocabulary vocabulary;
    /**
     * WORD1 is the target word, RMEANING is the meaning shown as the prompt, and RANDOM_WORD1
     * holds the same letters in shuffled order.
     */
    public String WORD1,RMEANING,RANDOM_WORD1;
    public int wordLength;
    public FlexboxLayout flexLayout;
    public Button btnCheck;
    public ImageView imgHeart;
    public ProgressBar pbScore;
    /**
     * diemQT is the number of points per correct answer, computed as 100 / tongCauHoi in integer
     * division, so 10 questions give 10 each. soTuVung is the size of arrVoca.
     */
    public int diemQT = 10, diem = 0, soTuVung;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation dialog as btnBack.
        showDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game3);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        gameName = getString(R.string.name_game_4);
        textToSpeech = new TextToSpeechHelper(getApplicationContext());
        layoutEdit = findViewById(R.id.backgroundEditWord);
        btnCheck = findViewById(R.id.btnCheckGame3);
        btnDelete = findViewById(R.id.btnDeleteGame3);
        txtName = findViewById(R.id.txtNameGame);
        txtScore = findViewById(R.id.txtScoreGame);
        imgHeart = findViewById(R.id.imgHeartGame);
        pbScore = findViewById(R.id.pbScoreGame3);
        txtWord = findViewById(R.id.txtWordGame3);
        txtEdit = findViewById(R.id.txtEditGame3);
        btnBack = findViewById(R.id.btnBackGame);
        flexLayout = (FlexboxLayout) findViewById(R.id.flexLayout);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        txtName.setText(gameName);
        Intent it = getIntent();
        Bundle bum = it.getBundleExtra("BUNDLE");
        // The list arrives inside a Bundle extra named "BUNDLE". Without that extra,
        // getSerializable is called on null and onCreate throws.
        arrVoca = (ArrayList<Vocabulary>) bum.getSerializable("arrVoca");
        arrWrongVoca = new ArrayList<>();
        Intent chuyen = getIntent();
        // The question count defaults to 10 when the extra is absent. A value of 0 would make the
        // division below throw ArithmeticException.
        tongCauHoi = chuyen.getIntExtra(getString(R.string.number_question), 10);
        diemQT = 100 / tongCauHoi;
        soTuVung = arrVoca.size();

        // arrayRandom holds the indexes not yet asked, so no word repeats within a round. Once all
        // soTuVung words are used, Random.nextInt(0) in showNextWord throws
        // IllegalArgumentException.
        arrayRandom = new ArrayList<>();
        for (int i = 0; i < soTuVung; i++)
            arrayRandom.add(i);
        showNextWord();
    }

    public final void showNextWord() {
        // Progress is set before the draw: with 10 questions, the first word shows 10 and the
        // second shows 20.
        pbScore.setProgress(countQT * 100 / tongCauHoi);
        Random rand = new Random();
        int i = rand.nextInt(arrayRandom.size());
        int wordIndex = arrayRandom.get(i);
        arrayRandom.remove(i);
        vocabulary = arrVoca.get(wordIndex);
        RMEANING=arrVoca.get(wordIndex).meaning;
        WORD1 = arrVoca.get(wordIndex).word;
        int length = WORD1.length();
        // Shuffle the letters of the word
        ArrayList<Integer> space = new ArrayList<>();
        // The shuffle draws positions without replacement. For "cat", space is [0,1,2]: drawing
        // index 1 takes 'a' and leaves [0,2], drawing 1 again takes 't', and 'c' remains, giving
        // "atc". Every letter is used exactly once, so repeated letters stay repeated.
        for (int a = 0; a < length; a++)
            space.add(a);
        String tuRandom1 = "";
        for (int a = 0; a < length; a++) {
            int pick = rand.nextInt(space.size());
            tuRandom1 = tuRandom1 + WORD1.charAt(space.get(pick));
            space.remove(pick);
        }
        RANDOM_WORD1 = tuRandom1;
        wordLength = WORD1.length();
        txtWord.setText(RMEANING);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        anim.setInterpolator(new BounceEffectInterpolator(0.2, 20));
        txtWord.startAnimation(anim);
        // Old letter buttons, including any given back by delete, are cleared before the new
        // word's letters are added.
        flexLayout.removeAllViews();
        params.setMargins(10, 10, 10, 10);
        final Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The loop reuses i, which held the drawn position, as the letter index. That index goes
        // to Game3LetterClickListener together with the button and the vibrator.
        for (i = 0; i < wordLength; i++) {
            final Button btnKi = new Button(Activity_Game3.this);
            btnKi.setText("" + RANDOM_WORD1.charAt(i));
            int textpadding = (int) getResources().getDimension(R.dimen.margin_text);
            btnKi.setBackground(getResources().getDrawable(R.drawable.background_stroke_gray));
            btnKi.setTypeface(btnKi.getTypeface(), Typeface.BOLD);
            btnKi.setPadding(textpadding, textpadding, textpadding, textpadding);
            btnKi.setLayoutParams(params);
            btnKi.setOnClickListener(new Game3LetterClickListener(Activity_Game3.this, vib, btnKi, i));
            flexLayout.addView(btnKi);
        }
        // These listeners are set again for every word. Because setOnClickListener replaces the
        // previous listener, each check compares against the current WORD1.
        btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison is exact and case-sensitive, so partial input counts as wrong.
                if (WORD1.equals(txtEdit.getText().toString()))
                    Game(Activity_Game3.this, true);
                else
                    Game(Activity_Game3.this, false);
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String typedText = txtEdit.getText().toString();
                int length = typedText.length();
                final Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                // Delete does nothing when txtEdit is empty.
                if (length > 0) {
                    // Remove the last letter and give it back as a button
                    txtEdit.setText(typedText.substring(0, length - 1));
                    final Button btnMa = new Button(Activity_Game3.this);
                    btnMa.setText("" + typedText.charAt(length - 1));
                    int textpadding = (int) getResources().getDimension(R.dimen.margin_text);
                    btnMa.setBackground(getResources().getDrawable(R.drawable.background_stroke_gray));
                    btnMa.setTypeface(btnMa.getTypeface(), Typeface.BOLD);
                    btnMa.setPadding(textpadding, textpadding, textpadding, textpadding);
                    btnMa.setLayoutParams(params);
                    btnMa.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (vib.hasVibrator())
                                vib.vibrate(10);
                            flexLayout.removeView(btnMa);
                            // The captured typedText and length belong to the moment of deletion, so
                            // this button gives back exactly the letter it was made from.
                            txtEdit.setText(txtEdit.getText().toString() + typedText.charAt(length - 1));
                        }
                    });
                    // The returned letter is appended at the end of the letter pool, not at its
                    // original place.
                    flexLayout.addView(btnMa);
                }
            }
        });
    }

    public static void Game(Activity_Game3 game, boolean isCorrect) {
        game.countQT++;
        // The wait before the next step is 1 second after a correct answer and 2 seconds after a
        // miss.
        int time = isCorrect ? 1 : 2;
        if (isCorrect) {
            MediaPlayer element = MediaPlayer.create(game.getApplicationContext(), R.raw.audio_true);
            element.setOnCompletionListener(new Game3TrueSoundListener(game, element));
            element.start();
        } else {
            // A miss vibrates for 50 ms when the device can. The false sound plays only on devices
            // without a vibrator.
            final Vibrator vib = (Vibrator) game.getSystemService(VIBRATOR_SERVICE);
            if (vib.hasVibrator())
                vib.vibrate(50);
            else {
                MediaPlayer element = MediaPlayer.create(game.getApplicationContext(), R.raw.audio_false);
                element.setOnCompletionListener(new Game3FalseSoundListener(game, element));
                element.start();
            }
        }
        // Only delete and check are disabled here, which stops a second check on this word.
        game.btnDelete.setEnabled(false);
        game.btnCheck.setEnabled(false);
        game.textToSpeech.speak(game.vocabulary.word);
        // The prompt is replaced by the word, pronunciation and meaning joined with spaces, so the
        // answer is shown after either outcome.
        game.txtWord.setText(game.vocabulary.word + " " + game.vocabulary.pronunciation + " " + game.vocabulary.meaning);
        if (isCorrect) {
            game.layoutEdit.setBackground(game.getResources().getDrawable(R.drawable.background_choice_true));
            game.txtEdit.setTextColor(game.getResources().getColor(R.color.colorWhite));
            // A correct answer adds diemQT to the score and bounces the heart.
            game.diem = game.diem + game.diemQT;
            game.txtScore.setText(game.diem + "");
            Animation heartAnim = AnimationUtils.loadAnimation(game, R.anim.bounce);
            heartAnim.setInterpolator(new BounceEffectInterpolator(0.2, 20));
            game.imgHeart.startAnimation(heartAnim);
        } else {
            // A miss saves the current word in arrWrongVoca.
            game.arrWrongVoca.add(game.vocabulary);
            game.layoutEdit.setBackground(game.getResources().getDrawable(R.drawable.background_choice_false));
            game.txtEdit.setTextColor(game.getResources().getColor(R.color.colorBlack));
        }
        Handler handler = new Handler();
        // The delayed step runs after 1000 or 2000 milliseconds.
        handler.postDelayed(new Game3DelayRunnable(game), time * 1000);
    }

    public final void showDialog() {
        // Fills bulderx.a with two strings, then a Có label whose listener finishes this activity
        // and a Không label whose listener does nothing, and then calls bulderx.b().
        i_2.a_2 bulderx = new i_2.a_2(Activity_Game3.this);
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
}
