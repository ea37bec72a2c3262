/*
 * Client-side person object in a remote metadata layer that adds a Title attribute and four
 * association lists (email addresses, locations, phone numbers, subscriber identities) to what
 * IdentityImpl already holds. Attribute values and their change states travel through maps taken
 * from MapPool: getAttrs, getUpdatedAttrs and getAttrsStates build outgoing maps, and setAttrs
 * applies incoming MdObjectAttribute entries through the two-argument setters. Each association
 * lives in an AssociationList field that stays null until a getter fetches, merges or creates it,
 * or a setter assigns it. The setters also attach the association type, parent and properties to a
 * list that lacks them. The name-keyed dispatchers route string names to these and the inherited
 * accessors, and resetStates moves every tracked state back to its server-set value.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Person;

import java.rmi.RemoteException;
import java.util.Map;

public class PersonImpl extends IdentityImpl implements Person
{
 /**
  * Title starts empty with state 0; setTitle(String) moves the state to 1, and resetStates turns
  * any nonzero state into 2.
  */
 protected String                   Title                 = "";
 protected int                      TitleState            = 0;
 /**
  * Reported only through getTitleMaxLength; neither setTitle overload checks a value against it.
  */
 protected final int                TitleMaxLength        = 200;
 /**
  * A null list means the association has not been loaded or assigned yet; getPopulatedAssocs and
  * resetStates skip null lists, while getAssocs passes them through as null values.
  */
 protected AssociationList          EmailAddresses;
 protected AssociationList          Locations;
 protected AssociationList          PhoneNumbers;
 protected AssociationList          SubscriberIdentities;

  public PersonImpl() throws RemoteException
   {
   }

 /**
  * Delegates entirely to IdentityImpl; a person registers no required objects of its own.
  */
 public void initializeRequiredObjects() throws RemoteException
   {
	super.initializeRequiredObjects();
   }

 /**
  * Adds three association names after the inherited ones. SubscriberIdentities is not added, which
  * matches its lists being built with the pred-association flag false while the other three use
  * true.
  */
 public void initializePredObjects() throws RemoteException
   {
	super.initializePredObjects();
	predObjects.add("EmailAddresses");
	predObjects.add("Locations");
	predObjects.add("PhoneNumbers");
   }

 /**
  * Calls the superclass first, then resets the Title state, each loaded person list, and finally
  * this object's own state.
  */
 public void resetStates() throws RemoteException
   {
    super.resetStates();
	// Both a local change (1) and an earlier server value (2) become 2, while an untouched title
	// keeps 0.
	if (TitleState != 0)
	{
	 setTitleState(2);
	}
	if (EmailAddresses != null)
   {
    // Only lists already loaded or assigned are reset; a null list has no state to clear.
    EmailAddresses.resetState(AL_SETFROMSERVER, true);
   }
	if (Locations != null)
   {
    Locations.resetState(AL_SETFROMSERVER, true);
   }
	if (PhoneNumbers != null)
   {
    PhoneNumbers.resetState(AL_SETFROMSERVER, true);
   }
	if (SubscriberIdentities != null)
   {
    SubscriberIdentities.resetState(AL_SETFROMSERVER, true);
   }
	// Clearing the object state comes last, after every attribute and list has been reset, so the
	// object stops counting as changed.
	setState(0);
   }

 /**
  * Builds a full snapshot of eleven attributes, most of them inherited fields, whatever their
  * states. UsageVersion is the only non-string value and goes out through Double.toString, so 2.0
  * becomes "2.0".
  */
 public Map getAttrs() throws RemoteException
   {
    MapPool.instance();
    Map map = MapPool.getMap();
	map.put("Name",							m_strName);
	map.put("Desc",							m_strDesc);
	map.put("Id",							m_strFQID);
	map.put("MetadataCreated",				m_strMetadataCreated);
	map.put("MetadataUpdated",				m_strMetadataUpdated);
	map.put("LockedBy",						LockedBy);
	map.put("ChangeState",					ChangeState);
	map.put("UsageVersion",					Double.toString(UsageVersion));
	map.put("PublicType",					PublicType);
	map.put("DisplayName",					DisplayName);
	map.put("Title",						Title);
	return map;
   }
 /**
  * For each known key, a present MdObjectAttribute passes its value and state to the matching
  * two-argument setter, and a missing key leaves that field unchanged. Every value found under
  * these keys must be an MdObjectAttribute, or the cast throws ClassCastException.
  */
 public void setAttrs(Map map) throws RemoteException
   {
	MdObjectAttribute attr;
    attr = (MdObjectAttribute)map.get("Name");
    if (attr != null)
    {
     setName(attr.getAttributeValue(), attr.getAttributeState());
     }
	attr = null;
    attr = (MdObjectAttribute)map.get("Desc");
    if (attr != null)
    {
     setDesc(attr.getAttributeValue(), attr.getAttributeState());
     }
	attr = null;
    attr = (MdObjectAttribute)map.get("Id");
    if (attr != null)
    {
     setId(attr.getAttributeValue(), attr.getAttributeState());
     }
	attr = null;
    attr = (MdObjectAttribute)map.get("MetadataCreated");
    if (attr != null)
    {
     setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
     }
	attr = null;
    attr = (MdObjectAttribute)map.get("MetadataUpdated");
    if (attr != null)
    {
     setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
     }
	attr = null;
    attr = (MdObjectAttribute)map.get("LockedBy");
    if (attr != null)
    {
     setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
     }
	attr = null;
    attr = (MdObjectAttribute)map.get("ChangeState");
    if (attr != null)
    {
     setChangeState(attr.getAttributeValue(), attr.getAttributeState());
     }
	attr = null;
    attr = (MdObjectAttribute)map.get("UsageVersion");
    if (attr != null)
    {
     setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
     }
	attr = null;
    attr = (MdObjectAttribute)map.get("PublicType");
    if (attr != null)
    {
     setPublicType(attr.getAttributeValue(), attr.getAttributeState());
     }
	attr = null;
    attr = (MdObjectAttribute)map.get("DisplayName");
    if (attr != null)
    {
     setDisplayName(attr.getAttributeValue(), attr.getAttributeState());
     }
	attr = null;
    attr = (MdObjectAttribute)map.get("Title");
    if (attr != null)
    {
     // Goes through setTitle(String, int), so an incoming state without bit 1 set (for example 2)
     // stores the title without putting this object on the change list.
     setTitle(attr.getAttributeValue(), attr.getAttributeState());
     }
	attr = null;
   }

 /**
  * Collects only attributes whose state is exactly 1. Id, MetadataCreated and MetadataUpdated are
  * never included. Example: if only setTitle("Dr") ran since the last resetStates, the map holds
  * just Title="Dr".
  */
 public Map getUpdatedAttrs() throws RemoteException
   {
    MapPool.instance();
    Map map = MapPool.getMap();
	if (m_strNameState == 1)
	{
	 map.put("Name",						m_strName);
	}
	if (m_strDescState == 1)
	{
	 map.put("Desc",						m_strDesc);
	}
	if (LockedByState == 1)
	{
	 map.put("LockedBy",					LockedBy);
	}
	if (ChangeStateState == 1)
	{
	 map.put("ChangeState",					ChangeState);
	}
	if (UsageVersionState == 1)
	{
	 // UsageVersion is stored as a double and sent as its Double.toString form, as in getAttrs.
	 map.put("UsageVersion",				Double.toString(UsageVersion));
	}
	if (PublicTypeState == 1)
	{
	 map.put("PublicType",					PublicType);
	}
	if (DisplayNameState == 1)
	{
	 map.put("DisplayName",					DisplayName);
	}
	if (TitleState == 1)
	{
	 map.put("Title",						Title);
	}
	return map;
   }

 /**
  * Reports each attribute's state as an Integer through Converter, under the same keys as
  * getAttrs.
  */
 public Map getAttrsStates() throws RemoteException
   {
    MapPool.instance();
    Map map = MapPool.getMap();
	map.put("Name",							Converter.toInteger(m_strNameState));
	map.put("Desc",							Converter.toInteger(m_strDescState));
	// Id is reported with a fixed state of 2 rather than a stored field, so it always reads as a
	// server-set value.
	map.put("Id",							Converter.toInteger(2));
	map.put("MetadataCreated",				Converter.toInteger(m_strMetadataCreatedState));
	map.put("MetadataUpdated",				Converter.toInteger(m_strMetadataUpdatedState));
	map.put("LockedBy",						Converter.toInteger(LockedByState));
	map.put("ChangeState",					Converter.toInteger(ChangeStateState));
	map.put("UsageVersion",					Converter.toInteger(UsageVersionState));
	map.put("PublicType",					Converter.toInteger(PublicTypeState));
	map.put("DisplayName",					Converter.toInteger(DisplayNameState));
	map.put("Title",						Converter.toInteger(TitleState));
	return map;
   }
 /**
  * Puts in every association key, including the ones whose list is still null. Five keys are
  * singular ("TSObjectNamespace", "UsingPrototype", "AssociatedHomeFolder", "InternalLoginInfo",
  * "PrimaryPropertyGroup"), the same spellings the two dispatchers below match.
  */
 public Map getAssocs() throws RemoteException
   {
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("AccessControlEntries", AccessControlEntries);
	map.put("Changes", Changes);
	map.put("CustomAssociations", CustomAssociations);
map.put("EmailAddresses", EmailAddresses);
	map.put("Keywords", Keywords);
map.put("Locations", Locations);
	map.put("Notes", Notes);
map.put("PhoneNumbers", PhoneNumbers);
	map.put("Prompts", Prompts);
	map.put("ReferencedObjects", ReferencedObjects);
	map.put("TargetTransformations", TargetTransformations);
	map.put("TSObjectNamespace", TSObjectNamespaces);
	map.put("UsingPrototype", UsingPrototypes);
	map.put("AccessControls", AccessControls);
	map.put("AssociatedHomeFolder", AssociatedHomeFolders);
	map.put("Documents", Documents);
	map.put("Extensions", Extensions);
	map.put("ExternalIdentities", ExternalIdentities);
	map.put("Groups", Groups);
	map.put("IdentityChanges", IdentityChanges);
	map.put("IdentityGroups", IdentityGroups);
	map.put("Implementors", Implementors);
	map.put("InternalLoginInfo", InternalLoginInfos);
	map.put("LocalizedAttributes", LocalizedAttributes);
	map.put("Logins", Logins);
	map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
	map.put("Properties", Properties);
	map.put("PropertySets", PropertySets);
	map.put("Responsibilities", Responsibilities);
	map.put("ResponsibleParties", ResponsibleParties);
	map.put("SourceTransformations", SourceTransformations);
	map.put("SpecSourceTransformations", SpecSourceTransformations);
	map.put("SpecTargetTransformations", SpecTargetTransformations);
map.put("SubscriberIdentities", SubscriberIdentities);
	map.put("Timestamps", Timestamps);
	map.put("Trees", Trees);
	map.put("UsedByPrototypes", UsedByPrototypes);
	map.put("Variables", Variables);
return map;
   }

 /**
  * Same keys as getAssocs, but a key is added only when its list is non-null, so unloaded
  * associations are absent instead of mapped to null.
  */
 public Map getPopulatedAssocs() throws RemoteException
   {
    MapPool.instance();
    Map map = MapPool.getMap();
    if (AccessControlEntries != null)
	{
	 map.put("AccessControlEntries", AccessControlEntries);
	}
	if (Changes != null)
	{
	 map.put("Changes", Changes);
	}
	if (CustomAssociations != null)
	{
	 map.put("CustomAssociations", CustomAssociations);
	}
if (EmailAddresses != null)
{
 map.put("EmailAddresses", EmailAddresses);
}
	if (Keywords != null)
	{
	 map.put("Keywords", Keywords);
	}
if (Locations != null)
{
 map.put("Locations", Locations);
}
	if (Notes != null)
	{
	 map.put("Notes", Notes);
	}
if (PhoneNumbers != null)
{
 map.put("PhoneNumbers", PhoneNumbers);
}
	if (Prompts != null)
	{
	 map.put("Prompts", Prompts);
	}
	if (ReferencedObjects != null)
	{
	 map.put("ReferencedObjects", ReferencedObjects);
	}
	if (TargetTransformations != null)
	{
	 map.put("TargetTransformations", TargetTransformations);
	}
	if (TSObjectNamespaces != null)
	{
	 map.put("TSObjectNamespace", TSObjectNamespaces);
	}
	if (UsingPrototypes != null)
	{
	 map.put("UsingPrototype", UsingPrototypes);
	}
	if (AccessControls != null)
	{
	 map.put("AccessControls", AccessControls);
	}
	if (AssociatedHomeFolders != null)
	{
	 map.put("AssociatedHomeFolder", AssociatedHomeFolders);
	}
	if (Documents != null)
	{
	 map.put("Documents", Documents);
	}
	if (Extensions != null)
	{
	 map.put("Extensions", Extensions);
	}
	if (ExternalIdentities != null)
	{
	 map.put("ExternalIdentities", ExternalIdentities);
	}
	if (Groups != null)
	{
	 map.put("Groups", Groups);
	}
	if (IdentityChanges != null)
	{
	 map.put("IdentityChanges", IdentityChanges);
	}
	if (IdentityGroups != null)
	{
	 map.put("IdentityGroups", IdentityGroups);
	}
	if (Implementors != null)
	{
	 map.put("Implementors", Implementors);
	}
	if (InternalLoginInfos != null)
	{
	 map.put("InternalLoginInfo", InternalLoginInfos);
	}
	if (LocalizedAttributes != null)
	{
	 map.put("LocalizedAttributes", LocalizedAttributes);
	}
	if (Logins != null)
	{
	 map.put("Logins", Logins);
	}
	if (PrimaryPropertyGroups != null)
	{
	 map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
	}
	if (Properties != null)
	{
	 map.put("Properties", Properties);
	}
	if (PropertySets != null)
	{
	 map.put("PropertySets", PropertySets);
	}
	if (Responsibilities != null)
	{
	 map.put("Responsibilities", Responsibilities);
	}
	if (ResponsibleParties != null)
	{
	 map.put("ResponsibleParties", ResponsibleParties);
	}
	if (SourceTransformations != null)
	{
	 map.put("SourceTransformations", SourceTransformations);
	}
	if (SpecSourceTransformations != null)
	{
	 map.put("SpecSourceTransformations", SpecSourceTransformations);
	}
	if (SpecTargetTransformations != null)
	{
	 map.put("SpecTargetTransformations", SpecTargetTransformations);
	}
if (SubscriberIdentities != null)
{
 map.put("SubscriberIdentities", SubscriberIdentities);
}
	if (Timestamps != null)
	{
	 map.put("Timestamps", Timestamps);
	}
	if (Trees != null)
	{
	 map.put("Trees", Trees);
	}
	if (UsedByPrototypes != null)
	{
	 map.put("UsedByPrototypes", UsedByPrototypes);
	}
	if (Variables != null)
	{
	 map.put("Variables", Variables);
	}
return map;
   }

 /**
  * Dispatches on the list's own association name to the matching single-argument setter. assoc
  * must be non-null, because its name is read before any check, and the names must use the
  * singular spellings from getAssocs.
  */
 public void setMdObjectAssociation(AssociationList assoc) throws RemoteException
   {
	String assocName = assoc.getAssociationName();
	if (assocName.equals("AccessControlEntries"))
	{
	 setAccessControlEntries(assoc);
	}
	else if (assocName.equals("Changes"))
	{
	 setChanges(assoc);
	}
	else if (assocName.equals("CustomAssociations"))
	{
	 setCustomAssociations(assoc);
	}
	else if (assocName.equals("EmailAddresses"))
	{
	 setEmailAddresses(assoc);
	}
	else if (assocName.equals("Keywords"))
	{
	 setKeywords(assoc);
	}
	else if (assocName.equals("Locations"))
	{
	 setLocations(assoc);
	}
	else if (assocName.equals("Notes"))
	{
	 setNotes(assoc);
	}
	else if (assocName.equals("PhoneNumbers"))
	{
	 setPhoneNumbers(assoc);
	}
	else if (assocName.equals("Prompts"))
	{
	 setPrompts(assoc);
	}
	else if (assocName.equals("ReferencedObjects"))
	{
	 setReferencedObjects(assoc);
	}
	else if (assocName.equals("TargetTransformations"))
	{
	 setTargetTransformations(assoc);
	}
	else if (assocName.equals("TSObjectNamespace"))
	{
	 setTSObjectNamespaces(assoc);
	}
	else if (assocName.equals("UsingPrototype"))
	{
	 setUsingPrototypes(assoc);
	}
	else if (assocName.equals("AccessControls"))
	{
	 setAccessControls(assoc);
	}
	else if (assocName.equals("AssociatedHomeFolder"))
	{
	 setAssociatedHomeFolders(assoc);
	}
	else if (assocName.equals("Documents"))
	{
	 setDocuments(assoc);
	}
	else if (assocName.equals("Extensions"))
	{
	 setExtensions(assoc);
	}
	else if (assocName.equals("ExternalIdentities"))
	{
	 setExternalIdentities(assoc);
	}
	else if (assocName.equals("Groups"))
	{
	 setGroups(assoc);
	}
	else if (assocName.equals("IdentityChanges"))
	{
	 setIdentityChanges(assoc);
	}
	else if (assocName.equals("IdentityGroups"))
	{
	 setIdentityGroups(assoc);
	}
	else if (assocName.equals("Implementors"))
	{
	 setImplementors(assoc);
	}
	else if (assocName.equals("InternalLoginInfo"))
	{
	 setInternalLoginInfos(assoc);
	}
	else if (assocName.equals("LocalizedAttributes"))
	{
	 setLocalizedAttributes(assoc);
	}
	else if (assocName.equals("Logins"))
	{
	 setLogins(assoc);
	}
	else if (assocName.equals("PrimaryPropertyGroup"))
	{
	 setPrimaryPropertyGroups(assoc);
	}
	else if (assocName.equals("Properties"))
	{
	 setProperties(assoc);
	}
	else if (assocName.equals("PropertySets"))
	{
	 setPropertySets(assoc);
	}
	else if (assocName.equals("Responsibilities"))
	{
	 setResponsibilities(assoc);
	}
	else if (assocName.equals("ResponsibleParties"))
	{
	 setResponsibleParties(assoc);
	}
	else if (assocName.equals("SourceTransformations"))
	{
	 setSourceTransformations(assoc);
	}
	else if (assocName.equals("SpecSourceTransformations"))
	{
	 setSpecSourceTransformations(assoc);
	}
	else if (assocName.equals("SpecTargetTransformations"))
	{
	 setSpecTargetTransformations(assoc);
	}
	else if (assocName.equals("SubscriberIdentities"))
	{
	 setSubscriberIdentities(assoc);
	}
	else if (assocName.equals("Timestamps"))
	{
	 setTimestamps(assoc);
	}
	else if (assocName.equals("Trees"))
	{
	 setTrees(assoc);
	}
	else if (assocName.equals("UsedByPrototypes"))
	{
	 setUsedByPrototypes(assoc);
	}
	else if (assocName.equals("Variables"))
	{
	 setVariables(assoc);
	}
	else
	{
	 // An unknown name is only printed through the factory's utility; no exception is thrown and
	 // the list is not stored anywhere.
	 getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
	}
   }

 /**
  * Looks up a list by association name. Every branch calls the getter with refreshContent false,
  * so it never fetches from the server. For the four person associations, a missing list is
  * created empty instead of returned as null.
  */
 public AssociationList getMdObjectAssociation(String assocName) throws RemoteException, MdException
   {
	if (assocName.equals("AccessControlEntries"))
	{
	 return getAccessControlEntries(false);
	}
   else if (assocName.equals("Changes"))
	{
	 return getChanges(false);
	}
   else if (assocName.equals("CustomAssociations"))
	{
	 return getCustomAssociations(false);
	}
   else if (assocName.equals("EmailAddresses"))
	{
	 return getEmailAddresses(false);
	}
   else if (assocName.equals("Keywords"))
	{
	 return getKeywords(false);
	}
   else if (assocName.equals("Locations"))
	{
	 return getLocations(false);
	}
   else if (assocName.equals("Notes"))
	{
	 return getNotes(false);
	}
   else if (assocName.equals("PhoneNumbers"))
	{
	 return getPhoneNumbers(false);
	}
   else if (assocName.equals("Prompts"))
	{
	 return getPrompts(false);
	}
   else if (assocName.equals("ReferencedObjects"))
	{
	 return getReferencedObjects(false);
	}
   else if (assocName.equals("TargetTransformations"))
	{
	 return getTargetTransformations(false);
	}
   else if (assocName.equals("TSObjectNamespace"))
	{
	 return getTSObjectNamespaces(false);
	}
   else if (assocName.equals("UsingPrototype"))
	{
	 return getUsingPrototypes(false);
	}
   else if (assocName.equals("AccessControls"))
	{
	 return getAccessControls(false);
	}
   else if (assocName.equals("AssociatedHomeFolder"))
	{
	 return getAssociatedHomeFolders(false);
	}
   else if (assocName.equals("Documents"))
	{
	 return getDocuments(false);
	}
   else if (assocName.equals("Extensions"))
	{
	 return getExtensions(false);
	}
   else if (assocName.equals("ExternalIdentities"))
	{
	 return getExternalIdentities(false);
	}
   else if (assocName.equals("Groups"))
	{
	 return getGroups(false);
	}
   else if (assocName.equals("IdentityChanges"))
	{
	 return getIdentityChanges(false);
	}
   else if (assocName.equals("IdentityGroups"))
	{
	 return getIdentityGroups(false);
	}
   else if (assocName.equals("Implementors"))
	{
	 return getImplementors(false);
	}
   else if (assocName.equals("InternalLoginInfo"))
	{
	 return getInternalLoginInfos(false);
	}
   else if (assocName.equals("LocalizedAttributes"))
	{
	 return getLocalizedAttributes(false);
	}
   else if (assocName.equals("Logins"))
	{
	 return getLogins(false);
	}
   else if (assocName.equals("PrimaryPropertyGroup"))
	{
	 return getPrimaryPropertyGroups(false);
	}
   else if (assocName.equals("Properties"))
	{
	 return getProperties(false);
	}
   else if (assocName.equals("PropertySets"))
	{
	 return getPropertySets(false);
	}
   else if (assocName.equals("Responsibilities"))
	{
	 return getResponsibilities(false);
	}
   else if (assocName.equals("ResponsibleParties"))
	{
	 return getResponsibleParties(false);
	}
   else if (assocName.equals("SourceTransformations"))
	{
	 return getSourceTransformations(false);
	}
   else if (assocName.equals("SpecSourceTransformations"))
	{
	 return getSpecSourceTransformations(false);
	}
   else if (assocName.equals("SpecTargetTransformations"))
	{
	 return getSpecTargetTransformations(false);
	}
   else if (assocName.equals("SubscriberIdentities"))
	{
	 return getSubscriberIdentities(false);
	}
   else if (assocName.equals("Timestamps"))
	{
	 return getTimestamps(false);
	}
   else if (assocName.equals("Trees"))
	{
	 return getTrees(false);
	}
   else if (assocName.equals("UsedByPrototypes"))
	{
	 return getUsedByPrototypes(false);
	}
   else if (assocName.equals("Variables"))
	{
	 return getVariables(false);
	}
	else
	{
	 getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
	}
	// Reached only when no name matched, because every matching branch returns before this point.
	return null;
   }

 /**
  * Holds the same lists as getAssocs, but five keys use plural spellings ("TSObjectNamespaces",
  * "UsingPrototypes", "AssociatedHomeFolders", "InternalLoginInfos", "PrimaryPropertyGroups").
  * Those keys do not match the names that setMdObjectAssociation and getMdObjectAssociation
  * compare against.
  */
 public Map getAssocsWA() throws RemoteException
 {
  MapPool.instance();
  Map map = MapPool.getMap();
  map.put("AccessControlEntries", AccessControlEntries);
  map.put("Changes", Changes);
  map.put("CustomAssociations", CustomAssociations);
  map.put("EmailAddresses", EmailAddresses);
  map.put("Keywords", Keywords);
  map.put("Locations", Locations);
  map.put("Notes", Notes);
  map.put("PhoneNumbers", PhoneNumbers);
  map.put("Prompts", Prompts);
  map.put("ReferencedObjects", ReferencedObjects);
  map.put("TargetTransformations", TargetTransformations);
  map.put("TSObjectNamespaces", TSObjectNamespaces);
  map.put("UsingPrototypes", UsingPrototypes);
  map.put("AccessControls", AccessControls);
  map.put("AssociatedHomeFolders", AssociatedHomeFolders);
  map.put("Documents", Documents);
  map.put("Extensions", Extensions);
  map.put("ExternalIdentities", ExternalIdentities);
  map.put("Groups", Groups);
  map.put("IdentityChanges", IdentityChanges);
  map.put("IdentityGroups", IdentityGroups);
  map.put("Implementors", Implementors);
  map.put("InternalLoginInfos", InternalLoginInfos);
  map.put("LocalizedAttributes", LocalizedAttributes);
  map.put("Logins", Logins);
  map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
  map.put("Properties", Properties);
  map.put("PropertySets", PropertySets);
  map.put("Responsibilities", Responsibilities);
  map.put("ResponsibleParties", ResponsibleParties);
  map.put("SourceTransformations", SourceTransformations);
  map.put("SpecSourceTransformations", SpecSourceTransformations);
  map.put("SpecTargetTransformations", SpecTargetTransformations);
  map.put("SubscriberIdentities", SubscriberIdentities);
  map.put("Timestamps", Timestamps);
  map.put("Trees", Trees);
  map.put("UsedByPrototypes", UsedByPrototypes);
  map.put("Variables", Variables);
  return map;
 }

 public String getTitle() throws RemoteException
   {
	// Passes the current Title state to populateAttributes before reading the field, so the result
	// is whatever Title holds after that call.
	populateAttributes(TitleState);
    return Title;
   }

 public int getTitleState() throws RemoteException
   {
    return TitleState;
   }

 public int getTitleMaxLength() throws RemoteException
   {
    return TitleMaxLength;
   }

 /**
  * A caller's edit: the state is always 1, and the object is marked changed and added to the
  * change list. This is the state that getUpdatedAttrs looks for.
  */
 public void setTitle(String Title) throws RemoteException
   {
	this.Title = Title;
	setTitleState(1);
	this.setState(1);
    addElementToChangeList(this);
   }
 /**
  * The state is stored as given; only a state with bit 1 set (1 or 3) marks the object changed.
  * Example: setAttrs passing state 2 updates the value silently, while state 1 behaves like
  * setTitle(String).
  */
 public void setTitle(String Title, int state) throws RemoteException
  {
   this.Title = Title;
   this.setTitleState(state);
   if ((state & 1) > 0)
     {
      this.setState(1);
      addElementToChangeList(this);
     }
  }

 /**
  * Only TitleState is written; the parameter named ChangeState hides the inherited ChangeState
  * field inside this method.
  */
 public void setTitleState(int ChangeState) throws RemoteException
  {
   this.TitleState = ChangeState;
  }

 /**
  * Has three cases. A null list is fetched from the server. A list flagged by isGoToServerForAssoc
  * is merged with a fresh server copy. Any other list is returned as it stands.
  */
 public AssociationList getEmailAddresses() throws RemoteException, MdException
  {
   if (EmailAddresses == null)
   {
    EmailAddresses = getAssociatedObjects("EmailAddresses-Persons", "EmailAddresses", true, "0*0*00", this);
   }
   else if (EmailAddresses.isGoToServerForAssoc())
   {
    // The local list is kept, and the fresh server items are folded into it from last to first,
    // each inserted at index 0. Example: server [A,B,C], local [B,X]. C is inserted giving
    // [C,B,X], B is moved to the front giving [B,C,X], and A is inserted giving [A,B,C,X]. The
    // result is the server order followed by items that exist only locally.
    AssociationList tempAL = this.EmailAddresses;
    EmailAddresses = getAssociatedObjects("EmailAddresses-Persons", "EmailAddresses", true, "0*0*00", this);
    CMetadata temp;
	for (int i = EmailAddresses.size() - 1; i >= 0; i--)
    {
	 temp	=	(CMetadata)EmailAddresses.get(i);
     if (tempAL.contains(temp))
	 {
      tempAL.removeElement(temp, false);
      tempAL.insertElementAt(temp, 0, false);
	 }
	 else
	 {
	  // A server item whose FQID is in the local deleted-items list is not added back, so a local
	  // removal survives the merge.
	  if (tempAL.getDeletedItems() == null || !tempAL.getDeletedItems().contains(temp.getFQID()))
	  {
	   tempAL.insertElementAt(temp, 0, false);
	  }
	 }
	}
    EmailAddresses = tempAL;
    // After the merge the list is marked AL_PARTIALSET, and this.EmailAddresses again refers to
    // the merged local list rather than the fresh server copy.
    EmailAddresses.resetState(AL_PARTIALSET);
   }
   // Fills in the association type, pred flag, parent and properties only when the list has no
   // type yet, so a list that already carries metadata is left alone.
   if (EmailAddresses != null && EmailAddresses.getAssociationType() == null)
     {
      EmailAddresses.setAssociationType("EmailAddresses-Persons");
	  EmailAddresses.setIsPredAssoc(true);
	  EmailAddresses.setParent(this);
	  EmailAddresses.setProperties("0*0*00");
     }
   return EmailAddresses;
  }
 /**
  * Same fetch-or-merge logic as getEmailAddresses(), applied to Locations with the
  * "Locations-Persons" type.
  */
 public AssociationList getLocations() throws RemoteException, MdException
  {
   if (Locations == null)
   {
    Locations = getAssociatedObjects("Locations-Persons", "Locations", true, "0*0*00", this);
   }
   else if (Locations.isGoToServerForAssoc())
   {
    AssociationList tempAL = this.Locations;
    Locations = getAssociatedObjects("Locations-Persons", "Locations", true, "0*0*00", this);
    CMetadata temp;
	for (int i = Locations.size() - 1; i >= 0; i--)
    {
	 temp	=	(CMetadata)Locations.get(i);
     if (tempAL.contains(temp))
	 {
      tempAL.removeElement(temp, false);
      tempAL.insertElementAt(temp, 0, false);
	 }
	 else
	 {
	  if (tempAL.getDeletedItems() == null || !tempAL.getDeletedItems().contains(temp.getFQID()))
	  {
	   tempAL.insertElementAt(temp, 0, false);
	  }
	 }
	}
    Locations = tempAL;
    Locations.resetState(AL_PARTIALSET);
   }
   if (Locations != null && Locations.getAssociationType() == null)
     {
      Locations.setAssociationType("Locations-Persons");
	  Locations.setIsPredAssoc(true);
	  Locations.setParent(this);
	  Locations.setProperties("0*0*00");
     }
   return Locations;
  }
 /**
  * Same fetch-or-merge logic as getEmailAddresses(), applied to PhoneNumbers with the
  * "PhoneNumbers-Persons" type.
  */
 public AssociationList getPhoneNumbers() throws RemoteException, MdException
  {
   if (PhoneNumbers == null)
   {
    PhoneNumbers = getAssociatedObjects("PhoneNumbers-Persons", "PhoneNumbers", true, "0*0*00", this);
   }
   else if (PhoneNumbers.isGoToServerForAssoc())
   {
    AssociationList tempAL = this.PhoneNumbers;
    PhoneNumbers = getAssociatedObjects("PhoneNumbers-Persons", "PhoneNumbers", true, "0*0*00", this);
    CMetadata temp;
	for (int i = PhoneNumbers.size() - 1; i >= 0; i--)
    {
	 temp	=	(CMetadata)PhoneNumbers.get(i);
     if (tempAL.contains(temp))
	 {
      tempAL.removeElement(temp, false);
      tempAL.insertElementAt(temp, 0, false);
	 }
	 else
	 {
	  if (tempAL.getDeletedItems() == null || !tempAL.getDeletedItems().contains(temp.getFQID()))
	  {
	   tempAL.insertElementAt(temp, 0, false);
	  }
	 }
	}
    PhoneNumbers = tempAL;
    PhoneNumbers.resetState(AL_PARTIALSET);
   }
   if (PhoneNumbers != null && PhoneNumbers.getAssociationType() == null)
     {
      PhoneNumbers.setAssociationType("PhoneNumbers-Persons");
	  PhoneNumbers.setIsPredAssoc(true);
	  PhoneNumbers.setParent(this);
	  PhoneNumbers.setProperties("0*0*00");
     }
   return PhoneNumbers;
  }
 /**
  * Same fetch-or-merge logic, but with the "ProfileOwner-SubscriberIdentities" type, the pred flag
  * false and the "010*00" properties string.
  */
 public AssociationList getSubscriberIdentities() throws RemoteException, MdException
  {
   if (SubscriberIdentities == null)
   {
    SubscriberIdentities = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "SubscriberIdentities", false, "010*00", this);
   }
   else if (SubscriberIdentities.isGoToServerForAssoc())
   {
    AssociationList tempAL = this.SubscriberIdentities;
    SubscriberIdentities = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "SubscriberIdentities", false, "010*00", this);
    CMetadata temp;
	for (int i = SubscriberIdentities.size() - 1; i >= 0; i--)
    {
	 temp	=	(CMetadata)SubscriberIdentities.get(i);
     if (tempAL.contains(temp))
	 {
      tempAL.removeElement(temp, false);
      tempAL.insertElementAt(temp, 0, false);
	 }
	 else
	 {
	  if (tempAL.getDeletedItems() == null || !tempAL.getDeletedItems().contains(temp.getFQID()))
	  {
	   tempAL.insertElementAt(temp, 0, false);
	  }
	 }
	}
    SubscriberIdentities = tempAL;
    SubscriberIdentities.resetState(AL_PARTIALSET);
   }
   if (SubscriberIdentities != null && SubscriberIdentities.getAssociationType() == null)
     {
      SubscriberIdentities.setAssociationType("ProfileOwner-SubscriberIdentities");
	  SubscriberIdentities.setIsPredAssoc(false);
	  SubscriberIdentities.setParent(this);
	  SubscriberIdentities.setProperties("010*00");
     }
   return SubscriberIdentities;
  }
 /**
  * With refreshContent true, the list is always replaced by a fresh server fetch, and the previous
  * local list is dropped without merging. With false, the server is never contacted.
  */
 public AssociationList getEmailAddresses(boolean refreshContent) throws RemoteException, MdException
   {
    if (refreshContent)
    {
     EmailAddresses = getAssociatedObjects("EmailAddresses-Persons", "EmailAddresses", true, "0*0*00", this);
    }
    else if (EmailAddresses == null)
	{
	 // With no list yet and no refresh, an empty list is built locally with the same type, flag
	 // and properties, so callers such as getMdObjectAssociation always get a non-null list.
	 EmailAddresses = new AssociationList("EmailAddresses-Persons", "EmailAddresses", true, "0*0*00", this);
	}
    if (EmailAddresses != null && EmailAddresses.getAssociationType() == null)
     {
      EmailAddresses.setAssociationType("EmailAddresses-Persons");
	  EmailAddresses.setIsPredAssoc(true);
	  EmailAddresses.setParent(this);
	  EmailAddresses.setProperties("0*0*00");
     }
    return EmailAddresses;
   }
 /**
  * Same refresh-or-create logic as getEmailAddresses(boolean), for Locations.
  */
 public AssociationList getLocations(boolean refreshContent) throws RemoteException, MdException
   {
    if (refreshContent)
    {
     Locations = getAssociatedObjects("Locations-Persons", "Locations", true, "0*0*00", this);
    }
    else if (Locations == null)
	{
	 Locations = new AssociationList("Locations-Persons", "Locations", true, "0*0*00", this);
	}
    if (Locations != null && Locations.getAssociationType() == null)
     {
      Locations.setAssociationType("Locations-Persons");
	  Locations.setIsPredAssoc(true);
	  Locations.setParent(this);
	  Locations.setProperties("0*0*00");
     }
    return Locations;
   }
 /**
  * Same refresh-or-create logic as getEmailAddresses(boolean), for PhoneNumbers.
  */
 public AssociationList getPhoneNumbers(boolean refreshContent) throws RemoteException, MdException
   {
    if (refreshContent)
    {
     PhoneNumbers = getAssociatedObjects("PhoneNumbers-Persons", "PhoneNumbers", true, "0*0*00", this);
    }
    else if (PhoneNumbers == null)
	{
	 PhoneNumbers = new AssociationList("PhoneNumbers-Persons", "PhoneNumbers", true, "0*0*00", this);
	}
    if (PhoneNumbers != null && PhoneNumbers.getAssociationType() == null)
     {
      PhoneNumbers.setAssociationType("PhoneNumbers-Persons");
	  PhoneNumbers.setIsPredAssoc(true);
	  PhoneNumbers.setParent(this);
	  PhoneNumbers.setProperties("0*0*00");
     }
    return PhoneNumbers;
   }
 /**
  * Same refresh-or-create logic as getEmailAddresses(boolean), for SubscriberIdentities with the
  * pred flag false and the "010*00" properties.
  */
 public AssociationList getSubscriberIdentities(boolean refreshContent) throws RemoteException, MdException
   {
    if (refreshContent)
    {
     SubscriberIdentities = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "SubscriberIdentities", false, "010*00", this);
    }
    else if (SubscriberIdentities == null)
	{
	 SubscriberIdentities = new AssociationList("ProfileOwner-SubscriberIdentities", "SubscriberIdentities", false, "010*00", this);
	}
    if (SubscriberIdentities != null && SubscriberIdentities.getAssociationType() == null)
     {
      SubscriberIdentities.setAssociationType("ProfileOwner-SubscriberIdentities");
	  SubscriberIdentities.setIsPredAssoc(false);
	  SubscriberIdentities.setParent(this);
	  SubscriberIdentities.setProperties("010*00");
     }
    return SubscriberIdentities;
   }
 /**
  * Assigns the list. If it has no type yet, the type metadata is attached before
  * updateOppositeSideAssn runs, so the other side sees a fully typed list. A null value just
  * clears the field.
  */
 public void setEmailAddresses(AssociationList value) throws RemoteException
  {
   this.EmailAddresses = value;
   if (this.EmailAddresses != null)
   {
    if (this.EmailAddresses.getAssociationType() == null)
     {
      EmailAddresses.setAssociationType("EmailAddresses-Persons");
	  EmailAddresses.setIsPredAssoc(true);
	  EmailAddresses.setParent(this);
	  EmailAddresses.setProperties("0*0*00");
	  this.EmailAddresses.updateOppositeSideAssn();
     }
    // Marks this object changed only when the list's state is nonzero and bit 1 is clear. Example:
    // a list state of 2 marks the object changed, while 0, 1 and 3 do not.
    if ((EmailAddresses.getState() & 1) <= 0 && EmailAddresses.getState() != 0)
     {
      this.setState(1);
      addElementToChangeList(this);
     }
   }
  }
 /**
  * Unlike the single-argument form, this one decides the object's change mark from the state
  * argument, and then stamps that state onto the list.
  */
 public void setEmailAddresses(AssociationList value, int state) throws RemoteException
  {
   this.EmailAddresses = value;
   if (this.EmailAddresses != null && EmailAddresses.getAssociationType() == null)
     {
      EmailAddresses.setAssociationType("EmailAddresses-Persons");
	  EmailAddresses.setIsPredAssoc(true);
	  EmailAddresses.setParent(this);
	  EmailAddresses.setProperties("0*0*00");
	  this.EmailAddresses.updateOppositeSideAssn();
     }
    // Any state other than exactly 1 marks the object changed, even when value is null. Example:
    // state 2 adds the object to the change list, and state 1 does not.
    if (state != 1)
   {
    this.setState(1);
    addElementToChangeList(this);
   }
   // The list state is written after the change-list step, and only when a list is present.
   if (EmailAddresses != null)
   {
    EmailAddresses.setState(state);
   }
  }
 /**
  * Same assignment and change-marking rules as setEmailAddresses(AssociationList), for Locations.
  */
 public void setLocations(AssociationList value) throws RemoteException
  {
   this.Locations = value;
   if (this.Locations != null)
   {
    if (this.Locations.getAssociationType() == null)
     {
      Locations.setAssociationType("Locations-Persons");
	  Locations.setIsPredAssoc(true);
	  Locations.setParent(this);
	  Locations.setProperties("0*0*00");
	  this.Locations.updateOppositeSideAssn();
     }
    if ((Locations.getState() & 1) <= 0 && Locations.getState() != 0)
     {
      this.setState(1);
      addElementToChangeList(this);
     }
   }
  }
 /**
  * Same rules as setEmailAddresses(AssociationList, int), for Locations.
  */
 public void setLocations(AssociationList value, int state) throws RemoteException
  {
   this.Locations = value;
   if (this.Locations != null && Locations.getAssociationType() == null)
     {
      Locations.setAssociationType("Locations-Persons");
	  Locations.setIsPredAssoc(true);
	  Locations.setParent(this);
	  Locations.setProperties("0*0*00");
	  this.Locations.updateOppositeSideAssn();
     }
    if (state != 1)
   {
    this.setState(1);
    addElementToChangeList(this);
   }
   if (Locations != null)
   {
    Locations.setState(state);
   }
  }
 /**
  * Same assignment and change-marking rules as setEmailAddresses(AssociationList), for
  * PhoneNumbers.
  */
 public void setPhoneNumbers(AssociationList value) throws RemoteException
  {
   this.PhoneNumbers = value;
   if (this.PhoneNumbers != null)
   {
    if (this.PhoneNumbers.getAssociationType() == null)
     {
      PhoneNumbers.setAssociationType("PhoneNumbers-Persons");
	  PhoneNumbers.setIsPredAssoc(true);
	  PhoneNumbers.setParent(this);
	  PhoneNumbers.setProperties("0*0*00");
	  this.PhoneNumbers.updateOppositeSideAssn();
     }
    if ((PhoneNumbers.getState() & 1) <= 0 && PhoneNumbers.getState() != 0)
     {
      this.setState(1);
      addElementToChangeList(this);
     }
   }
  }
 /**
  * Same rules as setEmailAddresses(AssociationList, int), for PhoneNumbers.
  */
 public void setPhoneNumbers(AssociationList value, int state) throws RemoteException
  {
   this.PhoneNumbers = value;
   if (this.PhoneNumbers != null && PhoneNumbers.getAssociationType() == null)
     {
      PhoneNumbers.setAssociationType("PhoneNumbers-Persons");
	  PhoneNumbers.setIsPredAssoc(true);
	  PhoneNumbers.setParent(this);
	  PhoneNumbers.setProperties("0*0*00");
	  this.PhoneNumbers.updateOppositeSideAssn();
     }
    if (state != 1)
   {
    this.setState(1);
    addElementToChangeList(this);
   }
   if (PhoneNumbers != null)
   {
    PhoneNumbers.setState(state);
   }
  }
 /**
  * Same assignment and change-marking rules as setEmailAddresses(AssociationList), but an untyped
  * list gets the subscriber-identity type, the pred flag false and the "010*00" properties.
  */
 public void setSubscriberIdentities(AssociationList value) throws RemoteException
  {
   this.SubscriberIdentities = value;
   if (this.SubscriberIdentities != null)
   {
    if (this.SubscriberIdentities.getAssociationType() == null)
     {
      SubscriberIdentities.setAssociationType("ProfileOwner-SubscriberIdentities");
	  SubscriberIdentities.setIsPredAssoc(false);
	  SubscriberIdentities.setParent(this);
	  SubscriberIdentities.setProperties("010*00");
	  this.SubscriberIdentities.updateOppositeSideAssn();
     }
    if ((SubscriberIdentities.getState() & 1) <= 0 && SubscriberIdentities.getState() != 0)
     {
      this.setState(1);
      addElementToChangeList(this);
     }
   }
  }
 /**
  * Same rules as setEmailAddresses(AssociationList, int), with the subscriber-identity type
  * metadata and the pred flag false.
  */
 public void setSubscriberIdentities(AssociationList value, int state) throws RemoteException
  {
   this.SubscriberIdentities = value;
   if (this.SubscriberIdentities != null && SubscriberIdentities.getAssociationType() == null)
     {
      SubscriberIdentities.setAssociationType("ProfileOwner-SubscriberIdentities");
	  SubscriberIdentities.setIsPredAssoc(false);
	  SubscriberIdentities.setParent(this);
	  SubscriberIdentities.setProperties("010*00");
	  this.SubscriberIdentities.updateOppositeSideAssn();
     }
    if (state != 1)
   {
    this.setState(1);
    addElementToChangeList(this);
   }
   if (SubscriberIdentities != null)
   {
    SubscriberIdentities.setState(state);
   }
  }
}
