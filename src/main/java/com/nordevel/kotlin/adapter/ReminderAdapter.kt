/*
 * Shows each Reminder as a row with its time, message, reading type, days and an on/off switch. A
 * tap on the switch flips the model's status string in place between "true" and "false" and
 * reports the new state to an OnReminderSwitchListener. It then rebinds the whole list so the
 * colors and switch state match. setOnReminderSwitchListener must be called before any switch is
 * tapped, because the listener is lateinit.
 */
package com.nordevel.kotlin.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.nordevel.R
import com.nordevel.databinding.AdapterReminderBinding
import com.nordevel.kotlin.model.Reminder
import com.nordevel.utility.Utils

class ReminderAdapter(context: Context, items: List<Reminder>) : BaseRecyclerAdapter<Reminder, ReminderAdapter.ViewHolder>(context, items) {
    /**
     * Unset until setOnReminderSwitchListener runs. A switch tap before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnReminderSwitchListener
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.adapter_reminder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindRecyclerViewHolder(holder: ViewHolder, position: Int) {
        val model = items!![holder.adapterPosition]
        holder.mBinding.tvTime.text = model.time
        holder.mBinding.tvReminderText.text = model.message
        holder.mBinding.tvReadingType.text = model.readingType
        // The message row is hidden when the message is null, empty or only whitespace. It is
        // shown otherwise, so a recycled row never keeps the wrong visibility.
        if (model.message.isNullOrBlank()) holder.mBinding.tvReminderText.visibility = View.GONE
        else holder.mBinding.tvReminderText.visibility = View.VISIBLE
        val daysList = Utils.getDayNameArray(model.days)
        if (daysList.isNotEmpty()){
            // Exactly seven day entries collapse to "[Everyday]". Any other non-empty result is
            // shown in the list's own toString form.
            if (daysList.size == 7) holder.mBinding.tvDays.text = "[Everyday]"
            else holder.mBinding.tvDays.text = daysList.toString()
        } else holder.mBinding.tvDays.text = ""
        // Status is a string compared without regard to case. Null or any value other than "true"
        // counts as off, which unchecks the switch and dims the text to lightGray.
        if (model.status.equals("true", ignoreCase = true)) {
            holder.mBinding.switchOnOff.isChecked = true
            holder.mBinding.tvTime.setTextColor(context.resources.getColor(R.color.textColor))
            holder.mBinding.tvReminderText.setTextColor(context.resources.getColor(R.color.textColor))
        } else {
            holder.mBinding.switchOnOff.isChecked = false
            holder.mBinding.tvTime.setTextColor(context.resources.getColor(R.color.lightGray))
            holder.mBinding.tvReminderText.setTextColor(context.resources.getColor(R.color.lightGray))
        }
        // The lambda captures this row's model. Status is flipped before the listener is called,
        // so the listener receives the new state. notifyDataSetChanged then rebinds every row, so
        // the colors follow the new status.
        holder.mBinding.switchOnOff.setOnClickListener {
            if (model.status.equals("true", ignoreCase = true)) {
                model.status = "false"
                listener.onSwitchOff(model)
            } else {
                model.status = "true"
                listener.onSwitchOn(model)
            }
            notifyDataSetChanged()
        }
    }

    override fun onCreateRecyclerViewHolder(view: View, viewType: Int): ViewHolder {
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : BaseViewHolder<Reminder?>(itemView) {
        val mBinding: AdapterReminderBinding = DataBindingUtil.bind(itemView)!!
    }

    interface OnReminderSwitchListener {
        fun onSwitchOn(reminder: Reminder)
        fun onSwitchOff(reminder: Reminder)
    }

    fun setOnReminderSwitchListener(onReminderSwitchListener: OnReminderSwitchListener) {
        listener = onReminderSwitchListener
    }
}
