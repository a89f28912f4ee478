/*
 * Supplies ViewPager pages for intro screens, filling one page per item with its title,
 * description and image. instantiateItem adds the page to the container and destroyItem removes
 * it. The page view itself is the key object the pager tracks between those calls.
 */
package app.vocab.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.belrador.enghacking.R;

import java.util.List;

import model.IntroItem;

/**
 * Onboarding pages: one layout_screen page per item, in list order; the list must be non-null.
 */
public class IntroAdapter extends PagerAdapter {

  public List<IntroItem> items;
  public Context context;

  public IntroAdapter(Context context, List<IntroItem> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    // Inflated with attachToRoot false so the page is attached exactly once, by the addView below.
    View page = LayoutInflater.from(context).inflate(R.layout.layout_screen, container, false);
    IntroItem item = items.get(position);
    ((TextView) page.findViewById(R.id.intro_title)).setText(item.title);
    ((TextView) page.findViewById(R.id.intro_description)).setText(item.description);
    ((ImageView) page.findViewById(R.id.intro_img)).setImageResource(item.imageRes);
    // The pager does not attach returned pages itself, so without this the page would never
    // appear.
    container.addView(page);
    return page;
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    // Holds because instantiateItem returns the page view itself as its key object.
    return view == object;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    // Object is the view that instantiateItem returned and added, so it can be removed directly.
    container.removeView((View) object);
  }
}
