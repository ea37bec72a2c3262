/*
 * Serves characters from a _delegate StringReader on demand: each read or skip first calls the
 * subclass's ensureCapacity with the requested size, then subtracts what was consumed from
 * _capacity. Encoding names go through the writer's static helpers, so readers and writers treat
 * null or blank encodings alike.
 */
package com.calmetix.sas;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

public abstract class AbstractFilerefReader extends Reader {

    public static String getDefaultEncoding() {
        return AbstractFilerefWriter.getDefaultEncoding();
    }

    protected static String getEncodingOption(String encoding) {
        return AbstractFilerefWriter.getEncodingOption(encoding);
    }

    protected static String getEncoding(String encoding) {
        return AbstractFilerefWriter.getEncoding(encoding);
    }

    /**
     * Drains input into output in 512-char chunks; a null input appends nothing, and true is
     * returned unless an IOException escapes.
     */
    protected static boolean copy(Reader input, StringBuffer output) throws IOException {
        if (input != null) {
            int len = 512;
            char[] chars = new char[len];
            while ((len = input.read(chars, 0, chars.length)) != -1) {
                output.append(chars, 0, len);
            }
        }
        return true;
    }

    protected static final int LINES_TO_READ = 100;

    /**
     * Hidden so each subclass must pass an encoding, which is stored trimmed, or as null when
     * blank.
     */
    private AbstractFilerefReader() {}

    private String _encoding;

    protected AbstractFilerefReader(String encoding) {
        _encoding = getEncoding(encoding);
    }

    public String getEncoding() {
        return _encoding;
    }

    protected StringReader _delegate;
    protected int _capacity;

    protected abstract void ensureCapacity(int size) throws IOException;

    @Override
    public final int read() throws IOException {
        char[] c = new char[1];
        return read(c) == -1 ? -1 : c[0];
    }

    @Override
    public final int read(char[] cbuf) throws IOException {
        return read(cbuf, 0, cbuf.length);
    }

    @Override
    public final int read(char[] cbuf, int off, int len) throws IOException {
        // Runs before _delegate is touched so the subclass can prepare it; _capacity drops only by
        // the chars actually read, never at end of stream.
        ensureCapacity(len);
        int value = _delegate.read(cbuf, off, len);
        if (value != -1) {
            _capacity -= value;
        }
        return value;
    }

    @Override
    public final long skip(long n) throws IOException {
        long skipped = 0;
        for (int len = (int) n; len > 0; len -= n) {
            ensureCapacity(len);
            skipped += _delegate.skip(len);
        }
        _capacity -= skipped;
        return skipped;
    }

    @Override
    public final boolean ready() throws IOException {
        // Otherwise ask for up to 8192 more, treating any failure as not ready instead of
        // throwing.
        if (_capacity > 0) {
            return true;
        }
        try {
            ensureCapacity(8192);
        } catch (Exception e) {
            return false;
        }
        return _capacity > 0;
    }
}
