package uz.alphazet.domain.network

import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Response
import uz.alphazet.data.BaseResponseData
import uz.alphazet.data.UIResource

abstract class BaseRepo {

    /**
     * A successful answer gives its envelope's data; an HTTP failure gives an HttpException with
     * its code, and a failed call its cause.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> handle(request: suspend () -> Response<BaseResponseData<T>>): UIResource<T> =
        try {
            val response = request()
            if (response.isSuccessful) UIResource.Success(response.body()?.data as T)
            else UIResource.Error(HttpException(response))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            UIResource.Error(e)
        }
}
