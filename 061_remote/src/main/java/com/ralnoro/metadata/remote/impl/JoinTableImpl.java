/*
 * Models a join table in the remote metadata layer on top of QueryTableImpl and adds one
 * association list, TableJoins, to the inherited attributes and associations. Attribute maps are
 * built from inherited fields and applied back through setters. Per-attribute states decide which
 * attributes appear in the update map. Name-based methods route association names to typed getters
 * and setters. TableJoins is loaded from the server on first use and merged with local contents
 * whenever the list asks for a server trip; its setters mark the object changed and register it in
 * the change list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.JoinTable;

import java.rmi.RemoteException;

/**
 * Implementation class.<br>
 * This represents a SAS Join Table object and holds its TableJoin association.
 * @see JoinTable
 */
public class JoinTableImpl extends QueryTableImpl implements JoinTable{

	// Association data
	protected com.ralnoro.metadata.remote.AssociationList TableJoins;

    /**
     * Constructor.<br>
     * This creates an empty object.
     * @throws RemoteException
     */	
	public JoinTableImpl() throws RemoteException{}

    /**
     * Only delegates to QueryTableImpl; the join list needs no setup here, so TableJoins stays
     * null until an accessor or setter fills it.
     */
    public void initializeRequiredObjects() throws RemoteException{
        super.initializeRequiredObjects();
    } // initializeRequiredObjects

    /**
     * Same plain delegation; TableJoins is never a predecessor association here, since every place
     * that configures it passes false for that flag.
     */
    public void initializePredObjects() throws RemoteException{
        super.initializePredObjects();
    } // initializePredObjects()

    public void resetStates() throws RemoteException{
        // The parent resets its attributes and inherited lists first, before this class touches
        // its own list.
        super.resetStates();

        // A null list was never loaded or set, so there is nothing to reset; a loaded list is
        // reset with AL_SETFROMSERVER and the true flag.
        if(TableJoins!=null)TableJoins.resetState(AL_SETFROMSERVER,true);
        // The object's own state is cleared last, after all lists, so only a later setter that
        // calls setState(1) makes it count as changed again.
        setState(0);
    }// resetStates()

    public java.util.Map getAttrs() throws RemoteException{
                                                                                                 
        // The pool's instance() is called and its result dropped, and the map then comes from the
        // static getMap(); every map builder in this class follows this order.
        com.ralnoro.metadata.remote.MapPool.instance();
        java.util.Map map = com.ralnoro.metadata.remote.MapPool.getMap( );
        // Every attribute goes in whatever its state. The keys are the same fixed names that
        // setAttrs reads, and the Id key is filled from m_strFQID.
        map.put("Name", m_strName );
        map.put("Desc", m_strDesc );
        map.put("Id", m_strFQID );
        map.put("MetadataCreated", m_strMetadataCreated );
        map.put("MetadataUpdated", m_strMetadataUpdated );
        map.put("LockedBy", LockedBy );
        map.put("ChangeState", ChangeState );
        // Double fields are sent as text through Double.toString, so a UsageVersion of 1 becomes
        // "1.0" and a NumRows of 250 becomes "250.0".
        map.put("UsageVersion", Double.toString(UsageVersion) );
        map.put("PublicType", PublicType );
        map.put("TableName", TableName );
        map.put("NumRows", Double.toString(NumRows) );
        map.put("MemberType", MemberType );
        return map;
    } // getAttrs()
                                    
