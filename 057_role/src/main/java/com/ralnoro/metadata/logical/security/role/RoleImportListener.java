/*
 * Resolves the connection points of imported Role items (IdentityGroup objects) against the target
 * repository, then reconnects each role to application access controls. updateConnectionPoints
 * looks up groups, persons and access control templates by each point's exported search string and
 * records the matched target IDs. updateObjects then runs UpdateCapabilities, which finds the
 * ApplicationAction named by each AccessControlEntry point, narrowed by the ApplicationName
 * property that RoleExportListener adds at export, and sends an update linking the role to that
 * action's access controls. Results are ORed return codes, with 4 for warnings and 8 for failures,
 * and unresolved items are logged as warnings.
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
import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.AccessControlTemplate;
import com.ralnoro.metadata.remote.ApplicationAction;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Import Event Listener for MD objects of type IdentityGroup where the group is a Role.
 * 
 */
public class RoleImportListener extends AbstractImportListener
{
   /** 
    * The Export operation associated with this import.
    */
   protected ExportOperationInterface _exportOperation;
   /**
    * The constructor requires the Type that is being listened to.
    * 
    * @param type The Type being listened for.
    */
   public RoleImportListener(TransportableTypeInterface type)
   {
      super(type);
   }

   /**Implemention for IImportListener.
    * Allows creation of a RoleImportItem object instead of the default
    * ImportItem
    * 
    */
   @Override
   public ImportItemInterface createImportItem(String name, String id, TransportableTypeInterface type)
   {
      // UpdateCapabilities casts every item to RoleImportItem, so items must come from this
      // factory method.
      return new RoleImportItem(name, id, type);
   }

   /**Implementation of IImportListener.
    * 
    */
   public int updateConnectionPoints(ImportOperationInterface operation, List objects, List connections) throws MetadataPromotionException
   {
      int iRC = 0;
      // The method returns normally only with zero; metadata and RMI failures are rethrown wrapped
      // in MetadataPromotionException, so the caller sees an exception rather than a code.
      try
      {
         Iterator iterator = objects.iterator();

         // Examine all the objects to see if I need to update any connection points
         while (iterator.hasNext())
         {
            ImportItemInterface importItem = (ImportItemInterface)iterator.next();
            List lConnectionPoints = importItem.getConnectionPoints();

            // Examine each connection point and set the appropriate target 
            Iterator iterConnections = lConnectionPoints.iterator();
            while (iterConnections.hasNext())
            {
            	//For Update Flags for the object to be retrieved
      	       int flags = 8576;

    			 //build search criteria string
    	         String searchCriteria="";
                 
                 ConnectionPointInterface connPoint = (ConnectionPointInterface)iterConnections.next();
                 // Each branch uses the point's exported search string as an XMLSelect filter for
                 // its own metadata type; points of any other type get no target and are not added
                 // to connections.
                 if ("IdentityGroup".equals(connPoint.getMetadataType()))
                  {
                     searchCriteria = "<XMLSelect search=\"" + connPoint.getSourceSearchString() + "\"/>";

                     //search for user-group using the search criteria
                     List UsergroupList = operation.getMetadataFactory().getOMIUtil().getMetadataObjectsSubset(operation.getStore(),
                                                                              operation.getRepositoryID(),
                                                                              "IdentityGroup",
                                                                              flags,
                                                                              searchCriteria);
                     // Only the first match is used; with no match the point keeps no target and
                     // stays out of connections.
                     if (UsergroupList != null && UsergroupList.size() > 0)
                     {
                    	IdentityGroup UsergroupObj = (IdentityGroup) UsergroupList.get(0);
                        connPoint.setTargetID(UsergroupObj.getFQID());
                        // Adding to the caller's connections list is how a resolved point is
                        // reported back.
                        connections.add(connPoint);
                     }
                  }
                  else  if ("Person".equals(connPoint.getMetadataType()))
                  {
                     searchCriteria = "<XMLSelect search=\"" + connPoint.getSourceSearchString() + "\"/>";
                     
                     //search for user using the search criteria
                     List userList = operation.getMetadataFactory().getOMIUtil().getMetadataObjectsSubset(operation.getStore(),
                                                                         operation.getRepositoryID(),
                                                                         "Person",
                                                                         flags,
                                                                         searchCriteria);
                     if (userList != null && userList.size() > 0)
                     {
                 	    Person user = (Person) userList.get(0);
                        connPoint.setTargetID(user.getFQID());
                        connections.add(connPoint);
                     }
                  }
                  else  if ("AccessControlTemplate".equals(connPoint.getMetadataType()))
                  {
                     searchCriteria = "<XMLSelect search=\"" + connPoint.getSourceSearchString() + "\"/>";

                     //search for Act using the search criteria
                     List ActList = operation.getMetadataFactory().getOMIUtil().getMetadataObjectsSubset(operation.getStore(),
                    		                                         operation.getRepositoryID(),
                                                                 "AccessControlTemplate",
                                                                 flags,
                                                                 searchCriteria);
                     // Access control templates follow the same first-match rule as groups and
                     // persons.
                     if (ActList != null && ActList.size() > 0)
                     {
                 	    AccessControlTemplate ActObj = (AccessControlTemplate) ActList.get(0);
                        connPoint.setTargetID(ActObj.getFQID());
                        connections.add(connPoint);
                     }
                  }
            }
         }
      }
	 catch (MdException mde)
	 {
		iRC |= 8;
		throw new MetadataPromotionException(mde);
	 }
	 catch (RemoteException e)
	 {
		iRC |= 8;
		throw new MetadataPromotionException(e);
	 }
      return iRC;          
   }
   
