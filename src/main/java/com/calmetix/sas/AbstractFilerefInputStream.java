package com.calmetix.sas;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the byte streams that read a fileref of the server: subclasses fetch blocks into
 * _delegate in ensureCapacity; _capacity counts the bytes still buffered there.
 */
public abstract class AbstractFilerefInputStream extends InputStream {

    /**
     * Appends what is left unread in input to output. A null input appends nothing. The result is
     * always true, and I/O errors propagate.
     */
    protected static boolean copy(InputStream input, ByteArrayOutputStream output) throws IOException {
        if (input != null) {
            byte[] bytes = new byte[512];
            int len;
            while ((len = input.read(bytes, 0, bytes.length)) != -1) {
                output.write(bytes, 0, len);
            }
        }
        return true;
    }

    protected ByteArrayInputStream _delegate = new ByteArrayInputStream(new byte[0]);
    protected int _capacity;

    protected abstract void ensureCapacity(int size) throws IOException;

    @Override
    public final int read() throws IOException {
        byte[] b = new byte[1];
        return read(b) == -1 ? -1 : b[0] & 0xff;
    }

    @Override
    public final int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        ensureCapacity(len);
        int value = _delegate.read(b, off, len);
        if (value > 0) {
            _capacity -= value;
        }
        return value;
    }

    @Override
    public final long skip(long n) throws IOException {
        ensureCapacity((int) n);
        long skipped = _delegate.skip(n);
        _capacity -= skipped;
        return skipped;
    }

    @Override
    public final int available() throws IOException {
        return _capacity;
    }
}
