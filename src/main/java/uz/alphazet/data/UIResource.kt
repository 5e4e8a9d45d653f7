package uz.alphazet.data

/**
 * Covariant T lets Loading and Error, typed Nothing, stand in for any UIResource<T>.
 */
sealed class UIResource<out T> {
    class Success<out T>(val data: T) : UIResource<T>()
    object Loading : UIResource<Nothing>()
    data class Error(val throwable: Throwable) : UIResource<Nothing>()
}
