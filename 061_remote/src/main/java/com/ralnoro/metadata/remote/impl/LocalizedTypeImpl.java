/*
 * Remote metadata object that adds a lazily loaded "Resources" association list to the attributes
 * and associations it inherits from SecondaryTypeImpl. Its attributes cross the remote boundary as
 * name-keyed maps. getAttrs and getUpdatedAttrs send values out, getAttrsStates sends the
 * per-field state codes, and setAttrs reads MdObjectAttribute entries back in. The association
 * names are routed by the same chain of string comparisons to the inherited getters and setters,
 * or to the Resources methods here. Resources is built on demand: the no-argument getter fetches
 * it and merges a later server fetch into the cached list, while the setters bind the list back to
 * this object and put it on the change list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.LocalizedType;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.util.Map;

/** LocalizedTypeImpl
	This is the remote implementation of LocalizedType
	
*/

public class LocalizedTypeImpl extends SecondaryTypeImpl implements LocalizedType
{

	/**
	 * Null until a getter fetches or builds it or a setter assigns it, so every use here checks
	 * for null first; the getters and setters bind it to this object the first time its
	 * association type is found unset.
	 */
	protected  com.ralnoro.metadata.remote.AssociationList  Resources;
	

	/**
	 * Empty body; declared to throw RemoteException, so callers must handle that checked
	 * exception.
	 */
	public  LocalizedTypeImpl( ) throws java.rmi.RemoteException
	{
	}
	
	/**
	 * Adds nothing of its own, so the required objects are exactly those set up by the superclass.
	 */
	public  void  initializeRequiredObjects( ) throws java.rmi.RemoteException
	{
		super.initializeRequiredObjects();
	}
	
	public  void  initializePredObjects( ) throws java.rmi.RemoteException
	{
		// The superclass fills predObjects first, and this then appends "Resources", so it follows
		// the inherited names.
		super.initializePredObjects();
		predObjects.add( "Resources" );
	}
	
	public  void  resetStates( ) throws java.rmi.RemoteException
	{
		// Superclass state is reset before this object's own association, so the Resources list is
		// cleared last, just before this object's state is set to 0.
		super.resetStates();
		// The list may never have been loaded; a null list has nothing to reset.
		if ( Resources != null )
		{
			Resources.resetState(AL_SETFROMSERVER, true);
		}
		setState( 0 );
	}
		
	public Map  getAttrs( )
		throws java.rmi.RemoteException
	{
		// Called before getMap on each map builder here; its return value is not used.
		MapPool.instance();
		Map  map = MapPool.getMap();
		// Every attribute is always put, even when its field is null, so the keys are present
		// whether or not a value is set.
		map.put("Name", m_strName );
		map.put("Desc", m_strDesc );
		map.put("Id", m_strFQID );
		map.put("MetadataCreated", m_strMetadataCreated );
		map.put("MetadataUpdated", m_strMetadataUpdated );
		map.put("LockedBy", LockedBy );
		map.put("ChangeState", ChangeState );
		// The double is sent as text, for example 1.0 becomes "1.0".
		map.put("UsageVersion", Double.toString( UsageVersion ) );
		return map;

	}
		
