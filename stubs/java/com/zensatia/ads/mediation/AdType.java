// Stand-in for the app's ad mediation SDK (com.zensatia.ads.mediation): banner sizes.
package com.zensatia.ads.mediation;

public enum AdType {
    /** 320 x 50 dp, the default. */
    BANNER,
    /** Medium rectangle, 300 x 250 dp. */
    BANNER_MRECT
}
