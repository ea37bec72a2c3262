package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ExternalTable;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The implementation (server side) of ExternalTable.
 * <P>
 *
 **/
public class ExternalTableImpl extends DataTableImpl implements ExternalTable {
    
    /**
     * Null until first read or set. The getters below fill it on demand.
     */
    protected AssociationList OwningFiles;

    /**
        * Constructor -- Creates a new ExternalTableImpl
    *
        */
    public ExternalTableImpl() throws RemoteException {}

    /**
        * initializeRequiredObjects -- Adds all of the strings which represent the required attributes
    * (defined by the metadata model) for ExternalTable to the required Vector.
    *
    * @exception java.rmi.RemoteException if a broken link or remote communication error occurs.
    */
    public void initializeRequiredObjects() throws RemoteException {
        // ExternalTable adds no required attributes beyond those of DataTableImpl.
        super.initializeRequiredObjects();
    }

        /**
        * initializePredObjects -- Adds all of the strings which represent the predefined associations
    * (defined by the metadata model) for ExternalTable to the predefined Vector.
    *
    * @exception java.rmi.RemoteException if a broken link or remote communication error occurs.
    */
    public void initializePredObjects() throws RemoteException {
        // Inherited predefined associations are added before this class's own entry.
        super.initializePredObjects();
        // Registered under the field name OwningFiles, not the association name OwningFile used in
        // the maps.
        predObjects.add("OwningFiles");
    }


        /**
        * resetStates -- Reset states of Vectors and Workspace Layer attributes
    *
    * @exception java.rmi.RemoteException if a broken link or remote communication error occurs.
    */
    public void resetStates() throws RemoteException {
        super.resetStates();
        // A null list was never loaded or set, so there is nothing to reset.
        if (OwningFiles != null)
            OwningFiles.resetState(AL_SETFROMSERVER, true);
        // This object's own state is cleared last, after the inherited state and the list state.
        setState(0);
    }

    /*========================================================================*

    ATTRIBUTE BASED METHODS

    *========================================================================*/

    /**
     * Get the ExternalTable attributes as a Map.
     * @returns a Map of the attributes as ExternalTable
         * @exception java.rmi.RemoteException if a broken link or remote communication error occurs.
         */

        public Map getAttrs() throws RemoteException {
        // get all the attributes of the object and create a map of them

                Map attrs = MapPool.instance().getMap();

        // get transactional  atrributes

        attrs.put("Name", m_strName);
        attrs.put("Desc", m_strDesc);
        // Id is taken from the fully qualified ID field.
        attrs.put("Id", m_strFQID);
        attrs.put("MetadataCreated", m_strMetadataCreated);
        attrs.put("MetadataUpdated", m_strMetadataUpdated);

        // get workspace layer attributes

        attrs.put("LockedBy", LockedBy);
        attrs.put("ChangeState", ChangeState);


        // get business properties for this class
        // use Double.toString for any attributes which have a 'double' datatype

        attrs.put("UsageVersion", Double.toString(UsageVersion));

        attrs.put("PublicType", PublicType);

        attrs.put("TableName", TableName);
	  // NumRows follows the same rule, so zero rows is sent as "0.0".
	  attrs.put("NumRows", Double.toString(NumRows));

        return attrs;

        }


    /**
     * Set the MdObject attributes of an ExternalTable object from a Map of the attributes.
     * @param a Map of the ExternalTable attributes
         * @exception java.rmi.RemoteException if a broken link or remote communication error occurs.
         */

