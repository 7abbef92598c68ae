/*
 * Shows the icon of each ResolveInfo in a row, loading it through the given PackageManager, and
 * forwards taps to an OnAppItemClickListener. Each row view carries its bound ResolveInfo as its
 * tag, so one shared click handler can tell which app was tapped. Taps are ignored while no
 * listener is set.
 */
package com.nordevel.kotlin.adapter

import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.R

class ShareAdapter(val list: List<ResolveInfo>, val pm: PackageManager) : RecyclerView.Adapter<ShareAdapter.ViewHolder>(), View.OnClickListener {
    var appItemClickListener: OnAppItemClickListener? = null
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.ivAppIcon.setImageDrawable(item.loadIcon(pm))
        // onClick reads this tag back and casts it to ResolveInfo, so the tag must stay set to the
        // row's item.
        holder.itemView.tag = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.fragment_share_dialog, parent, false)
        // The adapter itself handles clicks for every row and tells them apart only by their tags.
        itemView.setOnClickListener(this)
        return ViewHolder(itemView)
    }

    override fun onClick(v: View?) {
        if (appItemClickListener != null)
            // A Handler created without a Looper posts to the current thread's looper. With a zero
            // delay, the callback runs after the current click dispatch returns rather than inside
            // it.
            Handler().postDelayed({appItemClickListener!!.onAppItemClick(v!!.tag as ResolveInfo, v)},0)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivAppIcon: ImageView = itemView.findViewById(R.id.ivAppIcon)
    }

    interface OnAppItemClickListener {
        fun onAppItemClick(resolveInfo: ResolveInfo?, view: View?)
    }

    fun setOnItemClickListener(appItemClickListener: OnAppItemClickListener) {
        this.appItemClickListener = appItemClickListener
    }
}
