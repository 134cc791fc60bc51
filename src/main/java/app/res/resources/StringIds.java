/*
 * Holds one int identifier constant, and a new value takes effect only after recompiling every
 * reader.
 */
package app.res.resources;

public final class StringIds {

  public static final int titleId = 0x7f0f00b8; // 2131689656
}
