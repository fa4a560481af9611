// Stand-in for the ad networks' set-up at app start (an ad service, not rebuilt here): does nothing.
package app.ads;

import android.content.Context;

/**
 * Ad network set-up at app start. The ad mediation SDK that the screens use
 * (com.zensatia.ads.mediation) loads each unit on request and needs no set-up beforehand.
 */
public class AdNetworkConfig {

    public static void init(Context context) {
    }
}
