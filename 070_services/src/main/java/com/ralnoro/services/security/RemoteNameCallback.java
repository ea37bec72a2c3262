package com.ralnoro.services.security;

import com.ralnoro.net.ssl.SSLRMISocketFactories;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Object returned during login process when a NameCallback is triggered, but needs to go
 * over RMI.  allows client and server callbackhandlers to communicate 'over the wire.'
 * Returned object contains the result of attempting to supply the requested information
 *
 */

public class RemoteNameCallback
extends UnicastRemoteObject
implements RemoteNameCallbackInterface
{
  private String _prompt;
  private String _defaultName;
  private String _name;

  private RemoteNameCallback() throws RemoteException {
    // Exported on an anonymous port with the factories for this class. The class is resolved by
    // name once and cached in remoteNameCallbackClass.
    super(0, 
          SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(remoteNameCallbackClass==null?(remoteNameCallbackClass=classForName("com.ralnoro.services.security.RemoteNameCallback")):remoteNameCallbackClass),
          SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(remoteNameCallbackClass==null?(remoteNameCallbackClass=classForName("com.ralnoro.services.security.RemoteNameCallback")):remoteNameCallbackClass));
  }

  /**
   * Any of the three values may be null. The name is normally filled in later through setName.
   */
  public RemoteNameCallback(String prompt, String ddefaultName, String name) throws RemoteException{
    this();
    _prompt = prompt;
    _defaultName = ddefaultName;
    _name = name;
  }
  public RemoteNameCallback(String prompt) throws RemoteException{
    this(prompt, null, null);
  }
  public RemoteNameCallback(String prompt, String ddefaultName) throws RemoteException{
    this(prompt, ddefaultName, null);
  }
  public String getDefaultName() {
    return _defaultName;
  }

  public String getPrompt() {
    return _prompt;
  }

  public String getName() {
    return _name;
  }
  /**
   * Challenger calls this remotely to return the name the client handler supplied.
   */
  public void setName(String name) { 
    _name = name;
  }
  
  static Class remoteNameCallbackClass;
  
  /**
   * A missing class is rethrown as NoClassDefFoundError, so the constructor need not declare it.
   */
  static Class classForName(String className){
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

}
