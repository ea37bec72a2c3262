/*
 * Keeps a row-selection value (RowsSelected, default "1") and a single link to an owning
 * classifier map, and adds both to the attribute and association handling inherited from
 * QueryClauseImpl. Each attribute value carries an integer state. The setters set it to 1 and put
 * the object on the change list, getUpdatedAttrs reports only values whose state is 1, and
 * resetStates turns any nonzero state into 2. Associations are reached by name, through maps and a
 * string dispatch onto per-association getters and setters, most of which are inherited. The
 * owning classifier map list is loaded from the server on first use. When that list asks to be
 * refreshed, the fresh copy is merged into it so that server order comes first and locally deleted
 * entries stay out.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.RowSelector;

import java.rmi.RemoteException;
import java.util.Map;

public class RowSelectorImpl extends QueryClauseImpl implements RowSelector  {

	// Attributes
	protected String RowsSelected = "1";
	/**
	 * State of RowsSelected: 0 until set, 1 after a local change, 2 after resetStates has cleared
	 * a change.
	 */
	protected int RowsSelectedState = 0;
	/**
	 * Reported by getRowsSelectedMaxLength. Neither setter checks a value against it.
	 */
	protected final int RowsSelectedMaxLength = 26;

	// associations

	protected AssociationList		OwningClassifierMaps; //  [1..1]

	public RowSelectorImpl()  throws RemoteException   {
			super();

	}



	/**
	 * Adds the owning classifier map association to the names collected by the superclass,
	 * matching its [1..1] cardinality.
	 */
	public void initializeRequiredObjects() throws RemoteException  {
		super.initializeRequiredObjects();
		requiredObjects.add("OwningClassifierMaps");
	}


	public void initializePredObjects() throws RemoteException  {
		super.initializePredObjects();

	}


	/**
	 * Runs after a commit or load. A RowsSelected state of 1 becomes 2, so getUpdatedAttrs stops
	 * reporting it, while a state of 0 stays 0. The association list is reset as set-from-server,
	 * and the object's own state returns to 0.
	 */
	public void resetStates() throws RemoteException {

		super.resetStates();
		if (RowsSelectedState != 0) { setRowsSelectedState(2);}

		if (OwningClassifierMaps != null) { OwningClassifierMaps.resetState(AL_SETFROMSERVER,true);}
		setState(0);
	}


	/**
 	 * The getAttrs() method returns a map of attributes and their values for this
	 * object.
	 * <p>
	 * Example to get all Attributes of a table.
	 * <p>
	 * <BLOCKQUOTE><PRE>
	 * Map map = myTable.getAttrs();
	 * String tableName = (String) map.get("Name");
	 * String preDefineTableType = (String) map.get("PreDefinedType");
	 * Boolean isInitialize = (Boolean) map.get("isInitialized");
	 * </PRE></BLOCKQUOTE>
	 */

	public Map getAttrs() throws RemoteException  {
		// The map comes from the shared MapPool rather than being built here. Values are the raw
		// fields, with UsageVersion converted to its decimal string (for example 1.0 becomes
		// "1.0").
		Map map = MapPool.instance().getMap();

		//  Object attributes
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		map.put("UsageVersion", Double.toString(UsageVersion));

		//  RowSelector attributes
		map.put("RowsSelected", RowsSelected);

		return map;
	}



	/*
	 * This method will set the attributes of the object corresponding to the attributes
	 * in a map.
	 */

	public void setAttrs(Map map) throws RemoteException  {
		// Each value read from the map must be an MdObjectAttribute carrying both a value and a
		// state. A map returned by getAttrs holds plain Strings, so it would fail the cast here.
		// Missing keys are skipped and leave the current value untouched. Because each call passes
		// the stored state on, a state without bit 1 set does not mark the object changed.
		MdObjectAttribute attribute = null;

		//  Object attributes
		attribute = (MdObjectAttribute)map.get("Name");
		if (attribute != null) { setName(attribute.getAttributeValue(),attribute.getAttributeState()); }
		attribute = null;

		attribute = (MdObjectAttribute)map.get("Desc");
		if (attribute != null) { setDesc(attribute.getAttributeValue(),attribute.getAttributeState()); }
		attribute = null;

		attribute = (MdObjectAttribute)map.get("Id");
		if (attribute != null) { setId(attribute.getAttributeValue(),attribute.getAttributeState()); }
		attribute = null;

		attribute = (MdObjectAttribute)map.get("MetadataCreated");
		if (attribute != null) { setMetadataCreated(attribute.getAttributeValue(),attribute.getAttributeState()); }
		attribute = null;

		attribute = (MdObjectAttribute)map.get("MetadataUpdated");
		if (attribute != null) { setMetadataUpdated(attribute.getAttributeValue(),attribute.getAttributeState()); }
		attribute = null;

		attribute = (MdObjectAttribute)map.get("LockedBy");
		if (attribute != null) { setLockedBy(attribute.getAttributeValue(),attribute.getAttributeState()); }
		attribute = null;

		attribute = (MdObjectAttribute)map.get("ChangeState");
		if (attribute != null) { setChangeState(attribute.getAttributeValue(),attribute.getAttributeState()); }
		attribute = null;

		attribute = (MdObjectAttribute)map.get("UsageVersion");
		if (attribute != null) { setUsageVersion(attribute.getAttributeValue(),attribute.getAttributeState()); }
		attribute = null;

		//  RowSelector attributes
		attribute = (MdObjectAttribute)map.get("RowsSelected");
		if (attribute != null) { setRowsSelected(attribute.getAttributeValue(),attribute.getAttributeState()); }
		attribute = null;

	}


	/*
	 * This method will get only the attributes which value has been
	 * updated since the last commit.
	 */

	public Map getUpdatedAttrs() throws RemoteException  {
		// Only attributes whose state is exactly 1 are included. Id, MetadataCreated and
		// MetadataUpdated are never included. An attribute already reset to 2 by resetStates is
		// left out, so after a commit and reset the map may be empty.
		Map map = MapPool.instance().getMap();

		if (m_strNameState == 1) map.put("Name", m_strName);
		if (m_strDescState == 1) map.put("Desc", m_strDesc);
		if (LockedByState == 1) map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1) map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1) map.put("UsageVersion", Double.toString(UsageVersion));
		if (RowsSelectedState == 1) map.put("RowsSelected", RowsSelected);

		return map;
	}

	public Map getAttrsStates() throws RemoteException  {
		Map map = MapPool.instance().getMap();

		//  Object attributes
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever its stored state.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(UsageVersionState));

		//  RowSelector attributes
		map.put("RowsSelected", Converter.toInteger(RowsSelectedState));

		return map;
	}

	/**
 	 * The getAssocs() method returns a map of associations and their values for this
	 * object.
	 * <p>
	 * Example to get all Associations of a table.
	 * <p>
	 * <BLOCKQUOTE><PRE>
	 * Map map = myTable.getAssocs();
	 * AssociationList associationlist = (AssociationList)map.get("CustomAssociations");
	 * </PRE></BLOCKQUOTE>
	 */

	public Map getAssocs() throws RemoteException  {
		// Returns the association fields as they stand, with no server call, so entries not yet
		// loaded appear with a null value. Some keys are singular ("SourceCode",
		// "TSObjectNamespace", "UsingPrototype", "OwningClassifierMap", "PrimaryPropertyGroup").
		// These are the same names that setMdObjectAssociation and getMdObjectAssociation accept.
		Map map = MapPool.instance().getMap();

		//  Association objects

		map.put("Changes", Changes);
		map.put("Columns", Columns);
		map.put("CustomAssociations", CustomAssociations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("SourceCode", SourceCodes);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespace", TSObjectNamespaces);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		// The key is singular while the field is plural. This is the name the dispatch methods
		// below compare against.
		map.put("OwningClassifierMap", OwningClassifierMaps);
		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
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



	public Map getPopulatedAssocs() throws RemoteException  {
		// Same keys as getAssocs, but null associations are left out, so only lists already loaded
		// or set appear.
		Map map = MapPool.instance().getMap();

		//  Association objects

		if (Changes != null) map.put("Changes", Changes);
		if (Columns != null) map.put("Columns", Columns);
		if (CustomAssociations != null) map.put("CustomAssociations", CustomAssociations);
		if (Keywords != null) map.put("Keywords", Keywords);
		if (Notes != null) map.put("Notes", Notes);
		if (Prompts != null) map.put("Prompts", Prompts);
		if (ReferencedObjects != null) map.put("ReferencedObjects", ReferencedObjects);
		if (SourceCodes != null) map.put("SourceCode", SourceCodes);
		if (TargetTransformations != null) map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null) map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsingPrototypes != null) map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null) map.put("AccessControls", AccessControls);
		if (Documents != null) map.put("Documents", Documents);
		if (Extensions != null) map.put("Extensions", Extensions);
		if (ExternalIdentities != null) map.put("ExternalIdentities", ExternalIdentities);
		if (Groups != null) map.put("Groups", Groups);
		if (Implementors != null) map.put("Implementors", Implementors);
		if (LocalizedAttributes != null) map.put("LocalizedAttributes", LocalizedAttributes);
		if (OwningClassifierMaps != null) map.put("OwningClassifierMap", OwningClassifierMaps);
		if (PrimaryPropertyGroups != null) map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null) map.put("Properties", Properties);
		if (PropertySets != null) map.put("PropertySets", PropertySets);
		if (ResponsibleParties != null) map.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null) map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null) map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null) map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (Timestamps != null) map.put("Timestamps", Timestamps);
		if (Trees != null) map.put("Trees", Trees);
		if (UsedByPrototypes != null) map.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null) map.put("Variables", Variables);

		return map;
	}


	/**
 	 * The setMdObjectAssociation() method sets the association for this object.
	 * <p>
	 * Example to set CustomAssociations
	 * <p>
	 * <BLOCKQUOTE><PRE>
	 * table.setMdObjectAssociation((AssociationList)map.get("CustomAssociations"));
	 * </PRE></BLOCKQUOTE>
 	 */
	public void setMdObjectAssociation(AssociationList list) throws RemoteException  {
		// Dispatches on the name stored in the list itself, so a null list or a list without a
		// name fails on this line. The list is routed to the matching setter, and the
		// single-argument setters used here decide for themselves whether the object is marked
		// changed.
		String associationName = list.getAssociationName();
		if (associationName.equals("Changes")) {
			setChanges(list);
		} else if (associationName.equals("Columns")) {
			setColumns(list);
		} else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(list);
		} else if (associationName.equals("Keywords")) {
			setKeywords(list);
		} else if (associationName.equals("Notes")) {
			setNotes(list);
		} else if (associationName.equals("Prompts")) {
			setPrompts(list);
		} else if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(list);
		} else if (associationName.equals("SourceCode")) {
			setSourceCodes(list);
		} else if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(list);
		} else if (associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(list);
		} else if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(list);
		} else if (associationName.equals("AccessControls")) {
			setAccessControls(list);
		} else if (associationName.equals("Documents")) {
			setDocuments(list);
		} else if (associationName.equals("Extensions")) {
			setExtensions(list);
		} else if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(list);
		} else if (associationName.equals("Groups")) {
			setGroups(list);
		} else if (associationName.equals("Implementors")) {
			setImplementors(list);
		} else if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(list);
		} else if (associationName.equals("OwningClassifierMap")) {
			setOwningClassifierMaps(list);
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(list);
		} else if (associationName.equals("Properties")) {
			setProperties(list);
		} else if (associationName.equals("PropertySets")) {
			setPropertySets(list);
		} else if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(list);
		} else if (associationName.equals("SourceTransformations")) {
			setSourceTransformations(list);
		} else if (associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(list);
		} else if (associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(list);
		} else if (associationName.equals("Timestamps")) {
			setTimestamps(list);
		} else if (associationName.equals("Trees")) {
			setTrees(list);
		} else if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(list);
		} else if (associationName.equals("Variables")) {
			setVariables(list);
		} else {
			// An unknown name is only printed through the factory utility; no exception is thrown
			// and nothing is stored.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}


	/**
 	 * The getMdObjectAssociation() method gets the association for this object.
	 * <p>
	 * Example to get CustomAssociations
	 * <p>
	 * <BLOCKQUOTE><PRE>
	 * AssociationList associationlist = (AssociationList) myTable.getMdObjectAssociation("CustomAssociations");
	 * </PRE></BLOCKQUOTE>
 	 */
	public AssociationList getMdObjectAssociation(String associationName)
				throws RemoteException, MdException {

		// Every branch calls the getter with false, so no server call happens here. For the owning
		// classifier map this creates an empty local list when none exists yet.
		if (associationName.equals("Changes")) {
			return getChanges(false);
		} else if (associationName.equals("Columns")) {
			return getColumns(false);
		} else if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (associationName.equals("Keywords")) {
			return getKeywords(false);
		} else if (associationName.equals("Notes")) {
			return getNotes(false);
		} else if (associationName.equals("Prompts")) {
			return getPrompts(false);
		} else if (associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		} else if (associationName.equals("SourceCode")) {
			return getSourceCodes(false);
		} else if (associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (associationName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		} else if (associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (associationName.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (associationName.equals("Documents")) {
			return getDocuments(false);
		} else if (associationName.equals("Extensions")) {
			return getExtensions(false);
		} else if (associationName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if (associationName.equals("Groups")) {
			return getGroups(false);
		} else if (associationName.equals("Implementors")) {
			return getImplementors(false);
		} else if (associationName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if (associationName.equals("OwningClassifierMap")) {
			return getOwningClassifierMaps(false);
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if (associationName.equals("Properties")) {
			return getProperties(false);
		} else if (associationName.equals("PropertySets")) {
			return getPropertySets(false);
		} else if (associationName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if (associationName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (associationName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (associationName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (associationName.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (associationName.equals("Trees")) {
			return getTrees(false);
		} else if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (associationName.equals("Variables")) {
			return getVariables(false);
		} else {
			// For an unknown name the message is printed and the method falls through to return
			// null.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}

		// Reached only when no name matched.
		return null;
	}



	/**
 	 * The getAssocsWA() method returns a map of associations and their values for this
	 * object without populating the objects.
	 * <p>
	 * Example to get all Associations of a table.
	 * <p>
	 * <BLOCKQUOTE><PRE>
	 * Map map = myTable.getAssocsWA();
	 * AssociationList associationlist = (AssociationList)map.get("CustomAssociations");
	 * </PRE></BLOCKQUOTE>
	 */

	public Map getAssocsWA() throws RemoteException  {
		// Same values as getAssocs, but several keys use the plural field names ("SourceCodes",
		// "TSObjectNamespaces", "UsingPrototypes", "OwningClassifierMaps",
		// "PrimaryPropertyGroups"). Those keys do not match the names accepted by
		// setMdObjectAssociation and getMdObjectAssociation.
		Map map = MapPool.instance().getMap();

		//  Association objects

		map.put("Changes", Changes);
		map.put("Columns", Columns);
		map.put("CustomAssociations", CustomAssociations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("SourceCodes", SourceCodes);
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
		map.put("OwningClassifierMaps", OwningClassifierMaps);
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

	// Get and Set methods for RowsSelected

	/**
	 * Get the attribute value for RowsSelected
	 * <P>
	 * @return RowsSelected 
	 * @exception RemoteException 
	 */
	public String getRowsSelected() throws RemoteException  {
		// This call will do the necessary initialization, if not done already
		populateAttributes(RowsSelectedState);
		// Returns the field after the population step, so it returns the default "1" if nothing
		// else has been stored.
		return RowsSelected;
	}
	
    /**
	 * Get the state of the attribute RowsSelected
	 * <P>
	 * @return int 
	 */
	public int getRowsSelectedState() throws RemoteException  {
		return RowsSelectedState;
	}


	/**
	 * Get the length of the attribute RowsSelected
	 * <P>
	 * @return int 
	 */
	public int getRowsSelectedMaxLength() throws RemoteException  {
		return RowsSelectedMaxLength;
	}

	/**
	 * Set the attribute value for RowsSelected
	 * <P>
	 * @param String
	 */
	public void setRowsSelected(String rowsselected) throws RemoteException  {
		// Always marks the attribute as changed (state 1) and queues the object, even when the new
		// value equals the old one.
		RowsSelected = rowsselected;
		setRowsSelectedState(1);
		setState(1);
		addElementToChangeList(this);   
	}
	
	/**
	 * Set the attribute value and attribute state for RowsSelected
	 * <P>
	 * @param String, int 
	 */
	public void setRowsSelected(String rowsselected,int nstate) throws RemoteException  {
		// The state is stored as given. The object is queued only when the lowest bit is set: 1
		// and 3 queue it, while 0 and 2 do not. This lets setAttrs load server values without
		// creating a pending change.
		RowsSelected = rowsselected;
		setRowsSelectedState(nstate);
		if ((nstate & 1) > 0) {          
			setState(1);
			addElementToChangeList(this);   
		}
	}
	

	/**
	 * Set the cstate for RowsSelected
	 * <P>
	 * @param int 
	 */
	public void setRowsSelectedState(int nstate) throws RemoteException  {
		// Changes only the state. The object's own state and the change list are left alone.
		RowsSelectedState = nstate;
	}






	/**
	 *  @associates  ClassifierMap  role of RowSelector (RowSelector->OwningClassifierMap)
	 *  @supplierCardinality [1..1]
	 *  @associationType AssociatedRowSelector-OwningClassifierMap
	 */

	public AssociationList getOwningClassifierMaps() throws RemoteException, MdException {
			// First access fetches the association from the server with properties "011101" and
			// this object as parent.
			if (OwningClassifierMaps == null) {
				// 	If OwningClassifierMaps is null, then it has not been initialized.  Go to the server
				OwningClassifierMaps = getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap", "OwningClassifierMap", false, "011101",this);
			} else {
				// The list has asked for a refresh. The local list is kept as deletedList and a
				// fresh server copy is fetched for comparison.
				if (OwningClassifierMaps.isGoToServerForAssoc() == true) {
					AssociationList deletedList = OwningClassifierMaps;
					OwningClassifierMaps = getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap", "OwningClassifierMap", false, "011101",this);

					// Walks the server list from the end and inserts each element at index 0, so
					// the server order ends up at the front. Example: server [A,B], local [B,C]. B
					// is already local, so it moves to the front, giving [B,C]. A is new, so it is
					// inserted, giving [A,B,C].
					for (int n = OwningClassifierMaps.size() - 1; n >= 0; n--) {
					
						CMetadata element = (CMetadata) OwningClassifierMaps.get(n);
				
						// Re sort the elements loaded from the server so that our local copies are sorted the same
						if (deletedList.contains(element)) {
							boolean setState = false;
							deletedList.removeElement(element, setState);
							deletedList.insertElementAt(element,0, setState);
						} else {
							// A server element is added only if it is not local and its FQID is
							// not in the list's deleted items. This keeps entries removed locally
							// from coming back.
							if ((deletedList.getDeletedItems() == null) || (!deletedList.getDeletedItems().contains(element.getFQID()))) {
								deletedList.insertElementAt(element,0,false);
							}
						}
					}
			
					// The merged local list replaces the server copy, keeping local additions at
					// the end. Its state is reset to partial-set.
					OwningClassifierMaps = deletedList;
					OwningClassifierMaps.resetState(AL_PARTIALSET);
				}
			}
			
			//  Make sure that the AssociationType is set on the AssociationList
			
			if ((OwningClassifierMaps != null) && (OwningClassifierMaps.getAssociationType() == null)) {
				OwningClassifierMaps.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
				OwningClassifierMaps.setIsPredAssoc(false);
				OwningClassifierMaps.setParent(this);
				OwningClassifierMaps.setProperties("011101");
			}
		return OwningClassifierMaps;
	}

	/**
	 * Loads and merges the list in the same way as getOwningClassifierMaps() and returns the
	 * single owner. An empty list gives null; otherwise the element at index 0 is cast to
	 * ClassifierMap.
	 */
	public ClassifierMap getOwningClassifierMap() throws RemoteException, MdException {
		if (OwningClassifierMaps == null) {
			// 	If OwningClassifierMaps is null, then it has not been initialized.  Go to the server
			OwningClassifierMaps = getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap", "OwningClassifierMap", false, "011101",this);
		} else {
			if (OwningClassifierMaps.isGoToServerForAssoc() == true) {
				// Same merge as in getOwningClassifierMaps(): server elements are moved or
				// inserted at the front, and locally deleted FQIDs are skipped.
				AssociationList deletedList = OwningClassifierMaps;
				OwningClassifierMaps = getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap", "OwningClassifierMap", false, "011101",this);

				for (int n = OwningClassifierMaps.size() - 1; n >= 0; n--) {
				
					CMetadata element = (CMetadata) OwningClassifierMaps.get(n);
				
					// Re sort the elements loaded from the server so that our local copies are sorted the same
					if (deletedList.contains(element)) {
						boolean setState = false;
						deletedList.removeElement(element, setState);
						deletedList.insertElementAt(element,0, setState);
					} else {
						if ((deletedList.getDeletedItems() == null) || (!deletedList.getDeletedItems().contains(element.getFQID()))) {
							deletedList.insertElementAt(element,0,false);
						}
					}
				}
			
				OwningClassifierMaps = deletedList;
				// Partial-set marks the list as a merge of server and local entries rather than a
				// pure server copy.
				OwningClassifierMaps.resetState(AL_PARTIALSET);
			}
		}
			
		//  Make sure that the AssociationType is set on the AssociationList
			
		if ((OwningClassifierMaps != null) && (OwningClassifierMaps.getAssociationType() == null)) {
			OwningClassifierMaps.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
			OwningClassifierMaps.setIsPredAssoc(false);
			OwningClassifierMaps.setParent(this);
			OwningClassifierMaps.setProperties("011101");
		}
		 
		// Assumes the list is non-null by this point, since it was either just fetched or already
		// present.
		if (OwningClassifierMaps.size() == 0) {
			return null;
		} else { 
			return (ClassifierMap)OwningClassifierMaps.get(0);
		}
	}
		
	/**
	 *  @associates  ClassifierMap  role of RowSelector (RowSelector->OwningClassifierMap)
	 *  @supplierCardinality [1..1]
	 *  @associationType AssociatedRowSelector-OwningClassifierMap
	 */

	public AssociationList getOwningClassifierMaps(boolean GoToServer) throws RemoteException, MdException {
			// With true, the server copy simply replaces the field, and no merge with local
			// changes or deleted items takes place.
			if (GoToServer == true) {
				OwningClassifierMaps = getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap", "OwningClassifierMap", false, "011101",this);
			} else {
				
				// With false, the server is never contacted. A missing list becomes an empty local
				// list, so callers get a list and never null.
				if (OwningClassifierMaps == null) {
					// 	If OwningClassifierMaps is null, then it has not been initialized.  Create an empty list
					OwningClassifierMaps = new AssociationList("AssociatedRowSelector-OwningClassifierMap","OwningClassifierMap",false,"011101", this);
				}				
			}
			//  Make sure that the AssociationType is set on the AssociationList
			
			if ((OwningClassifierMaps != null) && (OwningClassifierMaps.getAssociationType() == null)) {
				OwningClassifierMaps.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
				OwningClassifierMaps.setIsPredAssoc(false);
				OwningClassifierMaps.setParent(this);
				OwningClassifierMaps.setProperties("011101");
			}
			
		return OwningClassifierMaps;
	}
	
	/**
	 *  @associates  ClassifierMap  role of RowSelector (RowSelector->OwningClassifierMap)
	 *  @supplierCardinality [1..1]
	 *  @associationType AssociatedRowSelector-OwningClassifierMap
	 */

	public void setOwningClassifierMaps(AssociationList list) throws RemoteException {
		// The list becomes the association as given. Metadata and the opposite-side update run
		// only for a list whose association type is still unset.
		OwningClassifierMaps = list;
		if (OwningClassifierMaps != null) {
			if (OwningClassifierMaps.getAssociationType() == null) {
				OwningClassifierMaps.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
				OwningClassifierMaps.setIsPredAssoc(false);
				OwningClassifierMaps.setParent(this);
				OwningClassifierMaps.setProperties("011101");
				OwningClassifierMaps.updateOppositeSideAssn();
			}
			// The object is queued only when the list's state is nonzero with the lowest bit
			// clear. Example: state 2 queues it (2 & 1 = 0), while states 1 and 0 do not.
			if (((OwningClassifierMaps.getState() & 1) <= 0) && (OwningClassifierMaps.getState() != 0)) { 
				setState(1);
				addElementToChangeList(this);   
			}
		}
	}

	public void setOwningClassifierMaps(AssociationList list, int updateStatus) throws RemoteException {
		// Unlike the single-argument setter, the association list is replaced here without
		// inspecting its state.
		OwningClassifierMaps = list;
		if ((OwningClassifierMaps != null) && (OwningClassifierMaps.getAssociationType() == null)) {
			OwningClassifierMaps.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
			OwningClassifierMaps.setIsPredAssoc(false);
			OwningClassifierMaps.setParent(this);
			OwningClassifierMaps.setProperties("011101");
			OwningClassifierMaps.updateOppositeSideAssn();
		}
		// Any updateStatus other than 1 marks the object changed, even when the list is null.
		if (updateStatus != 1) {
			setState(1);
			addElementToChangeList(this);   
		}
		if (OwningClassifierMaps != null) 
		{
			// The caller's status overwrites whatever state the list carried.
			OwningClassifierMaps.setState(updateStatus); 
		}
	}

	/**
	 *  @associates  ClassifierMap  role of RowSelector (RowSelector->OwningClassifierMap)
	 *  @supplierCardinality [1..1]
	 *  @associationType AssociatedRowSelector-OwningClassifierMap
	 */

	public void setOwningClassifierMap(ClassifierMap column) throws RemoteException {
		// Creates the list locally with the same association type and properties used by the
		// server fetch.
		if (OwningClassifierMaps == null) {
			OwningClassifierMaps = new AssociationList("AssociatedRowSelector-OwningClassifierMap", "OwningClassifierMap", false, "011101", this);		
		}
		
		// The association holds at most one owner, so the current single element is removed before
		// the new map is placed at index 0.
		if (OwningClassifierMaps.size() == 1) {
			OwningClassifierMaps.removeElementAt(0);
		}
		
		OwningClassifierMaps.set(0,column);
		// The opposite side is updated every time, and the object is queued as changed whatever
		// the previous owner was.
		OwningClassifierMaps.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);   
	}
	
}
