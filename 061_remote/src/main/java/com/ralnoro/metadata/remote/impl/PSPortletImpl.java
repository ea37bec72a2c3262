/*
 * Implements a remote portlet metadata object on top of PrimaryTypeImpl by adding one string
 * attribute, portletType, and two association lists, LayoutComponents and
 * AssociatedContentCollections. Attribute values move in and out as maps keyed by attribute name.
 * getAttrs and getAttrsStates report every value and state, getUpdatedAttrs reports only values
 * whose state is 1, and setAttrs feeds MdObjectAttribute entries through the two-argument setters.
 * A setter that records a change sets the object state to 1 and adds the object to the change
 * list; resetStates later moves changed attribute states to 2 and returns the object state to 0.
 * The list getters either fetch from the server through getAssociatedObjects and merge the result
 * into the list already held, or create an empty local list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PSPortlet;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Portlet metadata object: one extra attribute with its state and limit, and two association lists
 * handled by name alongside the lists inherited from PrimaryTypeImpl.
 */
public class PSPortletImpl extends PrimaryTypeImpl implements PSPortlet {
    /**
     * Starts as an empty string rather than null, so getAttrs and getUpdatedAttrs put a string in
     * their maps even before a value is set.
     */
    protected String               portletType      = "";
    /**
     * Starts at 0. The setters store whatever state they are given, which is 1 from the
     * one-argument setter, and resetStates turns any nonzero value into 2.
     */
    protected int                  portletTypeState = 0;
    /**
     * Constant limit reported to callers through getportletTypeMaxLength; neither setter here
     * compares the value against it.
     */
    protected final int            portletTypeMaxLength = 128;
    
    /**
     * Stays null until a getter or setter fills it. Its lists are marked as pred associations
     * (isPredAssoc true) and the name is registered in predObjects.
     */
    protected AssociationList      LayoutComponents;
    /**
     * Also null until first use. Unlike LayoutComponents, its lists are marked with isPredAssoc
     * false, and getAssociatedContentCollection treats element 0 as a single Tree.
     */
    protected AssociationList      AssociatedContentCollections;
    
    public PSPortletImpl() throws java.rmi.RemoteException {
        super();
    }

    public void initializeRequiredObjects() throws java.rmi.RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Adds LayoutComponents to the names collected by the superclass, matching the isPredAssoc
     * true flag that every LayoutComponents list receives below; AssociatedContentCollections is
     * not added.
     */
    public void initializePredObjects() throws java.rmi.RemoteException {
        super.initializePredObjects();

        predObjects.add("LayoutComponents");
    }

    /**
     * Runs the superclass reset first, then resets this class's own attribute and lists, and sets
     * the object state to 0 only at the end, after all parts have been reset.
     */
    public void resetStates() throws java.rmi.RemoteException {
        super.resetStates();

        // Any nonzero state becomes 2, whether it was 1 from a local change or another value
        // passed to the two-argument setter; a state of 0 stays 0.
        if(portletTypeState != 0){
            setportletTypeState(2);
        }
        

        // Only lists that were already loaded or set are reset, each to AL_SETFROMSERVER with the
        // second argument true; null lists are left null and are not fetched here.
        if(LayoutComponents != null) {
            LayoutComponents.resetState(AL_SETFROMSERVER, true);

        }
        if(AssociatedContentCollections != null) {
            AssociatedContentCollections.resetState(AL_SETFROMSERVER, true);

        }
        // Clears the object state after the superclass and the lists have been reset, so a
        // setState(1) made earlier in this call does not survive.
        setState(0);
    }//end resetStates

    /**
     * Builds a map of every attribute value, including the inherited ones, keyed by attribute
     * name. The map comes from MapPool, and instance() is called first each time.
     */
    public Map getAttrs() throws java.rmi.RemoteException {
        MapPool.instance();
        Map map = MapPool.getMap();

        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        // UsageVersion is a double and is sent as text through Double.toString, so a value of 1
        // appears as "1.0".
        map.put("UsageVersion", Double.toString(UsageVersion));
        map.put("PublicType", PublicType);
           // Sent whatever its state, including the initial empty string.
           map.put("portletType", portletType);
        return map;
    }


