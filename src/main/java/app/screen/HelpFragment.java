/*
 * Shows the help page, built from an HTML asset. Outside the pro flavor it also shows a button
 * that opens the upgrade dialog through ActionClickListener kind 0.
 */
package app.screen;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.belrador.enghacking.EngHackingApplication;
import com.belrador.enghacking.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.databinding.PaidStudyBindingBase;
import app.dialog.UpgradeProDialog;

public class HelpFragment extends Fragment {

    public PaidStudyBindingBase binding;

    public final static int NO_FLAG = 0;

    public HelpFragment() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        // Every line is collected here and rendered in one call after the try.
        StringBuilder myData = new StringBuilder();
        // The reader is closed when the try ends. Lines are joined with no separators, so the file
        // must hold HTML where line breaks carry no meaning.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(requireContext().getAssets().open("pphoc.txt")))) {
            String line = in.readLine();
            while (line != null) {
                myData.append(line);
                line = in.readLine();
            }
        } catch (IOException e) {
            // On a read failure the trace is printed, and whatever was read before it is still
            // shown. That is empty if the asset could not be opened.
            e.printStackTrace();
        }
        // Html.fromHtml turns the tags into styled text for the label.
        binding.label.setText(Html.fromHtml(myData.toString()));

        UpgradeProDialog dialog = new UpgradeProDialog();
        // In the pro flavor the button is hidden. Otherwise a click shows the dialog through the
        // parent fragment manager.
        if (EngHackingApplication.isProFlavor()) {
            binding.fab.setVisibility(View.GONE);
        } else {
            binding.fab.setOnClickListener(new ActionClickListener(this, dialog));
        }
    }
}
