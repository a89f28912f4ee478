/*
 * Routes a dialog cancel, such as a back press, to the owning host's closeDialog, so cancelling
 * closes the dialog the same way.
 */
package app.dialog2;

import android.content.DialogInterface;

public final class ShakeCancelListener implements DialogInterface.OnCancelListener {
    public final ShakeSettingsHost owner;

    public ShakeCancelListener(ShakeSettingsHost shakeSettingsHost) {
        this.owner = shakeSettingsHost;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.owner.closeDialog();
    }
}
