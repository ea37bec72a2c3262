/*
 * Holds one remote metadata object that adds a PublicType string and an IsHidden flag to the
 * attributes and associations of RootImpl. Each attribute has a value field and an int state
 * field: setters set the state to 1, mark the whole object changed and add it to the change list,
 * and resetStates later turns any nonzero state into 2. The map methods build pooled Maps from
 * these fields, either every attribute, only those in state 1, or only the states, for transfer to
 * callers. Associations are set and read by string name through two dispatch chains whose keys
 * match those of getAssocs.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PrimaryType;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * A PrimaryType model object.
 *
 */

public class PrimaryTypeImpl extends RootImpl implements PrimaryType {

    // Attribute values and their states
    protected String PublicType = "";

    /**
     * State code for PublicType: 0 until something assigns it, 1 after a setter call that counts
     * as a change, and 2 after resetStates has run over a nonzero state. getUpdatedAttrs reports
     * the value only while this is exactly 1.
     */
    protected int PublicTypeState = 0;

    // Attribute Maximum Lengths
    protected final int PublicTypeMaxLength = 60;

    /**
     * Constructor
     *
     * @throws RemoteException
     */
    public PrimaryTypeImpl() throws RemoteException {
    }

    /**
     * Make sure that all of the required objects have been initialized.
     *
     * @throws RemoteException
     */
    public void initializeRequiredObjects() throws RemoteException {

        // Adds nothing of its own; PrimaryType has no required objects beyond those RootImpl
        // initializes.
        super.initializeRequiredObjects();
    }

    /**
     * Make sure that pred's of all preds objects have been initialized.
     *
     * @throws RemoteException
     */
    public void initializePredObjects() throws RemoteException {

        // Only delegates to RootImpl, so predecessor initialization is the same as the base
        // class's.
        super.initializePredObjects();
    }

    public void resetStates() throws RemoteException {

        // The base class resets first, then this subclass's attributes, then the object-level
        // state.
        super.resetStates();

        // Any nonzero state, for example 1 after setPublicType, becomes 2, so getUpdatedAttrs no
        // longer reports the value. A state of 0 stays 0, keeping "never assigned" apart from
        // "assigned and since reset".
        if (PublicTypeState != 0) {
            // Goes through the setter so that a subclass overriding setPublicTypeState still sees
            // the reset.
            setPublicTypeState(2);
        }
        // IsHidden has no state setter, so its state field is written directly with the same
        // 1-to-2 rule.
        if (IsHiddenState != 0) {
            // Setting 2 rather than 0 records that IsHidden did hold a value and that the value
            // has been flushed.
            IsHiddenState = 2;
        }

        // Runs last so the object-level changed flag is cleared only after every attribute state
        // has been moved on.
        setState(0);
    }

    /*
     * Access Methods for all Attributes
     */

    public Map getAttrs() throws RemoteException {
        // MapPool.instance() is called before getMap(), the same order every map-building method
        // in this class follows.
        MapPool.instance();
        // The returned map comes from the pool rather than a new HashMap, so the caller receives
        // whatever map the pool hands out.
        Map attrs = MapPool.getMap();

        // Every attribute is added whatever its state, so keys with a null value may appear if a
        // field is null.
        attrs.put("Name", m_strName);
        attrs.put("Desc", m_strDesc);
        attrs.put("Id", m_strFQID);
        attrs.put("MetadataCreated", m_strMetadataCreated);
        attrs.put("MetadataUpdated", m_strMetadataUpdated);
        attrs.put("LockedBy", LockedBy);
        attrs.put("ChangeState", ChangeState);
        // Numeric attributes are turned into strings so that every value in the map is text. For
        // example, UsageVersion 1.0 becomes "1.0".
        attrs.put("UsageVersion", Double.toString(UsageVersion));
        attrs.put("PublicType", PublicType);
        // IsHidden 1 is sent as "1". setAttrs parses it back with Integer.parseInt.
        attrs.put("IsHidden", Integer.toString(IsHidden));

        return attrs;
    }

