package com.ralnoro.ibiomatics.p21.webdav.filters;

import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorFactory;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Make sure there is a resource supervisor in the session and put it in a place that is easy to get at.
 * 
 */
public class ResourceSupervisorFilter implements Filter {

	private static Log log = LogFactory.getLog(ResourceSupervisorFilter.class.getName());

	/**
	 * The session listener stores the supervisor under this same key, so both must use this
	 * constant.
	 */
	public static final String ATTRIBUTE_RS = "com.ralnoro.ibiomatics.ResourceSupervisor";

	public void destroy() {
		// Nothing to do...
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		try {
			HttpServletRequest req = (HttpServletRequest) request;
			// false means no session is created here. Requests without a session pass through with
			// no supervisor set.
			HttpSession ses = req.getSession(false);
			if (ses != null) {
				ResourceSupervisorInterface rs = null;
				rs = (ResourceSupervisorInterface) ses.getAttribute(ATTRIBUTE_RS);
				// A session without a supervisor, for example because the listener failed to
				// create one, is rejected rather than run without it.
				if (rs == null) {
					log.error("Resource supervisor not initialized for this session: " + req.getRemoteUser());
					throw new ServletException("Resource supervisor not initialized for this session.");
				} else {
					// This makes the session's supervisor available through the factory for the
					// rest of the chain. The finally block clears it again.
					ResourceSupervisorFactory.setResourceSupervisor(rs);
				}
			}
			chain.doFilter(request, response);
		} finally {
			// Always clear the resource supervisor, even if the request failed
			ResourceSupervisorFactory.clearResourceSupervisor();
		}
	}

	public void init(FilterConfig config) throws ServletException {
		// Nothing to do...
	}
}
