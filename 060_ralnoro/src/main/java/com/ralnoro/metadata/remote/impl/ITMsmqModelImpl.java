/*
 * Holds one metadata object's nine string attributes, each paired with an int change state and a
 * length figure of 200, on top of the identity attributes and association lists it inherits.
 * Values arrive one at a time through the setters or in bulk through setAttrs, which unpacks
 * MdObjectAttribute entries and hands value and state to the two-argument setters. Any setter call
 * that flags a change sets the object state to 1 and adds the object to the change list. getAttrs
 * and getAttrsStates export values and states as maps keyed by attribute name, while getAssocs,
 * getAssocsWA and the two association methods map string names onto the inherited association
 * lists. resetStates turns every non-zero attribute state into 2 and the object state back to 0,
 * after which a setter call that flags a change marks the object changed again.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ITMsmqModel;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Every attribute here follows the same pattern of value, state and length figure, so adding one
 * means touching the field block, resetStates, getAttrs, setAttrs, getAttrsStates and a getter and
 * setter group of its own.
 */
public class ITMsmqModelImpl extends RootImpl implements ITMsmqModel {
    /**
     * Value of the Quota attribute; it starts as the empty string and holds whatever a setter
     * passes, with no check of length or content.
     */
    protected java.lang.String Quota = "";

    /**
     * Change state of Quota: 0 until a setter runs, 1 after the one-argument setter, the caller's
     * number after the two-argument setter, and 2 after resetStates if it was non-zero.
     */
    protected int QuotaState = 0;

    protected final int QuotaMaxLength = 200;
    /**
     * PrivLevel, Transaction, Label, JournalQuota, Type, Authenticate, BasePriority and Journal
     * below repeat the Quota pattern exactly: an empty-string value, a state starting at 0 and a
     * length figure of 200.
     */
    protected java.lang.String PrivLevel = "";

    protected int PrivLevelState = 0;

    protected final int PrivLevelMaxLength = 200;
    protected java.lang.String Transaction = "";

    protected int TransactionState = 0;

    protected final int TransactionMaxLength = 200;
    protected java.lang.String Label = "";

    protected int LabelState = 0;

    protected final int LabelMaxLength = 200;
    protected java.lang.String JournalQuota = "";

    protected int JournalQuotaState = 0;

    protected final int JournalQuotaMaxLength = 200;
    protected java.lang.String Type = "";

    protected int TypeState = 0;

    protected final int TypeMaxLength = 200;
    protected java.lang.String Authenticate = "";

    protected int AuthenticateState = 0;

    protected final int AuthenticateMaxLength = 200;
    protected java.lang.String BasePriority = "";

    protected int BasePriorityState = 0;

    protected final int BasePriorityMaxLength = 200;
    protected java.lang.String Journal = "";

    protected int JournalState = 0;

    protected final int JournalMaxLength = 200;

    /**
     * Sets up nothing beyond the field initializers and the inherited constructor, so a new object
     * reports empty strings and state 0 for all nine attributes.
     */
    public ITMsmqModelImpl() throws RemoteException {
    }

    /**
     * Delegates unchanged to the inherited version, as does initializePredObjects below; this
     * class adds no objects of its own to either step.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
    }

    /**
     * Runs the inherited reset first, then handles the nine attributes declared here. Example:
     * after setQuota("5") QuotaState is 1 and after setLabel("x", 4) LabelState is 4; both become
     * 2, while PrivLevel, never set, keeps 0, so getAttrsStates afterwards tells attributes that
     * were set at some point apart from those never touched.
     */
    public void resetStates() throws RemoteException {
        super.resetStates();

        // every attribute with a non-zero state is set to state 2, the object itself back to 0
        if (QuotaState != 0) {
            setQuotaState(2);
        }

        if (PrivLevelState != 0) {
            setPrivLevelState(2);
        }

        if (TransactionState != 0) {
            setTransactionState(2);
        }

        if (LabelState != 0) {
            setLabelState(2);
        }

        if (JournalQuotaState != 0) {
            setJournalQuotaState(2);
        }

        if (TypeState != 0) {
            setTypeState(2);
        }

        if (AuthenticateState != 0) {
            setAuthenticateState(2);
        }

        if (BasePriorityState != 0) {
            setBasePriorityState(2);
        }

        if (JournalState != 0) {
            setJournalState(2);
        }

        // Clears the object-level state last, undoing the setState(1) that the flagging setters
        // apply, while the attributes keep state 2.
        setState(0);
    }

