/*
 * Exposes one metadata object's scalar attributes and its named association lists to remote
 * callers as string-keyed maps, all drawn from the shared MapPool singleton rather than built
 * here. The attribute, state and association fields are inherited from ContentLocationImpl and are
 * only read or routed through here. Attributes leave as raw values but enter through setAttrs as
 * MdObjectAttribute wrappers carrying a value plus a state. Associations are reached by name:
 * setMdObjectAssociation routes an AssociationList by the name it carries, getMdObjectAssociation
 * looks one up by a caller's string, and an unknown name in either prints an error line instead of
 * throwing.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Memory;

import java.util.Map;

/**
 * Adds no fields of its own; every field read below comes from ContentLocationImpl or its
 * ancestors, so renaming one there breaks these map builders.
 */
public class MemoryImpl extends ContentLocationImpl implements
		Memory {

/**
 * Only delegates to the superclass constructor; the throws clause lets a RemoteException raised
 * there reach the caller.
 */
public MemoryImpl()
throws java.rmi.RemoteException
  {
    super();
  }


/**
 * Adds nothing beyond the superclass, so all required-object setup for this type happens in
 * ContentLocationImpl.
 */
public void initializeRequiredObjects()
throws java.rmi.RemoteException
{

		super.initializeRequiredObjects();
		
}



/**
 * Same as above for predefined objects: the superclass does all the work.
 */
public void initializePredObjects()
throws java.rmi.RemoteException
{

		super.initializePredObjects();
		
}

	public void resetStates() throws java.rmi.RemoteException {
		super.resetStates();  // call superclass first

	// Runs after the superclass reset, so this object ends at state 0 even if the superclass reset
	// wrote another state value.
	setState (0);
	}

/**
 * Returns every scalar attribute, including null ones, as its raw field value under the same keys
 * setAttrs reads. Only UsageVersion is converted, with Double.toString, so a version of 2 comes
 * back as the string "2.0".
 */
public java.util.Map getAttrs ()
throws java.rmi.RemoteException
{
	Map m = MapPool.instance().getMap();

  m.put("Name", m_strName);
  m.put("Desc", m_strDesc);
  m.put("Id", m_strFQID);
  m.put("MetadataCreated", m_strMetadataCreated);
  m.put("MetadataUpdated", m_strMetadataUpdated);
  m.put("LockedBy", LockedBy);
  m.put("ChangeState", ChangeState);
  m.put("UsageVersion", Double.toString(UsageVersion));
  m.put("PublicType", PublicType);
  return m;
}

/**
 * Each map value must be an MdObjectAttribute, or the cast throws ClassCastException. An absent
 * key leaves that attribute untouched, so a map holding only "Desc" changes just the description.
 * Each present entry passes both its value and its state to the matching setter, so the caller
 * decides the state the attribute ends in.
 */
public void setAttrs (java.util.Map m)
throws java.rmi.RemoteException
{
	MdObjectAttribute attr = null;

	  attr = (MdObjectAttribute) m.get("Name");
	if (attr != null) {
		setName(attr.getAttributeValue(), attr.getAttributeState());
	}

	attr = null;
	  attr = (MdObjectAttribute) m.get("Desc");
	if (attr != null) {
		setDesc(attr.getAttributeValue(), attr.getAttributeState());
	}

	attr = null;
  // Id is settable here even though getUpdatedAttrs never reports it and getAttrsStates always
  // reports its state as 2.
  attr = (MdObjectAttribute) m.get("Id");
if (attr != null) {
setId(attr.getAttributeValue(), attr.getAttributeState());
}

	attr = null;
  attr = (MdObjectAttribute) m.get("MetadataCreated");
if (attr != null) {
setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
}

	attr = null;
  attr = (MdObjectAttribute) m.get("MetadataUpdated");
if (attr != null) {
setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
}

	attr = null;
  attr = (MdObjectAttribute) m.get("LockedBy");
if (attr != null) {
setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
}

	attr = null;
  attr = (MdObjectAttribute) m.get("ChangeState");
if (attr != null) {
setChangeState(attr.getAttributeValue(), attr.getAttributeState());
}

	attr = null;
  // The setter receives whatever getAttributeValue returns; getAttrs sends this value out as a
  // string, so a round trip hands the setter the string form such as "2.0".
  attr = (MdObjectAttribute) m.get("UsageVersion");
if (attr != null) {
setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
}

	attr = null;
  attr = (MdObjectAttribute) m.get("PublicType");
if (attr != null) {
setPublicType(attr.getAttributeValue(), attr.getAttributeState());
}

	attr = null;

}

/**
 * Includes only attributes whose state field is exactly 1. Id, MetadataCreated and MetadataUpdated
 * are never included, whatever their state. Example: if only the Desc and LockedBy states are 1,
 * the map holds the two entries "Desc" and "LockedBy".
 */
public java.util.Map getUpdatedAttrs ()
throws java.rmi.RemoteException
{
	Map m = MapPool.instance().getMap();

  if (m_strNameState == 1) m.put("Name", m_strName);
  if (m_strDescState == 1) m.put("Desc", m_strDesc);
  if (LockedByState == 1) m.put("LockedBy", LockedBy);
  if (ChangeStateState == 1) m.put("ChangeState", ChangeState);
  // Converted to a string just as in getAttrs, so both maps carry the same value type for this
  // key.
  if (UsageVersionState == 1) m.put("UsageVersion", Double.toString(UsageVersion));
  if (PublicTypeState == 1) m.put("PublicType", PublicType);
  return m;

}

/**
 * @return java.util.Map
 */
public java.util.Map getAttrsStates()
throws java.rmi.RemoteException
{

  // Reports each attribute's state as an Integer produced by Converter.toInteger, under the same
  // keys getAttrs uses, so the two maps can be read side by side.
  Map m = MapPool.instance().getMap();
  m.put("Name", Converter.toInteger(m_strNameState));
  m.put("Desc", Converter.toInteger(m_strDescState));
  // Id's state is the constant 2, not read from any field, so setting Id through setAttrs with
  // another state never shows up here.
  m.put("Id", Converter.toInteger(2));
  m.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
  m.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
  m.put("LockedBy", Converter.toInteger(LockedByState));
  m.put("ChangeState", Converter.toInteger(ChangeStateState));
  m.put("UsageVersion", Converter.toInteger(UsageVersionState));
  m.put("PublicType", Converter.toInteger(PublicTypeState));
  return m;
}


/**
 * Returns all 38 association fields, null ones included, so a caller can tell an unloaded
 * association from an absent key. Six keys are singular (AssociatedContentType, TSObjectNamespace,
 * UsingPrototype, AliasFor, PrimaryPropertyGroup, TSAssociatedNamespace) and match the names
 * accepted by setMdObjectAssociation and getMdObjectAssociation.
 */
public java.util.Map getAssocs ()
throws java.rmi.RemoteException
{
	Map m = MapPool.instance().getMap();

  m.put("Aliases", Aliases);
  m.put("AssociatedContentType", AssociatedContentTypes);
  m.put("Changes", Changes);
  m.put("CustomAssociations", CustomAssociations);
  m.put("DeployedComponents", DeployedComponents);
  m.put("Keywords", Keywords);
  m.put("Notes", Notes);
  m.put("Prompts", Prompts);
  m.put("ReferencedObjects", ReferencedObjects);
  m.put("TargetTransformations", TargetTransformations);
  m.put("TSObjectNamespace", TSObjectNamespaces);
  m.put("UsedByPackages", UsedByPackages);
  m.put("UsingPrototype", UsingPrototypes);
  m.put("AccessControls", AccessControls);
  m.put("AliasFor", AliasFors);
  m.put("Documents", Documents);
  m.put("Extensions", Extensions);
  m.put("ExternalIdentities", ExternalIdentities);
  m.put("FileRefs", FileRefs);
  m.put("Groups", Groups);
  m.put("Implementors", Implementors);
  m.put("LocalizedAttributes", LocalizedAttributes);
  m.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
  m.put("Properties", Properties);
  m.put("PropertySets", PropertySets);
  m.put("Reports", Reports);
  m.put("ResponsibleParties", ResponsibleParties);
  m.put("SourceTransformations", SourceTransformations);
  m.put("SpecSourceTransformations", SpecSourceTransformations);
  m.put("SpecTargetTransformations", SpecTargetTransformations);
  m.put("TableCollections", TableCollections);
  m.put("Timestamps", Timestamps);
  m.put("Trees", Trees);
  m.put("TSAssociatedNamespace", TSAssociatedNamespaces);
  m.put("UnitofTimes", UnitofTimes);
  m.put("UsedByPrototypes", UsedByPrototypes);
  m.put("UsingPackages", UsingPackages);
  m.put("Variables", Variables);
  return m;
}

	/* ****************************************************************************
	 * Get only the associations that are populated.
	 *
	 * @return java.util.Map
	 */
	public java.util.Map getPopulatedAssocs ()
	throws java.rmi.RemoteException
	{
		// Same keys as getAssocs, but a null field is skipped. Only null is tested, so a non-null
		// list with no entries is still put in the map.
		Map m = MapPool.instance().getMap();

		if (Aliases != null)
			m.put("Aliases", Aliases);
		if (AssociatedContentTypes != null)
			m.put("AssociatedContentType", AssociatedContentTypes);
		if (Changes != null)
			m.put("Changes", Changes);
		if (CustomAssociations != null)
			m.put("CustomAssociations", CustomAssociations);
		if (DeployedComponents != null)
			m.put("DeployedComponents", DeployedComponents);
		if (Keywords != null)
			m.put("Keywords", Keywords);
		if (Notes != null)
			m.put("Notes", Notes);
		if (Prompts != null)
			m.put("Prompts", Prompts);
		if (ReferencedObjects != null)
			m.put("ReferencedObjects", ReferencedObjects);
		if (TargetTransformations != null)
			m.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null)
			m.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsedByPackages != null)
			m.put("UsedByPackages", UsedByPackages);
		if (UsingPrototypes != null)
			m.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null)
			m.put("AccessControls", AccessControls);
		if (AliasFors != null)
			m.put("AliasFor", AliasFors);
		if (Documents != null)
			m.put("Documents", Documents);
		if (Extensions != null)
			m.put("Extensions", Extensions);
		if (ExternalIdentities != null)
			m.put("ExternalIdentities", ExternalIdentities);
		if (FileRefs != null)
			m.put("FileRefs", FileRefs);
		if (Groups != null)
			m.put("Groups", Groups);
		if (Implementors != null)
			m.put("Implementors", Implementors);
		if (LocalizedAttributes != null)
			m.put("LocalizedAttributes", LocalizedAttributes);
		if (PrimaryPropertyGroups != null)
			m.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null)
			m.put("Properties", Properties);
		if (PropertySets != null)
			m.put("PropertySets", PropertySets);
		if (Reports != null)
			m.put("Reports", Reports);
		if (ResponsibleParties != null)
			m.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null)
			m.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null)
			m.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			m.put("SpecTargetTransformations", SpecTargetTransformations);
		if (TableCollections != null)
			m.put("TableCollections", TableCollections);
		if (Timestamps != null)
			m.put("Timestamps", Timestamps);
		if (Trees != null)
			m.put("Trees", Trees);
		if (TSAssociatedNamespaces != null)
			m.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		if (UnitofTimes != null)
			m.put("UnitofTimes", UnitofTimes);
		if (UsedByPrototypes != null)
			m.put("UsedByPrototypes", UsedByPrototypes);
		if (UsingPackages != null)
			m.put("UsingPackages", UsingPackages);
		if (Variables != null)
			m.put("Variables", Variables);


		return m;
	}

