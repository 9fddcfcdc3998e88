/*
 * Runs device-based Aadhaar authentication, e-KYC or best finger detection (BFD) for one product
 * with a registered device (RD): a fingerprint or iris scanner, or the face RD app. The product
 * comes from the launching intent ("product", plus "authenticationType" BFD for the BFD product).
 * On start the screen requests product details, stores the returned versions and keys in
 * preferences exactly as the OTP screen does, and fetches the device data (which vendors exist and
 * the PID options each RD service is asked with) when its version changed or nothing is cached.
 * The user types a 12-digit Aadhaar or 16-digit VID (or sees the identity the host passed with a
 * uIdToken), accepts consent, picks fingerprint or iris and a vendor, and taps capture. The capture
 * intent goes to the vendor's RD service app, and its PID data is routed by product: AUTH products
 * go to KycCompletedActivity, which authenticates itself, DEMO products and BFD are sent to the
 * server here first. The flags isConsentChecked and isConsentCalled, together with captureType and
 * selectedDevice, carry the state between the click handlers and the LiveData observers.
 */
package com.sydetix.minikyc.ui.authentication

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sydetix.minikyc.R
import com.sydetix.minikyc.base.BaseActivity
import com.sydetix.minikyc.base.ViewModelFactory
import com.sydetix.minikyc.data.remote.RemoteDataSource
import com.sydetix.minikyc.data.remote.RetrofitBuilder
import com.sydetix.minikyc.databinding.ActivityDevicebaseAuthBinding
import com.sydetix.minikyc.databinding.CustomSpinnerItemBinding
import com.sydetix.minikyc.databinding.FragmentFingerSelectBinding
import com.sydetix.minikyc.model.CommonResponse
import com.sydetix.minikyc.model.DeviceDataResponse
import com.sydetix.minikyc.model.Devices
import com.sydetix.minikyc.model.InstallAppData
import com.sydetix.minikyc.model.ProductResponse
import com.sydetix.minikyc.morphomodule.PidCustomOption
import com.sydetix.minikyc.morphomodule.PidDataMorpho
import com.sydetix.minikyc.morphomodule.PidOption
import com.sydetix.minikyc.morphomodule.PidOptionMorpho
import com.sydetix.minikyc.morphomodule.PidOptions
import com.sydetix.minikyc.morphomodule.PidOptionsMorpho
import com.sydetix.minikyc.ui.authentication.deviceselect.DeviceSelectFragment
import com.sydetix.minikyc.ui.authsuccess.KycCompletedActivity
import com.sydetix.minikyc.ui.common.UIDDetailsClass
import com.sydetix.minikyc.ui.howtouse.TransparentYoutubeActivity
import com.sydetix.minikyc.ui.products.ProductViewModel
import com.sydetix.minikyc.utils.CommonUtility
import com.sydetix.minikyc.utils.Constants
import com.sydetix.minikyc.utils.EnumBioDevices
import com.sydetix.minikyc.utils.NetworkResult
import com.sydetix.minikyc.utils.PreferenceHelper
import com.sydetix.minikyc.utils.PreferenceHelper.saveValue
import com.sydetix.minikyc.utils.ProductType
import com.sydetix.minikyc.utils.VerhoeffAlgorithm
import com.sydetix.minikyc.utils.getConsentMsgKey
import com.sydetix.minikyc.utils.getConsentVerKey
import com.sydetix.minikyc.utils.getRdServiceKey
import com.sydetix.minikyc.utils.showToast
import org.simpleframework.xml.core.Persister
import java.io.StringWriter

/**
 * These are request and result code values
 */
private val requestCodeCommon by lazy { 1001 }
private val requestCodeMorpho by lazy { 1002 }
private val requestCodeMorphoFrom by lazy { 2222 }
private val requestCodeInfoPrecision by lazy { 3333 }
private val requestCodeAratek by lazy { 1032 }
private val resultEvolute by lazy { 2323 }

class DeviceBaseAuthActivity : BaseActivity() {
    private lateinit var productViewModel: ProductViewModel
    /**
     * Starts true so a consent tap fetches the text from the server. It is later set by the
     * version comparison in updateAuthenticationType, or cleared once a consent response arrives.
     */
    private var isConsentCalled: Boolean = true
    /**
     * Becomes true when the stored RD service version for the product differs from the one the
     * server reports; the device data is then fetched again instead of read from the cache.
     */
    private var isRdServiceCalled: Boolean = false
    private var productType: String? = null
    /**
     * "BIO", "IRIS", "FACE" or "BFD": the capture the start button runs. Set from the product in
     * init and switched between BIO and IRIS by the two radio rows.
     */
    private var captureType: String = TYPE_BIO
    /**
     * Mirrors the consent checkbox. Every consent dialog callback writes both this field and the
     * checkbox; AddAadharConsentCheckedListener needs it public.
     */
    var isConsentChecked = false
    /**
     * Consent text for the current product. It is loaded from the private text file in init and
     * replaced by each successful consent response.
     */
    private var consentMsg: String? = null
    var authType: Int = 1 // 1 =>aadhaar, 2=>vid
    /**
     * The host's uid token. When non-empty, the host's identity details are shown instead of the
     * number entry, and the token is sent as the uid.
     */
    private var uIdToken: String = ""
    /**
     * Vendors and RD request options. Read from the product's cache file in init and replaced by
     * each successful device data response.
     */
    private var deviceData: DeviceDataResponse? = null
    /**
     * The vendor shown under the capture choice: the first known vendor of the device data's list
     * until the user picks another through DeviceSelectFragment.
     */
    private var selectedDevice: Devices? = null
    /**
     * BFD only: the finger count picked in the finger-select dialog. While null the device data's
     * fCount is used.
     */
    private var fingerCount: String? = null
    private var fingerSelectDialog: Dialog? = null
    /**
     * Initialised in onCreate before any other member touches the views; public because
     * AddAadharConsentCheckedListener writes the checkbox through it.
     */
    lateinit var binding: ActivityDevicebaseAuthBinding


