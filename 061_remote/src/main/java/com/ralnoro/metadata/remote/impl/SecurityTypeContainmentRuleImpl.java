/*
 * Represents a remote security type-containment rule: it adds one string attribute, TypeName, to
 * the rule attributes inherited from SecurityRuleImpl, and exposes attributes and associations
 * through string-keyed maps taken from MapPool. Each attribute has an int state that drives change
 * tracking. A setter records the state, and an odd state also marks the object changed and adds it
 * to the change list. getUpdatedAttrs exports only attributes whose state is exactly 1, and
 * resetStates later moves a nonzero TypeName state to 2. setAttrs and setMdObjectAssociation route
 * incoming values to the typed setters, and getMdObjectAssociation routes reads to the typed
 * getters, using the same association names as getAssocs.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SecurityTypeContainmentRule;

import java.rmi.RemoteException;
import java.util.Map;

public class SecurityTypeContainmentRuleImpl extends
		SecurityRuleImpl implements SecurityTypeContainmentRule {
	/**
	 * Starts as an empty string rather than null, so getAttrs and getTypeName return "" until a
	 * setter runs.
	 */
	protected String TypeName = "";

	/**
	 * Holds 0 until a setter runs, 1 after a local change, and 2 after resetStates if it was
	 * nonzero; other values can arrive through setTypeName(String, int).
	 */
	protected int TypeNameState = 0;

	/**
	 * Reported only through getTypeNameMaxLength; neither TypeName setter checks the length of the
	 * value against it.
	 */
	protected final int TypeNameMaxLength = 40;

	/**
	 * Does nothing beyond the inherited construction; it declares RemoteException so it can be
	 * used as a remote object.
	 */
	public SecurityTypeContainmentRuleImpl() throws RemoteException {
		super();
	}

	/**
	 * Adds no required objects of its own; the inherited set is used unchanged.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	/**
	 * Adds no predecessor objects of its own and delegates to the superclass.
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
	}

	/**
	 * Call this after changes have been sent, so later calls to getUpdatedAttrs stop reporting
	 * them.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		// Any nonzero state becomes 2, so a changed value (state 1) is no longer exported by
		// getUpdatedAttrs, while a field that was never set keeps 0.
		if (TypeNameState != 0) {
			setTypeNameState(2);
		}
		// Reset our state
		setState(0);
	}

	/**
	 * Returns a full snapshot of every attribute, including empty or null ones, in a map taken
	 * from MapPool; attribute values are stored as plain values, not MdObjectAttribute wrappers.
	 */
	public Map getAttrs() throws RemoteException {
		MapPool.instance();
		Map attrs = MapPool.getMap();
		attrs.put("Name", m_strName);
		attrs.put("Desc", m_strDesc);
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);
		// UsageVersion is a double and is exported as text, so 1.0 becomes "1.0".
		attrs.put("UsageVersion", Double.toString(UsageVersion));
		attrs.put("Rule", Rule);
		attrs.put("Type", Type);
		attrs.put("TypeName", TypeName);
		return attrs;
	}

	/**
	 * Expects every value in the map to be an MdObjectAttribute and fails with a
	 * ClassCastException otherwise. A missing key leaves that attribute unchanged. Each value goes
	 * through the two-argument setter, so the incoming state decides whether the object is marked
	 * changed.
	 */
	public void setAttrs(Map attrs) throws RemoteException {
		MdObjectAttribute Att = null;
		String AttValue = null;
		// The keys read here match the keys that getAttrs writes, so a map built from this class's
		// own attributes round-trips.
		Att = (MdObjectAttribute)attrs.get("Name");
		if (Att != null) {
		   setName(Att.getAttributeValue(), Att.getAttributeState());
		   Att = null;
		}
		AttValue = null;
		Att = (MdObjectAttribute)attrs.get("Desc");
		if (Att != null) {
		   setDesc(Att.getAttributeValue(), Att.getAttributeState());
		   Att = null;
		}
		AttValue = null;
		Att = (MdObjectAttribute)attrs.get("Id");
		if (Att != null) {
		   setId(Att.getAttributeValue(), Att.getAttributeState());
		   Att = null;
		}
		AttValue = null;
		Att = (MdObjectAttribute)attrs.get("MetadataCreated");
		if (Att != null) {
		   setMetadataCreated(Att.getAttributeValue(), Att.getAttributeState());
		   Att = null;
		}
		AttValue = null;
		Att = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if (Att != null) {
		   setMetadataUpdated(Att.getAttributeValue(), Att.getAttributeState());
		   Att = null;
		}
		AttValue = null;
		Att = (MdObjectAttribute)attrs.get("LockedBy");
		if (Att != null) {
		   setLockedBy(Att.getAttributeValue(), Att.getAttributeState());
		   Att = null;
		}
		AttValue = null;
		Att = (MdObjectAttribute)attrs.get("ChangeState");
		if (Att != null) {
		   setChangeState(Att.getAttributeValue(), Att.getAttributeState());
		   Att = null;
		}
		AttValue = null;
		Att = (MdObjectAttribute)attrs.get("UsageVersion");
		if (Att != null) {
		   // The value is passed on as received; any conversion to the double field happens inside
		   // setUsageVersion.
		   setUsageVersion(Att.getAttributeValue(), Att.getAttributeState());
		   Att = null;
		}
		AttValue = null;
		Att = (MdObjectAttribute)attrs.get("Rule");
		if (Att != null) {
		   setRule(Att.getAttributeValue(), Att.getAttributeState());
		   Att = null;
		}
		AttValue = null;
		Att = (MdObjectAttribute)attrs.get("Type");
		if (Att != null) {
		   setType(Att.getAttributeValue(), Att.getAttributeState());
		   Att = null;
		}
		AttValue = null;
		Att = (MdObjectAttribute)attrs.get("TypeName");
		if (Att != null) {
		   // Goes through setTypeName(String, int), so an odd incoming state marks the object
		   // changed and an even one does not.
		   setTypeName(Att.getAttributeValue(), Att.getAttributeState());
		   Att = null;
		}
		AttValue = null;
	}

	/**
	 * Builds a delta of attributes whose state is exactly 1. Id, MetadataCreated and
	 * MetadataUpdated are never included. States 2 and 3 are also left out here even though
	 * setTypeName treats 3 as a change.
	 */
	public java.util.Map getUpdatedAttrs() throws RemoteException {
		MapPool.instance();
		Map aMap = MapPool.getMap();
		if (m_strNameState == 1) {
			aMap.put("Name", m_strName);
		}
		if (m_strDescState == 1) {
			aMap.put("Desc", m_strDesc);
		}
		if (LockedByState == 1) {
			aMap.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1) {
			aMap.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1) {
			// Uses the same text form as getAttrs, so both maps carry matching UsageVersion
			// strings.
			aMap.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (RuleState == 1) {
			aMap.put("Rule", Rule);
		}
		if (TypeState == 1) {
			aMap.put("Type", Type);
		}
		if (TypeNameState == 1) {
			aMap.put("TypeName", TypeName);
		}
		return aMap;
	}

	/**
	 * Reports each attribute's state as an Integer produced by Converter, under the same keys that
	 * getAttrs uses.
	 */
	public Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map attrsStates = MapPool.getMap();
		attrsStates.put("Name", Converter
				.toInteger(m_strNameState));
		attrsStates.put("Desc", Converter
				.toInteger(m_strDescState));
		// Id is always reported with state 2 regardless of its stored state.
		attrsStates.put("Id", Converter
				.toInteger(2));
		attrsStates.put("MetadataCreated", Converter
				.toInteger(m_strMetadataCreatedState));
		attrsStates.put("MetadataUpdated", Converter
				.toInteger(m_strMetadataUpdatedState));
		attrsStates.put("LockedBy", Converter
				.toInteger(LockedByState));
		attrsStates.put("ChangeState", Converter
				.toInteger(ChangeStateState));
		attrsStates.put("UsageVersion", Converter
				.toInteger(UsageVersionState));
		attrsStates.put("Rule", Converter
				.toInteger(RuleState));
		attrsStates.put("Type", Converter
				.toInteger(TypeState));
		attrsStates.put("TypeName", Converter
				.toInteger(TypeNameState));
		return attrsStates;
	}

	/**
	 * Includes every association, even null ones, so callers must check each value for null; some
	 * keys are singular, such as "SecRuleScheme" and "UsingPrototype", and differ from the field
	 * names.
	 */
	public Map getAssocs() throws RemoteException {
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("Changes", Changes);
		assocs.put("CustomAssociations", CustomAssociations);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("Prompts", Prompts);
		assocs.put("ReferencedObjects", ReferencedObjects);
		assocs.put("SecRuleScheme", SecRuleSchemes);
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
	 * Same keys as getAssocs, but null associations are skipped, so an object with nothing loaded
	 * yields an empty map.
	 */
	public Map getPopulatedAssocs() throws RemoteException {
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
		if (SecRuleSchemes != null) {
			assocs.put("SecRuleScheme", SecRuleSchemes);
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
	 * Dispatches on the list's own association name, which must use the singular keys from
	 * getAssocs; a plural name such as "SecRuleSchemes" falls through to the error branch. A null
	 * list or null name throws a NullPointerException.
	 */
	public void setMdObjectAssociation(AssociationList aList) throws RemoteException {
		String aListName = aList.getAssociationName();
		if (aListName.equals("Changes")) {
			setChanges(aList);
		} else if (aListName.equals("CustomAssociations")) {
			setCustomAssociations(aList);
		} else if (aListName.equals("Keywords")) {
			setKeywords(aList);
		} else if (aListName.equals("Notes")) {
			setNotes(aList);
		} else if (aListName.equals("Prompts")) {
			setPrompts(aList);
		} else if (aListName.equals("ReferencedObjects")) {
			setReferencedObjects(aList);
		} else if (aListName.equals("SecRuleScheme")) {
			setSecRuleSchemes(aList);
		} else if (aListName.equals("TargetTransformations")) {
			setTargetTransformations(aList);
		} else if (aListName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(aList);
		} else if (aListName.equals("UsingPrototype")) {
			setUsingPrototypes(aList);
		} else if (aListName.equals("AccessControls")) {
			setAccessControls(aList);
		} else if (aListName.equals("Documents")) {
			setDocuments(aList);
		} else if (aListName.equals("Extensions")) {
			setExtensions(aList);
		} else if (aListName.equals("ExternalIdentities")) {
			setExternalIdentities(aList);
		} else if (aListName.equals("Groups")) {
			setGroups(aList);
		} else if (aListName.equals("Implementors")) {
			setImplementors(aList);
		} else if (aListName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(aList);
		} else if (aListName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(aList);
		} else if (aListName.equals("Properties")) {
			setProperties(aList);
		} else if (aListName.equals("PropertySets")) {
			setPropertySets(aList);
		} else if (aListName.equals("ResponsibleParties")) {
			setResponsibleParties(aList);
		} else if (aListName.equals("SourceTransformations")) {
			setSourceTransformations(aList);
		} else if (aListName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(aList);
		} else if (aListName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(aList);
		} else if (aListName.equals("Timestamps")) {
			setTimestamps(aList);
		} else if (aListName.equals("Trees")) {
			setTrees(aList);
		} else if (aListName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(aList);
		} else if (aListName.equals("Variables")) {
			setVariables(aList);
		} else {
			// An unknown name only prints a message through the object store's utility; no
			// exception is thrown and nothing is stored.
			getObjectStore().getFactory().getUtil().printOutputln(
					"ERROR:  No association Found for Name: " + aListName);
		}
	}

	/**
	 * Uses the same names as setMdObjectAssociation. A null assocName throws a
	 * NullPointerException when the first comparison runs.
	 */
	public AssociationList getMdObjectAssociation(String assocName)	throws RemoteException, MdException {
		if (assocName.equals("Changes")) {
			// Each branch calls its getter with false; the meaning of that flag lies in the
			// getters.
			return getChanges(false);
		} else if (assocName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (assocName.equals("Keywords")) {
			return getKeywords(false);
		} else if (assocName.equals("Notes")) {
			return getNotes(false);
		} else if (assocName.equals("Prompts")) {
			return getPrompts(false);
		} else if (assocName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		} else if (assocName.equals("SecRuleScheme")) {
			return getSecRuleSchemes(false);
		} else if (assocName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (assocName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		} else if (assocName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (assocName.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (assocName.equals("Documents")) {
			return getDocuments(false);
		} else if (assocName.equals("Extensions")) {
			return getExtensions(false);
		} else if (assocName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if (assocName.equals("Groups")) {
			return getGroups(false);
		} else if (assocName.equals("Implementors")) {
			return getImplementors(false);
		} else if (assocName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if (assocName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if (assocName.equals("Properties")) {
			return getProperties(false);
		} else if (assocName.equals("PropertySets")) {
			return getPropertySets(false);
		} else if (assocName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if (assocName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (assocName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (assocName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (assocName.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (assocName.equals("Trees")) {
			return getTrees(false);
		} else if (assocName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (assocName.equals("Variables")) {
			return getVariables(false);
		}
		// Reached only when no name matched; callers must handle the null return, because no
		// MdException is raised here.
		getObjectStore().getFactory().getUtil().printOutputln(
				"ERROR:  No association Found for Name: " + assocName);
		return null;
	}

	/**
	 * Same contents as getAssocs, but keyed by the plural field-style names, for example
	 * "SecRuleSchemes" and "PrimaryPropertyGroups". These keys are not accepted by
	 * getMdObjectAssociation or setMdObjectAssociation.
	 */
	public Map getAssocsWA() throws RemoteException {
		MapPool.instance();
		Map assocsWA = MapPool.getMap();
		assocsWA.put("Changes", Changes);
		assocsWA.put("CustomAssociations", CustomAssociations);
		assocsWA.put("Keywords", Keywords);
		assocsWA.put("Notes", Notes);
		assocsWA.put("Prompts", Prompts);
		assocsWA.put("ReferencedObjects", ReferencedObjects);
		assocsWA.put("SecRuleSchemes", SecRuleSchemes);
		assocsWA.put("TargetTransformations", TargetTransformations);
		assocsWA.put("TSObjectNamespaces", TSObjectNamespaces);
		assocsWA.put("UsingPrototypes", UsingPrototypes);
		assocsWA.put("AccessControls", AccessControls);
		assocsWA.put("Documents", Documents);
		assocsWA.put("Extensions", Extensions);
		assocsWA.put("ExternalIdentities", ExternalIdentities);
		assocsWA.put("Groups", Groups);
		assocsWA.put("Implementors", Implementors);
		assocsWA.put("LocalizedAttributes", LocalizedAttributes);
		assocsWA.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assocsWA.put("Properties", Properties);
		assocsWA.put("PropertySets", PropertySets);
		assocsWA.put("ResponsibleParties", ResponsibleParties);
		assocsWA.put("SourceTransformations", SourceTransformations);
		assocsWA.put("SpecSourceTransformations", SpecSourceTransformations);
		assocsWA.put("SpecTargetTransformations", SpecTargetTransformations);
		assocsWA.put("Timestamps", Timestamps);
		assocsWA.put("Trees", Trees);
		assocsWA.put("UsedByPrototypes", UsedByPrototypes);
		assocsWA.put("Variables", Variables);
		return assocsWA;
	}

	// Get methods
	public String getTypeName() throws RemoteException {
		// Passes the field's current state to the inherited populateAttributes before returning
		// the value.
		populateAttributes(TypeNameState);
		return TypeName;
	}

	public int getTypeNameState() throws RemoteException {
		return TypeNameState;
	}

	/**
	 * Callers can use this limit of 40 to validate input themselves, because the setters below do
	 * not enforce it.
	 */
	public int getTypeNameMaxLength() throws RemoteException {
		return TypeNameMaxLength;
	}

	// Set methods
	public void setTypeName(String arg1) throws RemoteException {
		// Always counts as a local change: the state becomes 1, the object state becomes 1, and
		// the object joins the change list.
		TypeName = arg1;
		setTypeNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setTypeName(String arg1, int state) throws RemoteException {
		TypeName = arg1;
		setTypeNameState(state);
		// Only the low bit is tested: state 1 or 3 marks the object changed and adds it to the
		// change list, while 0 or 2 just stores the value, for example when loading data that is
		// already saved.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the raw state only; it neither marks the object changed nor adds it to the change list,
	 * unlike the value setters.
	 */
	public void setTypeNameState(int state) throws RemoteException {
		TypeNameState = state;
	}
}
