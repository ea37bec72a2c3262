/*
 * Holds a Location metadata object with six string attributes (location type, address, city,
 * postcode, area and country), a Persons association, and the name, description and associations
 * it inherits from SecondaryTypeImpl. Each attribute has a value, an int state and a reported
 * maximum length. Values arrive through single setters or through setAttrs, and leave as maps from
 * MapPool via getAttrs, getUpdatedAttrs and getAttrsStates. A state with its low bit set marks the
 * object changed and queues it with addElementToChangeList. resetStates later moves nonzero states
 * to 2, and associations are routed by name through setMdObjectAssociation and
 * getMdObjectAssociation.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Location;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Location fields are declared here; Changes, Keywords, m_strName and the other association and
 * attribute fields used below come from SecondaryTypeImpl or its ancestors.
 */
public class LocationImpl extends SecondaryTypeImpl implements Location {

    /**
     * Every attribute starts as an empty string with state 0; only states equal to 1 are reported
     * by getUpdatedAttrs, and resetStates leaves a state of 0 unchanged.
     */
    protected String LocationType = "";
    protected int LocationTypeState = 0;
    /**
     * The limit is only returned by getLocationTypeMaxLength; setLocationType stores whatever
     * string it is given, whatever its length.
     */
    protected final int LocationTypeMaxLength = 64;

    protected String Address = "";
    protected int AddressState = 0;
    protected final int AddressMaxLength = 256;

    protected String City = "";
    protected int CityState = 0;
    protected final int CityMaxLength = 64;

    protected String PostCode = "";
    protected int PostCodeState = 0;
    protected final int PostCodeMaxLength = 32;

    protected String Area = "";
    protected int AreaState = 0;
    protected final int AreaMaxLength = 64;

    protected String Country = "";
    protected int CountryState = 0;
    protected final int CountryMaxLength = 64;


    /**
     * Null until getPersons, getPersons(boolean) or setPersons assigns it; getPopulatedAssocs and
     * resetStates both skip it while it is null.
     */
    protected AssociationList Persons;

    /**
     * Field initializers such as the empty strings and zero states run after super() returns, so
     * they hold once construction finishes.
     */
    public LocationImpl() throws RemoteException {
        super();
    }

