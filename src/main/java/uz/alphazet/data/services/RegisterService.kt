/*
 * Endpoints the intro flow uses: this device's registration record and the welcome content, each
 * wrapped in BaseResponseData.
 */
package uz.alphazet.data.services

import retrofit2.Response
import retrofit2.http.GET

import uz.alphazet.data.BaseResponseData
import uz.alphazet.data.models.DeviceData
import uz.alphazet.data.models.WelcomeData

interface RegisterService {
    @GET("v1/device/get-info")
    suspend fun getDeviceInfo(): Response<BaseResponseData<DeviceData>>

    @GET("v1/user/welcome")
    suspend fun getWelcomeData(): Response<BaseResponseData<WelcomeData>>
}
