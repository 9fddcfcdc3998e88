/*
 * Drives OTPBasedActivity end to end against KycStub: the list screen forwards to it with a
 * products extra, and the helpers chain from otpScreen through consentDialog, readToTheEnd and
 * agree to sendOtp. The OTP the stub "sent" is read back with KycStub.lastOtp and typed into the
 * OTP field, and the same button, now labelled Verify, submits it. The tests cover AUTHOTP and
 * DEMOOTP through to their result screens, the server's consent text with its per-version cache
 * and audio, the host's own consent text, the number and consent checks that block sending, and a
 * wrong OTP that restarts the screen.
 */
package com.sydetix.minikyc.ui.authentication

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import com.sydetix.minikyc.KycStub
import com.sydetix.minikyc.R
import com.sydetix.minikyc.TestHost
import com.sydetix.minikyc.TestHost.waitUntil
import com.sydetix.minikyc.databinding.FragmentConsentDialogBinding
import com.sydetix.minikyc.ui.authsuccess.KYCSuccessActivity
import com.sydetix.minikyc.ui.authsuccess.KycCompletedActivity
import com.sydetix.minikyc.ui.common.ConsentDialogFragment
import com.sydetix.minikyc.utils.CommonUtility
import com.sydetix.minikyc.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class OTPBasedActivityTest {
    companion object {
        /**
         * Started once for the whole class. start() returns at once if the port already answers.
         */
        @BeforeClass @JvmStatic fun server() = KycStub.start()
        /**
         * AADHAAR is a valid twelve-digit number and VID a sixteen-digit one. The rule tests below
         * step a digit or a checksum away from these.
         */
        const val AADHAAR = "234567890124"
        const val VID = "9123456789012345"
    }

    private fun otpScreen(product: String, vararg extras: Pair<String, String>): OTPBasedActivity {
        val start = TestHost.launch("appID" to "DEMOAPP01", "token" to "t-otp", "products" to product, *extras)
        val screen = TestHost.next(start, OTPBasedActivity::class.java)
        // The loading view turns GONE once the product's data has arrived from the server.
        waitUntil("the product") { screen.binding.loadingView.loadingView.visibility == View.GONE }
        return screen
    }

    /** Opens the consent dialog from the screen's consent row, as a tap does. */
    private fun consentDialog(screen: OTPBasedActivity): Pair<ConsentDialogFragment, FragmentConsentDialogBinding> {
        screen.binding.constTermsCondCheckBox.performClick()
        var dialog: ConsentDialogFragment? = null
        waitUntil("the consent dialog") {
            dialog = screen.supportFragmentManager.findFragmentByTag("ConsentDialogFragment") as ConsentDialogFragment?
            dialog?.view != null
        }
        // _binding is the fragment's private binding field, read by reflection to reach its views.
        return dialog!! to ReflectionHelpers.getField(dialog, "_binding")
    }

    /** Scrolls the consent text to its end; the scroll listener runs on the next frame, dispatched here. */
    private fun readToTheEnd(d: FragmentConsentDialogBinding) {
        // The child's bottom minus the viewport height is the largest scroll offset. For example,
        // a child bottom of 1800 in a 600-pixel viewport scrolls to 1200, the exact end.
        d.nestedScroll.scrollTo(0, d.nestedScroll.getChildAt(0).bottom - d.nestedScroll.height)
        ReflectionHelpers.callInstanceMethod<Any>(d.nestedScroll.viewTreeObserver, "dispatchOnScrollChanged")
    }

    private fun agree(screen: OTPBasedActivity) {
        val (_, d) = consentDialog(screen)
        readToTheEnd(d)
        d.imgCheckBox.performClick()
        // Agree is pressed after both the scroll and the tick, once it is enabled.
        d.btnAgree.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun sendOtp(screen: OTPBasedActivity, number: String) {
        screen.binding.includeOtpBaseAuth.edAadhaarNumber.setText(number)
        agree(screen)
        // The first tap sends the OTP. After the server answers, the OTP group appears and the
        // same button changes to Verify.
        screen.binding.btnSendOTP.performClick()
        waitUntil("the OTP field") { screen.binding.includeOtpBaseAuth.groupOTP.visibility == View.VISIBLE }
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun otpAuthenticationOpensTheSuccessScreenWhichReturnsTheResponse() {
        val screen = otpScreen("AUTHOTP")
        sendOtp(screen, AADHAAR)
        val otp = screen.binding.includeOtpBaseAuth
        // Agreeing stores consentCheck "Y"; cancelling stores "N", as the consent test shows.
        assertEquals("Y", PreferenceHelper.getPref(screen).getString("consentCheck", null))
        assertEquals(screen.getString(R.string.verify), screen.binding.btnSendOTP.text.toString())
        assertEquals(View.VISIBLE, otp.txtTimer.visibility)
        // Jumping 121 s of looper time runs the resend countdown out: the timer hides and Resend
        // appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        assertEquals(View.GONE, otp.txtTimer.visibility)
        assertEquals(View.VISIBLE, otp.txtResend.visibility)

        // lastOtp reads the second space-separated field of the last non-blank line of the stub's
        // otp.log.
        otp.edOTP.setText(KycStub.lastOtp())
        screen.binding.btnSendOTP.performClick()
        waitUntil("the success screen") { screen.isFinishing }
        val success = TestHost.next(screen, KYCSuccessActivity::class.java)
        assertEquals("Aadhaar authentication successful", success.binding.txtMessage.text.toString())
        // After 1.5 s, the success screen finishes itself with RESULT_OK and the userDetails
        // extra.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(success.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(success).resultCode)
        assertTrue(shadowOf(success).resultIntent.getStringExtra("userDetails")!!.contains("UTK01234567890124"))
        // On success, encK is removed entirely (null), whereas a launch only sets it to an empty
        // string.
        assertNull(PreferenceHelper.getPref(success).getString("encK", null))
    }

    @Test
    fun otpEkycWithAVidShowsTheResidentAndReturnsTheDetails() {
        val screen = otpScreen("DEMOOTP")
        screen.binding.includeOtpBaseAuth.txtUseVid.performClick()
        sendOtp(screen, VID)
        // Switching to VID entry stores uidType "VID".
        assertEquals("VID", PreferenceHelper.getPref(screen).getString("uidType", null))
        screen.binding.includeOtpBaseAuth.edOTP.setText(KycStub.lastOtp())
        // The default locale is saved and then restored in the finally block, so the Arabic locale
        // cannot leak into later tests.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("ar-EG")) // a device whose digits are not ASCII
        try {
            screen.binding.btnSendOTP.performClick()
            waitUntil("the KYC details") { screen.isFinishing }
        } finally {
            Locale.setDefault(locale)
        }

        val done = TestHost.next(screen, KycCompletedActivity::class.java)
        assertEquals("Asha Verma", done.binding.txtTopName.text.toString())
        assertTrue(done.binding.txtTopAdharNoValue.text.endsWith("0124"))
        assertTrue(done.binding.txtTransactionTime.text.isNotEmpty())
        // The completed screen adds five rows of resident details to linearDynamic.
        assertEquals(5, done.binding.linearDynamic.childCount)
        // The photo is decoded asynchronously, so the test waits for it before letting the 2.5 s
        // close run.
        waitUntil("the photo") { done.binding.roundedImageView.drawable is BitmapDrawable }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals(Activity.RESULT_OK, shadowOf(done).resultCode)
        assertTrue(shadowOf(done).resultIntent.getStringExtra("userDetails")!!.contains("Asha Verma"))
    }

    @Test
    fun theServersConsentIsReadToTheEndCachedPerVersionAndHeard() {
        val first = otpScreen("AUTHOTP")
        val (dialog, d) = consentDialog(first)
        assertTrue(d.consentTxt.text.contains("hereby give my consent"))
        assertFalse(d.btnAgree.isEnabled)
        readToTheEnd(d)
        assertTrue(d.btnAgree.isEnabled)

        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // it. MediaInfo(1000, 100) declares a 1000 ms clip that takes 100 ms to prepare, which is
        // why the looper advances 100 ms before the clip plays and then 1 s for it to end.
        val url = "https://kyc-service.example/eKycSdkV2/ws/audio/consent_en_1.mp3"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(1000, 100))
        d.imgAudio.performClick()
        val preparing = ReflectionHelpers.getField<MediaPlayer>(dialog, "mediaPlayer")
        d.imgAudio.performClick() // a second tap before the clip is ready replaces that player
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(preparing).state)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val player = ReflectionHelpers.getField<MediaPlayer>(dialog, "mediaPlayer")
        assertEquals(DataSource.toDataSource(url), shadowOf(player).dataSource)
        assertTrue(player.isPlaying)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the clip ends

        d.btnCancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state) // released with the dialog
        assertEquals("N", PreferenceHelper.getPref(first).getString("consentCheck", null))
        assertFalse(first.binding.termsCondCheckBox.isChecked)

        // same version: the text is read from the product's cache, not fetched
        CommonUtility.storeStringInPrivateTxtFile(first, "consentMsgAUTHOTP", "<p>cached consent</p>")
        assertTrue(consentDialog(otpScreen("AUTHOTP")).second.consentTxt.text.contains("cached consent"))
        // a new version on the server: fetched again
        PreferenceHelper.saveValue(PreferenceHelper.getPref(first), "consentVerAUTHOTP", "0")
        assertTrue(consentDialog(otpScreen("AUTHOTP")).second.consentTxt.text.contains("hereby give my consent"))
    }

    @Test
    fun theHostsConsentTextIsShownInstead() {
        // The host's HTML consent is shown with its tags stripped. A text this short needs no
        // scrolling, so Agree is enabled at once.
        val screen = otpScreen("AUTHOTP", "aadhaarConsent" to "<b>Host consent</b> for this bank")
        val (_, d) = consentDialog(screen)
        assertEquals("Host consent for this bank", d.consentTxt.text.toString().trim())
        assertTrue("a text that needs no scrolling can be agreed to", d.btnAgree.isEnabled)
    }

    @Test
    fun theNumberRulesAndTheConsentGateStopSendOtp() {
        val screen = otpScreen("AUTHOTP")
        val number = screen.binding.includeOtpBaseAuth.edAadhaarNumber
        number.setText("23456789013") // passes Verhoeff, one digit short
        screen.binding.btnSendOTP.performClick()
        assertEquals(screen.getString(R.string.customer_aadhaar_num), toast())
        // Twelve digits, but the checksum fails.
        number.setText("234567890125")
        screen.binding.btnSendOTP.performClick()
        assertEquals(screen.getString(R.string.valid_customer_aadhaar_num), toast())
        // A valid number, so the only remaining block is the missing consent.
        number.setText(AADHAAR)
        screen.binding.btnSendOTP.performClick()
        assertEquals(screen.getString(R.string.accept_adhar_consent), toast())

        screen.binding.includeOtpBaseAuth.txtUseVid.performClick()
        // Switching to VID clears the number field. The fifteen digits typed next are one short of
        // a VID.
        assertEquals("", number.text.toString())
        number.setText("912345678901234")
        screen.binding.btnSendOTP.performClick()
        assertEquals(screen.getString(R.string.valid_uid_number), toast())
        shadowOf(Looper.getMainLooper()).idle()
        // None of the rejected attempts reveals the OTP group.
        assertEquals(View.GONE, screen.binding.includeOtpBaseAuth.groupOTP.visibility)
    }

    @Test
    fun aWrongOtpShowsTheServersErrorAndStartsOver() {
        val screen = otpScreen("AUTHOTP")
        sendOtp(screen, AADHAAR)
        // Chooses an OTP that is guaranteed to differ from the one the stub sent.
        screen.binding.includeOtpBaseAuth.edOTP.setText(if (KycStub.lastOtp() == "000000") "111111" else "000000")
        screen.binding.btnSendOTP.performClick()
        // On a wrong OTP, the screen toasts the server's error, finishes, and starts a fresh
        // OTPBasedActivity for the same product instead of the success screen.
        waitUntil("the error") { screen.isFinishing }
        assertEquals("Invalid OTP", toast())
        val again = shadowOf(screen).nextStartedActivity
        assertEquals(OTPBasedActivity::class.java.name, again.component?.className)
        assertEquals("AUTHOTP", again.getStringExtra("product"))
        assertNotEquals(KYCSuccessActivity::class.java.name, again.component?.className)
    }
}
