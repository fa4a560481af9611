/*
 * Two compile-time int constants whose values differ by exactly one.
 */
package app.res;

public final class AttrIds {
    public static final int attrA = 0x7F010038;
    public static final int attrB = 0x7F010039;
}
