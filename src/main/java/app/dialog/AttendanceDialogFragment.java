/*
 * Builds a dialog from the attendance layout, stretches it to fill the screen over a transparent
 * background, and wires its one button to close it; DialogFragment shows the dialog returned here.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.belrador.enghacking.R;

public class AttendanceDialogFragment extends DialogFragment {
    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        dialog = new Dialog(getActivity());
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_attendance);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The window's current attributes are copied first so only width and height change;
        // assigning a fresh LayoutParams alone would reset the window's other settings.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        Button btnAtt = (Button) dialog.findViewById(R.id.btnAttendance);
        btnAtt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // cancel rather than dismiss, so any cancel listener on the dialog runs before it
                // closes.
                dialog.cancel();
            }
        });

        return dialog;
    }

}
