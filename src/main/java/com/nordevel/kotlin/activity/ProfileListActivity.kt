/*
 * Shows the stored profiles in a list and lets the user add, open, select or delete them. init
 * builds the adapter over mProfileList before the view model is fetched, and the view model's
 * profile list is then observed to refill that same list and redraw the rows. Ticking a checkbox
 * marks only that profile "true" and writes every profile back. A long press asks before deleting
 * an unselected profile and only warns for the selected one.
 */
package com.nordevel.kotlin.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.nordevel.R
import com.nordevel.databinding.ActivityProfileListBinding
import com.nordevel.kotlin.adapter.ProfileAdapter
import com.nordevel.kotlin.model.Profile
import com.nordevel.kotlin.utility.AppConstant
import com.nordevel.kotlin.utility.DialogUtils
import com.nordevel.viewmodel.ProfileViewModel

class ProfileListActivity : BaseActivity(), ProfileAdapter.OnProfileListClickListener {
    private lateinit var mProfileBinding: ActivityProfileListBinding
    /**
     * Owned by this activity but handed by reference to the adapter, so it is refilled in place
     * and never reassigned.
     */
    private lateinit var mProfileList: ArrayList<Profile>
    private lateinit var profileListAdapter: ProfileAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mProfileBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_profile_list, mBaseBinding.appBarBase.frameLayout, true
        )

        init()
        setListeners()
    }

    private fun init() {
        mProfileList = ArrayList()
        mBaseBinding.appBarBase.toolbarTitle.setText(R.string.menu_profile)
        setAdapter()

        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        // Each emission replaces the shared list's contents, so the adapter shows exactly the
        // latest stored profiles.
        profileViewModel.profileList.observe(this, Observer { list ->
            mProfileList.clear()
            mProfileList.addAll(list)
            profileListAdapter.notifyDataSetChanged()
        })
    }

    private fun setListeners() {
        mProfileBinding.fabActionButton.setOnClickListener {
            startActivity(Intent(this, AddProfileActivity::class.java))
        }
    }

    private fun setAdapter() {
        mProfileBinding.profileList.layoutManager = LinearLayoutManager(this)
        profileListAdapter = ProfileAdapter(this, mProfileList, AppConstant.ItemViewType.VIEW_TYPE_PROFILE)
        profileListAdapter.setOnProfileListClickListener(this)
        mProfileBinding.profileList.adapter = profileListAdapter
    }

    override fun onProfileCheckBoxClick(profile: Profile, checkStatus: Boolean) {
        // Checked: every profile's flag is rewritten, e.g. ticking profile 3 of ids 1..3 gives
        // "false","false","true", and then all of them are saved.
        if (checkStatus) {
            // Only the checked profile stays selected
            mProfileList.forEach { pro: Profile ->
                pro.profileSelectStatus = if (profile.profileid == pro.profileid)
                    "true" else "false"
            }
            profileViewModel.updateAllProfile(mProfileList)
        } else {
            // Unchecked: nothing is saved, and the rows are redrawn from the unchanged list
            // instead.
            profileListAdapter.notifyDataSetChanged()
        }
    }

    override fun onProfileListClick(profile: Profile) {
        val profileIntent = Intent(this, AddProfileActivity::class.java)
        profileIntent.putExtra("edit_profile", profile)
        startActivity(profileIntent)
    }

    override fun onProfileUserChanged(profile: Profile) {

    }

    override fun onProfileEditClick(profile: Profile) {

    }

    override fun onProfileItemLongClick(profile: Profile) {
        // Comparison ignores case, so "TRUE" also counts as selected and only gets the warning.
        if (!profile.profileSelectStatus.equals("true", true)) {
            showProfileDeleteIntimation(profile)
        }
        else if (profile.profileSelectStatus.equals("true", true)) {
            DialogUtils.openWarningDialog(this, getString(R.string.caution_message))
        }
    }

    private fun showProfileDeleteIntimation(profile: Profile) {
        DialogUtils.openConfirmDialog(this, "Are you sure you want to delete this profile?",
            object : DialogUtils.OnDialogButtonClickListener {
                override fun onPositiveButtonClicked() {
                    profileViewModel.deleteProfile(profile)
                    // Redraws at once from the current list; the observer reloads the list when
                    // the stored profiles change.
                    profileListAdapter.notifyDataSetChanged()
                }
            }
        )
    }
}
