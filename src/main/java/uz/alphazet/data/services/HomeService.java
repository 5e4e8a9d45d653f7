package uz.alphazet.data.services;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import uz.alphazet.data.BaseResponseData;
import uz.alphazet.data.models.AboutHotelItemData;
import uz.alphazet.data.models.ApplicationItemData;
import uz.alphazet.data.models.ModuleItemData;
import uz.alphazet.data.models.ServiceItemData;
import uz.alphazet.data.models.UserData;
import uz.alphazet.data.models.WeatherData;

public interface HomeService {
   @GET("v1/modules/get-list")
   @Nullable
   Object getModules(@NotNull Continuation<? super Response<BaseResponseData<List<ModuleItemData>>>> continuation);

   @GET("v1/about-hotel/get-list")
   @Nullable
   Object getAboutHotelList(@Query("module_id") int moduleId, @NotNull Continuation<? super Response<BaseResponseData<List<AboutHotelItemData>>>> continuation);

   @GET("v1/services/get-list")
   @Nullable
   Object getServices(@Query("module_id") int moduleId, @NotNull Continuation<? super Response<BaseResponseData<List<ServiceItemData>>>> continuation);

   @GET("v1/applications/get-list")
   @Nullable
   Object getApplications(@Query("module_id") int moduleId, @NotNull Continuation<? super Response<BaseResponseData<List<ApplicationItemData>>>> continuation);

   @GET("v1/weather/get-weather")
   @Nullable
   Object getWeather(@NotNull Continuation<? super Response<BaseResponseData<WeatherData>>> continuation);

   @GET("v1/user/get-me")
   @Nullable
   Object getUserData(@NotNull Continuation<? super Response<BaseResponseData<UserData>>> continuation);
}
