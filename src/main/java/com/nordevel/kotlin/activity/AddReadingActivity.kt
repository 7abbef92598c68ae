/*
 * Hosts five reading-entry fragments in a tabbed pager and opens on the tab named by the intent.
 * onCreate reads the intent extras, then init builds the pager, attaches the tab titles, picks the
 * tab and toolbar title, and shows the active profile in the toolbar. onNewIntent repeats this
 * with the new extras. The same editReadings object, which may be null, is handed to every
 * fragment. The fragment order in getFragmentList, the tab titles and selectTabs must stay aligned
 * by index.
 */
package com.nordevel.kotlin.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.nordevel.R
import com.nordevel.databinding.ActivityAddReadingBinding
import com.nordevel.kotlin.adapter.ReadingPagerAdapter
import com.nordevel.kotlin.fragment.BMIFragment
import com.nordevel.kotlin.fragment.BloodPressureFragment
import com.nordevel.kotlin.fragment.BloodSugarFragment
import com.nordevel.kotlin.fragment.BodyTemperatureFragment
import com.nordevel.kotlin.fragment.OxygenSaturationFragment
import com.nordevel.kotlin.model.Readings
import com.nordevel.utility.PreferenceManager

class AddReadingActivity : AppCompatActivity() {

    private var comingFrom: String? = null
    private var editReadings: Readings? = null
    private var readingType: String? = null

    private lateinit var mBinding: ActivityAddReadingBinding
    private lateinit var preferenceManager: PreferenceManager
    private var tabLayoutMediator: TabLayoutMediator? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_reading)
        setSupportActionBar(mBinding.toolbar)
        // The !! relies on the previous line having made the layout's toolbar the action bar.
        // getIntentData must run before init because setTabSelection reads the fields it fills.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        getIntentData()
        init()
        setListeners()
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The fields are overwritten only when the new intent carries extras. Otherwise the
        // earlier values stay, and init rebuilds the tabs with them.
        if (intent != null && intent.extras != null) {
            editReadings = intent.getParcelableExtra("reading")
            readingType = intent.getStringExtra("readingType")
            comingFrom = intent.getStringExtra("comingFrom")
        } else {
            mBinding.toolbarTitle.text = getString(R.string.title_new_reading)
        }
        init()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * This method is used for getting the intent data
     * class is passed by the previous class
     *
     */
    private fun getIntentData() {
        if (intent != null && intent.extras != null) {
            editReadings = intent.getParcelableExtra("reading")
            readingType = intent.getStringExtra("readingType")
            comingFrom = intent.getStringExtra("comingFrom")
        } else {
            mBinding.toolbarTitle.text = getString(R.string.title_new_reading)
        }
    }

    /**
     * This is called from both onCreate and onNewIntent, so each call builds a fresh adapter and
     * fragment list.
     */
    private fun init() {
        preferenceManager = PreferenceManager(this)
        setPagerAdapter()
        attachViewPagerWithTabLayout()
        setTabSelection()
        updateProfilePic()
    }

    fun setToolbarTitle(title: String) {
        mBinding.toolbarTitle.text = title
    }

    private fun setListeners() {
        mBinding.toolBarProfileImage.setOnClickListener { openProfilePage() }
    }

    private fun openProfilePage() {
        val intent = Intent(this, AddProfileActivity::class.java)
        intent.putExtra("edit_profile", preferenceManager.activeProfile)
        startActivity(intent)
    }

    private fun updateProfilePic() {
        val imagePath: String? = preferenceManager.activeProfile.profilePicture
        mBinding.toolbarSubTitle.text = preferenceManager.activeProfile.name
        // A non-empty path is parsed as a URI. An empty path shows the placeholder drawable
        // instead.
        if (!imagePath.equals("", true)) {
            mBinding.toolBarProfileImage.setImageURI(Uri.parse(imagePath))
        } else {
            mBinding.toolBarProfileImage.setImageResource(R.drawable.user_dummy)
        }
    }

    private fun getFragmentList(): List<Fragment> {
        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(BloodPressureFragment.newInstance(editReadings))
        fragmentList.add(BloodSugarFragment.newInstance(editReadings))
        fragmentList.add(BodyTemperatureFragment.newInstance(editReadings))
        fragmentList.add(OxygenSaturationFragment.newInstance(editReadings))
        fragmentList.add(BMIFragment.newInstance(editReadings))
        return fragmentList
    }

    private fun setPagerAdapter() {
        val fragmentList = getFragmentList()
        val readingPagerAdapter = ReadingPagerAdapter(
            supportFragmentManager,
            lifecycle,
            fragmentList
        )
        mBinding.viewPager.adapter = readingPagerAdapter
        // With five fragments the limit is 5 - 1 = 4, so every page stays created while the user
        // switches tabs.
        mBinding.viewPager.offscreenPageLimit = getFragmentList().size - 1
    }

    private fun attachViewPagerWithTabLayout() {
        // Detaching the previous mediator before creating a new one keeps two mediators from
        // writing tabs when init reruns from onNewIntent.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            var titleTab: String? = null
            when (position) {
                0 -> titleTab = "Blood Pressure"
                1 -> titleTab = "Blood Sugar"
                2 -> titleTab = "Body Temperature"
                3 -> titleTab = "Oxygen Saturation"
                4 -> titleTab = "Body Mass Index"
            }
            // A position outside 0 to 4 leaves titleTab null, so that tab keeps empty text.
            titleTab?.let {
                tab.text = it
            }
        }.also { it.attach() }
    }


    private fun setTabSelection() {
        // A comingFrom of addReading wins over a passed reading, so the tab comes from readingType
        // and the title says new. Otherwise a present reading selects its own type with the update
        // title. For example, a reading whose type is Blood Sugar selects tab 1.
        if (comingFrom != null && comingFrom == "addReading") {
            mBinding.toolbarTitle.text = getString(R.string.title_new_reading)
            selectTabs(readingType)
        } else if (editReadings != null) {
            mBinding.toolbarTitle.text = getString(R.string.title_update_reading)
            selectTabs(editReadings?.readingType)
        } else {
            mBinding.toolbarTitle.text = getString(R.string.title_new_reading)
            selectTabs(readingType)
        }
    }

    private fun selectTabs(type: String?) {
        // Type strings must match the tab titles exactly. An unknown or null type leaves the
        // current selection unchanged. The !! relies on the mediator having created all five tabs
        // before this runs.
        if (type != null) when (type) {
            "Blood Pressure" -> mBinding.tabLayout.getTabAt(0)!!.select()
            "Blood Sugar" -> mBinding.tabLayout.getTabAt(1)!!.select()
            "Body Temperature" -> mBinding.tabLayout.getTabAt(2)!!.select()
            "Oxygen Saturation" -> mBinding.tabLayout.getTabAt(3)!!.select()
            "Body Mass Index" -> mBinding.tabLayout.getTabAt(4)!!.select()
        }
    }
}
