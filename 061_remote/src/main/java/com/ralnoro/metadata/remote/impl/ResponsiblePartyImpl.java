/*
 * Holds a responsible-party metadata object's Role text and its Objects and Persons association
 * lists, and exposes every attribute and association through name-keyed maps for remote transfer.
 * Each value carries an integer state. Setters set it to 1 and add the object to the change list,
 * resetStates moves it to 2 or leaves it at 0, and getUpdatedAttrs and getAttrsStates read it
 * back. Association lists are fetched on demand through the inherited getAssociatedObjects. When a
 * list is flagged to go back to the server, the fetched items are merged into the local list,
 * keeping local-only items and skipping locally deleted ones. setMdObjectAssociation and
 * getMdObjectAssociation route a string name to the matching typed accessor.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

/**
 * ResponsiblePartyImpl is a subclass of SecondaryTypeImpl that adds the Role attribute
 * and the Objects and Persons associations.
 */
public class ResponsiblePartyImpl extends com.ralnoro.metadata.remote.impl.SecondaryTypeImpl implements com.ralnoro.metadata.remote.ResponsibleParty {
	/**
	 * Starts as an empty string, so getAttrs sends "" rather than null until a value is set.
	 */
	protected String Role="";
	/**
	 * Stays 0 until a setter runs; setRole(String) makes it 1. getUpdatedAttrs includes Role only
	 * when it is exactly 1, and resetStates turns any nonzero value into 2.
	 */
	protected int RoleState = 0;
	/**
	 * Fixed limit, reported through getRoleMaxLength.
	 */
	protected final int RoleMaxLength = 100;
	/**
	 * Null until fetched or assigned. While null, getPopulatedAssocs leaves out the "Objects" key
	 * and resetStates skips it.
	 */
	protected AssociationList Objects;
	/**
	 * Null until fetched or assigned. While null, getPopulatedAssocs leaves out the "Persons" key
	 * and resetStates skips it.
	 */
	protected AssociationList Persons;
	public ResponsiblePartyImpl() throws java.rmi.RemoteException  {
		super();
	}
	public void initializeRequiredObjects() throws java.rmi.RemoteException{
		// Adds nothing beyond the inherited setup.
		super.initializeRequiredObjects();
	}
	public void initializePredObjects() throws java.rmi.RemoteException {
		super.initializePredObjects();
		// The inherited names are added first, then these two. They match the lists the getters
		// and setters below mark with setIsPredAssoc(true).
		predObjects.add("Objects");
		predObjects.add("Persons");
	}
	public void resetStates() throws java.rmi.RemoteException {
		super.resetStates();
		// For example, a state of 1 or 2 becomes 2, while 0 stays 0, so an attribute that was
		// never set is not reported as server-set.
		if(RoleState != 0) setRoleState(2);
		// Only lists that already exist are reset; a null list stays null and is not fetched here.
		if(Objects != null) Objects.resetState(AL_SETFROMSERVER, true);
		if(Persons != null) Persons.resetState(AL_SETFROMSERVER, true);
		// The object-level state is cleared last, after the inherited reset and every field and
		// list reset.
		this.setState(0);
	}
	public java.util.Map getAttrs() throws java.rmi.RemoteException {
		MapPool.instance();
		java.util.Map attrs = MapPool.getMap();;
		// Every attribute is put as its current raw value, whatever its state, with Id taken from
		// m_strFQID. UsageVersion is the one non-String field and goes through Double.toString, so
		// 2.0 becomes "2.0".
		attrs.put("Name" ,  m_strName);
		attrs.put("Desc" ,  m_strDesc);
		attrs.put("Id" ,  m_strFQID);
		attrs.put("MetadataCreated" ,  m_strMetadataCreated);
		attrs.put("MetadataUpdated" ,  m_strMetadataUpdated);
		attrs.put("LockedBy" ,  LockedBy);
		attrs.put("ChangeState" ,  ChangeState);
		attrs.put("UsageVersion" ,  Double.toString( UsageVersion));
		attrs.put("Role" ,  Role);

		return attrs;
	}
	public void setAttrs(java.util.Map attrs) throws java.rmi.RemoteException {
		MdObjectAttribute tempClass;

		// Each entry must be an MdObjectAttribute carrying a value and a state. A missing key
		// leaves that attribute untouched, while a plain String under a known key, as getAttrs
		// produces, throws ClassCastException at the cast. The state-taking setters are used, so
		// whether the object is marked changed depends on the state passed in.
		tempClass = (MdObjectAttribute)attrs.get("Name");
		if(tempClass != null) setName(tempClass.getAttributeValue(), tempClass.getAttributeState());
		tempClass = null;
		tempClass = (MdObjectAttribute)attrs.get("Desc");
		if(tempClass != null) setDesc(tempClass.getAttributeValue(), tempClass.getAttributeState());
		tempClass = null;
		tempClass = (MdObjectAttribute)attrs.get("Id");
		if(tempClass != null) setId(tempClass.getAttributeValue(), tempClass.getAttributeState());
		tempClass = null;
		tempClass = (MdObjectAttribute)attrs.get("MetadataCreated");
		if(tempClass != null) setMetadataCreated(tempClass.getAttributeValue(), tempClass.getAttributeState());
		tempClass = null;
		tempClass = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if(tempClass != null) setMetadataUpdated(tempClass.getAttributeValue(), tempClass.getAttributeState());
		tempClass = null;
		tempClass = (MdObjectAttribute)attrs.get("LockedBy");
		if(tempClass != null) setLockedBy(tempClass.getAttributeValue(), tempClass.getAttributeState());
		tempClass = null;
		tempClass = (MdObjectAttribute)attrs.get("ChangeState");
		if(tempClass != null) setChangeState(tempClass.getAttributeValue(), tempClass.getAttributeState());
		tempClass = null;
		tempClass = (MdObjectAttribute)attrs.get("UsageVersion");
		if(tempClass != null) setUsageVersion(tempClass.getAttributeValue(), tempClass.getAttributeState());
		tempClass = null;
		tempClass = (MdObjectAttribute)attrs.get("Role");
		// With setRole(String, int), a state of 2 stores the value without queuing a change, while
		// 1 stores it and queues the object.
		if(tempClass != null) setRole(tempClass.getAttributeValue(), tempClass.getAttributeState());
		tempClass = null;
	}
	public java.util.Map getUpdatedAttrs() throws java.rmi.RemoteException {
		MapPool.instance();
		java.util.Map attrs = MapPool.getMap();;
		// Only a state of exactly 1 counts: RoleState 1 puts Role, while 0, 2 or 3 leave it out.
		// Id, MetadataCreated and MetadataUpdated are never included here.
		if (m_strNameState == 1){	attrs.put("Name" ,  m_strName);}
		if (m_strDescState == 1){	attrs.put("Desc" ,  m_strDesc);}
		if (LockedByState == 1){	attrs.put("LockedBy" ,  LockedBy);}
		if (ChangeStateState == 1){	attrs.put("ChangeState" ,  ChangeState);}
		// Converted the same way as in getAttrs, so 1.5 is sent as "1.5".
		if (UsageVersionState == 1){	attrs.put("UsageVersion" ,  Double.toString(UsageVersion));}
		if (RoleState == 1){	attrs.put("Role" ,  Role);}

		return attrs;
	}
	public java.util.Map getAttrsStates() throws java.rmi.RemoteException {
		MapPool.instance();
		java.util.Map attrs = MapPool.getMap();;
		// Converter.toInteger turns each int state into the map value.
		attrs.put("Name" ,  Converter.toInteger(m_strNameState));
		attrs.put("Desc" ,  Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever its field holds.
		attrs.put("Id" ,  Converter.toInteger(2));
		attrs.put("MetadataCreated" ,  Converter.toInteger(m_strMetadataCreatedState));
		attrs.put("MetadataUpdated" ,  Converter.toInteger(m_strMetadataUpdatedState));
		attrs.put("LockedBy" ,  Converter.toInteger(LockedByState));
		attrs.put("ChangeState" ,  Converter.toInteger(ChangeStateState));
		attrs.put("UsageVersion" ,  Converter.toInteger(UsageVersionState));
		attrs.put("Role" ,  Converter.toInteger(RoleState));

		return attrs;
	}
	public java.util.Map getAssocs() throws java.rmi.RemoteException {
		MapPool.instance();
		java.util.Map assocs = MapPool.getMap();;
		// Every key is put even when its list is null, so callers can get null values. Three keys
		// are singular although their fields are plural: TSObjectNamespace, UsingPrototype and
		// PrimaryPropertyGroup.
		assocs.put("Changes",  Changes);
		assocs.put("CustomAssociations",  CustomAssociations);
		assocs.put("Keywords",  Keywords);
		assocs.put("Notes",  Notes);
		assocs.put("Objects",  Objects);
		assocs.put("Persons",  Persons);
		assocs.put("Prompts",  Prompts);
		assocs.put("ReferencedObjects",  ReferencedObjects);
		assocs.put("TargetTransformations",  TargetTransformations);
		assocs.put("TSObjectNamespace",  TSObjectNamespaces);
		assocs.put("UsingPrototype",  UsingPrototypes);
		assocs.put("AccessControls",  AccessControls);
		assocs.put("Documents",  Documents);
		assocs.put("Extensions",  Extensions);
		assocs.put("ExternalIdentities",  ExternalIdentities);
		assocs.put("Groups",  Groups);
		assocs.put("Implementors",  Implementors);
		assocs.put("LocalizedAttributes",  LocalizedAttributes);
		assocs.put("PrimaryPropertyGroup",  PrimaryPropertyGroups);
		assocs.put("Properties",  Properties);
		assocs.put("PropertySets",  PropertySets);
		assocs.put("ResponsibleParties",  ResponsibleParties);
		assocs.put("SourceTransformations",  SourceTransformations);
		assocs.put("SpecSourceTransformations",  SpecSourceTransformations);
		assocs.put("SpecTargetTransformations",  SpecTargetTransformations);
		assocs.put("Timestamps",  Timestamps);
		assocs.put("Trees",  Trees);
		assocs.put("UsedByPrototypes",  UsedByPrototypes);
		assocs.put("Variables",  Variables);

		return assocs;
	}
	public java.util.Map getPopulatedAssocs() throws java.rmi.RemoteException {
		MapPool.instance();
		java.util.Map assocs = MapPool.getMap();;
		// Same keys as getAssocs, but a null list leaves its key absent, so containsKey separates
		// fetched or assigned lists from untouched ones.
		if(Changes != null) assocs.put("Changes",  Changes);
		if(CustomAssociations != null) assocs.put("CustomAssociations",  CustomAssociations);
		if(Keywords != null) assocs.put("Keywords",  Keywords);
		if(Notes != null) assocs.put("Notes",  Notes);
		if(Objects != null) assocs.put("Objects",  Objects);
		if(Persons != null) assocs.put("Persons",  Persons);
		if(Prompts != null) assocs.put("Prompts",  Prompts);
		if(ReferencedObjects != null) assocs.put("ReferencedObjects",  ReferencedObjects);
		if(TargetTransformations != null) assocs.put("TargetTransformations",  TargetTransformations);
		if(TSObjectNamespaces != null) assocs.put("TSObjectNamespace",  TSObjectNamespaces);
		if(UsingPrototypes != null) assocs.put("UsingPrototype",  UsingPrototypes);
		if(AccessControls != null) assocs.put("AccessControls",  AccessControls);
		if(Documents != null) assocs.put("Documents",  Documents);
		if(Extensions != null) assocs.put("Extensions",  Extensions);
		if(ExternalIdentities != null) assocs.put("ExternalIdentities",  ExternalIdentities);
		if(Groups != null) assocs.put("Groups",  Groups);
		if(Implementors != null) assocs.put("Implementors",  Implementors);
		if(LocalizedAttributes != null) assocs.put("LocalizedAttributes",  LocalizedAttributes);
		if(PrimaryPropertyGroups != null) assocs.put("PrimaryPropertyGroup",  PrimaryPropertyGroups);
		if(Properties != null) assocs.put("Properties",  Properties);
		if(PropertySets != null) assocs.put("PropertySets",  PropertySets);
		if(ResponsibleParties != null) assocs.put("ResponsibleParties",  ResponsibleParties);
		if(SourceTransformations != null) assocs.put("SourceTransformations",  SourceTransformations);
		if(SpecSourceTransformations != null) assocs.put("SpecSourceTransformations",  SpecSourceTransformations);
		if(SpecTargetTransformations != null) assocs.put("SpecTargetTransformations",  SpecTargetTransformations);
		if(Timestamps != null) assocs.put("Timestamps",  Timestamps);
		if(Trees != null) assocs.put("Trees",  Trees);
		if(UsedByPrototypes != null) assocs.put("UsedByPrototypes",  UsedByPrototypes);
		if(Variables != null) assocs.put("Variables",  Variables);

		return assocs;
	}
	public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList theAssociation) throws java.rmi.RemoteException{
		// A null argument, or a null association name, throws NullPointerException here or at the
		// first equals. Matching is exact and case-sensitive, and the first match assigns the list
		// and returns.
		String theName =  theAssociation.getAssociationName();

		if ( theName.equals("Changes") )
			{
				setChanges(theAssociation);
				return;
			}	
		
		if ( theName.equals("CustomAssociations") )
			{
				setCustomAssociations(theAssociation);
				return;
			}	
		
		if ( theName.equals("Keywords") )
			{
				setKeywords(theAssociation);
				return;
			}	
		
		if ( theName.equals("Notes") )
			{
				setNotes(theAssociation);
				return;
			}	
		
		if ( theName.equals("Objects") )
			{
				setObjects(theAssociation);
				return;
			}	
		
		if ( theName.equals("Persons") )
			{
				setPersons(theAssociation);
				return;
			}	
		
		if ( theName.equals("Prompts") )
			{
				setPrompts(theAssociation);
				return;
			}	
		
		if ( theName.equals("ReferencedObjects") )
			{
				setReferencedObjects(theAssociation);
				return;
			}	
		
		if ( theName.equals("TargetTransformations") )
			{
				setTargetTransformations(theAssociation);
				return;
			}	
		
		// Takes the singular key used by getAssocs. The plural "TSObjectNamespaces" from
		// getAssocsWA does not match and falls through to the error print, as do "UsingPrototypes"
		// and "PrimaryPropertyGroups".
		if ( theName.equals("TSObjectNamespace") )
			{
				setTSObjectNamespaces(theAssociation);
				return;
			}	
		
		if ( theName.equals("UsingPrototype") )
			{
				setUsingPrototypes(theAssociation);
				return;
			}	
		
		if ( theName.equals("AccessControls") )
			{
				setAccessControls(theAssociation);
				return;
			}	
		
		if ( theName.equals("Documents") )
			{
				setDocuments(theAssociation);
				return;
			}	
		
		if ( theName.equals("Extensions") )
			{
				setExtensions(theAssociation);
				return;
			}	
		
		if ( theName.equals("ExternalIdentities") )
			{
				setExternalIdentities(theAssociation);
				return;
			}	
		
		if ( theName.equals("Groups") )
			{
				setGroups(theAssociation);
				return;
			}	
		
		if ( theName.equals("Implementors") )
			{
				setImplementors(theAssociation);
				return;
			}	
		
		if ( theName.equals("LocalizedAttributes") )
			{
				setLocalizedAttributes(theAssociation);
				return;
			}	
		
		if ( theName.equals("PrimaryPropertyGroup") )
			{
				setPrimaryPropertyGroups(theAssociation);
				return;
			}	
		
		if ( theName.equals("Properties") )
			{
				setProperties(theAssociation);
				return;
			}	
		
		if ( theName.equals("PropertySets") )
			{
				setPropertySets(theAssociation);
				return;
			}	
		
		if ( theName.equals("ResponsibleParties") )
			{
				setResponsibleParties(theAssociation);
				return;
			}	
		
		if ( theName.equals("SourceTransformations") )
			{
				setSourceTransformations(theAssociation);
				return;
			}	
		
		if ( theName.equals("SpecSourceTransformations") )
			{
				setSpecSourceTransformations(theAssociation);
				return;
			}	
		
		if ( theName.equals("SpecTargetTransformations") )
			{
				setSpecTargetTransformations(theAssociation);
				return;
			}	
		
		if ( theName.equals("Timestamps") )
			{
				setTimestamps(theAssociation);
				return;
			}	
		
		if ( theName.equals("Trees") )
			{
				setTrees(theAssociation);
				return;
			}	
		
		if ( theName.equals("UsedByPrototypes") )
			{
				setUsedByPrototypes(theAssociation);
				return;
			}	
		
		if ( theName.equals("Variables") )
			{
				setVariables(theAssociation);
				return;
			}	
		
		// For an unknown name, a message is printed, no field changes and no exception is thrown.
		getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + theName);
	}
	public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String theName) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{

		// Every branch passes false. For Objects and Persons this means nothing is fetched: an
		// existing list is returned unchanged, and a null one is replaced by a new empty
		// AssociationList.
		if ( theName.equals("Changes") )
			{
				return getChanges(false);
				
			}	
		
		if ( theName.equals("CustomAssociations") )
			{
				return getCustomAssociations(false);
				
			}	
		
		if ( theName.equals("Keywords") )
			{
				return getKeywords(false);
				
			}	
		
		if ( theName.equals("Notes") )
			{
				return getNotes(false);
				
			}	
		
		if ( theName.equals("Objects") )
			{
				return getObjects(false);
				
			}	
		
		if ( theName.equals("Persons") )
			{
				return getPersons(false);
				
			}	
		
		if ( theName.equals("Prompts") )
			{
				return getPrompts(false);
				
			}	
		
		if ( theName.equals("ReferencedObjects") )
			{
				return getReferencedObjects(false);
				
			}	
		
		if ( theName.equals("TargetTransformations") )
			{
				return getTargetTransformations(false);
				
			}	
		
		if ( theName.equals("TSObjectNamespace") )
			{
				return getTSObjectNamespaces(false);
				
			}	
		
		if ( theName.equals("UsingPrototype") )
			{
				return getUsingPrototypes(false);
				
			}	
		
		if ( theName.equals("AccessControls") )
			{
				return getAccessControls(false);
				
			}	
		
		if ( theName.equals("Documents") )
			{
				return getDocuments(false);
				
			}	
		
		if ( theName.equals("Extensions") )
			{
				return getExtensions(false);
				
			}	
		
		if ( theName.equals("ExternalIdentities") )
			{
				return getExternalIdentities(false);
				
			}	
		
		if ( theName.equals("Groups") )
			{
				return getGroups(false);
				
			}	
		
		if ( theName.equals("Implementors") )
			{
				return getImplementors(false);
				
			}	
		
		if ( theName.equals("LocalizedAttributes") )
			{
				return getLocalizedAttributes(false);
				
			}	
		
		if ( theName.equals("PrimaryPropertyGroup") )
			{
				return getPrimaryPropertyGroups(false);
				
			}	
		
		if ( theName.equals("Properties") )
			{
				return getProperties(false);
				
			}	
		
		if ( theName.equals("PropertySets") )
			{
				return getPropertySets(false);
				
			}	
		
		if ( theName.equals("ResponsibleParties") )
			{
				return getResponsibleParties(false);
				
			}	
		
		if ( theName.equals("SourceTransformations") )
			{
				return getSourceTransformations(false);
				
			}	
		
		if ( theName.equals("SpecSourceTransformations") )
			{
				return getSpecSourceTransformations(false);
				
			}	
		
		if ( theName.equals("SpecTargetTransformations") )
			{
				return getSpecTargetTransformations(false);
				
			}	
		
		if ( theName.equals("Timestamps") )
			{
				return getTimestamps(false);
				
			}	
		
		if ( theName.equals("Trees") )
			{
				return getTrees(false);
				
			}	
		
		if ( theName.equals("UsedByPrototypes") )
			{
				return getUsedByPrototypes(false);
				
			}	
		
		if ( theName.equals("Variables") )
			{
				return getVariables(false);
				
			}	
		
		// An unknown name, including a plural key from getAssocsWA, prints a message and returns
		// null, so callers must check the result.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + theName);
		return null;
	}
	// Like getAssocs, but keyed by the plural association names.
	public java.util.Map getAssocsWA() throws java.rmi.RemoteException{
		MapPool.instance();
		java.util.Map assocs = MapPool.getMap();;
		assocs.put("Changes",  Changes);
		assocs.put("CustomAssociations",  CustomAssociations);
		assocs.put("Keywords",  Keywords);
		assocs.put("Notes",  Notes);
		assocs.put("Objects",  Objects);
		assocs.put("Persons",  Persons);
		assocs.put("Prompts",  Prompts);
		assocs.put("ReferencedObjects",  ReferencedObjects);
		assocs.put("TargetTransformations",  TargetTransformations);
		// Only this key, UsingPrototypes and PrimaryPropertyGroups differ from getAssocs; the
		// other keys are identical.
		assocs.put("TSObjectNamespaces",  TSObjectNamespaces);
		assocs.put("UsingPrototypes",  UsingPrototypes);
		assocs.put("AccessControls",  AccessControls);
		assocs.put("Documents",  Documents);
		assocs.put("Extensions",  Extensions);
		assocs.put("ExternalIdentities",  ExternalIdentities);
		assocs.put("Groups",  Groups);
		assocs.put("Implementors",  Implementors);
		assocs.put("LocalizedAttributes",  LocalizedAttributes);
		assocs.put("PrimaryPropertyGroups",  PrimaryPropertyGroups);
		assocs.put("Properties",  Properties);
		assocs.put("PropertySets",  PropertySets);
		assocs.put("ResponsibleParties",  ResponsibleParties);
		assocs.put("SourceTransformations",  SourceTransformations);
		assocs.put("SpecSourceTransformations",  SpecSourceTransformations);
		assocs.put("SpecTargetTransformations",  SpecTargetTransformations);
		assocs.put("Timestamps",  Timestamps);
		assocs.put("Trees",  Trees);
		assocs.put("UsedByPrototypes",  UsedByPrototypes);
		assocs.put("Variables",  Variables);

		return assocs;
	}


	/* Attribute Gets ************************************************************/
	public String getRole() throws java.rmi.RemoteException{
		// The current RoleState is passed to populateAttributes before Role is read, so any value
		// that call assigns is what gets returned.
		this.populateAttributes(RoleState);
		return Role;
	}
	public int getRoleState() throws java.rmi.RemoteException{
		// Returns the raw state; see the field for what 0, 1 and 2 mean here.
		return RoleState;
	}
	/**
	 * getRoleMaxLength--
	 * <br>
	 * Role has restrained attribute length of 100.
	 * <br>
	 */
	public int getRoleMaxLength() throws java.rmi.RemoteException{
		return RoleMaxLength;
	}
	public void setRole (String theValue) throws java.rmi.RemoteException {
		// This always sets state 1 and marks the object changed, even when theValue equals the
		// current Role. A null value is stored as is.
		Role = theValue ;
		setRoleState(1);
		this.setState(1);
		// Passing this puts the object itself on the inherited change list.
		this.addElementToChangeList(this);

	}
	/**
	   * Internal setter for attribute Role.
	   * @param		theValue - a String specifying the new value
	   * @param		theState will set the state of the attribute.
	   */
	public void setRole ( String theValue , int theState ) throws java.rmi.RemoteException {
		// The value and state are stored whatever theState is; only the change marking below
		// depends on it.
		Role = theValue ;
		setRoleState(theState);
		// Tests bit 1: a state of 1 or 3 marks the object changed and queues it, while 0 or 2 do
		// not. Values loaded through setAttrs with state 2 therefore do not count as edits.
		if((theState & 1) > 0) {
			this.setState(1);
			this.addElementToChangeList(this);
		}

	}
	public void setRoleState(int theState) throws java.rmi.RemoteException {
		// A plain assignment that neither marks the object changed nor touches the change list.
		RoleState = theState;
	}
	public AssociationList getObjects() throws java.rmi.RemoteException, MdException {
		// The first access fetches from the server. Later accesses return the cached list unless
		// it is flagged to go back to the server.
		if (Objects == null) {
			Objects = this.getAssociatedObjects("Objects-ResponsibleParties","Objects", true,"0*0*00", this);
		} else if (Objects.isGoToServerForAssoc())  {
			// The existing local list is kept so the fetched items can be merged into it.
			AssociationList tempAList = Objects;
			Objects = this.getAssociatedObjects("Objects-ResponsibleParties","Objects", true,"0*0*00", this);

			// Walking backwards and inserting at index 0 rebuilds the fetched order at the front.
			// For example, with fetched [A,B,C] and local [B,X]: C is inserted to give [C,B,X], B
			// is moved to give [B,C,X], and A is inserted to give [A,B,C,X]. If A's FQID is among
			// the deleted items, A is skipped and the result is [B,C,X].
			int x = Objects.size() - 1;
			for (; x >= 0; x-- ){
				CMetadata temp = (CMetadata)Objects.get(x);
				if ( tempAList.contains(temp)) {
					tempAList.removeElement(temp, false); //its already there, so push it to the front.
					tempAList.insertElementAt(temp, 0, false);
				} else if (tempAList.getDeletedItems() == null || !tempAList.getDeletedItems().contains(temp.getFQID())) {
					tempAList.insertElementAt(temp, 0, false);
				}
			}
			// The merged local list replaces the freshly fetched one, so the local list's deleted
			// items and state carry over. resetState(AL_PARTIALSET) then runs on that merged list.
			Objects = tempAList;
			Objects.resetState(AL_PARTIALSET);
		}
		if(Objects != null){
			// Association metadata is filled in only when the type is null, so a list that already
			// has a type keeps its values.
			if(Objects.getAssociationType() == null){
				Objects.setAssociationType("Objects-ResponsibleParties");
				Objects.setIsPredAssoc(true);
				Objects.setParent(this);
				Objects.setProperties("0*0*00");
			}
		}
		return Objects;
	}
	public AssociationList getPersons() throws java.rmi.RemoteException, MdException {
		if (Persons == null) {
			// Works as getObjects does, using association type "Persons-Responsibilities" and name
			// "Persons".
			Persons = this.getAssociatedObjects("Persons-Responsibilities","Persons", true,"0*0*00", this);
		} else if (Persons.isGoToServerForAssoc())  {
			AssociationList tempAList = Persons;
			Persons = this.getAssociatedObjects("Persons-Responsibilities","Persons", true,"0*0*00", this);

			// The same backward merge as for Objects: server items end up at the front in fetched
			// order, followed by local-only items.
			int x = Persons.size() - 1;
			for (; x >= 0; x-- ){
				CMetadata temp = (CMetadata)Persons.get(x);
				if ( tempAList.contains(temp)) {
					tempAList.removeElement(temp, false); //its already there, so push it to the front.
					tempAList.insertElementAt(temp, 0, false);
				} else if (tempAList.getDeletedItems() == null || !tempAList.getDeletedItems().contains(temp.getFQID())) {
					tempAList.insertElementAt(temp, 0, false);
				}
			}
			Persons = tempAList;
			Persons.resetState(AL_PARTIALSET);
		}
		if(Persons != null){
			if(Persons.getAssociationType() == null){
				Persons.setAssociationType("Persons-Responsibilities");
				Persons.setIsPredAssoc(true);
				Persons.setParent(this);
				Persons.setProperties("0*0*00");
			}
		}
		return Persons;
	}
	public AssociationList getObjects(boolean assnLazyLoad) throws java.rmi.RemoteException, MdException {
		// When true, the list is always re-fetched and replaces the field outright, without the
		// merge getObjects() does. Local additions and the deleted-item record held in the old
		// list are dropped from this field.
		if (assnLazyLoad) {
			Objects = this.getAssociatedObjects("Objects-ResponsibleParties","Objects", true,"0*0*00", this);
		} else {
			// When false, there is no server call: an existing list is returned unchanged, and a
			// null one becomes an empty list.
			if (Objects == null) {
				Objects = new AssociationList("Objects-ResponsibleParties", "Objects", true,"0*0*00", this);
			}
		}
		if(Objects != null){
			if(Objects.getAssociationType() == null){
				Objects.setAssociationType("Objects-ResponsibleParties");
				Objects.setIsPredAssoc(true);
				Objects.setParent(this);
				Objects.setProperties("0*0*00");
			}
		}
		return Objects;
	}
	public AssociationList getPersons(boolean assnLazyLoad) throws java.rmi.RemoteException, MdException {
		// When true, the list is re-fetched and replaces the field without merging. When false, it
		// is only created empty if null.
		if (assnLazyLoad) {
			Persons = this.getAssociatedObjects("Persons-Responsibilities","Persons", true,"0*0*00", this);
		} else {
			if (Persons == null) {
				Persons = new AssociationList("Persons-Responsibilities", "Persons", true,"0*0*00", this);
			}
		}
		if(Persons != null){
			if(Persons.getAssociationType() == null){
				Persons.setAssociationType("Persons-Responsibilities");
				Persons.setIsPredAssoc(true);
				Persons.setParent(this);
				Persons.setProperties("0*0*00");
			}
		}
		return Persons;
	}
	public void setObjects ( AssociationList theAssociation ) throws java.rmi.RemoteException {
		// A null argument is accepted and clears the association; the checks that follow are then
		// skipped.
		Objects = theAssociation;
		if(Objects != null)	{
			if(Objects.getAssociationType() == null){
				Objects.setAssociationType("Objects-ResponsibleParties");
				Objects.setIsPredAssoc(true);
				Objects.setParent(this);
				Objects.setProperties("0*0*00");
				// This runs only when the list is first adopted with a null type. A list that
				// arrives already typed does not update the opposite side.
				Objects.updateOppositeSideAssn();
			}
			// The owner is marked changed when the list state is nonzero with bit 1 clear. For
			// example, a state of 2 marks it, while 1 and 0 do not.
			if((Objects.getState() & 1) <= 0 && Objects.getState() != 0) {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}
	public void setObjects ( AssociationList theAssociation, int theState ) throws java.rmi.RemoteException {
		Objects = theAssociation;
		// This if guards only the type-initialization block; the change marking below runs even
		// when the list is null.
		if(Objects != null)
		if(Objects.getAssociationType() == null){
			Objects.setAssociationType("Objects-ResponsibleParties");
			Objects.setIsPredAssoc(true);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
			Objects.updateOppositeSideAssn();
		}
		if (theState != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		// The list state is set last, after any type initialization, so theState replaces whatever
		// state the list had.
		if(Objects != null) Objects.setState(theState);
	}
	public void setPersons ( AssociationList theAssociation ) throws java.rmi.RemoteException {
		// A null argument is accepted and clears the association; the checks that follow are then
		// skipped.
		Persons = theAssociation;
		if(Persons != null)	{
			if(Persons.getAssociationType() == null){
				Persons.setAssociationType("Persons-Responsibilities");
				Persons.setIsPredAssoc(true);
				Persons.setParent(this);
				Persons.setProperties("0*0*00");
				// This runs only when the list is first adopted with a null type. A list that
				// arrives already typed does not update the opposite side.
				Persons.updateOppositeSideAssn();
			}
			// As for Objects: a list state of 2 marks the owner changed, while 1 and 0 do not.
			if((Persons.getState() & 1) <= 0 && Persons.getState() != 0) {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}
	public void setPersons ( AssociationList theAssociation, int theState ) throws java.rmi.RemoteException {
		Persons = theAssociation;
		// This if guards only the type-initialization block; the change marking below runs even
		// when the list is null.
		if(Persons != null)
		if(Persons.getAssociationType() == null){
			Persons.setAssociationType("Persons-Responsibilities");
			Persons.setIsPredAssoc(true);
			Persons.setParent(this);
			Persons.setProperties("0*0*00");
			Persons.updateOppositeSideAssn();
		}
		if (theState != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		// The list state is set last, so theState replaces whatever state the list had.
		if(Persons != null) Persons.setState(theState);
	}

	
}
