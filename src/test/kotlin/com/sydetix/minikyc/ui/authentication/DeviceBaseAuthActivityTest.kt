/*
 * The device flows end to end: the host starts the SDK with one product, ProductListActivity hands
 * over to DeviceBaseAuthActivity, which talks to the stand-in KYC service (stubs/KycServer.java),
 * the RD service stand-in (stubs/rd) answers the capture intent, and each test checks where the
 * screen lands and with what.
 */
package com.sydetix.minikyc.ui.authentication

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Spinner
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.sydetix.minikyc.KycStub
import com.sydetix.minikyc.TestHost
import com.sydetix.minikyc.TestHost.waitUntil
import com.sydetix.minikyc.R
import com.sydetix.minikyc.model.KYCCompleteResponse
import com.sydetix.minikyc.model.ModelBFDTransaction
import com.sydetix.minikyc.ui.authsuccess.KycCompletedActivity
import com.sydetix.minikyc.ui.common.ConsentDialogFragment
import com.sydetix.minikyc.ui.howtouse.TransparentYoutubeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rdservice.standin.RdServiceStandIn
import java.time.Duration
import java.util.UUID

/**
 * Each launch uses a fresh random token, so no two launches share one. The helpers below are meant
 * to be chained in order: launch, type the number, accept consent, optionally choose a device,
 * capture, answer, and finally nextScreen.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceBaseAuthActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A twelve-digit number the screen accepts. The stub's masked uid xxxx-xxxx-0124 ends in its
     * last four digits.
     */
    private val aadhaar = "234567890124"
    /**
     * Package of the Mantra RD service app. Mantra is the device the screen shows before any other
     * is chosen.
     */
    private val mantra = "com.mantra.rdservice"

    /**
     * Runs before every test. After the first call, start() only probes port 443 and returns.
     */
    @Before
    fun startServer() = KycStub.start()

    /** The host starts the SDK with one product; the device screen once product and device data are in. */
    private fun launch(product: String, vararg extras: Pair<String, String>): DeviceBaseAuthActivity {
        // The caller's extras follow the required ones. The list screen is expected to forward to
        // DeviceBaseAuthActivity, and the non-null assertion fails if it started nothing.
        val list = TestHost.launch("appID" to "DEMOAPP01", "token" to "bio-${UUID.randomUUID()}", "products" to product, *extras)
        val next = nextStarted(list)!!
        assertEquals(DeviceBaseAuthActivity::class.java.name, next.component?.className)
        val activity = Robolectric.buildActivity(DeviceBaseAuthActivity::class.java, next).setup().get()
        // The loading view turns GONE once the server's product data and the device data have
        // arrived.
        waitUntil("product and device data") { activity.binding.loadingView.loadingView.visibility == View.GONE }
        return activity
    }

    /** The next activity started. Robolectric queues every start twice (plain and for-result): both are taken. */
    private fun nextStarted(a: Activity): Intent? {
        // The for-result queue is drained first and its entry dropped. The plain queue then
        // supplies the return value, which is null when nothing was started.
        shadowOf(a).nextStartedActivityForResult
        return shadowOf(a).nextStartedActivity
    }

    private fun typeNumber(a: DeviceBaseAuthActivity, number: String = aadhaar) =
        a.binding.includeBioBaseAuth.edAadhaarNumber.setText(number)

    /** Accepts consent through the real dialog: tick, scroll the text to its end (enables Agree), Agree. */
    private fun acceptConsent(a: DeviceBaseAuthActivity) {
        // Tapping the consent row opens ConsentDialogFragment rather than ticking the box. The box
        // is ticked only after Agree, which the last assertion checks.
        a.binding.constTermsCondCheckBox.performClick()
        waitUntil("consent dialog") { a.supportFragmentManager.findFragmentByTag("ConsentDialogFragment")?.view != null }
        val view = (a.supportFragmentManager.findFragmentByTag("ConsentDialogFragment") as ConsentDialogFragment).requireView()
        view.findViewById<View>(R.id.imgCheckBox).performClick()
        val scroll = view.findViewById<NestedScrollView>(R.id.nestedScroll)
        // Scrolling by the child's whole height overshoots the end, and NestedScrollView clamps
        // scrollTo to its largest offset, so the view lands exactly at the end.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        // Lets work posted by the scroll run before the scroll notification is dispatched below.
        shadowOf(Looper.getMainLooper()).idle()
        // A device tells scroll listeners when it draws the next frame; Robolectric's windows have no
        // surface and never draw, so that notification is delivered here, as the frame would.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
            .apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
        val agree = view.findViewById<View>(R.id.btnAgree)
        assertTrue("Agree enabled once the text is scrolled to its end", agree.isEnabled)
        agree.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.binding.termsCondCheckBox.isChecked)
    }

    /** Picks a vendor in DeviceSelectFragment by tapping its row. */
    private fun chooseDevice(a: DeviceBaseAuthActivity, name: String) {
        // tvChange opens DeviceSelectFragment. The rows are captured inside the wait because the
        // RecyclerView lays them out only after the fragment's view exists. The first matching row
        // is then chosen, and the lookup throws if no row shows the name.
        a.binding.tvChange.performClick()
        lateinit var rows: RecyclerView
        waitUntil("device list") {
            val view = a.supportFragmentManager.findFragmentByTag("DeviceSelectFragment")?.view
            (view?.findViewById<RecyclerView>(R.id.deviceRecycler)?.also { rows = it }?.childCount ?: 0) > 0
        }
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtName).text.toString() == name }.performClick()
        // Runs whatever the tap posted before the caller reads tvDeviceName.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps capture (or what starts it) with the vendor's RD app installed; the intent sent to that app. */
    private fun capture(a: DeviceBaseAuthActivity, pkg: String, start: () -> Unit = { a.binding.btnStartCapture.performClick() }): Intent {
        // Registers an empty package under that name so the screen's check for the RD app finds it
        // installed. Without it, the screen shows the install dialog that
        // missingRdServiceAppPromptsItsInstall expects.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })
        start()
        val request = nextStarted(a)!!
        // The capture intent must be addressed to the selected vendor's RD app.
        assertEquals(pkg, request.`package`)
        return request
    }

    /** The RD stand-in's answer to the capture request, handed back to the screen; returns the PID data. */
    private fun answer(
        a: DeviceBaseAuthActivity, request: Intent, optionsKey: String = "PID_OPTIONS", resultKey: String = "PID_DATA",
        pidData: String = RdServiceStandIn.capture(request.getStringExtra(optionsKey)),
    ): String {
        // Hands the answer to the screen's onActivityResult as if the RD app had replied. Face
        // capture uses the request and response keys instead of PID_OPTIONS and PID_DATA.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(resultKey, pidData))
        return pidData
    }

    /** The KycCompletedActivity the screen went on to, forwarding the result and finishing itself. */
    private fun nextScreen(a: DeviceBaseAuthActivity): Intent {
        // The screen starts the next activity only after the server answers, off the test thread.
        // The loop therefore peeks, leaving the start queued for nextStarted to take.
        waitUntil("the next screen") { shadowOf(a).peekNextStartedActivity() != null }
        val next = nextStarted(a)!!
        assertEquals(KycCompletedActivity::class.java.name, next.component?.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
        assertTrue(a.isFinishing)
        return next
    }

    /**
     * setup() runs the whole create-start-resume-visible sequence in one call.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(KycCompletedActivity::class.java, intent).setup().get()

    @Test
    fun fingerprintAuthHandsTheCaptureToKycCompleted() {
        val a = launch("AUTHBIO")
        assertEquals("Mantra", a.binding.tvDeviceName.text.toString())
        // The how-to-use video tap opens TransparentYoutubeActivity. Taking that start here keeps
        // it from being mistaken for the capture intent later.
        a.binding.toolbar.videoWatch.performClick()
        assertEquals(TransparentYoutubeActivity::class.java.name, nextStarted(a)!!.component?.className)
        typeNumber(a)
        acceptConsent(a)
        val request = capture(a, mantra)
        assertEquals("in.gov.uidai.rdservice.fp.CAPTURE", request.action)
        val pidData = answer(a, request)
        val next = nextScreen(a)
        // AUTHBIO arrives with fromAuth true; the DEMOBIO test below expects false.
        assertTrue(next.getBooleanExtra("fromAuth", false))
        assertEquals(pidData, next.getStringExtra("rdCaptureData"))
        // Only create() runs here, so 2.5 s of looper time can pass before the screen is started
        // and resumed.
        val screen = Robolectric.buildActivity(KycCompletedActivity::class.java, next).create()
        // a status reply slower than the 2.5 s close: the screen waits for it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        val done = screen.start().resume().visible().get()
        waitUntil("the resident's name from the server") { done.binding.txtTopName.text.toString() == "Asha Verma" }
        // Once the name has arrived, another 2.5 s lets the screen close itself with RESULT_OK and
        // the userDetails extra.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals(Activity.RESULT_OK, shadowOf(done).resultCode)
        assertTrue(shadowOf(done).resultIntent.getStringExtra("userDetails")!!.contains("Asha Verma"))
    }

    @Test
    fun fingerprintEkycCarriesTheResidentsKyc() {
        val a = launch("DEMOBIO")
        typeNumber(a)
        acceptConsent(a)
        answer(a, capture(a, mantra))
        val next = nextScreen(a)
        assertFalse(next.getBooleanExtra("fromAuth", true))
        // Uses the typed getParcelableExtra overload, which is available from API 33.
        val kyc = next.getParcelableExtra("KYCCompleteResponse", KYCCompleteResponse::class.java)!!
        assertEquals("Asha Verma", kyc.data?.name)
        assertEquals("xxxx-xxxx-0124", kyc.data?.uid)
    }

    @Test
    fun irisCapturesWithTheMantraIrisService() {
        val a = launch("AUTHBIO")
        // Choosing iris clears the fingerprint choice and sends the capture to the Mantra iris
        // app. The options must ask for one iris.
        a.binding.rbIRIS.performClick()
        assertFalse(a.binding.rbBiometric.isChecked)
        typeNumber(a)
        acceptConsent(a)
        val request = capture(a, "com.mantra.mis100v2.rdservice")
        assertEquals("in.gov.uidai.rdservice.iris.CAPTURE", request.action)
        assertTrue(request.getStringExtra("PID_OPTIONS")!!.contains("iCount=\"1\""))
        val pidData = answer(a, request)
        assertEquals(pidData, nextScreen(a).getStringExtra("rdCaptureData"))
    }

    @Test
    fun faceWithTheHostsUidTokenAuthenticatesThatResident() {
        // With uIdToken and Name given, the number entry and the choice between fingerprint and
        // iris are hidden, and the host's name is shown instead.
        val a = launch("AUTHFACE", "uIdToken" to "UTK01234567890124A7F3C9D2E5B8", "Name" to "Asha Verma")
        assertEquals(View.GONE, a.binding.includeBioBaseAuth.root.visibility)
        assertEquals("Asha Verma", a.binding.includeUdIdBase.txtTopName.text.toString())
        assertEquals(View.GONE, a.binding.rlBiometric.visibility)
        assertEquals(View.GONE, a.binding.rlIRIS.visibility)
        acceptConsent(a)
        val request = capture(a, "in.gov.uidai.facerd")
        assertEquals("in.gov.uidai.rdservice.face.CAPTURE", request.action)
        // The face RD app uses the keys "request" and "response" instead of PID_OPTIONS and
        // PID_DATA.
        answer(a, request, optionsKey = "request", resultKey = "response")
        val done = open(nextScreen(a))
        // The completed screen shows the masked number the stub returns for this token.
        waitUntil("the server to find the token's resident") { done.binding.txtTopAdharNoValue.text.toString() == "xxxx-xxxx-0124" }
    }

    @Test
    fun bestFingerDetectionRanksTheFingersChosen() {
        val a = launch("BFD")
        // The finger picker row is shown for the BFD product.
        assertEquals(View.VISIBLE, a.binding.rlSelectFinger.visibility)
        typeNumber(a)
        acceptConsent(a)
        a.binding.rlSelectFinger.performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // Spinner position 3 yields fCount="4", one more than the position.
        dialog.findViewById<Spinner>(R.id.spinnerFingerCount).setSelection(3)
        // For BFD, the capture starts from the dialog's proceed button rather than from
        // btnStartCapture.
        val request = capture(a, mantra) { dialog.findViewById<View>(R.id.btnProceedToScan).performClick() }
        assertTrue(request.getStringExtra("PID_OPTIONS")!!.contains("fCount=\"4\""))
        answer(a, request)
        val next = nextScreen(a)
        assertTrue(next.getBooleanExtra("forBFD", false))
        val ranking = next.getParcelableExtra("KYCCompleteResponse", ModelBFDTransaction::class.java)!!
        // The stub ranks exactly the four fingers requested, and the completed screen lists one
        // row for each.
        assertEquals(setOf("LEFT_INDEX", "RIGHT_INDEX", "LEFT_MIDDLE", "RIGHT_MIDDLE"), ranking.data!!.map { it?.pos }.toSet())
        assertEquals(4, open(next).binding.recyclerSpecialPlan.adapter!!.itemCount)
    }

    @Test
    fun missingRdServiceAppPromptsItsInstall() {
        val a = launch("AUTHBIO")
        typeNumber(a)
        acceptConsent(a)
        // The RD app is not installed here, so no intent is started. The dialog instead names the
        // app and reports it as not installed.
        a.binding.btnStartCapture.performClick()
        assertNull(nextStarted(a))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Mantra RD Service", dialog.findViewById<TextView>(R.id.tvAppFirstName).text.toString())
        assertEquals("Not installed", dialog.findViewById<TextView>(R.id.installstatusFIrst).text.toString())
    }

    @Test
    fun anotherDeviceCapturesWithItsOwnService() {
        val a = launch("AUTHBIO")
        // Startek captures through its own RD package, com.acpl.registersdk, using the same
        // fingerprint action.
        chooseDevice(a, "Startek")
        assertEquals("Startek", a.binding.tvDeviceName.text.toString())
        typeNumber(a)
        acceptConsent(a)
        assertEquals("in.gov.uidai.rdservice.fp.CAPTURE", capture(a, "com.acpl.registersdk").action)
    }

    @Test
    fun morphoCaptureErrorShowsTheMorphoContactDialog() {
        val a = launch("DEMOBIO")
        chooseDevice(a, "Morpho")
        typeNumber(a)
        acceptConsent(a)
        // RdServiceStandIn.fail builds a failed PID answer. With Morpho chosen, the screen shows
        // the Morpho contact dialog and neither moves on nor finishes.
        answer(a, capture(a, "com.scl.rdservice"), pidData = RdServiceStandIn.fail("720", "Device not ready"))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.morpho_contact_msg), dialog.findViewById<TextView>(R.id.link_text).text.toString())
        assertNull(nextStarted(a))
        assertFalse(a.isFinishing)
    }

    @Test
    fun serverErrorIsToastedAndTheScreenStays() {
        val a = launch("DEMOBIO")
        // Switches the entry to a VID. The stub answers this sixteen-digit VID with "Resident not
        // found", which the screen toasts while it stays open.
        a.binding.includeBioBaseAuth.txtUseVid.performClick()
        typeNumber(a, "9000000000000001")
        acceptConsent(a)
        answer(a, capture(a, mantra))
        waitUntil("the server's error") { ShadowToast.getTextOfLatestToast() == "Resident not found" }
        assertNull(nextStarted(a))
        assertFalse(a.isFinishing)
    }
}
