/*
 * Small file and field helpers: ReadFile copies a file's bytes into memory, and checkfield swaps
 * an empty string for a display placeholder.
 */
package com.sydetix.minikyc.morphomodule.tools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MorphoTools {
    public static ByteArrayOutputStream ReadFile(File file) throws IOException {
        InputStream input = null;
        ByteArrayOutputStream output = null;

        try {
            // Copies in 4096-byte chunks until read returns -1, writing only the r bytes each read
            // actually filled.
            byte[] buf = new byte[4096];
            int r = 0;
            output = new ByteArrayOutputStream();
            input = new FileInputStream(file);

            while ((r = input.read(buf)) != -1) {
                output.write(buf, 0, r);
            }
        }
        finally {
            if (output != null) {
                try { output.close(); }
                catch (IOException e) {}
            }
            if (input != null) {
                try { input.close(); }
                catch (IOException e) {}
            }
        }

        // Closing a ByteArrayOutputStream has no effect, so the returned stream still yields the
        // bytes via toByteArray.
        return output;
    }

    public static String checkfield(String field, boolean clone)
    {
        if(clone)
            return field;

        // With clone false, "" becomes "<None>" and "abc" stays "abc"; a null field then throws
        // NullPointerException, while clone true returns even null unchanged.
        if (field.equalsIgnoreCase(""))
            return "<None>";

        return field;
    }
}