    /**
     * Each key is optional: a missing key leaves that attribute and its state untouched. Values
     * are read as MdObjectAttribute, so an entry of any other type throws ClassCastException.
     */
    public void setAttrs(Map attrs) throws RemoteException {
        MdObjectAttribute attr;

        attr = null;
        // The value and its incoming state go to the two-argument setter together, so the sender's
        // state is kept rather than being forced to 1.
        attr = (MdObjectAttribute) attrs.get("Name");
        if (attr != null) {
            setName(attr.getAttributeValue(), attr.getAttributeState());
        }

        attr = null;
        attr = (MdObjectAttribute) attrs.get("Desc");
        if (attr != null) {
            setDesc(attr.getAttributeValue(), attr.getAttributeState());
        }

        attr = null;
        attr = (MdObjectAttribute) attrs.get("Id");
        if (attr != null) {
            // Id is accepted here even though getUpdatedAttrs never sends it and getAttrsStates
            // always reports it as 2.
            setId(attr.getAttributeValue(), attr.getAttributeState());
        }

        attr = null;
        attr = (MdObjectAttribute) attrs.get("MetadataCreated");
        if (attr != null) {
            setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
        }

        attr = null;
        attr = (MdObjectAttribute) attrs.get("MetadataUpdated");
        if (attr != null) {
            setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
        }

        attr = null;
        attr = (MdObjectAttribute) attrs.get("LockedBy");
        if (attr != null) {
            setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
        }

        attr = null;
        attr = (MdObjectAttribute) attrs.get("ChangeState");
        if (attr != null) {
            setChangeState(attr.getAttributeValue(), attr.getAttributeState());
        }

        attr = null;
        attr = (MdObjectAttribute) attrs.get("UsageVersion");
        if (attr != null) {
            setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
        }

        attr = null;
        // Goes through setPublicType(String, int), which marks the object changed only when the
        // incoming state has bit 1 set.
        attr = (MdObjectAttribute) attrs.get("PublicType");
        if (attr != null) {
            // For example, value "TypeA" with state 2 stores "TypeA" and state 2, but the object
            // is not put on the change list.
            setPublicType(attr.getAttributeValue(), attr.getAttributeState());
        }

        // IsHidden has no two-argument setter, so it is decoded here. A null or empty value is
        // skipped entirely, and its state is not copied either.
        attr = (MdObjectAttribute) attrs.get("IsHidden");
        if (attr != null && attr.getAttributeValue() != null && attr.getAttributeValue().length() > 0) {
            // Integer.parseInt throws NumberFormatException for text such as "true". The value and
            // state are assigned directly, so unlike the other attributes this never calls
            // setState or addElementToChangeList.
            IsHidden = Integer.parseInt(attr.getAttributeValue());
            IsHiddenState = attr.getAttributeState();
        }

    }

    /**
     * Collects only attributes whose state is exactly 1, that is, changed since the last reset.
     * Id, MetadataCreated and MetadataUpdated are never included, whatever their state.
     */
    public Map getUpdatedAttrs() throws RemoteException {
        MapPool.instance();
        Map attrs = MapPool.getMap();

        // For example, after setName("A") and resetStates, the Name state is 2 and Name is left
        // out. A later setName puts it back in at state 1.
        if (m_strNameState == 1) {
            attrs.put("Name", m_strName);
        }

        if (m_strDescState == 1) {
            attrs.put("Desc", m_strDesc);
        }

        if (LockedByState == 1) {
            attrs.put("LockedBy", LockedBy);
        }

        if (ChangeStateState == 1) {
            attrs.put("ChangeState", ChangeState);
        }

        if (UsageVersionState == 1) {
            attrs.put("UsageVersion", Double.toString(UsageVersion));
        }

        // State 2 from a reset and state 0 from never being set both fail this test, so only fresh
        // changes to PublicType are sent.
        if (PublicTypeState == 1) {
            attrs.put("PublicType", PublicType);
        }

        // IsHidden is sent as a decimal string, matching the format getAttrs uses.
        if (IsHiddenState == 1) {
            attrs.put("IsHidden", Integer.toString(IsHidden));
        }

        return attrs;
    }

