/*
 * Shows the launch screen. It colors the status bar, sets up and preloads interstitial ads in
 * non-pro builds, and then starts a text-writing animation of the app name. The status-bar step
 * and the ad step each sit in their own try block, so a failure in either is only logged and the
 * animation still starts.
 */
package com.belrador.enghacking.view.Activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.belrador.enghacking.EngHackingApplication;
import com.belrador.enghacking.R;
import com.google.android.gms.ads.MobileAds;
import com.sarnava.textwriter.TextWriter;
import com.unity3d.ads.UnityAds;

import ads.InterstitialAd;
import ads.InterstitialLoadListener;
import ads.UnityAdHelper;
import app.databinding.TextWriterBindingBase;
import app.screen.TextSizeObserver;

import java.util.Objects;

/**
 *  Màn hình splash của ứng dụng
 */
@SuppressLint("CustomSplashScreen")
public class SplashScreenActivity extends AppCompatActivity {
    public TextWriterBindingBase binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        setContentView(binding.getRoot());

        try {
            // From API 23 the activity's own getColor is used. Older versions go through
            // ContextCompat, and first clear translucent status and enable drawing of system bar
            // backgrounds, which setStatusBarColor needs to take effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Có thể gọi getColor một cách an toàn
                getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
            } else {
                // Sử dụng ContextCompat để lấy màu cho các phiên bản thấp hơn
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }
        } catch (Exception e) {
            // Xử lý ngoại lệ (ghi log)
            Log.e(this.getClass().getName(), "hideStatusBar failed!");
        }

        /////////////// init ads start /////////////////////////////////////
        if (!EngHackingApplication.isProFlavor()) {
            try {
                if (!EngHackingApplication.isProFlavor()) {
                    InterstitialAd ad = InterstitialAd.getInstance();
                    Objects.requireNonNull(ad);
                    if (!EngHackingApplication.isProFlavor()) {
                        // The AdMob unit id is set on the interstitial singleton before MobileAds
                        // starts, and the load listener is handed that same instance.
                        ad.unitId = getString(R.string.id_admob_instertitial);
                        InterstitialLoadListener callback = new InterstitialLoadListener(ad);
                        MobileAds.initialize(this, callback);
                    }
                    Objects.requireNonNull(UnityAdHelper.getInstance());
                    // Unity Ads starts after AdMob, with test mode off.
                    UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false);
                }
                if (!EngHackingApplication.isProFlavor()) {
                    // Both ads start loading only after their SDKs have been initialized above.
                    InterstitialAd.getInstance().loadAd(this);
                    UnityAdHelper.getInstance().load();
                }
            } catch (Exception e) {
                // Any exception in the ad setup is logged under this class name, and the splash
                // continues.
                Log.e(SplashScreenActivity.class.getName(), "Ads init failed");
            }
        }
        /////////////// init ads end//////////////////////////////////
        final TextWriter mTextWriter = binding.textWriter;
        // The writer from the binding is configured through its fields, including the app name
        // string and a TextSizeObserver bound to this activity, before the call at the end.
        mTextWriter.o.setStrokeWidth(12.0F);
        mTextWriter.q = 5;
        mTextWriter.o.setColor(Color.WHITE);
        mTextWriter.H = 3;
        mTextWriter.v_3 = 30.0F;
        mTextWriter.x = 25.0F;
        mTextWriter.F = getString(R.string.intro_app_name);
        mTextWriter.I = new TextSizeObserver(this);
        mTextWriter.j();
    }
}
