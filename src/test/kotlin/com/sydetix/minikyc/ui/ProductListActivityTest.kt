/*
 * Robolectric tests of the SDK's first screen, ProductListActivity, which TestHost launches with a
 * host's extras against the KycStub server. One test checks what a launch stores in preferences
 * and which base URL it picks from the env extra. With a products extra, the screen forwards
 * straight to that product's screen and finishes. Without one, it loads the app's session from the
 * server and shows only the matching product cards; a tap on a card opens that product. An unknown
 * appID leaves every card hidden and shows the server's error as a toast.
 */
package com.sydetix.minikyc.ui

import android.content.Intent
import android.view.View
import com.sydetix.minikyc.KycStub
import com.sydetix.minikyc.TestHost
import com.sydetix.minikyc.TestHost.launch
import com.sydetix.minikyc.TestHost.waitUntil
import com.sydetix.minikyc.databinding.ActivityProductListBinding
import com.sydetix.minikyc.ui.authentication.DeviceBaseAuthActivity
import com.sydetix.minikyc.ui.authentication.OTPBasedActivity
import com.sydetix.minikyc.utils.Constants
import com.sydetix.minikyc.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ProductListActivityTest {
    companion object {
        /**
         * The server runs as a separate process. start() returns at once when port 443 already
         * answers, so one call per class is enough.
         */
        @BeforeClass @JvmStatic fun server() = KycStub.start()
    }

    /**
     * binding is a private field of the activity, so it is read by reflection to reach the cards
     * and the loading view.
     */
    private fun binding(activity: Any) = ReflectionHelpers.getField<ActivityProductListBinding>(activity, "binding")

    @Test
    fun startStoresTheExtrasClearsTheSessionAndPicksTheUrlByEnv() {
        val pref = PreferenceHelper.getPref(TestHost.app)
        // Seeds a leftover encK so the assertion further down can show that the launch overwrites
        // it with an empty string rather than leaving it in place.
        PreferenceHelper.saveValue(pref, "encK", "from-an-earlier-session")
        launch("appID" to "DEMOAPP01", "token" to "t-start", "env" to "UAT", "lang" to "HI",
            "products" to "AUTHOTP", "aadhaarConsentUrl" to "https://host.example/consent.mp3")
        assertEquals("DEMOAPP01", pref.getString("appID", null))
        assertEquals("t-start", pref.getString("token", null))
        assertEquals("HI", pref.getString("lang", null))
        // tokenType is not among the extras, so the launch must set "Aadhaar" itself.
        assertEquals("Aadhaar", pref.getString("tokenType", null))
        assertEquals("UAT", pref.getString("apiEnv", null))
        assertEquals("https://host.example/consent.mp3", pref.getString("consentAudio", null))
        assertEquals("", pref.getString("encK", null))
        assertEquals("https://uat.kyc-service.example/eKycSdkV2/ws/", Constants.BASE_URL)

        // The lowercase "uat" selects the production URL, so only the exact value "UAT" picks the
        // UAT host.
        launch("appID" to "DEMOAPP01", "token" to "t-start", "env" to "uat", "products" to "AUTHOTP")
        assertEquals("https://kyc-service.example/eKycSdkV2/ws/", Constants.BASE_URL)
    }

    @Test
    fun aProductsExtraOpensItsScreen() {
        // Each product code is paired with the screen it must open. AUTHBIO, DEMOFACE and BFD all
        // share DeviceBaseAuthActivity.
        for ((product, screen) in listOf("DEMOOTP" to OTPBasedActivity::class.java, "AUTHBIO" to DeviceBaseAuthActivity::class.java,
            "DEMOFACE" to DeviceBaseAuthActivity::class.java, "BFD" to DeviceBaseAuthActivity::class.java)) {
            val start = launch("appID" to "DEMOAPP01", "token" to "t-route", "products" to product)
            val next = shadowOf(start).nextStartedActivity
            assertEquals(screen.name, next.component?.className)
            assertEquals(product, next.getStringExtra("product"))
            // Of these four products, only BFD also carries an authenticationType extra.
            assertEquals(if (product == "BFD") "BFD" else null, next.getStringExtra("authenticationType"))
            // The forward-result flag sends the next screen's result to the host's caller, which
            // matters because the list screen finishes itself straight away.
            assertTrue(next.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
            assertTrue(start.isFinishing)
        }
    }

    @Test
    fun theMenuShowsTheSessionsProductsAndATappedCardOpensItsScreen() {
        // No products extra, so the screen asks the server for OTPAPP02's session. waitUntil pumps
        // the main looper until the loading view is gone.
        val start = launch("appID" to "OTPAPP02", "token" to "t-menu")
        val b = binding(start)
        waitUntil("the session") { b.loadingView.loadingView.visibility == View.GONE }
        assertEquals(View.VISIBLE, b.cardOTPAuth.visibility)
        assertEquals(View.VISIBLE, b.cardOTPDemo.visibility)
        for (card in listOf(b.cardFingerPrintAuth, b.cardFingerPrintDemo, b.cardFaceDemo, b.cardFaceEkyc, b.cardBFD))
            assertEquals(View.GONE, card.visibility)

        // A card tap also stores its product code under "products", as checked below.
        b.cardOTPDemo.performClick()
        val next = shadowOf(start).nextStartedActivity
        assertEquals(OTPBasedActivity::class.java.name, next.component?.className)
        assertEquals("DEMOOTP", next.getStringExtra("product"))
        assertEquals("DEMOOTP", PreferenceHelper.getPref(start).getString("products", null))
    }

    @Test
    fun anUnknownAppGetsTheServersErrorInAToast() {
        // The stub rejects NOSUCHAPP. The test waits for any toast and then checks that it carries
        // the server's message.
        val start = launch("appID" to "NOSUCHAPP", "token" to "t-menu")
        waitUntil("the error") { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Unknown application"))
        assertEquals(View.GONE, binding(start).cardOTPAuth.visibility)
    }
}
