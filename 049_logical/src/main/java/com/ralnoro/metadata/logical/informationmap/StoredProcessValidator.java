/*
 * Checks during an import promotion that a stored-process connection point resolves to a stored
 * process whose logical server has a server context matching the server context of each associated
 * information map being imported. Problems are reported through the response as a return code and
 * a localized message. The target is resolved through the operation's store or InformationMapUtil
 * and converted with PromotionUtil.getSmartObject. Repository IDs are then compared with each
 * imported MapToImport's ServerContext connection points. Each failure sets code 1 or 2 and
 * returns at once. A passing check leaves the response untouched.
 */
package com.ralnoro.metadata.logical.informationmap;

import com.ralnoro.iquery.metadata.resourceutil.physical.ExternalResourceType;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.storedprocess.StoredProcessConnectionType;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionValidatorInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.ValidationResponse;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;

import java.util.Iterator;
import java.util.List;

public class StoredProcessValidator implements ConnectionValidatorInterface {

    public String getConnectionTypeName() {
        return StoredProcessConnectionType.class.getName();
    }

    /**
     * Results go only into response. Inputs come from the connection's public type, metadata type,
     * target ID, name, source path and associated objects, and from the operation's store.
     */
    public void validate(ValidationResponse response, ImportOperationInterface operation, ConnectionPointInterface connection) 
    {
		// Promotion type TYPE_COPY_PASTE skips every check below.
		if(operation.getPromotionType() == PromotionInterface.TYPE_COPY_PASTE)
		{
			return;
		}

		// The same store resolves both the stored process target and each map's server-context
		// target below.
		MdObjectStore store = operation.getStore();
		
        // Holds the first ServerContextInterface served by the stored process's logical server;
        // every repository ID comparison below is made against this one.
        ServerContextInterface serverContextForStoredProcess = null;

        StoredProcessInterface storedProcess = null;
        LogicalServerInterface logicalServerForStoreProcess = null;
        try
        {
        	// A connection counts as a stored process when its public type is exactly
        	// StoredProcess, or when it has no public type and its metadata type is AbstractJob in
        	// any case; any other connection falls through with the response unchanged.
        	boolean isStoredProcess = false;
            if( "StoredProcess".equals(connection.getPublicType()) ) {
            	isStoredProcess = true;
            }
            if( connection.getPublicType() == null && "AbstractJob".equalsIgnoreCase(connection.getMetadataType()) ) {
            	isStoredProcess = true;
            }
            	
            if (isStoredProcess)
            {
            	String target = connection.getTargetID();
            	// A missing target ID fails at once with code 1, and the message names the
            	// connection's source path rather than its name.
            	if( target == null )
            	{
            		String message = UtilMisc.getMessage(RB.getStringResource("StoredProcessValidator.nullStoredProcess.txt"), 
                			new Object[]{connection.getSourcePath()});
                	response.setReturnCode(1);
                	response.setMessage(message);
                	return;
            	}
            	CMetadata jOMAObject = store.getObject(target);
            	
                // Not in the store: look the object up through the import operation
                if( jOMAObject == null ) {
                	jOMAObject = InformationMapUtil.getjOMAObjectFromId(operation, connection.getMetadataType(), target);
                }

            	// Both branches use the same message and differ only in code: a target ID starting
            	// with _UNKNOWN, ignoring case, or a connection flagged unknown gives code 1; any
            	// other unresolved ID gives code 2.
            	if( jOMAObject == null )
            	{
            		if(target.substring(0, 8).equalsIgnoreCase("_UNKNOWN") || connection.isUnknown())
            		{
            			String message = RB.getStringResource("StoredProcessValidator.unknownTargetForStoredProcess.fmt.txt");
            			response.setReturnCode(1);
            			response.setMessage(UtilMisc.getMessage(message,connection.getName()));
            			return;
            		}
            		else
            		{
            			String message = RB.getStringResource("StoredProcessValidator.unknownTargetForStoredProcess.fmt.txt");
            			response.setReturnCode(2);
            			response.setMessage(UtilMisc.getMessage(message,connection.getName()));
            			return;	   
            		}
            	}
  
            	// getSmartObject turns the raw store object into the service-level metadata view;
            	// anything that is not a stored process fails with code 2, naming that object's
            	// name and type.
            	MetadataInterface metadataForJOMAStoredProcess = PromotionUtil.getSmartObject(operation, jOMAObject);
                if( metadataForJOMAStoredProcess instanceof StoredProcessInterface ) {
                	storedProcess = (StoredProcessInterface) metadataForJOMAStoredProcess; 
                }
                else
                {
                	String message = UtilMisc.getMessage(RB.getStringResource("StoredProcessValidator.badStoredProcessMetadata.fmt.txt"), 
    					new Object[]{metadataForJOMAStoredProcess.getName(), metadataForJOMAStoredProcess.getType()});
                	response.setReturnCode(2);
                	// The message already filled with its own arguments goes through getMessage a
                	// second time with the connection name; every failure below uses the same
                	// two-step pattern.
                	response.setMessage(UtilMisc.getMessage(message, connection.getName()));	
                   	return;
                }

                // A stored process with no logical server fails with code 2 in the else branch,
                // and so does one whose server serves no ServerContextInterface.
                logicalServerForStoreProcess = storedProcess.getServer();
                if( logicalServerForStoreProcess != null ) {
                    List serverContextServersForStoredProcess = logicalServerForStoreProcess.getServed();           
     
                    Iterator serverContextServersForStoredProcessItera = serverContextServersForStoredProcess.iterator();
                    while( serverContextServersForStoredProcessItera.hasNext() )
                    {
                    	// Entries of other types in the served list are skipped; only the first
                    	// server context is kept.
                    	Object objectSServer = serverContextServersForStoredProcessItera.next();
                    	if( objectSServer instanceof ServerContextInterface )
                    	{
                        	serverContextForStoredProcess = (ServerContextInterface) objectSServer;
                        	break;
                    	}
                    }
                    if( serverContextForStoredProcess == null )
                    {
                        String message = UtilMisc.getMessage(RB.getStringResource("StoredProcessValidator.badStoreProcessNoServer.txt"), 
                    		new Object[]{storedProcess.getName()});
                    	response.setReturnCode(2);
                    	response.setMessage(UtilMisc.getMessage(message, connection.getName()));
                    	return;
                    }
                }
                else
                {
                	String message = UtilMisc.getMessage(RB.getStringResource("StoredProcessValidator.nullStoredProcessLogicalServer.txt"), 
                        	new Object[]{storedProcess.getName()});
                	response.setReturnCode(2);
                	response.setMessage(UtilMisc.getMessage(message, connection.getName()));
                	return;	
                }
                
                // Now we have workspace server and logical server info attached to the relational SP;
                // see if the logical server is ok for the relational map
                ServerContextInterface omrServerContext = null;
                // mapName and isOLAP carry over between associations, so isOLAP stays true once
                // any imported map lacks workspace server resources. For example, with two
                // imported maps where only the second lacks them, isOLAP still ends true and the
                // final server type check is skipped.
                String mapName = "";
                boolean isOLAP = false;
                List connectionAssociations = connection.getAssociatedObjects();
                Iterator associationItera = connectionAssociations.iterator();
                
                while( associationItera.hasNext() ) {
                	Object itemInAssociations = associationItera.next();
                	// Declared per association, so each imported map needs its own match, while
                	// omrServerContext keeps its value from earlier maps.
                	String mapServerContextID = null;
                    if( itemInAssociations instanceof MapToImport ) {
                    	MapToImport mapObject = (MapToImport) itemInAssociations;
                    	// Associations set to STATE_OFF are not being imported and are not
                    	// checked.
                    	boolean mapIsBeingImported =( mapObject.getImportState() != ImportItemInterface.STATE_OFF ); 
                    	if( !mapIsBeingImported ) {
                    		continue;
                    	}
                    	
                    	mapName = mapObject.getMapName();
                    	// A map whose base resource tree holds no WorkspaceServer resources marks
                    	// the whole check as OLAP.
                    	boolean bNoResources = mapObject.getBaseResourceTree().getResourcesByType(ExternalResourceType.WorkspaceServer).isEmpty();
                    	if( bNoResources ) {
                    		isOLAP = true;
                    	}
                    	
                    	List connectionPointsForMap = mapObject.getConnectionPoints();
                	    Iterator pointForTheMap = connectionPointsForMap.iterator();
                	    while( pointForTheMap.hasNext() ) {
                	    	Object connectionPointForMap = pointForTheMap.next();
                	    	if( !(connectionPointForMap instanceof ConnectionPointInterface )) {
                	    		continue;
                	    	}
                	    	ConnectionPointInterface mapConnection = (ConnectionPointInterface) connectionPointForMap;
                	    	String targetServerID = mapConnection.getTargetID();
                	    	// Only connection points that have a target ID and metadata type
                	    	// ServerContext, ignoring case, take part.
                	    	if( targetServerID == null || 
                	    		!"ServerContext".equalsIgnoreCase(mapConnection.getMetadataType()) ) {
                	    		continue;
                	    	}
                	    	// get server context for the connection point on the map
                	    	CMetadata jOMAObjectForConnectOnMap = store.getObject(targetServerID);
                	    	// Unlike the stored process target, this target is looked up only in
                	    	// the store, with no fallback through InformationMapUtil.
                	    	MetadataInterface metadataForJOMOnMap = 
                        	                   PromotionUtil.getSmartObject(operation, jOMAObjectForConnectOnMap);
                	    	// A target that is not a server context fails with code 2; the message
                	    	// names the stored process's server context, the map and the object
                	    	// found.
                	    	if( !(metadataForJOMOnMap instanceof ServerContextInterface )) {
                	    		String message = UtilMisc.getMessage(RB.getStringResource("StoredProcessValidator.badServerFormat.txt"), 
		                	    				new Object[]{serverContextForStoredProcess.getName(), mapName, 
		                	    			                      metadataForJOMOnMap.getName()});
		                    	response.setReturnCode(2);
		                    	response.setMessage(UtilMisc.getMessage(message, connection.getName()));	
		                    	return;
                	    	}
                	    	
                	    	omrServerContext = (ServerContextInterface) metadataForJOMOnMap;
                	    	mapServerContextID = omrServerContext.getReposId();
                	    	
                    		// Repository IDs are compared ignoring case. A mismatch fails with
                    		// code 1, while the first match ends the search over this map's
                    		// connection points, so later points of the same map are not compared.
                    		if( ! mapServerContextID.equalsIgnoreCase(serverContextForStoredProcess.getReposId()) )
                    		{
    	            			String message = UtilMisc.getMessage(RB.getStringResource("StoredProcessValidator.badStoredProcess.fmt.txt"), 
    	                				new Object[]{storedProcess.getName(), mapName, 
    	                			              omrServerContext.getName(), serverContextForStoredProcess.getName()});
    	                    	response.setReturnCode(1);
    	                    	response.setMessage(UtilMisc.getMessage(message, connection.getName()));	
    	                    	return;
    	            		}	
                    		else {
                    			break;
                    		}
                	    }
	                	   
                	    // Reaching here means a match or no eligible point; a map with no matching
                	    // ServerContext point leaves mapServerContextID null and fails with code
                	    // 2.
                	    if( mapServerContextID == null || omrServerContext == null ) {
                    		String message = UtilMisc.getMessage(RB.getStringResource("StoredProcessValidator.badMapId.txt"), 
                    				new Object[]{mapName});
                        	response.setReturnCode(2);
                        	response.setMessage(UtilMisc.getMessage(message, connection.getName()));	
                        	return;
                	    }
                    }// if map
                } // while associated objects


               // Runs once every association has passed, and also when there are none; the logical
               // server type must then be WORKSPACE or ANY, otherwise code 1.
               if( ! isOLAP ){
	               StoredProcessInterface.LogicalServerType type = storedProcess.getLogicalServerType();
	               if( type != StoredProcessInterface.LogicalServerType.WORKSPACE && type != StoredProcessInterface.LogicalServerType.ANY ){
	            	   String message = UtilMisc.getMessage(RB.getStringResource("StoredProcessValidator.badLogicalServerTypeRELATIONAL.fmt.txt"), 
   		                   new Object[]{logicalServerForStoreProcess.getName(),
   		                                storedProcess.getName(), type});
	            	   response.setReturnCode(1);
	            	   response.setMessage(UtilMisc.getMessage(message, connection.getName()));	
	            	   return;
	               }
               } 
            } // if stored process
        }
        catch(Exception e)
        {
        	// Any exception thrown in the try block, including from remote lookups, is reported as
        	// code 2 with its localized message and the connection name.
        	String message = UtilMisc.getMessage(RB.getStringResource("StoredProcessValidator.metadataError.fmt.txt"), 
    			new Object[]{e.getLocalizedMessage(), connection.getName()});
        	response.setReturnCode(2);
        	response.setMessage(UtilMisc.getMessage(message, connection.getName()));
        	return;	
        }
    }

}
