/*
 * Full-screen dialog fragment where the user types a report: the send button's ClickDispatcher
 * checks the text and hands it to listener, which is reloaded from the parent fragment each time
 * onCreateView runs. Back presses and outside touches do not cancel it, and the toolbar navigation
 * click goes to DispatchClickListener.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.SendMailBindingBase;

import com.belrador.enghacking.R;

public class ReportBugsDialog extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set in onCreateView; ClickDispatcher reads the text from it and sets the error on it.
     */
    public SendMailBindingBase binding;
    public ReportSubmitListener listener;

    public ReportBugsDialog() {
    }

    /**
     * The listener is the fragment that shows this dialog on its child fragment manager, so a
     * dialog that the system re-creates takes it back from its parent.
     */
    public ReportBugsDialog(ReportSubmitListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(false);
        // Overrides any listener passed to the constructor; a parent that does not implement
        // ReportSubmitListener throws ClassCastException here.
        listener = (ReportSubmitListener) getParentFragment();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_bugs, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Send goes through ClickDispatcher action 1, which validates the text before dismissing.
        binding.sendButton.setOnClickListener(new ClickDispatcher(this));
        binding.toolbar.setNavigationOnClickListener(new DispatchClickListener(this));
        TextView title = binding.toolbar.findViewById(R.id.toolbarTitle);
        title.setText("Báo lỗi nội dung");
    }

    @Override
    public int getTheme() {
        return R.style.DialogFullscreenTheme;
    }

    public interface ReportSubmitListener {
        void onReportSubmit(String report);
    }
}
