/*
 * Keeps one registry of server requests for the whole process, keyed by metadata FQID, along with
 * a list that holds the FQIDs in creation order, and relays each request's property changes to its
 * own listeners. makeWsServerRequest creates and registers a request and attaches a forwarding
 * listener. The other methods look a request up by FQID and delegate to it, and
 * clearAllServerRequests terminates and drops each request whose job status is not running.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class WsJobSubmissionManager {
	
	private Map						m_serverRequestMap;
	private Vector m_propChangeListeners ;
	private List					m_serverRequestList;

	/**
	 * Created eagerly when the class loads, and the private constructor keeps it the only
	 * instance.
	 */
	private static WsJobSubmissionManager m_WsJobSubmissionManagerInstance= new WsJobSubmissionManager();
	
	public static WsJobSubmissionManager getInstance()
	{
		return m_WsJobSubmissionManagerInstance;
	}
	
	private WsJobSubmissionManager()
	{
		initialize();
	}
	
	private void initialize()
	{
		m_serverRequestMap = new HashMap();
		m_serverRequestList = new ArrayList();
		 m_propChangeListeners  =new Vector();
	}
	
	public WsServerRequest makeWsServerRequest(CMetadata metadata)
	{
		try {
			WsServerRequest sr = new WsServerRequest(metadata);
			// The map is updated before the list; creating a request twice for one FQID replaces
			// the map entry but adds the FQID to the list a second time.
			m_serverRequestMap.put(metadata.getFQID(), sr);
			m_serverRequestList.add(metadata.getFQID());
			// Each request gets its own forwarder, which passes every event on through
			// firePropertyChange.
			sr.addPropertyChangeListener(new cServerRequestDataChangedListener());
			return sr;
		}
		catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		}
		// Reached only after a RemoteException, which Workspace.handleRemoteException has dealt
		// with; nothing is registered in that case.
		return null;
	}
	
	public void termWsServerRequest(String metadataFQID)
	{
		((WsServerRequest)m_serverRequestMap.get(metadataFQID)).termWsServerRequest();
	}

	public void termWsServerRequestCode(String metadataFQID)
	{
		((WsServerRequest)m_serverRequestMap.get(metadataFQID)).terminateRunningSasCodeSubmit();
	}
	
	public void killAppServer(String metadataFQID)
	{
		((WsServerRequest)m_serverRequestMap.get(metadataFQID)).killWsAppServer();
	}
	
	public void resubmitWsServerRequest(String metadataFQID)
	{
		((WsServerRequest)m_serverRequestMap.get(metadataFQID)).startCodeSubmit();
	}

	public WsServerRequest getWsServerRequest(String metadataFQID)
	{
		return (WsServerRequest)m_serverRequestMap.get(metadataFQID);
	}
	
	public String getWsServerRequestStatus(String metadataFQID)
	{
		WsServerRequest  sr =  (WsServerRequest)m_serverRequestMap.get(metadataFQID);
		if (sr!=null)
		{
			return sr.getPropertyString ("jobstatus");
		}
		return null;
	}
	
	public CMetadata getWsServerRequestMetadata(String metadataFQID)
	{
		return ((WsServerRequest)(m_serverRequestMap.get(metadataFQID))).getMetadata();
	}
	
	public Map getAllWsServerRequests()
	{
		// Returns the live map rather than a copy, so callers see later additions and removals.
		return m_serverRequestMap;
	}
	
	public List getOrderedKeyList()
	{
		return m_serverRequestList;
	}
	
	public void clearServerRequest(String metadataFQID)
	{
		((WsServerRequest)m_serverRequestMap.get(metadataFQID)).termWsServerRequest();
		m_serverRequestList.remove(metadataFQID);
		m_serverRequestMap.remove(metadataFQID);
	}
	
	public void clearAllServerRequests()
	{
		// Go through all the items in our WsServerRequest map and terminate
		// then, then clear the map.  However, don't do this for remote
		// sessions that have running code submits.
		List newList = new ArrayList();
		// Working copy of the order: FQIDs are removed from it as their requests are cleared, and
		// it replaces the list contents at the end.
		newList.addAll(m_serverRequestList);
		for (int currentSrIdx = 0; currentSrIdx < m_serverRequestList.size(); currentSrIdx++) {
			String metadataFQID = (String) m_serverRequestList.get(currentSrIdx);
			WsServerRequest sr = (WsServerRequest)m_serverRequestMap.get(metadataFQID);
			if (sr == null)
			{
				newList.remove(metadataFQID);
				continue;
			}
			// Requests whose status equals JOBRUNNING stay in both the map and the list; for
			// example, the list [A, B, C] with only B running ends as [B].
			if (!sr.getPropertyString ("jobstatus").equals(WsServerRequest.JOBRUNNING))
			{
				sr.termWsServerRequest();
				newList.remove(sr.getMetadataFQID());
				m_serverRequestMap.remove(metadataFQID);
			}
		}
		m_serverRequestList.clear();
		m_serverRequestList.addAll(newList);
	}

	protected class cServerRequestDataChangedListener implements  PropertyChangeListener
	{
		public void  propertyChange(PropertyChangeEvent e) 
		{
			WsJobSubmissionManager.this.firePropertyChange(e);
		}
	}
	
	
	public synchronized void addPropertyChangeListener(PropertyChangeListener obj) 
	{
		// Duplicates are ignored, so a listener registered twice still gets one call per event.
		if (!m_propChangeListeners.contains(obj)) {
		m_propChangeListeners.addElement(obj) ;
		}
	}
	
	public synchronized void removePropertyChangeListener(PropertyChangeListener obj) 
	{
		if (m_propChangeListeners.contains(obj)) 
		{
			m_propChangeListeners.removeElement(obj) ;
		}
	}
	
	public void firePropertyChange(PropertyChangeEvent e) 
	{
		// Listeners are called directly in registration order, on the same thread that raised the
		// event.
		for (Iterator iter = m_propChangeListeners.iterator(); iter.hasNext(); )
        {
		((PropertyChangeListener) iter.next()).propertyChange(e);
        }	
	}
	
	
}
