/*
 * Holds two distinct int identifier constants that compile to literal values where used.
 */
package app.res.resources;

public final class MiscIds {

  public static final int firstId = 0x7f03003a; // 2130903098

  public static final int secondId = 0x7f030251; // 2130903633
}
