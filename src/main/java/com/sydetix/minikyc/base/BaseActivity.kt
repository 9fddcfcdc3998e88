/*
 * Gives every screen that extends it two shared popups: a consent dialog fragment whose
 * agree/disagree answer comes back through a lambda, and a full-screen dialog that reports whether
 * a biometric device's service app is present and links to its store page. Both methods use the
 * activity's fragment manager, resources and startActivity, so they must be called while the
 * activity is alive. Each wraps its work in a try/catch that only prints the stack trace, so a
 * failure leaves no dialog on screen and gives the caller no signal.
 */
package com.sydetix.minikyc.base

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sydetix.minikyc.R
import com.sydetix.minikyc.model.InstallAppData
import com.sydetix.minikyc.ui.common.ConsentDialogFragment
import com.sydetix.minikyc.utils.CommonUtility
import com.sydetix.minikyc.utils.EnumBioDevices
import com.sydetix.minikyc.utils.appColor
import com.sydetix.minikyc.utils.appString
import kotlin.text.equals

/**
 * Holds no state of its own; subclasses inherit the two dialog helpers below.
 */
abstract class BaseActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Builds the consent fragment from the message, the three flags and the product type, then
     * shows it. isAgree receives the Boolean the fragment passes to its callback, and is never
     * called if building or showing throws.
     */
    fun openConsentDialog(consentMsg: String, isConsentChecked: Boolean, isOTPSend: Boolean, productType: String, isAPIAudio: Boolean,isAgree : (isAgree: Boolean) -> Unit) {
        try {
            val dialogFragment = ConsentDialogFragment().newInstance(
                consentMsg,
                isConsentChecked,
                isOTPSend,
                productType,isAPIAudio
            )
            // Forwards the fragment's Boolean unchanged to the caller's lambda.
            dialogFragment.setCallback { isAgree(it) }
            // The tag names this fragment in supportFragmentManager. Showing commits a fragment
            // transaction, which throws if the activity's state is already saved; that exception
            // lands in the catch below.
            dialogFragment.show(supportFragmentManager, "ConsentDialogFragment")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Picks a logo and title from appData.appName, checks packageName for the first row, and wires
     * two store buttons plus a cancel link. Only the listed device names set up the first row; any
     * other name leaves the layout's default text and reports the first app as not installed.
     */
    fun showDialogToInstallRequireApp(appData: InstallAppData) {
        val appName = appData.appName
        val package1 = appData.packageName
        val package2 = appData.packageName1

        // Declared nullable outside the try so the click lambdas below can capture it and dismiss
        // it with a safe call.
        var dialog: Dialog? = null
        try {
            dialog = Dialog(this)
            // When metrics are unavailable, width and height fall back to 0, so the window gets a
            // 0 by 0 layout.
            val display = resources?.displayMetrics

            val consumerHeight = display?.heightPixels ?: 0
            val consumerWidth = display?.widthPixels ?: 0

            // Back presses and outside taps cannot close it; only the install buttons and cancel
            // dismiss it.
            dialog.setCancelable(false)
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // This call must come before setContentView, because Android rejects window feature
            // requests after content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.check_mantra_rd_services)
            // Sizes the window to the full screen in pixels, for example 1080 by 2340 on a display
            // of that size. It follows setContentView, which resets a floating window to wrap its
            // content.
            dialog.window?.setLayout(consumerWidth, consumerHeight)

            //fetch dialog views...

            val img1 = dialog.findViewById<ImageView>(R.id.installImageFIrst)
            val img2 = dialog.findViewById<ImageView>(R.id.installImageSecond)

            val install1 = dialog.findViewById<Button>(R.id.installFirst)
            val install2 = dialog.findViewById<Button>(R.id.installSecond)

            val txti1 = dialog.findViewById<TextView>(R.id.installstatusFIrst)
            val txti2 = dialog.findViewById<TextView>(R.id.installstatusSecond)

            val cancel = dialog.findViewById<TextView>(R.id.cancel)

            val tvAppFirstName = dialog.findViewById<TextView>(R.id.tvAppFirstName)
            val tvAppSecondName = dialog.findViewById<TextView>(R.id.tvAppSecondName)
            val imgClientLogo = dialog.findViewById<ImageView>(R.id.imgClient)
            val imgMantraRDService = dialog.findViewById<ImageView>(R.id.imgRdservice)

            // Every matched device branch below hides this second row, so for those names the
            // dialog shows only one app.
            val relSecond = dialog.findViewById<RelativeLayout>(R.id.relSecond)

            //define variables
            var FLAG1 = false

            //check component presence...

            if (appName.equals("MANTRA_IRIS", ignoreCase = true)) {
                // FLAG1 holds the result of the package check. Each branch makes the same check
                // and differs only in logo and title. Names are compared ignoring case, so
                // "mantra_iris" matches "MANTRA_IRIS".
                FLAG1 = CommonUtility.appInstalledOrNot(this, package1)
                relSecond.visibility = View.GONE
                imgClientLogo.setImageResource(R.drawable.ic_iris_mantra)
                tvAppFirstName.text = "Mantra MIS RD Service"
            } else if (appName.equals(EnumBioDevices.MANTRA.nm(), ignoreCase = true)) {
                FLAG1 = CommonUtility.appInstalledOrNot(this, package1)
                relSecond.visibility = View.GONE
                imgClientLogo.setImageResource(R.drawable.ic_mantra)
                tvAppFirstName.text = "Mantra RD Service"
            } else if (appName.equals(EnumBioDevices.SECUGEN.nm(), ignoreCase = true)) {
                FLAG1 = CommonUtility.appInstalledOrNot(this, package1)
                relSecond.visibility = View.GONE
                imgClientLogo.setImageResource(R.drawable.ic_secugen)
                tvAppFirstName.text = "SecuGen RD Service"
            } else if (appName.equals(EnumBioDevices.STARTEK.nm(), ignoreCase = true)) {
                FLAG1 = CommonUtility.appInstalledOrNot(this, package1)
                relSecond.visibility = View.GONE
                imgClientLogo.setImageResource(R.drawable.ic_startek)
                tvAppFirstName.text = "Startek RD Service"
            } else if (appName.equals(EnumBioDevices.NEXTBIOMETRICS.nm(), ignoreCase = true)) {
                FLAG1 = CommonUtility.appInstalledOrNot(this, package1)
                relSecond.visibility = View.GONE
                imgClientLogo.setImageResource(R.drawable.ic_next)
                tvAppFirstName.text = "Next RD Service"
            } else if (appName.equals(EnumBioDevices.ARATEK.nm(), ignoreCase = true)) {
                FLAG1 = CommonUtility.appInstalledOrNot(this, package1)
                relSecond.visibility = View.GONE
                imgClientLogo.setImageResource(R.drawable.ic_aratek)
                tvAppFirstName.text = "Aratek RD Service"
            } else if (appName.equals(EnumBioDevices.PRECISION.nm(), ignoreCase = true)) {
                FLAG1 = CommonUtility.appInstalledOrNot(this, package1)
                relSecond.visibility = View.GONE
                imgClientLogo.setImageResource(R.drawable.ic_precision)
                tvAppFirstName.text = "PB510 RD Service"
            } else if (appName.equals(EnumBioDevices.TATVIK.nm(), ignoreCase = true)) {
                FLAG1 = CommonUtility.appInstalledOrNot(this, package1)
                relSecond.visibility = View.GONE
                imgClientLogo.setImageResource(R.drawable.ic_tatvik)
                tvAppFirstName.text = "Tatvik RD Service"
            } else if (appName.equals(EnumBioDevices.EVOLUTE.nm(), ignoreCase = true)) {
                FLAG1 = CommonUtility.appInstalledOrNot(this, package1)
                relSecond.visibility = View.GONE
                imgClientLogo.setImageResource(R.drawable.ic_evolute)
                tvAppFirstName.text = "Evolute RD Service"
            } else if (appName.equals(EnumBioDevices.MORPHO.nm(), ignoreCase = true)) {
                FLAG1 = CommonUtility.appInstalledOrNot(this, package1)
                relSecond.visibility = View.GONE
                imgClientLogo.setImageResource(R.drawable.ic_morpho)
                tvAppFirstName.text = "Morpho RD Service"
            }

            // FLAG1 is false when the package check failed or when no branch above matched
            // appName; either way the install button is shown.
            if (!FLAG1) {
                img1.setImageResource(R.drawable.not_installed)
                txti1.text = img1.resources.getString(R.string.not_installed)
                install1.visibility = View.VISIBLE
            } else {
                img1.setImageResource(R.drawable.installed)
                txti1.text = appString(this, R.string.installed)
                txti1.setTextColor(appColor(this, R.color.colorPrimary, "#4caf50"))
                install1.visibility = View.GONE
            }


            // The second row is always marked not installed with its button visible; no package
            // check is made for packageName1.
            img2.setImageResource(R.drawable.not_installed)
            txti2.text = appString(this, R.string.not_installed)
            install2.visibility = View.VISIBLE

            //onClick on install button
            install1.setOnClickListener {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$package1")
                        )
                    )
                } catch (ex: Exception) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$package1")
                        )
                    )
                    ex.printStackTrace()
                }
                try {
                    // Reached once the store has been launched by either link, so the dialog
                    // closes behind the store screen.
                    dialog?.dismiss()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // Uses the same two-step store launch as above, this time for packageName1.
            install2.setOnClickListener {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$package2")
                        )
                    )
                } catch (ex: Exception) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$package2")
                        )
                    )
                    ex.printStackTrace()
                }
                try {
                    dialog?.dismiss()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // Cancel only closes the dialog; no callback tells the caller that the user declined.
            cancel.setOnClickListener {
                try {
                    dialog?.dismiss()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // Shown last, after every view and listener is set up.
            dialog.show()
        } catch (ex: Exception) {
            // Any failure while building the dialog, such as a view id that is absent from the
            // layout, is only logged, and nothing is shown.
            ex.printStackTrace()
        }

    }
}
