/*
 * Shows a success message with an entrance animation and then returns to the caller on its own.
 * The message and a CommonResponse are read from the launching intent in init. Leaving through the
 * button, or through the timer that clicks it, clears the shared preferences and returns
 * RESULT_OK. When a response was received, that result carries it as JSON under "userDetails". A
 * back press also clears the preferences but returns RESULT_CANCELED.
 */
package com.sydetix.minikyc.ui.authsuccess

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.sydetix.minikyc.R
import com.sydetix.minikyc.databinding.ActivityKycsuccessBinding
import com.sydetix.minikyc.model.CommonResponse
import com.sydetix.minikyc.utils.PreferenceHelper
import com.sydetix.minikyc.utils.getAnimation

class KYCSuccessActivity : AppCompatActivity() {
    /**
     * Read from the "KYCSuccessResponse" extra and stays null when that extra is absent, in which
     * case the result goes back with no data.
     */
    private var uIdTypeResponse: CommonResponse? = null
    lateinit var binding: ActivityKycsuccessBinding


    private fun init() {
        if (intent != null) {
            binding.txtMessage.text = intent.getStringExtra("message")
            // API 33 and later use the typed getParcelableExtra overload, and older versions fall
            // back to the deprecated untyped one.
            uIdTypeResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "KYCSuccessResponse",
                    CommonResponse::class.java
                )
            } else
                @Suppress("DEPRECATION")
                (intent.getParcelableExtra("KYCSuccessResponse"))
        }
        animateView()
        // One handler serves both a real tap and the timed performClick below, so both exits
        // behave the same.
        binding.txtBackToHome.setOnClickListener {
            try {
                val preferences = PreferenceHelper.getPref(this)
                preferences.edit().clear().apply()
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                try {
                    // A null response gives a null string, so the else branch returns RESULT_OK
                    // with no extras.
                    val userDetailsString = uIdTypeResponse?.let { Gson().toJson(it) }
                    if (userDetailsString != null) {
                        val intent = Intent()
                        intent.putExtra("userDetails", userDetailsString)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        setResult(RESULT_OK)
                        finish()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        // Closes the screen automatically after 1500 ms, posted to the main looper so the click
        // runs on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.txtBackToHome.performClick()
        }, 1500)
    }

    private fun animateView() {
        binding.ivSuccess.startAnimation(getAnimation(binding.ivSuccess, R.anim.zoom_in))
        binding.txtMessage.startAnimation(getAnimation(binding.txtMessage, R.anim.slide_in_up))
    }

    /**
     * The binding must be assigned before init(), because init reads its views straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKycsuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Clears the preferences like the button path does, but reports RESULT_CANCELED and sends no
     * data.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        val preferences = PreferenceHelper.getPref(this)
        preferences.edit().clear().apply()
        setResult(RESULT_CANCELED)
        finish()
    }
}