        public void setAttrs(Map attrs) throws RemoteException {

      MdObjectAttribute attr = null;

      // set the transactional attributes of the object

      String strOldAttr = null;
      // A missing key leaves that attribute unchanged. Each value present must be an
      // MdObjectAttribute or the cast fails.
      attr = (MdObjectAttribute) attrs.get("Name");
      if (attr != null) {
          // Each setter receives both the value and its state, so the incoming state is applied
          // along with the value.
          setName(attr.getAttributeValue(), attr.getAttributeState());
      }
      strOldAttr = null;

      attr = (MdObjectAttribute) attrs.get("Desc");
      if (attr != null) {
          setDesc(attr.getAttributeValue(), attr.getAttributeState());
      }
      strOldAttr = null;

      attr = (MdObjectAttribute) attrs.get("Id");
      if (attr != null) {
          setId(attr.getAttributeValue(), attr.getAttributeState());
      }
      strOldAttr = null;

      attr = (MdObjectAttribute) attrs.get("MetadataCreated");
      if (attr != null) {
          setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
      }
      strOldAttr = null;

      attr = (MdObjectAttribute) attrs.get("MetadataUpdated");
      if (attr != null) {
          setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
      }
      strOldAttr = null;

      // set the workspace layer attributes

      attr = (MdObjectAttribute) attrs.get("LockedBy");
      if (attr != null) {
          setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
      }
      strOldAttr = null;

      attr = (MdObjectAttribute) attrs.get("ChangeState");
      if (attr != null) {
          setChangeState(attr.getAttributeValue(), attr.getAttributeState());
      }
      strOldAttr = null;


      // set the business attributes of the object

      attr = (MdObjectAttribute) attrs.get("UsageVersion");
      if (attr != null) {
          setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
      }
      strOldAttr = null;

      attr = (MdObjectAttribute) attrs.get("PublicType");
      if (attr != null) {
          setPublicType(attr.getAttributeValue(), attr.getAttributeState());
      }
	strOldAttr = null;

      attr = (MdObjectAttribute) attrs.get("TableName");
      if (attr != null) {
          setTableName(attr.getAttributeValue(), attr.getAttributeState());
      }
      strOldAttr = null;

	attr = (MdObjectAttribute) attrs.get("NumRows");
      if (attr != null) {
          setNumRows(attr.getAttributeValue(), attr.getAttributeState());
      }
      strOldAttr = null;


        }

    /**
     * Get a Map of the updated attributes for an ExternalTable object.
     *
     * @returns a Map of the updated ExternalTable attributes.
         * @exception java.rmi.RemoteException if a broken link or remote communication error occurs.
         */
        public Map getUpdatedAttrs() throws RemoteException {
                // Only attributes whose state is exactly 1 are returned. Id, MetadataCreated and
                // MetadataUpdated are never included, whatever their state.
                Map attrs = MapPool.instance().getMap();

      // get transactional  atrributes

      if (this.m_strNameState == 1)
          attrs.put("Name", m_strName);

      if (this.m_strDescState == 1)
          attrs.put("Desc", m_strDesc);


        // get workspace layer attributes

      if (this.LockedByState == 1)
          attrs.put("LockedBy", LockedBy);

      if (this.ChangeStateState == 1)
          attrs.put("ChangeState", ChangeState);


        // get business properties for this class
            // use Double.toString for any attributes which have a 'double' datatype

      if (this.UsageVersionState == 1)
                 attrs.put("UsageVersion", Double.toString(UsageVersion));

      if (this.PublicTypeState == 1)
                 attrs.put("PublicType", PublicType);

      if (this.TableNameState == 1)
                 attrs.put("TableName", TableName);

      if (this.NumRowsState == 1)
                 attrs.put("NumRows", Double.toString(NumRows));

      return attrs;
        }

    /**
     * Get a Map of the states of the attributes for an ExternalTable object.
     *
     * @returns a Map of the ExternalTable attribute states.
         * @exception java.rmi.RemoteException if a broken link or remote communication error occurs.
         */
        public Map getAttrsStates() throws RemoteException {
                Map attrs = MapPool.instance().getMap();

      // get transactional  atrributes
      attrs.put("Name", Converter.toInteger(m_strNameState));
      attrs.put("Desc", Converter.toInteger(m_strDescState));
      // The Id state is reported as the constant 2 whatever happened to the Id field.
      attrs.put("Id", Converter.toInteger(2));
      attrs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
      attrs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

        // get workspace layer attributes
      attrs.put("LockedBy", Converter.toInteger(LockedByState));
      attrs.put("ChangeState", Converter.toInteger(ChangeStateState));


        // get business properties for this class
      attrs.put("UsageVersion", Converter.toInteger(UsageVersionState));

      attrs.put("PublicType", Converter.toInteger(PublicTypeState));

      attrs.put("TableName", Converter.toInteger(TableNameState));

      attrs.put("NumRows", Converter.toInteger(NumRowsState));


      return attrs;
        }

