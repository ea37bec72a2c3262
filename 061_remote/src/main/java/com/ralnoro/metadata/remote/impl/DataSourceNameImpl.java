/*
 * Client-side metadata object for a data source name. It adds two string attributes, LogicalName
 * and Driver, and four association lists to the inherited relational schema object. Each attribute
 * keeps a state int beside its value: the one-argument setters store state 1, which
 * getUpdatedAttrs reports as changed, and resetStates turns any non-zero state into 2. The
 * no-argument association getters load lazily through getAssociatedObjects and merge server
 * results with local edits; the boolean getters either refetch or create an empty local list.
 * Every setter that records a change calls setState(1) and then addElementToChangeList(this), and
 * the map builders and name dispatchers expose all local and inherited associations by string key.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DataSourceName;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Tables, Aliases and the other association fields used by the map builders and dispatchers below
 * are not declared here and come from the superclass chain; this class itself adds only
 * LogicalName, Driver and four lists.
 */
public class DataSourceNameImpl extends RelationalSchemaImpl implements DataSourceName
{

	// Fields
	protected String LogicalName = ""; 
	/**
	 * State for LogicalName. The one-argument setter stores 1, the two-argument setter stores
	 * whatever the caller passes, resetStates turns any non-zero value into 2, and getUpdatedAttrs
	 * includes LogicalName only while this equals exactly 1.
	 */
	protected int LogicalNameState = 0; 
	/**
	 * Reported to callers through getLogicalNameMaxLength; being a final initialized field, every
	 * instance reports 128.
	 */
	protected final int LogicalNameMaxLength = 128;
	protected String Driver = ""; 
	/**
	 * Follows the same rules as LogicalNameState, applied to Driver.
	 */
	protected int DriverState = 0; 
	/**
	 * Reported through getDriverMaxLength; every instance reports 128.
	 */
	protected final int DriverMaxLength = 128;


	// Associations
	protected AssociationList ChildDataSources;
	/**
	 * Like ChildDataSources above, these association fields start null and are filled either by
	 * the lazy getters or by the setters; resetStates and getPopulatedAssocs skip any that are
	 * still null.
	 */
	protected AssociationList DataSourceConnections;
	/**
	 * Backs the single default login: getDefaultLogin returns element 0 of this list and
	 * setDefaultLogin replaces that element.
	 */
	protected AssociationList DefaultLogins;
	/**
	 * Opposite side of ChildDataSources. Both sides use the association type
	 * ChildDataSources-ParentDataSources, but this side is built with the predefined flag false.
	 */
	protected AssociationList ParentDataSources;

	/**
	 * Only delegates to the superclass constructor; the field initializers give LogicalName and
	 * Driver empty strings with state 0.
	 */
	public DataSourceNameImpl() throws RemoteException {
		super();
	}

	/**
	 * Method initializeRequiredObjects
	 * 
	 */
	public void initializeRequiredObjects() throws RemoteException {
		// Adds nothing to the inherited required objects, so no association of this class is
		// created here.
		super.initializeRequiredObjects();
	}

	/*
	 * The predefined associations of DataSourceName are ChildDataSources and DataSourceConnections
	 */
	public void initializePredObjects() throws RemoteException
	{

		// The superclass entries go in first, then the two names this class treats as predefined.
		// They match the lists whose getters call setIsPredAssoc(true); DefaultLogins and
		// ParentDataSources use false and are not listed.
		super.initializePredObjects();
		predObjects.add("ChildDataSources");
		predObjects.add("DataSourceConnections");
	}

	/**
	 * Method resetStates.
	 *  
	 */
	public void resetStates() throws RemoteException {
		// Superclass states are reset first, so inherited attributes and associations go through
		// the same pass. For LogicalName and Driver any non-zero state becomes 2 and 0 stays 0;
		// after this, getUpdatedAttrs no longer reports them because it only picks state 1.
		super.resetStates();
		if (LogicalNameState !=0){
			setLogicalNameState(2);
		}
		if (DriverState !=0){
			setDriverState(2);
		}
		//Now reset the associations
		if(ChildDataSources != null)
		{
			// Each loaded list is reset with AL_SETFROMSERVER and true; lists that were never
			// loaded stay null and are skipped.
			ChildDataSources.resetState(AL_SETFROMSERVER,true);
		}
		if(DataSourceConnections != null)
		{
			DataSourceConnections.resetState(AL_SETFROMSERVER,true);
		}
		if(DefaultLogins != null)
		{
			DefaultLogins.resetState(AL_SETFROMSERVER,true);
		}
		if(ParentDataSources != null)
		{
			ParentDataSources.resetState(AL_SETFROMSERVER,true);
		}
		// The object's own state goes to 0 only after every attribute and association state has
		// been reset.
		setState(0);
	}



	/**
	 * Method getAttrs Gets Attributes and their values into a Map
	 *  
	 */
	public Map getAttrs() throws RemoteException {
		// MapPool.instance() is called before the static getMap() in each map builder here. The
		// result holds every attribute, local and inherited, as its stored value; UsageVersion is
		// turned into text with Double.toString, e.g. 2.0 becomes "2.0".
		MapPool.instance();
		Map attrsHash = MapPool.getMap();
		attrsHash.put("Name", m_strName);
		attrsHash.put("Desc", m_strDesc);
		// The Id key carries the value of m_strFQID.
		attrsHash.put("Id", m_strFQID);
		attrsHash.put("MetadataCreated", m_strMetadataCreated);
		attrsHash.put("MetadataUpdated", m_strMetadataUpdated);
		attrsHash.put("LockedBy", LockedBy);
		attrsHash.put("ChangeState", ChangeState);
		attrsHash.put("UsageVersion", Double.toString(UsageVersion));
		attrsHash.put("PublicType", PublicType);
		attrsHash.put("LogicalName", LogicalName);
		attrsHash.put("Driver", Driver);
		return attrsHash;

	}

