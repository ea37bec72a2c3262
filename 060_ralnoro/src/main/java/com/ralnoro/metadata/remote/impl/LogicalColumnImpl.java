/*
 * Holds one logical column's metadata as a remotely callable object: five column fields, each
 * paired with an int state, plus the inherited name, description, id, timestamp, lock and change
 * fields. Callers read and write attributes in bulk through getAttrs, getAttrsStates and setAttrs,
 * which key maps by attribute name, and reach association lists by name through getAssocs,
 * getAssocsWA and the string-dispatched get and setMdObjectAssociation. Every setter stores a
 * value and its state; one-argument setters, and two-argument setters whose state has bit 1 set,
 * also flag the whole object with setState(1) and add it to the change list. resetStates later
 * turns every nonzero field state into 2 and the object state back to 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.LogicalColumn;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds the column-specific fields to those of FeatureImpl; the association-list fields read in
 * getAssocs and the association setters and getters it calls are inherited.
 */
public class LogicalColumnImpl extends FeatureImpl implements LogicalColumn {
    /**
     * Format text, empty until set; getSASFormatMaxLength reports 32 as its limit.
     */
    protected String SASFormat = ""; // Primitive Datatype
    /**
     * State for SASFormat: 0 until first set, 1 after the one-argument setter, the caller's value
     * after the two-argument setter, and 2 after resetStates if it was nonzero.
     */
    protected int SASFormatState = 0; // State of Primitive
                                      // Datatype
    protected final int SASFormatMaxLength = 32;
    /**
     * Informat text, empty until set; getSASInformatMaxLength reports 32 as its limit.
     */
    protected String SASInformat = ""; // Primitive Datatype
    /**
     * Follows the same 0, 1, caller's value, 2 cycle as SASFormatState.
     */
    protected int SASInformatState = 0; // State of Primitive
                                        // Datatype
    protected final int SASInformatMaxLength = 32;
    /**
     * Kept as an int; the String setters parse into it and getAttrs turns it back into text
     * through Converter.toString.
     */
    protected int ColumnLength = 0; // Primitive Datatype
    /**
     * State for ColumnLength, updated by every ColumnLength setter overload, including the ones
     * that take text.
     */
    protected int ColumnLengthState = 0; // State of Primitive
                                         // Datatype
    protected int ColumnType = 0; // Primitive Datatype
    /**
     * State for ColumnType, updated by both the int and the String setter overloads.
     */
    protected int ColumnTypeState = 0; // State of Primitive
                                       // Datatype
    protected String ColumnName = ""; // Primitive Datatype
    /**
     * State for ColumnName, whose limit getColumnNameMaxLength reports as 256.
     */
    protected int ColumnNameState = 0; // State of Primitive
                                       // Datatype
    protected final int ColumnNameMaxLength = 256;

    /**
     * Delegates to FeatureImpl; the column fields start as empty strings or 0, each with state 0.
     */
    public LogicalColumnImpl() throws RemoteException {
        super();
    }

    /**
     * Adds no column-specific work to the superclass step.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Adds no column-specific work to the superclass step.
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
    }

    /**
     * Resets the superclass first, then the five column states, then the object state. Example:
     * with SASFormatState 1 and ColumnTypeState 0 before the call, they end as 2 and 0.
     */
    public void resetStates() throws RemoteException {
        super.resetStates();
        // Only nonzero states move to 2, so a field never set keeps 0 and stays distinguishable
        // from one that was set or loaded.
        if (SASFormatState != 0) {
            this.setSASFormatState(2);
        }
        if (SASInformatState != 0) {
            this.setSASInformatState(2);
        }
        if (ColumnLengthState != 0) {
            this.setColumnLengthState(2);
        }
        if (ColumnTypeState != 0) {
            this.setColumnTypeState(2);
        }
        if (ColumnNameState != 0) {
            this.setColumnNameState(2);
        }
        // Runs last, so this 0 replaces whatever object state super.resetStates left behind.
        this.setState(0);
    }

    /**
     * Builds a name-to-value map in a map obtained from MapPool; strings go in as stored, while
     * ColumnLength and ColumnType pass through Converter.toString first. The keys are the ones
     * setAttrs and getAttrsStates use.
     */
    public Map getAttrs() throws RemoteException {
        Map attribute_map = MapPool.instance().getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        // The Id key carries m_strFQID rather than a field named for Id.
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("SASFormat", SASFormat);
        attribute_map.put("SASInformat", SASInformat);
        attribute_map.put("ColumnLength", Converter
                .toString(ColumnLength));
        attribute_map.put("ColumnType", Converter.toString(ColumnType));
        attribute_map.put("ColumnName", ColumnName);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        return attribute_map;
    }

