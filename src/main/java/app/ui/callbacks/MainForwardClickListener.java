/*
 * Skips the shared AudioManager player forward five seconds and wraps to the start when the jump
 * would pass the end; it does nothing when no player exists.
 */
package app.ui.callbacks;

import android.view.View;

import audio.AudioManager;

// MAIN: +5s forward, back to the start when past the end
public final class MainForwardClickListener implements View.OnClickListener {
    /**
     * One shared instance, since the listener holds no state of its own.
     */
    public static final MainForwardClickListener instance = new MainForwardClickListener();

    public MainForwardClickListener() {
    }

    @Override
    public void onClick(View v) {
        AudioManager audioManager = AudioManager.getInstance();
        if (audioManager.mediaPlayer != null) {
            int currentPosition = audioManager.mediaPlayer.getCurrentPosition() + 5000;
            // Example: at 58 s of a 60 s track, 63000 > 60000, so it seeks to 0. A target exactly
            // equal to the duration is kept.
            if (currentPosition > audioManager.mediaPlayer.getDuration()) {
                currentPosition = 0;
            }
            audioManager.mediaPlayer.seekTo(currentPosition);
            // start is called only when the player is already playing, so a paused player stays
            // paused after the seek.
            if (audioManager.mediaPlayer.isPlaying()) {
                audioManager.mediaPlayer.start();
            }
        }
    }
}