	/**
	 * Method setAttrs
	 * 
	 */
	public void setAttrs(Map attrs) throws RemoteException {
		// Unlike getAttrs, which returns plain values, this expects each entry to be an
		// MdObjectAttribute holding a value and a state. An absent key is skipped and leaves that
		// attribute unchanged, and an entry of another type fails the cast with
		// ClassCastException. Each value goes through the two-argument setter, so the caller's
		// state is kept.
		MdObjectAttribute tempAttributeObject;
		tempAttributeObject = (MdObjectAttribute)attrs.get("Name");
		if (tempAttributeObject != null){
			setName(tempAttributeObject.getAttributeValue(), tempAttributeObject.getAttributeState());
		}
		tempAttributeObject = (MdObjectAttribute)attrs.get("Desc");
		if (tempAttributeObject != null){
			setDesc(tempAttributeObject.getAttributeValue(), tempAttributeObject.getAttributeState());
		}
		tempAttributeObject = (MdObjectAttribute)attrs.get("Id");
		if (tempAttributeObject != null){
			// Id can be set here, although getUpdatedAttrs never returns it.
			setId(tempAttributeObject.getAttributeValue(), tempAttributeObject.getAttributeState());
		}
		tempAttributeObject = (MdObjectAttribute)attrs.get("MetadataCreated");
		if (tempAttributeObject != null){
			setMetadataCreated(tempAttributeObject.getAttributeValue(), tempAttributeObject.getAttributeState());
		}
		tempAttributeObject = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if (tempAttributeObject != null){
			setMetadataUpdated(tempAttributeObject.getAttributeValue(), tempAttributeObject.getAttributeState());
		}
		tempAttributeObject = (MdObjectAttribute)attrs.get("LockedBy");
		if (tempAttributeObject != null){
			setLockedBy(tempAttributeObject.getAttributeValue(), tempAttributeObject.getAttributeState());
		}
		tempAttributeObject = (MdObjectAttribute)attrs.get("ChangeState");
		if (tempAttributeObject != null){
			setChangeState(tempAttributeObject.getAttributeValue(), tempAttributeObject.getAttributeState());
		}
		tempAttributeObject = (MdObjectAttribute)attrs.get("UsageVersion");
		if (tempAttributeObject != null){
			setUsageVersion(tempAttributeObject.getAttributeValue(), tempAttributeObject.getAttributeState());
		}
		tempAttributeObject = (MdObjectAttribute)attrs.get("PublicType");
		if (tempAttributeObject != null){
			setPublicType(tempAttributeObject.getAttributeValue(), tempAttributeObject.getAttributeState());
		}
		tempAttributeObject = (MdObjectAttribute)attrs.get("LogicalName");
		if (tempAttributeObject != null){
			// The two-argument setter stores the given state and marks the object changed only
			// when bit 0 of that state is set.
			setLogicalName(tempAttributeObject.getAttributeValue(), tempAttributeObject.getAttributeState());
		}
		tempAttributeObject = (MdObjectAttribute)attrs.get("Driver");
		if (tempAttributeObject != null){
			setDriver(tempAttributeObject.getAttributeValue(), tempAttributeObject.getAttributeState());
		}

	}

