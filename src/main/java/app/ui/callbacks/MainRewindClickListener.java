/*
 * Moves the shared AudioManager player back five seconds, stopping at the start; it does nothing
 * when no player exists.
 */
package app.ui.callbacks;

import android.view.View;

import audio.AudioManager;

// MAIN: -5s rewind
public final class MainRewindClickListener implements View.OnClickListener {
    public static final MainRewindClickListener instance = new MainRewindClickListener();

    public MainRewindClickListener() {
    }

    @Override
    public void onClick(View v) {
        AudioManager audioManager = AudioManager.getInstance();
        if (audioManager.mediaPlayer != null) {
            int currentPosition = audioManager.mediaPlayer.getCurrentPosition() - 5000;
            // Example: at 3000 ms, 3000 - 5000 = -2000, which is clamped to 0.
            if (currentPosition < 0) {
                currentPosition = 0;
            }
            audioManager.mediaPlayer.seekTo(currentPosition);
            // start is called only when already playing, so a paused player stays paused after the
            // rewind.
            if (audioManager.mediaPlayer.isPlaying()) {
                audioManager.mediaPlayer.start();
            }
        }
    }
}
