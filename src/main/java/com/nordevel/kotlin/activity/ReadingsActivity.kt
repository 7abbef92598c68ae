/*
 * Lists the readings of the active profile, either all of them or one type chosen from a filter
 * menu, and deletes a reading when its row is swiped left and the user confirms. The activity and
 * ReadingAdapter share one mutable list, which each load method clears and refills from the view
 * model before redrawing the rows and toggling the empty-state layout. readingType holds the
 * current filter, blank meaning all readings, and every reload (onResume, onNewIntent, profile
 * change, filter choice) picks the query by it. A swipe only opens a dialog; the row is removed
 * from storage and from the list only on the positive button.
 */
package com.nordevel.kotlin.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.R
import com.nordevel.databinding.ActivityReadingsBinding
import com.nordevel.kotlin.adapter.FilterAdapter
import com.nordevel.kotlin.adapter.ReadingAdapter
import com.nordevel.kotlin.adapter.RecyclerItemClickListener
import com.nordevel.kotlin.model.Filter
import com.nordevel.kotlin.model.Profile
import com.nordevel.kotlin.model.Readings
import com.nordevel.kotlin.utility.DataHelper
import com.nordevel.kotlin.utility.DialogUtils
import com.nordevel.viewmodel.ReadingViewModel

class ReadingsActivity : BaseActivity(), RecyclerItemClickListener, FilterAdapter.OnFilterSelectionListener {

    /**
     * Reread from the active profile in init and onResume, and replaced when onProfileUserChanged
     * gets a profile.
     */
    private var profileId: Int = 0
    lateinit var mReadingsBinding: ActivityReadingsBinding
    private lateinit var owner: ReadingsActivity
    private lateinit var readingViewModel: ReadingViewModel
    private lateinit var readingAdapter: ReadingAdapter
    private lateinit var paint: Paint

