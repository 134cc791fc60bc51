/*
 * Holds one int identifier constant, inlined by the compiler wherever code reads it.
 */
package app.res.attrs;

public final class AttrIds {

  public static final int attrId = 0x7f0300f1; // 2130903281
}
