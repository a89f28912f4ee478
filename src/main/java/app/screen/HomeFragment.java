/*
 * Inflates the home layout and gives its six buttons listeners built from this fragment and an
 * index 0, 1 or 2, in odd and even pairs. startLevel puts the part number into an Intent for
 * ListUnitActivity and passes it to AdClosedListener, which InterstitialAds.show calls once the
 * loaded ad closes, or at once when no ad is ready.
 */
package app.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.belrador.enghacking.R;
import com.belrador.enghacking.view.Activity.ListUnitActivity;

import app.ads.InterstitialAds;
import app.databinding.AdsBindingBase;

/**
 * Home: six part buttons; a part opens its unit list after the interstitial.
 */
public class HomeFragment extends Fragment {

    public AdsBindingBase binding;
    public Context context;

    public HomeFragment() {
        super();
    }

    /**
     * Only this constructor sets context; a fragment the system re-creates uses the empty one and
     * leaves it null.
     */
    public HomeFragment(Context context) {
        super();
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_homepage, container, false);
        // Each pair of buttons shares an index and differs only in listener type.
        binding.btn1.setOnClickListener(new OddLevelClickListener(this, 0));
        binding.btn2.setOnClickListener(new EvenLevelClickListener(this, 0));
        binding.btn3.setOnClickListener(new OddLevelClickListener(this, 1));
        binding.btn4.setOnClickListener(new EvenLevelClickListener(this, 1));
        binding.btn5.setOnClickListener(new OddLevelClickListener(this, 2));
        binding.btn6.setOnClickListener(new EvenLevelClickListener(this, 2));
        return binding.getRoot();
    }

    /** Opens the unit list of part {@code level} (1..6). */
    public void startLevel(int level) {
        Intent intent = new Intent(requireContext(), ListUnitActivity.class);
        // The extra's key is a string resource, so the receiving screen must read it under the
        // same resource.
        intent.putExtra(getString(R.string.id_part), level);
        InterstitialAds.show(requireActivity(), new AdClosedListener(this, intent));
    }
}
