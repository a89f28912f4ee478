/*
 * Sets up the launch screen in a fixed order: it tints the status bar, starts the ad services,
 * creates the notification channel, and then configures and starts the text writer. Each of the
 * first three steps has its own try block, so a failure there is only logged and the later steps
 * still run. An intent for IntroActivity is built first and handed, with this activity, to the
 * SplashTextWriterListener set on the writer.
 */
package com.belrador.enghacking.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import app.main.core.base.BaseActivity;
import app.main.core.callback.SplashTextWriterListener;
import app.main.core.helper.AdsManager;
import app.main.core.helper.UnityAdsListener;
import app.main.core.helper.UnityAdsManager;

import butterknife.BindView;

import com.belrador.enghacking.Broadcast.AlarmReceiver;
import com.belrador.enghacking.IntroActivity;
import com.belrador.enghacking.R;
import com.sarnava.textwriter.TextWriter;
import com.unity3d.ads.UnityAds;

public class SplashScreenActivity extends BaseActivity {

    @BindView(R.id.textWriter)
    public TextWriter textWriter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    public void setUpViews() {
        try {
            // Context.getColor exists only from API 23, so older devices resolve the colour
            // through ContextCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = getWindow();
                window.setStatusBarColor(getColor(R.color.colorYellow));
            } else {
                Window window = getWindow();
                // The status bar colour only shows when the window draws its own system bar
                // backgrounds and the status bar is not translucent, which is why both flags
                // change first.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(SplashScreenActivity.this, R.color.colorYellow));
            }
        } catch (Exception e) {
            Log.e(SplashScreenActivity.class.getName(), "API < 23");
        }

        try {
            AdsManager.getInstance().init(this);
            // The manager gets this activity before the listener wrapping it is attached, and the
            // interstitial is requested only after initialize.
            UnityAdsManager unityAdsManager = UnityAdsManager.getInstance();
            unityAdsManager.activity = this;
            UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false);
            UnityAds.setListener(new UnityAdsListener(unityAdsManager));
            UnityAds.load("Interstitial");
        } catch (Exception e) {
            Log.e(SplashScreenActivity.class.getName(), "Ads init failed");
        }

        try {
            AlarmReceiver.createNotificationChannel(this);
        } catch (Exception e) {
            Log.e("Splash", "create notification channel wrong.");
        }

        // Not started here; it is only passed to the text writer's listener below.
        Intent intent = new Intent(this, IntroActivity.class);

        textWriter.c.setStrokeWidth(12f);
        textWriter.e = 5;
        textWriter.c.setColor(Color.WHITE);
        textWriter.v = TextWriter.a_2.INTERMEDIATE;
        textWriter.j = 30f;
        textWriter.l = 25f;
        textWriter.t = "ENGHACKING";
        textWriter.w = new SplashTextWriterListener(SplashScreenActivity.this, intent);
        textWriter.k();

    }
}
