/*
 * Four compile-time int constants with consecutive values, rising from dimenA through dimenD.
 */
package app.res;

public final class DimenIds {
    public static final int dimenA = 0x7F0702F2;
    public static final int dimenB = 0x7F0702F3;
    public static final int dimenC = 0x7F0702F4;
    public static final int dimenD = 0x7F0702F5;
}
