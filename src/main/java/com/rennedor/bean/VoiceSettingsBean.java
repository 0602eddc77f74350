package com.rennedor.bean;

/**
 * setting is a JSON text of a VoiceBean, e.g. {"vso":"3,7"}.
 */
public class VoiceSettingsBean {
    private String setting;

    public String getSetting() {
        return setting;
    }

    /**
     * vso: comma-separated ids of the stores whose takings are announced, or "empty" for none.
     */
    public static class VoiceBean {
        private String vso;

        public String getVso() {
            return vso;
        }
    }
}
