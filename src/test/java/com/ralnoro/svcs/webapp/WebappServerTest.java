/*
 * Starts the svcs web application once in Tomcat on a free port and reaches it at "/svcs". A JSP
 * that uses two tags from its tag library is written into the document base before any test runs.
 * Requests go through the JDK HttpClient and always carry a German Accept-Language header. The
 * tests cover reloading the servlet context and, on request, the root context; the tags' output;
 * the preference, user and configuration resolvers; and a servlet proxy that serves through a
 * bean. Server, contexts and beans are shared by all tests, so state one test changes, such as a
 * stored preference or a registered bean, stays for the ones that follow.
 */
package com.ralnoro.svcs.webapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.framework.commons.resolvers.UserResolverInterface;
import com.ralnoro.svcs.webapp.resolvers.PreferenceResolver;
import com.ralnoro.svcs.webapp.servlet.DelegatingServletProxy;
import com.ralnoro.svcs.webapp.util.ConfigurationValueRetriever;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.Context;
import org.apache.catalina.Wrapper;
import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.context.ConfigurableWebApplicationContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.servlet.FrameworkServlet;

/**
 * The svcs web application as its start serves it: web.xml, its Spring contexts and tag library in
 * Tomcat.
 */
class WebappServerTest {

	private static Tomcat server;

	private static ServletContext servletContext;

	@BeforeAll
	static void start() throws Exception {
		// Port 0 picks a free port; get reads the actual port from the connector.
		server = WebappServer.start(0);
		Context webapp = (Context) server.getHost().findChild("/svcs");
		servletContext = webapp.getServletContext();
		// Tomcat compiles the page on its first request. The timeout tag gets a 600 second
		// interval, a callback named warn and disableLogon, and the picker gets a property name
		// and two excluded entries.
		Files.write(Paths.get(webapp.getDocBase(), "tags.jsp"),
				("<%@ taglib uri=\"http://www.ralnoro.com/svcs/webapp/taglib\" prefix=\"uiform\" %>\n"
						+ "<uiform:timeout interval=\"600\" function=\"warn\" disableLogon=\"true\"/>\n"
						+ "<uiform:directivePicker property=\"directives\" exclude=\"EPOSCONFIG,IHTTP\"/>\n")
						.getBytes(StandardCharsets.UTF_8));
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
		server.destroy();
	}

	private static HttpResponse<String> get(String path) throws Exception {
		HttpRequest request = HttpRequest.newBuilder(
				URI.create("http://localhost:" + server.getConnector().getLocalPort() + "/svcs/" + path))
				.header("Accept-Language", "de-DE").build();
		return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
	}

	@Test
	void refreshReloadsTheServletContextAndOnRequestTheParent() throws Exception {
		WebApplicationContext root = WebApplicationContextUtils.getRequiredWebApplicationContext(servletContext);
		// The servlet's own context is stored under the framework prefix followed by the servlet
		// name "svcs".
		WebApplicationContext servlet = (WebApplicationContext) servletContext
				.getAttribute(FrameworkServlet.SERVLET_CONTEXT_PREFIX + "svcs");
		Object resolver = root.getBean("localeResolver");
		Object controller = servlet.getBean("/refresh");

		assertEquals(200, get("refresh").statusCode());
		// A plain refresh keeps the root context, so its beans are the same instances, while the
		// servlet context is rebuilt with new controller instances.
		assertSame(resolver, root.getBean("localeResolver"));
		assertNotSame(controller, servlet.getBean("/refresh"));

		// Read again, because the earlier instance was replaced by the first refresh.
		controller = servlet.getBean("/refresh");
		assertEquals(200, get("refresh?reloadParent=TRUE").statusCode());
		// With reloadParent the root context is rebuilt too, so the resolver becomes a new
		// instance.
		assertNotSame(resolver, root.getBean("localeResolver"));
		assertNotSame(controller, servlet.getBean("/refresh"));
	}

