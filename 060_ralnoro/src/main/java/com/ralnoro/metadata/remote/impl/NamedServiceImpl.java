/*
 * Server-side remote object for a named service's metadata. It adds two string attributes,
 * ServiceName and Type, each with an int state, and two predecessor associations, NamedComponents
 * and NamingServices, to what RootImpl supplies. Callers read and write attributes as maps through
 * getAttrs, setAttrs and getAttrsStates, and reach associations through name-keyed maps or the
 * setMdObjectAssociation and getMdObjectAssociation dispatchers. The association getters load
 * lists lazily through getAssociatedObjects and, when a list asks to go back to the server, merge
 * the server entries into the local list. Setters mark the object changed by setting state 1 and
 * adding it to the change list, while resetStates moves nonzero attribute states to 2, loaded
 * lists to state 1 and the object state to 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.NamedService;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This is implementation object for server.
 */
public class NamedServiceImpl extends RootImpl implements NamedService
{

    /** Local Data member */
    protected String ServiceName = "";
    /**
     * State of ServiceName: 0 until a setter runs, 1 after the one-argument setter, otherwise
     * whatever the two-argument setter was given; bit 1 decides whether that setter marks the
     * object changed, and resetStates turns any nonzero value into 2.
     */
    protected int ServiceNameState = 0;
    /**
     * Limit of 256 is only reported through getServiceNameMaxLength; the setters in this class
     * store a value of any length.
     */
    protected final int ServiceNameMaxLength = 256;

    /** Local Data member */
    protected String Type = "";
    /**
     * Same state rules as ServiceNameState, applied to Type: 0 means never set, and resetStates
     * turns any nonzero value into 2.
     */
    protected int TypeState = 0;
    /**
     * Limit of 16 is only reported through getTypeMaxLength; setType stores a value of any length.
     */
    protected final int TypeMaxLength = 16;

    /** Predecessor Association list */
    protected AssociationList NamedComponents;

    /** Predecessor Association list */
    protected AssociationList NamingServices;


    /**
     * Constructor
     */
    public NamedServiceImpl() throws RemoteException
    {
        // All set-up is left to RootImpl; both association fields stay null until a getter or
        // setter first touches them.
        super();

    }

    /**
     * initializeRequiredObjects() override.
     */
    public void initializeRequiredObjects() throws RemoteException
    {
        // RootImpl's required names are kept and NamedComponents is added; NamingServices is
        // listed as a predecessor in initializePredObjects but is not added as required here.
        super.initializeRequiredObjects();
        requiredObjects.add("NamedComponents");
    }

    /**
     * initializePredObjects() override.
     */
    public void initializePredObjects() throws RemoteException
    {
        super.initializePredObjects();
        // Both associations are registered as predecessors, matching the setIsPredAssoc(true) that
        // every getter and setter below applies to these lists.
        predObjects.add("NamedComponents");
        predObjects.add("NamingServices");
    }

    /**
     * resetStates() override.
     */
    public void resetStates() throws RemoteException
    {
        // RootImpl resets its own members first. Each attribute state that was ever set then
        // becomes 2, while an untouched one keeps 0, so the two cases stay distinguishable; for
        // example, ServiceNameState 1 becomes 2 and TypeState 0 stays 0.
        super.resetStates();

        /** Data member */
        if(ServiceNameState != 0)
        setServiceNameState(2);
        /** Data member */
        if(TypeState != 0)
        setTypeState(2);

        /** Predecessor Association */
        if(NamedComponents != null)
        {
            // Only lists that are already loaded are reset; a null association stays null, so
            // resetting never triggers a server load.
            NamedComponents.resetState(1, true);
        }
        if(NamingServices != null)
        {
            NamingServices.resetState(1, true);
        }
        /** Change object state */
        setState(0);
    }

    /**
     * Get this object's attributes.
     *
     * @return java.util.Map
     */
    public Map getAttrs() throws RemoteException
    {
        // The map is taken from MapPool rather than created here; the value returned by instance()
        // is not used, and only the static getMap supplies the map handed to the caller.
        MapPool.instance();
        Map attribute_map = MapPool.getMap();

        /** Base class's attributes */
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);

