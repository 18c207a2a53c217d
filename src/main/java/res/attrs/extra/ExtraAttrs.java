/*
 * Holds a one-entry attribute id array whose single value sits at index 0.
 */
package res.attrs.extra;

public abstract class ExtraAttrs {

    public static final int[] extraAttrs = {2130969734};
}
