/*
 * Adds one string attribute, TypeName, and its state flag to an inherited security rule, and
 * exposes the rule as a remote metadata object through name-keyed maps. Attributes go out through
 * getAttrs and getAttrsStates and come back through setAttrs, which passes each value and state
 * into the state-aware setters. Associations are read as whole maps, or looked up and replaced one
 * at a time by name through two matching if/else chains. Changing TypeName marks the whole object
 * as changed and adds it to the change list, and resetStates later collapses that flag.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Most fields used here (m_strName, Rule, Changes, the association lists and their state ints)
 * come from SecurityRuleImpl or above; this class only declares the TypeName trio.
 */
public class SecurityTypeContainmentRuleImpl extends com.ralnoro.metadata.remote.impl.SecurityRuleImpl implements com.ralnoro.metadata.remote.SecurityTypeContainmentRule
{
    /**
     * Starts as an empty string rather than null, so getAttrs puts a non-null value under
     * "TypeName" until a setter stores something else.
     */
    protected String TypeName = "";
    /**
     * Change-state flag for TypeName: 0 until a setter runs, then the state passed in, or 1 from
     * the plain setter; resetStates turns any nonzero value into 2.
     */
    protected int TypeNameState = 0;
    /**
     * Fixed limit of 40, reported to callers through getTypeNameMaxLength; none of the setters
     * shown compare the length against it.
     */
    protected final int TypeNameMaxLength = 40;

    //-- Construction

    public SecurityTypeContainmentRuleImpl() throws java.rmi.RemoteException
    {
        super();
    }

    //-- Initialization

        public void initializeRequiredObjects() throws java.rmi.RemoteException
        {
            // Adds no required objects of its own; it relies entirely on what the inherited rule
            // sets up.
            super.initializeRequiredObjects();
        }

        public void initializePredObjects() throws java.rmi.RemoteException
        {
            // Like initializeRequiredObjects, only delegates to the superclass.
            super.initializePredObjects();
        }

    //-- State Management

        public void resetStates() throws java.rmi.RemoteException
        {
            // The inherited reset runs first so that its own attribute states are handled before
            // this class adjusts TypeName and the object-level state.
            super.resetStates();
            // Only a TypeName that was touched moves to 2. For example, 1 after setTypeName
            // becomes 2, while 0 stays 0, so an attribute that was never set still reads as
            // untouched.
            if ( TypeNameState != 0 ) setTypeNameState(2);
            // Runs last, so the object-level state ends at 0 whatever the inherited reset left.
            setState(0);
        }

    //-- Attribute and Association Getters and Setters

        public Map getAttrs() throws java.rmi.RemoteException
        {
            // The map comes from the shared MapPool singleton rather than a new HashMap; keys are
            // the attribute names setAttrs and getAttrsStates also use.
            Map attribute_map  = MapPool.instance().getMap();

            attribute_map.put("Name", m_strName);
            attribute_map.put("Desc", m_strDesc);
            attribute_map.put("Id", m_strFQID);
            attribute_map.put("MetadataCreated", m_strMetadataCreated);
            attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
            // Stored as the raw String, unlike getAttrsStates, which wraps the matching state in
            // an Integer.
            attribute_map.put("TypeName", TypeName);
            attribute_map.put("Rule", Rule);
            attribute_map.put("Type", Type);
            attribute_map.put("LockedBy", LockedBy);
            attribute_map.put("ChangeState", ChangeState);
            return attribute_map;
        }

