/*
 * Lists SelectionDialogModel names in adapter_selection_dialog rows and shows a tick only on items
 * whose checkStatus is 1. Each holder looks up its text and tick views once, and every bind reuses
 * them.
 */
package com.nordevel.kotlin.adapter

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.nordevel.R
import com.nordevel.kotlin.model.SelectionDialogModel

class SelectionDialogAdapter(context: Context, items: List<SelectionDialogModel>) : BaseRecyclerAdapter<SelectionDialogModel, SelectionDialogAdapter.ViewHolder>(context, items) {

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.adapter_selection_dialog
    }

    override fun onBindRecyclerViewHolder(holder: SelectionDialogAdapter.ViewHolder, position: Int) {
        val model = items!![holder.adapterPosition]

        holder.cTextView.text = model.name

        val check = model.checkStatus
        // Only the exact value 1 counts as checked. Zero and every other value hide the tick.
        if (check ==1) {
            holder.checkImageView.visibility = View.VISIBLE

        }
        else {
            // Explicitly hiding the tick stops a recycled row from keeping the tick of the item it
            // showed before.
            holder.checkImageView.visibility = View.GONE

        }

    }

    override fun onCreateRecyclerViewHolder(view: View, viewType: Int): SelectionDialogAdapter.ViewHolder {
        return SelectionDialogAdapter.ViewHolder(view)
    }

    class ViewHolder(itemView: View) : BaseViewHolder<SelectionDialogModel>(itemView) {
        var cTextView: TextView = itemView.findViewById(R.id.itemText)
        var checkImageView: ImageButton = itemView.findViewById(R.id.tickbox)

    }
}
