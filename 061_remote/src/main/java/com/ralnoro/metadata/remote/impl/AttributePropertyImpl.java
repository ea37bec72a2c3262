/*
 * Implements the remote attribute-property metadata object by extending the prototype property
 * with four scalar fields (role, name, default value, SQL type) and one owning-type association.
 * Each scalar keeps a value plus an int state. The setters store both, and an odd state flags the
 * whole object as changed and queues it on the change list. getAttrs, getAttrsStates and the
 * association getters carry data out as maps keyed by name, while setAttrs and
 * setMdObjectAssociation route incoming data back through the same setters. The owning-type list
 * loads from the server on first access and, when flagged for refresh, merges fresh server objects
 * into the list already held.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PropertyType;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Fields such as m_strName, LockedBy, IsVisible and the many association lists are inherited,
 * since only the four scalar fields and OwningTypes are declared at the bottom of this class.
 */
public class AttributePropertyImpl extends PrototypePropertyImpl implements AttributeProperty {

    /**
     * Constructor
     */
    public AttributePropertyImpl() throws RemoteException {
        super();
    }

	/**
	 * Adds nothing to the inherited required-object setup.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		  // initialize reqObjects
		super.initializeRequiredObjects();

	}

	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		// Registers OwningTypes as a predecessor association after the inherited entries, in line
		// with the setIsPredAssoc(true) call made in the OwningTypes accessors.
		predObjects.add("OwningTypes");

	}

	public void resetStates() throws RemoteException {
		super.resetStates();
		// Fields never set keep state 0, and any other state, including 1 for a local edit,
		// becomes 2, so a following getUpdatedAttrs call sends none of these four fields.
		if (PropertyRoleState != 0) {
			setPropertyRoleState(2);
		}
		if (PropertyNameState != 0) {
			setPropertyNameState(2);
		}
		if (DefaultValueState != 0) {
			setDefaultValueState(2);
		}
		if (SQLTypeState != 0) {
			setSQLTypeState(2);
		}
		// The association is reset only when already loaded; a null list stays null and is
		// obtained later by an accessor.
		if (OwningTypes != null) {
			OwningTypes.resetState(AL_SETFROMSERVER, true);
		}
		// The object-level state is cleared last, after every field and list state has been reset.
		setState(0);
	}

	/**
	 * Builds a full snapshot of every attribute keyed by attribute name: the double goes through
	 * Double.toString, booleans and SQLType through Converter.toString, and text fields are stored
	 * as they are.
	 */
	public Map getAttrs() throws RemoteException {
		Map map = MapPool.instance().getMap();
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		// A UsageVersion of 1.0 appears as "1.0".
		map.put("UsageVersion", Double.toString(UsageVersion));
		map.put("IsVisible", Converter.toString(IsVisible));
		map.put("IsUpdateable", Converter.toString(IsUpdateable));
		map.put("IsExpert", Converter.toString(IsExpert));
		map.put("IsRequired", Converter.toString(IsRequired));
		map.put("IsLinked", Converter.toString(IsLinked));
		map.put("PropertyRole", PropertyRole);
		map.put("PropertyName", PropertyName);
		map.put("DefaultValue", DefaultValue);
		map.put("SQLType", Converter.toString(SQLType));
		return map;

	}

