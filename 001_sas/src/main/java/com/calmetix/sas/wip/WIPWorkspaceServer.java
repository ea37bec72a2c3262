/*
 * Wraps a remote workspace service handle behind the WorkspaceServer interface and releases it
 * through Disconnect, both on request and when the object is finalized. The static factories
 * create the handle, either from the factory's default or after resolving a logical server name
 * through ServerServiceUtil, and store it in m_Workspace, which every instance method reads. The
 * option methods open a fresh data connection on each call and query DICTIONARY.OPTIONS with SQL.
 * Each setting becomes a Double when it parses as a non-NaN number and otherwise stays a trimmed
 * string. The event methods throw UnsupportedOperationException, and the static helpers turn event
 * types into strings and build a fixed boolean mask.
 */
package com.calmetix.sas.wip;

import com.calmetix.sas.DataConnection;
import com.calmetix.sas.Finalizer;
import com.calmetix.sas.PrimativesUtil;
import com.calmetix.sas.WorkspaceServer;
import com.ralnoro.svcs.authentication.client.MissingIdentityForDomainException;
import com.ralnoro.svcs.resource.platform.server.client.LogicalWorkspaceServer;
import com.ralnoro.svcs.resource.platform.server.client.ServerContext;
import com.ralnoro.svcs.workspace.client.ConnectionExceptionHolder;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.IllegalArgumentExceptionHolder;
import com.ralnoro.svcs.workspace.client.WorkspaceFactoryServiceInterface;
import com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface;
import com.ralnoro.svcs.workspace.client.types.ArrayOfBooleansType;
import com.ralnoro.svcs.workspace.client.types.DataServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.DataWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.LanguageWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.ODSFileWorkspaceEvent;

import java.net.MalformedURLException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.omg.CORBA.StringHolder;

public class WIPWorkspaceServer implements WorkspaceServer {

	private static String SAS_OPTION_NAMES = "SELECT OPTNAME FROM DICTIONARY.OPTIONS";
	/**
	 * In a MessageFormat pattern a doubled quote produces one literal quote, so formatting with
	 * OBS yields SELECT SETTING FROM DICTIONARY.OPTIONS WHERE OPTNAME='OBS'.
	 */
	private static String SAS_OPTION_VALUE = "SELECT SETTING FROM DICTIONARY.OPTIONS WHERE OPTNAME=''{0}''";
	private static String SAS_OPTIONS = "SELECT OPTNAME, SETTING FROM DICTIONARY.OPTIONS";
	
	/**
	 * Opens a direct environment connection and then delegates the lookup; authDomain is not
	 * passed on, and the failure code filled into the holder is not read.
	 */
	public static WIPWorkspaceServer ConnectByLogicalName(String logicalName, String username, String password, String authDomain, String url, String sasEnvironment) throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder, MissingIdentityForDomainException, ConnectionExceptionHolder, MalformedURLException {
		StringHolder failureCode = new StringHolder();
		WIPConnection wipConnection = WIPConnection.directEnvironmentConnect(url, sasEnvironment, username, password, failureCode);
		return ConnectByLogicalName(wipConnection, logicalName);
	}
	
	public static WIPWorkspaceServer Connect(WIPConnection wipConnection) throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder, MissingIdentityForDomainException, ConnectionExceptionHolder {
		return ConnectByLogicalName(wipConnection, null);
	}
	
	/**
	 * A non-null name is resolved to a server context and then to its logical workspace server,
	 * and that server's own name replaces the argument; a null name takes the factory's default
	 * newWorkspace.
	 */
	public static WIPWorkspaceServer ConnectByLogicalName(WIPConnection wipConnection, String logicalName) throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder, MissingIdentityForDomainException, ConnectionExceptionHolder {

		if(logicalName != null) {
			ServerContext context = ServerServiceUtil.getServerContext(wipConnection, logicalName);
			LogicalWorkspaceServer server = ServerServiceUtil.getLogicalWorkspaceServer(wipConnection, context);
			logicalName = server.getName();
		}
		
		WIPWorkspaceServer server = new WIPWorkspaceServer();
		WorkspaceFactoryServiceInterface workspaceFactory = (WorkspaceFactoryServiceInterface)wipConnection.loadRegisteredService(WorkspaceFactoryServiceInterface.class);
		server.m_Workspace = (logicalName == null ? workspaceFactory.newWorkspace() : workspaceFactory.newWorkspaceByLogicalName(logicalName));
		
		return server;
	}
	
	/**
	 * The given service becomes this object's handle, and Disconnect or finalization will call
	 * destroy on it.
	 */
	public static WIPWorkspaceServer FromWorkspaceService(WorkspaceServiceInterface ws) {
		WIPWorkspaceServer server = new WIPWorkspaceServer();
		server.m_Workspace = ws;
		return server;
	}
	
	protected WIPWorkspaceServer() {
		// Every instance is handed to Finalizer.pushFinalize, including those built by the static
		// factories.
		Finalizer.pushFinalize(this);
	}

	@Override
	public void finalize() throws Throwable {
		try {
			// The superclass finalize still runs through the finally block if Disconnect throws.
			Disconnect();
		} finally {
			super.finalize();
		}
	}

	private com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface m_Workspace;

	public com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface getWorkspace() {
		return m_Workspace;
	}


