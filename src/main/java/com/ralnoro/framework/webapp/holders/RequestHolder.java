package com.ralnoro.framework.webapp.holders;

import javax.servlet.ServletRequest;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Gives the request the current thread serves. Spring binds it to the thread: its
 * DispatcherServlet for the requests it serves, its RequestContextListener (named in web.xml)
 * for all others.
 */
public final class RequestHolder {

	private RequestHolder() {
	}

	/**
	 * @return the current request, or null outside a request
	 */
	public static ServletRequest getRequest() {
		RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
		return (attributes instanceof ServletRequestAttributes) ? ((ServletRequestAttributes) attributes).getRequest()
				: null;
	}
}
