/*
 * Stores a conditional precedence. It keeps everything StepPrecedenceImpl provides and adds one
 * string attribute, Condition, with its own state code. Attributes and associations are exchanged
 * with callers as maps taken from MapPool, keyed by fixed names. setAttrs and
 * setMdObjectAssociation route incoming values by those same names to the matching setters. State
 * codes tie the methods together: setters put 1 on an edited attribute and on the object,
 * getUpdatedAttrs reports only attributes at 1, and resetStates moves a nonzero Condition state to
 * 2 and the object state back to 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ConditionalPrecedence;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Every field used here except the three Condition members is inherited, including the attribute
 * fields and the 29 association lists; this class adds only the Condition attribute and the
 * name-keyed map and dispatch methods around them.
 */
public class ConditionalPrecedenceImpl
extends StepPrecedenceImpl
implements ConditionalPrecedence {
    /**
     * Starts as the empty string, so getAttrs reports "" rather than null until a setter runs.
     * Either setter may store null, since neither checks its argument.
     */
    protected String Condition = "";
    /**
     * Stays 0 until a setter runs. setCondition(String) puts 1 here, and the two-argument setter
     * stores whatever state it is given. getUpdatedAttrs includes Condition only when this equals
     * exactly 1, and resetStates turns any nonzero value into 2 while leaving 0 alone.
     */
    protected int ConditionState = 0;
    /**
     * Returned by getConditionMaxLength. Neither setter checks the length.
     */
    protected final int ConditionMaxLength = 1000;

    /**
     * Adds no setup of its own, so a RemoteException can only come from the superclass
     * constructor.
     */
    public ConditionalPrecedenceImpl() throws RemoteException {
    }

    /**
     * Only delegates; the Condition attribute adds nothing to this step.
     */
    @Override
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Only delegates, like initializeRequiredObjects.
     */
    @Override
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
    }

    @Override
    public void resetStates() throws RemoteException {
        // Runs first, so the two steps below have the final word on ConditionState and on the
        // object's own state.
        super.resetStates();
        // Example: a ConditionState of 1 (edited) becomes 2, and 2 stays 2, so in both cases
        // getUpdatedAttrs stops reporting Condition after a reset. A state of 0 stays 0, so a
        // condition that was never set keeps the unset code.
        if (ConditionState != 0) {
            setConditionState(2);
        }
        // Placed after the superclass reset so this object's state ends at 0 whatever that reset
        // left behind.
        setState(0);
    }

    /**
     * Reports every scalar attribute regardless of its state, as raw field values rather than
     * MdObjectAttribute wrappers. Because setAttrs casts each value to MdObjectAttribute, this
     * output cannot be passed straight back into setAttrs. Condition is read from the field
     * directly, without the populateAttributes call that getCondition makes.
     */
    @Override
    public Map getAttrs() throws RemoteException {
        // instance() is called only for its effect; its result is discarded and getMap is then
        // called statically.
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", this.m_strName);
        map.put("Desc", this.m_strDesc);
        // The "Id" key carries m_strFQID, the same key setAttrs hands to setId.
        map.put("Id", this.m_strFQID);
        map.put("MetadataCreated", this.m_strMetadataCreated);
        map.put("MetadataUpdated", this.m_strMetadataUpdated);
        map.put("LockedBy", this.LockedBy);
        map.put("ChangeState", this.ChangeState);
        // UsageVersion is a double and goes out as text; for example, 1.0 becomes "1.0".
        map.put("UsageVersion", Double.toString(this.UsageVersion));
        map.put("Condition", this.Condition);
        return map;
    }

    /**
     * Every key is optional: an absent or null entry leaves that attribute untouched. A present
     * value that is not an MdObjectAttribute fails the cast with ClassCastException, and any
     * attributes applied before it stay applied. Each value goes through the two-argument setter
     * together with the state carried in the attribute, so that state decides whether the edit is
     * flagged.
     */
    @Override
    public void setAttrs(Map map) throws RemoteException {
        MdObjectAttribute attribute = (MdObjectAttribute)map.get("Name");
        if (attribute != null) {
            this.setName(attribute.getAttributeValue(), attribute.getAttributeState());
        }
        attribute = null;
        attribute = (MdObjectAttribute)map.get("Desc");
        if (attribute != null) {
            this.setDesc(attribute.getAttributeValue(), attribute.getAttributeState());
        }
        attribute = null;
        attribute = (MdObjectAttribute)map.get("Id");
        if (attribute != null) {
            // Whatever state is passed to setId here, getAttrsStates still reports Id's state as
            // the constant 2.
            this.setId(attribute.getAttributeValue(), attribute.getAttributeState());
        }
        attribute = null;
        attribute = (MdObjectAttribute)map.get("MetadataCreated");
        if (attribute != null) {
            this.setMetadataCreated(attribute.getAttributeValue(), attribute.getAttributeState());
        }
        attribute = null;
        attribute = (MdObjectAttribute)map.get("MetadataUpdated");
        if (attribute != null) {
            this.setMetadataUpdated(attribute.getAttributeValue(), attribute.getAttributeState());
        }
        attribute = null;
        attribute = (MdObjectAttribute)map.get("LockedBy");
        if (attribute != null) {
            this.setLockedBy(attribute.getAttributeValue(), attribute.getAttributeState());
        }
        attribute = null;
        attribute = (MdObjectAttribute)map.get("ChangeState");
        if (attribute != null) {
            this.setChangeState(attribute.getAttributeValue(), attribute.getAttributeState());
        }
        attribute = null;
        attribute = (MdObjectAttribute)map.get("UsageVersion");
        if (attribute != null) {
            this.setUsageVersion(attribute.getAttributeValue(), attribute.getAttributeState());
        }
        attribute = null;
        // Processed last. With a state whose lowest bit is set, setCondition also calls
        // setState(1) and adds this object to the change list. With 0 or 2, it only stores the
        // value and the state.
        attribute = (MdObjectAttribute)map.get("Condition");
        if (attribute != null) {
            this.setCondition(attribute.getAttributeValue(), attribute.getAttributeState());
        }
        attribute = null;
    }

    /**
     * Returns only attributes whose state is exactly 1. A state of 3 makes setCondition flag the
     * object, yet it is not equal to 1, so Condition is left out here. Id, MetadataCreated and
     * MetadataUpdated are never included, whatever their states.
     */
    @Override
    public Map getUpdatedAttrs() throws RemoteException {
        MapPool.instance();
        Map map = MapPool.getMap();
        if (this.m_strNameState == 1) {
            map.put("Name", this.m_strName);
        }
        if (this.m_strDescState == 1) {
            map.put("Desc", this.m_strDesc);
        }
        if (this.LockedByState == 1) {
            map.put("LockedBy", this.LockedBy);
        }
        if (this.ChangeStateState == 1) {
            map.put("ChangeState", this.ChangeState);
        }
        if (this.UsageVersionState == 1) {
            map.put("UsageVersion", Double.toString(this.UsageVersion));
        }
        // Condition appears after setCondition(String), or after a two-argument call with state 1.
        // It drops out again once resetStates moves the state to 2.
        if (this.ConditionState == 1) {
            map.put("Condition", this.Condition);
        }
        return map;
    }

    /**
     * Uses the same keys as getAttrs but reports state codes, passed through Converter.toInteger.
     * It reads the fields directly and never calls populateAttributes.
     */
    @Override
    public Map getAttrsStates() throws RemoteException {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", Converter.toInteger(this.m_strNameState));
        map.put("Desc", Converter.toInteger(this.m_strDescState));
        // Id's state comes from a constant rather than a field, so this entry is always 2.
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
        map.put("LockedBy", Converter.toInteger(this.LockedByState));
        map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
        map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
        map.put("Condition", Converter.toInteger(this.ConditionState));
        return map;
    }

    /**
     * Puts all 29 association fields under fixed keys, including fields that are still null;
     * whether a null entry is kept depends on the map MapPool returns. Three keys are singular
     * (TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup) although their fields are plural.
     * These spellings match the names setMdObjectAssociation and getMdObjectAssociation accept.
     */
    @Override
    public Map getAssocs() throws RemoteException {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Changes", this.Changes);
        map.put("CustomAssociations", this.CustomAssociations);
        map.put("Keywords", this.Keywords);
        map.put("Notes", this.Notes);
        map.put("Prompts", this.Prompts);
        map.put("ReferencedObjects", this.ReferencedObjects);
        map.put("TargetTransformations", this.TargetTransformations);
        map.put("TSObjectNamespace", this.TSObjectNamespaces);
        map.put("UsingPrototype", this.UsingPrototypes);
        map.put("AccessControls", this.AccessControls);
        map.put("Documents", this.Documents);
        map.put("Extensions", this.Extensions);
        map.put("ExternalIdentities", this.ExternalIdentities);
        map.put("Groups", this.Groups);
        map.put("Implementors", this.Implementors);
        map.put("LocalizedAttributes", this.LocalizedAttributes);
        map.put("Predecessors", this.Predecessors);
        map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        map.put("Properties", this.Properties);
        map.put("PropertySets", this.PropertySets);
        map.put("ResponsibleParties", this.ResponsibleParties);
        map.put("SourceTransformations", this.SourceTransformations);
        map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        map.put("Successors", this.Successors);
        map.put("Timestamps", this.Timestamps);
        map.put("Trees", this.Trees);
        map.put("UsedByPrototypes", this.UsedByPrototypes);
        map.put("Variables", this.Variables);
        return map;
    }

    /**
     * Uses the same keys as getAssocs but leaves out every null field, so the key set shows which
     * associations are currently held. A list that is present but empty is still included, because
     * only null is tested.
     */
    @Override
    public Map getPopulatedAssocs() throws RemoteException {
        MapPool.instance();
        Map map = MapPool.getMap();
        if (this.Changes != null) {
            map.put("Changes", this.Changes);
        }
        if (this.CustomAssociations != null) {
            map.put("CustomAssociations", this.CustomAssociations);
        }
        if (this.Keywords != null) {
            map.put("Keywords", this.Keywords);
        }
        if (this.Notes != null) {
            map.put("Notes", this.Notes);
        }
        if (this.Prompts != null) {
            map.put("Prompts", this.Prompts);
        }
        if (this.ReferencedObjects != null) {
            map.put("ReferencedObjects", this.ReferencedObjects);
        }
        if (this.TargetTransformations != null) {
            map.put("TargetTransformations", this.TargetTransformations);
        }
        if (this.TSObjectNamespaces != null) {
            map.put("TSObjectNamespace", this.TSObjectNamespaces);
        }
        if (this.UsingPrototypes != null) {
            map.put("UsingPrototype", this.UsingPrototypes);
        }
        if (this.AccessControls != null) {
            map.put("AccessControls", this.AccessControls);
        }
        if (this.Documents != null) {
            map.put("Documents", this.Documents);
        }
        if (this.Extensions != null) {
            map.put("Extensions", this.Extensions);
        }
        if (this.ExternalIdentities != null) {
            map.put("ExternalIdentities", this.ExternalIdentities);
        }
        if (this.Groups != null) {
            map.put("Groups", this.Groups);
        }
        if (this.Implementors != null) {
            map.put("Implementors", this.Implementors);
        }
        if (this.LocalizedAttributes != null) {
            map.put("LocalizedAttributes", this.LocalizedAttributes);
        }
        if (this.Predecessors != null) {
            map.put("Predecessors", this.Predecessors);
        }
        if (this.PrimaryPropertyGroups != null) {
            map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        }
        if (this.Properties != null) {
            map.put("Properties", this.Properties);
        }
        if (this.PropertySets != null) {
            map.put("PropertySets", this.PropertySets);
        }
        if (this.ResponsibleParties != null) {
            map.put("ResponsibleParties", this.ResponsibleParties);
        }
        if (this.SourceTransformations != null) {
            map.put("SourceTransformations", this.SourceTransformations);
        }
        if (this.SpecSourceTransformations != null) {
            map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        }
        if (this.SpecTargetTransformations != null) {
            map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        }
        if (this.Successors != null) {
            map.put("Successors", this.Successors);
        }
        if (this.Timestamps != null) {
            map.put("Timestamps", this.Timestamps);
        }
        if (this.Trees != null) {
            map.put("Trees", this.Trees);
        }
        if (this.UsedByPrototypes != null) {
            map.put("UsedByPrototypes", this.UsedByPrototypes);
        }
        if (this.Variables != null) {
            map.put("Variables", this.Variables);
        }
        return map;
    }

    /**
     * Routes the list by its own association name to the matching setter, using the singular key
     * spellings of getAssocs. A name that matches none is reported through the object store's
     * output utility and otherwise ignored, so nothing is stored and no exception is raised. A
     * null name fails with NullPointerException at the first equals.
     */
    @Override
    public void setMdObjectAssociation(AssociationList associationList) throws RemoteException {
        String associationName = associationList.getAssociationName();
        if (associationName.equals("Changes")) {
            this.setChanges(associationList);
        } else if (associationName.equals("CustomAssociations")) {
            this.setCustomAssociations(associationList);
        } else if (associationName.equals("Keywords")) {
            this.setKeywords(associationList);
        } else if (associationName.equals("Notes")) {
            this.setNotes(associationList);
        } else if (associationName.equals("Prompts")) {
            this.setPrompts(associationList);
        } else if (associationName.equals("ReferencedObjects")) {
            this.setReferencedObjects(associationList);
        } else if (associationName.equals("TargetTransformations")) {
            this.setTargetTransformations(associationList);
        } else if (associationName.equals("TSObjectNamespace")) {
            this.setTSObjectNamespaces(associationList);
        } else if (associationName.equals("UsingPrototype")) {
            this.setUsingPrototypes(associationList);
        } else if (associationName.equals("AccessControls")) {
            this.setAccessControls(associationList);
        } else if (associationName.equals("Documents")) {
            this.setDocuments(associationList);
        } else if (associationName.equals("Extensions")) {
            this.setExtensions(associationList);
        } else if (associationName.equals("ExternalIdentities")) {
            this.setExternalIdentities(associationList);
        } else if (associationName.equals("Groups")) {
            this.setGroups(associationList);
        } else if (associationName.equals("Implementors")) {
            this.setImplementors(associationList);
        } else if (associationName.equals("LocalizedAttributes")) {
            this.setLocalizedAttributes(associationList);
        } else if (associationName.equals("Predecessors")) {
            this.setPredecessors(associationList);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            this.setPrimaryPropertyGroups(associationList);
        } else if (associationName.equals("Properties")) {
            this.setProperties(associationList);
        } else if (associationName.equals("PropertySets")) {
            this.setPropertySets(associationList);
        } else if (associationName.equals("ResponsibleParties")) {
            this.setResponsibleParties(associationList);
        } else if (associationName.equals("SourceTransformations")) {
            this.setSourceTransformations(associationList);
        } else if (associationName.equals("SpecSourceTransformations")) {
            this.setSpecSourceTransformations(associationList);
        } else if (associationName.equals("SpecTargetTransformations")) {
            this.setSpecTargetTransformations(associationList);
        } else if (associationName.equals("Successors")) {
            this.setSuccessors(associationList);
        } else if (associationName.equals("Timestamps")) {
            this.setTimestamps(associationList);
        } else if (associationName.equals("Trees")) {
            this.setTrees(associationList);
        } else if (associationName.equals("UsedByPrototypes")) {
            this.setUsedByPrototypes(associationList);
        } else if (associationName.equals("Variables")) {
            this.setVariables(associationList);
        } else {
            // Reached only for an unmatched name; it prints a message and then returns, leaving
            // every association unchanged.
            this.getObjectStore().getFactory().getUtil().printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ").append(associationName).toString());
        }
    }

    /**
     * Looks up by the same names as setMdObjectAssociation and passes false to every getter. An
     * unmatched name is logged and yields null, so callers must check for null. A null name throws
     * NullPointerException before any lookup.
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        if (associationName.equals("Changes")) {
            return this.getChanges(false);
        }
        if (associationName.equals("CustomAssociations")) {
            return this.getCustomAssociations(false);
        }
        if (associationName.equals("Keywords")) {
            return this.getKeywords(false);
        }
        if (associationName.equals("Notes")) {
            return this.getNotes(false);
        }
        if (associationName.equals("Prompts")) {
            return this.getPrompts(false);
        }
        if (associationName.equals("ReferencedObjects")) {
            return this.getReferencedObjects(false);
        }
        if (associationName.equals("TargetTransformations")) {
            return this.getTargetTransformations(false);
        }
        if (associationName.equals("TSObjectNamespace")) {
            return this.getTSObjectNamespaces(false);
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
        if (associationName.equals("Predecessors")) {
            return this.getPredecessors(false);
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
        if (associationName.equals("Successors")) {
            return this.getSuccessors(false);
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
        this.getObjectStore().getFactory().getUtil().printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ").append(associationName).toString());
        return null;
    }

    /**
     * Holds the same 29 fields as getAssocs, but keyed by the plural field-style names
     * TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups. Those three keys are not
     * accepted by setMdObjectAssociation or getMdObjectAssociation, so a name taken from this map
     * must be converted to its singular form before lookup.
     */
    @Override
    public Map getAssocsWA() throws RemoteException {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Changes", this.Changes);
        map.put("CustomAssociations", this.CustomAssociations);
        map.put("Keywords", this.Keywords);
        map.put("Notes", this.Notes);
        map.put("Prompts", this.Prompts);
        map.put("ReferencedObjects", this.ReferencedObjects);
        map.put("TargetTransformations", this.TargetTransformations);
        map.put("TSObjectNamespaces", this.TSObjectNamespaces);
        map.put("UsingPrototypes", this.UsingPrototypes);
        map.put("AccessControls", this.AccessControls);
        map.put("Documents", this.Documents);
        map.put("Extensions", this.Extensions);
        map.put("ExternalIdentities", this.ExternalIdentities);
        map.put("Groups", this.Groups);
        map.put("Implementors", this.Implementors);
        map.put("LocalizedAttributes", this.LocalizedAttributes);
        map.put("Predecessors", this.Predecessors);
        map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
        map.put("Properties", this.Properties);
        map.put("PropertySets", this.PropertySets);
        map.put("ResponsibleParties", this.ResponsibleParties);
        map.put("SourceTransformations", this.SourceTransformations);
        map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        map.put("Successors", this.Successors);
        map.put("Timestamps", this.Timestamps);
        map.put("Trees", this.Trees);
        map.put("UsedByPrototypes", this.UsedByPrototypes);
        map.put("Variables", this.Variables);
        return map;
    }

    @Override
    public String getCondition() throws RemoteException {
        // populateAttributes receives the current ConditionState before the field is read, so the
        // returned string is whatever the field holds after that call. getAttrs and
        // getUpdatedAttrs skip this step and read the field as it stands.
        this.populateAttributes(this.ConditionState);
        return this.Condition;
    }

    @Override
    public int getConditionState() throws RemoteException {
        return this.ConditionState;
    }

    @Override
    public int getConditionMaxLength() throws RemoteException {
        return ConditionMaxLength;
    }

    /**
     * An unconditional edit: it always marks the attribute and the object with state 1 and
     * registers the object in the change list, even when the new value equals the old one. Each
     * call adds the object to the change list again; whether duplicates collapse depends on
     * addElementToChangeList.
     */
    @Override
    public void setCondition(String condition) throws RemoteException {
        this.Condition = condition;
        this.setConditionState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Stores the value and the state exactly as given. Only a state with its lowest bit set marks
     * the object and adds it to the change list. Example: state 1 or 3 does both, while state 0 or
     * 2 only records the value, so setAttrs passing 2 loads a value without flagging an edit.
     */
    @Override
    public void setCondition(String condition, int state) throws RemoteException {
        this.Condition = condition;
        this.setConditionState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * Writes the code and nothing else. Unlike the setters, it neither changes the object state
     * nor touches the change list, and it accepts any int.
     */
    @Override
    public void setConditionState(int state) throws RemoteException {
        this.ConditionState = state;
    }
}