        /*========================================================================*

    ASSOCIATION BASED METHODS

    *========================================================================*/
    /**
     * To get all of the associations for an ExternalTable object as a Map.
     *
     * @returns Map of all the AssociationLists for an object
         * @exception java.rmi.RemoteException if a broken link or remote communication error occurs.
         */

      public Map getAssocs() throws RemoteException {
            // get all the association lists for this object and create a map of them.
                    Map assoc = MapPool.instance().getMap();

    // Keys are association names, some of them singular (OwningFile, TablePackage,
    // TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup). They must match the names handled
    // by setMdObjectAssociation and getMdObjectAssociation. Values may be null for lists never
    // loaded.
    assoc.put("Changes", Changes);
    assoc.put("Columns", Columns);
    assoc.put("CustomAssociations", CustomAssociations);
    assoc.put("ForeignKeys", ForeignKeys);
    assoc.put("Keywords", Keywords);
    assoc.put("Notes", Notes);
    assoc.put("OwningFile", OwningFiles);
    assoc.put("Prompts", Prompts);
    // OwningFile maps to the OwningFiles field, and the other singular keys likewise map to plural
    // fields.
    assoc.put("ReferencedObjects", ReferencedObjects);
    assoc.put("TablePackage", TablePackages);
    assoc.put("TargetClassifierMaps", TargetClassifierMaps);
    assoc.put("TargetTransformations", TargetTransformations);
    assoc.put("TSObjectNamespace", TSObjectNamespaces);
    assoc.put("UniqueKeys", UniqueKeys);
    assoc.put("UsingPrototype", UsingPrototypes);
    assoc.put("AccessControls", AccessControls);
    assoc.put("Documents", Documents);
    assoc.put("Extensions", Extensions);
    assoc.put("ExternalIdentities", ExternalIdentities);
    assoc.put("Groups", Groups);
    assoc.put("Implementors", Implementors);
    assoc.put("LocalizedAttributes", LocalizedAttributes);
    assoc.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    assoc.put("Properties", Properties);
    assoc.put("PropertySets", PropertySets);
    assoc.put("ResponsibleParties", ResponsibleParties);
    assoc.put("Roles", Roles);
    assoc.put("SourceClassifierMaps", SourceClassifierMaps);
    assoc.put("SourceTransformations", SourceTransformations);
    assoc.put("SpecSourceTransformations", SpecSourceTransformations);
    assoc.put("SpecTargetTransformations", SpecTargetTransformations);
    assoc.put("TableCollections", TableCollections);
    assoc.put("Timestamps", Timestamps);
    assoc.put("Trees", Trees);
    assoc.put("UsedByPrototypes", UsedByPrototypes);
    assoc.put("Variables", Variables);
        return assoc;
      }
        /**
         * To get all of the associations which are populated for an ExternalTable object
         * as a Map
     *
     * @returns Map of all the populated Association Lists for an object
         * @exception java.rmi.RemoteException if a broken link or remote communication error occurs.
         */

