/*
 * Looks up the splash text-writer view by id in the source layout and assigns it to the activity's
 * field, throwing if it is missing.
 */
package com.belrador.enghacking.Activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrador.enghacking.R;
import com.sarnava.textwriter.TextWriter;

public class SplashScreenActivity_ViewBinding implements Unbinder {
  public SplashScreenActivity_ViewBinding(SplashScreenActivity target, View source) {
    target.textWriter = Utils.findRequiredViewAsType(source, R.id.textWriter, "field 'textWriter'", TextWriter.class);
  }

  @Override
  public void unbind() {
  }
}
