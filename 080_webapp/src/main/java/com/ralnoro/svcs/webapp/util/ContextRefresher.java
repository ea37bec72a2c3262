/*
 * Refreshes Spring web application contexts on demand from an HTTP request. The public refresh
 * reads the reloadParent request parameter: when it is true, it refreshes the parent of the held
 * context and then each servlet-context attribute whose name starts with FrameworkServlet's
 * context prefix; otherwise it refreshes only the held context. The static helper refreshes only
 * ConfigurableWebApplicationContext instances and logs a warning for anything else. The servlet
 * context is read only on the parent path, so the one-argument constructor suits the
 * current-context-only case.
 */
package com.ralnoro.svcs.webapp.util;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import java.util.Enumeration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.ConfigurableWebApplicationContext;
import org.springframework.web.servlet.FrameworkServlet;

/**
 * Refreshes a ConfigurableWebApplicationContext and (if need be) its parent
 * and the servlet contexts, based on the value of the HTTP Request parameter reloadParent.
 */
public class ContextRefresher
{
	private static final Logger logger = LogManager.getLogger(ContextRefresher.class);
	private static final String RELOAD_PARENT = "reloadParent";
	private ApplicationContext applicationContext;
	private ServletContext servletContext;

	public ContextRefresher(final ApplicationContext applicationContext, final ServletContext servletContext)
	{
		this.setApplicationContext(applicationContext);
		this.setServletContext(servletContext);
	}

	public ContextRefresher(final ApplicationContext applicationContext)
	{
		this.setApplicationContext(applicationContext);
	}

	public void setServletContext(final ServletContext servletContext)
	{
		this.servletContext = servletContext;
	}

	public void setApplicationContext(final ApplicationContext applicationContext)
	{
		this.applicationContext = applicationContext;
	}

	public void refresh(final HttpServletRequest request)
	{
		final boolean infoEnabled = logger.isInfoEnabled();
		if (infoEnabled)
			logger.info("Refreshing spring application contexts...");
		final String reloadParentParameter = request.getParameter(RELOAD_PARENT);
		// Boolean.parseBoolean returns true only for "true" in any case, so a missing parameter or
		// a value such as "yes" or "1" takes the current-context-only branch.
		boolean reloadParent = Boolean.parseBoolean(reloadParentParameter);
		if (reloadParent)
		{
			if (infoEnabled)
				logger.info("Refreshing parent context...");
			// On this branch the held context is not refreshed by itself; it is reached only if it
			// is one of the prefixed servlet-context attributes below.
			refresh(this.applicationContext.getParent());
			// This needs servletContext to have been set, either by the two-argument constructor
			// or by setServletContext.
			final Enumeration attributes = this.servletContext.getAttributeNames();
			String attributeName;
			Object attributeValue;
			while (attributes.hasMoreElements())
			{
				attributeName = (String) attributes.nextElement();
				if (attributeName.startsWith(FrameworkServlet.SERVLET_CONTEXT_PREFIX))
				{
					attributeValue = this.servletContext.getAttribute(attributeName);
					if (infoEnabled)
						logger.info("Refreshing context '" + attributeName + "'...");
					// The cast requires every attribute under the prefix to hold an
					// ApplicationContext; any other type throws ClassCastException.
					refresh((ApplicationContext) attributeValue);
				}
			}
		}
		else
		{
			if (infoEnabled)
				logger.info("Refreshing only current context...");
			refresh(this.applicationContext);
		}
	}

	private static void refresh(final ApplicationContext applicationContext)
	{
		// A null context, such as the parent of a root context, fails instanceof and is only
		// logged.
		if (applicationContext instanceof ConfigurableWebApplicationContext)
		{
			final ConfigurableWebApplicationContext configurableWebApplicationContext = (ConfigurableWebApplicationContext) applicationContext;
			configurableWebApplicationContext.refresh();
		}
		else
		{
			logger.warn("Unable to refresh application context, " + applicationContext);
		}
	}

}
