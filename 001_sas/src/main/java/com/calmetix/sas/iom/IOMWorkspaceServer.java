/*
 * Wraps a remote IOM workspace connection. Static factories pick a subclass through
 * SASDependencies and invoke its connect method by reflection. An instance answers host queries,
 * kills the session, and routes language, ODS file and data-member events to listeners tagged with
 * a process id. connectEvents advises one listener per event source and records each connection
 * point with its handle; disconnectEvents uses those pairs to unadvise. Disconnect unadvises,
 * releases the workspace and clears all state, and also runs on finalization; a null workspace
 * marks a disconnected instance.
 */
package com.calmetix.sas.iom;

import com.calmetix.sas.ClassUtility;
import com.calmetix.sas.Finalizer;
import com.calmetix.sas.SASDependencies;
import com.calmetix.sas.ServerNotFoundException;
import com.calmetix.sas.WorkspaceServer;
import com.calmetix.sas.v913.iom.LoginModuleImpl;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.IODS;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASEvents.IDataServiceMemEventsHelper;
import com.ralnoro.iom.SASEvents.ILanguageEventsHelper;
import com.ralnoro.iom.SASEvents.IODSFileEventsHelper;
import com.ralnoro.iom.SASIOMCommon.ISessionControl;
import com.ralnoro.iom.SASIOMCommon.ISessionControlHelper;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPoint;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionInterface;

import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.text.MessageFormat;

import org.omg.CORBA.IntHolder;

public class IOMWorkspaceServer implements WorkspaceServer {
	
	/**
	 * Read by reflection from the connection library's Server class, loaded through
	 * LoginModuleImpl's class loader. Any failure, such as a missing class or field, leaves the
	 * fixed id below instead.
	 */
	protected static final String SERVER_CLSID_SAS;
	
	static {
		String retval;
		try {
			//	Get the class id from the server class.
			String serverClass = "com.ralnoro.services.connection.Server";
			Class<?> clazz = LoginModuleImpl.class.getClassLoader().loadClass(serverClass);
			Field field = clazz.getField("CLSID_SAS");
			Object value = field.get(null);
			retval = String.valueOf(value);
		} catch (Exception e) {
			//	Fall back to a fixed class id.
			retval = "440196d4-90f0-11d0-9f41-00a024bb830c";
		}
		SERVER_CLSID_SAS = retval;
	}

	private IWorkspace					m_IWorkspace				= null;
	private ConnectionFactoryInterface	m_ConnFactory				= null;
	private ConnectionInterface			m_Connection				= null;
	/**
	 * Each connection point is paired with the handle returned by its Advise call; a null point
	 * with handle 0 means that source is not advised.
	 */
	private ConnectionPoint				m_CPLanguageEvents			= null;
	private int							m_LanguageEventsHandle		= 0;
	private ConnectionPoint				m_CPODSFileEvents			= null;
	private int							m_ODSFileEventsHandle		= 0;
	private ConnectionPoint				m_CPMemberEvents			= null;
	private int							m_MemberEventsHandle		= 0;
	
	protected IOMWorkspaceServer(IWorkspace iWorkspace, ConnectionFactoryInterface cxf, ConnectionInterface cx) {
		m_IWorkspace  = iWorkspace;
		m_ConnFactory = cxf;
		m_Connection  = cx;
		// Registers the new instance with Finalizer as soon as it is built.
		Finalizer.pushFinalize(this);
	}

	@Override
	public void finalize() throws Throwable {
		try {
			Disconnect();
		} finally {
			super.finalize();
		}
	}
	
	public IWorkspace getIWorkspace() {
		return m_IWorkspace;
	}
	
	@Override
	public synchronized void Disconnect() {
		if (m_IWorkspace != null) {
			disconnectEvents();
			try {
				m_IWorkspace._release();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				m_IWorkspace  = null;
				m_ConnFactory = null;
				m_Connection  = null;
				m_CPLanguageEvents = null;
				m_LanguageEventsHandle = 0;
				m_CPODSFileEvents = null;
				m_ODSFileEventsHandle = 0;
				m_CPMemberEvents = null;
				m_MemberEventsHandle = 0;
			}
		}
	}
	
	public void KillSession(int seconds) throws GenericError {
		// Narrows the workspace to its session control interface and passes the delay in seconds
		// straight to Kill.
		ISessionControl iCtrl = ISessionControlHelper.narrow(m_IWorkspace);
		iCtrl.Kill(seconds);
	}
	
	public static IOMWorkspaceServer ConnectByServer(String hostname, int port, String username, String password) throws ConnectionFactoryException {
		// SASDependencies fills the {0} placeholder to name the subclass whose static
		// ConnectByServer is invoked. The port is boxed as an Integer in the argument array.
		MessageFormat format = new MessageFormat("com.calmetix.sas.{0}.iom.IOMWorkspaceServer");
		try {
			Class<?> clazz = SASDependencies.getTrackDependentClass(format);
			Object[] args = {hostname, port, username, password};
			return (IOMWorkspaceServer) ClassUtility.invoke(clazz, "ConnectByServer", args);
		} catch (Exception e) {
			e.printStackTrace();
			// A ConnectionFactoryException passes through unchanged; any other failure becomes one
			// that carries only the original message.
			if (e instanceof ConnectionFactoryException)
				throw (ConnectionFactoryException)e;
			throw new ConnectionFactoryException(e.getMessage());
		}
	}
	
