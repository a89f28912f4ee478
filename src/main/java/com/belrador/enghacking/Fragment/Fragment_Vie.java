/*
 * Shows one lesson unit in Vietnamese, in the same way as the English fragment: a heading, body
 * text built by ConstructService with its flag set to false, and a menu button. The body text size
 * comes from a four-entry dimension list indexed by a preference stored under the
 * shp_data_sizetext1 key, separate from the English fragment's key, so each language keeps its own
 * size. saveTextSize is an instance method here and writes under that same key.
 */
package com.belrador.enghacking.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import app.main.core.base.BaseFragment;
import app.main.core.helper.ConstructService;
import app.main.core.helper.LessonUnit;
import app.main.core.helper.Vocabulary;
import app.main.core.listener.VieMenuClickListener;

import butterknife.BindView;

import com.belrador.enghacking.R;

import java.util.ArrayList;

public class Fragment_Vie extends BaseFragment {

    public LessonUnit unit;
    public ArrayList<Vocabulary> vocabList;
    public CheckBox checkBox;

    public Fragment_Vie(LessonUnit unit, ArrayList<Vocabulary> vocabList, CheckBox checkBox) {
        this.unit = unit;
        this.vocabList = vocabList;
        this.checkBox = checkBox;
    }

    @BindView(R.id.txtNameU)
    public TextView txtNameU;

    @BindView(R.id.txtContentU)
    public TextView txtContentU;

    @BindView(R.id.btnMenu)
    public ImageButton btnMenu;

    @Override
    public void setUpViews(View view) {
        // For unit number 3 titled Greetings the heading reads "Bài 3: Greetings".
        txtNameU.setText("Bài " + unit.number + ": " + unit.title);
        ConstructService constructService = new ConstructService(k(), txtContentU, unit, vocabList, false, checkBox);
        constructService.construct();
        // Position in this list is the stored index: 0 selects text_size1 and 3 selects
        // text_size4.
        ArrayList<Float> listTextsize = new ArrayList<Float>();
        listTextsize.add(s().getDimension(R.dimen.text_size1));
        listTextsize.add(s().getDimension(R.dimen.text_size2));
        listTextsize.add(s().getDimension(R.dimen.text_size3));
        listTextsize.add(s().getDimension(R.dimen.text_size4));
        // The stored index picks one of the sizes above; 0 when nothing is stored
        String key = x(R.string.shp_data_sizetext1);
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("EngHackingSharePreference", Context.MODE_PRIVATE);
        // A stored index outside 0 to 3 makes the list lookup throw. getDimension returns pixels,
        // so the size is set in pixels.
        txtContentU.setTextSize(TypedValue.COMPLEX_UNIT_PX, listTextsize.get(sharedPreferences != null ? sharedPreferences.getInt(key, 0) : 0));
        btnMenu.setOnClickListener(new VieMenuClickListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_vie;
    }

    /**
     * Must use the key that setUpViews reads, or a saved size would not be applied the next time
     * the views are set up.
     */
    public final void saveTextSize(int index){
        d.b.b.d.a_2.Q(mContext, x(R.string.shp_data_sizetext1), index);
    }
}
