/*
 * Stateless helpers for the OTP flow: timestamp formatting, SHA-256 hashing, taking the tail of a
 * string, and Base64 encoding chosen by Android API level.
 */
package com.sydetix.minikyc.utils.otp;

import android.annotation.SuppressLint;
import android.os.Build;

import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class Util {

    public static String getTS(Date date) throws DatatypeConfigurationException {
        //Prepare UIDAI Accepted format of time.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // Going through XMLGregorianCalendar yields an xsd:dateTime string that includes
        // milliseconds and the default time-zone offset.
        XMLGregorianCalendar xmlGCalendar = DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
        return xmlGCalendar.toXMLFormat();
    }

    @SuppressLint("NewApi")
    public static String getTimeStamp(Date date) {
        DateFormat timestampFormat;
        // Both branches build the same pattern with ASCII digits and no zone or fraction, so the
        // output is always 19 characters in device local time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            timestampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        else
            timestampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        return timestampFormat.format(date);
    }

    @SuppressLint("NewApi")
    public static byte[] generateSha256Hash(String data) {
        // The string is encoded with the platform default charset before hashing.
        return generateSha256Hash(data.getBytes());
    }

    public static byte[] generateSha256Hash(byte[] data) {
        byte[] hmacBytes = null;
        try {
            //Specifying the Message digest for SHA256
            MessageDigest sha256MsgDigest = MessageDigest.getInstance("SHA-256");
            // digest returns 32 bytes; if the digest cannot be created, the method returns null.
            hmacBytes = sha256MsgDigest.digest(data);
            System.out.println(hmacBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hmacBytes;
    }

    public static String getLast(String str, int length) {
        // Takes the last length characters: "abcdef" with 4 gives startIndex 2 and returns "cdef";
        // a shorter string makes startIndex negative and substring throws
        // StringIndexOutOfBoundsException.
        int startIndex = str.length() - length;
        return str.substring(startIndex, startIndex + length);
    }

    public static String getBase64(byte[] input){
        // java.util.Base64 exists from API 26; older devices use android.util.Base64 with NO_WRAP,
        // so both branches give the same text without line breaks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Base64.getEncoder().encodeToString(input);
        } else {
            return android.util.Base64.encodeToString(input, android.util.Base64.NO_WRAP);
        }
    }
}
