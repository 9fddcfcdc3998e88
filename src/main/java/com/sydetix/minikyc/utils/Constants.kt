/*
 * App-wide settings: the KYC service base URL (ProductListActivity picks it from the host's env
 * before the first request), the preference key and values of the app language, and the dim
 * amount behind bottom dialogs.
 */
package com.sydetix.minikyc.utils

object Constants {
    var BASE_URL = "https://kyc-service.example/eKycSdkV2/ws/"

    /** ProductListActivity stores the host's "lang" extra under this key. */
    const val LANG_PREF = "lang"
    const val ENG_PREF = "EN"
    const val HINDI_PREF = "HI"

    const val DIALOG_BACK_RANGE = 0.6f
}
