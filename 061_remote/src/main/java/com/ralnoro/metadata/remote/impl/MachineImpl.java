/*
 * Adds a DeployedComponents association to the PrimaryTypeImpl metadata object and exposes its
 * attributes and associations through name-keyed maps taken from MapPool. Attribute maps carry
 * values, only the values whose state is 1, or every attribute's state as an Integer, and setAttrs
 * writes MdObjectAttribute entries back through setters that take both value and state.
 * Associations are routed by name string through setMdObjectAssociation and
 * getMdObjectAssociation. DeployedComponents is loaded lazily through getAssociatedObjects,
 * re-fetched and merged with the local list when that list asks for it, and setting it can mark
 * this object changed and add it to the change list. resetStates clears the list's state and then
 * the object's own state.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

public class MachineImpl extends PrimaryTypeImpl implements Machine {
	/**
	 * Null until a getter loads or creates it or a setter assigns it, so every use here first
	 * checks for null or loads on demand.
	 */
	protected AssociationList DeployedComponents;

public MachineImpl() throws RemoteException {
}

/**
 * Adds no required objects of its own for this type and only delegates to the superclass.
 */
public void initializeRequiredObjects() throws RemoteException {
	super.initializeRequiredObjects();
	}

/**
 * Likewise only delegates, since this type adds no pred objects.
 */
public void initializePredObjects() throws RemoteException {
	super.initializePredObjects();
	}

/**
 * The superclass state is reset first, then the association list, then this object's own state.
 */
public void resetStates() throws RemoteException {
	super.resetStates();

		// An unloaded association has no state to reset, so it is skipped rather than loaded here.
		if ( DeployedComponents != null )
		   DeployedComponents.resetState( AL_SETFROMSERVER, true );

	// Runs after the list reset, so the object is left at state 0 however the superclass or list
	// calls ended.
	setState( 0 );
	}

public Map getAttrs() throws RemoteException {
	// instance() is called first and its result discarded, then getMap() is called statically, so
	// any pooled map setup happens before the map is taken.
	MapPool.instance();
	Map map = MapPool.getMap();

	map.put( "Name", m_strName );
	map.put( "Desc", m_strDesc );
	// The Id key carries the fully qualified id field, not a short id.
	map.put( "Id", m_strFQID );
	map.put( "MetadataCreated", m_strMetadataCreated );
	map.put( "MetadataUpdated", m_strMetadataUpdated );
	map.put( "LockedBy", LockedBy );
	map.put( "ChangeState", ChangeState );
	// UsageVersion is the only numeric value and is sent as text, so 1.5 becomes "1.5" while every
	// other value is put unchanged.
	map.put( "UsageVersion", java.lang.Double.toString( UsageVersion ) );
	map.put( "PublicType", PublicType );

	return map;
	}

/**
 * Each key is optional: a missing key leaves that attribute untouched, and a present entry must be
 * an MdObjectAttribute or the cast throws ClassCastException. Value and state are applied
 * together, so the caller decides each attribute's new state.
 */
public void setAttrs( Map map ) throws RemoteException {
	MdObjectAttribute name = (MdObjectAttribute)map.get( "Name" );

	if ( name != null )
	   setName( name.getAttributeValue(), name.getAttributeState() );

	name = null;

	MdObjectAttribute desc = (MdObjectAttribute)map.get( "Desc" );

	if ( desc != null )
	   setDesc( desc.getAttributeValue(), desc.getAttributeState() );

	desc = null;

	MdObjectAttribute id = (MdObjectAttribute)map.get( "Id" );

	if ( id != null )
	   setId( id.getAttributeValue(), id.getAttributeState() );

	id = null;

	MdObjectAttribute metadataCreated = (MdObjectAttribute)map.get( "MetadataCreated" );

	if ( metadataCreated != null )
	   setMetadataCreated( metadataCreated.getAttributeValue(), metadataCreated.getAttributeState() );

	metadataCreated = null;

	MdObjectAttribute metadataUpdated = (MdObjectAttribute)map.get( "MetadataUpdated" );

	if ( metadataUpdated != null )
	   setMetadataUpdated( metadataUpdated.getAttributeValue(), metadataUpdated.getAttributeState() );

	metadataUpdated = null;

	MdObjectAttribute lockedBy = (MdObjectAttribute)map.get( "LockedBy" );

	if ( lockedBy != null )
	   setLockedBy( lockedBy.getAttributeValue(), lockedBy.getAttributeState() );

	lockedBy = null;

	MdObjectAttribute changeState = (MdObjectAttribute)map.get( "ChangeState" );

	if ( changeState != null )
	   setChangeState( changeState.getAttributeValue(), changeState.getAttributeState() );

	changeState = null;

	MdObjectAttribute usageVersion = (MdObjectAttribute)map.get( "UsageVersion" );

	if ( usageVersion != null )
	   setUsageVersion( usageVersion.getAttributeValue(), usageVersion.getAttributeState() );

	usageVersion = null;

	MdObjectAttribute publicType = (MdObjectAttribute)map.get( "PublicType" );

	if ( publicType != null )
	   setPublicType( publicType.getAttributeValue(), publicType.getAttributeState() );

	publicType = null;

	}

