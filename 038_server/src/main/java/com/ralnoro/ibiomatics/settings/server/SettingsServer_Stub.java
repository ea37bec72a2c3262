/*
 * Acts as the client-side proxy for the settings server over Java RMI: each interface method
 * forwards its arguments through the RemoteRef held by RemoteStub and hands back the server's
 * reply. A static initializer decides once, for all instances, between the reflective
 * RemoteRef.invoke(Remote, Method, Object[], long) call and the older stream protocol built on the
 * operations table and interfaceHash. On the reflective path, arguments are boxed into an Object
 * array and sent with a cached Method and a per-method hash. On the stream path, arguments are
 * written to the call's output stream in declared order, the call runs, any result is read back
 * and done releases the call.
 */
package com.ralnoro.ibiomatics.settings.server;

import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;

import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;

/**
 * Every method declared here throws Exception, so callers must handle RemoteException and its
 * marshalling subclasses as well as anything the server method itself throws.
 */
public final class SettingsServer_Stub extends RemoteStub implements SettingsServerInterface, Remote
{
	/**
	 * Each entry's position is the operation number passed to newCall on the stream path, so the
	 * hard-coded indices 0 to 11 in the methods below must keep pointing at the matching
	 * signature. Inserting or reordering entries would send calls to the wrong server operation.
	 * The entries are sorted by method name and then by parameter list.
	 */
	private static final Operation[] operations = {
		new Operation("boolean canOverrideUser()"),
		new Operation("void deleteSetting(int, java.lang.String, java.lang.String)"),
		new Operation("void deleteSetting(com.ralnoro.ibiomatics.settings.server.Setting)"),
		new Operation("void deleteSettings(com.ralnoro.ibiomatics.settings.server.Setting[])"),
		new Operation("com.ralnoro.ibiomatics.settings.server.Setting getAllSettings()[]"),
		new Operation("java.lang.String getRemotedInterface()"),
		new Operation("com.ralnoro.ibiomatics.settings.server.Setting getSettings(int[], java.lang.String[], java.lang.String, java.lang.String, int, java.lang.String, java.util.Date, java.util.Date)[]"),
		new Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue importSettings(com.ralnoro.ibiomatics.settings.server.Setting[])"),
		new Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue putSetting(com.ralnoro.ibiomatics.settings.server.Setting)"),
		new Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue putSettings(com.ralnoro.ibiomatics.settings.server.Setting[])"),
		new Operation("void setAudit(boolean)"),
		new Operation("void setOverrideUser(boolean)")
	};
	
	/**
	 * Passed with every newCall on the stream path to identify this interface to the server; the
	 * reflective path sends a per-method hash instead and does not use this value.
	 */
	private static final long interfaceHash = -1940981844471258006L;
	/**
	 * RemoteStub instances are serializable, so a stub can be passed to another JVM and rebuilt
	 * there with its remote reference.
	 */
	private static final long serialVersionUID = 2;
	
	/**
	 * Set once during class initialization and read by every method to pick the call protocol; it
	 * is false unless the whole static block completes.
	 */
	private static boolean useNewInvoke;
	/**
	 * These Method objects are only assigned when the reflective invoke exists, and they are only
	 * read when useNewInvoke is true, so on the stream path they stay null without harm.
	 */
	private static java.lang.reflect.Method $method_canOverrideUser_0;
	private static java.lang.reflect.Method $method_deleteSetting_1;
	private static java.lang.reflect.Method $method_deleteSetting_2;
	private static java.lang.reflect.Method $method_deleteSettings_3;
	private static java.lang.reflect.Method $method_getAllSettings_4;
	private static java.lang.reflect.Method $method_getRemotedInterface_5;
	private static java.lang.reflect.Method $method_getSettings_6;
	private static java.lang.reflect.Method $method_importSettings_7;
	private static java.lang.reflect.Method $method_putSetting_8;
	private static java.lang.reflect.Method $method_putSettings_9;
	private static java.lang.reflect.Method $method_setAudit_10;
	private static java.lang.reflect.Method $method_setOverrideUser_11;
	/**
	 * Class objects are looked up by name on first use and cached here. Every expression reuses a
	 * field that is already set instead of calling classForName again.
	 */
	static java.lang.Class remoteRefClass;
	static java.lang.Class remoteClass;
	static java.lang.Class methodClass;
	static java.lang.Class objectArrayClass;
	static java.lang.Class settingsServerInterfaceClass;
	static java.lang.Class stringClass;
	static java.lang.Class settingClass;
	static java.lang.Class settingArrayClass;
	static java.lang.Class remotableClass;
	static java.lang.Class intArrayClass;
	static java.lang.Class stringArrayClass;
	static java.lang.Class dateClass;
	
