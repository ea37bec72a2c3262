/*
 * Keeps the client-side state of one metadata property: six attributes, each paired with an int
 * state, and four association lists, with many more inherited. Setters store a value and its
 * state, and when the state's low bit is set they mark the object changed and add it to the change
 * list. resetStates moves every set attribute to state 2 and the object to 0. getAttrs,
 * getUpdatedAttrs and getAttrsStates turn fields into string-keyed maps, and setAttrs reads them
 * back. Association getters load lists lazily through the inherited five-argument
 * getAssociatedObjects, merging fresh server contents into a cached list when that list asks for
 * it.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Fields such as m_strName, LockedBy and IsVisible, their state fields, most association lists,
 * and helpers like setState, addElementToChangeList, populateAttributes and the five-argument
 * getAssociatedObjects are not declared here; they come from AbstractPropertyImpl or its ancestors
 * and are used unqualified throughout.
 */
public class PropertyImpl extends AbstractPropertyImpl implements Property {

    /** The class's attributes */
    protected String DefaultValue = "";
    /**
     * State for DefaultValue: 0 until something sets it, 1 after the one-argument setter, 2 after
     * resetStates, and any value setAttrs passes in. Every other State field below follows the
     * same scheme, and getUpdatedAttrs treats only the value 1 as changed.
     */
    protected int DefaultValueState = 0;
    /**
     * Only reported through getDefaultValueMaxLength; none of the setters in this class compare
     * the stored string against it. The PropertyRole, PropertyName and Delimiter limits below
     * (200, 200 and 16) are handled the same way.
     */
    protected final int DefaultValueMaxLength = 1024;
    protected String PropertyRole = "";
    protected int PropertyRoleState = 0;
    protected final int PropertyRoleMaxLength = 200;
    protected String PropertyName = "";
    protected int PropertyNameState = 0;
    protected final int PropertyNameMaxLength = 200;
    protected String Delimiter = "";
    protected int DelimiterState = 0;
    protected final int DelimiterMaxLength = 16;
    /**
     * Held as an int; the String setters parse text into it, and getAttrs writes it back out
     * through Converter.toString.
     */
    protected int UseValueOnly = 0;
    protected int UseValueOnlyState = 0;
    /**
     * The initial 12 is used only until a setter runs; the String setters store 0, not 12, for
     * null or empty text.
     */
    protected int SQLType = 12; // Types.VARCHAR
    protected int SQLTypeState = 0;

    /** The class's associations */
    protected AssociationList AssociatedLocalizedObjects;
    /**
     * Each list, AssociatedLocalizedObjects above included, stays null until a getter loads or
     * creates it or a setter assigns it, so resetStates, getPopulatedAssocs and the setters check
     * for null before touching it.
     */
    protected AssociationList AssociatedObjects;
    protected AssociationList OwningTypes;
    /**
     * The only list here built with the pred flag false, and the only one of the four not added in
     * initializePredObjects.
     */
    protected AssociationList AssociatedPropertySets;

    /** The constructor */
    public PropertyImpl() throws RemoteException {
        // Only delegates to the superclass, so every field keeps its declared default and every
        // attribute of this class starts in state 0.
        super();
    }

    /** This method should be implemented by each class to initialize 
     *  the attribute required for a class 
     */
    public void initializeRequiredObjects() throws RemoteException {
        // Adds no required objects of its own; only the superclass's set is initialized.
        super.initializeRequiredObjects();
    }

    /** This method should be implemented by each class to initialize 
     *  the predAssociations members by adding the names of the association
     *  to the predobject vector 
     */
    public void initializePredObjects() throws RemoteException {
        // first call the base class method that returns the base pred Objects
        super.initializePredObjects();

        // now add the associations that are specific to this class
        predObjects.add("AssociatedLocalizedObjects");
        // The names added are the field names of the three lists whose getters pass true as the
        // pred flag; AssociatedPropertySets, built with false, is not added.
        predObjects.add("AssociatedObjects");
        predObjects.add("OwningTypes");
    }

    /** This method resets the state of all initialized attributes and
     *  associations and marks the object as unchanged.
     */
    public void resetStates() throws RemoteException {

        // first call the base class method for the base classes attributes
        super.resetStates();

        // now reset the state of each attribute for this class
        if (DefaultValueState != 0) {
            // Any nonzero state, whether 1 or a value setAttrs supplied, drops to 2, so
            // getUpdatedAttrs stops reporting the attribute; a 0 stays 0 so an attribute nothing
            // ever set still reads as unset.
            setDefaultValueState(2);
        }
        if (PropertyRoleState != 0) {
            setPropertyRoleState(2);
        }
        if (PropertyNameState != 0) {
            setPropertyNameState(2);
        }
        if (DelimiterState != 0) {
            setDelimiterState(2);
        }
        if (UseValueOnlyState != 0) {
            setUseValueOnlyState(2);
        }
        if (SQLTypeState != 0) {
            setSQLTypeState(2);
        }

        // now reset the predefined Objects in this object by making a recursive call to reset States
        if (AssociatedLocalizedObjects != null) {
            // Only lists that have been loaded or assigned are reset, each with AL_SETFROMSERVER
            // and true; a null list is skipped, since calling resetState on it would throw
            // NullPointerException.
            AssociatedLocalizedObjects.resetState(AL_SETFROMSERVER, true);
        }
        if (AssociatedObjects != null) {
            AssociatedObjects.resetState(AL_SETFROMSERVER, true);
        }
        if (OwningTypes != null) {
            OwningTypes.resetState(AL_SETFROMSERVER, true);
        }
        if (AssociatedPropertySets != null) {
            AssociatedPropertySets.resetState(AL_SETFROMSERVER, true);
        }
        // The object's own state is cleared last, after super.resetStates, every attribute and
        // every list has been reset.
        setState(0);
    }

    /**
     * Returns a map of attributes that would be written out to XML.
     * @return Map of the attributes.
     */
    public Map getAttrs() throws RemoteException {

        MapPool.instance();
        // MapPool.instance() runs before MapPool.getMap(), the same order used by every map
        // builder in this class; the map is taken from the pool rather than created here.
        Map attrs = MapPool.getMap();

        // add the base classes attributes
        attrs.put("Name", m_strName);
        // Every attribute is written whatever its state, so the map also holds values never set,
        // such as the empty-string defaults. UsageVersion is turned into text with
        // Double.toString, so 1.0 becomes "1.0"; the flags and ints go through Converter.toString.
        attrs.put("Desc", m_strDesc);
        attrs.put("Id", m_strFQID);
        attrs.put("MetadataCreated", m_strMetadataCreated);
        attrs.put("MetadataUpdated", m_strMetadataUpdated);
        attrs.put("LockedBy", LockedBy);
        attrs.put("ChangeState", ChangeState);
        attrs.put("UsageVersion", Double.toString(UsageVersion));
        attrs.put("IsVisible", Converter.toString(IsVisible));
        attrs.put("IsUpdateable", Converter.toString(IsUpdateable));
        attrs.put("IsExpert", Converter.toString(IsExpert));
        attrs.put("IsRequired", Converter.toString(IsRequired));
        attrs.put("IsLinked", Converter.toString(IsLinked));

        // Add this classes attributes to the Map 
        attrs.put("DefaultValue", DefaultValue);
        // Uses the same keys setAttrs looks up, but the values here are plain strings, while
        // setAttrs expects MdObjectAttribute values carrying a value and a state.
        attrs.put("PropertyRole", PropertyRole);
        attrs.put("PropertyName", PropertyName);
        attrs.put("Delimiter", Delimiter);
        attrs.put("UseValueOnly",
            Converter.toString(UseValueOnly));
        attrs.put("SQLType",
            Converter.toString(SQLType));

        // The caller receives the pooled map filled with all nineteen keys, thirteen inherited and
        // six from this class.
        return attrs;
    }

