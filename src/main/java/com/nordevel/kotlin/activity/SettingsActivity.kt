/*
 * Shows and stores the user's preferred units for blood sugar, body temperature, height and
 * weight, and offers reset, clear-data, backup and rating actions. The activity builds one
 * selection dialog per unit type, each backed by its own list and adapter. Stored settings from
 * preferenceManager then set the field texts and the checked item in each list. Tapping a unit
 * field opens its dialog. Picking an item comes back through onItemClicked, which marks it
 * checked, updates the field and writes the whole Settings object back to preferences. Reset and
 * clear-data both go through a confirmation dialog and then reload defaults via setDefaultValues.
 */
package com.nordevel.kotlin.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.R
import com.nordevel.activity.BackupActivity
import com.nordevel.databinding.ActivitySettingsBinding
import com.nordevel.db.NordeVelDatabase
import com.nordevel.kotlin.adapter.RecyclerItemClickListener
import com.nordevel.kotlin.adapter.SelectionDialogAdapter
import com.nordevel.kotlin.model.Profile
import com.nordevel.kotlin.model.SelectionDialogModel
import com.nordevel.kotlin.model.Settings
import com.nordevel.kotlin.utility.AppConstant
import com.nordevel.kotlin.utility.DataHelper
import com.nordevel.kotlin.utility.DialogUtils
import com.nordevel.utility.Utils

class SettingsActivity : BaseActivity(), RecyclerItemClickListener {

    lateinit var mSettingBinding: ActivitySettingsBinding
    /**
     * Each list backs one dialog's adapter, and checkStatus 1 marks the one selected entry while
     * every other entry holds 0. Index 0 is the fallback unit whenever nothing is stored.
     */
    lateinit var bsUnitList: ArrayList<SelectionDialogModel>
    lateinit var btUnitList: ArrayList<SelectionDialogModel>
    lateinit var heightUnitList: ArrayList<SelectionDialogModel>
    lateinit var weightUnitList: ArrayList<SelectionDialogModel>
    /**
     * Built once in init and reused for every tap, so selection state stays in the lists between
     * openings.
     */
    lateinit var bsUnitDialog: AlertDialog
    lateinit var btUnitDialog: AlertDialog
    lateinit var heightUnitDialog: AlertDialog
    lateinit var weightUnitDialog: AlertDialog
    lateinit var bsUnitDialogAdapter: SelectionDialogAdapter
    lateinit var btUnitDialogAdapter: SelectionDialogAdapter
    lateinit var heightUnitDialogAdapter: SelectionDialogAdapter
    lateinit var weightUnitDialogAdapter: SelectionDialogAdapter

