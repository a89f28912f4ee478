/*
 * Exposes the toolbar and three text views of the content layout as final fields, set once from
 * the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView contentText;

  public final TextView nameText;

  /**
   * Forwards component, root and local field count to ViewDataBinding before assigning the view
   * fields as given.
   */
  public ContentBindingBase(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final NestedScrollView fragmentView, final Toolbar toolbar,
      final TextView titleText, final TextView contentText, final TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.contentText = contentText;
    this.nameText = nameText;
  }
}
