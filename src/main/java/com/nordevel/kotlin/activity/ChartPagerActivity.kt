/*
 * Hosts a tabbed chart pager for the active profile's readings, filtered by the reading type
 * picked in a side filter menu. onCreate wires the filter menu and sets the first filter as the
 * current type, and onResume loads the profile's readings. Picking a filter or changing profile
 * rebuilds the pager. Each rebuild makes new fragments from the shared reading list and type, and
 * reattaches the tab mediator so the tab labels match the fragments.
 */
package com.nordevel.kotlin.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.nordevel.R
import com.nordevel.databinding.ActivityChartPagerBinding
import com.nordevel.fragments.LineChartFragment
import com.nordevel.fragments.PieChartFragment
import com.nordevel.fragments.ScatterChartFragment
import com.nordevel.kotlin.adapter.FilterAdapter
import com.nordevel.kotlin.adapter.ViewPagerFragmentAdapter
import com.nordevel.kotlin.model.Filter
import com.nordevel.kotlin.model.Profile
import com.nordevel.kotlin.model.Readings
import com.nordevel.kotlin.utility.DataHelper
import com.nordevel.viewmodel.ReadingViewModel

class ChartPagerActivity : BaseActivity(),
    FilterAdapter.OnFilterSelectionListener {
    /**
     * Inflated into the base activity's frame layout, not set as the content view.
     */
    private lateinit var pagerBinding: ActivityChartPagerBinding
    /**
     * Set from the chosen filter's model; all "Blood Pressure" checks ignore case, and a null type
     * never matches.
     */
    private var readingType: String? = ""
    private lateinit var readingViewModel: ReadingViewModel
    private val readingList = ArrayList<Readings>()
    /**
     * Kept so the previous mediator can be detached before a new one is attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Needs readingList and readingType to be current, since fragmentList reads both on each call.
     */
    fun attachPagerAdapterWithTabLayout() {
        tabLayoutMediator?.detach()
        val viewPagerAdapter =
            ViewPagerFragmentAdapter(this, fragmentList)
        pagerBinding.viewPager.adapter = viewPagerAdapter
        // Blood pressure gives labels DISTRIBUTION I, DISTRIBUTION II and TREND for positions 0 to
        // 2. Any other type gives DISTRIBUTION and TREND for positions 0 and 1.
        tabLayoutMediator = TabLayoutMediator(pagerBinding.tabLayout, pagerBinding.viewPager) { tab, position ->
            // Blood pressure has an extra scatter chart tab
            when (position) {
                0 -> tab.text = if (readingType.equals("Blood Pressure", ignoreCase = true)) "DISTRIBUTION I" else "DISTRIBUTION"
                1 -> if (readingType.equals("Blood Pressure", ignoreCase = true)) {
                    tab.text = "DISTRIBUTION II"
                } else {
                    tab.text = "TREND"
                }
                2 -> if (readingType.equals("Blood Pressure", ignoreCase = true)) {
                    tab.text = "TREND"
                }
            }
        }
        tabLayoutMediator?.attach()
    }

    /**
     * Builds new fragment instances on every read, so each call gives a fresh list. Blood pressure
     * yields pie, scatter and line (3 tabs). Any other type yields pie and line (2 tabs).
     */
    val fragmentList: ArrayList<Fragment>
        get() {
            val fragmentList = ArrayList<Fragment>()
            fragmentList.add(PieChartFragment.newInstance(readingList, readingType))
            if (readingType.equals("Blood Pressure", ignoreCase = true)) {
                fragmentList.add(ScatterChartFragment.newInstance(readingList, readingType))
            }
            fragmentList.add(LineChartFragment.newInstance(readingList, readingType))
            return fragmentList
        }

    /**
     * Runs on every resume and profile change, so readings are reloaded each time rather than kept
     * from an earlier load.
     */
    fun init() {
        getMBaseBinding().appBarBase.ivFilter.visibility = View.VISIBLE
        readingViewModel = ViewModelProvider(this).get(
            ReadingViewModel::class.java
        )
        // Cleared first so readings from a previous load or profile don't pile up.
        readingList.clear()
        // The !! throws if there is no active profile or it has no profile id.
        readingList.addAll(readingViewModel.getPersonAllReadingList1(getPreferenceManager().activeProfile?.profileid!!))
        attachPagerAdapterWithTabLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pagerBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_chart_pager,
            getMBaseBinding().appBarBase.frameLayout,
            true
        )
        setListener()
        // Sets readingType to the first chart filter before onResume calls init, so the first
        // build already has a type.
        setFilterAdapter()
    }

    override fun onFilterSelected(filter: Filter) {
        readingType = filter.model
        updateTitle()
        closeFilterMenu()
        // Rebuilds with the current readingList and only swaps the type; readings are not reloaded
        // here.
        attachPagerAdapterWithTabLayout()
    }

    override fun onProfileUserChanged(profile: Profile) {
        init()
    }

    override fun onResume() {
        super.onResume()
        init()
    }

    fun setFilterAdapter() {
        getMBaseBinding().rvFilter.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val filterAdapter = FilterAdapter(this, DataHelper.getChartFilterList())
        readingType = DataHelper.getChartFilterList()[0].model
        filterAdapter.setOnFilterSelectionListener(this)
        getMBaseBinding().rvFilter.adapter = filterAdapter
        updateTitle()
    }

    fun setListener() {
        getMBaseBinding().appBarBase.ivFilter.setOnClickListener { openFilterMenu() }
        getMBaseBinding().clFilterLayout.setOnClickListener { closeFilterMenu() }
    }

    @SuppressLint("SetTextI18n")
    fun updateTitle() {
        // For example, a "Blood Pressure" filter shows "Blood Pressure Charts".
        getMBaseBinding().appBarBase.toolbarTitle.text = readingType + " Charts"
        getMBaseBinding().appBarBase.toolbarSubTitle.visibility = View.VISIBLE
    }
}
