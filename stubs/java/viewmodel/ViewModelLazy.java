// R8's name for androidx.lifecycle.ViewModelLazy (final, so this holds one): the constructor and
// getValue hand on to it; the producers come in its order (store, factory, extras).
package viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KClass;

public final class ViewModelLazy {
    public final androidx.lifecycle.ViewModelLazy<ViewModel> lazy;

    @SuppressWarnings("unchecked")
    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) { this.lazy = new androidx.lifecycle.ViewModelLazy<ViewModel>((kotlin.reflect.KClass<ViewModel>) viewModelClass, storeProducer, factoryProducer, extrasProducer); }

    public ViewModel getValue() { return lazy.getValue(); }
}
