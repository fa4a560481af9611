/*
 * Names 117 fixed int values after letters, in plain, Alt and Alt2 forms, as compile-time
 * constants with no methods or state. Every value shares the high 16 bits 0x7F08. The low halves
 * fill 0x03F0 through 0x0464 with no gaps and no repeats. They are laid out as five runs:
 * lowercase plain, uppercase plain, lowercase Alt, uppercase Alt, then lowercase Alt2 for a
 * through m only.
 */
package app.res;

/**
 * Static final ints with constant initializers are inlined by the Java compiler into each class
 * that reads them, so a value changed here reaches callers only once they are recompiled.
 */
public final class DrawableIds {

    /* Alphabet A-Z */
    public static final int drawableA = 0x7F08040A;
    /**
     * Each uppercase Alt sits exactly 0x34 above its plain constant: 0x7F08040A + 0x34 =
     * 0x7F08043E for A, and the same offset holds through Z.
     */
    public static final int drawableAAlt = 0x7F08043E;
    public static final int drawableB = 0x7F08040B;
    public static final int drawableBAlt = 0x7F08043F;
    public static final int drawableC = 0x7F08040C;
    public static final int drawableCAlt = 0x7F080440;
    public static final int drawableD = 0x7F08040D;
    public static final int drawableDAlt = 0x7F080441;
    public static final int drawableE = 0x7F08040E;
    public static final int drawableEAlt = 0x7F080442;
    public static final int drawableF = 0x7F08040F;
    public static final int drawableFAlt = 0x7F080443;
    public static final int drawableG = 0x7F080410;
    public static final int drawableGAlt = 0x7F080444;
    /**
     * The uppercase plain run is consecutive, so the letter at zero-based index i has 0x7F08040A +
     * i; H is index 7, giving 0x7F080411.
     */
    public static final int drawableH = 0x7F080411;
    public static final int drawableHAlt = 0x7F080445;
    public static final int drawableI = 0x7F080412;
    public static final int drawableIAlt = 0x7F080446;
    public static final int drawableJ = 0x7F080413;
    public static final int drawableJAlt = 0x7F080447;
    public static final int drawableK = 0x7F080414;
    public static final int drawableKAlt = 0x7F080448;
    public static final int drawableL = 0x7F080415;
    public static final int drawableLAlt = 0x7F080449;
    public static final int drawableM = 0x7F080416;
    public static final int drawableMAlt = 0x7F08044A;
    public static final int drawableN = 0x7F080417;
    public static final int drawableNAlt = 0x7F08044B;
    public static final int drawableO = 0x7F080418;
    public static final int drawableOAlt = 0x7F08044C;
    public static final int drawableP = 0x7F080419;
    public static final int drawablePAlt = 0x7F08044D;
    public static final int drawableQ = 0x7F08041A;
    public static final int drawableQAlt = 0x7F08044E;
    public static final int drawableR = 0x7F08041B;
    public static final int drawableRAlt = 0x7F08044F;
    public static final int drawableS = 0x7F08041C;
    public static final int drawableSAlt = 0x7F080450;
    public static final int drawableT = 0x7F08041D;
    public static final int drawableTAlt = 0x7F080451;
    public static final int drawableU = 0x7F08041E;
    public static final int drawableUAlt = 0x7F080452;
    public static final int drawableV = 0x7F08041F;
    public static final int drawableVAlt = 0x7F080453;
    public static final int drawableW = 0x7F080420;
    public static final int drawableWAlt = 0x7F080454;
    public static final int drawableX = 0x7F080421;
    public static final int drawableXAlt = 0x7F080455;
    public static final int drawableY = 0x7F080422;
    public static final int drawableYAlt = 0x7F080456;
    /**
     * Z closes the uppercase plain run at 0x7F080423, one below the first lowercase Alt value,
     * 0x7F080424.
     */
    public static final int drawableZ = 0x7F080423;
    /**
     * ZAlt at 0x7F080457 tops the uppercase Alt run; the next value up, 0x7F080458, is
     * drawableLowerAAlt2.
     */
    public static final int drawableZAlt = 0x7F080457;

