/*
 * One compile-time int constant, layoutA, for other classes to reference.
 */
package app.res;

public final class LayoutIds {
    public static final int layoutA = 0x7F0B0020;
}
