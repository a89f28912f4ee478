package com.belrador.enghacking.Broadcast

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log
import com.belrador.enghacking.R
import com.belrador.enghacking.view.Activity.SplashScreenActivity
import media.MediaCompletionListener
import model.VocabWord
import notification.LongTextStyle
import notification.NotificationAction
import notification.NotificationBuilder
import notification.NotificationManagerHelper
import random.VocabPicker
import text.HtmlConverter

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        // Other actions are ignored; only the learning reminder posts a notification.
        if (intent.action == "ACTION_LEARNING_REMINDER") {
            // The extra is only logged, and nothing is logged when it is absent.
            val type = intent.getStringExtra("KEY_LEARNING_REMINDER")
            type?.let {
                Log.e("JDX", type)
            }
            val notificationIntent = Intent(context, SplashScreenActivity::class.java)
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            val actionLearning = Intent(context, SplashScreenActivity::class.java)
            actionLearning.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // Both intents have the same target and request code 0, so Intent.filterEquals treats
            // them as equal and the system returns one shared PendingIntent for the body tap and
            // the action button.
            val actionLearningIntent = PendingIntent.getActivity(context, 0, actionLearning, 0)
            val notificationPendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0)

            // Fixed pool of six words; one is picked at random for each reminder.
            val suitableItems = ArrayList<VocabWord>()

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

            val random = VocabPicker.Default
            // The pool is never empty, so the bound is at least 1.
            val randomIndex = random.nextInt(suitableItems.size)
            val randomVocabItem = suitableItems[randomIndex]
            val title = randomVocabItem.word + ": " + randomVocabItem.meaning
            val contentText = randomVocabItem.description
            // Built as HTML: <br> breaks lines and the examples carry <strong> and &rsquo;, so it
            // must pass through an HTML parser. Example: "[triːt] v.<br> To treat is ...<br>☞ The
            // cats ...".
            val summary = randomVocabItem.pronunciation + "<br> " + randomVocabItem.description + " <br>☞ " + randomVocabItem.example

            // API 24 (N) added the mode argument; older releases only have the one-argument
            // Html.fromHtml.
            val styledText: Spanned =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    HtmlConverter.fromHtml(summary, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(summary)
                }

            val notificationBuilder = NotificationBuilder(context, context.getString(R.string.notification_channel_id))
            notificationBuilder.notification.icon = R.drawable.ic_logo_notication_pro
            notificationBuilder.setTitle(title)
            notificationBuilder.setText(contentText)
            // decodeResource can return null; scaling is then skipped and null is set as the large
            // icon.
            var largeIcon: Bitmap? = BitmapFactory.decodeResource(
                context.resources, R.drawable.logo_app_square
            )
            // Before API 27 the large icon is scaled down to the compat maximum size
            if (largeIcon != null && Build.VERSION.SDK_INT < 27) {
                val resources = notificationBuilder.context.resources
                val maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width)
                val maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height)
                if (largeIcon.width > maxWidth || largeIcon.height > maxHeight) {
                    // Keeps the aspect ratio: a 512x384 icon with a 256x256 limit gets scale 0.5
                    // and becomes 256x192. Math.max(1, ...) avoids dividing by zero, and ceil
                    // keeps each side at least 1 pixel.
                    val scale = Math.min(
                        maxWidth.toDouble() / Math.max(1, largeIcon.width),
                        maxHeight.toDouble() / Math.max(1, largeIcon.height)
                    )
                    largeIcon = Bitmap.createScaledBitmap(
                        largeIcon, Math.ceil(largeIcon.width * scale).toInt(),
                        Math.ceil(largeIcon.height * scale).toInt(), true
                    )
                }
            }
            notificationBuilder.largeIcon = largeIcon
            val style = LongTextStyle()
            style.text = NotificationBuilder.limitLength(styledText)
            notificationBuilder.setStyle(style)
            notificationBuilder.priority = 4
            notificationBuilder.contentIntent = notificationPendingIntent
            val actionText = context.getString(R.string.notification_learning_action)
            notificationBuilder.actions.add(NotificationAction(R.drawable.ic_done_white, actionText, actionLearningIntent))
            // Tapping the notification removes it.
            notificationBuilder.setAutoCancel(true)

            val notificationManager = NotificationManagerHelper(context)
            val notification = notificationBuilder.build()

            // A missing extras bundle or flag counts as false, so posting through the system
            // manager is the default path.
            val useSideChannel =
                notification.extras?.getBoolean("android.support.useSideChannel") ?: false

            if (useSideChannel) {
                // Hand the notification to the side channel service instead of posting it directly
                val task = NotificationManagerHelper.NotifyTask(context.packageName, 100, null, notification)
                // The side channel manager is created once, under the lock, from the application
                // context so it does not hold this receiver's context.
                synchronized(NotificationManagerHelper.sideChannelLock) {
                    if (NotificationManagerHelper.sideChannelManager == null) {
                        NotificationManagerHelper.sideChannelManager =
                            NotificationManagerHelper.SideChannelManager(context.applicationContext)
                    }
                    NotificationManagerHelper.sideChannelManager.handler.obtainMessage(0, task).sendToTarget()
                }
                // Any copy already posted under id 100 is cancelled so it does not show alongside
                // the side-channel one.
                notificationManager.systemManager.cancel(null, 100)
            } else {
                notificationManager.systemManager.notify(null, 100, notification)
            }

            var audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // The sound plays only in normal ringer mode; silent and vibrate modes stay quiet.
            if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                val mMediaPlayer = MediaPlayer.create(context, R.raw.audio_notification)
                // The listener is handed the player it is attached to.
                mMediaPlayer.setOnCompletionListener(MediaCompletionListener(mMediaPlayer, 0))
                mMediaPlayer.start()
            }
        }
    }

    companion object {
        /**
         * Equal to the request code literal passed to both PendingIntent.getActivity calls above.
         */
        val requestCode: Int = 0
    }


}
