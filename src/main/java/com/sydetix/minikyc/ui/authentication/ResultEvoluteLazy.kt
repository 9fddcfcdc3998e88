/*
 * Holds the code 2323 in a private lazy value, computed on first access.
 */
package com.sydetix.minikyc.ui.authentication

private val resultEvoluteLazy = lazy { 2323 }