    /**
     * Applies each attribute found in the map through its two-argument setter, passing the value
     * and state carried by the MdObjectAttribute. Keys missing from the map leave the matching
     * attribute unchanged.
     */
    public void setAttrs(Map attrs) throws java.rmi.RemoteException {
        
		MdObjectAttribute attr;
		
		// Each entry must be an MdObjectAttribute; an entry of another type fails the cast with a
		// ClassCastException.
		attr = (MdObjectAttribute)attrs.get("Name");
		if(attr != null)
			setName(attr.getAttributeValue(),attr.getAttributeState());
		String m_strName = null;
		attr = (MdObjectAttribute)attrs.get("Desc");
		if(attr != null)
			setDesc(attr.getAttributeValue(),attr.getAttributeState());
		String m_strDesc = null;
		attr = (MdObjectAttribute)attrs.get("Id");
		if(attr != null)
			setId(attr.getAttributeValue(),attr.getAttributeState());
		String m_strFQID = null;
		attr = (MdObjectAttribute)attrs.get("MetadataCreated");
		if(attr != null)
			setMetadataCreated(attr.getAttributeValue(),attr.getAttributeState());
		String m_strMetadataCreated = null;
		attr = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if(attr != null)
			setMetadataUpdated(attr.getAttributeValue(),attr.getAttributeState());
		String m_strMetadataUpdated = null;
		attr = (MdObjectAttribute)attrs.get("LockedBy");
		if(attr != null)
			setLockedBy(attr.getAttributeValue(),attr.getAttributeState());
		String LockedBy = null;
		attr = (MdObjectAttribute)attrs.get("ChangeState");
		if(attr != null)
			setChangeState(attr.getAttributeValue(),attr.getAttributeState());
		String ChangeState = null;
		attr = (MdObjectAttribute)attrs.get("UsageVersion");
		if(attr != null)
			setUsageVersion(attr.getAttributeValue(),attr.getAttributeState());
		String UsageVersion = null;
		attr = (MdObjectAttribute)attrs.get("PublicType");
		if(attr != null)
			setPublicType(attr.getAttributeValue(),attr.getAttributeState());
		String PublicType = null;
		// The state travels with the value. A state with bit 1 set marks this object changed and
		// adds it to the change list; other states only record the value and state.
		attr = (MdObjectAttribute)attrs.get("portletType");
		if(attr != null)
			setportletType(attr.getAttributeValue(),attr.getAttributeState());
		String portletType = null;
    }


    /**
     * Returns only attributes whose state is exactly 1. Id, MetadataCreated and MetadataUpdated
     * are never included, and if nothing has state 1 the map has no entries from this method.
     */
    public Map getUpdatedAttrs() throws java.rmi.RemoteException {
        MapPool.instance();
        Map map = MapPool.getMap();

        if(m_strNameState == 1)
            map.put("Name", m_strName);
        if(m_strDescState == 1)
            map.put("Desc", m_strDesc);
        if(LockedByState == 1)
            map.put("LockedBy", LockedBy);
        if(ChangeStateState == 1)
            map.put("ChangeState", ChangeState);
        // Same text form as getAttrs, so a changed UsageVersion of 2 is sent as "2.0".
        if(UsageVersionState == 1)
            map.put("UsageVersion", Double.toString(UsageVersion));
        if(PublicTypeState == 1)
            map.put("PublicType", PublicType);
           // portletType becomes 1 through the one-argument setter or a two-argument call with
           // state 1; after resetStates it is 2 and drops out of this map.
           if(portletTypeState == 1)
            map.put("portletType", portletType);
        return map;
    }


    /**
     * Reports the state of every attribute as an Integer from Converter.toInteger, using the same
     * keys as getAttrs so a caller can pair each value with its state.
     */
    public Map getAttrsStates() throws java.rmi.RemoteException {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever its stored state.
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        map.put("PublicType", Converter.toInteger(PublicTypeState));
           map.put("portletType", Converter.toInteger(portletTypeState));
        return map;
    }


    /**
     * Maps every association name to its list field, including null lists. Several keys are
     * singular while the fields are plural, such as TSObjectNamespace and
     * AssociatedContentCollection; setMdObjectAssociation and getMdObjectAssociation expect those
     * same spellings.
     */
    public Map getAssocs() throws java.rmi.RemoteException{
        MapPool.instance();
        Map assocs = MapPool.getMap();
        assocs.put("Changes",                Changes);
        assocs.put("CustomAssociations",     CustomAssociations);
        assocs.put("Keywords",               Keywords);
        assocs.put("LayoutComponents",       LayoutComponents);
        assocs.put("Notes",                  Notes);
        assocs.put("Prompts",                Prompts);
        assocs.put("ReferencedObjects",      ReferencedObjects);
        assocs.put("TargetTransformations",  TargetTransformations);
        assocs.put("TSObjectNamespace",      TSObjectNamespaces);
        assocs.put("UsingPrototype",         UsingPrototypes);
        assocs.put("AccessControls",         AccessControls);
        assocs.put("AssociatedContentCollection",           AssociatedContentCollections);
        assocs.put("Documents",              Documents);
        assocs.put("Extensions",             Extensions);
        assocs.put("ExternalIdentities",     ExternalIdentities);
        assocs.put("Groups",                 Groups);
        assocs.put("Implementors",           Implementors);
        assocs.put("LocalizedAttributes",    LocalizedAttributes);
        assocs.put("PrimaryPropertyGroup",   PrimaryPropertyGroups);
        assocs.put("Properties",             Properties);
        assocs.put("PropertySets",           PropertySets);
        assocs.put("ResponsibleParties",     ResponsibleParties);
        assocs.put("SourceTransformations",  SourceTransformations);
        assocs.put("SpecSourceTransformations",    SpecSourceTransformations);
        assocs.put("SpecTargetTransformations",    SpecTargetTransformations);
        assocs.put("Timestamps",             Timestamps);
        assocs.put("Trees",                  Trees);
        assocs.put("UsedByPrototypes",       UsedByPrototypes);
        assocs.put("Variables",              Variables);
        return assocs;
    }
    //end getAssocs()

