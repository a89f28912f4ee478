package util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

/**
 * "Yes, leave" in an exit dialog: finishes the screen that asked.
 */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    /**
     * This must be an Activity, because onClick casts it to one.
     */
    public final Context context;

    public ExitConfirmListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((Activity) context).finish();
    }
}
