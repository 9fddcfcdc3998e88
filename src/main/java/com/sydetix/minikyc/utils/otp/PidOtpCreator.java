/*
 * Builds a small XML block holding the OTP and the wadh value, then encrypts it through Crypto and
 * packs the results into DataOTP. Each prepareAUAData call makes its own session key and wraps it
 * with RSA. The same key, IV and AAD then encrypt both the XML and its SHA-256 hash.
 */
package com.sydetix.minikyc.utils.otp;

public class PidOtpCreator {
    private Crypto crypto;

    public PidOtpCreator(Crypto crypto) {
        this.crypto = crypto;
    }

    private String createOtpPidXML(String ts, String otp, String wadh) {
        StringBuffer sb = new StringBuffer();
        sb.append("<Pid ver=\"2.0\" ts=\"" + ts + "\"  wadh=\"" + wadh +  "\" >\n");
        sb.append("<Pv otp=\"" + otp + "\" />\n");

        sb.append("</Pid>");
        return sb.toString();
    }

    public DataOTP prepareAUAData(String timestamp,String otp, String wadh) {

        byte[] uidAndXMLPID = null;
        byte[] encryptedSessionKey = null;
        byte[] encryptedHmacBytes = null;
        byte[] encXMLPIDData = null;
        String certificateIdentifier = "";

        try {
            String xmlPID  = null;
            if (otp != null) {
                xmlPID  = createOtpPidXML(timestamp, otp, wadh);
            }

            byte[] xmlPIDBytes = xmlPID.getBytes();

            byte[] sessionKey = crypto.generateSessionKey();
            encryptedSessionKey = crypto.encryptUsingPublicKey(sessionKey);

            // The IV is the last 12 characters of the timestamp and the AAD the last 16, so the
            // timestamp needs at least 16 characters; a 19-character value gives the IV from
            // characters 7 to 18 and the AAD from 3 to 18.
            byte[] iv = Util.getLast(timestamp, 12).getBytes();
            byte[] aad = Util.getLast(timestamp, 16).getBytes();

            encXMLPIDData = crypto.encryptUsingSessionKeyV2(sessionKey, xmlPIDBytes, iv, aad);

            byte[] xmlPidHash = crypto.generateSha256Hash(xmlPIDBytes);
            encryptedHmacBytes = crypto.encryptUsingSessionKeyV2(sessionKey, xmlPidHash, iv, aad);


            certificateIdentifier = crypto.getCertificateIdentifier();
            // The payload stored in DataOTP is the raw timestamp bytes followed by the ciphertext
            // and tag, not the ciphertext alone.
            uidAndXMLPID = ArrayUtil.concat(timestamp.getBytes(), encXMLPIDData);

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a null otp, aborts with an unchecked exception instead of
            // returning partial data.
            throw new RuntimeException(e);
        }
        return new DataOTP(encryptedSessionKey, uidAndXMLPID, encryptedHmacBytes, certificateIdentifier, timestamp);
    }
}
