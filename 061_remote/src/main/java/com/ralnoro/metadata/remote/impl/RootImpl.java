/*
 * Holds one metadata object's lock holder, change state and usage version, plus twenty-seven
 * association lists, and records which of them changed so the changes can be collected. Each
 * scalar has its own state int. The one-argument setters set it to 1, mark the object with
 * setState(1) and queue it through addElementToChangeList; the two-argument setters reached from
 * setAttrs mark the object only when the passed state has its low bit set. Lists stay null until
 * used: the no-argument getters fetch them through getAssociatedObjects and merge a requested
 * refetch into the local list, the boolean getters either refetch outright or create an empty list
 * locally, and the setters give an untyped list its type, parent and properties. The map methods
 * publish attributes, states and lists by name, and setMdObjectAssociation and
 * getMdObjectAssociation route a list by its association name to the matching setter or getter.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TSNamespace;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Members not declared in this class come from its supertypes. These include m_strName and the
 * other m_str fields, predObjects, setState, addElementToChangeList, populateAttributes,
 * getAssociatedObjects, getObjectStore and the AL_ constants.
 */
public class RootImpl extends CMetadataImpl implements Root{

	/**
	 * Only the superclass constructor runs. All twenty-seven list fields start null and the
	 * scalars start at their initializers, so nothing is fetched until a getter is called.
	 */
	public RootImpl() throws RemoteException {
		super();
	}

	/**
	 * Lock holder. It starts as an empty string, which is what getAttrs reports until a value is
	 * set.
	 */
	protected String LockedBy = "";
	/**
	 * Change-tracking state for LockedBy. setLockedBy(String) writes 1, which is the only value
	 * getUpdatedAttrs exports. resetStates turns any non-zero value into 2 and leaves 0 as 0.
	 */
	protected int LockedByState = 0;
	/**
	 * Exposed only through getLockedByMaxLength. Neither setLockedBy overload checks the length,
	 * so a longer string is stored as given.
	 */
	protected final int LockedByMaxLength = 32;
	/**
	 * Starts empty like LockedBy and is exported under the key ChangeState by getAttrs and
	 * getUpdatedAttrs.
	 */
	protected String ChangeState = "";
	/**
	 * Follows the same state rules as LockedByState: 1 from the one-argument setter, 2 after
	 * resetStates for any non-zero value.
	 */
	protected int ChangeStateState = 0;
	/**
	 * The limit of 64 is reported by getChangeStateMaxLength only. The setters store longer values
	 * unchanged.
	 */
	protected final int ChangeStateMaxLength = 64;
	/**
	 * Held as a primitive, so it is never null. getAttrs turns the default into the text "0.0".
	 */
	protected double UsageVersion = 0D;
	/**
	 * Same state rules as the other two attributes. This numeric attribute has no length limit.
	 */
	protected int UsageVersionState = 0;
	/**
	 * Each list below is null until a getter loads or creates it, or a setter assigns it;
	 * resetStates and getPopulatedAssocs skip the nulls. This list and the next eight are built
	 * with the pred flag true and are the names initializePredObjects registers.
	 */
	protected AssociationList Changes;
	protected AssociationList CustomAssociations;
	protected AssociationList Keywords;
	protected AssociationList Notes;
	protected AssociationList Prompts;
	protected AssociationList ReferencedObjects;
	protected AssociationList TargetTransformations;
	/**
	 * Also read and written as a single TSNamespace through element 0 by getTSObjectNamespace and
	 * setTSObjectNamespace.
	 */
	protected AssociationList TSObjectNamespaces;
	/**
	 * Read and written as a single Root through element 0 by getUsingPrototype and
	 * setUsingPrototype. It uses the same association type string as UsedByPrototypes, but a
	 * different association name and pred flag.
	 */
	protected AssociationList UsingPrototypes;
	/**
	 * This list and the seventeen after it are built with the pred flag false in every getter and
	 * setter.
	 */
	protected AssociationList AccessControls;
	protected AssociationList Documents;
	protected AssociationList Extensions;
	protected AssociationList ExternalIdentities;
	protected AssociationList Groups;
	protected AssociationList Implementors;
	protected AssociationList LocalizedAttributes;
	/**
	 * Read and written as a single PropertyGroup through element 0 by getPrimaryPropertyGroup and
	 * setPrimaryPropertyGroup.
	 */
	protected AssociationList PrimaryPropertyGroups;
	protected AssociationList Properties;
	protected AssociationList PropertySets;
	protected AssociationList ResponsibleParties;
	protected AssociationList SourceTransformations;
	protected AssociationList SpecSourceTransformations;
	protected AssociationList SpecTargetTransformations;
	protected AssociationList Timestamps;
	protected AssociationList Trees;
	protected AssociationList UsedByPrototypes;
	protected AssociationList Variables;

	/**
	 * Adds nothing of its own; only the superclass registers required objects.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() throws RemoteException {
		// The superclass entries go in first, and this class appends its own after them.
		super.initializePredObjects();
		// These nine names match the nine lists whose getters and setters pass the pred flag true.
		predObjects.add("Changes");
		predObjects.add("CustomAssociations");
		predObjects.add("Keywords");
		predObjects.add("Notes");
		predObjects.add("Prompts");
		predObjects.add("ReferencedObjects");
		predObjects.add("TargetTransformations");
		// Registered under the field spelling. getAssocs and the two dispatch methods use
		// TSObjectNamespace and UsingPrototype instead; getAssocsWA uses these spellings.
		predObjects.add("TSObjectNamespaces");
		predObjects.add("UsingPrototypes");
	}

	/**
	 * Resets attributes first, then every loaded list with resetState(AL_SETFROMSERVER, true), and the object's
	 * own state last, so the object reads as unchanged only after all its parts are reset. Lists
	 * never loaded stay null and are skipped. An attribute at state 0 stays 0; any other state
	 * becomes 2.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		// The lines below handle only this class's three attributes. Inherited attribute states
		// are left to super.resetStates.
		if(LockedByState != 0)
			setLockedByState(2);
		if(ChangeStateState != 0)
			setChangeStateState(2);
		if(UsageVersionState != 0)
			setUsageVersionState(2);
		// Each list is reset in place through its own resetState, so the field keeps the same list
		// object.
		if(this.Changes != null)
	        this.Changes.resetState(AL_SETFROMSERVER, true);
		if(this.CustomAssociations != null)
	        this.CustomAssociations.resetState(AL_SETFROMSERVER, true);
		if(this.Keywords != null)
	        this.Keywords.resetState(AL_SETFROMSERVER, true);
		if(this.Notes != null)
	        this.Notes.resetState(AL_SETFROMSERVER, true);
		if(this.Prompts != null)
	        this.Prompts.resetState(AL_SETFROMSERVER, true);
		if(this.ReferencedObjects != null)
	        this.ReferencedObjects.resetState(AL_SETFROMSERVER, true);
		if(this.TargetTransformations != null)
	        this.TargetTransformations.resetState(AL_SETFROMSERVER, true);
		if(this.TSObjectNamespaces != null)
	        this.TSObjectNamespaces.resetState(AL_SETFROMSERVER, true);
		if(this.UsingPrototypes != null)
	        this.UsingPrototypes.resetState(AL_SETFROMSERVER, true);
		// The eighteen lists built with the pred flag false follow, reset with the same arguments
		// as the nine above.
		if(this.AccessControls != null)
	        this.AccessControls.resetState(AL_SETFROMSERVER, true);
		if(this.Documents != null)
	        this.Documents.resetState(AL_SETFROMSERVER, true);
		if(this.Extensions != null)
	        this.Extensions.resetState(AL_SETFROMSERVER, true);
		if(this.ExternalIdentities != null)
	        this.ExternalIdentities.resetState(AL_SETFROMSERVER, true);
		if(this.Groups != null)
	        this.Groups.resetState(AL_SETFROMSERVER, true);
		if(this.Implementors != null)
	        this.Implementors.resetState(AL_SETFROMSERVER, true);
		if(this.LocalizedAttributes != null)
	        this.LocalizedAttributes.resetState(AL_SETFROMSERVER, true);
		if(this.PrimaryPropertyGroups != null)
	        this.PrimaryPropertyGroups.resetState(AL_SETFROMSERVER, true);
		if(this.Properties != null)
	        this.Properties.resetState(AL_SETFROMSERVER, true);
		if(this.PropertySets != null)
	        this.PropertySets.resetState(AL_SETFROMSERVER, true);
		if(this.ResponsibleParties != null)
	        this.ResponsibleParties.resetState(AL_SETFROMSERVER, true);
		if(this.SourceTransformations != null)
	        this.SourceTransformations.resetState(AL_SETFROMSERVER, true);
		if(this.SpecSourceTransformations != null)
	        this.SpecSourceTransformations.resetState(AL_SETFROMSERVER, true);
		if(this.SpecTargetTransformations != null)
	        this.SpecTargetTransformations.resetState(AL_SETFROMSERVER, true);
		if(this.Timestamps != null)
	        this.Timestamps.resetState(AL_SETFROMSERVER, true);
		if(this.Trees != null)
	        this.Trees.resetState(AL_SETFROMSERVER, true);
		if(this.UsedByPrototypes != null)
	        this.UsedByPrototypes.resetState(AL_SETFROMSERVER, true);
		if(this.Variables != null)
	        this.Variables.resetState(AL_SETFROMSERVER, true);
		// Example: with LockedByState 1 and Keywords loaded, LockedByState becomes 2 and Keywords
		// is reset. A following getUpdatedAttrs then omits LockedBy, because it picks only states
		// equal to 1.
		setState(0);
	}	

	/**
	 * Reads the fields directly and never calls populateAttributes, unlike getLockedBy and the
	 * other attribute getters. It returns whatever the fields hold, such as "" and "0.0" on a
	 * fresh object.
	 */
	public Map getAttrs() throws RemoteException {
		// Every map method here takes its map from MapPool.instance().getMap(), fills it and hands
		// it to the caller.
		Map map = MapPool.instance().getMap();
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		// Published under the key Id, though the value comes from the inherited m_strFQID field.
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		// Example: 2.0 becomes "2.0", the same form setUsageVersion(String) parses back with
		// Double.parseDouble.
		map.put("UsageVersion", Double.toString(UsageVersion));
		return map;
	}

	/**
	 * Applies only the keys present in the map, each through the setter overload that takes a
	 * state, so the sender decides per attribute whether the object counts as changed.
	 */
	public void setAttrs(Map map) throws RemoteException {
		// A missing key gives null and is skipped, leaving that attribute unchanged. A value of
		// another type throws ClassCastException at this cast.
		MdObjectAttribute md = (MdObjectAttribute) map.get("Name");
		if(md != null){
			// The state sent with each value is passed straight to the setter, which uses it to
			// decide whether to mark the object.
			setName(md.getAttributeValue(), md.getAttributeState());
			md = null;
		}
		md = (MdObjectAttribute) map.get("Desc");
		if(md != null){
			setDesc(md.getAttributeValue(), md.getAttributeState());
			md = null;
		}
		md = (MdObjectAttribute) map.get("Id");
		if(md != null){
			setId(md.getAttributeValue(), md.getAttributeState());
			md = null;
		}
		md = (MdObjectAttribute) map.get("MetadataCreated");
		if(md != null){
			setMetadataCreated(md.getAttributeValue(), md.getAttributeState());
			md = null;
		}
		md = (MdObjectAttribute) map.get("MetadataUpdated");
		if(md != null){
			setMetadataUpdated(md.getAttributeValue(), md.getAttributeState());
			md = null;
		}
		md = (MdObjectAttribute) map.get("LockedBy");
		if(md != null){
			// Example: state 2 stores the lock holder without marking anything. State 1 or 3 also
			// calls setState(1) and queues the object.
			setLockedBy(md.getAttributeValue(), md.getAttributeState());
			md = null;
		}
		md = (MdObjectAttribute) map.get("ChangeState");
		if(md != null){
			setChangeState(md.getAttributeValue(), md.getAttributeState());
			md = null;
		}
		md = (MdObjectAttribute) map.get("UsageVersion");
		if(md != null){
			// The declared return type of getAttributeValue decides which setUsageVersion overload
			// runs. The String overloads turn null or empty text into 0.
			setUsageVersion(md.getAttributeValue(), md.getAttributeState());
			md = null;
		}
	}

	/**
	 * Exports only attributes whose state is exactly 1, which is what the one-argument setters
	 * write. Attributes at 0 or 2 are left out.
	 */
	public Map getUpdatedAttrs() throws RemoteException {
		Map map = MapPool.instance().getMap();
		// Of the inherited attributes only Name and Desc can appear. Id and the two metadata
		// timestamps are never exported by this method.
		if(m_strNameState == 1)
			map.put("Name", m_strName);
		if(m_strDescState == 1)
			map.put("Desc", m_strDesc);
		if(LockedByState == 1)
			map.put("LockedBy", LockedBy);
		if(ChangeStateState == 1)
			map.put("ChangeState", ChangeState);
		// Example: after setUsageVersion(1.5) the map holds UsageVersion mapped to "1.5". After
		// resetStates the state is 2 and the key no longer appears.
		if(UsageVersionState == 1)
			map.put("UsageVersion", Double.toString(UsageVersion));
		return map;
	}

	/**
	 * Reports each attribute's stored state as an Integer through Converter.toInteger, including
	 * states of 0.
	 */
	public Map getAttrsStates() throws RemoteException {
		Map map = MapPool.instance().getMap();
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is reported as 2 whatever is stored, so callers never see 1 for Id in this map.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		return map;
	}

