/*
 * Robolectric tests of the two screens that end a KYC flow, checking what each hands back to the
 * host when the user leaves it. Each test first writes values into the preferences returned by
 * PreferenceHelper, because the screens act on those values. It then builds the activity and
 * inspects whether it is finishing and what result it set, through Robolectric's activity shadow.
 */
package com.sydetix.minikyc.ui.authsuccess

import android.app.Activity
import android.content.Intent
import com.sydetix.minikyc.TestHost
import com.sydetix.minikyc.model.CommonResponse
import com.sydetix.minikyc.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultScreensTest {
    /**
     * This is a getter rather than a stored value, so each use asks PreferenceHelper again for the
     * test application's preferences.
     */
    private val pref get() = PreferenceHelper.getPref(TestHost.app)

    @Test
    fun backOnTheSuccessScreenCancelsAndClearsTheSession() {
        // A session key is stored first so that the last assertion can show that pressing back
        // removes it.
        PreferenceHelper.saveValue(pref, "encK", "session-key")
        val intent = Intent(TestHost.app, KYCSuccessActivity::class.java)
            .putExtra("message", "done").putExtra("KYCSuccessResponse", CommonResponse(message = "done"))
        val success = Robolectric.buildActivity(KYCSuccessActivity::class.java, intent).setup().get()
        success.onBackPressed()
        assertTrue(success.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(success).resultCode)
        assertNull(pref.getString("encK", null))
    }

    @Test
    fun callAllDecidesWhatTheKycScreenReturns() {
        // Each call stores the given callAll flag, builds a fresh completed screen and taps its
        // back-to-home link, and the screen must be finishing in either case.
        fun tapped(callAll: String): Activity {
            PreferenceHelper.saveValue(pref, "callAll", callAll)
            val done = Robolectric.buildActivity(KycCompletedActivity::class.java).setup().get()
            done.binding.txtBackToHome.performClick()
            assertTrue(done.isFinishing)
            return done
        }
        // With "N" the screen finishes with RESULT_OK and no result intent.
        val notAll = tapped("N")
        assertEquals(Activity.RESULT_OK, shadowOf(notAll).resultCode)
        assertNull(shadowOf(notAll).resultIntent)
        // "Y" asks for the details back: with none to return, the host gets a cancel
        assertEquals(Activity.RESULT_CANCELED, shadowOf(tapped("Y")).resultCode)
    }
}
