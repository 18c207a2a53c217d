/*
 * Attribute id arrays grouped by purpose, each listed in ascending numeric order. An entry's
 * position is its index, so reordering or inserting shifts every later position. textAttrs repeats
 * the first id in colorAttrs.
 */
package res.attrs.core;

public abstract class CoreAttrs {

    public static final int[] colorAttrs = {16843173, 16843551, 16844359, 2130968632, 2130969264};

    public static final int[] sizeAttrs = {2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141,
            2130969142, 2130969143};

    public static final int[] imageAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969134, 2130969145,
            2130969146, 2130969147, 2130969922};

    public static final int[] layoutAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] textAttrs = {16843173, 16844052};
}
