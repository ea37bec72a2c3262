/*
 * Holds the values, per-attribute change states and association lists of one metadata prompt
 * object, and moves them in and out as string-keyed maps. Each attribute has a value field and a
 * state field. The code uses state 0 for blank, 1 for modified and 2 for root. Setters record the
 * new value and, when the modified bit is set, flag the whole object and add it to the change
 * list. The map readers report everything, only modified values, or only non-null associations.
 * resetStates turns whatever was recorded into the new root state. Association access goes through
 * string-name dispatch onto inherited per-list getters and setters.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Prompt;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Concrete implementation of <code>Prompt</code>.
 *
 * @see Prompt
 *
 */
public class PromptImpl extends AbstractPromptImpl implements Prompt
{
	/** Data variables */
	protected int PromptType = 0;
	/**
	 * State code for PromptType, separate from its value. It stays 0 until a setter, setAttrs or
	 * the inherited state handling assigns it.
	 */
	protected int PromptTypeState = 0;
	/**
	 * Starts as an empty string rather than null, so getAttrs reports "" for an object whose
	 * PromptInfo was never set.
	 */
	protected String PromptInfo = "";
	/**
	 * State code for PromptInfo, read by resetStates, getUpdatedAttrs and getAttrsStates to decide
	 * whether the value counts as blank, modified or root.
	 */
	protected int PromptInfoState = 0;
	/**
	 * Length limit reported to callers through getPromptInfoMaxLength. Neither PromptInfo setter
	 * compares the value with it.
	 */
	protected final int PromptInfoMaxLength = 512;

	/** Constructor */
	public PromptImpl() throws RemoteException
	{
		// All field initializers above run after this superclass constructor returns, so both
		// states begin at 0, meaning blank.
		super();
	}

	/**
	 * Initialize the list of required objects.
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		// No prompt-specific required objects are added; the inherited list is used as it is.
		super.initializeRequiredObjects();
	}

	/**
	 * Initialize the list of predefined objects.
	 */
	public void initializePredObjects() throws RemoteException
	{
		// Adds nothing beyond the inherited predefined objects.
		super.initializePredObjects();
	}

	/** Take the existing state of the object and make it the root state */
	public void resetStates() throws RemoteException
	{
		// The inherited attributes are reset first; only the two prompt attributes are handled
		// here.
		super.resetStates();

		// 0 = blank, 2 = root
		if (PromptTypeState != 0) {setPromptTypeState(2);};
		// Blank attributes stay blank. For example, with PromptTypeState 1 and PromptInfoState 0,
		// PromptType becomes 2 (root) and PromptInfo stays 0.
		if (PromptInfoState != 0) {setPromptInfoState(2);};

		// Clears the object-level flag that the setters raise with setState(1), so the object no
		// longer reads as modified.
		setState(0);
	}

