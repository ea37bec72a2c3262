/*
 * Turns IdentityGroup metadata into UserGroup logical objects and supplies the workspace with the
 * group's property tab. getAllObjects queries a repository for groups whose public type is
 * UserGroup, fetching the attributes the logical factory reports as required. It wraps each result
 * through createItemFromMetadataObject. No actions are offered, whether one object or several are
 * selected.
 */
package com.ralnoro.metadata.logical.security.identitygroup;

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

/**
 * Provides an Instance of UserGroup.
 */

public class UserGroupObjectFactory implements ObjectFactoryInterface
{
    /**
     * Search clause that keeps only objects whose PublicType is UserGroup.
     */
    private static final String XMLSELECT_OPTION = "<XMLSELECT Search=\"@PublicType='UserGroup'\"/>";

    private Action[] NO_ACTIONS = new Action[0];
    private UserGroupType       m_type;
    private Factory     m_factory;

    	/**
	 *  Constructs a UserGroupObjectFactory object with parameters
	 *  @param type type of the metadata
	 *  @param factory LogicalFactory object
	 */

    public UserGroupObjectFactory(TypeInterface type, Factory factory)
    {
        // The type must be a UserGroupType; any other TypeInterface fails here with
        // ClassCastException.
        m_type = (UserGroupType)type;
        m_factory = factory;
    }

    /**
     * Constructs User Group Object with Identity Group  Metadata.
     * @param mdo Metadata Object
     * @return logical object corresponding to mdo.
     */
    public LogicalObjectInterface createItemFromMetadataObject( Root mdo ) throws RemoteException
    {
        // The metadata object must be an IdentityGroup, because it is cast before being passed to
        // UserGroup.
        return new UserGroup( (IdentityGroup)mdo, m_type, m_factory );
    }

    public Action[] getActions( LogicalObjectInterface lobData, Root mdoData, Config config )
    {
        // Both getActions overloads return the same zero-length array held by this factory.
        return NO_ACTIONS;
    }

    public Action[] getActions( LogicalObjectInterface[] aLogicalObjects, Root[] aObjects, Config config )
    {
        return NO_ACTIONS;
    }

    /**
	 * Gets all of the User Group object metadata instances for the passed repository
	 *
	 * @param sRepositoryFQID full qualified repository 
     * @return logical objects
	 * @exception MdException, RemoteException
	 */
    public List getAllObjects( String sRepositoryFQID ) throws MdException, RemoteException
    {
        MdObjectStore store = Workspace.getMdFactory().createObjectStore();
        try
        {
            StringBuffer sb = new StringBuffer();
            sb.append(XMLSELECT_OPTION);
            // With metadata type T and attribute text A from the factory, the text appended after
            // the search clause is <Templates><T A/></Templates>.
            sb.append("<Templates><");
            sb.append(m_type.getMetadataType());
            sb.append(" ");
            sb.append(m_factory.getTemplateFormOfRequiredAndNeededAttributes(m_type));
            sb.append("/></Templates>");
            // 260 | 128 is 388; the flags are passed unchanged to the subset query.
            int fFlags = 260 | 128;
            List lUserGroups = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(store, sRepositoryFQID, "IdentityGroup", fFlags, sb.toString() );
            List lObjects = new ArrayList( lUserGroups.size() );
            for ( int iTable = 0; iTable < lUserGroups.size(); iTable++ )
            {
                // Results keep the query's order, and the list is presized to the result count.
                lObjects.add( createItemFromMetadataObject( (IdentityGroup)lUserGroups.get( iTable ) ) );
            }
            return lObjects;
        }
        finally
        {
            // The store is disposed even when the query or item creation throws.
            store.dispose();
        }
    }

    public Factory getFactory()
    {
        return m_factory;
    }

    public List<WAPropertyTab> getPropertyTabs(LogicalObjectInterface lob, Root mdo, Config config) throws MdException, RemoteException
    {
        // Anything that is not an Identity gets the immutable empty list.
        if (!(mdo instanceof Identity))
            return Collections.emptyList();

        List<WAPropertyTab> lTabs = new ArrayList<WAPropertyTab>(1);
        try
        {
            lTabs.add(new IdentityGeneralPropertyTab((Identity)mdo, 1, lob, config));
        }
        catch(ServiceException e)
        {
            // On ServiceException the stack trace is printed, and the list is returned without the
            // tab.
            e.printStackTrace();
        } 
        return lTabs;
    }
}
