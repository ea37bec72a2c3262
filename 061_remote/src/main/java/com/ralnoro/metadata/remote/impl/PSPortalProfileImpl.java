/*
 * Holds the client-side copy of a portal profile metadata object: one own string attribute,
 * PreferredLocale, and one predecessor association list, PortalPages, on top of the attributes and
 * lists inherited from PrimaryTypeImpl. Each attribute is paired with an int state, and state 1 is
 * what getUpdatedAttrs treats as a pending change; setters that record a change also call
 * setState(1) and addElementToChangeList(this). The map methods publish values, states and
 * association lists by name, while setAttrs and setMdObjectAssociation route named inputs back to
 * the matching setters. PortalPages is fetched lazily through getAssociatedObjects, and a later
 * refresh merges the server's list with local edits.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PSPortalProfile;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This class is one of the Application Server classes for SAS Metadata 
 *  Objects.  See {@link com.ralnoro.metadata.remote.PSPortalProfile PSPortalProfile}.
 */
public class PSPortalProfileImpl extends PrimaryTypeImpl implements PSPortalProfile {

    // Attributes
    protected String PreferredLocale = "";
    /**
     * Change state of PreferredLocale: 0 until assigned, 1 after the one-argument setter, and
     * resetStates turns any nonzero value into 2; the two-argument setter stores whatever state
     * the caller passes.
     */
    protected int PreferredLocaleState = 0;
    /**
     * Length limit for PreferredLocale, handed to callers through getPreferredLocaleMaxLength.
     */
    protected final int PreferredLocaleMaxLength = 32;

    // Associations
    protected AssociationList PortalPages;

    // Constructors
    public PSPortalProfileImpl() throws RemoteException {
        super();  
    }

    /**
     * Adds nothing to the inherited required objects; it only delegates.
     */
    public void initializeRequiredObjects() throws RemoteException
    {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects() throws RemoteException
    {
        // The superclass registers its predecessor names first, so PortalPages follows them in
        // predObjects; it is the only name this class adds.
        super.initializePredObjects();
        predObjects.add("PortalPages");    
    }

    public void resetStates() throws RemoteException {
    
        // Inherited states are settled before this class's own, and the object's own state is
        // cleared last so nothing done above can leave it nonzero.
        super.resetStates();
        
        // A state of 0 stays 0, so an attribute that was never set does not start to look loaded;
        // 1 or 3 both become 2.
        if (PreferredLocaleState != 0)
             setPreferredLocaleState(2);

        // A list that was never fetched or assigned stays null and is skipped.
        if (PortalPages != null)
            PortalPages.resetState(AL_SETFROMSERVER, true);
    
        // Runs after the attribute and list resets so the object ends with state 0 whatever those
        // calls did.
        setState(0);
    } 

    /**
     * Writes all ten attributes whatever their states, so every key is present even when its value
     * was never loaded; UsageVersion is turned into text with Double.toString, so 2.0 is written
     * as "2.0".
     */
    public Map getAttrs() throws RemoteException {
    
        // Every map-building method here calls MapPool.instance() before MapPool.getMap() and
        // keeps no reference to the instance.
        MapPool.instance();
        Map attrs = MapPool.getMap();
        attrs.put("Name", m_strName);
        attrs.put("Desc", m_strDesc);
        attrs.put("Id", m_strFQID);
        attrs.put("MetadataCreated", m_strMetadataCreated);
        attrs.put("MetadataUpdated", m_strMetadataUpdated);
        attrs.put("LockedBy", LockedBy);
        attrs.put("ChangeState", ChangeState);
        attrs.put("UsageVersion", Double.toString(UsageVersion));
        attrs.put("PublicType", PublicType);
        attrs.put("PreferredLocale", PreferredLocale);
        return attrs;
    }

    /**
     * Expects MdObjectAttribute values under the same keys getAttrs writes; an absent key leaves
     * that attribute untouched, and a value of another type throws ClassCastException at the cast.
     * Each setter gets the attribute's own state, so whether the object joins the change list
     * depends on that state and not on this method.
     */
    public void setAttrs(Map attrs) throws RemoteException {
    
        MdObjectAttribute attr;

        attr = null;
        attr = (MdObjectAttribute) attrs.get("Name");
        if (attr != null)          
            setName(attr.getAttributeValue(), attr.getAttributeState());

        attr = null;
        attr = (MdObjectAttribute) attrs.get("Desc");
        if (attr != null)          
            setDesc(attr.getAttributeValue(), attr.getAttributeState());

        attr = null;
        attr = (MdObjectAttribute) attrs.get("Id");
        // Id is set from the map here, but getAttrsStates always reports it as 2 and
        // getUpdatedAttrs never sends it back.
        if (attr != null)          
            setId(attr.getAttributeValue(), attr.getAttributeState());

        attr = null;
        attr = (MdObjectAttribute) attrs.get("MetadataCreated");
        if (attr != null)          
            setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());

        attr = null;
        attr = (MdObjectAttribute) attrs.get("MetadataUpdated");
        if (attr != null)          
            setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());

