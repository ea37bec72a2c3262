/*
 * Represents one feature object in a remote metadata model. It holds two association lists of its
 * own, for target and source feature maps, and reaches every other attribute, state field and
 * association list through the superclass. Callers read the attributes through pooled maps (all
 * values, only changed values, or per-attribute states) and write them back through setAttrs.
 * Association lists are reached through name-keyed dispatchers. The lists load lazily from the
 * repository, and list setters stamp the association type and parent on the list and put this
 * object on the change list. resetStates clears the per-attribute and per-list states that these
 * methods read and write.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Feature;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Only the two feature-map lists are declared here; every other list, attribute field and state
 * field used below comes from the superclass chain.
 */
public class FeatureImpl extends PrimaryTypeImpl implements Feature {

  /**
   * Null until fetched, assigned, or created empty by getTargetFeatureMaps(false). It is the only
   * list here flagged isPredAssoc true and registered in predObjects.
   */
  protected AssociationList TargetFeatureMaps;
  /**
   * Same lifecycle as the target list, but flagged isPredAssoc false and never added to
   * predObjects.
   */
  protected AssociationList SourceFeatureMaps;

  public FeatureImpl() throws RemoteException {
  }

  public void initializeRequiredObjects() throws RemoteException {

    super.initializeRequiredObjects();

  }
  
  public void initializePredObjects() throws RemoteException {
  
    super.initializePredObjects();
    // Only the target list's name is registered, which matches the true pred flag its getters and
    // setters stamp; the source list, stamped false, is left out.
    predObjects.add("TargetFeatureMaps");
  
  }
  
  public void resetStates() throws RemoteException{
  
    super.resetStates();
    
    // Each loaded list is reset with state AL_SETFROMSERVER and true before the object's own
    // state goes to 0; a list never loaded is skipped.
    if( TargetFeatureMaps != null )
      TargetFeatureMaps.resetState(AL_SETFROMSERVER,true);
    if( SourceFeatureMaps != null )
      SourceFeatureMaps.resetState(AL_SETFROMSERVER,true);
    
    setState(0);
  
  }
  
  /**
   * Builds a full snapshot of nine attributes, whatever their states. Id is read from the FQID
   * field, and UsageVersion is turned into text, so a value of 2.0 is stored as "2.0".
   */
  public Map getAttrs() throws RemoteException {
    
    // instance() is called for its effect before getMap(), and its return value is ignored; the
    // same pair opens every map-building method here.
    MapPool.instance();
    Map map = MapPool.getMap(); 
    
    map.put("Name",m_strName);
    map.put("Desc",m_strDesc);
    map.put("Id",m_strFQID);
    map.put("MetadataCreated",m_strMetadataCreated);
    map.put("MetadataUpdated",m_strMetadataUpdated);
    map.put("LockedBy",LockedBy);
    map.put("ChangeState",ChangeState);
    map.put("UsageVersion",Double.toString(UsageVersion));
    map.put("PublicType",PublicType);
    
    return map;
  
  }
  
  /**
   * For each of the nine keys that is present, the value is cast to MdObjectAttribute and its
   * value and state go to the matching setter. Absent keys leave their field untouched, and a
   * value of any other type throws ClassCastException.
   */
  public void setAttrs(Map attr) throws RemoteException {
    
    MdObjectAttribute propObj = null;
    
    if((propObj = ( MdObjectAttribute ) attr.get("Name")) != null){
      setName(propObj.getAttributeValue(), propObj.getAttributeState());
    }
    propObj = null;    
    
    if((propObj = ( MdObjectAttribute ) attr.get("Desc")) != null){
      setDesc(propObj.getAttributeValue(), propObj.getAttributeState());
    }
    propObj = null;    
    
    if((propObj = ( MdObjectAttribute ) attr.get("Id")) != null){
      setId(propObj.getAttributeValue(), propObj.getAttributeState());
    }
    propObj = null;    
    
    if((propObj = ( MdObjectAttribute ) attr.get("MetadataCreated")) != null){
      setMetadataCreated(propObj.getAttributeValue(), propObj.getAttributeState());
    }
    propObj = null;    
    
    if((propObj = ( MdObjectAttribute ) attr.get("MetadataUpdated")) != null){
      setMetadataUpdated(propObj.getAttributeValue(), propObj.getAttributeState());
    }
    propObj = null;    
    
    if((propObj = ( MdObjectAttribute ) attr.get("LockedBy")) != null){
      setLockedBy(propObj.getAttributeValue(), propObj.getAttributeState());
    }
    propObj = null;    
    
    if((propObj = ( MdObjectAttribute ) attr.get("ChangeState")) != null){
      setChangeState(propObj.getAttributeValue(), propObj.getAttributeState());
    }
    propObj = null;    
    
    if((propObj = ( MdObjectAttribute ) attr.get("UsageVersion")) != null){
      setUsageVersion(propObj.getAttributeValue(), propObj.getAttributeState());
    }
    propObj = null;    
    
    if((propObj = ( MdObjectAttribute ) attr.get("PublicType")) != null){
      setPublicType(propObj.getAttributeValue(), propObj.getAttributeState());
    }
    propObj = null;    
  
  }
  