    /**
     * Set the attributes read from XML.
     * @param Map of Attribute objects
     */
    public void setAttrs(Map attrs) throws RemoteException {
        Object value;
        // Each key is read and cast to MdObjectAttribute, so a value of any other type throws
        // ClassCastException. A missing key leaves that field and its state untouched, which lets
        // a caller pass a partial map.
        MdObjectAttribute attr;

        // set the base classes attributes
        attr = (MdObjectAttribute) attrs.get("Name");
        if (attr != null) {
            // Each attribute goes through the two-argument setter with the state that arrived with
            // it, so the incoming state rather than this method decides whether the object counts
            // as changed.
            setName(attr.getAttributeValue(), attr.getAttributeState());
        }
        value = null;

        attr = (MdObjectAttribute) attrs.get("Desc");
        if (attr != null) {
            setDesc(attr.getAttributeValue(), attr.getAttributeState());
        }
        value = null;

        attr = (MdObjectAttribute) attrs.get("Id");
        if (attr != null) {
            setId(attr.getAttributeValue(), attr.getAttributeState());
        }
        value = null;

        attr = (MdObjectAttribute) attrs.get("MetadataCreated");
        if (attr != null) {
            setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
        }
        value = null;

        attr = (MdObjectAttribute) attrs.get("MetadataUpdated");
        if (attr != null) {
            setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
        }
        value = null;

        attr = (MdObjectAttribute) attrs.get("LockedBy");
        if (attr != null) {
            setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
        }
        value = null;

        attr = (MdObjectAttribute) attrs.get("ChangeState");
        if (attr != null) {
            setChangeState(attr.getAttributeValue(), attr.getAttributeState());
        }
        value = null;

        attr = (MdObjectAttribute) attrs.get("UsageVersion");
        if (attr != null) {
            setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
        }
        value = null;

        attr = (MdObjectAttribute) attrs.get("IsVisible");
        if (attr != null) {
            setIsVisible(attr.getAttributeValue(), attr.getAttributeState());
        }
        value = null;

        attr = (MdObjectAttribute) attrs.get("IsUpdateable");
        if (attr != null) {
            setIsUpdateable(attr.getAttributeValue(), attr.getAttributeState());
        }
        value = null;

        attr = (MdObjectAttribute) attrs.get("IsExpert");
        if (attr != null) {
            setIsExpert(attr.getAttributeValue(), attr.getAttributeState());
        }
        value = null;

        attr = (MdObjectAttribute) attrs.get("IsRequired");
        if (attr != null) {
            setIsRequired(attr.getAttributeValue(), attr.getAttributeState());
        }
        value = null;

        attr = (MdObjectAttribute) attrs.get("IsLinked");
        if (attr != null) {
            setIsLinked(attr.getAttributeValue(), attr.getAttributeState());
        }
        value = null;

        // set this classes attributes from the Map 
        attr = (MdObjectAttribute) attrs.get("DefaultValue");
        if (attr != null) {
            // Through setDefaultValue(String, int), state 2 stores the value without marking the
            // object changed, while state 1 or 3 sets the object state to 1 and adds it to the
            // change list.
            setDefaultValue(attr.getAttributeValue(), attr.getAttributeState());
        }
        value = null;

        attr = (MdObjectAttribute) attrs.get("PropertyRole");
        if (attr != null) {
            setPropertyRole(attr.getAttributeValue(), attr.getAttributeState());
        }
        value = null;

        attr = (MdObjectAttribute) attrs.get("PropertyName");
        if (attr != null) {
            setPropertyName(attr.getAttributeValue(), attr.getAttributeState());
        }
        value = null;

        attr = (MdObjectAttribute) attrs.get("Delimiter");
        if (attr != null) {
            setDelimiter(attr.getAttributeValue(), attr.getAttributeState());
        }
        value = null;

        attr = (MdObjectAttribute) attrs.get("UseValueOnly");
        if (attr != null) {
            // UseValueOnly and SQLType take the String overloads, because getAttributeValue feeds
            // the same String setters used for the text attributes. Empty text becomes 0, and
            // non-numeric text throws NumberFormatException out of setAttrs, leaving every
            // attribute already set earlier in this method in place.
            setUseValueOnly(attr.getAttributeValue(), attr.getAttributeState());
        }
        value = null;

        attr = (MdObjectAttribute) attrs.get("SQLType");
        if (attr != null) {
            // SQLType is the last key read, so a parse failure here happens after all other
            // attributes have been applied.
            setSQLType(attr.getAttributeValue(), attr.getAttributeState());
        }
        value = null;

    }

    public Map getUpdatedAttrs() throws RemoteException {
        // return the Attributes that have an updated state
        MapPool.instance();
        // Builds a map of only the attributes whose state is exactly 1; states 0 and 2 are
        // skipped. Id, MetadataCreated and MetadataUpdated are not checked here, so they never
        // appear in this map.
        Map attrs = MapPool.getMap();

        // add the base classes attributes that were updated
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
        if (IsVisibleState == 1) {
            attrs.put("IsVisible", Converter.toString(IsVisible));
        }
        if (IsUpdateableState == 1) {
            attrs.put("IsUpdateable", Converter.toString(IsUpdateable));
        }
        if (IsExpertState == 1) {
            attrs.put("IsExpert", Converter.toString(IsExpert));
        }
        if (IsRequiredState == 1) {
            attrs.put("IsRequired", Converter.toString(IsRequired));
        }
        if (IsLinkedState == 1) {
            attrs.put("IsLinked", Converter.toString(IsLinked));
        }

        // Add this classes updated attributes to the Map 
        if (DefaultValueState == 1) {
            // Example: after setDefaultValue("x") then resetStates, DefaultValueState is 2 and
            // DefaultValue is left out; a later setPropertyName("p") sets PropertyNameState to 1,
            // so PropertyName is the only key this class adds.
            attrs.put("DefaultValue", DefaultValue);
        }
        if (PropertyRoleState == 1) {
            attrs.put("PropertyRole", PropertyRole);
        }
        if (PropertyNameState == 1) {
            attrs.put("PropertyName", PropertyName);
        }
        if (DelimiterState == 1) {
            attrs.put("Delimiter", Delimiter);
        }
        if (UseValueOnlyState == 1) {
            attrs.put("UseValueOnly",
                Converter.toString(UseValueOnly));
        }
        if (SQLTypeState == 1) {
            attrs.put("SQLType",
                Converter.toString(SQLType));
        }

        return attrs;
    }

    public Map getAttrsStates() throws RemoteException {
        // return the states of all attributes
        MapPool.instance();
        // Reports a state for every attribute, boxed through Converter.toInteger, using the same
        // keys as getAttrs so the two maps can be matched key by key.
        Map attrs = MapPool.getMap();

        // add the base classes attribute states
        attrs.put("Name", Converter.toInteger(m_strNameState));
        attrs.put("Desc", Converter.toInteger(m_strDescState));
        // Id has no state field read here; it is always reported as 2 whatever happened to the Id
        // value.
        attrs.put("Id", Converter.toInteger(2));
        attrs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attrs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attrs.put("LockedBy", Converter.toInteger(LockedByState));
        attrs.put("ChangeState", Converter.toInteger(ChangeStateState));
        attrs.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attrs.put("IsVisible", Converter.toInteger(IsVisibleState));
        attrs.put("IsUpdateable", Converter.toInteger(IsUpdateableState));
        attrs.put("IsExpert", Converter.toInteger(IsExpertState));
        attrs.put("IsRequired", Converter.toInteger(IsRequiredState));
        attrs.put("IsLinked", Converter.toInteger(IsLinkedState));

        // Add this classes attribute states to the Map 
        attrs.put("DefaultValue", Converter.toInteger(DefaultValueState));
        attrs.put("PropertyRole", Converter.toInteger(PropertyRoleState));
        attrs.put("PropertyName", Converter.toInteger(PropertyNameState));
        attrs.put("Delimiter", Converter.toInteger(DelimiterState));
        attrs.put("UseValueOnly", Converter.toInteger(UseValueOnlyState));
        attrs.put("SQLType", Converter.toInteger(SQLTypeState));

        return attrs;
    }

    public Map getAssocs() throws RemoteException {
        MapPool.instance();
        // Holds every list, null or not; a null value means the list has not been loaded or was
        // assigned null. Keys are association names, singular for this class's lists
        // (AssociatedLocalizedObject, AssociatedObject, OwningType, AssociatedPropertySet), and
        // are the same keys setMdObjectAssociation and getMdObjectAssociation accept.
        Map assn = MapPool.getMap();

        // associations of the base classes and of this class
        assn.put("AssociatedLocalizedObject",
            AssociatedLocalizedObjects);
        assn.put("AssociatedObject",
            AssociatedObjects);
        assn.put("AssociatedPropertyGroup",
            AssociatedPropertyGroups);
        assn.put("Changes",
            Changes);
        assn.put("CustomAssociations",
            CustomAssociations);
        assn.put("Keywords",
            Keywords);
        assn.put("Notes",
            Notes);
        assn.put("OwningType",
            OwningTypes);
        assn.put("Prompts",
            Prompts);
        assn.put("ReferencedObjects",
            ReferencedObjects);
        assn.put("Resources",
            Resources);
        assn.put("StoredConfiguration",
            StoredConfigurations);
        assn.put("TargetTransformations",
            TargetTransformations);
        assn.put("TSObjectNamespace",
            TSObjectNamespaces);
        assn.put("UsingPrototype",
            UsingPrototypes);
        assn.put("AccessControls",
            AccessControls);
        assn.put("AssociatedPropertySet",
            AssociatedPropertySets);
        assn.put("Customizers",
            Customizers);
        assn.put("Documents",
            Documents);
        assn.put("Editors",
            Editors);
        assn.put("Extensions",
            Extensions);
        assn.put("ExternalIdentities",
            ExternalIdentities);
        assn.put("Groups",
            Groups);
        assn.put("Implementors",
            Implementors);
        assn.put("LocalizedAttributes",
            LocalizedAttributes);
        assn.put("PrimaryPropertyGroup",
            PrimaryPropertyGroups);
        assn.put("Properties",
            Properties);
        assn.put("PropertySets",
            PropertySets);
        assn.put("ResponsibleParties",
            ResponsibleParties);
        assn.put("SourceTransformations",
            SourceTransformations);
        assn.put("SpecSourceTransformations",
            SpecSourceTransformations);
        assn.put("SpecTargetTransformations",
            SpecTargetTransformations);
        assn.put("Timestamps",
            Timestamps);
        assn.put("Trees",
            Trees);
        assn.put("UsedByPrototypes",
            UsedByPrototypes);
        assn.put("Validators",
            Validators);
        assn.put("Variables",
            Variables);

        // Of the thirty-seven entries, four come from this class's fields and the rest from
        // inherited lists.
        return assn;
    }