        /**
         * Expects each value in attrMap to be an MdObjectAttribute; any other type fails with
         * ClassCastException at the cast. A missing key leaves that attribute as it was.
         */
        public void setAttrs(Map attrMap) throws java.rmi.RemoteException
        {
            MdObjectAttribute tempAttr;

            // Each block follows the same pattern: fetch by attribute name, and if present call
            // the two-argument setter so the sender's state travels with the value. For TypeName,
            // a state of 3 has bit 1 set and marks the object changed, while 2 only records the
            // state.
            tempAttr = (MdObjectAttribute) attrMap.get("Name");
            if ( tempAttr != null) setName(tempAttr.getAttributeValue(),tempAttr.getAttributeState() );
            tempAttr = null;
            tempAttr = (MdObjectAttribute) attrMap.get("Desc");
            if ( tempAttr != null) setDesc(tempAttr.getAttributeValue(),tempAttr.getAttributeState() );
            tempAttr = null;
            tempAttr = (MdObjectAttribute) attrMap.get("Id");
            if ( tempAttr != null) setId(tempAttr.getAttributeValue(),tempAttr.getAttributeState() );
            tempAttr = null;
            tempAttr = (MdObjectAttribute) attrMap.get("MetadataCreated");
            if ( tempAttr != null) setMetadataCreated(tempAttr.getAttributeValue(),tempAttr.getAttributeState() );
            tempAttr = null;
            tempAttr = (MdObjectAttribute) attrMap.get("MetadataUpdated");
            if ( tempAttr != null) setMetadataUpdated(tempAttr.getAttributeValue(),tempAttr.getAttributeState() );
            tempAttr = null;
            tempAttr = (MdObjectAttribute) attrMap.get("TypeName");
            // Goes through setTypeName(String, int), not the plain setter, so loading values with
            // state 0 or 2 does not add this object to the change list.
            if ( tempAttr != null) setTypeName(tempAttr.getAttributeValue(),tempAttr.getAttributeState() );
            tempAttr = null;
            tempAttr = (MdObjectAttribute) attrMap.get("Rule");
            if ( tempAttr != null) setRule(tempAttr.getAttributeValue(),tempAttr.getAttributeState() );
            tempAttr = null;
            tempAttr = (MdObjectAttribute) attrMap.get("Type");
            if ( tempAttr != null) setType(tempAttr.getAttributeValue(),tempAttr.getAttributeState() );
            tempAttr = null;
            tempAttr = (MdObjectAttribute) attrMap.get("LockedBy");
            if ( tempAttr != null) setLockedBy(tempAttr.getAttributeValue(),tempAttr.getAttributeState() );
            tempAttr = null;
            tempAttr = (MdObjectAttribute) attrMap.get("ChangeState");
            if ( tempAttr != null) setChangeState(tempAttr.getAttributeValue(),tempAttr.getAttributeState() );
            tempAttr = null;
        }
        /**
         * Mirrors getAttrs key for key, but each value is the attribute's state boxed through
         * Converter.toInteger.
         */
        public Map getAttrsStates() throws java.rmi.RemoteException
        {
            Map attribute_map  = MapPool.instance().getMap();

            attribute_map.put("Name", Converter.toInteger(m_strNameState));
            attribute_map.put("Desc", Converter.toInteger(m_strDescState));
            // Id does not read any field: it always reports state 2, whatever setId was given.
            attribute_map.put("Id", Converter.toInteger(2));
            attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
            attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
            // Reports TypeNameState as last stored by a setter or by resetStates.
            attribute_map.put("TypeName", Converter.toInteger(TypeNameState));
            attribute_map.put("Rule", Converter.toInteger(RuleState));
            attribute_map.put("Type", Converter.toInteger(TypeState));
            attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
            attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
            return attribute_map;
        }

