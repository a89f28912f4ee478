/*
 * Plays one lesson unit. It takes the unit from the launching intent, loads that unit's words and
 * the next unit's words from the database, and shows four fragments in a ViewPager2 alongside a
 * bottom navigation bar. Audio goes through the shared AudioManager singleton: its player is
 * recreated on each onCreate, paused in onPause and released in onDestroy. Playback state reaches
 * the screen through a subscription on the manager's stateSubject. The favourite checkbox starts
 * from the same preference key the unit list reads.
 */
package com.belrador.enghacking.view.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belrador.enghacking.R;
import com.skyfishjy.library.RippleBackground;

import app.vocab.ui.TabPagerAdapter;
import audio.AudioManager;
import app.ui.callbacks.MainErrorListener;
import app.ui.callbacks.MainForwardClickListener;
import app.ui.callbacks.MainPageChangeCallback;
import app.ui.callbacks.MainPlayCheckedListener;
import app.ui.callbacks.MainPlaybackCallback;
import app.ui.callbacks.MainProgressUpdater;
import app.ui.callbacks.MainReplayClickListener;
import app.ui.callbacks.MainRewindClickListener;
import app.ui.callbacks.UnitFavouriteCheckedListener;
import database.DatabaseManager;
import app.databinding.MainBaseBinding;
import model.LessonUnit;
import model.VocabWord;
import navigation.NavItemSelectedListener;
import app.screen.GamesFragment;
import app.screen.ReadingFragment;
import app.screen.VietnameseFragment;
import app.screen.VocabularyFragment;

import java.util.ArrayList;

public class MainContentActivity extends AppCompatActivity {



    public ViewPager2 pager;
    public ImageView previousButton, nextButton, replayButton;
    public BottomNavigationView bottomNav;
    public TabPagerAdapter pagerAdapter;
    @SuppressWarnings("FieldCanBeLocal")
    public MenuItem selectedMenuItem;
    public static final int DEFAULT_TAB = 0;
    public int startTab;
    public LessonUnit lessonUnit = new LessonUnit();
    public String unitIdExtraKey = "ID_UNIT_SEND";
    public CheckBox playCheck, favoriteCheck;
    public SpinKitView loadingView;
    public RippleBackground rippleView;
    public ArrayList<VocabWord> currentUnits, nextUnits;
    public MainBaseBinding binding;

