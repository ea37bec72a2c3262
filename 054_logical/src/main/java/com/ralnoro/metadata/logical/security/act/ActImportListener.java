/*
 * Handles the import side of access control templates. It creates an ActImportItem for each entry
 * and runs rights analysis through SecurityValidationUtil. It reports lost connections through
 * LogConnectionSkipped. updateConnectionPoints resolves each item's connection points of four
 * supported types against the target repository. When a match is found, it points the connection
 * at that object and adds it to the caller's connection list.
 */
package com.ralnoro.metadata.logical.security.act;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.security.LogConnectionSkipped;
import com.ralnoro.metadata.logical.security.SecurityValidationUtil;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.remote.AccessControlTemplate;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.SoftwareComponent;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

public class ActImportListener extends AbstractImportListener {
	protected ExportOperationInterface _exportOperation;

	public ActImportListener(TransportableTypeInterface type) {
		super(type);
	}

	public ImportItemInterface createImportItem(String name, String id,
			TransportableTypeInterface type) {
		return new ActImportItem(name, id, type);
	}

	public int updateConnectionPoints(ImportOperationInterface operation, List objects, List connections) throws MetadataPromotionException {
		
		int iRC = 0;
		try {
			// objects, and each item's connection point list, must be non-null because both are
			// iterated directly.
			for (Iterator iterator = objects.iterator(); iterator.hasNext();) {
				ImportItemInterface importItem = (ImportItemInterface) iterator
						.next();
				List lConnectionPoints = importItem.getConnectionPoints();

				for (Iterator iterConnections = lConnectionPoints.iterator(); iterConnections
						.hasNext();) {
					int flags;
					// The same flag value is set for every connection point and used by all four
					// queries.
					flags = 8576;
					
					ConnectionPointInterface connPoint = (ConnectionPointInterface) iterConnections
							.next();

					// Connection points of any other metadata type are neither resolved nor added
					// to connections.
					if ("IdentityGroup".equals(connPoint.getMetadataType())) {
					
							// Wraps the source search string in an XMLSelect element so the query
							// finds the counterpart in the target repository.
							String searchCriteria = "<XMLSelect search=\""
									+ connPoint.getSourceSearchString() + "\"/>";
							 // Rule out unfound groups.
							List UsergroupList = operation.getMetadataFactory().getOMIUtil().getMetadataObjectsSubset(
									operation.getStore(), operation.getRepositoryID(), "IdentityGroup", flags, searchCriteria);
							
							// When nothing matches, the point keeps no target and is left out of
							// connections.
							if (!UsergroupList.isEmpty()) {
								
								// If several objects match, the first one returned wins.
								IdentityGroup UsergroupObj = (IdentityGroup)UsergroupList.get(0); 
								connPoint.setTargetID( UsergroupObj.getFQID() );
								connections.add(connPoint);
							}
												
					}
					
					else if ("SoftwareComponent".equals(connPoint.getMetadataType())) {
						
						String searchCriteria = "<XMLSelect search=\""
								+ connPoint.getSourceSearchString() + "\"/>";
						List UsergroupList = operation.getMetadataFactory().getOMIUtil().getMetadataObjectsSubset(
								operation.getStore(), operation.getRepositoryID(), "SoftwareComponent", flags, searchCriteria);
						
						if (!UsergroupList.isEmpty()) {
							
							SoftwareComponent UsergroupObj = (SoftwareComponent)UsergroupList.get(0); 
							connPoint.setTargetID( UsergroupObj.getFQID() );
							connections.add(connPoint);
						}
											
				}
					
					else if ("Person".equals(connPoint.getMetadataType())) {
						
						String searchCriteria = "<XMLSelect search=\""
								+ connPoint.getSourceSearchString() + "\"/>";
						List UsergroupList = operation.getMetadataFactory().getOMIUtil().getMetadataObjectsSubset(
								operation.getStore(), operation.getRepositoryID(), "Person", flags, searchCriteria);
						
						if (!UsergroupList.isEmpty()) {
							
							Person UsergroupObj = (Person)UsergroupList.get(0); 
							connPoint.setTargetID( UsergroupObj.getFQID() );
							connections.add(connPoint);
						}
											
					} else if ("AccessControlTemplate".equals(connPoint.getMetadataType())) {
						
						String searchCriteria = "<XMLSelect search=\""
								+ connPoint.getSourceSearchString() + "\"/>";
						// Same resolution as above, except the matched object is another access
						// control template.
						List ActList = operation.getMetadataFactory().getOMIUtil().getMetadataObjectsSubset(
								operation.getStore(), operation.getRepositoryID(), "AccessControlTemplate", flags, searchCriteria);
						
						if (!ActList.isEmpty()) {
							
							AccessControlTemplate ActObj = (AccessControlTemplate)ActList.get(0); 
							connPoint.setTargetID( ActObj.getFQID() );
							connections.add(connPoint);
						}
											
				}
					
				}
			}
		} catch (MdException mde) {
			iRC = 8;
			// A failure stops the pass for all remaining items. Connections already added stay in
			// the caller's list, because it is changed in place.
			throw new MetadataPromotionException(mde);
		} catch (RemoteException e) {
			iRC = 8;
			throw new MetadataPromotionException(e);
		}
		// The method returns 0 whenever it completes. Failures are reported only by exception.
		return iRC;
	}
	
	public int updateObjects(ImportOperationInterface operation, List objects){
		int returnValue = 0;
		// The helper's code is ORed into returnValue, so any nonzero bits it sets reach the
		// caller.
		returnValue |= LogConnectionSkipped.LogLostConnections(operation, objects);
		
		return returnValue;
	}

	public int analyzeObjectsToImport(ImportOperationInterface operation,
			List objects) throws MetadataPromotionException {
		int iRC = 0;
		 // Rights analysis for the items being imported is delegated entirely. Its code is ORed in
		 // and returned unchanged.
		 iRC |= SecurityValidationUtil.analyzeRights(operation, objects);
		return iRC;
	}
	
	@Override
	public void initialize( ImportOperationInterface operation ) {
		// No ACT-specific setup is done; the call only delegates to the superclass.
		super.initialize( operation );
	}
}
