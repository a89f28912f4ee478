/*
 * Shows the units of one part in a vertical list, marks each unit's favourite flag from shared
 * preferences, and titles the screen by part type. setUpViews takes the part id from the launching
 * Intent, loads that part's units through UnitRepository, applies stored favourites, then builds
 * the UnitAdapter over the list. onResume reads the flags into the same list again, so favourites
 * changed on other screens show when the user comes back. The llListAll row opens
 * ListAllVocaActivity with the same part id. Both methods read the first 30 units, so a part must
 * have at least that many.
 */
package com.belrador.enghacking.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.t.b.l;

import butterknife.BindView;

import com.belrador.enghacking.R;

import app.core.main.data.UnitRepository;
import app.core.main.listener.BackClickListener;
import app.core.main.listener.OpenAllVocaListener;
import app.core.main.model.Unit;
import app.core.main.adapter.UnitAdapter;
import app.core.main.base.BaseActivity;

import java.util.ArrayList;

public class Activity_ListUnit extends BaseActivity {

    @BindView(R.id.rvListUnit)
    public RecyclerView rvListUnit;
    @BindView(R.id.txtNamePart)
    public TextView txtNamePart;
    @BindView(R.id.btnBack)
    public ImageButton btnBack;
    @BindView(R.id.llListAll)
    public LinearLayout llListAll;

    public ArrayList<Unit> unitList;
    public UnitAdapter unitAdapter;
    /**
     * Defaults to 1 when the Intent has no part id extra. It is also passed on to
     * ListAllVocaActivity under the same key.
     */
    public int partId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_unit;
    }

    @Override
    public void onResume() {
        super.onResume();

        SharedPreferences sharedPreferences = getSharedPreferences(
                getString(R.string.shp_name_file_save_fav_unit),
                Context.MODE_PRIVATE
        );

        // Each key is the favourite prefix string followed by the unit id, so unit 7 is stored
        // under the prefix plus "7". A key that was never saved reads as false.
        for (int i = 0; i < 30; i++) {
            boolean favourite = sharedPreferences.getBoolean(
                    getString(R.string.shp_data_fav_unit) + unitList.get(i).unitId,
                    false
            );
            // The flag is set either way on resume so that unfavouriting a unit on another screen
            // clears it here too.
            unitList.get(i).isFavourite = favourite;
        }
        // Runs once, after all 30 flags have been written.
        unitAdapter.a.b();
    }

    @Override
    public void setUpViews() {
        // Fade in/out transition
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        // Nhận Intent
        Intent intent = getIntent();
        partId = intent.getIntExtra(getResources().getString(R.string.id_part), 1);
        // Nhận danh sách unit
        unitList = UnitRepository.getInstance(getApplicationContext()).getUnitsByPart(partId);
        // Read from SharePreferences
        SharedPreferences sharedPreferences = getSharedPreferences(
                getString(R.string.shp_name_file_save_fav_unit),
                Context.MODE_PRIVATE
        );

        for (int i = 0; i < 30; i++) {
            boolean favourite = sharedPreferences.getBoolean(
                    getString(R.string.shp_data_fav_unit) + unitList.get(i).unitId,
                    false
            );
            // Only true values are copied here, so units whose key is missing or false keep the
            // flag the repository set. onResume, by contrast, writes the flag both ways.
            if (favourite == true) {
                unitList.get(i).isFavourite = true;
            }
        }
        // Vertical Layout
        LinearLayoutManager manager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        // Set Layout cho RecyclerView
        rvListUnit.setLayoutManager(manager);
        // Adds a divider decoration with vertical orientation, so dividers fall between rows.
        rvListUnit.g(new l(this, LinearLayoutManager.VERTICAL));
        // Khởi tạo Adapter
        unitAdapter = new UnitAdapter(this, unitList, null);
        // Set Adapter cho RecyclerView
        rvListUnit.setAdapter(unitAdapter);
        // Bắt sự kiện người dùng muốn trở về
        btnBack.setOnClickListener(new BackClickListener(Activity_ListUnit.this));
        // Hiển thị tên Part Unit đang mở
        switch (unitList.get(0).partType) {
            // Part types 1 to 6 select the matching skill name. Any other value matches no case,
            // and the title keeps its layout text. The type is read from the first unit, so the
            // list must not be empty.
            case 1:
                txtNamePart.setText(getResources().getString(R.string.name_skill_1));
                break;
            case 2:
                txtNamePart.setText(getResources().getString(R.string.name_skill_2));
                break;
            case 3:
                txtNamePart.setText(getResources().getString(R.string.name_skill_3));
                break;
            case 4:
                txtNamePart.setText(getResources().getString(R.string.name_skill_4));
                break;
            case 5:
                txtNamePart.setText(getResources().getString(R.string.name_skill_5));
                break;
            case 6:
                txtNamePart.setText(getResources().getString(R.string.name_skill_6));
                break;
        }

        // Uses the same key string that setUpViews reads the part id with.
        Intent intent2All = new Intent(Activity_ListUnit.this, ListAllVocaActivity.class);
        intent2All.putExtra(getString(R.string.id_part), partId);
        llListAll.setOnClickListener(new OpenAllVocaListener(this, intent2All));
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Applies the fade again after resuming, so returning to this screen uses the same
        // transition as opening it.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
