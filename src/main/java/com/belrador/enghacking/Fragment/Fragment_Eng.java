/*
 * Shows one lesson unit in English: a heading with the unit's number and title, body text filled
 * by ConstructService, and a menu button. The body's text size is one of four dimension resources,
 * picked by an index read from the app's private preferences under this fragment's own key.
 * saveTextSize passes that same key and a new index to a helper.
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
import app.main.core.listener.EngMenuClickListener;

import butterknife.BindView;

import com.belrador.enghacking.R;

import java.util.ArrayList;

public class Fragment_Eng extends BaseFragment {

    /**
     * Supplied by whoever creates the fragment and passed on to ConstructService as given.
     */
    public LessonUnit unit;
    public ArrayList<Vocabulary> vocabList;
    public CheckBox checkBox;

    public Fragment_Eng(LessonUnit unit, ArrayList<Vocabulary> vocabList, CheckBox checkBox) {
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
        // For unit number 3 titled Greetings the heading reads "Unit 3: Greetings".
        txtNameU.setText("Unit " + unit.number + ": " + unit.title);

        // The true flag is the only argument that differs from the Vietnamese fragment's call.
        ConstructService constructService = new ConstructService(k(), txtContentU, unit, vocabList, true, checkBox);
        constructService.construct();

        // List position is the stored index, so index 0 selects text_size1 and index 2 selects
        // text_size3.
        ArrayList<Float> listTextsize = new ArrayList<Float>();
        listTextsize.add(s().getDimension(R.dimen.text_size1));
        listTextsize.add(s().getDimension(R.dimen.text_size2));
        listTextsize.add(s().getDimension(R.dimen.text_size3));
        listTextsize.add(s().getDimension(R.dimen.text_size4));
        // The stored index picks one of the sizes above; 0 when nothing is stored
        String key = x(R.string.shp_data_sizetext2);
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("EngHackingSharePreference", Context.MODE_PRIVATE);
        // A stored index outside 0 to 3 makes the list lookup throw. getDimension returns pixels,
        // so the size is set in pixels.
        txtContentU.setTextSize(TypedValue.COMPLEX_UNIT_PX, listTextsize.get(sharedPreferences != null ? sharedPreferences.getInt(key, 0) : 0));

        btnMenu.setOnClickListener(new EngMenuClickListener(this));
    }

    @Override
    public int getLayoutResId() {
        // The English fragment reuses the fragment_vie layout, so both fragments bind the same
        // view ids.
        return R.layout.fragment_vie;
    }

    /**
     * Static and given the fragment explicitly; the key must stay the one setUpViews reads, or a
     * saved size is never read back.
     */
    public static void saveTextSize(Fragment_Eng eng, int index){
        d.b.b.d.a_2.Q(eng.mContext, eng.x(R.string.shp_data_sizetext2), index);

    }
}
