/*
 * Releases the click MediaPlayer passed in at construction once playback completes, so each player
 * is freed after it has played once.
 */
package app.ui.callbacks;

import android.media.MediaPlayer;

import com.belrador.enghacking.view.Activity.Game1Activity;

public class Game1ClickSoundReleaseListener implements MediaPlayer.OnCompletionListener {
    private final MediaPlayer clickPlayer;

    public Game1ClickSoundReleaseListener(Game1Activity activity, MediaPlayer clickPlayer) {
        this.clickPlayer = clickPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Releases the stored player, not the mp argument, so whichever player reports completion,
        // only this one is freed.
        clickPlayer.release();
    }
}
