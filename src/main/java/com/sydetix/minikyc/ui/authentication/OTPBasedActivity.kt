/*
 * Runs OTP-based Aadhaar or VID authentication for one product. The product type comes from the
 * launching intent. On start the screen requests product details, stores the returned versions and
 * keys in preferences, and decides whether the consent text must be fetched again. The user types
 * a 12-digit Aadhaar or 16-digit VID and accepts consent, then taps the send button. The first tap
 * initiates an OTP. Once a transaction id arrives, the next tap validates the OTP and opens a
 * completion screen. The flags isOTPSend, isConsentChecked and isConsentCalled, together with
 * otpTransactionId, carry the state between the click handlers and the LiveData observers.
 */
package com.sydetix.minikyc.ui.authentication

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sydetix.minikyc.R
import com.sydetix.minikyc.base.BaseActivity
import com.sydetix.minikyc.base.ViewModelFactory
import com.sydetix.minikyc.data.remote.RemoteDataSource
import com.sydetix.minikyc.data.remote.RetrofitBuilder
import com.sydetix.minikyc.databinding.ActivityOtpbasedBinding
import com.sydetix.minikyc.model.CommonResponse
import com.sydetix.minikyc.model.ProductResponse
import com.sydetix.minikyc.ui.authentication.deviceselect.AuthViewModel
import com.sydetix.minikyc.ui.authsuccess.KYCSuccessActivity
import com.sydetix.minikyc.ui.authsuccess.KycCompletedActivity
import com.sydetix.minikyc.utils.CommonUtility
import com.sydetix.minikyc.utils.NetworkResult
import com.sydetix.minikyc.utils.PreferenceHelper
import com.sydetix.minikyc.utils.PreferenceHelper.saveValue
import com.sydetix.minikyc.utils.ProductType
import com.sydetix.minikyc.utils.VerhoeffAlgorithm
import com.sydetix.minikyc.utils.getConsentMsgKey
import com.sydetix.minikyc.utils.getConsentVerKey
import com.sydetix.minikyc.utils.getRdServiceKey
import com.sydetix.minikyc.utils.showToast

class OTPBasedActivity : BaseActivity() {
    private lateinit var authViewModel: AuthViewModel
    /**
     * Starts true so a consent tap fetches the text from the server. It is later set by the
     * version comparison in updateAuthenticationType, or cleared once a consent response arrives.
     */
    private var isConsentCalled: Boolean = true
    /**
     * Becomes true when the stored RD service version for the product differs from the one the
     * server reports.
     */
    private var isRdServiceCalled: Boolean = false
    private var productType: String? = null
    /**
     * Taken from the initiate response's txnId and sent back with the validation request. An empty
     * string is sent if none was received.
     */
    private var otpTransactionId: String? = null
    /**
     * False means the send button initiates an OTP; true means it validates the typed OTP. While
     * true, the Aadhaar/VID toggle is ignored.
     */
    private var isOTPSend = false
    /**
     * Mirrors the consent checkbox. Every consent dialog callback writes both this field and the
     * checkbox.
     */
    private var isConsentChecked = false
    /**
     * Consent text for the current product. It is loaded from the private text file in init and
     * replaced by each successful consent response.
     */
    private var consentMsg: String? = null
    var authType: Int = 1 // 1 =>aadhaar, 2=>vid
    /**
     * Initialised in onCreate before any other member touches the views.
     */
    lateinit var binding: ActivityOtpbasedBinding


