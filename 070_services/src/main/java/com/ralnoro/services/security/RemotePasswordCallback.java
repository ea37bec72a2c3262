package com.ralnoro.services.security;

import com.ralnoro.net.ssl.SSLRMISocketFactories;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Object returned during login process when a PasswordCallback is triggered, but needs to go
 * over RMI.  allows client and server callbackhandlers to communicate 'over the wire.'
 * Returned object contains the result of attempting to supply the requested information.
 *
 */
public class RemotePasswordCallback
extends UnicastRemoteObject
implements RemotePasswordCallbackInterface {
  private char[] _password;
  private boolean _isEchoOn;
  private String _prompt;

  private RemotePasswordCallback() throws RemoteException{
    // Exported on an anonymous port with the factories for this class. The class is resolved once
    // and cached in remotePasswordCallbackClass.
    super(0, 
          SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(remotePasswordCallbackClass==null?(remotePasswordCallbackClass=classForName("com.ralnoro.services.security.RemotePasswordCallback")):remotePasswordCallbackClass),
          SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(remotePasswordCallbackClass==null?(remotePasswordCallbackClass=classForName("com.ralnoro.services.security.RemotePasswordCallback")):remotePasswordCallbackClass));
  }

  public RemotePasswordCallback(String prompt, boolean isEchoOn) throws RemoteException{
    this();
    _prompt = prompt;
    _isEchoOn = isEchoOn;
    // The password stays null until setPassword is called.
    _password= null;
  }
  /**
   * Drops the reference only; the array contents are not overwritten.
   */
  public void ClearPassword() {
    _password = null;
  }
  public char[] getPassword() {
    return _password;
  }

  /**
   * Keeps the caller's array itself, so changes made to it elsewhere show up through getPassword.
   */
  public void setPassword(char[] password) {
    _password = password;
  }

  public String getPrompt() {
    return _prompt;
  }

  /**
   * Challenger does not read this flag; it always builds the local callback with echo off.
   */
  public boolean isEchoOn() {
    return _isEchoOn;
  }
  static Class remotePasswordCallbackClass;

  static Class classForName(String className){
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

}
