/*
 * Binds a send-mail screen with a toolbar, toolbar title, text input and send button, looked up in
 * one pass and passed to SendMailBindingBase. Slots come from viewIds. The binding has no
 * variables or observed fields, so its state is one dirty flag set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrador.enghacking.R;

public class SendMailBinding extends SendMailBindingBase {

  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    SendMailBinding.viewIds.put(R.id.toolbar, 1);
    SendMailBinding.viewIds.put(R.id.toolbarTitle, 2);
    SendMailBinding.viewIds.put(R.id.edtContent, 3);
    SendMailBinding.viewIds.put(R.id.btSendMail, 4);
  }

  public SendMailBinding(final DataBindingComponent bindingComponent, final View root) {
    // Five slots: the RelativeLayout root and four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, SendMailBinding.viewIds));
  }

  // Takes the views found by a single mapBindings pass.
  private SendMailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The send button is slot 4 and the edit field slot 3; both are passed before the toolbar at 1
    // and the title at 2.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (AppCompatEditText) bindings[3], (Toolbar) bindings[1], (TextView) bindings[2]);
    this.dirtyFlags = -1L;
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Written under the lock; requestRebind is called only after the lock is released.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