    /**
     * The binding must exist before setupViewModel and init, because init wires views and starts a
     * request whose observers update them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpbasedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViewModel()
        init()
    }

    /**
     * The countdown is cancelled so onFinish cannot touch views after the activity is gone. Any
     * exception from cancel is only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            timer.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the consent text source in order of priority. A non-empty "aadhaarConsent" preference
     * is shown directly. Otherwise, when isConsentCalled is true, the text is fetched and the
     * consentResponse observer opens the dialog. Otherwise the cached consentMsg is shown. The
     * last boolean passed to the dialog is false only for the preference text.
     */
    fun openConsentDialog() {
        try {
            val aadhaarConsentData =
                PreferenceHelper.getPref(this).getString("aadhaarConsent", "") ?: ""
            if (aadhaarConsentData.isNotEmpty()) {
                // Before showing the preference text, the current consentMsg (or an empty string)
                // is written to the product's consent file. A null productType derives the file
                // key from an empty string.
                CommonUtility.storeStringInPrivateTxtFile(
                    this,
                    getConsentMsgKey(productType ?: ""),
                    consentMsg ?: ""
                )
                openConsentDialog(
                    aadhaarConsentData, isConsentChecked,
                    isOTPSend, productType ?: "", false
                ) {
                    // The dialog's returned boolean becomes the consent state, keeping the field
                    // and the checkbox in step.
                    isConsentChecked = it
                    binding.termsCondCheckBox.isChecked = isConsentChecked
                }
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
                        isOTPSend, productType ?: "", true
                    ) {
                        isConsentChecked = it
                        binding.termsCondCheckBox.isChecked = isConsentChecked
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * ViewModelProvider returns the same AuthViewModel for this activity on later calls. The
     * factory gives it a RemoteDataSource built on RetrofitBuilder.apiService.
     */
    private fun setupViewModel() {
        authViewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                RemoteDataSource(
                    RetrofitBuilder.apiService
                )
            )
        ).get(AuthViewModel::class.java)
    }

    /**
     * The product extra is read first because the consent file key and the per-product preference
     * keys are derived from it. The product request is sent before observer() registers the
     * LiveData observers. The latest value reaches them once they are attached.
     */
    private fun init() {
        if (intent != null && intent.hasExtra("product")) {
            productType = intent.getStringExtra("product")
        }
        binding.toolbar.toolbarTitle.text = getString(R.string.open_based_auth)
        binding.toolbar.backArrow.setOnClickListener {
            finish()
        }

        // Preloads the consent text stored for this product, so a later tap can show it without a
        // request when isConsentCalled ends up false.
        productType?.let { type ->
            consentMsg = CommonUtility.readStringFromTxtFile(this, getConsentMsgKey(type), "")
        }
        //Fetch product api response
        fetchProductDetailsData()
        observer()
        clickListener()

        addAadharConsent();

    }

    /**
     * Shows the loader. The productResponse observer hides it on success or error.
     */
    private fun fetchProductDetailsData() {
        val headerParam = CommonUtility.getCustomHeaderParams(this)
        authViewModel.getProduct(headerParam)
        binding.loadingView.loadingView.visibility = View.VISIBLE;
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun clickListener() {
        // Caps input at 12 characters for Aadhaar or 16 for VID, based on authType at startup.
        binding.includeOtpBaseAuth.edAadhaarNumber.filters += InputFilter.LengthFilter(
            if (authType == 1) 12 else 16
        )
        binding.includeOtpBaseAuth.txtUseVid.setOnClickListener {
            // Existing filters are cleared before a new cap is added, so the old and new length
            // limits do not stack.
            binding.includeOtpBaseAuth.edAadhaarNumber.filters = arrayOf()
            // The toggle flips authType between 1 and 2. It also resets the number, consent and
            // OTP views, so consent must be accepted again after switching.
            if (!isOTPSend) {
                authType = if (authType == 1) 2 else 1;
                resetOTPController()
                updateAadharView()
                binding.includeOtpBaseAuth.edAadhaarNumber.filters += InputFilter.LengthFilter(
                    if (authType == 1) 12 else 16
                )
            }
        }

        binding.btnSendOTP.setOnClickListener {
            // The tap is ignored unless CommonUtility.tokenType is "Aadhaar".
            if (CommonUtility.tokenType == "Aadhaar") sendOTP()
        }
        // Clearing isOTPSend sends sendOTP down the initiate path again, so a new OTP and
        // transaction id are requested.
        binding.includeOtpBaseAuth.txtResend.setOnClickListener {
            isOTPSend = false
            binding.includeOtpBaseAuth.txtResend.visibility = View.GONE
            sendOTP()
        }

        //configure listener
        binding.constTermsCondCheckBox.setOnClickListener {
            openConsentDialog()
        }
    }

    /**
     * Formats the remaining time as minutes and seconds. For example, 95000 ms gives 95 s, shown
     * as "1:35". Seconds are not zero-padded, so 65000 ms shows "1:5".
     */
    private fun updateTextUI(millisUnitFinished: Long) {
        try {
            // Convert milliseconds to minutes and seconds
            val minutes = millisUnitFinished / 1000 / 60
            val seconds = millisUnitFinished / 1000 % 60
            // Update the text view
            binding.includeOtpBaseAuth.txtTimer.text = "$minutes:$seconds"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updates the toggle label and both hints to match authType: 1 for Aadhaar, any other value
     * for VID.
     */
    private fun updateAadharView() {
        if (authType == 1) {
            binding.includeOtpBaseAuth.txtUseVid.text = getString(R.string.use_vid_number)
            binding.includeOtpBaseAuth.edAadhaarNumber.hint = getString(R.string.aadhar_number)
            binding.includeOtpBaseAuth.tilAadhaarNumber.hint = getString(R.string.aadhar_number)
        } else {
            binding.includeOtpBaseAuth.txtUseVid.text = getString(R.string.use_aadhaar_number)
            binding.includeOtpBaseAuth.edAadhaarNumber.hint = getString(R.string.virtual_number)
            binding.includeOtpBaseAuth.tilAadhaarNumber.hint = getString(R.string.virtual_number)
        }
    }

    /**
     * Renders the HTML consent sentence and makes characters 12 up to 27 (end exclusive) a link.
     * Tapping the link shows the "aadhaarConsent" preference text when present, otherwise it goes
     * through openConsentDialog().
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
                    // Same branch as the first case of openConsentDialog(): the current consentMsg
                    // is saved to the product file, then the preference text is shown with the
                    // last flag false.
                    if (aadhaarConsentData.isNotEmpty()) {
                        CommonUtility.storeStringInPrivateTxtFile(
                            this@OTPBasedActivity,
                            getConsentMsgKey(productType ?: ""),
                            consentMsg ?: ""
                        )
                        openConsentDialog(
                            aadhaarConsentData, isConsentChecked,
                            isOTPSend, productType ?: "",
                            false
                        ) {
                            isConsentChecked = it
                            binding.termsCondCheckBox.isChecked = isConsentChecked
                        }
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
            // LinkMovementMethod is required for the ClickableSpan to receive taps. The
            // transparent highlight hides the pressed-state colour.
            binding.tvTermsCond.movementMethod = LinkMovementMethod.getInstance();
            binding.tvTermsCond.highlightColor = Color.TRANSPARENT;
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the stored consent version for the product with the header parameters. Nothing happens
     * when productType is null. The consentResponse observer hides the loader.
     */
    private fun fetchConsentData() {
        val headerParams = CommonUtility.getCustomHeaderParams(this)
        productType?.let {
            val version = PreferenceHelper.getPref(this).getString(getConsentVerKey(it), "")
            version?.let { version ->
                authViewModel.getConsent(headerParams, version)
            }
            binding.loadingView.loadingView.visibility = View.VISIBLE

        }

    }

    /**
     * Counts down 2 × 60 × 1000 = 120000 ms, ticking every 1000 ms. It is started only after a
     * successful OTP initiate. When it ends, the timer text is hidden and Resend appears.
     */
    private val timer = object : CountDownTimer(2 * 60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            updateTextUI(millisUntilFinished)
        }

        override fun onFinish() {
            binding.includeOtpBaseAuth.txtTimer.visibility = View.GONE
            binding.includeOtpBaseAuth.txtResend.visibility = View.VISIBLE
        }
    }

    /**
     * Encrypts the typed number with the "encK" key stored from the product response. The result
     * is saved as "uid", with "uidType" set to UID or VID from authType. These writes happen
     * before the request body is built.
     */
    private fun otpInitiate() {
        binding.loadingView.loadingView.visibility = View.VISIBLE
        val preferences = PreferenceHelper.getPref(this)
        preferences.getString(
            "encK",
            ""
        )?.let {
            preferences.saveValue(
                "uid",
                CommonUtility.encryptData(
                    binding.includeOtpBaseAuth.edAadhaarNumber.text.toString(),
                    it
                )
            )
            if (authType == 1) {
                preferences.saveValue(
                    "uidType",
                    "UID"
                )
            } else {
                preferences.saveValue(
                    "uidType",
                    "VID"
                )
            }

        }
        if (preferences.getString(
                "products",
                ""
            ) != null
        ) {
            // The body is built with the "SEND" action.
            val headParam = CommonUtility.getCustomHeaderParams(this)
            val headParamBody: JsonObject =
                CommonUtility.getOTPInitParam(this, "SEND", "")
            PreferenceHelper.getPref(this).getString("products", "")
                ?.let {
                    // When the stored "products" string contains the AUTHOTP value, the auth
                    // endpoint is called; otherwise the demo endpoint is called.
                    if (it.contains(ProductType.AUTHOTP.value)) {
                        authViewModel.otpAuthInitiate(headParam, headParamBody)

                    } else {
                        authViewModel.otpDemoInitiate(headParam, headParamBody)
                    }
                }
        }

    }

    /**
     * Wraps the typed OTP with CommonUtility.createXML, then adds the transaction id from the
     * initiate step. The request goes to the auth or demo validate call using the same "products"
     * check as otpInitiate.
     */
    private fun otpValidate() {
        binding.loadingView.loadingView.visibility = View.VISIBLE;
        val products: String? = PreferenceHelper.getPref(this).getString(
            "products",
            ""
        )
        if (products != null) {
            val headerParam = CommonUtility.getCustomHeaderParams(this)
            val pidXml = CommonUtility.createXML(this, binding.includeOtpBaseAuth.edOTP.text.toString())
            val headerBody = CommonUtility.getOTPValidateParam(this, pidXml, otpTransactionId ?: "")
            if (products.contains(ProductType.AUTHOTP.value)) {
                authViewModel.otpAuthValidate(headerParam, headerBody)
            } else {
                authViewModel.otpDemoValidate(headerParam, headerBody)
            }
        }
    }

    /**
     * Validates the number, then requires consent, then initiates or validates depending on
     * isOTPSend. When the Verhoeff check passes, only the length is enforced. When it fails, an
     * Aadhaar entry is always rejected, but a VID still passes if it is exactly 16 characters.
     */
    private fun sendOTP() {
        if (VerhoeffAlgorithm.validateVerhoeff(binding.includeOtpBaseAuth.edAadhaarNumber.text.toString())) {
            if (authType == 1) {
                if (binding.includeOtpBaseAuth.edAadhaarNumber.text.toString().isEmpty()) {
                    showToast(getString(R.string.customer_aadhaar_num))
                    return
                }
                // Together with the 12-character cap, this means an Aadhaar number must be exactly
                // 12 characters.
                if (binding.includeOtpBaseAuth.edAadhaarNumber.text!!.length < 12) {
                    showToast(getString(R.string.customer_aadhaar_num))
                    return
                }
            } else {
                if (binding.includeOtpBaseAuth.edAadhaarNumber.text.toString().isEmpty()) {
                    showToast(getString(R.string.valid_vid_number))
                    return
                }
                // The two length checks together require a VID of exactly 16 characters, for
                // example 16 passes while 15 or 17 is rejected.
                if (binding.includeOtpBaseAuth.edAadhaarNumber.text!!.length < 16) {
                    showToast(getString(R.string.valid_uid_number))
                    return
                }
                if (binding.includeOtpBaseAuth.edAadhaarNumber.text!!.length > 16) {
                    showToast(getString(R.string.valid_vid_number))
                    return
                }
            }

        } else {
            if (authType == 1) {
                showToast(getString(R.string.valid_customer_aadhaar_num))
                return
            } else {
                if (binding.includeOtpBaseAuth.edAadhaarNumber.text.toString().isEmpty()) {
                    showToast(getString(R.string.valid_vid_number))
                    return
                }
                if (binding.includeOtpBaseAuth.edAadhaarNumber.text!!.length < 16) {
                    showToast(getString(R.string.valid_uid_number))
                    return
                }
                if (binding.includeOtpBaseAuth.edAadhaarNumber.text!!.length > 16) {
                    showToast(getString(R.string.valid_vid_number))
                    return
                }
            }
        }

        // The checkbox is set only through the consent dialog callback, so this gate means the
        // dialog was accepted.
        if (binding.termsCondCheckBox.isChecked) {
            if (!isOTPSend) {
                // perform auth
                otpInitiate()
            } else {
                if (binding.includeOtpBaseAuth.edOTP.text.toString().isEmpty()) {
                    showToast(getString(R.string.enter_otp))
                    return
                }
                // The OTP must be at least 6 characters before validation is sent.
                if (binding.includeOtpBaseAuth.edOTP.text!!.length < 6) {
                    showToast(
                        getString(R.string.pls_enter_valid_opt)
                    )
                    return
                }
                // perform otp validation
                otpValidate()
            }

        } else
            showToast(getString(R.string.accept_adhar_consent))
    }

    /**
     * Clears consent, the typed number and the OTP state, and restores the "send OTP" label. The
     * next tap therefore starts a fresh initiate.
     */
    private fun resetOTPController() {
        isConsentChecked = false
        binding.termsCondCheckBox.isChecked = false
        binding.includeOtpBaseAuth.edAadhaarNumber.setText("")
        isOTPSend = false
        binding.btnSendOTP.text = getString(R.string.send_otp)
        binding.includeOtpBaseAuth.groupOTP.visibility = View.GONE
    }

    /**
     * Registers the four result observers. Each shows the loader on Loading and hides it on
     * Success or Error. Error messages are first parsed as CommonResponse JSON to show errorMsg.
     * If parsing throws, the raw message is shown instead.
     */
    private fun observer() {
        authViewModel.productResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    // Product details update stored versions and keys, and decide whether consent
                    // must be fetched again.
                    it.data?.let { res ->
                        updateAuthenticationType(res)
                    }
                    binding.loadingView.loadingView.visibility = View.GONE
                }

                is NetworkResult.Error -> {
                    binding.loadingView.loadingView.visibility = View.GONE
                    // For JSON without an errorMsg, nothing is shown. For a message that is not
                    // JSON, Gson throws and the catch shows the raw text.
                    try {
                        //CommonResponse
                        it.message?.let { msg ->
                            val res: CommonResponse = Gson().fromJson(msg, CommonResponse::class.java)
                            res.errorMsg?.let { msg ->
                                showToast(
                                    msg
                                )
                            }
                        }
                    } catch (e: Exception) {
                        it.message?.let { msg ->
                            showToast(
                                msg
                            )
                        }
                    }
                }

                is NetworkResult.Loading -> {
                    binding.loadingView.loadingView.visibility = View.VISIBLE
                }

            }
        }
        authViewModel.consentResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    // Caches the new consent text in four places: the "consentData" preference,
                    // the Hindi and English audio URLs under product-suffixed keys, and the
                    // product consent file. It then opens the dialog with isOTPSend passed as
                    // false.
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
                            // Later taps use the cached consentMsg instead of fetching again, even
                            // when productType is null.
                            isConsentCalled = false
                            openConsentDialog(
                                newConsentMsg, isConsentChecked,
                                false, productType
                                    ?: "", true
                            ) {
                                isConsentChecked = it
                                binding.termsCondCheckBox.isChecked = isConsentChecked
                            }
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

        authViewModel.otpInitiateResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    // The screen switches to OTP entry only when the response carries a txnId.
                    // Without one, the loader is hidden and nothing else changes.
                    try {
                        it.data?.let { res ->
                            res.txnId?.let { txnId ->
                                otpTransactionId = txnId
                                handleOTPSuccess()
                                res.otpMessage?.let { msg ->
                                    showToast(
                                        msg
                                    )
                                }
                                binding.includeOtpBaseAuth.txtTimer.visibility = View.VISIBLE;
                                // The timer starts after the OTP group is shown. Resend stays
                                // hidden until the timer finishes.
                                timer.start()
                            }
                        }

                        binding.loadingView.loadingView.visibility = View.GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                is NetworkResult.Error -> {
                    // Any initiate error restarts the activity through resetController, discarding
                    // the typed number and consent.
                    resetController()
                    binding.loadingView.loadingView.visibility = View.GONE
                    try {
                        //CommonResponse
                        it.message?.let { msg ->
                            val res: CommonResponse = Gson().fromJson(msg, CommonResponse::class.java)
                            res.errorMsg?.let { msg ->
                                showToast(
                                    msg
                                )
                            }
                        }
                    } catch (e: Exception) {
                        it.message?.let { msg ->
                            showToast(
                                msg
                            )
                        }
                    }
                }

                is NetworkResult.Loading -> {
                    binding.loadingView.loadingView.visibility = View.VISIBLE
                }

            }
        }

