/*
 * On click, marks a CourseItemAdapter word row's sound button as playing with the green ripple and
 * sound icon. It then rewinds the row's player to 0 and starts it, so every click replays from the
 * beginning.
 */
package app.vocab.ui;

import android.media.MediaPlayer;
import android.view.View;

import com.belrador.enghacking.R;

public class SoundButtonClickListener implements View.OnClickListener {
  public final CourseItemAdapter.VocabularyViewHolder holder;
  public final MediaPlayer player;

  public SoundButtonClickListener(CourseItemAdapter.VocabularyViewHolder holder, MediaPlayer player) {
    this.holder = holder;
    this.player = player;
  }

  @Override
  public void onClick(View v) {
    holder.soundButton.setBackground(
        holder.adapter.context.getResources().getDrawable(R.drawable.background_ripple_green));
    holder.soundButton.setImageResource(R.drawable.ic_sound);
    player.seekTo(0);
    player.start();
  }
}
