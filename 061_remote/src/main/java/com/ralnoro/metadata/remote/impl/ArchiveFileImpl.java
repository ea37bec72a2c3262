/*
 * Represents an archive-file metadata object that can be read and updated through remote calls. It
 * extends FileImpl and adds three association lists: ArchiveEntries, AssociatedMiningResults and
 * OwningChannels. Scalar attributes leave as maps keyed by attribute name: all values, only
 * changed values, or each value's state. Incoming attributes and associations are routed by name
 * to typed setters and getters. Each list is fetched lazily with getAssociatedObjects, and
 * re-fetched and merged into the cached list when that list reports isGoToServerForAssoc. Every
 * setter records a change by calling setState(1) followed by addElementToChangeList(this).
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.MiningResult;

/**
 * The attribute fields and state fields used below (m_strName, FileName, LockedByState and so on)
 * come from FileImpl or its ancestors. The same holds for every association list other than the
 * three declared here, so the name-keyed methods mix inherited lists with this class's own.
 */
public class ArchiveFileImpl extends FileImpl implements ArchiveFile {

  /**
   * Archive's entries under association type "OwningArchive-ArchiveEntries" and role name
   * "ArchiveEntries". The field stays null until a getter or setter fills it, and resetStates and
   * getPopulatedAssocs skip it while it is null.
   */
  protected AssociationList ArchiveEntries;
  /**
   * Mining results under "MiningReports-AssociatedMiningResult". getAssociatedMiningResult and
   * setAssociatedMiningResult treat this list as single-valued and read or replace only index 0.
   */
  protected AssociationList AssociatedMiningResults;
  /**
   * Channels under "Archives-OwningChannel". Like AssociatedMiningResults, it has a single-valued
   * view through getOwningChannel and setOwningChannel, which work on index 0.
   */
  protected AssociationList OwningChannels;


  /**
   * Does no setup of its own, so all three association lists start null and are created only on
   * first access.
   */
  public ArchiveFileImpl() throws java.rmi.RemoteException {
  }


//*******************
// Internal Methods
//*******************  

  public void initializeRequiredObjects() throws java.rmi.RemoteException  {
    // Adds no required objects of its own; all the work is the superclass's.
    super.initializeRequiredObjects();
  }

  /**
   * Adds nothing beyond the superclass's version.
   */
  public void initializePredObjects() throws java.rmi.RemoteException  {
    super.initializePredObjects();
  }

  /**
   * The superclass runs first so that the trailing setState(0) is the last write to this object's
   * own state. Each of the three lists is reset with AL_SETFROMSERVER only if it has been loaded;
   * a null list has no state to reset.
   */
  public void resetStates() throws java.rmi.RemoteException  {
    super.resetStates();
    if ( ArchiveEntries!= null )
       ArchiveEntries.resetState( AL_SETFROMSERVER, true );
    if ( AssociatedMiningResults!= null )
       AssociatedMiningResults.resetState( AL_SETFROMSERVER, true );
    if ( OwningChannels!= null )
       OwningChannels.resetState( AL_SETFROMSERVER, true );
    setState( 0 );
  }

  /**
   * Puts all fourteen scalar attributes into a map borrowed from MapPool, using the same keys that
   * setAttrs and getAttrsStates use. MapPool.instance() is called before getMap in every
   * map-building method here; keep that order.
   */
  public java.util.Map getAttrs() throws java.rmi.RemoteException  {
    MapPool.instance();
    java.util.Map map = MapPool.getMap();
 
    map.put( "Name", m_strName );
    map.put( "Desc", m_strDesc );
    // The "Id" key carries the fully qualified id field, not a separate short id.
    map.put( "Id", m_strFQID );
    map.put( "MetadataCreated", m_strMetadataCreated );
    map.put( "MetadataUpdated", m_strMetadataUpdated );
    map.put( "LockedBy", LockedBy );
    map.put( "ChangeState", ChangeState );
    // UsageVersion is a double and is turned into text by Double.toString: 2.0 becomes "2.0" and
    // 1.5 becomes "1.5".
    map.put( "UsageVersion", Double.toString(UsageVersion) );
    map.put( "PublicType", PublicType );
    map.put( "TextRole", TextRole );
    map.put( "TextType", TextType );
    // The boolean flag is turned into a string by Converter.toString, so every value in this map
    // goes through a string conversion or is a string field.
    map.put( "IsARelativeName", Converter.toString(IsARelativeName) );
    map.put( "FileName", FileName );
    map.put( "FileExtension", FileExtension );
    return map;
  }

  /**
   * Expects each value to be an MdObjectAttribute; a value of another type under one of the
   * fourteen keys raises ClassCastException at the cast. Keys that are absent leave their field
   * untouched, so a map holding only "Desc" changes only the description. Each typed setter
   * receives both the value and the attribute's state, so the caller decides whether the change
   * counts as an edit.
   */
  public void setAttrs( java.util.Map attrs )throws java.rmi.RemoteException  {
           String strValue = null;
      MdObjectAttribute attr = null;
      // Keys are looked up with exactly the spellings getAttrs writes, so a map produced by
      // getAttrs and wrapped into MdObjectAttribute values round-trips key for key.
      attr = (MdObjectAttribute)attrs.get("Name");
      if ( attr != null ){
         setName( attr.getAttributeValue(), attr.getAttributeState());
      }
      strValue = null;
      attr = (MdObjectAttribute)attrs.get("Desc");
      if ( attr != null ){
         setDesc( attr.getAttributeValue(), attr.getAttributeState());
      }
      strValue = null;
      attr = (MdObjectAttribute)attrs.get("Id");
      if ( attr != null ){
         // An incoming "Id" is applied through setId even though getUpdatedAttrs never sends Id
         // back out.
         setId( attr.getAttributeValue(), attr.getAttributeState());
      }
      strValue = null;
      attr = (MdObjectAttribute)attrs.get("MetadataCreated");
      if ( attr != null ){
         setMetadataCreated( attr.getAttributeValue(), attr.getAttributeState());
      }
      strValue = null;
      attr = (MdObjectAttribute)attrs.get("MetadataUpdated");
      if ( attr != null ){
         setMetadataUpdated( attr.getAttributeValue(), attr.getAttributeState());
      }
      strValue = null;
      attr = (MdObjectAttribute)attrs.get("LockedBy");
      if ( attr != null ){
         setLockedBy( attr.getAttributeValue(), attr.getAttributeState());
      }
      strValue = null;
      attr = (MdObjectAttribute)attrs.get("ChangeState");
      if ( attr != null ){
         setChangeState( attr.getAttributeValue(), attr.getAttributeState());
      }
      strValue = null;
      attr = (MdObjectAttribute)attrs.get("UsageVersion");
      if ( attr != null ){
         setUsageVersion( attr.getAttributeValue(), attr.getAttributeState());
      }
      strValue = null;
      attr = (MdObjectAttribute)attrs.get("PublicType");
      if ( attr != null ){
         setPublicType( attr.getAttributeValue(), attr.getAttributeState());
      }
      strValue = null;
      attr = (MdObjectAttribute)attrs.get("TextRole");
      if ( attr != null ){
         setTextRole( attr.getAttributeValue(), attr.getAttributeState());
      }
      strValue = null;
      attr = (MdObjectAttribute)attrs.get("TextType");
      if ( attr != null ){
         setTextType( attr.getAttributeValue(), attr.getAttributeState());
      }
      strValue = null;
      attr = (MdObjectAttribute)attrs.get("IsARelativeName");
      if ( attr != null ){
         setIsARelativeName( attr.getAttributeValue(), attr.getAttributeState());
      }
      strValue = null;
      attr = (MdObjectAttribute)attrs.get("FileName");
      if ( attr != null ){
         setFileName( attr.getAttributeValue(), attr.getAttributeState());
      }
      strValue = null;
      attr = (MdObjectAttribute)attrs.get("FileExtension");
      if ( attr != null ){
         setFileExtension( attr.getAttributeValue(), attr.getAttributeState());
      }
      strValue = null;
  }

