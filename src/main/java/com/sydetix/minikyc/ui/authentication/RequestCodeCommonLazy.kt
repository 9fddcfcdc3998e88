package com.sydetix.minikyc.ui.authentication

/**
 * These are request and result code values
 */
private val requestCodeCommonLazy = lazy { 1001 }
