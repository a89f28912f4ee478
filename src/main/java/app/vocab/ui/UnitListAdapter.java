/*
 * Shows each lesson unit as a row with its name, remote image and favourite heart, and wires four
 * click targets that open MainContentActivity. Each bind builds one intent holding the row
 * position and the serialized unit. The view, vocabulary, games and image listeners put 0, 2, 3 or
 * 1 under one extra key, then call startWithAd. startWithAd shows an interstitial and launches the
 * intent through an AdClosedAction once the ad closes.
 */
package app.vocab.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrador.enghacking.CustomView.CustomImageView;
import com.belrador.enghacking.R;
import com.belrador.enghacking.view.Activity.MainContentActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.ads.InterstitialAds;
import model.LessonUnit;
import model.VocabWord;

public class UnitListAdapter extends RecyclerView.Adapter {

  /**
   * Read by position on every bind; each row's intent carries the LessonUnit at that index.
   */
  public ArrayList<LessonUnit> units;
  public Context context;
  /**
   * Extra key under which the row's position is sent.
   */
  public String idExtraKey = "ID_UNIT_SEND";

  public UnitListAdapter(
      Context context, ArrayList<LessonUnit> units, ArrayList<VocabWord> vocabularies) {
    this.context = context;
    this.units = units;
  }

  @Override
  public int getItemCount() {
    return units.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    UnitViewHolder holder = (UnitViewHolder) viewHolder;
    // Row title is "number. name", e.g. unit 2 named "Food" shows "2. Food".
    holder.nameText.setText(this.units.get(position).number + ". " + this.units.get(position).name);
    String url = this.units.get(position).imageUrl;
    Picasso.get().load(url)
        .placeholder(R.drawable.ic_planet_earth)
        .error(R.drawable.ic_planet_earth)
        .into(holder.image, null);
    // Black is the default; only units whose favourite flag is true switch to the red heart.
    holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_black);
    if (this.units.get(position).favourite) {
      holder.favoriteIcon.setImageResource(R.drawable.ic_heart_favourite_red);
    }

    Intent intent = new Intent(this.context, MainContentActivity.class);
    // Sends the row index, e.g. the third row sends 2, not any id stored in the unit.
    intent.putExtra(idExtraKey, position);
    // NEW_TASK lets the intent be started from context even when it is not an Activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    Bundle bundle = new Bundle();
    // Stored with putSerializable, so LessonUnit must be Serializable for the bundle to carry it.
    bundle.putSerializable("myUnit", this.units.get(position));
    intent.putExtra("BUNDLE", bundle);
    // All four listeners share this one Intent, so each click overwrites the same extra before
    // launching.
    holder.viewButton.setOnClickListener(new ViewFragmentClickListener(this, intent));
    holder.vocButton.setOnClickListener(new VocFragmentClickListener(this, intent));
    holder.gamesButton.setOnClickListener(new GamesFragmentClickListener(this, intent));
    holder.image.setOnClickListener(new UnitClickListener(this, intent));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unit, parent, false);
    UnitViewHolder holder = new UnitViewHolder(view);
    return holder;
  }

  public class UnitViewHolder extends RecyclerView.ViewHolder {

    public TextView nameText;
    public CustomImageView image;
    public ImageView favoriteIcon;
    public Button viewButton;
    public Button vocButton;
    public Button gamesButton;

    public UnitViewHolder(View itemView) {
      super(itemView);
      // Keeps this holder from being recycled for another position.
      setIsRecyclable(false);
      image = itemView.findViewById(R.id.imgUnit);
      nameText = itemView.findViewById(R.id.txtNameUnit);
      favoriteIcon = itemView.findViewById(R.id.imgFavUnit);
      viewButton = itemView.findViewById(R.id.btnVieFragment);
      vocButton = itemView.findViewById(R.id.btnVocFragment);
      gamesButton = itemView.findViewById(R.id.btnGamesFragment);
    }
  }

  /**
   * Launch is deferred: the intent is started by AdClosedAction from this adapter's context once
   * the interstitial closes.
   */
  public void startWithAd(Intent intent) {
    String LOG_TAG = "ABC: ";
    Log.d(LOG_TAG, "start ads in unit list");
    InterstitialAds.show(context, new AdClosedAction(this, intent));
  }
}
