// Stand-in for the Google ad SDK's VideoController (the served versions do not go with the shrunk internals here):
// only the callback type that the ad component names.
package com.google.android.gms.ads;

public final class VideoController {
    public abstract static class VideoLifecycleCallbacks {
    }
}
