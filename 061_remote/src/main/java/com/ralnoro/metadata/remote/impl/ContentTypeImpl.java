/*
 * Represents a content-type metadata object on top of PrimaryTypeImpl. It adds a major version, a
 * minor version and a MIME type, each paired with an int state, and three association lists:
 * DeviceDescriptors, ContentItems and TypeDefinitions. Attributes move in and out as maps:
 * getAttrs, getUpdatedAttrs and getAttrsStates export them, and setAttrs imports them. The
 * inherited and local association lists are exported and dispatched by name. Setters record a
 * change through setState(1) and addElementToChangeList(this). Association getters fill lists
 * lazily from getAssociatedObjects, and resetStates brings the states back to a loaded baseline.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ContentType;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

public class ContentTypeImpl extends PrimaryTypeImpl implements ContentType{
	public ContentTypeImpl() throws java.rmi.RemoteException{
		super();
	}

	//Variables
	protected double MajorVersion = 0;
	/**
	 * Each attribute state starts at 0 and changes only through a setter or resetStates. The
	 * one-argument setters write 1, the two-argument setters write the caller's value, and
	 * resetStates turns any nonzero value into 2. The same rules apply to MinorVersionState and
	 * MimeTypeState.
	 */
	protected int MajorVersionState = 0;
	protected double MinorVersion = 0;
	protected int MinorVersionState = 0;
	protected String MimeType = "";
	protected int MimeTypeState = 0;
	/**
	 * Callers read this limit through getMimeTypeMaxLength; the setters below store the string as
	 * given.
	 */
	protected final int MimeTypeMaxLength = 64;
	/**
	 * These three lists stay null until a getter, a setter or setMdObjectAssociation assigns them.
	 * Every reader here checks for null or creates the list before use.
	 */
	protected AssociationList DeviceDescriptors;
	protected AssociationList ContentItems;
	protected AssociationList TypeDefinitions;

	public void initializeRequiredObjects() throws java.rmi.RemoteException{
		super.initializeRequiredObjects();
	}
	/**
	 * DeviceDescriptors is the only association this class registers in predObjects. It is also
	 * the only one whose lists are built with the pred flag set to true and the properties string
	 * "0*0*00".
	 */
	public void initializePredObjects() throws java.rmi.RemoteException{
		super.initializePredObjects();
		predObjects.add("DeviceDescriptors");
	}


	/**
	 * Runs the inherited reset first, then the local one. Only attributes whose state is already
	 * nonzero drop to 2, so one never set keeps 0 and stays distinguishable from one that was
	 * loaded or edited. Each non-null list gets resetState(AL_SETFROMSERVER, true), and null lists
	 * stay null rather than being created.
	 */
	public void resetStates() throws java.rmi.RemoteException{
		super.resetStates();

		if (MajorVersionState != 0) setMajorVersionState(2);
		if (MinorVersionState != 0) setMinorVersionState(2);
		if (MimeTypeState != 0) setMimeTypeState(2);
		if (DeviceDescriptors != null){
			DeviceDescriptors.resetState(AL_SETFROMSERVER,true);
		}
		if (ContentItems != null){
			ContentItems.resetState(AL_SETFROMSERVER,true);
		}
		if (TypeDefinitions != null){
			TypeDefinitions.resetState(AL_SETFROMSERVER,true);
		}
		// This comes last, so the object's own state ends at 0 after the attribute and list states
		// have been rewritten above.
		setState(0);
	}
	/**
	 * Takes a map from MapPool and writes the raw fields without calling populateAttributes. The
	 * values are whatever is currently held. Doubles become strings through Double.toString, so a
	 * MajorVersion of 2 is written as "2.0", and a MimeType that was set to null is stored as
	 * null.
	 */
	public Map getAttrs() throws java.rmi.RemoteException{
		Map attrs = MapPool.instance().getMap();
		attrs.put("Name",m_strName);
		attrs.put("Desc",m_strDesc);
		attrs.put("Id",m_strFQID);
		attrs.put("MetadataCreated",m_strMetadataCreated);
		attrs.put("MetadataUpdated",m_strMetadataUpdated);
		attrs.put("LockedBy",LockedBy);
		attrs.put("ChangeState",ChangeState);
		attrs.put("UsageVersion",Double.toString(UsageVersion));
		attrs.put("PublicType",PublicType);
		attrs.put("MajorVersion",Double.toString(MajorVersion));
		attrs.put("MinorVersion",Double.toString(MinorVersion));
		attrs.put("MimeType",MimeType);
		return attrs;
	}
	/**
	 * Each entry in the map is expected to be an MdObjectAttribute. A missing key is skipped and
	 * leaves that attribute untouched. A present key passes both value and state to the
	 * two-argument setter, where the state's low bit decides whether the object is recorded as
	 * changed. With state 2, for example, the value is stored but nothing is added to the change
	 * list.
	 */
	public void setAttrs(Map attrs) throws java.rmi.RemoteException{
	    MdObjectAttribute attr = null;
	    attr = (MdObjectAttribute) attrs.get("Name");
	    if (attr != null) this.setName(attr.getAttributeValue(),attr.getAttributeState());
	    attr = null;
	    attr = (MdObjectAttribute) attrs.get("Desc");
	    if (attr != null) this.setDesc(attr.getAttributeValue(),attr.getAttributeState());
	    attr = null;
	    attr = (MdObjectAttribute) attrs.get("Id");
	    if (attr != null) this.setId(attr.getAttributeValue(),attr.getAttributeState());
	    attr = null;
	    attr = (MdObjectAttribute) attrs.get("MetadataCreated");
	    if (attr != null) this.setMetadataCreated(attr.getAttributeValue(),attr.getAttributeState());
	    attr = null;
	    attr = (MdObjectAttribute) attrs.get("MetadataUpdated");
	    if (attr != null) this.setMetadataUpdated(attr.getAttributeValue(),attr.getAttributeState());
	    attr = null;
	    attr = (MdObjectAttribute) attrs.get("LockedBy");
	    if (attr != null) this.setLockedBy(attr.getAttributeValue(),attr.getAttributeState());
	    attr = null;
	    attr = (MdObjectAttribute) attrs.get("ChangeState");
	    if (attr != null) this.setChangeState(attr.getAttributeValue(),attr.getAttributeState());
	    attr = null;
	    attr = (MdObjectAttribute) attrs.get("UsageVersion");
	    if (attr != null) this.setUsageVersion(attr.getAttributeValue(),attr.getAttributeState());
	    attr = null;
	    attr = (MdObjectAttribute) attrs.get("PublicType");
	    if (attr != null) this.setPublicType(attr.getAttributeValue(),attr.getAttributeState());
	    attr = null;
	    attr = (MdObjectAttribute) attrs.get("MajorVersion");
	    if (attr != null) this.setMajorVersion(attr.getAttributeValue(),attr.getAttributeState());
	    attr = null;
	    attr = (MdObjectAttribute) attrs.get("MinorVersion");
	    if (attr != null) this.setMinorVersion(attr.getAttributeValue(),attr.getAttributeState());
	    attr = null;
	    attr = (MdObjectAttribute) attrs.get("MimeType");
	    if (attr != null) this.setMimeType(attr.getAttributeValue(),attr.getAttributeState());
	    attr = null;
	}
	/**
	 * Puts only attributes whose state equals exactly 1, using the same string forms as getAttrs.
	 * Id, MetadataCreated and MetadataUpdated are never included. The test is equality, not the
	 * low-bit test the setters use, so a state of 3 marks the object changed in a setter but is
	 * left out of this map.
	 */
	public Map getUpdatedAttrs() throws java.rmi.RemoteException{
		Map attrs = MapPool.instance().getMap();
		if(m_strNameState == 1) attrs.put("Name",m_strName);
		if(m_strDescState == 1) attrs.put("Desc",m_strDesc);
		if(LockedByState == 1) attrs.put("LockedBy",LockedBy);
		if(ChangeStateState == 1) attrs.put("ChangeState",ChangeState);
		if(UsageVersionState == 1) attrs.put("UsageVersion",Double.toString(UsageVersion));
		if(PublicTypeState == 1) attrs.put("PublicType",PublicType);
		if(MajorVersionState == 1) attrs.put("MajorVersion",Double.toString(MajorVersion));
		if(MinorVersionState == 1) attrs.put("MinorVersion",Double.toString(MinorVersion));
		if(MimeTypeState == 1) attrs.put("MimeType",MimeType);
		return attrs;
	}

