/*
 * Declares a flat table of int constants and int arrays with no methods, so everything here lies
 * in the values themselves. The scalar attr fields hold small numbers from 0 to 64, and many names
 * share one value, so a value alone cannot show which field it came from. The styleable arrays
 * each hold larger ints in ascending order, and the same elements recur across arrays; 2130969420
 * directly followed by 2130969423 appears in five of them. Nothing in this code links a scalar to
 * an array, so any pairing is made by whatever reads both.
 */
package app.resources;

/**
 * Final, so no subclass can extend it; every member is static and is read through the class name.
 */
public final class StyleableRes {
	/**
	 * Each attr field is a compile-time constant: javac copies the value into every class that
	 * reads it, so a change here reaches those classes only after they are recompiled.
	 */
	public static final int attrA = 5;
	/**
	 * Holds 40, the same as attrLb5 further down; values repeat across names, so a switch using
	 * two such fields as case labels would fail to compile.
	 */
	public static final int attrA0 = 40;
	public static final int attrA1 = 11;
	public static final int attrA2 = 2;
	/**
	 * From attrA3 = 4 through attrV3 = 25 the suffix-3 values rise by exactly one per letter, and
	 * attrX3 starts again at 0; each number is written out rather than computed, so inserting a
	 * field mid-run shifts nothing after it.
	 */
	public static final int attrA3 = 4;
	/**
	 * The suffix-4 run climbs by one per letter from 13 here to attrZ4 = 38, and attrLa5 = 39
	 * holds the next number under a different suffix.
	 */
	public static final int attrA4 = 13;
	public static final int attrA5 = 1;
	public static final int attrB = 6;
	public static final int attrB0 = 41;
	public static final int attrB1 = 12;
	public static final int attrB3 = 5;
	public static final int attrB4 = 14;
	public static final int attrB5 = 2;
	public static final int attrC = 7;
	public static final int attrC1 = 13;
	public static final int attrC2 = 0;
	public static final int attrC3 = 6;
	public static final int attrC4 = 15;
	public static final int attrD = 8;
	public static final int attrD0 = 0;
	public static final int attrD1 = 14;
	public static final int attrD3 = 7;
	public static final int attrD4 = 16;
	public static final int attrD5 = 0;
	public static final int attrE = 9;
	public static final int attrE0 = 1;
	public static final int attrE1 = 15;
	public static final int attrE2 = 0;
	public static final int attrE3 = 8;
	public static final int attrE4 = 17;
	public static final int attrE5 = 1;
	public static final int attrF = 10;
	public static final int attrF0 = 2;
	public static final int attrF1 = 16;
	public static final int attrF3 = 9;
	public static final int attrF4 = 18;
	public static final int attrF5 = 2;
	public static final int attrG = 11;
	public static final int attrG0 = 3;
	public static final int attrG1 = 19;
	public static final int attrG2 = 0;
	public static final int attrG3 = 10;
	public static final int attrG4 = 19;
	public static final int attrG5 = 3;
	public static final int attrH = 12;
	public static final int attrH0 = 4;
	public static final int attrH1 = 20;
	public static final int attrH2 = 1;
	public static final int attrH3 = 11;
	public static final int attrH4 = 20;
	public static final int attrH5 = 4;
	public static final int attrI = 13;
	public static final int attrI0 = 5;
	public static final int attrI2 = 2;
	public static final int attrI3 = 12;
	public static final int attrI4 = 21;
	public static final int attrI5 = 5;
	public static final int attrJ = 14;
	public static final int attrJ0 = 6;
	/**
	 * The suffix-1 values start again at 0 here, and again at attrW1, attrLb1, attrLe1, attrLg1,
	 * attrLj1, attrLn1 and attrLp1, so the same small number recurs under many names.
	 */
	public static final int attrJ1 = 0;
	public static final int attrJ2 = 3;
	public static final int attrJ3 = 13;
	public static final int attrJ4 = 22;
	public static final int attrJ5 = 6;
	public static final int attrK = 15;
	public static final int attrK1 = 1;
	public static final int attrK2 = 4;
	public static final int attrK3 = 14;
	public static final int attrK4 = 23;
	public static final int attrL = 16;
	public static final int attrL0 = 0;
	public static final int attrL1 = 2;
	public static final int attrL2 = 5;
	public static final int attrL3 = 15;
	public static final int attrL4 = 24;
	public static final int attrM0 = 1;
	public static final int attrM2 = 6;
	public static final int attrM3 = 16;
	public static final int attrM4 = 25;
	/**
	 * The plain single-letter run wraps here: attrA to attrL hold 5 to 16, then attrN starts again
	 * at 0 and attrZ reaches 12, so attrA and attrS both equal 5.
	 */
	public static final int attrN = 0;
	public static final int attrN1 = 1;
	public static final int attrN2 = 7;
	public static final int attrN3 = 17;
	public static final int attrN4 = 26;
	public static final int attrO = 1;
	public static final int attrO0 = 0;
	public static final int attrO1 = 2;
	public static final int attrO2 = 8;
	public static final int attrO3 = 18;
	public static final int attrO4 = 27;
	public static final int attrP = 2;
	public static final int attrP0 = 1;
	public static final int attrP1 = 3;
	public static final int attrP2 = 9;
	public static final int attrP3 = 19;
	public static final int attrP4 = 28;
	public static final int attrQ = 3;
	public static final int attrQ0 = 2;
	public static final int attrQ1 = 4;
	public static final int attrQ3 = 20;
	public static final int attrQ4 = 29;
	public static final int attrR = 4;
	public static final int attrR1 = 6;
	public static final int attrR2 = 0;
	public static final int attrR3 = 21;
	public static final int attrR4 = 30;
	public static final int attrS = 5;
	public static final int attrS0 = 0;
	public static final int attrS1 = 7;
	public static final int attrS2 = 2;
	public static final int attrS3 = 22;
	public static final int attrS4 = 31;
	public static final int attrT = 6;
	public static final int attrT0 = 1;
	public static final int attrT1 = 8;
	public static final int attrT2 = 3;
	public static final int attrT3 = 23;
	public static final int attrT4 = 32;
	public static final int attrU = 7;
	public static final int attrU1 = 9;
	public static final int attrU2 = 4;
	public static final int attrU3 = 24;
	public static final int attrU4 = 33;
	public static final int attrV = 8;
	public static final int attrV0 = 0;
	public static final int attrV2 = 5;
	public static final int attrV3 = 25;
	public static final int attrV4 = 34;
	public static final int attrW = 9;
	public static final int attrW0 = 2;
	public static final int attrW1 = 0;
	public static final int attrW2 = 6;
	public static final int attrW4 = 35;
	public static final int attrX = 10;
	public static final int attrX0 = 3;
	public static final int attrX1 = 1;
	public static final int attrX2 = 7;
	public static final int attrX3 = 0;
	public static final int attrX4 = 36;
	public static final int attrY = 11;
	public static final int attrY0 = 4;
	public static final int attrY1 = 2;
	public static final int attrY2 = 8;
	public static final int attrY3 = 1;
	public static final int attrY4 = 37;
	public static final int attrZ = 12;
	public static final int attrZ0 = 5;
	public static final int attrZ1 = 3;
	public static final int attrZ2 = 9;
	public static final int attrZ3 = 2;
	public static final int attrZ4 = 38;
	public static final int attrLa0 = 13;
	public static final int attrLa2 = 4;
	public static final int attrLa3 = 10;
	public static final int attrLa4 = 3;
	public static final int attrLa5 = 39;
	/**
	 * The plain L-prefixed fields count up from 0 in short runs, attrLb to attrLi, attrLk to
	 * attrLl, attrLn to attrLt and attrLv to attrLz, each run starting again at 0.
	 */
	public static final int attrLb = 0;
	public static final int attrLb0 = 14;
	public static final int attrLb1 = 0;
	public static final int attrLb2 = 5;
	public static final int attrLb3 = 11;
	public static final int attrLb4 = 4;
	public static final int attrLb5 = 40;
	public static final int attrLc = 1;
	public static final int attrLc0 = 15;
	public static final int attrLc1 = 1;
	public static final int attrLc2 = 6;
	public static final int attrLc3 = 12;
	public static final int attrLc4 = 5;
	public static final int attrLc5 = 41;
	public static final int attrLd = 2;
	public static final int attrLd0 = 16;
	public static final int attrLd2 = 7;
	public static final int attrLd3 = 13;
	public static final int attrLd4 = 6;
	public static final int attrLd5 = 42;
	public static final int attrLe = 3;
	public static final int attrLe0 = 17;
	public static final int attrLe1 = 0;
	public static final int attrLe2 = 8;
	public static final int attrLe3 = 14;
	public static final int attrLe4 = 7;
	public static final int attrLe5 = 43;
	public static final int attrLf = 4;
	public static final int attrLf0 = 18;
	public static final int attrLf2 = 9;
	public static final int attrLf3 = 15;
	public static final int attrLf4 = 8;
	public static final int attrLf5 = 44;
	public static final int attrLg = 5;
	public static final int attrLg0 = 19;
	public static final int attrLg1 = 0;
	public static final int attrLg3 = 16;
	public static final int attrLg4 = 9;
	public static final int attrLg5 = 45;
	public static final int attrLh = 6;
	public static final int attrLh0 = 20;
	public static final int attrLh1 = 1;
	public static final int attrLh2 = 0;
	public static final int attrLh3 = 17;
	public static final int attrLh4 = 10;
	public static final int attrLh5 = 46;
	public static final int attrLi = 7;
	public static final int attrLi0 = 21;
	public static final int attrLi2 = 1;
	public static final int attrLi3 = 18;
	public static final int attrLi4 = 12;
	public static final int attrLi5 = 47;
	public static final int attrLj0 = 22;
	public static final int attrLj1 = 0;
	public static final int attrLj3 = 19;
	public static final int attrLj4 = 14;
	public static final int attrLj5 = 48;
	public static final int attrLk = 0;
	public static final int attrLk0 = 23;
	public static final int attrLk1 = 1;
	public static final int attrLk2 = 0;
	public static final int attrLk3 = 20;
	public static final int attrLk5 = 49;
	public static final int attrLl = 1;
	public static final int attrLl0 = 24;
	public static final int attrLl1 = 2;
	public static final int attrLl2 = 1;
	public static final int attrLl3 = 21;
	public static final int attrLl4 = 0;
	public static final int attrLl5 = 50;
	public static final int attrLm0 = 25;
	public static final int attrLm5 = 51;
	/**
	 * From here the suffix-3 and suffix-4 fields move in step, both 0 for attrLn and both 7 for
	 * attrLu, until attrLv4 = 8 and attrLw3 = 0 break the pairing.
	 */
	public static final int attrLn = 0;
	public static final int attrLn0 = 26;
	public static final int attrLn1 = 0;
	public static final int attrLn2 = 0;
	public static final int attrLn3 = 0;
	public static final int attrLn4 = 0;
	public static final int attrLn5 = 52;
	public static final int attrLo = 1;
	public static final int attrLo0 = 27;
	public static final int attrLo2 = 1;
	public static final int attrLo3 = 1;
	public static final int attrLo4 = 1;
	public static final int attrLo5 = 53;
	public static final int attrLp = 2;
	public static final int attrLp0 = 28;
	public static final int attrLp1 = 0;
	public static final int attrLp3 = 2;
	public static final int attrLp4 = 2;
	public static final int attrLp5 = 54;
	public static final int attrLq = 3;
	public static final int attrLq0 = 29;
	public static final int attrLq1 = 1;
	public static final int attrLq2 = 0;
	public static final int attrLq3 = 3;
	public static final int attrLq4 = 3;
	/**
	 * The suffix-5 run steps from 54 to 57 here, so no suffix-5 field holds 55 or 56; it then
	 * rises by one per letter to attrLx5 = 64, the largest value in the class.
	 */
	public static final int attrLq5 = 57;
	public static final int attrLr = 4;
	public static final int attrLr0 = 30;
	public static final int attrLr1 = 2;
	public static final int attrLr2 = 1;
	public static final int attrLr3 = 4;
	public static final int attrLr4 = 4;
	public static final int attrLr5 = 58;
	public static final int attrLs = 5;
	public static final int attrLs0 = 31;
	public static final int attrLs1 = 3;
	public static final int attrLs2 = 2;
	public static final int attrLs3 = 5;
	public static final int attrLs4 = 5;
	public static final int attrLs5 = 59;
	public static final int attrLt = 6;
	public static final int attrLt0 = 32;
	public static final int attrLt1 = 4;
	public static final int attrLt3 = 6;
	public static final int attrLt4 = 6;
	public static final int attrLt5 = 60;
	public static final int attrLu0 = 33;
	public static final int attrLu1 = 5;
	public static final int attrLu2 = 0;
	public static final int attrLu3 = 7;
	public static final int attrLu4 = 7;
	public static final int attrLu5 = 61;
	public static final int attrLv = 0;
	public static final int attrLv0 = 34;
	public static final int attrLv1 = 6;
	public static final int attrLv2 = 1;
	public static final int attrLv4 = 8;
	public static final int attrLv5 = 62;
	public static final int attrLw = 1;
	public static final int attrLw0 = 35;
	public static final int attrLw1 = 7;
	public static final int attrLw2 = 2;
	public static final int attrLw3 = 0;
	public static final int attrLw4 = 9;
	public static final int attrLw5 = 63;
	public static final int attrLx = 2;
	public static final int attrLx0 = 36;
	public static final int attrLx1 = 8;
	public static final int attrLx3 = 1;
	public static final int attrLx4 = 10;
	public static final int attrLx5 = 64;
	public static final int attrLy = 3;
	public static final int attrLy0 = 37;
	public static final int attrLy1 = 9;
	public static final int attrLy2 = 0;
	public static final int attrLy3 = 2;
	public static final int attrLy4 = 11;
	public static final int attrLz = 4;
	/**
	 * The suffix-0 run goes from 13 at attrLa0 to 37 at attrLy0, jumps to 39 here, and attrA0 = 40
	 * and attrB0 = 41 near the top continue it.
	 */
	public static final int attrLz0 = 39;
	public static final int attrLz1 = 10;
	public static final int attrLz2 = 1;
	public static final int attrLz3 = 3;
	public static final int attrLz4 = 12;
	/**
	 * The suffix-5 fields fall into two groups: this one and attrA5 to attrJ5 hold 0 to 6, with
	 * repeats, while the L-prefixed ones hold 39 to 64.
	 */
	public static final int attrLz5 = 0;
	/**
	 * The arrays are not compile-time constants: each is built once when the class is initialised,
	 * and final fixes only the reference, so any code can overwrite an element and every reader
	 * then sees the new value.
	 */
	public static final int[] styleableLa = new int[] {
		16842964, 16843919, 16844096, 2130968946, 2130968968, 2130969220, 2130969221, 2130969481};
	public static final int[] styleableLj = new int[] {
		2130969217, 2130969218};
	public static final int[] styleableLm = new int[] {
		2130968655, 2130968667, 2130968669, 2130969085, 2130969274, 2130969327, 2130969634};
	/**
	 * 18 entries; its last two, 2130969420 and 2130969423, form the pair that also appears in
	 * styleableM, styleableLo1, styleableLm2 and styleableLm4.
	 */
	public static final int[] styleableLu = new int[] {
		16843039, 16843840, 2130968663, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968684, 2130968685, 2130968686, 2130969063, 2130969338, 2130969340, 2130969341, 2130969344, 2130969420, 2130969423};
	/**
	 * 42 entries, so valid indices run from 0 to 41; its seven smaller values, 16842804 to
	 * 16843237, come first because of the ascending order.
	 */
	public static final int[] styleableM = new int[] {
		16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968764, 2130968765, 2130968768, 2130968769, 2130968771, 2130968772, 2130968773, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968786, 2130968787, 2130968788, 2130968790, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968959, 2130969074, 2130969088, 2130969092, 2130969399, 2130969420, 2130969423, 2130969432, 2130969558, 2130969562};
	public static final int[] styleableC0 = new int[] {
		2130968763, 2130968782, 2130968783, 2130968784, 2130969418, 2130969448, 2130969449};
	public static final int[] styleableK0 = new int[] {
		2130968795, 2130968798};
	public static final int[] styleableN0 = new int[] {
		2130968796, 2130969266, 2130969419};
	public static final int[] styleableR0 = new int[] {
		2130969151, 2130969152};
	public static final int[] styleableU0 = new int[] {
		2130968809, 2130968946, 2130968977, 2130969074, 2130969432, 2130969445};
	public static final int[] styleableLa1 = new int[] {
		2130968676, 2130968677};
	/**
	 * Holds only the first element of styleableLa1 but is a separate array, so a write to one
	 * never shows in the other.
	 */
	public static final int[] styleableLd1 = new int[] {
		2130968676};
	public static final int[] styleableLf1 = new int[] {
		2130969127, 2130969224};
	public static final int[] styleableLi1 = new int[] {
		16843017, 16843264, 2130969030};
	public static final int[] styleableLm1 = new int[] {
		16843296};
	public static final int[] styleableLo1 = new int[] {
		16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968663, 2130968664, 2130968868, 2130968946, 2130969087, 2130969089, 2130969090, 2130969091, 2130969093, 2130969094, 2130969399, 2130969420, 2130969423, 2130969483, 2130969484};
	public static final int[] styleableI1 = new int[] {
		2130968762, 2130969418, 2130969449};
	public static final int[] styleableM1 = new int[] {
		16843277, 2130968897, 2130968898, 2130968899, 2130968900, 2130969325, 2130969386, 2130969656, 2130969657, 2130969658};
	public static final int[] styleableV1 = new int[] {
		16843191, 16843192, 16843193, 16843194, 2130969111, 2130969120, 2130969121, 2130969128, 2130969129, 2130969133};
	/**
	 * Same two values as styleableLj2, yet each initializer builds its own array: == between them
	 * is false, while Arrays.equals returns true.
	 */
	public static final int[] styleableLg2 = new int[] {
		2130968718, 2130969629};
	public static final int[] styleableLj2 = new int[] {
		2130968718, 2130969629};
	public static final int[] styleableLm2 = new int[] {
		2130969420, 2130969423};
	public static final int[] styleableLp2 = new int[] {
		16843958, 16844159, 2130969223};
	/**
	 * Matches styleableLp2 in its last two entries and differs only in the first, 16842804 instead
	 * of 16843958.
	 */
	public static final int[] styleableLt2 = new int[] {
		16842804, 16844159, 2130969223};
	public static final int[] styleableLx2 = new int[] {
		2130969320, 2130969488, 2130969586};
	/**
	 * Single-element arrays accept only index 0; any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] styleableB2 = new int[] {
		2130969266};
	public static final int[] styleableD2 = new int[] {
		2130968683};
	public static final int[] styleableF2 = new int[] {
		2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873};
	public static final int[] styleableQ2 = new int[] {
		16842766, 16842788, 16843078, 16843486, 16843487, 2130969065, 2130969066, 2130969139, 2130969140, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969574, 2130969575, 2130969576, 2130969580, 2130969610, 2130969611, 2130969612, 2130969614};
	public static final int[] styleableLm3 = new int[] {
		16843039, 2130968610, 2130968632, 2130968660, 2130968663, 2130968664, 2130968946, 2130969272};
	/**
	 * 26 entries running one by one from 2130969502 to 2130969528, with 2130969525 left out; valid
	 * indices are 0 to 25.
	 */
	public static final int[] styleableLv3 = new int[] {
		2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969526, 2130969527, 2130969528};
	public static final int[] styleableW3 = new int[] {
		16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969018, 2130969027, 2130969533, 2130969561};
	public static final int[] styleableLk4 = new int[] {
		2130969559};
	/**
	 * The longest array, at 65 entries, so its indices run from 0 to 64, the same span as the attr
	 * fields; every other array has at most 42 entries and so has no index above 41.
	 */
	public static final int[] styleableLm4 = new int[] {
		16842766, 16842906, 16843039, 16843071, 16843088, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968969, 2130969069, 2130969070, 2130969071, 2130969072, 2130969079, 2130969080, 2130969081, 2130969082, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969364, 2130969365, 2130969366, 2130969375, 2130969376, 2130969377, 2130969420, 2130969423, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969492, 2130969493, 2130969494};
	/**
	 * Begins with 16842804, the same first entry as styleableM, styleableLt2 and styleableC5.
	 */
	public static final int[] styleableLy5 = new int[] {
		16842804, 2130968957, 2130968958};
	/**
	 * Seven entries; its only large one, 2130968663, also appears in styleableLu, styleableLo1 and
	 * styleableLm3.
	 */
	public static final int[] styleableC5 = new int[] {
		16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968663};
}
