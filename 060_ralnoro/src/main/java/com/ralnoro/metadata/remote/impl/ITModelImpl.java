/*
 * Holds the simple attributes and association lists of one ITModel metadata object on top of
 * RootImpl, and passes them to and from remote callers as maps. Each simple attribute pairs a
 * value field with a state int. Plain setters set that state to 1, set the object state to 1 and
 * add the object to the change list. The state-taking setters store the caller's state and do
 * those two steps only when its low bit is set. resetStates turns each nonzero attribute state
 * into 2, and the association dispatch methods accept the names getAssocs uses.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ITModel;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

public class ITModelImpl extends  RootImpl  implements ITModel
{
	
	//
	// Members for this class
	//
	
	// Simple Attributes
	protected int isPermanent;
	/**
	 * Each value field here has a matching state field. It is 0 until a setter runs, 1 after a
	 * plain setter, 2 after resetStates finds it nonzero, or any value a state-taking setter
	 * passes in.
	 */
	protected int isPermanentState;
	protected int isRequired;
	protected int isRequiredState;
	/**
	 * Final and fixed at 200, so it is the same for every instance; callers read it through
	 * getnoticeMaxLength.
	 */
	protected final int noticeMaxLength = 200;
	protected String notice;
	protected int noticeState;
	/**
	 * Final and fixed at 200 like noticeMaxLength; callers read it through
	 * getMessagePersistMaxLength.
	 */
	protected final int MessagePersistMaxLength = 200;
	protected String MessagePersist;
	protected int MessagePersistState;
	/**
	 * The String setters for this field store 0 when given null or an empty string, so 0 also
	 * stands for "not given".
	 */
	protected int MaxMessageLength;
	protected int MaxMessageLengthState;
	/**
	 * Filled the same way as MaxMessageLength: the String setters store 0 for null or empty input
	 * and parse anything else.
	 */
	protected int MaxDepth;
	protected int MaxDepthState;
	
	
	//
	// Constructors for this class
	//
	
	/**
	 * constructor
	 * @throws RemoteException
	 */
	public ITModelImpl() throws RemoteException
	{
		// RootImpl's constructor runs first, and any RemoteException it throws leaves this
		// constructor before the fields below are set.
		super();
		
		//initialize attributes
		isPermanent = 0;
		// All states start at 0, so resetStates leaves them at 0 until some setter has run.
		isPermanentState = 0;
		isRequired = 0;
		isRequiredState = 0;
		// Starting with "" rather than null means getAttrs on a fresh object puts empty strings
		// under the notice and MessagePersist keys.
		this.notice = "";
		this.noticeState = 0;
		this.MessagePersist = "";
		this.MessagePersistState = 0;
		this.MaxMessageLength = 0;
		this.MaxMessageLengthState = 0;
		this.MaxDepth = 0;
		this.MaxDepthState = 0;
	}
	
	
	//
	// Methods for this class
	//
	
	/**
	 * initializeRequiredObjects
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.impl.RootImpl#initializeRequiredObjects()
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		// Adds nothing beyond the RootImpl step; ITModel-specific required objects, if any, are
		// not set up here.
		super.initializeRequiredObjects();
	}
	

	/**
	 * initializePredObjects
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.impl.RootImpl#initializePredObjects()
	 */
	public void initializePredObjects() throws RemoteException
	{
		// Delegates to RootImpl only; this class contributes no predecessor objects of its own.
		super.initializePredObjects();
	}
	
	
	/**
	 * resetStates
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.impl.RootImpl#resetStates()
	 */
	public void resetStates() throws RemoteException
	{
		// reset states: every modified attribute state becomes 2, the object state 0
		super.resetStates();
			
		// The state setters are called directly because they only store the int. They leave the
		// object state and change list alone, so resetting does not re-flag the object. Example:
		// after setisPermanent(5) the state is 1 and becomes 2 here, while a never-set attribute
		// stays 0.
		if ( this.isPermanentState != 0 )
		{
			setisPermanentState( 2 );		
		}
		
		if ( this.isRequiredState != 0 )
		{
			setisRequiredState( 2 );		
		}
		
		if ( this.noticeState != 0 )
		{
			setnoticeState( 2 );		
		}
		
		if ( this.MessagePersistState != 0 )
		{
			setMessagePersistState( 2 );		
		}
		
		if ( this.MaxMessageLengthState != 0 )
		{
			setMaxMessageLengthState( 2 );		
		}
		
		if ( this.MaxDepthState != 0 )
		{
			setMaxDepthState( 2 );		
		}
		
		// Runs after super.resetStates and after the attribute loop, so the object state ends at 0
		// whatever the earlier steps did.
		setState( 0 );
	}

	
	//
	// Public Methods for this class
	//
	
	/**
	 * getAttrs
	 * (non-Javadoc)
	 */
	public Map getAttrs()  throws RemoteException
	{
		MapPool.instance();
		// Int attributes go in as strings through Converter.toString, while String attributes go
		// in as stored, which may be null if a setter stored null.
		Map attribute_map = MapPool.getMap();
		
		// These five keys come from RootImpl's fields. getAttrsStates and setAttrs use the same
		// key names, so a map from here lines up with both.
		attribute_map.put( "Name", this.m_strName );
		attribute_map.put( "Desc", this.m_strDesc );
		attribute_map.put( "Id", this.m_strFQID );
		attribute_map.put( "MetadataCreated", this.m_strMetadataCreated );
		attribute_map.put( "MetadataUpdated", this.m_strMetadataUpdated );
		
		// ITModel attributes
		attribute_map.put( "isPermanent", Converter.toString(this.isPermanent) );
		attribute_map.put( "isRequired", Converter.toString(this.isRequired) );
		attribute_map.put( "notice", this.notice );
		attribute_map.put( "MessagePersist", this.MessagePersist );
		attribute_map.put( "MaxMessageLength", Converter.toString(this.MaxMessageLength) );
		attribute_map.put( "MaxDepth", Converter.toString(this.MaxDepth) );
		
		// LockedBy and ChangeState are inherited fields, put last under their own key names.
		attribute_map.put( "LockedBy", this.LockedBy );
		attribute_map.put( "ChangeState", this.ChangeState );
			
		return attribute_map;
	}
	
	/**
	 * setAttrs
	 * (non-Javadoc)
	 */
	public void setAttrs( Map attrMap )  throws RemoteException
	{
		// Every key is looked up on its own. A missing key or null value is skipped, so that field
		// keeps its old value and state. A present value must be an MdObjectAttribute, or the cast
		// throws ClassCastException partway through, after earlier keys were applied.
		MdObjectAttribute obj;
		
		obj = (MdObjectAttribute) attrMap.get( "Name" );
		if ( obj != null )
		{
			// Uses the two-argument setters, so the entry's own state decides whether the object
			// is marked changed, following the low-bit rule of those setters.
			this.setName( obj.getAttributeValue(), obj.getAttributeState() );
		}
		// Cleared between lookups; each next lookup reassigns obj anyway.
		obj = null;
		
		obj = (MdObjectAttribute) attrMap.get( "Desc" );
		if ( obj != null )
		{
			this.setDesc( obj.getAttributeValue(), obj.getAttributeState() );
		}
		obj = null;
		
		obj = (MdObjectAttribute) attrMap.get( "Id" );
		if ( obj != null )
		{
			this.setId( obj.getAttributeValue(), obj.getAttributeState() );
		}
		obj = null;
		
		obj = (MdObjectAttribute) attrMap.get( "MetadataCreated" );
		if ( obj != null )
		{
			this.setMetadataCreated( obj.getAttributeValue(), obj.getAttributeState() );
		}
		obj = null;
		
		obj = (MdObjectAttribute) attrMap.get( "MetadataUpdated" );
		if ( obj != null )
		{
			this.setMetadataUpdated( obj.getAttributeValue(), obj.getAttributeState() );
		}
		obj = null;
		
		// ITModel attributes
		obj = (MdObjectAttribute) attrMap.get( "isPermanent" );
		if ( obj != null )
		{
			// An entry with state 2 stores the value and state 2 but leaves the object state and
			// change list alone. An entry with state 1 or 3 also sets the object state to 1 and
			// adds it to the change list.
			this.setisPermanent( obj.getAttributeValue(), obj.getAttributeState() );
		}
		obj = null;
		
		obj = (MdObjectAttribute) attrMap.get( "isRequired" );
		if ( obj != null )
		{
			this.setisRequired( obj.getAttributeValue(), obj.getAttributeState() );
		}
		obj = null;
		
		obj = (MdObjectAttribute) attrMap.get( "notice" );
		if ( obj != null )
		{
			this.setnotice( obj.getAttributeValue(), obj.getAttributeState() );
		}
		obj = null;
		
		obj = (MdObjectAttribute) attrMap.get( "MessagePersist" );
		if ( obj != null )
		{
			this.setMessagePersist( obj.getAttributeValue(), obj.getAttributeState() );
		}
		obj = null;
		
		obj = (MdObjectAttribute) attrMap.get( "MaxMessageLength" );
		if ( obj != null )
		{
			this.setMaxMessageLength( obj.getAttributeValue(), obj.getAttributeState() );
		}
		obj = null;
		
		obj = (MdObjectAttribute) attrMap.get( "MaxDepth" );
		if ( obj != null )
		{
			this.setMaxDepth( obj.getAttributeValue(), obj.getAttributeState() );
		}
		obj = null;
		
		obj = (MdObjectAttribute) attrMap.get( "LockedBy" );
		if ( obj != null )
		{
			// LockedBy and ChangeState are applied through inherited setters, after all ITModel
			// attributes.
			this.setLockedBy( obj.getAttributeValue(), obj.getAttributeState() );
		}
		obj = null;
		
		obj = (MdObjectAttribute) attrMap.get( "ChangeState" );
		if ( obj != null )
		{
			this.setChangeState( obj.getAttributeValue(), obj.getAttributeState() );
		}
		obj = null;
		
	}
	
	
	
	/**
	 * getAttrsStates
	 * (non-Javadoc)
	 */
	public Map getAttrsStates() throws RemoteException
	{
		MapPool.instance();
		// Same key names as getAttrs, with each state wrapped as an Integer through
		// Converter.toInteger.
		Map attrsStates_map = MapPool.getMap();
		
		attrsStates_map.put( "Name", Converter.toInteger(this.m_strNameState) );
		attrsStates_map.put( "Desc", Converter.toInteger(this.m_strDescState) );
		// Id is always reported with state 2 here, whatever state setId may have recorded.
		attrsStates_map.put( "Id", Converter.toInteger(2) );
		attrsStates_map.put( "MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState) );
		attrsStates_map.put( "MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState) );
		
		// ITModel States
		attrsStates_map.put( "isPermanent", Converter.toInteger(this.isPermanentState) );
		attrsStates_map.put( "isRequired", Converter.toInteger(this.isRequiredState) );
		attrsStates_map.put( "notice", Converter.toInteger(this.noticeState) );
		attrsStates_map.put( "MessagePersist", Converter.toInteger(this.MessagePersistState) );
		attrsStates_map.put( "MaxMessageLength", Converter.toInteger(this.MaxMessageLengthState) );
		attrsStates_map.put( "MaxDepth", Converter.toInteger(this.MaxDepthState) );	
		
		attrsStates_map.put( "LockedBy", Converter.toInteger(this.LockedByState) );
		attrsStates_map.put( "ChangeState", Converter.toInteger(this.ChangeStateState) );
		
		return attrsStates_map;
	}
	
	
	
	/**
	 * getAssocs
	 * (non-Javadoc)
	 */
	public Map getAssocs() throws RemoteException
	{
		
		MapPool.instance();
		// Two keys here, "UsingPrototype" and "PrimaryPropertyGroup", are singular while their
		// fields are plural. These singular forms are exactly what setMdObjectAssociation and
		// getMdObjectAssociation test for.
		Map association_map = MapPool.getMap();
		
		// Each value is the field's current AssociationList reference, which may be null if that
		// association was never set.
		association_map.put( "Changes", this.Changes );
		association_map.put( "Keywords", this.Keywords );
		association_map.put( "Notes", this.Notes );
		association_map.put( "TargetTransformations", this.TargetTransformations );
		association_map.put( "UsingPrototype", this.UsingPrototypes );
		association_map.put( "AccessControls", this.AccessControls );
		association_map.put( "Documents", this.Documents );
		association_map.put( "Extensions", this.Extensions );
		association_map.put( "ExternalIdentities", this.ExternalIdentities );
		association_map.put( "Groups", this.Groups );
		association_map.put( "Implementors", this.Implementors );
		association_map.put( "LocalizedAttributes", this.LocalizedAttributes );
		association_map.put( "PrimaryPropertyGroup", this.PrimaryPropertyGroups );
		association_map.put( "Properties", this.Properties );
		association_map.put( "PropertySets", this.PropertySets );
		association_map.put( "ResponsibleParties", this.ResponsibleParties );
		association_map.put( "SourceTransformations", this.SourceTransformations );
		association_map.put( "SpecSourceTransformations", this.SpecSourceTransformations );
		association_map.put( "SpecTargetTransformations", this.SpecTargetTransformations );
		association_map.put( "Timestamps", this.Timestamps );
		association_map.put( "Trees", this.Trees );
		association_map.put( "UsedByPrototypes", this.UsedByPrototypes );
		association_map.put( "Variables", this.Variables );
		
		
		return association_map;
	}	
	
	/**
	 * setMdObjectAssociation
	 * (non-Javadoc)
	 */
	public void setMdObjectAssociation( AssociationList inList )  throws RemoteException
	{
		// A null inList throws NullPointerException here. A null association name throws at the
		// first equals call below, before anything is set.
		String associationName = inList.getAssociationName();
		
		//
		// Set the correct association List based on the incoming values
		//
		if ( associationName.equals("Changes") )
		{
			this.setChanges(inList);
			return;
		}
		
		if ( associationName.equals("Keywords") )
		{
			this.setKeywords(inList);
			return;
		}	
		
		if ( associationName.equals("Notes") )
		{
			this.setNotes(inList);
			return;
		}	
		
		if ( associationName.equals("TargetTransformations") )
		{
			this.setTargetTransformations(inList);
			return;
		}	
		
		// The singular name "UsingPrototype" selects the plural setter setUsingPrototypes,
		// matching the key in getAssocs.
		if ( associationName.equals("UsingPrototype") )
		{
			this.setUsingPrototypes(inList);
			return;
		}
	
		if ( associationName.equals("AccessControls") )
		{
			this.setAccessControls(inList);
			return;
		}
		
		if ( associationName.equals("Documents") )
		{
			this.setDocuments(inList);
			return;
		}
		
		if ( associationName.equals("Extensions") )
		{
			this.setExtensions(inList);
			return;
		}
		
		if ( associationName.equals("ExternalIdentities") )
		{
			this.setExternalIdentities(inList);
			return;
		}
		
		if ( associationName.equals("Groups") )
		{
			this.setGroups(inList);
			return;
		}
		
		if ( associationName.equals("Implementors") )
		{
			this.setImplementors(inList);
			return;
		}
		
		if ( associationName.equals("LocalizedAttributes") )
		{
			this.setLocalizedAttributes(inList);
			return;
		}
		
		// Singular "PrimaryPropertyGroup" again, matching getAssocs rather than the plural key in
		// getAssocsWA.
		if ( associationName.equals("PrimaryPropertyGroup") )
		{
			this.setPrimaryPropertyGroups(inList);
			return;
		}
		
		if ( associationName.equals("Properties") )
		{
			this.setProperties(inList);
			return;
		}
		
		if ( associationName.equals("PropertySets") )
		{
			this.setPropertySets(inList);
			return;
		}
		
		if ( associationName.equals("ResponsibleParties") )
		{
			this.setResponsibleParties(inList);
			return;
		}
		
		if ( associationName.equals("SourceTransformations") )
		{
			this.setSourceTransformations(inList);
			return;
		}
		
		if ( associationName.equals("SpecSourceTransformations") )
		{
			this.setSpecSourceTransformations(inList);
			return;
		}
		
		if ( associationName.equals("SpecTargetTransformations") )
		{
			this.setSpecTargetTransformations(inList);
			return;
		}
		
		if ( associationName.equals("Timestamps") )
		{
			this.setTimestamps(inList);
			return;
		}
		
		if ( associationName.equals("Trees") )
		{
			this.setTrees(inList);
			return;
		}
		
		if ( associationName.equals("UsedByPrototypes") )
		{
			this.setUsedByPrototypes(inList);
			return;
		}
		
		if ( associationName.equals("Variables") )
		{
			this.setVariables(inList);
			return;
		}
		
		
		else {
			// The else belongs only to the Variables check, but every earlier branch returns, so
			// reaching it means no name matched. The message goes out through the object store's
			// utility, and no association is changed. Example: "UsingPrototypes" from getAssocsWA
			// lands here.
			this.getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName );			
			return;
		}
	}
	

	
	/**
	 * getMdObjectAssociation
	 * (non-Javadoc)
	 */
	public AssociationList getMdObjectAssociation ( String associationName ) throws RemoteException, MdException
	{
		//
		// Get the correct association List based on the incoming values
		//
		if ( associationName.equals("Changes") )
		{
			// Each getter is called with false, and its result is returned as is, so this method
			// adds no loading or checks of its own.
			return this.getChanges(false);
		}
		
		if ( associationName.equals("Keywords") )
		{
			return this.getKeywords(false);
		}	
		
		if ( associationName.equals("Notes") )
		{
			return this.getNotes(false);
		}	
		
		if ( associationName.equals("TargetTransformations") )
		{
			return this.getTargetTransformations(false);
		}	
		
		if ( associationName.equals("UsingPrototype") )
		{
			// "UsingPrototype" in singular form, like setMdObjectAssociation, so the plural key
			// from getAssocsWA is not matched.
			return this.getUsingPrototypes(false);
		}
	
		if ( associationName.equals("AccessControls") )
		{
			return this.getAccessControls(false);
		}
		
		if ( associationName.equals("Documents") )
		{
			return this.getDocuments(false);
		}
		
		if ( associationName.equals("Extensions") )
		{
			return this.getExtensions(false);
		}
		
		if ( associationName.equals("ExternalIdentities") )
		{
			return this.getExternalIdentities(false);
		}
		
		if ( associationName.equals("Groups") )
		{
			return this.getGroups(false);
		}
		
		if ( associationName.equals("Implementors") )
		{
			return this.getImplementors(false);
		}
		
		if ( associationName.equals("LocalizedAttributes") )
		{
			return this.getLocalizedAttributes(false);
		}
		
		if ( associationName.equals("PrimaryPropertyGroup") )
		{
			return this.getPrimaryPropertyGroups(false);
		}
		
		if ( associationName.equals("Properties") )
		{
			return this.getProperties(false);
		}
		
		if ( associationName.equals("PropertySets") )
		{
			return this.getPropertySets(false);
		}
		
		if ( associationName.equals("ResponsibleParties") )
		{
			return this.getResponsibleParties(false);
		}
		
		if ( associationName.equals("SourceTransformations") )
		{
			return this.getSourceTransformations(false);
		}
		
		if ( associationName.equals("SpecSourceTransformations") )
		{
			return this.getSpecSourceTransformations(false);
		}
		
		if ( associationName.equals("SpecTargetTransformations") )
		{
			return this.getSpecTargetTransformations(false);
		}
		
		if ( associationName.equals("Timestamps") )
		{
			return this.getTimestamps(false);
		}
		
		if ( associationName.equals("Trees") )
		{
			return this.getTrees(false);
		}
		
		if ( associationName.equals("UsedByPrototypes") )
		{
			return this.getUsedByPrototypes(false);
		}
		
		if ( associationName.equals("Variables") )
		{
			return this.getVariables(false);
		}
		
		
		else {
			// An unknown or misspelled name prints the message and returns null rather than
			// throwing MdException, so callers must check for null.
			this.getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName );			
			return null;
		}
	}
	
	
	/**
	 * getAssocsWA
	 * (non-Javadoc)
	 */
	public Map getAssocsWA() throws RemoteException
	{
		
		MapPool.instance();
		// Puts the same fields as getAssocs, but two keys differ: "UsingPrototypes" and
		// "PrimaryPropertyGroups" are plural here. A name taken from this map for those two
		// entries reaches the error branch of either dispatch method.
		Map association_map = MapPool.getMap();
		
		association_map.put( "Changes", this.Changes );
		association_map.put( "Keywords", this.Keywords );
		association_map.put( "Notes", this.Notes );
		association_map.put( "TargetTransformations", this.TargetTransformations );
		association_map.put( "UsingPrototypes", this.UsingPrototypes );
		association_map.put( "AccessControls", this.AccessControls );
		association_map.put( "Documents", this.Documents );
		association_map.put( "Extensions", this.Extensions );
		association_map.put( "ExternalIdentities", this.ExternalIdentities );
		association_map.put( "Groups", this.Groups );
		association_map.put( "Implementors", this.Implementors );
		association_map.put( "LocalizedAttributes", this.LocalizedAttributes );
		association_map.put( "PrimaryPropertyGroups", this.PrimaryPropertyGroups );
		association_map.put( "Properties", this.Properties );
		association_map.put( "PropertySets", this.PropertySets );
		association_map.put( "ResponsibleParties", this.ResponsibleParties );
		association_map.put( "SourceTransformations", this.SourceTransformations );
		association_map.put( "SpecSourceTransformations", this.SpecSourceTransformations );
		association_map.put( "SpecTargetTransformations", this.SpecTargetTransformations );
		association_map.put( "Timestamps", this.Timestamps );
		association_map.put( "Trees", this.Trees );
		association_map.put( "UsedByPrototypes", this.UsedByPrototypes );
		association_map.put( "Variables", this.Variables );
		
		
		return association_map;
	}	
	

	
	/**
	 * getisPermanent
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#getisPermanent()
	 */
	public int getisPermanent()  throws RemoteException
	{
		return this.isPermanent;
	}
	
	/**
	 * getisPermanentState
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#getisPermanentState()
	 */
	public int getisPermanentState() throws RemoteException
	{
		// Returns the raw state int: 0, 1, 2, or whatever a state-taking setter or setAttrs
		// stored.
		return isPermanentState;
	}
	
	/**
	 * getisRequired
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#getisRequired()
	 */
	public int getisRequired()  throws RemoteException
	{
		return this.isRequired;
	}
	
	/**
	 * getisRequiredState
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#getisRequiredState()
	 */
	public int getisRequiredState() throws RemoteException
	{
		return isRequiredState;
	}
	
	/**
	 * getnotice
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#getnotice()
	 */
	public String getnotice() throws RemoteException
	{
		return this.notice;
	}
	
	/**
	 * getnoticeState
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#getnoticeState()
	 */
	public int getnoticeState() throws RemoteException
	{
		return noticeState;
	}
	
	/**
	 * getnoticeMaxLength
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#getnoticeMaxLength()
	 */
	public int getnoticeMaxLength() throws RemoteException
	{
		// Always 200, whatever the current notice holds.
		return noticeMaxLength;
	}
	
	/**
	 * getMessagePersist
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#getMessagePersist()
	 */
	public String getMessagePersist() throws RemoteException
	{
		return this.MessagePersist;
	}
	
	/**
	 * getMessagePersistState
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#getMessagePersistState()
	 */
	public int getMessagePersistState() throws RemoteException
	{
		return MessagePersistState;
	}
	
	/**
	 * getMessagePersistMaxLength
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#getMessagePersistMaxLength()
	 */
	public int getMessagePersistMaxLength() throws RemoteException
	{
		// Always 200, independent of the stored MessagePersist.
		return MessagePersistMaxLength;
	}
	
	/**
	 * getMaxMessageLength
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#getMaxMessageLength()
	 */
	public int getMaxMessageLength()  throws RemoteException
	{
		return this.MaxMessageLength;
	}
	
	/**
	 * getMaxMessageLengthState
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#getMaxMessageLengthState()
	 */
	public int getMaxMessageLengthState() throws RemoteException
	{
		return MaxMessageLengthState;
	}
	
	/**
	 * getMaxDepth
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#getMaxDepth()
	 */
	public int getMaxDepth()  throws RemoteException
	{
		return this.MaxDepth;
	}
	
	/**
	 * getMaxDepthState
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#getMaxDepthState()
	 */
	public int getMaxDepthState() throws RemoteException
	{
		return MaxDepthState;
	}

	// Setters
	
	/**
	 * setisPermanent
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setisPermanent(int)
	 */
	public void setisPermanent ( int inisPermanent ) throws RemoteException
	{
		// Marks state 1, object state 1 and a change-list entry even when the new value equals the
		// old one, since no comparison is made.
		this.isPermanent = inisPermanent;
		this.setisPermanentState( 1 );	
		this.setState ( 1 );
		this.addElementToChangeList( this );
	}
	
	/**
	 * setisPermanent
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setisPermanent(int, int)
	 */
	public void setisPermanent ( int inisPermanent, int state ) throws RemoteException
	{
		this.isPermanent = inisPermanent;
		this.setisPermanentState( state );
		// Low-bit test: states 1 and 3 are odd and flag the object, while 0 and 2 store only value
		// and state. Example: 2 & 0x01 is 0, so nothing is added to the change list.
		if ( ( state & 0x01 ) > 0 )
		{
			this.setState ( 1 );
			this.addElementToChangeList( this );
		}
	}
	
	/**
	 * setisPermanent
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setisPermanent(java.lang.String)
	 */
	public void setisPermanent ( String inisPermanent) throws RemoteException
	{
		// Null or "" stores 0. Any other text goes through Integer.parseInt, which throws
		// NumberFormatException for input such as "x" or " 5". The throw comes before the state
		// calls, so value and states stay as they were.
		if ( inisPermanent != null && inisPermanent.length() > 0 )
			this.isPermanent = Integer.parseInt( inisPermanent );
		else
			this.isPermanent = 0;		
		this.setisPermanentState( 1 );
		this.setState ( 1 );
		this.addElementToChangeList( this );
	}
	
	/**
	 * setisPermanent
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setisPermanent(java.lang.String, int)
	 */
	public void setisPermanent ( String inisPermanent, int state ) throws RemoteException
	{
		// Same parsing rule as the one-argument String setter. A parse failure stops the method
		// before the caller's state is stored.
		if ( inisPermanent != null && inisPermanent.length() > 0 )
			this.isPermanent = Integer.parseInt( inisPermanent );
		else
			this.isPermanent = 0;
		this.setisPermanentState( state );
		if ( ( state & 0x01 ) > 0 )
		{
			this.setState ( 1 );
			this.addElementToChangeList( this );
		}
	}

	
	
	/**
	 * setisPermanentState
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setisPermanentState(int)
	 */
	public void setisPermanentState( int state ) throws RemoteException
	{
		// Stores only the int and never touches the object state or change list, which resetStates
		// relies on.
		isPermanentState = state;
	}
	
	
	/**
	 * setisRequired
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setisRequired(int)
	 */
	public void setisRequired ( int inisRequired ) throws RemoteException
	{
		// Same pattern as setisPermanent(int): state 1, object state 1 and a change-list entry,
		// unconditionally.
		this.isRequired = inisRequired;
		this.setisRequiredState( 1 );	
		this.setState ( 1 );
		this.addElementToChangeList( this );
	}
	
	/**
	 * setisRequired
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setisRequired(int, int)
	 */
	public void setisRequired ( int inisRequired, int state ) throws RemoteException
	{
		this.isRequired = inisRequired;
		this.setisRequiredState( state );
		// Only an odd state flags the object; an even one such as 2 leaves the object state and
		// change list untouched.
		if ( ( state & 0x01 ) > 0 )
		{
			this.setState ( 1 );
			this.addElementToChangeList( this );
		}
	}
	
	/**
	 * setisRequired
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setisRequired(java.lang.String)
	 */
	public void setisRequired ( String inisRequired) throws RemoteException
	{
		// Null or empty input stores 0; other text must parse as an int, or NumberFormatException
		// leaves value and states unchanged.
		if ( inisRequired != null && inisRequired.length() > 0 )
			this.isRequired = Integer.parseInt( inisRequired );
		else
			this.isRequired = 0;
		this.setisRequiredState( 1 );
		this.setState ( 1 );
		this.addElementToChangeList( this );
	}
	
	/**
	 * setisRequired
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setisRequired(java.lang.String, int)
	 */
	public void setisRequired ( String inisRequired, int state ) throws RemoteException
	{
		// Parsing happens before the state is stored, so a bad number leaves isRequiredState as it
		// was.
		if ( inisRequired != null && inisRequired.length() > 0 )
			this.isRequired = Integer.parseInt( inisRequired );
		else
			this.isRequired = 0;
		this.setisRequiredState( state );
		if ( ( state & 0x01 ) > 0 )
		{
			this.setState ( 1 );
			this.addElementToChangeList( this );
		}
	}

	
	
	/**
	 * setisRequiredState
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setisRequiredState(int)
	 */
	public void setisRequiredState( int state ) throws RemoteException
	{
		// Plain store with no side effects, the same as the other state setters.
		isRequiredState = state;
	}
	
	
	/**
	 * setnotice
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setnotice(java.lang.String)
	 */
	public void setnotice ( String innotice) throws RemoteException
	{
			// Stores the reference as given, null included, and getAttrs then passes that value
			// through unchanged.
			this.notice = innotice;
		
		this.setnoticeState( 1 );
		this.setState ( 1 );
		this.addElementToChangeList( this );
	}
	
	/**
	 * setnotice
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setnotice(java.lang.String, int)
	 */
	public void setnotice ( String innotice, int state ) throws RemoteException
	{
			this.notice = innotice;
		this.setnoticeState( state );
		// The same low-bit rule as the int setters: a state of 1 or 3 flags the object, 0 or 2
		// does not.
		if ( ( state & 0x01 ) > 0 )
		{
			this.setState ( 1 );
			this.addElementToChangeList( this );
		}
	}

	
	
	/**
	 * setnoticeState
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setnoticeState(int)
	 */
	public void setnoticeState( int state ) throws RemoteException
	{
		// Plain store; callers wanting the object flagged must use setnotice instead.
		noticeState = state;
	}
	
	
	/**
	 * setMessagePersist
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setMessagePersist(java.lang.String)
	 */
	public void setMessagePersist ( String inMessagePersist) throws RemoteException
	{
			// No null or empty check here, unlike the numeric String setters, so null and "" are
			// both stored as is.
			this.MessagePersist = inMessagePersist;
		
		this.setMessagePersistState( 1 );
		this.setState ( 1 );
		this.addElementToChangeList( this );
	}
	
	/**
	 * setMessagePersist
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setMessagePersist(java.lang.String, int)
	 */
	public void setMessagePersist ( String inMessagePersist, int state ) throws RemoteException
	{
			this.MessagePersist = inMessagePersist;
		this.setMessagePersistState( state );
		// The stored state is kept even when it is even and the object is not flagged, so
		// getMessagePersistState reports it.
		if ( ( state & 0x01 ) > 0 )
		{
			this.setState ( 1 );
			this.addElementToChangeList( this );
		}
	}

	
	
	/**
	 * setMessagePersistState
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setMessagePersistState(int)
	 */
	public void setMessagePersistState( int state ) throws RemoteException
	{
		// Plain store with no change-list effect.
		MessagePersistState = state;
	}
	
	
	/**
	 * setMaxMessageLength
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setMaxMessageLength(int)
	 */
	public void setMaxMessageLength ( int inMaxMessageLength ) throws RemoteException
	{
		// Any int is accepted, including negatives, and it is stored as given.
		this.MaxMessageLength = inMaxMessageLength;
		this.setMaxMessageLengthState( 1 );	
		this.setState ( 1 );
		this.addElementToChangeList( this );
	}
	
	/**
	 * setMaxMessageLength
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setMaxMessageLength(int, int)
	 */
	public void setMaxMessageLength ( int inMaxMessageLength, int state ) throws RemoteException
	{
		this.MaxMessageLength = inMaxMessageLength;
		this.setMaxMessageLengthState( state );
		// Odd state flags the object and adds it to the change list; even state only records value
		// and state.
		if ( ( state & 0x01 ) > 0 )
		{
			this.setState ( 1 );
			this.addElementToChangeList( this );
		}
	}
	
	/**
	 * setMaxMessageLength
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setMaxMessageLength(java.lang.String)
	 */
	public void setMaxMessageLength ( String inMaxMessageLength) throws RemoteException
	{
		// Null or "" becomes 0; other text is parsed, and a NumberFormatException leaves both
		// value and states as they were.
		if ( inMaxMessageLength != null && inMaxMessageLength.length() > 0 )
			this.MaxMessageLength = Integer.parseInt( inMaxMessageLength );
		else
			this.MaxMessageLength = 0;
		this.setMaxMessageLengthState( 1 );
		this.setState ( 1 );
		this.addElementToChangeList( this );
	}
	
	/**
	 * setMaxMessageLength
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setMaxMessageLength(java.lang.String, int)
	 */
	public void setMaxMessageLength ( String inMaxMessageLength, int state ) throws RemoteException
	{
		// Parsing comes first, so a failed parse never reaches the state store or the low-bit
		// test.
		if ( inMaxMessageLength != null && inMaxMessageLength.length() > 0 )
			this.MaxMessageLength = Integer.parseInt( inMaxMessageLength );
		else
			this.MaxMessageLength = 0;
		this.setMaxMessageLengthState( state );
		if ( ( state & 0x01 ) > 0 )
		{
			this.setState ( 1 );
			this.addElementToChangeList( this );
		}
	}

	
	
	/**
	 * setMaxMessageLengthState
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setMaxMessageLengthState(int)
	 */
	public void setMaxMessageLengthState( int state ) throws RemoteException
	{
		// Plain store used by resetStates and by the setters above.
		MaxMessageLengthState = state;
	}
	
	
	/**
	 * setMaxDepth
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setMaxDepth(int)
	 */
	public void setMaxDepth ( int inMaxDepth ) throws RemoteException
	{
		// Stores the int as given, with no range check, then flags attribute and object as
		// changed.
		this.MaxDepth = inMaxDepth;
		this.setMaxDepthState( 1 );	
		this.setState ( 1 );
		this.addElementToChangeList( this );
	}
	
	/**
	 * setMaxDepth
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setMaxDepth(int, int)
	 */
	public void setMaxDepth ( int inMaxDepth, int state ) throws RemoteException
	{
		this.MaxDepth = inMaxDepth;
		this.setMaxDepthState( state );
		// Example: state 3 gives 3 & 0x01 = 1, so the object state becomes 1 and the object joins
		// the change list.
		if ( ( state & 0x01 ) > 0 )
		{
			this.setState ( 1 );
			this.addElementToChangeList( this );
		}
	}
	
	/**
	 * setMaxDepth
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setMaxDepth(java.lang.String)
	 */
	public void setMaxDepth ( String inMaxDepth) throws RemoteException
	{
		// Null or "" becomes 0; other text is parsed, and a failure throws before any state
		// changes.
		if ( inMaxDepth != null && inMaxDepth.length() > 0 )
			this.MaxDepth = Integer.parseInt( inMaxDepth );
		else
			this.MaxDepth = 0;
		this.setMaxDepthState( 1 );
		this.setState ( 1 );
		this.addElementToChangeList( this );
	}
	
	/**
	 * setMaxDepth
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setMaxDepth(java.lang.String, int)
	 */
	public void setMaxDepth ( String inMaxDepth, int state ) throws RemoteException
	{
		// Same parsing rule as the one-argument form; the caller's state is applied only after a
		// successful parse.
		if ( inMaxDepth != null && inMaxDepth.length() > 0 )
			this.MaxDepth = Integer.parseInt( inMaxDepth );
		else
			this.MaxDepth = 0;
		this.setMaxDepthState( state );
		if ( ( state & 0x01 ) > 0 )
		{
			this.setState ( 1 );
			this.addElementToChangeList( this );
		}
	}

	
	
	/**
	 * setMaxDepthState
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.ITModel#setMaxDepthState(int)
	 */
	public void setMaxDepthState( int state ) throws RemoteException
	{
		// Plain store, like every other state setter in this class, with no effect on the object
		// state.
		MaxDepthState = state;
	}

}
