/*
 * KeywordImpl is a remote metadata object for a keyword. It hands its scalar attributes, their
 * change states and its association lists to callers as string-keyed maps taken from MapPool. It
 * routes association reads and writes by name to a matching getter or setter. The one association
 * held in this class, Objects (type "Keywords-Objects"), is loaded lazily from the server and can
 * be merged with the in-memory list on refresh. Its setters mark this object changed through
 * setState(1) and addElementToChangeList.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * 
 * @see com.ralnoro.metadata.remote.Keyword Keyword 
 */
public class KeywordImpl extends SecondaryTypeImpl implements Keyword {
	
	/**
	 * @associates com.ralnoro.metadata.remote.AssociationList
	 */
	protected AssociationList Objects;

	/**
	 * Public constructor for client use.
	 */
	public KeywordImpl() throws java.rmi.RemoteException {
		// Only the superclass constructor runs, so Objects stays null until a getter or setter for
		// it runs; that is why every Objects accessor checks for null first.
		super();
	}

	/**
	 * @exception java.rmi.RemoteException
	 */
	public void initializeRequiredObjects() throws java.rmi.RemoteException
	{
		// Only delegates; the Objects list is not created during initialization but on first use
		// in getObjects.
		super.initializeRequiredObjects();
	}

	/**
	 * @exception java.rmi.RemoteException
	 */
	public void initializePredObjects() throws java.rmi.RemoteException
	{
		super.initializePredObjects();
	}

	/**
	 * @exception java.rmi.RemoteException
	 */
	public void resetStates() throws java.rmi.RemoteException {
		super.resetStates();

		// Objects is reset only once a list has been loaded or assigned. setState(0) runs last, so
		// this object's own state ends at zero whatever the superclass reset left.
		if ( Objects != null )
			Objects.resetState(AL_SETFROMSERVER, true);
		setState(0);
	}

	/**
	 *  @exception java.rmi.RemoteException
	 */
	public Map getAttrs() throws java.rmi.RemoteException
	{
		// The value returned by instance() is discarded; the map itself comes from the static
		// getMap().
		MapPool.instance();
		Map attrs = MapPool.getMap();
		attrs.put("Name", m_strName);
		attrs.put("Desc", m_strDesc);
		// The "Id" entry carries the fully qualified id field, not a separate short id.
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);
		// UsageVersion is a double and is stored as text, so 1.0 becomes "1.0".
		attrs.put("UsageVersion", Double.toString(UsageVersion));
		return attrs;
	}

	/**
	 *  @exception java.rmi.RemoteException
	 */
	public void setAttrs(Map attrs) throws java.rmi.RemoteException
	{
		// Each value must be an MdObjectAttribute carrying a value and a state, unlike the raw
		// values getAttrs returns. A key missing from the map leaves that field unchanged.
		MdObjectAttribute objAttr_Name = (MdObjectAttribute) attrs.get("Name");
		if (null != objAttr_Name)
			setName(objAttr_Name.getAttributeValue(), objAttr_Name.getAttributeState());
		objAttr_Name = null;

		MdObjectAttribute objAttr_Desc = (MdObjectAttribute) attrs.get("Desc");
		if (null != objAttr_Desc)
			setDesc(objAttr_Desc.getAttributeValue(), objAttr_Desc.getAttributeState());
		objAttr_Desc = null;

		MdObjectAttribute objAttr_Id = (MdObjectAttribute) attrs.get("Id");
		if (null != objAttr_Id)
			setId(objAttr_Id.getAttributeValue(), objAttr_Id.getAttributeState());
		objAttr_Id = null;

		MdObjectAttribute objAttr_Created = (MdObjectAttribute) attrs.get("MetadataCreated");
		if (null != objAttr_Created)
			setMetadataCreated(objAttr_Created.getAttributeValue(), objAttr_Created.getAttributeState());
		objAttr_Created = null;

		MdObjectAttribute objAttr_Updated = (MdObjectAttribute) attrs.get("MetadataUpdated");
		if (null != objAttr_Updated)
			setMetadataUpdated(objAttr_Updated.getAttributeValue(), objAttr_Updated.getAttributeState());
		objAttr_Updated = null;

		MdObjectAttribute objAttr_LockedBy = (MdObjectAttribute) attrs.get("LockedBy");
		if (null != objAttr_LockedBy)
			setLockedBy(objAttr_LockedBy.getAttributeValue(), objAttr_LockedBy.getAttributeState());
		objAttr_LockedBy = null;

		MdObjectAttribute objAttr_ChangeState = (MdObjectAttribute) attrs.get("ChangeState");
		if (null != objAttr_ChangeState)
			setChangeState(objAttr_ChangeState.getAttributeValue(), objAttr_ChangeState.getAttributeState());
		objAttr_ChangeState = null;

		MdObjectAttribute objAttr_UsageVersion = (MdObjectAttribute) attrs.get("UsageVersion");
		// The attribute value is passed on as the string it holds; setUsageVersion receives it
		// together with its state.
		if (null != objAttr_UsageVersion)
			setUsageVersion(objAttr_UsageVersion.getAttributeValue(), objAttr_UsageVersion.getAttributeState());
		objAttr_UsageVersion = null;
	}

	/**
	 * @exception java.rmi.RemoteException 
	 */
	public Map getUpdatedAttrs() throws java.rmi.RemoteException {
		MapPool.instance();
		Map attrs = MapPool.getMap();

		// Only attributes whose state is exactly 1 are included. Id, MetadataCreated and
		// MetadataUpdated are never included. Example: if only setName left state 1, the map holds
		// just "Name".
		if (m_strNameState == 1) {
			attrs.put("Name", m_strName);
		}
		if (m_strDescState == 1) {
			attrs.put("Desc", m_strDesc);
		}
		if (LockedByState == 1) {
			attrs.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1) {
			attrs.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1) {
			attrs.put("UsageVersion", Double.toString(UsageVersion));
		}
		return attrs;
	}

