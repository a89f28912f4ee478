/*
 * Hosts one screen, chosen by a SCREEN_TYPE that arrives in the starting intent. For MCHOICE_GAME,
 * onCreate copies the game bundle and question count from the intent into a
 * MultipleChoiceGameFragment's arguments and adds that fragment to fl_main_custom. onBackPressed
 * reads the same screen type and shows a confirmation dialog whose buttons are handled by the exit
 * listeners. typeActivity is assigned in onCreate, so onBackPressed relies on onCreate having run
 * first.
 */
package com.belrador.enghacking.Base

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.screen.MultipleChoiceGameFragment
import com.belrador.enghacking.R
import util.ExitCancelListener
import util.ExitConfirmListener
import errors.IllegalScreenTypeException

class CustomActivity : AppCompatActivity() {
    enum class SCREEN_TYPE {
        MCHOICE_GAME
    }


    /**
     * Late-initialised from the intent in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var typeActivity: SCREEN_TYPE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom)
        // Precondition: the intent must carry a SCREEN_TYPE under "KEY_SCREEN_TYPE", or this cast
        // throws.
        typeActivity = intent.getSerializableExtra("KEY_SCREEN_TYPE") as SCREEN_TYPE
        when (typeActivity) {
            SCREEN_TYPE.MCHOICE_GAME -> {
                // The game bundle is required; if the extra is absent, !! throws
                // NullPointerException.
                val bundleGame = intent.getBundleExtra("KEY_BUNDLE_GAME")!!
                // If the caller omits the count, 20 questions are used.
                val numQuestions = intent.getIntExtra("KEY_NUMBER_QUESTION", 20)
                // The same key names are kept, so the fragment reads its arguments under the names
                // the caller used.
                val args = Bundle()
                args.putBundle("KEY_BUNDLE_GAME", bundleGame)
                args.putInt("KEY_NUMBER_QUESTION", numQuestions)

                val fragment = MultipleChoiceGameFragment()
                fragment.arguments = args

                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(R.id.fl_main_custom, fragment)
                transaction.commit()
            }
            else -> throw IllegalScreenTypeException()
        }
    }

    override fun onBackPressed() {
        when (typeActivity) {
            SCREEN_TYPE.MCHOICE_GAME -> {
                // Inside run, this is the builder, so the activity is passed explicitly as
                // this@CustomActivity.
                AlertDialog.Builder(this).run {
                    setTitle("Thông báo")
                    setMessage("Bạn có muốn thoát GAME thực sự không?")
                    setPositiveButton("Có", ExitConfirmListener(this@CustomActivity))
                    setNegativeButton("Không", ExitCancelListener.INSTANCE)
                    create().show()
                }
            }
        }
    }

}
