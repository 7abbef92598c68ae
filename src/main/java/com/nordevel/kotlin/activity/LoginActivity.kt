/*
 * Shows the login screen with focus on the user name field. It wires two links: one opens
 * registration and one opens OTP login.
 */
package com.nordevel.kotlin.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.nordevel.R
import com.nordevel.databinding.ActivityLoginBinding

class LoginActivity : AppCompatActivity() {
    lateinit var mBinding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mBinding.etUserName.requestFocus()
        setListeners()
    }

    fun setListeners() {
        mBinding.tvRegister.setOnClickListener { openRegistrationPage() }
        mBinding.tvLoginWithOTP.setOnClickListener { openOtpPage() }
    }

    fun openOtpPage() {
        startActivity(Intent(this, OTPActivity::class.java))
    }

    fun openRegistrationPage() {
        val registerIntent = Intent(this, RegistrationActivity::class.java)
        // If RegistrationActivity is already in the task, it is brought to the front instead of a
        // new instance being created.
        registerIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(registerIntent)
    }
}
