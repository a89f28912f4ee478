/*
 * Holds the typed views of the ads layout as final public fields, filled once by the subclass
 * constructor after it casts the mapped views; callers read these fields instead of looking views
 * up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdsBindingBase extends ViewDataBinding {

  public final FrameLayout bannerAds1;

  public final FrameLayout bannerAds2;

  public final RelativeLayout btn1;

  public final RelativeLayout btn2;

  public final RelativeLayout btn3;

  public final RelativeLayout btn4;

  public final RelativeLayout btn5;

  public final RelativeLayout btn6;

  public final FrameLayout frameAds1;

  public final FrameLayout frameAds2;

  public final TextView tvAds1;

  public final TextView tvAds2;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores each
   * view as given without null checks, so a view absent from the layout leaves its field null.
   */
  public AdsBindingBase(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FrameLayout bannerAds1, final FrameLayout bannerAds2,
      final RelativeLayout btn1, final RelativeLayout btn2, final RelativeLayout btn3,
      final RelativeLayout btn4, final RelativeLayout btn5, final RelativeLayout btn6,
      final FrameLayout frameAds1, final FrameLayout frameAds2, final TextView tvAds1,
      final TextView tvAds2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAds1 = bannerAds1;
    this.bannerAds2 = bannerAds2;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.frameAds1 = frameAds1;
    this.frameAds2 = frameAds2;
    this.tvAds1 = tvAds1;
    this.tvAds2 = tvAds2;
  }
}
