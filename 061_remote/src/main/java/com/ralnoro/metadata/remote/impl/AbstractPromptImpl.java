/*
 * Implements a prompt-style metadata object on top of PrimaryTypeImpl, adding four association
 * lists (PromptReferences, ValueSources, PromptEnabledObjects, ReferencedPrompts) to the inherited
 * attributes and associations. Attributes and associations are handed to callers as name-keyed
 * Maps taken from MapPool, and are applied back through name-based dispatch to typed setters. Each
 * association list is loaded from the server on first access. When a cached list asks for a server
 * trip, it is merged with a fresh server copy, so local additions stay and locally deleted entries
 * are not brought back. Setters bind a list to this object as parent and, depending on the list's
 * state, mark this object changed and add it to the change list. resetStates returns every loaded
 * list and the object itself to a server-synced state.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AbstractPrompt;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Transformation;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * PromptReferences and ReferencedPrompts are the two ends of the same association type,
 * PromptReferences-ReferencedPrompts. They are loaded under opposite names with opposite pred
 * flags: true for PromptReferences, false for ReferencedPrompts.
 */
public class AbstractPromptImpl extends PrimaryTypeImpl implements AbstractPrompt {
	/** Holds the field value for the Association named PromptReferences */
	protected AssociationList PromptReferences;

	/** Holds the field value for the Association named ValueSources */
	protected AssociationList ValueSources;

	/** Holds the field value for the Association named PromptEnabledObjects */
	protected AssociationList PromptEnabledObjects;

	/** Holds the field value for the Association named ReferencedPrompts */
	protected AssociationList ReferencedPrompts;

	/**
	 * Default constructor
	 */
	public AbstractPromptImpl() throws RemoteException {
		super();
	}

	/**
	 * Initialize required objects - This is for internal use only
	 */
	public void initializeRequiredObjects() throws RemoteException {
		// Adds no required objects of its own, so the inherited set is used unchanged.
		super.initializeRequiredObjects();
	}

	/**
	 * Initialize pred objects - This is for internal use only
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		// Registers the two lists whose getters and setters pass true as the pred flag.
		// PromptEnabledObjects and ReferencedPrompts use false and are not added. The inherited
		// names are registered first by the super call.
		this.predObjects.add("PromptReferences");
		this.predObjects.add("ValueSources");
	}

	/**
	 * Reset State for all objects (attrs and assoc)
	 */
	public void resetStates() throws RemoteException {
		// Inherited attributes and associations are reset first. The lists declared here are reset
		// after that, and this object's own state is cleared last.
		super.resetStates();

		// A list that was never accessed is still null and is skipped, so a reset never creates or
		// fetches it. Each loaded list gets AL_SETFROMSERVER with the extra true argument.
		if (PromptReferences != null) {
			PromptReferences.resetState(AL_SETFROMSERVER, true);
		}
		if (ValueSources != null) {
			ValueSources.resetState(AL_SETFROMSERVER, true);
		}
		if (PromptEnabledObjects != null) {
			PromptEnabledObjects.resetState(AL_SETFROMSERVER, true);
		}
		if (ReferencedPrompts != null) {
			ReferencedPrompts.resetState(AL_SETFROMSERVER, true);
		}
		// Cleared after all lists are reset, so this object's own state ends at 0.
		setState(0);

	}

	/** Attribute Methods */
	/**
	 * get all attrs and values in a Map
	 * 
	 * @return Map
	 */
	public Map getAttrs() throws RemoteException {
		// Builds a map of all nine attributes. Every key is present whatever its state; compare
		// getUpdatedAttrs, which filters by state.
		Map map = MapPool.instance().getMap();

		map.put("Name", m_strName);

		map.put("Desc", m_strDesc);

		// The Id key carries the fully qualified id field.
		map.put("Id", m_strFQID);

		map.put("MetadataCreated", m_strMetadataCreated);

		map.put("MetadataUpdated", m_strMetadataUpdated);

		map.put("LockedBy", LockedBy);

		map.put("ChangeState", ChangeState);

		// The only value converted with Double.toString. A numeric value of 2 is put in as "2.0".
		map.put("UsageVersion", Double.toString(UsageVersion));

		map.put("PublicType", PublicType);

		return map;
	}

	/**
	 * set values from a Map
	 * 
	 * @param Map
	 * @return void
	 */
	public void setAttrs(Map map) throws RemoteException {

		// Each entry is expected to be an MdObjectAttribute carrying both a value and a state, and
		// the state is passed to the setter with the value. A missing key leaves that attribute
		// untouched. An entry of any other type fails the cast with ClassCastException.
		MdObjectAttribute m_Name = (MdObjectAttribute) map.get("Name");

		if (m_Name != null) {
			setName(m_Name.getAttributeValue(), m_Name.getAttributeState());
		}
		m_Name = null;

		MdObjectAttribute m_Desc = (MdObjectAttribute) map.get("Desc");

		if (m_Desc != null) {
			setDesc(m_Desc.getAttributeValue(), m_Desc.getAttributeState());
		}
		m_Desc = null;

		MdObjectAttribute m_Id = (MdObjectAttribute) map.get("Id");

		if (m_Id != null) {
			// Id is writable through this map even though getUpdatedAttrs never reports it.
			setId(m_Id.getAttributeValue(), m_Id.getAttributeState());
		}
		m_Id = null;

		MdObjectAttribute m_MetadataCreated = (MdObjectAttribute) map.get("MetadataCreated");

		if (m_MetadataCreated != null) {
			setMetadataCreated(m_MetadataCreated.getAttributeValue(),
					m_MetadataCreated.getAttributeState());
		}
		m_MetadataCreated = null;

		MdObjectAttribute m_MetadataUpdated = (MdObjectAttribute) map.get("MetadataUpdated");

		if (m_MetadataUpdated != null) {
			setMetadataUpdated(m_MetadataUpdated.getAttributeValue(),
					m_MetadataUpdated.getAttributeState());
		}
		m_MetadataUpdated = null;

		MdObjectAttribute m_LockedBy = (MdObjectAttribute) map.get("LockedBy");

		if (m_LockedBy != null) {
			setLockedBy(m_LockedBy.getAttributeValue(), m_LockedBy.getAttributeState());
		}
		m_LockedBy = null;

		MdObjectAttribute m_ChangeState = (MdObjectAttribute) map.get("ChangeState");

		if (m_ChangeState != null) {
			setChangeState(m_ChangeState.getAttributeValue(), m_ChangeState.getAttributeState());
		}
		m_ChangeState = null;

		MdObjectAttribute m_UsageVersion = (MdObjectAttribute) map.get("UsageVersion");

		if (m_UsageVersion != null) {
			setUsageVersion(m_UsageVersion.getAttributeValue(), m_UsageVersion.getAttributeState());
		}
		m_UsageVersion = null;

		MdObjectAttribute m_PublicType = (MdObjectAttribute) map.get("PublicType");

		if (m_PublicType != null) {
			setPublicType(m_PublicType.getAttributeValue(), m_PublicType.getAttributeState());
		}
		m_PublicType = null;

	}

