/*
 * Swaps in a replacement request body: once setNewRequestBody has been called, getInputStream and
 * getReader both read the new stream, and until then both fall through to the wrapped request.
 */
package com.ralnoro.ibiomatics.p21.webdav.filters;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * A request whose body is read from a new stream, set with setNewRequestBody, in place of the
 * original one.
 */
public class SddHttpServletRequestWrapper extends HttpServletRequestWrapper {

    /**
     * Null means no replacement was set, so the original body is read.
     */
    private SddServletInputStream body = null;

    public SddHttpServletRequestWrapper(HttpServletRequest req) {
        super(req);
    }

    /**
     * A later call replaces any body set before it.
     */
    public void setNewRequestBody(InputStream in) {
        body = new SddServletInputStream();
        body.setInputStream(in);
    }

    public ServletInputStream getInputStream() throws IOException {
        return (body == null) ? super.getInputStream() : body;
    }

    public BufferedReader getReader() throws IOException {
        if (body == null)
            return super.getReader();
        String enc = getCharacterEncoding();
        // With no encoding on the request, the reader decodes as ISO-8859-1.
        return new BufferedReader(new InputStreamReader(body, enc == null ? "ISO-8859-1" : enc));
    }
}
