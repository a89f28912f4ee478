/*
 * Shows the units of one part as a vertical list with dividers. The units are loaded from the
 * database by the part id passed in the intent, and each unit's favourite flag is overlaid from a
 * private preferences file. The header title comes from the skill of the first unit, and tapping
 * the all-vocabulary row opens ListAllVocaActivity for the same part. onResume reloads the
 * favourite flags and refreshes the adapter, so changes made on other screens show up on return.
 */
package com.belrador.enghacking.view.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrador.enghacking.R;

import app.vocab.ui.UnitListAdapter;
import app.ui.callbacks.ListUnitStartClickListener;
import database.DatabaseManager;
import app.databinding.UnitListBaseBinding;
import app.dialog.ClickDispatcher;
import model.LessonUnit;

import java.util.ArrayList;

public class ListUnitActivity extends AppCompatActivity {

    public RecyclerView unitList;
    public UnitListAdapter unitAdapter;
    public static final int DEFAULT_PART = 0;
    public ArrayList<LessonUnit> units;
    public int partId;
    public ImageButton backButton;
    public TextView skillTitle;
    public LinearLayout vocaLayout;
    public UnitListBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_unit);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        Intent receiveIntent = getIntent();
        // Without the extra, the part id falls back to DEFAULT_PART + 1, which is part 1.
        partId = receiveIntent.getIntExtra(getResources().getString(R.string.id_part), DEFAULT_PART+1);
        units = DatabaseManager.getInstance(getApplicationContext()).getUnitsByPart(partId);
        SharedPreferences checkSave = getSharedPreferences(getString(R.string.shp_name_file_save_fav_unit), MODE_PRIVATE);

        // Reads the flag for the first 30 units. The key is the shp_data_fav_unit string followed
        // by the unit id, so a unit with id 12 is looked up as that string plus 12.
        for(int i=0; i<30; i++)
        {
            boolean favorite = checkSave.getBoolean(getString(R.string.shp_data_fav_unit) + units.get(i).id, false);
            // Only true values are copied here, so a flag the unit already carries is never
            // cleared in onCreate.
            if(favorite)
                units.get(i).favourite=favorite;
        }

        unitList = binding.rvListUnit;
        skillTitle = binding.txtNamePart;
        backButton = binding.btnBack;
        vocaLayout = binding.llListAll;

        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(
                ListUnitActivity.this, LinearLayoutManager.VERTICAL, false);
        unitList.setLayoutManager(verticalLayoutManager);
        unitList.addItemDecoration(new DividerItemDecoration(ListUnitActivity.this, DividerItemDecoration.VERTICAL));

        unitAdapter = new UnitListAdapter(ListUnitActivity.this, units, null);
        unitList.setAdapter(unitAdapter);

        backButton.setOnClickListener(new ClickDispatcher(this));

        // Skill values 1 to 6 pick the matching title string; any other value leaves the title
        // from the layout. units must be non-empty for get(0).
        switch (units.get(0).skill){
        case 1:
            skillTitle.setText(getResources().getString(R.string.name_skill_1));
            break;
        case 2:
            skillTitle.setText(getResources().getString(R.string.name_skill_2));
            break;
        case 3:
            skillTitle.setText(getResources().getString(R.string.name_skill_3));
            break;
        case 4:
            skillTitle.setText(getResources().getString(R.string.name_skill_4));
            break;
        case 5:
            skillTitle.setText(getResources().getString(R.string.name_skill_5));
            break;
        case 6:
            skillTitle.setText(getResources().getString(R.string.name_skill_6));
            break;
        }

        // The part id is forwarded under the same key it was read from.
        Intent intent2 = new Intent (ListUnitActivity.this, ListAllVocaActivity.class);
        intent2.putExtra(getString(R.string.id_part),partId );
        vocaLayout.setOnClickListener(new ListUnitStartClickListener(this, intent2));
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Repeats the fade transition when the activity comes back to the front, not only on first
        // open.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences checkSave = getSharedPreferences(getString(R.string.shp_name_file_save_fav_unit), MODE_PRIVATE);

        // Unlike onCreate, this writes both true and false, so a favourite removed on another
        // screen is cleared before the adapter redraws.
        for(int i=0; i<30; i++)
        {
            boolean favorite = checkSave.getBoolean(getString(R.string.shp_data_fav_unit) + units.get(i).id, false);
            units.get(i).favourite=(favorite);
        }
        unitAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

}
