/*
 * An activity that creates a new profile or edits an existing one, collecting name, gender, date
 * of birth, a diabetic flag and an optional picture, then inserting or updating through
 * ProfileViewModel. onCreate binds the layout and runs getBundleData, findViews, init and
 * setListeners in that order; init calls getProfileDataToEdit, which fills the form and sets mode
 * to 1 when an edit_profile extra is present. A picture comes from the camera or the gallery
 * through startActivityForResult, and onActivityResult decodes it at half size and rotates it by
 * its EXIF orientation. It then hands the image to compressImage, which writes a JPEG copy, and
 * sendFile stores that copy's path in profilePicPath. Fields such as path, extPath and newBitmap
 * carry state between these steps, so each must be set before the step that reads it runs.
 */
package com.nordevel.kotlin.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ibotta.android.support.pickerdialogs.SupportedDatePickerDialog
import com.nordevel.R
import com.nordevel.databinding.ActivityAddProfileBinding
import com.nordevel.kotlin.fragment.ShareDialogueFragment
import com.nordevel.kotlin.model.Profile
import com.nordevel.kotlin.utility.DialogUtils
import com.nordevel.utility.Utils
import com.nordevel.viewmodel.ProfileViewModel
import unnamed.EditTextHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.Random
import kotlin.math.abs