    public void setAttrs(final java.util.Map map) throws RemoteException{

        // Each present value must be an MdObjectAttribute or the cast throws ClassCastException. A
        // missing key yields null and leaves that attribute unchanged. Value and state are passed
        // together to the setter.
        com.ralnoro.metadata.remote.MdObjectAttribute mdAttr_Name = (com.ralnoro.metadata.remote.MdObjectAttribute)map.get("Name");
        if( mdAttr_Name != null ){
            setName(mdAttr_Name.getAttributeValue(),mdAttr_Name.getAttributeState());
        }

        com.ralnoro.metadata.remote.MdObjectAttribute mdAttr_Desc = (com.ralnoro.metadata.remote.MdObjectAttribute)map.get("Desc");
        if( mdAttr_Desc != null ){
            setDesc(mdAttr_Desc.getAttributeValue(),mdAttr_Desc.getAttributeState());
        }

        com.ralnoro.metadata.remote.MdObjectAttribute mdAttr_Id = (com.ralnoro.metadata.remote.MdObjectAttribute)map.get("Id");
        if( mdAttr_Id != null ){
            // Id is accepted here even though getUpdatedAttrs never includes it.
            setId(mdAttr_Id.getAttributeValue(),mdAttr_Id.getAttributeState());
        }

        com.ralnoro.metadata.remote.MdObjectAttribute mdAttr_MetadataCreated = (com.ralnoro.metadata.remote.MdObjectAttribute)map.get("MetadataCreated");
        if( mdAttr_MetadataCreated != null ){
            // MetadataCreated and MetadataUpdated are settable here but are also left out of
            // getUpdatedAttrs.
            setMetadataCreated(mdAttr_MetadataCreated.getAttributeValue(),mdAttr_MetadataCreated.getAttributeState());
        }

        com.ralnoro.metadata.remote.MdObjectAttribute mdAttr_MetadataUpdated = (com.ralnoro.metadata.remote.MdObjectAttribute)map.get("MetadataUpdated");
        if( mdAttr_MetadataUpdated != null ){
            setMetadataUpdated(mdAttr_MetadataUpdated.getAttributeValue(),mdAttr_MetadataUpdated.getAttributeState());
        }

        com.ralnoro.metadata.remote.MdObjectAttribute mdAttr_LockedBy = (com.ralnoro.metadata.remote.MdObjectAttribute)map.get("LockedBy");
        if( mdAttr_LockedBy != null ){
            setLockedBy(mdAttr_LockedBy.getAttributeValue(),mdAttr_LockedBy.getAttributeState());
        }

        com.ralnoro.metadata.remote.MdObjectAttribute mdAttr_ChangeState = (com.ralnoro.metadata.remote.MdObjectAttribute)map.get("ChangeState");
        if( mdAttr_ChangeState != null ){
            setChangeState(mdAttr_ChangeState.getAttributeValue(),mdAttr_ChangeState.getAttributeState());
        }

        com.ralnoro.metadata.remote.MdObjectAttribute mdAttr_UsageVersion = (com.ralnoro.metadata.remote.MdObjectAttribute)map.get("UsageVersion");
        if( mdAttr_UsageVersion != null ){
            setUsageVersion(mdAttr_UsageVersion.getAttributeValue(),mdAttr_UsageVersion.getAttributeState());
        }

        com.ralnoro.metadata.remote.MdObjectAttribute mdAttr_PublicType = (com.ralnoro.metadata.remote.MdObjectAttribute)map.get("PublicType");
        if( mdAttr_PublicType != null ){
            setPublicType(mdAttr_PublicType.getAttributeValue(),mdAttr_PublicType.getAttributeState());
        }

        com.ralnoro.metadata.remote.MdObjectAttribute mdAttr_TableName = (com.ralnoro.metadata.remote.MdObjectAttribute)map.get("TableName");
        if( mdAttr_TableName != null ){
            setTableName(mdAttr_TableName.getAttributeValue(),mdAttr_TableName.getAttributeState());
        }

        com.ralnoro.metadata.remote.MdObjectAttribute mdAttr_NumRows = (com.ralnoro.metadata.remote.MdObjectAttribute)map.get("NumRows");
        if( mdAttr_NumRows != null ){
            setNumRows(mdAttr_NumRows.getAttributeValue(),mdAttr_NumRows.getAttributeState());
        }

        com.ralnoro.metadata.remote.MdObjectAttribute mdAttr_MemberType = (com.ralnoro.metadata.remote.MdObjectAttribute)map.get("MemberType");
        if( mdAttr_MemberType != null ){
            setMemberType(mdAttr_MemberType.getAttributeValue(),mdAttr_MemberType.getAttributeState());
        }

    } // setAttrs()

    public java.util.Map getUpdatedAttrs() throws RemoteException{
                                                                                                 
        com.ralnoro.metadata.remote.MapPool.instance();
        java.util.Map map = com.ralnoro.metadata.remote.MapPool.getMap( );
        // Only attributes whose state is exactly 1 are sent. For example, if only Desc was edited,
        // the map holds the single entry "Desc". Id, MetadataCreated and MetadataUpdated are never
        // added.
        if( m_strNameState == 1 ){
            map.put("Name", m_strName );

        }
        if( m_strDescState == 1 ){
            map.put("Desc", m_strDesc );

        }
        if( LockedByState == 1 ){
            map.put("LockedBy", LockedBy );

        }
        if( ChangeStateState == 1 ){
            map.put("ChangeState", ChangeState );

        }
        if( UsageVersionState == 1 ){
            // Numeric values are converted to text here the same way as in getAttrs, for example
            // NumRows 40 becomes "40.0".
            map.put("UsageVersion", Double.toString(UsageVersion) );

        }
        if( PublicTypeState == 1 ){
            map.put("PublicType", PublicType );

        }
        if( TableNameState == 1 ){
            map.put("TableName", TableName );

        }
        if( NumRowsState == 1 ){
            map.put("NumRows", Double.toString(NumRows) );

        }
        if( MemberTypeState == 1 ){
            map.put("MemberType", MemberType );

        }
        return map;
    } // getUpdatedAttrs()
                                    