	public static IOMWorkspaceServer ConnectByLogicalName(String logicalName, String username, String password, String authDomain, MetadataServer oms, String reposId) throws ServerNotFoundException, ConnectionFactoryException, RemoteException {
		MessageFormat format = new MessageFormat("com.calmetix.sas.{0}.iom.IOMWorkspaceServer");
		try {
			Class<?> clazz = SASDependencies.getTrackDependentClass(format);
			Object[] args = {logicalName, username, password, authDomain, oms, reposId};
			return (IOMWorkspaceServer) ClassUtility.invoke(clazz, "ConnectByLogicalName", args);
		} catch (Exception e) {
			// Connection factory and remote failures are rethrown as they are; anything else is
			// wrapped in a RemoteException that carries its message.
			if (e instanceof ConnectionFactoryException)
				throw (ConnectionFactoryException)e;
			if (e instanceof RemoteException)
				throw (RemoteException)e;
			throw new RemoteException(e.getMessage());
		}
	}

	@Override
	public void connectEvents(int pid, boolean bIncludeODS) {
		ConnectionPointHolder	cph			= new ConnectionPointHolder();
		IntHolder				handleHolder= new IntHolder();
		CP_ID					cpid		= null;
		ConnectionPointContainer	cpc		= null;
				
		//	Connect to logsink
		ILanguageService ils = m_IWorkspace.LanguageService();
		cpc = ConnectionPointContainerHelper.narrow(ils);
		cpid = makeCPID(ILanguageEventsHelper.id());
		cpc.FindConnectionPoint(cpid, cph);
		m_CPLanguageEvents = cph.value;
		LanguageEventsListener langsink = new LanguageEventsListener(pid);
		m_CPLanguageEvents.Advise(langsink, handleHolder);
		m_LanguageEventsHandle = handleHolder.value;
		
		//	Connect to odsfilesink
		if (bIncludeODS) {
			IODS ios = m_IWorkspace.ODS();
			cpc = ConnectionPointContainerHelper.narrow(ios);
			cpid = makeCPID(IODSFileEventsHelper.id());
			cpc.FindConnectionPoint(cpid, cph);
			m_CPODSFileEvents = cph.value;
			ODSFileEventsListener odssink = new ODSFileEventsListener(pid);
			m_CPODSFileEvents.Advise(odssink, handleHolder);
			m_ODSFileEventsHandle = handleHolder.value;
		}
		
		//	Connect to dsmemberchangesink
		IDataService ids = m_IWorkspace.DataService();
		cpc = ConnectionPointContainerHelper.narrow(ids);
		cpid = makeCPID(IDataServiceMemEventsHelper.id());
		cpc.FindConnectionPoint(cpid, cph);
		m_CPMemberEvents = cph.value;
		MemberEventsListener memsink = new MemberEventsListener(pid);
		m_CPMemberEvents.Advise(memsink, handleHolder);
		m_MemberEventsHandle = handleHolder.value;
		
	}

	@Override
	public synchronized void disconnectEvents() {
		if (m_CPLanguageEvents != null) {
			m_CPLanguageEvents.Unadvise(m_LanguageEventsHandle);
			m_CPLanguageEvents = null;
			m_LanguageEventsHandle = 0;
		}
		if (m_CPODSFileEvents != null) {
			m_CPODSFileEvents.Unadvise(m_ODSFileEventsHandle);
			m_CPODSFileEvents = null;
			m_ODSFileEventsHandle = 0;
		}
		if (m_CPMemberEvents != null) {
			m_CPMemberEvents.Unadvise(m_MemberEventsHandle);
			m_CPMemberEvents = null;
			m_MemberEventsHandle = 0;
		}
	}
	
	//	Parses the GUID part of an interface id string into a CP_ID.
	private CP_ID makeCPID(String cpidString) {
		// Reads fixed offsets and skips the first four characters. The first group comes from
		// indexes 4 to 11, then two four-digit groups follow the next dashes. Two bytes start at
		// index 23 and six at index 28, matching the 8-4-4-4-12 hex layout of a GUID. Parsing
		// through long and int before the cast lets values with the top bit set wrap into the
		// signed int, short and byte fields.
		int d1 = (int) Long.parseLong(cpidString.substring(4,12), 16);
		short d2 = (short) Integer.parseInt(cpidString.substring(13,17), 16);
		short d3 = (short) Integer.parseInt(cpidString.substring(18,22), 16);
		byte[] d4 = new byte[8];
		for (int i=0; i<2; i++)
			d4[i] = (byte) Short.parseShort(cpidString.substring(23+i*2,25+i*2), 16);
		for (int i=0; i<6; i++)
			d4[i+2] = (byte) Short.parseShort(cpidString.substring(28+i*2,30+i*2), 16);
		return new CP_ID(d1, d2, d3, d4);
	}
	
	@Override
	public String getSASVersionString() {
		// GetInfo fills a sequence of host strings, and index 1 is read as the version; a
		// GenericError returns the empty string.
		String retval = "";
		final int veridx = 1;
		StringSeqHolder sw = new StringSeqHolder();
		VariableArray2dOfStringHolder hw = new VariableArray2dOfStringHolder();
		try {
			m_IWorkspace.Utilities().HostSystem().GetInfo(sw, hw);
			retval = sw.value[veridx];
		} catch (GenericError gex) {
			//ignore
		}
		return retval;
	}

	public boolean isMVS() {
		boolean retval = false;
		final int osidx = 3;
		StringSeqHolder sw = new StringSeqHolder();
		VariableArray2dOfStringHolder hw = new VariableArray2dOfStringHolder();
		try {
			m_IWorkspace.Utilities().HostSystem().GetInfo(sw, hw);
			String osfamily = sw.value[osidx];
			// matches tests the whole string, so the result is true only when the operating system
			// family entry at index 3 is exactly OS. A GenericError returns false.
			retval = osfamily.matches("OS");
		} catch (GenericError e) {
			//ignore
		}
		return retval;
	}

}