/**
 * Only attributes whose state is 1 are included, so an object whose only changed attribute is Desc
 * gives a one-entry map and an unchanged object gives an empty map. Id, MetadataCreated and
 * MetadataUpdated are never included, whatever their state.
 */
public Map getUpdatedAttrs() throws RemoteException {
	MapPool.instance();
	Map map = MapPool.getMap();

			if ( m_strNameState == 1 )
			   map.put( "Name", m_strName );

			if ( m_strDescState == 1 )
			   map.put( "Desc", m_strDesc );

			if ( LockedByState == 1 )
			   map.put( "LockedBy", LockedBy );

			if ( ChangeStateState == 1 )
			   map.put( "ChangeState", ChangeState );

			// Converted to text the same way as in getAttrs, so both maps give the same string for
			// the same UsageVersion.
			if ( UsageVersionState == 1 )
			   map.put( "UsageVersion", java.lang.Double.toString( UsageVersion ) );

			if ( PublicTypeState == 1 )
			   map.put( "PublicType", PublicType );

	return map;
	}

/**
 * Every attribute key from getAttrs appears here, with its state wrapped by Converter.toInteger.
 */
public Map getAttrsStates() throws RemoteException {
	MapPool.instance();
	Map map = MapPool.getMap();

	map.put( "Name", Converter.toInteger( m_strNameState ) );
	map.put( "Desc", Converter.toInteger( m_strDescState ) );
	// Id always reports the fixed state 2 instead of a state field, so its entry never changes.
	map.put( "Id", Converter.toInteger( 2 ) );
	map.put( "MetadataCreated", Converter.toInteger( m_strMetadataCreatedState ) );
	map.put( "MetadataUpdated", Converter.toInteger( m_strMetadataUpdatedState ) );
	map.put( "LockedBy", Converter.toInteger( LockedByState ) );
	map.put( "ChangeState", Converter.toInteger( ChangeStateState ) );
	map.put( "UsageVersion", Converter.toInteger( UsageVersionState ) );
	map.put( "PublicType", Converter.toInteger( PublicTypeState ) );

	return map;
	}

/**
 * Every association is put, including null ones, so callers can see which associations exist even
 * if unloaded. TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup are singular keys for
 * the plural fields, matching the names setMdObjectAssociation and getMdObjectAssociation accept.
 */
public Map getAssocs() throws RemoteException {
	MapPool.instance();
	Map map = MapPool.getMap();

			map.put( "Changes", Changes );
			map.put( "CustomAssociations", CustomAssociations );
			map.put( "Keywords", Keywords );
			map.put( "Notes", Notes );
			map.put( "Prompts", Prompts );
			map.put( "ReferencedObjects", ReferencedObjects );
			map.put( "TargetTransformations", TargetTransformations );
			map.put( "TSObjectNamespace", TSObjectNamespaces );
			map.put( "UsingPrototype", UsingPrototypes );
			map.put( "AccessControls", AccessControls );
			map.put( "DeployedComponents", DeployedComponents );
			map.put( "Documents", Documents );
			map.put( "Extensions", Extensions );
			map.put( "ExternalIdentities", ExternalIdentities );
			map.put( "Groups", Groups );
			map.put( "Implementors", Implementors );
			map.put( "LocalizedAttributes", LocalizedAttributes );
			map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
			map.put( "Properties", Properties );
			map.put( "PropertySets", PropertySets );
			map.put( "ResponsibleParties", ResponsibleParties );
			map.put( "SourceTransformations", SourceTransformations );
			map.put( "SpecSourceTransformations", SpecSourceTransformations );
			map.put( "SpecTargetTransformations", SpecTargetTransformations );
			map.put( "Timestamps", Timestamps );
			map.put( "Trees", Trees );
			map.put( "UsedByPrototypes", UsedByPrototypes );
			map.put( "Variables", Variables );
	return map;
	}