    public Map getPopulatedAssocs() throws java.rmi.RemoteException{
        // Uses the same keys as getAssocs but leaves out any list that is still null, so a missing
        // key means that field has not been loaded or set.
        MapPool.instance();
        Map assocs = MapPool.getMap();        if(Changes != null) {
            assocs.put("Changes",                Changes);
        }
        if(CustomAssociations != null) {
            assocs.put("CustomAssociations",     CustomAssociations);
        }
        if(Keywords != null) {
            assocs.put("Keywords",               Keywords);
        }
        if(LayoutComponents != null) {
            assocs.put("LayoutComponents",       LayoutComponents);
        }
        if(Notes != null) {
            assocs.put("Notes",                  Notes);
        }
        if(Prompts != null) {
            assocs.put("Prompts",                Prompts);
        }
        if(ReferencedObjects != null) {
            assocs.put("ReferencedObjects",      ReferencedObjects);
        }
        if(TargetTransformations != null) {
            assocs.put("TargetTransformations",  TargetTransformations);
        }
        if(TSObjectNamespaces != null) {
            assocs.put("TSObjectNamespace",      TSObjectNamespaces);
        }
        if(UsingPrototypes != null) {
            assocs.put("UsingPrototype",         UsingPrototypes);
        }
        if(AccessControls != null) {
            assocs.put("AccessControls",         AccessControls);
        }
        if(AssociatedContentCollections != null) {
            assocs.put("AssociatedContentCollection",           AssociatedContentCollections);
        }
        if(Documents != null) {
            assocs.put("Documents",              Documents);
        }
        if(Extensions != null) {
            assocs.put("Extensions",             Extensions);
        }
        if(ExternalIdentities != null) {
            assocs.put("ExternalIdentities",     ExternalIdentities);
        }
        if(Groups != null) {
            assocs.put("Groups",                 Groups);
        }
        if(Implementors != null) {
            assocs.put("Implementors",           Implementors);
        }
        if(LocalizedAttributes != null) {
            assocs.put("LocalizedAttributes",    LocalizedAttributes);
        }
        if(PrimaryPropertyGroups != null) {
            assocs.put("PrimaryPropertyGroup",   PrimaryPropertyGroups);
        }
        if(Properties != null) {
            assocs.put("Properties",             Properties);
        }
        if(PropertySets != null) {
            assocs.put("PropertySets",           PropertySets);
        }
        if(ResponsibleParties != null) {
            assocs.put("ResponsibleParties",     ResponsibleParties);
        }
        if(SourceTransformations != null) {
            assocs.put("SourceTransformations",  SourceTransformations);
        }
        if(SpecSourceTransformations != null) {
            assocs.put("SpecSourceTransformations",    SpecSourceTransformations);
        }
        if(SpecTargetTransformations != null) {
            assocs.put("SpecTargetTransformations",    SpecTargetTransformations);
        }
        if(Timestamps != null) {
            assocs.put("Timestamps",             Timestamps);
        }
        if(Trees != null) {
            assocs.put("Trees",                  Trees);
        }
        if(UsedByPrototypes != null) {
            assocs.put("UsedByPrototypes",       UsedByPrototypes);
        }
        if(Variables != null) {
            assocs.put("Variables",              Variables);
        }
        return assocs;
    }//end getPopulatedAssocs


