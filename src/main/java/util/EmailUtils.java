/*
 * Builds an ACTION_SEND intent addressed to the feedback address from resources and shows it in a
 * chooser titled with that address. If no app can take it, a short toast is shown instead of a
 * crash.
 */
package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.belrador.enghacking.R;

/**
 * Sends an e-mail to the developer through the mail app that the user picks.
 */
public final class EmailUtils {
    private EmailUtils() {
    }

    public static void sendEmail(Context context, String body, String subject) {
        String email = context.getString(R.string.email_feedback);
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to apps that handle e-mail; EXTRA_EMAIL must
        // be given as a String array.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        Intent chooser = Intent.createChooser(emailIntent, email);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, context.getString(R.string.install_gmail_msg), Toast.LENGTH_SHORT).show();
        }
    }
}