/**
 * The association name comes from the list itself, not from a parameter. The chain compares it
 * with each known name in turn; the first match hands the whole list to that setter and returns at
 * once. A null name throws NullPointerException at the first equals call.
 */
public void setMdObjectAssociation (AssociationList aList)
throws java.rmi.RemoteException
{
  String objName = aList.getAssociationName();
  // Names are compared case-sensitively with String.equals, so "aliases" matches nothing and falls
  // through to the error branch.
  if (objName.equals("Aliases"))
  {
    setAliases(aList);
    return;
  }
    // Singular key, matching getAssocs, while the setter and field use the plural form.
    if (objName.equals("AssociatedContentType"))
  {
    setAssociatedContentTypes(aList);
    return;
  }
    if (objName.equals("Changes"))
  {
    setChanges(aList);
    return;
  }
    if (objName.equals("CustomAssociations"))
  {
    setCustomAssociations(aList);
    return;
  }
    if (objName.equals("DeployedComponents"))
  {
    setDeployedComponents(aList);
    return;
  }
    if (objName.equals("Keywords"))
  {
    setKeywords(aList);
    return;
  }
    if (objName.equals("Notes"))
  {
    setNotes(aList);
    return;
  }
    if (objName.equals("Prompts"))
  {
    setPrompts(aList);
    return;
  }
    if (objName.equals("ReferencedObjects"))
  {
    setReferencedObjects(aList);
    return;
  }
    if (objName.equals("TargetTransformations"))
  {
    setTargetTransformations(aList);
    return;
  }
    // Singular name again; the same spelling is used by getAssocs and getMdObjectAssociation.
    if (objName.equals("TSObjectNamespace"))
  {
    setTSObjectNamespaces(aList);
    return;
  }
    if (objName.equals("UsedByPackages"))
  {
    setUsedByPackages(aList);
    return;
  }
    if (objName.equals("UsingPrototype"))
  {
    setUsingPrototypes(aList);
    return;
  }
    if (objName.equals("AccessControls"))
  {
    setAccessControls(aList);
    return;
  }
    if (objName.equals("AliasFor"))
  {
    setAliasFors(aList);
    return;
  }
    if (objName.equals("Documents"))
  {
    setDocuments(aList);
    return;
  }
    if (objName.equals("Extensions"))
  {
    setExtensions(aList);
    return;
  }
    if (objName.equals("ExternalIdentities"))
  {
    setExternalIdentities(aList);
    return;
  }
    if (objName.equals("FileRefs"))
  {
    setFileRefs(aList);
    return;
  }
    if (objName.equals("Groups"))
  {
    setGroups(aList);
    return;
  }
    if (objName.equals("Implementors"))
  {
    setImplementors(aList);
    return;
  }
    if (objName.equals("LocalizedAttributes"))
  {
    setLocalizedAttributes(aList);
    return;
  }
    if (objName.equals("PrimaryPropertyGroup"))
  {
    setPrimaryPropertyGroups(aList);
    return;
  }
    if (objName.equals("Properties"))
  {
    setProperties(aList);
    return;
  }
    if (objName.equals("PropertySets"))
  {
    setPropertySets(aList);
    return;
  }
    if (objName.equals("Reports"))
  {
    setReports(aList);
    return;
  }
    if (objName.equals("ResponsibleParties"))
  {
    setResponsibleParties(aList);
    return;
  }
    if (objName.equals("SourceTransformations"))
  {
    setSourceTransformations(aList);
    return;
  }
    if (objName.equals("SpecSourceTransformations"))
  {
    setSpecSourceTransformations(aList);
    return;
  }
    if (objName.equals("SpecTargetTransformations"))
  {
    setSpecTargetTransformations(aList);
    return;
  }
    if (objName.equals("TableCollections"))
  {
    setTableCollections(aList);
    return;
  }
    if (objName.equals("Timestamps"))
  {
    setTimestamps(aList);
    return;
  }
    if (objName.equals("Trees"))
  {
    setTrees(aList);
    return;
  }
    if (objName.equals("TSAssociatedNamespace"))
  {
    setTSAssociatedNamespaces(aList);
    return;
  }
    if (objName.equals("UnitofTimes"))
  {
    setUnitofTimes(aList);
    return;
  }
    if (objName.equals("UsedByPrototypes"))
  {
    setUsedByPrototypes(aList);
    return;
  }
    if (objName.equals("UsingPackages"))
  {
    setUsingPackages(aList);
    return;
  }
    // The else binds only to this last test, but it is reached only when no name matched, since
    // each earlier branch returns.
    if (objName.equals("Variables"))
  {
    setVariables(aList);
    return;
  }

	else {
		// An unknown name is reported through the object store's utility output and the list is
		// dropped; no exception reaches the caller.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+objName);
		return;
	}

}

