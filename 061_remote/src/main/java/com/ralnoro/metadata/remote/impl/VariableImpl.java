/*
 * Client-side holder for a variable's metadata. On top of the fields inherited from
 * SecondaryTypeImpl it keeps two string attributes, Marker and ValueType, each with a state code,
 * and two association lists, AssociatedObjects and OwningTransformations. A setter records a
 * change by putting the field's state to 1, setting the object state to 1 and adding the object to
 * the change list. getUpdatedAttrs later returns only attributes whose state is 1, and resetStates
 * turns each nonzero state of the two attributes into 2. Attributes and associations travel as
 * maps taken from MapPool, and both lists load lazily through the inherited getAssociatedObjects
 * lookup, with a merge when a list is flagged to go back to the server.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Variable;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Every accessor here declares RemoteException, so an instance is used through the remote Variable
 * interface. The class adds one pair of lists and one pair of string attributes to what
 * SecondaryTypeImpl already manages.
 */
public class VariableImpl extends SecondaryTypeImpl implements Variable {

	/**
	 * Each attribute is paired with an int state that the setters and resetStates drive: 0 while
	 * never set, 1 after a local change (the only value getUpdatedAttrs reports), and 2 after
	 * resetStates if it was nonzero.
	 */
	protected String Marker = "";
	protected int MarkerState = 0;
	/**
	 * The limits of 64 and 128 characters are exposed only through getMarkerMaxLength and
	 * getValueTypeMaxLength. The setters in this class store the given string without comparing it
	 * to them.
	 */
	protected final int MarkerMaxLength = 64;
	protected String ValueType = "";
	protected int ValueTypeState = 0;
	protected final int ValueTypeMaxLength = 128;
	/**
	 * Both lists stay null until first read or assignment. Every getter and setter stamps a list
	 * whose association type is still null with the same type name, predecessor flag, parent and
	 * properties string.
	 */
	protected AssociationList AssociatedObjects;
	protected AssociationList OwningTransformations;

	public VariableImpl() throws RemoteException {
	}

