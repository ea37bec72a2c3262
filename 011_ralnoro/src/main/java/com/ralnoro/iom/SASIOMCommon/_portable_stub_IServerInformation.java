/*
 * Issues each IServerInformation call to a remote CORBA object through the Dynamic Invocation
 * Interface and reads the result from the request's return value. Each method sets the return
 * TypeCode before invoking so the ORB can unmarshal the reply. It then checks the request
 * environment for a reported exception and only then extracts the result. UseCategory returns a
 * remote IFilteredList reference rather than plain data.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

public class _portable_stub_IServerInformation extends ObjectImpl
                                                implements IServerInformation
{
  private static String[]  __ids = { IServerInformationHelper.id()};

  public String[]       _ids()
  {
    return __ids;
  }

  public String[] ListCategories()
    throws GenericError
  {
    Request __r = _request( "ListCategories" );
    // The return type must be set before invoke; it tells the ORB to decode the reply as a string
    // sequence.
    __r.set_return_type( StringSeqHelper.type() );
    __r.exceptions().add( GenericErrorHelper.type() );
    __r.invoke();

    Exception __ex = __r.env().exception();
    if( __ex != null )
    {
      if( __ex instanceof UnknownUserException )
      {
        UnknownUserException __uuEx = (UnknownUserException) __ex;
        Throwable __originalEx = __uuEx.getCause();

        // A GenericError arrives wrapped in UnknownUserException; its TypeCode selects the typed
        // exception, and the wrapper's cause is chained on before rethrowing.
        if( __uuEx.except.type().equals( GenericErrorHelper.type() ))
        {
          GenericError __userEx = GenericErrorHelper.extract(__uuEx.except);
          __userEx.initCause(__originalEx);
          throw __userEx;
        }

      }
      throw (SystemException) __ex;
    }

    Any __result = __r.return_value();
    // Reached only when no exception was reported, so a failed call never extracts a result.
    return StringSeqHelper.extract(__result);
  }

  public IFilteredList UseCategory(String __arg1, String __arg2)
    throws GenericError
  {
    Request __r = _request( "UseCategory" );
    __r.set_return_type( IFilteredListHelper.type() );
    // The two strings are passed as in arguments in the order given, so the server receives __arg1
    // first.
    Any __parm1 = __r.add_in_arg();
    __parm1.insert_string( __arg1 );
    Any __parm2 = __r.add_in_arg();
    __parm2.insert_string( __arg2 );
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

    Any __result = __r.return_value();
    // The helper converts the object reference held in the Any into an IFilteredList on which
    // further remote calls can be made.
    return IFilteredListHelper.extract(__result);
  }

  public boolean IsAdministrator()
    throws GenericError
  {
    Request __r = _request( "IsAdministrator" );
    // A primitive boolean TypeCode from the ORB types the return value, which is read back with
    // extract_boolean once the call succeeds.
    __r.set_return_type( _orb().get_primitive_tc(TCKind.tk_boolean) );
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

    Any __result = __r.return_value();
    return __result.extract_boolean();
  }
}
