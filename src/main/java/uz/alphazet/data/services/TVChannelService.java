package uz.alphazet.data.services;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import uz.alphazet.data.BaseResponseData;
import uz.alphazet.data.models.ChannelDetail;
import uz.alphazet.data.models.ChannelItemData;
import uz.alphazet.data.models.CountryItemData;

public interface TVChannelService {
   @GET("v1/countries/get-list")
   @Nullable
   Object getCountries(@Query("module_id") int moduleId, @NotNull Continuation<? super Response<BaseResponseData<List<CountryItemData>>>> continuation);

   @GET("v1/channels/get-list")
   @Nullable
   Object getChannels(@Query("country_id") int countryId, @Query("items_per_page") int itemsPerPage, @Query("page") int page, @NotNull Continuation<? super Response<BaseResponseData<List<ChannelItemData>>>> continuation);

   @GET("v1/channels/show")
   @Nullable
   Object getChannelDetail(@Query("id") int id, @NotNull Continuation<? super Response<BaseResponseData<ChannelDetail>>> continuation);
}
