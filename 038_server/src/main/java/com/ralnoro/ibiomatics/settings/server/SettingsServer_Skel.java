/*
 * Dispatches incoming Java RMI calls to a SettingsServer object on the server side. dispatch first
 * settles which operation is meant. A negative opnum is looked up by method hash; otherwise the
 * interface hash must match. It then reads the arguments from the call's input stream in parameter
 * order, releases that stream and invokes the matching server method. Last, it writes the return
 * value to the result stream, or only a success header for void methods. The operations table
 * lists the twelve signatures in the same index order as the switch cases, and getOperations hands
 * out a copy of it.
 */
package com.ralnoro.ibiomatics.settings.server;

import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;

import java.util.Date;

/**
 * Skeleton for remote object SettingsServer.
 */
public final class SettingsServer_Skel
	implements java.rmi.server.Skeleton
{
	/** operations for SettingsServer remote object */
	private static final java.rmi.server.Operation[] operations = {
		new java.rmi.server.Operation("boolean canOverrideUser()"),
		new java.rmi.server.Operation("void deleteSetting(int, java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("void deleteSetting(com.ralnoro.ibiomatics.settings.server.Setting)"),
		new java.rmi.server.Operation("void deleteSettings(com.ralnoro.ibiomatics.settings.server.Setting[])"),
		new java.rmi.server.Operation("com.ralnoro.ibiomatics.settings.server.Setting getAllSettings()[]"),
		new java.rmi.server.Operation("java.lang.String getRemotedInterface()"),
		new java.rmi.server.Operation("com.ralnoro.ibiomatics.settings.server.Setting getSettings(int[], java.lang.String[], java.lang.String, java.lang.String, int, java.lang.String, java.util.Date, java.util.Date)[]"),
		new java.rmi.server.Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue importSettings(com.ralnoro.ibiomatics.settings.server.Setting[])"),
		new java.rmi.server.Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue putSetting(com.ralnoro.ibiomatics.settings.server.Setting)"),
		new java.rmi.server.Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue putSettings(com.ralnoro.ibiomatics.settings.server.Setting[])"),
		new java.rmi.server.Operation("void setAudit(boolean)"),
		new java.rmi.server.Operation("void setOverrideUser(boolean)")
	};
	
	/** interface hash for SettingsServer remote object */
	private static final long interfaceHash = -1940981844471258006L;
	
	
	/**
	 * Dispatch a remote call.
	 * 
	 * @param  obj     remote target
	 * @param  call    remote call data
	 * @param  opnum   operation number (< 0 is hash input)
	 * @param  hash    operation hash (if opnum < 0)
	 * @exception  exception  a potential exception thrown
	 */
	public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
		throws java.lang.Exception
	{
		// There are two lookup modes. A negative opnum means the caller named the method by its
		// per-method hash, which is translated here to the table index. A non-negative opnum is
		// used directly, but only after the whole-interface hash is checked.
		if (opnum < 0) {
			// no operation number given, determine it from hash
			if (hash == 4554647530861685704L) {
				opnum = 0;
			}
			else if (hash == 2896781363245684553L) {
				opnum = 1;
			}
			else if (hash == 6535781752122258787L) {
				opnum = 2;
			}
			else if (hash == 2943323710727888148L) {
				opnum = 3;
			}
			else if (hash == 8308341636235372768L) {
				opnum = 4;
			}
			else if (hash == 1899880252148536580L) {
				opnum = 5;
			}
			else if (hash == -1538226102446661915L) {
				opnum = 6;
			}
			else if (hash == 8993497934337220130L) {
				opnum = 7;
			}
			else if (hash == -3832734197689887493L) {
				opnum = 8;
			}
			else if (hash == -5662149667832386445L) {
				opnum = 9;
			}
			else if (hash == -2179862064977289914L) {
				opnum = 10;
			}
			else if (hash == -4786264835782460238L) {
				opnum = 11;
			}
			else {
				// An unknown hash is rejected before any stream is touched, so no arguments are
				// read and no server method runs.
				throw new java.rmi.UnmarshalException("invalid method hash");
			}
		}
		else {
			// operation number given, check interface hash
			if (hash != interfaceHash) {
				// A mismatch means the caller's method list may differ from this one, so the given
				// index could name the wrong method.
				throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
			}
		}

		// now perform the method call
		SettingsServer server = (SettingsServer) obj;
		
		// Each case index matches the position of its signature in operations. Failures reading
		// arguments become UnmarshalException and failures writing the result become
		// MarshalException. Exceptions thrown by the server method itself are not caught here and
		// leave dispatch unchanged.
		switch (opnum)
		{
			// Returns value of attribute: overrideUser
			case 0:
				// No arguments are expected, so the input stream is released before the server
				// method runs.
				call.releaseInputStream();
				boolean result$0 = server.canOverrideUser();
				try {
					// getResultStream(true) opens a normal-return reply, and the primitive result
					// is written with writeBoolean rather than as an object.
					call.getResultStream(true).writeBoolean(result$0);
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
				break;
			// Deletes a setting:
			case 1:
				int arg0_0;
				String arg1_1;
				String arg2_1;
				try {
					// The reads must follow the parameter order of deleteSetting(int, String,
					// String): the int is read as a primitive, then both strings as objects.
					java.io.ObjectInput in = call.getInputStream();
					arg0_0  = in.readInt();
					arg1_1 = (String) in.readObject();
					arg2_1 = (String) in.readObject();
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				}
				catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				}
				finally {
					// Released in finally so the input stream is freed whether the arguments were
					// read or an exception is on its way out.
					call.releaseInputStream();
				}
				server.deleteSetting(arg0_0, arg1_1, arg2_1);
				try {
					// The void method still needs a normal-return reply header, and nothing is
					// written after it.
					call.getResultStream(true);
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
				break;
			// Deletes a setting:
			case 2:
				Setting arg0_1;
				try {
					java.io.ObjectInput in = call.getInputStream();
					// This overload of deleteSetting is told apart from case 1 only by its index
					// or hash, not by the shape of the data read.
					arg0_1 = (Setting) in.readObject();
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				}
				catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				}
				finally {
					call.releaseInputStream();
				}
				server.deleteSetting(arg0_1);
				try {
					call.getResultStream(true);
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
				break;
			// Deletes a set of settings:
			case 3:
				Setting[] arg0_2;
				try {
					java.io.ObjectInput in = call.getInputStream();
					// The whole array arrives as a single serialized object and is cast to
					// Setting[], so a null array written by the caller reaches deleteSettings as
					// null.
					arg0_2 = (Setting[]) in.readObject();
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				}
				catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				}
				finally {
					call.releaseInputStream();
				}
				server.deleteSettings(arg0_2);
				try {
					call.getResultStream(true);
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
				break;
			// Get all of the Setting values
			case 4:
				call.releaseInputStream();
				Setting[] result$4 = server.getAllSettings();
				try {
					// The array result is written as one object, so a null array is sent back as
					// null.
					call.getResultStream(true).writeObject(result$4);
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
				break;
			// Returns the interface that the server is using:
			case 5:
				call.releaseInputStream();
				String result$5 = server.getRemotedInterface();
				try {
					call.getResultStream(true).writeObject(result$5);
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
				break;
			// Get Setting values:
			case 6:
				int[] arg0_3;
				String[] arg1_2;
				String arg2_2;
				String arg3_2;
				int arg4_2;
				String arg5_2;
				Date arg6_2;
				Date arg7_2;
				try {
					java.io.ObjectInput in = call.getInputStream();
					// Eight arguments are read in the exact order of the getSettings signature:
					// two arrays, two strings, a primitive int via readInt, one more string and
					// two dates. Reading them in any other order would misassign values or fail
					// the casts.
					arg0_3 = (int[]) in.readObject();
					arg1_2 = (String[]) in.readObject();
					arg2_2 = (String) in.readObject();
					arg3_2 = (String) in.readObject();
					arg4_2 = in.readInt();
					arg5_2 = (String) in.readObject();
					arg6_2 = (Date) in.readObject();
					arg7_2 = (Date) in.readObject();
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				}
				catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				}
				finally {
					call.releaseInputStream();
				}
				// Called only after the input stream is released, so the server method runs with
				// the request fully consumed.
				Setting[] result$6 = server.getSettings(arg0_3, arg1_2, arg2_2, arg3_2, arg4_2, arg5_2, arg6_2, arg7_2);
				try {
					call.getResultStream(true).writeObject(result$6);
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
				break;
			// Imports a set of settings:
			case 7:
				Setting[] arg0_4;
				try {
					java.io.ObjectInput in = call.getInputStream();
					arg0_4 = (Setting[]) in.readObject();
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				}
				catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				}
				finally {
					call.releaseInputStream();
				}
				// The CodedMessageReturnValue from importSettings is serialized as the reply
				// object.
				CodedMessageReturnValue result$7 = server.importSettings(arg0_4);
				try {
					call.getResultStream(true).writeObject(result$7);
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
				break;
			// Adds a setting:
			case 8:
				Setting arg0_5;
				try {
					java.io.ObjectInput in = call.getInputStream();
					arg0_5 = (Setting) in.readObject();
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				}
				catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				}
				finally {
					call.releaseInputStream();
				}
				// Same pattern as case 2, but this method has a result, which is written as a
				// serialized object.
				CodedMessageReturnValue result$8 = server.putSetting(arg0_5);
				try {
					call.getResultStream(true).writeObject(result$8);
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
				break;
			// Adds a set of settings:
			case 9:
				Setting[] arg0_6;
				try {
					java.io.ObjectInput in = call.getInputStream();
					arg0_6 = (Setting[]) in.readObject();
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				}
				catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				}
				finally {
					call.releaseInputStream();
				}
				// Same as case 9's sibling cases taking a Setting array, with the coded result
				// written back as an object.
				CodedMessageReturnValue result$9 = server.putSettings(arg0_6);
				try {
					call.getResultStream(true).writeObject(result$9);
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
				break;
			// Turns auditing on the server on or off:
			case 10:
				boolean arg0_7;
				try {
					java.io.ObjectInput in = call.getInputStream();
					// Only IOException is caught here, because readBoolean cannot throw
					// ClassNotFoundException, unlike the readObject cases.
					arg0_7  = in.readBoolean();
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				}
				finally {
					call.releaseInputStream();
				}
				server.setAudit(arg0_7);
				try {
					call.getResultStream(true);
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
				break;
			// Sets the value of the attribute: overrideUser
			case 11:
				boolean arg0_8;
				try {
					java.io.ObjectInput in = call.getInputStream();
					// The flag is read as a primitive boolean, matching the
					// setOverrideUser(boolean) signature.
					arg0_8  = in.readBoolean();
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				}
				finally {
					call.releaseInputStream();
				}
				server.setOverrideUser(arg0_8);
				try {
					call.getResultStream(true);
				}
				catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
				break;
			default:
				// Reached only with a non-negative opnum above 11 whose interface hash matched,
				// since the hash lookup assigns only 0 to 11.
				throw new java.rmi.UnmarshalException("invalid method number");
		}
    }

    /**
     * Get the list of operations for this skeleton.
     * @return an array of Operation objects
     */
    @Override
    public java.rmi.server.Operation[] getOperations() {
		try {
			// A clone is returned so callers cannot alter the shared static table.
			return operations.clone();
		}
		catch (Throwable t) {
			// Any Throwable is rethrown as it is. The RuntimeException type argument only lets the
			// compiler accept this without a throws clause.
			throw SettingsServer_Skel.<RuntimeException>rethrow(t);
		}
	}

	/**
	 * Throws th unchanged. The unchecked cast to T is erased at runtime, so checked exceptions
	 * pass through while callers declare only the chosen T. The declared return type lets callers
	 * write throw before the call, though it never returns normally.
	 */
	@SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable th) throws T {
		throw (T) th;
	}
}
