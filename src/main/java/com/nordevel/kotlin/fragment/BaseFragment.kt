/*
 * Provides a base for fragments: onAttach stores the context and builds a PreferenceManager, then
 * onCreateView inflates the subclass layout and calls the subclass hooks in a fixed order. The
 * order is getFragmentLayout, then getBungleArguments only when arguments exist, then onFindViews,
 * then onViewCreated, all on the one inflated view kept in pView. The blank-string helpers stand
 * alone, but showBannerAd needs both pView and mContext, so it works only after those steps have
 * run.
 */
package com.nordevel.kotlin.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.nordevel.utility.PreferenceManager

/**
 * Subclasses supply the four abstract hooks; mContext, pView and preferenceManager are lateinit
 * and throw if read before onAttach or onCreateView sets them.
 */
abstract class BaseFragment : Fragment() {
    lateinit var mContext: Context
    lateinit var pView: View
    lateinit var preferenceManager: PreferenceManager
    abstract fun getFragmentLayout(): Int
    abstract fun getBungleArguments(bundleArguments: Bundle?)
    abstract fun onFindViews(view: View)
    abstract fun onViewCreated(view: View)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        preferenceManager = PreferenceManager(mContext)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            // Inflated with attachToRoot false so the container adds the view itself; pView is
            // assigned before the hooks run so they can use it.
            pView = inflater.inflate(getFragmentLayout(), container, false)
            // The hook is skipped when no arguments bundle exists, so on this path it always gets
            // a non-null bundle.
            if (arguments != null) {
                getBungleArguments(arguments)
            }
            onFindViews(pView)
            onViewCreated(pView)
            pView
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    fun isBlank(str: String?): Boolean {
        // Null, the empty string and the literal text "null" count as blank; a whitespace-only
        // string such as " " does not.
        return str == "" || str == null || str == "null"
    }

    /**
     * Exact negation of isBlank for the same three cases.
     */
    fun isNotBlank(str: String?): Boolean {
        return str != "" && str != null && str != "null"
    }

    /**
     * Appends a banner AdView to the ViewGroup with this id inside pView; the id must exist in the
     * inflated layout.
     */
    fun showBannerAd(id: Int) {
        val linearLayout = pView.findViewById<ViewGroup>(id)
        val adView = AdView(mContext)
        adView.adSize = AdSize.BANNER
        adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        val viewId: Int = View.generateViewId()
        adView.id = viewId
        linearLayout.addView(adView)
        // Bound to the view lifecycle rather than the fragment's, so the ad pauses, resumes and is
        // destroyed with the fragment's view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> adView.pause()
                Lifecycle.Event.ON_RESUME -> adView.resume()
                Lifecycle.Event.ON_DESTROY -> adView.destroy()
                else -> {}
            }
        })
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // Each callback calls the default implementation and only logs under one tag; no ad event
        // changes the UI.
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                Log.d("TAG_NordeVel", "onAdClicked: ")
            }

            override fun onAdClosed() {
                super.onAdClosed()
                Log.d("TAG_NordeVel", "onAdClosed: ")
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.d("TAG_NordeVel", "onAdFailedToLoad: ")
            }

            override fun onAdImpression() {
                super.onAdImpression()
                Log.d("TAG_NordeVel", "onAdImpression: ")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("TAG_NordeVel", "onAdLoaded: ")
            }

            override fun onAdOpened() {
                super.onAdOpened()
                Log.d("TAG_NordeVel", "onAdOpened: ")
            }
        }
    }
}
