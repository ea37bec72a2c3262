package com.ralnoro.framework.webapp.servlet;

import com.ralnoro.framework.commons.resolvers.LocaleResolverInterface;
import com.ralnoro.framework.commons.resolvers.PreferenceResolverInterface;
import com.ralnoro.framework.commons.resolvers.UserResolverInterface;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Puts the resolvers of a framework based web application into its servlet context when the
 * application starts, under the names {@link FrameworkHelper} reads them by. Subclasses say where
 * the resolvers come from.
 */
public abstract class FrameworkContextListener implements ServletContextListener {

	public void contextInitialized(ServletContextEvent event) {
		loadResolvers(event.getServletContext());
	}

	public void contextDestroyed(ServletContextEvent event) {
	}

	protected void loadResolvers(ServletContext context) {
		context.setAttribute(FrameworkHelper.LOCALE_RESOLVER, getLocaleResolver(context));
		context.setAttribute(FrameworkHelper.PREFERENCE_RESOLVER, getPreferenceResolver(context));
		context.setAttribute(FrameworkHelper.USER_RESOLVER, getUserResolver(context));
	}

	public abstract LocaleResolverInterface getLocaleResolver(ServletContext context);

	public abstract PreferenceResolverInterface getPreferenceResolver(ServletContext context);

	public abstract UserResolverInterface getUserResolver(ServletContext context);
}