/**
 * Same keys as getAssocs but only for lists already in memory; nothing is loaded from the server,
 * so an untouched object gives an empty map.
 */
public Map getPopulatedAssocs() throws RemoteException {
	MapPool.instance();
	Map map = MapPool.getMap();

			if ( Changes != null )
			   map.put( "Changes", Changes );

			if ( CustomAssociations != null )
			   map.put( "CustomAssociations", CustomAssociations );

			if ( Keywords != null )
			   map.put( "Keywords", Keywords );

			if ( Notes != null )
			   map.put( "Notes", Notes );

			if ( Prompts != null )
			   map.put( "Prompts", Prompts );

			if ( ReferencedObjects != null )
			   map.put( "ReferencedObjects", ReferencedObjects );

			if ( TargetTransformations != null )
			   map.put( "TargetTransformations", TargetTransformations );

			if ( TSObjectNamespaces != null )
			   map.put( "TSObjectNamespace", TSObjectNamespaces );

			if ( UsingPrototypes != null )
			   map.put( "UsingPrototype", UsingPrototypes );

			if ( AccessControls != null )
			   map.put( "AccessControls", AccessControls );

			if ( DeployedComponents != null )
			   map.put( "DeployedComponents", DeployedComponents );

			if ( Documents != null )
			   map.put( "Documents", Documents );

			if ( Extensions != null )
			   map.put( "Extensions", Extensions );

			if ( ExternalIdentities != null )
			   map.put( "ExternalIdentities", ExternalIdentities );

			if ( Groups != null )
			   map.put( "Groups", Groups );

			if ( Implementors != null )
			   map.put( "Implementors", Implementors );

			if ( LocalizedAttributes != null )
			   map.put( "LocalizedAttributes", LocalizedAttributes );

			if ( PrimaryPropertyGroups != null )
			   map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );

			if ( Properties != null )
			   map.put( "Properties", Properties );

			if ( PropertySets != null )
			   map.put( "PropertySets", PropertySets );

			if ( ResponsibleParties != null )
			   map.put( "ResponsibleParties", ResponsibleParties );

			if ( SourceTransformations != null )
			   map.put( "SourceTransformations", SourceTransformations );

			if ( SpecSourceTransformations != null )
			   map.put( "SpecSourceTransformations", SpecSourceTransformations );

			if ( SpecTargetTransformations != null )
			   map.put( "SpecTargetTransformations", SpecTargetTransformations );

			if ( Timestamps != null )
			   map.put( "Timestamps", Timestamps );

			if ( Trees != null )
			   map.put( "Trees", Trees );

			if ( UsedByPrototypes != null )
			   map.put( "UsedByPrototypes", UsedByPrototypes );

			if ( Variables != null )
			   map.put( "Variables", Variables );
	return map;
	}

/**
 * Dispatches on the list's own association name, using the same singular keys as getAssocs, so a
 * list built from getAssocsWA's plural keys such as "TSObjectNamespaces" reaches the error branch.
 * A null assn throws NullPointerException at the name lookup, and an unknown name is only printed,
 * leaving all associations unchanged.
 */
