/*
 * Maps a permission metadata object to and from the generic attribute and association maps used by
 * the remote layer, and tracks which of its values changed. Attribute values travel out through
 * getAttrs and in through setAttrs, and their edit states travel out through getAttrsStates and
 * getUpdatedAttrs. setMdObjectAssociation and getMdObjectAssociation look associations up by name
 * and hand them to per-association setters and getters, most of which are defined above this
 * class. Editing a value sets its state to 1 and, through setState(1) and addElementToChangeList,
 * marks the object itself; resetStates later moves those marks on. Type and AccessControlEntries
 * are the only attribute and association this class holds itself.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Permission;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds one string attribute, Type, and one association, AccessControlEntries, to what
 * PrimaryTypeImpl provides, and registers AccessControlEntries as a pred association.
 */
public class PermissionImpl extends PrimaryTypeImpl implements Permission 
{

    /**
     * Starts as the empty string and keeps that value until setType or setAttrs supplies one.
     */
    protected String Type = "";
    /**
     * Edit state of Type: 0 while untouched, 1 after a local setType, and any nonzero value
     * becomes 2 in resetStates; getUpdatedAttrs sends Type only while this is 1.
     */
    protected int TypeState = 0;
    /**
     * Reported by getTypeMaxLength; the setters in this class do not consult it.
     */
    protected final  int TypeMaxLength= 100;
    /**
     * Null means the association is not held yet; getPopulatedAssocs leaves it out and resetStates
     * skips it in that case.
     */
    protected AssociationList AccessControlEntries;
    
    public PermissionImpl() throws RemoteException
    {
        // Fields keep their declared defaults: Type empty, TypeState 0 and no AccessControlEntries
        // list.
        super();
    }

    /**
     * Initialize all the required Objects (mObjects)for this object.
     * This method should be used while defining an association.
     */

