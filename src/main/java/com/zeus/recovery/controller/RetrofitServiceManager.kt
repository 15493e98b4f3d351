package com.zeus.recovery.controller

import android.content.Context
import com.zeus.recovery.config.Config
import com.zeus.recovery.http.request.BaseService
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Process-wide singleton holding the Retrofit client. initRetrofitService must run first (BaseApp
 * does it in onCreate).
 */
class RetrofitServiceManager private constructor() {

    private lateinit var baseService: BaseService

    /**
     * The backend root (with its trailing slash) comes from the system property
     * "recovery.base_url", else Config.BASE_URL.
     */
    fun initRetrofitService(context: Context) {
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("recovery.base_url", Config.BASE_URL)!!)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        baseService = retrofit.create(BaseService::class.java)
    }

    fun getBaseService(): BaseService {
        return baseService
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
