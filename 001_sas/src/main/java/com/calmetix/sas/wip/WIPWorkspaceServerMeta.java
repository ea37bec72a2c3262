/*
 * Holds the metadata for one logical workspace server, built from a connection and a
 * LogicalWorkspaceServer. connect opens a WIPWorkspaceServer by the context's name and keeps it,
 * so getWorkspaceServer returns null until connect has run. getMetaLibraries walks the context's
 * data packages and wraps the type-31 objects as WIPLibraryMeta, while the id and name are read
 * from the stored server.
 */
package com.calmetix.sas.wip;

import com.calmetix.sas.WorkspaceServer;
import com.calmetix.sas.v920.LibraryMeta;
import com.calmetix.sas.v920.WorkspaceServerMeta;
import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.authentication.client.MissingIdentityForDomainException;
import com.ralnoro.svcs.common.client.ReferenceList;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.resource.platform.server.client.LogicalWorkspaceServer;
import com.ralnoro.svcs.resource.platform.server.client.ServerContext;
import com.ralnoro.svcs.workspace.client.ConnectionExceptionHolder;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.IllegalArgumentExceptionHolder;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WIPWorkspaceServerMeta  extends WIPMetaBase implements WorkspaceServerMeta {

    private LogicalWorkspaceServer m_LogicalWorkspaceServer;
    
    public WIPWorkspaceServerMeta(WIPConnection wip, LogicalWorkspaceServer server) {
    	// The server context is resolved from the server and passed to the base class, and the
    	// server itself is kept separately.
    	super(wip, ServerServiceUtil.resolveServerContext(wip, server));
    	
    	m_LogicalWorkspaceServer = server;
    }
    
    protected LogicalWorkspaceServer getLogicalWorkspaceServer() {
    	
    	// The resolved server is stored back, so later reads of the field, including the id and
    	// name getters, use it.
    	m_LogicalWorkspaceServer = ServerServiceUtil.resolveLogicalWorkspaceServer(getWipConnection(), m_LogicalWorkspaceServer);
    	
    	return m_LogicalWorkspaceServer;
    }
    
    protected ServerContext getServerContext() {
    	return (ServerContext)getContentComponent();
    }
	
    /**
     * username, password, authDomain and locale are not used: the existing connection and the
     * context's name pick the server, and each call replaces _server.
     */
    public WIPWorkspaceServer connect(String username, String password, String authDomain, String locale) throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder, MissingIdentityForDomainException, ConnectionExceptionHolder {

    	ServerContext context = getServerContext();
    	String logicalName = context.getName();
    	WIPConnection wip = getWipConnection();
    	
    	_server = WIPWorkspaceServer.ConnectByLogicalName(wip, logicalName);
    	return _server;
    }
    
    public List<String> getAuthDomains() throws RemoteException, ServiceException {
    
    	// Both results are discarded, so any failure comes only from these lookups and the list is
    	// always empty.
    	getLogicalWorkspaceServer();
    	getServerContext();
    	
    	return Collections.emptyList();
    }
    
    public List<LibraryMeta> getMetaLibraries() throws ServiceException, RemoteException {
    	
    	List<LibraryMeta> libraries = new ArrayList<LibraryMeta>();
    	
    	ServerContext context = getServerContext();
    	ReferenceList<ContentObject> referenceList = context.getDataPackages();
    	List<ContentObject> contents = (List) referenceList.getTargetList();
    	
    	// A null target list counts as no libraries.
    	int size = (contents != null ? contents.size() : 0);
    	
    	for(int i=0; i<size; i++) {
    		ContentObject o = contents.get(i);
    		// only content objects of type 31 become library metadata
    		if(o.getObjectType() == 31L) {
    			
    			WIPLibraryMeta libraryMeta = new WIPLibraryMeta(getWipConnection(), this, o);
    			
    			libraries.add(libraryMeta);
    		}
    	}
    	
    	return libraries;
    }

    protected WorkspaceServer getWorkspaceServer() {
    	return _server;
    }
    /**
     * Set only by connect, and null before it.
     */
    private WIPWorkspaceServer _server;
    
    public String getWorkspaceServerId() throws RemoteException, ServiceException {
    	// drop the last path segment of the id
    	String id = m_LogicalWorkspaceServer.getId();
    	
    	// Example: "A/B/C" becomes "A/B", "/x" becomes an empty string, and an id with no slash is
    	// returned unchanged.
    	int slashOffset = id.lastIndexOf("/");
    	if(slashOffset > -1) {
    		id = id.substring(0,slashOffset);
    	}
    	return id;
    }
    
    public String getWorkspaceServerName() throws RemoteException, ServiceException {
    	
    	return m_LogicalWorkspaceServer.getName();
    }
}
