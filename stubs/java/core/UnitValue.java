// A name the first commit gave kotlin.Unit: INSTANCE is its instance.
package core;

public final class UnitValue {
    private UnitValue() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
