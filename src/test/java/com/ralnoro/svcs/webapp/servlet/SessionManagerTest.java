/*
 * Starts the svcs web application in Tomcat once, then creates sessions directly through its
 * session manager to check the listeners that link an HTTP session to a platform session. The
 * platform session, user context and profile are JDK proxies that append every call to a shared
 * list. Their getters return the next object in the chain, so the session yields the user context
 * and the user context yields the profile. Each test compares the recorded calls, or the session's
 * validity, against what the listeners are expected to do.
 */
package com.ralnoro.svcs.webapp.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionContextStateChangedEvent;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.webapp.WebappServer;
import com.ralnoro.svcs.webapp.util.SessionContextListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.catalina.Context;
import org.apache.catalina.Session;
import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The listeners that tie a user's HTTP session of the svcs web application to the user's platform
 * session, on the sessions of the application's Tomcat. The platform session, user context and
 * profile record the calls they get.
 */
class SessionManagerTest {

	private static Tomcat server;

	private static Context webapp;

	/**
	 * JUnit creates a new instance per test, so the list starts empty for each test.
	 */
	private final List<String> calls = new ArrayList<String>();

	@BeforeAll
	static void start() throws Exception {
		server = WebappServer.start(0);
		webapp = (Context) server.getHost().findChild("/svcs");
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
		server.destroy();
	}

	/**
	 * Records each call as its method name followed by its arguments, so that destroy(10000)
	 * becomes "destroy[10000]". Methods whose names start with "get" return result; all others
	 * return null.
	 */
	private <T> T recording(Class<T> type, Object result) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			calls.add(method.getName() + (null == args ? "" : Arrays.toString(args)));
			return method.getName().startsWith("get") ? result : null;
		}));
	}

	/**
	 * The session returns the user context and the user context returns the profile; the profile's
	 * own getters return null.
	 */
	private SessionContextInterface platformSession() {
		ProfileInterface profile = recording(ProfileInterface.class, null);
		UserContextInterface user = recording(UserContextInterface.class, profile);
		return recording(SessionContextInterface.class, user);
	}

	@Test
	void endOfTheHttpSessionPersistsTheProfileAndDestroysThePlatformSession() throws Exception {
		// Passing null lets the manager choose the session id.
		Session session = webapp.getManager().createSession(null);
		Map<String, String> userMap = new HashMap<String, String>();
		userMap.put(session.getId(), "alice");
		// The user map is keyed by session id, and expiry is expected to remove this session's
		// entry.
		webapp.getServletContext().setAttribute("com.ralnoro.web.UserMap", userMap);
		session.getSession().setAttribute("sasSessionManager", new SessionManager(platformSession(), "lock"));

		session.expire();
		assertTrue(userMap.isEmpty());
		// Recorded order: the user context and then the profile are fetched, the profile is
		// persisted, the lock passed to the constructor is released, and the platform session is
		// destroyed last.
		assertEquals(List.of("getUserContext", "getProfile", "persist[null, true]", "unlock[lock]", "destroy[10000]"), calls);
	}

	@Test
	void facadeGivesTheProfileOfTheSessionsUserContext() throws Exception {
		Session session = webapp.getManager().createSession(null);
		ProfileInterface profile = recording(ProfileInterface.class, null);
		// The facade is expected to find the user context under this attribute name.
		session.getSession().setAttribute("sasUserContext_s", recording(UserContextInterface.class, profile));
		HttpSession httpSession = session.getSession();
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HttpServletRequest.class },
				(proxy, method, args) -> "getSession".equals(method.getName()) ? httpSession : null);
		assertSame(profile, new WebappServicesFacade().getProfile(request));
	}

	@Test
	void platformSessionDestroyedInvalidatesTheHttpSession() throws Exception {
		HttpSession session = webapp.getManager().createSession(null).getSession();
		SessionContextListener listener = new SessionContextListener(session);
		listener.contextStateChanged(new SessionContextStateChangedEvent(platformSession(), "x", null,
				SessionContextStateChangedEvent.OBJECT_REMOVED));
		// A removed-object event leaves the HTTP session usable.
		assertTrue(isValid(session));
		listener.contextStateChanged(new SessionContextStateChangedEvent(platformSession(), "x", null,
				SessionContextStateChangedEvent.SESSION_CONTEXT_DESTROYED));
		// Only the destroyed event invalidates the HTTP session.
		assertFalse(isValid(session));
	}

	/**
	 * An invalidated session throws IllegalStateException from its attribute calls, and the test
	 * reads that as not valid.
	 */
	private static boolean isValid(HttpSession session) {
		try {
			session.getAttributeNames();
			return true;
		} catch (IllegalStateException invalidated) {
			return false;
		}
	}
}
