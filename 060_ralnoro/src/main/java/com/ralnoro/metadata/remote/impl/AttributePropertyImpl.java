/*
 * Models an attribute property: a prototype property with three string attributes (role, name,
 * default value) and an association to its owning type. Each string attribute has a paired integer
 * state and a fixed maximum length. getAttrs, setAttrs and getAttrsStates move attribute values
 * and states in and out through pooled maps keyed by attribute name. getAssocs, getAssocsWA and
 * the two name-dispatch methods do the same for association lists. Setters store the value and its
 * state, and when the state has bit 1 set they mark the object changed with setState(1) and
 * addElementToChangeList. The OwningTypes list is loaded lazily, merged with local edits when
 * refreshed, and given a fixed association type, parent and properties string before it is
 * returned.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PropertyType;

import java.rmi.RemoteException;

/**
 * Builds on the inherited name, description, id, timestamp, flag and association fields used
 * below, and adds the property-specific attributes and the owning-type link.
 */
public class AttributePropertyImpl extends PrototypePropertyImpl implements AttributeProperty
{
	/**
	 * Each string attribute starts empty with state 0. resetStates turns any nonzero state into 2
	 * and leaves 0 unchanged. The two-argument setters treat bit 1 of the state as the signal to
	 * mark the whole object changed.
	 */
	protected String  PropertyRole    = "";
	protected int     PropertyRoleState = 0;
	/**
	 * The limit is only reported through getPropertyRoleMaxLength; the setters in this class store
	 * whatever string they are given.
	 */
	protected final int PropertyRoleMaxLength = 200;
	protected String  PropertyName    = "";
	protected int     PropertyNameState = 0;
	/**
	 * Same 200-character limit as the role, reported through getPropertyNameMaxLength.
	 */
	protected final int PropertyNameMaxLength = 200;
	protected String  DefaultValue    = "";
	protected int     DefaultValueState = 0;
	/**
	 * The default value may be longer than the other two attributes (1024 versus 200); the limit
	 * is exposed through getDefaultValueMaxLength.
	 */
	protected final int DefaultValueMaxLength = 1024;
	/**
	 * Stays null until a getter loads it, a setter assigns it, or setOwningType creates it. Code
	 * that reads it directly, such as resetStates and getAssocs, must allow for null.
	 */
	protected AssociationList OwningTypes;


	public AttributePropertyImpl () throws RemoteException  
	{
		super();
	}

    /**
     * Calls the inherited setup first so the base entries stay in the list, then registers the
     * owning-type association under the key OwningTypes.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();

		requiredObjects.add("OwningTypes");
    }

    /**
     * Follows the same order as initializeRequiredObjects and adds the same key. This matches
     * setIsPredAssoc(true), which every OwningTypes list is given.
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();

		predObjects.add("OwningTypes");
    }

    /**
     * Runs the inherited reset first, then this class's fields, and clears the object's own state
     * last so no earlier step can leave it marked. For example, PropertyRoleState 1 or 3 becomes
     * 2, while 0 stays 0, so an attribute that was never set does not look set afterwards.
     */
    public void resetStates() throws RemoteException {
        super.resetStates();

		if (PropertyRoleState != 0) {
            setPropertyRoleState(2);
        }
		if (PropertyNameState != 0) {
            setPropertyNameState(2);
        }
		if (DefaultValueState != 0) {
            setDefaultValueState(2);
        }
		// The association is reset only if it has been loaded; an unloaded list has nothing to
		// reset.
		if (OwningTypes != null) {
			OwningTypes.resetState(1, true);
		}

        setState(0);
    }

	/**
	 * Returns the current values in a map taken from MapPool. String attributes go in as they are,
	 * and the five boolean flags go in as strings through Converter.toString. The keys are the
	 * same ones setAttrs and getAttrsStates use, so callers can match values to states by key.
	 */
	public java.util.Map getAttrs() throws java.rmi.RemoteException
	{
		// MapPool.instance() is called before the static getMap, the same order used by every
		// method here that takes a pooled map.
		com.ralnoro.metadata.remote.MapPool.instance();
		java.util.Map attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("PropertyRole", PropertyRole);
		attribute_map.put("PropertyName", PropertyName);
		attribute_map.put("DefaultValue", DefaultValue);
		attribute_map.put("IsVisible", Converter.toString(IsVisible));
		attribute_map.put("IsUpdateable", Converter.toString(IsUpdateable));
		attribute_map.put("IsExpert", Converter.toString(IsExpert));
		attribute_map.put("IsLinked", Converter.toString(IsLinked));
		attribute_map.put("IsRequired", Converter.toString(IsRequired));
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);

