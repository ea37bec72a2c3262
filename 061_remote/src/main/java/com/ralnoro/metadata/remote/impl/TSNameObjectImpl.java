/*
 * Keeps a client-side copy of a named metadata object: one string attribute with its own change
 * state, plus a lazily loaded list of containing namespaces on top of the attributes and
 * associations inherited from PrimaryTypeImpl. The generic map methods (getAttrs, setAttrs,
 * getUpdatedAttrs, getAttrsStates and the association maps) let callers read or write every
 * attribute and association by string key instead of through typed accessors. Every setter that
 * records a local change sets the object state to 1 and adds the object to the change list.
 * resetStates clears those marks, and getUpdatedAttrs reports only attributes whose state is
 * exactly 1.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TSNameObject;
import com.ralnoro.metadata.remote.TSNamespace;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds the NameObjectName attribute and the TSContainingNamespaces association to the inherited
 * set. The map and dispatch methods below repeat every inherited key, so adding an association
 * here means editing each of them.
 */
public class TSNameObjectImpl
        extends PrimaryTypeImpl
        implements TSNameObject
{
    /**
     * Starts empty with state 0. A state of 1 marks a local edit, and resetStates changes any
     * nonzero state to 2.
     */
    protected String NameObjectName = "";
    protected int NameObjectNameState = 0;
    /**
     * Reported unchanged by getNameObjectNameMaxLength.
     */
    protected final int NameObjectNameMaxLength = 256;
    /**
     * Stays null until a getter, setter or setMdObjectAssociation fills it. Code that reads it
     * directly must handle null.
     */
    protected AssociationList TSContainingNamespaces;

    public TSNameObjectImpl()
            throws RemoteException
    {
    }

    /**
     * Calls super first so the inherited required names are added before this class's own entry.
     */
    public void initializeRequiredObjects()
            throws RemoteException
    {
        // Adds the list name in its plural field form, not the singular "TSContainingNamespace"
        // key that the association maps use.
        super.initializeRequiredObjects();
        requiredObjects.add("TSContainingNamespaces");
    }

    public void initializePredObjects()
            throws RemoteException
    {
        super.initializePredObjects();
    }

    /**
     * Runs the inherited reset first and this class's own fields after it. The final setState(0)
     * leaves the whole object unmodified, overriding any state set along the way.
     */
    public void resetStates()
            throws RemoteException
    {
        super.resetStates();
        // A value that was never set keeps state 0. Any other state, including 1 for a local edit,
        // becomes 2.
        if (NameObjectNameState != 0) setNameObjectNameState(2);
        // A list that was never loaded is skipped. An existing list is reset as set from the
        // server.
        if (TSContainingNamespaces != null) this.TSContainingNamespaces.resetState(AL_SETFROMSERVER, true);
        setState(0);
    }

    /**
     * Builds a full snapshot of plain values, including null ones, in a map taken from the pool.
     * Unlike setAttrs, the values here are raw strings, not MdObjectAttribute wrappers.
     */
    public Map getAttrs()
            throws RemoteException
    {
        // The pool's instance() result is discarded, and the map comes from the static getMap call
        // on the next line.
        MapPool.instance();
        Map attrMap = MapPool.getMap();
        attrMap.put("Name", this.m_strName);
        attrMap.put("Desc", this.m_strDesc);
        attrMap.put("Id", this.m_strFQID);
        attrMap.put("MetadataCreated", this.m_strMetadataCreated);
        attrMap.put("MetadataUpdated", this.m_strMetadataUpdated);
        attrMap.put("LockedBy", this.LockedBy);
        attrMap.put("ChangeState", this.ChangeState);
        // The double is turned into text, so a UsageVersion of 1.0 is stored as "1.0".
        attrMap.put("UsageVersion", Double.toString(this.UsageVersion));
        attrMap.put("PublicType", this.PublicType);
        attrMap.put("NameObjectName", this.NameObjectName);
        return attrMap;
    }

    /**
     * Each key is optional, and a missing key leaves its attribute unchanged. Any value present
     * must be an MdObjectAttribute, or the cast throws ClassCastException. Its value and state go
     * to the two-argument setters, which mark the object changed only when bit 0 of that state is
     * set.
     */
    public void setAttrs(Map attrMap)
            throws RemoteException
    {
        MdObjectAttribute attrObj = (MdObjectAttribute)attrMap.get("Name");
        if (attrObj != null) setName(attrObj.getAttributeValue(), attrObj.getAttributeState());
        attrObj = null;
        attrObj = (MdObjectAttribute)attrMap.get("Desc");
        if (attrObj != null) setDesc(attrObj.getAttributeValue(), attrObj.getAttributeState());
        attrObj = null;
        attrObj = (MdObjectAttribute)attrMap.get("Id");
        if (attrObj != null) setId(attrObj.getAttributeValue(), attrObj.getAttributeState());
        attrObj = null;
        attrObj = (MdObjectAttribute)attrMap.get("MetadataCreated");
        if (attrObj != null) setMetadataCreated(attrObj.getAttributeValue(), attrObj.getAttributeState());
        attrObj = null;
        attrObj = (MdObjectAttribute)attrMap.get("MetadataUpdated");
        if (attrObj != null) setMetadataUpdated(attrObj.getAttributeValue(), attrObj.getAttributeState());
        attrObj = null;
        attrObj = (MdObjectAttribute)attrMap.get("LockedBy");
        if (attrObj != null) setLockedBy(attrObj.getAttributeValue(), attrObj.getAttributeState());
        attrObj = null;
        attrObj = (MdObjectAttribute)attrMap.get("ChangeState");
        if (attrObj != null) setChangeState(attrObj.getAttributeValue(), attrObj.getAttributeState());
        attrObj = null;
        attrObj = (MdObjectAttribute)attrMap.get("UsageVersion");
        if (attrObj != null) setUsageVersion(attrObj.getAttributeValue(), attrObj.getAttributeState());
        attrObj = null;
        attrObj = (MdObjectAttribute)attrMap.get("PublicType");
        if (attrObj != null) setPublicType(attrObj.getAttributeValue(), attrObj.getAttributeState());
        attrObj = null;
        // Example: a NameObjectName entry with state 2 replaces the value but leaves the object
        // off the change list, while state 1 adds it.
        attrObj = (MdObjectAttribute)attrMap.get("NameObjectName");
        if (attrObj != null) setNameObjectName(attrObj.getAttributeValue(), attrObj.getAttributeState());
        attrObj = null;
    }

    /**
     * Puts in only attributes whose state is exactly 1. Id, MetadataCreated and MetadataUpdated
     * are never included, whatever their state.
     */
    public Map getUpdatedAttrs()
            throws RemoteException
    {
        MapPool.instance();
        Map attrMap = MapPool.getMap();
        if (this.m_strNameState == 1) attrMap.put("Name", this.m_strName);
        if (this.m_strDescState == 1) attrMap.put("Desc", this.m_strDesc);
        if (this.LockedByState == 1) attrMap.put("LockedBy", this.LockedBy);
        if (this.ChangeStateState == 1) attrMap.put("ChangeState", this.ChangeState);
        if (this.UsageVersionState == 1) attrMap.put("UsageVersion", Double.toString(this.UsageVersion));
        if (this.PublicTypeState == 1) attrMap.put("PublicType", this.PublicType);
        if (this.NameObjectNameState == 1) attrMap.put("NameObjectName", this.NameObjectName);
        return attrMap;
    }

    /**
     * Returns each attribute's state as an Integer under the same keys that getAttrs uses.
     */
    public Map getAttrsStates()
            throws RemoteException
    {
        MapPool.instance();
        Map attrsStateMap = MapPool.getMap();
        attrsStateMap.put("Name", Converter.toInteger(this.m_strNameState));
        attrsStateMap.put("Desc", Converter.toInteger(this.m_strDescState));
        // Id always reports state 2, whatever the object holds.
        attrsStateMap.put("Id", Converter.toInteger(2));
        attrsStateMap.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
        attrsStateMap.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
        attrsStateMap.put("LockedBy", Converter.toInteger(this.LockedByState));
        attrsStateMap.put("ChangeState", Converter.toInteger(this.ChangeStateState));
        attrsStateMap.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
        attrsStateMap.put("PublicType", Converter.toInteger(this.PublicTypeState));
        attrsStateMap.put("NameObjectName", Converter.toInteger(this.NameObjectNameState));
        return attrsStateMap;
    }

    /**
     * Maps every association name to its list, including lists that are still null. Four keys are
     * singular ("TSObjectNamespace", "UsingPrototype", "PrimaryPropertyGroup",
     * "TSContainingNamespace"), and these match the names that setMdObjectAssociation and
     * getMdObjectAssociation accept.
     */
    public Map getAssocs()
            throws RemoteException
    {
        MapPool.instance();
        Map assocMap = MapPool.getMap();
        assocMap.put("Changes", this.Changes);
        assocMap.put("CustomAssociations", this.CustomAssociations);
        assocMap.put("Keywords", this.Keywords);
        assocMap.put("Notes", this.Notes);
        assocMap.put("Prompts", this.Prompts);
        assocMap.put("ReferencedObjects", this.ReferencedObjects);
        assocMap.put("TargetTransformations", this.TargetTransformations);
        assocMap.put("TSObjectNamespace", this.TSObjectNamespaces);
        assocMap.put("UsingPrototype", this.UsingPrototypes);
        assocMap.put("AccessControls", this.AccessControls);
        assocMap.put("Documents", this.Documents);
        assocMap.put("Extensions", this.Extensions);
        assocMap.put("ExternalIdentities", this.ExternalIdentities);
        assocMap.put("Groups", this.Groups);
        assocMap.put("Implementors", this.Implementors);
        assocMap.put("LocalizedAttributes", this.LocalizedAttributes);
        assocMap.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        assocMap.put("Properties", this.Properties);
        assocMap.put("PropertySets", this.PropertySets);
        assocMap.put("ResponsibleParties", this.ResponsibleParties);
        assocMap.put("SourceTransformations", this.SourceTransformations);
        assocMap.put("SpecSourceTransformations", this.SpecSourceTransformations);
        assocMap.put("SpecTargetTransformations", this.SpecTargetTransformations);
        assocMap.put("Timestamps", this.Timestamps);
        assocMap.put("Trees", this.Trees);
        assocMap.put("TSContainingNamespace", this.TSContainingNamespaces);
        assocMap.put("UsedByPrototypes", this.UsedByPrototypes);
        assocMap.put("Variables", this.Variables);
        return assocMap;
    }

    /**
     * Holds the same keys as getAssocs but leaves out any association whose list has not been
     * loaded or set, so a newly created object may give an empty map.
     */
    public Map getPopulatedAssocs()
            throws RemoteException
    {
        MapPool.instance();
        Map assocMap = MapPool.getMap();
        if (this.Changes != null) assocMap.put("Changes", this.Changes);
        if (this.CustomAssociations != null) assocMap.put("CustomAssociations", this.CustomAssociations);
        if (this.Keywords != null) assocMap.put("Keywords", this.Keywords);
        if (this.Notes != null) assocMap.put("Notes", this.Notes);
        if (this.Prompts != null) assocMap.put("Prompts", this.Prompts);
        if (this.ReferencedObjects != null) assocMap.put("ReferencedObjects", this.ReferencedObjects);
        if (this.TargetTransformations != null) assocMap.put("TargetTransformations", this.TargetTransformations);
        if (this.TSObjectNamespaces != null) assocMap.put("TSObjectNamespace", this.TSObjectNamespaces);
        if (this.UsingPrototypes != null) assocMap.put("UsingPrototype", this.UsingPrototypes);
        if (this.AccessControls != null) assocMap.put("AccessControls", this.AccessControls);
        if (this.Documents != null) assocMap.put("Documents", this.Documents);
        if (this.Extensions != null) assocMap.put("Extensions", this.Extensions);
        if (this.ExternalIdentities != null) assocMap.put("ExternalIdentities", this.ExternalIdentities);
        if (this.Groups != null) assocMap.put("Groups", this.Groups);
        if (this.Implementors != null) assocMap.put("Implementors", this.Implementors);
        if (this.LocalizedAttributes != null) assocMap.put("LocalizedAttributes", this.LocalizedAttributes);
        if (this.PrimaryPropertyGroups != null) assocMap.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        if (this.Properties != null) assocMap.put("Properties", this.Properties);
        if (this.PropertySets != null) assocMap.put("PropertySets", this.PropertySets);
        if (this.ResponsibleParties != null) assocMap.put("ResponsibleParties", this.ResponsibleParties);
        if (this.SourceTransformations != null) assocMap.put("SourceTransformations", this.SourceTransformations);
        if (this.SpecSourceTransformations != null) assocMap.put("SpecSourceTransformations", this.SpecSourceTransformations);
        if (this.SpecTargetTransformations != null) assocMap.put("SpecTargetTransformations", this.SpecTargetTransformations);
        if (this.Timestamps != null) assocMap.put("Timestamps", this.Timestamps);
        if (this.Trees != null) assocMap.put("Trees", this.Trees);
        if (this.TSContainingNamespaces != null) assocMap.put("TSContainingNamespace", this.TSContainingNamespaces);
        if (this.UsedByPrototypes != null) assocMap.put("UsedByPrototypes", this.UsedByPrototypes);
        if (this.Variables != null) assocMap.put("Variables", this.Variables);
        return assocMap;
    }

    /**
     * Routes a list to its typed setter by the association name the list carries, so the list's
     * name must be one of the singular-form keys. A null list or null name throws
     * NullPointerException. An unknown name is only printed as an error, and the object stays
     * unchanged.
     */
    public void setMdObjectAssociation(AssociationList assocList)
            throws RemoteException
    {
        String name = assocList.getAssociationName();
        if (name.equals("Changes"))
        {
            setChanges(assocList);
            return;
        }
        if (name.equals("CustomAssociations"))
        {
            setCustomAssociations(assocList);
            return;
        }
        if (name.equals("Keywords"))
        {
            setKeywords(assocList);
            return;
        }
        if (name.equals("Notes"))
        {
            setNotes(assocList);
            return;
        }
        if (name.equals("Prompts"))
        {
            setPrompts(assocList);
            return;
        }
        if (name.equals("ReferencedObjects"))
        {
            setReferencedObjects(assocList);
            return;
        }
        if (name.equals("TargetTransformations"))
        {
            setTargetTransformations(assocList);
            return;
        }
        if (name.equals("TSObjectNamespace"))
        {
            setTSObjectNamespaces(assocList);
            return;
        }
        if (name.equals("UsingPrototype"))
        {
            setUsingPrototypes(assocList);
            return;
        }
        if (name.equals("AccessControls"))
        {
            setAccessControls(assocList);
            return;
        }
        if (name.equals("Documents"))
        {
            setDocuments(assocList);
            return;
        }
        if (name.equals("Extensions"))
        {
            setExtensions(assocList);
            return;
        }
        if (name.equals("ExternalIdentities"))
        {
            setExternalIdentities(assocList);
            return;
        }
        if (name.equals("Groups"))
        {
            setGroups(assocList);
            return;
        }
        if (name.equals("Implementors"))
        {
            setImplementors(assocList);
            return;
        }
        if (name.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(assocList);
            return;
        }
        if (name.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(assocList);
            return;
        }
        if (name.equals("Properties"))
        {
            setProperties(assocList);
            return;
        }
        if (name.equals("PropertySets"))
        {
            setPropertySets(assocList);
            return;
        }
        if (name.equals("ResponsibleParties"))
        {
            setResponsibleParties(assocList);
            return;
        }
        if (name.equals("SourceTransformations"))
        {
            setSourceTransformations(assocList);
            return;
        }
        if (name.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(assocList);
            return;
        }
        if (name.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(assocList);
            return;
        }
        if (name.equals("Timestamps"))
        {
            setTimestamps(assocList);
            return;
        }
        if (name.equals("Trees"))
        {
            setTrees(assocList);
            return;
        }
        if (name.equals("TSContainingNamespace"))
        {
            // Goes through the one-argument setter, so the list's own state decides whether this
            // object is marked changed.
            setTSContainingNamespaces(assocList);
            return;
        }
        if (name.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(assocList);
            return;
        }
        if (name.equals("Variables"))
        {
            setVariables(assocList);
            return;
        }
        // Reached only when no name matched. No exception is thrown.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
    }

    /**
     * Passes false to each typed getter. For TSContainingNamespace that returns the local list,
     * creating a new one if it is absent, with no server query. An unknown name prints an error
     * and returns null.
     */
    public AssociationList getMdObjectAssociation(String name)
            throws RemoteException, MdException
    {
        if (name.equals("Changes")) return getChanges(false);
        if (name.equals("CustomAssociations")) return getCustomAssociations(false);
        if (name.equals("Keywords")) return getKeywords(false);
        if (name.equals("Notes")) return getNotes(false);
        if (name.equals("Prompts")) return getPrompts(false);
        if (name.equals("ReferencedObjects")) return getReferencedObjects(false);
        if (name.equals("TargetTransformations")) return getTargetTransformations(false);
        if (name.equals("TSObjectNamespace")) return getTSObjectNamespaces(false);
        if (name.equals("UsingPrototype")) return getUsingPrototypes(false);
        if (name.equals("AccessControls")) return getAccessControls(false);
        if (name.equals("Documents")) return getDocuments(false);
        if (name.equals("Extensions")) return getExtensions(false);
        if (name.equals("ExternalIdentities")) return getExternalIdentities(false);
        if (name.equals("Groups")) return getGroups(false);
        if (name.equals("Implementors")) return getImplementors(false);
        if (name.equals("LocalizedAttributes")) return getLocalizedAttributes(false);
        if (name.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false);
        if (name.equals("Properties")) return getProperties(false);
        if (name.equals("PropertySets")) return getPropertySets(false);
        if (name.equals("ResponsibleParties")) return getResponsibleParties(false);
        if (name.equals("SourceTransformations")) return getSourceTransformations(false);
        if (name.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false);
        if (name.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false);
        if (name.equals("Timestamps")) return getTimestamps(false);
        if (name.equals("Trees")) return getTrees(false);
        if (name.equals("TSContainingNamespace")) return getTSContainingNamespaces(false);
        if (name.equals("UsedByPrototypes")) return getUsedByPrototypes(false);
        if (name.equals("Variables")) return getVariables(false);
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
        return null;
    }

    /**
     * Holds the same lists as getAssocs, but keys each by its field name, so the four singular
     * keys appear here as "TSObjectNamespaces", "UsingPrototypes", "PrimaryPropertyGroups" and
     * "TSContainingNamespaces". Code that feeds these keys back into setMdObjectAssociation will
     * not match them.
     */
    public Map getAssocsWA()
            throws RemoteException
    {
        MapPool.instance();
        Map assocMap = MapPool.getMap();
        assocMap.put("Changes", this.Changes);
        assocMap.put("CustomAssociations", this.CustomAssociations);
        assocMap.put("Keywords", this.Keywords);
        assocMap.put("Notes", this.Notes);
        assocMap.put("Prompts", this.Prompts);
        assocMap.put("ReferencedObjects", this.ReferencedObjects);
        assocMap.put("TargetTransformations", this.TargetTransformations);
        assocMap.put("TSObjectNamespaces", this.TSObjectNamespaces);
        assocMap.put("UsingPrototypes", this.UsingPrototypes);
        assocMap.put("AccessControls", this.AccessControls);
        assocMap.put("Documents", this.Documents);
        assocMap.put("Extensions", this.Extensions);
        assocMap.put("ExternalIdentities", this.ExternalIdentities);
        assocMap.put("Groups", this.Groups);
        assocMap.put("Implementors", this.Implementors);
        assocMap.put("LocalizedAttributes", this.LocalizedAttributes);
        assocMap.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
        assocMap.put("Properties", this.Properties);
        assocMap.put("PropertySets", this.PropertySets);
        assocMap.put("ResponsibleParties", this.ResponsibleParties);
        assocMap.put("SourceTransformations", this.SourceTransformations);
        assocMap.put("SpecSourceTransformations", this.SpecSourceTransformations);
        assocMap.put("SpecTargetTransformations", this.SpecTargetTransformations);
        assocMap.put("Timestamps", this.Timestamps);
        assocMap.put("Trees", this.Trees);
        assocMap.put("TSContainingNamespaces", this.TSContainingNamespaces);
        assocMap.put("UsedByPrototypes", this.UsedByPrototypes);
        assocMap.put("Variables", this.Variables);
        return assocMap;
    }

    public String getNameObjectName()
            throws RemoteException
    {
        // populateAttributes receives the attribute's current state before the field is read.
        populateAttributes(this.NameObjectNameState);
        return this.NameObjectName;
    }

    public int getNameObjectNameState()
            throws RemoteException
    {
        return this.NameObjectNameState;
    }

    /**
     * Returns NameObjectNameMaxLength (256).
     */
    public int getNameObjectNameMaxLength()
            throws RemoteException
    {
        return NameObjectNameMaxLength;
    }

    /**
     * A plain edit always sets the attribute state and the object state to 1 and queues the object
     * for saving.
     */
    public void setNameObjectName(String NameObjectName)
            throws RemoteException
    {
        this.NameObjectName = NameObjectName;
        setNameObjectNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Takes the state from the caller. Only states with bit 0 set, such as 1 or 3, mark the object
     * changed. States 0 or 2 store the value without queuing anything, as setAttrs does for values
     * loaded from the server.
     */
    public void setNameObjectName(String NameObjectName, int state)
            throws RemoteException
    {
        this.NameObjectName = NameObjectName;
        setNameObjectNameState(state);
        if ((state & 0x1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setNameObjectNameState(int state)
            throws RemoteException
    {
        this.NameObjectNameState = state;
    }

    /**
     * Loads the list from the server on first use. If the list says it needs to go back to the
     * server, it merges fresh server results into the local list rather than replacing it.
     */
    public AssociationList getTSContainingNamespaces()
            throws RemoteException, MdException
    {
        if (this.TSContainingNamespaces == null)
        {
            this.TSContainingNamespaces = getAssociatedObjects("TSContainedNames-TSContainingNamespace", "TSContainingNamespace", false, "0*1101", this);
        }
        else if ((this.TSContainingNamespaces.isGoToServerForAssoc()))
        {
            // Keeps the old local list object, so references already handed out still point to the
            // live list after the merge.
            AssociationList tmp = this.TSContainingNamespaces;
            this.TSContainingNamespaces = getAssociatedObjects("TSContainedNames-TSContainingNamespace", "TSContainingNamespace", false, "0*1101", this);
            // Walks the server list backwards and inserts each item at index 0, which keeps server
            // order at the front. Example: server [A,B], local [B,C]. At i=1, B is in the local
            // list, so it moves to the front, giving [B,C]. At i=0, A is new, so it is inserted,
            // giving [A,B,C]. Local-only items such as C stay after the server items.
            for (int i = this.TSContainingNamespaces.size() - 1; i >= 0; i--)
            {
                CMetadata md = (CMetadata)this.TSContainingNamespaces.get(i);
                if (tmp.contains(md))
                {
                    tmp.removeElement(md, false);
                    tmp.insertElementAt(md, 0, false);
                }
                else if ((tmp.getDeletedItems() == null) || (!tmp.getDeletedItems().contains(md.getFQID()))) {
                    tmp.insertElementAt(md, 0, false);
                }
            }
            this.TSContainingNamespaces = tmp;
            // Marks the merged list as only partly set from the server, presumably so it does not
            // keep counting as a pending server fetch.
            this.TSContainingNamespaces.resetState(AL_PARTIALSET);
        }
        // Fills in the association type, predecessor flag, parent and property string when the
        // list has no type yet, using the same values as in the getAssociatedObjects call.
        if ((this.TSContainingNamespaces != null) && (this.TSContainingNamespaces.getAssociationType() == null))
        {
            this.TSContainingNamespaces.setAssociationType("TSContainedNames-TSContainingNamespace");
            this.TSContainingNamespaces.setIsPredAssoc(false);
            this.TSContainingNamespaces.setParent(this);
            this.TSContainingNamespaces.setProperties("0*1101");
        }
        return this.TSContainingNamespaces;
    }

    /**
     * Loads and merges exactly like getTSContainingNamespaces, then returns only the first list
     * element as the single containing namespace.
     */
    public TSNamespace getTSContainingNamespace()
            throws RemoteException, MdException
    {
        if (this.TSContainingNamespaces == null)
        {
            this.TSContainingNamespaces = getAssociatedObjects("TSContainedNames-TSContainingNamespace", "TSContainingNamespace", false, "0*1101", this);
        }
        else if ((this.TSContainingNamespaces.isGoToServerForAssoc()))
        {
            AssociationList tmp = this.TSContainingNamespaces;
            this.TSContainingNamespaces = getAssociatedObjects("TSContainedNames-TSContainingNamespace", "TSContainingNamespace", false, "0*1101", this);
            for (int i = this.TSContainingNamespaces.size() - 1; i >= 0; i--)
            {
                CMetadata md = (CMetadata)this.TSContainingNamespaces.get(i);
                if (tmp.contains(md))
                {
                    tmp.removeElement(md, false);
                    tmp.insertElementAt(md, 0, false);
                }
                else if ((tmp.getDeletedItems() == null) || (!tmp.getDeletedItems().contains(md.getFQID()))) {
                    tmp.insertElementAt(md, 0, false);
                }
            }
            this.TSContainingNamespaces = tmp;
            this.TSContainingNamespaces.resetState(AL_PARTIALSET);
        }
        if ((this.TSContainingNamespaces != null) && (this.TSContainingNamespaces.getAssociationType() == null))
        {
            this.TSContainingNamespaces.setAssociationType("TSContainedNames-TSContainingNamespace");
            this.TSContainingNamespaces.setIsPredAssoc(false);
            this.TSContainingNamespaces.setParent(this);
            this.TSContainingNamespaces.setProperties("0*1101");
        }
        // An empty association gives null, not an exception. The first element is cast to
        // TSNamespace, so a list holding any other type throws ClassCastException.
        if (this.TSContainingNamespaces.size() == 0) {
            return null;
        }
        return (TSNamespace)this.TSContainingNamespaces.get(0);
    }

    /**
     * With true, the list is always fetched again from the server, and the new list replaces the
     * local one along with any unsaved local edits. With false, there is no server call, and a new
     * list is created only when none exists.
     */
    public AssociationList getTSContainingNamespaces(boolean getChildrenFromMetadataServer)
            throws RemoteException, MdException
    {
        if (getChildrenFromMetadataServer)
        {
            this.TSContainingNamespaces = getAssociatedObjects("TSContainedNames-TSContainingNamespace", "TSContainingNamespace", false, "0*1101", this);
        }
        else if (this.TSContainingNamespaces == null)
        {
            this.TSContainingNamespaces = new AssociationList("TSContainedNames-TSContainingNamespace", "TSContainingNamespace", false, "0*1101", this);
        }
        if ((this.TSContainingNamespaces != null) && (this.TSContainingNamespaces.getAssociationType() == null))
        {
            this.TSContainingNamespaces.setAssociationType("TSContainedNames-TSContainingNamespace");
            this.TSContainingNamespaces.setIsPredAssoc(false);
            this.TSContainingNamespaces.setParent(this);
            this.TSContainingNamespaces.setProperties("0*1101");
        }
        return this.TSContainingNamespaces;
    }

    /**
     * Replaces the whole list without copying it. Only a list with no association type is stamped
     * and linked back through updateOppositeSideAssn, while a list that already has a type is
     * taken as it is.
     */
    public void setTSContainingNamespaces(AssociationList TSContainingNamespaces)
            throws RemoteException
    {
        this.TSContainingNamespaces = TSContainingNamespaces;
        if (this.TSContainingNamespaces != null)
        {
            if (this.TSContainingNamespaces.getAssociationType() == null)
            {
                this.TSContainingNamespaces.setAssociationType("TSContainedNames-TSContainingNamespace");
                this.TSContainingNamespaces.setIsPredAssoc(false);
                this.TSContainingNamespaces.setParent(this);
                this.TSContainingNamespaces.setProperties("0*1101");
                this.TSContainingNamespaces.updateOppositeSideAssn();
            }
            // The object is marked changed only when the list state is nonzero with bit 0 clear.
            // For example, state 2 marks it, while 0, 1 and 3 do not.
            if ( ((this.TSContainingNamespaces.getState() & 0x1) <= 0) && (this.TSContainingNamespaces.getState() != 0))
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Always stamps an untyped list and links its other side. The object is marked changed for
     * every state except exactly 1, so 0, 2 and 3 all queue it. After that, the given state is
     * written onto the list itself.
     */
    public void setTSContainingNamespaces(AssociationList TSContainingNamespaces, int state)
            throws RemoteException
    {
        this.TSContainingNamespaces = TSContainingNamespaces;
        if ((this.TSContainingNamespaces != null) && (this.TSContainingNamespaces.getAssociationType() == null))
        {
            this.TSContainingNamespaces.setAssociationType("TSContainedNames-TSContainingNamespace");
            this.TSContainingNamespaces.setIsPredAssoc(false);
            this.TSContainingNamespaces.setParent(this);
            this.TSContainingNamespaces.setProperties("0*1101");
            this.TSContainingNamespaces.updateOppositeSideAssn();
        }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        // A null list still marks the object changed when state is not 1, but there is nothing to
        // receive the state.
        if (this.TSContainingNamespaces != null) {
            this.TSContainingNamespaces.setState(state);
        }
    }

    /**
     * Treats the association as holding one namespace. It creates the list if needed, and it drops
     * the current element when the list holds exactly one, so the new value takes its place at
     * index 0.
     */
    public void setTSContainingNamespace(TSNamespace TSContainingNamespace)
            throws RemoteException
    {
        if (this.TSContainingNamespaces == null)
        {
            this.TSContainingNamespaces = new AssociationList("TSContainedNames-TSContainingNamespace", "TSContainingNamespace", false, "0*1101", this);
        }
        if (this.TSContainingNamespaces.size() == 1) {
            this.TSContainingNamespaces.removeElementAt(0);
        }
        // Index 0 is overwritten. This step depends on AssociationList.set accepting index 0 on a
        // list that was just emptied or created.
        this.TSContainingNamespaces.set(0, TSContainingNamespace);
        // Links the other side of the association to this object, then marks this object changed
        // so the new containment is saved.
        this.TSContainingNamespaces.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
}