    public java.util.Map getAttrsStates() throws RemoteException{
                                                                                                 
        com.ralnoro.metadata.remote.MapPool.instance();
        java.util.Map map = com.ralnoro.metadata.remote.MapPool.getMap( );

        // Each int state is wrapped by Converter.toInteger under the same key getAttrs uses, so
        // the two maps line up key by key.
        map.put("Name", com.ralnoro.metadata.remote.Converter.toInteger(m_strNameState) );
        map.put("Desc", com.ralnoro.metadata.remote.Converter.toInteger(m_strDescState) );
        // Id's state is not read from a field; it is always the constant 2, the same for every
        // object.
        map.put("Id", com.ralnoro.metadata.remote.Converter.toInteger(2) );
        map.put("MetadataCreated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataCreatedState) );
        map.put("MetadataUpdated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataUpdatedState) );
        map.put("LockedBy", com.ralnoro.metadata.remote.Converter.toInteger(LockedByState) );
        map.put("ChangeState", com.ralnoro.metadata.remote.Converter.toInteger(ChangeStateState) );
        map.put("UsageVersion", com.ralnoro.metadata.remote.Converter.toInteger(UsageVersionState) );
        map.put("PublicType", com.ralnoro.metadata.remote.Converter.toInteger(PublicTypeState) );
        map.put("TableName", com.ralnoro.metadata.remote.Converter.toInteger(TableNameState) );
        map.put("NumRows", com.ralnoro.metadata.remote.Converter.toInteger(NumRowsState) );
        map.put("MemberType", com.ralnoro.metadata.remote.Converter.toInteger(MemberTypeState) );
        return map;
    } // getAttrsStates()
                                    
    public java.util.Map getAssocs() throws RemoteException{
                                                                                                 
        com.ralnoro.metadata.remote.MapPool.instance();
        java.util.Map map = com.ralnoro.metadata.remote.MapPool.getMap( );

        // All 40 associations are put in even when null, so a caller can tell a missing
        // association from an unknown key by checking containsKey.
        map.put("Changes", Changes );
        map.put("Columns", Columns );
        map.put("CustomAssociations", CustomAssociations );
        map.put("ForeignKeys", ForeignKeys );
        map.put("Keywords", Keywords );
        map.put("Notes", Notes );
        map.put("Prompts", Prompts );
        map.put("ReferencedObjects", ReferencedObjects );
        // Some keys are singular ("TablePackage", "TSObjectNamespace", "UsingPrototype",
        // "AssociatedXMLMap", "PrimaryPropertyGroup", "TableJoin") while their fields are plural;
        // these singular forms are the names setMdObjectAssociation and getMdObjectAssociation
        // accept.
        map.put("TablePackage", TablePackages );
        map.put("TargetClassifierMaps", TargetClassifierMaps );
        map.put("TargetTransformations", TargetTransformations );
        map.put("TSObjectNamespace", TSObjectNamespaces );
        map.put("UniqueKeys", UniqueKeys );
        map.put("UsingPrototype", UsingPrototypes );
        map.put("XPaths", XPaths );
        map.put("AccessControls", AccessControls );
        map.put("AnalyticTables", AnalyticTables );
        map.put("AssociatedXMLMap", AssociatedXMLMaps );
        map.put("Documents", Documents );
        map.put("Extensions", Extensions );
        map.put("ExternalIdentities", ExternalIdentities );
        map.put("Groups", Groups );
        map.put("Implementors", Implementors );
        map.put("LocalizedAttributes", LocalizedAttributes );
        map.put("ModelResults", ModelResults );
        map.put("PrimaryPropertyGroup", PrimaryPropertyGroups );
        map.put("Properties", Properties );
        map.put("PropertySets", PropertySets );
        map.put("ResponsibleParties", ResponsibleParties );
        map.put("Roles", Roles );
        map.put("SourceClassifierMaps", SourceClassifierMaps );
        map.put("SourceTransformations", SourceTransformations );
        map.put("SpecSourceTransformations", SpecSourceTransformations );
        map.put("SpecTargetTransformations", SpecTargetTransformations );
        map.put("TableCollections", TableCollections );
        map.put("TableJoin", TableJoins );
        map.put("Timestamps", Timestamps );
        map.put("Trees", Trees );
        map.put("UsedByPrototypes", UsedByPrototypes );
        map.put("Variables", Variables );
        return map;
    } // getAssocs()

    public java.util.Map getPopulatedAssocs() throws RemoteException{
                                                                                                 
        com.ralnoro.metadata.remote.MapPool.instance();
        java.util.Map map = com.ralnoro.metadata.remote.MapPool.getMap( );

        // Uses the same keys as getAssocs but skips null lists, so only associations that were
        // loaded or set locally appear.
        if ( Changes != null ) map.put("Changes", Changes );
        if ( Columns != null ) map.put("Columns", Columns );
        if ( CustomAssociations != null ) map.put("CustomAssociations", CustomAssociations );
        if ( ForeignKeys != null ) map.put("ForeignKeys", ForeignKeys );
        if ( Keywords != null ) map.put("Keywords", Keywords );
        if ( Notes != null ) map.put("Notes", Notes );
        if ( Prompts != null ) map.put("Prompts", Prompts );
        if ( ReferencedObjects != null ) map.put("ReferencedObjects", ReferencedObjects );
        if ( TablePackages != null ) map.put("TablePackage", TablePackages );
        if ( TargetClassifierMaps != null ) map.put("TargetClassifierMaps", TargetClassifierMaps );
        if ( TargetTransformations != null ) map.put("TargetTransformations", TargetTransformations );
        if ( TSObjectNamespaces != null ) map.put("TSObjectNamespace", TSObjectNamespaces );
        if ( UniqueKeys != null ) map.put("UniqueKeys", UniqueKeys );
        if ( UsingPrototypes != null ) map.put("UsingPrototype", UsingPrototypes );
        if ( XPaths != null ) map.put("XPaths", XPaths );
        if ( AccessControls != null ) map.put("AccessControls", AccessControls );
        if ( AnalyticTables != null ) map.put("AnalyticTables", AnalyticTables );
        if ( AssociatedXMLMaps != null ) map.put("AssociatedXMLMap", AssociatedXMLMaps );
        if ( Documents != null ) map.put("Documents", Documents );
        if ( Extensions != null ) map.put("Extensions", Extensions );
        if ( ExternalIdentities != null ) map.put("ExternalIdentities", ExternalIdentities );
        if ( Groups != null ) map.put("Groups", Groups );
        if ( Implementors != null ) map.put("Implementors", Implementors );
        if ( LocalizedAttributes != null ) map.put("LocalizedAttributes", LocalizedAttributes );
        if ( ModelResults != null ) map.put("ModelResults", ModelResults );
        if ( PrimaryPropertyGroups != null ) map.put("PrimaryPropertyGroup", PrimaryPropertyGroups );
        if ( Properties != null ) map.put("Properties", Properties );
        if ( PropertySets != null ) map.put("PropertySets", PropertySets );
        if ( ResponsibleParties != null ) map.put("ResponsibleParties", ResponsibleParties );
        if ( Roles != null ) map.put("Roles", Roles );
        if ( SourceClassifierMaps != null ) map.put("SourceClassifierMaps", SourceClassifierMaps );
        if ( SourceTransformations != null ) map.put("SourceTransformations", SourceTransformations );
        if ( SpecSourceTransformations != null ) map.put("SpecSourceTransformations", SpecSourceTransformations );
        if ( SpecTargetTransformations != null ) map.put("SpecTargetTransformations", SpecTargetTransformations );
        if ( TableCollections != null ) map.put("TableCollections", TableCollections );
        if ( TableJoins != null ) map.put("TableJoin", TableJoins );
        if ( Timestamps != null ) map.put("Timestamps", Timestamps );
        if ( Trees != null ) map.put("Trees", Trees );
        if ( UsedByPrototypes != null ) map.put("UsedByPrototypes", UsedByPrototypes );
        if ( Variables != null ) map.put("Variables", Variables );
        return map;
    } // getPopulatedAssocs()

    
    public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList associationList) throws RemoteException{

        // The list carries its own name, and that name alone decides which field receives it. For
        // "TableJoin" this goes through setTableJoins(val), which may mark this object changed.
        String str = associationList.getAssociationName();
        // Names are matched with exact, case-sensitive equals. Plural keys from getAssocsWA, such
        // as "TableJoins", match nothing and fall through to the error branch.
        if( str.equals("Changes")){
            this.setChanges(associationList);
        }
        else if( str.equals("Columns")){
            this.setColumns(associationList);
        }
        else if( str.equals("CustomAssociations")){
            this.setCustomAssociations(associationList);
        }
        else if( str.equals("ForeignKeys")){
            this.setForeignKeys(associationList);
        }
        else if( str.equals("Keywords")){
            this.setKeywords(associationList);
        }
        else if( str.equals("Notes")){
            this.setNotes(associationList);
        }
        else if( str.equals("Prompts")){
            this.setPrompts(associationList);
        }
        else if( str.equals("ReferencedObjects")){
            this.setReferencedObjects(associationList);
        }
        else if( str.equals("TablePackage")){
            this.setTablePackages(associationList);
        }
        else if( str.equals("TargetClassifierMaps")){
            this.setTargetClassifierMaps(associationList);
        }
        else if( str.equals("TargetTransformations")){
            this.setTargetTransformations(associationList);
        }
        else if( str.equals("TSObjectNamespace")){
            this.setTSObjectNamespaces(associationList);
        }
        else if( str.equals("UniqueKeys")){
            this.setUniqueKeys(associationList);
        }
        else if( str.equals("UsingPrototype")){
            this.setUsingPrototypes(associationList);
        }
        else if( str.equals("XPaths")){
            this.setXPaths(associationList);
        }
        else if( str.equals("AccessControls")){
            this.setAccessControls(associationList);
        }
        else if( str.equals("AnalyticTables")){
            this.setAnalyticTables(associationList);
        }
        else if( str.equals("AssociatedXMLMap")){
            this.setAssociatedXMLMaps(associationList);
        }
        else if( str.equals("Documents")){
            this.setDocuments(associationList);
        }
        else if( str.equals("Extensions")){
            this.setExtensions(associationList);
        }
        else if( str.equals("ExternalIdentities")){
            this.setExternalIdentities(associationList);
        }
        else if( str.equals("Groups")){
            this.setGroups(associationList);
        }
        else if( str.equals("Implementors")){
            this.setImplementors(associationList);
        }
        else if( str.equals("LocalizedAttributes")){
            this.setLocalizedAttributes(associationList);
        }
        else if( str.equals("ModelResults")){
            this.setModelResults(associationList);
        }
        else if( str.equals("PrimaryPropertyGroup")){
            this.setPrimaryPropertyGroups(associationList);
        }
        else if( str.equals("Properties")){
            this.setProperties(associationList);
        }
        else if( str.equals("PropertySets")){
            this.setPropertySets(associationList);
        }
        else if( str.equals("ResponsibleParties")){
            this.setResponsibleParties(associationList);
        }
        else if( str.equals("Roles")){
            this.setRoles(associationList);
        }
        else if( str.equals("SourceClassifierMaps")){
            this.setSourceClassifierMaps(associationList);
        }
        else if( str.equals("SourceTransformations")){
            this.setSourceTransformations(associationList);
        }
        else if( str.equals("SpecSourceTransformations")){
            this.setSpecSourceTransformations(associationList);
        }
        else if( str.equals("SpecTargetTransformations")){
            this.setSpecTargetTransformations(associationList);
        }
        else if( str.equals("TableCollections")){
            this.setTableCollections(associationList);
        }
        else if( str.equals("TableJoin")){
            this.setTableJoins(associationList);
        }
        else if( str.equals("Timestamps")){
            this.setTimestamps(associationList);
        }
        else if( str.equals("Trees")){
            this.setTrees(associationList);
        }
        else if( str.equals("UsedByPrototypes")){
            this.setUsedByPrototypes(associationList);
        }
        else if( str.equals("Variables")){
            this.setVariables(associationList);
        }
        else {
            // An unknown name only prints a message through the factory's util object; the list is
            // not stored and no exception is thrown.
            this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+str);
        }

    }// setMdObjectAssociation(AssociationList)

         