	/**
	 * Method getUpdatedAttrs Returns the attribute value pairs that have changed in a Map
	 *  
	 */
	public Map getUpdatedAttrs() throws RemoteException
	{
		// Only attributes whose state is exactly 1 are included; e.g. LogicalNameState 1 with
		// DriverState 2 yields LogicalName alone. Id, MetadataCreated and MetadataUpdated are
		// never included, whatever their state.
		MapPool.instance();
		Map attrsHash = MapPool.getMap();
		if (m_strNameState == 1){
			attrsHash.put("Name", m_strName);
		}
		if (m_strDescState == 1){
			attrsHash.put("Desc", m_strDesc);
		}
		if (LockedByState == 1){
			attrsHash.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1){
			attrsHash.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1){
			attrsHash.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (PublicTypeState == 1){
			attrsHash.put("PublicType", PublicType);
		}
		if (LogicalNameState == 1){
			attrsHash.put("LogicalName", LogicalName);
		}
		if (DriverState == 1){
			attrsHash.put("Driver", Driver);
		}

		return attrsHash;
	}

	/**
	 * Method getAttrsStates Get the states of the various attributes Also get the states of the attributes of
	 * the MetadataObject.
	 * 
	 */
	public Map getAttrsStates() throws RemoteException {
		// Each state int is boxed through Converter.toInteger, under the same keys getAttrs uses.
		MapPool.instance();
		Map attrsHash = MapPool.getMap();
		attrsHash.put("Name",Converter.toInteger(m_strNameState));
		attrsHash.put("Desc",Converter.toInteger(m_strDescState));
		// Id is always reported as 2, regardless of any state passed to setId.
		attrsHash.put("Id",Converter.toInteger(2));
		attrsHash.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		attrsHash.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		attrsHash.put("LockedBy",Converter.toInteger(LockedByState));
		attrsHash.put("ChangeState",Converter.toInteger(ChangeStateState));
		attrsHash.put("UsageVersion",Converter.toInteger(UsageVersionState));
		attrsHash.put("PublicType",Converter.toInteger(PublicTypeState));
		attrsHash.put("LogicalName",Converter.toInteger(LogicalNameState));
		attrsHash.put("Driver",Converter.toInteger(DriverState));
		return attrsHash;

	}
	/**
	 * Method getAssocs Returns all the associations in a Map
	 *  
	 */
	public Map getAssocs() throws RemoteException {
		// Every association field goes in, null or not. The keys for DataSourceConnections,
		// DefaultLogins and several inherited lists are singular (DataSourceConnection,
		// DefaultLogin, TSObjectNamespace, UsingPrototype, AliasFor, PrimaryPropertyGroup,
		// SchemaPackage). These match the names setMdObjectAssociation and getMdObjectAssociation
		// accept, not the plural keys used by getAssocsWA.
		MapPool.instance();
		Map assocsHash = MapPool.getMap();
		assocsHash.put("Aliases",Aliases);
		assocsHash.put("Changes",Changes);
		assocsHash.put("ChildDataSources",ChildDataSources);
		assocsHash.put("CustomAssociations",CustomAssociations);
		assocsHash.put("DataSourceConnection",DataSourceConnections);
		assocsHash.put("DeployedComponents",DeployedComponents);
		assocsHash.put("Keywords",Keywords);
		assocsHash.put("Notes",Notes);
		assocsHash.put("Prompts",Prompts);
		assocsHash.put("ReferencedObjects",ReferencedObjects);
		assocsHash.put("TargetTransformations",TargetTransformations);
		assocsHash.put("TSObjectNamespace",TSObjectNamespaces);
		assocsHash.put("UsedByPackages",UsedByPackages);
		assocsHash.put("UsingPrototype",UsingPrototypes);
		assocsHash.put("AccessControls",AccessControls);
		assocsHash.put("AliasFor",AliasFors);
		assocsHash.put("DefaultLogin",DefaultLogins);
		assocsHash.put("Documents",Documents);
		assocsHash.put("Extensions",Extensions);
		assocsHash.put("ExternalIdentities",ExternalIdentities);
		assocsHash.put("Groups",Groups);
		assocsHash.put("Implementors",Implementors);
		assocsHash.put("LocalizedAttributes",LocalizedAttributes);
		assocsHash.put("ParentDataSources",ParentDataSources);
		assocsHash.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		assocsHash.put("Properties",Properties);
		assocsHash.put("PropertySets",PropertySets);
		assocsHash.put("ResponsibleParties",ResponsibleParties);
		assocsHash.put("SchemaPackage",SchemaPackages);
		assocsHash.put("SourceTransformations",SourceTransformations);
		assocsHash.put("SpecSourceTransformations",SpecSourceTransformations);
		assocsHash.put("SpecTargetTransformations",SpecTargetTransformations);
		assocsHash.put("TableCollections",TableCollections);
		assocsHash.put("Tables",Tables);
		assocsHash.put("Timestamps",Timestamps);
		assocsHash.put("Trees",Trees);
		assocsHash.put("UsedByPrototypes",UsedByPrototypes);
		assocsHash.put("UsingPackages",UsingPackages);
		assocsHash.put("Variables",Variables);

		return assocsHash;
	}

	/**
	 * Method getPopulatedAssocs Returns only the populated Associations and their values
	 *  
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		// Uses the same keys as getAssocs, but leaves out a list only when its field is null; a
		// loaded list with no elements is still included.
		MapPool.instance();
		Map assocsHash = MapPool.getMap();
		if(Aliases != null ){
			assocsHash.put("Aliases",Aliases);
		}
		if(Changes != null ){
			assocsHash.put("Changes",Changes);
		}
		if(ChildDataSources != null ){
			assocsHash.put("ChildDataSources",ChildDataSources);
		}
		if(CustomAssociations != null ){
			assocsHash.put("CustomAssociations",CustomAssociations);
		}
		if(DataSourceConnections != null ){
			assocsHash.put("DataSourceConnection",DataSourceConnections);
		}
		if(DeployedComponents != null ){
			assocsHash.put("DeployedComponents",DeployedComponents);
		}
		if(Keywords != null ){
			assocsHash.put("Keywords",Keywords);
		}
		if(Notes != null ){
			assocsHash.put("Notes",Notes);
		}
		if(Prompts != null ){
			assocsHash.put("Prompts",Prompts);
		}
		if(ReferencedObjects != null ){
			assocsHash.put("ReferencedObjects",ReferencedObjects);
		}
		if(TargetTransformations != null ){
			assocsHash.put("TargetTransformations",TargetTransformations);
		}
		if(TSObjectNamespaces != null ){
			assocsHash.put("TSObjectNamespace",TSObjectNamespaces);
		}
		if(UsedByPackages != null ){
			assocsHash.put("UsedByPackages",UsedByPackages);
		}
		if(UsingPrototypes != null ){
			assocsHash.put("UsingPrototype",UsingPrototypes);
		}
		if(AccessControls != null ){
			assocsHash.put("AccessControls",AccessControls);
		}
		if(AliasFors != null ){
			assocsHash.put("AliasFor",AliasFors);
		}
		if(DefaultLogins != null ){
			assocsHash.put("DefaultLogin",DefaultLogins);
		}
		if(Documents != null ){
			assocsHash.put("Documents",Documents);
		}
		if(Extensions != null ){
			assocsHash.put("Extensions",Extensions);
		}
		if(ExternalIdentities != null ){
			assocsHash.put("ExternalIdentities",ExternalIdentities);
		}
		if(Groups != null ){
			assocsHash.put("Groups",Groups);
		}
		if(Implementors != null ){
			assocsHash.put("Implementors",Implementors);
		}
		if(LocalizedAttributes != null ){
			assocsHash.put("LocalizedAttributes",LocalizedAttributes);
		}
		if(ParentDataSources != null ){
			assocsHash.put("ParentDataSources",ParentDataSources);
		}
		if(PrimaryPropertyGroups != null ){
			assocsHash.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		}
		if(Properties != null ){
			assocsHash.put("Properties",Properties);
		}
		if(PropertySets != null ){
			assocsHash.put("PropertySets",PropertySets);
		}
		if(ResponsibleParties != null ){
			assocsHash.put("ResponsibleParties",ResponsibleParties);
		}
		if(SchemaPackages != null ){
			assocsHash.put("SchemaPackage",SchemaPackages);
		}
		if(SourceTransformations != null ){
			assocsHash.put("SourceTransformations",SourceTransformations);
		}
		if(SpecSourceTransformations != null ){
			assocsHash.put("SpecSourceTransformations",SpecSourceTransformations);
		}
		if(SpecTargetTransformations != null ){
			assocsHash.put("SpecTargetTransformations",SpecTargetTransformations);
		}
		if(TableCollections != null ){
			assocsHash.put("TableCollections",TableCollections);
		}
		if(Tables != null ){
			assocsHash.put("Tables",Tables);
		}
		if(Timestamps != null ){
			assocsHash.put("Timestamps",Timestamps);
		}
		if(Trees != null ){
			assocsHash.put("Trees",Trees);
		}
		if(UsedByPrototypes != null ){
			assocsHash.put("UsedByPrototypes",UsedByPrototypes);
		}
		if(UsingPackages != null ){
			assocsHash.put("UsingPackages",UsingPackages);
		}
		if(Variables != null ){
			assocsHash.put("Variables",Variables);
		}

		return assocsHash;
	}

	/**
	 * Method setMdObjectAssociation Sets the Association list on the field matching its association name
	 * 
	 */
	public void setMdObjectAssociation(AssociationList association)	throws RemoteException
	{
		// Dispatches on the list's own association name, using the singular keys of getAssocs; a
		// list named DataSourceConnection reaches setDataSourceConnections, for example. Each
		// branch uses the one-argument setter, which fills in missing type data and may mark the
		// object changed depending on the list's state.
		String tempName = association.getAssociationName();
		if (tempName.equals("Aliases")){
			setAliases(association);
		}else if (tempName.equals("Changes")){
			setChanges(association);
		}else if (tempName.equals("ChildDataSources")){
			setChildDataSources(association);
		}else if (tempName.equals("CustomAssociations")){
			setCustomAssociations(association);
		}else if (tempName.equals("DataSourceConnection")){
			setDataSourceConnections(association);
		}else if (tempName.equals("DeployedComponents")){
			setDeployedComponents(association);
		}else if (tempName.equals("Keywords")){
			setKeywords(association);
		}else if (tempName.equals("Notes")){
			setNotes(association);
		}else if (tempName.equals("Prompts")){
			setPrompts(association);
		}else if (tempName.equals("ReferencedObjects")){
			setReferencedObjects(association);
		}else if (tempName.equals("TargetTransformations")){
			setTargetTransformations(association);
		}else if (tempName.equals("TSObjectNamespace")){
			setTSObjectNamespaces(association);
		}else if (tempName.equals("UsedByPackages")){
			setUsedByPackages(association);
		}else if (tempName.equals("UsingPrototype")){
			setUsingPrototypes(association);
		}else if (tempName.equals("AccessControls")){
			setAccessControls(association);
		}else if (tempName.equals("AliasFor")){
			setAliasFors(association);
		}else if (tempName.equals("DefaultLogin")){
			setDefaultLogins(association);
		}else if (tempName.equals("Documents")){
			setDocuments(association);
		}else if (tempName.equals("Extensions")){
			setExtensions(association);
		}else if (tempName.equals("ExternalIdentities")){
			setExternalIdentities(association);
		}else if (tempName.equals("Groups")){
			setGroups(association);
		}else if (tempName.equals("Implementors")){
			setImplementors(association);
		}else if (tempName.equals("LocalizedAttributes")){
			setLocalizedAttributes(association);
		}else if (tempName.equals("ParentDataSources")){
			setParentDataSources(association);
		}else if (tempName.equals("PrimaryPropertyGroup")){
			setPrimaryPropertyGroups(association);
		}else if (tempName.equals("Properties")){
			setProperties(association);
		}else if (tempName.equals("PropertySets")){
			setPropertySets(association);
		}else if (tempName.equals("ResponsibleParties")){
			setResponsibleParties(association);
		}else if (tempName.equals("SchemaPackage")){
			setSchemaPackages(association);
		}else if (tempName.equals("SourceTransformations")){
			setSourceTransformations(association);
		}else if (tempName.equals("SpecSourceTransformations")){
			setSpecSourceTransformations(association);
		}else if (tempName.equals("SpecTargetTransformations")){
			setSpecTargetTransformations(association);
		}else if (tempName.equals("TableCollections")){
			setTableCollections(association);
		}else if (tempName.equals("Tables")){
			setTables(association);
		}else if (tempName.equals("Timestamps")){
			setTimestamps(association);
		}else if (tempName.equals("Trees")){
			setTrees(association);
		}else if (tempName.equals("UsedByPrototypes")){
			setUsedByPrototypes(association);
		}else if (tempName.equals("UsingPackages")){
			setUsingPackages(association);
		}else if (tempName.equals("Variables")){
			setVariables(association);

		}else{
			// An unknown name is only printed through the object store's utility; no field changes
			// and no exception is thrown.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+tempName);
		}
	}
	/**
	 * Method getMdObjectAssociation Returns the Association list matching the given association name
	 * 
	 */
	public AssociationList getMdObjectAssociation(String assocName)	throws RemoteException, MdException
	{
		// Each branch calls the getter with false, so this lookup never goes to the server: an
		// unloaded list comes back as a new, empty local list.
		if (assocName.equals("Aliases")){
			return getAliases(false);
		}else if (assocName.equals("Changes")){
			return getChanges(false);
		}else if (assocName.equals("ChildDataSources")){
			return getChildDataSources(false);
		}else if (assocName.equals("CustomAssociations")){
			return getCustomAssociations(false);
		}else if (assocName.equals("DataSourceConnection")){
			return getDataSourceConnections(false);
		}else if (assocName.equals("DeployedComponents")){
			return getDeployedComponents(false);
		}else if (assocName.equals("Keywords")){
			return getKeywords(false);
		}else if (assocName.equals("Notes")){
			return getNotes(false);
		}else if (assocName.equals("Prompts")){
			return getPrompts(false);
		}else if (assocName.equals("ReferencedObjects")){
			return getReferencedObjects(false);
		}else if (assocName.equals("TargetTransformations")){
			return getTargetTransformations(false);
		}else if (assocName.equals("TSObjectNamespace")){
			return getTSObjectNamespaces(false);
		}else if (assocName.equals("UsedByPackages")){
			return getUsedByPackages(false);
		}else if (assocName.equals("UsingPrototype")){
			return getUsingPrototypes(false);
		}else if (assocName.equals("AccessControls")){
			return getAccessControls(false);
		}else if (assocName.equals("AliasFor")){
			return getAliasFors(false);
		}else if (assocName.equals("DefaultLogin")){
			return getDefaultLogins(false);
		}else if (assocName.equals("Documents")){
			return getDocuments(false);
		}else if (assocName.equals("Extensions")){
			return getExtensions(false);
		}else if (assocName.equals("ExternalIdentities")){
			return getExternalIdentities(false);
		}else if (assocName.equals("Groups")){
			return getGroups(false);
		}else if (assocName.equals("Implementors")){
			return getImplementors(false);
		}else if (assocName.equals("LocalizedAttributes")){
			return getLocalizedAttributes(false);
		}else if (assocName.equals("ParentDataSources")){
			return getParentDataSources(false);
		}else if (assocName.equals("PrimaryPropertyGroup")){
			return getPrimaryPropertyGroups(false);
		}else if (assocName.equals("Properties")){
			return getProperties(false);
		}else if (assocName.equals("PropertySets")){
			return getPropertySets(false);
		}else if (assocName.equals("ResponsibleParties")){
			return getResponsibleParties(false);
		}else if (assocName.equals("SchemaPackage")){
			return getSchemaPackages(false);
		}else if (assocName.equals("SourceTransformations")){
			return getSourceTransformations(false);
		}else if (assocName.equals("SpecSourceTransformations")){
			return getSpecSourceTransformations(false);
		}else if (assocName.equals("SpecTargetTransformations")){
			return getSpecTargetTransformations(false);
		}else if (assocName.equals("TableCollections")){
			return getTableCollections(false);
		}else if (assocName.equals("Tables")){
			return getTables(false);
		}else if (assocName.equals("Timestamps")){
			return getTimestamps(false);
		}else if (assocName.equals("Trees")){
			return getTrees(false);
		}else if (assocName.equals("UsedByPrototypes")){
			return getUsedByPrototypes(false);
		}else if (assocName.equals("UsingPackages")){
			return getUsingPackages(false);
		}else if (assocName.equals("Variables")){
			return getVariables(false);
		}else{
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+assocName);
		}
		// After an unknown name has been logged, control falls through to here and null is
		// returned, so callers must handle null.
		return null;
	}


