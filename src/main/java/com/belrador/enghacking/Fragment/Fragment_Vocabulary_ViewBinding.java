/*
 * Finds the vocabulary RecyclerView by id in the source view and assigns it to the fragment's
 * rvVocab field, throwing if it is absent.
 */
package com.belrador.enghacking.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrador.enghacking.R;

public class Fragment_Vocabulary_ViewBinding implements Unbinder {

  public Fragment_Vocabulary_ViewBinding(Fragment_Vocabulary target, View source) {
    target.rvVocab = Utils.findRequiredViewAsType(source, R.id.rvVocabulary, "field 'rvVocab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
