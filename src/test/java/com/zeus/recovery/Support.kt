package com.zeus.recovery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test support: the backend stand-in, started once per JVM, with the app's base-URL setting
 * pointed at it before Robolectric creates BaseApp; and the waits that let the app's IO threads
 * and main looper run.
 */
object Support {
    val backend: BackendServer by lazy {
        BackendServer.start().also { System.setProperty("recovery.base_url", it.baseUrl()) }
    }

    /** Runs the main looper (and the clock) until [done] holds, or fails after [timeoutMs]. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activity [from] started last, created and resumed under its own intent. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): ActivityController<T> {
        val intent: Intent = shadowOf(from).nextStartedActivity
        check(intent.component?.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Every text shown under [view], depth first. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/**
 * Base of the tests whose app talks to the backend stand-in: it is started, and the base-URL
 * setting pointed at it, before Robolectric creates BaseApp for the first test.
 */
abstract class BackendTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Support.backend
        }
    }
}
