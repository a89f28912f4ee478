/*
 * Plays one unit's audio and shows its lessons in a four-page ViewPager linked to a bottom
 * navigation bar. setUpViews reads the Unit from the Intent bundle and fetches vocabulary for this
 * unit and the next one. It then prepares a MediaPlayer from the unit's audio URL and attaches
 * listener objects for playback, favourites, page changes and navigation, each holding this
 * activity. The favourite flag uses the same preferences file and key scheme as the unit list
 * screen. onPause pauses the player and onDestroy releases it, so the activity owns the player for
 * its whole life.
 */
package com.belrador.enghacking.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belrador.enghacking.Fragment.Fragment_Eng;
import com.belrador.enghacking.Fragment.Fragment_Games;
import com.belrador.enghacking.Fragment.Fragment_Vie;
import com.belrador.enghacking.Fragment.Fragment_Vocabulary;
import com.belrador.enghacking.R;
import com.skyfishjy.library.RippleBackground;

import app.core.main.data.UnitRepository;
import app.core.main.listener.CompletionListener;
import app.core.main.listener.FallbackPreparedListener;
import app.core.main.listener.FastForwardListener;
import app.core.main.listener.FastRewindListener;
import app.core.main.listener.FavouriteCheckedListener;
import app.core.main.listener.FavouriteListener;
import app.core.main.listener.NavItemSelectedListener;
import app.core.main.listener.PagerPageChangeListener;
import app.core.main.listener.PlayCheckedListener;
import app.core.main.listener.PreparedListener;
import app.core.main.listener.ReplayListener;
import app.core.main.model.Unit;
import app.core.main.model.Vocab;
import app.core.main.UnitPagerAdapter;
import app.core.main.base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;

public class Activity_MainContent extends BaseActivity {

