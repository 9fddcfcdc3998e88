/*
 * Loads a public key and an expiry date from a bundled X.509 certificate, chosen by the stored
 * apiEnv setting. It then offers the primitives a caller combines: a random 256-bit AES session
 * key, RSA wrapping of that key with the certificate's key, AES-GCM encryption, SHA-256 hashing,
 * and an identifier built from the certificate's expiry date. The RSA and identifier methods read
 * the fields that the constructor sets.
 */
package com.sydetix.minikyc.utils.otp;

import android.content.Context;

import com.sydetix.minikyc.R;
import com.sydetix.minikyc.utils.PreferenceHelper;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Crypto {
    private PublicKey publicKey;
    private Date certExpiryDate;
    private static final int SYMMETRIC_KEY_SIZE = 256;
    private static final String CERTIFICATE_TYPE = "X.509";
    private static final String ASYMMETRIC_ALGO = "RSA/ECB/PKCS1Padding";

    /**
     * Any failure while opening or parsing the certificate surfaces as a RuntimeException, and the
     * stream is closed in finally either way.
     */
    public Crypto(Context context) {
        InputStream uidaiCert = null;
        try {
            CertificateFactory factory = CertificateFactory.getInstance(CERTIFICATE_TYPE);

            // Only an apiEnv value equal to "UAT", ignoring case, picks the pre-production
            // certificate; a missing preference defaults to "" and so selects production.
            if (PreferenceHelper.INSTANCE.getPref(context).getString("apiEnv", "").equalsIgnoreCase("UAT"))
                uidaiCert = context.getResources().openRawResource(R.raw.uidaiauthpreprod);
            else
                uidaiCert = context.getResources().openRawResource(R.raw.uidai_auth_prod);

            if (uidaiCert != null) {
                X509Certificate certificate = (X509Certificate) factory.generateCertificate(uidaiCert);
                publicKey = certificate.getPublicKey();
                certExpiryDate = certificate.getNotAfter();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Could not intialize encryption module", e);
        } finally {
            if (uidaiCert != null) {
                try {
                    uidaiCert.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public byte[] generateSessionKey() throws NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        // 256 is the key length in bits, so the encoded key is 32 bytes.
        keyGenerator.init(SYMMETRIC_KEY_SIZE);
        byte[] sessionKey = keyGenerator.generateKey().getEncoded();
        System.out.println(sessionKey.length);
        return sessionKey;
    }

    public byte[] encryptUsingPublicKey(byte[] plainText) throws IOException, GeneralSecurityException {
        Cipher keyCipher = Cipher.getInstance(ASYMMETRIC_ALGO);
        // PKCS#1 v1.5 padding limits the input to the modulus size minus 11 bytes; a 32-byte
        // session key fits well within common RSA key sizes.
        keyCipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return keyCipher.doFinal(plainText);
    }

    public byte[] encryptUsingSessionKeyV2(byte[] sessionKey, byte[] plainText, byte[] iv, byte[] aad) throws Exception {
        SecretKeySpec secretKey = new SecretKeySpec(sessionKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // 128 is the GCM tag length in bits, and doFinal appends that 16-byte tag, so the result
        // is 16 bytes longer than plainText.
        GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, iv);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmParameterSpec);
        // AAD must be supplied before doFinal; it is authenticated but not encrypted, so
        // decryption needs the identical bytes.
        cipher.updateAAD(aad);
        return cipher.doFinal(plainText);
    }

    public String getCertificateIdentifier() {
        DateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Formatting the notAfter date in GMT as yyyyMMdd keeps the identifier independent of the
        // device's time zone.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(certExpiryDate);
    }

    /**
     * Returns the 32-byte digest, or null if the SHA-256 digest cannot be obtained.
     */
    public byte[] generateSha256Hash(byte[] data) {
        byte[] hmacBytes = null;
        try {
            //Specifying the Message digest for SHA256
            MessageDigest sha256MsgDigest = MessageDigest.getInstance("SHA-256");
            //Reset the digest before use
            sha256MsgDigest.reset();
            hmacBytes = sha256MsgDigest.digest(data);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return hmacBytes;
    }
}
