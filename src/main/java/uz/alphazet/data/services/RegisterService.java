package uz.alphazet.data.services;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;

import uz.alphazet.data.BaseResponseData;
import uz.alphazet.data.models.DeviceData;
import uz.alphazet.data.models.WelcomeData;

public interface RegisterService {
   @GET("v1/device/get-info")
   @Nullable
   Object getDeviceInfo(@NotNull Continuation<? super Response<BaseResponseData<DeviceData>>> continuation);

   @GET("v1/user/welcome")
   @Nullable
   Object getWelcomeData(@NotNull Continuation<? super Response<BaseResponseData<WelcomeData>>> continuation);
}
