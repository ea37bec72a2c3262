/*
 * Logs on to the ticket server's login page through an Apache HttpClient that carries a user name
 * and password, and expects the ticket-granting ticket back. A service ticket acquired with it
 * must map back to the requested service. Wrong credentials, or a client built without an
 * HttpClient, must fail the logon.
 */
package com.ralnoro.svcs.security.iwa.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralnoro.stubs.svcs.CasTicketServer;
import com.ralnoro.svcs.security.authentication.client.LogonFailureException;

import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.impl.client.DefaultHttpClient;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Integrated sign-in against the sign-in server's login page: the ticket granting ticket comes
 * back in the CASTGC cookie.
 */
@SuppressWarnings("deprecation")
class NegotiateAuthenticationClientTest {

	/**
	 * JUnit makes a new instance per test, so each test gets a new server.
	 */
	private final CasTicketServer cas = new CasTicketServer();
	private String casUrl;

	@BeforeEach
	void start() throws Exception {
		cas.addUser("alice", "secret1");
		casUrl = cas.start(0);
	}

	@AfterEach
	void stop() {
		cas.stop();
	}

	/**
	 * AuthScope.ANY offers these credentials to whatever host and realm asks for them.
	 */
	private static DefaultHttpClient client(String user, String password) {
		DefaultHttpClient http = new DefaultHttpClient();
		http.getCredentialsProvider().setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(user, password));
		return http;
	}

	@Test
	void logonGetsATicketGrantingTicket() {
		NegotiateAuthenticationClient client = new NegotiateAuthenticationClient(casUrl, client("alice", "secret1"));
		client.logon();
		// The expected text is the first ticket this newly created server issues.
		assertEquals("TGT-1", client.getTicketGrantingTicket());
		assertEquals("http://app", cas.getServiceOfTicket(client.acquireTicket("http://app")));
	}

	@Test
	void refusedLogonFails() {
		assertThrows(LogonFailureException.class,
				() -> new NegotiateAuthenticationClient(casUrl, client("alice", "wrong")).logon());
		// This client has no credentials to offer, so the logon is expected to fail as well.
		assertThrows(LogonFailureException.class, () -> new NegotiateAuthenticationClient(casUrl).logon());
	}
}
