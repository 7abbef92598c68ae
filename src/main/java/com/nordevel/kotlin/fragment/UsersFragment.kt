/*
 * Shows the profile list from ProfileViewModel's live data in a RecyclerView and opens
 * AddProfileActivity to add or edit a profile. onViewCreated sets the toolbar title, then init
 * creates the shared list, the adapter and the view model before observing, so the adapter and the
 * observer work on one list instance. Both steps rely on the binding and host activity stored in
 * onFindViews. Checking a profile marks it as the only selected one and saves them all; a long
 * press asks to delete an unselected profile or warns for the selected one.
 */
package com.nordevel.kotlin.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordevel.R
import com.nordevel.databinding.FragmentUsersBinding
import com.nordevel.kotlin.activity.AddProfileActivity
import com.nordevel.kotlin.activity.MainActivity
import com.nordevel.kotlin.adapter.ProfileAdapter
import com.nordevel.kotlin.adapter.ProfileAdapter.OnProfileListClickListener
import com.nordevel.kotlin.model.Profile
import com.nordevel.kotlin.utility.AppConstant
import com.nordevel.kotlin.utility.DialogUtils
import com.nordevel.viewmodel.ProfileViewModel

/**
 * This [Fragment] subclass is used to show the profile list and allows to add the profile.
 *
 */
class UsersFragment : BaseFragment(), OnProfileListClickListener {

    lateinit var mProfileBinding: FragmentUsersBinding
    lateinit var profileListAdapter: ProfileAdapter
    lateinit var profileViewModel: ProfileViewModel
    lateinit var mActivity: MainActivity
    /**
     * The adapter is handed this instance, so updates must clear and refill it rather than assign
     * a new list.
     */
    lateinit var mProfileList: ArrayList<Profile>

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_users
    }

    /**
     * No arguments are read.
     */
    override fun getBungleArguments(bundleArguments: Bundle?) {}

    override fun onFindViews(view: View) {
        mActivity = activity as MainActivity
        // The non-null assertion throws if the inflated layout has no data binding.
        mProfileBinding = DataBindingUtil.bind(view)!!

    }

    fun init() {
        mProfileList = arrayListOf()
        // Must run after the list is created, since the adapter is built on mProfileList, and
        // before observing, since the observer notifies the adapter.
        setAdapter()
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        val listLiveData = profileViewModel.profileList
        // Observation is tied to this fragment's view lifecycle, so each init() call registers an
        // observer that is removed when the view is destroyed.
        listLiveData.observe(viewLifecycleOwner) { list ->
            mProfileList.clear()
            mProfileList.addAll(list)
            // The whole list is replaced, so every row is redrawn.
            profileListAdapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View) {
        mActivity.setToolbarTitle(resources.getString(R.string.menu_profile))
        init()
        setListeners()
    }

    fun setAdapter() {
        mProfileBinding.profileList.layoutManager = LinearLayoutManager(mContext)
        profileListAdapter = ProfileAdapter(mContext, mProfileList, AppConstant.ItemViewType.VIEW_TYPE_PROFILE)
        profileListAdapter.setOnProfileListClickListener(this)
        mProfileBinding.profileList.adapter = profileListAdapter
    }

    fun setListeners() {

        mProfileBinding.fabActionButton.setOnClickListener {
            startActivity(Intent(mContext, AddProfileActivity::class.java))
        }
    }

    override fun onProfileListClick(profile: Profile) {
        val intent = Intent(mContext, AddProfileActivity::class.java)
        // The FAB launches the same activity without this extra, so the key is what separates
        // editing from adding.
        intent.putExtra("edit_profile", profile)
        startActivity(intent)
    }

    override fun onProfileEditClick(profile: Profile) {
        //not in use.
    }

    override fun onProfileCheckBoxClick(profile: Profile, checkStatus: Boolean) {
        // Statuses are strings: with ids 1, 2, 3 and profile 2 checked, they become "false",
        // "true", "false", and all three are written back.
        if (checkStatus) {
            mProfileList.forEach {
                it.profileSelectStatus =
                    if (profile.profileid == it.profileid) "true" else "false"
            }
            profileViewModel.updateAllProfile(mProfileList)
        } else {
            // Unchecking changes no data; redrawing shows the stored statuses again.
            profileListAdapter.notifyDataSetChanged()
        }
    }

    override fun onProfileItemLongClick(profile: Profile) {
        // The match ignores case, so "TRUE" also counts as selected.
        if (!profile.profileSelectStatus.equals(
                "true",
                true
            )
        ) {
            showProfileDeleteIntimation(profile)
        } else {
            if (profile.profileSelectStatus.equals(
                    "true",
                    true
                )
            ) {
                // The selected profile is never offered for deletion; only a warning is shown.
                DialogUtils.openWarningDialog(mContext, getString(R.string.caution_message))
            }
        }
    }

    fun showProfileDeleteIntimation(profile: Profile) {
        DialogUtils.openConfirmDialog(
            mContext,
            "Are you sure you want to delete this profile?",
            object : DialogUtils.OnDialogButtonClickListener {
                override fun onPositiveButtonClicked() {
                    // The deletion goes through the view model, and the list refreshes when the
                    // observed live data emits.
                    profileViewModel.deleteProfile(profile)
                    profileListAdapter.notifyDataSetChanged()
                }
            })

    }

    companion object {


        fun newInstance(): UsersFragment {
            return UsersFragment()
        }

    }

}
