package com.zeus.recovery

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.zeus.recovery.ui.activity.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start run: the app starts as Android starts it, from the manifest's launcher
 * intent, against the backend stand-in; the privacy notice is accepted with a click, and Home's
 * texts are printed and its screen written to target/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartRun : BackendTest() {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val start = Robolectric.buildActivity(type, launch).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right).performClick()
        Support.idleUntil { start.isFinishing }
        val home = Support.follow(start, HomeActivity::class.java).get()
        // A second for Glide to put the tile pictures in.
        val settled = System.currentTimeMillis() + 1000
        Support.idleUntil { System.currentTimeMillis() > settled }
        val root = home.window.decorView
        println("Home: " + Support.texts(root).joinToString(" | "))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to " + File("target/home.png").absolutePath)
    }
}
