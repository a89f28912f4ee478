/*
 * Lists the given vocabulary in a vertical RecyclerView with divider lines between rows, handing
 * the list and the checkbox to a VocabularyAdapter that draws each row.
 */
package com.belrador.enghacking.Fragment;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.core.adapter.VocabularyAdapter;
import app.main.core.base.BaseFragment;
import app.main.core.helper.Vocabulary;

import butterknife.BindView;

import com.belrador.enghacking.R;

import java.util.ArrayList;

public class Fragment_Vocabulary extends BaseFragment {

    public ArrayList<Vocabulary> vocabList;
    public CheckBox checkBox;

    @BindView(R.id.rvVocabulary)
    public RecyclerView rvVocab;

    public Fragment_Vocabulary(ArrayList<Vocabulary> vocabList, CheckBox checkBox) {
        this.vocabList = vocabList;
        this.checkBox = checkBox;
    }

    @Override
    public void setUpViews(View view) {

        // With reverseLayout false, the first vocabulary item sits at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(k(), RecyclerView.VERTICAL, false);
        rvVocab.setLayoutManager(layoutManager);

        // The divider takes its orientation from the layout manager, so it is built after the
        // manager and follows any change to the orientation chosen above.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                k(), layoutManager.getOrientation());
        rvVocab.addItemDecoration(dividerItemDecoration);

        VocabularyAdapter adapter = new VocabularyAdapter(k(), vocabList, checkBox);

        rvVocab.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_vocabulary;
    }
}
