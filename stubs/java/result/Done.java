// A name the first commit gave kotlin.Unit: INSTANCE is its instance.
package result;

public final class Done {
    private Done() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
