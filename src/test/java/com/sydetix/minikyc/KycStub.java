package com.sydetix.minikyc;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;

/**
 * Test helper for the stand-in KYC web service (stubs/KycServer.java). The server runs as a
 * separate OS process, because Robolectric's sandbox breaks TLS servers started in this JVM.
 */
public final class KycStub {
    private static final File BASE = new File(System.getProperty("user.dir"));
    private static final File DIR = new File(BASE, "target/kyc-stub");

    /** Starts the server unless something already listens on 127.0.0.1:443. */
    public static synchronized void start() {
        if (listening()) return;
        try {
            DIR.mkdirs();
            Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/KycServer.java")
                    .directory(BASE).redirectErrorStream(true).redirectOutput(new File(DIR, "server.log")).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            long deadline = System.currentTimeMillis() + 30_000;
            while (!listening()) {
                if ((!process.isAlive() && !listening()) || System.currentTimeMillis() > deadline) {
                    process.destroy();
                    throw new IllegalStateException("KycServer did not start, see target/kyc-stub/server.log");
                }
                Thread.sleep(200);
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("Could not start KycServer", e);
        }
    }

    /** The OTP the server "sent" last (last line of target/kyc-stub/otp.log), or null if none yet. */
    public static String lastOtp() {
        try {
            List<String> lines = Files.readAllLines(new File(DIR, "otp.log").toPath());
            for (int i = lines.size() - 1; i >= 0; i--)
                if (!lines.get(i).isBlank()) return lines.get(i).trim().split(" ")[1];
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    private static boolean listening() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", 443), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
