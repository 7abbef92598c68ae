/*
 * Shows Range rows, each with a type, one or two range values and an optional and/or word, and
 * highlights the row whose isSelected flag is set. resetBmiRange and selectBmiRange change those
 * flags on the list items and then redraw every row.
 */
package com.nordevel.kotlin.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.nordevel.R
import com.nordevel.databinding.AdapterRangeBinding
import com.nordevel.kotlin.model.Range

class RangeAdapter(context: Context, items: MutableList<Range>) : BaseRecyclerAdapter<Range, RangeAdapter.ViewHolder>(context, items) {

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.adapter_range
    }

    override fun onBindRecyclerViewHolder(holder: ViewHolder, position: Int) {
        val range = items?.get(holder.adapterPosition)!!

        holder.mBinding.tvType.text = range.type
        holder.mBinding.tvRange1.text = range.range1
        holder.mBinding.tvRange2.text = range.range2
        holder.mBinding.tvAndOr.text = range.andOr
        holder.mBinding.item.setBackgroundColor(if (range.isSelected) context.resources.getColor(R.color.filter_selection_color) else context.resources.getColor(R.color.white))
        // Both branches set the visibility, so a recycled row that hid a blank range2 shows it
        // again for a non-blank one.
        if (range.range2.isBlank()) holder.mBinding.tvRange2.visibility = View.GONE
        else holder.mBinding.tvRange2.visibility = View.VISIBLE
        if (range.andOr.isBlank()) holder.mBinding.tvAndOr.visibility = View.GONE
        else holder.mBinding.tvAndOr.visibility = View.VISIBLE
    }

    override fun onCreateRecyclerViewHolder(view: View, viewType: Int): ViewHolder {
        return ViewHolder(view)
    }

    fun resetBmiRange() {
        for (type in items!!) {
            type.isSelected = false
        }
        notifyDataSetChanged()
    }

    /**
     * A position of -1 changes nothing; any other position outside the list throws. Because ==
     * calls equals, every item equal to the one at position is selected as well.
     */
    fun selectBmiRange(position: Int) {
        if (position != -1) {
            for (type in items!!) {
                type.isSelected = type == items!![position]
            }
            notifyDataSetChanged()
        }
    }

    class ViewHolder(itemView: View) : BaseViewHolder<Range>(itemView) {

        var mBinding: AdapterRangeBinding = DataBindingUtil.bind(itemView)!!

    }
}
