package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.ExternalTable;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.OLAPSchema;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Implementation of the File metadata type. A File object records the name and extension of a file
 * and its associations; it does not hold the data of the file itself.
 */
public class FileImpl extends TextImpl implements File {
    /**
     * The IsARelativeName property is used to indicate whether the file name stored in the file object is a relative file name.
     */
    protected int IsARelativeName=0;
    /**
     * State for IsARelativeName;
     */
    protected int IsARelativeNameState=0;
    /**
     * The FileName property is used to store the name of a file.
     */
    protected String FileName="";
    /**
     * State for FileName;
     */
    protected int FileNameState = 0;
    /**
     * Max length for FileName;
     */
    protected final int FileNameMaxLength=256;
    /**
     * The FileExtension property is used to store the file extension of a file.
     */
    protected String FileExtension="";
    /**
     * State for FileExtension;
     */
    protected int FileExtensionState = 0;
    /**
     * Max length for FileExtension;
     */
    protected final int FileExtensionMaxLength=16;
    /**
     * Cubes associated with this file.
     */
    protected AssociationList AssociatedCubes;
    /**
     * External tables associated with this file.
     */
    protected AssociationList AssociatedExternalTables;
    /**
     * OLAP schemas that use this file as their log file.
     */
    protected AssociationList AssociatedOLAPSchemas;
    /**
     * A file object has this association to Directories objects. 
     */
    protected AssociationList Directories;
    /**
     * Connections that use this file as a script.
     */
    protected AssociationList ScriptedConnections;

    /**
     * The Constructor method is used to create an instance of the class.
     *
     * @throws RemoteException if a communication error occurs.
     */
    public FileImpl() throws RemoteException
    { }

    /**
     * Creates the objects that are required by this object.
     * @throws RemoteException if RMI comm failure.
     */
    public void initializeRequiredObjects() throws RemoteException
    {
        // File adds no required objects of its own; only the inherited ones are created.
        super.initializeRequiredObjects();
    }
    
    /**
     * Creates the predefined objects for this object.
     * No such object exists for File.
     * @throws RemoteException when an RMI comm failure occurs.
     */
    public void initializePredObjects() throws RemoteException    
    {
        // File adds no predefined objects; the call only delegates.
        super.initializePredObjects();
    }
  
