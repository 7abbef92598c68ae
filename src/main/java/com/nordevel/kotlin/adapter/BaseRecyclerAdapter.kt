/*
 * Subclasses supply a layout id for each view type and build the holder from the inflated row, and
 * the base class runs creation and binding in fixed steps. A bind first calls performBinding with
 * the listener held at that moment, then the subclass hook. Rows bound before
 * setOnItemClickListener keep no listener until they are bound again.
 */
package com.nordevel.kotlin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Inflates getItemLayout for each view type and hands every bound row its item, position and the
 * click listener, so a row tap reaches setOnItemClickListener's listener.
 */
abstract class BaseRecyclerAdapter<MODEL, VH : BaseViewHolder<in MODEL>>(
    val context: Context,
    var items: List<MODEL>?
) : RecyclerView.Adapter<VH>() {

    private var listener: RecyclerItemClickListener? = null

    abstract fun getItemLayout(viewType: Int): Int

    abstract fun onCreateRecyclerViewHolder(view: View, viewType: Int): VH

    abstract fun onBindRecyclerViewHolder(holder: VH, position: Int)

    fun setOnItemClickListener(recyclerItemClickListener: RecyclerItemClickListener) {
        listener = recyclerItemClickListener
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(getItemLayout(viewType), parent, false)
        return onCreateRecyclerViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // getItemCount gives 0 when items is null, so no position is bound then.
        holder.performBinding(items!![position], position, listener)
        onBindRecyclerViewHolder(holder, position)
    }
}
