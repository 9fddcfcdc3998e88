/*
 * The product codes the host passes in "products" and the server lists for a session.
 */
package com.sydetix.minikyc.utils

enum class ProductType(val value: String) {
    AUTHOTP("AUTHOTP"),
    DEMOOTP("DEMOOTP"),
    AUTHBIO("AUTHBIO"),
    DEMOBIO("DEMOBIO"),
    AUTHFACE("AUTHFACE"),
    DEMOFACE("DEMOFACE"),
    BFD("BFD")
}
