/*
 * Runs a BMI calculator screen: it loads the active profile's latest saved BMI reading to fill in
 * the fields, and recalculates BMI, normal weight range and weight difference whenever the weight
 * or height inputs change. Height is entered either in centimetres or in feet plus inches. The
 * text of etHeightUnit decides which inputs are visible and which Utils overloads are called.
 * calculateBPI writes the shared fields bmi, normalWeightRange and difference, and save later
 * stores them as a reading before closing the screen. init must create the view model, range
 * adapter and unit dialog before anything touches unitDialogAdapter or readingViewModel.
 */
package com.nordevel.kotlin.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.nordevel.R
import com.nordevel.databinding.ActivityBmiBinding
import com.nordevel.kotlin.adapter.RangeAdapter
import com.nordevel.kotlin.adapter.RecyclerItemClickListener
import com.nordevel.kotlin.adapter.SelectionDialogAdapter
import com.nordevel.kotlin.model.Profile
import com.nordevel.kotlin.model.Readings
import com.nordevel.kotlin.model.SelectionDialogModel
import com.nordevel.kotlin.utility.AppConstant
import com.nordevel.kotlin.utility.DataHelper
import com.nordevel.utility.Utils
import com.nordevel.viewmodel.ReadingViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import unnamed.EditTextHelper

class BMIActivity : BaseActivity(), RecyclerItemClickListener {

    /**
     * Set by setDefaultValues to the current moment, as "dd/MM/yyyy" and "hh:mm a" in Locale.US.
     * save joins them as "$date $time" to build the stored timestamp.
     */
    lateinit var date: String
    lateinit var time: String
    /**
     * Placeholder shown in tvNormalWeight until a height yields a real range.
     */
    var normalWeightRange: String = "---"
    /**
     * Result of the last calculateBPI as text. manageIndicator treats "0" and empty as no result,
     * and save stores this field rather than the text of tvBmi.
     */
    var bmi: String = "0"
    /**
     * Compared against "+0", which is shown as a check mark instead of a Kg value.
     */
    var difference: String = "0"

    /**
     * Refilled by createUnitListDialog from DataHelper.getHeightUnit(). checkStatus 1 marks the
     * selected unit and 0 marks the rest.
     */
    var unitList: ArrayList<SelectionDialogModel> = ArrayList()
    lateinit var unitDialog: AlertDialog
    lateinit var unitDialogAdapter: SelectionDialogAdapter
    /**
     * Recomputed from the profile's dob on creation, on resume and on profile change.
     */
    var age: String = "0"

