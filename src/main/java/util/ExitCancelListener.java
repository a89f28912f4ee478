package util;

import android.content.DialogInterface;

/**
 * "No, stay" in an exit dialog: only closes the dialog.
 */
public final class ExitCancelListener implements DialogInterface.OnClickListener {
    /**
     * The listener holds no state, so one shared instance serves every dialog.
     */
    public static final ExitCancelListener INSTANCE = new ExitCancelListener();

    private ExitCancelListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
