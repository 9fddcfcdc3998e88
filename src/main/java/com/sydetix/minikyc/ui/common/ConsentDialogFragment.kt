/*
 * Shows a consent dialog with HTML consent text, an optional audio clip, a checkbox and
 * Agree/Cancel buttons, and reports the user's choice through a callback. newInstance packs the
 * inputs into arguments, and onViewCreated reads them back, picks the audio URL from preferences
 * and wires every listener. Agree stays disabled until the end of the consent text is in view.
 * Agree stores "Y" under consentCheck and reports true, while Cancel stores "N" and reports
 * false, unless an OTP was already sent, in which case Cancel behaves like Agree. setCallback
 * should be called before the user taps a button, otherwise the result goes to a no-op.
 */
package com.sydetix.minikyc.ui.common

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.sydetix.minikyc.R
import com.sydetix.minikyc.databinding.FragmentConsentDialogBinding
import com.sydetix.minikyc.utils.CommonUtility
import com.sydetix.minikyc.utils.PreferenceHelper
import com.sydetix.minikyc.utils.pxToDimension
import com.sydetix.minikyc.utils.setHtmlText
import com.sydetix.minikyc.utils.showToast
import java.util.Locale

class ConsentDialogFragment : DialogFragment() {
    private var _binding: FragmentConsentDialogBinding? = null
    /**
     * Throws if read before onCreateView has inflated _binding.
     */
    private val binding get() = _binding!!

    /**
     * Receives the consent result; it stays a no-op until setCallback replaces it.
     */
    private var isAgree: (Boolean) -> Unit = {}
    /**
     * Seeded from the arguments and flipped on each checkbox click; Agree only succeeds while this
     * is true.
     */
    var isConsentChecked = false
    var isOTPSend = false
    /**
     * Selects which preference key supplies audioURL: a language- and product-specific key when
     * true, "consentAudio" when false.
     */
    var isAPIAudio = true
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set true in the prepared listener and false on completion; taps start a new player only
     * while this is false.
     */
    private var isMediaPlaying = false
    private var audioURL: String? = null
    private var productType: String? = null