	/**
	 * Applies only the keys present in the map, so a missing or null entry leaves that field
	 * untouched. Every value must be an MdObjectAttribute, or the cast throws ClassCastException.
	 * Each value goes through the two-argument setter with its own state, so for the four fields
	 * declared here only an odd state marks the object changed.
	 */
	public void setAttrs(Map map) throws RemoteException {
		Object obj = map.get("Name");
		if (obj != null) {
			MdObjectAttribute attr = (MdObjectAttribute) obj;
			setName(attr.getAttributeValue(), attr.getAttributeState());
		}
		obj = null;
		obj = map.get("Desc");
		if (obj != null) {
			MdObjectAttribute attr = (MdObjectAttribute) obj;
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
		}
		obj = null;
		obj = map.get("Id");
		if (obj != null) {
			MdObjectAttribute attr = (MdObjectAttribute) obj;
			// Id is accepted here, though getAttrsStates always reports it with state 2 and
			// getUpdatedAttrs never sends it.
			setId(attr.getAttributeValue(), attr.getAttributeState());
		}
		obj = null;
		obj = map.get("MetadataCreated");
		if (obj != null) {
			MdObjectAttribute attr = (MdObjectAttribute) obj;
			setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		}
		obj = null;
		obj = map.get("MetadataUpdated");
		if (obj != null) {
			MdObjectAttribute attr = (MdObjectAttribute) obj;
			setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
		}
		obj = null;
		obj = map.get("LockedBy");
		if (obj != null) {
			MdObjectAttribute attr = (MdObjectAttribute) obj;
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		}
		obj = null;
		obj = map.get("ChangeState");
		if (obj != null) {
			MdObjectAttribute attr = (MdObjectAttribute) obj;
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		}
		obj = null;
		obj = map.get("UsageVersion");
		if (obj != null) {
			MdObjectAttribute attr = (MdObjectAttribute) obj;
			setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
		}
		obj = null;
		obj = map.get("IsVisible");
		if (obj != null) {
			MdObjectAttribute attr = (MdObjectAttribute) obj;
			setIsVisible(attr.getAttributeValue(), attr.getAttributeState());
		}
		obj = null;
		obj = map.get("IsUpdateable");
		if (obj != null) {
			MdObjectAttribute attr = (MdObjectAttribute) obj;
			setIsUpdateable(attr.getAttributeValue(), attr.getAttributeState());
		}
		obj = null;
		obj = map.get("IsExpert");
		if (obj != null) {
			MdObjectAttribute attr = (MdObjectAttribute) obj;
			setIsExpert(attr.getAttributeValue(), attr.getAttributeState());
		}
		obj = null;
		obj = map.get("IsRequired");
		if (obj != null) {
			MdObjectAttribute attr = (MdObjectAttribute) obj;
			setIsRequired(attr.getAttributeValue(), attr.getAttributeState());
		}
		obj = null;
		obj = map.get("IsLinked");
		if (obj != null) {
			MdObjectAttribute attr = (MdObjectAttribute) obj;
			setIsLinked(attr.getAttributeValue(), attr.getAttributeState());
		}
		obj = null;
		obj = map.get("PropertyRole");
		if (obj != null) {
			MdObjectAttribute attr = (MdObjectAttribute) obj;
			setPropertyRole(attr.getAttributeValue(), attr.getAttributeState());
		}
		obj = null;
		obj = map.get("PropertyName");
		if (obj != null) {
			MdObjectAttribute attr = (MdObjectAttribute) obj;
			setPropertyName(attr.getAttributeValue(), attr.getAttributeState());
		}
		obj = null;
		obj = map.get("DefaultValue");
		if (obj != null) {
			MdObjectAttribute attr = (MdObjectAttribute) obj;
			setDefaultValue(attr.getAttributeValue(), attr.getAttributeState());
		}
		obj = null;
		obj = map.get("SQLType");
		if (obj != null) {
			MdObjectAttribute attr = (MdObjectAttribute) obj;
			setSQLType(attr.getAttributeValue(), attr.getAttributeState());
		}
		obj = null;

	}

