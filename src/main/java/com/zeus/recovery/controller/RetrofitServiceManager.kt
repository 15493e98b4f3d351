package com.zeus.recovery.controller

import android.content.Context
import com.zeus.recovery.config.Config
import com.zeus.recovery.http.request.BaseService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Process-wide singleton holding the Retrofit client. initRetrofitService must run first (BaseApp
 * does it in onCreate); getBaseService throws until then.
 */
class RetrofitServiceManager private constructor() {

    @Volatile
    private var baseService: BaseService? = null

    /**
     * The backend root comes from the system property "recovery.base_url", else Config.BASE_URL. A
     * missing trailing slash is added, since Retrofit rejects a base URL without one.
     */
    fun initRetrofitService(context: Context) {
        var baseUrl = System.getProperty("recovery.base_url", Config.BASE_URL)!!
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/"
        }
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        baseService = retrofit.create(BaseService::class.java)
    }

    fun getBaseService(): BaseService {
        return baseService
            ?: throw IllegalStateException("RetrofitServiceManager.initRetrofitService was not called")
    }

    companion object {

        @Volatile
        private var instance: RetrofitServiceManager? = null

        /**
         * Returns the shared instance, creating it on the first call.
         */
        @JvmStatic
        fun get(): RetrofitServiceManager {
            if (instance == null) {
                synchronized(RetrofitServiceManager::class) {
                    if (instance == null) {
                        instance = RetrofitServiceManager()
                    }
                }
            }
            return instance!!
        }
    }
}
