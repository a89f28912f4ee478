/*
 * Copies three views from the source layout into the list activity's fields, each looked up by id
 * and cast to the type of its field.
 */
package com.belrador.enghacking.Activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrador.enghacking.R;

public class ListAllVocaActivity_ViewBinding implements Unbinder {
  public ListAllVocaActivity_ViewBinding(ListAllVocaActivity target, View source) {
    // The lookup throws, with the quoted field name in its message, if the id is absent or the
    // view has another type.
    target.rvListAllVocab = Utils.findRequiredViewAsType(source, R.id.recycleViewListAll, "field 'rvListAllVocab'", RecyclerView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageButton.class);
    target.btnPlayGame = Utils.findRequiredViewAsType(source, R.id.btnPlayGame, "field 'btnPlayGame'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
