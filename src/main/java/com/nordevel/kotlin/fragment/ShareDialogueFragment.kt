/*
 * Shows a bottom-sheet grid of the apps that can receive a plain-text share of the uniqueId given
 * in the arguments. onCreate reads the id, builds the ACTION_SEND intent, queries the activities
 * that handle it and sorts them by display name. onCreateView then inflates the layout and hands
 * that list to ShareAdapter. Tapping an app sends the same intent straight to that app's activity,
 * and the cancel button dismisses the sheet.
 */
package com.nordevel.kotlin.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.R
import com.nordevel.databinding.FragmentShareDialogListBinding
import com.nordevel.kotlin.adapter.ShareAdapter
import java.util.Collections

/** Share Dialogue Fragment */
class ShareDialogueFragment : BottomSheetDialogFragment(), ShareAdapter.OnAppItemClickListener {
    /**
     * Replaced from the arguments in onCreate; it becomes null if the bundle lacks the key, and
     * the shared text is then null.
     */
    private var uniqueId: String? = ""
    private lateinit var mContext: Context
    private lateinit var shareIntent: Intent
    private lateinit var packageManager: PackageManager
    private lateinit var launchables: MutableList<ResolveInfo>
    private lateinit var mBinding: FragmentShareDialogListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        val bundle = arguments
        if (bundle != null) {
            uniqueId = bundle.getString("uniqueId")
        }
        // Runs in onCreate, before onCreateView, so launchables and packageManager are set when
        // init reads them.
        createIntent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_dialog_list, container, false)
        init()
        addListeners()
        return mBinding.root
    }

    fun createIntent() {
        shareIntent = Intent(Intent.ACTION_SEND)
        // Needs an attached activity; onCreate runs after attach, so the activity is present here.
        packageManager = activity!!.packageManager
        shareIntent.putExtra(Intent.EXTRA_TEXT, uniqueId)
        shareIntent.type = "text/plain"
        launchables = packageManager.queryIntentActivities(shareIntent, 0)
        // Sorted in place by each app's shown label, so the grid lists the apps in label order.
        Collections.sort(launchables, ResolveInfo.DisplayNameComparator(packageManager))
    }

    fun init() {
        // Four apps per grid row.
        val manager = GridLayoutManager(activity, 4)
        mBinding.list.layoutManager = manager
        val shareAdapter = ShareAdapter(launchables, packageManager)
        shareAdapter.setOnItemClickListener(this)
        mBinding.list.adapter = shareAdapter
    }

    companion object {
        /**
         * The return type is nullable, but this always returns a new instance.
         */
        fun newInstance(uniqueId: String?): ShareDialogueFragment? {
            val fragment = ShareDialogueFragment()
            val args = Bundle()
            args.putString("uniqueId", uniqueId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    fun addListeners() {
        mBinding.cancelButton.setOnClickListener { dismiss() }
    }

    /** On App Item Click Listener  */
    override fun onAppItemClick(resolveInfo: ResolveInfo?, view: View?) {
        val componentInfo = resolveInfo!!.activityInfo
        // An explicit component built from the chosen activity's package and class sends the
        // intent to that app directly.
        val name = ComponentName(componentInfo.applicationInfo.packageName,
                componentInfo.name)
        // These calls change the shareIntent field itself, so the category, flags and component
        // remain set for later taps in the same sheet.
        shareIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // NEW_TASK starts the target app in its own task.
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        shareIntent.component = name
        startActivity(shareIntent)
    }
}