    /**
     * Location adds no required objects of its own; the call only forwards to the superclass.
     */
    @Override
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    @Override
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
    }

    /**
     * The superclass resets inherited states first; then each Location attribute and the Persons
     * list are reset, and the object's own state is cleared last.
     */
    public void resetStates() throws RemoteException {
        super.resetStates();

        // Any nonzero state becomes 2, for example AddressState 1 becomes 2, while CityState 0
        // stays 0 so untouched attributes stay distinguishable.
        if (LocationTypeState != 0)
            setLocationTypeState(2);
        if (AddressState != 0)
            setAddressState(2);
        if (CityState != 0)
            setCityState(2);
        if (PostCodeState != 0)
            setPostCodeState(2);
        if (AreaState != 0)
            setAreaState(2);
        if (CountryState != 0)
            setCountryState(2);

        // A null Persons was never loaded or set, so there is nothing to reset.
        if (Persons != null)
            Persons.resetState(AL_SETFROMSERVER, true);

        // Only the object state is cleared here; the per-attribute states keep the value 2 just
        // assigned.
        setState(0);
    }


    /**
     * Returns every attribute regardless of its state, as plain values rather than
     * MdObjectAttribute wrappers, so the map's shape differs from what setAttrs reads.
     */
    @Override
    public Map getAttrs() throws RemoteException {
        MapPool.instance();
        Map h = MapPool.getMap();
        h.put("Name", m_strName);
        h.put("Desc", m_strDesc);
        h.put("Id", m_strFQID);
        h.put("MetadataCreated", m_strMetadataCreated);
        h.put("MetadataUpdated", m_strMetadataUpdated);
        h.put("LockedBy", LockedBy);
        h.put("ChangeState", ChangeState);
        // UsageVersion is the only non-string value and is sent as text, for example 1.5 becomes
        // "1.5".
        h.put("UsageVersion", Double.toString(UsageVersion));
        h.put("LocationType", LocationType);
        h.put("Address", Address);
        h.put("City", City);
        h.put("PostCode", PostCode);
        h.put("Area", Area);
        h.put("Country", Country);

        return h;
    }

    /**
     * Each key is optional: a missing key is skipped, so a map holding only "City" updates only
     * City. A present value must be an MdObjectAttribute or the cast throws ClassCastException.
     * The value's state goes to the two-argument setter, so an entry with state 2 is stored
     * without marking the object changed, while state 1 or 3 marks it.
     */
    public void setAttrs(Map h) throws RemoteException {
        MdObjectAttribute curA;
        curA = (MdObjectAttribute) h.get("Name");
        if (curA != null)
            setName(curA.getAttributeValue(), curA.getAttributeState());
        curA = null;
        curA = (MdObjectAttribute) h.get("Desc");
        if (curA != null)
            setDesc(curA.getAttributeValue(), curA.getAttributeState());
        curA = null;
        // Id is accepted here, but getUpdatedAttrs never emits it and getAttrsStates always
        // reports it as 2.
        curA = (MdObjectAttribute) h.get("Id");
        if (curA != null)
            setId(curA.getAttributeValue(), curA.getAttributeState());
        curA = null;
        curA = (MdObjectAttribute) h.get("MetadataCreated");
        if (curA != null)
            setMetadataCreated(curA.getAttributeValue(), curA.getAttributeState());
        curA = null;
        curA = (MdObjectAttribute) h.get("MetadataUpdated");
        if (curA != null)
            setMetadataUpdated(curA.getAttributeValue(), curA.getAttributeState());
        curA = null;
        curA = (MdObjectAttribute) h.get("LockedBy");
        if (curA != null)
            setLockedBy(curA.getAttributeValue(), curA.getAttributeState());
        curA = null;
        curA = (MdObjectAttribute) h.get("ChangeState");
        if (curA != null)
            setChangeState(curA.getAttributeValue(), curA.getAttributeState());
        curA = null;
        curA = (MdObjectAttribute) h.get("UsageVersion");
        if (curA != null)
            setUsageVersion(curA.getAttributeValue(), curA.getAttributeState());
        curA = null;
        curA = (MdObjectAttribute) h.get("LocationType");
        if (curA != null)
            setLocationType(curA.getAttributeValue(), curA.getAttributeState());
        curA = null;
        curA = (MdObjectAttribute) h.get("Address");
        if (curA != null)
            setAddress(curA.getAttributeValue(), curA.getAttributeState());
        curA = null;
        curA = (MdObjectAttribute) h.get("City");
        if (curA != null)
            setCity(curA.getAttributeValue(), curA.getAttributeState());
        curA = null;
        curA = (MdObjectAttribute) h.get("PostCode");
        if (curA != null)
            setPostCode(curA.getAttributeValue(), curA.getAttributeState());
        curA = null;
        curA = (MdObjectAttribute) h.get("Area");
        if (curA != null)
            setArea(curA.getAttributeValue(), curA.getAttributeState());
        curA = null;
        curA = (MdObjectAttribute) h.get("Country");
        if (curA != null)
            setCountry(curA.getAttributeValue(), curA.getAttributeState());
        curA = null;
    }

    /**
     * Collects only attributes whose state equals exactly 1; Id, MetadataCreated and
     * MetadataUpdated are never included.
     */
    public Map getUpdatedAttrs() throws RemoteException {
        MapPool.instance();
        Map h = MapPool.getMap();
        // The test is equality with 1, not the bit test of the two-argument setters, so an
        // attribute set with state 3 marks the object changed yet is not listed here.
        if (m_strNameState == 1)
            h.put("Name", m_strName);
        if (m_strDescState == 1)
            h.put("Desc", m_strDesc);
        if (LockedByState == 1)
            h.put("LockedBy", LockedBy);
        if (ChangeStateState == 1)
            h.put("ChangeState", ChangeState);
        if (UsageVersionState == 1)
            h.put("UsageVersion", Double.toString(UsageVersion));
        if (LocationTypeState == 1)
            h.put("LocationType", LocationType);
        if (AddressState == 1)
            h.put("Address", Address);
        if (CityState == 1)
            h.put("City", City);
        if (PostCodeState == 1)
            h.put("PostCode", PostCode);
        if (AreaState == 1)
            h.put("Area", Area);
        if (CountryState == 1)
            h.put("Country", Country);

        return h;
    }

    /**
     * Reports each attribute's current state through Converter.toInteger, keyed like getAttrs; Id
     * is reported as the fixed value 2 rather than from a field.
     */
    public Map getAttrsStates() throws RemoteException {
        MapPool.instance();
        Map h = MapPool.getMap();
        h.put("Name", Converter.toInteger(m_strNameState));
        h.put("Desc", Converter.toInteger(m_strDescState));
        h.put("Id", Converter.toInteger(2));
        h.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        h.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        h.put("LockedBy", Converter.toInteger(LockedByState));
        h.put("ChangeState", Converter.toInteger(ChangeStateState));
        h.put("UsageVersion", Converter.toInteger(UsageVersionState));
        h.put("LocationType", Converter.toInteger(LocationTypeState));
        h.put("Address", Converter.toInteger(AddressState));
        h.put("City", Converter.toInteger(CityState));
        h.put("PostCode", Converter.toInteger(PostCodeState));
        h.put("Area", Converter.toInteger(AreaState));
        h.put("Country", Converter.toInteger(CountryState));

        return h;
    }

    /**
     * Every association is put whether or not it has been loaded, so values may be null.
     */
    @Override
    public Map getAssocs() throws RemoteException {
        MapPool.instance();
        Map h = MapPool.getMap();


        // Three keys use singular names ("TSObjectNamespace", "UsingPrototype",
        // "PrimaryPropertyGroup"), matching the names setMdObjectAssociation and
        // getMdObjectAssociation accept.
        h.put("Changes", Changes);
        h.put("CustomAssociations", CustomAssociations);
        h.put("Keywords", Keywords);
        h.put("Notes", Notes);
        h.put("Prompts", Prompts);
        h.put("ReferencedObjects", ReferencedObjects);
        h.put("TargetTransformations", TargetTransformations);
        h.put("TSObjectNamespace", TSObjectNamespaces);
        h.put("UsingPrototype", UsingPrototypes);
        h.put("AccessControls", AccessControls);
        h.put("Documents", Documents);
        h.put("Extensions", Extensions);
        h.put("ExternalIdentities", ExternalIdentities);
        h.put("Groups", Groups);
        h.put("Implementors", Implementors);
        h.put("LocalizedAttributes", LocalizedAttributes);
        h.put("Persons", Persons);
        h.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        h.put("Properties", Properties);
        h.put("PropertySets", PropertySets);
        h.put("ResponsibleParties", ResponsibleParties);
        h.put("SourceTransformations", SourceTransformations);
        h.put("SpecSourceTransformations", SpecSourceTransformations);
        h.put("SpecTargetTransformations", SpecTargetTransformations);
        h.put("Timestamps", Timestamps);
        h.put("Trees", Trees);
        h.put("UsedByPrototypes", UsedByPrototypes);
        h.put("Variables", Variables);

        return h;
    }

    /**
     * Same keys as getAssocs, but null lists are left out, so only associations already fetched or
     * set appear.
     */
    @Override
    public Map getPopulatedAssocs() throws RemoteException {
        MapPool.instance();
        Map h = MapPool.getMap();


        if (Changes != null)
            h.put("Changes", Changes);
        if (CustomAssociations != null)
            h.put("CustomAssociations", CustomAssociations);
        if (Keywords != null)
            h.put("Keywords", Keywords);
        if (Notes != null)
            h.put("Notes", Notes);
        if (Prompts != null)
            h.put("Prompts", Prompts);
        if (ReferencedObjects != null)
            h.put("ReferencedObjects", ReferencedObjects);
        if (TargetTransformations != null)
            h.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null)
            h.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsingPrototypes != null)
            h.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null)
            h.put("AccessControls", AccessControls);
        if (Documents != null)
            h.put("Documents", Documents);
        if (Extensions != null)
            h.put("Extensions", Extensions);
        if (ExternalIdentities != null)
            h.put("ExternalIdentities", ExternalIdentities);
        if (Groups != null)
            h.put("Groups", Groups);
        if (Implementors != null)
            h.put("Implementors", Implementors);
        if (LocalizedAttributes != null)
            h.put("LocalizedAttributes", LocalizedAttributes);
        if (Persons != null)
            h.put("Persons", Persons);
        if (PrimaryPropertyGroups != null)
            h.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null)
            h.put("Properties", Properties);
        if (PropertySets != null)
            h.put("PropertySets", PropertySets);
        if (ResponsibleParties != null)
            h.put("ResponsibleParties", ResponsibleParties);
        if (SourceTransformations != null)
            h.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
            h.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            h.put("SpecTargetTransformations", SpecTargetTransformations);
        if (Timestamps != null)
            h.put("Timestamps", Timestamps);
        if (Trees != null)
            h.put("Trees", Trees);
        if (UsedByPrototypes != null)
            h.put("UsedByPrototypes", UsedByPrototypes);
        if (Variables != null)
            h.put("Variables", Variables);

        return h;
    }

    /**
     * Dispatches on the list's association name to the matching single-argument setter; a null
     * argument throws NullPointerException when its name is read.
     */
    @Override
    public void setMdObjectAssociation(AssociationList assns) throws RemoteException {

        // Names are matched exactly and case-sensitively; "TSObjectNamespaces", as used in
        // getAssocsWA, falls through to the error branch.
        String strName = assns.getAssociationName();

        if (strName.equals("Changes")) {
            setChanges(assns);
            return;
        } else if (strName.equals("CustomAssociations")) {
            setCustomAssociations(assns);
            return;
        } else if (strName.equals("Keywords")) {
            setKeywords(assns);
            return;
        } else if (strName.equals("Notes")) {
            setNotes(assns);
            return;
        } else if (strName.equals("Prompts")) {
            setPrompts(assns);
            return;
        } else if (strName.equals("ReferencedObjects")) {
            setReferencedObjects(assns);
            return;
        } else if (strName.equals("TargetTransformations")) {
            setTargetTransformations(assns);
            return;
        } else if (strName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(assns);
            return;
        } else if (strName.equals("UsingPrototype")) {
            setUsingPrototypes(assns);
            return;
        } else if (strName.equals("AccessControls")) {
            setAccessControls(assns);
            return;
        } else if (strName.equals("Documents")) {
            setDocuments(assns);
            return;
        } else if (strName.equals("Extensions")) {
            setExtensions(assns);
            return;
        } else if (strName.equals("ExternalIdentities")) {
            setExternalIdentities(assns);
            return;
        } else if (strName.equals("Groups")) {
            setGroups(assns);
            return;
        } else if (strName.equals("Implementors")) {
            setImplementors(assns);
            return;
        } else if (strName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(assns);
            return;
        } else if (strName.equals("Persons")) {
            // Persons is the only association declared in this class; setPersons may fill in the
            // list's type, parent and properties and mark this object changed.
            setPersons(assns);
            return;
        } else if (strName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(assns);
            return;
        } else if (strName.equals("Properties")) {
            setProperties(assns);
            return;
        } else if (strName.equals("PropertySets")) {
            setPropertySets(assns);
            return;
        } else if (strName.equals("ResponsibleParties")) {
            setResponsibleParties(assns);
            return;
        } else if (strName.equals("SourceTransformations")) {
            setSourceTransformations(assns);
            return;
        } else if (strName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(assns);
            return;
        } else if (strName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(assns);
            return;
        } else if (strName.equals("Timestamps")) {
            setTimestamps(assns);
            return;
        } else if (strName.equals("Trees")) {
            setTrees(assns);
            return;
        } else if (strName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(assns);
            return;
        } else if (strName.equals("Variables")) {
            setVariables(assns);
            return;
        } else {
            // An unknown name is only printed; nothing is stored and no exception is thrown.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strName);
        }
    }


    /**
     * Passes false to each getter; for Persons this returns the current list or a newly built one
     * and never calls getAssociatedObjects.
     */
    public AssociationList getMdObjectAssociation(String strName) throws RemoteException, MdException {
        if (strName.equals("Changes")) {
            return getChanges(false);
        } else if (strName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        } else if (strName.equals("Keywords")) {
            return getKeywords(false);
        } else if (strName.equals("Notes")) {
            return getNotes(false);
        } else if (strName.equals("Prompts")) {
            return getPrompts(false);
        } else if (strName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        } else if (strName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        } else if (strName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        } else if (strName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        } else if (strName.equals("AccessControls")) {
            return getAccessControls(false);
        } else if (strName.equals("Documents")) {
            return getDocuments(false);
        } else if (strName.equals("Extensions")) {
            return getExtensions(false);
        } else if (strName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        } else if (strName.equals("Groups")) {
            return getGroups(false);
        } else if (strName.equals("Implementors")) {
            return getImplementors(false);
        } else if (strName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        } else if (strName.equals("Persons")) {
            // getPersons(false) creates a local list when none exists, so this branch does not
            // return null for Persons.
            return getPersons(false);
        } else if (strName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        } else if (strName.equals("Properties")) {
            return getProperties(false);
        } else if (strName.equals("PropertySets")) {
            return getPropertySets(false);
        } else if (strName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        } else if (strName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        } else if (strName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        } else if (strName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        } else if (strName.equals("Timestamps")) {
            return getTimestamps(false);
        } else if (strName.equals("Trees")) {
            return getTrees(false);
        } else if (strName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        } else if (strName.equals("Variables")) {
            return getVariables(false);
        } else {
            // Callers must handle null for an unrecognised name; the error is printed, not thrown.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strName);
            return null;
        }

    }

    /**
     * Holds the same lists as getAssocs, but under plural keys for three of them. A key taken from
     * this map, such as "PrimaryPropertyGroups", does not match in setMdObjectAssociation or
     * getMdObjectAssociation.
     */
    public Map getAssocsWA() throws RemoteException {
        MapPool.instance();
        Map h = MapPool.getMap();

        h.put("Changes", Changes);
        h.put("CustomAssociations", CustomAssociations);
        h.put("Keywords", Keywords);
        h.put("Notes", Notes);
        h.put("Prompts", Prompts);
        h.put("ReferencedObjects", ReferencedObjects);
        h.put("TargetTransformations", TargetTransformations);
        // Unlike getAssocs, this key is plural.
        h.put("TSObjectNamespaces", TSObjectNamespaces);
        h.put("UsingPrototypes", UsingPrototypes);
        h.put("AccessControls", AccessControls);
        h.put("Documents", Documents);
        h.put("Extensions", Extensions);
        h.put("ExternalIdentities", ExternalIdentities);
        h.put("Groups", Groups);
        h.put("Implementors", Implementors);
        h.put("LocalizedAttributes", LocalizedAttributes);
        h.put("Persons", Persons);
        h.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        h.put("Properties", Properties);
        h.put("PropertySets", PropertySets);
        h.put("ResponsibleParties", ResponsibleParties);
        h.put("SourceTransformations", SourceTransformations);
        h.put("SpecSourceTransformations", SpecSourceTransformations);
        h.put("SpecTargetTransformations", SpecTargetTransformations);
        h.put("Timestamps", Timestamps);
        h.put("Trees", Trees);
        h.put("UsedByPrototypes", UsedByPrototypes);
        h.put("Variables", Variables);

        return h;
    }


    /**
     * Hands the attribute's state to populateAttributes before reading the field, so the value
     * returned is whatever the field holds after that call.
     */
    public String getLocationType() throws RemoteException {
        populateAttributes(LocationTypeState);
        return LocationType;
    }

    /**
     * Returns the stored state without calling populateAttributes.
     */
    public int getLocationTypeState() throws RemoteException {
        return LocationTypeState;
    }

    /**
     * A constant 64 that callers can use for validation; this class does not apply it.
     */
    public int getLocationTypeMaxLength() throws RemoteException {
        return LocationTypeMaxLength;
    }

    /**
     * Follows the same populate-then-read order as getLocationType.
     */
    public String getAddress() throws RemoteException {
        populateAttributes(AddressState);
        return Address;
    }

    public int getAddressState() throws RemoteException {
        return AddressState;
    }

    public int getAddressMaxLength() throws RemoteException {
        return AddressMaxLength;
    }

    public String getCity() throws RemoteException {
        populateAttributes(CityState);
        return City;
    }

    public int getCityState() throws RemoteException {
        return CityState;
    }

    public int getCityMaxLength() throws RemoteException {
        return CityMaxLength;
    }

    public String getPostCode() throws RemoteException {
        populateAttributes(PostCodeState);
        return PostCode;
    }

    public int getPostCodeState() throws RemoteException {
        return PostCodeState;
    }

    public int getPostCodeMaxLength() throws RemoteException {
        return PostCodeMaxLength;
    }

    public String getArea() throws RemoteException {
        populateAttributes(AreaState);
        return Area;
    }

    public int getAreaState() throws RemoteException {
        return AreaState;
    }

    public int getAreaMaxLength() throws RemoteException {
        return AreaMaxLength;
    }

    public String getCountry() throws RemoteException {
        populateAttributes(CountryState);
        return Country;
    }

    public int getCountryState() throws RemoteException {
        return CountryState;
    }

    public int getCountryMaxLength() throws RemoteException {
        return CountryMaxLength;
    }


    /**
     * Always records state 1, marks the object changed and queues it on the change list, even when
     * the new value equals the old one.
     */
    public void setLocationType(String strLocationType) throws RemoteException {
        this.LocationType = strLocationType;
        setLocationTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores the value and the given state unchanged. Only the low bit decides whether the object
     * is marked changed: states 1 and 3 mark it, while 0 and 2 store silently.
     */
    public void setLocationType(String strLocationType, int state) throws RemoteException {
        this.LocationType = strLocationType;
        setLocationTypeState(state);
        // The object state is only ever raised here; a state without bit 1 never clears an earlier
        // change mark.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets only the attribute state; the object state and change list are untouched, which is how
     * resetStates adjusts states without queueing the object.
     */
    public void setLocationTypeState(int state) throws RemoteException {
        this.LocationTypeState = state;
    }

    /**
     * Same pattern as setLocationType: state 1, object changed, queued.
     */
    public void setAddress(String strAddress) throws RemoteException {
        this.Address = strAddress;
        setAddressState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * As with setLocationType, only an odd state such as 1 or 3 marks the object changed.
     */
    public void setAddress(String strAddress, int state) throws RemoteException {
        this.Address = strAddress;
        setAddressState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setAddressState(int state) throws RemoteException {
        this.AddressState = state;
    }

    /**
     * The City, PostCode and Area setters follow the same single- and two-argument rules as
     * Address.
     */
    public void setCity(String strCity) throws RemoteException {
        this.City = strCity;
        setCityState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setCity(String strCity, int state) throws RemoteException {
        this.City = strCity;
        setCityState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setCityState(int state) throws RemoteException {
        this.CityState = state;
    }

    public void setPostCode(String strPostCode) throws RemoteException {
        this.PostCode = strPostCode;
        setPostCodeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setPostCode(String strPostCode, int state) throws RemoteException {
        this.PostCode = strPostCode;
        setPostCodeState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setPostCodeState(int state) throws RemoteException {
        this.PostCodeState = state;
    }

    public void setArea(String strArea) throws RemoteException {
        this.Area = strArea;
        setAreaState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setArea(String strArea, int state) throws RemoteException {
        this.Area = strArea;
        setAreaState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setAreaState(int state) throws RemoteException {
        this.AreaState = state;
    }

    /**
     * Sets Country with state 1 and queues the object, like the other single setters.
     */
    public void setCountry(String strCountry) throws RemoteException {
        this.Country = strCountry;
        setCountryState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * As with the other attributes, the value is stored for any state, but only a state with bit 1
     * set queues the object.
     */
    public void setCountry(String strCountry, int state) throws RemoteException {
        this.Country = strCountry;
        setCountryState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }

    }

    /**
     * Like the other state setters, it does not touch the object state.
     */
    public void setCountryState(int state) throws RemoteException {
        this.CountryState = state;
    }


    /**
     * Has three paths. A null list is fetched with getAssociatedObjects. A list flagged by
     * isGoToServerForAssoc is refetched and merged into the existing list. Any other list is
     * returned as cached. It returns null only if the fetch returns null.
     */
    public AssociationList getPersons() throws RemoteException, MdException {

        // The association type "Locations-Persons", name "Persons", non-predecessor flag and
        // properties "0*0*00" are the same in every place the list is fetched, built or completed.
        if (Persons == null) {
            Persons = getAssociatedObjects("Locations-Persons", "Persons", false, "0*0*00", this);
        } else if (Persons.isGoToServerForAssoc()) {
            // Walking from the end and inserting each element at index 0 keeps the fetched order
            // at the front. For fetched [A,B,C] and local [B,X]: C is added, giving [C,B,X]; B is
            // moved, giving [B,C,X]; then A is added, giving [A,B,C,X], so the local-only X stays
            // after them.
            AssociationList oldPersons = Persons;
            Persons = getAssociatedObjects("Locations-Persons", "Persons", false, "0*0*00", this);
            // Merge freshly fetched elements into the local list, keeping local edits and deletions.
            for (int i = Persons.size() - 1; i >= 0; i--) {
                // contains and removeElement rely on the list's element equality, so a fetched
                // copy replaces the matching local element in place at the front.
                CMetadata newAssnObj = (CMetadata) Persons.get(i);
                if (oldPersons.contains(newAssnObj)) {
                    oldPersons.removeElement(newAssnObj, false);
                    oldPersons.insertElementAt(newAssnObj, 0, false);
                } else if (oldPersons.getDeletedItems() == null || !oldPersons.getDeletedItems().contains(newAssnObj.getFQID())) {
                    oldPersons.insertElementAt(newAssnObj, 0, false);
                }
            }

            // The old list instance is kept, so any caller already holding it sees the merged
            // contents; the freshly fetched list is dropped.
            Persons = oldPersons;
            // Marks the merged list as partially set rather than fully loaded.
            Persons.resetState(AL_PARTIALSET);
        }

        // Lists lacking an association type get the Location-Persons metadata and this object as
        // parent.
        if (Persons != null && Persons.getAssociationType() == null) {
            Persons.setAssociationType("Locations-Persons");
            Persons.setIsPredAssoc(false);
            Persons.setParent(this);
            Persons.setProperties("0*0*00");
        }
        return Persons;
    }

    /**
     * With true, any current list is replaced by a fresh fetch with no merge, so unsaved local
     * changes in it are lost from this field. With false, an existing list is returned as is, or a
     * new AssociationList is built without a fetch.
     */
    public AssociationList getPersons(boolean isPredPopulated) throws RemoteException, MdException {
        if (isPredPopulated) {
            Persons = getAssociatedObjects("Locations-Persons", "Persons", false, "0*0*00", this);
        } else if (Persons == null) {
            Persons = new AssociationList("Locations-Persons", "Persons", false, "0*0*00", this);
        }

        if (Persons != null && Persons.getAssociationType() == null) {
            Persons.setAssociationType("Locations-Persons");
            Persons.setIsPredAssoc(false);
            Persons.setParent(this);
            Persons.setProperties("0*0*00");
        }
        return Persons;

    }

    /**
     * Replaces the list and accepts null, which clears it without marking anything changed.
     */
    public void setPersons(AssociationList Persons) throws RemoteException {

        // The parameter shadows the field; after this assignment both refer to the same list, so
        // the checks below act on the stored object.
        this.Persons = Persons;

        if (this.Persons != null) {
            // updateOppositeSideAssn is called only when the type was missing, that is, when this
            // setter fills in the metadata itself.
            if (Persons.getAssociationType() == null) {
                Persons.setAssociationType("Locations-Persons");
                Persons.setIsPredAssoc(false);
                Persons.setParent(this);
                Persons.setProperties("0*0*00");
                Persons.updateOppositeSideAssn();
            }
            // The object is marked changed only when the list state is nonzero with bit 1 clear:
            // state 2 or 4 marks it, while 0, 1 and 3 do not.
            if (((Persons.getState() & 1) <= 0) &&
                    (Persons.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }

        }
    }

    /**
     * Unlike setPersons(list), this compares the given state with 1 instead of testing the list's
     * own state.
     */
    public void setPersons(AssociationList Persons, int state) throws RemoteException {

        this.Persons = Persons;

        // The metadata and updateOppositeSideAssn are applied only when the list has no
        // association type yet.
        if (this.Persons != null && Persons.getAssociationType() == null) {
            Persons.setAssociationType("Locations-Persons");
            Persons.setIsPredAssoc(false);
            Persons.setParent(this);
            Persons.setProperties("0*0*00");
            Persons.updateOppositeSideAssn();
        }
        // Any state other than exactly 1 marks this object changed, including 0 or 2, and even
        // when the list is null.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // The list takes the given state after the object has been marked, so getState on it
        // returns the value passed in.
        if (Persons != null) {
            Persons.setState(state);
        }

    }
}
