// R8's name for Kotlin's kotlin.Unit: INSTANCE hands on to Unit.INSTANCE.
package lang;

import kotlin.Unit;

public final class UnitValue {
    private UnitValue() {}

    public static final Unit INSTANCE = Unit.INSTANCE;
}
