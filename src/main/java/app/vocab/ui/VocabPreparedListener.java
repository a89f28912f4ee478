/*
 * Prepared callback for CourseItemAdapter word rows; it ignores the holder it is given and does
 * nothing once preparation finishes.
 */
package app.vocab.ui;

import android.media.MediaPlayer;

public class VocabPreparedListener implements MediaPlayer.OnPreparedListener {
  public VocabPreparedListener(CourseItemAdapter.VocabularyViewHolder holder) {}

  @Override
  public void onPrepared(MediaPlayer player) {}
}
