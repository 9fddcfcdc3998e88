/*
 * Stand-in for the KYC web service (not the real service): a small HTTPS server that answers the
 * calls the minikyc SDK makes under /eKycSdkV2/ws/ (session and product set-up, consent texts,
 * device data, OTP and biometric transactions) from the data in stubs/kyc-data.json. It checks
 * what the SDK sends the way the real service would: the AES-GCM "encK" encryption of uid and
 * rdData, the PID block (RSA-wrapped session key, AES-GCM data and hash) opened with the private
 * keys in stubs/uidai.p12, Verhoeff check digits, consent and one-time passwords. OTPs are not
 * sent anywhere: they are printed and appended as "<txnId> <otp>" lines to target/kyc-stub/otp.log.
 *
 * Run from the project directory with the JDK only:  java stubs/KycServer.java [port]
 * (default port 443 on 127.0.0.1; TLS key from stubs/server.p12, password "changeit").
 */
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class KycServer {
    static final String BASE = "/eKycSdkV2/ws/";
    static final char[] PASSWORD = "changeit".toCharArray();
    static final Path STUBS = Path.of("stubs");
    static final Path OTP_LOG = Path.of("target", "kyc-stub", "otp.log");
    static final SecureRandom RANDOM = new SecureRandom();

    static Map<String, Object> data;                                  // kyc-data.json
    static final List<UidaiKey> uidaiKeys = new ArrayList<>();       // from uidai.p12
    static final Map<String, String> sessionKeys = new ConcurrentHashMap<>(); // token -> encK
    static final Map<String, Txn> txns = new ConcurrentHashMap<>();  // txnId -> pending OTP

    record UidaiKey(String alias, String ci, PrivateKey key) {}
    record Txn(Map<String, Object> resident, String otp, String kind) {}
    record Pid(Element resp, Element pid) {}

    /** An answer other than 200: HTTP status, errorCode and the errorMsg the SDK shows. */
    static class ApiError extends RuntimeException {
        final int status; final String code;
        ApiError(int status, String code, String msg) { super(msg); this.status = status; this.code = code; }
    }
    static ApiError bad(String code, String msg) { return new ApiError(400, code, msg); }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 443;
        data = asMap(Json.parse(Files.readString(STUBS.resolve("kyc-data.json"))));

        KeyStore uidai = load(STUBS.resolve("uidai.p12"));
        SimpleDateFormat ciFormat = new SimpleDateFormat("yyyyMMdd");
        ciFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        for (String alias : Collections.list(uidai.aliases())) {
            if (!uidai.isKeyEntry(alias)) continue;
            X509Certificate cert = (X509Certificate) uidai.getCertificate(alias);
            uidaiKeys.add(new UidaiKey(alias, ciFormat.format(cert.getNotAfter()),
                    (PrivateKey) uidai.getKey(alias, PASSWORD)));
        }

        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(load(STUBS.resolve("server.p12")), PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", KycServer::handle);
        server.start();
        System.out.println("KycServer ready on 127.0.0.1:" + port);
    }

    static KeyStore load(Path p12) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(p12.toFile())) { ks.load(in, PASSWORD); }
        return ks;
    }

    // ---------------------------------------------------------------- HTTP plumbing and routing

    static void handle(HttpExchange ex) {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        int status = 200;
        Object answer;
        try {
            answer = route(method, path, ex);
        } catch (ApiError e) {
            status = e.status;
            answer = errorBody(e.code, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 400;
            answer = errorBody("400-SERVER", "Internal error: " + e);
        }
        try (ex) {
            byte[] bytes = Json.write(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
        } catch (Exception e) {
            System.out.println("  (could not send answer: " + e + ")");
        }
        System.out.println(method + " " + path + " " + status
                + (status == 200 ? "" : " " + ((Map<?, ?>) answer).get("errorCode")));
    }

    static Map<String, Object> errorBody(String code, String msg) {
        return obj("errorCode", code, "errorMsg", msg);
    }

    static Object route(String method, String path, HttpExchange ex) throws Exception {
        Headers h = ex.getRequestHeaders();
        String p = path.startsWith(BASE) ? path.substring(BASE.length()) : null;
        if (p != null && method.equals("GET") && p.matches("consent/[^/]+")) return consent(p.substring(8));
        if (p != null && method.equals("GET") && p.matches("deviceData/[^/]+")) return deviceData(p.substring(11));
        switch (method + " " + p) {
            case "GET init/session": return initSession(h);
            case "GET init/product": return initProduct(h);
            case "POST transaction/init/auth/otp/initiate": return otpInitiate(h, body(ex), "auth");
            case "POST transaction/init/demo/otp/initiate": return otpInitiate(h, body(ex), "demo");
            case "POST transaction/init/auth/otp/val": return otpValidate(h, body(ex), "auth");
            case "POST transaction/init/demo/otp/val": return otpValidate(h, body(ex), "demo");
            case "POST transaction/init/auth": return bioTransaction(h, body(ex), "auth");
            case "POST transaction/init/demo": return bioTransaction(h, body(ex), "demo");
            case "POST transaction/bfd": return bioTransaction(h, body(ex), "bfd");
            default: throw new ApiError(404, "404", "No such service: " + method + " " + path);
        }
    }

    static Map<String, Object> body(HttpExchange ex) throws Exception {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            return asMap(Json.parse(text));
        } catch (RuntimeException e) {
            throw bad("400-BODY", "Invalid request body");
        }
    }

    // ---------------------------------------------------------------- set-up calls

    static Map<String, Object> app(Headers h) {
        Map<String, Object> app = asMap(section("apps").get(header(h, "appID")));
        if (app == null) throw bad("400-APP", "Unknown application");
        if (header(h, "token").isEmpty()) throw bad("400-TOKEN", "Session token missing");
        return app;
    }

    static Object initSession(Headers h) {
        return obj("products", app(h).get("products"));
    }

    static Object initProduct(Headers h) {
        Map<String, Object> app = app(h);
        String name = header(h, "products").trim();
        Map<String, Object> product = asMap(section("products").get(name));
        if (name.isEmpty() || !((List<?>) app.get("products")).contains(name))
            throw bad("400-PRODUCT", "Product not enabled for this application");
        if (product == null) throw bad("400-PRODUCT", "Unknown product");
        String encK = randomString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", 16);
        sessionKeys.put(header(h, "token"), encK);
        Map<String, Object> answer = new LinkedHashMap<>(product);
        answer.put("encK", encK);
        return answer;
    }

    static Object consent(String ver) {
        Map<String, Object> c = asMap(section("consents").get(ver));
        if (c == null) throw bad("400-CONSENT-VER", "Unknown consent version " + ver);
        StringBuilder html = new StringBuilder();
        for (Object para : (List<?>) c.get("paragraphs")) html.append("<p>").append(para).append("</p>\n");
        return obj("data", html.toString(), "hiAudio", c.get("hiAudio"), "enAudio", c.get("enAudio"));
    }

    static Object deviceData(String ver) {
        Object d = section("deviceData").get(ver);
        if (d == null) throw bad("400-DEVICE-VER", "Unknown device data version " + ver);
        return d;
    }

    // ---------------------------------------------------------------- transactions

    static Object otpInitiate(Headers h, Map<String, Object> body, String kind) throws Exception {
        String encK = sessionKey(h);
        Map<String, Object> resident = resident(body, encK);
        requireConsent(body);
        String otp = randomString("0123456789", 6), txnId = "TXN" + randomString("0123456789", 12);
        txns.put(txnId, new Txn(resident, otp, kind));
        System.out.println("OTP for " + masked(resident) + ": " + otp + " (txnId " + txnId + ")");
        synchronized (KycServer.class) {
            Files.createDirectories(OTP_LOG.getParent());
            Files.writeString(OTP_LOG, txnId + " " + otp + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        String phone = str(resident, "phone");
        return obj("txnId", txnId,
                "otpMessage", "OTP sent to the mobile number registered with Aadhaar ending "
                        + phone.substring(Math.max(0, phone.length() - 2)),
                "message", "OTP sent", "status", "Y");
    }

    static Object otpValidate(Headers h, Map<String, Object> body, String kind) {
        String encK = sessionKey(h);
        String txnId = str(body, "txnId");
        Txn txn = txns.get(txnId);
        if (txn == null || !txn.kind().equals(kind)) throw bad("400-TXN", "Invalid transaction");
        requireConsent(body);
        Pid pid = openPid(decrypt(str(body, "rdData"), encK));
        Element pv = find(pid.pid(), "Pv");
        if (pv == null || !txn.otp().equals(pv.getAttribute("otp"))) throw bad("400-OTP", "Invalid OTP");
        if (!txns.remove(txnId, txn)) throw bad("400-TXN", "Invalid transaction"); // one use only
        Map<String, Object> r = txn.resident();
        if (kind.equals("demo")) return kycResponse(r);
        return obj("message", "Aadhaar authentication successful", "status", "Y", "txnId", txnId,
                "uidToken", r.get("uidToken"));
    }

    static Object bioTransaction(Headers h, Map<String, Object> body, String kind) {
        String encK = sessionKey(h);
        Map<String, Object> r = resident(body, encK);
        requireConsent(body);
        Pid pid = openPid(decrypt(str(body, "rdData"), encK));
        List<Element> bios = findAll(pid.pid(), "Bio");
        if (pid.resp() == null || !"0".equals(pid.resp().getAttribute("errCode")) || bios.isEmpty())
            throw bad("400-BIO", "Biometric data missing");
        switch (kind) {
            case "demo": return kycResponse(r);
            case "auth":
                Map<String, Object> d = obj("name", r.get("name"), "uid", masked(r), "transDate", now(),
                        "uidToken", r.get("uidToken"), "image", null, "payload", List.of());
                return obj("message", "Aadhaar authentication successful", "status", "Y",
                        "uidToken", r.get("uidToken"), "data", d);
            default: // bfd: rank the fingers by a made-up quality score of their template bytes
                List<Object[]> scored = new ArrayList<>();
                for (Element bio : bios) {
                    CRC32 crc = new CRC32();
                    crc.update(base64OrText(bio.getTextContent()));
                    String pos = bio.getAttribute("posh").isEmpty() ? "UNKNOWN" : bio.getAttribute("posh");
                    scored.add(new Object[] {pos, (int) (crc.getValue() % 100)});
                }
                scored.sort(Comparator.comparing((Object[] s) -> -(int) s[1]).thenComparing(s -> (String) s[0]));
                List<Object> ranks = new ArrayList<>();
                for (int i = 0; i < scored.size(); i++) ranks.add(obj("pos", scored.get(i)[0], "rank", String.valueOf(i + 1)));
                return obj("message", "Best finger detection completed", "data", ranks, "errorCode", null, "errorMsg", null);
        }
    }

    static Map<String, Object> kycResponse(Map<String, Object> r) {
        List<Object> payload = new ArrayList<>();
        String[][] fields = {{"Date of Birth", "dob"}, {"Gender", "gender"}, {"Address", "address"},
                {"Phone", "phone"}, {"Email", "email"}};
        for (String[] f : fields) payload.add(obj("key", f[0], "value", r.get(f[1])));
        Map<String, Object> d = obj("name", r.get("name"), "uid", masked(r), "transDate", now(),
                "image", r.get("photo"), "uidToken", r.get("uidToken"), "payload", payload);
        return obj("message", "e-KYC completed", "data", d);
    }

    static String sessionKey(Headers h) {
        String encK = sessionKeys.get(header(h, "token"));
        if (encK == null) throw bad("400-SESSION", "No active session, please start again");
        return encK;
    }

    static void requireConsent(Map<String, Object> body) {
        if (!"Y".equals(body.get("consentCheck"))) throw bad("400-CONSENT", "Resident consent is required");
    }

    /** Decrypts body.uid and finds the resident it names according to body.uidType. */
    static Map<String, Object> resident(Map<String, Object> body, String encK) {
        String uid = decrypt(str(body, "uid"), encK).replaceAll("[\\s-]", "");
        String type = str(body, "uidType").toUpperCase(Locale.ROOT), field;
        switch (type) {
            case "UID":
                if (!uid.matches("\\d{12}") || !verhoeffValid(uid)) throw bad("400-UID", "Invalid Aadhaar number");
                field = "aadhaar"; break;
            case "VID":
                if (!uid.matches("\\d{16}")) throw bad("400-VID", "Invalid VID");
                field = "vid"; break;
            case "TOKEN": field = "uidToken"; break;
            default: throw bad("400-UIDTYPE", "Invalid uidType");
        }
        for (Object o : (List<?>) data.get("residents"))
            if (uid.equals(asMap(o).get(field))) return asMap(o);
        throw bad("400-RESIDENT", "Resident not found");
    }

    static final int[][] VD = {{0,1,2,3,4,5,6,7,8,9}, {1,2,3,4,0,6,7,8,9,5}, {2,3,4,0,1,7,8,9,5,6},
            {3,4,0,1,2,8,9,5,6,7}, {4,0,1,2,3,9,5,6,7,8}, {5,9,8,7,6,0,4,3,2,1}, {6,5,9,8,7,1,0,4,3,2},
            {7,6,5,9,8,2,1,0,4,3}, {8,7,6,5,9,3,2,1,0,4}, {9,8,7,6,5,4,3,2,1,0}};
    static final int[][] VP = {{0,1,2,3,4,5,6,7,8,9}, {1,5,7,6,2,8,3,0,9,4}, {5,8,0,3,7,9,6,1,4,2},
            {8,9,1,6,0,4,3,5,2,7}, {9,4,5,3,1,2,6,8,7,0}, {4,2,8,6,5,7,3,9,0,1}, {2,7,9,3,8,0,6,4,1,5},
            {7,0,4,6,9,1,3,2,5,8}};

    static boolean verhoeffValid(String digits) {
        int c = 0;
        for (int i = 0; i < digits.length(); i++)
            c = VD[c][VP[i % 8][digits.charAt(digits.length() - 1 - i) - '0']];
        return c == 0;
    }

    // ---------------------------------------------------------------- crypto

    /** Reverses the SDK's encryptData: Base64(12-byte IV + AES-GCM ciphertext and tag), key = encK. */
    static String decrypt(String value, String encK) {
        try {
            byte[] all = b64(value), key = Arrays.copyOf(encK.getBytes(StandardCharsets.UTF_8), 16);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, all, 0, 12));
            return new String(c.doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw bad("400-ENC", "Invalid encrypted data");
        }
    }

    /** Opens a PidData document: unwraps Skey, decrypts Data and Hmac, checks hash and timestamp. */
    static Pid openPid(String pidDataXml) {
        Exception why = null;
        try {
            Element root = parseXml(pidDataXml);
            Element skey = find(root, "Skey"), hmac = find(root, "Hmac"), dataEl = find(root, "Data");
            if (skey == null || hmac == null || dataEl == null) throw new IllegalArgumentException("Skey, Hmac or Data missing");
            byte[] wrapped = b64(skey.getTextContent()), encHash = b64(hmac.getTextContent()), all = b64(dataEl.getTextContent());
            String ts = new String(all, 0, 19, StandardCharsets.US_ASCII);
            byte[] iv = ts.substring(7).getBytes(StandardCharsets.US_ASCII), aad = ts.substring(3).getBytes(StandardCharsets.US_ASCII);
            List<UidaiKey> keys = new ArrayList<>(uidaiKeys);
            keys.sort(Comparator.comparing(k -> !k.ci().equals(skey.getAttribute("ci")))); // matching ci first
            for (UidaiKey k : keys) {
                try {
                    Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    rsa.init(Cipher.DECRYPT_MODE, k.key());
                    byte[] sessionKey = rsa.doFinal(wrapped);
                    byte[] pidBytes = gcm(sessionKey, iv, aad, Arrays.copyOfRange(all, 19, all.length));
                    byte[] hash = gcm(sessionKey, iv, aad, encHash);
                    if (!MessageDigest.isEqual(hash, MessageDigest.getInstance("SHA-256").digest(pidBytes)))
                        throw new IllegalArgumentException("Hmac does not match the Pid");
                    Element pid = parseXml(new String(pidBytes, StandardCharsets.UTF_8));
                    if (!localName(pid).equals("Pid") || !ts.equals(pid.getAttribute("ts")))
                        throw new IllegalArgumentException("Pid ts differs from the Data prefix " + ts);
                    return new Pid(find(root, "Resp"), pid);
                } catch (Exception e) {
                    why = e;
                }
            }
        } catch (Exception e) {
            why = e;
        }
        System.out.println("  PID block rejected: " + why);
        throw bad("400-PID", "Invalid PID block");
    }

    static byte[] gcm(byte[] key, byte[] iv, byte[] aad, byte[] input) throws Exception {
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        c.updateAAD(aad);
        return c.doFinal(input);
    }

    static byte[] b64(String s) {
        return Base64.getDecoder().decode(s.replaceAll("\\s", ""));
    }

    static byte[] base64OrText(String s) {
        try { return b64(s); } catch (IllegalArgumentException e) { return s.getBytes(StandardCharsets.UTF_8); }
    }

    // ---------------------------------------------------------------- XML helpers

    static Element parseXml(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.trim().getBytes(StandardCharsets.UTF_8))).getDocumentElement();
    }

    static String localName(Element e) {
        String n = e.getTagName();
        return n.substring(n.indexOf(':') + 1);
    }

    /** Descendant elements with this name (namespace prefix and case ignored), in document order. */
    static List<Element> findAll(Element root, String name) {
        List<Element> out = new ArrayList<>();
        NodeList all = root.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++)
            if (localName((Element) all.item(i)).equalsIgnoreCase(name)) out.add((Element) all.item(i));
        return out;
    }

    static Element find(Element root, String name) {
        List<Element> all = findAll(root, name);
        return all.isEmpty() ? null : all.get(0);
    }

    // ---------------------------------------------------------------- small helpers

    static Map<String, Object> section(String name) { return asMap(data.get(name)); }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object o) {
        if (o == null || o instanceof Map) return (Map<String, Object>) o;
        throw new IllegalArgumentException("JSON object expected");
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : v.toString();
    }

    static String header(Headers h, String name) {
        String v = h.getFirst(name);
        return v == null ? "" : v;
    }

    static String randomString(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return sb.toString();
    }

    static String masked(Map<String, Object> r) { return "xxxx-xxxx-" + str(r, "aadhaar").substring(8); }

    static String now() { return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date()); }

    // ---------------------------------------------------------------- minimal JSON

    /** JSON objects become LinkedHashMap, arrays ArrayList, numbers Long or Double. */
    static final class Json {
        private final String s;
        private int i;
        private Json(String s) { this.s = s; }

        static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            p.ws();
            if (p.i != text.length()) throw p.error("end of input");
            return v;
        }

        private RuntimeException error(String expected) {
            return new IllegalArgumentException("JSON: " + expected + " expected at offset " + i);
        }
        private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }
        private boolean eat(char c) { ws(); if (i < s.length() && s.charAt(i) == c) { i++; return true; } return false; }
        private void expect(char c) { if (!eat(c)) throw error("'" + c + "'"); }

        private Object value() {
            ws();
            if (i >= s.length()) throw error("value");
            char c = s.charAt(i);
            if (c == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                if (eat('}')) return m;
                do { ws(); String k = string(); expect(':'); m.put(k, value()); } while (eat(','));
                expect('}');
                return m;
            }
            if (c == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                if (eat(']')) return l;
                do l.add(value()); while (eat(','));
                expect(']');
                return l;
            }
            if (c == '"') return string();
            for (String word : new String[] {"true", "false", "null"})
                if (s.startsWith(word, i)) { i += word.length(); return word.equals("null") ? null : Boolean.valueOf(word); }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String num = s.substring(start, i);
            try {
                return num.matches("-?\\d+") ? (Object) Long.valueOf(num) : (Object) Double.valueOf(num);
            } catch (NumberFormatException e) {
                i = start;
                throw error("value");
            }
        }

        private String string() {
            if (i >= s.length() || s.charAt(i) != '"') throw error("string");
            StringBuilder sb = new StringBuilder();
            for (i++; ; i++) {
                if (i >= s.length()) throw error("closing quote");
                char c = s.charAt(i);
                if (c == '"') { i++; return sb.toString(); }
                if (c != '\\') { sb.append(c); continue; }
                char e = s.charAt(++i);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; break;
                    default: sb.append(e); // \" \\ \/
                }
            }
        }

        static String write(Object v) {
            StringBuilder sb = new StringBuilder();
            write(v, sb);
            return sb.toString();
        }

        private static void write(Object v, StringBuilder sb) {
            if (v instanceof Map) {
                sb.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    sb.append(sep); sep = ",";
                    write(String.valueOf(e.getKey()), sb);
                    sb.append(':');
                    write(e.getValue(), sb);
                }
                sb.append('}');
            } else if (v instanceof List) {
                sb.append('[');
                String sep = "";
                for (Object o : (List<?>) v) { sb.append(sep); sep = ","; write(o, sb); }
                sb.append(']');
            } else if (v instanceof String) {
                sb.append('"');
                for (char c : ((String) v).toCharArray()) {
                    if (c == '"' || c == '\\') sb.append('\\').append(c);
                    else if (c == '\n') sb.append("\\n");
                    else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
                }
                sb.append('"');
            } else {
                sb.append(v); // numbers, booleans, null
            }
        }
    }
}
