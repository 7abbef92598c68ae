/*
 * Runs the intro pager with a tab indicator and two exits to AddProfileActivity. The page-change
 * listener keeps currentPosition and toggles the buttons: on page index 2 only "get started"
 * shows, and on other pages only "skip" shows. Both exits pass screen_type "splash" and finish
 * this activity, so Back does not return to the intro.
 */
package com.nordevel.kotlin.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.nordevel.R
import com.nordevel.databinding.ActivityIntroBinding
import com.nordevel.kotlin.adapter.ViewPagerAdapter

class IntroActivity : AppCompatActivity() {
    /**
     * Starts at 0 to match the first page, because onPageSelected only fires when the page
     * changes.
     */
    var currentPosition = 0
    lateinit var introBinding: ActivityIntroBinding

    fun init() {
        // The tags make the second word bold.
        introBinding.titleText.text = Html.fromHtml("INTELLI <b>HEALTH</b>")
        val adapter =
            ViewPagerAdapter(this)
        introBinding.viewPager.adapter = adapter
        val indicator: TabLayout = introBinding.indicator
        // With true, the indicator updates its tabs when the pager's adapter content changes.
        indicator.setupWithViewPager(introBinding.viewPager, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        introBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_intro)
        init()
        setUpListener()
    }

    fun setUpListener() {
        introBinding.getStarted.setOnClickListener {
            // Only the last page leaves the intro
            if (currentPosition == 2) {
                val intent = Intent(this, AddProfileActivity::class.java)
                intent.putExtra("screen_type", "splash")
                startActivity(intent)
                // Finishing removes the intro from the back stack.
                finish()
            }
        }
        // Unlike get started, skip leaves from any page.
        introBinding.skipNow.setOnClickListener {
            val intent = Intent(this, AddProfileActivity::class.java)
            intent.putExtra("screen_type", "splash")
            startActivity(intent)
            finish()
        }
        introBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                if (position == 2) {
                    introBinding.skipNow.visibility = View.INVISIBLE
                    introBinding.getStarted.visibility = View.VISIBLE
                } else {
                    introBinding.getStarted.visibility = View.INVISIBLE
                    introBinding.skipNow.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
