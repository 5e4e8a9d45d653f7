package uz.alphazet.data.services;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import uz.alphazet.data.BaseResponseData;
import uz.alphazet.data.models.PlaceDetail;
import uz.alphazet.data.models.PlaceItemData;

public interface WhereToGoService {
   @GET("v1/where-to-go/get-list")
   @Nullable
   Object getWhereToGoList(@Query("module_id") int moduleId, @NotNull Continuation<? super Response<BaseResponseData<List<PlaceItemData>>>> continuation);

   @GET("v1/where-to-go/show")
   @Nullable
   Object getWhereToGoDetail(@Query("id") int id, @NotNull Continuation<? super Response<BaseResponseData<PlaceDetail>>> continuation);
}