    public Map getPopulatedAssocs() throws RemoteException {
        MapPool.instance();
        // Same keys as getAssocs, but lists still null are left out, so a caller can use every
        // value without a null check. Example: if only OwningTypes and Notes have been loaded, the
        // map gains only the keys OwningType and Notes.
        Map assn = MapPool.getMap();

        // only the associations that have been populated
        if (this.AssociatedLocalizedObjects != null) {
            assn.put("AssociatedLocalizedObject",
                AssociatedLocalizedObjects);
        }
        if (this.AssociatedObjects != null) {
            assn.put("AssociatedObject",
                AssociatedObjects);
        }
        if (this.AssociatedPropertyGroups != null) {
            assn.put("AssociatedPropertyGroup",
                AssociatedPropertyGroups);
        }
        if (this.Changes != null) {
            assn.put("Changes",
                Changes);
        }
        if (this.CustomAssociations != null) {
            assn.put("CustomAssociations",
                CustomAssociations);
        }
        if (this.Keywords != null) {
            assn.put("Keywords",
                Keywords);
        }
        if (this.Notes != null) {
            assn.put("Notes",
                Notes);
        }
        if (this.OwningTypes != null) {
            assn.put("OwningType",
                OwningTypes);
        }
        if (this.Prompts != null) {
            assn.put("Prompts",
                Prompts);
        }
        if (this.ReferencedObjects != null) {
            assn.put("ReferencedObjects",
                ReferencedObjects);
        }
        if (this.Resources != null) {
            assn.put("Resources",
                Resources);
        }
        if (this.StoredConfigurations != null) {
            assn.put("StoredConfiguration",
                StoredConfigurations);
        }
        if (this.TargetTransformations != null) {
            assn.put("TargetTransformations",
                TargetTransformations);
        }
        if (this.TSObjectNamespaces != null) {
            assn.put("TSObjectNamespace",
                TSObjectNamespaces);
        }
        if (this.UsingPrototypes != null) {
            assn.put("UsingPrototype",
                UsingPrototypes);
        }
        if (this.AccessControls != null) {
            assn.put("AccessControls",
                AccessControls);
        }
        if (this.AssociatedPropertySets != null) {
            assn.put("AssociatedPropertySet",
                AssociatedPropertySets);
        }
        if (this.Customizers != null) {
            assn.put("Customizers",
                Customizers);
        }
        if (this.Documents != null) {
            assn.put("Documents",
                Documents);
        }
        if (this.Editors != null) {
            assn.put("Editors",
                Editors);
        }
        if (this.Extensions != null) {
            assn.put("Extensions",
                Extensions);
        }
        if (this.ExternalIdentities != null) {
            assn.put("ExternalIdentities",
                ExternalIdentities);
        }
        if (this.Groups != null) {
            assn.put("Groups",
                Groups);
        }
        if (this.Implementors != null) {
            assn.put("Implementors",
                Implementors);
        }
        if (this.LocalizedAttributes != null) {
            assn.put("LocalizedAttributes",
                LocalizedAttributes);
        }
        if (this.PrimaryPropertyGroups != null) {
            assn.put("PrimaryPropertyGroup",
                PrimaryPropertyGroups);
        }
        if (this.Properties != null) {
            assn.put("Properties",
                Properties);
        }
        if (this.PropertySets != null) {
            assn.put("PropertySets",
                PropertySets);
        }
        if (this.ResponsibleParties != null) {
            assn.put("ResponsibleParties",
                ResponsibleParties);
        }
        if (this.SourceTransformations != null) {
            assn.put("SourceTransformations",
                SourceTransformations);
        }
        if (this.SpecSourceTransformations != null) {
            assn.put("SpecSourceTransformations",
                SpecSourceTransformations);
        }
        if (this.SpecTargetTransformations != null) {
            assn.put("SpecTargetTransformations",
                SpecTargetTransformations);
        }
        if (this.Timestamps != null) {
            assn.put("Timestamps",
                Timestamps);
        }
        if (this.Trees != null) {
            assn.put("Trees",
                Trees);
        }
        if (this.UsedByPrototypes != null) {
            assn.put("UsedByPrototypes",
                UsedByPrototypes);
        }
        if (this.Validators != null) {
            assn.put("Validators",
                Validators);
        }
        if (this.Variables != null) {
            assn.put("Variables",
                Variables);
        }

        return assn;
    }

    public void setMdObjectAssociation(AssociationList ObjAssn) throws RemoteException {
        // Routes the list to its setter by the name the list itself carries, matched against the
        // same keys getAssocs writes. A null list or a null name throws NullPointerException on
        // this line or the next; an unknown name only prints an error line, and nothing is stored.
        String name = ObjAssn.getAssociationName();
        if (name.equals("AssociatedLocalizedObject")) {
            // The one-argument setters are used, so the state already held by the incoming list
            // travels with it.
            this.setAssociatedLocalizedObjects(ObjAssn);
        } else if (name.equals("AssociatedObject")) {
            this.setAssociatedObjects(ObjAssn);
        } else if (name.equals("AssociatedPropertyGroup")) {
            this.setAssociatedPropertyGroups(ObjAssn);
        } else if (name.equals("Changes")) {
            this.setChanges(ObjAssn);
        } else if (name.equals("CustomAssociations")) {
            this.setCustomAssociations(ObjAssn);
        } else if (name.equals("Keywords")) {
            this.setKeywords(ObjAssn);
        } else if (name.equals("Notes")) {
            this.setNotes(ObjAssn);
        } else if (name.equals("OwningType")) {
            this.setOwningTypes(ObjAssn);
        } else if (name.equals("Prompts")) {
            this.setPrompts(ObjAssn);
        } else if (name.equals("ReferencedObjects")) {
            this.setReferencedObjects(ObjAssn);
        } else if (name.equals("Resources")) {
            this.setResources(ObjAssn);
        } else if (name.equals("StoredConfiguration")) {
            this.setStoredConfigurations(ObjAssn);
        } else if (name.equals("TargetTransformations")) {
            this.setTargetTransformations(ObjAssn);
        } else if (name.equals("TSObjectNamespace")) {
            this.setTSObjectNamespaces(ObjAssn);
        } else if (name.equals("UsingPrototype")) {
            this.setUsingPrototypes(ObjAssn);
        } else if (name.equals("AccessControls")) {
            this.setAccessControls(ObjAssn);
        } else if (name.equals("AssociatedPropertySet")) {
            this.setAssociatedPropertySets(ObjAssn);
        } else if (name.equals("Customizers")) {
            this.setCustomizers(ObjAssn);
        } else if (name.equals("Documents")) {
            this.setDocuments(ObjAssn);
        } else if (name.equals("Editors")) {
            this.setEditors(ObjAssn);
        } else if (name.equals("Extensions")) {
            this.setExtensions(ObjAssn);
        } else if (name.equals("ExternalIdentities")) {
            this.setExternalIdentities(ObjAssn);
        } else if (name.equals("Groups")) {
            this.setGroups(ObjAssn);
        } else if (name.equals("Implementors")) {
            this.setImplementors(ObjAssn);
        } else if (name.equals("LocalizedAttributes")) {
            this.setLocalizedAttributes(ObjAssn);
        } else if (name.equals("PrimaryPropertyGroup")) {
            this.setPrimaryPropertyGroups(ObjAssn);
        } else if (name.equals("Properties")) {
            this.setProperties(ObjAssn);
        } else if (name.equals("PropertySets")) {
            this.setPropertySets(ObjAssn);
        } else if (name.equals("ResponsibleParties")) {
            this.setResponsibleParties(ObjAssn);
        } else if (name.equals("SourceTransformations")) {
            this.setSourceTransformations(ObjAssn);
        } else if (name.equals("SpecSourceTransformations")) {
            this.setSpecSourceTransformations(ObjAssn);
        } else if (name.equals("SpecTargetTransformations")) {
            this.setSpecTargetTransformations(ObjAssn);
        } else if (name.equals("Timestamps")) {
            this.setTimestamps(ObjAssn);
        } else if (name.equals("Trees")) {
            this.setTrees(ObjAssn);
        } else if (name.equals("UsedByPrototypes")) {
            this.setUsedByPrototypes(ObjAssn);
        } else if (name.equals("Validators")) {
            this.setValidators(ObjAssn);
        } else if (name.equals("Variables")) {
            this.setVariables(ObjAssn);
        } else {
            // An unknown name is reported through the object store's utility output and the method
            // returns normally, so a caller gets no signal other than the printed line.
            this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
        }
    }