        // otp auth validate response
        authViewModel.otpValidateResponse.observe(this) {
            // Success routing follows the stored "products" string. With AUTHOTP,
            // KYCSuccessActivity opens with the response message. Otherwise, KycCompletedActivity
            // opens with fromAuth false. The activity finishes either way, so back navigation does
            // not return to OTP entry.
            when (it) {
                is NetworkResult.Success -> {
                    //CommonResponse
                    PreferenceHelper.getPref(this).getString("products", "")
                        ?.let { products ->
                            if (products.contains(ProductType.AUTHOTP.value)) {
                                it.data?.let { res ->
                                    val kycSuccessIntent =
                                        Intent(this, KYCSuccessActivity::class.java)

                                    // With FLAG_ACTIVITY_FORWARD_RESULT, the started activity
                                    // returns any result expected from this one to this activity's
                                    // caller.
                                    kycSuccessIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                                    kycSuccessIntent.putExtra("message", res.message ?: "")
                                    kycSuccessIntent.putExtra("KYCSuccessResponse", res)
                                    startActivity(kycSuccessIntent)
                                    finish()
                                }

                            } else {
                                it.data?.let { res ->
                                    val kycCompletedIntent =
                                        Intent(this, KycCompletedActivity::class.java)
                                    kycCompletedIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                                    kycCompletedIntent.putExtra("fromAuth", false)
                                    startActivity(kycCompletedIntent)
                                    finish()
                                }

                            }
                        }
                    binding.loadingView.loadingView.visibility = View.GONE
                }

                is NetworkResult.Error -> {
                    // A validation error restarts the activity, so the user must request a new
                    // OTP.
                    resetController()
                    binding.loadingView.loadingView.visibility = View.GONE
                    try {
                        it.message?.let { msg ->
                            val res: CommonResponse = Gson().fromJson(msg, CommonResponse::class.java)
                            res.errorMsg?.let { msg ->
                                showToast(
                                    msg
                                )
                            }
                        }

                    } catch (e: Exception) {
                        it.message?.let { msg ->
                            showToast(
                                msg
                            )
                        }
                    }
                }

                is NetworkResult.Loading -> {
                    binding.loadingView.loadingView.visibility = View.VISIBLE
                }
            }
        }

