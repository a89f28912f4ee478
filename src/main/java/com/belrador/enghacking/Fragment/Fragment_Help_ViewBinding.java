/*
 * Binds the help fragment's text view and floating action button by id from the source view,
 * casting each to its field's type.
 */
package com.belrador.enghacking.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belrador.enghacking.R;

public class Fragment_Help_ViewBinding implements Unbinder {

  public Fragment_Help_ViewBinding(Fragment_Help target, View source) {
    // Throws, naming the quoted field, if the view is absent or has another type.
    target.txtPPHoc = Utils.findRequiredViewAsType(source, R.id.txtPPHoc, "field 'txtPPHoc'", TextView.class);
    target.fabGet = Utils.findRequiredViewAsType(source, R.id.fabGet, "field 'fabGet'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
  }
}
