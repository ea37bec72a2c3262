/*
 * Holds the metadata object for a portal profile: its attributes, including a preferred locale
 * string, and a set of named association lists. Generic callers read and write these through maps
 * and names keyed by fixed strings. Setters that count as a change set the object state to 1 and
 * add the object to the change list. The PortalPages association is fetched through
 * getAssociatedObjects, or created empty, and is tagged with type "PortalPages-PageProfiles" and
 * properties "0*0*00" before it is returned or stored. resetStates moves the object and this
 * class's own state values back to their baseline after a save or load.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PSPortalProfile;

import java.rmi.RemoteException;
import java.util.Map;

public class PSPortalProfileImpl extends RootImpl implements PSPortalProfile {

    /**
     * Starts as the empty string. Its state value starts at 0; the two-argument setter treats bit
     * 0x1 of the state as the mark of a local change.
     */
    protected String PreferredLocale = "";
    protected int PreferredLocaleState = 0;
    /**
     * The limit here and the literal returned by getPreferredLocaleMaxLength are the same number,
     * so a change to one must be made in both.
     */
    protected final int PreferredLocaleMaxLength = 32;
    /**
     * Stays null until a getter or setter fills it, so map builders below may put null for it.
     */
    protected AssociationList PortalPages;

    public PSPortalProfileImpl()
            throws RemoteException {
    }

    public void initializeRequiredObjects()
            throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * The parent's list is built first and this class then adds "PortalPages", matching the
     * setIsPredAssoc(true) flag that every PortalPages list gets below.
     */
    public void initializePredObjects()
            throws RemoteException {
        super.initializePredObjects();
        predObjects.add("PortalPages");
    }

    /**
     * Runs the parent reset first, then this class's own states. setState(0) comes last so the
     * object ends unchanged whatever the earlier steps set.
     */
    public void resetStates()
            throws RemoteException {
        super.resetStates();
        // Any non-zero locale state becomes 2, so a value of 1 left by a setter reads as 2
        // afterwards; a locale that was never set stays at 0.
        if (PreferredLocaleState != 0) {
            setPreferredLocaleState(2);
        }
        // The list is reset only if it was loaded or set; an unloaded association has nothing to
        // reset.
        if (PortalPages != null) {
            PortalPages.resetState(1, true);
        }
        setState(0);
    }

    public Map getAttrs()
            throws RemoteException {
        // instance() is called for its effect and its return value is ignored; the map itself
        // comes from getMap on the pool.
        MapPool.instance();
        Map attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        // PreferredLocale is this class's own attribute; the other values are fields this class
        // does not declare.
        attribute_map.put("PreferredLocale", PreferredLocale);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        return attribute_map;
    }

    /**
     * Each known key must hold an MdObjectAttribute, or the cast throws. A missing key leaves that
     * attribute as it is, and keys not listed here are ignored. The stored state is passed on with
     * each value, so whether the object joins the change list depends on that state, as in
     * setPreferredLocale(String, int).
     */
    public void setAttrs(Map attrMap)
            throws RemoteException {
        MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
        if (name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
        MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
        if (desc != null) {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;
        MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
        if (id != null) {
            setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;
        MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
        if (created != null) {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;
        MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
        if (updated != null) {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;
        MdObjectAttribute PreferredLocaleAttr = (MdObjectAttribute) attrMap.get("PreferredLocale");
        if (PreferredLocaleAttr != null) {
            setPreferredLocale(PreferredLocaleAttr.getAttributeValue(), PreferredLocaleAttr.getAttributeState());
        }
        PreferredLocaleAttr = null;
        MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;
    }

    /**
     * Uses the same keys as getAttrs but holds each attribute's int state boxed by
     * Converter.toInteger. Id is always reported with the fixed state 2, not with any stored
     * value.
     */
    public Map getAttrsStates()
            throws RemoteException {
        MapPool.instance();
        Map attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("PreferredLocale", Converter.toInteger(PreferredLocaleState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        return attribute_map;
    }

    /**
     * Keys follow the field names except "UsingPrototype" and "PrimaryPropertyGroup", which are
     * singular while their fields are plural. Fields are read directly rather than through their
     * getters, so associations not yet loaded appear as null values.
     */
    public Map getAssocs()
            throws RemoteException {
        MapPool.instance();
        Map association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("PortalPages", PortalPages);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Dispatches on the list's own association name and accepts the same singular keys as
     * getAssocs. A name that matches no branch only prints an error line and changes nothing. A
     * null name throws when equals is called on it.
     */
    public void setMdObjectAssociation(AssociationList inList)
            throws RemoteException {
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes")) {
            setChanges(inList);
        } else if (associationName.equals("Keywords")) {
            setKeywords(inList);
        } else if (associationName.equals("Notes")) {
            setNotes(inList);
        } else if (associationName.equals("PortalPages")) {
            // Goes through the one-argument setPortalPages, which may tag the list and mark this
            // object changed.
            setPortalPages(inList);
        } else if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
        } else if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
        } else if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
        } else if (associationName.equals("Documents")) {
            setDocuments(inList);
        } else if (associationName.equals("Extensions")) {
            setExtensions(inList);
        } else if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
        } else if (associationName.equals("Groups")) {
            setGroups(inList);
        } else if (associationName.equals("Implementors")) {
            setImplementors(inList);
        } else if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
        } else if (associationName.equals("Properties")) {
            setProperties(inList);
        } else if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
        } else if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
        } else if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
        } else if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
        } else if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
        } else if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
        } else if (associationName.equals("Trees")) {
            setTrees(inList);
        } else if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
        } else if (associationName.equals("Variables")) {
            setVariables(inList);
        } else {
            getObjectStore().getFactory().getUtil().printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ").append(associationName).toString());
        }
    }

    /**
     * Every branch passes false, so no branch fetches from the server; for PortalPages an unloaded
     * association comes back as a new empty list. An unknown name prints an error and returns
     * null.
     */
    public AssociationList getMdObjectAssociation(String associationName)
            throws RemoteException, MdException {
        if (associationName.equals("Changes")) {
            return getChanges(false);
        }
        if (associationName.equals("Keywords")) {
            return getKeywords(false);
        }
        if (associationName.equals("Notes")) {
            return getNotes(false);
        }
        if (associationName.equals("PortalPages")) {
            return getPortalPages(false);
        }
        if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        if (associationName.equals("Documents")) {
            return getDocuments(false);
        }
        if (associationName.equals("Extensions")) {
            return getExtensions(false);
        }
        if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        if (associationName.equals("Groups")) {
            return getGroups(false);
        }
        if (associationName.equals("Implementors")) {
            return getImplementors(false);
        }
        if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        if (associationName.equals("Properties")) {
            return getProperties(false);
        }
        if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        if (associationName.equals("Trees")) {
            return getTrees(false);
        }
        if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        if (associationName.equals("Variables")) {
            return getVariables(false);
        }
        getObjectStore().getFactory().getUtil().printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ").append(associationName).toString());
        return null;
    }

    /**
     * Holds the same values as getAssocs, but under the plural keys "UsingPrototypes" and
     * "PrimaryPropertyGroups". A caller must use the key spelling that matches the map it asked
     * for.
     */
    public Map getAssocsWA()
            throws RemoteException {
        MapPool.instance();
        Map association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("PortalPages", PortalPages);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    public String getPreferredLocale()
            throws RemoteException {
        return PreferredLocale;
    }

    public int getPreferredLocaleState()
            throws RemoteException {
        return PreferredLocaleState;
    }

    public int getPreferredLocaleMaxLength()
            throws RemoteException {
        return 32;
    }

    /**
     * Loads the list on first use. If a loaded list is flagged to go to the server, it is fetched
     * again and merged into the local list rather than replacing it.
     */
    public AssociationList getPortalPages()
            throws RemoteException, MdException {
        if (PortalPages == null) {
            PortalPages = getAssociatedObjects("PortalPages-PageProfiles", "PortalPages", true, "0*0*00", this);
        } else if (PortalPages.isGoToServerForAssoc()) {
            // The local list is kept aside so that its pending additions and deletions survive the
            // fetch.
            AssociationList tempList = PortalPages;
            PortalPages = getAssociatedObjects("PortalPages-PageProfiles", "PortalPages", true, "0*0*00", this);
            // Walks the fetched list from its end and inserts at index 0, which keeps the server
            // order at the front. Example: server [A,B] and local [B,X]. At i=1, B is already
            // local and moves to the front: [B,X]. At i=0, A is new and not deleted, so it is
            // inserted: [A,B,X]. Local-only X ends up last.
            for (int i = PortalPages.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) PortalPages.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged local list becomes the field again, so existing references to it stay
            // valid. resetState(32) is then applied to it.
            PortalPages = tempList;
            PortalPages.resetState(32);
        }
        // A list without an association type gets the same type, pred flag, parent and properties
        // that were passed to getAssociatedObjects.
        if ((PortalPages != null) && (PortalPages.getAssociationType() == null)) {
            PortalPages.setAssociationType("PortalPages-PageProfiles");
            PortalPages.setIsPredAssoc(true);
            PortalPages.setParent(this);
            PortalPages.setProperties("0*0*00");
        }
        return PortalPages;
    }

    /**
     * true always refetches and replaces the field without the merge done above, so any unsaved
     * local list contents are dropped. false never contacts the server and only creates an empty
     * list if none exists.
     */
    public AssociationList getPortalPages(boolean fGoToServer)
            throws RemoteException, MdException {
        if (fGoToServer) {
            PortalPages = getAssociatedObjects("PortalPages-PageProfiles", "PortalPages", true, "0*0*00", this);
        } else if (PortalPages == null) {
            PortalPages = new AssociationList("PortalPages-PageProfiles", "PortalPages", true, "0*0*00", this);
        }
        if ((PortalPages != null) && (PortalPages.getAssociationType() == null)) {
            PortalPages.setAssociationType("PortalPages-PageProfiles");
            PortalPages.setIsPredAssoc(true);
            PortalPages.setParent(this);
            PortalPages.setProperties("0*0*00");
        }
        return PortalPages;
    }

    /**
     * Always counts as a change: the attribute state and the object state are both set to 1, and
     * the object joins the change list. The value is stored as given, with no check against the
     * 32-character maximum.
     */
    public void setPreferredLocale(String inPreferredLocale)
            throws RemoteException {
        PreferredLocale = inPreferredLocale;
        setPreferredLocaleState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * The state is stored as given, and only states with bit 0x1 set mark the object changed. For
     * example, state 2 stores the value silently, while state 1 or 3 also registers the object.
     */
    public void setPreferredLocale(String inPreferredLocale, int state)
            throws RemoteException {
        PreferredLocale = inPreferredLocale;
        setPreferredLocaleState(state);
        if ((state & 0x1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setPreferredLocaleState(int state)
            throws RemoteException {
        PreferredLocaleState = state;
    }

    /**
     * A null list clears the field and leaves the object state alone. updateOppositeSideAssn runs
     * only when the list still needs its association type.
     */
    public void setPortalPages(AssociationList list)
            throws RemoteException {
        PortalPages = list;
        if (PortalPages != null) {
            if (PortalPages.getAssociationType() == null) {
                PortalPages.setAssociationType("PortalPages-PageProfiles");
                PortalPages.setIsPredAssoc(true);
                PortalPages.setParent(this);
                PortalPages.setProperties("0*0*00");
                PortalPages.updateOppositeSideAssn();
            }
            // The object is marked changed only when the list state is non-zero with bit 0x1
            // clear. For example, state 2 marks it, while states 0, 1 and 3 do not.
            if ((PortalPages.getState() & 0x1) <= 0 && PortalPages.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Unlike the one-argument form, the change test here uses the given state: any value other
     * than 1, including 0, marks the object changed, even when the list is null. The list state is
     * set last, after tagging.
     */
    public void setPortalPages(AssociationList list, int state)
            throws RemoteException {
        PortalPages = list;
        if ((PortalPages != null) && (PortalPages.getAssociationType() == null)) {
            PortalPages.setAssociationType("PortalPages-PageProfiles");
            PortalPages.setIsPredAssoc(true);
            PortalPages.setParent(this);
            PortalPages.setProperties("0*0*00");
            PortalPages.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (PortalPages != null) {
            PortalPages.setState(state);
        }
    }
}
