/*
 * A single shared prepared callback that does nothing, so a finished prepare does not start
 * playback.
 */
package app.vocab.ui;

import android.media.MediaPlayer;

public final class NoOpPreparedListener implements MediaPlayer.OnPreparedListener {

  public static final NoOpPreparedListener INSTANCE = new NoOpPreparedListener();

  @Override
  public final void onPrepared(MediaPlayer player) {
  }
}
