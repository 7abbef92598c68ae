/*
 * Gates app start behind a root check and two runtime permissions, then after a two-second delay
 * routes to MainActivity or IntroActivity depending on whether the profile list is empty. onCreate
 * runs the root check first, and only an unrooted device goes on to checkPermissions, which either
 * proceeds to continueToHome or asks the system for the missing permissions. The answer arrives in
 * onRequestPermissionsResult, which continues on a full grant or shows a non-cancelable warning
 * whose Close button runs the check again, so the cycle repeats until every permission is granted.
 */
package com.nordevel.kotlin.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.nordevel.R
import com.nordevel.utility.Utils
import com.nordevel.viewmodel.ProfileViewModel
import com.scottyab.rootbeer.RootBeer

class SplashActivity : AppCompatActivity() {
    var handler = Handler()
    private val danPermissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CAMERA
    )

    /**
     * Collects only the permissions not yet granted and requests those, returning true only when
     * nothing is missing; false means the outcome arrives later through
     * onRequestPermissionsResult.
     */
    fun checkPermissions(): Boolean {
        val permissionNotGranted = ArrayList<String>()
        for (danPermission in danPermissions) {
            if (ContextCompat.checkSelfPermission(this, danPermission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                permissionNotGranted.add(danPermission)
            }
        }


        if (permissionNotGranted.isNotEmpty()) {
            // Request code 100 must match the check in onRequestPermissionsResult, or the reply is
            // ignored there.
            ActivityCompat.requestPermissions(
                this,
                permissionNotGranted.toTypedArray(),
                100
            )
            return false
        }
        return true
    }

    fun continueToHome() {
        /**
         * Showing splash screen with a timer.
         */
        handler.postDelayed({
            val viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
            viewModel.getProfileList().observe(this) { list ->
                val intent: Intent
                // A non-empty profile list opens MainActivity with HomeFragment named in the
                // "fragment" extra; an empty list opens the intro.
                if (list.isNotEmpty()) {
                    intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("fragment", "HomeFragment")
                } else {
                    intent = Intent(this, IntroActivity::class.java)
                }
                startActivity(intent)
                // Finishing removes the splash so Back does not return to it.
                finish()
            }
        }, 2000)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //set content
        setContentView(R.layout.activity_splash)

        val rootBeer = RootBeer(this)
        // A rooted device only gets the dialog; neither the permission check nor navigation runs.
        if (rootBeer.isRooted) {
            // we found indication of root
            Utils.showRootDetectionDialog(this)
        } else {
            //we didn't find indication of root
            if (checkPermissions()) {
                continueToHome()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Check if the request code matches the one you used
        if (requestCode == 100) {
            // An empty grantResults array counts as denial, since the system returns one when the
            // request is cancelled.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                // Permission granted
                continueToHome()
            }
            // Permission denied
            else {
                showPermissionUpdateDialog(
                    "Alert",
                    "Permissions are mandatory. Please allow to access application important features."
                )
            }
        }
    }


    fun showPermissionUpdateDialog(title: String?, message: String?) {
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).apply {
            setTitleText(title)
            setContentText(message)
            setConfirmText("Close")
            setCancelable(false)
            setConfirmClickListener { sDialog ->
                sDialog.dismissWithAnimation()
                // Asks again for any permissions still missing, and the answer returns through
                // onRequestPermissionsResult; if none are missing the splash continues.
                if (checkPermissions()) {
                    continueToHome()
                }
            }
        }.show()
    }
}
