/*
 * Client-side model of a library metadata object that adds four scalar attributes and three
 * associations to the relational schema it extends. Each scalar sits beside an int state. A plain
 * setter stores the value with state 1, marks the whole object changed and enters it in the change
 * list. resetStates turns every nonzero state into 2, so getUpdatedAttrs, which reports only state
 * 1, returns none of these attributes until the next edit. Maps from setAttrs bring values and
 * states in, and getAttrs, getUpdatedAttrs and getAttrsStates carry them out as pooled maps keyed
 * by attribute name. The association lists start null, are filled on first access from
 * getAssociatedObjects, and are reached by name through setMdObjectAssociation and
 * getMdObjectAssociation, which route each name to the typed accessor for this class's lists or
 * the inherited ones.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.SASLibrary;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Every method here that records an edit pairs setState(1) with addElementToChangeList(this),
 * which keeps the object state and its place in the change list in step.
 */
public class SASLibraryImpl extends RelationalSchemaImpl implements SASLibrary 
{
	/**
	 * Stored as an int flag; the String setters parse it with Integer.parseInt, and getAttrs hands
	 * it out through Converter.toString.
	 */
	protected int IsDBMSLibname = 0;
	/**
	 * Each attribute's state field starts at 0, becomes 1 through the one-argument setters, or
	 * takes whatever value a two-argument setter passes; resetStates maps any nonzero value to 2,
	 * and getUpdatedAttrs reports only a state of exactly 1.
	 */
	protected int IsDBMSLibnameState = 0;
	protected String Engine = "";
	protected int EngineState = 0;
	/**
	 * The limit is only reported by getEngineMaxLength; setEngine stores the string as given, so a
	 * caller that must respect the 8-character limit checks it before the call. LibrefMaxLength
	 * works the same way for the libref.
	 */
	protected final int EngineMaxLength = 8;
	protected String Libref = "";
	protected int LibrefState = 0;
	protected final int LibrefMaxLength = 8;
	protected int IsPreassigned = 0;
	protected int IsPreassignedState = 0;
	/**
	 * Each of these three lists stays null until an accessor fetches or creates it or a setter
	 * assigns one; getAssocs then reports a null entry, while getPopulatedAssocs leaves the key
	 * out.
	 */
	protected AssociationList DefaultLogins;
	protected AssociationList LibraryConnections;
	protected AssociationList SASCatalogs;
	
	public SASLibraryImpl() throws RemoteException
	{
		super();
	}
	
	public void initializeRequiredObjects() throws RemoteException
	{
		super.initializeRequiredObjects();
		
	}
	
