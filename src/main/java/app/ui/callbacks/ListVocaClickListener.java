/*
 * Opens a ChooseGameDialogFragment over a word list fixed at construction whenever the bound view
 * is clicked.
 */
package app.ui.callbacks;

import android.view.View;

import app.dialog.ChooseGameDialogFragment;

import com.belrador.enghacking.view.Activity.ListAllVocaActivity;

import java.util.List;

import model.VocabWord;

public final class ListVocaClickListener implements View.OnClickListener {
    private final ListAllVocaActivity activity;
    private final List<VocabWord> list;

    public ListVocaClickListener(ListAllVocaActivity activity, List<VocabWord> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on each click over the same list object, then shown through the
        // activity's support fragment manager under the dialog's own tag.
        ChooseGameDialogFragment dialog = new ChooseGameDialogFragment(list);
        dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
    }
}
