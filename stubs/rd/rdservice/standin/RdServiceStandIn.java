/*
 * Stand-in for the vendors' RD (registered device) service apps, for tests only: it is not the
 * real thing, talks to no device and captures nothing. Given the PID_OPTIONS XML of a capture
 * intent, it answers the way a registered device does, with a PID_DATA document: a Resp with the
 * counts asked for, a DeviceInfo, an Skey (a fresh 32-byte AES session key RSA-wrapped with the
 * UIDAI certificate the SDK bundles in src/main/res/raw: the pre-production one for env "PP" or "S",
 * else the production one) with its ci, an Hmac and the Data: the encrypted Pid block with one Bio
 * per finger, iris or face asked for, whose template bytes are made up from its position. fail()
 * gives the answer of a capture that went wrong. Paths are relative to the project directory.
 */
package rdservice.standin;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.TimeZone;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;

public final class RdServiceStandIn {
    private static final String[] FINGERS = {"LEFT_INDEX", "RIGHT_INDEX", "LEFT_MIDDLE", "RIGHT_MIDDLE",
            "LEFT_THUMB", "RIGHT_THUMB", "LEFT_RING", "RIGHT_RING", "LEFT_LITTLE", "RIGHT_LITTLE"};
    private static final String[] IRISES = {"LEFT_IRIS", "RIGHT_IRIS"};
    private static final String DEVICE_INFO = "<DeviceInfo dpId=\"STANDIN.RD\" rdsId=\"STANDIN.RD.001\""
            + " rdsVer=\"1.0.0\" mi=\"STANDIN-01\" mc=\"U1RBTkRJTi1DRVJU\" dc=\"00000000-standin-device\"/>";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RdServiceStandIn() {
    }

    /** The PID_DATA a successful capture gives for these PID options. */
    public static String capture(String pidOptionsXml) throws Exception {
        Element opts = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(pidOptionsXml.getBytes(StandardCharsets.UTF_8)))
                .getElementsByTagName("Opts").item(0);
        int fCount = count(opts, "fCount"), iCount = count(opts, "iCount"), pCount = count(opts, "pCount");
        String fType = or(opts.getAttribute("fType"), "0"), iType = or(opts.getAttribute("iType"), "0");
        String pType = or(opts.getAttribute("pType"), "0");
        String[] posh = opts.getAttribute("posh").split(",");
        String ts = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());

        StringBuilder bios = new StringBuilder();
        for (int i = 0; i < fCount; i++) bio(bios, "1".equals(fType) ? "FIR" : "FMR", position(posh, i, FINGERS));
        for (int i = 0; i < iCount; i++) bio(bios, "IIR", position(posh, i, IRISES));
        for (int i = 0; i < pCount; i++) bio(bios, "FID", "UNKNOWN");
        String pid = "<Pid ts=\"" + ts + "\" ver=\"" + or(opts.getAttribute("pidVer"), "2.0") + "\" wadh=\""
                + opts.getAttribute("wadh") + "\"><Bios>" + bios + "</Bios></Pid>";

        String env = opts.getAttribute("env");
        X509Certificate cert = certificate(env.equals("PP") || env.equals("S")
                ? "uidaiauthpreprod.cer" : "uidai_auth_prod.cer");
        byte[] sessionKey = new byte[32];
        RANDOM.nextBytes(sessionKey);
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, cert.getPublicKey());
        byte[] iv = ts.substring(ts.length() - 12).getBytes(StandardCharsets.US_ASCII);
        byte[] aad = ts.substring(ts.length() - 16).getBytes(StandardCharsets.US_ASCII);
        byte[] pidBytes = pid.getBytes(StandardCharsets.UTF_8);
        byte[] encPid = gcm(sessionKey, iv, aad, pidBytes);
        byte[] data = new byte[19 + encPid.length];
        System.arraycopy(ts.getBytes(StandardCharsets.US_ASCII), 0, data, 0, 19);
        System.arraycopy(encPid, 0, data, 19, encPid.length);
        byte[] hmac = gcm(sessionKey, iv, aad, MessageDigest.getInstance("SHA-256").digest(pidBytes));
        SimpleDateFormat ci = new SimpleDateFormat("yyyyMMdd");
        ci.setTimeZone(TimeZone.getTimeZone("GMT"));

        String nmPoints = String.join(",", java.util.Collections.nCopies(Math.max(fCount, 1), "35"));
        String resp = "<Resp errCode=\"0\" errInfo=\"Capture Success\" fCount=\"" + fCount + "\" fType=\"" + fType
                + "\" iCount=\"" + iCount + "\" iType=\"" + iType + "\" pCount=\"" + pCount + "\" pType=\"" + pType
                + "\" nmPoints=\"" + (fCount > 0 ? nmPoints : "0") + "\" qScore=\"72\"/>";
        return "<PidData>" + resp + DEVICE_INFO
                + "<Skey ci=\"" + ci.format(cert.getNotAfter()) + "\">" + b64(rsa.doFinal(sessionKey)) + "</Skey>"
                + "<Hmac>" + b64(hmac) + "</Hmac>"
                + "<Data type=\"X\">" + b64(data) + "</Data></PidData>";
    }

    /** The PID_DATA of a failed capture: a Resp with this error and no biometrics. */
    public static String fail(String errCode, String errInfo) {
        return "<PidData><Resp errCode=\"" + errCode + "\" errInfo=\"" + errInfo
                + "\" fCount=\"0\" fType=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" nmPoints=\"0\" qScore=\"0\"/>"
                + DEVICE_INFO + "</PidData>";
    }

    /** One Bio with synthetic template bytes derived from type and position, signed with a made-up bs. */
    private static void bio(StringBuilder bios, String type, String posh) throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        byte[] first = sha.digest(("template:" + type + ":" + posh).getBytes(StandardCharsets.UTF_8));
        byte[] template = new byte[first.length * 2];
        System.arraycopy(first, 0, template, 0, first.length);
        System.arraycopy(sha.digest(first), 0, template, first.length, first.length);
        bios.append("<Bio type=\"").append(type).append("\" posh=\"").append(posh).append("\" bs=\"")
                .append(b64(sha.digest(template))).append("\">").append(b64(template)).append("</Bio>");
    }

    /** The i-th position asked for, or the i-th default one where the options leave it UNKNOWN. */
    private static String position(String[] posh, int i, String[] defaults) {
        String asked = i < posh.length ? posh[i].trim() : "";
        return asked.isEmpty() || asked.equals("UNKNOWN") ? defaults[i % defaults.length] : asked;
    }

    private static int count(Element opts, String name) {
        String value = opts.getAttribute(name).trim();
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static String or(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static X509Certificate certificate(String file) throws Exception {
        try (InputStream in = Files.newInputStream(Path.of("src", "main", "res", "raw", file))) {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
    }

    private static byte[] gcm(byte[] key, byte[] iv, byte[] aad, byte[] plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        cipher.updateAAD(aad);
        return cipher.doFinal(plain);
    }

    private static String b64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
