package uz.alphazet.data.services;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
   @GET
   @Nullable
   @Streaming
   Object downloadFile(@Url @NotNull String url, @NotNull Continuation<? super ResponseBody> continuation);
}
