// Stand-in for the emulator core, which the app links in: it only records, in the log, that
// emulation was resumed.
package com.dina.cmstr;

import android.util.Log;

public class Emulator {
    private static final String TAG = "Emulator";

    public static void resume() {
        Log.d(TAG, "resume");
    }
}
