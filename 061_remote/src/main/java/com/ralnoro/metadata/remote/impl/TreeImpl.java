/*
 * Client-side Tree metadata object. It holds one string attribute, TreeType, and six association
 * lists of its own, and it exposes them together with inherited attributes and lists through
 * name-keyed maps. Values arriving from the server come in through setAttrs and
 * setMdObjectAssociation with an explicit state. Local edits set state 1 and register the object
 * with addElementToChangeList. getUpdatedAttrs and getPopulatedAssocs export what is set, and
 * resetStates clears the flags after a sync. The no-argument list getters load lazily through
 * getAssociatedObjects and merge server contents into any local list flagged by
 * isGoToServerForAssoc.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PSPortlet;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Tree implementation built on PrimaryTypeImpl. Attribute state codes used here are 0 (never set),
 * 1 (changed locally, exported by getUpdatedAttrs) and 2 (set but not pending, as left by
 * resetStates). Each association list field stays null until it is fetched, created by a getter or
 * passed to a setter.
 */
public class TreeImpl extends PrimaryTypeImpl
implements Tree
{

    /**
     * TreeType value; it starts as an empty string with state 0, so getAttrs reports "" until a
     * value is set.
     */
    protected String TreeType = "";
    /**
     * State code for TreeType, following the 0/1/2 scheme. Only the value 1 puts TreeType into
     * getUpdatedAttrs, while any low-bit-set state passed to setTreeType(String,int) marks the
     * object changed.
     */
    protected int TreeTypeState = 0;
    /**
     * Limit reported by getTreeTypeMaxLength; the setters in this class store the string as given
     * without comparing it to this value.
     */
    protected final int TreeTypeMaxLength = 40;

    /**
     * The four lists from here through ParentTrees are built with the predecessor flag true and
     * are named in initializePredObjects. SoftwareComponents and SubTrees use false.
     */
    protected AssociationList AssociatedIdentitys;
    protected AssociationList AssociatedPSPortlets;
    protected AssociationList Members;
    protected AssociationList ParentTrees;
    protected AssociationList SoftwareComponents;
    protected AssociationList SubTrees;

    /**
     * Fields keep their declared defaults; all setup of required and predecessor names happens in
     * the initialize methods.
     */
    public TreeImpl()
    throws RemoteException
    {
    }

    /**
     * Tree adds no required objects beyond the inherited ones, so this only delegates.
     */
    public void initializeRequiredObjects()
    throws RemoteException
    {
        super.initializeRequiredObjects();
    }

    /**
     * Extends the inherited predObjects collection with this type's own predecessor associations
     * after the superclass has added its entries.
     */
    public void initializePredObjects()
    throws RemoteException
    {
        super.initializePredObjects();
        // These four names match the lists whose getters and setters call setIsPredAssoc(true).
        // SoftwareComponents and SubTrees are left out, matching their setIsPredAssoc(false).
        predObjects.add("AssociatedIdentitys");
        predObjects.add("AssociatedPSPortlets");
        predObjects.add("Members");
        predObjects.add("ParentTrees");
    }

    /**
     * Returns the object to a synced condition after its changes have been handled: inherited
     * states first, then TreeType, then each loaded list, and the object's own state last.
     */
    public void resetStates()
    throws RemoteException
    {
        super.resetStates();
        // A TreeType that was ever set (state 1 or 2) becomes 2, so getUpdatedAttrs stops sending
        // it. A never-set TreeType stays 0.
        if(TreeTypeState != 0)
        {
            setTreeTypeState(2);
        }

        // Lists that were never loaded are skipped, since they are null. Each loaded list is reset
        // with AL_SETFROMSERVER and the flag true.
        if(AssociatedIdentitys != null)
        {
            AssociatedIdentitys.resetState(AL_SETFROMSERVER,true);
        }
        if(AssociatedPSPortlets != null)
        {
            AssociatedPSPortlets.resetState(AL_SETFROMSERVER,true);
        }
        if(Members != null)
        {
            Members.resetState(AL_SETFROMSERVER,true);
        }
        if(ParentTrees != null)
        {
            ParentTrees.resetState(AL_SETFROMSERVER,true);
        }
        if(SoftwareComponents != null)
        {
            SoftwareComponents.resetState(AL_SETFROMSERVER,true);
        }
        if(SubTrees != null)
        {
            SubTrees.resetState(AL_SETFROMSERVER,true);
        }

        // Cleared after all attributes and lists so no earlier step can leave the object flagged
        // as changed.
        setState(0);
    }

    /**
     * Returns every scalar attribute keyed by its public name, regardless of state, in a map taken
     * from MapPool. Values are the raw fields, so an attribute never set shows its field default.
     */
    public Map getAttrs()
    throws RemoteException
    {
        // The pool's instance() is called before its static getMap(), the same order used by every
        // map-building method in this class.
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name",m_strName);
        map.put("Desc",m_strDesc);
        map.put("Id",m_strFQID);

        map.put("MetadataCreated",m_strMetadataCreated);
        map.put("MetadataUpdated",m_strMetadataUpdated);

        map.put("LockedBy",LockedBy);
        map.put("ChangeState",ChangeState);
        // The double is stored as text, e.g. a UsageVersion of 1.0 is put as "1.0", so every value
        // in this map is a String.
        map.put("UsageVersion",Double.toString(UsageVersion));
        map.put("PublicType",PublicType);
        map.put("TreeType",TreeType);

        return map;
    }

    /**
     * Applies attributes received as MdObjectAttribute entries keyed like getAttrs. A missing key
     * leaves that attribute untouched, and each present entry passes both value and state to the
     * matching two-argument setter. A value of another type under a known key fails the cast with
     * ClassCastException.
     */
    public void setAttrs(Map attrMap)
    throws RemoteException
    {
        MdObjectAttribute nameAttr = (MdObjectAttribute) attrMap.get("Name");
        if(nameAttr != null)
        {
            // The state from the entry goes along with the value, so the setter decides whether
            // the change counts as local (low bit set) or as a server value.
            setName(nameAttr.getAttributeValue(),nameAttr.getAttributeState());
        }
        // Each local is cleared after use and the next key reuses the same pattern, so one absent
        // key never affects another.
        nameAttr = null;
        MdObjectAttribute descAttr = (MdObjectAttribute) attrMap.get("Desc");
        if(descAttr != null)
        {
            setDesc(descAttr.getAttributeValue(),descAttr.getAttributeState());
        }
        descAttr = null;
        MdObjectAttribute idAttr = (MdObjectAttribute) attrMap.get("Id");
        if(idAttr != null)
        {
            setId(idAttr.getAttributeValue(),idAttr.getAttributeState());
        }
        idAttr = null;

        MdObjectAttribute metadataCreatedAttr = (MdObjectAttribute) attrMap.get("MetadataCreated");
        if(metadataCreatedAttr != null)
        {
            setMetadataCreated(metadataCreatedAttr.getAttributeValue(),metadataCreatedAttr.getAttributeState());
        }
        metadataCreatedAttr = null;
        MdObjectAttribute metadataUpdatedAttr = (MdObjectAttribute) attrMap.get("MetadataUpdated");
        if(metadataUpdatedAttr != null)
        {
            setMetadataUpdated(metadataUpdatedAttr.getAttributeValue(),metadataUpdatedAttr.getAttributeState());
        }
        metadataUpdatedAttr = null;

        MdObjectAttribute LockedByAttr =(MdObjectAttribute) attrMap.get("LockedBy");
        if(LockedByAttr != null)
        {
            setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr =(MdObjectAttribute) attrMap.get("ChangeState");
        if(ChangeStateAttr != null)
        {
            setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr =(MdObjectAttribute) attrMap.get("UsageVersion");
        if(UsageVersionAttr != null)
        {
            // The text form from the entry is passed on as is; converting it to the numeric
            // UsageVersion is left to the two-argument setter.
            setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;

        MdObjectAttribute PublicTypeAttr =(MdObjectAttribute) attrMap.get("PublicType");
        if(PublicTypeAttr != null)
        {
            setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;

        MdObjectAttribute TreeTypeAttr =(MdObjectAttribute) attrMap.get("TreeType");
        if(TreeTypeAttr != null)
        {
            // Uses the state-aware setter, so e.g. state 2 stores the value without touching the
            // change list, while state 1 also calls setState(1) and addElementToChangeList.
            setTreeType(TreeTypeAttr.getAttributeValue(),TreeTypeAttr.getAttributeState());
        }
        TreeTypeAttr = null;


    }

    /**
     * Builds the subset of attributes to send back: only those whose state is exactly 1. Id,
     * MetadataCreated and MetadataUpdated are never included here, whatever their state.
     */
    public Map getUpdatedAttrs()
    throws RemoteException
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        // State 2 or 0 is skipped, so a value loaded from the server or already reset is not
        // resent.
        if(m_strNameState == 1)
        {
            map.put("Name",m_strName);
        }
        if(m_strDescState == 1)
        {
            map.put("Desc",m_strDesc);
        }

        if(LockedByState == 1)
        {
            map.put("LockedBy",LockedBy);
        }
        if(ChangeStateState == 1)
        {
            map.put("ChangeState",ChangeState);
        }
        if(UsageVersionState == 1)
        {
            map.put("UsageVersion",Double.toString(UsageVersion));
        }
        if(PublicTypeState == 1)
        {
            map.put("PublicType",PublicType);
        }
        // Example: setTreeType("x") sets state 1 and "x" appears here. After resetStates the state
        // is 2 and TreeType is omitted.
        if(TreeTypeState == 1)
        {
            map.put("TreeType",TreeType);
        }

        return map;
    }

    /**
     * Reports each attribute's state code as an Integer under the same keys as getAttrs, letting a
     * caller pair values with their flags.
     */
    public Map getAttrsStates()
    throws RemoteException
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported as 2 instead of a stored state, so it never reads as a pending
        // local change.
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        map.put("PublicType", Converter.toInteger(PublicTypeState));
        map.put("TreeType", Converter.toInteger(TreeTypeState));

        return map;
    }

    /**
     * Maps every association, inherited ones included, to its list under the association name used
     * by setMdObjectAssociation. Lists not yet loaded are put as null values, so each key is
     * always present.
     */
    public Map getAssocs()
    throws RemoteException
    {
        MapPool.instance();
        Map map = MapPool.getMap();

        // Some keys are singular ("AssociatedIdentity", "ParentTree", "TSObjectNamespace", ...)
        // while the fields are plural. These keys are the ones the name switches below compare
        // against.
        map.put("AssociatedIdentity",AssociatedIdentitys);
        map.put("AssociatedPSPortlet",AssociatedPSPortlets);
        map.put("Changes",Changes);
        map.put("CustomAssociations",CustomAssociations);
        map.put("Keywords",Keywords);
        map.put("Members",Members);
        map.put("Notes",Notes);
        // ParentTrees goes under "ParentTree", matching the association's own side name used when
        // the list is built.
        map.put("ParentTree",ParentTrees);
        map.put("Prompts",Prompts);
        map.put("ReferencedObjects",ReferencedObjects);
        map.put("TargetTransformations",TargetTransformations);
        map.put("TSObjectNamespace",TSObjectNamespaces);
        map.put("UsingPrototype",UsingPrototypes);
        map.put("AccessControls",AccessControls);
        map.put("Documents",Documents);
        map.put("Extensions",Extensions);
        map.put("ExternalIdentities",ExternalIdentities);
        map.put("Groups",Groups);
        map.put("Implementors",Implementors);
        map.put("LocalizedAttributes",LocalizedAttributes);
        map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        map.put("Properties",Properties);
        map.put("PropertySets",PropertySets);
        map.put("ResponsibleParties",ResponsibleParties);
        map.put("SoftwareComponents",SoftwareComponents);
        map.put("SourceTransformations",SourceTransformations);
        map.put("SpecSourceTransformations",SpecSourceTransformations);
        map.put("SpecTargetTransformations",SpecTargetTransformations);
        map.put("SubTrees",SubTrees);
        map.put("Timestamps",Timestamps);
        map.put("Trees",Trees);
        map.put("UsedByPrototypes",UsedByPrototypes);
        map.put("Variables",Variables);


        return map;
    }

    /**
     * Same keys as getAssocs, but a list is added only when its field is non-null, so the map
     * holds just the associations loaded or set on this object. If none are, the map gets no
     * entries from this method.
     */
    public Map getPopulatedAssocs()
    throws RemoteException
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        if(AssociatedIdentitys != null)
        {
            // A loaded list is included even if it is empty; only null, meaning never fetched or
            // set, is left out.
            map.put("AssociatedIdentity",AssociatedIdentitys);
        }
        if(AssociatedPSPortlets != null)
        {
            map.put("AssociatedPSPortlet",AssociatedPSPortlets);
        }
        if(Changes != null)
        {
            map.put("Changes",Changes);
        }
        if(CustomAssociations != null)
        {
            map.put("CustomAssociations",CustomAssociations);
        }
        if(Keywords != null)
        {
            map.put("Keywords",Keywords);
        }
        if(Members != null)
        {
            map.put("Members",Members);
        }
        if(Notes != null)
        {
            map.put("Notes",Notes);
        }
        if(ParentTrees != null)
        {
            map.put("ParentTree",ParentTrees);
        }
        if(Prompts != null)
        {
            map.put("Prompts",Prompts);
        }
        if(ReferencedObjects != null)
        {
            map.put("ReferencedObjects",ReferencedObjects);
        }
        if(TargetTransformations != null)
        {
            map.put("TargetTransformations",TargetTransformations);
        }
        if(TSObjectNamespaces != null)
        {
            map.put("TSObjectNamespace",TSObjectNamespaces);
        }
        if(UsingPrototypes != null)
        {
            map.put("UsingPrototype",UsingPrototypes);
        }
        if(AccessControls != null)
        {
            map.put("AccessControls",AccessControls);
        }
        if(Documents != null)
        {
            map.put("Documents",Documents);
        }
        if(Extensions != null)
        {
            map.put("Extensions",Extensions);
        }
        if(ExternalIdentities != null)
        {
            map.put("ExternalIdentities",ExternalIdentities);
        }
        if(Groups != null)
        {
            map.put("Groups",Groups);
        }
        if(Implementors != null)
        {
            map.put("Implementors",Implementors);
        }
        if(LocalizedAttributes != null)
        {
            map.put("LocalizedAttributes",LocalizedAttributes);
        }
        if(PrimaryPropertyGroups != null)
        {
            map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        }
        if(Properties != null)
        {
            map.put("Properties",Properties);
        }
        if(PropertySets != null)
        {
            map.put("PropertySets",PropertySets);
        }
        if(ResponsibleParties != null)
        {
            map.put("ResponsibleParties",ResponsibleParties);
        }
        if(SoftwareComponents != null)
        {
            map.put("SoftwareComponents",SoftwareComponents);
        }
        if(SourceTransformations != null)
        {
            map.put("SourceTransformations",SourceTransformations);
        }
        if(SpecSourceTransformations != null)
        {
            map.put("SpecSourceTransformations",SpecSourceTransformations);
        }
        if(SpecTargetTransformations != null)
        {
            map.put("SpecTargetTransformations",SpecTargetTransformations);
        }
        if(SubTrees != null)
        {
            map.put("SubTrees",SubTrees);
        }
        if(Timestamps != null)
        {
            map.put("Timestamps",Timestamps);
        }
        if(Trees != null)
        {
            map.put("Trees",Trees);
        }
        if(UsedByPrototypes != null)
        {
            map.put("UsedByPrototypes",UsedByPrototypes);
        }
        if(Variables != null)
        {
            map.put("Variables",Variables);
        }
        return map;
    }
    /**
     * Routes a list to the setter whose key matches the list's association name, using the same
     * keys as getAssocs. The one-argument setters are used, so the list's own state decides
     * whether the object is marked changed.
     */
    public void setMdObjectAssociation(AssociationList association)
    throws RemoteException
    {
        String assocName = association.getAssociationName();
        // Compared by exact, case-sensitive equals on getAssociationName(); a null association
        // name throws NullPointerException here.
        if(assocName.equals("AssociatedIdentity"))
        {
            setAssociatedIdentitys(association);
        }
        else
        if(assocName.equals("AssociatedPSPortlet"))
        {
            setAssociatedPSPortlets(association);
        }
        else
        if(assocName.equals("Changes"))
        {
            setChanges(association);
        }
        else
        if(assocName.equals("CustomAssociations"))
        {
            setCustomAssociations(association);
        }
        else
        if(assocName.equals("Keywords"))
        {
            setKeywords(association);
        }
        else
        if(assocName.equals("Members"))
        {
            setMembers(association);
        }
        else
        if(assocName.equals("Notes"))
        {
            setNotes(association);
        }
        else
        if(assocName.equals("ParentTree"))
        {
            // The side name "ParentTree" maps to the ParentTrees field; "SubTrees" further down
            // maps to the other side of the same association type.
            setParentTrees(association);
        }
        else
        if(assocName.equals("Prompts"))
        {
            setPrompts(association);
        }
        else
        if(assocName.equals("ReferencedObjects"))
        {
            setReferencedObjects(association);
        }
        else
        if(assocName.equals("TargetTransformations"))
        {
            setTargetTransformations(association);
        }
        else
        if(assocName.equals("TSObjectNamespace"))
        {
            setTSObjectNamespaces(association);
        }
        else
        if(assocName.equals("UsingPrototype"))
        {
            setUsingPrototypes(association);
        }
        else
        if(assocName.equals("AccessControls"))
        {
            setAccessControls(association);
        }
        else
        if(assocName.equals("Documents"))
        {
            setDocuments(association);
        }
        else
        if(assocName.equals("Extensions"))
        {
            setExtensions(association);
        }
        else
        if(assocName.equals("ExternalIdentities"))
        {
            setExternalIdentities(association);
        }
        else
        if(assocName.equals("Groups"))
        {
            setGroups(association);
        }
        else
        if(assocName.equals("Implementors"))
        {
            setImplementors(association);
        }
        else
        if(assocName.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(association);
        }
        else
        if(assocName.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(association);
        }
        else
        if(assocName.equals("Properties"))
        {
            setProperties(association);
        }
        else
        if(assocName.equals("PropertySets"))
        {
            setPropertySets(association);
        }
        else
        if(assocName.equals("ResponsibleParties"))
        {
            setResponsibleParties(association);
        }
        else
        if(assocName.equals("SoftwareComponents"))
        {
            setSoftwareComponents(association);
        }
        else
        if(assocName.equals("SourceTransformations"))
        {
            setSourceTransformations(association);
        }
        else
        if(assocName.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(association);
        }
        else
        if(assocName.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(association);
        }
        else
        if(assocName.equals("SubTrees"))
        {
            setSubTrees(association);
        }
        else
        if(assocName.equals("Timestamps"))
        {
            setTimestamps(association);
        }
        else
        if(assocName.equals("Trees"))
        {
            setTrees(association);
        }
        else
        if(assocName.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(association);
        }
        else
        if(assocName.equals("Variables"))
        {
            setVariables(association);
        }
        else
        {
            // An unknown name only prints an error line through the factory utility; nothing is
            // stored and no exception is raised.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
        }

    }
    /**
     * Looks up a list by association name using the boolean getters with false, so it never
     * contacts the server. For the six associations declared in this class, a missing list is
     * created empty instead of being fetched.
     */
    public AssociationList getMdObjectAssociation(String assocName)
    throws RemoteException,MdException
    {
        if(assocName.equals("AssociatedIdentity"))
        {
            // Passing false means a list loaded earlier is returned as is, without the server
            // merge done by the no-argument getters.
            return getAssociatedIdentitys(false);
        }
        else
        if(assocName.equals("AssociatedPSPortlet"))
        {
            return getAssociatedPSPortlets(false);
        }
        else
        if(assocName.equals("Changes"))
        {
            return getChanges(false);
        }
        else
        if(assocName.equals("CustomAssociations"))
        {
            return getCustomAssociations(false);
        }
        else
        if(assocName.equals("Keywords"))
        {
            return getKeywords(false);
        }
        else
        if(assocName.equals("Members"))
        {
            return getMembers(false);
        }
        else
        if(assocName.equals("Notes"))
        {
            return getNotes(false);
        }
        else
        if(assocName.equals("ParentTree"))
        {
            // "ParentTree" returns the ParentTrees list, matching the key setMdObjectAssociation
            // accepts.
            return getParentTrees(false);
        }
        else
        if(assocName.equals("Prompts"))
        {
            return getPrompts(false);
        }
        else
        if(assocName.equals("ReferencedObjects"))
        {
            return getReferencedObjects(false);
        }
        else
        if(assocName.equals("TargetTransformations"))
        {
            return getTargetTransformations(false);
        }
        else
        if(assocName.equals("TSObjectNamespace"))
        {
            return getTSObjectNamespaces(false);
        }
        else
        if(assocName.equals("UsingPrototype"))
        {
            return getUsingPrototypes(false);
        }
        else
        if(assocName.equals("AccessControls"))
        {
            return getAccessControls(false);
        }
        else
        if(assocName.equals("Documents"))
        {
            return getDocuments(false);
        }
        else
        if(assocName.equals("Extensions"))
        {
            return getExtensions(false);
        }
        else
        if(assocName.equals("ExternalIdentities"))
        {
            return getExternalIdentities(false);
        }
        else
        if(assocName.equals("Groups"))
        {
            return getGroups(false);
        }
        else
        if(assocName.equals("Implementors"))
        {
            return getImplementors(false);
        }
        else
        if(assocName.equals("LocalizedAttributes"))
        {
            return getLocalizedAttributes(false);
        }
        else
        if(assocName.equals("PrimaryPropertyGroup"))
        {
            return getPrimaryPropertyGroups(false);
        }
        else
        if(assocName.equals("Properties"))
        {
            return getProperties(false);
        }
        else
        if(assocName.equals("PropertySets"))
        {
            return getPropertySets(false);
        }
        else
        if(assocName.equals("ResponsibleParties"))
        {
            return getResponsibleParties(false);
        }
        else
        if(assocName.equals("SoftwareComponents"))
        {
            return getSoftwareComponents(false);
        }
        else
        if(assocName.equals("SourceTransformations"))
        {
            return getSourceTransformations(false);
        }
        else
        if(assocName.equals("SpecSourceTransformations"))
        {
            return getSpecSourceTransformations(false);
        }
        else
        if(assocName.equals("SpecTargetTransformations"))
        {
            return getSpecTargetTransformations(false);
        }
        else
        if(assocName.equals("SubTrees"))
        {
            return getSubTrees(false);
        }
        else
        if(assocName.equals("Timestamps"))
        {
            return getTimestamps(false);
        }
        else
        if(assocName.equals("Trees"))
        {
            return getTrees(false);
        }
        else
        if(assocName.equals("UsedByPrototypes"))
        {
            return getUsedByPrototypes(false);
        }
        else
        if(assocName.equals("Variables"))
        {
            return getVariables(false);
        }
        else
        {
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
        }
        // Reached only after the error branch, so an unrecognised name yields null plus one
        // printed error line.
        return null;
    }
    /**
     * Same lists as getAssocs, but keyed by field names ("AssociatedIdentitys", "ParentTrees",
     * "TSObjectNamespaces", ...) instead of association names. Null lists are included.
     */
    public Map getAssocsWA()
    throws RemoteException
    {
        MapPool.instance();
        Map map = MapPool.getMap();

        // These keys differ from the ones setMdObjectAssociation and getMdObjectAssociation
        // accept, so entries from this map cannot be routed back by name.
        map.put("AssociatedIdentitys",AssociatedIdentitys);
        map.put("AssociatedPSPortlets",AssociatedPSPortlets);
        map.put("Changes",Changes);
        map.put("CustomAssociations",CustomAssociations);
        map.put("Keywords",Keywords);
        map.put("Members",Members);
        map.put("Notes",Notes);
        map.put("ParentTrees",ParentTrees);
        map.put("Prompts",Prompts);
        map.put("ReferencedObjects",ReferencedObjects);
        map.put("TargetTransformations",TargetTransformations);
        map.put("TSObjectNamespaces",TSObjectNamespaces);
        map.put("UsingPrototypes",UsingPrototypes);
        map.put("AccessControls",AccessControls);
        map.put("Documents",Documents);
        map.put("Extensions",Extensions);
        map.put("ExternalIdentities",ExternalIdentities);
        map.put("Groups",Groups);
        map.put("Implementors",Implementors);
        map.put("LocalizedAttributes",LocalizedAttributes);
        map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
        map.put("Properties",Properties);
        map.put("PropertySets",PropertySets);
        map.put("ResponsibleParties",ResponsibleParties);
        map.put("SoftwareComponents",SoftwareComponents);
        map.put("SourceTransformations",SourceTransformations);
        map.put("SpecSourceTransformations",SpecSourceTransformations);
        map.put("SpecTargetTransformations",SpecTargetTransformations);
        map.put("SubTrees",SubTrees);
        map.put("Timestamps",Timestamps);
        map.put("Trees",Trees);
        map.put("UsedByPrototypes",UsedByPrototypes);
        map.put("Variables",Variables);

        return map;
    }


/**
 * Returns TreeType after handing its state to the inherited populateAttributes, so any loading it
 * performs for that state happens before the field is read.
 */
public String getTreeType()
throws RemoteException
{
   populateAttributes(TreeTypeState);
   return TreeType;
}
/**
 * Raw state code (0, 1 or 2) without triggering any population.
 */
public int getTreeTypeState()
throws RemoteException
{
   return TreeTypeState;
}

/**
 * Reports the fixed limit of 40; it is a constant and does not depend on the current value.
 */
public int  getTreeTypeMaxLength()
throws RemoteException
{
     return TreeTypeMaxLength;
}

/**
 * Local edit path: the value always counts as changed, so TreeType gets state 1 and the whole
 * object is flagged and queued for the next update.
 */
public void setTreeType(String newTreeType)
throws RemoteException
{
   TreeType= newTreeType;
   setTreeTypeState(1);
   setState(1);
   // Registers this object in the change list; repeated edits call it again each time.
   addElementToChangeList(this);
}
/**
 * Server or bulk path used by setAttrs: stores the value and the given state, and flags the object
 * only when the state has its low bit set.
 */
public void setTreeType(String newTreeType,int state)
throws RemoteException
{
   TreeType= newTreeType;
   setTreeTypeState(state);
   // Example: state 1 or 3 gives a non-zero AND with 1, so the object is flagged. State 2 or 0
   // stores the value silently.
   if((state & 1) > 0)
   {
       setState(1);
       addElementToChangeList(this);
   }
}
/**
 * Plain assignment; it does not mark the object or touch the change list, callers do that.
 */
public void setTreeTypeState(int newTreeTypeState)
throws RemoteException
{
    TreeTypeState= newTreeTypeState;
}

    /**
     * Lazy getter that may contact the server. A null list is fetched; a list flagged
     * isGoToServerForAssoc is refreshed and merged so local additions and deletions survive. An
     * unflagged list is returned without a server call.
     */
    public AssociationList getAssociatedIdentitys()
    throws RemoteException,MdException
    {
        if(AssociatedIdentitys == null)
        {
            // First access: the whole list comes from getAssociatedObjects with this object as
            // parent.
            AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder","AssociatedIdentity",true,"010100",this);
        }
        else if(AssociatedIdentitys.isGoToServerForAssoc())
        {
            // The current list is kept aside so its local edits and deleted-item record can be
            // merged with the fresh server copy.
            AssociationList associatedIdentitysLocal = AssociatedIdentitys;
            // Server items are walked from last to first and each is inserted at index 0, so they
            // end up at the front in server order with local-only items after them.
            AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder","AssociatedIdentity",true,"010100",this);
            // merge the server's items into the local list, skipping locally deleted ones
            for(int i = AssociatedIdentitys.size() - 1 ; i >= 0; i--)
            {
                CMetadata serversObject = (CMetadata)AssociatedIdentitys.get(i);
                if(associatedIdentitysLocal.contains(serversObject))
                {
                    // An item on both sides is moved to the front instead of duplicated. Example:
                    // server [A,B], local [B,C]: B is moved to give [B,C], then A is inserted to
                    // give [A,B,C].
                    associatedIdentitysLocal.removeElement(serversObject,false);
                    associatedIdentitysLocal.insertElementAt(serversObject,0,false);
                }
                else if(associatedIdentitysLocal.getDeletedItems() == null || ! associatedIdentitysLocal.getDeletedItems().contains(serversObject.getFQID()))
                {
                    // A server item is added only if its FQID is not recorded among the local
                    // deleted items, so a local removal is not undone by the refresh. A null
                    // deleted-items collection means nothing is excluded.
                    associatedIdentitysLocal.insertElementAt(serversObject,0,false);
                }
            }
            // The merged local list object, not the fresh server list, becomes the field, so
            // references held elsewhere to the old list stay current.
            AssociatedIdentitys = associatedIdentitysLocal;
            // Resets the merged list with AL_PARTIALSET, leaving its state distinct from a list
            // loaded whole from the server.
            AssociatedIdentitys.resetState(AL_PARTIALSET);

        }
        // Fills in association type, predecessor flag, parent and property string when the list
        // has no association type yet, e.g. a list built elsewhere without them.
        if(AssociatedIdentitys.getAssociationType() == null)
        {
            AssociatedIdentitys.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
            AssociatedIdentitys.setIsPredAssoc(true);
            AssociatedIdentitys.setParent(this);
            AssociatedIdentitys.setProperties("010100");
        }
        return AssociatedIdentitys;
    }

    /**
     * Single-valued view of the same association: it loads and merges exactly like
     * getAssociatedIdentitys, then returns the first element cast to Identity, or null when the
     * list is empty.
     */
    public Identity getAssociatedIdentity()
    throws RemoteException,MdException
    {
        if(AssociatedIdentitys == null)
        {
            AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder","AssociatedIdentity",true,"010100",this);
        }
        else if(AssociatedIdentitys.isGoToServerForAssoc())
        {
            AssociationList associatedIdentitysLocal = AssociatedIdentitys;
            AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder","AssociatedIdentity",true,"010100",this);
            // merge the server's items into the local list, skipping locally deleted ones
            for(int i = AssociatedIdentitys.size() - 1 ; i >= 0; i--)
            {
                CMetadata serversObject = (CMetadata)AssociatedIdentitys.get(i);
                if(associatedIdentitysLocal.contains(serversObject))
                {
                    associatedIdentitysLocal.removeElement(serversObject,false);
                    associatedIdentitysLocal.insertElementAt(serversObject,0,false);
                }
                else if(associatedIdentitysLocal.getDeletedItems() == null || ! associatedIdentitysLocal.getDeletedItems().contains(serversObject.getFQID()))
                {
                    associatedIdentitysLocal.insertElementAt(serversObject,0,false);
                }
            }
            AssociatedIdentitys = associatedIdentitysLocal;
            AssociatedIdentitys.resetState(AL_PARTIALSET);

        }
        if(AssociatedIdentitys != null && AssociatedIdentitys.getAssociationType() == null)
        {
            AssociatedIdentitys.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
            AssociatedIdentitys.setIsPredAssoc(true);
            AssociatedIdentitys.setParent(this);
            AssociatedIdentitys.setProperties("010100");
        }
        // An empty list means no identity is associated, so null is returned instead of reading
        // index 0.
        if(AssociatedIdentitys.size() == 0)
        {
            return null;
        }
        // Only index 0 is read; any further items in the list are ignored by this accessor.
        return (Identity) AssociatedIdentitys.get(0);
    }

    /**
     * Same lazy load and merge scheme as getAssociatedIdentitys, for the portlet association with
     * predecessor flag true and property string "010100".
     */
    public AssociationList getAssociatedPSPortlets()
    throws RemoteException,MdException
    {
        if(AssociatedPSPortlets == null)
        {
            AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection","AssociatedPSPortlet",true,"010100",this);
        }
        else if(AssociatedPSPortlets.isGoToServerForAssoc())
        {
            AssociationList associatedPSPortletsLocal = AssociatedPSPortlets;
            // Fresh server copy; its items are merged into the kept list below in the same
            // front-insertion order.
            AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection","AssociatedPSPortlet",true,"010100",this);
            // merge the server's items into the local list, skipping locally deleted ones
            for(int i = AssociatedPSPortlets.size() - 1 ; i >= 0; i--)
            {
                CMetadata serversObject = (CMetadata)AssociatedPSPortlets.get(i);
                if(associatedPSPortletsLocal.contains(serversObject))
                {
                    associatedPSPortletsLocal.removeElement(serversObject,false);
                    associatedPSPortletsLocal.insertElementAt(serversObject,0,false);
                }
                else if(associatedPSPortletsLocal.getDeletedItems() == null || ! associatedPSPortletsLocal.getDeletedItems().contains(serversObject.getFQID()))
                {
                    associatedPSPortletsLocal.insertElementAt(serversObject,0,false);
                }
            }
            AssociatedPSPortlets = associatedPSPortletsLocal;
            AssociatedPSPortlets.resetState(AL_PARTIALSET);

        }
        if(AssociatedPSPortlets.getAssociationType() == null)
        {
            AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
            AssociatedPSPortlets.setIsPredAssoc(true);
            AssociatedPSPortlets.setParent(this);
            AssociatedPSPortlets.setProperties("010100");
        }
        return AssociatedPSPortlets;
    }

    /**
     * Single-valued accessor for the portlet association: same load and merge, then the first list
     * element cast to PSPortlet, or null if there is none.
     */
    public PSPortlet getAssociatedPSPortlet()
    throws RemoteException,MdException
    {
        if(AssociatedPSPortlets == null)
        {
            AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection","AssociatedPSPortlet",true,"010100",this);
        }
        else if(AssociatedPSPortlets.isGoToServerForAssoc())
        {
            AssociationList associatedPSPortletsLocal = AssociatedPSPortlets;
            AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection","AssociatedPSPortlet",true,"010100",this);
            // merge the server's items into the local list, skipping locally deleted ones
            for(int i = AssociatedPSPortlets.size() - 1 ; i >= 0; i--)
            {
                CMetadata serversObject = (CMetadata)AssociatedPSPortlets.get(i);
                if(associatedPSPortletsLocal.contains(serversObject))
                {
                    associatedPSPortletsLocal.removeElement(serversObject,false);
                    associatedPSPortletsLocal.insertElementAt(serversObject,0,false);
                }
                else if(associatedPSPortletsLocal.getDeletedItems() == null || ! associatedPSPortletsLocal.getDeletedItems().contains(serversObject.getFQID()))
                {
                    associatedPSPortletsLocal.insertElementAt(serversObject,0,false);
                }
            }
            AssociatedPSPortlets = associatedPSPortletsLocal;
            AssociatedPSPortlets.resetState(AL_PARTIALSET);

        }
        if(AssociatedPSPortlets != null && AssociatedPSPortlets.getAssociationType() == null)
        {
            AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
            AssociatedPSPortlets.setIsPredAssoc(true);
            AssociatedPSPortlets.setParent(this);
            AssociatedPSPortlets.setProperties("010100");
        }
        // Empty list gives null, so callers must handle an absent portlet.
        if(AssociatedPSPortlets.size() == 0)
        {
            return null;
        }
        return (PSPortlet) AssociatedPSPortlets.get(0);
    }

    /**
     * Lazy load and merge for Members, built with association type "Members-Trees", predecessor
     * flag true and property string "0*0*00".
     */
    public AssociationList getMembers()
    throws RemoteException,MdException
    {
        if(Members == null)
        {
            Members = getAssociatedObjects("Members-Trees","Members", true,"0*0*00", this);
        }
        else if(Members.isGoToServerForAssoc())
        {
            AssociationList MembersLocal = Members;
            Members = getAssociatedObjects("Members-Trees","Members", true,"0*0*00", this);
            // merge the server's items into the local list, skipping locally deleted ones
            for(int i = Members.size() - 1 ; i >= 0; i--)
            {
                CMetadata serversObject = (CMetadata)Members.get(i);
                // Matching uses the list's contains, and the deleted check below uses FQIDs, so an
                // item already present is only reordered to the front.
                if(MembersLocal.contains(serversObject))
                {
                    MembersLocal.removeElement(serversObject,false);
                    MembersLocal.insertElementAt(serversObject,0,false);
                }
                else if(MembersLocal.getDeletedItems() == null || ! MembersLocal.getDeletedItems().contains(serversObject.getFQID()))
                {
                    MembersLocal.insertElementAt(serversObject,0,false);
                }
            }
            Members = MembersLocal;
            Members.resetState(AL_PARTIALSET);

        }
        if(Members != null && Members.getAssociationType() == null)
        {
            Members.setAssociationType("Members-Trees");
            Members.setIsPredAssoc(true);
            Members.setParent(this);
            Members.setProperties("0*0*00");
        }
        return Members;
    }

    /**
     * Lazy load and merge for the parent side of "ParentTree-SubTrees", with predecessor flag true
     * and property string "010*00".
     */
    public AssociationList getParentTrees()
    throws RemoteException,MdException
    {
        if(ParentTrees == null)
        {
            ParentTrees = getAssociatedObjects("ParentTree-SubTrees","ParentTree",true,"010*00",this);
        }
        else if(ParentTrees.isGoToServerForAssoc())
        {
            AssociationList ParentTreesLocal = ParentTrees;
            ParentTrees = getAssociatedObjects("ParentTree-SubTrees","ParentTree",true,"010*00",this);
            // merge the server's items into the local list, skipping locally deleted ones
            for(int i = ParentTrees.size() - 1 ; i >= 0; i--)
            {
                CMetadata serversObject = (CMetadata)ParentTrees.get(i);
                // A parent present locally and on the server ends up once, at the front, in server
                // order.
                if(ParentTreesLocal.contains(serversObject))
                {
                    ParentTreesLocal.removeElement(serversObject,false);
                    ParentTreesLocal.insertElementAt(serversObject,0,false);
                }
                else if(ParentTreesLocal.getDeletedItems() == null || ! ParentTreesLocal.getDeletedItems().contains(serversObject.getFQID()))
                {
                    ParentTreesLocal.insertElementAt(serversObject,0,false);
                }
            }
            ParentTrees = ParentTreesLocal;
            ParentTrees.resetState(AL_PARTIALSET);

        }
        if(ParentTrees.getAssociationType() == null)
        {
            ParentTrees.setAssociationType("ParentTree-SubTrees");
            ParentTrees.setIsPredAssoc(true);
            ParentTrees.setParent(this);
            ParentTrees.setProperties("010*00");
        }
        return ParentTrees;
    }

    /**
     * Single-valued parent accessor: same load and merge as getParentTrees, then the first entry
     * cast to Tree, or null when there is no parent.
     */
    public Tree getParentTree()
    throws RemoteException,MdException
    {
        if(ParentTrees == null)
        {
            ParentTrees = getAssociatedObjects("ParentTree-SubTrees","ParentTree",true,"010*00",this);
        }
        else if(ParentTrees.isGoToServerForAssoc())
        {
            AssociationList ParentTreesLocal = ParentTrees;
            ParentTrees = getAssociatedObjects("ParentTree-SubTrees","ParentTree",true,"010*00",this);
            // merge the server's items into the local list, skipping locally deleted ones
            for(int i = ParentTrees.size() - 1 ; i >= 0; i--)
            {
                CMetadata serversObject = (CMetadata)ParentTrees.get(i);
                if(ParentTreesLocal.contains(serversObject))
                {
                    ParentTreesLocal.removeElement(serversObject,false);
                    ParentTreesLocal.insertElementAt(serversObject,0,false);
                }
                else if(ParentTreesLocal.getDeletedItems() == null || ! ParentTreesLocal.getDeletedItems().contains(serversObject.getFQID()))
                {
                    ParentTreesLocal.insertElementAt(serversObject,0,false);
                }
            }
            ParentTrees = ParentTreesLocal;
            ParentTrees.resetState(AL_PARTIALSET);

        }
        if(ParentTrees != null && ParentTrees.getAssociationType() == null)
        {
            ParentTrees.setAssociationType("ParentTree-SubTrees");
            ParentTrees.setIsPredAssoc(true);
            ParentTrees.setParent(this);
            ParentTrees.setProperties("010*00");
        }
        // No parent yields null, for example a tree whose ParentTrees list is loaded but empty.
        if(ParentTrees.size() == 0)
        {
            return null;
        }
        return (Tree) ParentTrees.get(0);
    }

    /**
     * Lazy load and merge for SoftwareComponents under "SoftwareTrees-SoftwareComponents". This
     * list is built with predecessor flag false, unlike the four predecessor lists above.
     */
    public AssociationList getSoftwareComponents()
    throws RemoteException,MdException
    {
        if(SoftwareComponents == null)
        {
            SoftwareComponents = getAssociatedObjects("SoftwareTrees-SoftwareComponents","SoftwareComponents",false, "0*0*00", this);
        }
        else if(SoftwareComponents.isGoToServerForAssoc())
        {
            AssociationList SoftwareComponentsLocal = SoftwareComponents;
            SoftwareComponents = getAssociatedObjects("SoftwareTrees-SoftwareComponents","SoftwareComponents",false, "0*0*00", this);
            // merge the server's items into the local list, skipping locally deleted ones
            for(int i = SoftwareComponents.size() - 1 ; i >= 0; i--)
            {
                CMetadata serversObject = (CMetadata)SoftwareComponents.get(i);
                // Same merge rules as the other lists: shared items move to the front, locally
                // deleted FQIDs are skipped.
                if(SoftwareComponentsLocal.contains(serversObject))
                {
                    SoftwareComponentsLocal.removeElement(serversObject,false);
                    SoftwareComponentsLocal.insertElementAt(serversObject,0,false);
                }
                else if(SoftwareComponentsLocal.getDeletedItems() == null || ! SoftwareComponentsLocal.getDeletedItems().contains(serversObject.getFQID()))
                {
                    SoftwareComponentsLocal.insertElementAt(serversObject,0,false);
                }
            }
            SoftwareComponents = SoftwareComponentsLocal;
            SoftwareComponents.resetState(AL_PARTIALSET);

        }
        if(SoftwareComponents != null && SoftwareComponents.getAssociationType() == null)
        {
            SoftwareComponents.setAssociationType("SoftwareTrees-SoftwareComponents");
            SoftwareComponents.setIsPredAssoc(false);
            SoftwareComponents.setParent(this);
            SoftwareComponents.setProperties("0*0*00");
        }
        return SoftwareComponents;
    }

    /**
     * Child side of the same "ParentTree-SubTrees" association that ParentTrees uses, fetched
     * under the side name "SubTrees" with predecessor flag false.
     */
    public AssociationList getSubTrees()
    throws RemoteException,MdException
    {
        if(SubTrees == null)
        {
            SubTrees = getAssociatedObjects("ParentTree-SubTrees","SubTrees",false, "010*00", this);
        }
        else if(SubTrees.isGoToServerForAssoc())
        {
            AssociationList SubTreesLocal = SubTrees;
            SubTrees = getAssociatedObjects("ParentTree-SubTrees","SubTrees",false, "010*00", this);
            // merge the server's items into the local list, skipping locally deleted ones
            for(int i = SubTrees.size() - 1 ; i >= 0; i--)
            {
                CMetadata serversObject = (CMetadata)SubTrees.get(i);
                // Child trees present on both sides are reordered to the front rather than
                // duplicated.
                if(SubTreesLocal.contains(serversObject))
                {
                    SubTreesLocal.removeElement(serversObject,false);
                    SubTreesLocal.insertElementAt(serversObject,0,false);
                }
                else if(SubTreesLocal.getDeletedItems() == null || ! SubTreesLocal.getDeletedItems().contains(serversObject.getFQID()))
                {
                    SubTreesLocal.insertElementAt(serversObject,0,false);
                }
            }
            SubTrees = SubTreesLocal;
            SubTrees.resetState(AL_PARTIALSET);

        }
        if(SubTrees != null && SubTrees.getAssociationType() == null)
        {
            SubTrees.setAssociationType("ParentTree-SubTrees");
            SubTrees.setIsPredAssoc(false);
            SubTrees.setParent(this);
            SubTrees.setProperties("010*00");
        }
        return SubTrees;
    }

    /**
     * Explicit-choice variant: true always replaces the field with a fresh server list, with no
     * merge, so local edits in the old list are no longer reachable through this field. False
     * never calls the server and creates an empty list only when none exists.
     */
    public AssociationList getAssociatedIdentitys(boolean goToServer)
    throws RemoteException,MdException
    {
        if(goToServer)
        {
            AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder","AssociatedIdentity", true ,"010100", this);
        }
        else if(AssociatedIdentitys == null)
        {
            // The list is created locally with the same type, predecessor flag, property string
            // and parent as a server-fetched one, so later setters and exports treat both kinds
            // the same.
            AssociatedIdentitys = new AssociationList("AssociatedIdentity-AssociatedHomeFolder","AssociatedIdentity",true,"010100",this);
        }
        // With false and an existing list, this fill-in is the only thing that can change it.
        if(AssociatedIdentitys != null && AssociatedIdentitys.getAssociationType() == null)
        {
            AssociatedIdentitys.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
            AssociatedIdentitys.setIsPredAssoc(true);
            AssociatedIdentitys.setParent(this);
            AssociatedIdentitys.setProperties("010100");
        }
        return AssociatedIdentitys;
    }

    /**
     * Portlet variant of the explicit-choice getter: true replaces from the server, false returns
     * the current list or a new empty one.
     */
    public AssociationList getAssociatedPSPortlets(boolean goToServer)
    throws RemoteException,MdException
    {
        if(goToServer)
        {
            AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection","AssociatedPSPortlet", true ,"010100", this);
        }
        else if(AssociatedPSPortlets == null)
        {
            // Local empty list with the portlet association's type, predecessor flag true and
            // property string "010100".
            AssociatedPSPortlets = new AssociationList("AssociatedPSPortlet-AssociatedContentCollection","AssociatedPSPortlet",true,"010100",this);
        }
        if(AssociatedPSPortlets != null && AssociatedPSPortlets.getAssociationType() == null)
        {
            AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
            AssociatedPSPortlets.setIsPredAssoc(true);
            AssociatedPSPortlets.setParent(this);
            AssociatedPSPortlets.setProperties("010100");
        }
        return AssociatedPSPortlets;
    }

    /**
     * Members variant: true refetches and replaces the list, false keeps the current list or
     * creates an empty "Members-Trees" list.
     */
    public AssociationList getMembers(boolean goToServer)
    throws RemoteException,MdException
    {
        if(goToServer)
        {
            Members = getAssociatedObjects("Members-Trees","Members", true ,"0*0*00", this);
        }
        else if(Members == null)
        {
            Members = new AssociationList("Members-Trees","Members",true,"0*0*00",this);
        }
        if(Members != null && Members.getAssociationType() == null)
        {
            Members.setAssociationType("Members-Trees");
            Members.setIsPredAssoc(true);
            Members.setParent(this);
            Members.setProperties("0*0*00");
        }
        return Members;
    }

    /**
     * ParentTrees variant; getMdObjectAssociation("ParentTree") reaches this with false, so it
     * returns a local list, empty if none existed.
     */
    public AssociationList getParentTrees(boolean goToServer)
    throws RemoteException,MdException
    {
        if(goToServer)
        {
            ParentTrees = getAssociatedObjects("ParentTree-SubTrees","ParentTree", true ,"010*00", this);
        }
        else if(ParentTrees == null)
        {
            ParentTrees = new AssociationList("ParentTree-SubTrees","ParentTree",true,"010*00",this);
        }
        if(ParentTrees != null && ParentTrees.getAssociationType() == null)
        {
            ParentTrees.setAssociationType("ParentTree-SubTrees");
            ParentTrees.setIsPredAssoc(true);
            ParentTrees.setParent(this);
            ParentTrees.setProperties("010*00");
        }
        return ParentTrees;
    }

    /**
     * SoftwareComponents variant; a list created here keeps predecessor flag false, the same as
     * the fetched form.
     */
    public AssociationList getSoftwareComponents(boolean goToServer)
    throws RemoteException,MdException
    {
        if(goToServer)
        {
            SoftwareComponents = getAssociatedObjects("SoftwareTrees-SoftwareComponents","SoftwareComponents", false ,"0*0*00", this);
        }
        else if(SoftwareComponents == null)
        {
            SoftwareComponents = new AssociationList("SoftwareTrees-SoftwareComponents","SoftwareComponents",false,"0*0*00",this);
        }
        if(SoftwareComponents != null && SoftwareComponents.getAssociationType() == null)
        {
            SoftwareComponents.setAssociationType("SoftwareTrees-SoftwareComponents");
            SoftwareComponents.setIsPredAssoc(false);
            SoftwareComponents.setParent(this);
            SoftwareComponents.setProperties("0*0*00");
        }
        return SoftwareComponents;
    }

    /**
     * SubTrees variant; with false an unloaded child list becomes an empty local list instead of a
     * server fetch.
     */
    public AssociationList getSubTrees(boolean goToServer)
    throws RemoteException,MdException
    {
        if(goToServer)
        {
            SubTrees = getAssociatedObjects("ParentTree-SubTrees","SubTrees", false ,"010*00", this);
        }
        else if(SubTrees == null)
        {
            SubTrees = new AssociationList("ParentTree-SubTrees","SubTrees",false,"010*00",this);
        }
        if(SubTrees != null && SubTrees.getAssociationType() == null)
        {
            SubTrees.setAssociationType("ParentTree-SubTrees");
            SubTrees.setIsPredAssoc(false);
            SubTrees.setParent(this);
            SubTrees.setProperties("010*00");
        }
        return SubTrees;
    }


    /**
     * Stores a caller-supplied list, possibly null. A list without an association type is stamped
     * with this side's settings and its opposite side is updated. The object is flagged changed
     * based on the list's own state.
     */
    public void setAssociatedIdentitys(AssociationList associatedIdentities)
    throws RemoteException
    {
        AssociatedIdentitys = associatedIdentities;
        if(AssociatedIdentitys != null)
        {
            // Only an unstamped list triggers updateOppositeSideAssn; a list that already has an
            // association type is stored without updating the other side.
            if(AssociatedIdentitys.getAssociationType() == null)
            {
                AssociatedIdentitys.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
                AssociatedIdentitys.setIsPredAssoc(true);
                AssociatedIdentitys.setParent(this);
                AssociatedIdentitys.setProperties("010100");
                AssociatedIdentitys.updateOppositeSideAssn();
            }

            // Flags the object only for a non-zero state with the low bit clear. Example: list
            // state 2 gives 2&1 = 0 and 2 ≠ 0, so the object is flagged. States 1, 3 and 0 leave
            // the object's state alone.
            if(((AssociatedIdentitys.getState() & 1)<=0)&&(AssociatedIdentitys.getState() != 0))
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Stores the list and forces its state to the given value. The object is flagged changed for
     * any state other than exactly 1. A null list is accepted and only affects the object flag.
     */
    public void setAssociatedIdentitys(AssociationList associatedIdentities,int state)
    throws RemoteException
    {
        AssociatedIdentitys = associatedIdentities;
        if(AssociatedIdentitys != null && AssociatedIdentitys.getAssociationType() == null)
        {
            AssociatedIdentitys.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
            AssociatedIdentitys.setIsPredAssoc(true);
            AssociatedIdentitys.setParent(this);
            AssociatedIdentitys.setProperties("010100");
            AssociatedIdentitys.updateOppositeSideAssn();
        }

        // Example: state 0 or 2 calls setState(1) and addElementToChangeList, while state 1 skips
        // both.
        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
            if(AssociatedIdentitys != null)
            {
                AssociatedIdentitys.setState(state);
            }
        }
       // Whatever branch ran, a non-null list ends with exactly the given state.
       if(AssociatedIdentitys != null)
       {
              AssociatedIdentitys.setState(state);
       }

    }

    /**
     * Makes the given identity the single associated identity, creating the list if needed, then
     * updates the opposite side and flags this object changed.
     */
    public void setAssociatedIdentity(Identity _AssociatedIdentity)
    throws RemoteException
    {
        if(AssociatedIdentitys == null)
        {
            AssociatedIdentitys = new AssociationList("AssociatedIdentity-AssociatedHomeFolder","AssociatedIdentity",true ,"010100", this);
        }
        // When the list holds exactly one item, it is removed first, so set(0, ...) then places
        // the new identity where the old one was.
        if(AssociatedIdentitys.size() == 1)
        {
            AssociatedIdentitys.removeElementAt(0);
        }
        AssociatedIdentitys.set(0,_AssociatedIdentity);
        // Called on every use, unlike the list setters, so the other side always sees the new
        // identity.
        AssociatedIdentitys.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Portlet list setter; same stamping, opposite-side update and state-based flagging as
     * setAssociatedIdentitys.
     */
    public void setAssociatedPSPortlets(AssociationList associatedPSPortlets)
    throws RemoteException
    {
        AssociatedPSPortlets = associatedPSPortlets;
        if(AssociatedPSPortlets != null)
        {
            if(AssociatedPSPortlets.getAssociationType() == null)
            {
                AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
                AssociatedPSPortlets.setIsPredAssoc(true);
                AssociatedPSPortlets.setParent(this);
                AssociatedPSPortlets.setProperties("010100");
                AssociatedPSPortlets.updateOppositeSideAssn();
            }

            // Same rule as for identities: list state 2 flags the object, states 0, 1 and 3 do
            // not.
            if(((AssociatedPSPortlets.getState() & 1)<=0)&&(AssociatedPSPortlets.getState() != 0))
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Portlet list setter with explicit state: the list takes the given state, and the object is
     * flagged unless the state is 1.
     */
    public void setAssociatedPSPortlets(AssociationList associatedPSPortlets,int state)
    throws RemoteException
    {
        AssociatedPSPortlets = associatedPSPortlets;
        if(AssociatedPSPortlets != null && AssociatedPSPortlets.getAssociationType() == null)
        {
            AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
            AssociatedPSPortlets.setIsPredAssoc(true);
            AssociatedPSPortlets.setParent(this);
            AssociatedPSPortlets.setProperties("010100");
            AssociatedPSPortlets.updateOppositeSideAssn();
        }

        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
            if(AssociatedPSPortlets != null)
            {
                AssociatedPSPortlets.setState(state);
            }
        }
       if(AssociatedPSPortlets != null)
       {
              AssociatedPSPortlets.setState(state);
       }

    }

    /**
     * Replaces the single associated portlet: any lone existing entry is removed, the new one is
     * put at index 0, and the opposite side and change list are updated.
     */
    public void setAssociatedPSPortlet(PSPortlet _AssociatedPSPortlet)
    throws RemoteException
    {
        if(AssociatedPSPortlets == null)
        {
            AssociatedPSPortlets = new AssociationList("AssociatedPSPortlet-AssociatedContentCollection","AssociatedPSPortlet",true ,"010100", this);
        }
        if(AssociatedPSPortlets.size() == 1)
        {
            AssociatedPSPortlets.removeElementAt(0);
        }
        AssociatedPSPortlets.set(0,_AssociatedPSPortlet);
        AssociatedPSPortlets.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Members list setter; a list without a type gets "Members-Trees", predecessor flag true and
     * property string "0*0*00" before its opposite side is updated.
     */
    public void setMembers(AssociationList members)
    throws RemoteException
    {
        Members = members;
        if(Members != null)
        {
            if(Members.getAssociationType() == null)
            {
                Members.setAssociationType("Members-Trees");
                Members.setIsPredAssoc(true);
                Members.setParent(this);
                Members.setProperties("0*0*00");
                Members.updateOppositeSideAssn();
            }

            // Worked case: a Members list in state 2 flags the object, one in state 1 does not.
            if(((Members.getState() & 1)<=0)&&(Members.getState() != 0))
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Members setter with explicit state; the object is flagged for any state but 1 and the list
     * always ends in the given state.
     */
    public void setMembers(AssociationList members,int state)
    throws RemoteException
    {
        Members = members;
        if(Members != null && Members.getAssociationType() == null)
        {
            Members.setAssociationType("Members-Trees");
            Members.setIsPredAssoc(true);
            Members.setParent(this);
            Members.setProperties("0*0*00");
            Members.updateOppositeSideAssn();
        }

        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
       if(Members != null)
       {
              Members.setState(state);
       }

    }

    /**
     * ParentTrees list setter; stamping uses the parent side of "ParentTree-SubTrees" with
     * predecessor flag true.
     */
    public void setParentTrees(AssociationList parentTrees)
    throws RemoteException
    {
        ParentTrees = parentTrees;
        if(ParentTrees != null)
        {
            if(ParentTrees.getAssociationType() == null)
            {
                ParentTrees.setAssociationType("ParentTree-SubTrees");
                ParentTrees.setIsPredAssoc(true);
                ParentTrees.setParent(this);
                ParentTrees.setProperties("010*00");
                ParentTrees.updateOppositeSideAssn();
            }

            // The object is flagged only when the list state is non-zero with the low bit clear,
            // e.g. 2.
            if(((ParentTrees.getState() & 1)<=0)&&(ParentTrees.getState() != 0))
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * ParentTrees setter with explicit state; same flagging rule as the other state-taking
     * setters, and the list ends in the given state.
     */
    public void setParentTrees(AssociationList parentTrees,int state)
    throws RemoteException
    {
        ParentTrees = parentTrees;
        if(ParentTrees != null && ParentTrees.getAssociationType() == null)
        {
            ParentTrees.setAssociationType("ParentTree-SubTrees");
            ParentTrees.setIsPredAssoc(true);
            ParentTrees.setParent(this);
            ParentTrees.setProperties("010*00");
            ParentTrees.updateOppositeSideAssn();
        }

        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
            if(ParentTrees != null)
            {
                ParentTrees.setState(state);
            }
        }
       if(ParentTrees != null)
       {
              ParentTrees.setState(state);
       }

    }

    /**
     * Sets the single parent tree, creating the list on first use and removing a lone existing
     * parent before placing the new one at index 0.
     */
    public void setParentTree(Tree _ParentTree)
    throws RemoteException
    {
        if(ParentTrees == null)
        {
            ParentTrees = new AssociationList("ParentTree-SubTrees","ParentTree",true ,"010*00", this);
        }
        if(ParentTrees.size() == 1)
        {
            ParentTrees.removeElementAt(0);
        }
        ParentTrees.set(0,_ParentTree);
        // Updates the opposite side so the new parent's SubTrees side reflects this tree, then
        // flags this object changed.
        ParentTrees.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * SoftwareComponents list setter; an unstamped list gets predecessor flag false and property
     * string "0*0*00".
     */
    public void setSoftwareComponents(AssociationList softwareComponents)
    throws RemoteException
    {
        SoftwareComponents = softwareComponents;
        if(SoftwareComponents != null)
        {
            if(SoftwareComponents.getAssociationType() == null)
            {
                SoftwareComponents.setAssociationType("SoftwareTrees-SoftwareComponents");
                SoftwareComponents.setIsPredAssoc(false);
                SoftwareComponents.setParent(this);
                SoftwareComponents.setProperties("0*0*00");
                SoftwareComponents.updateOppositeSideAssn();
            }

            // Same state test as the other list setters: a non-zero list state with the low bit
            // clear marks the object.
            if(((SoftwareComponents.getState() & 1)<=0)&&(SoftwareComponents.getState() != 0))
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * SoftwareComponents setter with explicit state; flags the object unless the state is 1, then
     * sets the list state.
     */
    public void setSoftwareComponents(AssociationList softwareComponents,int state)
    throws RemoteException
    {
        SoftwareComponents = softwareComponents;
        if(SoftwareComponents != null && SoftwareComponents.getAssociationType() == null)
        {
            SoftwareComponents.setAssociationType("SoftwareTrees-SoftwareComponents");
            SoftwareComponents.setIsPredAssoc(false);
            SoftwareComponents.setParent(this);
            SoftwareComponents.setProperties("0*0*00");
            SoftwareComponents.updateOppositeSideAssn();
        }

        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
       if(SoftwareComponents != null)
       {
              SoftwareComponents.setState(state);
       }

    }


    /**
     * SubTrees list setter; an unstamped list takes the child side of "ParentTree-SubTrees" with
     * predecessor flag false, then updates the opposite side.
     */
    public void setSubTrees(AssociationList subTrees)
    throws RemoteException
    {
        SubTrees = subTrees;
        if(SubTrees != null)
        {
            if(SubTrees.getAssociationType() == null)
            {
                SubTrees.setAssociationType("ParentTree-SubTrees");
                SubTrees.setIsPredAssoc(false);
                SubTrees.setParent(this);
                SubTrees.setProperties("010*00");
                SubTrees.updateOppositeSideAssn();
            }

            // A SubTrees list in state 2 marks this tree changed; states 0, 1 and 3 do not.
            if(((SubTrees.getState() & 1)<=0)&&(SubTrees.getState() != 0))
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * SubTrees setter with explicit state: the object is flagged for any state other than 1, and a
     * non-null list ends in the given state.
     */
    public void setSubTrees(AssociationList subTrees,int state)
    throws RemoteException
    {
        SubTrees = subTrees;
        if(SubTrees != null && SubTrees.getAssociationType() == null)
        {
            SubTrees.setAssociationType("ParentTree-SubTrees");
            SubTrees.setIsPredAssoc(false);
            SubTrees.setParent(this);
            SubTrees.setProperties("010*00");
            SubTrees.updateOppositeSideAssn();
        }

        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
       if(SubTrees != null)
       {
              SubTrees.setState(state);
       }

    }
}
