package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * ExtensionImpl contains data elements and implementation of GeneratedMethods for the object
 */
public class ExtensionImpl
 extends AbstractExtensionImpl
 implements Extension {

    /**
     * Value starts as an empty string with state 0. resetStates keeps a 0 state at 0, and
     * getAttrsStates reports it as 0 until a setter runs.
     */
    protected String Value = "";
    protected int ValueState = 0;
    /**
     * This limit is only reported through getValueMaxLength; the setters in this class store
     * inValue as given.
     */
    protected final int ValueMaxLength = 256;

    public ExtensionImpl () throws RemoteException {
    }

    /**
    * Method that calls its parent method since this method must exist but does nothing for parent methods
    * {@inheritDoc}
    */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }
    
    /**
    * Method that calls its parent method since this method must exist but does nothing for parent methods
    * {@inheritDoc}
    */
    public void initializePredObjects () throws RemoteException {
        super.initializePredObjects();
    }

    /**
    * Resets the states of the attributes.
    * Calls parents method of same name, then marks a set Value as installed and clears the object state.
    * {@inheritDoc}
    */
    public void resetStates () throws RemoteException {
        // The parent adjusts its own attribute states first, and setState(0) runs last, so the
        // object state is cleared only after every attribute state has been adjusted.
        super.resetStates();
        // Any nonzero Value state becomes 2 after a reset, whatever bits it held, while a Value
        // still at 0 stays at 0, so a reset never gives an unset attribute a nonzero state.
        if (ValueState != 0) {
            setValueState (2);
        }
        setState (0);
    }

    /**
    * Method to get attributes.
    * Attributes are put into a map that is taken from the map pool.
    * <p>
    * Key names are: <p>Name; Desc; Id; MetadataCreated; MetadataUpdated; <br>Value; ExtensionType; LockedBy; ChangeState
    * @return Map containing all the attributes associated with this object where the key is the attribute name.
    * @exception RemoteException thrown when not connected to metadata.
    */
    public Map getAttrs () throws RemoteException {
        // instance() is called before getMap on every use, and its result is discarded. Each call
        // returns a map taken from the pool, filled with the current field values.
        MapPool.instance();
        Map attribute_map = MapPool.getMap();

        attribute_map.put ("Name", m_strName);
        attribute_map.put ("Desc", m_strDesc);
        attribute_map.put ("Id", m_strFQID);
        attribute_map.put ("MetadataCreated", m_strMetadataCreated);
        attribute_map.put ("MetadataUpdated", m_strMetadataUpdated);

        attribute_map.put ("Value", Value);
        attribute_map.put ("ExtensionType", ExtensionType);
        attribute_map.put ("LockedBy", LockedBy);
        attribute_map.put ("ChangeState", ChangeState);
        return attribute_map;
    }

    /**
    * Method intended to be used when mass setting of values are desired.
    *
    * @param  attrMap - Map containing the attribute attrName as key and a MdObjectAttribute as value
    * @exception RemoteException thrown on error to connect to metadata.
    */
    public void setAttrs (Map attrMap) throws RemoteException {
        // Every key is optional, and an absent key leaves that attribute unchanged. A present
        // value must be an MdObjectAttribute, or the cast throws ClassCastException. Each
        // attribute keeps the state it arrives with, so for Value only a state with bit 1 set
        // queues this object on the change list.
        MdObjectAttribute temp = null;
        temp = (MdObjectAttribute) attrMap.get ("Name");
        if ( temp != null)
            setName (temp.getAttributeValue(), temp.getAttributeState() );
        temp = null;

        temp = (MdObjectAttribute) attrMap.get ("Desc");
        if ( temp != null)
            setDesc (temp.getAttributeValue(), temp.getAttributeState() );
        temp = null;

        temp = (MdObjectAttribute) attrMap.get ("Id");
        if ( temp != null)
            setId (temp.getAttributeValue(), temp.getAttributeState() );
        temp = null;

        temp = (MdObjectAttribute) attrMap.get ("MetadataCreated");
        if ( temp != null )
            setMetadataCreated (temp.getAttributeValue(), temp.getAttributeState() );
        temp = null;

        temp = (MdObjectAttribute) attrMap.get ("MetadataUpdated");
        if ( temp != null )
            setMetadataUpdated (temp.getAttributeValue(), temp.getAttributeState() );
        temp = null;

        temp = (MdObjectAttribute) attrMap.get ("Value");
        if ( temp != null)
            setValue (temp.getAttributeValue(), temp.getAttributeState() );
        temp = null;

        temp = (MdObjectAttribute) attrMap.get ("ExtensionType");
        if ( temp != null)
            setExtensionType (temp.getAttributeValue(), temp.getAttributeState() );
        temp = null;

        temp = (MdObjectAttribute) attrMap.get ("LockedBy");
        if ( temp != null)
            setLockedBy (temp.getAttributeValue(), temp.getAttributeState() );
        temp = null;

        temp = (MdObjectAttribute) attrMap.get ("ChangeState");
        if ( temp != null)
            setChangeState (temp.getAttributeValue(), temp.getAttributeState() );
        temp = null;
    }

    /**
    * Get the states of all the attributes.
    * <p>
    * Key names are: <p>Name; Desc; Id; MetadataCreated; MetadataUpdated; <br>Value; ExtensionType; LockedBy; ChangeState
    * @return Map containing the States associated with all attributes associated with this object where the key is the attribute
    * @exception RemoteException thrown on error to connect to metadata.
    */
    public Map getAttrsStates () throws RemoteException {
        MapPool.instance();
        // Each state is boxed through Converter.toInteger, so the values in this map are objects
        // rather than ints.
        Map attribute_map = MapPool.getMap();

        attribute_map.put ("Name", Converter.toInteger (m_strNameState));
        attribute_map.put ("Desc", Converter.toInteger (m_strDescState));
        // Id is always reported with state 2, whatever state was passed to setId, so this map
        // never shows Id with bit 1 set.
        attribute_map.put ("Id", Converter.toInteger (2));
        attribute_map.put ("MetadataCreated", Converter.toInteger (m_strMetadataCreatedState));
        attribute_map.put ("MetadataUpdated", Converter.toInteger (m_strMetadataUpdatedState));

        attribute_map.put ("Value", Converter.toInteger (ValueState));
        attribute_map.put ("ExtensionType", Converter.toInteger (ExtensionTypeState));
        attribute_map.put ("LockedBy", Converter.toInteger (LockedByState));
        attribute_map.put ("ChangeState", Converter.toInteger (ChangeStateState));
        return attribute_map;
    }

    /**
    * Method to get associations.
    * Associations are put into a map that is taken from the map pool.
    * @return Map containing all the associations associated with this object where the key is the association name.
    * @exception RemoteException thrown when not connected to metadata.
    */
    public Map getAssocs () throws RemoteException {
        MapPool.instance();
        // Three keys here are singular (OwningObject, UsingPrototype, PrimaryPropertyGroup), while
        // getAssocsWA uses plural keys for the same lists. setMdObjectAssociation and
        // getMdObjectAssociation accept the names used in this map, so a key renamed here must be
        // renamed in both of those methods too.
        Map association_map = MapPool.getMap();
        association_map.put ("Changes", Changes);
        association_map.put ("Keywords", Keywords);
        association_map.put ("Notes", Notes);
        association_map.put ("OwningObject", OwningObjects);
        association_map.put ("TargetTransformations", TargetTransformations);
        association_map.put ("UsingPrototype", UsingPrototypes);
        association_map.put ("AccessControls", AccessControls);
        association_map.put ("Documents", Documents);
        association_map.put ("Extensions", Extensions);
        association_map.put ("ExternalIdentities", ExternalIdentities);
        association_map.put ("Groups", Groups);
        association_map.put ("Implementors", Implementors);
        association_map.put ("LocalizedAttributes", LocalizedAttributes);
        association_map.put ("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put ("Properties", Properties);
        association_map.put ("PropertySets", PropertySets);
        association_map.put ("ResponsibleParties", ResponsibleParties);
        association_map.put ("SourceTransformations", SourceTransformations);
        association_map.put ("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put ("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put ("Timestamps", Timestamps);
        association_map.put ("Trees", Trees);
        association_map.put ("UsedByPrototypes", UsedByPrototypes);
        association_map.put ("Variables", Variables);
        return association_map;

    }
    // passes the association list to the setter matching its association name
    public void setMdObjectAssociation (AssociationList inList) throws RemoteException {
        // Names are matched exactly and case-sensitively. A null association name throws
        // NullPointerException at the first equals call.
        String iName = inList.getAssociationName();
        if ( iName.equals("Changes")) {
            this.setChanges (inList);
            return;
        }
        if ( iName.equals("Keywords")) {
            this.setKeywords (inList);
            return;
        }
        if ( iName.equals("Notes")) {
            this.setNotes (inList);
            return;
        }
        if ( iName.equals("OwningObject")) {
            this.setOwningObjects (inList);
            return;
        }
        if ( iName.equals("TargetTransformations")) {
            this.setTargetTransformations (inList);
            return;
        }
        if ( iName.equals("UsingPrototype")) {
            this.setUsingPrototypes (inList);
            return;
        }
        if ( iName.equals("AccessControls")) {
            this.setAccessControls (inList);
            return;
        }
        if ( iName.equals("Documents")) {
            this.setDocuments (inList);
            return;
        }
        if ( iName.equals("Extensions")) {
            this.setExtensions (inList);
            return;
        }
        if ( iName.equals("ExternalIdentities")) {
            this.setExternalIdentities (inList);
            return;
        }
        if ( iName.equals("Groups")) {
            this.setGroups (inList);
            return;
        }
        if ( iName.equals("Implementors")) {
            this.setImplementors (inList);
            return;
        }
        if ( iName.equals("LocalizedAttributes")) {
            this.setLocalizedAttributes (inList);
            return;
        }
        if ( iName.equals("PrimaryPropertyGroup")) {
            this.setPrimaryPropertyGroups (inList);
            return;
        }
        if ( iName.equals("Properties")) {
            this.setProperties (inList);
            return;
        }
        if ( iName.equals("PropertySets")) {
            this.setPropertySets (inList);
            return;
        }
        if ( iName.equals("ResponsibleParties")) {
            this.setResponsibleParties (inList);
            return;
        }
        if ( iName.equals("SourceTransformations")) {
            this.setSourceTransformations (inList);
            return;
        }
        if ( iName.equals("SpecSourceTransformations")) {
            this.setSpecSourceTransformations (inList);
            return;
        }
        if ( iName.equals("SpecTargetTransformations")) {
            this.setSpecTargetTransformations (inList);
            return;
        }
        if ( iName.equals("Timestamps")) {
            this.setTimestamps (inList);
            return;
        }
        if ( iName.equals("Trees")) {
            this.setTrees (inList);
            return;
        }
        if ( iName.equals("UsedByPrototypes")) {
            this.setUsedByPrototypes (inList);
            return;
        }
        if ( iName.equals("Variables")) {
            this.setVariables (inList);
            return;
        }
         
        // An unmatched name only prints a message: no association is set and nothing is thrown.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+iName);
    }
 
    /**
    * This method calls the individual methods to get*AssociationName*
    * @param associationName - name of the association
    * @return AssociationList, or null if no association has that name
    * @exception RemoteException thrown when not connected to metadata.
    * @exception MdException thrown when the association cannot be retrieved.
    */
    public AssociationList getMdObjectAssociation (String associationName) throws RemoteException, MdException {
         
        // Every getter is called with false. Names must be the singular forms used as keys in
        // getAssocs.
        if ( associationName.equals("Changes")) 
            return this.getChanges (false);
        if ( associationName.equals("Keywords")) 
            return this.getKeywords (false);
        if ( associationName.equals("Notes")) 
            return this.getNotes (false);
        if ( associationName.equals("OwningObject")) 
            return this.getOwningObjects (false);
        if ( associationName.equals("TargetTransformations")) 
            return this.getTargetTransformations (false);
        if ( associationName.equals("UsingPrototype")) 
            return this.getUsingPrototypes (false);
        if ( associationName.equals("AccessControls")) 
            return this.getAccessControls(false);
        if ( associationName.equals("Documents")) 
            return this.getDocuments(false);
        if ( associationName.equals("Extensions")) 
            return this.getExtensions(false);
        if ( associationName.equals("ExternalIdentities")) 
            return this.getExternalIdentities(false);
        if ( associationName.equals("Groups")) 
            return this.getGroups(false);
        if ( associationName.equals("Implementors")) 
            return this.getImplementors(false);
        if ( associationName.equals("LocalizedAttributes")) 
            return this.getLocalizedAttributes(false);
        if ( associationName.equals("PrimaryPropertyGroup")) 
            return this.getPrimaryPropertyGroups(false);
        if ( associationName.equals("Properties")) 
            return this.getProperties(false);
        if ( associationName.equals("PropertySets")) 
            return this.getPropertySets(false);
        if ( associationName.equals("ResponsibleParties")) 
            return this.getResponsibleParties(false);
        if ( associationName.equals("SourceTransformations")) 
            return this.getSourceTransformations(false);
        if ( associationName.equals("SpecSourceTransformations")) 
            return this.getSpecSourceTransformations(false);
        if ( associationName.equals("SpecTargetTransformations")) 
            return this.getSpecTargetTransformations(false);
        if ( associationName.equals("Timestamps")) 
            return this.getTimestamps(false);
        if ( associationName.equals("Trees")) 
            return this.getTrees(false);
        if ( associationName.equals("UsedByPrototypes")) 
            return this.getUsedByPrototypes(false);
        if ( associationName.equals("Variables")) 
            return this.getVariables(false);
         
        // An unmatched name prints a message and returns null, so callers must check for null
        // rather than catch an exception.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
        return null;
    }

    /**
    * Method to get associations, keyed by their plural names.
    * Associations are put into a map that is taken from the map pool.
    * @return Map containing all the associations associated with this object where the key is the association name.
    * @exception RemoteException thrown when not connected to metadata.
    */
    public Map getAssocsWA () throws RemoteException {
        MapPool.instance();
        // This map holds the same lists as getAssocs, but OwningObjects, UsingPrototypes and
        // PrimaryPropertyGroups are plural keys here. setMdObjectAssociation and
        // getMdObjectAssociation do not accept these three plural names.
        Map association_map = MapPool.getMap();
        association_map.put ("Changes", Changes);
        association_map.put ("Keywords", Keywords);
        association_map.put ("Notes", Notes);
        association_map.put ("OwningObjects", OwningObjects);
        association_map.put ("TargetTransformations", TargetTransformations);
        association_map.put ("UsingPrototypes", UsingPrototypes);
        association_map.put ("AccessControls", AccessControls);
        association_map.put ("Documents", Documents);
        association_map.put ("Extensions", Extensions);
        association_map.put ("ExternalIdentities", ExternalIdentities);
        association_map.put ("Groups", Groups);
        association_map.put ("Implementors", Implementors);
        association_map.put ("LocalizedAttributes", LocalizedAttributes);
        association_map.put ("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put ("Properties", Properties);
        association_map.put ("PropertySets", PropertySets);
        association_map.put ("ResponsibleParties", ResponsibleParties);
        association_map.put ("SourceTransformations", SourceTransformations);
        association_map.put ("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put ("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put ("Timestamps", Timestamps);
        association_map.put ("Trees", Trees);
        association_map.put ("UsedByPrototypes", UsedByPrototypes);
        association_map.put ("Variables", Variables);
        return association_map;
    }

    /**
    * Get attribute Value.
    * @return String containing value of attribute.
    * @exception RemoteException thrown when not connected to metadata.
    */
    public String getValue () throws RemoteException {
        return Value;
    }

    /**
    * Get state of attribute Value.
    * @return int representing the state of the attribute
    * @exception RemoteException thrown when not connected to metadata.
    */
    public int getValueState () throws RemoteException {
        return ValueState;
    }

    /**
    * Get max length of attribute.
    * @return integer representing max size for attribute Value.
    * @exception RemoteException thrown when not connected to metadata.
    */
    public int getValueMaxLength () throws RemoteException {
        return ValueMaxLength;
    }

    /**
    * Sets attribute Value, marks it and this object as modified and adds this object to the change list.
    * @param inValue the string value used to set the attribute.
    * @exception RemoteException thrown when not connected to metadata.
    */
    public void setValue (String inValue) throws RemoteException {
        Value = inValue;
        // Unlike the two-argument form, this always sets ValueState to exactly 1, marks the object
        // modified and queues it on the change list.
        setValueState (1);
        setState (1);
        addElementToChangeList (this);
    }

    /**
    * Sets attribute Value with the given state. If the state has the modified bit set,
    * this object is marked as modified and added to the change list.
    * @param inValue the string value used to set the attribute.
    * @param state State you wish to set the attribute to
    * @exception RemoteException thrown when not connected to metadata.
    */
    public void setValue (String inValue, int state) throws RemoteException {
        Value = inValue;
        setValueState (state);
        // Only bit 1 of state marks the object modified and queues it on the change list; other
        // bits are stored in ValueState and have no further effect. For example, state 3 stores 3
        // and queues this object, while state 2 stores 2 and leaves the object state and change
        // list as they were.
        if ( (state & 1) > 0) {
            setState (1);
            addElementToChangeList (this);
        }
    }

    /**
    * Set the state of attribute Value.
    * @param state - int the state to set for the Value attribute
    * @exception RemoteException thrown when not connected to metadata.
    */
    public void setValueState (int state) throws RemoteException {
        // The state is stored as given. The object state and the change list are not touched, so
        // calling this alone never queues the object.
        ValueState = state;
    }
}
