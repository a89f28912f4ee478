package app.vocab.ui;

import android.content.Context;

import java.util.List;

import model.IntroItem;

/**
 * Item count comes from the list given to the constructor; the list must be non-null.
 */
public class ContextItemAdapter extends o1.a_2 {

  public List<IntroItem> items;
  public Context context;

  public ContextItemAdapter(Context context, List<IntroItem> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public int a() {
    return items.size();
  }
}
