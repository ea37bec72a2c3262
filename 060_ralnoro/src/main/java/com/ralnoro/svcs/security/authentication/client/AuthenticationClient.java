/*
 * Logs a user on by POSTing form-encoded credentials to casUrl plus REST_ENDPOINT, then keeps the
 * Location URL from the response and its last path segment as the ticketGrantingTicket. That URL
 * is then used to POST for service tickets and to DELETE the ticket on logout. The RestTemplate
 * gets an error handler that throws only on status 500 and above, so 4xx statuses come back as
 * responses that the methods check themselves. A logon through a CallbackHandler stores that
 * handler, and acquireTicket uses it to log out, log on again and retry once after a 4xx.
 * ticketGrantingTicketUrl must be set by a logon or by setTicketGrantingTicket before tickets can
 * be acquired, and logout clears it.
 */
package com.ralnoro.svcs.security.authentication.client;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.log4j.Logger;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.web.client.DefaultResponseErrorHandler;
import org.springframework.web.client.RestTemplate;

import com.ralnoro.ibiomatics.common.URLEncoder;

public class AuthenticationClient {
	
	private static final Logger logger = Logger.getLogger(AuthenticationClient.class);
	
	protected static final String REST_ENDPOINT = "/v1/tickets";
	
	private CallbackHandler handler;
	
	RestTemplate template;
	
	String casUrl;
	
	String ticketGrantingTicket;
	
	String ticketGrantingTicketUrl;
	
	/**
	 * A null factory falls back to a default RestTemplate, and both paths get the same
	 * ErrorHandler.
	 */
	public AuthenticationClient(String casUrl, ClientHttpRequestFactory requestFactory) {
		this.casUrl = casUrl;
		if (null != requestFactory) {
			template = new RestTemplate(requestFactory);
		}
		else {
			template = new RestTemplate();
		}
		template.setErrorHandler(new ErrorHandler());
	}
	
	/**
	 * Rebuilds the ticket URL from casUrl for a ticket obtained elsewhere, so acquireTicket and
	 * logout work without calling logon first.
	 */
	public AuthenticationClient(String casUrl, String ticketGrantingTicket, ClientHttpRequestFactory requestFactory) {
		this(casUrl, requestFactory);
		setTicketGrantingTicket(ticketGrantingTicket);
	}
	
	public AuthenticationClient(String casUrl) {
		this(casUrl, (ClientHttpRequestFactory) null);
	}
	
	public AuthenticationClient(String casUrl, String ticketGrantingTicket) {
		this(casUrl, ticketGrantingTicket, null);
	}
	
	/**
	 * The ErrorHandler stays in place because only the factory of the same template changes.
	 */
	public void setRequestFactory(ClientHttpRequestFactory requestFactory) {
		template.setRequestFactory(requestFactory);
	}
	
	/**
	 * Caching is on by default, so a failed ticket request can later be retried with these
	 * credentials.
	 */
	public void logon(String userid, String password) {
		logon(userid, password, true);
	}
	
	/**
	 * Both callbacks go to the handler in one handle call, and the handler is stored only after
	 * doLogon returns without throwing.
	 */
	public void logon(CallbackHandler handler) {
		NameCallback name = new NameCallback("Userid");
		PasswordCallback pwcb = new PasswordCallback("Password", false);
		try {
			handler.handle(new Callback[] { name, pwcb });
		}
		catch(IOException e) {
			logger.error("Error retrieving username/password from callback '"+handler.getClass().getName()+"'", e);
			throw new LogonFailureException("Error obtaining userid and password from handler to log on", e);
		}
		catch (UnsupportedCallbackException e) {
			logger.error("Error retrieving username/password from callback '"+handler.getClass().getName()+"'", e);
			throw new LogonFailureException("Error obtaining userid and password from handler to log on", e);
		}
		
		String userid = name.getName();
		// A missing userid is rejected before any HTTP request is made.
		if (null == userid) {
			logger.error("Handler '"+handler.getClass().getName()+"' did not provide userid to log on");
			throw new LogonFailureException("Could not obtain userid to log on");
		}
		
		String password = new String(pwcb.getPassword());
		
		doLogon(userid, password);
		this.handler = handler;
	}
	
	protected void doLogon(String userid, String password) {
		HttpEntity<String> request = new HttpEntity<String>("username="+URLEncoder.encode(userid)+"&password="+URLEncoder.encode(password));
		ResponseEntity<String> response = template.exchange(casUrl+REST_ENDPOINT, HttpMethod.POST, request, String.class);
		// Only 201 Created counts as success, and every other returned status ends in a
		// LogonFailureException.
		if (HttpStatus.CREATED != response.getStatusCode()) {
			String message = "Unable to logon user: "+userid;
			LogonFailureException.Status status;
			// For example, a 400 for user bob gives status BAD_REQUEST and the message "Unable to
			// logon user: bob (bad credentials) " followed by the response body.
			switch (response.getStatusCode()) {
				case BAD_REQUEST:
					message += " (bad credentials) ";
					status = LogonFailureException.Status.BAD_REQUEST;
					break;
				case NOT_FOUND:
					message += " (server not responding) ";
					status = LogonFailureException.Status.NOT_FOUND;
					break;
				case INTERNAL_SERVER_ERROR:
					message += " (error occurred on server) ";
					status = LogonFailureException.Status.SERVER_ERROR;
					break;
				default:
					message += " (unrecognized error "+response.getStatusCode()+") ";
					status = LogonFailureException.Status.UNRECOGNIZED_ERROR;
			}
			throw new LogonFailureException(status, message+response.getBody());
		}
		
		HttpHeaders headers = response.getHeaders();
		ticketGrantingTicketUrl = headers.getFirst("Location"); // full URL to the TGT
		// For example, a Location ending in "/v1/tickets/abc" yields ticketGrantingTicket "abc". A
		// URL ending in "/" leaves the previous value in place.
		int tgtLoc = ticketGrantingTicketUrl.lastIndexOf("/");
		if (tgtLoc > -1 && tgtLoc + 1 < ticketGrantingTicketUrl.length()) {
			ticketGrantingTicket = ticketGrantingTicketUrl.substring(tgtLoc+1);
		}
		
		logger.debug("Created ticket granting ticket: "+ticketGrantingTicketUrl);
	}
	
