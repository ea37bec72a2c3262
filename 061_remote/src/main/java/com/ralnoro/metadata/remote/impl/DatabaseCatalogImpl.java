/*
 * Holds one metadata object's attributes and association lists. Most fields are inherited from
 * DeployedDataPackageImpl; this class adds one association, Schemas, which is loaded from the
 * server on demand. Callers read and write attributes as maps keyed by attribute name (values,
 * states, or only changed values). They read or replace associations either as name-keyed maps or
 * one at a time by name, through the string dispatch in setMdObjectAssociation and
 * getMdObjectAssociation. Schemas stays null until a getter fetches or creates it or a setter
 * assigns it, and resetStates and getPopulatedAssocs treat null as not loaded. Assigning Schemas
 * with a changed state marks this object changed and puts it on the change list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdObjectAttribute;

/**
 * Every association field used below other than Schemas is inherited, so adding an association
 * means updating getAssocs, getAssocsWA, getPopulatedAssocs and both dispatch methods together,
 * with matching key strings.
 */
public class DatabaseCatalogImpl extends com.ralnoro.metadata.remote.impl.DeployedDataPackageImpl implements com.ralnoro.metadata.remote.DatabaseCatalog 
{
   /**
	 * DatabaseCatalogImpl Constructor
	 *
	 *
	 *
   */
   public DatabaseCatalogImpl () 
	throws java.rmi.RemoteException
   {
      // Nothing is set up here beyond the superclass constructor, so Schemas starts out null.
      super();
   }
   
   
   // Initializes the Objects that are on the client
   public void initializeRequiredObjects()
	throws java.rmi.RemoteException
   { 
      // No client-side objects are added beyond those the superclass sets up.
      super.initializeRequiredObjects(); 
   }
   
   // Initializes the Objects that we can go to the Server for
   public void initializePredObjects()
	throws java.rmi.RemoteException
   { 
      super.initializePredObjects(); 
      // The superclass call runs first, so its names are added before "Schemas", which marks this
      // association as one that can be fetched from the server.
      predObjects.add("Schemas");
   }
   
   // Resets the states of objects we went to the Server for
   public void resetStates()
	throws java.rmi.RemoteException
   { 
      super.resetStates();
      // The null test is needed because Schemas stays null until fetched, created or assigned, and
      // an unloaded list has no state to reset.
      if (Schemas != null) {
         Schemas.resetState(AL_SETFROMSERVER, true);
      }
      // This object's own state is cleared last, after the superclass and the Schemas list have
      // been reset, so it ends at 0 whatever those calls set.
      setState(0);
   }
   
   
   /**
	 * Used to get all the attributes for this object. This will return a Map of 
	 * String objects
	 *
	 * @return Map
   */
   public java.util.Map getAttrs() throws java.rmi.RemoteException 
   {
      // Get a map from the pool
      com.ralnoro.metadata.remote.MapPool.instance();
      // The map comes from MapPool rather than being allocated here; instance() is called first in
      // every such method and its return value is not used.
      java.util.Map map = com.ralnoro.metadata.remote.MapPool.getMap();
      
      // Populate the returned Map
      map.put("Name", m_strName );
      // Every attribute is copied from its raw field whatever its state, and the "Id" entry is
      // taken from m_strFQID.
      map.put("Desc", m_strDesc );
      map.put("Id", m_strFQID );
      map.put("MetadataCreated", m_strMetadataCreated );
      map.put("MetadataUpdated", m_strMetadataUpdated );
      map.put("LockedBy", LockedBy );
      map.put("ChangeState", ChangeState );
      // UsageVersion is a double turned into text, so a value of 2.0 is stored as "2.0" and the
      // map holds only strings.
      map.put("UsageVersion", Double.toString(UsageVersion) );
      map.put("PublicType", PublicType );
      
      return map;
   }
   