      public  Map getPopulatedAssocs() throws RemoteException {
            // get the populated association lists for this object and create a map of them.
                    Map assoc = MapPool.instance().getMap();

    // "Populated" means the field is non-null, not that the list has elements. A loaded but empty
    // list is still included.
    if (Changes != null)
        assoc.put("Changes", Changes);
    if (Columns != null)
        assoc.put("Columns", Columns);
    if (CustomAssociations != null)
        assoc.put("CustomAssociations", CustomAssociations);
    if (ForeignKeys != null)
        assoc.put("ForeignKeys", ForeignKeys);
    if (Keywords != null)
        assoc.put("Keywords", Keywords);
    if (Notes != null)
        assoc.put("Notes", Notes);
    if (OwningFiles != null)
        assoc.put("OwningFile", OwningFiles);
    if (Prompts != null)
        assoc.put("Prompts", Prompts);
    if (ReferencedObjects != null)
        assoc.put("ReferencedObjects", ReferencedObjects);
    if (TablePackages != null)
        assoc.put("TablePackage", TablePackages);
    if (TargetClassifierMaps != null)
        assoc.put("TargetClassifierMaps", TargetClassifierMaps);
    if (TargetTransformations != null)
        assoc.put("TargetTransformations", TargetTransformations);
    if (TSObjectNamespaces != null)
        assoc.put("TSObjectNamespace", TSObjectNamespaces);
    if (UniqueKeys != null)
        assoc.put("UniqueKeys", UniqueKeys);
    if (UsingPrototypes != null)
        assoc.put("UsingPrototype", UsingPrototypes);
    if (AccessControls != null)
        assoc.put("AccessControls", AccessControls);
    if (Documents != null)
        assoc.put("Documents", Documents);
    if (Extensions != null)
        assoc.put("Extensions", Extensions);
    if (ExternalIdentities != null)
        assoc.put("ExternalIdentities", ExternalIdentities);
    if (Groups != null)
        assoc.put("Groups", Groups);
    if (Implementors != null)
        assoc.put("Implementors", Implementors);
    if (LocalizedAttributes != null)
        assoc.put("LocalizedAttributes", LocalizedAttributes);
    if (PrimaryPropertyGroups != null)
        assoc.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    if (Properties != null)
        assoc.put("Properties", Properties);
    if (PropertySets != null)
        assoc.put("PropertySets", PropertySets);
    if (ResponsibleParties != null)
        assoc.put("ResponsibleParties", ResponsibleParties);
    if (Roles != null)
        assoc.put("Roles", Roles);
    if (SourceClassifierMaps != null)
        assoc.put("SourceClassifierMaps", SourceClassifierMaps);
    if (SourceTransformations != null)
        assoc.put("SourceTransformations", SourceTransformations);
    if (SpecSourceTransformations != null)
        assoc.put("SpecSourceTransformations", SpecSourceTransformations);
    if (SpecTargetTransformations != null)
        assoc.put("SpecTargetTransformations", SpecTargetTransformations);
    if (TableCollections != null)
        assoc.put("TableCollections", TableCollections);
    if (Timestamps != null)
        assoc.put("Timestamps", Timestamps);
    if (Trees != null)
        assoc.put("Trees", Trees);
    if (UsedByPrototypes != null)
        assoc.put("UsedByPrototypes", UsedByPrototypes);
    if (Variables != null)
        assoc.put("Variables", Variables);

        return assoc;
      }

      /**
         * setMdAssociation sets an association list from another object to this object
         *
         * @param The association list that this object's association will be set to.
         * @exception java.rmi.RemoteException if a broken link or remote communication error occurs.
         */
    public void setMdObjectAssociation(AssociationList values) throws RemoteException
    {
        // Dispatch is by exact, case-sensitive association name. A null list fails here before any
        // dispatch.
        String assocName = values.getAssociationName();

        if (assocName.equals("Changes")) {
            setChanges(values);
            return;
        }

        if (assocName.equals("Columns")) {
            setColumns(values);
            return;
        }

        if (assocName.equals("CustomAssociations")) {
            setCustomAssociations(values);
            return;
        }

        if (assocName.equals("ForeignKeys")) {
            setForeignKeys(values);
            return;
        }

        if (assocName.equals("Keywords")) {
            setKeywords(values);
            return;
        }

        if (assocName.equals("Notes")) {
            setNotes(values);
            return;
        }

        if (assocName.equals("OwningFile")) {
            setOwningFiles(values);
            return;
        }

        if (assocName.equals("Prompts")) {
            setPrompts(values);
            return;
        }

        if (assocName.equals("ReferencedObjects")) {
            setReferencedObjects(values);
            return;
        }

        if (assocName.equals("TablePackage")) {
            setTablePackages(values);
            return;
        }

        if (assocName.equals("TargetClassifierMaps")) {
            setTargetClassifierMaps(values);
            return;
        }

        if (assocName.equals("TargetTransformations")) {
            setTargetTransformations(values);
            return;
        }

        if (assocName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(values);
            return;
        }

        if (assocName.equals("UniqueKeys")) {
            setUniqueKeys(values);
            return;
        }

        if (assocName.equals("UsingPrototype")) {
            setUsingPrototypes(values);
            return;
        }

        if (assocName.equals("AccessControls")) {
            setAccessControls(values);
            return;
        }

        if (assocName.equals("Documents")) {
            setDocuments(values);
            return;
        }

        if (assocName.equals("Extensions")) {
            setExtensions(values);
            return;
        }

        if (assocName.equals("ExternalIdentities")) {
            setExternalIdentities(values);
            return;
        }

        if (assocName.equals("Groups")) {
            setGroups(values);
            return;
        }

        if (assocName.equals("Implementors")) {
            setImplementors(values);
            return;
        }

        if (assocName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(values);
            return;
        }

        if (assocName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(values);
            return;
        }

        if (assocName.equals("Properties")) {
            setProperties(values);
            return;
        }

        if (assocName.equals("PropertySets")) {
            setPropertySets(values);
            return;
        }

        if (assocName.equals("ResponsibleParties")) {
            setResponsibleParties(values);
            return;
        }

        if (assocName.equals("Roles")) {
            setRoles(values);
            return;
        }

        if (assocName.equals("SourceClassifierMaps")) {
            setSourceClassifierMaps(values);
            return;
        }

        if (assocName.equals("SourceTransformations")) {
            setSourceTransformations(values);
            return;
        }

        if (assocName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(values);
            return;
        }

        if (assocName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(values);
            return;
        }

        if (assocName.equals("TableCollections")) {
            setTableCollections(values);
            return;
        }

        if (assocName.equals("Timestamps")) {
            setTimestamps(values);
            return;
        }

        if (assocName.equals("Trees")) {
            setTrees(values);
            return;
        }

        if (assocName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(values);
            return;
        }

        if (assocName.equals("Variables")) {
            setVariables(values);
            return;
        }

        // An unknown name is only logged. No association changes and no exception is thrown.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
    }



