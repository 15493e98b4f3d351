/*
 * Opens the Mine screen with Robolectric, reads the label of each row in its function list, and
 * checks them against six titles in order. It then taps the first two rows and takes the started
 * intents from the shadow activity in tap order. The first intent must open AgreementActivity, and
 * the two "index" extras are compared as a pair to show that taps act by position.
 */
package com.zeus.recovery.adapter

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zeus.recovery.R
import com.zeus.recovery.BackendTest
import com.zeus.recovery.Support
import com.zeus.recovery.ui.activity.AgreementActivity
import com.zeus.recovery.ui.activity.MineActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issue 4: DataAdapter's binder with positions, through Mine's rows whose taps go by position. */
@RunWith(RobolectricTestRunner::class)
class DataAdapterTest : BackendTest() {
    @Test
    fun rowsAreBoundInOrderAndTapsActByPosition() {
        val app = RuntimeEnvironment.getApplication()
        val mine = Robolectric.buildActivity(MineActivity::class.java, Intent(app, MineActivity::class.java))
            .setup().get()
        Support.idleUntil { true }
        val rows = mine.findViewById<RecyclerView>(R.id.function)
        val names = (0 until rows.childCount).map {
            rows.getChildAt(it).findViewById<TextView>(R.id.function_name).text.toString()
        }
        // Reading the rows as child views by index only works while all six rows are laid out at
        // once; a row scrolled off screen would not be among the children.
        assertEquals(listOf("用户协议", "隐私政策", "意见反馈", "清除缓存", "关于我们", "注销账号"), names)
        val started = shadowOf(mine)
        rows.getChildAt(0).performClick()
        val first = started.nextStartedActivity
        rows.getChildAt(1).performClick()
        val second = started.nextStartedActivity
        assertEquals(AgreementActivity::class.java.name, first.component!!.className)
        // Row 0 carries index 1 and row 1 carries index 0, so a handler that ignored the position
        // would fail this pair.
        assertEquals(1 to 0, first.getIntExtra("index", -1) to second.getIntExtra("index", -1))
    }
}