    /**
     * Applies any subset of attributes: each key present is cast to MdObjectAttribute and its
     * value and state go to the matching two-argument setter, while absent keys leave their fields
     * untouched. A value of any other type throws ClassCastException at its cast, so a map shaped
     * like getAttrs output cannot be passed back in. Because the two-argument setters flag the
     * object only for a state with bit 1 set, loading with state 0 or 2 updates values without
     * putting the object on the change list.
     */
    public void setAttrs(Map attrMap) throws RemoteException {
        MdObjectAttribute temp;
        temp = (MdObjectAttribute) attrMap.get("Name");
        if (temp != null) {
            this.setName(temp.getAttributeValue(), temp.getAttributeState());
        }
        temp = null;
        temp = (MdObjectAttribute) attrMap.get("Desc");
        if (temp != null) {
            this.setDesc(temp.getAttributeValue(), temp.getAttributeState());
        }
        temp = null;
        temp = (MdObjectAttribute) attrMap.get("Id");
        if (temp != null) {
            this.setId(temp.getAttributeValue(), temp.getAttributeState());
        }
        temp = null;
        temp = (MdObjectAttribute) attrMap.get("MetadataCreated");
        if (temp != null) {
            this.setMetadataCreated(temp.getAttributeValue(), temp
                    .getAttributeState());
        }
        temp = null;
        temp = (MdObjectAttribute) attrMap.get("MetadataUpdated");
        if (temp != null) {
            this.setMetadataUpdated(temp.getAttributeValue(), temp
                    .getAttributeState());
        }
        temp = null;
        temp = (MdObjectAttribute) attrMap.get("SASFormat");
        if (temp != null) {
            this.setSASFormat(temp.getAttributeValue(), temp.getAttributeState());
        }
        temp = null;
        temp = (MdObjectAttribute) attrMap.get("SASInformat");
        if (temp != null) {
            this.setSASInformat(temp.getAttributeValue(), temp
                    .getAttributeState());
        }
        temp = null;
        temp = (MdObjectAttribute) attrMap.get("ColumnLength");
        if (temp != null) {
            this.setColumnLength(temp.getAttributeValue(), temp
                    .getAttributeState());
        }
        temp = null;
        temp = (MdObjectAttribute) attrMap.get("ColumnType");
        if (temp != null) {
            this.setColumnType(temp.getAttributeValue(), temp
                    .getAttributeState());
        }
        temp = null;
        temp = (MdObjectAttribute) attrMap.get("ColumnName");
        if (temp != null) {
            this.setColumnName(temp.getAttributeValue(), temp
                    .getAttributeState());
        }
        temp = null;
        temp = (MdObjectAttribute) attrMap.get("LockedBy");
        if (temp != null) {
            this.setLockedBy(temp.getAttributeValue(), temp
                    .getAttributeState());
        }
        temp = null;
        temp = (MdObjectAttribute) attrMap.get("ChangeState");
        if (temp != null) {
            this.setChangeState(temp.getAttributeValue(), temp
                    .getAttributeState());
        }
        temp = null;
    }

    public Map getAttrsStates() throws RemoteException {
        Map attribute_map = MapPool.instance().getMap();
        // Each state goes out as Converter.toInteger of the stored int, under the same key
        // getAttrs uses for the value.
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id always reports 2 here; no Id state field is read.
        attribute_map.put("Id", Converter
                .toInteger(2));
        attribute_map.put("MetadataCreated", Converter
                .toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter
                .toInteger(m_strMetadataUpdatedState));
        attribute_map.put("SASFormat", Converter
                .toInteger(SASFormatState));
        attribute_map.put("SASInformat", Converter
                .toInteger(SASInformatState));
        attribute_map.put("ColumnLength", Converter
                .toInteger(ColumnLengthState));
        attribute_map.put("ColumnType", Converter
                .toInteger(ColumnTypeState));
        attribute_map.put("ColumnName", Converter
                .toInteger(ColumnNameState));
        attribute_map.put("LockedBy", Converter
                .toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter
                .toInteger(ChangeStateState));
        return attribute_map;
    }

