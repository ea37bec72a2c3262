package com.ralnoro.iom.orb;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_INOUT;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.Environment;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.WrongTransaction;

/**
 * Holds the target, operation, arguments and lazily created result and exception list. Oneway,
 * deferred and context calls are unsupported.
 */
public abstract class RequestBase extends Request {

	private ORB orb;
	private org.omg.CORBA.Object object;
	private String operation;
	private NVList args;
	private NamedValue result;
	private Environment env;
	private ExceptionList xList;

	protected RequestBase(ORB orb, org.omg.CORBA.Object object, String operation) {
		super();
		this.orb = orb;
		this.object = object;
		this.operation = operation;
		// The argument list starts empty and grows through add_arg.
		args = orb.create_list(0);
		env = orb.create_environment();
	}

	public org.omg.CORBA.Object target() {
		return object;
	}

	public String operation() {
		return operation;
	}

	public NVList arguments() {
		return args;
	}

	//The result is created on first use.
	public synchronized NamedValue result() {
		if (result == null) {
			Any any = orb.create_any();
			// The result has no name and is flagged ARG_OUT.
			result = orb.create_named_value(null, any, ARG_OUT.value);
		}
		return result;
	}

	public Environment env() {
		return env;
	}

	//The exception list is created on first use.
	public synchronized ExceptionList exceptions() {
		if (xList == null) {
			xList = orb.create_exception_list();
		}
		return xList;
	}

	//Context lists are not implemented.
	public ContextList contexts() {
		throw new NO_IMPLEMENT();
	}

	//Context is not implemented.
	public Context ctx() {
		throw new NO_IMPLEMENT();
	}

	public void ctx(Context ctx) {
		throw new NO_IMPLEMENT();
	}

	//These methods will add arguments to the request
	public Any add_in_arg() {
		return add_arg(null, ARG_IN.value);
	}
	
	public Any add_named_in_arg(String name) {
		return add_arg(name, ARG_IN.value);
	}

	public Any add_inout_arg() {
		return add_arg(null, ARG_INOUT.value);
	}
	
	public Any add_named_inout_arg(String name) {
		return add_arg(name, ARG_INOUT.value);
	}

	public Any add_out_arg() {
		return add_arg(null, ARG_OUT.value);
	}
	
	public Any add_named_out_arg(String name) {
		return add_arg(name, ARG_OUT.value);
	}

	//Sets the type of the return value, creating the result if needed.
	public synchronized void set_return_type(TypeCode tc) {
		// Forces the result into existence, so getReturnType is non-null afterwards.
		return_value().type(tc);
	}

	public Any return_value() {
		return result().value();
	}

	//Returns null when no result has been set up.
	public TypeCode getReturnType() {
		// Null until result(), return_value() or set_return_type has run.
		if (result == null) {
			return null;
		} else {
			return return_value().type();
		}
	}

	//Oneway and deferred invocation are not implemented.
	public void send_oneway() {
		throw new NO_IMPLEMENT();
	}

	public void send_deferred() {
		throw new NO_IMPLEMENT();
	}

	public boolean poll_response() {
		throw new NO_IMPLEMENT();
	}

	public void get_response() throws WrongTransaction {
		throw new NO_IMPLEMENT();
	}

	/**
	 * Arguments are appended in call order. The returned Any is the stored one, so the caller
	 * fills it in place.
	 */
	private synchronized Any add_arg(String name, int flags) {
		NVList list = arguments();
		Any any = orb.create_any();
		list.add_value(name, any, flags);
		return any;
	}

}