  /**
   * Includes only attributes whose state equals exactly 1, so a map where only the Name state is 1
   * yields {Name=...}. Id, MetadataCreated and MetadataUpdated are never included. The test is
   * equality, not a bit test, so a state of 3 is left out.
   */
  public Map getUpdatedAttrs() throws RemoteException {
    
    MapPool.instance();
    Map map = MapPool.getMap(); 
    
    if( m_strNameState == 1)
      map.put("Name",m_strName);
    
    if( m_strDescState == 1)
      map.put("Desc",m_strDesc);
    
    if( LockedByState == 1)
      map.put("LockedBy",LockedBy);
    
    if( ChangeStateState == 1)
      map.put("ChangeState",ChangeState);
    
    if( UsageVersionState == 1)
      map.put("UsageVersion",Double.toString(UsageVersion));
    
    if( PublicTypeState == 1)
      map.put("PublicType",PublicType);
    
    return map;
  
  }
  
  /**
   * Reports each attribute's state under the same keys getAttrs uses, so the two maps can be read
   * side by side.
   */
  public Map getAttrsStates() throws RemoteException {
    
    MapPool.instance();
    Map map = MapPool.getMap(); 
    
    map.put("Name",Converter.toInteger(m_strNameState));
    map.put("Desc",Converter.toInteger(m_strDescState));
    // Id's state is always reported as the constant 2, whatever its own field holds.
    map.put("Id",Converter.toInteger(2));
    map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
    map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
    map.put("LockedBy",Converter.toInteger(LockedByState));
    map.put("ChangeState",Converter.toInteger(ChangeStateState));
    map.put("UsageVersion",Converter.toInteger(UsageVersionState));
    map.put("PublicType",Converter.toInteger(PublicTypeState));
    
    return map;
  
  }
  
  /**
   * Puts all 29 lists in the map, null ones included. Three keys are singular (TSObjectNamespace,
   * UsingPrototype, PrimaryPropertyGroup) although their fields are plural; these are the
   * spellings both dispatchers below accept, so any key from this map can be passed back to them.
   */
  public Map getAssocs() throws RemoteException {
          
    MapPool.instance();
    Map map = MapPool.getMap();
    
    map.put("Changes",Changes);
    map.put("CustomAssociations",CustomAssociations);
    map.put("Keywords",Keywords);
    map.put("Notes",Notes);
    map.put("Prompts",Prompts);
    map.put("ReferencedObjects",ReferencedObjects);
    map.put("TargetFeatureMaps",TargetFeatureMaps);
    map.put("TargetTransformations",TargetTransformations);
    map.put("TSObjectNamespace",TSObjectNamespaces);
    map.put("UsingPrototype",UsingPrototypes);
    map.put("AccessControls",AccessControls);
    map.put("Documents",Documents);
    map.put("Extensions",Extensions);
    map.put("ExternalIdentities",ExternalIdentities);
    map.put("Groups",Groups);
    map.put("Implementors",Implementors);
    map.put("LocalizedAttributes",LocalizedAttributes);
    map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
    map.put("Properties",Properties);
    map.put("PropertySets",PropertySets);
    map.put("ResponsibleParties",ResponsibleParties);
    map.put("SourceFeatureMaps",SourceFeatureMaps);
    map.put("SourceTransformations",SourceTransformations);
    map.put("SpecSourceTransformations",SpecSourceTransformations);
    map.put("SpecTargetTransformations",SpecTargetTransformations);
    map.put("Timestamps",Timestamps);
    map.put("Trees",Trees);
    map.put("UsedByPrototypes",UsedByPrototypes);
    map.put("Variables",Variables);
  
    return map;
  
  }
  
