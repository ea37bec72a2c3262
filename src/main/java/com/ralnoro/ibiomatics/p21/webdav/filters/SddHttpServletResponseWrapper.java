package com.ralnoro.ibiomatics.p21.webdav.filters;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * Keeps the body that the servlet writes in memory, for the filter to read with getData and send
 * on itself; status and headers go to the wrapped response.
 */
public class SddHttpServletResponseWrapper extends HttpServletResponseWrapper {

    private final ByteArrayOutputStream data = new ByteArrayOutputStream();
    private ServletOutputStream out = null;
    private PrintWriter writer = null;

    public SddHttpServletResponseWrapper(HttpServletResponse res) {
        super(res);
    }

    public ServletOutputStream getOutputStream() throws IOException {
        if (writer != null)
            throw new IllegalStateException("getWriter was called already");
        if (out == null)
            out = new SddServletOutputStream(data);
        return out;
    }

    public PrintWriter getWriter() throws IOException {
        if (out != null)
            throw new IllegalStateException("getOutputStream was called already");
        if (writer == null)
            writer = new PrintWriter(new OutputStreamWriter(data, getCharacterEncoding()));
        return writer;
    }

    /**
     * The body is sent by the filter, so nothing is committed here.
     */
    public void flushBuffer() throws IOException {
        if (writer != null)
            writer.flush();
    }

    public void resetBuffer() {
        data.reset();
    }

    /**
     * The body written so far.
     */
    public byte[] getData() {
        if (writer != null)
            writer.flush();
        return data.toByteArray();
    }
}
