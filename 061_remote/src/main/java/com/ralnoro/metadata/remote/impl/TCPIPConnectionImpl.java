/*
 * Holds the metadata for a TCP/IP connection object on the remote side: three attributes of its
 * own (host name, service and port), the attributes it inherits, and the inherited association
 * lists. Each attribute has an int state beside it. A setter that counts as a change sets the
 * attribute's state to 1, marks the whole object with setState(1) and adds it to the change list.
 * getUpdatedAttrs then reports only the attributes whose state is 1, and resetStates moves every
 * touched attribute to 2 and the object back to 0. Associations are looked up by name through the
 * if/else dispatch chains or returned in bulk as maps, and every map here comes from MapPool.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TCPIPConnection;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This class implements the remote interface of the 
 * TCPIPConnection object.  It is used to hold meta
 * properties of the TCPIPConnection object and provides
 * methods for manipulating them.
 */
public class TCPIPConnectionImpl extends OpenClientConnectionImpl implements TCPIPConnection
{
	// Attribute values and their states
	protected String HostName = "";
	/**
	 * Starts at 0. The one-argument setter makes it 1, and resetStates turns any non-zero value
	 * into 2; ServiceState and PortState follow the same scheme.
	 */
	protected int HostNameState = 0;
	/**
	 * The limit of 64 is only reported through getHostNameMaxLength; the setters below store the
	 * value unchanged whatever its length.
	 */
	protected final int HostNameMaxLength = 64;
	protected String Service = "";
	protected int ServiceState = 0;
	/**
	 * The limit of 128 is reported by getServiceMaxLength in the same way.
	 */
	protected final int ServiceMaxLength = 128;
	/**
	 * Port is held as an int. It goes out as text through Converter.toString in the attribute
	 * maps, and it comes in either as an int or as a string that setPort(String) parses.
	 */
	protected int Port = 0;
	protected int PortState = 0;

	/**
	 * Constructor
	 */
	public TCPIPConnectionImpl() throws RemoteException
	{
		// All setup comes from the superclass constructor; the field initializers above give
		// HostName and Service empty strings and Port 0, each with state 0.
		super();
	}

	/**
	 * Initialize any required objects; delegates to the superclass.
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		// Adds nothing of its own; every required object comes from the superclass call.
		super.initializeRequiredObjects();
	}

	/**
	 * Initialize the pred objects; delegates to the superclass.
	 */
	public void initializePredObjects() throws RemoteException
	{
		// Adds nothing of its own; every pred object comes from the superclass call.
		super.initializePredObjects();
	}

	/**
	 * Reset every attribute state that is set to state 2,
	 * then reset the object state to 0.
	 */
	public void resetStates() throws RemoteException
	{
		// The superclass states are reset first, so the inherited attributes are handled before
		// this class handles its three.
		super.resetStates();
		// Only touched attributes move to 2. For example, a HostNameState of 1 becomes 2 and drops
		// out of getUpdatedAttrs, while a ServiceState of 0 stays 0.
		if (HostNameState != 0)
			setHostNameState(2);
		if (ServiceState != 0)
			setServiceState(2);
		if (PortState != 0)
			setPortState(2);
		// The object state is cleared last; the attribute state setters above never touch it, so
		// the object ends at 0.
		setState(0);
	}

	/**
	 * Get all the Attributes for this object in one call.
	 */
	public Map getAttrs() throws RemoteException
	{
		// Every builder in this class calls MapPool.instance() and then takes its map from
		// MapPool.getMap(), fills it, and hands it back to the caller.
		MapPool.instance();
		Map set = MapPool.getMap();
	
		// Name and Desc come from the inherited m_str fields, and the Id entry is sent from
		// m_strFQID.
		set.put("Name", m_strName);
		set.put("Desc", m_strDesc);
		set.put("Id", m_strFQID);
		set.put("MetadataCreated", m_strMetadataCreated);
		set.put("MetadataUpdated", m_strMetadataUpdated);
		set.put("LockedBy", LockedBy);
		set.put("ChangeState", ChangeState);
		// Numeric attributes go out as strings: UsageVersion through Double.toString, so 1.0
		// becomes "1.0", and Port through Converter.toString.
		set.put("UsageVersion", Double.toString(UsageVersion));
		set.put("PublicType", PublicType);
		set.put("AuthenticationType", AuthenticationType);
		set.put("CommunicationProtocol", CommunicationProtocol);
		set.put("ApplicationProtocol", ApplicationProtocol);
		set.put("HostName", HostName);
		set.put("Service", Service);
		set.put("Port", Converter.toString(Port));
		
		return set;
	}

