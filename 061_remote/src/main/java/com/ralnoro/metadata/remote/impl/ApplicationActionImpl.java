/*
 * Holds the two own attributes of an application action metadata object, ActionIdentifier and
 * ActionType, on top of the attributes and associations inherited from PrimaryTypeImpl, and passes
 * them in and out as name-keyed maps. Each attribute has an int state that starts at 0, becomes 1
 * when a one-argument setter stores a value, and becomes 2 when resetStates runs on any non-zero
 * state. Setters that record a change also set the object state to 1 and add this object to the
 * change list, and getUpdatedAttrs later returns only the attributes whose state is 1. setAttrs
 * and setMdObjectAssociation take data in by name, while getAttrs, getAttrsStates, getAssocs,
 * getPopulatedAssocs and getAssocsWA hand it out.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.ApplicationAction;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.util.Map;

/*
* Class ApplicationActionImpl
* Implementation of the ApplicationAction metadata object.
*/

public class ApplicationActionImpl extends PrimaryTypeImpl implements ApplicationAction {

    /**
     * Current value; starts as an empty string and is replaced outright by either
     * setActionIdentifier overload.
     */
    protected String ActionIdentifier                                      = "";
    /**
     * State code for ActionIdentifier: 0 until first set, 1 after the one-argument setter, 2 after
     * resetStates; the two-argument setter stores any int it is given unchanged.
     */
    protected int    ActionIdentifierState                                  = 0;
    /**
     * Limit of 128 is only reported through getActionIdentifierMaxLength; the setters in this
     * class store whatever string they receive.
     */
    protected final int ActionIdentifierMaxLength                            = 128;
    protected String ActionType                                            = "";
    /**
     * State code for ActionType, with the same rules as ActionIdentifierState.
     */
    protected int    ActionTypeState                                        = 0;
    /**
     * Limit of 40 is only reported through getActionTypeMaxLength; the ActionType setters store
     * whatever string they receive.
     */
    protected final int ActionTypeMaxLength                                  = 40;

	/**
     * Constructor for ApplicationAction.
     */
    public ApplicationActionImpl () throws java.rmi.RemoteException {

    }

