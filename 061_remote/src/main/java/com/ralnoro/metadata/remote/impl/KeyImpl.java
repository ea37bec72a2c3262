package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Key;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Key metadata object that holds the DisplayColumns and KeyedColumns association lists alongside
 * the inherited ones. It maps association names to their lists for access by name.
 */
public class KeyImpl extends SecondaryTypeImpl implements Key{

	/**
	 * Both lists stay null until a getter loads them or a setter assigns them.
	 */
	protected	AssociationList DisplayColumns;
	protected AssociationList KeyedColumns;
	
	public KeyImpl()  throws RemoteException {
		super();
		
	}
	public void initializeRequiredObjects() throws RemoteException{
		super.initializeRequiredObjects();
		
	}
	public void initializePredObjects() throws RemoteException{
		super.initializePredObjects();
		// Only DisplayColumns is registered here, matching the true predicate flag its getters and
		// setters use. KeyedColumns is always built with false.
		predObjects.add("DisplayColumns");
	}
	public void resetStates() throws RemoteException{
		super.resetStates();
				
		// Lists never loaded stay null and are skipped. Both lists are reset before this key's own
		// state is set to 0.
		if( DisplayColumns != null ){
			 DisplayColumns.resetState(AL_SETFROMSERVER,true);
		}
		if( KeyedColumns != null ){
			 KeyedColumns.resetState(AL_SETFROMSERVER,true);
		}
		setState(0);
	}//end resetStates
	/** Provides a HashMap collection of the object’s attributes and their values.
	  * Builds an attribute HashMap collection from the base attributes of the metadata object.
	  * @return A hash map with the attributes and their values.
	  */
	public Map getAttrs() throws RemoteException{
		MapPool.instance();
		Map attrsMap = MapPool.getMap();
		attrsMap.put("Name", m_strName);	
		attrsMap.put("Desc", m_strDesc);
		attrsMap.put("Id", m_strFQID); 	
		attrsMap.put("MetadataCreated", m_strMetadataCreated);
		attrsMap.put("MetadataUpdated", m_strMetadataUpdated);
		attrsMap.put("LockedBy", LockedBy);
		attrsMap.put("ChangeState", ChangeState);
		// UsageVersion is stored as a string; for example, 1000000.0 becomes "1000000.0".
		attrsMap.put("UsageVersion", Double.toString(UsageVersion));		
		return attrsMap;
	}//end getAttrs
	
	/** Sets the values of the attributes specified in a HashMap collection.
 	 * Sets the values of attributes based on MdObjectAttribute information in a HashMap collection.
 	 * @param attrHashMap	A HashMap collection of a metadata object's attributes.
 	 */
	public void setAttrs(Map attrHashMap) throws RemoteException{
		
		// A missing key leaves that attribute unchanged. A value that is not an MdObjectAttribute
		// throws ClassCastException.
		MdObjectAttribute attrHashMap_Name = (MdObjectAttribute)attrHashMap.get("Name");
		if( attrHashMap_Name != null ){
			setName( attrHashMap_Name.getAttributeValue(), attrHashMap_Name.getAttributeState() );
			attrHashMap_Name=null;			
		}
		MdObjectAttribute attrHashMap_Desc = (MdObjectAttribute)attrHashMap.get("Desc");
		if( attrHashMap_Desc != null ){
			setDesc( attrHashMap_Desc.getAttributeValue(), attrHashMap_Desc.getAttributeState() );
			attrHashMap_Desc=null;			
		}
		MdObjectAttribute attrHashMap_Id = (MdObjectAttribute)attrHashMap.get("Id");
		if( attrHashMap_Id != null ){
			setId( attrHashMap_Id.getAttributeValue(), attrHashMap_Id.getAttributeState() );
			attrHashMap_Id=null;			
		}
		MdObjectAttribute attrHashMap_MetadataCreated = (MdObjectAttribute)attrHashMap.get("MetadataCreated");
		if( attrHashMap_MetadataCreated != null ){
			setMetadataCreated( attrHashMap_MetadataCreated.getAttributeValue(), attrHashMap_MetadataCreated.getAttributeState() );
			attrHashMap_MetadataCreated=null;			
		}
		MdObjectAttribute attrHashMap_MetadataUpdated = (MdObjectAttribute)attrHashMap.get("MetadataUpdated");
		if( attrHashMap_MetadataUpdated != null ){
			setMetadataUpdated( attrHashMap_MetadataUpdated.getAttributeValue(), attrHashMap_MetadataUpdated.getAttributeState() );
			attrHashMap_MetadataUpdated=null;			
		}
		MdObjectAttribute attrHashMap_LockedBy = (MdObjectAttribute)attrHashMap.get("LockedBy");
		if( attrHashMap_LockedBy != null ){
			setLockedBy( attrHashMap_LockedBy.getAttributeValue(), attrHashMap_LockedBy.getAttributeState() );
			attrHashMap_LockedBy=null;			
		}
		MdObjectAttribute attrHashMap_ChangeState = (MdObjectAttribute)attrHashMap.get("ChangeState");
		if( attrHashMap_ChangeState != null ){
			setChangeState( attrHashMap_ChangeState.getAttributeValue(), attrHashMap_ChangeState.getAttributeState() );
			attrHashMap_ChangeState=null;			
		}
		MdObjectAttribute attrHashMap_UsageVersion = (MdObjectAttribute)attrHashMap.get("UsageVersion");
		if( attrHashMap_UsageVersion != null ){
			// The value and its state are passed on together, so the state recorded for each
			// attribute comes from the map, not from this method.
			setUsageVersion( attrHashMap_UsageVersion.getAttributeValue(), attrHashMap_UsageVersion.getAttributeState() );
			attrHashMap_UsageVersion=null;			
		}
	}//end setAttrs