   /**
    * Updates the capabilities of the imported roles and logs connections that
    * could not be restored.
    * 
    * @param operation The current import operation.
    * @param objects The list of objects being updated.
    * 
    * @return The return code to indicate the severity of any errors, if any.
    *         Zero is returned for successful import.
    */
   public int updateObjects( ImportOperationInterface operation, List objects )
   {
      int returnValue = 0;

      try
      {
         // Capabilities are updated before lost connections are logged, and their codes are ORed,
         // so a 4 from either step survives in the result.
         returnValue |= UpdateCapabilities(operation, objects);
         returnValue |= LogConnectionSkipped.LogLostConnections(operation, objects);
      }
      catch ( RemoteException re )
      {
         operation.getLogger().error( re.getLocalizedMessage() );
         // An exception overwrites any accumulated code with 8 instead of ORing it, and an
         // exception from UpdateCapabilities also skips LogLostConnections.
         returnValue = 8;
      }
      catch ( MdException me )
      {
         operation.getLogger().error( me.getLocalizedMessage() );
         returnValue = 8;
      }
      return returnValue;
   }
   
   /**
    * 
    * Connects each imported Role to the access controls of the application actions
    * referenced by its AccessControlEntry connection points.
    * 
    * @param operation The current import operation.
    * @param objects The list of imported Role items.
    * @return The return code to indicate the severity of any errors.
    * @throws RemoteException For an RMI error.
    * @throws MdException For a metadata error.
    */
	private int UpdateCapabilities(ImportOperationInterface operation, List objects) throws RemoteException, MdException
	{
		int returnValue = 0;
		MdObjectStore mdStore = null;

		mdStore = operation.getMetadataFactory().createObjectStore(null, "RoleImportListener:UpdateCapabilities");

		Iterator iterUsers = objects.iterator();
		while (iterUsers.hasNext())
		{
			// Every item in objects must be a RoleImportItem created by createImportItem.
			RoleImportItem roleImportItem = (RoleImportItem) iterUsers.next();
			String logString = "";
			// Both sets are created lazily and reset for each role, so each role's warnings list
			// only its own missing applications and software components.
			HashSet<String> missingApp = null;
			HashSet<String> missingSw = null;
			
			int flags = 541068;

			// Role
			IdentityGroup objRole = (IdentityGroup) operation.getMetadataFactory().getOMIUtil()

			.getMetadataAllDepths(operation.getStore(), "IdentityGroup", roleImportItem.getTargetID(), null,
					null,
					"<Templates><IdentityGroup>"
					+ "<AccessControlEntries/>"
					+ "</IdentityGroup>"
					+ "<AccessControlEntry><objects/></AccessControlEntry>"
					+ "</Templates>", flags);
			// The role object loaded above, fetched with its AccessControlEntries template, is
			// what RoleUtil receives when building the update request.
			List Connection = roleImportItem.getConnectionPoints();
			Iterator iterConnections = Connection.iterator();

			while (iterConnections.hasNext())
			{
				ConnectionPointInterface connPoint = (ConnectionPointInterface) iterConnections.next();

				// Only AccessControlEntry points are handled here; other types were resolved in
				// updateConnectionPoints.
				if ("AccessControlEntry".equalsIgnoreCase(connPoint.getMetadataType()))
				{
					List<AccessControlEntry> lstAce = null;
					String strSearch = "";
					ApplicationAction aa = null;
					String appName = null;
					String strRequired = connPoint.getSourceSearchString();
					// An empty ApplicationName property is treated like a missing one, leaving
					// appName null so the search is not narrowed by software component.
					if (connPoint.getUserDefinedProperty(RoleExportListener.ApplicationProperty) != null
							&& connPoint.getUserDefinedProperty(RoleExportListener.ApplicationProperty).length() > 0)
					{
						appName = connPoint.getUserDefinedProperty(RoleExportListener.ApplicationProperty);
					}
					// A point with no search string is skipped without setting a code or logging.
					if (strRequired != null && strRequired.length() > 0)
					{
						String strXmlSelect = "";
						// Only the first "]*[" is rewritten; for example "A]*[B" has idx 1, giving
						// "A" + " and " + "B" = "A and B", since idx + 3 skips the three matched
						// characters.
						if (strRequired.contains("]*["))
						{
							int idx = strRequired.indexOf("]*[");
							strRequired = strRequired.substring(0, idx) + " and " + strRequired.substring(idx + 3);
						}

						strSearch = getApplicationSearchString(strRequired, appName);
						strXmlSelect = "<XMLSelect search=\"" + strSearch + "\"/>";

						List<ApplicationAction> lstApp = operation.getMetadataFactory().getOMIUtil().getMetadataObjectsSubset(operation.getStore(),
								operation.getRepositoryID(), "ApplicationAction", flags, strXmlSelect);
						if (lstApp != null && lstApp.size() > 0)
						{
							// Only the first matching ApplicationAction is used, even if several
							// match.
							aa = lstApp.get(0);
							lstAce = aa.getAccessControls();
							if (lstAce != null && lstAce.size() > 0)
							{
							   // The generated XML ties the role to the action's access control
							   // entries and is sent through DoRequest.
							   String inXML = RoleUtil.GenerateUpdateXML(objRole, lstAce);
							   //Now make the OMI call
							   operation.getMetadataFactory().getOMIUtil().DoRequest(inXML);
							}
							else
							{
								// An action was found but has no access controls, so its name is
								// kept for the missing-application warning.
								returnValue |= 4;
								if(missingApp==null) missingApp = new HashSet<String>();
								missingApp.add(aa.getName());
							}
						}
						else
						{
							// No action matched; the software component name is recorded only when
							// appName is known, so without it the code becomes 4 but no warning
							// names the point.
							returnValue |= 4;
							if(appName!=null && appName.length()>0){
								if(missingSw==null) missingSw = new HashSet<String>();
								missingSw.add(appName);
							}
							
						}
					}
				}

			}
			// Warnings are written once per role, after all its connection points have been
			// examined.
			if(missingApp!=null && missingApp.size()>0){
				logString = getLogStringFromHashSet(missingApp);
				operation.getLogger().warn(UtilMisc.getMessage(RB.getStringResource("RoleimportListener.MissingApplicationError.fmt"), 
							logString, roleImportItem.getDisplayName(), roleImportItem.getTypeInterface().getDisplayType()));
			}
			if(missingSw!=null && missingSw.size()>0){			
				logString = getLogStringFromHashSet(missingSw);
				operation.getLogger().warn(UtilMisc.getMessage(RB.getStringResource("RoleimportListener.MissingSoftwareComponentError.fmt"), 
						logString));				
			}
		}
		mdStore.dispose();
		return returnValue;
	}
	
