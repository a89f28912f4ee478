/*
 * Restores the word list from the arguments in onCreateView while the layout is inflated. Then
 * onViewCreated connects the recycler view to a vertical layout manager, a divider, and a
 * VocabularyAdapter that receives the context and that list.
 */
package app.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrador.enghacking.R;

import java.util.ArrayList;

import app.vocab.ui.VocabularyAdapter;
import app.databinding.BaseRecyclerBinding;
import model.VocabWord;

/**
 * Lists the vocabulary words vertically, with dividers between rows. The words travel in the
 * arguments, so a fragment that the system re-creates through the no-argument constructor gets
 * them back.
 */
public class VocabularyFragment extends Fragment {

    public BaseRecyclerBinding binding;

    public ArrayList<VocabWord> vocabList;

    public RecyclerView recyclerView;

    public VocabularyFragment() {
        super();
    }

    public VocabularyFragment(ArrayList<VocabWord> vocabList) {
        super();
        this.vocabList = vocabList;
        Bundle args = new Bundle();
        args.putSerializable("KEY_VOCAB_LIST", vocabList);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // requireArguments throws if no arguments were set, and the value read here replaces what
        // the constructor stored.
        vocabList = (ArrayList<VocabWord>) requireArguments().getSerializable("KEY_VOCAB_LIST");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vocabulary,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        LinearLayoutManager llm = new LinearLayoutManager(requireContext(),
                RecyclerView.VERTICAL, false);
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(llm);
        // Taking the orientation from the layout manager keeps the dividers in line with the row
        // direction.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), llm.getOrientation());
        // Each view creation inflates a new binding, so each recycler view gets the divider once
        // and dividers do not stack up.
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter gets the list restored from the arguments, so a re-created fragment shows
        // the same words.
        VocabularyAdapter adapter = new VocabularyAdapter(requireContext(), vocabList);
        recyclerView.setAdapter(adapter);
    }


}
