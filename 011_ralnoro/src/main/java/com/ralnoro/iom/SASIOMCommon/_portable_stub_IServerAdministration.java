/*
 * Sends each IServerAdministration call to a remote CORBA object through the Dynamic Invocation
 * Interface. Each method names the operation, declares typed out arguments and the user exceptions
 * the server may raise, invokes synchronously and then rethrows any reported error as its typed
 * exception. The server control calls differ only in the state exception they declare beside
 * GenericError: the two stop calls declare iomServerNotStoppable, pausing declares
 * iomServerNotRunning and continuing declares iomServerNotPaused. ListClients is the one call that
 * returns data, through three holders that are filled only after a successful reply.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotPaused;
import com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotPausedHelper;
import com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotRunning;
import com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotRunningHelper;
import com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppable;
import com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppableHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

public class _portable_stub_IServerAdministration extends ObjectImpl
                                                implements IServerAdministration
{
  /**
   * Repository ID list handed out by _ids, which ObjectImpl uses when checking whether the remote
   * object supports this interface.
   */
  private static String[]  __ids = { IServerAdministrationHelper.id()};

  public String[]       _ids()
  {
    return __ids;
  }

  public void ListClients(StringSeqHolder clients, StringSeqHolder clientHosts, DateTimeSeqHolder enterTimes)
    throws GenericError
  {
    Request __r = _request( "ListClients" );
    // The three out arguments are matched by position against the IDL parameter list, so their
    // order decides which holder receives which sequence.
    Any __parm1 = __r.add_out_arg();
    __parm1.type(StringSeqHelper.type());
    Any __parm2 = __r.add_out_arg();
    __parm2.type(StringSeqHelper.type());
    Any __parm3 = __r.add_out_arg();
    __parm3.type(DateTimeSeqHelper.type());
    // Without this TypeCode the ORB could not decode a GenericError reply into a typed exception.
    __r.exceptions().add( GenericErrorHelper.type() );
    __r.invoke();

    Exception __ex = __r.env().exception();
    if( __ex != null )
    {
      // User exceptions arrive wrapped in UnknownUserException; the except Any inside is compared
      // by TypeCode and unpacked by the helper.
      if( __ex instanceof UnknownUserException )
      {
        UnknownUserException __uuEx = (UnknownUserException) __ex;
        Throwable __originalEx = __uuEx.getCause();

        if( __uuEx.except.type().equals( GenericErrorHelper.type() ))
        {
          GenericError __userEx = GenericErrorHelper.extract(__uuEx.except);
          // Keeps the wrapper's cause so the rethrown exception still carries the underlying
          // trace.
          __userEx.initCause(__originalEx);
          throw __userEx;
        }

      }
      // System exceptions reported by the ORB are rethrown here unchanged.
      throw (SystemException) __ex;
    }
    // Holders are written only once no exception was reported; after a failure the caller's
    // holders keep their earlier values.
    clients.value = StringSeqHelper.extract(__parm1);
    clientHosts.value = StringSeqHelper.extract(__parm2);
    enterTimes.value = DateTimeSeqHelper.extract(__parm3);
  }

  public void ResetPerformanceCounters()
    throws GenericError
  {
    Request __r = _request( "ResetPerformanceCounters" );
    __r.exceptions().add( GenericErrorHelper.type() );
    __r.invoke();

    Exception __ex = __r.env().exception();
    if( __ex != null )
    {
      if( __ex instanceof UnknownUserException )
      {
        UnknownUserException __uuEx = (UnknownUserException) __ex;
        Throwable __originalEx = __uuEx.getCause();

        if( __uuEx.except.type().equals( GenericErrorHelper.type() ))
        {
          GenericError __userEx = GenericErrorHelper.extract(__uuEx.except);
          __userEx.initCause(__originalEx);
          throw __userEx;
        }

      }
      throw (SystemException) __ex;
    }
  }

  public void StopServer()
    throws iomServerNotStoppable, GenericError
  {
    Request __r = _request( "StopServer" );
    // Both exception TypeCodes are registered, so a reply naming either one can be rebuilt as its
    // typed exception below.
    __r.exceptions().add( iomServerNotStoppableHelper.type() );
    __r.exceptions().add( GenericErrorHelper.type() );
    __r.invoke();

    Exception __ex = __r.env().exception();
    if( __ex != null )
    {
      if( __ex instanceof UnknownUserException )
      {
        UnknownUserException __uuEx = (UnknownUserException) __ex;
        Throwable __originalEx = __uuEx.getCause();

        // The specific exception is tested before GenericError; their TypeCodes differ, so only
        // one branch can match a given reply.
        if( __uuEx.except.type().equals( iomServerNotStoppableHelper.type() ))
        {
          iomServerNotStoppable __userEx = iomServerNotStoppableHelper.extract(__uuEx.except);
          __userEx.initCause(__originalEx);
          throw __userEx;
        }

        if( __uuEx.except.type().equals( GenericErrorHelper.type() ))
        {
          GenericError __userEx = GenericErrorHelper.extract(__uuEx.except);
          __userEx.initCause(__originalEx);
          throw __userEx;
        }

      }
      throw (SystemException) __ex;
    }
  }

  public void DeferredStopServer()
    throws iomServerNotStoppable, GenericError
  {
    // Same handling as StopServer; only the operation name sent differs.
    Request __r = _request( "DeferredStopServer" );
    __r.exceptions().add( iomServerNotStoppableHelper.type() );
    __r.exceptions().add( GenericErrorHelper.type() );
    __r.invoke();

    Exception __ex = __r.env().exception();
    if( __ex != null )
    {
      if( __ex instanceof UnknownUserException )
      {
        UnknownUserException __uuEx = (UnknownUserException) __ex;
        Throwable __originalEx = __uuEx.getCause();

        if( __uuEx.except.type().equals( iomServerNotStoppableHelper.type() ))
        {
          iomServerNotStoppable __userEx = iomServerNotStoppableHelper.extract(__uuEx.except);
          __userEx.initCause(__originalEx);
          throw __userEx;
        }

        if( __uuEx.except.type().equals( GenericErrorHelper.type() ))
        {
          GenericError __userEx = GenericErrorHelper.extract(__uuEx.except);
          __userEx.initCause(__originalEx);
          throw __userEx;
        }

      }
      throw (SystemException) __ex;
    }
  }

  public void PauseServer()
    throws iomServerNotRunning, GenericError
  {
    // Declares iomServerNotRunning instead of the stop exception; the branch order otherwise
    // mirrors StopServer.
    Request __r = _request( "PauseServer" );
    __r.exceptions().add( iomServerNotRunningHelper.type() );
    __r.exceptions().add( GenericErrorHelper.type() );
    __r.invoke();

    Exception __ex = __r.env().exception();
    if( __ex != null )
    {
      if( __ex instanceof UnknownUserException )
      {
        UnknownUserException __uuEx = (UnknownUserException) __ex;
        Throwable __originalEx = __uuEx.getCause();

        if( __uuEx.except.type().equals( iomServerNotRunningHelper.type() ))
        {
          iomServerNotRunning __userEx = iomServerNotRunningHelper.extract(__uuEx.except);
          __userEx.initCause(__originalEx);
          throw __userEx;
        }

        if( __uuEx.except.type().equals( GenericErrorHelper.type() ))
        {
          GenericError __userEx = GenericErrorHelper.extract(__uuEx.except);
          __userEx.initCause(__originalEx);
          throw __userEx;
        }

      }
      throw (SystemException) __ex;
    }
  }

  public void ContinueServer()
    throws iomServerNotPaused, GenericError
  {
    // Declares iomServerNotPaused as its state exception, tested ahead of GenericError as in the
    // other control calls.
    Request __r = _request( "ContinueServer" );
    __r.exceptions().add( iomServerNotPausedHelper.type() );
    __r.exceptions().add( GenericErrorHelper.type() );
    __r.invoke();

    Exception __ex = __r.env().exception();
    if( __ex != null )
    {
      if( __ex instanceof UnknownUserException )
      {
        UnknownUserException __uuEx = (UnknownUserException) __ex;
        Throwable __originalEx = __uuEx.getCause();

        if( __uuEx.except.type().equals( iomServerNotPausedHelper.type() ))
        {
          iomServerNotPaused __userEx = iomServerNotPausedHelper.extract(__uuEx.except);
          __userEx.initCause(__originalEx);
          throw __userEx;
        }

        if( __uuEx.except.type().equals( GenericErrorHelper.type() ))
        {
          GenericError __userEx = GenericErrorHelper.extract(__uuEx.except);
          __userEx.initCause(__originalEx);
          throw __userEx;
        }

      }
      throw (SystemException) __ex;
    }
  }

  public void CacheFlush()
    throws GenericError
  {
    // CacheFlush registers only GenericError, so any other user exception reported for it cannot
    // be decoded into a typed exception.
    Request __r = _request( "CacheFlush" );
    __r.exceptions().add( GenericErrorHelper.type() );
    __r.invoke();

    Exception __ex = __r.env().exception();
    if( __ex != null )
    {
      if( __ex instanceof UnknownUserException )
      {
        UnknownUserException __uuEx = (UnknownUserException) __ex;
        Throwable __originalEx = __uuEx.getCause();

        if( __uuEx.except.type().equals( GenericErrorHelper.type() ))
        {
          GenericError __userEx = GenericErrorHelper.extract(__uuEx.except);
          __userEx.initCause(__originalEx);
          throw __userEx;
        }

      }
      throw (SystemException) __ex;
    }
  }
}
