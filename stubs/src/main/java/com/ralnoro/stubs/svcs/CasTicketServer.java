/*
 * Stand-in for the central authentication (CAS) server's REST ticket API, which the sign-in
 * clients of com.ralnoro.svcs.security.authentication.client talk to. It is no sign-in service:
 * it keeps users, ticket granting tickets and service tickets in memory, on this machine only.
 */
package com.ralnoro.stubs.svcs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers under {@code /cas/v1/tickets}: a POST of "username=..&password=.." creates a ticket
 * granting ticket (201 and its URL in Location, or 400 for unknown credentials); a POST of
 * "service=.." to that URL issues a service ticket (200 and the ticket, or 404 for an unknown
 * ticket granting ticket); a DELETE of it ends it (200, or 404 when unknown). Under
 * {@code /cas/login} it stands in for integrated Windows sign-in: it asks for Negotiate or Basic
 * credentials (401), takes a known user's Basic credentials (it checks no Kerberos or NTLM token)
 * and answers 200 with the ticket granting ticket in the CASTGC cookie.
 */
public class CasTicketServer {

	private static final String TICKETS = "/cas/v1/tickets";

	private static final String LOGIN = "/cas/login";

	private final Map<String, String> passwords = new ConcurrentHashMap<String, String>();

	/** Ticket granting ticket to the user it was issued to. */
	private final Map<String, String> grantingTickets = new ConcurrentHashMap<String, String>();

	/** Service ticket to the service it was issued for. */
	private final Map<String, String> serviceTickets = new ConcurrentHashMap<String, String>();

	private final AtomicInteger counter = new AtomicInteger();

	private HttpServer server;

	public void addUser(String userid, String password) {
		passwords.put(userid, password);
	}

	/**
	 * Ends every ticket granting ticket, as the server does when they time out.
	 */
	public void expireTicketGrantingTickets() {
		grantingTickets.clear();
	}

	public int getTicketGrantingTicketCount() {
		return grantingTickets.size();
	}

	/**
	 * @return the user a live ticket granting ticket was issued to, or null
	 */
	public String getUserOfTicketGrantingTicket(String ticketGrantingTicket) {
		return ticketGrantingTicket == null ? null : grantingTickets.get(ticketGrantingTicket);
	}

	public String getServiceOfTicket(String serviceTicket) {
		return serviceTickets.get(serviceTicket);
	}

	/**
	 * Starts on the loopback address; port 0 takes a free port.
	 *
	 * @return the server's URL, such as http://127.0.0.1:8080/cas
	 */
	public String start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(TICKETS, this::handle);
		server.createContext(LOGIN, this::login);
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/cas";
	}

	/**
	 * Serves the ticket API on a server that another stand-in started, beside that one's own.
	 *
	 * @return the ticket API's URL on that server
	 */
	public String start(HttpServer shared) {
		server = shared;
		server.createContext(TICKETS, this::handle);
		server.createContext(LOGIN, this::login);
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/cas";
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			String method = exchange.getRequestMethod();
			Map<String, String> form = readForm(exchange.getRequestBody());
			if (path.equals(TICKETS) && method.equals("POST")) {
				String userid = form.get("username");
				String password = form.get("password");
				if (userid == null || password == null || !password.equals(passwords.get(userid))) {
					send(exchange, 400, "bad credentials");
					return;
				}
				String tgt = "TGT-" + counter.incrementAndGet();
				grantingTickets.put(tgt, userid);
				String host = exchange.getRequestHeaders().getFirst("Host");
				exchange.getResponseHeaders().add("Location", "http://" + (host != null ? host
						: "127.0.0.1:" + server.getAddress().getPort()) + TICKETS + "/" + tgt);
				send(exchange, 201, tgt);
				return;
			}
			String tgt = path.startsWith(TICKETS + "/") ? path.substring(TICKETS.length() + 1) : null;
			if (tgt == null || !grantingTickets.containsKey(tgt)) {
				send(exchange, 404, "ticket not found");
			} else if (method.equals("POST") && form.get("service") != null) {
				String st = "ST-" + counter.incrementAndGet();
				serviceTickets.put(st, form.get("service"));
				send(exchange, 200, st);
			} else if (method.equals("DELETE")) {
				grantingTickets.remove(tgt);
				send(exchange, 200, tgt);
			} else {
				send(exchange, 400, "unsupported request");
			}
		} finally {
			exchange.close();
		}
	}

	private void login(HttpExchange exchange) throws IOException {
		try {
			String authorization = exchange.getRequestHeaders().getFirst("Authorization");
			if (authorization != null && authorization.startsWith("Basic ")) {
				String credentials = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8);
				int colon = credentials.indexOf(':');
				String userid = colon > 0 ? credentials.substring(0, colon) : "";
				if (colon > 0 && credentials.substring(colon + 1).equals(passwords.get(userid))) {
					String tgt = "TGT-" + counter.incrementAndGet();
					grantingTickets.put(tgt, userid);
					exchange.getResponseHeaders().add("Set-Cookie", "CASTGC=" + tgt + "; Path=/cas");
					send(exchange, 200, "logged on");
					return;
				}
			}
			exchange.getResponseHeaders().add("WWW-Authenticate", "Negotiate");
			exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"CAS\"");
			send(exchange, 401, "authentication required");
		} finally {
			exchange.close();
		}
	}

	private static Map<String, String> readForm(InputStream in) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}

	private static void send(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().add("Content-Type", "text/plain;charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	/**
	 * Runs the stand-in: java com.ralnoro.stubs.svcs.CasTicketServer PORT USER=PASSWORD...
	 */
	public static void main(String[] args) throws IOException {
		CasTicketServer cas = new CasTicketServer();
		for (int i = 1; i < args.length; i++) {
			int eq = args[i].indexOf('=');
			cas.addUser(args[i].substring(0, eq), args[i].substring(eq + 1));
		}
		System.out.println(cas.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
	}
}