/**
  * @exception java.rmi.RemoteException 
  */
 public Map getAttrsStates() throws java.rmi.RemoteException
 {
	 MapPool.instance();
	 Map map = MapPool.getMap();
	 // Each int state is wrapped by Converter.toInteger before it goes into the map.
	 map.put("Name", Converter.toInteger(m_strNameState));
	 map.put("Desc", Converter.toInteger(m_strDescState));
	 // Id is always reported with state 2, whatever state it holds.
	 map.put("Id", Converter.toInteger(2));
	 map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
	 map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
	 map.put("LockedBy", Converter.toInteger(LockedByState));
	 map.put("ChangeState", Converter.toInteger(ChangeStateState));
	 map.put("UsageVersion", Converter.toInteger(UsageVersionState));
	 return map;
 }

	/**
	 * @exception java.rmi.RemoteException 
	 */
	public Map getAssocs() throws java.rmi.RemoteException {
		// Every association is put, null ones included. Three keys are singular
		// ("TSObjectNamespace", "UsingPrototype", "PrimaryPropertyGroup"), which matches the names
		// that setMdObjectAssociation and getMdObjectAssociation accept.
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("Changes", Changes);
		assocs.put("CustomAssociations", CustomAssociations);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("Prompts", Prompts);
		assocs.put("ReferencedObjects", ReferencedObjects);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("TSObjectNamespace", TSObjectNamespaces);
		assocs.put("UsingPrototype", UsingPrototypes);
		assocs.put("AccessControls", AccessControls);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
		assocs.put("Groups", Groups);
		assocs.put("Implementors", Implementors);
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("Objects", Objects);
		assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		assocs.put("Properties", Properties);
		assocs.put("PropertySets", PropertySets);
		assocs.put("ResponsibleParties", ResponsibleParties);
		assocs.put("SourceTransformations", SourceTransformations);
		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		assocs.put("Timestamps", Timestamps);
		assocs.put("Trees", Trees);
		assocs.put("UsedByPrototypes", UsedByPrototypes);
		assocs.put("Variables", Variables);
		return assocs;
	}

	/**
	 * @exception java.rmi.RemoteException 
	 */
	public Map getPopulatedAssocs() throws java.rmi.RemoteException {
		// Omits associations that were never loaded or assigned and does not trigger any loading.
		// It uses the same singular keys as getAssocs.
		MapPool.instance();
		Map assocs = MapPool.getMap();
		if (Changes != null) {
			assocs.put("Changes", Changes);
		}
		if (CustomAssociations != null) {
			assocs.put("CustomAssociations", CustomAssociations);
		}
		if (Keywords != null) {
			assocs.put("Keywords", Keywords);
		}
		if (Notes != null) {
			assocs.put("Notes", Notes);
		}
		if (Prompts != null) {
			assocs.put("Prompts", Prompts);
		}
		if (ReferencedObjects != null) {
			assocs.put("ReferencedObjects", ReferencedObjects);
		}
		if (TargetTransformations != null) {
			assocs.put("TargetTransformations", TargetTransformations);
		}
		if (TSObjectNamespaces != null) {
			assocs.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if (UsingPrototypes != null) {
			assocs.put("UsingPrototype", UsingPrototypes);
		}
		if (AccessControls != null) {
			assocs.put("AccessControls", AccessControls);
		}
		if (Documents != null) {
			assocs.put("Documents", Documents);
		}
		if (Extensions != null) {
			assocs.put("Extensions", Extensions);
		}
		if (ExternalIdentities != null) {
			assocs.put("ExternalIdentities", ExternalIdentities);
		}
		if (Groups != null) {
			assocs.put("Groups", Groups);
		}
		if (Implementors != null) {
			assocs.put("Implementors", Implementors);
		}
		if (LocalizedAttributes != null) {
			assocs.put("LocalizedAttributes", LocalizedAttributes);
		}
		if (Objects != null) {
			assocs.put("Objects", Objects);
		}
		if (PrimaryPropertyGroups != null) {
			assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if (Properties != null) {
			assocs.put("Properties", Properties);
		}
		if (PropertySets != null) {
			assocs.put("PropertySets", PropertySets);
		}
		if (ResponsibleParties != null) {
			assocs.put("ResponsibleParties", ResponsibleParties);
		}
		if (SourceTransformations != null) {
			assocs.put("SourceTransformations", SourceTransformations);
		}
		if (SpecSourceTransformations != null) {
			assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null) {
			assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if (Timestamps != null) {
			assocs.put("Timestamps", Timestamps);
		}
		if (Trees != null) {
			assocs.put("Trees", Trees);
		}
		if (UsedByPrototypes != null) {
			assocs.put("UsedByPrototypes", UsedByPrototypes);
		}
		if (Variables != null) {
			assocs.put("Variables", Variables);
		}
		return assocs;
	}

	/**
	 * @exception java.rmi.RemoteException 
	 */
	public void setMdObjectAssociation( AssociationList aList) throws java.rmi.RemoteException {
		// The list names its own association, and that name picks the setter. aList and its name
		// must be non-null because equals is called on the name.
		String anAsssociationName = aList.getAssociationName();
		
		if	(anAsssociationName.equals("Changes")) {
			setChanges( aList);
			return;
		}
		else if (anAsssociationName.equals("CustomAssociations")) {
			setCustomAssociations( aList);
			return;
		}
		else if (anAsssociationName.equals("Keywords")) {
			setKeywords( aList);
			return;
		}
		else if (anAsssociationName.equals("Notes")) {
			setNotes( aList);
			return;
		}
		else if (anAsssociationName.equals("Prompts")) {
			setPrompts( aList);
			return;
		}
		else if (anAsssociationName.equals("ReferencedObjects")) {
			setReferencedObjects( aList);
			return;
		}
		else if (anAsssociationName.equals("TargetTransformations")) {
			setTargetTransformations( aList);
			return;
		}
		else if (anAsssociationName.equals("TSObjectNamespace")) {
			// The singular key maps to the plural setter, the same pairing getAssocs uses.
			setTSObjectNamespaces( aList);
			return;
		}
		else if (anAsssociationName.equals("UsingPrototype")) {
			setUsingPrototypes( aList);
			return;
		}
		else if (anAsssociationName.equals("AccessControls")) {
			setAccessControls( aList);
			return;
		}
		else if (anAsssociationName.equals("Documents")) {
			setDocuments( aList);
			return;
		}
		else if (anAsssociationName.equals("Extensions")) {
			setExtensions( aList);
			return;
		}
		else if (anAsssociationName.equals("ExternalIdentities")) {
			setExternalIdentities( aList);
			return;
		}
		else if (anAsssociationName.equals("Groups")) {
			setGroups( aList);
			return;
		}
		else if (anAsssociationName.equals("Implementors")) {
			setImplementors( aList);
			return;
		}
		else if (anAsssociationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes( aList);
			return;
		}
		else if (anAsssociationName.equals("Objects")) {
			setObjects( aList);
			return;
		}
		else if (anAsssociationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups( aList);
			return;
		}
		else if (anAsssociationName.equals("Properties")) {
			setProperties( aList);
			return;
		}
		else if (anAsssociationName.equals("PropertySets")) {
			setPropertySets( aList);
			return;
		}
		else if (anAsssociationName.equals("ResponsibleParties")) {
			setResponsibleParties( aList);
			return;
		}
		else if (anAsssociationName.equals("SourceTransformations")) {
			setSourceTransformations( aList);
			return;
		}
		else if (anAsssociationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations( aList);
			return;
		}
		else if (anAsssociationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations( aList);
			return;
		}
		else if (anAsssociationName.equals("Timestamps")) {
			setTimestamps( aList);
			return;
		}
		else if (anAsssociationName.equals("Trees")) {
			setTrees( aList);
			return;
		}
		else if (anAsssociationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes( aList);
			return;
		}
		else if (anAsssociationName.equals("Variables")) {
			setVariables( aList);
			return;
		}

		// An unknown name is only logged; nothing is set and no exception is thrown.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + anAsssociationName);
	}

	/**
	 * @exception java.rmi.RemoteException 
	 */
	public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String anAsssociationName)
		throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		
		// Every branch passes false, so no server call is made and the in-memory list is returned.
		// For Objects an empty list is created when none is held.
		if	(anAsssociationName.equals("Changes")) {
			return(getChanges( false));
		}
		else if (anAsssociationName.equals("CustomAssociations")) {
			return(getCustomAssociations( false));
		}
		else if (anAsssociationName.equals("Keywords")) {
			return(getKeywords( false));
		}
		else if (anAsssociationName.equals("Notes")) {
			return(getNotes( false));
		}
		else if (anAsssociationName.equals("Prompts")) {
			return(getPrompts( false));
		}
		else if (anAsssociationName.equals("ReferencedObjects")) {
			return(getReferencedObjects( false));
		}
		else if (anAsssociationName.equals("TargetTransformations")) {
			return(getTargetTransformations( false));
		}
		else if (anAsssociationName.equals("TSObjectNamespace")) {
			return(getTSObjectNamespaces( false));
		}
		else if (anAsssociationName.equals("UsingPrototype")) {
			return(getUsingPrototypes( false));
		}
		else if (anAsssociationName.equals("AccessControls")) {
			return(getAccessControls( false));
		}
		else if (anAsssociationName.equals("Documents")) {
			return(getDocuments( false));
		}
		else if (anAsssociationName.equals("Extensions")) {
			return(getExtensions( false));
		}
		else if (anAsssociationName.equals("ExternalIdentities")) {
			return(getExternalIdentities( false));
		}
		else if (anAsssociationName.equals("Groups")) {
			return(getGroups( false));
		}
		else if (anAsssociationName.equals("Implementors")) {
			return(getImplementors( false));
		}
		else if (anAsssociationName.equals("LocalizedAttributes")) {
			return(getLocalizedAttributes( false));
		}
		else if (anAsssociationName.equals("Objects")) {
			return(getObjects( false));
		}
		else if (anAsssociationName.equals("PrimaryPropertyGroup")) {
			return(getPrimaryPropertyGroups( false));
		}
		else if (anAsssociationName.equals("Properties")) {
			return(getProperties( false));
		}
		else if (anAsssociationName.equals("PropertySets")) {
			return(getPropertySets( false));
		}
		else if (anAsssociationName.equals("ResponsibleParties")) {
			return(getResponsibleParties( false));
		}
		else if (anAsssociationName.equals("SourceTransformations")) {
			return(getSourceTransformations( false));
		}
		else if (anAsssociationName.equals("SpecSourceTransformations")) {
			return(getSpecSourceTransformations( false));
		}
		else if (anAsssociationName.equals("SpecTargetTransformations")) {
			return(getSpecTargetTransformations( false));
		}
		else if (anAsssociationName.equals("Timestamps")) {
			return(getTimestamps( false));
		}
		else if (anAsssociationName.equals("Trees")) {
			return(getTrees( false));
		}
		else if (anAsssociationName.equals("UsedByPrototypes")) {
			return(getUsedByPrototypes( false));
		}
		else if (anAsssociationName.equals("Variables")) {
			return(getVariables( false));
		}

		// An unknown name is logged and null is returned, so callers must handle null.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + anAsssociationName);
		return null;
	}

 /**
  * @exception java.rmi.RemoteException 
  */
 public Map getAssocsWA() throws java.rmi.RemoteException
 {	 
	 // Unlike getAssocs, this map uses plural keys "TSObjectNamespaces", "UsingPrototypes" and
	 // "PrimaryPropertyGroups". Those keys are not accepted by setMdObjectAssociation or
	 // getMdObjectAssociation.
	 MapPool.instance();
	 Map map = MapPool.getMap();
	 map.put("Changes", Changes);
	 map.put("CustomAssociations", CustomAssociations);
	 map.put("Keywords", Keywords);
	 map.put("Notes", Notes);
	 map.put("Prompts", Prompts);
	 map.put("ReferencedObjects", ReferencedObjects);
	 map.put("TargetTransformations", TargetTransformations);
	 map.put("TSObjectNamespaces", TSObjectNamespaces);
	 map.put("UsingPrototypes", UsingPrototypes);
	 map.put("AccessControls", AccessControls);
	 map.put("Documents", Documents);
	 map.put("Extensions", Extensions);
	 map.put("ExternalIdentities", ExternalIdentities);
	 map.put("Groups", Groups);
	 map.put("Implementors", Implementors);
	 map.put("LocalizedAttributes", LocalizedAttributes);	 
	 map.put("Objects", Objects);
	 map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
	 map.put("Properties", Properties);
	 map.put("PropertySets", PropertySets);
	 map.put("ResponsibleParties", ResponsibleParties);
	 map.put("SourceTransformations", SourceTransformations);
	 map.put("SpecSourceTransformations", SpecSourceTransformations);
	 map.put("SpecTargetTransformations", SpecTargetTransformations);
	 map.put("Timestamps", Timestamps);
	 map.put("Trees", Trees);
	 map.put("UsedByPrototypes", UsedByPrototypes);
	 map.put("Variables", Variables);
		return map;
 }

	/* --------------------- Associations start here ------------------ */
	


	/** 
	 * Loads the list from the server when absent; when the list asks for a server
	 * refresh, merges the server items into the in-memory list, skipping deleted ones.
	 */
	 public com.ralnoro.metadata.remote.AssociationList getObjects() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	 {
			// The first access loads the list from the server. Later calls return the held list
			// unless it asks to go back to the server.
			if( Objects == null) {
				Objects = getAssociatedObjects( "Keywords-Objects", "Objects", false, "0*0*00", this);
			} else if( Objects.isGoToServerForAssoc()) {
				// The local list is kept aside so its additions and deletions can be merged into
				// the fresh server result.
				AssociationList savedList = Objects;
				Objects = getAssociatedObjects( "Keywords-Objects", "Objects", false, "0*0*00", this);
				// Walks the server list backwards and inserts each item at index 0, so server
				// order ends up at the front. Example: server [A,B,C], local [B,X] gives C →
				// [C,B,X], then B (moved) → [B,C,X], then A → [A,B,C,X].
				int i = Objects.size() - 1;
				CMetadata aMetadata = null;
				while( i >= 0) {
					aMetadata = (CMetadata) Objects.get( i);
					// An item already held locally is moved rather than inserted again, so no
					// duplicate appears.
					if( savedList.contains( aMetadata)) {
						savedList.removeElement( aMetadata, false);
						savedList.insertElementAt( aMetadata, 0, false);
					} else if( savedList.getDeletedItems() == null || !savedList.getDeletedItems().contains( aMetadata.getFQID())) {
						savedList.insertElementAt( aMetadata, 0, false);
					}
					i--;
				}
				// The merged local list replaces the fresh server list, so local additions survive
				// the refresh. The state is then reset with AL_PARTIALSET.
				Objects = savedList;
				Objects.resetState(AL_PARTIALSET);
			}
			// A list that has no association type gets the same type, non-pred flag, parent and
			// properties used when loading. The null check covers a load that yields no list.
			if( Objects != null && Objects.getAssociationType() == null) {
				Objects.setAssociationType( "Keywords-Objects");
				Objects.setIsPredAssoc( false);
				Objects.setParent( this);
				Objects.setProperties( "0*0*00");
			}
			return( Objects);
	} 
	/** 
	 * Loads the list from the server when fromServer is true; otherwise returns the
	 * in-memory list, creating an empty one if there is none.
	 */
	 public com.ralnoro.metadata.remote.AssociationList getObjects( boolean fromServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	 {
			// With fromServer true the held list is always replaced and not merged, so unsaved
			// local changes to Objects are dropped.
			if( fromServer) {
				Objects = getAssociatedObjects( "Keywords-Objects", "Objects", false, "0*0*00", this);
			} else if( Objects == null) {
				// Without a server load, a missing list becomes an empty typed list;
				// getMdObjectAssociation("Objects") therefore never gets null here.
				Objects = new AssociationList( "Keywords-Objects", "Objects", false, "0*0*00", this);
			}
			if( Objects != null && Objects.getAssociationType() == null) {
				Objects.setAssociationType( "Keywords-Objects");
				Objects.setIsPredAssoc( false);
				Objects.setParent( this);
				Objects.setProperties( "0*0*00");
			}
			return( Objects);
	} 
    
    /**
     * @exception java.rmi.RemoteException
     * 
     */
	public void setObjects( com.ralnoro.metadata.remote.AssociationList anAssocList) throws java.rmi.RemoteException
	{
		// Passing null clears Objects and does not mark this object changed.
		Objects = anAssocList;
		if(Objects != null)
		{
			// The opposite side is updated only when the list arrives untyped; a list that already
			// has a type is stored without updateOppositeSideAssn.
			if(Objects.getAssociationType() == null)
			{
				Objects.setAssociationType("Keywords-Objects");
				Objects.setIsPredAssoc(false);
				Objects.setParent(this);
				Objects.setProperties("0*0*00");
				Objects.updateOppositeSideAssn();
			}
			
			// Marks a change only when the list's state is nonzero with bit 0 clear. Example:
			// state 2 marks it (2&1 is 0), while states 0, 1 and 3 do not.
			if( ((Objects.getState() & 1) <= 0) && (Objects.getState() != 0))
			{
				setState( 1);
				addElementToChangeList( this);
			}
		}
	}
    
	/**
	 * @exception java.rmi.RemoteException
	 * 
	 */
	public void setObjects( com.ralnoro.metadata.remote.AssociationList anAssocList, int aState) throws java.rmi.RemoteException
	{
		// The reference is replaced before any checks, so a null list clears Objects.
		Objects = anAssocList;
		if(Objects != null && Objects.getAssociationType() == null)
		{
			Objects.setAssociationType("Keywords-Objects");
			Objects.setIsPredAssoc(false);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
			Objects.updateOppositeSideAssn();
		}
			
		// Any aState other than 1 marks this object changed, even when the list is null. Example:
		// aState 0 marks it, aState 1 does not.
		if( !(aState == 1) ) 
		{
			setState( 1);
			addElementToChangeList( this);
		}
		// The list's state is set after type stamping, so the caller's aState overrides whatever
		// state the list had.
		if(Objects != null)
			Objects.setState(aState);
	}
}
