/*
 * Names 124 fixed int values after letters, in plain, Alt and Alt2 forms, as compile-time
 * constants with no methods or state. Every value shares the high 16 bits 0x7F12 and none repeats,
 * but the runs are not fully consecutive. Lowercase a, b and c lie far below the rest. The
 * uppercase Alt run skips three values between K and L, and the lowercase Alt2 run skips three
 * between s and t. Code that derives one value by adding an offset to another has to allow for
 * these breaks.
 */
package app.res;

/**
 * The Java compiler inlines these constant values into each class that reads them, so changing one
 * here needs those classes rebuilt too.
 */
public final class StringIds {

    /* Alphabet A-Z */
    public static final int stringA = 0x7F120441;
    /**
     * For A through K each Alt is 0x34 above its plain constant, for example 0x7F120441 + 0x34 =
     * 0x7F120475.
     */
    public static final int stringAAlt = 0x7F120475;
    public static final int stringB = 0x7F120442;
    public static final int stringBAlt = 0x7F120476;
    public static final int stringC = 0x7F120443;
    public static final int stringCAlt = 0x7F120477;
    public static final int stringD = 0x7F120444;
    public static final int stringDAlt = 0x7F120478;
    public static final int stringE = 0x7F120445;
    public static final int stringEAlt = 0x7F120479;
    public static final int stringF = 0x7F120446;
    public static final int stringFAlt = 0x7F12047A;
    public static final int stringG = 0x7F120447;
    public static final int stringGAlt = 0x7F12047B;
    public static final int stringH = 0x7F120448;
    public static final int stringHAlt = 0x7F12047C;
    public static final int stringI = 0x7F120449;
    public static final int stringIAlt = 0x7F12047D;
    public static final int stringJ = 0x7F12044A;
    public static final int stringJAlt = 0x7F12047E;
    public static final int stringK = 0x7F12044B;
    /**
     * 0x7F12047F is the last Alt before a break; 0x7F120480 to 0x7F120482 belong to no constant
     * here.
     */
    public static final int stringKAlt = 0x7F12047F;
    public static final int stringL = 0x7F12044C;
    /**
     * From L onward the Alt offset grows to 0x37: 0x7F12044C + 0x37 = 0x7F120483.
     */
    public static final int stringLAlt = 0x7F120483;
    public static final int stringM = 0x7F12044D;
    public static final int stringMAlt = 0x7F120484;
    public static final int stringN = 0x7F12044E;
    public static final int stringNAlt = 0x7F120485;
    public static final int stringO = 0x7F12044F;
    public static final int stringOAlt = 0x7F120486;
    public static final int stringP = 0x7F120450;
    public static final int stringPAlt = 0x7F120487;
    public static final int stringQ = 0x7F120451;
    public static final int stringQAlt = 0x7F120488;
    public static final int stringR = 0x7F120452;
    public static final int stringRAlt = 0x7F120489;
    public static final int stringS = 0x7F120453;
    public static final int stringSAlt = 0x7F12048A;
    public static final int stringT = 0x7F120454;
    public static final int stringTAlt = 0x7F12048B;
    public static final int stringU = 0x7F120455;
    public static final int stringUAlt = 0x7F12048C;
    public static final int stringV = 0x7F120456;
    public static final int stringVAlt = 0x7F12048D;
    public static final int stringW = 0x7F120457;
    public static final int stringWAlt = 0x7F12048E;
    public static final int stringX = 0x7F120458;
    public static final int stringXAlt = 0x7F12048F;
    public static final int stringY = 0x7F120459;
    public static final int stringYAlt = 0x7F120490;
    /**
     * The uppercase plain run climbs by one from 0x7F120441 to 0x7F12045A here, and the lowercase
     * Alt run starts one above it.
     */
    public static final int stringZ = 0x7F12045A;
    /**
     * 0x7F120491 ends the uppercase Alt run; lowercase Alt2 values start at the next value,
     * 0x7F120492.
     */
    public static final int stringZAlt = 0x7F120491;

