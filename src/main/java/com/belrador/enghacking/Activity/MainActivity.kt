/*
 * Hosts the navigation drawer and the main content area. Each drawer entry either swaps in a
 * fragment or launches an outside intent. setUpViews connects the toolbar, the drawer toggle and
 * the rating prompt, and opens the home page. It then shows an alert when no network is connected.
 * Next it compares today's date string with the one saved in shared preferences to choose a
 * login-reward or daily dialog, and finally saves today's date. onBackPressed uses alertBuilder,
 * which setUpViews creates, so setup must come first.
 */
package com.belrador.enghacking.Activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import b.b.c.c_2
import b.b.c.i_2
import b.n.a.a_2
import b.n.a.k
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.belrador.enghacking.Fragment.Fragment_Help
import com.belrador.enghacking.R
import app.main.core.dialog.AlertDialogFragment
import app.main.core.dialog.DailyDialogFragment
import app.main.core.dialog.LoginRewardDialogFragment
import app.main.core.listener.CancelClickListener
import app.main.core.listener.DismissClickListener
import app.main.core.listener.RateClickListener
import app.main.core.fragment.HomeFragment
import app.main.core.base.BaseActivity
import java.util.Calendar
import java.util.Random

class MainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Null until setUpViews runs; after that it keeps the same builder for the activity's
     * lifetime.
     */
    var alertBuilder: i_2.a_2? = null

    override val layoutResId: Int
        get() = R.layout.activity_main

    /**
     * super.onBackPressed is never called here, so when the first branch isn't taken, leaving the
     * screen depends on the alert builder call and the listeners attached to it.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.n(Gravity.START)) {
            drawer.b(Gravity.START)
        } else {
            alertBuilder!!.b()
        }
    }

    override fun onResume() {
        super.onResume()
        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

    }

    override fun setUpViews() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        q().y(toolbar)

        // Three text/listener pairs go onto the builder's params. The rating text goes with
        // RateClickListener, the exit text with CancelClickListener, and the cancel text with the
        // shared DismissClickListener instance.
        alertBuilder = i_2.a_2(this)
        val alertParams = alertBuilder!!.a
        alertParams.d = "Thông báo"
        alertParams.f = "Mời bạn đánh giá ủng hộ ứng dụng để giúp EngHacking ngày càng phát triển!"
        alertParams.i = "Đánh giá"
        alertParams.j = RateClickListener(this)
        alertParams.g = "Thoát"
        alertParams.h = CancelClickListener(this)
        alertParams.k = "Hủy"
        alertParams.l = DismissClickListener.instance

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        val toggle = c_2(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        // register the toggle as a drawer listener
        if (drawer.v == null) {
            drawer.v = ArrayList()
        }
        drawer.v.add(toggle)
        // sync the toggle indicator with the drawer state
        if (toggle.b.n(Gravity.START)) {
            toggle.e(1.0f)
        } else {
            toggle.e(0.0f)
        }
        val arrowDrawable = toggle.c
        val descriptionRes = if (toggle.b.n(Gravity.START)) toggle.e else toggle.d
        if (!toggle.f && !toggle.a.b()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);")
            toggle.f = true
        }
        toggle.a.a(arrowDrawable, descriptionRes)
        navigationView.setNavigationItemSelectedListener(this)

        // Reusing handleNavigationItem means the first screen goes through the same
        // fragment-replace path as a drawer tap.
        handleNavigationItem(R.id.nav_homepage)

        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This is the same test as on the vocab list screen: the device counts as connected only
        // if any network reports isConnected.
        var connected = false
        val info = cm.activeNetworkInfo
        if (info != null) {
            val netInfo = cm.allNetworkInfo
            for (item in netInfo) {
                if (item.isConnected) {
                    connected = true
                    break
                }
            }
        }
        //display alert dialog if not connected to internet
        if (!connected) {
            val alertDialog = AlertDialogFragment()
            alertDialog.d0(m(), alertDialog.z)
        }
        var previousDate: String? = null
        val previousDateKey = getString(R.string.shp_data_previousday_login)
        val sharedPref = getSharedPreferences("EngHackingSharePreference", Context.MODE_PRIVATE)

        if (sharedPref != null) {
            previousDate = sharedPref.getString(previousDateKey, null)
        }
        val calendar = Calendar.getInstance()
        val sb = StringBuilder()
        // Day, month and year are joined by "/", and MONTH is zero-based, so 5 March 2024 gives
        // "5/2/2024"; the separators keep distinct dates apart.
        sb.append(calendar.get(Calendar.DAY_OF_MONTH)).append('/')
        sb.append(calendar.get(Calendar.MONTH)).append('/')
        sb.append(calendar.get(Calendar.YEAR))
        var currentDate: String? = sb.toString()
        // There are three outcomes. With no saved date, such as on a first launch or after
        // preferences are cleared, the login-reward dialog shows. When the saved date differs from
        // today, nextInt(2) picks the daily dialog or the login-reward dialog with equal chance.
        // When the dates match, no dialog appears, so a second launch on the same day is silent.
        if (previousDate == null) {
            val loginDialogFragment = LoginRewardDialogFragment()
            loginDialogFragment.d0(m(), loginDialogFragment.z)
        } else {
            if (previousDate != currentDate) {
                if (Random().nextInt(2) == 0) {
                    val dailyFragment = DailyDialogFragment()
                    dailyFragment.d0(m(), dailyFragment.z)
                } else {
                    val loginDialogFragment = LoginRewardDialogFragment()
                    loginDialogFragment.d0(m(), loginDialogFragment.z)
                }
            }
        }
        // Today's date is saved on every launch, whichever branch ran above, so the next launch
        // compares against this one.
        val previousPref = getSharedPreferences("EngHackingSharePreference", Context.MODE_PRIVATE)
        if (previousPref != null && !TextUtils.isEmpty(previousDateKey)) {
            val editor = previousPref.edit()
            editor.putString(previousDateKey, currentDate)
            editor.apply()
        }
        FirebaseAnalytics.getInstance(this)
    }

    /**
     * Only the home and help ids produce a fragment. The rate, developer, pro, share and feedback
     * ids start activities and leave fragment null, so the current content stays. An id not listed
     * here reaches only the drawer call at the end.
     */
    fun handleNavigationItem(itemId: Int) {
        var fragment: Fragment? = null
        when (itemId) {
            R.id.nav_homepage ->
                fragment = HomeFragment(applicationContext)
            R.id.nav_help -> fragment = Fragment_Help()
            R.id.nav_rate -> {
                val appPackageName = packageName
                // The store app's market: URI is tried first. If no activity can open it, the
                // ActivityNotFoundException leads to the same page as a web URL. The
                // developer-page and pro-version entries below follow the same pattern.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=$appPackageName")))
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + appPackageName)))
                }
            }
            R.id.nav_bestapp -> {
                val id = getString(R.string.id_developer_page)
                try {
                    startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://dev?id=$id")))
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/dev?id=$id")))
                }
            }
            // The pro version's package id is fixed here, not taken from resources.
            R.id.nav_vip -> try {
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + "com.belrador.enghacking_pro")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + "com.belrador.enghacking_pro")))
            }
            R.id.nav_share -> {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                // The shared text is the store web link for this app's own package name.
                val shareBody = "http://play.google.com/store/apps/details?id=$packageName"
                val shareSub = getString(R.string.app_name)
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.sharing)))
            }
            // The chooser is titled with the feedback address, and CC is sent as an empty string.
            R.id.nav_send -> {
                val email = getString(R.string.email_feedback)
                val cc = ""
                val subject = getString(R.string.title_feedback) + getString(R.string.app_name)
                val emailbody = getString(R.string.welcome_feedback)
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.data = Uri.parse("email")
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                emailIntent.putExtra(Intent.EXTRA_CC, cc)
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                emailIntent.putExtra(Intent.EXTRA_TEXT, emailbody)
                emailIntent.type = "text/plain"
                try {
                    startActivity(Intent.createChooser(emailIntent, email))
                } catch (ex: ActivityNotFoundException) {
                    val message = getString(R.string.install_gmail_msg)
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        if (fragment != null) {
            // replace the main content with the selected fragment
            val fragmentManager = m() as k
            val transaction = a_2(fragmentManager)
            transaction.c(R.id.content_main, fragment, null, 2)
            transaction.f()
        }
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.b(Gravity.START)
    }

    /**
     * Every item is handed to handleNavigationItem, and returning true marks it as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        handleNavigationItem(item.itemId)
        return true
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