    /**
     * Exposes the inherited association-list fields by name. Two keys are singular, UsingPrototype
     * for UsingPrototypes and PrimaryPropertyGroup for PrimaryPropertyGroups, matching the names
     * get and setMdObjectAssociation accept.
     */
    public Map getAssocs() throws RemoteException {
        Map association_map = MapPool.instance().getMap();
        association_map.put("Changes", Changes);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("TargetFeatureMaps",
                TargetFeatureMaps);
        association_map.put("TargetTransformations",
                TargetTransformations);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities",
                ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes",
                LocalizedAttributes);
        association_map.put("MLAggregations", MLAggregations);
        association_map.put("PrimaryPropertyGroup",
                PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties",
                ResponsibleParties);
        association_map.put("SourceFeatureMaps",
                SourceFeatureMaps);
        association_map.put("SourceTransformations",
                SourceTransformations);
        association_map.put("SpecSourceTransformations",
                SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",
                SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Routes a list to its setter by the list's own association name, testing names in order with
     * exact, case-sensitive matches: "UsingPrototype" reaches setUsingPrototypes, but
     * "UsingPrototypes" falls to the error branch. An unmatched name only prints an error through
     * the object store's utility and changes no association; a null name throws
     * NullPointerException at the first equals.
     */
    public void setMdObjectAssociation(AssociationList inList)
            throws RemoteException {
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes"))
            this.setChanges(inList);
        else if (associationName.equals("Keywords"))
            this.setKeywords(inList);
        else if (associationName.equals("Notes"))
            this.setNotes(inList);
        else if (associationName.equals("TargetFeatureMaps"))
            this.setTargetFeatureMaps(inList);
        else if (associationName.equals("TargetTransformations"))
            this.setTargetTransformations(inList);
        else if (associationName.equals("UsingPrototype"))
            this.setUsingPrototypes(inList);
        else if (associationName.equals("AccessControls"))
            this.setAccessControls(inList);
        else if (associationName.equals("Documents"))
            this.setDocuments(inList);
        else if (associationName.equals("Extensions"))
            this.setExtensions(inList);
        else if (associationName.equals("ExternalIdentities"))
            this.setExternalIdentities(inList);
        else if (associationName.equals("Groups"))
            this.setGroups(inList);
        else if (associationName.equals("Implementors"))
            this.setImplementors(inList);
        else if (associationName.equals("LocalizedAttributes"))
            this.setLocalizedAttributes(inList);
        else if (associationName.equals("MLAggregations"))
            this.setMLAggregations(inList);
        else if (associationName.equals("PrimaryPropertyGroup"))
            this.setPrimaryPropertyGroups(inList);
        else if (associationName.equals("Properties"))
            this.setProperties(inList);
        else if (associationName.equals("PropertySets"))
            this.setPropertySets(inList);
        else if (associationName.equals("ResponsibleParties"))
            this.setResponsibleParties(inList);
        else if (associationName.equals("SourceFeatureMaps"))
            this.setSourceFeatureMaps(inList);
        else if (associationName.equals("SourceTransformations"))
            this.setSourceTransformations(inList);
        else if (associationName.equals("SpecSourceTransformations"))
            this.setSpecSourceTransformations(inList);
        else if (associationName.equals("SpecTargetTransformations"))
            this.setSpecTargetTransformations(inList);
        else if (associationName.equals("Timestamps"))
            this.setTimestamps(inList);
        else if (associationName.equals("Trees"))
            this.setTrees(inList);
        else if (associationName.equals("UsedByPrototypes"))
            this.setUsedByPrototypes(inList);
        else if (associationName.equals("Variables"))
            this.setVariables(inList);
        else
            this.getObjectStore().getFactory().getUtil().printOutputln(
                    "ERROR:  No association Found for Name: "
                            + associationName);
    }

    /**
     * Uses the same name table as setMdObjectAssociation and calls each getter with false. An
     * unknown name prints the error and returns null, so callers must check for null; a null name
     * throws NullPointerException as in the setter.
     */
    public AssociationList getMdObjectAssociation(String associationName)
            throws RemoteException, MdException {
        if (associationName.equals("Changes"))
            return this.getChanges(false);
        else if (associationName.equals("Keywords"))
            return this.getKeywords(false);
        else if (associationName.equals("Notes"))
            return this.getNotes(false);
        else if (associationName.equals("TargetFeatureMaps"))
            return this.getTargetFeatureMaps(false);
        else if (associationName.equals("TargetTransformations"))
            return this.getTargetTransformations(false);
        else if (associationName.equals("UsingPrototype"))
            return this.getUsingPrototypes(false);
        else if (associationName.equals("AccessControls"))
            return this.getAccessControls(false);
        else if (associationName.equals("Documents"))
            return this.getDocuments(false);
        else if (associationName.equals("Extensions"))
            return this.getExtensions(false);
        else if (associationName.equals("ExternalIdentities"))
            return this.getExternalIdentities(false);
        else if (associationName.equals("Groups"))
            return this.getGroups(false);
        else if (associationName.equals("Implementors"))
            return this.getImplementors(false);
        else if (associationName.equals("LocalizedAttributes"))
            return this.getLocalizedAttributes(false);
        else if (associationName.equals("MLAggregations"))
            return this.getMLAggregations(false);
        else if (associationName.equals("PrimaryPropertyGroup"))
            return this.getPrimaryPropertyGroups(false);
        else if (associationName.equals("Properties"))
            return this.getProperties(false);
        else if (associationName.equals("PropertySets"))
            return this.getPropertySets(false);
        else if (associationName.equals("ResponsibleParties"))
            return this.getResponsibleParties(false);
        else if (associationName.equals("SourceFeatureMaps"))
            return this.getSourceFeatureMaps(false);
        else if (associationName.equals("SourceTransformations"))
            return this.getSourceTransformations(false);
        else if (associationName.equals("SpecSourceTransformations"))
            return this.getSpecSourceTransformations(false);
        else if (associationName.equals("SpecTargetTransformations"))
            return this.getSpecTargetTransformations(false);
        else if (associationName.equals("Timestamps"))
            return this.getTimestamps(false);
        else if (associationName.equals("Trees"))
            return this.getTrees(false);
        else if (associationName.equals("UsedByPrototypes"))
            return this.getUsedByPrototypes(false);
        else if (associationName.equals("Variables"))
            return this.getVariables(false);
        else {
            // Logs only; control then falls through to the null return below.
            this.getObjectStore().getFactory().getUtil()
                    .printOutputln(
                            "ERROR:  No association Found for Name: "
                                    + associationName);
        }
        // Reached only by an unmatched name, since every matched branch returns.
        return null;
    }

    /**
     * Holds the same lists as getAssocs, but keys here use the plural field names UsingPrototypes
     * and PrimaryPropertyGroups, which getMdObjectAssociation does not accept, so a key taken from
     * this map reaches the error branch there.
     */
    public Map getAssocsWA() throws RemoteException {
        Map association_map = MapPool.instance().getMap();
        association_map.put("Changes", Changes);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("TargetFeatureMaps",
                TargetFeatureMaps);
        association_map.put("TargetTransformations",
                TargetTransformations);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities",
                ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes",
                LocalizedAttributes);
        association_map.put("MLAggregations", MLAggregations);
        association_map.put("PrimaryPropertyGroups",
                PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties",
                ResponsibleParties);
        association_map.put("SourceFeatureMaps",
                SourceFeatureMaps);
        association_map.put("SourceTransformations",
                SourceTransformations);
        association_map.put("SpecSourceTransformations",
                SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",
                SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * These getters return fields as stored and do not check or change any state.
     */
    public String getSASFormat() throws RemoteException {
        return SASFormat;
    }

    public int getSASFormatState() throws RemoteException {
        return SASFormatState;
    }

    /**
     * Returns the fixed limit of 32.
     */
    public int getSASFormatMaxLength() throws RemoteException {
        return SASFormatMaxLength;
    }

    public String getSASInformat() throws RemoteException {
        return SASInformat;
    }

    public int getSASInformatState() throws RemoteException {
        return SASInformatState;
    }

    public int getSASInformatMaxLength() throws RemoteException {
        return SASInformatMaxLength;
    }

    public int getColumnLength() throws RemoteException {
        return ColumnLength;
    }

    public int getColumnLengthState() throws RemoteException {
        return ColumnLengthState;
    }

    public int getColumnType() throws RemoteException {
        return ColumnType;
    }

    public int getColumnTypeState() throws RemoteException {
        return ColumnTypeState;
    }

    public String getColumnName() throws RemoteException {
        return ColumnName;
    }

    public int getColumnNameState() throws RemoteException {
        return ColumnNameState;
    }

    public int getColumnNameMaxLength() throws RemoteException {
        return ColumnNameMaxLength;
    }

    /**
     * Local edit path: stores the value, sets the field state to 1, flags the object with
     * setState(1) and adds it to the change list.
     */
    public void setSASFormat(String inSASFormat) throws RemoteException {
        this.SASFormat = inSASFormat;
        this.setSASFormatState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Loading path used by setAttrs: the state is stored exactly as given, and only a state with
     * bit 1 set flags the object.
     */
    public void setSASFormat(String inSASFormat, int state)
            throws RemoteException {
        this.SASFormat = inSASFormat;
        this.setSASFormatState(state);
        // Example: state 3 gives 3 & 1 = 1, so the object is flagged and listed; state 2 gives 0,
        // so only the value and the field state change.
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * Changes only the field state, leaving the value and the object flag alone; resetStates uses
     * it to write 2.
     */
    public void setSASFormatState(int state) throws RemoteException {
        this.SASFormatState = state;
    }

    /**
     * Same steps as the one-argument setSASFormat, applied to SASInformat.
     */
    public void setSASInformat(String inSASInformat) throws RemoteException {
        this.SASInformat = inSASInformat;
        this.setSASInformatState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Same bit-1 rule as the two-argument setSASFormat.
     */
    public void setSASInformat(String inSASInformat, int state)
            throws RemoteException {
        this.SASInformat = inSASInformat;
        this.setSASInformatState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    public void setSASInformatState(int state) throws RemoteException {
        this.SASInformatState = state;
    }

    /**
     * Stores the number as given, with no range check, then flags the object as the other
     * one-argument setters do.
     */
    public void setColumnLength(int inColumnLength) throws RemoteException {
        this.ColumnLength = inColumnLength;
        this.setColumnLengthState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Same bit-1 rule as the other two-argument setters.
     */
    public void setColumnLength(int inColumnLength, int state)
            throws RemoteException {
        this.ColumnLength = inColumnLength;
        this.setColumnLengthState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * Parses text with Integer.parseInt: "8" gives 8, null or "" gives 0, and text such as "8a" or
     * a number beyond int range throws NumberFormatException before any state or flag changes.
     */
    public void setColumnLength(String inColumnLength) throws RemoteException {
        if (inColumnLength != null && inColumnLength.length() > 0)
            this.ColumnLength = Integer.parseInt(inColumnLength);
        else
            this.ColumnLength = 0;
        this.setColumnLengthState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Parses as in the one-argument text form, so a parse failure leaves state untouched, then
     * applies the bit-1 rule.
     */
    public void setColumnLength(String inColumnLength, int state)
            throws RemoteException {
        if (inColumnLength != null && inColumnLength.length() > 0)
            this.ColumnLength = Integer.parseInt(inColumnLength);
        else
            this.ColumnLength = 0;
        this.setColumnLengthState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    public void setColumnLengthState(int state) throws RemoteException {
        this.ColumnLengthState = state;
    }

    /**
     * Stores the type code as given, then flags the object as the other one-argument setters do.
     */
    public void setColumnType(int inColumnType) throws RemoteException {
        this.ColumnType = inColumnType;
        this.setColumnTypeState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    public void setColumnType(int inColumnType, int state)
            throws RemoteException {
        this.ColumnType = inColumnType;
        this.setColumnTypeState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * Parses like the text form of setColumnLength: null or "" gives 0 and non-numeric text throws
     * NumberFormatException before anything else changes.
     */
    public void setColumnType(String inColumnType) throws RemoteException {
        if (inColumnType != null && inColumnType.length() > 0)
            this.ColumnType = Integer.parseInt(inColumnType);
        else
            this.ColumnType = 0;
        this.setColumnTypeState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Text parsing as above, then the same bit-1 rule as the other two-argument setters.
     */
    public void setColumnType(String inColumnType, int state)
            throws RemoteException {
        if (inColumnType != null && inColumnType.length() > 0)
            this.ColumnType = Integer.parseInt(inColumnType);
        else
            this.ColumnType = 0;
        this.setColumnTypeState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    public void setColumnTypeState(int state) throws RemoteException {
        this.ColumnTypeState = state;
    }

    /**
     * Stores the name as given, then sets state 1 and flags the object.
     */
    public void setColumnName(String inColumnName) throws RemoteException {
        this.ColumnName = inColumnName;
        this.setColumnNameState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Same bit-1 rule as the other two-argument setters; the stored state can be any int the
     * caller passes.
     */
    public void setColumnName(String inColumnName, int state)
            throws RemoteException {
        this.ColumnName = inColumnName;
        this.setColumnNameState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * Writes only the state; resetStates calls it to change a nonzero state to 2.
     */
    public void setColumnNameState(int state) throws RemoteException {
        this.ColumnNameState = state;
    }
}