        /**
         * Keys use singular names for three lists, SecRuleScheme, UsingPrototype and
         * PrimaryPropertyGroup, matching the names setMdObjectAssociation and
         * getMdObjectAssociation accept; getAssocsWA uses plural keys for the same fields.
         */
        public Map getAssocs() throws java.rmi.RemoteException
        {
            Map association_map  = MapPool.instance().getMap();

            association_map.put("Changes", Changes);
            association_map.put("Keywords", Keywords);
            association_map.put("Notes", Notes);
            // The key is "SecRuleScheme" while the value is the SecRuleSchemes field.
            association_map.put("SecRuleScheme", SecRuleSchemes);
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
         * Routes a whole AssociationList to the setter for the field named by the list's own
         * association name; the first matching branch returns at once.
         */
        public void setMdObjectAssociation(AssociationList inList) throws java.rmi.RemoteException
        {
            // A null name from inList makes the first equals call throw NullPointerException,
            // because the comparison is made on associationName.
            String associationName = inList.getAssociationName();

            // Matching is exact and case-sensitive, so "secRuleScheme" or the plural
            // "SecRuleSchemes" reaches none of these branches.
            if (associationName.equals("Changes")) {
                this.setChanges(inList);
                return;
            } else if (associationName.equals("Keywords")) {
                this.setKeywords(inList);
                return;
            } else if (associationName.equals("Notes")) {
                this.setNotes(inList);
                return;
            } else if (associationName.equals("SecRuleScheme")) {
                this.setSecRuleSchemes(inList);
                return;
            } else if (associationName.equals("TargetTransformations")) {
                this.setTargetTransformations(inList);
                return;
            } else if (associationName.equals("UsingPrototype")) {
                this.setUsingPrototypes(inList);
                return;
            } else if (associationName.equals("AccessControls")) {
                this.setAccessControls(inList);
                return;
            } else if (associationName.equals("Documents")) {
                this.setDocuments(inList);
                return;
            } else if (associationName.equals("Extensions")) {
                this.setExtensions(inList);
                return;
            } else if (associationName.equals("ExternalIdentities")) {
                this.setExternalIdentities(inList);
                return;
            } else if (associationName.equals("Groups")) {
                this.setGroups(inList);
                return;
            } else if (associationName.equals("Implementors")) {
                this.setImplementors(inList);
                return;
            } else if (associationName.equals("LocalizedAttributes")) {
                this.setLocalizedAttributes(inList);
                return;
            } else if (associationName.equals("PrimaryPropertyGroup")) {
                this.setPrimaryPropertyGroups(inList);
                return;
            } else if (associationName.equals("Properties")) {
                this.setProperties(inList);
                return;
            } else if (associationName.equals("PropertySets")) {
                this.setPropertySets(inList);
                return;
            } else if (associationName.equals("ResponsibleParties")) {
                this.setResponsibleParties(inList);
                return;
            } else if (associationName.equals("SourceTransformations")) {
                this.setSourceTransformations(inList);
                return;
            } else if (associationName.equals("SpecSourceTransformations")) {
                this.setSpecSourceTransformations(inList);
                return;
            } else if (associationName.equals("SpecTargetTransformations")) {
                this.setSpecTargetTransformations(inList);
                return;
            } else if (associationName.equals("Timestamps")) {
                this.setTimestamps(inList);
                return;
            } else if (associationName.equals("Trees")) {
                this.setTrees(inList);
                return;
            } else if (associationName.equals("UsedByPrototypes")) {
                this.setUsedByPrototypes(inList);
                return;
            } else if (associationName.equals("Variables")) {
                this.setVariables(inList);
                return;
            }
            // Reached only when no branch matched: the name is printed through the factory's
            // utility output and the list is dropped with no exception, so a misspelled name
            // changes nothing.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
        }

        /**
         * Same name set and order as setMdObjectAssociation; every branch calls the list getter
         * with false.
         */
        public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
        {
            // A null associationName throws NullPointerException here, before any lookup.
            if (associationName.equals("Changes")) {
                return this.getChanges(false);
            } else if (associationName.equals("Keywords")) {
                return this.getKeywords(false);
            } else if (associationName.equals("Notes")) {
                return this.getNotes(false);
            } else if (associationName.equals("SecRuleScheme")) {
                return this.getSecRuleSchemes(false);
            } else if (associationName.equals("TargetTransformations")) {
                return this.getTargetTransformations(false);
            } else if (associationName.equals("UsingPrototype")) {
                return this.getUsingPrototypes(false);
            } else if (associationName.equals("AccessControls")) {
                return this.getAccessControls(false);
            } else if (associationName.equals("Documents")) {
                return this.getDocuments(false);
            } else if (associationName.equals("Extensions")) {
                return this.getExtensions(false);
            } else if (associationName.equals("ExternalIdentities")) {
                return this.getExternalIdentities(false);
            } else if (associationName.equals("Groups")) {
                return this.getGroups(false);
            } else if (associationName.equals("Implementors")) {
                return this.getImplementors(false);
            } else if (associationName.equals("LocalizedAttributes")) {
                return this.getLocalizedAttributes(false);
            } else if (associationName.equals("PrimaryPropertyGroup")) {
                return this.getPrimaryPropertyGroups(false);
            } else if (associationName.equals("Properties")) {
                return this.getProperties(false);
            } else if (associationName.equals("PropertySets")) {
                return this.getPropertySets(false);
            } else if (associationName.equals("ResponsibleParties")) {
                return this.getResponsibleParties(false);
            } else if (associationName.equals("SourceTransformations")) {
                return this.getSourceTransformations(false);
            } else if (associationName.equals("SpecSourceTransformations")) {
                return this.getSpecSourceTransformations(false);
            } else if (associationName.equals("SpecTargetTransformations")) {
                return this.getSpecTargetTransformations(false);
            } else if (associationName.equals("Timestamps")) {
                return this.getTimestamps(false);
            } else if (associationName.equals("Trees")) {
                return this.getTrees(false);
            } else if (associationName.equals("UsedByPrototypes")) {
                return this.getUsedByPrototypes(false);
            } else if (associationName.equals("Variables")) {
                return this.getVariables(false);
            }
            // An unknown name is printed the same way as in setMdObjectAssociation and gives null,
            // so callers must check the result rather than expect an MdException.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
            return null;
        }

        /**
         * Holds the same field references as getAssocs; only the key spelling differs, with plural
         * names throughout.
         */
        public Map getAssocsWA() throws java.rmi.RemoteException
        {
            Map association_map  = MapPool.instance().getMap();

            association_map.put("Changes", Changes);
            association_map.put("Keywords", Keywords);
            association_map.put("Notes", Notes);
            // Plural key, so a value read from this map cannot be passed back by this name to
            // setMdObjectAssociation, which only knows "SecRuleScheme".
            association_map.put("SecRuleSchemes", SecRuleSchemes);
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

    //-- Accessors

        public String getTypeName() throws RemoteException
        {
            // Returns the current field, which is the empty string until a setter runs.
            return TypeName;
        }

        public int getTypeNameState() throws RemoteException
        {
            return TypeNameState;
        }

        /**
         * Always 40, from the final field.
         */
        public int getTypeNameMaxLength() throws RemoteException
        {
            return TypeNameMaxLength;
        }

    //-- Mutators

        public void setTypeName( String inTypeName) throws RemoteException {
            // The value is stored as given, with no null or length check against
            // TypeNameMaxLength.
            TypeName = inTypeName;
            // The plain setter always records state 1, so a later resetStates turns it into 2.
            setTypeNameState(1);
            setState(1);
            // Marks the whole object as changed, and registers it on the change list on every
            // call, not just the first.
            addElementToChangeList(this);
        }

    //-- State-aware Mutators

        public void setTypeName( String inTypeName, int state ) throws RemoteException {
            // Value and state are stored before the bit test, so a state without bit 1 still
            // replaces the text.
            TypeName = inTypeName;
            setTypeNameState(state);
            // Only bit 1 is tested. For example, state 1 or 3 marks the object changed and adds it
            // to the change list, while 0 or 2 only records the state, which is how setAttrs can
            // load values without registering a change.
            if ( (state & 1) > 0 ) {
                setState(1);
                addElementToChangeList(this);
            }
        }

        /**
         * Stores the flag only; it does not touch the object state or the change list, unlike the
         * setters that call it.
         */
        public void setTypeNameState( int state ) throws RemoteException {
            TypeNameState = state;
        }

}