	/**
	 * get updated attrs and values in a Map
	 * 
	 * @return Map
	 */
	public Map getUpdatedAttrs() throws RemoteException {
		Map map = MapPool.instance().getMap();
		// Only attributes whose state is exactly 1 are included. Id, MetadataCreated and
		// MetadataUpdated are never reported here, so an empty map means none of the six checked
		// attributes is at state 1.
		if (m_strNameState == 1)
			map.put("Name", m_strName);

		if (m_strDescState == 1)
			map.put("Desc", m_strDesc);

		if (LockedByState == 1)
			map.put("LockedBy", LockedBy);

		if (ChangeStateState == 1)
			map.put("ChangeState", ChangeState);

		// Uses the same string form as getAttrs, so a changed value of 3 is sent as "3.0".
		if (UsageVersionState == 1)
			map.put("UsageVersion", Double.toString(UsageVersion));

		if (PublicTypeState == 1)
			map.put("PublicType", PublicType);

		return map;
	}

	/**
	 * get all attr states as java.lang.Integer values
	 * 
	 * @return Map
	 */
	public Map getAttrsStates() throws RemoteException {
		// Wraps each attribute state as an Integer through Converter.toInteger. The result has one
		// entry for each key that getAttrs produces.
		Map map = MapPool.instance().getMap();

		map.put("Name", Converter.toInteger(m_strNameState));

		map.put("Desc", Converter.toInteger(m_strDescState));

		// Id reports a fixed state of 2 instead of a stored one, so its entry here is the same on
		// every call.
		map.put("Id", Converter.toInteger(2));

		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));

		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

		map.put("LockedBy", Converter.toInteger(LockedByState));

		map.put("ChangeState", Converter.toInteger(ChangeStateState));

		map.put("UsageVersion", Converter.toInteger(UsageVersionState));

		map.put("PublicType", Converter.toInteger(PublicTypeState));

		return map;
	}

	/**
	 * @return Map
	 */
	public Map getAssocs() throws RemoteException {
		// Lists every association this object holds, inherited plus the four declared here,
		// including ones still null because they were never loaded. Five keys are singular:
		// TSObjectNamespace, UsingPrototype, ValueSource, PrimaryPropertyGroup and
		// PromptEnabledObject. These are the names setMdObjectAssociation and
		// getMdObjectAssociation match; getAssocsWA uses plural keys instead.
		Map map = MapPool.instance().getMap();

		map.put("Changes", Changes);

		map.put("CustomAssociations", CustomAssociations);

		map.put("Keywords", Keywords);

		map.put("Notes", Notes);

		map.put("PromptReferences", PromptReferences);

		map.put("Prompts", Prompts);

		map.put("ReferencedObjects", ReferencedObjects);

		map.put("TargetTransformations", TargetTransformations);

		map.put("TSObjectNamespace", TSObjectNamespaces);

		map.put("UsingPrototype", UsingPrototypes);

		// The ValueSources list goes in under the singular key. This matches the association name
		// that getAssociatedObjects receives for it.
		map.put("ValueSource", ValueSources);

		map.put("AccessControls", AccessControls);

		map.put("Documents", Documents);

		map.put("Extensions", Extensions);

		map.put("ExternalIdentities", ExternalIdentities);

		map.put("Groups", Groups);

		map.put("Implementors", Implementors);

		map.put("LocalizedAttributes", LocalizedAttributes);

		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);

		// Same pattern as ValueSource: the key is the association name PromptEnabledObject, not
		// the field name.
		map.put("PromptEnabledObject", PromptEnabledObjects);

		map.put("Properties", Properties);

		map.put("PropertySets", PropertySets);

		map.put("ReferencedPrompts", ReferencedPrompts);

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

	/**
	 * @return Map
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		// Uses the same keys as getAssocs but leaves out any association whose field is null. If
		// every field is null, the returned map is empty.
		Map map = MapPool.instance().getMap();

		if (Changes != null) {
			map.put("Changes", Changes);
		}

		if (CustomAssociations != null) {
			map.put("CustomAssociations", CustomAssociations);
		}

		if (Keywords != null) {
			map.put("Keywords", Keywords);
		}

		if (Notes != null) {
			map.put("Notes", Notes);
		}

		if (PromptReferences != null) {
			map.put("PromptReferences", PromptReferences);
		}

		if (Prompts != null) {
			map.put("Prompts", Prompts);
		}

		if (ReferencedObjects != null) {
			map.put("ReferencedObjects", ReferencedObjects);
		}

		if (TargetTransformations != null) {
			map.put("TargetTransformations", TargetTransformations);
		}

		if (TSObjectNamespaces != null) {
			map.put("TSObjectNamespace", TSObjectNamespaces);
		}

		if (UsingPrototypes != null) {
			map.put("UsingPrototype", UsingPrototypes);
		}

		if (ValueSources != null) {
			map.put("ValueSource", ValueSources);
		}

		if (AccessControls != null) {
			map.put("AccessControls", AccessControls);
		}

		if (Documents != null) {
			map.put("Documents", Documents);
		}

		if (Extensions != null) {
			map.put("Extensions", Extensions);
		}

		if (ExternalIdentities != null) {
			map.put("ExternalIdentities", ExternalIdentities);
		}

		if (Groups != null) {
			map.put("Groups", Groups);
		}

		if (Implementors != null) {
			map.put("Implementors", Implementors);
		}

		if (LocalizedAttributes != null) {
			map.put("LocalizedAttributes", LocalizedAttributes);
		}

		if (PrimaryPropertyGroups != null) {
			map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}

		if (PromptEnabledObjects != null) {
			map.put("PromptEnabledObject", PromptEnabledObjects);
		}

		if (Properties != null) {
			map.put("Properties", Properties);
		}

		if (PropertySets != null) {
			map.put("PropertySets", PropertySets);
		}

		if (ReferencedPrompts != null) {
			map.put("ReferencedPrompts", ReferencedPrompts);
		}

		if (ResponsibleParties != null) {
			map.put("ResponsibleParties", ResponsibleParties);
		}

		if (SourceTransformations != null) {
			map.put("SourceTransformations", SourceTransformations);
		}

		if (SpecSourceTransformations != null) {
			map.put("SpecSourceTransformations", SpecSourceTransformations);
		}

		if (SpecTargetTransformations != null) {
			map.put("SpecTargetTransformations", SpecTargetTransformations);
		}

		if (Timestamps != null) {
			map.put("Timestamps", Timestamps);
		}

		if (Trees != null) {
			map.put("Trees", Trees);
		}

		if (UsedByPrototypes != null) {
			map.put("UsedByPrototypes", UsedByPrototypes);
		}

		if (Variables != null) {
			map.put("Variables", Variables);
		}

		return map;
	}

	/**
	 * @param AssociationList
	 * @return void
	 */
	public void setMdObjectAssociation(AssociationList assList) throws RemoteException {
		// Routes a list to its typed setter by the name the list reports, using the singular key
		// set of getAssocs. The one-argument setters run, so the list's own state decides whether
		// this object is marked changed. A null argument fails at getAssociationName with
		// NullPointerException.
		String assName = assList.getAssociationName();
		if (assName.equals("Changes")) {
			setChanges(assList);
		}

		else if (assName.equals("CustomAssociations")) {
			setCustomAssociations(assList);
		}

		else if (assName.equals("Keywords")) {
			setKeywords(assList);
		}

		else if (assName.equals("Notes")) {
			setNotes(assList);
		}

		else if (assName.equals("PromptReferences")) {
			// setPromptReferences binds the list as the pred end of
			// PromptReferences-ReferencedPrompts, but only if the list has no association type
			// yet.
			setPromptReferences(assList);
		}

		else if (assName.equals("Prompts")) {
			setPrompts(assList);
		}

		else if (assName.equals("ReferencedObjects")) {
			setReferencedObjects(assList);
		}

		else if (assName.equals("TargetTransformations")) {
			setTargetTransformations(assList);
		}

		else if (assName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(assList);
		}

		else if (assName.equals("UsingPrototype")) {
			setUsingPrototypes(assList);
		}

		else if (assName.equals("ValueSource")) {
			// A list named ValueSource reaches setValueSources. Its state then decides whether
			// this object joins the change list.
			setValueSources(assList);
		}

		else if (assName.equals("AccessControls")) {
			setAccessControls(assList);
		}

		else if (assName.equals("Documents")) {
			setDocuments(assList);
		}

		else if (assName.equals("Extensions")) {
			setExtensions(assList);
		}

		else if (assName.equals("ExternalIdentities")) {
			setExternalIdentities(assList);
		}

		else if (assName.equals("Groups")) {
			setGroups(assList);
		}

		else if (assName.equals("Implementors")) {
			setImplementors(assList);
		}

		else if (assName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(assList);
		}

		else if (assName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(assList);
		}

		else if (assName.equals("PromptEnabledObject")) {
			// The singular name PromptEnabledObject is the only name that reaches
			// setPromptEnabledObjects.
			setPromptEnabledObjects(assList);
		}

		else if (assName.equals("Properties")) {
			setProperties(assList);
		}

		else if (assName.equals("PropertySets")) {
			setPropertySets(assList);
		}

		else if (assName.equals("ReferencedPrompts")) {
			// ReferencedPrompts is bound with pred flag false, unlike its PromptReferences
			// counterpart.
			setReferencedPrompts(assList);
		}

		else if (assName.equals("ResponsibleParties")) {
			setResponsibleParties(assList);
		}

		else if (assName.equals("SourceTransformations")) {
			setSourceTransformations(assList);
		}

		else if (assName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(assList);
		}

		else if (assName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(assList);
		}

		else if (assName.equals("Timestamps")) {
			setTimestamps(assList);
		}

		else if (assName.equals("Trees")) {
			setTrees(assList);
		}

		else if (assName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(assList);
		}

		else if (assName.equals("Variables")) {
			setVariables(assList);
		}

		else {
			// An unknown name is not thrown. It is printed through the factory's output utility,
			// and every field is left as it was.
			getObjectStore().getFactory().getUtil()
					.printOutputln("ERROR:  No association Found for Name: " + assName);
		}
	}

	/**
	 * @param String
	 * @return AssociationList
	 */
	public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String assName)
			throws RemoteException, com.ralnoro.metadata.remote.MdException {

		// For the four lists declared here, the fromServer=false overloads fetch nothing. A
		// never-loaded association comes back as a new empty list bound to this object. An already
		// loaded one is returned as it stands, with no merge even if it asks for a server trip.
		if (assName.equals("Changes")) {
			return getChanges(false);
		}

		else if (assName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		}

		else if (assName.equals("Keywords")) {
			return getKeywords(false);
		}

		else if (assName.equals("Notes")) {
			return getNotes(false);
		}

		else if (assName.equals("PromptReferences")) {
			// Creates an empty PromptReferences list if none exists, so this branch returns a
			// non-null list.
			return getPromptReferences(false);
		}

		else if (assName.equals("Prompts")) {
			return getPrompts(false);
		}

		else if (assName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		}

		else if (assName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		}

		else if (assName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		}

		else if (assName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		}

		else if (assName.equals("ValueSource")) {
			// Uses the same singular-name mapping as setMdObjectAssociation: ValueSource returns
			// the ValueSources list.
			return getValueSources(false);
		}

		else if (assName.equals("AccessControls")) {
			return getAccessControls(false);
		}

		else if (assName.equals("Documents")) {
			return getDocuments(false);
		}

		else if (assName.equals("Extensions")) {
			return getExtensions(false);
		}

		else if (assName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		}

		else if (assName.equals("Groups")) {
			return getGroups(false);
		}

		else if (assName.equals("Implementors")) {
			return getImplementors(false);
		}

		else if (assName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		}

		else if (assName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		}

		else if (assName.equals("PromptEnabledObject")) {
			return getPromptEnabledObjects(false);
		}

		else if (assName.equals("Properties")) {
			return getProperties(false);
		}

		else if (assName.equals("PropertySets")) {
			return getPropertySets(false);
		}

		else if (assName.equals("ReferencedPrompts")) {
			return getReferencedPrompts(false);
		}

		else if (assName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		}

		else if (assName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		}

		else if (assName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		}

		else if (assName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		}

		else if (assName.equals("Timestamps")) {
			return getTimestamps(false);
		}

		else if (assName.equals("Trees")) {
			return getTrees(false);
		}

		else if (assName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		}

		else if (assName.equals("Variables")) {
			return getVariables(false);
		}

		else {
			getObjectStore().getFactory().getUtil()
					.printOutputln("ERROR:  No association Found for Name: " + assName);
		}
		// Reached only for unmatched names, after the error line is printed. Every known name
		// returns from its own branch.
		return null;
	}

	/**
	 * Returns all associations keyed by their plural names
	 */
	public Map getAssocsWA() throws RemoteException {
		// Holds the same values as getAssocs, but the five singular keys become plural
		// (ValueSource becomes ValueSources), so every key equals its field name. Null
		// associations are still included.
		Map map = MapPool.instance().getMap();

		map.put("Changes", Changes);

		map.put("CustomAssociations", CustomAssociations);

		map.put("Keywords", Keywords);

		map.put("Notes", Notes);

		map.put("PromptReferences", PromptReferences);

		map.put("Prompts", Prompts);

		map.put("ReferencedObjects", ReferencedObjects);

		map.put("TargetTransformations", TargetTransformations);

		map.put("TSObjectNamespaces", TSObjectNamespaces);

		map.put("UsingPrototypes", UsingPrototypes);

		map.put("ValueSources", ValueSources);

		map.put("AccessControls", AccessControls);

		map.put("Documents", Documents);

		map.put("Extensions", Extensions);

		map.put("ExternalIdentities", ExternalIdentities);

		map.put("Groups", Groups);

		map.put("Implementors", Implementors);

		map.put("LocalizedAttributes", LocalizedAttributes);

		map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);

		map.put("PromptEnabledObjects", PromptEnabledObjects);

		map.put("Properties", Properties);

		map.put("PropertySets", PropertySets);

		map.put("ReferencedPrompts", ReferencedPrompts);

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

	/** Association get methods */
	/** getPromptReferences association method
	 * 
	 * @return AssociationList
	 */
	public com.ralnoro.metadata.remote.AssociationList getPromptReferences() throws RemoteException,
			com.ralnoro.metadata.remote.MdException {
		// On first access the list is loaded from the server. Later calls return the cached list
		// unless it asks for a server trip; in that case the cached and server copies are merged.
		if (PromptReferences == null) {
			// Loaded with pred flag true under the shared type. ReferencedPrompts loads the same
			// type with false.
			PromptReferences = this.getAssociatedObjects("PromptReferences-ReferencedPrompts",
					"PromptReferences", true, "0*0*00", this);

		} else if (PromptReferences.isGoToServerForAssoc()) {
			// The existing local list, with its additions and deleted-items record, becomes the
			// merge target. The fresh server copy is only read from.
			AssociationList newPromptReferences = PromptReferences;

			PromptReferences = this.getAssociatedObjects("PromptReferences-ReferencedPrompts",
					"PromptReferences", true, "0*0*00", this);

			// Walking the server list from last to first and inserting each entry at index 0
			// rebuilds the server order at the front. Example: local [B, X], server [A, B]. B is
			// found locally and moved to the front, giving [B, X]. A is new and not deleted, so it
			// is inserted, giving [A, B, X]. X, a local-only entry, stays after the server
			// entries.
			for (int i = PromptReferences.size() - 1; i >= 0; i--) {
				CMetadata oTemp = (CMetadata) PromptReferences.get(i);
				if (newPromptReferences.contains(oTemp)) {
					// An entry present on both sides is moved, not copied, so it appears only once
					// in the result.
					newPromptReferences.removeElement(oTemp, false);
					newPromptReferences.insertElementAt(oTemp, 0, false);
				} else if ((newPromptReferences.getDeletedItems() == null)
						|| !newPromptReferences.getDeletedItems().contains(oTemp.getFQID())) {
					// A server entry whose FQID is recorded in the local deleted items is not
					// re-added, so a local delete survives the refresh. A null deleted-items
					// record counts as nothing deleted.
					newPromptReferences.insertElementAt(oTemp, 0, false);
				}
			}
			// The field points at the original list object again. Callers already holding it see
			// the merged contents.
			PromptReferences = newPromptReferences;
			// Marked AL_PARTIALSET here, unlike the AL_SETFROMSERVER that resetStates applies.
			PromptReferences.resetState(AL_PARTIALSET);
		}

		if (PromptReferences != null) {
			// Stamps type, pred flag, parent and properties only when the list has no association
			// type, so an already typed list keeps its values. The values are the same ones used
			// to load the list.
			if (PromptReferences.getAssociationType() == null) {
				PromptReferences.setAssociationType("PromptReferences-ReferencedPrompts");
				PromptReferences.setIsPredAssoc(true);
				PromptReferences.setParent(this);
				PromptReferences.setProperties("0*0*00");
			}
		}

		return PromptReferences;
	}

	/** getValueSources association method
	 * 
	 * @return AssociationList
	 */
	public com.ralnoro.metadata.remote.AssociationList getValueSources() throws RemoteException,
			com.ralnoro.metadata.remote.MdException {
		// Follows the same load-or-merge flow as getPromptReferences, using the
		// ValueSource-AssociatedPrompt type with pred flag true.
		if (ValueSources == null) {
			ValueSources = this.getAssociatedObjects("ValueSource-AssociatedPrompt", "ValueSource",
					true, "010100", this);

		} else if (ValueSources.isGoToServerForAssoc()) {
			AssociationList newValueSources = ValueSources;

			ValueSources = this.getAssociatedObjects("ValueSource-AssociatedPrompt", "ValueSource",
					true, "010100", this);

			// Same reverse walk as above: server entries end up first in server order, and
			// local-only entries that were not deleted follow them.
			for (int i = ValueSources.size() - 1; i >= 0; i--) {
				CMetadata oTemp = (CMetadata) ValueSources.get(i);
				if (newValueSources.contains(oTemp)) {
					newValueSources.removeElement(oTemp, false);
					newValueSources.insertElementAt(oTemp, 0, false);
				} else if ((newValueSources.getDeletedItems() == null)
						|| !newValueSources.getDeletedItems().contains(oTemp.getFQID())) {
					newValueSources.insertElementAt(oTemp, 0, false);
				}
			}
			ValueSources = newValueSources;
			ValueSources.resetState(AL_PARTIALSET);
		}

		if (ValueSources.getAssociationType() == null) {
			ValueSources.setAssociationType("ValueSource-AssociatedPrompt");
			ValueSources.setIsPredAssoc(true);
			ValueSources.setParent(this);
			ValueSources.setProperties("010100");
		}

		return ValueSources;
	}

	/** getValueSources association singular method
	 * 
	 * @return Transformation
	 */
	public Transformation getValueSource() throws RemoteException, com.ralnoro.metadata.remote.MdException {

		// Repeats the getValueSources load and merge, then reads the list as a single value.
		if (ValueSources == null) {
			ValueSources = this.getAssociatedObjects("ValueSource-AssociatedPrompt", "ValueSource",
					true, "010100", this);

		} else if (ValueSources.isGoToServerForAssoc()) {
			AssociationList newValueSources = ValueSources;

			ValueSources = this.getAssociatedObjects("ValueSource-AssociatedPrompt", "ValueSource",
					true, "010100", this);

			for (int i = ValueSources.size() - 1; i >= 0; i--) {
				CMetadata oTemp = (CMetadata) ValueSources.get(i);
				if (newValueSources.contains(oTemp)) {
					newValueSources.removeElement(oTemp, false);
					newValueSources.insertElementAt(oTemp, 0, false);
				} else if ((newValueSources.getDeletedItems() == null)
						|| !newValueSources.getDeletedItems().contains(oTemp.getFQID())) {
					newValueSources.insertElementAt(oTemp, 0, false);
				}
			}
			ValueSources = newValueSources;
			ValueSources.resetState(AL_PARTIALSET);

		}
		if (ValueSources != null) {

			if (ValueSources.getAssociationType() == null) {
				ValueSources.setAssociationType("ValueSource-AssociatedPrompt");
				ValueSources.setIsPredAssoc(true);
				ValueSources.setParent(this);
				ValueSources.setProperties("010100");
			}
		}

		// An empty list gives null. Otherwise only the first entry is returned, cast to
		// Transformation, so any later entries are ignored and a non-Transformation first entry
		// throws ClassCastException.
		if (ValueSources.size() == 0) {
			return null;
		} else {
			return (Transformation) ValueSources.get(0);
		}
	}

	/** getPromptEnabledObjects association method
	 * 
	 * @return AssociationList
	 */
	public com.ralnoro.metadata.remote.AssociationList getPromptEnabledObjects() throws RemoteException,
			com.ralnoro.metadata.remote.MdException {
		// Loads with pred flag false and otherwise follows the same load-or-merge flow as
		// getPromptReferences.
		if (PromptEnabledObjects == null) {
			PromptEnabledObjects = this.getAssociatedObjects("Prompts-PromptEnabledObject",
					"PromptEnabledObject", false, "0*0100", this);

		} else if (PromptEnabledObjects.isGoToServerForAssoc()) {
			AssociationList newPromptEnabledObjects = PromptEnabledObjects;

			PromptEnabledObjects = this.getAssociatedObjects("Prompts-PromptEnabledObject",
					"PromptEnabledObject", false, "0*0100", this);

			// Server entries are rebuilt at the front in server order. An entry deleted locally by
			// FQID is left out.
			for (int i = PromptEnabledObjects.size() - 1; i >= 0; i--) {
				CMetadata oTemp = (CMetadata) PromptEnabledObjects.get(i);
				if (newPromptEnabledObjects.contains(oTemp)) {
					newPromptEnabledObjects.removeElement(oTemp, false);
					newPromptEnabledObjects.insertElementAt(oTemp, 0, false);
				} else if ((newPromptEnabledObjects.getDeletedItems() == null)
						|| !newPromptEnabledObjects.getDeletedItems().contains(oTemp.getFQID())) {
					newPromptEnabledObjects.insertElementAt(oTemp, 0, false);
				}
			}
			PromptEnabledObjects = newPromptEnabledObjects;
			PromptEnabledObjects.resetState(AL_PARTIALSET);
		}

		if (PromptEnabledObjects != null) {
			if (PromptEnabledObjects.getAssociationType() == null) {
				PromptEnabledObjects.setAssociationType("Prompts-PromptEnabledObject");
				PromptEnabledObjects.setIsPredAssoc(false);
				PromptEnabledObjects.setParent(this);
				PromptEnabledObjects.setProperties("0*0100");
			}
		}

		return PromptEnabledObjects;
	}

	/** getPromptEnabledObjects association singular method
	 * 
	 * @return Root
	 */
	public Root getPromptEnabledObject() throws RemoteException, com.ralnoro.metadata.remote.MdException {

		// Repeats the getPromptEnabledObjects load and merge before reading a single value.
		if (PromptEnabledObjects == null) {
			PromptEnabledObjects = this.getAssociatedObjects("Prompts-PromptEnabledObject",
					"PromptEnabledObject", false, "0*0100", this);

		} else if (PromptEnabledObjects.isGoToServerForAssoc()) {
			AssociationList newPromptEnabledObjects = PromptEnabledObjects;

			PromptEnabledObjects = this.getAssociatedObjects("Prompts-PromptEnabledObject",
					"PromptEnabledObject", false, "0*0100", this);

			for (int i = PromptEnabledObjects.size() - 1; i >= 0; i--) {
				CMetadata oTemp = (CMetadata) PromptEnabledObjects.get(i);
				if (newPromptEnabledObjects.contains(oTemp)) {
					newPromptEnabledObjects.removeElement(oTemp, false);
					newPromptEnabledObjects.insertElementAt(oTemp, 0, false);
				} else if ((newPromptEnabledObjects.getDeletedItems() == null)
						|| !newPromptEnabledObjects.getDeletedItems().contains(oTemp.getFQID())) {
					newPromptEnabledObjects.insertElementAt(oTemp, 0, false);
				}
			}
			PromptEnabledObjects = newPromptEnabledObjects;
			PromptEnabledObjects.resetState(AL_PARTIALSET);

		}
		if (PromptEnabledObjects != null) {

			if (PromptEnabledObjects.getAssociationType() == null) {
				PromptEnabledObjects.setAssociationType("Prompts-PromptEnabledObject");
				PromptEnabledObjects.setIsPredAssoc(false);
				PromptEnabledObjects.setParent(this);
				PromptEnabledObjects.setProperties("0*0100");
			}
		}

		// An empty list gives null. Otherwise element 0 is returned, cast to Root; later entries
		// are ignored.
		if (PromptEnabledObjects.size() == 0) {
			return null;
		} else {
			return (Root) PromptEnabledObjects.get(0);
		}
	}

	/** getReferencedPrompts association method
	 * 
	 * @return AssociationList
	 */
	public com.ralnoro.metadata.remote.AssociationList getReferencedPrompts() throws RemoteException,
			com.ralnoro.metadata.remote.MdException {
		// Loads the other end of the PromptReferences-ReferencedPrompts type under the
		// ReferencedPrompts name, with pred flag false.
		if (ReferencedPrompts == null) {
			ReferencedPrompts = this.getAssociatedObjects("PromptReferences-ReferencedPrompts",
					"ReferencedPrompts", false, "0*0*00", this);

		} else if (ReferencedPrompts.isGoToServerForAssoc()) {
			AssociationList newReferencedPrompts = ReferencedPrompts;

			ReferencedPrompts = this.getAssociatedObjects("PromptReferences-ReferencedPrompts",
					"ReferencedPrompts", false, "0*0*00", this);

			// Same merge as in getPromptReferences. Example: local [C], server [C, D] gives [C,
			// D]. If D's FQID is in the deleted items, the result stays [C].
			for (int i = ReferencedPrompts.size() - 1; i >= 0; i--) {
				CMetadata oTemp = (CMetadata) ReferencedPrompts.get(i);
				if (newReferencedPrompts.contains(oTemp)) {
					newReferencedPrompts.removeElement(oTemp, false);
					newReferencedPrompts.insertElementAt(oTemp, 0, false);
				} else if ((newReferencedPrompts.getDeletedItems() == null)
						|| !newReferencedPrompts.getDeletedItems().contains(oTemp.getFQID())) {
					newReferencedPrompts.insertElementAt(oTemp, 0, false);
				}
			}
			ReferencedPrompts = newReferencedPrompts;
			ReferencedPrompts.resetState(AL_PARTIALSET);
		}

		if (ReferencedPrompts != null) {
			if (ReferencedPrompts.getAssociationType() == null) {
				ReferencedPrompts.setAssociationType("PromptReferences-ReferencedPrompts");
				ReferencedPrompts.setIsPredAssoc(false);
				ReferencedPrompts.setParent(this);
				ReferencedPrompts.setProperties("0*0*00");
			}
		}

		return ReferencedPrompts;
	}

	/** Internal */
	public com.ralnoro.metadata.remote.AssociationList getPromptReferences(boolean fromServer)
			throws RemoteException, com.ralnoro.metadata.remote.MdException {
		// With fromServer true, the field is replaced outright by a fresh server list. Local
		// additions and the deleted-items record of the previous list are no longer reachable
		// through the field, unlike the merge in the no-argument getter.
		if (fromServer) {
			PromptReferences = this.getAssociatedObjects("PromptReferences-ReferencedPrompts",
					"PromptReferences", true, "0*0*00", this);
		} else {
			// Without server access, a missing list is created empty and bound to this object, so
			// this branch never returns null. An existing list is returned unchanged.
			if (PromptReferences == null) {
				PromptReferences = new AssociationList("PromptReferences-ReferencedPrompts",
						"PromptReferences", true, "0*0*00", this);
			}
		}

		if (PromptReferences != null) {
			if (PromptReferences.getAssociationType() == null) {
				PromptReferences.setAssociationType("PromptReferences-ReferencedPrompts");
				PromptReferences.setIsPredAssoc(true);
				PromptReferences.setParent(this);
				PromptReferences.setProperties("0*0*00");
			}
		}

		return PromptReferences;
	}

	/** Internal */
	public com.ralnoro.metadata.remote.AssociationList getValueSources(boolean fromServer)
			throws RemoteException, com.ralnoro.metadata.remote.MdException {
		// Same choice as getPromptReferences(boolean): true reloads and replaces the list, false
		// only creates an empty list when the field is null.
		if (fromServer) {
			ValueSources = this.getAssociatedObjects("ValueSource-AssociatedPrompt", "ValueSource",
					true, "010100", this);
		} else {
			if (ValueSources == null) {
				ValueSources = new AssociationList("ValueSource-AssociatedPrompt", "ValueSource",
						true, "010100", this);
			}
		}

		if (ValueSources != null) {
			if (ValueSources.getAssociationType() == null) {
				ValueSources.setAssociationType("ValueSource-AssociatedPrompt");
				ValueSources.setIsPredAssoc(true);
				ValueSources.setParent(this);
				ValueSources.setProperties("010100");
			}
		}

		return ValueSources;
	}

	/** Internal */
	public com.ralnoro.metadata.remote.AssociationList getPromptEnabledObjects(boolean fromServer)
			throws RemoteException, com.ralnoro.metadata.remote.MdException {
		// Same reload-or-create choice, for PromptEnabledObjects with pred flag false.
		if (fromServer) {
			PromptEnabledObjects = this.getAssociatedObjects("Prompts-PromptEnabledObject",
					"PromptEnabledObject", false, "0*0100", this);
		} else {
			if (PromptEnabledObjects == null) {
				PromptEnabledObjects = new AssociationList("Prompts-PromptEnabledObject",
						"PromptEnabledObject", false, "0*0100", this);
			}
		}

		if (PromptEnabledObjects != null) {
			if (PromptEnabledObjects.getAssociationType() == null) {
				PromptEnabledObjects.setAssociationType("Prompts-PromptEnabledObject");
				PromptEnabledObjects.setIsPredAssoc(false);
				PromptEnabledObjects.setParent(this);
				PromptEnabledObjects.setProperties("0*0100");
			}
		}

		return PromptEnabledObjects;
	}

	/** Internal */
	public com.ralnoro.metadata.remote.AssociationList getReferencedPrompts(boolean fromServer)
			throws RemoteException, com.ralnoro.metadata.remote.MdException {
		// Same reload-or-create choice, for ReferencedPrompts with pred flag false.
		if (fromServer) {
			ReferencedPrompts = this.getAssociatedObjects("PromptReferences-ReferencedPrompts",
					"ReferencedPrompts", false, "0*0*00", this);
		} else {
			if (ReferencedPrompts == null) {
				ReferencedPrompts = new AssociationList("PromptReferences-ReferencedPrompts",
						"ReferencedPrompts", false, "0*0*00", this);
			}
		}

		if (ReferencedPrompts != null) {
			if (ReferencedPrompts.getAssociationType() == null) {
				ReferencedPrompts.setAssociationType("PromptReferences-ReferencedPrompts");
				ReferencedPrompts.setIsPredAssoc(false);
				ReferencedPrompts.setParent(this);
				ReferencedPrompts.setProperties("0*0*00");
			}
		}

		return ReferencedPrompts;
	}

	/** Association set methods */
	/** setPromptReferences association method
	 * @param AssociationList
	 * @return void
	 */
	public void setPromptReferences(com.ralnoro.metadata.remote.AssociationList a)
			throws RemoteException {

		// Replaces the field with the given list, which may be null. A null list clears the
		// association and marks nothing changed.
		PromptReferences = a;
		if (PromptReferences != null) {
			// Binding and updateOppositeSideAssn run only for a list with no association type yet.
			// A list that already has a type is stored without touching the opposite side.
			if (PromptReferences.getAssociationType() == null) {
				PromptReferences.setAssociationType("PromptReferences-ReferencedPrompts");
				PromptReferences.setIsPredAssoc(true);
				PromptReferences.setParent(this);
				PromptReferences.setProperties("0*0*00");
				PromptReferences.updateOppositeSideAssn();
			}

			// This object is marked changed only when the list state is non-zero with bit 1 clear.
			// State 2 gives 2 & 1 = 0 and marks it. State 1 (1 & 1 = 1) and state 0 do not.
			if (((PromptReferences.getState() & 1) <= 0)
					&& (PromptReferences.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}

		}
	}

	/** Internal
	 * @param AssociationList
	 * @return void
	 */
	public void setPromptReferences(com.ralnoro.metadata.remote.AssociationList a, int state)
			throws RemoteException {

		// The caller supplies the list state. The list is bound as in the one-argument setter,
		// then the state is stored on the list last.
		PromptReferences = a;
		if (PromptReferences != null) {
			if (PromptReferences.getAssociationType() == null) {
				PromptReferences.setAssociationType("PromptReferences-ReferencedPrompts");
				PromptReferences.setIsPredAssoc(true);
				PromptReferences.setParent(this);
				PromptReferences.setProperties("0*0*00");
				PromptReferences.updateOppositeSideAssn();
			}
		}
		// Every state except 1 marks this object changed, even when a is null. State 0 marks it
		// and then stores 0 on the list; state 1 skips the marking.
		if (!(state == 1)) {
			setState(1);
			addElementToChangeList(this);
		}

		if (PromptReferences != null) {
			PromptReferences.setState(state);
		}

	}

	/** setValueSources association method
	 * @param AssociationList
	 * @return void
	 */
	public void setValueSources(com.ralnoro.metadata.remote.AssociationList a) throws RemoteException {

		// Same binding and change rule as setPromptReferences, for the
		// ValueSource-AssociatedPrompt type with pred flag true.
		ValueSources = a;
		if (ValueSources != null) {
			if (ValueSources.getAssociationType() == null) {
				ValueSources.setAssociationType("ValueSource-AssociatedPrompt");
				ValueSources.setIsPredAssoc(true);
				ValueSources.setParent(this);
				ValueSources.setProperties("010100");
				ValueSources.updateOppositeSideAssn();
			}

			// State 2 marks this object changed; states 0, 1 and 3 do not.
			if (((ValueSources.getState() & 1) <= 0)
					&& (ValueSources.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}

		}
	}

	/** Internal
	 * @param AssociationList
	 * @return void
	 */
	public void setValueSources(com.ralnoro.metadata.remote.AssociationList a, int state)
			throws RemoteException {

		// Same as setPromptReferences(AssociationList, int): the object is marked for any state
		// other than 1, and the list receives the state after binding.
		ValueSources = a;
		if (ValueSources != null) {
			if (ValueSources.getAssociationType() == null) {
				ValueSources.setAssociationType("ValueSource-AssociatedPrompt");
				ValueSources.setIsPredAssoc(true);
				ValueSources.setParent(this);
				ValueSources.setProperties("010100");
				ValueSources.updateOppositeSideAssn();
			}
		}
		if (!(state == 1)) {
			setState(1);
			addElementToChangeList(this);
		}

		if (ValueSources != null) {
			ValueSources.setState(state);
		}

	}

	/** setValueSources association singular method
	 * @param Transformation
	 * @return void
	 */
	public void setValueSource(com.ralnoro.metadata.remote.Transformation newValueSource)
			throws RemoteException {
		// Creates the list on first use, bound to this object. When exactly one entry exists, it
		// is removed before the new value is placed at index 0.
		if (ValueSources == null) {
			ValueSources = new AssociationList("ValueSource-AssociatedPrompt", "ValueSource", true,
					"010100", this);
		}
		if (ValueSources.size() == 1) {
			ValueSources.removeElementAt(0);
		}
		ValueSources.set(0, newValueSource);
		// The opposite side is updated on every call here. The list setters update it only while
		// stamping a list with no association type.
		ValueSources.updateOppositeSideAssn();
		// This object is marked changed and added to the change list on every call, whether or not
		// the value differs.
		setState(1);
		addElementToChangeList(this);
	}

	/** setPromptEnabledObjects association method
	 * @param AssociationList
	 * @return void
	 */
	public void setPromptEnabledObjects(com.ralnoro.metadata.remote.AssociationList a)
			throws RemoteException {

		// Same binding and change rule as setPromptReferences, for the Prompts-PromptEnabledObject
		// type with pred flag false.
		PromptEnabledObjects = a;
		if (PromptEnabledObjects != null) {
			if (PromptEnabledObjects.getAssociationType() == null) {
				PromptEnabledObjects.setAssociationType("Prompts-PromptEnabledObject");
				PromptEnabledObjects.setIsPredAssoc(false);
				PromptEnabledObjects.setParent(this);
				PromptEnabledObjects.setProperties("0*0100");
				PromptEnabledObjects.updateOppositeSideAssn();
			}

			// Marks this object only for a non-zero list state with bit 1 clear; state 2 marks it,
			// state 1 does not.
			if (((PromptEnabledObjects.getState() & 1) <= 0)
					&& (PromptEnabledObjects.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}

		}
	}

	/** Internal
	 * @param AssociationList
	 * @return void
	 */
	public void setPromptEnabledObjects(com.ralnoro.metadata.remote.AssociationList a, int state)
			throws RemoteException {

		// The caller-supplied state is stored on the list after binding. This object is marked
		// changed unless the state is 1.
		PromptEnabledObjects = a;
		if (PromptEnabledObjects != null) {
			if (PromptEnabledObjects.getAssociationType() == null) {
				PromptEnabledObjects.setAssociationType("Prompts-PromptEnabledObject");
				PromptEnabledObjects.setIsPredAssoc(false);
				PromptEnabledObjects.setParent(this);
				PromptEnabledObjects.setProperties("0*0100");
				PromptEnabledObjects.updateOppositeSideAssn();
			}
		}
		if (!(state == 1)) {
			setState(1);
			addElementToChangeList(this);
		}

		if (PromptEnabledObjects != null) {
			PromptEnabledObjects.setState(state);
		}

	}

	/** setPromptEnabledObjects association singular method
	 * @param Root
	 * @return void
	 */
	public void setPromptEnabledObject(com.ralnoro.metadata.remote.Root newPromptEnabledObject)
			throws RemoteException {
		// Creates the list if needed, removes a single existing entry, then puts the new Root at
		// index 0.
		if (PromptEnabledObjects == null) {
			PromptEnabledObjects = new AssociationList("Prompts-PromptEnabledObject",
					"PromptEnabledObject", false, "0*0100", this);
		}
		if (PromptEnabledObjects.size() == 1) {
			PromptEnabledObjects.removeElementAt(0);
		}
		PromptEnabledObjects.set(0, newPromptEnabledObject);
		// Updates the opposite side and marks this object changed on every call, as setValueSource
		// does.
		PromptEnabledObjects.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/** setReferencedPrompts association method
	 * @param AssociationList
	 * @return void
	 */
	public void setReferencedPrompts(com.ralnoro.metadata.remote.AssociationList a)
			throws RemoteException {

		// Same binding and change rule as setPromptReferences, but for the ReferencedPrompts end
		// with pred flag false.
		ReferencedPrompts = a;
		if (ReferencedPrompts != null) {
			if (ReferencedPrompts.getAssociationType() == null) {
				ReferencedPrompts.setAssociationType("PromptReferences-ReferencedPrompts");
				ReferencedPrompts.setIsPredAssoc(false);
				ReferencedPrompts.setParent(this);
				ReferencedPrompts.setProperties("0*0*00");
				ReferencedPrompts.updateOppositeSideAssn();
			}

			// State 2 marks this object changed and adds it to the change list; states 0 and 1
			// leave it unmarked.
			if (((ReferencedPrompts.getState() & 1) <= 0)
					&& (ReferencedPrompts.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}

		}
	}

	/** Internal
	 * @param AssociationList
	 * @return void
	 */
	public void setReferencedPrompts(com.ralnoro.metadata.remote.AssociationList a, int state)
			throws RemoteException {

		// Binds an untyped list as the ReferencedPrompts end. It marks this object for any state
		// other than 1, then stores the state on the list.
		ReferencedPrompts = a;
		if (ReferencedPrompts != null) {
			if (ReferencedPrompts.getAssociationType() == null) {
				ReferencedPrompts.setAssociationType("PromptReferences-ReferencedPrompts");
				ReferencedPrompts.setIsPredAssoc(false);
				ReferencedPrompts.setParent(this);
				ReferencedPrompts.setProperties("0*0*00");
				ReferencedPrompts.updateOppositeSideAssn();
			}
		}
		if (!(state == 1)) {
			setState(1);
			addElementToChangeList(this);
		}

		if (ReferencedPrompts != null) {
			ReferencedPrompts.setState(state);
		}

	}

}
