/*
 * Imports roles and reconnects them in the target repository. createImportItem wraps each role as
 * a RoleImportItem, and analyzeObjectsToImport runs the uniqueness and rights checks from
 * SecurityValidationUtil. updateConnectionPoints resolves each item's IdentityGroup, Person and
 * AccessControlTemplate connection points by searching the target repository. updateObjects works
 * on each item's TargetID: it rebuilds the role's access control entries from matching
 * ApplicationAction objects, then logs lost connections. Result codes from the steps are combined
 * with bitwise OR; 4 goes with a logged warning and 8 with a logged error.
 */
package com.ralnoro.metadata.logical.security.role;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.security.LogConnectionSkipped;
import com.ralnoro.metadata.logical.security.SecurityValidationUtil;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.remote.AccessControlTemplate;
import com.ralnoro.metadata.remote.ApplicationAction;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

public class RoleImportListener extends AbstractImportListener {

	protected ExportOperationInterface _exportOperation;

	public RoleImportListener(TransportableTypeInterface type) {
		super(type);
	}

	public ImportItemInterface createImportItem(String name, String id, TransportableTypeInterface type) {
		return new RoleImportItem(name, id, type);
	}

	/**
	 * If any connections points have been registered, handle then in here.
	 */
	public int updateConnectionPoints(ImportOperationInterface operation, List objects, List connections) throws MetadataPromotionException {

		// Each failure is thrown as a MetadataPromotionException, so a normal return is always 0.
		int iRC = 0;

		try {
			// Resolve each item's connection points against the target repository
			for (Iterator iterUsers = objects.iterator(); iterUsers.hasNext();) {

				ImportItemInterface usersImportItem = (ImportItemInterface)iterUsers.next();
				List lConnectionPoints = usersImportItem.getConnectionPoints();

				for (Iterator iterConnections = lConnectionPoints.iterator(); iterConnections.hasNext();) {

					// Set again for each connection point and passed unchanged to whichever lookup
					// follows.
					int flags = 8576;

					ConnectionPointInterface connPoint = (ConnectionPointInterface)iterConnections.next();

					// The three types are resolved the same way; a connection point of any other
					// type is left alone and is not added to connections.
					if ("IdentityGroup".equals(connPoint.getMetadataType()) ) {

						// The stored source string is wrapped as is, so a source string S becomes
						// <XMLSelect search="S"/>.
						String searchCriteria = "<XMLSelect search=\"" + connPoint.getSourceSearchString() + "\"/>" ;

						List UsergroupList = operation.getMetadataFactory().getOMIUtil().getMetadataObjectsSubset(operation.getStore(), operation.getRepositoryID(), "IdentityGroup", flags, searchCriteria);

						// Only the first match is used; with no match the point keeps no target
						// and stays out of connections.
						if ( !UsergroupList.isEmpty() ){

							IdentityGroup UsergroupObj = (IdentityGroup)UsergroupList.get(0);

							connPoint.setTargetID(UsergroupObj.getFQID());

							// connections is the caller's list, filled in place.
							connections.add(connPoint);                		                      	
						}              	                	
					}
					else if ("Person".equals(connPoint.getMetadataType()) ) {

						String searchCriteria = "<XMLSelect search=\"" + connPoint.getSourceSearchString() + "\"/>" ;

						List userList = operation.getMetadataFactory().getOMIUtil().getMetadataObjectsSubset(operation.getStore(), operation.getRepositoryID(), "Person", flags, searchCriteria);

						if ( !userList.isEmpty() ){

							Person user = (Person)userList.get(0);

							connPoint.setTargetID(user.getFQID());

							connections.add(connPoint);                		                      	
						}              	                	
					}

					else if ("AccessControlTemplate".equals(connPoint.getMetadataType()) ) {

						String searchCriteria = "<XMLSelect search=\"" + connPoint.getSourceSearchString() + "\"/>" ;

						List ActList = operation.getMetadataFactory().getOMIUtil().getMetadataObjectsSubset(operation.getStore(), operation.getRepositoryID(), "AccessControlTemplate", flags, searchCriteria);

						if ( !ActList.isEmpty() ){

							AccessControlTemplate ActObj = (AccessControlTemplate)ActList.get(0);

							connPoint.setTargetID(ActObj.getFQID());

							connections.add(connPoint);                		                      	
						}              	                	
					}                	                        
				}
			}
		}
		catch (MdException mde) {    
			iRC = 8;
			throw new MetadataPromotionException(mde);
		}
		catch (RemoteException e) {
			iRC = 8;
			throw new MetadataPromotionException(e);
		}    	

		return iRC;
	}

	/**
	 * Updates the capabilities of the imported roles and logs lost connections.
	 */

	public int updateObjects(ImportOperationInterface operation, List objects) {

		// Both steps' codes are ORed, so a 4 from UpdateCapabilities survives even if
		// lost-connection logging returns 0.
		int returnValue = 0;

		try {

			returnValue |= UpdateCapabilities( operation, objects);
			// Runs only if UpdateCapabilities did not throw.
			returnValue |= LogConnectionSkipped.LogLostConnections(operation, objects);
		} 
		catch(RemoteException re) {
			// Either exception ends both steps, is logged rather than propagated, and replaces any
			// collected bits with 8.
			operation.getLogger().error( re.getLocalizedMessage() );
			returnValue = 8;
		}
		catch(MdException me) {
			operation.getLogger().error( me.getLocalizedMessage() );
			returnValue = 8;
		} 


		return returnValue;
	}

