/*
 * Computes today's local midnight with Calendar and checks AppUtil in both directions.
 * getTodayDate must parse back to that timestamp. The timestamp, passed as a string of
 * milliseconds, must format as the date plus "00:00:00" with a null pattern and as the date alone
 * with "yyyy-MM-dd".
 */
package com.zeus.recovery.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** Issue 4: AppUtil's date conversions, as the date filter and the detail screens use them. */
@RunWith(RobolectricTestRunner::class)
class AppUtilTest {

    @Test
    fun todayRoundTripsThroughMidnightAndTheDefaultPattern() {
        // Clearing hour, minute, second and millisecond of the current time in the default zone
        // gives the start of today.
        val midnight = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val today = AppUtil.getTodayDate()
        assertEquals(midnight, AppUtil.date2TimeStamp(today))
        assertEquals("$today 00:00:00", AppUtil.timeStamp2Date(midnight.toString(), null))
        assertEquals(today, AppUtil.timeStamp2Date(midnight.toString(), "yyyy-MM-dd"))
    }
}
