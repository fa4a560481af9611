/*
 * Stand-in for Firebase Analytics (an analytics service, not rebuilt here): its client needs
 * Google Play services and the app's Firebase configuration, which this host does not have.
 * Only what the app calls: getInstance. It records nothing and sends nothing.
 */
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
