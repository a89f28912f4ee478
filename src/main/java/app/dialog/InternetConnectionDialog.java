/*
 * Bottom sheet whose setupDialog inflates the bottomsheet_inform_internet_connection layout into
 * the supplied dialog and wires btnCloseNC to a ClickDispatcher that dismisses that same dialog.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belrador.enghacking.R;

public class InternetConnectionDialog extends BottomSheetDialogFragment {
    public static final int BASE_CODE = 0;

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.bottomsheet_inform_internet_connection, null);
        Button close = contentView.findViewById(R.id.btnCloseNC);
        close.setOnClickListener(new ClickDispatcher(dialog));
        dialog.setContentView(contentView);
    }
}