	/**
	 * Routes a list to its setter by the name the list carries. The names match the keys of
	 * getAssocs, so a list named TSObjectNamespaces, as used in getAssocsWA, falls through to the
	 * error branch.
	 */
	public void setMdObjectAssociation(AssociationList associationList) throws java.rmi.RemoteException{
		String assocName = associationList.getAssociationName();
		 // The list must carry a non-null association name, because equals is called on it
		 // directly.
		 if(assocName.equals("Changes")){
            setChanges(associationList);
            return;
        } else if(assocName.equals("CustomAssociations")){
            setCustomAssociations(associationList);
            return;
        } else if(assocName.equals("Keywords")){
            setKeywords(associationList);
            return;
        } else if(assocName.equals("LayoutComponents")){
            setLayoutComponents(associationList);
            return;
        } else if(assocName.equals("Notes")){
            setNotes(associationList);
            return;
        } else if(assocName.equals("Prompts")){
            setPrompts(associationList);
            return;
        } else if(assocName.equals("ReferencedObjects")){
            setReferencedObjects(associationList);
            return;
        } else if(assocName.equals("TargetTransformations")){
            setTargetTransformations(associationList);
            return;
        } else if(assocName.equals("TSObjectNamespace")){
            setTSObjectNamespaces(associationList);
            return;
        } else if(assocName.equals("UsingPrototype")){
            setUsingPrototypes(associationList);
            return;
        } else if(assocName.equals("AccessControls")){
            setAccessControls(associationList);
            return;
        } else if(assocName.equals("AssociatedContentCollection")){
            setAssociatedContentCollections(associationList);
            return;
        } else if(assocName.equals("Documents")){
            setDocuments(associationList);
            return;
        } else if(assocName.equals("Extensions")){
            setExtensions(associationList);
            return;
        } else if(assocName.equals("ExternalIdentities")){
            setExternalIdentities(associationList);
            return;
        } else if(assocName.equals("Groups")){
            setGroups(associationList);
            return;
        } else if(assocName.equals("Implementors")){
            setImplementors(associationList);
            return;
        } else if(assocName.equals("LocalizedAttributes")){
            setLocalizedAttributes(associationList);
            return;
        } else if(assocName.equals("PrimaryPropertyGroup")){
            setPrimaryPropertyGroups(associationList);
            return;
        } else if(assocName.equals("Properties")){
            setProperties(associationList);
            return;
        } else if(assocName.equals("PropertySets")){
            setPropertySets(associationList);
            return;
        } else if(assocName.equals("ResponsibleParties")){
            setResponsibleParties(associationList);
            return;
        } else if(assocName.equals("SourceTransformations")){
            setSourceTransformations(associationList);
            return;
        } else if(assocName.equals("SpecSourceTransformations")){
            setSpecSourceTransformations(associationList);
            return;
        } else if(assocName.equals("SpecTargetTransformations")){
            setSpecTargetTransformations(associationList);
            return;
        } else if(assocName.equals("Timestamps")){
            setTimestamps(associationList);
            return;
        } else if(assocName.equals("Trees")){
            setTrees(associationList);
            return;
        } else if(assocName.equals("UsedByPrototypes")){
            setUsedByPrototypes(associationList);
            return;
        } else if(assocName.equals("Variables")){
            setVariables(associationList);
            return;
        } else {
			// An unknown name only prints an error line through the object store's utility and
			// nothing is stored or thrown.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+assocName);
		}
	}
	//end setMdObjectAssociation		

