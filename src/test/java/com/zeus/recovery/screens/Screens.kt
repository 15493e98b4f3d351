package com.zeus.recovery.screens

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zeus.recovery.R
import com.zeus.recovery.Support
import com.zeus.recovery.config.Config
import com.zeus.recovery.ui.activity.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Helpers of the screen tests. */
internal object Screens {

    /** Signs in as a visitor through LoginActivity (box ticked, login tapped); the stored token. */
    fun signIn(): String {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.checkbox).performClick()
        login.findViewById<View>(R.id.login).performClick()
        Support.idleUntil { login.isFinishing }
        return Config.CLIENT_TOKEN
    }

    /** Clears the session fields a login fills in Config (static, so shared between tests). */
    fun resetSession() {
        Config.CLIENT_TOKEN = ""
        Config.USER_ID = 0
        Config.USER_NAME = ""
    }

    /** The view of item [position] of a list, scrolled to it. */
    fun item(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
