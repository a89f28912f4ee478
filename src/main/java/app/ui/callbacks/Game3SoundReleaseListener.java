/*
 * Releases the sound-effect MediaPlayer given at construction when its playback completes; the
 * Game3Activity argument is taken but not kept.
 */
package app.ui.callbacks;

import android.media.MediaPlayer;

import com.belrador.enghacking.view.Activity.Game3Activity;

public class Game3SoundReleaseListener implements MediaPlayer.OnCompletionListener {
    private final MediaPlayer soundEffectPlayer;

    public Game3SoundReleaseListener(Game3Activity activity, MediaPlayer soundEffectPlayer) {
        this.soundEffectPlayer = soundEffectPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        soundEffectPlayer.release();
    }
}
