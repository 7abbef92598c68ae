/*
 * Callback contract for list clicks, passing the clicked view, its item and its position.
 */
package com.nordevel.kotlin.adapter

import android.view.View

interface RecyclerItemClickListener {
    fun <MODEL> onItemClicked(view: View?, item: MODEL, position: Int)
}
