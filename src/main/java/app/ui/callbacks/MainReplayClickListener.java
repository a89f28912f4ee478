/*
 * Restarts the shared AudioManager player from position 0 and reports the playing state; it does
 * nothing when no player exists.
 */
package app.ui.callbacks;

import android.view.View;

import audio.AudioManager;
import audio.PlaybackState;

// MAIN: replay from the start
public final class MainReplayClickListener implements View.OnClickListener {
    public static final MainReplayClickListener instance = new MainReplayClickListener();

    public MainReplayClickListener() {
    }

    @Override
    public void onClick(View v) {
        AudioManager audioManager = AudioManager.getInstance();
        if (audioManager.mediaPlayer != null) {
            audioManager.mediaPlayer.seekTo(0);
            audioManager.mediaPlayer.start();
            // The listener is told directly so the play button shows as playing, since seekTo and
            // start report nothing to it.
            audioManager.listener.onStateChanged(PlaybackState.playing);
        }
    }
}
