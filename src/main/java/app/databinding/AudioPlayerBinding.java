/*
 * Binds the audio player layout by finding its views in one mapBindings pass and handing them to
 * MainBaseBinding with concrete types. These include a page container, playback buttons, a
 * favourite check box, a loading indicator and bottom navigation. Each id in viewIds names its
 * slot in the bindings array, and the private constructor casts slots by that number. Since the
 * layout declares no variables or observed fields, rebinding only tracks one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belrador.enghacking.R;
import com.skyfishjy.library.RippleBackground;

public class AudioPlayerBinding extends MainBaseBinding {

  /**
   * Resource id to binding slot; slot 0 is the root ConstraintLayout, so these entries use 1 to
   * 12.
   */
  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    AudioPlayerBinding.viewIds.put(R.id.viewPager, 1);
    AudioPlayerBinding.viewIds.put(R.id.layoutAudio, 2);
    AudioPlayerBinding.viewIds.put(R.id.pbAudio, 3);
    AudioPlayerBinding.viewIds.put(R.id.linearLayout, 4);
    AudioPlayerBinding.viewIds.put(R.id.btnReplay, 5);
    AudioPlayerBinding.viewIds.put(R.id.btnFastRewindPrev, 6);
    AudioPlayerBinding.viewIds.put(R.id.content, 7);
    AudioPlayerBinding.viewIds.put(R.id.btnPlayAudio, 8);
    AudioPlayerBinding.viewIds.put(R.id.audioLoading, 9);
    AudioPlayerBinding.viewIds.put(R.id.btnFastRewindNext, 10);
    AudioPlayerBinding.viewIds.put(R.id.cbFavourite, 11);
    AudioPlayerBinding.viewIds.put(R.id.nav_view, 12);
  }

  public AudioPlayerBinding(final DataBindingComponent bindingComponent, final View root) {
    // Size 13 is the root plus the twelve mapped slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, AudioPlayerBinding.viewIds));
  }

  // Takes the views found by a single mapBindings pass.
  private AudioPlayerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Casts go by slot, not argument order: btnPlayAudio is slot 8 and arrives as a CheckBox,
    // cbFavourite is slot 11, and slot 0 is the root ConstraintLayout.
    super(bindingComponent, root, 0, (SpinKitView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[6], (CheckBox) bindings[8], (ImageView) bindings[5], (CheckBox) bindings[11], (ConstraintLayout) bindings[0], (RippleBackground) bindings[7], (LinearLayoutCompat) bindings[2], (LinearLayout) bindings[4], (BottomNavigationView) bindings[12], (ProgressBar) bindings[3], (ViewPager2) bindings[1]);
    this.dirtyFlags = -1L;
    // Clears the view tag on the root layout held by the superclass, after mapBindings has
    // finished its lookup.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the single dirty flag and schedules the first rebind, so hasPendingBindings reports
    // true until executeBindings runs.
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