    /* Lowercase Alphabet a-z */
    public static final int drawableLowerA = 0x7F0803F0;
    /**
     * Lowercase Alt constants also sit 0x34 above their plain partner: 0x7F0803F0 + 0x34 =
     * 0x7F080424.
     */
    public static final int drawableLowerAAlt = 0x7F080424;
    /**
     * Alt2 sits 0x68 above the plain value, twice the Alt offset: 0x7F0803F0 + 0x68 = 0x7F080458.
     */
    public static final int drawableLowerAAlt2 = 0x7F080458;
    public static final int drawableLowerB = 0x7F0803F1;
    public static final int drawableLowerBAlt = 0x7F080425;
    public static final int drawableLowerBAlt2 = 0x7F080459;
    public static final int drawableLowerC = 0x7F0803F2;
    public static final int drawableLowerCAlt = 0x7F080426;
    public static final int drawableLowerCAlt2 = 0x7F08045A;
    public static final int drawableLowerD = 0x7F0803F3;
    public static final int drawableLowerDAlt = 0x7F080427;
    public static final int drawableLowerDAlt2 = 0x7F08045B;
    public static final int drawableLowerE = 0x7F0803F4;
    public static final int drawableLowerEAlt = 0x7F080428;
    public static final int drawableLowerEAlt2 = 0x7F08045C;
    public static final int drawableLowerF = 0x7F0803F5;
    public static final int drawableLowerFAlt = 0x7F080429;
    public static final int drawableLowerFAlt2 = 0x7F08045D;
    public static final int drawableLowerG = 0x7F0803F6;
    public static final int drawableLowerGAlt = 0x7F08042A;
    public static final int drawableLowerGAlt2 = 0x7F08045E;
    public static final int drawableLowerH = 0x7F0803F7;
    public static final int drawableLowerHAlt = 0x7F08042B;
    public static final int drawableLowerHAlt2 = 0x7F08045F;
    /**
     * In the lowercase plain run the letter at zero-based index i has 0x7F0803F0 + i; i is index
     * 8, giving 0x7F0803F8.
     */
    public static final int drawableLowerI = 0x7F0803F8;
    public static final int drawableLowerIAlt = 0x7F08042C;
    public static final int drawableLowerIAlt2 = 0x7F080460;
    public static final int drawableLowerJ = 0x7F0803F9;
    public static final int drawableLowerJAlt = 0x7F08042D;
    public static final int drawableLowerJAlt2 = 0x7F080461;
    public static final int drawableLowerK = 0x7F0803FA;
    public static final int drawableLowerKAlt = 0x7F08042E;
    public static final int drawableLowerKAlt2 = 0x7F080462;
    public static final int drawableLowerL = 0x7F0803FB;
    public static final int drawableLowerLAlt = 0x7F08042F;
    public static final int drawableLowerLAlt2 = 0x7F080463;
    /**
     * m is the last letter with an Alt2 constant, so code that picks an Alt2 field by letter has
     * nothing to use past m.
     */
    public static final int drawableLowerM = 0x7F0803FC;
    public static final int drawableLowerMAlt = 0x7F080430;
    /**
     * 0x7F080464 is the highest value in the class.
     */
    public static final int drawableLowerMAlt2 = 0x7F080464;
    /**
     * From n through z each letter has only a plain and an Alt constant.
     */
    public static final int drawableLowerN = 0x7F0803FD;
    public static final int drawableLowerNAlt = 0x7F080431;
    public static final int drawableLowerO = 0x7F0803FE;
    public static final int drawableLowerOAlt = 0x7F080432;
    public static final int drawableLowerP = 0x7F0803FF;
    public static final int drawableLowerPAlt = 0x7F080433;
    public static final int drawableLowerQ = 0x7F080400;
    public static final int drawableLowerQAlt = 0x7F080434;
    public static final int drawableLowerR = 0x7F080401;
    public static final int drawableLowerRAlt = 0x7F080435;
    public static final int drawableLowerS = 0x7F080402;
    public static final int drawableLowerSAlt = 0x7F080436;
    public static final int drawableLowerT = 0x7F080403;
    public static final int drawableLowerTAlt = 0x7F080437;
    public static final int drawableLowerU = 0x7F080404;
    public static final int drawableLowerUAlt = 0x7F080438;
    public static final int drawableLowerV = 0x7F080405;
    public static final int drawableLowerVAlt = 0x7F080439;
    public static final int drawableLowerW = 0x7F080406;
    public static final int drawableLowerWAlt = 0x7F08043A;
    public static final int drawableLowerX = 0x7F080407;
    public static final int drawableLowerXAlt = 0x7F08043B;
    public static final int drawableLowerY = 0x7F080408;
    public static final int drawableLowerYAlt = 0x7F08043C;
    /**
     * The lowercase plain run ends at 0x7F080409, directly below drawableA at 0x7F08040A, so the
     * two plain runs form one unbroken block of 52 values.
     */
    public static final int drawableLowerZ = 0x7F080409;
    /**
     * LowerZAlt at 0x7F08043D ends the lowercase Alt run, one below drawableAAlt.
     */
    public static final int drawableLowerZAlt = 0x7F08043D;
}
