package uz.alphazet.data.services;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import uz.alphazet.data.BaseResponseData;
import uz.alphazet.data.models.ServiceDetail;

public interface ServicesService {
   @GET("v1/services/show")
   @Nullable
   Object getServiceDetail(@Query("id") int id, @NotNull Continuation<? super Response<BaseResponseData<ServiceDetail>>> continuation);
}
