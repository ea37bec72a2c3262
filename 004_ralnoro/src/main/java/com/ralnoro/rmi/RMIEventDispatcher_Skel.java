/*
 * Server-side dispatcher that unpacks calls for an RMIEventDispatcher and delivers them to
 * fireEvent, the only operation it knows. dispatch validates the operation number or method hash,
 * reads the EventObject argument, calls the target and then opens an empty normal result.
 */
package com.ralnoro.rmi;

import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.EventObject;

public final class RMIEventDispatcher_Skel implements Skeleton {

	private static final Operation[] operations = { new Operation("void fireEvent(java.util.EventObject)") };
	private static final long interfaceHash = 2822754032312035694L;

	public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
		// A negative opnum means the client named the method by its hash instead of a table index;
		// the one accepted hash maps to fireEvent, opnum 0.
		if (opnum < 0) {
			if (hash == 3469768406438209555L) {
				opnum = 0;
			} else {
				throw new UnmarshalException("invalid method hash");
			}
		} else {
			if (hash != interfaceHash)
				throw new SkeletonMismatchException("interface hash mismatch");
		}

		RMIEventDispatcher server = (RMIEventDispatcher) obj;

		switch (opnum) {
			case 0 :
				{
					EventObject evt;
					try {
						ObjectInput in = call.getInputStream();
						evt = (EventObject) in.readObject();
					} catch (java.io.IOException ex) {
						throw new UnmarshalException("error unmarshalling arguments", ex);
					} catch (ClassNotFoundException ex) {
						throw new UnmarshalException("error unmarshalling arguments", ex);
					} finally {
						// The input stream is released before fireEvent runs.
						call.releaseInputStream();
					}

					server.fireEvent(evt);

					try {
						// true marks a normal return; fireEvent is void, so nothing is written.
						call.getResultStream(true);

					} catch (java.io.IOException ex) {
						throw new MarshalException("error marshalling return", ex);
					}

					break;
				}

			default :
				throw new UnmarshalException("invalid method number");
		}
	}

	public Operation[] getOperations() {

		// Returns a copy, so callers cannot alter the shared static table.
		return (Operation[]) operations.clone();
		

	}

}