    /**
     * The binding must exist before setupViewModel and init, because init wires views and starts a
     * request whose observers update them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevicebaseAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViewModel()
        init()
    }

    /**
     * The finger-select dialog is dismissed so its window does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            fingerSelectDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the consent text source in order of priority, as the OTP screen does. A non-empty
     * "aadhaarConsent" preference is shown directly. Otherwise, when isConsentCalled is true, the
     * text is fetched and the consentResponse observer opens the dialog. Otherwise the cached
     * consentMsg is shown. The answer comes back through AddAadharConsentCheckedListener.
     */
    fun openConsentDialog() {
        try {
            val aadhaarConsentData =
                PreferenceHelper.getPref(this).getString("aadhaarConsent", "") ?: ""
            if (aadhaarConsentData.isNotEmpty()) {
                CommonUtility.storeStringInPrivateTxtFile(
                    this,
                    getConsentMsgKey(productType ?: ""),
                    consentMsg ?: ""
                )
                openConsentDialog(
                    aadhaarConsentData, isConsentChecked,
                    false, productType ?: "", false,
                    AddAadharConsentCheckedListener(this)
                )
            } else if (isConsentCalled) {
                fetchConsentData()
            } else {
                // a missing or empty cached consent message is fetched again
                val cachedConsentMsg = consentMsg
                if (cachedConsentMsg == null || cachedConsentMsg.isEmpty()) {
                    fetchConsentData()
                } else {
                    openConsentDialog(
                        cachedConsentMsg, isConsentChecked,
                        false, productType ?: "", true,
                        AddAadharConsentCheckedListener(this)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * ViewModelProvider returns the same ProductViewModel for this activity on later calls. The
     * factory gives it a RemoteDataSource built on RetrofitBuilder.apiService.
     */
    private fun setupViewModel() {
        productViewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                RemoteDataSource(
                    RetrofitBuilder.apiService
                )
            )
        ).get(ProductViewModel::class.java)
    }

    /**
     * The product extra is read first because the cache file keys, the per-product preference keys
     * and the capture type are derived from it. The product request is sent before observer()
     * registers the LiveData observers; the latest value reaches them once they are attached.
     */
    private fun init() {
        if (intent != null && intent.hasExtra("product")) {
            productType = intent.getStringExtra("product")
        }
        val authenticationType = intent?.getStringExtra("authenticationType")
        captureType = when {
            authenticationType == TYPE_BFD || productType == ProductType.BFD.value -> TYPE_BFD
            productType == ProductType.AUTHFACE.value || productType == ProductType.DEMOFACE.value -> TYPE_FACE
            else -> TYPE_BIO
        }
        binding.toolbar.toolbarTitle.text = getString(
            when (captureType) {
                TYPE_BFD -> R.string.bfd_based_auth
                TYPE_FACE -> R.string.face_based_auth
                else -> R.string.biometric_based_auth
            }
        )
        binding.toolbar.backArrow.setOnClickListener {
            finish()
        }
        // The how-to video is a popup over this screen, so no result is forwarded and this screen
        // stays.
        binding.toolbar.videoWatch.visibility = View.VISIBLE
        binding.toolbar.videoWatch.setOnClickListener {
            startActivity(Intent(this, TransparentYoutubeActivity::class.java))
        }

        // Preloads the consent text and the device data stored for this product, so a later tap
        // can use them without a request when the server versions are unchanged.
        productType?.let { type ->
            consentMsg = CommonUtility.readStringFromTxtFile(this, getConsentMsgKey(type), "")
            deviceData = readCachedDeviceData(type)
        }
        updateIdentityView()
        updateCaptureView(null)
        //Fetch product api response
        fetchProductDetailsData()
        observer()
        clickListener()

        addAadharConsent()
    }

    /**
     * With a uIdToken from the host, the identity it passed (name, number, photo …) is shown and
     * the number entry hidden; otherwise the Aadhaar/VID entry is shown.
     */
    private fun updateIdentityView() {
        uIdToken = PreferenceHelper.getPref(this).getString("uIdToken", "") ?: ""
        if (uIdToken.isNotEmpty()) {
            binding.includeBioBaseAuth.root.visibility = View.GONE
            binding.includeUdIdBase.root.visibility = View.VISIBLE
            UIDDetailsClass(this, binding.includeUdIdBase)
        } else {
            binding.includeBioBaseAuth.root.visibility = View.VISIBLE
            binding.includeUdIdBase.root.visibility = View.GONE
            updateAadharView()
        }
    }

    /**
     * Shows the choices that fit the capture type: fingerprint and iris rows (as far as the
     * product's deviceType list offers them, all while it is unknown) for BIO and IRIS, the
     * finger-count row for BFD, and no vendor row for FACE, whose RD app is always the UIDAI one.
     */
    private fun updateCaptureView(deviceTypes: List<String>?) {
        val isBioOrIris = captureType == TYPE_BIO || captureType == TYPE_IRIS
        val hasBio = deviceTypes == null || deviceTypes.contains(TYPE_BIO)
        val hasIris = deviceTypes == null || deviceTypes.contains(TYPE_IRIS)
        binding.rlBiometric.visibility = if (isBioOrIris && hasBio) View.VISIBLE else View.GONE
        binding.rlIRIS.visibility = if (isBioOrIris && hasIris) View.VISIBLE else View.GONE
        binding.rlSelectFinger.visibility = if (captureType == TYPE_BFD) View.VISIBLE else View.GONE
        binding.groupChangeDevice.visibility =
            if (captureType == TYPE_FACE) View.GONE else View.VISIBLE
        // The current choice moves to the other modality when the product does not offer it.
        if (captureType == TYPE_BIO && !hasBio && hasIris) selectCaptureType(TYPE_IRIS)
        else if (captureType == TYPE_IRIS && !hasIris && hasBio) selectCaptureType(TYPE_BIO)
        else selectCaptureType(captureType)
    }

    /**
     * Checks the radio button of the chosen modality and unchecks the other; a switch between BIO
     * and IRIS drops the vendor picked for the previous one.
     */
    private fun selectCaptureType(type: String) {
        if (type != captureType) {
            selectedDevice = null
        }
        captureType = type
        binding.rbBiometric.isChecked = type == TYPE_BIO
        binding.rbIRIS.isChecked = type == TYPE_IRIS
        showSelectedDevice()
    }

    /**
     * The device list of the current capture type: bioData's for BIO and BFD, irisData's for IRIS,
     * faceData's for FACE. Empty while no device data is known.
     */
    private fun deviceList(): ArrayList<String> {
        val data = deviceData ?: return arrayListOf()
        return when (captureType) {
            TYPE_IRIS -> data.irisData?.devices
            TYPE_FACE -> data.faceData?.devices
            else -> data.bioData?.devices
        } ?: arrayListOf()
    }

    /**
     * Shows the picked vendor, or the first known vendor of the device list. Nothing is shown while
     * the list is empty, since getDeviceByName would then fall back to a vendor the server did
     * not list.
     */
    private fun showSelectedDevice() {
        if (captureType == TYPE_FACE) return
        val list = deviceList()
        if (selectedDevice == null && list.isNotEmpty()) {
            selectedDevice = productViewModel.getDeviceByName(list)
        }
        selectedDevice?.let { device ->
            device.imageId?.let { binding.imgViewDevice.setImageResource(it) }
            binding.tvDeviceName.text = device.name
        }
    }

    /**
     * Reads the device data cached as JSON for the product; null when nothing (or nothing
     * readable) is stored.
     */
    private fun readCachedDeviceData(product: String): DeviceDataResponse? {
        val json = CommonUtility.readStringFromTxtFile(this, getDeviceDataKey(product), "") ?: ""
        if (json.isBlank()) return null
        return try {
            Gson().fromJson(json, DeviceDataResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Shows the loader. The productResponse observer hides it on success or error.
     */
    private fun fetchProductDetailsData() {
        val headerParam = CommonUtility.getCustomHeaderParams(this)
        productViewModel.getProduct(headerParam)
        binding.loadingView.loadingView.visibility = View.VISIBLE
    }

    /**
     * Requests deviceData/{rdDevVer}. The loader is shown first, as the reply may come back before
     * the call returns; the deviceDataResponse observer hides it.
     */
    private fun fetchDeviceData(rdDevVer: String) {
        binding.loadingView.loadingView.visibility = View.VISIBLE
        val headerParam = CommonUtility.getCustomHeaderParams(this)
        productViewModel.getDeviceData(headerParam, rdDevVer)
    }

    private fun clickListener() {
        // Caps input at 12 characters for Aadhaar or 16 for VID, based on authType at startup.
        binding.includeBioBaseAuth.edAadhaarNumber.filters += InputFilter.LengthFilter(
            if (authType == 1) 12 else 16
        )
        binding.includeBioBaseAuth.txtUseVid.setOnClickListener {
            // Existing filters are cleared before a new cap is added, so the old and new length
            // limits do not stack. The toggle also resets the number and consent, so consent must
            // be accepted again after switching.
            binding.includeBioBaseAuth.edAadhaarNumber.filters = arrayOf()
            authType = if (authType == 1) 2 else 1
            resetAadhaarController()
            updateAadharView()
            binding.includeBioBaseAuth.edAadhaarNumber.filters += InputFilter.LengthFilter(
                if (authType == 1) 12 else 16
            )
        }

        binding.rlBiometric.setOnClickListener { selectCaptureType(TYPE_BIO) }
        binding.rbBiometric.setOnClickListener { selectCaptureType(TYPE_BIO) }
        binding.rlIRIS.setOnClickListener { selectCaptureType(TYPE_IRIS) }
        binding.rbIRIS.setOnClickListener { selectCaptureType(TYPE_IRIS) }
        binding.rlSelectFinger.setOnClickListener { openFingerSelectDialog() }
        binding.tvChange.setOnClickListener { openDeviceSelect() }

        binding.btnStartCapture.setOnClickListener {
            startCapture()
        }

        //configure listener
        binding.constTermsCondCheckBox.setOnClickListener {
            openConsentDialog()
        }
    }

    /**
     * Updates the toggle label and both hints to match authType: 1 for Aadhaar, any other value
     * for VID.
     */
    private fun updateAadharView() {
        if (authType == 1) {
            binding.includeBioBaseAuth.txtUseVid.text = getString(R.string.use_vid_number)
            binding.includeBioBaseAuth.edAadhaarNumber.hint = getString(R.string.aadhar_number)
            binding.includeBioBaseAuth.tilAadhaarNumber.hint = getString(R.string.aadhar_number)
        } else {
            binding.includeBioBaseAuth.txtUseVid.text = getString(R.string.use_aadhaar_number)
            binding.includeBioBaseAuth.edAadhaarNumber.hint = getString(R.string.virtual_number)
            binding.includeBioBaseAuth.tilAadhaarNumber.hint = getString(R.string.virtual_number)
        }
    }

    /**
     * Clears consent and the typed number, as the OTP screen does on an Aadhaar/VID switch.
     */
    private fun resetAadhaarController() {
        isConsentChecked = false
        binding.termsCondCheckBox.isChecked = false
        binding.includeBioBaseAuth.edAadhaarNumber.setText("")
    }

    /**
     * Renders the HTML consent sentence and makes characters 12 up to 27 (end exclusive) a link,
     * exactly as the OTP screen. Tapping the link shows the "aadhaarConsent" preference text when
     * present, otherwise it goes through openConsentDialog().
     */
    private fun addAadharConsent() {
        try {

            val combinedSpannableString = SpannableString(
                Html.fromHtml(
                    getString(R.string.aeps_consent_msg)
                )
            )
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val ctx = widget.context
                    val aadhaarConsentData =
                        PreferenceHelper.getPref(ctx).getString(
                            "aadhaarConsent",
                            ""
                        ) ?: ""
                    if (aadhaarConsentData.isNotEmpty()) {
                        CommonUtility.storeStringInPrivateTxtFile(
                            this@DeviceBaseAuthActivity,
                            getConsentMsgKey(productType ?: ""),
                            consentMsg ?: ""
                        )
                        openConsentDialog(
                            aadhaarConsentData, isConsentChecked,
                            false, productType ?: "",
                            false, AddAadharConsentCheckedListener(this@DeviceBaseAuthActivity)
                        )
                    } else {
                        openConsentDialog()
                    }
                }

                // Draws the link span underlined and in the blue background colour.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true // Add underline
                    ds.color = resources.getColor(R.color.blue_background) // Set the text color to blue
                }
            }
            // The offsets are fixed. If the resource text is shorter than 27 characters, setSpan
            // throws, and the catch leaves the terms text unset.
            combinedSpannableString.setSpan(clickableSpan, 12, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvTermsCond.text = combinedSpannableString
            binding.tvTermsCond.movementMethod = LinkMovementMethod.getInstance()
            binding.tvTermsCond.highlightColor = Color.TRANSPARENT
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the stored consent version for the product with the header parameters. Nothing happens
     * when productType is null. The loader is shown before the request, whose reply may come back
     * before the call returns; the consentResponse observer hides it.
     */
    private fun fetchConsentData() {
        val headerParams = CommonUtility.getCustomHeaderParams(this)
        productType?.let {
            binding.loadingView.loadingView.visibility = View.VISIBLE
            val version = PreferenceHelper.getPref(this).getString(getConsentVerKey(it), "")
            version?.let { version ->
                productViewModel.getConsent(headerParams, version)
            }
        }
    }

    /**
     * Lists the vendors of the current capture type; the row tapped becomes the shown device.
     */
    private fun openDeviceSelect() {
        val list = deviceList()
        if (list.isEmpty()) return
        try {
            val deviceSelectFragment = DeviceSelectFragment().newInstance(list, captureType)
            deviceSelectFragment.setCallback {
                selectedDevice = it
                showSelectedDevice()
            }
            deviceSelectFragment.show(supportFragmentManager, "DeviceSelectFragment")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * BFD: a bottom dialog with a spinner of finger counts 1 to 10. Proceed keeps the count for the
     * PID options' fCount and starts the capture.
     */
    private fun openFingerSelectDialog() {
        try {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogBinding = FragmentFingerSelectBinding.inflate(layoutInflater)
            dialog.setContentView(dialogBinding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.DialogAnimation)
            dialog.window?.setDimAmount(Constants.DIALOG_BACK_RANGE)

            val counts = (1..MAX_FINGERS).map { it.toString() }
            dialogBinding.spinnerFingerCount.adapter =
                object : ArrayAdapter<String>(this, R.layout.custom_spinner_item, counts) {
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
                        row(position, parent)

                    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) =
                        row(position, parent)

                    private fun row(position: Int, parent: ViewGroup): View {
                        val rowBinding = CustomSpinnerItemBinding.inflate(layoutInflater, parent, false)
                        rowBinding.txtCount.text = getItem(position)
                        return rowBinding.root
                    }
                }
            fingerCount?.let { dialogBinding.spinnerFingerCount.setSelection(counts.indexOf(it)) }

            dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
            dialogBinding.btnProceedToScan.setOnClickListener {
                fingerCount = dialogBinding.spinnerFingerCount.selectedItem as? String
                dialog.dismiss()
                startCapture()
            }
            fingerSelectDialog = dialog
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Validates the number with the OTP screen's rules. When the Verhoeff check passes, only the
     * length is enforced. When it fails, an Aadhaar entry is always rejected, but a VID still
     * passes if it is exactly 16 characters.
     */
    private fun isNumberValid(): Boolean {
        val number = binding.includeBioBaseAuth.edAadhaarNumber.text.toString()
        if (VerhoeffAlgorithm.validateVerhoeff(number)) {
            if (authType == 1) {
                if (number.isEmpty() || number.length < 12) {
                    showToast(getString(R.string.customer_aadhaar_num))
                    return false
                }
            } else if (!isVidLengthValid(number)) {
                return false
            }
        } else {
            if (authType == 1) {
                showToast(getString(R.string.valid_customer_aadhaar_num))
                return false
            } else if (!isVidLengthValid(number)) {
                return false
            }
        }
        return true
    }

    /**
     * A VID must be exactly 16 characters; each failure shows the OTP screen's toast.
     */
    private fun isVidLengthValid(number: String): Boolean {
        if (number.isEmpty()) {
            showToast(getString(R.string.valid_vid_number))
            return false
        }
        if (number.length < 16) {
            showToast(getString(R.string.valid_uid_number))
            return false
        }
        if (number.length > 16) {
            showToast(getString(R.string.valid_vid_number))
            return false
        }
        return true
    }

    /**
     * Encrypts the typed number, or the host's uid token, with the "encK" key stored from the
     * product response and saves it as "uid", with "uidType" UID, VID or TOKEN; the transaction
     * bodies read both.
     */
    private fun saveUid() {
        val biometricPreference = PreferenceHelper.getPref(this)
        biometricPreference.getString("encK", "")?.let {
            if (uIdToken.isNotEmpty()) {
                biometricPreference.saveValue("uid", CommonUtility.encryptData(uIdToken, it))
                biometricPreference.saveValue("uidType", "TOKEN")
            } else {
                biometricPreference.saveValue(
                    "uid",
                    CommonUtility.encryptData(
                        binding.includeBioBaseAuth.edAadhaarNumber.text.toString(),
                        it
                    )
                )
                biometricPreference.saveValue("uidType", if (authType == 1) "UID" else "VID")
            }
        }
    }

    /**
     * Checks the number (unless a uid token stands for it) and consent, then hands over to the
     * capture of the current type. The checkbox is set only through the consent dialog callback,
     * so this gate means the dialog was accepted.
     */
    private fun startCapture() {
        if (uIdToken.isEmpty() && !isNumberValid()) return
        if (!binding.termsCondCheckBox.isChecked) {
            showToast(getString(R.string.accept_adhar_consent))
            return
        }
        val data = deviceData
        if (data == null) {
            showToast(getString(R.string.something_wrong))
            return
        }
        saveUid()
        try {
            when (captureType) {
                TYPE_FACE -> captureFace(data)
                TYPE_IRIS -> captureIris(data)
                else -> captureFinger(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(getString(R.string.something_wrong))
        }
    }

    /**
     * True when the vendor's RD service app is installed; otherwise the install prompt is shown.
     */
    private fun isRdServiceInstalled(appName: String, packageName: String): Boolean {
        if (CommonUtility.appInstalledOrNot(this, packageName)) return true
        showDialogToInstallRequireApp(InstallAppData(appName, packageName, packageName))
        return false
    }

    /**
     * Fingerprint (BIO and BFD): Morpho is asked with its own options from rdReq.morpho, Startek
     * with rdReq.startek, every other vendor with the mantra options. For BFD the picked finger
     * count replaces fCount.
     */
    @Suppress("DEPRECATION")
    private fun captureFinger(data: DeviceDataResponse) {
        val deviceName = selectedDevice?.name ?: ""
        val device = EnumBioDevices.entries.firstOrNull {
            it != EnumBioDevices.MANTRA_IRIS && it != EnumBioDevices.FACE &&
                    it.nm().equals(deviceName, ignoreCase = true)
        } ?: EnumBioDevices.MANTRA
        if (!isRdServiceInstalled(device.nm(), device.packageName)) return

        val rdReq = data.bioData?.rdReq
        val count = if (captureType == TYPE_BFD) fingerCount else null
        val pidOptions = when (device) {
            EnumBioDevices.MORPHO -> rdReq?.morpho.let {
                toXml(
                    PidOptionsMorpho(
                        it?.optVer ?: OPT_VER,
                        PidOptionMorpho(
                            count ?: it?.fCount, it?.fType, it?.iCount, null, it?.pCount, null,
                            FORMAT_XML, it?.pidVer ?: PID_VER, it?.tOut, "", it?.wadh, it?.env, it?.pos
                        ),
                        null, PidCustomOption(arrayListOf())
                    )
                )
            }

            EnumBioDevices.STARTEK -> rdReq?.startek.let {
                pidOptionsXml(
                    count ?: it?.fCount, it?.fType, it?.iCount, it?.pCount, null, it?.pidVer,
                    it?.tOut, it?.env, it?.pos, null, it?.wadh, it?.optVer
                )
            }

            else -> rdReq?.mantra.let {
                pidOptionsXml(
                    count ?: it?.fCount, it?.fType, it?.iCount, it?.pCount, null, it?.pidVer,
                    it?.tOut, it?.env, it?.pos, null, it?.wadh, it?.optVer
                )
            }
        }
        val intent = Intent(ACTION_FP_CAPTURE)
        intent.setPackage(device.packageName)
        intent.putExtra("PID_OPTIONS", pidOptions)
        startActivityForResult(
            intent,
            if (device == EnumBioDevices.MORPHO) requestCodeMorpho else requestCodeCommon
        )
    }

    /**
     * Iris: the Mantra iris RD service, asked with irisData.rdReq.mantra.
     */
    @Suppress("DEPRECATION")
    private fun captureIris(data: DeviceDataResponse) {
        val device = EnumBioDevices.MANTRA_IRIS
        if (!isRdServiceInstalled(device.nm(), device.packageName)) return
        val pidOptions = data.irisData?.rdReq?.mantra.let {
            pidOptionsXml(
                it?.fCount, it?.fType, it?.iCount, it?.pCount, null, it?.pidVer,
                it?.tOut, it?.env, it?.pos, null, it?.wadh, it?.optVer
            )
        }
        val intent = Intent(ACTION_IRIS_CAPTURE)
        intent.setPackage(device.packageName)
        intent.putExtra("PID_OPTIONS", pidOptions)
        startActivityForResult(intent, requestCodeCommon)
    }

    /**
     * Face: the UIDAI face RD app, asked with faceData.rdReq.uidai under the "request" extra.
     */
    @Suppress("DEPRECATION")
    private fun captureFace(data: DeviceDataResponse) {
        val device = EnumBioDevices.FACE
        if (!isRdServiceInstalled(device.nm(), device.packageName)) return
        val pidOptions = data.faceData?.rdReq?.uidai.let {
            pidOptionsXml(
                it?.fCount, it?.fType, it?.iCount, it?.pCount, it?.format, it?.pidVer,
                it?.tOut, it?.env, it?.pos, it?.otp, it?.wadh, it?.optVer
            )
        }
        val intent = Intent(ACTION_FACE_CAPTURE)
        intent.setPackage(device.packageName)
        intent.putExtra("request", pidOptions)
        startActivityForResult(intent, requestCodeCommon)
    }

    /**
     * The PidOptions document most RD services take. CustOpts is required by PidOptions, so an
     * empty one is sent; a null format or pidVer (both required) falls back to XML and 2.0.
     */
    private fun pidOptionsXml(
        fCount: String?, fType: String?, iCount: String?, pCount: String?, format: String?,
        pidVer: String?, timeout: String?, env: String?, posh: String?, otp: String?,
        wadh: String?, optVer: String?
    ): String = toXml(
        PidOptions(
            optVer ?: OPT_VER,
            PidOption(
                fCount, fType, iCount, pCount, format ?: FORMAT_XML, pidVer ?: PID_VER,
                timeout, env, posh, otp ?: "", wadh
            ),
            null, PidCustomOption(arrayListOf())
        )
    )

    private fun toXml(pidOptions: Any): String {
        val writer = StringWriter()
        Persister().write(pidOptions, writer)
        return writer.toString()
    }

    /**
     * Takes the RD service's answer: PID_DATA for fingerprint and iris, "response" for face.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != requestCodeCommon && requestCode != requestCodeMorpho) return
        if (resultCode != RESULT_OK || data == null) return
        val pidXml = data.getStringExtra(if (captureType == TYPE_FACE) "response" else "PID_DATA")
        if (pidXml.isNullOrEmpty()) {
            showToast(getString(R.string.something_wrong))
            return
        }
        handleCaptureResult(pidXml, requestCode == requestCodeMorpho)
    }

    /**
     * An errCode other than "0" is shown (Morpho with its contact dialog) and the user can capture
     * again. A good capture goes on by product: AUTH products to KycCompletedActivity, which
     * authenticates with the PID data itself; DEMO products and BFD to the server first.
     */
    private fun handleCaptureResult(pidXml: String, isMorpho: Boolean) {
        val pidData = try {
            Persister().read(PidDataMorpho::class.java, pidXml, false)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(getString(R.string.something_wrong))
            return
        }
        val response = pidData.pidDataResponse
        if (response?.errCode != "0") {
            if (isMorpho) {
                CommonUtility.showMorphoContactDialog(this, getString(R.string.morpho_contact_msg))
            } else {
                showToast(response?.errInfo ?: getString(R.string.something_wrong))
            }
            return
        }
        val headerParam = CommonUtility.getCustomHeaderParams(this)
        when (productType) {
            ProductType.DEMOBIO.value, ProductType.DEMOFACE.value -> {
                binding.loadingView.loadingView.visibility = View.VISIBLE
                productViewModel.getDemoStatus(
                    headerParam, CommonUtility.getKycStatusParam(this, pidXml)
                )
            }

            ProductType.BFD.value -> {
                binding.loadingView.loadingView.visibility = View.VISIBLE
                productViewModel.hitBfdApi(
                    headerParam, CommonUtility.getKycStatusParam(this, pidXml)
                )
            }

            else -> {
                openKycCompleted { putExtra("fromAuth", true).putExtra("rdCaptureData", pidXml) }
            }
        }
    }

    /**
     * Opens KycCompletedActivity with the given extras and finishes this screen. With
     * FLAG_ACTIVITY_FORWARD_RESULT, the started activity returns any result expected from this one
     * to this activity's caller.
     */
    private fun openKycCompleted(extras: Intent.() -> Unit) {
        val kycCompletedIntent = Intent(this, KycCompletedActivity::class.java)
        kycCompletedIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        kycCompletedIntent.extras()
        startActivity(kycCompletedIntent)
        finish()
    }

    /**
     * Error messages are first parsed as CommonResponse JSON to show errorMsg. If parsing throws,
     * the raw message is shown instead.
     */
    private fun showErrorMessage(message: String?) {
        try {
            message?.let { msg ->
                val res: CommonResponse = Gson().fromJson(msg, CommonResponse::class.java)
                res.errorMsg?.let { errorMsg ->
                    showToast(errorMsg)
                }
            }
        } catch (e: Exception) {
            message?.let { msg ->
                showToast(msg)
            }
        }
    }

    /**
     * Registers the result observers. Each shows the loader on Loading and hides it on Success or
     * Error.
     */
    private fun observer() {
        productViewModel.productResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    // Product details update stored versions and keys, decide whether consent and
                    // device data must be fetched again, and say which modalities are offered.
                    binding.loadingView.loadingView.visibility = View.GONE
                    it.data?.let { res ->
                        updateAuthenticationType(res)
                        updateCaptureView(res.deviceType)
                        val rdDevVer = res.rdDevVer ?: ""
                        if ((isRdServiceCalled || deviceData == null) && rdDevVer.isNotEmpty()) {
                            fetchDeviceData(rdDevVer)
                        }
                    }
                }

                is NetworkResult.Error -> {
                    binding.loadingView.loadingView.visibility = View.GONE
                    showErrorMessage(it.message)
                }

                is NetworkResult.Loading -> {
                    binding.loadingView.loadingView.visibility = View.VISIBLE
                }

            }
        }
        productViewModel.deviceDataResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    // The device data is cached as JSON in the product's file, so a later launch
                    // with the same rdDevVer does not fetch it again.
                    it.data?.let { res ->
                        deviceData = res
                        productType?.let { type ->
                            CommonUtility.storeStringInPrivateTxtFile(
                                this,
                                getDeviceDataKey(type),
                                Gson().toJson(res)
                            )
                        }
                        showSelectedDevice()
                    }
                    binding.loadingView.loadingView.visibility = View.GONE
                }

                is NetworkResult.Error -> {
                    binding.loadingView.loadingView.visibility = View.GONE
                    showErrorMessage(it.message)
                }

                is NetworkResult.Loading -> {
                    binding.loadingView.loadingView.visibility = View.VISIBLE
                }
            }
        }
        productViewModel.consentResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    // Caches the new consent text in four places: the "consentData" preference,
                    // the Hindi and English audio URLs under product-suffixed keys, and the
                    // product consent file. It then opens the dialog.
                    it.data?.let { res ->
                        res.data?.let { newConsentMsg ->
                            consentMsg = newConsentMsg
                            productType?.let { type ->
                                PreferenceHelper.getPref(this).saveValue(
                                    "consentData",
                                    consentMsg ?: ""
                                )
                                PreferenceHelper.getPref(this)
                                    .saveValue("consentURLhi${productType}", res.hiAudio ?: "")
                                PreferenceHelper.getPref(this)
                                    .saveValue("consentURLen${productType}", res.enAudio ?: "")
                                CommonUtility.storeStringInPrivateTxtFile(
                                    this,
                                    getConsentMsgKey(type),
                                    consentMsg ?: ""
                                )
                            }
                            // Later taps use the cached consentMsg instead of fetching again.
                            isConsentCalled = false
                            openConsentDialog(
                                newConsentMsg, isConsentChecked,
                                false, productType ?: "", true,
                                AddAadharConsentCheckedListener(this)
                            )
                        }
                    }

                    binding.loadingView.loadingView.visibility = View.GONE
                }

                is NetworkResult.Error -> {
                    binding.loadingView.loadingView.visibility = View.GONE
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }

                is NetworkResult.Loading -> {
                    binding.loadingView.loadingView.visibility = View.VISIBLE
                }

            }
        }

        // demo (e-KYC) response
        productViewModel.kYCCompleteResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    // The whole response is passed to KycCompletedActivity under
                    // "KYCCompleteResponse", with fromAuth false.
                    it.data?.let { res ->
                        openKycCompleted { putExtra("fromAuth", false).putExtra("KYCCompleteResponse", res) }
                    }
                    binding.loadingView.loadingView.visibility = View.GONE
                }

                is NetworkResult.Error -> {
                    // The screen stays, so the user can capture again.
                    binding.loadingView.loadingView.visibility = View.GONE
                    showErrorMessage(it.message)
                }

                is NetworkResult.Loading -> {
                    binding.loadingView.loadingView.visibility = View.VISIBLE
                }
            }
        }

