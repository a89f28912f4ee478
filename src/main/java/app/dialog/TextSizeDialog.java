package app.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.belrador.enghacking.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.SeekBarDialogBindingBase;
import viewmodel.MainViewModel;

/**
 * Bottom sheet with a seek bar that changes the reading text size.
 */
public class TextSizeDialog extends BottomSheetDialogFragment implements SeekBar.OnSeekBarChangeListener {
    /**
     * Sizes are in sp. The seek bar runs 0..24, and progress p means size MIN_SIZE + p, so 0 is 12
     * and 24 is 36.
     */
    public static final int MIN_SIZE = 12;
    public static final int MAX_SIZE = 36;

    /** Told each time the user picks a new text size. */
    public interface TextSizeDialogListener {
        void onTextSizeChanged(float size);
    }

    public TextSizeDialogListener listener;
    public SeekBarDialogBindingBase binding;

    /** The default story text size in sp, the unit that setTextSize and the seek bar use. */
    public static float defaultSize(Resources resources) {
        return resources.getDimension(R.dimen.text_size_default) / resources.getDisplayMetrics().scaledDensity;
    }

    public TextSizeDialog() {
    }

    /**
     * The listener is the fragment that shows this dialog on its child fragment manager, so a
     * dialog that the system re-creates takes it back from its parent.
     */
    public TextSizeDialog(TextSizeDialogListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The listener passed to the constructor is always replaced here by the parent fragment.
        // The parent must implement TextSizeDialogListener, or this cast throws.
        listener = (TextSizeDialogListener) getParentFragment();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_text_size_change_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Float size = new ViewModelProvider(requireActivity()).get(MainViewModel.class).textSize.getValue();
        // With no stored size, the default in sp is truncated. Otherwise the stored size is
        // rounded, so 17.6 becomes 18.
        int current = size == null ? (int) defaultSize(getResources()) : Math.round(size);
        binding.seekBar.setMax(MAX_SIZE - MIN_SIZE);
        // Clamped into the bar's range: a size of 40 gives progress 24 (36), and 8 gives progress
        // 0 (12).
        binding.seekBar.setProgress(Math.max(0, Math.min(MAX_SIZE, current) - MIN_SIZE));
        // The indicator reads the progress back, so it shows the clamped size rather than the
        // stored one.
        binding.indicatorText.setText(String.valueOf(MIN_SIZE + binding.seekBar.getProgress()));
        // This is attached after setProgress, so the initial position is not reported to the
        // listener as a change.
        binding.seekBar.setOnSeekBarChangeListener(this);
        binding.closeImage.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        binding.indicatorText.setText(String.valueOf(MIN_SIZE + progress));
        // This fires for every change, whether from the user or from code, because fromUser is not
        // checked.
        listener.onTextSizeChanged(MIN_SIZE + progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
