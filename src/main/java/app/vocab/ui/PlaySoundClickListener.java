/*
 * Handles a sound-button click for a VocabularyAdapter row or for a MeaningSheet. It gives the
 * button the green ripple background and the sound icon. It then rewinds the player to 0, starts
 * it, and hands it to stopOthers of audio.AudioManager. Kind, fixed by the constructor used,
 * decides how target and view are cast.
 */
package app.vocab.ui;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageButton;

import com.belrador.enghacking.R;

import audio.AudioManager;
import app.dialog.MeaningSheet;

// kind tells which constructor built this listener
public final class PlaySoundClickListener implements View.OnClickListener {

  public final int kind;
  public final Object target;
  public final Object view;
  public final MediaPlayer player;

  public PlaySoundClickListener(VocabularyAdapter adapter, VocabularyAdapter.VocabularyAdapterViewHolder holder, MediaPlayer player) {
    this.kind = 0;
    this.target = adapter;
    this.view = holder;
    this.player = player;
  }

  public PlaySoundClickListener(MeaningSheet sheet, ImageButton soundButton, MediaPlayer player) {
    this.kind = 1;
    this.target = sheet;
    this.view = soundButton;
    this.player = player;
  }

  @Override
  public final void onClick(View v) {
    // Kind 0 casts to the adapter and its row holder; any other value casts to MeaningSheet and a
    // bare ImageButton.
    switch (this.kind) {
      case 0:
        {
          VocabularyAdapter adapter = (VocabularyAdapter) this.target;
          VocabularyAdapter.VocabularyAdapterViewHolder holder = (VocabularyAdapter.VocabularyAdapterViewHolder) this.view;
          holder.soundButton.setBackground(
                  adapter.context.getResources().getDrawable(R.drawable.background_ripple_green));
          holder.soundButton.setImageResource(R.drawable.ic_sound);
          // Rewinding first makes every click play from the beginning, including after the
          // completion listener has paused the player.
          player.seekTo(0);
          player.start();
          // This AudioManager is audio.AudioManager, not the android.media class; it receives the
          // player that has just started.
          AudioManager.getInstance().stopOthers(player);
        }
        return;
      default:
        {
          MeaningSheet sheet = (MeaningSheet) this.target;
          ImageButton soundButton = (ImageButton) this.view;
          soundButton.setBackground(
                  sheet.context.getResources().getDrawable(R.drawable.background_ripple_green));
          soundButton.setImageResource(R.drawable.ic_sound);
          // Same rewind-then-start order as the adapter branch, so sheet clicks also replay from
          // the beginning.
          player.seekTo(0);
          player.start();
          AudioManager.getInstance().stopOthers(player);
        }
    }
  }
}
