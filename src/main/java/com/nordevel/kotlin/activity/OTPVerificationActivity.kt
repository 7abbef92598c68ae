/*
 * Shows the OTP verification layout and puts focus on its first input field. Its only listener
 * wires the close icon to back navigation.
 */
package com.nordevel.kotlin.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.nordevel.R
import com.nordevel.databinding.ActivityOtpVerificationBinding

class OTPVerificationActivity : AppCompatActivity() {

    lateinit var mBinding: ActivityOtpVerificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verification)

        // focus the first edit text
        mBinding.etOtp1.requestFocus()

        setListeners()
    }

    // set listeners for the views
    fun setListeners() {
        mBinding.ivClose.setOnClickListener { onBackPressed() }
    }
}
