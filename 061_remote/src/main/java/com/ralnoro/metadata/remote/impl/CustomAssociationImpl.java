/*
 * Holds the remote-side state of one custom association object: two attributes of its own,
 * PartnerName and isOwned, and two association lists, AssociatedObjects and OwningObjects,
 * alongside the fields inherited from SecondaryTypeImpl. Values enter and leave through maps keyed
 * by name: getAttrs, getUpdatedAttrs and getAttrsStates export attributes, setAttrs imports them,
 * and setMdObjectAssociation and getMdObjectAssociation route a list to the matching field by its
 * association name. Each attribute is paired with an int state, and any setter that records state
 * bit 1 also sets the object state to 1 and adds the object to the change list. resetStates lowers
 * nonzero states to 2. Association lists are built lazily, and when a list reports that it must go
 * to the server, the server copy is merged into the local one.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.CustomAssociation;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Root;

import java.util.Map;

/**
 * Adds the PartnerName and isOwned attributes and the AssociatedObjects and OwningObjects lists to
 * the inherited secondary-type state, and overrides the name-based map and dispatch methods so
 * they cover these members as well as the inherited ones.
 */
public class CustomAssociationImpl extends com.ralnoro.metadata.remote.impl.SecondaryTypeImpl  implements CustomAssociation
{
	/**
	 * Starts as an empty string, so getAttrs reports "" rather than null until a value is set.
	 */
	protected String PartnerName = "";
	/**
	 * State paired with PartnerName: 0 until a setter runs, 1 after the one-argument setter, and 2
	 * after resetStates if it was nonzero; getUpdatedAttrs exports PartnerName only while this is
	 * 1.
	 */
	protected int PartnerNameState = 0;
	/**
	 * Fixed limit of 60 that callers can read through getPartnerNameMaxLength.
	 */
	protected final int PartnerNameMaxLength = 60;
	/**
	 * Kept as an int, not a boolean; the String setters turn null or empty input into 0.
	 */
	protected int isOwned = 0;
	/**
	 * State paired with isOwned, following the same 0, 1 and 2 rules as PartnerNameState.
	 */
	protected int isOwnedState = 0;
	/**
	 * Null until the first getter or setter call, so the getters below treat null as "not yet
	 * loaded".
	 */
	protected AssociationList AssociatedObjects;
	/**
	 * Owning side of this object; getOwningObject reads only element 0, and setOwningObject keeps
	 * a single owner in that slot.
	 */
	protected AssociationList OwningObjects;
	
	public CustomAssociationImpl() throws java.rmi.RemoteException {
		super();
	}	
	
    /**
     * Runs the superclass step first, so "OwningObjects" is added after any required names the
     * parent registers.
     */
    public void initializeRequiredObjects() throws java.rmi.RemoteException
    {
    	super.initializeRequiredObjects();
    	requiredObjects.add("OwningObjects");
    }

	/**
	 * Adds no predecessor objects of its own; it only keeps the superclass list.
	 */
	public void initializePredObjects() throws java.rmi.RemoteException
	{
		super.initializePredObjects();
	}

	/**
	 * Resets the states of the set attributes and of the associations of the remote object.
	 */
	public void resetStates() throws java.rmi.RemoteException
	{
		// The superclass fields are reset first, and only then this class's attributes, lists and
		// overall object state.
		super.resetStates();
		// Only a nonzero state moves to 2, so an attribute that was never set keeps state 0; for
		// example 1 becomes 2, 2 stays 2 and 0 stays 0.
		if (PartnerNameState != 0)
			setPartnerNameState(2);
		if (isOwnedState != 0)
			setisOwnedState(2);
		// Lists that were never loaded stay null and are skipped; loaded lists are marked with
		// AL_SETFROMSERVER.
		if (AssociatedObjects != null)
			AssociatedObjects.resetState(AL_SETFROMSERVER, true);
		if (OwningObjects != null)
			OwningObjects.resetState(AL_SETFROMSERVER, true);
		// Clears the object state last, after every per-member state has been lowered, so the
		// object no longer counts as changed.
		setState(0);
	}