	/** Provides a HashMap collection of the object’s attributes and attribute values that have been changed.
	  * Builds an updated attribute HashMap collection of the metadata object.
	  * @return A hash map with the changed attributes and their values.
	  */
	public Map getUpdatedAttrs() throws RemoteException{

		MapPool.instance();
		Map attrHashMap = MapPool.getMap();
 		
 		// Only attributes whose state is exactly 1 are included. Id, MetadataCreated and
 		// MetadataUpdated are never in this map.
 		if( m_strNameState == 1 ){
	 		attrHashMap.put("Name", m_strName);	
	 	}
 		if( m_strDescState == 1 ){
	 		attrHashMap.put("Desc", m_strDesc);	
	 	}
 		if( LockedByState == 1 ){
	 		attrHashMap.put("LockedBy", LockedBy);	
	 	}
 		if( ChangeStateState == 1 ){
	 		attrHashMap.put("ChangeState", ChangeState);	
	 	}
 		if( UsageVersionState == 1 ){
	 		attrHashMap.put("UsageVersion", Double.toString(UsageVersion));	
	 	}
		return attrHashMap;
	}//end getUpdatedAttrs
	
	/** Provides a HashMap collection of the object’s attributes and their states.
	  * Builds an attribute HashMap called from the base attributes.
	  * @return A hash map with the attributes and their values.
	  */
	public Map getAttrsStates() throws RemoteException{
		
		MapPool.instance();
		Map attrsMap = MapPool.getMap();
		attrsMap.put("Name", Converter.toInteger(m_strNameState));	
		attrsMap.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports state 2, whatever state its setter was given.
		attrsMap.put("Id", Converter.toInteger(2)); 	
		attrsMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attrsMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attrsMap.put("LockedBy", Converter.toInteger(LockedByState));
		attrsMap.put("ChangeState", Converter.toInteger(ChangeStateState));
		attrsMap.put("UsageVersion", Converter.toInteger(UsageVersionState));		
		return attrsMap;
			
	}//end getAttrsStates
	
	

