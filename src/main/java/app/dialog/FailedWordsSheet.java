/*
 * Bottom sheet listing the words the user got wrong, one styled row per word. The list is kept in
 * the arguments so setupDialog can restore it after recreation; setupDialog inflates the layout,
 * wires the close button to dismiss the dialog through DispatchClickListener, and appends a
 * numbered row for each word.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belrador.enghacking.R;

import java.util.ArrayList;

import model.VocabWord;

public class FailedWordsSheet extends BottomSheetDialogFragment {

    public ArrayList<VocabWord> words;

    public FailedWordsSheet() {
    }

    @SuppressLint("ValidFragment")
    public FailedWordsSheet(ArrayList<VocabWord> vocabList) {
        this.words = vocabList;
        Bundle args = new Bundle();
        args.putSerializable("arrVocaFailed", vocabList);
        setArguments(args);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        words = (ArrayList<VocabWord>) requireArguments().getSerializable("arrVocaFailed");
        View contentView = View
                .inflate(getContext(), R.layout.dialog_view_failed_word, null);

        ImageButton btnDel = (ImageButton) contentView.findViewById(R.id.btnCloseDialog);
        LinearLayout linearDict = (LinearLayout) contentView.findViewById(R.id.layout_dialog_view_failed_word);
        // Uses the Dialog constructor, tag 0, so a click simply dismisses this sheet's dialog.
        btnDel.setOnClickListener(new DispatchClickListener(dialog));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One LayoutParams object is shared by every row, so all rows get the same 30 px side and
        // 10 px vertical margins.
        params.setMargins(30, 10, 30, 10);

        for (int i = 0, length = words.size(); i < length; i++) {
            TextView row = new TextView(getContext());
            String first = this.words.get(i).word;
            // Upper-cases only the first character, e.g. "apple" becomes "Apple"; an empty word
            // would make charAt(0) throw.
            String word = (first.toUpperCase().charAt(0) + first.substring(1, first.length()));
            row.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            // Rows are numbered from 1, e.g. "1. Apple: ..." in bold, with the word type on a
            // second, indented line in italics.
            row.setText(Html.fromHtml((i+1) + ". <strong>" + word + "</strong>: " + this.words.get(i).meaning +
                    "<br>&nbsp;&nbsp;&ensp;<i><body text=\"#ccc\">" + this.words.get(i).wordType + "</body></i>"));
            row.setTextSize(20);
            row.setPadding(20, 20, 20, 20);
            row.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            row.setElevation(5);
            row.setLayoutParams(params);
            linearDict.addView(row);
        }

        dialog.setContentView(contentView);
    }
}
