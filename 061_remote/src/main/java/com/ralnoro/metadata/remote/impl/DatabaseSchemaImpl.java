/*
 * Holds a database schema's own SchemaName attribute on top of the relational-schema state it
 * inherits, and moves that state in and out as maps keyed by attribute or association name.
 * getAttrs, getUpdatedAttrs, getAttrsStates and the association getters fill a map taken from
 * MapPool. setAttrs reads MdObjectAttribute entries back and routes each one through the
 * two-argument setters, which carry an integer state with the value. A setter that marks a change
 * sets the attribute state and the object state to 1 and adds the object to the change list;
 * resetStates then turns any nonzero attribute state into 2. Associations are routed by name
 * strings in setMdObjectAssociation and getMdObjectAssociation, which print an error line for a
 * name they do not recognise.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.util.Map;

public class DatabaseSchemaImpl extends RelationalSchemaImpl implements DatabaseSchema {
    /**
     * The schema name value; it starts as the empty string, and getSchemaName passes its state to
     * populateAttributes before returning it.
     */
    protected String SchemaName;
    /**
     * Per-attribute state: 0 from the constructor, 1 after setSchemaName(String), the given value
     * after the two-argument setter, and 2 after resetStates if it was nonzero; getUpdatedAttrs
     * lists SchemaName only when this is exactly 1.
     */
    protected int SchemaNameState;
    /**
     * Fixed limit of 256, only reported through getSchemaNameMaxLength; neither setter here
     * compares the value against it.
     */
    protected final int SchemaNameMaxLength = 256;
 
    // Constructors
    public DatabaseSchemaImpl() throws java.rmi.RemoteException {
        // Empty name with state 0, so getUpdatedAttrs leaves SchemaName out and resetStates keeps
        // the state at 0 until a setter runs.
        this.SchemaName = "";
        this.SchemaNameState = 0;
    }
    
    /**
     * Adds no required objects of its own; everything comes from the inherited relational-schema
     * initialisation.
     */
    public void initializeRequiredObjects() throws java.rmi.RemoteException {
        super.initializeRequiredObjects();
    }
    /**
     * Adds no objects of its own; it only delegates to the inherited initialisation.
     */
    public void initializePredObjects() throws java.rmi.RemoteException {
        super.initializePredObjects();
    }
    /**
     * Lets the superclass reset the inherited attribute states first, then handles SchemaName: any
     * nonzero state becomes 2 and 0 stays 0. For example, after setSchemaName("X") the state goes
     * 1 to 2, so the next getUpdatedAttrs no longer includes SchemaName, while getAttrsStates
     * still reports 2 for it.
     */
    public void resetStates() throws java.rmi.RemoteException {
        super.resetStates();
        if (this.SchemaNameState != 0)
            this.setSchemaNameState(2);
        // Clears the object-level state that the marking setters set to 1, after all attribute
        // states have been reset.
        this.setState(0);
    }
    public java.util.Map getAttrs() throws java.rmi.RemoteException {
        // Puts every attribute in, whatever its state, as its raw value; Id is read from
        // m_strFQID, and no state check or populate step runs here.
        Map attrsList = com.ralnoro.metadata.remote.MapPool.instance().getMap();
         attrsList.put("Name",m_strName);
         attrsList.put("Desc",m_strDesc);
         attrsList.put("Id",m_strFQID);
         attrsList.put("MetadataCreated",m_strMetadataCreated);
         attrsList.put("MetadataUpdated",m_strMetadataUpdated);
         attrsList.put("LockedBy",this.LockedBy);
         attrsList.put("ChangeState",this.ChangeState);
         // UsageVersion is a double, so it is sent as text: a value of 2.0 becomes the string
         // "2.0".
         attrsList.put("UsageVersion",Double.toString(this.UsageVersion));
         attrsList.put("PublicType",this.PublicType);
         attrsList.put("SchemaName",this.SchemaName);
        return(attrsList);
    }
    
    /**
     * Each known key is looked up, and when present its value is cast to MdObjectAttribute and
     * passed to the two-argument setter with its own state; a missing key leaves that field
     * unchanged, and a value of another type throws ClassCastException. Whether an entry registers
     * a change depends on the state it carries, not on this method.
     */
    public void setAttrs(java.util.Map list) throws java.rmi.RemoteException {
        // Set Name
        Object nameAttrObject = null;
        nameAttrObject = 
        list.get("Name");
        if (nameAttrObject != null)
            this.setName(((MdObjectAttribute)
            list.get("Name")).getAttributeValue(), ((MdObjectAttribute)
            list.get("Name")).getAttributeState());
        nameAttrObject = null;
        // Set Desc
        Object descAttrObject = null;
        descAttrObject = 
        list.get("Desc");
        if (descAttrObject != null)
            this.setDesc(((MdObjectAttribute)
            list.get("Desc")).getAttributeValue(), ((MdObjectAttribute)
            list.get("Desc")).getAttributeState());
        descAttrObject = null;
        // Set Id
        Object idAttrObject = null;
        idAttrObject = 
        list.get("Id");
        // Id is accepted here with its incoming state, although getUpdatedAttrs never reports Id
        // and getAttrsStates reports a fixed state for it.
        if (idAttrObject != null)
            this.setId(((MdObjectAttribute)
            list.get("Id")).getAttributeValue(), ((MdObjectAttribute)
            list.get("Id")).getAttributeState());
        idAttrObject = null;
        // Set MetadataCreated
        Object metadataCreatedAttrObject = null;
        metadataCreatedAttrObject = 
        list.get("MetadataCreated");
        if (metadataCreatedAttrObject != null)
            this.setMetadataCreated(((MdObjectAttribute)
            list.get("MetadataCreated")).getAttributeValue(), ((MdObjectAttribute)
            list.get("MetadataCreated")).getAttributeState());
        metadataCreatedAttrObject = null;
        // Set MetadataUpdated
        Object metadataUpdatedAttrObject = null;
        metadataUpdatedAttrObject = 
        list.get("MetadataUpdated");
        if (metadataUpdatedAttrObject != null)
            this.setMetadataUpdated(((MdObjectAttribute)
            list.get("MetadataUpdated")).getAttributeValue(), ((MdObjectAttribute)
            list.get("MetadataUpdated")).getAttributeState());
        metadataUpdatedAttrObject = null;
        // Set LockedBy
        Object lockedByAttrObject = null;
        lockedByAttrObject = 
        list.get("LockedBy");
        if (lockedByAttrObject != null)
            this.setLockedBy(((MdObjectAttribute)
            list.get("LockedBy")).getAttributeValue(), ((MdObjectAttribute)
            list.get("LockedBy")).getAttributeState());
        lockedByAttrObject = null;
        // Set ChangeState
        Object changeStateAttrObject = null;
        changeStateAttrObject = 
        list.get("ChangeState");
        if (changeStateAttrObject != null)
            this.setChangeState(((MdObjectAttribute)
            list.get("ChangeState")).getAttributeValue(), ((MdObjectAttribute)
            list.get("ChangeState")).getAttributeState());
        changeStateAttrObject = null;
        // Set UsageVersion
        Object usageVersionAttrObject = null;
        usageVersionAttrObject = 
        list.get("UsageVersion");
        // The incoming value goes to setUsageVersion as it comes out of getAttributeValue; parsing
        // it back to a double is left to that setter.
        if (usageVersionAttrObject != null)
            this.setUsageVersion(((MdObjectAttribute)
            list.get("UsageVersion")).getAttributeValue(), ((MdObjectAttribute)
            list.get("UsageVersion")).getAttributeState());
        usageVersionAttrObject = null;
        // Set PublicType
        Object publicTypeAttrObject = null;
        publicTypeAttrObject = 
        list.get("PublicType");
        if (publicTypeAttrObject != null)
            this.setPublicType(((MdObjectAttribute)
            list.get("PublicType")).getAttributeValue(), ((MdObjectAttribute)
            list.get("PublicType")).getAttributeState());
        publicTypeAttrObject = null;
        // Set SchemaName
        Object schemaNameAttrObject = null;
        schemaNameAttrObject = 
        list.get("SchemaName");
        // SchemaName goes through setSchemaName(String, int), so it joins the change list only
        // when the carried state has its lowest bit set.
        if (schemaNameAttrObject != null)
            this.setSchemaName(((MdObjectAttribute)
            list.get("SchemaName")).getAttributeValue(), ((MdObjectAttribute)
            list.get("SchemaName")).getAttributeState());
        schemaNameAttrObject = null;
    }
    
    /**
     * Collects only attributes whose state is exactly 1, so the result holds what was set locally
     * since the last resetStates. Id, MetadataCreated and MetadataUpdated are never included. A
     * state of 3 passed to the two-argument setter adds the object to the change list, but the
     * attribute is still left out here because 3 is not equal to 1.
     */
    public Map getUpdatedAttrs()
        throws java.rmi.RemoteException {
        Map attrsList = com.ralnoro.metadata.remote.MapPool.instance().getMap();
        if (this.m_strNameState == 1)
             attrsList.put("Name",m_strName);
        if (this.m_strDescState == 1)
             attrsList.put("Desc",m_strDesc);
        if (this.LockedByState == 1)
             attrsList.put("LockedBy",this.LockedBy);
        if (this.ChangeStateState == 1)
             attrsList.put("ChangeState",this.ChangeState);
        if (this.UsageVersionState == 1)
             attrsList.put("UsageVersion",Double.toString(this.UsageVersion));
        if (this.PublicTypeState == 1)
             attrsList.put("PublicType",this.PublicType);
        if (this.SchemaNameState == 1)
             attrsList.put("SchemaName",this.SchemaName);
        return(attrsList);
    }
    
    /**
     * Reports each attribute's state boxed through Converter.toInteger, with the same keys as
     * getAttrs.
     */
    public Map getAttrsStates()
        throws java.rmi.RemoteException {
        Map statesList = com.ralnoro.metadata.remote.MapPool.instance().getMap();
        statesList.put("Name",com.ralnoro.metadata.remote.Converter.toInteger(m_strNameState));
        statesList.put("Desc",com.ralnoro.metadata.remote.Converter.toInteger(m_strDescState));
        // Id is always reported as state 2 here, whatever state setId stored.
        statesList.put("Id",com.ralnoro.metadata.remote.Converter.toInteger(2));
        statesList.put("MetadataCreated",com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataCreatedState));
        statesList.put("MetadataUpdated",com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataUpdatedState));
        statesList.put("LockedBy",com.ralnoro.metadata.remote.Converter.toInteger(this.LockedByState));
        statesList.put("ChangeState",com.ralnoro.metadata.remote.Converter.toInteger(this.ChangeStateState));
        statesList.put("UsageVersion",com.ralnoro.metadata.remote.Converter.toInteger(this.UsageVersionState));
        statesList.put("PublicType",com.ralnoro.metadata.remote.Converter.toInteger(this.PublicTypeState));
        statesList.put("SchemaName",com.ralnoro.metadata.remote.Converter.toInteger(this.SchemaNameState));
        return(statesList);
    }
    
    /**
     * Returns all 35 association fields, null ones included, under the names that
     * setMdObjectAssociation and getMdObjectAssociation accept. Five of those keys are singular
     * (TSObjectNamespace, UsingPrototype, AliasFor, PrimaryPropertyGroup, SchemaPackage) even
     * though the fields are plural.
     */
    public Map getAssocs() throws java.rmi.RemoteException {
        Map assocList = com.ralnoro.metadata.remote.MapPool.instance().getMap();
        assocList.put("Aliases",this.Aliases);
        assocList.put("Changes",this.Changes);
        assocList.put("CustomAssociations",this.CustomAssociations);
        assocList.put("DeployedComponents",this.DeployedComponents);
        assocList.put("Keywords",this.Keywords);
        assocList.put("Notes",this.Notes);
        assocList.put("Prompts",this.Prompts);
        assocList.put("ReferencedObjects",this.ReferencedObjects);
        assocList.put("TargetTransformations",this.TargetTransformations);
        assocList.put("TSObjectNamespace",this.TSObjectNamespaces);
        assocList.put("UsedByPackages",this.UsedByPackages);
        assocList.put("UsingPrototype",this.UsingPrototypes);
        assocList.put("AccessControls",this.AccessControls);
        assocList.put("AliasFor",this.AliasFors);
        assocList.put("Documents",this.Documents);
        assocList.put("Extensions",this.Extensions);
        assocList.put("ExternalIdentities",this.ExternalIdentities);
        assocList.put("Groups",this.Groups);
        assocList.put("Implementors",this.Implementors);
        assocList.put("LocalizedAttributes",this.LocalizedAttributes);
        assocList.put("PrimaryPropertyGroup",this.PrimaryPropertyGroups);
        assocList.put("Properties",this.Properties);
        assocList.put("PropertySets",this.PropertySets);
        assocList.put("ResponsibleParties",this.ResponsibleParties);
        assocList.put("SchemaPackage",this.SchemaPackages);
        assocList.put("SourceTransformations",this.SourceTransformations);
        assocList.put("SpecSourceTransformations",this.SpecSourceTransformations);
        assocList.put("SpecTargetTransformations",this.SpecTargetTransformations);
        assocList.put("TableCollections",this.TableCollections);
        assocList.put("Tables",this.Tables);
        assocList.put("Timestamps",this.Timestamps);
        assocList.put("Trees",this.Trees);
        assocList.put("UsedByPrototypes",this.UsedByPrototypes);
        assocList.put("UsingPackages",this.UsingPackages);
        assocList.put("Variables",this.Variables);
                return(assocList);
    }
    
    /**
     * Same keys as getAssocs, but a field that is still null is omitted, so the map holds only the
     * association lists that have been loaded or set on this object.
     */
    public Map getPopulatedAssocs() throws java.rmi.RemoteException {
        Map assocList = com.ralnoro.metadata.remote.MapPool.instance().getMap();
        if (this.Aliases != null)
            assocList.put("Aliases",this.Aliases);
        if (this.Changes != null)
            assocList.put("Changes",this.Changes);
        if (this.CustomAssociations != null)
            assocList.put("CustomAssociations",this.CustomAssociations);
        if (this.DeployedComponents != null)
            assocList.put("DeployedComponents",this.DeployedComponents);
        if (this.Keywords != null)
            assocList.put("Keywords",this.Keywords);
        if (this.Notes != null)
            assocList.put("Notes",this.Notes);
        if (this.Prompts != null)
            assocList.put("Prompts",this.Prompts);
        if (this.ReferencedObjects != null)
            assocList.put("ReferencedObjects",this.ReferencedObjects);
        if (this.TargetTransformations != null)
            assocList.put("TargetTransformations",this.TargetTransformations);
        if (this.TSObjectNamespaces != null)
            assocList.put("TSObjectNamespace",this.TSObjectNamespaces);
        if (this.UsedByPackages != null)
            assocList.put("UsedByPackages",this.UsedByPackages);
        if (this.UsingPrototypes != null)
            assocList.put("UsingPrototype",this.UsingPrototypes);
        if (this.AccessControls != null)
            assocList.put("AccessControls",this.AccessControls);
        if (this.AliasFors != null)
            assocList.put("AliasFor",this.AliasFors);
        if (this.Documents != null)
            assocList.put("Documents",this.Documents);
        if (this.Extensions != null)
            assocList.put("Extensions",this.Extensions);
        if (this.ExternalIdentities != null)
            assocList.put("ExternalIdentities",this.ExternalIdentities);
        if (this.Groups != null)
            assocList.put("Groups",this.Groups);
        if (this.Implementors != null)
            assocList.put("Implementors",this.Implementors);
        if (this.LocalizedAttributes != null)
            assocList.put("LocalizedAttributes",this.LocalizedAttributes);
        if (this.PrimaryPropertyGroups != null)
            assocList.put("PrimaryPropertyGroup",this.PrimaryPropertyGroups);
        if (this.Properties != null)
            assocList.put("Properties",this.Properties);
        if (this.PropertySets != null)
            assocList.put("PropertySets",this.PropertySets);
        if (this.ResponsibleParties != null)
            assocList.put("ResponsibleParties",this.ResponsibleParties);
        if (this.SchemaPackages != null)
            assocList.put("SchemaPackage",this.SchemaPackages);
        if (this.SourceTransformations != null)
            assocList.put("SourceTransformations",this.SourceTransformations);
        if (this.SpecSourceTransformations != null)
            assocList.put("SpecSourceTransformations",this.SpecSourceTransformations);
        if (this.SpecTargetTransformations != null)
            assocList.put("SpecTargetTransformations",this.SpecTargetTransformations);
        if (this.TableCollections != null)
            assocList.put("TableCollections",this.TableCollections);
        if (this.Tables != null)
            assocList.put("Tables",this.Tables);
        if (this.Timestamps != null)
            assocList.put("Timestamps",this.Timestamps);
        if (this.Trees != null)
            assocList.put("Trees",this.Trees);
        if (this.UsedByPrototypes != null)
            assocList.put("UsedByPrototypes",this.UsedByPrototypes);
        if (this.UsingPackages != null)
            assocList.put("UsingPackages",this.UsingPackages);
        if (this.Variables != null)
            assocList.put("Variables",this.Variables);
                return(assocList);
    }
    
    /**
     * The association name is read from the list itself, and the first matching equals check hands
     * the whole list to its setter and returns. A null name throws NullPointerException at the
     * first equals call, because equals is invoked on the name.
     */
    public void setMdObjectAssociation(AssociationList value)
        throws java.rmi.RemoteException {
        String assocName = value.getAssociationName();
        if (assocName.equals("Aliases")) {
            this.setAliases(value);
            return;
        }
        if (assocName.equals("Changes")) {
            this.setChanges(value);
            return;
        }
        if (assocName.equals("CustomAssociations")) {
            this.setCustomAssociations(value);
            return;
        }
        if (assocName.equals("DeployedComponents")) {
            this.setDeployedComponents(value);
            return;
        }
        if (assocName.equals("Keywords")) {
            this.setKeywords(value);
            return;
        }
        if (assocName.equals("Notes")) {
            this.setNotes(value);
            return;
        }
        if (assocName.equals("Prompts")) {
            this.setPrompts(value);
            return;
        }
        if (assocName.equals("ReferencedObjects")) {
            this.setReferencedObjects(value);
            return;
        }
        if (assocName.equals("TargetTransformations")) {
            this.setTargetTransformations(value);
            return;
        }
        // The routing name is singular while the setter is plural, matching the key used by
        // getAssocs.
        if (assocName.equals("TSObjectNamespace")) {
            this.setTSObjectNamespaces(value);
            return;
        }
        if (assocName.equals("UsedByPackages")) {
            this.setUsedByPackages(value);
            return;
        }
        if (assocName.equals("UsingPrototype")) {
            this.setUsingPrototypes(value);
            return;
        }
        if (assocName.equals("AccessControls")) {
            this.setAccessControls(value);
            return;
        }
        if (assocName.equals("AliasFor")) {
            this.setAliasFors(value);
            return;
        }
        if (assocName.equals("Documents")) {
            this.setDocuments(value);
            return;
        }
        if (assocName.equals("Extensions")) {
            this.setExtensions(value);
            return;
        }
        if (assocName.equals("ExternalIdentities")) {
            this.setExternalIdentities(value);
            return;
        }
        if (assocName.equals("Groups")) {
            this.setGroups(value);
            return;
        }
        if (assocName.equals("Implementors")) {
            this.setImplementors(value);
            return;
        }
        if (assocName.equals("LocalizedAttributes")) {
            this.setLocalizedAttributes(value);
            return;
        }
        if (assocName.equals("PrimaryPropertyGroup")) {
            this.setPrimaryPropertyGroups(value);
            return;
        }
        if (assocName.equals("Properties")) {
            this.setProperties(value);
            return;
        }
        if (assocName.equals("PropertySets")) {
            this.setPropertySets(value);
            return;
        }
        if (assocName.equals("ResponsibleParties")) {
            this.setResponsibleParties(value);
            return;
        }
        if (assocName.equals("SchemaPackage")) {
            this.setSchemaPackages(value);
            return;
        }
        if (assocName.equals("SourceTransformations")) {
            this.setSourceTransformations(value);
            return;
        }
        if (assocName.equals("SpecSourceTransformations")) {
            this.setSpecSourceTransformations(value);
            return;
        }
        if (assocName.equals("SpecTargetTransformations")) {
            this.setSpecTargetTransformations(value);
            return;
        }
        if (assocName.equals("TableCollections")) {
            this.setTableCollections(value);
            return;
        }
        if (assocName.equals("Tables")) {
            this.setTables(value);
            return;
        }
        if (assocName.equals("Timestamps")) {
            this.setTimestamps(value);
            return;
        }
        if (assocName.equals("Trees")) {
            this.setTrees(value);
            return;
        }
        if (assocName.equals("UsedByPrototypes")) {
            this.setUsedByPrototypes(value);
            return;
        }
        if (assocName.equals("UsingPackages")) {
            this.setUsingPackages(value);
            return;
        }
        if (assocName.equals("Variables")) {
            this.setVariables(value);
            return;
        }
        // An unrecognised name is only printed through the object store's utility output; nothing
        // is thrown and no field changes, so the caller cannot tell from the call itself that the
        // list was ignored.
        this.getObjectStore().getFactory().getUtil().printOutputln(
            new StringBuffer("ERROR:  No association Found for Name: ").append(assocName).toString());
        return;
    }
    
    /**
     * Maps a name to the matching association getter, passing false to each one; the accepted
     * names are the same singular keys used by getAssocs and setMdObjectAssociation. MdException
     * can come from those getters.
     */
    public AssociationList getMdObjectAssociation(String assocName)
        throws java.rmi.RemoteException, MdException {
        if (assocName.equals("Aliases"))
            return(this.getAliases(false));
        if (assocName.equals("Changes"))
            return(this.getChanges(false));
        if (assocName.equals("CustomAssociations"))
            return(this.getCustomAssociations(false));
        if (assocName.equals("DeployedComponents"))
            return(this.getDeployedComponents(false));
        if (assocName.equals("Keywords"))
            return(this.getKeywords(false));
        if (assocName.equals("Notes"))
            return(this.getNotes(false));
        if (assocName.equals("Prompts"))
            return(this.getPrompts(false));
        if (assocName.equals("ReferencedObjects"))
            return(this.getReferencedObjects(false));
        if (assocName.equals("TargetTransformations"))
            return(this.getTargetTransformations(false));
        // Singular key again: "TSObjectNamespaces", the key getAssocsWA uses, does not match here
        // and falls through to the error path.
        if (assocName.equals("TSObjectNamespace"))
            return(this.getTSObjectNamespaces(false));
        if (assocName.equals("UsedByPackages"))
            return(this.getUsedByPackages(false));
        if (assocName.equals("UsingPrototype"))
            return(this.getUsingPrototypes(false));
        if (assocName.equals("AccessControls"))
            return(this.getAccessControls(false));
        if (assocName.equals("AliasFor"))
            return(this.getAliasFors(false));
        if (assocName.equals("Documents"))
            return(this.getDocuments(false));
        if (assocName.equals("Extensions"))
            return(this.getExtensions(false));
        if (assocName.equals("ExternalIdentities"))
            return(this.getExternalIdentities(false));
        if (assocName.equals("Groups"))
            return(this.getGroups(false));
        if (assocName.equals("Implementors"))
            return(this.getImplementors(false));
        if (assocName.equals("LocalizedAttributes"))
            return(this.getLocalizedAttributes(false));
        if (assocName.equals("PrimaryPropertyGroup"))
            return(this.getPrimaryPropertyGroups(false));
        if (assocName.equals("Properties"))
            return(this.getProperties(false));
        if (assocName.equals("PropertySets"))
            return(this.getPropertySets(false));
        if (assocName.equals("ResponsibleParties"))
            return(this.getResponsibleParties(false));
        if (assocName.equals("SchemaPackage"))
            return(this.getSchemaPackages(false));
        if (assocName.equals("SourceTransformations"))
            return(this.getSourceTransformations(false));
        if (assocName.equals("SpecSourceTransformations"))
            return(this.getSpecSourceTransformations(false));
        if (assocName.equals("SpecTargetTransformations"))
            return(this.getSpecTargetTransformations(false));
        if (assocName.equals("TableCollections"))
            return(this.getTableCollections(false));
        if (assocName.equals("Tables"))
            return(this.getTables(false));
        if (assocName.equals("Timestamps"))
            return(this.getTimestamps(false));
        if (assocName.equals("Trees"))
            return(this.getTrees(false));
        if (assocName.equals("UsedByPrototypes"))
            return(this.getUsedByPrototypes(false));
        if (assocName.equals("UsingPackages"))
            return(this.getUsingPackages(false));
        if (assocName.equals("Variables"))
            return(this.getVariables(false));
        // An unknown name prints the same error line as the setter path and then returns null, so
        // callers must check the result for null before using it.
        this.getObjectStore().getFactory().getUtil().printOutputln(
            new StringBuffer("ERROR:  No association Found for Name: ").append(assocName).toString());
        return(null);
    }
    
    /**
     * Holds the same 35 fields as getAssocs, but five keys are spelled as the plural field names
     * (TSObjectNamespaces, UsingPrototypes, AliasFors, PrimaryPropertyGroups, SchemaPackages).
     * Passing one of those five keys to getMdObjectAssociation reaches the error path and returns
     * null.
     */
    public Map getAssocsWA() throws java.rmi.RemoteException {
        Map assocList = com.ralnoro.metadata.remote.MapPool.instance().getMap();
        assocList.put("Aliases",this.Aliases);
        assocList.put("Changes",this.Changes);
        assocList.put("CustomAssociations",this.CustomAssociations);
        assocList.put("DeployedComponents",this.DeployedComponents);
        assocList.put("Keywords",this.Keywords);
        assocList.put("Notes",this.Notes);
        assocList.put("Prompts",this.Prompts);
        assocList.put("ReferencedObjects",this.ReferencedObjects);
        assocList.put("TargetTransformations",this.TargetTransformations);
        assocList.put("TSObjectNamespaces",this.TSObjectNamespaces);
        assocList.put("UsedByPackages",this.UsedByPackages);
        assocList.put("UsingPrototypes",this.UsingPrototypes);
        assocList.put("AccessControls",this.AccessControls);
        assocList.put("AliasFors",this.AliasFors);
        assocList.put("Documents",this.Documents);
        assocList.put("Extensions",this.Extensions);
        assocList.put("ExternalIdentities",this.ExternalIdentities);
        assocList.put("Groups",this.Groups);
        assocList.put("Implementors",this.Implementors);
        assocList.put("LocalizedAttributes",this.LocalizedAttributes);
        assocList.put("PrimaryPropertyGroups",this.PrimaryPropertyGroups);
        assocList.put("Properties",this.Properties);
        assocList.put("PropertySets",this.PropertySets);
        assocList.put("ResponsibleParties",this.ResponsibleParties);
        assocList.put("SchemaPackages",this.SchemaPackages);
        assocList.put("SourceTransformations",this.SourceTransformations);
        assocList.put("SpecSourceTransformations",this.SpecSourceTransformations);
        assocList.put("SpecTargetTransformations",this.SpecTargetTransformations);
        assocList.put("TableCollections",this.TableCollections);
        assocList.put("Tables",this.Tables);
        assocList.put("Timestamps",this.Timestamps);
        assocList.put("Trees",this.Trees);
        assocList.put("UsedByPrototypes",this.UsedByPrototypes);
        assocList.put("UsingPackages",this.UsingPackages);
        assocList.put("Variables",this.Variables);
        return(assocList);
    }
    
           
    // Getters and Setters 
 
    public String getSchemaName()
        throws java.rmi.RemoteException {
        // Passes the current SchemaName state to the inherited populateAttributes before reading
        // the field, so any loading that method does based on that state happens before the value
        // is returned.
        this.populateAttributes(this.SchemaNameState);
        return(this.SchemaName);
    }
    /**
     * Returns the raw state with no populate step, unlike getSchemaName.
     */
    public int getSchemaNameState()
        throws java.rmi.RemoteException {
        return(this.SchemaNameState);
    }
    /**
     * Always returns the constant 256 from the final field.
     */
    public int getSchemaNameMaxLength()
        throws java.rmi.RemoteException {
        return(this.SchemaNameMaxLength);
    }
    /**
     * Marks a local change: attribute state 1, object state 1, and this object added to the change
     * list, so the next getUpdatedAttrs includes SchemaName. Each call adds to the change list
     * again; whether duplicates collapse depends on addElementToChangeList.
     */
    public void setSchemaName(String value)
        throws java.rmi.RemoteException {
        this.SchemaName = value;
        this.setSchemaNameState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }
    /**
     * Stores the value and the given state unchanged, and marks the object changed only when the
     * lowest bit of the state is set. For example, states 1 and 3 set the object state to 1 and
     * join the change list, while 0 or 2 only store the value. This is the path setAttrs uses, so
     * a value arriving with state 2 is not recorded as a local change.
     */
    public void setSchemaName(String value, int state)
        throws java.rmi.RemoteException {
        this.SchemaName = value;
        this.setSchemaNameState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }
    /**
     * Raw assignment with no object-state or change-list side effect; resetStates and both
     * setSchemaName variants rely on it for just that.
     */
    public void setSchemaNameState(int value)
        throws java.rmi.RemoteException {
        this.SchemaNameState = value;
    }

}