    /**
     * get the an association list from one of the association lists
     *
     * @param The association name used to get the association list
     * @return the association list requested
     * @exception java.rmi.RemoteException if a broken link or remote communication error occurs.
         * @exception MdException if the association list cannot be obtained
     */
    public  AssociationList getMdObjectAssociation(String assoc) throws RemoteException, MdException
    {
        AssociationList values = null;

        // Each branch passes false, so no server call is made. A missing list is created empty
        // locally.
        if (assoc.equals("Changes")) {
            values = getChanges(false);
            return values;
        }

        if (assoc.equals("Columns")) {
            values = getColumns(false);
            return values;
        }

        if (assoc.equals("CustomAssociations")) {
            values = getCustomAssociations(false);
            return values;
        }

        if (assoc.equals("ForeignKeys")) {
            values = getForeignKeys(false);
            return values;
        }

        if (assoc.equals("Keywords")) {
            values = getKeywords(false);
            return values;
        }

        if (assoc.equals("Notes")) {
            values = getNotes(false);
            return values;
        }

        // OwningFile here means the OwningFiles list, and getOwningFiles(false) creates it empty
        // when missing.
        if (assoc.equals("OwningFile")) {
            values = getOwningFiles(false);
            return values;
        }

        if (assoc.equals("Prompts")) {
            values = getPrompts(false);
            return values;
        }

        if (assoc.equals("ReferencedObjects")) {
            values = getReferencedObjects(false);
            return values;
        }

        if (assoc.equals("TablePackage")) {
            values = getTablePackages(false);
            return values;
        }

        if (assoc.equals("TargetClassifierMaps")) {
            values = getTargetClassifierMaps(false);
            return values;
        }

        if (assoc.equals("TargetTransformations")) {
            values = getTargetTransformations(false);
            return values;
        }

        if (assoc.equals("TSObjectNamespace")) {
            values = getTSObjectNamespaces(false);
            return values;
        }

        if (assoc.equals("UniqueKeys")) {
            values = getUniqueKeys(false);
            return values;
        }

        if (assoc.equals("UsingPrototype")) {
            values = getUsingPrototypes(false);
            return values;
        }

        if (assoc.equals("AccessControls")) {
            values = getAccessControls(false);
            return values;
        }

        if (assoc.equals("Documents")) {
            values = getDocuments(false);
            return values;
        }

        if (assoc.equals("Extensions")) {
            values = getExtensions(false);
            return values;
        }

        if (assoc.equals("ExternalIdentities")) {
            values = getExternalIdentities(false);
            return values;
        }

        if (assoc.equals("Groups")) {
            values = getGroups(false);
            return values;
        }

        if (assoc.equals("Implementors")) {
            values = getImplementors(false);
            return values;
        }

        if (assoc.equals("LocalizedAttributes")) {
            values = getLocalizedAttributes(false);
            return values;
        }

        if (assoc.equals("PrimaryPropertyGroup")) {
            values = getPrimaryPropertyGroups(false);
            return values;
        }

        if (assoc.equals("Properties")) {
            values = getProperties(false);
            return values;
        }

        if (assoc.equals("PropertySets")) {
            values = getPropertySets(false);
            return values;
        }

        if (assoc.equals("ResponsibleParties")) {
            values = getResponsibleParties(false);
            return values;
        }

        if (assoc.equals("Roles")) {
            values = getRoles(false);
            return values;
        }

        if (assoc.equals("SourceClassifierMaps")) {
            values = getSourceClassifierMaps(false);
            return values;
        }

        if (assoc.equals("SourceTransformations")) {
            values = getSourceTransformations(false);
            return values;
        }

        if (assoc.equals("SpecSourceTransformations")) {
            values = getSpecSourceTransformations(false);
            return values;
        }

        if (assoc.equals("SpecTargetTransformations")) {
            values = getSpecTargetTransformations(false);
            return values;
        }

        if (assoc.equals("TableCollections")) {
            values = getTableCollections(false);
            return values;
        }

        if (assoc.equals("Timestamps")) {
            values = getTimestamps(false);
            return values;
        }

        if (assoc.equals("Trees")) {
            values = getTrees(false);
            return values;
        }

        if (assoc.equals("UsedByPrototypes")) {
            values = getUsedByPrototypes(false);
            return values;
        }

        if (assoc.equals("Variables")) {
            values = getVariables(false);
            return values;
        }

        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assoc);

