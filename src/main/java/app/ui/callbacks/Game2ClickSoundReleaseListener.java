/*
 * Releases the click MediaPlayer passed in at construction once its playback completes; the
 * Game2Activity argument is taken but not kept.
 */
package app.ui.callbacks;

import android.media.MediaPlayer;

import com.belrador.enghacking.view.Activity.Game2Activity;

public class Game2ClickSoundReleaseListener implements MediaPlayer.OnCompletionListener {
    private final MediaPlayer clickPlayer;

    public Game2ClickSoundReleaseListener(Game2Activity activity, MediaPlayer clickPlayer) {
        this.clickPlayer = clickPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        clickPlayer.release();
    }
}
