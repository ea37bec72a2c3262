/*
 * Wraps one SSPIAuth client handshake: initClient creates it and produces the first token,
 * updateContext feeds each token from the peer back in to produce the next, getContext returns the
 * latest, and term releases the native handles so initClient can run again. getContext and
 * updateContext throw IllegalStateException before initClient or after term, and a second
 * initClient without term throws too.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.security.sspi.SSPIAuth;
import com.ralnoro.security.sspi.SSPIAuthException;

import java.util.Locale;

import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.UNKNOWN;

/**
  * SecurityPackageBase.
  */
public class SecurityPackageBase {

  protected SecurityPackageBase() { }

  protected synchronized void initClient(String userName, String domainName, String password, String targetName, int flags) {
    if (_sspiAuth != null)
      throw new IllegalStateException();
    try {
      _sspiAuth = new SSPIAuth(userName, domainName, password, targetName, flags);
    } catch (java.lang.UnsatisfiedLinkError e) {
      final INITIALIZE exception = new INITIALIZE(RB.getStringResource("SecurityPackageBase.000.ex.txt", this._locale));
      exception.initCause(e);
      throw exception;
    }
    // Sized once to the largest token SSPIAuth may produce, and reused by every GenClientContext
    // call.
    _contextBuf = new byte[_sspiAuth.GetMaxMessageSize()];
    updateContext(null);
  }

  protected synchronized byte[] getContext() {
    if (_sspiAuth == null)
      throw new IllegalStateException();
    return _curContext;
  }

  protected synchronized void updateContext(byte after[]) {
    if (_sspiAuth == null)
      throw new IllegalStateException();
    if (_sspiAuth.AmIDone() == false) {
      int step = 0;
      try {
        // step is the number of bytes written to _contextBuf; they are copied into an exactly
        // sized array so that getContext returns only the token.
        step = _sspiAuth.GenClientContext(after, _contextBuf);
      } catch (SSPIAuthException e) {
        final UNKNOWN exception = new UNKNOWN(RB.getStringResource("SecurityPackageBase.001.ex.txt", this._locale));
        exception.initCause(e);
        throw exception;
      }
      _curContext = new byte[step];
      System.arraycopy(_contextBuf, 0, _curContext, 0, step);
    } else {
      // Once the handshake is done, the peer's bytes are kept as a copy, or null if there are
      // none.
      if (after != null) {
        _curContext = new byte[after.length];
        System.arraycopy(after, 0, _curContext, 0, after.length);
      } else {
        _curContext = null;
      }
    }
  }

  protected synchronized void term() {
    if (_sspiAuth != null) {
      _sspiAuth.deleteSecurityContext();
      _sspiAuth.freeCredentialsHandle();
      _sspiAuth = null;
      _contextBuf = null;
      _curContext = null;
    }
  }

  protected void setContinuationFlag(byte cont) {
    _continuationFlag = cont;
  }

  protected byte getContinuationFlag() {
    return _continuationFlag;
  }

  protected void setLocale(Locale locale) {
    this._locale = locale;
  }

  protected Locale getLocale() {
    return _locale;
  }

  private Locale _locale;

  private SSPIAuth _sspiAuth;
  private byte[] _contextBuf;
  private byte[] _curContext;
  private byte _continuationFlag;

}