	/*
	 * Returns a comma separated string with the elements in the HashSet
	 */
	private String getLogStringFromHashSet(HashSet<String> missingApp)
	{
		// Callers pass only non-empty sets; the order of names follows HashSet iteration and is
		// not fixed.
		String logString="";
		for (String val : missingApp)
		{
			logString += val + ", ";
		}
		// Drops the final ", "; for {"A", "B"} the loop builds "A, B, " and the result is "A, B".
		return logString.substring(0, logString.length()-2);
	}
   
	/**
	 * Expects strRequired to contain "ApplicationAction"; everything before its first occurrence
	 * is dropped.
	 */
	private String getApplicationSearchString(String strRequired, String appName){
		String search;
		int startApp = strRequired.indexOf("ApplicationAction");
		search = strRequired.substring(startApp, strRequired.length());
		// Turns a "/Trees" path step that follows a closing bracket into a predicate on the
		// action, so the search still selects ApplicationAction objects.
		search = search.replace("]/Trees", "][Trees");
		if(appName!=null) {
			String appString = "/SoftwareComponents/*[@Name=\'" + appName + "\']]";
			search = search.substring(0, search.length() - 1).concat(appString);
		}
		
		return search;
	}
   
   /**Implementation of IImportListener.
    * 
    */
   @Override
   public int analyzeObjectsToImport(ImportOperationInterface operation, List objects) throws MetadataPromotionException
   {
      int iRC = 0;
      
      // Identity uniqueness and rights checks both run, and their codes are ORed so neither result
      // is lost.
      iRC |= SecurityValidationUtil.IsUniqueIdentity(operation, objects); 
      iRC |= SecurityValidationUtil.analyzeRights(operation, objects); 
      return iRC;
   }

   @Override
   public void initialize(ImportOperationInterface operation)
   {
      super.initialize(operation);      
   }
}