	/** Provides a HashMap collection of the association lists for this object.
	  * This method can be used to retrieve associations from the metadata object.
	  * A HashMap collection of the association lists for this object.
	  * @return A hash map with the associations and their values.
	  */
	public Map getAssocs() throws RemoteException{
		
		MapPool.instance();
		Map assocHashMap = MapPool.getMap();

 		// Every association key is present, with a null value for any list not yet loaded or set.
 		assocHashMap.put("Changes", Changes);
		assocHashMap.put("CustomAssociations", CustomAssociations);
		assocHashMap.put("DisplayColumns", DisplayColumns);
		assocHashMap.put("Keywords", Keywords);
		assocHashMap.put("Notes", Notes);
		assocHashMap.put("Prompts", Prompts);
		assocHashMap.put("ReferencedObjects", ReferencedObjects);
		assocHashMap.put("TargetTransformations", TargetTransformations);
		// The key is singular while the field is plural, here and for UsingPrototype and
		// PrimaryPropertyGroup.
		assocHashMap.put("TSObjectNamespace", TSObjectNamespaces);
		assocHashMap.put("UsingPrototype", UsingPrototypes);
		assocHashMap.put("AccessControls", AccessControls);
		assocHashMap.put("Documents", Documents);
		assocHashMap.put("Extensions", Extensions);
		assocHashMap.put("ExternalIdentities", ExternalIdentities);
		assocHashMap.put("Groups", Groups);
		assocHashMap.put("Implementors", Implementors);
		assocHashMap.put("KeyedColumns", KeyedColumns);
		assocHashMap.put("LocalizedAttributes", LocalizedAttributes);
		assocHashMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		assocHashMap.put("Properties", Properties);
		assocHashMap.put("PropertySets", PropertySets);
		assocHashMap.put("ResponsibleParties", ResponsibleParties);
		assocHashMap.put("SourceTransformations", SourceTransformations);
		assocHashMap.put("SpecSourceTransformations", SpecSourceTransformations);
		assocHashMap.put("SpecTargetTransformations", SpecTargetTransformations);
		assocHashMap.put("Timestamps", Timestamps);
		assocHashMap.put("Trees", Trees);
		assocHashMap.put("UsedByPrototypes", UsedByPrototypes);
		assocHashMap.put("Variables", Variables);


		return assocHashMap;
	}//end getAssocs
	

