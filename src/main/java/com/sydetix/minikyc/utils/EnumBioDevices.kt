/*
 * The capture devices the SDK supports: nm() is the device name the screens compare against
 * (ignoring case), packageName the vendor's RD service app that must be installed to capture.
 */
package com.sydetix.minikyc.utils

enum class EnumBioDevices(private val deviceName: String, val packageName: String) {
    MANTRA("Mantra", "com.mantra.rdservice"),
    MANTRA_IRIS("MANTRA_IRIS", "com.mantra.mis100v2.rdservice"),
    MORPHO("Morpho", "com.scl.rdservice"),
    STARTEK("Startek", "com.acpl.registersdk"),
    SECUGEN("Secugen", "com.secugen.rdservice"),
    PRECISION("Precision", "com.precision.pb510.rdservice"),
    TATVIK("Tatvik", "com.tatvik.bio.tmf20"),
    EVOLUTE("Evolute", "com.evolute.rdservice"),
    NEXTBIOMETRICS("Next", "com.nextbiometrics.onetouchrdservice"),
    ARATEK("Aratek", "co.aratek.asix_gms.rdservice"),
    FACE("UIDAI", "in.gov.uidai.facerd");

    fun nm(): String = deviceName
}
