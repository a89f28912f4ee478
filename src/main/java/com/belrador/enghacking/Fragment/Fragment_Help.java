/*
 * Shows a help page read from the pphoc.txt asset and rendered as HTML, plus a floating button
 * whose listener receives this fragment and a new HelpDialog.
 */
package com.belrador.enghacking.Fragment;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import app.main.core.base.BaseFragment;
import app.main.core.dialog.HelpDialog;
import app.main.core.listener.HelpFabClickListener;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belrador.enghacking.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Fragment_Help extends BaseFragment {

    @BindView(R.id.txtPPHoc)
    public TextView txtPPHoc;

    @BindView(R.id.fabGet)
    public FloatingActionButton fabGet;

    @Override
    public void setUpViews(View view) {
        String everything = "";
        // The reader is closed automatically. readLine strips line ends and none are added back,
        // so lines "a" and "b" join as "ab". On an IOException the text read so far is still
        // shown, which is empty if the file failed to open.
        try (BufferedReader bufferReader = new BufferedReader(new InputStreamReader(k().getAssets().open("pphoc.txt")))) {
            String line = bufferReader.readLine();
            while (line != null) {
                everything = everything + line;
                line = bufferReader.readLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        txtPPHoc.setText(Html.fromHtml(everything));

        HelpDialog fabHelper = new HelpDialog();
        fabGet.setOnClickListener(new HelpFabClickListener(this, fabHelper));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_help;
    }
}