	/**
	 * Each key is optional, and a missing key leaves that field untouched. A present value must be
	 * an MdObjectAttribute, not the plain strings getAttrs produces, or the cast throws
	 * ClassCastException. Its value and state are passed together, so the setter can record where
	 * the value came from.
	 */
	public  void  setAttrs( Map  map )
		throws java.rmi.RemoteException
	{
		// One variable is reused for each lookup; it is reassigned before every null test, so an
		// earlier value never leaks into a later field.
		MdObjectAttribute  aMdObjectAttribute = null;
		
		aMdObjectAttribute = (MdObjectAttribute)( map.get( "Name" ) );
		if ( aMdObjectAttribute != null )
			setName( aMdObjectAttribute.getAttributeValue(), aMdObjectAttribute.getAttributeState() );

		aMdObjectAttribute = (MdObjectAttribute)( map.get( "Desc" ) );
		if ( aMdObjectAttribute != null )
			setDesc( aMdObjectAttribute.getAttributeValue(), aMdObjectAttribute.getAttributeState() );

		aMdObjectAttribute = (MdObjectAttribute)( map.get( "Id" ) );
		if ( aMdObjectAttribute != null )
			setId( aMdObjectAttribute.getAttributeValue(), aMdObjectAttribute.getAttributeState() );

		aMdObjectAttribute = (MdObjectAttribute)( map.get( "MetadataCreated" ) );
		if ( aMdObjectAttribute != null )
			setMetadataCreated( aMdObjectAttribute.getAttributeValue(), aMdObjectAttribute.getAttributeState() );

		aMdObjectAttribute = (MdObjectAttribute)( map.get( "MetadataUpdated" ) );
		if ( aMdObjectAttribute != null )
			setMetadataUpdated( aMdObjectAttribute.getAttributeValue(), aMdObjectAttribute.getAttributeState() );

		aMdObjectAttribute = (MdObjectAttribute)( map.get( "LockedBy" ) );
		if ( aMdObjectAttribute != null )
			setLockedBy( aMdObjectAttribute.getAttributeValue(), aMdObjectAttribute.getAttributeState() );

		aMdObjectAttribute = (MdObjectAttribute)( map.get( "ChangeState" ) );
		if ( aMdObjectAttribute != null )
			setChangeState( aMdObjectAttribute.getAttributeValue(), aMdObjectAttribute.getAttributeState() );

		aMdObjectAttribute = (MdObjectAttribute)( map.get( "UsageVersion" ) );
		if ( aMdObjectAttribute != null )
			setUsageVersion( aMdObjectAttribute.getAttributeValue(), aMdObjectAttribute.getAttributeState() );

	}
		
	/**
	 * Picks only the fields whose state is exactly 1. A state of 0, 2 or 3 leaves the field out,
	 * so an object with nothing marked returns an empty map. Id and the two metadata timestamps
	 * are never sent here, whatever their state.
	 */
	public  Map  getUpdatedAttrs( )
		throws java.rmi.RemoteException
	{
		MapPool.instance();
		Map  map = MapPool.getMap();
		if ( m_strNameState == 1 )
			map.put("Name", m_strName );
		if ( m_strDescState == 1 )
			map.put("Desc", m_strDesc );
		if ( LockedByState == 1 )
			map.put("LockedBy", LockedBy );
		if ( ChangeStateState == 1 )
			map.put("ChangeState", ChangeState );
		if ( UsageVersionState == 1 )
			map.put("UsageVersion", Double.toString( UsageVersion ) );
		return map;

	}
		
	/**
	 * Returns one state code per attribute, boxed through Converter, with the same keys as
	 * getAttrs.
	 */
	public  Map  getAttrsStates( )
		throws java.rmi.RemoteException
	{
		MapPool.instance();
		Map  map = MapPool.getMap();
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id reports the constant 2 rather than a stored state field.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		return map;

	}
		
