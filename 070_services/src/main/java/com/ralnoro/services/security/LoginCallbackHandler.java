/*
 * JAAS callback handler that answers login module prompts from a stored user identity and options
 * map. The constructor or the setters must supply the identity and options before handle is
 * called, since handle reads them directly. Each callback is filled according to its type: name,
 * password, domain, host or option lookup.
 */
package com.ralnoro.services.security;

import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.security.login.DomainCallback;
import com.ralnoro.services.security.login.HostCallback;
import com.ralnoro.services.security.login.OptionsCallback;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;

import java.io.Serializable;
import java.util.Map;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * Implements JAAS CallbackHandler for providing username, domain, host URL, and
 * password to application using JAAS login (href=LoginContext)
 *
 */

public class LoginCallbackHandler implements Serializable, CallbackHandler {

  // Class / instance members
  private UserContextInterface _user;
  private UserIdentityInterface _ident;
  private Map                   _options;

  // Serialization
  static final long serialVersionUID = 3555268107979468293L;

  // Construction
	/**
	 * Construct LoginCallbackHandler
	 *
	 */
  public LoginCallbackHandler( UserContextInterface user, UserIdentityInterface ident, Map options ) {
  	_ident = ident;
  	_user  = user;
  	_options = options;
  }


  // Methods
	/**
	 * Set UserIdentityInterface
	 *
	 */
	public void setIdentity( UserIdentityInterface ident ) {
		_ident = ident;
	}


	/**
	 * Set UserContextInterface
	 *
	 */
	public void setContext( UserContextInterface user ) {
		_user = user;
	}


	/**
	 * Set Options
	 *
	 */
	public void setOptions( Map options ) {
		_options = options;
	}


	/**
	 * Called by JAAS infrastructure
	 *
	 */
  public void handle(Callback[] callbacks) throws UnsupportedCallbackException {

  	// The logger is fetched before the try block so that the catch block can use it.
  	LoggerInterface loggerIf = DiscoveryLogger.getLogger( "com.ralnoro.services.security.LoginCallbackHandler" );

    try {
      // Callback types not matched by any branch are passed over without error, so
      // UnsupportedCallbackException is never thrown here.
      for (int i = 0; i < callbacks.length; i++) {

        if (callbacks[i] instanceof NameCallback) {
          NameCallback nc = (NameCallback) callbacks[i];

          // The login name joins principal and domain, so principal jdoe with domain CORP gives
          // jdoe@CORP.
          nc.setName((String) _ident.getPrincipal() + "@" + _ident.getDomain());
        }

        else if (callbacks[i] instanceof PasswordCallback) {

          PasswordCallback pc = (PasswordCallback) callbacks[i];

          // The credential is cast to String. A credential of another type throws
          // ClassCastException, which the catch below logs.
          pc.setPassword( ((String) _ident.getCredential()).toCharArray());
        }

        else if (callbacks[i] instanceof DomainCallback) {
          DomainCallback dc = (DomainCallback) callbacks[i];

          dc.setDomain(_ident.getDomain());
        }

        else if (callbacks[i] instanceof HostCallback) {
          HostCallback hc = (HostCallback) callbacks[i];
          String hostURL = null;

          if (hostURL == null) {

            // The host and port are copied from the callback's own default values.
            hc.setHostName(hc.getDefaultHost());
            hc.setPort(hc.getDefaultPort());
          }

          else {

            int index = hostURL.indexOf(":");
            String protocol = hostURL.substring(0, index);

            index = hostURL.lastIndexOf("/");
            int hostend = hostURL.indexOf(":", index);

            if (hostend == -1) {
              hostend = hostURL.length();
            }

            String host = hostURL.substring(index + 1, hostend);

            hc.setHostName(host);

            if (hostend != hostURL.length()) {

              index = hostend + 1;

              int portInt = Integer.valueOf(hostURL.substring(index));

              hc.setPort(portInt);
            }

          }

        }

        else if (callbacks[i] instanceof OptionsCallback) {
          OptionsCallback oc = (OptionsCallback) callbacks[i];
          String key = oc.getKey();
          // An option is set only when the map holds a non-null value for the key; otherwise the
          // callback keeps the value it already has.
          Object value = _options.get( key );
          if ( value != null ) {
        	  oc.setValue( value );
          }
        }

      }

    }
    catch (Exception ex) {

    	// Any exception stops the loop, so callbacks after the failing one stay unfilled. handle
    	// then returns normally after a debug log entry instead of reporting the failure.
    	loggerIf.debug( "Exception while processing callbacks", ex );
    }
  }
}
