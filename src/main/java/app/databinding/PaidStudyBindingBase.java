/*
 * Holds the floating action button and text label of the layout as final fields, set once when
 * PaidStudyBinding builds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class PaidStudyBindingBase extends ViewDataBinding {

  public final FloatingActionButton fab;

  public final TextView label;

  public PaidStudyBindingBase(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FloatingActionButton fab, final TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.label = label;
  }
}
