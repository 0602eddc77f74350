package com.rennedor.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

/**
 * Speaks payment announcements with the system text-to-speech engine: each announcement starts an
 * engine, speaks once the engine is ready and shuts it down when the text has been spoken.
 */
public class ArtificialVoiceUtil {

    public static void speakVoice(Context context, String text) {
        TextToSpeech[] tts = new TextToSpeech[1];
        tts[0] = new TextToSpeech(context.getApplicationContext(), status -> {
            if (status != TextToSpeech.SUCCESS) {
                if (tts[0] != null) {
                    tts[0].shutdown();
                }
                return;
            }
            tts[0].setLanguage(Locale.CHINA);
            tts[0].setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    tts[0].shutdown();
                }

                @Override
                public void onError(String utteranceId) {
                    tts[0].shutdown();
                }
            });
            tts[0].speak(text, TextToSpeech.QUEUE_ADD, null, "announce");
        });
    }
}