    public AssociationList getMdObjectAssociation(String name)
        throws RemoteException, MdException {
        // Every branch passes false, so no server fetch happens here. For this class's four lists
        // a null field is replaced by a new empty list, so these names always yield a list.
        if (name.equals("AssociatedLocalizedObject")) {
            return this.getAssociatedLocalizedObjects(false);
        } else if (name.equals("AssociatedObject")) {
            return this.getAssociatedObjects(false);
        } else if (name.equals("AssociatedPropertyGroup")) {
            return this.getAssociatedPropertyGroups(false);
        } else if (name.equals("Changes")) {
            return this.getChanges(false);
        } else if (name.equals("CustomAssociations")) {
            return this.getCustomAssociations(false);
        } else if (name.equals("Keywords")) {
            return this.getKeywords(false);
        } else if (name.equals("Notes")) {
            return this.getNotes(false);
        } else if (name.equals("OwningType")) {
            return this.getOwningTypes(false);
        } else if (name.equals("Prompts")) {
            return this.getPrompts(false);
        } else if (name.equals("ReferencedObjects")) {
            return this.getReferencedObjects(false);
        } else if (name.equals("Resources")) {
            return this.getResources(false);
        } else if (name.equals("StoredConfiguration")) {
            return this.getStoredConfigurations(false);
        } else if (name.equals("TargetTransformations")) {
            return this.getTargetTransformations(false);
        } else if (name.equals("TSObjectNamespace")) {
            return this.getTSObjectNamespaces(false);
        } else if (name.equals("UsingPrototype")) {
            return this.getUsingPrototypes(false);
        } else if (name.equals("AccessControls")) {
            return this.getAccessControls(false);
        } else if (name.equals("AssociatedPropertySet")) {
            return this.getAssociatedPropertySets(false);
        } else if (name.equals("Customizers")) {
            return this.getCustomizers(false);
        } else if (name.equals("Documents")) {
            return this.getDocuments(false);
        } else if (name.equals("Editors")) {
            return this.getEditors(false);
        } else if (name.equals("Extensions")) {
            return this.getExtensions(false);
        } else if (name.equals("ExternalIdentities")) {
            return this.getExternalIdentities(false);
        } else if (name.equals("Groups")) {
            return this.getGroups(false);
        } else if (name.equals("Implementors")) {
            return this.getImplementors(false);
        } else if (name.equals("LocalizedAttributes")) {
            return this.getLocalizedAttributes(false);
        } else if (name.equals("PrimaryPropertyGroup")) {
            return this.getPrimaryPropertyGroups(false);
        } else if (name.equals("Properties")) {
            return this.getProperties(false);
        } else if (name.equals("PropertySets")) {
            return this.getPropertySets(false);
        } else if (name.equals("ResponsibleParties")) {
            return this.getResponsibleParties(false);
        } else if (name.equals("SourceTransformations")) {
            return this.getSourceTransformations(false);
        } else if (name.equals("SpecSourceTransformations")) {
            return this.getSpecSourceTransformations(false);
        } else if (name.equals("SpecTargetTransformations")) {
            return this.getSpecTargetTransformations(false);
        } else if (name.equals("Timestamps")) {
            return this.getTimestamps(false);
        } else if (name.equals("Trees")) {
            return this.getTrees(false);
        } else if (name.equals("UsedByPrototypes")) {
            return this.getUsedByPrototypes(false);
        } else if (name.equals("Validators")) {
            return this.getValidators(false);
        } else if (name.equals("Variables")) {
            return this.getVariables(false);
        } else {
            // An unknown name prints the error and yields null rather than throwing MdException,
            // so callers must check the result for null.
            this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
            return null;
        }
    }

    public Map getAssocsWA() throws RemoteException {
        MapPool.instance();
        // Holds the same thirty-seven lists as getAssocs but keyed by field name, for example
        // OwningTypes rather than OwningType and AssociatedPropertyGroups rather than
        // AssociatedPropertyGroup, so these keys are not interchangeable with the ones
        // setMdObjectAssociation accepts.
        Map assn = MapPool.getMap();

        // associations of the base classes and of this class
        assn.put("AssociatedLocalizedObjects", AssociatedLocalizedObjects);
        assn.put("AssociatedObjects", AssociatedObjects);
        assn.put("AssociatedPropertyGroups", AssociatedPropertyGroups);
        assn.put("Changes", Changes);
        assn.put("CustomAssociations", CustomAssociations);
        assn.put("Keywords", Keywords);
        assn.put("Notes", Notes);
        assn.put("OwningTypes", OwningTypes);
        assn.put("Prompts", Prompts);
        assn.put("ReferencedObjects", ReferencedObjects);
        assn.put("Resources", Resources);
        assn.put("StoredConfigurations", StoredConfigurations);
        assn.put("TargetTransformations", TargetTransformations);
        assn.put("TSObjectNamespaces", TSObjectNamespaces);
        assn.put("UsingPrototypes", UsingPrototypes);
        assn.put("AccessControls", AccessControls);
        assn.put("AssociatedPropertySets", AssociatedPropertySets);
        assn.put("Customizers", Customizers);
        assn.put("Documents", Documents);
        assn.put("Editors", Editors);
        assn.put("Extensions", Extensions);
        assn.put("ExternalIdentities", ExternalIdentities);
        assn.put("Groups", Groups);
        assn.put("Implementors", Implementors);
        assn.put("LocalizedAttributes", LocalizedAttributes);
        assn.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        assn.put("Properties", Properties);
        assn.put("PropertySets", PropertySets);
        assn.put("ResponsibleParties", ResponsibleParties);
        assn.put("SourceTransformations", SourceTransformations);
        assn.put("SpecSourceTransformations", SpecSourceTransformations);
        assn.put("SpecTargetTransformations", SpecTargetTransformations);
        assn.put("Timestamps", Timestamps);
        assn.put("Trees", Trees);
        assn.put("UsedByPrototypes", UsedByPrototypes);
        assn.put("Validators", Validators);
        assn.put("Variables", Variables);
        return assn;
    }

    /** Accessor methods */
    public String getDefaultValue()
        throws RemoteException {

        // Calls populateAttributes with this attribute's state before reading the field, so the
        // value returned is whatever the field holds after that call; the UseValueOnly, SQLType
        // and other value getters below do the same.
        this.populateAttributes(DefaultValueState);
        return DefaultValue;
    }

    public int getDefaultValueState()
        throws RemoteException {

        // Returns the raw state without calling populateAttributes, so it can read 0 while the
        // value getter above would first go through population.
        return DefaultValueState;
    }

    public int getDefaultValueMaxLength() throws RemoteException {
        // Fixed at 1024; returned for callers to enforce, since setDefaultValue stores strings of
        // any length.
        return DefaultValueMaxLength;
    }

    public String getPropertyRole()
        throws RemoteException {

        this.populateAttributes(PropertyRoleState);
        return PropertyRole;
    }

    public int getPropertyRoleState()
        throws RemoteException {

        return PropertyRoleState;
    }

    public int getPropertyRoleMaxLength() throws RemoteException {
        return PropertyRoleMaxLength;
    }

    public String getPropertyName()
        throws RemoteException {

        this.populateAttributes(PropertyNameState);
        return PropertyName;
    }

    public int getPropertyNameState()
        throws RemoteException {

        return PropertyNameState;
    }

    public int getPropertyNameMaxLength() throws RemoteException {
        // Fixed at 200, the same limit as PropertyRole.
        return PropertyNameMaxLength;
    }

    public String getDelimiter()
        throws RemoteException {

        this.populateAttributes(DelimiterState);
        return Delimiter;
    }

    public int getDelimiterState()
        throws RemoteException {

        return DelimiterState;
    }

    public int getDelimiterMaxLength() throws RemoteException {
        // At 16 this is the smallest of the four string limits.
        return DelimiterMaxLength;
    }

    public int getUseValueOnly()
        throws RemoteException {

        this.populateAttributes(UseValueOnlyState);
        // Returned as a plain int; nothing in this class restricts it to 0 and 1.
        return UseValueOnly;
    }

    public int getUseValueOnlyState()
        throws RemoteException {

        return UseValueOnlyState;
    }

    public int getSQLType()
        throws RemoteException {

        this.populateAttributes(SQLTypeState);
        // Returns 12 only while nothing has set the field, given that populateAttributes leaves it
        // alone.
        return SQLType;
    }

