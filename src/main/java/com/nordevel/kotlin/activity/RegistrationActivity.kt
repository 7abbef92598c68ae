/*
 * Shows the registration screen through data binding, focuses the user name field on start, and
 * lets the login link return the user to LoginActivity.
 */
package com.nordevel.kotlin.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.nordevel.R
import com.nordevel.databinding.ActivityRegistrationBinding

class RegistrationActivity : AppCompatActivity() {

    lateinit var mBinding: ActivityRegistrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //create ui using DataBindingUtil
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration)
        //settings autofocus to username edittext
        mBinding.etUserName.requestFocus()
        //setup ui listeners
        setListeners()
    }

    //Open Login Page
    fun openLoginPage() {
        val intent = Intent(this, LoginActivity::class.java)
        // Brings an existing LoginActivity in this task to the front instead of stacking a new
        // copy, or starts one if none is running.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    //Attach Listeners with views
    fun setListeners() {
        mBinding.tvLogin.setOnClickListener { openLoginPage() }
    }
}
