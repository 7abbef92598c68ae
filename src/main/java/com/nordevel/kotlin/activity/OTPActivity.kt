/*
 * Shows a screen with a close icon and a get-OTP button. The close icon triggers back navigation,
 * and the button opens OTPVerificationActivity on top of this screen.
 */
package com.nordevel.kotlin.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.nordevel.R
import com.nordevel.databinding.ActivityOtpBinding

class OTPActivity : AppCompatActivity() {

    lateinit var mBinding: ActivityOtpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp)

        setListeners()
    }

    // set listeners for the views
    fun setListeners() {
        mBinding.ivClose.setOnClickListener { onBackPressed() }

        // Each tap starts a new verification activity. No data is passed with the intent.
        mBinding.btnGetOTP.setOnClickListener { openOtpVerificationPage() }
    }

    // open the next page for otp verification
    fun openOtpVerificationPage() {
        val intent = Intent(this, OTPVerificationActivity::class.java)
        startActivity(intent)
    }
}
