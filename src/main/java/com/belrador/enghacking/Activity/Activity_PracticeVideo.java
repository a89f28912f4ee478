/*
 * Opens a WebView on a pronunciation search page for a keyword passed in the Intent, with a banner
 * ad and a timed loading dialog. onCreate first checks whether a mobile or Wi-Fi network is
 * connected. If one is, it sets up the WebView with JavaScript, cookies, caching and a Windows
 * browser user agent, loads the base URL plus the encoded keyword, starts the ad setup and runs
 * LoadingTask. If not, it shows a dialog whose only button finishes the activity. Back presses
 * open ExitDialog instead of closing the screen directly.
 */
package com.belrador.enghacking.Activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import b.b.c.j;

import com.google.android.gms.ads.AdView;
import com.belrador.enghacking.R;

import d.b.b.c.a.e_2;
import d.b.b.c.a.x.b_2;
import d.b.b.c.a.x.c_2;
import d.b.b.c.e.a.xm2;
import app.core.main.dialog.ExitDialog;
import app.core.main.listener.BackButtonListener;
import app.core.main.listener.HelpButtonListener;

import java.util.HashMap;
import java.util.Map;

public class Activity_PracticeVideo extends j {

    /**
     * Null when the Intent has no "keyword" extra.
     */
    public String searchKeyword;
    public AdView adView;
    public SharedPreferences userPrefs;
    public String baseUrl = "https://www.practice-host.example/youglish?";
    public String authToken = "";
    public WebView webView;
    /**
     * Created before the network check but shown and dismissed only by LoadingTask, so without a
     * connection it never appears.
     */
    public ProgressDialog loadingDialog;

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so leaving the screen goes through the exit dialog.
        ExitDialog exitDialog = new ExitDialog(Activity_PracticeVideo.this, Activity_PracticeVideo.this);
        exitDialog.dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_video);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Đang tải dữ liệu...");

        // Lấy keyword từ Intent
        searchKeyword = getIntent().getStringExtra("keyword");

        ImageButton btnBack = (ImageButton) findViewById(R.id.btnBackVideoPractice);
        ImageButton btnHelp = (ImageButton) findViewById(R.id.btnHelpVideoPractice);

        // Press BACK
        btnBack.setOnClickListener(new BackButtonListener(Activity_PracticeVideo.this));
        // Press HELP
        btnHelp.setOnClickListener(new HelpButtonListener(Activity_PracticeVideo.this));

        // Kiểm tra kết nối trước khi load data
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kiểm tra kết nối (thiết bị có thể không có mạng di động hoặc wifi)
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isMobileNetwork = mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED;
        boolean isWifi = wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED;
        // Either network type is enough. A network type the device lacks returns null, which
        // counts as not connected.
        if (isMobileNetwork || isWifi) {
            // Có kết nối thì load dữ liệu
            // Setup the WebView to show web page
            webView = (WebView) findViewById(R.id.webViewPracticeVideo);

            webView.setWebViewClient(new WebViewClient());

            webView.getSettings().setJavaScriptEnabled(true);

            webView.getSettings().setSaveFormData(false);

            webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");

            userPrefs = getSharedPreferences("User", Context.MODE_PRIVATE);

            CookieSyncManager.createInstance(this);
            CookieSyncManager.getInstance().startSync();
            CookieManager.getInstance().setAcceptCookie(true);
            // Third-party cookies are enabled for this specific WebView, which is why the view is
            // passed in.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

            PreferenceManager.getDefaultSharedPreferences(this);

            userPrefs.getString("auth_token", "");

            Map<String, String> headers = new HashMap<String, String>();
            headers.put("x-auth-token", authToken);

            webView.getSettings().setAppCacheEnabled(true);

            // Returning true after loading the URL keeps every link inside this WebView instead of
            // handing it to another app. The page then loaded is baseUrl plus Uri.encode of the
            // keyword, so "give up" becomes "give%20up".
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            // Load URL youglish với URL cố định + Keyword đã Intent sang
            webView.loadUrl(baseUrl + Uri.encode(searchKeyword));

            // Khai báo content cho quảng cáo
            // Load dữ liệu
            c_2 initializationListener = new c_2() {
                // The initialization status is ignored, and the ad request below is built without
                // waiting for this callback.
                @Override
                public void a(b_2 status) {

                }
            };

            xm2.f().c(this, null , initializationListener);

            adView = (AdView) findViewById(R.id.adView1);
            e_2.a_2 builder = new e_2.a_2();
            e_2 adRequest = new e_2(builder);
            adView.a(adRequest);
            // The dialog stays up for a fixed 3 seconds, however long the page takes to load.
            LoadingTask myLoadingTask = new LoadingTask();
            myLoadingTask.execute(1);
        }
        else {
            // Không có kết nối, đưa ra thông báo k có kết nối và đóng Activity
            AlertDialog.Builder dialog = new AlertDialog.Builder(Activity_PracticeVideo.this);
            dialog.setTitle("Ooops!");
            dialog.setIcon(getDrawable(R.drawable.ic_no_wifi));
            dialog.setMessage("KẾT NỐI YẾU HOẶC KHÔNG CÓ INTERNET...\n" +
                    "Vui lòng kiểm tra cài đặt Internet trên thiết bị của bạn. Xin cảm ơn!");
            // Because the dialog cannot be cancelled, back presses and outside taps leave it open.
            // Only the button, which finishes the activity, closes it.
            dialog.setCancelable(false);
            dialog.setPositiveButton("Trở về", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    finish();
                }
            });
            dialog.show();
        }
    }

    /**
     * Loading Fading - Fake Progressbar
     */
    public class LoadingTask extends AsyncTask<Integer, Void, Void> {
        /**
         * Sleeps on the background thread, so the 3000 ms wait does not block the UI while the
         * dialog shows.
         */
        @Override
        public Void doInBackground(Integer... param) {
            SystemClock.sleep(3000);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the UI thread once the sleep ends, so the dialog is dismissed about 3
            // seconds after it appeared.
            loadingDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground starts, so the dialog is visible for the
            // whole wait.
            loadingDialog.show();
        }

        @Override
        public void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }
}