	@Test
	void tagsWriteTheTimeoutScriptAndTheDirectiveInput() throws Exception {
		HttpResponse<String> response = get("tags.jsp?x=1&_locale=fr");
		assertEquals(200, response.statusCode());
		String page = response.body();
		// 540000 ms is 60 seconds before the 600000 ms timeout, and the warning calls the named
		// function.
		assertTrue(page.contains("setTimeout(function() { warn(); }, 540000);"), page);
		// The redirect carries the locale from the German header rather than the page's
		// _locale=fr, then the application name, the page's own query parameter x=1 and
		// disable.logon. Slashes appear escaped as "\/" inside the script.
		assertTrue(page.contains("window.location.href = '\\/SASLogon\\/TimedOut.do?_locale=de_DE"
				+ "&_sasapp=SAS+Application+Infrastructure&x=1&disable.logon=true'; }, 600000);"), page);
		// The picker writes a plain text input named after its property.
		assertTrue(page.contains("<input type=\"text\" name=\"directives\" />"), page);
	}

	@Test
	void preferenceResolverReadsTheApplicationSettingsAndStoresTheUsersValues() {
		PreferenceResolver resolver = WebApplicationContextUtils.getRequiredWebApplicationContext(servletContext)
				.getBean(PreferenceResolver.class);
		// With no value stored for the user, the application setting is returned.
		assertEquals(Collections.singletonList("SAS"), resolver.getPreferences("App.ProfileKey"));
		resolver.setPreference("App.ProfileKey", "Mine");
		// The stored value is returned in place of the application setting from then on.
		assertEquals(Collections.singletonList("Mine"), resolver.getPreferences("App.ProfileKey"));
		// An unknown key gives a list holding one null, not an empty list.
		assertEquals(Collections.singletonList(null), resolver.getPreferences("Unknown"));
	}

	@Test
	void userResolverNamesTheAuthenticatedUser() {
		UserResolverInterface resolver = (UserResolverInterface) servletContext.getAttribute("sas_user_resolver");
		// Cleared in finally so later code on this thread sees no authenticated user.
		SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("alice", "pw"));
		try {
			assertEquals("alice", resolver.getUserId());
		} finally {
			SecurityContextHolder.clearContext();
		}
		// A null argument is expected to give no name.
		assertNull(resolver.getUserName(null));
	}

	@Test
	void configurationValuesComeFromSystemPropertiesBeforeTheApplicationSettings() {
		ConfigurationValueRetriever retriever = WebApplicationContextUtils.getRequiredWebApplicationContext(servletContext)
				.getBean(ConfigurationValueRetriever.class);
		assertEquals("SAS", retriever.getProperty("App.ProfileKey"));
		// A system property of the same name takes precedence; it is removed in finally because
		// the JVM is shared with every other test.
		System.setProperty("App.ProfileKey", "System");
		try {
			assertEquals("System", retriever.getProperty("App.ProfileKey"));
		} finally {
			System.clearProperty("App.ProfileKey");
		}
	}

	@Test
	void delegatingServletProxyServesThroughTheServletBeanOfItsName() throws Exception {
		((ConfigurableWebApplicationContext) WebApplicationContextUtils.getRequiredWebApplicationContext(servletContext))
				.getBeanFactory().registerSingleton("echo", new HttpServlet() {
					protected void doGet(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException {
						response.getWriter().print("served by " + getServletName());
					}
				});
		Context webapp = (Context) server.getHost().findChild("/svcs");
		// The proxy finds its target bean by its own servlet name, "echo".
		Wrapper proxy = Tomcat.addServlet(webapp, "echo", new DelegatingServletProxy());
		// Makes the proxy initialise the target with the proxy's config.
		// HttpServlet.getServletName reads that config, so the expected "served by echo" depends
		// on it.
		proxy.addInitParameter("targetServletLifecycle", "true");
		// A mapping added while the server runs takes effect for the next request.
		webapp.addServletMappingDecoded("/echo", "echo");
		assertEquals("served by echo", get("echo").body());
	}
}
