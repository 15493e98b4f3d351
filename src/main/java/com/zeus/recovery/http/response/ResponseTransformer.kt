package com.zeus.recovery.http.response

import android.os.Bundle
import com.zeus.recovery.config.Config
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Unwraps the {code, message, data} envelope. Code 200 emits data; a 200 without data errors. Any
 * other code errors and also posts what=4096 with "message" and "code" to Config.baseHandler, so
 * the resumed BaseActivity toasts it and logs out on 20100.
 */
object ResponseTransformer {

    @JvmStatic
    fun <T> handleResult(): ObservableTransformer<Response<T>, T> {
        return ObservableTransformer { upstream ->
            upstream.flatMap<T> { response ->
                val data: T? = response.data
                if (response.code != 200) {
                    postError(response.code, response.message)
                    Observable.error<T>(IllegalStateException(response.message))
                } else if (data == null) {
                    Observable.error<T>(IllegalStateException("empty data"))
                } else {
                    Observable.just<T>(data)
                }
            }
        }
    }

    // The handler runs on the main looper, so this may be called from the IO thread.
    private fun postError(code: Int, message: String?) {
        val handler = Config.baseHandler ?: return
        val msg = handler.obtainMessage(4096)
        msg.data = Bundle().apply {
            putString("message", message)
            putInt("code", code)
        }
        handler.sendMessage(msg)
    }
}
