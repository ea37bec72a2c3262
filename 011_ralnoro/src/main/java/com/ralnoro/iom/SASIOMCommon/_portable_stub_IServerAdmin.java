/*
 * Forwards each IServerAdmin call to a remote CORBA object through the Dynamic Invocation
 * Interface. Every method follows one pattern. It builds a Request named after the operation, adds
 * in arguments and typed out arguments, and registers the user exceptions the operation may raise.
 * It then invokes synchronously and either rethrows a reported exception or copies results out.
 * Out values reach the caller's holders only after a call succeeds, so on any exception the
 * holders keep their earlier values. The object needs its ORB delegate set before the first call,
 * since _request and _orb both go through it.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlNotAvail;
import com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlNotAvailHelper;
import com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecNotExist;
import com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecNotExistHelper;
import com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecPastEnd;
import com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecPastEndHelper;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

public class _portable_stub_IServerAdmin extends ObjectImpl
                                                implements IServerAdmin
{
  /**
   * Repository IDs of the interface this object represents; ObjectImpl relies on the array
   * returned by _ids when checking whether the remote object supports a type.
   */
  private static String[]  __ids = { IServerAdminHelper.id()};

  public String[]       _ids()
  {
    return __ids;
  }

  public void ServerAdminStart()
    throws GenericError
  {
    // The operation name must match the IDL operation exactly, since the server dispatches on this
    // string.
    Request __r = _request( "ServerAdminStart" );
    // Registering the exception's TypeCode before invoke is what lets the ORB decode a
    // GenericError reply; without it that reply could not be turned back into a typed exception.
    __r.exceptions().add( GenericErrorHelper.type() );
    // Blocks until the reply arrives; failures are not thrown from here but stored in the
    // request's environment, which is read next.
    __r.invoke();

    Exception __ex = __r.env().exception();
    if( __ex != null )
    {
      // User exceptions come back wrapped in UnknownUserException, whose except field holds the
      // real exception as an Any.
      if( __ex instanceof UnknownUserException )
      {
        UnknownUserException __uuEx = (UnknownUserException) __ex;
        Throwable __originalEx = __uuEx.getCause();

        // Comparing TypeCodes picks the matching user exception; the helper then unpacks the Any
        // into a typed GenericError.
        if( __uuEx.except.type().equals( GenericErrorHelper.type() ))
        {
          GenericError __userEx = GenericErrorHelper.extract(__uuEx.except);
          // Chains the wrapper's cause so the underlying trace survives when the typed exception
          // is rethrown.
          __userEx.initCause(__originalEx);
          throw __userEx;
        }

      }
      // System exceptions reported by the ORB are rethrown here unchanged.
      throw (SystemException) __ex;
    }
  }

  public void ServerAdminStop()
    throws GenericError
  {
    // Only the operation name differs from ServerAdminStart; exception registration and reply
    // handling are identical.
    Request __r = _request( "ServerAdminStop" );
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

  public void ServerAdminDeferredStop()
    throws GenericError
  {
    Request __r = _request( "ServerAdminDeferredStop" );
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

  public void ServerAdminPause()
    throws GenericError
  {
    Request __r = _request( "ServerAdminPause" );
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

  public void ServerAdminContinue()
    throws GenericError
  {
    Request __r = _request( "ServerAdminContinue" );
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

  public String ServerAdminUniqueID()
  {
    // Attribute reads use the CORBA operation name _get_ followed by the attribute name; the
    // setter overload of ServerAdminName uses _set_.
    Request __r = _request( "_get_ServerAdminUniqueID" );
    // The return TypeCode must be set before invoke so the ORB knows how to unmarshal the reply
    // into return_value.
    __r.set_return_type( _orb().get_primitive_tc(TCKind.tk_string) );
    __r.invoke();

    Exception __ex = __r.env().exception();
    // No user exceptions are registered for attribute access, so any reported exception takes this
    // system path.
    if( __ex != null )
      throw (SystemException) __ex;

    Any __result = __r.return_value();
    return __result.extract_string();
  }

  public String ServerAdminName()
  {
    Request __r = _request( "_get_ServerAdminName" );
    __r.set_return_type( _orb().get_primitive_tc(TCKind.tk_string) );
    __r.invoke();

    Exception __ex = __r.env().exception();
    if( __ex != null )
      throw (SystemException) __ex;

    Any __result = __r.return_value();
    return __result.extract_string();
  }

  /**
   * Setter overload of the ServerAdminName attribute: the new value travels as the single in
   * argument and no result comes back.
   */
  public void ServerAdminName(String __arg)
  {
    Request __r = _request( "_set_ServerAdminName" );
    Any __parm1 = __r.add_in_arg();
    __parm1.insert_string( __arg );
    __r.invoke();

    Exception __ex = __r.env().exception();
    if( __ex != null )
      throw (SystemException) __ex;
  }

  public void ResetServerPerformance()
    throws GenericError
  {
    Request __r = _request( "ResetServerPerformance" );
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

  public void GetServerPerformance(DoubleSeqHolder holder)
    throws GenericError
  {
    Request __r = _request( "GetServerPerformance" );
    // An out argument starts as an empty Any whose type must be set before invoke, so the ORB can
    // fill it from the reply.
    Any __parm1 = __r.add_out_arg();
    __parm1.type(DoubleSeqHelper.type());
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
    // Read only after the exception check, so the holder is untouched when the call fails.
    holder.value = DoubleSeqHelper.extract(__parm1);
  }

  public void ServerAdminGetInfo(StringSeqHolder holder1, VariableArray2dOfStringHolder holder2)
    throws GenericError
  {
    Request __r = _request( "ServerAdminGetInfo" );
    // Out arguments are matched by position, so this order must follow the IDL parameter list: the
    // string sequence first, then the two-dimensional string array.
    Any __parm1 = __r.add_out_arg();
    __parm1.type(StringSeqHelper.type());
    Any __parm2 = __r.add_out_arg();
    __parm2.type(VariableArray2dOfStringHelper.type());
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
    holder1.value = StringSeqHelper.extract(__parm1);
    holder2.value = VariableArray2dOfStringHelper.extract(__parm2);
  }

  public void ServerAdminControlInfo(BooleanHolder __arg1, BooleanHolder __arg2, BooleanHolder __arg3, BooleanHolder __arg4, BooleanHolder __arg5)
    throws GenericError
  {
    // Five boolean out arguments, each typed before invoke; they are copied to __arg1 through
    // __arg5 in the same order they are added here.
    Request __r = _request( "ServerAdminControlInfo" );
    Any __parm1 = __r.add_out_arg();
    __parm1.type(_orb().get_primitive_tc(TCKind.tk_boolean));
    Any __parm2 = __r.add_out_arg();
    __parm2.type(_orb().get_primitive_tc(TCKind.tk_boolean));
    Any __parm3 = __r.add_out_arg();
    __parm3.type(_orb().get_primitive_tc(TCKind.tk_boolean));
    Any __parm4 = __r.add_out_arg();
    __parm4.type(_orb().get_primitive_tc(TCKind.tk_boolean));
    Any __parm5 = __r.add_out_arg();
    __parm5.type(_orb().get_primitive_tc(TCKind.tk_boolean));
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
    __arg1.value = __parm1.extract_boolean();
    __arg2.value = __parm2.extract_boolean();
    __arg3.value = __parm3.extract_boolean();
    __arg4.value = __parm4.extract_boolean();
    __arg5.value = __parm5.extract_boolean();
  }

  public void JnlAccess(int position, int count, boolean binaryFlag, StringSeqHolder holder1, IntHolder holder2)
    throws jnlNotAvail, jnlRecNotExist, jnlRecPastEnd, GenericError
  {
    Request __r = _request( "JnlAccess" );
    Any __parm1 = __r.add_in_arg();
    // IDL long is 32 bits and maps to Java int, which is why position and count go in with
    // insert_long.
    __parm1.insert_long( position );
    Any __parm2 = __r.add_in_arg();
    __parm2.insert_long( count );
    Any __parm3 = __r.add_in_arg();
    __parm3.insert_boolean( binaryFlag );
    // The outs follow the three ins, so they are the fourth and fifth arguments of the request.
    Any __parm4 = __r.add_out_arg();
    __parm4.type(StringSeqHelper.type());
    Any __parm5 = __r.add_out_arg();
    // The second out is also a 32-bit IDL long and is read back into holder2 as an int.
    __parm5.type(_orb().get_primitive_tc(TCKind.tk_long));
    // All four user exceptions must be registered here, or the ORB could not decode a reply
    // carrying any of them.
    __r.exceptions().add( jnlNotAvailHelper.type() );
    __r.exceptions().add( jnlRecNotExistHelper.type() );
    __r.exceptions().add( jnlRecPastEndHelper.type() );
    __r.exceptions().add( GenericErrorHelper.type() );
    __r.invoke();

    Exception __ex = __r.env().exception();
    if( __ex != null )
    {
      if( __ex instanceof UnknownUserException )
      {
        UnknownUserException __uuEx = (UnknownUserException) __ex;
        Throwable __originalEx = __uuEx.getCause();

        // Tested in turn against the wrapped exception's TypeCode; distinct exceptions have
        // distinct TypeCodes, so at most one branch throws. A jnlRecPastEnd reply fails the first
        // two tests and is thrown from the third.
        if( __uuEx.except.type().equals( jnlNotAvailHelper.type() ))
        {
          jnlNotAvail __userEx = jnlNotAvailHelper.extract(__uuEx.except);
          __userEx.initCause(__originalEx);
          throw __userEx;
        }

        if( __uuEx.except.type().equals( jnlRecNotExistHelper.type() ))
        {
          jnlRecNotExist __userEx = jnlRecNotExistHelper.extract(__uuEx.except);
          __userEx.initCause(__originalEx);
          throw __userEx;
        }

        if( __uuEx.except.type().equals( jnlRecPastEndHelper.type() ))
        {
          jnlRecPastEnd __userEx = jnlRecPastEndHelper.extract(__uuEx.except);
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
    // Both holders are filled only after no exception was reported; a failed read leaves them as
    // they were.
    holder1.value = StringSeqHelper.extract(__parm4);
    holder2.value = __parm5.extract_long();
  }
}
