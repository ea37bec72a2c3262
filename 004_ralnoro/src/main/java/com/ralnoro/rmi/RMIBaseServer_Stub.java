/*
 * Client-side proxy that turns each call on the three implemented remote interfaces into a Java
 * RMI request through the inherited RemoteRef ref. A static initializer chooses, once per class
 * load, which of two call paths every method takes. If RemoteRef offers invoke(Remote, Method,
 * Object[], long), a method passes its reflected Method, boxed arguments and a per-method hash.
 * Otherwise it opens a RemoteCall by position in the operations table, writes arguments to the
 * call's stream, invokes, reads any return value and ends the call with done. Both paths depend on
 * the static state set in that initializer, and must agree with the receiving side on operation
 * order, interface hash and argument encoding.
 */
package com.ralnoro.rmi;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class RMIBaseServer_Stub extends RemoteStub implements RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote {

		/**
		 * Operation signatures in the order the legacy path numbers them. The int passed to
		 * newCall is an index into this array, so getChild is 0 and stop is 13. The receiving side
		 * decodes the same numbers, so reordering, inserting or removing an entry changes which
		 * remote method a call reaches.
		 */
		private static final Operation[] operations = { 
		new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
		new Operation("boolean _RemoteObject_getDebug()"),
		new Operation("void _RemoteObject_getInstance()"),
		new Operation("void _RemoteObject_main(java.lang.String[])"),
		new Operation("void _RemoteObject_newInstance()"),
		new Operation("void _RemoteObject_ping()"),
		new Operation("void _RemoteObject_remove()"),
		new Operation("void _RemoteObject_setCatalog(java.lang.String)"),
		new Operation("void _RemoteObject_setDebug(boolean)"),
		new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"),
		new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"),
		new Operation("void _RemoteObject_setSCLHandle(int)"),
		new Operation("void _RemoteObject_setupServer(java.lang.String, int)"),
		new Operation("int _RemoteObject_stop()")
	};
	
	/**
	 * Sent with every legacy newCall alongside the operation number. A receiving skeleton such as
	 * RMIEventDispatcher_Skel throws SkeletonMismatchException when its own value differs, so this
	 * must change together with the operations table.
	 */
	private static final long interfaceHash = 6472088377927302731L;
	/**
	 * Fixed stream version for serializing this stub, which travels by value as a remote
	 * reference; changing it breaks reading stubs written with the old value.
	 */
	private static final long serialVersionUID = 2;
	
	/**
	 * Set only in the static initializer and read by every method to pick the call path; when
	 * false, the Method fields below are not relied on.
	 */
	private static boolean useNewInvoke;
	/**
	 * Reflected interface methods handed to RemoteRef.invoke on the new path; each is looked up
	 * from the interface that declares it, not from this class.
	 */
	private static java.lang.reflect.Method $method__RemoteObject_getChild_0;
	private static java.lang.reflect.Method $method__RemoteObject_getDebug_1;
	private static java.lang.reflect.Method $method__RemoteObject_getInstance_2;
	private static java.lang.reflect.Method $method__RemoteObject_main_3;
	private static java.lang.reflect.Method $method__RemoteObject_newInstance_4;
	private static java.lang.reflect.Method $method__RemoteObject_ping_5;
	private static java.lang.reflect.Method $method__RemoteObject_remove_6;
	private static java.lang.reflect.Method $method__RemoteObject_setCatalog_7;
	private static java.lang.reflect.Method $method__RemoteObject_setDebug_8;
	private static java.lang.reflect.Method $method__RemoteObject_setReuseSingleDelegate_9;
	private static java.lang.reflect.Method $method__RemoteObject_setRocforbProperties_10;
	private static java.lang.reflect.Method $method__RemoteObject_setSCLHandle_11;
	private static java.lang.reflect.Method $method__RemoteObject_setupServer_12;
	private static java.lang.reflect.Method $method__RemoteObject_stop_13;
	

    /**
     * Leaves ref unset, and every method below dereferences ref, so an instance built this way is
     * usable only once ref is filled in, as RemoteObject deserialization does.
     */
    public RMIBaseServer_Stub() {
    	// empty
    }

    /**
     * The given ref carries the remote endpoint that every call below goes through.
     */
    public RMIBaseServer_Stub(RemoteRef ref) {
	super(ref);
    }

    
    static {
	try {
	    // Probe only: the returned Method is discarded. Success shows that this RemoteRef supports
	    // reflective invoke, so the flag is set and the Method objects are resolved; if the probe
	    // throws, nothing after it in the block runs.
	    java.rmi.server.RemoteRef.class.getMethod("invoke", 
		    new Class[] { java.rmi.Remote.class, 
			java.lang.reflect.Method.class, 
			java.lang.Object[].class, 
		    long.class });
	    useNewInvoke = true;
	    $method__RemoteObject_getChild_0 = com.ralnoro.rmi.RocfORBTreeInterface.class.getMethod("_RemoteObject_getChild", new Class[] { java.lang.Object.class });
	    $method__RemoteObject_getDebug_1 = com.ralnoro.rmi.RMIBaseInterface.class.getMethod("_RemoteObject_getDebug", new Class[] { });
	    $method__RemoteObject_getInstance_2 = com.ralnoro.rmi.RemoteBaseInterface.class.getMethod("_RemoteObject_getInstance", new Class[] { });
	    $method__RemoteObject_main_3 = com.ralnoro.rmi.RMIBaseInterface.class.getMethod("_RemoteObject_main", new Class[] { java.lang.String[].class });
	    $method__RemoteObject_newInstance_4 = com.ralnoro.rmi.RemoteBaseInterface.class.getMethod("_RemoteObject_newInstance", new Class[] { });
	    $method__RemoteObject_ping_5 = com.ralnoro.rmi.RocfORBReferenceObjectInterface.class.getMethod("_RemoteObject_ping", new Class[] { });
	    $method__RemoteObject_remove_6 = com.ralnoro.rmi.RocfORBTreeInterface.class.getMethod("_RemoteObject_remove", new Class[] { });
	    $method__RemoteObject_setCatalog_7 = com.ralnoro.rmi.RMIBaseInterface.class.getMethod("_RemoteObject_setCatalog", new Class[] { java.lang.String.class });
	    $method__RemoteObject_setDebug_8 = com.ralnoro.rmi.RMIBaseInterface.class.getMethod("_RemoteObject_setDebug", new Class[] { boolean.class });
	    $method__RemoteObject_setReuseSingleDelegate_9 = com.ralnoro.rmi.RMIBaseInterface.class.getMethod("_RemoteObject_setReuseSingleDelegate", new Class[] { boolean.class });
	    $method__RemoteObject_setRocforbProperties_10 = com.ralnoro.rmi.RMIBaseInterface.class.getMethod("_RemoteObject_setRocforbProperties", new Class[] { java.util.Properties.class });
	    $method__RemoteObject_setSCLHandle_11 = com.ralnoro.rmi.RMIBaseInterface.class.getMethod("_RemoteObject_setSCLHandle", new Class[] { int.class });
	    $method__RemoteObject_setupServer_12 = com.ralnoro.rmi.RemoteBaseInterface.class.getMethod("_RemoteObject_setupServer", new Class[] { java.lang.String.class, int.class });
	    $method__RemoteObject_stop_13 = com.ralnoro.rmi.RMIBaseInterface.class.getMethod("_RemoteObject_stop", new Class[] { });
	} catch (NoSuchMethodException ex) {
	    // A NoSuchMethodException, whether from the probe or a later lookup, sends all methods
	    // down the legacy RemoteCall path.
	    useNewInvoke = false;
	}
	
    }
    

    /* (non-Javadoc)
     * @see com.ralnoro.rmi.RocfORBTreeInterface#_RemoteObject_getChild(java.lang.Object)
     */
    public Object _RemoteObject_getChild(Object childKey) throws java.rmi.RemoteException {
 
	try {
	    if (useNewInvoke) {
		// childKey goes in an Object[], and the long literal is this method's hash, which
		// identifies the target in place of an operation number. The result comes back already
		// unmarshalled.
		Object $result = ref.invoke(this, $method__RemoteObject_getChild_0, new Object[] {childKey}, 308331550055844892L);
		return ($result)	;
	    } else {
		// Operation number 0 selects the getChild entry in operations.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		
		try {
		ObjectOutput out = call.getOutputStream();
		    // An IOException while writing the argument is reported as MarshalException before
		    // ref.invoke runs.
		    out.writeObject(childKey);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		// Sends the request and waits for the reply; the return value is then read from the same
		// call.
		ref.invoke(call);
		Object $result;
		try {
		    ObjectInput in = call.getInputStream();
		    $result = (Object) in.readObject();
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {	
		    // Releasing the call in finally frees it even when reading the result fails.
		    ref.done(call);
		}
	return $result;
	    }
	} catch (RuntimeException e) {
		// Unchecked and remote exceptions pass through unchanged. getChild declares only
		// RemoteException, so any other checked exception from ref becomes an UnexpectedException.
		throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    

    /* (non-Javadoc)
     * @see com.ralnoro.rmi.RMIBaseInterface#_RemoteObject_getDebug()
     */
    public boolean _RemoteObject_getDebug() throws Exception, java.rmi.RemoteException {
 
    // Unlike getChild, this method and the others that declare Exception let checked exceptions
    // from ref propagate without wrapping.
    if (useNewInvoke) {
	    Object $result = ref.invoke(this, $method__RemoteObject_getDebug_1, null, 4854996383705586553L);
	    // The new path returns the primitive boxed, so it is cast to Boolean and unboxed; the
	    // legacy path reads a raw boolean instead.
	    return ((Boolean) $result).booleanValue();
	} else {
	    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
    
	  ref.invoke(call);
	boolean $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = in.readBoolean();
	} catch (java.io.IOException ex) {
	    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
	} finally {	
	    ref.done(call);
	}
	return $result;
	}
    }
    

    /* (non-Javadoc)
     * @see com.ralnoro.rmi.RemoteBaseInterface#_RemoteObject_getInstance()
     */
    public void _RemoteObject_getInstance() throws Exception, java.rmi.RemoteException {
 
    if (useNewInvoke) {
	    // With no arguments, null is passed as the argument array, and the void result is ignored.
	    ref.invoke(this, $method__RemoteObject_getInstance_2, null, 6796247591107237314L);
	} else {
	    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
    
	  ref.invoke(call);
	// With no arguments and no return value, the legacy path only opens, sends and releases the
	// call.
	ref.done(call);
	}
    }
    

    /* (non-Javadoc)
     * @see com.ralnoro.rmi.RMIBaseInterface#_RemoteObject_main(java.lang.String[])
     */
    public void _RemoteObject_main(String[] args) throws Exception, java.rmi.RemoteException {
 
    if (useNewInvoke) {
	    ref.invoke(this, $method__RemoteObject_main_3, new Object[] {args}, -5354695543104115385L);
	} else {
	    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
    
	    try {
		ObjectOutput out = call.getOutputStream();
		// The whole String array is written as one object, so the receiver reads it back with a
		// single readObject.
		out.writeObject(args);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling arguments", ex);
	    }

	  ref.invoke(call);
	ref.done(call);
	}
    }
    

    /* (non-Javadoc)
     * @see com.ralnoro.rmi.RemoteBaseInterface#_RemoteObject_newInstance()
     */
    public void _RemoteObject_newInstance() throws Exception, java.rmi.RemoteException {
 
    if (useNewInvoke) {
	    ref.invoke(this, $method__RemoteObject_newInstance_4, null, -3853446403215567856L);
	} else {
	    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
    
	  ref.invoke(call);
	ref.done(call);
	}
    }
    

    /* (non-Javadoc)
     * @see com.ralnoro.rmi.RocfORBReferenceObjectInterface#_RemoteObject_ping()
     */
    public void _RemoteObject_ping() throws java.rmi.RemoteException {
 
	try {
	    if (useNewInvoke) {
		// ping and remove use the same exception wrapping as getChild: checked exceptions other
		// than RemoteException become UnexpectedException.
		ref.invoke(this, $method__RemoteObject_ping_5, null, -9054168509597342716L);
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    

    /* (non-Javadoc)
     * @see com.ralnoro.rmi.RocfORBTreeInterface#_RemoteObject_remove()
     */
    public void _RemoteObject_remove() throws java.rmi.RemoteException {
 
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method__RemoteObject_remove_6, null, 8367588088563240438L);
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    

    /* (non-Javadoc)
     * @see com.ralnoro.rmi.RMIBaseInterface#_RemoteObject_setCatalog(java.lang.String)
     */
    public void _RemoteObject_setCatalog(String catalog) throws Exception, java.rmi.RemoteException {
 
    if (useNewInvoke) {
	    ref.invoke(this, $method__RemoteObject_setCatalog_7, new Object[] {catalog}, 8008797711729975902L);
	} else {
	    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
    
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(catalog);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling arguments", ex);
	    }

	  ref.invoke(call);
	ref.done(call);
	}
    }
    

    /* (non-Javadoc)
     * @see com.ralnoro.rmi.RMIBaseInterface#_RemoteObject_setDebug(boolean)
     */
    public void _RemoteObject_setDebug(boolean debug) throws Exception, java.rmi.RemoteException {
 
    if (useNewInvoke) {
	    // The boolean is boxed because invoke takes an Object[]. The legacy branch writes it as a
	    // raw boolean, so the two paths encode the same argument differently.
	    ref.invoke(this, $method__RemoteObject_setDebug_8, new Object[] {new Boolean(debug)}, 3629213287270341288L);
	} else {
	    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
    
	    try {
		ObjectOutput out = call.getOutputStream();
		// The legacy path uses writeBoolean, not writeObject, so the receiver must read the value
		// with readBoolean to stay in step.
		out.writeBoolean(debug);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling arguments", ex);
	    }

	  ref.invoke(call);
	ref.done(call);
	}
    }
    

    /* (non-Javadoc)
     * @see com.ralnoro.rmi.RMIBaseInterface#_RemoteObject_setReuseSingleDelegate(boolean)
     */
    public void _RemoteObject_setReuseSingleDelegate(boolean reuse) throws Exception, java.rmi.RemoteException {
 
    if (useNewInvoke) {
	    ref.invoke(this, $method__RemoteObject_setReuseSingleDelegate_9, new Object[] {new Boolean(reuse)}, -4924839771417554384L);
	} else {
	    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
    
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeBoolean(reuse);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling arguments", ex);
	    }

	  ref.invoke(call);
	ref.done(call);
	}
    }
    

    /* (non-Javadoc)
     * @see com.ralnoro.rmi.RMIBaseInterface#_RemoteObject_setRocforbProperties(java.util.Properties)
     */
    public void _RemoteObject_setRocforbProperties(java.util.Properties properties) throws Exception, java.rmi.RemoteException {
 
    if (useNewInvoke) {
	    ref.invoke(this, $method__RemoteObject_setRocforbProperties_10, new Object[] {properties}, -3271335873741549466L);
	} else {
	    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
    
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(properties);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling arguments", ex);
	    }

	  ref.invoke(call);
	ref.done(call);
	}
    }
    

    /* (non-Javadoc)
     * @see com.ralnoro.rmi.RMIBaseInterface#_RemoteObject_setSCLHandle(int)
     */
    public void _RemoteObject_setSCLHandle(int handle) throws Exception, java.rmi.RemoteException {
 
    if (useNewInvoke) {
	    // The int is boxed as an Integer for the new path; the legacy branch writes it with
	    // writeInt.
	    ref.invoke(this, $method__RemoteObject_setSCLHandle_11, new Object[] {new Integer(handle)}, -2221806179622712256L);
	} else {
	    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
    
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeInt(handle);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling arguments", ex);
	    }

	  ref.invoke(call);
	ref.done(call);
	}
    }
    

    /* (non-Javadoc)
     * @see com.ralnoro.rmi.RemoteBaseInterface#_RemoteObject_setupServer(java.lang.String, int)
     */
    public void _RemoteObject_setupServer(String host, int port) throws Exception, java.rmi.RemoteException {
 
    if (useNewInvoke) {
	    // Arguments are boxed in declaration order: host as is, port wrapped in an Integer.
	    ref.invoke(this, $method__RemoteObject_setupServer_12, new Object[] {host, new Integer(port)}, 1166251428931938567L);
	} else {
	    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
    
	    try {
		ObjectOutput out = call.getOutputStream();
		// host is written as an object and then port as a raw int, and the receiver must read them
		// in the same order and form. For host h and port 1099, it reads h via readObject, then
		// 1099 via readInt.
		out.writeObject(host);
		out.writeInt(port);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling arguments", ex);
	    }

	  ref.invoke(call);
	ref.done(call);
	}
    }
    

    /* (non-Javadoc)
     * @see com.ralnoro.rmi.RMIBaseInterface#_RemoteObject_stop()
     */
    public int _RemoteObject_stop() throws Exception, java.rmi.RemoteException {
 
    if (useNewInvoke) {
	    Object $result = ref.invoke(this, $method__RemoteObject_stop_13, null, 3742948948363360250L);
	    // The new path returns a boxed Integer, which is unboxed to the int result.
	    return ((Integer) $result).intValue();
	} else {
	    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
    
	  ref.invoke(call);
	int $result;
	try {
	    ObjectInput in = call.getInputStream();
	    // The int reply is read after invoke, and done in finally releases the call whether or not
	    // the read succeeds.
	    $result = in.readInt();
	} catch (java.io.IOException ex) {
	    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
	} finally {	
	    ref.done(call);
	}
	return $result;
	}
    }
}
