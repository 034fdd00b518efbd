// Stand-in for Meta Audience Network (not usable here): never fills.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    /** What the callers handed over, recorded only. */
    public static Application activatedApp;

    public static void activateApp(Application application) {
        activatedApp = application;
    }
}
