/*
 * Implements the prototype kind of metadata object on top of PrimaryTypeImpl, adding a
 * MetadataType string attribute with its own state flag and two predefined association lists,
 * Associations and PrototypeProperties. Attribute values and states are exchanged as maps taken
 * from MapPool, and incoming attribute maps are applied through per-attribute setters that record
 * state. Association lists are routed by name string through setMdObjectAssociation and
 * getMdObjectAssociation, which reach setters and getters both here and in the parent classes.
 * Setting a value with state bit 1 marks the object changed and adds it to the change list, and
 * resetStates later demotes those states. The no-argument list getters load from the server lazily
 * and merge a refetch into the existing local list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Prototype;

import java.rmi.RemoteException;
import java.util.Map;

public class PrototypeImpl extends PrimaryTypeImpl implements Prototype {

	/**
	 * Starts empty with state 0, so an unset type reads as "" rather than null.
	 */
	protected String MetadataType = "";

	/**
	 * State codes used here: 0 means never set, 1 means changed locally (the only value
	 * getUpdatedAttrs sends), and 2 is what resetStates turns any nonzero state into.
	 */
	protected int MetadataTypeState = 0;

	/**
	 * Only reported through getMetadataTypeMaxLength; neither setter in this class checks a
	 * value's length against it.
	 */
	protected final int MetadataTypeMaxLength = 64;

	/**
	 * Null until a getter or setter assigns it; getPopulatedAssocs and resetStates skip it while
	 * null.
	 */
	protected AssociationList Associations;

	/**
	 * Follows the same null and loading rules as Associations, under the association type
	 * "PrototypeProperties-OwningPrototype".
	 */
	protected AssociationList PrototypeProperties;

	public PrototypeImpl() throws RemoteException
	{
	}

	public void initializeRequiredObjects() throws RemoteException
	{
		// Adds nothing of its own, so the required objects are exactly the parent's.
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		// These two names match the keys used for the same lists in getAssocs and in the name
		// dispatch below.
		predObjects.add("Associations");
		predObjects.add("PrototypeProperties");
	}

	public void resetStates() throws RemoteException
	{
		// The parent's attributes and lists are reset before this class's own.
		super.resetStates();
		// Only a nonzero state is demoted to 2, so an attribute that was never set keeps 0 and is
		// not reported as having a value.
		if (MetadataTypeState != 0)
		{
			setMetadataTypeState(2);
		}
		if (Associations != null)
		{
			// Lists that were never loaded are left null instead of being created just to be
			// reset.
			Associations.resetState(AL_SETFROMSERVER, true);
		}
		if (PrototypeProperties != null)
		{
			PrototypeProperties.resetState(AL_SETFROMSERVER, true);
		}
		// Runs last so the object ends clean even if the resets above marked it.
		setState(0);
	}

	public Map getAttrs() throws RemoteException
	{
		// The result of instance() is not kept; the map itself comes from the static getMap.
		MapPool.instance();
		Map localAttrs = MapPool.getMap();
		localAttrs.put("Name", m_strName);
		localAttrs.put("Desc", m_strDesc);
		// The "Id" key carries the fully qualified id field.
		localAttrs.put("Id", m_strFQID);
		localAttrs.put("MetadataCreated", m_strMetadataCreated);
		localAttrs.put("MetadataUpdated", m_strMetadataUpdated);
		localAttrs.put("LockedBy", LockedBy);
		localAttrs.put("ChangeState", ChangeState);
		// The double is sent as text, so a version of 1.0 is stored as "1.0".
		localAttrs.put("UsageVersion", Double.toString(UsageVersion));
		localAttrs.put("PublicType", PublicType);
		localAttrs.put("MetadataType", MetadataType);

		return localAttrs;
	}

	/**
	 * Each value must be an MdObjectAttribute, and any other type throws ClassCastException at its
	 * cast. A key that is absent leaves that attribute untouched. Each attribute's own state is
	 * passed on, so the setter decides whether the object is marked changed.
	 */
	public void setAttrs(Map updatedAttrs) throws RemoteException
	{
		MdObjectAttribute mdAttr = (MdObjectAttribute) updatedAttrs.get("Name");
		if (mdAttr != null)
		{
			// With a state whose bit 1 is clear, such as 2, a setter of this form only stores the
			// value and state, as setMetadataType(String, int) below shows.
			setName(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}
		mdAttr = null;
		mdAttr = (MdObjectAttribute) updatedAttrs.get("Desc");
		if (mdAttr != null)
		{
			setDesc(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}
		mdAttr = null;
		mdAttr = (MdObjectAttribute) updatedAttrs.get("Id");
		if (mdAttr != null)
		{
			setId(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}
		mdAttr = null;
		mdAttr = (MdObjectAttribute) updatedAttrs.get("MetadataCreated");
		if (mdAttr != null)
		{
			setMetadataCreated(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}
		mdAttr = null;
		mdAttr = (MdObjectAttribute) updatedAttrs.get("MetadataUpdated");
		if (mdAttr != null)
		{
			setMetadataUpdated(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}
		mdAttr = null;
		mdAttr = (MdObjectAttribute) updatedAttrs.get("LockedBy");
		if (mdAttr != null)
		{
			setLockedBy(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}
		mdAttr = null;
		mdAttr = (MdObjectAttribute) updatedAttrs.get("ChangeState");
		if (mdAttr != null)
		{
			setChangeState(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}
		mdAttr = null;
		mdAttr = (MdObjectAttribute) updatedAttrs.get("UsageVersion");
		if (mdAttr != null)
		{
			setUsageVersion(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}
		mdAttr = null;
		mdAttr = (MdObjectAttribute) updatedAttrs.get("PublicType");
		if (mdAttr != null)
		{
			setPublicType(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}
		mdAttr = null;
		mdAttr = (MdObjectAttribute) updatedAttrs.get("MetadataType");
		if (mdAttr != null)
		{
			// Applied last, after all inherited attributes have been set.
			setMetadataType(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}
		mdAttr = null;
	}

	/**
	 * Only attributes whose state equals exactly 1 are included, so a state of 3 is skipped even
	 * though its bit 1 is set. Id, MetadataCreated and MetadataUpdated are never included,
	 * whatever their state.
	 */
	public Map getUpdatedAttrs() throws RemoteException
	{
		MapPool.instance();
		Map updatedAttrs = MapPool.getMap();
		if (m_strNameState == 1)
		{
			updatedAttrs.put("Name", m_strName);
		}
		if (m_strDescState == 1)
		{
			updatedAttrs.put("Desc", m_strDesc);
		}
		if (LockedByState == 1)
		{
			updatedAttrs.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1)
		{
			updatedAttrs.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1)
		{
			// Converted the same way as in getAttrs, so both maps carry the same text for this
			// value.
			updatedAttrs.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (PublicTypeState == 1)
		{
			updatedAttrs.put("PublicType", PublicType);
		}
		if (MetadataTypeState == 1)
		{
			updatedAttrs.put("MetadataType", MetadataType);
		}
		return updatedAttrs;
	}

	/**
	 * States are boxed through Converter.toInteger so they can be stored in the map.
	 */
	public Map getAttrsStates() throws RemoteException
	{
		MapPool.instance();
		Map attrsStates = MapPool.getMap();
		attrsStates.put("Name", Converter.toInteger(m_strNameState));
		attrsStates.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported as state 2, whatever has been done to it.
		attrsStates.put("Id", Converter.toInteger(2));
		attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
		attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
		attrsStates.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attrsStates.put("PublicType", Converter.toInteger(PublicTypeState));
		attrsStates.put("MetadataType", Converter.toInteger(MetadataTypeState));

		return attrsStates;
	}

	/**
	 * All 29 association names appear as keys even when the list is null, so a caller must check
	 * each value. The keys "TSObjectNamespace", "UsingPrototype" and "PrimaryPropertyGroup" are
	 * singular, matching the dispatch strings and not the plural field names.
	 */
	public Map getAssocs() throws RemoteException
	{
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("Associations", Associations);
		assocs.put("Changes", Changes);
		assocs.put("CustomAssociations", CustomAssociations);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("Prompts", Prompts);
		assocs.put("PrototypeProperties", PrototypeProperties);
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
	 * Same 29 keys as getAssocs, but a list that is still null gets no entry, so an absent key
	 * means the list was never loaded or set.
	 */
	public Map getPopulatedAssocs() throws RemoteException
	{
		MapPool.instance();
		Map assocs = MapPool.getMap();
		if (Associations != null)
		{
			assocs.put("Associations", Associations);
		}
		if (Changes != null)
		{
			assocs.put("Changes", Changes);
		}
		if (CustomAssociations != null)
		{
			assocs.put("CustomAssociations", CustomAssociations);
		}
		if (Keywords != null)
		{
			assocs.put("Keywords", Keywords);
		}
		if (Notes != null)
		{
			assocs.put("Notes", Notes);
		}
		if (Prompts != null)
		{
			assocs.put("Prompts", Prompts);
		}
		if (PrototypeProperties != null)
		{
			assocs.put("PrototypeProperties", PrototypeProperties);
		}
		if (ReferencedObjects != null)
		{
			assocs.put("ReferencedObjects", ReferencedObjects);
		}
		if (TargetTransformations != null)
		{
			assocs.put("TargetTransformations", TargetTransformations);
		}
		if (TSObjectNamespaces != null)
		{
			assocs.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if (UsingPrototypes != null)
		{
			assocs.put("UsingPrototype", UsingPrototypes);
		}
		if (AccessControls != null)
		{
			assocs.put("AccessControls", AccessControls);
		}
		if (Documents != null)
		{
			assocs.put("Documents", Documents);
		}
		if (Extensions != null)
		{
			assocs.put("Extensions", Extensions);
		}
		if (ExternalIdentities != null)
		{
			assocs.put("ExternalIdentities", ExternalIdentities);
		}
		if (Groups != null)
		{
			assocs.put("Groups", Groups);
		}
		if (Implementors != null)
		{
			assocs.put("Implementors", Implementors);
		}
		if (LocalizedAttributes != null)
		{
			assocs.put("LocalizedAttributes", LocalizedAttributes);
		}
		if (PrimaryPropertyGroups != null)
		{
			assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if (Properties != null)
		{
			assocs.put("Properties", Properties);
		}
		if (PropertySets != null)
		{
			assocs.put("PropertySets", PropertySets);
		}
		if (ResponsibleParties != null)
		{
			assocs.put("ResponsibleParties", ResponsibleParties);
		}
		if (SourceTransformations != null)
		{
			assocs.put("SourceTransformations", SourceTransformations);
		}
		if (SpecSourceTransformations != null)
		{
			assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null)
		{
			assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if (Timestamps != null)
		{
			assocs.put("Timestamps", Timestamps);
		}
		if (Trees != null)
		{
			assocs.put("Trees", Trees);
		}
		if (UsedByPrototypes != null)
		{
			assocs.put("UsedByPrototypes", UsedByPrototypes);
		}
		if (Variables != null)
		{
			assocs.put("Variables", Variables);
		}

		return assocs;
	}

	/**
	 * The list names itself through getAssociationName, and a null list or null name throws
	 * NullPointerException before any branch. Each matching branch calls the single-argument
	 * setter, which applies that setter's own change rules.
	 */
	public void setMdObjectAssociation(AssociationList associations) throws RemoteException
	{
		String assocName = associations.getAssociationName();

		if (assocName.equals("Associations"))
		{
			// Only this branch and the PrototypeProperties branch reach setters defined in this
			// class; the rest reach inherited setters.
			setAssociations(associations);
		}
		else if (assocName.equals("Changes"))
		{
			setChanges(associations);
		}
		else if (assocName.equals("CustomAssociations"))
		{
			setCustomAssociations(associations);
		}
		else if (assocName.equals("Keywords"))
		{
			setKeywords(associations);
		}
		else if (assocName.equals("Notes"))
		{
			setNotes(associations);
		}
		else if (assocName.equals("Prompts"))
		{
			setPrompts(associations);
		}
		else if (assocName.equals("PrototypeProperties"))
		{
			setPrototypeProperties(associations);
		}
		else if (assocName.equals("ReferencedObjects"))
		{
			setReferencedObjects(associations);
		}
		else if (assocName.equals("TargetTransformations"))
		{
			setTargetTransformations(associations);
		}
		else if (assocName.equals("TSObjectNamespace"))
		{
			// The match string is singular while the setter and field are plural; the same holds
			// for "UsingPrototype" and "PrimaryPropertyGroup".
			setTSObjectNamespaces(associations);
		}
		else if (assocName.equals("UsingPrototype"))
		{
			setUsingPrototypes(associations);
		}
		else if (assocName.equals("AccessControls"))
		{
			setAccessControls(associations);
		}
		else if (assocName.equals("Documents"))
		{
			setDocuments(associations);
		}
		else if (assocName.equals("Extensions"))
		{
			setExtensions(associations);
		}
		else if (assocName.equals("ExternalIdentities"))
		{
			setExternalIdentities(associations);
		}
		else if (assocName.equals("Groups"))
		{
			setGroups(associations);
		}
		else if (assocName.equals("Implementors"))
		{
			setImplementors(associations);
		}
		else if (assocName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(associations);
		}
		else if (assocName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(associations);
		}
		else if (assocName.equals("Properties"))
		{
			setProperties(associations);
		}
		else if (assocName.equals("PropertySets"))
		{
			setPropertySets(associations);
		}
		else if (assocName.equals("ResponsibleParties"))
		{
			setResponsibleParties(associations);
		}
		else if (assocName.equals("SourceTransformations"))
		{
			setSourceTransformations(associations);
		}
		else if (assocName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(associations);
		}
		else if (assocName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(associations);
		}
		else if (assocName.equals("Timestamps"))
		{
			setTimestamps(associations);
		}
		else if (assocName.equals("Trees"))
		{
			setTrees(associations);
		}
		else if (assocName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(associations);
		}
		else if (assocName.equals("Variables"))
		{
			setVariables(associations);
		}
		else
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
	}

	/**
	 * Every branch passes false, so this never goes to the server. Associations or
	 * PrototypeProperties that are still null come back as a new empty list created in memory. An
	 * unknown name is printed and null is returned.
	 */
	public AssociationList getMdObjectAssociation(String assocName) throws RemoteException, MdException
	{
		AssociationList assoc = null;
		if (assocName.equals("Associations"))
		{
			assoc = getAssociations(false);
		}
		else if (assocName.equals("Changes"))
		{
			assoc = getChanges(false);
		}
		else if (assocName.equals("CustomAssociations"))
		{
			assoc = getCustomAssociations(false);
		}
		else if (assocName.equals("Keywords"))
		{
			assoc = getKeywords(false);
		}
		else if (assocName.equals("Notes"))
		{
			assoc = getNotes(false);
		}
		else if (assocName.equals("Prompts"))
		{
			assoc = getPrompts(false);
		}
		else if (assocName.equals("PrototypeProperties"))
		{
			assoc = getPrototypeProperties(false);
		}
		else if (assocName.equals("ReferencedObjects"))
		{
			assoc = getReferencedObjects(false);
		}
		else if (assocName.equals("TargetTransformations"))
		{
			assoc = getTargetTransformations(false);
		}
		else if (assocName.equals("TSObjectNamespace"))
		{
			assoc = getTSObjectNamespaces(false);
		}
		else if (assocName.equals("UsingPrototype"))
		{
			assoc = getUsingPrototypes(false);
		}
		else if (assocName.equals("AccessControls"))
		{
			assoc = getAccessControls(false);
		}
		else if (assocName.equals("Documents"))
		{
			assoc = getDocuments(false);
		}
		else if (assocName.equals("Extensions"))
		{
			assoc = getExtensions(false);
		}
		else if (assocName.equals("ExternalIdentities"))
		{
			assoc = getExternalIdentities(false);
		}
		else if (assocName.equals("Groups"))
		{
			assoc = getGroups(false);
		}
		else if (assocName.equals("Implementors"))
		{
			assoc = getImplementors(false);
		}
		else if (assocName.equals("LocalizedAttributes"))
		{
			assoc = getLocalizedAttributes(false);
		}
		else if (assocName.equals("PrimaryPropertyGroup"))
		{
			assoc = getPrimaryPropertyGroups(false);
		}
		else if (assocName.equals("Properties"))
		{
			assoc = getProperties(false);
		}
		else if (assocName.equals("PropertySets"))
		{
			assoc = getPropertySets(false);
		}
		else if (assocName.equals("ResponsibleParties"))
		{
			assoc = getResponsibleParties(false);
		}
		else if (assocName.equals("SourceTransformations"))
		{
			assoc = getSourceTransformations(false);
		}
		else if (assocName.equals("SpecSourceTransformations"))
		{
			assoc = getSpecSourceTransformations(false);
		}
		else if (assocName.equals("SpecTargetTransformations"))
		{
			assoc = getSpecTargetTransformations(false);
		}
		else if (assocName.equals("Timestamps"))
		{
			assoc = getTimestamps(false);
		}
		else if (assocName.equals("Trees"))
		{
			assoc = getTrees(false);
		}
		else if (assocName.equals("UsedByPrototypes"))
		{
			assoc = getUsedByPrototypes(false);
		}
		else if (assocName.equals("Variables"))
		{
			assoc = getVariables(false);
		}
		else
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
		// Null here means the name matched no branch, or an inherited getter returned null.
		return assoc;
	}

	/**
	 * Holds the same 29 lists as getAssocs, but keys TSObjectNamespaces, UsingPrototypes and
	 * PrimaryPropertyGroups use the plural field names. A lookup of "UsingPrototype" in this map
	 * therefore finds nothing.
	 */
	public Map getAssocsWA() throws RemoteException
	{
		MapPool.instance();
		Map assocsWA = MapPool.getMap();
		assocsWA.put("Associations", Associations);
		assocsWA.put("Changes", Changes);
		assocsWA.put("CustomAssociations", CustomAssociations);
		assocsWA.put("Keywords", Keywords);
		assocsWA.put("Notes", Notes);
		assocsWA.put("Prompts", Prompts);
		assocsWA.put("PrototypeProperties", PrototypeProperties);
		assocsWA.put("ReferencedObjects", ReferencedObjects);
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

	public String getMetadataType() throws RemoteException
	{
		// The current state is handed to populateAttributes before the field is read, so the value
		// returned is whatever that call leaves in MetadataType.
		populateAttributes(MetadataTypeState);
		return MetadataType;
	}

	public int getMetadataTypeState() throws RemoteException
	{
		return MetadataTypeState;
	}

	public int getMetadataTypeMaxLength() throws RemoteException
	{
		return MetadataTypeMaxLength;
	}

	/**
	 * Always marks the attribute and the object as changed and queues the object, even when the
	 * new value equals the old one.
	 */
	public void setMetadataType(String value) throws RemoteException
	{
		MetadataType = value;
		setMetadataTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * The value and state are stored in every case; only the marking depends on the state.
	 */
	public void setMetadataType(String value, int state) throws RemoteException
	{
		MetadataType = value;
		setMetadataTypeState(state);
		// Tests bit 1: state 2 gives 2 & 1 = 0 and returns without queuing, while states 1 and 3
		// continue and mark the object changed.
		if ((state & 1) <= 0)
		{
			return;
		}
		setState(1);
		addElementToChangeList(this);
	}

	public void setMetadataTypeState(int state) throws RemoteException
	{
		MetadataTypeState = state;
	}

	/**
	 * The first call loads the list from the server. Later calls reuse it unless it is flagged to
	 * go back to the server, in which case a fresh copy is fetched and merged into the old list
	 * object. Holders of the old reference therefore still see the current list.
	 */
	public AssociationList getAssociations() throws RemoteException, MdException
	{
		if (Associations == null)
		{
			Associations = getAssociatedObjects("Associations-AssociatedPrototypes", "Associations", true, "0*0*00", this);
		}
		else if (Associations.isGoToServerForAssoc())
		{
			AssociationList oldAssoc = Associations;
			Associations = getAssociatedObjects("Associations-AssociatedPrototypes", "Associations", true, "0*0*00", this);
			// Walking the fetched list backwards and inserting each item at index 0 leaves the
			// fetched items at the front in server order. For example, old [X, A] and fetched [A,
			// B] give [B, X, A] at i = 1 and then [A, B, X] at i = 0, so the local-only X stays
			// after them.
			for (int i = Associations.size() - 1; i >= 0; i--)
			{
				CMetadata newItem = (CMetadata) Associations.get(i);
				// An item already held locally is moved to the front rather than added again, so
				// it appears once.
				if (oldAssoc.contains(newItem))
				{
					oldAssoc.removeElement(newItem, false);
					oldAssoc.insertElementAt(newItem, 0, false);
				} else if (oldAssoc.getDeletedItems() != null && oldAssoc.getDeletedItems().contains(newItem.getFQID()))
					continue;
				else {
					oldAssoc.insertElementAt(newItem, 0, false);
				}
			}
			Associations = oldAssoc;
			// The merged list is reset with state AL_PARTIALSET once it is rebuilt.
			Associations.resetState(AL_PARTIALSET);
		}

		// A list without an association type gets the same type, flags, parent and property string
		// that a server fetch would use, so a list built elsewhere is labelled consistently.
		if ((Associations != null) && (Associations.getAssociationType() == null))
		{
			Associations.setAssociationType("Associations-AssociatedPrototypes");
			Associations.setIsPredAssoc(true);
			Associations.setParent(this);
			Associations.setProperties("0*0*00");
		}

		return Associations;
	}

	/**
	 * Same lazy load and merge as getAssociations, with this list's own type, association name and
	 * property string.
	 */
	public AssociationList getPrototypeProperties() throws RemoteException, MdException
	{
		if (PrototypeProperties == null)
		{
			PrototypeProperties = getAssociatedObjects("PrototypeProperties-OwningPrototype", "PrototypeProperties", true, "0*1101", this);
		}
		else if (PrototypeProperties.isGoToServerForAssoc())
		{
			AssociationList oldAssoc = PrototypeProperties;
			PrototypeProperties = getAssociatedObjects("PrototypeProperties-OwningPrototype", "PrototypeProperties", true, "0*1101", this);
			for (int i = PrototypeProperties.size() - 1; i >= 0; i--)
			{
				CMetadata newItem = (CMetadata) PrototypeProperties.get(i);
				// As above, matched items move to the front and keep server order; ids in the
				// deleted items are skipped, and local-only items stay at the end.
				if (oldAssoc.contains(newItem))
				{
					oldAssoc.removeElement(newItem, false);
					oldAssoc.insertElementAt(newItem, 0, false);
				} else if (oldAssoc.getDeletedItems() != null && oldAssoc.getDeletedItems().contains(newItem.getFQID()))
					continue;
				else {
					oldAssoc.insertElementAt(newItem, 0, false);
				}
			}
			PrototypeProperties = oldAssoc;
			// Matches the reset given to the merged Associations list.
			PrototypeProperties.resetState(AL_PARTIALSET);
		}

		if ((PrototypeProperties != null) && (PrototypeProperties.getAssociationType() == null))
		{
			PrototypeProperties.setAssociationType("PrototypeProperties-OwningPrototype");
			PrototypeProperties.setIsPredAssoc(true);
			PrototypeProperties.setParent(this);
			PrototypeProperties.setProperties("0*1101");
		}

		return PrototypeProperties;
	}

	/**
	 * True always replaces the field with a fresh server copy without merging, unlike
	 * getAssociations(), and the previous list is no longer held by this object. False never
	 * contacts the server and only creates an empty in-memory list when none exists.
	 */
	public AssociationList getAssociations(boolean getFromServer) throws RemoteException, MdException
	{
		if (getFromServer)
		{
			Associations = getAssociatedObjects("Associations-AssociatedPrototypes", "Associations", true, "0*0*00", this);
		}
		else if (Associations == null)
		{
			Associations = new AssociationList("Associations-AssociatedPrototypes", "Associations", true, "0*0*00", this);
		}

		if ((Associations != null) && (Associations.getAssociationType() == null))
		{
			Associations.setAssociationType("Associations-AssociatedPrototypes");
			Associations.setIsPredAssoc(true);
			Associations.setParent(this);
			Associations.setProperties("0*0*00");
		}

		return Associations;
	}

	/**
	 * Same rules as getAssociations(boolean), applied to PrototypeProperties with its own type and
	 * property string.
	 */
	public AssociationList getPrototypeProperties(boolean getFromServer) throws RemoteException, MdException
	{
		if (getFromServer)
		{
			PrototypeProperties = getAssociatedObjects("PrototypeProperties-OwningPrototype", "PrototypeProperties", true, "0*1101", this);
		}
		else if (PrototypeProperties == null)
		{
			PrototypeProperties = new AssociationList("PrototypeProperties-OwningPrototype", "PrototypeProperties", true, "0*1101", this);
		}

		if ((PrototypeProperties != null) && (PrototypeProperties.getAssociationType() == null))
		{
			PrototypeProperties.setAssociationType("PrototypeProperties-OwningPrototype");
			PrototypeProperties.setIsPredAssoc(true);
			PrototypeProperties.setParent(this);
			PrototypeProperties.setProperties("0*1101");
		}

		return PrototypeProperties;
	}

	/**
	 * Passing null clears the field and marks nothing.
	 */
	public void setAssociations(AssociationList value) throws RemoteException
	{
		Associations = value;

		if (Associations != null)
		{
			// Only a list without a type is labelled and has its opposite side updated, so a list
			// that is already typed is not relinked.
			if (Associations.getAssociationType() == null)
			{
				Associations.setAssociationType("Associations-AssociatedPrototypes");
				Associations.setIsPredAssoc(true);
				Associations.setParent(this);
				Associations.setProperties("0*0*00");
				Associations.updateOppositeSideAssn();
			}

			// Marks the object only when the list's state is nonzero with bit 1 clear. For
			// example, state 2 queues the object, while 0, 1 and 3 return here.
			if (((Associations.getState() & 1) > 0) || (Associations.getState() == 0))
			{
				return;
			}

			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * The object is marked for every state except exactly 1, so states 0 and 2 queue it and state
	 * 1 does not. This happens even when the value is null.
	 */
	public void setAssociations(AssociationList value, int state) throws RemoteException
	{
		Associations = value;

		if ((Associations != null) && (Associations.getAssociationType() == null))
		{
			Associations.setAssociationType("Associations-AssociatedPrototypes");
			Associations.setIsPredAssoc(true);
			Associations.setParent(this);
			Associations.setProperties("0*0*00");
			Associations.updateOppositeSideAssn();
		}

		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		if (Associations != null)
		{
			// The list takes the given state only after the object's own marking has been decided.
			Associations.setState(state);
		}
	}

	/**
	 * Same rules as setAssociations(AssociationList), applied to PrototypeProperties with its own
	 * type and property string.
	 */
	public void setPrototypeProperties(AssociationList value) throws RemoteException
	{
		PrototypeProperties = value;

		if (PrototypeProperties != null)
		{
			if (PrototypeProperties.getAssociationType() == null)
			{
				PrototypeProperties.setAssociationType("PrototypeProperties-OwningPrototype");
				PrototypeProperties.setIsPredAssoc(true);
				PrototypeProperties.setParent(this);
				PrototypeProperties.setProperties("0*1101");
				PrototypeProperties.updateOppositeSideAssn();
			}

			// State 2 queues the object; states 0, 1 and 3 leave it unqueued.
			if (((PrototypeProperties.getState() & 1) > 0) || (PrototypeProperties.getState() == 0))
			{
				return;
			}

			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Same rules as setAssociations(AssociationList, int): any state other than 1 queues the
	 * object, and the list takes the state last.
	 */
	public void setPrototypeProperties(AssociationList value, int state) throws RemoteException
	{
		PrototypeProperties = value;

		if ((PrototypeProperties != null) && (PrototypeProperties.getAssociationType() == null))
		{
			PrototypeProperties.setAssociationType("PrototypeProperties-OwningPrototype");
			PrototypeProperties.setIsPredAssoc(true);
			PrototypeProperties.setParent(this);
			PrototypeProperties.setProperties("0*1101");
			PrototypeProperties.updateOppositeSideAssn();
		}

		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		if (PrototypeProperties != null)
			PrototypeProperties.setState(state);
	}
}
