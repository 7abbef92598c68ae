/*
 * Lists filters with an icon and a name, shading the selected one, and keeps the list
 * single-select: a tap marks only the tapped filter, reports it to the registered listener and
 * redraws every row. setOnFilterSelectionListener must be called before any tap, since the
 * listener is lateinit.
 */
package com.nordevel.kotlin.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.nordevel.R
import com.nordevel.databinding.AdapterFilterBinding
import com.nordevel.kotlin.model.Filter

class FilterAdapter(context: Context, items: List<Filter>) :
    BaseRecyclerAdapter<Filter, FilterAdapter.ViewHolder>(context, items) {

    lateinit var listener: OnFilterSelectionListener

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.adapter_filter
    }

    override fun onBindRecyclerViewHolder(holder: ViewHolder, position: Int) {
        val filter = items!![holder.adapterPosition]
        holder.mBinding.ivFilterIcon.setImageResource(filter.icon)
        holder.mBinding.tvName.text = filter.name
        holder.mBinding.item.setBackgroundColor(
            if (filter.selected)
                context.resources.getColor(R.color.filter_selection_color) else
                context.resources.getColor(R.color.white)
        )
        // This replaces the click handler BaseViewHolder installs, so taps here never go through
        // the base listener.
        holder.itemView.setOnClickListener {
            for (i in items!!) {
                // Every item equal to the tapped filter is marked and reported; all others are
                // cleared.
                if (filter == i) {
                    i.selected = true
                    listener.onFilterSelected(i)
                }
                else {
                    i.selected = false
                }
            }
            // A full refresh, so the previously selected row loses its highlight.
            notifyDataSetChanged()

        }
    }

    override fun onCreateRecyclerViewHolder(view: View, viewType: Int): ViewHolder {
        return ViewHolder(view)
    }

    fun setOnFilterSelectionListener(onFilterSelectionListener: OnFilterSelectionListener) {
        listener = onFilterSelectionListener
    }

    class ViewHolder(itemView: View) : BaseViewHolder<Filter>(itemView) {
        var mBinding: AdapterFilterBinding

        init {
            mBinding = DataBindingUtil.bind<AdapterFilterBinding>(itemView)!!
        }
    }

    interface OnFilterSelectionListener {
        fun onFilterSelected(filter: Filter)
    }
}
