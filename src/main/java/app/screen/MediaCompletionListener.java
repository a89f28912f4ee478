/*
 * Releases the stored MediaPlayer when playback ends, freeing its resources; the player cannot be
 * used again after that.
 */
package app.screen;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;

    public MediaCompletionListener(@NonNull MediaPlayer player) {
        super();
        this.player = player;
    }

    @Override
    public final void onCompletion (MediaPlayer mp) {
        player.release();
    }
}
