/*
 * Shows the outcome of a KYC flow and then returns to the caller automatically. init picks the
 * data source from the intent flags. "fromAuth" sends a status request through
 * AuthSuccessViewModel and observes the reply. "forBFD" reads a ModelBFDTransaction and shows a
 * finger ranking list, and otherwise a KYCCompleteResponse from the intent fills the customer
 * card. The fields userDetails and userDetailsBFD decide what is serialized on return, and the
 * "callAll" preference picks the result code. setupViewModel must run before init because the
 * fromAuth path uses the view model.
 */
package com.sydetix.minikyc.ui.authsuccess

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sydetix.minikyc.R
import com.sydetix.minikyc.base.ViewModelFactory
import com.sydetix.minikyc.data.remote.RemoteDataSource
import com.sydetix.minikyc.data.remote.RetrofitBuilder
import com.sydetix.minikyc.databinding.ActivityKycCompletedBinding
import com.sydetix.minikyc.model.CommonResponse
import com.sydetix.minikyc.model.KYCCompleteData
import com.sydetix.minikyc.model.KYCCompleteResponse
import com.sydetix.minikyc.model.ModelBFDTransaction
import com.sydetix.minikyc.ui.authsuccess.viewmodel.AuthSuccessViewModel
import com.sydetix.minikyc.ui.bfd.view.FingerRankAdapter
import com.sydetix.minikyc.utils.CommonUtility
import com.sydetix.minikyc.utils.NetworkResult
import com.sydetix.minikyc.utils.PreferenceHelper
import com.sydetix.minikyc.utils.showToast

class KycCompletedActivity : AppCompatActivity() {

    /**
     * Read from preferences in init with an empty-string default. With that default, a missing key
     * falls into the branch that returns RESULT_OK without data.
     */
    private var callAll: String?= null

    lateinit var binding: ActivityKycCompletedBinding

    /**
     * Set from the intent in the default path, or from the network reply in the fromAuth path. It
     * is serialized on return when callAll is "Y" and no BFD data exists.
     */
    private var userDetails: KYCCompleteResponse? = null
    /**
     * Set only in the forBFD path. When it is non-null, it wins over userDetails in the return
     * payload and stops updateSuccessView from touching the customer section.
     */
    private var userDetailsBFD: ModelBFDTransaction? = null

    private lateinit var authSuccessViewModel: AuthSuccessViewModel