  /**
   * Uses the same keys as getAssocs but skips null lists, so the map holds only lists that were
   * loaded or assigned and callers can iterate it without null checks.
   */
  public Map getPopulatedAssocs() throws RemoteException {
          
    MapPool.instance();
    Map map = MapPool.getMap();
    
    if( Changes != null )
      map.put("Changes",Changes);
    if( CustomAssociations != null )
      map.put("CustomAssociations",CustomAssociations);
    if( Keywords != null )
      map.put("Keywords",Keywords);
    if( Notes != null )
      map.put("Notes",Notes);
    if( Prompts != null )
      map.put("Prompts",Prompts);
    if( ReferencedObjects != null )
      map.put("ReferencedObjects",ReferencedObjects);
    if( TargetFeatureMaps != null )
      map.put("TargetFeatureMaps",TargetFeatureMaps);
    if( TargetTransformations != null )
      map.put("TargetTransformations",TargetTransformations);
    if( TSObjectNamespaces != null )
      map.put("TSObjectNamespace",TSObjectNamespaces);
    if( UsingPrototypes != null )
      map.put("UsingPrototype",UsingPrototypes);
    if( AccessControls != null )
      map.put("AccessControls",AccessControls);
    if( Documents != null )
      map.put("Documents",Documents);
    if( Extensions != null )
      map.put("Extensions",Extensions);
    if( ExternalIdentities != null )
      map.put("ExternalIdentities",ExternalIdentities);
    if( Groups != null )
      map.put("Groups",Groups);
    if( Implementors != null )
      map.put("Implementors",Implementors);
    if( LocalizedAttributes != null )
      map.put("LocalizedAttributes",LocalizedAttributes);
    if( PrimaryPropertyGroups != null )
      map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
    if( Properties != null )
      map.put("Properties",Properties);
    if( PropertySets != null )
      map.put("PropertySets",PropertySets);
    if( ResponsibleParties != null )
      map.put("ResponsibleParties",ResponsibleParties);
    if( SourceFeatureMaps != null )
      map.put("SourceFeatureMaps",SourceFeatureMaps);
    if( SourceTransformations != null )
      map.put("SourceTransformations",SourceTransformations);
    if( SpecSourceTransformations != null )
      map.put("SpecSourceTransformations",SpecSourceTransformations);
    if( SpecTargetTransformations != null )  
      map.put("SpecTargetTransformations",SpecTargetTransformations);
    if( Timestamps != null )
      map.put("Timestamps",Timestamps);
    if( Trees != null )
      map.put("Trees",Trees);
    if( UsedByPrototypes != null )
      map.put("UsedByPrototypes",UsedByPrototypes);
    if( Variables != null )
      map.put("Variables",Variables);
    
    return map;
    
  }
  