    public int getSQLTypeState()
        throws RemoteException {

        return SQLTypeState;
    }

    /** Mutator methods */
    public void setDefaultValue(String x)
        throws RemoteException {
        // Always records a local edit: attribute state 1, object state 1, and the object added to
        // the change list, so the next getUpdatedAttrs reports it. A null argument is stored as
        // null and later written by getAttrs as a null value.
        DefaultValue = x;
        setDefaultValueState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    public void setDefaultValue(String x, int state)
        throws RemoteException {
        DefaultValue = x;
        // Only the low bit of state decides the change-list step: 1 and 3 mark the object changed,
        // 0 and 2 store the value quietly, which is how values loaded by setAttrs with state 2
        // avoid looking edited.
        setDefaultValueState(state);

        // determine if we need to add the object to the objects change list
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    public void setDefaultValueState(int state)
        throws RemoteException {
        // Sets only the state field; the value, the object state and the change list are
        // untouched, which is what resetStates relies on when it moves states to 2.
        DefaultValueState = state;
    }

    public void setPropertyRole(String x)
        throws RemoteException {
        // Same steps as setDefaultValue(String); the role string is stored without checking
        // PropertyRoleMaxLength.
        PropertyRole = x;
        setPropertyRoleState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    public void setPropertyRole(String x, int state)
        throws RemoteException {
        PropertyRole = x;
        setPropertyRoleState(state);

        // determine if we need to add the object to the objects change list
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    public void setPropertyRoleState(int state)
        throws RemoteException {
        PropertyRoleState = state;
    }

    public void setPropertyName(String x)
        throws RemoteException {
        PropertyName = x;
        setPropertyNameState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    public void setPropertyName(String x, int state)
        throws RemoteException {
        // Value first, then state; a state with the low bit set also marks the object changed, as
        // in the other two-argument setters.
        PropertyName = x;
        setPropertyNameState(state);

        // determine if we need to add the object to the objects change list
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    public void setPropertyNameState(int state)
        throws RemoteException {
        PropertyNameState = state;
    }

    public void setDelimiter(String x)
        throws RemoteException {
        // Same steps as setDefaultValue(String); a delimiter longer than 16 characters is still
        // stored.
        Delimiter = x;
        setDelimiterState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    public void setDelimiter(String x, int state)
        throws RemoteException {
        Delimiter = x;
        setDelimiterState(state);

        // determine if we need to add the object to the objects change list
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    public void setDelimiterState(int state)
        throws RemoteException {
        DelimiterState = state;
    }

    public void setUseValueOnly(int x)
        throws RemoteException {
        // Any int is accepted; the value is not limited to 0 or 1.
        UseValueOnly = x;
        setUseValueOnlyState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    public void setUseValueOnly(int x, int state)
        throws RemoteException {
        UseValueOnly = x;
        setUseValueOnlyState(state);

        // determine if we need to add the object to the objects change list
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    public void setUseValueOnly(String x)
        throws RemoteException {
        // Null or empty text gives 0; otherwise Integer.parseInt runs, so "1" gives 1 and "-1"
        // gives -1, while "yes" or " 1" with a space throws NumberFormatException before any state
        // changes.
        if (x != null && x.length() > 0) {
            UseValueOnly = Integer.parseInt(x);
        } else {
            UseValueOnly = 0;
        }
        setUseValueOnlyState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    public void setUseValueOnly(String x, int state)
        throws RemoteException {
        // Parsing happens before the state is set, so a NumberFormatException leaves the value,
        // its state and the change list as they were.
        if (x != null && x.length() > 0) {
            UseValueOnly = Integer.parseInt(x);
        } else {
            UseValueOnly = 0;
        }
        setUseValueOnlyState(state);

        // determine if we need to add the object to the objects change list
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    public void setUseValueOnlyState(int state)
        throws RemoteException {
        UseValueOnlyState = state;
    }

    public void setSQLType(int x)
        throws RemoteException {
        // Any int is accepted; 12 is only the field's initial value, and the method does not check
        // the number against any list of SQL types.
        SQLType = x;
        setSQLTypeState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    public void setSQLType(int x, int state)
        throws RemoteException {
        SQLType = x;
        setSQLTypeState(state);

        // determine if we need to add the object to the objects change list
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    public void setSQLType(String x)
        throws RemoteException {
        // Null or empty text stores 0, not the initial 12; "4" stores 4, and non-numeric text
        // throws NumberFormatException before any state is touched.
        if (x != null && x.length() > 0) {
            SQLType = Integer.parseInt(x);
        } else {
            SQLType = 0;
        }
        setSQLTypeState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    public void setSQLType(String x, int state)
        throws RemoteException {
        // Same parsing as setSQLType(String); only the handling of state differs, following the
        // low-bit rule of the other two-argument setters.
        if (x != null && x.length() > 0) {
            SQLType = Integer.parseInt(x);
        } else {
            SQLType = 0;
        }
        setSQLTypeState(state);

        // determine if we need to add the object to the objects change list
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    public void setSQLTypeState(int state)
        throws RemoteException {
        SQLTypeState = state;
    }

    /** Access methods for Associations */
    public AssociationList getAssociatedLocalizedObjects()
        throws RemoteException, MdException {

        // The first call fetches the list through the inherited five-argument
        // getAssociatedObjects, passing type, name, pred flag true, properties string and this as
        // parent. Later calls reuse the cached list unless it reports isGoToServerForAssoc, in
        // which case a fresh server copy is fetched and merged into the cached one.
        if (AssociatedLocalizedObjects == null) {
            AssociatedLocalizedObjects = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "AssociatedLocalizedObject", true, "010*00", this);
        } else {
            // if required, go to the server and merge its contents into the local list
            if (AssociatedLocalizedObjects.isGoToServerForAssoc()) {
                // The cached list is kept as the merge target so its local additions and its
                // deleted-items record survive; the fresh server list only feeds items into it.
                AssociationList tempList = AssociatedLocalizedObjects;
                AssociatedLocalizedObjects = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "AssociatedLocalizedObject", true, "010*00", this);
                // Walks the server list backwards and inserts each item at index 0, so the
                // server's order ends up at the front, followed by items only the local list had.
                // Example: local [B, X], server [A, B, C]: C gives [C, B, X], B moves to give [B,
                // C, X], then A gives [A, B, C, X].
                for (int i = AssociatedLocalizedObjects.size() - 1; i >= 0; i--) {
                    CMetadata mdObj = (CMetadata) AssociatedLocalizedObjects.get(i);
                    if (tempList.contains(mdObj)) {
                        // An item already held locally is removed and reinserted at the front, so
                        // it is moved rather than duplicated.
                        tempList.removeElement(mdObj, false);
                        tempList.insertElementAt(mdObj, 0, false);
                    } else {
                        // A server item missing locally is added unless its FQID is among the
                        // list's deleted items, so an object removed locally is not brought back
                        // by the merge; with no deleted-items record every new server item is
                        // added.
                        if (tempList.getDeletedItems() == null) {
                            tempList.insertElementAt(mdObj, 0, false);
                        } else {
                            if (!tempList.getDeletedItems().contains(mdObj.getFQID())) {
                                tempList.insertElementAt(mdObj, 0, false);
                            }
                        }
                    }
                }
                // The merged cached list takes the field back from the temporary server copy, and
                // only then is AL_PARTIALSET applied.
                AssociatedLocalizedObjects = tempList;
                AssociatedLocalizedObjects.resetState(AL_PARTIALSET);
            }
        }

        // Stamps type, pred flag, parent and properties only when the list has no association type
        // yet; a list that already carries a type keeps its own settings.
        if (AssociatedLocalizedObjects.getAssociationType() == null) {
            AssociatedLocalizedObjects.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
            AssociatedLocalizedObjects.setIsPredAssoc(true);
            AssociatedLocalizedObjects.setParent(this);
            AssociatedLocalizedObjects.setProperties("010*00");
        }
        return AssociatedLocalizedObjects;
    }

    /** for when it has a 1 to 1 relationship */
    public Root getAssociatedLocalizedObject()
        throws RemoteException, MdException {

        // Loads and merges exactly as getAssociatedLocalizedObjects() does, then returns the first
        // element, or null if the list is empty. With several elements only index 0 is returned,
        // which after a merge is the first server item.
        if (AssociatedLocalizedObjects == null) {
            AssociatedLocalizedObjects = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "AssociatedLocalizedObject", true, "010*00", this);
        } else {
            // if required, go to the server and merge its contents into the local list
            if (AssociatedLocalizedObjects.isGoToServerForAssoc()) {
                AssociationList tempList = AssociatedLocalizedObjects;
                AssociatedLocalizedObjects = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "AssociatedLocalizedObject", true, "010*00", this);
                for (int i = AssociatedLocalizedObjects.size() - 1; i >= 0; i--) {
                    CMetadata mdObj = (CMetadata) AssociatedLocalizedObjects.get(i);
                    if (tempList.contains(mdObj)) {
                        tempList.removeElement(mdObj, false);
                        tempList.insertElementAt(mdObj, 0, false);
                    } else {
                        if (tempList.getDeletedItems() == null) {
                            tempList.insertElementAt(mdObj, 0, false);
                        } else {
                            if (!tempList.getDeletedItems().contains(mdObj.getFQID())) {
                                tempList.insertElementAt(mdObj, 0, false);
                            }
                        }
                    }
                }
                AssociatedLocalizedObjects = tempList;
                AssociatedLocalizedObjects.resetState(AL_PARTIALSET);
            }
        }
        if (AssociatedLocalizedObjects != null) {
            if (AssociatedLocalizedObjects.getAssociationType() == null) {
                AssociatedLocalizedObjects.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
                AssociatedLocalizedObjects.setIsPredAssoc(true);
                AssociatedLocalizedObjects.setParent(this);
                AssociatedLocalizedObjects.setProperties("010*00");
            }
        }
        if (AssociatedLocalizedObjects.size() == 0) {
            return null;
        } else {
            // The cast to Root throws ClassCastException if the first element is of some other
            // type.
            return (Root) AssociatedLocalizedObjects.get(0);
        }
    }

    /**
     * The no-argument and boolean overloads of getAssociatedObjects manage the AssociatedObjects
     * field, while the five-argument getAssociatedObjects called inside them is the inherited
     * loader shared by every list. Caching and merging follow getAssociatedLocalizedObjects().
     */
    public AssociationList getAssociatedObjects()
        throws RemoteException, MdException {

        if (AssociatedObjects == null) {
            AssociatedObjects = getAssociatedObjects("AssociatedObject-Properties", "AssociatedObject", true, "010*00", this);
        } else {
            // if required, go to the server and merge its contents into the local list
            if (AssociatedObjects.isGoToServerForAssoc()) {
                // Same merge as in getAssociatedLocalizedObjects(): server items first in server
                // order, then local-only items, skipping FQIDs recorded as deleted.
                AssociationList tempList = AssociatedObjects;
                AssociatedObjects = getAssociatedObjects("AssociatedObject-Properties", "AssociatedObject", true, "010*00", this);
                for (int i = AssociatedObjects.size() - 1; i >= 0; i--) {
                    CMetadata mdObj = (CMetadata) AssociatedObjects.get(i);
                    if (tempList.contains(mdObj)) {
                        tempList.removeElement(mdObj, false);
                        tempList.insertElementAt(mdObj, 0, false);
                    } else {
                        if (tempList.getDeletedItems() == null) {
                            tempList.insertElementAt(mdObj, 0, false);
                        } else {
                            if (!tempList.getDeletedItems().contains(mdObj.getFQID())) {
                                tempList.insertElementAt(mdObj, 0, false);
                            }
                        }
                    }
                }
                AssociatedObjects = tempList;
                AssociatedObjects.resetState(AL_PARTIALSET);
            }
        }

        if (AssociatedObjects.getAssociationType() == null) {
            AssociatedObjects.setAssociationType("AssociatedObject-Properties");
            AssociatedObjects.setIsPredAssoc(true);
            AssociatedObjects.setParent(this);
            AssociatedObjects.setProperties("010*00");
        }
        return AssociatedObjects;
    }

    /** for when it has a 1 to 1 relationship */
    public Root getAssociatedObject()
        throws RemoteException, MdException {

        // Same loading as getAssociatedObjects(); the result is the first associated object or
        // null.
        if (AssociatedObjects == null) {
            AssociatedObjects = getAssociatedObjects("AssociatedObject-Properties", "AssociatedObject", true, "010*00", this);
        } else {
            // if required, go to the server and merge its contents into the local list
            if (AssociatedObjects.isGoToServerForAssoc()) {
                AssociationList tempList = AssociatedObjects;
                AssociatedObjects = getAssociatedObjects("AssociatedObject-Properties", "AssociatedObject", true, "010*00", this);
                for (int i = AssociatedObjects.size() - 1; i >= 0; i--) {
                    CMetadata mdObj = (CMetadata) AssociatedObjects.get(i);
                    if (tempList.contains(mdObj)) {
                        tempList.removeElement(mdObj, false);
                        tempList.insertElementAt(mdObj, 0, false);
                    } else {
                        if (tempList.getDeletedItems() == null) {
                            tempList.insertElementAt(mdObj, 0, false);
                        } else {
                            if (!tempList.getDeletedItems().contains(mdObj.getFQID())) {
                                tempList.insertElementAt(mdObj, 0, false);
                            }
                        }
                    }
                }
                AssociatedObjects = tempList;
                AssociatedObjects.resetState(AL_PARTIALSET);
            }
        }
        if (AssociatedObjects != null) {
            if (AssociatedObjects.getAssociationType() == null) {
                AssociatedObjects.setAssociationType("AssociatedObject-Properties");
                AssociatedObjects.setIsPredAssoc(true);
                AssociatedObjects.setParent(this);
                AssociatedObjects.setProperties("010*00");
            }
        }
        if (AssociatedObjects.size() == 0) {
            return null;
        } else {
            return (Root) AssociatedObjects.get(0);
        }
    }

    /**
     * Loads the owning-type list, typed OwningType-TypedProperties with pred flag true; caching
     * and merging follow getAssociatedLocalizedObjects().
     */
    public AssociationList getOwningTypes()
        throws RemoteException, MdException {

        if (OwningTypes == null) {
            OwningTypes = getAssociatedObjects("OwningType-TypedProperties", "OwningType", true, "010*00", this);
        } else {
            // if required, go to the server and merge its contents into the local list
            if (OwningTypes.isGoToServerForAssoc()) {
                AssociationList tempList = OwningTypes;
                OwningTypes = getAssociatedObjects("OwningType-TypedProperties", "OwningType", true, "010*00", this);
                for (int i = OwningTypes.size() - 1; i >= 0; i--) {
                    CMetadata mdObj = (CMetadata) OwningTypes.get(i);
                    if (tempList.contains(mdObj)) {
                        tempList.removeElement(mdObj, false);
                        tempList.insertElementAt(mdObj, 0, false);
                    } else {
                        if (tempList.getDeletedItems() == null) {
                            tempList.insertElementAt(mdObj, 0, false);
                        } else {
                            if (!tempList.getDeletedItems().contains(mdObj.getFQID())) {
                                tempList.insertElementAt(mdObj, 0, false);
                            }
                        }
                    }
                }
                OwningTypes = tempList;
                OwningTypes.resetState(AL_PARTIALSET);
            }
        }

        if (OwningTypes.getAssociationType() == null) {
            OwningTypes.setAssociationType("OwningType-TypedProperties");
            OwningTypes.setIsPredAssoc(true);
            OwningTypes.setParent(this);
            OwningTypes.setProperties("010*00");
        }
        return OwningTypes;
    }

    /** for when it has a 1 to 1 relationship */
    public PropertyType getOwningType()
        throws RemoteException, MdException {

        // Returns the first owning type cast to PropertyType, or null when the list is empty; a
        // first element of another type throws ClassCastException.
        if (OwningTypes == null) {
            OwningTypes = getAssociatedObjects("OwningType-TypedProperties", "OwningType", true, "010*00", this);
        } else {
            // if required, go to the server and merge its contents into the local list
            if (OwningTypes.isGoToServerForAssoc()) {
                AssociationList tempList = OwningTypes;
                OwningTypes = getAssociatedObjects("OwningType-TypedProperties", "OwningType", true, "010*00", this);
                for (int i = OwningTypes.size() - 1; i >= 0; i--) {
                    CMetadata mdObj = (CMetadata) OwningTypes.get(i);
                    if (tempList.contains(mdObj)) {
                        tempList.removeElement(mdObj, false);
                        tempList.insertElementAt(mdObj, 0, false);
                    } else {
                        if (tempList.getDeletedItems() == null) {
                            tempList.insertElementAt(mdObj, 0, false);
                        } else {
                            if (!tempList.getDeletedItems().contains(mdObj.getFQID())) {
                                tempList.insertElementAt(mdObj, 0, false);
                            }
                        }
                    }
                }
                OwningTypes = tempList;
                OwningTypes.resetState(AL_PARTIALSET);
            }
        }
        if (OwningTypes != null) {
            if (OwningTypes.getAssociationType() == null) {
                OwningTypes.setAssociationType("OwningType-TypedProperties");
                OwningTypes.setIsPredAssoc(true);
                OwningTypes.setParent(this);
                OwningTypes.setProperties("010*00");
            }
        }
        if (OwningTypes.size() == 0) {
            return null;
        } else {
            return (PropertyType) OwningTypes.get(0);
        }
    }

    public AssociationList getAssociatedPropertySets()
        throws RemoteException, MdException {

        // Differs from the other three getters only in its type string, pred flag false and
        // properties string "0*0100"; these same three values appear wherever this list is created
        // or stamped, so a change to one must be made at each place.
        if (AssociatedPropertySets == null) {
            AssociatedPropertySets = getAssociatedObjects("SetProperties-AssociatedPropertySet", "AssociatedPropertySet", false, "0*0100", this);
        } else {
            // if required, go to the server and merge its contents into the local list
            if (AssociatedPropertySets.isGoToServerForAssoc()) {
                AssociationList tempList = AssociatedPropertySets;
                AssociatedPropertySets = getAssociatedObjects("SetProperties-AssociatedPropertySet", "AssociatedPropertySet", false, "0*0100", this);
                for (int i = AssociatedPropertySets.size() - 1; i >= 0; i--) {
                    CMetadata mdObj = (CMetadata) AssociatedPropertySets.get(i);
                    if (tempList.contains(mdObj)) {
                        tempList.removeElement(mdObj, false);
                        tempList.insertElementAt(mdObj, 0, false);
                    } else {
                        if (tempList.getDeletedItems() == null) {
                            tempList.insertElementAt(mdObj, 0, false);
                        } else {
                            if (!tempList.getDeletedItems().contains(mdObj.getFQID())) {
                                tempList.insertElementAt(mdObj, 0, false);
                            }
                        }
                    }
                }
                AssociatedPropertySets = tempList;
                AssociatedPropertySets.resetState(AL_PARTIALSET);
            }
        }

        if (AssociatedPropertySets != null) {
            if (AssociatedPropertySets.getAssociationType() == null) {
                AssociatedPropertySets.setAssociationType("SetProperties-AssociatedPropertySet");
                AssociatedPropertySets.setIsPredAssoc(false);
                AssociatedPropertySets.setParent(this);
                AssociatedPropertySets.setProperties("0*0100");
            }
        }
        return AssociatedPropertySets;
    }

    /** for when it has a 1 to 1 relationship */
    public PropertySet getAssociatedPropertySet()
        throws RemoteException, MdException {

        // After the same load and merge as getAssociatedPropertySets(), returns the first element
        // cast to PropertySet, or null when the list is empty.
        if (AssociatedPropertySets == null) {
            AssociatedPropertySets = getAssociatedObjects("SetProperties-AssociatedPropertySet", "AssociatedPropertySet", false, "0*0100", this);
        } else {
            // if required, go to the server and merge its contents into the local list
            if (AssociatedPropertySets.isGoToServerForAssoc()) {
                AssociationList tempList = AssociatedPropertySets;
                AssociatedPropertySets = getAssociatedObjects("SetProperties-AssociatedPropertySet", "AssociatedPropertySet", false, "0*0100", this);
                for (int i = AssociatedPropertySets.size() - 1; i >= 0; i--) {
                    CMetadata mdObj = (CMetadata) AssociatedPropertySets.get(i);
                    if (tempList.contains(mdObj)) {
                        tempList.removeElement(mdObj, false);
                        tempList.insertElementAt(mdObj, 0, false);
                    } else {
                        if (tempList.getDeletedItems() == null) {
                            tempList.insertElementAt(mdObj, 0, false);
                        } else {
                            if (!tempList.getDeletedItems().contains(mdObj.getFQID())) {
                                tempList.insertElementAt(mdObj, 0, false);
                            }
                        }
                    }
                }
                AssociatedPropertySets = tempList;
                AssociatedPropertySets.resetState(AL_PARTIALSET);
            }
        }
        if (AssociatedPropertySets != null) {
            if (AssociatedPropertySets.getAssociationType() == null) {
                AssociatedPropertySets.setAssociationType("SetProperties-AssociatedPropertySet");
                AssociatedPropertySets.setIsPredAssoc(false);
                AssociatedPropertySets.setParent(this);
                AssociatedPropertySets.setProperties("0*0100");
            }
        }
        if (AssociatedPropertySets.size() == 0) {
            return null;
        } else {
            return (PropertySet) AssociatedPropertySets.get(0);
        }
    }

    public AssociationList getAssociatedLocalizedObjects(boolean getFromServer)
        throws RemoteException, MdException {

        // true always replaces the field with a fresh server copy, dropping the cached list and
        // any local additions without a merge; false never goes to the server and at most creates
        // an empty list, which is how getMdObjectAssociation obtains a list without a fetch.
        if (getFromServer == true) {
            AssociatedLocalizedObjects = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "AssociatedLocalizedObject", true, "010*00", this);
        } else {
            if (AssociatedLocalizedObjects == null) {
                // The empty list is built with the same five values the fetching path passes, so
                // both paths configure it alike.
                AssociatedLocalizedObjects = new AssociationList("AssociatedLocalizedObject-LocalizedAttributes", "AssociatedLocalizedObject", true, "010*00", this);
            }
        }
        if (AssociatedLocalizedObjects != null) {
            if (AssociatedLocalizedObjects.getAssociationType() == null) {
                AssociatedLocalizedObjects.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
                AssociatedLocalizedObjects.setIsPredAssoc(true);
                AssociatedLocalizedObjects.setParent(this);
                AssociatedLocalizedObjects.setProperties("010*00");
            }
        }
        return AssociatedLocalizedObjects;
    }

    public AssociationList getAssociatedObjects(boolean getFromServer)
        throws RemoteException, MdException {

        // Same choice as getAssociatedLocalizedObjects(boolean): fetch and replace on true,
        // otherwise keep the cached list or create an empty one.
        if (getFromServer == true) {
            AssociatedObjects = getAssociatedObjects("AssociatedObject-Properties", "AssociatedObject", true, "010*00", this);
        } else {
            if (AssociatedObjects == null) {
                AssociatedObjects = new AssociationList("AssociatedObject-Properties", "AssociatedObject", true, "010*00", this);
            }
        }
        if (AssociatedObjects != null) {
            if (AssociatedObjects.getAssociationType() == null) {
                AssociatedObjects.setAssociationType("AssociatedObject-Properties");
                AssociatedObjects.setIsPredAssoc(true);
                AssociatedObjects.setParent(this);
                AssociatedObjects.setProperties("010*00");
            }
        }
        return AssociatedObjects;
    }

    public AssociationList getOwningTypes(boolean getFromServer)
        throws RemoteException, MdException {

        // true fetches and replaces the cached owning-type list; false keeps it or creates an
        // empty one, never touching the server.
        if (getFromServer == true) {
            OwningTypes = getAssociatedObjects("OwningType-TypedProperties", "OwningType", true, "010*00", this);
        } else {
            if (OwningTypes == null) {
                OwningTypes = new AssociationList("OwningType-TypedProperties", "OwningType", true, "010*00", this);
            }
        }
        if (OwningTypes != null) {
            if (OwningTypes.getAssociationType() == null) {
                OwningTypes.setAssociationType("OwningType-TypedProperties");
                OwningTypes.setIsPredAssoc(true);
                OwningTypes.setParent(this);
                OwningTypes.setProperties("010*00");
            }
        }
        return OwningTypes;
    }

    public AssociationList getAssociatedPropertySets(boolean getFromServer)
        throws RemoteException, MdException {

        // On true this list is fetched with pred flag false, unlike the other three; on false a
        // missing list is created empty with the same values.
        if (getFromServer == true) {
            AssociatedPropertySets = getAssociatedObjects("SetProperties-AssociatedPropertySet", "AssociatedPropertySet", false, "0*0100", this);
        } else {
            if (AssociatedPropertySets == null) {
                AssociatedPropertySets = new AssociationList("SetProperties-AssociatedPropertySet", "AssociatedPropertySet", false, "0*0100", this);
            }
        }
        if (AssociatedPropertySets != null) {
            if (AssociatedPropertySets.getAssociationType() == null) {
                AssociatedPropertySets.setAssociationType("SetProperties-AssociatedPropertySet");
                AssociatedPropertySets.setIsPredAssoc(false);
                AssociatedPropertySets.setParent(this);
                AssociatedPropertySets.setProperties("0*0100");
            }
        }
        return AssociatedPropertySets;
    }

    public void setAssociatedLocalizedObjects(AssociationList obj)
        throws RemoteException {

        // Stores the given list as is, null included. Only a list without a type is stamped with
        // this association's settings and has updateOppositeSideAssn called; a list that already
        // carries a type skips both.
        AssociatedLocalizedObjects = obj;
        if (AssociatedLocalizedObjects != null) {
            if (AssociatedLocalizedObjects.getAssociationType() == null) {
                AssociatedLocalizedObjects.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
                AssociatedLocalizedObjects.setIsPredAssoc(true);
                AssociatedLocalizedObjects.setParent(this);
                AssociatedLocalizedObjects.setProperties("010*00");
                AssociatedLocalizedObjects.updateOppositeSideAssn();
            }
            // determine if we need to add the object to the objects change list
            if ((AssociatedLocalizedObjects.getState() & 1) <= 0) {
                if (AssociatedLocalizedObjects.getState() != 0) {
                    this.setState(1);
                    addElementToChangeList(this);

                }
            }
        }
    }

    public void setAssociatedLocalizedObjects(AssociationList obj, int state)
        throws RemoteException {
        // The field and the type stamping work as in the one-argument setter.
        AssociatedLocalizedObjects = obj;
        if (AssociatedLocalizedObjects != null) {
            if (AssociatedLocalizedObjects.getAssociationType() == null) {
                AssociatedLocalizedObjects.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
                AssociatedLocalizedObjects.setIsPredAssoc(true);
                AssociatedLocalizedObjects.setParent(this);
                AssociatedLocalizedObjects.setProperties("010*00");
                AssociatedLocalizedObjects.updateOppositeSideAssn();
            }
        }
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }
        if (AssociatedLocalizedObjects != null) {
            // The given state is copied onto the list last, after the stamping, so it overrides
            // whatever state the list had.
            AssociatedLocalizedObjects.setState(state);
        }
    }

    public void setAssociatedLocalizedObject(Root obj)
        throws RemoteException {
        if (AssociatedLocalizedObjects == null) {
            // Creates the list with this association's settings if none exists yet.
            AssociatedLocalizedObjects = new AssociationList("AssociatedLocalizedObject-LocalizedAttributes", "AssociatedLocalizedObject", true, "010*00", this);
        }
        // A list holding exactly one item is emptied before obj goes in at index 0; with two or
        // more items nothing is removed first.
        if (AssociatedLocalizedObjects.size() == 1) {
            AssociatedLocalizedObjects.removeElementAt(0);
        }
        AssociatedLocalizedObjects.set(0, obj);

        // updateOppositeSideAssn runs and the object is marked changed on every call, whatever was
        // stored before.
        AssociatedLocalizedObjects.updateOppositeSideAssn();
        this.setState(1);
        addElementToChangeList(this);
    }

    public void setAssociatedObjects(AssociationList obj)
        throws RemoteException {

        // Same handling as setAssociatedLocalizedObjects(AssociationList), stamping the type
        // AssociatedObject-Properties only when the list has none.
        AssociatedObjects = obj;
        if (AssociatedObjects != null) {
            if (AssociatedObjects.getAssociationType() == null) {
                AssociatedObjects.setAssociationType("AssociatedObject-Properties");
                AssociatedObjects.setIsPredAssoc(true);
                AssociatedObjects.setParent(this);
                AssociatedObjects.setProperties("010*00");
                AssociatedObjects.updateOppositeSideAssn();
            }
            // determine if we need to add the object to the objects change list
            if ((AssociatedObjects.getState() & 1) <= 0) {
                if (AssociatedObjects.getState() != 0) {
                    this.setState(1);
                    addElementToChangeList(this);

                }
            }
        }
    }

    public void setAssociatedObjects(AssociationList obj, int state)
        throws RemoteException {
        // Stamps a typeless list as in the one-argument form, then copies the given state onto the
        // list at the end.
        AssociatedObjects = obj;
        if (AssociatedObjects != null) {
            if (AssociatedObjects.getAssociationType() == null) {
                AssociatedObjects.setAssociationType("AssociatedObject-Properties");
                AssociatedObjects.setIsPredAssoc(true);
                AssociatedObjects.setParent(this);
                AssociatedObjects.setProperties("010*00");
                AssociatedObjects.updateOppositeSideAssn();
            }
        }
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }
        if (AssociatedObjects != null) {
            AssociatedObjects.setState(state);
        }
    }

    public void setAssociatedObject(Root obj)
        throws RemoteException {
        // Creates the list with this association's settings if needed, then follows the
        // single-item replacement of setAssociatedLocalizedObject.
        if (AssociatedObjects == null) {
            AssociatedObjects = new AssociationList("AssociatedObject-Properties", "AssociatedObject", true, "010*00", this);
        }
        if (AssociatedObjects.size() == 1) {
            AssociatedObjects.removeElementAt(0);
        }
        AssociatedObjects.set(0, obj);

        AssociatedObjects.updateOppositeSideAssn();
        this.setState(1);
        addElementToChangeList(this);
    }

    public void setOwningTypes(AssociationList obj)
        throws RemoteException {

        // Same handling as the other list setters, stamping OwningType-TypedProperties with pred
        // flag true when the list has no type.
        OwningTypes = obj;
        if (OwningTypes != null) {
            if (OwningTypes.getAssociationType() == null) {
                OwningTypes.setAssociationType("OwningType-TypedProperties");
                OwningTypes.setIsPredAssoc(true);
                OwningTypes.setParent(this);
                OwningTypes.setProperties("010*00");
                OwningTypes.updateOppositeSideAssn();
            }
            // determine if we need to add the object to the objects change list
            if ((OwningTypes.getState() & 1) <= 0) {
                if (OwningTypes.getState() != 0) {
                    this.setState(1);
                    addElementToChangeList(this);

                }
            }
        }
    }

    public void setOwningTypes(AssociationList obj, int state)
        throws RemoteException {
        // Stamps a typeless list as usual; the given state is copied onto the list only after any
        // stamping.
        OwningTypes = obj;
        if (OwningTypes != null) {
            if (OwningTypes.getAssociationType() == null) {
                OwningTypes.setAssociationType("OwningType-TypedProperties");
                OwningTypes.setIsPredAssoc(true);
                OwningTypes.setParent(this);
                OwningTypes.setProperties("010*00");
                OwningTypes.updateOppositeSideAssn();
            }
        }
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }
        if (OwningTypes != null) {
            OwningTypes.setState(state);
        }
    }

    public void setOwningType(PropertyType obj)
        throws RemoteException {
        // Takes a PropertyType, the same type getOwningType casts to, so a value stored here reads
        // back through getOwningType without a cast failure.
        if (OwningTypes == null) {
            OwningTypes = new AssociationList("OwningType-TypedProperties", "OwningType", true, "010*00", this);
        }
        if (OwningTypes.size() == 1) {
            OwningTypes.removeElementAt(0);
        }
        OwningTypes.set(0, obj);

        OwningTypes.updateOppositeSideAssn();
        this.setState(1);
        addElementToChangeList(this);
    }

    public void setAssociatedPropertySets(AssociationList obj)
        throws RemoteException {

        // Same handling as the other list setters, except that a typeless list is stamped with
        // pred flag false and "0*0100".
        AssociatedPropertySets = obj;
        if (AssociatedPropertySets != null) {
            if (AssociatedPropertySets.getAssociationType() == null) {
                AssociatedPropertySets.setAssociationType("SetProperties-AssociatedPropertySet");
                AssociatedPropertySets.setIsPredAssoc(false);
                AssociatedPropertySets.setParent(this);
                AssociatedPropertySets.setProperties("0*0100");
                AssociatedPropertySets.updateOppositeSideAssn();
            }
            // determine if we need to add the object to the objects change list
            if ((AssociatedPropertySets.getState() & 1) <= 0) {
                if (AssociatedPropertySets.getState() != 0) {
                    this.setState(1);
                    addElementToChangeList(this);

                }
            }
        }
    }

    public void setAssociatedPropertySets(AssociationList obj, int state)
        throws RemoteException {
        // Stamps a typeless list with this association's non-pred settings, then copies the given
        // state onto it last.
        AssociatedPropertySets = obj;
        if (AssociatedPropertySets != null) {
            if (AssociatedPropertySets.getAssociationType() == null) {
                AssociatedPropertySets.setAssociationType("SetProperties-AssociatedPropertySet");
                AssociatedPropertySets.setIsPredAssoc(false);
                AssociatedPropertySets.setParent(this);
                AssociatedPropertySets.setProperties("0*0100");
                AssociatedPropertySets.updateOppositeSideAssn();
            }
        }
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }
        if (AssociatedPropertySets != null) {
            AssociatedPropertySets.setState(state);
        }
    }

    public void setAssociatedPropertySet(PropertySet obj)
        throws RemoteException {
        if (AssociatedPropertySets == null) {
            // A missing list is built with pred flag false and "0*0100", matching
            // getAssociatedPropertySets, so the list is configured alike whichever path creates
            // it.
            AssociatedPropertySets = new AssociationList("SetProperties-AssociatedPropertySet", "AssociatedPropertySet", false, "0*0100", this);
        }
        if (AssociatedPropertySets.size() == 1) {
            AssociatedPropertySets.removeElementAt(0);
        }
        // Takes a PropertySet, the type getAssociatedPropertySet casts to; afterwards the opposite
        // side is updated and the object is always marked changed.
        AssociatedPropertySets.set(0, obj);

        AssociatedPropertySets.updateOppositeSideAssn();
        this.setState(1);
        addElementToChangeList(this);
    }

}
