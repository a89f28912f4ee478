/*
 * Completion handler shared by VocabularyAdapter rows and MeaningSheet. When playback finishes, it
 * pauses the player and gives the button back its blue ripple background and volume-down icon,
 * reversing what PlaySoundClickListener set. Kind, fixed by the constructor used, selects how
 * target and view are cast.
 */
package app.vocab.ui;

import android.media.MediaPlayer;
import android.widget.ImageButton;

import com.belrador.enghacking.R;

import app.dialog.MeaningSheet;

// kind tells which constructor built this listener
public final class StopSoundListener implements MediaPlayer.OnCompletionListener {

  public final int kind;
  public final Object target;
  public final MediaPlayer player;
  public final Object view;

  public StopSoundListener(VocabularyAdapter adapter, MediaPlayer player, VocabularyAdapter.VocabularyAdapterViewHolder holder) {
    this.kind = 0;
    this.target = adapter;
    this.player = player;
    this.view = holder;
  }

  public StopSoundListener(MeaningSheet sheet, MediaPlayer player, ImageButton soundButton) {
    this.kind = 1;
    this.target = sheet;
    this.player = player;
    this.view = soundButton;
  }

  @Override
  public final void onCompletion(MediaPlayer media) {
    // Kind 0 casts to the adapter and its row holder; any other value casts to MeaningSheet and a
    // bare ImageButton.
    switch (this.kind) {
      case 0:
        {
          VocabularyAdapter adapter = (VocabularyAdapter) this.target;
          VocabularyAdapter.VocabularyAdapterViewHolder holder = (VocabularyAdapter.VocabularyAdapterViewHolder) this.view;
          player.pause();
          holder.soundButton.setBackground(
                  adapter.context.getResources().getDrawable(R.drawable.background_ripple_blue));
          holder.soundButton.setImageResource(R.drawable.ic_volume_down_black_24dp);
        }
        return;
      default:
        {
          MeaningSheet sheet = (MeaningSheet) this.target;
          ImageButton soundButton = (ImageButton) this.view;
          player.pause();
          soundButton.setBackground(
                  sheet.context.getResources().getDrawable(R.drawable.background_ripple_blue));
          soundButton.setImageResource(R.drawable.ic_volume_down_black_24dp);
        }
    }
  }
}
