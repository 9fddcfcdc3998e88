/*
 * Holds the code 2222 in a private lazy value, computed on first access.
 */
package com.sydetix.minikyc.ui.authentication

private val requestCodeMorphoFromLazy = lazy { 2222 }
