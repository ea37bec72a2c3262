/*
 * Adds a string property, Use, and one owned association list, AccessControlItems, to the
 * inherited access-control object, and exposes every attribute and association through name-keyed
 * maps. Each attribute carries an int state. A local set stores 1, which marks the object as
 * changed and queues it on the change list, and resetStates turns any nonzero state into 2. All
 * maps come from MapPool: getAttrs and getAssocs report everything, while getUpdatedAttrs and
 * getPopulatedAssocs report only what is changed or present. AccessControlItems is fetched from
 * the server on first use, merged with local edits when the list asks for a refresh, and given its
 * association type, parent and properties whenever it lacks a type.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AccessControlTemplate;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Implementation class for AccessControlTemplate.
 */

public class AccessControlTemplateImpl extends AccessControlImpl implements AccessControlTemplate {

    // default value and the state of property Use
    protected String Use = "";
    /**
     * Use state follows the shared scheme: 0 before any set, 1 after a local change (so
     * getUpdatedAttrs sends it), and 2 after resetStates.
     */
    protected int UseState = 0;

    // maximum length of property Use
    protected final int UseMaxLength = 40;

    // Associations owned by this type
    protected AssociationList AccessControlItems;

    // AccessControlTemplate()
    public AccessControlTemplateImpl() throws RemoteException {
        super();
    }

