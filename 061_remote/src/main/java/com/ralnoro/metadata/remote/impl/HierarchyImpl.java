/*
 * Holds the client-side state of one hierarchy metadata object: four scalar attributes, each
 * paired with an int state, and six association lists, alongside the attributes and associations
 * inherited from PrimaryTypeImpl. Attribute setters store the value and record its state, and when
 * that state has bit 1 set they also give the whole object state 1 and add it to the change list,
 * which getUpdatedAttrs later reads back as the attributes whose state is exactly 1. Association
 * getters load their lists lazily through getAssociatedObjects and, when a list asks to go back to
 * the server, merge the fresh result into the list held locally so local edits survive. The map
 * methods expose the same data by string key, and resetStates moves this class's attributes from
 * any nonzero state to 2 and sets the object's state to 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Dimension;
import com.ralnoro.metadata.remote.Hierarchy;
import com.ralnoro.metadata.remote.HierarchyLevel;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Each attribute field is paired with an int state field: 0 is what a new object starts with,
 * getUpdatedAttrs looks for exactly 1, the two-argument setters test bit 1, and resetStates writes
 * 2 over any nonzero value.
 */
public class HierarchyImpl extends PrimaryTypeImpl implements Hierarchy
{
	/**
	 * Starts at 0.0, is set directly or parsed from text by the String setters, and travels
	 * through maps as Double.toString text, so a value of 5 appears as "5.0".
	 */
	protected double	Cardinality						= 0;
	/**
	 * Stays 0 until a setter or setCardinalityState assigns it; resetStates turns any nonzero
	 * value into 2 and leaves 0 alone.
	 */
	protected int		CardinalityState				= 0;
	/**
	 * Starts empty; getUniqueName hands UniqueNameState to populateAttributes before returning
	 * this field.
	 */
	protected String	UniqueName						= "";
	protected int		UniqueNameState					= 0;
	/**
	 * Reported to callers through getUniqueNameMaxLength; being a final instance field, it holds
	 * the same value for every instance.
	 */
	protected final int UniqueNameMaxLength				= 256;
	/**
	 * Same pattern as UniqueName, with 64 reported by getDefaultMemberMaxLength.
	 */
	protected String	DefaultMember					= "";
	protected int		DefaultMemberState				= 0;
	protected final int DefaultMemberMaxLength			= 64;
	/**
	 * Same pattern again, with 64 reported by getAllMemberMaxLength.
	 */
	protected String	AllMember						= "";
	protected int		AllMemberState					= 0;
	protected final int AllMemberMaxLength				= 64;

	/**
	 * All six lists start null and are filled on first access by the getters or assigned by the
	 * setters; the owning-dimension list is the only one of the six whose getters and setters pass
	 * true for isPredAssoc.
	 */
	protected AssociationList	OwningDimensions;
	protected AssociationList	Cubes;
	protected AssociationList	Levels;
	protected AssociationList	CalculatedMembers;
	protected AssociationList	OLAPProperties;
	protected AssociationList	RootHierarchyLevels;

	/**
	 * Adds nothing to the superclass constructor, so the lists stay null and the attributes keep
	 * their field defaults until set.
	 */
	public HierarchyImpl() throws RemoteException
	{
	}

    @Override
    public void initializeRequiredObjects() throws RemoteException {
        // The superclass contributes its required names first; the owning-dimension list is then
        // added under its field spelling, the same plural spelling getAssocsWA uses as a key.
        super.initializeRequiredObjects();
        requiredObjects.add("OwningDimensions");
    }

    @Override
    public void initializePredObjects() throws RemoteException {
       // Same pattern for predObjects, matching the true isPredAssoc flag that every
       // OwningDimensions getter and setter passes.
       super.initializePredObjects();
       predObjects.add("OwningDimensions");
    }

    @Override
    public void resetStates() throws RemoteException {
       // The superclass reset runs before this class touches its own attributes and lists.
       super.resetStates();
       // Only touched attributes move: a state of 0 stays 0, while 1 or any other nonzero value
       // becomes 2. Example: after setUniqueName("x") UniqueNameState is 1, and after this method
       // it is 2.
       if (CardinalityState != 0){
          setCardinalityState(2);
       }
       if (UniqueNameState != 0){
          setUniqueNameState(2);
       }
       if (DefaultMemberState != 0){
          setDefaultMemberState(2);
       }
       if (AllMemberState != 0){
          setAllMemberState(2);
       }
       // A list that was never loaded or assigned is still null and is skipped; every other list
       // is reset with AL_SETFROMSERVER and true, whatever state it held before.
       if ( OwningDimensions != null ){
          OwningDimensions.resetState(AL_SETFROMSERVER,true);
       }
       if ( Cubes != null ){
          Cubes.resetState(AL_SETFROMSERVER,true);
       }
       if ( Levels != null ){
          Levels.resetState(AL_SETFROMSERVER,true);
       }
       if ( CalculatedMembers != null ){
          CalculatedMembers.resetState(AL_SETFROMSERVER,true);
       }
       if ( OLAPProperties != null ){
          OLAPProperties.resetState(AL_SETFROMSERVER,true);
       }
       if ( RootHierarchyLevels != null ){
          RootHierarchyLevels.resetState(AL_SETFROMSERVER,true);
       }
       // The object's own state is set to 0 last, after all attributes and lists, so a
       // getUpdatedAttrs call made right after includes none of this class's four attributes until
       // a setter runs again.
       setState(0);
    }



    @Override
    public Map getAttrs() throws RemoteException {
       // The map is taken from MapPool instead of being created here; UsageVersion and Cardinality
       // are turned into text with Double.toString, the rest are put as they are.
       Map attrs = (Map) MapPool.instance().getMap();
       // Unlike getUpdatedAttrs, this map includes Id, MetadataCreated and MetadataUpdated, and
       // every entry is present whatever its state.
       attrs.put("Name",m_strName);
       attrs.put("Desc",m_strDesc);
       attrs.put("Id",m_strFQID);
       attrs.put("MetadataCreated",m_strMetadataCreated);
       attrs.put("MetadataUpdated",m_strMetadataUpdated);
       attrs.put("LockedBy",LockedBy);
       attrs.put("ChangeState",ChangeState);
       attrs.put("UsageVersion",Double.toString(UsageVersion));
       attrs.put("PublicType",PublicType);
       attrs.put("Cardinality",Double.toString(Cardinality));
       attrs.put("UniqueName",UniqueName);
       attrs.put("DefaultMember",DefaultMember);
       attrs.put("AllMember",AllMember);
       return attrs;
    }
 
