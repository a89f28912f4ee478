/*
 * Shows one lesson unit's story in Vietnamese, with its name and number in the toolbar. The
 * constructor stores the unit and word list in the arguments bundle, and onCreateView always reads
 * them back from there, so a fragment the system re-creates through the empty constructor gets the
 * same data. onViewCreated loads the story, seeds the shared text size from saved preferences when
 * still unset, then follows it.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.belrador.enghacking.R;

import java.util.ArrayList;

import app.databinding.ContentBindingBase;
import app.dialog.DispatchClickListener;
import app.dialog.TextSizeDialog;
import model.LessonUnit;
import model.UnitContentLoader;
import model.VocabWord;
import viewmodel.MainViewModel;

/**
 * Tab 0 of the lesson: the unit's story in Vietnamese, in the text size the English tab sets.
 */
public class VietnameseFragment extends Fragment {
    public LessonUnit unit;
    public ArrayList<VocabWord> tempVocabList;
    public TextView contentView;
    public TextView titleView;
    public ContentBindingBase binding;
    public MainViewModel viewModel;

    public VietnameseFragment() {
        super();
    }

    /**
     * The keys myUnit and KEY_VOCAB_LIST must match the reads in onCreateView.
     */
    public VietnameseFragment(LessonUnit unit, ArrayList<VocabWord> tempVocabList) {
        super();
        this.unit = unit;
        this.tempVocabList = tempVocabList;
        Bundle args = new Bundle();
        args.putSerializable("myUnit", unit);
        args.putSerializable("KEY_VOCAB_LIST", tempVocabList);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when the fragment was built without
        // arguments.
        unit = (LessonUnit) requireArguments().getSerializable("myUnit");
        tempVocabList = (ArrayList<VocabWord>) requireArguments().getSerializable("KEY_VOCAB_LIST");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vie, container, false);
        // Scoped to the activity, so all tabs of the lesson share one text size.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        titleView = binding.nameText;
        contentView = binding.contentText;
        titleView.setText(unit.name);
        // For example a unit numbered 5 shows "Unit 5".
        binding.titleText.setText("Unit " + unit.number);
        binding.toolbar.setNavigationOnClickListener(new DispatchClickListener(this));
        // the text size and report items are the English tab's
        binding.toolbar.getMenu().clear();
        new UnitContentLoader(requireContext(), contentView, unit, tempVocabList, false).load();

        Context context = requireContext();
        // Seeds only when empty, so a size another tab already set is not overwritten; without a
        // saved value it falls back to defaultSize in sp.
        if (viewModel.textSize.getValue() == null) {
            viewModel.updateTextSize(context.getSharedPreferences("EngHackingSharePreference", Context.MODE_PRIVATE)
                    .getFloat(context.getString(R.string.shp_data_size_text), TextSizeDialog.defaultSize(context.getResources())));
        }
        // Tied to the view's lifecycle, so it stops with the view; LiveData hands over the current
        // size when the observer becomes active.
        viewModel.textSize.observe(getViewLifecycleOwner(), new TextSizeObserver(this));
    }
}