        attr = null;
        attr = (MdObjectAttribute) attrs.get("LockedBy");
        if (attr != null)          
            setLockedBy(attr.getAttributeValue(), attr.getAttributeState());

        attr = null;
        attr = (MdObjectAttribute) attrs.get("ChangeState");
        if (attr != null)          
            setChangeState(attr.getAttributeValue(), attr.getAttributeState());

        attr = null;
        attr = (MdObjectAttribute) attrs.get("UsageVersion");
        if (attr != null)          
            setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());

        attr = null;
        attr = (MdObjectAttribute) attrs.get("PublicType");
        if (attr != null)          
            setPublicType(attr.getAttributeValue(), attr.getAttributeState());

        attr = null;
        // The two-argument setter is used, so with state 2 the locale is stored without marking
        // the object changed, and with state 1 it is marked.
        attr = (MdObjectAttribute) attrs.get("PreferredLocale");
        if (attr != null)          
            setPreferredLocale(attr.getAttributeValue(), attr.getAttributeState());

    
    }


    /**
     * Only attributes whose state is exactly 1 are included; a state of 3, though it has bit 1
     * set, is left out. Id, MetadataCreated and MetadataUpdated are never written here whatever
     * their states, and with no pending change the map comes back empty.
     */
    public Map getUpdatedAttrs() throws RemoteException {
    
        MapPool.instance();
        Map attrs = MapPool.getMap();
        
        if (m_strNameState == 1)
            attrs.put("Name", m_strName);            

        if (m_strDescState == 1)
            attrs.put("Desc", m_strDesc);            

        if (LockedByState == 1)
            attrs.put("LockedBy", LockedBy);            

        if (ChangeStateState == 1)
            attrs.put("ChangeState", ChangeState);            

        if (UsageVersionState == 1)
            attrs.put("UsageVersion", Double.toString(UsageVersion));            

        if (PublicTypeState == 1)
            attrs.put("PublicType", PublicType);            

        if (PreferredLocaleState == 1)
            attrs.put("PreferredLocale", PreferredLocale);            

        return attrs;
    }

    /**
     * States are boxed through Converter.toInteger so the map holds objects; every key is written,
     * so the map always has ten entries.
     */
    public Map getAttrsStates() throws RemoteException {
    
        MapPool.instance();
        Map astates = MapPool.getMap();

        astates.put("Name", 
                        Converter.toInteger(m_strNameState)); 

        astates.put("Desc", 
                        Converter.toInteger(m_strDescState)); 

        // Id is reported with the fixed state 2 rather than a stored one.
        astates.put("Id", 
                        Converter.toInteger(2)); 

        astates.put("MetadataCreated", 
                        Converter.toInteger(m_strMetadataCreatedState)); 

        astates.put("MetadataUpdated", 
                        Converter.toInteger(m_strMetadataUpdatedState)); 

        astates.put("LockedBy", 
                        Converter.toInteger(LockedByState)); 

        astates.put("ChangeState", 
                        Converter.toInteger(ChangeStateState)); 

        astates.put("UsageVersion", 
                        Converter.toInteger(UsageVersionState)); 

        astates.put("PublicType", 
                        Converter.toInteger(PublicTypeState)); 

        astates.put("PreferredLocale", 
                        Converter.toInteger(PreferredLocaleState)); 
         
        return astates;
    }

    /**
     * Every list is written even when null, so all 27 keys are always present and callers must
     * test values for null.
     */
    public Map getAssocs() throws RemoteException {
    
        MapPool.instance();
        Map assocs = MapPool.getMap();
    
        assocs.put("Changes", Changes);


        assocs.put("CustomAssociations", CustomAssociations);


        assocs.put("Keywords", Keywords);


        assocs.put("Notes", Notes);


        assocs.put("PortalPages", PortalPages);


        assocs.put("Prompts", Prompts);


        assocs.put("ReferencedObjects", ReferencedObjects);


        assocs.put("TargetTransformations", TargetTransformations);


        // Three keys use singular names while their fields are plural: TSObjectNamespace,
        // UsingPrototype and PrimaryPropertyGroup. setMdObjectAssociation and
        // getMdObjectAssociation match these same spellings, while getAssocsWA uses the plural
        // ones.
        assocs.put("TSObjectNamespace", TSObjectNamespaces);


        assocs.put("UsingPrototype", UsingPrototypes);


        assocs.put("AccessControls", AccessControls);


        assocs.put("Documents", Documents);


        assocs.put("Extensions", Extensions);


        assocs.put("ExternalIdentities", ExternalIdentities);


        assocs.put("Groups", Groups);


        assocs.put("Implementors", Implementors);


        assocs.put("LocalizedAttributes", LocalizedAttributes);


        assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);


        assocs.put("Properties", Properties);


        assocs.put("PropertySets", PropertySets);


        assocs.put("ResponsibleParties", ResponsibleParties);


        assocs.put("SourceTransformations", SourceTransformations);


        assocs.put("SpecSourceTransformations", SpecSourceTransformations);


        assocs.put("SpecTargetTransformations", SpecTargetTransformations);


        assocs.put("Timestamps", Timestamps);


        assocs.put("Trees", Trees);


        assocs.put("UsedByPrototypes", UsedByPrototypes);


        assocs.put("Variables", Variables);


        return assocs;        
    }

    // Returns only the assocs that have previously been set / initialized 
    public Map getPopulatedAssocs() throws RemoteException {

        // Uses the same keys as getAssocs, so any list found here can be passed back to
        // setMdObjectAssociation under its own name; unset lists are left out rather than mapped
        // to null.
        MapPool.instance();
        Map assocs = MapPool.getMap();

        if (Changes != null)

            assocs.put("Changes", Changes);

        if (CustomAssociations != null)

            assocs.put("CustomAssociations", CustomAssociations);

        if (Keywords != null)

            assocs.put("Keywords", Keywords);

        if (Notes != null)

            assocs.put("Notes", Notes);

        if (PortalPages != null)

            assocs.put("PortalPages", PortalPages);

        if (Prompts != null)

            assocs.put("Prompts", Prompts);

        if (ReferencedObjects != null)

            assocs.put("ReferencedObjects", ReferencedObjects);

        if (TargetTransformations != null)

            assocs.put("TargetTransformations", TargetTransformations);

        if (TSObjectNamespaces != null)

            assocs.put("TSObjectNamespace", TSObjectNamespaces);

        if (UsingPrototypes != null)

            assocs.put("UsingPrototype", UsingPrototypes);

        if (AccessControls != null)

            assocs.put("AccessControls", AccessControls);

        if (Documents != null)

            assocs.put("Documents", Documents);

        if (Extensions != null)

            assocs.put("Extensions", Extensions);

        if (ExternalIdentities != null)

            assocs.put("ExternalIdentities", ExternalIdentities);

        if (Groups != null)

            assocs.put("Groups", Groups);

        if (Implementors != null)

            assocs.put("Implementors", Implementors);

        if (LocalizedAttributes != null)

            assocs.put("LocalizedAttributes", LocalizedAttributes);

        if (PrimaryPropertyGroups != null)

            assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);

        if (Properties != null)

            assocs.put("Properties", Properties);

        if (PropertySets != null)

            assocs.put("PropertySets", PropertySets);

        if (ResponsibleParties != null)

            assocs.put("ResponsibleParties", ResponsibleParties);

        if (SourceTransformations != null)

            assocs.put("SourceTransformations", SourceTransformations);

        if (SpecSourceTransformations != null)

            assocs.put("SpecSourceTransformations", SpecSourceTransformations);

        if (SpecTargetTransformations != null)

            assocs.put("SpecTargetTransformations", SpecTargetTransformations);

        if (Timestamps != null)

            assocs.put("Timestamps", Timestamps);

        if (Trees != null)

            assocs.put("Trees", Trees);

        if (UsedByPrototypes != null)

            assocs.put("UsedByPrototypes", UsedByPrototypes);

        if (Variables != null)

            assocs.put("Variables", Variables);

        return assocs;        
    }

    /* Using String to identify the association add the appropriate list into 
       the object.
     */
    public void setMdObjectAssociation (AssociationList assocs) throws RemoteException
    {
        // Dispatch relies only on the name the list carries, so a null list throws
        // NullPointerException here, and a list with a null name throws at the first equals call.
        String assocName = assocs.getAssociationName();

        if (assocName.equals("Changes"))
            setChanges(assocs);                    
        else if(assocName.equals("CustomAssociations"))
            setCustomAssociations(assocs);                    
        else if(assocName.equals("Keywords"))
            setKeywords(assocs);                    
        else if(assocName.equals("Notes"))
            setNotes(assocs);                    
        else if(assocName.equals("PortalPages"))
            setPortalPages(assocs);                    
        else if(assocName.equals("Prompts"))
            setPrompts(assocs);                    
        else if(assocName.equals("ReferencedObjects"))
            setReferencedObjects(assocs);                    
        else if(assocName.equals("TargetTransformations"))
            setTargetTransformations(assocs);                    
        else if(assocName.equals("TSObjectNamespace"))
            setTSObjectNamespaces(assocs);                    
        else if(assocName.equals("UsingPrototype"))
            setUsingPrototypes(assocs);                    
        else if(assocName.equals("AccessControls"))
            setAccessControls(assocs);                    
        else if(assocName.equals("Documents"))
            setDocuments(assocs);                    
        else if(assocName.equals("Extensions"))
            setExtensions(assocs);                    
        else if(assocName.equals("ExternalIdentities"))
            setExternalIdentities(assocs);                    
        else if(assocName.equals("Groups"))
            setGroups(assocs);                    
        else if(assocName.equals("Implementors"))
            setImplementors(assocs);                    
        else if(assocName.equals("LocalizedAttributes"))
            setLocalizedAttributes(assocs);                    
        else if(assocName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(assocs);                    
        else if(assocName.equals("Properties"))
            setProperties(assocs);                    
        else if(assocName.equals("PropertySets"))
            setPropertySets(assocs);                    
        else if(assocName.equals("ResponsibleParties"))
            setResponsibleParties(assocs);                    
        else if(assocName.equals("SourceTransformations"))
            setSourceTransformations(assocs);                    
        else if(assocName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(assocs);                    
        else if(assocName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(assocs);                    
        else if(assocName.equals("Timestamps"))
            setTimestamps(assocs);                    
        else if(assocName.equals("Trees"))
            setTrees(assocs);                    
        else if(assocName.equals("UsedByPrototypes"))
            setUsedByPrototypes(assocs);                    
        else if(assocName.equals("Variables"))
            setVariables(assocs);                    
        else {
            // An unmatched name is only logged; the object keeps its lists and no exception
            // reaches the caller.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
        }
    }
    
    public AssociationList getMdObjectAssociation(String pAssocName)
        throws RemoteException, MdException
    {
        // Each branch passes false, so the PortalPages branch never calls the server: it returns
        // the held list, or creates an empty one when none exists. An unmatched name falls through
        // to the log line and the method returns null.
        if(pAssocName.equals("Changes"))
            return(getChanges(false)); 
        else if(pAssocName.equals("CustomAssociations"))
            return(getCustomAssociations(false)); 
        else if(pAssocName.equals("Keywords"))
            return(getKeywords(false)); 
        else if(pAssocName.equals("Notes"))
            return(getNotes(false)); 
        else if(pAssocName.equals("PortalPages"))
            return(getPortalPages(false)); 
        else if(pAssocName.equals("Prompts"))
            return(getPrompts(false)); 
        else if(pAssocName.equals("ReferencedObjects"))
            return(getReferencedObjects(false)); 
        else if(pAssocName.equals("TargetTransformations"))
            return(getTargetTransformations(false)); 
        else if(pAssocName.equals("TSObjectNamespace"))
            return(getTSObjectNamespaces(false)); 
        else if(pAssocName.equals("UsingPrototype"))
            return(getUsingPrototypes(false)); 
        else if(pAssocName.equals("AccessControls"))
            return(getAccessControls(false)); 
        else if(pAssocName.equals("Documents"))
            return(getDocuments(false)); 
        else if(pAssocName.equals("Extensions"))
            return(getExtensions(false)); 
        else if(pAssocName.equals("ExternalIdentities"))
            return(getExternalIdentities(false)); 
        else if(pAssocName.equals("Groups"))
            return(getGroups(false)); 
        else if(pAssocName.equals("Implementors"))
            return(getImplementors(false)); 
        else if(pAssocName.equals("LocalizedAttributes"))
            return(getLocalizedAttributes(false)); 
        else if(pAssocName.equals("PrimaryPropertyGroup"))
            return(getPrimaryPropertyGroups(false)); 
        else if(pAssocName.equals("Properties"))
            return(getProperties(false)); 
        else if(pAssocName.equals("PropertySets"))
            return(getPropertySets(false)); 
        else if(pAssocName.equals("ResponsibleParties"))
            return(getResponsibleParties(false)); 
        else if(pAssocName.equals("SourceTransformations"))
            return(getSourceTransformations(false)); 
        else if(pAssocName.equals("SpecSourceTransformations"))
            return(getSpecSourceTransformations(false)); 
        else if(pAssocName.equals("SpecTargetTransformations"))
            return(getSpecTargetTransformations(false)); 
        else if(pAssocName.equals("Timestamps"))
            return(getTimestamps(false)); 
        else if(pAssocName.equals("Trees"))
            return(getTrees(false)); 
        else if(pAssocName.equals("UsedByPrototypes"))
            return(getUsedByPrototypes(false)); 
        else if(pAssocName.equals("Variables"))
            return(getVariables(false)); 
        else {
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + pAssocName);
        }
        return (null);
    }


    /**
     * Holds the same 27 lists as getAssocs, nulls included, but keys each one by its field name,
     * so the three singular keys of getAssocs appear here as TSObjectNamespaces, UsingPrototypes
     * and PrimaryPropertyGroups.
     */
    public Map getAssocsWA() throws RemoteException
    {    
        MapPool.instance();
        Map assocs = MapPool.getMap();

        assocs.put("Changes", Changes);

        assocs.put("CustomAssociations", CustomAssociations);

        assocs.put("Keywords", Keywords);

        assocs.put("Notes", Notes);

        assocs.put("PortalPages", PortalPages);

        assocs.put("Prompts", Prompts);

        assocs.put("ReferencedObjects", ReferencedObjects);

        assocs.put("TargetTransformations", TargetTransformations);

        assocs.put("TSObjectNamespaces", TSObjectNamespaces);

        assocs.put("UsingPrototypes", UsingPrototypes);

        assocs.put("AccessControls", AccessControls);

        assocs.put("Documents", Documents);

        assocs.put("Extensions", Extensions);

        assocs.put("ExternalIdentities", ExternalIdentities);

        assocs.put("Groups", Groups);

        assocs.put("Implementors", Implementors);

        assocs.put("LocalizedAttributes", LocalizedAttributes);

        assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);

        assocs.put("Properties", Properties);

        assocs.put("PropertySets", PropertySets);

        assocs.put("ResponsibleParties", ResponsibleParties);

        assocs.put("SourceTransformations", SourceTransformations);

        assocs.put("SpecSourceTransformations", SpecSourceTransformations);

        assocs.put("SpecTargetTransformations", SpecTargetTransformations);

        assocs.put("Timestamps", Timestamps);

        assocs.put("Trees", Trees);

        assocs.put("UsedByPrototypes", UsedByPrototypes);

        assocs.put("Variables", Variables);

              
        return assocs;
    }

    public String getPreferredLocale() throws RemoteException {

        // populateAttributes receives the current state and runs before the field is read, so
        // whatever it loads is what gets returned.
        populateAttributes(PreferredLocaleState);

        return PreferredLocale;
    }

    /**
     * Returns the raw state without any loading, unlike getPreferredLocale.
     */
    public int getPreferredLocaleState() throws RemoteException {

        return PreferredLocaleState;
    }

    public int getPreferredLocaleMaxLength() throws RemoteException {

        return PreferredLocaleMaxLength;
    }

    /**
     * Always counts as a local change: state 1, object state 1, and the object is added to the
     * change list even if the value is unchanged.
     */
    public void setPreferredLocale(String newValue) throws RemoteException {
        
        PreferredLocale = newValue;
        setPreferredLocaleState(1);

        setState(1);
        addElementToChangeList(this);
    }

    public void setPreferredLocale(String newValue, int astate) throws RemoteException {
        
        PreferredLocale = newValue;
        setPreferredLocaleState(astate);

        // Only bit 1 of astate decides the change marking: 1 or 3 mark the object changed, 0 or 2
        // only store the value and state.
        if ((astate & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        } 
    }

    public void setPreferredLocaleState(int newState) throws RemoteException {
        
        PreferredLocaleState = newState;
    }


    /**
     * The first call fetches the list from the server; later calls reuse it unless the list asks
     * to go back to the server, in which case the server copy is merged into the local one.
     */
    public AssociationList getPortalPages() throws RemoteException, MdException {
        if (PortalPages == null) {
            PortalPages = getAssociatedObjects("PortalPages-PageProfiles", "PortalPages", 
                            true, "0*0*00", this);
        } else if (PortalPages.isGoToServerForAssoc()) {
            // Merge the server's list into the local copy, keeping local deletions
            AssociationList AssocCopy = PortalPages;
            // The field is briefly replaced by a fresh server list, while AssocCopy keeps the
            // local list with its deletions so nothing local is lost.
            PortalPages = getAssociatedObjects("PortalPages-PageProfiles", "PortalPages", true, "0*0*00", this);
            // Walking from the end and inserting at 0 keeps the server's order at the front.
            // Example: server [A,B,C], local [B,D], C's FQID among deleted items. k=2 skips C; k=1
            // moves B to the front, giving [B,D]; k=0 inserts A, giving [A,B,D].
            for (int k = PortalPages.size()-1; k >= 0; k--) {
                CMetadata tempObj = (CMetadata)PortalPages.get(k);
                // An item already held locally is moved rather than added again, so no duplicate
                // appears and its position follows the server.
                if (AssocCopy.contains(tempObj)) {
                    AssocCopy.removeElement(tempObj, false);
                    AssocCopy.insertElementAt(tempObj, 0, false);
                } else if (AssocCopy.getDeletedItems() == null || !AssocCopy.getDeletedItems().contains(tempObj.getFQID())) {
                   // A server item is added only when the local list has no deleted-items record
                   // or that record lacks its FQID, so a local removal survives the refresh.
                   AssocCopy.insertElementAt(tempObj, 0, false);
                }
            }
            // The merged local list replaces the fresh server list, which is then dropped.
            PortalPages = AssocCopy;
            PortalPages.resetState(AL_PARTIALSET);
        }

        // Any list without an association type is stamped with this association's fixed settings
        // and this object as parent, whichever branch produced it.
        if (PortalPages != null && PortalPages.getAssociationType() == null) {
            PortalPages.setAssociationType("PortalPages-PageProfiles");
            PortalPages.setIsPredAssoc(true);
            PortalPages.setParent(this);
            PortalPages.setProperties("0*0*00");

        }
        return PortalPages;
    }

    /**
     * With true, the server list replaces any local one, unmerged local edits included; with
     * false, a held list is returned unchanged.
     */
    public AssociationList getPortalPages(boolean fromServer) throws RemoteException, MdException {
        if (fromServer) {
            PortalPages = getAssociatedObjects("PortalPages-PageProfiles", "PortalPages", 
                            true, "0*0*00", this);

        } else if (PortalPages == null){
            // Builds an empty local list with the same settings used for server fetches, so
            // callers never get null from the false path.
            PortalPages = new AssociationList("PortalPages-PageProfiles", "PortalPages", 
                                true, "0*0*00", this);
        }
        if (PortalPages != null && PortalPages.getAssociationType() == null) {
            PortalPages.setAssociationType("PortalPages-PageProfiles");
            PortalPages.setIsPredAssoc(true);
            PortalPages.setParent(this);
            PortalPages.setProperties("0*0*00");

        }
        return PortalPages;
    }

    /**
     * Stores whatever list is given, null included; only a list without an association type gets
     * stamped and has its opposite side updated.
     */
    public void setPortalPages(AssociationList newValue) throws RemoteException {
        PortalPages = newValue;
        if (PortalPages != null) {
            if (PortalPages.getAssociationType() == null) {
                PortalPages.setAssociationType("PortalPages-PageProfiles");
                PortalPages.setIsPredAssoc(true);
                PortalPages.setParent(this);
                PortalPages.setProperties("0*0*00");
                PortalPages.updateOppositeSideAssn();
            }
            
            // The object is marked changed when the list's state is nonzero with bit 1 clear.
            // State 2 gives (2 & 1) = 0, so it is marked; state 1 or 0 is not.
            if ((PortalPages.getState() & 1) <= 0 
                     && PortalPages.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            } 
        } 
    }

    /**
     * Unlike the one-argument form, change marking follows astate instead of the list's own state,
     * and it happens even when the list is null.
     */
    public void setPortalPages(AssociationList newValue, int astate) throws RemoteException {
        PortalPages = newValue;
        if (PortalPages != null && PortalPages.getAssociationType() == null) {
            PortalPages.setAssociationType("PortalPages-PageProfiles");
            PortalPages.setIsPredAssoc(true);
            PortalPages.setParent(this);
            PortalPages.setProperties("0*0*00");
            PortalPages.updateOppositeSideAssn();
        }

        // Any astate other than exactly 1 marks the object changed: astate 2 or 0 marks it, astate
        // 1 does not.
        if (astate != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (PortalPages != null) {
            // The list's state is overwritten with astate after stamping, so any state it had
            // before is lost.
            PortalPages.setState(astate);
        }
    }

   
}
