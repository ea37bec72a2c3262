/*
 * Turns option text into key/value Properties, returned as a Map. One overload pairs "-key value"
 * command-line arguments. The others fetch a single option string from a Properties map and split
 * it into key=value pairs with a StreamTokenizer.
 */
package com.ralnoro.management.util;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

public class Util {

    /**
     * A later duplicate key replaces an earlier one, and a value with no pending key is dropped.
     * Example: {"-host", "'srv'", "-v", "-port", "8561"} gives host=srv, v="" (the empty value is
     * stored when "-port" arrives), port=8561.
     */
    public static Map tokenize(String[] args) {
        Properties properties = new Properties();

        String key = "";
        String value = "";

        for (int i = 0; i < args.length; i++) {
            String token = args[i];
            if (token.startsWith("-")) {
                String newkey = token.substring(1);

                // A key followed directly by another key has an empty value.
                if (key.length() > 0) {
                    properties.put(key, "");
                    key = value = "";
                }

                key = newkey;
            } else {
                // Removes a matching pair of double or single quotes at both ends.
                if (token.startsWith("\"") && token.endsWith("\"")
                        || token.startsWith("'") && token.endsWith("'")) {

                    token = token.substring(1, token.length() - 1);
                }

                value = token;

                // An empty value such as "" does not complete the pair, so the key stays pending
                // for the next token.
                if (key.length() > 0 && value.length() > 0) {
                    properties.put(key, value);
                    key = value = "";
                }

            }
        }

        // A key left at the end of the arguments gets an empty value.
        if (key.length() > 0) {
            properties.put(key, "");
            key = value = "";
        }

        return properties;
    }

    public static Map tokenize(String string, Properties properties)
            throws IOException {
        return tokenize(string, properties, new char[] { '=', '\\', '/', '{',
                '}', '<', '>', ':', ';', '-', '.' });
    }

    /**
     * Returns an empty result when properties has no entry under the given name. Listed characters
     * join words, so "host=srv" is read as one token and split on '='. Spaces around '=' also
     * work: in "host = srv", the lone "=" gives no pieces. Both inputs yield host=srv.
     */
    public static Map tokenize(String string, Properties properties,
            char[] specialChars) throws IOException {
        Properties result = new Properties();
        String key = "";
        String value = "";

        String option = (String) properties.get(string);
        if (option == null) {
            return result;
        }

        StringReader reader = new StringReader(option);
        StreamTokenizer st = new StreamTokenizer(reader);

        st.quoteChar('\'');
        st.ordinaryChars('0', '9'); // Digits, '-' and '.' start words rather than numbers.
        st.ordinaryChars('-', '.');
        st.wordChars('0', '9');

        for (int i = 0; i < specialChars.length; i++) {
            char ch = specialChars[i];
            if (ch != '\'') // Apostrophes stay the quote character.
                st.wordChars(ch, ch); // Treat the given characters as part of words.
        }

        while ((st.nextToken()) != StreamTokenizer.TT_EOF) {
            String token = st.sval;
            // Once a key is pending, an empty delimiter set keeps the next token whole, so a
            // quoted value such as 'a=b' after "opt" gives opt=a=b.
            StringTokenizer tokens = key.length() > 0 ? new StringTokenizer(
                    token, "") : new StringTokenizer(token, "=");
            while (tokens.hasMoreTokens()) {
                String tempToken = tokens.nextToken();

                if (key.length() > 0) {
                    if (tempToken.startsWith("'") && tempToken.endsWith("'")) {
                        tempToken = tempToken.substring(1,
                                tempToken.length() - 1);
                    }
                    value = tempToken;
                } else {
                    key = tempToken;
                }

                // An empty value leaves the key pending, and a key with no value by the end of the
                // input is not stored.
                if (key.length() > 0 && value.length() > 0) {
                    result.put(key, value);
                    key = value = "";
                }
            }
        }

        return result;
    }

}