        /**  Primitive types */
        attribute_map.put("ServiceName", ServiceName);
        attribute_map.put("Type", Type);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        return attribute_map;
    }

    /**
     * Set this object's attributes.
     *
     * @param attrMap java.util.Map
     */
    public void setAttrs(Map attrMap) throws RemoteException
    {
        // Each key is optional: when the key is missing, that setter is skipped, so a partial map
        // updates only the attributes it names. A present value that is not an MdObjectAttribute
        // raises ClassCastException at the cast.
        MdObjectAttribute tempAttr = null;

        /** Get the name */
        tempAttr = (MdObjectAttribute)attrMap.get("Name");
        // Passing the attribute's own state lets the two-argument setters decide whether the
        // object is marked changed, instead of always marking it as the one-argument setters do.
        if(tempAttr != null)
            setName(tempAttr.getAttributeValue(),tempAttr.getAttributeState());
        tempAttr = null;

        /** Get the description */
        tempAttr = (MdObjectAttribute)attrMap.get("Desc");
        if(tempAttr != null)
            setDesc(tempAttr.getAttributeValue(),tempAttr.getAttributeState());
        tempAttr = null;

        /** Get the id */
        tempAttr = (MdObjectAttribute)attrMap.get("Id");
        if(tempAttr != null)
            setId(tempAttr.getAttributeValue(),tempAttr.getAttributeState());
        tempAttr = null;

        /** Get MetadataCreated attribute */
        tempAttr = (MdObjectAttribute)attrMap.get("MetadataCreated");
        if(tempAttr != null)
            setMetadataCreated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        tempAttr = null;

        /** Get MetadataUpdated attribute */
        tempAttr = (MdObjectAttribute)attrMap.get("MetadataUpdated");
        if(tempAttr != null)
            setMetadataUpdated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        tempAttr = null;

        /**  Primitive type */
        MdObjectAttribute ServiceNameAttr = (MdObjectAttribute)attrMap.get("ServiceName");
        if(ServiceNameAttr != null)
            setServiceName(ServiceNameAttr.getAttributeValue(), ServiceNameAttr.getAttributeState());
        ServiceNameAttr = null;

        /**  Primitive type */
        MdObjectAttribute TypeAttr = (MdObjectAttribute)attrMap.get("Type");
        if(TypeAttr != null)
            setType(TypeAttr.getAttributeValue(), TypeAttr.getAttributeState());
        TypeAttr = null;

        /**  Primitive type */
        MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
        if(LockedByAttr != null)
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        LockedByAttr = null;

        /**  Primitive type */
        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
        if(ChangeStateAttr != null)
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;
    }

    /**
     * Get this object's states.
     *
     * @return java.util.Map
     */
    public Map getAttrsStates() throws RemoteException
    {
        MapPool.instance();
        Map attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is reported with a constant state of 2, whatever has been done through setId, unlike
        // the other keys, which report their stored state fields.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        // Both local states are reported as stored, so a value of 0 here means the attribute has
        // never been set on this object.
        attribute_map.put("ServiceName", Converter.toInteger(ServiceNameState));
        attribute_map.put("Type", Converter.toInteger(TypeState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));

        return attribute_map;
    }

    /**
     * Get all this object's associations.
     *
     * @return java.util.Map
     */
    public Map getAssocs() throws RemoteException
    {
        // These keys are the association names that setMdObjectAssociation and
        // getMdObjectAssociation accept. That includes the singular NamedComponent, UsingPrototype
        // and PrimaryPropertyGroup, whereas getAssocsWA uses plurals. The fields are stored as
        // they stand, so an association that has not been loaded appears as a null value and
        // nothing is fetched.
        MapPool.instance();
        Map association_map = MapPool.getMap();

        association_map.put("Changes", Changes);
        association_map.put("Keywords", Keywords);
        // The singular key NamedComponent maps to the plural field NamedComponents; both
        // dispatchers below test for the same singular spelling.
        association_map.put("NamedComponent", NamedComponents);
        association_map.put("NamingServices", NamingServices);
        association_map.put("Notes", Notes);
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
     * Set the proper MdObject Association.
     *
     * @param inList com.ralnoro.metadata.remote.AssociationList
     */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException
    {
        // inList must not be null and must carry its association name. The name picks a setter by
        // exact, case-sensitive match, and the first match returns at once.
        String associationName = inList.getAssociationName();

        if (associationName.equals("Changes")) {setChanges(inList); return; }
        if (associationName.equals("Keywords")) {setKeywords(inList); return; }
        // NamedComponent routes to the one-argument setNamedComponents, which marks this object
        // changed only under the state rule described at that setter.
        if (associationName.equals("NamedComponent")) {setNamedComponents(inList); return; }
        if (associationName.equals("NamingServices")) {setNamingServices(inList); return; }
        if (associationName.equals("Notes")) {setNotes(inList); return; }
        if (associationName.equals("TargetTransformations")) {setTargetTransformations(inList); return; }
        if (associationName.equals("UsingPrototype")) {setUsingPrototypes(inList); return; }
        if (associationName.equals("AccessControls")) {setAccessControls(inList); return; }
        if (associationName.equals("Documents")) {setDocuments(inList); return; }
        if (associationName.equals("Extensions")) {setExtensions(inList); return; }
        if (associationName.equals("ExternalIdentities")) {setExternalIdentities(inList); return; }
        if (associationName.equals("Groups")) {setGroups(inList); return; }
        if (associationName.equals("Implementors")) {setImplementors(inList); return; }
        if (associationName.equals("LocalizedAttributes")) {setLocalizedAttributes(inList); return; }
        if (associationName.equals("PrimaryPropertyGroup")) {setPrimaryPropertyGroups(inList); return; }
        if (associationName.equals("Properties")) {setProperties(inList); return; }
        if (associationName.equals("PropertySets")) {setPropertySets(inList); return; }
        if (associationName.equals("ResponsibleParties")) {setResponsibleParties(inList); return; }
        if (associationName.equals("SourceTransformations")) {setSourceTransformations(inList); return; }
        if (associationName.equals("SpecSourceTransformations")) {setSpecSourceTransformations(inList); return; }
        if (associationName.equals("SpecTargetTransformations")) {setSpecTargetTransformations(inList); return; }
        if (associationName.equals("Timestamps")) {setTimestamps(inList); return; }
        if (associationName.equals("Trees")) {setTrees(inList); return; }
        if (associationName.equals("UsedByPrototypes")) {setUsedByPrototypes(inList); return; }
        if (associationName.equals("Variables")) {setVariables(inList); return; }
        // An unknown name is only logged through the factory's util: no association changes and no
        // exception is thrown.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Get the proper MdObject Association with the specified name
     *
     * @param associationName String
     * @return com.ralnoro.metadata.remote.AssociationList
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
    {
        // For the two associations declared here, get...(false) never contacts the server. It
        // returns the held list or, when none is held, a new empty list bound to this object.
        if (associationName.equals("Changes")) {  return getChanges(false); }
        if (associationName.equals("Keywords")) {  return getKeywords(false); }
        if (associationName.equals("NamedComponent")) { return getNamedComponents(false); }
        if (associationName.equals("NamingServices")) { return getNamingServices(false); }
        if (associationName.equals("Notes")) { return getNotes(false); }
        if (associationName.equals("TargetTransformations")) { return getTargetTransformations(false); }
        if (associationName.equals("UsingPrototype")) { return getUsingPrototypes(false); }
        if (associationName.equals("AccessControls")) { return getAccessControls(false); }
        if (associationName.equals("Documents")) { return getDocuments(false); }
        if (associationName.equals("Extensions")) { return getExtensions(false); }
        if (associationName.equals("ExternalIdentities")) { return getExternalIdentities(false); }
        if (associationName.equals("Groups")) { return getGroups(false); }
        if (associationName.equals("Implementors")) { return getImplementors(false); }
        if (associationName.equals("LocalizedAttributes")) { return getLocalizedAttributes(false); }
        if (associationName.equals("PrimaryPropertyGroup")) { return getPrimaryPropertyGroups(false); }
        if (associationName.equals("Properties")) { return getProperties(false); }
        if (associationName.equals("PropertySets")) { return getPropertySets(false); }
        if (associationName.equals("ResponsibleParties")) { return getResponsibleParties(false); }
        if (associationName.equals("SourceTransformations")) { return getSourceTransformations(false); }
        if (associationName.equals("SpecSourceTransformations")) { return getSpecSourceTransformations(false); }
        if (associationName.equals("SpecTargetTransformations")) { return getSpecTargetTransformations(false); }
        if (associationName.equals("Timestamps")) { return getTimestamps(false); }
        if (associationName.equals("Trees")) { return getTrees(false); }
        if (associationName.equals("UsedByPrototypes")) { return getUsedByPrototypes(false); }
        if (associationName.equals("Variables")) { return getVariables(false); }
        // An unknown name is logged and null is returned, so callers must check for null before
        // using the result.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    /**
     * Get this object's associations, keyed by their plural names.
     *
     * @return java.util.Map
     */
    public Map getAssocsWA() throws RemoteException
    {
        // The same fields as getAssocs are stored, but under plural keys; for example
        // NamedComponents, UsingPrototypes and PrimaryPropertyGroups, which setMdObjectAssociation
        // does not recognise.
        MapPool.instance();
        Map association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("Keywords", Keywords);
        association_map.put("NamedComponents", NamedComponents);
        association_map.put("NamingServices", NamingServices);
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
     * Get accessor for data member
     *
     * @return String
     */
    public String getServiceName() throws RemoteException
    {
        return ServiceName;
    }

    /**
     * Get accessor for state of data member
     *
     * @return int
     */
    public int getServiceNameState() throws RemoteException
    {
        return ServiceNameState;
    }

    /**
     * Get the maxLength for the data member
     *
     * @return int
     */
    public int getServiceNameMaxLength() throws RemoteException
    {
        // A constant 256 is returned whatever the current value of ServiceName is.
        return ServiceNameMaxLength;
    }

    /**
     * Get accessor for data member
     *
     * @return String
     */
    public String getType() throws RemoteException
    {
        return Type;
    }

    /**
     * Get accessor for state of data member
     *
     * @return int
     */
    public int getTypeState() throws RemoteException
    {
        return TypeState;
    }

    /**
     * Get the maxLength for the data member
     *
     * @return int
     */
    public int getTypeMaxLength() throws RemoteException
    {
        // A constant 16 is returned whatever the current value of Type is.
        return TypeMaxLength;
    }

    /**
     * Get the NamedComponents association, loading it from the server if needed
     * and merging refreshed entries into the local list while skipping deleted ones.
     */
    public AssociationList getNamedComponents()
        throws RemoteException, MdException
    {
        // The first access loads the list from the server. The arguments are the association type,
        // the end name, the predecessor flag, the properties string and this object as parent.
        if (NamedComponents == null)
        {
           NamedComponents = getAssociatedObjects(
                    "NamedComponent-ServiceNames", "NamedComponent",
                    true, "110*10", this);
        }
        else if (NamedComponents.isGoToServerForAssoc())
        {
            // On a refresh, the old list is kept as the merge target, so entries that exist only
            // locally survive the reload.
            AssociationList tempList = NamedComponents;
            NamedComponents =
                getAssociatedObjects(
                "NamedComponent-ServiceNames", "NamedComponent",
                true, "110*10", this);

            // Walking the server list from last to first and inserting each entry at 0 keeps the
            // server order at the front. For example, with old [B, X], no deleted items and server
            // [A, B, C]: C gives [C, B, X], B is moved to give [B, C, X], and A gives [A, B, C,
            // X].
            for (int i = NamedComponents.size()-1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)NamedComponents.get(i);
                if (tempList.contains(lObject))
                {
                    // The server's copy replaces the matching local entry and moves to the front,
                    // so the matching entry is not duplicated.
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject,0,false);
                }
                else if(tempList.getDeletedItems() == null)
                {
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if(!tempList.getDeletedItems().contains(lObject.getFQID()))
                {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged old list becomes the field again; entries found only locally end up
            // behind all of the server entries.
            NamedComponents = tempList;
            NamedComponents.resetState(32);
        }
        // A list created without an association type gets the same type, predecessor flag, parent
        // and properties as a loaded list, so later calls skip this block.
        if (NamedComponents.getAssociationType() == null) {
            NamedComponents.setAssociationType("NamedComponent-ServiceNames");
            NamedComponents.setIsPredAssoc(true);
            NamedComponents.setParent(this);
            NamedComponents.setProperties("110*10" );
        }
        return NamedComponents;
    }

    /**
     * Get the first object of the NamedComponents association, or null if it is empty.
     */
    public DeployedComponent getNamedComponent()
        throws RemoteException, MdException
    {
        // Loading and merging follow getNamedComponents exactly, so calling either getter
        // refreshes the shared NamedComponents field.
        if (NamedComponents == null)
        {
           NamedComponents = getAssociatedObjects(
                    "NamedComponent-ServiceNames", "NamedComponent",
                    true, "110*10", this);
        }
        else if (NamedComponents.isGoToServerForAssoc())
        {
            AssociationList tempList = NamedComponents;
            NamedComponents =
                getAssociatedObjects(
                "NamedComponent-ServiceNames", "NamedComponent",
                true, "110*10", this);

            for (int i = NamedComponents.size()-1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)NamedComponents.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject,0,false);
                }
                else if(tempList.getDeletedItems() == null)
                {
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if(!tempList.getDeletedItems().contains(lObject.getFQID()))
                {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            NamedComponents = tempList;
            NamedComponents.resetState(32);
        }
        if (NamedComponents != null) {
            if (NamedComponents.getAssociationType() == null)    {
                NamedComponents.setAssociationType("NamedComponent-ServiceNames");
                NamedComponents.setIsPredAssoc(true);
                NamedComponents.setParent(this);
                NamedComponents.setProperties("110*10");
            }
        }
        // An empty list yields null. Otherwise the first entry is returned cast to
        // DeployedComponent, so entries of any other type raise ClassCastException.
        if(NamedComponents.size() == 0)
        {
            return null;
        }
        return (DeployedComponent)NamedComponents.get(0);
    }

    /**
     * Get the NamingServices association, loading it from the server if needed
     * and merging refreshed entries into the local list while skipping deleted ones.
     */
    public AssociationList getNamingServices()
        throws RemoteException, MdException
    {
        // The same lazy load and merge as getNamedComponents is used, with this association's own
        // type, end name and properties string.
        if (NamingServices == null)
        {
           NamingServices = getAssociatedObjects(
                    "NamingServices-NamedServices", "NamingServices",
                    true, "0*0*00", this);
        }
        else if (NamingServices.isGoToServerForAssoc())
        {
            AssociationList tempList = NamingServices;
            NamingServices =
                getAssociatedObjects(
                "NamingServices-NamedServices", "NamingServices",
                true, "0*0*00", this);

            // The reverse walk with inserts at 0 keeps the server order in front of the local-only
            // entries, as traced in getNamedComponents.
            for (int i = NamingServices.size()-1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)NamingServices.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject,0,false);
                }
                else if(tempList.getDeletedItems() == null)
                {
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if(!tempList.getDeletedItems().contains(lObject.getFQID()))
                {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            NamingServices = tempList;
            NamingServices.resetState(32);
        }
        if (NamingServices != null) {
            if (NamingServices.getAssociationType() == null)    {
                NamingServices.setAssociationType("NamingServices-NamedServices");
                NamingServices.setIsPredAssoc(true);
                NamingServices.setParent(this);
                NamingServices.setProperties("0*0*00");
            }
        }
        return NamingServices;
    }

    /**
     * @param fGoToServer boolean
     */
    public AssociationList getNamedComponents(boolean fGoToServer)
        throws RemoteException, MdException
    {
        // When true, the held list is replaced by a fresh server load without the merge, so local
        // additions and deletions in the old list are dropped. When false, the server is never
        // contacted, and an empty list is created only if none is held.
        if (fGoToServer)
        {
           NamedComponents = getAssociatedObjects(
                    "NamedComponent-ServiceNames", "NamedComponent",
                    true, "110*10", this);
        }
        else if(NamedComponents == null)
        {
            NamedComponents =
                new AssociationList("NamedComponent-ServiceNames", "NamedComponent", true, "110*10", this);
        }
        if (NamedComponents != null) {
            if (NamedComponents.getAssociationType() == null)    {
                NamedComponents.setAssociationType("NamedComponent-ServiceNames");
                NamedComponents.setIsPredAssoc(true);
                NamedComponents.setParent(this);
                NamedComponents.setProperties("110*10" );
            }
        }
        return NamedComponents;
    }

    /**
     * @param fGoToServer boolean
     */
    public AssociationList getNamingServices(boolean fGoToServer)
        throws RemoteException, MdException
    {
        // Same rules as getNamedComponents(boolean): true reloads and drops the held list, and
        // false only creates an empty list when the field is null.
        if (fGoToServer)
        {
           NamingServices = getAssociatedObjects(
                    "NamingServices-NamedServices", "NamingServices",
                    true, "0*0*00", this);
        }
        else if(NamingServices == null)
        {
            NamingServices =
                new AssociationList("NamingServices-NamedServices", "NamingServices", true, "0*0*00", this);
        }
        if (NamingServices != null) {
            if (NamingServices.getAssociationType() == null)    {
                NamingServices.setAssociationType("NamingServices-NamedServices");
                NamingServices.setIsPredAssoc(true);
                NamingServices.setParent(this);
                NamingServices.setProperties("0*0*00");
            }
        }
        return NamingServices;
    }

    /**
     * Set accessor for value data member
     *
     * @param String inServiceName
     */
    public void setServiceName(String inServiceName) throws RemoteException
    {
        // Every call sets attribute state 1 and object state 1 and adds the object to the change
        // list, even if the value is unchanged.
        ServiceName = inServiceName;
        setServiceNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Set accessor for value data member and set its state
     *
     * @param String inServiceName, int attr_state
     */
    public void setServiceName(String inServiceName, int attr_state)  throws RemoteException
    {
        ServiceName = inServiceName;
        setServiceNameState(attr_state);
        // Only bit 1 of attr_state marks the object changed: 1 or 3 marks it, while 0 or 2 just
        // stores the value and state.
        if((attr_state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Set accessor for state of data member
     *
     * @param int inServiceNameState
     */
    public void setServiceNameState(int inServiceNameState) throws RemoteException
    {
        // The object state and the change list are not touched, so calling this alone does not
        // make the object count as changed.
        ServiceNameState = inServiceNameState;
    }

    /**
     * Set accessor for value data member
     *
     * @param String inType
     */
    public void setType(String inType) throws RemoteException
    {
        Type = inType;
        setTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Set accessor for value data member and set its state
     *
     * @param String inType, int attr_state
     */
    public void setType(String inType, int attr_state)  throws RemoteException
    {
        Type = inType;
        setTypeState(attr_state);
        // For example, setType(v, 2), as implied by resetStates' value, stores v without marking,
        // while setType(v, 1) adds this object to the change list.
        if((attr_state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Set accessor for state of data member
     *
     * @param int inTypeState
     */
    public void setTypeState(int inTypeState) throws RemoteException
    {
        TypeState = inTypeState;
    }

    /**
     * Set the NamedComponents association.
     */
    public void setNamedComponents(AssociationList list) throws RemoteException
    {
        // A null list simply clears the field and marks nothing.
        NamedComponents = list;

        if(NamedComponents != null)
        {
            if (NamedComponents.getAssociationType() == null)
            {
                NamedComponents.setAssociationType("NamedComponent-ServiceNames");
                NamedComponents.setIsPredAssoc(true);
                NamedComponents.setParent(this);
                NamedComponents.setProperties("110*10" );
                // The opposite side is updated only when the list had no association type, that
                // is, when it is first bound to this object.
                NamedComponents.updateOppositeSideAssn();
            }
            // The object is marked changed when the list's state is nonzero with bit 1 clear; for
            // example, 2 or 32 marks it, while 0, 1 and 3 do not.
            if ( (NamedComponents.getState() & 1) <= 0 &&  NamedComponents.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * set the association along with its state
     *
     * @param list com.ralnoro.metadata.remote.AssociationList, state int
     */
    public void setNamedComponents(AssociationList list,  int state) throws RemoteException
    {
        NamedComponents = list;

        if(NamedComponents != null)
        {
            if (NamedComponents.getAssociationType() == null)
            {
                NamedComponents.setAssociationType("NamedComponent-ServiceNames");
                NamedComponents.setIsPredAssoc(true);
                NamedComponents.setParent(this);
                NamedComponents.setProperties("110*10" );
                NamedComponents.updateOppositeSideAssn();
            }
        }
        // The rule here differs from the one-argument form: every state except exactly 1 marks the
        // object, including 0 and 3, and even when list is null.
        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(NamedComponents != null)
        {
            // The list's state is overwritten only after the binding, so a newly bound list ends
            // with the caller's state.
            NamedComponents.setState(state);
        }
    }

    /**
     * Replace the single object of the NamedComponents association.
     */
    public void setNamedComponent(DeployedComponent inObject) throws RemoteException
    {
    // The list is created with the same type, end name, predecessor flag, properties and parent as
    // the loading getters use.
    if(NamedComponents == null)
        {
            NamedComponents =
                new AssociationList("NamedComponent-ServiceNames", "NamedComponent", true, "110*10", this);
        }
        // When the list holds exactly one entry, it is removed before inObject is placed at index
        // 0.
        if(NamedComponents.size() == 1)
        {
            NamedComponents.removeElementAt(0);
        }
        NamedComponents.set(0,inObject);
        // Unlike setNamedComponents, the opposite side is updated and the object is marked changed
        // on every call.
        NamedComponents.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Set the NamingServices association.
     */
    public void setNamingServices(AssociationList list) throws RemoteException
    {
        // The pattern is the same as setNamedComponents: a null list clears the field, and only a
        // list without a type is bound and has its opposite side updated.
        NamingServices = list;

        if(NamingServices != null)
        {
            if (NamingServices.getAssociationType() == null) {
                NamingServices.setAssociationType("NamingServices-NamedServices");
                NamingServices.setIsPredAssoc(true);
                NamingServices.setParent(this);
                NamingServices.setProperties("0*0*00");
                NamingServices.updateOppositeSideAssn();
            }
            // Same marking rule as setNamedComponents: a nonzero state with bit 1 clear marks the
            // object, while 0, 1 or 3 do not.
            if ( (NamingServices.getState() & 1) <= 0 &&  NamingServices.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * @param list com.ralnoro.metadata.remote.AssociationList
     * @param state int
     */
    public void setNamingServices(AssociationList list, int state) throws RemoteException
    {
        NamingServices = list;

        if(NamingServices != null)
        {
            if (NamingServices.getAssociationType() == null) {
                NamingServices.setAssociationType("NamingServices-NamedServices");
                NamingServices.setIsPredAssoc(true);
                NamingServices.setParent(this);
                NamingServices.setProperties("0*0*00");
                NamingServices.updateOppositeSideAssn();
            }
        }
        // Any state other than exactly 1 marks the object changed, whether or not list is null.
        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(NamingServices != null)
        {
            // The caller's state is written to the list after any binding, overwriting whatever
            // state the list carried.
            NamingServices.setState(state);
        }
    }
}