	/**
	 * <dl>
	 * <dt><b>Description:</b>
	 * <dd>Method getAssocsWA  Retrieves all the Associations and returns them in a Map
	 * <dt><b>Parameters:</b>
	 * <dd>
	 * <dt><b>Returns:</b>
	 * <dd>Map
	 * <dt><b>Throws:</b>
	 * <dd>RemoteException
	 * </dl>
	 */
	public Map getAssocsWA() throws RemoteException {
		// Holds the same lists as getAssocs, but keys them by the plural field names
		// (DataSourceConnections, DefaultLogins, TSObjectNamespaces and so on). Several of those
		// keys are not names that setMdObjectAssociation matches.
		MapPool.instance();
		Map assocsHash = MapPool.getMap();
		assocsHash.put("Aliases",Aliases);
		assocsHash.put("Changes",Changes);
		assocsHash.put("ChildDataSources",ChildDataSources);
		assocsHash.put("CustomAssociations",CustomAssociations);
		assocsHash.put("DataSourceConnections",DataSourceConnections);
		assocsHash.put("DeployedComponents",DeployedComponents);
		assocsHash.put("Keywords",Keywords);
		assocsHash.put("Notes",Notes);
		assocsHash.put("Prompts",Prompts);
		assocsHash.put("ReferencedObjects",ReferencedObjects);
		assocsHash.put("TargetTransformations",TargetTransformations);
		assocsHash.put("TSObjectNamespaces",TSObjectNamespaces);
		assocsHash.put("UsedByPackages",UsedByPackages);
		assocsHash.put("UsingPrototypes",UsingPrototypes);
		assocsHash.put("AccessControls",AccessControls);
		assocsHash.put("AliasFors",AliasFors);
		assocsHash.put("DefaultLogins",DefaultLogins);
		assocsHash.put("Documents",Documents);
		assocsHash.put("Extensions",Extensions);
		assocsHash.put("ExternalIdentities",ExternalIdentities);
		assocsHash.put("Groups",Groups);
		assocsHash.put("Implementors",Implementors);
		assocsHash.put("LocalizedAttributes",LocalizedAttributes);
		assocsHash.put("ParentDataSources",ParentDataSources);
		assocsHash.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		assocsHash.put("Properties",Properties);
		assocsHash.put("PropertySets",PropertySets);
		assocsHash.put("ResponsibleParties",ResponsibleParties);
		assocsHash.put("SchemaPackages",SchemaPackages);
		assocsHash.put("SourceTransformations",SourceTransformations);
		assocsHash.put("SpecSourceTransformations",SpecSourceTransformations);
		assocsHash.put("SpecTargetTransformations",SpecTargetTransformations);
		assocsHash.put("TableCollections",TableCollections);
		assocsHash.put("Tables",Tables);
		assocsHash.put("Timestamps",Timestamps);
		assocsHash.put("Trees",Trees);
		assocsHash.put("UsedByPrototypes",UsedByPrototypes);
		assocsHash.put("UsingPackages",UsingPackages);
		assocsHash.put("Variables",Variables);

		return assocsHash;

	}
	/**
	 * Method getLogicalName
	 * 
	 */
	public String getLogicalName()
		throws  RemoteException
	{

		// The field's state is passed to the inherited populateAttributes before the value is
		// read, so any loading it performs is done first.
		populateAttributes(LogicalNameState);
		return LogicalName; 
	}

