// R8's name for the lifecycle KTX extensions (LifecycleOwnerKt, ViewModelKt, launch on the owner's
// scope): each member hands on to them.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object V_2 {
    @JvmStatic fun f(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic fun h(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic fun i(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = owner.lifecycleScope.launch(block = block)
}
