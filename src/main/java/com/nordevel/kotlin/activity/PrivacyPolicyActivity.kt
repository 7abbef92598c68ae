/*
 * Shows a privacy policy page in a WebView under a toolbar whose subtitle is the active profile's
 * name. init sets up the action bar and up navigation, then initWebView installs the clients
 * before the page loads. As a result, every page start, finish or error rebuilds the options menu,
 * and links open inside the same WebView.
 */
package com.nordevel.kotlin.activity

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.nordevel.R
import com.nordevel.databinding.ActivityPrivacyPolicyBinding
import com.nordevel.utility.PreferenceManager
import androidx.appcompat.app.AppCompatActivity

class PrivacyPolicyActivity : AppCompatActivity() {

    private lateinit var privacyPolicyBinding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        privacyPolicyBinding = DataBindingUtil.setContentView(this@PrivacyPolicyActivity, R.layout.activity_privacy_policy)

        init()
    }

    /**
     * Method to initialize
     */
    fun init() {
        // The toolbar must be the support action bar before supportActionBar can set the title,
        // subtitle and up arrow.
        setSupportActionBar(privacyPolicyBinding.toolbar)
        val preferenceManager = PreferenceManager(this@PrivacyPolicyActivity)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = "Privacy Policy"
            it.subtitle = preferenceManager.activeProfile.name
        }

        privacyPolicyBinding.toolbar.setNavigationOnClickListener { onBackPressed() }

        initWebView()

        // Called after initWebView, so the custom WebViewClient already handles this first load.
        privacyPolicyBinding.webView.loadUrl("https://policy.example/privacy-policy.html")
    }

    /**
     * Method for initialization of Web view component
     */
    fun initWebView() {
        privacyPolicyBinding.webView.webChromeClient = MyWebChromeClient(this)
        privacyPolicyBinding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // Each page event invalidates the options menu so it is rebuilt for the page's
                // current state.
                invalidateOptionsMenu()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                invalidateOptionsMenu()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                invalidateOptionsMenu()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Loads every link in this same WebView. Returning true tells the WebView that the
                // navigation was already handled.
                privacyPolicyBinding.webView.loadUrl(url!!)
                return true
            }

        }
    }

    /**
     * Keeps the Context it is given and overrides nothing, so WebChromeClient's default behaviour
     * applies.
     */
    class MyWebChromeClient(var context: Context) : WebChromeClient()
}
