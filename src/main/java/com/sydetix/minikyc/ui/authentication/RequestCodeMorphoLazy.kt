/*
 * Holds the code 1002 in a private lazy value, computed on first access.
 */
package com.sydetix.minikyc.ui.authentication

private val requestCodeMorphoLazy = lazy { 1002 }