	/**
	 * Return a Map with the attributes and their values
	 */
	public Map getAttrs() throws RemoteException
	{
		// The map comes from the shared pool through the static getMap, after instance() is
		// called. The caller receives that pooled map, not one built here.
		MapPool.instance();
		Map attrs = MapPool.getMap();
		attrs.put("Name", m_strName);
		attrs.put("Desc", m_strDesc);
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);
		// UsageVersion is a double and PromptType an int, so each is turned into a string. Every
		// value in this map is then string-like, as setAttrs and the setters expect.
		attrs.put("UsageVersion", Double.toString(UsageVersion));
		attrs.put("PublicType", PublicType);
		attrs.put("PromptType", Converter.toString(PromptType));
		attrs.put("PromptInfo", PromptInfo);
		return attrs;
	}

	/**
	 * Set the attributes based on values contained in the Map
	 */
	public void setAttrs(Map attrs) throws RemoteException
	{
		// Each key is looked up and cast to MdObjectAttribute, so any value of another type makes
		// this throw ClassCastException. A missing key leaves that attribute untouched. Each found
		// one goes through the two-argument setter, which keeps the incoming state and flags the
		// object only if that state has the modified bit.
		MdObjectAttribute tmpMdAttr = (MdObjectAttribute)attrs.get("Name");
		if (tmpMdAttr != null) {setName(tmpMdAttr.getAttributeValue(), tmpMdAttr.getAttributeState());};
		String tmpName = null;
		tmpMdAttr = (MdObjectAttribute)attrs.get("Desc");
		if (tmpMdAttr != null) {setDesc(tmpMdAttr.getAttributeValue(), tmpMdAttr.getAttributeState());};
		String tmpDesc = null;
		tmpMdAttr = (MdObjectAttribute)attrs.get("Id");
		if (tmpMdAttr != null) {setId(tmpMdAttr.getAttributeValue(), tmpMdAttr.getAttributeState());};
		String tmpId = null;
		tmpMdAttr = (MdObjectAttribute)attrs.get("MetadataCreated");
		if (tmpMdAttr != null) {setMetadataCreated(tmpMdAttr.getAttributeValue(), tmpMdAttr.getAttributeState());};
		String tmpMetadataCreated = null;
		tmpMdAttr = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if (tmpMdAttr != null) {setMetadataUpdated(tmpMdAttr.getAttributeValue(), tmpMdAttr.getAttributeState());};
		String tmpMetadataUpdated = null;
		tmpMdAttr = (MdObjectAttribute)attrs.get("LockedBy");
		if (tmpMdAttr != null) {setLockedBy(tmpMdAttr.getAttributeValue(), tmpMdAttr.getAttributeState());};
		String tmpLockedBy = null;
		tmpMdAttr = (MdObjectAttribute)attrs.get("ChangeState");
		if (tmpMdAttr != null) {setChangeState(tmpMdAttr.getAttributeValue(), tmpMdAttr.getAttributeState());};
		String tmpChangeState = null;
		tmpMdAttr = (MdObjectAttribute)attrs.get("UsageVersion");
		if (tmpMdAttr != null) {setUsageVersion(tmpMdAttr.getAttributeValue(), tmpMdAttr.getAttributeState());};
		double tmpUsageVersion = 0.0;
		tmpMdAttr = (MdObjectAttribute)attrs.get("PublicType");
		if (tmpMdAttr != null) {setPublicType(tmpMdAttr.getAttributeValue(), tmpMdAttr.getAttributeState());};
		String tmpPublicType = null;
		tmpMdAttr = (MdObjectAttribute)attrs.get("PromptType");
		// PromptType arrives as a string and goes through setPromptType(String, int). An empty or
		// null value becomes 0, and a non-numeric one throws NumberFormatException, leaving
		// PromptType and PromptInfo unset.
		if (tmpMdAttr != null) {setPromptType(tmpMdAttr.getAttributeValue(), tmpMdAttr.getAttributeState());};
		int tmpPromptType = 0;
		tmpMdAttr = (MdObjectAttribute)attrs.get("PromptInfo");
		if (tmpMdAttr != null) {setPromptInfo(tmpMdAttr.getAttributeValue(), tmpMdAttr.getAttributeState());};
		String tmpPromptInfo = null;
	}

	/**
	 * Return a Map with the modified attributes and their values
	 */
	public Map getUpdatedAttrs() throws RemoteException
	{
		// The result comes from the same pool as getAttrs.
		MapPool.instance();
		Map attrs = MapPool.getMap();
		// 1 = modified
		if (m_strNameState == 1) {attrs.put("Name", m_strName);};
		if (m_strDescState == 1) {attrs.put("Desc", m_strDesc);};
		if (LockedByState == 1) {attrs.put("LockedBy", LockedBy);};
		if (ChangeStateState == 1) {attrs.put("ChangeState", ChangeState);};
		if (UsageVersionState == 1) {attrs.put("UsageVersion", Double.toString(UsageVersion));};
		if (PublicTypeState == 1) {attrs.put("PublicType", PublicType);};
		if (PromptTypeState == 1) {attrs.put("PromptType", Converter.toString(PromptType));};
		if (PromptInfoState == 1) {attrs.put("PromptInfo", PromptInfo);};
		return attrs;
	}

	/**
	 * Return the state of every one of the object's attributes.
	 * The Id attribute is always reported in its root state.
	 */
	public Map getAttrsStates() throws RemoteException
	{
		// Builds a parallel map keyed like getAttrs, holding each attribute's state code instead
		// of its value, so the two maps can be read side by side.
		MapPool.instance();
		Map attrs = MapPool.getMap();
		attrs.put("Name", Converter.toInteger(m_strNameState));
		attrs.put("Desc", Converter.toInteger(m_strDescState));
		attrs.put("Id", Converter.toInteger(2));
		attrs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attrs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attrs.put("LockedBy", Converter.toInteger(LockedByState));
		attrs.put("ChangeState", Converter.toInteger(ChangeStateState));
		attrs.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attrs.put("PublicType", Converter.toInteger(PublicTypeState));
		attrs.put("PromptType", Converter.toInteger(PromptTypeState));
		attrs.put("PromptInfo", Converter.toInteger(PromptInfoState));
		return attrs;
	}

	/**
	 * Return a Map with the AssociationLists
	 */
	public Map getAssocs() throws RemoteException
	{
		// Every association field is put under its key even when the field is null. Callers must
		// check each value, unlike with getPopulatedAssocs.
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("Changes", Changes);
		assocs.put("CustomAssociations", CustomAssociations);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("PromptReferences", PromptReferences);
		assocs.put("Prompts", Prompts);
		assocs.put("ReferencedObjects", ReferencedObjects);
		assocs.put("TargetTransformations", TargetTransformations);
		// Several keys are singular while the field is plural, such as TSObjectNamespace,
		// UsingPrototype, ValueSource, PrimaryPropertyGroup and PromptEnabledObject. These same
		// singular names are the ones setMdObjectAssociation and getMdObjectAssociation match.
		assocs.put("TSObjectNamespace", TSObjectNamespaces);
		assocs.put("UsingPrototype", UsingPrototypes);
		assocs.put("ValueSource", ValueSources);
		assocs.put("AccessControls", AccessControls);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
		assocs.put("Groups", Groups);
		assocs.put("Implementors", Implementors);
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		assocs.put("PromptEnabledObject", PromptEnabledObjects);
		assocs.put("Properties", Properties);
		assocs.put("PropertySets", PropertySets);
		assocs.put("ReferencedPrompts", ReferencedPrompts);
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
	 * Same keys as getAssocs, but a list is included only when its field is non-null. An object
	 * with no loaded associations gives an empty map.
	 */
	public Map getPopulatedAssocs() throws RemoteException
	{
		MapPool.instance();
		Map assocs = MapPool.getMap();
		if (Changes != null) {assocs.put("Changes", Changes);};
		if (CustomAssociations != null) {assocs.put("CustomAssociations", CustomAssociations);};
		if (Keywords != null) {assocs.put("Keywords", Keywords);};
		if (Notes != null) {assocs.put("Notes", Notes);};
		if (PromptReferences != null) {assocs.put("PromptReferences", PromptReferences);};
		if (Prompts != null) {assocs.put("Prompts", Prompts);};
		if (ReferencedObjects != null) {assocs.put("ReferencedObjects", ReferencedObjects);};
		if (TargetTransformations != null) {assocs.put("TargetTransformations", TargetTransformations);};
		if (TSObjectNamespaces != null) {assocs.put("TSObjectNamespace", TSObjectNamespaces);};
		if (UsingPrototypes != null) {assocs.put("UsingPrototype", UsingPrototypes);};
		if (ValueSources != null) {assocs.put("ValueSource", ValueSources);};
		if (AccessControls != null) {assocs.put("AccessControls", AccessControls);};
		if (Documents != null) {assocs.put("Documents", Documents);};
		if (Extensions != null) {assocs.put("Extensions", Extensions);};
		if (ExternalIdentities != null) {assocs.put("ExternalIdentities", ExternalIdentities);};
		if (Groups != null) {assocs.put("Groups", Groups);};
		if (Implementors != null) {assocs.put("Implementors", Implementors);};
		if (LocalizedAttributes != null) {assocs.put("LocalizedAttributes", LocalizedAttributes);};
		if (PrimaryPropertyGroups != null) {assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);};
		if (PromptEnabledObjects != null) {assocs.put("PromptEnabledObject", PromptEnabledObjects);};
		if (Properties != null) {assocs.put("Properties", Properties);};
		if (PropertySets != null) {assocs.put("PropertySets", PropertySets);};
		if (ReferencedPrompts != null) {assocs.put("ReferencedPrompts", ReferencedPrompts);};
		if (ResponsibleParties != null) {assocs.put("ResponsibleParties", ResponsibleParties);};
		if (SourceTransformations != null) {assocs.put("SourceTransformations", SourceTransformations);};
		if (SpecSourceTransformations != null) {assocs.put("SpecSourceTransformations", SpecSourceTransformations);};
		if (SpecTargetTransformations != null) {assocs.put("SpecTargetTransformations", SpecTargetTransformations);};
		if (Timestamps != null) {assocs.put("Timestamps", Timestamps);};
		if (Trees != null) {assocs.put("Trees", Trees);};
		if (UsedByPrototypes != null) {assocs.put("UsedByPrototypes", UsedByPrototypes);};
		if (Variables != null) {assocs.put("Variables", Variables);};
		return assocs;
	}

	/**
	 * Store an AssociationList
	 */
	public void setMdObjectAssociation(AssociationList assoc)
			throws RemoteException
	{
		// The list names itself, so the caller passes only the list. If getAssociationName returns
		// null, the first equals call throws NullPointerException.
		String assocName = assoc.getAssociationName();
		// The names are checked one after another and the first match stores the list through its
		// inherited setter, then returns. Later checks are never reached for a matched name.
		if (assocName.equals("Changes"))
		{
			setChanges(assoc);
			return;
		}
		if (assocName.equals("CustomAssociations"))
		{
			setCustomAssociations(assoc);
			return;
		}
		if (assocName.equals("Keywords"))
		{
			setKeywords(assoc);
			return;
		}
		if (assocName.equals("Notes"))
		{
			setNotes(assoc);
			return;
		}
		if (assocName.equals("PromptReferences"))
		{
			setPromptReferences(assoc);
			return;
		}
		if (assocName.equals("Prompts"))
		{
			setPrompts(assoc);
			return;
		}
		if (assocName.equals("ReferencedObjects"))
		{
			setReferencedObjects(assoc);
			return;
		}
		if (assocName.equals("TargetTransformations"))
		{
			setTargetTransformations(assoc);
			return;
		}
		if (assocName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(assoc);
			return;
		}
		if (assocName.equals("UsingPrototype"))
		{
			setUsingPrototypes(assoc);
			return;
		}
		if (assocName.equals("ValueSource"))
		{
			setValueSources(assoc);
			return;
		}
		if (assocName.equals("AccessControls"))
		{
			setAccessControls(assoc);
			return;
		}
		if (assocName.equals("Documents"))
		{
			setDocuments(assoc);
			return;
		}
		if (assocName.equals("Extensions"))
		{
			setExtensions(assoc);
			return;
		}
		if (assocName.equals("ExternalIdentities"))
		{
			setExternalIdentities(assoc);
			return;
		}
		if (assocName.equals("Groups"))
		{
			setGroups(assoc);
			return;
		}
		if (assocName.equals("Implementors"))
		{
			setImplementors(assoc);
			return;
		}
		if (assocName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(assoc);
			return;
		}
		if (assocName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(assoc);
			return;
		}
		if (assocName.equals("PromptEnabledObject"))
		{
			setPromptEnabledObjects(assoc);
			return;
		}
		if (assocName.equals("Properties"))
		{
			setProperties(assoc);
			return;
		}
		if (assocName.equals("PropertySets"))
		{
			setPropertySets(assoc);
			return;
		}
		if (assocName.equals("ReferencedPrompts"))
		{
			setReferencedPrompts(assoc);
			return;
		}
		if (assocName.equals("ResponsibleParties"))
		{
			setResponsibleParties(assoc);
			return;
		}
		if (assocName.equals("SourceTransformations"))
		{
			setSourceTransformations(assoc);
			return;
		}
		if (assocName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(assoc);
			return;
		}
		if (assocName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(assoc);
			return;
		}
		if (assocName.equals("Timestamps"))
		{
			setTimestamps(assoc);
			return;
		}
		if (assocName.equals("Trees"))
		{
			setTrees(assoc);
			return;
		}
		if (assocName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(assoc);
			return;
		}
		if (assocName.equals("Variables"))
		{
			setVariables(assoc);
			return;
		}
		// An unknown name, including a plural form such as "TSObjectNamespaces", only prints an
		// error through the store's utility. Nothing is stored and no exception is thrown.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
		return;
	}

	/**
	 * Get an AssociationList for the named Association
	 */
	public AssociationList getMdObjectAssociation(String assocName)
			throws RemoteException, MdException
	{
		// Uses the same singular or plural names as the setter dispatch. Unlike the setter, a null
		// assocName throws NullPointerException here immediately.
		if (assocName.equals("Changes"))
		{
			// Every branch passes false to its inherited getter. Changing the flag would change
			// all association reads that go through this method.
			return getChanges(false);
		}
		if (assocName.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
		}
		if (assocName.equals("Keywords"))
		{
			return getKeywords(false);
		}
		if (assocName.equals("Notes"))
		{
			return getNotes(false);
		}
		if (assocName.equals("PromptReferences"))
		{
			return getPromptReferences(false);
		}
		if (assocName.equals("Prompts"))
		{
			return getPrompts(false);
		}
		if (assocName.equals("ReferencedObjects"))
		{
			return getReferencedObjects(false);
		}
		if (assocName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		if (assocName.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces(false);
		}
		if (assocName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		if (assocName.equals("ValueSource"))
		{
			return getValueSources(false);
		}
		if (assocName.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		if (assocName.equals("Documents"))
		{
			return getDocuments(false);
		}
		if (assocName.equals("Extensions"))
		{
			return getExtensions(false);
		}
		if (assocName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		if (assocName.equals("Groups"))
		{
			return getGroups(false);
		}
		if (assocName.equals("Implementors"))
		{
			return getImplementors(false);
		}
		if (assocName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		if (assocName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		if (assocName.equals("PromptEnabledObject"))
		{
			return getPromptEnabledObjects(false);
		}
		if (assocName.equals("Properties"))
		{
			return getProperties(false);
		}
		if (assocName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		if (assocName.equals("ReferencedPrompts"))
		{
			return getReferencedPrompts(false);
		}
		if (assocName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		if (assocName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		if (assocName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		if (assocName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		if (assocName.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		if (assocName.equals("Trees"))
		{
			return getTrees(false);
		}
		if (assocName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		if (assocName.equals("Variables"))
		{
			return getVariables(false);
		}
		// For an unknown name the caller gets null after the printed error, so callers must
		// null-check rather than rely on MdException.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
		return null;
	}
	/**
	 * Return a Map with the AssociationLists
	 */
	public Map getAssocsWA() throws RemoteException
	{
		// Holds the same lists as getAssocs, but every key is spelled exactly as its field, all
		// plural. For example, the namespace list is under "TSObjectNamespaces" here and under
		// "TSObjectNamespace" there.
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("Changes", Changes);
		assocs.put("CustomAssociations", CustomAssociations);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("PromptReferences", PromptReferences);
		assocs.put("Prompts", Prompts);
		assocs.put("ReferencedObjects", ReferencedObjects);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("TSObjectNamespaces", TSObjectNamespaces);
		assocs.put("UsingPrototypes", UsingPrototypes);
		assocs.put("ValueSources", ValueSources);
		assocs.put("AccessControls", AccessControls);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
		assocs.put("Groups", Groups);
		assocs.put("Implementors", Implementors);
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assocs.put("PromptEnabledObjects", PromptEnabledObjects);
		assocs.put("Properties", Properties);
		assocs.put("PropertySets", PropertySets);
		assocs.put("ReferencedPrompts", ReferencedPrompts);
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
	 * This method returns the value of the 'PromptType' attribute
	*/
	public int getPromptType() throws RemoteException
	{
		// The current state goes to the inherited populateAttributes before the field is read. The
		// returned value is whatever PromptType holds after that call.
		populateAttributes(PromptTypeState);
		return PromptType;
	}

	/**
	 * This method returns the state of the 'PromptType' attribute
	*/
	public int getPromptTypeState() throws RemoteException
	{
		// Returns the raw code without populating, so a caller can check for blank (0) before
		// reading the value.
		return PromptTypeState;
	}

	/**
	 * This method returns the value of the 'PromptInfo' attribute
	*/
	public String getPromptInfo() throws RemoteException
	{
		// Same pattern as getPromptType, keyed on PromptInfo's own state.
		populateAttributes(PromptInfoState);
		return PromptInfo;
	}

	/**
	 * This method returns the state of the 'PromptInfo' attribute
	*/
	public int getPromptInfoState() throws RemoteException
	{
		return PromptInfoState;
	}

	public int getPromptInfoMaxLength() throws RemoteException
	{
		// Always 512; the field is final.
		return PromptInfoMaxLength;
	}

	//Setters
	/**
	 * This method sets the value of the 'PromptType' attribute
	*/
	public void setPromptType(int value) throws RemoteException
	{
		// The plain setter always treats the change as a user modification. It sets the attribute
		// state to 1, raises the object flag and records the object in the change list.
		PromptType = value;
		setPromptTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This method sets the value of the 'PromptType' attribute
	*/
	public void setPromptType(int value, int state) throws RemoteException
	{
		// The value is stored and the state copied unchanged. The object is flagged only when the
		// lowest bit of state is set. For example, state 1 or 3 flags and queues it, while state 2
		// (root) or 0 (blank) only records the value.
		PromptType = value;
		setPromptTypeState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * This method sets the value of the 'PromptType' attribute
	*/
	public void setPromptType(String value) throws RemoteException
	{
		// Null and empty strings both map to 0, so they are indistinguishable from an explicit "0"
		// once stored.
		if ((value == null) || (value.length() <= 0))
		{
			PromptType = 0;
		}
		else
		{
			// Integer.parseInt throws NumberFormatException on text such as "abc" or "1.5". This
			// happens before any assignment, so PromptType and its state keep their previous
			// values.
			PromptType = Integer.parseInt(value);
		}
		setPromptTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This method sets the value of the 'PromptType' attribute
	*/
	public void setPromptType(String value, int state) throws RemoteException
	{
		// Combines the string handling of setPromptType(String) with the state rule of
		// setPromptType(int, int). setAttrs takes this path.
		if ((value == null) || (value.length() <= 0))
		{
			PromptType = 0;
		}
		else
		{
			PromptType = Integer.parseInt(value);
		}
		setPromptTypeState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * This method sets the state of the 'PromptType' attribute
	*/
	public void setPromptTypeState(int state) throws RemoteException
	{
		// Only the state code is written. The object flag and change list are not touched, so
		// resetStates can move attributes to root without making the object look modified.
		PromptTypeState = state;
	}

	/**
	 * This method sets the value of the 'PromptInfo' attribute
	*/
	public void setPromptInfo(String value) throws RemoteException
	{
		// Null is stored as given, and the length is not checked against PromptInfoMaxLength. The
		// state still becomes 1 and the object is queued.
		PromptInfo = value;
		setPromptInfoState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This method sets the value of the 'PromptInfo' attribute
	*/
	public void setPromptInfo(String value, int state) throws RemoteException
	{
		// Follows the same bit test as setPromptType(int, int). Calling it with state 2 loads a
		// root value without adding the object to the change list.
		PromptInfo = value;
		setPromptInfoState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * This method sets the state of the 'PromptInfo' attribute
	*/
	public void setPromptInfoState(int state) throws RemoteException
	{
		// Like setPromptTypeState, this writes the code alone and leaves the object-level state to
		// the value setters and resetStates.
		PromptInfoState = state;
	}
}
