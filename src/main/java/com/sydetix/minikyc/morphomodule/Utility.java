/*
 * Reads a whole character stream into one string with the platform default charset, line by line.
 */
package com.sydetix.minikyc.morphomodule;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Utility {

    public static String readFile(InputStream inputStream)
    {
        BufferedReader reader = null;
        // readLine drops line terminators and nothing is put back, so "a\nb\n" comes out as "ab".
        StringBuilder builder = new StringBuilder();
        try {
            // Create a new BufferedReader over an InputStreamReader for the stream
            reader = new BufferedReader(new InputStreamReader(inputStream));
            // A String object to store each line from the file temporarily
            String line;

            // While there are still Strings to be taken from the file
            while((line = reader.readLine()) != null) {
                // Add a line from the file to the result
                builder.append(line);
            }
            reader.close();
        }
        catch (IOException e){
            // On an IOException the trace is printed and whatever was read before it is returned,
            // so callers cannot tell a partial read from a full one.
            e.printStackTrace();
        }

        return builder.toString();
    }
}