    @Override
    public void setAttrs(Map attrs) throws RemoteException {
       // Every key is optional: a missing entry leaves that attribute alone, while a present entry
       // must be an MdObjectAttribute or the cast throws ClassCastException. Each attribute's own
       // state goes to the two-argument setter, so only states with bit 1 set mark this object
       // changed.
       MdObjectAttribute tmpAttr = (MdObjectAttribute) attrs.get("Name");
       if (null != tmpAttr){
          this.setName(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
       }
       tmpAttr = null;

       tmpAttr = (MdObjectAttribute) attrs.get("Desc");
       if (null != tmpAttr){
          this.setDesc(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
       }
       tmpAttr = null;

       tmpAttr = (MdObjectAttribute) attrs.get("Id");
       if (null != tmpAttr){
           this.setId(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
       }
       tmpAttr = null;

       tmpAttr = (MdObjectAttribute) attrs.get("MetadataCreated");
       if (null != tmpAttr){
           this.setMetadataCreated(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
       }
       tmpAttr = null;

       tmpAttr = (MdObjectAttribute) attrs.get("MetadataUpdated");
       if (null != tmpAttr){
           this.setMetadataUpdated(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
       }
       tmpAttr = null;
       
       tmpAttr = (MdObjectAttribute) attrs.get("LockedBy");
       if (null != tmpAttr){
          this.setLockedBy(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
       }
       tmpAttr = null;

       tmpAttr = (MdObjectAttribute) attrs.get("ChangeState");
       if (null != tmpAttr){
           this.setChangeState(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
       }
       tmpAttr = null;

       tmpAttr = (MdObjectAttribute) attrs.get("UsageVersion");
       if (null != tmpAttr){
           this.setUsageVersion(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
       }
       tmpAttr = null;
       
       tmpAttr = (MdObjectAttribute) attrs.get("PublicType");
       if (null != tmpAttr){
           this.setPublicType(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
       }
       tmpAttr = null;
       
       // Goes through a setCardinality overload that takes a state; the String version turns null
       // or empty text into 0.0 and parses any other text.
       tmpAttr = (MdObjectAttribute) attrs.get("Cardinality");
       if (null != tmpAttr){
           this.setCardinality(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
       }
       tmpAttr = null;
       
       tmpAttr = (MdObjectAttribute) attrs.get("UniqueName");
       if (null != tmpAttr){
           this.setUniqueName(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
       }
       tmpAttr = null;
       
       tmpAttr = (MdObjectAttribute) attrs.get("DefaultMember");
       if (null != tmpAttr){
           this.setDefaultMember(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
       }
       tmpAttr = null;
       
       tmpAttr = (MdObjectAttribute) attrs.get("AllMember");
       if (null != tmpAttr){
           this.setAllMember(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
       }
       tmpAttr = null;

       return;
    }  


    /* Returns a map holding only the attributes of this metadata object
    * whose state marks them as updated.
    */ 
    @Override
    public Map getUpdatedAttrs() throws RemoteException {
       // A state must equal 1 exactly to be included, so 2 is skipped, and so is 3, which the
       // two-argument setters count as a change. Id, MetadataCreated and MetadataUpdated are never
       // put, and an object with no attribute in state 1 yields an empty map.
       Map hm = (Map) MapPool.instance().getMap();
       if (m_strNameState == 1)
       {
          hm.put("Name",m_strName);
       } 
       if (m_strDescState == 1)
       {
          hm.put("Desc",m_strDesc);
       } 
       if (LockedByState == 1)
       {
          hm.put("LockedBy",this.LockedBy);
       } 
       if (ChangeStateState == 1)
       {
          hm.put("ChangeState",this.ChangeState);
       } 
       if (UsageVersionState == 1)
       {
          hm.put("UsageVersion",Double.toString(this.UsageVersion));
       } 
       if (PublicTypeState == 1)
       {
          hm.put("PublicType",this.PublicType);
       }
       if (CardinalityState == 1)
       {
          hm.put("Cardinality",Double.toString(this.Cardinality));
       }
       if (UniqueNameState == 1)
       {
          hm.put("UniqueName",this.UniqueName);
       }
       if (DefaultMemberState == 1)
       {
          hm.put("DefaultMember",this.DefaultMember);
       }
       if (AllMemberState == 1)
       {
          hm.put("AllMember",this.AllMember);
       }
       return hm;
    }

    @Override
    public Map getAttrsStates() throws RemoteException {
       Map attrs = (Map) MapPool.instance().getMap();
       // Every state is reported as stored except Id, which is put as 2 unconditionally.
       attrs.put("Name",Converter.toInteger(this.m_strNameState)); 
       attrs.put("Desc",Converter.toInteger(this.m_strDescState)); 
       attrs.put("Id",Converter.toInteger(2)); 
       attrs.put("MetadataCreated",Converter.toInteger(this.m_strMetadataCreatedState)); 
       attrs.put("MetadataUpdated",Converter.toInteger(this.m_strMetadataUpdatedState)); 
       attrs.put("LockedBy",Converter.toInteger(this.LockedByState)); 
       attrs.put("ChangeState",Converter.toInteger(this.ChangeStateState)); 
       attrs.put("UsageVersion",Converter.toInteger(this.UsageVersionState)); 
       attrs.put("PublicType",Converter.toInteger(this.PublicTypeState)); 
       attrs.put("Cardinality",Converter.toInteger(this.CardinalityState)); 
       attrs.put("UniqueName",Converter.toInteger(this.UniqueNameState)); 
       attrs.put("DefaultMember",Converter.toInteger(this.DefaultMemberState)); 
       attrs.put("AllMember",Converter.toInteger(this.AllMemberState)); 
       return attrs;
    }

    @Override
    public Map getAssocs() throws RemoteException {
       // Keys use the singular spellings that setMdObjectAssociation and getMdObjectAssociation
       // dispatch on, such as "OwningDimension" and "RootHierarchyLevel"; each field is put
       // whether or not it is null.
       Map assocs = (Map) MapPool.instance().getMap();
       assocs.put("Changes",Changes);
       assocs.put("CustomAssociations",CustomAssociations);
       assocs.put("Keywords",Keywords);
       assocs.put("Notes",Notes);
       assocs.put("OwningDimension",OwningDimensions);
       assocs.put("Prompts",Prompts);
       assocs.put("ReferencedObjects",ReferencedObjects);
       assocs.put("TargetTransformations",TargetTransformations);
       assocs.put("TSObjectNamespace",TSObjectNamespaces);
       assocs.put("UsingPrototype",UsingPrototypes);
       assocs.put("AccessControls",AccessControls);
       assocs.put("Cubes",Cubes);
       assocs.put("Documents",Documents);
       assocs.put("Extensions",Extensions);
       assocs.put("ExternalIdentities",ExternalIdentities);
       assocs.put("Groups",Groups);
       assocs.put("Implementors",Implementors);
       assocs.put("Levels",Levels);
       assocs.put("CalculatedMembers",CalculatedMembers);
       assocs.put("LocalizedAttributes",LocalizedAttributes);
       assocs.put("OLAPProperties",OLAPProperties);
       assocs.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
       assocs.put("Properties",Properties);
       assocs.put("PropertySets",PropertySets);
       assocs.put("ResponsibleParties",ResponsibleParties);
       assocs.put("RootHierarchyLevel",RootHierarchyLevels);
       assocs.put("SourceTransformations",SourceTransformations);
       assocs.put("SpecSourceTransformations",SpecSourceTransformations);
       assocs.put("SpecTargetTransformations",SpecTargetTransformations);
       assocs.put("Timestamps",Timestamps);
       assocs.put("Trees",Trees);
       assocs.put("UsedByPrototypes",UsedByPrototypes);
       assocs.put("Variables",Variables);
       return assocs;    
    }

    @Override
    public Map getPopulatedAssocs() throws RemoteException {
       // Same keys as getAssocs, but any list that was never loaded or assigned is left out.
       // Example: on a fresh object whose inherited lists are all still null, calling getLevels()
       // and getCubes() and then this method gives a map with two entries.
       Map assocs = (Map) MapPool.instance().getMap();
       if ( Changes != null ){
          assocs.put("Changes",Changes);
       }

       if ( CustomAssociations != null ){
          assocs.put("CustomAssociations",CustomAssociations);
       }

       if ( Keywords != null ){
          assocs.put("Keywords",Keywords);
       }

       if ( Notes != null ){
          assocs.put("Notes",Notes);
       }

       if ( OwningDimensions != null ){
          assocs.put("OwningDimension",OwningDimensions);
       }

       if ( Prompts != null ){
          assocs.put("Prompts",Prompts);
       }

       if ( ReferencedObjects != null ){
          assocs.put("ReferencedObjects",ReferencedObjects);
       }

       if ( TargetTransformations != null ){
          assocs.put("TargetTransformations",TargetTransformations);
       }

       if ( TSObjectNamespaces != null ){
          assocs.put("TSObjectNamespace",TSObjectNamespaces);
       }

       if ( UsingPrototypes != null ){
          assocs.put("UsingPrototype",UsingPrototypes);
       }

       if ( AccessControls != null ){
          assocs.put("AccessControls",AccessControls);
       }

       if ( Cubes != null ){
          assocs.put("Cubes",Cubes);
       }

       if ( Documents != null ){
          assocs.put("Documents",Documents);
       }

       if ( Extensions != null ){
          assocs.put("Extensions",Extensions);
       }

       if ( ExternalIdentities != null ){
          assocs.put("ExternalIdentities",ExternalIdentities);
       }

       if ( Groups != null ){
          assocs.put("Groups",Groups);
       }

       if ( Implementors != null ){
          assocs.put("Implementors",Implementors);
       }

       if ( Levels != null ){
          assocs.put("Levels",Levels);
       }

       if ( CalculatedMembers != null ){
          assocs.put("CalculatedMembers",CalculatedMembers);
       }

       if ( LocalizedAttributes != null ){
          assocs.put("LocalizedAttributes",LocalizedAttributes);
       }

       if ( OLAPProperties != null ){
          assocs.put("OLAPProperties",OLAPProperties);
       }

       if ( PrimaryPropertyGroups != null ){
          assocs.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
       }

       if ( Properties != null ){
          assocs.put("Properties",Properties);
       }

       if ( PropertySets != null ){
          assocs.put("PropertySets",PropertySets);
       }

       if ( ResponsibleParties != null ){
          assocs.put("ResponsibleParties",ResponsibleParties);
       }

       if ( RootHierarchyLevels != null ){
          assocs.put("RootHierarchyLevel",RootHierarchyLevels);
       }

       if ( SourceTransformations != null ){
          assocs.put("SourceTransformations",SourceTransformations);
       }

       if ( SpecSourceTransformations != null ){
          assocs.put("SpecSourceTransformations",SpecSourceTransformations);
       }

       if ( SpecTargetTransformations != null ){
          assocs.put("SpecTargetTransformations",SpecTargetTransformations);
       }

       if ( Timestamps != null ){
          assocs.put("Timestamps",Timestamps);
       }

       if ( Trees != null ){
          assocs.put("Trees",Trees);
       }

       if ( UsedByPrototypes != null ){
          assocs.put("UsedByPrototypes",UsedByPrototypes);
       }

       if ( Variables != null ){
          assocs.put("Variables",Variables);
       }

       return assocs;    
    }

	
    @Override
    public void setMdObjectAssociation(AssociationList newAssoc) throws RemoteException
    {
        // A null newAssoc throws NullPointerException here, before any dispatch. The name is
        // matched case-sensitively against the singular keys getAssocs uses, and the whole list
        // goes to the matching setter; for this class's six lists that setter stamps an untyped
        // list and applies its own rule for marking the object changed.
        String assocName = newAssoc.getAssociationName();

        if (assocName.equals("Changes"))
        {
            this.setChanges(newAssoc);
        }
        else if (assocName.equals("CustomAssociations"))
        {
            this.setCustomAssociations(newAssoc);
        }
        else if (assocName.equals("Keywords"))
        {
            this.setKeywords(newAssoc);
        }
        else if (assocName.equals("Notes"))
        {
            this.setNotes(newAssoc);
        }
        else if (assocName.equals("OwningDimension"))
        {
            this.setOwningDimensions(newAssoc);
        }
        else if (assocName.equals("Prompts"))
        {
            this.setPrompts(newAssoc);
        }
        else if (assocName.equals("ReferencedObjects"))
        {
            this.setReferencedObjects(newAssoc);
        }
        else if (assocName.equals("TargetTransformations"))
        {
            this.setTargetTransformations(newAssoc);
        }
        else if (assocName.equals("TSObjectNamespace"))
        {
            this.setTSObjectNamespaces(newAssoc);
        }
        else if (assocName.equals("UsingPrototype"))
        {
            this.setUsingPrototypes(newAssoc);
        }
        else if (assocName.equals("AccessControls"))
        {
            this.setAccessControls(newAssoc);
        }
        else if (assocName.equals("Cubes"))
        {
            this.setCubes(newAssoc);
        }
        else if (assocName.equals("Documents"))
        {
            this.setDocuments(newAssoc);
        }
        else if (assocName.equals("Extensions"))
        {
            this.setExtensions(newAssoc);
        }
        else if (assocName.equals("ExternalIdentities"))
        {
            this.setExternalIdentities(newAssoc);
        }
        else if (assocName.equals("Groups"))
        {
            this.setGroups(newAssoc);
        }
        else if (assocName.equals("Implementors"))
        {
            this.setImplementors(newAssoc);
        }
        else if (assocName.equals("Levels"))
        {
            this.setLevels(newAssoc);
        }
        else if (assocName.equals("CalculatedMembers"))
        {
            this.setCalculatedMembers(newAssoc);
        }
        else if (assocName.equals("LocalizedAttributes"))
        {
            this.setLocalizedAttributes(newAssoc);
        }
        else if (assocName.equals("OLAPProperties"))
        {
            this.setOLAPProperties(newAssoc);
        }
        else if (assocName.equals("PrimaryPropertyGroup"))
        {
            this.setPrimaryPropertyGroups(newAssoc);
        }
        else if (assocName.equals("Properties"))
        {
            this.setProperties(newAssoc);
        }
        else if (assocName.equals("PropertySets"))
        {
            this.setPropertySets(newAssoc);
        }
        else if (assocName.equals("ResponsibleParties"))
        {
            this.setResponsibleParties(newAssoc);
        }
        else if (assocName.equals("RootHierarchyLevel"))
        {
            this.setRootHierarchyLevels(newAssoc);
        }
        else if (assocName.equals("SourceTransformations"))
        {
            this.setSourceTransformations(newAssoc);
        }
        else if (assocName.equals("SpecSourceTransformations"))
        {
            this.setSpecSourceTransformations(newAssoc);
        }
        else if (assocName.equals("SpecTargetTransformations"))
        {
            this.setSpecTargetTransformations(newAssoc);
        }
        else if (assocName.equals("Timestamps"))
        {
            this.setTimestamps(newAssoc);
        }
        else if (assocName.equals("Trees"))
        {
            this.setTrees(newAssoc);
        }
        else if (assocName.equals("UsedByPrototypes"))
        {
            this.setUsedByPrototypes(newAssoc);
        }
        else if (assocName.equals("Variables"))
        {
            this.setVariables(newAssoc);
        }
        else 
        {
           // An unrecognised name is only printed through the store's utility; nothing is assigned
           // and no exception is thrown.
           this.getObjectStore().getFactory().getUtil()
              .printOutputln("ERROR:  No association Found for Name: " + assocName);
        }

        return;
    }


    @Override
    public AssociationList getMdObjectAssociation(String assocName) throws RemoteException, MdException
    {
        // Every branch calls the getter overload that takes false, so no server fetch is forced;
        // for this class's six lists that returns the current list, or a new empty one when the
        // field is null.
        if (assocName.equals("Changes"))
        {
            return this.getChanges(false);
        }
        else if (assocName.equals("CustomAssociations"))
        {
            return this.getCustomAssociations(false);
        }
        else if (assocName.equals("Keywords"))
        {
            return this.getKeywords(false);
        }
        else if (assocName.equals("Notes"))
        {
            return this.getNotes(false);
        }
        else if (assocName.equals("OwningDimension"))
        {
            return this.getOwningDimensions(false);
        }
        else if (assocName.equals("Prompts"))
        {
            return this.getPrompts(false);
        }
        else if (assocName.equals("ReferencedObjects"))
        {
            return this.getReferencedObjects(false);
        }
        else if (assocName.equals("TargetTransformations"))
        {
            return this.getTargetTransformations(false);
        }
        else if (assocName.equals("TSObjectNamespace"))
        {
            return this.getTSObjectNamespaces(false);
        }
        else if (assocName.equals("UsingPrototype"))
        {
            return this.getUsingPrototypes(false);
        }
        else if (assocName.equals("AccessControls"))
        {
            return this.getAccessControls(false);
        }
        else if (assocName.equals("Cubes"))
        {
            return this.getCubes(false);
        }
        else if (assocName.equals("Documents"))
        {
            return this.getDocuments(false);
        }
        else if (assocName.equals("Extensions"))
        {
            return this.getExtensions(false);
        }
        else if (assocName.equals("ExternalIdentities"))
        {
            return this.getExternalIdentities(false);
        }
        else if (assocName.equals("Groups"))
        {
            return this.getGroups(false);
        }
        else if (assocName.equals("Implementors"))
        {
            return this.getImplementors(false);
        }
        else if (assocName.equals("Levels"))
        {
            return this.getLevels(false);
        }
        else if (assocName.equals("CalculatedMembers"))
        {
            return this.getCalculatedMembers(false);
        }
        else if (assocName.equals("LocalizedAttributes"))
        {
            return this.getLocalizedAttributes(false);
        }
        else if (assocName.equals("OLAPProperties"))
        {
            return this.getOLAPProperties(false);
        }
        else if (assocName.equals("PrimaryPropertyGroup"))
        {
            return this.getPrimaryPropertyGroups(false);
        }
        else if (assocName.equals("Properties"))
        {
            return this.getProperties(false);
        }
        else if (assocName.equals("PropertySets"))
        {
            return this.getPropertySets(false);
        }
        else if (assocName.equals("ResponsibleParties"))
        {
            return this.getResponsibleParties(false);
        }
        else if (assocName.equals("RootHierarchyLevel"))
        {
            return this.getRootHierarchyLevels(false);
        }
        else if (assocName.equals("SourceTransformations"))
        {
            return this.getSourceTransformations(false);
        }
        else if (assocName.equals("SpecSourceTransformations"))
        {
            return this.getSpecSourceTransformations(false);
        }
        else if (assocName.equals("SpecTargetTransformations"))
        {
            return this.getSpecTargetTransformations(false);
        }
        else if (assocName.equals("Timestamps"))
        {
            return this.getTimestamps(false);
        }
        else if (assocName.equals("Trees"))
        {
            return this.getTrees(false);
        }
        else if (assocName.equals("UsedByPrototypes"))
        {
            return this.getUsedByPrototypes(false);
        }
        else if (assocName.equals("Variables"))
        {
            return this.getVariables(false);
        }
        else 
        {
           // An unrecognised name is printed and then null is returned, so callers must handle
           // null as well as MdException.
           this.getObjectStore().getFactory().getUtil()
              .printOutputln("ERROR:  No association Found for Name: " + assocName);
        }

        return null;

    }


    @Override
    public Map getAssocsWA() throws RemoteException {
       // Same entries as getAssocs, but keyed by plural names such as "OwningDimensions",
       // "TSObjectNamespaces" and "RootHierarchyLevels"; setMdObjectAssociation and
       // getMdObjectAssociation dispatch on the singular spellings.
       Map assocs = (Map) MapPool.instance().getMap();
       assocs.put("Changes",Changes);
       assocs.put("CustomAssociations",CustomAssociations);
       assocs.put("Keywords",Keywords);
       assocs.put("Notes",Notes);
       assocs.put("OwningDimensions",OwningDimensions);
       assocs.put("Prompts",Prompts);
       assocs.put("ReferencedObjects",ReferencedObjects);
       assocs.put("TargetTransformations",TargetTransformations);
       assocs.put("TSObjectNamespaces",TSObjectNamespaces);
       assocs.put("UsingPrototypes",UsingPrototypes);
       assocs.put("AccessControls",AccessControls);
       assocs.put("Cubes",Cubes);
       assocs.put("Documents",Documents);
       assocs.put("Extensions",Extensions);
       assocs.put("ExternalIdentities",ExternalIdentities);
       assocs.put("Groups",Groups);
       assocs.put("Implementors",Implementors);
       assocs.put("Levels",Levels);
       assocs.put("CalculatedMembers",CalculatedMembers);
       assocs.put("LocalizedAttributes",LocalizedAttributes);
       assocs.put("OLAPProperties",OLAPProperties);
       assocs.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
       assocs.put("Properties",Properties);
       assocs.put("PropertySets",PropertySets);
       assocs.put("ResponsibleParties",ResponsibleParties);
       assocs.put("RootHierarchyLevels",RootHierarchyLevels);
       assocs.put("SourceTransformations",SourceTransformations);
       assocs.put("SpecSourceTransformations",SpecSourceTransformations);
       assocs.put("SpecTargetTransformations",SpecTargetTransformations);
       assocs.put("Timestamps",Timestamps);
       assocs.put("Trees",Trees);
       assocs.put("UsedByPrototypes",UsedByPrototypes);
       assocs.put("Variables",Variables);
       return assocs;    
    }


	public double  getCardinality() throws RemoteException 
	{
	   // populateAttributes receives the current state and runs before the field is read, so any
	   // loading it does shows up in the returned value.
	   populateAttributes(CardinalityState);
	   return Cardinality;
	}

	public int  getCardinalityState() throws RemoteException 
	{
		 return CardinalityState;
	}

	public String  getUniqueName() throws RemoteException 
	{
	   // Same order as getCardinality: populateAttributes with this attribute's state runs before
	   // the field is returned.
	   populateAttributes(UniqueNameState);
	   return UniqueName;
	}

	public int  getUniqueNameState() throws RemoteException 
	{
		 return UniqueNameState;
	}

	public int  getUniqueNameMaxLength() throws RemoteException 
	{
		 return UniqueNameMaxLength;
	}
	public String  getDefaultMember() throws RemoteException 
	{
	   // Same populate-then-read order, using DefaultMemberState.
	   populateAttributes(DefaultMemberState);
	   return DefaultMember;
	}

	public int  getDefaultMemberState() throws RemoteException 
	{
		 return DefaultMemberState;
	}

	public int  getDefaultMemberMaxLength() throws RemoteException 
	{
		 return DefaultMemberMaxLength;
	}
	public String  getAllMember() throws RemoteException 
	{
	   // Same populate-then-read order, using AllMemberState.
	   populateAttributes(AllMemberState);
	   return AllMember;
	}

	public int  getAllMemberState() throws RemoteException 
	{
		 return AllMemberState;
	}

	public int  getAllMemberMaxLength() throws RemoteException 
	{
		 return AllMemberMaxLength;
	}

	public void setCardinality( double val ) throws RemoteException
	{
		 // Gives both the attribute and the object state 1 and adds the object to the change list,
		 // so a later getUpdatedAttrs includes Cardinality.
		 Cardinality = val;
		 setCardinalityState(1);
		 setState(1);
		 addElementToChangeList(this);
	}


	public void setCardinality( double val, int state ) throws RemoteException
	{
		 // The value and the state are stored whatever the state is.
		 Cardinality = val;
		 setCardinalityState(state);
		 // Only states with bit 1 set mark the object changed: 1 or 3 do, while 0 or 2 just store
		 // the value and its state. Example: setCardinality(7, 2) leaves the object's own state as
		 // it was and adds nothing to the change list.
		 if ((state&1) > 0){
	        setState(1);
	        addElementToChangeList(this);
		 }
	}


	public void setCardinality( String val ) throws RemoteException
	{
		// Null and empty text both give 0.0; other text goes through Double.parseDouble, so "12"
		// gives 12.0, while non-numeric text throws NumberFormatException before any state
		// changes.
		if (val != null && val.length() > 0 )
		{
           Cardinality = Double.parseDouble(val);
		} 
		else
		{
		   Cardinality = (double) 0;
		}
		setCardinalityState(1);
        setState(1);
        addElementToChangeList(this);
	}


	public void setCardinality( String val, int state ) throws RemoteException
	{
		if (val != null && val.length() > 0 )
		{
           Cardinality = Double.parseDouble(val);
		} 
		else
		{
		   Cardinality = (double) 0;
		}
		// The text is parsed as in the one-argument String version; the state then follows the
		// same bit 1 rule as the double overload.
		setCardinalityState(state);
		if ((state&1) > 0){
	        setState(1);
	        addElementToChangeList(this);
		}
	}


	public void setCardinalityState(int state) throws RemoteException
	{
		 // Only the state changes; the value, the object's state and the change list stay as they
		 // are, which is how resetStates moves attributes to 2 without marking anything changed.
		 CardinalityState = state;
	}

	public void setUniqueName( String val ) throws RemoteException
	{
		 // The value is stored as given, null included, then the attribute and the object get
		 // state 1 and the object is added to the change list.
		 UniqueName = val;
		 setUniqueNameState(1);
		 setState(1);
		 addElementToChangeList(this);
	}


	public void setUniqueName( String val, int state ) throws RemoteException
	{
		 UniqueName = val;
		 setUniqueNameState(state);
		 // Same bit 1 rule as the two-argument Cardinality setters: 1 or 3 mark the object, 0 or 2
		 // do not.
		 if ((state&1) > 0){
	        setState(1);
	        addElementToChangeList(this);
		 }
	}



	public void setUniqueNameState(int state) throws RemoteException
	{
		 UniqueNameState = state;
	}

	public void setDefaultMember( String val ) throws RemoteException
	{
		 // Same pattern as setUniqueName(String) for DefaultMember.
		 DefaultMember = val;
		 setDefaultMemberState(1);
		 setState(1);
		 addElementToChangeList(this);
	}


	public void setDefaultMember( String val, int state ) throws RemoteException
	{
		 DefaultMember = val;
		 setDefaultMemberState(state);
		 // Same bit 1 rule; with 2, only the value and its state are recorded.
		 if ((state&1) > 0){
	        setState(1);
	        addElementToChangeList(this);
		 }
	}



	public void setDefaultMemberState(int state) throws RemoteException
	{
		 DefaultMemberState = state;
	}

	public void setAllMember( String val ) throws RemoteException
	{
		 // Same pattern as setUniqueName(String) for AllMember.
		 AllMember = val;
		 setAllMemberState(1);
		 setState(1);
		 addElementToChangeList(this);
	}


	public void setAllMember( String val, int state ) throws RemoteException
	{
		 AllMember = val;
		 setAllMemberState(state);
		 // Same bit 1 rule as the other two-argument attribute setters.
		 if ((state&1) > 0){
	        setState(1);
	        addElementToChangeList(this);
		 }
	}



	public void setAllMemberState(int state) throws RemoteException
	{
		 AllMemberState = state;
	}

   public AssociationList getOwningDimensions() throws RemoteException, MdException{
      // A null field means the list was never loaded, so it is fetched once through
      // getAssociatedObjects with the OwningDimension-Hierarchies type and isPredAssoc true.
      if (OwningDimensions == null) {
         OwningDimensions = getAssociatedObjects("OwningDimension-Hierarchies","OwningDimension",true,"110*10",this);
      }else if ( OwningDimensions.isGoToServerForAssoc() ){
         AssociationList tmpList = OwningDimensions;
         OwningDimensions = getAssociatedObjects("OwningDimension-Hierarchies","OwningDimension",true,"110*10",this);
         // Walks the fresh list from its end and inserts each object at the front of the old list,
         // which leaves the server's objects first, in server order. Example: server [A, B] and
         // old [B, X]: B is moved to the front giving [B, X], then A is new and is inserted giving
         // [A, B, X]. An object whose FQID is among the old list's deleted items is not added
         // back, and old entries the server did not return stay at the end.
         for (int i=OwningDimensions.size()-1;i>=0;i--){
            CMetadata tmpMdObj = (CMetadata)OwningDimensions.get(i);
            if ( tmpList.contains(tmpMdObj) ){
               tmpList.removeElement(tmpMdObj,false);
               tmpList.insertElementAt(tmpMdObj,0,false);
            }else if ( tmpList.getDeletedItems() == null || (!tmpList.getDeletedItems().contains(tmpMdObj.getFQID())) ){
               tmpList.insertElementAt(tmpMdObj,0,false);
            }
         }
         // The merged old list replaces the fetched one in the field and then gets
         // resetState(AL_PARTIALSET).
         OwningDimensions = tmpList;
         if ( OwningDimensions != null ){
            OwningDimensions.resetState(AL_PARTIALSET);
         }
      }
      // A list without an association type is stamped with the same type, flag, parent and
      // properties string given to getAssociatedObjects, so fetched and constructed lists end up
      // configured alike.
      if (OwningDimensions.getAssociationType() == null){
		 OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
		 OwningDimensions.setIsPredAssoc(true);
		 OwningDimensions.setParent(this);
		 OwningDimensions.setProperties("110*10"); 
      }
	  return OwningDimensions;
   }
   
   /**
    * Loads and merges exactly as getOwningDimensions() does, then treats the first element as the
    * single owner.
    */
   public Dimension getOwningDimension() throws RemoteException, MdException
	{
      if (OwningDimensions == null) {
          OwningDimensions = getAssociatedObjects("OwningDimension-Hierarchies","OwningDimension",true,"110*10",this);
      }else if ( OwningDimensions.isGoToServerForAssoc() ){
         AssociationList tmpList = OwningDimensions;
         OwningDimensions = getAssociatedObjects("OwningDimension-Hierarchies","OwningDimension",true,"110*10",this);
         for (int i=OwningDimensions.size()-1;i>=0;i--){
            CMetadata tmpMdObj = (CMetadata)OwningDimensions.get(i);
            if ( tmpList.contains(tmpMdObj) ){
               tmpList.removeElement(tmpMdObj,false);
               tmpList.insertElementAt(tmpMdObj,0,false);
            }else if ( tmpList.getDeletedItems() == null || (!tmpList.getDeletedItems().contains(tmpMdObj.getFQID())) ){
               tmpList.insertElementAt(tmpMdObj,0,false);
            }
         }
         OwningDimensions = tmpList;
         if ( OwningDimensions != null ){
            OwningDimensions.resetState(AL_PARTIALSET);
         }
      }
      if (OwningDimensions != null && OwningDimensions.getAssociationType() == null){
		 OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
		 OwningDimensions.setIsPredAssoc(true);
		 OwningDimensions.setParent(this);
		 OwningDimensions.setProperties("110*10"); 
      }
	  // An empty list gives null; otherwise index 0 is cast to Dimension, so the list is expected
	  // to hold Dimension objects.
	  if (OwningDimensions.size() == 0) 
		 return null;
 	  else 
		 return (Dimension)OwningDimensions.get(0);
	}

   public AssociationList getCubes() throws RemoteException, MdException{
      // Same lazy load and merge as getOwningDimensions(), with type Hierarchies-Cubes and
      // isPredAssoc false.
      if (Cubes == null) {
         Cubes = getAssociatedObjects("Hierarchies-Cubes","Cubes",false,"0*0*00",this);
      }else if ( Cubes.isGoToServerForAssoc() ){
         AssociationList tmpList = Cubes;
         Cubes = getAssociatedObjects("Hierarchies-Cubes","Cubes",false,"0*0*00",this);
         // Same backward walk: server objects end up first in server order, locally deleted ones
         // stay out, and local-only entries follow.
         for (int i=Cubes.size()-1;i>=0;i--){
            CMetadata tmpMdObj = (CMetadata)Cubes.get(i);
            if ( tmpList.contains(tmpMdObj) ){
               tmpList.removeElement(tmpMdObj,false);
               tmpList.insertElementAt(tmpMdObj,0,false);
            }else if ( tmpList.getDeletedItems() == null || (!tmpList.getDeletedItems().contains(tmpMdObj.getFQID())) ){
               tmpList.insertElementAt(tmpMdObj,0,false);
            }
         }
         Cubes = tmpList;
         if ( Cubes != null ){
            Cubes.resetState(AL_PARTIALSET);
         }
      }
      if (Cubes != null && Cubes.getAssociationType() == null){
		 Cubes.setAssociationType("Hierarchies-Cubes");
		 Cubes.setIsPredAssoc(false);
		 Cubes.setParent(this);
		 Cubes.setProperties("0*0*00"); 
      }
	  return Cubes;
   }
   

   public AssociationList getLevels() throws RemoteException, MdException{
      // Same lazy load and merge, with type Hierarchies-Levels and isPredAssoc false.
      if (Levels == null) {
         Levels = getAssociatedObjects("Hierarchies-Levels","Levels",false,"0*0*00",this);
      }else if ( Levels.isGoToServerForAssoc() ){
         AssociationList tmpList = Levels;
         Levels = getAssociatedObjects("Hierarchies-Levels","Levels",false,"0*0*00",this);
         // Same merge as in getOwningDimensions(): moved or inserted at the front in server order,
         // skipped when the FQID is among the deleted items.
         for (int i=Levels.size()-1;i>=0;i--){
            CMetadata tmpMdObj = (CMetadata)Levels.get(i);
            if ( tmpList.contains(tmpMdObj) ){
               tmpList.removeElement(tmpMdObj,false);
               tmpList.insertElementAt(tmpMdObj,0,false);
            }else if ( tmpList.getDeletedItems() == null || (!tmpList.getDeletedItems().contains(tmpMdObj.getFQID())) ){
               tmpList.insertElementAt(tmpMdObj,0,false);
            }
         }
         Levels = tmpList;
         if ( Levels != null ){
            Levels.resetState(AL_PARTIALSET);
         }
      }
      if (Levels != null && Levels.getAssociationType() == null){
		 Levels.setAssociationType("Hierarchies-Levels");
		 Levels.setIsPredAssoc(false);
		 Levels.setParent(this);
		 Levels.setProperties("0*0*00"); 
      }
	  return Levels;
   }
   

   public AssociationList getOLAPProperties() throws RemoteException, MdException{
      // Same lazy load and merge, with type Hierarchies-OLAPProperties and isPredAssoc false.
      if (OLAPProperties == null) {
         OLAPProperties = getAssociatedObjects("Hierarchies-OLAPProperties","OLAPProperties",false,"0*0*00",this);
      }else if ( OLAPProperties.isGoToServerForAssoc() ){
         AssociationList tmpList = OLAPProperties;
         OLAPProperties = getAssociatedObjects("Hierarchies-OLAPProperties","OLAPProperties",false,"0*0*00",this);
         for (int i=OLAPProperties.size()-1;i>=0;i--){
            CMetadata tmpMdObj = (CMetadata)OLAPProperties.get(i);
            if ( tmpList.contains(tmpMdObj) ){
               tmpList.removeElement(tmpMdObj,false);
               tmpList.insertElementAt(tmpMdObj,0,false);
            }else if ( tmpList.getDeletedItems() == null || (!tmpList.getDeletedItems().contains(tmpMdObj.getFQID())) ){
               tmpList.insertElementAt(tmpMdObj,0,false);
            }
         }
         OLAPProperties = tmpList;
         if ( OLAPProperties != null ){
            OLAPProperties.resetState(AL_PARTIALSET);
         }
      }
      if (OLAPProperties != null && OLAPProperties.getAssociationType() == null){
		 OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
		 OLAPProperties.setIsPredAssoc(false);
		 OLAPProperties.setParent(this);
		 OLAPProperties.setProperties("0*0*00"); 
      }
	  return OLAPProperties;
   }
   

   public AssociationList getRootHierarchyLevels() throws RemoteException, MdException{
      // Same lazy load and merge, with type AssociatedHierarchy-RootHierarchyLevel, isPredAssoc
      // false and its own properties string.
      if (RootHierarchyLevels == null) {
         RootHierarchyLevels = getAssociatedObjects("AssociatedHierarchy-RootHierarchyLevel","RootHierarchyLevel",false,"010100",this);
      }else if ( RootHierarchyLevels.isGoToServerForAssoc() ){
         AssociationList tmpList = RootHierarchyLevels;
         RootHierarchyLevels = getAssociatedObjects("AssociatedHierarchy-RootHierarchyLevel","RootHierarchyLevel",false,"010100",this);
         for (int i=RootHierarchyLevels.size()-1;i>=0;i--){
            CMetadata tmpMdObj = (CMetadata)RootHierarchyLevels.get(i);
            if ( tmpList.contains(tmpMdObj) ){
               tmpList.removeElement(tmpMdObj,false);
               tmpList.insertElementAt(tmpMdObj,0,false);
            }else if ( tmpList.getDeletedItems() == null || (!tmpList.getDeletedItems().contains(tmpMdObj.getFQID())) ){
               tmpList.insertElementAt(tmpMdObj,0,false);
            }
         }
         RootHierarchyLevels = tmpList;
         if ( RootHierarchyLevels != null ){
            RootHierarchyLevels.resetState(AL_PARTIALSET);
         }
      }
      if (RootHierarchyLevels != null && RootHierarchyLevels.getAssociationType() == null){
		 RootHierarchyLevels.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
		 RootHierarchyLevels.setIsPredAssoc(false);
		 RootHierarchyLevels.setParent(this);
		 RootHierarchyLevels.setProperties("010100"); 
      }
	  return RootHierarchyLevels;
   }
   

   /**
    * Single-object view of RootHierarchyLevels: it loads and merges as getRootHierarchyLevels()
    * does before choosing an element.
    */
   public HierarchyLevel getRootHierarchyLevel() throws RemoteException, MdException
	{
      if (RootHierarchyLevels == null) {
          RootHierarchyLevels = getAssociatedObjects("AssociatedHierarchy-RootHierarchyLevel","RootHierarchyLevel",false,"010100",this);
      }else if ( RootHierarchyLevels.isGoToServerForAssoc() ){
         AssociationList tmpList = RootHierarchyLevels;
         RootHierarchyLevels = getAssociatedObjects("AssociatedHierarchy-RootHierarchyLevel","RootHierarchyLevel",false,"010100",this);
         for (int i=RootHierarchyLevels.size()-1;i>=0;i--){
            CMetadata tmpMdObj = (CMetadata)RootHierarchyLevels.get(i);
            if ( tmpList.contains(tmpMdObj) ){
               tmpList.removeElement(tmpMdObj,false);
               tmpList.insertElementAt(tmpMdObj,0,false);
            }else if ( tmpList.getDeletedItems() == null || (!tmpList.getDeletedItems().contains(tmpMdObj.getFQID())) ){
               tmpList.insertElementAt(tmpMdObj,0,false);
            }
         }
         RootHierarchyLevels = tmpList;
         if ( RootHierarchyLevels != null ){
            RootHierarchyLevels.resetState(AL_PARTIALSET);
         }
      }
      if (RootHierarchyLevels != null && RootHierarchyLevels.getAssociationType() == null){
		 RootHierarchyLevels.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
		 RootHierarchyLevels.setIsPredAssoc(false);
		 RootHierarchyLevels.setParent(this);
		 RootHierarchyLevels.setProperties("010100"); 
      }
	  // An empty list gives null; otherwise index 0 is cast to HierarchyLevel, as
	  // getOwningDimension does with Dimension.
	  if (RootHierarchyLevels.size() == 0) 
		 return null;
 	  else 
		 return (HierarchyLevel)RootHierarchyLevels.get(0);
	}



//get<assoc> force server round trip - 

   public AssociationList getOwningDimensions( boolean forceServerRoundTrip ) throws RemoteException, MdException{
      // True replaces the field with a fresh server result and drops the old list, so unsaved
      // local entries are not merged back as the no-argument getter would merge them; false never
      // calls getAssociatedObjects and only builds an empty list when the field is null.
      if (forceServerRoundTrip) 
         OwningDimensions = getAssociatedObjects("OwningDimension-Hierarchies","OwningDimension",true,"110*10",this);
      else if (OwningDimensions==null)
		 OwningDimensions = new AssociationList("OwningDimension-Hierarchies","OwningDimension",true,"110*10",this);
      // Stamping runs after either branch, so a list from both paths carries the type, flag,
      // parent and properties string.
      if (OwningDimensions != null && OwningDimensions.getAssociationType() == null){
		 OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
		 OwningDimensions.setIsPredAssoc(true);
		 OwningDimensions.setParent(this);
		 OwningDimensions.setProperties("110*10");
      }
	  return OwningDimensions;
   }

   public AssociationList getCubes( boolean forceServerRoundTrip ) throws RemoteException, MdException{
      // Same force-or-reuse choice as getOwningDimensions(boolean), for the Hierarchies-Cubes
      // list.
      if (forceServerRoundTrip) 
         Cubes = getAssociatedObjects("Hierarchies-Cubes","Cubes",false,"0*0*00",this);
      else if (Cubes==null)
		 Cubes = new AssociationList("Hierarchies-Cubes","Cubes",false,"0*0*00",this);
      if (Cubes != null && Cubes.getAssociationType() == null){
		 Cubes.setAssociationType("Hierarchies-Cubes");
		 Cubes.setIsPredAssoc(false);
		 Cubes.setParent(this);
		 Cubes.setProperties("0*0*00");
      }
	  return Cubes;
   }

   public AssociationList getLevels( boolean forceServerRoundTrip ) throws RemoteException, MdException{
      // Same force-or-reuse choice, for the Hierarchies-Levels list.
      if (forceServerRoundTrip) 
         Levels = getAssociatedObjects("Hierarchies-Levels","Levels",false,"0*0*00",this);
      else if (Levels==null)
		 Levels = new AssociationList("Hierarchies-Levels","Levels",false,"0*0*00",this);
      if (Levels != null && Levels.getAssociationType() == null){
		 Levels.setAssociationType("Hierarchies-Levels");
		 Levels.setIsPredAssoc(false);
		 Levels.setParent(this);
		 Levels.setProperties("0*0*00");
      }
	  return Levels;
   }

   public AssociationList getOLAPProperties( boolean forceServerRoundTrip ) throws RemoteException, MdException{
      // Same force-or-reuse choice, for the Hierarchies-OLAPProperties list.
      if (forceServerRoundTrip) 
         OLAPProperties = getAssociatedObjects("Hierarchies-OLAPProperties","OLAPProperties",false,"0*0*00",this);
      else if (OLAPProperties==null)
		 OLAPProperties = new AssociationList("Hierarchies-OLAPProperties","OLAPProperties",false,"0*0*00",this);
      if (OLAPProperties != null && OLAPProperties.getAssociationType() == null){
		 OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
		 OLAPProperties.setIsPredAssoc(false);
		 OLAPProperties.setParent(this);
		 OLAPProperties.setProperties("0*0*00");
      }
	  return OLAPProperties;
   }

   public AssociationList getRootHierarchyLevels( boolean forceServerRoundTrip ) throws RemoteException, MdException{
      // Same force-or-reuse choice, for the AssociatedHierarchy-RootHierarchyLevel list.
      if (forceServerRoundTrip) 
         RootHierarchyLevels = getAssociatedObjects("AssociatedHierarchy-RootHierarchyLevel","RootHierarchyLevel",false,"010100",this);
      else if (RootHierarchyLevels==null)
		 RootHierarchyLevels = new AssociationList("AssociatedHierarchy-RootHierarchyLevel","RootHierarchyLevel",false,"010100",this);
      if (RootHierarchyLevels != null && RootHierarchyLevels.getAssociationType() == null){
		 RootHierarchyLevels.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
		 RootHierarchyLevels.setIsPredAssoc(false);
		 RootHierarchyLevels.setParent(this);
		 RootHierarchyLevels.setProperties("010100");
      }
	  return RootHierarchyLevels;
   }


//set<assoc> - 

   public void setOwningDimensions( AssociationList a ) throws java.rmi.RemoteException
   {
      // The field is replaced outright; a null argument clears the association and does nothing
      // else, so the object is not marked changed.
      OwningDimensions = a;
      if (OwningDimensions !=null ) 
      {
    	 // Only a list with no association type is configured and gets updateOppositeSideAssn, so
    	 // passing a list that is already typed skips the opposite-side update.
    	 if (OwningDimensions.getAssociationType() == null){
		    OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
		    OwningDimensions.setIsPredAssoc(true);
		    OwningDimensions.setParent(this);
		    OwningDimensions.setProperties("110*10");
			OwningDimensions.updateOppositeSideAssn();
    	 }
         // The object is marked changed only when the list's state is nonzero with bit 1 clear.
         // Example: list state 2 marks it, while 0, 1 or 3 do not.
         if (((OwningDimensions.getState()&1)<=0) && (OwningDimensions.getState()!=0))
         {
     	    setState(1);
		    addElementToChangeList(this);
         }
      }
   }
   public void setOwningDimensions( AssociationList a, int state ) throws java.rmi.RemoteException
   {
      // Configures an untyped list the same way as the one-argument setter, updateOppositeSideAssn
      // included.
      OwningDimensions = a;
      if (OwningDimensions !=null && OwningDimensions.getAssociationType() == null){
		 OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
		 OwningDimensions.setIsPredAssoc(true);
		 OwningDimensions.setParent(this);
		 OwningDimensions.setProperties("110*10");
		 OwningDimensions.updateOppositeSideAssn();
      }
      // Here the test is on the argument, not the list: any state other than 1, such as 0 or 2,
      // marks the object changed, even when a is null.
      if (state != 1){
     	 setState(1);
		 addElementToChangeList(this);
      }
      // The list takes the given state only after the owner has been marked, and only when it is
      // not null.
      if ( OwningDimensions != null ){
         OwningDimensions.setState(state);
      }
   }
   
   public void setOwningDimension(Dimension OwningDimensionObj) throws java.rmi.RemoteException {
   	  // A missing list is created empty under the OwningDimension-Hierarchies type before the new
   	  // owner is placed.
   	  if (OwningDimensions == null){
   	  	 OwningDimensions = new AssociationList("OwningDimension-Hierarchies","OwningDimension",true,"110*10",this);
   	  }
      // With exactly one previous owner, that entry is removed first so the new object takes its
      // place at index 0.
      if (OwningDimensions.size() == 1)
      {
         OwningDimensions.removeElementAt(0);
      }
      // updateOppositeSideAssn runs after the object is placed, and the object is marked changed
      // on every call, unlike the list setters.
      OwningDimensions.set(0,OwningDimensionObj);
      OwningDimensions.updateOppositeSideAssn();
      setState(1);
      addElementToChangeList(this);
   }
   
   public void setCubes( AssociationList a ) throws java.rmi.RemoteException
   {
      // Same assignment, stamping and state test as setOwningDimensions(AssociationList), with the
      // Hierarchies-Cubes type and isPredAssoc false.
      Cubes = a;
      if (Cubes !=null ) 
      {
    	 if (Cubes.getAssociationType() == null){
		    Cubes.setAssociationType("Hierarchies-Cubes");
		    Cubes.setIsPredAssoc(false);
		    Cubes.setParent(this);
		    Cubes.setProperties("0*0*00");
			Cubes.updateOppositeSideAssn();
    	 }
         // Marks the object only for a nonzero list state with bit 1 clear, such as 2.
         if (((Cubes.getState()&1)<=0) && (Cubes.getState()!=0))
         {
     	    setState(1);
		    addElementToChangeList(this);
         }
      }
   }
   public void setCubes( AssociationList a, int state ) throws java.rmi.RemoteException
   {
      // Same as setOwningDimensions(AssociationList, int): a state other than 1 marks the owner
      // changed, then the list takes that state.
      Cubes = a;
      if (Cubes !=null && Cubes.getAssociationType() == null){
		 Cubes.setAssociationType("Hierarchies-Cubes");
		 Cubes.setIsPredAssoc(false);
		 Cubes.setParent(this);
		 Cubes.setProperties("0*0*00");
		 Cubes.updateOppositeSideAssn();
      }
      if (state != 1){
     	 setState(1);
		 addElementToChangeList(this);
      }
      if ( Cubes != null ){
         Cubes.setState(state);
      }
   }
   
   public void setLevels( AssociationList a ) throws java.rmi.RemoteException
   {
      // Same assignment, stamping and state test as the other one-argument list setters, for
      // Hierarchies-Levels.
      Levels = a;
      if (Levels !=null ) 
      {
    	 if (Levels.getAssociationType() == null){
		    Levels.setAssociationType("Hierarchies-Levels");
		    Levels.setIsPredAssoc(false);
		    Levels.setParent(this);
		    Levels.setProperties("0*0*00");
			Levels.updateOppositeSideAssn();
    	 }
         if (((Levels.getState()&1)<=0) && (Levels.getState()!=0))
         {
     	    setState(1);
		    addElementToChangeList(this);
         }
      }
   }
   public void setLevels( AssociationList a, int state ) throws java.rmi.RemoteException
   {
      // Same owner-marking rule: state 1 leaves the owner alone, any other state marks it before
      // the list gets that state.
      Levels = a;
      if (Levels !=null && Levels.getAssociationType() == null){
		 Levels.setAssociationType("Hierarchies-Levels");
		 Levels.setIsPredAssoc(false);
		 Levels.setParent(this);
		 Levels.setProperties("0*0*00");
		 Levels.updateOppositeSideAssn();
      }
      if (state != 1){
     	 setState(1);
		 addElementToChangeList(this);
      }
      if ( Levels != null ){
         Levels.setState(state);
      }
   }
   
   /**
    * Same pattern as getLevels(), for the calculated members of the hierarchy.
    */
   public AssociationList getCalculatedMembers() throws RemoteException, MdException{
      // Uses its own type, AssociatedHierarchy-CalculatedMembers, and its own properties string,
      // and both also stamp any list that arrives without a type.
      if (CalculatedMembers == null) {
         CalculatedMembers = getAssociatedObjects("AssociatedHierarchy-CalculatedMembers","CalculatedMembers",false,"010*00",this);
      }else if ( CalculatedMembers.isGoToServerForAssoc() ){
         AssociationList tmpList = CalculatedMembers;
         CalculatedMembers = getAssociatedObjects("AssociatedHierarchy-CalculatedMembers","CalculatedMembers",false,"010*00",this);
         // Same backward merge as the other getters: server objects first in server order, deleted
         // FQIDs kept out, local-only entries left at the end.
         for (int i=CalculatedMembers.size()-1;i>=0;i--){
            CMetadata tmpMdObj = (CMetadata)CalculatedMembers.get(i);
            if ( tmpList.contains(tmpMdObj) ){
               tmpList.removeElement(tmpMdObj,false);
               tmpList.insertElementAt(tmpMdObj,0,false);
            }else if ( tmpList.getDeletedItems() == null || (!tmpList.getDeletedItems().contains(tmpMdObj.getFQID())) ){
               tmpList.insertElementAt(tmpMdObj,0,false);
            }
         }
         CalculatedMembers = tmpList;
         if ( CalculatedMembers != null ){
            CalculatedMembers.resetState(AL_PARTIALSET);
         }
      }
      if (CalculatedMembers != null && CalculatedMembers.getAssociationType() == null){
		 CalculatedMembers.setAssociationType("AssociatedHierarchy-CalculatedMembers");
		 CalculatedMembers.setIsPredAssoc(false);
		 CalculatedMembers.setParent(this);
		 CalculatedMembers.setProperties("010*00"); 
      }
	  return CalculatedMembers;
   }

   public AssociationList getCalculatedMembers( boolean forceServerRoundTrip ) throws RemoteException, MdException{
      // Same force-or-reuse choice as the other boolean getters; true drops any unsaved local
      // entries.
      if (forceServerRoundTrip) 
         CalculatedMembers = getAssociatedObjects("AssociatedHierarchy-CalculatedMembers","CalculatedMembers",false,"010*00",this);
      else if (CalculatedMembers==null)
		 CalculatedMembers = new AssociationList("AssociatedHierarchy-CalculatedMembers","CalculatedMembers",false,"010*00",this);
      if (CalculatedMembers != null && CalculatedMembers.getAssociationType() == null){
		 CalculatedMembers.setAssociationType("AssociatedHierarchy-CalculatedMembers");
		 CalculatedMembers.setIsPredAssoc(false);
		 CalculatedMembers.setParent(this);
		 CalculatedMembers.setProperties("010*00");
      }
	  return CalculatedMembers;
   }

   public void setCalculatedMembers( AssociationList a ) throws java.rmi.RemoteException
   {
      // Same assignment, stamping and state test as setOwningDimensions(AssociationList), with
      // isPredAssoc false.
      CalculatedMembers = a;
      if (CalculatedMembers !=null ) 
      {
    	 if (CalculatedMembers.getAssociationType() == null){
		    CalculatedMembers.setAssociationType("AssociatedHierarchy-CalculatedMembers");
		    CalculatedMembers.setIsPredAssoc(false);
		    CalculatedMembers.setParent(this);
		    CalculatedMembers.setProperties("010*00");
			CalculatedMembers.updateOppositeSideAssn();
    	 }
         if (((CalculatedMembers.getState()&1)<=0) && (CalculatedMembers.getState()!=0))
         {
     	    setState(1);
		    addElementToChangeList(this);
         }
      }
   }
   public void setCalculatedMembers( AssociationList a, int state ) throws java.rmi.RemoteException
   {
      // Same owner-marking rule: any state other than 1 marks the object changed, even when a is
      // null.
      CalculatedMembers = a;
      if (CalculatedMembers !=null && CalculatedMembers.getAssociationType() == null){
		 CalculatedMembers.setAssociationType("AssociatedHierarchy-CalculatedMembers");
		 CalculatedMembers.setIsPredAssoc(false);
		 CalculatedMembers.setParent(this);
		 CalculatedMembers.setProperties("010*00");
		 CalculatedMembers.updateOppositeSideAssn();
      }
      if (state != 1){
     	 setState(1);
		 addElementToChangeList(this);
      }
      if ( CalculatedMembers != null ){
         CalculatedMembers.setState(state);
      }
   }
   
   public void setOLAPProperties( AssociationList a ) throws java.rmi.RemoteException
   {
      // Same one-argument setter pattern for Hierarchies-OLAPProperties; a null list clears the
      // field without marking the object.
      OLAPProperties = a;
      if (OLAPProperties !=null ) 
      {
    	 if (OLAPProperties.getAssociationType() == null){
		    OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
		    OLAPProperties.setIsPredAssoc(false);
		    OLAPProperties.setParent(this);
		    OLAPProperties.setProperties("0*0*00");
			OLAPProperties.updateOppositeSideAssn();
    	 }
         if (((OLAPProperties.getState()&1)<=0) && (OLAPProperties.getState()!=0))
         {
     	    setState(1);
		    addElementToChangeList(this);
         }
      }
   }
   public void setOLAPProperties( AssociationList a, int state ) throws java.rmi.RemoteException
   {
      // Same two-argument setter pattern: the owner is marked first for states other than 1, then
      // a non-null list takes the state.
      OLAPProperties = a;
      if (OLAPProperties !=null && OLAPProperties.getAssociationType() == null){
		 OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
		 OLAPProperties.setIsPredAssoc(false);
		 OLAPProperties.setParent(this);
		 OLAPProperties.setProperties("0*0*00");
		 OLAPProperties.updateOppositeSideAssn();
      }
      if (state != 1){
     	 setState(1);
		 addElementToChangeList(this);
      }
      if ( OLAPProperties != null ){
         OLAPProperties.setState(state);
      }
   }
   
   public void setRootHierarchyLevels( AssociationList a ) throws java.rmi.RemoteException
   {
      // Same one-argument setter pattern for the root-level list; an already typed list keeps its
      // settings and skips updateOppositeSideAssn.
      RootHierarchyLevels = a;
      if (RootHierarchyLevels !=null ) 
      {
    	 if (RootHierarchyLevels.getAssociationType() == null){
		    RootHierarchyLevels.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
		    RootHierarchyLevels.setIsPredAssoc(false);
		    RootHierarchyLevels.setParent(this);
		    RootHierarchyLevels.setProperties("010100");
			RootHierarchyLevels.updateOppositeSideAssn();
    	 }
         if (((RootHierarchyLevels.getState()&1)<=0) && (RootHierarchyLevels.getState()!=0))
         {
     	    setState(1);
		    addElementToChangeList(this);
         }
      }
   }
   public void setRootHierarchyLevels( AssociationList a, int state ) throws java.rmi.RemoteException
   {
      // Same two-argument setter pattern for the root-level list.
      RootHierarchyLevels = a;
      if (RootHierarchyLevels !=null && RootHierarchyLevels.getAssociationType() == null){
		 RootHierarchyLevels.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
		 RootHierarchyLevels.setIsPredAssoc(false);
		 RootHierarchyLevels.setParent(this);
		 RootHierarchyLevels.setProperties("010100");
		 RootHierarchyLevels.updateOppositeSideAssn();
      }
      if (state != 1){
     	 setState(1);
		 addElementToChangeList(this);
      }
      if ( RootHierarchyLevels != null ){
         RootHierarchyLevels.setState(state);
      }
   }
   
   /**
    * Single-object setter for the root level, using the same replacement rule as
    * setOwningDimension.
    */
   public void setRootHierarchyLevel(HierarchyLevel RootHierarchyLevelObj) throws java.rmi.RemoteException {
   	  // A missing list is created empty under the AssociatedHierarchy-RootHierarchyLevel type.
   	  if (RootHierarchyLevels == null){
   	  	 RootHierarchyLevels = new AssociationList("AssociatedHierarchy-RootHierarchyLevel","RootHierarchyLevel",false,"010100",this);
   	  }
      if (RootHierarchyLevels.size() == 1)
      {
         RootHierarchyLevels.removeElementAt(0);
      }
      // The new level is placed at index 0 after any single previous entry was removed, then the
      // opposite side is updated and the object is marked changed on every call.
      RootHierarchyLevels.set(0,RootHierarchyLevelObj);
      RootHierarchyLevels.updateOppositeSideAssn();
      setState(1);
      addElementToChangeList(this);
   }
   
}