	/** Provides a HashMap collection of the association lists for this object.
	  * This method can be used to retrieve associations from the metadata object.
	  * A HashMap collection of the association lists for this object.
	  * @return A hash map with the associations and their values.
	  */
	public Map getPopulatedAssocs() throws RemoteException{

		MapPool.instance();
		Map assocHashMap = MapPool.getMap();

		
		// Null lists are left out, so a key is present only for an association already loaded or
		// set. getAssocs puts null values in instead.
		if(Changes != null)
			assocHashMap.put("Changes", Changes);
		if(CustomAssociations != null)
			assocHashMap.put("CustomAssociations", CustomAssociations);
		if(DisplayColumns != null)
			assocHashMap.put("DisplayColumns", DisplayColumns);
		if(Keywords != null)
			assocHashMap.put("Keywords", Keywords);
		if(Notes != null)
			assocHashMap.put("Notes", Notes);
		if(Prompts != null)
			assocHashMap.put("Prompts", Prompts);
		if(ReferencedObjects != null)
			assocHashMap.put("ReferencedObjects", ReferencedObjects);
		if(TargetTransformations != null)
			assocHashMap.put("TargetTransformations", TargetTransformations);
		if(TSObjectNamespaces != null)
			assocHashMap.put("TSObjectNamespace", TSObjectNamespaces);
		if(UsingPrototypes != null)
			assocHashMap.put("UsingPrototype", UsingPrototypes);
		if(AccessControls != null)
			assocHashMap.put("AccessControls", AccessControls);
		if(Documents != null)
			assocHashMap.put("Documents", Documents);
		if(Extensions != null)
			assocHashMap.put("Extensions", Extensions);
		if(ExternalIdentities != null)
			assocHashMap.put("ExternalIdentities", ExternalIdentities);
		if(Groups != null)
			assocHashMap.put("Groups", Groups);
		if(Implementors != null)
			assocHashMap.put("Implementors", Implementors);
		if(KeyedColumns != null)
			assocHashMap.put("KeyedColumns", KeyedColumns);
		if(LocalizedAttributes != null)
			assocHashMap.put("LocalizedAttributes", LocalizedAttributes);
		if(PrimaryPropertyGroups != null)
			assocHashMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if(Properties != null)
			assocHashMap.put("Properties", Properties);
		if(PropertySets != null)
			assocHashMap.put("PropertySets", PropertySets);
		if(ResponsibleParties != null)
			assocHashMap.put("ResponsibleParties", ResponsibleParties);
		if(SourceTransformations != null)
			assocHashMap.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations != null)
			assocHashMap.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations != null)
			assocHashMap.put("SpecTargetTransformations", SpecTargetTransformations);
		if(Timestamps != null)
			assocHashMap.put("Timestamps", Timestamps);
		if(Trees != null)
			assocHashMap.put("Trees", Trees);
		if(UsedByPrototypes != null)
			assocHashMap.put("UsedByPrototypes", UsedByPrototypes);
		if(Variables != null)
			assocHashMap.put("Variables", Variables);


		return assocHashMap;
	}//end getPopulatedAssocs
	

	/** Sets an association list on this object, chosen by the list's association name.
	  * @param p_objAssnList - The association list to set.
	  */
	public void setMdObjectAssociation( AssociationList p_objAssnList) throws RemoteException{
		
		// p_objAssnList and its association name must be non-null, or a NullPointerException is
		// thrown before any branch. The accepted names match the keys used by getAssocs, including
		// the singular "TSObjectNamespace", "UsingPrototype" and "PrimaryPropertyGroup".
		String strAssnName = p_objAssnList.getAssociationName();
		if (strAssnName.equals("Changes")){
	      	setChanges( p_objAssnList );
		}
		
		else if (strAssnName.equals("CustomAssociations")){
	      	setCustomAssociations( p_objAssnList );
		}
		
		else if (strAssnName.equals("DisplayColumns")){
	      	setDisplayColumns( p_objAssnList );
		}
		
		else if (strAssnName.equals("Keywords")){
	      	setKeywords( p_objAssnList );
		}
		
		else if (strAssnName.equals("Notes")){
	      	setNotes( p_objAssnList );
		}
		
		else if (strAssnName.equals("Prompts")){
	      	setPrompts( p_objAssnList );
		}
		
		else if (strAssnName.equals("ReferencedObjects")){
	      	setReferencedObjects( p_objAssnList );
		}
		
		else if (strAssnName.equals("TargetTransformations")){
	      	setTargetTransformations( p_objAssnList );
		}
		
		else if (strAssnName.equals("TSObjectNamespace")){
	      	setTSObjectNamespaces( p_objAssnList );
		}
		
		else if (strAssnName.equals("UsingPrototype")){
	      	setUsingPrototypes( p_objAssnList );
		}
		
		else if (strAssnName.equals("AccessControls")){
	      	setAccessControls( p_objAssnList );
		}
		
		else if (strAssnName.equals("Documents")){
	      	setDocuments( p_objAssnList );
		}
		
		else if (strAssnName.equals("Extensions")){
	      	setExtensions( p_objAssnList );
		}
		
		else if (strAssnName.equals("ExternalIdentities")){
	      	setExternalIdentities( p_objAssnList );
		}
		
		else if (strAssnName.equals("Groups")){
	      	setGroups( p_objAssnList );
		}
		
		else if (strAssnName.equals("Implementors")){
	      	setImplementors( p_objAssnList );
		}
		
		else if (strAssnName.equals("KeyedColumns")){
	      	setKeyedColumns( p_objAssnList );
		}
		
		else if (strAssnName.equals("LocalizedAttributes")){
	      	setLocalizedAttributes( p_objAssnList );
		}
		
		else if (strAssnName.equals("PrimaryPropertyGroup")){
	      	setPrimaryPropertyGroups( p_objAssnList );
		}
		
		else if (strAssnName.equals("Properties")){
	      	setProperties( p_objAssnList );
		}
		
		else if (strAssnName.equals("PropertySets")){
	      	setPropertySets( p_objAssnList );
		}
		
		else if (strAssnName.equals("ResponsibleParties")){
	      	setResponsibleParties( p_objAssnList );
		}
		
		else if (strAssnName.equals("SourceTransformations")){
	      	setSourceTransformations( p_objAssnList );
		}
		
		else if (strAssnName.equals("SpecSourceTransformations")){
	      	setSpecSourceTransformations( p_objAssnList );
		}
		
		else if (strAssnName.equals("SpecTargetTransformations")){
	      	setSpecTargetTransformations( p_objAssnList );
		}
		
		else if (strAssnName.equals("Timestamps")){
	      	setTimestamps( p_objAssnList );
		}
		
		else if (strAssnName.equals("Trees")){
	      	setTrees( p_objAssnList );
		}
		
		else if (strAssnName.equals("UsedByPrototypes")){
	      	setUsedByPrototypes( p_objAssnList );
		}
		
		else if (strAssnName.equals("Variables")){
	      	setVariables( p_objAssnList );
		}
		
		 else {
			 // An unknown name only prints an error; no list is assigned and no state changes.
			 getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+ strAssnName);
		 }
	}//end setMdObjectAssociation

	public AssociationList getMdObjectAssociation(String p_strAssnName) throws RemoteException, MdException{
		 
		 
		 // Each branch passes false to its getter. For DisplayColumns and KeyedColumns, that
		 // returns the cached list or a new empty one without a server fetch.
		 if  (p_strAssnName.equals("Changes")) {
			return getChanges(false);			
			}
		 
		 else if  (p_strAssnName.equals("CustomAssociations")) {
			return getCustomAssociations(false);			
			}
		 
		 else if  (p_strAssnName.equals("DisplayColumns")) {
			return getDisplayColumns(false);			
			}
		 
		 else if  (p_strAssnName.equals("Keywords")) {
			return getKeywords(false);			
			}
		 
		 else if  (p_strAssnName.equals("Notes")) {
			return getNotes(false);			
			}
		 
		 else if  (p_strAssnName.equals("Prompts")) {
			return getPrompts(false);			
			}
		 
		 else if  (p_strAssnName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);			
			}
		 
		 else if  (p_strAssnName.equals("TargetTransformations")) {
			return getTargetTransformations(false);			
			}
		 
		 else if  (p_strAssnName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);			
			}
		 
		 else if  (p_strAssnName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);			
			}
		 
		 else if  (p_strAssnName.equals("AccessControls")) {
			return getAccessControls(false);			
			}
		 
		 else if  (p_strAssnName.equals("Documents")) {
			return getDocuments(false);			
			}
		 
		 else if  (p_strAssnName.equals("Extensions")) {
			return getExtensions(false);			
			}
		 
		 else if  (p_strAssnName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);			
			}
		 
		 else if  (p_strAssnName.equals("Groups")) {
			return getGroups(false);			
			}
		 
		 else if  (p_strAssnName.equals("Implementors")) {
			return getImplementors(false);			
			}
		 
		 else if  (p_strAssnName.equals("KeyedColumns")) {
			return getKeyedColumns(false);			
			}
		 
		 else if  (p_strAssnName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);			
			}
		 
		 else if  (p_strAssnName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);			
			}
		 
		 else if  (p_strAssnName.equals("Properties")) {
			return getProperties(false);			
			}
		 
		 else if  (p_strAssnName.equals("PropertySets")) {
			return getPropertySets(false);			
			}
		 
		 else if  (p_strAssnName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);			
			}
		 
		 else if  (p_strAssnName.equals("SourceTransformations")) {
			return getSourceTransformations(false);			
			}
		 
		 else if  (p_strAssnName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);			
			}
		 
		 else if  (p_strAssnName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);			
			}
		 
		 else if  (p_strAssnName.equals("Timestamps")) {
			return getTimestamps(false);			
			}
		 
		 else if  (p_strAssnName.equals("Trees")) {
			return getTrees(false);			
			}
		 
		 else if  (p_strAssnName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);			
			}
		 
		 else if  (p_strAssnName.equals("Variables")) {
			return getVariables(false);			
			}
		 
		 else {
			 getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+ p_strAssnName);
		 }
		 // An unknown name is printed as an error and yields null rather than an exception.
		 return null;
	}//end getMdObjectAssociation
	

	/** Provides a HashMap collection of the association lists for this object with their association attributes.
	  * This method can be used to retrieve associations with their association attributes from the metadata object.
	  * @return A hash map with the associations and their values.
	  */
	public Map getAssocsWA() throws RemoteException{
	  
		MapPool.instance();
		Map assocHashMap = MapPool.getMap();
		

		assocHashMap.put("Changes", Changes);
		assocHashMap.put("CustomAssociations", CustomAssociations);
		assocHashMap.put("DisplayColumns", DisplayColumns);
		assocHashMap.put("Keywords", Keywords);
		assocHashMap.put("Notes", Notes);
		assocHashMap.put("Prompts", Prompts);
		assocHashMap.put("ReferencedObjects", ReferencedObjects);
		assocHashMap.put("TargetTransformations", TargetTransformations);
		// This map uses the plural keys "TSObjectNamespaces", "UsingPrototypes" and
		// "PrimaryPropertyGroups". getAssocs and getPopulatedAssocs use the singular forms, which
		// are the ones setMdObjectAssociation accepts.
		assocHashMap.put("TSObjectNamespaces", TSObjectNamespaces);
		assocHashMap.put("UsingPrototypes", UsingPrototypes);
		assocHashMap.put("AccessControls", AccessControls);
		assocHashMap.put("Documents", Documents);
		assocHashMap.put("Extensions", Extensions);
		assocHashMap.put("ExternalIdentities", ExternalIdentities);
		assocHashMap.put("Groups", Groups);
		assocHashMap.put("Implementors", Implementors);
		assocHashMap.put("KeyedColumns", KeyedColumns);
		assocHashMap.put("LocalizedAttributes", LocalizedAttributes);
		assocHashMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assocHashMap.put("Properties", Properties);
		assocHashMap.put("PropertySets", PropertySets);
		assocHashMap.put("ResponsibleParties", ResponsibleParties);
		assocHashMap.put("SourceTransformations", SourceTransformations);
		assocHashMap.put("SpecSourceTransformations", SpecSourceTransformations);
		assocHashMap.put("SpecTargetTransformations", SpecTargetTransformations);
		assocHashMap.put("Timestamps", Timestamps);
		assocHashMap.put("Trees", Trees);
		assocHashMap.put("UsedByPrototypes", UsedByPrototypes);
		assocHashMap.put("Variables", Variables);


		return assocHashMap;
	}//end getAssocsWA
	

	/**
	 * Returns DisplayColumns, fetching it on first use and merging a refetch into the local list
	 * when the list requests one.
	 */
	public AssociationList getDisplayColumns() throws RemoteException, com.ralnoro.metadata.remote.MdException{
		if(DisplayColumns==null) {
			// First access fetches from the server through the DisplayColumns-DisplayForKeys
			// association as a predicate association.
			DisplayColumns = getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayColumns", true, "0*0*00", this);
		}else if(DisplayColumns.isGoToServerForAssoc()){
			// The server is asked again only when the cached list requests it. The current list is
			// kept aside so its local additions and deletions can be merged with the fresh result.
			AssociationList localList = DisplayColumns;	
			DisplayColumns = getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayColumns", true, "0*0*00", this);
			for(int i = DisplayColumns.size()-1; i>=0; i--){
				// Walks the server list from last to first and inserts each item at index 0. The
				// server's order ends up at the front of the local list, and items held only
				// locally follow. For example, server [A, B, C] and local [B, X] become [C, B, X],
				// then [B, C, X], then [A, B, C, X].
				CMetadata objMD = (CMetadata)DisplayColumns.get(i);
                // An item already held locally is moved to the front rather than added again, so
                // the merge adds no second copy of it.
                if(localList.contains(objMD)) {
                	localList.removeElement(objMD,false);
                	localList.insertElementAt(objMD, 0, false);
                }else if(localList.getDeletedItems()!= null && localList.getDeletedItems().contains(objMD.getFQID())){
                	//don't add it back again...
                }else {
                	// Reached only when the item is not held locally and its FQID is not among the
                	// local deleted items, so a refetch does not bring back a locally removed
                	// item.
                	localList.insertElementAt(objMD, 0, false);
                }
            }
			// The field ends up pointing at the same list object it held before the refetch, so
			// callers already holding that list see the merged content. The freshly fetched list
			// is dropped.
			DisplayColumns = localList;
			DisplayColumns.resetState(AL_PARTIALSET);
		}
		// Runs after either branch. A list found without an association type gets the same type,
		// flag, parent and properties a fresh fetch uses.
		if(DisplayColumns!=null && DisplayColumns.getAssociationType() == null) {
			//DisplayColumns is cleared, need to reset these fields.
			//This is only used when the assoiction is set to emptyassociationlist and
			//then add something to the list.
			//New, need to create association obj on the server.		
			DisplayColumns.setAssociationType("DisplayColumns-DisplayForKeys");
			DisplayColumns.setIsPredAssoc(true);
			DisplayColumns.setParent(this);
			DisplayColumns.setProperties("0*0*00");
		}		
		return DisplayColumns;		
	}

	/**
	 * Same loading and merging as getDisplayColumns(), through Keys-KeyedColumns as a
	 * non-predicate association.
	 */
	public AssociationList getKeyedColumns() throws RemoteException, com.ralnoro.metadata.remote.MdException{
		if(KeyedColumns==null) {
			KeyedColumns = getAssociatedObjects("Keys-KeyedColumns", "KeyedColumns",
					false, "0*0*00",this);
		}else if(KeyedColumns.isGoToServerForAssoc()){
			AssociationList localList = KeyedColumns;	
			KeyedColumns = getAssociatedObjects("Keys-KeyedColumns", "KeyedColumns",
					false, "0*0*00",this);
			for(int i = KeyedColumns.size()-1; i>=0; i--){
				// Same back-to-front merge as in getDisplayColumns(): server order first, then
				// items held only locally.
				CMetadata objMD = (CMetadata)KeyedColumns.get(i);
                if(localList.contains(objMD)) {
                	localList.removeElement(objMD,false);
                	localList.insertElementAt(objMD, 0, false);
                }else if(localList.getDeletedItems()!= null && localList.getDeletedItems().contains(objMD.getFQID())){
                	//don't add it back again...
                }else {
                	localList.insertElementAt(objMD, 0, false);
                }
            }
			// As with DisplayColumns, the original list object is kept and the fetched one is
			// dropped.
			KeyedColumns = localList;
			KeyedColumns.resetState(AL_PARTIALSET);
		}
		if(KeyedColumns!=null && KeyedColumns.getAssociationType() == null) {
			//KeyedColumns is cleared, need to reset these fields.
			//This is only used when the assoiction is set to emptyassociationlist and
			//then add something to the list.
			//New, need to create association obj on the server.
			KeyedColumns.setAssociationType("Keys-KeyedColumns");
			KeyedColumns.setIsPredAssoc(false);
			KeyedColumns.setParent(this);
			KeyedColumns.setProperties("0*0*00");
		}			
		return KeyedColumns;		
	}

	public AssociationList getDisplayColumns(boolean reload) throws RemoteException, com.ralnoro.metadata.remote.MdException{
		// A reload always replaces the field with a new server fetch. Unlike getDisplayColumns(),
		// nothing held in the previous list is merged back.
		if(reload){
			DisplayColumns = getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayColumns", true, "0*0*00", this);
		}else {
			// Without reload, a missing list becomes an empty local one, so this path makes no
			// server call.
			if(DisplayColumns==null){
				DisplayColumns = new AssociationList("DisplayColumns-DisplayForKeys", 
					"DisplayColumns", 
					true, "0*0*00", this);
			}
		}
		if(DisplayColumns!=null && DisplayColumns.getAssociationType() == null) {
			//DisplayColumns is cleared, need to reset these fields.
			//This is only used when the assoiction is set to emptyassociationlist and
			//then add something to the list.
			//New, need to create association obj on the server.
			DisplayColumns.setAssociationType("DisplayColumns-DisplayForKeys");
			DisplayColumns.setIsPredAssoc(true);
			DisplayColumns.setParent(this);
			DisplayColumns.setProperties("0*0*00");
		}
		return DisplayColumns;
	}

	public AssociationList getKeyedColumns(boolean reload) throws RemoteException, com.ralnoro.metadata.remote.MdException{
		// A reload replaces the list with no merge; without reload, a missing list becomes an
		// empty local one.
		if(reload){
			KeyedColumns = getAssociatedObjects("Keys-KeyedColumns", "KeyedColumns",
					false, "0*0*00",this);
		}else {
			if(KeyedColumns==null) {
				KeyedColumns = new AssociationList("Keys-KeyedColumns", "KeyedColumns",
						false, "0*0*00", this);
			}
		}
		if(KeyedColumns!=null && KeyedColumns.getAssociationType() == null) {
			//KeyedColumns is cleared, need to reset these fields.
			//This is only used when the assoiction is set to emptyassociationlist and
			//then add something to the list.
			//New, need to create association obj on the server.
			KeyedColumns.setAssociationType("Keys-KeyedColumns");
			KeyedColumns.setIsPredAssoc(false);
			KeyedColumns.setParent(this);
			KeyedColumns.setProperties("0*0*00");
		}			
		return KeyedColumns;
	}
	//setters
	public void setDisplayColumns(AssociationList assnList) throws RemoteException{
		DisplayColumns = assnList;
		if(DisplayColumns!=null){
			// A list without an association type is given the DisplayColumns type, predicate flag,
			// parent and properties. Only the setters then call updateOppositeSideAssn; the
			// getters fill the same fields without it.
			if(DisplayColumns.getAssociationType() == null) {
				//need to reset these fields.
				//DisplayColumns is cleared then added something to it.  
				//Need to re-construct association obj on the server.
				DisplayColumns.setAssociationType("DisplayColumns-DisplayForKeys");
				DisplayColumns.setIsPredAssoc(true);
				DisplayColumns.setParent(this);
				DisplayColumns.setProperties("0*0*00");
				DisplayColumns.updateOppositeSideAssn();
			}
			// This key is marked changed and queued only when the list's state has bit 1 clear and
			// is not zero. For example, a state of 32 marks it, while 0, 1 or 33 do not.
			if((DisplayColumns.getState()&1)<=0 && DisplayColumns.getState()!=0){//exclude when its blank-init
				setState(1);
				addElementToChangeList(this);
			}
		}			
	}
	//setters with state
	public void setDisplayColumns( AssociationList p_objAssocList, int state ) throws RemoteException{
		// The list is assigned before the type repair, so a null argument clears the field and
		// still reaches the state check below.
		DisplayColumns = p_objAssocList;
		if(DisplayColumns!=null && DisplayColumns.getAssociationType() == null) {
			//need to reset these fields.
			//DisplayColumns is cleared then added something to it.  
			//Need to re-construct association obj on the server.
			DisplayColumns.setAssociationType("DisplayColumns-DisplayForKeys");
			DisplayColumns.setIsPredAssoc(true);
			DisplayColumns.setParent(this);
			DisplayColumns.setProperties("0*0*00");
			DisplayColumns.updateOppositeSideAssn();
		}
		// Any state other than 1, including 0, marks this key changed and queues it, even when the
		// list is null. The list then takes the given state as passed.
		if(state!=1){
			setState(1);
			addElementToChangeList(this);
		}
		if(DisplayColumns!=null){
				DisplayColumns.setState(state);
		}
	}
	//setters
	public void setKeyedColumns(AssociationList assnList) throws RemoteException{
		
		KeyedColumns = assnList;
		if(KeyedColumns!=null){
			// Same repair as for DisplayColumns, but with the non-predicate flag and the
			// Keys-KeyedColumns type.
			if(KeyedColumns.getAssociationType() == null) {
				//need to reset these fields.
				//KeyedColumns is cleared then added something to it.  
				//Need to re-construct association obj on the server.
				KeyedColumns.setAssociationType("Keys-KeyedColumns");
				KeyedColumns.setIsPredAssoc(false);
				KeyedColumns.setParent(this);
				KeyedColumns.setProperties("0*0*00");
				KeyedColumns.updateOppositeSideAssn();
			}
			// Same rule as setDisplayColumns: mark and queue only for a nonzero state with bit 1
			// clear.
			if((KeyedColumns.getState()&1)<=0 && KeyedColumns.getState()!=0){//exclude when its blank-init
				setState(1);
				addElementToChangeList(this);
			}
		}			
	}
	//setters with state
	public void setKeyedColumns( AssociationList p_objAssocList, int state ) throws RemoteException{
		
		// A null argument clears the field; the state check below still runs.
		KeyedColumns = p_objAssocList;
		if(KeyedColumns!=null && KeyedColumns.getAssociationType() == null) {
			//need to reset these fields.
			//KeyedColumns is cleared then added something to it.  
			//Need to re-construct association obj on the server.
			KeyedColumns.setAssociationType("Keys-KeyedColumns");
			KeyedColumns.setIsPredAssoc(false);
			KeyedColumns.setParent(this);
			KeyedColumns.setProperties("0*0*00");
			KeyedColumns.updateOppositeSideAssn();
		}
		// Same as the DisplayColumns variant: any state but 1 marks and queues this key.
		if(state!=1){
			setState(1);
			addElementToChangeList(this);
		}
		if(KeyedColumns!=null){
				KeyedColumns.setState(state);
		}
	}
	
	
}
