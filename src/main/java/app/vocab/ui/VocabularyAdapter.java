/*
 * Binds VocabWord rows to the item_vocabulary layout, showing word, pronunciation, description,
 * HTML example and a picture. The picture URL is the audio path with ".mp3" swapped for ".jpg".
 * Each row's audio is prepared asynchronously. PlaySoundClickListener plays it, and
 * StopSoundListener resets the button when it ends; both are given this adapter so they can read
 * its context.
 */
package app.vocab.ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrador.enghacking.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

import app.image.PictureTransformation;
import model.VocabWord;

/**
 * Flat list of words; each bind creates its own MediaPlayer bound to that row's button, and
 * releases the one that the row had.
 */
public class VocabularyAdapter extends RecyclerView.Adapter {
  /**
   * Used by the row listeners to fetch button drawables.
   */
  public Context context;
  /**
   * Read by position on every bind; its size is the row count.
   */
  public ArrayList<VocabWord> vocabularies;

  public VocabularyAdapter(Context context, ArrayList<VocabWord> vocabularies) {
    this.context = context;
    this.vocabularies = vocabularies;
  }

  @Override
  public int getItemCount() {
    return vocabularies.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    VocabularyAdapterViewHolder holder = (VocabularyAdapterViewHolder) viewHolder;
    // A rebound row releases the player of the word that it showed before.
    if (holder.player != null) {
      holder.player.release();
    }
    MediaPlayer player = new MediaPlayer();
    holder.player = player;
    // Upper-cases only the first character, e.g. "river" becomes "River"; an empty word makes
    // charAt(0) throw.
    String word =
        vocabularies.get(position).word.toUpperCase().charAt(0)
            + vocabularies.get(position).word.substring(1);
    holder.wordText.setText(word + " " + vocabularies.get(position).wordType);
    holder.pronunciationText.setText("➥ " + vocabularies.get(position).pronunciation);
    holder.descriptionText.setText(vocabularies.get(position).description);
    // Parsed as HTML, so markup in the example text is rendered rather than shown literally.
    holder.exampleText.setText(Html.fromHtml("☞ " + vocabularies.get(position).example));
    // Every ".mp3" is replaced, e.g. "sound/dog.mp3" becomes "sound/dog.jpg".
    String urlImage = vocabularies.get(position).audioPath.replace(".mp3", ".jpg");
    Picasso.get().load(urlImage)
        .placeholder(R.drawable.ic_loading2)
        .error(R.drawable.ic_camera_photo)
        .transform(new PictureTransformation())
        .into(holder.image, null);
    String audioPath = vocabularies.get(position).audioPath;
    // An IOException is only printed; the row's texts and image stay bound.
    try {
      player.setDataSource(audioPath);
      player.setAudioStreamType(AudioManager.STREAM_MUSIC);
      // The shared no-op callback means preparing never starts sound; only a click does.
      player.setOnPreparedListener(NoOpPreparedListener.INSTANCE);
    } catch (IOException e) {
      e.printStackTrace();
    }
    // A separate try so a prepare failure is logged under this adapter's tag and the listeners
    // below are still attached.
    try {
      player.prepareAsync();
    } catch (Exception e) {
      Log.e("MediaPlayer-VocaAdapter", String.valueOf(e.getMessage()));
    }
    // Pauses and restores the button look when this player reaches its end.
    player.setOnCompletionListener(new StopSoundListener(this, player, holder));
    // Replaces the previous click listener, so the button now drives the player created in this
    // bind.
    holder.soundButton.setOnClickListener(new PlaySoundClickListener(this, holder, player));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_vocabulary, parent, false);
    VocabularyAdapterViewHolder holder = new VocabularyAdapterViewHolder(view);
    return holder;
  }

  public class VocabularyAdapterViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView wordText;
    public TextView pronunciationText;
    public TextView descriptionText;
    public TextView exampleText;
    public ImageButton soundButton;
    /**
     * Player for the word currently shown, kept so the next bind of this holder releases it before
     * creating another.
     */
    public MediaPlayer player;

    public VocabularyAdapterViewHolder(View itemView) {
      super(itemView);
      image = (ImageView) itemView.findViewById(R.id.imgDescVoc);
      wordText = (TextView) itemView.findViewById(R.id.txtVoc);
      pronunciationText = (TextView) itemView.findViewById(R.id.txtPron);
      LinearLayout dictButton = (LinearLayout) itemView.findViewById(R.id.btnDictVoc);
      descriptionText = (TextView) itemView.findViewById(R.id.txtDescVoc);
      exampleText = (TextView) itemView.findViewById(R.id.txtExamVoc);
      soundButton = itemView.findViewById(R.id.btnSoundVoca);
    }
  }
}
