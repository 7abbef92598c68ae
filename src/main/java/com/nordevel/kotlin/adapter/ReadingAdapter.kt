/*
 * Shows a list of health readings in a RecyclerView, picking one of five row layouts for each
 * reading based on its readingType string. getItemViewType turns that string into a view-type
 * constant. getItemLayout and onCreateRecyclerViewHolder use the same constant to choose the
 * layout and the holder subclass, so a holder's binding always matches its view.
 * onBindRecyclerViewHolder fills each row. It shows a date heading only when a reading's date
 * differs from the reading before it, so the list must already be grouped by date for each date to
 * get one heading.
 */
package com.nordevel.kotlin.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.View
import androidx.databinding.DataBindingUtil
import com.nordevel.R
import com.nordevel.databinding.AdapterReadingBloodPressureBinding
import com.nordevel.databinding.AdapterReadingBloodSugarBinding
import com.nordevel.databinding.AdapterReadingBmiBinding
import com.nordevel.databinding.AdapterReadingBodyTemperatureBinding
import com.nordevel.databinding.AdapterReadingOxygenSaturationBinding
import com.nordevel.kotlin.model.Readings
import com.nordevel.kotlin.utility.AppConstant
import com.nordevel.utility.Utils

class ReadingAdapter(context: Context, items: List<Readings>) :
    BaseRecyclerAdapter<Readings, ReadingAdapter.ViewHolder>(context, items) {

    /**
     * An unknown view type maps to 0 here, matching the 0 that getItemViewType returns for an
     * unrecognised readingType.
     */
    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            AppConstant.ItemViewType.VIEW_TYPE_BLOOD_PRESSURE -> R.layout.adapter_reading_blood_pressure
            AppConstant.ItemViewType.VIEW_TYPE_BLOOD_SUGAR -> R.layout.adapter_reading_blood_sugar
            AppConstant.ItemViewType.VIEW_TYPE_BODY_TEMPERATURE -> R.layout.adapter_reading_body_temperature
            AppConstant.ItemViewType.VIEW_TYPE_OXYGEN_SATURATION -> R.layout.adapter_reading_oxygen_saturation
            AppConstant.ItemViewType.VIEW_TYPE_BMI -> R.layout.adapter_reading_bmi
            else -> 0
        }
    }

    /**
     * The match is exact and case-sensitive, so "blood pressure" falls to 0.
     * onCreateRecyclerViewHolder then builds a plain ViewHolder, which no branch of
     * onBindRecyclerViewHolder fills.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items!![position].readingType) {
            "Body Temperature" -> AppConstant.ItemViewType.VIEW_TYPE_BODY_TEMPERATURE
            "Blood Sugar" -> AppConstant.ItemViewType.VIEW_TYPE_BLOOD_SUGAR
            "Body Mass Index" -> AppConstant.ItemViewType.VIEW_TYPE_BMI
            "Oxygen Saturation" -> AppConstant.ItemViewType.VIEW_TYPE_OXYGEN_SATURATION
            "Blood Pressure" -> AppConstant.ItemViewType.VIEW_TYPE_BLOOD_PRESSURE
            else -> 0
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindRecyclerViewHolder(holder: ViewHolder, position: Int) {
        // items!! throws NullPointerException if the base class holds no list.
        val readings = items!![holder.adapterPosition]

        // The date heading is shown only for the first reading of each date
        if (position > 0) {
            // Dates are compared ignoring case. For example, if positions 0, 1 and 2 have dates A,
            // a and B, the heading shows at 0 and 2 and is hidden at 1. Both branches set
            // visibility explicitly because a recycled holder keeps whatever visibility its last
            // bind left.
            if (readings.date.equals(
                    items!![position - 1].date,
                    true
                )
            ) {
                // The type checks repeat for each subclass because tvDateHeading lives on five
                // different binding types, while manageDateHeader is shared through the base
                // ViewHolder.
                if (holder is BPViewHolder)
                    holder.manageDateHeader(holder.mBinding.tvDateHeading, false)
                if (holder is BSViewHolder)
                    holder.manageDateHeader(holder.mBinding.tvDateHeading, false)
                if (holder is BTViewHolder)
                    holder.manageDateHeader(holder.mBinding.tvDateHeading, false)
                if (holder is OSViewHolder)
                    holder.manageDateHeader(holder.mBinding.tvDateHeading, false)
                if (holder is BMIViewHolder)
                    holder.manageDateHeader(holder.mBinding.tvDateHeading, false)
            } else {
                if (holder is BPViewHolder)
                    holder.manageDateHeader(holder.mBinding.tvDateHeading, true)
                if (holder is BSViewHolder)
                    holder.manageDateHeader(holder.mBinding.tvDateHeading, true)
                if (holder is BTViewHolder)
                    holder.manageDateHeader(holder.mBinding.tvDateHeading, true)
                if (holder is OSViewHolder)
                    holder.manageDateHeader(holder.mBinding.tvDateHeading, true)
                if (holder is BMIViewHolder)
                    holder.manageDateHeader(holder.mBinding.tvDateHeading, true)
            }
        } else {
            // The first row has no earlier reading to compare with, so its heading is always
            // shown.
            if (holder is BPViewHolder)
                holder.manageDateHeader(holder.mBinding.tvDateHeading, true)
            if (holder is BSViewHolder)
                holder.manageDateHeader(holder.mBinding.tvDateHeading, true)
            if (holder is BTViewHolder)
                holder.manageDateHeader(holder.mBinding.tvDateHeading, true)
            if (holder is OSViewHolder)
                holder.manageDateHeader(holder.mBinding.tvDateHeading, true)
            if (holder is BMIViewHolder)
                holder.manageDateHeader(holder.mBinding.tvDateHeading, true)
        }

        if (holder is BPViewHolder) {
            // The heading text is set even when the heading is hidden, so it stays correct if a
            // later bind makes it visible.
            holder.mBinding.tvDateHeading.text = readings.date
            holder.mBinding.tvTime.text = ":  " + readings.time
            holder.mBinding.tvSystolicDiastolic.text =
                ":  " + readings.systolic + " / " + StringBuilder(readings.diastolic)
            holder.mBinding.tvPulse.text = ":  " + StringBuilder(readings.pulse)
            holder.mBinding.tvStage.text = ":  " + readings.stage
            holder.mBinding.tvPP.text = ":  " + StringBuilder(readings.pp)
            holder.mBinding.tvMAP.text = ":  " + StringBuilder(readings.map)
            holder.mBinding.tvExtremity.text = ":  " + readings.extremity
            holder.mBinding.tvPosition.text = ":  " + readings.position
            // Html.fromHtml parses the whole string, note included, and the b tag bolds only the
            // label prefix.
            holder.mBinding.tvNote.text = Html.fromHtml("<b>Note : </b> " + readings.note)
            // The text is set before this check, so an empty note still gets a label-only string
            // that is then hidden. Both visibility states are set because rows are recycled.
            if (readings.note.isEmpty()) {
                holder.mBinding.tvNote.visibility = View.GONE
            } else {
                holder.mBinding.tvNote.visibility = View.VISIBLE
            }
            // The icon shows only for "Yes", ignoring case. Any other value, including an empty
            // one, hides it.
            if (readings.irregularHeartBeat.equals("Yes", true)) {
                holder.mBinding.ivIrregularHB.visibility = View.VISIBLE
            } else {
                holder.mBinding.ivIrregularHB.visibility = View.GONE
            }
            // The colour strip comes from the stage text, so an unknown stage gets whatever colour
            // Utils.getStageColor returns for it.
            holder.mBinding.viewStageColor.setBackgroundColor(
                Utils.getStageColor(
                    readings.stage
                )
            )
        } else if (holder is BSViewHolder) {
            holder.mBinding.tvDateHeading.text = readings.date
            holder.mBinding.tvTime.text = ":  " + readings.time
            holder.mBinding.tvBloodGlucose.text = ":  " + StringBuilder(readings.bloodGlucose)
            // The unit goes in the label rather than beside the value, so the value line shows
            // only the number.
            holder.mBinding.tvLabelBloodGlucose.text = "Blood Glucose (" + readings.unit + ")"
            holder.mBinding.tvMeasured.text = ":  " + readings.measured
            holder.mBinding.tvStage.text = ":  " + readings.stage
            holder.mBinding.tvNote.text = Html.fromHtml("<b>Note : </b> " + readings.note)
            if (readings.note.isEmpty()) {
                holder.mBinding.tvNote.visibility = View.GONE
            } else {
                holder.mBinding.tvNote.visibility = View.VISIBLE
            }
            holder.mBinding.viewStageColor.setBackgroundColor(
                Utils.getStageColor(
                    readings.stage
                )
            )
        } else if (holder is BTViewHolder) {
            holder.mBinding.tvDateHeading.text = readings.date
            holder.mBinding.tvTime.text = ":  " + readings.time
            // A degree sign is appended to the value, while the unit (for example C or F) appears
            // in the label.
            holder.mBinding.tvTemperature.text = ":  " + StringBuilder(readings.temperature) + "°"
            holder.mBinding.tvLabelTemperature.text = "Temperature (" + readings.unit + ")"
            holder.mBinding.tvPulse.text = ":  " + StringBuilder(readings.pulse)
            holder.mBinding.tvStage.text = ":  " + readings.stage
            holder.mBinding.tvNote.text = Html.fromHtml("<b>Note : </b> " + readings.note)
            holder.mBinding.tvNote.visibility =
                if (readings.note.isEmpty()) View.GONE else View.VISIBLE
            // The pulse label and value are hidden together, so an empty pulse leaves no label
            // without a value.
            holder.mBinding.tvLabelPulse.visibility =
                if (readings.pulse.isEmpty()) View.GONE else View.VISIBLE
            holder.mBinding.tvPulse.visibility =
                if (readings.pulse.isEmpty()) View.GONE else View.VISIBLE
            holder.mBinding.viewStageColor.setBackgroundColor(
                Utils.getStageColor(
                    readings.stage
                )
            )
        } else if (holder is OSViewHolder) {
            holder.mBinding.tvDateHeading.text = readings.date
            holder.mBinding.tvTime.text = ":  " + readings.time
            // The unit is appended straight after the number with no space.
            holder.mBinding.tvOxygenSaturation.text =
                ":  " + StringBuilder(readings.oxySaturation) + readings.unit
            holder.mBinding.tvStage.text = ":  " + readings.stage
            // Unlike the temperature row, an empty pulse is not hidden here and shows as the colon
            // prefix alone.
            holder.mBinding.tvPulse.text = ":  " + readings.pulse
            holder.mBinding.tvNote.text = Html.fromHtml("<b>Note :</b>  " + readings.note)
            if (readings.note.isEmpty()) {
                holder.mBinding.tvNote.visibility = View.GONE
            } else {
                holder.mBinding.tvNote.visibility = View.VISIBLE
            }
            holder.mBinding.viewStageColor.setBackgroundColor(
                Utils.getStageColor(
                    readings.stage
                )
            )
        } else if (holder is BMIViewHolder) {
            holder.mBinding.tvDateHeading.text = readings.date
            holder.mBinding.tvTime.text = ":  " + readings.time
            // The age label and value are hidden together when age is empty. The text is still set
            // below.
            if (readings.age.isEmpty()) {
                holder.mBinding.tvAge.visibility = View.GONE
                holder.mBinding.tvLabelAge.visibility = View.GONE
            } else {
                holder.mBinding.tvAge.visibility = View.VISIBLE
                holder.mBinding.tvLabelAge.visibility = View.VISIBLE
            }
            holder.mBinding.tvAge.text = ":  " + readings.age
            holder.mBinding.tvWeight.text = ":  " + readings.weight
            // Only the height label carries the reading's unit.
            holder.mBinding.tvLabelHeight.text = "Height (" + readings.unit + ')'
            holder.mBinding.tvHeight.text = ":  " + readings.height
            holder.mBinding.tvBMI.text = ":  " + readings.bmi
            // The category has no colon prefix, unlike the other fields.
            holder.mBinding.tvCategory.text = readings.stage
            holder.mBinding.tvDifference.text = ":  " + readings.difference
            holder.mBinding.tvNote.text = Html.fromHtml("<b>Note :</b>  " + readings.note)
            if (readings.note.isEmpty()) {
                holder.mBinding.tvNote.visibility = View.GONE
            } else {
                holder.mBinding.tvNote.visibility = View.VISIBLE
            }
            // The BMI strip is coloured from the numeric bmi value using the context, not from
            // stage as in the other four row types.
            holder.mBinding.viewStageColor.setBackgroundColor(
                Utils.getBmiCategoryColor(
                    context,
                    readings.bmi
                )
            )
        }
    }

    /**
     * Any unlisted type gets a base ViewHolder with no binding, which onBindRecyclerViewHolder
     * skips apart from its type checks.
     */
    override fun onCreateRecyclerViewHolder(view: View, viewType: Int): ViewHolder {
        return when (viewType) {
            AppConstant.ItemViewType.VIEW_TYPE_BLOOD_PRESSURE -> BPViewHolder(view)
            AppConstant.ItemViewType.VIEW_TYPE_BLOOD_SUGAR -> BSViewHolder(view)
            AppConstant.ItemViewType.VIEW_TYPE_BODY_TEMPERATURE -> BTViewHolder(view)
            AppConstant.ItemViewType.VIEW_TYPE_OXYGEN_SATURATION -> OSViewHolder(view)
            AppConstant.ItemViewType.VIEW_TYPE_BMI -> BMIViewHolder(view)
            else -> ViewHolder(view)
        }
    }

    /**
     * Open so the five binding-specific holders can share manageDateHeader.
     */
    open class ViewHolder constructor(itemView: View) : BaseViewHolder<Readings>(itemView) {

        fun manageDateHeader(view: View, isVisible: Boolean) {
            // GONE removes the view from layout, so a hidden heading leaves no blank space in the
            // row.
            view.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    class BPViewHolder constructor(itemView: View) : ViewHolder(itemView) {

        /**
         * DataBindingUtil.bind returns null for a view not inflated from a data-binding layout.
         * The !! then throws during construction, so this holder must only receive the
         * blood-pressure layout, which getItemLayout pairs with the same view type.
         */
        var mBinding: AdapterReadingBloodPressureBinding = DataBindingUtil.bind(itemView)!!
    }

    class BSViewHolder constructor(itemView: View) : ViewHolder(itemView) {

        var mBinding: AdapterReadingBloodSugarBinding = DataBindingUtil.bind(itemView)!!
    }

    class BTViewHolder constructor(itemView: View) : ViewHolder(itemView) {

        var mBinding: AdapterReadingBodyTemperatureBinding = DataBindingUtil.bind(itemView)!!
    }

    class OSViewHolder constructor(itemView: View) : ViewHolder(itemView) {

        var mBinding: AdapterReadingOxygenSaturationBinding = DataBindingUtil.bind(itemView)!!
    }

    class BMIViewHolder constructor(itemView: View) : ViewHolder(itemView) {

        var mBinding: AdapterReadingBmiBinding = DataBindingUtil.bind(itemView)!!
    }
}