	/**
	 * super runs first so the inherited names are already in predObjects. The names added here
	 * follow the field spelling, matching the keys of getAssocsWA rather than the singular keys
	 * that getAssocs and setMdObjectAssociation use.
	 */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		predObjects.add("DefaultLogins");
		predObjects.add("LibraryConnections");
		predObjects.add("SASCatalogs");
	}
	
	/**
	 * Every attribute state that is not 0 becomes 2, so getUpdatedAttrs sees no changes while the
	 * values stay in place; a 0 state stays 0. The three association lists are reset with
	 * resetState(AL_SETFROMSERVER, true), and the object state returns to 0 last.
	 */
	public void resetStates() throws RemoteException
	{
		// super goes first so the inherited attributes and lists are demoted before this class's
		// own, and setState(0) at the end is not overwritten by anything later in this method.
		super.resetStates();
		if (IsDBMSLibnameState != 0) {
			setIsDBMSLibnameState(2);
		}
		if (EngineState != 0) {
			setEngineState(2);
		}
		if (LibrefState != 0) {
			setLibrefState(2);
		}
		if (IsPreassignedState != 0) {
			setIsPreassignedState(2);
		}
		// A null list has never been loaded or set, so there is nothing to reset and the call is
		// skipped.
		if (DefaultLogins != null) {
			DefaultLogins.resetState(AL_SETFROMSERVER, true);
		}
		if (LibraryConnections != null) {
			LibraryConnections.resetState(AL_SETFROMSERVER, true);
		}
		if (SASCatalogs != null) {
			SASCatalogs.resetState(AL_SETFROMSERVER, true);
		}
		setState(0);
	}
	
	/**
	 * Builds a full snapshot regardless of state: all 13 keys always appear, numbers become
	 * strings, and the map comes from MapPool instead of a new instance.
	 */
	public Map getAttrs() throws RemoteException
	{
		MapPool.instance();
		Map mapReturn = MapPool.getMap();
		mapReturn.put("Name",m_strName);
		mapReturn.put("Desc",m_strDesc);
		mapReturn.put("Id",m_strFQID);
		mapReturn.put("MetadataCreated",m_strMetadataCreated);
		mapReturn.put("MetadataUpdated",m_strMetadataUpdated);
		mapReturn.put("LockedBy",LockedBy);
		mapReturn.put("ChangeState",ChangeState);
		// UsageVersion is a double, so it is written with Double.toString; for example, 1.0
		// becomes "1.0".
		mapReturn.put("UsageVersion",Double.toString(UsageVersion));
		mapReturn.put("PublicType",PublicType);
		mapReturn.put("IsDBMSLibname",Converter.toString(IsDBMSLibname));
		mapReturn.put("Engine",Engine);
		mapReturn.put("Libref",Libref);
		mapReturn.put("IsPreassigned",Converter.toString(IsPreassigned));
		return mapReturn;
	}
	
	/**
	 * Each key is looked up on its own, so a map holding only some attributes updates only those,
	 * and a missing key leaves that field and its state untouched. Every value found must be an
	 * MdObjectAttribute. Its value and state go to the matching two-argument setter, so only
	 * entries whose state has the low bit set mark the object changed.
	 */
	public void setAttrs(Map mapIn) throws RemoteException
	{
		MdObjectAttribute mdTestAtrribute = null;
		mdTestAtrribute = (MdObjectAttribute)(mapIn.get("Name"));
		if (mdTestAtrribute != null) {
			setName(mdTestAtrribute.getAttributeValue(), mdTestAtrribute.getAttributeState());
		}
		else { mdTestAtrribute = null; }
		mdTestAtrribute = (MdObjectAttribute)(mapIn.get("Desc"));
		if (mdTestAtrribute != null) {
			setDesc(mdTestAtrribute.getAttributeValue(), mdTestAtrribute.getAttributeState());
		}
		else { mdTestAtrribute = null; }
		mdTestAtrribute = (MdObjectAttribute)(mapIn.get("Id"));
		if (mdTestAtrribute != null) {
			setId(mdTestAtrribute.getAttributeValue(), mdTestAtrribute.getAttributeState());
		}
		else { mdTestAtrribute = null; }
		mdTestAtrribute = (MdObjectAttribute)(mapIn.get("MetadataCreated"));
		if (mdTestAtrribute != null) {
			setMetadataCreated(mdTestAtrribute.getAttributeValue(), mdTestAtrribute.getAttributeState());
		}
		else { mdTestAtrribute = null; }
		mdTestAtrribute = (MdObjectAttribute)(mapIn.get("MetadataUpdated"));
		if (mdTestAtrribute != null) {
			setMetadataUpdated(mdTestAtrribute.getAttributeValue(), mdTestAtrribute.getAttributeState());
		}
		else { mdTestAtrribute = null; }
		mdTestAtrribute = (MdObjectAttribute)(mapIn.get("LockedBy"));
		if (mdTestAtrribute != null) {
			setLockedBy(mdTestAtrribute.getAttributeValue(), mdTestAtrribute.getAttributeState());
		}
		else { mdTestAtrribute = null; }
		mdTestAtrribute = (MdObjectAttribute)(mapIn.get("ChangeState"));
		if (mdTestAtrribute != null) {
			setChangeState(mdTestAtrribute.getAttributeValue(), mdTestAtrribute.getAttributeState());
		}
		else { mdTestAtrribute = null; }
		mdTestAtrribute = (MdObjectAttribute)(mapIn.get("UsageVersion"));
		if (mdTestAtrribute != null) {
			setUsageVersion(mdTestAtrribute.getAttributeValue(), mdTestAtrribute.getAttributeState());
		}
		else { mdTestAtrribute = null; }
		mdTestAtrribute = (MdObjectAttribute)(mapIn.get("PublicType"));
		if (mdTestAtrribute != null) {
			setPublicType(mdTestAtrribute.getAttributeValue(), mdTestAtrribute.getAttributeState());
		}
		else { mdTestAtrribute = null; }
		mdTestAtrribute = (MdObjectAttribute)(mapIn.get("IsDBMSLibname"));
		if (mdTestAtrribute != null) {
			setIsDBMSLibname(mdTestAtrribute.getAttributeValue(), mdTestAtrribute.getAttributeState());
		}
		else { mdTestAtrribute = null; }
		mdTestAtrribute = (MdObjectAttribute)(mapIn.get("Engine"));
		if (mdTestAtrribute != null) {
			setEngine(mdTestAtrribute.getAttributeValue(), mdTestAtrribute.getAttributeState());
		}
		else { mdTestAtrribute = null; }
		mdTestAtrribute = (MdObjectAttribute)(mapIn.get("Libref"));
		if (mdTestAtrribute != null) {
			setLibref(mdTestAtrribute.getAttributeValue(), mdTestAtrribute.getAttributeState());
		}
		else { mdTestAtrribute = null; }
		mdTestAtrribute = (MdObjectAttribute)(mapIn.get("IsPreassigned"));
		if (mdTestAtrribute != null) {
			setIsPreassigned(mdTestAtrribute.getAttributeValue(), mdTestAtrribute.getAttributeState());
		}
		else { mdTestAtrribute = null; }
		mdTestAtrribute = null;
	}
	
	/**
	 * Builds the map of values to send back as changes. Only attributes whose state equals exactly
	 * 1 are included, and Id, MetadataCreated and MetadataUpdated are never part of it. For
	 * example, if Libref is the only attribute at state 1 and holds "X", the result is {Libref=X}.
	 * An empty map means no attribute is at state 1.
	 */
	public Map getUpdatedAttrs() throws RemoteException
	{
		MapPool.instance();
		Map mapReturn = MapPool.getMap();
		if (m_strNameState == 1) {
			mapReturn.put("Name",m_strName);
		}
		if (m_strDescState == 1) {
			mapReturn.put("Desc",m_strDesc);
		}
		if (LockedByState == 1) {
			mapReturn.put("LockedBy",LockedBy);
		}
		if (ChangeStateState == 1) {
			mapReturn.put("ChangeState",ChangeState);
		}
		if (UsageVersionState == 1) {
			mapReturn.put("UsageVersion",Double.toString(UsageVersion));
		}
		if (PublicTypeState == 1) {
			mapReturn.put("PublicType",PublicType);
		}
		if (IsDBMSLibnameState == 1) {
			mapReturn.put("IsDBMSLibname",Converter.toString(IsDBMSLibname));
		}
		if (EngineState == 1) {
			mapReturn.put("Engine",Engine);
		}
		if (LibrefState == 1) {
			mapReturn.put("Libref",Libref);
		}
		if (IsPreassignedState == 1) {
			mapReturn.put("IsPreassigned",Converter.toString(IsPreassigned));
		}
		return mapReturn;
	}
	
	/**
	 * Reports each attribute's state as an Integer through Converter.toInteger; Id is reported
	 * with a fixed 2 instead of a stored state.
	 */
	public Map getAttrsStates() throws RemoteException
	{
		MapPool.instance();
		Map mapReturn = MapPool.getMap();
		mapReturn.put("Name",Converter.toInteger(m_strNameState));
		mapReturn.put("Desc",Converter.toInteger(m_strDescState));
		mapReturn.put("Id",Converter.toInteger(2));
		mapReturn.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		mapReturn.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		mapReturn.put("LockedBy",Converter.toInteger(LockedByState));
		mapReturn.put("ChangeState",Converter.toInteger(ChangeStateState));
		mapReturn.put("UsageVersion",Converter.toInteger(UsageVersionState));
		mapReturn.put("PublicType",Converter.toInteger(PublicTypeState));
		mapReturn.put("IsDBMSLibname",Converter.toInteger(IsDBMSLibnameState));
		mapReturn.put("Engine",Converter.toInteger(EngineState));
		mapReturn.put("Libref",Converter.toInteger(LibrefState));
		mapReturn.put("IsPreassigned",Converter.toInteger(IsPreassignedState));
		return mapReturn;
	}
	
	/**
	 * Lists every association under the names setMdObjectAssociation expects, for example
	 * DefaultLogin for the DefaultLogins field, with null entries included. Nothing is fetched
	 * from the server here.
	 */
	public Map getAssocs() throws RemoteException
	{
		MapPool.instance();
		Map mapReturn = MapPool.getMap();
		mapReturn.put("Aliases",Aliases);
		mapReturn.put("Changes",Changes);
		mapReturn.put("CustomAssociations",CustomAssociations);
		mapReturn.put("DefaultLogin",DefaultLogins);
		mapReturn.put("DeployedComponents",DeployedComponents);
		mapReturn.put("Keywords",Keywords);
		mapReturn.put("LibraryConnection",LibraryConnections);
		mapReturn.put("Notes",Notes);
		mapReturn.put("Prompts",Prompts);
		mapReturn.put("ReferencedObjects",ReferencedObjects);
		mapReturn.put("SASCatalogs",SASCatalogs);
		mapReturn.put("TargetTransformations",TargetTransformations);
		mapReturn.put("TSObjectNamespace",TSObjectNamespaces);
		mapReturn.put("UsedByPackages",UsedByPackages);
		mapReturn.put("UsingPrototype",UsingPrototypes);
		mapReturn.put("AccessControls",AccessControls);
		mapReturn.put("AliasFor",AliasFors);
		mapReturn.put("Documents",Documents);
		mapReturn.put("Extensions",Extensions);
		mapReturn.put("ExternalIdentities",ExternalIdentities);
		mapReturn.put("Groups",Groups);
		mapReturn.put("Implementors",Implementors);
		mapReturn.put("LocalizedAttributes",LocalizedAttributes);
		mapReturn.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		mapReturn.put("Properties",Properties);
		mapReturn.put("PropertySets",PropertySets);
		mapReturn.put("ResponsibleParties",ResponsibleParties);
		mapReturn.put("SchemaPackage",SchemaPackages);
		mapReturn.put("SourceTransformations",SourceTransformations);
		mapReturn.put("SpecSourceTransformations",SpecSourceTransformations);
		mapReturn.put("SpecTargetTransformations",SpecTargetTransformations);
		mapReturn.put("TableCollections",TableCollections);
		mapReturn.put("Tables",Tables);
		mapReturn.put("Timestamps",Timestamps);
		mapReturn.put("Trees",Trees);
		mapReturn.put("UsedByPrototypes",UsedByPrototypes);
		mapReturn.put("UsingPackages",UsingPackages);
		mapReturn.put("Variables",Variables);
		return mapReturn;
	}
	
	/**
	 * Uses the same keys as getAssocs, but a list that is still null is left out, so only
	 * associations that have been loaded, created or set appear.
	 */
	public Map getPopulatedAssocs() throws RemoteException
	{
		MapPool.instance();
		Map mapReturn = MapPool.getMap();
		if (Aliases != null) {
			mapReturn.put("Aliases",Aliases);
		}
		if (Changes != null) {
			mapReturn.put("Changes",Changes);
		}
		if (CustomAssociations != null) {
			mapReturn.put("CustomAssociations",CustomAssociations);
		}
		if (DefaultLogins != null) {
			mapReturn.put("DefaultLogin",DefaultLogins);
		}
		if (DeployedComponents != null) {
			mapReturn.put("DeployedComponents",DeployedComponents);
		}
		if (Keywords != null) {
			mapReturn.put("Keywords",Keywords);
		}
		if (LibraryConnections != null) {
			mapReturn.put("LibraryConnection",LibraryConnections);
		}
		if (Notes != null) {
			mapReturn.put("Notes",Notes);
		}
		if (Prompts != null) {
			mapReturn.put("Prompts",Prompts);
		}
		if (ReferencedObjects != null) {
			mapReturn.put("ReferencedObjects",ReferencedObjects);
		}
		if (SASCatalogs != null) {
			mapReturn.put("SASCatalogs",SASCatalogs);
		}
		if (TargetTransformations != null) {
			mapReturn.put("TargetTransformations",TargetTransformations);
		}
		if (TSObjectNamespaces != null) {
			mapReturn.put("TSObjectNamespace",TSObjectNamespaces);
		}
		if (UsedByPackages != null) {
			mapReturn.put("UsedByPackages",UsedByPackages);
		}
		if (UsingPrototypes != null) {
			mapReturn.put("UsingPrototype",UsingPrototypes);
		}
		if (AccessControls != null) {
			mapReturn.put("AccessControls",AccessControls);
		}
		if (AliasFors != null) {
			mapReturn.put("AliasFor",AliasFors);
		}
		if (Documents != null) {
			mapReturn.put("Documents",Documents);
		}
		if (Extensions != null) {
			mapReturn.put("Extensions",Extensions);
		}
		if (ExternalIdentities != null) {
			mapReturn.put("ExternalIdentities",ExternalIdentities);
		}
		if (Groups != null) {
			mapReturn.put("Groups",Groups);
		}
		if (Implementors != null) {
			mapReturn.put("Implementors",Implementors);
		}
		if (LocalizedAttributes != null) {
			mapReturn.put("LocalizedAttributes",LocalizedAttributes);
		}
		if (PrimaryPropertyGroups != null) {
			mapReturn.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		}
		if (Properties != null) {
			mapReturn.put("Properties",Properties);
		}
		if (PropertySets != null) {
			mapReturn.put("PropertySets",PropertySets);
		}
		if (ResponsibleParties != null) {
			mapReturn.put("ResponsibleParties",ResponsibleParties);
		}
		if (SchemaPackages != null) {
			mapReturn.put("SchemaPackage",SchemaPackages);
		}
		if (SourceTransformations != null) {
			mapReturn.put("SourceTransformations",SourceTransformations);
		}
		if (SpecSourceTransformations != null) {
			mapReturn.put("SpecSourceTransformations",SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null) {
			mapReturn.put("SpecTargetTransformations",SpecTargetTransformations);
		}
		if (TableCollections != null) {
			mapReturn.put("TableCollections",TableCollections);
		}
		if (Tables != null) {
			mapReturn.put("Tables",Tables);
		}
		if (Timestamps != null) {
			mapReturn.put("Timestamps",Timestamps);
		}
		if (Trees != null) {
			mapReturn.put("Trees",Trees);
		}
		if (UsedByPrototypes != null) {
			mapReturn.put("UsedByPrototypes",UsedByPrototypes);
		}
		if (UsingPackages != null) {
			mapReturn.put("UsingPackages",UsingPackages);
		}
		if (Variables != null) {
			mapReturn.put("Variables",Variables);
		}
		return mapReturn;
	}
	
	/**
	 * Routes a list to its setter by the name the list carries, so that name must use the
	 * getAssocs spelling (DefaultLogin, not DefaultLogins). The one-argument setters are used, so
	 * the list's own state decides whether the object is marked changed. A null al throws
	 * NullPointerException at getAssociationName.
	 */
	public void setMdObjectAssociation(AssociationList al) throws RemoteException
	{
		String associationName = al.getAssociationName();
		if (associationName.equals("Aliases")) {
			setAliases(al);
			return;
		}
		else if (associationName.equals("Changes")) {
			setChanges(al);
			return;
		}
		else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(al);
			return;
		}
		else if (associationName.equals("DefaultLogin")) {
			setDefaultLogins(al);
			return;
		}
		else if (associationName.equals("DeployedComponents")) {
			setDeployedComponents(al);
			return;
		}
		else if (associationName.equals("Keywords")) {
			setKeywords(al);
			return;
		}
		else if (associationName.equals("LibraryConnection")) {
			setLibraryConnections(al);
			return;
		}
		else if (associationName.equals("Notes")) {
			setNotes(al);
			return;
		}
		else if (associationName.equals("Prompts")) {
			setPrompts(al);
			return;
		}
		else if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(al);
			return;
		}
		else if (associationName.equals("SASCatalogs")) {
			setSASCatalogs(al);
			return;
		}
		else if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(al);
			return;
		}
		else if (associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(al);
			return;
		}
		else if (associationName.equals("UsedByPackages")) {
			setUsedByPackages(al);
			return;
		}
		else if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(al);
			return;
		}
		else if (associationName.equals("AccessControls")) {
			setAccessControls(al);
			return;
		}
		else if (associationName.equals("AliasFor")) {
			setAliasFors(al);
			return;
		}
		else if (associationName.equals("Documents")) {
			setDocuments(al);
			return;
		}
		else if (associationName.equals("Extensions")) {
			setExtensions(al);
			return;
		}
		else if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(al);
			return;
		}
		else if (associationName.equals("Groups")) {
			setGroups(al);
			return;
		}
		else if (associationName.equals("Implementors")) {
			setImplementors(al);
			return;
		}
		else if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(al);
			return;
		}
		else if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(al);
			return;
		}
		else if (associationName.equals("Properties")) {
			setProperties(al);
			return;
		}
		else if (associationName.equals("PropertySets")) {
			setPropertySets(al);
			return;
		}
		else if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(al);
			return;
		}
		else if (associationName.equals("SchemaPackage")) {
			setSchemaPackages(al);
			return;
		}
		else if (associationName.equals("SourceTransformations")) {
			setSourceTransformations(al);
			return;
		}
		else if (associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(al);
			return;
		}
		else if (associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(al);
			return;
		}
		else if (associationName.equals("TableCollections")) {
			setTableCollections(al);
			return;
		}
		else if (associationName.equals("Tables")) {
			setTables(al);
			return;
		}
		else if (associationName.equals("Timestamps")) {
			setTimestamps(al);
			return;
		}
		else if (associationName.equals("Trees")) {
			setTrees(al);
			return;
		}
		else if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(al);
			return;
		}
		else if (associationName.equals("UsingPackages")) {
			setUsingPackages(al);
			return;
		}
		else if (associationName.equals("Variables")) {
			setVariables(al);
			return;
		}
		else {
			// An unknown name is only printed through the factory utility; no exception reaches
			// the caller, and every list keeps its previous value.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
		}
	}
	
	/**
	 * Passes false to each accessor, so no server fetch is forced. For this class's three lists, a
	 * null field is replaced by an empty local list and an existing list is returned as it is. An
	 * unknown name prints an error and returns null, so callers must handle null.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException,MdException
	{
		if (associationName.equals("Aliases")) {
			return getAliases(false);
		}
		else if (associationName.equals("Changes")) {
			return getChanges(false);
		}
		else if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		}
		else if (associationName.equals("DefaultLogin")) {
			return getDefaultLogins(false);
		}
		else if (associationName.equals("DeployedComponents")) {
			return getDeployedComponents(false);
		}
		else if (associationName.equals("Keywords")) {
			return getKeywords(false);
		}
		else if (associationName.equals("LibraryConnection")) {
			return getLibraryConnections(false);
		}
		else if (associationName.equals("Notes")) {
			return getNotes(false);
		}
		else if (associationName.equals("Prompts")) {
			return getPrompts(false);
		}
		else if (associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		}
		else if (associationName.equals("SASCatalogs")) {
			return getSASCatalogs(false);
		}
		else if (associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		}
		else if (associationName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		}
		else if (associationName.equals("UsedByPackages")) {
			return getUsedByPackages(false);
		}
		else if (associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		}
		else if (associationName.equals("AccessControls")) {
			return getAccessControls(false);
		}
		else if (associationName.equals("AliasFor")) {
			return getAliasFors(false);
		}
		else if (associationName.equals("Documents")) {
			return getDocuments(false);
		}
		else if (associationName.equals("Extensions")) {
			return getExtensions(false);
		}
		else if (associationName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		}
		else if (associationName.equals("Groups")) {
			return getGroups(false);
		}
		else if (associationName.equals("Implementors")) {
			return getImplementors(false);
		}
		else if (associationName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		}
		else if (associationName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		}
		else if (associationName.equals("Properties")) {
			return getProperties(false);
		}
		else if (associationName.equals("PropertySets")) {
			return getPropertySets(false);
		}
		else if (associationName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		}
		else if (associationName.equals("SchemaPackage")) {
			return getSchemaPackages(false);
		}
		else if (associationName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		}
		else if (associationName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		}
		else if (associationName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		}
		else if (associationName.equals("TableCollections")) {
			return getTableCollections(false);
		}
		else if (associationName.equals("Tables")) {
			return getTables(false);
		}
		else if (associationName.equals("Timestamps")) {
			return getTimestamps(false);
		}
		else if (associationName.equals("Trees")) {
			return getTrees(false);
		}
		else if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		}
		else if (associationName.equals("UsingPackages")) {
			return getUsingPackages(false);
		}
		else if (associationName.equals("Variables")) {
			return getVariables(false);
		}
		else {
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
			return null;
		}
	}
	
	/**
	 * Holds the same lists as getAssocs but keyed by the field names, such as DefaultLogins,
	 * TSObjectNamespaces and SchemaPackages, which is the spelling initializePredObjects also
	 * uses.
	 */
	public Map getAssocsWA() throws RemoteException
	{
		MapPool.instance();
		Map mapReturn = MapPool.getMap();
		mapReturn.put("Aliases", Aliases);
		mapReturn.put("Changes", Changes);
		mapReturn.put("CustomAssociations", CustomAssociations);
		mapReturn.put("DefaultLogins", DefaultLogins);
		mapReturn.put("DeployedComponents", DeployedComponents);
		mapReturn.put("Keywords", Keywords);
		mapReturn.put("LibraryConnections", LibraryConnections);
		mapReturn.put("Notes", Notes);
		mapReturn.put("Prompts", Prompts);
		mapReturn.put("ReferencedObjects", ReferencedObjects);
		mapReturn.put("SASCatalogs", SASCatalogs);
		mapReturn.put("TargetTransformations", TargetTransformations);
		mapReturn.put("TSObjectNamespaces", TSObjectNamespaces);
		mapReturn.put("UsedByPackages", UsedByPackages);
		mapReturn.put("UsingPrototypes", UsingPrototypes);
		mapReturn.put("AccessControls", AccessControls);
		mapReturn.put("AliasFors", AliasFors);
		mapReturn.put("Documents", Documents);
		mapReturn.put("Extensions", Extensions);
		mapReturn.put("ExternalIdentities", ExternalIdentities);
		mapReturn.put("Groups", Groups);
		mapReturn.put("Implementors", Implementors);
		mapReturn.put("LocalizedAttributes", LocalizedAttributes);
		mapReturn.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		mapReturn.put("Properties", Properties);
		mapReturn.put("PropertySets", PropertySets);
		mapReturn.put("ResponsibleParties", ResponsibleParties);
		mapReturn.put("SchemaPackages", SchemaPackages);
		mapReturn.put("SourceTransformations", SourceTransformations);
		mapReturn.put("SpecSourceTransformations", SpecSourceTransformations);
		mapReturn.put("SpecTargetTransformations", SpecTargetTransformations);
		mapReturn.put("TableCollections", TableCollections);
		mapReturn.put("Tables", Tables);
		mapReturn.put("Timestamps", Timestamps);
		mapReturn.put("Trees", Trees);
		mapReturn.put("UsedByPrototypes", UsedByPrototypes);
		mapReturn.put("UsingPackages", UsingPackages);
		mapReturn.put("Variables", Variables);
		return mapReturn;
	}
	
	/**
	 * Each value getter passes its attribute's state to populateAttributes before reading the
	 * field; the state getters and the max-length getters read their fields directly, with no such
	 * call.
	 */
	public int getIsDBMSLibname() throws RemoteException
	{
		populateAttributes(IsDBMSLibnameState);
		return IsDBMSLibname;
	}
	
	public int getIsDBMSLibnameState() throws RemoteException
	{
		return IsDBMSLibnameState;
	}
	
	public String getEngine() throws RemoteException
	{
		populateAttributes(EngineState);
		return Engine;
	}
	
	public int getEngineState() throws RemoteException
	{
		return EngineState;
	}
	
	public int getEngineMaxLength() throws RemoteException
	{
		return EngineMaxLength;
	}
	
	public String getLibref() throws RemoteException
	{
		populateAttributes(LibrefState);
		return Libref;
	}
	
	public int getLibrefState() throws RemoteException
	{
		return LibrefState;
	}
	
	public int getLibrefMaxLength() throws RemoteException
	{
		return LibrefMaxLength;
	}
	
	public int getIsPreassigned() throws RemoteException
	{
		populateAttributes(IsPreassignedState);
		return IsPreassigned;
	}
	
	public int getIsPreassignedState() throws RemoteException
	{
		return IsPreassignedState;
	}
	
	/**
	 * A one-argument setter always records a local edit in this order: attribute state 1, object
	 * state 1, then an entry in the change list, so getUpdatedAttrs picks the value up.
	 */
	public void setIsDBMSLibname(int inIsDBMSLibname) throws RemoteException
	{
		IsDBMSLibname = inIsDBMSLibname;
		setIsDBMSLibnameState(1);
		setState(1);
		addElementToChangeList((CMetadata)(this));
	}
	
	/**
	 * Only the low bit of state decides whether the object is marked changed: 1 or 3 mark it,
	 * while 0 or 2 store the value and state without recording a change.
	 */
	public void setIsDBMSLibname(int inIsDBMSLibname, int state) throws RemoteException
	{
		IsDBMSLibname = inIsDBMSLibname;
		setIsDBMSLibnameState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList((CMetadata)(this));
		}
	}
	
	/**
	 * A null or empty string becomes 0; for example, "" gives 0 and "1" gives 1. Text that
	 * Integer.parseInt rejects, such as "yes", throws NumberFormatException before the field or
	 * any state is touched.
	 */
	public void setIsDBMSLibname(String inIsDBMSLibname) throws RemoteException
	{
		if( (inIsDBMSLibname != null) && (inIsDBMSLibname.length() > 0) ) {
			IsDBMSLibname = Integer.parseInt(inIsDBMSLibname);
		} else {
			IsDBMSLibname = 0;
		}
		setIsDBMSLibnameState(1);
		setState(1);
		addElementToChangeList((CMetadata)(this));
	}
	
	/**
	 * Parses the same way as the one-argument String form, then applies the low-bit rule of the
	 * int form to decide whether the object is marked changed.
	 */
	public void setIsDBMSLibname(String inIsDBMSLibname, int state) throws RemoteException
	{
		if( (inIsDBMSLibname != null) && (inIsDBMSLibname.length() > 0) ) {
			IsDBMSLibname = Integer.parseInt(inIsDBMSLibname);
		} else {
			IsDBMSLibname = 0;
		}
		setIsDBMSLibnameState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList((CMetadata)(this));
		}
	}
	
	/**
	 * Sets only the state and records no change, which lets resetStates demote a state to 2
	 * without adding the object to the change list again.
	 */
	public void setIsDBMSLibnameState(int newState) throws RemoteException
	{
		IsDBMSLibnameState = newState;
	}
	
	/**
	 * Stores the string as given and records a local edit in the same way as
	 * setIsDBMSLibname(int).
	 */
	public void setEngine(String inEngine) throws RemoteException
	{
		Engine = inEngine;
		setEngineState(1);
		setState(1);
		addElementToChangeList((CMetadata)(this));
	}
	
	/**
	 * Follows the low-bit rule of setIsDBMSLibname(int, int): state 3 marks the object changed and
	 * state 2 does not.
	 */
	public void setEngine(String inEngine, int state) throws RemoteException
	{
		Engine = inEngine;
		setEngineState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList((CMetadata)(this));
		}
	}
	
	public void setEngineState(int newState) throws RemoteException
	{
		EngineState = newState;
	}
	
	/**
	 * Records a local edit just as setEngine does; the 8-character limit is not checked here.
	 */
	public void setLibref(String inLibref) throws RemoteException
	{
		Libref = inLibref;
		setLibrefState(1);
		setState(1);
		addElementToChangeList((CMetadata)(this));
	}
	
	/**
	 * Stores the libref and state together; a change is recorded only when the low bit of state is
	 * set.
	 */
	public void setLibref(String inLibref, int state) throws RemoteException
	{
		Libref = inLibref;
		setLibrefState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList((CMetadata)(this));
		}
	}
	
	public void setLibrefState(int newState) throws RemoteException
	{
		LibrefState = newState;
	}
	
	/**
	 * Takes the int directly, with no parsing, and always records a local edit.
	 */
	public void setIsPreassigned(int inIsPreassigned) throws RemoteException
	{
		IsPreassigned = inIsPreassigned;
		setIsPreassignedState(1);
		setState(1);
		addElementToChangeList((CMetadata)(this));
	}
	
	public void setIsPreassigned(int inIsPreassigned, int state) throws RemoteException
	{
		IsPreassigned = inIsPreassigned;
		setIsPreassignedState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList((CMetadata)(this));
		}
	}
	
	/**
	 * Null or empty text becomes 0, and non-numeric text throws before anything changes, as in
	 * setIsDBMSLibname(String).
	 */
	public void setIsPreassigned(String inIsPreassigned) throws RemoteException
	{
		if( (inIsPreassigned != null) && (inIsPreassigned.length() > 0) ) {
			IsPreassigned = Integer.parseInt(inIsPreassigned);
		} else {
			IsPreassigned = 0;
		}
		setIsPreassignedState(1);
		setState(1);
		addElementToChangeList((CMetadata)(this));
	}
	
	/**
	 * Parses like the one-argument String form, then marks the object changed only for states with
	 * the low bit set, such as 1 or 3.
	 */
	public void setIsPreassigned(String inIsPreassigned, int state) throws RemoteException
	{
		if( (inIsPreassigned != null) && (inIsPreassigned.length() > 0) ) {
			IsPreassigned = Integer.parseInt(inIsPreassigned);
		} else {
			IsPreassigned = 0;
		}
		setIsPreassignedState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList((CMetadata)(this));
		}
	}
	
	/**
	 * Changes only the state, without touching the object state or the change list.
	 */
	public void setIsPreassignedState(int newState) throws RemoteException
	{
		IsPreassignedState = newState;
	}
	
	/**
	 * Loads the list lazily. A null field is filled by getAssociatedObjects, and a list that asks
	 * to go back to the server is refreshed by merging the fetched items into it. The type, name
	 * and property string here must stay equal to those in getDefaultLogin,
	 * getDefaultLogins(boolean) and the setters, because a list that already carries a type is
	 * never stamped again.
	 */
	public AssociationList getDefaultLogins() throws RemoteException,MdException
	{
		if (DefaultLogins == null) {
			DefaultLogins = getAssociatedObjects("DefaultLogin-Libraries", "DefaultLogin", true, "010*00", (CMetadata)(this));
		}
		else if (DefaultLogins.isGoToServerForAssoc() ) {
			AssociationList alOldAssoc = DefaultLogins;
			DefaultLogins = getAssociatedObjects("DefaultLogin-Libraries", "DefaultLogin", true, "010*00", (CMetadata)(this));
			// Walking the fetched list from its end and inserting each item at index 0 puts the
			// fetched items first, in their fetched order, followed by the items only the old list
			// held. For example, old [A, X] and fetched [A, B] give [B, A, X] after B, then [A, B,
			// X] after A is moved. A fetched item whose FQID is in the old list's deleted items is
			// not added again, so a local removal survives the refresh.
			for (int i = (DefaultLogins.size()-1); i >= 0; i--) {
				CMetadata iterChild = (CMetadata)(DefaultLogins.get(i));
				if (alOldAssoc.contains(iterChild)) {
					alOldAssoc.removeElement(iterChild, false);
					alOldAssoc.insertElementAt(iterChild, 0, false);
				}
				else if(alOldAssoc.getDeletedItems() == null || alOldAssoc.getDeletedItems().contains(iterChild.getFQID()) == false )
				{
					alOldAssoc.insertElementAt(iterChild, 0, false);
				}
			}
			// The old list object is kept rather than the fetched one, so any holder of a
			// reference to it sees the merged content. resetState(AL_PARTIALSET) then runs on that merged
			// list.
			DefaultLogins = alOldAssoc;
			DefaultLogins.resetState(AL_PARTIALSET);
		}
		// A list that comes back without an association type is stamped with the same type,
		// predicate flag, parent and property string that every other accessor and setter of this
		// association uses.
		if(DefaultLogins.getAssociationType() == null) {
			DefaultLogins.setAssociationType("DefaultLogin-Libraries");
			DefaultLogins.setIsPredAssoc(true);
			DefaultLogins.setParent((CMetadata)(this));
			DefaultLogins.setProperties("010*00");
		}
		return DefaultLogins;
	}
	
	/**
	 * Runs the same load-and-merge steps as getDefaultLogins() and then returns only the first
	 * element, cast to Login; the list is not trimmed here, so any further elements stay in it
	 * unreturned.
	 */
	public Login getDefaultLogin() throws RemoteException,MdException
	{
		if (DefaultLogins == null) {
			DefaultLogins = getAssociatedObjects("DefaultLogin-Libraries", "DefaultLogin", true, "010*00", (CMetadata)(this));
		}
		else if (DefaultLogins.isGoToServerForAssoc() ) {
			AssociationList alOldAssoc = DefaultLogins;
			DefaultLogins = getAssociatedObjects("DefaultLogin-Libraries", "DefaultLogin", true, "010*00", (CMetadata)(this));
			for (int i = (DefaultLogins.size()-1); i >= 0; i--) {
				CMetadata iterChild = (CMetadata)(DefaultLogins.get(i));
				if (alOldAssoc.contains(iterChild)) {
					alOldAssoc.removeElement(iterChild, false);
					alOldAssoc.insertElementAt(iterChild, 0, false);
				}
				else if(alOldAssoc.getDeletedItems() == null || alOldAssoc.getDeletedItems().contains(iterChild.getFQID()) == false )
				{
					alOldAssoc.insertElementAt(iterChild, 0, false);
				}
			}
			DefaultLogins = alOldAssoc;
			DefaultLogins.resetState(AL_PARTIALSET);
		}
		if((DefaultLogins != null) && (DefaultLogins.getAssociationType() == null)) {
			DefaultLogins.setAssociationType("DefaultLogin-Libraries");
			DefaultLogins.setIsPredAssoc(true);
			DefaultLogins.setParent((CMetadata)(this));
			DefaultLogins.setProperties("010*00");
		}
		// An empty list yields null rather than an exception; a first element that is not a Login
		// fails the cast with ClassCastException.
		if (DefaultLogins.size() == 0) { 
			return null; 
		}
		return (Login) (DefaultLogins.get(0));
	}
	
	/**
	 * Follows the same load, merge and stamping steps as getDefaultLogins(), for the
	 * library-connection association.
	 */
	public AssociationList getLibraryConnections() throws RemoteException,MdException
	{
		if (LibraryConnections == null) {
			LibraryConnections = getAssociatedObjects("LibraryConnection-Libraries", "LibraryConnection", true, "010*00", (CMetadata)(this));
		}
		else if (LibraryConnections.isGoToServerForAssoc() ) {
			AssociationList alOldAssoc = LibraryConnections;
			LibraryConnections = getAssociatedObjects("LibraryConnection-Libraries", "LibraryConnection", true, "010*00", (CMetadata)(this));
			// Uses the same back-to-front merge: fetched items lead in their fetched order, items
			// kept only locally follow, and items the old list had deleted stay out.
			for (int i = (LibraryConnections.size()-1); i >= 0; i--) {
				CMetadata iterChild = (CMetadata)(LibraryConnections.get(i));
				if (alOldAssoc.contains(iterChild)) {
					alOldAssoc.removeElement(iterChild, false);
					alOldAssoc.insertElementAt(iterChild, 0, false);
				}
				else if(alOldAssoc.getDeletedItems() == null || alOldAssoc.getDeletedItems().contains(iterChild.getFQID()) == false )
				{
					alOldAssoc.insertElementAt(iterChild, 0, false);
				}
			}
			LibraryConnections = alOldAssoc;
			LibraryConnections.resetState(AL_PARTIALSET);
		}
		if(LibraryConnections.getAssociationType() == null) {
			LibraryConnections.setAssociationType("LibraryConnection-Libraries");
			LibraryConnections.setIsPredAssoc(true);
			LibraryConnections.setParent((CMetadata)(this));
			LibraryConnections.setProperties("010*00");
		}
		return LibraryConnections;
	}
	
	/**
	 * Returns the first connection of the loaded or merged list, cast to SASClientConnection, or
	 * null when the list is empty.
	 */
	public SASClientConnection getLibraryConnection() throws RemoteException,MdException
	{
		if (LibraryConnections == null) {
			LibraryConnections = getAssociatedObjects("LibraryConnection-Libraries", "LibraryConnection", true, "010*00", (CMetadata)(this));
		}
		else if (LibraryConnections.isGoToServerForAssoc() ) {
			AssociationList alOldAssoc = LibraryConnections;
			LibraryConnections = getAssociatedObjects("LibraryConnection-Libraries", "LibraryConnection", true, "010*00", (CMetadata)(this));
			for (int i = (LibraryConnections.size()-1); i >= 0; i--) {
				CMetadata iterChild = (CMetadata)(LibraryConnections.get(i));
				if (alOldAssoc.contains(iterChild)) {
					alOldAssoc.removeElement(iterChild, false);
					alOldAssoc.insertElementAt(iterChild, 0, false);
				}
				else if(alOldAssoc.getDeletedItems() == null || alOldAssoc.getDeletedItems().contains(iterChild.getFQID()) == false )
				{
					alOldAssoc.insertElementAt(iterChild, 0, false);
				}
			}
			LibraryConnections = alOldAssoc;
			LibraryConnections.resetState(AL_PARTIALSET);
		}
		if((LibraryConnections != null) && (LibraryConnections.getAssociationType() == null)) {
			LibraryConnections.setAssociationType("LibraryConnection-Libraries");
			LibraryConnections.setIsPredAssoc(true);
			LibraryConnections.setParent((CMetadata)(this));
			LibraryConnections.setProperties("010*00");
		}
		if (LibraryConnections.size() == 0) { 
			return null; 
		}
		return (SASClientConnection) (LibraryConnections.get(0));
	}
	
	/**
	 * Follows the same pattern, with its own property string "0*0*00" in place of "010*00"; in
	 * this class, no single-object getter exists for catalogs.
	 */
	public AssociationList getSASCatalogs() throws RemoteException,MdException
	{
		if (SASCatalogs == null) {
			SASCatalogs = getAssociatedObjects("SASCatalogs-Libraries", "SASCatalogs", true, "0*0*00", (CMetadata)(this));
		}
		else if (SASCatalogs.isGoToServerForAssoc() ) {
			AssociationList alOldAssoc = SASCatalogs;
			SASCatalogs = getAssociatedObjects("SASCatalogs-Libraries", "SASCatalogs", true, "0*0*00", (CMetadata)(this));
			// Merges as in getDefaultLogins(); for example, old [C1] and fetched [C2], with C2 not
			// in the deleted items, give [C2, C1].
			for (int i = (SASCatalogs.size()-1); i >= 0; i--) {
				CMetadata iterChild = (CMetadata)(SASCatalogs.get(i));
				if (alOldAssoc.contains(iterChild)) {
					alOldAssoc.removeElement(iterChild, false);
					alOldAssoc.insertElementAt(iterChild, 0, false);
				}
				else if(alOldAssoc.getDeletedItems() == null || alOldAssoc.getDeletedItems().contains(iterChild.getFQID()) == false )
				{
					alOldAssoc.insertElementAt(iterChild, 0, false);
				}
			}
			SASCatalogs = alOldAssoc;
			SASCatalogs.resetState(AL_PARTIALSET);
		}
		if((SASCatalogs != null) && (SASCatalogs.getAssociationType() == null)) {
			SASCatalogs.setAssociationType("SASCatalogs-Libraries");
			SASCatalogs.setIsPredAssoc(true);
			SASCatalogs.setParent((CMetadata)(this));
			SASCatalogs.setProperties("0*0*00");
		}
		return SASCatalogs;
	}
	
	/**
	 * With forceFlush true, the field is always replaced by a fresh server result and the object
	 * no longer refers to the previous list. With false, the server is never called, and an empty
	 * local list is created only when the field is null. Neither path merges anything.
	 */
	public AssociationList getDefaultLogins(boolean forceFlush) throws RemoteException,MdException
	{
		if(forceFlush) {
			DefaultLogins = getAssociatedObjects("DefaultLogin-Libraries", "DefaultLogin", true, "010*00", (CMetadata)(this));
		}
		else {
			if (DefaultLogins == null) {
				// A local list built here lets getMdObjectAssociation return a usable empty list
				// without a server round trip.
				DefaultLogins = new AssociationList("DefaultLogin-Libraries", "DefaultLogin", true, "010*00", (CMetadata)(this));
			}
		}
		if((DefaultLogins != null) && (DefaultLogins.getAssociationType() == null)) {
			DefaultLogins.setAssociationType("DefaultLogin-Libraries");
			DefaultLogins.setIsPredAssoc(true);
			DefaultLogins.setParent((CMetadata)(this));
			DefaultLogins.setProperties("010*00");
		}
		return DefaultLogins;
	}
	
	/**
	 * Applies the same flush-or-create rule as getDefaultLogins(boolean) to the connection list.
	 */
	public AssociationList getLibraryConnections(boolean forceFlush) throws RemoteException,MdException
	{
		if(forceFlush) {
			LibraryConnections = getAssociatedObjects("LibraryConnection-Libraries", "LibraryConnection", true, "010*00", (CMetadata)(this));
		}
		else {
			if (LibraryConnections == null) {
				LibraryConnections = new AssociationList("LibraryConnection-Libraries", "LibraryConnection", true, "010*00", (CMetadata)(this));
			}
		}
		if((LibraryConnections != null) && (LibraryConnections.getAssociationType() == null)) {
			LibraryConnections.setAssociationType("LibraryConnection-Libraries");
			LibraryConnections.setIsPredAssoc(true);
			LibraryConnections.setParent((CMetadata)(this));
			LibraryConnections.setProperties("010*00");
		}
		return LibraryConnections;
	}
	
	/**
	 * Applies the same flush-or-create rule to the catalog list, with the "0*0*00" property
	 * string.
	 */
	public AssociationList getSASCatalogs(boolean forceFlush) throws RemoteException,MdException
	{
		if(forceFlush) {
			SASCatalogs = getAssociatedObjects("SASCatalogs-Libraries", "SASCatalogs", true, "0*0*00", (CMetadata)(this));
		}
		else {
			if (SASCatalogs == null) {
				SASCatalogs = new AssociationList("SASCatalogs-Libraries", "SASCatalogs", true, "0*0*00", (CMetadata)(this));
			}
		}
		if((SASCatalogs != null) && (SASCatalogs.getAssociationType() == null)) {
			SASCatalogs.setAssociationType("SASCatalogs-Libraries");
			SASCatalogs.setIsPredAssoc(true);
			SASCatalogs.setParent((CMetadata)(this));
			SASCatalogs.setProperties("0*0*00");
		}
		return SASCatalogs;
	}
	
	/**
	 * Replaces the list outright, with no merge. Stamping and updateOppositeSideAssn happen only
	 * when the list has no type, so a list that already has one is not linked again here. The
	 * object is marked changed only when the list state is nonzero with the low bit clear: state 2
	 * marks it, while states 0, 1 and 3 do not. A null al just clears the field.
	 */
	public void setDefaultLogins(AssociationList al) throws RemoteException
	{
		DefaultLogins = al;
		if (DefaultLogins != null) {
			if(DefaultLogins.getAssociationType() == null) {
				DefaultLogins.setAssociationType("DefaultLogin-Libraries");
				DefaultLogins.setIsPredAssoc(true);
				DefaultLogins.setParent((CMetadata)(this));
				DefaultLogins.setProperties("010*00");
				DefaultLogins.updateOppositeSideAssn();
			}
			if ((DefaultLogins.getState() & 1) <= 0 && DefaultLogins.getState() != 0  )
			{
				setState(1);
				addElementToChangeList((CMetadata)(this));
			}
		}
	}
	
	/**
	 * Here the explicit state drives both sides: any state other than 1 marks the object changed,
	 * and the list then takes that state. For example, state 2 marks the object and sets the list
	 * to 2, while state 1 changes only the list state. The marking happens even when al is null.
	 */
	public void setDefaultLogins(AssociationList al, int state) throws RemoteException
	{
		DefaultLogins = al;
		if((DefaultLogins != null) && (DefaultLogins.getAssociationType() == null)) {
			DefaultLogins.setAssociationType("DefaultLogin-Libraries");
			DefaultLogins.setIsPredAssoc(true);
			DefaultLogins.setParent((CMetadata)(this));
			DefaultLogins.setProperties("010*00");
			DefaultLogins.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList((CMetadata)(this));
		}
		if (DefaultLogins != null) {
			DefaultLogins.setState(state);
		}
	}
	
	/**
	 * Makes the given login the entry at the front. The list is created if needed, a single
	 * existing login is removed first, then the opposite side is updated and the object is marked
	 * changed.
	 */
	public void setDefaultLogin(Login logIn) throws RemoteException
	{
		if(DefaultLogins == null) {
			DefaultLogins = new AssociationList("DefaultLogin-Libraries","DefaultLogin",true,"010*00",this);
		}
		if (DefaultLogins.size()==1) {
			DefaultLogins.removeElementAt(0);
		}
		// set(0, ...) runs after the possible removal, so the new login lands at index 0.
		DefaultLogins.set(0,logIn);
		DefaultLogins.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Follows the same rules as setDefaultLogins(AssociationList) for the connection list:
	 * stamping and the opposite-side update only when the type is unset, and a change recorded
	 * only for a nonzero list state with the low bit clear.
	 */
	public void setLibraryConnections(AssociationList al) throws RemoteException
	{
		LibraryConnections = al;
		if (LibraryConnections != null) {
			if(LibraryConnections.getAssociationType() == null) {
				LibraryConnections.setAssociationType("LibraryConnection-Libraries");
				LibraryConnections.setIsPredAssoc(true);
				LibraryConnections.setParent((CMetadata)(this));
				LibraryConnections.setProperties("010*00");
				LibraryConnections.updateOppositeSideAssn();
			}
			if ((LibraryConnections.getState() & 1) <= 0 && LibraryConnections.getState() != 0  )
			{
				setState(1);
				addElementToChangeList((CMetadata)(this));
			}
		}
	}
	
	/**
	 * Any state but 1 marks the object changed before the list takes that state, as in
	 * setDefaultLogins(AssociationList, int).
	 */
	public void setLibraryConnections(AssociationList al, int state) throws RemoteException
	{
		LibraryConnections = al;
		if((LibraryConnections != null) && (LibraryConnections.getAssociationType() == null)) {
			LibraryConnections.setAssociationType("LibraryConnection-Libraries");
			LibraryConnections.setIsPredAssoc(true);
			LibraryConnections.setParent((CMetadata)(this));
			LibraryConnections.setProperties("010*00");
			LibraryConnections.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList((CMetadata)(this));
		}
		if (LibraryConnections != null) {
			LibraryConnections.setState(state);
		}
	}
	
	/**
	 * Performs the same replace-at-front steps as setDefaultLogin, typed for a
	 * SASClientConnection.
	 */
	public void setLibraryConnection(SASClientConnection cnct) throws RemoteException
	{
		if(LibraryConnections == null) {
			LibraryConnections = new AssociationList("LibraryConnection-Libraries","LibraryConnection",true,"010*00",this);
		}
		if (LibraryConnections.size()==1) {
			LibraryConnections.removeElementAt(0);
		}
		LibraryConnections.set(0,cnct);
		LibraryConnections.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Catalog version of the same setter; the property string stamped here must stay equal to the
	 * "0*0*00" used by getSASCatalogs and getSASCatalogs(boolean).
	 */
	public void setSASCatalogs(AssociationList al) throws RemoteException
	{
		SASCatalogs = al;
		if (SASCatalogs != null) {
			if(SASCatalogs.getAssociationType() == null) {
				SASCatalogs.setAssociationType("SASCatalogs-Libraries");
				SASCatalogs.setIsPredAssoc(true);
				SASCatalogs.setParent((CMetadata)(this));
				SASCatalogs.setProperties("0*0*00");
				SASCatalogs.updateOppositeSideAssn();
			}
			if ((SASCatalogs.getState() & 1) <= 0 && SASCatalogs.getState() != 0  )
			{
				setState(1);
				addElementToChangeList((CMetadata)(this));
			}
		}
	}
	
	/**
	 * Any state but 1 marks the object changed, and a non-null list then takes the given state.
	 */
	public void setSASCatalogs(AssociationList al, int state) throws RemoteException
	{
		SASCatalogs = al;
		if((SASCatalogs != null) && (SASCatalogs.getAssociationType() == null)) {
			SASCatalogs.setAssociationType("SASCatalogs-Libraries");
			SASCatalogs.setIsPredAssoc(true);
			SASCatalogs.setParent((CMetadata)(this));
			SASCatalogs.setProperties("0*0*00");
			SASCatalogs.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList((CMetadata)(this));
		}
		if (SASCatalogs != null) {
			SASCatalogs.setState(state);
		}
	}
	
	
}
