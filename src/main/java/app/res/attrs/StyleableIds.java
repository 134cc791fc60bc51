/*
 * Groups two identifier arrays with int constants whose values serve as positions inside those
 * arrays.
 */
package app.res.attrs;

public final class StyleableIds {

  /**
   * zeroA and oneA span 0 to 1, exactly the valid indices of the two-entry pairIds.
   */
  public static final int zeroA = 0x00000000; // 0

  public static final int oneA = 0x00000001; // 1

  /**
   * zeroB through sixB span 0 to 6, the valid indices of the seven-entry attrList, so reordering
   * attrList changes which entry each index reaches.
   */
  public static final int zeroB = 0x00000000; // 0

  public static final int oneB = 0x00000001; // 1

  public static final int twoB = 0x00000002; // 2

  public static final int threeB = 0x00000003; // 3

  public static final int fourB = 0x00000004; // 4

  public static final int fiveB = 0x00000005; // 5

  public static final int sixB = 0x00000006; // 6

  public static final int[] pairIds = {
    0x7f0301ac, // 2130903468
    0x7f03044b // 2130904139
  };

  public static final int[] attrList = {
    0x010100b3, // 16842931
    0x7f0301b3, // 2130903475
    0x7f0301b4, // 2130903476
    0x7f0301b5, // 2130903477
    0x7f0301e1, // 2130903521
    0x7f0301ea, // 2130903530
    0x7f0301eb // 2130903531
  };
}