	public  Map  getAssocs( )
		throws java.rmi.RemoteException
	{
		//create a map of associations Name Value Pairs
		MapPool.instance();
		// Every association is put even when null, so callers can test for the key and still get a
		// null value.
		Map  map = MapPool.getMap();

		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("Resources", Resources);
		map.put("TargetTransformations", TargetTransformations);
		// The key is singular ("TSObjectNamespace") while the field is plural; the same singular
		// keys are used in getPopulatedAssocs and in both lookup methods below.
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
	 * Same keys as getAssocs, but a null field is left out, so the map lists only associations
	 * that were fetched, built or set.
	 */
	public  Map  getPopulatedAssocs( )
		throws java.rmi.RemoteException
	{
		//create a map of associations Name Value Pairs
		MapPool.instance();
		Map  map = MapPool.getMap();

		if ( Changes != null)
			map.put("Changes", Changes);
		if ( CustomAssociations != null)
			map.put("CustomAssociations", CustomAssociations);
		if ( Keywords != null)
			map.put("Keywords", Keywords);
		if ( Notes != null)
			map.put("Notes", Notes);
		if ( Prompts != null)
			map.put("Prompts", Prompts);
		if ( ReferencedObjects != null)
			map.put("ReferencedObjects", ReferencedObjects);
		if ( Resources != null)
			map.put("Resources", Resources);
		if ( TargetTransformations != null)
			map.put("TargetTransformations", TargetTransformations);
		if ( TSObjectNamespaces != null)
			map.put("TSObjectNamespace", TSObjectNamespaces);
		if ( UsingPrototypes != null)
			map.put("UsingPrototype", UsingPrototypes);
		if ( AccessControls != null)
			map.put("AccessControls", AccessControls);
		if ( Documents != null)
			map.put("Documents", Documents);
		if ( Extensions != null)
			map.put("Extensions", Extensions);
		if ( ExternalIdentities != null)
			map.put("ExternalIdentities", ExternalIdentities);
		if ( Groups != null)
			map.put("Groups", Groups);
		if ( Implementors != null)
			map.put("Implementors", Implementors);
		if ( LocalizedAttributes != null)
			map.put("LocalizedAttributes", LocalizedAttributes);
		if ( PrimaryPropertyGroups != null)
			map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if ( Properties != null)
			map.put("Properties", Properties);
		if ( PropertySets != null)
			map.put("PropertySets", PropertySets);
		if ( ResponsibleParties != null)
			map.put("ResponsibleParties", ResponsibleParties);
		if ( SourceTransformations != null)
			map.put("SourceTransformations", SourceTransformations);
		if ( SpecSourceTransformations != null)
			map.put("SpecSourceTransformations", SpecSourceTransformations);
		if ( SpecTargetTransformations != null)
			map.put("SpecTargetTransformations", SpecTargetTransformations);
		if ( Timestamps != null)
			map.put("Timestamps", Timestamps);
		if ( Trees != null)
			map.put("Trees", Trees);
		if ( UsedByPrototypes != null)
			map.put("UsedByPrototypes", UsedByPrototypes);
		if ( Variables != null)
			map.put("Variables", Variables);
		return map;

	}
		
	/**
	 * The list carries its own association name, which picks the setter. A null list throws
	 * NullPointerException on the first call. An unknown name only prints an error and returns,
	 * leaving every field unchanged.
	 */
	public  void  setMdObjectAssociation( com.ralnoro.metadata.remote.AssociationList  assnList )
		throws java.rmi.RemoteException
	{

		String  strAssnName = assnList.getAssociationName();

		// Only the first exact, case-sensitive match runs, and each branch returns at once, so
		// later comparisons are skipped.
		if (strAssnName.equals("Changes"))
         {
         	setChanges( assnList );
            return;
         }
		if (strAssnName.equals("CustomAssociations"))
         {
         	setCustomAssociations( assnList );
            return;
         }
		if (strAssnName.equals("Keywords"))
         {
         	setKeywords( assnList );
            return;
         }
		if (strAssnName.equals("Notes"))
         {
         	setNotes( assnList );
            return;
         }
		if (strAssnName.equals("Prompts"))
         {
         	setPrompts( assnList );
            return;
         }
		if (strAssnName.equals("ReferencedObjects"))
         {
         	setReferencedObjects( assnList );
            return;
         }
		if (strAssnName.equals("Resources"))
         {
         	// Routes to the single-argument setResources, which may mark this object as changed.
         	setResources( assnList );
            return;
         }
		if (strAssnName.equals("TargetTransformations"))
         {
         	setTargetTransformations( assnList );
            return;
         }
		if (strAssnName.equals("TSObjectNamespace"))
         {
         	setTSObjectNamespaces( assnList );
            return;
         }
		if (strAssnName.equals("UsingPrototype"))
         {
         	setUsingPrototypes( assnList );
            return;
         }
		if (strAssnName.equals("AccessControls"))
         {
         	setAccessControls( assnList );
            return;
         }
		if (strAssnName.equals("Documents"))
         {
         	setDocuments( assnList );
            return;
         }
		if (strAssnName.equals("Extensions"))
         {
         	setExtensions( assnList );
            return;
         }
		if (strAssnName.equals("ExternalIdentities"))
         {
         	setExternalIdentities( assnList );
            return;
         }
		if (strAssnName.equals("Groups"))
         {
         	setGroups( assnList );
            return;
         }
		if (strAssnName.equals("Implementors"))
         {
         	setImplementors( assnList );
            return;
         }
		if (strAssnName.equals("LocalizedAttributes"))
         {
         	setLocalizedAttributes( assnList );
            return;
         }
		if (strAssnName.equals("PrimaryPropertyGroup"))
         {
         	setPrimaryPropertyGroups( assnList );
            return;
         }
		if (strAssnName.equals("Properties"))
         {
         	setProperties( assnList );
            return;
         }
		if (strAssnName.equals("PropertySets"))
         {
         	setPropertySets( assnList );
            return;
         }
		if (strAssnName.equals("ResponsibleParties"))
         {
         	setResponsibleParties( assnList );
            return;
         }
		if (strAssnName.equals("SourceTransformations"))
         {
         	setSourceTransformations( assnList );
            return;
         }
		if (strAssnName.equals("SpecSourceTransformations"))
         {
         	setSpecSourceTransformations( assnList );
            return;
         }
		if (strAssnName.equals("SpecTargetTransformations"))
         {
         	setSpecTargetTransformations( assnList );
            return;
         }
		if (strAssnName.equals("Timestamps"))
         {
         	setTimestamps( assnList );
            return;
         }
		if (strAssnName.equals("Trees"))
         {
         	setTrees( assnList );
            return;
         }
		if (strAssnName.equals("UsedByPrototypes"))
         {
         	setUsedByPrototypes( assnList );
            return;
         }
		if (strAssnName.equals("Variables"))
         {
         	setVariables( assnList );
            return;
         }
		// Reached only when no name matched; nothing is thrown, so a caller sees no failure beyond
		// this printed line.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strAssnName);
	}
		
	/**
	 * Each getter is called with false, so no server fetch is forced. For Resources this returns
	 * the cached list or a new empty one. A null name throws NullPointerException, and an unknown
	 * name prints an error and returns null.
	 */
	public  com.ralnoro.metadata.remote.AssociationList  getMdObjectAssociation( String  strAssnName )
		throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if (strAssnName.equals("Changes"))
         {
            return getChanges( false );
         }
		if (strAssnName.equals("CustomAssociations"))
         {
            return getCustomAssociations( false );
         }
		if (strAssnName.equals("Keywords"))
         {
            return getKeywords( false );
         }
		if (strAssnName.equals("Notes"))
         {
            return getNotes( false );
         }
		if (strAssnName.equals("Prompts"))
         {
            return getPrompts( false );
         }
		if (strAssnName.equals("ReferencedObjects"))
         {
            return getReferencedObjects( false );
         }
		if (strAssnName.equals("Resources"))
         {
            // With false, a null Resources is replaced by a new empty list rather than fetched, so
            // this lookup never returns null for "Resources".
            return getResources( false );
         }
		if (strAssnName.equals("TargetTransformations"))
         {
            return getTargetTransformations( false );
         }
		if (strAssnName.equals("TSObjectNamespace"))
         {
            return getTSObjectNamespaces( false );
         }
		if (strAssnName.equals("UsingPrototype"))
         {
            return getUsingPrototypes( false );
         }
		if (strAssnName.equals("AccessControls"))
         {
            return getAccessControls( false );
         }
		if (strAssnName.equals("Documents"))
         {
            return getDocuments( false );
         }
		if (strAssnName.equals("Extensions"))
         {
            return getExtensions( false );
         }
		if (strAssnName.equals("ExternalIdentities"))
         {
            return getExternalIdentities( false );
         }
		if (strAssnName.equals("Groups"))
         {
            return getGroups( false );
         }
		if (strAssnName.equals("Implementors"))
         {
            return getImplementors( false );
         }
		if (strAssnName.equals("LocalizedAttributes"))
         {
            return getLocalizedAttributes( false );
         }
		if (strAssnName.equals("PrimaryPropertyGroup"))
         {
            return getPrimaryPropertyGroups( false );
         }
		if (strAssnName.equals("Properties"))
         {
            return getProperties( false );
         }
		if (strAssnName.equals("PropertySets"))
         {
            return getPropertySets( false );
         }
		if (strAssnName.equals("ResponsibleParties"))
         {
            return getResponsibleParties( false );
         }
		if (strAssnName.equals("SourceTransformations"))
         {
            return getSourceTransformations( false );
         }
		if (strAssnName.equals("SpecSourceTransformations"))
         {
            return getSpecSourceTransformations( false );
         }
		if (strAssnName.equals("SpecTargetTransformations"))
         {
            return getSpecTargetTransformations( false );
         }
		if (strAssnName.equals("Timestamps"))
         {
            return getTimestamps( false );
         }
		if (strAssnName.equals("Trees"))
         {
            return getTrees( false );
         }
		if (strAssnName.equals("UsedByPrototypes"))
         {
            return getUsedByPrototypes( false );
         }
		if (strAssnName.equals("Variables"))
         {
            return getVariables( false );
         }
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strAssnName);
		 // Callers must check for null, because an unmatched name reaches here.
		 return null;
	}
		
	/**
	 * Same fields as getAssocs, but the keys use the plural forms "TSObjectNamespaces",
	 * "UsingPrototypes" and "PrimaryPropertyGroups", so its keys differ from those used by the
	 * lookup methods above.
	 */
	public  Map  getAssocsWA( )
		throws java.rmi.RemoteException
	{
		//create a map of associations Name Value Pairs
		MapPool.instance();
		Map  map = MapPool.getMap();

		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("Resources", Resources);
		map.put("TargetTransformations", TargetTransformations);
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
	 * The first call fetches the list. Later calls fetch again only when the cached list asks for
	 * it, and merge the new items into the cached list so that local removals are kept. The cached
	 * list object is the one returned after a merge.
	 */
	public  com.ralnoro.metadata.remote.AssociationList  getResources( )
		throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
        if ( Resources == null )
        {
        	// The same type, name, flag, properties string and parent are passed on every fetch in
        	// this class.
        	Resources = getAssociatedObjects( "Resources-LocalizedObject", "Resources", true, "0*1101", this );
        }
        else if ( Resources.isGoToServerForAssoc() )
        {
            // The old list is kept, so local edits survive the refetch; the field briefly holds
            // the fresh list only so the loop can read it.
            AssociationList originalAssociationList = Resources;
            
            Resources = getAssociatedObjects( "Resources-LocalizedObject" , "Resources", true, "0*1101", this );

            //search the list, looking for any existing matches
            for ( int i = Resources.size() - 1 ; i >= 0;  i-- )
            {
            	CMetadata obj = (CMetadata)Resources.get(i);
                // An item already cached is removed and reinserted at the front, so it appears
                // once and takes its fetched position. The false argument is passed to both calls.
                if ( originalAssociationList.contains( obj ) )
                {
                    originalAssociationList.removeElement( obj, false );
                    originalAssociationList.insertElementAt(obj, 0, false );
                }
                else if ( originalAssociationList.getDeletedItems() != null && originalAssociationList.getDeletedItems().contains( obj.getFQID() ) )
                {
                    //items already deleted locally are not added back
                }
                else
                {
                	originalAssociationList.insertElementAt(obj, 0, false );
                }
            }
            // The merged list is restored as the field, and its state is reset to the partial-set
            // value.
            Resources = originalAssociationList;
			Resources.resetState(AL_PARTIALSET);
        }
        // Binds a list that has no type yet, for example one fetched without it, with the same
        // values used to fetch it.
        if (Resources != null && Resources.getAssociationType() == null)
        {
            Resources.setAssociationType( "Resources-LocalizedObject" );
            Resources.setIsPredAssoc( true );
            Resources.setParent( this );
            Resources.setProperties( "0*1101" );
		}
        return Resources;

	}

	/**
	 * With forceReload true, the cached list is replaced outright with a fresh fetch, so any
	 * unsaved local changes in it are dropped. With false, no server call is made and only a null
	 * field is filled, with an empty list.
	 */
	public  com.ralnoro.metadata.remote.AssociationList  getResources( boolean  forceReload  )
		throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
        if ( forceReload )
        	Resources = getAssociatedObjects( "Resources-LocalizedObject", "Resources", true, "0*1101", this );
        else if ( Resources == null )
        	Resources = new AssociationList("Resources-LocalizedObject", "Resources", true, "0*1101", this);
		
        // A fresh fetch may come back without a type, so it is bound here as in the no-argument
        // getter.
        if (Resources != null && Resources.getAssociationType() == null)
        {
            Resources.setAssociationType( "Resources-LocalizedObject" );
            Resources.setIsPredAssoc( true );
            Resources.setParent( this );
            Resources.setProperties( "0*1101" );
		}
        return Resources;

	}
		
	/**
	 * Replaces the list without merging. A null argument clears the field and marks nothing.
	 */
	public  void  setResources( com.ralnoro.metadata.remote.AssociationList  assoc )
		throws java.rmi.RemoteException
	{
    	Resources = assoc;
        if (Resources != null)
        {
            // Binding and the opposite-side update run only for a list that has no type yet, so
            // reassigning an already bound list does not repeat them.
            if (Resources.getAssociationType() == null)
            {
                Resources.setAssociationType( "Resources-LocalizedObject" );
                Resources.setIsPredAssoc( true );
                Resources.setParent( this );
                Resources.setProperties( "0*1101" );
                // Runs only here, after parent and properties are set, so the other side is
                // updated with those values in place.
                Resources.updateOppositeSideAssn( );
            }
            // Marks this object as changed when the list's state is nonzero and its lowest bit is
            // clear. States 2 and 4 mark it; 0, 1 and 3 do not.
            if (((Resources.getState()) & 1) <= 0 && ((Resources.getState()) != 0))
            {
                //Mark this object to be changed.
                setState( 1 );
                addElementToChangeList( this );
            }
        }

	}

	/**
	 * The key is written to the list as its state after binding. Any key except 1 marks this
	 * object as changed, even when the list is null.
	 */
	public  void  setResources( com.ralnoro.metadata.remote.AssociationList  assoc, int iResourceKey )
		throws java.rmi.RemoteException
	{
    	Resources = assoc;
        if (Resources != null && Resources.getAssociationType() == null)
        {
            Resources.setAssociationType( "Resources-LocalizedObject" );
            Resources.setIsPredAssoc( true );
            Resources.setParent( this );
            Resources.setProperties( "0*1101" );
            Resources.updateOppositeSideAssn( );
        }
        // The change mark depends only on the key, not on the list's current state as in the
        // single-argument setter.
        if (iResourceKey != 1)
        {
            //Mark this object to be changed.
            setState( 1 );
            addElementToChangeList( this );
        }
        if (Resources != null)
        {
        	// Set last, so this state replaces whatever state the list carried in.
        	Resources.setState( iResourceKey );
        }

	}


}