  /**
   * Includes an attribute only when its state field equals exactly 1; states 0, 2 or any other
   * value are left out. For example, if only Desc and FileName have state 1, the map holds just
   * those two keys. Id, MetadataCreated and MetadataUpdated are never tested and never appear
   * here, whatever their states.
   */
  public java.util.Map getUpdatedAttrs() throws java.rmi.RemoteException  {
    MapPool.instance();
    java.util.Map map = MapPool.getMap();
 
    if ( m_strNameState == 1 )
       map.put( "Name", m_strName );
    if ( m_strDescState == 1 )
       map.put( "Desc", m_strDesc );
    if ( LockedByState == 1 )
       map.put( "LockedBy", LockedBy );
    if ( ChangeStateState == 1 )
       map.put( "ChangeState", ChangeState );
    // Uses the same Double.toString conversion as getAttrs, so a changed UsageVersion of 3.0 is
    // sent as "3.0".
    if ( UsageVersionState == 1 )
       map.put( "UsageVersion", Double.toString(UsageVersion) );
    if ( PublicTypeState == 1 )
       map.put( "PublicType", PublicType );
    if ( TextRoleState == 1 )
       map.put( "TextRole", TextRole );
    if ( TextTypeState == 1 )
       map.put( "TextType", TextType );
    if ( IsARelativeNameState == 1 )
       map.put( "IsARelativeName", Converter.toString(IsARelativeName) );
    if ( FileNameState == 1 )
       map.put( "FileName", FileName );
    if ( FileExtensionState == 1 )
       map.put( "FileExtension", FileExtension );
    return map;
  }