  /**
   * Routes the list to its setter by an exact, case-sensitive match on its association name. The
   * accepted names are the getAssocs keys, so the plural names getAssocsWA uses for three lists
   * fall through to the error branch. A null assn throws NullPointerException before any match is
   * tried.
   */
  public void setMdObjectAssociation( AssociationList assn ) 
      throws RemoteException {
    
    String assnName = assn.getAssociationName();
    
    if( assnName.equals("Changes"))
      setChanges(assn);
    else if( assnName.equals("CustomAssociations"))
      setCustomAssociations(assn);
    else if( assnName.equals("Keywords"))
      setKeywords(assn);
    else if( assnName.equals("Notes"))
      setNotes(assn);
    else if( assnName.equals("Prompts"))
      setPrompts(assn);
    else if( assnName.equals("ReferencedObjects"))
      setReferencedObjects(assn);
    else if( assnName.equals("TargetFeatureMaps"))
      setTargetFeatureMaps(assn);
    else if( assnName.equals("TargetTransformations"))
      setTargetTransformations(assn);
    else if( assnName.equals("TSObjectNamespace"))
      setTSObjectNamespaces(assn);
    else if( assnName.equals("UsingPrototype"))
      setUsingPrototypes(assn);
    else if( assnName.equals("AccessControls"))
      setAccessControls(assn);
    else if( assnName.equals("Documents"))
      setDocuments(assn);
    else if( assnName.equals("Extensions"))
      setExtensions(assn);
    else if( assnName.equals("ExternalIdentities"))
      setExternalIdentities(assn);
    else if( assnName.equals("Groups"))
      setGroups(assn);
    else if( assnName.equals("Implementors"))
      setImplementors(assn);
    else if( assnName.equals("LocalizedAttributes"))
      setLocalizedAttributes(assn);
    else if( assnName.equals("PrimaryPropertyGroup"))
      setPrimaryPropertyGroups(assn);
    else if( assnName.equals("Properties"))
      setProperties(assn);
    else if( assnName.equals("PropertySets"))
      setPropertySets(assn);
    else if( assnName.equals("ResponsibleParties"))
      setResponsibleParties(assn);
    else if( assnName.equals("SourceFeatureMaps"))
      setSourceFeatureMaps(assn);
    else if( assnName.equals("SourceTransformations"))
      setSourceTransformations(assn);
    else if( assnName.equals("SpecSourceTransformations"))
      setSpecSourceTransformations(assn);
    else if( assnName.equals("SpecTargetTransformations"))
      setSpecTargetTransformations(assn);
    else if( assnName.equals("Timestamps"))
      setTimestamps(assn);
    else if( assnName.equals("Trees"))
      setTrees(assn);
    else if( assnName.equals("UsedByPrototypes"))
      setUsedByPrototypes(assn);
    else if( assnName.equals("Variables"))
      setVariables(assn);
    else{
      // An unknown name is only printed: no field changes and no exception is thrown.
      getObjectStore().getFactory().getUtil().
          printOutputln("ERROR:  No association Found for Name: " + assnName);
    }
    
 
  }
  
  /**
   * Calls each getter with false, so for the feature-map lists it returns the cached list, or a
   * new empty one, and never goes to the repository. A null name throws NullPointerException.
   */
  public AssociationList getMdObjectAssociation( String assnName )
      throws RemoteException, MdException {
        
    if( assnName.equals("Changes"))
      return getChanges(false);
    else if( assnName.equals("CustomAssociations"))
      return getCustomAssociations(false);
    else if( assnName.equals("Keywords"))
      return getKeywords(false);
    else if( assnName.equals("Notes"))
      return getNotes(false);
    else if( assnName.equals("Prompts"))
      return getPrompts(false);
    else if( assnName.equals("ReferencedObjects"))
      return getReferencedObjects(false);
    else if( assnName.equals("TargetFeatureMaps"))
      return getTargetFeatureMaps(false);
    else if( assnName.equals("TargetTransformations"))
      return getTargetTransformations(false);
    else if( assnName.equals("TSObjectNamespace"))
      return getTSObjectNamespaces(false);
    else if( assnName.equals("UsingPrototype"))
      return getUsingPrototypes(false);
    else if( assnName.equals("AccessControls"))
      return getAccessControls(false);
    else if( assnName.equals("Documents"))
      return getDocuments(false);
    else if( assnName.equals("Extensions"))
      return getExtensions(false);
    else if( assnName.equals("ExternalIdentities"))
      return getExternalIdentities(false);
    else if( assnName.equals("Groups"))
      return getGroups(false);
    else if( assnName.equals("Implementors"))
      return getImplementors(false);
    else if( assnName.equals("LocalizedAttributes"))
      return getLocalizedAttributes(false);
    else if( assnName.equals("PrimaryPropertyGroup"))
      return getPrimaryPropertyGroups(false);
    else if( assnName.equals("Properties"))
      return getProperties(false);
    else if( assnName.equals("PropertySets"))
      return getPropertySets(false);
    else if( assnName.equals("ResponsibleParties"))
      return getResponsibleParties(false);
    else if( assnName.equals("SourceFeatureMaps"))
      return getSourceFeatureMaps(false);
    else if( assnName.equals("SourceTransformations"))
      return getSourceTransformations(false);
    else if( assnName.equals("SpecSourceTransformations"))
      return getSpecSourceTransformations(false);
    else if( assnName.equals("SpecTargetTransformations"))
      return getSpecTargetTransformations(false);
    else if( assnName.equals("Timestamps"))
      return getTimestamps(false);
    else if( assnName.equals("Trees"))
      return getTrees(false);
    else if( assnName.equals("UsedByPrototypes"))
      return getUsedByPrototypes(false);
    else if( assnName.equals("Variables"))
      return getVariables(false);
    else{
      getObjectStore().getFactory().getUtil().
          printOutputln("ERROR:  No association Found for Name: " + assnName);
    }
  
    // Reached only after an unknown name has been printed.
    return null;
  
  }
      
