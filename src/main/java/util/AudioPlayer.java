/*
 * Each instance owns one TextToSpeech engine, and US English is set only once the engine reports
 * successful initialisation.
 */
package util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks English words aloud through the platform's TextToSpeech engine.
 */
public class AudioPlayer {
    public TextToSpeech textToSpeech;

    public AudioPlayer(Context context) {
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.US);
                }
            }
        });
    }

    public void speak(String text) {
        // QUEUE_FLUSH drops any speech still queued, so a new word cuts off the last one; the text
        // doubles as the utterance id.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
    }
}