    /**
     * Created while the activity is constructed, so it uses the main thread's looper; onDestroy
     * clears all of its pending work.
     */
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_content);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        float headerTextSize = this.getResources().getDimension(R.dimen.text_size2);
        Intent i = getIntent();
        Bundle b = i.getBundleExtra("BUNDLE");
        i.getIntExtra(unitIdExtraKey, 0);
        // The launcher must supply a bundle under "BUNDLE" holding the unit as "myUnit". Without
        // that bundle, b is null and the getSerializable call throws a NullPointerException.
        lessonUnit = (LessonUnit) b.getSerializable("myUnit");
        // Without the extra, the first tab shown is DEFAULT_TAB + 1 = 1, the reading tab.
        startTab = i.getIntExtra(getResources().getString(R.string.intent_put_from_listunit), DEFAULT_TAB + 1);
        playCheck = binding.checkBoxPlay;
        favoriteCheck = binding.checkBoxFavourite;
        pager = binding.viewPager;
        previousButton = binding.imgPrev;
        nextButton = binding.imgNext;
        replayButton = binding.imgReplay;
        bottomNav = binding.bottomNav;
        loadingView = binding.loadingSpinner;
        rippleView = findViewById(R.id.content);
        currentUnits = new ArrayList<>();
        nextUnits = new ArrayList<>();
        // This unit's words feed all four fragments; the next unit's list goes only to the games
        // fragment. For example, unit 37 pairs with 38.
        currentUnits = DatabaseManager.getInstance(getApplicationContext()).getVocabularyByTopic(lessonUnit.id);
        // the next unit's words, unit 180 wrapping to unit 1
        nextUnits = DatabaseManager.getInstance(getApplicationContext()).getVocabularyByTopic(lessonUnit.id % 180 + 1);
        int unitId = lessonUnit.id;
        SharedPreferences checkSave = getSharedPreferences(getString(R.string.shp_name_file_save_fav_unit), MODE_PRIVATE);
        boolean status_checked = checkSave.getBoolean(getString(R.string.shp_data_fav_unit) + unitId, false);

        Log.d("NPD", getString(R.string.shp_data_fav_unit) + unitId + " status_checked = " + status_checked);
        // The listener is attached before the saved state is applied, so if setChecked changes the
        // box state, the listener is called with the restored value.
        favoriteCheck.setOnCheckedChangeListener(new UnitFavouriteCheckedListener(this, unitId));

        favoriteCheck.setChecked(status_checked);

        String path = lessonUnit.audioPath;

        // prepare the shared player and keep wifi awake while streaming
        AudioManager audioManager = AudioManager.getInstance();
        Context applicationContext = getApplicationContext();
        (audioManager.mediaPlayer = new MediaPlayer()).setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        );
        // A partial wake lock keeps the CPU running during playback with the screen off, and the
        // wifi lock below keeps the radio up.
        audioManager.mediaPlayer.setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK);
        (audioManager.wifiLock = ((WifiManager)
                applicationContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock")).acquire();

        // Playback starts from the unit's audio path, and errors go to a MainErrorListener bound
        // to this activity.
        AudioManager.getInstance().play(path, new MainErrorListener(this));

        // Progress is shown on a 0 to 100 scale.
        binding.progressBar.setMax(100);

        playCheck.setOnCheckedChangeListener(new MainPlayCheckedListener(this));
        nextButton.setOnClickListener(MainForwardClickListener.instance);
        previousButton.setOnClickListener(MainRewindClickListener.instance);
        replayButton.setOnClickListener(MainReplayClickListener.instance);
        // onCreate runs on the main thread, so runOnUiThread runs the updater at once instead of
        // queuing it.
        runOnUiThread(new MainProgressUpdater(this));

        // subscribe the playback callback to the player's state stream
        AudioManager.getInstance().stateSubject.subscribe(new MainPlaybackCallback(this));

        bottomNav.setOnItemSelectedListener(new NavItemSelectedListener(this));
        pager.registerOnPageChangeCallback(new MainPageChangeCallback(this));

        // Fragment order sets the tab index: 0 Vietnamese, 1 reading, 2 vocabulary, 3 games, matching
        // the four bottom menu items.
        pagerAdapter = new TabPagerAdapter(this);
        VietnameseFragment vietnameseFrag = new VietnameseFragment(lessonUnit, currentUnits);
        pagerAdapter.fragments.add(vietnameseFrag);

        ReadingFragment readingFrag = new ReadingFragment(lessonUnit, currentUnits);
        pagerAdapter.fragments.add(readingFrag);

        VocabularyFragment vocabFrag = new VocabularyFragment(currentUnits);
        pagerAdapter.fragments.add(vocabFrag);

        GamesFragment gamesFrag = new GamesFragment(currentUnits, nextUnits);
        pagerAdapter.fragments.add(gamesFrag);

        // The adapter is set only after all four fragments are added, so the pager sees the full
        // list when it first lays out.
        pager.setAdapter(pagerAdapter);
        // startTab must be 0 to 3, both for the pager and for selectTab.
        pager.setCurrentItem(startTab);
        selectTab(startTab);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending message and callback on handler, so nothing posted to it runs after
        // destruction; the player is then released.
        handler.removeCallbacksAndMessages(null);
        AudioManager.getInstance().release();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Audio pauses whenever the screen leaves the foreground; nothing in this class resumes
        // it.
        AudioManager.getInstance().pause();
    }

    /**
     * Select a tab in the tab bar by code.
     *
     * @param value tab index
     */
    public final void selectTab(int value) {
        // Clears all four menu items before checking one, so exactly one stays checked. A value
        // outside 0 to 3 makes getItem throw.
        bottomNav.getMenu().getItem(0).setChecked(false);
        bottomNav.getMenu().getItem(1).setChecked(false);
        bottomNav.getMenu().getItem(2).setChecked(false);
        bottomNav.getMenu().getItem(3).setChecked(false);
        bottomNav.getMenu().getItem(value).setChecked(true);
    }
}
