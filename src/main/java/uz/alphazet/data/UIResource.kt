package uz.alphazet.data

/**
 * Covariant T lets Loading and Error, typed Nothing, stand in for any UIResource<T>.
 */
sealed class UIResource<out T> {
    class Success<out T>(val data: T) : UIResource<T>()
    object Loading : UIResource<Nothing>()
    data class Error(val throwable: Throwable) : UIResource<Nothing>()
}

/**
 * Hands the resource to the callback of its state; success passes its data, which may be null.
 */
inline fun <T> UIResource<T>.collect(
    onLoading: () -> Unit = {},
    onError: (Throwable) -> Unit = {},
    onSuccess: (T?) -> Unit
) = when (this) {
    is UIResource.Success -> onSuccess(data)
    UIResource.Loading -> onLoading()
    is UIResource.Error -> onError(throwable)
}
