/*
 * Starts the KYC flow. It clears the stored session values, copies the launch intent's extras into
 * preferences and picks the service base URL. If a product was passed in, it goes straight to that
 * product's authentication screen. Otherwise it asks the server which products this session may
 * use and shows one card for each. Both a passed-in product and a tapped card go through
 * navigateToService, which saves the choice, starts OTPBasedActivity or DeviceBaseAuthActivity and
 * finishes this screen. The view model is created only when no product was passed, so
 * setupViewModel must run before fetchSessionData.
 */
package com.sydetix.minikyc.ui.products

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.sydetix.minikyc.R
import com.sydetix.minikyc.base.ViewModelFactory
import com.sydetix.minikyc.data.remote.RemoteDataSource
import com.sydetix.minikyc.data.remote.RetrofitBuilder
import com.sydetix.minikyc.databinding.ActivityProductListBinding
import com.sydetix.minikyc.ui.authentication.DeviceBaseAuthActivity
import com.sydetix.minikyc.ui.authentication.OTPBasedActivity
import com.sydetix.minikyc.utils.CommonUtility
import com.sydetix.minikyc.utils.Constants
import com.sydetix.minikyc.utils.NetworkResult
import com.sydetix.minikyc.utils.PreferenceHelper
import com.sydetix.minikyc.utils.ProductType

