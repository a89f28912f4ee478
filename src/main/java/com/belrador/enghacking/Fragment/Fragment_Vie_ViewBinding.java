/*
 * Binds the Vietnamese lesson fragment's heading, body text and menu button by id from the source
 * view, casting each to its field's type.
 */
package com.belrador.enghacking.Fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrador.enghacking.R;

public class Fragment_Vie_ViewBinding implements Unbinder {

  public Fragment_Vie_ViewBinding(Fragment_Vie target, View source) {
    target.txtNameU = Utils.findRequiredViewAsType(source, R.id.txtNameU, "field 'txtNameU'", TextView.class);
    // A missing or differently typed view makes this throw, with the quoted field name in the
    // message.
    target.txtContentU = Utils.findRequiredViewAsType(source, R.id.txtContentU, "field 'txtContentU'", TextView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btnMenu, "field 'btnMenu'", ImageButton.class);
  }

  @Override
  public void unbind() {
  }
}