    lateinit var readingViewModel: ReadingViewModel
    /**
     * Nullable because init calls resetToDefault before setRangeAdapter has run, so the first
     * resetBmiRange call is skipped.
     */
    var rangeAdapter: RangeAdapter? = null
    lateinit var mBmiBinding: ActivityBmiBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates and attaches the layout inside the base activity's frame layout, so the base
        // toolbar stays around it.
        mBmiBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.activity_bmi,
                this.mBaseBinding.appBarBase.frameLayout,
                true
            )
        // init runs before setListeners, so the many setText calls during init fire no watchers
        // and trigger no recalculation.
        init()
        setListeners()
    }

    /**
     * Switching profiles changes the age and reloads that profile's latest reading, or resets the
     * fields if it has none.
     */
    override fun onProfileUserChanged(profile: Profile) {
        age = Utils.calculateAge(profile.dob)
        getLastBmiReading(profile.profileid)
    }

    /**
     * These steps also run in init, so on first start they run twice. The preference unit is
     * applied after the last reading, so a saved preference overrides the unit the reading put
     * into etHeightUnit.
     */
    override fun onResume() {
        super.onResume()
        age = Utils.calculateAge(preferenceManager.activeProfile.dob)
        getLastBmiReading(preferenceManager.activeProfile.profileid)
        setUnitFromPreferences()
    }

    /**
     * Only height-unit selections are handled. Values are not converted between units, so the
     * heights fall back to their defaults through resetHeight.
     */
    override fun <MODEL> onItemClicked(view: View?, item: MODEL, position: Int) {
        if (item is SelectionDialogModel) {
            if (item.type == AppConstant.ItemViewType.VIEW_TYPE_HEIGHT_UNIT) {
                mBmiBinding.etHeightUnit.setText(item.name)
                // Matching ignores case, so "Cm" and "cm" both select the centimetre input. Any
                // other name selects feet and inches.
                val isCM = item.name.equals("Cm", true)
                if (isCM) {
                    mBmiBinding.tiHeightFeet.visibility = View.INVISIBLE
                    mBmiBinding.tiHeightInch.visibility = View.INVISIBLE
                    mBmiBinding.tiHeightCm.visibility = View.VISIBLE
                } else {
                    mBmiBinding.tiHeightFeet.visibility = View.VISIBLE
                    mBmiBinding.tiHeightInch.visibility = View.VISIBLE
                    mBmiBinding.tiHeightCm.visibility = View.GONE
                }
                resetHeight()
                // Equality against the clicked item moves the check mark to exactly the chosen
                // entry.
                unitList.forEach {
                    if (it == item) it.checkStatus = 1 else it.checkStatus = 0
                }
                unitDialogAdapter.notifyDataSetChanged()
                unitDialog.dismiss()
            }
        }
    }

    /**
     * Used only for the weight field. Emptying the field writes "0" and selects it, so the next
     * keystroke replaces it.
     */
    fun addOnTextChangedListener(editText: TextInputEditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // setText("0") re-enters afterTextChanged synchronously. The nested call sees "0",
                // which parses, so calculateBPI still runs once.
                if (editText.text.toString().trim { it <= ' ' }.equals("", true)) {
                    editText.setText("0")
                    editText.selectAll()
                } else if (editText.text.toString().trim().toDoubleOrNull() != null) {
                    calculateBPI()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    fun setListeners() {
        mBmiBinding.etHeightUnit.setOnClickListener { if (!unitDialog.isShowing) unitDialog.show() }
        mBmiBinding.btnSaveReading.setOnClickListener { performSaveButtonClick() }
        mBmiBinding.ivRefresh.setOnClickListener { resetToDefault() }
        addOnTextChangedListener(mBmiBinding.etWeight)
        // An empty centimetre field becomes "0". The nested watcher call runs calculateBPI with
        // "0", and when control returns the outer call overwrites tvNormalWeight with "---".
        mBmiBinding.etHeightCm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (mBmiBinding.etHeightCm.text.toString().trim { it <= ' ' }.equals("", true)) {
                    mBmiBinding.etHeightCm.setText("0")
                    mBmiBinding.etHeightCm.selectAll()
                    mBmiBinding.tvNormalWeight.text = "---"
                }else{
                    calculateBPI()
                }
            }
        })
        // An empty feet field resets to "4", the same default resetHeight uses. As with
        // centimetres, "---" is the final normal-weight text.
        mBmiBinding.etHeightFeet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (mBmiBinding.etHeightFeet.text.toString().trim { it <= ' ' }.equals("", true)) {
                    mBmiBinding.etHeightFeet.setText("4")
                    mBmiBinding.etHeightFeet.selectAll()
                    mBmiBinding.tvNormalWeight.text = "---"
                }else{
                    calculateBPI()
                }
            }
        })
        // The inches value is read before the empty check, so it holds the text as typed.
        mBmiBinding.etHeightInch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                val inches = EditTextHelper.getString(mBmiBinding.etHeightInch)
                if (mBmiBinding.etHeightInch.text.toString().trim { it <= ' ' }.equals("", true)) {
                    mBmiBinding.etHeightInch.setText("0")
                    mBmiBinding.etHeightInch.selectAll()
                }else{
                    // Inches are capped at 11
                    if (inches.toInt() > 11) mBmiBinding.etHeightInch.setText("11")
                    calculateBPI()
                }
            }
        })
    }

    fun performSaveButtonClick() {
        saveReadingInformation()
    }

    /**
     * Hides the three category indicators and sets weight to "0". Once listeners exist, each
     * setText here and in resetHeight fires its watcher.
     */
    fun resetToDefault() {
        mBmiBinding.ivIndicatorNormal.visibility = View.GONE
        mBmiBinding.ivIndicatorUnderWeight.visibility = View.GONE
        mBmiBinding.ivIndicatorOverWeight.visibility = View.GONE
        mBmiBinding.etWeight.setText("0")
        mBmiBinding.etWeight.selectAll()
        resetHeight()
    }

    @SuppressLint("SetTextI18n")
    fun resetHeight() {
        mBmiBinding.etHeightFeet.setText("4")
        mBmiBinding.etHeightFeet.selectAll()
        mBmiBinding.etHeightInch.setText("0")
        mBmiBinding.etHeightInch.selectAll()
        mBmiBinding.etHeightCm.setText("120")
        mBmiBinding.etHeightCm.selectAll()
        // The unit text decides which Utils.getNormalWeightRange overload is used: the one taking
        // a height in cm, or the one taking feet and inches.
        normalWeightRange = if (mBmiBinding.etHeightUnit.text.toString().trim().equals("Cm", true)) {
            Utils.getNormalWeightRange(
                "120", preferenceManager.activeProfile.gender
            )
        } else {
            Utils.getNormalWeightRange(
                "4", "0", preferenceManager.activeProfile.gender
            )
        }
        mBmiBinding.tvNormalWeight.text = normalWeightRange
        rangeAdapter?.resetBmiRange()
    }

    /**
     * Runs after every recalculation, so a saved reading carries the time of the last edit, not
     * the moment of saving.
     */
    fun setDefaultValues() {
        date = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Calendar.getInstance().time)
        time = SimpleDateFormat("hh:mm a", Locale.US).format(Calendar.getInstance().time)
        // The age input is hidden when calculateAge returned an empty string.
        mBmiBinding.tiAge.visibility = if (age.isEmpty()) View.GONE else View.VISIBLE
        mBmiBinding.etAge.setText(age)
        // Category text and colours are derived from tvBmi, so callers must set tvBmi before
        // calling this.
        mBmiBinding.tvCategory.text = Utils.getCategory(mBmiBinding.tvBmi.text.toString().trim())
        mBmiBinding.tvCategory.setTextColor(Utils.getBmiCategoryColor(mBmiBinding.tvBmi))
        mBmiBinding.tvDifference.setTextColor(Utils.getBmiCategoryColor(mBmiBinding.tvBmi))
    }

    @SuppressLint("SetTextI18n")
    fun getLastBmiReading(profileId: Int) {
        val list = readingViewModel.getPersonReadingByType1(profileId, "Body Mass Index")
        if (list.isNotEmpty()) {
            // The list is sorted newest first, so its first element is the latest reading.
            val lastReading = list[0]
            mBmiBinding.etAge.setText(age)
            mBmiBinding.etWeight.setText(lastReading.weight)
            mBmiBinding.etHeightUnit.setText(lastReading.unit)
            // Feet-and-inch readings store their height as "feet,inches". For example, "5,7"
            // splits into 5 ft and 7 in.
            if (lastReading.unit.equals("Cm", true)) {
                mBmiBinding.etHeightUnit.setText(lastReading.unit)
                mBmiBinding.tiHeightCm.visibility = View.VISIBLE
                mBmiBinding.tiHeightFeet.visibility = View.INVISIBLE
                mBmiBinding.tiHeightInch.visibility = View.INVISIBLE
                mBmiBinding.etHeightCm.setText(lastReading.height)
                normalWeightRange =
                    Utils.getNormalWeightRange(lastReading.height, preferenceManager.activeProfile.gender)
                difference = Utils.getWeightDifference(
                    EditTextHelper.getString(mBmiBinding.etWeight), Utils.getNormalWeight(
                        lastReading.height, preferenceManager.activeProfile.gender
                    )
                )
            } else {
                mBmiBinding.tiHeightCm.visibility = View.GONE
                mBmiBinding.tiHeightFeet.visibility = View.VISIBLE
                mBmiBinding.tiHeightInch.visibility = View.VISIBLE
                mBmiBinding.etHeightFeet.setText(lastReading.height.split(",")[0])
                mBmiBinding.etHeightInch.setText(lastReading.height.split(",")[1])
                normalWeightRange = Utils.getNormalWeightRange(
                    lastReading.height.split(",")[0], lastReading.height.split(",")[1],
                    preferenceManager.activeProfile.gender
                )
                difference = Utils.getWeightDifference(
                    EditTextHelper.getString(mBmiBinding.etWeight), Utils.getNormalWeight(
                        lastReading.height.split(",")[0],
                        lastReading.height.split(",")[1], preferenceManager.activeProfile.gender
                    )
                )
            }
            // Only tvBmi is set here, not the bmi field. The bmi field is updated when the
            // watchers' calculateBPI runs.
            mBmiBinding.tvBmi.text = lastReading.bmi
            mBmiBinding.tvNormalWeight.text = normalWeightRange
            // For example, a difference of "+0" shows a check mark, while "-3" shows "-3 Kg".
            mBmiBinding.tvDifference.text = if (difference == "+0") "\u2713" else "$difference Kg"
            unitList.forEach {
                // Unlike the other unit checks in this class, this comparison is case-sensitive,
                // so the reading's unit must match the list name exactly.
                if (it.name == lastReading.unit) it.checkStatus = 1 else it.checkStatus = 0
            }
            unitDialogAdapter.notifyDataSetChanged()
            setDefaultValues()
        } else {
            resetToDefault()
        }
    }

    /**
     * Validates weight first, then height for the current unit. Any failure shows a toast and
     * stops, and only a fully valid form reaches save.
     */
    fun saveReadingInformation() {
        val weight = mBmiBinding.etWeight.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(weight)) {
            Toast.makeText(this, "Please enter weight", Toast.LENGTH_LONG).show()
        } else {
            // The weight must parse as a number and be greater than zero.
            if (weight.toDoubleOrNull() == null || weight.toDouble() <= 0) {
                Toast.makeText(this, "Weight is invalid", Toast.LENGTH_LONG).show()
            } else {
                val unit = mBmiBinding.etHeightUnit.text.toString().trim()
                if (unit.equals("Cm", true)) {
                    val height = mBmiBinding.etHeightCm.text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(height)) {
                        Toast.makeText(this, "Please enter height", Toast.LENGTH_LONG).show()
                    } else {
                        if (mBmiBinding.etHeightCm.text.toString().trim { it <= ' ' }.toDouble() <= 0) {
                            Toast.makeText(this, "Height is invalid", Toast.LENGTH_LONG).show()
                        } else {
                            val heightCm = EditTextHelper.getString(mBmiBinding.etHeightCm)
                            save(heightCm)
                        }
                    }
                } else {
                    // Despite its name, this holds the feet text. Only feet are validated, and
                    // inches come from the watcher-kept field.
                    val inches = mBmiBinding.etHeightFeet.text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(inches)) {
                        Toast.makeText(this, "Please enter height", Toast.LENGTH_LONG).show()
                    } else {
                        if (mBmiBinding.etHeightFeet.text.toString().trim { it <= ' ' }.toDouble() <= 0) {
                            Toast.makeText(this, "Height is invalid", Toast.LENGTH_LONG).show()
                        } else {
                            var height: String
                            if (mBmiBinding.etHeightFeet.text.toString().trim { it <= ' ' }.toDouble() <= 0) {
                                height = EditTextHelper.getString(mBmiBinding.etHeightFeet)
                            } else {
                                // Stored as "feet,inches", the format getLastBmiReading later
                                // splits on the comma.
                                height = mBmiBinding.etHeightFeet.text.toString().trim() + "," +
                                        mBmiBinding.etHeightInch.text.toString().trim()
                            }
                            save(height)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the reading from the fields left by the last calculateBPI and setDefaultValues,
     * stores it through the view model, and then closes the screen.
     */
    fun save(height: String) {
        val weight = EditTextHelper.getString(mBmiBinding.etWeight)
        val unit = EditTextHelper.getString(mBmiBinding.etHeightUnit)
        val pid = preferenceManager.activeProfile.profileid
        val reading = Readings(
            readingType = "Body Mass Index",
            date = date,
            time = time,
            unit = unit,
            weight = weight,
            height = height,
            bmi = bmi,
            readingProfileId = pid,
            stage = Utils.getCategoryForReadingList(bmi),
            timeStamp = Utils.getTimeStamp("$date $time")
        )
        readingViewModel.insertReading(reading)
        Toast.makeText(this, "Reading Saved!!", Toast.LENGTH_LONG).show()
        onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    fun calculateBPI() {
        val weight = EditTextHelper.getString(mBmiBinding.etWeight)
        val feet = EditTextHelper.getString(mBmiBinding.etHeightFeet)
        val inches = EditTextHelper.getString(mBmiBinding.etHeightInch)
        val centimeter = EditTextHelper.getString(mBmiBinding.etHeightCm)
        val unit = mBmiBinding.etHeightUnit.text.toString().trim()
        if (unit.equals("Cm", true)) {
            bmi = Utils.getCalculatedBMI(weight, centimeter)
            normalWeightRange =
                Utils.getNormalWeightRange(centimeter, preferenceManager.activeProfile.gender)
            difference = Utils.getWeightDifference(
                EditTextHelper.getString(mBmiBinding.etWeight),
                Utils.getNormalWeight(centimeter, preferenceManager.activeProfile.gender)
            )
        } else {
            // An empty inches value counts as 0 inches, so a height of "5" ft with no inches is
            // calculated as 5 ft 0 in.
            val i = if (inches.isEmpty()) "0" else inches
            bmi = Utils.getCalculatedBMI(weight, feet, i)
            normalWeightRange =
                Utils.getNormalWeightRange(feet, i, preferenceManager.activeProfile.gender)
            difference = Utils.getWeightDifference(
                EditTextHelper.getString(mBmiBinding.etWeight), Utils.getNormalWeight(
                    feet,
                    i, preferenceManager.activeProfile.gender
                )
            )
        }
        // tvBmi is set before setDefaultValues and selectBmiRange because both read their value
        // from it.
        mBmiBinding.tvBmi.setText(bmi)
        mBmiBinding.tvNormalWeight.text = normalWeightRange
        mBmiBinding.tvDifference.text = if (difference == "+0") "\u2713" else "$difference Kg"
        setDefaultValues()
        selectBmiRange(mBmiBinding.tvBmi.text.toString().trim())
        manageIndicator()
    }

    /**
     * The reference-range list is static data from DataHelper. selectBmiRange later highlights one
     * of its rows.
     */
    fun setRangeAdapter() {
        mBmiBinding.rvReferenceRange.layoutManager = LinearLayoutManager(
            this@BMIActivity, LinearLayoutManager.VERTICAL, false
        )
        rangeAdapter = RangeAdapter(this@BMIActivity, DataHelper.getBMIRange())
        mBmiBinding.rvReferenceRange.adapter = rangeAdapter
    }

    fun selectBmiRange(bmi: String) {
        // Utils maps the BMI text to a row index in the DataHelper BMI range list.
        rangeAdapter?.selectBmiRange(Utils.getBmiRangeIndex(bmi))
    }

    /**
     * The dialog cannot be cancelled by touching outside it, so it closes only through Cancel or a
     * unit click, which onItemClicked handles.
     */
    fun createUnitListDialog() {
        val builder: AlertDialog.Builder = Utils.getDefaultDialog("Select Unit", this)
        val rvUnit = RecyclerView(this)
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(rvUnit)
        builder.setView(layout)
        // A fresh list replaces the field. The adapter receives this same list, so later
        // checkStatus edits plus notifyDataSetChanged update the dialog.
        unitList = ArrayList()
        unitList.addAll(DataHelper.getHeightUnit())
        rvUnit.layoutManager = LinearLayoutManager(this)
        rvUnit.itemAnimator = DefaultItemAnimator()
        unitDialogAdapter = SelectionDialogAdapter(this, unitList)
        unitDialogAdapter.setOnItemClickListener(this@BMIActivity)
        rvUnit.adapter = unitDialogAdapter
        builder.setCancelable(false)
        builder.setNegativeButton(
            "Cancel"
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        unitDialog = builder.create()
    }

    /**
     * A stored height unit sets the field text, the check marks and the visible inputs, then
     * recalculates.
     */
    fun setUnitFromPreferences() {
        val settings = preferenceManager.settings
        if (settings != null && settings.heightUnit.isNotEmpty()) {
            mBmiBinding.etHeightUnit.setText(settings.heightUnit)
            unitList.forEach {
                if (settings.heightUnit.equals(it.name, true)) {
                    it.checkStatus = 1
                } else {
                    it.checkStatus = 0
                }
            }
            unitDialogAdapter.notifyDataSetChanged()
            if (settings.heightUnit.equals("Cm", true)) {
                mBmiBinding.tiHeightFeet.visibility = View.INVISIBLE
                mBmiBinding.tiHeightInch.visibility = View.INVISIBLE
                mBmiBinding.tiHeightCm.visibility = View.VISIBLE
            } else {
                mBmiBinding.tiHeightFeet.visibility = View.VISIBLE
                mBmiBinding.tiHeightInch.visibility = View.VISIBLE
                mBmiBinding.tiHeightCm.visibility = View.GONE
            }
            calculateBPI()
        } else {
            // With no stored unit, the first unit's name is only written to the field. Visibility
            // and check marks keep their current state.
            mBmiBinding.etHeightUnit.setText(unitList[0].name)
        }
    }

    /**
     * The order matters: readingViewModel, rangeAdapter and unitDialog must exist before
     * setUnitFromPreferences and getLastBmiReading, which use unitDialogAdapter and the view
     * model.
     */
    fun init() {
        resetToDefault()
        mBmiBinding.etAge.requestFocus()
        age = Utils.calculateAge(preferenceManager.activeProfile.dob)
        mBaseBinding.appBarBase.toolbarTitle.text = getString(R.string.title_bmi_calculator)
        readingViewModel = ViewModelProvider(this).get(ReadingViewModel::class.java)
        setRangeAdapter()
        createUnitListDialog()
        setDefaultValues()
        setUnitFromPreferences()
        getLastBmiReading(preferenceManager.activeProfile.profileid)
    }

    /**
     * Chooses the background image from the bmi field. For example, "22.3" selects the normal
     * image.
     */
    fun manageIndicator() {
        if (bmi.isNotEmpty() && bmi != "0") {
            val value = bmi.toDouble()
            when {
                value < 18.5 -> {
                    mBmiBinding.ivCalcBG.setImageResource(R.drawable.img_bmi_calc_underweight)
                }
                // Values strictly between 24.9 and 25.0, such as 24.95, match no branch above and
                // fall through to the default image.
                value in 18.5..24.9 -> {
                    mBmiBinding.ivCalcBG.setImageResource(R.drawable.img_bmi_calc_normal)
                }
                value >= 25.0 -> {
                    mBmiBinding.ivCalcBG.setImageResource(R.drawable.img_bmi_calc_overweight)
                }
                else -> {
                    mBmiBinding.ivCalcBG.setImageResource(R.drawable.img_bmi_calc)
                }
            }
        } else {
            mBmiBinding.ivCalcBG.setImageResource(R.drawable.img_bmi_calc)
        }
    }
}
