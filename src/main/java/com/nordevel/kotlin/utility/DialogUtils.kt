/*
 * Builds, shows and returns dialogs from layout resources, all using the same steps in the same
 * order. Each builder inflates its layout and looks up its views. It then gives the window a
 * transparent background, sizes it to 80% of the screen width, fills in the text and wires the
 * buttons. Last, it shows the dialog and sets the window animation. Button clicks call the
 * caller's OnDialogButtonClickListener first and then dismiss, so callbacks run while the dialog
 * is still on screen. The warning dialog takes no listener and only dismisses.
 */
package com.nordevel.kotlin.utility

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.nordevel.R

object DialogUtils {

    /**
     * Same as the overload below, but the icon view also shows the given drawable resource.
     */
    fun openConfirmDialog(
        context: Context,
        message: String,
        icon: Int,
        onDialogButtonClickListener: OnDialogButtonClickListener
    ): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialoge_confirmation)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
        val ivBtnNegative = dialog.findViewById<ImageView>(R.id.ivBtnNegative)
        val tvBtnPositiveButton = dialog.findViewById<TextView>(R.id.tvBtnPositive)
        val ivIcon = dialog.findViewById<ImageView>(R.id.ivIcon)
        ivIcon.setImageResource(icon)

        // The transparent background lets the layout's own background show in place of the default
        // dialog frame.
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics = context.resources.displayMetrics
        // For example, a 1080 px wide screen gives (1080 * 0.8).toInt() = 864 px, and toInt
        // truncates, so 1079 px gives 863. The height then wraps the content.
        val dialogWidth = (displayMetrics.widthPixels * 0.8).toInt()
        window.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)

        tvTitle.text = "Alert"
        tvMessage.text = message

        // Back press and outside touches do not close it, so the dialog's buttons are the only way
        // out.
        dialog.setCancelable(false)

        // Setting negative button click listener
        ivBtnNegative.setOnClickListener { view: View? ->
            onDialogButtonClickListener.onNegativeButtonClicked()
            // Dismiss comes after the callback, so the listener sees the dialog still showing.
            dialog.dismiss()
        }

        tvBtnPositiveButton.setOnClickListener { view: View? ->
            onDialogButtonClickListener.onPositiveButtonClicked()
            dialog.dismiss()
        }
        // The dialog was just created, so isShowing is false and show runs.
        if (!dialog.isShowing) dialog.show()
        // The animation style is applied to the window after show.
        window.setWindowAnimations(R.style.DialogTheme)
        return dialog
    }

    /**
     * No icon is set here, so the icon view keeps whatever the layout defines.
     */
    fun openConfirmDialog(
        context: Context,
        message: String,
        onDialogButtonClickListener: OnDialogButtonClickListener
    ): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialoge_confirmation)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
        val ivBtnNegative = dialog.findViewById<ImageView>(R.id.ivBtnNegative)
        val tvBtnPositiveButton = dialog.findViewById<TextView>(R.id.tvBtnPositive)

        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics = context.resources.displayMetrics
        val dialogWidth = (displayMetrics.widthPixels * 0.8).toInt()
        window.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)

        tvTitle.text = "Alert"
        tvMessage.text = message

        dialog.setCancelable(false)

        // Setting negative button click listener
        ivBtnNegative.setOnClickListener { view: View? ->
            onDialogButtonClickListener.onNegativeButtonClicked()
            dialog.dismiss()
        }

        tvBtnPositiveButton.setOnClickListener { view: View? ->
            onDialogButtonClickListener.onPositiveButtonClicked()
            dialog.dismiss()
        }
        if (!dialog.isShowing) dialog.show()
        window.setWindowAnimations(R.style.DialogTheme)
        return dialog
    }

    /**
     * Has only a positive button, and its title is fixed to "Success".
     */
    fun openSuccessDialog(
        context: Context,
        message: String,
        onDialogButtonClickListener: OnDialogButtonClickListener
    ): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_success)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
        val tvBtnPositiveButton = dialog.findViewById<TextView>(R.id.tvBtnPositive)

        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics = context.resources.displayMetrics
        val dialogWidth = (displayMetrics.widthPixels * 0.8).toInt()
        window.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)

        tvTitle.text = "Success"
        tvMessage.text = message

        dialog.setCancelable(false)

        tvBtnPositiveButton.setOnClickListener { view: View? ->
            onDialogButtonClickListener.onPositiveButtonClicked()
            dialog.dismiss()
        }
        if (!dialog.isShowing) dialog.show()

        window.setWindowAnimations(R.style.DialogTheme)
        return dialog
    }

    /**
     * Sets no title and takes no listener; its button only dismisses the dialog.
     */
    fun openWarningDialog(
        context: Context,
        message: String
    ): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_warning)
        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
        val tvBtnPositiveButton = dialog.findViewById<TextView>(R.id.tvBtnPositive)

        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics = context.resources.displayMetrics
        val dialogWidth = (displayMetrics.widthPixels * 0.8).toInt()
        window.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)

        tvMessage.text = message

        dialog.setCancelable(false)

        tvBtnPositiveButton.setOnClickListener { view: View? ->
            dialog.dismiss()
        }
        if (!dialog.isShowing) dialog.show()

        window.setWindowAnimations(R.style.DialogTheme)
        return dialog
    }

    /**
     * onNegativeButtonClicked has an empty default, so implementers need only override the
     * positive callback.
     */
    interface OnDialogButtonClickListener {
        fun onPositiveButtonClicked()
        fun onNegativeButtonClicked() {}
    }
}