/**
 * Looks up one association by name with the same spellings setMdObjectAssociation accepts. Each
 * branch calls the superclass getter with false and returns its result unchanged. A null name
 * throws NullPointerException at the first comparison.
 */
public AssociationList getMdObjectAssociation (String attrValue)
throws java.rmi.RemoteException, MdException
{

  // The string is matched case-sensitively; for example "Keywords" returns the keyword list but
  // "keywords" reaches the error branch.
  if (attrValue.equals("Aliases"))
  {
    return getAliases(false);  // get from super class
  }
    if (attrValue.equals("AssociatedContentType"))
  {
    return getAssociatedContentTypes(false);  // get from super class
  }
    if (attrValue.equals("Changes"))
  {
    return getChanges(false);  // get from super class
  }
    if (attrValue.equals("CustomAssociations"))
  {
    return getCustomAssociations(false);  // get from super class
  }
    if (attrValue.equals("DeployedComponents"))
  {
    return getDeployedComponents(false);  // get from super class
  }
    if (attrValue.equals("Keywords"))
  {
    return getKeywords(false);  // get from super class
  }
    if (attrValue.equals("Notes"))
  {
    return getNotes(false);  // get from super class
  }
    if (attrValue.equals("Prompts"))
  {
    return getPrompts(false);  // get from super class
  }
    if (attrValue.equals("ReferencedObjects"))
  {
    return getReferencedObjects(false);  // get from super class
  }
    if (attrValue.equals("TargetTransformations"))
  {
    return getTargetTransformations(false);  // get from super class
  }
    // The singular key "TSObjectNamespace" is required here; the plural "TSObjectNamespaces" used
    // as a key by getAssocsWA is not matched.
    if (attrValue.equals("TSObjectNamespace"))
  {
    return getTSObjectNamespaces(false);  // get from super class
  }
    if (attrValue.equals("UsedByPackages"))
  {
    return getUsedByPackages(false);  // get from super class
  }
    if (attrValue.equals("UsingPrototype"))
  {
    return getUsingPrototypes(false);  // get from super class
  }
    if (attrValue.equals("AccessControls"))
  {
    return getAccessControls(false);  // get from super class
  }
    if (attrValue.equals("AliasFor"))
  {
    return getAliasFors(false);  // get from super class
  }
    if (attrValue.equals("Documents"))
  {
    return getDocuments(false);  // get from super class
  }
    if (attrValue.equals("Extensions"))
  {
    return getExtensions(false);  // get from super class
  }
    if (attrValue.equals("ExternalIdentities"))
  {
    return getExternalIdentities(false);  // get from super class
  }
    if (attrValue.equals("FileRefs"))
  {
    return getFileRefs(false);  // get from super class
  }
    if (attrValue.equals("Groups"))
  {
    return getGroups(false);  // get from super class
  }
    if (attrValue.equals("Implementors"))
  {
    return getImplementors(false);  // get from super class
  }
    if (attrValue.equals("LocalizedAttributes"))
  {
    return getLocalizedAttributes(false);  // get from super class
  }
    if (attrValue.equals("PrimaryPropertyGroup"))
  {
    return getPrimaryPropertyGroups(false);  // get from super class
  }
    if (attrValue.equals("Properties"))
  {
    return getProperties(false);  // get from super class
  }
    if (attrValue.equals("PropertySets"))
  {
    return getPropertySets(false);  // get from super class
  }
    if (attrValue.equals("Reports"))
  {
    return getReports(false);  // get from super class
  }
    if (attrValue.equals("ResponsibleParties"))
  {
    return getResponsibleParties(false);  // get from super class
  }
    if (attrValue.equals("SourceTransformations"))
  {
    return getSourceTransformations(false);  // get from super class
  }
    if (attrValue.equals("SpecSourceTransformations"))
  {
    return getSpecSourceTransformations(false);  // get from super class
  }
    if (attrValue.equals("SpecTargetTransformations"))
  {
    return getSpecTargetTransformations(false);  // get from super class
  }
    if (attrValue.equals("TableCollections"))
  {
    return getTableCollections(false);  // get from super class
  }
    if (attrValue.equals("Timestamps"))
  {
    return getTimestamps(false);  // get from super class
  }
    if (attrValue.equals("Trees"))
  {
    return getTrees(false);  // get from super class
  }
    if (attrValue.equals("TSAssociatedNamespace"))
  {
    return getTSAssociatedNamespaces(false);  // get from super class
  }
    if (attrValue.equals("UnitofTimes"))
  {
    return getUnitofTimes(false);  // get from super class
  }
    if (attrValue.equals("UsedByPrototypes"))
  {
    return getUsedByPrototypes(false);  // get from super class
  }
    if (attrValue.equals("UsingPackages"))
  {
    return getUsingPackages(false);  // get from super class
  }
    // As in the setter, this else pairs only with the final test and runs only when every earlier
    // comparison failed.
    if (attrValue.equals("Variables"))
  {
    return getVariables(false);  // get from super class
  }

	else {
		// Returns null instead of throwing, so callers must check for null before using the
		// result; the declared MdException can come only from the superclass getters.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+attrValue);
		return null;
	}

}