    private var readingList = mutableListOf<Readings>()
    /**
     * Blank means all readings; otherwise it is the filter's model value, also sent to
     * AddReadingActivity when adding.
     */
    private var readingType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mReadingsBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_readings, mBaseBinding.appBarBase.frameLayout, true
        )

        init()
        setListeners()

    }

    private fun init() {
        owner = this
        mBaseBinding.appBarBase.ivFilter.visibility = View.VISIBLE
        mBaseBinding.appBarBase.toolbarSubTitle.visibility = View.VISIBLE
        paint = Paint()
        readingViewModel = ViewModelProvider(owner).get(ReadingViewModel::class.java)
        profileId = preferenceManager.activeProfile.profileid

        setReadingAdapter()
        setFilterAdapter()
        initSwipeDeleteFeature()
    }

    private fun initSwipeDeleteFeature() {

        // No drag directions and only left swipes, so onMove returning false just turns dragging
        // off.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Position is taken at swipe time and used later when the dialog is confirmed.
                val position = viewHolder.adapterPosition
                if (direction == ItemTouchHelper.LEFT) {
                    showDeleteConfirmation(position)
                }
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {

                // Draw the background and trash icon behind an item swiped to the left
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    val itemView = viewHolder.itemView
                    val icActionTrashWhite = R.drawable.ic_action_trash_white
                    // A third of the row height, used both as margin and icon size: a 90 px row
                    // gives 30, so the icon fills right-60..right-30 horizontally and
                    // top+30..bottom-30 vertically, a 30x30 square.
                    val height = (itemView.bottom - itemView.top).toFloat() / 3
                    if (dX > 0) {

                    } else {
                        paint.color = resources.getColor(R.color.colorAccent)
                        // dX is negative on a left swipe, so this rectangle covers only the
                        // uncovered strip from the item's shifted right edge to its original right
                        // edge.
                        val background =
                            RectF(
                                itemView.right + dX,
                                itemView.top.toFloat(),
                                itemView.right.toFloat(),
                                itemView.bottom.toFloat()
                            )
                        c.drawRect(background, paint)
                        val icon = BitmapFactory.decodeResource(resources, icActionTrashWhite)
                        val iconDestination =
                            RectF(
                                (itemView.right - 2 * height),
                                itemView.top + height,
                                itemView.right - height,
                                itemView.bottom - height
                            )
                        c.drawBitmap(icon, null, iconDestination, paint)
                    }
                }

                // Called after drawing the background so the default handling still moves the item
                // view over it.
                super.onChildDraw(
                    c, recyclerView, viewHolder, dX, dY,
                    actionState, isCurrentlyActive
                )
            }

        }).attachToRecyclerView(mReadingsBinding.rvReadings)

    }

    private fun setListeners() {
        mReadingsBinding.fabActionButton.setOnClickListener {
            val intent = Intent(this, AddReadingActivity::class.java)
            intent.putExtra("readingType", readingType)
            startActivity(intent)
        }

        mBaseBinding.appBarBase.ivFilter.setOnClickListener { openFilterMenu() }
        mBaseBinding.clFilterLayout.setOnClickListener { closeFilterMenu() }
    }

    private fun setReadingAdapter() {
        // This new list is the one passed to the adapter below; later loads keep mutating it
        // rather than reassigning, or the adapter would stop seeing the data.
        readingList = ArrayList()

        mReadingsBinding.rvReadings.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        readingAdapter = ReadingAdapter(this, readingList)
        readingAdapter.setOnItemClickListener(this)
        mReadingsBinding.rvReadings.adapter = readingAdapter
    }

    private fun setFilterAdapter() {
        mBaseBinding.rvFilter.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Filters come from DataHelper; a selection arrives back through onFilterSelected.
        val filterAdapter = FilterAdapter(this, DataHelper.getReadingFilterList())
        filterAdapter.setOnFilterSelectionListener(this)
        mBaseBinding.rvFilter.adapter = filterAdapter
    }

    override fun <MODEL> onItemClicked(view: View?, item: MODEL, position: Int) {

        if (item is Readings) {
            val intent = Intent(this, AddReadingActivity::class.java)
            intent.putExtra("reading", item)
            startActivity(intent)
        }
    }

    override fun onProfileUserChanged(profile: Profile) {
        profileId = profile.profileid

        // Reloads with the same filter but the new profile's id.
        if (readingType.isBlank())
            getAllReading()
        else
            getReadingByType(readingType)
    }

    private fun getReadingByType(readingType: String) {
        readingList.clear()
        // Returns the list directly and it is copied into the shared list.
        val readings = readingViewModel.getPersonReadingByType1(profileId, readingType)
        readingList.addAll(readings)
        readingAdapter.notifyDataSetChanged()
        mReadingsBinding.noReadinglayout.visibility = if (readingList.isNotEmpty()) View.GONE else View.VISIBLE
    }

    private fun getAllReading() {
        // Sets a default title, which onFilterSelected overwrites with the filter's name right
        // after.
        mBaseBinding.appBarBase.toolbarTitle.text = getString(R.string.all_readings)
        readingList.clear()
        val allReadings = readingViewModel.getPersonAllReadingList1(profileId)
        readingList.addAll(allReadings)
        readingAdapter.notifyDataSetChanged()
        mReadingsBinding.noReadinglayout.visibility = if (readingList.isNotEmpty()) View.GONE else View.VISIBLE
    }

    override fun onFilterSelected(filter: Filter) {
        closeFilterMenu()
        // Filter id 1 stands for all readings; any other filter must carry a non-null model, used
        // as the reading type.
        if (filter.id == 1) {
            readingType = ""
            getAllReading()
        }
        else {
            readingType = filter.model!!
            getReadingByType(readingType)
        }

        // Runs after loading so it overrides the title set by getAllReading.
        mBaseBinding.appBarBase.toolbarTitle.text = filter.name
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Reloads with the current filter when the activity is brought back with a new intent.
        if (readingType.isBlank())
            getAllReading()
        else
            getReadingByType(readingType)
    }

    private fun showDeleteConfirmation(position: Int) {
        DialogUtils.openConfirmDialog(this, "Are you sure you want to delete this record?",
        object : DialogUtils.OnDialogButtonClickListener {
            override fun onPositiveButtonClicked() {
                // Guards against an empty list before indexing; the position still comes from the
                // swipe.
                if (readingList.isNotEmpty()) {
                    val reading: Readings = readingList.get(position)
                    readingViewModel.deleteReading(reading)
                    // Removed by object after deleting from storage so the list matches without
                    // waiting for a reload.
                    readingList.remove(reading)
                    readingAdapter.notifyDataSetChanged()
                    mReadingsBinding.noReadinglayout.visibility = if (readingList.isNotEmpty()) View.GONE else View.VISIBLE
                }
            }

            override fun onNegativeButtonClicked() {
                // Redrawing rebinds the swiped row so it returns to its place when deletion is
                // cancelled.
                readingAdapter.notifyDataSetChanged()
            }
        })
    }


    override fun onResume() {
        super.onResume()

        // The active profile may have changed while away, so the id is refreshed before reloading
        // with the current filter.
        profileId = preferenceManager.activeProfile.profileid
        if (readingType.isBlank())
            getAllReading()
        else
            getReadingByType(readingType)
    }
}