	/**
	 * Exports every attribute as a string, whatever its state; numeric values are turned into text
	 * with Double.toString and Converter.toString.
	 */
	public Map getAttrs() throws java.rmi.RemoteException
	{
		// The pool is touched through instance() before getMap() is called; the returned instance
		// itself is not used.
		MapPool.instance();
		Map map = MapPool.getMap();

		// Id is read from m_strFQID, so the fully qualified identifier is exported under the key
		// "Id".
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		map.put("UsageVersion", Double.toString(UsageVersion));
		map.put("PartnerName", PartnerName);
		map.put("isOwned", Converter.toString(isOwned));

		return map;
	}

	/**
	 * Each key is optional: a missing entry leaves that attribute unchanged. Present entries carry
	 * both a value and a state, and they go to the two-argument setters, which flag the object as
	 * changed only when that state has bit 1 set.
	 */
	public void setAttrs(Map map) throws java.rmi.RemoteException
	{
		MdObjectAttribute objAttr = (MdObjectAttribute) map.get("Name");
		if (objAttr != null)
			setName(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;
		objAttr = (MdObjectAttribute) map.get("Desc");
		if (objAttr != null)
			setDesc(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;
		objAttr = (MdObjectAttribute) map.get("Id");
		if (objAttr != null)
			setId(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;
		objAttr = (MdObjectAttribute) map.get("MetadataCreated");
		if (objAttr != null)
			setMetadataCreated(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;
		objAttr = (MdObjectAttribute) map.get("MetadataUpdated");
		if (objAttr != null)
			setMetadataUpdated(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;
		objAttr = (MdObjectAttribute) map.get("LockedBy");
		if (objAttr != null)
			setLockedBy(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;
		objAttr = (MdObjectAttribute) map.get("ChangeState");
		if (objAttr != null)
			setChangeState(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;
		objAttr = (MdObjectAttribute) map.get("UsageVersion");
		if (objAttr != null)
			setUsageVersion(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;
		objAttr = (MdObjectAttribute) map.get("PartnerName");
		if (objAttr != null)
			setPartnerName(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;
		objAttr = (MdObjectAttribute) map.get("isOwned");
		if (objAttr != null)
			setisOwned(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;
	}

	/**
	 * Exports only attributes whose state is exactly 1. Id, MetadataCreated and MetadataUpdated
	 * are never included, even when their states are 1. If nothing has state 1, the pooled map is
	 * returned with no entries added.
	 */
	public Map getUpdatedAttrs() throws java.rmi.RemoteException
	{
		MapPool.instance();
		Map map = MapPool.getMap();

		// The test is an exact match on 1 rather than a bit test, so a state of 3 would not be
		// exported here, though the two-argument setters would treat 3 as changed.
		if (m_strNameState == 1)
			map.put("Name", m_strName);
		if (m_strDescState == 1)
			map.put("Desc", m_strDesc);
		if (LockedByState == 1)
			map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1)
			map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1)
			map.put("UsageVersion", Double.toString(UsageVersion));
		if (PartnerNameState == 1)
			map.put("PartnerName", PartnerName);
		if (isOwnedState == 1)
			map.put("isOwned", Converter.toString(isOwned));

		return map;
	}

	/**
	 * Reports each attribute's state as an Integer, under the same keys as getAttrs.
	 */
	public Map getAttrsStates() throws java.rmi.RemoteException
	{
		MapPool.instance();
		Map map = MapPool.getMap();

		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports state 2 here, whatever state the inherited Id field has.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		map.put("PartnerName", Converter.toInteger(PartnerNameState));
		map.put("isOwned", Converter.toInteger(isOwnedState));

		return map;
	}

	/**
	 * Exports every association field, including those still null, so a caller sees all keys and
	 * must check each value for null.
	 */
	public Map getAssocs() throws java.rmi.RemoteException
	{
		MapPool.instance();
		Map map = MapPool.getMap();

		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetTransformations", TargetTransformations);
		// Keys here use the association names that setMdObjectAssociation matches, such as the
		// singular "TSObjectNamespace", "UsingPrototype", "OwningObject" and
		// "PrimaryPropertyGroup", even though the fields are plural.
		map.put("TSObjectNamespace", TSObjectNamespaces);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AssociatedObjects", AssociatedObjects);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("OwningObject", OwningObjects);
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

	/**
	 * Same keys as getAssocs, but only for lists that have been loaded or set, so a list that was
	 * never touched does not appear.
	 */
	public Map getPopulatedAssocs() throws java.rmi.RemoteException
	{
		MapPool.instance();
		Map map = MapPool.getMap();

		if (Changes != null)
			map.put("Changes", Changes);
		if (CustomAssociations != null)
			map.put("CustomAssociations", CustomAssociations);
		if (Keywords != null)
			map.put("Keywords", Keywords);
		if (Notes != null)
			map.put("Notes", Notes);
		if (Prompts != null)
			map.put("Prompts", Prompts);
		if (ReferencedObjects != null)
			map.put("ReferencedObjects", ReferencedObjects);
		if (TargetTransformations != null)
			map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null)
			map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsingPrototypes != null)
			map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null)
			map.put("AccessControls", AccessControls);
		if (AssociatedObjects != null)
			map.put("AssociatedObjects", AssociatedObjects);
		if (Documents != null)
			map.put("Documents", Documents);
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
		// The field is OwningObjects, but the key is the singular "OwningObject", matching the
		// name that setMdObjectAssociation and getMdObjectAssociation dispatch on.
		if (OwningObjects != null)
			map.put("OwningObject", OwningObjects);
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
		if (Variables != null)
			map.put("Variables", Variables);

		return map;
	}

	/**
	 * Routes an incoming list to its one-argument setter by the list's own association name. The
	 * match is exact and case-sensitive. A name that matches no branch only prints an error line
	 * and leaves every field unchanged. A null list throws before any branch is tried, because
	 * getAssociationName is called on it.
	 */
	public void setMdObjectAssociation(AssociationList AssociationList)
				throws java.rmi.RemoteException
	{
		String assnName = AssociationList.getAssociationName();

		if (assnName.equals("Changes"))
			setChanges(AssociationList);
		else if (assnName.equals("CustomAssociations"))
			setCustomAssociations(AssociationList);
		else if (assnName.equals("Keywords"))
			setKeywords(AssociationList);
		else if (assnName.equals("Notes"))
			setNotes(AssociationList);
		else if (assnName.equals("Prompts"))
			setPrompts(AssociationList);
		else if (assnName.equals("ReferencedObjects"))
			setReferencedObjects(AssociationList);
		else if (assnName.equals("TargetTransformations"))
			setTargetTransformations(AssociationList);
		else if (assnName.equals("TSObjectNamespace"))
			setTSObjectNamespaces(AssociationList);
		else if (assnName.equals("UsingPrototype"))
			setUsingPrototypes(AssociationList);
		else if (assnName.equals("AccessControls"))
			setAccessControls(AssociationList);
		else if (assnName.equals("AssociatedObjects"))
			setAssociatedObjects(AssociationList);
		else if (assnName.equals("Documents"))
			setDocuments(AssociationList);
		else if (assnName.equals("Extensions"))
			setExtensions(AssociationList);
		else if (assnName.equals("ExternalIdentities"))
			setExternalIdentities(AssociationList);
		else if (assnName.equals("Groups"))
			setGroups(AssociationList);
		else if (assnName.equals("Implementors"))
			setImplementors(AssociationList);
		else if (assnName.equals("LocalizedAttributes"))
			setLocalizedAttributes(AssociationList);
		else if (assnName.equals("OwningObject"))
			setOwningObjects(AssociationList);
		else if (assnName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(AssociationList);
		else if (assnName.equals("Properties"))
			setProperties(AssociationList);
		else if (assnName.equals("PropertySets"))
			setPropertySets(AssociationList);
		else if (assnName.equals("ResponsibleParties"))
			setResponsibleParties(AssociationList);
		else if (assnName.equals("SourceTransformations"))
			setSourceTransformations(AssociationList);
		else if (assnName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(AssociationList);
		else if (assnName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(AssociationList);
		else if (assnName.equals("Timestamps"))
			setTimestamps(AssociationList);
		else if (assnName.equals("Trees"))
			setTrees(AssociationList);
		else if (assnName.equals("UsedByPrototypes"))
			setUsedByPrototypes(AssociationList);
		else if (assnName.equals("Variables"))
			setVariables(AssociationList);
		else {
			// An unknown name is logged through the object store's utility output rather than
			// thrown, so the caller receives no signal that the list was dropped.
			getObjectStore().getFactory().getUtil()
			    .printOutputln("ERROR:  No association Found for Name: " + assnName);
		}
	}

	/**
	 * Resolves a name to its list through the getter with false. That getter never goes to the
	 * server: it returns the cached list, or a new empty list if none exists yet.
	 */
	public AssociationList getMdObjectAssociation(String assnName)
		throws java.rmi.RemoteException, MdException
	{
		if (assnName.equals("Changes"))
			return getChanges(false);
		if (assnName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		if (assnName.equals("Keywords"))
			return getKeywords(false);
		if (assnName.equals("Notes"))
			return getNotes(false);
		if (assnName.equals("Prompts"))
			return getPrompts(false);
		if (assnName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		if (assnName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		if (assnName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		if (assnName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		if (assnName.equals("AccessControls"))
			return getAccessControls(false);
		if (assnName.equals("AssociatedObjects"))
			return getAssociatedObjects(false);
		if (assnName.equals("Documents"))
			return getDocuments(false);
		if (assnName.equals("Extensions"))
			return getExtensions(false);
		if (assnName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		if (assnName.equals("Groups"))
			return getGroups(false);
		if (assnName.equals("Implementors"))
			return getImplementors(false);
		if (assnName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		if (assnName.equals("OwningObject"))
			return getOwningObjects(false);
		if (assnName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		if (assnName.equals("Properties"))
			return getProperties(false);
		if (assnName.equals("PropertySets"))
			return getPropertySets(false);
		if (assnName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		if (assnName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		if (assnName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		if (assnName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		if (assnName.equals("Timestamps"))
			return getTimestamps(false);
		if (assnName.equals("Trees"))
			return getTrees(false);
		if (assnName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		if (assnName.equals("Variables"))
			return getVariables(false);

		// Reached only when no name matched; the caller then gets null instead of an exception.
		getObjectStore().getFactory().getUtil()
		    .printOutputln("ERROR:  No association Found for Name: " + assnName);

		return null;
	}

	/**
	 * Same lists as getAssocs, but keyed by the plural field-style names such as "OwningObjects"
	 * and "PrimaryPropertyGroups". These keys do not all match the names that
	 * setMdObjectAssociation accepts.
	 */
	public Map getAssocsWA() throws java.rmi.RemoteException
	{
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
		map.put("AssociatedObjects", AssociatedObjects);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("OwningObjects", OwningObjects);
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

	/**
	 * Passes the current state to the inherited populateAttributes before the field is read, so
	 * any loading that step performs happens first.
	 */
	public String getPartnerName() throws java.rmi.RemoteException
	{
		populateAttributes(PartnerNameState);
		
		return PartnerName;
	}

	public int getPartnerNameState() throws java.rmi.RemoteException
	{
		return PartnerNameState;
	}

	/**
	 * PartnerName has a maximum length of 60 characters.
	 */
	public int getPartnerNameMaxLength() throws java.rmi.RemoteException
	{
		return PartnerNameMaxLength;
	}

	/**
	 * isOwned is represented as a integer.
	 */
	public int getisOwned() throws java.rmi.RemoteException
	{
		populateAttributes(isOwnedState);
		
		return isOwned;
	}

	public int getisOwnedState() throws java.rmi.RemoteException
	{
		return isOwnedState;
	}

	/**
	 * A plain set always records state 1, marks the whole object changed and adds it to the change
	 * list. The next getUpdatedAttrs call will therefore include PartnerName.
	 */
	public void setPartnerName(String aPartnerName) throws java.rmi.RemoteException
	{
		PartnerName = aPartnerName;
		setPartnerNameState(1);
		setState(1);
		
		addElementToChangeList(this);
	}

	/**
	 * The object is flagged only when bit 1 of the given state is set. For example, state 1 or 3
	 * flags it, while 2 or 0 just stores the value and state, as setAttrs does for values that
	 * come back unchanged.
	 */
	public void setPartnerName(String aPartnerName, int aPartnerNameState)
			throws java.rmi.RemoteException
	{
		PartnerName = aPartnerName;
		setPartnerNameState(aPartnerNameState);
		
		if ((aPartnerNameState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setPartnerNameState(int aStateVal)
		throws java.rmi.RemoteException
	{
		PartnerNameState = aStateVal;
	}

	/**
	 * Same flow as setPartnerName: the value is stored, its state becomes 1, and the object joins
	 * the change list.
	 */
	public void setisOwned(int aisOwned) throws java.rmi.RemoteException
	{
		isOwned = aisOwned;
		setisOwnedState(1);
		setState(1);
		
		addElementToChangeList(this);
	}

	public void setisOwned(int aisOwned, int aisOwnedState) throws java.rmi.RemoteException
	{
		isOwned = aisOwned;
		setisOwnedState(aisOwnedState);
		
		if ((aisOwnedState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Null or "" becomes 0. Any other text goes through Integer.parseInt, which throws
	 * NumberFormatException on non-numeric input before the state or change list is touched; for
	 * example "1" gives 1 and "x" throws.
	 */
	public void setisOwned(String aisOwned) throws java.rmi.RemoteException
	{
		if ((aisOwned != null) && (aisOwned.length() > 0))
			isOwned = Integer.parseInt(aisOwned);
		else
			isOwned = 0;
		
		setisOwnedState(1);
		setState(1);
		
		addElementToChangeList(this);
	}

	/**
	 * Parses like the one-argument String form, then applies the same bit-1 rule as the int
	 * overload when deciding whether to flag the object.
	 */
	public void setisOwned(String aisOwned, int aisOwnedState) throws java.rmi.RemoteException
	{
		if ((aisOwned != null) && (aisOwned.length() > 0))
			isOwned = Integer.parseInt(aisOwned);
		else
			isOwned = 0;
		
		setisOwnedState(aisOwnedState);
		
		if ((aisOwnedState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setisOwnedState(int aStateVal)
		throws java.rmi.RemoteException
	{
		isOwnedState = aStateVal;
	}

	/**
	 * The first call fetches the list. Later calls reuse it unless the list reports that it must
	 * go to the server; in that case the server copy is merged into the local one, so local
	 * additions and deletions survive.
	 */
	public AssociationList getAssociatedObjects()
		throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if (AssociatedObjects == null) {
			AssociatedObjects = this.getAssociatedObjects("ReferencedObjects-AssociatedObjects", "AssociatedObjects", false, "0*0*00", this);
		}
		else {
			if (AssociatedObjects.isGoToServerForAssoc() == true) {
				// Keeps the local list, because the field is about to be overwritten with the
				// server copy, and the merged result must end up in the local instance.
				AssociationList loAssociationList = AssociatedObjects;
	
				AssociatedObjects = this.getAssociatedObjects("ReferencedObjects-AssociatedObjects", "AssociatedObjects", false, "0*0*00", this);
				
				CMetadata loCmdObject = null;
				
				// Walks the server list from the end and inserts at index 0, so server entries end
				// up in server order at the front. For example, server [A,B,C] with local [B,X]
				// gives [C,B,X], then [B,C,X], then [A,B,C,X]. Local-only entries like X stay
				// after them.
				for (int i=AssociatedObjects.size()-1; i >= 0; --i)
				{
					loCmdObject = (CMetadata) AssociatedObjects.get(i);
					if (loAssociationList.contains(loCmdObject) == true ) {
						loAssociationList.removeElement(loCmdObject, false);
						loAssociationList.insertElementAt(loCmdObject, 0, false) ;
					}
					else
					{
						// A server entry that is missing locally is added back unless its FQID is
						// in the local deleted items. This keeps a local removal from being undone
						// by the refetch.
						if ((loAssociationList.getDeletedItems() == null)||
							(loAssociationList.getDeletedItems().contains(loCmdObject.getFQID()) == false)
							)
							loAssociationList.insertElementAt(loCmdObject, 0, false);
					}
				}
				
				
				// The merged local list replaces the server copy in the field, and is marked
				// AL_PARTIALSET.
				AssociatedObjects = loAssociationList;
				AssociatedObjects.resetState(AL_PARTIALSET);
			}
		}
		
		// A list with no association type gets its type, predecessor flag, parent and properties
		// filled in, so each list this getter returns is bound to this object.
		if ((AssociatedObjects != null) && (AssociatedObjects.getAssociationType() == null))
	    {
			AssociatedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
			AssociatedObjects.setIsPredAssoc(false);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("0*0*00");
	    }

		return AssociatedObjects;
	}

	/**
	 * Same lazy fetch and merge as getAssociatedObjects, but for the owning side, with its own
	 * association type and the properties string "0*1101".
	 */
	public AssociationList getOwningObjects()
		throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if (OwningObjects == null) {
			OwningObjects = this.getAssociatedObjects("CustomAssociations-OwningObject", "OwningObject", false, "0*1101", this);
		}
		else {
			if (OwningObjects.isGoToServerForAssoc() == true) {
				AssociationList loAssociationList = OwningObjects;
	
				OwningObjects = this.getAssociatedObjects("CustomAssociations-OwningObject", "OwningObject", false, "0*1101", this);
				
				CMetadata loCmdObject = null;
				
				// Reverse walk with front insertion keeps the server order at the front, and
				// entries whose FQID is in the deleted items stay out; the trace is the same as
				// for AssociatedObjects.
				for (int i=OwningObjects.size()-1; i >= 0; --i)
				{
					loCmdObject = (CMetadata) OwningObjects.get(i);
					if (loAssociationList.contains(loCmdObject) == true ) {
						loAssociationList.removeElement(loCmdObject, false);
						loAssociationList.insertElementAt(loCmdObject, 0, false) ;
					}
					else
					{
						if ((loAssociationList.getDeletedItems() == null)||
							(loAssociationList.getDeletedItems().contains(loCmdObject.getFQID()) == false)
							)
							loAssociationList.insertElementAt(loCmdObject, 0, false);
					}
				}
				
				
				OwningObjects = loAssociationList;
				OwningObjects.resetState(AL_PARTIALSET);
			}
		}
		
		if ((OwningObjects != null) && (OwningObjects.getAssociationType() == null))
	    {
			OwningObjects.setAssociationType("CustomAssociations-OwningObject");
			OwningObjects.setIsPredAssoc(false);
			OwningObjects.setParent(this);
			OwningObjects.setProperties("0*1101");
	    }

		return OwningObjects;
	}

	/**
	 * Runs the same fetch and merge as getOwningObjects, inline, and then returns a single owner
	 * instead of the list.
	 */
	public Root getOwningObject()
		throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if (OwningObjects == null) {
			OwningObjects = this.getAssociatedObjects("CustomAssociations-OwningObject", "OwningObject", false, "0*1101", this);
		}
		else {
			if (OwningObjects.isGoToServerForAssoc() == true) {
				AssociationList loAssociationList = OwningObjects;
	
				OwningObjects = this.getAssociatedObjects("CustomAssociations-OwningObject", "OwningObject", false, "0*1101", this);
				
				CMetadata loCmdObject = null;
				
				for (int i=OwningObjects.size()-1; i >= 0; --i)
				{
					loCmdObject = (CMetadata) OwningObjects.get(i);
					if (loAssociationList.contains(loCmdObject) == true ) {
						loAssociationList.removeElement(loCmdObject, false);
						loAssociationList.insertElementAt(loCmdObject, 0, false) ;
					}
					else
					{
						if ((loAssociationList.getDeletedItems() == null)||
							(loAssociationList.getDeletedItems().contains(loCmdObject.getFQID()) == false)
							)
							loAssociationList.insertElementAt(loCmdObject, 0, false);
					}
				}
				
				
				OwningObjects = loAssociationList;
				OwningObjects.resetState(AL_PARTIALSET);
			}
		}
		
		if ((OwningObjects != null) && (OwningObjects.getAssociationType() == null))
	    {
			OwningObjects.setAssociationType("CustomAssociations-OwningObject");
			OwningObjects.setIsPredAssoc(false);
			OwningObjects.setParent(this);
			OwningObjects.setProperties("0*1101");
	    }

		// An empty list yields null; otherwise only element 0 is returned and any later entries
		// are ignored.
		if (OwningObjects.size() == 0)
			return null;
		else
			return (Root)OwningObjects.get(0);
	}

	/**
	 * Set and return a reference of the AssociationList on this object.  If the boolean is true, retrieve the reference on the server, else if not available, create an empty AssociationList to return back.
	 * @param GetFromServer  whether to retrieve the list from the server
	 * @return AssociationList
	 */
	public AssociationList getAssociatedObjects(boolean GetFromServer)
		throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		// With true, the server copy replaces the field outright, and no merge with the local list
		// takes place, unlike the no-argument getter. With false, an empty list is created only
		// when none exists, and nothing is fetched.
		if (GetFromServer == true)
			AssociatedObjects = this.getAssociatedObjects("ReferencedObjects-AssociatedObjects", "AssociatedObjects", false, "0*0*00", this);
		else
			if (AssociatedObjects == null)
				AssociatedObjects = new AssociationList("ReferencedObjects-AssociatedObjects", "AssociatedObjects", false, "0*0*00", this);

		if ((AssociatedObjects != null) && (AssociatedObjects.getAssociationType() == null))
	    {
			AssociatedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
			AssociatedObjects.setIsPredAssoc(false);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("0*0*00");
	    }

		return AssociatedObjects;
	}

	/**
	 * Set and return a reference of the AssociationList on this object.  If the boolean is true, retrieve the reference on the server, else if not available, create an empty AssociationList to return back.
	 * @param GetFromServer  whether to retrieve the list from the server
	 * @return AssociationList
	 */
	public AssociationList getOwningObjects(boolean GetFromServer)
		throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		// Same rule as getAssociatedObjects(boolean): true replaces the field with the server copy
		// and drops local entries; false returns the cached list or a new empty one.
		if (GetFromServer == true)
			OwningObjects = this.getAssociatedObjects("CustomAssociations-OwningObject", "OwningObject", false, "0*1101", this);
		else
			if (OwningObjects == null)
				OwningObjects = new AssociationList("CustomAssociations-OwningObject", "OwningObject", false, "0*1101", this);

		if ((OwningObjects != null) && (OwningObjects.getAssociationType() == null))
	    {
			OwningObjects.setAssociationType("CustomAssociations-OwningObject");
			OwningObjects.setIsPredAssoc(false);
			OwningObjects.setParent(this);
			OwningObjects.setProperties("0*1101");
	    }

		return OwningObjects;
	}

	/**
	 * Stores the list as given, including null. A null list ends the call with the object state
	 * unchanged.
	 */
	public void setAssociatedObjects(AssociationList AssociatedObjects)
		throws java.rmi.RemoteException
	{
		this.AssociatedObjects = AssociatedObjects;

		if (this.AssociatedObjects == null)
			return ;

		// Binding and updateOppositeSideAssn run only for a list that has no association type yet,
		// so a list that is already bound does not update its opposite side a second time.
		if (this.AssociatedObjects.getAssociationType() == null)
		{
			this.AssociatedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
			this.AssociatedObjects.setIsPredAssoc(false);
			this.AssociatedObjects.setParent(this);
			this.AssociatedObjects.setProperties("0*0*00");
			this.AssociatedObjects.updateOppositeSideAssn();
		}

		// The object is flagged only when the list state is nonzero and bit 1 is clear. For
		// example, state 2 flags it, while 1, 3 and 0 do not.
		if ((this.AssociatedObjects.getState() & 1) <= 0)
			if (this.AssociatedObjects.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
	}

	/**
	 * Flags the object for every state other than exactly 1, including 0 and 3. The given state is
	 * then written onto the list itself, after the binding step.
	 */
	public void setAssociatedObjects(AssociationList AssociatedObjects,
				int AssociatedObjectsState) throws java.rmi.RemoteException
	{
		this.AssociatedObjects = AssociatedObjects;

		if ((this.AssociatedObjects != null) && (this.AssociatedObjects.getAssociationType() == null))
		{
			this.AssociatedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
			this.AssociatedObjects.setIsPredAssoc(false);
			this.AssociatedObjects.setParent(this);
			this.AssociatedObjects.setProperties("0*0*00");
			this.AssociatedObjects.updateOppositeSideAssn();
		}

		if (AssociatedObjectsState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		// The state is applied to the list last, and only when it is non-null; a null list still
		// flags the object through the check above.
		if (this.AssociatedObjects != null)
			this.AssociatedObjects.setState(AssociatedObjectsState);
	}

	/**
	 * Same rules as setAssociatedObjects(AssociationList): null ends the call, binding happens
	 * once, and only a nonzero state with bit 1 clear flags the object.
	 */
	public void setOwningObjects(AssociationList OwningObjects)
		throws java.rmi.RemoteException
	{
		this.OwningObjects = OwningObjects;

		if (this.OwningObjects == null)
			return ;

		if (this.OwningObjects.getAssociationType() == null)
		{
			this.OwningObjects.setAssociationType("CustomAssociations-OwningObject");
			this.OwningObjects.setIsPredAssoc(false);
			this.OwningObjects.setParent(this);
			this.OwningObjects.setProperties("0*1101");
			this.OwningObjects.updateOppositeSideAssn();
		}

		if ((this.OwningObjects.getState() & 1) <= 0)
			if (this.OwningObjects.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
	}

	/**
	 * Same order as the two-argument AssociatedObjects setter: bind if untyped, flag for any state
	 * other than 1, then copy the state onto the list.
	 */
	public void setOwningObjects(AssociationList OwningObjects,
				int OwningObjectsState) throws java.rmi.RemoteException
	{
		this.OwningObjects = OwningObjects;

		if ((this.OwningObjects != null) && (this.OwningObjects.getAssociationType() == null))
		{
			this.OwningObjects.setAssociationType("CustomAssociations-OwningObject");
			this.OwningObjects.setIsPredAssoc(false);
			this.OwningObjects.setParent(this);
			this.OwningObjects.setProperties("0*1101");
			this.OwningObjects.updateOppositeSideAssn();
		}

		if (OwningObjectsState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		if (this.OwningObjects != null)
			this.OwningObjects.setState(OwningObjectsState);
	}

	/**
	 * Set the single-valued owning object, replacing any existing one.
	 * @param anObj  the new owning object
	 */
	public void setOwningObject(Root anObj)
		throws java.rmi.RemoteException
	{
		// Creates an empty owning list when none exists, without going to the server.
		if (OwningObjects == null)
			OwningObjects = new AssociationList("CustomAssociations-OwningObject", "OwningObject", false, "0*1101", this);

		// When the list holds exactly one owner, that owner is removed before the new one goes
		// into slot 0, so the list keeps a single owner.
		if (OwningObjects.size() == 1)
			OwningObjects.removeElementAt(0);
		OwningObjects.set(0, anObj);
		// Updates the opposite side after every replacement, then always flags this object and
		// adds it to the change list.
		OwningObjects.updateOppositeSideAssn();


		setState(1);
		addElementToChangeList(this);
	}
}