    private fun init() {

        val preferences = PreferenceHelper.getPref(this)
        // Read here, before any tap clears the preferences, so the value is still known inside the
        // click handler.
        callAll = preferences.getString("callAll","")

        val fromAuth = intent.getBooleanExtra("fromAuth", false)
        val forBFD = intent.getBooleanExtra("forBFD", false)
        // The flags are checked in order, so fromAuth wins when both flags are set.
        if (fromAuth) {
            val rdCaptureData = intent.getStringExtra("rdCaptureData") ?: ""
            // A missing "rdCaptureData" extra is sent as an empty string. observe(this) hands the
            // latest value to the new observer, so a reply that arrives before observer() runs is
            // still delivered.
            getUserDetails(rdCaptureData)
            observer()
        } else if (forBFD) {
            userDetailsBFD = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "KYCCompleteResponse",
                    ModelBFDTransaction::class.java
                )
            } else
                @Suppress("DEPRECATION")
                (intent.getParcelableExtra("KYCCompleteResponse"))
            val data = userDetailsBFD?.data
            val message = userDetailsBFD?.message
            // Both parts must be present; otherwise the screen keeps its layout defaults.
            if (data != null && message != null) {
                updateUserDetailsBfd(message, data)
            }
        } else {
            userDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "KYCCompleteResponse",
                    KYCCompleteResponse::class.java
                )
            } else
                @Suppress("DEPRECATION")
                (intent.getParcelableExtra("KYCCompleteResponse"))
            val data = userDetails?.data
            // The details are shown only when both data and message exist.
            if (data != null) {
                val message = userDetails?.message
                if (message != null) {
                    updateUserDetails(message, data)
                }
            }
        }

        // Every exit through this handler first clears all shared preferences, then sets the
        // result and finishes.
        binding.txtBackToHome.setOnClickListener {
            PreferenceHelper.getPref(this).edit().clear().apply()
            // Outcome table: a null callAll gives CANCELED. "Y" gives RESULT_OK with the JSON of
            // the BFD data if present, or else of userDetails, and CANCELED when neither exists.
            // Any other value, including "", gives RESULT_OK with no extras.
            if (callAll != null){
                if (callAll == "Y") {
                    if (userDetailsBFD != null) {
                        val userDetailsString = userDetailsBFD?.let { Gson().toJson(it) }
                        if (userDetailsString != null) {
                            val intent = Intent()
                            intent.putExtra("userDetails", userDetailsString)
                            setResult(RESULT_OK, intent)
                            finish()
                        } else {
                            setResult(RESULT_CANCELED)
                            finish()
                        }
                    } else {
                        val userDetailsString = userDetails?.let { Gson().toJson(it) }
                        if (userDetailsString != null) {
                            val intent = Intent()
                            intent.putExtra("userDetails", userDetailsString)
                            setResult(RESULT_OK, intent)
                            finish()
                        } else {
                            setResult(RESULT_CANCELED)
                            finish()
                        }
                    }

                } else {
                    setResult(RESULT_OK)
                    finish()
                }
            }else{
                setResult(RESULT_CANCELED)
                finish()
            }

        }
        // The fromAuth path waits for the status reply first, and observer() starts the close
        // once it arrives.
        if (!fromAuth) closeAfterDelay()
    }

    /** Closes the screen after 2500 ms through the back-to-home handler. */
    private fun closeAfterDelay() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.txtBackToHome.performClick()
        }, 2500)
    }

    /**
     * Colours the header and sets the status text. The customer section is toggled only when no
     * BFD data is held, so the BFD layout keeps it hidden.
     */
    private fun updateSuccessView(success: Boolean) {
        if (success) {
            // getColor(int, Theme) is available from API 23, and older devices use the deprecated
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.constraintEKyc.setBackgroundColor(
                    resources.getColor(
                        R.color.success_top_color, null
                    )
                )
            } else {
                binding.constraintEKyc.setBackgroundColor(resources.getColor(R.color.success_top_color))
            }
            binding.txtCompleted.text = getString(R.string.ekyc_completed)
            if (userDetailsBFD == null) {
                binding.constraintCustomer.visibility = View.VISIBLE
            }

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.constraintEKyc.setBackgroundColor(
                    resources.getColor(
                        R.color.failed_top_color, null
                    )
                )
            } else {
                binding.constraintEKyc.setBackgroundColor(resources.getColor(R.color.failed_top_color))
            }
            if (userDetailsBFD == null) {
                binding.constraintCustomer.visibility = View.GONE
            }
            binding.txtCompleted.text = getString(R.string.ekyc_failed)
        }

    }

    /**
     * The factory wraps a RemoteDataSource built on RetrofitBuilder.apiService. ViewModelProvider
     * ties the instance to this activity, so it is reused across configuration changes.
     */
    private fun setupViewModel() {
        authSuccessViewModel = ViewModelProvider(
            this, ViewModelFactory(
                RemoteDataSource(
                    RetrofitBuilder.apiService
                )
            )
        )[AuthSuccessViewModel::class.java]
    }


    /**
     * Headers and the status body come from CommonUtility, with the captured data passed through
     * unchanged to the view model.
     */
    private fun getUserDetails(rdCaptureData: String) {
        val headerParams = CommonUtility.getCustomHeaderParams(this)
        val kycStatusParam = CommonUtility.getKycStatusParam(this, rdCaptureData)
        authSuccessViewModel.getAuthStatus(headerParams, kycStatusParam)
    }

    private fun observer() {
        // Loading shows the overlay. Success stores the reply in userDetails so the return path
        // can serialize it. Error switches the header to the failed state. Either reply starts the
        // 2500 ms close.
        authSuccessViewModel.kycCompleteResponse.observe(this) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    val kycCompleteResponse = response.data
                    if (kycCompleteResponse != null) {
                        userDetails = kycCompleteResponse
                        val data = kycCompleteResponse.data
                        val message = kycCompleteResponse.message
                        if (data != null && message != null) {
                            updateUserDetails(message, data)
                        }
                    }
                    // The overlay is hidden even when the reply body is null, and in that case the
                    // screen keeps its defaults.
                    binding.loadingView.loadingView.visibility = View.GONE
                }

                is NetworkResult.Error -> {
                    updateSuccessView(false)

                    binding.loadingView.loadingView.visibility = View.GONE
                    val errorString = response.message

                    if (errorString != null) {
                        // The error text is parsed as CommonResponse JSON. Its errorMsg is shown
                        // when present, and the generic message is shown otherwise.
                        val commonResponse = Gson().fromJson(errorString, CommonResponse::class.java)
                        val errorMsg = commonResponse.errorMsg
                        if (errorMsg != null) {
                            showToast(errorMsg)
                        } else {
                            showToast(getString(R.string.something_wrong))
                        }
                    } else {
                        showToast(getString(R.string.something_wrong))
                    }
                }

                is NetworkResult.Loading -> {
                    binding.loadingView.loadingView.visibility = View.VISIBLE
                }
            }
            if (response !is NetworkResult.Loading) closeAfterDelay()
        }
    }

    /**
     * Decodes with Base64.DEFAULT. decodeByteArray returns null when the bytes are not an image,
     * which the caller checks before loading.
     */
    private fun base64ToBitmap(encodedString: String): Bitmap? {
        val decodedBytes = Base64.decode(encodedString, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }

    /**
     * Fills the customer card. If any step throws, the remaining fields stay unfilled, but the
     * catch below keeps the screen running.
     */
    private fun updateUserDetails(
        message: String,
        userDetails: KYCCompleteData
    ) {

        try {
            binding.constraintFingerRating.visibility = View.GONE
            binding.constraintCustomer.visibility = View.VISIBLE
            updateSuccessView(true)
            // This replaces the "completed" text that updateSuccessView just set.
            binding.txtCompleted.text = message
            binding.txtTopName.text = userDetails.name
            binding.txtTopAdharNoValue.text = userDetails.uid
            binding.txtTransactionTime.text = userDetails.transDate
            if (userDetails.image != null) {
                val bitmap = base64ToBitmap(userDetails.image ?: "")
                if (bitmap != null) {
                    Glide.with(this)
                        .load(bitmap).circleCrop()
                        .into(binding.roundedImageView)
                }
            }
            // Each payload entry becomes one appended row, with null keys or values shown as empty
            // text. Repeated calls add rows; they do not replace them.
            for (payload in userDetails.payload) {
                val key = payload.key ?: ""
                val result = payload.value ?: ""
                addTitleView(key, result)
            }

        }catch (ex : Exception){
            // Errors while filling in the details are ignored
        }


    }

    /**
     * Builds one horizontal row with two columns. Each column has width 0 and weight 0.5 against a
     * weightSum of 1, so each takes half of the space left after its 10-pixel margins.
     */
    private fun addTitleView(key: String, result: String) {
        val linearLayout = LinearLayout(this)
        linearLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayout.orientation = LinearLayout.HORIZONTAL
        val keyTextView = TextView(this)
        keyTextView.textSize = 16f
        val keyTextViewParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
        keyTextViewParams.setMargins(10, 10, 10, 10)
        keyTextViewParams.weight = 0.5f
        keyTextView.layoutParams = keyTextViewParams
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyTextView.setTextColor(
                keyTextView.resources.getColor(
                    R.color.black_text,
                    null
                )
            )
        } else {
            keyTextView.setTextColor(keyTextView.resources.getColor(R.color.black_text))
        }
        val font = Typeface.createFromAsset(
            keyTextView.context.assets, "fonts/roboto_regular.ttf"
        )
        keyTextView.gravity = Gravity.START
        keyTextView.text = key

        val valueTextView = TextView(this)
        valueTextView.textSize = 16f
        val valueTextViewParams =
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
        valueTextViewParams.setMargins(10, 10, 10, 10)
        valueTextViewParams.weight = 0.5f
        valueTextView.layoutParams = valueTextViewParams
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            valueTextView.setTextColor(
                valueTextView.resources.getColor(
                    R.color.black_text,
                    null
                )
            )
        } else {
            valueTextView.setTextColor(valueTextView.resources.getColor(R.color.black_text))
        }
        val fontMedium = Typeface.createFromAsset(
            valueTextView.context.assets, "fonts/roboto_medium.ttf"
        )
        // Only the value column gets the medium typeface.
        valueTextView.typeface = fontMedium
        valueTextView.gravity = Gravity.START
        valueTextView.text = result
        linearLayout.weightSum = 1F
        linearLayout.addView(keyTextView)
        linearLayout.addView(valueTextView)
        // Rows go into linearDynamic in payload order.
        binding.linearDynamic.addView(linearLayout)

    }

    /**
     * Shows the BFD ranking list through FingerRankAdapter and hides the customer card, with
     * failures caught below.
     */
    private fun updateUserDetailsBfd(
        message: String,
        userDetails: List<ModelBFDTransaction.Data?>
    ) {
        try {
            binding.constraintFingerRating.visibility = View.VISIBLE
            binding.constraintCustomer.visibility = View.GONE
            updateSuccessView(true)
            binding.txtCompleted.text = message
            // This title is fixed and not taken from a string resource.
            binding.txtBestFinerTitle.text = "Best Finger Detection Ranking"
            val adapter = FingerRankAdapter(userDetails)
            binding.recyclerSpecialPlan.adapter = adapter
        } catch (e: Exception) {
            // Errors while showing the ranking are ignored
        }
    }

    /**
     * setupViewModel must run first, because init may call getUserDetails and observer, which use
     * authSuccessViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKycCompletedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViewModel()
        init()
    }

    /**
     * Always clears the preferences and cancels, whatever the callAll value.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        val preferences = PreferenceHelper.getPref(this)
        preferences.edit().clear().apply()
        setResult(RESULT_CANCELED)
        finish()
    }
}