@Suppress("DEPRECATION")
class ProductListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProductListBinding
    /**
     * Set only on the no-product path in onCreate, so any use after a direct hand-off to another
     * screen would throw UninitializedPropertyAccessException.
     */
    private lateinit var productViewModel: ProductViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every session key is emptied first so values from an earlier launch cannot survive when
        // the new intent lacks that extra; the block below then refills whatever the intent
        // supplies.
        val appPref = PreferenceHelper.getPref(this)
        PreferenceHelper.saveValue(appPref, "id", "")
        PreferenceHelper.saveValue(appPref, "products", "")
        PreferenceHelper.saveValue(appPref, "token", "")
        PreferenceHelper.saveValue(appPref, "tokenType", "")
        PreferenceHelper.saveValue(appPref, "uid", "")
        PreferenceHelper.saveValue(appPref, "uidType", "")
        PreferenceHelper.saveValue(appPref, "otp", "")
        PreferenceHelper.saveValue(appPref, "encK", "")
        PreferenceHelper.saveValue(appPref, "callAll", "")
        PreferenceHelper.saveValue(appPref, "screenResp", "")
        PreferenceHelper.saveValue(appPref, "env", "")
        PreferenceHelper.saveValue(appPref, "uIdToken", "")
        PreferenceHelper.saveValue(appPref, "AadhaarNumber", "")
        PreferenceHelper.saveValue(appPref, "Name", "")
        PreferenceHelper.saveValue(appPref, "DOB", "")
        PreferenceHelper.saveValue(appPref, "Gender", "")
        PreferenceHelper.saveValue(appPref, "POA", "")
        PreferenceHelper.saveValue(appPref, "base64Image", "")
        PreferenceHelper.saveValue(appPref, "aadhaarConsent", "")
        PreferenceHelper.saveValue(appPref, "consentAudio", "")

        if (intent != null) {
            // A missing "lang" defaults to EN and a missing "tokenType" to Aadhaar. Both are kept
            // in the CommonUtility globals as well as in preferences.
            val langId = intent.getStringExtra("lang") ?: "EN"
            val tType = intent.getStringExtra("tokenType") ?: "Aadhaar"
            val pref = PreferenceHelper.getPref(this)
            CommonUtility.appLang = langId
            CommonUtility.tokenType = tType
            PreferenceHelper.saveValue(pref, "appID", intent.getStringExtra("appID") ?: "")
            PreferenceHelper.saveValue(pref, "appVer", intent.getStringExtra("appVer") ?: "")
            PreferenceHelper.saveValue(pref, "id", intent.getStringExtra("id") ?: "")
            PreferenceHelper.saveValue(pref, "lang", CommonUtility.appLang)
            PreferenceHelper.saveValue(pref, "tokenType", CommonUtility.tokenType)
            PreferenceHelper.saveValue(pref, "products", intent.getStringExtra("products") ?: "")
            PreferenceHelper.saveValue(pref, "sdkVer", intent.getStringExtra("sdkVer") ?: "")
            PreferenceHelper.saveValue(pref, "token", intent.getStringExtra("token") ?: "")
            // The "env" extra is stored under "apiEnv", so the "env" key stays empty after the
            // reset above.
            PreferenceHelper.saveValue(pref, "apiEnv", intent.getStringExtra("env") ?: "")
            val env = intent.getStringExtra("env") ?: ""
            // Only the exact string UAT picks the test base URL. A missing extra, an empty one or
            // "uat" in lowercase all pick the other URL.
            if (env == "UAT") {
                Constants.BASE_URL = "https://uat.kyc-service.example/eKycSdkV2/ws/"
            } else {
                Constants.BASE_URL = "https://kyc-service.example/eKycSdkV2/ws/"
            }
            PreferenceHelper.saveValue(pref, "uIdToken", intent.getStringExtra("uIdToken") ?: "")
            PreferenceHelper.saveValue(pref, "AadhaarNumber", intent.getStringExtra("AadhaarNumber") ?: "")
            PreferenceHelper.saveValue(pref, "Name", intent.getStringExtra("Name") ?: "")
            PreferenceHelper.saveValue(pref, "DOB", intent.getStringExtra("DOB") ?: "")
            PreferenceHelper.saveValue(pref, "Gender", intent.getStringExtra("Gender") ?: "")
            PreferenceHelper.saveValue(pref, "POA", intent.getStringExtra("POA") ?: "")
            PreferenceHelper.saveValue(pref, "base64Image", intent.getStringExtra("base64Image") ?: "")
            PreferenceHelper.saveValue(pref, "aadhaarConsent", intent.getStringExtra("aadhaarConsent") ?: "")
            // The "aadhaarConsentUrl" extra is stored under the "consentAudio" key.
            PreferenceHelper.saveValue(pref, "consentAudio", intent.getStringExtra("aadhaarConsentUrl") ?: "")
        }
        // init runs before the branch, so the toolbar and card listeners are set up on both paths.
        init()
        // A null intent or a missing or empty "products" extra means the product list comes from
        // the server; any other value is forwarded as is.
        val product = intent?.getStringExtra("products") ?: ""
        if (product.isEmpty()) {
            setupViewModel()
            fetchSessionData()
        } else {
            navigateToService(product)
        }
    }

    private fun navigateToService(product: String) {
        // Saved again here because a tapped card reaches this method without going through the
        // intent copy in onCreate.
        PreferenceHelper.saveValue(PreferenceHelper.getPref(this), "products", product)
        if (product == ProductType.DEMOOTP.value || product == ProductType.AUTHOTP.value) {
            val intent = Intent(this, OTPBasedActivity::class.java)
            intent.putExtra("product", product)
            // This screen finishes right away, so FLAG_ACTIVITY_FORWARD_RESULT sends the started
            // screen's result back to whoever launched this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(intent)
            finish()
        } else if (product == ProductType.BFD.value) {
            val intent = Intent(this, DeviceBaseAuthActivity::class.java)
            intent.putExtra("authenticationType", "BFD")
            intent.putExtra("product", "BFD")
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(intent)
            finish()
        } else if (product == ProductType.DEMOFACE.value || product == ProductType.AUTHFACE.value) {
            val intent = Intent(this, DeviceBaseAuthActivity::class.java)
            intent.putExtra("product", product)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(this, DeviceBaseAuthActivity::class.java)
            intent.putExtra("product", product)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(intent)
            finish()
        }
    }

    private fun init() {
        binding.toolbar.toolbarTitle.text = getString(R.string.customer_ekyc)
        binding.toolbar.backArrow.setOnClickListener { finish() }
        clickListener()
    }

    private fun clickListener() {
        // The literals here must match the names checked in setUpProductList. cardFaceDemo sends
        // AUTHFACE and cardFaceEkyc sends DEMOFACE, the same pairing used there.
        binding.cardOTPAuth.setOnClickListener { navigateToService("AUTHOTP") }
        binding.cardFingerPrintAuth.setOnClickListener { navigateToService("AUTHBIO") }
        binding.cardOTPDemo.setOnClickListener { navigateToService("DEMOOTP") }
        binding.cardFingerPrintDemo.setOnClickListener { navigateToService("DEMOBIO") }
        binding.cardBFD.setOnClickListener { navigateToService("BFD") }
        binding.cardFaceDemo.setOnClickListener { navigateToService("AUTHFACE") }
        binding.cardFaceEkyc.setOnClickListener { navigateToService("DEMOFACE") }
    }

    private fun setupViewModel() {
        productViewModel = ViewModelProvider(this,
            ViewModelFactory(RemoteDataSource(RetrofitBuilder.apiService))
        )[ProductViewModel::class.java]
    }

    private fun fetchAppSession() {
        // The spinner is shown as soon as the request is made. Only the observer in
        // fetchSessionData hides it again.
        val headerParams = CommonUtility.getCustomHeaderParams(this)
        productViewModel.getAppSession(headerParams)
        binding.loadingView.loadingView.visibility = View.VISIBLE
    }

    private fun fetchSessionData() {
        fetchAppSession()
        // The observer is tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        productViewModel.sessionResponse.observe(this) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    val apiResp = response.data
                    // Null data or an empty product list leaves every card at its layout
                    // visibility; only the spinner is hidden.
                    if (apiResp != null && apiResp.products.isNotEmpty()) {
                        setUpProductList(apiResp.products)
                    }
                    binding.loadingView.loadingView.visibility = View.GONE
                }

                is NetworkResult.Error -> {
                    binding.loadingView.loadingView.visibility = View.GONE
                    Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                }

                is NetworkResult.Loading -> {
                    binding.loadingView.loadingView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Each known name only makes its card visible; cards are never hidden here. Unknown names are
     * ignored, and duplicates just set the same card visible again.
     */
    private fun setUpProductList(products: ArrayList<String>) {
        products.forEach { product ->
            when (product) {
                "AUTHOTP" -> binding.cardOTPAuth.visibility = View.VISIBLE
                "AUTHBIO" -> binding.cardFingerPrintAuth.visibility = View.VISIBLE
                "AUTHFACE" -> binding.cardFaceDemo.visibility = View.VISIBLE
                "DEMOOTP" -> binding.cardOTPDemo.visibility = View.VISIBLE
                "DEMOBIO" -> binding.cardFingerPrintDemo.visibility = View.VISIBLE
                "DEMOFACE" -> binding.cardFaceEkyc.visibility = View.VISIBLE
                "BFD" -> binding.cardBFD.visibility = View.VISIBLE
            }
        }
    }
}
