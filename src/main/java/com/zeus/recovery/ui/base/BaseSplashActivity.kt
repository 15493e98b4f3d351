package com.zeus.recovery.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.zeus.recovery.annotation.Injector

/**
 * Base of splash screens. A `@Splash(delay, clz)` on the subclass reaches setConfig through
 * Injector; once created, the screen opens clz after delay ms and finishes. Without a target it
 * stays.
 */
abstract class BaseSplashActivity : BaseActivity() {

    private var delay: Int = 0
    private var clz: Class<out Activity>? = null

    fun setConfig(delay: Int, clz: Class<out Activity>) {
        this.delay = delay
        this.clz = clz
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.initSplash(this)
        super.onCreate(savedInstanceState)
        val target = clz ?: return
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, target))
            finish()
        }, delay.toLong())
    }
}