/* ****************************************************************************
 * getAssocsWA - Get all the assocations with their attributes
 *
 * @return java.util.Map
 */
public java.util.Map getAssocsWA()
throws java.rmi.RemoteException
{
	// Holds the same 38 fields as getAssocs, null ones included, but six keys use the plural field
	// names: AssociatedContentTypes, TSObjectNamespaces, UsingPrototypes, AliasFors,
	// PrimaryPropertyGroups and TSAssociatedNamespaces. Those six keys cannot be passed back to
	// getMdObjectAssociation or used as names in setMdObjectAssociation, which expect the singular
	// forms.
	Map m = MapPool.instance().getMap();

  m.put("Aliases", Aliases);
  // Plural key here; getAssocs puts the same field under "AssociatedContentType".
  m.put("AssociatedContentTypes", AssociatedContentTypes);
  m.put("Changes", Changes);
  m.put("CustomAssociations", CustomAssociations);
  m.put("DeployedComponents", DeployedComponents);
  m.put("Keywords", Keywords);
  m.put("Notes", Notes);
  m.put("Prompts", Prompts);
  m.put("ReferencedObjects", ReferencedObjects);
  m.put("TargetTransformations", TargetTransformations);
  // Plural key; getAssocs and getPopulatedAssocs use "TSObjectNamespace" for this field.
  m.put("TSObjectNamespaces", TSObjectNamespaces);
  m.put("UsedByPackages", UsedByPackages);
  m.put("UsingPrototypes", UsingPrototypes);
  m.put("AccessControls", AccessControls);
  m.put("AliasFors", AliasFors);
  m.put("Documents", Documents);
  m.put("Extensions", Extensions);
  m.put("ExternalIdentities", ExternalIdentities);
  m.put("FileRefs", FileRefs);
  m.put("Groups", Groups);
  m.put("Implementors", Implementors);
  m.put("LocalizedAttributes", LocalizedAttributes);
  // Plural key; getAssocs uses "PrimaryPropertyGroup" for this field.
  m.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
  m.put("Properties", Properties);
  m.put("PropertySets", PropertySets);
  m.put("Reports", Reports);
  m.put("ResponsibleParties", ResponsibleParties);
  m.put("SourceTransformations", SourceTransformations);
  m.put("SpecSourceTransformations", SpecSourceTransformations);
  m.put("SpecTargetTransformations", SpecTargetTransformations);
  m.put("TableCollections", TableCollections);
  m.put("Timestamps", Timestamps);
  m.put("Trees", Trees);
  // Plural key; getAssocs and the lookup methods use "TSAssociatedNamespace".
  m.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
  m.put("UnitofTimes", UnitofTimes);
  m.put("UsedByPrototypes", UsedByPrototypes);
  m.put("UsingPackages", UsingPackages);
  m.put("Variables", Variables);
  return m;
}

}