        // Callers must handle null for an unknown name. A null name fails at the first equals
        // call.
        return null;
    }


    /**
     * To get all of the associations for an ExternalTable object as a Map,
     * keyed by the names of the association list fields.
     *
     * @returns Map of all the AssociationLists for an object
     * @exception java.rmi.RemoteException if a broken link or remote communication error occurs.
     */

        public Map getAssocsWA() throws RemoteException {
            // get all the association lists for this object and create a map of them.
            Map assoc = MapPool.instance().getMap();

        // Unlike getAssocs, keys here are the field names, so OwningFiles, TablePackages and
        // similar appear in plural form.
        assoc.put("Changes", Changes);
        assoc.put("Columns", Columns);
        assoc.put("CustomAssociations", CustomAssociations);
        assoc.put("ForeignKeys", ForeignKeys);
        assoc.put("Keywords", Keywords);
        assoc.put("Notes", Notes);
        assoc.put("OwningFiles", OwningFiles);
        assoc.put("Prompts", Prompts);
        assoc.put("ReferencedObjects", ReferencedObjects);
        assoc.put("TablePackages", TablePackages);
        assoc.put("TargetClassifierMaps", TargetClassifierMaps);
        assoc.put("TargetTransformations", TargetTransformations);
        assoc.put("TSObjectNamespaces", TSObjectNamespaces);
        assoc.put("UniqueKeys", UniqueKeys);
        assoc.put("UsingPrototypes", UsingPrototypes);
        assoc.put("AccessControls", AccessControls);
        assoc.put("Documents", Documents);
        assoc.put("Extensions", Extensions);
        assoc.put("ExternalIdentities", ExternalIdentities);
        assoc.put("Groups", Groups);
        assoc.put("Implementors", Implementors);
        assoc.put("LocalizedAttributes", LocalizedAttributes);
        assoc.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        assoc.put("Properties", Properties);
        assoc.put("PropertySets", PropertySets);
        assoc.put("ResponsibleParties", ResponsibleParties);
        assoc.put("Roles", Roles);
        assoc.put("SourceClassifierMaps", SourceClassifierMaps);
        assoc.put("SourceTransformations", SourceTransformations);
        assoc.put("SpecSourceTransformations", SpecSourceTransformations);
        assoc.put("SpecTargetTransformations", SpecTargetTransformations);
        assoc.put("TableCollections", TableCollections);
        assoc.put("Timestamps", Timestamps);
        assoc.put("Trees", Trees);
        assoc.put("UsedByPrototypes", UsedByPrototypes);
        assoc.put("Variables", Variables);
        return assoc;
      }




        /*========================================================================*

    SPECIFIC ASSOCIATION METHODS

    *========================================================================*/


    /**
     * get the OwningFile association list
     *
     * @returns OwningFile the association list
     * @exception java.rmi.RemoteException if a broken link or remote communication error occurs.
         * @exception MdException if the association list cannot be obtained
     */
    public AssociationList getOwningFiles() throws RemoteException, MdException {

        // On first access the list is read from the server. Later calls go back to the server only
        // when the list asks for it through isGoToServerForAssoc.
        if (OwningFiles == null) {
            // if the association list is null, get the association from the server
            OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable", "OwningFile", true, "010100", this);
        } else if (OwningFiles.isGoToServerForAssoc()) {
            AssociationList temp = OwningFiles;
            OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable", "OwningFile", true, "010100", this);
            // Walk the server list from last to first, inserting each element at position 0 of the
            // old list. Server elements end up in front in server order, and elements only known
            // locally follow in their previous order. For example, server [A,B,C] merged into old
            // [B,X] gives [C,B,X], then [B,C,X], then [A,B,C,X].
            int i = OwningFiles.size();
            while (i-- > 0) {
                CMetadata currElem = (CMetadata) OwningFiles.get(i);
                if (temp.contains(currElem)) {
                    // currElem exists in the old AssociationList. Move it to the 0th position
                    temp.removeElement(currElem, false);
                    // Moving an already known element to the front keeps its local object without
                    // adding a duplicate.
                    temp.insertElementAt(currElem, 0, false);
                } else if (temp.getDeletedItems() == null || !temp.getDeletedItems().contains(currElem.getFQID())) {
                    // currElem is a new element and do not insert if already deleted
                    temp.insertElementAt(currElem, 0, false);
                }
            }
            // The old list object is kept rather than the fresh server list, so callers already
            // holding a reference to it see the merged contents.
            OwningFiles = temp;
            // The merged list's state is set to AL_PARTIALSET, which setOwningFiles would treat as
            // a change if the list were passed back in.
            OwningFiles.resetState(AL_PARTIALSET);
        }

            // A list without an association type is given this association's type, parent and the
            // "010100" properties. A list that already has a type keeps its own settings.
            if (OwningFiles.getAssociationType() == null) {
                           OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");
            OwningFiles.setIsPredAssoc(true);
            OwningFiles.setParent(this);
            OwningFiles.setProperties("010100");
        }
        return OwningFiles;
    }

    /**
     * get the first element in the specified association list
     *
     * @returns an Element in the association (typically assn[0])
     *          Returns null if there are no associated Elements.
     * @exception java.rmi.RemoteException if a broken link or remote communication error occurs.
         * @exception MdException if the association list cannot be obtained
     */
    public File getOwningFile()
            throws RemoteException, MdException {

     // Loads or refreshes the list with the same merge rules as getOwningFiles().
     File assnElem = null;
     if (OwningFiles == null) {
         // if the association list is null, get the association from the server
         OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable", "OwningFile", true, "010100", this);
     } else if (OwningFiles.isGoToServerForAssoc()) {
         AssociationList temp = OwningFiles;
         OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable", "OwningFile", true, "010100", this);
         int i = OwningFiles.size();
         while (i-- > 0) {
             CMetadata currElem = (CMetadata) OwningFiles.get(i);
             if (temp.contains(currElem)) {
                 // currElem exists in the old AssociationList. Move it to the 0th position
                 temp.removeElement(currElem, false);
                 temp.insertElementAt(currElem, 0, false);
             } else if (temp.getDeletedItems() == null || !temp.getDeletedItems().contains(currElem.getFQID())) {
                 // currElem is a new element and do not insert if already deleted
                 temp.insertElementAt(currElem, 0, false);
             }
         }
         OwningFiles = temp;
         OwningFiles.resetState(AL_PARTIALSET);
     }

            if (OwningFiles != null && OwningFiles.getAssociationType() == null) {
                           OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");
            OwningFiles.setIsPredAssoc(true);
          OwningFiles.setParent(this);
          OwningFiles.setProperties("010100");
        }
        // An empty list yields null rather than an exception. Otherwise the first element is
        // returned, and it must be a File or the cast fails.
        if (OwningFiles.size() == 0)
            assnElem = null;
        else
            assnElem = (File) OwningFiles.get(0);

        return assnElem;
    }




     /**
     * get the OwningFile association list
     *
     * @param A boolean value which determines whether or not to re-get the list from the server
     * @returns OwningFile the association list
     * @exception java.rmi.RemoteException if a broken link or remote communication error occurs.
         * @exception MdException if the association list cannot be obtained
     */
    public AssociationList getOwningFiles(boolean getFromServer) throws RemoteException, MdException {
        // true always replaces the cached list with the server's copy, dropping local changes.
        // false never contacts the server and creates an empty local list if none exists yet.
        if (getFromServer) {
            // replace the list with the one read from the server
            OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable", "OwningFile", true, "010100", this);
        } else if (OwningFiles == null)
            OwningFiles = new AssociationList("OwningFile-AssociatedExternalTable", "OwningFile", true, "010100", this);

            if (OwningFiles != null && OwningFiles.getAssociationType() == null) {
                           OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");
            OwningFiles.setIsPredAssoc(true);
            OwningFiles.setParent(this);
            OwningFiles.setProperties("010100");
        }
        return OwningFiles;
    }

    /**
     * set the OwningFile association - updates all related objects
     *
     * @param New Owning File Association List
     * @exception java.rmi.RemoteException if a broken link or remote communication error occurs.
     */
    public void setOwningFiles(AssociationList newAssn) throws RemoteException {
        // A null list clears the association without changing this object's state.
        OwningFiles = newAssn;
        if (OwningFiles != null) {
                        if (OwningFiles.getAssociationType() == null) {
                           OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");
              OwningFiles.setIsPredAssoc(true);
              OwningFiles.setParent(this);
              OwningFiles.setProperties("010100");
              // The opposite side is updated only when the list arrives without an association
              // type. A list that already carries a type is stored as is, without touching the
              // other side.
              OwningFiles.updateOppositeSideAssn();
                        }
            // Marks this object updated only when the list state is nonzero and has bit 1 clear.
            // For example, state 32 gives 32 & 1 = 0 and marks it, while states 0, 1 and 33 do
            // not.
            if ((OwningFiles.getState() & 1) <= 0 && OwningFiles.getState() != 0) {
                // the list has a state without bit 1 set, so mark this object as updated
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * set the OwningFile passive association - updates all related objects
     *
     * @param New Owning File Association List
     * @param Side of the AssociationList that this was called from
     * @exception java.rmi.RemoteException if a broken link or remote communication error occurs.
     */
    public void setOwningFiles(AssociationList newAssn, int side) throws RemoteException {
        // A null list is accepted and clears the association.
        OwningFiles = newAssn;
        if (OwningFiles != null && OwningFiles.getAssociationType() == null) {
                           OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");
              OwningFiles.setIsPredAssoc(true);
              OwningFiles.setParent(this);
              OwningFiles.setProperties("010100");
              OwningFiles.updateOppositeSideAssn();
        }
        // Side 1 leaves this object's state alone. Any other side marks it updated and queues it
        // on the change list.
        if (side != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // The list's state is overwritten with the side value after the change-list step.
        if (OwningFiles != null)
            OwningFiles.setState(side);
    }

    /**
     * Sets the specified file to be the only element in the OwningFile Association.
     *
     * @param the element to be added to the specified association
     * @exception java.rmi.RemoteException if a broken link or remote communication error occurs.
     */
    public void setOwningFile(File newListElem) throws RemoteException {
        // A list is created on demand, so setting an owner never needs a prior read from the
        // server.
        if (OwningFiles == null) {
            //if null, must create an  OwningFiles before setOwningFile can be called
            OwningFiles = new AssociationList("OwningFile-AssociatedExternalTable", "OwningFile", true, "010100", this);
        }
         // A list holding exactly one element is emptied first, so the new file replaces the
         // current owner instead of joining it.
         if (OwningFiles.size() == 1) { //then must remove the current OwningFile, since "setOwningFile" should always have only one element
            OwningFiles.removeElementAt(0);
         }
        OwningFiles.set(0, newListElem);
        // The other side of the association is updated so the file also records this table.
        OwningFiles.updateOppositeSideAssn();
        // Any call marks this object updated and queues it on the change list, even if the same
        // file was already set.
        setState(1);
        addElementToChangeList(this);
    }



}
