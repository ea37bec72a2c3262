package com.calmetix.sas;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Base of the byte streams that write a fileref of the server: writes are buffered in _delegate
 * and handed to writeInternal once more than 8192 bytes are held, and on flush.
 */
public abstract class AbstractFilerefOutputStream extends OutputStream {

    protected ByteArrayOutputStream _delegate = new ByteArrayOutputStream();

    @Override
    public final void write(int b) throws IOException {
        write(new byte[] {(byte) b}, 0, 1);
    }

    @Override
    public final void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        _delegate.write(b, off, len);
        if (_delegate.size() > 8192) {
            writeInternal();
        }
    }

    @Override
    public final void flush() throws IOException {
        writeInternal();
    }

    protected abstract void writeInternal() throws IOException;
}
