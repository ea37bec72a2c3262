/*
 * Holds the client-side metadata record for a file reference: three own attributes (Fileref,
 * AccessMethod, IsPreassigned) plus two associations, FileRefLocations and Reports, layered over
 * the attributes and lists inherited from DeployedDataPackageImpl. Every attribute carries a state
 * number next to its value. Setters put the value in, set that state, and when bit 1 of the state
 * is set they mark the whole object changed and add it to the change list. The generic entry
 * points setAttrs, getAttrs, getAttrsStates, getAssocs and the set/getMdObjectAssociation
 * dispatchers move values in and out by string key, while resetStates moves touched states to 2
 * once they have been handled. Association lists are loaded lazily from getAssociatedObjects, and
 * a refresh merges the server's list into the local one.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SASFileRef;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Concrete file-reference object; inherited fields such as m_strName, LockedBy and the inherited
 * association lists come from the superclass chain.
 */
public class SASFileRefImpl
  extends DeployedDataPackageImpl
  implements SASFileRef
{

  // Member Variables
  protected String Fileref = "";
  /**
   * Stays 0 until a setter runs; the one-argument setters store 1, the two-argument ones store the
   * caller's state, and resetStates turns any non-zero value into 2.
   */
  protected int FilerefState = 0;
  /**
   * Reported to callers only through getFilerefMaxLength; the setters below store whatever string
   * they are given.
   */
  protected final int FilerefMaxLength = 8;
  protected String AccessMethod = "";
  protected int AccessMethodState = 0;
  protected final int AccessMethodMaxLength = 64;
  /**
   * Kept as an int, but getAttrs sends it out as a string and setIsPreassigned(String) parses it
   * back, so both forms meet here.
   */
  protected int IsPreassigned = 0;
  protected int IsPreassignedState = 0;

  // Associations
  protected AssociationList FileRefLocations;
  /**
   * Both association fields start null and stay null until a getter or setter fills them, which is
   * why every use below checks for null first.
   */
  protected AssociationList Reports;
  


  public SASFileRefImpl() throws RemoteException
  {
    super();
  }

  // Required Objects
  public void initializeRequiredObjects() throws RemoteException
  {
    super.initializeRequiredObjects();

  }

  //Association Method
  public void initializePredObjects() throws RemoteException
  {
    // The superclass entries are added first, then the two association names this class owns; both
    // lists are configured below with setIsPredAssoc(true).
    super.initializePredObjects();
    predObjects.add("FileRefLocations");
    predObjects.add("Reports");
  }

  // Resets the states of the attributes and associations after they have been set.
  public void resetStates() throws RemoteException
  {
    // Inherited attributes and lists are reset by the superclass before this class touches its
    // own.
    super.resetStates();


    // Only touched attributes move to 2; untouched ones keep 0, so after a reset the code can
    // still tell "never set" apart from "set and already handled".
    if(FilerefState != 0)
    {
      setFilerefState(2);
    }
    if(AccessMethodState != 0)
    {
      setAccessMethodState(2);
    }
    if(IsPreassignedState != 0)
    {
      setIsPreassignedState(2);
    }
    // Lists that were never loaded are left null rather than being created just to be reset.
    if(FileRefLocations != null)
    {
       FileRefLocations.resetState(1,true);
    }
    if(Reports != null)
    {
       Reports.resetState(1,true);
    }

      // The object-level state is cleared last, after every attribute and list state has been
      // moved on.
      setState(0);
    

  }



  public Map getAttrs() throws RemoteException
  {
    MapPool.instance();
    // The map is taken from MapPool rather than built with new; the key names here are the same
    // ones setAttrs and getAttrsStates use.
    Map attribute_map = MapPool.getMap();
    attribute_map.put("Name",m_strName);
    attribute_map.put("Desc",m_strDesc);
    attribute_map.put("Id",m_strFQID);
    attribute_map.put("MetadataCreated",m_strMetadataCreated);
    attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
    attribute_map.put("Fileref",Fileref);
    attribute_map.put("AccessMethod",AccessMethod);
    // Converted with Converter.toString, the text form that setIsPreassigned(String) can parse
    // back into the int field.
    attribute_map.put("IsPreassigned", Converter.toString(IsPreassigned));
    attribute_map.put( "LockedBy",LockedBy);
    attribute_map.put( "ChangeState",ChangeState);
    return attribute_map; 

  }

  /**
   * Each key that is present must map to an MdObjectAttribute, or the cast throws
   * ClassCastException; keys that are missing or mapped to null leave the matching field as it is.
   */
  public void setAttrs(Map attrMap ) throws RemoteException
  {
    MdObjectAttribute name = (MdObjectAttribute) (attrMap.get("Name"));
    if(name != null)
    { 
    // The incoming state goes along with the value, so each two-argument setter decides from that
    // state whether the object counts as changed; for the setters in this class that happens only
    // when bit 1 is set.
    setName ( name.getAttributeValue(), name.getAttributeState() );
    }
    name = null;
    MdObjectAttribute desc = (MdObjectAttribute) (attrMap.get("Desc"));
    if(desc != null)
    { 
    setDesc ( desc.getAttributeValue(), desc.getAttributeState() );
    }
    desc = null;
    MdObjectAttribute id = (MdObjectAttribute) (attrMap.get("Id"));
    if(id != null)
    { 
    setId ( id.getAttributeValue(), id.getAttributeState() );
    }
    id = null;
    MdObjectAttribute created = (MdObjectAttribute) (attrMap.get("MetadataCreated"));
    if(created != null)
    { 
    setMetadataCreated ( created.getAttributeValue(), created.getAttributeState() );
    }
    created = null;
    MdObjectAttribute updated = (MdObjectAttribute) (attrMap.get("MetadataUpdated"));
    if(updated != null)
    { 
    setMetadataUpdated ( updated.getAttributeValue(), updated.getAttributeState() );
    }
    updated = null;
    MdObjectAttribute FilerefAttr = (MdObjectAttribute) (attrMap.get("Fileref"));
    if(FilerefAttr != null)
    { 
    setFileref ( FilerefAttr.getAttributeValue(), FilerefAttr.getAttributeState() );
    }
    FilerefAttr = null;
    MdObjectAttribute AccessMethodAttr = (MdObjectAttribute) (attrMap.get("AccessMethod"));
    if(AccessMethodAttr != null)
    { 
    setAccessMethod ( AccessMethodAttr.getAttributeValue(), AccessMethodAttr.getAttributeState() );
    }
    AccessMethodAttr = null;
    MdObjectAttribute IsPreassignedAttr = (MdObjectAttribute) (attrMap.get("IsPreassigned"));
    if(IsPreassignedAttr != null)
    { 
    // The value from getAttributeValue picks whichever setIsPreassigned overload fits its type;
    // the string overloads parse it into the int field.
    setIsPreassigned ( IsPreassignedAttr.getAttributeValue(), IsPreassignedAttr.getAttributeState() );
    }
    IsPreassignedAttr = null;
    MdObjectAttribute LockedByAttr = (MdObjectAttribute) (attrMap.get("LockedBy"));
    if(LockedByAttr != null)
    { 
    setLockedBy ( LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState() );
    }
    LockedByAttr = null;
    MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) (attrMap.get("ChangeState"));
    if(ChangeStateAttr != null)
    { 
    setChangeState ( ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState() );
    }
    ChangeStateAttr = null;
  }

  public Map getAttrsStates() throws RemoteException
  {
    MapPool.instance(); Map attribute_map = MapPool.getMap();
    attribute_map.put("Name",Converter.toInteger(m_strNameState));
    attribute_map.put("Desc",Converter.toInteger(m_strDescState));
    // Id is reported with the fixed state 2 instead of a stored state, whatever has happened to
    // the Id value.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("Fileref",Converter.toInteger(FilerefState));
    attribute_map.put("AccessMethod",Converter.toInteger(AccessMethodState));
    attribute_map.put("IsPreassigned",Converter.toInteger(IsPreassignedState));
    attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
     return attribute_map;
  }

  public Map getAssocs() throws RemoteException
  {
    // Returns the list fields themselves, so associations that were never loaded show up as null
    // values; the keys follow the association names that setMdObjectAssociation and
    // getMdObjectAssociation accept.
    MapPool.instance(); Map association_map = MapPool.getMap();
    association_map.put("Aliases",Aliases);
    association_map.put("Changes",Changes);
    association_map.put("DeployedComponents",DeployedComponents);
    association_map.put("FileRefLocations",FileRefLocations);
    association_map.put("Keywords",Keywords);
    association_map.put("Notes",Notes);
    association_map.put("Reports",Reports);
    association_map.put("TargetTransformations",TargetTransformations);
    association_map.put("UsedByPackages",UsedByPackages);
    // Here the key is the singular "UsingPrototype" (and "AliasFor", "PrimaryPropertyGroup"
    // below), matching the dispatcher names, while getAssocsWA uses the plural field names.
    association_map.put("UsingPrototype", UsingPrototypes);
    association_map.put("AccessControls",AccessControls);
    association_map.put("AliasFor",AliasFors);
    association_map.put("Documents",Documents);
    association_map.put("Extensions",Extensions);
    association_map.put("ExternalIdentities",ExternalIdentities);
    association_map.put("Groups",Groups);
    association_map.put("Implementors",Implementors);
    association_map.put("LocalizedAttributes",LocalizedAttributes);

    association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
    association_map.put("Properties",Properties);
    association_map.put("PropertySets",PropertySets);
    association_map.put("ResponsibleParties",ResponsibleParties);
    association_map.put("SourceTransformations",SourceTransformations);
    association_map.put("SpecSourceTransformations",SpecSourceTransformations);
    association_map.put("SpecTargetTransformations",SpecTargetTransformations);
    association_map.put("TableCollections",TableCollections);
    association_map.put("Timestamps",Timestamps);
    association_map.put("Trees",Trees);
    association_map.put("UsedByPrototypes",UsedByPrototypes);
    association_map.put("UsingPackages", UsingPackages);
    association_map.put("Variables", Variables);
    return association_map;

  }

