/*
 * Releases the sound-effect MediaPlayer given at construction when its playback completes; the
 * activity argument is accepted but never stored.
 */
package app.ui.callbacks;

import android.media.MediaPlayer;

import com.belrador.enghacking.view.Activity.Game1Activity;

public class Game1SoundReleaseListener implements MediaPlayer.OnCompletionListener {
    private final MediaPlayer soundEffectPlayer;

    public Game1SoundReleaseListener(Game1Activity activity, MediaPlayer soundEffectPlayer) {
        this.soundEffectPlayer = soundEffectPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        soundEffectPlayer.release();
    }
}
