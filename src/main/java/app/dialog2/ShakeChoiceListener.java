package app.dialog2;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.o3_2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Applies the gesture choice picked in a dialog; the three ints are the selection values that mean
 * the starting choice, shake and flick.
 */
public final class ShakeChoiceListener implements DialogInterface.OnClickListener {
    public final AtomicInteger currentValue;
    public final int flickValue;
    public final int initialValue;
    public final ShakeSettingsHost owner;
    public final int shakeValue;

    public ShakeChoiceListener(ShakeSettingsHost shakeSettingsHost, AtomicInteger atomicInteger, int initialValue, int shakeValue, int flickValue) {
        this.owner = shakeSettingsHost;
        this.currentValue = atomicInteger;
        this.initialValue = initialValue;
        this.shakeValue = shakeValue;
        this.flickValue = flickValue;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The counter is shared with whatever updates the selection, so its value is read at click
        // time rather than captured at construction.
        // The gesture setting is only written when the selection differs from the initial one.
        if (currentValue.get() != initialValue) {
            if (currentValue.get() == shakeValue) {
                owner.settings.setGestureType(o3_2.SHAKE, true);
            } else if (currentValue.get() == flickValue) {
                owner.settings.setGestureType(o3_2.FLICK, true);
            } else {
                owner.settings.setGestureType(o3_2.NONE, true);
            }
        }
        // The dialog is closed whether or not anything was written.
        owner.closeDialog();
    }
}
