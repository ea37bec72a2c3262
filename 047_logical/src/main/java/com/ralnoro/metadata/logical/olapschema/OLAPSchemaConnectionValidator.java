/*
 * Validates a server connection chosen for an OLAP schema import and reports the first failure on
 * the ValidationResponse with return code 2. It fails when another OLAPSchema import item already
 * targets the same ServerContext. It also fails when the server has no LogicalServer with the
 * fixed class identifier, or when the server already holds an OLAPSchema other than the one this
 * import updates. Server and schema details come from uncached metadata reads on the import's
 * factory. Any exception becomes a metadata error message rather than being thrown. When all
 * checks pass, no return code is set.
 */
package com.ralnoro.metadata.logical.olapschema;

import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.server.AppServerConnectionType;
import com.ralnoro.metadata.promotion.ConnectionPoint;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionValidatorInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.ValidationResponse;
import com.ralnoro.metadata.remote.MdFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OLAPSchemaConnectionValidator implements ConnectionValidatorInterface {

	public void validate(ValidationResponse response, ImportOperationInterface importOperation, ConnectionPointInterface connection) {
		
		// Validate that the OLAP Schema connection does not has problem.
		String targetID = connection.getTargetID();

		try {
			// Get a list of all of the connection points of type ServerContext
			List items = importOperation.getImportItems("OLAPSchema");
			// Collects the ServerContext target IDs from the connection points of every OLAPSchema
			// import item, this connection included.
			List targetList = new ArrayList();
			for (int j = 0; j < items.size(); j++) {
				OLAPSchemaImportItem item = (OLAPSchemaImportItem) items.get(j);
				List conns = item.getConnectionPoints();
				for (int i = 0; i < conns.size();i++) {
					ConnectionPoint connPoint = (ConnectionPoint)conns.get(i);
					if ("ServerContext".equals(connPoint.getMetadataType())) 
						targetList.add(connPoint.getTargetID());
				}
			}

			// Find out if the connection points target more than once
			targetList.remove(connection.getTargetID());
			String targetObjectID = connection.getTargetID();
			if (targetList.contains(targetObjectID)) {
				response.setReturnCode(2);
				String str = RB.getStringResource("OLAPSchemaConnectionValidator.ServerSelectedError.fmt");				
				response.setMessage(
						UtilMisc.getMessage(str, connection.getName())
				);
				return;
			} 

			// Validate that the server contains an OLAP Server
			String options = "<Templates><ServerContext Name=\"\"><DataPackages/><UsingComponents/></ServerContext>"
				+ "<LogicalServer Name=\"\" ClassIdentifier=\"\"/></Templates>";

			int flags = 260;

			MdFactory factory = importOperation.getMetadataFactory();
			String connectionType = connection.getMetadataType();
			Map serverMap = factory.getOMIUtil().getMetadataNoCache(connectionType, targetID, options, flags);

			String serverName = (String) serverMap.get("Name");
			boolean serverFound = false;
			
			// If you cannot find a server with classidentifier == OLAP Server fail.
			if (serverMap.size() > 0) {
				List logicalServers = (List) serverMap.get("UsingComponents");
				if (logicalServers != null && logicalServers.size() > 0) {
					Iterator iter = logicalServers.iterator();
					while (iter.hasNext()) {
						Map map = (Map) iter.next();
						String metadataType = (String) map.get("MetadataObjectType");	
						// Only LogicalServer components are compared, and the scan stops at the
						// first one whose class identifier matches.
						if (metadataType.equals("LogicalServer")) {
							String classID = (String) map.get("ClassIdentifier");
							if ("f3f46472-1e31-11d5-87c2-00c04f38f9f6".equals(classID)) {
								serverFound = true;
								break;
							}
						}
					}
				}

				// Server does not exist
				if (!serverFound) {	
					response.setReturnCode(2);
					String str = RB.getStringResource("OLAPSchemaConnectionValidator.NoOLAPServerError.fmt");				
					response.setMessage(
							UtilMisc.getMessage(str, serverName)
					);
					return;
				}

				// validate that the server does not already have an OLAPSchema
				String schemaName = "";
				String deployedSchemaName = "";
				boolean connectionValid = true;
				List dataPackages = (List) serverMap.get("DataPackages");
				if (dataPackages != null && dataPackages.size() > 0) {
					Iterator iter = dataPackages.iterator();
					// Each OLAPSchema data package marks the connection invalid unless the check
					// below restores it; scanning stops at the first package left invalid.
					while (iter.hasNext() && connectionValid) {
						Map datapackagesMap = (Map) iter.next();
						String metadataType = (String) datapackagesMap.get("MetadataObjectType");						
						if (metadataType.equals("OLAPSchema")) {
							connectionValid = false;
							
							// Check to see if the OLAP Schema in the server is part of the promotion
							List associatedObjs = connection.getAssociatedObjects();
							boolean deployedSchemaIsUpdate = false;
							boolean found = false;
							// Uses the first associated OLAPSchema item, and an import state other
							// than STATE_ADD is treated as an update.
							for(int i=0; i<associatedObjs.size() && !found; i++)
							{
								DefaultImportItem d =(DefaultImportItem)associatedObjs.get(i);
								if(d.getTypeInterface().getMetadataType().equals("OLAPSchema")) {
									deployedSchemaName = d.getName();
									deployedSchemaIsUpdate = ( (d.getImportState()!=ImportItemInterface.STATE_ADD) ? true: false);
									found = true;
								}
							}
													
							// If found test to see if connection is right
							String id = (String) datapackagesMap.get("Id");
							options = "<Templates><OLAPSchema Name=\"\"/></Templates>";
							Map schemaMap = factory.getOMIUtil().getMetadataNoCache("OLAPSchema", id, options, flags);
							schemaName = (String)schemaMap.get("Name");

							// Restored only when an associated OLAPSchema item is an update and
							// its name equals the deployed schema's name exactly, with case
							// counted.
							if(deployedSchemaIsUpdate && found && deployedSchemaName.equals(schemaName)) {
								connectionValid = true;
							}
						}
					}
				}
				
				if(!connectionValid) {
					response.setReturnCode(2);
					// deployedSchemaName is empty when no associated OLAPSchema item was found.
					String str = RB.getStringResource("OLAPSchemaConnectionValidator.OLAPSchemaExistsError.fmt");
					response.setMessage(
							UtilMisc.getMessage(
									str,
									new Object[] {deployedSchemaName, serverName, schemaName}
							)
					);
				}
			}
		} catch (Exception e) {
			// Any failure, including a ClassCastException on the casts above, is reported as a
			// metadata error with return code 2.
			response.setReturnCode(2);
			String str = RB.getStringResource("OLAPSchemaConnectionValidator.MetadataError.fmt");
			response.setMessage(
					UtilMisc.getMessage(
							str,
							new Object[] {e.getLocalizedMessage()}
					)
			);
		}
	}

	public String getConnectionTypeName() {
	    // Reports the class name of AppServerConnectionType, not of the OLAP schema connection
	    // type.
	    return AppServerConnectionType.class.getName();
	}

}
