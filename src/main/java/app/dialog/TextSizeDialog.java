package app.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet with a seek bar that changes the reading text size.
 */
public class TextSizeDialog extends BottomSheetDialogFragment {

    /** Told each time the user picks a new text size. */
    public interface TextSizeDialogListener {
        void onTextSizeChanged(float size);
    }

    public final TextSizeDialogListener listener;

    public TextSizeDialog(TextSizeDialogListener listener) {
        this.listener = listener;
    }
}
