package com.evrizo.engine.sdk;

/**
 * Wrapper class for dynamic references to engine sdk aar resources.
 */
public final class R {
    private R() {
    }

    public static final class raw {

        public static int ring_ogg = 0x7f120017;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f130074;
        public static int phone_account_label = 0x7f130436;
        public static int pref_speakerphone_default = 0x7f130453;
        public static int pref_speakerphone_key = 0x7f130454;
        public static int status_hint_fail = 0x7f130502;
        public static int status_hint_initializing = 0x7f130503;
        public static int status_hint_signing_in = 0x7f130504;

        private string() {
        }
    }
}
