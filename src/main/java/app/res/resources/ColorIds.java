/*
 * Holds one int identifier constant, compiled as a literal at each use site.
 */
package app.res.resources;

public final class ColorIds {

  public static final int colorId = 0x7f0500ce; // 2131034318
}
