package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** The lazy view model of a screen: store, factory and extras come from the given producers. */
class ViewModelHolder<VM : ViewModel>(
    viewModelClass: KClass<VM>,
    storeProducer: () -> Any?,
    factoryProducer: () -> Any?,
    extrasProducer: () -> Any?,
) : Lazy<VM> by ViewModelLazy(
    viewModelClass,
    { storeProducer() as ViewModelStore },
    { factoryProducer() as ViewModelProvider.Factory },
    { extrasProducer() as CreationExtras },
)