	/**
	 * Method getLogicalNameState
	 * 
	 */
	public int getLogicalNameState()
		throws  RemoteException
	{
		// Returns the raw state without calling populateAttributes.
		return LogicalNameState; 
	}

	/**
	 * Method getLogicalNameMaxLength  Returns the max allowable length of the field
	 * 
	 */
	public int getLogicalNameMaxLength()
		throws  RemoteException
	{
		return LogicalNameMaxLength;
	}

	/**
	 * Method getDriver
	 * 
	 */
	public String getDriver()
		throws  RemoteException
	{

		populateAttributes(DriverState);
		return Driver; 
	}

	/**
	 * Method getDriverState
	 * 
	 */
	public int getDriverState()
		throws  RemoteException
	{
		return DriverState; 
	}

	/**
	 * Method getDriverMaxLength  Returns the max allowable length of the field
	 * 
	 */
	public int getDriverMaxLength()
		throws  RemoteException
	{
		return DriverMaxLength;
	}

	/**
	 * Method setLogicalName
	 * 
	 */
	public void setLogicalName(String LogicalName) throws RemoteException
	{
		// Always stores state 1 for the attribute and 1 for the object, then adds the object to
		// the change list; getUpdatedAttrs will include LogicalName until resetStates runs.
		this.LogicalName = LogicalName;
		setLogicalNameState(1);
		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Method setLogicalName
	 * 
	 */
	public void setLogicalName(String LogicalName, int attrState) throws RemoteException
	{
		// Called by setAttrs with a state supplied from elsewhere. The state is stored as given,
		// but only states with bit 0 set mark the object changed: 1 or 3 do, 0 or 2 do not.
		this.LogicalName = LogicalName;
		setLogicalNameState(attrState);
		if ((attrState & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * @param LogicalNameState
	 *            The LogicalNameState to set.
	 */
	public void setLogicalNameState(int LogicalNameState) throws RemoteException
	{
		this.LogicalNameState = LogicalNameState;
	}

	/**
	 * Method setDriver
	 * 
	 */
	public void setDriver(String Driver) throws RemoteException
	{
		// Follows the same sequence as setLogicalName(String): attribute state 1, object state 1,
		// then the change list.
		this.Driver = Driver;
		setDriverState(1);
		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Method setDriver
	 * 
	 */
	public void setDriver(String Driver, int attrState) throws RemoteException
	{
		// Applies the bit-0 rule of the two-argument setLogicalName; e.g. attrState 2 stores the
		// value without adding the object to the change list.
		this.Driver = Driver;
		setDriverState(attrState);
		if ((attrState & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * @param DriverState
	 *            The DriverState to set.
	 */
	public void setDriverState(int DriverState) throws RemoteException
	{
		this.DriverState = DriverState;
	}

	/**
	 * Method getChildDataSources  Pulls in the ChildDataSources.
	 * 
	 */
	public AssociationList getChildDataSources() throws RemoteException, MdException 
	{
		// The first call loads the list through getAssociatedObjects. Later calls reuse the cached
		// list unless isGoToServerForAssoc asks for a reload; then the server list is merged into
		// the local one instead of replacing it.
		if(ChildDataSources == null){
			ChildDataSources = getAssociatedObjects("ChildDataSources-ParentDataSources","ChildDataSources", true, "0*0*00",this);
		}else if(ChildDataSources.isGoToServerForAssoc()){
			// The local list is kept aside so that local additions and recorded deletions survive
			// the reload.
			AssociationList tempAssociationList = ChildDataSources;
			ChildDataSources = getAssociatedObjects("ChildDataSources-ParentDataSources","ChildDataSources", true, "0*0*00",this);
			CMetadata cMetaDataObject;
			// Walking the server list backwards and inserting each item at index 0 leaves server
			// items first, in server order, with local-only items after them. Example: server
			// [A,B,C], local [B,D], and C's FQID among the deleted items. C is skipped, B moves to
			// the front to give [B,D], and A is inserted to give [A,B,D].
			for (int i = ChildDataSources.size()-1; i >=0; i--){
				cMetaDataObject = (CMetadata)ChildDataSources.get(i);
				if (tempAssociationList.contains(cMetaDataObject))
				{
					tempAssociationList.removeElement(cMetaDataObject, false);
					tempAssociationList.insertElementAt(cMetaDataObject, 0 , false);
				}else{
					// An item that was deleted locally but is still returned by the server is not
					// brought back. The check is by FQID against the deleted items, which may be
					// null.
					if (tempAssociationList.getDeletedItems() != null && tempAssociationList.getDeletedItems().contains(cMetaDataObject.getFQID())){
						// Do not need to add the element to the list
						continue;
					}
					tempAssociationList.insertElementAt(cMetaDataObject,0, false);
				}
			}
			ChildDataSources = tempAssociationList;
			// The merged local list replaces the field and is then reset with AL_PARTIALSET.
			ChildDataSources.resetState(AL_PARTIALSET);
		}

		// The null check covers a null result from getAssociatedObjects. The type, predefined
		// flag, parent and properties are filled in only when the list has no type yet.
		if ((ChildDataSources !=null) && (ChildDataSources.getAssociationType() == null)){
			// If the association was created locally, set the assoc type, attributes here
			ChildDataSources.setAssociationType("ChildDataSources-ParentDataSources");
			ChildDataSources.setIsPredAssoc(true);
			ChildDataSources.setParent(this);
			ChildDataSources.setProperties("0*0*00");
		}
		return ChildDataSources;
	}


	/**
	 * Method getDataSourceConnections  Pulls in the DataSourceConnections.
	 * 
	 */
	public AssociationList getDataSourceConnections() throws RemoteException, MdException 
	{
		// Uses the same load-or-merge sequence as getChildDataSources, with association type
		// DataSourceConnection-DataSources, name DataSourceConnection and properties 010*00.
		if(DataSourceConnections == null){
			DataSourceConnections = getAssociatedObjects("DataSourceConnection-DataSources","DataSourceConnection", true, "010*00",this);
		}else if(DataSourceConnections.isGoToServerForAssoc()){
			AssociationList tempAssociationList = DataSourceConnections;
			DataSourceConnections = getAssociatedObjects("DataSourceConnection-DataSources","DataSourceConnection", true, "010*00",this);
			CMetadata cMetaDataObject;
			for (int i = DataSourceConnections.size()-1; i >=0; i--){
				cMetaDataObject = (CMetadata)DataSourceConnections.get(i);
				if (tempAssociationList.contains(cMetaDataObject))
				{
					tempAssociationList.removeElement(cMetaDataObject, false);
					tempAssociationList.insertElementAt(cMetaDataObject, 0 , false);
				}else{
					if (tempAssociationList.getDeletedItems() != null && tempAssociationList.getDeletedItems().contains(cMetaDataObject.getFQID())){
						// Do not need to add the element to the list
						continue;
					}
					tempAssociationList.insertElementAt(cMetaDataObject,0, false);
				}
			}
			DataSourceConnections = tempAssociationList;
			DataSourceConnections.resetState(AL_PARTIALSET);
		}

		if (DataSourceConnections.getAssociationType() == null){
			// If the association was created locally, set the assoc type, attributes here
			DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
			DataSourceConnections.setIsPredAssoc(true);
			DataSourceConnections.setParent(this);
			DataSourceConnections.setProperties("010*00");
		}
		return DataSourceConnections;
	}

	/**
	 * Method getDataSourceConnection
	 * 
	 */
	public Connection getDataSourceConnection() throws RemoteException, MdException 
	{
		// Loads or merges the list exactly as getDataSourceConnections does, then returns at most
		// one element.
		if(DataSourceConnections == null){
			DataSourceConnections = getAssociatedObjects("DataSourceConnection-DataSources","DataSourceConnection", true, "010*00",this);
		}else if(DataSourceConnections.isGoToServerForAssoc()){
			AssociationList tempAssociationList = DataSourceConnections;
			DataSourceConnections = getAssociatedObjects("DataSourceConnection-DataSources","DataSourceConnection", true, "010*00",this);
			CMetadata cMetaDataObject;
			for (int i = DataSourceConnections.size()-1; i >=0; i--){
				cMetaDataObject = (CMetadata)DataSourceConnections.get(i);
				if (tempAssociationList.contains(cMetaDataObject))
				{
					tempAssociationList.removeElement(cMetaDataObject, false);
					tempAssociationList.insertElementAt(cMetaDataObject, 0 , false);
				}else{
					if (tempAssociationList.getDeletedItems() != null && tempAssociationList.getDeletedItems().contains(cMetaDataObject.getFQID())){
						// Do not need to add the element to the list
						continue;
					}
					tempAssociationList.insertElementAt(cMetaDataObject,0, false);
				}
			}
			DataSourceConnections = tempAssociationList;
			DataSourceConnections.resetState(AL_PARTIALSET);
		}
		if ((DataSourceConnections !=null) && (DataSourceConnections.getAssociationType() == null)){
			DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
			DataSourceConnections.setIsPredAssoc(true);
			DataSourceConnections.setParent(this);
			DataSourceConnections.setProperties("010*00");
		}
		// An empty list gives null; otherwise element 0 is cast to Connection and any further
		// elements are ignored.
		if (DataSourceConnections.size() == 0){
			return null;
		}else{
			return (Connection)DataSourceConnections.get(0);
		}
	}

	/**
	 * Method getDefaultLogins  Pulls in the DefaultLogins.
	 * 
	 */
	public AssociationList getDefaultLogins() throws RemoteException, MdException 
	{
		// Uses the same load-or-merge sequence as getChildDataSources, for
		// DataSources-DefaultLogin. The predefined flag is false, matching initializePredObjects,
		// which does not list this association.
		if(DefaultLogins == null){
			DefaultLogins = getAssociatedObjects("DataSources-DefaultLogin","DefaultLogin", false, "0*0100",this);
		}else if(DefaultLogins.isGoToServerForAssoc()){
			AssociationList tempAssociationList = DefaultLogins;
			DefaultLogins = getAssociatedObjects("DataSources-DefaultLogin","DefaultLogin", false, "0*0100",this);
			CMetadata cMetaDataObject;
			for (int i = DefaultLogins.size()-1; i >=0; i--){
				cMetaDataObject = (CMetadata)DefaultLogins.get(i);
				if (tempAssociationList.contains(cMetaDataObject))
				{
					tempAssociationList.removeElement(cMetaDataObject, false);
					tempAssociationList.insertElementAt(cMetaDataObject, 0 , false);
				}else{
					if (tempAssociationList.getDeletedItems() != null && tempAssociationList.getDeletedItems().contains(cMetaDataObject.getFQID())){
						// Do not need to add the element to the list
						continue;
					}
					tempAssociationList.insertElementAt(cMetaDataObject,0, false);
				}
			}
			DefaultLogins = tempAssociationList;
			DefaultLogins.resetState(AL_PARTIALSET);
		}

		if ((DefaultLogins !=null) && (DefaultLogins.getAssociationType() == null)){
			// If the association was created locally, set the assoc type, attributes here
			DefaultLogins.setAssociationType("DataSources-DefaultLogin");
			DefaultLogins.setIsPredAssoc(false);
			DefaultLogins.setParent(this);
			DefaultLogins.setProperties("0*0100");
		}
		return DefaultLogins;
	}

	/**
	 * Method getDefaultLogin
	 * 
	 */
	public Login getDefaultLogin() throws RemoteException, MdException 
	{
		// Loads or merges exactly as getDefaultLogins does, then reads a single login.
		if(DefaultLogins == null){
			DefaultLogins = getAssociatedObjects("DataSources-DefaultLogin","DefaultLogin", false, "0*0100",this);
		}else if(DefaultLogins.isGoToServerForAssoc()){
			AssociationList tempAssociationList = DefaultLogins;
			DefaultLogins = getAssociatedObjects("DataSources-DefaultLogin","DefaultLogin", false, "0*0100",this);
			CMetadata cMetaDataObject;
			for (int i = DefaultLogins.size()-1; i >=0; i--){
				cMetaDataObject = (CMetadata)DefaultLogins.get(i);
				if (tempAssociationList.contains(cMetaDataObject))
				{
					tempAssociationList.removeElement(cMetaDataObject, false);
					tempAssociationList.insertElementAt(cMetaDataObject, 0 , false);
				}else{
					if (tempAssociationList.getDeletedItems() != null && tempAssociationList.getDeletedItems().contains(cMetaDataObject.getFQID())){
						// Do not need to add the element to the list
						continue;
					}
					tempAssociationList.insertElementAt(cMetaDataObject,0, false);
				}
			}
			DefaultLogins = tempAssociationList;
			DefaultLogins.resetState(AL_PARTIALSET);
		}
		if ((DefaultLogins !=null) && (DefaultLogins.getAssociationType() == null)){
			DefaultLogins.setAssociationType("DataSources-DefaultLogin");
			DefaultLogins.setIsPredAssoc(false);
			DefaultLogins.setParent(this);
			DefaultLogins.setProperties("0*0100");
		}
		// An empty list gives null; otherwise element 0 is cast to Login.
		if (DefaultLogins.size() == 0){
			return null;
		}else{
			return (Login)DefaultLogins.get(0);
		}
	}

	/**
	 * Method getParentDataSources  Pulls in the ParentDataSources.
	 * 
	 */
	public AssociationList getParentDataSources() throws RemoteException, MdException 
	{
		// Uses the same load-or-merge sequence as getChildDataSources over the same association
		// type, but from the ParentDataSources side and with the predefined flag false.
		if(ParentDataSources == null){
			ParentDataSources = getAssociatedObjects("ChildDataSources-ParentDataSources","ParentDataSources", false, "0*0*00",this);
		}else if(ParentDataSources.isGoToServerForAssoc()){
			AssociationList tempAssociationList = ParentDataSources;
			ParentDataSources = getAssociatedObjects("ChildDataSources-ParentDataSources","ParentDataSources", false, "0*0*00",this);
			CMetadata cMetaDataObject;
			for (int i = ParentDataSources.size()-1; i >=0; i--){
				cMetaDataObject = (CMetadata)ParentDataSources.get(i);
				if (tempAssociationList.contains(cMetaDataObject))
				{
					tempAssociationList.removeElement(cMetaDataObject, false);
					tempAssociationList.insertElementAt(cMetaDataObject, 0 , false);
				}else{
					if (tempAssociationList.getDeletedItems() != null && tempAssociationList.getDeletedItems().contains(cMetaDataObject.getFQID())){
						// Do not need to add the element to the list
						continue;
					}
					tempAssociationList.insertElementAt(cMetaDataObject,0, false);
				}
			}
			ParentDataSources = tempAssociationList;
			ParentDataSources.resetState(AL_PARTIALSET);
		}

		if ((ParentDataSources !=null) && (ParentDataSources.getAssociationType() == null)){
			// If the association was created locally, set the assoc type, attributes here
			ParentDataSources.setAssociationType("ChildDataSources-ParentDataSources");
			ParentDataSources.setIsPredAssoc(false);
			ParentDataSources.setParent(this);
			ParentDataSources.setProperties("0*0*00");
		}
		return ParentDataSources;
	}

	/**
	 * Method getChildDataSources  Pulls in the ChildDataSources.  
	 * 
	 */
	public AssociationList getChildDataSources(boolean refresh) throws RemoteException, MdException 
	{
		// With refresh true, the list is always refetched, and the local one, with any unsaved
		// edits, is replaced without merging. With refresh false no server call is made: a missing
		// list becomes a new empty local list, and an existing list is returned as it is, even
		// when isGoToServerForAssoc would ask for a reload.
		if(refresh)
		{
			ChildDataSources = getAssociatedObjects("ChildDataSources-ParentDataSources","ChildDataSources", true, "0*0*00",this);
		}
		else
		{
			if (ChildDataSources == null)
			{
				// The local list is built with the same type, name, flag and properties that
				// getAssociatedObjects receives above.
				ChildDataSources = new AssociationList("ChildDataSources-ParentDataSources","ChildDataSources", true, "0*0*00",this);
			}
		}
		if ((ChildDataSources !=null) && (ChildDataSources.getAssociationType() == null)){
			// If the association was created locally, set the assoc type, attributes here
			ChildDataSources.setAssociationType("ChildDataSources-ParentDataSources");
			ChildDataSources.setIsPredAssoc(true);
			ChildDataSources.setParent(this);
			ChildDataSources.setProperties("0*0*00");
		}
		return ChildDataSources;


	}


	/**
	 * Method getDataSourceConnections  Pulls in the DataSourceConnections.  
	 * 
	 */
	public AssociationList getDataSourceConnections(boolean refresh) throws RemoteException, MdException 
	{
		// Follows the same refresh rules as getChildDataSources(boolean).
		if(refresh)
		{
			DataSourceConnections = getAssociatedObjects("DataSourceConnection-DataSources","DataSourceConnection", true, "010*00",this);
		}
		else{
			if (DataSourceConnections == null){
				DataSourceConnections = new AssociationList("DataSourceConnection-DataSources","DataSourceConnection", true, "010*00",this);
			}
		}

		if ((DataSourceConnections !=null) && (DataSourceConnections.getAssociationType() == null)){
			// If the association was created locally, set the assoc type, attributes here
			DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
			DataSourceConnections.setIsPredAssoc(true);
			DataSourceConnections.setParent(this);
			DataSourceConnections.setProperties("010*00");
		}
		return DataSourceConnections;
	}

	/**
	 * Method getDefaultLogins  Pulls in the DefaultLogins.  
	 * 
	 */
	public AssociationList getDefaultLogins(boolean refresh) throws RemoteException, MdException 
	{
		// Follows the same refresh rules as getChildDataSources(boolean), using the non-predefined
		// DataSources-DefaultLogin settings.
		if(refresh)
		{
			DefaultLogins = getAssociatedObjects("DataSources-DefaultLogin","DefaultLogin", false, "0*0100",this);
		}
		else{
			if (DefaultLogins == null){
				DefaultLogins = new AssociationList("DataSources-DefaultLogin","DefaultLogin", false, "0*0100",this);
			}
		}

		if ((DefaultLogins !=null) && (DefaultLogins.getAssociationType() == null)){
			// If the association was created locally, set the assoc type, attributes here
			DefaultLogins.setAssociationType("DataSources-DefaultLogin");
			DefaultLogins.setIsPredAssoc(false);
			DefaultLogins.setParent(this);
			DefaultLogins.setProperties("0*0100");
		}
		return DefaultLogins;
	}

	/**
	 * Method getParentDataSources  Pulls in the ParentDataSources.  
	 * 
	 */
	public AssociationList getParentDataSources(boolean refresh) throws RemoteException, MdException 
	{
		// Follows the same refresh rules as getChildDataSources(boolean), from the parent side
		// with the predefined flag false.
		if(refresh)
		{
			ParentDataSources = getAssociatedObjects("ChildDataSources-ParentDataSources","ParentDataSources", false, "0*0*00",this);
		}
		else{
			if (ParentDataSources == null){
				ParentDataSources = new AssociationList("ChildDataSources-ParentDataSources","ParentDataSources", false, "0*0*00",this);
			}
		}

		if ((ParentDataSources !=null) && (ParentDataSources.getAssociationType() == null)){
			// If the association was created locally, set the assoc type, attributes here
			ParentDataSources.setAssociationType("ChildDataSources-ParentDataSources");
			ParentDataSources.setIsPredAssoc(false);
			ParentDataSources.setParent(this);
			ParentDataSources.setProperties("0*0*00");
		}
		return ParentDataSources;
	}

	/**
	 * Method setChildDataSources
	 * 
	 */
	public void setChildDataSources(AssociationList association) throws RemoteException
	{
		// The list is stored first. Type data is filled in only when the list has none, and only
		// in that case is updateOppositeSideAssn called.
		ChildDataSources = association;
		if (ChildDataSources !=null){
			if (ChildDataSources.getAssociationType() == null){
				// If the association was created locally, set the assoc type, attributes here
				ChildDataSources.setAssociationType("ChildDataSources-ParentDataSources");
				ChildDataSources.setIsPredAssoc(true);
				ChildDataSources.setParent(this);
				ChildDataSources.setProperties("0*0*00");
				ChildDataSources.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list's state is non-zero with bit 0
			// clear: state 2 marks it, while 0, 1 or 3 do not.
			if (((ChildDataSources.getState() & 1) <= 0) && (ChildDataSources.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}


	/**
	 * Method setChildDataSources
	 * 
	 */
	public void setChildDataSources(AssociationList association, int associationState)
		throws RemoteException
	{
		// Stores the list together with the caller's state. Any associationState other than
		// exactly 1 marks the object changed (0 or 2 do, 1 does not), and the list's own state is
		// then set to associationState.
		this.ChildDataSources = association;
		if ((ChildDataSources !=null) && (ChildDataSources.getAssociationType() == null)){
			// If the association was created locally, set the assoc type, attributes here
			ChildDataSources.setAssociationType("ChildDataSources-ParentDataSources");
			ChildDataSources.setIsPredAssoc(true);
			ChildDataSources.setParent(this);
			ChildDataSources.setProperties("0*0*00");
			ChildDataSources.updateOppositeSideAssn();
		}

		if (associationState != 1){
			setState(1);
			addElementToChangeList(this);
		}

		// A null list is accepted: the field becomes null and no state is written to it.
		if (ChildDataSources !=null)
			ChildDataSources.setState(associationState);
	}

	/**
	 * Method setDataSourceConnections
	 * 
	 */
	public void setDataSourceConnections(AssociationList association) throws RemoteException
	{
		// Follows the same rules as setChildDataSources(AssociationList), using the
		// DataSourceConnection-DataSources type data.
		DataSourceConnections = association;
		if (DataSourceConnections !=null){
			if (DataSourceConnections.getAssociationType() == null){
				// If the association was created locally, set the assoc type, attributes here
				DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
				DataSourceConnections.setIsPredAssoc(true);
				DataSourceConnections.setParent(this);
				DataSourceConnections.setProperties("010*00");
				DataSourceConnections.updateOppositeSideAssn();
			}
			// Applies the same bit-0 test: a list state of 2 marks the object changed, while 0 or
			// 1 leave it alone.
			if (((DataSourceConnections.getState() & 1) <= 0) && (DataSourceConnections.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}


	/**
	 * Method setDataSourceConnections
	 * 
	 */
	public void setDataSourceConnections(AssociationList association, int associationState)
		throws RemoteException
	{
		// Follows the same rules as setChildDataSources(AssociationList, int): any state other
		// than 1 marks the object changed, and a non-null list ends with associationState as its
		// state.
		this.DataSourceConnections = association;
		if ((DataSourceConnections !=null) && (DataSourceConnections.getAssociationType() == null)){
			// If the association was created locally, set the assoc type, attributes here
			DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
			DataSourceConnections.setIsPredAssoc(true);
			DataSourceConnections.setParent(this);
			DataSourceConnections.setProperties("010*00");
			DataSourceConnections.updateOppositeSideAssn();
		}

		if (associationState != 1){
			setState(1);
			addElementToChangeList(this);
			if (DataSourceConnections !=null)
				DataSourceConnections.setState(associationState);
		}

		if    (   DataSourceConnections !=null)
			DataSourceConnections.setState(associationState);
	}

	/**
	 * Method setDataSourceConnection
	 * 
	 */
	public void setDataSourceConnection(Connection element)
		throws RemoteException
	{
		// For 0..1 associations.
		if (DataSourceConnections == null){
			// A missing list is created locally with the same type data getDataSourceConnections
			// would use.
			DataSourceConnections = new AssociationList("DataSourceConnection-DataSources","DataSourceConnection", true, "010*00",this);
		}
		// An existing single element is removed before the new one is written at index 0.
		if (DataSourceConnections.size() == 1){
			DataSourceConnections.removeElementAt(0);
		}
		DataSourceConnections.set(0,element);
		// Unlike the list setters, this always calls updateOppositeSideAssn and always marks the
		// object changed, whatever state the list holds.
		DataSourceConnections.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Method setDefaultLogins
	 * 
	 */
	public void setDefaultLogins(AssociationList association) throws RemoteException
	{
		// Follows the same rules as setChildDataSources(AssociationList), with the predefined flag
		// false.
		DefaultLogins = association;
		if (DefaultLogins !=null){
			if (DefaultLogins.getAssociationType() == null){
				// If the association was created locally, set the assoc type, attributes here
				DefaultLogins.setAssociationType("DataSources-DefaultLogin");
				DefaultLogins.setIsPredAssoc(false);
				DefaultLogins.setParent(this);
				DefaultLogins.setProperties("0*0100");
				DefaultLogins.updateOppositeSideAssn();
			}
			// A list state of 2 marks the object changed; 0, 1 or 3 do not.
			if (((DefaultLogins.getState() & 1) <= 0) && (DefaultLogins.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}


	/**
	 * Method setDefaultLogins
	 * 
	 */
	public void setDefaultLogins(AssociationList association, int associationState)
		throws RemoteException
	{
		// Follows the same rules as setChildDataSources(AssociationList, int) for the default
		// login list.
		this.DefaultLogins = association;
		if ((DefaultLogins !=null) && (DefaultLogins.getAssociationType() == null)){
			// If the association was created locally, set the assoc type, attributes here
			DefaultLogins.setAssociationType("DataSources-DefaultLogin");
			DefaultLogins.setIsPredAssoc(false);
			DefaultLogins.setParent(this);
			DefaultLogins.setProperties("0*0100");
			DefaultLogins.updateOppositeSideAssn();
		}

		if (associationState != 1){
			setState(1);
			addElementToChangeList(this);
		}

		if (DefaultLogins !=null)
			DefaultLogins.setState(associationState);
	}

	/**
	 * Method setDefaultLogin
	 * 
	 */
	public void setDefaultLogin(Login element)
		throws RemoteException
	{
		// For 0..1 associations.
		if (DefaultLogins == null){
			// Performs the same single-element replacement as setDataSourceConnection, on the
			// DataSources-DefaultLogin list.
			DefaultLogins = new AssociationList("DataSources-DefaultLogin","DefaultLogin", false, "0*0100",this);
		}
		if (DefaultLogins.size() == 1){
			DefaultLogins.removeElementAt(0);
		}
		DefaultLogins.set(0,element);
		// Always updates the opposite side and marks the object changed, as
		// setDataSourceConnection does.
		DefaultLogins.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Method setParentDataSources
	 * 
	 */
	public void setParentDataSources(AssociationList association) throws RemoteException
	{
		// Follows the same rules as setChildDataSources(AssociationList) for the parent side, with
		// the predefined flag false.
		ParentDataSources = association;
		if (ParentDataSources !=null){
			if (ParentDataSources.getAssociationType() == null){
				// If the association was created locally, set the assoc type, attributes here
				ParentDataSources.setAssociationType("ChildDataSources-ParentDataSources");
				ParentDataSources.setIsPredAssoc(false);
				ParentDataSources.setParent(this);
				ParentDataSources.setProperties("0*0*00");
				ParentDataSources.updateOppositeSideAssn();
			}
			// A list state of 2 marks the object changed; 0, 1 or 3 do not.
			if (((ParentDataSources.getState() & 1) <= 0) && (ParentDataSources.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}


	/**
	 * Method setParentDataSources
	 * 
	 */
	public void setParentDataSources(AssociationList association, int associationState)
		throws RemoteException
	{
		// Follows the same rules as setChildDataSources(AssociationList, int): any state but 1
		// marks the object changed, and a non-null list takes associationState.
		this.ParentDataSources = association;
		if ((ParentDataSources !=null) && (ParentDataSources.getAssociationType() == null)){
			// If the association was created locally, set the assoc type, attributes here
			ParentDataSources.setAssociationType("ChildDataSources-ParentDataSources");
			ParentDataSources.setIsPredAssoc(false);
			ParentDataSources.setParent(this);
			ParentDataSources.setProperties("0*0*00");
			ParentDataSources.updateOppositeSideAssn();
		}

		if (associationState != 1){
			setState(1);
			addElementToChangeList(this);
		}

		if (ParentDataSources !=null)
			ParentDataSources.setState(associationState);
	}



}