  /**
   * Holds the same 29 lists as getAssocs, but each key is its field's name, so TSObjectNamespaces,
   * UsingPrototypes and PrimaryPropertyGroups are plural here.
   */
  public Map getAssocsWA() throws RemoteException {
          
    MapPool.instance();
    Map map = MapPool.getMap();
    
    map.put("Changes",Changes);
    map.put("CustomAssociations",CustomAssociations);
    map.put("Keywords",Keywords);
    map.put("Notes",Notes);
    map.put("Prompts",Prompts);
    map.put("ReferencedObjects",ReferencedObjects);
    map.put("TargetFeatureMaps",TargetFeatureMaps);
    map.put("TargetTransformations",TargetTransformations);
    map.put("TSObjectNamespaces",TSObjectNamespaces);
    map.put("UsingPrototypes",UsingPrototypes);
    map.put("AccessControls",AccessControls);
    map.put("Documents",Documents);
    map.put("Extensions",Extensions);
    map.put("ExternalIdentities",ExternalIdentities);
    map.put("Groups",Groups);
    map.put("Implementors",Implementors);
    map.put("LocalizedAttributes",LocalizedAttributes);
    map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
    map.put("Properties",Properties);
    map.put("PropertySets",PropertySets);
    map.put("ResponsibleParties",ResponsibleParties);
    map.put("SourceFeatureMaps",SourceFeatureMaps);
    map.put("SourceTransformations",SourceTransformations);
    map.put("SpecSourceTransformations",SpecSourceTransformations);
    map.put("SpecTargetTransformations",SpecTargetTransformations);
    map.put("Timestamps",Timestamps);
    map.put("Trees",Trees);
    map.put("UsedByPrototypes",UsedByPrototypes);
    map.put("Variables",Variables);
    
    return map;
  
  }
  
  /**
   * The first call fetches the list. Later calls return the cached list unless it is flagged to go
   * to the server; in that case the fetched copy is merged into the cached one.
   */
  public AssociationList getTargetFeatureMaps() throws RemoteException,MdException{
        
    if (TargetFeatureMaps == null) {
      TargetFeatureMaps = getAssociatedObjects("TargetFeatureMaps-FeatureTargets", "TargetFeatureMaps", true,"0*0*00", this);
    } else {
      if (TargetFeatureMaps.isGoToServerForAssoc()) {
        // keep the existing associated objects
        AssociationList al = TargetFeatureMaps;
        // fetch the associated objects from the repository
        TargetFeatureMaps = getAssociatedObjects("TargetFeatureMaps-FeatureTargets", "TargetFeatureMaps", true,"0*0*00", this);
        // merge the fetched objects into the existing list, skipping deleted ones
        for (int i = TargetFeatureMaps.size()-1; i >= 0 ; i--) {
          // Walking the fetched list backwards and inserting each item at index 0 puts the fetched
          // items first, in their fetched order. Example: local [A, X] and fetched [A, B, C] give
          // C to [C, A, X], then B to [B, C, A, X], then A is moved to the front, giving [A, B, C,
          // X]. Items that exist only locally end up after the fetched ones.
          CMetadata md = (CMetadata)TargetFeatureMaps.get(i);
          if (al.contains(md)) {
            al.removeElement(md, false);
            al.insertElementAt(md, 0, false);
          } else {
            // A fetched item is added only when its FQID is not among the local deleted items, so
            // a removal that has not yet been saved is not undone by the refresh.
            if ((al.getDeletedItems() == null) || !al.getDeletedItems().contains(md.getFQID())) {
              al.insertElementAt(md, 0, false);
            }
          }
        }
        // The original list object is kept, so any other holder of that reference sees the merged
        // contents.
        TargetFeatureMaps = al;
  
        // clear the go-to-server flag now that a fresh copy has been fetched
        TargetFeatureMaps.resetState(AL_PARTIALSET);
  
      }
    }
    // Type, pred flag, parent and properties are stamped only when the list has no association
    // type yet, which covers a list built without them; a list that already has a type is left as
    // it is.
    if( TargetFeatureMaps != null && TargetFeatureMaps.getAssociationType() == null ){
      TargetFeatureMaps.setAssociationType("TargetFeatureMaps-FeatureTargets");
      TargetFeatureMaps.setIsPredAssoc(true);
      TargetFeatureMaps.setParent( (CMetadata) this);
      TargetFeatureMaps.setProperties("0*0*00");
    }
        
    return TargetFeatureMaps;
  
  }
    
