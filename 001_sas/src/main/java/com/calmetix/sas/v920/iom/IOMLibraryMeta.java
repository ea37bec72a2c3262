/*
 * Exposes a library's metadata. Libref, preassigned and DBMS flags come straight from the
 * OMRSASLibrary. Engine, path and options come from a libref map that is generated once and
 * cached. The LIBNAME statement comes from a library generator that is created lazily, and the
 * assign and login modes are read from the object's Extensions associations.
 */
package com.calmetix.sas.v920.iom;

import com.calmetix.sas.v920.LibraryMeta;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdLibGenInterface;
import com.ralnoro.metadata.remote.MdModelUtil;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.OMRSASLibrary;
import com.ralnoro.services.information.metadata.ServerInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IOMLibraryMeta extends IOMMetaBase implements LibraryMeta
{
	private OMRSASLibrary m_MetaLib;
	private MetadataServer m_MetadataServer;
	/**
	 * Created on first use in getLibnameStatement and reused afterwards.
	 */
	private MdLibGenInterface m_ILibGen = null;
	/**
	 * Filled on first use by getAssignLibrefMap; engine, path and options all read this same map.
	 */
	private Map m_AssignLibrefMap = null;
	
	IOMLibraryMeta(OMRSASLibrary metaLib, MetadataServer basedOMS)
	{
		super(metaLib,basedOMS);
		m_MetaLib = metaLib;
		m_MetadataServer = basedOMS;
	}

	public boolean isDBMSLibname()
			throws ServiceException, RemoteException
	{
		return m_MetaLib.isDBMSLibname();
	}

	public String getEngine()
			throws ServiceException, RemoteException
	{
		// Map.get yields null when the generated map has no Engine entry.
		return (String)getAssignLibrefMap().get("Engine");
	}

	public String getLibref() throws ServiceException, RemoteException
	{
		return m_MetaLib.getLibref();
	}

	public boolean isPreassigned() throws ServiceException, RemoteException
	{
		return m_MetaLib.isPreassigned();
	}
	
	/**
	 * The map is generated on the first call with fixed arguments and then returned unchanged, so
	 * later changes on the server are not seen by this instance.
	 */
	Map getAssignLibrefMap()
			throws ServiceException, RemoteException
	{
        if (m_AssignLibrefMap == null)
        {   
        	m_AssignLibrefMap = m_MetaLib.generateLibrefMap("", true, true, false, "");        
        }
        return m_AssignLibrefMap;	
	}
	
	public String getPath()
			throws ServiceException, RemoteException
	{
		return (String)getAssignLibrefMap().get("Path");
	}

	public String getConnectionOptions()
			throws ServiceException, RemoteException
	{
		return (String)getAssignLibrefMap().get("Options");
	}

	public String getLibnameStatement()
			throws ServiceException, RemoteException
	{
		if (m_ILibGen == null) {
			m_ILibGen = MdModelUtil.getInstance(m_MetadataServer.getUserContext());
		}
        // The generator works on the repository entity behind the library, not on the
        // OMRSASLibrary wrapper.
        SASLibrary saslib = (SASLibrary)m_MetaLib.getRepositoryEntity();
        String retval = "";
        try
        {
            retval = m_ILibGen.genLibname(saslib);
        }
        catch (MdException mdex)
        {
        	mdex.printStackTrace();
        }
		return retval;
	}

	public List getSASServerNames()
			throws ServiceException, RemoteException
	{
        // Returns one name per associated server, in the order the server list gives them.
        List servers = m_MetaLib.getServers();
        ArrayList serverNames = new ArrayList();
        for (int i = 0; i < servers.size(); i++)
        {
        	serverNames.add(((ServerInterface)servers.get(i)).getName());
        }
        return serverNames;		
	}

	public int getAssignMode()
	{
		return getExtensionIntValue("AssignMode");
	}

	public int getLoginMode()
	{
		return getExtensionIntValue("LoginMode");
	}
	
	/**
	 * Returns the integer Value of the first Extensions entry named extName. For example, an
	 * AssignMode entry whose Value is "2" gives 2. The result stays -1 when no entry matches or
	 * any exception occurs, including a missing or non-numeric Value.
	 */
	int getExtensionIntValue(String extName)
	{
		int retval = -1;
		try {
			AssociationList assocList = getAssociation("Extensions");
			if (assocList.size() > 0) {
		        for (int i = 0; i < assocList.size(); i++)
		        {
		            CMetadata obj = (CMetadata)assocList.get(i);
		            if (extName.equals(obj.getName())) {
		                String val = (String)obj.getAttrs().get("Value");
		                retval = Integer.valueOf(val);
		                break;
		            }
		        }
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return retval;
	}

}