        // otp demo validate response
        authViewModel.otpDemoValidateResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    // The whole response is passed to KycCompletedActivity under
                    // "KYCCompleteResponse", with fromAuth false.
                    it.data?.let { res ->
                        val kycCompletedIntent =
                            Intent(this, KycCompletedActivity::class.java)
                        kycCompletedIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                        kycCompletedIntent.putExtra("fromAuth", false)
                        kycCompletedIntent.putExtra("KYCCompleteResponse", res)
                        startActivity(kycCompletedIntent)
                        finish()

                    }
                    binding.loadingView.loadingView.visibility = View.GONE
                }

                is NetworkResult.Error -> {
                    // Unlike the other validate and initiate errors, a demo validate error does
                    // not restart the activity. The typed OTP and transaction id stay in place.
                    binding.loadingView.loadingView.visibility = View.GONE
                    try {
                        it.message?.let { msg ->
                            val res: CommonResponse = Gson().fromJson(msg, CommonResponse::class.java)
                            res.errorMsg?.let { msg ->
                                showToast(
                                    msg
                                )
                            }
                        }
                    } catch (e: Exception) {
                        it.message?.let { msg ->
                            showToast(
                                msg
                            )
                        }
                    }
                }

                is NetworkResult.Loading -> {
                    binding.loadingView.loadingView.visibility = View.VISIBLE
                }

            }
        }
    }

    /**
     * Compares stored versions (default "0") with the server's versions before overwriting them.
     * For example, stored consent "0" and server "3" set isConsentCalled true; stored "3" and
     * server "3" set it false. A null server version compares as "".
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

        // These values are saved even when productType is null. "encK" is the key otpInitiate uses
        // to encrypt the typed number.
        PreferenceHelper.getPref(this)
            .saveValue("encK", productResponse.encK ?: "")
        PreferenceHelper.getPref(this)
            .saveValue("callAll", productResponse.callAll ?: "")
        PreferenceHelper.getPref(this)
            .saveValue("screenResp", productResponse.screenResp ?: "")
        PreferenceHelper.getPref(this)
            .saveValue("otp", productResponse.otp ?: "")
    }

    /**
     * Locks the number field and sets isOTPSend so the next button tap validates. It also reveals
     * the OTP group and relabels the button.
     */
    private fun handleOTPSuccess() {
        binding.includeOtpBaseAuth.edAadhaarNumber.isEnabled = false
        binding.includeOtpBaseAuth.edAadhaarNumber.isClickable = false
        isOTPSend = true
        binding.btnSendOTP.text = getString(R.string.verify)
        binding.includeOtpBaseAuth.groupOTP.visibility = View.VISIBLE;
    }

    /**
     * Restarts the screen by finishing it and starting its own intent, with the product extra
     * re-added. Both animations are disabled so the restart looks like an in-place reset.
     */
    private fun resetController() {
        try {
            finish()
            overridePendingTransition(0, 0)
            startActivity(intent.putExtra("product", productType))
            overridePendingTransition(0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
