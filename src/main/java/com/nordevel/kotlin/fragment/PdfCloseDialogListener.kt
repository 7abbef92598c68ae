/*
 * When the dialog's positive button is pressed, opens the given PDF through ExportFragment.viewPdf
 * 300 ms later on the main thread; the negative button does nothing.
 */
package com.nordevel.kotlin.fragment

import android.os.Handler
import android.os.Looper
import com.nordevel.kotlin.utility.DialogUtils.OnDialogButtonClickListener
import java.io.File

/** On Pdf Dialog Button Click Listeners  */
class PdfCloseDialogListener internal constructor(private val fragment: ExportFragment, private val file: File) : OnDialogButtonClickListener {
    override fun onPositiveButtonClicked() {
        val looper = Looper.getMainLooper()
        val handler = Handler(looper)
        val viewPdfRunnable = Runnable { fragment.viewPdf(file) }
        handler.postDelayed(viewPdfRunnable, 300)
    }

    override fun onNegativeButtonClicked() {}

}
