/*
 * Builds client-side CORBA Dynamic Invocation Interface requests, one remote call per Java method,
 * against the object this reference points to. Every method follows the same order: create a
 * Request named after the operation, declare the result TypeCode unless the operation returns
 * nothing, append arguments in parameter order, register the user exception TypeCodes it may
 * raise, invoke, then turn any exception recorded in the request's environment into a thrown Java
 * exception. Only after that check does a method read out-arguments and the result. Integers
 * passed in and returned are carried as 32-bit CORBA longs and are never interpreted locally.
 * Calls share no state beyond the delegate inherited from ObjectImpl and the static repository id
 * array.
 */
package com.ralnoro.iom.SASDIJ;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.FloatSeqHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl, so _request and _orb both go through the delegate the ORB installs on this
 * reference. An instance with no delegate set fails inside ObjectImpl before any request is built,
 * so it is only usable after the ORB has attached it to a remote object.
 */
public class _portable_stub_IDynamicInvocation extends ObjectImpl implements IDynamicInvocation {
  /**
   * Returns the repository ids that ObjectImpl consults when asked whether this reference supports
   * an interface. It hands back the shared static array itself, so changing its contents would
   * change what every instance of this stub reports.
   */
  public String[] _ids() {
    return ids;
  }

  /**
   * Sends the name as a CORBA string and returns the 32-bit integer the server answers with. Two
   * user exceptions are registered, ClassNotFound and GenericError, and each is rethrown as its
   * checked Java type. Any other recorded failure goes out through the SystemException cast at the
   * end of the error block.
   */
  public int FindClass(String name)
    throws ClassNotFound, GenericError {
    Request _request;
    // _request creates a fresh Request for this reference. The string is the operation name put on
    // the wire, so it must match the server's operation name exactly; the Java method name plays
    // no part in dispatch.
    _request = this._request("FindClass");
    // Declares the result as a CORBA long, which maps to a Java int. The result Any is typed from
    // this TypeCode, and extract_long further down throws BAD_OPERATION if the two disagree.
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    // Arguments are positional: each add_in_arg call appends the next parameter and returns an
    // empty Any that must be filled before invoke. The order of these calls must therefore follow
    // the operation's parameter list.
    _request.add_in_arg().insert_string(name);
    // Registering the TypeCode of each user exception the operation can raise lets the ORB
    // recognise and decode that exception when the reply carries it. It is then reported through
    // the environment as an UnknownUserException holding the decoded value.
    _request.exceptions().add(ClassNotFoundHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    // Blocks until the reply arrives. The outcome is then checked through the request's
    // environment rather than assumed, so the result Any must not be read before the check below.
    _request.invoke();
    // A null exception is the success path and control skips straight to reading the result. A
    // non-null one is converted and thrown, so the method never returns a value from a failed
    // call.
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      // User exceptions arrive wrapped in UnknownUserException, whose except field is an Any
      // carrying the real exception. The TypeCode comparisons that follow decide which helper can
      // extract it.
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        // The wrapper's cause is copied onto the typed exception so the caller sees the same
        // chain. It may be null, and initCause(null) is accepted and simply records no cause.
        Throwable __exCause = __uex.getCause();
        // TypeCode.equals compares the full type description, so only the exact ClassNotFound type
        // registered above matches. Because one Any carries exactly one type, testing
        // ClassNotFound before GenericError does not change which branch fires.
        if (__uex.except.type().equals(ClassNotFoundHelper.type())) {
          // The helper reads the exception's members out of the Any and builds a new
          // ClassNotFound. The caller catches that object, not the UnknownUserException.
          ClassNotFound __typedException = ClassNotFoundHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
        // Same conversion for GenericError. Every operation in this stub registers GenericError,
        // so this branch appears in each error block.
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      // Reached for any recorded exception that the branches above did not convert. It is rethrown
      // unchecked after a cast to SystemException, so callers see it without a throws clause.
      throw (SystemException) __ex;
    }
    // Runs only on success. The 32-bit value is returned exactly as received, with no local check
    // of its range or meaning.
    return _request.return_value().extract_long();
  }

  /**
   * One integer in, one integer out, with GenericError as the only registered user exception. The
   * error handling has one branch fewer than FindClass, and everything else matches the pattern
   * above.
   */
  public int GetSuperclass(int clz)
    throws GenericError {
    Request _request;
    _request = this._request("GetSuperclass");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    // The int goes out as tk_long, the 32-bit CORBA encoding, so any Java int value, including
    // negatives, is sent without narrowing or conversion.
    _request.add_in_arg().insert_long(clz);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    // The returned integer can be passed straight back to the other operations here that take a
    // single integer, since the stub applies no mapping of its own.
    return _request.return_value().extract_long();
  }

  /**
   * Same integer-in request as GetSuperclass, but the reply is text, so the declared result type
   * and the extraction both change to string.
   */
  public String GetClassName(int clz)
    throws GenericError {
    Request _request;
    _request = this._request("GetClassName");
    // Declares the result as an unbounded CORBA string. That is why extract_string is used below,
    // and a mismatch between the two would make extraction throw BAD_OPERATION.
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_string));
    _request.add_in_arg().insert_long(clz);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    // Returns the server's string unchanged; this stub adds no trimming, null handling or caching.
    return _request.return_value().extract_string();
  }

  /**
   * Sends two integers and returns the server's boolean answer. Their order on the wire is the
   * only thing that tells the server which is which, so the parameter names do not reach the
   * server.
   */
  public boolean IsAssignableFrom(int clz, int super_clz)
    throws GenericError {
    Request _request;
    _request = this._request("IsAssignableFrom");
    // tk_boolean maps to Java boolean, matched below by extract_boolean.
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_boolean));
    // clz is appended first and super_clz second. Swapping these two calls would send the
    // arguments in each other's positions, because the server matches arguments by position and
    // not by name.
    _request.add_in_arg().insert_long(clz);
    _request.add_in_arg().insert_long(super_clz);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    // The boolean is read only after the exception check, so a failed call never yields a default
    // false here.
    return _request.return_value().extract_boolean();
  }

  /**
   * Sends one integer and expects no result. No return type is declared, so on the success path
   * nothing is read back, and success shows only as the absence of a recorded exception.
   */
  public void DropClass(int clz)
    throws GenericError {
    Request _request;
    _request = this._request("DropClass");
    // Without set_return_type the request keeps the ORB's default void result, which fits an
    // operation with no return value.
    _request.add_in_arg().insert_long(clz);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      // Even with no result, a failure must still be thrown here; otherwise a failed call would
      // return normally and look like success to the caller.
      throw (SystemException) __ex;
    }
  }

  /**
   * Sends one integer and returns one. The operation can raise NoSuchMethod as well as
   * GenericError, and both are registered so the ORB can decode either reply.
   */
  public int NewInstance(int clz)
    throws NoSuchMethod, GenericError {
    Request _request;
    _request = this._request("NewInstance");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(clz);
    // NoSuchMethod is registered alongside GenericError. A user exception whose TypeCode is not in
    // this list cannot be decoded into a typed Java exception.
    _request.exceptions().add(NoSuchMethodHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        // NoSuchMethod is tested first; with one exception per reply, this order affects only
        // which comparison runs first, not the outcome.
        if (__uex.except.type().equals(NoSuchMethodHelper.type())) {
          NoSuchMethod __typedException = NoSuchMethodHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    // On success the server's integer is returned without modification.
    return _request.return_value().extract_long();
  }

  /**
   * Sends an integer and a string, in that order, and returns an integer. NoSuchMethod and
   * GenericError are the recognised user exceptions.
   */
  public int GetConstructorID(int clz, String signature)
    throws NoSuchMethod, GenericError {
    Request _request;
    _request = this._request("GetConstructorID");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    // The integer is appended before the signature string; reordering these would give the server
    // a string where it expects a long, and the call would fail.
    _request.add_in_arg().insert_long(clz);
    _request.add_in_arg().insert_string(signature);
    _request.exceptions().add(NoSuchMethodHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(NoSuchMethodHelper.type())) {
          NoSuchMethod __typedException = NoSuchMethodHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    // Extracted as a CORBA long and returned as a Java int, the same encoding used for every
    // integer result in this stub.
    return _request.return_value().extract_long();
  }

  /**
   * Integer-only, void operation with GenericError as its only user exception; it mirrors
   * DropClass except for the operation name.
   */
  public void DropConstructor(int mid)
    throws GenericError {
    Request _request;
    _request = this._request("DropConstructor");
    // mid is the single argument, sent as a 32-bit long.
    _request.add_in_arg().insert_long(mid);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Sends an integer plus a sequence of Any values and gets back two integers: the method result,
   * and a second value written into out_conv. The Any array lets each argument carry its own CORBA
   * type instead of a fixed parameter list.
   */
  public int NewObject(int mid, Any[] args, IntHolder out_conv)
    throws GenericError {
    Request _request;
    _request = this._request("NewObject");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(mid);
    // AnySeqHelper writes the whole array as one sequence-of-any argument. Each element goes out
    // with whatever TypeCode and value it already holds, so the caller must fill every element
    // before the call.
    AnySeqHelper.insert(_request.add_in_arg(), args);
    // add_out_arg reserves a parameter slot that carries no value to the server and is filled by
    // the reply. Its position after the two in-arguments matches the operation's third parameter.
    Any _out_conv = _request.add_out_arg();
    // The out slot must be given a TypeCode before invoke so the ORB knows how to read the
    // returned value. Without it the extract_long further down would fail.
    _out_conv.type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    // The holder is written only after the exception check, so on failure out_conv keeps whatever
    // value it had. A null holder throws NullPointerException here, after the remote call has
    // already completed.
    out_conv.value = _out_conv.extract_long();
    // The return value and out_conv are two separate integers from the same reply, and both are
    // read after the exception check.
    return _request.return_value().extract_long();
  }

  /**
   * Single integer in, single integer out, with GenericError only. The server's answer is returned
   * exactly as received.
   */
  public int GetObjectClass(int object)
    throws GenericError {
    Request _request;
    _request = this._request("GetObjectClass");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(object);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Sends two integers, object then clz, and returns the server's boolean. Argument order is
   * positional on the wire.
   */
  public boolean IsInstanceOf(int object, int clz)
    throws GenericError {
    Request _request;
    _request = this._request("IsInstanceOf");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_boolean));
    // object is appended before clz, matching the operation's parameter order; exchanging them
    // would change the question the server is asked.
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(clz);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_boolean();
  }

  /**
   * Void operation that takes one integer; success is only the absence of a recorded exception,
   * since no result is declared.
   */
  public void DropObject(int object)
    throws GenericError {
    Request _request;
    _request = this._request("DropObject");
    _request.add_in_arg().insert_long(object);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Sends a Java String as a CORBA string and returns the integer the server replies with.
   * Non-ASCII characters depend on the ORB's negotiated string code set, since tk_string is a
   * narrow-character type.
   */
  public int NewString(String str)
    throws GenericError {
    Request _request;
    _request = this._request("NewString");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    // insert_string encodes an unbounded CORBA string; the stub does not check or alter the
    // content before sending.
    _request.add_in_arg().insert_string(str);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * The reverse direction of NewString: sends an integer and returns the server's string.
   */
  public String GetString(int str)
    throws GenericError {
    Request _request;
    _request = this._request("GetString");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_string));
    // The parameter is named str but is an int, so it is sent as a long and not as text.
    _request.add_in_arg().insert_long(str);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_string();
  }

  /**
   * Sends one integer and returns one; GenericError is the only registered user exception.
   */
  public int GetExceptionMessageID(int throwable)
    throws GenericError {
    Request _request;
    _request = this._request("GetExceptionMessageID");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(throwable);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Integer in, integer out. Its request, exception registration and error handling are identical
   * to GetExceptionMessageID apart from the operation name.
   */
  public int GetExceptionCause(int throwable)
    throws GenericError {
    Request _request;
    _request = this._request("GetExceptionCause");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(throwable);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Sends length and clz as two longs, in that order, and returns an integer.
   */
  public int NewObjectArrayDefault(int length, int clz)
    throws GenericError {
    Request _request;
    _request = this._request("NewObjectArrayDefault");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    // length precedes clz on the wire. With both typed as long, swapping them would not fail on
    // the client but would send each value in the other's position.
    _request.add_in_arg().insert_long(length);
    _request.add_in_arg().insert_long(clz);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Sends a length and an integer sequence and returns an integer. The stub does not compare
   * length with objects.length; for example, length 3 with a two-element array is sent exactly as
   * given.
   */
  public int NewObjectArray(int length, int[] objects)
    throws GenericError {
    Request _request;
    _request = this._request("NewObjectArray");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(length);
    // LongSeqHelper writes the int[] as a CORBA sequence of long, prefixed with its own element
    // count, so the server receives both that count and the separate length argument.
    LongSeqHelper.insert(_request.add_in_arg(), objects);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Sends one integer and returns an int[] decoded from a sequence of long.
   */
  public int[] GetObjectArray(int object)
    throws GenericError {
    Request _request;
    _request = this._request("GetObjectArray");
    // The result type is a sequence TypeCode from the helper rather than a primitive one, because
    // the reply carries a variable-length list.
    _request.set_return_type(LongSeqHelper.type());
    _request.add_in_arg().insert_long(object);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    // The helper reads the sequence from the result Any and returns a Java array whose length is
    // whatever count the server sent.
    return LongSeqHelper.extract(_request.return_value());
  }

  /**
   * Sends three longs, array, index and object, in that order, and expects no result. The stub
   * does no bounds check on index; any range check is left to the server.
   */
  public void SetObjectArrayElement(int array, int index, int object)
    throws GenericError {
    Request _request;
    _request = this._request("SetObjectArrayElement");
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(index);
    _request.add_in_arg().insert_long(object);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Sends array and index and returns one integer element. An index outside the server's array can
   * only be rejected remotely, since no local check exists.
   */
  public int GetObjectArrayElement(int array, int index)
    throws GenericError {
    Request _request;
    _request = this._request("GetObjectArrayElement");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(index);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Sends array, start and an integer sequence; the element count travels inside the sequence, so
   * no separate length argument is sent.
   */
  public void SetObjectArrayRegion(int array, int start, int[] objects)
    throws GenericError {
    Request _request;
    _request = this._request("SetObjectArrayRegion");
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(start);
    // For example, start 2 with a three-element array sends 2 followed by a sequence of count 3.
    LongSeqHelper.insert(_request.add_in_arg(), objects);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Sends array, start and len as three longs and returns a sequence decoded into int[].
   */
  public int[] GetObjectArrayRegion(int array, int start, int len)
    throws GenericError {
    Request _request;
    _request = this._request("GetObjectArrayRegion");
    _request.set_return_type(LongSeqHelper.type());
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(start);
    // len is sent as requested, but the returned array length is set by the server's reply and is
    // not checked against len here.
    _request.add_in_arg().insert_long(len);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return LongSeqHelper.extract(_request.return_value());
  }

  /**
   * Sends one length and returns an integer. No element values are sent, only the length.
   */
  public int NewBooleanArrayDefault(int length)
    throws GenericError {
    Request _request;
    _request = this._request("NewBooleanArrayDefault");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(length);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Sends a boolean sequence and returns an integer. The element count is taken from the Java
   * array itself.
   */
  public int NewBooleanArray(boolean[] elements)
    throws GenericError {
    Request _request;
    _request = this._request("NewBooleanArray");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    // BooleanSeqHelper writes the array as a CORBA sequence of boolean; an empty array is sent as
    // a zero-length sequence.
    BooleanSeqHelper.insert(_request.add_in_arg(), elements);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Sends one integer and returns a boolean[] decoded from the reply's sequence.
   */
  public boolean[] GetBooleanArray(int array)
    throws GenericError {
    Request _request;
    _request = this._request("GetBooleanArray");
    // The result is declared as the helper's boolean sequence type, so BooleanSeqHelper.extract
    // below can read it back.
    _request.set_return_type(BooleanSeqHelper.type());
    _request.add_in_arg().insert_long(array);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return BooleanSeqHelper.extract(_request.return_value());
  }

  /**
   * Sends array and index as longs, then the value as a CORBA boolean; the value's type differs
   * from the two integers before it.
   */
  public void SetBooleanArrayElement(int array, int index, boolean value)
    throws GenericError {
    Request _request;
    _request = this._request("SetBooleanArrayElement");
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(index);
    _request.add_in_arg().insert_boolean(value);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Sends array and index and returns one boolean, using tk_boolean as the declared result type.
   */
  public boolean GetBooleanArrayElement(int array, int index)
    throws GenericError {
    Request _request;
    _request = this._request("GetBooleanArrayElement");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_boolean));
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(index);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_boolean();
  }

  /**
   * Sends array, start and a boolean sequence; the number of elements written is the sequence
   * length, not a separate argument.
   */
  public void SetBooleanArrayRegion(int array, int start, boolean[] elements)
    throws GenericError {
    Request _request;
    _request = this._request("SetBooleanArrayRegion");
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(start);
    BooleanSeqHelper.insert(_request.add_in_arg(), elements);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Sends array, start and len and returns the boolean sequence the server replies with, whatever
   * its length.
   */
  public boolean[] GetBooleanArrayRegion(int array, int start, int len)
    throws GenericError {
    Request _request;
    _request = this._request("GetBooleanArrayRegion");
    _request.set_return_type(BooleanSeqHelper.type());
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(start);
    _request.add_in_arg().insert_long(len);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return BooleanSeqHelper.extract(_request.return_value());
  }

  /**
   * Same single-length request as NewBooleanArrayDefault; only the operation name differs.
   */
  public int NewByteArrayDefault(int length)
    throws GenericError {
    Request _request;
    _request = this._request("NewByteArrayDefault");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(length);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Sends the bytes as a CORBA octet sequence and returns an integer.
   */
  public int NewByteArray(byte[] elements)
    throws GenericError {
    Request _request;
    _request = this._request("NewByteArray");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    // Octets are carried as raw 8-bit values with no character conversion, so each Java byte's bit
    // pattern arrives unchanged.
    OctetSeqHelper.insert(_request.add_in_arg(), elements);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Returns a byte[] decoded from an octet sequence. Octets are unsigned on the wire but Java
   * bytes are signed, so an octet of 200 reads back as -56.
   */
  public byte[] GetByteArray(int array)
    throws GenericError {
    Request _request;
    _request = this._request("GetByteArray");
    _request.set_return_type(OctetSeqHelper.type());
    _request.add_in_arg().insert_long(array);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return OctetSeqHelper.extract(_request.return_value());
  }

  /**
   * Sends array and index as longs and the value as an octet. The byte's bit pattern is preserved,
   * so -1 is sent as 255.
   */
  public void SetByteArrayElement(int array, int index, byte value)
    throws GenericError {
    Request _request;
    _request = this._request("SetByteArrayElement");
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(index);
    _request.add_in_arg().insert_octet(value);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Declares the result as tk_octet, which maps to a Java byte; extract_octet below returns it
   * with Java's signed interpretation.
   */
  public byte GetByteArrayElement(int array, int index)
    throws GenericError {
    Request _request;
    _request = this._request("GetByteArrayElement");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_octet));
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(index);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_octet();
  }

  /**
   * Sends array, start and an octet sequence whose own length decides how many bytes are written.
   */
  public void SetByteArrayRegion(int array, int start, byte[] elements)
    throws GenericError {
    Request _request;
    _request = this._request("SetByteArrayRegion");
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(start);
    OctetSeqHelper.insert(_request.add_in_arg(), elements);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Sends array, start and len as longs and returns the octet sequence from the reply.
   */
  public byte[] GetByteArrayRegion(int array, int start, int len)
    throws GenericError {
    Request _request;
    _request = this._request("GetByteArrayRegion");
    _request.set_return_type(OctetSeqHelper.type());
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(start);
    _request.add_in_arg().insert_long(len);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return OctetSeqHelper.extract(_request.return_value());
  }

  /**
   * Single-length request with an integer result, structured like the other Default constructors.
   */
  public int NewCharArrayDefault(int length)
    throws GenericError {
    Request _request;
    _request = this._request("NewCharArrayDefault");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(length);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Sends the characters as one CORBA string, not as a sequence, and returns an integer. A Java
   * char[] would first have to be turned into a String.
   */
  public int NewCharArray(String elements)
    throws GenericError {
    Request _request;
    _request = this._request("NewCharArray");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    // The whole String becomes a single tk_string argument, so the number of elements the server
    // sees depends on how it splits that string.
    _request.add_in_arg().insert_string(elements);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Returns the character data as a single String decoded from a tk_string result.
   */
  public String GetCharArray(int array)
    throws GenericError {
    Request _request;
    _request = this._request("GetCharArray");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_string));
    _request.add_in_arg().insert_long(array);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_string();
  }

  /**
   * Sends array and start as longs, then the elements as one string. There is no separate count;
   * the string's content stands in for the element list.
   */
  public void SetCharArrayRegion(int array, int start, String elements)
    throws GenericError {
    Request _request;
    _request = this._request("SetCharArrayRegion");
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(start);
    _request.add_in_arg().insert_string(elements);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Sends array, start and len and returns the server's string; the length of that string is not
   * compared with len.
   */
  public String GetCharArrayRegion(int array, int start, int len)
    throws GenericError {
    Request _request;
    _request = this._request("GetCharArrayRegion");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_string));
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(start);
    _request.add_in_arg().insert_long(len);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_string();
  }

  /**
   * Single-length request returning an integer, matching the other Default methods.
   */
  public int NewShortArrayDefault(int length)
    throws GenericError {
    Request _request;
    _request = this._request("NewShortArrayDefault");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(length);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Sends a short sequence and returns an integer; ShortSeqHelper writes each element as a 16-bit
   * CORBA short.
   */
  public int NewShortArray(short[] elements)
    throws GenericError {
    Request _request;
    _request = this._request("NewShortArray");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    ShortSeqHelper.insert(_request.add_in_arg(), elements);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Returns a short[] decoded from the reply's short sequence.
   */
  public short[] GetShortArray(int array)
    throws GenericError {
    Request _request;
    _request = this._request("GetShortArray");
    _request.set_return_type(ShortSeqHelper.type());
    _request.add_in_arg().insert_long(array);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return ShortSeqHelper.extract(_request.return_value());
  }

  /**
   * The value goes out as insert_short, a 16-bit CORBA short, while array and index stay 32-bit
   * longs.
   */
  public void SetShortArrayElement(int array, int index, short value)
    throws GenericError {
    Request _request;
    _request = this._request("SetShortArrayElement");
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(index);
    _request.add_in_arg().insert_short(value);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Declares tk_short as the result and extracts a Java short, a 16-bit value distinct from the
   * 32-bit longs used for the arguments.
   */
  public short GetShortArrayElement(int array, int index)
    throws GenericError {
    Request _request;
    _request = this._request("GetShortArrayElement");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_short));
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(index);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_short();
  }

  /**
   * Sends array, start and a short sequence; the sequence length decides how many elements are
   * written.
   */
  public void SetShortArrayRegion(int array, int start, short[] elements)
    throws GenericError {
    Request _request;
    _request = this._request("SetShortArrayRegion");
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(start);
    ShortSeqHelper.insert(_request.add_in_arg(), elements);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Sends array, start and len and returns a short sequence decoded by the helper.
   */
  public short[] GetShortArrayRegion(int array, int start, int len)
    throws GenericError {
    Request _request;
    _request = this._request("GetShortArrayRegion");
    _request.set_return_type(ShortSeqHelper.type());
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(start);
    _request.add_in_arg().insert_long(len);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return ShortSeqHelper.extract(_request.return_value());
  }

  /**
   * Single-length request returning an integer.
   */
  public int NewIntArrayDefault(int length)
    throws GenericError {
    Request _request;
    _request = this._request("NewIntArrayDefault");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(length);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Uses LongSeqHelper because a CORBA long is 32 bits and maps to Java int, so int[] travels as a
   * sequence of CORBA long.
   */
  public int NewIntArray(int[] elements)
    throws GenericError {
    Request _request;
    _request = this._request("NewIntArray");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    LongSeqHelper.insert(_request.add_in_arg(), elements);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Returns int[] through the long-sequence helper, matching how NewIntArray sends its elements.
   */
  public int[] GetIntArray(int array)
    throws GenericError {
    Request _request;
    _request = this._request("GetIntArray");
    _request.set_return_type(LongSeqHelper.type());
    _request.add_in_arg().insert_long(array);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return LongSeqHelper.extract(_request.return_value());
  }

  /**
   * All three arguments, array, index and value, are sent as 32-bit longs, so they differ only by
   * position.
   */
  public void SetIntArrayElement(int array, int index, int value)
    throws GenericError {
    Request _request;
    _request = this._request("SetIntArrayElement");
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(index);
    _request.add_in_arg().insert_long(value);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Sends array and index and returns one int read with extract_long, since CORBA long is the
   * 32-bit type.
   */
  public int GetIntArrayElement(int array, int index)
    throws GenericError {
    Request _request;
    _request = this._request("GetIntArrayElement");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(index);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Sends array, start and a sequence of CORBA long built from the int[].
   */
  public void SetIntArrayRegion(int array, int start, int[] elements)
    throws GenericError {
    Request _request;
    _request = this._request("SetIntArrayRegion");
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(start);
    LongSeqHelper.insert(_request.add_in_arg(), elements);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Sends array, start and len and returns a CORBA long sequence as int[].
   */
  public int[] GetIntArrayRegion(int array, int start, int len)
    throws GenericError {
    Request _request;
    _request = this._request("GetIntArrayRegion");
    _request.set_return_type(LongSeqHelper.type());
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(start);
    _request.add_in_arg().insert_long(len);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return LongSeqHelper.extract(_request.return_value());
  }

  /**
   * Single-length request returning a 32-bit integer.
   */
  public int NewLongArrayDefault(int length)
    throws GenericError {
    Request _request;
    _request = this._request("NewLongArrayDefault");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(length);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Sends 64-bit elements through LongLongSeqHelper but still expects a 32-bit result. For
   * example, {1L, 5000000000L} goes out as two longlong values and comes back as one int.
   */
  public int NewLongArray(long[] elements)
    throws GenericError {
    Request _request;
    _request = this._request("NewLongArray");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    // LongLongSeqHelper encodes each Java long as a CORBA long long, keeping all 64 bits; the
    // 32-bit long sequence could not hold values such as 5000000000.
    LongLongSeqHelper.insert(_request.add_in_arg(), elements);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Returns a long[] decoded from a long long sequence, so each element keeps its full 64-bit
   * value.
   */
  public long[] GetLongArray(int array)
    throws GenericError {
    Request _request;
    _request = this._request("GetLongArray");
    _request.set_return_type(LongLongSeqHelper.type());
    _request.add_in_arg().insert_long(array);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return LongLongSeqHelper.extract(_request.return_value());
  }

  /**
   * The value is sent with insert_longlong, because CORBA long is 32-bit and a Java long needs
   * long long.
   */
  public void SetLongArrayElement(int array, int index, long value)
    throws GenericError {
    Request _request;
    _request = this._request("SetLongArrayElement");
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(index);
    _request.add_in_arg().insert_longlong(value);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Declares tk_longlong as the result so extract_longlong can return a full Java long.
   */
  public long GetLongArrayElement(int array, int index)
    throws GenericError {
    Request _request;
    _request = this._request("GetLongArrayElement");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_longlong));
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(index);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_longlong();
  }

  /**
   * Sends array, start and a long long sequence whose length sets how many elements are written.
   */
  public void SetLongArrayRegion(int array, int start, long[] elements)
    throws GenericError {
    Request _request;
    _request = this._request("SetLongArrayRegion");
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(start);
    LongLongSeqHelper.insert(_request.add_in_arg(), elements);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Sends array, start and len and returns a long long sequence as long[].
   */
  public long[] GetLongArrayRegion(int array, int start, int len)
    throws GenericError {
    Request _request;
    _request = this._request("GetLongArrayRegion");
    _request.set_return_type(LongLongSeqHelper.type());
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(start);
    _request.add_in_arg().insert_long(len);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return LongLongSeqHelper.extract(_request.return_value());
  }

  /**
   * Single-length request returning an integer.
   */
  public int NewFloatArrayDefault(int length)
    throws GenericError {
    Request _request;
    _request = this._request("NewFloatArrayDefault");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(length);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Sends the floats as a CORBA float sequence, IEEE 32-bit each, and returns an integer.
   */
  public int NewFloatArray(float[] elements)
    throws GenericError {
    Request _request;
    _request = this._request("NewFloatArray");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    FloatSeqHelper.insert(_request.add_in_arg(), elements);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Returns float[] decoded from the float sequence in the reply.
   */
  public float[] GetFloatArray(int array)
    throws GenericError {
    Request _request;
    _request = this._request("GetFloatArray");
    _request.set_return_type(FloatSeqHelper.type());
    _request.add_in_arg().insert_long(array);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return FloatSeqHelper.extract(_request.return_value());
  }

  /**
   * The value is sent with insert_float as a 32-bit CORBA float, while array and index are longs.
   */
  public void SetFloatArrayElement(int array, int index, float value)
    throws GenericError {
    Request _request;
    _request = this._request("SetFloatArrayElement");
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(index);
    _request.add_in_arg().insert_float(value);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Declares tk_float and reads the result with extract_float, returning a Java float.
   */
  public float GetFloatArrayElement(int array, int index)
    throws GenericError {
    Request _request;
    _request = this._request("GetFloatArrayElement");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_float));
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(index);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_float();
  }

  /**
   * Sends array, start and a float sequence whose own length controls the write.
   */
  public void SetFloatArrayRegion(int array, int start, float[] elements)
    throws GenericError {
    Request _request;
    _request = this._request("SetFloatArrayRegion");
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(start);
    FloatSeqHelper.insert(_request.add_in_arg(), elements);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Sends array, start and len and returns the float sequence from the reply.
   */
  public float[] GetFloatArrayRegion(int array, int start, int len)
    throws GenericError {
    Request _request;
    _request = this._request("GetFloatArrayRegion");
    _request.set_return_type(FloatSeqHelper.type());
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(start);
    _request.add_in_arg().insert_long(len);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return FloatSeqHelper.extract(_request.return_value());
  }

  /**
   * Single-length request returning an integer.
   */
  public int NewDoubleArrayDefault(int length)
    throws GenericError {
    Request _request;
    _request = this._request("NewDoubleArrayDefault");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(length);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Sends the doubles as a CORBA double sequence, IEEE 64-bit each, and returns an integer.
   */
  public int NewDoubleArray(double[] elements)
    throws GenericError {
    Request _request;
    _request = this._request("NewDoubleArray");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    DoubleSeqHelper.insert(_request.add_in_arg(), elements);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Returns double[] decoded from the double sequence in the reply.
   */
  public double[] GetDoubleArray(int array)
    throws GenericError {
    Request _request;
    _request = this._request("GetDoubleArray");
    _request.set_return_type(DoubleSeqHelper.type());
    _request.add_in_arg().insert_long(array);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return DoubleSeqHelper.extract(_request.return_value());
  }

  /**
   * The value is sent with insert_double as a 64-bit CORBA double.
   */
  public void SetDoubleArrayElement(int array, int index, double value)
    throws GenericError {
    Request _request;
    _request = this._request("SetDoubleArrayElement");
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(index);
    _request.add_in_arg().insert_double(value);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Declares tk_double and extracts a Java double from the result Any.
   */
  public double GetDoubleArrayElement(int array, int index)
    throws GenericError {
    Request _request;
    _request = this._request("GetDoubleArrayElement");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_double));
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(index);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_double();
  }

  /**
   * Sends array, start and a double sequence; its length is the number of elements sent.
   */
  public void SetDoubleArrayRegion(int array, int start, double[] elements)
    throws GenericError {
    Request _request;
    _request = this._request("SetDoubleArrayRegion");
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(start);
    DoubleSeqHelper.insert(_request.add_in_arg(), elements);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Sends array, start and len and returns the double sequence from the reply.
   */
  public double[] GetDoubleArrayRegion(int array, int start, int len)
    throws GenericError {
    Request _request;
    _request = this._request("GetDoubleArrayRegion");
    _request.set_return_type(DoubleSeqHelper.type());
    _request.add_in_arg().insert_long(array);
    _request.add_in_arg().insert_long(start);
    _request.add_in_arg().insert_long(len);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return DoubleSeqHelper.extract(_request.return_value());
  }

  /**
   * Sends one integer and returns one integer; the same request shape serves arrays of every
   * element type, since the stub does not look at the value sent.
   */
  public int GetArrayLength(int array)
    throws GenericError {
    Request _request;
    _request = this._request("GetArrayLength");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(array);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Sends an integer and a name string and returns an integer. NoSuchField is registered alongside
   * GenericError, so either is rethrown as its own checked type.
   */
  public int GetFieldID(int clz, String name)
    throws NoSuchField, GenericError {
    Request _request;
    _request = this._request("GetFieldID");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(clz);
    _request.add_in_arg().insert_string(name);
    // NoSuchField is a distinct user exception; if it were left out of this list, its replies
    // could not be decoded into NoSuchField.
    _request.exceptions().add(NoSuchFieldHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        // Checked first against NoSuchField, then GenericError; since a reply carries one
        // exception, at most one branch matches.
        if (__uex.except.type().equals(NoSuchFieldHelper.type())) {
          NoSuchField __typedException = NoSuchFieldHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Void operation with one integer argument and only GenericError registered.
   */
  public void DropField(int field)
    throws GenericError {
    Request _request;
    _request = this._request("DropField");
    _request.add_in_arg().insert_long(field);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Sends object, field and value, all as longs, and expects no result. The three integers are
   * told apart only by position.
   */
  public void SetObjectField(int object, int field, int value)
    throws GenericError {
    Request _request;
    _request = this._request("SetObjectField");
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(field);
    _request.add_in_arg().insert_long(value);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Like SetObjectField, except that the last argument is a CORBA boolean.
   */
  public void SetBooleanField(int object, int field, boolean value)
    throws GenericError {
    Request _request;
    _request = this._request("SetBooleanField");
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(field);
    _request.add_in_arg().insert_boolean(value);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * The last argument is an octet, so the byte's bit pattern is sent unchanged.
   */
  public void SetByteField(int object, int field, byte value)
    throws GenericError {
    Request _request;
    _request = this._request("SetByteField");
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(field);
    _request.add_in_arg().insert_octet(value);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * The field value travels as a CORBA string; the stub does not check its length, so a string
   * longer than one character is sent as is.
   */
  public void SetCharField(int object, int field, String value)
    throws GenericError {
    Request _request;
    _request = this._request("SetCharField");
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(field);
    _request.add_in_arg().insert_string(value);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * The last argument is a 16-bit CORBA short.
   */
  public void SetShortField(int object, int field, short value)
    throws GenericError {
    Request _request;
    _request = this._request("SetShortField");
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(field);
    _request.add_in_arg().insert_short(value);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * All three arguments are 32-bit longs, the same wire shape as SetObjectField but a different
   * operation name.
   */
  public void SetIntField(int object, int field, int value)
    throws GenericError {
    Request _request;
    _request = this._request("SetIntField");
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(field);
    _request.add_in_arg().insert_long(value);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * The value uses insert_longlong, so the full 64-bit Java long is sent.
   */
  public void SetLongField(int object, int field, long value)
    throws GenericError {
    Request _request;
    _request = this._request("SetLongField");
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(field);
    _request.add_in_arg().insert_longlong(value);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * The value is a 32-bit CORBA float.
   */
  public void SetFloatField(int object, int field, float value)
    throws GenericError {
    Request _request;
    _request = this._request("SetFloatField");
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(field);
    _request.add_in_arg().insert_float(value);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * The value is a 64-bit CORBA double.
   */
  public void SetDoubleField(int object, int field, double value)
    throws GenericError {
    Request _request;
    _request = this._request("SetDoubleField");
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(field);
    _request.add_in_arg().insert_double(value);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Sends object and field and returns an integer read as a CORBA long.
   */
  public int GetObjectField(int object, int field)
    throws GenericError {
    Request _request;
    _request = this._request("GetObjectField");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(field);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Same two integer arguments as GetObjectField; the result is declared tk_boolean and read with
   * extract_boolean.
   */
  public boolean GetBooleanField(int object, int field)
    throws GenericError {
    Request _request;
    _request = this._request("GetBooleanField");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_boolean));
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(field);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_boolean();
  }

  /**
   * The result is an octet returned as a signed Java byte, so a stored 255 comes back as -1.
   */
  public byte GetByteField(int object, int field)
    throws GenericError {
    Request _request;
    _request = this._request("GetByteField");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_octet));
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(field);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_octet();
  }

  /**
   * The result is a CORBA string returned as a Java String, mirroring SetCharField's string
   * argument.
   */
  public String GetCharField(int object, int field)
    throws GenericError {
    Request _request;
    _request = this._request("GetCharField");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_string));
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(field);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_string();
  }

  /**
   * The result is declared tk_short and returned as a 16-bit Java short.
   */
  public short GetShortField(int object, int field)
    throws GenericError {
    Request _request;
    _request = this._request("GetShortField");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_short));
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(field);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_short();
  }

  /**
   * The result is a 32-bit CORBA long, returned as a Java int.
   */
  public int GetIntField(int object, int field)
    throws GenericError {
    Request _request;
    _request = this._request("GetIntField");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(field);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * The result is declared tk_longlong, so all 64 bits reach the Java long.
   */
  public long GetLongField(int object, int field)
    throws GenericError {
    Request _request;
    _request = this._request("GetLongField");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_longlong));
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(field);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_longlong();
  }

  /**
   * The result is a 32-bit CORBA float.
   */
  public float GetFloatField(int object, int field)
    throws GenericError {
    Request _request;
    _request = this._request("GetFloatField");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_float));
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(field);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_float();
  }

  /**
   * The result is a 64-bit CORBA double.
   */
  public double GetDoubleField(int object, int field)
    throws GenericError {
    Request _request;
    _request = this._request("GetDoubleField");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_double));
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(field);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_double();
  }

  /**
   * Sends one string and returns nothing. It succeeds silently or throws InvalidSignature or
   * GenericError, both of which are registered.
   */
  public void ValidateSignature(String signature)
    throws InvalidSignature, GenericError {
    Request _request;
    _request = this._request("ValidateSignature");
    _request.add_in_arg().insert_string(signature);
    _request.exceptions().add(InvalidSignatureHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        // InvalidSignature is the operation-specific failure and is checked before the shared
        // GenericError.
        if (__uex.except.type().equals(InvalidSignatureHelper.type())) {
          InvalidSignature __typedException = InvalidSignatureHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Sends an integer and two strings, in that order, and returns an integer, with NoSuchMethod and
   * GenericError registered.
   */
  public int GetMethodID(int clz, String name, String signature)
    throws NoSuchMethod, GenericError {
    Request _request;
    _request = this._request("GetMethodID");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(clz);
    // name is appended before signature. Both are strings, so swapping them would not fail on the
    // client but would send each in the other's position.
    _request.add_in_arg().insert_string(name);
    _request.add_in_arg().insert_string(signature);
    _request.exceptions().add(NoSuchMethodHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(NoSuchMethodHelper.type())) {
          NoSuchMethod __typedException = NoSuchMethodHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    return _request.return_value().extract_long();
  }

  /**
   * Void operation taking one integer, with only GenericError registered.
   */
  public void DropMethod(int method)
    throws GenericError {
    Request _request;
    _request = this._request("DropMethod");
    _request.add_in_arg().insert_long(method);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
  }

  /**
   * Sends object, method and an Any sequence, and returns two integers: the call result and a
   * value written into out_conv. Each Invoke variant below uses this shape and changes only the
   * declared result type.
   */
  public int InvokeObjectMethod(int object, int method, Any[] args, IntHolder out_conv)
    throws GenericError {
    Request _request;
    _request = this._request("InvokeObjectMethod");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(method);
    // The argument list is one sequence-of-any parameter, so each element carries its own CORBA
    // type and the variants need no per-type argument methods.
    AnySeqHelper.insert(_request.add_in_arg(), args);
    Any _out_conv = _request.add_out_arg();
    // Every Invoke variant types this out slot as tk_long, whatever its own result type, so
    // out_conv always receives a 32-bit integer.
    _out_conv.type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    // out_conv is assigned before the result is read, but both happen only after the exception
    // check, so a failed call leaves the holder unchanged.
    out_conv.value = _out_conv.extract_long();
    return _request.return_value().extract_long();
  }

  /**
   * Same request as InvokeObjectMethod except that the result is declared tk_boolean and read with
   * extract_boolean.
   */
  public boolean InvokeBooleanMethod(int object, int method, Any[] args, IntHolder out_conv)
    throws GenericError {
    Request _request;
    _request = this._request("InvokeBooleanMethod");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_boolean));
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(method);
    AnySeqHelper.insert(_request.add_in_arg(), args);
    Any _out_conv = _request.add_out_arg();
    _out_conv.type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    // The out value is still a 32-bit long even though the method result is boolean.
    out_conv.value = _out_conv.extract_long();
    return _request.return_value().extract_boolean();
  }

  /**
   * Result declared as tk_octet and returned as a signed Java byte.
   */
  public byte InvokeByteMethod(int object, int method, Any[] args, IntHolder out_conv)
    throws GenericError {
    Request _request;
    _request = this._request("InvokeByteMethod");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_octet));
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(method);
    AnySeqHelper.insert(_request.add_in_arg(), args);
    Any _out_conv = _request.add_out_arg();
    _out_conv.type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    out_conv.value = _out_conv.extract_long();
    return _request.return_value().extract_octet();
  }

  /**
   * Result declared as tk_string, so the returned value is a Java String and not a char.
   */
  public String InvokeCharMethod(int object, int method, Any[] args, IntHolder out_conv)
    throws GenericError {
    Request _request;
    _request = this._request("InvokeCharMethod");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_string));
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(method);
    AnySeqHelper.insert(_request.add_in_arg(), args);
    Any _out_conv = _request.add_out_arg();
    _out_conv.type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    out_conv.value = _out_conv.extract_long();
    return _request.return_value().extract_string();
  }

  /**
   * Result declared as tk_short and returned as a Java short.
   */
  public short InvokeShortMethod(int object, int method, Any[] args, IntHolder out_conv)
    throws GenericError {
    Request _request;
    _request = this._request("InvokeShortMethod");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_short));
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(method);
    AnySeqHelper.insert(_request.add_in_arg(), args);
    Any _out_conv = _request.add_out_arg();
    _out_conv.type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    out_conv.value = _out_conv.extract_long();
    return _request.return_value().extract_short();
  }

  /**
   * Result declared as tk_long. The reply therefore carries two 32-bit integers, the result and
   * out_conv.
   */
  public int InvokeIntMethod(int object, int method, Any[] args, IntHolder out_conv)
    throws GenericError {
    Request _request;
    _request = this._request("InvokeIntMethod");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(method);
    AnySeqHelper.insert(_request.add_in_arg(), args);
    Any _out_conv = _request.add_out_arg();
    _out_conv.type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    out_conv.value = _out_conv.extract_long();
    return _request.return_value().extract_long();
  }

  /**
   * Result declared as tk_longlong so the 64-bit value survives intact, while out_conv stays a
   * 32-bit long.
   */
  public long InvokeLongMethod(int object, int method, Any[] args, IntHolder out_conv)
    throws GenericError {
    Request _request;
    _request = this._request("InvokeLongMethod");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_longlong));
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(method);
    AnySeqHelper.insert(_request.add_in_arg(), args);
    Any _out_conv = _request.add_out_arg();
    _out_conv.type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    out_conv.value = _out_conv.extract_long();
    return _request.return_value().extract_longlong();
  }

  /**
   * Result declared as tk_float and returned as a Java float.
   */
  public float InvokeFloatMethod(int object, int method, Any[] args, IntHolder out_conv)
    throws GenericError {
    Request _request;
    _request = this._request("InvokeFloatMethod");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_float));
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(method);
    AnySeqHelper.insert(_request.add_in_arg(), args);
    Any _out_conv = _request.add_out_arg();
    _out_conv.type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    out_conv.value = _out_conv.extract_long();
    return _request.return_value().extract_float();
  }

  /**
   * Result declared as tk_double and returned as a Java double.
   */
  public double InvokeDoubleMethod(int object, int method, Any[] args, IntHolder out_conv)
    throws GenericError {
    Request _request;
    _request = this._request("InvokeDoubleMethod");
    _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_double));
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(method);
    AnySeqHelper.insert(_request.add_in_arg(), args);
    Any _out_conv = _request.add_out_arg();
    _out_conv.type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    out_conv.value = _out_conv.extract_long();
    return _request.return_value().extract_double();
  }

  /**
   * No result type is declared, but the out slot is still set up, so out_conv receives a value
   * even though the method returns nothing.
   */
  public void InvokeVoidMethod(int object, int method, Any[] args, IntHolder out_conv)
    throws GenericError {
    Request _request;
    _request = this._request("InvokeVoidMethod");
    _request.add_in_arg().insert_long(object);
    _request.add_in_arg().insert_long(method);
    AnySeqHelper.insert(_request.add_in_arg(), args);
    Any _out_conv = _request.add_out_arg();
    _out_conv.type(this._orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception __ex = _request.env().exception();
    if (__ex != null) {
      if (__ex instanceof UnknownUserException) {
        UnknownUserException __uex = (UnknownUserException) __ex;
        Throwable __exCause = __uex.getCause();
        if (__uex.except.type().equals(GenericErrorHelper.type())) {
          GenericError __typedException = GenericErrorHelper.extract(__uex.except);
          __typedException.initCause(__exCause);
          throw __typedException;
        }
      }
      throw (SystemException) __ex;
    }
    // This is the only value read from a successful reply here, and it is assigned only after the
    // exception check.
    out_conv.value = _out_conv.extract_long();
  }

  /**
   * Built once when the class loads from the helper's repository id and shared by every instance
   * through _ids. It holds exactly one entry.
   */
  private static String[] ids = new String[] { IDynamicInvocationHelper.id() };
}
