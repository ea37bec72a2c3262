/*
 * Dispatches dynamic CORBA requests for the IServerAdministration interface to abstract methods
 * that a subclass supplies. The operation name is looked up in _methodTable, and the matching
 * switch case registers the parameter list with the ServerRequest. That case then calls the method
 * and returns out values or a mapped user exception. Most operations take no parameters, while
 * ListClients returns three sequences as out parameters; unknown names raise BAD_OPERATION.
 */
package com.ralnoro.iom.SASIOMCommon;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;

public abstract class _IServerAdministrationImplBase extends DynamicImplementation implements IServerAdministration {

	/**
	 * Returns the single repository ID this servant answers to, taken from the shared static
	 * array.
	 */
	public String[] _ids() { return __ids; }
	private static String[] __ids = {
		IServerAdministrationHelper.id()
	};

	public void invoke (final ServerRequest r) {
		Any any;
		// For example, "PauseServer" maps to 4; any name not added in the static block gives null.
		Integer opnum = (Integer)_methodTable.get( r.operation() );
		if (opnum == null)
		    throw new org.omg.CORBA.BAD_OPERATION(r.operation());

		switch( opnum.intValue() ) {
			// The three out Anys are typed before r.arguments so the ORB knows how to marshal them
			// once they are filled.
			case 0:	// ListClients( out com.ralnoro.iom.SASIOMDefs.StringSeq clients, out com.ralnoro.iom.SASIOMDefs.StringSeq clientHosts, out com.ralnoro.iom.SASIOMDefs.DateTimeSeq enterTimes)
				NVList arg_list = _orb().create_list(0);
				Any clients_a = _orb().create_any();
				clients_a.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				arg_list.add_value ("clients", clients_a, org.omg.CORBA.ARG_OUT.value);
				Any clientHosts_a = _orb().create_any();
				clientHosts_a.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				arg_list.add_value ("clientHosts", clientHosts_a, org.omg.CORBA.ARG_OUT.value);
				Any enterTimes_a = _orb().create_any();
				enterTimes_a.type(com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.type());
				arg_list.add_value ("enterTimes", enterTimes_a, org.omg.CORBA.ARG_OUT.value);
				r.arguments( arg_list );

				com.ralnoro.iom.SASIOMDefs.StringSeqHolder clients_h = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder clientHosts_h = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder enterTimes_h = new com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder();
				try {
					ListClients (clients_h, clientHosts_h, enterTimes_h);
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					// On failure, break skips the insertions below, so the client gets only the
					// exception.
					r.set_exception( any );
					break;
				}
				// Copies each holder into the Any the ORB already holds in arg_list, which makes
				// it an out value of the reply.
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(clients_a, clients_h.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(clientHosts_a, clientHosts_h.value);
				com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.insert(enterTimes_a, enterTimes_h.value);
				break;

			case 1:	// ResetPerformanceCounters()
				r.arguments( _orb().create_list(0) );
				try {
					ResetPerformanceCounters();
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				break;

			case 2:	// StopServer()
				r.arguments( _orb().create_list(0) );
				try {
					StopServer();
				}
				catch (com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppable ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppableHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				break;

			case 3:	// DeferredStopServer()
				r.arguments( _orb().create_list(0) );
				try {
					DeferredStopServer();
				}
				catch (com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppable ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppableHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				break;

			case 4:	// PauseServer()
				r.arguments( _orb().create_list(0) );
				try {
					PauseServer();
				}
				catch (com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotRunning ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotRunningHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				break;

			case 5:	// ContinueServer()
				r.arguments( _orb().create_list(0) );
				try {
					ContinueServer();
				}
				catch (com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotPaused ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotPausedHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				break;

			case 6:	// CacheFlush()
				r.arguments( _orb().create_list(0) );
				try {
					CacheFlush();
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				break;
		}
	}

	/**
	 * Maps each operation name to its case number; populated once during class initialisation and
	 * only read by invoke.
	 */
	private static Hashtable _methodTable = new Hashtable();
	
	static {
		// Each number must match a case label in invoke; changing one without the other routes
		// requests to the wrong method.
		_methodTable.put( "ListClients", new Integer(0) );
		_methodTable.put( "ResetPerformanceCounters", new Integer(1) );
		_methodTable.put( "StopServer", new Integer(2) );
		_methodTable.put( "DeferredStopServer", new Integer(3) );
		_methodTable.put( "PauseServer", new Integer(4) );
		_methodTable.put( "ContinueServer", new Integer(5) );
		_methodTable.put( "CacheFlush", new Integer(6) );
	}

}
