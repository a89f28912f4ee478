/*
 * Runs the first-launch onboarding. If a saved flag says the intro was already shown, it opens
 * MainActivity and finishes; otherwise it builds a swipeable list of intro pages with a tab
 * indicator. The same page list is handed to the next, tab and skip listeners, each bound to this
 * activity. showStartButton swaps the bottom controls for the animated get-started button, using
 * the animation loaded in onCreate, so it must not run before onCreate.
 */
package com.belrador.enghacking.view.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.belrador.enghacking.EngHackingApplication;
import com.belrador.enghacking.R;

import app.vocab.ui.IntroAdapter;
import app.ui.callbacks.IntroSkipClickListener;
import app.ui.callbacks.IntroTabListener;
import app.databinding.OnboardingBaseBinding;
import app.dialog.ClickDispatcher;
import model.IntroItem;
import app.screen.ActionClickListener;
import util.PrefHelper;

import java.util.ArrayList;

public class IntroActivity extends AppCompatActivity  {

    /**
     * Index of the page being shown, starting at the first page. INITIAL_PAGE is a compile-time
     * constant, so reading it before its declaration still yields 0.
     */
    public int currentPage = INITIAL_PAGE;
    public static final int INITIAL_PAGE = 0;

    public Animation buttonAnimation;
    public OnboardingBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below API 30 the title bar is dropped and the window goes fullscreen; on newer versions
        // neither call is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        binding = DataBindingUtil.setContentView(IntroActivity.this, R.layout.activity_intro);
        SharedPreferences sharedPreferences = this.getSharedPreferences("EngHackingSharePreference", MODE_PRIVATE);
        // A missing preferences object and a missing key both count as not yet shown, so a fresh
        // install falls through to the onboarding.
        boolean check = sharedPreferences != null && sharedPreferences.getBoolean("isIntroOpen", false);
        if (check) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        } else {
            // On the first run a fixed value is stored under the previous-day login key.
            PrefHelper.putString(IntroActivity.this, "shp_data_previousday_login", "000000");
        }
        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_animation);

        ArrayList<IntroItem> mList = new ArrayList<>();
        mList.add(new IntroItem("Phương pháp học kiểu mới", "Được thiết kế theo phương pháp học thông minh của người Do Thái đã được khoa học chứng minh", R.drawable.intro_learning));
        mList.add(new IntroItem("Truyện chêm thú vị", "180 câu truyện chêm Tiếng Anh và English Stories cùng 4000 Từ Vựng Tiếng Anh bao gồm 6 cấp độ", R.drawable.intro_psychology));
        mList.add(new IntroItem("Luyện nghe thông minh", "Mang đến cho bạn phương pháp luyện nghe phát âm thông minh với đa dạng ngữ điệu của bất kỳ từ vựng Tiếng Anh nào!", R.drawable.intro_music));
        // Non-pro builds get a fourth page, so the list holds 3 pages in the pro flavor and 4
        // otherwise.
        if (!EngHackingApplication.isProFlavor()) {
            mList.add(new IntroItem("Phiên bản miễn phí", "Phù hợp cho các bạn mới bắt đầu, ôn luyện nâng cao từ vựng và kỹ năng nghe Tiếng Anh", R.drawable.intro_free));
        }
        IntroAdapter adapter = new IntroAdapter(IntroActivity.this, mList);
        binding.screenViewPager.setAdapter(adapter);
        // Links the tab dots to the pager, giving one tab per page in mList.
        binding.tabIndicator.setupWithViewPager(binding.screenViewPager);

        binding.btnNext.setOnClickListener(new ActionClickListener(IntroActivity.this, mList));
        binding.tabIndicator.addOnTabSelectedListener(new IntroTabListener(IntroActivity.this, mList));
        binding.btnGetStarted.setOnClickListener(new ClickDispatcher(this));
        binding.tvSkip.setOnClickListener(new IntroSkipClickListener(IntroActivity.this, mList));
    }

    public void showStartButton() {
        // Only the get-started button stays visible; next, skip and the tab indicator are hidden
        // with INVISIBLE, so they still keep their space in the layout.
        binding.btnNext.setVisibility(View.INVISIBLE);
        binding.btnGetStarted.setVisibility(View.VISIBLE);
        binding.tvSkip.setVisibility(View.INVISIBLE);
        binding.tabIndicator.setVisibility(View.INVISIBLE);
        binding.btnGetStarted.setAnimation(buttonAnimation);
    }
}