/**
 * Reports each state as a boxed Integer through Converter.toInteger. Id is always reported as 2
 * whatever its actual state, and no state is populated or changed here.
 */
public Map getAttrsStates() throws java.rmi.RemoteException{
		Map attrs = MapPool.instance().getMap();
		attrs.put("Name",Converter.toInteger(this.m_strNameState));
		attrs.put("Desc",Converter.toInteger(this.m_strDescState));
		attrs.put("Id",Converter.toInteger(2));
		attrs.put("MetadataCreated",Converter.toInteger(this.m_strMetadataCreatedState));
		attrs.put("MetadataUpdated",Converter.toInteger(this.m_strMetadataUpdatedState));
		attrs.put("LockedBy",Converter.toInteger(this.LockedByState));
		attrs.put("ChangeState",Converter.toInteger(this.ChangeStateState));
		attrs.put("UsageVersion",Converter.toInteger(this.UsageVersionState));
		attrs.put("PublicType",Converter.toInteger(this.PublicTypeState));
		attrs.put("MajorVersion",Converter.toInteger(MajorVersionState));
		attrs.put("MinorVersion",Converter.toInteger(MinorVersionState));
		attrs.put("MimeType",Converter.toInteger(MimeTypeState));
		return attrs;
	}
	/**
	 * Lists all 30 associations, including null ones, so a caller sees every key even for lists
	 * that were never loaded. Three keys are singular (TSObjectNamespace, UsingPrototype,
	 * PrimaryPropertyGroup) while their fields are plural. These are the same names that
	 * setMdObjectAssociation and getMdObjectAssociation match.
	 */
	public Map getAssocs() throws java.rmi.RemoteException{
		Map attrs = MapPool.instance().getMap();
		attrs.put("Changes",Changes);
		attrs.put("CustomAssociations",CustomAssociations);
		attrs.put("DeviceDescriptors",DeviceDescriptors);
		attrs.put("Keywords",Keywords);
		attrs.put("Notes",Notes);
		attrs.put("Prompts",Prompts);
		attrs.put("ReferencedObjects",ReferencedObjects);
		attrs.put("TargetTransformations",TargetTransformations);
		attrs.put("TSObjectNamespace",TSObjectNamespaces);
		attrs.put("UsingPrototype",UsingPrototypes);
		attrs.put("AccessControls",AccessControls);
		attrs.put("ContentItems",ContentItems);
		attrs.put("Documents",Documents);
		attrs.put("Extensions",Extensions);
		attrs.put("ExternalIdentities",ExternalIdentities);
		attrs.put("Groups",Groups);
		attrs.put("Implementors",Implementors);
		attrs.put("LocalizedAttributes",LocalizedAttributes);
		attrs.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		attrs.put("Properties",Properties);
		attrs.put("PropertySets",PropertySets);
		attrs.put("ResponsibleParties",ResponsibleParties);
		attrs.put("SourceTransformations",SourceTransformations);
		attrs.put("SpecSourceTransformations",SpecSourceTransformations);
		attrs.put("SpecTargetTransformations",SpecTargetTransformations);
		attrs.put("Timestamps",Timestamps);
		attrs.put("Trees",Trees);
		attrs.put("TypeDefinitions",TypeDefinitions);
		attrs.put("UsedByPrototypes",UsedByPrototypes);
		attrs.put("Variables",Variables);
		return attrs;
	}
	/**
	 * Uses the same keys as getAssocs but drops every null list. An empty result therefore means
	 * no association has been loaded or set yet.
	 */
	public Map getPopulatedAssocs() throws java.rmi.RemoteException{
		Map attrs = MapPool.instance().getMap();
		if (Changes != null) attrs.put("Changes",Changes);
		if (CustomAssociations != null) attrs.put("CustomAssociations",CustomAssociations);
		if (DeviceDescriptors != null) attrs.put("DeviceDescriptors",DeviceDescriptors);
		if (Keywords != null) attrs.put("Keywords",Keywords);
		if (Notes != null) attrs.put("Notes",Notes);
		if (Prompts != null) attrs.put("Prompts",Prompts);
		if (ReferencedObjects != null) attrs.put("ReferencedObjects",ReferencedObjects);
		if (TargetTransformations != null) attrs.put("TargetTransformations",TargetTransformations);
		if (TSObjectNamespaces != null) attrs.put("TSObjectNamespace",TSObjectNamespaces);
		if (UsingPrototypes != null) attrs.put("UsingPrototype",UsingPrototypes);
		if (AccessControls != null) attrs.put("AccessControls",AccessControls);
		if (ContentItems != null) attrs.put("ContentItems",ContentItems);
		if (Documents != null) attrs.put("Documents",Documents);
		if (Extensions != null) attrs.put("Extensions",Extensions);
		if (ExternalIdentities != null) attrs.put("ExternalIdentities",ExternalIdentities);
		if (Groups != null) attrs.put("Groups",Groups);
		if (Implementors != null) attrs.put("Implementors",Implementors);
		if (LocalizedAttributes != null) attrs.put("LocalizedAttributes",LocalizedAttributes);
		if (PrimaryPropertyGroups != null) attrs.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		if (Properties != null) attrs.put("Properties",Properties);
		if (PropertySets != null) attrs.put("PropertySets",PropertySets);
		if (ResponsibleParties != null) attrs.put("ResponsibleParties",ResponsibleParties);
		if (SourceTransformations != null) attrs.put("SourceTransformations",SourceTransformations);
		if (SpecSourceTransformations != null) attrs.put("SpecSourceTransformations",SpecSourceTransformations);
		if (SpecTargetTransformations != null) attrs.put("SpecTargetTransformations",SpecTargetTransformations);
		if (Timestamps != null) attrs.put("Timestamps",Timestamps);
		if (Trees != null) attrs.put("Trees",Trees);
		if (TypeDefinitions != null) attrs.put("TypeDefinitions",TypeDefinitions);
		if (UsedByPrototypes != null) attrs.put("UsedByPrototypes",UsedByPrototypes);
		if (Variables != null) attrs.put("Variables",Variables);
		return attrs;
	}


	/**
	 * Routes a list to its setter by the name the list reports, using the same 30 names as
	 * getAssocs. An unknown name only prints an error line, and every field keeps its value. If
	 * getAssociationName returns null, the first equals call throws NullPointerException.
	 */
	public void setMdObjectAssociation(AssociationList associations) throws java.rmi.RemoteException{
		String assnName = associations.getAssociationName();
		if (assnName.equals("Changes")) this.setChanges(associations);
		else if (assnName.equals("CustomAssociations")) this.setCustomAssociations(associations);
		else if (assnName.equals("DeviceDescriptors")) this.setDeviceDescriptors(associations);
		else if (assnName.equals("Keywords")) this.setKeywords(associations);
		else if (assnName.equals("Notes")) this.setNotes(associations);
		else if (assnName.equals("Prompts")) this.setPrompts(associations);
		else if (assnName.equals("ReferencedObjects")) this.setReferencedObjects(associations);
		else if (assnName.equals("TargetTransformations")) this.setTargetTransformations(associations);
		else if (assnName.equals("TSObjectNamespace")) this.setTSObjectNamespaces(associations);
		else if (assnName.equals("UsingPrototype")) this.setUsingPrototypes(associations);
		else if (assnName.equals("AccessControls")) this.setAccessControls(associations);
		else if (assnName.equals("ContentItems")) this.setContentItems(associations);
		else if (assnName.equals("Documents")) this.setDocuments(associations);
		else if (assnName.equals("Extensions")) this.setExtensions(associations);
		else if (assnName.equals("ExternalIdentities")) this.setExternalIdentities(associations);
		else if (assnName.equals("Groups")) this.setGroups(associations);
		else if (assnName.equals("Implementors")) this.setImplementors(associations);
		else if (assnName.equals("LocalizedAttributes")) this.setLocalizedAttributes(associations);
		else if (assnName.equals("PrimaryPropertyGroup")) this.setPrimaryPropertyGroups(associations);
		else if (assnName.equals("Properties")) this.setProperties(associations);
		else if (assnName.equals("PropertySets")) this.setPropertySets(associations);
		else if (assnName.equals("ResponsibleParties")) this.setResponsibleParties(associations);
		else if (assnName.equals("SourceTransformations")) this.setSourceTransformations(associations);
		else if (assnName.equals("SpecSourceTransformations")) this.setSpecSourceTransformations(associations);
		else if (assnName.equals("SpecTargetTransformations")) this.setSpecTargetTransformations(associations);
		else if (assnName.equals("Timestamps")) this.setTimestamps(associations);
		else if (assnName.equals("Trees")) this.setTrees(associations);
		else if (assnName.equals("TypeDefinitions")) this.setTypeDefinitions(associations);
		else if (assnName.equals("UsedByPrototypes")) this.setUsedByPrototypes(associations);
		else if (assnName.equals("Variables")) this.setVariables(associations);
		else
			this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assnName);
	}
	/**
	 * Each match calls the getter with forceReload false, so this never reaches the server. A null
	 * list is replaced by a new empty one, while a loaded list is returned unchanged.
	 */
	public AssociationList getMdObjectAssociation(String assnName)throws java.rmi.RemoteException, MdException{
		if (assnName.equals("Changes")) return this.getChanges(false);
		else if (assnName.equals("CustomAssociations")) return this.getCustomAssociations(false);
		else if (assnName.equals("DeviceDescriptors")) return this.getDeviceDescriptors(false);
		else if (assnName.equals("Keywords")) return this.getKeywords(false);
		else if (assnName.equals("Notes")) return this.getNotes(false);
		else if (assnName.equals("Prompts")) return this.getPrompts(false);
		else if (assnName.equals("ReferencedObjects")) return this.getReferencedObjects(false);
		else if (assnName.equals("TargetTransformations")) return this.getTargetTransformations(false);
		else if (assnName.equals("TSObjectNamespace")) return this.getTSObjectNamespaces(false);
		else if (assnName.equals("UsingPrototype")) return this.getUsingPrototypes(false);
		else if (assnName.equals("AccessControls")) return this.getAccessControls(false);
		else if (assnName.equals("ContentItems")) return this.getContentItems(false);
		else if (assnName.equals("Documents")) return this.getDocuments(false);
		else if (assnName.equals("Extensions")) return this.getExtensions(false);
		else if (assnName.equals("ExternalIdentities")) return this.getExternalIdentities(false);
		else if (assnName.equals("Groups")) return this.getGroups(false);
		else if (assnName.equals("Implementors")) return this.getImplementors(false);
		else if (assnName.equals("LocalizedAttributes")) return this.getLocalizedAttributes(false);
		else if (assnName.equals("PrimaryPropertyGroup")) return this.getPrimaryPropertyGroups(false);
		else if (assnName.equals("Properties")) return this.getProperties(false);
		else if (assnName.equals("PropertySets")) return this.getPropertySets(false);
		else if (assnName.equals("ResponsibleParties")) return this.getResponsibleParties(false);
		else if (assnName.equals("SourceTransformations")) return this.getSourceTransformations(false);
		else if (assnName.equals("SpecSourceTransformations")) return this.getSpecSourceTransformations(false);
		else if (assnName.equals("SpecTargetTransformations")) return this.getSpecTargetTransformations(false);
		else if (assnName.equals("Timestamps")) return this.getTimestamps(false);
		else if (assnName.equals("Trees")) return this.getTrees(false);
		else if (assnName.equals("TypeDefinitions")) return this.getTypeDefinitions(false);
		else if (assnName.equals("UsedByPrototypes")) return this.getUsedByPrototypes(false);
		else if (assnName.equals("Variables")) return this.getVariables(false);
		else
			this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assnName);
		// Reached only when no name matched, because every matching branch returns first.
		return null;
	}
	/**
	 * Holds the same 30 lists as getAssocs, nulls included. The keys differ for three entries,
	 * which use the plural field names TSObjectNamespaces, UsingPrototypes and
	 * PrimaryPropertyGroups, so this map cannot be looked up with getAssocs keys for those.
	 */
	public Map getAssocsWA() throws java.rmi.RemoteException{
		Map attrs = MapPool.instance().getMap();
		attrs.put("Changes",Changes);
		attrs.put("CustomAssociations",CustomAssociations);
		attrs.put("DeviceDescriptors",DeviceDescriptors);
		attrs.put("Keywords",Keywords);
		attrs.put("Notes",Notes);
		attrs.put("Prompts",Prompts);
		attrs.put("ReferencedObjects",ReferencedObjects);
		attrs.put("TargetTransformations",TargetTransformations);
		attrs.put("TSObjectNamespaces",TSObjectNamespaces);
		attrs.put("UsingPrototypes",UsingPrototypes);
		attrs.put("AccessControls",AccessControls);
		attrs.put("ContentItems",ContentItems);
		attrs.put("Documents",Documents);
		attrs.put("Extensions",Extensions);
		attrs.put("ExternalIdentities",ExternalIdentities);
		attrs.put("Groups",Groups);
		attrs.put("Implementors",Implementors);
		attrs.put("LocalizedAttributes",LocalizedAttributes);
		attrs.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		attrs.put("Properties",Properties);
		attrs.put("PropertySets",PropertySets);
		attrs.put("ResponsibleParties",ResponsibleParties);
		attrs.put("SourceTransformations",SourceTransformations);
		attrs.put("SpecSourceTransformations",SpecSourceTransformations);
		attrs.put("SpecTargetTransformations",SpecTargetTransformations);
		attrs.put("Timestamps",Timestamps);
		attrs.put("Trees",Trees);
		attrs.put("TypeDefinitions",TypeDefinitions);
		attrs.put("UsedByPrototypes",UsedByPrototypes);
		attrs.put("Variables",Variables);
		return attrs;
	}

	/**
	 * Each value getter hands the attribute's current state to the inherited populateAttributes
	 * before reading the field, so any loading it performs happens first. The state getters and
	 * getMimeTypeMaxLength skip that step and return the field directly.
	 */
	public double getMajorVersion() throws java.rmi.RemoteException{ populateAttributes(MajorVersionState); return MajorVersion;}
	public int getMajorVersionState() throws java.rmi.RemoteException{ return MajorVersionState;}
	public double getMinorVersion() throws java.rmi.RemoteException{ populateAttributes(MinorVersionState); return MinorVersion;}
	public int getMinorVersionState() throws java.rmi.RemoteException{ return MinorVersionState;}
	public String getMimeType() throws java.rmi.RemoteException{ populateAttributes(MimeTypeState); return MimeType;}
	public int getMimeTypeState() throws java.rmi.RemoteException{ return MimeTypeState;}
	public int getMimeTypeMaxLength() throws java.rmi.RemoteException{ return MimeTypeMaxLength;}

	/**
	 * The one-argument form always writes state 1 and records the change. The two-argument form
	 * stores the caller's state and records a change only when bit 0 is set. For example, state 1
	 * or 3 calls setState(1) and addElementToChangeList, while 0 or 2 only stores the value and
	 * state.
	 */
	public void setMajorVersion(double attr) throws java.rmi.RemoteException { MajorVersion = attr; setMajorVersionState(1); setState(1); addElementToChangeList(this); }
	public void setMajorVersion(double attr, int attrState) throws java.rmi.RemoteException { MajorVersion = attr; setMajorVersionState(attrState);
		if ((attrState & 1) > 0 ){ setState(1); addElementToChangeList(this); }
	}
	/**
	 * A null or empty string becomes 0. Any other text goes to Double.parseDouble, so "1.5" gives
	 * 1.5, while "abc" throws NumberFormatException before the field or any state is touched.
	 */
	public void setMajorVersion(String attr) throws java.rmi.RemoteException {
		if (attr != null && attr.length() > 0)
			MajorVersion = Double.parseDouble(attr);
		else
			MajorVersion = 0;
		setMajorVersionState(1); setState(1); addElementToChangeList(this);
	}
	/**
	 * Parses like the single-argument String form, then applies the same low-bit rule as
	 * setMajorVersion(double, int) to decide whether the change is recorded.
	 */
	public void setMajorVersion(String attr, int attrState) throws java.rmi.RemoteException {
		if (attr != null && attr.length() > 0)
			MajorVersion = Double.parseDouble(attr);
		else
			MajorVersion = 0;
		setMajorVersionState(attrState);
		if ((attrState & 1) > 0 ){ setState(1); addElementToChangeList(this); }
	}
	public void setMajorVersionState(int attrState) throws java.rmi.RemoteException { MajorVersionState = attrState; }

	/**
	 * The minor-version setters repeat the major-version rules exactly: state 1 for one-argument
	 * calls, the low-bit test for two-argument calls, and 0 for a null or empty string.
	 */
	public void setMinorVersion(double attr) throws java.rmi.RemoteException { MinorVersion = attr; setMinorVersionState(1); setState(1); addElementToChangeList(this); }
	public void setMinorVersion(double attr, int attrState) throws java.rmi.RemoteException { MinorVersion = attr; setMinorVersionState(attrState);
		if ((attrState & 1) > 0 ){ setState(1); addElementToChangeList(this); }
	}
	public void setMinorVersion(String attr) throws java.rmi.RemoteException {
		if (attr != null && attr.length() > 0)
			MinorVersion = Double.parseDouble(attr);
		else
			MinorVersion = 0;
		setMinorVersionState(1); setState(1); addElementToChangeList(this);
	}
	public void setMinorVersion(String attr, int attrState) throws java.rmi.RemoteException {
		if (attr != null && attr.length() > 0)
			MinorVersion = Double.parseDouble(attr);
		else
			MinorVersion = 0;
		setMinorVersionState(attrState);
		if ((attrState & 1) > 0 ){ setState(1); addElementToChangeList(this); }
	}
	public void setMinorVersionState(int attrState) throws java.rmi.RemoteException { MinorVersionState = attrState; }

	/**
	 * Stores the string unchanged, including null or text longer than MimeTypeMaxLength. Only the
	 * state handling separates the two overloads.
	 */
	public void setMimeType(String attr) throws java.rmi.RemoteException { MimeType = attr; setMimeTypeState(1); setState(1); addElementToChangeList(this); }
	public void setMimeType(String attr, int attrState) throws java.rmi.RemoteException { MimeType = attr; setMimeTypeState(attrState);
		if ((attrState & 1) > 0 ){ setState(1); addElementToChangeList(this); }
	}
	public void setMimeTypeState(int attrState) throws java.rmi.RemoteException { MimeTypeState = attrState; }


	/**
	 * With no list yet, this loads one through getAssociatedObjects. With an existing list flagged
	 * isGoToServerForAssoc, it fetches a fresh server list and merges it into the local one. The
	 * loop walks the server list backwards and inserts at index 0. Server entries therefore end up
	 * at the front in server order, with local-only entries behind them.
	 */
	public AssociationList getDeviceDescriptors() throws java.rmi.RemoteException,MdException{
		if (DeviceDescriptors == null) {
			DeviceDescriptors = this.getAssociatedObjects("DeviceDescriptors-ContentTypes","DeviceDescriptors",true,"0*0*00",this);
		} else if(DeviceDescriptors.isGoToServerForAssoc()){
			AssociationList tempList = DeviceDescriptors;
			DeviceDescriptors = this.getAssociatedObjects("DeviceDescriptors-ContentTypes","DeviceDescriptors",true,"0*0*00",this);
			// For example, take local [B, X] and server [A, B]. At i=1, B is already local, so it
			// moves to the front, giving [B, X]. At i=0, A is new, giving [A, B, X]. A server
			// entry whose FQID appears in the local deleted items is skipped, so a local removal
			// survives the refresh.
			for (int i =(DeviceDescriptors.size()-1); i >=0; i--){
				CMetadata obj = (CMetadata)DeviceDescriptors.get(i);
				if(tempList.contains(obj)){
					tempList.removeElement(obj,false);
					tempList.insertElementAt(obj,0,false);
				} else {
					if (tempList.getDeletedItems() != null){
						if (tempList.getDeletedItems().contains(obj.getFQID())){

						} else
							tempList.insertElementAt(obj,0,false);
					} else
						tempList.insertElementAt(obj,0,false);
				}
			}
			// The merged local list is kept instead of the fresh one. It is then marked
			// AL_PARTIALSET.
			DeviceDescriptors = tempList;
			DeviceDescriptors.resetState(AL_PARTIALSET);
		}
		// A list with no association type, for example one assigned from elsewhere, gets its type,
		// pred flag, parent and properties filled in. Every returned non-null list then carries
		// them.
		if(DeviceDescriptors != null && DeviceDescriptors.getAssociationType() == null){
			 	DeviceDescriptors.setAssociationType("DeviceDescriptors-ContentTypes");
				DeviceDescriptors.setIsPredAssoc(true);
				DeviceDescriptors.setParent(this);
				DeviceDescriptors.setProperties("0*0*00");
		}
		return DeviceDescriptors;
	}
	/**
	 * Follows the same load-or-merge flow as getDeviceDescriptors, including the backward walk,
	 * the move to the front and the skipping of deleted FQIDs. The list is built with the pred
	 * flag false and the properties string "010*00".
	 */
	public AssociationList getContentItems() throws java.rmi.RemoteException,MdException{
		if (ContentItems == null) {
			ContentItems = this.getAssociatedObjects("AssociatedContentType-ContentItems","ContentItems",false,"010*00",this);
		} else if(ContentItems.isGoToServerForAssoc()){
			AssociationList tempList = ContentItems;
			ContentItems = this.getAssociatedObjects("AssociatedContentType-ContentItems","ContentItems",false,"010*00",this);
			for (int i =(ContentItems.size()-1); i >=0; i--){
				CMetadata obj = (CMetadata)ContentItems.get(i);
				if(tempList.contains(obj)){
					tempList.removeElement(obj,false);
					tempList.insertElementAt(obj,0,false);
				} else {
					if (tempList.getDeletedItems() != null){
						if (tempList.getDeletedItems().contains(obj.getFQID())){

						} else
							tempList.insertElementAt(obj,0,false);
					} else
						tempList.insertElementAt(obj,0,false);
				}
			}
			ContentItems = tempList;
			ContentItems.resetState(AL_PARTIALSET);
		}
		if(ContentItems != null && ContentItems.getAssociationType() == null){
			 	ContentItems.setAssociationType("AssociatedContentType-ContentItems");
				ContentItems.setIsPredAssoc(false);
				ContentItems.setParent(this);
				ContentItems.setProperties("010*00");
		}
		return ContentItems;
	}
	/**
	 * Uses the same load-or-merge steps and the same "010*00" properties as getContentItems, under
	 * the association type AssociatedContentType-TypeDefinitions.
	 */
	public AssociationList getTypeDefinitions() throws java.rmi.RemoteException,MdException{
		if (TypeDefinitions == null) {
			TypeDefinitions = this.getAssociatedObjects("AssociatedContentType-TypeDefinitions","TypeDefinitions",false,"010*00",this);
		} else if(TypeDefinitions.isGoToServerForAssoc()){
			AssociationList tempList = TypeDefinitions;
			TypeDefinitions = this.getAssociatedObjects("AssociatedContentType-TypeDefinitions","TypeDefinitions",false,"010*00",this);
			for (int i =(TypeDefinitions.size()-1); i >=0; i--){
				CMetadata obj = (CMetadata)TypeDefinitions.get(i);
				if(tempList.contains(obj)){
					tempList.removeElement(obj,false);
					tempList.insertElementAt(obj,0,false);
				} else {
					if (tempList.getDeletedItems() != null){
						if (tempList.getDeletedItems().contains(obj.getFQID())){

						} else
							tempList.insertElementAt(obj,0,false);
					} else
						tempList.insertElementAt(obj,0,false);
				}
			}
			TypeDefinitions = tempList;
			TypeDefinitions.resetState(AL_PARTIALSET);
		}
		if(TypeDefinitions != null && TypeDefinitions.getAssociationType() == null){
			 	TypeDefinitions.setAssociationType("AssociatedContentType-TypeDefinitions");
				TypeDefinitions.setIsPredAssoc(false);
				TypeDefinitions.setParent(this);
				TypeDefinitions.setProperties("010*00");
		}
		return TypeDefinitions;
	}

	/**
	 * With forceReload true, the field is always replaced by a new server list, without merging
	 * and without checking isGoToServerForAssoc, so the previous local list and its pending edits
	 * are dropped from this field. With false, the server is never contacted, and a null field
	 * becomes an empty list built with the same four settings.
	 */
	public AssociationList getDeviceDescriptors(boolean forceReload) throws java.rmi.RemoteException,MdException{
		if (forceReload){
			DeviceDescriptors = this.getAssociatedObjects("DeviceDescriptors-ContentTypes","DeviceDescriptors",true,"0*0*00",this);
		} else if (DeviceDescriptors == null){
			DeviceDescriptors = new AssociationList("DeviceDescriptors-ContentTypes","DeviceDescriptors",true,"0*0*00",this);
		}
		if(DeviceDescriptors != null && DeviceDescriptors.getAssociationType() == null){
			 	DeviceDescriptors.setAssociationType("DeviceDescriptors-ContentTypes");
				DeviceDescriptors.setIsPredAssoc(true);
				DeviceDescriptors.setParent(this);
				DeviceDescriptors.setProperties("0*0*00");
		}
		return DeviceDescriptors;
	}
	/**
	 * Uses the same reload-or-create rule as getDeviceDescriptors(boolean), with the ContentItems
	 * type, pred flag false and "010*00".
	 */
	public AssociationList getContentItems(boolean forceReload) throws java.rmi.RemoteException,MdException{
		if (forceReload){
			ContentItems = this.getAssociatedObjects("AssociatedContentType-ContentItems","ContentItems",false,"010*00",this);
		} else if (ContentItems == null){
			ContentItems = new AssociationList("AssociatedContentType-ContentItems","ContentItems",false,"010*00",this);
		}
		if(ContentItems != null && ContentItems.getAssociationType() == null){
			 	ContentItems.setAssociationType("AssociatedContentType-ContentItems");
				ContentItems.setIsPredAssoc(false);
				ContentItems.setParent(this);
				ContentItems.setProperties("010*00");
		}
		return ContentItems;
	}
	/**
	 * Uses the same reload-or-create rule, applied to TypeDefinitions with pred flag false and
	 * "010*00".
	 */
	public AssociationList getTypeDefinitions(boolean forceReload) throws java.rmi.RemoteException,MdException{
		if (forceReload){
			TypeDefinitions = this.getAssociatedObjects("AssociatedContentType-TypeDefinitions","TypeDefinitions",false,"010*00",this);
		} else if (TypeDefinitions == null){
			TypeDefinitions = new AssociationList("AssociatedContentType-TypeDefinitions","TypeDefinitions",false,"010*00",this);
		}
		if(TypeDefinitions != null && TypeDefinitions.getAssociationType() == null){
			 	TypeDefinitions.setAssociationType("AssociatedContentType-TypeDefinitions");
				TypeDefinitions.setIsPredAssoc(false);
				TypeDefinitions.setParent(this);
				TypeDefinitions.setProperties("010*00");
		}
		return TypeDefinitions;
	}

	/**
	 * A null list clears the field and does not record a change. A list without a type is given
	 * its settings, and only then is updateOppositeSideAssn called, so a list that already has a
	 * type is not re-linked. The object is recorded as changed only when the list state is nonzero
	 * with bit 0 clear. State 2 records a change, while 0, 1 or 3 do not.
	 */
	public void setDeviceDescriptors(AssociationList list) throws java.rmi.RemoteException{
		DeviceDescriptors = list;
		if (DeviceDescriptors != null){
			if(DeviceDescriptors.getAssociationType() == null){
			 	DeviceDescriptors.setAssociationType("DeviceDescriptors-ContentTypes");
				DeviceDescriptors.setIsPredAssoc(true);
				DeviceDescriptors.setParent(this);
				DeviceDescriptors.setProperties("0*0*00");
				DeviceDescriptors.updateOppositeSideAssn();
			}
			if ( (DeviceDescriptors.getState() & 1) <= 0 && DeviceDescriptors.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * The list is typed and linked first. The object is recorded as changed for every listState
	 * except exactly 1, even when the list is null. The list's own state is written last, so it
	 * overrides whatever state the earlier calls left on it.
	 */
	public void setDeviceDescriptors(AssociationList list, int listState) throws java.rmi.RemoteException {
		DeviceDescriptors = list;
		if (DeviceDescriptors != null){
			if(DeviceDescriptors.getAssociationType() == null){
			 	DeviceDescriptors.setAssociationType("DeviceDescriptors-ContentTypes");
				DeviceDescriptors.setIsPredAssoc(true);
				DeviceDescriptors.setParent(this);
				DeviceDescriptors.setProperties("0*0*00");
				DeviceDescriptors.updateOppositeSideAssn();
			}
		}
		if (listState != 1){
			setState(1);
			addElementToChangeList(this);
		}
		if (DeviceDescriptors != null)	DeviceDescriptors.setState(listState);
	}
	/**
	 * Follows the same rules as setDeviceDescriptors(AssociationList): type the list and link the
	 * opposite side only when it has no type, then record a change only for a nonzero state with
	 * bit 0 clear.
	 */
	public void setContentItems(AssociationList list) throws java.rmi.RemoteException{
		ContentItems = list;
		if (ContentItems != null){
			if(ContentItems.getAssociationType() == null){
			 	ContentItems.setAssociationType("AssociatedContentType-ContentItems");
				ContentItems.setIsPredAssoc(false);
				ContentItems.setParent(this);
				ContentItems.setProperties("010*00");
				ContentItems.updateOppositeSideAssn();
			}
			if ( (ContentItems.getState() & 1) <= 0 && ContentItems.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Follows the same order as the DeviceDescriptors two-argument form: type and link, record a
	 * change unless listState is 1, then write listState onto the list.
	 */
	public void setContentItems(AssociationList list, int listState) throws java.rmi.RemoteException {
		ContentItems = list;
		if (ContentItems != null){
			if(ContentItems.getAssociationType() == null){
			 	ContentItems.setAssociationType("AssociatedContentType-ContentItems");
				ContentItems.setIsPredAssoc(false);
				ContentItems.setParent(this);
				ContentItems.setProperties("010*00");
				ContentItems.updateOppositeSideAssn();
			}
		}
		if (listState != 1){
			setState(1);
			addElementToChangeList(this);
		}
		if (ContentItems != null)	ContentItems.setState(listState);
	}
	/**
	 * Follows the same typing and change rule as setContentItems(AssociationList), under the
	 * TypeDefinitions association type.
	 */
	public void setTypeDefinitions(AssociationList list) throws java.rmi.RemoteException{
		TypeDefinitions = list;
		if (TypeDefinitions != null){
			if(TypeDefinitions.getAssociationType() == null){
			 	TypeDefinitions.setAssociationType("AssociatedContentType-TypeDefinitions");
				TypeDefinitions.setIsPredAssoc(false);
				TypeDefinitions.setParent(this);
				TypeDefinitions.setProperties("010*00");
				TypeDefinitions.updateOppositeSideAssn();
			}
			if ( (TypeDefinitions.getState() & 1) <= 0 && TypeDefinitions.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Follows the same steps as the other two-argument list setters. A null list still records a
	 * change when listState is not 1.
	 */
	public void setTypeDefinitions(AssociationList list, int listState) throws java.rmi.RemoteException {
		TypeDefinitions = list;
		if (TypeDefinitions != null){
			if(TypeDefinitions.getAssociationType() == null){
			 	TypeDefinitions.setAssociationType("AssociatedContentType-TypeDefinitions");
				TypeDefinitions.setIsPredAssoc(false);
				TypeDefinitions.setParent(this);
				TypeDefinitions.setProperties("010*00");
				TypeDefinitions.updateOppositeSideAssn();
			}
		}
		if (listState != 1){
			setState(1);
			addElementToChangeList(this);
		}
		if (TypeDefinitions != null)	TypeDefinitions.setState(listState);
	}
}
