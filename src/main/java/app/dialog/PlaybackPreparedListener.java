package app.dialog;

import android.media.MediaPlayer;

/**
 * Shared no-op listener, so preparing a sound never starts playback automatically.
 */
public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {

    public static final PlaybackPreparedListener INSTANCE = new PlaybackPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Nothing to do once the player is prepared
    }
}
