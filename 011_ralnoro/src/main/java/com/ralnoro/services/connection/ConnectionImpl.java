package com.ralnoro.services.connection;

import org.omg.CORBA.Any;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Implements the generic {@link ConnectionInterface} connection descriptor
 * in the connection service. This object is returned to a client as an 
 * opaque token for a connection service ORB object. 
 */
public class ConnectionImpl implements ConnectionInterface {

  /*
   * The connection envelope; null once the handle has been closed.
   */
  private ConnectionEnvelope _cxEnv = null;

  /*
   * The factory that created this connection.
   */
  private ConnectionFactoryKernel _kernel = null;

  /*
   * The client number is immutable.
   */
  private int _clientNumber;

  /*
   * the connection ID is immutable.
   */
  private String _connectionID = null;

  /**
   * Constructor for a connection impl.
   *
   * @param cxEnv connection paramaters.
   * @param kernel a connection factory instance that created the servant.
   * @param clientNumber the client number for the connection.
   */
  protected ConnectionImpl(
    ConnectionEnvelope cxEnv, ConnectionFactoryKernel kernel, int clientNumber) {
    _cxEnv = cxEnv;
    _kernel = kernel;
    _clientNumber = clientNumber;
     // cxEnv must be non-null. The ID is read once here, so toString still works after close
     // clears the envelope.
     _connectionID = cxEnv.getConnectionID();
  }

  /**
   * Returns a reference identical to that used to activate this instance.
   *
   * @return a local reference on a proxy object.
   */ 
  public org.omg.CORBA.Object getObject() {
    // Throws IllegalStateException once the handle is closed.
    return getHandle().getUserObject();
  }

  /**
   * Generates a new password for the specified user.
   *
   * @param userName A String specifying the user name whose 
   * password is to change. 
   * @param passwordChange On return, a String filled with the new password.
   * @param noteFile On return, a String filled with contextual info about
   * the password generation.
   */
  public void generatePassword(
  String userName, StringHolder passwordChange, StringHolder noteFile
  ) throws com.ralnoro.services.connection.ConnectionFactoryException {

    ObjectImpl dlg = (ObjectImpl)getHandle().getUserObject();

    // Dynamic invocation: one string in-argument followed by two string out-arguments, in the
    // order the operation expects them.
    org.omg.CORBA.Request req = dlg._request("_generate_password");
    Any userany = req.add_in_arg();
    userany.insert_string(userName);

    Any passarg = req.add_out_arg();
    // Out-arguments are given a string type code before invoke so their results can be extracted
    // as strings afterwards.
    passarg.type(dlg._orb().get_primitive_tc(TCKind.tk_string)); 
    Any notearg = req.add_out_arg();
    notearg.type(dlg._orb().get_primitive_tc(TCKind.tk_string)); 

    try {
      req.invoke();
    } 
    catch (SystemException sxe) {
      // Only CORBA system exceptions are wrapped; the holders are left untouched when invoke
      // fails.
      throw new ConnectionFactoryException(sxe);
    }

    passwordChange.value = passarg.extract_string();
    noteFile.value = notearg.extract_string();
  }


  /**
   * Close this handle and return its connection to the connection factory.
   * Closing an already closed handle does nothing.
   */
  public void close() {
    
    ConnectionEnvelope sceEnv = null;
    
    // The lock covers only the check-and-clear, so of several concurrent close calls exactly one
    // gets the envelope. Reactivation runs outside the lock.
    synchronized(this) {

      if (_cxEnv == null) {
        return;
      }

      // Take the envelope and clear the field so that the handle can no
      // longer be used and the finalizer will not release it a second time.
      sceEnv = _cxEnv;
      _cxEnv = null;
    }

    // return the envelope to the connection factory
    _kernel.reactivateConnection(sceEnv, _clientNumber, 0);
  }

  /**
   * Returns a String that concatenates the class name with the 
   * connection ID.
   *
   * @return a String that concatenates the class name with the 
   * connection ID.
   */
  public String toString() {
    String className = this.getClass().getName();
    int length = className.length() + _connectionID.length();
    StringBuffer sbuf = new StringBuffer(length);
    sbuf.append(className).append(_connectionID);
    return sbuf.toString();
  }

  /**
   * Synchronized with close, so a caller never gets an envelope that close has already taken.
   */
  protected synchronized ConnectionEnvelope getHandle() {
    checkHandle();
    return _cxEnv;
  }

  protected ConnectionFactoryKernel getKernel() {
    return _kernel;
  }

  /**
   * Returns an envelope that was never closed. The field is cleared even if reactivation throws,
   * and super.finalize always runs.
   */
  protected void finalize() throws Throwable {
    try {
      if (_cxEnv == null) {
        return;
      }

      try {
        // return a handle that was never closed to the connection factory
        _kernel.reactivateConnection(_cxEnv, _clientNumber, 1);
      }
      finally {
        _cxEnv = null;
      }
    }
    finally {
      super.finalize();
    }
  }

  /**
   * Disallow use of a handle that has been closed.
   */
  private void checkHandle() {
    if (_cxEnv == null) {
      String sss = "This connection handle has been closed.";
      throw new IllegalStateException(sss);      
    }
  }
}
