package uz.alphazet.data.services;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import uz.alphazet.data.BaseResponseData;
import uz.alphazet.data.models.AboutHotelDetail;

public interface AboutHotelService {
   @GET("v1/about-hotel/show")
   @Nullable
   Object getAboutHotelDetail(@Query("id") int id, @NotNull Continuation<? super Response<BaseResponseData<AboutHotelDetail>>> continuation);
}
