package com.belrador.enghacking;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import b.b.c.j;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.belrador.enghacking.Activity.MainActivity;

import app.core.main.GetStartedClickListener;
import app.core.main.IntroAdapter;
import app.core.main.IntroScreen;
import app.core.main.NextClickListener;
import app.core.main.PageChangeListener;
import app.core.main.SkipClickListener;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Intro screen shown at launch: on a repeat launch it forwards straight to MainActivity, otherwise
 * it seeds the score and login preferences and shows four intro pages.
 */
public class IntroActivity extends j {

    @BindView(R.id.screen_viewpager)
    public ViewPager screenPager;
    public IntroAdapter introAdapter;
    @BindView(R.id.tab_indicator)
    public TabLayout tabIndicator;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.btn_get_started)
    public Button btnGetStarted;
    @BindView(R.id.tv_skip)
    public TextView tvSkip;

    public Animation buttonAnimation;
    public int currentPage = INITIAL_INDEX;
    public static final int INITIAL_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window feature and fullscreen flags are set before setContentView, because
        // requestWindowFeature must run before content is added.
        super.onCreate(savedInstanceState);
        // Tắt thanh title của ứng dụng
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Tắt thanh trạng thái (status bar)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Set layout
        setContentView(R.layout.activity_intro);
        // Set View Binding
        ButterKnife.a(this, getWindow().getDecorView());
        // Khai báo biến SharePreferences
        SharedPreferences preferences;
        // Đọc kiểm tra xem đã mở IntroScreen hay chưa
        preferences = getApplicationContext().getSharedPreferences("myPrefs",MODE_PRIVATE);
        // The key defaults to false, so a missing or cleared preference file counts as a first run
        // and re-seeds the score below.
        boolean isFirstRun = preferences.getBoolean("isIntroOpen",false);
        if (isFirstRun) {
            // Đã mở rồi thì thôi, nhảy qua hoạt động chính
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // Only the "isIntroOpen" flag decides the redirect; this activity never sets it, so it
            // must be written elsewhere or every launch resets the score.
            startActivity(intent);
            // finish() does not return from onCreate, so the pager setup below still runs on the
            // finishing activity.
            this.finish();
        } else {
            // Khai báo lưu giữ trong file phục vụ cho việc lưu lại điểm số
            SharedPreferences prefs = getApplicationContext().getSharedPreferences(
                    getResources().getString(R.string.shp_name_file_total_score),
                    Context.MODE_PRIVATE
            );
            // The total score is reset to 100 on every run where the intro flag is false,
            // overwriting any score saved earlier.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(
                    getResources().getString(R.string.shp_data_total_score),
                    100
            );
            // commit() writes synchronously, so the seeded values are on disk before any later
            // screen reads them.
            editor.commit();
            // Lấy ngày giờ hiện tại
            Calendar cal = Calendar.getInstance();
            int day = cal.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH is zero based, so January gives 0 and becomes 1 here.
            int month = cal.get(Calendar.MONTH) + 1;
            int year = cal.get(Calendar.YEAR);
            // Khởi tạo ngày đăng nhập trước đó trong SharedPreference
            SharedPreferences.Editor loginEditor = getApplicationContext().getSharedPreferences(
                    getResources().getString(R.string.shp_name_file_previousday_login),
                    MODE_PRIVATE
            ).edit();
            // day, month and year are computed but not stored; the previous login is seeded with
            // the fixed six-character string "000000" instead.
            loginEditor.putString(
                    getResources().getString(R.string.shp_data_previousday_login),
                    "000000"
            );
            loginEditor.commit();
        }
        // Khởi tạo hiệu ứng xuất hiện cho Button
        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_animation);
        // Chuẩn bị dữ liệu cho IntroActivity
        ArrayList<IntroScreen> introScreens = new ArrayList<>();
        // Khai báo title, description, image cho IntroContent
        introScreens.add(new IntroScreen(
                "Phương pháp học kiểu mới",
                "Được thiết kế theo phương pháp học thông minh của người Do Thái đã được khoa học chứng minh",
                R.drawable.intro_learning));
        // Page order here is the order shown in the pager and the order the listeners receive in
        // introScreens.
        introScreens.add(new IntroScreen(
                "Truyện chêm thú vị",
                "180 câu truyện chêm Tiếng Anh và EngLish Stories cùng 4000 Từ Vựng Tiếng Anh bao gồm 6 cấp độ",
                R.drawable.intro_psychology));
        introScreens.add(new IntroScreen(
                "Luyện nghe thông minh",
                "Mang đến cho bạn phương pháp luyện nghe phát âm thông minh với đa dạng ngữ điệu của bất kỳ từ vựng Tiếng Anh nào!",
                R.drawable.intro_music));
        introScreens.add(new IntroScreen(
                "Hoàn toàn miễn phí",
                "Phù hợp cho các bạn mới bắt đầu, ôn luyện nâng cao từ vựng và kỹ năng nghe Tiếng Anh",
                R.drawable.intro_free));
        // Khai báo biến screenPager trỏ đến ID ViewPager
        screenPager = findViewById(R.id.screen_viewpager);
        // Chuẩn bị dữ liệu
        introAdapter = new IntroAdapter(this, introScreens);
        // Set dữ liệu
        screenPager.setAdapter(introAdapter);
        // Setup tabIndicator
        tabIndicator.setupWithViewPager(screenPager);
        // Next button click
        btnNext.setOnClickListener(new NextClickListener(this, introScreens));
        // Thiết lập viewPager thay đổi (thêm listener)
        PageChangeListener pageChangeListener = new PageChangeListener(this, introScreens);
        // The contains check stops the same listener instance from being registered twice on the
        // tab layout.
        if (!tabIndicator.I.contains(pageChangeListener)) {
            tabIndicator.I.add(pageChangeListener);
        }
        // Get Started and Skip listeners receive this activity, so they can call showGetStarted or
        // leave the screen.
        btnGetStarted.setOnClickListener(new GetStartedClickListener(this));
        tvSkip.setOnClickListener(new SkipClickListener(this, introScreens));
    }

    // show the GET STARTED Button and hide the indicator and the next button
    public final void showGetStarted() {
        // INVISIBLE rather than GONE keeps the hidden controls' space, so the layout does not
        // shift when Get Started appears.
        btnNext.setVisibility(View.INVISIBLE);
        btnGetStarted.setVisibility(View.VISIBLE);
        tvSkip.setVisibility(View.INVISIBLE);
        tabIndicator.setVisibility(View.INVISIBLE);
        // The animation is attached, not started; it plays when the button is next drawn.
        btnGetStarted.setAnimation(buttonAnimation);
    }
}