	@Override
	public void Disconnect() { 
		// The field is cleared in finally even when destroy fails, so a second call does nothing
		// and a failed destroy is not retried.
		if(m_Workspace != null) {

			try
			{
				m_Workspace.destroy();
			} 
			catch (GeneralServiceExceptionHolder e) 
			{
				e.printStackTrace();        	
			}
			finally
			{
				m_Workspace = null;
			}
		}
	}

	@Override
	public void connectEvents(int pid, boolean bIncludeODS) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public void disconnectEvents() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public String getSASVersionString() {
		try {
			// Any GeneralServiceExceptionHolder on this chain is printed and the method falls
			// through to return an empty string.
			return m_Workspace.getUtilitiesService().getHostInfo().getSoftwareInfo().getSASVersionLong();
		}
		catch(GeneralServiceExceptionHolder e2)
		{
			e2.printStackTrace();
		}

		return "";
	}

	public boolean isMVS() {
		boolean retval = false;

		try
		{
			String osfamily = m_Workspace.getUtilitiesService().getHostInfo().getSoftwareInfo().getOSFamily();
			// String.matches must match the whole string, so this is true only when the OS family
			// is exactly "OS", not when it merely contains it.
			retval = osfamily.matches("OS");
		}
		catch(GeneralServiceExceptionHolder e2)
		{
			e2.printStackTrace();
		}

		return retval;
	}

	protected DataConnection getDataConnection() throws GeneralServiceExceptionHolder {
		//Throw away data connection!
		DataServiceEventsProfileType profile = new DataServiceEventsProfileType();
		Properties properties = new Properties();
		// The connection gets an empty events profile and empty properties, and each option query
		// builds its own.
		DataConnection dc = new WIPDataConnection(m_Workspace, profile, properties);
		
		return dc;
	}

	protected Object getSASOption(final String optionName) throws GeneralServiceExceptionHolder {

		DataConnection dc = getDataConnection();

		//SAS option names can only be uppercase
		MessageFormat format = new MessageFormat(SAS_OPTION_VALUE);
		
		// single quotes are doubled so the name stays inside the SQL string literal
		String sql = format.format(new Object[] { optionName.toUpperCase().replace("'", "''") });

		try {
			// Only the first row is read; the option name was uppercased and its quotes doubled
			// before formatting.
			ResultSet rs = dc.executeQuery(sql);

			rs.next();

			Object object = rs.getObject(1);
			rs.close();

			// A null SETTING is returned as null, without conversion.
			if (object == null) {
				return null;
			}

			String s = String.valueOf(object).trim();
			try {
				// Example: " 1 " trims to "1" and becomes Double 1.0, while "NOLOG" throws
				// NumberFormatException and stays a string; a NaN result also keeps the string.
				object = PrimativesUtil.toDouble(s);
				object = (Double.isNaN(((Double) object).doubleValue())) ? s : object;
			} catch (NumberFormatException e2) {
				object = s;
			}
			return object;
		} catch (SQLException e) {
			throw new GeneralServiceExceptionHolder(e);
		}

	}

	protected Map<String, Object> getSASOptions() throws GeneralServiceExceptionHolder {

		Map<String, Object> map = new HashMap<String, Object>();

		DataConnection dc = getDataConnection();

		String sql = SAS_OPTIONS;

		try {
			ResultSet rs = dc.executeQuery(sql);

			while ((rs.next())) {
				Object object = rs.getObject(1);
				// Names are trimmed for use as keys, a repeated name overwrites the earlier entry,
				// and a null setting is stored as a null value.
				String key = String.valueOf(object).trim();

				object = rs.getObject(2);

				if (object != null) {
					String s = String.valueOf(object).trim();
					try {
						object = PrimativesUtil.toDouble(s);
						object = (Double.isNaN(((Double) object).doubleValue())) ? s : object;
					} catch (NumberFormatException e) {
						object = s;
					}
				}

				map.put(key, object);
			}

			rs.close();
		} catch (SQLException e) {
			throw new GeneralServiceExceptionHolder(e);
		}

		return map;
	}

	protected List<String> getSASOptionNames() throws GeneralServiceExceptionHolder {

		List<String> list = new ArrayList<String>();

		DataConnection dc = getDataConnection();
		
		String sql = SAS_OPTION_NAMES;

		try {
			ResultSet rs = dc.executeQuery(sql);
			while ((rs.next())) {
				Object object = rs.getObject(1);
				// The list keeps query order and any duplicates.
				list.add(String.valueOf(object).trim());
			}
			rs.close();
		}
		catch (SQLException t) {
			throw new GeneralServiceExceptionHolder(t);
		}

		return list;
	}
	
	public static String getLanguageEventTypeAsString(LanguageWorkspaceEvent event) {
        // Returns the value() string of the event's type, and the two methods that follow do the
        // same for their event kinds.
        return event.getType().value();
    }
    
	public static String getDataEventTypeAsString(DataWorkspaceEvent event) {

        return event.getType().value();
    }

	public static String getODSEventTypeAsString(ODSFileWorkspaceEvent event) {

        return event.getType().value();
    }
    
	public static ArrayOfBooleansType getListFilerefsMaskArray() {

    	// A new list is built on each call with the fixed pattern true, false, true, false.
    	ArrayList<Boolean> boolList = new ArrayList<Boolean>();
	    	boolList.add(Boolean.valueOf(true));
	    	boolList.add(Boolean.valueOf(false));
	    	boolList.add(Boolean.valueOf(true));
	    	boolList.add(Boolean.valueOf(false));

	    ArrayOfBooleansType aBools = new ArrayOfBooleansType();
	    	aBools.setItem(boolList);

    	return aBools;
    }
}
