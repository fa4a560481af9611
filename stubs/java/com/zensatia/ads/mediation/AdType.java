// Stand-in for the app's ad mediation SDK (com.zensatia.ads.mediation): banner sizes other than
// the standard 320 x 50 dp banner.
package com.zensatia.ads.mediation;

public enum AdType {
    /** Medium rectangle, 300 x 250 dp. */
    BANNER_MRECT
}