    @BindView(R.id.btnPlayAudio)
    public CheckBox btnPlayAudio;
    @BindView(R.id.cbFavourite)
    public CheckBox cbFavourite;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.btnFastRewindPrev)
    public ImageButton btnFastRewindPrev;
    @BindView(R.id.btnFastRewindNext)
    public ImageButton btnFastRewindNext;
    @BindView(R.id.btnReplay)
    public ImageButton btnReplay;
    @BindView(R.id.nav_view)
    public BottomNavigationView bottomNavigationView;

    public UnitPagerAdapter pagerAdapter;
    public MenuItem selectedMenuItem;
    /**
     * Page index from 0 to 3, in the order the fragments are added. It defaults to 1 when the
     * Intent has no value.
     */
    public int startPosition;
    public Unit unit = new Unit();
    public ArrayList<Vocab> unitVocabList;
    public ArrayList<Vocab> nextUnitVocabList;
    /**
     * Created in setUpViews, then released and set to null in onDestroy. onPause calls pause on
     * it, so it must exist by then.
     */
    public MediaPlayer mediaPlayer = null;
    public String unitIdExtraKey = "ID_UNIT_SEND";

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_content;
    }

    @Override
    public void setUpViews() {
        // Fade in/out transition
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        final float sizeSmall = getResources().getDimension(R.dimen.text_size2);

        // Lấy Intent gửi đến đây
        Intent intent = getIntent();
        // Đọc Bundle
        Bundle bundle = intent.getBundleExtra("BUNDLE");
        intent.getIntExtra(unitIdExtraKey, 0);
        // Đọc dữ liệu từ Intent ra một biến kiểu Object
        unit = (Unit) bundle.getSerializable("myUnit");
        startPosition = intent.getIntExtra(getResources().getString(R.string.intent_put_from_listunit),1);

        // Khởi tạo dữ liệu
        unitVocabList = new ArrayList<>();
        nextUnitVocabList = new ArrayList<>();

        // Nhận dữ liệu
        unitVocabList = UnitRepository.getInstance(getApplicationContext()).getVocabList(unit.unitId);
        // The next unit id wraps modulo 29. For example, unit 3 gives 4, and unit 28 gives (28 +
        // 1) % 29 = 0.
        nextUnitVocabList = UnitRepository.getInstance(getApplicationContext()).getVocabList((unit.unitId + 1) % 29);

        // Khởi tạo Media Player
        mediaPlayer = new MediaPlayer();
        // Nguồn dẫn Audio
        String url = unit.audioUrl;

        // On IOException neither the listener is set nor preparation started.
        try {
            // Cho media player biết nguồn
            mediaPlayer.setDataSource(url);
            // Khai báo kiểu Audio
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Bắt sự kiện khi đã sẵn sàng phát
            mediaPlayer.setOnPreparedListener(new PreparedListener(this));
            // prepareAsync returns at once, and PreparedListener is notified when the audio is
            // ready to play.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (mediaPlayer != null) {
            final RippleBackground rippleBackground = (RippleBackground) findViewById(R.id.content);
            // Each control gets its own listener object holding this activity. The fast-forward
            // listener also gets the duration read at this point.
            mediaPlayer.setOnCompletionListener(new CompletionListener(this));
            btnPlayAudio.setOnCheckedChangeListener(new PlayCheckedListener(this, rippleBackground));
            // Tổng thời lượng
            int duration = mediaPlayer.getDuration();
            // Tua nhanh
            btnFastRewindNext.setOnClickListener(new FastForwardListener(this, duration));
            // Tua lại
            btnFastRewindPrev.setOnClickListener(new FastRewindListener(this));
            // Replay
            btnReplay.setOnClickListener(new ReplayListener(this));
            // FAVORITE
            cbFavourite.setOnCheckedChangeListener(new FavouriteCheckedListener(Activity_MainContent.this));
        } else {
            try {
                // Cho media player biết nguồn
                mediaPlayer.setDataSource(url);
                // Khai báo kiểu Audio
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Bắt sự kiện khi đã sẵn sàng phát
                mediaPlayer.setOnPreparedListener(new FallbackPreparedListener(this));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Read Favorite from SharePreferences
        int unitNumber = unit.unitId;
        SharedPreferences sharedPreferences = getSharedPreferences(
                getString(R.string.shp_name_file_save_fav_unit),
                Context.MODE_PRIVATE
        );

        // The key is the favourite prefix plus the unit id, so unit 12 reads the prefix plus "12".
        // A missing key counts as not favourite.
        boolean favourite = sharedPreferences.getBoolean(
                getString(R.string.shp_data_fav_unit) + unitNumber,
                false
        );
        // The saved state is applied before FavouriteListener is attached below, so restoring the
        // checkbox never reaches FavouriteListener. A CheckBox holds one change listener, so
        // attaching FavouriteListener replaces the FavouriteCheckedListener set earlier.
        cbFavourite.setChecked(favourite);
        // CHECKBOX FAVOURITE
        cbFavourite.setOnCheckedChangeListener(new FavouriteListener(this, unitNumber));
        // BOTTOM NAVIGATION
        bottomNavigationView.setOnNavigationItemSelectedListener(new NavItemSelectedListener(this));

        // PAGER LISTENER
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The pager listener is appended to a list rather than set, so listeners added elsewhere
        // stay in place.
        PagerPageChangeListener pageChangeListener = new PagerPageChangeListener(Activity_MainContent.this);
        // Creates the list when absent, so the add below always has a target.
        if (viewPager.T == null) {
            viewPager.T = new ArrayList<>();
        }
        viewPager.T.add(pageChangeListener);
        // PAGER ADAPTER
        pagerAdapter = new UnitPagerAdapter(m());
        // Khai báo tất cả các mảnh
        pagerAdapter.fragments.add(new Fragment_Vie(unit, unitVocabList, btnPlayAudio));
        pagerAdapter.fragments.add(new Fragment_Eng(unit, unitVocabList, btnPlayAudio));
        pagerAdapter.fragments.add(new Fragment_Vocabulary(unitVocabList, btnPlayAudio));
        pagerAdapter.fragments.add(new Fragment_Games(unitVocabList, nextUnitVocabList));
        // Adapter cho viewPager
        viewPager.setAdapter(pagerAdapter);
        // Vị trí của viewPager ban đầu, tức là hình thức học tập hiện tại (VIỆT,ANH,TỪ NGỮ,HOẠT ĐỘNG)
        viewPager.setCurrentItem(startPosition);
        // Làm nổi bật mục được lựa chọn
        highlightNavItem(startPosition);
    }

    /**
     * Unchecks menu items 0 to 3, then checks the given one, so exactly one of them stays
     * highlighted. An index past the menu's items throws.
     */
    public final void highlightNavItem(int customStartPosition) {
        bottomNavigationView.getMenu().getItem(0).setChecked(false);
        bottomNavigationView.getMenu().getItem(1).setChecked(false);
        bottomNavigationView.getMenu().getItem(2).setChecked(false);
        bottomNavigationView.getMenu().getItem(3).setChecked(false);
        bottomNavigationView.getMenu().getItem(customStartPosition).setChecked(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        mediaPlayer.pause();
        // Unchecking the play button keeps it in step with the paused player.
        btnPlayAudio.setChecked(false);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the field to null after release means any later call on the player throws
        // instead of using a released instance.
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
