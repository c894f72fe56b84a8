/*
 * Builds the app-wide singletons. One OkHttpClient with a fixed User-Agent backs three Retrofit
 * services, and the Room database from DBService supplies each DAO. Remote Config is read only
 * when the client and the movie Retrofit are built, so later config changes don't reach them.
 */
package ge.mov.mobile.core.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.core.util.RemoteConfig
import ge.mov.mobile.data.local.dao.MovieDao
import ge.mov.mobile.data.local.dao.OfflineMovieDao
import ge.mov.mobile.data.local.dao.RecommendedMoviesDao
import ge.mov.mobile.data.local.dao.ReminderDao
import ge.mov.mobile.data.local.dao.SubscriptionDao
import ge.mov.mobile.data.local.db.AppDatabase
import ge.mov.mobile.data.local.db.DBService
import ge.mov.mobile.data.remote.service.APIService
import ge.mov.mobile.data.remote.service.FCMNotificationAPI
import ge.mov.mobile.data.remote.service.IPAddressService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import javax.inject.Singleton

/**
 * The movie API's base URL and the User-Agent come from Remote Config (BASE_URL, USER_AGENT); the
 * IP lookup and FCM hosts from the system properties viux.ip.url and viux.fcm.url.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideContext(@ApplicationContext context: Context): Context = context

    @Provides
    @Singleton
    fun provideOkhttpClient(context: Context): OkHttpClient {
        // Read once; the interceptor below captures this value for the life of the client.
        val userAgent = RemoteConfig().fetchUserAgent()
        // header() replaces any User-Agent already set, so movie API, IP lookup and FCM calls all
        // send the Remote Config value.
        return OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build()) }
            .build()
    }

    /**
     * Like the client, this builds its own RemoteConfig rather than taking the provided one, and
     * it fixes the base URL when the singleton is built.
     */
    @Provides
    @Singleton
    fun getRetrofit(client: OkHttpClient): Retrofit = retrofit(client, RemoteConfig().fetchBaseUrl())

    @Provides
    @Singleton
    fun getMoviesApi(retrofit: Retrofit): APIService = retrofit.create()

    /**
     * Retrofit's baseUrl rejects a URL whose path doesn't end in '/', so a viux.ip.url or
     * viux.fcm.url override must keep the trailing slash, as both defaults do.
     */
    @Provides
    @Singleton
    fun getIPAddressAPI(client: OkHttpClient): IPAddressService =
        retrofit(client, System.getProperty("viux.ip.url", "http://ip-api.com/")!!).create()

    @Provides
    @Singleton
    fun provideFcmNotificationApi(client: OkHttpClient): FCMNotificationAPI =
        retrofit(client, System.getProperty("viux.fcm.url", "https://fcm.googleapis.com/")!!).create()

    /**
     * DBService.getInstance returns its process-wide instance, so code outside Hilt and injected
     * code share one database.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase = DBService.getInstance(context)

    /**
     * Each DAO comes from that single database; AppModule provides every DAO of AppDatabase except
     * profileDao.
     */
    @Provides
    @Singleton
    fun provideMovieDao(db: AppDatabase): MovieDao = db.movieDao()

    @Provides
    @Singleton
    fun provideMovieSubscriptionDao(db: AppDatabase): SubscriptionDao = db.subscriptionDao()

    @Provides
    @Singleton
    fun provideOfflineMovieDao(db: AppDatabase): OfflineMovieDao = db.offlineMovieDao()

    @Provides
    @Singleton
    fun provideRecommendedMoviesDao(db: AppDatabase): RecommendedMoviesDao = db.recommendedMoviesDao()

    @Provides
    @Singleton
    fun provideReminderDao(db: AppDatabase): ReminderDao = db.reminderDao()

    @Provides
    @Singleton
    fun providePreferenceManager(@ApplicationContext context: Context): PreferencesManager = PreferencesManager(context)

    /**
     * Returns a fresh RemoteConfig, which the singleton scope then keeps for the component.
     */
    @Provides
    @Singleton
    fun provideRemoteConfig(): RemoteConfig = RemoteConfig()

    /**
     * Used by all three services: bodies are converted with Gson, and every call goes through the
     * given client.
     */
    private fun retrofit(client: OkHttpClient, baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
