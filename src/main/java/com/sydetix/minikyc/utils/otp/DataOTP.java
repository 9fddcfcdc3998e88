/*
 * Carries the outputs of one OTP request as public fields set once by the constructor: the
 * RSA-wrapped session key, the encrypted payload, the encrypted hash, the certificate identifier
 * and the timestamp.
 */
package com.sydetix.minikyc.utils.otp;

public class DataOTP {
    public byte[] encryptedSessionKey;
    public byte[] encXMLPIDData;
    public byte[] encryptedHmacBytes;
    public String certificateIdentifier;
    public String timeStamp;

    public DataOTP(byte[] encryptedSessionKey, byte[] encXMLPIDData, byte[] encryptedHmacBytes,
            String certificateIdentifier, String timeStamp) {
        this.encryptedSessionKey = encryptedSessionKey;
        this.encXMLPIDData = encXMLPIDData;
        this.encryptedHmacBytes = encryptedHmacBytes;
        this.certificateIdentifier = certificateIdentifier;
        this.timeStamp = timeStamp;
    }
}
