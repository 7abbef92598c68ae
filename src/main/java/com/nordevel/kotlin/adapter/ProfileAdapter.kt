/*
 * Shows a list of Profile rows in one of two layouts, full list rows or compact switcher rows,
 * picked by the constructor's viewType. getItemViewType returns that fixed value, and
 * getItemLayout and onCreateRecyclerViewHolder then choose the matching layout and holder. Both
 * holder kinds share setData to fill in the name, picture and checkbox. Taps, long presses, edit
 * taps and checkbox taps go to the listener given to setOnProfileListClickListener, and are
 * ignored while no listener is set.
 */
package com.nordevel.kotlin.adapter

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.nordevel.R
import com.nordevel.databinding.AdapterProfileListBinding
import com.nordevel.databinding.AdapterProfileSwitcherBinding
import com.nordevel.kotlin.model.Profile
import com.nordevel.kotlin.utility.AppConstant
import com.nordevel.utility.Utils

class ProfileAdapter(context: Context, items: List<Profile>, private val viewType: Int) : BaseRecyclerAdapter<Profile, ProfileAdapter.ViewHolder>(context, items) {

    private var itemClickListener: OnProfileListClickListener? = null

    override fun getItemLayout(viewType: Int): Int {
        return if (viewType == AppConstant.ItemViewType.VIEW_TYPE_PROFILE) {
            R.layout.adapter_profile_list
        } else {
            R.layout.adapter_profile_switcher
        }
    }

    /**
     * Every position reports the same constructor value, so one adapter never mixes layouts; any
     * value other than VIEW_TYPE_PROFILE gives the switcher layout.
     */
    override fun getItemViewType(position: Int): Int {
        return this.viewType
    }

    override fun onBindRecyclerViewHolder(holder: ViewHolder, position: Int) {
        // The profile is read at holder.adapterPosition rather than at the position argument.
        val profile = items!![holder.adapterPosition]
        if (holder is ProfileViewHolder) {
            val profileNameTV = holder.mBinding.profileName
            val profileDetailTV = holder.mBinding.profileDetail
            val profileIV = holder.mBinding.profileImageView
            val selectionCheckBoxCB = holder.mBinding.selectionCheckBox
            setData(profile, profileNameTV, profileDetailTV, profileIV, selectionCheckBoxCB)

            // Listeners are set again on every bind, so a recycled row acts on its current profile
            // rather than on the one it showed before.
            holder.itemView.setOnClickListener {
                itemClickListener?.onProfileListClick(profile)
            }
            holder.itemView.setOnLongClickListener {
                itemClickListener?.onProfileItemLongClick(profile)
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }

        } else if (holder is ProfileSwitchViewHolder) {
            val profileNameTV = holder.mBinding.profileName
            val profileIV = holder.mBinding.profileImageView
            val selectionCheckBoxCB = holder.mBinding.selectionCheckBox
            setData(profile, profileNameTV, null, profileIV, selectionCheckBoxCB)

            holder.mBinding.ivEdit.setOnClickListener {
                itemClickListener?.onProfileEditClick(profile)
            }

            // A row tap clicks the checkbox, which toggles it and fires the checkbox listener set
            // in setData.
            holder.itemView.setOnClickListener {
                (holder as ProfileSwitchViewHolder).mBinding.selectionCheckBox.performClick()
            }
        }
    }

    override fun onCreateRecyclerViewHolder(view: View, viewType: Int): ViewHolder {
        return if (viewType == AppConstant.ItemViewType.VIEW_TYPE_PROFILE) {
            ProfileViewHolder(view)
        } else {
            ProfileSwitchViewHolder(view)
        }
    }

    /**
     * profileDetail is null for switcher rows, which have no detail text.
     */
    fun setData(profile: Profile, profileName: TextView, profileDetail: TextView?, profileImageView: ImageView, selectionCheckBox: CompoundButton) {
        profileName.text = profile.name
        if (profileDetail != null) {
            profileDetail.text = Utils.getProfileDetail(profile.gender,
                    Utils.calculateAge(profile.dob), profile.diabetic)
        }
        // The placeholder goes on first so a recycled view never keeps the previous profile's
        // picture; only a non-empty profilePicture replaces it.
        profileImageView.setImageResource(R.drawable.user_dummy)
        val profilePicture = profile.profilePicture
        if (!profilePicture.equals("", true)) {
            profileImageView.setImageURI(Uri.parse(profilePicture))
        }

        // The checkbox is reset before the check, so recycled rows start unchecked; "true" in any
        // case, such as "TRUE", checks it, while "yes" or "1" does not.
        selectionCheckBox.isChecked = false
        if (profile.profileSelectStatus.equals("true", true)) {
            selectionCheckBox.isChecked = true
        }

        // A click toggles the checkbox before this runs, so the listener gets the new state, not
        // the old one.
        selectionCheckBox.setOnClickListener {
            itemClickListener?.onProfileCheckBoxClick(profile, selectionCheckBox.isChecked)
        }

    }

    fun setOnProfileListClickListener(itemClickListener: OnProfileListClickListener) {
        this.itemClickListener = itemClickListener
    }

    open class ViewHolder(itemView: View) : BaseViewHolder<Profile>(itemView)

    open class ProfileViewHolder(itemView: View) : ViewHolder(itemView) {

        /**
         * The non-null assertion throws if the item layout is not a data-binding layout.
         */
        var mBinding: AdapterProfileListBinding = DataBindingUtil.bind(itemView)!!
    }

    open class ProfileSwitchViewHolder(itemView: View) : ViewHolder(itemView) {

        var mBinding: AdapterProfileSwitcherBinding = DataBindingUtil.bind(itemView)!!
    }

    interface OnProfileListClickListener {
        fun onProfileListClick(profile: Profile)
        fun onProfileEditClick(profile: Profile)
        fun onProfileItemLongClick(profile: Profile)
        fun onProfileCheckBoxClick(profile: Profile, checkStatus: Boolean)
    }
}