    /**
     * Returns the state codes under the same keys as getAttrs, boxed through Converter.toInteger
     * so that they can be stored as Map values.
     */
    public Map getAttrsStates() throws RemoteException {
        MapPool.instance();
        Map attrsStates = MapPool.getMap();

        attrsStates.put("Name", Converter.toInteger(m_strNameState));
        attrsStates.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported as state 2, without reading any stored Id state.
        attrsStates.put("Id", Converter.toInteger(2));
        attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
        attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
        attrsStates.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attrsStates.put("PublicType", Converter.toInteger(PublicTypeState));
        attrsStates.put("IsHidden", Converter.toInteger(IsHiddenState));

        return attrsStates;
    }

    /**
     * Every association field is listed even when it is null. getPopulatedAssocs is the variant
     * that skips nulls.
     */
    public Map getAssocs() throws RemoteException {
        MapPool.instance();
        Map assocs = MapPool.getMap();

        assocs.put("Changes", Changes);
        assocs.put("CustomAssociations", CustomAssociations);
        assocs.put("Keywords", Keywords);
        assocs.put("Notes", Notes);
        assocs.put("Prompts", Prompts);
        assocs.put("ReferencedObjects", ReferencedObjects);
        assocs.put("TargetTransformations", TargetTransformations);
        // The key is the singular name TSObjectNamespace while the field is plural. The same
        // singular keys, also UsingPrototype and PrimaryPropertyGroup, are what
        // setMdObjectAssociation and getMdObjectAssociation accept.
        assocs.put("TSObjectNamespace", TSObjectNamespaces);
        assocs.put("UsingPrototype", UsingPrototypes);
        assocs.put("AccessControls", AccessControls);
        assocs.put("Documents", Documents);
        assocs.put("Extensions", Extensions);
        assocs.put("ExternalIdentities", ExternalIdentities);
        assocs.put("Groups", Groups);
        assocs.put("Implementors", Implementors);
        assocs.put("LocalizedAttributes", LocalizedAttributes);
        assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        assocs.put("Properties", Properties);
        assocs.put("PropertySets", PropertySets);
        assocs.put("ResponsibleParties", ResponsibleParties);
        assocs.put("SourceTransformations", SourceTransformations);
        assocs.put("SpecSourceTransformations", SpecSourceTransformations);
        assocs.put("SpecTargetTransformations", SpecTargetTransformations);
        assocs.put("Timestamps", Timestamps);
        assocs.put("Trees", Trees);
        assocs.put("UsedByPrototypes", UsedByPrototypes);
        assocs.put("Variables", Variables);

        return assocs;
    }