	/**
	 * Builds the delta of changed values: a field is included only when its state is exactly 1,
	 * the value every single-argument setter writes. Id, MetadataCreated and MetadataUpdated are
	 * never included. For example, after setPropertyName("x") on an object whose other states are
	 * not 1, the map holds only PropertyName.
	 */
	public Map getUpdatedAttrs() throws RemoteException{
		Map map = MapPool.instance().getMap();
		if (m_strNameState == 1) {
			map.put("Name", m_strName);
		}
		if (m_strDescState == 1) {
			map.put("Desc", m_strDesc);
		}
		if (LockedByState == 1) {
			map.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1) {
			map.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1) {
			map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (IsVisibleState == 1) {
			map.put("IsVisible", Converter.toString(IsVisible));
		}
		if (IsUpdateableState == 1) {
			map.put("IsUpdateable", Converter.toString(IsUpdateable));
		}
		if (IsExpertState == 1) {
			map.put("IsExpert", Converter.toString(IsExpert));
		}
		if (IsRequiredState == 1) {
			map.put("IsRequired", Converter.toString(IsRequired));
		}
		if (IsLinkedState == 1) {
			map.put("IsLinked", Converter.toString(IsLinked));
		}
		if (PropertyRoleState == 1) {
			map.put("PropertyRole", PropertyRole);
		}
		if (PropertyNameState == 1) {
			map.put("PropertyName", PropertyName);
		}
		if (DefaultValueState == 1) {
			map.put("DefaultValue", DefaultValue);
		}
		if (SQLTypeState == 1) {
			map.put("SQLType", Converter.toString(SQLType));
		}
		return map;

	}

	/**
	 * Reports each attribute's state as a boxed value from Converter.toInteger, under the same
	 * keys as getAttrs.
	 */
	public Map getAttrsStates() throws RemoteException{
		Map map = MapPool.instance().getMap();
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no state field here and is always reported as 2, the same value resetStates gives
		// to every field that has been set.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		map.put("IsVisible", Converter.toInteger(IsVisibleState));
		map.put("IsUpdateable", Converter.toInteger(IsUpdateableState));
		map.put("IsExpert", Converter.toInteger(IsExpertState));
		map.put("IsRequired", Converter.toInteger(IsRequiredState));
		map.put("IsLinked", Converter.toInteger(IsLinkedState));
		map.put("PropertyRole", Converter.toInteger(PropertyRoleState));
		map.put("PropertyName", Converter.toInteger(PropertyNameState));
		map.put("DefaultValue", Converter.toInteger(DefaultValueState));
		map.put("SQLType", Converter.toInteger(SQLTypeState));

		return map;

	}

	/**
	 * Exposes every association list, with unloaded ones as null values, under the names used by
	 * setMdObjectAssociation and getMdObjectAssociation. Some of these keys are singular, such as
	 * OwningType and AssociatedPropertyGroup, unlike the field names.
	 */
	public Map getAssocs() throws RemoteException{
		Map map = MapPool.instance().getMap();
		map.put("AssociatedPropertyGroup", AssociatedPropertyGroups);
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("OwningType", OwningTypes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("Resources", Resources);
		map.put("StoredConfiguration", StoredConfigurations);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespace", TSObjectNamespaces);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Customizers", Customizers);
		map.put("Documents", Documents);
		map.put("Editors", Editors);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("OwningPrototype", OwningPrototypes);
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
		map.put("Validators", Validators);
		map.put("Variables", Variables);

		return map;

	}

	/**
	 * Uses the same keys as getAssocs, but lists still null are left out, so the map holds only
	 * associations already loaded or assigned.
	 */
	public Map getPopulatedAssocs() throws RemoteException{
		Map map = MapPool.instance().getMap();
		if (AssociatedPropertyGroups != null)
			map.put("AssociatedPropertyGroup", AssociatedPropertyGroups);
		if (Changes != null)
			map.put("Changes", Changes);
		if (CustomAssociations != null)
			map.put("CustomAssociations", CustomAssociations);
		if (Keywords != null)
			map.put("Keywords", Keywords);
		if (Notes != null)
			map.put("Notes", Notes);
		if (OwningTypes != null)
			map.put("OwningType", OwningTypes);
		if (Prompts != null)
			map.put("Prompts", Prompts);
		if (ReferencedObjects != null)
			map.put("ReferencedObjects", ReferencedObjects);
		if (Resources != null)
			map.put("Resources", Resources);
		if (StoredConfigurations != null)
			map.put("StoredConfiguration", StoredConfigurations);
		if (TargetTransformations != null)
			map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null)
			map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsingPrototypes != null)
			map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null)
			map.put("AccessControls", AccessControls);
		if (Customizers != null)
			map.put("Customizers", Customizers);
		if (Documents != null)
			map.put("Documents", Documents);
		if (Editors != null)
			map.put("Editors", Editors);
		if (Extensions != null)
			map.put("Extensions", Extensions);
		if (ExternalIdentities != null)
			map.put("ExternalIdentities", ExternalIdentities);
		if (Groups != null)
			map.put("Groups", Groups);
		if (Implementors != null)
			map.put("Implementors", Implementors);
		if (LocalizedAttributes != null)
			map.put("LocalizedAttributes", LocalizedAttributes);
		if (OwningPrototypes != null)
			map.put("OwningPrototype", OwningPrototypes);
		if (PrimaryPropertyGroups != null)
			map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null)
			map.put("Properties", Properties);
		if (PropertySets != null)
			map.put("PropertySets", PropertySets);
		if (ResponsibleParties != null)
			map.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null)
			map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null)
			map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (Timestamps != null)
			map.put("Timestamps", Timestamps);
		if (Trees != null)
			map.put("Trees", Trees);
		if (UsedByPrototypes != null)
			map.put("UsedByPrototypes", UsedByPrototypes);
		if (Validators != null)
			map.put("Validators", Validators);
		if (Variables != null)
			map.put("Variables", Variables);

		return map;

	}

	public void setMdObjectAssociation(AssociationList al) throws RemoteException {

		// Routes an incoming list to its setter by comparing its association name with each known
		// name in turn; the first match calls the setter and returns. A null name throws
		// NullPointerException at the first equals call.
		String assName = al.getAssociationName();
		if (assName.equals("AssociatedPropertyGroup")) {
			setAssociatedPropertyGroups(al);
			return;
		}
		if (assName.equals("Changes")) {
			setChanges(al);
			return;
		}
		if (assName.equals("CustomAssociations")) {
			setCustomAssociations(al);
			return;
		}
		if (assName.equals("Keywords")) {
			setKeywords(al);
			return;
		}
		if (assName.equals("Notes")) {
			setNotes(al);
			return;
		}
		if (assName.equals("OwningType")) {
			// Goes through the one-argument setOwningTypes, which fills in association metadata
			// when the list has no type yet.
			setOwningTypes(al);
			return;
		}
		if (assName.equals("Prompts")) {
			setPrompts(al);
			return;
		}
		if (assName.equals("ReferencedObjects")) {
			setReferencedObjects(al);
			return;
		}
		if (assName.equals("Resources")) {
			setResources(al);
			return;
		}
		if (assName.equals("StoredConfiguration")) {
			setStoredConfigurations(al);
			return;
		}
		if (assName.equals("TargetTransformations")) {
			setTargetTransformations(al);
			return;
		}
		if (assName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(al);
			return;
		}
		if (assName.equals("UsingPrototype")) {
			setUsingPrototypes(al);
			return;
		}
		if (assName.equals("AccessControls")) {
			setAccessControls(al);
			return;
		}
		if (assName.equals("Customizers")) {
			setCustomizers(al);
			return;
		}
		if (assName.equals("Documents")) {
			setDocuments(al);
			return;
		}
		if (assName.equals("Editors")) {
			setEditors(al);
			return;
		}
		if (assName.equals("Extensions")) {
			setExtensions(al);
			return;
		}
		if (assName.equals("ExternalIdentities")) {
			setExternalIdentities(al);
			return;
		}
		if (assName.equals("Groups")) {
			setGroups(al);
			return;
		}
		if (assName.equals("Implementors")) {
			setImplementors(al);
			return;
		}
		if (assName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(al);
			return;
		}
		if (assName.equals("OwningPrototype")) {
			setOwningPrototypes(al);
			return;
		}
		if (assName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(al);
			return;
		}
		if (assName.equals("Properties")) {
			setProperties(al);
			return;
		}
		if (assName.equals("PropertySets")) {
			setPropertySets(al);
			return;
		}
		if (assName.equals("ResponsibleParties")) {
			setResponsibleParties(al);
			return;
		}
		if (assName.equals("SourceTransformations")) {
			setSourceTransformations(al);
			return;
		}
		if (assName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(al);
			return;
		}
		if (assName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(al);
			return;
		}
		if (assName.equals("Timestamps")) {
			setTimestamps(al);
			return;
		}
		if (assName.equals("Trees")) {
			setTrees(al);
			return;
		}
		if (assName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(al);
			return;
		}
		if (assName.equals("Validators")) {
			setValidators(al);
			return;
		}
		if (assName.equals("Variables")) {
			setVariables(al);
			return;
		}

		// With no match this only prints an error through the store's utility output; nothing is
		// thrown and no association changes.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assName);

	}

	/**
	 * Looks up a list by the same names setMdObjectAssociation accepts. Every branch passes false,
	 * so no list is forced from the server here; for OwningType, an empty list is created locally
	 * when none is loaded.
	 */
	public AssociationList getMdObjectAssociation(String assName) throws RemoteException, MdException {
		if (assName.equals("AssociatedPropertyGroup")) {
			return getAssociatedPropertyGroups(false);
		}
		if (assName.equals("Changes")) {
			return getChanges(false);
		}
		if (assName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		}
		if (assName.equals("Keywords")) {
			return getKeywords(false);
		}
		if (assName.equals("Notes")) {
			return getNotes(false);
		}
		if (assName.equals("OwningType")) {
			return getOwningTypes(false);
		}
		if (assName.equals("Prompts")) {
			return getPrompts(false);
		}
		if (assName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		}
		if (assName.equals("Resources")) {
			return getResources(false);
		}
		if (assName.equals("StoredConfiguration")) {
			return getStoredConfigurations(false);
		}
		if (assName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		}
		if (assName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		}
		if (assName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		}
		if (assName.equals("AccessControls")) {
			return getAccessControls(false);
		}
		if (assName.equals("Customizers")) {
			return getCustomizers(false);
		}
		if (assName.equals("Documents")) {
			return getDocuments(false);
		}
		if (assName.equals("Editors")) {
			return getEditors(false);
		}
		if (assName.equals("Extensions")) {
			return getExtensions(false);
		}
		if (assName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		}
		if (assName.equals("Groups")) {
			return getGroups(false);
		}
		if (assName.equals("Implementors")) {
			return getImplementors(false);
		}
		if (assName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		}
		if (assName.equals("OwningPrototype")) {
			return getOwningPrototypes(false);
		}
		if (assName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		}
		if (assName.equals("Properties")) {
			return getProperties(false);
		}
		if (assName.equals("PropertySets")) {
			return getPropertySets(false);
		}
		if (assName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		}
		if (assName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		}
		if (assName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		}
		if (assName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		}
		if (assName.equals("Timestamps")) {
			return getTimestamps(false);
		}
		if (assName.equals("Trees")) {
			return getTrees(false);
		}
		if (assName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		}
		if (assName.equals("Validators")) {
			return getValidators(false);
		}
		if (assName.equals("Variables")) {
			return getVariables(false);
		}

		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assName);
		// Callers must handle null for an unknown name.
		return null;

	}

	/**
	 * Holds the same lists as getAssocs but keyed by field names, so the owning types appear under
	 * OwningTypes rather than OwningType, and keys from the two maps are not interchangeable.
	 */
	public Map getAssocsWA() throws RemoteException{
		Map map = MapPool.instance().getMap();
		map.put("AssociatedPropertyGroups", AssociatedPropertyGroups);
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("OwningTypes", OwningTypes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("Resources", Resources);
		map.put("StoredConfigurations", StoredConfigurations);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespaces", TSObjectNamespaces);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Customizers", Customizers);
		map.put("Documents", Documents);
		map.put("Editors", Editors);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("OwningPrototypes", OwningPrototypes);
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
		map.put("Validators", Validators);
		map.put("Variables", Variables);

		return map;

	}

	public String getPropertyRole() throws RemoteException {
		// Hands the field's current state to populateAttributes before reading, so whatever that
		// call does for this state happens before the value is returned.
		populateAttributes(PropertyRoleState);
		return PropertyRole;

	}

	/**
	 * State getters return the raw int without calling populateAttributes.
	 */
	public int getPropertyRoleState() throws RemoteException {
		return PropertyRoleState;

	}

	/**
	 * Returns the fixed limit of 200; none of the setters in this class check it.
	 */
	public int getPropertyRoleMaxLength() throws RemoteException{
		return PropertyRoleMaxLength;

	}

	public String getPropertyName() throws RemoteException {
		populateAttributes(PropertyNameState);
		return PropertyName;

	}

	public int getPropertyNameState() throws RemoteException {
		return PropertyNameState;

	}

	public int getPropertyNameMaxLength() throws RemoteException {
		return PropertyNameMaxLength;

	}

	public String getDefaultValue() throws RemoteException{
		populateAttributes(DefaultValueState);
		return DefaultValue;

	}

	public int getDefaultValueState() throws RemoteException {
		return DefaultValueState;

	}

	/**
	 * Default values have a higher limit of 1024.
	 */
	public int getDefaultValueMaxLength() throws RemoteException {
		return DefaultValueMaxLength;

	}

	/**
	 * Populates like the text getters; the result is 12 until a setter changes it.
	 */
	public int getSQLType() throws RemoteException {
		populateAttributes(SQLTypeState);
		return SQLType;

	}

	public int getSQLTypeState() throws RemoteException {
		return SQLTypeState;

	}

	/**
	 * Local edit: the field state and object state both become 1 and the object is queued on the
	 * change list, so getUpdatedAttrs will then include PropertyRole.
	 */
	public void setPropertyRole(String strVal) throws RemoteException {
		PropertyRole = strVal;
		setPropertyRoleState(1);
		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Used when loading from a map: the state is stored as given, and the object is flagged
	 * changed only when the low bit is set. State 1 or 3 flags it, while 0 or 2 does not.
	 */
	public void setPropertyRole(String strVal, int iState) throws RemoteException {
		PropertyRole = strVal;
		setPropertyRoleState(iState);
		if ((iState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * Plain assignment with no side effects, which is what resetStates relies on to move states
	 * without touching the change list.
	 */
	public void setPropertyRoleState(int iState) throws RemoteException {
		PropertyRoleState = iState;

	}

	public void setPropertyName(String strVal) throws RemoteException {
		PropertyName = strVal;
		setPropertyNameState(1);
		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Follows the same low-bit rule as the two-argument setPropertyRole.
	 */
	public void setPropertyName(String strVal, int iState) throws RemoteException {
		PropertyName = strVal;
		setPropertyNameState(iState);
		if ((iState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}

	public void setPropertyNameState(int iState) throws RemoteException {
		PropertyNameState = iState;

	}

	public void setDefaultValue(String strVal) throws RemoteException {
		DefaultValue = strVal;
		setDefaultValueState(1);
		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Same rule again: the value is always stored, but only an odd state queues the object.
	 */
	public void setDefaultValue(String strVal, int iState) throws RemoteException {
		DefaultValue = strVal;
		setDefaultValueState(iState);
		if ((iState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}

	public void setDefaultValueState(int iState) throws RemoteException {
		DefaultValueState = iState;

	}

	/**
	 * Stores the numeric SQL type as a local edit; the field holds 12 until first set.
	 */
	public void setSQLType(int iVal) throws RemoteException {
		SQLType = iVal;
		setSQLTypeState(1);
		setState(1);
		addElementToChangeList(this);

	}

	public void setSQLType(int iVal, int iState) throws RemoteException {
		SQLType = iVal;
		setSQLTypeState(iState);
		if ((iState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * Parses text with Integer.parseInt: "4" gives 4, null or "" gives 0, and non-numeric text
	 * such as "abc" throws NumberFormatException before any state changes.
	 */
	public void setSQLType(String strVal) throws RemoteException {
		if ((strVal != null) && (strVal.length() > 0)) {
			SQLType = Integer.parseInt(strVal);
		} else {
			SQLType = 0;
		}
		setSQLTypeState(1);
		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Parses exactly like the one-argument String form, then applies the low-bit rule to decide
	 * whether to flag the change.
	 */
	public void setSQLType(String strVal, int iState) throws RemoteException {
		if ((strVal != null) && (strVal.length() > 0)) {
			SQLType = Integer.parseInt(strVal);
		} else {
			SQLType = 0;
		}
		setSQLTypeState(iState);
		if ((iState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}

	public void setSQLTypeState(int iState) throws RemoteException {
		SQLTypeState = iState;

	}

	/**
	 * Loads the list from the server on the first call. When an already loaded list reports
	 * isGoToServerForAssoc, a fresh server copy is merged into the old list instead of replacing
	 * it, so objects added locally stay.
	 */
	public AssociationList getOwningTypes() throws RemoteException, MdException {
		if (OwningTypes == null) {
			OwningTypes = getAssociatedObjects("OwningType-TypedAttProperties", "OwningType", true, "010*00", this);
		} else if (OwningTypes.isGoToServerForAssoc()) {
			// keep the previously downloaded list
			AssociationList alPrevOwningTypes = OwningTypes;
			// get new
			OwningTypes = getAssociatedObjects("OwningType-TypedAttProperties", "OwningType", true, "010*00", this);
			// step through server list and swap out objects that are already loaded.
			for (int i=OwningTypes.size()-1; i>=0; i--) {
				// Walking the server list backwards and inserting each object at index 0 keeps the
				// server order at the front. With server list A, B, C, the inserts of C, then B,
				// then A leave A, B, C first, followed by previously held objects the server did
				// not return. Objects whose FQID is in the old list's deleted items are skipped,
				// so local deletions are not undone.
				CMetadata serverMDObj = (CMetadata)OwningTypes.get(i);
				// An object the old list already contains is removed and reinserted, so the
				// server's instance takes its place at the front.
				if (alPrevOwningTypes.contains(serverMDObj)) {
					// already loaded --so replace it
					alPrevOwningTypes.removeElement(serverMDObj, false);
					alPrevOwningTypes.insertElementAt(serverMDObj, 0, false);
				} else if (alPrevOwningTypes.getDeletedItems() != null && alPrevOwningTypes.getDeletedItems().contains(serverMDObj.getFQID())) {
					// do nothing --it was deleted locally
				} else {
					// not loaded yet --add it
					alPrevOwningTypes.insertElementAt(serverMDObj, 0, false);
				}
			}
			// reset association
			OwningTypes = alPrevOwningTypes;
			// The merged old list is kept as the association, and its state is set to
			// AL_PARTIALSET.
			OwningTypes.resetState(AL_PARTIALSET);
		}


// Fills in association metadata when the list has no type. The same block follows every load or
// creation of OwningTypes, so a list obtained by any path ends up tied to this object.
if (OwningTypes.getAssociationType() == null) {
	OwningTypes.setAssociationType("OwningType-TypedAttProperties");
	OwningTypes.setIsPredAssoc(true);
	OwningTypes.setParent(this);
	OwningTypes.setProperties("010*00");
}
		return OwningTypes;

	}

	/**
	 * Single-valued view of the same association: it runs the same load-or-merge step as
	 * getOwningTypes() and returns the first element, or null when the list is empty.
	 */
	public PropertyType getOwningType() throws RemoteException, MdException {

		if (OwningTypes == null) {
			OwningTypes = getAssociatedObjects("OwningType-TypedAttProperties", "OwningType", true, "010*00", this);
		} else if (OwningTypes.isGoToServerForAssoc()) {
			// keep the previously downloaded list
			AssociationList alPrevOwningTypes = OwningTypes;
			// get new
			OwningTypes = getAssociatedObjects("OwningType-TypedAttProperties", "OwningType", true, "010*00", this);
			// step through server list and swap out objects that are already loaded.
			for (int i=OwningTypes.size()-1; i>=0; i--) {
				CMetadata serverMDObj = (CMetadata)OwningTypes.get(i);
				if (alPrevOwningTypes.contains(serverMDObj)) {
					// already loaded --so replace it
					alPrevOwningTypes.removeElement(serverMDObj, false);
					alPrevOwningTypes.insertElementAt(serverMDObj, 0, false);
				} else if (alPrevOwningTypes.getDeletedItems() != null && alPrevOwningTypes.getDeletedItems().contains(serverMDObj.getFQID())) {
					// do nothing --it was deleted locally
				} else {
					// not loaded yet --add it
					alPrevOwningTypes.insertElementAt(serverMDObj, 0, false);
				}
			}
			// reset association
			OwningTypes = alPrevOwningTypes;
			OwningTypes.resetState(AL_PARTIALSET);
		}

if (OwningTypes != null && OwningTypes.getAssociationType() == null) {
	OwningTypes.setAssociationType("OwningType-TypedAttProperties");
	OwningTypes.setIsPredAssoc(true);
	OwningTypes.setParent(this);
	OwningTypes.setProperties("010*00");
}

		if (OwningTypes.size() == 0) {
			return null;
		} else {
			return (PropertyType)OwningTypes.get(0);
		}

	}

	/**
	 * With zForceFromServer the list is refetched and the held reference is replaced, unsaved
	 * local changes included. Otherwise a missing list becomes a new empty list without a server
	 * call, and a loaded list is returned as it is, even if it is flagged for refresh.
	 */
	public AssociationList getOwningTypes(boolean zForceFromServer) throws RemoteException, MdException {

		if (zForceFromServer) {
			OwningTypes = getAssociatedObjects("OwningType-TypedAttProperties", "OwningType", true, "010*00", this);
		} else if (OwningTypes == null) {
			OwningTypes = new AssociationList("OwningType-TypedAttProperties", "OwningType", true, "010*00", this);
		}

if (OwningTypes != null && OwningTypes.getAssociationType() == null) {
	OwningTypes.setAssociationType("OwningType-TypedAttProperties");
	OwningTypes.setIsPredAssoc(true);
	OwningTypes.setParent(this);
	OwningTypes.setProperties("010*00");
}

		return OwningTypes;

	}

	public void setOwningTypes(AssociationList alNew) throws RemoteException {
		// Replaces the whole list reference. Metadata and updateOppositeSideAssn run only when the
		// incoming list has no association type, so a list that already has a type is not
		// re-linked from this side.
		OwningTypes = alNew;
		if (OwningTypes != null) {
			if (OwningTypes.getAssociationType() == null) {
				OwningTypes.setAssociationType("OwningType-TypedAttProperties");
				OwningTypes.setIsPredAssoc(true);
				OwningTypes.setParent(this);
				OwningTypes.setProperties("010*00");
				OwningTypes.updateOppositeSideAssn();
			}
			if ((OwningTypes.getState() & 1) <= 0 && OwningTypes.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}

	}

	public void setOwningTypes(AssociationList alNew, int iState) throws RemoteException {
		// Replaces the reference in the same way, then writes the given state onto the list itself
		// once the owner's change flag has been handled.
		OwningTypes = alNew;

		if (OwningTypes != null && OwningTypes.getAssociationType() == null) {
			OwningTypes.setAssociationType("OwningType-TypedAttProperties");
			OwningTypes.setIsPredAssoc(true);
			OwningTypes.setParent(this);
			OwningTypes.setProperties("010*00");
			OwningTypes.updateOppositeSideAssn();
		}
		if (iState != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (OwningTypes != null) {
			OwningTypes.setState(iState);
		}

	}

	/**
	 * Sets the single owning type. A missing list is created empty locally, with no server fetch.
	 * When exactly one entry is present it is removed first, and pt is then placed at index 0.
	 * After that the opposite side is updated and the object is queued as changed.
	 */
	public void setOwningType(PropertyType pt) throws RemoteException {

		if (OwningTypes == null) {
			OwningTypes = new AssociationList("OwningType-TypedAttProperties", "OwningType", true, "010*00", this);
		}
		if (OwningTypes.size() == 1) {
			// remove first object
			OwningTypes.removeElementAt(0);
		}

		OwningTypes.set(0, pt);
		OwningTypes.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Text fields start as empty strings and each state starts at 0, the value resetStates leaves
	 * untouched and getUpdatedAttrs never sends.
	 */
	protected String PropertyRole = "";
	protected int PropertyRoleState = 0;
	protected final int PropertyRoleMaxLength = 200;
	protected String PropertyName = "";
	protected int PropertyNameState = 0;
	protected final int PropertyNameMaxLength = 200;
	protected String DefaultValue = "";
	protected int DefaultValueState = 0;
	protected final int DefaultValueMaxLength = 1024;
	/**
	 * SQLType starts at 12, while setting an empty or null String gives 0 instead.
	 */
	protected int SQLType = 12;
	protected int SQLTypeState = 0;
	/**
	 * Stays null until an accessor loads or creates it or a setter assigns it; getPopulatedAssocs
	 * and resetStates skip it while it is null.
	 */
	protected AssociationList OwningTypes;



}
