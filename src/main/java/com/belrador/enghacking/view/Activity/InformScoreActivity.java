/*
 * Shows the result of a finished game: the score, a bouncing compliment and access to the words
 * answered wrongly. onCreate reads score, failed words, question count and game number from the
 * intent. It starts an InformScoreAnimator on a separate thread and adds the score to a running
 * total kept in SharedPreferences. viewListWrongWords shows either a toast or a bottom sheet of
 * the failed words.
 */
package com.belrador.enghacking.view.Activity;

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

import com.belrador.enghacking.R;

import java.util.ArrayList;

import app.widget.CustomToast;

import app.dialog.ClickDispatcher;
import app.dialog.FailedWordsSheet;

import util.BounceInterpolator;
import model.VocabWord;

import app.ui.callbacks.InformScoreAnimator;

public class InformScoreActivity extends AppCompatActivity {

    public ProgressBar scoreCircle;
    public Button nextButton;
    public int score = 0;
    /**
     * The upper bound for scoreCircle: 100 by default, or 90 when 30 questions were asked, since
     * 100 / 30 truncates to 3 points per answer and 30 × 3 = 90.
     */
    public int maxScore = 100;
    public TextView percentText;
    /**
     * Created with the activity on the main thread, so work posted to it runs on the UI thread.
     */
    public Handler handler = new Handler();
    public TextView viewWrongWordsButton;
    public TextView complimentText;
    public ArrayList<VocabWord> wrongWords;
    public int pendingValue;
    public int currentGame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actitivty_inform_score);
        scoreCircle = findViewById(R.id.pbScoreCircle);
        nextButton = findViewById(R.id.btnNextGame);
        percentText = findViewById(R.id.txtPercentProgress);
        viewWrongWordsButton = findViewById(R.id.btnViewWrongWords);
        complimentText = findViewById(R.id.txtCompliment);
        viewWrongWordsButton.setEnabled(false);
        wrongWords = new ArrayList<>();
        Intent i = getIntent();
        // Falls back to 0 when the intent has no score.
        score = i.getIntExtra("score", 0);
        Bundle bundle = i.getBundleExtra("BUNDLE");
        // The failed words must come in a bundle under "BUNDLE", because getBundleExtra returns
        // null when the key is missing.
        wrongWords = (ArrayList<VocabWord>) bundle.getSerializable("arrVocaFailed");
        int numberQuestion = i.getIntExtra(getString(R.string.number_question), 10);
        if (numberQuestion == 30) {
            maxScore = 90;
        }
        // Passing currentGame as the default keeps its initial 0 when no "currGame" extra is
        // present.
        currentGame = i.getIntExtra("currGame", currentGame);
        // Fullscreen hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        BounceInterpolator interpolator = new BounceInterpolator(0.2, 20);
        anim.setInterpolator(interpolator);
        Thread thread = new Thread(new InformScoreAnimator(this));
        thread.start();
        complimentText.setText("Great job");
        complimentText.startAnimation(anim);
        nextButton.setOnClickListener(new ClickDispatcher(this));
        SharedPreferences sharedPreferences;
        Context context = getApplicationContext();
        // Read-add-write on the stored total; each visit to this screen adds the game's score
        // once, in onCreate, and a screen recreated from saved state adds nothing.
        int addScore = savedInstanceState == null ? score : 0;
        sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.shp_name_file_total_score), Context.MODE_PRIVATE);
        int totalScore = sharedPreferences.getInt(context.getResources().getString(R.string.shp_data_total_score), 0);
        totalScore += addScore;
        sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.shp_name_file_total_score), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(context.getResources().getString(R.string.shp_data_total_score), totalScore);
        // commit writes the preferences to storage on the calling thread before returning, unlike
        // apply.
        editor.commit();
        // The maximum is set last, after maxScore has taken its 100 or 90 value.
        scoreCircle.setMax(maxScore);
    }

    public void tapToBack(View v) {
        finish();
    }

    public void viewListWrongWords(View v) {
        // With no failed words, a toast is shown; otherwise FailedWordsSheet is given the list and
        // shown through the fragment manager.
        if (wrongWords.size() == 0) {
            CustomToast toast = CustomToast.makeText(this, "Không có từ sai!",
                    Toast.LENGTH_SHORT, R.drawable.ic_heart_red,
                    0, R.drawable.background_gradient_4_orange);
            toast.show();
        } else {
            FailedWordsSheet bottomSheetDialog = new FailedWordsSheet(wrongWords);
            bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());
        }
    }

    public void nextGame(View v) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
