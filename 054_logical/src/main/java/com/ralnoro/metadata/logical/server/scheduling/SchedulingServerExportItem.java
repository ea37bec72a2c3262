/*
 * Works out which logical objects a scheduling server export item depends on. getRelatedObjects
 * loads the ServerComponent with this item's ID into a temporary object store taken from the
 * export operation's metadata factory. For the consumes relationship it gathers two kinds of
 * object: using components of type Spawner.IOM when the server is an OS scheduler, and attached
 * Document or Note objects. Each match is turned into a logical object through
 * PrivateObjectImportUtility. The store is disposed on every exit, and metadata or remote failures
 * are rethrown as LogicalTypeException.
 */
package com.ralnoro.metadata.logical.server.scheduling;

import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.common.PrivateObjectImportUtility;
import com.ralnoro.metadata.logical.server.BaseServerExportItem;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerComponent;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SchedulingServerExportItem extends BaseServerExportItem implements RelatedObjectsInterface
{

    /**
     * <p/>
     * Creates a scheduling export item.
     * </p>
     *
     * @param name          The export item name.
     * @param id            The export item ID.
     * @param typeInterface typeInterface object to be set.
     */
    public SchedulingServerExportItem(String name, String id, TransportableTypeInterface typeInterface)
    {
        super(name, id, typeInterface);
    }
	/**
	 * A missing server throws even when the relationship is not TYPE_CONSUMES; any other
	 * relationship type returns an empty list once the server is found.
	 */
	public List getRelatedObjects( int relationshipType ) throws LogicalTypeException
	{
        List lLogicalObjects = new ArrayList(); // convenience

        try
        {
        	MdFactory factory = _exportOperation.getMetadataFactory();
			// The store is created before the inner try so that the finally block can dispose it;
			// if creation itself throws RemoteException, there is nothing to dispose.
			MdObjectStore mdStore =	factory.createObjectStore(null,"SchedulingServerExportItem.getRelatedObjects");
            try
            {     
            	int flag = 268;   

                ServerComponent mdServer = (ServerComponent) factory.getOMIUtil().getMetadataAllDepths(mdStore,
																									   "ServerComponent",
                																					   getID(),
                																					   null,
																									   null,
																									   "",
                																					   flag);   
														
                // A null result means no ServerComponent has this ID; the message names the item's
                // display name and the type looked for.
                if ( mdServer == null ) 
                {
                    throw new LogicalTypeException( UtilMisc.getMessage( RB.getStringResource("SchedulingServerExportItem.ObjectNotFound.fmt" ),
                                                                         getDisplayName(),
                                                                         "ServerComponent" ) );
                }
                if ( relationshipType == RelatedObjectsInterface.TYPE_CONSUMES )
                {
                	// This public-type test ignores case, while the spawner and document tests
                	// below are exact; a server of another type skips straight to its documents.
                	if ( mdServer.getPublicType().equalsIgnoreCase("Server.OSScheduler") )
                	{
                		List lSrv = mdServer.getUsingComponents();
                		Iterator iter = lSrv.iterator();
                		while( iter.hasNext() )
                		{
                			ServerComponent mdISrv = (ServerComponent) iter.next();
                			if ( "Spawner.IOM".equals(mdISrv.getPublicType()) ) 
                			{
                				SimpleLogicalObjectInterface lo = PrivateObjectImportUtility.getLogicalFromJOMAObject(mdISrv);
                    			// A null conversion is dropped, so the list can be shorter than
                    			// the number of matches.
                    			if ( lo != null ) lLogicalObjects.add(lo);
                			}
                		}
                	}
                	/** Any Documents and Notes 
                	 * may be required as dependents */
                 	List lDoc = mdServer.getDocuments();
                	Iterator iter = lDoc.iterator();
                	while( iter.hasNext() )
	    			{
                		Document mdIDoc = (Document) iter.next();
                		// Documents with any other public type are left out of the result.
                		if ( "Document".equals(mdIDoc.getPublicType()) || 
                		     "Note".equals(mdIDoc.getPublicType()) )
                		{
                			SimpleLogicalObjectInterface lo = PrivateObjectImportUtility.getLogicalFromJOMAObject(mdIDoc);
                			if ( lo != null ) lLogicalObjects.add(lo);	
                		}
                	}
                }
            }
            catch ( MdException mde ) 
            {
                throw new LogicalTypeException(mde);
            }
            finally 
            {
                // This also runs after an MdException has been wrapped, so the store is released
                // before the wrapped exception leaves the method.
                mdStore.dispose();
            }
        }
        catch ( RemoteException e) 
        {
            // A RemoteException from the inner block reaches this handler only after the finally
            // block has disposed the store.
            throw new LogicalTypeException(e);
        }
		return lLogicalObjects;
    }
}
