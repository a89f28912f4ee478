package app.ui.callbacks;

import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belrador.enghacking.R;
import com.belrador.enghacking.view.Activity.InformScoreActivity;

// INFORMSCORE: counts the score up step by step, then shows the percentage
public class InformScoreAnimator implements Runnable {
    private final InformScoreActivity activity;

    public InformScoreAnimator(InformScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Runs off the main thread; the sleeps would freeze the UI if it ran on the main
            // thread.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Counts up one step at a time from 0, about 20 ms apart, so a score of 50 takes about one
        // second after the first pause. Each step shows its own value, and a score of 0 still
        // gets its final step.
        while (activity.pendingValue <= activity.score) {
            final int value = activity.pendingValue++;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Views are changed only through the handler, because this loop runs on a background
            // thread.
            activity.handler.post(new Runnable() {
                @Override
                public void run() {
                    activity.scoreCircle.setProgress(value);
                    activity.percentText.setText("+" + value);
                    // On the final step the raw count gives way to a percent; 7 of 10 shows +70.
                    if (value == activity.score) {
                        activity.percentText.setText("+"
                                + activity.score * 100 / activity.maxScore);
                        // The wrong-words button is only enabled when there are wrong words to
                        // show.
                        if (activity.wrongWords.size() > 0) {
                            activity.viewWrongWordsButton.setEnabled(true);
                            activity.viewWrongWordsButton.setText(
                                    Html.fromHtml("<u>Xem từ sai</u>"));
                            Animation shake = AnimationUtils.loadAnimation(
                                    activity, R.anim.shake);
                            activity.viewWrongWordsButton.startAnimation(shake);
                        }
                    }
                }
            });
        }
    }
}
