package com.ralnoro.svcs.security.iwa.client;

import com.ralnoro.svcs.security.authentication.client.AuthenticationClient;
import com.ralnoro.svcs.security.authentication.client.LogonFailureException;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.springframework.http.HttpStatus;

/**
 * An Authentication Client for logging in via Kerberos or NTLM
 */
public class NegotiateAuthenticationClient extends AuthenticationClient {
	protected static final String LOGIN_ENDPOINT = "/login";
	protected static final String TGT_COOKIE = "CASTGC";
	
	private DefaultHttpClient httpClient;

	/**
	 * Sets the DefaultHttpClient used when communicating
	 * @param httpClient The HttpClient to use
	 */
	public void setHttpClient(DefaultHttpClient httpClient) {
		this.httpClient = httpClient;
	}
	
	/**
	 * Constructs a negotiate Client with the specified default url
	 * @param casUrl The default CAS url 
	 */
	public NegotiateAuthenticationClient(String casUrl) {
		super(casUrl);
		this.httpClient = new DefaultHttpClient();
    }
	
	/**
	 * Constructs a negotiate Client with the specified default url
	 * @param casUrl The default CAS url 
	 * @param httpClient The default HTTP client
	 */
	public NegotiateAuthenticationClient(String casUrl, DefaultHttpClient httpClient) {
		super(casUrl);
		this.httpClient = httpClient;
    }
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.security.authentication.client.AuthenticationClient#logon()
	 */
	public void logon() {
		
		//let's build a context with auth schemes/cookie specs/etc.
		BasicCookieStore cs = new BasicCookieStore();
		// Each logon installs a new cookie store, replacing any on the client, so a CASTGC cookie
		// left from an earlier logon can't be mistaken for a new one. This changes a
		// caller-supplied client too.
		httpClient.setCookieStore(cs);
		HttpContext httpContext = new BasicHttpContext();
		httpContext.setAttribute(ClientContext.AUTHSCHEME_REGISTRY, httpClient.getAuthSchemes());
		//favor negotiate and ntlm over basic authentication
		List<String> authPref = Collections.unmodifiableList(
				Arrays.asList(new String[]{"negotiate", "ntlm", "digest", "basic"}));
		// Order matters: when the server offers several schemes, they are tried in this sequence,
		// so Negotiate is attempted before falling back to basic.
		httpContext.setAttribute(ClientContext.AUTH_SCHEME_PREF, authPref);
		httpContext.setAttribute(ClientContext.COOKIESPEC_REGISTRY, httpClient.getCookieSpecs());
		httpContext.setAttribute(ClientContext.COOKIE_STORE, httpClient.getCookieStore());
		httpContext.setAttribute(ClientContext.CREDS_PROVIDER, httpClient.getCredentialsProvider());
		
		//try logging in
		try {
			HttpGet getTgt = new HttpGet(getCasUrl() + LOGIN_ENDPOINT);//gets the CAS login, but hits Kerberos
			HttpResponse tgtResponse = httpClient.execute(getTgt, httpContext);
			// The body is drained so the client's connection can be reused.
			tgtResponse.getEntity().consumeContent();
			if(tgtResponse.getStatusLine().getStatusCode() == HttpStatus.OK.value()) {
				// Only the first CASTGC cookie is used; returning here skips the missing-cookie
				// failure.
				for (Cookie cookie: cs.getCookies()) {
					if (cookie.getName().equals(TGT_COOKIE)) {
						this.setTicketGrantingTicket(cookie.getValue());
						return;
					}
				}
				throw new LogonFailureException("Did not receive TGT cookie");
			}
			else {
				throw new LogonFailureException(
					"Unable to logon user: " + 
					tgtResponse.getStatusLine().getReasonPhrase());
			}
		}
		catch (IOException ioe) {
			// Network errors are reported through the same exception type as a rejected logon.
			throw new LogonFailureException("Unable to logon user: " + ioe.getMessage());
		}
	}
}
