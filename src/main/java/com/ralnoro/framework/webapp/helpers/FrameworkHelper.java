package com.ralnoro.framework.webapp.helpers;

import com.ralnoro.framework.commons.resolvers.LocaleResolverInterface;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;

import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * What a framework based web application knows about itself and its user, read from the servlet
 * context of a request.
 */
public final class FrameworkHelper {

	/** The servlet context init parameter naming the application. */
	public static final String APPLICATION_NAME = "application-name";

	/** Servlet context attributes under which the framework's context listener puts its resolvers. */
	public static final String LOCALE_RESOLVER = "sas_locale_resolver";

	public static final String PREFERENCE_RESOLVER = "sas_preference_resolver";

	public static final String USER_RESOLVER = "sas_user_resolver";

	private FrameworkHelper() {
	}

	/**
	 * @return the name of the request's application (its application-name init parameter)
	 */
	public static String getApplicationKey(HttpServletRequest request) {
		return request.getServletContext().getInitParameter(APPLICATION_NAME);
	}

	/**
	 * @return the settings of the request's application from the configuration service of its
	 *         Spring context, or null without a request, context or service
	 */
	public static Properties getApplicationSettings(HttpServletRequest request) {
		if (null == request) {
			return null;
		}
		WebApplicationContext context = WebApplicationContextUtils.getWebApplicationContext(request.getServletContext());
		if (null == context) {
			return null;
		}
		Map<String, ConfigurationServiceInterface> services = context.getBeansOfType(ConfigurationServiceInterface.class);
		if (services.isEmpty()) {
			return null;
		}
		return services.values().iterator().next().getSettings(getApplicationKey(request));
	}

	/**
	 * @return the user's locale from the application's locale resolver, or null without one
	 */
	public static Locale getUserLocale(HttpServletRequest request) {
		LocaleResolverInterface resolver = (LocaleResolverInterface) request.getServletContext().getAttribute(LOCALE_RESOLVER);
		return (null == resolver) ? null : resolver.getUserLocale();
	}
}
