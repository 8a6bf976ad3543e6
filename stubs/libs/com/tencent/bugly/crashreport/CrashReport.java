// Stand-in for the Bugly crash reporting SDK (com.tencent.bugly.crashreport), which no registry
// serves under this name: only the member this app calls. The real SDK sends crashes to an outside
// service; this one reports nothing anywhere.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private CrashReport() {
    }

    /** Records nothing remote: logs that crash reporting is not connected. */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting is not connected (appId " + appId + ", debug " + isDebug + ")");
    }
}
