/*
 * Releases the click MediaPlayer passed in at construction once its playback completes; the
 * Game3Activity argument is taken but not kept.
 */
package app.ui.callbacks;

import android.media.MediaPlayer;

import com.belrador.enghacking.view.Activity.Game3Activity;

public class Game3ClickSoundReleaseListener implements MediaPlayer.OnCompletionListener {
    private final MediaPlayer clickPlayer;

    public Game3ClickSoundReleaseListener(Game3Activity activity, MediaPlayer clickPlayer) {
        this.clickPlayer = clickPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        clickPlayer.release();
    }
}
