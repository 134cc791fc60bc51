/*
 * Holds three distinct int identifier constants, so each name selects a different value when read.
 */
package app.res.resources;

public final class LayoutIds {

  public static final int mainLayout = 0x7f0b009b; // 2131427483

  public static final int itemLayout = 0x7f0b009c; // 2131427484

  public static final int footerLayout = 0x7f0b00a3; // 2131427491
}