    /* Lower Case Alphabet a-z */
    public static final int stringLowerA = 0x7F12002A;
    /**
     * Although lowerA stands apart at 0x7F12002A, its Alt opens the lowercase Alt run, which
     * climbs by one per letter from 0x7F12045B to 0x7F120474.
     */
    public static final int stringLowerAAlt = 0x7F12045B;
    /**
     * For a through s each Alt2 sits 0x37 above its Alt: 0x7F12045B + 0x37 = 0x7F120492.
     */
    public static final int stringLowerAAlt2 = 0x7F120492;
    /**
     * lowerB and lowerC (0x7F1202E1 and 0x7F12034C) are also outside the consecutive lowercase
     * plain run, which only begins at d.
     */
    public static final int stringLowerB = 0x7F1202E1;
    public static final int stringLowerBAlt = 0x7F12045C;
    public static final int stringLowerBAlt2 = 0x7F120493;
    public static final int stringLowerC = 0x7F12034C;
    public static final int stringLowerCAlt = 0x7F12045D;
    public static final int stringLowerCAlt2 = 0x7F120494;
    /**
     * From d through z the plain values climb by one, so the letter at zero-based index i has
     * 0x7F12042A + (i - 3); z at index 25 gives 0x7F120440. For these letters Alt is plain + 0x34.
     */
    public static final int stringLowerD = 0x7F12042A;
    public static final int stringLowerDAlt = 0x7F12045E;
    public static final int stringLowerDAlt2 = 0x7F120495;
    public static final int stringLowerE = 0x7F12042B;
    public static final int stringLowerEAlt = 0x7F12045F;
    public static final int stringLowerEAlt2 = 0x7F120496;
    public static final int stringLowerF = 0x7F12042C;
    public static final int stringLowerFAlt = 0x7F120460;
    public static final int stringLowerFAlt2 = 0x7F120497;
    public static final int stringLowerG = 0x7F12042D;
    public static final int stringLowerGAlt = 0x7F120461;
    public static final int stringLowerGAlt2 = 0x7F120498;
    public static final int stringLowerH = 0x7F12042E;
    public static final int stringLowerHAlt = 0x7F120462;
    public static final int stringLowerHAlt2 = 0x7F120499;
    public static final int stringLowerI = 0x7F12042F;
    public static final int stringLowerIAlt = 0x7F120463;
    public static final int stringLowerIAlt2 = 0x7F12049A;
    public static final int stringLowerJ = 0x7F120430;
    public static final int stringLowerJAlt = 0x7F120464;
    public static final int stringLowerJAlt2 = 0x7F12049B;
    public static final int stringLowerK = 0x7F120431;
    public static final int stringLowerKAlt = 0x7F120465;
    public static final int stringLowerKAlt2 = 0x7F12049C;
    public static final int stringLowerL = 0x7F120432;
    public static final int stringLowerLAlt = 0x7F120466;
    public static final int stringLowerLAlt2 = 0x7F12049D;
    public static final int stringLowerM = 0x7F120433;
    public static final int stringLowerMAlt = 0x7F120467;
    public static final int stringLowerMAlt2 = 0x7F12049E;
    public static final int stringLowerN = 0x7F120434;
    public static final int stringLowerNAlt = 0x7F120468;
    public static final int stringLowerNAlt2 = 0x7F12049F;
    public static final int stringLowerO = 0x7F120435;
    public static final int stringLowerOAlt = 0x7F120469;
    public static final int stringLowerOAlt2 = 0x7F1204A0;
    public static final int stringLowerP = 0x7F120436;
    public static final int stringLowerPAlt = 0x7F12046A;
    public static final int stringLowerPAlt2 = 0x7F1204A1;
    public static final int stringLowerQ = 0x7F120437;
    public static final int stringLowerQAlt = 0x7F12046B;
    public static final int stringLowerQAlt2 = 0x7F1204A2;
    public static final int stringLowerR = 0x7F120438;
    public static final int stringLowerRAlt = 0x7F12046C;
    public static final int stringLowerRAlt2 = 0x7F1204A3;
    public static final int stringLowerS = 0x7F120439;
    public static final int stringLowerSAlt = 0x7F12046D;
    public static final int stringLowerSAlt2 = 0x7F1204A4;
    public static final int stringLowerT = 0x7F12043A;
    public static final int stringLowerTAlt = 0x7F12046E;
    /**
     * t is the last letter with an Alt2, and its value jumps to 0x7F1204A8, leaving 0x7F1204A5 to
     * 0x7F1204A7 unnamed, so its step from Alt is 0x3A rather than 0x37.
     */
    public static final int stringLowerTAlt2 = 0x7F1204A8;
    /**
     * From u through z only the plain and Alt forms exist.
     */
    public static final int stringLowerU = 0x7F12043B;
    public static final int stringLowerUAlt = 0x7F12046F;
    public static final int stringLowerV = 0x7F12043C;
    public static final int stringLowerVAlt = 0x7F120470;
    public static final int stringLowerW = 0x7F12043D;
    public static final int stringLowerWAlt = 0x7F120471;
    public static final int stringLowerX = 0x7F12043E;
    public static final int stringLowerXAlt = 0x7F120472;
    public static final int stringLowerY = 0x7F12043F;
    public static final int stringLowerYAlt = 0x7F120473;
    /**
     * 0x7F120440 ends the lowercase plain run, one below stringA, so plain d through z and plain A
     * through Z form one unbroken block.
     */
    public static final int stringLowerZ = 0x7F120440;
    /**
     * LowerZAlt at 0x7F120474 sits one below stringAAlt at 0x7F120475.
     */
    public static final int stringLowerZAlt = 0x7F120474;
}
