/*
 * Exposes the send button, text input and toolbar of the send-mail layout as final fields, set
 * once by SendMailBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SendMailBindingBase extends ViewDataBinding {

  public final AppCompatButton sendButton;

  public final AppCompatEditText contentEdit;

  public final Toolbar toolbar;

  /**
   * Runs the ViewDataBinding setup, then assigns the views in argument order with no null checks.
   */
  public SendMailBindingBase(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatButton sendButton,
      final AppCompatEditText contentEdit, final Toolbar toolbar,
      final TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.contentEdit = contentEdit;
    this.toolbar = toolbar;
  }
}