    // initializeRequiredObjects
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }
    
    // initializePredObjects
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
        // Registers AccessControlItems as a predecessor association after the parent's entries;
        // the list itself gets the matching flag through setIsPredAssoc(true) when it is
        // configured below.
        predObjects.add("AccessControlItems");
    }

    // resetStates
    public void resetStates() throws RemoteException {
        // Parent states are reset first, then this object's own fields, and setState(0) comes
        // last, so the object's own state is 0 on return whatever the earlier steps set.
        super.resetStates();
        // An untouched Use (state 0) stays 0; any other state, 1 or an earlier 2, becomes 2, so a
        // reset value is no longer reported by getUpdatedAttrs.
        if (UseState != 0) setUseState(2);
        // A list never loaded stays null and is skipped; a loaded one is reset with
        // AL_SETFROMSERVER.
        if (AccessControlItems != null) AccessControlItems.resetState(AL_SETFROMSERVER, true);
        setState(0);
    }

    // getAttrs
    public Map getAttrs() throws RemoteException {
        // MapPool.instance() is called ahead of getMap in every map builder here. Every value is
        // put under its fixed key, null ones included; UsageVersion is the one non-string field
        // and is turned into text, e.g. 1.0 becomes "1.0".
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        map.put("UsageVersion", Double.toString(UsageVersion));
        map.put("PublicType", PublicType);
        map.put("Use", Use);
        return map;
    }

    // setAttrs
    public void setAttrs(Map map) throws RemoteException {
        // Each key is looked up on its own. A missing key is skipped and leaves that field as it
        // was, and a value that is not an MdObjectAttribute fails at the cast with
        // ClassCastException. Value and state both go to the two-argument setters.
        MdObjectAttribute td;
 
        td = (MdObjectAttribute)map.get("Name");
        if (td != null) setName(td.getAttributeValue(), td.getAttributeState());
        td = null;

        td = (MdObjectAttribute)map.get("Desc");
        if (td != null) setDesc(td.getAttributeValue(), td.getAttributeState());
        td = null;

        // Id is accepted here, although getUpdatedAttrs never sends it and getAttrsStates always
        // reports it as 2.
        td = (MdObjectAttribute)map.get("Id");
        if (td != null) setId(td.getAttributeValue(), td.getAttributeState());
        td = null;

        td = (MdObjectAttribute)map.get("MetadataCreated");
        if (td != null) setMetadataCreated(td.getAttributeValue(), td.getAttributeState());
        td = null;

        td = (MdObjectAttribute)map.get("MetadataUpdated");
        if (td != null) setMetadataUpdated(td.getAttributeValue(), td.getAttributeState());
        td = null;

        td = (MdObjectAttribute)map.get("LockedBy");
        if (td != null) setLockedBy(td.getAttributeValue(), td.getAttributeState());
        td = null;

        td = (MdObjectAttribute)map.get("ChangeState");
        if (td != null) setChangeState(td.getAttributeValue(), td.getAttributeState());
        td = null;

        td = (MdObjectAttribute)map.get("UsageVersion");
        if (td != null) setUsageVersion(td.getAttributeValue(), td.getAttributeState());
        td = null;

        td = (MdObjectAttribute)map.get("PublicType");
        if (td != null) setPublicType(td.getAttributeValue(), td.getAttributeState());
        td = null;

        // Use goes through setUse(String,int), so a state of 2 stores the value without queuing
        // the object, while 1 or 3 queues it.
        td = (MdObjectAttribute)map.get("Use");
        if (td != null) setUse(td.getAttributeValue(), td.getAttributeState());
        td = null;

    }

    // getUpdatedAttrs
    public Map getUpdatedAttrs() throws RemoteException {
        // Only fields whose state is exactly 1 go in, and Id, MetadataCreated and MetadataUpdated
        // never do. After resetStates turns Use's 1 into 2 it drops out, and a state of 3 is left
        // out here as well.
        MapPool.instance();
        Map map = MapPool.getMap();
        if (m_strNameState == 1) map.put("Name", m_strName);
        if (m_strDescState == 1) map.put("Desc", m_strDesc);
        if (LockedByState == 1) map.put("LockedBy", LockedBy);
        if (ChangeStateState == 1) map.put("ChangeState", ChangeState);
        if (UsageVersionState == 1) map.put("UsageVersion", Double.toString(UsageVersion));
        if (PublicTypeState == 1) map.put("PublicType", PublicType);
        if (UseState == 1) map.put("Use", Use);
        return map;
    }

    // getAttrsStates
    public Map getAttrsStates() throws RemoteException {
        // Each stored state is wrapped as an Integer through Converter.toInteger, under the same
        // keys getAttrs uses.
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever the other fields hold.
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        map.put("PublicType", Converter.toInteger(PublicTypeState));
        map.put("Use", Converter.toInteger(UseState));
        return map;
    }

    // getAssocs
    public Map getAssocs() throws RemoteException {
        // Every association list is put in, null or not, so the key set is always complete. Keys
        // match the names setMdObjectAssociation and getMdObjectAssociation accept, which use the
        // singular TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup for the plural
        // fields.
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("AccessControlItems", AccessControlItems);
        map.put("Changes", Changes);
        map.put("CustomAssociations", CustomAssociations);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("Objects", Objects);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        map.put("TargetTransformations", TargetTransformations); 
        map.put("TSObjectNamespace", TSObjectNamespaces);
        map.put("UsingPrototype", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("AccessControlTemplates", AccessControlTemplates);
        map.put("Documents", Documents); 
        map.put("Extensions", Extensions); 
        map.put("ExternalIdentities", ExternalIdentities); 
        map.put("Groups", Groups);
        map.put("Implementors", Implementors); 
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("PrimaryPropertyGroup", PrimaryPropertyGroups); 
        map.put("Properties", Properties); 			
        map.put("PropertySets", PropertySets); 
        map.put("ResponsibleParties", ResponsibleParties); 
        map.put("SourceTransformations", SourceTransformations); 
        map.put("SpecSourceTransformations", SpecSourceTransformations); 
        map.put("SpecTargetTransformations", SpecTargetTransformations); 
        map.put("Timestamps", Timestamps); 
        map.put("Trees",Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables); 
        return map;
    }

    // getPopulatedAssocs
    public Map getPopulatedAssocs() throws RemoteException {
        // Same keys as getAssocs, but a list never loaded or set is left out, so the map holds
        // only the lists present on this object.
        MapPool.instance();
        Map map = MapPool.getMap();
        if (AccessControlItems != null) map.put("AccessControlItems", AccessControlItems);
        if (Changes != null) map.put("Changes", Changes);
        if (CustomAssociations != null) map.put("CustomAssociations", CustomAssociations);
        if (Keywords != null) map.put("Keywords", Keywords);
        if (Notes != null) map.put("Notes", Notes);
        if (Objects != null) map.put("Objects", Objects);
        if (Prompts != null) map.put("Prompts", Prompts);
        if (ReferencedObjects != null) map.put("ReferencedObjects", ReferencedObjects);
        if (TargetTransformations != null) map.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null) map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsingPrototypes != null) map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null) map.put("AccessControls", AccessControls);
        if (AccessControlTemplates != null) map.put("AccessControlTemplates", AccessControlTemplates);
        if (Documents != null) map.put("Documents", Documents);
        if (Extensions != null) map.put("Extensions", Extensions);
        if (ExternalIdentities != null) map.put("ExternalIdentities", ExternalIdentities);
        if (Groups != null) map.put("Groups", Groups); 			
        if (Implementors != null) map.put("Implementors", Implementors); 			
        if (LocalizedAttributes != null) map.put("LocalizedAttributes", LocalizedAttributes);
        if (PrimaryPropertyGroups != null) map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null) map.put("Properties", Properties); 			
        if (PropertySets != null) map.put("PropertySets", PropertySets); 			
        if (ResponsibleParties != null) map.put("ResponsibleParties", ResponsibleParties); 			
        if (SourceTransformations != null) map.put("SourceTransformations", SourceTransformations); 			
        if (SpecSourceTransformations != null) map.put("SpecSourceTransformations", SpecSourceTransformations); 			
        if (SpecTargetTransformations != null) map.put("SpecTargetTransformations", SpecTargetTransformations); 			
        if (Timestamps != null) map.put("Timestamps", Timestamps);
        if (Trees != null) map.put("Trees", Trees); 			
        if (UsedByPrototypes != null) map.put("UsedByPrototypes", UsedByPrototypes); 			
        if (Variables != null) map.put("Variables", Variables);
        return map;
    }

    // setMdObjectAssociation
    public void setMdObjectAssociation(AssociationList assList) throws RemoteException {
        // Dispatches on the list's own association name. Comparison is exact and case-sensitive,
        // and a null name throws NullPointerException at the first equals.
        String name = assList.getAssociationName();
        // AccessControlItems goes through setAccessControlItems(AssociationList), which may mark
        // this object changed. An unknown name is only printed as an error through the factory
        // util; nothing is stored and no exception is raised.
        if (name.equals("AccessControlItems")) setAccessControlItems(assList);
        else if (name.equals("Changes")) setChanges(assList);
        else if (name.equals("CustomAssociations")) setCustomAssociations(assList);
        else if (name.equals("Keywords")) setKeywords(assList);
        else if (name.equals("Notes")) setNotes(assList);
        else if (name.equals("Objects")) setObjects(assList);
        else if (name.equals("Prompts")) setPrompts(assList);
        else if (name.equals("ReferencedObjects")) setReferencedObjects(assList);
        else if (name.equals("TargetTransformations")) setTargetTransformations(assList); 
        else if (name.equals("TSObjectNamespace")) setTSObjectNamespaces(assList); 
        else if (name.equals("UsingPrototype")) setUsingPrototypes(assList); 
        else if (name.equals("AccessControls")) setAccessControls(assList); 
        else if (name.equals("AccessControlTemplates")) setAccessControlTemplates(assList); 
        else if (name.equals("Documents")) setDocuments(assList); 
        else if (name.equals("Extensions")) setExtensions(assList); 
        else if (name.equals("ExternalIdentities")) setExternalIdentities(assList); 
        else if (name.equals("Groups")) setGroups(assList); 			
        else if (name.equals("Implementors")) setImplementors(assList); 			
        else if (name.equals("LocalizedAttributes")) setLocalizedAttributes(assList); 			
        else if (name.equals("PrimaryPropertyGroup")) setPrimaryPropertyGroups(assList); 			
        else if (name.equals("Properties")) setProperties(assList); 			
        else if (name.equals("PropertySets")) setPropertySets(assList); 			
        else if (name.equals("ResponsibleParties")) setResponsibleParties(assList); 			
        else if (name.equals("SourceTransformations")) setSourceTransformations(assList); 			
        else if (name.equals("SpecSourceTransformations")) setSpecSourceTransformations(assList); 			
        else if (name.equals("SpecTargetTransformations")) setSpecTargetTransformations(assList); 			
        else if (name.equals("Timestamps")) setTimestamps(assList); 			
        else if (name.equals("Trees")) setTrees(assList); 			
        else if (name.equals("UsedByPrototypes")) setUsedByPrototypes(assList); 			
        else if (name.equals("Variables")) setVariables(assList); 
        // if we got a new one, we need to add it here
        else getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
    } 

    // getMdObjectAssociation
    public AssociationList getMdObjectAssociation(String name) throws RemoteException,MdException {
        // Every branch passes false, so for AccessControlItems this never contacts the server and
        // creates an empty local list when none exists yet.
        if (name.equals("AccessControlItems")) return getAccessControlItems(false);
        else if (name.equals("Changes")) return getChanges(false);
        else if (name.equals("CustomAssociations")) return getCustomAssociations(false);
        else if (name.equals("Keywords")) return getKeywords(false);
        else if (name.equals("Notes")) return getNotes(false);
        else if (name.equals("Objects")) return getObjects(false);
        else if (name.equals("Prompts")) return getPrompts(false);
        else if (name.equals("ReferencedObjects")) return getReferencedObjects(false);
        else if (name.equals("TargetTransformations")) return getTargetTransformations(false);
        else if (name.equals("TSObjectNamespace")) return getTSObjectNamespaces(false); 
        else if (name.equals("UsingPrototype")) return getUsingPrototypes(false); 
        else if (name.equals("AccessControls")) return getAccessControls(false); 
        else if (name.equals("AccessControlTemplates")) return getAccessControlTemplates(false); 
        else if (name.equals("Documents")) return getDocuments(false); 
        else if (name.equals("Extensions")) return getExtensions(false); 
        else if (name.equals("ExternalIdentities")) return getExternalIdentities(false); 
        else if (name.equals("Groups")) return getGroups(false); 			
        else if (name.equals("Implementors")) return getImplementors(false); 			
        else if (name.equals("LocalizedAttributes")) return getLocalizedAttributes(false);
        else if (name.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false); 			
        else if (name.equals("Properties")) return getProperties(false); 			
        else if (name.equals("PropertySets")) return getPropertySets(false); 			
        else if (name.equals("ResponsibleParties")) return getResponsibleParties(false); 			
        else if (name.equals("SourceTransformations")) return getSourceTransformations(false); 			
        else if (name.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false); 			
        else if (name.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false); 			
        else if (name.equals("Timestamps")) return getTimestamps(false); 			
        else if (name.equals("Trees")) return getTrees(false); 			
        else if (name.equals("UsedByPrototypes")) return getUsedByPrototypes(false); 			
        else if (name.equals("Variables")) return getVariables(false);
        // if we got a new one, we need to add it here
        else {
            // An unknown name is printed as an error and yields null rather than an exception, so
            // callers must check the result.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
            return null;
        }
    }

    // getAssocsWA
    public Map getAssocsWA() throws RemoteException {
        // Same lists as getAssocs, but keyed by field name. TSObjectNamespaces, UsingPrototypes
        // and PrimaryPropertyGroups take the plural form here, so these three keys differ from the
        // names setMdObjectAssociation accepts.
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("AccessControlItems", AccessControlItems);
        map.put("Changes", Changes);
        map.put("CustomAssociations", CustomAssociations);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("Objects", Objects);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        map.put("TargetTransformations", TargetTransformations); 
        map.put("TSObjectNamespaces", TSObjectNamespaces);
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("AccessControlTemplates", AccessControlTemplates);
        map.put("Documents", Documents); 
        map.put("Extensions", Extensions); 
        map.put("ExternalIdentities", ExternalIdentities); 
        map.put("Groups", Groups);
        map.put("Implementors", Implementors); 
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("PrimaryPropertyGroups", PrimaryPropertyGroups); 
        map.put("Properties", Properties); 
        map.put("PropertySets", PropertySets); 
        map.put("ResponsibleParties", ResponsibleParties); 
        map.put("SourceTransformations", SourceTransformations); 
        map.put("SpecSourceTransformations", SpecSourceTransformations); 
        map.put("SpecTargetTransformations", SpecTargetTransformations); 
        map.put("Timestamps", Timestamps); 
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables); 
        return map;
    }

    // getUse
    public String getUse() throws RemoteException { 
        // populateAttributes receives the current UseState before the field is read, so the
        // returned value is whatever Use holds after that call.
        populateAttributes(UseState);
        return Use; 
    }
 
    // getUseState
    public int getUseState() throws RemoteException { return UseState; }

    // getUseMaxLength
    public int getUseMaxLength() throws RemoteException { return UseMaxLength; }

    // setUse
    public void setUse(String val) throws RemoteException {
            // The one-argument setter always treats the value as a local change: field state 1,
            // object state 1, and this object added to the change list.
            Use = val;
            setUseState(1);
            setState(1);
            addElementToChangeList(this);
    }

    // setUse
    public void setUse(String val, int state) throws RemoteException {
        // Value and state are stored in every case; only a state whose lowest bit is set (1, 3,
        // ...) marks the object changed.
        Use = val;
        setUseState(state);
        // E.g. state 2 gives 2 & 1 = 0, so a value loaded with state 2 leaves the object
        // unchanged; state 1 gives 1 & 1 = 1, so the object is queued.
        if ((state & 1) > 0) { 
            setState(1);    
            addElementToChangeList(this);
        }
    }

    // setUseState
    public void setUseState(int state) throws RemoteException { UseState = state; }

    // getAccessControlItems
    public AssociationList getAccessControlItems() throws RemoteException, MdException {
        // First access loads the list from the server using this association's type, name,
        // predecessor flag and property string.
        if (AccessControlItems == null) {
            AccessControlItems = getAssociatedObjects("AccessControlItems-AccessControlTemplates","AccessControlItems",true,"0*0*00",this);
        } else if (AccessControlItems.isGoToServerForAssoc()) {
            // When the loaded list asks to go back to the server, a fresh copy is fetched and
            // merged into the old one. The old list object is kept, so references to it and its
            // record of local deletions survive.
            AssociationList oldAL;
            oldAL = AccessControlItems;
            AccessControlItems = getAssociatedObjects("AccessControlItems-AccessControlTemplates","AccessControlItems",true,"0*0*00",this);
            // make sure there are no duplicates
            for (int i=AccessControlItems.size() - 1;i>=0; i--) {
                // Walking the fresh list from its end and inserting each entry at index 0 puts the
                // fresh entries at the front in server order. E.g. fresh [A,B] and old [B,C]: B is
                // moved to the front, giving [B,C], then A is inserted, giving [A,B,C]. C, known
                // only locally, stays at the end.
                CMetadata obj = (CMetadata)AccessControlItems.get(i);
                // An entry already in the old list is removed and reinserted at the front, which
                // moves it without duplicating it.
                if (oldAL.contains(obj)) {
                    oldAL.removeElement(obj,false);
                    oldAL.insertElementAt(obj,0,false);    
                } else if (oldAL.getDeletedItems() == null ||
                    !oldAL.getDeletedItems().contains(obj.getFQID())) {
                    // A new entry is added unless its FQID is among the old list's deleted items,
                    // so a local deletion is not undone by the refresh.
                    oldAL.insertElementAt(obj,0,false);
                }
            }
            // The merged old list becomes the field again and is reset with AL_PARTIALSET.
            AccessControlItems = oldAL;
            AccessControlItems.resetState(AL_PARTIALSET);
        }
        // Any list without an association type, whether fetched, merged or set elsewhere, gets
        // this association's type, predecessor flag, parent and property string before it is
        // returned.
        if (AccessControlItems != null && AccessControlItems.getAssociationType() == null) {
            AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
            AccessControlItems.setIsPredAssoc(true);
            AccessControlItems.setParent(this);
            AccessControlItems.setProperties("0*0*00");
        }
        return AccessControlItems;
    }

    // getAccessControlItems
    public AssociationList getAccessControlItems(boolean goToServer) throws RemoteException, MdException {
        // true always replaces the field with a fresh server copy and does no merge, so local
        // entries in the previous list are no longer reachable through the field.
        if (goToServer) {
            AccessControlItems = getAssociatedObjects("AccessControlItems-AccessControlTemplates","AccessControlItems",true,"0*0*00",this);
        } else {
            // false never contacts the server. A missing list becomes an empty local
            // AssociationList with the same type and properties, and an existing list is returned
            // as is.
            if (AccessControlItems == null) AccessControlItems = new AssociationList("AccessControlItems-AccessControlTemplates","AccessControlItems",true,"0*0*00",this);
        }
        if (AccessControlItems != null && AccessControlItems.getAssociationType() == null) {
            AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
            AccessControlItems.setIsPredAssoc(true);
            AccessControlItems.setParent(this);
            AccessControlItems.setProperties("0*0*00");
        }
        return AccessControlItems;
    }

    // setAccessControlItems
    public void setAccessControlItems(AssociationList assocL) throws RemoteException {
        // The given list replaces the field outright; null clears it, and then nothing else
        // happens.
        AccessControlItems = assocL;
        if (AccessControlItems != null) {
            if (AccessControlItems.getAssociationType() == null) {
                AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
                AccessControlItems.setIsPredAssoc(true);
                AccessControlItems.setParent(this);
                AccessControlItems.setProperties("0*0*00");
                // updateOppositeSideAssn runs only when the list had no type yet, so setting an
                // already-typed list again skips it.
                AccessControlItems.updateOppositeSideAssn();
            }
            // The object is queued only when the list's state is nonzero with its lowest bit
            // clear. State 2 marks this object changed, while states 0 and 1 leave it as is.
            if ((AccessControlItems.getState() & 1) <= 0
                && !(AccessControlItems.getState() == 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    // setAccessControlItems
    public void setAccessControlItems(AssociationList assocL, int state) throws RemoteException {
        // Unlike the one-argument form, change marking here depends on the state passed in, not on
        // the list's own state.
        AccessControlItems = assocL;
        if (AccessControlItems != null && AccessControlItems.getAssociationType() == null) {
            AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
            AccessControlItems.setIsPredAssoc(true);
            AccessControlItems.setParent(this);
            AccessControlItems.setProperties("0*0*00");
            AccessControlItems.updateOppositeSideAssn();
        }
        // Any state other than exactly 1 marks this object changed and queues it, 0 included;
        // state 1 does not.
        if (!(state == 1)) {
            setState(1); 
            addElementToChangeList(this);
        }
        // The list then takes the given state. With a null list the object is still marked
        // whenever the state is not 1.
        if (AccessControlItems != null) AccessControlItems.setState(state);
    } 
}
