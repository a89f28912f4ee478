package app.screen;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Tab 0 of the lesson: the unit's story in Vietnamese.
 */
public class HostFragment extends Fragment {
    public TextView contentView;
    public TextView titleView;
}
