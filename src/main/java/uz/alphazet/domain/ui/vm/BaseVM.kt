/*
 * Base view model with a launch helper on viewModelScope, whose jobs are cancelled when the view
 * model is cleared. It also adds load, which pushes a request's progress into a shared flow.
 */
package uz.alphazet.domain.ui.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import uz.alphazet.data.UIResource

abstract class BaseVM : ViewModel() {

    fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)
}

/**
 * Emits Loading, then the request's result.
 */
suspend infix fun <T> MutableSharedFlow<UIResource<T>>.load(request: suspend () -> UIResource<T>) {
    emit(UIResource.Loading)
    emit(request())
}
