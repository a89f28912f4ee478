/*
 * Releases the sound-effect MediaPlayer given at construction when its playback completes; the
 * Game2Activity argument is accepted but never stored.
 */
package app.ui.callbacks;

import android.media.MediaPlayer;

import com.belrador.enghacking.view.Activity.Game2Activity;

public class Game2SoundReleaseListener implements MediaPlayer.OnCompletionListener {
    private final MediaPlayer soundEffectPlayer;

    public Game2SoundReleaseListener(Game2Activity activity, MediaPlayer soundEffectPlayer) {
        this.soundEffectPlayer = soundEffectPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        soundEffectPlayer.release();
    }
}
