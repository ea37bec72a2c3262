/*
 * Holds the remote-side state of an external identity: three string attributes (Context,
 * Identifier, ImportType), each with an int state and a fixed maximum length, plus a predecessor
 * association to its owning object, layered on the attributes and association lists inherited from
 * SecondaryTypeImpl. Attribute values move in and out through name-keyed maps from MapPool
 * (getAttrs, getUpdatedAttrs, getAttrsStates, setAttrs), and association lists are routed by
 * association name through setMdObjectAssociation and getMdObjectAssociation. The setters record a
 * per-field state and, when they count as a change, set the object state to 1 and add the object
 * to the change list; resetStates later moves every nonzero field state to 2 and the object state
 * back to 0. The owning-object list is loaded on demand through getAssociatedObjects, and a reload
 * is merged into any list already held.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds the owning-object association and its three attributes to the inherited secondary-type
 * behaviour; every association key used below that is not OwningObject(s) refers to a list field
 * declared in a superclass.
 */
public class ExternalIdentityImpl extends SecondaryTypeImpl
	implements ExternalIdentity
{

	/**
	 * Starts as the empty string with state 0, so getAttrs reports "" and resetStates leaves the
	 * state at 0 until a setter has run.
	 */
	protected String Context = "";

	protected int ContextState = 0;

	/**
	 * Only reported through getContextMaxLength; the setters in this class assign values without
	 * comparing them to this length.
	 */
	protected final int ContextMaxLength = 32;

	protected String Identifier = "";

	protected int IdentifierState = 0;

	protected final int IdentifierMaxLength = 128;

	protected String ImportType = "";

	protected int ImportTypeState = 0;

	protected final int ImportTypeMaxLength = 32;

	/**
	 * Stays null until a getter, a setter or resetStates creates or assigns it; getPopulatedAssocs
	 * leaves it out of its map while it is null.
	 */
	protected AssociationList OwningObjects;

	public ExternalIdentityImpl()
		throws RemoteException
	{
	}

	public void initializeRequiredObjects()
		throws RemoteException
	{
		// The superclass list is filled first so that the inherited required names are kept and
		// this class only appends its own entry.
		super.initializeRequiredObjects();
		// The name added here is the plural field-style name, while the map and dispatch methods
		// below use "OwningObject" as the association key.
		requiredObjects.add("OwningObjects");
	}

	public void initializePredObjects()
		throws RemoteException
	{
		super.initializePredObjects();
		predObjects.add("OwningObjects");
	}

	public void resetStates()
		throws RemoteException
	{
		// Inherited attributes and lists are reset before this class resets its own fields, and
		// the object state is cleared only at the end.
		super.resetStates();
		// A nonzero state becomes 2 and a zero state is left alone; for example ContextState 1
		// turns into 2, while a Context that was never set keeps state 0.
		if(ContextState != 0)
		{
			setContextState(2);
		}
		if(IdentifierState != 0)
		{
			setIdentifierState(2);
		}
		if(ImportTypeState != 0)
		{
			setImportTypeState(2);
		}
		if(OwningObjects != null)
		{
			// Only a list that already exists is reset, so resetting does not create or load the
			// owning-object association.
			OwningObjects.resetState(AL_SETFROMSERVER, true);
		}
		setState(0);
	}

	public Map getAttrs()
		throws RemoteException
	{
		// Puts every attribute in the map whatever its state, with the plain field values rather
		// than the MdObjectAttribute wrappers that setAttrs expects to read.
		Map attrMap = MapPool.instance().getMap();
		attrMap.put("Name", m_strName);
		attrMap.put("Desc", m_strDesc);
		attrMap.put("Id", m_strFQID);
		attrMap.put("MetadataCreated", m_strMetadataCreated);
		attrMap.put("MetadataUpdated", m_strMetadataUpdated);
		attrMap.put("LockedBy", LockedBy);
		attrMap.put("ChangeState", ChangeState);
		// UsageVersion is held as a double and is converted to its decimal string form so that
		// every map value is a String.
		attrMap.put("UsageVersion", Double.toString(UsageVersion));
		attrMap.put("Context", Context);
		attrMap.put("Identifier", Identifier);
		attrMap.put("ImportType", ImportType);
		return attrMap;
	}

	public void setAttrs(Map _myMap)
		throws RemoteException
	{
		// Each key is optional: a missing entry leaves that attribute untouched, and a present
		// entry passes both its value and its state to the two-argument setter, so whether the
		// object is marked as changed depends on the supplied state.
		MdObjectAttribute myProp = null;
		String tmpVal = null;
		myProp = (MdObjectAttribute)_myMap.get("Name");
		if(myProp != null)
		{
			setName(myProp.getAttributeValue(), myProp.getAttributeState());
		}
		tmpVal = null;
		myProp = (MdObjectAttribute)_myMap.get("Desc");
		if(myProp != null)
		{
			setDesc(myProp.getAttributeValue(), myProp.getAttributeState());
		}
		tmpVal = null;
		myProp = (MdObjectAttribute)_myMap.get("Id");
		if(myProp != null)
		{
			setId(myProp.getAttributeValue(), myProp.getAttributeState());
		}
		tmpVal = null;
		myProp = (MdObjectAttribute)_myMap.get("MetadataCreated");
		if(myProp != null)
		{
			setMetadataCreated(myProp.getAttributeValue(), myProp.getAttributeState());
		}
		tmpVal = null;
		myProp = (MdObjectAttribute)_myMap.get("MetadataUpdated");
		if(myProp != null)
		{
			setMetadataUpdated(myProp.getAttributeValue(), myProp.getAttributeState());
		}
		tmpVal = null;
		myProp = (MdObjectAttribute)_myMap.get("LockedBy");
		if(myProp != null)
		{
			setLockedBy(myProp.getAttributeValue(), myProp.getAttributeState());
		}
		tmpVal = null;
		myProp = (MdObjectAttribute)_myMap.get("ChangeState");
		if(myProp != null)
		{
			setChangeState(myProp.getAttributeValue(), myProp.getAttributeState());
		}
		tmpVal = null;
		myProp = (MdObjectAttribute)_myMap.get("UsageVersion");
		if(myProp != null)
		{
			// UsageVersion arrives as the attribute's value and is handed to setUsageVersion in
			// that form, without the Double conversion getAttrs applies in the other direction.
			setUsageVersion(myProp.getAttributeValue(), myProp.getAttributeState());
		}
		tmpVal = null;
		myProp = (MdObjectAttribute)_myMap.get("Context");
		if(myProp != null)
		{
			setContext(myProp.getAttributeValue(), myProp.getAttributeState());
		}
		tmpVal = null;
		myProp = (MdObjectAttribute)_myMap.get("Identifier");
		if(myProp != null)
		{
			setIdentifier(myProp.getAttributeValue(), myProp.getAttributeState());
		}
		tmpVal = null;
		myProp = (MdObjectAttribute)_myMap.get("ImportType");
		if(myProp != null)
		{
			setImportType(myProp.getAttributeValue(), myProp.getAttributeState());
		}
		tmpVal = null;
	}

	public Map getUpdatedAttrs()
		throws RemoteException
	{
		// Only attributes whose state is exactly 1 are included, so a field at state 2 or 3 is
		// left out; Id, MetadataCreated and MetadataUpdated are never included here.
		Map attrMap = MapPool.instance().getMap();
		if(m_strNameState == 1)
		{
			attrMap.put("Name", m_strName);
		}
		if(m_strDescState == 1)
		{
			attrMap.put("Desc", m_strDesc);
		}
		if(LockedByState == 1)
		{
			attrMap.put("LockedBy", LockedBy);
		}
		if(ChangeStateState == 1)
		{
			attrMap.put("ChangeState", ChangeState);
		}
		if(UsageVersionState == 1)
		{
			attrMap.put("UsageVersion", Double.toString(UsageVersion));
		}
		if(ContextState == 1)
		{
			attrMap.put("Context", Context);
		}
		if(IdentifierState == 1)
		{
			attrMap.put("Identifier", Identifier);
		}
		if(ImportTypeState == 1)
		{
			attrMap.put("ImportType", ImportType);
		}
		return attrMap;
	}

	public Map getAttrsStates()
		throws RemoteException
	{
		Map statMap = MapPool.instance().getMap();
		statMap.put("Name", Converter.toInteger(m_strNameState));
		statMap.put("Desc", Converter.toInteger(m_strDescState));
		// Id is reported with the fixed state 2 instead of a stored state field, so callers always
		// see the same state for it.
		statMap.put("Id", Converter.toInteger(2));
		statMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		statMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		statMap.put("LockedBy", Converter.toInteger(LockedByState));
		statMap.put("ChangeState", Converter.toInteger(ChangeStateState));
		statMap.put("UsageVersion", Converter.toInteger(UsageVersionState));
		statMap.put("Context", Converter.toInteger(ContextState));
		statMap.put("Identifier", Converter.toInteger(IdentifierState));
		statMap.put("ImportType", Converter.toInteger(ImportTypeState));
		return statMap;
	}

	public Map getAssocs()
		throws RemoteException
	{
		// Every association key is present even when its list is null, and the keys are the
		// association names that setMdObjectAssociation and getMdObjectAssociation accept.
		Map assocsMap = MapPool.instance().getMap();
		assocsMap.put("Changes", Changes);
		assocsMap.put("CustomAssociations", CustomAssociations);
		assocsMap.put("Keywords", Keywords);
		assocsMap.put("Notes", Notes);
		assocsMap.put("OwningObject", OwningObjects);
		assocsMap.put("Prompts", Prompts);
		assocsMap.put("ReferencedObjects", ReferencedObjects);
		assocsMap.put("TargetTransformations", TargetTransformations);
		assocsMap.put("TSObjectNamespace", TSObjectNamespaces);
		assocsMap.put("UsingPrototype", UsingPrototypes);
		assocsMap.put("AccessControls", AccessControls);
		assocsMap.put("Documents", Documents);
		assocsMap.put("Extensions", Extensions);
		assocsMap.put("ExternalIdentities", ExternalIdentities);
		assocsMap.put("Groups", Groups);
		assocsMap.put("Implementors", Implementors);
		assocsMap.put("LocalizedAttributes", LocalizedAttributes);
		assocsMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		assocsMap.put("Properties", Properties);
		assocsMap.put("PropertySets", PropertySets);
		assocsMap.put("ResponsibleParties", ResponsibleParties);
		assocsMap.put("SourceTransformations", SourceTransformations);
		assocsMap.put("SpecSourceTransformations", SpecSourceTransformations);
		assocsMap.put("SpecTargetTransformations", SpecTargetTransformations);
		assocsMap.put("Timestamps", Timestamps);
		assocsMap.put("Trees", Trees);
		assocsMap.put("UsedByPrototypes", UsedByPrototypes);
		assocsMap.put("Variables", Variables);
		return assocsMap;
	}

	public Map getPopulatedAssocs()
		throws RemoteException
	{
		// Same keys as getAssocs, but a list that has not been created or loaded (still null) is
		// skipped rather than stored as a null value.
		Map assocsMap = MapPool.instance().getMap();
		if(Changes != null)
		{
			assocsMap.put("Changes", Changes);
		}
		if(CustomAssociations != null)
		{
			assocsMap.put("CustomAssociations", CustomAssociations);
		}
		if(Keywords != null)
		{
			assocsMap.put("Keywords", Keywords);
		}
		if(Notes != null)
		{
			assocsMap.put("Notes", Notes);
		}
		if(OwningObjects != null)
		{
			assocsMap.put("OwningObject", OwningObjects);
		}
		if(Prompts != null)
		{
			assocsMap.put("Prompts", Prompts);
		}
		if(ReferencedObjects != null)
		{
			assocsMap.put("ReferencedObjects", ReferencedObjects);
		}
		if(TargetTransformations != null)
		{
			assocsMap.put("TargetTransformations", TargetTransformations);
		}
		if(TSObjectNamespaces != null)
		{
			assocsMap.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if(UsingPrototypes != null)
		{
			assocsMap.put("UsingPrototype", UsingPrototypes);
		}
		if(AccessControls != null)
		{
			assocsMap.put("AccessControls", AccessControls);
		}
		if(Documents != null)
		{
			assocsMap.put("Documents", Documents);
		}
		if(Extensions != null)
		{
			assocsMap.put("Extensions", Extensions);
		}
		if(ExternalIdentities != null)
		{
			assocsMap.put("ExternalIdentities", ExternalIdentities);
		}
		if(Groups != null)
		{
			assocsMap.put("Groups", Groups);
		}
		if(Implementors != null)
		{
			assocsMap.put("Implementors", Implementors);
		}
		if(LocalizedAttributes != null)
		{
			assocsMap.put("LocalizedAttributes", LocalizedAttributes);
		}
		if(PrimaryPropertyGroups != null)
		{
			assocsMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if(Properties != null)
		{
			assocsMap.put("Properties", Properties);
		}
		if(PropertySets != null)
		{
			assocsMap.put("PropertySets", PropertySets);
		}
		if(ResponsibleParties != null)
		{
			assocsMap.put("ResponsibleParties", ResponsibleParties);
		}
		if(SourceTransformations != null)
		{
			assocsMap.put("SourceTransformations", SourceTransformations);
		}
		if(SpecSourceTransformations != null)
		{
			assocsMap.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if(SpecTargetTransformations != null)
		{
			assocsMap.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if(Timestamps != null)
		{
			assocsMap.put("Timestamps", Timestamps);
		}
		if(Trees != null)
		{
			assocsMap.put("Trees", Trees);
		}
		if(UsedByPrototypes != null)
		{
			assocsMap.put("UsedByPrototypes", UsedByPrototypes);
		}
		if(Variables != null)
		{
			assocsMap.put("Variables", Variables);
		}
		return assocsMap;
	}

	public void setMdObjectAssociation(AssociationList _myList)
		throws RemoteException
	{
		// The list's own association name selects the target field; the comparisons are exact and
		// case-sensitive, and the first match assigns the list and returns.
		String theName = _myList.getAssociationName();
		if(theName.equals("Changes"))
		{
			setChanges(_myList);
			return;
		}
		if(theName.equals("CustomAssociations"))
		{
			setCustomAssociations(_myList);
			return;
		}
		if(theName.equals("Keywords"))
		{
			setKeywords(_myList);
			return;
		}
		if(theName.equals("Notes"))
		{
			setNotes(_myList);
			return;
		}
		if(theName.equals("OwningObject"))
		{
			// "OwningObject" routes to the two-state-free setter, which may fill in the
			// association type and update the opposite side when the list has none.
			setOwningObjects(_myList);
			return;
		}
		if(theName.equals("Prompts"))
		{
			setPrompts(_myList);
			return;
		}
		if(theName.equals("ReferencedObjects"))
		{
			setReferencedObjects(_myList);
			return;
		}
		if(theName.equals("TargetTransformations"))
		{
			setTargetTransformations(_myList);
			return;
		}
		if(theName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(_myList);
			return;
		}
		if(theName.equals("UsingPrototype"))
		{
			setUsingPrototypes(_myList);
			return;
		}
		if(theName.equals("AccessControls"))
		{
			setAccessControls(_myList);
			return;
		}
		if(theName.equals("Documents"))
		{
			setDocuments(_myList);
			return;
		}
		if(theName.equals("Extensions"))
		{
			setExtensions(_myList);
			return;
		}
		if(theName.equals("ExternalIdentities"))
		{
			setExternalIdentities(_myList);
			return;
		}
		if(theName.equals("Groups"))
		{
			setGroups(_myList);
			return;
		}
		if(theName.equals("Implementors"))
		{
			setImplementors(_myList);
			return;
		}
		if(theName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(_myList);
			return;
		}
		if(theName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(_myList);
			return;
		}
		if(theName.equals("Properties"))
		{
			setProperties(_myList);
			return;
		}
		if(theName.equals("PropertySets"))
		{
			setPropertySets(_myList);
			return;
		}
		if(theName.equals("ResponsibleParties"))
		{
			setResponsibleParties(_myList);
			return;
		}
		if(theName.equals("SourceTransformations"))
		{
			setSourceTransformations(_myList);
			return;
		}
		if(theName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(_myList);
			return;
		}
		if(theName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(_myList);
			return;
		}
		if(theName.equals("Timestamps"))
		{
			setTimestamps(_myList);
			return;
		}
		if(theName.equals("Trees"))
		{
			setTrees(_myList);
			return;
		}
		if(theName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(_myList);
			return;
		}
		if(theName.equals("Variables"))
		{
			setVariables(_myList);
			return;
		} else
		{
			// An unrecognised name only prints an error line through the object store's utility;
			// no field is changed and no exception is thrown.
			getObjectStore().getFactory().getUtil().printOutputln((new StringBuffer("ERROR:  No association Found for Name: ")).append(theName).toString());
			return;
		}
	}

	public AssociationList getMdObjectAssociation(String _myName)
		throws RemoteException, MdException
	{
		// Each getter is called with false, so no server round trip happens here; for OwningObject
		// this means an absent list is replaced by a new empty one rather than loaded.
		if(_myName.equals("Changes"))
		{
			return getChanges(false);
		}
		if(_myName.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
		}
		if(_myName.equals("Keywords"))
		{
			return getKeywords(false);
		}
		if(_myName.equals("Notes"))
		{
			return getNotes(false);
		}
		if(_myName.equals("OwningObject"))
		{
			return getOwningObjects(false);
		}
		if(_myName.equals("Prompts"))
		{
			return getPrompts(false);
		}
		if(_myName.equals("ReferencedObjects"))
		{
			return getReferencedObjects(false);
		}
		if(_myName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		if(_myName.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces(false);
		}
		if(_myName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		if(_myName.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		if(_myName.equals("Documents"))
		{
			return getDocuments(false);
		}
		if(_myName.equals("Extensions"))
		{
			return getExtensions(false);
		}
		if(_myName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		if(_myName.equals("Groups"))
		{
			return getGroups(false);
		}
		if(_myName.equals("Implementors"))
		{
			return getImplementors(false);
		}
		if(_myName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		if(_myName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		if(_myName.equals("Properties"))
		{
			return getProperties(false);
		}
		if(_myName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		if(_myName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		if(_myName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		if(_myName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		if(_myName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		if(_myName.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		if(_myName.equals("Trees"))
		{
			return getTrees(false);
		}
		if(_myName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		if(_myName.equals("Variables"))
		{
			return getVariables(false);
		} else
		{
			// Unknown names are reported the same way as in setMdObjectAssociation and produce a
			// null result, which callers must check for.
			getObjectStore().getFactory().getUtil().printOutputln((new StringBuffer("ERROR:  No association Found for Name: ")).append(_myName).toString());
			return null;
		}
	}

	public Map getAssocsWA()
		throws RemoteException
	{
		// Holds the same lists as getAssocs, but four keys use the plural field-style spelling
		// (OwningObjects, TSObjectNamespaces, UsingPrototypes, PrimaryPropertyGroups), so maps
		// from the two methods cannot be looked up with the same key set.
		Map assocsMap = MapPool.instance().getMap();
		assocsMap.put("Changes", Changes);
		assocsMap.put("CustomAssociations", CustomAssociations);
		assocsMap.put("Keywords", Keywords);
		assocsMap.put("Notes", Notes);
		assocsMap.put("OwningObjects", OwningObjects);
		assocsMap.put("Prompts", Prompts);
		assocsMap.put("ReferencedObjects", ReferencedObjects);
		assocsMap.put("TargetTransformations", TargetTransformations);
		assocsMap.put("TSObjectNamespaces", TSObjectNamespaces);
		assocsMap.put("UsingPrototypes", UsingPrototypes);
		assocsMap.put("AccessControls", AccessControls);
		assocsMap.put("Documents", Documents);
		assocsMap.put("Extensions", Extensions);
		assocsMap.put("ExternalIdentities", ExternalIdentities);
		assocsMap.put("Groups", Groups);
		assocsMap.put("Implementors", Implementors);
		assocsMap.put("LocalizedAttributes", LocalizedAttributes);
		assocsMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assocsMap.put("Properties", Properties);
		assocsMap.put("PropertySets", PropertySets);
		assocsMap.put("ResponsibleParties", ResponsibleParties);
		assocsMap.put("SourceTransformations", SourceTransformations);
		assocsMap.put("SpecSourceTransformations", SpecSourceTransformations);
		assocsMap.put("SpecTargetTransformations", SpecTargetTransformations);
		assocsMap.put("Timestamps", Timestamps);
		assocsMap.put("Trees", Trees);
		assocsMap.put("UsedByPrototypes", UsedByPrototypes);
		assocsMap.put("Variables", Variables);
		return assocsMap;
	}

	public String getContext()
		throws RemoteException
	{
		// The field's current state is passed to the inherited populateAttributes before the value
		// is read, so a read can run that inherited step first; the same pattern is used for
		// Identifier and ImportType.
		populateAttributes(ContextState);
		return Context;
	}

	public int getContextState()
		throws RemoteException
	{
		return ContextState;
	}

	public int getContextMaxLength()
		throws RemoteException
	{
		return ContextMaxLength;
	}

	public String getIdentifier()
		throws RemoteException
	{
		populateAttributes(IdentifierState);
		return Identifier;
	}

	public int getIdentifierState()
		throws RemoteException
	{
		return IdentifierState;
	}

	public int getIdentifierMaxLength()
		throws RemoteException
	{
		return IdentifierMaxLength;
	}

	public String getImportType()
		throws RemoteException
	{
		populateAttributes(ImportTypeState);
		return ImportType;
	}

	public int getImportTypeState()
		throws RemoteException
	{
		return ImportTypeState;
	}

	public int getImportTypeMaxLength()
		throws RemoteException
	{
		return ImportTypeMaxLength;
	}

	public void setContext(String _myContext)
		throws RemoteException
	{
		// The one-argument setter always counts as a change: field state 1, object state 1, and
		// the object joins the change list.
		Context = _myContext;
		setContextState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setContext(String _myContext, int _myState)
		throws RemoteException
	{
		Context = _myContext;
		setContextState(_myState);
		// Only bit 0 of the supplied state decides whether this is a change; for example state 3
		// marks the object while state 2 stores the value and state silently, which lets setAttrs
		// load values without queuing the object.
		if((_myState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setContextState(int _myState)
		throws RemoteException
	{
		ContextState = _myState;
	}

	public void setIdentifier(String _myIdentifier)
		throws RemoteException
	{
		Identifier = _myIdentifier;
		setIdentifierState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setIdentifier(String _myIdentifier, int _myState)
		throws RemoteException
	{
		Identifier = _myIdentifier;
		setIdentifierState(_myState);
		if((_myState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setIdentifierState(int _myState)
		throws RemoteException
	{
		IdentifierState = _myState;
	}

	public void setImportType(String _myImportType)
		throws RemoteException
	{
		ImportType = _myImportType;
		setImportTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setImportType(String _myImportType, int _myState)
		throws RemoteException
	{
		ImportType = _myImportType;
		setImportTypeState(_myState);
		if((_myState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setImportTypeState(int _myState)
		throws RemoteException
	{
		ImportTypeState = _myState;
	}

	public AssociationList getOwningObjects()
		throws RemoteException, MdException
	{
		// A list that was never loaded is fetched through getAssociatedObjects with this object as
		// the parent.
		if(OwningObjects == null)
		{
			OwningObjects = getAssociatedObjects("OwningObject-ExternalIdentities", "OwningObject", true, "110*10", this);
		} else
		if(OwningObjects.isGoToServerForAssoc())
		{
			// A reload is merged into the list already held instead of replacing it, so entries
			// added locally are kept alongside the server's.
			AssociationList currentList = OwningObjects;
			OwningObjects = getAssociatedObjects("OwningObject-ExternalIdentities", "OwningObject", true, "110*10", this);
			CMetadata nObject = null;
			// Walking the fresh list from the end and inserting each entry at index 0 leaves the
			// fresh entries at the front in their server order: with fresh [A, B] and current [B,
			// C], B is moved to the front giving [B, C], then A is inserted giving [A, B, C].
			for(int i = OwningObjects.size() - 1; i >= 0; i--)
			{
				nObject = (CMetadata)OwningObjects.get(i);
				if(currentList.contains(nObject))
				{
					currentList.removeElement(nObject, false);
					currentList.insertElementAt(nObject, 0, false);
					continue;
				}
				// A server entry that is new to the local list is added unless its FQID is in the
				// local list's deleted items, so an entry removed locally is not brought back by
				// the reload.
				if(currentList.getDeletedItems() == null || !currentList.getDeletedItems().contains(nObject.getFQID()))
				{
					currentList.insertElementAt(nObject, 0, false);
				}
			}

			OwningObjects = currentList;
			// After the merge the local list is kept and its state is reset to AL_PARTIALSET.
			OwningObjects.resetState(AL_PARTIALSET);
		}
		// A list built elsewhere may lack association metadata, so the association type,
		// predecessor flag, parent and properties string are filled in once here when the type is
		// missing.
		if(OwningObjects.getAssociationType() == null)
		{
			OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
			OwningObjects.setIsPredAssoc(true);
			OwningObjects.setParent(this);
			OwningObjects.setProperties("110*10");
		}
		return OwningObjects;
	}

	public Root getOwningObject()
		throws RemoteException, MdException
	{
		// Uses the same load-or-merge steps as getOwningObjects() and then treats the list as
		// holding a single owner.
		if(OwningObjects == null)
		{
			OwningObjects = getAssociatedObjects("OwningObject-ExternalIdentities", "OwningObject", true, "110*10", this);
		} else
		if(OwningObjects.isGoToServerForAssoc())
		{
			AssociationList currentList = OwningObjects;
			OwningObjects = getAssociatedObjects("OwningObject-ExternalIdentities", "OwningObject", true, "110*10", this);
			CMetadata nObject = null;
			for(int i = OwningObjects.size() - 1; i >= 0; i--)
			{
				nObject = (CMetadata)OwningObjects.get(i);
				if(currentList.contains(nObject))
				{
					currentList.removeElement(nObject, false);
					currentList.insertElementAt(nObject, 0, false);
					continue;
				}
				if(currentList.getDeletedItems() == null || !currentList.getDeletedItems().contains(nObject.getFQID()))
				{
					currentList.insertElementAt(nObject, 0, false);
				}
			}

			OwningObjects = currentList;
			OwningObjects.resetState(AL_PARTIALSET);
		}
		if(OwningObjects != null && OwningObjects.getAssociationType() == null)
		{
			OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
			OwningObjects.setIsPredAssoc(true);
			OwningObjects.setParent(this);
			OwningObjects.setProperties("110*10");
		}
		// An empty list yields null; otherwise the first entry is returned, which after a merge is
		// the first entry the server returned.
		if(OwningObjects.size() == 0)
		{
			return null;
		} else
		{
			return (Root)OwningObjects.get(0);
		}
	}

	public AssociationList getOwningObjects(boolean getFromServer)
		throws RemoteException, MdException
	{
		// With true the held list is always replaced by a fresh server list, dropping any unsaved
		// local entries; with false nothing is fetched and a null list becomes a new empty one.
		if(getFromServer)
		{
			OwningObjects = getAssociatedObjects("OwningObject-ExternalIdentities", "OwningObject", true, "110*10", this);
		} else
		if(OwningObjects == null)
		{
			OwningObjects = new AssociationList("OwningObject-ExternalIdentities", "OwningObject", true, "110*10", this);
		}
		if(OwningObjects != null && OwningObjects.getAssociationType() == null)
		{
			OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
			OwningObjects.setIsPredAssoc(true);
			OwningObjects.setParent(this);
			OwningObjects.setProperties("110*10");
		}
		return OwningObjects;
	}

	public void setOwningObjects(AssociationList _myOwningObjects)
		throws RemoteException
	{
		// The given list replaces the current one, and null is accepted, leaving the association
		// unset.
		OwningObjects = _myOwningObjects;
		if(OwningObjects != null)
		{
			// Opposite-side links are updated only when the list had no association type yet, that
			// is, when it is being attached here for the first time.
			if(OwningObjects.getAssociationType() == null)
			{
				OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
				OwningObjects.setIsPredAssoc(true);
				OwningObjects.setParent(this);
				OwningObjects.setProperties("110*10");
				OwningObjects.updateOppositeSideAssn();
			}
			// The object is marked as changed only when the list's state is nonzero with bit 0
			// clear; for example state 2 marks it, while state 0, 1 or 3 does not.
			if((OwningObjects.getState() & 1) <= 0 && OwningObjects.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setOwningObjects(AssociationList _myOwningObjects, int _myState)
		throws RemoteException
	{
		OwningObjects = _myOwningObjects;
		if(OwningObjects != null && OwningObjects.getAssociationType() == null)
		{
			OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
			OwningObjects.setIsPredAssoc(true);
			OwningObjects.setParent(this);
			OwningObjects.setProperties("110*10");
			OwningObjects.updateOppositeSideAssn();
		}
		// The object is marked as changed for every supplied state other than 1, for example 0 or
		// 2, before that state is copied onto the list.
		if(_myState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		// The state is applied after the association metadata is filled in, and only when a list
		// was given.
		if(OwningObjects != null)
		{
			OwningObjects.setState(_myState);
		}
	}

	public void setOwningObject(Root owningobject)
		throws RemoteException
	{
		// A missing list is created empty here rather than loaded from the server.
		if(OwningObjects == null)
		{
			OwningObjects = new AssociationList("OwningObject-ExternalIdentities", "OwningObject", true, "110*10", this);
		}
		// A single existing owner is removed first so that the new owner placed at index 0
		// replaces it instead of sitting next to it.
		if(OwningObjects.size() == 1)
		{
			OwningObjects.removeElementAt(0);
		}
		OwningObjects.set(0, owningobject);
		// After the owner is set, the opposite side of the association is updated and this object
		// is always marked as changed and queued.
		OwningObjects.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

}