	/**
	 * Set all the Attributes for this object in one call.
	 */
	public void setAttrs(Map pairs) throws RemoteException
	{
		// Each key is looked up on its own and a missing key is skipped, so a partial map changes
		// only the attributes it names; a value that is not an MdObjectAttribute makes the cast
		// throw ClassCastException.
		MdObjectAttribute attr = null;
		attr = (MdObjectAttribute)pairs.get("Name");
		// The two-argument setters keep the caller's state, so whether the object is marked
		// changed depends on bit 1 of that state, not on the value.
		if(attr!=null)
			setName(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)pairs.get("Desc");
		if(attr!=null)
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		// Id is accepted here too, although getAttrsStates always reports its state as 2.
		attr = (MdObjectAttribute)pairs.get("Id");
		if(attr!=null)
			setId(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)pairs.get("MetadataCreated");
		if(attr!=null)
			setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)pairs.get("MetadataUpdated");
		if(attr!=null)
			setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)pairs.get("LockedBy");
		if(attr!=null)
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)pairs.get("ChangeState");
		if(attr!=null)
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)pairs.get("UsageVersion");
		if(attr!=null)
			setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)pairs.get("PublicType");
		if(attr!=null)
			setPublicType(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)pairs.get("AuthenticationType");
		if(attr!=null)
			setAuthenticationType(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)pairs.get("CommunicationProtocol");
		if(attr!=null)
			setCommunicationProtocol(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)pairs.get("ApplicationProtocol");
		if(attr!=null)
			setApplicationProtocol(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)pairs.get("HostName");
		if(attr!=null)
			setHostName(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)pairs.get("Service");
		if(attr!=null)
			setService(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		// Port uses the same getAttributeValue call as the string attributes, and the setPort
		// overload that matches the value's type does the conversion; the String overload maps
		// null or empty to 0.
		attr = (MdObjectAttribute)pairs.get("Port");
		if(attr!=null)
			setPort(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

	}

	/**
	 * Get all the Updated Attributes for this object in one call.
	 */
	public Map getUpdatedAttrs() throws RemoteException
	{
		// Only attributes whose state is exactly 1 are included. A state of 3 still marks the
		// object through the bit test in the setters but is left out here.
		MapPool.instance();
		Map set = MapPool.getMap();
	
		// Id, MetadataCreated and MetadataUpdated are never part of this map, whatever their
		// states.
		if (m_strNameState == 1) 
			set.put("Name", m_strName);
		if (m_strDescState == 1) 
			set.put("Desc", m_strDesc);
		if (LockedByState == 1) 
			set.put("LockedBy", LockedBy);
		if (ChangeStateState == 1) 
			set.put("ChangeState", ChangeState);
		// UsageVersion and Port are sent as text in the same format as getAttrs.
		if (UsageVersionState == 1) 
			set.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1) 
			set.put("PublicType", PublicType);
		if (AuthenticationTypeState == 1) 
			set.put("AuthenticationType", AuthenticationType);
		if (CommunicationProtocolState == 1) 
			set.put("CommunicationProtocol", CommunicationProtocol);
		if (ApplicationProtocolState == 1) 
			set.put("ApplicationProtocol", ApplicationProtocol);
		if (HostNameState == 1) 
			set.put("HostName", HostName);
		if (ServiceState == 1) 
			set.put("Service", Service);
		if (PortState == 1) 
			set.put("Port", Converter.toString(Port));
		
		return set;
	}

	/**
	 * Get all the States for the Attributes of this object
	 * in one call.
	 */
	public Map getAttrsStates() throws RemoteException
	{
		// States are boxed through Converter.toInteger so the map holds objects; the keys match
		// getAttrs one for one.
		MapPool.instance();
		Map set = MapPool.getMap();
	
		set.put("Name", Converter.toInteger(m_strNameState));
		set.put("Desc", Converter.toInteger(m_strDescState));
		// Id's state is fixed at 2 rather than read from a field, so callers see the post-reset
		// code no matter what state setId was given.
		set.put("Id", Converter.toInteger(2));
		set.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		set.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		set.put("LockedBy", Converter.toInteger(LockedByState));
		set.put("ChangeState", Converter.toInteger(ChangeStateState));
		set.put("UsageVersion", Converter.toInteger(UsageVersionState));
		set.put("PublicType", Converter.toInteger(PublicTypeState));
		set.put("AuthenticationType", Converter.toInteger(AuthenticationTypeState));
		set.put("CommunicationProtocol", Converter.toInteger(CommunicationProtocolState));
		set.put("ApplicationProtocol", Converter.toInteger(ApplicationProtocolState));
		set.put("HostName", Converter.toInteger(HostNameState));
		set.put("Service", Converter.toInteger(ServiceState));
		set.put("Port", Converter.toInteger(PortState));
		
		return set;
	}

	/**
	 * Get all the Associations for this object in one call.
	 */
	public Map getAssocs() throws RemoteException
	{
		// Every association field goes in even when it is null, so a key is always present;
		// getPopulatedAssocs is the variant that drops nulls.
		MapPool.instance();
		Map set = MapPool.getMap();
	
		set.put("Aliases", Aliases);
		// Several keys are singular while the fields are plural: AssociatedContentType, Domain,
		// PassthruPassword, SAPW, TSObjectNamespace, UsingPrototype, AliasFor,
		// PrimaryPropertyGroup, Source and TSAssociatedNamespace. These are the names that
		// setMdObjectAssociation and getMdObjectAssociation accept.
		set.put("AssociatedContentType", AssociatedContentTypes);
		set.put("Changes", Changes);
		set.put("CustomAssociations", CustomAssociations);
		set.put("DeployedComponents", DeployedComponents);
		set.put("Domain", Domains);
		set.put("Keywords", Keywords);
		set.put("Notes", Notes);
		set.put("PassthruPassword", PassthruPasswords);
		set.put("Prompts", Prompts);
		set.put("Providers", Providers);
		set.put("ReferencedObjects", ReferencedObjects);
		set.put("SAPW", SAPWs);
		set.put("TargetTransformations", TargetTransformations);
		set.put("TSObjectNamespace", TSObjectNamespaces);
		set.put("UsedByPackages", UsedByPackages);
		set.put("UsingPrototype", UsingPrototypes);
		set.put("AccessControls", AccessControls);
		set.put("AliasFor", AliasFors);
		set.put("DataSources", DataSources);
		set.put("Documents", Documents);
		set.put("Extensions", Extensions);
		set.put("ExternalIdentities", ExternalIdentities);
		set.put("FileRefs", FileRefs);
		set.put("Groups", Groups);
		set.put("Implementors", Implementors);
		set.put("LocalizedAttributes", LocalizedAttributes);
		set.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		set.put("Properties", Properties);
		set.put("PropertySets", PropertySets);
		set.put("Reports", Reports);
		set.put("ResponsibleParties", ResponsibleParties);
		set.put("Source", Sources);
		set.put("SourceTransformations", SourceTransformations);
		set.put("SpecSourceTransformations", SpecSourceTransformations);
		set.put("SpecTargetTransformations", SpecTargetTransformations);
		set.put("TableCollections", TableCollections);
		set.put("Timestamps", Timestamps);
		set.put("Trees", Trees);
		set.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		set.put("UnitofTimes", UnitofTimes);
		set.put("UsedByPrototypes", UsedByPrototypes);
		set.put("UsingPackages", UsingPackages);
		set.put("Variables", Variables);
		
		return set;
	}

	/**
	 * Gets the Populated Associations in one call.
	 * Only associations that are not null are included.
	 */
	public Map getPopulatedAssocs() throws RemoteException
	{
		// Uses the same keys as getAssocs, but a null field produces no entry, so if every field
		// is null nothing is added.
		MapPool.instance();
		Map set = MapPool.getMap();
	
		if (Aliases != null) 
			set.put("Aliases", Aliases);
		
		if (AssociatedContentTypes != null) 
			set.put("AssociatedContentType", AssociatedContentTypes);
		
		if (Changes != null) 
			set.put("Changes", Changes);
		
		if (CustomAssociations != null) 
			set.put("CustomAssociations", CustomAssociations);
		
		if (DeployedComponents != null) 
			set.put("DeployedComponents", DeployedComponents);
		
		if (Domains != null) 
			set.put("Domain", Domains);
		
		if (Keywords != null) 
			set.put("Keywords", Keywords);
		
		if (Notes != null) 
			set.put("Notes", Notes);
		
		if (PassthruPasswords != null) 
			set.put("PassthruPassword", PassthruPasswords);
		
		if (Prompts != null) 
			set.put("Prompts", Prompts);
		
		if (Providers != null) 
			set.put("Providers", Providers);
		
		if (ReferencedObjects != null) 
			set.put("ReferencedObjects", ReferencedObjects);
		
		if (SAPWs != null) 
			set.put("SAPW", SAPWs);
		
		if (TargetTransformations != null) 
			set.put("TargetTransformations", TargetTransformations);
		
		if (TSObjectNamespaces != null) 
			set.put("TSObjectNamespace", TSObjectNamespaces);
		
		if (UsedByPackages != null) 
			set.put("UsedByPackages", UsedByPackages);
		
		if (UsingPrototypes != null) 
			set.put("UsingPrototype", UsingPrototypes);
		
		if (AccessControls != null) 
			set.put("AccessControls", AccessControls);
		
		if (AliasFors != null) 
			set.put("AliasFor", AliasFors);
		
		if (DataSources != null) 
			set.put("DataSources", DataSources);
		
		if (Documents != null) 
			set.put("Documents", Documents);
		
		if (Extensions != null) 
			set.put("Extensions", Extensions);
		
		if (ExternalIdentities != null) 
			set.put("ExternalIdentities", ExternalIdentities);
		
		if (FileRefs != null) 
			set.put("FileRefs", FileRefs);
		
		if (Groups != null) 
			set.put("Groups", Groups);
		
		if (Implementors != null) 
			set.put("Implementors", Implementors);
		
		if (LocalizedAttributes != null) 
			set.put("LocalizedAttributes", LocalizedAttributes);
		
		if (PrimaryPropertyGroups != null) 
			set.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		
		if (Properties != null) 
			set.put("Properties", Properties);
		
		if (PropertySets != null) 
			set.put("PropertySets", PropertySets);
		
		if (Reports != null) 
			set.put("Reports", Reports);
		
		if (ResponsibleParties != null) 
			set.put("ResponsibleParties", ResponsibleParties);
		
		if (Sources != null) 
			set.put("Source", Sources);
		
		if (SourceTransformations != null) 
			set.put("SourceTransformations", SourceTransformations);
		
		if (SpecSourceTransformations != null) 
			set.put("SpecSourceTransformations", SpecSourceTransformations);
		
		if (SpecTargetTransformations != null) 
			set.put("SpecTargetTransformations", SpecTargetTransformations);
		
		if (TableCollections != null) 
			set.put("TableCollections", TableCollections);
		
		if (Timestamps != null) 
			set.put("Timestamps", Timestamps);
		
		if (Trees != null) 
			set.put("Trees", Trees);
		
		if (TSAssociatedNamespaces != null) 
			set.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		
		if (UnitofTimes != null) 
			set.put("UnitofTimes", UnitofTimes);
		
		if (UsedByPrototypes != null) 
			set.put("UsedByPrototypes", UsedByPrototypes);
		
		if (UsingPackages != null) 
			set.put("UsingPackages", UsingPackages);
		
		if (Variables != null) 
			set.put("Variables", Variables);
		
		return set;
	}

	/**
	 * Set the Association for this object from one of the generic
	 * AssociationList objects we have.
	 */
	public void setMdObjectAssociation(AssociationList alist) throws RemoteException
	{
		// A null list makes the getAssociationName call throw NullPointerException, and a null
		// name throws at the first equals.
		String name = alist.getAssociationName();

		// Names are compared with exact, case-sensitive equals in a fixed order using the singular
		// keys of getAssocs; for example, "Domain" reaches setDomains while "Domains" falls
		// through to the error branch.
		if (name.equals("Aliases"))
			setAliases(alist);
		else if (name.equals("AssociatedContentType"))
			setAssociatedContentTypes(alist);
		else if (name.equals("Changes"))
			setChanges(alist);
		else if (name.equals("CustomAssociations"))
			setCustomAssociations(alist);
		else if (name.equals("DeployedComponents"))
			setDeployedComponents(alist);
		else if (name.equals("Domain"))
			setDomains(alist);
		else if (name.equals("Keywords"))
			setKeywords(alist);
		else if (name.equals("Notes"))
			setNotes(alist);
		else if (name.equals("PassthruPassword"))
			setPassthruPasswords(alist);
		else if (name.equals("Prompts"))
			setPrompts(alist);
		else if (name.equals("Providers"))
			setProviders(alist);
		else if (name.equals("ReferencedObjects"))
			setReferencedObjects(alist);
		else if (name.equals("SAPW"))
			setSAPWs(alist);
		else if (name.equals("TargetTransformations"))
			setTargetTransformations(alist);
		else if (name.equals("TSObjectNamespace"))
			setTSObjectNamespaces(alist);
		else if (name.equals("UsedByPackages"))
			setUsedByPackages(alist);
		else if (name.equals("UsingPrototype"))
			setUsingPrototypes(alist);
		else if (name.equals("AccessControls"))
			setAccessControls(alist);
		else if (name.equals("AliasFor"))
			setAliasFors(alist);
		else if (name.equals("DataSources"))
			setDataSources(alist);
		else if (name.equals("Documents"))
			setDocuments(alist);
		else if (name.equals("Extensions"))
			setExtensions(alist);
		else if (name.equals("ExternalIdentities"))
			setExternalIdentities(alist);
		else if (name.equals("FileRefs"))
			setFileRefs(alist);
		else if (name.equals("Groups"))
			setGroups(alist);
		else if (name.equals("Implementors"))
			setImplementors(alist);
		else if (name.equals("LocalizedAttributes"))
			setLocalizedAttributes(alist);
		else if (name.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(alist);
		else if (name.equals("Properties"))
			setProperties(alist);
		else if (name.equals("PropertySets"))
			setPropertySets(alist);
		else if (name.equals("Reports"))
			setReports(alist);
		else if (name.equals("ResponsibleParties"))
			setResponsibleParties(alist);
		else if (name.equals("Source"))
			setSources(alist);
		else if (name.equals("SourceTransformations"))
			setSourceTransformations(alist);
		else if (name.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(alist);
		else if (name.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(alist);
		else if (name.equals("TableCollections"))
			setTableCollections(alist);
		else if (name.equals("Timestamps"))
			setTimestamps(alist);
		else if (name.equals("Trees"))
			setTrees(alist);
		else if (name.equals("TSAssociatedNamespace"))
			setTSAssociatedNamespaces(alist);
		else if (name.equals("UnitofTimes"))
			setUnitofTimes(alist);
		else if (name.equals("UsedByPrototypes"))
			setUsedByPrototypes(alist);
		else if (name.equals("UsingPackages"))
			setUsingPackages(alist);
		else if (name.equals("Variables"))
			setVariables(alist);
		else
		{
			// An unknown name only prints an error through the object store's utility; no
			// exception is raised and no field changes.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+name);
		}
	}

	/**
	 * Returns a specific association by name, or null if the
	 * name is not a known association.
	 */
	public AssociationList getMdObjectAssociation(String name) throws RemoteException, MdException
	{
		// Every getter here is called with false. This chain uses the same names, in the same
		// order, as setMdObjectAssociation, and keeping both chains and the getAssocs keys in step
		// keeps set and get symmetric.
		if (name.equals("Aliases"))
			return getAliases(false);
		else if (name.equals("AssociatedContentType"))
			return getAssociatedContentTypes(false);
		else if (name.equals("Changes"))
			return getChanges(false);
		else if (name.equals("CustomAssociations"))
			return getCustomAssociations(false);
		else if (name.equals("DeployedComponents"))
			return getDeployedComponents(false);
		else if (name.equals("Domain"))
			return getDomains(false);
		else if (name.equals("Keywords"))
			return getKeywords(false);
		else if (name.equals("Notes"))
			return getNotes(false);
		else if (name.equals("PassthruPassword"))
			return getPassthruPasswords(false);
		else if (name.equals("Prompts"))
			return getPrompts(false);
		else if (name.equals("Providers"))
			return getProviders(false);
		else if (name.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		else if (name.equals("SAPW"))
			return getSAPWs(false);
		else if (name.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (name.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		else if (name.equals("UsedByPackages"))
			return getUsedByPackages(false);
		else if (name.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (name.equals("AccessControls"))
			return getAccessControls(false);
		else if (name.equals("AliasFor"))
			return getAliasFors(false);
		else if (name.equals("DataSources"))
			return getDataSources(false);
		else if (name.equals("Documents"))
			return getDocuments(false);
		else if (name.equals("Extensions"))
			return getExtensions(false);
		else if (name.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (name.equals("FileRefs"))
			return getFileRefs(false);
		else if (name.equals("Groups"))
			return getGroups(false);
		else if (name.equals("Implementors"))
			return getImplementors(false);
		else if (name.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (name.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (name.equals("Properties"))
			return getProperties(false);
		else if (name.equals("PropertySets"))
			return getPropertySets(false);
		else if (name.equals("Reports"))
			return getReports(false);
		else if (name.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (name.equals("Source"))
			return getSources(false);
		else if (name.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (name.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (name.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (name.equals("TableCollections"))
			return getTableCollections(false);
		else if (name.equals("Timestamps"))
			return getTimestamps(false);
		else if (name.equals("Trees"))
			return getTrees(false);
		else if (name.equals("TSAssociatedNamespace"))
			return getTSAssociatedNamespaces(false);
		else if (name.equals("UnitofTimes"))
			return getUnitofTimes(false);
		else if (name.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (name.equals("UsingPackages"))
			return getUsingPackages(false);
		else if (name.equals("Variables"))
			return getVariables(false);
		else
		{
			// An unknown name prints the same error text as the setter, then falls through to
			// return null instead of throwing.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+name);
		}
		
		// Reached only for unmatched names, since every match returns early.
		return null;
	}

	/**
	 * Get a Map of all of the associations, keyed by their
	 * plural association names.
	 */
	public Map getAssocsWA() throws RemoteException
	{
		// Unlike getAssocs, the keys here are the plural field names, such as "Domains" and
		// "Sources". Those keys fall through to the error branch of getMdObjectAssociation, and
		// null fields are still included.
		MapPool.instance();
		Map assocs = MapPool.getMap();
	
		assocs.put("Aliases", Aliases);
		assocs.put("AssociatedContentTypes", AssociatedContentTypes);
		assocs.put("Changes", Changes);
		assocs.put("CustomAssociations", CustomAssociations);
		assocs.put("DeployedComponents", DeployedComponents);
		assocs.put("Domains", Domains);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("PassthruPasswords", PassthruPasswords);
		assocs.put("Prompts", Prompts);
		assocs.put("Providers", Providers);
		assocs.put("ReferencedObjects", ReferencedObjects);
		assocs.put("SAPWs", SAPWs);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("TSObjectNamespaces", TSObjectNamespaces);
		assocs.put("UsedByPackages", UsedByPackages);
		assocs.put("UsingPrototypes", UsingPrototypes);
		assocs.put("AccessControls", AccessControls);
		assocs.put("AliasFors", AliasFors);
		assocs.put("DataSources", DataSources);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
		assocs.put("FileRefs", FileRefs);
		assocs.put("Groups", Groups);
		assocs.put("Implementors", Implementors);
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assocs.put("Properties", Properties);
		assocs.put("PropertySets", PropertySets);
		assocs.put("Reports", Reports);
		assocs.put("ResponsibleParties", ResponsibleParties);
		assocs.put("Sources", Sources);
		assocs.put("SourceTransformations", SourceTransformations);
		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		assocs.put("TableCollections", TableCollections);
		assocs.put("Timestamps", Timestamps);
		assocs.put("Trees", Trees);
		assocs.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
		assocs.put("UnitofTimes", UnitofTimes);
		assocs.put("UsedByPrototypes", UsedByPrototypes);
		assocs.put("UsingPackages", UsingPackages);
		assocs.put("Variables", Variables);
		
		return assocs;
	}

	/**
	 * The field is read after populateAttributes runs with the current HostNameState, so whatever
	 * that call stores in HostName is what comes back.
	 */
	public String getHostName() throws RemoteException
	{
		populateAttributes(HostNameState);
		return HostName;
	}
	/**
	 * A plain read with no populate step, so it reports the state as it is at the moment of the
	 * call.
	 */
	public int getHostNameState() throws RemoteException
	{
		return HostNameState;
	}
	/**
	 * Returns the constant 64.
	 */
	public int getHostNameMaxLength() throws RemoteException
	{
		return HostNameMaxLength;
	}
	/**
	 * Follows the same populate-then-read order as getHostName, driven by ServiceState.
	 */
	public String getService() throws RemoteException
	{
		populateAttributes(ServiceState);
		return Service;
	}
	public int getServiceState() throws RemoteException
	{
		return ServiceState;
	}
	public int getServiceMaxLength() throws RemoteException
	{
		return ServiceMaxLength;
	}
	/**
	 * Follows the same populate-then-read order, driven by PortState; the result is 0 if the port
	 * was never set or was set from an empty string.
	 */
	public int getPort() throws RemoteException
	{
		populateAttributes(PortState);
		return Port;
	}
	public int getPortState() throws RemoteException
	{
		return PortState;
	}

	
	/**
	 * Set the value for this Attribute HostName.
	 * The object state will also be updated.
	 */
	public void setHostName(String HostNameBinding) throws RemoteException
	{
		// A direct edit always counts as a change: the attribute goes to state 1, and the whole
		// object is marked 1 and queued on the change list, which makes HostName show up in
		// getUpdatedAttrs.
		HostName = HostNameBinding;
		setHostNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Set the value and state for this Attribute HostName.
	 * The object is marked updated only if the given
	 * state has bit 1 set.
	 */
	public void setHostName(String HostNameBinding, int state) throws RemoteException
	{
		// The value is stored before the state is examined, so it changes even when the state does
		// not mark the object.
		HostName = HostNameBinding;
		setHostNameState(state);
		// Bit 1 decides marking. A state of 1 or 3 marks and queues the object, while 0 or 2 only
		// stores value and state; for example, 2&1 is 0, so a value loaded with state 2 stays off
		// the change list.
		if((state&1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state of this Attribute HostName
	 */
	public void setHostNameState(int val) throws RemoteException
	{
		// Stores the code without touching the object state or the change list; resetStates relies
		// on this when it writes 2.
		HostNameState=val;
	}

	/**
	 * Set the value for this Attribute Service.
	 * The object state will also be updated.
	 */
	public void setService(String ServiceBinding) throws RemoteException
	{
		// Follows the same change path as setHostName(String): the state becomes 1, and the object
		// is marked and queued.
		Service = ServiceBinding;
		setServiceState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Set the value and state for this Attribute Service.
	 * The object is marked updated only if the given
	 * state has bit 1 set.
	 */
	public void setService(String ServiceBinding, int state) throws RemoteException
	{
		// Applies the same bit test as setHostName(String, int): only an odd state marks and
		// queues the object.
		Service = ServiceBinding;
		setServiceState(state);
		if((state&1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state of this Attribute Service
	 */
	public void setServiceState(int val) throws RemoteException
	{
		ServiceState=val;
	}

	/**
	 * Set the value for this Attribute Port.
	 * The object state will also be updated.
	 */
	public void setPort(int PortBinding) throws RemoteException
	{
		// The int form always counts as a change, just like the one-argument string setters.
		Port = PortBinding;
		setPortState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Set the value and state for this Attribute Port.
	 * The object is marked updated only if the given
	 * state has bit 1 set.
	 */
	public void setPort(int PortBinding, int state) throws RemoteException
	{
		// Applies the same bit test: for example, state 3 marks the object, but getUpdatedAttrs
		// will still skip Port because 3 is not exactly 1.
		Port = PortBinding;
		setPortState(state);
		if((state&1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Set the value for this Attribute Port.
	 * The object state will also be updated.
	 */
	public void setPort(String PortBinding) throws RemoteException
	{
		// A null or empty string gives 0, and anything else goes through Integer.parseInt. For
		// example, "8080" gives 8080, while "abc" throws NumberFormatException before Port, its
		// state or the change list is touched.
		if (PortBinding != null && PortBinding.length()>0)
			Port = Integer.parseInt(PortBinding);
		else
			Port = 0;
		// Reached only after a successful parse or the 0 default, so a failed parse leaves the
		// object unmarked.
		setPortState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Set the value and state for this Attribute Port.
	 * The object is marked updated only if the given
	 * state has bit 1 set.
	 */
	public void setPort(String PortBinding, int state) throws RemoteException
	{
		// Applies the same parse rule as setPort(String); a value with surrounding spaces such as
		// " 80" also makes parseInt throw.
		if (PortBinding != null && PortBinding.length()>0)
			Port = Integer.parseInt(PortBinding);
		else
			Port = 0;
			
		// The same bit test follows, so setAttrs with a Port state of 2 stores the port without
		// queuing the object.
		setPortState(state);
		if((state&1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state of this Attribute Port
	 */
	public void setPortState(int val) throws RemoteException
	{
		// Like the other state setters, this changes only the code.
		PortState=val;
	}

}
