/*
 * Holds the code 3333 in a private lazy value, computed on first access.
 */
package com.sydetix.minikyc.ui.authentication

private val requestCodeInfoPrecisionLazy = lazy { 3333 }
