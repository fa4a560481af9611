/*
 * A single compile-time int constant, copied by javac into each class that reads it.
 */
package app.resources;

public final class ThemeRes {
	public static final int themeDefault = 2131755010;
}