   /**
	 * Used to set the attributes for this object from a Map of 
	 * MdObjectAttribute objects
	 *
	 * @param java.util.Map
   */
   public void setAttrs(java.util.Map map) throws java.rmi.RemoteException
   {
      // Each key is optional, and a missing key leaves that attribute untouched. Values must be
      // MdObjectAttribute, or the cast throws ClassCastException. Each value is passed together
      // with its state to the two-argument setter.
      MdObjectAttribute attr;
      // Get the bean object from the Map
      attr = (MdObjectAttribute) map.get("Name");
      if (attr != null)
         setName(attr.getAttributeValue(), attr.getAttributeState());
      attr=null;
      
      attr = (MdObjectAttribute) map.get("Desc");
      if (attr != null)
         setDesc(attr.getAttributeValue(), attr.getAttributeState());
      attr=null;
      
      // Id can be set through this map, although getAttrsStates always reports its state as the
      // fixed value 2.
      attr = (MdObjectAttribute) map.get("Id");
      if (attr != null)
         setId(attr.getAttributeValue(), attr.getAttributeState());
      attr=null;
      
      attr = (MdObjectAttribute) map.get("MetadataCreated");
      if (attr != null)
         setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
      attr=null;
      
      attr = (MdObjectAttribute) map.get("MetadataUpdated");
      if (attr != null)
         setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
      attr=null;
      
      attr = (MdObjectAttribute) map.get("LockedBy");
      if (attr != null)
         setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
      attr=null;
      
      attr = (MdObjectAttribute) map.get("ChangeState");
      if (attr != null)
         setChangeState(attr.getAttributeValue(), attr.getAttributeState());
      attr=null;
      
      attr = (MdObjectAttribute) map.get("UsageVersion");
      // The attribute's value is handed to setUsageVersion as given, and that setter produces the
      // stored double.
      if (attr != null)
         setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
      attr=null;
      
      attr = (MdObjectAttribute) map.get("PublicType");
      if (attr != null)
         setPublicType(attr.getAttributeValue(), attr.getAttributeState());
      attr=null;
      
   }
   
   /**
	 * Used to get all the updated attributes for this object.
	 * This will return a Map of String objects
	 *
	 * @return Map
   */
   public java.util.Map getUpdatedAttrs() throws java.rmi.RemoteException 
   {
      // Get a map from the pool
      com.ralnoro.metadata.remote.MapPool.instance();
      // The map holds only the attributes whose state is exactly 1, so an object with nothing
      // changed yields an empty map.
      java.util.Map map = com.ralnoro.metadata.remote.MapPool.getMap();
      
      // Populate the returned Map
      if (m_strNameState == 1)
         map.put("Name", m_strName );
      if (m_strDescState == 1)
         map.put("Desc", m_strDesc );
      if (LockedByState == 1)
         map.put("LockedBy", LockedBy );
      if (ChangeStateState == 1)
         map.put("ChangeState", ChangeState );
      // As in getAttrs, the double is stored as text.
      if (UsageVersionState == 1)
         map.put("UsageVersion", Double.toString(UsageVersion) );
      if (PublicTypeState == 1)
         map.put("PublicType", PublicType );
      
      return map;
   }
   
   /**
	 * Used to get all the states for the attributes for this object. This will return a Map of state values
	 *
	 * @return Map
   */
   public java.util.Map getAttrsStates() throws java.rmi.RemoteException 
   {
      // Get a map from the pool
      com.ralnoro.metadata.remote.MapPool.instance();
      java.util.Map map = com.ralnoro.metadata.remote.MapPool.getMap();
      
      // Populate the returned Map
      map.put("Name", com.ralnoro.metadata.remote.Converter.toInteger( m_strNameState ) );
      map.put("Desc", com.ralnoro.metadata.remote.Converter.toInteger( m_strDescState ) );
      // Id's state is a constant rather than a field, so every object reports 2 for it.
      map.put("Id", com.ralnoro.metadata.remote.Converter.toInteger( 2 ) );
      map.put("MetadataCreated", com.ralnoro.metadata.remote.Converter.toInteger( m_strMetadataCreatedState ) );
      map.put("MetadataUpdated", com.ralnoro.metadata.remote.Converter.toInteger( m_strMetadataUpdatedState ) );
      map.put("LockedBy", com.ralnoro.metadata.remote.Converter.toInteger( LockedByState ) );
      map.put("ChangeState", com.ralnoro.metadata.remote.Converter.toInteger( ChangeStateState ) );
      map.put("UsageVersion", com.ralnoro.metadata.remote.Converter.toInteger( UsageVersionState ) );
      map.put("PublicType", com.ralnoro.metadata.remote.Converter.toInteger( PublicTypeState ) );
      
      return map;
   }
   
   
   /**
	  * Used to get all the associations for this object.
	  * This will return a Map of AssociationList objects
	  *
	  * @return Map
    *
   */
   public java.util.Map getAssocs() 
	 throws java.rmi.RemoteException 
   {
      // Get a map from the pool
      com.ralnoro.metadata.remote.MapPool.instance();
      java.util.Map map = com.ralnoro.metadata.remote.MapPool.getMap();
      
      // Populate the returned Map
      map.put( "Aliases", Aliases );
      map.put( "Changes", Changes );
      map.put( "CustomAssociations", CustomAssociations );
      map.put( "DeployedComponents", DeployedComponents );
      map.put( "Keywords", Keywords );
      map.put( "Notes", Notes );
      map.put( "Prompts", Prompts );
      map.put( "ReferencedObjects", ReferencedObjects );
      // Schemas is the only association whose field and accessors are declared in this class.
      map.put( "Schemas", Schemas );
      map.put( "TargetTransformations", TargetTransformations );
      // Four keys here are singular while their fields are plural: TSObjectNamespace,
      // UsingPrototype, AliasFor and PrimaryPropertyGroup. These are the same spellings the
      // dispatch methods accept.
      map.put( "TSObjectNamespace", TSObjectNamespaces );
      map.put( "UsedByPackages", UsedByPackages );
      map.put( "UsingPrototype", UsingPrototypes );
      map.put( "AccessControls", AccessControls );
      map.put( "AliasFor", AliasFors );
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
      map.put( "TableCollections", TableCollections );
      map.put( "Timestamps", Timestamps );
      map.put( "Trees", Trees );
      map.put( "UsedByPrototypes", UsedByPrototypes );
      map.put( "UsingPackages", UsingPackages );
      map.put( "Variables", Variables );
      return map;
   }
    
