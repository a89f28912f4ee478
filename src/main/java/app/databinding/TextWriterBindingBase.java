/*
 * Holds the single text-writer view as a final field, assigned once from TextWriterBinding after
 * the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sarnava.textwriter.TextWriter;

public abstract class TextWriterBindingBase extends ViewDataBinding {

  public final TextWriter textWriter;

  public TextWriterBindingBase(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextWriter textWriter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textWriter = textWriter;
  }
}
