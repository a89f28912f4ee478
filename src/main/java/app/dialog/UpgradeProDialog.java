/*
 * Dialog offering the pro edition: onCreateDialog builds a plain cancelable Dialog from
 * dialog_upgrade_pro, makes its window background transparent and wires its views. The back image
 * gets a DispatchClickListener, the upgrade button dismisses and opens the pro app's store
 * listing, and the price label is filled from HTML markup.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.belrador.enghacking.R;

public class UpgradeProDialog extends DialogFragment {
    public static final int DEFAULT_CODE = 0;
    /**
     * The dialog built by onCreateDialog and returned to the fragment as its dialog.
     */
    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_upgrade_pro);

        Window window = dialog.getWindow();
        // A transparent window background lets only the layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        ((ImageView) dialog.findViewById(R.id.imgBack)).setOnClickListener(new DispatchClickListener(this));
        ((Button) dialog.findViewById(R.id.btnUpgrade)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so it closes whether or not a store activity
                // opens; if the web fallback also finds no activity, that second
                // ActivityNotFoundException is not caught.
                dismiss();
                Fragment fragment = UpgradeProDialog.this;
                // Open the store app; fall back to the web store page when it is missing.
                try {
                    Uri uri = Uri.parse("market://details?id=com.sampledev.enghacking_pro");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=com.sampledev.enghacking_pro");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    fragment.startActivity(intent);
                }
            }
        });
        ((TextView) dialog.findViewById(R.id.txtPriceUndiscount)).setText(Html.fromHtml("Giá gốc: <del>100.000VNĐ</del>"));
        return dialog;
    }
}
