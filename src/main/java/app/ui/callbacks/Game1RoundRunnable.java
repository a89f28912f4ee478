/*
 * Advances a Game1Activity after an answer by reading and writing its public counters, buttons and
 * progress bar directly. Once questionNumber is past questionCount, it packs the score, the wrong
 * words and the question count into an intent for InformScoreActivity and passes it to an
 * interstitial ad listener. Otherwise it re-enables and re-greys the four answer buttons and runs
 * the activity's next-question steps. In both cases the progress bar is updated last.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Bundle;

import app.ads.InterstitialAds;
import app.screen.AdClosedListener;

import com.belrador.enghacking.R;
import com.belrador.enghacking.view.Activity.Game1Activity;
import com.belrador.enghacking.view.Activity.InformScoreActivity;

// GAME 1: opens the score screen once all questions are done, otherwise resets the answers for the next question
public class Game1RoundRunnable implements Runnable {
    private final Game1Activity activity;

    public Game1RoundRunnable(Game1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Strictly greater, so a questionNumber equal to questionCount still loads another
        // question; with 10 questions, only a value of 11 or more ends the round.
        if (activity.questionNumber > activity.questionCount) {
            Intent intent = new Intent(activity, InformScoreActivity.class);
            intent.putExtra("score", activity.score);
            Bundle bundle = new Bundle();
            bundle.putSerializable("arrVocaFailed", activity.wrongWords);
            intent.putExtra("BUNDLE", bundle);
            intent.putExtra(activity.getString(R.string.number_question), activity.questionCount);
            // The intent is not started here; it is handed, with the activity, to
            // AdClosedListener, and InterstitialAds.show receives that listener.
            InterstitialAds.show(activity, new AdClosedListener(activity, intent));
        } else {
            activity.answerButtonA.setEnabled(true);
            activity.answerButtonB.setEnabled(true);
            activity.answerButtonC.setEnabled(true);
            activity.answerButtonD.setEnabled(true);
            // Each button is reset to the gray stroke background, so the colour from the previous
            // answer does not carry over.
            activity.answerButtonA.setBackground(activity.getResources()
                    .getDrawable(R.drawable.background_stroke_gray));
            activity.answerButtonB.setBackground(activity.getResources()
                    .getDrawable(R.drawable.background_stroke_gray));
            activity.answerButtonC.setBackground(activity.getResources()
                    .getDrawable(R.drawable.background_stroke_gray));
            activity.answerButtonD.setBackground(activity.getResources()
                    .getDrawable(R.drawable.background_stroke_gray));
            // The four steps run in this order: the next question is picked before its image is
            // loaded, its choices are shown and its click listeners are attached.
            activity.pickNextQuestion();
            activity.loadImage();
            activity.showChoices();
            activity.setupClickListeners();
        }
        // Integer percentage, e.g. question 3 of 10 gives 30. At the end, 11 of 10 gives 110,
        // which setProgress clamps to the bar's maximum. A questionCount of 0 throws
        // ArithmeticException.
        activity.progressBar.setProgress(activity.questionNumber * 100 / activity.questionCount);
    }
}
