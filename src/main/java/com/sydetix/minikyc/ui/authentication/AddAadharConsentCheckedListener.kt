/*
 * Acts as a Boolean callback that stores the consent state on the activity and mirrors it onto the
 * terms checkbox.
 */
package com.sydetix.minikyc.ui.authentication

internal class AddAadharConsentCheckedListener(private val activity: DeviceBaseAuthActivity) : (Boolean) -> Unit{
    override fun invoke(b: Boolean) {
        activity.isConsentChecked = b
        activity.binding.termsCondCheckBox.isChecked = activity.isConsentChecked
    }
}
