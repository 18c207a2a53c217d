// R8's name for kotlin.Unit: a holds its instance.
package g4;

public final class k_2 {
    private k_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