		return attribute_map;
	}

	/**
	 * Applies only the keys present in the map. Each present entry must be an MdObjectAttribute;
	 * any other type throws ClassCastException. Each value goes to the two-argument setter
	 * together with its own state, so the state decides whether the object is marked changed. For
	 * example, a map that holds only PropertyName with state 0 updates that field, sets
	 * PropertyNameState to 0, and adds nothing to the change list.
	 */
	public void setAttrs(java.util.Map attrMap) throws java.rmi.RemoteException
	{
// Each attribute is handled in its own labelled block. A break on a missing key skips just that
// attribute and moves on to the next block instead of leaving the method.
NameAttr: 
		{
			com.ralnoro.metadata.remote.MdObjectAttribute name = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("Name");
			if (name == null) break NameAttr;
            
            setName(name.getAttributeValue(), name.getAttributeState());
			name = null;
        }
DescAttr: 
		{
			com.ralnoro.metadata.remote.MdObjectAttribute desc = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("Desc");
			if (desc == null) break DescAttr;
            
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
			desc = null;
        }
IdAttr: 
		{
			com.ralnoro.metadata.remote.MdObjectAttribute id = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("Id");
			if (id == null) break IdAttr;
            
            // The id and its state are set through the inherited setId, but getAttrsStates later
            // reports the Id state as a fixed 2, not whatever state is passed in here.
            setId(id.getAttributeValue(), id.getAttributeState());
			id = null;
        }
MetadataCreatedAttr: 
		{
			com.ralnoro.metadata.remote.MdObjectAttribute created = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("MetadataCreated");
			if (created == null) break MetadataCreatedAttr;
            
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
			created = null;
        }
MetadataUpdatedAttr: 
		{
			com.ralnoro.metadata.remote.MdObjectAttribute updated = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("MetadataUpdated");
			if (updated == null) break MetadataUpdatedAttr;
            
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
			updated = null;
        }
PropertyRoleAttr: 
		{
			// The local variable has the same name as the block label. Java keeps labels and
			// variables in separate namespaces, so the break still refers to the label.
			com.ralnoro.metadata.remote.MdObjectAttribute PropertyRoleAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("PropertyRole");
			if ((PropertyRoleAttr == null)) break PropertyRoleAttr;
            
        	// Goes through the two-argument setter, so a state without bit 1 (for example 0 or 2)
        	// loads the value without putting this object on the change list.
        	setPropertyRole(PropertyRoleAttr.getAttributeValue(), PropertyRoleAttr.getAttributeState());
			PropertyRoleAttr = null;
        }
PropertyNameAttr: 
		{
			com.ralnoro.metadata.remote.MdObjectAttribute PropertyNameAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("PropertyName");
			if ((PropertyNameAttr == null)) break PropertyNameAttr;
            
        	setPropertyName(PropertyNameAttr.getAttributeValue(), PropertyNameAttr.getAttributeState());
			PropertyNameAttr = null;
        }
DefaultValueAttr: 
		{
			com.ralnoro.metadata.remote.MdObjectAttribute DefaultValueAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("DefaultValue");
			if ((DefaultValueAttr == null)) break DefaultValueAttr;
            
        	// DefaultValue is set the same way; its 1024-character limit is not applied on this
        	// path.
        	setDefaultValue(DefaultValueAttr.getAttributeValue(), DefaultValueAttr.getAttributeState());
			DefaultValueAttr = null;
        }
IsVisibleAttr: 
		{
			com.ralnoro.metadata.remote.MdObjectAttribute IsVisibleAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("IsVisible");
			if (IsVisibleAttr == null) break IsVisibleAttr;
            
            setIsVisible(IsVisibleAttr.getAttributeValue(), IsVisibleAttr.getAttributeState());
			IsVisibleAttr = null;
        }
IsUpdateableAttr: 
		{
			com.ralnoro.metadata.remote.MdObjectAttribute IsUpdateableAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("IsUpdateable");
			if (IsUpdateableAttr == null) break IsUpdateableAttr;
            
            setIsUpdateable(IsUpdateableAttr.getAttributeValue(), IsUpdateableAttr.getAttributeState());
			IsUpdateableAttr = null;
        }
IsExpertAttr: 
		{
			com.ralnoro.metadata.remote.MdObjectAttribute IsExpertAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("IsExpert");
			if (IsExpertAttr == null) break IsExpertAttr;
            
            setIsExpert(IsExpertAttr.getAttributeValue(), IsExpertAttr.getAttributeState());
			IsExpertAttr = null;
        }
IsLinkedAttr: 
		{
			com.ralnoro.metadata.remote.MdObjectAttribute IsLinkedAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("IsLinked");
			if (IsLinkedAttr == null) break IsLinkedAttr;
            
            setIsLinked(IsLinkedAttr.getAttributeValue(), IsLinkedAttr.getAttributeState());
			IsLinkedAttr = null;
        }
IsRequiredAttr: 
		{
			com.ralnoro.metadata.remote.MdObjectAttribute IsRequiredAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("IsRequired");
			if (IsRequiredAttr == null) break IsRequiredAttr;
            
            setIsRequired(IsRequiredAttr.getAttributeValue(), IsRequiredAttr.getAttributeState());
			IsRequiredAttr = null;
        }
LockedByAttr: 
		{
			com.ralnoro.metadata.remote.MdObjectAttribute LockedByAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("LockedBy");
			if (LockedByAttr == null) break LockedByAttr;
            
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
			LockedByAttr = null;
        }
ChangeStateAttr: 
		{
			com.ralnoro.metadata.remote.MdObjectAttribute ChangeStateAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("ChangeState");
			if (ChangeStateAttr == null) break ChangeStateAttr;
            
            // ChangeState is loaded like any other attribute; it is not tied to the integer object
            // state set by setState.
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
			ChangeStateAttr = null;
        }
	}

	/**
	 * Uses the same keys as getAttrs, but each value is an Integer state built with
	 * Converter.toInteger, not the attribute value.
	 */
	public java.util.Map getAttrsStates() throws java.rmi.RemoteException
	{
		com.ralnoro.metadata.remote.MapPool.instance();
		java.util.Map attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// The Id state is always reported as 2, whatever state setAttrs passed to setId.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("PropertyRole", Converter.toInteger(PropertyRoleState));
		attribute_map.put("PropertyName", Converter.toInteger(PropertyNameState));
		attribute_map.put("DefaultValue", Converter.toInteger(DefaultValueState));
		attribute_map.put("IsVisible", Converter.toInteger(IsVisibleState));
		attribute_map.put("IsUpdateable", Converter.toInteger(IsUpdateableState));
		attribute_map.put("IsExpert", Converter.toInteger(IsExpertState));
		attribute_map.put("IsLinked", Converter.toInteger(IsLinkedState));
		attribute_map.put("IsRequired", Converter.toInteger(IsRequiredState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));

		return attribute_map;
	}

	/**
	 * Puts the association fields into the map as they are, without loading anything, so entries
	 * for lists that were never fetched are null. Several keys are singular association names such
	 * as OwningType, StoredConfiguration and UsingPrototype. These are the names
	 * setMdObjectAssociation and getMdObjectAssociation accept, whereas getAssocsWA keys the same
	 * lists by their plural field names.
	 */
	public java.util.Map getAssocs() throws java.rmi.RemoteException
	{
		com.ralnoro.metadata.remote.MapPool.instance();
		java.util.Map association_map = com.ralnoro.metadata.remote.MapPool.getMap();
		association_map.put("AssociatedPropertyGroup", AssociatedPropertyGroups);
		association_map.put("Changes", Changes);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		// The association name OwningType is mapped to the OwningTypes field.
		association_map.put("OwningType", OwningTypes);
		association_map.put("Resources", Resources);
		association_map.put("StoredConfiguration", StoredConfigurations);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Customizers", Customizers);
		association_map.put("Documents", Documents);
		association_map.put("Editors", Editors);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("OwningPrototype", OwningPrototypes);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Validators", Validators);
		association_map.put("Variables", Variables);

		return association_map;
		}

	/**
	 * Routes a list to its setter by the name the list carries. The first block whose name matches
	 * calls that setter and returns, so the order of the blocks does not matter because the names
	 * are distinct. A null association name throws NullPointerException at the first equals call.
	 */
	public void setMdObjectAssociation(AssociationList inList) throws java.rmi.RemoteException
	{
		java.lang.String associationName = inList.getAssociationName();
AssociatedPropertyGroupAssoc: 
		{
			if (associationName.equals("AssociatedPropertyGroup") == false) break AssociatedPropertyGroupAssoc;
			setAssociatedPropertyGroups(inList);
			return;
        }
ChangesAssoc: 
		{
			if (associationName.equals("Changes") == false) break ChangesAssoc;
			setChanges(inList);
			return;
        }
KeywordsAssoc: 
		{
			if (associationName.equals("Keywords") == false) break KeywordsAssoc;
			setKeywords(inList);
			return;
        }
NotesAssoc: 
		{
			if (associationName.equals("Notes") == false) break NotesAssoc;
			setNotes(inList);
			return;
        }
OwningTypeAssoc: 
		{
			if (associationName.equals("OwningType") == false) break OwningTypeAssoc;
			// Uses the one-argument setOwningTypes, which stamps the association type if it is
			// missing and may mark this object changed depending on the list's state.
			setOwningTypes(inList);
			return;
        }
ResourcesAssoc: 
		{
			if (associationName.equals("Resources") == false) break ResourcesAssoc;
			setResources(inList);
			return;
        }
StoredConfigurationAssoc: 
		{
			if (associationName.equals("StoredConfiguration") == false) break StoredConfigurationAssoc;
			setStoredConfigurations(inList);
			return;
        }
TargetTransformationsAssoc: 
		{
			if (associationName.equals("TargetTransformations") == false) break TargetTransformationsAssoc;
			setTargetTransformations(inList);
			return;
        }
UsingPrototypeAssoc: 
		{
			if (associationName.equals("UsingPrototype") == false) break UsingPrototypeAssoc;
			setUsingPrototypes(inList);
			return;
        }
AccessControlsAssoc: 
		{
			if (associationName.equals("AccessControls") == false) break AccessControlsAssoc;
			setAccessControls(inList);
			return;
        }
CustomizersAssoc: 
		{
			if (associationName.equals("Customizers") == false) break CustomizersAssoc;
			setCustomizers(inList);
			return;
        }
DocumentsAssoc: 
		{
			if (associationName.equals("Documents") == false) break DocumentsAssoc;
			setDocuments(inList);
			return;
        }
EditorsAssoc: 
		{
			if (associationName.equals("Editors") == false) break EditorsAssoc;
			setEditors(inList);
			return;
        }
ExtensionsAssoc: 
		{
			if (associationName.equals("Extensions") == false) break ExtensionsAssoc;
			setExtensions(inList);
			return;
        }
ExternalIdentitiesAssoc: 
		{
			if (associationName.equals("ExternalIdentities") == false) break ExternalIdentitiesAssoc;
			setExternalIdentities(inList);
			return;
        }
GroupsAssoc: 
		{
			if (associationName.equals("Groups") == false) break GroupsAssoc;
			setGroups(inList);
			return;
        }
ImplementorsAssoc: 
		{
			if (associationName.equals("Implementors") == false) break ImplementorsAssoc;
			setImplementors(inList);
			return;
        }
LocalizedAttributesAssoc: 
		{
			if (associationName.equals("LocalizedAttributes") == false) break LocalizedAttributesAssoc;
			setLocalizedAttributes(inList);
			return;
        }
OwningPrototypeAssoc: 
		{
			if (associationName.equals("OwningPrototype") == false) break OwningPrototypeAssoc;
			setOwningPrototypes(inList);
			return;
        }
PrimaryPropertyGroupAssoc: 
		{
			if (associationName.equals("PrimaryPropertyGroup") == false) break PrimaryPropertyGroupAssoc;
			setPrimaryPropertyGroups(inList);
			return;
        }
PropertiesAssoc: 
		{
			if (associationName.equals("Properties") == false) break PropertiesAssoc;
			setProperties(inList);
			return;
        }
PropertySetsAssoc: 
		{
			if (associationName.equals("PropertySets") == false) break PropertySetsAssoc;
			setPropertySets(inList);
			return;
        }
ResponsiblePartiesAssoc: 
		{
			if (associationName.equals("ResponsibleParties") == false) break ResponsiblePartiesAssoc;
			setResponsibleParties(inList);
			return;
        }
SourceTransformationsAssoc: 
		{
			if (associationName.equals("SourceTransformations") == false) break SourceTransformationsAssoc;
			setSourceTransformations(inList);
			return;
        }
SpecSourceTransformationsAssoc: 
		{
			if (associationName.equals("SpecSourceTransformations") == false) break SpecSourceTransformationsAssoc;
			setSpecSourceTransformations(inList);
			return;
        }
SpecTargetTransformationsAssoc: 
		{
			if (associationName.equals("SpecTargetTransformations") == false) break SpecTargetTransformationsAssoc;
			setSpecTargetTransformations(inList);
			return;
        }
TimestampsAssoc: 
		{
			if (associationName.equals("Timestamps") == false) break TimestampsAssoc;
			setTimestamps(inList);
			return;
        }
TreesAssoc: 
		{
			if (associationName.equals("Trees") == false) break TreesAssoc;
			setTrees(inList);
			return;
        }
UsedByPrototypesAssoc: 
		{
			if (associationName.equals("UsedByPrototypes") == false) break UsedByPrototypesAssoc;
			setUsedByPrototypes(inList);
			return;
        }
ValidatorsAssoc: 
		{
			if (associationName.equals("Validators") == false) break ValidatorsAssoc;
			setValidators(inList);
			return;
        }
VariablesAssoc: 
		{
			if (associationName.equals("Variables") == false) break VariablesAssoc;
			setVariables(inList);
			return;
        }
		// Reached only when no name matched. The error is printed through the object store's
		// utility, and the object is left unchanged.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+ associationName);
	}

	/**
	 * Returns a list by association name, using the same names as setMdObjectAssociation. Each
	 * getter is called with false, so no lookup is forced. For the owning type this returns the
	 * cached list, or a new empty one if none is held.
	 */
	public AssociationList getMdObjectAssociation(java.lang.String associationName)  throws java.rmi.RemoteException, MdException
	{
AssociatedPropertyGroupAssoc: 
		{
			if (associationName.equals("AssociatedPropertyGroup") == false) break AssociatedPropertyGroupAssoc;
			return getAssociatedPropertyGroups(false);
        }
ChangesAssoc: 
		{
			if (associationName.equals("Changes") == false) break ChangesAssoc;
			return getChanges(false);
        }
KeywordsAssoc: 
		{
			if (associationName.equals("Keywords") == false) break KeywordsAssoc;
			return getKeywords(false);
        }
NotesAssoc: 
		{
			if (associationName.equals("Notes") == false) break NotesAssoc;
			return getNotes(false);
        }
OwningTypeAssoc: 
		{
			if (associationName.equals("OwningType") == false) break OwningTypeAssoc;
			// getOwningTypes(false) never reloads: it returns the current OwningTypes, or creates
			// an empty list with the owning-type parameters when the field is null.
			return getOwningTypes(false);
        }
ResourcesAssoc: 
		{
			if (associationName.equals("Resources") == false) break ResourcesAssoc;
			return getResources(false);
        }
StoredConfigurationAssoc: 
		{
			if (associationName.equals("StoredConfiguration") == false) break StoredConfigurationAssoc;
			return getStoredConfigurations(false);
        }
TargetTransformationsAssoc: 
		{
			if (associationName.equals("TargetTransformations") == false) break TargetTransformationsAssoc;
			return getTargetTransformations(false);
        }
UsingPrototypeAssoc: 
		{
			if (associationName.equals("UsingPrototype") == false) break UsingPrototypeAssoc;
			return getUsingPrototypes(false);
        }
AccessControlsAssoc: 
		{
			if (associationName.equals("AccessControls") == false) break AccessControlsAssoc;
			return getAccessControls(false);
        }
CustomizersAssoc: 
		{
			if (associationName.equals("Customizers") == false) break CustomizersAssoc;
			return getCustomizers(false);
        }
DocumentsAssoc: 
		{
			if (associationName.equals("Documents") == false) break DocumentsAssoc;
			return getDocuments(false);
        }
EditorsAssoc: 
		{
			if (associationName.equals("Editors") == false) break EditorsAssoc;
			return getEditors(false);
        }
ExtensionsAssoc: 
		{
			if (associationName.equals("Extensions") == false) break ExtensionsAssoc;
			return getExtensions(false);
        }
ExternalIdentitiesAssoc: 
		{
			if (associationName.equals("ExternalIdentities") == false) break ExternalIdentitiesAssoc;
			return getExternalIdentities(false);
        }
GroupsAssoc: 
		{
			if (associationName.equals("Groups") == false) break GroupsAssoc;
			return getGroups(false);
        }
ImplementorsAssoc: 
		{
			if (associationName.equals("Implementors") == false) break ImplementorsAssoc;
			return getImplementors(false);
        }
LocalizedAttributesAssoc: 
		{
			if (associationName.equals("LocalizedAttributes") == false) break LocalizedAttributesAssoc;
			return getLocalizedAttributes(false);
        }
OwningPrototypeAssoc: 
		{
			if (associationName.equals("OwningPrototype") == false) break OwningPrototypeAssoc;
			return getOwningPrototypes(false);
        }
PrimaryPropertyGroupAssoc: 
		{
			if (associationName.equals("PrimaryPropertyGroup") == false) break PrimaryPropertyGroupAssoc;
			return getPrimaryPropertyGroups(false);
        }
PropertiesAssoc: 
		{
			if (associationName.equals("Properties") == false) break PropertiesAssoc;
			return getProperties(false);
        }
PropertySetsAssoc: 
		{
			if (associationName.equals("PropertySets") == false) break PropertySetsAssoc;
			return getPropertySets(false);
        }
ResponsiblePartiesAssoc: 
		{
			if (associationName.equals("ResponsibleParties") == false) break ResponsiblePartiesAssoc;
			return getResponsibleParties(false);
        }
SourceTransformationsAssoc: 
		{
			if (associationName.equals("SourceTransformations") == false) break SourceTransformationsAssoc;
			return getSourceTransformations(false);
        }
SpecSourceTransformationsAssoc: 
		{
			if (associationName.equals("SpecSourceTransformations") == false) break SpecSourceTransformationsAssoc;
			return getSpecSourceTransformations(false);
        }
SpecTargetTransformationsAssoc: 
		{
			if (associationName.equals("SpecTargetTransformations") == false) break SpecTargetTransformationsAssoc;
			return getSpecTargetTransformations(false);
        }
TimestampsAssoc: 
		{
			if (associationName.equals("Timestamps") == false) break TimestampsAssoc;
			return getTimestamps(false);
        }
TreesAssoc: 
		{
			if (associationName.equals("Trees") == false) break TreesAssoc;
			return getTrees(false);
        }
UsedByPrototypesAssoc: 
		{
			if (associationName.equals("UsedByPrototypes") == false) break UsedByPrototypesAssoc;
			return getUsedByPrototypes(false);
        }
ValidatorsAssoc: 
		{
			if (associationName.equals("Validators") == false) break ValidatorsAssoc;
			return getValidators(false);
        }
VariablesAssoc: 
		{
			if (associationName.equals("Variables") == false) break VariablesAssoc;
			return getVariables(false);
        }
		// An unknown name is reported and null is returned, so callers must check for null as well
		// as handling MdException.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+ associationName);
		return null;
	}

	/**
	 * Holds the same 31 association lists as getAssocs, but keyed by their plural field names, for
	 * example OwningTypes instead of OwningType.
	 */
	public java.util.Map getAssocsWA() throws java.rmi.RemoteException
	{
		com.ralnoro.metadata.remote.MapPool.instance();
		java.util.Map association_map = com.ralnoro.metadata.remote.MapPool.getMap();
		association_map.put("AssociatedPropertyGroups", AssociatedPropertyGroups);
		association_map.put("Changes", Changes);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OwningTypes", OwningTypes);
		association_map.put("Resources", Resources);
		association_map.put("StoredConfigurations", StoredConfigurations);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Customizers", Customizers);
		association_map.put("Documents", Documents);
		association_map.put("Editors", Editors);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("OwningPrototypes", OwningPrototypes);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Validators", Validators);
		association_map.put("Variables", Variables);

		return association_map;
	}
	public String getPropertyRole() throws java.rmi.RemoteException { return PropertyRole;}
	public int getPropertyRoleState() throws java.rmi.RemoteException { return PropertyRoleState;}
	/**
	 * The three max-length getters return the constant limits declared above.
	 */
	public int getPropertyRoleMaxLength() throws java.rmi.RemoteException { return PropertyRoleMaxLength;}
	public String getPropertyName() throws java.rmi.RemoteException { return PropertyName;}
	public int getPropertyNameState() throws java.rmi.RemoteException { return PropertyNameState;}
	public int getPropertyNameMaxLength() throws java.rmi.RemoteException { return PropertyNameMaxLength;}
	public String getDefaultValue() throws java.rmi.RemoteException { return DefaultValue;}
	public int getDefaultValueState() throws java.rmi.RemoteException { return DefaultValueState;}
	public int getDefaultValueMaxLength() throws java.rmi.RemoteException { return DefaultValueMaxLength;}
	/**
	 * Loads the owning-type list on first use. On later calls it refreshes the list only when the
	 * list asks to go back to the server, merging the fresh results into the local list so that
	 * local additions and deletions survive the refresh.
	 */
	public com.ralnoro.metadata.remote.AssociationList getOwningTypes() 
		throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{			
		if (OwningTypes == null) {
			// On first access the list comes from the object store with this object as parent and
			// the fixed association type, name and properties string.
			OwningTypes = getAssociatedObjects("OwningType-TypedAttProperties", "OwningType", true, "110*10", this);
		} 
		else if (OwningTypes.isGoToServerForAssoc()) {
			// Refresh from the server, in case the association stored there has changed.
			com.ralnoro.metadata.remote.AssociationList tempList = OwningTypes;
			// The old list is kept in tempList, and the freshly loaded list is used only as the
			// source for the merge below.
			OwningTypes = getAssociatedObjects("OwningType-TypedAttProperties", "OwningType", true, "110*10", this);
			com.ralnoro.metadata.remote.CMetadata lObject = null;
			// Walks the server list from last to first and inserts each item at index 0, which
			// keeps the server order at the front. Items held only locally end up after them. For
			// example, with server [A, B] and local [B, C]: B moves to the front giving [B, C],
			// then A is inserted giving [A, B, C].
			for (int i = OwningTypes.size()-1;i >= 0; i--) {
				lObject = (com.ralnoro.metadata.remote.CMetadata)OwningTypes.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject, 0,false);
				}
				else if (tempList.getDeletedItems() != null && 
							     tempList.getDeletedItems().contains(lObject.getFQID())) {
					// Do nothing.
				}
				else {
					tempList.insertElementAt(lObject, 0,false);
				}
			}
			// The merged local list becomes the field again, replacing the fresh list, and
			// resetState(32) is applied to it.
			OwningTypes = tempList;
			OwningTypes.resetState(32);
		}
		// A list that has no association type yet is given the fixed type, marked as a pred
		// association, and tied to this object and the properties string.
		if (OwningTypes.getAssociationType() == null) {
			OwningTypes.setAssociationType("OwningType-TypedAttProperties");
			OwningTypes.setIsPredAssoc(true);
			OwningTypes.setParent(this);
			OwningTypes.setProperties("110*10");
		}
		return OwningTypes;	
	}

	/**
	 * Loads and merges exactly as getOwningTypes() does, then returns the first entry cast to
	 * PropertyType, or null when the list is empty.
	 */
	public com.ralnoro.metadata.remote.PropertyType getOwningType() 
		throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{			
		if (OwningTypes == null) {
			OwningTypes = getAssociatedObjects("OwningType-TypedAttProperties", "OwningType", true, "110*10", this);
		} 
		else if (OwningTypes.isGoToServerForAssoc()) {
			// Refresh from the server, in case the association stored there has changed.
			com.ralnoro.metadata.remote.AssociationList tempList = OwningTypes;
			OwningTypes = getAssociatedObjects("OwningType-TypedAttProperties", "OwningType", true, "110*10", this);
			com.ralnoro.metadata.remote.CMetadata lObject = null;
			for (int i = OwningTypes.size()-1;i >= 0; i--) {
				lObject = (com.ralnoro.metadata.remote.CMetadata)OwningTypes.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject, 0,false);
				}
				else if (tempList.getDeletedItems() != null && 
							     tempList.getDeletedItems().contains(lObject.getFQID())) {
					// Do nothing.
				}
				else {
					tempList.insertElementAt(lObject, 0,false);
				}
			}
			OwningTypes = tempList;
			OwningTypes.resetState(32);
		}
		if ( OwningTypes != null && OwningTypes.getAssociationType() == null) {
			OwningTypes.setAssociationType("OwningType-TypedAttProperties");
			OwningTypes.setIsPredAssoc(true);
			OwningTypes.setParent(this);
			OwningTypes.setProperties("110*10");
		}		
		// An empty list means no owning type, so null is returned instead of calling get(0).
		if (OwningTypes.size() == 0) {
			return null;
		}
		return (com.ralnoro.metadata.remote.PropertyType)OwningTypes.get(0);	
	}
	
	
	/**
	 * With true, the list is always reloaded from the store, replacing the local list without the
	 * merge the no-argument getter performs. With false, no store access happens and an empty list
	 * is created if none exists yet.
	 */
	public com.ralnoro.metadata.remote.AssociationList getOwningTypes(boolean fGoToServer) 
		throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if (fGoToServer) {
		OwningTypes = getAssociatedObjects("OwningType-TypedAttProperties", "OwningType", true, "110*10", this);
	}
		else if (OwningTypes == null) {
			OwningTypes = new com.ralnoro.metadata.remote.AssociationList("OwningType-TypedAttProperties", "OwningType", true, "110*10", this);
		}
		if ( OwningTypes != null && OwningTypes.getAssociationType() == null) {
			OwningTypes.setAssociationType("OwningType-TypedAttProperties");
			OwningTypes.setIsPredAssoc(true);
			OwningTypes.setParent(this);
			OwningTypes.setProperties("110*10");
		}		
		return OwningTypes;
	}

	/**
	 * This form always marks the attribute state 1, sets the object state to 1 and adds this
	 * object to the change list.
	 */
	public void setPropertyRole(String inPropertyRole) throws java.rmi.RemoteException {
		PropertyRole = inPropertyRole;
        setPropertyRoleState(1);
        setState(1);
        addElementToChangeList(this);
	}
	/**
	 * Stores the state exactly as given and marks the object changed only when bit 1 is set. For
	 * example, state 2 gives 2 & 1 = 0, so nothing is marked, while state 3 gives 1, so the object
	 * is added to the change list. setAttrs uses this form.
	 */
	public void setPropertyRole(String inPropertyRole, int state) throws java.rmi.RemoteException {
		PropertyRole = inPropertyRole;
        setPropertyRoleState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
	}
	/**
	 * Changes only the stored state; it neither touches the object state nor the change list.
	 */
	public void setPropertyRoleState(int state) throws java.rmi.RemoteException {
        PropertyRoleState = state;
	}
	public void setPropertyName(String inPropertyName) throws java.rmi.RemoteException {
		PropertyName = inPropertyName;
        setPropertyNameState(1);
        setState(1);
        addElementToChangeList(this);
	}
	/**
	 * Follows the same bit-1 rule as setPropertyRole(String, int).
	 */
	public void setPropertyName(String inPropertyName, int state) throws java.rmi.RemoteException {
		PropertyName = inPropertyName;
        setPropertyNameState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
	}
	public void setPropertyNameState(int state) throws java.rmi.RemoteException {
        PropertyNameState = state;
	}
	public void setDefaultValue(String inDefaultValue) throws java.rmi.RemoteException {
		DefaultValue = inDefaultValue;
        setDefaultValueState(1);
        setState(1);
        addElementToChangeList(this);
	}
	/**
	 * Follows the same bit-1 rule as setPropertyRole(String, int).
	 */
	public void setDefaultValue(String inDefaultValue, int state) throws java.rmi.RemoteException {
		DefaultValue = inDefaultValue;
        setDefaultValueState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
	}
	public void setDefaultValueState(int state) throws java.rmi.RemoteException {
        DefaultValueState = state;
	}
	/**
	 * Replaces the list; null is accepted and clears the field. The association type is stamped
	 * and updateOppositeSideAssn is called only when the list has no association type yet.
	 */
	public void setOwningTypes(com.ralnoro.metadata.remote.AssociationList list) 
		throws java.rmi.RemoteException
	{
		OwningTypes = list;
		if ( OwningTypes != null) {
			if ( OwningTypes.getAssociationType() == null) {
				OwningTypes.setAssociationType("OwningType-TypedAttProperties");
				OwningTypes.setIsPredAssoc(true);
				OwningTypes.setParent(this);
				OwningTypes.setProperties("110*10");
				OwningTypes.updateOppositeSideAssn();
			}

			// The object is marked changed when the list state is nonzero and bit 1 is clear. For
			// example, state 2 marks it, while states 0 and 1 do not.
			if (((OwningTypes.getState() & 1) <= 0) && OwningTypes.getState() != 0) {
                setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Unlike the one-argument form, this stamps the association type without checking the list's
	 * state. It marks the object changed for every state except exactly 1 (0 included), then
	 * writes the given state onto the list.
	 */
	public void setOwningTypes(com.ralnoro.metadata.remote.AssociationList list, int state) 
		throws java.rmi.RemoteException
	{
		OwningTypes = list;
		if ( OwningTypes != null && OwningTypes.getAssociationType() == null) {
			OwningTypes.setAssociationType("OwningType-TypedAttProperties");
			OwningTypes.setIsPredAssoc(true);
			OwningTypes.setParent(this);
			OwningTypes.setProperties("110*10");
			OwningTypes.updateOppositeSideAssn();
		}

		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if ( OwningTypes != null ) {
			// The list state is set after the change marking, so the value passed in is the one
			// left on the list.
			OwningTypes.setState(state);
		}
	}

	/**
	 * Treats the association as holding a single owning type: it creates the list if needed,
	 * removes the sole existing entry, and then sets index 0 to the new object. A list with two or
	 * more entries has its first entry overwritten. The opposite side is then updated, and the
	 * object is always marked changed.
	 */
	public void setOwningType(PropertyType inObject) 
		throws java.rmi.RemoteException
	{
		if (OwningTypes == null) {
			OwningTypes = new AssociationList("OwningType-TypedAttProperties", "OwningType", true, "110*10", this);
		}
		if (OwningTypes.size() == 1) {
			OwningTypes.removeElementAt(0);
		}
		OwningTypes.set(0, inObject);
		OwningTypes.updateOppositeSideAssn();
       	setState(1);
		addElementToChangeList(this);
	}
}
