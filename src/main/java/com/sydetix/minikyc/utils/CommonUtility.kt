/*
 * Gathers helpers for the KYC flow: request-body builders that read stored preferences into Gson
 * JsonObjects, AES-GCM encryption and decryption with a preference-held text key, private
 * text-file caching named by the shared appLang, a dialog with a tap-to-dial link, and assembly of
 * an OTP PID XML document. The JSON builders call encryptData so that the KYC payload or the OTP
 * travels only inside the rdData field, and decryptString reverses the same IV-plus-ciphertext
 * layout. createXML drives devicePid for the encrypted pieces and then serialises the filled
 * PidData through the Simple XML Persister. Most methods catch every exception and return what was
 * built so far, an empty string, or a default, so callers rarely see failures.
 */
package com.sydetix.minikyc.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import com.sydetix.minikyc.R
import com.sydetix.minikyc.mantra_module.model.DeviceInfo
import com.sydetix.minikyc.mantra_module.model.PidData
import com.sydetix.minikyc.mantra_module.model.Resp
import com.sydetix.minikyc.mantra_module.model.additional_info
import com.sydetix.minikyc.mantra_module.model.uid.Data
import com.sydetix.minikyc.mantra_module.model.uid.Skey
import com.sydetix.minikyc.utils.otp.Crypto
import com.sydetix.minikyc.utils.otp.DataOTP
import com.sydetix.minikyc.utils.otp.PidOtpCreator
import com.sydetix.minikyc.utils.otp.Util
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.StringWriter
import java.nio.charset.StandardCharsets
import java.util.Base64
import java.util.Date
import java.util.HashMap
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.simpleframework.xml.Serializer
import org.simpleframework.xml.core.Persister

object CommonUtility {

    /**
     * Serialises with a fresh Persister into a StringWriter; if writing fails the exception is
     * only printed and whatever text was written before the failure, possibly none, is returned.
     */
    private fun xmlStringForCustomer(customer: PidData): String {
        val writer = StringWriter()
        try {
            val serializer: Serializer = Persister()
            serializer.write(customer, writer)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return writer.toString()
    }

    /**
     * Each value is the stored string, or an empty string when the key is absent; if reading
     * preferences throws, the map holds only the entries added before the failure.
     */
    fun getCustomHeaderParams(mContext: Context): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        try {
            val sharedPreferences = PreferenceHelper.getPref(mContext)
            hashMap["token"] = sharedPreferences.getString("token", "").orEmpty()
            hashMap["appID"] = sharedPreferences.getString("appID", "").orEmpty()
            hashMap["appVer"] = sharedPreferences.getString("appVer", "").orEmpty()
            hashMap["id"] = sharedPreferences.getString("id", "").orEmpty()
            hashMap["lang"] = sharedPreferences.getString("lang", "").orEmpty()
            hashMap["products"] = sharedPreferences.getString("products", "").orEmpty()
            hashMap["sdkVer"] = sharedPreferences.getString("sdkVer", "").orEmpty()
        } catch (w: Exception) {
            w.printStackTrace()
        }
        return hashMap
    }

    /**
     * An empty mJsonData sends rdData as an empty string; otherwise it is encrypted with the key
     * stored under encK, and an encryption failure also yields an empty rdData because encryptData
     * returns an empty string on error.
     */
    fun getKycStatusParam(mContext: Context, mJsonData: String): JsonObject {
        val jsonObject = JsonObject()
        try {
            val sharedPreferences = PreferenceHelper.getPref(mContext)
            if (mJsonData.isNotEmpty()) {
                val encData = sharedPreferences.getString("encK", "")
                jsonObject.addProperty("rdData", encData?.let { encryptData(mJsonData, it) })
            } else {
                jsonObject.addProperty("rdData", "")
            }

            jsonObject.addProperty(
                "consentCheck",
                sharedPreferences.getString("consentCheck", "N")
            )
            jsonObject.addProperty("consentVer", sharedPreferences.getString("consentVer", ""))
            // consent takes aadhaarConsent when that is non-empty and falls back to consentData;
            // the OTP builders below apply the same rule.
            if (sharedPreferences.getString("aadhaarConsent", "").orEmpty().isNotEmpty()) {
                jsonObject.addProperty("consent", sharedPreferences.getString("aadhaarConsent", ""))
            } else {
                jsonObject.addProperty("consent", sharedPreferences.getString("consentData", ""))
            }
            jsonObject.addProperty("uid", sharedPreferences.getString("uid", ""))
            jsonObject.addProperty("uidType", sharedPreferences.getString("uidType", ""))
        } catch (w: Exception) {
            w.printStackTrace();
        }
        return jsonObject
    }