	/**
	 * The superclass registers its required names first, then OwningTransformations is appended.
	 * The field spelling is used here, not the singular key used by getAssocs.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
		requiredObjects.add("OwningTransformations");
	}

	/**
	 * Both of this class's lists are registered as predecessor associations, which matches the
	 * setIsPredAssoc(true) applied to them elsewhere in this class.
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		predObjects.add("AssociatedObjects");
		predObjects.add("OwningTransformations");
	}

	/**
	 * Runs the superclass reset first, then moves this class's own fields, so the object state set
	 * to 0 at the end is not overwritten by the superclass.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		// An attribute that was never touched keeps 0; a changed one (1) or an already reset one
		// becomes 2. For example, after setMarker("x") then resetStates, getMarkerState returns 2
		// and getUpdatedAttrs no longer includes Marker.
		if (MarkerState != 0)
			setMarkerState(2);

		if (ValueTypeState != 0)
			setValueTypeState(2);

		// Lists that were never loaded are skipped. Loaded ones are marked as coming from the
		// server, with true passed as the second argument.
		if (AssociatedObjects != null)
			AssociatedObjects.resetState(AL_SETFROMSERVER, true);

		if (OwningTransformations != null)
			OwningTransformations.resetState(AL_SETFROMSERVER, true);

		// Clears the object-level dirty flag that every setter in this class raises with
		// setState(1).
		setState(0);
	}

	/**
	 * Returns every scalar attribute, whatever its state, as strings keyed by attribute name; the
	 * Id value comes from m_strFQID.
	 */
	public Map getAttrs() throws RemoteException {
		// instance() is called before the static getMap, as in each map builder in this class, and
		// its result is not kept.
		MapPool.instance();
		Map attrs = MapPool.getMap();
		attrs.put("Name", m_strName);
		attrs.put("Desc", m_strDesc);
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);
		// UsageVersion is the only numeric attribute, so it is turned into its string form, for
		// example 1.0 becomes "1.0".
		attrs.put("UsageVersion", Double.toString(UsageVersion));
		attrs.put("Marker", Marker);
		attrs.put("ValueType", ValueType);
		return attrs;
	}

	/**
	 * Applies only the keys present in the map, each as an MdObjectAttribute whose value and state
	 * go to the two-argument setter. An absent key leaves that field unchanged. A value of another
	 * type fails the cast with ClassCastException.
	 */
	public void setAttrs(Map m) throws RemoteException {
		MdObjectAttribute mdoa = (MdObjectAttribute) m.get("Name");
		if (mdoa != null)
			setName(mdoa.getAttributeValue(), mdoa.getAttributeState());
		Object o = null;
		mdoa = (MdObjectAttribute) m.get("Desc");
		if (mdoa != null)
			setDesc(mdoa.getAttributeValue(), mdoa.getAttributeState());
		o = null;
		mdoa = (MdObjectAttribute) m.get("Id");
		if (mdoa != null)
			setId(mdoa.getAttributeValue(), mdoa.getAttributeState());
		o = null;
		mdoa = (MdObjectAttribute) m.get("MetadataCreated");
		if (mdoa != null)
			setMetadataCreated(mdoa.getAttributeValue(), mdoa.getAttributeState());
		o = null;
		mdoa = (MdObjectAttribute) m.get("MetadataUpdated");
		if (mdoa != null)
			setMetadataUpdated(mdoa.getAttributeValue(), mdoa.getAttributeState());
		o = null;
		mdoa = (MdObjectAttribute) m.get("LockedBy");
		if (mdoa != null)
			setLockedBy(mdoa.getAttributeValue(), mdoa.getAttributeState());
		o = null;
		mdoa = (MdObjectAttribute) m.get("ChangeState");
		if (mdoa != null)
			setChangeState(mdoa.getAttributeValue(), mdoa.getAttributeState());
		o = null;
		mdoa = (MdObjectAttribute) m.get("UsageVersion");
		if (mdoa != null)
			setUsageVersion(mdoa.getAttributeValue(), mdoa.getAttributeState());
		o = null;
		mdoa = (MdObjectAttribute) m.get("Marker");
		if (mdoa != null)
			setMarker(mdoa.getAttributeValue(), mdoa.getAttributeState());
		o = null;
		mdoa = (MdObjectAttribute) m.get("ValueType");
		if (mdoa != null)
			setValueType(mdoa.getAttributeValue(), mdoa.getAttributeState());
		o = null;
	}

	/**
	 * Builds the outgoing change set: only attributes with state exactly 1 are included. Id,
	 * MetadataCreated and MetadataUpdated are never put in, even when their state is 1.
	 */
	public Map getUpdatedAttrs() throws RemoteException {
		MapPool.instance();
		Map attrs = MapPool.getMap();
		if (m_strNameState == 1)
			attrs.put("Name", m_strName);
		if (m_strDescState == 1)
			attrs.put("Desc", m_strDesc);
		if (LockedByState == 1)
			attrs.put("LockedBy", LockedBy);
		if (ChangeStateState == 1)
			attrs.put("ChangeState", ChangeState);
		if (UsageVersionState == 1)
			attrs.put("UsageVersion", Double.toString(UsageVersion));
		if (MarkerState == 1)
			attrs.put("Marker", Marker);
		if (ValueTypeState == 1)
			attrs.put("ValueType", ValueType);
		return attrs;
	}

	/**
	 * Reports each attribute's state as an Integer under the same keys as getAttrs, so a caller
	 * can pair the two maps entry by entry.
	 */
	public Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map attrs = MapPool.getMap();
		attrs.put("Name", Converter.toInteger(m_strNameState));
		attrs.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no state field read here; its state is always reported as the constant 2.
		attrs.put("Id", Converter.toInteger(2));
		attrs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attrs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attrs.put("LockedBy", Converter.toInteger(LockedByState));
		attrs.put("ChangeState", Converter.toInteger(ChangeStateState));
		attrs.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attrs.put("Marker", Converter.toInteger(MarkerState));
		attrs.put("ValueType", Converter.toInteger(ValueTypeState));
		return attrs;
	}

	/**
	 * Returns every association list, null or not, keyed by association name. AssociatedObject,
	 * OwningTransformation, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup use the
	 * singular keys that setMdObjectAssociation and getMdObjectAssociation expect.
	 */
	public Map getAssocs() throws RemoteException {
		MapPool.instance();
		Map assoc = MapPool.getMap();
		assoc.put("AssociatedObject", AssociatedObjects);
		assoc.put("Changes", Changes);
		assoc.put("CustomAssociations", CustomAssociations);
		assoc.put("Keywords", Keywords);
		assoc.put("Notes", Notes);
		assoc.put("OwningTransformation", OwningTransformations);
		assoc.put("Prompts", Prompts);
		assoc.put("ReferencedObjects", ReferencedObjects);
		assoc.put("TargetTransformations", TargetTransformations);
		assoc.put("TSObjectNamespace", TSObjectNamespaces);
		assoc.put("UsingPrototype", UsingPrototypes);
		assoc.put("AccessControls", AccessControls);
		assoc.put("Documents", Documents);
		assoc.put("Extensions", Extensions);
		assoc.put("ExternalIdentities", ExternalIdentities);
		assoc.put("Groups", Groups);
		assoc.put("Implementors", Implementors);
		assoc.put("LocalizedAttributes", LocalizedAttributes);
		assoc.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		assoc.put("Properties", Properties);
		assoc.put("PropertySets", PropertySets);
		assoc.put("ResponsibleParties", ResponsibleParties);
		assoc.put("SourceTransformations", SourceTransformations);
		assoc.put("SpecSourceTransformations", SpecSourceTransformations);
		assoc.put("SpecTargetTransformations", SpecTargetTransformations);
		assoc.put("Timestamps", Timestamps);
		assoc.put("Trees", Trees);
		assoc.put("UsedByPrototypes", UsedByPrototypes);
		assoc.put("Variables", Variables);
		return assoc;
	}

	/**
	 * Same keys as getAssocs, but a list that was never loaded or assigned is left out. The fields
	 * are read directly, so no server fetch happens.
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		MapPool.instance();
		Map assoc = MapPool.getMap();
		if (AssociatedObjects != null)
			assoc.put("AssociatedObject", AssociatedObjects);
		if (Changes != null)
			assoc.put("Changes", Changes);
		if (CustomAssociations != null)
			assoc.put("CustomAssociations", CustomAssociations);
		if (Keywords != null)
			assoc.put("Keywords", Keywords);
		if (Notes != null)
			assoc.put("Notes", Notes);
		if (OwningTransformations != null)
			assoc.put("OwningTransformation", OwningTransformations);
		if (Prompts != null)
			assoc.put("Prompts", Prompts);
		if (ReferencedObjects != null)
			assoc.put("ReferencedObjects", ReferencedObjects);
		if (TargetTransformations != null)
			assoc.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null)
			assoc.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsingPrototypes != null)
			assoc.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null)
			assoc.put("AccessControls", AccessControls);
		if (Documents != null)
			assoc.put("Documents", Documents);
		if (Extensions != null)
			assoc.put("Extensions", Extensions);
		if (ExternalIdentities != null)
			assoc.put("ExternalIdentities", ExternalIdentities);
		if (Groups != null)
			assoc.put("Groups", Groups);
		if (Implementors != null)
			assoc.put("Implementors", Implementors);
		if (LocalizedAttributes != null)
			assoc.put("LocalizedAttributes", LocalizedAttributes);
		if (PrimaryPropertyGroups != null)
			assoc.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null)
			assoc.put("Properties", Properties);
		if (PropertySets != null)
			assoc.put("PropertySets", PropertySets);
		if (ResponsibleParties != null)
			assoc.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null)
			assoc.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null)
			assoc.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			assoc.put("SpecTargetTransformations", SpecTargetTransformations);
		if (Timestamps != null)
			assoc.put("Timestamps", Timestamps);
		if (Trees != null)
			assoc.put("Trees", Trees);
		if (UsedByPrototypes != null)
			assoc.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null)
			assoc.put("Variables", Variables);
		return assoc;
	}

	/**
	 * Routes a list to its setter by the list's own association name, using the singular keys of
	 * getAssocs. An unknown name is only printed as an error: no field changes and nothing is
	 * thrown.
	 */
	public void setMdObjectAssociation(AssociationList aList) throws RemoteException {
		String sAssocName = aList.getAssociationName();
		if (sAssocName.equals("AssociatedObject"))
			this.setAssociatedObjects(aList);
		else if (sAssocName.equals("Changes"))
			this.setChanges(aList);
		else if (sAssocName.equals("CustomAssociations"))
			this.setCustomAssociations(aList);
		else if (sAssocName.equals("Keywords"))
			this.setKeywords(aList);
		else if (sAssocName.equals("Notes"))
			this.setNotes(aList);
		else if (sAssocName.equals("OwningTransformation"))
			this.setOwningTransformations(aList);
		else if (sAssocName.equals("Prompts"))
			this.setPrompts(aList);
		else if (sAssocName.equals("ReferencedObjects"))
			this.setReferencedObjects(aList);
		else if (sAssocName.equals("TargetTransformations"))
			this.setTargetTransformations(aList);
		else if (sAssocName.equals("TSObjectNamespace"))
			this.setTSObjectNamespaces(aList);
		else if (sAssocName.equals("UsingPrototype"))
			this.setUsingPrototypes(aList);
		else if (sAssocName.equals("AccessControls"))
			this.setAccessControls(aList);
		else if (sAssocName.equals("Documents"))
			this.setDocuments(aList);
		else if (sAssocName.equals("Extensions"))
			this.setExtensions(aList);
		else if (sAssocName.equals("ExternalIdentities"))
			this.setExternalIdentities(aList);
		else if (sAssocName.equals("Groups"))
			this.setGroups(aList);
		else if (sAssocName.equals("Implementors"))
			this.setImplementors(aList);
		else if (sAssocName.equals("LocalizedAttributes"))
			this.setLocalizedAttributes(aList);
		else if (sAssocName.equals("PrimaryPropertyGroup"))
			this.setPrimaryPropertyGroups(aList);
		else if (sAssocName.equals("Properties"))
			this.setProperties(aList);
		else if (sAssocName.equals("PropertySets"))
			this.setPropertySets(aList);
		else if (sAssocName.equals("ResponsibleParties"))
			this.setResponsibleParties(aList);
		else if (sAssocName.equals("SourceTransformations"))
			this.setSourceTransformations(aList);
		else if (sAssocName.equals("SpecSourceTransformations"))
			this.setSpecSourceTransformations(aList);
		else if (sAssocName.equals("SpecTargetTransformations"))
			this.setSpecTargetTransformations(aList);
		else if (sAssocName.equals("Timestamps"))
			this.setTimestamps(aList);
		else if (sAssocName.equals("Trees"))
			this.setTrees(aList);
		else if (sAssocName.equals("UsedByPrototypes"))
			this.setUsedByPrototypes(aList);
		else if (sAssocName.equals("Variables"))
			this.setVariables(aList);
		else
			this.getObjectStore().getFactory().getUtil()
					.printOutputln("ERROR:  No association Found for Name: " + sAssocName);
	}

	/**
	 * Each branch calls the boolean getter with false, so no server request is made. A null field
	 * gets a new empty list instead. An unknown name prints an error and the method returns null.
	 */
	public AssociationList getMdObjectAssociation(String sAssocName) throws RemoteException, MdException {
		AssociationList RetVal = null;
		if (sAssocName.equals("AssociatedObject"))
			RetVal = this.getAssociatedObjects(false);
		else if (sAssocName.equals("Changes"))
			RetVal = this.getChanges(false);
		else if (sAssocName.equals("CustomAssociations"))
			RetVal = this.getCustomAssociations(false);
		else if (sAssocName.equals("Keywords"))
			RetVal = this.getKeywords(false);
		else if (sAssocName.equals("Notes"))
			RetVal = this.getNotes(false);
		else if (sAssocName.equals("OwningTransformation"))
			RetVal = this.getOwningTransformations(false);
		else if (sAssocName.equals("Prompts"))
			RetVal = this.getPrompts(false);
		else if (sAssocName.equals("ReferencedObjects"))
			RetVal = this.getReferencedObjects(false);
		else if (sAssocName.equals("TargetTransformations"))
			RetVal = this.getTargetTransformations(false);
		else if (sAssocName.equals("TSObjectNamespace"))
			RetVal = this.getTSObjectNamespaces(false);
		else if (sAssocName.equals("UsingPrototype"))
			RetVal = this.getUsingPrototypes(false);
		else if (sAssocName.equals("AccessControls"))
			RetVal = this.getAccessControls(false);
		else if (sAssocName.equals("Documents"))
			RetVal = this.getDocuments(false);
		else if (sAssocName.equals("Extensions"))
			RetVal = this.getExtensions(false);
		else if (sAssocName.equals("ExternalIdentities"))
			RetVal = this.getExternalIdentities(false);
		else if (sAssocName.equals("Groups"))
			RetVal = this.getGroups(false);
		else if (sAssocName.equals("Implementors"))
			RetVal = this.getImplementors(false);
		else if (sAssocName.equals("LocalizedAttributes"))
			RetVal = this.getLocalizedAttributes(false);
		else if (sAssocName.equals("PrimaryPropertyGroup"))
			RetVal = this.getPrimaryPropertyGroups(false);
		else if (sAssocName.equals("Properties"))
			RetVal = this.getProperties(false);
		else if (sAssocName.equals("PropertySets"))
			RetVal = this.getPropertySets(false);
		else if (sAssocName.equals("ResponsibleParties"))
			RetVal = this.getResponsibleParties(false);
		else if (sAssocName.equals("SourceTransformations"))
			RetVal = this.getSourceTransformations(false);
		else if (sAssocName.equals("SpecSourceTransformations"))
			RetVal = this.getSpecSourceTransformations(false);
		else if (sAssocName.equals("SpecTargetTransformations"))
			RetVal = this.getSpecTargetTransformations(false);
		else if (sAssocName.equals("Timestamps"))
			RetVal = this.getTimestamps(false);
		else if (sAssocName.equals("Trees"))
			RetVal = this.getTrees(false);
		else if (sAssocName.equals("UsedByPrototypes"))
			RetVal = this.getUsedByPrototypes(false);
		else if (sAssocName.equals("Variables"))
			RetVal = this.getVariables(false);
		else
			this.getObjectStore().getFactory().getUtil()
					.printOutputln("ERROR:  No association Found for Name: " + sAssocName);
		// Null here means the name matched no branch; a matched name yields a non-null list,
		// because the false branch creates one when the field is empty.
		return RetVal;
	}

	/**
	 * Holds the same lists in the same order as getAssocs. Five keys differ and use the plural
	 * field names: AssociatedObjects, OwningTransformations, TSObjectNamespaces, UsingPrototypes
	 * and PrimaryPropertyGroups.
	 */
	public Map getAssocsWA() throws RemoteException {
		MapPool.instance();
		Map assoc = MapPool.getMap();
		assoc.put("AssociatedObjects", AssociatedObjects);
		assoc.put("Changes", Changes);
		assoc.put("CustomAssociations", CustomAssociations);
		assoc.put("Keywords", Keywords);
		assoc.put("Notes", Notes);
		assoc.put("OwningTransformations", OwningTransformations);
		assoc.put("Prompts", Prompts);
		assoc.put("ReferencedObjects", ReferencedObjects);
		assoc.put("TargetTransformations", TargetTransformations);
		assoc.put("TSObjectNamespaces", TSObjectNamespaces);
		assoc.put("UsingPrototypes", UsingPrototypes);
		assoc.put("AccessControls", AccessControls);
		assoc.put("Documents", Documents);
		assoc.put("Extensions", Extensions);
		assoc.put("ExternalIdentities", ExternalIdentities);
		assoc.put("Groups", Groups);
		assoc.put("Implementors", Implementors);
		assoc.put("LocalizedAttributes", LocalizedAttributes);
		assoc.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assoc.put("Properties", Properties);
		assoc.put("PropertySets", PropertySets);
		assoc.put("ResponsibleParties", ResponsibleParties);
		assoc.put("SourceTransformations", SourceTransformations);
		assoc.put("SpecSourceTransformations", SpecSourceTransformations);
		assoc.put("SpecTargetTransformations", SpecTargetTransformations);
		assoc.put("Timestamps", Timestamps);
		assoc.put("Trees", Trees);
		assoc.put("UsedByPrototypes", UsedByPrototypes);
		assoc.put("Variables", Variables);
		return assoc;

	}

	/**
	 * The value is read after populateAttributes receives the field's current state, so the string
	 * returned is whatever that call leaves in Marker.
	 */
	public String getMarker() throws RemoteException {
		populateAttributes(MarkerState);
		return Marker;
	}

	public int getMarkerState() throws RemoteException {
		return MarkerState;
	}

	/**
	 * Returns the constant 64; nothing else in this class reads it.
	 */
	public int getMarkerMaxLength() throws RemoteException {
		return MarkerMaxLength;
	}

	public String getValueType() throws RemoteException {
		populateAttributes(ValueTypeState);
		return ValueType;
	}

	public int getValueTypeState() throws RemoteException {
		return ValueTypeState;
	}

	public int getValueTypeMaxLength() throws RemoteException {
		return ValueTypeMaxLength;
	}

	/**
	 * A plain local edit: state 1 makes Marker part of the next getUpdatedAttrs result and puts
	 * this object on the change list.
	 */
	public void setMarker(String s) throws RemoteException {
		this.Marker = s;
		setMarkerState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Lets the caller choose the state, which setAttrs does when applying attribute maps. The
	 * object is marked changed only when bit 0 of the new state is set.
	 */
	public void setMarker(String s, int newMarkerState) throws RemoteException {
		this.Marker = s;
		setMarkerState(newMarkerState);
		// For example, state 2 (2 & 1 = 0) stores the value silently, while 1 or 3 marks the
		// object changed.
		if ((newMarkerState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setMarkerState(int i) throws RemoteException {
		this.MarkerState = i;
	}

	/**
	 * Same pattern as setMarker: sets ValueTypeState to 1, sets the object state to 1 and queues
	 * the object on the change list.
	 */
	public void setValueType(String s) throws RemoteException {
		this.ValueType = s;
		setValueTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Mirrors setMarker(String, int). A state with bit 0 clear, such as 2, only stores the value,
	 * and setAttrs passes whatever state the map holds.
	 */
	public void setValueType(String s, int newValueTypeState) throws RemoteException {
		this.ValueType = s;
		setValueTypeState(newValueTypeState);
		if ((newValueTypeState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setValueTypeState(int i) throws RemoteException {
		this.ValueTypeState = i;
	}

	/**
	 * Lazily loads the list. If the list exists but is flagged to go back to the server, it
	 * refetches and merges the server copy into the existing object, keeping local additions and
	 * honouring local deletions.
	 */
	public AssociationList getAssociatedObjects() throws RemoteException, MdException {
		// First access builds the list through the inherited lookup with this association's type,
		// name, predecessor flag, properties string and this object as parent.
		if (this.AssociatedObjects == null)
			this.AssociatedObjects = this.getAssociatedObjects("AssociatedObject-Variables", "AssociatedObject", true,
					"010*00", this);
		else {
			// Without the flag, the cached list is returned as is and no server call is made.
			if (this.AssociatedObjects.isGoToServerForAssoc()) {
				AssociationList tempAList = AssociatedObjects;
				// The refetch temporarily replaces the field. The old list is kept in tempAList so
				// its local edits and deleted-item record survive the merge.
				this.AssociatedObjects = this.getAssociatedObjects("AssociatedObject-Variables", "AssociatedObject", true,
						"010*00", this);
				CMetadata obj = null;
				// merge the server's items into the local list, skipping locally deleted ones
				for (int i = this.AssociatedObjects.size() - 1; i >= 0; i--) {
					obj = (CMetadata) this.AssociatedObjects.get(i);
					// Walking the server list backwards while inserting at 0 leaves the server
					// items in server order at the front. For example, local [B, X], server [A, B,
					// C] with C's FQID deleted locally: C is skipped, B moves to the front giving
					// [B, X], and A is inserted giving [A, B, X].
					if (tempAList.contains(obj)) {
						// Passing false to both calls moves the element without recording it as a
						// change.
						tempAList.removeElement(obj, false);
						tempAList.insertElementAt(obj, 0, false);
					} else if (tempAList.getDeletedItems() == null || !tempAList.getDeletedItems().contains(obj.getFQID())) {
						tempAList.insertElementAt(obj, 0, false);
					}
				}
				// The merged local list becomes the field again, so any caller still holding the
				// old list reference sees the merged contents.
				this.AssociatedObjects = tempAList;
				// The merged list is marked partially set because it mixes server items with
				// local-only ones.
				this.AssociatedObjects.resetState(AL_PARTIALSET);
			}
		}
		// Stamps a list that arrived without a type, for example one built without association
		// metadata, so later dispatch and parent links work.
		if (this.AssociatedObjects.getAssociationType() == null) {
			this.AssociatedObjects.setAssociationType("AssociatedObject-Variables");
			this.AssociatedObjects.setIsPredAssoc(true);
			this.AssociatedObjects.setParent(this);
			this.AssociatedObjects.setProperties("010*00");
		}
		return this.AssociatedObjects;
	}

	/**
	 * Single-valued view of AssociatedObjects: it loads and merges exactly like
	 * getAssociatedObjects and then returns the first element.
	 */
	public Root getAssociatedObject() throws RemoteException, MdException {
		if (this.AssociatedObjects == null)
			this.AssociatedObjects = this.getAssociatedObjects("AssociatedObject-Variables", "AssociatedObject", true,
					"010*00", this);
		else {
			if (this.AssociatedObjects.isGoToServerForAssoc()) {
				AssociationList tempAList = AssociatedObjects;
				this.AssociatedObjects = this.getAssociatedObjects("AssociatedObject-Variables", "AssociatedObject", true,
						"010*00", this);
				CMetadata obj = null;
				// merge the server's items into the local list, skipping locally deleted ones
				for (int i = this.AssociatedObjects.size() - 1; i >= 0; i--) {
					obj = (CMetadata) this.AssociatedObjects.get(i);
					if (tempAList.contains(obj)) {
						tempAList.removeElement(obj, false);
						tempAList.insertElementAt(obj, 0, false);
					} else if (tempAList.getDeletedItems() == null || !tempAList.getDeletedItems().contains(obj.getFQID())) {
						tempAList.insertElementAt(obj, 0, false);
					}
				}
				this.AssociatedObjects = tempAList;
				this.AssociatedObjects.resetState(AL_PARTIALSET);
			}
		}
		if (this.AssociatedObjects != null && this.AssociatedObjects.getAssociationType() == null) {
			this.AssociatedObjects.setAssociationType("AssociatedObject-Variables");
			this.AssociatedObjects.setIsPredAssoc(true);
			this.AssociatedObjects.setParent(this);
			this.AssociatedObjects.setProperties("010*00");
		}
		// An empty list maps to null. Otherwise only element 0 is returned, cast to Root, so a
		// wrong element type raises ClassCastException.
		if (this.AssociatedObjects.size() == 0)
			return null;
		else
			return (Root) this.AssociatedObjects.get(0);
	}

	/**
	 * Same lazy load and merge as getAssociatedObjects, applied to the owning-transformation list
	 * with its own type name and "110*10" properties string.
	 */
	public AssociationList getOwningTransformations() throws RemoteException, MdException {
		if (this.OwningTransformations == null)
			this.OwningTransformations = this.getAssociatedObjects("OwningTransformation-SubstitutionVariables",
					"OwningTransformation", true, "110*10", this);
		else {
			if (this.OwningTransformations.isGoToServerForAssoc()) {
				AssociationList tempAList = OwningTransformations;
				this.OwningTransformations = this.getAssociatedObjects("OwningTransformation-SubstitutionVariables",
						"OwningTransformation", true, "110*10", this);
				CMetadata obj = null;
				// merge the server's items into the local list, skipping locally deleted ones
				for (int i = this.OwningTransformations.size() - 1; i >= 0; i--) {
					obj = (CMetadata) this.OwningTransformations.get(i);
					if (tempAList.contains(obj)) {
						tempAList.removeElement(obj, false);
						tempAList.insertElementAt(obj, 0, false);
					} else if (tempAList.getDeletedItems() == null || !tempAList.getDeletedItems().contains(obj.getFQID())) {
						tempAList.insertElementAt(obj, 0, false);
					}
				}
				this.OwningTransformations = tempAList;
				this.OwningTransformations.resetState(AL_PARTIALSET);
			}
		}
		if (this.OwningTransformations.getAssociationType() == null) {
			this.OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
			this.OwningTransformations.setIsPredAssoc(true);
			this.OwningTransformations.setParent(this);
			this.OwningTransformations.setProperties("110*10");
		}
		return this.OwningTransformations;
	}

	/**
	 * Single-valued view of OwningTransformations: it loads and merges as in
	 * getOwningTransformations and returns element 0, or null when the list is empty.
	 */
	public AbstractTransformation getOwningTransformation() throws RemoteException, MdException {
		if (this.OwningTransformations == null)
			this.OwningTransformations = this.getAssociatedObjects("OwningTransformation-SubstitutionVariables",
					"OwningTransformation", true, "110*10", this);
		else {
			if (this.OwningTransformations.isGoToServerForAssoc()) {
				AssociationList tempAList = OwningTransformations;
				this.OwningTransformations = this.getAssociatedObjects("OwningTransformation-SubstitutionVariables",
						"OwningTransformation", true, "110*10", this);
				CMetadata obj = null;
				// merge the server's items into the local list, skipping locally deleted ones
				for (int i = this.OwningTransformations.size() - 1; i >= 0; i--) {
					obj = (CMetadata) this.OwningTransformations.get(i);
					if (tempAList.contains(obj)) {
						tempAList.removeElement(obj, false);
						tempAList.insertElementAt(obj, 0, false);
					} else if (tempAList.getDeletedItems() == null || !tempAList.getDeletedItems().contains(obj.getFQID())) {
						tempAList.insertElementAt(obj, 0, false);
					}
				}
				this.OwningTransformations = tempAList;
				this.OwningTransformations.resetState(AL_PARTIALSET);
			}
		}
		if (this.OwningTransformations != null && this.OwningTransformations.getAssociationType() == null) {
			this.OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
			this.OwningTransformations.setIsPredAssoc(true);
			this.OwningTransformations.setParent(this);
			this.OwningTransformations.setProperties("110*10");
		}
		// The first element is cast to AbstractTransformation; the list is treated as holding at
		// most one owner, matching setOwningTransformation.
		if (this.OwningTransformations.size() == 0)
			return null;
		else
			return (AbstractTransformation) this.OwningTransformations.get(0);
	}

	/**
	 * With onServer true, the list is always refetched and replaces the field outright, with no
	 * merge, so any unsaved local additions in the old list are dropped.
	 */
	public AssociationList getAssociatedObjects(boolean onServer) throws RemoteException, MdException {
		if (onServer)
			this.AssociatedObjects = this.getAssociatedObjects("AssociatedObject-Variables", "AssociatedObject", true,
					"010*00", this);
		else {
			// With onServer false, an existing list is returned untouched and a missing one is
			// created empty locally, so this path never contacts the server.
			if (this.AssociatedObjects == null) 
				this.AssociatedObjects = new AssociationList("AssociatedObject-Variables", "AssociatedObject", true,
						"010*00", this);
		}
		if (this.AssociatedObjects != null && this.AssociatedObjects.getAssociationType() == null) {
			this.AssociatedObjects.setAssociationType("AssociatedObject-Variables");
			this.AssociatedObjects.setIsPredAssoc(true);
			this.AssociatedObjects.setParent(this);
			this.AssociatedObjects.setProperties("010*00");
		}
		return this.AssociatedObjects;
	}

	/**
	 * Counterpart of getAssociatedObjects(boolean) for the owning transformations: true refetches
	 * and replaces the field, false only creates an empty list when none exists.
	 */
	public AssociationList getOwningTransformations(boolean onServer) throws RemoteException, MdException {
		if (onServer) {
			this.OwningTransformations = this.getAssociatedObjects("OwningTransformation-SubstitutionVariables",
					"OwningTransformation", true, "110*10", this);
		} else {
			if (this.OwningTransformations == null)
				this.OwningTransformations = new AssociationList("OwningTransformation-SubstitutionVariables",
						"OwningTransformation", true, "110*10", this);
		}
		if (this.OwningTransformations != null && this.OwningTransformations.getAssociationType() == null) {
			this.OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
			this.OwningTransformations.setIsPredAssoc(true);
			this.OwningTransformations.setParent(this);
			this.OwningTransformations.setProperties("110*10");
		}
		return this.OwningTransformations;
	}

	/**
	 * Replaces the list reference and stamps it if untyped. The opposite side is updated only in
	 * that untyped case, so an already typed list is assumed to be wired.
	 */
	public void setAssociatedObjects(AssociationList al) throws RemoteException {
		this.AssociatedObjects = al;
		if (this.AssociatedObjects != null) {
			if (this.AssociatedObjects.getAssociationType() == null) {
				this.AssociatedObjects.setAssociationType("AssociatedObject-Variables");
				this.AssociatedObjects.setIsPredAssoc(true);
				this.AssociatedObjects.setParent(this);
				this.AssociatedObjects.setProperties("010*00");
				this.AssociatedObjects.updateOppositeSideAssn();
			}
			// The object becomes dirty when the list state is nonzero with bit 0 clear. For
			// example, state 2 marks it changed, while states 0 and 1 do not.
			if ((AssociatedObjects.getState() & 1) <= 0 && AssociatedObjects.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Unlike the one-argument form, the dirty decision rests on the given state, not on the list's
	 * own state: any value other than 1 marks the object changed. The list's state is then
	 * overwritten with it.
	 */
	public void setAssociatedObjects(AssociationList al, int newAssocState) throws RemoteException {
		this.AssociatedObjects = al;
		if (this.AssociatedObjects != null) {
			if (this.AssociatedObjects.getAssociationType() == null) {
				this.AssociatedObjects.setAssociationType("AssociatedObject-Variables");
				this.AssociatedObjects.setIsPredAssoc(true);
				this.AssociatedObjects.setParent(this);
				this.AssociatedObjects.setProperties("010*00");
				this.AssociatedObjects.updateOppositeSideAssn();
			}
		}
		if (newAssocState != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The state is applied after wiring, so a null list just leaves the field null while the
		// object may still have been marked changed.
		if (AssociatedObjects != null)
			AssociatedObjects.setState(newAssocState);
	}

	/**
	 * Keeps the association single-valued: creates the list if missing, drops a sole existing
	 * entry, writes mdObj at index 0, updates the opposite side and marks the object changed.
	 */
	public void setAssociatedObject(Root mdObj) throws RemoteException {
		if (this.AssociatedObjects == null)
			this.AssociatedObjects = new AssociationList("AssociatedObject-Variables", "AssociatedObject", true, "010*00",
					this);
		// Only a list of exactly one element is cleared. With more elements, set(0, ...) replaces
		// just the first and leaves the rest.
		if (this.AssociatedObjects.size() == 1)
			this.AssociatedObjects.removeElementAt(0);
		this.AssociatedObjects.set(0, mdObj);
		this.AssociatedObjects.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same wiring and dirty rule as setAssociatedObjects: a list state with bit 0 clear and
	 * nonzero, such as 2, marks this object changed.
	 */
	public void setOwningTransformations(AssociationList al) throws RemoteException {
		this.OwningTransformations = al;
		if (this.OwningTransformations != null) {
			if (this.OwningTransformations.getAssociationType() == null) {
				this.OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
				this.OwningTransformations.setIsPredAssoc(true);
				this.OwningTransformations.setParent(this);
				this.OwningTransformations.setProperties("110*10");
				this.OwningTransformations.updateOppositeSideAssn();
			}
			if ((OwningTransformations.getState() & 1) <= 0 && OwningTransformations.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Marks the object changed for any state except 1, then writes that state onto the list. A
	 * null list still leaves the object marked when the state is not 1.
	 */
	public void setOwningTransformations(AssociationList al, int newAssocState) throws RemoteException {
		this.OwningTransformations = al;
		if (this.OwningTransformations != null) {
			if (this.OwningTransformations.getAssociationType() == null) {
				this.OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
				this.OwningTransformations.setIsPredAssoc(true);
				this.OwningTransformations.setParent(this);
				this.OwningTransformations.setProperties("110*10");
				this.OwningTransformations.updateOppositeSideAssn();
			}
		}
		if (newAssocState != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (OwningTransformations != null)
			OwningTransformations.setState(newAssocState);
	}

	/**
	 * Single-owner setter: it creates the list on demand, removes a sole existing owner, places
	 * mdObj at index 0, updates the opposite side and marks the object changed.
	 */
	public void setOwningTransformation(AbstractTransformation mdObj) throws RemoteException {
		if (this.OwningTransformations == null)
			this.OwningTransformations = new AssociationList("OwningTransformation-SubstitutionVariables",
					"OwningTransformation", true, "110*10", this);
		// As in setAssociatedObject, only a one-element list is emptied before slot 0 is written;
		// a longer list keeps its later entries.
		if (this.OwningTransformations.size() == 1)
			this.OwningTransformations.removeElementAt(0);
		this.OwningTransformations.set(0, mdObj);
		this.OwningTransformations.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

}