	public AssociationList getMdObjectAssociation(String association) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
		// Looks up a list by the same names as setMdObjectAssociation. Each getter gets false, so
		// no server call is made; for LayoutComponents and AssociatedContentCollection an unloaded
		// list comes back as a new empty list rather than null.
		AssociationList assocList = null;
		if(association.equals("Changes")){
            assocList = getChanges(false);
            return assocList;
        } else if(association.equals("CustomAssociations")){
            assocList = getCustomAssociations(false);
            return assocList;
        } else if(association.equals("Keywords")){
            assocList = getKeywords(false);
            return assocList;
        } else if(association.equals("LayoutComponents")){
            // getLayoutComponents(false) returns the list already held, or an empty list bound to
            // this object when none has been loaded.
            assocList = getLayoutComponents(false);
            return assocList;
        } else if(association.equals("Notes")){
            assocList = getNotes(false);
            return assocList;
        } else if(association.equals("Prompts")){
            assocList = getPrompts(false);
            return assocList;
        } else if(association.equals("ReferencedObjects")){
            assocList = getReferencedObjects(false);
            return assocList;
        } else if(association.equals("TargetTransformations")){
            assocList = getTargetTransformations(false);
            return assocList;
        } else if(association.equals("TSObjectNamespace")){
            assocList = getTSObjectNamespaces(false);
            return assocList;
        } else if(association.equals("UsingPrototype")){
            assocList = getUsingPrototypes(false);
            return assocList;
        } else if(association.equals("AccessControls")){
            assocList = getAccessControls(false);
            return assocList;
        } else if(association.equals("AssociatedContentCollection")){
            assocList = getAssociatedContentCollections(false);
            return assocList;
        } else if(association.equals("Documents")){
            assocList = getDocuments(false);
            return assocList;
        } else if(association.equals("Extensions")){
            assocList = getExtensions(false);
            return assocList;
        } else if(association.equals("ExternalIdentities")){
            assocList = getExternalIdentities(false);
            return assocList;
        } else if(association.equals("Groups")){
            assocList = getGroups(false);
            return assocList;
        } else if(association.equals("Implementors")){
            assocList = getImplementors(false);
            return assocList;
        } else if(association.equals("LocalizedAttributes")){
            assocList = getLocalizedAttributes(false);
            return assocList;
        } else if(association.equals("PrimaryPropertyGroup")){
            assocList = getPrimaryPropertyGroups(false);
            return assocList;
        } else if(association.equals("Properties")){
            assocList = getProperties(false);
            return assocList;
        } else if(association.equals("PropertySets")){
            assocList = getPropertySets(false);
            return assocList;
        } else if(association.equals("ResponsibleParties")){
            assocList = getResponsibleParties(false);
            return assocList;
        } else if(association.equals("SourceTransformations")){
            assocList = getSourceTransformations(false);
            return assocList;
        } else if(association.equals("SpecSourceTransformations")){
            assocList = getSpecSourceTransformations(false);
            return assocList;
        } else if(association.equals("SpecTargetTransformations")){
            assocList = getSpecTargetTransformations(false);
            return assocList;
        } else if(association.equals("Timestamps")){
            assocList = getTimestamps(false);
            return assocList;
        } else if(association.equals("Trees")){
            assocList = getTrees(false);
            return assocList;
        } else if(association.equals("UsedByPrototypes")){
            assocList = getUsedByPrototypes(false);
            return assocList;
        } else if(association.equals("Variables")){
            assocList = getVariables(false);
            return assocList;
        } else {
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+association);
		}
		// Reached only for an unknown name, after the error line has been printed.
		return null;
	}
	//end getMdObjectAssociation		

    public Map getAssocsWA() throws java.rmi.RemoteException{
        // Returns the same lists as getAssocs, null entries included, but under plural keys such
        // as TSObjectNamespaces, UsingPrototypes, AssociatedContentCollections and
        // PrimaryPropertyGroups, so its keys cannot be passed back to setMdObjectAssociation
        // unchanged.
        MapPool.instance();
        Map assocs = MapPool.getMap();
        assocs.put("Changes",                Changes);
        assocs.put("CustomAssociations",     CustomAssociations);
        assocs.put("Keywords",               Keywords);
        assocs.put("LayoutComponents",       LayoutComponents);
        assocs.put("Notes",                  Notes);
        assocs.put("Prompts",                Prompts);
        assocs.put("ReferencedObjects",      ReferencedObjects);
        assocs.put("TargetTransformations",  TargetTransformations);
        assocs.put("TSObjectNamespaces",     TSObjectNamespaces);
        assocs.put("UsingPrototypes",        UsingPrototypes);
        assocs.put("AccessControls",         AccessControls);
        assocs.put("AssociatedContentCollections",           AssociatedContentCollections);
        assocs.put("Documents",              Documents);
        assocs.put("Extensions",             Extensions);
        assocs.put("ExternalIdentities",     ExternalIdentities);
        assocs.put("Groups",                 Groups);
        assocs.put("Implementors",           Implementors);
        assocs.put("LocalizedAttributes",    LocalizedAttributes);
        assocs.put("PrimaryPropertyGroups",  PrimaryPropertyGroups);
        assocs.put("Properties",             Properties);
        assocs.put("PropertySets",           PropertySets);
        assocs.put("ResponsibleParties",     ResponsibleParties);
        assocs.put("SourceTransformations",  SourceTransformations);
        assocs.put("SpecSourceTransformations",  SpecSourceTransformations);
        assocs.put("SpecTargetTransformations",  SpecTargetTransformations);
        assocs.put("Timestamps",             Timestamps);
        assocs.put("Trees",                  Trees);
        assocs.put("UsedByPrototypes",       UsedByPrototypes);
        assocs.put("Variables",              Variables);
        return assocs;
    }
    //end getAssocsWA() 
	/**
     * Returns the portlet type, populating attributes first if needed.
     */
    public String getportletType() throws java.rmi.RemoteException{
		populateAttributes(portletTypeState);
		
        return portletType;
    }

    public int getportletTypeState() throws java.rmi.RemoteException{
        return portletTypeState;
    }

    public int getportletTypeMaxLength() throws java.rmi.RemoteException{
        return portletTypeMaxLength;
    }


    /**
     * Local edit: always records state 1, sets the object state to 1 and adds the object to the
     * change list, so the next getUpdatedAttrs includes portletType.
     */
    public void setportletType(String aportletType) throws java.rmi.RemoteException{
        portletType = aportletType;
        setportletTypeState(1);
        setState(1);
		addElementToChangeList((CMetadata) this);
    }

    /**
     * Used by setAttrs to apply a value together with a given state. Only a state with bit 1 set,
     * such as 1 or 3, marks the object changed; a state of 2 or 0 just stores the value and state.
     */
    public void setportletType(String aportletType, int astate) throws java.rmi.RemoteException{
        portletType = aportletType;
        setportletTypeState(astate);
        // Tests bit 1 rather than equality, so 3 & 1 gives 1 and counts as a change, while 2 & 1
        // gives 0 and does not.
        if((astate & 1) > 0) {
            setState(1);
            addElementToChangeList((CMetadata) this);
        }
    }


    public void setportletTypeState(int astate) throws java.rmi.RemoteException{
        portletTypeState = astate;
    }


	/**
	 * Loads the list from the server the first time. On later calls it refetches only when the
	 * held list asks for it through isGoToServerForAssoc, merging the fresh result into the held
	 * list so local edits survive.
	 */
	public AssociationList getLayoutComponents() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
		if (LayoutComponents == null) {
            // First access: the list comes straight from the server with the pred flag true and
            // this object as parent.
            LayoutComponents = getAssociatedObjects("LayoutComponents-Portlets",
                                         "LayoutComponents",
                                         true,
                                         "0*0*00", this);

        } else if(LayoutComponents.isGoToServerForAssoc()){
            // Keeps the held list, because it carries local additions and the deleted-item record
            // that the merge below needs.
            AssociationList tempAssociationList = LayoutComponents;
            LayoutComponents = getAssociatedObjects("LayoutComponents-Portlets",
                                         "LayoutComponents",
                                         true,
                                         "0*0*00", this);

            // Walks the server list from last to first and inserts each item at index 0 of the
            // held list, so server items end up first in server order and local-only items follow.
            // Example: server [A,B,C] with held [B,X] becomes [C,B,X], then [B,C,X], then
            // [A,B,C,X].
            for(int counter = LayoutComponents.size()-1; counter>=0; counter--){
                CMetadata theMetadata = (CMetadata)LayoutComponents.get(counter);
                if(tempAssociationList.contains(theMetadata)){
                    // An item already held is moved rather than duplicated: it is removed and then
                    // reinserted at the front. Both calls pass false as the last argument.
                    tempAssociationList.removeElement(theMetadata, false);
                    tempAssociationList.insertElementAt(theMetadata,0, false);
                } else {
                    // An item whose FQID is in the held list's deleted items is skipped, so a
                    // local deletion is not undone by the refetch; with no deleted-item record
                    // every new server item is added.
                    if(tempAssociationList.getDeletedItems() == null ||
                           tempAssociationList.getDeletedItems().contains(theMetadata.getFQID()) == false){
                        tempAssociationList.insertElementAt(theMetadata,0, false);
                    }
               }
            }
            // The merged held list replaces the freshly fetched one, so callers holding the old
            // reference still see the current contents.
            LayoutComponents = tempAssociationList;

            // Marks the merged list AL_PARTIALSET after the merge.
            LayoutComponents.resetState(AL_PARTIALSET);
        }
        // Fills in the association type, pred flag, parent and properties only when the type is
        // missing; a list that already has a type keeps its settings.
        if(LayoutComponents != null &&
               LayoutComponents.getAssociationType() == null){
            LayoutComponents.setAssociationType("LayoutComponents-Portlets");
            LayoutComponents.setIsPredAssoc(true);
            LayoutComponents.setParent(this);
            LayoutComponents.setProperties("0*0*00");
        }

		return LayoutComponents;
	}

	/**
	 * Same fetch, merge and default steps as getLayoutComponents, but for the content collection
	 * association with the pred flag false and its own properties string.
	 */
	public AssociationList getAssociatedContentCollections() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
		if (AssociatedContentCollections == null) {
            AssociatedContentCollections = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection",
                                         "AssociatedContentCollection",
                                         false,
                                         "010100", this);

        } else if(AssociatedContentCollections.isGoToServerForAssoc()){
            AssociationList tempAssociationList = AssociatedContentCollections;
            AssociatedContentCollections = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection",
                                         "AssociatedContentCollection",
                                         false,
                                         "010100", this);

            // Same back-to-front merge as for LayoutComponents: server items go first in server
            // order, held-only items follow, and items recorded as deleted by FQID are not brought
            // back.
            for(int counter = AssociatedContentCollections.size()-1; counter>=0; counter--){
                CMetadata theMetadata = (CMetadata)AssociatedContentCollections.get(counter);
                if(tempAssociationList.contains(theMetadata)){
                    tempAssociationList.removeElement(theMetadata, false);
                    tempAssociationList.insertElementAt(theMetadata,0, false);
                } else {
                    if(tempAssociationList.getDeletedItems() == null ||
                           tempAssociationList.getDeletedItems().contains(theMetadata.getFQID()) == false){
                        tempAssociationList.insertElementAt(theMetadata,0, false);
                    }
               }
            }
            AssociatedContentCollections = tempAssociationList;

            AssociatedContentCollections.resetState(AL_PARTIALSET);
        }
        if(AssociatedContentCollections != null &&
               AssociatedContentCollections.getAssociationType() == null){
            AssociatedContentCollections.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
            AssociatedContentCollections.setIsPredAssoc(false);
            AssociatedContentCollections.setParent(this);
            AssociatedContentCollections.setProperties("010100");
        }

		return AssociatedContentCollections;
	}

	/**
	 * Loads or refreshes the content collection list exactly as getAssociatedContentCollections
	 * does, then returns its first element cast to Tree, or null when the list is empty.
	 */
	public Tree getAssociatedContentCollection() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
		if (AssociatedContentCollections == null) {
            AssociatedContentCollections = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection",
                                         "AssociatedContentCollection",
                                         false,
                                         "010100", this);

        } else if(AssociatedContentCollections.isGoToServerForAssoc()){
            AssociationList tempAssociationList = AssociatedContentCollections;
            AssociatedContentCollections = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection",
                                         "AssociatedContentCollection",
                                         false,
                                         "010100", this);

            for(int counter = AssociatedContentCollections.size()-1; counter>=0; counter--){
                CMetadata theMetadata = (CMetadata)AssociatedContentCollections.get(counter);
                if(tempAssociationList.contains(theMetadata)){
                    tempAssociationList.removeElement(theMetadata, false);
                    tempAssociationList.insertElementAt(theMetadata,0, false);
                } else {
                    if(tempAssociationList.getDeletedItems() == null ||
                           tempAssociationList.getDeletedItems().contains(theMetadata.getFQID()) == false){
                        tempAssociationList.insertElementAt(theMetadata,0, false);
                    }
               }
            }
            AssociatedContentCollections = tempAssociationList;

            AssociatedContentCollections.resetState(AL_PARTIALSET);
        }
        if(AssociatedContentCollections != null &&
               AssociatedContentCollections.getAssociationType() == null){
            AssociatedContentCollections.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
            AssociatedContentCollections.setIsPredAssoc(false);
            AssociatedContentCollections.setParent(this);
            AssociatedContentCollections.setProperties("010100");
        }

        // The list is treated as holding one collection: only element 0 is returned and any later
        // elements are ignored. The element must be a Tree, or the cast fails.
        if(AssociatedContentCollections.size()==0){
            return null;
        } else {
		    return (Tree) AssociatedContentCollections.get(0);
        }
	}

    /**
     * With true, the list is always replaced by a fresh server fetch and held local changes are
     * not merged back. With false, the held list is returned and an empty local list is created if
     * none exists, without a server call.
     */
    public AssociationList getLayoutComponents(boolean fromServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
        if(fromServer==true) {
            LayoutComponents = getAssociatedObjects("LayoutComponents-Portlets",
                                         "LayoutComponents",
                                         true,
                                         "0*0*00", this);
        } else if(LayoutComponents == null){
            // The empty list gets the same type, pred flag, properties and parent as a fetched
            // one, so the default block below leaves it as it is.
            LayoutComponents = new AssociationList("LayoutComponents-Portlets",
                                                   "LayoutComponents",
                                                   true,
                                                   "0*0*00", this);
        }
        if(LayoutComponents != null &&
               LayoutComponents.getAssociationType() == null){
            LayoutComponents.setAssociationType("LayoutComponents-Portlets");
            LayoutComponents.setIsPredAssoc(true);
            LayoutComponents.setParent(this);
            LayoutComponents.setProperties("0*0*00");
        }
        return LayoutComponents;
    }

    /**
     * Same two modes as getLayoutComponents(boolean): true always refetches and replaces the held
     * list, false returns the held list or a new empty one.
     */
    public AssociationList getAssociatedContentCollections(boolean fromServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
        if(fromServer==true) {
            AssociatedContentCollections = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection",
                                         "AssociatedContentCollection",
                                         false,
                                         "010100", this);
                                         
        } else if(AssociatedContentCollections == null){
            // Built with the content collection settings, with the pred flag false, so a later set
            // or merge treats it like a server list.
            AssociatedContentCollections = new AssociationList("AssociatedPSPortlet-AssociatedContentCollection",
                                                   "AssociatedContentCollection",
                                                   false,
                                                   "010100", this);
        }
        
        if(AssociatedContentCollections != null &&
               AssociatedContentCollections.getAssociationType() == null){
            AssociatedContentCollections.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
            AssociatedContentCollections.setIsPredAssoc(false);
            AssociatedContentCollections.setParent(this);
            AssociatedContentCollections.setProperties("010100");
        }
        return AssociatedContentCollections;
    }

	/**
	 * Replaces the held list. A list without an association type is first bound to this object and
	 * told to update the opposite side; the object is then marked changed only when the list's
	 * state is nonzero and has bit 1 clear.
	 */
	public void setLayoutComponents(AssociationList alist) throws java.rmi.RemoteException{
		LayoutComponents = alist;
        if(LayoutComponents != null){

			if(LayoutComponents.getAssociationType() == null){
				LayoutComponents.setAssociationType("LayoutComponents-Portlets");
				LayoutComponents.setIsPredAssoc(true);
				LayoutComponents.setParent(this);
				LayoutComponents.setProperties("0*0*00");
                // Runs only when the type was missing, after parent and properties have been set,
                // so a list that already has a type is not pushed to the opposite side again.
                LayoutComponents.updateOppositeSideAssn();
			}
			// Example: list state 0 or 3 leaves this object's state alone, while state 2 sets it
			// to 1 and adds the object to the change list.
			if(((LayoutComponents.getState() & 1) > 0) ||
                       LayoutComponents.getState() == 0){
				//no need to do anything
			} else {
				setState(1);
				addElementToChangeList(this);
			}
        }
	}

	/**
	 * Replaces the held list and then forces the list's state to the given value. Any state except
	 * exactly 1 marks this object changed, even when the list is null.
	 */
	public void setLayoutComponents(AssociationList alist, int state) throws java.rmi.RemoteException{
		LayoutComponents = alist;
        if(LayoutComponents != null && LayoutComponents.getAssociationType() == null){
            LayoutComponents.setAssociationType("LayoutComponents-Portlets");
            LayoutComponents.setIsPredAssoc(true);
            LayoutComponents.setParent(this);
            LayoutComponents.setProperties("0*0*00");
            LayoutComponents.updateOppositeSideAssn();
		}
		// Compares by equality rather than by bit: state 1 leaves the object alone, while 0, 2 or
		// 3 all set the object state to 1 and add it to the change list.
		if(state != 1){
			setState(1);
			addElementToChangeList(this);
		} 
		// The list's state is set last, after the type defaults and opposite-side update, so those
		// earlier calls cannot replace the given state.
		if(LayoutComponents != null){
			LayoutComponents.setState(state);
		}
	}

	/**
	 * Same rules as setLayoutComponents(AssociationList) for the content collection list: bind and
	 * update the opposite side when the type is missing, then mark changed only for a nonzero
	 * state with bit 1 clear.
	 */
	public void setAssociatedContentCollections(AssociationList alist) throws java.rmi.RemoteException{
		AssociatedContentCollections = alist;
        if(AssociatedContentCollections != null){

			if(AssociatedContentCollections.getAssociationType() == null){
				AssociatedContentCollections.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
				AssociatedContentCollections.setIsPredAssoc(false);
				AssociatedContentCollections.setParent(this);
				AssociatedContentCollections.setProperties("010100");
                AssociatedContentCollections.updateOppositeSideAssn();
			}
			// As above, state 0 or any state with bit 1 set leaves this object's state unchanged.
			if(((AssociatedContentCollections.getState() & 1) > 0) ||
                       AssociatedContentCollections.getState() == 0){
				//no need to do anything
			} else {
				setState(1);
				addElementToChangeList(this);
			}
        }
	}

	/**
	 * Same as setLayoutComponents(AssociationList, int): any state other than 1 marks this object
	 * changed, then the list takes the given state.
	 */
	public void setAssociatedContentCollections(AssociationList alist, int state) throws java.rmi.RemoteException{
		AssociatedContentCollections = alist;
        if(AssociatedContentCollections != null && AssociatedContentCollections.getAssociationType() == null){
            AssociatedContentCollections.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
            AssociatedContentCollections.setIsPredAssoc(false);
            AssociatedContentCollections.setParent(this);
            AssociatedContentCollections.setProperties("010100");
            AssociatedContentCollections.updateOppositeSideAssn();
		}
		if(state != 1){
			setState(1);
			addElementToChangeList(this);
		} 
		if(AssociatedContentCollections != null){
			AssociatedContentCollections.setState(state);
		}
	}

	/**
	 * Makes the given tree the list's element 0, creating a list bound to this object if none is
	 * held. The object is always marked changed afterwards, whatever the tree.
	 */
	public void setAssociatedContentCollection(Tree atree) throws java.rmi.RemoteException{
        // A new list is created locally without fetching from the server, so a collection held on
        // the server but not yet loaded is not consulted here.
        if(AssociatedContentCollections == null){
            AssociatedContentCollections = new AssociationList("AssociatedPSPortlet-AssociatedContentCollection",
                                                   "AssociatedContentCollection",
                                                   false,
                                                   "010100", this);
        }
        // A list with exactly one element has it removed first. With two or more elements nothing
        // is removed, and set replaces index 0 in place.
        if(AssociatedContentCollections.size() == 1)
            AssociatedContentCollections.removeElementAt(0);

		AssociatedContentCollections.set(0, atree);
        // Called on every set so the opposite side reflects the new element, unlike the list
        // setters, which call it only when binding a list with no type.
        AssociatedContentCollections.updateOppositeSideAssn();
		// The object state is set to 1 and the object is queued on the change list
		// unconditionally, after the list has been updated.
		setState(1);	
		addElementToChangeList(this);
	}

}