public void setMdObjectAssociation( AssociationList assn ) throws RemoteException {
	String assnName = assn.getAssociationName();

	if ( assnName.equals( "Changes" ) )
	   setChanges( assn );
	   
	else if ( assnName.equals( "CustomAssociations" ) )
	   setCustomAssociations( assn );
	   
	else if ( assnName.equals( "Keywords" ) )
	   setKeywords( assn );
	   
	else if ( assnName.equals( "Notes" ) )
	   setNotes( assn );
	   
	else if ( assnName.equals( "Prompts" ) )
	   setPrompts( assn );
	   
	else if ( assnName.equals( "ReferencedObjects" ) )
	   setReferencedObjects( assn );
	   
	else if ( assnName.equals( "TargetTransformations" ) )
	   setTargetTransformations( assn );
	   
	else if ( assnName.equals( "TSObjectNamespace" ) )
	   setTSObjectNamespaces( assn );
	   
	else if ( assnName.equals( "UsingPrototype" ) )
	   setUsingPrototypes( assn );
	   
	else if ( assnName.equals( "AccessControls" ) )
	   setAccessControls( assn );
	   
	else if ( assnName.equals( "DeployedComponents" ) )
	   setDeployedComponents( assn );
	   
	else if ( assnName.equals( "Documents" ) )
	   setDocuments( assn );
	   
	else if ( assnName.equals( "Extensions" ) )
	   setExtensions( assn );
	   
	else if ( assnName.equals( "ExternalIdentities" ) )
	   setExternalIdentities( assn );
	   
	else if ( assnName.equals( "Groups" ) )
	   setGroups( assn );
	   
	else if ( assnName.equals( "Implementors" ) )
	   setImplementors( assn );
	   
	else if ( assnName.equals( "LocalizedAttributes" ) )
	   setLocalizedAttributes( assn );
	   
	else if ( assnName.equals( "PrimaryPropertyGroup" ) )
	   setPrimaryPropertyGroups( assn );
	   
	else if ( assnName.equals( "Properties" ) )
	   setProperties( assn );
	   
	else if ( assnName.equals( "PropertySets" ) )
	   setPropertySets( assn );
	   
	else if ( assnName.equals( "ResponsibleParties" ) )
	   setResponsibleParties( assn );
	   
	else if ( assnName.equals( "SourceTransformations" ) )
	   setSourceTransformations( assn );
	   
	else if ( assnName.equals( "SpecSourceTransformations" ) )
	   setSpecSourceTransformations( assn );
	   
	else if ( assnName.equals( "SpecTargetTransformations" ) )
	   setSpecTargetTransformations( assn );
	   
	else if ( assnName.equals( "Timestamps" ) )
	   setTimestamps( assn );
	   
	else if ( assnName.equals( "Trees" ) )
	   setTrees( assn );
	   
	else if ( assnName.equals( "UsedByPrototypes" ) )
	   setUsedByPrototypes( assn );
	   
	else if ( assnName.equals( "Variables" ) )
	   setVariables( assn );
	   
	else
	   getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + 
			assnName );
	}

/**
 * Each branch calls the getter with false. For DeployedComponents that means an existing list is
 * returned as is and a missing one is replaced by a new empty local list, never by a server fetch.
 */
public AssociationList getMdObjectAssociation( String assnName )
				throws RemoteException, MdException {
	if ( assnName.equals( "Changes" ) )
	   return getChanges( false );
	   
	else if ( assnName.equals( "CustomAssociations" ) )
	   return getCustomAssociations( false );
	   
	else if ( assnName.equals( "Keywords" ) )
	   return getKeywords( false );
	   
	else if ( assnName.equals( "Notes" ) )
	   return getNotes( false );
	   
	else if ( assnName.equals( "Prompts" ) )
	   return getPrompts( false );
	   
	else if ( assnName.equals( "ReferencedObjects" ) )
	   return getReferencedObjects( false );
	   
	else if ( assnName.equals( "TargetTransformations" ) )
	   return getTargetTransformations( false );
	   
	else if ( assnName.equals( "TSObjectNamespace" ) )
	   return getTSObjectNamespaces( false );
	   
	else if ( assnName.equals( "UsingPrototype" ) )
	   return getUsingPrototypes( false );
	   
	else if ( assnName.equals( "AccessControls" ) )
	   return getAccessControls( false );
	   
	else if ( assnName.equals( "DeployedComponents" ) )
	   return getDeployedComponents( false );
	   
	else if ( assnName.equals( "Documents" ) )
	   return getDocuments( false );
	   
	else if ( assnName.equals( "Extensions" ) )
	   return getExtensions( false );
	   
	else if ( assnName.equals( "ExternalIdentities" ) )
	   return getExternalIdentities( false );
	   
	else if ( assnName.equals( "Groups" ) )
	   return getGroups( false );
	   
	else if ( assnName.equals( "Implementors" ) )
	   return getImplementors( false );
	   
	else if ( assnName.equals( "LocalizedAttributes" ) )
	   return getLocalizedAttributes( false );
	   
	else if ( assnName.equals( "PrimaryPropertyGroup" ) )
	   return getPrimaryPropertyGroups( false );
	   
	else if ( assnName.equals( "Properties" ) )
	   return getProperties( false );
	   
	else if ( assnName.equals( "PropertySets" ) )
	   return getPropertySets( false );
	   
	else if ( assnName.equals( "ResponsibleParties" ) )
	   return getResponsibleParties( false );
	   
	else if ( assnName.equals( "SourceTransformations" ) )
	   return getSourceTransformations( false );
	   
	else if ( assnName.equals( "SpecSourceTransformations" ) )
	   return getSpecSourceTransformations( false );
	   
	else if ( assnName.equals( "SpecTargetTransformations" ) )
	   return getSpecTargetTransformations( false );
	   
	else if ( assnName.equals( "Timestamps" ) )
	   return getTimestamps( false );
	   
	else if ( assnName.equals( "Trees" ) )
	   return getTrees( false );
	   
	else if ( assnName.equals( "UsedByPrototypes" ) )
	   return getUsedByPrototypes( false );
	   
	else if ( assnName.equals( "Variables" ) )
	   return getVariables( false );
	   
	else
	   getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + 
			assnName );
