/*
 * Holds two string attributes, a transport name and a queue name, each paired with an integer
 * state, and exposes them together with inherited attributes and associations through maps keyed
 * by name. getAttrs and getAttrsStates publish values and states side by side under the same keys,
 * while setAttrs feeds MdObjectAttribute entries back through the two-argument setters. Those
 * setters mark the object changed and add it to the change list only when bit 1 of the supplied
 * state is set. resetStates later turns every nonzero attribute state into 2 and the object state
 * into 0. Association reads and writes are routed by string name to inherited accessors.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ITQueueAlias;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Queue Alias defines a proxy name linked to a transport
 * mechanism and a queue for a given transport.
 */

public class ITQueueAliasImpl extends RootImpl implements ITQueueAlias
{

    /** 
     * Transport Name 
     */
    protected String TransportName = "";
    /**
     * State of TransportName: 0 until it is set, 1 after the one-argument setter, and any value a
     * caller passes to the two-argument setter; resetStates turns any nonzero value into 2.
     */
    protected int TransportNameState = 0;
    /**
     * Limit reported to callers by getTransportNameMaxLength; the setters in this class store the
     * given string as it is.
     */
    protected final int TransportNameMaxLength =200;
    /** 
     * Queue Name 
     */
    protected String QueueName = "";
    /**
     * Follows the same state rules as TransportNameState.
     */
    protected int QueueNameState = 0;
    protected final int QueueNameMaxLength =200;

    public ITQueueAliasImpl()  throws RemoteException
    {
        super();
    }

    /**
     * Adds nothing beyond the inherited setup.
     */
    public void initializeRequiredObjects()  throws RemoteException
    {
        super.initializeRequiredObjects();
    } 

     /**
      * Delegates entirely to the superclass.
      */
     public void initializePredObjects()  throws RemoteException
    {
        super.initializePredObjects();
    }
 
    public void resetStates() throws RemoteException
    {
        super.resetStates();
        // The inherited states are reset first; the check then leaves an attribute that was never
        // set at 0, while 1, 3 or any other nonzero state becomes 2.
        if (TransportNameState != 0) setTransportNameState(2);
        if (QueueNameState != 0) setQueueNameState(2);
        // Clears the object-level state that the setters raise to 1, so the next change marks the
        // object again.
        setState(0);
    }

    /******************** Attribute Basic Section *************************/
    /*
     * Returns a map with key value pairs of all attributes of this object.
     * example:  Attribute name = Name ,  value = A Value....
     */

    public Map getAttrs() throws RemoteException
    {
        // The MapPool singleton is requested before the static getMap call; the same two-step
        // pattern is used by every map builder here.
        MapPool.instance();
         Map attribute_map  = com.ralnoro.metadata.remote.MapPool.getMap();
        attribute_map.put("Name",m_strName);
        attribute_map.put("Desc",m_strDesc);
        attribute_map.put("Id",m_strFQID);
        attribute_map.put("MetadataCreated",m_strMetadataCreated);
        attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
       // This class's own attributes follow the inherited ones and use the same keys that setAttrs
       // and getAttrsStates use.
       attribute_map.put("TransportName",TransportName);
       attribute_map.put("QueueName",QueueName);
       attribute_map.put("LockedBy",LockedBy);
       attribute_map.put("ChangeState",ChangeState);
        return attribute_map;
    }

    public void setAttrs(Map attrMap) throws RemoteException
    {
        // Each key is looked up and cast to MdObjectAttribute, so a map holding any other value
        // type for these keys throws ClassCastException; a missing key leaves that attribute
        // unchanged.
        MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
        if (name != null) setName(name.getAttributeValue(),name.getAttributeState());
        name = null;
        MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
        if (desc != null) setDesc(desc.getAttributeValue(),desc.getAttributeState());
        desc = null;
        MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
        if (id != null) setId(id.getAttributeValue(),id.getAttributeState());
        id = null;
        MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
        if (created != null) setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
        created = null;
        MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
        if (updated != null) setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
        updated = null;
        // Goes through the two-argument setter, so the incoming state decides whether the object
        // is marked changed; an entry with state 2 updates the value without adding to the change
        // list.
        MdObjectAttribute TransportNameAttr = (MdObjectAttribute)attrMap.get("TransportName");
        if (TransportNameAttr != null) setTransportName(TransportNameAttr.getAttributeValue(),TransportNameAttr.getAttributeState());
        TransportNameAttr = null;
        MdObjectAttribute QueueNameAttr = (MdObjectAttribute)attrMap.get("QueueName");
        if (QueueNameAttr != null) setQueueName(QueueNameAttr.getAttributeValue(),QueueNameAttr.getAttributeState());
        QueueNameAttr = null;
        MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
        if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
        LockedByAttr = null;
        // ChangeState is applied last, after every value attribute has been set.
        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
        if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;
    }