  /**
   * Reports one Integer per attribute under the same fourteen keys as getAttrs, so a caller can
   * pair each value with its state. State fields are read directly except for Id.
   */
  public java.util.Map getAttrsStates() throws java.rmi.RemoteException  {
    MapPool.instance();
    java.util.Map map = MapPool.getMap();
 
    map.put( "Name", Converter.toInteger(m_strNameState) );
    map.put( "Desc", Converter.toInteger(m_strDescState) );
    // Id has no state field to read; it is always reported as 2, whatever has happened to the
    // object.
    map.put( "Id", Converter.toInteger( 2 ) );
    map.put( "MetadataCreated", Converter.toInteger(m_strMetadataCreatedState) );
    map.put( "MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState) );
    map.put( "LockedBy", Converter.toInteger(LockedByState) );
    map.put( "ChangeState", Converter.toInteger(ChangeStateState) );
    map.put( "UsageVersion", Converter.toInteger(UsageVersionState) );
    map.put( "PublicType", Converter.toInteger(PublicTypeState) );
    map.put( "TextRole", Converter.toInteger(TextRoleState) );
    map.put( "TextType", Converter.toInteger(TextTypeState) );
    map.put( "IsARelativeName", Converter.toInteger(IsARelativeNameState) );
    map.put( "FileName", Converter.toInteger(FileNameState) );
    map.put( "FileExtension", Converter.toInteger(FileExtensionState) );
    return map;
  }

  /**
   * Maps every association name to its list field, null values included, so a list that was never
   * loaded still appears as a key with null. Several keys are singular while the fields are plural
   * (for example "AssociatedCube" for AssociatedCubes). These are the exact spellings that
   * setMdObjectAssociation and getMdObjectAssociation match.
   */
  public java.util.Map getAssocs() throws java.rmi.RemoteException  {
    MapPool.instance();
    java.util.Map map = MapPool.getMap();
 
    map.put( "Aliases", Aliases );
    map.put( "AssociatedContentType", AssociatedContentTypes );
    map.put( "AssociatedType", AssociatedTypes );
    map.put( "Changes", Changes );
    map.put( "CustomAssociations", CustomAssociations );
    map.put( "DeployedComponents", DeployedComponents );
    map.put( "Keywords", Keywords );
    map.put( "Notes", Notes );
    map.put( "Prompts", Prompts );
    map.put( "ReferencedObjects", ReferencedObjects );
    map.put( "TargetTransformations", TargetTransformations );
    map.put( "TSObjectNamespace", TSObjectNamespaces );
    map.put( "UsedByPackages", UsedByPackages );
    map.put( "UsingPrototype", UsingPrototypes );
    map.put( "AccessControls", AccessControls );
    map.put( "AliasFor", AliasFors );
    // ArchiveEntries, AssociatedMiningResult and OwningChannel are the three entries backed by
    // fields declared in this class; the rest are inherited.
    map.put( "ArchiveEntries", ArchiveEntries );
    map.put( "AssociatedCube", AssociatedCubes );
    map.put( "AssociatedExternalTable", AssociatedExternalTables );
    map.put( "AssociatedMiningResult", AssociatedMiningResults );
    map.put( "AssociatedOLAPSchema", AssociatedOLAPSchemas );
    map.put( "AssociatedProperty", AssociatedPropertys );
    map.put( "AssociatedQueryClause", AssociatedQueryClauses );
    map.put( "AssociatedTransformation", AssociatedTransformations );
    map.put( "Directories", Directories );
    map.put( "Documents", Documents );
    map.put( "Extensions", Extensions );
    map.put( "ExternalIdentities", ExternalIdentities );
    map.put( "FileRefs", FileRefs );
    map.put( "Groups", Groups );
    map.put( "Implementors", Implementors );
    map.put( "LocalizedAttributes", LocalizedAttributes );
    map.put( "OwningChannel", OwningChannels );
    map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
    map.put( "Properties", Properties );
    map.put( "PropertySets", PropertySets );
    map.put( "Reports", Reports );
    map.put( "ResponsibleParties", ResponsibleParties );
    map.put( "ScriptedConnections", ScriptedConnections );
    map.put( "SourceTransformations", SourceTransformations );
    map.put( "SpecSourceTransformations", SpecSourceTransformations );
    map.put( "SpecTargetTransformations", SpecTargetTransformations );
    map.put( "TableCollections", TableCollections );
    map.put( "Targets", Targets );
    map.put( "Timestamps", Timestamps );
    map.put( "Trees", Trees );
    map.put( "TSAssociatedNamespace", TSAssociatedNamespaces );
    map.put( "UnitofTimes", UnitofTimes );
    map.put( "UsedByPrototypes", UsedByPrototypes );
    map.put( "UsingPackages", UsingPackages );
    map.put( "Variables", Variables );

    return map;
  }

  /**
   * Uses the same keys as getAssocs but skips null fields, so only lists already fetched or
   * assigned appear. A freshly constructed object whose lists were never touched, here or in its
   * superclasses, yields an empty map.
   */
  public java.util.Map getPopulatedAssocs() throws java.rmi.RemoteException  {
    MapPool.instance();
    java.util.Map map = MapPool.getMap();
 
    if (Aliases!=null)
       map.put( "Aliases", Aliases );
    if (AssociatedContentTypes!=null)
       map.put( "AssociatedContentType", AssociatedContentTypes );
    if (AssociatedTypes!=null)
       map.put( "AssociatedType", AssociatedTypes );
    if (Changes!=null)
       map.put( "Changes", Changes );
    if (CustomAssociations!=null)
       map.put( "CustomAssociations", CustomAssociations );
    if (DeployedComponents!=null)
       map.put( "DeployedComponents", DeployedComponents );
    if (Keywords!=null)
       map.put( "Keywords", Keywords );
    if (Notes!=null)
       map.put( "Notes", Notes );
    if (Prompts!=null)
       map.put( "Prompts", Prompts );
    if (ReferencedObjects!=null)
       map.put( "ReferencedObjects", ReferencedObjects );
    if (TargetTransformations!=null)
       map.put( "TargetTransformations", TargetTransformations );
    if (TSObjectNamespaces!=null)
       map.put( "TSObjectNamespace", TSObjectNamespaces );
    if (UsedByPackages!=null)
       map.put( "UsedByPackages", UsedByPackages );
    if (UsingPrototypes!=null)
       map.put( "UsingPrototype", UsingPrototypes );
    if (AccessControls!=null)
       map.put( "AccessControls", AccessControls );
    if (AliasFors!=null)
       map.put( "AliasFor", AliasFors );
    // Non-null as soon as any ArchiveEntries getter or setter with a non-null argument has run,
    // because each getter stores the list it obtains in the field.
    if (ArchiveEntries!=null)
       map.put( "ArchiveEntries", ArchiveEntries );
    if (AssociatedCubes!=null)
       map.put( "AssociatedCube", AssociatedCubes );
    if (AssociatedExternalTables!=null)
       map.put( "AssociatedExternalTable", AssociatedExternalTables );
    if (AssociatedMiningResults!=null)
       map.put( "AssociatedMiningResult", AssociatedMiningResults );
    if (AssociatedOLAPSchemas!=null)
       map.put( "AssociatedOLAPSchema", AssociatedOLAPSchemas );
    if (AssociatedPropertys!=null)
       map.put( "AssociatedProperty", AssociatedPropertys );
    if (AssociatedQueryClauses!=null)
       map.put( "AssociatedQueryClause", AssociatedQueryClauses );
    if (AssociatedTransformations!=null)
       map.put( "AssociatedTransformation", AssociatedTransformations );
    if (Directories!=null)
       map.put( "Directories", Directories );
    if (Documents!=null)
       map.put( "Documents", Documents );
    if (Extensions!=null)
       map.put( "Extensions", Extensions );
    if (ExternalIdentities!=null)
       map.put( "ExternalIdentities", ExternalIdentities );
    if (FileRefs!=null)
       map.put( "FileRefs", FileRefs );
    if (Groups!=null)
       map.put( "Groups", Groups );
    if (Implementors!=null)
       map.put( "Implementors", Implementors );
    if (LocalizedAttributes!=null)
       map.put( "LocalizedAttributes", LocalizedAttributes );
    if (OwningChannels!=null)
       map.put( "OwningChannel", OwningChannels );
    if (PrimaryPropertyGroups!=null)
       map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
    if (Properties!=null)
       map.put( "Properties", Properties );
    if (PropertySets!=null)
       map.put( "PropertySets", PropertySets );
    if (Reports!=null)
       map.put( "Reports", Reports );
    if (ResponsibleParties!=null)
       map.put( "ResponsibleParties", ResponsibleParties );
    if (ScriptedConnections!=null)
       map.put( "ScriptedConnections", ScriptedConnections );
    if (SourceTransformations!=null)
       map.put( "SourceTransformations", SourceTransformations );
    if (SpecSourceTransformations!=null)
       map.put( "SpecSourceTransformations", SpecSourceTransformations );
    if (SpecTargetTransformations!=null)
       map.put( "SpecTargetTransformations", SpecTargetTransformations );
    if (TableCollections!=null)
       map.put( "TableCollections", TableCollections );
    if (Targets!=null)
       map.put( "Targets", Targets );
    if (Timestamps!=null)
       map.put( "Timestamps", Timestamps );
    if (Trees!=null)
       map.put( "Trees", Trees );
    if (TSAssociatedNamespaces!=null)
       map.put( "TSAssociatedNamespace", TSAssociatedNamespaces );
    if (UnitofTimes!=null)
       map.put( "UnitofTimes", UnitofTimes );
    if (UsedByPrototypes!=null)
       map.put( "UsedByPrototypes", UsedByPrototypes );
    if (UsingPackages!=null)
       map.put( "UsingPackages", UsingPackages );
    if (Variables!=null)
       map.put( "Variables", Variables );

    return map;
  }

  /**
   * Routes a list to its typed one-argument setter by the name the list carries, comparing against
   * the singular-or-plural keys of getAssocs. The chosen setter then decides from the list's own
   * state whether this object is marked changed. A list whose name matches nothing is reported
   * through the factory's output utility and dropped, and no exception is thrown. A null
   * association name raises NullPointerException at the first equals call.
   */
  public void setMdObjectAssociation( AssociationList associationList ) throws java.rmi.RemoteException  {
     String associationName = associationList.getAssociationName();
          // Each branch compares against a different literal, so at most one setter runs for a
          // given name and the branch order has no effect on the result.
          if (associationName.equals("Aliases")) {
        setAliases( associationList );
      }
      else if (associationName.equals("AssociatedContentType")) {
        setAssociatedContentTypes( associationList );
      }
      else if (associationName.equals("AssociatedType")) {
        setAssociatedTypes( associationList );
      }
      else if (associationName.equals("Changes")) {
        setChanges( associationList );
      }
      else if (associationName.equals("CustomAssociations")) {
        setCustomAssociations( associationList );
      }
      else if (associationName.equals("DeployedComponents")) {
        setDeployedComponents( associationList );
      }
      else if (associationName.equals("Keywords")) {
        setKeywords( associationList );
      }
      else if (associationName.equals("Notes")) {
        setNotes( associationList );
      }
      else if (associationName.equals("Prompts")) {
        setPrompts( associationList );
      }
      else if (associationName.equals("ReferencedObjects")) {
        setReferencedObjects( associationList );
      }
      else if (associationName.equals("TargetTransformations")) {
        setTargetTransformations( associationList );
      }
      else if (associationName.equals("TSObjectNamespace")) {
        setTSObjectNamespaces( associationList );
      }
      else if (associationName.equals("UsedByPackages")) {
        setUsedByPackages( associationList );
      }
      else if (associationName.equals("UsingPrototype")) {
        setUsingPrototypes( associationList );
      }
      else if (associationName.equals("AccessControls")) {
        setAccessControls( associationList );
      }
      else if (associationName.equals("AliasFor")) {
        setAliasFors( associationList );
      }
      else if (associationName.equals("ArchiveEntries")) {
        // Goes through setArchiveEntries(AssociationList), which stamps the type metadata if
        // missing and marks the object changed only for a nonzero state with bit 0 clear.
        setArchiveEntries( associationList );
      }
      else if (associationName.equals("AssociatedCube")) {
        setAssociatedCubes( associationList );
      }
      else if (associationName.equals("AssociatedExternalTable")) {
        setAssociatedExternalTables( associationList );
      }
      else if (associationName.equals("AssociatedMiningResult")) {
        setAssociatedMiningResults( associationList );
      }
      else if (associationName.equals("AssociatedOLAPSchema")) {
        setAssociatedOLAPSchemas( associationList );
      }
      else if (associationName.equals("AssociatedProperty")) {
        setAssociatedPropertys( associationList );
      }
      else if (associationName.equals("AssociatedQueryClause")) {
        setAssociatedQueryClauses( associationList );
      }
      else if (associationName.equals("AssociatedTransformation")) {
        setAssociatedTransformations( associationList );
      }
      else if (associationName.equals("Directories")) {
        setDirectories( associationList );
      }
      else if (associationName.equals("Documents")) {
        setDocuments( associationList );
      }
      else if (associationName.equals("Extensions")) {
        setExtensions( associationList );
      }
      else if (associationName.equals("ExternalIdentities")) {
        setExternalIdentities( associationList );
      }
      else if (associationName.equals("FileRefs")) {
        setFileRefs( associationList );
      }
      else if (associationName.equals("Groups")) {
        setGroups( associationList );
      }
      else if (associationName.equals("Implementors")) {
        setImplementors( associationList );
      }
      else if (associationName.equals("LocalizedAttributes")) {
        setLocalizedAttributes( associationList );
      }
      else if (associationName.equals("OwningChannel")) {
        setOwningChannels( associationList );
      }
      else if (associationName.equals("PrimaryPropertyGroup")) {
        setPrimaryPropertyGroups( associationList );
      }
      else if (associationName.equals("Properties")) {
        setProperties( associationList );
      }
      else if (associationName.equals("PropertySets")) {
        setPropertySets( associationList );
      }
      else if (associationName.equals("Reports")) {
        setReports( associationList );
      }
      else if (associationName.equals("ResponsibleParties")) {
        setResponsibleParties( associationList );
      }
      else if (associationName.equals("ScriptedConnections")) {
        setScriptedConnections( associationList );
      }
      else if (associationName.equals("SourceTransformations")) {
        setSourceTransformations( associationList );
      }
      else if (associationName.equals("SpecSourceTransformations")) {
        setSpecSourceTransformations( associationList );
      }
      else if (associationName.equals("SpecTargetTransformations")) {
        setSpecTargetTransformations( associationList );
      }
      else if (associationName.equals("TableCollections")) {
        setTableCollections( associationList );
      }
      else if (associationName.equals("Targets")) {
        setTargets( associationList );
      }
      else if (associationName.equals("Timestamps")) {
        setTimestamps( associationList );
      }
      else if (associationName.equals("Trees")) {
        setTrees( associationList );
      }
      else if (associationName.equals("TSAssociatedNamespace")) {
        setTSAssociatedNamespaces( associationList );
      }
      else if (associationName.equals("UnitofTimes")) {
        setUnitofTimes( associationList );
      }
      else if (associationName.equals("UsedByPrototypes")) {
        setUsedByPrototypes( associationList );
      }
      else if (associationName.equals("UsingPackages")) {
        setUsingPackages( associationList );
      }
      else if (associationName.equals("Variables")) {
        setVariables( associationList );
      }
      else {
        // The unknown name is written into the message, and the existing list fields are left
        // exactly as they were.
        getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName );
      }
  }

