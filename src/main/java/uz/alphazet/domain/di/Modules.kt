/*
 * Builds the app's Koin dependency graph in three modules: helper singletons, one shared
 * networking stack with its API services, and repositories. Koin resolves each `get()` lazily, so
 * the order of declarations does not matter. Some links cross module boundaries: the
 * `OkHttpClient` in `apiModule` needs the `AppCache` from `utilsModule`, and that in turn needs
 * the `SharedPreferences` from `apiModule`. Both modules must therefore be loaded together, with
 * an Android context supplied for `androidContext()`.
 */
package uz.alphazet.domain.di

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uz.alphazet.data.services.AboutHotelService
import uz.alphazet.data.services.DownloadService
import uz.alphazet.data.services.HomeService
import uz.alphazet.data.services.RegisterService
import uz.alphazet.data.services.ServicesService
import uz.alphazet.data.services.TVChannelService
import uz.alphazet.data.services.WhereToGoService
import uz.alphazet.domain.BuildConfig
import uz.alphazet.domain.cache.AppCache
import uz.alphazet.domain.cache.AppCacheImpl
import uz.alphazet.domain.network.interceptor.NetworkConnectionInterceptor
import uz.alphazet.domain.permission.PermissionManager
import uz.alphazet.domain.permission.PermissionManagerImpl
import uz.alphazet.domain.repositories.AboutHotelRepo
import uz.alphazet.domain.repositories.DownloadRepo
import uz.alphazet.domain.repositories.HomeRepo
import uz.alphazet.domain.repositories.RegisterRepo
import uz.alphazet.domain.repositories.ServiceRepo
import uz.alphazet.domain.repositories.TVChannelRepo
import uz.alphazet.domain.repositories.WhereToGoRepo
import uz.alphazet.domain.utils.Constants
import uz.alphazet.domain.utils.DefaultLauncherHelper

object Modules {
    val utilsModule = module {
        // `get()` here resolves to the `SharedPreferences` singleton declared in `apiModule`.
        single<AppCache> { AppCacheImpl(get()) }
        single<PermissionManager> { PermissionManagerImpl(androidContext()) }
        single { DefaultLauncherHelper(get()) }
    }

    val apiModule = module {
        single { provideAppCacheSharedPreferences(androidContext()) }
        single { provideRetrofit(get()) }
        // The client is built once and shared by the `Retrofit` singleton, so every service below
        // uses the same interceptors and timeouts.
        single { provideOkHttpClient(androidContext(), get()) }
        single { provideRegisterService(get()) }
        single { provideHomeService(get()) }
        single { provideAboutHotelService(get()) }
        single { provideServicesService(get()) }
        single { provideDownloadService(get()) }
        single { provideTVChannelService(get()) }
        single { provideWhereToGoService(get()) }
    }

    /**
     * `factory` creates a new repository on each injection, while the services they receive stay
     * singletons from `apiModule`.
     */
    val repositoryModule = module {
        factory { RegisterRepo(get()) }
        factory { HomeRepo(get()) }
        factory { AboutHotelRepo(get()) }
        factory { ServiceRepo(get()) }
        factory { DownloadRepo(androidContext(), get()) }
        factory { TVChannelRepo(get()) }
        factory { WhereToGoRepo(get()) }
    }

    /**
     * `retrofit.create` returns a proxy that turns calls on the interface methods into HTTP
     * requests against the configured base URL.
     */
    fun provideRegisterService(retrofit: Retrofit): RegisterService {
        return retrofit.create(RegisterService::class.java)
    }

    fun provideHomeService(retrofit: Retrofit): HomeService {
        return retrofit.create(HomeService::class.java)
    }

    fun provideAboutHotelService(retrofit: Retrofit): AboutHotelService {
        return retrofit.create(AboutHotelService::class.java)
    }

    fun provideServicesService(retrofit: Retrofit): ServicesService {
        return retrofit.create(ServicesService::class.java)
    }

    fun provideDownloadService(retrofit: Retrofit): DownloadService {
        return retrofit.create(DownloadService::class.java)
    }

    fun provideTVChannelService(retrofit: Retrofit): TVChannelService {
        return retrofit.create(TVChannelService::class.java)
    }

    fun provideWhereToGoService(retrofit: Retrofit): WhereToGoService {
        return retrofit.create(WhereToGoService::class.java)
    }


    /**
     * `MODE_PRIVATE` limits the preferences file named by `Constants.APP_CACHE` to this app; each
     * call with that name returns the same underlying store.
     */
    fun provideAppCacheSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(Constants.APP_CACHE, Context.MODE_PRIVATE)
    }

    /**
     * The JVM system property `inntouch.base_url` overrides `BuildConfig.BASE_URL` when it is set.
     * Retrofit rejects a base URL whose path does not end in "/", so both values must follow that
     * form. The `!!` cannot fail here as long as the fallback is non-null.
     */
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("inntouch.base_url", BuildConfig.BASE_URL)!!)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


    fun provideOkHttpClient(
        context: Context,
        appCache: AppCache
    ): OkHttpClient {
        // `Level.BODY` writes headers and full request and response bodies to logcat.
        val loggingInterceptor =
            HttpLoggingInterceptor { message -> Log.d("HTTP_LOGGING_INTERCEPTOR", "${String::class.java.simpleName} $message") }
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        // Interceptors run in the order they are added, so `NetworkConnectionInterceptor` handles
        // each call before the logger sees it. The 60-second limits apply separately to
        // connecting, reading and writing.
        return OkHttpClient.Builder()
            .addInterceptor(
                NetworkConnectionInterceptor(
                    context,
                    appCache
                )
            )
            .addInterceptor(loggingInterceptor)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()
    }
}