    /**
     * Resets the state and all states on local attributes. 
     * @throws RemoteException if RMI comm failure.
     */
    public void resetStates() throws RemoteException
    {
        // The inherited states are reset first and the object's own state is set to 0 last. The
        // object therefore ends unchanged even though the steps in between call state setters.
        super.resetStates();
        
        // Only attributes with a non-zero state move to 2; a state of 0 stays 0. After this,
        // getUpdatedAttrs reports none of these attributes, since it only takes state 1, until a
        // setter runs again.
        if (IsARelativeNameState != 0)
        {
            setIsARelativeNameState(2);
        }
        if (FileNameState != 0)
        {
            setFileNameState(2);
        }
        if (FileExtensionState != 0)
        {
            setFileExtensionState(2);
        }
        // reset the state of each loaded association
        if (AssociatedCubes != null)
        {
            // Only associations that are already loaded are reset. A null list stays null, so
            // resetting never creates or loads one.
            AssociatedCubes.resetState(AL_SETFROMSERVER, true);
        }
        if (AssociatedExternalTables != null)
        {
            AssociatedExternalTables.resetState(AL_SETFROMSERVER, true);
        }
        if (AssociatedOLAPSchemas != null)
        {
            AssociatedOLAPSchemas.resetState(AL_SETFROMSERVER, true);
        }
        if (Directories != null)
        {
            // Directories and ScriptedConnections are reset with the same arguments as the lists
            // loaded with "010100".
            Directories.resetState(AL_SETFROMSERVER, true);
        }
        if (ScriptedConnections != null)
        {
            ScriptedConnections.resetState(AL_SETFROMSERVER, true);
        }
        // Set the state of the object.
        setState(0);
    }    
    /**
     * Returns all of the local attributes in the object mapped to a string. 
     * @return Map of attributes with attribute name as the key.
     * @throws RemoteException if RMI comm failure.
     */  
    public Map getAttrs() throws RemoteException
    {
        // The map comes from MapPool rather than being created here. instance() is called before
        // getMap() in every map-building method of this class.
        MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		// The Id key carries m_strFQID, matching what setAttrs passes to setId.
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		// The numeric attributes are turned into text, UsageVersion with Double.toString and
		// IsARelativeName with Converter.toString. These keys must stay the same as those read
		// back in setAttrs.
		map.put("UsageVersion", Double.toString(UsageVersion));
		map.put("PublicType", PublicType);
		map.put("TextRole", TextRole);
		map.put("TextType", TextType);
		map.put("IsARelativeName", Converter.toString(IsARelativeName));
		map.put("FileName", FileName);
		map.put("FileExtension", FileExtension);
		return map;
    }

    
	/**
	 * Sets the local attributes in this object. 
	 * @param map - Map of attributes to set with attribute name used as the key
	 * @throws RemoteException
	 */
    public void setAttrs(Map map) throws RemoteException
    {
        // Every value in the map must be an MdObjectAttribute, or the cast throws
        // ClassCastException. A missing key leaves that attribute untouched. Each setter receives
        // the entry's own state, so for the File attributes only an odd state marks the object
        // changed.
        MdObjectAttribute attribute = (MdObjectAttribute)map.get("Name");
        if (attribute != null) setName(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
        attribute = (MdObjectAttribute)map.get("Desc");
        if (attribute != null) setDesc(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
        attribute = (MdObjectAttribute)map.get("Id");
        if (attribute != null) setId(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
        attribute = (MdObjectAttribute)map.get("MetadataCreated");
        if (attribute != null) setMetadataCreated(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
        attribute = (MdObjectAttribute)map.get("MetadataUpdated");
        if (attribute != null) setMetadataUpdated(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
        attribute = (MdObjectAttribute)map.get("LockedBy");
        if (attribute != null) setLockedBy(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
        attribute = (MdObjectAttribute)map.get("ChangeState");
        if (attribute != null) setChangeState(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
        attribute = (MdObjectAttribute)map.get("UsageVersion");
        if (attribute != null) setUsageVersion(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
        attribute = (MdObjectAttribute)map.get("PublicType");
        if (attribute != null) setPublicType(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
        attribute = (MdObjectAttribute)map.get("TextRole");
        if (attribute != null) setTextRole(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
        attribute = (MdObjectAttribute)map.get("TextType");
        if (attribute != null) setTextType(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
        // IsARelativeName, FileName and FileExtension are read under the same keys that getAttrs
        // writes.
        attribute = (MdObjectAttribute)map.get("IsARelativeName");
        if (attribute != null) setIsARelativeName(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
        attribute = (MdObjectAttribute)map.get("FileName");
        if (attribute != null) setFileName(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
        attribute = (MdObjectAttribute)map.get("FileExtension");
        if (attribute != null) setFileExtension(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
    }
    
    /**
     * Gets only updated local attributes in this object map to string.  
     * @return Map of attributes with attribute name as key.
     * @throws RemoteException if RMI comm failure.
     */  
    public Map getUpdatedAttrs() throws RemoteException
    {
        MapPool.instance();
		Map map = MapPool.getMap();
		// Only attributes whose state is exactly 1 are included. Id, MetadataCreated and
		// MetadataUpdated are never part of this map.
		if (m_strNameState == 1)
                 {
                    map.put("Name", m_strName);
                 }
		if (m_strDescState == 1)
                 {
                    map.put("Desc", m_strDesc);
                 }
		if (LockedByState == 1)
                 {
                    map.put("LockedBy", LockedBy);
                 }
		if (ChangeStateState == 1)
                 {
                    map.put("ChangeState", ChangeState);
                 }
		if (UsageVersionState == 1)
                 {
                    map.put("UsageVersion", Double.toString(UsageVersion));
                 }
		if (PublicTypeState == 1)
                 {
                    map.put("PublicType", PublicType);
                 }
		if (TextRoleState == 1)
                 {
                    map.put("TextRole", TextRole);
                 }
		if (TextTypeState == 1)
                 {
                    map.put("TextType", TextType);
                 }
		// IsARelativeName is sent as text, in the same form as in getAttrs.
		if (IsARelativeNameState == 1)
                 {
                    map.put("IsARelativeName", Converter.toString(IsARelativeName));
                 }
		if (FileNameState == 1)
                 {
                    map.put("FileName", FileName);
                }
		if (FileExtensionState == 1)
                 {
                    map.put("FileExtension", FileExtension);
                 }
		return map;
    }
    

    /**
     * Gets the modification state on local attributes.  The states determine what will happen to state on the server when an update is run.  
     * The Id attribute is always reported with state 2.
     * @return Map of all attributes with values equal to state.
     * @throws RemoteException if RMI comm failure.
     */
    public Map getAttrsStates() throws RemoteException
    {
        MapPool.instance();
		Map map = MapPool.getMap();
		// Every attribute is listed whatever its state, so the map always has the same fourteen
		// keys.
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported as 2, whatever its own state.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		map.put("PublicType", Converter.toInteger(PublicTypeState));
		map.put("TextRole", Converter.toInteger(TextRoleState));
		map.put("TextType", Converter.toInteger(TextTypeState));
		map.put("IsARelativeName", Converter.toInteger(IsARelativeNameState));
		map.put("FileName", Converter.toInteger(FileNameState));
		map.put("FileExtension", Converter.toInteger(FileExtensionState));
		return map;
    }
    
    /**
     * Gets all of the associations that are related to the base type of this object.  
     * This method returns both populated associations and non-populated associations.  
     * Use this method to map that names that are used in the interface to the object.
     * <table border=5>
     * <tr>
     *  <td>Key</td>
     *  <td>Associations</td>
     * </tr>
     * <tr>
     * 	<td>Aliases</td>
     * 	<td>getAliases</td>
     * </tr>
     * <tr>
     * 	<td>AssociatedContentType</td>
     * 	<td>getAssociatedContentTypes</td>
     * </tr>
     * <tr>
     * 	<td>AssociatedType</td>
     * 	<td>getAssociatedTypes</td>
     * </tr>
     * <tr>
     * 	<td>Changes</td>
     * 	<td>getChanges</td>
     * </tr>
     * <tr>
     * 	<td>CustomAssociations</td>
     * 	<td>getCustomAssociations</td>
     * </tr>
     * <tr>
     * 	<td>DeployedComponents</td>
     * 	<td>getDeployedComponents</td>
     * </tr>
     * <tr>
     * 	<td>Keywords</td>
     * 	<td>getKeywords</td>
     * </tr>
     * <tr>
     * 	<td>Notes</td>
     * 	<td>getNotes</td>
     * </tr>
     * <tr>
     * 	<td>Prompts</td>
     * 	<td>getPrompts</td>
     * </tr>
     * <tr>
     * 	<td>ReferencedObjects</td>
     * 	<td>getReferencedObjects</td>
     * </tr>
     * <tr>
     * 	<td>TargetTransformations</td>
     * 	<td>getTargetTransformations</td>
     * </tr>
     * <tr>
     * 	<td>TSObjectNamespace</td>
     * 	<td>getTSObjectNamespaces</td>
     * </tr>
     * <tr>
     * 	<td>UsedByPackages</td>
     * 	<td>getUsedByPackages</td>
     * </tr>
     * <tr>
     * 	<td>UsingPrototype</td>
     * 	<td>getUsingPrototypes</td>
     * </tr>
     * <tr>
     * 	<td>AccessControls</td>
     * 	<td>getAccessControls</td>
     * </tr>
     * <tr>
     * 	<td>AliasFor</td>
     * 	<td>getAliasFors</td>
     * </tr>
     * <tr>
     * 	<td>AssociatedCube</td>
     * 	<td>getAssociatedCubes</td>
     * </tr>
     * <tr>
     * 	<td>AssociatedExternalTable</td>
     * 	<td>getAssociatedExternalTables</td>
     * </tr>
     * <tr>
     * 	<td>AssociatedOLAPSchema</td>
     * 	<td>getAssociatedOLAPSchemas</td>
     * </tr>
     * <tr>
     * 	<td>AssociatedProperty</td>
     * 	<td>getAssociatedPropertys</td>
     * </tr>
     * <tr>
     * 	<td>AssociatedQueryClause</td>
     * 	<td>getAssociatedQueryClauses</td>
     * </tr>
     * <tr>
     * 	<td>AssociatedTransformation</td>
     * 	<td>getAssociatedTransformations</td>
     * </tr>
     * <tr>
     * 	<td>Directories</td>
     * 	<td>getDirectories</td>
     * </tr>
     * <tr>
     * 	<td>Documents</td>
     * 	<td>getDocuments</td>
     * </tr>
     * <tr>
     * 	<td>Extensions</td>
     * 	<td>getExtensions</td>
     * </tr>
     * <tr>
     * 	<td>ExternalIdentities</td>
     * 	<td>getExternalIdentities</td>
     * </tr>
     * <tr>
     * 	<td>FileRefs</td>
     * 	<td>getFileRefs</td>
     * </tr>
     * <tr>
     * 	<td>Groups</td>
     * 	<td>getGroups</td>
     * </tr>
     * <tr>
     * 	<td>Implementors</td>
     * 	<td>getImplementors</td>
     * </tr>
     * <tr>
     * 	<td>LocalizedAttributes</td>
     * 	<td>getLocalizedAttributes</td>
     * </tr>
     * <tr>
     * 	<td>PrimaryPropertyGroup</td>
     * 	<td>getPrimaryPropertyGroups</td>
     * </tr>
     * <tr>
     * 	<td>Properties</td>
     * 	<td>getProperties</td>
     * </tr>
     * <tr>
     * 	<td>PropertySets</td>
     * 	<td>getPropertySets</td>
     * </tr>
     * <tr>
     * 	<td>Reports</td>
     * 	<td>getReports</td>
     * </tr>
     * <tr>
     * 	<td>ResponsibleParties</td>
     * 	<td>getResponsibleParties</td>
     * </tr>
     * <tr>
     * 	<td>ScriptedConnections</td>
     * 	<td>getScriptedConnections</td>
     * </tr>
     * <tr>
     * 	<td>SourceTransformations</td>
     * 	<td>getSourceTransformations</td>
     * </tr>
     * <tr>
     * 	<td>SpecSourceTransformations</td>
     * 	<td>getSpecSourceTransformations</td>
     * </tr>
     * <tr>
     * 	<td>SpecTargetTransformations</td>
     * 	<td>getSpecTargetTransformations</td>
     * </tr>
     * <tr>
     * 	<td>TableCollections</td>
     * 	<td>getTableCollections</td>
     * </tr>
     * <tr>
     * 	<td>Targets</td>
     * 	<td>getTargets</td>
     * </tr>
     * <tr>
     * 	<td>Timestamps</td>
     * 	<td>getTimestamps</td>
     * </tr>
     * <tr>
     * 	<td>Trees</td>
     * 	<td>getTrees</td>
     * </tr>
     * <tr>
     * 	<td>TSAssociatedNamespace</td>
     * 	<td>getTSAssociatedNamespaces</td>
     * </tr>
     * <tr>
     * 	<td>UnitofTimes</td>
     * 	<td>getUnitofTimes</td>
     * </tr>
     * <tr>
     * 	<td>UsedByPrototypes</td>
     * 	<td>getUsedByPrototypes</td>
     * </tr>
     * <tr>
     * 	<td>UsingPackages</td>
     * 	<td>getUsingPackages</td>
     * </tr>
     * <tr>
     * 	<td>Variables</td>
     * 	<td>getVariables</td>
     * </tr>
     * </table>     
     * @return Map of AssociatedList with the association name as the key.
     * @throws RemoteException if RMI comm failure.
     */
    public Map getAssocs() throws RemoteException
 	{
        // Every association is listed, including those never loaded, whose value is null. Some
        // keys are singular, for example "AssociatedCube" for AssociatedCubes. These names must
        // match the ones accepted by setMdObjectAssociation and getMdObjectAssociation.
        MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Aliases", Aliases);
		map.put("AssociatedContentType", AssociatedContentTypes);
		map.put("AssociatedType", AssociatedTypes);
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespace", TSObjectNamespaces);
		map.put("UsedByPackages", UsedByPackages);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AliasFor", AliasFors);
		// The three File-specific associations use singular keys here but plural keys in
		// getAssocsWA.
		map.put("AssociatedCube", AssociatedCubes);
		map.put("AssociatedExternalTable", AssociatedExternalTables);
		map.put("AssociatedOLAPSchema", AssociatedOLAPSchemas);
		map.put("AssociatedProperty", AssociatedPropertys);
		map.put("AssociatedQueryClause", AssociatedQueryClauses);
		map.put("AssociatedTransformation", AssociatedTransformations);
		map.put("Directories", Directories);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("FileRefs", FileRefs);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("Reports", Reports);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("ScriptedConnections", ScriptedConnections);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("TableCollections", TableCollections);
		map.put("Targets", Targets);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		map.put("UnitofTimes", UnitofTimes);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingPackages", UsingPackages);
		map.put("Variables", Variables);
		return map;
    }

    /**
     * Get only the associations that are populated on the object.  
     * Use this method to map NON-NULL names used in the interface to the object.
     * @return Map of AssociatedList with the association name as the key.
     * @throws RemoteException if RMI comm failure.
     */
    public Map getPopulatedAssocs() throws RemoteException	{

    	MapPool.instance();
		Map map = MapPool.getMap();
		// Null lists are left out, so the map holds only associations that have been loaded or
		// set. Keys are the same singular names as in getAssocs.
		if (Aliases != null) map.put("Aliases", Aliases);
		if (AssociatedContentTypes != null) map.put("AssociatedContentType", AssociatedContentTypes);
		if (AssociatedTypes != null) map.put("AssociatedType", AssociatedTypes);
		if (Changes != null) map.put("Changes", Changes);
		if (CustomAssociations != null) map.put("CustomAssociations", CustomAssociations);
		if (DeployedComponents != null) map.put("DeployedComponents", DeployedComponents);
		if (Keywords != null) map.put("Keywords", Keywords);
		if (Notes != null) map.put("Notes", Notes);
		if (Prompts != null) map.put("Prompts", Prompts);
		if (ReferencedObjects != null) map.put("ReferencedObjects", ReferencedObjects);
		if (TargetTransformations != null) map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null) map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsedByPackages != null) map.put("UsedByPackages", UsedByPackages);
		if (UsingPrototypes != null) map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null) map.put("AccessControls", AccessControls);
		if (AliasFors != null) map.put("AliasFor", AliasFors);
		if (AssociatedCubes != null) map.put("AssociatedCube", AssociatedCubes);
		if (AssociatedExternalTables != null) map.put("AssociatedExternalTable", AssociatedExternalTables);
		if (AssociatedOLAPSchemas != null) map.put("AssociatedOLAPSchema", AssociatedOLAPSchemas);
		if (AssociatedPropertys != null) map.put("AssociatedProperty", AssociatedPropertys);
		if (AssociatedQueryClauses != null) map.put("AssociatedQueryClause", AssociatedQueryClauses);
		if (AssociatedTransformations != null) map.put("AssociatedTransformation", AssociatedTransformations);
		if (Directories != null) map.put("Directories", Directories);
		if (Documents != null) map.put("Documents", Documents);
		if (Extensions != null) map.put("Extensions", Extensions);
		if (ExternalIdentities != null) map.put("ExternalIdentities", ExternalIdentities);
		if (FileRefs != null) map.put("FileRefs", FileRefs);
		if (Groups != null) map.put("Groups", Groups);
		if (Implementors != null) map.put("Implementors", Implementors);
		if (LocalizedAttributes != null) map.put("LocalizedAttributes", LocalizedAttributes);
		if (PrimaryPropertyGroups != null) map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null) map.put("Properties", Properties);
		if (PropertySets != null) map.put("PropertySets", PropertySets);
		if (Reports != null) map.put("Reports", Reports);
		if (ResponsibleParties != null) map.put("ResponsibleParties", ResponsibleParties);
		if (ScriptedConnections != null) map.put("ScriptedConnections", ScriptedConnections);
		if (SourceTransformations != null) map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null) map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null) map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (TableCollections != null) map.put("TableCollections", TableCollections);
		if (Targets != null) map.put("Targets", Targets);
		if (Timestamps != null) map.put("Timestamps", Timestamps);
		if (Trees != null) map.put("Trees", Trees);
		if (TSAssociatedNamespaces != null) map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		if (UnitofTimes != null) map.put("UnitofTimes", UnitofTimes);
		if (UsedByPrototypes != null) map.put("UsedByPrototypes", UsedByPrototypes);
		if (UsingPackages != null) map.put("UsingPackages", UsingPackages);
		if (Variables != null) map.put("Variables", Variables);
		return map;
    }
     
	/**
	 * Sets an association on this object to a passed in value.  
	 * The association is chosen by the association name of the passed in list, and the matching set method is called.  
	 * An unknown association name is reported as an error.
	 * @param al - AssociationList to set to.
	 * @throws RemoteException
	 */
    public void setMdObjectAssociation(AssociationList al) throws RemoteException
    {
        // al must not be null, because its name is read first. Names are compared
        // case-sensitively, so "associatedcube" matches nothing.
        String associationName = al.getAssociationName();
        if (associationName.equals("Aliases")) {
			setAliases(al);
        }
		else if (associationName.equals("AssociatedContentType")) {
			setAssociatedContentTypes(al);
        }
		else if (associationName.equals("AssociatedType")) {
			setAssociatedTypes(al);
        }
		else if (associationName.equals("Changes")) {
			setChanges(al);
        }
		else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(al);
        }
		else if (associationName.equals("DeployedComponents")) {
			setDeployedComponents(al);
        }
		else if (associationName.equals("Keywords")) {
			setKeywords(al);
        }
		else if (associationName.equals("Notes")) {
			setNotes(al);
        }
		else if (associationName.equals("Prompts")) {
			setPrompts(al);
        }
		else if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(al);
        }
		else if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(al);
        }
		else if (associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(al);
        }
		else if (associationName.equals("UsedByPackages")) {
			setUsedByPackages(al);
        }
		else if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(al);
        }
		else if (associationName.equals("AccessControls")) {
			setAccessControls(al);
        }
		else if (associationName.equals("AliasFor")) {
			setAliasFors(al);
        }
		else if (associationName.equals("AssociatedCube")) {
			// The singular name AssociatedCube routes to the plural setter. A list named with the
			// plural "AssociatedCubes", as in getAssocsWA, falls through to the error branch.
			setAssociatedCubes(al);
        }
		else if (associationName.equals("AssociatedExternalTable")) {
			setAssociatedExternalTables(al);
        }
		else if (associationName.equals("AssociatedOLAPSchema")) {
			setAssociatedOLAPSchemas(al);
        }
		else if (associationName.equals("AssociatedProperty")) {
			setAssociatedPropertys(al);
        }
		else if (associationName.equals("AssociatedQueryClause")) {
			setAssociatedQueryClauses(al);
        }
		else if (associationName.equals("AssociatedTransformation")) {
			setAssociatedTransformations(al);
        }
		else if (associationName.equals("Directories")) {
			setDirectories(al);
        }
		else if (associationName.equals("Documents")) {
			setDocuments(al);
        }
		else if (associationName.equals("Extensions")) {
			setExtensions(al);
        }
		else if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(al);
        }
		else if (associationName.equals("FileRefs")) {
			setFileRefs(al);
        }
		else if (associationName.equals("Groups")) {
			setGroups(al);
        }
		else if (associationName.equals("Implementors")) {
			setImplementors(al);
        }
		else if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(al);
        }
		else if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(al);
        }
		else if (associationName.equals("Properties")) {
			setProperties(al);
        }
		else if (associationName.equals("PropertySets")) {
			setPropertySets(al);
        }
		else if (associationName.equals("Reports")) {
			setReports(al);
        }
		else if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(al);
        }
		else if (associationName.equals("ScriptedConnections")) {
			setScriptedConnections(al);
        }
		else if (associationName.equals("SourceTransformations")) {
			setSourceTransformations(al);
        }
		else if (associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(al);
        }
		else if (associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(al);
        }
		else if (associationName.equals("TableCollections")) {
			setTableCollections(al);
        }
		else if (associationName.equals("Targets")) {
			setTargets(al);
        }
		else if (associationName.equals("Timestamps")) {
			setTimestamps(al);
        }
		else if (associationName.equals("Trees")) {
			setTrees(al);
        }
		else if (associationName.equals("TSAssociatedNamespace")) {
			setTSAssociatedNamespaces(al);
        }
		else if (associationName.equals("UnitofTimes")) {
			setUnitofTimes(al);
        }
		else if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(al);
        }
		else if (associationName.equals("UsingPackages")) {
			setUsingPackages(al);
        }
		else if (associationName.equals("Variables")) {
			setVariables(al);
        }
        else
        {
        	// An unknown name is only printed. No exception is thrown and no association is
        	// changed.
        	getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        }    }
    
	/**
	 * Gets an association from this object specified by the associationName.  
	 * The matching get method is called without going to the server.
	 * @param associationName - Name of the association to get.  
	 * @see #getAliases 		AssociationName: Aliases. 
	 * @see #getAssociatedContentTypes 		AssociationName: AssociatedContentType. 
	 * @see #getAssociatedTypes 		AssociationName: AssociatedType. 
	 * @see #getChanges 		AssociationName: Changes. 
	 * @see #getCustomAssociations 		AssociationName: CustomAssociations. 
	 * @see #getDeployedComponents 		AssociationName: DeployedComponents. 
	 * @see #getKeywords 		AssociationName: Keywords. 
	 * @see #getNotes 		AssociationName: Notes. 
	 * @see #getPrompts 		AssociationName: Prompts. 
	 * @see #getReferencedObjects 		AssociationName: ReferencedObjects. 
	 * @see #getTargetTransformations 		AssociationName: TargetTransformations. 
	 * @see #getTSObjectNamespaces 		AssociationName: TSObjectNamespace. 
	 * @see #getUsedByPackages 		AssociationName: UsedByPackages. 
	 * @see #getUsingPrototypes 		AssociationName: UsingPrototype. 
	 * @see #getAccessControls 		AssociationName: AccessControls. 
	 * @see #getAliasFors 		AssociationName: AliasFor. 
	 * @see #getAssociatedCubes 		AssociationName: AssociatedCube. 
	 * @see #getAssociatedExternalTables 		AssociationName: AssociatedExternalTable. 
	 * @see #getAssociatedOLAPSchemas 		AssociationName: AssociatedOLAPSchema. 
	 * @see #getAssociatedPropertys 		AssociationName: AssociatedProperty. 
	 * @see #getAssociatedQueryClauses 		AssociationName: AssociatedQueryClause. 
	 * @see #getAssociatedTransformations 		AssociationName: AssociatedTransformation. 
	 * @see #getDirectories 		AssociationName: Directories. 
	 * @see #getDocuments 		AssociationName: Documents. 
	 * @see #getExtensions 		AssociationName: Extensions. 
	 * @see #getExternalIdentities 		AssociationName: ExternalIdentities. 
	 * @see #getFileRefs 		AssociationName: FileRefs. 
	 * @see #getGroups 		AssociationName: Groups. 
	 * @see #getImplementors 		AssociationName: Implementors. 
	 * @see #getLocalizedAttributes 		AssociationName: LocalizedAttributes. 
	 * @see #getPrimaryPropertyGroups 		AssociationName: PrimaryPropertyGroup. 
	 * @see #getProperties 		AssociationName: Properties. 
	 * @see #getPropertySets 		AssociationName: PropertySets. 
	 * @see #getReports 		AssociationName: Reports. 
	 * @see #getResponsibleParties 		AssociationName: ResponsibleParties. 
	 * @see #getScriptedConnections 		AssociationName: ScriptedConnections. 
	 * @see #getSourceTransformations 		AssociationName: SourceTransformations. 
	 * @see #getSpecSourceTransformations 		AssociationName: SpecSourceTransformations. 
	 * @see #getSpecTargetTransformations 		AssociationName: SpecTargetTransformations. 
	 * @see #getTableCollections 		AssociationName: TableCollections. 
	 * @see #getTargets 		AssociationName: Targets. 
	 * @see #getTimestamps 		AssociationName: Timestamps. 
	 * @see #getTrees 		AssociationName: Trees. 
	 * @see #getTSAssociatedNamespaces 		AssociationName: TSAssociatedNamespace. 
	 * @see #getUnitofTimes 		AssociationName: UnitofTimes. 
	 * @see #getUsedByPrototypes 		AssociationName: UsedByPrototypes. 
	 * @see #getUsingPackages 		AssociationName: UsingPackages. 
	 * @see #getVariables 		AssociationName: Variables. 
	 * @throws RemoteException when RMI comm failure occurs.
	 * @throws MdException when SAS metadata repository API failure occurs.
	 * @return AssociationList, or null if the name is unknown.
	 */
     public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
     {
        // A null name throws NullPointerException. Every branch passes false, so nothing is
        // fetched from the server; for the File's own associations, an empty list is created when
        // none exists.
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
		else if (associationName.equals("AssociatedCube")) {
			// Because false is passed, the list is returned as it is, without the merge done by
			// getAssociatedCubes().
			return getAssociatedCubes(false);
        }
		else if (associationName.equals("AssociatedExternalTable")) {
			return getAssociatedExternalTables(false);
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
        else
        {
        	// An unknown name is printed and then null is returned. Callers must handle null
        	// rather than expect an exception.
        	getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
        return null;
    }

    /**
     * Returns every association of this object, populated or not, keyed by the plural association name.
     * @return Map of AssociationList with the plural association name as the key.
     * @throws RemoteException if RMI comm failure.
     */
    public Map getAssocsWA() throws RemoteException
 	{
        // This map has the same lists as getAssocs but with plural keys, for example
        // "AssociatedCubes", "TSObjectNamespaces" and "PrimaryPropertyGroups". Some of these keys
        // are not accepted by setMdObjectAssociation.
        MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Aliases", Aliases);
		map.put("AssociatedContentTypes", AssociatedContentTypes);
		map.put("AssociatedTypes", AssociatedTypes);
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespaces", TSObjectNamespaces);
		map.put("UsedByPackages", UsedByPackages);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AliasFors", AliasFors);
		map.put("AssociatedCubes", AssociatedCubes);
		map.put("AssociatedExternalTables", AssociatedExternalTables);
		map.put("AssociatedOLAPSchemas", AssociatedOLAPSchemas);
		map.put("AssociatedPropertys", AssociatedPropertys);
		map.put("AssociatedQueryClauses", AssociatedQueryClauses);
		map.put("AssociatedTransformations", AssociatedTransformations);
		map.put("Directories", Directories);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("FileRefs", FileRefs);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("Reports", Reports);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("ScriptedConnections", ScriptedConnections);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("TableCollections", TableCollections);
		map.put("Targets", Targets);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
		map.put("UnitofTimes", UnitofTimes);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingPackages", UsingPackages);
		map.put("Variables", Variables);
		return map;
    }
   
    /**
     * Returns whether or not the file name is a relative name.  
     * @return The IsARelativeName value.  
     * @throws RemoteException if RMI comm failure.
     */
    public int getIsARelativeName() throws RemoteException
    {
        // The attribute's current state is passed to the lazy load before the field is read, so
        // the value returned is the one present after that load.
        populateAttributes(this.IsARelativeNameState); //lazy load
        return this.IsARelativeName;
    }
    
    /**
     * Returns the state of the IsARelativeName attribute.
     * @return state of the IsARelativeName attribute.
     * @throws RemoteException if RMI comm failure.
     */
    public int getIsARelativeNameState() throws RemoteException
    {
        // Returns the raw state with no lazy load, so asking for the state never causes a server
        // call.
        return this.IsARelativeNameState;
    }

    /** 
     * Returns the File Name for the File.  
     * @return Filename for the File.
     * @throws RemoteException if RMI comm failure.
     */
    public String getFileName() throws RemoteException
    {
        // The FileName state is passed to the lazy load before the field is read.
        populateAttributes(this.FileNameState); //lazy load
        return this.FileName;
    }
    
    /**
     * Returns the state of the FileName attribute. 
     * @return The state of the FileName attribute. 
     * @throws RemoteException if RMI comm failure.
     */
    public int getFileNameState() throws RemoteException
    {
        return this.FileNameState;
    }
    

    /**
     * Returns the maximum Length of the FileName.  
     * @return The maximum Length of the FileName.
     * @throws RemoteException when RMI comm failure occurs.
     */
    public int getFileNameMaxLength() throws RemoteException
    {
        // Fixed at 256. In this class it is only read here; setFileName does not consult it.
        return this.FileNameMaxLength;
    }
    
    /**
     * Returns the File Extension.
     * @return The File Extension.
     * @throws RemoteException when RMI comm failure occurs.
     */
    public String getFileExtension() throws RemoteException
    {
        // The FileExtension state is passed to the lazy load before the field is read.
        populateAttributes(this.FileExtensionState); //lazy load
        return this.FileExtension;
    }

    /**
     * Returns the State of the FileExtension attribute.
     * @return The State of the FileExtension.
     * @throws RemoteException when RMI comm failure occurs.
     */
    public int getFileExtensionState() throws RemoteException
    {
        return this.FileExtensionState;
    }
    
    /**
     * Returns the maximum Length of the FileExtension.  
     * @return The maximum Length of the FileExtension.
     * @throws RemoteException when RMI comm failure occurs.
     */
    public int getFileExtensionMaxLength() throws RemoteException
    {
        // Fixed at 16. In this class it is only read here; setFileExtension does not consult it.
        return this.FileExtensionMaxLength;
    }

   
    /**
     * Sets the value of the IsARelativeName attribute.
     *
     * @param val The value to set the IsARelativeName attribute to
     * @throws RemoteException when RMI comm failure occurs.
     */
    public void setIsARelativeName(int val) throws RemoteException
    {
        // The one-argument setter always records state 1 and queues the object, even if the new
        // value equals the old one.
        this.IsARelativeName = val;
        this.setIsARelativeNameState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    /**
     * Sets the value of the IsARelativeName attribute and sets the state for the attribute
     * @param val The value to set the IsARelativeName attribute to
     * @param sstate The state to set the attribute
     * @throws RemoteException when RMI comm failure occurs.
     */
    public void setIsARelativeName(int val, int sstate) throws RemoteException
    {
        this.IsARelativeName = val;
        this.setIsARelativeNameState(sstate);
        // Only odd states mark the object changed and add it to the change list. For example, 1 or
        // 3 do so, while 2 only records the state and leaves the object unqueued.
        if((sstate&1) > 0){
            this.setState(1);
            addElementToChangeList(this);
        }
    }
    
     /** Sets the value of the IsARelativeName attribute. Note that if the value is null or a String of length 0, 
     * then it translates to an int value of zero.
     * @param svalue The value to set the IsARelativeName attribute to
     * @throws RemoteException when RMI comm failure occurs.
     */
    public void setIsARelativeName(String svalue) throws RemoteException
    {
        if (svalue != null && svalue.length() > 0) {
            // Integer.parseInt throws NumberFormatException for text such as "yes" or " 1".
            // Because it runs before any field or state is touched, a failed call leaves the
            // object as it was. Null or "" is stored as 0, and "1" as 1.
            this.IsARelativeName = Integer.parseInt(svalue);
        } else {
            this.IsARelativeName = 0;
        }
        this.setIsARelativeNameState(1);
        this.setState(1);
        addElementToChangeList(this);
    }
    
    /** Sets the value of the IsARelativeName attribute and sets the state for the attribute. 
     * Note that if the value is null or a String of length 0, then it translates to an int value of zero.
     * @param svalue The value to set the IsARelativeName attribute to
     * @param sstate The state to set the attribute
     * @throws RemoteException when RMI comm failure occurs.
     */
    public void setIsARelativeName(String svalue, int sstate) throws RemoteException
    {
        if (svalue != null && svalue.length() > 0) {
            // Null or "" becomes 0. Non-numeric text throws before the value or the state changes.
            // The change list is only touched for an odd sstate.
            this.IsARelativeName = Integer.parseInt(svalue);
        } else {
            this.IsARelativeName = 0;
        }
        this.setIsARelativeNameState(sstate);
        if((sstate&1) > 0){
            this.setState(1);
            addElementToChangeList(this);
        }
    }
  
    /**
     * Sets the IsARelativeName attribute state.
     * @param sstate The state to set the IsARelativeName attribute
     * @throws RemoteException when RMI comm failure occurs.
     */
    public void setIsARelativeNameState(int sstate) throws RemoteException
    {
        this.IsARelativeNameState = sstate;
    }

    
    /**
     * Sets the File Name stored for the File.  
     * @param name - the name of the File.
     * @throws RemoteException when RMI comm failure occurs.
     */
    public void setFileName(String name) throws RemoteException
    {
        // The name is stored as given, null included, and the state is always set to 1.
        this.FileName = name;
        this.setFileNameState(1);
        this.setState(1);
        addElementToChangeList(this);
    }
    
    /**
     * Sets the File Name and the state of the FileName attribute.
     * @param name - the name of the File.
     * @param sstate The state to set the attribute
     * @throws RemoteException when RMI comm failure occurs.
     */
    public void setFileName(String name, int sstate) throws RemoteException
    {
        this.FileName = name;
        this.setFileNameState(sstate);
        // As for IsARelativeName, only an odd sstate marks the object changed. A state of 2 stores
        // the name without queuing the object.
        if((sstate&1) > 0){
            this.setState(1);
            addElementToChangeList(this);
        } 
    }
    
    /**
     * Sets the state of the FileName attribute.
     * @param sstate The state to set the FileName attribute
     * @throws RemoteException when RMI comm failure occurs.
     */
    public void setFileNameState(int sstate) throws RemoteException
    {
        this.FileNameState = sstate;
    }
    
    /**
     * Sets the File Extension. 
     * @param name The file extension string to set the File extension to.
     * @throws RemoteException when RMI comm failure occurs.
     */
    public void setFileExtension(String name) throws RemoteException
    {
        // The extension is stored as given, null included, and the state is always set to 1.
        this.FileExtension = name;
        this.setFileExtensionState(1);
        this.setState(1);
        addElementToChangeList(this);
    }
    
    /**
     * Sets the file extension and related state of the extension.
     * @param name
     * @param sstate
     * @throws RemoteException when RMI comm failure occurs.
     */
    public void setFileExtension(String name, int sstate) throws RemoteException
    {
        this.FileExtension = name;
        this.setFileExtensionState(sstate);
        // Only an odd sstate marks the object changed. A state of 2 stores the extension without
        // queuing the object.
        if((sstate&1) > 0){
            this.setState(1);
            addElementToChangeList(this);
        } 
    }
    
    /**
     * Sets the state of the file extension. 
     * @param sstate
     * @throws RemoteException when RMI comm failure occurs.
     */
    public void setFileExtensionState(int sstate) throws RemoteException
    {
        this.FileExtensionState = sstate;
    }
   

    /** 
     * Returns the cubes that are associated with this File. 
     * If the list is flagged to go back to the server, the associations from the server are merged into the existing list: 
     * they are placed first in the order the server returned them, local entries not returned by the server follow, 
     * and entries deleted locally are not added again.
		 * @throws RemoteException Throws RemoteException if RMI comm failure occurs.
		 * @throws MdException - an exception from the metadata server.
		 * @return AssociationList - the cubes associated to this file.  
     */
    public AssociationList getAssociatedCubes() throws RemoteException, MdException {
       if (  this.AssociatedCubes == null)
       {
            // On first access there is nothing local to keep, so the server result is used as is
            // with no merge.
            this.AssociatedCubes = getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedCube", false, "010100", this);
       }
       else if (this.AssociatedCubes.isGoToServerForAssoc())
       {
           // The old list is kept because it holds the local additions, ordering and deleted items
           // that a fresh server list lacks. The field points at the server list only while the
           // loop reads it; the merged old list is put back afterwards.
           AssociationList oldList = this.AssociatedCubes;  //save old order
           this.AssociatedCubes = getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedCube", false, "010100", this);
           // The server list is walked from last to first and each entry is inserted at index 0,
           // so the server's entries end up at the front in the server's own order. Entries known
           // only locally are pushed behind them. Example: the local list is [B, X] and the server
           // returns [A, B]. At i=1, B is moved to the front, giving [B, X]. At i=0, A is
           // inserted, giving [A, B, X].
           for (int i =  AssociatedCubes.size()-1; i >= 0; i--) {
                // Each server entry is cast to CMetadata, so an entry of another type throws
                // ClassCastException. An entry the server still returns is skipped if its FQID is
                // in the old list's deleted items, so reloading does not undo a local removal.
                // Example: local [B, X] with A deleted and server [A, B] gives [B, X]. A null
                // deleted-items collection counts as nothing deleted.
                CMetadata temp = (CMetadata )this.AssociatedCubes.get(i);
                // check if contained in list
                if (oldList.contains(temp)) {
                    // remove and insert @ location 0
                    oldList.removeElement(temp, false);
                    // An entry found in both lists is removed before it is reinserted, so it is
                    // moved to the front rather than listed twice.
                    oldList.insertElementAt(temp, 0, false);
                }
                else
                {
                    // test if deleted exists and contained in
                    if (oldList.getDeletedItems() == null || !oldList.getDeletedItems().contains(temp.getFQID())) {
                        //add and index
                        oldList.insertElementAt(temp, 0, false);
                    }
                }
            }
           // set the array to old list
           this.AssociatedCubes = oldList;
           // The merged old list, not the list just fetched, becomes the field. resetState(AL_PARTIALSET) is
           // applied to that merged list only after every server entry has been placed.
           this.AssociatedCubes.resetState(AL_PARTIALSET);
       }

        // assure sync with parent
        if (this.AssociatedCubes != null && this.AssociatedCubes .getAssociationType() == null) {
            // These are filled in only when the list has no association type yet, so a list that
            // already carries a type keeps its own parent and settings. The values must match the
            // arguments used for loading, or a list created elsewhere would differ from a loaded
            // one.
            this.AssociatedCubes .setAssociationType("AssociatedFile-AssociatedCube");
            this.AssociatedCubes .setIsPredAssoc(false);
            this.AssociatedCubes .setParent(this);
            this.AssociatedCubes .setProperties("010100");
        }
       
        // The result may be null if the server load returned null, because the block above only
        // completes non-null lists.
        return this.AssociatedCubes;
    }
    
    /**
     * Returns the first cube associated with this File, or null if there is none. 
     * The association list is loaded and merged as in getAssociatedCubes().
		 * @throws RemoteException Throws RemoteException if RMI comm failure occurs.
		 * @throws MdException - an exception from the metadata server.
		 * @return Cube -  the associated object at the other end of the association
     */
    public Cube getAssociatedCube() throws RemoteException, MdException {
       // This is the same load and merge as in getAssociatedCubes(). A change to either copy has
       // to be made in the other as well.
       if (  this.AssociatedCubes == null)
       {
            this.AssociatedCubes = getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedCube", false, "010100", this);
       }
       else if (this.AssociatedCubes.isGoToServerForAssoc())
       {
           AssociationList oldList = this.AssociatedCubes;  //save old order
           this.AssociatedCubes = getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedCube", false, "010100", this);
           for (int i =  AssociatedCubes.size()-1; i >= 0; i--) {
                CMetadata temp = (CMetadata )this.AssociatedCubes.get(i);
                // check if contained in list
                if (oldList.contains(temp)) {
                    // remove and insert @ location 0
                    oldList.removeElement(temp, false);
                    oldList.insertElementAt(temp, 0, false);
                }
                else
                {
                    // test if deleted exists and contained in
                    if (oldList.getDeletedItems() == null || !oldList.getDeletedItems().contains(temp.getFQID())) {
                        //add and index
                        oldList.insertElementAt(temp, 0, false);
                    }
                }
            }
           // set the array to old list
           this.AssociatedCubes = oldList;
           this.AssociatedCubes.resetState(AL_PARTIALSET);
       }
        // assure sync with parent
        if (this.AssociatedCubes != null && this.AssociatedCubes .getAssociationType() == null) {
            this.AssociatedCubes .setAssociationType("AssociatedFile-AssociatedCube");
            this.AssociatedCubes .setIsPredAssoc(false);
            this.AssociatedCubes .setParent(this);
            this.AssociatedCubes .setProperties("010100");
        }
       
       // An empty list gives null instead of an index error. When the list holds several cubes,
       // only the first is returned; after a merge that is the first server entry.
       if (AssociatedCubes.size() == 0) {
            return null;
        }
        // The cast throws ClassCastException if the first entry is not a Cube.
        return (Cube )this.AssociatedCubes.get(0);
    }

    /** 
     * Returns the external tables that are associated with this File. 
     * The association list is loaded and merged as in getAssociatedCubes().
		 * @throws RemoteException Throws RemoteException if RMI comm failure occurs.
		 * @throws MdException - an exception from the metadata server.
		 * @return AssociationList - the ExternalTables associated to this file.  
     */
    public AssociationList getAssociatedExternalTables() throws RemoteException, MdException {
       // Loaded and merged as in getAssociatedCubes(), under the association type
       // OwningFile-AssociatedExternalTable and the properties "010100".
       if (  this.AssociatedExternalTables == null)
       {
            this.AssociatedExternalTables = getAssociatedObjects("OwningFile-AssociatedExternalTable", "AssociatedExternalTable", false, "010100", this);
       }
       else if (this.AssociatedExternalTables.isGoToServerForAssoc())
       {
           AssociationList oldList = this.AssociatedExternalTables;  //save old order
           this.AssociatedExternalTables = getAssociatedObjects("OwningFile-AssociatedExternalTable", "AssociatedExternalTable", false, "010100", this);
           // Server entries end up at the front in server order. Local-only entries follow, and
           // entries deleted locally are not added back; see the worked example in
           // getAssociatedCubes().
           for (int i =  AssociatedExternalTables.size()-1; i >= 0; i--) {
                CMetadata temp = (CMetadata )this.AssociatedExternalTables.get(i);
                // check if contained in list
                if (oldList.contains(temp)) {
                    // remove and insert @ location 0
                    oldList.removeElement(temp, false);
                    oldList.insertElementAt(temp, 0, false);
                }
                else
                {
                    // test if deleted exists and contained in
                    if (oldList.getDeletedItems() == null || !oldList.getDeletedItems().contains(temp.getFQID())) {
                        //add and index
                        oldList.insertElementAt(temp, 0, false);
                    }
                }
            }
           // set the array to old list
           this.AssociatedExternalTables = oldList;
           // The merged old list replaces the freshly fetched one before its state is reset.
           this.AssociatedExternalTables.resetState(AL_PARTIALSET);
       }

        // assure sync with parent
        if (this.AssociatedExternalTables != null && this.AssociatedExternalTables .getAssociationType() == null) {
            this.AssociatedExternalTables .setAssociationType("OwningFile-AssociatedExternalTable");
            this.AssociatedExternalTables .setIsPredAssoc(false);
            this.AssociatedExternalTables .setParent(this);
            this.AssociatedExternalTables .setProperties("010100");
        }
       
        return this.AssociatedExternalTables;
    }
    
    /**
     * Returns the first external table associated with this File, or null if there is none. 
     * The association list is loaded and merged as in getAssociatedCubes().
		 * @throws RemoteException Throws RemoteException if RMI comm failure occurs.
		 * @throws MdException - an exception from the metadata server.
		 * @return ExternalTable -  the associated object at the other end of the association
     */
    public ExternalTable getAssociatedExternalTable() throws RemoteException, MdException {
       // This repeats the load and merge of getAssociatedExternalTables(); both copies must change
       // together.
       if (  this.AssociatedExternalTables == null)
       {
            this.AssociatedExternalTables = getAssociatedObjects("OwningFile-AssociatedExternalTable", "AssociatedExternalTable", false, "010100", this);
       }
       else if (this.AssociatedExternalTables.isGoToServerForAssoc())
       {
           AssociationList oldList = this.AssociatedExternalTables;  //save old order
           this.AssociatedExternalTables = getAssociatedObjects("OwningFile-AssociatedExternalTable", "AssociatedExternalTable", false, "010100", this);
           for (int i =  AssociatedExternalTables.size()-1; i >= 0; i--) {
                CMetadata temp = (CMetadata )this.AssociatedExternalTables.get(i);
                // check if contained in list
                if (oldList.contains(temp)) {
                    // remove and insert @ location 0
                    oldList.removeElement(temp, false);
                    oldList.insertElementAt(temp, 0, false);
                }
                else
                {
                    // test if deleted exists and contained in
                    if (oldList.getDeletedItems() == null || !oldList.getDeletedItems().contains(temp.getFQID())) {
                        //add and index
                        oldList.insertElementAt(temp, 0, false);
                    }
                }
            }
           // set the array to old list
           this.AssociatedExternalTables = oldList;
           this.AssociatedExternalTables.resetState(AL_PARTIALSET);
       }
        // assure sync with parent
        if (this.AssociatedExternalTables != null && this.AssociatedExternalTables .getAssociationType() == null) {
            this.AssociatedExternalTables .setAssociationType("OwningFile-AssociatedExternalTable");
            this.AssociatedExternalTables .setIsPredAssoc(false);
            this.AssociatedExternalTables .setParent(this);
            this.AssociatedExternalTables .setProperties("010100");
        }
       
       // An empty list gives null. Only the first of several tables is returned.
       if (AssociatedExternalTables.size() == 0) {
            return null;
        }
        // The cast throws ClassCastException if the first entry is not an ExternalTable.
        return (ExternalTable )this.AssociatedExternalTables.get(0);
    }

    /** 
     * Returns the OLAP schemas that are associated with this File. 
     * The association list is loaded and merged as in getAssociatedCubes().
		 * @throws RemoteException Throws RemoteException if RMI comm failure occurs.
		 * @throws MdException - an exception from the metadata server.
		 * @return AssociationList - the OLAPSchemas associated to this file.  
     */
    public AssociationList getAssociatedOLAPSchemas() throws RemoteException, MdException {
       // Loaded and merged as in getAssociatedCubes(), under the association type
       // LogFile-AssociatedOLAPSchema.
       if (  this.AssociatedOLAPSchemas == null)
       {
            this.AssociatedOLAPSchemas = getAssociatedObjects("LogFile-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "010100", this);
       }
       else if (this.AssociatedOLAPSchemas.isGoToServerForAssoc())
       {
           AssociationList oldList = this.AssociatedOLAPSchemas;  //save old order
           this.AssociatedOLAPSchemas = getAssociatedObjects("LogFile-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "010100", this);
           // Walking backwards with inserts at index 0 keeps the server's order at the front of
           // the merged list.
           for (int i =  AssociatedOLAPSchemas.size()-1; i >= 0; i--) {
                CMetadata temp = (CMetadata )this.AssociatedOLAPSchemas.get(i);
                // check if contained in list
                if (oldList.contains(temp)) {
                    // remove and insert @ location 0
                    oldList.removeElement(temp, false);
                    oldList.insertElementAt(temp, 0, false);
                }
                else
                {
                    // test if deleted exists and contained in
                    if (oldList.getDeletedItems() == null || !oldList.getDeletedItems().contains(temp.getFQID())) {
                        //add and index
                        oldList.insertElementAt(temp, 0, false);
                    }
                }
            }
           // set the array to old list
           this.AssociatedOLAPSchemas = oldList;
           // The merged list, not the one from the server, is kept and reset.
           this.AssociatedOLAPSchemas.resetState(AL_PARTIALSET);
       }

        // assure sync with parent
        if (this.AssociatedOLAPSchemas != null && this.AssociatedOLAPSchemas .getAssociationType() == null) {
            this.AssociatedOLAPSchemas .setAssociationType("LogFile-AssociatedOLAPSchema");
            this.AssociatedOLAPSchemas .setIsPredAssoc(false);
            this.AssociatedOLAPSchemas .setParent(this);
            this.AssociatedOLAPSchemas .setProperties("010100");
        }
       
        return this.AssociatedOLAPSchemas;
    }

    /**
     * Returns the first OLAP schema associated with this File, or null if there is none. 
     * The association list is loaded and merged as in getAssociatedCubes().
		 * @throws RemoteException Throws RemoteException if RMI comm failure occurs.
		 * @throws MdException - an exception from the metadata server.
		 * @return OLAPSchema -  the associated object at the other end of the association
     */
    public OLAPSchema getAssociatedOLAPSchema() throws RemoteException, MdException {
       // This repeats the load and merge of getAssociatedOLAPSchemas(); both copies must change
       // together.
       if (  this.AssociatedOLAPSchemas == null)
       {
            this.AssociatedOLAPSchemas = getAssociatedObjects("LogFile-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "010100", this);
       }
       else if (this.AssociatedOLAPSchemas.isGoToServerForAssoc())
       {
           AssociationList oldList = this.AssociatedOLAPSchemas;  //save old order
           this.AssociatedOLAPSchemas = getAssociatedObjects("LogFile-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "010100", this);
           for (int i =  AssociatedOLAPSchemas.size()-1; i >= 0; i--) {
                CMetadata temp = (CMetadata )this.AssociatedOLAPSchemas.get(i);
                // check if contained in list
                if (oldList.contains(temp)) {
                    // remove and insert @ location 0
                    oldList.removeElement(temp, false);
                    oldList.insertElementAt(temp, 0, false);
                }
                else
                {
                    // test if deleted exists and contained in
                    if (oldList.getDeletedItems() == null || !oldList.getDeletedItems().contains(temp.getFQID())) {
                        //add and index
                        oldList.insertElementAt(temp, 0, false);
                    }
                }
            }
           // set the array to old list
           this.AssociatedOLAPSchemas = oldList;
           this.AssociatedOLAPSchemas.resetState(AL_PARTIALSET);
       }
        // assure sync with parent
        if (this.AssociatedOLAPSchemas != null && this.AssociatedOLAPSchemas .getAssociationType() == null) {
            this.AssociatedOLAPSchemas .setAssociationType("LogFile-AssociatedOLAPSchema");
            this.AssociatedOLAPSchemas .setIsPredAssoc(false);
            this.AssociatedOLAPSchemas .setParent(this);
            this.AssociatedOLAPSchemas .setProperties("010100");
        }
       
       // An empty list gives null. Only the first of several schemas is returned.
       if (AssociatedOLAPSchemas.size() == 0) {
            return null;
        }
        // The cast throws ClassCastException if the first entry is not an OLAPSchema.
        return (OLAPSchema )this.AssociatedOLAPSchemas.get(0);
    }

    /** 
     * Returns the Directories association of this File. 
     * The association list is loaded and merged as in getAssociatedCubes().
		 * @throws RemoteException Throws RemoteException if RMI comm failure occurs.
		 * @throws MdException - an exception from the metadata server.
		 * @return AssociationList - the Directories associated to this file.  
     */
    public AssociationList getDirectories() throws RemoteException, MdException {
       if (  this.Directories == null)
       {
            // Directories uses the properties string "0*0*00" rather than "010100". Every place
            // that loads, creates or completes this list must pass the same string.
            this.Directories = getAssociatedObjects("Files-Directories", "Directories", false, "0*0*00", this);
       }
       else if (this.Directories.isGoToServerForAssoc())
       {
           AssociationList oldList = this.Directories;  //save old order
           this.Directories = getAssociatedObjects("Files-Directories", "Directories", false, "0*0*00", this);
           // Same merge as for the cubes: server order first, then local-only entries, with
           // locally deleted entries left out.
           for (int i =  Directories.size()-1; i >= 0; i--) {
                CMetadata temp = (CMetadata )this.Directories.get(i);
                // check if contained in list
                if (oldList.contains(temp)) {
                    // remove and insert @ location 0
                    oldList.removeElement(temp, false);
                    oldList.insertElementAt(temp, 0, false);
                }
                else
                {
                    // test if deleted exists and contained in
                    if (oldList.getDeletedItems() == null || !oldList.getDeletedItems().contains(temp.getFQID())) {
                        //add and index
                        oldList.insertElementAt(temp, 0, false);
                    }
                }
            }
           // set the array to old list
           this.Directories = oldList;
           // The merged old list becomes the field before its state is reset.
           this.Directories.resetState(AL_PARTIALSET);
       }

        // assure sync with parent
        if (this.Directories != null && this.Directories .getAssociationType() == null) {
            this.Directories .setAssociationType("Files-Directories");
            this.Directories .setIsPredAssoc(false);
            this.Directories .setParent(this);
            this.Directories .setProperties("0*0*00");
        }
       
        return this.Directories;
    }

    /** 
     * Returns the ScriptedConnections association of this File. 
     * The association list is loaded and merged as in getAssociatedCubes().
		 * @throws RemoteException Throws RemoteException if RMI comm failure occurs.
		 * @throws MdException - an exception from the metadata server.
		 * @return AssociationList - the ScriptedConnections associated to this file.  
     */
    public AssociationList getScriptedConnections() throws RemoteException, MdException {
       if (  this.ScriptedConnections == null)
       {
            // ScriptedConnections also uses the properties "0*0*00". The type string
            // ScriptFiles-ScriptedConnections must match the one used in the setters and in
            // getScriptedConnections(boolean).
            this.ScriptedConnections = getAssociatedObjects("ScriptFiles-ScriptedConnections", "ScriptedConnections", false, "0*0*00", this);
       }
       else if (this.ScriptedConnections.isGoToServerForAssoc())
       {
           AssociationList oldList = this.ScriptedConnections;  //save old order
           this.ScriptedConnections = getAssociatedObjects("ScriptFiles-ScriptedConnections", "ScriptedConnections", false, "0*0*00", this);
           // Same merge as for the cubes: server order first, then local-only entries, with
           // locally deleted entries left out.
           for (int i =  ScriptedConnections.size()-1; i >= 0; i--) {
                CMetadata temp = (CMetadata )this.ScriptedConnections.get(i);
                // check if contained in list
                if (oldList.contains(temp)) {
                    // remove and insert @ location 0
                    oldList.removeElement(temp, false);
                    oldList.insertElementAt(temp, 0, false);
                }
                else
                {
                    // test if deleted exists and contained in
                    if (oldList.getDeletedItems() == null || !oldList.getDeletedItems().contains(temp.getFQID())) {
                        //add and index
                        oldList.insertElementAt(temp, 0, false);
                    }
                }
            }
           // set the array to old list
           this.ScriptedConnections = oldList;
           // The merged old list becomes the field before its state is reset.
           this.ScriptedConnections.resetState(AL_PARTIALSET);
       }

        // assure sync with parent
        if (this.ScriptedConnections != null && this.ScriptedConnections .getAssociationType() == null) {
            this.ScriptedConnections .setAssociationType("ScriptFiles-ScriptedConnections");
            this.ScriptedConnections .setIsPredAssoc(false);
            this.ScriptedConnections .setParent(this);
            this.ScriptedConnections .setProperties("0*0*00");
        }
       
        return this.ScriptedConnections;
    }

	/**
	 * Sets the associated cubes and marks this object changed unless the list is unchanged or unpopulated.
	 * @param l - AssociationList 
	 * @throws RemoteException - Remote communications failure.
	 */
    public void setAssociatedCubes(AssociationList l) throws RemoteException
    {
        // Passing null clears the association without marking the object changed.
        this.AssociatedCubes = l;
        if (this.AssociatedCubes != null)
        {
            // assure sync with parent
            if (this.AssociatedCubes .getAssociationType() == null) {
                this.AssociatedCubes .setAssociationType("AssociatedFile-AssociatedCube");
                this.AssociatedCubes .setIsPredAssoc(false);
                this.AssociatedCubes .setParent(this);
                this.AssociatedCubes .setProperties("010100");  
                // The opposite side is updated only when the list had no association type yet,
                // that is, on the call that attaches it to this File.
                this.AssociatedCubes .updateOppositeSideAssn();
            }
            // mark change 	
            if ((this.AssociatedCubes .getState() & 1) > 0  || this.AssociatedCubes .getState() == 0) 
                ;  // do nothing
            else // mark changed 
            {			
                // This is reached only when the list's state is non-zero and even, for example 2.
                // A state of 0, 1 or 3 leaves this object's state alone.
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }
    
    /**
     * Sets the associated cubes and the state of the list.
		 * @throws RemoteException Throws RemoteException if RMI comm failure occurs.
     */
    public void setAssociatedCubes(AssociationList l, int state) throws RemoteException
    {
        // The list is stored first, and null is allowed; the change marking below runs even for a
        // null list.
        this.AssociatedCubes = l;
        if (this.AssociatedCubes != null)
        {
            // assure sync with parent
            if (this.AssociatedCubes .getAssociationType() == null) {
                this.AssociatedCubes .setAssociationType("AssociatedFile-AssociatedCube");
                this.AssociatedCubes .setIsPredAssoc(false);
                this.AssociatedCubes .setParent(this);
                this.AssociatedCubes .setProperties("010100");  
                this.AssociatedCubes .updateOppositeSideAssn();
            }
        }
        // mark change 	
        if (state == 1) ;  // do nothing
        else // mark changed 
        {			
            // This is reached for every state other than exactly 1, including 0 and 2.
            this.setState(1);
            this.addElementToChangeList(this);
        }
        // The list's state is set after the parent is marked, so the given state replaces whatever
        // state the list carried in.
        if (this.AssociatedCubes != null)
            this.AssociatedCubes.setState(state);
    }
    
	/**
	 * Replaces the associated cube with the given one.
	 * @param obj - a Cube object 
	 * @throws RemoteException - Remote communications failure.
	 */
    public void setAssociatedCube(Cube obj) throws RemoteException
    {
        // delete existing if there
        if (this.AssociatedCubes == null) {
            // A list is created when none exists, with the same type and properties as a loaded
            // one.
            this.AssociatedCubes = new AssociationList("AssociatedFile-AssociatedCube", "AssociatedCube", false, "010100", this);
        }
        if (this.AssociatedCubes.size() == 1) {
            this.AssociatedCubes.removeElementAt(0);
        }
        this.AssociatedCubes.set(0, obj);
        this.AssociatedCubes.updateOppositeSideAssn();
        // The object is marked changed and queued every time, whatever the list held before.
        this.setState(1);
        this.addElementToChangeList(this);
    }
    
	/**
	 * Sets the associated external tables and marks this object changed unless the list is unchanged or unpopulated.
	 * @param l - AssociationList 
	 * @throws RemoteException - Remote communications failure.
	 */
    public void setAssociatedExternalTables(AssociationList l) throws RemoteException
    {
        // Passing null clears the association without marking the object changed.
        this.AssociatedExternalTables = l;
        if (this.AssociatedExternalTables != null)
        {
            // assure sync with parent
            if (this.AssociatedExternalTables .getAssociationType() == null) {
                this.AssociatedExternalTables .setAssociationType("OwningFile-AssociatedExternalTable");
                this.AssociatedExternalTables .setIsPredAssoc(false);
                this.AssociatedExternalTables .setParent(this);
                this.AssociatedExternalTables .setProperties("010100");  
                // The opposite side is updated only on the call that gives the list its type.
                this.AssociatedExternalTables .updateOppositeSideAssn();
            }
            // mark change 	
            if ((this.AssociatedExternalTables .getState() & 1) > 0  || this.AssociatedExternalTables .getState() == 0) 
                ;  // do nothing
            else // mark changed 
            {			
                // Only a non-zero, even list state, such as 2, reaches here.
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }
    
    /**
     * Sets the associated external tables and the state of the list.
		 * @throws RemoteException Throws RemoteException if RMI comm failure occurs.
     */
    public void setAssociatedExternalTables(AssociationList l, int state) throws RemoteException
    {
        // The list is stored first, and null is allowed; the marking below still runs for any
        // state other than 1.
        this.AssociatedExternalTables = l;
        if (this.AssociatedExternalTables != null)
        {
            // assure sync with parent
            if (this.AssociatedExternalTables .getAssociationType() == null) {
                this.AssociatedExternalTables .setAssociationType("OwningFile-AssociatedExternalTable");
                this.AssociatedExternalTables .setIsPredAssoc(false);
                this.AssociatedExternalTables .setParent(this);
                this.AssociatedExternalTables .setProperties("010100");  
                this.AssociatedExternalTables .updateOppositeSideAssn();
            }
        }
        // mark change 	
        if (state == 1) ;  // do nothing
        else // mark changed 
        {			
            this.setState(1);
            this.addElementToChangeList(this);
        }
        // The given state replaces the list's own state, after the parent has been marked.
        if (this.AssociatedExternalTables != null)
            this.AssociatedExternalTables.setState(state);
    }
    
	/**
	 * Replaces the associated external table with the given one.
	 * @param obj - a ExternalTable object 
	 * @throws RemoteException - Remote communications failure.
	 */
    public void setAssociatedExternalTable(ExternalTable obj) throws RemoteException
    {
        // delete existing if there
        if (this.AssociatedExternalTables == null) {
            // A list is created when none exists, with the OwningFile-AssociatedExternalTable
            // type.
            this.AssociatedExternalTables = new AssociationList("OwningFile-AssociatedExternalTable", "AssociatedExternalTable", false, "010100", this);
        }
        if (this.AssociatedExternalTables.size() == 1) {
            this.AssociatedExternalTables.removeElementAt(0);
        }
        this.AssociatedExternalTables.set(0, obj);
        this.AssociatedExternalTables.updateOppositeSideAssn();
        // The object is marked changed on every call.
        this.setState(1);
        this.addElementToChangeList(this);
    }
    
	/**
	 * Sets the associated OLAP schemas and marks this object changed unless the list is unchanged or unpopulated.
	 * @param l - AssociationList 
	 * @throws RemoteException - Remote communications failure.
	 */
    public void setAssociatedOLAPSchemas(AssociationList l) throws RemoteException
    {
        // Passing null clears the association without marking the object changed.
        this.AssociatedOLAPSchemas = l;
        if (this.AssociatedOLAPSchemas != null)
        {
            // assure sync with parent
            if (this.AssociatedOLAPSchemas .getAssociationType() == null) {
                this.AssociatedOLAPSchemas .setAssociationType("LogFile-AssociatedOLAPSchema");
                this.AssociatedOLAPSchemas .setIsPredAssoc(false);
                this.AssociatedOLAPSchemas .setParent(this);
                this.AssociatedOLAPSchemas .setProperties("010100");  
                // The opposite side is updated only on the call that gives the list its type.
                this.AssociatedOLAPSchemas .updateOppositeSideAssn();
            }
            // mark change 	
            if ((this.AssociatedOLAPSchemas .getState() & 1) > 0  || this.AssociatedOLAPSchemas .getState() == 0) 
                ;  // do nothing
            else // mark changed 
            {			
                // Only a non-zero, even list state, such as 2, reaches here.
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }
    
    /**
     * Sets the associated OLAP schemas and the state of the list.
		 * @throws RemoteException Throws RemoteException if RMI comm failure occurs.
     */
    public void setAssociatedOLAPSchemas(AssociationList l, int state) throws RemoteException
    {
        // The list is stored first, and null is allowed; the marking below still runs for any
        // state other than 1.
        this.AssociatedOLAPSchemas = l;
        if (this.AssociatedOLAPSchemas != null)
        {
            // assure sync with parent
            if (this.AssociatedOLAPSchemas .getAssociationType() == null) {
                this.AssociatedOLAPSchemas .setAssociationType("LogFile-AssociatedOLAPSchema");
                this.AssociatedOLAPSchemas .setIsPredAssoc(false);
                this.AssociatedOLAPSchemas .setParent(this);
                this.AssociatedOLAPSchemas .setProperties("010100");  
                this.AssociatedOLAPSchemas .updateOppositeSideAssn();
            }
        }
        // mark change 	
        if (state == 1) ;  // do nothing
        else // mark changed 
        {			
            this.setState(1);
            this.addElementToChangeList(this);
        }
        // The given state replaces the list's own state, after the parent has been marked.
        if (this.AssociatedOLAPSchemas != null)
            this.AssociatedOLAPSchemas.setState(state);
    }
    
	/**
	 * Replaces the associated OLAP schema with the given one.
	 * @param obj - a OLAPSchema object 
	 * @throws RemoteException - Remote communications failure.
	 */
    public void setAssociatedOLAPSchema(OLAPSchema obj) throws RemoteException
    {
        // delete existing if there
        if (this.AssociatedOLAPSchemas == null) {
            // A list is created when none exists, with the LogFile-AssociatedOLAPSchema type.
            this.AssociatedOLAPSchemas = new AssociationList("LogFile-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "010100", this);
        }
        if (this.AssociatedOLAPSchemas.size() == 1) {
            this.AssociatedOLAPSchemas.removeElementAt(0);
        }
        this.AssociatedOLAPSchemas.set(0, obj);
        this.AssociatedOLAPSchemas.updateOppositeSideAssn();
        // The object is marked changed on every call.
        this.setState(1);
        this.addElementToChangeList(this);
    }
    
	/**
	 * Sets the Directories association and marks this object changed unless the list is unchanged or unpopulated.
	 * @param l - AssociationList 
	 * @throws RemoteException - Remote communications failure.
	 */
    public void setDirectories(AssociationList l) throws RemoteException
    {
        // Passing null clears the association without marking the object changed.
        this.Directories = l;
        if (this.Directories != null)
        {
            // assure sync with parent
            if (this.Directories .getAssociationType() == null) {
                this.Directories .setAssociationType("Files-Directories");
                this.Directories .setIsPredAssoc(false);
                this.Directories .setParent(this);
                // The properties must stay "0*0*00", as in getDirectories.
                this.Directories .setProperties("0*0*00");  
                this.Directories .updateOppositeSideAssn();
            }
            // mark change 	
            if ((this.Directories .getState() & 1) > 0  || this.Directories .getState() == 0) 
                ;  // do nothing
            else // mark changed 
            {			
                // Only a non-zero, even list state, such as 2, reaches here.
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }
    
    /**
     * Sets the Directories association and the state of the list.
		 * @throws RemoteException Throws RemoteException if RMI comm failure occurs.
     */
    public void setDirectories(AssociationList l, int state) throws RemoteException
    {
        // The list is stored first, and null is allowed; the marking below still runs for any
        // state other than 1.
        this.Directories = l;
        if (this.Directories != null)
        {
            // assure sync with parent
            if (this.Directories .getAssociationType() == null) {
                this.Directories .setAssociationType("Files-Directories");
                this.Directories .setIsPredAssoc(false);
                this.Directories .setParent(this);
                this.Directories .setProperties("0*0*00");  
                this.Directories .updateOppositeSideAssn();
            }
        }
        // mark change 	
        if (state == 1) ;  // do nothing
        else // mark changed 
        {			
            this.setState(1);
            this.addElementToChangeList(this);
        }
        // The given state replaces the list's own state, after the parent has been marked.
        if (this.Directories != null)
            this.Directories.setState(state);
    }
    
	/**
	 * Sets the ScriptedConnections association and marks this object changed unless the list is unchanged or unpopulated.
	 * @param l - AssociationList 
	 * @throws RemoteException - Remote communications failure.
	 */
    public void setScriptedConnections(AssociationList l) throws RemoteException
    {
        // Passing null clears the association without marking the object changed.
        this.ScriptedConnections = l;
        if (this.ScriptedConnections != null)
        {
            // assure sync with parent
            if (this.ScriptedConnections .getAssociationType() == null) {
                this.ScriptedConnections .setAssociationType("ScriptFiles-ScriptedConnections");
                this.ScriptedConnections .setIsPredAssoc(false);
                this.ScriptedConnections .setParent(this);
                // The properties must stay "0*0*00", as in getScriptedConnections.
                this.ScriptedConnections .setProperties("0*0*00");  
                this.ScriptedConnections .updateOppositeSideAssn();
            }
            // mark change 	
            if ((this.ScriptedConnections .getState() & 1) > 0  || this.ScriptedConnections .getState() == 0) 
                ;  // do nothing
            else // mark changed 
            {			
                // Only a non-zero, even list state, such as 2, reaches here.
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }
    
    /**
     * Sets the ScriptedConnections association and the state of the list.
		 * @throws RemoteException Throws RemoteException if RMI comm failure occurs.
     */
    public void setScriptedConnections(AssociationList l, int state) throws RemoteException
    {
        // The list is stored first, and null is allowed; the marking below still runs for any
        // state other than 1.
        this.ScriptedConnections = l;
        if (this.ScriptedConnections != null)
        {
            // assure sync with parent
            if (this.ScriptedConnections .getAssociationType() == null) {
                this.ScriptedConnections .setAssociationType("ScriptFiles-ScriptedConnections");
                this.ScriptedConnections .setIsPredAssoc(false);
                this.ScriptedConnections .setParent(this);
                this.ScriptedConnections .setProperties("0*0*00");  
                this.ScriptedConnections .updateOppositeSideAssn();
            }
        }
        // mark change 	
        if (state == 1) ;  // do nothing
        else // mark changed 
        {			
            this.setState(1);
            this.addElementToChangeList(this);
        }
        // The given state replaces the list's own state, after the parent has been marked.
        if (this.ScriptedConnections != null)
            this.ScriptedConnections.setState(state);
    }
    
	/**
	 * Gets the associated cubes. When isPop is true they are loaded from the server; 
	 * otherwise an empty list is created if none exists yet.
	 * @param isPop - whether to load the association from the server
	 * @throws RemoteException - Remote communications failure.
	 */    
    public AssociationList getAssociatedCubes(boolean isPop) throws RemoteException, MdException
    {
        // With isPop true, the server list replaces the field outright. Local additions and
        // deleted items are dropped, unlike the merge in getAssociatedCubes().
        if (isPop) {
        	this.AssociatedCubes = getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedCube", false, "010100", this);
        }
        else {
        	// With isPop false, the server is never called. An existing list is returned as is,
        	// even if it is flagged to go back to the server.
        	if (this.AssociatedCubes == null)
        		this.AssociatedCubes = new AssociationList("AssociatedFile-AssociatedCube", "AssociatedCube", false, "010100", this);
        }
        // The list is completed only if it has no type yet. A list created just above already
        // carries its type.
        if (this.AssociatedCubes != null && this.AssociatedCubes .getAssociationType() == null) {
            this.AssociatedCubes .setAssociationType("AssociatedFile-AssociatedCube");
            this.AssociatedCubes .setIsPredAssoc(false);
            this.AssociatedCubes .setParent(this);
            this.AssociatedCubes .setProperties("010100");
        }
        return this.AssociatedCubes;
    }
    
	/**
	 * Gets the associated external tables. When isPop is true they are loaded from the server; 
	 * otherwise an empty list is created if none exists yet.
	 * @param isPop - whether to load the association from the server
	 * @throws RemoteException - Remote communications failure.
	 */    
    public AssociationList getAssociatedExternalTables(boolean isPop) throws RemoteException, MdException
    {
        // With isPop true, the server list replaces any local one without merging.
        if (isPop) {
        	this.AssociatedExternalTables = getAssociatedObjects("OwningFile-AssociatedExternalTable", "AssociatedExternalTable", false, "010100", this);
        }
        else {
        	// With isPop false, an existing list is kept; otherwise an empty one is made.
        	if (this.AssociatedExternalTables == null)
        		this.AssociatedExternalTables = new AssociationList("OwningFile-AssociatedExternalTable", "AssociatedExternalTable", false, "010100", this);
        }
        if (this.AssociatedExternalTables != null && this.AssociatedExternalTables .getAssociationType() == null) {
            this.AssociatedExternalTables .setAssociationType("OwningFile-AssociatedExternalTable");
            this.AssociatedExternalTables .setIsPredAssoc(false);
            this.AssociatedExternalTables .setParent(this);
            this.AssociatedExternalTables .setProperties("010100");
        }
        return this.AssociatedExternalTables;
    }
    
	/**
	 * Gets the associated OLAP schemas. When isPop is true they are loaded from the server; 
	 * otherwise an empty list is created if none exists yet.
	 * @param isPop - whether to load the association from the server
	 * @throws RemoteException - Remote communications failure.
	 */    
    public AssociationList getAssociatedOLAPSchemas(boolean isPop) throws RemoteException, MdException
    {
        // With isPop true, the server list replaces any local one without merging.
        if (isPop) {
        	this.AssociatedOLAPSchemas = getAssociatedObjects("LogFile-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "010100", this);
        }
        else {
        	// With isPop false, an existing list is kept; otherwise an empty one is made.
        	if (this.AssociatedOLAPSchemas == null)
        		this.AssociatedOLAPSchemas = new AssociationList("LogFile-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "010100", this);
        }
        if (this.AssociatedOLAPSchemas != null && this.AssociatedOLAPSchemas .getAssociationType() == null) {
            this.AssociatedOLAPSchemas .setAssociationType("LogFile-AssociatedOLAPSchema");
            this.AssociatedOLAPSchemas .setIsPredAssoc(false);
            this.AssociatedOLAPSchemas .setParent(this);
            this.AssociatedOLAPSchemas .setProperties("010100");
        }
        return this.AssociatedOLAPSchemas;
    }
    
	/**
	 * Gets the Directories association. When isPop is true it is loaded from the server; 
	 * otherwise an empty list is created if none exists yet.
	 * @param isPop - whether to load the association from the server
	 * @throws RemoteException - Remote communications failure.
	 */    
    public AssociationList getDirectories(boolean isPop) throws RemoteException, MdException
    {
        // With isPop true, the server list replaces any local one without merging.
        if (isPop) {
        	this.Directories = getAssociatedObjects("Files-Directories", "Directories", false, "0*0*00", this);
        }
        else {
        	// With isPop false, an existing list is kept; otherwise an empty one is made with the
        	// "0*0*00" properties.
        	if (this.Directories == null)
        		this.Directories = new AssociationList("Files-Directories", "Directories", false, "0*0*00", this);
        }
        if (this.Directories != null && this.Directories .getAssociationType() == null) {
            this.Directories .setAssociationType("Files-Directories");
            this.Directories .setIsPredAssoc(false);
            this.Directories .setParent(this);
            this.Directories .setProperties("0*0*00");
        }
        return this.Directories;
    }
    
	/**
	 * Gets the ScriptedConnections association. When isPop is true it is loaded from the server; 
	 * otherwise an empty list is created if none exists yet.
	 * @param isPop - whether to load the association from the server
	 * @throws RemoteException - Remote communications failure.
	 */    
    public AssociationList getScriptedConnections(boolean isPop) throws RemoteException, MdException
    {
        // With isPop true, the server list replaces any local one without merging.
        if (isPop) {
        	this.ScriptedConnections = getAssociatedObjects("ScriptFiles-ScriptedConnections", "ScriptedConnections", false, "0*0*00", this);
        }
        else {
        	// With isPop false, an existing list is kept; otherwise an empty one is made with the
        	// "0*0*00" properties.
        	if (this.ScriptedConnections == null)
        		this.ScriptedConnections = new AssociationList("ScriptFiles-ScriptedConnections", "ScriptedConnections", false, "0*0*00", this);
        }
        if (this.ScriptedConnections != null && this.ScriptedConnections .getAssociationType() == null) {
            this.ScriptedConnections .setAssociationType("ScriptFiles-ScriptedConnections");
            this.ScriptedConnections .setIsPredAssoc(false);
            this.ScriptedConnections .setParent(this);
            this.ScriptedConnections .setProperties("0*0*00");
        }
        return this.ScriptedConnections;
    }
    
}