// Reached only after the unknown-name message, so callers get null for any name not matched above.
return null;
	}

/**
 * Holds the same values as getAssocs, but the keys are the field names, so TSObjectNamespaces,
 * UsingPrototypes and PrimaryPropertyGroups are plural here.
 */
public Map getAssocsWA() throws RemoteException {
	MapPool.instance();
	Map map = MapPool.getMap();

			map.put( "Changes", Changes );
			map.put( "CustomAssociations", CustomAssociations );
			map.put( "Keywords", Keywords );
			map.put( "Notes", Notes );
			map.put( "Prompts", Prompts );
			map.put( "ReferencedObjects", ReferencedObjects );
			map.put( "TargetTransformations", TargetTransformations );
			map.put( "TSObjectNamespaces", TSObjectNamespaces );
			map.put( "UsingPrototypes", UsingPrototypes );
			map.put( "AccessControls", AccessControls );
			map.put( "DeployedComponents", DeployedComponents );
			map.put( "Documents", Documents );
			map.put( "Extensions", Extensions );
			map.put( "ExternalIdentities", ExternalIdentities );
			map.put( "Groups", Groups );
			map.put( "Implementors", Implementors );
			map.put( "LocalizedAttributes", LocalizedAttributes );
			map.put( "PrimaryPropertyGroups", PrimaryPropertyGroups );
			map.put( "Properties", Properties );
			map.put( "PropertySets", PropertySets );
			map.put( "ResponsibleParties", ResponsibleParties );
			map.put( "SourceTransformations", SourceTransformations );
			map.put( "SpecSourceTransformations", SpecSourceTransformations );
			map.put( "SpecTargetTransformations", SpecTargetTransformations );
			map.put( "Timestamps", Timestamps );
			map.put( "Trees", Trees );
			map.put( "UsedByPrototypes", UsedByPrototypes );
			map.put( "Variables", Variables );
	return map;
	}

/**
 * A null field triggers a first load from the server. An existing list is re-fetched only when it
 * reports isGoToServerForAssoc, and the local list is then kept and merged with the fresh result.
 */
public AssociationList getDeployedComponents() throws RemoteException, MdException {
		if ( DeployedComponents == null )
		   DeployedComponents = getAssociatedObjects( "AssociatedMachine-DeployedComponents", 
						   "DeployedComponents", false, "010*00", this );
		else if ( DeployedComponents.isGoToServerForAssoc() ) {
				// The local list keeps local edits and its deleted-items record, so it is saved
				// before the field is overwritten by the fetch.
				AssociationList tmpList = DeployedComponents;

				DeployedComponents = getAssociatedObjects( "AssociatedMachine-DeployedComponents", 
									"DeployedComponents", false, "010*00", this );

				// Merge the server's list into the local one, skipping locally deleted items
				int i;
				// Walking the server list backward and inserting each item at index 0 puts server
				// items in server order ahead of local-only items. Server [A,B,C] with local
				// [B,X]: C gives [C,B,X], B is moved to give [B,C,X], A gives [A,B,C,X].
				for ( i = DeployedComponents.size() - 1; i >= 0; i-- ) {
					CMetadata m = (CMetadata)DeployedComponents.get( i );

					// An item already held locally is moved, not duplicated, so it lands at its
					// server position.
					if ( tmpList.contains( m ) ) {
						tmpList.removeElement( m, false );
						tmpList.insertElementAt( m, 0, false );
						}
					else if ( tmpList.getDeletedItems() != null &&
							  tmpList.getDeletedItems().contains( m.getFQID() ) ) {
						// An item whose FQID was deleted locally is left out, so a server fetch
						// does not bring back a local deletion.
						continue;
						}
					else
						tmpList.insertElementAt( m, 0, false );
					} // for

				// The merged local list object becomes the field again, so the freshly fetched
				// list object is dropped after its items are copied.
				DeployedComponents = tmpList;

				// Marks the list as partly set after the merge, unlike resetStates, which uses
				// AL_SETFROMSERVER.
				DeployedComponents.resetState( AL_PARTIALSET );
				}

		// A list with no association type is given this association's type, non-pred flag, parent
		// and properties, the same four values used by the loading calls above.
		if ( DeployedComponents != null && DeployedComponents.getAssociationType() == null ) {
				DeployedComponents.setAssociationType( "AssociatedMachine-DeployedComponents" );
				DeployedComponents.setIsPredAssoc( false );
				DeployedComponents.setParent( this );
				DeployedComponents.setProperties( "010*00" );
			   }

		return DeployedComponents;
	}

