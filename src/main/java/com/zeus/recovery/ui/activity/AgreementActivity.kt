/*
 * Shows either the privacy policy or the user terms in a web view, with two title tabs that switch
 * between them. getViewBinding inflates the layout into the base container, initView wires the
 * back button and the tabs, and initData sets up the web view and chooses the first page. Each
 * load method loads its page and restyles both tabs, so the selected tab gets the blue shape and
 * white text.
 */
package com.zeus.recovery.ui.activity

import android.graphics.Color
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zeus.recovery.R
import com.zeus.recovery.databinding.AAgreementBinding
import com.zeus.recovery.databinding.ActivityBaseBinding
import com.zeus.recovery.ui.base.BaseActivity

class AgreementActivity : BaseActivity() {

    private lateinit var binding: AAgreementBinding

    override fun getViewBinding(baseBinding: ActivityBaseBinding) {
        setStatusBarLight(true, Color.WHITE)
        // Attaches the layout inside flBase; initView and initData read the lateinit binding, so
        // this must run before them.
        binding = AAgreementBinding.inflate(layoutInflater, baseBinding.flBase, true)
    }

    override fun initView() {
        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            privacyAgreementTitle.setOnClickListener {
                loadPrivacyPage()
            }
            userAgreementTitle.setOnClickListener {
                loadUserPage()
            }
        }
    }

    override fun initData() {
        initWebView()
        checkAgreement()
    }

    private fun initWebView() {
        binding.webview.apply {
            // Keeps the web view on the loaded page by blocking every navigation
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning true cancels the navigation, so links tapped inside the page do
                    // nothing and only the tab clicks change the page.
                    return true
                }
            }

        }
    }

    private fun checkAgreement() {
        // A missing extra defaults to 0 and shows the privacy page; any other value, such as 1 or
        // -1, shows the user terms.
        val index = intent.getIntExtra("index", 0)
        if (index == 0) {
            loadPrivacyPage()
        } else {
            loadUserPage()
        }
    }

    private fun loadPrivacyPage() {
        binding.apply {
            webview.loadUrl("https://recovery.example/privacyPolicy")
            privacyAgreementTitle.setBackgroundResource(R.drawable.shape_left_corner_blue)
            userAgreementTitle.setBackgroundResource(R.drawable.shape_right_corner_white)
            privacyAgreementTitle.setTextColor(resources.getColor(R.color.color_white))
            userAgreementTitle.setTextColor(resources.getColor(R.color.color_content))
        }

    }

    private fun loadUserPage() {
        binding.apply {
            webview.loadUrl("https://recovery.example/termsOfUser")
            privacyAgreementTitle.setBackgroundResource(R.drawable.shape_left_corner_white)
            userAgreementTitle.setBackgroundResource(R.drawable.shape_right_corner_blue)
            privacyAgreementTitle.setTextColor(
                resources.getColor(
                    R.color.color_content,
                    null
                )
            )
            userAgreementTitle.setTextColor(resources.getColor(R.color.color_white, null))
        }
    }

    private fun refuse() {
        // Result code 2 reports refusal to the calling activity, while agree reports 1.
        setResult(2)
        finish()
    }

    private fun agree() {
        setResult(1)
        finish()
    }

}