    /**
     * Recomputes the scroll view's bottom margin from R.dimen.margin_top via pxToDimension; any
     * failure is only logged.
     */
    private fun setMarginToConsent() {
        try {
            val lParams =
                binding.nestedScroll.layoutParams as ConstraintLayout.LayoutParams
            lParams.bottomMargin = binding.nestedScroll.context.pxToDimension(
                binding.nestedScroll.context.resources.getDimension(R.dimen.margin_top)
            )
            binding.nestedScroll.layoutParams = lParams
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Swaps the Agree button between its blue enabled look and its grey disabled look, keeping
     * isEnabled and isClickable in step with the drawable.
     */
    private fun enableButton(isEnable: Boolean) {
        try {
            if (isEnable) {
                binding.btnAgree.background = resources.getDrawable(
                    R.drawable.blue_round_background,
                    null
                )
                binding.btnAgree.isEnabled = true
                binding.btnAgree.isClickable = true
            } else {
                binding.btnAgree.background = resources.getDrawable(
                    R.drawable.grey_round_background,
                    null
                )
                binding.btnAgree.isEnabled = false
                binding.btnAgree.isClickable = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases the previous player and builds a fresh one on every call, streaming audioURL
     * asynchronously, so playback begins only in the prepared listener; with an empty URL the
     * player is created but never given a source.
     */
    private fun startPlayer() {
        try {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            mediaPlayer?.setAudioAttributes(audioAttributes)
            if (!audioURL.isNullOrEmpty()) {
                mediaPlayer?.apply {
                    setAudioAttributes(audioAttributes)
                    setDataSource(audioURL)
                    setOnPreparedListener {
                        start()
                        isMediaPlaying = true
                    }
                    setOnCompletionListener {
                        isMediaPlaying = false
                    }
                    prepareAsync()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called on an existing instance but returns a new fragment whose Bundle carries the five
     * inputs; onViewCreated reads them back under the same keys.
     */
    fun newInstance(
        consentMsg: String,
        isConsentChecked: Boolean,
        isOTPSend: Boolean,
        productType: String,
        isAPIAudio:Boolean
    ): ConsentDialogFragment {
        val fragment = ConsentDialogFragment()
        val args = Bundle()
        args.putString("checkDetails", consentMsg)
        args.putBoolean("isConsentChecked", isConsentChecked)
        args.putBoolean("isOTPSend", isOTPSend)
        args.putBoolean("isAPIAudio", isAPIAudio)
        args.putString("productType", productType)
        fragment.arguments = args
        return fragment
    }

    /**
     * Gives the dialog a transparent, title-less window; outside taps are ignored, but back still
     * cancels because isCancelable is true.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        try {
            dialog.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // requestFeature has to run before the dialog's content is set, which is why it
                // happens here rather than in onStart.
                it.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialog.setCanceledOnTouchOutside(false)
            isCancelable = true
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConsentDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Skips all setup when the fragment is no longer attached.
            if (!isAdded) return
            arguments?.let {
                binding.consentTxt.setHtmlText(it.getString("checkDetails"))
                isConsentChecked = it.getBoolean("isConsentChecked")
                isOTPSend = it.getBoolean("isOTPSend")
                isAPIAudio = it.getBoolean("isAPIAudio")
                productType = it.getString("productType")
                binding.imgCheckBox.isChecked = isConsentChecked
            }
            // Once the OTP has been sent, the checkbox is locked so consent can no longer be
            // withdrawn.
            if (isOTPSend) {
                binding.imgCheckBox.isEnabled = false
                binding.imgCheckBox.isClickable = false
                binding.imgCheckBox.isFocusable = false
                binding.imgCheckBox.setOnClickListener(null)
            } else {
                binding.imgCheckBox.setOnClickListener {
                    isConsentChecked = !isConsentChecked
                }
            }
            // Builds the key from the lower-cased app language plus productType, e.g. "HI" and "X"
            // give "consentURLhiX"; a null productType appends "null".
            if(isAPIAudio) audioURL = PreferenceHelper.getPref(requireContext())
                .getString("consentURL${CommonUtility.appLang.lowercase(Locale.ROOT)}$productType", "")
            else audioURL = PreferenceHelper.getPref(requireContext()).getString("consentAudio", "")


            // Agree starts disabled; only the layout and scroll listeners below turn it on.
            enableButton(false)

            // The audio icon and the tooltip trigger the same playback, and either tap hides the
            // tooltip.
            binding.imgAudio.setOnClickListener {
                binding.txtTooltips.visibility = View.GONE
                try {
                    if (!isMediaPlaying) {
                        if (!audioURL.isNullOrEmpty()) {
                            startPlayer()
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    isMediaPlaying = false
                }
            }
            binding.txtTooltips.setOnClickListener {
                binding.txtTooltips.visibility = View.GONE
                try {
                    if (!isMediaPlaying) {
                        if (!audioURL.isNullOrEmpty()) {
                            startPlayer()
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    isMediaPlaying = false
                }
            }
            binding.btnAgree.setOnClickListener {
                if (isConsentChecked) {
                    // The preference is written before dismissing, and the callback runs after
                    // dismiss.
                    PreferenceHelper.saveValue(PreferenceHelper.getPref(requireContext()), "consentCheck", "Y")
                    dismiss()
                    isAgree(isConsentChecked)
                } else {
                    requireContext().showToast(getString(R.string.accept_adhar_consent))
                }
            }
            binding.btnCancel.setOnClickListener {
                // With the OTP already sent, Cancel simply forwards to Agree, which still requires
                // isConsentChecked.
                if (isOTPSend) {
                    binding.btnAgree.performClick()
                } else {
                    PreferenceHelper.saveValue(PreferenceHelper.getPref(requireContext()), "consentCheck", "N")
                    dismiss()
                    isAgree(false)
                }
            }
            // Text that fits without scrolling fires no scroll event, so Agree is enabled once
            // a layout shows there is nothing more to scroll; later layouts leave it as it is.
            binding.nestedScroll.viewTreeObserver.addOnGlobalLayoutListener {
                if (!binding.btnAgree.isEnabled && !binding.nestedScroll.canScrollVertically(1)) {
                    enableButton(true)
                }
            }
            // Agree becomes available once the consent text is scrolled to the bottom
            binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener {
                // Compares the last child's bottom with the visible bottom edge. For example, a
                // child bottom of 2400, a view height of 1400 and scrollY 1000 give diff 0, so
                // Agree is enabled. Nothing here disables it again.
                val view = binding.nestedScroll.getChildAt(binding.nestedScroll.childCount - 1)
                val diff = view.bottom - (binding.nestedScroll.height + binding.nestedScroll.scrollY)
                if (diff == 0) {
                    enableButton(true)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return
        }
        try {
            // After 1.5 s, applies the bottom margin and hides the tooltip.
            Handler(Looper.getMainLooper()).postDelayed({
                setMarginToConsent()
                binding.txtTooltips.visibility = View.GONE
            }, 1500)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            val dialog = dialog ?: return
            val dm = requireContext().resources.displayMetrics
            // Full screen width and 60% of the height, e.g. a 1080×2400 display gives a 1080×1440
            // window.
            val width = dm.widthPixels
            val height = (dm.heightPixels * 0.6f).toInt()
            dialog.window?.setLayout(width, height)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return
        }
        try {
            // Anchors the window at the bottom edge and applies the DialogAnimation style.
            dialog?.window?.setGravity(Gravity.BOTTOM)
            dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Replaces the result receiver used by both Agree and Cancel.
     */
    fun setCallback(isAgree: (Boolean) -> Unit) {
        this.isAgree = isAgree
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Stops the player if it is still playing, then resets and releases it in any state,
            // so a player still preparing never starts once the fragment is destroyed.
            mediaPlayer?.apply {
                if (isPlaying) stop()
                reset()
                release()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
