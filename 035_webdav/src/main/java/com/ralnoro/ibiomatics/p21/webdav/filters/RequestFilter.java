/*
 * When enabled by configuration, wraps each HTTP request so its scheme, server name, port and
 * secure flag report configured values instead of what the container saw. init reads the settings
 * once into static fields that the inner wrapper reads on every call, so all instances share one
 * configuration. Each setting that is unset falls back to the wrapped request's own value, and
 * until init enables filtering, requests pass through unchanged.
 */
package com.ralnoro.ibiomatics.p21.webdav.filters;

import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVProperties;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Servlet filter to change the incoming request details if specified as needed.
 * 
 */
public final class RequestFilter implements Filter {

	private static final Log log = LogFactory.getLog(RequestFilter.class.getName());

	/**
	 * Static fields are shared by every instance and by the wrapper; the defaults mean no
	 * filtering and no overrides.
	 */
	private static boolean filter = false;
	private static String scheme = null;
	private static String serverName = null;
	/**
	 * The value -1 means no port override, so a configured port of -1 also falls back to the real
	 * port.
	 */
	private static int serverPort = -1;

	public RequestFilter() {
	}

	public void destroy() {
		// Nothing to do
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		if (filter) {
			// The cast assumes an HTTP request; any other request type raises ClassCastException
			// here.
			chain.doFilter(new GenericRequestWrapper((HttpServletRequest) request), response);
		} else {
			chain.doFilter(request, response);
		}
	}

	public void init(FilterConfig filterConfig) throws ServletException {
		log.info("Initializing request filter...");
		// Read in WebDAV properties
		String value = WebDAVProperties.getRequestFilter();
		if (value != null && !"".equals(value)) {
			// Boolean.valueOf gives true only for "true" in any case, so "yes" or "1" turn
			// filtering off.
			filter = Boolean.valueOf(value).booleanValue();
		}
		scheme = WebDAVProperties.getRequestScheme();
		// An empty string is turned into null so the wrapper falls back to the request's own
		// scheme.
		if (scheme == null || "".equals(scheme)) {
			scheme = null;
		}
		serverName = WebDAVProperties.getRequestServerName();
		if (serverName == null || "".equals(serverName)) {
			serverName = null;
		}
		value = WebDAVProperties.getRequestServerPort();
		if (value != null && !"".equals(value)) {
			// parseInt throws NumberFormatException on a value such as "80a", and that exception
			// leaves init.
			serverPort = Integer.parseInt(value);
		}
		log.info("Filtering requests -> " + filter);
		if (filter) {
			log.info("  scheme: " + scheme);
			log.info("  serverName: " + serverName);
			log.info("  serverPort: " + serverPort);
		}
		log.info("Request filter initialized");
	}

	// /////////////////////////////////////////////////////////////////////
	// Inner Classes

	/**
	 * Wrapper to represent a request from the generic servlet API.
	 */
	private static class GenericRequestWrapper extends HttpServletRequestWrapper {

		public GenericRequestWrapper(HttpServletRequest req) {
			super(req);
		}

        public String getScheme() {
        	if (scheme == null) { return super.getScheme(); }
        	return scheme;
        }

        public String getServerName() {
        	if (serverName == null) { return super.getServerName(); }
        	return serverName;
        }

        public int getServerPort() {
        	if (serverPort == -1) { return super.getServerPort(); }
        	return serverPort;
        }

        public boolean isSecure() {
        	if (scheme == null) { return super.isSecure(); }
        	// The secure flag follows the configured scheme, not the actual connection: "HTTPS"
        	// gives true and "http" gives false.
        	return scheme.equalsIgnoreCase("https");
        }

	}

}
