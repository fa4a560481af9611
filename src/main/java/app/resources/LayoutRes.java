/*
 * Two compile-time int constants; javac copies their values into each class that reads them.
 */
package app.resources;

public final class LayoutRes {
	public static final int layoutMain = 2131427330;
	public static final int layoutDetail = 2131427352;
}