	/**
	 * Without caching, doLogon runs directly and the handler field keeps whatever value it had
	 * before.
	 */
	public void logon(String userid, String password, boolean cacheCredentials) {
		if (cacheCredentials) {
			logon(new CredentialCachingCallbackHandler(userid, password));
		}
		else {
			doLogon(userid, password);
		}
	}
	
	public String acquireTicket(String service) {
		return acquireTicket(service, true);
	}
	
	/**
	 * The retry flag limits the work to one extra attempt, because the recursive call passes
	 * false.
	 */
	public String acquireTicket(String service, boolean retry) {
		if (null == ticketGrantingTicketUrl) {
			throw new IllegalStateException("Cannot attempt to acquire service ticket '"+service+"', user has already been logged out");
		}
		HttpEntity<String> request = new HttpEntity<String>("service="+URLEncoder.encode(service));
		ResponseEntity<String> response = template.exchange(ticketGrantingTicketUrl, HttpMethod.POST, request, String.class);
		HttpStatus status = response.getStatusCode();
		if (HttpStatus.OK != status) {
			if (logger.isDebugEnabled()) {
				logger.debug("Non OK response encountered when acquiring ticket for service '"+service+"'");
			}
			// A retry needs a stored handler, a 4xx status and retry still true. For example, a
			// 404 with a handler present triggers logout, a new logon and a second request.
			if (null != handler && status.value() >= 400 && status.value() < 500 && retry) {
				if (logger.isDebugEnabled()) {
					logger.debug("Ticket acquisition failed. Trying to log off then log on again with cached credentials");
				}
				try {
					// logout(true) keeps the handler needed for the new logon, and any failure
					// here is only logged so that the logon is still attempted.
					logout(true);
				}
				catch (Throwable t) {
					if (logger.isDebugEnabled()) {
						logger.debug("Exception logging out during ticket reacquisition", t);
					}
				}
				try {
					logon(handler);
					return acquireTicket(service, false);
				}
				catch (LogonFailureException e) {
					logger.error("Error trying to log on again with cached credentials.", e);
					throw new TicketCreationException("Unable to acquire ticket, and could not log on again with cached credentials: "+response, e);
				}
			}
			else {
				throw new TicketCreationException("Unable to acquire ticket: "+response);
			}
		}
		// On 200 the response body itself is the service ticket.
		return response.getBody();
	}
	
	public void logout() {
		logout(false);
	}
	
	/**
	 * Without a ticket URL no request is sent and the fields are just cleared. If the DELETE
	 * returns a status other than 200 or 404, the exception is thrown before the fields are
	 * cleared.
	 */
	private void logout(boolean preserveHandler) {
		if (null != ticketGrantingTicketUrl) {
			// The DELETE sends no body and asks for no response type, so only the status is used.
			ResponseEntity<Object> response = template.exchange(ticketGrantingTicketUrl, HttpMethod.DELETE, null, (Class<Object>) null);
			HttpStatus status = response.getStatusCode();
			if (HttpStatus.OK != status && HttpStatus.NOT_FOUND != status) {
				// not found is returned when the ticket is invalid
				// it doesn't matter whether the delete worked, just whether the ticket is deleted
				throw new LogoutFailureException("Failed to logout: "+response);
			}
		}
		if (!preserveHandler) {
			handler = null;
		}
		ticketGrantingTicketUrl = null;
		ticketGrantingTicket = null;
	}
	
	public String getTicketGrantingTicket() {
		return ticketGrantingTicket;
	}
	
	/**
	 * The URL is built from casUrl, not from any Location header. For example, casUrl "X" and
	 * ticket "abc" give "X/v1/tickets/abc".
	 */
	public void setTicketGrantingTicket(String ticketGrantingTicket) {
		this.ticketGrantingTicket = ticketGrantingTicket;
		this.ticketGrantingTicketUrl = casUrl+REST_ENDPOINT+"/"+ticketGrantingTicket;
	}
	
	public String getCasUrl() {
		return casUrl;
	}
	
	/**
	 * This error handler treats 4xx responses such as 'expired/not found' as NOT an error, so that callers can
	 * inspect the status themselves. Only 5xx responses are treated as errors.
	 */
	static class ErrorHandler extends DefaultResponseErrorHandler {
		@Override
		protected boolean hasError(HttpStatus statusCode) {
			// With a status of 500 or above, the inherited handling makes exchange throw instead
			// of returning a response.
			return (statusCode.value() >= 500);
		}
	}
}
