/*
 * Holds the code 1032 in a private lazy value, computed on first access.
 */
package com.sydetix.minikyc.ui.authentication

private val requestCodeAratekLazy = lazy { 1032 }