   /**
   * Used to get only populated associations for this object.
   * This will return a Map of populated AssociationList objects
   *
   * @return Map
   *
   */
   public java.util.Map getPopulatedAssocs() 
	 throws java.rmi.RemoteException 
   {
      // Get a map from the pool
      com.ralnoro.metadata.remote.MapPool.instance();
      // The keys match getAssocs, but null associations are left out, so callers see only loaded
      // lists; an object with nothing loaded yields an empty map.
      java.util.Map map = com.ralnoro.metadata.remote.MapPool.getMap();
      
      // Populate the returned Map
      if ( Aliases != null )
         map.put( "Aliases", Aliases );
      if ( Changes != null )
         map.put( "Changes", Changes );
      if ( CustomAssociations != null )
         map.put( "CustomAssociations", CustomAssociations );
      if ( DeployedComponents != null )
         map.put( "DeployedComponents", DeployedComponents );
      if ( Keywords != null )
         map.put( "Keywords", Keywords );
      if ( Notes != null )
         map.put( "Notes", Notes );
      if ( Prompts != null )
         map.put( "Prompts", Prompts );
      if ( ReferencedObjects != null )
         map.put( "ReferencedObjects", ReferencedObjects );
      if ( Schemas != null )
         map.put( "Schemas", Schemas );
      if ( TargetTransformations != null )
         map.put( "TargetTransformations", TargetTransformations );
      // The singular key is kept the same as in getAssocs so both maps can be read with the same
      // names.
      if ( TSObjectNamespaces != null )
         map.put( "TSObjectNamespace", TSObjectNamespaces );
      if ( UsedByPackages != null )
         map.put( "UsedByPackages", UsedByPackages );
      if ( UsingPrototypes != null )
         map.put( "UsingPrototype", UsingPrototypes );
      if ( AccessControls != null )
         map.put( "AccessControls", AccessControls );
      if ( AliasFors != null )
         map.put( "AliasFor", AliasFors );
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
      if ( TableCollections != null )
         map.put( "TableCollections", TableCollections );
      if ( Timestamps != null )
         map.put( "Timestamps", Timestamps );
      if ( Trees != null )
         map.put( "Trees", Trees );
      if ( UsedByPrototypes != null )
         map.put( "UsedByPrototypes", UsedByPrototypes );
      if ( UsingPackages != null )
         map.put( "UsingPackages", UsingPackages );
      if ( Variables != null )
         map.put( "Variables", Variables );
      
      return map;
   }
   
