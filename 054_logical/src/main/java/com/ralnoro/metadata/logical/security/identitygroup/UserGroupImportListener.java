/*
 * Runs the user-group steps of an import. initialize must run before analyzeObjectsToImport,
 * because it creates the LoginMergeManager that the login checks use. updateConnectionPoints maps
 * each imported item's group, person and access control template references onto matching objects
 * in the target repository. analyzeObjectsToImport merges the validation return codes, and
 * updateObjects logs connections that were lost. createImportItem supplies UserGroupImportItem
 * instances.
 */
package com.ralnoro.metadata.logical.security.identitygroup;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.security.LogConnectionSkipped;
import com.ralnoro.metadata.logical.security.SecurityValidationUtil;
import com.ralnoro.metadata.logical.security.authenticationdomain.AuthDomainUtil;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ConnectionManager;
import com.ralnoro.metadata.promotion.ConnectionManagerInterface;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.remote.AccessControlTemplate;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * Provides handling of object import after the import command completes.  This includes the handling of
 * Group Members and Access Rights.
 *
 */



public class UserGroupImportListener extends AbstractImportListener
{
    protected ExportOperationInterface  _exportOperation;
	
	  /**
	   * Null until initialize runs; analyzeObjectsToImport dereferences it, so calling that method
	   * first throws NullPointerException.
	   */
	  private LoginMergeManager m_manager = null;

    ///////////////////////////////////////////////////////////////////////////////
   ////                         Constructor                                   ////
  ///////////////////////////////////////////////////////////////////////////////

    /**
     * Constructs the import listener for UserGroup objects
     *
     * @param type the transportable user group type
     */
    public UserGroupImportListener(TransportableTypeInterface type)
    {
        super(type);
    }

    ///////////////////////////////////////////////////////////////////////////////
   ////                         Methods                                       ////
  ///////////////////////////////////////////////////////////////////////////////

    /**
     * Constructs User Group ImportItem
     */
    public ImportItemInterface createImportItem(String name, String id, TransportableTypeInterface type)
    {
        // Each imported user group is represented by a UserGroupImportItem built from the same
        // name, ID and type.
        return new UserGroupImportItem(name, id, type);
    }


    /**
     * Returns 0 when every lookup completes; any metadata, remote or service error is thrown as
     * MetadataPromotionException instead of being returned as a code.
     */
    public int updateConnectionPoints(ImportOperationInterface operation, List objects, List connections) throws MetadataPromotionException
    {
        int iRC = 0;
        try
        {
            ConnectionManagerInterface connectionManager = ConnectionManager.getInstance(operation);
            ServerInterface server = operation.getServer();
            RepositoryInterface repo = server.getFoundationRepository();
            Log logger = operation.getLogger();
            Iterator iterator = objects.iterator();
            while (iterator.hasNext())
            {
                ImportItemInterface importItem = (ImportItemInterface) iterator.next();
                List lConnectionPoints = importItem.getConnectionPoints();
                // Runs once for each import item, with the same connections list that matched
                // points are appended to below.
                AuthDomainUtil.updateAuthDomainConnectionPoint(connections, connectionManager, server, repo, logger);

                Iterator iterConnections = lConnectionPoints.iterator();
                while (iterConnections.hasNext())
                {
                	int flags = 8576;
                    ConnectionPointInterface connPoint = (ConnectionPointInterface) iterConnections.next();
                    if ("IdentityGroup".equals(connPoint.getMetadataType()))
                    {
                    	 // The source point's search string S is wrapped as <XMLSelect
                    	 // search="S"/>, and the query runs against the operation's store and
                    	 // target repository ID.
                    	 String searchCriteria = "<XMLSelect search=\"" + connPoint.getSourceSearchString() + "\"/>";
                        List identityGroupList = operation.getMetadataFactory().getOMIUtil().getMetadataObjectsSubset(operation.getStore(), operation.getRepositoryID(),
                                                                                                       "IdentityGroup", flags, searchCriteria);
                        if (!identityGroupList.isEmpty())
                        {
                            // Only the first match is used: its FQID becomes the target ID and the
                            // point is added to connections. When nothing matches, the point is
                            // not added.
                            IdentityGroup identityGroupObj = (IdentityGroup)identityGroupList.get(0);
                            connPoint.setTargetID ( identityGroupObj.getFQID() );
                            connections.add(connPoint);
                        }
                    }
                    else if ("Person".equals(connPoint.getMetadataType()))
                    {
                    	// Same lookup as for groups, applied to Person objects.
                    	String searchCriteria = "<XMLSelect search=\"" + connPoint.getSourceSearchString() + "\"/>";
                        List personList = operation.getMetadataFactory().getOMIUtil().getMetadataObjectsSubset(operation.getStore(), operation.getRepositoryID(),
                                                                                                       "Person", flags, searchCriteria);
                        if (!personList.isEmpty())
                        {
                            Person personObj = (Person)personList.get(0);
                            connPoint.setTargetID ( personObj.getFQID() );
                            connections.add(connPoint);
                        }
                    }
                    else if ("AccessControlTemplate".equals(connPoint.getMetadataType()))
                    {
                    	// Same lookup again for access control templates; connection points of any
                    	// other metadata type get no target and are not added.
                    	String searchCriteria = "<XMLSelect search=\"" + connPoint.getSourceSearchString() + "\"/>";
                        List loginList = operation.getMetadataFactory().getOMIUtil().getMetadataObjectsSubset(operation.getStore(), operation.getRepositoryID(),
                                                                                                       "AccessControlTemplate", flags, searchCriteria);
                        if (!loginList.isEmpty())
                        {
                            AccessControlTemplate loginObj = (AccessControlTemplate)loginList.get(0);
                            connPoint.setTargetID ( loginObj.getFQID() );
                            connections.add(connPoint);
                        }
                    }
                }
            }
        }
        catch (MdException mde)
        {
            iRC = 8;
            throw new MetadataPromotionException(mde);
        }
        catch (RemoteException re)
        {
            iRC = 8;
            throw new MetadataPromotionException(re);
        }
        catch (ServiceException me)
        {
            throw new MetadataPromotionException(me);
        }

        return iRC;
    }

    /**
     * All four checks run, with no early exit, and their codes are OR-ed together. For example,
     * checks returning 4 and 8 yield 12, and a result of 0 means every check returned 0.
     */
    public int analyzeObjectsToImport( ImportOperationInterface operation, List objects ) throws MetadataPromotionException
    {
        int iRC = 0;

        // Order: unique identity, existing rights, logins that would be overwritten, then logins
        // that would be added; the last two go through m_manager.
        iRC |= SecurityValidationUtil.IsUniqueIdentity( operation, objects ); // UniqueID check 
        iRC |= SecurityValidationUtil.analyzeRights( operation, objects );    // Rights exists 
        iRC |= m_manager.analyzeLoginForOverwrite( operation, objects );             // Login overwrite check 
        iRC |= m_manager.analyzeLoginForAdd( operation, objects );             // Login add check 
        return iRC;
    }

    public int updateObjects( ImportOperationInterface operation, List objects )
    {
        int returnValue = 0;
        // The only update step is logging connections lost during the import, and its code is
        // returned as is.
        returnValue |= LogConnectionSkipped.LogLostConnections( operation, objects ); // Log lost connections
        return returnValue;
    }

    @Override
    public void initialize(ImportOperationInterface operation)
    {
    	// The base class is initialized first; then a new LoginMergeManager is built from this
    	// listener and the operation, replacing any earlier one.
    	super.initialize(operation);
      m_manager = new LoginMergeManager( this, operation);
    }
}
