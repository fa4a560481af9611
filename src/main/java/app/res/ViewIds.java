/*
 * Names 148 fixed int values after letters, in plain, Alt and Alt2 forms, as compile-time
 * constants with no methods or state. Every value shares the high 16 bits 0x7F0A and none repeats.
 * The runs have gaps, so the three values for a letter are not tied by one fixed offset. Every
 * lowercase letter has all three forms, while uppercase Alt2 stops at R.
 */
package app.res;

/**
 * The Java compiler inlines these constant values into each class that reads them, so changing one
 * here needs those classes rebuilt as well.
 */
public final class ViewIds {

    /* Alphabet A-Z */
    public static final int viewA = 0x7F0A04EB;
    /**
     * For A through M each Alt is 0x46 above its plain value: 0x7F0A04EB + 0x46 = 0x7F0A0531.
     */
    public static final int viewAAlt = 0x7F0A0531;
    /**
     * Uppercase Alt2 climbs by one from 0x7F0A057C for A up to G at 0x7F0A0582.
     */
    public static final int viewAAlt2 = 0x7F0A057C;
    public static final int viewB = 0x7F0A04EC;
    public static final int viewBAlt = 0x7F0A0532;
    public static final int viewBAlt2 = 0x7F0A057D;
    public static final int viewC = 0x7F0A04ED;
    public static final int viewCAlt = 0x7F0A0533;
    public static final int viewCAlt2 = 0x7F0A057E;
    public static final int viewD = 0x7F0A04EE;
    public static final int viewDAlt = 0x7F0A0534;
    public static final int viewDAlt2 = 0x7F0A057F;
    public static final int viewE = 0x7F0A04EF;
    public static final int viewEAlt = 0x7F0A0535;
    public static final int viewEAlt2 = 0x7F0A0580;
    public static final int viewF = 0x7F0A04F0;
    public static final int viewFAlt = 0x7F0A0536;
    public static final int viewFAlt2 = 0x7F0A0581;
    public static final int viewG = 0x7F0A04F1;
    public static final int viewGAlt = 0x7F0A0537;
    public static final int viewGAlt2 = 0x7F0A0582;
    public static final int viewH = 0x7F0A04F2;
    public static final int viewHAlt = 0x7F0A0538;
    /**
     * HAlt2 jumps to 0x7F0A0585, leaving 0x7F0A0583 and 0x7F0A0584 unnamed; from H to R the Alt2
     * values climb by one again.
     */
    public static final int viewHAlt2 = 0x7F0A0585;
    public static final int viewI = 0x7F0A04F3;
    public static final int viewIAlt = 0x7F0A0539;
    public static final int viewIAlt2 = 0x7F0A0586;
    public static final int viewJ = 0x7F0A04F4;
    public static final int viewJAlt = 0x7F0A053A;
    public static final int viewJAlt2 = 0x7F0A0587;
    public static final int viewK = 0x7F0A04F5;
    public static final int viewKAlt = 0x7F0A053B;
    public static final int viewKAlt2 = 0x7F0A0588;
    public static final int viewL = 0x7F0A04F6;
    public static final int viewLAlt = 0x7F0A053C;
    public static final int viewLAlt2 = 0x7F0A0589;
    public static final int viewM = 0x7F0A04F7;
    public static final int viewMAlt = 0x7F0A053D;
    public static final int viewMAlt2 = 0x7F0A058A;
    public static final int viewN = 0x7F0A04F8;
    /**
     * NAlt skips 0x7F0A053E through 0x7F0A0540, so for N the Alt offset is 0x49 (0x7F0A04F8 + 0x49
     * = 0x7F0A0541) rather than 0x46.
     */
    public static final int viewNAlt = 0x7F0A0541;
    public static final int viewNAlt2 = 0x7F0A058B;
    /**
     * The plain run skips 0x7F0A04F9 and 0x7F0A04FA before O, and 0x7F0A04FC and 0x7F0A04FD before
     * P.
     */
    public static final int viewO = 0x7F0A04FB;
    public static final int viewOAlt = 0x7F0A0542;
    public static final int viewOAlt2 = 0x7F0A058C;
    public static final int viewP = 0x7F0A04FE;
    public static final int viewPAlt = 0x7F0A0543;
    public static final int viewPAlt2 = 0x7F0A058D;
    public static final int viewQ = 0x7F0A04FF;
    public static final int viewQAlt = 0x7F0A0544;
    public static final int viewQAlt2 = 0x7F0A058E;
    public static final int viewR = 0x7F0A0500;
    public static final int viewRAlt = 0x7F0A0545;
    /**
     * RAlt2 at 0x7F0A058F is the highest value in the class.
     */
    public static final int viewRAlt2 = 0x7F0A058F;
    /**
     * S through Z carry only plain and Alt forms.
     */
    public static final int viewS = 0x7F0A0501;
    public static final int viewSAlt = 0x7F0A0546;
    public static final int viewT = 0x7F0A0502;
    public static final int viewTAlt = 0x7F0A0547;
    public static final int viewU = 0x7F0A0503;
    /**
     * UAlt jumps from 0x7F0A0547 to 0x7F0A0556, skipping fourteen values.
     */
    public static final int viewUAlt = 0x7F0A0556;
    /**
     * The plain run jumps from U at 0x7F0A0503 to V at 0x7F0A0511, and skips 0x7F0A0515 before Z.
     */
    public static final int viewV = 0x7F0A0511;
    public static final int viewVAlt = 0x7F0A0557;
    public static final int viewW = 0x7F0A0512;
    public static final int viewWAlt = 0x7F0A0558;
    public static final int viewX = 0x7F0A0513;
    public static final int viewXAlt = 0x7F0A0559;
    public static final int viewY = 0x7F0A0514;
    public static final int viewYAlt = 0x7F0A055A;
    public static final int viewZ = 0x7F0A0516;
    /**
     * 0x7F0A055B ends the uppercase Alt run; lowercase Alt2 values start one above it at
     * 0x7F0A055C.
     */
    public static final int viewZAlt = 0x7F0A055B;

