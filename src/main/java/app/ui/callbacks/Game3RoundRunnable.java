/*
 * Moves a Game3Activity on after an answer by working directly on its public fields. When
 * answeredCount is past questionCount, it sends the score, the wrong list and the question count
 * toward InformScoreActivity through an interstitial ad callback. Otherwise it re-enables the
 * delete and check buttons, resets the answer area's background, text colour and text, then loads
 * the next question. Unlike the other two games, it updates no progress bar.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Bundle;

import app.ads.InterstitialAds;
import app.vocab.ui.AdClosedAction;

import com.belrador.enghacking.R;
import com.belrador.enghacking.view.Activity.Game3Activity;
import com.belrador.enghacking.view.Activity.InformScoreActivity;

// GAME 3: opens the score screen once all questions are done, otherwise clears the answer for the next question
public class Game3RoundRunnable implements Runnable {
    private final Game3Activity activity;

    public Game3RoundRunnable(Game3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Strictly greater: answeredCount equal to questionCount still loads a question; only
        // questionCount + 1 or more ends the round.
        if (activity.answeredCount > activity.questionCount) {
            Intent intent = new Intent(activity, InformScoreActivity.class);
            intent.putExtra("score", activity.score);
            Bundle bundle = new Bundle();
            bundle.putSerializable("arrVocaFailed", activity.wrongList);
            intent.putExtra("BUNDLE", bundle);
            intent.putExtra(activity.getString(R.string.number_question), activity.questionCount);
            // The intent is handed to AdClosedAction together with the activity rather than
            // started directly.
            InterstitialAds.show(activity, new AdClosedAction(activity, intent));
        } else {
            activity.deleteButton.setEnabled(true);
            activity.checkButton.setEnabled(true);
            activity.answerLayout.setBackground(activity.getResources()
                    .getDrawable(R.drawable.background_stroke_gray));
            activity.answerText.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
            // The answer text is cleared before loadQuestion runs, so letters from the previous
            // word are not carried into the next answer.
            activity.answerText.setText("");
            activity.loadQuestion();
        }
    }
}
