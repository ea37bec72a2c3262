/*
 * Stand-in for the Xythos storage server's API (served by no registry): the request and
 * response of the call the server is serving.
 */
package com.xythos.security.api;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class XythosServletContext {

    private final HttpServletRequest request;
    private final HttpServletResponse response;

    public XythosServletContext(HttpServletRequest request, HttpServletResponse response) {
        this.request = request;
        this.response = response;
    }

    public HttpServletRequest getRequest() {
        return request;
    }

    public HttpServletResponse getResponse() {
        return response;
    }
}
