/*
 * Wraps a given OutputStream and passes each write and flush straight to it. It supports blocking
 * use only: isReady always reports true and registering a write listener throws.
 */
package com.ralnoro.ibiomatics.p21.webdav.filters;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;

/**
 * A servlet output stream that writes to the stream it is given.
 */
public class SddServletOutputStream extends ServletOutputStream {

    private final OutputStream out;

    public SddServletOutputStream(OutputStream out) {
        this.out = out;
    }

    public void write(int b) throws IOException {
        out.write(b);
    }

    /**
     * close is not overridden, so the inherited OutputStream close does nothing and the wrapped
     * stream stays open.
     */
    public void write(byte[] buf, int off, int len) throws IOException {
        out.write(buf, off, len);
    }

    public void flush() throws IOException {
        out.flush();
    }

    public boolean isReady() {
        return true;
    }

    public void setWriteListener(WriteListener listener) {
        // A caller that tries asynchronous output gets IllegalStateException instead.
        throw new IllegalStateException("Only blocking writes");
    }
}
