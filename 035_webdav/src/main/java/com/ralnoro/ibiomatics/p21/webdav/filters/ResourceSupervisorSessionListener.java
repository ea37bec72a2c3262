/*
 * Creates a resource supervisor for each new HTTP session and stores it under the key that
 * ResourceSupervisorFilter reads on every request.
 */
package com.ralnoro.ibiomatics.p21.webdav.filters;

import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorFactory;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;

import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ResourceSupervisorSessionListener implements HttpSessionListener {

	private static Log log = LogFactory.getLog(ResourceSupervisorSessionListener.class.getName());

	public void sessionCreated(HttpSessionEvent event) {
		ResourceSupervisorInterface rs = null;
		try {
			rs = ResourceSupervisorFactory.createResourceSupervisor();
			event.getSession().setAttribute(ResourceSupervisorFilter.ATTRIBUTE_RS, rs);
		} catch (Exception ex) {
			log.error("Creating resource supervisor", ex);
		}
	}

	/**
	 * The supervisor is not released here; it stays a session attribute until the session is gone.
	 */
	public void sessionDestroyed(HttpSessionEvent event) {
		// Nothing to do...
	}
}