    /**
     * Cached copy of preferenceManager.settings; it is null when nothing is stored and is created
     * on the first unit pick.
     */
    var settings: Settings? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches the settings layout inside the base activity's frame, so the base toolbar stays
        // above it.
        mSettingBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_settings,
            mBaseBinding.appBarBase.frameLayout, true
        )
        // init must run before setListeners and before any click, because the dialogs, lists and
        // adapters are lateinit and are first assigned there.
        init()
        setListeners()
    }

    override fun <MODEL> onItemClicked(view: View?, dataModel: MODEL, adapterPosition: Int) {
        if (dataModel is SelectionDialogModel) {
            // With no stored settings, the first pick starts from a fresh Settings, so the fields
            // not yet picked keep whatever Settings() gives them.
            if (settings == null) settings = Settings()
            // Item types: 11 blood sugar, 12 body temperature, 13 height, 14 weight
            when (dataModel.type) {
                AppConstant.ItemViewType.VIEW_TYPE_BS_UNIT -> {
                    mSettingBinding.etBSUnit.setText(dataModel.name)
                    bsUnitList.forEach {
                        // Single selection: only the entry equal to the clicked model gets 1. For
                        // example, picking the second of three weight units leaves them at 0, 1,
                        // 0.
                        it.checkStatus = if (it == dataModel) 1 else 0
                    }
                    settings!!.bsUnit = dataModel.name
                    // The adapter is notified before the dialog closes, so the check mark is
                    // already right the next time the dialog opens.
                    bsUnitDialogAdapter.notifyDataSetChanged()
                    bsUnitDialog.dismiss()
                }
                AppConstant.ItemViewType.VIEW_TYPE_BT_UNIT -> {
                    mSettingBinding.etBTUnit.setText(dataModel.name)
                    btUnitList.forEach {
                        it.checkStatus = if (it == dataModel) 1 else 0
                    }
                    settings!!.btUnit = dataModel.name
                    btUnitDialogAdapter.notifyDataSetChanged()
                    btUnitDialog.dismiss()
                }
                AppConstant.ItemViewType.VIEW_TYPE_HEIGHT_UNIT -> {
                    mSettingBinding.etHeightUnit.setText(dataModel.name)
                    heightUnitList.forEach {
                        it.checkStatus = if (it == dataModel) 1 else 0
                    }
                    settings!!.heightUnit = dataModel.name
                    heightUnitDialogAdapter.notifyDataSetChanged()
                    heightUnitDialog.dismiss()
                }
                AppConstant.ItemViewType.VIEW_TYPE_WEIGHT_UNIT -> {
                    mSettingBinding.etWeightUnit.setText(dataModel.name)
                    weightUnitList.forEach {
                        it.checkStatus = if (it == dataModel) 1 else 0
                    }
                    settings!!.weightUnit = dataModel.name
                    weightUnitDialogAdapter.notifyDataSetChanged()
                    weightUnitDialog.dismiss()
                }
            }
            // Saves the whole object after every pick, which keeps units chosen earlier in the
            // same session.
            preferenceManager.settings = settings
        }
    }

    /**
     * Profile switches trigger nothing here; the fields are not reloaded.
     */
    override fun onProfileUserChanged(profile: Profile) {

    }

    @SuppressLint("SetTextI18n")
    fun init() {
        mBaseBinding.appBarBase.toolbarTitle.text = getString(R.string.menu_settings)
        mBaseBinding.appBarBase.toolbarSubTitle.visibility = View.VISIBLE
        // All four dialogs must exist before setDefaultValues, which indexes the lists and
        // notifies the adapters.
        createUnitListDialog("Select Blood Sugar Unit", AppConstant.UnitType.BLOOD_SUGAR)
        createUnitListDialog("Select Body Temperature Unit", AppConstant.UnitType.BODY_TEMPERATURE)
        createUnitListDialog("Select Height Unit", AppConstant.UnitType.HEIGHT)
        createUnitListDialog("Select Weight Unit", AppConstant.UnitType.WEIGHT)
        mSettingBinding.tvBuildVersion.text = "Build version: 1.9"
        setDefaultValues()
    }

    /**
     * Clearing the stored settings sends setDefaultValues into its null branch, which checks and
     * shows index 0 of every list.
     */
    fun resetSettings() {
        preferenceManager.settings = null
        setDefaultValues()
    }

    fun clearAllData() {
        // Saved units are cleared along with the data, and the unit fields on screen are
        // refreshed here.
        preferenceManager.settings = null
        setDefaultValues()
        // Only rows for the active profile's id are removed from the reading and reminder tables;
        // other profiles keep their data.
        NordeVelDatabase.getDatabase(this).readingDao()
            .nukeTable(preferenceManager.getActiveProfile().profileid)
        NordeVelDatabase.getDatabase(this).reminderDao()
            .nukeTable(preferenceManager.getActiveProfile().profileid)
        DialogUtils.openSuccessDialog(
            this,
            "All reading and reminder data has been cleared successfully",
            object : DialogUtils.OnDialogButtonClickListener {
                // The success dialog needs no follow-up action, so the callback is empty.
                override fun onPositiveButtonClicked() {

                }
            })
    }


    fun setDefaultValues() {
        // Always rereads preferences, so the cached settings field matches what is stored after a
        // reset or clear.
        settings = preferenceManager.settings
        if (settings != null) {
            // An empty stored unit only shows the first entry's name; the list's check marks are
            // left as they are in this branch.
            if (settings!!.bsUnit.isEmpty()) {
                mSettingBinding.etBSUnit.setText(bsUnitList[0].name)
            } else {
                mSettingBinding.etBSUnit.setText(settings!!.bsUnit)
                bsUnitList.forEach {
                    // Matching ignores case, so a stored value of "KG" would check an entry named
                    // "kg".
                    it.checkStatus = if (settings!!.bsUnit.equals(it.name, true)) 1 else 0
                }
            }
            if (settings!!.btUnit.isEmpty()) {
                mSettingBinding.etBTUnit.setText(btUnitList[0].name)
            } else {
                mSettingBinding.etBTUnit.setText(settings!!.btUnit)
                btUnitList.forEach {
                    it.checkStatus = if (settings!!.btUnit.equals(it.name, true)) 1 else 0
                }
            }
            if (settings!!.heightUnit.isEmpty()) {
                mSettingBinding.etHeightUnit.setText(heightUnitList[0].name)
            } else {
                mSettingBinding.etHeightUnit.setText(settings!!.heightUnit)
                heightUnitList.forEach {
                    it.checkStatus = if (settings!!.heightUnit.equals(it.name, true)) 1 else 0
                }
            }
            if (settings!!.weightUnit.isEmpty()) {
                mSettingBinding.etWeightUnit.setText(weightUnitList[0].name)
            } else {
                mSettingBinding.etWeightUnit.setText(settings!!.weightUnit)
                weightUnitList.forEach {
                    it.checkStatus = if (settings!!.weightUnit.equals(it.name, true)) 1 else 0
                }
            }
        } else {
            bsUnitList.forEach {
                // Compares names rather than positions, so any later entry whose name equals index
                // 0's name, ignoring case, is checked too.
                it.checkStatus = if (bsUnitList[0].name.equals(it.name, true)) 1 else 0
            }
            btUnitList.forEach {
                it.checkStatus = if (btUnitList[0].name.equals(it.name, true)) 1 else 0
            }
            heightUnitList.forEach {
                it.checkStatus = if (heightUnitList[0].name.equals(it.name, true)) 1 else 0
            }
            weightUnitList.forEach {
                it.checkStatus = if (weightUnitList[0].name.equals(it.name, true)) 1 else 0
            }
            // These notifications run only in the no-settings branch; the stored-settings branch
            // changes checkStatus without notifying.
            bsUnitDialogAdapter.notifyDataSetChanged()
            btUnitDialogAdapter.notifyDataSetChanged()
            heightUnitDialogAdapter.notifyDataSetChanged()
            weightUnitDialogAdapter.notifyDataSetChanged()
            mSettingBinding.etBSUnit.setText(bsUnitList[0].name)
            mSettingBinding.etBTUnit.setText(btUnitList[0].name)
            mSettingBinding.etHeightUnit.setText(heightUnitList[0].name)
            mSettingBinding.etWeightUnit.setText(weightUnitList[0].name)
        }
    }

    // Unit types: 1 blood sugar, 2 body temperature, 3 height, 4 weight
    fun createUnitListDialog(title: String, unitType: Int) {
        // Each call gets its own builder and RecyclerView, so the four dialogs share no views.
        val builder = Utils.getDefaultDialog(title, this)
        val recyclerView = RecyclerView(this)
        val linearLayout = LinearLayout(this)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.addView(recyclerView)
        builder.setView(linearLayout)
        // With cancel disabled, the dialog closes only through Cancel or a pick. Cancel changes
        // nothing that is saved.
        builder.setCancelable(false)
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // A unitType that matches none of the four branches assigns no fields and creates no
        // dialog.
        when (unitType) {
            AppConstant.UnitType.BLOOD_SUGAR -> {
                bsUnitList = ArrayList()
                bsUnitList.addAll(DataHelper.getBloodSugarUnit())
                bsUnitDialogAdapter = SelectionDialogAdapter(this, bsUnitList)
                // The activity is the click listener for all four adapters, and onItemClicked
                // tells them apart by the clicked model's type.
                bsUnitDialogAdapter.setOnItemClickListener(this)
                recyclerView.adapter = bsUnitDialogAdapter
                bsUnitDialog = builder.create()
            }
            AppConstant.UnitType.BODY_TEMPERATURE -> {
                btUnitList = ArrayList()
                btUnitList.addAll(DataHelper.getTemperatureUnit())
                btUnitDialogAdapter = SelectionDialogAdapter(this, btUnitList)
                btUnitDialogAdapter.setOnItemClickListener(this)
                recyclerView.adapter = btUnitDialogAdapter
                btUnitDialog = builder.create()
            }
            AppConstant.UnitType.HEIGHT -> {
                heightUnitList = ArrayList()
                heightUnitList.addAll(DataHelper.getHeightUnit())
                heightUnitDialogAdapter = SelectionDialogAdapter(this, heightUnitList)
                heightUnitDialogAdapter.setOnItemClickListener(this)
                recyclerView.adapter = heightUnitDialogAdapter
                heightUnitDialog = builder.create()
            }
            AppConstant.UnitType.WEIGHT -> {
                weightUnitList = ArrayList()
                weightUnitList.addAll(DataHelper.getWeightUnit())
                weightUnitDialogAdapter = SelectionDialogAdapter(this, weightUnitList)
                weightUnitDialogAdapter.setOnItemClickListener(this)
                recyclerView.adapter = weightUnitDialogAdapter
                weightUnitDialog = builder.create()
            }
        }
    }

    fun openConfirmationDialog(message: String, tag: String, icon: Int) {
        DialogUtils.openConfirmDialog(this, message, icon, object : DialogUtils.OnDialogButtonClickListener {
            override fun onPositiveButtonClicked() {
                // Any tag other than "resetSettings" runs clearAllData, so the tag string must
                // match exactly.
                if (tag == "resetSettings") {
                    resetSettings()
                } else {
                    clearAllData()
                }
            }
        })
    }

    fun setListeners(){
        mSettingBinding . etBSUnit . setOnClickListener {
            // The isShowing check keeps repeated taps from showing the same dialog twice.
            if (!bsUnitDialog.isShowing)
                bsUnitDialog.show()
        }
        mSettingBinding . etBTUnit . setOnClickListener {
            if (!btUnitDialog.isShowing)
                btUnitDialog.show()
        }
        mSettingBinding . etHeightUnit . setOnClickListener {
            if (!heightUnitDialog.isShowing)
                heightUnitDialog.show()
        }
        mSettingBinding . etWeightUnit . setOnClickListener {
            if (!weightUnitDialog.isShowing)
                weightUnitDialog.show()
        }
        mSettingBinding . tvResetSettings . setOnClickListener {
            val message: String = getString(R.string.are_you_sure_reset_setting)
            openConfirmationDialog(message, "resetSettings", R.drawable.ic_reset_setting_alert)
        }
        mSettingBinding . tvClearAllData . setOnClickListener {
            // The message is the first string, a space, the active profile's name, then the last
            // string with no space added before it.
            openConfirmationDialog(
                getString(R.string.are_you_sure_clear_data_first) + " " + preferenceManager.getActiveProfile().name + getString(
                    R.string.are_you_sure_clear_data_last
                ), "clearAllData", R.drawable.ic_clear_data_alert
            )
        }
        mSettingBinding . tvBackupRestore . setOnClickListener {
            // Backup and restore is handled entirely by BackupActivity; this screen only starts
            // it.
            startActivity(Intent(this, BackupActivity::class.java))
        }
        mSettingBinding . tvRateThisApp . setOnClickListener {
            Utils.openRatingDialog(this)
        }

    }
}
