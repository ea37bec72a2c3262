/*
 * Builds Role objects from IdentityGroup metadata whose PublicType is Role and supplies their UI
 * parts. getAllObjects sends one query that combines an XMLSelect filter with a template of the
 * type's required and needed attributes, and it wraps each result through
 * createItemFromMetadataObject. getPropertyTabs gives Identity objects a single general tab. Both
 * getActions overloads return an empty array.
 */
package com.ralnoro.metadata.logical.security.role;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.security.IdentityGeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Action;

public class RoleObjectFactory implements ObjectFactoryInterface
{
    /**
     * Limits queries to groups whose PublicType equals Role, so other identity groups are not
     * listed.
     */
    private static final String XMLSELECT_OPTION = "<XMLSELECT Search=\"@PublicType='Role'\"/>";

    /**
     * One shared empty array serves every getActions call.
     */
    private Action[] NO_ACTIONS = new Action[0];
    private RoleType m_type;
    private Factory m_factory;
    
    public RoleObjectFactory(TypeInterface type, Factory factory)
    {
        // A TypeInterface that is not a RoleType fails here with ClassCastException.
        m_type = (RoleType)type;
        m_factory = factory;
    }
    
    /** @return Role created from the IdentityGroup mdo */
    public LogicalObjectInterface createItemFromMetadataObject(Root mdo) throws RemoteException
    {
        return new Role((IdentityGroup)mdo, m_type, m_factory); 
    }
    
    public Action[] getActions(LogicalObjectInterface lobData, Root mdoData, Config config)
    {
        return NO_ACTIONS;
    } 
    
    public Action[] getActions(LogicalObjectInterface[] aLogicalObjects, Root[] aObjects, Config config)
    {
        return NO_ACTIONS;
    }
    
    public List getAllObjects(String sRepositoryFQID) throws MdException, RemoteException
    {
        // A fresh store is made for each call and disposed in finally, even when the query or the
        // wrapping throws.
        MdObjectStore store = Workspace.getMdFactory().createObjectStore();
        
        try
        {
            StringBuffer sb = new StringBuffer();
            sb.append(XMLSELECT_OPTION);
            // For metadata type T and attribute form A, the request reads <XMLSELECT
            // Search="@PublicType='Role'"/><Templates><T A/></Templates>.
            sb.append("<Templates><");
            sb.append(m_type.getMetadataType());
            sb.append(" ");
            sb.append(m_factory.getTemplateFormOfRequiredAndNeededAttributes(m_type));
            sb.append("/></Templates>");
            
            int fFlags = 260 | 128;
            List lUserGroups = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(store, sRepositoryFQID, "IdentityGroup", fFlags, sb.toString()); 
            // Sized to the result so that no regrowth is needed while wrapping.
            List lObjects = new ArrayList(lUserGroups.size());
            for (int iRole = 0; iRole < lUserGroups.size(); iRole++)
            {
                lObjects.add(createItemFromMetadataObject((IdentityGroup)lUserGroups.get(iRole)));
            }
            
            return lObjects;
        }
        finally
        {
            store.dispose();
        }
    }
    
    public Factory getFactory()
    {
        return m_factory;
    }
    
    public List<WAPropertyTab> getPropertyTabs(LogicalObjectInterface lob, Root mdo, Config config) throws MdException, RemoteException
    {
        // Anything that is not an Identity, null included, gets an empty immutable list.
        if (mdo instanceof Identity == false)
            return Collections.emptyList();
        
        List<WAPropertyTab> lTabs = new ArrayList<WAPropertyTab>(1);
        
        try
        {
            ((List) lTabs).add(new IdentityGeneralPropertyTab((Identity)mdo, 1, lob, config));
        }
        catch (ServiceException e)
        {
            // If the tab cannot be built, the trace is printed and the list is returned without
            // it.
            e.printStackTrace();
        }
        
        return lTabs;
    }
}
