// R8's name for AndroidX's ViewModelLazy: hands on to it. R8's constructor takes the factory
// producer before the store producer.
package O1;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelLazy;

public final class o_2 implements kotlin.Lazy {
    private final ViewModelLazy lazy;

    public o_2(KClass cls, Function0 factory, Function0 store, Function0 extras) { lazy = new ViewModelLazy(cls, store, factory, extras); }

    @Override public Object getValue() { return lazy.getValue(); }

    @Override public boolean isInitialized() { return lazy.isInitialized(); }
}