  /**
   * Mirrors getTargetFeatureMaps with the source association type and a false pred flag.
   */
  public AssociationList getSourceFeatureMaps() throws RemoteException,MdException{
        
    if (SourceFeatureMaps == null) {
      SourceFeatureMaps = getAssociatedObjects("FeatureSources-SourceFeatureMaps", "SourceFeatureMaps", false,"0*0*00", this);
    } else {
      if (SourceFeatureMaps.isGoToServerForAssoc()) {
        // keep the existing associated objects
        AssociationList al = SourceFeatureMaps;
        // fetch the associated objects from the repository
        SourceFeatureMaps = getAssociatedObjects("FeatureSources-SourceFeatureMaps", "SourceFeatureMaps", false,"0*0*00", this);
        // merge the fetched objects into the existing list, skipping deleted ones
        for (int i = SourceFeatureMaps.size()-1; i >= 0 ; i--) {
          CMetadata md = (CMetadata)SourceFeatureMaps.get(i);
          if (al.contains(md)) {
            al.removeElement(md, false);
            al.insertElementAt(md, 0, false);
          } else {
            if ((al.getDeletedItems() == null) || !al.getDeletedItems().contains(md.getFQID())) {
              al.insertElementAt(md, 0, false);
            }
          }
        }
        SourceFeatureMaps = al;
  
        // clear the go-to-server flag now that a fresh copy has been fetched
        SourceFeatureMaps.resetState(AL_PARTIALSET);
  
      }
    }
    if( SourceFeatureMaps != null && SourceFeatureMaps.getAssociationType() == null ){
      SourceFeatureMaps.setAssociationType("FeatureSources-SourceFeatureMaps");
      SourceFeatureMaps.setIsPredAssoc(false);
      SourceFeatureMaps.setParent( (CMetadata) this);
      SourceFeatureMaps.setProperties("0*0*00");
    }
        
    return SourceFeatureMaps;
  
  }
  
  /**
   * With true, the list is replaced by a fresh fetch with no merge, so items or deletions still
   * pending in the old list are dropped. With false, the repository is never contacted, and an
   * empty list is created only when none exists.
   */
  public AssociationList getTargetFeatureMaps(boolean getFromServer) throws RemoteException,MdException{
        
    if (getFromServer) {
      TargetFeatureMaps = getAssociatedObjects("TargetFeatureMaps-FeatureTargets", "TargetFeatureMaps", true,"0*0*00", this);
    } else {
      if( TargetFeatureMaps == null ){
        TargetFeatureMaps = new AssociationList("TargetFeatureMaps-FeatureTargets", "TargetFeatureMaps", true,"0*0*00", this);
      }
    }
    if( TargetFeatureMaps != null && TargetFeatureMaps.getAssociationType() == null ){
      TargetFeatureMaps.setAssociationType("TargetFeatureMaps-FeatureTargets");
      TargetFeatureMaps.setIsPredAssoc(true);
      TargetFeatureMaps.setParent( (CMetadata) this);
      TargetFeatureMaps.setProperties("0*0*00");
    }
        
    return TargetFeatureMaps;
  
  }
    
  /**
   * Mirrors the boolean target getter, using the source association type and a false pred flag.
   */
  public AssociationList getSourceFeatureMaps(boolean getFromServer) throws RemoteException,MdException{
        
    if (getFromServer) {
      SourceFeatureMaps = getAssociatedObjects("FeatureSources-SourceFeatureMaps", "SourceFeatureMaps", false,"0*0*00", this);
    } else {
      if( SourceFeatureMaps == null ){
        SourceFeatureMaps = new AssociationList("FeatureSources-SourceFeatureMaps", "SourceFeatureMaps", false,"0*0*00", this);
      }
    }
    if( SourceFeatureMaps != null && SourceFeatureMaps.getAssociationType() == null ){
      SourceFeatureMaps.setAssociationType("FeatureSources-SourceFeatureMaps");
      SourceFeatureMaps.setIsPredAssoc(false);
      SourceFeatureMaps.setParent( (CMetadata) this);
      SourceFeatureMaps.setProperties("0*0*00");
    }
        
    return SourceFeatureMaps;
  
  }
  