   /**
	* Used to set the association named by the given list on this object.
	*
	* @param associationObj
	*
   */
   public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList associationObj) 
	throws java.rmi.RemoteException
   {
      // Get the association Name
      String strAssnName = associationObj.getAssociationName();
      // Determine which association to set
      if ( strAssnName.equals( "Aliases" ) ) {
         // Names are compared in order with exact, case-sensitive equals, and the first match
         // calls its setter and returns. An unmatched name only prints an error and changes
         // nothing. A null list or a list with a null name throws NullPointerException before any
         // test.
         setAliases(associationObj);
         return;
      }
      if ( strAssnName.equals( "Changes" ) ) {
         setChanges(associationObj);
         return;
      }
      if ( strAssnName.equals( "CustomAssociations" ) ) {
         setCustomAssociations(associationObj);
         return;
      }
      if ( strAssnName.equals( "DeployedComponents" ) ) {
         setDeployedComponents(associationObj);
         return;
      }
      if ( strAssnName.equals( "Keywords" ) ) {
         setKeywords(associationObj);
         return;
      }
      if ( strAssnName.equals( "Notes" ) ) {
         setNotes(associationObj);
         return;
      }
      if ( strAssnName.equals( "Prompts" ) ) {
         setPrompts(associationObj);
         return;
      }
      if ( strAssnName.equals( "ReferencedObjects" ) ) {
         setReferencedObjects(associationObj);
         return;
      }
      if ( strAssnName.equals( "Schemas" ) ) {
         // Schemas goes to the one-argument setSchemas, which may mark this object changed
         // depending on the list's own state.
         setSchemas(associationObj);
         return;
      }
      if ( strAssnName.equals( "TargetTransformations" ) ) {
         setTargetTransformations(associationObj);
         return;
      }
      if ( strAssnName.equals( "TSObjectNamespace" ) ) {
         // Only the singular "TSObjectNamespace" selects this setter; the plural field name would
         // match nothing and fall through to the error message. The same holds for UsingPrototype,
         // AliasFor and PrimaryPropertyGroup.
         setTSObjectNamespaces(associationObj);
         return;
      }
      if ( strAssnName.equals( "UsedByPackages" ) ) {
         setUsedByPackages(associationObj);
         return;
      }
      if ( strAssnName.equals( "UsingPrototype" ) ) {
         setUsingPrototypes(associationObj);
         return;
      }
      if ( strAssnName.equals( "AccessControls" ) ) {
         setAccessControls(associationObj);
         return;
      }
      if ( strAssnName.equals( "AliasFor" ) ) {
         setAliasFors(associationObj);
         return;
      }
      if ( strAssnName.equals( "Documents" ) ) {
         setDocuments(associationObj);
         return;
      }
      if ( strAssnName.equals( "Extensions" ) ) {
         setExtensions(associationObj);
         return;
      }
      if ( strAssnName.equals( "ExternalIdentities" ) ) {
         setExternalIdentities(associationObj);
         return;
      }
      if ( strAssnName.equals( "Groups" ) ) {
         setGroups(associationObj);
         return;
      }
      if ( strAssnName.equals( "Implementors" ) ) {
         setImplementors(associationObj);
         return;
      }
      if ( strAssnName.equals( "LocalizedAttributes" ) ) {
         setLocalizedAttributes(associationObj);
         return;
      }
      if ( strAssnName.equals( "PrimaryPropertyGroup" ) ) {
         setPrimaryPropertyGroups(associationObj);
         return;
      }
      if ( strAssnName.equals( "Properties" ) ) {
         setProperties(associationObj);
         return;
      }
      if ( strAssnName.equals( "PropertySets" ) ) {
         setPropertySets(associationObj);
         return;
      }
      if ( strAssnName.equals( "ResponsibleParties" ) ) {
         setResponsibleParties(associationObj);
         return;
      }
      if ( strAssnName.equals( "SourceTransformations" ) ) {
         setSourceTransformations(associationObj);
         return;
      }
      if ( strAssnName.equals( "SpecSourceTransformations" ) ) {
         setSpecSourceTransformations(associationObj);
         return;
      }
      if ( strAssnName.equals( "SpecTargetTransformations" ) ) {
         setSpecTargetTransformations(associationObj);
         return;
      }
      if ( strAssnName.equals( "TableCollections" ) ) {
         setTableCollections(associationObj);
         return;
      }
      if ( strAssnName.equals( "Timestamps" ) ) {
         setTimestamps(associationObj);
         return;
      }
      if ( strAssnName.equals( "Trees" ) ) {
         setTrees(associationObj);
         return;
      }
      if ( strAssnName.equals( "UsedByPrototypes" ) ) {
         setUsedByPrototypes(associationObj);
         return;
      }
      if ( strAssnName.equals( "UsingPackages" ) ) {
         setUsingPackages(associationObj);
         return;
      }
      if ( strAssnName.equals( "Variables" ) ) {
         setVariables(associationObj);
         return;
      }
      
      // No matches found. Log an error message
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strAssnName);
   }
   
   /**
    * Get an association with the name associationName from this object
    *
    * @param associationName
    * @return AssociationList
   */
   public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String associationName )
	 throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
   {
      // Determine which association to get
      if ( associationName.equals( "Aliases" ) ) {
         // Each getter is called with false, so this lookup never forces a server fetch. For
         // Schemas, getSchemas(false) returns the existing list or creates an empty local one, so
         // a known name gets a list even when nothing was loaded.
         return getAliases( false );
      }
      if ( associationName.equals( "Changes" ) ) {
         return getChanges( false );
      }
      if ( associationName.equals( "CustomAssociations" ) ) {
         return getCustomAssociations( false );
      }
      if ( associationName.equals( "DeployedComponents" ) ) {
         return getDeployedComponents( false );
      }
      if ( associationName.equals( "Keywords" ) ) {
         return getKeywords( false );
      }
      if ( associationName.equals( "Notes" ) ) {
         return getNotes( false );
      }
      if ( associationName.equals( "Prompts" ) ) {
         return getPrompts( false );
      }
      if ( associationName.equals( "ReferencedObjects" ) ) {
         return getReferencedObjects( false );
      }
      if ( associationName.equals( "Schemas" ) ) {
         // No server call happens here even if the Schemas list has been flagged to refresh; only
         // the no-argument getSchemas does that merge.
         return getSchemas( false );
      }
      if ( associationName.equals( "TargetTransformations" ) ) {
         return getTargetTransformations( false );
      }
      if ( associationName.equals( "TSObjectNamespace" ) ) {
         return getTSObjectNamespaces( false );
      }
      if ( associationName.equals( "UsedByPackages" ) ) {
         return getUsedByPackages( false );
      }
      if ( associationName.equals( "UsingPrototype" ) ) {
         return getUsingPrototypes( false );
      }
      if ( associationName.equals( "AccessControls" ) ) {
         return getAccessControls( false );
      }
      if ( associationName.equals( "AliasFor" ) ) {
         return getAliasFors( false );
      }
      if ( associationName.equals( "Documents" ) ) {
         return getDocuments( false );
      }
      if ( associationName.equals( "Extensions" ) ) {
         return getExtensions( false );
      }
      if ( associationName.equals( "ExternalIdentities" ) ) {
         return getExternalIdentities( false );
      }
      if ( associationName.equals( "Groups" ) ) {
         return getGroups( false );
      }
      if ( associationName.equals( "Implementors" ) ) {
         return getImplementors( false );
      }
      if ( associationName.equals( "LocalizedAttributes" ) ) {
         return getLocalizedAttributes( false );
      }
      if ( associationName.equals( "PrimaryPropertyGroup" ) ) {
         return getPrimaryPropertyGroups( false );
      }
      if ( associationName.equals( "Properties" ) ) {
         return getProperties( false );
      }
      if ( associationName.equals( "PropertySets" ) ) {
         return getPropertySets( false );
      }
      if ( associationName.equals( "ResponsibleParties" ) ) {
         return getResponsibleParties( false );
      }
      if ( associationName.equals( "SourceTransformations" ) ) {
         return getSourceTransformations( false );
      }
      if ( associationName.equals( "SpecSourceTransformations" ) ) {
         return getSpecSourceTransformations( false );
      }
      if ( associationName.equals( "SpecTargetTransformations" ) ) {
         return getSpecTargetTransformations( false );
      }
      if ( associationName.equals( "TableCollections" ) ) {
         return getTableCollections( false );
      }
      if ( associationName.equals( "Timestamps" ) ) {
         return getTimestamps( false );
      }
      if ( associationName.equals( "Trees" ) ) {
         return getTrees( false );
      }
      if ( associationName.equals( "UsedByPrototypes" ) ) {
         return getUsedByPrototypes( false );
      }
      if ( associationName.equals( "UsingPackages" ) ) {
         return getUsingPackages( false );
      }
      if ( associationName.equals( "Variables" ) ) {
         return getVariables( false );
      }
      
      // No matches found. Log an error message
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
      
      // Null is returned for any unmatched name, after the error is printed, so callers must check
      // the result before using it.
      return null;
   }
   
   /**
	  * Used to get all the associations for this object. This will return a Map of AssociationList objects
	  *
	  * @return Map
   * 
   */
   public java.util.Map getAssocsWA() 
	 throws java.rmi.RemoteException 
   {
      // Get a map from the pool
      com.ralnoro.metadata.remote.MapPool.instance();
      // This holds the same values as getAssocs, nulls included, but four keys follow the field
      // names in plural: TSObjectNamespaces, UsingPrototypes, AliasFors and PrimaryPropertyGroups.
      // Keys from this map therefore do not all work with the dispatch methods.
      java.util.Map map = com.ralnoro.metadata.remote.MapPool.getMap();
      
      // Populate the returned Map
      map.put( "Aliases", Aliases );
      map.put( "Changes", Changes );
      map.put( "CustomAssociations", CustomAssociations );
      map.put( "DeployedComponents", DeployedComponents );
      map.put( "Keywords", Keywords );
      map.put( "Notes", Notes );
      map.put( "Prompts", Prompts );
      map.put( "ReferencedObjects", ReferencedObjects );
      map.put( "Schemas", Schemas );
      map.put( "TargetTransformations", TargetTransformations );
      // Plural here, unlike the singular key used by getAssocs and the dispatch methods.
      map.put( "TSObjectNamespaces", TSObjectNamespaces );
      map.put( "UsedByPackages", UsedByPackages );
      map.put( "UsingPrototypes", UsingPrototypes );
      map.put( "AccessControls", AccessControls );
      map.put( "AliasFors", AliasFors );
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
      map.put( "TableCollections", TableCollections );
      map.put( "Timestamps", Timestamps );
      map.put( "Trees", Trees );
      map.put( "UsedByPrototypes", UsedByPrototypes );
      map.put( "UsingPackages", UsingPackages );
      map.put( "Variables", Variables );
      return map;
   }
   
   
   /**
	 * Get an association of Schemas. Get from the server if not already retrieved.
	 *
	 * @return AssociationList
   */
   public com.ralnoro.metadata.remote.AssociationList getSchemas() 
	throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
   {
      // Check to see if the association has been retrieved
      if ( Schemas == null ) {
         // Retrieve the association from the server
         Schemas = getAssociatedObjects( "Schemas-SchemaPackage","Schemas", true, "0*0100", this );
      }
		// Need to refresh this AssociationList
		else if ( Schemas.isGoToServerForAssoc() )
		{  
			// This refresh branch runs only when a list already exists and reports
			// isGoToServerForAssoc. A new list is fetched and merged into the old instance,
			// instead of replacing it as the first-load branch does.
			com.ralnoro.metadata.remote.CMetadata foundObj;
			com.ralnoro.metadata.remote.AssociationList origAL =
                 Schemas;

			// Retrieve the association from the server
			Schemas = getAssociatedObjects( "Schemas-SchemaPackage","Schemas", true, "0*0100", this );
        
			// The fetched list is walked from last to first, inserting at the head, so fetched
			// objects end up at the front in server order. Example: fetched [A,B,C] and old [B,X].
			// C gives [C,B,X], B is moved to give [B,C,X], and A gives [A,B,C,X].
			int i = Schemas.size() - 1;
			for( ; i >= 0; i-- )
			{
				foundObj = (com.ralnoro.metadata.remote.CMetadata) (Schemas).get(i);
				// Found an object in the new association, move it to the head of the old AssnList
				if ( origAL.contains( foundObj ))
				{
					// An object already in the old list is moved rather than added again, so it is
					// never duplicated. The false argument is passed to both calls as given.
					origAL.removeElement( foundObj, false );
					origAL.insertElementAt( foundObj, 0, false );
				}
				// Add the object unless it was deleted from the old AssnList
				else if ( origAL.getDeletedItems() == null || !origAL.getDeletedItems().contains( foundObj.getFQID() ))
				{
					// A fetched object whose FQID is among the old list's deleted items is
					// skipped, so local deletions survive a refresh. A null deleted-items
					// collection means none are skipped.
					origAL.insertElementAt( foundObj, 0, false );
				}
			}
			// Reset Schemas with the old AssnList object
			Schemas = origAL;
			// The list instance handed out before the refresh is the one returned now, so anyone
			// holding it sees the merged contents. Its state is then reset with AL_PARTIALSET.
			Schemas.resetState( AL_PARTIALSET );
		}
		// Make sure the association type and its settings are filled in
		if ( Schemas != null && Schemas.getAssociationType() == null )
		{
			// These four settings are filled in only when the list has no association type yet.
			// They use the same values as every Schemas accessor in this class, so a list from any
			// source ends up configured the same way.
			Schemas.setAssociationType("Schemas-SchemaPackage");
			Schemas.setIsPredAssoc(true);
			Schemas.setParent(this);
			Schemas.setProperties("0*0100");
		}
		
      return Schemas;
   }
   
   /**
	  * Get an association of Schemas
	  *
	  * @param goToServer If true force a retrieval against the server
	  *
	  * @return AssociationList
   *
   */
   public com.ralnoro.metadata.remote.AssociationList getSchemas( boolean goToServer )
	 throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
   {
      // With true, the list is always fetched again and assigned outright, with no merge. Anyone
      // holding the previous instance keeps it unchanged, and local additions or deletions in it
      // are not carried over.
      if ( goToServer )
      {
         Schemas = getAssociatedObjects( "Schemas-SchemaPackage","Schemas", true, "0*0100", this );
      }
      else if ( Schemas == null )
      {
         // With false and no list, an empty local list is built with the same type arguments and
         // no server call. With false and a list, the existing list is returned unchanged.
         Schemas = new com.ralnoro.metadata.remote.AssociationList( "Schemas-SchemaPackage","Schemas", true, "0*0100", this );
      }
		
		if ( Schemas != null && Schemas.getAssociationType() == null )
		{
			Schemas.setAssociationType("Schemas-SchemaPackage");
			Schemas.setIsPredAssoc(true);
			Schemas.setParent(this);
			Schemas.setProperties("0*0100");
		}
		
      return Schemas;
   }
   
   /**
    * Set the value of the association Schemas
    *
    * @param associationObj
	 *
    *
   */
   public void setSchemas( com.ralnoro.metadata.remote.AssociationList associationObj )
	 throws java.rmi.RemoteException 
   {
      // The field is assigned before any checks, so passing null clears the association and
      // changes no state.
      Schemas = associationObj;
      if ( Schemas != null )
      {
         if ( Schemas.getAssociationType() == null )
         {
            Schemas.setAssociationType("Schemas-SchemaPackage");
            Schemas.setIsPredAssoc(true);
            Schemas.setParent(this);
            Schemas.setProperties("0*0100");
            // Only a list that lacked a type also gets its opposite side updated; a list that
            // already has a type is taken as is.
            Schemas.updateOppositeSideAssn();
         }
         int iState = Schemas.getState();
         // (iState & 1) is 0 or 1, so this tests for bit 0 clear and a nonzero state. A list in
         // state 2 marks this object state 1 and adds it to the change list; states 0, 1 and 3
         // leave this object alone.
         if ( (iState & 1) <= 0 && Schemas.getState() != 0 )
         {
            setState( 1 );
            addElementToChangeList(this);
         }
      }
   }
   
   /**
    * Set the value of the association Schemas
    *
    * @param associationObj
	 *
    * @param state
    *
   */
   public void setSchemas( com.ralnoro.metadata.remote.AssociationList associationObj, int state )
	 throws java.rmi.RemoteException 
   {
      Schemas = associationObj;
      if ( Schemas != null )
        if ( Schemas.getAssociationType() == null )
        {
          Schemas.setAssociationType("Schemas-SchemaPackage");
          Schemas.setIsPredAssoc(true);
          Schemas.setParent(this);
         Schemas.setProperties("0*0100");
          Schemas.updateOppositeSideAssn();
        }
      // Unlike the one-argument form, marking depends on the given state rather than the list's.
      // Any state other than 1, including 0, marks this object changed and adds it to the change
      // list, even when the list is null.
      if ( state != 1 )
      {
         setState( 1 );
         addElementToChangeList(this);
      }
      // The given state is applied to the list last, after setup, and only when a list was given.
      if ( Schemas != null )
         Schemas.setState(state);
   }
   
   
   
	// Attributes
	protected com.ralnoro.metadata.remote.AssociationList Schemas;
}
