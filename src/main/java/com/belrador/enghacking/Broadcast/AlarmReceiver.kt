/*
 * Handles the "ACTION_LEARNING_REMINDER" broadcast and ignores every other action. It picks one of
 * six built-in vocabulary words at random and posts it as a notification. The body tap and the
 * action button both open SplashScreenActivity in a fresh task. If the ringer is in normal mode,
 * it also plays a short sound. A fixed notification id means a later reminder replaces the one
 * already shown.
 */
package com.belrador.enghacking.Broadcast

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.app.NotificationChannel
import android.app.NotificationManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.HtmlCompat
import app.screen.MediaCompletionListener
import com.belrador.enghacking.R
import com.belrador.enghacking.view.Activity.SplashScreenActivity
import model.VocabWord
import kotlin.random.Random

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        if (intent.action == "ACTION_LEARNING_REMINDER") {
            // The extra is only logged when present; nothing else below reads it.
            val type = intent.getStringExtra("KEY_LEARNING_REMINDER")
            type?.let {
                Log.e("JDX", type)
            }
            val notificationIntent = Intent(context, SplashScreenActivity::class.java)
            // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TASK,
            // which needs NEW_TASK, empties any existing task so the splash screen starts it
            // afresh.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            val actionLearning = Intent(context, SplashScreenActivity::class.java)
            actionLearning.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // Both intents have the same target and request code 0, so Intent.filterEquals treats
            // them as equal and the system returns one shared PendingIntent for the body tap and
            // the action button.
            // From SDK 31 a PendingIntent must say whether it is mutable
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
            val actionLearningIntent = PendingIntent.getActivity(context, requestCode, actionLearning, flags)
            val notificationPendingIntent = PendingIntent.getActivity(context, requestCode, notificationIntent, flags)

            // The list is rebuilt on every broadcast.
            val suitableItems = ArrayList<VocabWord>()

            // Six entries are added, so adding or removing one changes the range the random index
            // is drawn from, with nothing else to update.
            suitableItems.add(
                VocabWord(
                    "laboratory", "[ˈlӕbrəto:ri] n.", "Phòng thí nghiệm",
                    "A laboratory is a room where a scientist works.",
                    "My mother works in a <strong>laboratory</strong>."
                )
            )
            suitableItems.add(
                VocabWord(
                    "terrible", "[ˈtɛrəbəl] adj.", "Ghê sợ, khủng khiếp",
                    "If something is terrible, it is very bad.",
                    "The way he treated his classmate was <strong>terrible</strong>."
                )
            )
            suitableItems.add(
                VocabWord(
                    "judgment", "[ˈdʒʌdʒm(ə)nt] n.", "Phán đoán, phán quyết, sự phán xét",
                    "Judgment is the ability to form opinions or decisions.",
                    "It&rsquo;s good <strong>judgment </strong>to recycle your aluminum cans."
                )
            )
            suitableItems.add(
                VocabWord(
                    "success", "[səkˈsɛs] n.", "Thành công",
                    "Success is doing something well that you choose to do.",
                    "My daughter was a big <strong>success </strong>at school."
                )
            )
            suitableItems.add(
                VocabWord(
                    "professional", "[prəˈfɛʃ(ə)n(ə)l] adj.", "Chuyên nghiệp",
                    "If something is professional, it deals with work that uses special skills.",
                    "If you want to be a pilot, you must have <strong>professional </strong>training."
                )
            )
            suitableItems.add(
                VocabWord(
                    "treat", "[triːt] v.", "Đối xử",
                    "To treat is to act in a certain way toward someone.",
                    "The cats <strong>treated </strong>the mouse very nicely."
                )
            )

            val random = Random.Default
            // nextInt(size) returns a value from 0 up to size minus one, so 0 to 5 here; it would
            // throw on an empty list, which cannot happen with the entries above.
            val randomIndex = random.nextInt(suitableItems.size)
            val randomVocabItem = suitableItems[randomIndex]
            // The title joins the word and its meaning with ": ".
            val title = randomVocabItem.word + ": " + randomVocabItem.meaning
            // The collapsed notification shows this plain description, while the expanded
            // BigTextStyle view shows the styled summary built below.
            val contentText = randomVocabItem.description
            // Built as HTML: <br> breaks lines and the examples carry <strong> and &rsquo;, so it
            // must pass through an HTML parser. Example: "[triːt] v.<br> To treat is ...<br>☞ The
            // cats ...".
            val summary = randomVocabItem.pronunciation + "<br> " + randomVocabItem.description + " <br>☞ " + randomVocabItem.example

            // Legacy mode turns the tags into spans and entities such as &rsquo; into characters,
            // giving a CharSequence the notification can render.
            val styledText = HtmlCompat.fromHtml(summary, HtmlCompat.FROM_HTML_MODE_LEGACY)

            val channelId = context.getString(R.string.notification_channel_id)
            // From SDK 26 a notification shows only on a channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Runs on every broadcast; creating a channel whose id already exists does not
                // reset the importance the user chose for it.
                NotificationManagerCompat.from(context).createNotificationChannel(
                    NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
                )
            }
            val notificationBuilder = NotificationCompat.Builder(context, channelId)
            notificationBuilder.setSmallIcon(R.drawable.ic_logo_notication_pro)
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(contentText)
            // the builder scales the large icon down where the platform needs it
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.logo_app_square))
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(styledText))
            // Priority only matters below SDK 26; from there on, the channel's IMPORTANCE_HIGH
            // decides how the notification is shown.
            notificationBuilder.priority = NotificationCompat.PRIORITY_MAX
            notificationBuilder.setContentIntent(notificationPendingIntent)
            val actionText = context.getString(R.string.notification_learning_action)
            notificationBuilder.addAction(NotificationCompat.Action(R.drawable.ic_done_white, actionText, actionLearningIntent))
            // Auto-cancel removes the notification once its body is tapped.
            notificationBuilder.setAutoCancel(true)

            // Id 100 is fixed, so each new reminder replaces the earlier one instead of stacking.
            NotificationManagerCompat.from(context).notify(100, notificationBuilder.build())

            var audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // In silent or vibrate mode, no sound is played.
            if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                val mMediaPlayer = MediaPlayer.create(context, R.raw.audio_notification)
                // The player is handed to its completion listener, and no reference to it is kept
                // here after start.
                mMediaPlayer.setOnCompletionListener(MediaCompletionListener(mMediaPlayer))
                mMediaPlayer.start()
            }
        }
    }

    companion object {
        /**
         * The request code of both PendingIntent.getActivity calls above.
         */
        val requestCode: Int = 0
    }


}