        // best finger detection response
        productViewModel.appBfdTransResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    // The ranking goes to KycCompletedActivity under "KYCCompleteResponse", with
                    // forBFD true.
                    it.data?.let { res ->
                        openKycCompleted { putExtra("forBFD", true).putExtra("KYCCompleteResponse", res) }
                    }
                    binding.loadingView.loadingView.visibility = View.GONE
                }

                is NetworkResult.Error -> {
                    binding.loadingView.loadingView.visibility = View.GONE
                    showErrorMessage(it.message)
                }

                is NetworkResult.Loading -> {
                    binding.loadingView.loadingView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Compares stored versions (default "0") with the server's versions before overwriting them,
     * exactly as the OTP screen does. For example, stored consent "0" and server "3" set
     * isConsentCalled true; stored "3" and server "3" set it false. A null server version compares
     * as "".
     */
    private fun updateAuthenticationType(productResponse: ProductResponse) {

        productType?.let {
            val consentVersion = PreferenceHelper.getPref(this).getString(
                getConsentVerKey(it),
                "0"
            )
            isConsentCalled = consentVersion != (productResponse.consentVer ?: "")
            val deviceVer = PreferenceHelper.getPref(this).getString(
                getRdServiceKey(it),
                "0"
            )
            isRdServiceCalled = deviceVer != (productResponse.rdDevVer ?: "")


            PreferenceHelper.getPref(this).saveValue(
                "fusFing",
                productResponse.fusFing ?: ""
            )
            // The server versions are saved only after the comparison above, so the next launch
            // compares against these values.
            PreferenceHelper.getPref(this).saveValue(
                getConsentVerKey(
                    it
                ), productResponse.consentVer ?: ""
            )
            PreferenceHelper.getPref(this)
                .saveValue("consentVer", productResponse.consentVer ?: "")
            PreferenceHelper.getPref(this).saveValue(
                getRdServiceKey(
                    it
                ), productResponse.rdDevVer ?: ""
            )
        }

        // These values are saved even when productType is null. "encK" is the key saveUid uses to
        // encrypt the number or token.
        PreferenceHelper.getPref(this)
            .saveValue("encK", productResponse.encK ?: "")
        PreferenceHelper.getPref(this)
            .saveValue("callAll", productResponse.callAll ?: "")
        PreferenceHelper.getPref(this)
            .saveValue("screenResp", productResponse.screenResp ?: "")
        PreferenceHelper.getPref(this)
            .saveValue("otp", productResponse.otp ?: "")
    }

    companion object {
        const val TYPE_BIO = "BIO"
        const val TYPE_IRIS = "IRIS"
        const val TYPE_FACE = "FACE"
        const val TYPE_BFD = "BFD"

        /** The UIDAI RD service capture actions. */
        const val ACTION_FP_CAPTURE = "in.gov.uidai.rdservice.fp.CAPTURE"
        const val ACTION_IRIS_CAPTURE = "in.gov.uidai.rdservice.iris.CAPTURE"
        const val ACTION_FACE_CAPTURE = "in.gov.uidai.rdservice.face.CAPTURE"

        private const val FORMAT_XML = "0"
        private const val PID_VER = "2.0"
        private const val OPT_VER = "1.0"
        private const val MAX_FINGERS = 10

        /** Key of the file the product's device data is cached in, like getConsentMsgKey. */
        private fun getDeviceDataKey(product: String) = "deviceData$product"
    }
}
