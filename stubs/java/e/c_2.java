// R8's name for the data-class helpers it outlined (the app's format.DataClassUtils: c and j hand on to
// it) and a string concatenation (h joins three strings, as the StringBuilder chain it replaced did).
package e;

public final class c_2 {
    private c_2() {}

    public static int c(int hash, int multiplier, Object value) { return format.DataClassUtils.combineHash(hash, multiplier, value); }

    public static String j(StringBuilder sb, String value, String end) { return format.DataClassUtils.appendAndFinish(sb, value, end); }

    public static String h(String first, String second, String third) { return first.concat(second).concat(third); }
}
