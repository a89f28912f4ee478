/*
 * Shows the result screen after a game. It reads the score and the missed words from the launching
 * intent, starts a background ScoreProgressRunnable that is handed this activity and its public
 * fields, bounces a compliment, and adds the score to a running total kept in SharedPreferences.
 * The progress circle's maximum is 90 when the game had 30 questions and 100 otherwise. The
 * missed-word list is kept for viewListWrongWords, which shows a toast when it is empty and a
 * WrongWordsDialog otherwise.
 */
package com.belrador.enghacking;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.vocab.support.BounceAnimInterpolator;
import app.vocab.support.IconToast;
import app.vocab.support.NextGameClickListener;
import app.vocab.support.ScoreProgressRunnable;
import app.vocab.support.core.Vocabulary;
import app.vocab.support.dialog.WrongWordsDialog;

import java.util.ArrayList;

public class Actitivty_InformScore extends AppCompatActivity {
    public int score = 0;
    public ProgressBar progressCircle;
    public Button nextGameButton;
    public TextView percentText;
    /**
     * Upper bound of the score circle. With 30 questions the game awards 100 / 30 = 3 points each,
     * so a perfect run is 90, the value onCreate switches to.
     */
    public int progressMax = 100;
    public TextView viewWrongButton;
    public TextView complimentText;
    /**
     * Created when the activity is constructed, so it is bound to the main thread's looper.
     */
    public Handler handler = new Handler();
    public ArrayList<Vocabulary> wrongWords;
    public int passedCount;
    public int currentGame;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actitivty_inform_score);

        progressCircle = findViewById(R.id.pbScoreCircle);
        nextGameButton = findViewById(R.id.btnNextGame);
        percentText = findViewById(R.id.txtPercentProgress);
        viewWrongButton = findViewById(R.id.btnViewWrongWords);
        complimentText = findViewById(R.id.txtCompliment);
        viewWrongButton.setEnabled(false);

        wrongWords = new ArrayList<>();
        Intent intent = getIntent();
        score = intent.getIntExtra("score", 0);

        // The intent must carry this bundle, because getBundleExtra returns null when it is
        // missing and the next line would then throw.
        Bundle bundle = intent.getBundleExtra("BUNDLE");
        wrongWords = (ArrayList<Vocabulary>) bundle.getSerializable("arrVocaFailed");
        // The question count defaults to 10 when absent, and only exactly 30 lowers the maximum.
        // For example, 10 or 20 questions keep 100.
        if (intent.getIntExtra(getString(R.string.number_question), 10) == 30) {
            progressMax = 90;
        }
        // Falls back to the field's current value, which is still 0 at this point.
        currentGame = intent.getIntExtra("currGame", currentGame);
        //Ẩn status bar
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // ANIMATION BOUNCE
        // load the animation
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);

        BounceAnimInterpolator interpolator = new BounceAnimInterpolator(0.2, 20.0);
        // pass it to the animation
        animation.setInterpolator(interpolator);

        // start progress bar thread
        new Thread(new ScoreProgressRunnable(this)).start();
        // start animation bounce for complimentText
        complimentText.setText("Great job");
        // The compliment text is fixed before its bounce starts, so the animation always shows the
        // same message.
        complimentText.startAnimation(animation);

        // set sự kiên cho button next game
        nextGameButton.setOnClickListener(new NextGameClickListener(this));
        // set point for file name total score
        Context context = getApplicationContext();
        // Total score is read, summed and written back; a screen recreated from saved state (for
        // example on rotation) adds nothing, so each game counts once.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.shp_name_file_total_score), Context.MODE_PRIVATE);
        int totalScore = sharedPreferences.getInt(context.getResources().getString(R.string.shp_data_total_score), 0);
        if (savedInstanceState == null) {
            totalScore += score;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getResources().getString(R.string.shp_name_file_total_score), Context.MODE_PRIVATE).edit();
        editor.putInt(context.getResources().getString(R.string.shp_data_total_score), totalScore);
        editor.commit();
        // The maximum is applied at the end of onCreate, after the progress thread has already
        // been started.
        progressCircle.setMax(progressMax);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void nextGame(View view) {

    }

    public void viewListWrongWords(View view) {
        // An empty list gives a short toast instead of opening an empty dialog.
        if(wrongWords.size() == 0){
            IconToast.makeText(this, "Không có từ sai!", Toast.LENGTH_SHORT, R.drawable.ic_heart_red, 0, R.drawable.background_gradient_4_orange).show();
        } else {
            // Create an instance of the dialog fragment and show it
            WrongWordsDialog dialog = new WrongWordsDialog(wrongWords);
            dialog.d0(m(), dialog.dialogTag);
        }
    }

    public void tapToBack(View view) {
       // Closes only this screen, returning to whatever activity is below it in the back stack.
       finish();
    }
}
