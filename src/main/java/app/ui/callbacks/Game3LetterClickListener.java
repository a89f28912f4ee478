/*
 * Each instance is tied to one letter button and to that letter's index in the activity's
 * scrambledLetters string. A click gives a 10 ms vibration when the device has a vibrator, removes
 * the button from letterContainer and appends the indexed character to answerText.
 */
package app.ui.callbacks;

import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import com.belrador.enghacking.view.Activity.Game3Activity;

// GAME 3: moves the tapped letter from the letter pool into the answer
public class Game3LetterClickListener implements View.OnClickListener {
    private final Game3Activity activity;
    private final Vibrator vibrator;
    private final Button button;
    private final int index;

    public Game3LetterClickListener(Game3Activity activity, Vibrator vibrator, Button button, int index) {
        this.activity = activity;
        this.vibrator = vibrator;
        this.button = button;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(10);
        }
        // Removing the button means each letter can be tapped only once. The index points into the
        // string, not into the container, so it stays correct after other buttons are removed.
        activity.letterContainer.removeView(button);
        activity.answerText.setText(
                activity.answerText.getText().toString() + activity.scrambledLetters.charAt(index));
    }
}
