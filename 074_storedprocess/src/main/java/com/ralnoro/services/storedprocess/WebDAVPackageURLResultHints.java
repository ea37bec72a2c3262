/*
 * Holds the hints for writing a result package to an explicit WebDAV collection URL. That URL is
 * kept as the base class's result location rather than in a field of its own. validate requires
 * the URL and rejects a request for a new instance. getCredentials prefers explicit user name and
 * password, else looks up a domain identity.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

public class WebDAVPackageURLResultHints extends ResultHints {
  
    static final long serialVersionUID = -48163079264756839L;
    
    String _proxyURL;
    String _userName;
    String _password;
    String _domainName;
  
    WebDAVPackageURLResultHints() { }
  
    /**
     * The collection URL and the result location are the same value, so setting one sets the
     * other.
     */
    public void setCollectionURL(String collectionURL) {
      super.setResultLocation(collectionURL);
    }
  
    public String getCollectionURL() {
      return (String) super.getResultLocation();
    }
  
    public void setProxyURL(String proxyURL) {
      _proxyURL = proxyURL;
    }
    
    public String getProxyURL() {
      return _proxyURL;
    }
    
    public void setCredentials(String userName, String password) {
      _userName = userName;
      _password = password;
    }
    
    public void setDomain(String domainName) {
      _domainName = domainName;
    }
    
    String getDomain() {
      return _domainName;
    }
    
    @Override
    void validate() throws InternalUseException {
      String resultLocation = (String)getResultLocation();
      if (resultLocation != null && resultLocation.length() != 0) {
        // This hint kind only writes into an existing collection, so asking for a new instance is
        // an error even when a URL is set.
        if (isNewInstanceCreated()) {
          throw new InternalUseException(
            RB.getStringResource("WPURLRH.noInstnc.ex.txt"));
        }
      }
      else 
        throw new InternalUseException(
          RB.getStringResource("WPURLRH.noColl.ex.txt"));
    }
    
    /*
     * establish the credentials used to access the collection
     */
    Credentials getCredentials(LoggerInterface logger, UserContextInterface userContext) 
      throws RemoteException {
      Credentials credentials = new Credentials();
      // Explicit credentials win only when both are set; a user name without a password falls
      // through to the domain lookup.
      if (_userName != null && _password != null) { 
        credentials._userName = _userName;
        credentials._password = _password;
      }
      else if (userContext != null && _domainName != null) {
        credentials._userIdentity = 
             GetIdentityByDomainAction.getIdentity(userContext, _domainName, logger);
        if (credentials._userIdentity != null) {
          credentials._userName = 
                      (String)credentials._userIdentity.getUserIdentity();
          credentials._password = (String)credentials._userIdentity.getCredential();
        }
      }
      // All fields stay null when neither explicit credentials nor a user context with a domain
      // are available.
      return credentials;
    }
  }
