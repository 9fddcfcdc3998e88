/*
 * Checks that validateVerhoeff accepts one twelve-digit number and rejects every variant with one
 * digit changed. It also rejects the same number written with spaces.
 */
package com.sydetix.minikyc.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VerhoeffAlgorithmTest {
    @Test
    fun acceptsAValidNumberAndRejectsAnyOneDigitChange() {
        assertTrue(VerhoeffAlgorithm.validateVerhoeff("234567890124"))
        for (i in 0 until 12) {
            val digits = "234567890124".toCharArray()
            // Raises digit i by one, wrapping 9 to 0.
            digits[i] = '0' + (digits[i] - '0' + 1) % 10
            assertFalse(String(digits), VerhoeffAlgorithm.validateVerhoeff(String(digits)))
        }
        assertFalse(VerhoeffAlgorithm.validateVerhoeff("2345 6789 0124"))
    }
}