    /*
     * Returns the state of all attributes, keyed by attribute name.
     */
    public Map getAttrsStates() throws RemoteException
    {
        MapPool.instance();
         Map attribute_map  = com.ralnoro.metadata.remote.MapPool.getMap();
        attribute_map.put("Name",Converter.toInteger(m_strNameState));
        attribute_map.put("Desc",Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever state was passed to setId.
        attribute_map.put("Id",Converter.toInteger(2));
        attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
       // The states are boxed through Converter.toInteger so that they can be stored as map
       // values.
       attribute_map.put("TransportName",Converter.toInteger(TransportNameState));
       attribute_map.put("QueueName",Converter.toInteger(QueueNameState));
       attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
       attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
        return attribute_map;
    }

    /******************** Association Basic Section *************************/
    /*
     * Returns all associations of this object, keyed by association name.
     */

    public Map getAssocs() throws RemoteException
    {
        MapPool.instance();
         Map association_map  = com.ralnoro.metadata.remote.MapPool.getMap();
        association_map.put("Changes",Changes);
        association_map.put("Keywords",Keywords);
        association_map.put("Notes",Notes);
        association_map.put("TargetTransformations",TargetTransformations);
        // The key here is the singular UsingPrototype, while the value is the UsingPrototypes
        // field; setMdObjectAssociation and getMdObjectAssociation use these same singular keys.
        association_map.put("UsingPrototype",UsingPrototypes);
        association_map.put("AccessControls",AccessControls);
        association_map.put("Documents",Documents);
        association_map.put("Extensions",Extensions);
        association_map.put("ExternalIdentities",ExternalIdentities);
        association_map.put("Groups",Groups);
        association_map.put("Implementors",Implementors);
        association_map.put("LocalizedAttributes",LocalizedAttributes);
        // Singular key PrimaryPropertyGroup for the PrimaryPropertyGroups field, matching the
        // dispatch methods below.
        association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        association_map.put("Properties",Properties);
        association_map.put("PropertySets",PropertySets);
        association_map.put("ResponsibleParties",ResponsibleParties);
        association_map.put("SourceTransformations",SourceTransformations);
        association_map.put("SpecSourceTransformations",SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        association_map.put("Timestamps",Timestamps);
        association_map.put("Trees",Trees);
        association_map.put("UsedByPrototypes",UsedByPrototypes);
        association_map.put("Variables",Variables);
        return association_map;
    }

    /********** set/get with values ******************************************/
    
    public void setMdObjectAssociation(AssociationList inList)  throws RemoteException
    {
        // Routes on the name carried by the list itself; a null name throws NullPointerException
        // at the first equals call.
        String associationName = inList.getAssociationName();
        // Each name matches one key of getAssocs exactly and case-sensitively, and the first match
        // returns at once.
        if (associationName.equals("Changes"))
        {
        setChanges(inList);
        return;
        }
        if (associationName.equals("Keywords"))
        {
        setKeywords(inList);
        return;
        }
        if (associationName.equals("Notes"))
        {
        setNotes(inList);
        return;
        }
        if (associationName.equals("TargetTransformations"))
        {
        setTargetTransformations(inList);
        return;
        }
        if (associationName.equals("UsingPrototype"))
        {
        setUsingPrototypes(inList);
        return;
        }
        if (associationName.equals("AccessControls"))
        {
        setAccessControls(inList);
        return;
        }
        if (associationName.equals("Documents"))
        {
        setDocuments(inList);
        return;
        }
        if (associationName.equals("Extensions"))
        {
        setExtensions(inList);
        return;
        }
        if (associationName.equals("ExternalIdentities"))
        {
        setExternalIdentities(inList);
        return;
        }
        if (associationName.equals("Groups"))
        {
        setGroups(inList);
        return;
        }
        if (associationName.equals("Implementors"))
        {
        setImplementors(inList);
        return;
        }
        if (associationName.equals("LocalizedAttributes"))
        {
        setLocalizedAttributes(inList);
        return;
        }
        if (associationName.equals("PrimaryPropertyGroup"))
        {
        setPrimaryPropertyGroups(inList);
        return;
        }
        if (associationName.equals("Properties"))
        {
        setProperties(inList);
        return;
        }
        if (associationName.equals("PropertySets"))
        {
        setPropertySets(inList);
        return;
        }
        if (associationName.equals("ResponsibleParties"))
        {
        setResponsibleParties(inList);
        return;
        }
        if (associationName.equals("SourceTransformations"))
        {
        setSourceTransformations(inList);
        return;
        }
        if (associationName.equals("SpecSourceTransformations"))
        {
        setSpecSourceTransformations(inList);
        return;
        }
        if (associationName.equals("SpecTargetTransformations"))
        {
        setSpecTargetTransformations(inList);
        return;
        }
        if (associationName.equals("Timestamps"))
        {
        setTimestamps(inList);
        return;
        }
        if (associationName.equals("Trees"))
        {
        setTrees(inList);
        return;
        }
        if (associationName.equals("UsedByPrototypes"))
        {
        setUsedByPrototypes(inList);
        return;
        }
        if (associationName.equals("Variables"))
        {
        setVariables(inList);
        return;
        }
        // An unknown name stores nothing and only prints a message; callers get no exception. For
        // example, "UsingPrototypes" in plural form ends here, because only "UsingPrototype"
        // matches.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
    {
        // Every branch calls the inherited getter with false, and the names accepted are the same
        // as in setMdObjectAssociation.
        if (associationName.equals("Changes"))
        {
        return getChanges(false);
        }
        if (associationName.equals("Keywords"))
        {
        return getKeywords(false);
        }
        if (associationName.equals("Notes"))
        {
        return getNotes(false);
        }
        if (associationName.equals("TargetTransformations"))
        {
        return getTargetTransformations(false);
        }
        if (associationName.equals("UsingPrototype"))
        {
        return getUsingPrototypes(false);
        }
        if (associationName.equals("AccessControls"))
        {
        return getAccessControls(false);
        }
        if (associationName.equals("Documents"))
        {
        return getDocuments(false);
        }
        if (associationName.equals("Extensions"))
        {
        return getExtensions(false);
        }
        if (associationName.equals("ExternalIdentities"))
        {
        return getExternalIdentities(false);
        }
        if (associationName.equals("Groups"))
        {
        return getGroups(false);
        }
        if (associationName.equals("Implementors"))
        {
        return getImplementors(false);
        }
        if (associationName.equals("LocalizedAttributes"))
        {
        return getLocalizedAttributes(false);
        }
        if (associationName.equals("PrimaryPropertyGroup"))
        {
        return getPrimaryPropertyGroups(false);
        }
        if (associationName.equals("Properties"))
        {
        return getProperties(false);
        }
        if (associationName.equals("PropertySets"))
        {
        return getPropertySets(false);
        }
        if (associationName.equals("ResponsibleParties"))
        {
        return getResponsibleParties(false);
        }
        if (associationName.equals("SourceTransformations"))
        {
        return getSourceTransformations(false);
        }
        if (associationName.equals("SpecSourceTransformations"))
        {
        return getSpecSourceTransformations(false);
        }
        if (associationName.equals("SpecTargetTransformations"))
        {
        return getSpecTargetTransformations(false);
        }
        if (associationName.equals("Timestamps"))
        {
        return getTimestamps(false);
        }
        if (associationName.equals("Trees"))
        {
        return getTrees(false);
        }
        if (associationName.equals("UsedByPrototypes"))
        {
        return getUsedByPrototypes(false);
        }
        if (associationName.equals("Variables"))
        {
        return getVariables(false);
        }  
        // An unknown name prints a message and returns null rather than throwing, so callers must
        // check the result for null.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }


    /*
     * Returns all associations of this object, keyed by the plural
     * association field name.
     */

    public Map getAssocsWA() throws RemoteException
    {
        MapPool.instance();
         Map association_map  = com.ralnoro.metadata.remote.MapPool.getMap();
        association_map.put("Changes",Changes);
        association_map.put("Keywords",Keywords);
        association_map.put("Notes",Notes);
        association_map.put("TargetTransformations",TargetTransformations);
        // Unlike getAssocs, this map uses the plural field names UsingPrototypes and
        // PrimaryPropertyGroups, so its keys do not all match the names accepted by the dispatch
        // methods.
        association_map.put("UsingPrototypes",UsingPrototypes);
        association_map.put("AccessControls",AccessControls);
        association_map.put("Documents",Documents);
        association_map.put("Extensions",Extensions);
        association_map.put("ExternalIdentities",ExternalIdentities);
        association_map.put("Groups",Groups);
        association_map.put("Implementors",Implementors);
        association_map.put("LocalizedAttributes",LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
        association_map.put("Properties",Properties);
        association_map.put("PropertySets",PropertySets);
        association_map.put("ResponsibleParties",ResponsibleParties);
        association_map.put("SourceTransformations",SourceTransformations);
        association_map.put("SpecSourceTransformations",SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        association_map.put("Timestamps",Timestamps);
        association_map.put("Trees",Trees);
        association_map.put("UsedByPrototypes",UsedByPrototypes);
        association_map.put("Variables",Variables);
        return association_map;
    }


    /******************** Attribute Interface Section *************************/

    /** 
     * Transport Name 
     */
    public String getTransportName() throws RemoteException
    {
        return TransportName;
    }

    /**
      * Returns the MdObjectAttribute state of the attribute.
      */
    public int getTransportNameState() throws RemoteException
    {
        return TransportNameState;
    }

    /**
     * Returns the fixed limit of 200.
     */
    public int getTransportNameMaxLength() throws RemoteException
    { 
        return TransportNameMaxLength;
    }

    /**
     * A plain set always records the change: the attribute state becomes 1, the object state
     * becomes 1, and the object is added to the change list.
     */
    public void  setTransportName(String inTransportName) throws RemoteException
    {
        TransportName = inTransportName; 
        setTransportNameState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Stores the caller's state exactly as given, including 0 or 2, which later appears in
     * getAttrsStates.
     */
    public void setTransportName(String inTransportName, int state)
    throws RemoteException
    {
        TransportName = inTransportName;
        setTransportNameState(state);
        // Only odd states mark the object: state 1 or 3 calls setState(1) and adds it to the
        // change list, while state 2 or 0 only stores the value.
        if ((state & 1) >0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

     /**
      * Sets the state of the MdObjectAttribute.
     */
    public void setTransportNameState(int state) throws RemoteException
    {
        // Writes the state without touching the object state or the change list.
        TransportNameState = state;
    }

    /** 
     * Queue Name 
     */
    public String getQueueName() throws RemoteException
    {
        return QueueName;
    }

    /**
      * Returns the MdObjectAttribute state of the attribute.
      */
    public int getQueueNameState() throws RemoteException
    {
        return QueueNameState;
    }

    /**
     * Returns the fixed limit of 200.
     */
    public int getQueueNameMaxLength() throws RemoteException
    { 
        return QueueNameMaxLength;
    }

    /**
     * Marks the attribute and the object as changed, exactly as setTransportName does.
     */
    public void  setQueueName(String inQueueName) throws RemoteException
    {
        QueueName = inQueueName; 
        setQueueNameState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Stores the value and the state as given; whether the object is marked changed depends on bit
     * 1 below.
     */
    public void setQueueName(String inQueueName, int state)
    throws RemoteException
    {
        QueueName = inQueueName;
        setQueueNameState(state);
        // Same bit test as setTransportName: state 3 marks the object changed, state 2 does not.
        if ((state & 1) >0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

     /**
      * Sets the state of the MdObjectAttribute.
     */
    public void setQueueNameState(int state) throws RemoteException
    {
        // Writes the state without marking the object as changed.
        QueueNameState = state;
    }


}