    public AssociationList getMdObjectAssociation(String str) throws RemoteException,com.ralnoro.metadata.remote.MdException{

        // Every branch calls its getter with false, so no server trip happens. A held list is
        // returned as is; otherwise an empty list is created and stored, as getTableJoins(boolean)
        // shows for TableJoin.
        if( str.equals("Changes")){
            return getChanges(false);
        }
        if( str.equals("Columns")){
            return getColumns(false);
        }
        if( str.equals("CustomAssociations")){
            return getCustomAssociations(false);
        }
        if( str.equals("ForeignKeys")){
            return getForeignKeys(false);
        }
        if( str.equals("Keywords")){
            return getKeywords(false);
        }
        if( str.equals("Notes")){
            return getNotes(false);
        }
        if( str.equals("Prompts")){
            return getPrompts(false);
        }
        if( str.equals("ReferencedObjects")){
            return getReferencedObjects(false);
        }
        if( str.equals("TablePackage")){
            return getTablePackages(false);
        }
        if( str.equals("TargetClassifierMaps")){
            return getTargetClassifierMaps(false);
        }
        if( str.equals("TargetTransformations")){
            return getTargetTransformations(false);
        }
        if( str.equals("TSObjectNamespace")){
            return getTSObjectNamespaces(false);
        }
        if( str.equals("UniqueKeys")){
            return getUniqueKeys(false);
        }
        if( str.equals("UsingPrototype")){
            return getUsingPrototypes(false);
        }
        if( str.equals("XPaths")){
            return getXPaths(false);
        }
        if( str.equals("AccessControls")){
            return getAccessControls(false);
        }
        if( str.equals("AnalyticTables")){
            return getAnalyticTables(false);
        }
        if( str.equals("AssociatedXMLMap")){
            return getAssociatedXMLMaps(false);
        }
        if( str.equals("Documents")){
            return getDocuments(false);
        }
        if( str.equals("Extensions")){
            return getExtensions(false);
        }
        if( str.equals("ExternalIdentities")){
            return getExternalIdentities(false);
        }
        if( str.equals("Groups")){
            return getGroups(false);
        }
        if( str.equals("Implementors")){
            return getImplementors(false);
        }
        if( str.equals("LocalizedAttributes")){
            return getLocalizedAttributes(false);
        }
        if( str.equals("ModelResults")){
            return getModelResults(false);
        }
        if( str.equals("PrimaryPropertyGroup")){
            return getPrimaryPropertyGroups(false);
        }
        if( str.equals("Properties")){
            return getProperties(false);
        }
        if( str.equals("PropertySets")){
            return getPropertySets(false);
        }
        if( str.equals("ResponsibleParties")){
            return getResponsibleParties(false);
        }
        if( str.equals("Roles")){
            return getRoles(false);
        }
        if( str.equals("SourceClassifierMaps")){
            return getSourceClassifierMaps(false);
        }
        if( str.equals("SourceTransformations")){
            return getSourceTransformations(false);
        }
        if( str.equals("SpecSourceTransformations")){
            return getSpecSourceTransformations(false);
        }
        if( str.equals("SpecTargetTransformations")){
            return getSpecTargetTransformations(false);
        }
        if( str.equals("TableCollections")){
            return getTableCollections(false);
        }
        if( str.equals("TableJoin")){
            return getTableJoins(false);
        }
        if( str.equals("Timestamps")){
            return getTimestamps(false);
        }
        if( str.equals("Trees")){
            return getTrees(false);
        }
        if( str.equals("UsedByPrototypes")){
            return getUsedByPrototypes(false);
        }
        if( str.equals("Variables")){
            return getVariables(false);
        }
        else {
            // Null comes back only for a name that matched no branch, after the same error message
            // as the setter path.
            this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+str);
            return null;
        }
    }// getMdObjectAssociation(String)

    public java.util.Map getAssocsWA() throws RemoteException{
                                                                                                 
        com.ralnoro.metadata.remote.MapPool.instance();
        java.util.Map map = com.ralnoro.metadata.remote.MapPool.getMap( );

        // Holds the same 40 lists as getAssocs but keyed by plural names such as "TableJoins" and
        // "TablePackages". These keys are not accepted by the name-based methods above.
        map.put("Changes", Changes );
        map.put("Columns", Columns );
        map.put("CustomAssociations", CustomAssociations );
        map.put("ForeignKeys", ForeignKeys );
        map.put("Keywords", Keywords );
        map.put("Notes", Notes );
        map.put("Prompts", Prompts );
        map.put("ReferencedObjects", ReferencedObjects );
        map.put("TablePackages", TablePackages );
        map.put("TargetClassifierMaps", TargetClassifierMaps );
        map.put("TargetTransformations", TargetTransformations );
        map.put("TSObjectNamespaces", TSObjectNamespaces );
        map.put("UniqueKeys", UniqueKeys );
        map.put("UsingPrototypes", UsingPrototypes );
        map.put("XPaths", XPaths );
        map.put("AccessControls", AccessControls );
        map.put("AnalyticTables", AnalyticTables );
        map.put("AssociatedXMLMaps", AssociatedXMLMaps );
        map.put("Documents", Documents );
        map.put("Extensions", Extensions );
        map.put("ExternalIdentities", ExternalIdentities );
        map.put("Groups", Groups );
        map.put("Implementors", Implementors );
        map.put("LocalizedAttributes", LocalizedAttributes );
        map.put("ModelResults", ModelResults );
        map.put("PrimaryPropertyGroups", PrimaryPropertyGroups );
        map.put("Properties", Properties );
        map.put("PropertySets", PropertySets );
        map.put("ResponsibleParties", ResponsibleParties );
        map.put("Roles", Roles );
        map.put("SourceClassifierMaps", SourceClassifierMaps );
        map.put("SourceTransformations", SourceTransformations );
        map.put("SpecSourceTransformations", SpecSourceTransformations );
        map.put("SpecTargetTransformations", SpecTargetTransformations );
        map.put("TableCollections", TableCollections );
        map.put("TableJoins", TableJoins );
        map.put("Timestamps", Timestamps );
        map.put("Trees", Trees );
        map.put("UsedByPrototypes", UsedByPrototypes );
        map.put("Variables", Variables );
        return map;
    } // getAssocsWA()

    /**
     * Return the Joins.<br>
     * @exception RemoteException
     * @exception MdException
     * @see JoinTable#getTableJoins()
     */
    public com.ralnoro.metadata.remote.AssociationList getTableJoins() throws RemoteException,com.ralnoro.metadata.remote.MdException{
        // Null means never loaded. The first call fetches the list with the association type, the
        // name "TableJoin", predecessor flag false, the property string and this object as parent.
        if(TableJoins==null){
            TableJoins = getAssociatedObjects("OwningJoinTable-TableJoin","TableJoin", false, "110110",this);
        } // end if Associations are not already loaded

        // Reload from the server and merge into the local list: items already held are
        // moved to the front, new items are added unless they were deleted locally.
        else{
            // The server is asked again only when the loaded list itself requests it; otherwise
            // the held list is returned untouched.
            if( TableJoins.isGoToServerForAssoc() ){
                // The local list is kept because it may hold local edits and a record of deleted
                // items. The fresh server copy is placed in TableJoins only for the merge.
                com.ralnoro.metadata.remote.AssociationList prevItems = TableJoins;
                TableJoins = getAssociatedObjects("OwningJoinTable-TableJoin","TableJoin", false,
                                "110110", this);
                // The loop walks backwards and inserts at index 0, so server items end up at the
                // front in server order. For example, local [A,B] and server [B,C]: C is inserted
                // first, giving [C,A,B], then B is moved, giving [B,C,A].
                for(int i=TableJoins.size()-1;i>=0;i--){
                    com.ralnoro.metadata.remote.CMetadata itemToAdd = (com.ralnoro.metadata.remote.CMetadata) TableJoins.get(i);
                    // An item already held is moved to the front rather than added twice. The
                    // false flags on removeElement and insertElementAt are used for every move and
                    // insert in this merge.
                    if( prevItems.contains( itemToAdd ) ){
                        prevItems.removeElement(itemToAdd,false);
                        prevItems.insertElementAt(itemToAdd,0,false);
                    }
                    else if( prevItems.getDeletedItems()==null ||
                                !prevItems.getDeletedItems().contains( itemToAdd.getFQID() ) ){
                        // A server item that is not held locally is added unless its FQID is in
                        // the local deleted-items list, so an item removed locally does not come
                        // back.
                        prevItems.insertElementAt(itemToAdd,0,false);
                    }
                }
                // The merged local list replaces the fetched copy, and the fetched list object is
                // dropped.
                TableJoins = prevItems;
                // The merged list's state is reset with AL_PARTIALSET once the merge is done.
                TableJoins.resetState(AL_PARTIALSET);
            } // end if server check needed
        }

        // Any list without an association type gets its type, predecessor flag, parent and
        // property string set once. A list that already has a type is left as it is.
        if(TableJoins!=null && TableJoins.getAssociationType()==null){
            TableJoins.setAssociationType("OwningJoinTable-TableJoin");
            TableJoins.setIsPredAssoc(false);
            TableJoins.setParent(this);
            TableJoins.setProperties("110110");
        } // end if Not set yet
        return TableJoins;
    } // end getTableJoins()

    /**
     * Return First Join.<br>
     * @exception RemoteException
     * @exception MdException
     * @see JoinTable#getTableJoin()
     */
    public com.ralnoro.metadata.remote.Join getTableJoin() throws RemoteException,com.ralnoro.metadata.remote.MdException{
        // Loads and merges exactly as getTableJoins() does, then returns only the first element.
        if(TableJoins==null){
            TableJoins = getAssociatedObjects("OwningJoinTable-TableJoin","TableJoin", false, "110110",this);
        } // end if Associations are not already loaded

        // Reload from the server and merge into the local list: items already held are
        // moved to the front, new items are added unless they were deleted locally.
        else{
            // The same server-request check and front-inserting merge as in getTableJoins() runs
            // here.
            if( TableJoins.isGoToServerForAssoc() ){
                com.ralnoro.metadata.remote.AssociationList prevItems = TableJoins;
                TableJoins = getAssociatedObjects("OwningJoinTable-TableJoin","TableJoin", false,
                                "110110", this);
                for(int i=TableJoins.size()-1;i>=0;i--){
                    com.ralnoro.metadata.remote.CMetadata itemToAdd = (com.ralnoro.metadata.remote.CMetadata) TableJoins.get(i);
                    if( prevItems.contains( itemToAdd ) ){
                        prevItems.removeElement(itemToAdd,false);
                        prevItems.insertElementAt(itemToAdd,0,false);
                    }
                    else if( prevItems.getDeletedItems()==null ||
                                !prevItems.getDeletedItems().contains( itemToAdd.getFQID() ) ){
                        prevItems.insertElementAt(itemToAdd,0,false);
                    }
                }
                TableJoins = prevItems;
                // The merged list is reset with AL_PARTIALSET, as in getTableJoins().
                TableJoins.resetState(AL_PARTIALSET);
            } // end if server check needed
        }

        if(TableJoins!=null && TableJoins.getAssociationType()==null){
            TableJoins.setAssociationType("OwningJoinTable-TableJoin");
            TableJoins.setIsPredAssoc(false);
            TableJoins.setParent(this);
            TableJoins.setProperties("110110");
        } // end if Not set yet
        // An empty list yields null; otherwise element 0 is cast to Join. After a merge, element 0
        // is the first item from the server.
        return ( (TableJoins.size()==0) ? null : (com.ralnoro.metadata.remote.Join)TableJoins.get(0) );
    } // end getTableJoin()

    /**
     * Return the Joins.<br>
     * @param reload - Boolean, if set to true, this property will be reloaded from the server.
     * @exception RemoteException
     * @exception MdException
     * @see JoinTable#getTableJoins(boolean)
     */
    public com.ralnoro.metadata.remote.AssociationList getTableJoins(boolean reload) throws RemoteException,com.ralnoro.metadata.remote.MdException{

        // We want to reload from the server
        if(reload)TableJoins = getAssociatedObjects("OwningJoinTable-TableJoin","TableJoin", false, "110110",this);

        // otherwise create an empty list if none exists yet
        else{
            // With reload false the server is never contacted; a missing list becomes a new empty
            // list stored in the field. A later getTableJoins() then sees a non-null list and
            // fetches only if isGoToServerForAssoc is true.
            if(TableJoins==null)TableJoins = new com.ralnoro.metadata.remote.AssociationList("OwningJoinTable-TableJoin","TableJoin", false, "110110",this);
        }

        // A list returned by a reload that has no type yet gets the standard configuration here.
        if(TableJoins!=null && TableJoins.getAssociationType()==null){
            TableJoins.setAssociationType("OwningJoinTable-TableJoin");
            TableJoins.setIsPredAssoc(false);
            TableJoins.setParent(this);
            TableJoins.setProperties("110110");
        } // end if Not set yet
        return TableJoins;
    } // end getTableJoins(boolean)

    public void setTableJoins( com.ralnoro.metadata.remote.AssociationList val) throws RemoteException{
        // The reference is stored as given. Passing null clears the association, so the next
        // getTableJoins() loads it from the server again.
        TableJoins  = val;

        // If the Association is not setup yet, set it up
        if(TableJoins!=null){
            if( TableJoins.getAssociationType()==null ){
                TableJoins.setAssociationType("OwningJoinTable-TableJoin");
                TableJoins.setIsPredAssoc(false);
                TableJoins.setParent(this);
                TableJoins.setProperties("110110");
                // Only for an untyped list, and unlike the getters, the setter also calls
                // updateOppositeSideAssn after configuring it.
                TableJoins.updateOppositeSideAssn();
            } // end if Not set yet
            // The object is marked changed only when the list state is nonzero with bit 1 clear.
            // State 2 gives 2&1 = 0 and 2 != 0, so setState(1) runs and the object joins the
            // change list; states 0, 1 and 3 leave it alone.
            if( (TableJoins.getState() & 1) <= 0 &&
                 TableJoins.getState()!=0){
                setState( 1 );
                addElementToChangeList( this );
            } // end if Something Should be sent to server

        } // end if something was passed

    } // end setTableJoins(AssociationList)

    /**
     * Sets the association of Joins together with the state to give the list.<br>
     *
     * @param val - AssociationList of (Join) objects
     * @param state - the state to set on the passed list
     * @exception RemoteException
     */
    public void setTableJoins(com.ralnoro.metadata.remote.AssociationList val, int state ) throws RemoteException{
        // The reference is stored as given. Unlike the one-argument setter, marking depends on the
        // state argument and not on the list's state.
        TableJoins = val;

        // If the Association is not setup yet, set it up
        if( TableJoins!=null ){
            if( TableJoins.getAssociationType()==null ){
                TableJoins.setAssociationType("OwningJoinTable-TableJoin");
                TableJoins.setIsPredAssoc(false);
                TableJoins.setParent(this);
                TableJoins.setProperties("110110");
                // An untyped list is configured and its opposite side updated, the same as in the
                // one-argument setter.
                TableJoins.updateOppositeSideAssn();
            } // end if Not set yet
        } // end if ALs has been passed

        // Any state other than 1 marks the object changed and adds it to the change list, even
        // when val is null; passing 1 leaves the object's state unchanged.
        if( state != 1 ){
            setState( 1 );
            addElementToChangeList( this );
        }
        if( TableJoins != null ){
            // The argument then overwrites the list's state, replacing whatever state the list had
            // before.
            TableJoins.setState( state );
        }
    } // setTableJoins(AssociationList,int)

    /**
     * Sets a First Join for this Object. <br>
     * @param val - a Join to set for this association
     * @exception RemoteException
     * @see JoinTable#setTableJoin(Join)
     */
    public void setTableJoin(com.ralnoro.metadata.remote.Join val) throws RemoteException{
        
		// if the Association was null, we will create it here
		if( TableJoins == null ){
			// Created empty, with the same configuration the getters use, without any server
			// fetch.
			TableJoins = new com.ralnoro.metadata.remote.AssociationList("OwningJoinTable-TableJoin","TableJoin", false, "110110",this);
		} // end if Ass was null

		// replace the val at the first position
		// If the list contains ONLY ONE item, remove it first
		if( TableJoins.size()==1 ){
			// For a one-element list, the element is removed and val is then written at index 0.
			TableJoins.removeElementAt(0);
			TableJoins.set(0,val);
			// The opposite side is updated, the object is marked changed and it is registered in
			// the change list, in that order. Both branches end with these same three steps.
			TableJoins.updateOppositeSideAssn();
		    setState( 1 );
			addElementToChangeList( this );

		} // end if only one to replace
		else{
			// set the first position directly
			TableJoins.set(0,val);
			// Otherwise val is written straight to index 0, replacing that element and leaving the
			// others in place; the same three follow-up steps run as in the branch above.
			TableJoins.updateOppositeSideAssn();
		    setState( 1 );
			addElementToChangeList( this );
		} // end else

    } // setTableJoin(Join)


}
