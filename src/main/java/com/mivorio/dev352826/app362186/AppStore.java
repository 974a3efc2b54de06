package com.mivorio.dev352826.app362186;

public enum AppStore {
    // if more than one value has a 0 code then the first one declared wins
    GOOGLE_PLAY(0), AMAZON_APP_STORE(1), SAMSUNG_APP_STORE(2);

    private final int code;

    private AppStore(int code) {
        this.code = code;
    }

    public static AppStore getDefault() {
        // Falls back to GOOGLE_PLAY when no store has code 0, so this never returns null.
        return GOOGLE_PLAY.code == 0 ? GOOGLE_PLAY :
                AMAZON_APP_STORE.code == 0 ? AMAZON_APP_STORE :
                        SAMSUNG_APP_STORE.code == 0 ? SAMSUNG_APP_STORE : GOOGLE_PLAY;
    }
}
