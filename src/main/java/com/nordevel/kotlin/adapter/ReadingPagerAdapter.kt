/*
 * Feeds a ViewPager2 from a fixed list of fragments, one page per entry. createFragment returns
 * the stored instance at each position rather than building a new one.
 */
package com.nordevel.kotlin.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ReadingPagerAdapter constructor(
    fm: FragmentManager,
    lifeCycle: Lifecycle,
    var fragments:List<Fragment>
) : FragmentStateAdapter(fm,lifeCycle) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
