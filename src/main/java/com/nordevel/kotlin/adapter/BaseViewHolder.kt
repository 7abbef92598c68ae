/*
 * Base RecyclerView holder that keeps the last bound item, position and listener, and reports each
 * row tap to that listener if one is set.
 */
package com.nordevel.kotlin.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<MODEL : Any?>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var pos = 0
    var listener: RecyclerItemClickListener? = null
    var item: MODEL? = null

    fun performBinding(
        item: MODEL,
        position: Int,
        recyclerItemClickListener: RecyclerItemClickListener?
    ) {
        this.item = item
        pos = position
        listener = recyclerItemClickListener
    }

    /**
     * Set once at construction, it reads the fields at tap time, so each performBinding retargets
     * it.
     */
    init {
        itemView.setOnClickListener { view ->
            if (listener != null) {
                listener!!.onItemClicked(view, item, pos)
            }
        }
    }
}
