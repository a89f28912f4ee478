/*
 * Displays a lesson unit's title, number and content, and lets the reader change text size or
 * report a content problem from the toolbar menu. The text size lives in the activity-scoped
 * MainViewModel. onViewCreated seeds it from shared preferences and observes it. The size dialog
 * calls onTextSizeChanged, which sets and saves the size, and the observer then resizes both text
 * views. Reports from the bug dialog return through onReportSubmit and are sent by email with the
 * unit in the heading.
 */
package app.screen;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.belrador.enghacking.R;

import java.util.ArrayList;

import app.databinding.ContentBindingBase;
import app.dialog.ClickDispatcher;
import app.dialog.ReportBugsDialog;
import app.dialog.TextSizeDialog;
import model.LessonUnit;
import model.UnitContentLoader;
import model.VocabWord;
import util.EmailUtils;
import viewmodel.MainViewModel;

/**
 * Shows one lesson unit's reading text. The unit and word list travel in the arguments, so a
 * fragment that the system re-creates through the no-argument constructor gets them back.
 */
public class ReadingFragment extends Fragment implements Toolbar.OnMenuItemClickListener, TextSizeDialog.TextSizeDialogListener, ReportBugsDialog.ReportSubmitListener {
    public LessonUnit unit;
    public ArrayList<VocabWord> tempVocabList;
    public TextView titleView;
    public TextView contentView;
    public ContentBindingBase binding;
    public MainViewModel viewModel;

    public final static int NO_FLAG = 0;

    public ReadingFragment() {
        super();
    }

    public ReadingFragment(LessonUnit unit, ArrayList<VocabWord> tempVocabList) {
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
        // requireArguments throws if no arguments were set. The fields the constructor set are
        // overwritten with the values read back.
        unit = (LessonUnit) requireArguments().getSerializable("myUnit");
        tempVocabList = (ArrayList<VocabWord>) requireArguments().getSerializable("KEY_VOCAB_LIST");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vie,
                container, false);
        // The view model is scoped to the activity, so text size changes are shared
        // with anything else that uses the same owner.
        viewModel = new ViewModelProvider(requireActivity()).
                get(MainViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        titleView = binding.nameText;
        contentView = binding.contentText;
        titleView.setText(unit.name);
        // For unit number 3 the header reads "Unit 3".
        String unitTitle = "Unit " + unit.number;
        binding.titleText.setText(unitTitle);
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this));
        // Loading the content is left to UnitContentLoader, which gets the content view, the unit
        // and the word list.
        new UnitContentLoader(requireContext(), contentView, unit, tempVocabList, true).load();

        // Saved text size, falling back to the default dimension; both in sp, as setTextSize reads
        // them
        Context context = requireContext();
        String key = context.getString(R.string.shp_data_size_text);
        float defaultSize = TextSizeDialog.defaultSize(context.getResources());
        SharedPreferences preferences = context.getSharedPreferences("EngHackingSharePreference", Context.MODE_PRIVATE);
        // The saved size, or the default when none is stored, goes to the view model before the
        // observer below is attached.
        viewModel.updateTextSize(preferences != null ? preferences.getFloat(key, defaultSize) : defaultSize);

        // The observer is tied to the view lifecycle, so it stops with this view. The title is
        // drawn at 1.2 times the body size: a 15 sp body gives an 18 sp title.
        viewModel.textSize.observe(getViewLifecycleOwner(), size -> {
            contentView.setTextSize(size);
            titleView.setTextSize(1.2f * size);
        });


        // Menu clicks go to onMenuItemClick below.
        binding.toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public void onReportSubmit(String report) {
        String nameUnit = "Unit " + unit.number;
        String nameLesson = unit.name;
        // For unit 3 named Greetings, the heading is "[Unit 3 - Greetings]" plus a newline, and
        // the report text follows it in the body.
        String heading = String.format("[%s - %s]\n", nameUnit, nameLesson);
        EmailUtils.sendEmail(requireContext(), heading + report,
                "B\u00e1o c\u00e1o n\u1ed9i dung");
    }

    @Override
    public void onTextSizeChanged(float size) {
        // setValue must run on the main thread. It notifies the observer from onViewCreated, which
        // resizes both views at once.
        viewModel.textSize.setValue(size);
        // The size is saved under the same file and key that onViewCreated reads, so it carries
        // over to the next time the fragment opens. apply writes in the background.
        requireContext().getSharedPreferences("EngHackingSharePreference", Context.MODE_PRIVATE).edit()
                .putFloat(getString(R.string.shp_data_size_text), size).apply();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_text_size) {
            // The dialogs use the child fragment manager and get this fragment as their listener,
            // so their results return through onTextSizeChanged and onReportSubmit.
            new TextSizeDialog(this).
                    show(getChildFragmentManager(), "text_size_dialog");
        } else if (item.getItemId() == R.id.menu_report_bugs) {
            new ReportBugsDialog(this).
                    show(getChildFragmentManager(), "report");
        }
        // Returning true marks every item as handled, including ids that neither branch matches.
        return true;
    }
}
