package com.ralnoro.ibiomatics.p21.webdav.filters;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;

/**
 * A servlet input stream that reads from the stream it is given; reset rewinds that stream to
 * its mark, so that a body buffered in memory can be read again.
 */
public class SddServletInputStream extends ServletInputStream {

    private InputStream in = null;
    private boolean finished = false;

    public void setInputStream(InputStream in) {
        this.in = in;
        finished = false;
    }

    public int read() throws IOException {
        int b = in.read();
        finished = (b == -1);
        return b;
    }

    public int read(byte[] buf, int off, int len) throws IOException {
        int n = in.read(buf, off, len);
        finished = (n == -1);
        return n;
    }

    public int available() throws IOException {
        return in.available();
    }

    public synchronized void reset() throws IOException {
        in.reset();
        finished = false;
    }

    public void close() throws IOException {
        in.close();
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isReady() {
        return true;
    }

    public void setReadListener(ReadListener listener) {
        throw new IllegalStateException("Only blocking reads");
    }
}
