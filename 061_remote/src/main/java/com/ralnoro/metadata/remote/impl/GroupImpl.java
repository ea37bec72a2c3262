/*
 * Keeps the client-side copy of one metadata object: the scalar attributes inherited from
 * PrimaryTypeImpl, plus three association lists declared here (Members, GroupSubscriptions and
 * SoftwareComponents). Read methods turn these into maps keyed by attribute or association name:
 * all attributes, only updated ones, or their state codes. Other methods look up or replace an
 * association list by its name. The association getters load a list from the server through
 * getAssociatedObjects, either on first use or when the list asks for a refetch, and then merge
 * the server items into the local list. The setters tag each list with its association type and
 * parent, and they add the object to the change list. resetStates puts every loaded list, and the
 * object itself, back to the state it had after the last load from the server.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The association lists named in getAssocs and setMdObjectAssociation, other than the three
 * declared here, are inherited fields, and each one is read or written through its inherited
 * getter and setter.
 */
public class GroupImpl extends PrimaryTypeImpl implements Group
{
    /**
     * Null until first read or set. This is the only one of the three lists whose fetch is made
     * with the pred-association flag true, which matches the "Members" entry added in
     * initializePredObjects.
     */
    protected AssociationList Members;
    /**
     * Fetched under the association type "SubscriberGroups-GroupSubscriptions", with the
     * pred-association flag false.
     */
    protected AssociationList GroupSubscriptions;
    /**
     * Fetched under the association type "SoftwareGroups-SoftwareComponents", with the
     * pred-association flag false.
     */
    protected AssociationList SoftwareComponents;

    /**
     * Sets no field, so all three association lists start as null and are created lazily by the
     * getters or the setters.
     */
    public GroupImpl() throws RemoteException
    {
    }

    /**
     * Adds no required objects of its own; it only keeps the superclass's list.
     */
    public void initializeRequiredObjects()
        throws RemoteException
    {
        super.initializeRequiredObjects();
    }

    /**
     * Extends the superclass's predObjects with "Members", the one association of this type whose
     * lists are built with isPredAssoc true.
     */
    public void initializePredObjects()
        throws RemoteException
    {
        super.initializePredObjects();
        // The string must match the association name used in getAssociatedObjects and in the map
        // keys ("Members").
        predObjects.add("Members");
    }

    /**
     * The superclass resets first, then each loaded list. The object's own state is cleared only
     * at the end.
     */
    public void resetStates()
        throws RemoteException
    {
        super.resetStates();
        // A null list was never loaded, so it has no state to reset and is skipped.
        if(Members != null)
            Members.resetState(AL_SETFROMSERVER, true);
        if(GroupSubscriptions != null)
            GroupSubscriptions.resetState(AL_SETFROMSERVER, true);
        if(SoftwareComponents != null)
            SoftwareComponents.resetState(AL_SETFROMSERVER, true);
        // Runs after the lists are reset, so setState(0) is the last step even if the superclass
        // or a list reset changed the object's state.
        setState(0);
    }

    /**
     * Returns every scalar attribute under a fixed key, whether or not it was changed. Values may
     * be null when an attribute has not been set.
     */
    public Map getAttrs()
        throws RemoteException
    {
        MapPool.instance();
        // The map comes from a shared pool and is not created here. The caller gets it filled with
        // the current values.
        Map map = MapPool.getMap();
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        // The key "Id" carries the value of m_strFQID. setAttrs and getAttrsStates use the same
        // key.
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        // Only UsageVersion is stored as a double, so it is turned into text to keep every value
        // in the map a String. For example, 1.0 becomes "1.0".
        map.put("UsageVersion", Double.toString(UsageVersion));
        map.put("PublicType", PublicType);
        return map;
    }