    public void initializeRequiredObjects() throws RemoteException
    {
        // Do not add any Mdobjects here
        super.initializeRequiredObjects();

        // Do not add any associations here
    }
    /**
     * Initialize all the pred objects (pObjects)for this object.
     * This method should be used while defining an association.
     */
    public void initializePredObjects() throws RemoteException
    {
        // The superclass adds its pred names first, then this class appends its own.
        super.initializePredObjects();
        // Registers AccessControlEntries as a pred association, matching setIsPredAssoc(true),
        // which every binding of that list in this class applies.
        predObjects.add("AccessControlEntries");
    }
    /**
     * Resets the states of the attributes and associations of this object.
     */
    public void resetStates() throws RemoteException
    {
        // Superclass states are reset first, then Type and AccessControlEntries, and setState(0)
        // at the end clears the object's own mark.
        super.resetStates();

        // A Type edited locally (state 1) moves to 2, while a Type that was never touched keeps 0
        // rather than 2.
        if (TypeState != 0)
        {
            setTypeState(2);
        }

       
        // A list that was never loaded is skipped; a held one is reset with AL_SETFROMSERVER and
        // the flag true.
        if (AccessControlEntries != null)
            AccessControlEntries.resetState(AL_SETFROMSERVER, true);

        setState(0);
    }
    /*
     * get all attributes from this object
     */
    public Map getAttrs() throws RemoteException
    {
        // Each map builder in this class calls instance() before taking a map from the static
        // getMap, and returns that map to the caller.
        MapPool.instance();
        Map tempMap = MapPool.getMap();

        tempMap.put("Name", m_strName);
        tempMap.put("Desc", m_strDesc);
        // The Id key carries the fully qualified id held in m_strFQID.
        tempMap.put("Id", m_strFQID);
        tempMap.put("MetadataCreated", m_strMetadataCreated);
        tempMap.put("MetadataUpdated", m_strMetadataUpdated); 
        tempMap.put("LockedBy", LockedBy);
        tempMap.put("ChangeState", ChangeState);
        // UsageVersion is a double and is sent as text, for example 1.0 becomes "1.0"; setAttrs
        // passes the text back through setUsageVersion.
        tempMap.put("UsageVersion", Double.toString(UsageVersion));
        tempMap.put("PublicType", PublicType);
        tempMap.put("Type", Type);
        return tempMap;
    }
    /**
     * Each key is optional, and a missing key leaves that attribute as it is. Each value must be
     * an MdObjectAttribute, or the cast throws ClassCastException. Its value and state go to the
     * two-argument setter, so the incoming state decides whether the object is marked as changed.
     * Keys are handled in the order getAttrs lists them.
     */
    public void setAttrs( Map inputData) throws RemoteException
    {
        MdObjectAttribute currentAttribute = null;
        Object currentValue = null;
        currentAttribute  = (MdObjectAttribute)inputData.get("Name");
        if (currentAttribute != null)
        {
            // Name and Desc go through the two-argument setters with the incoming state, so a
            // server-supplied state is recorded as it arrives instead of being forced to 1.
            setName(currentAttribute.getAttributeValue(), currentAttribute.getAttributeState());
        }
        currentValue = null;
        currentAttribute  = null;

        currentAttribute  = (MdObjectAttribute)inputData.get("Desc");
        if (currentAttribute != null)
        {
            setDesc(currentAttribute.getAttributeValue(), currentAttribute.getAttributeState());
        }
        currentValue = null;
        currentAttribute  = null;

        currentAttribute  = (MdObjectAttribute)inputData.get("Id");
        if (currentAttribute != null)
        {
            setId(currentAttribute.getAttributeValue(), currentAttribute.getAttributeState());
        }
        currentValue = null;
        currentAttribute  = null;

        currentAttribute  = (MdObjectAttribute)inputData.get("MetadataCreated");
        if (currentAttribute != null)
        {
            setMetadataCreated(currentAttribute.getAttributeValue(), currentAttribute.getAttributeState());
        }
        currentValue = null;
        currentAttribute  = null;

        currentAttribute  = (MdObjectAttribute)inputData.get("MetadataUpdated");
        if (currentAttribute != null)
        {
            setMetadataUpdated(currentAttribute.getAttributeValue(), currentAttribute.getAttributeState());
        }
        currentValue = null;
        currentAttribute  = null;

        currentAttribute  = (MdObjectAttribute)inputData.get("LockedBy");
        if (currentAttribute != null)
        {
            setLockedBy(currentAttribute.getAttributeValue(), currentAttribute.getAttributeState());
        }
        currentValue = null;
        currentAttribute  = null;

        currentAttribute  = (MdObjectAttribute)inputData.get("ChangeState");
        if (currentAttribute != null)
        {
            setChangeState(currentAttribute.getAttributeValue(), currentAttribute.getAttributeState());
        }
        currentValue = null;
        currentAttribute  = null;

        currentAttribute  = (MdObjectAttribute)inputData.get("UsageVersion");
        if (currentAttribute != null)
        {
            setUsageVersion(currentAttribute.getAttributeValue(), currentAttribute.getAttributeState());
        }
        currentValue = null;
        currentAttribute  = null;

        currentAttribute  = (MdObjectAttribute)inputData.get("PublicType");
        if (currentAttribute != null)
        {
            setPublicType(currentAttribute.getAttributeValue(), currentAttribute.getAttributeState());
        }
        currentValue = null;
        currentAttribute  = null;

        // The state passed to setType decides the marking: 1 or 3 (bit 1 set) also marks the whole
        // object as changed, while 2 only records the state.
        currentAttribute  = (MdObjectAttribute)inputData.get("Type");
        if (currentAttribute != null)
        {
            setType(currentAttribute.getAttributeValue(), currentAttribute.getAttributeState());
        }
        currentValue = null;
        currentAttribute  = null;

        // While adding attributes, please preserve the sequence.
    }
    /*
     * Returns a Map that has all the updated attributes (state 1)
     */
    public Map getUpdatedAttrs() throws RemoteException
    {
        // Only Name, Desc, LockedBy, ChangeState, UsageVersion, PublicType and Type are checked,
        // so Id, MetadataCreated and MetadataUpdated are never in the result whatever their state.
        // An object with no edits yields an empty map.
        MapPool.instance();
        Map tempMap = MapPool.getMap();

        if (m_strNameState == 1)
        {
            tempMap.put("Name", m_strName);
        }
        if (m_strDescState == 1)
        {
            tempMap.put("Desc", m_strDesc);
        }

        if (LockedByState == 1)
        {
            tempMap.put("LockedBy", LockedBy);
        }
        if (ChangeStateState == 1)
        {
            tempMap.put("ChangeState", ChangeState);
        }
        if (UsageVersionState == 1)
        {
            tempMap.put("UsageVersion", Double.toString(UsageVersion));
        }
        if (PublicTypeState == 1)
        {
            tempMap.put("PublicType", PublicType);
        }
        // Only state 1 counts: a Type in state 2 after resetStates, or in state 3 from setAttrs,
        // is left out.
        if (TypeState == 1)
        {
            tempMap.put("Type", Type);
        }
         
        return tempMap;
    }
    /*
     * Get all the states of attributes from this object
     */
    public Map getAttrsStates() throws RemoteException
    {
        MapPool.instance();
        Map tempMap = MapPool.getMap();

        // Converter.toInteger turns each int state into a map value under the same key getAttrs
        // uses.
        tempMap.put("Name", Converter.toInteger(m_strNameState));
        tempMap.put("Desc", Converter.toInteger(m_strDescState));
        // Id always reports state 2, whatever any field holds.
        tempMap.put("Id", Converter.toInteger(2));

        tempMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        tempMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
 
        tempMap.put("LockedBy", Converter.toInteger(LockedByState));
        tempMap.put("ChangeState", Converter.toInteger(ChangeStateState));
        tempMap.put("UsageVersion", Converter.toInteger(UsageVersionState));
        tempMap.put("PublicType", Converter.toInteger(PublicTypeState));
        tempMap.put("Type", Converter.toInteger(TypeState));
          return tempMap;
    }
    /*
     * get all associations from this object
     */
    public Map getAssocs() throws RemoteException
    {
        // Every association key is put even when its list is null, so callers must check the
        // values. These keys are the ones setMdObjectAssociation and getMdObjectAssociation
        // accept.
        MapPool.instance();
        Map tempMap = MapPool.getMap();
        tempMap.put("AccessControlEntries", AccessControlEntries);
        tempMap.put("Changes", Changes);
        tempMap.put("CustomAssociations", CustomAssociations);
        tempMap.put("Keywords", Keywords);
        tempMap.put("Notes", Notes);
        tempMap.put("Prompts", Prompts);
        tempMap.put("ReferencedObjects", ReferencedObjects);
        tempMap.put("TargetTransformations", TargetTransformations);
        // The key is the singular "TSObjectNamespace" for the field TSObjectNamespaces;
        // UsingPrototype and PrimaryPropertyGroup below follow the same pattern.
        tempMap.put("TSObjectNamespace", TSObjectNamespaces);
        tempMap.put("UsingPrototype", UsingPrototypes);

        tempMap.put("AccessControls", AccessControls);
        tempMap.put("Documents", Documents);
        tempMap.put("Extensions", Extensions);
        tempMap.put("ExternalIdentities", ExternalIdentities);
        tempMap.put("Groups", Groups);
        tempMap.put("Implementors", Implementors);
        tempMap.put("LocalizedAttributes", LocalizedAttributes);
        tempMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        tempMap.put("Properties", Properties);
        tempMap.put("PropertySets", PropertySets);
        tempMap.put("ResponsibleParties", ResponsibleParties);
        tempMap.put("SourceTransformations", SourceTransformations);
        tempMap.put("SpecSourceTransformations", SpecSourceTransformations);
        tempMap.put("SpecTargetTransformations", SpecTargetTransformations);
        tempMap.put("Timestamps", Timestamps);
        tempMap.put("Trees", Trees);
        tempMap.put("UsedByPrototypes", UsedByPrototypes);
        tempMap.put("Variables", Variables);
          return tempMap;
    }
    /*
     * Get populated associations from this object
     */
    public Map getPopulatedAssocs() throws RemoteException
    {
        // Uses the same keys as getAssocs but leaves out every association whose list is null, so
        // an empty map means none of these lists is held.
        MapPool.instance();
        Map tempMap = MapPool.getMap();

    if (AccessControlEntries != null)
    {
        tempMap.put("AccessControlEntries", AccessControlEntries);
    }
    if (Changes != null)
    {
        tempMap.put("Changes", Changes);
    }
    if (CustomAssociations != null)
    {
        tempMap.put("CustomAssociations", CustomAssociations);
    }
    if (Keywords != null)
    {
        tempMap.put("Keywords", Keywords);
    }
    if (Notes != null)
    {
        tempMap.put("Notes", Notes);
    }
    if (Prompts != null)
    {
        tempMap.put("Prompts", Prompts);
    }
    if (ReferencedObjects != null)
    {
        tempMap.put("ReferencedObjects", ReferencedObjects);
    }
    if (TargetTransformations != null)
    {
        tempMap.put("TargetTransformations", TargetTransformations);
    }
    if (TSObjectNamespaces != null)
    {
        tempMap.put("TSObjectNamespace", TSObjectNamespaces);
    }
    if (UsingPrototypes != null)
    {
        tempMap.put("UsingPrototype", UsingPrototypes);
    }

    if (AccessControls != null)
    {
        tempMap.put("AccessControls", AccessControls);
    }
    if (Documents != null)
    {
        tempMap.put("Documents", Documents);
    }
    if (Extensions != null)
    {
        tempMap.put("Extensions", Extensions);
    }
    if (ExternalIdentities != null)
    {
        tempMap.put("ExternalIdentities", ExternalIdentities);
    }
    if (Groups != null)
    {
        tempMap.put("Groups", Groups);
    }
    if (Implementors != null)
    {
        tempMap.put("Implementors", Implementors);
    }
    if (LocalizedAttributes != null)
    {
        tempMap.put("LocalizedAttributes", LocalizedAttributes);
    }
    if (PrimaryPropertyGroups != null)
    {
        tempMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    }
    if (Properties != null)
    {
        tempMap.put("Properties", Properties);
    }
    if (PropertySets != null)
    {
        tempMap.put("PropertySets", PropertySets);
    }
    if (ResponsibleParties != null)
    {
        tempMap.put("ResponsibleParties", ResponsibleParties);
    }
    if (SourceTransformations != null)
    {
        tempMap.put("SourceTransformations", SourceTransformations);
    }
    if (SpecSourceTransformations != null)
    {
        tempMap.put("SpecSourceTransformations", SpecSourceTransformations);
    }
    if (SpecTargetTransformations != null)
    {
        tempMap.put("SpecTargetTransformations", SpecTargetTransformations);
    }
    if (Timestamps != null)
    {
        tempMap.put("Timestamps", Timestamps);
    }
    if (Trees != null)
    {
        tempMap.put("Trees", Trees);
    }
    if (UsedByPrototypes != null)
    {
        tempMap.put("UsedByPrototypes", UsedByPrototypes);
    }
    if (Variables != null)
    {
        tempMap.put("Variables", Variables);
    }
 
    return tempMap; 
    }
    /**
     * Hands the list to the setter chosen by getAssociationName, matching names case-sensitively
     * and stopping at the first match. A null name throws NullPointerException from equals.
     */
    public void setMdObjectAssociation(AssociationList currentAssociation) throws RemoteException
    {
        String  associationName = currentAssociation.getAssociationName();

        if (associationName.equals("AccessControlEntries"))
        {
         
          // The one-argument setter also binds type, parent and properties when the list has no
          // type yet, and may mark this object as changed, depending on the list's state.
          setAccessControlEntries(currentAssociation);
          return;
        }
        if (associationName.equals("Changes"))
        {
          setChanges(currentAssociation);
          return;
        }
        if (associationName.equals("CustomAssociations"))
        {
          setCustomAssociations(currentAssociation);
          return;
        }
        if (associationName.equals("Keywords"))
        {
          setKeywords(currentAssociation);
          return;
        }
        if (associationName.equals("Notes"))
        {
          setNotes(currentAssociation);
          return;
        }
        if (associationName.equals("Prompts"))
        {
          setPrompts(currentAssociation);
          return;
        }
        if (associationName.equals("ReferencedObjects"))
        {
          setReferencedObjects(currentAssociation);
          return;
        }
        if (associationName.equals("TargetTransformations"))
        {
          setTargetTransformations(currentAssociation);
          return;
        }
        // The name is matched in its singular form, as getAssocs writes it, while the setter is
        // the plural one.
        if (associationName.equals("TSObjectNamespace"))
        {
          setTSObjectNamespaces(currentAssociation);
          return;
        }
        if (associationName.equals("UsingPrototype"))
        {
          setUsingPrototypes(currentAssociation);
          return;
        }
        if (associationName.equals("AccessControls"))
        {
          setAccessControls(currentAssociation);
          return;
        }

        if (associationName.equals("Documents"))
        {
          setDocuments(currentAssociation);
          return;
        }
        if (associationName.equals("Extensions"))
        {
          setExtensions(currentAssociation);
          return;
        }
        if (associationName.equals("ExternalIdentities"))
        {
          setExternalIdentities(currentAssociation);
          return;
        }
        if (associationName.equals("Groups"))
        {
          setGroups(currentAssociation);
          return;
        }
        if (associationName.equals("Implementors"))
        {
          setImplementors(currentAssociation);
          return;
        }
        if (associationName.equals("LocalizedAttributes"))
        {
          setLocalizedAttributes(currentAssociation);
          return;
        }
        if (associationName.equals("PrimaryPropertyGroup"))
        {
          setPrimaryPropertyGroups(currentAssociation);
          return;
        }
        if (associationName.equals("Properties"))
        {
          setProperties(currentAssociation);
          return;
        }
        if (associationName.equals("PropertySets"))
        {
          setPropertySets(currentAssociation);
          return;
        }
        if (associationName.equals("ResponsibleParties"))
        {
          setResponsibleParties(currentAssociation);
          return;
        }
        if (associationName.equals("SourceTransformations"))
        {
          setSourceTransformations(currentAssociation);
          return;
        }
        if (associationName.equals("SpecSourceTransformations"))
        {
          setSpecSourceTransformations(currentAssociation);
          return;
        }
        if (associationName.equals("SpecTargetTransformations"))
        {
          setSpecTargetTransformations(currentAssociation);
          return;
        }
        if (associationName.equals("Timestamps"))
        {
          setTimestamps(currentAssociation);
          return;
        }
        if (associationName.equals("Trees"))
        {
          setTrees(currentAssociation);
          return;
        }
        if (associationName.equals("UsedByPrototypes"))
        {
          setUsedByPrototypes(currentAssociation);
          return;
        }
        if (associationName.equals("Variables"))
        {
          setVariables(currentAssociation);
          return;
        }
 

        // An unknown name is reported only through the factory's output utility; nothing is thrown
        // and no association changes.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }
    /**
     * Every branch calls its getter with false, so no server fetch is forced. For
     * AccessControlEntries this returns the held list, or a new empty one when none is held.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
    {
        if (associationName.equals("AccessControlEntries"))
        {
          return getAccessControlEntries(false);
        }
        if (associationName.equals("Changes"))
        {
          return getChanges(false);
        }
        if (associationName.equals("CustomAssociations"))
        {
          return getCustomAssociations(false);
        }
        if (associationName.equals("Keywords"))
        {
          return getKeywords(false);
        }
        if (associationName.equals("Notes"))
        {
          return getNotes(false);
        }
        if (associationName.equals("Prompts"))
        {
          return getPrompts(false);
        }
        if (associationName.equals("ReferencedObjects"))
        {
          return getReferencedObjects(false);
        }
        if (associationName.equals("TargetTransformations"))
        {
          return getTargetTransformations(false);
        }
        if (associationName.equals("TSObjectNamespace"))
        {
          return getTSObjectNamespaces(false);
        }
        if (associationName.equals("UsingPrototype"))
        {
          return getUsingPrototypes(false);
        }

        if (associationName.equals("AccessControls"))
        {
          return getAccessControls(false);
        }
        if (associationName.equals("Documents"))
        {
          return getDocuments(false);
        }
        if (associationName.equals("Extensions"))
        {
          return getExtensions(false);
        }
        if (associationName.equals("ExternalIdentities"))
        {
          return getExternalIdentities(false);
        }
        if (associationName.equals("Groups"))
        {
          return getGroups(false);
        }
        if (associationName.equals("Implementors"))
        {
          return getImplementors(false);
        }
        if (associationName.equals("LocalizedAttributes"))
        {
          return getLocalizedAttributes(false);
        }
        if (associationName.equals("PrimaryPropertyGroup"))
        {
          return getPrimaryPropertyGroups(false);
        }
        if (associationName.equals("Properties"))
        {
          return getProperties(false);
        }
        if (associationName.equals("PropertySets"))
        {
          return getPropertySets(false);
        }
        if (associationName.equals("ResponsibleParties"))
        {
          return getResponsibleParties(false);
        }
        if (associationName.equals("SourceTransformations"))
        {
          return getSourceTransformations(false);
        }
        if (associationName.equals("SpecSourceTransformations"))
        {
          return getSpecSourceTransformations(false);
        }
        if (associationName.equals("SpecTargetTransformations"))
        {
          return getSpecTargetTransformations(false);
        }
        if (associationName.equals("Timestamps"))
        {
          return getTimestamps(false);
        }
        if (associationName.equals("Trees"))
        {
          return getTrees(false);
        }
        if (associationName.equals("UsedByPrototypes"))
        {
          return getUsedByPrototypes(false);
        }
        if (associationName.equals("Variables"))
        {
          return getVariables(false);
        }
 

        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

        // An unrecognized name reaches this null after the error line is printed.
        return null;
    }
    /**
     * Holds the same lists as getAssocs, but the keys follow the field names, so
     * TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups appear in plural form here.
     * Setting or getting by these keys through setMdObjectAssociation or getMdObjectAssociation
     * would not match.
     */
    public Map getAssocsWA() throws RemoteException
    {
        MapPool.instance();
        Map tempMap = MapPool.getMap();
        tempMap.put("AccessControlEntries", AccessControlEntries);
        tempMap.put("Changes", Changes);
        tempMap.put("CustomAssociations", CustomAssociations);
        tempMap.put("Keywords", Keywords);
        tempMap.put("Notes", Notes);
        tempMap.put("Prompts", Prompts);
        tempMap.put("ReferencedObjects", ReferencedObjects);
        tempMap.put("TargetTransformations", TargetTransformations);
        tempMap.put("TSObjectNamespaces", TSObjectNamespaces);
        tempMap.put("UsingPrototypes", UsingPrototypes);
 
        tempMap.put("AccessControls", AccessControls);
        tempMap.put("Documents", Documents);
        tempMap.put("Extensions", Extensions);
        tempMap.put("ExternalIdentities", ExternalIdentities);
        tempMap.put("Groups", Groups);
        tempMap.put("Implementors", Implementors);
        tempMap.put("LocalizedAttributes", LocalizedAttributes);
        tempMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        tempMap.put("Properties", Properties);
        tempMap.put("PropertySets", PropertySets);
        tempMap.put("ResponsibleParties", ResponsibleParties);
        tempMap.put("SourceTransformations", SourceTransformations);
        tempMap.put("SpecSourceTransformations", SpecSourceTransformations);
        tempMap.put("SpecTargetTransformations", SpecTargetTransformations);
        tempMap.put("Timestamps", Timestamps);
        tempMap.put("Trees", Trees);
        tempMap.put("UsedByPrototypes", UsedByPrototypes);
        tempMap.put("Variables", Variables);
 
        return tempMap; 
    }

    // Permission Methods
    
    /**
     *  String attribute: Type
     */
    public String getType() throws RemoteException
    {
        // populateAttributes receives the current TypeState before the field is read, so the value
        // returned is whatever Type holds after that call.
        populateAttributes(TypeState);
        return Type;
    }

    /**
     * getTypeState - returns the state of the Type attribute
     */
    public int getTypeState() throws RemoteException
    {
        // Returns the raw state without calling populateAttributes, unlike getType.
        return TypeState;
    }

    /**
    * getTypeMaxLength - returns the maximum length of the Type attribute
    */
    public int getTypeMaxLength() throws RemoteException
    {
        return TypeMaxLength;
    }

    /**
    * setType - sets the Type attribute
    */
    public void setType(String Type) throws RemoteException
    {
        // This is a local edit: the state is forced to 1 so getUpdatedAttrs sends Type, and the
        // object is set to 1 and queued on the change list.
        this.Type = Type;
        setTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
    * setType - sets the Type attribute and the state
    */
    public void setType(String Type, int nodeState) throws RemoteException
    {
        // The low bit of nodeState decides the marking: 1 or 3 marks the object as changed and
        // queues it, while 0 or 2 only stores the value and its state.
        this.Type = Type;
        setTypeState(nodeState);
        if ((nodeState & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     *  setTypeState - sets the state of the Type attribute
     */
    public void setTypeState(int state) throws RemoteException
    {
        // A plain write with no effect on the object state or the change list; resetStates relies
        // on this to move an edited Type to 2 without marking the object again.
        TypeState = state;
    }


    /**
     * Returns the AccessControlEntries association, merging the server's
     * entries with the locally held list when it has to be refreshed.
     */
    public AssociationList getAccessControlEntries() throws RemoteException, MdException
    {
        // Handles three cases: with no list held, it is fetched through getAssociatedObjects; with
        // a list flagged isGoToServerForAssoc, it is refetched and merged; otherwise the held list
        // is returned as it is. The fetch uses the same type string, pred flag and properties
        // "0*0*00" as every other binding of this list.
        if(AccessControlEntries==null)
          AccessControlEntries = getAssociatedObjects("AccessControlEntries-Permissions", "AccessControlEntries", true, "0*0*00", this);
        else if (AccessControlEntries.isGoToServerForAssoc())
        {
          // The local list is kept aside so that entries added or deleted locally survive the
          // refresh.
          AssociationList tempTable = AccessControlEntries;
          AccessControlEntries = getAssociatedObjects("AccessControlEntries-Permissions", "AccessControlEntries", true, "0*0*00", this);
          // Walks the server list from last to first and inserts each entry at index 0, so the
          // server's order is rebuilt at the front and local-only entries end up after it. For
          // example, server [A,B] and local [C,A]: B is inserted to give [B,C,A], then A is moved
          // to give [A,B,C].
          for (int index= AccessControlEntries.size() -1; index >= 0; index--)
          {
            CMetadata oneElement = (CMetadata)AccessControlEntries.get(index);
            // An entry already held locally is moved to the front rather than added a second time.
            if (tempTable.contains(oneElement))
            {
              tempTable.removeElement(oneElement, false);
              tempTable.insertElementAt(oneElement, 0, false);
            }
            else if (tempTable.getDeletedItems() == null || !tempTable.getDeletedItems().contains(oneElement.getFQID()))
            {
              // A server entry missing locally is added unless its FQID is in the local deleted
              // items, so an entry deleted here stays deleted after the refresh.
              tempTable.insertElementAt(oneElement, 0, false);
            }
          }
          // The merged local list becomes the field again, and the freshly fetched list object is
          // dropped.
          AccessControlEntries = tempTable;
          // The merged list gets AL_PARTIALSET once the server entries are folded in.
          AccessControlEntries.resetState(AL_PARTIALSET);
        }
 
        // A list that still has no association type is bound to this object with the standard
        // values; a list that already has a type is left as it is.
        if ((AccessControlEntries != null) && (AccessControlEntries.getAssociationType() == null)) 
        {
          AccessControlEntries.setAssociationType("AccessControlEntries-Permissions"); 
          AccessControlEntries.setIsPredAssoc(true);
          AccessControlEntries.setParent(this);
          AccessControlEntries.setProperties("0*0*00");
        }
        return AccessControlEntries;
    }

    /**
     * With true, the list is always refetched and replaces the held one, including any local
     * changes in it; with false, the server is never contacted.
     */
    public AssociationList getAccessControlEntries(boolean doGoToServer) throws RemoteException, MdException
    {
        if (doGoToServer)
          AccessControlEntries = getAssociatedObjects("AccessControlEntries-Permissions", "AccessControlEntries", true, "0*0*00",  this);
        else if (AccessControlEntries == null)
        {
          // Built with the same binding values, so the type check below finds a type and skips
          // rebinding.
          AccessControlEntries = new AssociationList("AccessControlEntries-Permissions", "AccessControlEntries", true, "0*0*00", this);
        }

        if ((AccessControlEntries != null) && (AccessControlEntries.getAssociationType() == null)) 
        {
          AccessControlEntries.setAssociationType("AccessControlEntries-Permissions"); 
          AccessControlEntries.setIsPredAssoc(true);
          AccessControlEntries.setParent(this);
          AccessControlEntries.setProperties("0*0*00");
        }
        return AccessControlEntries;
    }

    /**
     * Replaces the field, and null is accepted and clears it. Binding and updateOppositeSideAssn
     * happen only for a list that has no association type yet.
     */
    public void setAccessControlEntries(AssociationList AccessControlEntries) throws RemoteException
    {
        this.AccessControlEntries = AccessControlEntries;
        if ( AccessControlEntries != null)
        {
          if ((AccessControlEntries.getAssociationType() == null))
          {
            this.AccessControlEntries.setAssociationType("AccessControlEntries-Permissions");
            this.AccessControlEntries.setIsPredAssoc(true);
            this.AccessControlEntries.setParent(this);
            this.AccessControlEntries.setProperties("0*0*00");
        this.AccessControlEntries.updateOppositeSideAssn();
	        }
          // The object is marked as changed only when the list state is nonzero with bit 1 clear:
          // 2 marks it, while 0, 1 or 3 do not.
          if (( AccessControlEntries.getState() & 1)  <= 0 && 
             ( AccessControlEntries.getState() != 0))
          {
            setState(1);
            addElementToChangeList(this);
          }
        }    
    }

    /**
     * The object is marked as changed for any state other than 1, for example 0 or 2, and the
     * given state is then written onto the list.
     */
    public void setAccessControlEntries(AssociationList AccessControlEntries, int state) throws RemoteException
    {
        this.AccessControlEntries = AccessControlEntries;
        if ((AccessControlEntries != null) && (AccessControlEntries.getAssociationType() == null))
        {
          this.AccessControlEntries.setAssociationType("AccessControlEntries-Permissions");
          this.AccessControlEntries.setIsPredAssoc(true);
          this.AccessControlEntries.setParent(this);
          this.AccessControlEntries.setProperties("0*0*00");
        this.AccessControlEntries.updateOppositeSideAssn();
	  }
        // The test is on the state argument, not on the list's own state as in the one-argument
        // setter.
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        // For a null list no state is written, though the object may already have been marked
        // above.
        if (AccessControlEntries != null)
            this.AccessControlEntries.setState(state);
    }

}