class AddProfileActivity : AppCompatActivity() {
    /**
     * Stays 0 when adding and becomes 1 once getProfileDataToEdit finds a profile to edit;
     * saveUpdateProfile uses it to choose update over insert.
     */
    var mode = 0
    /**
     * Replaced before each capture by performCameraSelection with pp_ plus the current time in
     * milliseconds and .jpg.
     */
    var sFileName = "tt.jpg"
    /**
     * Read from the screen_type extra; "splash" shows the headings, and any non-null value makes
     * saving open MainActivity and marks a new profile as selected.
     */
    var screenType: String? = null
    var editProfile: Profile? = null
    private lateinit var mBinding: ActivityAddProfileBinding
    /**
     * An empty string means no picture; it gates the preview tap and the Remove option, and its
     * value is saved as profilePicture.
     */
    var profilePicPath: String = ""
    /**
     * The checked gender button; its text becomes the saved gender, and while it is null saving is
     * refused.
     */
    var radioButtonGender: RadioButton? = null
    /**
     * Created on first need; it holds the date the picker opens on and is also seeded from the
     * stored date of birth when editing.
     */
    var myCalendar: Calendar? = null
    var profileViewModel: ProfileViewModel? = null
    /**
     * Path of the image being processed; fileType reads its extension, so it must be set before
     * compressImage runs.
     */
    var extPath: String? = null
    var bitmaps: Bitmap? = null
    /**
     * Holds the decoded image and then its rotated copy, which compressImage encodes.
     */
    var newBitmap: Bitmap? = null
    var cameraFile: File? = null
    var mat: Matrix? = null
    /**
     * Absolute path of the camera output file, set before the camera starts and read back when its
     * result arrives.
     */
    var path: String? = null
    var imageFile: File? = null
    /**
     * Both permissions must be granted before the camera or the gallery is opened.
     */
    private val danPermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)

    /**
     * Must run before init, because init and later saving read screenType.
     */
    fun getBundleData() {
        screenType = intent.getStringExtra("screen_type")
    }

    fun findViews() {
        // The action bar is set here so that getProfileDataToEdit, called later from init, can
        // change its title without a null action bar.
        setSupportActionBar(mBinding.toolbar)
        supportActionBar!!.setTitle(R.string.add_profile)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    fun init() {
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        mBinding.nameInput.requestFocus()
        getProfileDataToEdit()
        when (screenType) {
            "splash" -> {
                mBinding.tvTopHeading.visibility = View.VISIBLE
                mBinding.tvSubHeading.visibility = View.VISIBLE
            }

            else -> {
                mBinding.tvTopHeading.visibility = View.GONE
                mBinding.tvSubHeading.visibility = View.GONE
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setListeners() {
        mBinding.saveProfileButton.setOnClickListener{ saveUpdateProfile() }
        mBinding.tvUploadPicture.setOnClickListener{ selectImage() }
        mBinding.ivResetDob.setOnClickListener{ resetDob() }
        mBinding.ivShareUid.setOnClickListener{ shareUniqueId() }
        mBinding.transView.setOnClickListener {
            // Only an empty path skips the full-size preview.
            if (!profilePicPath.equals("", true)) {
                viewProfileImage(it, profilePicPath)
            }
        }

        // Looks up the newly checked button by its id so its text can be saved as the gender.
        mBinding.radioGroupGender.setOnCheckedChangeListener { _, checkedId -> radioButtonGender = findViewById<View>(checkedId) as RadioButton? }

        // Each touch calls selectDateOfBirth, which registers the click listener that opens the
        // picker; returning false leaves the event unconsumed so that click handling still runs.
        mBinding.dobInput.setOnTouchListener { _, _ ->
            selectDateOfBirth()
            false
        }
    }

    @SuppressLint("SetTextI18n")
    fun getProfileDataToEdit() {
        // A null extra means a new profile, and the else branch defaults the gender to Male.
        editProfile = intent.getSerializableExtra("edit_profile") as Profile?
        if (editProfile != null) {
            mode = 1
            mBinding.nameInput.setText(editProfile!!.name)
            // Compared ignoring case; any other value, including an empty one, selects Female.
            if (editProfile!!.gender.equals("Male", true)) {
                mBinding.radioGroupGender.check(R.id.radioMale)
                radioButtonGender = findViewById<View>(R.id.radioMale) as RadioButton?
            } else {
                mBinding.radioGroupGender.check(R.id.radioFemale)
                radioButtonGender = findViewById<View>(R.id.radioFemale) as RadioButton?
            }
            mBinding.dobInput.setText(editProfile!!.dob)
            // Checked only when the stored value equals "Diabetic" ignoring case; saving writes
            // "Diabetic" or "No" back.
            mBinding.diaCheckBox.isChecked = editProfile!!.diabetic.equals("Diabetic", true)
            mBinding.saveProfileButton.setText(R.string.update_user)
            supportActionBar!!.setTitle(R.string.update_user)
            // For "05/03/1990" the parts give d = 5, m = 2 (Calendar months start at 0) and y =
            // 1990, so the picker reopens on that day.
            if (!editProfile!!.dob.equals("", true)) {
                myCalendar = Calendar.getInstance()
                val dob = editProfile!!.dob
                // Stored date of birth is in dd/MM/yyyy form
                val parts = dob.split("/".toRegex()).toTypedArray()
                val d = parts[0].toInt()
                val m = parts[1].toInt() - 1
                val y = parts[2].toInt()
                myCalendar?.set(y, m, d)
            }
            profilePicPath = editProfile!!.profilePicture
            if (!profilePicPath.equals("", true)) {
                // A stored path is shown directly as a URI, and the button label switches to the
                // change-picture text.
                mBinding.profileImageView.setImageURI(Uri.parse(profilePicPath))
                mBinding.tvUploadPicture.setText(R.string.change_picture)
            } else {
                mBinding.tvUploadPicture.setText(R.string.upload_picture)
            }
            mBinding.nameInput.requestFocus()
            // Places the cursor at the end of the trimmed name.
            mBinding.nameInput.setSelection(mBinding.nameInput.text.toString().trim().length)
        } else {
            mBinding.nameInput.requestFocus()
            mBinding.nameInput.setSelection(mBinding.nameInput.text.toString().trim().length)
            mBinding.radioGroupGender.check(R.id.radioMale)
            radioButtonGender = findViewById<View>(R.id.radioMale) as RadioButton?
        }
    }

    /**
     * Takes the part after the first dot of the file name in extPath; "pp_42.jpg" gives "jpg" and
     * a name without a dot gives "".
     */
    val fileType: String
        get() {
            val file = File(extPath!!)
            val name = file.name
            val divs = name.split("\\.".toRegex()).toTypedArray()
            return if (divs.size > 1) {
                divs[1]
            } else ""
        }

    /**
     * Does not open the picker itself: it builds the date listener and sets the click listener on
     * dobInput, which opens a picker seeded from myCalendar.
     */
    fun selectDateOfBirth() {
        var dateSetListener: SupportedDatePickerDialog.OnDateSetListener

        if (myCalendar == null) myCalendar = Calendar.getInstance()

        dateSetListener = SupportedDatePickerDialog.OnDateSetListener { _, year, month, day ->
            myCalendar!!.set(Calendar.YEAR, year)
            myCalendar!!.set(Calendar.MONTH, month)
            myCalendar!!.set(Calendar.DAY_OF_MONTH, day)
            var myFormat = "dd/MM/yyyy"
            // Locale.US keeps the digits ASCII whatever the device locale, so the split in
            // getProfileDataToEdit can parse the text back.
            var sdf = SimpleDateFormat(myFormat, Locale.US)
            mBinding.dobInput.setText(sdf.format(myCalendar!!.time))
        }

        mBinding.dobInput.setOnClickListener {
            val dialog = SupportedDatePickerDialog(this, R.style.SpinnerDatePickerDialogTheme, dateSetListener,
                    myCalendar!!.get(Calendar.YEAR), myCalendar!!.get(Calendar.MONTH),
                    myCalendar!!.get(Calendar.DAY_OF_MONTH))
            // No date of birth in the future
            dialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
            dialog.show()
        }
    }

    fun resetDob() {
        // Only the field is cleared; myCalendar keeps the last date, so the picker reopens on it.
        mBinding.dobInput.setText("")
    }

    fun shareUniqueId() {
        val uid = mBinding.uidInput.text?.trim().toString()
        // An empty id shows a prompt instead of the share dialog.
        if (uid != "") {
            val newFragment = ShareDialogueFragment.newInstance(uid)
            newFragment?.show(supportFragmentManager, "Share & Copy")
        } else {
            Utils.showCommonMessagePrompt(this, "No unique id is available to share")
        }
    }

    fun saveUpdateProfile() {
        // Checks run in order, name first and then gender, and the profile is built only when both
        // pass.
        if (TextUtils.isEmpty(mBinding.nameInput.text.toString().trim())) {
            mBinding.nameInput.setError("Please Enter Name")
        } else if (null == radioButtonGender) {
            DialogUtils.openWarningDialog(this, "Please Select Gender")
        } else {
            val name = EditTextHelper.getText(mBinding.nameInput)
            // Trimming with it <= ' ' strips spaces and control characters from the button label.
            val gender = radioButtonGender!!.text.toString().trim { it <= ' ' }
            val dob = EditTextHelper.getText(mBinding.dobInput)
            val diabetic = if (mBinding.diaCheckBox.isChecked) "Diabetic" else "No"
            val profile = Profile()
            profile.name = name
            profile.gender = gender
            profile.dob = dob
            profile.diabetic = diabetic
            profile.profilePicture = profilePicPath
            // A new profile gets "true" when a screen type was passed and "false" otherwise; an
            // edited profile keeps its existing status.
            val profileSelectStatus = if (editProfile == null) if (screenType != null) "true" else "false" else editProfile!!.profileSelectStatus
            profile.profileSelectStatus = profileSelectStatus
            val message: String
            // In edit mode the existing profileid is copied so the update targets the stored
            // profile; both branches show a success dialog whose positive button calls
            // clearProfileData.
            if (mode == 1) {
                profile.profileid = editProfile!!.profileid
                profileViewModel!!.updateProfile(profile)
                message = "User updated successfully"
                DialogUtils.openSuccessDialog(this, message, object : DialogUtils.OnDialogButtonClickListener {
                    override fun onPositiveButtonClicked() {
                        clearProfileData()
                    }
                })
            } else {
                profileViewModel!!.insertProfile(profile)
                message = "User saved successfully"
                DialogUtils.openSuccessDialog(this, message, object : DialogUtils.OnDialogButtonClickListener {
                    override fun onPositiveButtonClicked() {
                        clearProfileData()
                    }
                })
            }
        }
    }

    /**
     * When a screen type was passed, MainActivity is started with the HomeFragment extra before
     * this activity finishes; otherwise finishing returns to the caller.
     */
    fun clearProfileData() {
        if (screenType != null) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("fragment", "HomeFragment")
            startActivity(intent)
        }
        finish()
    }

    @SuppressLint("SetTextI18n")
    fun selectImage() {
        // Remove is listed only when a picture is set, so position 2 can be tapped only then.
        val items: Array<String?> = if (!profilePicPath.equals("", true)) {
            arrayOf(
                    "Capture From Camera",
                    "Select From Gallery",
                    "Remove")
        } else {
            arrayOf(
                    "Capture From Camera",
                    "Select From Gallery")
        }
        val adapter: ArrayAdapter<String?> = ArrayAdapter<String?>(this, android.R.layout.simple_list_item_1, items)
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val textTitle = TextView(applicationContext)
        textTitle.setPadding(0, 25, 0, 25)
        textTitle.textSize = 18f
        textTitle.text = "Select Image"
        textTitle.gravity = Gravity.CENTER
        textTitle.setTextColor(resources
                .getColor(R.color.colorWhite))
        textTitle.setBackgroundColor(resources
                .getColor(R.color.colorAccent))
        builder.setCustomTitle(textTitle)
        val listView = ListView(this)
        val layout = LinearLayout(this)
        layout.setOrientation(LinearLayout.VERTICAL)
        layout.addView(listView)
        builder.setView(layout)
        listView.setAdapter(adapter)
        val dlg = builder.create()
        dlg.show()
        // Positions follow the order of items; camera and gallery start only when checkPermissions
        // returns true, otherwise the permissions are requested and the user must choose again.
        listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            dlg.dismiss()
            when (position) {
                0 -> {
                    if (checkPermissions()){
                        performCameraSelection()
                    }
                }

                1 -> {
                    if (checkPermissions()){
                        performGallerySelection()
                    }
                }

                2 -> {
                    // Clearing the path means the saved profile has no picture and the preview tap
                    // does nothing.
                    profilePicPath = ""
                    mBinding.tvUploadPicture.setText(R.string.upload_picture)
                    mBinding.profileImageView.setImageResource(R.drawable.user_dummy)
                }
            }
        }
    }

    fun performCameraSelection() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        sFileName = "pp_" + System.currentTimeMillis() + ".jpg"
        // The file sits in the app's external temp directory and is shared through the
        // FileProvider authority so the camera app can write into it.
        val file = File(getExternalFilesDir("temp"), sFileName)
        cameraFile=file
        // onActivityResult reads the photo from this path, not from the returned intent.
        path = file.absolutePath
        val uri: Uri = FileProvider.getUriForFile(this, "com.nordevel.provider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
        // Hints for the camera app about facing and orientation; the result handling does not
        // depend on them.
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        intent.putExtra("android.intent.extra.screenOrientation", 1);
        startActivityForResult(intent, Companion.DAN_CAM_SELECTION)
    }

    fun performGallerySelection() {
        val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(photoPickerIntent, Companion.DAN_GALL_SELECTION)
    }
    /**
     * Collects the permissions not yet granted and requests them with code 100, returning false
     * right away so the chosen action does not run in that pass.
     */
    fun checkPermissions(): Boolean {
        val listPermissionsNeeded: MutableList<String> = ArrayList()
        for (p in danPermissions) {
            val result = ContextCompat.checkSelfPermission(this, p)
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p)
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toTypedArray(), 100)
            return false
        }
        return true
    }

    fun compressImage() {
        val bitmapStream = ByteArrayOutputStream()
        // Encodes at quality 100, so this step re-encodes the image as JPEG rather than shrinking
        // it; the size drop comes from the half-size decode.
        newBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, bitmapStream)
        val imageBytes = bitmapStream.toByteArray()
        try {
            // The NordeVel folder is created on first use, and each copy gets a random number in
            // its name plus the extension from fileType.
            val file = File(getExternalFilesDir("temp").toString() + "/NordeVel")
            if (!file.exists()) {
                file.mkdirs()
            }
            imageFile = File(file.toString() + "/nordevel_" + abs(Random().nextInt()) + "." + fileType)
            imageFile!!.createNewFile()
            val outputStream = FileOutputStream(imageFile)
            outputStream.write(imageBytes)
            outputStream.flush()
            outputStream.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Called even when writing failed; sendFile changes nothing unless the file exists.
        sendFile(imageFile!!)
    }

    fun sendFile(file: File) {
        if (file.exists()) {
            // The written copy, not the original photo, becomes the picture that is previewed and
            // saved.
            profilePicPath = file.path
            if (!profilePicPath.equals("", true)) {
                mBinding.profileImageView.setImageURI(Uri.parse(profilePicPath))
                mBinding.tvUploadPicture.setText(R.string.change_picture)
            } else {
                mBinding.tvUploadPicture.setText(R.string.upload_picture)
            }
        }
    }

    /**
     * Opens ImageDialogue with the path and a profile flag, animating from the tapped view as a
     * shared element named "abc".
     */
    fun viewProfileImage(transView: View?, path: String) {
        val intent = Intent(this, ImageDialogue::class.java)
        intent.putExtra("picturePath", path)
        intent.putExtra("profile", true)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,transView!!, "abc")
        startActivity(intent, options.toBundle())
    }
    /**
     * The order matters: the binding must exist before any helper runs, and getBundleData must
     * precede init.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_profile)
        getBundleData()
        findViews()
        init()
        setListeners()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow behaves like the back button.
        onBackPressed()
        return true
    }

    /**
     * Only RESULT_OK is handled, so a cancelled capture or pick leaves the current picture
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var exif: ExifInterface? = null
        if (resultCode == RESULT_OK) {
            var orientation: Int
            if (requestCode == Companion.DAN_CAM_SELECTION) {
                try {
                    System.gc()
                    val options = BitmapFactory.Options()
                    // Decodes at half width and height; a 4000x3000 photo becomes 2000x1500, a
                    // quarter of the pixels.
                    options.inSampleSize = 2
                    extPath = path
                    newBitmap = BitmapFactory.decodeFile(extPath, options)
                    exif = ExifInterface(path!!)
                    val tempOrientation = exif.getAttribute(ExifInterface.TAG_ORIENTATION)
                    // A missing orientation tag is treated as ORIENTATION_NORMAL, which maps to no
                    // rotation.
                    if (tempOrientation == null) orientation = ExifInterface.ORIENTATION_NORMAL.toString().toInt() else orientation = Integer.parseInt(tempOrientation)
                    // Only the three rotation values map to an angle; every other orientation,
                    // mirrored ones included, gives 0.
                    val rotationAngle: Int = when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270
                        else -> 0
                    }
                    mat = Matrix()
                    mat!!.postRotate(rotationAngle.toFloat())
                    // The matrix produces a rotated copy; at 90 or 270 degrees width and height
                    // swap, so 2000x1500 becomes 1500x2000.
                    bitmaps = Bitmap.createBitmap(newBitmap!!, 0, 0, newBitmap!!.width, newBitmap!!.height, mat, true)
                    newBitmap = bitmaps
                    compressImage()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this@AddProfileActivity, e.toString(), Toast.LENGTH_LONG).show()
                }
            } else if (requestCode == Companion.DAN_GALL_SELECTION){
                try {
                    // The picked content URI is resolved to a file path through the DATA column so
                    // it can be decoded like the camera file.
                    val uri = data!!.data
                    val projection = arrayOf(
                            MediaStore.Images.Media.DATA)
                    val cursor: Cursor = contentResolver.query(uri!!, projection, null, null, null)!!
                    // The cursor is closed in finally even when reading the path throws.
                    val filePath = try {
                        cursor.moveToFirst()
                        val columnIndex = cursor.getColumnIndex(projection[0])
                        cursor.getString(columnIndex)
                    } finally {
                        cursor.close()
                    }
                    Log.d("Image Path", "$filePath")
                    // Setting extPath to the gallery path lets fileType take that file's
                    // extension.
                    extPath = filePath
                    val options = BitmapFactory.Options()
                    options.inSampleSize = 2
                    bitmaps = BitmapFactory.decodeFile(filePath, options)
                    newBitmap = bitmaps
                    exif = ExifInterface(filePath)
                    val tempOrientation = exif.getAttribute(ExifInterface.TAG_ORIENTATION)
                    if (tempOrientation == null) orientation = ExifInterface.ORIENTATION_NORMAL.toString().toInt() else orientation = Integer.parseInt(tempOrientation)
                    val rotationAngle: Int = when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270
                        else -> 0
                    }
                    mat = Matrix()
                    mat!!.postRotate(rotationAngle.toFloat())
                    bitmaps = Bitmap.createBitmap(newBitmap!!, 0, 0, newBitmap!!.width, newBitmap!!.height, mat, true)
                    newBitmap = bitmaps
                    compressImage()
                } catch (e: Exception) {
                    // Gallery failures are shown to the user, as camera failures are. Only camera
                    // failures are also printed to the log.
                    Toast.makeText(this@AddProfileActivity, e.toString(), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    companion object {
        /**
         * Request codes that tell camera results from gallery results in onActivityResult.
         */
        private const val DAN_CAM_SELECTION=1
        private const val DAN_GALL_SELECTION=2
    }
}
