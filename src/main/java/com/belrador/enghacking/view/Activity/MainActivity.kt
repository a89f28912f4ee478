/*
 * Hosts the navigation drawer and the home screen, and on each creation decides which startup
 * dialog to show. onCreate wires the toolbar toggle, loads the home fragment and warns when no
 * network is connected. It then compares the stored last-login day with today to choose between an
 * upgrade dialog and an attendance dialog, saves today, and gives the shared analytics holder a
 * FirebaseAnalytics instance. Drawer selections and the exit dialog's rate button both go through
 * handleNavigationItem. That method either swaps the fragment in content_main or starts an outside
 * activity, and it closes the drawer every time.
 */
package com.belrador.enghacking.view.Activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.belrador.enghacking.EngHackingApplication
import com.belrador.enghacking.R

import app.dialog.InternetConnectionDialog
import app.dialog.UpgradeProDialog
import app.dialog.AttendanceDialogFragment
import app.screen.HelpFragment
import app.screen.HomeFragment
import util.EmailUtils
import util.ExitConfirmListener
import util.ExitCancelListener
import util.PrefHelper
import analytics.AnalyticsHolder
import app.databinding.DrawerBaseBinding

import java.util.Calendar

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<DrawerBaseBinding>(this, R.layout.activity_main)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        (findViewById<DrawerLayout>(R.id.drawer_layout)!!).apply {
            // The toggle links the toolbar's home button to the drawer. syncState makes the icon
            // match the drawer's current open or closed state.
            val drawerToggle = ActionBarDrawerToggle(
                this@MainActivity,
                this,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            )
            addDrawerListener(drawerToggle)
            drawerToggle.syncState()
        }

        /** Navigation Drawer event handle */
        (findViewById<NavigationView>(R.id.nav_view)!!).apply {
            setNavigationItemSelectedListener(this@MainActivity)
        }
        // Runs after the listener is set, so the home fragment fills content_main before any
        // startup dialog appears.
        handleNavigationItem(R.id.nav_homepage)

        /** Is Network available */
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isNetworkAvailable = false
        if (connectivityManager.activeNetworkInfo != null) {
            for (networkInfo in connectivityManager.allNetworkInfo) {
                if (networkInfo.isConnected) {
                    isNetworkAvailable = true
                    break
                }
            }
        }
        // The dialog is only a warning; onCreate goes on with the date check either way.
        if (!isNetworkAvailable) {
            InternetConnectionDialog().apply {
                show(this@MainActivity.supportFragmentManager, this.tag)
            }
        }

        val sharedPreference =
            getSharedPreferences("EngHackingSharePreference", MODE_PRIVATE)
        val lastLogin = sharedPreference?.getString(
            getString(R.string.shp_data_previousday_login), null
        )
        val calendar = Calendar.getInstance()
        // The key is day, month and year joined by "/", and Calendar.MONTH is zero-based, so
        // 5 March 2024 gives "5/2/2024"; the separators keep distinct dates apart.
        val day = calendar[Calendar.DATE].toString() + "/" + calendar[Calendar.MONTH] + "/" + calendar[Calendar.YEAR]

        // With no stored day in the free flavor, only the upgrade dialog shows. In the pro flavor
        // with no stored day, null differs from day, so the random branch runs. When the stored
        // day equals today, no dialog shows.
        if(lastLogin == null && !EngHackingApplication.isProFlavor()) {
            UpgradeProDialog().apply {
                show(this@MainActivity.supportFragmentManager, this.tag)
            }
        } else if(lastLogin != day) {
            val random = java.util.Random()
            // nextInt(2) returns 0 or 1 with equal odds. A 0 shows the attendance dialog; a 1
            // shows the upgrade dialog in the free flavor and nothing in pro.
            val randomValue = random.nextInt(2)
            when (randomValue) {
                0 -> {
                    AttendanceDialogFragment().apply {
                        show(supportFragmentManager, this.tag)
                    }
                }
                else -> {
                    if(!EngHackingApplication.isProFlavor()) {
                        UpgradeProDialog().apply {
                            show(this@MainActivity.supportFragmentManager, this.tag)
                        }
                    }
                }
            }
        }
        // Written every time, after the dialog choice. A second onCreate on the same day, such as
        // after a rotation, therefore finds lastLogin equal to day and shows no dialog.
        PrefHelper.putString(
            this@MainActivity,
            getString(R.string.shp_data_previousday_login),
            day
        )

        AnalyticsHolder.getInstance().apply {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this@MainActivity)
        }
    }



    override fun onResume() {
        super.onResume()
        // Applies the fade animations whenever the activity comes to the front, including on
        // return from activities it started.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @SuppressLint("NonConstantResourceId")
    fun handleNavigationItem(itemId: Int) {
        // Only the home and help items set a fragment. Every other id starts an intent or an
        // email, or does nothing, and leaves the current fragment in place.
        var fragment: Fragment? = null
        when (itemId) {
            R.id.nav_homepage -> fragment = HomeFragment(this@MainActivity)

            R.id.nav_vip -> {
                // The market: scheme needs an installed store app. If none handles it,
                // ActivityNotFoundException is caught and the same page opens as a web URL
                // instead.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("market://details?id=com.example.enghacking_pro")
                    startActivity(intent)

                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.enghacking_pro")
                        )
                    )
                }
            }

            R.id.nav_bestapp -> {
                // The developer id from resources is put into both the market URL and the web
                // fallback.
                val bestappId = getString(R.string.id_developer_page)
                try {
                    val uri = Uri.parse("market://dev?id=$bestappId")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/dev?id=$bestappId")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
            }

            R.id.nav_help -> fragment = HelpFragment()

            R.id.nav_send -> {
                EmailUtils.sendEmail(
                    this@MainActivity, getString(R.string.welcome_feedback), "Góp ý"
                )
            }

            R.id.nav_share -> {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                // The link is built from this app's own packageName, so it points at whichever
                // package is running.
                val app_url = "http://play.google.com/store/apps/details?id=" + packageName
                val app_name = getString(R.string.app_name)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, app_name)
                shareIntent.putExtra(Intent.EXTRA_TEXT, app_url)
                startActivity(Intent.createChooser(shareIntent, getString(R.string.sharing)))
            }

            R.id.nav_rate -> {
                val appPackageName = packageName
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
            }
        }
        if (fragment != null) {
            // No addToBackStack call is made, so a replaced fragment is not kept, and back goes
            // straight to onBackPressed.
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_main, fragment).commit()
        }
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)!!
        drawer.closeDrawer(GravityCompat.START)
    }

    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)!!
        // An open drawer takes the first back press; only a closed drawer leads to the exit
        // dialog.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            val exitConfirmListener = ExitConfirmListener(this@MainActivity)
            // The %s is filled with the intro_app_name string.
            val message = String.format(
                "Mời bạn đánh giá ủng hộ ứng dụng để giúp %s ngày càng phát triển!",
                getString(R.string.intro_app_name)
            )
            AlertDialog.Builder(this@MainActivity).apply {
                this.setMessage(message)
                setTitle("Thông báo")
                setPositiveButton("Thoát", exitConfirmListener)
                // The rate button reuses the nav_rate branch, including its web fallback.
                setNegativeButton("Đánh giá") { _, _ -> handleNavigationItem(R.id.nav_rate) }
                setNeutralButton("Hủy", ExitCancelListener.INSTANCE)
                show()
            }
        }
    }

    /**
     * Handle click item in Navigation Drawer
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        handleNavigationItem(item.itemId)
        // Returning true tells NavigationView the selection was handled, so the item is shown as
        // selected.
        return true
    }
}
