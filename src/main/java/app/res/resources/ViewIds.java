/*
 * Exposes one int identifier constant through a final class, read statically by name.
 */
package app.res.resources;

public final class ViewIds {

  public static final int viewId = 0x7f090019; // 2131296281
}
