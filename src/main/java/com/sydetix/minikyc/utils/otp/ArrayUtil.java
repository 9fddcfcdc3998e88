/*
 * Joins byte arrays end to end into a new array, keeping the order given; the three-array form
 * chains two pairwise joins, so a and b are copied twice.
 */
package com.sydetix.minikyc.utils.otp;

public class ArrayUtil {

    /**
     * Concatenates two byte arrays, in the order they are passed.
     */
    public static final byte[] concat(byte[] a, byte[] b) {
        byte[] c = new byte[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        // b is written starting at offset a.length, so lengths 3 and 4 give a 7-byte result with b
        // at indices 3 to 6.
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    /**
     * Concatenates three byte arrays, in the order they are passed.
     */
    public static final byte[] concat(byte[] a, byte[] b, byte[] c) {
        byte[] bc = concat(a, b);
        return concat(bc, c);
    }
}
