/*
 * Shows each ReadingStats item as an adapter_reading_stats row with its title, minimum, maximum
 * and average text. A fourth "pre" value appears only after setDateRange has stored a non-empty
 * range. That one duration string is shared by every row, so changing it changes how all rows are
 * bound.
 */
package com.nordevel.kotlin.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.nordevel.R
import com.nordevel.databinding.AdapterReadingStatsBinding
import com.nordevel.kotlin.model.ReadingStats

class ReadingStatsAdapter(context: Context, items: List<ReadingStats>) : BaseRecyclerAdapter<ReadingStats, ReadingStatsAdapter.ViewHolder>(context, items) {

    /**
     * Empty means no range is set. Any non-empty value makes every row show preValueText the next
     * time it is bound.
     */
    var duration: String = ""

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.adapter_reading_stats
    }

    override fun onBindRecyclerViewHolder(holder: ViewHolder, position: Int) {
        val item = items?.get(position)
        holder.mBinding.startHeaderText.text = item?.statTitle
        holder.mBinding.minValueText.text = item?.statMin
        holder.mBinding.maxValueText.text = item?.statMax
        holder.mBinding.averageValueText.text = item?.statAvg
        // Visibility is set in both branches because a recycled row keeps whatever state its
        // previous bind left.
        if (duration.isNotEmpty()){
            holder.mBinding.preValueText.visibility = View.VISIBLE
            holder.mBinding.preValueText.text = item?.statPre
        } else holder.mBinding.preValueText.visibility = View.GONE
    }

    override fun onCreateRecyclerViewHolder(view: View, viewType: Int): ViewHolder {
        return ViewHolder(view)
    }

    /**
     * Only stores the range. Rows already on screen show the change only when they are next bound.
     */
    fun setDateRange(dateRange: String) {
        this.duration = dateRange
    }

    class ViewHolder(itemView: View) : BaseViewHolder<ReadingStats?>(itemView) {
        var mBinding: AdapterReadingStatsBinding = DataBindingUtil.bind(itemView)!!
    }
}