	static{
		// The probe, the flag and all twelve lookups share one try block. A NoSuchMethodException
		// from any lookup, not only the probe, turns the reflective path off for every call.
		try {
			// Probe for RemoteRef.invoke(Remote, Method, Object[], long); older runtimes fall back to the operations table
			(remoteRefClass != null ? remoteRefClass : (remoteRefClass = classForName("java.rmi.server.RemoteRef")))
											.getMethod("invoke", new Class[]{(remoteClass != null ? remoteClass : (remoteClass = classForName("java.rmi.Remote"))), (methodClass != null ? methodClass : (methodClass = classForName("java.lang.reflect.Method"))), (objectArrayClass != null ? objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;"))), long.class });
			// The flag is set before the lookups, so it stays true only if every interface method
			// below is also found.
			useNewInvoke = true;
			
			$method_canOverrideUser_0 =  (settingsServerInterfaceClass != null ? settingsServerInterfaceClass : (settingsServerInterfaceClass = classForName("com.ralnoro.ibiomatics.settings.server.SettingsServerInterface")))
													.getMethod("canOverrideUser", new Class[] {});
			
			$method_deleteSetting_1 =  (settingsServerInterfaceClass != null ? settingsServerInterfaceClass : (settingsServerInterfaceClass = classForName("com.ralnoro.ibiomatics.settings.server.SettingsServerInterface")))
													.getMethod("deleteSetting", new Class[] {int.class, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});

			$method_deleteSetting_2 =  (settingsServerInterfaceClass != null ? settingsServerInterfaceClass : (settingsServerInterfaceClass = classForName("com.ralnoro.ibiomatics.settings.server.SettingsServerInterface")))
													.getMethod("deleteSetting", new Class[] {(settingClass != null ? settingClass : (settingClass = classForName("com.ralnoro.ibiomatics.settings.server.Setting")))});

			$method_deleteSettings_3 =  (settingsServerInterfaceClass != null ? settingsServerInterfaceClass : (settingsServerInterfaceClass = classForName("com.ralnoro.ibiomatics.settings.server.SettingsServerInterface")))
													.getMethod("deleteSettings", new Class[] {(settingArrayClass != null ? settingArrayClass : (settingArrayClass = classForName("[Lcom.ralnoro.ibiomatics.settings.server.Setting;")))});

			$method_getAllSettings_4 =  (settingsServerInterfaceClass != null ? settingsServerInterfaceClass : (settingsServerInterfaceClass = classForName("com.ralnoro.ibiomatics.settings.server.SettingsServerInterface")))
													.getMethod("getAllSettings", new Class[] {});

			// getRemotedInterface is resolved on the Remotable interface, not on
			// SettingsServerInterface, so the cached Method's declaring class is Remotable.
			$method_getRemotedInterface_5 =  (remotableClass != null ? remotableClass : (remotableClass = classForName("com.ralnoro.ibiomatics.framework.remote.Remotable")))
													.getMethod("getRemotedInterface", new Class[] {});

			// The parameter list must match getSettings exactly, with int[], String[], three
			// Strings split by an int, and two Dates, or getMethod fails and the whole stub falls
			// back to the stream path.
			$method_getSettings_6 =  (settingsServerInterfaceClass != null ? settingsServerInterfaceClass : (settingsServerInterfaceClass = classForName("com.ralnoro.ibiomatics.settings.server.SettingsServerInterface")))
													.getMethod("getSettings", new Class[] {(intArrayClass != null ? intArrayClass : (intArrayClass = classForName("[I"))), (stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), int.class, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (dateClass != null ? dateClass : (dateClass = classForName("java.util.Date"))), (dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")))});

			$method_importSettings_7 =  (settingsServerInterfaceClass != null ? settingsServerInterfaceClass : (settingsServerInterfaceClass = classForName("com.ralnoro.ibiomatics.settings.server.SettingsServerInterface")))
													.getMethod("importSettings", new Class[] {(settingArrayClass != null ? settingArrayClass : (settingArrayClass = classForName("[Lcom.ralnoro.ibiomatics.settings.server.Setting;")))});
 
			$method_putSetting_8 =  (settingsServerInterfaceClass != null ? settingsServerInterfaceClass : (settingsServerInterfaceClass = classForName("com.ralnoro.ibiomatics.settings.server.SettingsServerInterface")))
													.getMethod("putSetting", new Class[] {(settingClass != null ? settingClass : (settingClass = classForName("com.ralnoro.ibiomatics.settings.server.Setting")))});  
 
			$method_putSettings_9 =  (settingsServerInterfaceClass != null ? settingsServerInterfaceClass : (settingsServerInterfaceClass = classForName("com.ralnoro.ibiomatics.settings.server.SettingsServerInterface")))
													.getMethod("putSettings", new Class[] {(settingArrayClass != null ? settingArrayClass : (settingArrayClass = classForName("[Lcom.ralnoro.ibiomatics.settings.server.Setting;")))});

			$method_setAudit_10 =  (settingsServerInterfaceClass != null ? settingsServerInterfaceClass : (settingsServerInterfaceClass = classForName("com.ralnoro.ibiomatics.settings.server.SettingsServerInterface")))
													.getMethod("setAudit", new Class[] {boolean.class});

			$method_setOverrideUser_11 =  (settingsServerInterfaceClass != null ? settingsServerInterfaceClass : (settingsServerInterfaceClass = classForName("com.ralnoro.ibiomatics.settings.server.SettingsServerInterface")))
													.getMethod("setOverrideUser", new Class[] {boolean.class});

		} catch (NoSuchMethodException e) {
			// ClassNotFoundException is not caught here; classForName turns it into
			// NoClassDefFoundError, which fails class initialization instead of choosing a
			// protocol.
			useNewInvoke = false;
		}
	}
	
	/** Construct a SettingsServer stub object **/
	public SettingsServer_Stub(){}
	
	/** Construct a SettingsServer stub object for the given remote reference **/
	public SettingsServer_Stub(RemoteRef ref) {	
		// RemoteStub keeps the reference in its protected ref field, which every method below
		// uses. The no-argument constructor leaves ref unset until the stub is deserialized or
		// otherwise given a reference.
		super(ref); 
	}
	
	/** canOverrideUser RemoteStub method **/
	public boolean canOverrideUser() throws Exception
	{
		if(useNewInvoke) {
			// A method with no parameters passes null as the argument array. The server's boolean
			// comes back boxed as a Boolean and is unboxed here.
			return ((Boolean)ref.invoke(this, $method_canOverrideUser_0, null, 4554647530861685704L)).booleanValue();
		} else {
			// Operation number 0 selects canOverrideUser in the operations table; the call object
			// carries the request until done releases it.
			RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
			Boolean ret = null;			
			ref.invoke(call);
			try{
				// With no arguments to send, the stream path goes straight to invoke and then
				// reads the result as a raw boolean, matching the primitive return type.
				ret = new Boolean(call.getInputStream().readBoolean());				
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return", e);
			} finally {
				// done sits in finally so the call is released even when reading the result fails.
				ref.done(call);
			}
			return  ret.booleanValue();
		}
	}
	
	/**
	 * Converts the checked ClassNotFoundException into an Error, so the lookup can be used inside
	 * the static block's inline field expressions without its own try block.
	 */
	static java.lang.Class classForName(String className){
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/** deleteSetting RemoteStub method **/
	public void deleteSetting(int id, String language, String name) throws Exception
	{
		if(useNewInvoke) {
			// The int is boxed because the argument array holds Objects; the Method's parameter
			// types tell the runtime that the first argument is a primitive int.
			Object[] args = new Object[] {new Integer(id), language, name};
			ref.invoke(this, $method_deleteSetting_1, args, 2896781363245684553L);
		} else {
			// Operation number 1 is the deleteSetting(int, String, String) overload; number 2
			// below is the overload taking a Setting.
			RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
			try {
				java.io.ObjectOutput out = call.getOutputStream();
			// The stream path writes the primitive with writeInt and the strings as objects, in
			// parameter order, so the order must match the signature at index 1 of operations. A
			// null string is written as a null reference.
			out.writeInt(id);
			out.writeObject(language);
			out.writeObject(name);
		} catch (java.io.IOException e) {
			throw new java.rmi.MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
				// A void operation reads no result, so done follows invoke directly.
				ref.done(call);
				}
	}
	
	/** deleteSetting RemoteStub method **/
	 public void deleteSetting(Setting setting) throws Exception
	 {
			if(useNewInvoke) {
			Object[] args = new Object[] {setting};
			// Both deleteSetting overloads share a name, so the distinct cached Method and hash
			// are what pick this one on the reflective path.
			ref.invoke(this, $method_deleteSetting_2, args, 6535781752122258787L);
		} else {
			RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
			try {
				java.io.ObjectOutput out = call.getOutputStream();
				out.writeObject(setting);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}	
	}
	
	/** deleteSettings RemoteStub method **/
	 public void deleteSettings(Setting settings[] ) throws Exception
	 {
			if(useNewInvoke) {
			Object[] args = new Object[] {settings};
			ref.invoke(this, $method_deleteSettings_3, args, 2943323710727888148l);
		} else {
			RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
			try {
				java.io.ObjectOutput out = call.getOutputStream();
				// The whole array goes as a single object, so a null array arrives as null and an
				// empty array as an empty array.
				out.writeObject(settings);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
	}	

	/** getAllSettings RemoteStub method **/
	public Setting[] getAllSettings() throws Exception
	{
		if(useNewInvoke) {
			return (Setting[])ref.invoke(this, $method_getAllSettings_4, null, 8308341636235372768L);
		}else {
			RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
			Object ret = null;			
			ref.invoke(call);
			try {
				// Deserializing the Setting array can throw ClassNotFoundException when the class
				// is not available locally; both that and IO errors are reported as
				// UnmarshalException.
				ret = call.getInputStream().readObject();			
			} catch (java.io.IOException e){
				throw new java.rmi.UnmarshalException("error unmarshalling return", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			// A null result from the server passes through the cast and is returned as null.
			return (Setting[])ret;
		}
	}
	
	/** getRemotedInterface  RemoteStub method **/
	public String getRemotedInterface() throws Exception
	{	
		if(useNewInvoke) {
			return (String)ref.invoke(this, $method_getRemotedInterface_5, null, 1899880252148536580l);
		} else {
			RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
			Object ret = null;
			ref.invoke(call);
			try{
				// The stream path reads the result with readObject, so a null string from the
				// server comes back as null.
				ret = call.getInputStream().readObject();			
			}catch (java.io.IOException e){
				throw new java.rmi.UnmarshalException("error unmarshalling return", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return (String)ret;
		}
	}
	
	/** getSettings  RemoteStub method **/
	 public Setting[] getSettings( int ids[] , java.lang.String languages[], java.lang.String name, java.lang.String category, int access, java.lang.String user, Date creationFrom, Date creationBy ) throws Exception
	 {	
			if(useNewInvoke) {
			// All eight arguments go in declared order, with access boxed as an Integer; any null
			// array, string or date is sent as null.
			Object[] args = new Object[] {ids, languages, name, category, new Integer(access), user, creationFrom, creationBy};
				return (Setting[])ref.invoke(this, $method_getSettings_6, args, -1538226102446661915l);
			} else {
				RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
				Object ret = null;
				try {
					java.io.ObjectOutput out = call.getOutputStream();
					out.writeObject(ids);
					out.writeObject(languages);
					out.writeObject(name);
					out.writeObject(category);
					// access is the only argument written as a primitive; the rest are written as
					// objects, and the sequence must stay aligned with the signature at index 6.
					out.writeInt(access);
					out.writeObject(user);
					out.writeObject(creationFrom);
					out.writeObject(creationBy);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					ret = call.getInputStream().readObject();			
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
				return (Setting[])ret;
			}
	 }

	/** importSettings  RemoteStub method **/
	 public CodedMessageReturnValue importSettings(Setting[] settings) throws Exception
	 {
			if(useNewInvoke) {
			Object[] args = new Object[] {settings};
			// On the reflective path the server's CodedMessageReturnValue is returned by a single
			// cast, with no separate read step.
			return (CodedMessageReturnValue)ref.invoke(this, $method_importSettings_7, args, 8993497934337220130l);
		} else {
			RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
			Object ret = null;
			try {
				java.io.ObjectOutput out = call.getOutputStream();
				out.writeObject(settings);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling arguments", e);
			}
					
			// invoke runs only after every argument has been written; a marshalling failure throws
			// before the request is sent.
			ref.invoke(call);
			try {
				ret = call.getInputStream().readObject();			
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return", e);
			} finally {
				// done is reached whether readObject succeeds or throws, so the call is always
				// released after a result is attempted.
				ref.done(call);
			}
			return (CodedMessageReturnValue)ret;
		}
	}

	/** putSetting  RemoteStub method **/
	public CodedMessageReturnValue putSetting(Setting setting) throws Exception
	{
		if(useNewInvoke) {
			Object[] args = new Object[] {setting};
			// putSetting and putSettings differ only in argument type and operation number, 8 here
			// and 9 below, so each keeps its own cached Method and hash.
			return (CodedMessageReturnValue)ref.invoke(this, $method_putSetting_8, args, -3832734197689887493l);
		} else {
			RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
			Object ret = null;
			try {
				java.io.ObjectOutput out = call.getOutputStream();
				out.writeObject(setting);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ret = call.getInputStream().readObject();			
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return (CodedMessageReturnValue)ret;
		}
	}
	
	/** putSettings  RemoteStub method **/
	public CodedMessageReturnValue putSettings(Setting[] settings) throws Exception
	{	
		if(useNewInvoke) {
			Object[] args = new Object[] {settings};
			return (CodedMessageReturnValue)ref.invoke(this, $method_putSettings_9, args, -5662149667832386445l);
		} else {
			RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
			Object ret = null;
			try {
				java.io.ObjectOutput out = call.getOutputStream();
				// As in importSettings, the whole array is serialized as one object and the reply
				// is a single CodedMessageReturnValue for the batch.
				out.writeObject(settings);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ret = call.getInputStream().readObject();			
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return (CodedMessageReturnValue)ret;
		}
	}	

	/** setAudit RemoteStub method **/
	public void setAudit(boolean audit) throws Exception
	{
		if(useNewInvoke) {
			// The boolean is boxed into a Boolean for the reflective path and written as a raw
			// boolean on the stream path below.
			Object[] args = new Object[] {new Boolean(audit)};
			ref.invoke(this, $method_setAudit_10, args, -2179862064977289914L);
		} else {
			RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
			try {
				java.io.ObjectOutput out = call.getOutputStream();
				// Operation number 10 expects exactly one boolean in the request stream and
				// returns nothing.
				out.writeBoolean(audit);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
	}

	/** setOverrideUser RemoteStub method **/
	public void setOverrideUser(boolean bool) throws Exception
	{
		if(useNewInvoke) {
			Object[] args = new Object[] {new Boolean(bool)};
			// setOverrideUser sends its flag the same way as setAudit but under operation number
			// 11 and its own hash.
			ref.invoke(this, $method_setOverrideUser_11, args, -4786264835782460238l);
		} else {
			RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
			try{
				java.io.ObjectOutput out = call.getOutputStream();
				out.writeBoolean(bool);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling arguments", e);
			}
					
			ref.invoke(call);
			// Like the other void methods, the stream path releases the call right after invoke
			// because there is no result to read.
			ref.done(call);
		}
	}
}
