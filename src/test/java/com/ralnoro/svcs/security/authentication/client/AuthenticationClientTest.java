/*
 * Exercises the ticket client against a ticket server on a free local port that gets one user per
 * test. The flow under test is logon for a ticket-granting ticket, then service tickets issued
 * against it, then logout. Other cases cover credentials and service addresses containing form
 * characters, refused credentials, renewal after the server expires its tickets, and a client
 * built from a ticket obtained by another client.
 */
package com.ralnoro.svcs.security.authentication.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.stubs.svcs.CasTicketServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The client against the stand-in ticket server on a free local port.
 */
class AuthenticationClientTest {

	private CasTicketServer cas;

	private String casUrl;

	@BeforeEach
	void start() throws Exception {
		cas = new CasTicketServer();
		cas.addUser("sasdemo", "Orion123");
		casUrl = cas.start(0);
	}

	@AfterEach
	void stop() {
		cas.stop();
	}

	@Test
	void logsOnAcquiresAServiceTicketAndLogsOut() {
		AuthenticationClient client = new AuthenticationClient(casUrl);
		client.logon("sasdemo", "Orion123");
		// A successful logon leaves the ticket-granting ticket on the client.
		assertTrue(client.getTicketGrantingTicket().startsWith("TGT-"));

		String ticket = client.acquireTicket("http://localhost/reports");
		// The server maps each service ticket back to the service it was issued for, which shows
		// the address arrived intact.
		assertEquals("http://localhost/reports", cas.getServiceOfTicket(ticket));

		client.logout();
		assertNull(client.getTicketGrantingTicket());
		// Logout removes the ticket on the server as well as on the client, so acquiring a ticket
		// afterwards is refused.
		assertEquals(0, cas.getTicketGrantingTicketCount());
		assertThrows(IllegalStateException.class, () -> client.acquireTicket("x"));
	}

	@Test
	void aPasswordAndAServiceWithFormCharactersArriveWhole() {
		// The characters '&', '+' and '=' would split the form or turn into a space unless the
		// client encodes them.
		cas.addUser("ann", "p&ss+w=rd");
		AuthenticationClient client = new AuthenticationClient(casUrl);
		client.logon("ann", "p&ss+w=rd");

		String ticket = client.acquireTicket("http://localhost/reports?id=1&page=2");
		assertEquals("http://localhost/reports?id=1&page=2", cas.getServiceOfTicket(ticket));
	}

	@Test
	void badCredentialsFailWithTheirStatus() {
		AuthenticationClient client = new AuthenticationClient(casUrl);
		LogonFailureException e = assertThrows(LogonFailureException.class, () -> client.logon("sasdemo", "wrong"));
		// Wrong credentials give a logon failure carrying the BAD_REQUEST status.
		assertEquals(LogonFailureException.Status.BAD_REQUEST, e.getStatus());
	}

	@Test
	void anExpiredTicketIsRenewedWithTheCachedCredentialsOnlyWhenCached() {
		AuthenticationClient cached = new AuthenticationClient(casUrl);
		cached.logon("sasdemo", "Orion123");
		AuthenticationClient uncached = new AuthenticationClient(casUrl);
		// False tells this client not to keep the credentials, so it has no way to log on again.
		uncached.logon("sasdemo", "Orion123", false);
		String firstTgt = cached.getTicketGrantingTicket();

		// Invalidates every ticket-granting ticket the server has issued, on both clients.
		cas.expireTicketGrantingTickets();

		assertTrue(cached.acquireTicket("svc").startsWith("ST-"));
		// The caching client logged on again, so it now holds a new ticket-granting ticket.
		assertTrue(!firstTgt.equals(cached.getTicketGrantingTicket()));
		assertThrows(TicketCreationException.class, () -> uncached.acquireTicket("svc"));
	}

	@Test
	void aTicketObtainedElsewhereIsUsedAsIs() {
		AuthenticationClient first = new AuthenticationClient(casUrl);
		first.logon("sasdemo", "Orion123", false);
		// Built from another client's ticket, this client never logs on and uses that ticket
		// directly.
		AuthenticationClient second = new AuthenticationClient(casUrl, first.getTicketGrantingTicket());
		assertTrue(second.acquireTicket("svc").startsWith("ST-"));
	}
}
