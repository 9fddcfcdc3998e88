/*
 * Shows a secure, translucent popup holding a video thumbnail. onCreate marks the window secure,
 * inflates the layout, looks up the views and loads the thumbnail through Glide. It then attaches
 * the click listeners. The public fields are read only inside onCreate, so they must hold their
 * final values by then. The autoplay step relies on the listeners already being attached.
 */
package com.sydetix.minikyc.ui.howtouse

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.sydetix.minikyc.R
import com.sydetix.minikyc.utils.openYoutube

/**
 * Translucent video popup.
 * Shows the YouTube thumbnail; tapping the cross finishes the activity, tapping the
 * overlay finishes it when [finishActivity] is set, and tapping the thumbnail opens
 * the video via [openYoutube].
 */
class TransparentYoutubeActivity : AppCompatActivity() {
    var youtubeThumbnail: ImageView? = null
    var btnYoutubePlayer: ImageView? = null
    /**
     * The same id builds the thumbnail URL and is passed to openYoutube, so the picture and the
     * opened video always match.
     */
    var videoid: String = "F0BBLBrpHkU"
    /**
     * False by default, so the simulated tap at the end of onCreate is skipped unless this is set
     * before onCreate runs.
     */
    var autoPlay: Boolean = false
    var tubnailFrame: FrameLayout? = null
    var opesidty: FrameLayout? = null
    var cross: ImageView? = null
    var contactInfo: Boolean = true
    var view: View? = null
    var finishActivity: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {

            // FLAG_SECURE blocks screenshots and screen recording of this window; if setting it
            // fails, the error is logged and the activity still shows.
            window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(R.layout.youtube_video_dialog)

        tubnailFrame = findViewById(R.id.tubnailFrame)
        cross = findViewById(R.id.cross)

        opesidty = findViewById<FrameLayout>(R.id.opesidty)
        youtubeThumbnail = findViewById<ImageView>(R.id.youtube_thumbnail)
        view = findViewById<View>(R.id.view)
        btnYoutubePlayer = findViewById(R.id.btnYoutube_player)
        try {
            // The URL is built from YouTube's public thumbnail host and videoid; the placeholder
            // shows both while loading and if loading fails.
            val thumbNailUrl = "https://img.youtube.com/vi/" + videoid + "/mqdefault.jpg"
            youtubeThumbnail?.apply {
                Glide.with(this@TransparentYoutubeActivity)
                    .load(thumbNailUrl)
                    .placeholder(R.drawable.placeholder_vid_family)
                    .error(R.drawable.placeholder_vid_family)
                    .into(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The layout must contain these ids, since the non-null assertions throw and abort
        // onCreate if any lookup returns null.
        cross!!.setOnClickListener {
            finish()
        }
        view!!.setOnClickListener {
            if (finishActivity) {
                finish()
            }
        }
        try {
            youtubeThumbnail!!.setOnClickListener {
                try {
                    // Errors from opening the video are caught and logged, so a tap never crashes
                    // the popup.
                    openYoutube(this@TransparentYoutubeActivity, videoid)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This must stay after the listener setup, because performClick only runs a listener that
        // is already attached.
        if (autoPlay) {
            youtubeThumbnail!!.performClick()
        }
    }
}