  /**
   * Replaces the reference outright. Passing null clears the field and marks nothing.
   */
  public void setTargetFeatureMaps(AssociationList assn) throws RemoteException{
        
    TargetFeatureMaps = assn;
    
    if( TargetFeatureMaps != null ){
      
      if( TargetFeatureMaps.getAssociationType() == null ){
        TargetFeatureMaps.setAssociationType("TargetFeatureMaps-FeatureTargets");
        TargetFeatureMaps.setIsPredAssoc(true);
        TargetFeatureMaps.setParent( (CMetadata) this);
        TargetFeatureMaps.setProperties("0*0*00");
        // updateOppositeSideAssn runs only on this first stamping, so a list that already carries
        // a type is not re-linked.
        TargetFeatureMaps.updateOppositeSideAssn();
      }
      
      // This object is marked and queued only when the list's state is nonzero and its low bit is
      // clear. A state of 2 gives 2&1=0, so it is marked; 3 and 0 are not.
      if(((TargetFeatureMaps.getState() & 1) > 0) ||
          TargetFeatureMaps.getState() == 0){
        
      }else{
        setState(1);
        addElementToChangeList((CMetadata) this);
      }
    }
        
  }
  
  /**
   * Marking depends on the argument, not on the list's own state. Any assnState other than 1 marks
   * this object and queues it, even when assn is null.
   */
  public void setTargetFeatureMaps(AssociationList assn, int assnState) throws RemoteException{
        
    TargetFeatureMaps = assn;
    
    if( TargetFeatureMaps != null ){
      
      if( TargetFeatureMaps.getAssociationType() == null ){
        TargetFeatureMaps.setAssociationType("TargetFeatureMaps-FeatureTargets");
        TargetFeatureMaps.setIsPredAssoc(true);
        TargetFeatureMaps.setParent( (CMetadata) this);
        TargetFeatureMaps.setProperties("0*0*00");
        TargetFeatureMaps.updateOppositeSideAssn();
      }
    }
      
    if(assnState==1){
      
    }else{
      setState(1);
      addElementToChangeList((CMetadata) this);
    }
      
    if( TargetFeatureMaps != null ){
      // The list's state is written last, after the stamping and the opposite-side update, so it
      // ends at assnState whatever those calls left behind.
      TargetFeatureMaps.setState(assnState);
    }
        
  }
  
  /**
   * Same rules as setTargetFeatureMaps(assn), applied to the source list with a false pred flag.
   */
  public void setSourceFeatureMaps(AssociationList assn) throws RemoteException{
        
    SourceFeatureMaps = assn;
    
    if( SourceFeatureMaps != null ){
      
      if( SourceFeatureMaps.getAssociationType() == null ){
        SourceFeatureMaps.setAssociationType("FeatureSources-SourceFeatureMaps");
        SourceFeatureMaps.setIsPredAssoc(false);
        SourceFeatureMaps.setParent( (CMetadata) this);
        SourceFeatureMaps.setProperties("0*0*00");
        SourceFeatureMaps.updateOppositeSideAssn();
      }
      
      if(((SourceFeatureMaps.getState() & 1) > 0) ||
          SourceFeatureMaps.getState() == 0){
        
      }else{
        setState(1);
        addElementToChangeList((CMetadata) this);
      }
    }
        
  }
  
  /**
   * Same rules as setTargetFeatureMaps(assn, assnState), applied to the source list: assnState
   * other than 1 marks this object, and the list's state is set last.
   */
  public void setSourceFeatureMaps(AssociationList assn, int assnState) throws RemoteException{
        
    SourceFeatureMaps = assn;
    
    if( SourceFeatureMaps != null ){
      
      if( SourceFeatureMaps.getAssociationType() == null ){
        SourceFeatureMaps.setAssociationType("FeatureSources-SourceFeatureMaps");
        SourceFeatureMaps.setIsPredAssoc(false);
        SourceFeatureMaps.setParent( (CMetadata) this);
        SourceFeatureMaps.setProperties("0*0*00");
        SourceFeatureMaps.updateOppositeSideAssn();
      }
    }
      
    if(assnState==1){
      
    }else{
      setState(1);
      addElementToChangeList((CMetadata) this);
    }
      
    if( SourceFeatureMaps != null ){
      SourceFeatureMaps.setState(assnState);
    }
        
  }
  

}
