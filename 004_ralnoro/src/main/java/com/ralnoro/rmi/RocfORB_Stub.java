/*
 * A client-side RMI stub that stands in for a remote object implementing four interfaces and
 * forwards each interface call through the inherited RemoteRef. A static initializer checks
 * whether RemoteRef offers the reflective invoke(Remote, Method, Object[], long) and, if it does,
 * resolves one Method per remote operation. Each method then takes one of two paths chosen by
 * useNewInvoke: a single reflective ref.invoke with a per-method hash, or the older newCall,
 * marshal, invoke, unmarshal, done sequence keyed by an operation index and interfaceHash. Every
 * method lets RuntimeException and RemoteException through unchanged and wraps any other exception
 * in UnexpectedException.
 */
package com.ralnoro.rmi;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;


public final class RocfORB_Stub extends RemoteStub implements RocfORBInterface,
                                   RocfORBSource, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote
{
    /**
     * Operation descriptors for the older call path; each method passes its index here (0 to 7) to
     * newCall, so the order of this array must stay aligned with those indices.
     */
    private static final Operation[] operations =
    {
        new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
		new Operation("void _RemoteObject_ping()"),
		new Operation("void _RemoteObject_remove()"),
        new Operation("void addClientTrackingID(java.lang.Object)"),
        new Operation("void addRocfORBListener(com.ralnoro.rmi.RocfORBListener)"),
        new Operation("java.lang.Object command(int, java.lang.Object)"),
        new Operation("void removeClientTrackingID(java.lang.Object)"),
        new Operation("void removeRocfORBListener(com.ralnoro.rmi.RocfORBListener)")
    };
    
    /**
     * Sent with every older-style call to identify the whole set of remote operations; it is not
     * used on the reflective path.
     */
    private static final long interfaceHash = 2140441632563520329L;
    
    /**
     * Fixed so the serialized form of the stub stays compatible when it is passed between virtual
     * machines.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Set by the static initializer and read by every method to pick the call path; it is false
     * when any NoSuchMethodException occurs during initialization.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles for the eight remote operations, filled only when the reflective invoke
     * exists; the suffix number matches the operation's index in the operations array.
     */
    private static java.lang.reflect.Method $method_getChild_0;
    private static java.lang.reflect.Method $method_ping_1;
    private static java.lang.reflect.Method $method_removeRemoteObject_2;
    private static java.lang.reflect.Method $method_addClientTrackingID_3;
    private static java.lang.reflect.Method $method_addRocfORBListener_4;
    private static java.lang.reflect.Method $method_command_5;
    private static java.lang.reflect.Method $method_removeClientTrackingID_6;
    private static java.lang.reflect.Method $method_removeRocfORBListener_7;
    
    /**
     * Lazily filled Class caches: each ternary below loads a class only the first time it is
     * needed and reuses it afterwards.
     */
    static Class remoteRefClass;
	static Class remoteClass;
	static Class methodClass;
	static Class objectArrayClass;
	
	
	static Class treeInterfaceClass;
    static Class objectClass;
    static Class referenceObjectInterfaceClass;
	
	
	static Class sourceClass;
	static Class listenerClass;
	
	static Class interfaceClass;
    
    static {
		// Looking up RemoteRef.invoke with the four-argument signature is the probe: if it throws
		// NoSuchMethodException, control jumps to the catch and the older call path is used.
		try {
			// The reflective RemoteRef.invoke(Remote, Method, Object[], long) is used when available
			(remoteRefClass != null ?
				remoteRefClass :
				(remoteRefClass =
					classForName("java.rmi.server.RemoteRef"))).getMethod(
				"invoke",
				new Class[] {
					(remoteClass != null ?
						remoteClass :
						(remoteClass =
							classForName("java.rmi.Remote"))),
					(methodClass != null ?
						methodClass :
						(methodClass =
							classForName("java.lang.reflect.Method"))),
					(objectArrayClass != null ?
						objectArrayClass :
						(objectArrayClass =
							classForName("[Ljava.lang.Object;"))),
					Long.TYPE});
		    // Set before the interface lookups, so a NoSuchMethodException from any of them still
		    // resets it to false in the catch below.
		    useNewInvoke = true;                

			// Lookups go into a local array first and are copied to the static fields only after
			// all eight succeed.
			java.lang.reflect.Method $method[] = new java.lang.reflect.Method[8];
			
				$method[0] = (treeInterfaceClass != null ? treeInterfaceClass : (treeInterfaceClass = classForName("com.ralnoro.rmi.RocfORBTreeInterface"))).getMethod("_RemoteObject_getChild", new java.lang.Class[] {objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))});
				$method[1] = (referenceObjectInterfaceClass != null ? referenceObjectInterfaceClass : (referenceObjectInterfaceClass = classForName("com.ralnoro.rmi.RocfORBReferenceObjectInterface"))).getMethod("_RemoteObject_ping", new java.lang.Class[] {});
				$method[2] = (treeInterfaceClass != null ? treeInterfaceClass : (treeInterfaceClass = classForName("com.ralnoro.rmi.RocfORBTreeInterface"))).getMethod("_RemoteObject_remove", new java.lang.Class[] {});
				$method[3] = (sourceClass != null ? sourceClass : (sourceClass = classForName("com.ralnoro.rmi.RocfORBSource"))).getMethod("addClientTrackingID", new java.lang.Class[] {objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))});
				$method[4] = (sourceClass != null ? sourceClass : (sourceClass = classForName("com.ralnoro.rmi.RocfORBSource"))).getMethod("addRocfORBListener", new java.lang.Class[] {listenerClass != null ? listenerClass : (listenerClass = classForName("com.ralnoro.rmi.RocfORBListener"))});
				$method[5] = (interfaceClass != null ? interfaceClass : (interfaceClass = classForName("com.ralnoro.rmi.RocfORBInterface"))).getMethod("command", new java.lang.Class[] {Integer.TYPE, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))});
				$method[6] = (sourceClass != null ? sourceClass : (sourceClass = classForName("com.ralnoro.rmi.RocfORBSource"))).getMethod("removeClientTrackingID", new java.lang.Class[] {objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))});
				$method[7] = (sourceClass != null ? sourceClass : (sourceClass = classForName("com.ralnoro.rmi.RocfORBSource"))).getMethod("removeRocfORBListener", new java.lang.Class[] {listenerClass != null ? listenerClass : (listenerClass = classForName("com.ralnoro.rmi.RocfORBListener"))});            
    
			    $method_getChild_0 = $method[0];
				$method_ping_1 = $method[1];
				$method_removeRemoteObject_2 = $method[2];
				$method_addClientTrackingID_3 = $method[3];
				$method_addRocfORBListener_4 = $method[4];
				$method_command_5 = $method[5];
				$method_removeClientTrackingID_6 = $method[6];
				$method_removeRocfORBListener_7 = $method[7];
		}
        catch (java.lang.NoSuchMethodException e)
        {
			useNewInvoke = false;
        }    
    }
    
    
    /**
     * Leaves the remote reference unset, so the reference has to be supplied by deserialization
     * before any call is made.
     */
    public RocfORB_Stub()
    {
    }
    
    /**
     * Stores the reference that every method below uses to reach the remote object.
     */
    public RocfORB_Stub(
        RemoteRef ref)
    {
        super(ref);
    }
    
    /**
     * Returns whatever object the remote side sends back for the given argument, using whichever
     * call path useNewInvoke selects.
     */
    public Object _RemoteObject_getChild(
        Object obj) throws java.rmi.RemoteException
    {
		try {
	        if (useNewInvoke)
	        {
			    // The long literal is the method hash that the reflective invoke sends to identify
			    // this operation on the remote side; each method has its own.
			    Object object = ref.invoke(this,
						 $method_getChild_0,
						new Object[] { obj }, 
						308331550055844892L);			
				return(object);
	        }
	        else
	        {
				// Older path: index 0 selects the first entry of operations, and interfaceHash
				// accompanies it.
				RemoteCall call = ref.newCall(this,
					operations,	0, interfaceHash);
				
				try {
				    ObjectOutput out = call.getOutputStream();
				    out.writeObject(obj);
				} catch (java.io.IOException e) {
				    // Any failure while writing the argument is reported as a MarshalException, a
				    // RemoteException, so the outer catch passes it on unchanged.
				    throw new MarshalException("error marshalling arguments", e);
				}
		
				// Sends the marshalled call and waits for the reply; only after this can the
				// return value be read from the input stream.
				ref.invoke(call);
		
				Object $result;
				try {
				    ObjectInput in = call.getInputStream();
				    $result = (Object) in.readObject();
				} catch (java.io.IOException e) {
					 throw new UnmarshalException("error unmarshalling return", e);
				} catch (java.lang.ClassNotFoundException e) {
				    throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					// Runs in finally so the call is released whether the result is read or
					// unmarshalling fails.
					ref.done(call);
				}
				return ($result);
	        }
		} catch (RuntimeException e) {
		    // RuntimeException and RemoteException are caught before the general Exception clause,
		    // so they reach the caller unwrapped.
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    // Any other checked exception is wrapped in UnexpectedException, a RemoteException
		    // subclass, so callers only ever see the declared exception type.
		    throw new java.rmi.UnexpectedException(
			"undeclared checked exception", e);
		}
    }
    
    /**
     * A no-argument, no-result call to the remote object, useful as a reachability check; success
     * means the call completed without an exception.
     */
    public void _RemoteObject_ping() throws java.rmi.RemoteException {
	
		try {
			if (useNewInvoke) {
			    // Passes null as the argument array because the operation takes no parameters.
			    ref.invoke(this, $method_ping_1, null,
				-9054168509597342716L);			
			} else {
				// With no arguments or result, the older path needs no streams, only newCall,
				// invoke and done with index 1.
				RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
				ref.invoke(call);
				ref.done(call);
			}
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException(
			"undeclared checked exception", e);
		}
	}    
    
     /**
      * Same shape as the ping call but uses index 2 and its own method hash.
      */
     public void _RemoteObject_remove() throws java.rmi.RemoteException {
	
		try {
			if (useNewInvoke) {
			    ref.invoke(this, $method_removeRemoteObject_2, null,
				8367588088563240438L);			
			} else {
				RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
				ref.invoke(call);
				ref.done(call);
			}
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException(
			"undeclared checked exception", e);
		}
	}        
    
    /**
     * Sends one tracking object to the remote side; nothing is returned, so the older path reads
     * no reply stream.
     */
    public void addClientTrackingID(
        Object trackingID) throws java.rmi.RemoteException
    {
		try {
	        if (useNewInvoke)
	        {
			    ref.invoke(this, $method_addClientTrackingID_3, new Object[] { trackingID },
				9009406792305174931L);
	        }
	        else
	        {        
				RemoteCall call = ref.newCall(this,
				    operations, 3, interfaceHash);
				try {
				    ObjectOutput out = call.getOutputStream();
				    out.writeObject(trackingID);
				} catch (java.io.IOException e) {
				    throw new MarshalException("error marshalling arguments", e);
				}
		
				ref.invoke(call);
				ref.done(call);
	        }
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException(
			"undeclared checked exception", e);
		}
    }
    
    /**
     * Passes the listener as the single argument; over RMI it reaches the remote side in
     * serialized or remote-reference form, depending on its type.
     */
    public void addRocfORBListener(
        RocfORBListener listener) throws java.rmi.RemoteException
    {
		try {
	        if (useNewInvoke)
	        {
			    ref.invoke(this, $method_addRocfORBListener_4, new Object[] { listener }, 
				-6778391180650058165L);
	        }
	        else
	        {        
				RemoteCall call = ref.newCall(this,
				    operations,4, interfaceHash);
				
				try {
				    ObjectOutput out = call.getOutputStream();
				    out.writeObject(listener);
				} catch (java.io.IOException e) {
				    throw new MarshalException("error marshalling arguments", e);
				}
		
				ref.invoke(call);
				ref.done(call);
	        }
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException(
			"undeclared checked exception", e);
		}
    }    
	
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be called
	 * inside the static initializer's expressions; a missing class therefore fails class
	 * initialization instead of being caught there.
	 */
	static Class classForName(String name) {
		try {
			return(Class.forName(name));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}	
	
    /**
     * Sends an int code and an object to the remote side and returns the object it replies with.
     */
    public Object command(
        int command,
        Object message) throws java.rmi.RemoteException
    {
		try {
			if (useNewInvoke)
			{
			    // The int is boxed because the reflective invoke takes its arguments as an Object
			    // array.
			    java.lang.Object ret = ref.invoke(this, $method_command_5, new Object[] { 
			    				    new java.lang.Integer(command), message }, 
					1133217613893741620L);			
				return(ret);
			}
	        else
	        {
				RemoteCall call = ref.newCall(this,
					operations,
					5,
					interfaceHash);
				
				try {
				    ObjectOutput out = call.getOutputStream();
				    // The int is written before the message, and the remote side must read them in
				    // that same order.
				    out.writeInt(command);
				    out.writeObject(message);
				} catch (java.io.IOException e) {
				    throw new MarshalException("error marshalling arguments", e);
				}
		
				ref.invoke(call);
		
				Object $result;
				try {
				    ObjectInput in = call.getInputStream();
				    $result = (Object) in.readObject();
				} catch (java.io.IOException e) {
					 throw new UnmarshalException("error unmarshalling return", e);
				} catch (java.lang.ClassNotFoundException e) {
				    throw new UnmarshalException("error unmarshalling return", e);
				} finally {
			 ref.done(call);
		 }
				return ($result);
	        }
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException(
			"undeclared checked exception", e);
		}
    }    
    
    public void removeClientTrackingID(
        Object trackingObject) throws java.rmi.RemoteException
    {
		try {
	        if (useNewInvoke)
	        {
		    ref.invoke(this, $method_removeClientTrackingID_6, new Object[] { trackingObject },
				8960359277922325910L);			
	        }
	        else
	        {
				RemoteCall call = ref.newCall(this,
				    operations,	6, interfaceHash);
				try {
				    ObjectOutput out = call.getOutputStream();
				    out.writeObject(trackingObject);
				} catch (java.io.IOException e) {
				    throw new MarshalException("error marshalling arguments", e);
				}
		
				ref.invoke(call);
				ref.done(call);
	        }
			return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException(
			"undeclared checked exception", e);
		}
    }

	public void removeRocfORBListener(
    	RocfORBListener listener) throws java.rmi.RemoteException
	{
		try {
		    if (useNewInvoke)
		    {
		    ref.invoke(this, $method_removeRocfORBListener_7, new Object[] { listener },
				-7702412169750689558L);
		    }
		    else
		    {        
				RemoteCall call = ref.newCall(this,
					operations, 7, interfaceHash);
				
				try {
				    ObjectOutput out = call.getOutputStream();
				    out.writeObject(listener);
				} catch (java.io.IOException e) {
				    throw new MarshalException("error marshalling arguments", e);
				}
		
				ref.invoke(call);
				ref.done(call);
		    }
			return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException(
			"undeclared checked exception", e);
		}
	}    
}