    /**
     * Opens the URL through ACTION_VIEW only after confirming the package is installed, and
     * otherwise shows a short toast; any failure to start the activity is printed and ignored.
     */
    fun openWhatsApp(context: Context, message: String, mobilenumber: String) {
        try {
            if (appInstalledOrNot(context, "com.whatsapp")) {
                val sendIntent = Intent(Intent.ACTION_VIEW)
                val url = "http://api.whatsapp.com/send?phone=$mobilenumber&text=${Uri.encode(message)}"
                sendIntent.data = Uri.parse(url)
                context.startActivity(sendIntent)
            } else {
                Toast.makeText(context, "Application is not currently installed.", Toast.LENGTH_SHORT)
                    .show()
            }
        } catch (w: Exception) {
                w.printStackTrace();
        }
    }
    /**
     * Uses getPackageInfo as the presence test, so a NameNotFoundException means not installed. A
     * null name throws NullPointerException from the !!, which is not caught here, so callers must
     * pass a package name.
     */
    fun appInstalledOrNot(mContext: Context, packageName: String?): Boolean {
        val pm: PackageManager = mContext.packageManager
        return try {
            pm.getPackageInfo(packageName!!, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * True when the package manager finds an activity able to handle this intent.
     */
    fun Intent.checkIfIntentResolves(packageManager: PackageManager): Boolean =
        resolveActivity(packageManager) != null

    /**
     * Builds the OTP request body from the passed otpType and txnId plus the stored consent and
     * uid fields; consentCheck defaults to N when it was never stored.
     */
    fun getOTPInitParam(mContext: Context, otpType: String, txnId: String): JsonObject {
        val jsonObject = JsonObject()
        try {
            val sharedPreferences = PreferenceHelper.getPref(mContext)
            jsonObject.addProperty(
                "consentCheck",
                sharedPreferences.getString("consentCheck", "N")
            )
            jsonObject.addProperty("consentVer", sharedPreferences.getString("consentVer", ""))
            if (sharedPreferences.getString("aadhaarConsent", "").orEmpty().isNotEmpty()) {
                jsonObject.addProperty("consent", sharedPreferences.getString("aadhaarConsent", ""))
            } else {
                jsonObject.addProperty("consent", sharedPreferences.getString("consentData", ""))
            }
            jsonObject.addProperty("otpType", otpType)
            jsonObject.addProperty("txnId", txnId)
            jsonObject.addProperty("uid", sharedPreferences.getString("uid", ""))
            jsonObject.addProperty("uidType", sharedPreferences.getString("uidType", ""))
        } catch (w: Exception) {
            w.printStackTrace();
        }
        return jsonObject
    }

    /**
     * The OTP itself is sent encrypted in rdData under the encK key, while the plain otp field is
     * always sent empty.
     */
    fun getOTPValidateParam(mContext: Context, otp: String, txnId: String): JsonObject {
        val jsonObject = JsonObject()
        try {
            val sharedPreferences = PreferenceHelper.getPref(mContext)
            val encData = sharedPreferences.getString("encK", "")
            val rdData: String? = encData?.let { encryptData(otp, it) }
            jsonObject.addProperty(
                "consentCheck",
                sharedPreferences.getString("consentCheck", "N")
            )
            jsonObject.addProperty("consentVer", sharedPreferences.getString("consentVer", ""))
            if (sharedPreferences.getString("aadhaarConsent", "").orEmpty().isNotEmpty()) {
                jsonObject.addProperty("consent", sharedPreferences.getString("aadhaarConsent", ""))
            } else {
                jsonObject.addProperty("consent", sharedPreferences.getString("consentData", ""))
            }
            jsonObject.addProperty("otp", "")
            jsonObject.addProperty("rdData", rdData)
            jsonObject.addProperty("txnId", txnId)
            jsonObject.addProperty("uid", sharedPreferences.getString("uid", ""))
            jsonObject.addProperty("uidType", sharedPreferences.getString("uidType", ""))
        } catch (w: Exception) {
            w.printStackTrace();
        }
        return jsonObject
    }

    /**
     * Shows a non-cancelable dialog whose OK button dismisses it, and turns part of s into an
     * underlined, coloured link that opens the dialer on tap. Every failure, including span
     * offsets beyond the length of a short s, is swallowed, in which case no dialog appears.
     */
    fun showMorphoContactDialog(mContext: Context, s: String?) {
        try {
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view: View = inflater.inflate(R.layout.morpho_dialog, null)
            val mDialogBuilder = AlertDialog.Builder(mContext).setView(view)
                .setCancelable(false).setPositiveButton(R.string.ok) { dialog, which -> dialog.dismiss() }
            val link = view.findViewById<TextView>(R.id.link_text)
            val ss = SpannableString(s)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    try {
                        val callIntent = Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:01203986786")
                        )
                        // If no dialer can be started, the exception is printed and the tap does
                        // nothing.
                        mContext.startActivity(callIntent)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = mContext.resources.getColor(R.color.blue_background)
                }
            }
            // A missing language preference counts as Hindi; English and any unrecognised value
            // share the same fixed span range, while Hindi uses its own.
            val mPreferences =  PreferenceManager.getDefaultSharedPreferences(mContext)
            if (mPreferences.getString(Constants.LANG_PREF, Constants.HINDI_PREF)
                    .equals(Constants.ENG_PREF, true)
            ) ss.setSpan(
                clickableSpan,
                113,
                124,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            ) else if (mPreferences.getString(Constants.LANG_PREF, Constants.HINDI_PREF)
                    .equals(Constants.HINDI_PREF, true)
            ) ss.setSpan(
                clickableSpan,
                124,
                136,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            ) else ss.setSpan(
                clickableSpan,
                113,
                124,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            link.text = ss
            // LinkMovementMethod is what lets the ClickableSpan receive taps.
            link.movementMethod = LinkMovementMethod.getInstance()
            link.highlightColor = mContext.resources.getColor(R.color.blue_background)
            val alertDialog = mDialogBuilder.create()
            alertDialog.show()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Lines are concatenated with their line breaks dropped, so a multi-line stream comes back as
     * one line; on IOException the text read so far is returned.
     */
    fun readFile(result: InputStream?): String? {
        val builder = StringBuilder()
        try {
            BufferedReader(InputStreamReader(result)).use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    builder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return builder.toString()
    }

    /**
     * Language suffix for the cached file names built by storeStringInPrivateTxtFile and
     * readStringFromTxtFile; changing it switches which file is read or written.
     */
    var appLang = "en"

    var tokenType = "Aadhaar"

    /**
     * Produces Base64 of the IV followed by the ciphertext, with the GCM tag appended by doFinal,
     * which is the layout decryptString expects; the IV is generated by the cipher during init.
     * Any failure returns an empty string.
     */
    fun encryptData(text: String, authKey: String): String{
        try{
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // The key is the UTF-8 bytes of authKey, truncated or zero-padded to 16 bytes
            val decodedKey = ByteArray(16)
            // Example: authKey "abc" gives the bytes a, b, c followed by 13 zero bytes; a 20-byte
            // key keeps only its first 16 bytes.
            val authKeyCount = authKey.toByteArray(StandardCharsets.UTF_8).count()
            if(authKeyCount > 16) {
                System.arraycopy(authKey.toByteArray(StandardCharsets.UTF_8), 0, decodedKey,0, 16)
            }else {
                System.arraycopy(authKey.toByteArray(StandardCharsets.UTF_8), 0, decodedKey,0, authKeyCount)
            }
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(decodedKey,"AES"))
            val ciphertext = cipher.doFinal(text.toByteArray(StandardCharsets.UTF_8))
            val iv = cipher.iv
            val combined = iv + ciphertext
            // java.util.Base64 exists only from API 26; the android.util fallback with NO_WRAP
            // gives the same single-line output in the standard alphabet.
            return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                Base64.getEncoder().encodeToString(combined)
            }else{
                android.util.Base64.encodeToString(combined, android.util.Base64.NO_WRAP)
            }
        }catch (e: Exception){
        }
        return ""
    }

    /**
     * Reverses encryptData with the same key derivation and decodes text with the DEFAULT Base64
     * flags. A wrong key, altered data, or input shorter than 12 bytes throws inside and yields an
     * empty string.
     */
    fun decryptString(text: String?, authKey: String): String {
        try{
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val decodedKey = ByteArray(16)
            val authKeyCount = authKey.toByteArray(StandardCharsets.UTF_8).count()
            if(authKeyCount > 16) {
                System.arraycopy(authKey.toByteArray(StandardCharsets.UTF_8), 0, decodedKey,0, 16)
            }else {
                System.arraycopy(authKey.toByteArray(StandardCharsets.UTF_8), 0, decodedKey,0, authKeyCount)
            }
            val cipherKey = SecretKeySpec(decodedKey, "AES")
            val cipherData = android.util.Base64.decode(text,0)
            val iv = ByteArray(12)  // the first 12 bytes of the data are the IV
            System.arraycopy(cipherData, 0, iv,0, iv.count())
            // A 128-bit tag means the last 16 bytes of the ciphertext are the tag, which doFinal
            // verifies. Example: 40 decoded bytes split into a 12-byte IV and 28 bytes, of which
            // 12 are plaintext.
            val params = GCMParameterSpec(128, iv)
            val ciphertext = ByteArray(cipherData.count() - iv.count())
            System.arraycopy(cipherData, iv.count(), ciphertext,0, ciphertext.count())
            cipher.init(Cipher.DECRYPT_MODE, cipherKey, params)
            val plaintext = cipher.doFinal(ciphertext)
            return String(plaintext, StandardCharsets.UTF_8)
        }catch (e: Exception){
        }
        return ""
    }

    /**
     * Writes to app-private storage as productName_appLang.txt, so faq with appLang en becomes
     * faq_en.txt; MODE_PRIVATE replaces any earlier content, and errors are swallowed.
     */
    fun storeStringInPrivateTxtFile(context: Context, productName: String, textToWrite: String) {
        val fileName = productName + "_$appLang.txt"
        try {
            OutputStreamWriter(context.openFileOutput(fileName, Context.MODE_PRIVATE)).use { outputStreamWriter ->
                outputStreamWriter.write(
                    textToWrite
                )
            }
        } catch (e: IOException) {
            e.message
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }
    }

    /**
     * Reads the same productName_appLang.txt name and adds a newline after each line, so the
     * result always ends with one. defVal is returned when the file is missing, empty, or fails to
     * read.
     */
    fun readStringFromTxtFile(context: Context, productName: String, defVal: String): String? {
        try {
            val myProductName = productName + "_" + appLang + ".txt"
            return if (context.fileExists(myProductName)) {
                context.openFileInput(myProductName).use { inputStream ->
                    InputStreamReader(inputStream).use { streamReader ->
                        BufferedReader(streamReader).use { bufferedReader ->
                            val sb = StringBuilder()
                            var line: String?
                            while (bufferedReader.readLine().also { line = it } != null) {
                                sb.append(line).append("\n")
                            }
                            if (sb.isEmpty()) defVal else sb.toString()
                        }
                    }
                }
            } else {
                defVal
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }
        return defVal
    }

    fun Context.fileExists(filename: String): Boolean {
        return File(filesDir, filename).exists()
    }


    /**
     * Builds the OTP PID block: the timestamp and otp go to devicePid with an empty wadh, then its
     * encrypted PID, HMAC and session key are Base64-encoded into Data (type X), Hmac, and Skey
     * with the certificate identifier. DeviceInfo and Resp are always present with empty fields,
     * and if devicePid returns null only those two are filled.
     */
    fun createXML(context: Context, otp: String): String {
        val currentDate = Date()
        // Throws if Util.getTimeStamp returns null, since this !! is outside any try.
        val timeStamp = Util.getTimeStamp(currentDate)!!
        val dataOtp = context.devicePid(timeStamp, otp, "")
        val xmlPIDData = PidData()
        dataOtp?.encXMLPIDData?.let {
            val uiData = Data()
            xmlPIDData._data = uiData
            uiData.type = "X"
            uiData.value = Util.getBase64(it)
        }
        val deviceInfo = DeviceInfo()
        deviceInfo.dc = ""
        deviceInfo.dpId = ""
        deviceInfo.mc = ""
        deviceInfo.mi = ""
        deviceInfo.rdsId = ""
        deviceInfo.rdsVer = ""
        deviceInfo.add_info = additional_info()
        xmlPIDData._DeviceInfo = deviceInfo
        dataOtp?.encryptedHmacBytes?.let { xmlPIDData._Hmac = Util.getBase64(it) }
        val resp = Resp()
        resp.errCode = ""
        resp.errInfo = ""
        resp.fCount = ""
        resp.fType = ""
        resp.iCount = ""
        resp.iType = ""
        resp.pCount = ""
        resp.pType = ""
        xmlPIDData._Resp = resp
        dataOtp?.encryptedSessionKey?.let {
            val skey = Skey()
            xmlPIDData._Skey = skey
            skey.ci = dataOtp.certificateIdentifier
            skey.value = Util.getBase64(it)
        }
        return xmlStringForCustomer(xmlPIDData)
    }

    /**
     * Creates a new Crypto bound to this context and a new PidOtpCreator on every call; the
     * returned DataOTP may be null.
     */
    fun Context.devicePid(ts: String?, otp: String?, wadh: String?): DataOTP? {
        val crypto = Crypto(this)
        val pidOtpCreator = PidOtpCreator(crypto)
        return pidOtpCreator.prepareAUAData(ts, otp, wadh)
    }

}