    /**
     * Each key is optional. A missing key leaves that attribute unchanged, and the value and its
     * state are passed on together to the matching setter. A value in the map that is not an
     * MdObjectAttribute causes a ClassCastException at the cast.
     */
    public void setAttrs(Map map)
        throws RemoteException
    {
        Object obj = null;
        // The lookup-cast-check pattern below repeats once for each of the nine attribute keys
        // that getAttrs also writes.
        MdObjectAttribute mdobjectattribute = (MdObjectAttribute)map.get("Name");
        if(mdobjectattribute != null)
            setName(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (MdObjectAttribute)map.get("Desc");
        if(mdobjectattribute != null)
            setDesc(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (MdObjectAttribute)map.get("Id");
        if(mdobjectattribute != null)
            setId(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (MdObjectAttribute)map.get("MetadataCreated");
        if(mdobjectattribute != null)
            setMetadataCreated(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (MdObjectAttribute)map.get("MetadataUpdated");
        if(mdobjectattribute != null)
            setMetadataUpdated(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (MdObjectAttribute)map.get("LockedBy");
        if(mdobjectattribute != null)
            setLockedBy(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (MdObjectAttribute)map.get("ChangeState");
        if(mdobjectattribute != null)
            setChangeState(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (MdObjectAttribute)map.get("UsageVersion");
        // The value is handed over as the attribute object gives it, so any conversion from text
        // back to the double field is left to setUsageVersion.
        if(mdobjectattribute != null)
            setUsageVersion(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (MdObjectAttribute)map.get("PublicType");
        if(mdobjectattribute != null)
            setPublicType(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
    }

    /**
     * Includes only the attributes whose state field equals 1. For example, if only m_strDescState
     * is 1, the map has the single entry "Desc". Id, MetadataCreated and MetadataUpdated are never
     * checked here, so they are never included.
     */
    public Map getUpdatedAttrs()
        throws RemoteException
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        if(m_strNameState == 1)
            map.put("Name", m_strName);
        if(m_strDescState == 1)
            map.put("Desc", m_strDesc);
        if(LockedByState == 1)
            map.put("LockedBy", LockedBy);
        if(ChangeStateState == 1)
            map.put("ChangeState", ChangeState);
        // Uses the same String form as getAttrs, for example 2.5 becomes "2.5".
        if(UsageVersionState == 1)
            map.put("UsageVersion", Double.toString(UsageVersion));
        if(PublicTypeState == 1)
            map.put("PublicType", PublicType);
        return map;
    }

    /**
     * Reports the state code of each attribute as an Integer, using the same nine keys as
     * getAttrs.
     */
    public Map getAttrsStates()
        throws RemoteException
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // Id has no state field here and is always reported as 2, whatever its value.
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        map.put("PublicType", Converter.toInteger(PublicTypeState));
        return map;
    }

    /**
     * Returns every association field, including null ones that were never loaded. The keys match
     * the names that setMdObjectAssociation and getMdObjectAssociation accept.
     */
    public Map getAssocs()
        throws RemoteException
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Changes", Changes);
        map.put("CustomAssociations", CustomAssociations);
        map.put("Keywords", Keywords);
        map.put("Members", Members);
        map.put("Notes", Notes);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        map.put("TargetTransformations", TargetTransformations);
        // The key is the singular name "TSObjectNamespace", while the field is TSObjectNamespaces.
        // "UsingPrototype" and "PrimaryPropertyGroup" below follow the same pattern.
        map.put("TSObjectNamespace", TSObjectNamespaces);
        map.put("UsingPrototype", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("GroupSubscriptions", GroupSubscriptions);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("SoftwareComponents", SoftwareComponents);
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
     * Same keys as getAssocs, but a list is added only if it has been loaded or set. The map is
     * empty when no association has been touched.
     */
    public Map getPopulatedAssocs()
        throws RemoteException
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        if(Changes != null)
            map.put("Changes", Changes);
        if(CustomAssociations != null)
            map.put("CustomAssociations", CustomAssociations);
        if(Keywords != null)
            map.put("Keywords", Keywords);
        if(Members != null)
            map.put("Members", Members);
        if(Notes != null)
            map.put("Notes", Notes);
        if(Prompts != null)
            map.put("Prompts", Prompts);
        if(ReferencedObjects != null)
            map.put("ReferencedObjects", ReferencedObjects);
        if(TargetTransformations != null)
            map.put("TargetTransformations", TargetTransformations);
        if(TSObjectNamespaces != null)
            map.put("TSObjectNamespace", TSObjectNamespaces);
        if(UsingPrototypes != null)
            map.put("UsingPrototype", UsingPrototypes);
        if(AccessControls != null)
            map.put("AccessControls", AccessControls);
        if(Documents != null)
            map.put("Documents", Documents);
        if(Extensions != null)
            map.put("Extensions", Extensions);
        if(ExternalIdentities != null)
            map.put("ExternalIdentities", ExternalIdentities);
        if(Groups != null)
            map.put("Groups", Groups);
        if(GroupSubscriptions != null)
            map.put("GroupSubscriptions", GroupSubscriptions);
        if(Implementors != null)
            map.put("Implementors", Implementors);
        if(LocalizedAttributes != null)
            map.put("LocalizedAttributes", LocalizedAttributes);
        if(PrimaryPropertyGroups != null)
            map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if(Properties != null)
            map.put("Properties", Properties);
        if(PropertySets != null)
            map.put("PropertySets", PropertySets);
        if(ResponsibleParties != null)
            map.put("ResponsibleParties", ResponsibleParties);
        if(SoftwareComponents != null)
            map.put("SoftwareComponents", SoftwareComponents);
        if(SourceTransformations != null)
            map.put("SourceTransformations", SourceTransformations);
        if(SpecSourceTransformations != null)
            map.put("SpecSourceTransformations", SpecSourceTransformations);
        if(SpecTargetTransformations != null)
            map.put("SpecTargetTransformations", SpecTargetTransformations);
        if(Timestamps != null)
            map.put("Timestamps", Timestamps);
        if(Trees != null)
            map.put("Trees", Trees);
        if(UsedByPrototypes != null)
            map.put("UsedByPrototypes", UsedByPrototypes);
        if(Variables != null)
            map.put("Variables", Variables);
        return map;
    }

    /**
     * Picks the field setter from the list's own association name, using the same key spelling as
     * getAssocs. A null list or null name throws a NullPointerException before any branch runs.
     */
    public void setMdObjectAssociation(AssociationList associationlist)
        throws RemoteException
    {
        // The single-argument setter is used, so the change-list rules in
        // setMembers(AssociationList) and similar methods decide whether the object is marked as
        // changed.
        String assName = associationlist.getAssociationName();
        if(assName.equals("Changes"))
            setChanges(associationlist);
        else
        if(assName.equals("CustomAssociations"))
            setCustomAssociations(associationlist);
        else
        if(assName.equals("Keywords"))
            setKeywords(associationlist);
        else
        if(assName.equals("Members"))
            setMembers(associationlist);
        else
        if(assName.equals("Notes"))
            setNotes(associationlist);
        else
        if(assName.equals("Prompts"))
            setPrompts(associationlist);
        else
        if(assName.equals("ReferencedObjects"))
            setReferencedObjects(associationlist);
        else
        if(assName.equals("TargetTransformations"))
            setTargetTransformations(associationlist);
        else
        if(assName.equals("TSObjectNamespace"))
            setTSObjectNamespaces(associationlist);
        else
        if(assName.equals("UsingPrototype"))
            setUsingPrototypes(associationlist);
        else
        if(assName.equals("AccessControls"))
            setAccessControls(associationlist);
        else
        if(assName.equals("Documents"))
            setDocuments(associationlist);
        else
        if(assName.equals("Extensions"))
            setExtensions(associationlist);
        else
        if(assName.equals("ExternalIdentities"))
            setExternalIdentities(associationlist);
        else
        if(assName.equals("Groups"))
            setGroups(associationlist);
        else
        if(assName.equals("GroupSubscriptions"))
            setGroupSubscriptions(associationlist);
        else
        if(assName.equals("Implementors"))
            setImplementors(associationlist);
        else
        if(assName.equals("LocalizedAttributes"))
            setLocalizedAttributes(associationlist);
        else
        if(assName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(associationlist);
        else
        if(assName.equals("Properties"))
            setProperties(associationlist);
        else
        if(assName.equals("PropertySets"))
            setPropertySets(associationlist);
        else
        if(assName.equals("ResponsibleParties"))
            setResponsibleParties(associationlist);
        else
        if(assName.equals("SoftwareComponents"))
            setSoftwareComponents(associationlist);
        else
        if(assName.equals("SourceTransformations"))
            setSourceTransformations(associationlist);
        else
        if(assName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(associationlist);
        else
        if(assName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(associationlist);
        else
        if(assName.equals("Timestamps"))
            setTimestamps(associationlist);
        else
        if(assName.equals("Trees"))
            setTrees(associationlist);
        else
        if(assName.equals("UsedByPrototypes"))
            setUsedByPrototypes(associationlist);
        else
        if(assName.equals("Variables"))
            setVariables(associationlist);
        else
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assName);
    }

    /**
     * Each branch calls the getter with false, which never contacts the server. It returns the
     * field, or a new empty list if the field was null, so a known name never gives null.
     */
    public AssociationList getMdObjectAssociation(String s)
        throws RemoteException, MdException
    {
        // Names are compared exactly, so "TSObjectNamespaces" (the key used by getAssocsWA) falls
        // through to the error branch.
        if(s.equals("Changes"))
            return getChanges(false);
        if(s.equals("CustomAssociations"))
            return getCustomAssociations(false);
        if(s.equals("Keywords"))
            return getKeywords(false);
        if(s.equals("Members"))
            return getMembers(false);
        if(s.equals("Notes"))
            return getNotes(false);
        if(s.equals("Prompts"))
            return getPrompts(false);
        if(s.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        if(s.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if(s.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        if(s.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if(s.equals("AccessControls"))
            return getAccessControls(false);
        if(s.equals("Documents"))
            return getDocuments(false);
        if(s.equals("Extensions"))
            return getExtensions(false);
        if(s.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if(s.equals("Groups"))
            return getGroups(false);
        if(s.equals("GroupSubscriptions"))
            return getGroupSubscriptions(false);
        if(s.equals("Implementors"))
            return getImplementors(false);
        if(s.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if(s.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if(s.equals("Properties"))
            return getProperties(false);
        if(s.equals("PropertySets"))
            return getPropertySets(false);
        if(s.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if(s.equals("SoftwareComponents"))
            return getSoftwareComponents(false);
        if(s.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if(s.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if(s.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if(s.equals("Timestamps"))
            return getTimestamps(false);
        if(s.equals("Trees"))
            return getTrees(false);
        if(s.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if(s.equals("Variables"))
            return getVariables(false);
        else
        {
            // An unknown name is only logged through the object store's utility. No exception is
            // thrown.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + s);
            // The caller must handle null for names outside the thirty listed above.
            return null;
        }
    }

    /**
     * Holds the same thirty lists as getAssocs, nulls included. Three keys differ, because here
     * they match the field names: "TSObjectNamespaces", "UsingPrototypes" and
     * "PrimaryPropertyGroups".
     */
    public Map getAssocsWA()
        throws RemoteException
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Changes", Changes);
        map.put("CustomAssociations", CustomAssociations);
        map.put("Keywords", Keywords);
        map.put("Members", Members);
        map.put("Notes", Notes);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        map.put("TargetTransformations", TargetTransformations);
        // getMdObjectAssociation and setMdObjectAssociation do not accept this plural spelling.
        map.put("TSObjectNamespaces", TSObjectNamespaces);
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("GroupSubscriptions", GroupSubscriptions);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("SoftwareComponents", SoftwareComponents);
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
     * Loads Members from the server on first use. When the existing list reports
     * isGoToServerForAssoc, it fetches again and merges the result into the existing list, so
     * local additions stay in place.
     */
    public AssociationList getMembers()
        throws RemoteException, MdException
    {
        // The true argument is the pred-association flag used only for Members. "0*0*00" is the
        // same properties string that the setters apply.
        if(Members == null)
            Members = getAssociatedObjects("Members-Groups", "Members", true, "0*0*00", this);
        else
        if(Members.isGoToServerForAssoc())
        {
            // Keeps the current local list, which may hold unsaved additions and a record of
            // deleted items, before the field is overwritten by the fresh fetch.
            AssociationList associationlist = Members;
            Members = getAssociatedObjects("Members-Groups", "Members", true, "0*0*00", this);
            // merge the server's items into the local list, skipping locally deleted ones
            for(int i = Members.size() - 1; i >= 0; i--)
            {
                // The loop runs from the last server item down to the first, and each item is
                // inserted at index 0, so the server's order ends up at the front. For example,
                // server [A,B,C] and local [B,X]: C is inserted giving [C,B,X]; B is moved giving
                // [B,C,X]; A is inserted giving [A,B,C,X].
                CMetadata mdobject = (CMetadata)Members.get(i);
                if(associationlist.contains(mdobject))
                {
                    // An item already held locally is removed and inserted again at the front, so
                    // it is not duplicated and it takes its server position. The false flag is
                    // passed to both calls.
                    associationlist.removeElement(mdobject, false);
                    associationlist.insertElementAt(mdobject, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(mdobject.getFQID()))
                    associationlist.insertElementAt(mdobject, 0, false);
            }

            // The merged local list, not the fresh server list, becomes the field. Local-only
            // items stay after the server items.
            Members = associationlist;
            // AL_PARTIALSET is set only on this refetch path; on the first-load path above the fetched
            // list keeps whatever state getAssociatedObjects gave it.
            Members.resetState(AL_PARTIALSET);
        }
        // Fills in the association metadata when the list has none. It runs after both paths and
        // also when the list was already loaded and not marked for refetch.
        if(Members != null && Members.getAssociationType() == null)
        {
            Members.setAssociationType("Members-Groups");
            Members.setIsPredAssoc(true);
            Members.setParent(this);
            Members.setProperties("0*0*00");
        }
     return Members;
    }

    /**
     * Same load-then-merge steps as getMembers, but with the pred-association flag false and the
     * association type "SubscriberGroups-GroupSubscriptions".
     */
    public AssociationList getGroupSubscriptions()
        throws RemoteException, MdException
    {
        if(GroupSubscriptions == null)
        {
            GroupSubscriptions = getAssociatedObjects("SubscriberGroups-GroupSubscriptions", "GroupSubscriptions", false, "0*0*00", this);
        } else
        if(GroupSubscriptions.isGoToServerForAssoc())
        {
            // As in getMembers, this local list keeps its own additions and its deleted-items
            // record across the refetch.
            AssociationList associationlist = GroupSubscriptions;
            GroupSubscriptions = getAssociatedObjects("SubscriberGroups-GroupSubscriptions", "GroupSubscriptions", false, "0*0*00", this);
            // merge the server's items into the local list, skipping locally deleted ones
            for(int i = GroupSubscriptions.size() - 1; i >= 0; i--)
            {
                // Iterating backwards while inserting at index 0 keeps the server's order at the
                // front of the merged list.
                CMetadata mdobject = (CMetadata)GroupSubscriptions.get(i);
                // An item already present is moved rather than inserted, so it appears only once.
                if(associationlist.contains(mdobject))
                {
                    associationlist.removeElement(mdobject, false);
                    associationlist.insertElementAt(mdobject, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(mdobject.getFQID()))
                    associationlist.insertElementAt(mdobject, 0, false);
            }

            // After the merge, the local list is the field again and is marked AL_PARTIALSET.
            GroupSubscriptions = associationlist;
            GroupSubscriptions.resetState(AL_PARTIALSET);
        }
        // Applies the association type, parent and properties to a list that came back without a
        // type.
        if(GroupSubscriptions != null && GroupSubscriptions.getAssociationType() == null)
        {
            GroupSubscriptions.setAssociationType("SubscriberGroups-GroupSubscriptions");
            GroupSubscriptions.setIsPredAssoc(false);
            GroupSubscriptions.setParent(this);
            GroupSubscriptions.setProperties("0*0*00");
        }
        return GroupSubscriptions;
    }

    /**
     * Same load-then-merge steps as getMembers, but with the pred-association flag false and the
     * association type "SoftwareGroups-SoftwareComponents".
     */
    public AssociationList getSoftwareComponents()
        throws RemoteException, MdException
    {
        if(SoftwareComponents == null)
        {
            SoftwareComponents = getAssociatedObjects("SoftwareGroups-SoftwareComponents", "SoftwareComponents", false, "0*0*00", this);
        } else
        if(SoftwareComponents.isGoToServerForAssoc())
        {
            // Saved before the refetch replaces the field, so it can receive the server items.
            AssociationList associationlist = SoftwareComponents;
            SoftwareComponents = getAssociatedObjects("SoftwareGroups-SoftwareComponents", "SoftwareComponents", false, "0*0*00", this);
            // merge the server's items into the local list, skipping locally deleted ones
            for(int i = SoftwareComponents.size() - 1; i >= 0; i--)
            {
                // Server items are walked from last to first and each goes to index 0, which keeps
                // their order at the head.
                CMetadata mdobject = (CMetadata)SoftwareComponents.get(i);
                // An item already present is moved to the front, and no copy is added.
                if(associationlist.contains(mdobject))
                {
                    associationlist.removeElement(mdobject, false);
                    associationlist.insertElementAt(mdobject, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(mdobject.getFQID()))
                    associationlist.insertElementAt(mdobject, 0, false);
            }

            // The merged local list is restored as the field and then marked AL_PARTIALSET.
            SoftwareComponents = associationlist;
            SoftwareComponents.resetState(AL_PARTIALSET);
        }
        // Ensures the list carries its association type, parent and properties even when the fetch
        // left them unset.
        if(SoftwareComponents != null && SoftwareComponents.getAssociationType() == null)
        {
            SoftwareComponents.setAssociationType("SoftwareGroups-SoftwareComponents");
            SoftwareComponents.setIsPredAssoc(false);
            SoftwareComponents.setParent(this);
            SoftwareComponents.setProperties("0*0*00");
        }
        return SoftwareComponents;
    }

    /**
     * With flag true it always fetches again and replaces the field, with no merge, so local
     * changes held in the old list are dropped. With flag false it never contacts the server and
     * only creates an empty list when none exists.
     */
    public AssociationList getMembers(boolean flag)
        throws RemoteException, MdException
    {
        // Unlike getMembers(), this branch keeps nothing from the previous list.
        if(flag)
            Members = getAssociatedObjects("Members-Groups", "Members", true, "0*0*00", this);
        else
        if(Members == null)
            Members = new AssociationList("Members-Groups", "Members", true, "0*0*00", this);
        // A list created by the constructor or returned by the fetch may already carry its type.
        // This block only runs when it does not.
        if(Members != null && Members.getAssociationType() == null)
        {
            Members.setAssociationType("Members-Groups");
            Members.setIsPredAssoc(true);
            Members.setParent(this);
            Members.setProperties("0*0*00");
        }
        return Members;
    }

    /**
     * Same forced-fetch or local-only choice as getMembers(boolean), for GroupSubscriptions. With
     * flag false the result is never null.
     */
    public AssociationList getGroupSubscriptions(boolean flag)
        throws RemoteException, MdException
    {
        // A forced fetch replaces any local list outright, without the merge used by
        // getGroupSubscriptions().
        if(flag)
            GroupSubscriptions = getAssociatedObjects("SubscriberGroups-GroupSubscriptions", "GroupSubscriptions", false, "0*0*00", this);
        else
        if(GroupSubscriptions == null)
            GroupSubscriptions = new AssociationList("SubscriberGroups-GroupSubscriptions", "GroupSubscriptions", false, "0*0*00", this);
        // Same association metadata as in the other GroupSubscriptions paths, with the
        // pred-association flag false.
        if(GroupSubscriptions != null && GroupSubscriptions.getAssociationType() == null)
        {
            GroupSubscriptions.setAssociationType("SubscriberGroups-GroupSubscriptions");
            GroupSubscriptions.setIsPredAssoc(false);
            GroupSubscriptions.setParent(this);
            GroupSubscriptions.setProperties("0*0*00");
        }
        return GroupSubscriptions;
    }

    /**
     * Same forced-fetch or local-only choice as getMembers(boolean), for SoftwareComponents. With
     * flag false the result is never null.
     */
    public AssociationList getSoftwareComponents(boolean flag)
        throws RemoteException, MdException
    {
        // A forced fetch replaces the local list outright, without merging.
        if(flag)
            SoftwareComponents = getAssociatedObjects("SoftwareGroups-SoftwareComponents", "SoftwareComponents", false, "0*0*00", this);
        else
        if(SoftwareComponents == null)
            SoftwareComponents = new AssociationList("SoftwareGroups-SoftwareComponents", "SoftwareComponents", false, "0*0*00", this);
        // Tags the list with its association type, parent and properties only if the type is
        // missing.
        if(SoftwareComponents != null && SoftwareComponents.getAssociationType() == null)
        {
            SoftwareComponents.setAssociationType("SoftwareGroups-SoftwareComponents");
            SoftwareComponents.setIsPredAssoc(false);
            SoftwareComponents.setParent(this);
            SoftwareComponents.setProperties("0*0*00");
        }
        return SoftwareComponents;
    }

    /**
     * Replaces Members with the given list. The object is marked as changed only when the list's
     * state is non-zero and has bit 1 clear. Passing null clears the field and does nothing else.
     */
    public void setMembers(AssociationList associationlist)
        throws RemoteException
    {
        Members = associationlist;
        if( Members != null )
        {
            // Only a list without a type is configured and linked to the opposite side. A list
            // that already has a type is stored as given.
            if( Members.getAssociationType() == null )
            {
                Members.setAssociationType("Members-Groups");
                Members.setIsPredAssoc(true);
                Members.setParent(this);
                Members.setProperties("0*0*00");
                // Runs after the type, parent and properties are set, so the opposite side sees a
                // fully configured list.
                Members.updateOppositeSideAssn();
            }
            // Examples: state 0 returns, state 3 returns because bit 1 is set, and state 2 goes on
            // to mark the object as changed.
            if(( Members.getState() & 1 ) > 0 ||
                    Members.getState() == 0 )
                return;
            // Marks the object itself as changed and queues it, so that the change to its
            // association is picked up.
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Stores the list and then forces its state to i. The object is marked as changed whenever i
     * is not 1, even when the list is null.
     */
    public void setMembers(AssociationList associationlist, int i)
        throws RemoteException
    {
        Members = associationlist;
        if( Members != null && Members.getAssociationType() == null )
        {
            Members.setAssociationType("Members-Groups");
            Members.setIsPredAssoc(true);
            Members.setParent(this);
            Members.setProperties("0*0*00");
            Members.updateOppositeSideAssn();
        }
        // i == 1 skips the marking. Any other value, including 0, sets the object's state to 1 and
        // adds it to the change list.
        if(i != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        // The state is written last, so it replaces whatever state the list had when it was passed
        // in.
        if(Members != null)
            Members.setState(i);
    }

    /**
     * Same rules as setMembers(AssociationList), with the type
     * "SubscriberGroups-GroupSubscriptions" and the pred-association flag false.
     */
    public void setGroupSubscriptions(AssociationList associationlist)
        throws RemoteException
    {
        GroupSubscriptions = associationlist;
        if( GroupSubscriptions != null )
        {
            // A list that already has a type is kept as given, and the opposite side is not
            // updated.
            if( GroupSubscriptions.getAssociationType() == null )
            {
                GroupSubscriptions.setAssociationType("SubscriberGroups-GroupSubscriptions");
                GroupSubscriptions.setIsPredAssoc(false);
                GroupSubscriptions.setParent(this);
                GroupSubscriptions.setProperties("0*0*00");
                GroupSubscriptions.updateOppositeSideAssn();
            }
            // The object is marked as changed only when the list state is non-zero with bit 1
            // clear, for example 2.
            if(( GroupSubscriptions.getState() & 1 ) > 0 ||
                    GroupSubscriptions.getState() == 0)
                return;
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Stores the list, marks the object as changed unless i is 1, then sets the list's state to i
     * when the list is not null.
     */
    public void setGroupSubscriptions(AssociationList associationlist, int i)
        throws RemoteException
    {
        GroupSubscriptions = associationlist;
        if( GroupSubscriptions != null && GroupSubscriptions.getAssociationType() == null )
        {
            GroupSubscriptions.setAssociationType("SubscriberGroups-GroupSubscriptions");
            GroupSubscriptions.setIsPredAssoc(false);
            GroupSubscriptions.setParent(this);
            GroupSubscriptions.setProperties("0*0*00");
            GroupSubscriptions.updateOppositeSideAssn();
        }
        // The marking depends only on i, not on whether the list is null.
        if(i != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(GroupSubscriptions != null)
            GroupSubscriptions.setState(i);
    }

    /**
     * Same rules as setMembers(AssociationList), with the type "SoftwareGroups-SoftwareComponents"
     * and the pred-association flag false.
     */
    public void setSoftwareComponents(AssociationList associationlist)
        throws RemoteException
    {
        SoftwareComponents = associationlist;
        if( SoftwareComponents != null)
        {
            // Configures the list and links the opposite side only for a list that has no type
            // yet.
            if( SoftwareComponents.getAssociationType() == null )
            {
                SoftwareComponents.setAssociationType("SoftwareGroups-SoftwareComponents");
                SoftwareComponents.setIsPredAssoc(false);
                SoftwareComponents.setParent(this);
                SoftwareComponents.setProperties("0*0*00");
                SoftwareComponents.updateOppositeSideAssn();
            }
            // State 0 or any state with bit 1 set returns without marking. State 4, for example,
            // marks the object as changed.
            if(( SoftwareComponents.getState() & 1 ) > 0 ||
                    SoftwareComponents.getState() == 0 )
                return;
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Stores the list, marks the object as changed unless i is 1, and sets the list's state to i
     * last.
     */
    public void setSoftwareComponents(AssociationList associationlist, int i)
        throws RemoteException
    {
        SoftwareComponents = associationlist;
        if( SoftwareComponents != null && SoftwareComponents.getAssociationType() == null )
        {
            SoftwareComponents.setAssociationType("SoftwareGroups-SoftwareComponents");
            SoftwareComponents.setIsPredAssoc(false);
            SoftwareComponents.setParent(this);
            SoftwareComponents.setProperties("0*0*00");
            SoftwareComponents.updateOppositeSideAssn();
        }
        // i == 1 is the only value that leaves the object's own state and the change list
        // unchanged.
        if(i != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(SoftwareComponents != null)
            SoftwareComponents.setState(i);
    }
}
