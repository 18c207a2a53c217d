// R8's name for a string concatenation it outlined from the app's code: h joins three strings,
// as the StringBuilder chain it replaced did.
package e;

public final class c_2 {
    private c_2() {}

    public static String h(String first, String second, String third) { return first.concat(second).concat(third); }
}
