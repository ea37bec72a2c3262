package com.ralnoro.services.connection;

import java.util.Collections;
import java.util.List;

/**
 * Thrown when a connection request fails due to invalid credentials.  
 * Carries the list of supported domains.
 */
public class WrongCredentialsException
    extends CredentialsException
{
   private static final long serialVersionUID = -7912123310410679670L;
   
   private List _supportedDomainLst;
   
   public WrongCredentialsException(String message,
                                    Credential cred,
                                    List supportedDomainLst)
   {
      super(message, null, cred);
      // The stored list is a read-only view: a null list throws NullPointerException here, and
      // later changes to the caller's list still show through.
      _supportedDomainLst = Collections.unmodifiableList(supportedDomainLst);
   }
   
   public List getSupportedDomains()
   {
      return _supportedDomainLst;
   }
}
