package com.ralnoro.io;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads the fields of delimited text one at a time. A field runs up to the next delimiter
 * character or the end of the line; a field in double quotes may hold delimiters, and a doubled
 * quote stands for one. Fields are trimmed, and an empty field reads as null.
 */
public class ObjectTokenizer {

    /** nextObject's result at the end of the text. */
    public static final int TT_EOF = -1;
    /** nextObject's result for an empty field. */
    public static final int TT_NULL = 0;
    /** nextObject's result for a text field. */
    public static final int TT_STRING = 1;
    /** nextObject's result for a field read as a number. */
    public static final int TT_NUMBER = 2;

    private final Reader reader;
    private int peeked = -2;
    private boolean fieldPending;
    private Object lastObject;

    public ObjectTokenizer(Reader reader) {
        this.reader = reader;
    }

    /** The field read by the last nextObject. */
    public Object getLastObject() {
        return lastObject;
    }

    /**
     * Reads the next field of the line.
     *
     * @param delimiters the characters that end a field
     * @param parseNumbers whether an unquoted field that is a number is read as a Double
     * @return TT_EOF at the end of the line or text, else the kind of field read
     */
    public int nextObject(String delimiters, boolean parseNumbers) throws IOException {
        int c = peek();
        if (!fieldPending && (c == -1 || c == '\n' || c == '\r')) {
            if (c != -1) {
                read();
                if (c == '\r' && peek() == '\n') {
                    read();
                }
            }
            lastObject = null;
            return TT_EOF;
        }
        StringBuilder sb = new StringBuilder();
        boolean quoted = false;
        while (c == ' ' || c == '\t') {
            if (delimiters.indexOf(c) >= 0) {
                break;
            }
            read();
            c = peek();
        }
        if (c == '"') {
            quoted = true;
            read();
            while ((c = read()) != -1) {
                if (c == '"') {
                    if (peek() != '"') {
                        break;
                    }
                    read();
                }
                sb.append((char) c);
            }
            c = peek();
        }
        while (c != -1 && c != '\n' && c != '\r' && delimiters.indexOf(c) < 0) {
            sb.append((char) read());
            c = peek();
        }
        fieldPending = c != -1 && delimiters.indexOf(c) >= 0;
        if (fieldPending) {
            read();
        }
        String text = quoted ? sb.toString() : sb.toString().trim();
        if (text.length() == 0 && !quoted) {
            lastObject = null;
            return TT_NULL;
        }
        if (parseNumbers && !quoted) {
            try {
                lastObject = Double.valueOf(text);
                return TT_NUMBER;
            } catch (NumberFormatException e) {
                // a text field
            }
        }
        lastObject = text;
        return TT_STRING;
    }

    private int peek() throws IOException {
        if (peeked == -2) {
            peeked = reader.read();
        }
        return peeked;
    }

    private int read() throws IOException {
        int c = peek();
        peeked = -2;
        return c;
    }
}
