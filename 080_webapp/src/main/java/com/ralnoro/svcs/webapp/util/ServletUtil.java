package com.ralnoro.svcs.webapp.util;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.svcs.config.client.UrlGeneratorInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.util.JavaScriptUtils;

public class ServletUtil
{
	private static final Logger logger = LogManager.getLogger(ServletUtil.class);
	private static final String TIMED_OUT = "TimedOut.do";
	private static final String EQUALS = "=";
	private static final String AMPERSAND = "&";

	/**
	 * Returns the URL to go to when the user times out. 
	 * 
	 * The URL is picked based on the application lookup; the current locale;
	 * and 
	 * development mode should it be set
	 * @param request the HttpServletRequest
	 * @return returns the url as String, or null if there is no web application context
	 */
	public static String getTimeoutUrl(final HttpServletRequest request)
	{
		// This is not 100% correct. The user could change their language on the
		// home page and then
		// the time out page wouldn't match the new locale
		
		final Locale userLocale = getUserLocale(request);
		// getSession() creates a session if the request has none.
		final HttpSession session = request.getSession();
		final String appName = session.getServletContext().getInitParameter("application-name");
		
		final StringBuilder params = new StringBuilder();
		// Locale en_US and application "Foo Bar" give "_locale=en_US&_sasapp=Foo+Bar". A missing
		// application name gives "_sasapp=".
		params.append("_locale").append(EQUALS).append(encode(userLocale.toString()));
		params.append(AMPERSAND);
		params.append("_sasapp").append(EQUALS).append(encode(appName));
		params.append(getExistingParameters(request));

		// True only when the system property "sas.development.mode" is "true", ignoring case.
		if (Boolean.getBoolean("sas.development.mode"))
		{
			final String host = request.getServerName();
			final int port = request.getServerPort();
			if(logger.isDebugEnabled())
				logger.debug("In development mode, adding host and port parameters to request: " + host + ", " + port);
			params.append(AMPERSAND);
			params.append("d_host").append(EQUALS).append(encode(host)).append(AMPERSAND);
			params.append("d_port").append(EQUALS).append(encode(String.valueOf(port)));
		}
		final ApplicationContext ac = WebApplicationContextUtils.getWebApplicationContext(session.getServletContext());
		// A null return tells TimeoutTag to write nothing.
		if(ac == null)
			return null;
		final UrlGeneratorInterface urlGenerator = ac.getBean(UrlGeneratorInterface.class);
		return urlGenerator.generateUrl("Logon Manager 9.4", TIMED_OUT,
				params.toString());
	}

	private static String getExistingParameters(final HttpServletRequest request)
	{
		// Passes on the query string parameters, except locale and application

		final StringBuilder params = new StringBuilder();
		final Map<String, String[]> parameterMap = request.getParameterMap();
		final String queryString = request.getQueryString();
		// Only keys whose "key=" text appears in the query string are passed on, so a request
		// without a query string passes nothing. Each value becomes "&key=value", and all values
		// of a key are kept.
		if(null == queryString)
			return "";
		for(String key : parameterMap.keySet())
		{
			if(queryString.contains(key + EQUALS) && !key.equals("_locale") && !key.equals("_sasapp"))
			{
				String[] values = parameterMap.get(key);
				if(null != values)
				{
					for(String value : values)
					{
						params.append(AMPERSAND).append(encode(key)).append(EQUALS).append(encode(value));
					}
				}
			}
		}
		// The URL-encoded parameters are then escaped for use inside a JavaScript string.
		return JavaScriptUtils.javaScriptEscape(params.toString());
	}

	private static Locale getUserLocale(final HttpServletRequest request)
	{
		// Falls back to the request's locale when the framework holds none for the user.
		Locale locale = FrameworkHelper.getUserLocale(request);
		if(null == locale)
			locale = request.getLocale();
		return locale;
	}

	private static String encode(final String value)
	{
		// A null value is encoded as an empty string.
		if(null == value)
			return "";
		try
		{
			return URLEncoder.encode(value, "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			// UTF-8 is always supported, so this exception is not expected.
			throw new IllegalStateException("Received UnsupportedEncodingException for 'UTF-8' which is a required encoding per the java.nio.charset.CharSet class.", e);
		}
	}
}
