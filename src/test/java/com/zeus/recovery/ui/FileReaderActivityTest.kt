/*
 * Builds FileReaderActivity from an intent that carries a title and a file URL and runs it through
 * the Robolectric lifecycle. It then checks the text of the title view and the URL that the
 * embedded web view last loaded.
 */
package com.zeus.recovery.ui

import android.content.Intent
import android.widget.TextView
import com.tencent.smtt.sdk.WebView
import com.zeus.recovery.R
import com.zeus.recovery.ui.activity.FileReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The preview screen: the X5 WebView of a_file_reader inflates and loads the "page" it is given,
 * under the "title".
 */
@RunWith(RobolectricTestRunner::class)
class FileReaderActivityTest {
    @Test
    fun loadsThePageUnderItsTitle() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FileReaderActivity::class.java)
            .putExtra("title", "a.docx").putExtra("page", "file:///sdcard/a.docx")
        // setup() drives create, start and resume, so the layout is inflated and the page request
        // is made before any assertion reads the views.
        val activity = Robolectric.buildActivity(FileReaderActivity::class.java, intent).setup().get()
        assertEquals("a.docx", activity.findViewById<TextView>(R.id.agreement_title).text.toString())
        // The view property gives the platform android.webkit.WebView inside the X5 one. Casting
        // to it lets shadowOf return the Robolectric shadow that records lastLoadedUrl.
        val inner = activity.findViewById<WebView>(R.id.webview).view as android.webkit.WebView
        assertEquals("file:///sdcard/a.docx", shadowOf(inner).lastLoadedUrl)
    }
}