    /* Lower Case Alphabet a-z */
    public static final int viewLowerA = 0x7F0A0375;
    /**
     * Lowercase Alt values climb by one with no gaps, so the letter at zero-based index i has
     * 0x7F0A0517 + i; z at index 25 gives 0x7F0A0530.
     */
    public static final int viewLowerAAlt = 0x7F0A0517;
    /**
     * Lowercase Alt2 starts at 0x7F0A055C for a, but its run breaks before g and before k.
     */
    public static final int viewLowerAAlt2 = 0x7F0A055C;
    /**
     * The plain values for a, b and c (0x7F0A0375, 0x7F0A03CC, 0x7F0A03CD) lie well below the rest
     * of the lowercase plain run, which starts at d.
     */
    public static final int viewLowerB = 0x7F0A03CC;
    public static final int viewLowerBAlt = 0x7F0A0518;
    public static final int viewLowerBAlt2 = 0x7F0A055D;
    public static final int viewLowerC = 0x7F0A03CD;
    public static final int viewLowerCAlt = 0x7F0A0519;
    public static final int viewLowerCAlt2 = 0x7F0A055E;
    public static final int viewLowerD = 0x7F0A04D3;
    public static final int viewLowerDAlt = 0x7F0A051A;
    public static final int viewLowerDAlt2 = 0x7F0A055F;
    /**
     * The plain run skips 0x7F0A04D4 between d and e, then climbs by one from e through z.
     */
    public static final int viewLowerE = 0x7F0A04D5;
    public static final int viewLowerEAlt = 0x7F0A051B;
    public static final int viewLowerEAlt2 = 0x7F0A0560;
    public static final int viewLowerF = 0x7F0A04D6;
    public static final int viewLowerFAlt = 0x7F0A051C;
    public static final int viewLowerFAlt2 = 0x7F0A0561;
    public static final int viewLowerG = 0x7F0A04D7;
    public static final int viewLowerGAlt = 0x7F0A051D;
    /**
     * gAlt2 skips the five values 0x7F0A0562 through 0x7F0A0566, so 0x7F0A0561 for f is followed
     * by 0x7F0A0567.
     */
    public static final int viewLowerGAlt2 = 0x7F0A0567;
    public static final int viewLowerH = 0x7F0A04D8;
    public static final int viewLowerHAlt = 0x7F0A051E;
    public static final int viewLowerHAlt2 = 0x7F0A0568;
    public static final int viewLowerI = 0x7F0A04D9;
    public static final int viewLowerIAlt = 0x7F0A051F;
    public static final int viewLowerIAlt2 = 0x7F0A0569;
    public static final int viewLowerJ = 0x7F0A04DA;
    public static final int viewLowerJAlt = 0x7F0A0520;
    public static final int viewLowerJAlt2 = 0x7F0A056A;
    public static final int viewLowerK = 0x7F0A04DB;
    public static final int viewLowerKAlt = 0x7F0A0521;
    /**
     * kAlt2 skips 0x7F0A056B; from k to z the Alt2 values climb by one again.
     */
    public static final int viewLowerKAlt2 = 0x7F0A056C;
    public static final int viewLowerL = 0x7F0A04DC;
    public static final int viewLowerLAlt = 0x7F0A0522;
    public static final int viewLowerLAlt2 = 0x7F0A056D;
    public static final int viewLowerM = 0x7F0A04DD;
    public static final int viewLowerMAlt = 0x7F0A0523;
    public static final int viewLowerMAlt2 = 0x7F0A056E;
    public static final int viewLowerN = 0x7F0A04DE;
    public static final int viewLowerNAlt = 0x7F0A0524;
    public static final int viewLowerNAlt2 = 0x7F0A056F;
    public static final int viewLowerO = 0x7F0A04DF;
    public static final int viewLowerOAlt = 0x7F0A0525;
    public static final int viewLowerOAlt2 = 0x7F0A0570;
    public static final int viewLowerP = 0x7F0A04E0;
    public static final int viewLowerPAlt = 0x7F0A0526;
    public static final int viewLowerPAlt2 = 0x7F0A0571;
    public static final int viewLowerQ = 0x7F0A04E1;
    public static final int viewLowerQAlt = 0x7F0A0527;
    public static final int viewLowerQAlt2 = 0x7F0A0572;
    public static final int viewLowerR = 0x7F0A04E2;
    public static final int viewLowerRAlt = 0x7F0A0528;
    public static final int viewLowerRAlt2 = 0x7F0A0573;
    public static final int viewLowerS = 0x7F0A04E3;
    public static final int viewLowerSAlt = 0x7F0A0529;
    public static final int viewLowerSAlt2 = 0x7F0A0574;
    public static final int viewLowerT = 0x7F0A04E4;
    public static final int viewLowerTAlt = 0x7F0A052A;
    public static final int viewLowerTAlt2 = 0x7F0A0575;
    public static final int viewLowerU = 0x7F0A04E5;
    public static final int viewLowerUAlt = 0x7F0A052B;
    public static final int viewLowerUAlt2 = 0x7F0A0576;
    public static final int viewLowerV = 0x7F0A04E6;
    public static final int viewLowerVAlt = 0x7F0A052C;
    public static final int viewLowerVAlt2 = 0x7F0A0577;
    public static final int viewLowerW = 0x7F0A04E7;
    public static final int viewLowerWAlt = 0x7F0A052D;
    public static final int viewLowerWAlt2 = 0x7F0A0578;
    public static final int viewLowerX = 0x7F0A04E8;
    public static final int viewLowerXAlt = 0x7F0A052E;
    public static final int viewLowerXAlt2 = 0x7F0A0579;
    public static final int viewLowerY = 0x7F0A04E9;
    public static final int viewLowerYAlt = 0x7F0A052F;
    public static final int viewLowerYAlt2 = 0x7F0A057A;
    /**
     * 0x7F0A04EA ends the lowercase plain run, one below viewA at 0x7F0A04EB.
     */
    public static final int viewLowerZ = 0x7F0A04EA;
    /**
     * 0x7F0A0530 is one below viewAAlt, so the lowercase Alt run sits between the uppercase plain
     * and uppercase Alt runs.
     */
    public static final int viewLowerZAlt = 0x7F0A0530;
    /**
     * 0x7F0A057B is one below viewAAlt2, where the uppercase Alt2 run begins.
     */
    public static final int viewLowerZAlt2 = 0x7F0A057B;
}
