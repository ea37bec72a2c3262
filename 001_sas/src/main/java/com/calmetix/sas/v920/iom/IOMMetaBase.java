/*
 * Base for the metadata wrappers, built either from a lightweight browse result or from a full
 * metadata object. Id, name and type come from the browse result when one was given, otherwise
 * from the full object. Path, attribute and association queries need the full object:
 * getSmartObject fetches it from the server on first need and caches it. getPathIDList builds a
 * folder-id chain by walking parent folders recursively.
 */
package com.calmetix.sas.v920.iom;

import com.calmetix.sas.v920.AbstractMetaBase;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IOMMetaBase extends AbstractMetaBase
{
    /**
     * Exactly one of m_BMI and m_IMeta is set by a constructor. m_IMeta may later be filled lazily
     * while m_BMI stays set, so getId, getName and getTypeName keep reading the browse result.
     */
    private BrowseMetadataInterface m_BMI;
    private MetadataInterface m_IMeta;
    private MetadataServer m_OMS;
	
	IOMMetaBase(BrowseMetadataInterface bmi, MetadataServer oms)
	{
		super();
		m_BMI = bmi;
		m_IMeta = null;
        m_OMS = oms;
	}

	IOMMetaBase(MetadataInterface imeta, MetadataServer oms)
	{
		super();
		m_BMI = null;
		m_IMeta = imeta;
        m_OMS = oms;
	}
	
	protected MetadataServer getOMS()
	{
		return m_OMS;
	}
	
	/**
	 * An object built from a browse result is resolved through the server once and cached. An
	 * object built from a full metadata object returns it directly.
	 */
	protected MetadataInterface getSmartObject()
			throws ServiceException, RemoteException
	{
        if (m_IMeta == null) {
        	m_IMeta = m_OMS.getSmartObject(m_BMI);
        }
        return m_IMeta;
	}

	public String getId()
			throws RemoteException, ServiceException
	{
        if (m_BMI != null) {
            return m_BMI.getReposId();
        } else {
            return m_IMeta.getIdentifier();        	
        }
	}

	public String getName()
			throws RemoteException
	{
        if (m_BMI != null) {
            return m_BMI.getName();
        } else {
            return m_IMeta.getName();        	
        }
	}

	public String getTypeName()
			throws RemoteException, ServiceException
	{
        if (m_BMI != null) {
            return m_BMI.getSmartType();
        } else {
            return m_IMeta.getType();        	
        }
	}

	public String getPath()
			throws RemoteException, ServiceException
	{
		return this.getSmartObject().getPath(null);
	}

	public String getParentPath()
			throws RemoteException, ServiceException
	{
		return this.getSmartObject().getParentPath(null);
	}
	
	/**
	 * Lists folder ids from the outermost folder down to this object. For example, with parent
	 * chain Root > A > B and the home folder elsewhere, the recursion yields [Root, A, B]; Root is
	 * removed and this object's id is appended, giving [A, B, self].
	 */
	public List getPathIDList()
			throws RemoteException, ServiceException
	{
		ArrayList idlist = new ArrayList(10);
		getParentPathIDList(getSmartObject().getParent(),idlist);
		if (((String)idlist.get(0)).compareTo(getOMS().getRootFolder().getId()) == 0) {
			idlist.remove(0);
		}
		idlist.add(getId());		
		return idlist;
	}
	
	/**
	 * Recursion stops at the home folder or at a folder with no parent, and that folder's id is
	 * still added. Ids are appended after the recursive call returns, which puts the outermost
	 * folder first.
	 */
	void getParentPathIDList(FolderInterface fi, ArrayList idlist)
			throws ServiceException, RemoteException
	{
		String homeid = getOMS().getHomeFolder().getId();
		if (fi.getIdentifier().compareTo(homeid) != 0) {
			FolderInterface parent_fi = fi.getParent();
			if (parent_fi != null) {
                getParentPathIDList(parent_fi,idlist);
			}
		}
		idlist.add(fi.getIdentifier());
	}
	
	/**
	 * Returns null when the repository entity has no such attribute.
	 */
	public String getAttribute(String attr)
			throws RemoteException, ServiceException
	{
        String retval = null;
        CMetadata metaobj = (CMetadata)this.getSmartObject().getRepositoryEntity();
        Map attrmap = metaobj.getAttrs();
        if (attrmap.containsKey(attr)) {
            retval = (String)attrmap.get(attr);
        }
        return retval;
	}

	/**
	 * Returns the objects linked under the named association; IOMLibraryMeta uses "Extensions".
	 */
	AssociationList getAssociation(String assoc)
			throws RemoteException, MdException, ServiceException
	{
        CMetadata metaobj = (CMetadata)this.getSmartObject().getRepositoryEntity();
        return metaobj.getAssociatedObjects(assoc);
	}
}