    public void initializeRequiredObjects()
        throws java.rmi.RemoteException {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects() throws java.rmi.RemoteException {
        // ApplicationAction adds no pred objects of its own, so this only delegates to the parent.
        super.initializePredObjects();

    }

    public void resetStates() throws java.rmi.RemoteException {
        // setState(0) runs last, after the parent and both attribute states are reset, so the
        // object-level state ends at 0 whatever the earlier calls set.
        super.resetStates();
		// Only touched attributes move to 2, and a 0 stays 0. Example: ActionIdentifierState 1
		// becomes 2, so a later getUpdatedAttrs skips it, while an ActionTypeState of 0 is left
		// alone.
		if (ActionIdentifierState != 0) setActionIdentifierState(2);
		if (ActionTypeState != 0) setActionTypeState(2);
        setState(0);
    }

    /**
     * Returns the attributes of this object.
     *
     * @return Map of attributes
     */
    public Map getAttrs () throws java.rmi.RemoteException {
		// Every attribute goes in whatever its state, inherited ones included; the fields are read
		// directly, not through the getters, so populateAttributes is not called here.
		Map object = MapPool.instance().getMap();
		object.put ("Name",m_strName);
		object.put ("Desc",m_strDesc);
		object.put ("Id",m_strFQID);
		object.put ("MetadataCreated",m_strMetadataCreated);
		object.put ("MetadataUpdated",m_strMetadataUpdated);
		object.put ("LockedBy",LockedBy);
		object.put ("ChangeState",ChangeState);
		// UsageVersion is the only number here and is turned into text, e.g. 1.0 becomes "1.0" and
		// 2.5 becomes "2.5".
		object.put ("UsageVersion",Double.toString(UsageVersion));
		object.put ("PublicType",PublicType);
        object.put ("ActionIdentifier", ActionIdentifier);
        object.put ("ActionType", ActionType);
        return object;
    }

    /**
     * Sets the attributes of this object.
     *
     * @param attributes
     */
    public void setAttrs (Map attributes) throws java.rmi.RemoteException {
		// Each value must be an MdObjectAttribute carrying both a value and a state, and the two
		// are forwarded together to the two-argument setter for that attribute.
		MdObjectAttribute mdobject;
		Object o = null;

		// set attribute Name
		mdobject = (MdObjectAttribute)attributes.get ("Name");
		// A missing key leaves that attribute unchanged; a value present under the key but of
		// another type fails the cast above with a ClassCastException.
		if (mdobject != null) setName (mdobject.getAttributeValue(), mdobject.getAttributeState());
		o = null;

		// set attribute Desc
		mdobject = (MdObjectAttribute)attributes.get ("Desc");
		if (mdobject != null) setDesc (mdobject.getAttributeValue(), mdobject.getAttributeState());
		o = null;

		// set attribute Id
		mdobject = (MdObjectAttribute)attributes.get ("Id");
		// Id is applied like the others here, though getUpdatedAttrs never sends it back and
		// getAttrsStates always reports it as 2.
		if (mdobject != null) setId (mdobject.getAttributeValue(), mdobject.getAttributeState());
		o = null;

		// set attribute MetadataCreated
		mdobject = (MdObjectAttribute)attributes.get ("MetadataCreated");
		if (mdobject != null) setMetadataCreated (mdobject.getAttributeValue(), mdobject.getAttributeState());
		o = null;

		// set attribute MetadataUpdated
		mdobject = (MdObjectAttribute)attributes.get ("MetadataUpdated");
		if (mdobject != null) setMetadataUpdated (mdobject.getAttributeValue(), mdobject.getAttributeState());
		o = null;

		// set attribute LockedBy
		mdobject = (MdObjectAttribute)attributes.get ("LockedBy");
		if (mdobject != null) setLockedBy (mdobject.getAttributeValue(), mdobject.getAttributeState());
		o = null;

		// set attribute ChangeState
		mdobject = (MdObjectAttribute)attributes.get ("ChangeState");
		if (mdobject != null) setChangeState (mdobject.getAttributeValue(), mdobject.getAttributeState());
		o = null;

		// set attribute UsageVersion
		mdobject = (MdObjectAttribute)attributes.get ("UsageVersion");
		if (mdobject != null) setUsageVersion (mdobject.getAttributeValue(), mdobject.getAttributeState());
		o = null;

		// set attribute PublicType
		mdobject = (MdObjectAttribute)attributes.get ("PublicType");
		if (mdobject != null) setPublicType (mdobject.getAttributeValue(), mdobject.getAttributeState());
		o = null;

        // set attribute ActionIdentifier
        mdobject = (MdObjectAttribute)attributes.get ("ActionIdentifier");
        // For ActionIdentifier and ActionType the forwarded state decides the side effects: 1 or 3
        // marks the object and queues it on the change list, while 0 or 2 only stores value and
        // state.
        if (mdobject != null) setActionIdentifier (mdobject.getAttributeValue(), mdobject.getAttributeState());
		o = null;

        // set attribute ActionType
        mdobject = (MdObjectAttribute)attributes.get ("ActionType");
        if (mdobject != null) setActionType (mdobject.getAttributeValue(), mdobject.getAttributeState());
		o = null;

    }

    /**
     * Returns the attributes whose state is updated.
     *
     * @return Map of attributes
     */
    public Map getUpdatedAttrs () throws java.rmi.RemoteException {
		Map object = null;

		object = MapPool.instance().getMap();

		// Only a state of exactly 1 is included; 0, 2 and any other code such as 3 are left out,
		// even though the two-argument setter treats 3 as a change. Id, MetadataCreated and
		// MetadataUpdated are never included.
		if (m_strNameState == 1) object.put ("Name",m_strName);
		if (m_strDescState == 1) object.put ("Desc",m_strDesc);
		if (LockedByState == 1) object.put ("LockedBy",LockedBy);
		if (ChangeStateState == 1) object.put ("ChangeState",ChangeState);
		// Example: UsageVersionState 1 with UsageVersion 3.0 adds the entry "UsageVersion" mapped
		// to "3.0".
		if (UsageVersionState == 1) object.put ("UsageVersion",Double.toString(UsageVersion));
		if (PublicTypeState == 1) object.put ("PublicType",PublicType);

        // extract attribute ActionIdentifier
        if (ActionIdentifierState == 1) object.put ("ActionIdentifier", ActionIdentifier);

        // extract attribute ActionType
        if (ActionTypeState == 1) object.put ("ActionType", ActionType);

		// If no attribute is at state 1, this method adds no entries to the map.
		return object;
	}

    /**
    * Returns the attribute object states.
    *
    * @return Map of attribute states
    */
    public Map getAttrsStates () throws java.rmi.RemoteException {
		Map object = null;

		object = MapPool.instance().getMap();

		// Each state is boxed through Converter.toInteger so the map holds objects, and every
		// attribute is listed whatever its state.
		object.put ("Name",Converter.toInteger(m_strNameState));
		object.put ("Desc",Converter.toInteger(m_strDescState));
		// Id has no state field read here; it is always reported as 2.
		object.put ("Id",Converter.toInteger(2));
		object.put ("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		object.put ("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		object.put ("LockedBy",Converter.toInteger(LockedByState));
		object.put ("ChangeState",Converter.toInteger(ChangeStateState));
		object.put ("UsageVersion",Converter.toInteger(UsageVersionState));
		object.put ("PublicType",Converter.toInteger(PublicTypeState));

        // state of attribute ActionIdentifier
        object.put ("ActionIdentifier", Converter.toInteger(ActionIdentifierState));

        // state of attribute ActionType
        object.put ("ActionType", Converter.toInteger(ActionTypeState));

		return object;
    }

    /**
     * Returns the associations of this object.
     *
     * @return Map of association objects
     */
    public Map getAssocs () throws java.rmi.RemoteException {
		// Every association field is put in even when null, so callers see the full key set. Three
		// keys are singular (TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup) while their
		// fields are plural, and these singular names are the ones setMdObjectAssociation and
		// getMdObjectAssociation accept.
		Map object = MapPool.instance().getMap();

        object.put ("Changes",Changes);
        object.put ("CustomAssociations",CustomAssociations);
        object.put ("Keywords",Keywords);
        object.put ("Notes",Notes);
        object.put ("Prompts",Prompts);
        object.put ("ReferencedObjects",ReferencedObjects);
        object.put ("TargetTransformations",TargetTransformations);
        object.put ("TSObjectNamespace",TSObjectNamespaces);
        object.put ("UsingPrototype",UsingPrototypes);

		object.put ("AccessControls",AccessControls);
		object.put ("Documents",Documents);
		object.put ("Extensions",Extensions);
		object.put ("ExternalIdentities",ExternalIdentities);
		object.put ("Groups",Groups);
		object.put ("Implementors",Implementors);
		object.put ("LocalizedAttributes",LocalizedAttributes);
		object.put ("PrimaryPropertyGroup",PrimaryPropertyGroups);
		object.put ("Properties",Properties);
		object.put ("PropertySets",PropertySets);
		object.put ("ResponsibleParties",ResponsibleParties);
		object.put ("SourceTransformations",SourceTransformations);
		object.put ("SpecSourceTransformations",SpecSourceTransformations);
		object.put ("SpecTargetTransformations",SpecTargetTransformations);
		object.put ("Timestamps",Timestamps);
		object.put ("Trees",Trees);
		object.put ("UsedByPrototypes",UsedByPrototypes);
		object.put ("Variables",Variables);

        return object;
	}

    /**
     * Returns the association objects that are not null.
     *
     * @return Map of populated associations.
     */
    public Map getPopulatedAssocs () throws java.rmi.RemoteException {
		// Same keys as getAssocs, but a null field adds no entry, so that key is absent rather
		// than mapped to null.
		Map object = MapPool.instance().getMap();

        if (Changes != null) object.put ("Changes",Changes);
        if (CustomAssociations != null) object.put ("CustomAssociations",CustomAssociations);
        if (Keywords != null) object.put ("Keywords",Keywords);
        if (Notes != null) object.put ("Notes",Notes);
        if (Prompts != null) object.put ("Prompts",Prompts);
        if (ReferencedObjects != null) object.put ("ReferencedObjects",ReferencedObjects);
        if (TargetTransformations != null) object.put ("TargetTransformations",TargetTransformations);
        if (TSObjectNamespaces != null) object.put ("TSObjectNamespace",TSObjectNamespaces);
        if (UsingPrototypes != null) object.put ("UsingPrototype",UsingPrototypes);

		if (AccessControls != null) object.put ("AccessControls",AccessControls);
		if (Documents != null) object.put ("Documents",Documents);
		if (Extensions != null) object.put ("Extensions",Extensions);
		if (ExternalIdentities != null) object.put ("ExternalIdentities",ExternalIdentities);
		if (Groups != null) object.put ("Groups",Groups);
		if (Implementors != null) object.put ("Implementors",Implementors);
		if (LocalizedAttributes != null) object.put ("LocalizedAttributes",LocalizedAttributes);
		if (PrimaryPropertyGroups != null) object.put ("PrimaryPropertyGroup",PrimaryPropertyGroups);
		if (Properties != null) object.put ("Properties",Properties);
		if (PropertySets != null) object.put ("PropertySets",PropertySets);
		if (ResponsibleParties != null) object.put ("ResponsibleParties",ResponsibleParties);
		if (SourceTransformations != null) object.put ("SourceTransformations",SourceTransformations);
		if (SpecSourceTransformations != null) object.put ("SpecSourceTransformations",SpecSourceTransformations);
		if (SpecTargetTransformations != null) object.put ("SpecTargetTransformations",SpecTargetTransformations);
		if (Timestamps != null) object.put ("Timestamps",Timestamps);
		if (Trees != null) object.put ("Trees",Trees);
		if (UsedByPrototypes != null) object.put ("UsedByPrototypes",UsedByPrototypes);
		if (Variables != null) object.put ("Variables",Variables);

        return object;
	}

    /**
     * Sets the MdObjectAssociation.
     */
    public void setMdObjectAssociation (AssociationList mdobject) throws java.rmi.RemoteException {
        // A null mdobject throws NullPointerException here, and a null association name throws it
        // at the first equals below.
        String name = mdobject.getAssociationName ();

        // The name must match one of these keys exactly, case included; the singular forms
        // TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup are expected, so the plural
        // TSObjectNamespaces falls through to the error branch.
        if (name.equals("Changes")) {
            setChanges (mdobject);
        } else if (name.equals("CustomAssociations")) {
            setCustomAssociations (mdobject);
        } else if (name.equals("Keywords")) {
            setKeywords (mdobject);
        } else if (name.equals("Notes")) {
            setNotes (mdobject);
        } else if (name.equals("Prompts")) {
            setPrompts (mdobject);
        } else if (name.equals("ReferencedObjects")) {
            setReferencedObjects (mdobject);
        } else if (name.equals("TargetTransformations")) {
            setTargetTransformations (mdobject);
        } else if (name.equals("TSObjectNamespace")) {
            setTSObjectNamespaces (mdobject);
        } else if (name.equals("UsingPrototype")) {
            setUsingPrototypes (mdobject);

        } else if (name.equals("AccessControls")) {
            setAccessControls (mdobject);
        } else if (name.equals("Documents")) {
            setDocuments (mdobject);
        } else if (name.equals("Extensions")) {
            setExtensions (mdobject);
        } else if (name.equals("ExternalIdentities")) {
            setExternalIdentities (mdobject);
        } else if (name.equals("Groups")) {
            setGroups (mdobject);
        } else if (name.equals("Implementors")) {
            setImplementors (mdobject);
        } else if (name.equals("LocalizedAttributes")) {
            setLocalizedAttributes (mdobject);
        } else if (name.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups (mdobject);
        } else if (name.equals("Properties")) {
            setProperties (mdobject);
        } else if (name.equals("PropertySets")) {
            setPropertySets (mdobject);
        } else if (name.equals("ResponsibleParties")) {
            setResponsibleParties (mdobject);
        } else if (name.equals("SourceTransformations")) {
            setSourceTransformations (mdobject);
        } else if (name.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations (mdobject);
        } else if (name.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations (mdobject);
        } else if (name.equals("Timestamps")) {
            setTimestamps (mdobject);
        } else if (name.equals("Trees")) {
            setTrees (mdobject);
        } else if (name.equals("UsedByPrototypes")) {
            setUsedByPrototypes (mdobject);
        } else if (name.equals("Variables")) {
            setVariables (mdobject);
        } else {
            // An unknown name is only reported through the store's output utility; nothing is
            // stored and no exception is thrown.
            getObjectStore().getFactory().getUtil().printOutputln ("ERROR:  No association Found for Name: " + name);
        }
	}

    /**
     * Gets the AssociationList by the specificed name.
     *
     * @return AssociationList
     */
    public AssociationList getMdObjectAssociation (String name) throws java.rmi.RemoteException, MdException {
        // Stays null unless a name matches, so an unknown name returns null after the error line
        // is printed.
        AssociationList mdobject = null;

        // Accepts the same names as setMdObjectAssociation; each getter is called with false, and
        // whatever it returns, null included, is passed straight back.
        if (name.equals("Changes")) {
            mdobject = getChanges (false);
        } else if (name.equals("CustomAssociations")) {
            mdobject = getCustomAssociations (false);
        } else if (name.equals("Keywords")) {
            mdobject = getKeywords (false);
        } else if (name.equals("Notes")) {
            mdobject = getNotes (false);
        } else if (name.equals("Prompts")) {
            mdobject = getPrompts (false);
        } else if (name.equals("ReferencedObjects")) {
            mdobject = getReferencedObjects (false);
        } else if (name.equals("TargetTransformations")) {
            mdobject = getTargetTransformations (false);
        } else if (name.equals("TSObjectNamespace")) {
            mdobject = getTSObjectNamespaces (false);
        } else if (name.equals("UsingPrototype")) {
            mdobject = getUsingPrototypes (false);

        } else if (name.equals("AccessControls")) {
            mdobject = getAccessControls (false);
        } else if (name.equals("Documents")) {
            mdobject = getDocuments (false);
        } else if (name.equals("Extensions")) {
            mdobject = getExtensions (false);
        } else if (name.equals("ExternalIdentities")) {
            mdobject = getExternalIdentities (false);
        } else if (name.equals("Groups")) {
            mdobject = getGroups (false);
        } else if (name.equals("Implementors")) {
            mdobject = getImplementors (false);
        } else if (name.equals("LocalizedAttributes")) {
            mdobject = getLocalizedAttributes (false);
        } else if (name.equals("PrimaryPropertyGroup")) {
            mdobject = getPrimaryPropertyGroups (false);
        } else if (name.equals("Properties")) {
            mdobject = getProperties (false);
        } else if (name.equals("PropertySets")) {
            mdobject = getPropertySets (false);
        } else if (name.equals("ResponsibleParties")) {
            mdobject = getResponsibleParties (false);
        } else if (name.equals("SourceTransformations")) {
            mdobject = getSourceTransformations (false);
        } else if (name.equals("SpecSourceTransformations")) {
            mdobject = getSpecSourceTransformations (false);
        } else if (name.equals("SpecTargetTransformations")) {
            mdobject = getSpecTargetTransformations (false);
        } else if (name.equals("Timestamps")) {
            mdobject = getTimestamps (false);
        } else if (name.equals("Trees")) {
            mdobject = getTrees (false);
        } else if (name.equals("UsedByPrototypes")) {
            mdobject = getUsedByPrototypes (false);
        } else if (name.equals("Variables")) {
            mdobject = getVariables (false);
        } else {
            getObjectStore().getFactory().getUtil().printOutputln ("ERROR:  No association Found for Name: " + name);
        }

        return mdobject;
    }

    /**
     * Returns the associations of this object, keyed by their plural names.
     *
     * @return Map of associations
     */
    public Map getAssocsWA () throws java.rmi.RemoteException {
		// Holds the same values as getAssocs, null fields included, but every key is the field's
		// plural name: TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups replace the
		// singular keys.
		Map object = MapPool.instance().getMap();

        object.put ("Changes",Changes);
        object.put ("CustomAssociations",CustomAssociations);
        object.put ("Keywords",Keywords);
        object.put ("Notes",Notes);
        object.put ("Prompts",Prompts);
        object.put ("ReferencedObjects",ReferencedObjects);
        object.put ("TargetTransformations",TargetTransformations);
        // Example: reading "TSObjectNamespace" from this map gives null, while the same key in
        // getAssocs gives the TSObjectNamespaces list.
        object.put ("TSObjectNamespaces",TSObjectNamespaces);
        object.put ("UsingPrototypes",UsingPrototypes);
		object.put ("AccessControls",AccessControls);
		object.put ("Documents",Documents);
		object.put ("Extensions",Extensions);
		object.put ("ExternalIdentities",ExternalIdentities);
		object.put ("Groups",Groups);
		object.put ("Implementors",Implementors);
		object.put ("LocalizedAttributes",LocalizedAttributes);
		object.put ("PrimaryPropertyGroups",PrimaryPropertyGroups);
		object.put ("Properties",Properties);
		object.put ("PropertySets",PropertySets);
		object.put ("ResponsibleParties",ResponsibleParties);
		object.put ("SourceTransformations",SourceTransformations);
		object.put ("SpecSourceTransformations",SpecSourceTransformations);
		object.put ("SpecTargetTransformations",SpecTargetTransformations);
		object.put ("Timestamps",Timestamps);
		object.put ("Trees",Trees);
		object.put ("UsedByPrototypes",UsedByPrototypes);
		object.put ("Variables",Variables);

        return object;
	}

    /*
     * Generic get/set methods for the attributes of this class
     */

    /**
     * Gets the ActionIdentifier.
     *
     * @return String
     */
    public String getActionIdentifier() throws java.rmi.RemoteException {
        // populateAttributes is handed the current state before the field is read, and the field
        // itself is then returned.
        populateAttributes(ActionIdentifierState);
        return ActionIdentifier;
    }

    /**
     * Gets the ActionIdentifier state.
     *
     * @return integer value indicating state
     */
    public int getActionIdentifierState() throws java.rmi.RemoteException {
        // Returns the raw code without calling populateAttributes.
        return ActionIdentifierState;
    }

    /**
     * Gets the Max Length for ActionIdentifier.
     *
     * @return int max length
     */
    public int getActionIdentifierMaxLength() throws java.rmi.RemoteException {
        // Always 128, since the field is final and set at construction.
        return ActionIdentifierMaxLength;
    }

    /**
     * Gets the ActionType.
     *
     * @return String
     */
    public String getActionType() throws java.rmi.RemoteException {
        // Same pattern as getActionIdentifier: populateAttributes gets ActionTypeState before the
        // field is returned.
        populateAttributes(ActionTypeState);
        return ActionType;
    }

    /**
     * Gets the ActionType state.
     *
     * @return integer value indicating state
     */
    public int getActionTypeState() throws java.rmi.RemoteException {
        return ActionTypeState;
    }

    /**
     * Gets the Max Length for ActionType.
     *
     * @return int max length
     */
    public int getActionTypeMaxLength() throws java.rmi.RemoteException {
        // Always 40, since the field is final and set at construction.
        return ActionTypeMaxLength;
    }


    /**
     * Sets the ActionIdentifier.
     */
    public void setActionIdentifier (String object) throws java.rmi.RemoteException {
        // The one-argument form always counts as a local change: attribute state 1, object state
        // 1, and this object queued, even if the new value equals the old one.
        ActionIdentifier = object;
        setActionIdentifierState(1);
        setState(1);
        // Queued after both state updates, so the object on the change list already reports its
        // changed states.
        addElementToChangeList (this);
    }

    /**
     * Sets the ActionIdentifier.
     */
    public void setActionIdentifier (String object, int state) throws java.rmi.RemoteException {
        ActionIdentifier = object;
        setActionIdentifierState(state);
        // Tests the lowest bit: states 1 and 3 count as changes and queue the object, while 0 and
        // 2 store quietly. Example: setAttrs forwarding state 2 stores the value and state 2
        // without queueing anything.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList (this);
        }
    }

    /**
     * Sets the state of the ActionIdentifier.
     *
     * @param state int
     */
    public void setActionIdentifierState (int state) throws java.rmi.RemoteException {
        // Stores the code without touching the object state or the change list; getUpdatedAttrs
        // picks the attribute up only if the code is 1.
        ActionIdentifierState = state;
    }

    /**
     * Sets the ActionType.
     */
    public void setActionType (String object) throws java.rmi.RemoteException {
        // Same steps as the one-argument setActionIdentifier: state 1, object state 1, then this
        // object is queued.
        ActionType = object;
        setActionTypeState(1);
        setState(1);
        addElementToChangeList (this);
    }

    /**
     * Sets the ActionType.
     */
    public void setActionType (String object, int state) throws java.rmi.RemoteException {
        ActionType = object;
        setActionTypeState(state);
        // Same lowest-bit test as setActionIdentifier(String, int): only odd states mark the
        // object and queue it.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList (this);
        }
    }

    /**
     * Sets the state of the ActionType.
     *
     * @param state int
     */
    public void setActionTypeState (int state) throws java.rmi.RemoteException {
        // Like setActionIdentifierState, this changes only the code, never the object state or the
        // change list.
        ActionTypeState = state;
    }


}
