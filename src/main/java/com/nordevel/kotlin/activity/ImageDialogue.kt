/*
 * Shows one image full screen, read from the launching intent's extras. A local picture path with
 * no URL is shown straight from its URI. Otherwise the URL is loaded with Glide, with a fallback
 * drawable while loading and on failure.
 */
package com.nordevel.kotlin.activity

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.nordevel.R
import com.nordevel.databinding.ActivityImageDialogueBinding

class ImageDialogue : AppCompatActivity() {
    private lateinit var imageDialogueBinding: ActivityImageDialogueBinding

    fun init() {
        val extras = intent.extras
        if (extras != null) {
            // Either extra may be missing, which gives null.
            val picturePath = extras.getString("picturePath")
            val url = extras.getString("url")
            // Defaults to false when the extra is absent.
            val isProfile = extras.getBoolean("profile")
            // The local path is used only when no URL is given. If both are given, the URL wins.
            if (null != picturePath && null === url) {
                imageDialogueBinding.fullImage.setImageURI(Uri.parse(picturePath))
            } else {
                if (isProfile) {
                    // The time-based signature gives each load a new Glide cache key. So a profile
                    // picture is fetched again instead of shown from cache.
                    Glide.with(this)
                        .load(url)
                        .apply(
                            RequestOptions()
                                .signature(ObjectKey(System.currentTimeMillis()))
                                .placeholder(R.drawable.thumb_image_not_available1)
                                .error(R.drawable.thumb_image_not_available1)
                        )
                        .into(imageDialogueBinding.fullImage)
                } else {
                    Glide.with(this)
                        .load(url)
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.thumb_image_not_available1)
                                .error(R.drawable.thumb_image_not_available1)
                        )
                        .into(imageDialogueBinding.fullImage)
                }
            }
        }
    }

    /**
     * The binding must be set before init(), which writes into its image view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageDialogueBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_dialogue)
        init()
        imageDialogueBinding.ivClose.setOnClickListener { performClose() }
    }

    fun performClose() {
        // Plays any reverse shared-element transition before finishing, rather than closing at
        // once.
        supportFinishAfterTransition()
    }
}
