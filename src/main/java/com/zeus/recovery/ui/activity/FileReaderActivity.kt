/*
 * Shows a titled page in a com.tencent.smtt WebView, taking the title and the address from the
 * "title" and "page" intent extras. The WebView settings are configured when the views are set up,
 * and the page loads when data is initialised. On destroy the WebView is torn down and QbSdk's
 * file reader is closed.
 */
package com.zeus.recovery.ui.activity

import android.graphics.Color
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.zeus.recovery.databinding.AFileReaderBinding
import com.zeus.recovery.databinding.ActivityBaseBinding
import com.zeus.recovery.ui.base.BaseActivity
import com.zeus.recovery.utils.JLog

/**
 * @Description：文件预览
 */
class FileReaderActivity: BaseActivity() {

    private lateinit var binding: AFileReaderBinding

    override fun getViewBinding(baseBinding: ActivityBaseBinding) {
        setStatusBarLight(true, Color.parseColor("#34b697"))
        binding = AFileReaderBinding.inflate(layoutInflater, baseBinding.flBase, true)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        val webSettings = binding.webview.settings
        // Enables JavaScript, file access, zoom controls and DOM storage, and turns off caching,
        // so each load fetches the page again.
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true //设置可以访问文件
        webSettings.builtInZoomControls = true //设置支持缩放
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存
        webSettings.domStorageEnabled = true //开启DOM storage
        webSettings.setGeolocationEnabled(true)
    }

    override fun initData() {
        val title = intent.getStringExtra("title")
        val page = intent.getStringExtra("page")
        // Both extras are required; if either is missing, no page loads and the title is left
        // unchanged.
        if (null != title && null != page) {
            binding.agreementTitle.text = title

            JLog.i("page = $page")
            binding.webview.loadUrl(page)
        }

    }

    private fun initWebView(url: String) {
        binding.webview.setWebViewClient(object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                JLog.i("url = ${request?.url}")
                return true
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes child views before destroy() so the WebView holds nothing when this activity
        // ends.
        binding.webview.removeAllViews()
        binding.webview.destroy()
        QbSdk.closeFileReader(this)
    }
}
