/*
 * Dialog callback whose positive button opens the given PDF in SendShareActivity after a 300 ms
 * delay; the negative button does nothing.
 */
package com.nordevel.activity

import android.os.Handler
import com.nordevel.kotlin.utility.DialogUtils
import java.io.File

class SendShareOnPdfCloseListener(private val mActivity: SendShareActivity, private val file: File) :
    DialogUtils.OnDialogButtonClickListener {

    override fun onPositiveButtonClicked() {
        Handler().postDelayed({ mActivity.viewPdf(file) }, 300)
    }

    override fun onNegativeButtonClicked() {
    }
}