	/**
	 * Reads each imported role from the target store. For each AccessControlEntry connection
	 * point, it cuts an ApplicationAction search out of the source string, collects that action's
	 * AccessControlEntry ids and sends an update that lists those entries on the role.
	 */
	private int UpdateCapabilities(ImportOperationInterface operation, List objects) throws RemoteException, MdException
	{
		int returnValue = 0;
		MdObjectStore mdStore = null;

		mdStore = operation.getMetadataFactory().createObjectStore(null,"RoleImportListener:UpdateCapabilities");

		for (Iterator iterUsers = objects.iterator(); iterUsers.hasNext();) {
			RoleImportItem roleImportItem = (RoleImportItem) iterUsers.next();
			// Holds ", name" fragments for the points whose application entries could not be
			// found, giving one warning per role.
			String logString="";
			int flags = 541068;

			// Read through the item's TargetID, so items must already be matched to target
			// objects; loaded first so its FQID is ready for GenerateUpdateXML.
			IdentityGroup objRole = (IdentityGroup) operation.getMetadataFactory().getOMIUtil().getMetadataAllDepths
										(operation.getStore(), "IdentityGroup", roleImportItem.getTargetID(), null, null, RoleUtil.IDENTITYGROUP_DEPENDENCIES_TEMPLATE, flags);

			List Connection = roleImportItem.getConnectionPoints();
			for (Iterator iterConnections = Connection.iterator();iterConnections.hasNext();) {

				ConnectionPointInterface connPoint = (ConnectionPointInterface)iterConnections.next();
				if ("AccessControlEntry".equalsIgnoreCase(connPoint.getMetadataType()) ) {
					String strComplete = "";
					int nStartIndex = -1;
					int nLastIndex =-1;
					// Example: for "Objects/X[@A='p'*[@ActionIdentifier='q']", the slice runs from
					// index 8 up to the marker, giving "X[@A='p'", and the search becomes
					// "X[@A='p']".
					String strRequired = connPoint.getSourceSearchString();
					if ( strRequired.contains("Objects/") )
					{
						// 8 is the length of "Objects/", so the slice starts right after it.
						nStartIndex = strRequired.indexOf("Objects/") + 8 ;
					}
					if ( strRequired.contains("*[@ActionIdentifier") )
					{
						nLastIndex = strRequired.indexOf("*[@ActionIdentifier") ;
					}
					// If either marker is missing, the point is skipped with no warning and no
					// update.
					if( nStartIndex != -1 && nLastIndex != -1  )
					{
						String strSearch = strRequired.substring(nStartIndex,nLastIndex);
						String searchCriteria = "<XMLSelect search=\"" + strSearch + "]\"/>";
						List lstApp = operation.getMetadataFactory().getOMIUtil().getMetadataObjectsSubset(operation.getStore(), operation.getRepositoryID(), "ApplicationAction", flags, searchCriteria);



						if (!lstApp.isEmpty() )
						{
							ApplicationAction App = (ApplicationAction)lstApp.get(0);
							AssociationList lstControls = App.getAccessControls();
							// Only AccessControlEntry associations count; ids a and b build "@Id
							// ='a' Or @Id ='b' Or ".
							for(int i=0; i<lstControls.size(); i++)
							{
								CMetadata cm = (CMetadata) lstControls.get(i);
								if ( cm.getCMetadataType().equalsIgnoreCase("AccessControlEntry"))
								{
									String Search = "@Id ='"+ cm.getId() + "' Or ";
									strComplete = strComplete + Search;
								}
							}
						}
						// Left empty both when no action matched and when the action had no
						// AccessControlEntry associations; either case takes the warning path.
						if(strComplete != "" )
						{
							strComplete = strComplete.substring(0,strComplete.length()-3); // Remove last OR from the string
							String strOptions = "<XMLSelect search=\"*[" + strComplete + "]\"/>" ;
							// One request goes out per matching connection point, so a role with
							// several such points gets several updates.
							List Ace = operation.getMetadataFactory().getOMIUtil().getMetadataObjects
							(operation.getRepositoryID(), "AccessControlEntry", flags , strOptions);
							String inXML = RoleUtil.GenerateUpdateXML(objRole,Ace);
							operation.getMetadataFactory().getOMIUtil().DoRequest(inXML);

						}
						else //Log the warning message for the corresponding Role 
						{
							// The plugin name is the text between the first "=" and the first "]"
							// of the slice, or its end when it has no "]". It is collected for one warning per role.
							returnValue |=  4; 
							// With the example slice "X[@A='p'" there is no "]", so the name runs
							// to the end: "'p'".
							String strPlugin = strSearch.substring(strSearch.indexOf("=") + 1, strSearch.indexOf("]") != -1 ? strSearch.indexOf("]") : strSearch.length() );
							logString += ", " + strPlugin  ;
						}
					}

				}
			}
			// substring(2) drops the leading ", ", so names p and q read "p, q" in a warning that
			// also carries the role's display name and type.
			if (logString != "" && logString != ", ")
			{
				logString = logString.substring(2,logString.length());
				operation
						.getLogger()
						.warn(UtilMisc
								.getMessage(
										RB.getStringResource("RoleimportListener.MissingApplicationError.fmt"),
										logString, roleImportItem.getDisplayName(),
										roleImportItem.getTypeInterface().getDisplayType()));
			}
		}
		mdStore.dispose();
		return returnValue;
	}

	public int analyzeObjectsToImport(ImportOperationInterface operation, List objects) throws MetadataPromotionException {

		int iRC= 0;

		// Both checks always run, and their codes are ORed so neither result hides the other.
		iRC |= SecurityValidationUtil.IsUniqueIdentity(operation, objects);
		iRC |= SecurityValidationUtil.analyzeRights(operation, objects);

		return iRC;	
	}

	@Override
	public void initialize(ImportOperationInterface operation) {
		// Adds nothing to the base initialization.
		super.initialize(operation);
	}

}
