package com.belrador.enghacking.Base

import activity.BaseCompatActivity
import android.os.Bundle
import androidx.appcompat.app.b_2
import androidx.fragment.app.a_2
import app.screen.MultipleChoiceGameFragment
import com.belrador.enghacking.R
import dialog.ExitCancelListener
import dialog.ExitConfirmListener
import errors.IllegalScreenTypeException

class CustomActivity : BaseCompatActivity() {
    enum class SCREEN_TYPE {
        MCHOICE_GAME
    }


    lateinit var typeActivity: SCREEN_TYPE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom)
        // The cast throws when KEY_SCREEN_TYPE is missing or not a SCREEN_TYPE, so every launch
        // must set it.
        typeActivity = intent.getSerializableExtra("KEY_SCREEN_TYPE") as SCREEN_TYPE
        // Each SCREEN_TYPE needs its own branch; any other value throws
        // IllegalScreenTypeException.
        when (typeActivity) {
            SCREEN_TYPE.MCHOICE_GAME -> {
                // KEY_BUNDLE_GAME is required; the !! throws when the caller omits it.
                val bundleGame = intent.getBundleExtra("KEY_BUNDLE_GAME")!!
                // Falls back to 20 questions when the count extra is absent.
                val numQuestions = intent.getIntExtra("KEY_NUMBER_QUESTION", 20)
                // The fragment receives the same two keys the activity was started with.
                val args = Bundle()
                args.putBundle("KEY_BUNDLE_GAME", bundleGame)
                args.putInt("KEY_NUMBER_QUESTION", numQuestions)

                val fragment = MultipleChoiceGameFragment()
                fragment.l0(args)

                val transaction = a_2(q())
                transaction.g(R.id.fl_main_custom, fragment, null, 1)
                transaction.e()
            }
            else -> throw IllegalScreenTypeException()
        }
    }

    /**
     * super.onBackPressed is never called, so Back alone never closes this screen; in the game a
     * confirmation dialog is shown instead.
     */
    override fun onBackPressed() {
        when (typeActivity) {
            SCREEN_TYPE.MCHOICE_GAME -> {
                b_2.a_2(this).run {
                    a.d = "Thông báo"
                    a.f = "Bạn có muốn thoát GAME thực sự không?"
                    a.g = "Có"
                    a.h = ExitConfirmListener(this@CustomActivity)
                    a.i = "Không"
                    a.j = ExitCancelListener.INSTANCE
                    a().show()
                }
            }
        }
    }

}
