/*
 * Robolectric tests of CommonUtility's cryptography and request builders. One round-trips a value
 * through encryptData and decryptString. Another opens the PID XML that createXML builds for an
 * OTP, using the private key that matches each environment's UIDAI certificate. A third checks
 * which consent text the request builders send. Settings reach CommonUtility through shared
 * preferences, so each case writes them with PreferenceHelper before the call it checks.
 */
package com.sydetix.minikyc.utils

import com.sydetix.minikyc.TestHost
import com.sydetix.minikyc.mantra_module.model.PidData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.simpleframework.xml.core.Persister
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.PrintStream
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.TimeZone
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
class CommonUtilityTest {
    private val pref get() = PreferenceHelper.getPref(TestHost.app)

    @Test
    fun encryptedDataComesBackOnlyWithTheSameKey() {
        val sealed = CommonUtility.encryptData("234567890124", "k3yFromTheServer")
        assertNotEquals("234567890124", sealed)
        assertEquals("234567890124", CommonUtility.decryptString(sealed, "k3yFromTheServer"))
        // A wrong key gives an empty string rather than an exception.
        assertEquals("", CommonUtility.decryptString(sealed, "anotherKey"))
    }

    @Test
    fun theOtpPidBlockIsSealedForTheEnvironmentsUidaiCertificate() {
        // An empty apiEnv selects the production certificate and "UAT" the pre-production one, and
        // the alias names the matching key entry in the PKCS12 store.
        for ((env, alias) in listOf("" to "prod", "UAT" to "preprod")) {
            PreferenceHelper.saveValue(pref, "apiEnv", env)
            val out = ByteArrayOutputStream()
            val stdout = System.out
            // Standard output is captured during createXML so the test can show the OTP is not
            // printed, and finally restores it even if createXML throws.
            System.setOut(PrintStream(out))
            val xml = try { CommonUtility.createXML(TestHost.app, "123456") } finally { System.setOut(stdout) }
            assertFalse("the OTP is not logged", out.toString().contains("123456"))
            val pid = Persister().read(PidData::class.java, xml)
            val cert = File("src/main/res/raw/${if (alias == "prod") "uidai_auth_prod" else "uidaiauthpreprod"}.cer").inputStream()
                .use { CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate }
            // The Skey ci attribute must equal the certificate's expiry date written as yyyyMMdd
            // in GMT.
            val expiry = SimpleDateFormat("yyyyMMdd").apply { timeZone = TimeZone.getTimeZone("GMT") }.format(cert.notAfter)
            assertEquals(expiry, pid._Skey.ci)
            assertEquals("X", pid._data.type)
            // the stand-in server's private key for that certificate opens the session key
            val key = KeyStore.getInstance("PKCS12").apply { load(FileInputStream("stubs/uidai.p12"), "changeit".toCharArray()) }
                .getKey(alias, "changeit".toCharArray()) as PrivateKey
            val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, key) }
            // Decrypting Skey with that private key must succeed and yield 32 bytes, which shows
            // the session key was wrapped for this environment's certificate.
            assertEquals(32, rsa.doFinal(Base64.getMimeDecoder().decode(pid._Skey.value)).size)
        }
    }

    @Test
    fun requestBodiesSendTheHostsConsentBeforeTheServers() {
        PreferenceHelper.saveValue(pref, "consentData", "server consent")
        // An empty aadhaarConsent from the host falls back to the server's consentData; once it is
        // set, the host's text is sent instead.
        PreferenceHelper.saveValue(pref, "aadhaarConsent", "")
        assertEquals("server consent", CommonUtility.getOTPInitParam(TestHost.app, "SEND", "").get("consent").asString)
        PreferenceHelper.saveValue(pref, "aadhaarConsent", "host consent")
        assertEquals("host consent", CommonUtility.getKycStatusParam(TestHost.app, "").get("consent").asString)
        // In this state the OTP validation body carries consentCheck "N".
        assertEquals("N", CommonUtility.getOTPValidateParam(TestHost.app, "<PidData/>", "T1").get("consentCheck").asString)
    }
}
