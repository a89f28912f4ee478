/*
 * Offers a choice of 10 or 20 questions, then starts an activity from an intent supplied by the
 * caller with the chosen count added as an extra. The intent is stored as a Parcelable argument so
 * it survives fragment recreation, and onCreateDialog reads it back before building the
 * full-screen dialog and wiring its three buttons.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.belrador.enghacking.R;

public class ChooseQuestionDialogFragment extends DialogFragment {
    public Dialog dialog;
    public Intent intent;

    public ChooseQuestionDialogFragment() {
    }

    public ChooseQuestionDialogFragment(Intent intent){
        this.intent = intent;
        Bundle args = new Bundle();
        args.putParcelable("KEY_INTENT", intent);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The field is replaced by the instance from the arguments, which is the one later given
        // the question count and launched.
        intent = requireArguments().getParcelable("KEY_INTENT");

        dialog = new Dialog(getActivity());
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_choose_question);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        Button btnChoose10 = (Button) dialog.findViewById(R.id.btnChoose10);
        Button btnChoose20 = (Button) dialog.findViewById(R.id.btnChoose20);
        Button btnBack = (Button) dialog.findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           dismiss();
                                       }
                                   }
        );

        btnChoose10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // putExtra overwrites any earlier KEY_NUMBER_QUESTION value on the same intent, so
                // the last button pressed decides the count.
                intent.putExtra("KEY_NUMBER_QUESTION", 10);
                startActivity(intent);
                // Dismissed only after startActivity returns; an exception from startActivity is
                // not caught here.
                dismiss();
            }
        });

        btnChoose20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                intent.putExtra("KEY_NUMBER_QUESTION", 20);
                startActivity(intent);
                dismiss();
            }
        });

        return dialog;
    }

}
