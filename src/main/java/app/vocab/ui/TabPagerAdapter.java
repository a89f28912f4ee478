/*
 * Serves ViewPager2 pages from the fragments list. The page count is the list size, and each
 * position returns the fragment stored there rather than a new one.
 */
package app.vocab.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentStateAdapter {
  public final List<Fragment> fragments = new ArrayList<>();

  public TabPagerAdapter(FragmentActivity activity) {
    super(activity);
  }

  @Override
  public Fragment createFragment(int position) {
    return fragments.get(position);
  }

  @Override
  public int getItemCount() {
    return fragments.size();
  }
}
