/*
 * Assigns the three game buttons, all LinearLayouts, to the games fragment's fields by looking up
 * their ids in the source view.
 */
package com.belrador.enghacking.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrador.enghacking.R;

public class Fragment_Games_ViewBinding implements Unbinder {

  public Fragment_Games_ViewBinding(Fragment_Games target, View source) {
    // Each lookup throws with the quoted field name if its view is missing or is not a
    // LinearLayout.
    target.btnGame1 = Utils.findRequiredViewAsType(source, R.id.btnGame1, "field 'btnGame1'", LinearLayout.class);
    target.btnGame2 = Utils.findRequiredViewAsType(source, R.id.btnGame2, "field 'btnGame2'", LinearLayout.class);
    target.btnGame3 = Utils.findRequiredViewAsType(source, R.id.btnGame3, "field 'btnGame3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