  /**
   * Looks a list up by the same names setMdObjectAssociation accepts and calls each getter with
   * false, which never triggers a server fetch. For the three lists of this class, false turns a
   * null field into a new empty local list, so those names always return a non-null list. An
   * unknown name is reported and null is returned, so callers must handle null.
   */
  public AssociationList getMdObjectAssociation( String associationName ) throws java.rmi.RemoteException,com.ralnoro.metadata.remote.MdException    {
          if (associationName.equals("Aliases")) {
        return getAliases(false);
      }
      else if (associationName.equals("AssociatedContentType")) {
        return getAssociatedContentTypes(false);
      }
      else if (associationName.equals("AssociatedType")) {
        return getAssociatedTypes(false);
      }
      else if (associationName.equals("Changes")) {
        return getChanges(false);
      }
      else if (associationName.equals("CustomAssociations")) {
        return getCustomAssociations(false);
      }
      else if (associationName.equals("DeployedComponents")) {
        return getDeployedComponents(false);
      }
      else if (associationName.equals("Keywords")) {
        return getKeywords(false);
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
      else if (associationName.equals("ArchiveEntries")) {
        // With false, a cached list is returned even when it reports isGoToServerForAssoc; only
        // the no-argument getArchiveEntries performs the refresh-and-merge.
        return getArchiveEntries(false);
      }
      else if (associationName.equals("AssociatedCube")) {
        return getAssociatedCubes(false);
      }
      else if (associationName.equals("AssociatedExternalTable")) {
        return getAssociatedExternalTables(false);
      }
      else if (associationName.equals("AssociatedMiningResult")) {
        return getAssociatedMiningResults(false);
      }
      else if (associationName.equals("AssociatedOLAPSchema")) {
        return getAssociatedOLAPSchemas(false);
      }
      else if (associationName.equals("AssociatedProperty")) {
        return getAssociatedPropertys(false);
      }
      else if (associationName.equals("AssociatedQueryClause")) {
        return getAssociatedQueryClauses(false);
      }
      else if (associationName.equals("AssociatedTransformation")) {
        return getAssociatedTransformations(false);
      }
      else if (associationName.equals("Directories")) {
        return getDirectories(false);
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
      else if (associationName.equals("FileRefs")) {
        return getFileRefs(false);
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
      else if (associationName.equals("OwningChannel")) {
        // The key "OwningChannel" is singular; the plural "OwningChannels" does not match any
        // branch and falls through to the error message and a null result.
        return getOwningChannels(false);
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
      else if (associationName.equals("Reports")) {
        return getReports(false);
      }
      else if (associationName.equals("ResponsibleParties")) {
        return getResponsibleParties(false);
      }
      else if (associationName.equals("ScriptedConnections")) {
        return getScriptedConnections(false);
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
      else if (associationName.equals("Targets")) {
        return getTargets(false);
      }
      else if (associationName.equals("Timestamps")) {
        return getTimestamps(false);
      }
      else if (associationName.equals("Trees")) {
        return getTrees(false);
      }
      else if (associationName.equals("TSAssociatedNamespace")) {
        return getTSAssociatedNamespaces(false);
      }
      else if (associationName.equals("UnitofTimes")) {
        return getUnitofTimes(false);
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
        // Reaching here means no branch matched; the method then falls out of the chain to the
        // null return below.
        getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName );
      }
    return null;
  }

  /**
   * Holds the same lists as getAssocs but keys each one by its field name, so several keys are
   * plural where getAssocs uses the singular (for example "OwningChannels" against
   * "OwningChannel"). Keys from this map that differ from getAssocs's spelling are not recognised
   * by setMdObjectAssociation or getMdObjectAssociation, so they cannot be fed back into those
   * methods directly.
   */
  public java.util.Map getAssocsWA() throws java.rmi.RemoteException  {
    MapPool.instance();
    java.util.Map map = MapPool.getMap();
 
    map.put( "Aliases", Aliases );
    map.put( "AssociatedContentTypes", AssociatedContentTypes );
    map.put( "AssociatedTypes", AssociatedTypes );
    map.put( "Changes", Changes );
    map.put( "CustomAssociations", CustomAssociations );
    map.put( "DeployedComponents", DeployedComponents );
    map.put( "Keywords", Keywords );
    map.put( "Notes", Notes );
    map.put( "Prompts", Prompts );
    map.put( "ReferencedObjects", ReferencedObjects );
    map.put( "TargetTransformations", TargetTransformations );
    map.put( "TSObjectNamespaces", TSObjectNamespaces );
    map.put( "UsedByPackages", UsedByPackages );
    map.put( "UsingPrototypes", UsingPrototypes );
    map.put( "AccessControls", AccessControls );
    map.put( "AliasFors", AliasFors );
    // "ArchiveEntries" is spelled the same in both maps, unlike "AssociatedMiningResults" and
    // "OwningChannels" just below.
    map.put( "ArchiveEntries", ArchiveEntries );
    map.put( "AssociatedCubes", AssociatedCubes );
    map.put( "AssociatedExternalTables", AssociatedExternalTables );
    map.put( "AssociatedMiningResults", AssociatedMiningResults );
    map.put( "AssociatedOLAPSchemas", AssociatedOLAPSchemas );
    map.put( "AssociatedPropertys", AssociatedPropertys );
    map.put( "AssociatedQueryClauses", AssociatedQueryClauses );
    map.put( "AssociatedTransformations", AssociatedTransformations );
    map.put( "Directories", Directories );
    map.put( "Documents", Documents );
    map.put( "Extensions", Extensions );
    map.put( "ExternalIdentities", ExternalIdentities );
    map.put( "FileRefs", FileRefs );
    map.put( "Groups", Groups );
    map.put( "Implementors", Implementors );
    map.put( "LocalizedAttributes", LocalizedAttributes );
    map.put( "OwningChannels", OwningChannels );
    map.put( "PrimaryPropertyGroups", PrimaryPropertyGroups );
    map.put( "Properties", Properties );
    map.put( "PropertySets", PropertySets );
    map.put( "Reports", Reports );
    map.put( "ResponsibleParties", ResponsibleParties );
    map.put( "ScriptedConnections", ScriptedConnections );
    map.put( "SourceTransformations", SourceTransformations );
    map.put( "SpecSourceTransformations", SpecSourceTransformations );
    map.put( "SpecTargetTransformations", SpecTargetTransformations );
    map.put( "TableCollections", TableCollections );
    map.put( "Targets", Targets );
    map.put( "Timestamps", Timestamps );
    map.put( "Trees", Trees );
    map.put( "TSAssociatedNamespaces", TSAssociatedNamespaces );
    map.put( "UnitofTimes", UnitofTimes );
    map.put( "UsedByPrototypes", UsedByPrototypes );
    map.put( "UsingPackages", UsingPackages );
    map.put( "Variables", Variables );

    return map;
  }



//*******************
// Roles
//*******************


  public  AssociationList getArchiveEntries() throws java.rmi.RemoteException,com.ralnoro.metadata.remote.MdException    {
    // Handles three cases. If the field is null, the list is fetched from the server. If the
    // cached list asks to go to the server, it is fetched again and merged into the cached list.
    // Otherwise the cached list is returned untouched. In every case the type metadata is then
    // filled in if the resulting list has none.
    if (ArchiveEntries == null) {
      ArchiveEntries = this.getAssociatedObjects( "OwningArchive-ArchiveEntries", "ArchiveEntries", false, "110*10", this );
    } 
    else if( ArchiveEntries.isGoToServerForAssoc() )
    {
      // The old list is kept as the merge target because it holds this client's pending additions
      // and its record of deleted items; overwriting it with the server copy would lose both.
      AssociationList nullAssociation = ArchiveEntries;
      ArchiveEntries = this.getAssociatedObjects( "OwningArchive-ArchiveEntries", "ArchiveEntries", false, "110*10", this );             
      // Walks the server list from its last element to its first and inserts each at index 0, so
      // the server's order ends up at the front. Trace with server [A,B,C] and local [X,B]: C is
      // new, giving [C,X,B]; B is moved, giving [B,C,X]; A is new, giving [A,B,C,X]. Elements
      // known only locally end up after all server elements.
      for(int i = ArchiveEntries.size() - 1; i >= 0 ; i--)
      {
        CMetadata element = (CMetadata)ArchiveEntries.get(i);
        // An element the local list already holds is moved, not copied, so after the merge it
        // appears once and sits at its server position. The false argument is passed to every
        // remove and insert in this merge.
        if( nullAssociation.contains(element) )
        {
          nullAssociation.removeElement( element, false );
          nullAssociation.insertElementAt( element, 0, false );                    
        }
        else if( nullAssociation.getDeletedItems() != null && nullAssociation.getDeletedItems().contains( element.getFQID() ) )
        {
        }
        else                    
        {
          // Reached only when the element is neither in the local list nor among its deleted
          // items, which are matched by FQID. A server element in the deleted items hits the empty
          // branch above and is left out, so a local deletion survives the refresh.
          nullAssociation.insertElementAt( element, 0, false );                    
        }         
      }    
      // Put the original object back in the field, now holding the merged contents, and reset its
      // state with AL_PARTIALSET.
      ArchiveEntries = nullAssociation;
      ArchiveEntries.resetState( AL_PARTIALSET );    
      
    }    
               
    // Fills in type, predecessor flag, parent and properties only when the list has no association
    // type yet, leaving a list that already has a type unchanged. If the fetch result were null,
    // the null check lets it be returned as it is.
    if( ArchiveEntries !=null && ArchiveEntries.getAssociationType() == null  ) 
    {
      ArchiveEntries.setAssociationType("OwningArchive-ArchiveEntries");
      ArchiveEntries.setIsPredAssoc(false);
      ArchiveEntries.setParent(this);
      ArchiveEntries.setProperties("110*10");
    }          
    return ArchiveEntries;
  }

  /**
   * Follows the same fetch, merge and type-stamping steps as getArchiveEntries, using the
   * mining-result association type and properties string.
   */
  public  AssociationList getAssociatedMiningResults() throws java.rmi.RemoteException,com.ralnoro.metadata.remote.MdException    {
    if (AssociatedMiningResults == null) {
      AssociatedMiningResults = this.getAssociatedObjects( "MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this );
    } 
    else if( AssociatedMiningResults.isGoToServerForAssoc() )
    {
      AssociationList nullAssociation = AssociatedMiningResults;
      AssociatedMiningResults = this.getAssociatedObjects( "MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this );             
      for(int i = AssociatedMiningResults.size() - 1; i >= 0 ; i--)
      {
        CMetadata element = (CMetadata)AssociatedMiningResults.get(i);
        if( nullAssociation.contains(element) )
        {
          nullAssociation.removeElement( element, false );
          nullAssociation.insertElementAt( element, 0, false );                    
        }
        else if( nullAssociation.getDeletedItems() != null && nullAssociation.getDeletedItems().contains( element.getFQID() ) )
        {
        }
        else                    
        {
          nullAssociation.insertElementAt( element, 0, false );                    
        }         
      }    
      AssociatedMiningResults = nullAssociation;
      AssociatedMiningResults.resetState( AL_PARTIALSET );    
      
    }    
               
    if( AssociatedMiningResults !=null && AssociatedMiningResults.getAssociationType() == null  ) 
    {
      AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
      AssociatedMiningResults.setIsPredAssoc(false);
      AssociatedMiningResults.setParent(this);
      AssociatedMiningResults.setProperties("0*0100");
    }          
    return AssociatedMiningResults;
  }


  /**
   * Loads the list exactly as getAssociatedMiningResults does, then returns only index 0 cast to
   * MiningResult. An empty list gives null; if the list holds more than one element, only the
   * first is returned.
   */
  public MiningResult getAssociatedMiningResult() throws java.rmi.RemoteException,com.ralnoro.metadata.remote.MdException  {
    if (AssociatedMiningResults == null) {
      AssociatedMiningResults = this.getAssociatedObjects( "MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this );
    } 
    else if( AssociatedMiningResults.isGoToServerForAssoc() )
    {
      AssociationList nullAssociation = AssociatedMiningResults;
      AssociatedMiningResults = this.getAssociatedObjects( "MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this );             
      for(int i = AssociatedMiningResults.size() - 1; i >= 0 ; i--)
      {
        CMetadata element = (CMetadata)AssociatedMiningResults.get(i);
        if( nullAssociation.contains(element) )
        {
          nullAssociation.removeElement( element, false );
          nullAssociation.insertElementAt( element, 0, false );                    
        }
        else if( nullAssociation.getDeletedItems() != null && nullAssociation.getDeletedItems().contains( element.getFQID() ) )
        {
        }
        else                    
        {
          nullAssociation.insertElementAt( element, 0, false );                    
        }         
      }    
      AssociatedMiningResults = nullAssociation;
      AssociatedMiningResults.resetState( AL_PARTIALSET );    
      
    }    
               
    if( AssociatedMiningResults != null && AssociatedMiningResults.getAssociationType() == null  ) 
    {
      AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
      AssociatedMiningResults.setIsPredAssoc(false);
      AssociatedMiningResults.setParent(this);
      AssociatedMiningResults.setProperties("0*0100");
    }          
    
    // Zero elements means no mining result is associated, so null is returned instead of reading
    // index 0.
    if( AssociatedMiningResults.size() == 0 ) {
      return null;
    }
    else
    { 
      return (MiningResult)AssociatedMiningResults.get(0); 
    }
    
  }

  /**
   * Same load-merge-stamp sequence as getArchiveEntries, for the owning-channel association.
   */
  public  AssociationList getOwningChannels() throws java.rmi.RemoteException,com.ralnoro.metadata.remote.MdException    {
    if (OwningChannels == null) {
      OwningChannels = this.getAssociatedObjects( "Archives-OwningChannel", "OwningChannel", false, "0*0100", this );
    } 
    else if( OwningChannels.isGoToServerForAssoc() )
    {
      AssociationList nullAssociation = OwningChannels;
      OwningChannels = this.getAssociatedObjects( "Archives-OwningChannel", "OwningChannel", false, "0*0100", this );             
      for(int i = OwningChannels.size() - 1; i >= 0 ; i--)
      {
        CMetadata element = (CMetadata)OwningChannels.get(i);
        if( nullAssociation.contains(element) )
        {
          nullAssociation.removeElement( element, false );
          nullAssociation.insertElementAt( element, 0, false );                    
        }
        else if( nullAssociation.getDeletedItems() != null && nullAssociation.getDeletedItems().contains( element.getFQID() ) )
        {
        }
        else                    
        {
          nullAssociation.insertElementAt( element, 0, false );                    
        }         
      }    
      OwningChannels = nullAssociation;
      OwningChannels.resetState( AL_PARTIALSET );    
      
    }    
               
    if( OwningChannels !=null && OwningChannels.getAssociationType() == null  ) 
    {
      OwningChannels.setAssociationType("Archives-OwningChannel");
      OwningChannels.setIsPredAssoc(false);
      OwningChannels.setParent(this);
      OwningChannels.setProperties("0*0100");
    }          
    return OwningChannels;
  }


  /**
   * Returns the first element of the loaded channel list cast to ITChannel, or null when the list
   * is empty.
   */
  public ITChannel getOwningChannel() throws java.rmi.RemoteException,com.ralnoro.metadata.remote.MdException  {
    if (OwningChannels == null) {
      OwningChannels = this.getAssociatedObjects( "Archives-OwningChannel", "OwningChannel", false, "0*0100", this );
    } 
    else if( OwningChannels.isGoToServerForAssoc() )
    {
      AssociationList nullAssociation = OwningChannels;
      OwningChannels = this.getAssociatedObjects( "Archives-OwningChannel", "OwningChannel", false, "0*0100", this );             
      for(int i = OwningChannels.size() - 1; i >= 0 ; i--)
      {
        CMetadata element = (CMetadata)OwningChannels.get(i);
        if( nullAssociation.contains(element) )
        {
          nullAssociation.removeElement( element, false );
          nullAssociation.insertElementAt( element, 0, false );                    
        }
        else if( nullAssociation.getDeletedItems() != null && nullAssociation.getDeletedItems().contains( element.getFQID() ) )
        {
        }
        else                    
        {
          nullAssociation.insertElementAt( element, 0, false );                    
        }         
      }    
      OwningChannels = nullAssociation;
      OwningChannels.resetState( AL_PARTIALSET );    
      
    }    
               
    if( OwningChannels != null && OwningChannels.getAssociationType() == null  ) 
    {
      OwningChannels.setAssociationType("Archives-OwningChannel");
      OwningChannels.setIsPredAssoc(false);
      OwningChannels.setParent(this);
      OwningChannels.setProperties("0*0100");
    }          
    
    // Dereferences the list directly after the load, so the single-valued getter needs a non-null
    // list from the fetch.
    if( OwningChannels.size() == 0 ) {
      return null;
    }
    else
    { 
      return (ITChannel)OwningChannels.get(0); 
    }
    
  }



  /**
   * With true, the list is always fetched again and assigned straight to the field, without
   * merging. Any local additions, and the deleted-item record of the previous list, are therefore
   * dropped. With false, the server is never contacted: a null field becomes a new empty local
   * list, and an existing list is returned even if it asks to go to the server.
   */
  public  AssociationList getArchiveEntries(boolean asServer) throws java.rmi.RemoteException,com.ralnoro.metadata.remote.MdException    {
        if (asServer) {
      ArchiveEntries = this.getAssociatedObjects( "OwningArchive-ArchiveEntries", "ArchiveEntries", false, "110*10", this );
    } 
    else if (ArchiveEntries == null) {
      // Built with the same type, role name, predecessor flag, properties and parent arguments the
      // server fetch uses, so later code sees the same association settings whichever way the list
      // was created.
      ArchiveEntries = new AssociationList( "OwningArchive-ArchiveEntries", "ArchiveEntries", false, "110*10", this );
    }       
               
    if( ArchiveEntries !=null && ArchiveEntries.getAssociationType() == null  ) 
    {
      ArchiveEntries.setAssociationType("OwningArchive-ArchiveEntries");
      ArchiveEntries.setIsPredAssoc(false);
      ArchiveEntries.setParent(this);
      ArchiveEntries.setProperties("110*10");
    }          
    return ArchiveEntries;
  }

  /**
   * Same true/false split as getArchiveEntries(boolean), for mining results;
   * getMdObjectAssociation relies on the false branch.
   */
  public  AssociationList getAssociatedMiningResults(boolean asServer) throws java.rmi.RemoteException,com.ralnoro.metadata.remote.MdException    {
        if (asServer) {
      AssociatedMiningResults = this.getAssociatedObjects( "MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this );
    } 
    else if (AssociatedMiningResults == null) {
      AssociatedMiningResults = new AssociationList( "MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this );
    }       
               
    if( AssociatedMiningResults !=null && AssociatedMiningResults.getAssociationType() == null  ) 
    {
      AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
      AssociatedMiningResults.setIsPredAssoc(false);
      AssociatedMiningResults.setParent(this);
      AssociatedMiningResults.setProperties("0*0100");
    }          
    return AssociatedMiningResults;
  }

  /**
   * Same true/false split, for owning channels. This is also the path getMdObjectAssociation takes
   * for "OwningChannel".
   */
  public  AssociationList getOwningChannels(boolean asServer) throws java.rmi.RemoteException,com.ralnoro.metadata.remote.MdException    {
        if (asServer) {
      OwningChannels = this.getAssociatedObjects( "Archives-OwningChannel", "OwningChannel", false, "0*0100", this );
    } 
    else if (OwningChannels == null) {
      OwningChannels = new AssociationList( "Archives-OwningChannel", "OwningChannel", false, "0*0100", this );
    }       
               
    if( OwningChannels !=null && OwningChannels.getAssociationType() == null  ) 
    {
      OwningChannels.setAssociationType("Archives-OwningChannel");
      OwningChannels.setIsPredAssoc(false);
      OwningChannels.setParent(this);
      OwningChannels.setProperties("0*0100");
    }          
    return OwningChannels;
  }


  /**
   * Replaces the field with the given list; null is accepted and simply clears the association
   * without marking anything. A list without a type is stamped and updateOppositeSideAssn is
   * called so the opposite side of the association reflects the new membership.
   */
  public void setArchiveEntries( AssociationList role ) throws java.rmi.RemoteException   {
    ArchiveEntries = role; 
    if( ArchiveEntries !=null) {
       if( ArchiveEntries.getAssociationType() == null ) {
              ArchiveEntries.setAssociationType("OwningArchive-ArchiveEntries");
              ArchiveEntries.setIsPredAssoc(false);
              ArchiveEntries.setParent(this);
              ArchiveEntries.setProperties("110*10");
              ArchiveEntries.updateOppositeSideAssn();
       }
       // The object is marked changed only when the list's state is nonzero and bit 0 is clear.
       // State 2 gives 2&1 = 0, so the object is marked; state 1 or 3 leaves bit 0 set and is
       // skipped; state 0 is skipped by the inner test.
       if(( ArchiveEntries.getState() & 1 )<= 0 ) 
       {
          if( ArchiveEntries.getState() != 0 )
          {
            setState(1);
            addElementToChangeList(this);
          }
       }
    }
  }

  /**
   * Unlike the one-argument setter, this version decides from the passed state rather than the
   * list's own. Every state except exactly 1, including 0, marks this object changed, even when
   * role is null. The passed state is then written onto the list, after type stamping and
   * updateOppositeSideAssn. For example, state 0 marks the object and gives the list state 0,
   * while state 1 leaves the object alone and gives the list state 1.
   */
  public void setArchiveEntries( AssociationList role, int state ) throws java.rmi.RemoteException   {
    ArchiveEntries = role; 
    if( ArchiveEntries !=null && ArchiveEntries.getAssociationType() == null  ) {
            ArchiveEntries.setAssociationType("OwningArchive-ArchiveEntries");
            ArchiveEntries.setIsPredAssoc(false);
            ArchiveEntries.setParent(this);
            ArchiveEntries.setProperties("110*10");
            ArchiveEntries.updateOppositeSideAssn();
    }    
    if( state != 1 )
    {
      setState(1);
      addElementToChangeList(this);
    }
    
    if( ArchiveEntries !=null )
    {
      ArchiveEntries.setState(state);
    }
  }

  /**
   * Same marking rule as setArchiveEntries(AssociationList): nonzero list state with bit 0 clear
   * marks the object; a null role only clears the field.
   */
  public void setAssociatedMiningResults( AssociationList role ) throws java.rmi.RemoteException   {
    AssociatedMiningResults = role; 
    if( AssociatedMiningResults !=null) {
       if( AssociatedMiningResults.getAssociationType() == null ) {
              AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
              AssociatedMiningResults.setIsPredAssoc(false);
              AssociatedMiningResults.setParent(this);
              AssociatedMiningResults.setProperties("0*0100");
              AssociatedMiningResults.updateOppositeSideAssn();
       }
       if(( AssociatedMiningResults.getState() & 1 )<= 0 ) 
       {
          if( AssociatedMiningResults.getState() != 0 )
          {
            setState(1);
            addElementToChangeList(this);
          }
       }
    }
  }

  /**
   * Same rule as setArchiveEntries(AssociationList, int): any state other than 1 marks this object
   * changed, and the state is copied onto a non-null list.
   */
  public void setAssociatedMiningResults( AssociationList role, int state ) throws java.rmi.RemoteException   {
    AssociatedMiningResults = role; 
    if( AssociatedMiningResults !=null && AssociatedMiningResults.getAssociationType() == null  ) {
            AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
            AssociatedMiningResults.setIsPredAssoc(false);
            AssociatedMiningResults.setParent(this);
            AssociatedMiningResults.setProperties("0*0100");
            AssociatedMiningResults.updateOppositeSideAssn();
    }    
    if( state != 1 )
    {
      setState(1);
      addElementToChangeList(this);
    }
    
    if( AssociatedMiningResults !=null )
    {
      AssociatedMiningResults.setState(state);
    }
  }

  /**
   * Treats the list as holding one mining result. A missing list is created locally and not
   * fetched from the server, so this setter does not see values the server holds for an unloaded
   * association. Unlike the list setters, it always marks this object changed.
   */
  public void setAssociatedMiningResult( MiningResult role ) throws java.rmi.RemoteException   {
    if( AssociatedMiningResults == null ) {
      AssociatedMiningResults = new AssociationList( "MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this );
    }    
    // With exactly one element, the old value is removed first, so [old] becomes [] before role
    // goes in at index 0. With two or more elements nothing is removed, and set works on index 0
    // of the longer list.
    if( AssociatedMiningResults.size() == 1  ) {
        AssociatedMiningResults.removeElementAt( 0 );
    }    
    AssociatedMiningResults.set(  0, role );
    // Runs after the element is placed, so the opposite side sees the new value rather than the
    // removed one.
    AssociatedMiningResults.updateOppositeSideAssn();       
    // The object is marked changed unconditionally, even if role is the element that was already
    // at index 0.
    setState(1);
    addElementToChangeList(this);
  }            
 

  /**
   * Same stamping and marking rules as setArchiveEntries(AssociationList), applied to the
   * owning-channel list.
   */
  public void setOwningChannels( AssociationList role ) throws java.rmi.RemoteException   {
    OwningChannels = role; 
    if( OwningChannels !=null) {
       if( OwningChannels.getAssociationType() == null ) {
              OwningChannels.setAssociationType("Archives-OwningChannel");
              OwningChannels.setIsPredAssoc(false);
              OwningChannels.setParent(this);
              OwningChannels.setProperties("0*0100");
              OwningChannels.updateOppositeSideAssn();
       }
       if(( OwningChannels.getState() & 1 )<= 0 ) 
       {
          if( OwningChannels.getState() != 0 )
          {
            setState(1);
            addElementToChangeList(this);
          }
       }
    }
  }

  /**
   * Same as setArchiveEntries(AssociationList, int) for channels: any state other than 1 marks the
   * object, and the state is copied onto a non-null list.
   */
  public void setOwningChannels( AssociationList role, int state ) throws java.rmi.RemoteException   {
    OwningChannels = role; 
    if( OwningChannels !=null && OwningChannels.getAssociationType() == null  ) {
            OwningChannels.setAssociationType("Archives-OwningChannel");
            OwningChannels.setIsPredAssoc(false);
            OwningChannels.setParent(this);
            OwningChannels.setProperties("0*0100");
            OwningChannels.updateOppositeSideAssn();
    }    
    if( state != 1 )
    {
      setState(1);
      addElementToChangeList(this);
    }
    
    if( OwningChannels !=null )
    {
      OwningChannels.setState(state);
    }
  }

  /**
   * Single-valued counterpart of setOwningChannels. It creates a local list if none exists, drops
   * the one existing element when the size is exactly 1, puts role at index 0, updates the
   * opposite side, and always marks this object changed.
   */
  public void setOwningChannel( ITChannel role ) throws java.rmi.RemoteException   {
    if( OwningChannels == null ) {
      OwningChannels = new AssociationList( "Archives-OwningChannel", "OwningChannel", false, "0*0100", this );
    }    
    if( OwningChannels.size() == 1  ) {
        OwningChannels.removeElementAt( 0 );
    }    
    // After the removal above, a one-element list is empty here, so role becomes the list's only
    // channel.
    OwningChannels.set(  0, role );
    OwningChannels.updateOppositeSideAssn();       
    setState(1);
    addElementToChangeList(this);
  }            

}