/**
 * With create true the list is always re-fetched from the server and replaces any local list,
 * without the merge done by the no-argument getter. With false a missing list becomes a new empty
 * local list and no server call is made.
 */
public AssociationList getDeployedComponents( boolean create ) throws RemoteException, MdException {
		if ( create )
		  DeployedComponents = getAssociatedObjects( "AssociatedMachine-DeployedComponents", 
						   "DeployedComponents", false, "010*00", this );
		else if ( DeployedComponents == null )
		  DeployedComponents = new AssociationList( "AssociatedMachine-DeployedComponents",
						   "DeployedComponents", false, "010*00", this );

		if ( DeployedComponents != null && DeployedComponents.getAssociationType() == null ) {
				DeployedComponents.setAssociationType( "AssociatedMachine-DeployedComponents" );
				DeployedComponents.setIsPredAssoc( false );
				DeployedComponents.setParent( this );
				DeployedComponents.setProperties( "010*00" );
			   }

		return DeployedComponents;
	}

/**
 * Null is allowed and simply clears the association without marking this object changed.
 */
public void setDeployedComponents( AssociationList assn ) throws RemoteException {
	DeployedComponents = assn;

		if ( DeployedComponents != null ) {
			if ( DeployedComponents.getAssociationType() == null ) {
				DeployedComponents.setAssociationType( "AssociatedMachine-DeployedComponents" );
				DeployedComponents.setIsPredAssoc( false );
				DeployedComponents.setParent( this );
				DeployedComponents.setProperties( "010*00" );
				// The opposite side is updated only when the type was missing, so a list that
				// already carries a type is assigned without touching the other side.
				DeployedComponents.updateOppositeSideAssn();
				}

			// If the list's state lacks bit 1 and isn't 0, mark this object
			// as changed
			if ( ( DeployedComponents.getState() & 1 ) <= 0 &&
				 DeployedComponents.getState() != 0 )
				{
				// A list state of 2 has bit 1 clear and is non-zero, so this object is marked;
				// states 0, 1 and 3 do not mark it.
				setState( 1 );
				addElementToChangeList( this );
				}
			}

	}

/**
 * Unlike the one-argument setter, any state other than 1 marks this object changed, so state 0
 * marks it while state 1 does not.
 */
public void setDeployedComponents( AssociationList assn, int state ) throws RemoteException {
	DeployedComponents = assn;

		if ( DeployedComponents != null && DeployedComponents.getAssociationType() == null ) {
			DeployedComponents.setAssociationType( "AssociatedMachine-DeployedComponents" );
			DeployedComponents.setIsPredAssoc( false );
			DeployedComponents.setParent( this );
			DeployedComponents.setProperties( "010*00" );
			DeployedComponents.updateOppositeSideAssn();
			}

	// The check uses the given state, not the list's current state, and runs before that state is
	// applied to the list.
	if ( state != 1 ) {
		setState( 1 );
		addElementToChangeList( this );
		}

	// With a null list the given state is not stored anywhere, though the object may already have
	// been marked changed above.
	if ( DeployedComponents != null )
	   DeployedComponents.setState( state );
	}
}
