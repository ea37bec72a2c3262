package com.ralnoro.services.security;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProxy;

import java.rmi.ConnectException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Lightweight proxy for AuthenticationService.
 *
 */
public class AuthenticationServiceProxy
    extends ServiceProxy
    implements AuthenticationServiceInterface {

  private static final long serialVersionUID = 3977294408792487737L;

  public AuthenticationServiceProxy(AuthenticationServiceInterface authenticationService)
    throws InitializationException {
    super(authenticationService);
  }

  public List getDomains()
    throws RemoteException {

    List domainList = null;
    AuthenticationServiceInterface service = this.getAuthenticationService();

    // Only ConnectException triggers the lookup and retry. Other RemoteExceptions propagate to the
    // caller, as does any RemoteException from the retry itself. A failed lookup's
    // ServiceException is rewrapped as a RemoteException that keeps it as the cause.
    try {
      domainList = service.getDomains();
    }
    catch (ConnectException ex) {
      try {
        service = this.findAuthenticationService();
        domainList = service.getDomains();
      }
      catch (ServiceException sx) {
        throw new RemoteException
            (sx.getLocalizedMessage(), sx);
      }
    }

    return domainList;
  }

  public AuthenticatorInterface getAuthenticator()
    throws RemoteException {

    AuthenticatorInterface authenticator = null;
    AuthenticationServiceInterface service = this.getAuthenticationService();

    // Same single retry on ConnectException as in getDomains.
    try {
      authenticator = service.getAuthenticator();
    }

    catch (ConnectException ex) {

      try {
        service = this.findAuthenticationService();
        authenticator = service.getAuthenticator();
      }

      catch (ServiceException sx) {

        throw new RemoteException(sx.getLocalizedMessage(), sx);
      }
    }

    return authenticator;
  }

  /**
   * Returns null instead of throwing when the held service does not implement
   * AuthenticationServiceInterface.
   */
  private final AuthenticationServiceInterface getAuthenticationService() {
    AuthenticationServiceInterface service = null;

    try {
      service = (AuthenticationServiceInterface) this.getService();
    }
    catch (ClassCastException ex) {
      //Service is not an AuthenticationServiceInterface; return null.
    }

    return service;
  }

  private final AuthenticationServiceInterface findAuthenticationService() throws
      ServiceException, RemoteException {

    AuthenticationServiceInterface service = null;

    try {

      // A wrong type is turned into a ServiceException here, which getDomains and getAuthenticator
      // then rewrap as RemoteException.
      service = (AuthenticationServiceInterface) this.findRemoteService();
    }

    catch (ClassCastException ex) {

      throw new ServiceException(ex, ex.getLocalizedMessage());
    }

    return service;
  }

}
