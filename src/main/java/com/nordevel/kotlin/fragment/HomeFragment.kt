/*
 * Shows the home dashboard: a three-image slider that advances on its own, a banner ad, and cards
 * that each open another screen. BaseFragment drives the order: getFragmentLayout caches the host
 * MainActivity, onFindViews binds the layout and wires the clicks, and onViewCreated adds the ad,
 * sets the toolbar title and starts the slider through init. A Timer thread posts SliderTimer
 * ticks to the UI thread, which read mBinding and images, and onDestroyView cancels that Timer.
 */
package com.nordevel.kotlin.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.nordevel.R
import com.nordevel.databinding.FragmentHomeBinding
import com.nordevel.kotlin.activity.AddReadingActivity
import com.nordevel.kotlin.activity.ChartPagerActivity
import com.nordevel.kotlin.activity.MainActivity
import com.nordevel.kotlin.activity.ReadingsActivity
import com.nordevel.kotlin.activity.StatisticsActivity
import com.nordevel.kotlin.adapter.SliderAdapter
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class HomeFragment : BaseFragment() {
    /**
     * Set in onFindViews; it is nullable but read with !! everywhere, so these members assume the
     * view has been bound.
     */
    private var mBinding: FragmentHomeBinding? = null
    /**
     * Assigned in getFragmentLayout; the host activity must be a MainActivity or the cast throws
     * ClassCastException.
     */
    private lateinit var mActivity: MainActivity

    private var images: MutableList<Int>? = null

    /**
     * Kept so onDestroyView can cancel the slider schedule.
     */
    private var mTimer: Timer? = null

    companion object {
        /**
         * An empty bundle is set, so BaseFragment still calls getBungleArguments, which does
         * nothing here.
         */
        fun newInstance(): HomeFragment {
            val fragment = HomeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBungleArguments(bundleArguments: Bundle?) {

    }

    override fun getFragmentLayout(): Int {
        // This runs first among the hooks in onCreateView, so mActivity is ready by the time
        // onViewCreated uses it.
        mActivity = activity as MainActivity
        return R.layout.fragment_home
    }

    override fun onFindViews(view: View) {
        // bind attaches a binding to the view that is already inflated; the !! throws if the
        // layout is not a data-binding layout.
        mBinding = DataBindingUtil.bind<FragmentHomeBinding>(view)!!
        addListener()
    }

    override fun onViewCreated(view: View) {

        // The banner is added inside gridParentLayout.
        showBannerAd(R.id.gridParentLayout)

        val title = resources.getString(R.string.app_name)
        mActivity.setToolbarTitle(title)
        init()
    }

    fun init() {
        images = ArrayList()
        images!!.add(R.drawable.dash_banner_one)
        images!!.add(R.drawable.dash_banner_two)
        images!!.add(R.drawable.dash_banner_three)

        // The slider pages are the three drawables in the order they were added.
        val adapter: SliderAdapter = SliderAdapter(mContext, images!!)
        mBinding!!.viewPager.adapter = adapter
        // The indicator follows the ViewPager position, and true makes it refresh when the adapter
        // changes.
        mBinding!!.indicator.setupWithViewPager(mBinding!!.viewPager, true)
        // The first advance comes after 4 s, then every 8 s on the Timer thread. Each init call
        // starts another Timer, which onDestroyView cancels.
        val timer = Timer()
        mTimer = timer
        timer.scheduleAtFixedRate(SliderTimer(), 4000, 8000)
    }

    override fun onDestroyView() {
        // Cancelled before super so that no further ticks are scheduled once the view is going
        // away.
        mTimer?.cancel()
        mTimer = null
        super.onDestroyView()
    }
    /**
     * Moves the slider forward one page and wraps from the last page back to the first.
     */
    inner class SliderTimer : TimerTask() {
        override fun run() {
            // activity is null once the fragment is detached, and the tick is then skipped.
            activity?.runOnUiThread {
                // With 3 images, positions go 0, 1, 2; at 2 the check 2 < 2 fails, so the next
                // tick resets to 0.
                if (mBinding!!.viewPager.currentItem < images!!.size - 1) {
                    mBinding!!.viewPager.currentItem =  mBinding!!.viewPager.currentItem + 1
                } else {
                    mBinding!!.viewPager.currentItem = 0
                }
            }
        }
    }

    /**
     * The reminder and user cards restart MainActivity with a "fragment" extra naming a fragment,
     * and the BMI card opens AddReadingActivity with a preset reading type.
     */
    fun addListener(){
        mBinding!!.addReadingButton.setOnClickListener {
            startActivity(Intent(mContext, AddReadingActivity::class.java))
        }
        mBinding!!.readingCardView.setOnClickListener {
            startActivity(Intent(mContext, ReadingsActivity::class.java))
        }
        mBinding!!.bmiCardView.setOnClickListener {
            val intent = Intent(mContext, AddReadingActivity::class.java)
            intent.putExtra("comingFrom", "addReading")
            intent.putExtra("readingType", "Body Mass Index")
            startActivity(intent)
        }
        mBinding!!.reminderCardView.setOnClickListener {
            val intent = Intent(mContext, MainActivity::class.java)
            intent.putExtra("fragment", "ReminderFragment")
            startActivity(intent)
        }
        mBinding!!.userCardView.setOnClickListener {
            val intent = Intent(mContext, MainActivity::class.java)
            intent.putExtra("fragment", "UsersFragment")
            startActivity(intent)
        }
        mBinding!!.statsCardView.setOnClickListener {
            startActivity(Intent(mContext, StatisticsActivity::class.java))
        }
        mBinding!!.chartCardView.setOnClickListener {
            startActivity(Intent(mContext, ChartPagerActivity::class.java))
        }
    }

}
