/*
 * Binds a mixed RecyclerView list of unit headings, vocabulary words and banner ads, picking each
 * row's layout from its ListItem type. onCreateViewHolder inflates a layout per view type, and
 * onBindViewHolder casts item and holder to match. Word rows also load the word's audio into a
 * player. That player is wired to PlaybackCompletionListener and SoundButtonClickListener, which
 * share the row's sound button. The row image URL comes from the audio path.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.List;

import app.image.PictureTransformation;
import model.LessonUnit;
import model.ListItem;
import model.VocabWord;

/**
 * Mixes three row types by ListItem.type: 0 is a unit heading, 1 a vocabulary word, and any
 * other value a banner ad.
 */
public class CourseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Read by position in all three overrides; its order is the on-screen order.
   */
  public List<ListItem> items;
  /**
   * Read by the word-row listeners through VocabularyViewHolder.adapter to fetch button drawables.
   */
  public Context context;

  public CourseItemAdapter(List<ListItem> items, Context context) {
    this.items = items;
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Returns the stored type unchanged, so onCreateViewHolder receives exactly ListItem.type.
    return items.get(position).type;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // A type 1 item must hold a VocabWord and its holder must be a VocabularyViewHolder, or the
    // casts below throw ClassCastException.
    if (items.get(position).type == 1) {
      VocabWord data = (VocabWord) items.get(position).item;
      VocabularyViewHolder holder = (VocabularyViewHolder) viewHolder;
      // Each bind makes a new player for that row and releases the one that the row had.
      if (holder.player != null) {
        holder.player.release();
      }
      MediaPlayer player = new MediaPlayer();
      holder.player = player;
      // Upper-cases only the first character, e.g. "apple" becomes "Apple"; the word must be
      // non-empty or charAt(0) throws.
      String word = data.word.toUpperCase().charAt(0) + data.word.substring(1, data.word.length());
      holder.wordText.setText(word + " " + data.wordType);
      holder.pronunciationText.setText("➥ " + data.pronunciation);
      holder.descriptionText.setText(data.description);
      // Parsed as HTML, so markup in the example text is rendered rather than shown literally.
      holder.exampleText.setText(Html.fromHtml("☞ " + data.example));
      // String.replace swaps every ".mp3" for ".jpg", e.g. "audio/cat.mp3" becomes
      // "audio/cat.jpg".
      String urlImage = data.audioPath.replace(".mp3", ".jpg");
      // Shows ic_loading2 while loading and ic_camera_photo if the load fails;
      // PictureTransformation is applied to the loaded picture.
      Picasso.get().load(urlImage)
          .placeholder(R.drawable.ic_loading2)
          .error(R.drawable.ic_camera_photo)
          .transform(new PictureTransformation())
          .into(holder.image, null);
      String audioPath = data.audioPath;
      // An IOException here is only printed; binding continues with the texts and image already
      // set.
      try {
        player.setDataSource(audioPath);
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new VocabPreparedListener(holder));
      } catch (IOException e) {
        e.printStackTrace();
      }
      // Kept in its own try so a failure here is logged under its own tag and the listeners below
      // are still attached.
      try {
        // Returns at once and prepares in the background; since the prepared callback does
        // nothing, sound starts only on a button click.
        player.prepareAsync();
      } catch (Exception e) {
        Log.e("MediaPlayer-ListAllVoca", String.valueOf(e.getMessage()));
      }
      player.setOnCompletionListener(new PlaybackCompletionListener(holder, player));
      holder.soundButton.setOnClickListener(new SoundButtonClickListener(holder, player));
    } else if (items.get(position).type == 0) {
      LessonUnit data = (LessonUnit) items.get(position).item;
      UnitNameViewHolder holder = (UnitNameViewHolder) viewHolder;
      // Heading reads "number. name", e.g. number 3 and name "Animals" give "3. Animals".
      holder.nameText.setText(data.number + ". " + data.name);
    } else {
      BannerAdsViewHolder holder = (BannerAdsViewHolder) viewHolder;
      // Each bind loads an ad into the holder's AdView, reusing the request built once in its
      // constructor.
      holder.adView.loadAd(holder.adRequest);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;
    View view;
    if (viewType == 0) {
      view =
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_name_unit, parent, false);
      viewHolder = new CourseItemAdapter.UnitNameViewHolder(view);
    } else if (viewType == 1) {
      view =
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_vocabulary, parent, false);
      viewHolder = new CourseItemAdapter.VocabularyViewHolder(view);
    } else if (viewType == 2) {
      view =
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_banner_ads, parent, false);
      viewHolder = new CourseItemAdapter.BannerAdsViewHolder(view);
    }
    return viewHolder;
  }

  /**
   * Creates its AdView in code as a standard banner with the unit id from resources. The AdView is
   * added to the ll_ads container, which is stretched to full width.
   */
  public class BannerAdsViewHolder extends RecyclerView.ViewHolder {
    public AdView adView;
    public AdRequest adRequest;
    public LinearLayout adContainer;

    public BannerAdsViewHolder(View itemView) {
      super(itemView);
      adRequest = new AdRequest.Builder().build();
      adContainer = itemView.findViewById(R.id.ll_ads);
      adView = new AdView(itemView.getContext());
      adView.setAdSize(AdSize.BANNER);
      adView.setAdUnitId(itemView.getContext().getString(R.string.id_admob_ads_banner));
      LinearLayout.LayoutParams adParams =
          new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      adContainer.setLayoutParams(adParams);
      adContainer.addView(adView);
    }
  }

  public class UnitNameViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;

    public UnitNameViewHolder(View itemView) {
      super(itemView);
      nameText = itemView.findViewById(R.id.txtNameUnit);
    }
  }

  public class VocabularyViewHolder extends RecyclerView.ViewHolder {
    // the enclosing adapter, read by the playback listeners
    public final CourseItemAdapter adapter = CourseItemAdapter.this;
    public ImageView image;
    public TextView wordText;
    public TextView pronunciationText;
    public TextView descriptionText;
    public TextView exampleText;
    public ImageButton soundButton;
    /**
     * The player for the word currently shown; kept so the next bind of this holder can release
     * it.
     */
    public MediaPlayer player;

    public VocabularyViewHolder(View itemView) {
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