// Association Method
  public void setMdObjectAssociation(AssociationList inList) throws RemoteException
  {
     // Dispatches on the list's own association name, one comparison at a time, and returns after
     // the first match; a null name throws NullPointerException at the first equals call.
     String associationName = inList.getAssociationName();
     if ( associationName.equals("Aliases") )
       {
          setAliases(inList);
          return;
       }
       if ( associationName.equals("Changes") )
       {
          setChanges(inList);
          return;
       }
       if ( associationName.equals("DeployedComponents") )
       {
          setDeployedComponents(inList);
          return;
       }
       if ( associationName.equals("FileRefLocations") )
       {
          setFileRefLocations(inList);
          return;
       }
       if ( associationName.equals("Keywords") )
       {
          setKeywords(inList);
          return;
       }
       if ( associationName.equals("Notes") )
       {
          setNotes(inList);
          return;
       }
       if ( associationName.equals("Reports") )
       {
          setReports(inList);
          return;
       }
       if ( associationName.equals("TargetTransformations") )
       {
          setTargetTransformations(inList);
          return;
       }
       if ( associationName.equals("UsedByPackages") )
       {
          setUsedByPackages(inList);
          return;
       }
	// The singular incoming names "UsingPrototype", "AliasFor" and "PrimaryPropertyGroup" are
	// routed to the plural setters setUsingPrototypes, setAliasFors and setPrimaryPropertyGroups.
	if(associationName.equals("UsingPrototype"))
	{
	  setUsingPrototypes(inList);
	  return;
     }


     if ( associationName.equals("AccessControls") )
       {
          setAccessControls(inList);
          return;
       }
       if ( associationName.equals("AliasFor") )
       {
          setAliasFors(inList);
          return;
       }
       if ( associationName.equals("Documents") )
       {
          setDocuments(inList);
          return;
       }
       if ( associationName.equals("Extensions") )
       {
          setExtensions(inList);
          return;
       }
       if ( associationName.equals("ExternalIdentities") )
       {
          setExternalIdentities(inList);
          return;
       }
       if ( associationName.equals("Groups") )
       {
          setGroups(inList);
          return;
       }
       if ( associationName.equals("Implementors") )
       {
          setImplementors(inList);
          return;
       }
       if ( associationName.equals("LocalizedAttributes") )
       {
          setLocalizedAttributes(inList);
          return;
       }
       if ( associationName.equals("PrimaryPropertyGroup") )
       {
          setPrimaryPropertyGroups(inList);
          return;
       }
       if ( associationName.equals("Properties") )
       {
          setProperties(inList);
          return;
       }
       if ( associationName.equals("PropertySets") )
       {
          setPropertySets(inList);
          return;
       }
       if ( associationName.equals("ResponsibleParties") )
       {
          setResponsibleParties(inList);
          return;
       }
       if ( associationName.equals("SourceTransformations") )
       {
          setSourceTransformations(inList);
          return;
       }
       if ( associationName.equals("SpecSourceTransformations") )
       {
          setSpecSourceTransformations(inList);
          return;
       }
       if ( associationName.equals("SpecTargetTransformations") )
       {
          setSpecTargetTransformations(inList);
          return;
       }
       if ( associationName.equals("TableCollections") )
       {
          setTableCollections(inList);
          return;
       }
       if ( associationName.equals("Timestamps") )
       {
          setTimestamps(inList);
          return;
       }
       if ( associationName.equals("Trees") )
       {
          setTrees(inList);
          return;
       }
       if ( associationName.equals("UsedByPrototypes") )
       {
          setUsedByPrototypes(inList);
          return;
       }
        if ( associationName.equals("UsingPackages") )
       {
          setUsingPackages(inList);
          return;
       }
       if ( associationName.equals("Variables") )
       {
          setVariables(inList);
          return;
       }

     // An unknown name is only logged through the factory's output helper; no exception is thrown
     // and no list is stored.
     getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+ associationName);
  }

  public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
  {
     // Each branch calls the boolean getter with false, so this lookup never goes to the server;
     // for the two associations owned here it creates an empty configured list when none is loaded
     // yet.
     if ( associationName.equals("Aliases") )
       {
          return getAliases(false);
       }
       if ( associationName.equals("Changes") )
       {
          return getChanges(false);
       }
       if ( associationName.equals("DeployedComponents") )
       {
          return getDeployedComponents(false);
       }
       if ( associationName.equals("FileRefLocations") )
       {
          return getFileRefLocations(false);
       }
       if ( associationName.equals("Keywords") )
       {
          return getKeywords(false);
       }
       if ( associationName.equals("Notes") )
       {
          return getNotes(false);
       }
       if ( associationName.equals("Reports") )
       {
          return getReports(false);
       }
       if ( associationName.equals("TargetTransformations") )
       {
          return getTargetTransformations(false);
       }
       if ( associationName.equals("UsedByPackages") )
       {
          return getUsedByPackages(false);
       }
	if(associationName.equals("UsingPrototype"))
	{
	  return getUsingPrototypes(false);
     }

     if ( associationName.equals("AccessControls") )
       {
          return getAccessControls(false);
       }
       if ( associationName.equals("AliasFor") )
       {
          return getAliasFors(false);
       }
       if ( associationName.equals("Documents") )
       {
          return getDocuments(false);
       }
       if ( associationName.equals("Extensions") )
       {
          return getExtensions(false);
       }
       if ( associationName.equals("ExternalIdentities") )
       {
          return getExternalIdentities(false);
       }
       if ( associationName.equals("Groups") )
       {
          return getGroups(false);
       }
       if ( associationName.equals("Implementors") )
       {
          return getImplementors(false);
       }
       if ( associationName.equals("LocalizedAttributes") )
       {
          return getLocalizedAttributes(false);
       }
       if ( associationName.equals("PrimaryPropertyGroup") )
       {
          return getPrimaryPropertyGroups(false);
       }
       if ( associationName.equals("Properties") )
       {
          return getProperties(false);
       }
       if ( associationName.equals("PropertySets") )
       {
          return getPropertySets(false);
       }
       if ( associationName.equals("ResponsibleParties") )
       {
          return getResponsibleParties(false);
       }
       if ( associationName.equals("SourceTransformations") )
       {
          return getSourceTransformations(false);
       }
       if ( associationName.equals("SpecSourceTransformations") )
       {
          return getSpecSourceTransformations(false);
       }
       if ( associationName.equals("SpecTargetTransformations") )
       {
          return getSpecTargetTransformations(false);
       }
       if ( associationName.equals("TableCollections") )
       {
          return getTableCollections(false);
       }
       if ( associationName.equals("Timestamps") )
       {
          return getTimestamps(false);
       }
       if ( associationName.equals("Trees") )
       {
          return getTrees(false);
       }
       if ( associationName.equals("UsedByPrototypes") )
       {
          return getUsedByPrototypes(false);
       }
        if ( associationName.equals("UsingPackages") )
       {
          return getUsingPackages(false);
       }
       if ( associationName.equals("Variables") )
       {
          return getVariables(false);
       }


     // Unknown names are logged and produce null, so callers have to check the result before using
     // it.
     getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+ associationName);
     return null;
  }

  public Map getAssocsWA() throws RemoteException
  {
    // Holds the same lists as getAssocs, but its keys are the plural field names (UsingPrototypes,
    // AliasFors, PrimaryPropertyGroups) instead of the singular dispatcher names.
    MapPool.instance(); Map association_map = MapPool.getMap();
    association_map.put("Aliases",Aliases);
    association_map.put("Changes",Changes);
    association_map.put("DeployedComponents",DeployedComponents);
    association_map.put("FileRefLocations",FileRefLocations);
    association_map.put("Keywords",Keywords);
    association_map.put("Notes",Notes);
    association_map.put("Reports",Reports);
    association_map.put("TargetTransformations",TargetTransformations);
    association_map.put("UsedByPackages",UsedByPackages);
    association_map.put("UsingPrototypes", UsingPrototypes);
    association_map.put("AccessControls",AccessControls);
    association_map.put("AliasFors",AliasFors);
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
    association_map.put("TableCollections",TableCollections);
    association_map.put("Timestamps",Timestamps);
    association_map.put("Trees",Trees);
    association_map.put("UsedByPrototypes",UsedByPrototypes);
    association_map.put("UsingPackages",UsingPackages);
    association_map.put("Variables",Variables);

    return association_map;

  }



  public String getFileref() throws RemoteException
  {
    return this.Fileref;
  }

  public int  getFilerefState() throws RemoteException
  {
    return this.FilerefState;
  }

  /**
   * Exposes the fixed limit of 8 so callers can check a value's length before calling setFileref.
   */
  public int  getFilerefMaxLength() throws RemoteException
  {
    return this.FilerefMaxLength;
  }

  public String getAccessMethod() throws RemoteException
  {
    return this.AccessMethod;
  }

  public int  getAccessMethodState() throws RemoteException
  {
    return this.AccessMethodState;
  }

  public int  getAccessMethodMaxLength() throws RemoteException
  {
    return this.AccessMethodMaxLength;
  }

  public int getIsPreassigned() throws RemoteException
  {
    return this.IsPreassigned;
  }

  public int  getIsPreassignedState() throws RemoteException
  {
    return this.IsPreassignedState;
  }


    /**
     * Loads the list lazily on first use; later calls go back to the server only when the list
     * reports isGoToServerForAssoc, and then merge the fresh result into the local list instead of
     * replacing it.
     */
    public AssociationList getFileRefLocations()  throws RemoteException, MdException
  {
  if(FileRefLocations == null)
    {
    // First access: the server result becomes the list outright, with nothing local to keep.
    FileRefLocations = getAssociatedObjects("FileRefLocations-FileRefs","FileRefLocations",true, "0*0*00",this);
    }

  else if(FileRefLocations.isGoToServerForAssoc())
    {
      // The current list is kept as tempList so that entries added locally and the record of local
      // deletions survive the refresh.
      AssociationList tempList = FileRefLocations;
      FileRefLocations= getAssociatedObjects("FileRefLocations-FileRefs","FileRefLocations",true, "0*0*00",this);
      // Go through array again check if objects in tempList are there in FileRefLocations
      for (int i = FileRefLocations.size()-1; i >=0; i--)
      {
            // The loop walks the server list backwards and inserts each item at index 0, so the
            // server order ends up at the front; for example server [A,B,C], local [B,X], C
            // deleted locally: C is skipped, B moves to the front giving [B,X], A is inserted
            // giving [A,B,X].
            CMetadata lObject  = (CMetadata)FileRefLocations.get(i);
            if(tempList.contains(lObject))
            {
              // A shared item is removed and put back at the front so it takes the server's
              // position; items that exist only locally drift toward the end.
              tempList.removeElement(lObject, false);
              tempList.insertElementAt(lObject,0, false);
            }
            //Add if not an DeletedItem,
            else if(tempList.getDeletedItems()==null ||
                            !tempList.getDeletedItems().contains(lObject.getFQID()) )
            {
                    // A server item is added only if its FQID is not among tempList's deleted
                    // items, so a deletion made locally is not undone by the refresh.
                    tempList.insertElementAt(lObject,0, false );
            }
      }
      FileRefLocations = tempList;
      // The merged local list, not the raw server list, becomes the field; its state is then reset
      // with 32 through resetState.
      FileRefLocations.resetState(32);
    }
  // A list whose association type is still unset gets the type, the predicate flag, this object as
  // parent and the property string, so that it is set up exactly once.
  if ((FileRefLocations!=null) && (FileRefLocations.getAssociationType()==null)) {
    FileRefLocations.setAssociationType("FileRefLocations-FileRefs");
    FileRefLocations.setIsPredAssoc(true);
    FileRefLocations.setParent(this);
    FileRefLocations.setProperties("0*0*00");
    
  }
    return FileRefLocations;
  }

  /**
   * Same lazy-load-and-merge scheme as getFileRefLocations, applied to the "Reports-FileRefs"
   * association.
   */
  public AssociationList getReports()  throws RemoteException, MdException
  {
  if(Reports == null) 
    {
    Reports = getAssociatedObjects("Reports-FileRefs","Reports",true, "0*0*00",this);
    } 
  
  else if(Reports.isGoToServerForAssoc())
    {
      AssociationList tempList = Reports;
      Reports= getAssociatedObjects("Reports-FileRefs","Reports",true, "0*0*00",this);
      // Go through array again check if objects in tempList are there in Reports
      for (int i = Reports.size()-1; i >=0; i--)
      {
            // Backward walk with inserts at index 0 keeps the server order at the front, as in the
            // FileRefLocations merge.
            CMetadata lObject  = (CMetadata)Reports.get(i);
            if(tempList.contains(lObject))
            {
              tempList.removeElement(lObject, false);
              tempList.insertElementAt(lObject,0, false);
            }
            //Add if not an DeletedItem,
            else if(tempList.getDeletedItems()==null ||
              !tempList.getDeletedItems().contains(lObject.getFQID()) )
            {
                   // Server items already deleted locally, identified by FQID, are not brought
                   // back.
                   tempList.insertElementAt(lObject,0, false);
            }
      }
      Reports = tempList;
      Reports.resetState(32);
    }
  if ((Reports!=null) && (Reports.getAssociationType()==null)) {
    Reports.setAssociationType("Reports-FileRefs");
    Reports.setIsPredAssoc(true);
    Reports.setParent(this);
    Reports.setProperties("0*0*00");
    
  }
    return Reports;
  } 
  
  /**
   * With true the list is always refetched; with false the server is never contacted.
   */
  public AssociationList getFileRefLocations(boolean fGoToServer)  throws RemoteException, MdException
  {
    if (fGoToServer) {
      // A forced fetch replaces the field outright, so any unsaved local additions or deletions in
      // the old list are dropped.
      FileRefLocations = getAssociatedObjects("FileRefLocations-FileRefs","FileRefLocations",true, "0*0*00",this);
    }
    else if(FileRefLocations == null)
    {
      // Without a fetch, a missing list is replaced by an empty one built with the same type and
      // property string, which is why getMdObjectAssociation never returns null for this name.
      FileRefLocations=new AssociationList("FileRefLocations-FileRefs","FileRefLocations",true, "0*0*00",this);
    }
    if ((FileRefLocations!=null) && (FileRefLocations.getAssociationType()==null)) {
      FileRefLocations.setAssociationType("FileRefLocations-FileRefs");
      FileRefLocations.setIsPredAssoc(true);
      FileRefLocations.setParent(this);
      FileRefLocations.setProperties("0*0*00");
      
    }
    return FileRefLocations;
  }
  /**
   * Same contract as getFileRefLocations(boolean), applied to Reports.
   */
  public AssociationList getReports(boolean fGoToServer)  throws RemoteException, MdException
  {

    if (fGoToServer) {
      // Replaces the local list with no merge, unlike the no-argument getReports.
      Reports = getAssociatedObjects("Reports-FileRefs","Reports",true, "0*0*00",this);
    }
    else if(Reports == null)
    {
      Reports=new AssociationList("Reports-FileRefs","Reports",true, "0*0*00",this);
    }
    if ((Reports!=null) && (Reports.getAssociationType()==null)) {
      Reports.setAssociationType("Reports-FileRefs");
      Reports.setIsPredAssoc(true);
      Reports.setParent(this);
      Reports.setProperties("0*0*00");
      
    }
    return Reports;
  }
  /**
   * Marks the attribute with state 1, marks the whole object changed, and adds this object to the
   * change list, all without any condition.
   */
  public void setFileref(String inFileref) throws RemoteException
  {
    this.Fileref = inFileref;
    setFilerefState(1);
    // Change the state of the object.
    setState(1);
    addElementToChangeList(this);

  }

  /**
   * Only bit 1 of state decides whether the object becomes dirty: state 3 stores the value and
   * marks the object changed, while state 2 or 0 stores the value and state silently, as setAttrs
   * does when loading values that are already saved.
   */
  public void setFileref(String inFileref, int state) throws RemoteException
  {
    this.Fileref = inFileref;
    setFilerefState(state);
    // Change the state of the object.
    if ((state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * Plain store with no side effects; resetStates uses it to move a touched attribute to 2 without
   * marking the object changed.
   */
  public void setFilerefState(int state) throws RemoteException
  {
    this.FilerefState = state; 
  }

  /**
   * Same unconditional change marking as setFileref(String).
   */
  public void setAccessMethod(String inAccessMethod) throws RemoteException
  {
    this.AccessMethod = inAccessMethod;
    setAccessMethodState(1);
    // Change the state of the object.
    setState(1);
    addElementToChangeList(this);

  }

  /**
   * Same bit-1 rule as setFileref(String, int).
   */
  public void setAccessMethod(String inAccessMethod, int state) throws RemoteException
  {
    this.AccessMethod = inAccessMethod;
    setAccessMethodState(state);
    // Change the state of the object.
    if ((state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setAccessMethodState(int state) throws RemoteException
  {
    this.AccessMethodState = state; 
  }

  /**
   * Same unconditional change marking as setFileref(String).
   */
  public void setIsPreassigned(int inIsPreassigned) throws RemoteException
  {
    this.IsPreassigned = inIsPreassigned;
    setIsPreassignedState(1);
    // Change the state of the object.
    setState(1);
    addElementToChangeList(this);

  }

  /**
   * Same bit-1 rule as setFileref(String, int).
   */
  public void setIsPreassigned(int inIsPreassigned, int state) throws RemoteException
  {
    this.IsPreassigned = inIsPreassigned;
    setIsPreassignedState(state);
    // Change the state of the object.
    if ((state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
	
  }
  /**
   * A null or empty string stores 0; anything else goes through Integer.parseInt, so "1" stores 1
   * while a non-numeric value such as "yes" throws NumberFormatException before any state is
   * changed.
   */
  public void setIsPreassigned(String inIsPreassigned) throws RemoteException
  {
      if ((inIsPreassigned != null) && (inIsPreassigned.length() > 0)) {
        this.IsPreassigned = Integer.parseInt(inIsPreassigned);
      }
      else {
        this.IsPreassigned = 0;
      }
      this.setIsPreassignedState(1);
      setState(1);
      addElementToChangeList(this);
  }

  /**
   * Parses the same way as the one-argument overload, then applies the bit-1 rule: for example
   * ("1", 2) stores 1 with state 2 and leaves the object clean.
   */
  public void setIsPreassigned(String inIsPreassigned, int state) throws RemoteException
  {
      if ((inIsPreassigned != null) && (inIsPreassigned.length() > 0)) {
        this.IsPreassigned = Integer.parseInt(inIsPreassigned);
      }
      else {
        this.IsPreassigned = 0;
      }
      this.setIsPreassignedState(state);
      if ((state & 1) > 0) {
        setState(1);
        addElementToChangeList(this);
      }
  }
  public void setIsPreassignedState(int state) throws RemoteException
  {
    this.IsPreassignedState = state; 
  }

  /**
   * Stores the list, which may be null, and configures it the first time a list without an
   * association type is attached.
   */
  public void setFileRefLocations(AssociationList list) throws RemoteException
{
 FileRefLocations = list;
    if (FileRefLocations != null) {
      if (FileRefLocations.getAssociationType() == null) {
        FileRefLocations.setAssociationType("FileRefLocations-FileRefs");
        FileRefLocations.setIsPredAssoc(true);
       FileRefLocations.setParent(this);
        FileRefLocations.setProperties("0*0*00");
        // The opposite side is updated only inside the unset-type branch, so a list that is
        // already configured does not trigger it again.
        FileRefLocations.updateOppositeSideAssn();
      }
  // The object is marked changed only when the list's state is non-zero and lacks bit 1: state 2
  // marks it, while states 0, 1 and 3 do not.
  if(  (FileRefLocations.getState() & 1) <= 0 && FileRefLocations.getState()!=0)
    {
    setState(1);
    addElementToChangeList(this);
    }
    }
}

  /**
   * Unlike the one-argument form, the caller's state decides the marking, and that state is
   * written onto the list afterwards.
   */
  public void setFileRefLocations(AssociationList list, int state) throws RemoteException
  {
   FileRefLocations = list;
     
    if (FileRefLocations != null) {
      if (FileRefLocations.getAssociationType() == null) {
        FileRefLocations.setAssociationType("FileRefLocations-FileRefs");
        FileRefLocations.setIsPredAssoc(true);
       FileRefLocations.setParent(this);
        FileRefLocations.setProperties("0*0*00");
        FileRefLocations.updateOppositeSideAssn();
      }
    }
    // Any state other than exactly 1, 0 and 2 included, marks this object changed and queues it.
    if (state != 1 ) {
      setState(1);
      addElementToChangeList(this);
    }
  if( FileRefLocations != null)
    {
    // The list's state is set last, after the optional configuration, and only when a list was
    // given.
    FileRefLocations.setState( state );
    }
}

/**
 * Same attach-and-mark rule as setFileRefLocations(AssociationList), using the "Reports-FileRefs"
 * type.
 */
public void setReports(AssociationList list) throws RemoteException
{
 Reports = list;
    if (Reports != null) {
      if (Reports.getAssociationType() == null) {
        Reports.setAssociationType("Reports-FileRefs");
        Reports.setIsPredAssoc(true);
       Reports.setParent(this);
        Reports.setProperties("0*0*00");
        Reports.updateOppositeSideAssn();
      }
  // Marks the object changed for a non-zero list state without bit 1, for example 2, as in
  // setFileRefLocations.
  if(  (Reports.getState() & 1) <= 0 && Reports.getState()!=0)
    {
    setState(1);
    addElementToChangeList(this);
    }
    }
}

  /**
   * Same state handling as setFileRefLocations(AssociationList, int): any state other than 1 marks
   * the object, then the state is copied onto the list.
   */
  public void setReports(AssociationList list, int state) throws RemoteException
  {
   Reports = list;
     
    if (Reports != null) {
      if (Reports.getAssociationType() == null) {
        Reports.setAssociationType("Reports-FileRefs");
        Reports.setIsPredAssoc(true);
       Reports.setParent(this);
        Reports.setProperties("0*0*00");
        Reports.updateOppositeSideAssn();
      }
    }
    if (state != 1 ) {
      setState(1);
      addElementToChangeList(this);
    }
  if( Reports != null)
    {
    // A null list skips this step, so only the field is cleared.
    Reports.setState( state );
    }
}
  
}