	/**
	 * Keys are association names, which match the names setMdObjectAssociation and
	 * getMdObjectAssociation dispatch on.
	 */
	public Map getAssocs() throws RemoteException {
		Map map = MapPool.instance().getMap();
		// Lists never loaded are put as null values rather than omitted; getPopulatedAssocs is the
		// variant that leaves them out.
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetTransformations", TargetTransformations);
		// Keyed by the singular association name, not the field name. UsingPrototype and
		// PrimaryPropertyGroup below follow the same rule.
		map.put("TSObjectNamespace", TSObjectNamespaces);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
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
	 * Uses the same keys as getAssocs, but a list is added only when its field is non-null.
	 * Nothing is fetched from the server here.
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		Map map = MapPool.instance().getMap();
		// Example: if only Keywords and Notes have been loaded, this method adds just those two
		// keys.
		if(Changes != null)
			map.put("Changes", Changes);
		if(CustomAssociations != null)
			map.put("CustomAssociations", CustomAssociations);
		if(Keywords != null)
			map.put("Keywords", Keywords);
		if(Notes != null)
			map.put("Notes", Notes);
		if(Prompts != null)
			map.put("Prompts", Prompts);
		if(ReferencedObjects != null)
			map.put("ReferencedObjects", ReferencedObjects);
		if(TargetTransformations != null)
			map.put("TargetTransformations", TargetTransformations);
		// Singular association-name key, as in getAssocs.
		if(TSObjectNamespaces != null)
			map.put("TSObjectNamespace", TSObjectNamespaces);
		if(UsingPrototypes != null)
			map.put("UsingPrototype", UsingPrototypes);
		if(AccessControls != null)
			map.put("AccessControls", AccessControls);
		if(Documents != null)
			map.put("Documents", Documents);
		if(Extensions != null)
			map.put("Extensions", Extensions);
		if(ExternalIdentities != null)
			map.put("ExternalIdentities", ExternalIdentities);
		if(Groups != null)
			map.put("Groups", Groups);
		if(Implementors != null)
			map.put("Implementors", Implementors);
		if(LocalizedAttributes != null)
			map.put("LocalizedAttributes", LocalizedAttributes);
		if(PrimaryPropertyGroups != null)
			map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if(Properties != null)
			map.put("Properties", Properties);
		if(PropertySets != null)
			map.put("PropertySets", PropertySets);
		if(ResponsibleParties != null)
			map.put("ResponsibleParties", ResponsibleParties);
		if(SourceTransformations != null)
			map.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations != null)
			map.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations != null)
			map.put("SpecTargetTransformations", SpecTargetTransformations);
		if(Timestamps != null)
			map.put("Timestamps", Timestamps);
		if(Trees != null)
			map.put("Trees", Trees);
		if(UsedByPrototypes != null)
			map.put("UsedByPrototypes", UsedByPrototypes);
		if(Variables != null)
			map.put("Variables", Variables);
		return map;
	}

	/**
	 * Routes a list to its one-argument setter by the list's own association name. Whether the
	 * object is marked changed then depends on the list's state as that setter reads it.
	 */
	public void setMdObjectAssociation(AssociationList assoc) throws RemoteException {
		// A null list throws NullPointerException here, before any field changes.
		String name = assoc.getAssociationName();
			// Names are compared with equals and are case-sensitive. The field spellings
			// TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups match no branch and
			// reach the printed error, which leaves every field unchanged.
			if(	name.equals("Changes")) { setChanges(assoc); }		
	 		else if(	name.equals("CustomAssociations")) { setCustomAssociations(assoc); }		
	 		else if(	name.equals("Keywords")) { setKeywords(assoc); }		
	 		else if(	name.equals("Notes")) { setNotes(assoc); }		
	 		else if(	name.equals("Prompts")) { setPrompts(assoc); }		
	 		else if(	name.equals("ReferencedObjects")) { setReferencedObjects(assoc); }		
	 		else if(	name.equals("TargetTransformations")) { setTargetTransformations(assoc); }		
	 		else if(	name.equals("TSObjectNamespace")) { setTSObjectNamespaces(assoc); }		
	 		else if(	name.equals("UsingPrototype")) { setUsingPrototypes(assoc); }		
	 		else if(	name.equals("AccessControls")) { setAccessControls(assoc); }		
	 		else if(	name.equals("Documents")) { setDocuments(assoc); }		
	 		else if(	name.equals("Extensions")) { setExtensions(assoc); }		
	 		else if(	name.equals("ExternalIdentities")) { setExternalIdentities(assoc); }		
	 		else if(	name.equals("Groups")) { setGroups(assoc); }		
	 		else if(	name.equals("Implementors")) { setImplementors(assoc); }		
	 		else if(	name.equals("LocalizedAttributes")) { setLocalizedAttributes(assoc); }		
	 		else if(	name.equals("PrimaryPropertyGroup")) { setPrimaryPropertyGroups(assoc); }		
	 		else if(	name.equals("Properties")) { setProperties(assoc); }		
	 		else if(	name.equals("PropertySets")) { setPropertySets(assoc); }		
	 		else if(	name.equals("ResponsibleParties")) { setResponsibleParties(assoc); }		
	 		else if(	name.equals("SourceTransformations")) { setSourceTransformations(assoc); }		
	 		else if(	name.equals("SpecSourceTransformations")) { setSpecSourceTransformations(assoc); }		
	 		else if(	name.equals("SpecTargetTransformations")) { setSpecTargetTransformations(assoc); }		
	 		else if(	name.equals("Timestamps")) { setTimestamps(assoc); }		
	 		else if(	name.equals("Trees")) { setTrees(assoc); }		
	 		else if(	name.equals("UsedByPrototypes")) { setUsedByPrototypes(assoc); }		
	 		else if(	name.equals("Variables")) { setVariables(assoc); }		
		else{ getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);}
	}

	/**
	 * Looks a list up by association name through the boolean getters with fetch false, so no
	 * server call is made. A list not yet loaded is created empty and attached to this object.
	 */
	public AssociationList getMdObjectAssociation(String name) throws RemoteException, MdException {
			// Matches names exactly as setMdObjectAssociation does, so the plural field spellings
			// fall through to the error branch.
			if(	name.equals("Changes")) { return getChanges(false); }		
	 		else if(	name.equals("CustomAssociations")) { return getCustomAssociations(false); }		
	 		else if(	name.equals("Keywords")) { return getKeywords(false); }		
	 		else if(	name.equals("Notes")) { return getNotes(false); }		
	 		else if(	name.equals("Prompts")) { return getPrompts(false); }		
	 		else if(	name.equals("ReferencedObjects")) { return getReferencedObjects(false); }		
	 		else if(	name.equals("TargetTransformations")) { return getTargetTransformations(false); }		
	 		else if(	name.equals("TSObjectNamespace")) { return getTSObjectNamespaces(false); }		
	 		else if(	name.equals("UsingPrototype")) { return getUsingPrototypes(false); }		
	 		else if(	name.equals("AccessControls")) { return getAccessControls(false); }		
	 		else if(	name.equals("Documents")) { return getDocuments(false); }		
	 		else if(	name.equals("Extensions")) { return getExtensions(false); }		
	 		else if(	name.equals("ExternalIdentities")) { return getExternalIdentities(false); }		
	 		else if(	name.equals("Groups")) { return getGroups(false); }		
	 		else if(	name.equals("Implementors")) { return getImplementors(false); }		
	 		else if(	name.equals("LocalizedAttributes")) { return getLocalizedAttributes(false); }		
	 		else if(	name.equals("PrimaryPropertyGroup")) { return getPrimaryPropertyGroups(false); }		
	 		else if(	name.equals("Properties")) { return getProperties(false); }		
	 		else if(	name.equals("PropertySets")) { return getPropertySets(false); }		
	 		else if(	name.equals("ResponsibleParties")) { return getResponsibleParties(false); }		
	 		else if(	name.equals("SourceTransformations")) { return getSourceTransformations(false); }		
	 		else if(	name.equals("SpecSourceTransformations")) { return getSpecSourceTransformations(false); }		
	 		else if(	name.equals("SpecTargetTransformations")) { return getSpecTargetTransformations(false); }		
	 		else if(	name.equals("Timestamps")) { return getTimestamps(false); }		
	 		else if(	name.equals("Trees")) { return getTrees(false); }		
	 		else if(	name.equals("UsedByPrototypes")) { return getUsedByPrototypes(false); }		
	 		else if(	name.equals("Variables")) { return getVariables(false); }		
		else{ getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);}
		// Reached only when no name matched, after the error message is printed; every matching
		// branch returns earlier.
		return null;
	}

	/**
	 * Holds the same lists as getAssocs, keyed by field name instead, with unloaded lists again
	 * put as null values.
	 */
	public Map getAssocsWA() throws RemoteException {
		Map map = MapPool.instance().getMap();
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetTransformations", TargetTransformations);
		// Field-spelling key; getAssocs uses TSObjectNamespace for the same list.
		map.put("TSObjectNamespaces", TSObjectNamespaces);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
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
	 * Passes the attribute's current state to populateAttributes before reading the field, so any
	 * loading that method does for that state happens before the value is returned.
	 */
	public String getLockedBy() throws RemoteException {
			populateAttributes(LockedByState);
		return LockedBy;
	}

	public int getLockedByState() throws RemoteException { return LockedByState; }

	/**
	 * Returns the constant 32; nothing in this class enforces it.
	 */
	public int getLockedByMaxLength() throws RemoteException { return LockedByMaxLength; }

	/**
	 * Same step as getLockedBy, driven by ChangeStateState.
	 */
	public String getChangeState() throws RemoteException {
			populateAttributes(ChangeStateState);
		return ChangeState;
	}

	public int getChangeStateState() throws RemoteException { return ChangeStateState; }

	public int getChangeStateMaxLength() throws RemoteException { return ChangeStateMaxLength; }

	/**
	 * Returns a primitive, so a value that was never set reads as 0.0 once populateAttributes has
	 * run.
	 */
	public double getUsageVersion() throws RemoteException {
			populateAttributes(UsageVersionState);
		return UsageVersion;
	}

	public int getUsageVersionState() throws RemoteException { return UsageVersionState; }

	/**
	 * Marks the attribute, then the object, and queues the object. It does so even when the new
	 * value equals the old one.
	 */
	public void setLockedBy(String b) throws RemoteException {
		LockedBy = b;
		setLockedByState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Stores the value and the given state. Only an odd state, tested by its low bit, marks the
	 * object and queues it.
	 */
	public void setLockedBy(String b, int state) throws RemoteException {
		LockedBy = b;
		setLockedByState(state);
		// Example: state 2 gives 2&1 = 0, so the value loads silently. State 1 or 3 gives 1, so
		// setState(1) and addElementToChangeList run.
		if ((state&1) > 0 ) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Writes the state only; the object's own state and the change list are untouched.
	 */
	public void setLockedByState(int state) throws RemoteException { LockedByState = state; }
	
	/**
	 * Same marking as setLockedBy(String): the attribute state becomes 1, then the object state
	 * becomes 1, then the object is queued.
	 */
	public void setChangeState(String c) throws RemoteException {
		ChangeState = c;
		setChangeStateState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * setAttrs reaches this overload, so the incoming state decides whether the object is marked.
	 */
	public void setChangeState(String c, int state) throws RemoteException {
		ChangeState = c;
		setChangeStateState(state);
		// Example: state 0 or 2 leaves the object unmarked; state 1 marks it and queues it.
		if ((state&1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Writes the state only, like setLockedByState.
	 */
	public void setChangeStateState(int state) throws RemoteException { ChangeStateState = state; }

	/**
	 * Always marks the attribute and the object, so getUpdatedAttrs will then include
	 * UsageVersion.
	 */
	public void setUsageVersion(double u) throws RemoteException {
		UsageVersion = u;
		setUsageVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Numeric counterpart of the String overload below, with the same low-bit rule for marking.
	 */
	public void setUsageVersion(double u, int state) throws RemoteException {
		UsageVersion = u;
		setUsageVersionState(state);
		if ((state&1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Parses the text with Double.parseDouble; null or "" become 0. Non-numeric text such as "abc"
	 * throws NumberFormatException before any state is written, leaving the object unmarked.
	 */
	public void setUsageVersion(String u) throws RemoteException {
		// Example: "2.5" gives 2.5, and " " is not empty, so it goes to parseDouble and throws.
		if(u != null && u.length() > 0)
			UsageVersion = Double.parseDouble(u);
		else
			UsageVersion = 0;
		setUsageVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Parses as the one-argument form does, then applies the low-bit rule. Example: "2.5" with
	 * state 2 stores 2.5 without marking.
	 */
	public void setUsageVersion(String u, int state) throws RemoteException {
		if(u != null && u.length() > 0)
			UsageVersion = Double.parseDouble(u);
		else
			UsageVersion = 0;
		// Reached only when parsing succeeded, so a failed parse leaves the value and its state as
		// they were.
		setUsageVersionState(state);
		if ((state&1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Writes the state only, with no effect on the object's state or the change list.
	 */
	public void setUsageVersionState(int state) throws RemoteException { UsageVersionState = state; }

	/**
	 * Loads Changes lazily and refreshes it on request. A null field triggers a plain fetch. An
	 * existing list whose isGoToServerForAssoc is true is refetched and the server entries are
	 * merged into it. Otherwise the cached list is returned with no server call.
	 */
	public AssociationList getChanges() throws RemoteException, MdException {
		if (this.Changes == null){
			// Fetched with the pred flag true and the same type, name and properties that the
			// refetch, getChanges(boolean) and setChanges use.
			this.Changes = getAssociatedObjects( "Changes-Objects", "Changes", true, "0*1*01", this);
		}
		else if(this.Changes.isGoToServerForAssoc()){
				// The existing local list stays the merge target, so entries added locally and its
				// record of deleted items survive the refetch.
				AssociationList oldObjList = this.Changes;
				this.Changes = getAssociatedObjects("Changes-Objects", "Changes", true, "0*1*01", this);
				AssociationList newObjList = this.Changes; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				// Walks from the last server entry to the first. Example: local [A, X], server [A,
				// B, C]. C and B are each inserted at 0, giving [B, C, A, X]. A is found locally,
				// removed and reinserted, giving [A, B, C, X]. The server order ends up at the
				// front and local-only entries follow in their old order.
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					// contains is tested before the deleted-items set. An entry still in the local
					// list is therefore kept and moved even if its FQID is also recorded as
					// deleted.
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					// Reached both for entries just removed from the local list and for new ones
					// not recorded as deleted, so an entry held locally is moved, not duplicated.
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				// The fetched list served only as a source; the field ends up pointing at the same
				// local list object it held before.
				this.Changes = oldObjList;
				// The merged list gets state AL_PARTIALSET here, not the AL_SETFROMSERVER that resetStates
				// passes.
				this.Changes.resetState(AL_PARTIALSET);
		}
		// Settings are filled in only when the type is missing, so a list that already carries a
		// type keeps its own.
		if(this.Changes != null && (this.Changes.getAssociationType() == null)){
			this.Changes.setAssociationType("Changes-Objects");
			this.Changes.setIsPredAssoc(true);
			this.Changes.setParent(this);
			this.Changes.setProperties("0*1*01");
		}
		// Null here is possible only through the first branch, when getAssociatedObjects yields
		// null. The merge branch ends with the old, non-null list.
		return this.Changes;
	}

	/**
	 * Same lazy load and merge as getChanges, for the pred-flagged list typed
	 * CustomAssociations-OwningObject.
	 */
	public AssociationList getCustomAssociations() throws RemoteException, MdException {
		if (this.CustomAssociations == null){
			this.CustomAssociations = getAssociatedObjects( "CustomAssociations-OwningObject", "CustomAssociations", true, "0*1101", this);
		}
		else if(this.CustomAssociations.isGoToServerForAssoc()){
				AssociationList oldObjList = this.CustomAssociations;
				this.CustomAssociations = getAssociatedObjects("CustomAssociations-OwningObject", "CustomAssociations", true, "0*1101", this);
				AssociationList newObjList = this.CustomAssociations; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				// Example with duplicates: if the server lists A twice, the first pass inserts A
				// and the second finds it locally, removes it and reinserts it, so A ends up once
				// at the front.
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.CustomAssociations = oldObjList;
				// Every getter of this kind marks its list AL_PARTIALSET after the merge, as here.
				this.CustomAssociations.resetState(AL_PARTIALSET);
		}
		if(this.CustomAssociations != null && (this.CustomAssociations.getAssociationType() == null)){
			this.CustomAssociations.setAssociationType("CustomAssociations-OwningObject");
			this.CustomAssociations.setIsPredAssoc(true);
			this.CustomAssociations.setParent(this);
			this.CustomAssociations.setProperties("0*1101");
		}
		return this.CustomAssociations;
	}

	/**
	 * Same load and merge pattern for Keywords, a pred-flagged list.
	 */
	public AssociationList getKeywords() throws RemoteException, MdException {
		if (this.Keywords == null){
			this.Keywords = getAssociatedObjects( "Keywords-Objects", "Keywords", true, "0*0*00", this);
		}
		else if(this.Keywords.isGoToServerForAssoc()){
				AssociationList oldObjList = this.Keywords;
				this.Keywords = getAssociatedObjects("Keywords-Objects", "Keywords", true, "0*0*00", this);
				AssociationList newObjList = this.Keywords; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				// If the server returns an empty list the loop does not run, and the local list
				// keeps its entries; only the state reset below changes it.
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.Keywords = oldObjList;
				this.Keywords.resetState(AL_PARTIALSET);
		}
		if(this.Keywords != null && (this.Keywords.getAssociationType() == null)){
			this.Keywords.setAssociationType("Keywords-Objects");
			this.Keywords.setIsPredAssoc(true);
			this.Keywords.setParent(this);
			this.Keywords.setProperties("0*0*00");
		}
		return this.Keywords;
	}

	/**
	 * Same pattern for Notes, which uses the same properties string as Keywords.
	 */
	public AssociationList getNotes() throws RemoteException, MdException {
		if (this.Notes == null){
			this.Notes = getAssociatedObjects( "Notes-Objects", "Notes", true, "0*0*00", this);
		}
		else if(this.Notes.isGoToServerForAssoc()){
				AssociationList oldObjList = this.Notes;
				this.Notes = getAssociatedObjects("Notes-Objects", "Notes", true, "0*0*00", this);
				AssociationList newObjList = this.Notes; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					// Example with a local deletion: local [A], deleted FQIDs {B}, server [A, B].
					// B is skipped because its FQID is recorded, A is moved, and the result is
					// [A].
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.Notes = oldObjList;
				this.Notes.resetState(AL_PARTIALSET);
		}
		if(this.Notes != null && (this.Notes.getAssociationType() == null)){
			this.Notes.setAssociationType("Notes-Objects");
			this.Notes.setIsPredAssoc(true);
			this.Notes.setParent(this);
			this.Notes.setProperties("0*0*00");
		}
		return this.Notes;
	}

	/**
	 * Same pattern for Prompts, typed Prompts-PromptEnabledObject with the pred flag true.
	 */
	public AssociationList getPrompts() throws RemoteException, MdException {
		if (this.Prompts == null){
			this.Prompts = getAssociatedObjects( "Prompts-PromptEnabledObject", "Prompts", true, "0*0100", this);
		}
		else if(this.Prompts.isGoToServerForAssoc()){
				AssociationList oldObjList = this.Prompts;
				this.Prompts = getAssociatedObjects("Prompts-PromptEnabledObject", "Prompts", true, "0*0100", this);
				AssociationList newObjList = this.Prompts; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				// getDeletedItems may return null. The null test then treats no server entry as
				// deleted instead of throwing.
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.Prompts = oldObjList;
				this.Prompts.resetState(AL_PARTIALSET);
		}
		if(this.Prompts != null && (this.Prompts.getAssociationType() == null)){
			this.Prompts.setAssociationType("Prompts-PromptEnabledObject");
			this.Prompts.setIsPredAssoc(true);
			this.Prompts.setParent(this);
			this.Prompts.setProperties("0*0100");
		}
		return this.Prompts;
	}

	/**
	 * Same pattern for ReferencedObjects, with the pred flag true.
	 */
	public AssociationList getReferencedObjects() throws RemoteException, MdException {
		if (this.ReferencedObjects == null){
			this.ReferencedObjects = getAssociatedObjects( "ReferencedObjects-AssociatedObjects", "ReferencedObjects", true, "0*0*00", this);
		}
		else if(this.ReferencedObjects.isGoToServerForAssoc()){
				AssociationList oldObjList = this.ReferencedObjects;
				this.ReferencedObjects = getAssociatedObjects("ReferencedObjects-AssociatedObjects", "ReferencedObjects", true, "0*0*00", this);
				AssociationList newObjList = this.ReferencedObjects; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				// Membership in the local list is tested on the objects themselves, while the
				// deleted set is searched by getFQID.
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.ReferencedObjects = oldObjList;
				this.ReferencedObjects.resetState(AL_PARTIALSET);
		}
		if(this.ReferencedObjects != null && (this.ReferencedObjects.getAssociationType() == null)){
			this.ReferencedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
			this.ReferencedObjects.setIsPredAssoc(true);
			this.ReferencedObjects.setParent(this);
			this.ReferencedObjects.setProperties("0*0*00");
		}
		return this.ReferencedObjects;
	}

	/**
	 * Same pattern for TargetTransformations, which is pred-flagged, while SourceTransformations
	 * further down is not.
	 */
	public AssociationList getTargetTransformations() throws RemoteException, MdException {
		if (this.TargetTransformations == null){
			this.TargetTransformations = getAssociatedObjects( "TargetTransformations-TransformationTargets", "TargetTransformations", true, "0*0*00", this);
		}
		else if(this.TargetTransformations.isGoToServerForAssoc()){
				AssociationList oldObjList = this.TargetTransformations;
				this.TargetTransformations = getAssociatedObjects("TargetTransformations-TransformationTargets", "TargetTransformations", true, "0*0*00", this);
				AssociationList newObjList = this.TargetTransformations; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.TargetTransformations = oldObjList;
				this.TargetTransformations.resetState(AL_PARTIALSET);
		}
		if(this.TargetTransformations != null && (this.TargetTransformations.getAssociationType() == null)){
			this.TargetTransformations.setAssociationType("TargetTransformations-TransformationTargets");
			this.TargetTransformations.setIsPredAssoc(true);
			this.TargetTransformations.setParent(this);
			this.TargetTransformations.setProperties("0*0*00");
		}
		return this.TargetTransformations;
	}

	/**
	 * Loads the namespace list under the singular association name TSObjectNamespace, with the
	 * same fetch and merge steps as getChanges.
	 */
	public AssociationList getTSObjectNamespaces() throws RemoteException, MdException {
		if (this.TSObjectNamespaces == null){
			this.TSObjectNamespaces = getAssociatedObjects( "TSObjectNamespace-TSObjects", "TSObjectNamespace", true, "010*00", this);
		}
		else if(this.TSObjectNamespaces.isGoToServerForAssoc()){
				AssociationList oldObjList = this.TSObjectNamespaces;
				this.TSObjectNamespaces = getAssociatedObjects("TSObjectNamespace-TSObjects", "TSObjectNamespace", true, "010*00", this);
				AssociationList newObjList = this.TSObjectNamespaces; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.TSObjectNamespaces = oldObjList;
				this.TSObjectNamespaces.resetState(AL_PARTIALSET);
		}
		if(this.TSObjectNamespaces.getAssociationType() == null){
			this.TSObjectNamespaces.setAssociationType("TSObjectNamespace-TSObjects");
			this.TSObjectNamespaces.setIsPredAssoc(true);
			this.TSObjectNamespaces.setParent(this);
			this.TSObjectNamespaces.setProperties("010*00");
		}
		return this.TSObjectNamespaces;
	}

	/**
	 * Returns the namespace at element 0, or null when the list is empty. It shares the field and
	 * the fetch and merge steps with getTSObjectNamespaces, so calling either loads or refreshes
	 * the same list.
	 */
	public TSNamespace getTSObjectNamespace() throws RemoteException, MdException {
		if (this.TSObjectNamespaces == null){
			this.TSObjectNamespaces = getAssociatedObjects( "TSObjectNamespace-TSObjects", "TSObjectNamespace", true, "010*00", this);
		}
		else if(this.TSObjectNamespaces.isGoToServerForAssoc()){
				AssociationList oldObjList = this.TSObjectNamespaces;
				this.TSObjectNamespaces = getAssociatedObjects("TSObjectNamespace-TSObjects", "TSObjectNamespace", true, "010*00", this);
				AssociationList newObjList = this.TSObjectNamespaces; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.TSObjectNamespaces = oldObjList;
				this.TSObjectNamespaces.resetState(AL_PARTIALSET);
		}
		if(this.TSObjectNamespaces != null && (this.TSObjectNamespaces.getAssociationType() == null)){
			this.TSObjectNamespaces.setAssociationType("TSObjectNamespace-TSObjects");
			this.TSObjectNamespaces.setIsPredAssoc(true);
			this.TSObjectNamespaces.setParent(this);
			this.TSObjectNamespaces.setProperties("010*00");
		}
		// Only element 0 is read and any further entries are ignored. An entry that is not a
		// TSNamespace makes the cast throw ClassCastException.
		if( this.TSObjectNamespaces.size() == 0)
			return null;
		else
			return (TSNamespace) this.TSObjectNamespaces.get(0);
	}

	/**
	 * Loads the prototype list under the association name UsingPrototype with the pred flag true.
	 * UsedByPrototypes uses the same type string, with the name UsedByPrototypes and the pred flag
	 * false.
	 */
	public AssociationList getUsingPrototypes() throws RemoteException, MdException {
		if (this.UsingPrototypes == null){
			this.UsingPrototypes = getAssociatedObjects( "UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
		}
		else if(this.UsingPrototypes.isGoToServerForAssoc()){
				AssociationList oldObjList = this.UsingPrototypes;
				this.UsingPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
				AssociationList newObjList = this.UsingPrototypes; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.UsingPrototypes = oldObjList;
				this.UsingPrototypes.resetState(AL_PARTIALSET);
		}
		if(this.UsingPrototypes.getAssociationType() == null){
			this.UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
			this.UsingPrototypes.setIsPredAssoc(true);
			this.UsingPrototypes.setParent(this);
			this.UsingPrototypes.setProperties("010*00");
		}
		return this.UsingPrototypes;
	}

	/**
	 * Returns the prototype at element 0 as a Root, or null when the list is empty, after the same
	 * load or merge as getUsingPrototypes on the shared field.
	 */
	public Root getUsingPrototype() throws RemoteException, MdException {
		if (this.UsingPrototypes == null){
			this.UsingPrototypes = getAssociatedObjects( "UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
		}
		else if(this.UsingPrototypes.isGoToServerForAssoc()){
				AssociationList oldObjList = this.UsingPrototypes;
				this.UsingPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
				AssociationList newObjList = this.UsingPrototypes; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.UsingPrototypes = oldObjList;
				this.UsingPrototypes.resetState(AL_PARTIALSET);
		}
		if(this.UsingPrototypes != null && (this.UsingPrototypes.getAssociationType() == null)){
			this.UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
			this.UsingPrototypes.setIsPredAssoc(true);
			this.UsingPrototypes.setParent(this);
			this.UsingPrototypes.setProperties("010*00");
		}
		// An empty list after the fetch or merge gives null rather than an exception.
		if( this.UsingPrototypes.size() == 0)
			return null;
		else
			return (Root) this.UsingPrototypes.get(0);
	}

	/**
	 * First of the non-pred lists. The load and merge are unchanged, with false passed as the pred
	 * flag in every call.
	 */
	public AssociationList getAccessControls() throws RemoteException, MdException {
		if (this.AccessControls == null){
			this.AccessControls = getAssociatedObjects( "Objects-AccessControls", "AccessControls", false, "0*0*00", this);
		}
		else if(this.AccessControls.isGoToServerForAssoc()){
				AssociationList oldObjList = this.AccessControls;
				this.AccessControls = getAssociatedObjects("Objects-AccessControls", "AccessControls", false, "0*0*00", this);
				AssociationList newObjList = this.AccessControls; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.AccessControls = oldObjList;
				this.AccessControls.resetState(AL_PARTIALSET);
		}
		if(this.AccessControls != null && (this.AccessControls.getAssociationType() == null)){
			this.AccessControls.setAssociationType("Objects-AccessControls");
			this.AccessControls.setIsPredAssoc(false);
			this.AccessControls.setParent(this);
			this.AccessControls.setProperties("0*0*00");
		}
		return this.AccessControls;
	}

	/**
	 * Same pattern for Documents, with the pred flag false.
	 */
	public AssociationList getDocuments() throws RemoteException, MdException {
		if (this.Documents == null){
			this.Documents = getAssociatedObjects( "Objects-Documents", "Documents", false, "0*0*00", this);
		}
		else if(this.Documents.isGoToServerForAssoc()){
				AssociationList oldObjList = this.Documents;
				this.Documents = getAssociatedObjects("Objects-Documents", "Documents", false, "0*0*00", this);
				AssociationList newObjList = this.Documents; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.Documents = oldObjList;
				this.Documents.resetState(AL_PARTIALSET);
		}
		if(this.Documents != null && (this.Documents.getAssociationType() == null)){
			this.Documents.setAssociationType("Objects-Documents");
			this.Documents.setIsPredAssoc(false);
			this.Documents.setParent(this);
			this.Documents.setProperties("0*0*00");
		}
		return this.Documents;
	}

	/**
	 * Same pattern for Extensions, typed OwningObject-Extensions.
	 */
	public AssociationList getExtensions() throws RemoteException, MdException {
		if (this.Extensions == null){
			this.Extensions = getAssociatedObjects( "OwningObject-Extensions", "Extensions", false, "110*10", this);
		}
		else if(this.Extensions.isGoToServerForAssoc()){
				AssociationList oldObjList = this.Extensions;
				this.Extensions = getAssociatedObjects("OwningObject-Extensions", "Extensions", false, "110*10", this);
				AssociationList newObjList = this.Extensions; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.Extensions = oldObjList;
				this.Extensions.resetState(AL_PARTIALSET);
		}
		if(this.Extensions != null && (this.Extensions.getAssociationType() == null)){
			this.Extensions.setAssociationType("OwningObject-Extensions");
			this.Extensions.setIsPredAssoc(false);
			this.Extensions.setParent(this);
			this.Extensions.setProperties("110*10");
		}
		return this.Extensions;
	}

	/**
	 * Same pattern for ExternalIdentities, which shares the OwningObject- side and the properties
	 * string with Extensions and PropertySets.
	 */
	public AssociationList getExternalIdentities() throws RemoteException, MdException {
		if (this.ExternalIdentities == null){
			this.ExternalIdentities = getAssociatedObjects( "OwningObject-ExternalIdentities", "ExternalIdentities", false, "110*10", this);
		}
		else if(this.ExternalIdentities.isGoToServerForAssoc()){
				AssociationList oldObjList = this.ExternalIdentities;
				this.ExternalIdentities = getAssociatedObjects("OwningObject-ExternalIdentities", "ExternalIdentities", false, "110*10", this);
				AssociationList newObjList = this.ExternalIdentities; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.ExternalIdentities = oldObjList;
				this.ExternalIdentities.resetState(AL_PARTIALSET);
		}
		if(this.ExternalIdentities != null && (this.ExternalIdentities.getAssociationType() == null)){
			this.ExternalIdentities.setAssociationType("OwningObject-ExternalIdentities");
			this.ExternalIdentities.setIsPredAssoc(false);
			this.ExternalIdentities.setParent(this);
			this.ExternalIdentities.setProperties("110*10");
		}
		return this.ExternalIdentities;
	}

	/**
	 * Same pattern for Groups, typed Members-Groups. Trees uses the same Members- side.
	 */
	public AssociationList getGroups() throws RemoteException, MdException {
		if (this.Groups == null){
			this.Groups = getAssociatedObjects( "Members-Groups", "Groups", false, "0*0*00", this);
		}
		else if(this.Groups.isGoToServerForAssoc()){
				AssociationList oldObjList = this.Groups;
				this.Groups = getAssociatedObjects("Members-Groups", "Groups", false, "0*0*00", this);
				AssociationList newObjList = this.Groups; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.Groups = oldObjList;
				this.Groups.resetState(AL_PARTIALSET);
		}
		if(this.Groups != null && (this.Groups.getAssociationType() == null)){
			this.Groups.setAssociationType("Members-Groups");
			this.Groups.setIsPredAssoc(false);
			this.Groups.setParent(this);
			this.Groups.setProperties("0*0*00");
		}
		return this.Groups;
	}

	/**
	 * Same pattern for Implementors, typed ImplementedObjects-Implementors.
	 */
	public AssociationList getImplementors() throws RemoteException, MdException {
		if (this.Implementors == null){
			this.Implementors = getAssociatedObjects( "ImplementedObjects-Implementors", "Implementors", false, "0*0*00", this);
		}
		else if(this.Implementors.isGoToServerForAssoc()){
				AssociationList oldObjList = this.Implementors;
				this.Implementors = getAssociatedObjects("ImplementedObjects-Implementors", "Implementors", false, "0*0*00", this);
				AssociationList newObjList = this.Implementors; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.Implementors = oldObjList;
				this.Implementors.resetState(AL_PARTIALSET);
		}
		if(this.Implementors != null && (this.Implementors.getAssociationType() == null)){
			this.Implementors.setAssociationType("ImplementedObjects-Implementors");
			this.Implementors.setIsPredAssoc(false);
			this.Implementors.setParent(this);
			this.Implementors.setProperties("0*0*00");
		}
		return this.Implementors;
	}

	/**
	 * Same pattern for LocalizedAttributes, with the pred flag false.
	 */
	public AssociationList getLocalizedAttributes() throws RemoteException, MdException {
		if (this.LocalizedAttributes == null){
			this.LocalizedAttributes = getAssociatedObjects( "AssociatedLocalizedObject-LocalizedAttributes", "LocalizedAttributes", false, "010*00", this);
		}
		else if(this.LocalizedAttributes.isGoToServerForAssoc()){
				AssociationList oldObjList = this.LocalizedAttributes;
				this.LocalizedAttributes = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "LocalizedAttributes", false, "010*00", this);
				AssociationList newObjList = this.LocalizedAttributes; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.LocalizedAttributes = oldObjList;
				this.LocalizedAttributes.resetState(AL_PARTIALSET);
		}
		if(this.LocalizedAttributes != null && (this.LocalizedAttributes.getAssociationType() == null)){
			this.LocalizedAttributes.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
			this.LocalizedAttributes.setIsPredAssoc(false);
			this.LocalizedAttributes.setParent(this);
			this.LocalizedAttributes.setProperties("010*00");
		}
		return this.LocalizedAttributes;
	}

	/**
	 * Loads the list under the singular association name PrimaryPropertyGroup.
	 * getPrimaryPropertyGroup shares this field and these steps.
	 */
	public AssociationList getPrimaryPropertyGroups() throws RemoteException, MdException {
		if (this.PrimaryPropertyGroups == null){
			this.PrimaryPropertyGroups = getAssociatedObjects( "AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
		}
		else if(this.PrimaryPropertyGroups.isGoToServerForAssoc()){
				AssociationList oldObjList = this.PrimaryPropertyGroups;
				this.PrimaryPropertyGroups = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
				AssociationList newObjList = this.PrimaryPropertyGroups; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.PrimaryPropertyGroups = oldObjList;
				this.PrimaryPropertyGroups.resetState(AL_PARTIALSET);
		}
		if(this.PrimaryPropertyGroups != null && (this.PrimaryPropertyGroups.getAssociationType() == null)){
			this.PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
			this.PrimaryPropertyGroups.setIsPredAssoc(false);
			this.PrimaryPropertyGroups.setParent(this);
			this.PrimaryPropertyGroups.setProperties("010100");
		}
		return this.PrimaryPropertyGroups;
	}

		/**
		 * Returns element 0 as a PropertyGroup, or null when the list is empty, after the same
		 * load or merge as getPrimaryPropertyGroups.
		 */
		public PropertyGroup getPrimaryPropertyGroup() throws RemoteException, MdException {
			if (this.PrimaryPropertyGroups == null){
				this.PrimaryPropertyGroups = getAssociatedObjects( "AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
			}
			else if(this.PrimaryPropertyGroups.isGoToServerForAssoc()){
					AssociationList oldObjList = this.PrimaryPropertyGroups;
					this.PrimaryPropertyGroups = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
					AssociationList newObjList = this.PrimaryPropertyGroups; 
					// Merge the server's entries into the local list, skipping locally deleted ones
					CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
					this.PrimaryPropertyGroups = oldObjList;
					this.PrimaryPropertyGroups.resetState(AL_PARTIALSET);
			}
			if(this.PrimaryPropertyGroups != null && (this.PrimaryPropertyGroups.getAssociationType() == null)){
				this.PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
				this.PrimaryPropertyGroups.setIsPredAssoc(false);
				this.PrimaryPropertyGroups.setParent(this);
				this.PrimaryPropertyGroups.setProperties("010100");
			}
			// Only element 0 is read, so a list with several entries still yields just the first.
			if( this.PrimaryPropertyGroups.size() == 0)
				return null;
			else
				return (PropertyGroup) this.PrimaryPropertyGroups.get(0);
		}

		/**
		 * Same load and merge pattern for Properties, with the pred flag false.
		 */
		public AssociationList getProperties() throws RemoteException, MdException {
			if (this.Properties == null){
				this.Properties = getAssociatedObjects( "AssociatedObject-Properties", "Properties", false, "010*00", this);
			}
			else if(this.Properties.isGoToServerForAssoc()){
					AssociationList oldObjList = this.Properties;
					this.Properties = getAssociatedObjects("AssociatedObject-Properties", "Properties", false, "010*00", this);
					AssociationList newObjList = this.Properties; 
					// Merge the server's entries into the local list, skipping locally deleted ones
					CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
					this.Properties = oldObjList;
					this.Properties.resetState(AL_PARTIALSET);
			}
			if(this.Properties != null && (this.Properties.getAssociationType() == null)){
				this.Properties.setAssociationType("AssociatedObject-Properties");
				this.Properties.setIsPredAssoc(false);
				this.Properties.setParent(this);
				// This setProperties is called on the list and takes the properties string. It is
				// unrelated to this class's setProperties(AssociationList) setter.
				this.Properties.setProperties("010*00");
			}
			return this.Properties;
		}

	/**
	 * Same pattern for PropertySets, typed OwningObject-PropertySets.
	 */
	public AssociationList getPropertySets() throws RemoteException, MdException {
		if (this.PropertySets == null){
			this.PropertySets = getAssociatedObjects( "OwningObject-PropertySets", "PropertySets", false, "110*10", this);
		}
		else if(this.PropertySets.isGoToServerForAssoc()){
				AssociationList oldObjList = this.PropertySets;
				this.PropertySets = getAssociatedObjects("OwningObject-PropertySets", "PropertySets", false, "110*10", this);
				AssociationList newObjList = this.PropertySets; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.PropertySets = oldObjList;
				this.PropertySets.resetState(AL_PARTIALSET);
		}
		if(this.PropertySets != null && (this.PropertySets.getAssociationType() == null)){
			this.PropertySets.setAssociationType("OwningObject-PropertySets");
			this.PropertySets.setIsPredAssoc(false);
			this.PropertySets.setParent(this);
			this.PropertySets.setProperties("110*10");
		}
		return this.PropertySets;
	}

	/**
	 * Same pattern for ResponsibleParties, with the pred flag false.
	 */
	public AssociationList getResponsibleParties() throws RemoteException, MdException {
		if (this.ResponsibleParties == null){
			this.ResponsibleParties = getAssociatedObjects( "Objects-ResponsibleParties", "ResponsibleParties", false, "0*0*00", this);
		}
		else if(this.ResponsibleParties.isGoToServerForAssoc()){
				AssociationList oldObjList = this.ResponsibleParties;
				this.ResponsibleParties = getAssociatedObjects("Objects-ResponsibleParties", "ResponsibleParties", false, "0*0*00", this);
				AssociationList newObjList = this.ResponsibleParties; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.ResponsibleParties = oldObjList;
				this.ResponsibleParties.resetState(AL_PARTIALSET);
		}
		if(this.ResponsibleParties != null && (this.ResponsibleParties.getAssociationType() == null)){
			this.ResponsibleParties.setAssociationType("Objects-ResponsibleParties");
			this.ResponsibleParties.setIsPredAssoc(false);
			this.ResponsibleParties.setParent(this);
			this.ResponsibleParties.setProperties("0*0*00");
		}
		return this.ResponsibleParties;
	}

	/**
	 * Same pattern for SourceTransformations, the non-pred counterpart of TargetTransformations.
	 */
	public AssociationList getSourceTransformations() throws RemoteException, MdException {
		if (this.SourceTransformations == null){
			this.SourceTransformations = getAssociatedObjects( "TransformationSources-SourceTransformations", "SourceTransformations", false, "0*0*00", this);
		}
		else if(this.SourceTransformations.isGoToServerForAssoc()){
				AssociationList oldObjList = this.SourceTransformations;
				this.SourceTransformations = getAssociatedObjects("TransformationSources-SourceTransformations", "SourceTransformations", false, "0*0*00", this);
				AssociationList newObjList = this.SourceTransformations; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.SourceTransformations = oldObjList;
				this.SourceTransformations.resetState(AL_PARTIALSET);
		}
		if(this.SourceTransformations != null && (this.SourceTransformations.getAssociationType() == null)){
			this.SourceTransformations.setAssociationType("TransformationSources-SourceTransformations");
			this.SourceTransformations.setIsPredAssoc(false);
			this.SourceTransformations.setParent(this);
			this.SourceTransformations.setProperties("0*0*00");
		}
		return this.SourceTransformations;
	}

	/**
	 * Same pattern for SpecSourceTransformations, typed
	 * SourceSpecifications-SpecSourceTransformations.
	 */
	public AssociationList getSpecSourceTransformations() throws RemoteException, MdException {
		if (this.SpecSourceTransformations == null){
			this.SpecSourceTransformations = getAssociatedObjects( "SourceSpecifications-SpecSourceTransformations", "SpecSourceTransformations", false, "0*0*00", this);
		}
		else if(this.SpecSourceTransformations.isGoToServerForAssoc()){
				AssociationList oldObjList = this.SpecSourceTransformations;
				this.SpecSourceTransformations = getAssociatedObjects("SourceSpecifications-SpecSourceTransformations", "SpecSourceTransformations", false, "0*0*00", this);
				AssociationList newObjList = this.SpecSourceTransformations; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.SpecSourceTransformations = oldObjList;
				this.SpecSourceTransformations.resetState(AL_PARTIALSET);
		}
		if(this.SpecSourceTransformations != null && (this.SpecSourceTransformations.getAssociationType() == null)){
			this.SpecSourceTransformations.setAssociationType("SourceSpecifications-SpecSourceTransformations");
			this.SpecSourceTransformations.setIsPredAssoc(false);
			this.SpecSourceTransformations.setParent(this);
			this.SpecSourceTransformations.setProperties("0*0*00");
		}
		return this.SpecSourceTransformations;
	}

	/**
	 * Same pattern for SpecTargetTransformations, typed
	 * TargetSpecifications-SpecTargetTransformations.
	 */
	public AssociationList getSpecTargetTransformations() throws RemoteException, MdException {
		if (this.SpecTargetTransformations == null){
			this.SpecTargetTransformations = getAssociatedObjects( "TargetSpecifications-SpecTargetTransformations", "SpecTargetTransformations", false, "0*0*00", this);
		}
		else if(this.SpecTargetTransformations.isGoToServerForAssoc()){
				AssociationList oldObjList = this.SpecTargetTransformations;
				this.SpecTargetTransformations = getAssociatedObjects("TargetSpecifications-SpecTargetTransformations", "SpecTargetTransformations", false, "0*0*00", this);
				AssociationList newObjList = this.SpecTargetTransformations; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.SpecTargetTransformations = oldObjList;
				this.SpecTargetTransformations.resetState(AL_PARTIALSET);
		}
		if(this.SpecTargetTransformations != null && (this.SpecTargetTransformations.getAssociationType() == null)){
			this.SpecTargetTransformations.setAssociationType("TargetSpecifications-SpecTargetTransformations");
			this.SpecTargetTransformations.setIsPredAssoc(false);
			this.SpecTargetTransformations.setParent(this);
			this.SpecTargetTransformations.setProperties("0*0*00");
		}
		return this.SpecTargetTransformations;
	}

	/**
	 * Same pattern for Timestamps, with the pred flag false.
	 */
	public AssociationList getTimestamps() throws RemoteException, MdException {
		if (this.Timestamps == null){
			this.Timestamps = getAssociatedObjects( "Objects-Timestamps", "Timestamps", false, "0*0*00", this);
		}
		else if(this.Timestamps.isGoToServerForAssoc()){
				AssociationList oldObjList = this.Timestamps;
				this.Timestamps = getAssociatedObjects("Objects-Timestamps", "Timestamps", false, "0*0*00", this);
				AssociationList newObjList = this.Timestamps; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.Timestamps = oldObjList;
				this.Timestamps.resetState(AL_PARTIALSET);
		}
		if(this.Timestamps != null && (this.Timestamps.getAssociationType() == null)){
			this.Timestamps.setAssociationType("Objects-Timestamps");
			this.Timestamps.setIsPredAssoc(false);
			this.Timestamps.setParent(this);
			this.Timestamps.setProperties("0*0*00");
		}
		return this.Timestamps;
	}

	/**
	 * Same pattern for Trees, typed Members-Trees.
	 */
	public AssociationList getTrees() throws RemoteException, MdException {
		if (this.Trees == null){
			this.Trees = getAssociatedObjects( "Members-Trees", "Trees", false, "0*0*00", this);
		}
		else if(this.Trees.isGoToServerForAssoc()){
				AssociationList oldObjList = this.Trees;
				this.Trees = getAssociatedObjects("Members-Trees", "Trees", false, "0*0*00", this);
				AssociationList newObjList = this.Trees; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.Trees = oldObjList;
				this.Trees.resetState(AL_PARTIALSET);
		}
		if(this.Trees != null && (this.Trees.getAssociationType() == null)){
			this.Trees.setAssociationType("Members-Trees");
			this.Trees.setIsPredAssoc(false);
			this.Trees.setParent(this);
			this.Trees.setProperties("0*0*00");
		}
		return this.Trees;
	}

	/**
	 * Loads the list under the name UsedByPrototypes, with the same type string that
	 * UsingPrototypes uses but with the pred flag false.
	 */
	public AssociationList getUsedByPrototypes() throws RemoteException, MdException {
		if (this.UsedByPrototypes == null){
			this.UsedByPrototypes = getAssociatedObjects( "UsingPrototype-UsedByPrototypes", "UsedByPrototypes", false, "010*00", this);
		}
		else if(this.UsedByPrototypes.isGoToServerForAssoc()){
				AssociationList oldObjList = this.UsedByPrototypes;
				this.UsedByPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsedByPrototypes", false, "010*00", this);
				AssociationList newObjList = this.UsedByPrototypes; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.UsedByPrototypes = oldObjList;
				this.UsedByPrototypes.resetState(AL_PARTIALSET);
		}
		if(this.UsedByPrototypes != null && (this.UsedByPrototypes.getAssociationType() == null)){
			this.UsedByPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
			this.UsedByPrototypes.setIsPredAssoc(false);
			this.UsedByPrototypes.setParent(this);
			this.UsedByPrototypes.setProperties("010*00");
		}
		return this.UsedByPrototypes;
	}

	/**
	 * Last of the no-argument list getters; same load and merge for Variables.
	 */
	public AssociationList getVariables() throws RemoteException, MdException {
		if (this.Variables == null){
			this.Variables = getAssociatedObjects( "AssociatedObject-Variables", "Variables", false, "010*00", this);
		}
		else if(this.Variables.isGoToServerForAssoc()){
				AssociationList oldObjList = this.Variables;
				this.Variables = getAssociatedObjects("AssociatedObject-Variables", "Variables", false, "010*00", this);
				AssociationList newObjList = this.Variables; 
				// Merge the server's entries into the local list, skipping locally deleted ones
				CMetadata obj = null;
	
				for(int i=newObjList.size()-1; i>=0; --i){
					obj = (CMetadata) newObjList.get(i);
					if(oldObjList.contains(obj))
						oldObjList.removeElement(obj, false);
					else if((oldObjList.getDeletedItems() != null) && oldObjList.getDeletedItems().contains(obj.getFQID()))
						continue;
					oldObjList.insertElementAt(obj, 0, false);
				}
			
				this.Variables = oldObjList;
				this.Variables.resetState(AL_PARTIALSET);
		}
		if(this.Variables != null && (this.Variables.getAssociationType() == null)){
			this.Variables.setAssociationType("AssociatedObject-Variables");
			this.Variables.setIsPredAssoc(false);
			this.Variables.setParent(this);
			this.Variables.setProperties("010*00");
		}
		return this.Variables;
	}

	/**
	 * With fetch true, the field is replaced by a fresh server list with no merge, so local
	 * additions and deletions in the previous list no longer count. With fetch false the server is
	 * never called: the cached list is returned, or a new empty one when none exists.
	 */
	public AssociationList getChanges(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.Changes = getAssociatedObjects( "Changes-Objects", "Changes", true, "0*1*01", this);
		else if (this.Changes == null){
			// Built locally with the same type, name, pred flag and properties as a fetched list,
			// and starts empty. getMdObjectAssociation reaches this path for any list not yet
			// loaded.
			this.Changes = new AssociationList("Changes-Objects", "Changes", true, "0*1*01", this);
		}
		// With fetch false and a cached list, this block is the only step that can change
		// anything, and only when the list lacks a type.
		if(this.Changes != null && (this.Changes.getAssociationType() == null)){
			this.Changes.setAssociationType("Changes-Objects");
			this.Changes.setIsPredAssoc(true);
			this.Changes.setParent(this);
			this.Changes.setProperties("0*1*01");
		}
		// With fetch false this never returns null, since a missing list is created above.
		return this.Changes;
	}

	/**
	 * Same two modes for CustomAssociations. Unlike getCustomAssociations(), fetch true does no
	 * merge and fetch false ignores any refetch request.
	 */
	public AssociationList getCustomAssociations(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.CustomAssociations = getAssociatedObjects( "CustomAssociations-OwningObject", "CustomAssociations", true, "0*1101", this);
		else if (this.CustomAssociations == null){
			this.CustomAssociations = new AssociationList("CustomAssociations-OwningObject", "CustomAssociations", true, "0*1101", this);
		}
		if(this.CustomAssociations != null && (this.CustomAssociations.getAssociationType() == null)){
			this.CustomAssociations.setAssociationType("CustomAssociations-OwningObject");
			this.CustomAssociations.setIsPredAssoc(true);
			this.CustomAssociations.setParent(this);
			this.CustomAssociations.setProperties("0*1101");
		}
		return this.CustomAssociations;
	}

	/**
	 * Same two modes for Keywords. With fetch false no server call is made even when the cached
	 * list asks for one through isGoToServerForAssoc.
	 */
	public AssociationList getKeywords(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.Keywords = getAssociatedObjects( "Keywords-Objects", "Keywords", true, "0*0*00", this);
		else if (this.Keywords == null){
			this.Keywords = new AssociationList("Keywords-Objects", "Keywords", true, "0*0*00", this);
		}
		if(this.Keywords != null && (this.Keywords.getAssociationType() == null)){
			this.Keywords.setAssociationType("Keywords-Objects");
			this.Keywords.setIsPredAssoc(true);
			this.Keywords.setParent(this);
			this.Keywords.setProperties("0*0*00");
		}
		return this.Keywords;
	}

	/**
	 * Same two modes for Notes. With fetch true the new list replaces the old one, so the old
	 * list's deleted-items record is not consulted.
	 */
	public AssociationList getNotes(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.Notes = getAssociatedObjects( "Notes-Objects", "Notes", true, "0*0*00", this);
		else if (this.Notes == null){
			this.Notes = new AssociationList("Notes-Objects", "Notes", true, "0*0*00", this);
		}
		if(this.Notes != null && (this.Notes.getAssociationType() == null)){
			this.Notes.setAssociationType("Notes-Objects");
			this.Notes.setIsPredAssoc(true);
			this.Notes.setParent(this);
			this.Notes.setProperties("0*0*00");
		}
		return this.Notes;
	}

	/**
	 * Same two modes for Prompts; getMdObjectAssociation calls it with false.
	 */
	public AssociationList getPrompts(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.Prompts = getAssociatedObjects( "Prompts-PromptEnabledObject", "Prompts", true, "0*0100", this);
		else if (this.Prompts == null){
			this.Prompts = new AssociationList("Prompts-PromptEnabledObject", "Prompts", true, "0*0100", this);
		}
		if(this.Prompts != null && (this.Prompts.getAssociationType() == null)){
			this.Prompts.setAssociationType("Prompts-PromptEnabledObject");
			this.Prompts.setIsPredAssoc(true);
			this.Prompts.setParent(this);
			this.Prompts.setProperties("0*0100");
		}
		return this.Prompts;
	}

	/**
	 * Same two modes for ReferencedObjects, with the pred flag true.
	 */
	public AssociationList getReferencedObjects(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.ReferencedObjects = getAssociatedObjects( "ReferencedObjects-AssociatedObjects", "ReferencedObjects", true, "0*0*00", this);
		else if (this.ReferencedObjects == null){
			this.ReferencedObjects = new AssociationList("ReferencedObjects-AssociatedObjects", "ReferencedObjects", true, "0*0*00", this);
		}
		if(this.ReferencedObjects != null && (this.ReferencedObjects.getAssociationType() == null)){
			this.ReferencedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
			this.ReferencedObjects.setIsPredAssoc(true);
			this.ReferencedObjects.setParent(this);
			this.ReferencedObjects.setProperties("0*0*00");
		}
		return this.ReferencedObjects;
	}

	/**
	 * Same two modes for TargetTransformations, with the pred flag true.
	 */
	public AssociationList getTargetTransformations(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.TargetTransformations = getAssociatedObjects( "TargetTransformations-TransformationTargets", "TargetTransformations", true, "0*0*00", this);
		else if (this.TargetTransformations == null){
			this.TargetTransformations = new AssociationList("TargetTransformations-TransformationTargets", "TargetTransformations", true, "0*0*00", this);
		}
		if(this.TargetTransformations != null && (this.TargetTransformations.getAssociationType() == null)){
			this.TargetTransformations.setAssociationType("TargetTransformations-TransformationTargets");
			this.TargetTransformations.setIsPredAssoc(true);
			this.TargetTransformations.setParent(this);
			this.TargetTransformations.setProperties("0*0*00");
		}
		return this.TargetTransformations;
	}

	/**
	 * Same two modes for the namespace list, under the name TSObjectNamespace.
	 * getTSObjectNamespace reads element 0 of whatever list the field holds.
	 */
	public AssociationList getTSObjectNamespaces(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.TSObjectNamespaces = getAssociatedObjects( "TSObjectNamespace-TSObjects", "TSObjectNamespace", true, "010*00", this);
		else if (this.TSObjectNamespaces == null){
			this.TSObjectNamespaces = new AssociationList("TSObjectNamespace-TSObjects", "TSObjectNamespace", true, "010*00", this);
		}
		if(this.TSObjectNamespaces != null && (this.TSObjectNamespaces.getAssociationType() == null)){
			this.TSObjectNamespaces.setAssociationType("TSObjectNamespace-TSObjects");
			this.TSObjectNamespaces.setIsPredAssoc(true);
			this.TSObjectNamespaces.setParent(this);
			this.TSObjectNamespaces.setProperties("010*00");
		}
		return this.TSObjectNamespaces;
	}

	/**
	 * Same two modes for the prototype list under the name UsingPrototype. An empty list created
	 * here makes getUsingPrototype return null until an entry is added.
	 */
	public AssociationList getUsingPrototypes(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.UsingPrototypes = getAssociatedObjects( "UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
		else if (this.UsingPrototypes == null){
			this.UsingPrototypes = new AssociationList("UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
		}
		if(this.UsingPrototypes != null && (this.UsingPrototypes.getAssociationType() == null)){
			this.UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
			this.UsingPrototypes.setIsPredAssoc(true);
			this.UsingPrototypes.setParent(this);
			this.UsingPrototypes.setProperties("010*00");
		}
		return this.UsingPrototypes;
	}

	/**
	 * First boolean getter with the pred flag false; otherwise it behaves like
	 * getChanges(boolean).
	 */
	public AssociationList getAccessControls(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.AccessControls = getAssociatedObjects( "Objects-AccessControls", "AccessControls", false, "0*0*00", this);
		else if (this.AccessControls == null){
			this.AccessControls = new AssociationList("Objects-AccessControls", "AccessControls", false, "0*0*00", this);
		}
		if(this.AccessControls != null && (this.AccessControls.getAssociationType() == null)){
			this.AccessControls.setAssociationType("Objects-AccessControls");
			this.AccessControls.setIsPredAssoc(false);
			this.AccessControls.setParent(this);
			this.AccessControls.setProperties("0*0*00");
		}
		return this.AccessControls;
	}

	/**
	 * Same two modes for Documents.
	 */
	public AssociationList getDocuments(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.Documents = getAssociatedObjects( "Objects-Documents", "Documents", false, "0*0*00", this);
		else if (this.Documents == null){
			this.Documents = new AssociationList("Objects-Documents", "Documents", false, "0*0*00", this);
		}
		if(this.Documents != null && (this.Documents.getAssociationType() == null)){
			this.Documents.setAssociationType("Objects-Documents");
			this.Documents.setIsPredAssoc(false);
			this.Documents.setParent(this);
			this.Documents.setProperties("0*0*00");
		}
		return this.Documents;
	}

	/**
	 * Same two modes for Extensions, typed OwningObject-Extensions.
	 */
	public AssociationList getExtensions(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.Extensions = getAssociatedObjects( "OwningObject-Extensions", "Extensions", false, "110*10", this);
		else if (this.Extensions == null){
			this.Extensions = new AssociationList("OwningObject-Extensions", "Extensions", false, "110*10", this);
		}
		if(this.Extensions != null && (this.Extensions.getAssociationType() == null)){
			this.Extensions.setAssociationType("OwningObject-Extensions");
			this.Extensions.setIsPredAssoc(false);
			this.Extensions.setParent(this);
			this.Extensions.setProperties("110*10");
		}
		return this.Extensions;
	}

	/**
	 * Same two modes for ExternalIdentities.
	 */
	public AssociationList getExternalIdentities(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.ExternalIdentities = getAssociatedObjects( "OwningObject-ExternalIdentities", "ExternalIdentities", false, "110*10", this);
		else if (this.ExternalIdentities == null){
			this.ExternalIdentities = new AssociationList("OwningObject-ExternalIdentities", "ExternalIdentities", false, "110*10", this);
		}
		if(this.ExternalIdentities != null && (this.ExternalIdentities.getAssociationType() == null)){
			this.ExternalIdentities.setAssociationType("OwningObject-ExternalIdentities");
			this.ExternalIdentities.setIsPredAssoc(false);
			this.ExternalIdentities.setParent(this);
			this.ExternalIdentities.setProperties("110*10");
		}
		return this.ExternalIdentities;
	}

	/**
	 * Same two modes for Groups, typed Members-Groups.
	 */
	public AssociationList getGroups(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.Groups = getAssociatedObjects( "Members-Groups", "Groups", false, "0*0*00", this);
		else if (this.Groups == null){
			this.Groups = new AssociationList("Members-Groups", "Groups", false, "0*0*00", this);
		}
		if(this.Groups != null && (this.Groups.getAssociationType() == null)){
			this.Groups.setAssociationType("Members-Groups");
			this.Groups.setIsPredAssoc(false);
			this.Groups.setParent(this);
			this.Groups.setProperties("0*0*00");
		}
		return this.Groups;
	}

	/**
	 * Same two modes for Implementors.
	 */
	public AssociationList getImplementors(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.Implementors = getAssociatedObjects( "ImplementedObjects-Implementors", "Implementors", false, "0*0*00", this);
		else if (this.Implementors == null){
			this.Implementors = new AssociationList("ImplementedObjects-Implementors", "Implementors", false, "0*0*00", this);
		}
		if(this.Implementors != null && (this.Implementors.getAssociationType() == null)){
			this.Implementors.setAssociationType("ImplementedObjects-Implementors");
			this.Implementors.setIsPredAssoc(false);
			this.Implementors.setParent(this);
			this.Implementors.setProperties("0*0*00");
		}
		return this.Implementors;
	}

	/**
	 * Same two modes for LocalizedAttributes.
	 */
	public AssociationList getLocalizedAttributes(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.LocalizedAttributes = getAssociatedObjects( "AssociatedLocalizedObject-LocalizedAttributes", "LocalizedAttributes", false, "010*00", this);
		else if (this.LocalizedAttributes == null){
			this.LocalizedAttributes = new AssociationList("AssociatedLocalizedObject-LocalizedAttributes", "LocalizedAttributes", false, "010*00", this);
		}
		if(this.LocalizedAttributes != null && (this.LocalizedAttributes.getAssociationType() == null)){
			this.LocalizedAttributes.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
			this.LocalizedAttributes.setIsPredAssoc(false);
			this.LocalizedAttributes.setParent(this);
			this.LocalizedAttributes.setProperties("010*00");
		}
		return this.LocalizedAttributes;
	}

	/**
	 * Same two modes for the list named PrimaryPropertyGroup, the field behind
	 * getPrimaryPropertyGroup.
	 */
	public AssociationList getPrimaryPropertyGroups(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.PrimaryPropertyGroups = getAssociatedObjects( "AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
		else if (this.PrimaryPropertyGroups == null){
			this.PrimaryPropertyGroups = new AssociationList("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
		}
		if(this.PrimaryPropertyGroups != null && (this.PrimaryPropertyGroups.getAssociationType() == null)){
			this.PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
			this.PrimaryPropertyGroups.setIsPredAssoc(false);
			this.PrimaryPropertyGroups.setParent(this);
			this.PrimaryPropertyGroups.setProperties("010100");
		}
		return this.PrimaryPropertyGroups;
	}

	/**
	 * Same two modes for Properties. The setProperties below acts on the list, not on this object.
	 */
	public AssociationList getProperties(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.Properties = getAssociatedObjects( "AssociatedObject-Properties", "Properties", false, "010*00", this);
		else if (this.Properties == null){
			this.Properties = new AssociationList("AssociatedObject-Properties", "Properties", false, "010*00", this);
		}
		if(this.Properties != null && (this.Properties.getAssociationType() == null)){
			this.Properties.setAssociationType("AssociatedObject-Properties");
			this.Properties.setIsPredAssoc(false);
			this.Properties.setParent(this);
			this.Properties.setProperties("010*00");
		}
		return this.Properties;
	}

	/**
	 * Same two modes for PropertySets.
	 */
	public AssociationList getPropertySets(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.PropertySets = getAssociatedObjects( "OwningObject-PropertySets", "PropertySets", false, "110*10", this);
		else if (this.PropertySets == null){
			this.PropertySets = new AssociationList("OwningObject-PropertySets", "PropertySets", false, "110*10", this);
		}
		if(this.PropertySets != null && (this.PropertySets.getAssociationType() == null)){
			this.PropertySets.setAssociationType("OwningObject-PropertySets");
			this.PropertySets.setIsPredAssoc(false);
			this.PropertySets.setParent(this);
			this.PropertySets.setProperties("110*10");
		}
		return this.PropertySets;
	}

	/**
	 * Same two modes for ResponsibleParties.
	 */
	public AssociationList getResponsibleParties(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.ResponsibleParties = getAssociatedObjects( "Objects-ResponsibleParties", "ResponsibleParties", false, "0*0*00", this);
		else if (this.ResponsibleParties == null){
			this.ResponsibleParties = new AssociationList("Objects-ResponsibleParties", "ResponsibleParties", false, "0*0*00", this);
		}
		if(this.ResponsibleParties != null && (this.ResponsibleParties.getAssociationType() == null)){
			this.ResponsibleParties.setAssociationType("Objects-ResponsibleParties");
			this.ResponsibleParties.setIsPredAssoc(false);
			this.ResponsibleParties.setParent(this);
			this.ResponsibleParties.setProperties("0*0*00");
		}
		return this.ResponsibleParties;
	}

	/**
	 * Same two modes for SourceTransformations.
	 */
	public AssociationList getSourceTransformations(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.SourceTransformations = getAssociatedObjects( "TransformationSources-SourceTransformations", "SourceTransformations", false, "0*0*00", this);
		else if (this.SourceTransformations == null){
			this.SourceTransformations = new AssociationList("TransformationSources-SourceTransformations", "SourceTransformations", false, "0*0*00", this);
		}
		if(this.SourceTransformations != null && (this.SourceTransformations.getAssociationType() == null)){
			this.SourceTransformations.setAssociationType("TransformationSources-SourceTransformations");
			this.SourceTransformations.setIsPredAssoc(false);
			this.SourceTransformations.setParent(this);
			this.SourceTransformations.setProperties("0*0*00");
		}
		return this.SourceTransformations;
	}

	/**
	 * Same two modes for SpecSourceTransformations.
	 */
	public AssociationList getSpecSourceTransformations(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.SpecSourceTransformations = getAssociatedObjects( "SourceSpecifications-SpecSourceTransformations", "SpecSourceTransformations", false, "0*0*00", this);
		else if (this.SpecSourceTransformations == null){
			this.SpecSourceTransformations = new AssociationList("SourceSpecifications-SpecSourceTransformations", "SpecSourceTransformations", false, "0*0*00", this);
		}
		if(this.SpecSourceTransformations != null && (this.SpecSourceTransformations.getAssociationType() == null)){
			this.SpecSourceTransformations.setAssociationType("SourceSpecifications-SpecSourceTransformations");
			this.SpecSourceTransformations.setIsPredAssoc(false);
			this.SpecSourceTransformations.setParent(this);
			this.SpecSourceTransformations.setProperties("0*0*00");
		}
		return this.SpecSourceTransformations;
	}

	/**
	 * Same two modes for SpecTargetTransformations.
	 */
	public AssociationList getSpecTargetTransformations(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.SpecTargetTransformations = getAssociatedObjects( "TargetSpecifications-SpecTargetTransformations", "SpecTargetTransformations", false, "0*0*00", this);
		else if (this.SpecTargetTransformations == null){
			this.SpecTargetTransformations = new AssociationList("TargetSpecifications-SpecTargetTransformations", "SpecTargetTransformations", false, "0*0*00", this);
		}
		if(this.SpecTargetTransformations != null && (this.SpecTargetTransformations.getAssociationType() == null)){
			this.SpecTargetTransformations.setAssociationType("TargetSpecifications-SpecTargetTransformations");
			this.SpecTargetTransformations.setIsPredAssoc(false);
			this.SpecTargetTransformations.setParent(this);
			this.SpecTargetTransformations.setProperties("0*0*00");
		}
		return this.SpecTargetTransformations;
	}

	/**
	 * Same two modes for Timestamps.
	 */
	public AssociationList getTimestamps(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.Timestamps = getAssociatedObjects( "Objects-Timestamps", "Timestamps", false, "0*0*00", this);
		else if (this.Timestamps == null){
			this.Timestamps = new AssociationList("Objects-Timestamps", "Timestamps", false, "0*0*00", this);
		}
		if(this.Timestamps != null && (this.Timestamps.getAssociationType() == null)){
			this.Timestamps.setAssociationType("Objects-Timestamps");
			this.Timestamps.setIsPredAssoc(false);
			this.Timestamps.setParent(this);
			this.Timestamps.setProperties("0*0*00");
		}
		return this.Timestamps;
	}

	/**
	 * Same two modes for Trees, typed Members-Trees.
	 */
	public AssociationList getTrees(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.Trees = getAssociatedObjects( "Members-Trees", "Trees", false, "0*0*00", this);
		else if (this.Trees == null){
			this.Trees = new AssociationList("Members-Trees", "Trees", false, "0*0*00", this);
		}
		if(this.Trees != null && (this.Trees.getAssociationType() == null)){
			this.Trees.setAssociationType("Members-Trees");
			this.Trees.setIsPredAssoc(false);
			this.Trees.setParent(this);
			this.Trees.setProperties("0*0*00");
		}
		return this.Trees;
	}

	/**
	 * Same two modes for UsedByPrototypes, with the pred flag false.
	 */
	public AssociationList getUsedByPrototypes(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.UsedByPrototypes = getAssociatedObjects( "UsingPrototype-UsedByPrototypes", "UsedByPrototypes", false, "010*00", this);
		else if (this.UsedByPrototypes == null){
			this.UsedByPrototypes = new AssociationList("UsingPrototype-UsedByPrototypes", "UsedByPrototypes", false, "010*00", this);
		}
		if(this.UsedByPrototypes != null && (this.UsedByPrototypes.getAssociationType() == null)){
			this.UsedByPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
			this.UsedByPrototypes.setIsPredAssoc(false);
			this.UsedByPrototypes.setParent(this);
			this.UsedByPrototypes.setProperties("010*00");
		}
		return this.UsedByPrototypes;
	}

	/**
	 * Last boolean getter; same two modes for Variables.
	 */
	public AssociationList getVariables(boolean fetch) throws RemoteException, MdException {
		if(fetch)
			this.Variables = getAssociatedObjects( "AssociatedObject-Variables", "Variables", false, "010*00", this);
		else if (this.Variables == null){
			this.Variables = new AssociationList("AssociatedObject-Variables", "Variables", false, "010*00", this);
		}
		if(this.Variables != null && (this.Variables.getAssociationType() == null)){
			this.Variables.setAssociationType("AssociatedObject-Variables");
			this.Variables.setIsPredAssoc(false);
			this.Variables.setParent(this);
			this.Variables.setProperties("010*00");
		}
		return this.Variables;
	}

	/**
	 * Stores the caller's list as the field with no merge, so entries of the previous list are no
	 * longer reachable through it. setMdObjectAssociation routes lists named Changes here.
	 */
	public void setChanges(AssociationList assoc) throws RemoteException { 
		Changes = assoc;
		// A null list just clears the field and does not mark the object.
		if ( Changes != null ){
			if((this.Changes.getAssociationType() == null)){
				this.Changes.setAssociationType("Changes-Objects");
				this.Changes.setIsPredAssoc(true);
				this.Changes.setParent(this);
				this.Changes.setProperties("0*1*01");
				// The opposite side is updated only for a list that had no type yet. A list that
				// already carries a type is stored without this call.
				this.Changes.updateOppositeSideAssn();
			}
			// Tests the list's low state bit. State 2 gives 2&1 = 0, so the object is marked and
			// queued. State 0 returns below without marking. State 1 or 3 gives 1 and skips
			// marking.
			if( (this.Changes.getState() & 0x01) <= 0 ) {
				if(this.Changes.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * The caller supplies the list's state, and the marking rule differs from the one-argument
	 * form: every state except exactly 1 marks the object, even when the list is null.
	 */
	public void setChanges(AssociationList assoc, int state) throws RemoteException { 
		Changes = assoc;
		if(Changes != null && (this.Changes.getAssociationType() == null)){
			this.Changes.setAssociationType("Changes-Objects");
			this.Changes.setIsPredAssoc(true);
			this.Changes.setParent(this);
			this.Changes.setProperties("0*1*01");
			this.Changes.updateOppositeSideAssn();
		}
		// Example: state 2 marks and queues the object, then the list gets state 2. State 1 leaves
		// the object as it is and only sets the list's state.
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		// Applied after marking, so the list ends with exactly the passed state whatever it held
		// before.
		if(Changes != null)
			this.Changes.setState(state); 
	}

	/**
	 * Same rules as setChanges(AssociationList) for CustomAssociations. An even, non-zero list
	 * state marks the object, 0 and odd states do not.
	 */
	public void setCustomAssociations(AssociationList assoc) throws RemoteException { 
		CustomAssociations = assoc;
		if ( CustomAssociations != null ){
			if((this.CustomAssociations.getAssociationType() == null)){
				this.CustomAssociations.setAssociationType("CustomAssociations-OwningObject");
				this.CustomAssociations.setIsPredAssoc(true);
				this.CustomAssociations.setParent(this);
				this.CustomAssociations.setProperties("0*1101");
				this.CustomAssociations.updateOppositeSideAssn();
			}
			if( (this.CustomAssociations.getState() & 0x01) <= 0 ) {
				if(this.CustomAssociations.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same rules as setChanges(AssociationList, int): any state but 1 marks the object, then the
	 * list takes the state.
	 */
	public void setCustomAssociations(AssociationList assoc, int state) throws RemoteException { 
		CustomAssociations = assoc;
		if(CustomAssociations != null && (this.CustomAssociations.getAssociationType() == null)){
			this.CustomAssociations.setAssociationType("CustomAssociations-OwningObject");
			this.CustomAssociations.setIsPredAssoc(true);
			this.CustomAssociations.setParent(this);
			this.CustomAssociations.setProperties("0*1101");
			this.CustomAssociations.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(CustomAssociations != null)
			this.CustomAssociations.setState(state); 
	}

	/**
	 * Same one-argument rules for Keywords. A typed list goes in without updateOppositeSideAssn.
	 */
	public void setKeywords(AssociationList assoc) throws RemoteException { 
		Keywords = assoc;
		if ( Keywords != null ){
			if((this.Keywords.getAssociationType() == null)){
				this.Keywords.setAssociationType("Keywords-Objects");
				this.Keywords.setIsPredAssoc(true);
				this.Keywords.setParent(this);
				this.Keywords.setProperties("0*0*00");
				this.Keywords.updateOppositeSideAssn();
			}
			if( (this.Keywords.getState() & 0x01) <= 0 ) {
				if(this.Keywords.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for Keywords. Example: state 0 marks the object and leaves the list
	 * at state 0.
	 */
	public void setKeywords(AssociationList assoc, int state) throws RemoteException { 
		Keywords = assoc;
		if(Keywords != null && (this.Keywords.getAssociationType() == null)){
			this.Keywords.setAssociationType("Keywords-Objects");
			this.Keywords.setIsPredAssoc(true);
			this.Keywords.setParent(this);
			this.Keywords.setProperties("0*0*00");
			this.Keywords.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(Keywords != null)
			this.Keywords.setState(state); 
	}

	/**
	 * Same one-argument rules for Notes. With a null argument the field is cleared and nothing
	 * else happens.
	 */
	public void setNotes(AssociationList assoc) throws RemoteException { 
		Notes = assoc;
		if ( Notes != null ){
			if((this.Notes.getAssociationType() == null)){
				this.Notes.setAssociationType("Notes-Objects");
				this.Notes.setIsPredAssoc(true);
				this.Notes.setParent(this);
				this.Notes.setProperties("0*0*00");
				this.Notes.updateOppositeSideAssn();
			}
			if( (this.Notes.getState() & 0x01) <= 0 ) {
				if(this.Notes.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for Notes. A null list still marks the object when the state is not
	 * 1.
	 */
	public void setNotes(AssociationList assoc, int state) throws RemoteException { 
		Notes = assoc;
		if(Notes != null && (this.Notes.getAssociationType() == null)){
			this.Notes.setAssociationType("Notes-Objects");
			this.Notes.setIsPredAssoc(true);
			this.Notes.setParent(this);
			this.Notes.setProperties("0*0*00");
			this.Notes.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(Notes != null)
			this.Notes.setState(state); 
	}

	/**
	 * Same one-argument rules for Prompts, typed Prompts-PromptEnabledObject when untyped.
	 */
	public void setPrompts(AssociationList assoc) throws RemoteException { 
		Prompts = assoc;
		if ( Prompts != null ){
			if((this.Prompts.getAssociationType() == null)){
				this.Prompts.setAssociationType("Prompts-PromptEnabledObject");
				this.Prompts.setIsPredAssoc(true);
				this.Prompts.setParent(this);
				this.Prompts.setProperties("0*0100");
				this.Prompts.updateOppositeSideAssn();
			}
			if( (this.Prompts.getState() & 0x01) <= 0 ) {
				if(this.Prompts.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for Prompts.
	 */
	public void setPrompts(AssociationList assoc, int state) throws RemoteException { 
		Prompts = assoc;
		if(Prompts != null && (this.Prompts.getAssociationType() == null)){
			this.Prompts.setAssociationType("Prompts-PromptEnabledObject");
			this.Prompts.setIsPredAssoc(true);
			this.Prompts.setParent(this);
			this.Prompts.setProperties("0*0100");
			this.Prompts.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(Prompts != null)
			this.Prompts.setState(state); 
	}

	/**
	 * Same one-argument rules for ReferencedObjects.
	 */
	public void setReferencedObjects(AssociationList assoc) throws RemoteException { 
		ReferencedObjects = assoc;
		if ( ReferencedObjects != null ){
			if((this.ReferencedObjects.getAssociationType() == null)){
				this.ReferencedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
				this.ReferencedObjects.setIsPredAssoc(true);
				this.ReferencedObjects.setParent(this);
				this.ReferencedObjects.setProperties("0*0*00");
				this.ReferencedObjects.updateOppositeSideAssn();
			}
			if( (this.ReferencedObjects.getState() & 0x01) <= 0 ) {
				if(this.ReferencedObjects.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for ReferencedObjects.
	 */
	public void setReferencedObjects(AssociationList assoc, int state) throws RemoteException { 
		ReferencedObjects = assoc;
		if(ReferencedObjects != null && (this.ReferencedObjects.getAssociationType() == null)){
			this.ReferencedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
			this.ReferencedObjects.setIsPredAssoc(true);
			this.ReferencedObjects.setParent(this);
			this.ReferencedObjects.setProperties("0*0*00");
			this.ReferencedObjects.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(ReferencedObjects != null)
			this.ReferencedObjects.setState(state); 
	}

	/**
	 * Same one-argument rules for TargetTransformations.
	 */
	public void setTargetTransformations(AssociationList assoc) throws RemoteException { 
		TargetTransformations = assoc;
		if ( TargetTransformations != null ){
			if((this.TargetTransformations.getAssociationType() == null)){
				this.TargetTransformations.setAssociationType("TargetTransformations-TransformationTargets");
				this.TargetTransformations.setIsPredAssoc(true);
				this.TargetTransformations.setParent(this);
				this.TargetTransformations.setProperties("0*0*00");
				this.TargetTransformations.updateOppositeSideAssn();
			}
			if( (this.TargetTransformations.getState() & 0x01) <= 0 ) {
				if(this.TargetTransformations.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for TargetTransformations.
	 */
	public void setTargetTransformations(AssociationList assoc, int state) throws RemoteException { 
		TargetTransformations = assoc;
		if(TargetTransformations != null && (this.TargetTransformations.getAssociationType() == null)){
			this.TargetTransformations.setAssociationType("TargetTransformations-TransformationTargets");
			this.TargetTransformations.setIsPredAssoc(true);
			this.TargetTransformations.setParent(this);
			this.TargetTransformations.setProperties("0*0*00");
			this.TargetTransformations.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(TargetTransformations != null)
			this.TargetTransformations.setState(state); 
	}

	/**
	 * Same one-argument rules for the namespace list. setMdObjectAssociation reaches it for lists
	 * named TSObjectNamespace.
	 */
	public void setTSObjectNamespaces(AssociationList assoc) throws RemoteException { 
		TSObjectNamespaces = assoc;
		if ( TSObjectNamespaces != null ){
			if((this.TSObjectNamespaces.getAssociationType() == null)){
				this.TSObjectNamespaces.setAssociationType("TSObjectNamespace-TSObjects");
				this.TSObjectNamespaces.setIsPredAssoc(true);
				this.TSObjectNamespaces.setParent(this);
				this.TSObjectNamespaces.setProperties("010*00");
				this.TSObjectNamespaces.updateOppositeSideAssn();
			}
			if( (this.TSObjectNamespaces.getState() & 0x01) <= 0 ) {
				if(this.TSObjectNamespaces.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for the namespace list.
	 */
	public void setTSObjectNamespaces(AssociationList assoc, int state) throws RemoteException { 
		TSObjectNamespaces = assoc;
		if(TSObjectNamespaces != null && (this.TSObjectNamespaces.getAssociationType() == null)){
			this.TSObjectNamespaces.setAssociationType("TSObjectNamespace-TSObjects");
			this.TSObjectNamespaces.setIsPredAssoc(true);
			this.TSObjectNamespaces.setParent(this);
			this.TSObjectNamespaces.setProperties("010*00");
			this.TSObjectNamespaces.updateOppositeSideAssn();
		}
		if(state != 1){
			this.setState(1);
			addElementToChangeList(this);
		}
		if(TSObjectNamespaces != null)
			this.TSObjectNamespaces.setState(state); 
	}

	/**
	 * Replaces the namespace at element 0 and keeps one entry at most. updateOppositeSideAssn runs
	 * and the object is marked and queued on every call, unlike the list setters.
	 */
	public void setTSObjectNamespace(TSNamespace tsn) throws RemoteException { 
		// A missing list is created locally, not fetched, so server entries are not loaded before
		// the replacement.
		if(this.TSObjectNamespaces == null)
			this.TSObjectNamespaces = new AssociationList("TSObjectNamespace-TSObjects", "TSObjectNamespace", true, "010*00", this);
		// Only a list of exactly one entry is emptied first; with more entries element 0 is
		// overwritten by the set call below.
		if(this.TSObjectNamespaces.size() == 1)
			this.TSObjectNamespaces.removeElementAt(0);
		this.TSObjectNamespaces.set(0, tsn);
		this.TSObjectNamespaces.updateOppositeSideAssn();
		this.setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same one-argument rules for the prototype list, reached from setMdObjectAssociation for the
	 * name UsingPrototype.
	 */
	public void setUsingPrototypes(AssociationList assoc) throws RemoteException { 
		UsingPrototypes = assoc;
		if ( UsingPrototypes != null ){
			if((this.UsingPrototypes.getAssociationType() == null)){
				this.UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
				this.UsingPrototypes.setIsPredAssoc(true);
				this.UsingPrototypes.setParent(this);
				this.UsingPrototypes.setProperties("010*00");
				this.UsingPrototypes.updateOppositeSideAssn();
			}
			if( (this.UsingPrototypes.getState() & 0x01) <= 0 ) {
				if(this.UsingPrototypes.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for the prototype list.
	 */
	public void setUsingPrototypes(AssociationList assoc, int state) throws RemoteException { 
		UsingPrototypes = assoc;
		if(UsingPrototypes != null && (this.UsingPrototypes.getAssociationType() == null)){
			this.UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
			this.UsingPrototypes.setIsPredAssoc(true);
			this.UsingPrototypes.setParent(this);
			this.UsingPrototypes.setProperties("010*00");
			this.UsingPrototypes.updateOppositeSideAssn();
		}
		if(state != 1){
			this.setState(1);
			addElementToChangeList(this);
		}
		if(UsingPrototypes != null)
			this.UsingPrototypes.setState(state); 
	}

	/**
	 * Replaces the prototype at element 0 in the same way setTSObjectNamespace replaces the
	 * namespace, then updates the opposite side and marks and queues the object.
	 */
	public void setUsingPrototype(Root rt) throws RemoteException { 
		if(this.UsingPrototypes == null)
			this.UsingPrototypes = new AssociationList("UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
		if(this.UsingPrototypes.size() == 1)
			this.UsingPrototypes.removeElementAt(0);
		this.UsingPrototypes.set(0, rt);
		this.UsingPrototypes.updateOppositeSideAssn();
		this.setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same one-argument rules for AccessControls, configured with the pred flag false when
	 * untyped.
	 */
	public void setAccessControls(AssociationList assoc) throws RemoteException { 
		AccessControls = assoc;
		if ( AccessControls != null ){
			if((this.AccessControls.getAssociationType() == null)){
				this.AccessControls.setAssociationType("Objects-AccessControls");
				this.AccessControls.setIsPredAssoc(false);
				this.AccessControls.setParent(this);
				this.AccessControls.setProperties("0*0*00");
				this.AccessControls.updateOppositeSideAssn();
			}
			if( (this.AccessControls.getState() & 0x01) <= 0 ) {
				if(this.AccessControls.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for AccessControls.
	 */
	public void setAccessControls(AssociationList assoc, int state) throws RemoteException { 
		AccessControls = assoc;
		if(AccessControls != null && (this.AccessControls.getAssociationType() == null)){
			this.AccessControls.setAssociationType("Objects-AccessControls");
			this.AccessControls.setIsPredAssoc(false);
			this.AccessControls.setParent(this);
			this.AccessControls.setProperties("0*0*00");
			this.AccessControls.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(AccessControls != null)
			this.AccessControls.setState(state); 
	}

	/**
	 * Same one-argument rules for Documents.
	 */
	public void setDocuments(AssociationList assoc) throws RemoteException { 
		Documents = assoc;
		if ( Documents != null ){
			if((this.Documents.getAssociationType() == null)){
				this.Documents.setAssociationType("Objects-Documents");
				this.Documents.setIsPredAssoc(false);
				this.Documents.setParent(this);
				this.Documents.setProperties("0*0*00");
				this.Documents.updateOppositeSideAssn();
			}
			if( (this.Documents.getState() & 0x01) <= 0 ) {
				if(this.Documents.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for Documents.
	 */
	public void setDocuments(AssociationList assoc, int state) throws RemoteException { 
		Documents = assoc;
		if(Documents != null && (this.Documents.getAssociationType() == null)){
			this.Documents.setAssociationType("Objects-Documents");
			this.Documents.setIsPredAssoc(false);
			this.Documents.setParent(this);
			this.Documents.setProperties("0*0*00");
			this.Documents.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(Documents != null)
			this.Documents.setState(state); 
	}

	/**
	 * Same one-argument rules for Extensions.
	 */
	public void setExtensions(AssociationList assoc) throws RemoteException { 
		Extensions = assoc;
		if ( Extensions != null ){
			if((this.Extensions.getAssociationType() == null)){
				this.Extensions.setAssociationType("OwningObject-Extensions");
				this.Extensions.setIsPredAssoc(false);
				this.Extensions.setParent(this);
				this.Extensions.setProperties("110*10");
				this.Extensions.updateOppositeSideAssn();
			}
			if( (this.Extensions.getState() & 0x01) <= 0 ) {
				if(this.Extensions.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for Extensions.
	 */
	public void setExtensions(AssociationList assoc, int state) throws RemoteException { 
		Extensions = assoc;
		if(Extensions != null && (this.Extensions.getAssociationType() == null)){
			this.Extensions.setAssociationType("OwningObject-Extensions");
			this.Extensions.setIsPredAssoc(false);
			this.Extensions.setParent(this);
			this.Extensions.setProperties("110*10");
			this.Extensions.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(Extensions != null)
			this.Extensions.setState(state); 
	}

	/**
	 * Same one-argument rules for ExternalIdentities.
	 */
	public void setExternalIdentities(AssociationList assoc) throws RemoteException { 
		ExternalIdentities = assoc;
		if ( ExternalIdentities != null ){
			if((this.ExternalIdentities.getAssociationType() == null)){
				this.ExternalIdentities.setAssociationType("OwningObject-ExternalIdentities");
				this.ExternalIdentities.setIsPredAssoc(false);
				this.ExternalIdentities.setParent(this);
				this.ExternalIdentities.setProperties("110*10");
				this.ExternalIdentities.updateOppositeSideAssn();
			}
			if( (this.ExternalIdentities.getState() & 0x01) <= 0 ) {
				if(this.ExternalIdentities.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for ExternalIdentities.
	 */
	public void setExternalIdentities(AssociationList assoc, int state) throws RemoteException { 
		ExternalIdentities = assoc;
		if(ExternalIdentities != null && (this.ExternalIdentities.getAssociationType() == null)){
			this.ExternalIdentities.setAssociationType("OwningObject-ExternalIdentities");
			this.ExternalIdentities.setIsPredAssoc(false);
			this.ExternalIdentities.setParent(this);
			this.ExternalIdentities.setProperties("110*10");
			this.ExternalIdentities.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(ExternalIdentities != null)
			this.ExternalIdentities.setState(state); 
	}

	/**
	 * Same one-argument rules for Groups.
	 */
	public void setGroups(AssociationList assoc) throws RemoteException { 
		Groups = assoc;
		if ( Groups != null ){
			if((this.Groups.getAssociationType() == null)){
				this.Groups.setAssociationType("Members-Groups");
				this.Groups.setIsPredAssoc(false);
				this.Groups.setParent(this);
				this.Groups.setProperties("0*0*00");
				this.Groups.updateOppositeSideAssn();
			}
			if( (this.Groups.getState() & 0x01) <= 0 ) {
				if(this.Groups.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for Groups.
	 */
	public void setGroups(AssociationList assoc, int state) throws RemoteException { 
		Groups = assoc;
		if(Groups != null && (this.Groups.getAssociationType() == null)){
			this.Groups.setAssociationType("Members-Groups");
			this.Groups.setIsPredAssoc(false);
			this.Groups.setParent(this);
			this.Groups.setProperties("0*0*00");
			this.Groups.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(Groups != null)
			this.Groups.setState(state); 
	}

	/**
	 * Same one-argument rules for Implementors.
	 */
	public void setImplementors(AssociationList assoc) throws RemoteException { 
		Implementors = assoc;
		if ( Implementors != null ){
			if((this.Implementors.getAssociationType() == null)){
				this.Implementors.setAssociationType("ImplementedObjects-Implementors");
				this.Implementors.setIsPredAssoc(false);
				this.Implementors.setParent(this);
				this.Implementors.setProperties("0*0*00");
				this.Implementors.updateOppositeSideAssn();
			}
			if( (this.Implementors.getState() & 0x01) <= 0 ) {
				if(this.Implementors.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for Implementors.
	 */
	public void setImplementors(AssociationList assoc, int state) throws RemoteException { 
		Implementors = assoc;
		if(Implementors != null && (this.Implementors.getAssociationType() == null)){
			this.Implementors.setAssociationType("ImplementedObjects-Implementors");
			this.Implementors.setIsPredAssoc(false);
			this.Implementors.setParent(this);
			this.Implementors.setProperties("0*0*00");
			this.Implementors.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(Implementors != null)
			this.Implementors.setState(state); 
	}

	/**
	 * Same one-argument rules for LocalizedAttributes.
	 */
	public void setLocalizedAttributes(AssociationList assoc) throws RemoteException { 
		LocalizedAttributes = assoc;
		if ( LocalizedAttributes != null ){
			if((this.LocalizedAttributes.getAssociationType() == null)){
				this.LocalizedAttributes.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
				this.LocalizedAttributes.setIsPredAssoc(false);
				this.LocalizedAttributes.setParent(this);
				this.LocalizedAttributes.setProperties("010*00");
				this.LocalizedAttributes.updateOppositeSideAssn();
			}
			if( (this.LocalizedAttributes.getState() & 0x01) <= 0 ) {
				if(this.LocalizedAttributes.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for LocalizedAttributes.
	 */
	public void setLocalizedAttributes(AssociationList assoc, int state) throws RemoteException { 
		LocalizedAttributes = assoc;
		if(LocalizedAttributes != null && (this.LocalizedAttributes.getAssociationType() == null)){
			this.LocalizedAttributes.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
			this.LocalizedAttributes.setIsPredAssoc(false);
			this.LocalizedAttributes.setParent(this);
			this.LocalizedAttributes.setProperties("010*00");
			this.LocalizedAttributes.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(LocalizedAttributes != null)
			this.LocalizedAttributes.setState(state); 
	}

	/**
	 * Same one-argument rules for the list named PrimaryPropertyGroup.
	 */
	public void setPrimaryPropertyGroups(AssociationList assoc) throws RemoteException { 
		PrimaryPropertyGroups = assoc;
		if ( PrimaryPropertyGroups != null ){
			if((this.PrimaryPropertyGroups.getAssociationType() == null)){
				this.PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
				this.PrimaryPropertyGroups.setIsPredAssoc(false);
				this.PrimaryPropertyGroups.setParent(this);
				this.PrimaryPropertyGroups.setProperties("010100");
				this.PrimaryPropertyGroups.updateOppositeSideAssn();
			}
			if( (this.PrimaryPropertyGroups.getState() & 0x01) <= 0 ) {
				if(this.PrimaryPropertyGroups.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for the PrimaryPropertyGroup list.
	 */
	public void setPrimaryPropertyGroups(AssociationList assoc, int state) throws RemoteException { 
		PrimaryPropertyGroups = assoc;
		if(PrimaryPropertyGroups != null && (this.PrimaryPropertyGroups.getAssociationType() == null)){
			this.PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
			this.PrimaryPropertyGroups.setIsPredAssoc(false);
			this.PrimaryPropertyGroups.setParent(this);
			this.PrimaryPropertyGroups.setProperties("010100");
			this.PrimaryPropertyGroups.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(PrimaryPropertyGroups != null)
			this.PrimaryPropertyGroups.setState(state); 
	}

	/**
	 * Replaces the property group at element 0, creating the list locally if needed. The object is
	 * marked and queued on every call.
	 */
	public void setPrimaryPropertyGroup(PropertyGroup pgt) throws RemoteException { 
		if(this.PrimaryPropertyGroups == null)
			this.PrimaryPropertyGroups = new AssociationList("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
		if(this.PrimaryPropertyGroups.size() == 1)
			this.PrimaryPropertyGroups.removeElementAt(0);
		this.PrimaryPropertyGroups.set(0, pgt);
		this.PrimaryPropertyGroups.updateOppositeSideAssn();
		this.setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This overload sets the object's Properties list and is distinct from the list's own
	 * setProperties(String) called inside it.
	 */
	public void setProperties(AssociationList assoc) throws RemoteException { 
		Properties = assoc;
		if ( Properties != null ){
			if((this.Properties.getAssociationType() == null)){
				this.Properties.setAssociationType("AssociatedObject-Properties");
				this.Properties.setIsPredAssoc(false);
				this.Properties.setParent(this);
				this.Properties.setProperties("010*00");
				this.Properties.updateOppositeSideAssn();
			}
			if( (this.Properties.getState() & 0x01) <= 0 ) {
				if(this.Properties.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for Properties.
	 */
	public void setProperties(AssociationList assoc, int state) throws RemoteException { 
		Properties = assoc;
		if(Properties != null && (this.Properties.getAssociationType() == null)){
			this.Properties.setAssociationType("AssociatedObject-Properties");
			this.Properties.setIsPredAssoc(false);
			this.Properties.setParent(this);
			this.Properties.setProperties("010*00");
			this.Properties.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(Properties != null)
			this.Properties.setState(state); 
	}

	/**
	 * Same one-argument rules for PropertySets.
	 */
	public void setPropertySets(AssociationList assoc) throws RemoteException { 
		PropertySets = assoc;
		if ( PropertySets != null ){
			if((this.PropertySets.getAssociationType() == null)){
				this.PropertySets.setAssociationType("OwningObject-PropertySets");
				this.PropertySets.setIsPredAssoc(false);
				this.PropertySets.setParent(this);
				this.PropertySets.setProperties("110*10");
				this.PropertySets.updateOppositeSideAssn();
			}
			if( (this.PropertySets.getState() & 0x01) <= 0 ) {
				if(this.PropertySets.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for PropertySets.
	 */
	public void setPropertySets(AssociationList assoc, int state) throws RemoteException { 
		PropertySets = assoc;
		if(PropertySets != null && (this.PropertySets.getAssociationType() == null)){
			this.PropertySets.setAssociationType("OwningObject-PropertySets");
			this.PropertySets.setIsPredAssoc(false);
			this.PropertySets.setParent(this);
			this.PropertySets.setProperties("110*10");
			this.PropertySets.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(PropertySets != null)
			this.PropertySets.setState(state); 
	}

	/**
	 * Same one-argument rules for ResponsibleParties.
	 */
	public void setResponsibleParties(AssociationList assoc) throws RemoteException { 
		ResponsibleParties = assoc;
		if ( ResponsibleParties != null ){
			if((this.ResponsibleParties.getAssociationType() == null)){
				this.ResponsibleParties.setAssociationType("Objects-ResponsibleParties");
				this.ResponsibleParties.setIsPredAssoc(false);
				this.ResponsibleParties.setParent(this);
				this.ResponsibleParties.setProperties("0*0*00");
				this.ResponsibleParties.updateOppositeSideAssn();
			}
			if( (this.ResponsibleParties.getState() & 0x01) <= 0 ) {
				if(this.ResponsibleParties.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for ResponsibleParties.
	 */
	public void setResponsibleParties(AssociationList assoc, int state) throws RemoteException { 
		ResponsibleParties = assoc;
		if(ResponsibleParties != null && (this.ResponsibleParties.getAssociationType() == null)){
			this.ResponsibleParties.setAssociationType("Objects-ResponsibleParties");
			this.ResponsibleParties.setIsPredAssoc(false);
			this.ResponsibleParties.setParent(this);
			this.ResponsibleParties.setProperties("0*0*00");
			this.ResponsibleParties.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(ResponsibleParties != null)
			this.ResponsibleParties.setState(state); 
	}

	/**
	 * Same one-argument rules for SourceTransformations.
	 */
	public void setSourceTransformations(AssociationList assoc) throws RemoteException { 
		SourceTransformations = assoc;
		if ( SourceTransformations != null ){
			if((this.SourceTransformations.getAssociationType() == null)){
				this.SourceTransformations.setAssociationType("TransformationSources-SourceTransformations");
				this.SourceTransformations.setIsPredAssoc(false);
				this.SourceTransformations.setParent(this);
				this.SourceTransformations.setProperties("0*0*00");
				this.SourceTransformations.updateOppositeSideAssn();
			}
			if( (this.SourceTransformations.getState() & 0x01) <= 0 ) {
				if(this.SourceTransformations.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for SourceTransformations.
	 */
	public void setSourceTransformations(AssociationList assoc, int state) throws RemoteException { 
		SourceTransformations = assoc;
		if(SourceTransformations != null && (this.SourceTransformations.getAssociationType() == null)){
			this.SourceTransformations.setAssociationType("TransformationSources-SourceTransformations");
			this.SourceTransformations.setIsPredAssoc(false);
			this.SourceTransformations.setParent(this);
			this.SourceTransformations.setProperties("0*0*00");
			this.SourceTransformations.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(SourceTransformations != null)
			this.SourceTransformations.setState(state); 
	}

	/**
	 * Same one-argument rules for SpecSourceTransformations.
	 */
	public void setSpecSourceTransformations(AssociationList assoc) throws RemoteException { 
		SpecSourceTransformations = assoc;
		if ( SpecSourceTransformations != null ){
			if((this.SpecSourceTransformations.getAssociationType() == null)){
				this.SpecSourceTransformations.setAssociationType("SourceSpecifications-SpecSourceTransformations");
				this.SpecSourceTransformations.setIsPredAssoc(false);
				this.SpecSourceTransformations.setParent(this);
				this.SpecSourceTransformations.setProperties("0*0*00");
				this.SpecSourceTransformations.updateOppositeSideAssn();
			}
			if( (this.SpecSourceTransformations.getState() & 0x01) <= 0 ) {
				if(this.SpecSourceTransformations.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for SpecSourceTransformations.
	 */
	public void setSpecSourceTransformations(AssociationList assoc, int state) throws RemoteException { 
		SpecSourceTransformations = assoc;
		if(SpecSourceTransformations != null && (this.SpecSourceTransformations.getAssociationType() == null)){
			this.SpecSourceTransformations.setAssociationType("SourceSpecifications-SpecSourceTransformations");
			this.SpecSourceTransformations.setIsPredAssoc(false);
			this.SpecSourceTransformations.setParent(this);
			this.SpecSourceTransformations.setProperties("0*0*00");
			this.SpecSourceTransformations.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(SpecSourceTransformations != null)
			this.SpecSourceTransformations.setState(state); 
	}

	/**
	 * Same one-argument rules for SpecTargetTransformations.
	 */
	public void setSpecTargetTransformations(AssociationList assoc) throws RemoteException { 
		SpecTargetTransformations = assoc;
		if ( SpecTargetTransformations != null ){
			if((this.SpecTargetTransformations.getAssociationType() == null)){
				this.SpecTargetTransformations.setAssociationType("TargetSpecifications-SpecTargetTransformations");
				this.SpecTargetTransformations.setIsPredAssoc(false);
				this.SpecTargetTransformations.setParent(this);
				this.SpecTargetTransformations.setProperties("0*0*00");
				this.SpecTargetTransformations.updateOppositeSideAssn();
			}
			if( (this.SpecTargetTransformations.getState() & 0x01) <= 0 ) {
				if(this.SpecTargetTransformations.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for SpecTargetTransformations.
	 */
	public void setSpecTargetTransformations(AssociationList assoc, int state) throws RemoteException { 
		SpecTargetTransformations = assoc;
		if(SpecTargetTransformations != null && (this.SpecTargetTransformations.getAssociationType() == null)){
			this.SpecTargetTransformations.setAssociationType("TargetSpecifications-SpecTargetTransformations");
			this.SpecTargetTransformations.setIsPredAssoc(false);
			this.SpecTargetTransformations.setParent(this);
			this.SpecTargetTransformations.setProperties("0*0*00");
			this.SpecTargetTransformations.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(SpecTargetTransformations != null)
			this.SpecTargetTransformations.setState(state); 
	}

	/**
	 * Same one-argument rules for Timestamps.
	 */
	public void setTimestamps(AssociationList assoc) throws RemoteException { 
		Timestamps = assoc;
		if ( Timestamps != null ){
			if((this.Timestamps.getAssociationType() == null)){
				this.Timestamps.setAssociationType("Objects-Timestamps");
				this.Timestamps.setIsPredAssoc(false);
				this.Timestamps.setParent(this);
				this.Timestamps.setProperties("0*0*00");
				this.Timestamps.updateOppositeSideAssn();
			}
			if( (this.Timestamps.getState() & 0x01) <= 0 ) {
				if(this.Timestamps.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for Timestamps.
	 */
	public void setTimestamps(AssociationList assoc, int state) throws RemoteException { 
		Timestamps = assoc;
		if(Timestamps != null && (this.Timestamps.getAssociationType() == null)){
			this.Timestamps.setAssociationType("Objects-Timestamps");
			this.Timestamps.setIsPredAssoc(false);
			this.Timestamps.setParent(this);
			this.Timestamps.setProperties("0*0*00");
			this.Timestamps.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(Timestamps != null)
			this.Timestamps.setState(state); 
	}

	/**
	 * Same one-argument rules for Trees.
	 */
	public void setTrees(AssociationList assoc) throws RemoteException { 
		Trees = assoc;
		if ( Trees != null ){
			if((this.Trees.getAssociationType() == null)){
				this.Trees.setAssociationType("Members-Trees");
				this.Trees.setIsPredAssoc(false);
				this.Trees.setParent(this);
				this.Trees.setProperties("0*0*00");
				this.Trees.updateOppositeSideAssn();
			}
			if( (this.Trees.getState() & 0x01) <= 0 ) {
				if(this.Trees.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for Trees.
	 */
	public void setTrees(AssociationList assoc, int state) throws RemoteException { 
		Trees = assoc;
		if(Trees != null && (this.Trees.getAssociationType() == null)){
			this.Trees.setAssociationType("Members-Trees");
			this.Trees.setIsPredAssoc(false);
			this.Trees.setParent(this);
			this.Trees.setProperties("0*0*00");
			this.Trees.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(Trees != null)
			this.Trees.setState(state); 
	}

	/**
	 * Same one-argument rules for UsedByPrototypes, typed with the same string as UsingPrototypes
	 * but with the pred flag false.
	 */
	public void setUsedByPrototypes(AssociationList assoc) throws RemoteException { 
		UsedByPrototypes = assoc;
		if ( UsedByPrototypes != null ){
			if((this.UsedByPrototypes.getAssociationType() == null)){
				this.UsedByPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
				this.UsedByPrototypes.setIsPredAssoc(false);
				this.UsedByPrototypes.setParent(this);
				this.UsedByPrototypes.setProperties("010*00");
				this.UsedByPrototypes.updateOppositeSideAssn();
			}
			if( (this.UsedByPrototypes.getState() & 0x01) <= 0 ) {
				if(this.UsedByPrototypes.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rules for UsedByPrototypes.
	 */
	public void setUsedByPrototypes(AssociationList assoc, int state) throws RemoteException { 
		UsedByPrototypes = assoc;
		if(UsedByPrototypes != null && (this.UsedByPrototypes.getAssociationType() == null)){
			this.UsedByPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
			this.UsedByPrototypes.setIsPredAssoc(false);
			this.UsedByPrototypes.setParent(this);
			this.UsedByPrototypes.setProperties("010*00");
			this.UsedByPrototypes.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(UsedByPrototypes != null)
			this.UsedByPrototypes.setState(state); 
	}

	/**
	 * Last one-argument list setter, for Variables.
	 */
	public void setVariables(AssociationList assoc) throws RemoteException { 
		Variables = assoc;
		if ( Variables != null ){
			if((this.Variables.getAssociationType() == null)){
				this.Variables.setAssociationType("AssociatedObject-Variables");
				this.Variables.setIsPredAssoc(false);
				this.Variables.setParent(this);
				this.Variables.setProperties("010*00");
				this.Variables.updateOppositeSideAssn();
			}
			if( (this.Variables.getState() & 0x01) <= 0 ) {
				if(this.Variables.getState() == 0) return;
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Last two-argument list setter, for Variables. State 1 is the only value that leaves the
	 * object unmarked.
	 */
	public void setVariables(AssociationList assoc, int state) throws RemoteException { 
		Variables = assoc;
		if(Variables != null && (this.Variables.getAssociationType() == null)){
			this.Variables.setAssociationType("AssociatedObject-Variables");
			this.Variables.setIsPredAssoc(false);
			this.Variables.setParent(this);
			this.Variables.setProperties("010*00");
			this.Variables.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if(Variables != null)
			this.Variables.setState(state); 
	}

}
