// R8's name for the data-class helpers it outlined (the app's format.DataClassUtils): c and j hand on to it.
package e;

public final class c_2 {
    private c_2() {}

    public static int c(int hash, int multiplier, Object value) { return format.DataClassUtils.combineHash(hash, multiplier, value); }

    public static String j(StringBuilder sb, String value, String end) { return format.DataClassUtils.appendAndFinish(sb, value, end); }
}