    /**
     * Same keys as getAssocs, but an association is included only if its field is non-null, so the
     * map holds only the lists that have been loaded or assigned.
     */
    public Map getPopulatedAssocs() throws RemoteException {
        MapPool.instance();
        Map assocs = MapPool.getMap();

        if (Changes != null) {
            assocs.put("Changes", Changes);
        }
        if (CustomAssociations != null) {
            assocs.put("CustomAssociations", CustomAssociations);
        }
        if (Keywords != null) {
            assocs.put("Keywords", Keywords);
        }
        if (Notes != null) {
            assocs.put("Notes", Notes);
        }
        if (Prompts != null) {
            assocs.put("Prompts", Prompts);
        }
        if (ReferencedObjects != null) {
            assocs.put("ReferencedObjects", ReferencedObjects);
        }
        if (TargetTransformations != null) {
            assocs.put("TargetTransformations", TargetTransformations);
        }
        if (TSObjectNamespaces != null) {
            assocs.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if (UsingPrototypes != null) {
            assocs.put("UsingPrototype", UsingPrototypes);
        }
        if (AccessControls != null) {
            assocs.put("AccessControls", AccessControls);
        }
        if (Documents != null) {
            assocs.put("Documents", Documents);
        }
        if (Extensions != null) {
            assocs.put("Extensions", Extensions);
        }
        if (ExternalIdentities != null) {
            assocs.put("ExternalIdentities", ExternalIdentities);
        }
        if (Groups != null) {
            assocs.put("Groups", Groups);
        }
        if (Implementors != null) {
            assocs.put("Implementors", Implementors);
        }
        if (LocalizedAttributes != null) {
            assocs.put("LocalizedAttributes", LocalizedAttributes);
        }
        if (PrimaryPropertyGroups != null) {
            assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if (Properties != null) {
            assocs.put("Properties", Properties);
        }
        if (PropertySets != null) {
            assocs.put("PropertySets", PropertySets);
        }
        if (ResponsibleParties != null) {
            assocs.put("ResponsibleParties", ResponsibleParties);
        }
        if (SourceTransformations != null) {
            assocs.put("SourceTransformations", SourceTransformations);
        }
        if (SpecSourceTransformations != null) {
            assocs.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if (SpecTargetTransformations != null) {
            assocs.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if (Timestamps != null) {
            assocs.put("Timestamps", Timestamps);
        }
        if (Trees != null) {
            assocs.put("Trees", Trees);
        }
        if (UsedByPrototypes != null) {
            assocs.put("UsedByPrototypes", UsedByPrototypes);
        }
        if (Variables != null) {
            assocs.put("Variables", Variables);
        }
        return assocs;
    }

    /**
     * Routes an incoming list to the matching setter by the name the list carries about itself.
     * The first match returns at once, so each list lands in exactly one field.
     */
    public void setMdObjectAssociation(AssociationList associations) throws RemoteException {
        String name;

        // A null association name throws NullPointerException on the first equals call below.
        name = associations.getAssociationName();

        if (name.equals("Changes")) {
            setChanges(associations);
            return;
        }
        if (name.equals("CustomAssociations")) {
            setCustomAssociations(associations);
            return;
        }
        if (name.equals("Keywords")) {
            setKeywords(associations);
            return;
        }
        if (name.equals("Notes")) {
            setNotes(associations);
            return;
        }
        if (name.equals("Prompts")) {
            setPrompts(associations);
            return;
        }
        if (name.equals("ReferencedObjects")) {
            setReferencedObjects(associations);
            return;
        }
        if (name.equals("TargetTransformations")) {
            setTargetTransformations(associations);
            return;
        }
        // Uses the singular key, so a list named TSObjectNamespaces, as in getAssocsWA, does not
        // match and falls through to the error message.
        if (name.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(associations);
            return;
        }
        if (name.equals("UsingPrototype")) {
            setUsingPrototypes(associations);
            return;
        }
        if (name.equals("AccessControls")) {
            setAccessControls(associations);
            return;
        }
        if (name.equals("Documents")) {
            setDocuments(associations);
            return;
        }
        if (name.equals("Extensions")) {
            setExtensions(associations);
            return;
        }
        if (name.equals("ExternalIdentities")) {
            setExternalIdentities(associations);
            return;
        }
        if (name.equals("Groups")) {
            setGroups(associations);
            return;
        }
        if (name.equals("Implementors")) {
            setImplementors(associations);
            return;
        }
        if (name.equals("LocalizedAttributes")) {
            setLocalizedAttributes(associations);
            return;
        }
        if (name.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(associations);
            return;
        }
        if (name.equals("Properties")) {
            setProperties(associations);
            return;
        }
        if (name.equals("PropertySets")) {
            setPropertySets(associations);
            return;
        }
        if (name.equals("ResponsibleParties")) {
            setResponsibleParties(associations);
            return;
        }
        if (name.equals("SourceTransformations")) {
            setSourceTransformations(associations);
            return;
        }
        if (name.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(associations);
            return;
        }
        if (name.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(associations);
            return;
        }
        if (name.equals("Timestamps")) {
            setTimestamps(associations);
            return;
        }
        if (name.equals("Trees")) {
            setTrees(associations);
            return;
        }
        if (name.equals("UsedByPrototypes")) {
            setUsedByPrototypes(associations);
            return;
        }
        if (name.equals("Variables")) {
            setVariables(associations);
            return;
        }

        // An unknown name is reported through the object store's utility output and otherwise
        // ignored. No exception is thrown, and no field changes.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
        return;
    }

    /**
     * Mirror of setMdObjectAssociation for reading: each name maps to its getter, always called
     * with false. A null name throws NullPointerException.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        if (associationName.equals("Changes")) {
            return getChanges(false);
        }
        if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        if (associationName.equals("Keywords")) {
            return getKeywords(false);
        }
        if (associationName.equals("Notes")) {
            return getNotes(false);
        }
        if (associationName.equals("Prompts")) {
            return getPrompts(false);
        }
        if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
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

        // An unrecognized name prints the same message as the setter path and returns null, so
        // callers must check for null rather than catch an exception.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    /**
     * Holds the same association fields as getAssocs, null ones included, but keyed by the plural
     * field names, such as TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups.
     */
    public Map getAssocsWA() throws RemoteException {
        MapPool.instance();
        Map assocsWA = MapPool.getMap();

        assocsWA.put("Changes", Changes);
        assocsWA.put("CustomAssociations", CustomAssociations);
        assocsWA.put("Keywords", Keywords);
        assocsWA.put("Notes", Notes);
        assocsWA.put("Prompts", Prompts);
        assocsWA.put("ReferencedObjects", ReferencedObjects);
        assocsWA.put("TargetTransformations", TargetTransformations);
        assocsWA.put("TSObjectNamespaces", TSObjectNamespaces);
        assocsWA.put("UsingPrototypes", UsingPrototypes);
        assocsWA.put("AccessControls", AccessControls);
        assocsWA.put("Documents", Documents);
        assocsWA.put("Extensions", Extensions);
        assocsWA.put("ExternalIdentities", ExternalIdentities);
        assocsWA.put("Groups", Groups);
        assocsWA.put("Implementors", Implementors);
        assocsWA.put("LocalizedAttributes", LocalizedAttributes);
        assocsWA.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        assocsWA.put("Properties", Properties);
        assocsWA.put("PropertySets", PropertySets);
        assocsWA.put("ResponsibleParties", ResponsibleParties);
        assocsWA.put("SourceTransformations", SourceTransformations);
        assocsWA.put("SpecSourceTransformations", SpecSourceTransformations);
        assocsWA.put("SpecTargetTransformations", SpecTargetTransformations);
        assocsWA.put("Timestamps", Timestamps);
        assocsWA.put("Trees", Trees);
        assocsWA.put("UsedByPrototypes", UsedByPrototypes);
        assocsWA.put("Variables", Variables);

        return assocsWA;
    }

    // Access Methods for PublicType

    public String getPublicType() throws RemoteException {
        // The current state is passed to populateAttributes before the field is read, so the value
        // returned is whatever PublicType holds after that call.
        populateAttributes(PublicTypeState);

        return PublicType;
    }

    public int getPublicTypeState() throws RemoteException {
        return PublicTypeState;
    }

    /**
     * Reports the fixed limit of 60 so that callers can check lengths. setPublicType stores the
     * string as given.
     */
    public int getPublicTypeMaxLength() throws RemoteException {
        return PublicTypeMaxLength;
    }

    /**
     * A local edit: the state is forced to 1 so that getUpdatedAttrs picks the value up, and the
     * object is marked changed and added to the change list.
     */
    public void setPublicType(String v) throws RemoteException {
        PublicType = v;
        setPublicTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setPublicType(String v, int state) throws RemoteException {
        PublicType = v;
        setPublicTypeState(state);

        // Only odd states count as a change. State 1 or 3 marks the object, while state 0 or 2
        // just stores the value, as when setAttrs copies data that has not been edited.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Changes only the state code, without marking the object or touching the change list.
     * resetStates relies on this to move a state to 2.
     */
    public void setPublicTypeState(int state) throws RemoteException {
        PublicTypeState = state;
    }

    // Access Methods for IsHidden (nonzero: the object is hidden from users)
    protected int IsHidden = 0;
    /**
     * Follows the same 0/1/2 state codes as PublicTypeState and is read by getUpdatedAttrs and
     * getAttrsStates.
     */
    protected int IsHiddenState = 0;

    /**
     * Unlike getPublicType, this returns the field directly without calling populateAttributes
     * first.
     */
    public int getIsHidden() throws RemoteException {
        return IsHidden;
    }

    /**
     * Mirrors setPublicType(String): the state goes to 1 and the object is marked changed and
     * added to the change list, so the next getUpdatedAttrs call includes IsHidden.
     */
    public void setIsHidden(int v) throws RemoteException {
        IsHidden = v;
        IsHiddenState = 1;
        setState(1);
        addElementToChangeList(this);
    }

}
