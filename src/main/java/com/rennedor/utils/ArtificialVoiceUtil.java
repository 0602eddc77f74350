package com.rennedor.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks payment announcements with the system text-to-speech engine. The engine is started on
 * the first call; text given before it is ready is spoken once it is (the latest text only).
 */
public class ArtificialVoiceUtil {

    private static TextToSpeech tts;
    private static boolean ready;
    private static String pending;
    private static boolean chinese;

    public static synchronized void speakVoice(Context context, String text) {
        pending = text;
        if (tts == null) {
            tts = new TextToSpeech(context.getApplicationContext(), ArtificialVoiceUtil::onInit);
        }
        flush();
    }

    private static synchronized void onInit(int status) {
        ready = status == TextToSpeech.SUCCESS;
        flush();
    }

    private static void flush() {
        if (ready && tts != null && pending != null) {
            if (!chinese) {
                tts.setLanguage(Locale.CHINA);
                chinese = true;
            }
            tts.speak(pending, TextToSpeech.QUEUE_ADD, null, String.valueOf(System.nanoTime()));
            pending = null;
        }
    }
}
