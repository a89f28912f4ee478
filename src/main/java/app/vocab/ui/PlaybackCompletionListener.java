/*
 * When a word row's audio ends, pauses the player and restores the row's sound button to the blue
 * ripple and volume-down icon. This undoes what SoundButtonClickListener set. Resources are read
 * through the holder's adapter context.
 */
package app.vocab.ui;

import android.media.MediaPlayer;

import com.belrador.enghacking.R;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
  public final MediaPlayer player;
  public final CourseItemAdapter.VocabularyViewHolder holder;

  public PlaybackCompletionListener(CourseItemAdapter.VocabularyViewHolder holder, MediaPlayer player) {
    this.holder = holder;
    this.player = player;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    player.pause();
    holder.soundButton.setBackground(
        holder.adapter.context.getResources().getDrawable(R.drawable.background_ripple_blue));
    holder.soundButton.setImageResource(R.drawable.ic_volume_down_black_24dp);
  }
}