    /**
     * Fills a map from MapPool with five inherited identity fields, the nine attributes of this
     * class, then LockedBy and ChangeState. The values are the fields themselves, plain strings
     * for the nine attributes rather than MdObjectAttribute wrappers, so this map cannot be passed
     * straight back to setAttrs, whose casts would throw ClassCastException.
     */
    public java.util.Map getAttrs() throws RemoteException {

        // Called before getMap; its return value is discarded.
        MapPool.instance();

        Map attribute_map = MapPool.getMap();

        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);

        attribute_map.put("Quota", Quota);
        attribute_map.put("PrivLevel", PrivLevel);
        attribute_map.put("Transaction", Transaction);
        attribute_map.put("Label", Label);
        attribute_map.put("JournalQuota", JournalQuota);
        attribute_map.put("Type", Type);
        attribute_map.put("Authenticate", Authenticate);
        attribute_map.put("BasePriority", BasePriority);
        attribute_map.put("Journal", Journal);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);

        return attribute_map;
    }

    /**
     * Applies a map of MdObjectAttribute entries keyed by the names getAttrs uses. Each key is
     * optional: a missing key, or one mapped to null, leaves that attribute untouched. The nine
     * attributes of this class go through their two-argument setters, so each entry's state
     * decides whether the object is flagged; for example Quota with value "10" and state 1 stores
     * "10" and adds the object to the change list, while state 0 stores it silently. A null map
     * throws NullPointerException at the first get.
     */
    public void setAttrs(java.util.Map attrMap) throws RemoteException {
        MdObjectAttribute name;

        // One local is reused for the five inherited identity attributes; each is looked up and
        // applied on its own, so one missing entry does not affect the others.
        name = (MdObjectAttribute) attrMap.get("Name");

        if (name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
        }

        name = null;

        name = (MdObjectAttribute) attrMap.get("Desc");

        if (name != null) {
            setDesc(name.getAttributeValue(), name.getAttributeState());
        }

        name = null;

        // Id is written through setId like any other entry, although getAttrsStates always reports
        // its state as 2.
        name = (MdObjectAttribute) attrMap.get("Id");

        if (name != null) {
            setId(name.getAttributeValue(), name.getAttributeState());
        }

        name = null;

        name = (MdObjectAttribute) attrMap.get("MetadataCreated");

        if (name != null) {
            setMetadataCreated(name.getAttributeValue(), name.getAttributeState());
        }

        name = null;

        name = (MdObjectAttribute) attrMap.get("MetadataUpdated");

        if (name != null) {
            setMetadataUpdated(name.getAttributeValue(), name.getAttributeState());
        }

        name = null;

        // Each of the nine setters below touches only its own field and state plus the
        // object-level flag and change list, so the order of these blocks does not change the
        // final values.
        MdObjectAttribute QuotaAttr;

        QuotaAttr = (MdObjectAttribute) attrMap.get("Quota");

        if (QuotaAttr != null) {
            setQuota(QuotaAttr.getAttributeValue(), QuotaAttr
                .getAttributeState());
        }

        QuotaAttr = null;

        MdObjectAttribute PrivLevelAttr;

        PrivLevelAttr = (MdObjectAttribute) attrMap.get("PrivLevel");

        if (PrivLevelAttr != null) {
            setPrivLevel(PrivLevelAttr.getAttributeValue(), PrivLevelAttr
                .getAttributeState());
        }

        PrivLevelAttr = null;

        MdObjectAttribute TransactionAttr;

        TransactionAttr = (MdObjectAttribute) attrMap.get("Transaction");

        if (TransactionAttr != null) {
            setTransaction(TransactionAttr.getAttributeValue(),
                TransactionAttr.getAttributeState());
        }

        TransactionAttr = null;

        MdObjectAttribute LabelAttr;

        LabelAttr = (MdObjectAttribute) attrMap.get("Label");

        if (LabelAttr != null) {
            setLabel(LabelAttr.getAttributeValue(), LabelAttr.getAttributeState());
        }

        LabelAttr = null;

        MdObjectAttribute JournalQuotaAttr;

        JournalQuotaAttr = (MdObjectAttribute) attrMap.get("JournalQuota");

        if (JournalQuotaAttr != null) {
            setJournalQuota(JournalQuotaAttr.getAttributeValue(), JournalQuotaAttr
                .getAttributeState());
        }

        JournalQuotaAttr = null;

        MdObjectAttribute TypeAttr;

        TypeAttr = (MdObjectAttribute) attrMap.get("Type");

        if (TypeAttr != null) {
            setType(TypeAttr.getAttributeValue(), TypeAttr.getAttributeState());
        }

        TypeAttr = null;

        MdObjectAttribute AuthenticateAttr;

        AuthenticateAttr = (MdObjectAttribute) attrMap.get("Authenticate");

        if (AuthenticateAttr != null) {
            setAuthenticate(AuthenticateAttr.getAttributeValue(),
                AuthenticateAttr.getAttributeState());
        }

        AuthenticateAttr = null;

        MdObjectAttribute BasePriorityAttr;

        BasePriorityAttr = (MdObjectAttribute) attrMap.get("BasePriority");

        if (BasePriorityAttr != null) {
            setBasePriority(BasePriorityAttr.getAttributeValue(), BasePriorityAttr
                .getAttributeState());
        }

        BasePriorityAttr = null;

        MdObjectAttribute JournalAttr;

        JournalAttr = (MdObjectAttribute) attrMap.get("Journal");

        if (JournalAttr != null) {
            setJournal(JournalAttr.getAttributeValue(), JournalAttr
                .getAttributeState());
        }

        JournalAttr = null;

        // LockedBy and ChangeState are inherited attributes, applied last through inherited
        // setters with the same value-and-state pair.
        MdObjectAttribute LockedByAttr;

        LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");

        if (LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr
                .getAttributeState());
        }

        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr;

        ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");

        if (ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(),
                ChangeStateAttr.getAttributeState());
        }

        ChangeStateAttr = null;

    }

    /**
     * Utility method to initialize Map with attribute States
     *
     * @exception RemoteException
     * @return Map
     */
    public Map getAttrsStates() throws RemoteException {

        // Mirrors getAttrs key for key, but each value is a state passed through
        // Converter.toInteger instead of the attribute value.
        MapPool.instance();

        Map attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id's state is the constant 2 rather than a stored field, so it reads the same whatever
        // setId was given.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter
            .toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter
            .toInteger(m_strMetadataUpdatedState));
        attribute_map.put("Quota", Converter.toInteger(QuotaState));
        attribute_map.put("PrivLevel", Converter.toInteger(PrivLevelState));
        attribute_map.put("Transaction", Converter.toInteger(TransactionState));
        attribute_map.put("Label", Converter.toInteger(LabelState));
        attribute_map.put("JournalQuota", Converter.toInteger(JournalQuotaState));
        attribute_map.put("Type", Converter.toInteger(TypeState));
        attribute_map.put("Authenticate", Converter.toInteger(AuthenticateState));
        attribute_map.put("BasePriority", Converter.toInteger(BasePriorityState));
        attribute_map.put("Journal", Converter.toInteger(JournalState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));

        return attribute_map;

    }

    /**
     * Exposes the twenty-three inherited association lists by name. Two keys are singular,
     * "UsingPrototype" and "PrimaryPropertyGroup", which are the names setMdObjectAssociation and
     * getMdObjectAssociation accept, while getAssocsWA files the same two lists under the plural
     * field names.
     */
    public java.util.Map getAssocs() throws RemoteException {

        MapPool.instance();

        Map association_map = MapPool.getMap();

        association_map.put("Changes", this.Changes);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("UsingPrototype", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("Variables", this.Variables);

        return association_map;
    }

    /**
     * Method to set an Association based on its name
     */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {

        // Dispatches on the list's own name with exact, case-sensitive matching; the first match
        // stores the list and returns. Example: a list named "PrimaryPropertyGroup" reaches
        // setPrimaryPropertyGroups, but one named "PrimaryPropertyGroups", the key getAssocsWA
        // uses, matches no branch, so only the error line is printed and every association stays
        // as it was. A null name throws NullPointerException at the first equals, and a null list
        // throws it one line earlier.
        String associationName = inList.getAssociationName();

        if (associationName.equals("Changes")) {

            setChanges(inList);

            return;

        }
        if (associationName.equals("Keywords")) {

            setKeywords(inList);

            return;

        }
        if (associationName.equals("Notes")) {

            setNotes(inList);

            return;

        }
        if (associationName.equals("TargetTransformations")) {

            setTargetTransformations(inList);

            return;

        }
        if (associationName.equals("UsingPrototype")) {

            setUsingPrototypes(inList);

            return;

        }
        if (associationName.equals("AccessControls")) {

            setAccessControls(inList);

            return;

        }
        if (associationName.equals("Documents")) {

            setDocuments(inList);

            return;

        }
        if (associationName.equals("Extensions")) {

            setExtensions(inList);

            return;

        }
        if (associationName.equals("ExternalIdentities")) {

            setExternalIdentities(inList);

            return;

        }
        if (associationName.equals("Groups")) {

            setGroups(inList);

            return;

        }
        if (associationName.equals("Implementors")) {

            setImplementors(inList);

            return;

        }
        if (associationName.equals("LocalizedAttributes")) {

            setLocalizedAttributes(inList);

            return;

        }
        if (associationName.equals("PrimaryPropertyGroup")) {

            setPrimaryPropertyGroups(inList);

            return;

        }
        if (associationName.equals("Properties")) {

            setProperties(inList);

            return;

        }
        if (associationName.equals("PropertySets")) {

            setPropertySets(inList);

            return;

        }
        if (associationName.equals("ResponsibleParties")) {

            setResponsibleParties(inList);

            return;

        }
        if (associationName.equals("SourceTransformations")) {

            setSourceTransformations(inList);

            return;

        }
        if (associationName.equals("SpecSourceTransformations")) {

            setSpecSourceTransformations(inList);

            return;

        }
        if (associationName.equals("SpecTargetTransformations")) {

            setSpecTargetTransformations(inList);

            return;

        }
        if (associationName.equals("Timestamps")) {

            setTimestamps(inList);

            return;

        }
        if (associationName.equals("Trees")) {

            setTrees(inList);

            return;

        }
        if (associationName.equals("UsedByPrototypes")) {

            setUsedByPrototypes(inList);

            return;

        }
        if (associationName.equals("Variables")) {

            setVariables(inList);

            return;

        }
        (this).getObjectStore().getFactory().getUtil().printOutputln(
            (new StringBuffer()).append("ERROR:  No association Found for Name: ")
                .append(associationName).toString());
    }

    /**
     * Method to search for Association based on name
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException,
        MdException {

        // Uses the same name table as setMdObjectAssociation, each branch returning the inherited
        // getter called with false. An unknown name is reported through the object store's output
        // utility and yields null rather than an exception, and a null name throws
        // NullPointerException here.
        if (associationName.equals("Changes")) {

            return this.getChanges(false);

        }
        if (associationName.equals("Keywords")) {

            return this.getKeywords(false);

        }
        if (associationName.equals("Notes")) {

            return this.getNotes(false);

        }
        if (associationName.equals("TargetTransformations")) {

            return this.getTargetTransformations(false);

        }
        if (associationName.equals("UsingPrototype")) {

            return this.getUsingPrototypes(false);

        }
        if (associationName.equals("AccessControls")) {

            return this.getAccessControls(false);

        }
        if (associationName.equals("Documents")) {

            return this.getDocuments(false);

        }
        if (associationName.equals("Extensions")) {

            return this.getExtensions(false);

        }
        if (associationName.equals("ExternalIdentities")) {

            return this.getExternalIdentities(false);

        }
        if (associationName.equals("Groups")) {

            return this.getGroups(false);

        }
        if (associationName.equals("Implementors")) {

            return this.getImplementors(false);

        }
        if (associationName.equals("LocalizedAttributes")) {

            return this.getLocalizedAttributes(false);

        }
        if (associationName.equals("PrimaryPropertyGroup")) {

            return this.getPrimaryPropertyGroups(false);

        }
        if (associationName.equals("Properties")) {

            return this.getProperties(false);

        }
        if (associationName.equals("PropertySets")) {

            return this.getPropertySets(false);

        }
        if (associationName.equals("ResponsibleParties")) {

            return this.getResponsibleParties(false);

        }
        if (associationName.equals("SourceTransformations")) {

            return this.getSourceTransformations(false);

        }
        if (associationName.equals("SpecSourceTransformations")) {

            return this.getSpecSourceTransformations(false);

        }
        if (associationName.equals("SpecTargetTransformations")) {

            return this.getSpecTargetTransformations(false);

        }
        if (associationName.equals("Timestamps")) {

            return this.getTimestamps(false);

        }
        if (associationName.equals("Trees")) {

            return this.getTrees(false);

        }
        if (associationName.equals("UsedByPrototypes")) {

            return this.getUsedByPrototypes(false);

        }
        if (associationName.equals("Variables")) {

            return this.getVariables(false);

        }
        (this).getObjectStore().getFactory().getUtil().printOutputln(
            (new StringBuffer()).append("ERROR:  No association Found for Name: ")
                .append(associationName).toString());

        // Reached only when no branch matched, since every matching branch returns earlier.
        return null;
    }

    /**
     * Holds the same twenty-three lists as getAssocs, but every key is the field's own name, so
     * "UsingPrototypes" and "PrimaryPropertyGroups" here name the lists getAssocs files as
     * "UsingPrototype" and "PrimaryPropertyGroup"; those two keys from this map are not found by
     * getMdObjectAssociation.
     */
    public java.util.Map getAssocsWA() throws RemoteException {

        MapPool.instance();

        Map association_map = MapPool.getMap();

        association_map.put("Changes", Changes);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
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

    /**
     * Returns the stored value, which is the empty string until a setter runs and otherwise
     * exactly what the last setter stored.
     */
    public java.lang.String getQuota() throws RemoteException {

        return Quota;
    }

    /**
     * Reports the raw state last written, which may be any int a caller passed to the two-argument
     * setter or to setQuotaState.
     */
    public int getQuotaState() throws RemoteException {
        return QuotaState;
    }

    /**
     * Returns the literal 200 instead of reading QuotaMaxLength, and every length getter in this
     * class does the same, so changing a limit means editing both the field and its getter.
     */
    public int getQuotaMaxLength() throws RemoteException {
        return 200;
    }

    /**
     * The getter groups for PrivLevel through Journal below behave exactly like Quota's: stored
     * value, raw state and the literal 200.
     */
    public java.lang.String getPrivLevel() throws RemoteException {

        return PrivLevel;
    }

    public int getPrivLevelState() throws RemoteException {
        return PrivLevelState;
    }

    public int getPrivLevelMaxLength() throws RemoteException {
        return 200;
    }

    public java.lang.String getTransaction() throws RemoteException {

        return Transaction;
    }

    public int getTransactionState() throws RemoteException {
        return TransactionState;
    }

    public int getTransactionMaxLength() throws RemoteException {
        return 200;
    }

    /**
     * This property specifies the label of the message queue
     */
    public java.lang.String getLabel() throws RemoteException {

        return Label;
    }

    public int getLabelState() throws RemoteException {
        return LabelState;
    }

    public int getLabelMaxLength() throws RemoteException {
        return 200;
    }

    public java.lang.String getJournalQuota() throws RemoteException {

        return JournalQuota;
    }

    public int getJournalQuotaState() throws RemoteException {
        return JournalQuotaState;
    }

    public int getJournalQuotaMaxLength() throws RemoteException {
        return 200;
    }

    /**
     * This property specifies the type of the message queue
     */
    public java.lang.String getType() throws RemoteException {

        return Type;
    }

    public int getTypeState() throws RemoteException {
        return TypeState;
    }

    public int getTypeMaxLength() throws RemoteException {
        return 200;
    }

    public java.lang.String getAuthenticate() throws RemoteException {

        return Authenticate;
    }

    public int getAuthenticateState() throws RemoteException {
        return AuthenticateState;
    }

    public int getAuthenticateMaxLength() throws RemoteException {
        return 200;
    }

    public java.lang.String getBasePriority() throws RemoteException {

        return BasePriority;
    }

    public int getBasePriorityState() throws RemoteException {
        return BasePriorityState;
    }

    public int getBasePriorityMaxLength() throws RemoteException {
        return 200;
    }

    public java.lang.String getJournal() throws RemoteException {

        return Journal;
    }

    public int getJournalState() throws RemoteException {
        return JournalState;
    }

    public int getJournalMaxLength() throws RemoteException {
        return 200;
    }

    /**
     * Always flags a change: Quota's state becomes 1, the object state becomes 1 and the object is
     * added to the change list, even when the new value equals the old one.
     */
    public void setQuota(java.lang.String inQuota) throws RemoteException {

        this.Quota = inQuota;

        setQuotaState(1);
        setState(1);
        // Passes this object itself, so repeated setter calls hand over the same object each time;
        // how repeats are kept is up to addElementToChangeList.
        addElementToChangeList(this);
    }

    /**
     * Stores value and state as given, then flags the object only when the state's lowest bit is
     * set. Example: state 2 (binary 10) gives 2 & 1 = 0, so value and state are stored but the
     * object state and change list are left alone; state 3 gives 1 and flags it.
     */
    public void setQuota(java.lang.String inQuota, int state) throws RemoteException {

        this.Quota = inQuota;

        setQuotaState(state);

        // bit 1 of the state marks a changed value
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Writes the state alone, leaving value, object state and change list as they are; resetStates
     * relies on this to move non-zero states to 2 without flagging the object.
     */
    public void setQuotaState(int state) throws RemoteException {
        this.QuotaState = state;
    }

    /**
     * PrivLevel and every attribute after it repeat the Quota setter group line for line, so a
     * change to how changes are flagged must be made in all nine.
     */
    public void setPrivLevel(java.lang.String inPrivLevel) throws RemoteException {

        this.PrivLevel = inPrivLevel;

        setPrivLevelState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setPrivLevel(java.lang.String inPrivLevel, int state) throws RemoteException {

        this.PrivLevel = inPrivLevel;

        setPrivLevelState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setPrivLevelState(int state) throws RemoteException {
        this.PrivLevelState = state;
    }

    /**
     * Like setQuota, this flags the object whatever value is given, so setting Transaction to its
     * current value still marks a change.
     */
    public void setTransaction(java.lang.String inTransaction) throws RemoteException {

        this.Transaction = inTransaction;

        setTransactionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setTransaction(java.lang.String inTransaction, int state) throws RemoteException {

        this.Transaction = inTransaction;

        setTransactionState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTransactionState(int state) throws RemoteException {
        this.TransactionState = state;
    }

    /**
     * This property specifies the label of the message queue
     */
    public void setLabel(java.lang.String inLabel) throws RemoteException {

        this.Label = inLabel;

        setLabelState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setLabel(java.lang.String inLabel, int state) throws RemoteException {

        this.Label = inLabel;

        setLabelState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setLabelState(int state) throws RemoteException {
        this.LabelState = state;
    }

    /**
     * The one-argument form flags the change and forces JournalQuotaState to 1, discarding any
     * state set earlier.
     */
    public void setJournalQuota(java.lang.String inJournalQuota) throws RemoteException {

        this.JournalQuota = inJournalQuota;

        setJournalQuotaState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Example: setJournalQuota("50", 0) stores "50" with state 0 and does not flag the object, and
     * resetStates later leaves that state at 0 as well.
     */
    public void setJournalQuota(java.lang.String inJournalQuota, int state) throws RemoteException {

        this.JournalQuota = inJournalQuota;

        setJournalQuotaState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setJournalQuotaState(int state) throws RemoteException {
        this.JournalQuotaState = state;
    }

    /**
     * This property specifies the type of the message queue
     */
    public void setType(java.lang.String inType) throws RemoteException {

        this.Type = inType;

        setTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Example: setType("T", 5) stores state 5; 5 & 1 = 1, so the object is flagged, and
     * resetStates later turns 5 into 2.
     */
    public void setType(java.lang.String inType, int state) throws RemoteException {

        this.Type = inType;

        setTypeState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTypeState(int state) throws RemoteException {
        this.TypeState = state;
    }

    /**
     * The value is kept as an opaque string; no parsing or validation happens before it is stored.
     */
    public void setAuthenticate(java.lang.String inAuthenticate) throws RemoteException {

        this.Authenticate = inAuthenticate;

        setAuthenticateState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setAuthenticate(java.lang.String inAuthenticate, int state) throws RemoteException {

        this.Authenticate = inAuthenticate;

        setAuthenticateState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setAuthenticateState(int state) throws RemoteException {
        this.AuthenticateState = state;
    }

    public void setBasePriority(java.lang.String inBasePriority) throws RemoteException {

        this.BasePriority = inBasePriority;

        setBasePriorityState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * No numeric parsing happens here, so "abc" is stored as readily as "3", and the state alone
     * decides the flagging.
     */
    public void setBasePriority(java.lang.String inBasePriority, int state) throws RemoteException {

        this.BasePriority = inBasePriority;

        setBasePriorityState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setBasePriorityState(int state) throws RemoteException {
        this.BasePriorityState = state;
    }

    public void setJournal(java.lang.String inJournal) throws RemoteException {

        this.Journal = inJournal;

        setJournalState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * A negative state such as -1 has its lowest bit set (-1 & 1 = 1), so it flags the object just
     * as 1 does.
     */
    public void setJournal(java.lang.String inJournal, int state) throws RemoteException {

        this.Journal = inJournal;

        setJournalState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Like the other eight state setters, this accepts any int, including values other than 0, 1
     * and 2, and getJournalState hands it back unchanged.
     */
    public void setJournalState(int state) throws RemoteException {
        this.JournalState = state;
    }
}
