/*
 * Advances a Game2Activity after an answer by working directly on its public counters, choice
 * buttons and score progress bar. When answeredCount is past questionCount, it builds an
 * InformScoreActivity intent carrying the score, the wrong list and the question count, and gives
 * it to AdNavigationListener for the interstitial ad. Otherwise it re-enables and re-greys the
 * four choice buttons, then picks, shows and wires the next question. The progress bar is set in
 * both branches.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Bundle;

import app.ads.InterstitialAds;
import app.screen.AdNavigationListener;

import com.belrador.enghacking.R;
import com.belrador.enghacking.view.Activity.Game2Activity;
import com.belrador.enghacking.view.Activity.InformScoreActivity;

// GAME 2: opens the score screen once all questions are done, otherwise resets the answers for the next question
public class Game2RoundRunnable implements Runnable {
    private final Game2Activity activity;

    public Game2RoundRunnable(Game2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Strictly greater: with a questionCount of 10, answeredCount 10 still gets a new
        // question, and only 11 or more opens the score screen.
        if (activity.answeredCount > activity.questionCount) {
            Intent intent = new Intent(activity, InformScoreActivity.class);
            intent.putExtra("score", activity.score);
            Bundle bundle = new Bundle();
            bundle.putSerializable("arrVocaFailed", activity.wrongList);
            intent.putExtra("BUNDLE", bundle);
            intent.putExtra(activity.getString(R.string.number_question), activity.questionCount);
            // Navigation is not started here; the intent goes, with the activity, to
            // AdNavigationListener, which is passed to InterstitialAds.show.
            InterstitialAds.show(activity, new AdNavigationListener(activity, intent));
        } else {
            activity.choiceButtonA.setEnabled(true);
            activity.choiceButtonB.setEnabled(true);
            activity.choiceButtonC.setEnabled(true);
            activity.choiceButtonD.setEnabled(true);
            activity.choiceButtonA.setBackground(activity.getResources().getDrawable(R.drawable.background_stroke_gray));
            activity.choiceButtonB.setBackground(activity.getResources().getDrawable(R.drawable.background_stroke_gray));
            activity.choiceButtonC.setBackground(activity.getResources().getDrawable(R.drawable.background_stroke_gray));
            activity.choiceButtonD.setBackground(activity.getResources().getDrawable(R.drawable.background_stroke_gray));
            // The question is picked before showQuestion, showChoices and setChoiceListeners run,
            // and these three steps follow in this order.
            activity.pickNextQuestion();
            activity.showQuestion();
            activity.showChoices();
            activity.setChoiceListeners();
        }
        // Integer percentage: answeredCount 4 of 8 gives 50. At the end it can exceed 100, and
        // setProgress clamps that. A questionCount of 0 throws ArithmeticException.
        activity.scoreProgress.setProgress(activity.answeredCount * 100 / activity.questionCount);
    }
}
