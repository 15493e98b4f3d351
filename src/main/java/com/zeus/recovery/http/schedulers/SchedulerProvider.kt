package com.zeus.recovery.http.schedulers

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The request runs on the IO scheduler and results arrive on the Android main thread, so
 * callbacks may touch views.
 */
class SchedulerProvider private constructor() {

    fun <T> applySchedulers(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    companion object {

        private val INSTANCE = SchedulerProvider()

        @JvmStatic
        fun getInstance(): SchedulerProvider {
            return INSTANCE
        }
    }
}
