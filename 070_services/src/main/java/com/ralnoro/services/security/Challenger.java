package com.ralnoro.services.security;

import com.ralnoro.net.ssl.SSLRMISocketFactories;

import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;

/**
 * Acts like a remote callback handler.  It passes through callbacks from the
 * client to the server. Implements the RemoteCallbackHandler function.
 *
 */

public class Challenger
extends UnicastRemoteObject
implements RemoteCallbackHandler
{
  /**
   * Hold on to the client's CallbackHandler
   */
	CallbackHandler _localHandler;

  /**
   * Calls super
   */
  private Challenger(RMIClientSocketFactory clientSocketFactory, RMIServerSocketFactory serverSocketFactory) throws RemoteException
  {
    // Port 0 exports on an anonymous port with the given factories.
    super(0, clientSocketFactory, serverSocketFactory);
  }


  /**
   * Construct the challenger with the appropriate socket factories
   */
  public Challenger (CallbackHandler handler) throws RemoteException {
    // Both factories are chosen for the Challenger class, which is resolved by name once and
    // cached in challengerClass.
    this(SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(challengerClass==null?(challengerClass=classForName("com.ralnoro.services.security.Challenger")):challengerClass),
         SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(challengerClass==null?(challengerClass=classForName("com.ralnoro.services.security.Challenger")):challengerClass));
    _localHandler = handler;
  }
  
  /**
   * Implement the RemoteCallbackHandler function.  
   *
   * @param callbacks a set of remote callbacks from a JAAS module.  These are converted into local callbacks
   *        that are passed to the client CallbackHandler; the results are then copied back into the
   *        matching remote callbacks.
   */
  public void handle (Callback[] callbacks) {
    // Every failure is printed to stderr and ends the call early. Nothing is thrown back to the
    // remote caller. Remote callbacks not yet copied back keep their previous values.
    try {
      // ret matches callbacks slot by slot, so results go back to the same index. Slots for any
      // other callback type stay null and reach the local handler as null.
      Callback[] ret = new Callback[callbacks.length];
      for (int i = 0; i < callbacks.length; i ++) { 
        Callback tmp = callbacks[i];
        if (tmp instanceof RemoteNameCallbackInterface) { // set up the local NameCallback for the remote name callback
          try {
            // NameCallback rejects a null or empty prompt. That exception lands in the catch below
            // and abandons the whole call.
            String prompt = ((RemoteNameCallbackInterface)tmp).getPrompt();
            String defaultName = ((RemoteNameCallbackInterface)tmp).getDefaultName();
            if (defaultName == null)
              ret[i] = new NameCallback(prompt);
            else
              ret[i] = new NameCallback(prompt, defaultName);
          }
          catch (Exception ex) {
            ex.printStackTrace(System.err);
            return;
          }
        }
        if (tmp instanceof RemotePasswordCallbackInterface) {
          try {
            String prompt = ((RemotePasswordCallbackInterface)tmp).getPrompt();
            // PasswordCallback rejects a null or empty prompt, so the literal "password" is used
            // in its place.
            if (prompt == null || prompt.length() == 0)
              prompt = "password";         
            // Echo is always off for the local callback, whatever the remote callback reports.
            ret[i] = new PasswordCallback(prompt, false);
          }
          catch (RemoteException e) {
            e.printStackTrace(System.err);
            return;
          }
        }
      }

      // call the local handler which will set the values for the PasswordCallback or NameCallback result objects
      try { 
        _localHandler.handle(ret);
      }
      catch (Exception ex) {
        ex.printStackTrace(System.err);
        return;
      }
      // Each cast relies on ret[i] having been built from callbacks[i] of the matching remote
      // type.
      for (int i = 0; i < ret.length; i ++) { 
        Callback tmp = ret[i];
        if (tmp instanceof NameCallback) {
          try { 
            String result = ((NameCallback)tmp).getName();
            ((RemoteNameCallbackInterface)callbacks[i]).setName(result);
          }
          catch (RemoteException ex) {
            ex.printStackTrace(System.err);
            return;
          }
        }
        if (tmp instanceof PasswordCallback) {
          try { 
            char[] result  = ((PasswordCallback)tmp).getPassword();
            ((RemotePasswordCallbackInterface)callbacks[i]).setPassword(result);
          }
          catch (RemoteException ex) {
            ex.printStackTrace(System.err);
            return;
          }
        }
      }
    }

    catch (Throwable x) { 
      x.printStackTrace(System.err);
    }
  }

  static Class challengerClass;

  /**
   * A missing class is rethrown as NoClassDefFoundError, an unchecked error, so the callers need
   * not declare it.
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
