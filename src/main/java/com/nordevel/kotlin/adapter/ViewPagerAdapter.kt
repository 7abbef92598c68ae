/*
 * Supplies a fixed three-page pager. Each page is an inflated custom_layout showing the drawable
 * and string at its position in two parallel arrays. instantiateItem creates a page and adds it to
 * the ViewPager, and destroyItem removes it. The page view itself serves as the key object that
 * isViewFromObject compares.
 */
package com.nordevel.kotlin.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.nordevel.R

class ViewPagerAdapter(private val context: Context) : PagerAdapter() {
    private val images: Array<Int> = arrayOf(R.drawable.intro_1, R.drawable.dashboard_banner, R.drawable.intro_3)
    /**
     * Must stay the same length as images, because getCount uses images.size and instantiateItem
     * indexes both arrays by the same position.
     */
    private val subText: IntArray = intArrayOf(R.string.subtext_1, R.string.subtext_2, R.string.subtext_3)

    /**
     * obj is the View that instantiateItem returned for this position.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }

    override fun getCount(): Int {
        return images.size
    }


    @SuppressLint("InflateParams")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent so it is not attached yet. The addView call below attaches it
        // to the pager.
        val view = layoutInflater.inflate(R.layout.custom_layout, null)

        // Logic to add image in the viewpager
        // using a View variable and findViewById
        val imageView:ImageView = view.findViewById(R.id.imageView)
        // setting the resource in imageview
        imageView.setImageResource(images[position])

        val image:TextView = view.findViewById(R.id.sub_text)
        // setting the text in the textview
        image.setText(subText[position])

        // in the container, add a view
        (container as ViewPager).addView(view, 0)
        return view
    }


    /**
     * A plain equality check is enough because instantiateItem returns the page view itself as the
     * key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
