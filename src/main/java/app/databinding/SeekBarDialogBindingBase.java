/*
 * Exposes the close icon, seek bar and indicator text of the dialog as final fields, set once from
 * SeekBarDialogBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarDialogBindingBase extends ViewDataBinding {

  public final ImageView closeImage;

  public final AppCompatSeekBar seekBar;

  public final AppCompatTextView indicatorText;

  /**
   * Calls the ViewDataBinding constructor first, then stores the views as given without checking
   * for null.
   */
  public SeekBarDialogBindingBase(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView closeImage,
      final AppCompatSeekBar seekBar, final AppCompatTextView indicatorText,
      final TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.seekBar = seekBar;
    this.indicatorText = indicatorText;
  }
}
