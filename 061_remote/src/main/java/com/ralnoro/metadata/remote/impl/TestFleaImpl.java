/*
 * Holds a flea object's scalar attributes, which live in inherited fields, and five cached
 * association lists, and converts both to and from maps for remote callers. Attribute maps come
 * from MapPool and are keyed by attribute name: getAttrs sends every value, getUpdatedAttrs sends
 * only values whose state is 1, and getAttrsStates reports those states. Each association list is
 * loaded lazily through getAssociatedObjects. When a cached list reports isGoToServerForAssoc, it
 * is merged with a fresh server copy, and on first use it receives its type, predecessor flag,
 * parent and property string. Setters replace a list, may push the change to the opposite side,
 * and, depending on the state, mark this object changed and add it to the change list. resetStates
 * returns every loaded list and the object to the server-set state.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TestCat;
import com.ralnoro.metadata.remote.TestFlea;
import com.ralnoro.metadata.remote.TestMouse;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Two field names differ from their role names: the field AssociatedMouses serves role
 * "AssociatedMouse" and OwningCats serves role "OwningCat". The maps from getAssocs and
 * getAssocsWA therefore use different keys for those two lists, while the other three names
 * coincide.
 */
public  class TestFleaImpl extends TestRootImpl implements TestFlea
{
  
  //  Cached associations
  
  protected AssociationList AssociatedMouses;
  
  /**
   * Predecessor side of the MaleMates-FemaleMates association type; FemaleMates holds the other
   * side of the same type with the predecessor flag false.
   */
  protected AssociationList MaleMates;
  
  /**
   * Listed by initializeRequiredObjects; built with association type Fleas-AssociatedLegs and the
   * predecessor flag false.
   */
  protected AssociationList AssociatedLegs;
  
  /**
   * Non-predecessor side of MaleMates-FemaleMates, created with the same property string as
   * MaleMates but role name FemaleMates.
   */
  protected AssociationList FemaleMates;
  
  /**
   * getOwningCat and setOwningCat read and write only index 0 of this list, which
   * initializeRequiredObjects also registers as required.
   */
  protected AssociationList OwningCats;
  
  /**
   * Adds no setup of its own; the association fields are filled lazily by the getters and setters
   * below.
   */
  public TestFleaImpl() throws RemoteException
  {
    super();
  }
  
  /**
   * Calls the superclass first so the inherited entries are kept, then adds the two field names
   * built with the predecessor flag false. It registers field names, not role names, so OwningCats
   * appears here where the maps use OwningCat.
   */
  public void initializeRequiredObjects() throws RemoteException
  {
    super.initializeRequiredObjects();
    requiredObjects.add ("AssociatedLegs");
    requiredObjects.add ("OwningCats");
    
  }
  
  /**
   * Registers by field name the two associations whose lists are built with the predecessor flag
   * true: AssociatedMouses and MaleMates.
   */
  public void initializePredObjects() throws RemoteException
  {
    super.initializePredObjects();
    predObjects.add ("AssociatedMouses");
    predObjects.add ("MaleMates");
    
  }
  
  /**
   * Resets the superclass state, then resets each association list that is already loaded to
   * AL_SETFROMSERVER. Null fields are skipped, so associations that were never loaded stay
   * unloaded.
   */
  public void resetStates () throws RemoteException
  {
    super.resetStates();
    if (AssociatedMouses != null)
      AssociatedMouses.resetState (AL_SETFROMSERVER, true);
    if (MaleMates != null)
      MaleMates.resetState (AL_SETFROMSERVER, true);
    if (AssociatedLegs != null)
      AssociatedLegs.resetState (AL_SETFROMSERVER, true);
    if (FemaleMates != null)
      FemaleMates.resetState (AL_SETFROMSERVER, true);
    if (OwningCats != null)
      OwningCats.resetState (AL_SETFROMSERVER, true);
    // Comes after the list resets, so whatever those calls do, the object itself ends in state 0.
    setState (0);
  }
  
  /**
   * Copies every attribute into a pooled map as strings. TestInteger and TestBoolean go through
   * Converter.toString, the four numeric date and time fields and TestDouble go through
   * Double.toString, and the remaining fields are put as stored. The Id key is filled from
   * m_strFQID.
   */
  public Map getAttrs() throws RemoteException
  {
    Map mapAttributes = MapPool.instance().getMap();
    
    mapAttributes.put ("Name", m_strName);        
    
    mapAttributes.put ("Desc", m_strDesc);        
    
    mapAttributes.put ("Id", m_strFQID);        
    
    mapAttributes.put ("MetadataCreated", m_strMetadataCreated);        
    
    mapAttributes.put ("MetadataUpdated", m_strMetadataUpdated);        
    
    mapAttributes.put ("TestInteger", Converter.toString(TestInteger));        
    
    mapAttributes.put ("TestDouble", Double.toString(TestDouble));        
    
    // TestDate is sent as a formatted number, not a date text: a value of 2.5 becomes "2.5".
    mapAttributes.put ("TestDate", Double.toString(TestDate));        
    
    mapAttributes.put ("TestBoolean", Converter.toString(TestBoolean));        
    
    mapAttributes.put ("TestString", TestString);        
    
    mapAttributes.put ("TestLongString", TestLongString);        
    
    mapAttributes.put ("TestDateTime", Double.toString(TestDateTime));        
    
    mapAttributes.put ("TestTime", Double.toString(TestTime));        
    
    mapAttributes.put ("LockedBy", LockedBy);        
    
    mapAttributes.put ("ChangeState", ChangeState);        
    
    return mapAttributes;
  }
  
  /**
   * Each map value must be an MdObjectAttribute, whose value and state are passed to the matching
   * setter. A key that is absent leaves that attribute untouched. A value of another type fails
   * with ClassCastException at the cast, after the earlier keys have already been applied.
   */
  public void setAttrs(Map mapNameAttrs) throws RemoteException
  {
    MdObjectAttribute attr = null;
    
    attr = (MdObjectAttribute)mapNameAttrs.get("Name");
    if (attr != null)
      setName(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    
    attr = (MdObjectAttribute)mapNameAttrs.get("Desc");
    if (attr != null)
      setDesc(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    
    attr = (MdObjectAttribute)mapNameAttrs.get("Id");
    if (attr != null)
      setId(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    
    attr = (MdObjectAttribute)mapNameAttrs.get("MetadataCreated");
    if (attr != null)
      setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    
    attr = (MdObjectAttribute)mapNameAttrs.get("MetadataUpdated");
    if (attr != null)
      setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    
    attr = (MdObjectAttribute)mapNameAttrs.get("TestInteger");
    if (attr != null)
      setTestInteger(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    
    attr = (MdObjectAttribute)mapNameAttrs.get("TestDouble");
    if (attr != null)
      setTestDouble(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    
    attr = (MdObjectAttribute)mapNameAttrs.get("TestDate");
    if (attr != null)
      setTestDate(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    
    attr = (MdObjectAttribute)mapNameAttrs.get("TestBoolean");
    if (attr != null)
      setTestBoolean(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    
    attr = (MdObjectAttribute)mapNameAttrs.get("TestString");
    if (attr != null)
      setTestString(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    
    attr = (MdObjectAttribute)mapNameAttrs.get("TestLongString");
    if (attr != null)
      setTestLongString(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    
    attr = (MdObjectAttribute)mapNameAttrs.get("TestDateTime");
    if (attr != null)
      setTestDateTime(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    
    attr = (MdObjectAttribute)mapNameAttrs.get("TestTime");
    if (attr != null)
      setTestTime(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    
    attr = (MdObjectAttribute)mapNameAttrs.get("LockedBy");
    if (attr != null)
      setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    
    attr = (MdObjectAttribute)mapNameAttrs.get("ChangeState");
    if (attr != null)
      setChangeState(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    
  }
  
  /**
   * Sends only attributes whose state is exactly 1, so a state of 0 or 2 is left out. Id,
   * MetadataCreated and MetadataUpdated are never included, whatever their state. For example, if
   * only TestDoubleState is 1 and TestDouble is 4.0, the map holds the single entry TestDouble ->
   * "4.0".
   */
  public Map getUpdatedAttrs() throws RemoteException
  {
    Map mapAttributes = MapPool.instance().getMap();
    
    if (m_strNameState == 1)
      mapAttributes.put ("Name", m_strName);
    
    if (m_strDescState == 1)
      mapAttributes.put ("Desc", m_strDesc);
    
    if (TestIntegerState == 1)
      mapAttributes.put ("TestInteger", Converter.toString(TestInteger));
    
    if (TestDoubleState == 1)
      mapAttributes.put ("TestDouble", Double.toString(TestDouble));
    
    if (TestDateState == 1)
      mapAttributes.put ("TestDate", Double.toString(TestDate));
    
    if (TestBooleanState == 1)
      mapAttributes.put ("TestBoolean", Converter.toString(TestBoolean));
    
    if (TestStringState == 1)
      mapAttributes.put ("TestString", TestString);
    
    if (TestLongStringState == 1)
      mapAttributes.put ("TestLongString", TestLongString);
    
    if (TestDateTimeState == 1)
      mapAttributes.put ("TestDateTime", Double.toString(TestDateTime));
    
    if (TestTimeState == 1)
      mapAttributes.put ("TestTime", Double.toString(TestTime));
    
    if (LockedByState == 1)
      mapAttributes.put ("LockedBy", LockedBy);
    
    if (ChangeStateState == 1)
      mapAttributes.put ("ChangeState", ChangeState);
    
    return mapAttributes;
  }
  
  /**
   * Reports each attribute's state as an Integer produced by Converter.toInteger, under the same
   * keys getAttrs uses, so a caller can pair each value with its state.
   */
  public Map getAttrsStates() throws RemoteException
  {
    Map mapAttributes = MapPool.instance().getMap();
    
    mapAttributes.put ("Name", Converter.toInteger(m_strNameState));        
    
    mapAttributes.put ("Desc", Converter.toInteger(m_strDescState));        
    
    // Id has no state field of its own and is always reported as 2. A caller that looks for state
    // 1 never treats it as updated, which matches getUpdatedAttrs leaving it out.
    mapAttributes.put ("Id", Converter.toInteger(2));        
    
    mapAttributes.put ("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));        
    
    mapAttributes.put ("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));        
    
    mapAttributes.put ("TestInteger", Converter.toInteger(TestIntegerState));        
    
    mapAttributes.put ("TestDouble", Converter.toInteger(TestDoubleState));        
    
    mapAttributes.put ("TestDate", Converter.toInteger(TestDateState));        
    
    mapAttributes.put ("TestBoolean", Converter.toInteger(TestBooleanState));        
    
    mapAttributes.put ("TestString", Converter.toInteger(TestStringState));        
    
    mapAttributes.put ("TestLongString", Converter.toInteger(TestLongStringState));        
    
    mapAttributes.put ("TestDateTime", Converter.toInteger(TestDateTimeState));        
    
    mapAttributes.put ("TestTime", Converter.toInteger(TestTimeState));        
    
    mapAttributes.put ("LockedBy", Converter.toInteger(LockedByState));        
    
    mapAttributes.put ("ChangeState", Converter.toInteger(ChangeStateState));        
    
    return mapAttributes;
  }
  
  /**
   * Keys are role names, so the mouse and cat lists appear as AssociatedMouse and OwningCat.
   * Fields that are still null are passed to put unchanged.
   */
  public Map getAssocs() throws RemoteException
  {
    Map mapAttributes = MapPool.instance().getMap();
    
    mapAttributes.put ("AssociatedMouse", AssociatedMouses);
    
    mapAttributes.put ("MaleMates", MaleMates);
    
    mapAttributes.put ("AssociatedLegs", AssociatedLegs);
    
    mapAttributes.put ("FemaleMates", FemaleMates);
    
    mapAttributes.put ("OwningCat", OwningCats);
    
    return mapAttributes;
  }
  
  /**
   * Uses the same role-name keys as getAssocs but skips every list that has not been created yet,
   * so the key set shows which associations are cached.
   */
  public Map getPopulatedAssocs() throws RemoteException
  {
    Map mapAttributes = MapPool.instance().getMap();
    
    if (AssociatedMouses != null)
      mapAttributes.put ("AssociatedMouse", AssociatedMouses);
    if (MaleMates != null)
      mapAttributes.put ("MaleMates", MaleMates);
    if (AssociatedLegs != null)
      mapAttributes.put ("AssociatedLegs", AssociatedLegs);
    if (FemaleMates != null)
      mapAttributes.put ("FemaleMates", FemaleMates);
    if (OwningCats != null)
      mapAttributes.put ("OwningCat", OwningCats);
    return mapAttributes;
  }
  
  /**
   * Routes a list to the one-argument setter whose role name matches getAssociationName, so
   * marking the object changed follows that setter's state test. An unrecognised name is printed
   * as an error and no field changes. A null list, or a list with a null name, throws
   * NullPointerException before any comparison succeeds.
   */
  public void setMdObjectAssociation (AssociationList associationList) throws RemoteException
  {
    String strName = associationList.getAssociationName();  
    if (strName.equals ("AssociatedMouse"))
      setAssociatedMouses(associationList);
    else
      if (strName.equals ("MaleMates"))
        setMaleMates(associationList);
      else
        if (strName.equals ("AssociatedLegs"))
          setAssociatedLegs(associationList);
        else
          if (strName.equals ("FemaleMates"))
            setFemaleMates(associationList);
          else
            if (strName.equals ("OwningCat"))
              setOwningCats(associationList);
            else
            {
              getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strName);
            }
    strName = null;
  }
  
  /**
   * Accepts the same role names but calls each getter with fromServer false, so it never loads
   * from the server. It returns the cached list, or a new empty one when none is cached. An
   * unknown name returns null after the error print.
   */
  public AssociationList getMdObjectAssociation (String strName) throws RemoteException, MdException
  {
    AssociationList associationList = null;
    
    if (strName.equals ("AssociatedMouse"))
      associationList = getAssociatedMouses(false);
    else
      if (strName.equals ("MaleMates"))
        associationList = getMaleMates(false);
      else
        if (strName.equals ("AssociatedLegs"))
          associationList = getAssociatedLegs(false);
        else
          if (strName.equals ("FemaleMates"))
            associationList = getFemaleMates(false);
          else
            if (strName.equals ("OwningCat"))
              associationList = getOwningCats(false);
            else
            {
              getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strName);
            }
    strName = null;
    return associationList;
  }
  
  //get associations keyed by field name
  public Map getAssocsWA() throws RemoteException
  {
    // Differs from getAssocs only in the keys AssociatedMouses and OwningCats; the other three
    // keys are identical.
    Map mapAttributes = MapPool.instance().getMap();
    
    mapAttributes.put ("AssociatedMouses", AssociatedMouses);
    
    mapAttributes.put ("MaleMates", MaleMates);
    
    mapAttributes.put ("AssociatedLegs", AssociatedLegs);
    
    mapAttributes.put ("FemaleMates", FemaleMates);
    
    mapAttributes.put ("OwningCats", OwningCats);
    
    return mapAttributes;
  }
  
  /**
   * The first call loads the list from the server, and later calls reuse the cached list. If the
   * cached list reports isGoToServerForAssoc, a fresh server copy is merged into the local list,
   * so entries added locally survive the reload.
   */
  public AssociationList getAssociatedMouses() throws RemoteException, MdException
  {
    if (AssociatedMouses == null)
      AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas", "AssociatedMouse",true, "010*00",this);
    else
    {
      if (AssociatedMouses.isGoToServerForAssoc() == true)
      {
        //preserve changes to current list, then go to server
        AssociationList associatedObjectsTemp = AssociatedMouses;
        AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas", "AssociatedMouse",true, "010*00",this);
        //merge the changes
        CMetadata metadata;
        // Walks the server list from its end and inserts each entry at index 0, so the server
        // entries finish at the front in server order. Example: local [B, X], server [A, B, C],
        // with C's FQID among the deleted items. C is skipped; B is moved to the front, giving [B,
        // X]; then A is inserted, giving [A, B, X].
        for(int i = AssociatedMouses.size() - 1; i >=0; i--)
        {
          metadata = (CMetadata)AssociatedMouses.get(i) ;
          if (associatedObjectsTemp.contains(metadata))
          {
            associatedObjectsTemp.removeElement(metadata, false);
            associatedObjectsTemp.insertElementAt(metadata, 0, false);
          }
          else
          {
            //insert the object unless it is deleted
            if ((associatedObjectsTemp.getDeletedItems() != null ) && 
                (associatedObjectsTemp.getDeletedItems().contains(metadata.getFQID()) == true))
            {
              //deleted object, not insert here
            }
            else
            {
              associatedObjectsTemp.insertElementAt(metadata, 0, false);
            }
          }
        }  //end for
        metadata = null;
        // The local list object, now holding the merge, replaces the server copy. A reference a
        // caller kept to the old cached list therefore sees the merged contents.
        AssociatedMouses = associatedObjectsTemp;
        // The merged list is given state AL_PARTIALSET after every reload.
        AssociatedMouses.resetState(AL_PARTIALSET);
        associatedObjectsTemp = null;
      }
    }
    // A list that arrives without an association type gets the mouse association's metadata filled
    // in here; a list that already has a type is left as it is.
    if (AssociatedMouses.getAssociationType() == null)
    {
      AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
      AssociatedMouses.setIsPredAssoc(true);
      AssociatedMouses.setParent(this);
      AssociatedMouses.setProperties("010*00");
      
    }
    
    return AssociatedMouses;
    
  }
  
  /**
   * Runs the same load-and-merge steps as getAssociatedMouses, then treats the association as
   * single-valued. It returns the first element cast to TestMouse.
   */
  public TestMouse getAssociatedMouse() throws RemoteException, MdException
  {
    if (AssociatedMouses == null)
      AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas", "AssociatedMouse",true, "010*00",this);
    else
    {
      if (AssociatedMouses.isGoToServerForAssoc() == true)
      {
        //preserve changes to current list, then go to server
        AssociationList associatedObjectsTemp = AssociatedMouses;
        AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas", "AssociatedMouse",true, "010*00",this);
        //merge the changes
        CMetadata metadata;
        for(int i = AssociatedMouses.size() - 1; i >=0; i--)
        {
          metadata = (CMetadata)AssociatedMouses.get(i) ;
          if (associatedObjectsTemp.contains(metadata))
          {
            associatedObjectsTemp.removeElement(metadata, false);
            associatedObjectsTemp.insertElementAt(metadata, 0, false);
          }
          else
          {
            //insert the object unless it is deleted
            if ((associatedObjectsTemp.getDeletedItems() != null ) && 
                (associatedObjectsTemp.getDeletedItems().contains(metadata.getFQID()) == true))
            {
              //deleted object, not insert here
            }
            else
            {
              associatedObjectsTemp.insertElementAt(metadata, 0, false);
            }
          }
        }  //end for
        metadata = null;
        AssociatedMouses = associatedObjectsTemp;
        AssociatedMouses.resetState(AL_PARTIALSET);
        associatedObjectsTemp = null;
      }
    }
    if (AssociatedMouses != null)
      if (AssociatedMouses.getAssociationType() == null)
      {
        AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
        AssociatedMouses.setIsPredAssoc(true);
        AssociatedMouses.setParent(this);
        AssociatedMouses.setProperties("010*00");
      }
    
    // An empty list, such as a server load that found no mouse, yields null instead of an index
    // error.
    if (AssociatedMouses.size() == 0)
      return null;
    //multiplicity constraint
    return (TestMouse)AssociatedMouses.get(0);
    
  }
  /**
   * Same lazy load and merge as getAssociatedMouses, for the predecessor side of
   * MaleMates-FemaleMates, except that the list is checked for null before its type is filled in.
   */
  public AssociationList getMaleMates() throws RemoteException, MdException
  {
    if (MaleMates == null)
      MaleMates = getAssociatedObjects("MaleMates-FemaleMates", "MaleMates",true, "0*0*00",this);
    else
    {
      if (MaleMates.isGoToServerForAssoc() == true)
      {
        //preserve changes to current list, then go to server
        AssociationList associatedObjectsTemp = MaleMates;
        MaleMates = getAssociatedObjects("MaleMates-FemaleMates", "MaleMates",true, "0*0*00",this);
        //merge the changes
        CMetadata metadata;
        // With server [P, Q] and local [Q], Q is moved to the front, giving [Q]; then P is
        // inserted before it, giving [P, Q]. An entry deleted locally stays out even if the server
        // still returns it.
        for(int i = MaleMates.size() - 1; i >=0; i--)
        {
          metadata = (CMetadata)MaleMates.get(i) ;
          if (associatedObjectsTemp.contains(metadata))
          {
            associatedObjectsTemp.removeElement(metadata, false);
            associatedObjectsTemp.insertElementAt(metadata, 0, false);
          }
          else
          {
            //insert the object unless it is deleted
            if ((associatedObjectsTemp.getDeletedItems() != null ) && 
                (associatedObjectsTemp.getDeletedItems().contains(metadata.getFQID()) == true))
            {
              //deleted object, not insert here
            }
            else
            {
              associatedObjectsTemp.insertElementAt(metadata, 0, false);
            }
          }
        }  //end for
        metadata = null;
        MaleMates = associatedObjectsTemp;
        MaleMates.resetState(AL_PARTIALSET);
        associatedObjectsTemp = null;
      }
    }
    if (MaleMates != null)
      if (MaleMates.getAssociationType() == null)
      {
        MaleMates.setAssociationType("MaleMates-FemaleMates");
        MaleMates.setIsPredAssoc(true);
        MaleMates.setParent(this);
        MaleMates.setProperties("0*0*00");
      }
    
    return MaleMates;
    
  }
  
  /**
   * Loads the required Fleas-AssociatedLegs list with the predecessor flag false; otherwise it
   * follows the same steps as getMaleMates.
   */
  public AssociationList getAssociatedLegs() throws RemoteException, MdException
  {
    if (AssociatedLegs == null)
      AssociatedLegs = getAssociatedObjects("Fleas-AssociatedLegs", "AssociatedLegs",false, "0*1*01",this);
    else
    {
      if (AssociatedLegs.isGoToServerForAssoc() == true)
      {
        //preserve changes to current list, then go to server
        AssociationList associatedObjectsTemp = AssociatedLegs;
        AssociatedLegs = getAssociatedObjects("Fleas-AssociatedLegs", "AssociatedLegs",false, "0*1*01",this);
        //merge the changes
        CMetadata metadata;
        // A server entry already in the local list is removed and reinserted at index 0 rather
        // than skipped. With local [B, A] and server [A, B], the result is therefore [A, B],
        // following the server order.
        for(int i = AssociatedLegs.size() - 1; i >=0; i--)
        {
          metadata = (CMetadata)AssociatedLegs.get(i) ;
          if (associatedObjectsTemp.contains(metadata))
          {
            associatedObjectsTemp.removeElement(metadata, false);
            associatedObjectsTemp.insertElementAt(metadata, 0, false);
          }
          else
          {
            //insert the object unless it is deleted
            if ((associatedObjectsTemp.getDeletedItems() != null ) && 
                (associatedObjectsTemp.getDeletedItems().contains(metadata.getFQID()) == true))
            {
              //deleted object, not insert here
            }
            else
            {
              associatedObjectsTemp.insertElementAt(metadata, 0, false);
            }
          }
        }  //end for
        metadata = null;
        AssociatedLegs = associatedObjectsTemp;
        AssociatedLegs.resetState(AL_PARTIALSET);
        associatedObjectsTemp = null;
      }
    }
    if (AssociatedLegs != null)
      if (AssociatedLegs.getAssociationType() == null)
      {
        AssociatedLegs.setAssociationType("Fleas-AssociatedLegs");
        AssociatedLegs.setIsPredAssoc(false);
        AssociatedLegs.setParent(this);
        AssociatedLegs.setProperties("0*1*01");
      }
    
    return AssociatedLegs;
    
  }
  
  /**
   * Other side of MaleMates-FemaleMates: same association type and properties as MaleMates, but
   * role name FemaleMates and predecessor flag false.
   */
  public AssociationList getFemaleMates() throws RemoteException, MdException
  {
    if (FemaleMates == null)
      FemaleMates = getAssociatedObjects("MaleMates-FemaleMates", "FemaleMates",false, "0*0*00",this);
    else
    {
      if (FemaleMates.isGoToServerForAssoc() == true)
      {
        //preserve changes to current list, then go to server
        AssociationList associatedObjectsTemp = FemaleMates;
        FemaleMates = getAssociatedObjects("MaleMates-FemaleMates", "FemaleMates",false, "0*0*00",this);
        //merge the changes
        CMetadata metadata;
        // Local entries that the server no longer returns are never removed by this loop, so they
        // end up after the server entries. Local [Z] merged with server [A] gives [A, Z].
        for(int i = FemaleMates.size() - 1; i >=0; i--)
        {
          metadata = (CMetadata)FemaleMates.get(i) ;
          if (associatedObjectsTemp.contains(metadata))
          {
            associatedObjectsTemp.removeElement(metadata, false);
            associatedObjectsTemp.insertElementAt(metadata, 0, false);
          }
          else
          {
            //insert the object unless it is deleted
            if ((associatedObjectsTemp.getDeletedItems() != null ) && 
                (associatedObjectsTemp.getDeletedItems().contains(metadata.getFQID()) == true))
            {
              //deleted object, not insert here
            }
            else
            {
              associatedObjectsTemp.insertElementAt(metadata, 0, false);
            }
          }
        }  //end for
        metadata = null;
        FemaleMates = associatedObjectsTemp;
        // AL_PARTIALSET is applied to the merged list whether or not the merge changed anything.
        FemaleMates.resetState(AL_PARTIALSET);
        associatedObjectsTemp = null;
      }
    }
    if (FemaleMates != null)
      if (FemaleMates.getAssociationType() == null)
      {
        FemaleMates.setAssociationType("MaleMates-FemaleMates");
        FemaleMates.setIsPredAssoc(false);
        FemaleMates.setParent(this);
        FemaleMates.setProperties("0*0*00");
      }
    
    return FemaleMates;
    
  }
  
  /**
   * Loads the required Fleas-OwningCat association under role name OwningCat; getOwningCat below
   * repeats this logic and then reads index 0.
   */
  public AssociationList getOwningCats() throws RemoteException, MdException
  {
    if (OwningCats == null)
      OwningCats = getAssociatedObjects("Fleas-OwningCat", "OwningCat",false, "0*1101",this);
    else
    {
      if (OwningCats.isGoToServerForAssoc() == true)
      {
        //preserve changes to current list, then go to server
        AssociationList associatedObjectsTemp = OwningCats;
        OwningCats = getAssociatedObjects("Fleas-OwningCat", "OwningCat",false, "0*1101",this);
        //merge the changes
        CMetadata metadata;
        // When getDeletedItems returns null, every server entry missing from the local list is
        // inserted. Otherwise an entry is skipped only when its FQID is in the deleted items.
        for(int i = OwningCats.size() - 1; i >=0; i--)
        {
          metadata = (CMetadata)OwningCats.get(i) ;
          if (associatedObjectsTemp.contains(metadata))
          {
            associatedObjectsTemp.removeElement(metadata, false);
            associatedObjectsTemp.insertElementAt(metadata, 0, false);
          }
          else
          {
            //insert the object unless it is deleted
            if ((associatedObjectsTemp.getDeletedItems() != null ) && 
                (associatedObjectsTemp.getDeletedItems().contains(metadata.getFQID()) == true))
            {
              //deleted object, not insert here
            }
            else
            {
              associatedObjectsTemp.insertElementAt(metadata, 0, false);
            }
          }
        }  //end for
        metadata = null;
        OwningCats = associatedObjectsTemp;
        OwningCats.resetState(AL_PARTIALSET);
        associatedObjectsTemp = null;
      }
    }
    if (OwningCats != null)
      if (OwningCats.getAssociationType() == null)
      {
        OwningCats.setAssociationType("Fleas-OwningCat");
        OwningCats.setIsPredAssoc(false);
        OwningCats.setParent(this);
        OwningCats.setProperties("0*1101");
      }
    
    return OwningCats;
    
  }
  /**
   * Single-valued view of OwningCats: after the same lazy load and merge, it returns the first
   * element as TestCat, or null when the list is empty.
   */
  public TestCat getOwningCat() throws RemoteException, MdException
  {
    if (OwningCats == null)
      OwningCats = getAssociatedObjects("Fleas-OwningCat", "OwningCat",false, "0*1101",this);
    else
    {
      if (OwningCats.isGoToServerForAssoc() == true)
      {
        //preserve changes to current list, then go to server
        AssociationList associatedObjectsTemp = OwningCats;
        OwningCats = getAssociatedObjects("Fleas-OwningCat", "OwningCat",false, "0*1101",this);
        //merge the changes
        CMetadata metadata;
        for(int i = OwningCats.size() - 1; i >=0; i--)
        {
          metadata = (CMetadata)OwningCats.get(i) ;
          if (associatedObjectsTemp.contains(metadata))
          {
            associatedObjectsTemp.removeElement(metadata, false);
            associatedObjectsTemp.insertElementAt(metadata, 0, false);
          }
          else
          {
            //insert the object unless it is deleted
            if ((associatedObjectsTemp.getDeletedItems() != null ) && 
                (associatedObjectsTemp.getDeletedItems().contains(metadata.getFQID()) == true))
            {
              //deleted object, not insert here
            }
            else
            {
              associatedObjectsTemp.insertElementAt(metadata, 0, false);
            }
          }
        }  //end for
        metadata = null;
        OwningCats = associatedObjectsTemp;
        OwningCats.resetState(AL_PARTIALSET);
        associatedObjectsTemp = null;
      }
    }
    if (OwningCats != null)
      if (OwningCats.getAssociationType() == null)
      {
        OwningCats.setAssociationType("Fleas-OwningCat");
        OwningCats.setIsPredAssoc(false);
        OwningCats.setParent(this);
        OwningCats.setProperties("0*1101");
      }
    
    // Elements after index 0 are ignored here, so only the front entry of the merged order is
    // returned.
    if (OwningCats.size() == 0)
      return null;
    //multiplicity constraint
    return (TestCat)OwningCats.get(0);
    
  }
  /**
   * With fromServer true, the cached list is replaced by a fresh server load without any merge, so
   * unsaved local changes in it are dropped. With false, no server call is made, and a missing
   * list becomes a new empty AssociationList built with the same type, role, predecessor flag,
   * properties and parent.
   */
  public AssociationList getAssociatedMouses(boolean fromServer) throws RemoteException, MdException
  {
    if (fromServer == true)
      AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas", "AssociatedMouse",true, "010*00",this);
    else
    {
      if( AssociatedMouses == null )
        AssociatedMouses = new AssociationList("AssociatedMouse-Fleas", "AssociatedMouse",true, "010*00",this);
    }
    if (AssociatedMouses != null)
      if (AssociatedMouses.getAssociationType() == null)
      {
        AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
        AssociatedMouses.setIsPredAssoc(true);
        AssociatedMouses.setParent(this);
        AssociatedMouses.setProperties("010*00");
      }
    
    return AssociatedMouses;
  }
  /**
   * Same two paths as getAssociatedMouses(boolean) for MaleMates; getMdObjectAssociation uses the
   * false path, so its lookups stay local.
   */
  public AssociationList getMaleMates(boolean fromServer) throws RemoteException, MdException
  {
    if (fromServer == true)
      MaleMates = getAssociatedObjects("MaleMates-FemaleMates", "MaleMates",true, "0*0*00",this);
    else
    {
      if( MaleMates == null )
        MaleMates = new AssociationList("MaleMates-FemaleMates", "MaleMates",true, "0*0*00",this);
    }
    if (MaleMates != null)
      if (MaleMates.getAssociationType() == null)
      {
        MaleMates.setAssociationType("MaleMates-FemaleMates");
        MaleMates.setIsPredAssoc(true);
        MaleMates.setParent(this);
        MaleMates.setProperties("0*0*00");
      }
    
    return MaleMates;
  }
  /**
   * Passing true discards the current AssociatedLegs list together with any edits made since it
   * was loaded.
   */
  public AssociationList getAssociatedLegs(boolean fromServer) throws RemoteException, MdException
  {
    if (fromServer == true)
      AssociatedLegs = getAssociatedObjects("Fleas-AssociatedLegs", "AssociatedLegs",false, "0*1*01",this);
    else
    {
      if( AssociatedLegs == null )
        AssociatedLegs = new AssociationList("Fleas-AssociatedLegs", "AssociatedLegs",false, "0*1*01",this);
    }
    if (AssociatedLegs != null)
      if (AssociatedLegs.getAssociationType() == null)
      {
        AssociatedLegs.setAssociationType("Fleas-AssociatedLegs");
        AssociatedLegs.setIsPredAssoc(false);
        AssociatedLegs.setParent(this);
        AssociatedLegs.setProperties("0*1*01");
      }
    
    return AssociatedLegs;
  }
  /**
   * Passing false on an uncached association returns an empty list rather than null, so callers
   * can add to it straight away.
   */
  public AssociationList getFemaleMates(boolean fromServer) throws RemoteException, MdException
  {
    if (fromServer == true)
      FemaleMates = getAssociatedObjects("MaleMates-FemaleMates", "FemaleMates",false, "0*0*00",this);
    else
    {
      if( FemaleMates == null )
        FemaleMates = new AssociationList("MaleMates-FemaleMates", "FemaleMates",false, "0*0*00",this);
    }
    if (FemaleMates != null)
      if (FemaleMates.getAssociationType() == null)
      {
        FemaleMates.setAssociationType("MaleMates-FemaleMates");
        FemaleMates.setIsPredAssoc(false);
        FemaleMates.setParent(this);
        FemaleMates.setProperties("0*0*00");
      }
    
    return FemaleMates;
  }
  /**
   * The list built on the false path carries the same property string and predecessor flag false
   * that the server load uses.
   */
  public AssociationList getOwningCats(boolean fromServer) throws RemoteException, MdException
  {
    if (fromServer == true)
      OwningCats = getAssociatedObjects("Fleas-OwningCat", "OwningCat",false, "0*1101",this);
    else
    {
      if( OwningCats == null )
        OwningCats = new AssociationList("Fleas-OwningCat", "OwningCat",false, "0*1101",this);
    }
    if (OwningCats != null)
      if (OwningCats.getAssociationType() == null)
      {
        OwningCats.setAssociationType("Fleas-OwningCat");
        OwningCats.setIsPredAssoc(false);
        OwningCats.setParent(this);
        OwningCats.setProperties("0*1101");
      }
    
    return OwningCats;
  }
  /**
   * Stores the given list reference as the cache. updateOppositeSideAssn runs only for a list that
   * had no type and received the mouse metadata here, so a list that is already typed is not
   * propagated again.
   */
  public void setAssociatedMouses(AssociationList associatedMouses) throws RemoteException
  {
    AssociatedMouses = associatedMouses;
    if (AssociatedMouses != null)
    {
      if (AssociatedMouses.getAssociationType() == null)
      {
        AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
        AssociatedMouses.setIsPredAssoc(true);
        AssociatedMouses.setParent(this);
        AssociatedMouses.setProperties("010*00");
        AssociatedMouses.updateOppositeSideAssn();
      }
      // (state & 1) can only be 0 or 1, so this test means "bit 0 clear", and the nested test then
      // excludes state 0. List state 2 marks the object changed; states 0, 1 and 3 do not.
      if ((AssociatedMouses.getState() & 1) <= 0)
        if (AssociatedMouses.getState() != 0)
        {
          setState (1);
          addElementToChangeList(this);
        }
    }
  }
  /**
   * Unlike the one-argument setter, the change decision uses only the passed state. Any value
   * other than 1 marks this object changed, even when the list is null, and the list then takes
   * that state.
   */
  public void setAssociatedMouses(AssociationList associatedMouses, int AssociatedMousesState) throws RemoteException
  {
    AssociatedMouses = associatedMouses;
    if (AssociatedMouses != null)
      if (AssociatedMouses.getAssociationType() == null)
      {
        AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
        AssociatedMouses.setIsPredAssoc(true);
        AssociatedMouses.setParent(this);
        AssociatedMouses.setProperties("010*00");
        AssociatedMouses.updateOppositeSideAssn();
      }
    // Passing 0 marks the object changed and sets the list to 0; passing 1 leaves the object
    // unmarked.
    if (AssociatedMousesState != 1) {
      setState (1 );
      addElementToChangeList(this);
    }
    // The list state is written after the metadata fill and the opposite-side update, so setState
    // is the last step applied to the list.
    if (AssociatedMouses != null)
      AssociatedMouses.setState(AssociatedMousesState);
    
  }
  
  /**
   * Creates an empty list when none is cached, so no server load happens here. The call updates
   * the opposite side and marks this object changed every time, even when the same mouse is set
   * again.
   */
  public void setAssociatedMouse(TestMouse associatedMouse) throws RemoteException
  {
    if (AssociatedMouses == null){
      AssociatedMouses = new AssociationList("AssociatedMouse-Fleas", "AssociatedMouse",true, "010*00",this);
    }
    //set the object
    //the association is single-valued, so drop the existing object
    //before setting the new one
    if (AssociatedMouses.size() ==1){
      AssociatedMouses.removeElementAt(0);
    }
    // The new mouse goes to index 0, the position getAssociatedMouse reads.
    AssociatedMouses.set(0, associatedMouse);
    AssociatedMouses.updateOppositeSideAssn();
    setState (1 );
    addElementToChangeList(this);
  }
  
  /**
   * Follows the same rules as setAssociatedMouses: metadata and the opposite-side update only for
   * an untyped list, and the object marked changed only when the list state is nonzero with bit 0
   * clear.
   */
  public void setMaleMates(AssociationList maleMates) throws RemoteException
  {
    MaleMates = maleMates;
    if (MaleMates != null)
    {
      if (MaleMates.getAssociationType() == null)
      {
        MaleMates.setAssociationType("MaleMates-FemaleMates");
        MaleMates.setIsPredAssoc(true);
        MaleMates.setParent(this);
        MaleMates.setProperties("0*0*00");
        MaleMates.updateOppositeSideAssn();
      }
      // A null list is stored without marking the object changed, because the state test is
      // skipped.
      if ((MaleMates.getState() & 1) <= 0)
        if (MaleMates.getState() != 0)
        {
          setState (1);
          addElementToChangeList(this);
        }
    }
  }
  /**
   * Passing a MaleMatesState other than 1 marks this object changed before the list's own state is
   * overwritten with that value.
   */
  public void setMaleMates(AssociationList maleMates, int MaleMatesState) throws RemoteException
  {
    MaleMates = maleMates;
    if (MaleMates != null)
      if (MaleMates.getAssociationType() == null)
      {
        MaleMates.setAssociationType("MaleMates-FemaleMates");
        MaleMates.setIsPredAssoc(true);
        MaleMates.setParent(this);
        MaleMates.setProperties("0*0*00");
        MaleMates.updateOppositeSideAssn();
      }
    if (MaleMatesState != 1) {
      setState (1 );
      addElementToChangeList(this);
    }
    if (MaleMates != null)
      MaleMates.setState(MaleMatesState);
    
  }
  
  /**
   * Stores the required legs list. Only a list without a type gets the Fleas-AssociatedLegs
   * metadata and the opposite-side update.
   */
  public void setAssociatedLegs(AssociationList associatedLegs) throws RemoteException
  {
    AssociatedLegs = associatedLegs;
    if (AssociatedLegs != null)
    {
      if (AssociatedLegs.getAssociationType() == null)
      {
        AssociatedLegs.setAssociationType("Fleas-AssociatedLegs");
        AssociatedLegs.setIsPredAssoc(false);
        AssociatedLegs.setParent(this);
        AssociatedLegs.setProperties("0*1*01");
        AssociatedLegs.updateOppositeSideAssn();
      }
      if ((AssociatedLegs.getState() & 1) <= 0)
        if (AssociatedLegs.getState() != 0)
        {
          setState (1);
          addElementToChangeList(this);
        }
    }
  }
  /**
   * Any AssociatedLegsState other than 1 marks this object changed, and the state is then copied
   * onto the list when the list is not null.
   */
  public void setAssociatedLegs(AssociationList associatedLegs, int AssociatedLegsState) throws RemoteException
  {
    AssociatedLegs = associatedLegs;
    if (AssociatedLegs != null)
      if (AssociatedLegs.getAssociationType() == null)
      {
        AssociatedLegs.setAssociationType("Fleas-AssociatedLegs");
        AssociatedLegs.setIsPredAssoc(false);
        AssociatedLegs.setParent(this);
        AssociatedLegs.setProperties("0*1*01");
        AssociatedLegs.updateOppositeSideAssn();
      }
    if (AssociatedLegsState != 1) {
      setState (1 );
      addElementToChangeList(this);
    }
    if (AssociatedLegs != null)
      AssociatedLegs.setState(AssociatedLegsState);
    
  }
  
  /**
   * Same rules as setMaleMates for the other side of the association, with the predecessor flag
   * set to false on an untyped list.
   */
  public void setFemaleMates(AssociationList femaleMates) throws RemoteException
  {
    FemaleMates = femaleMates;
    if (FemaleMates != null)
    {
      if (FemaleMates.getAssociationType() == null)
      {
        FemaleMates.setAssociationType("MaleMates-FemaleMates");
        FemaleMates.setIsPredAssoc(false);
        FemaleMates.setParent(this);
        FemaleMates.setProperties("0*0*00");
        FemaleMates.updateOppositeSideAssn();
      }
      if ((FemaleMates.getState() & 1) <= 0)
        if (FemaleMates.getState() != 0)
        {
          setState (1);
          addElementToChangeList(this);
        }
    }
  }
  /**
   * The object is marked changed for any FemaleMatesState other than 1, independently of whether
   * femaleMates is null.
   */
  public void setFemaleMates(AssociationList femaleMates, int FemaleMatesState) throws RemoteException
  {
    FemaleMates = femaleMates;
    if (FemaleMates != null)
      if (FemaleMates.getAssociationType() == null)
      {
        FemaleMates.setAssociationType("MaleMates-FemaleMates");
        FemaleMates.setIsPredAssoc(false);
        FemaleMates.setParent(this);
        FemaleMates.setProperties("0*0*00");
        FemaleMates.updateOppositeSideAssn();
      }
    if (FemaleMatesState != 1) {
      setState (1 );
      addElementToChangeList(this);
    }
    if (FemaleMates != null)
      FemaleMates.setState(FemaleMatesState);
    
  }
  
  /**
   * Stores the cat list. An untyped list gets the Fleas-OwningCat metadata and the opposite-side
   * update, and the object is marked changed for a nonzero list state with bit 0 clear.
   */
  public void setOwningCats(AssociationList owningCats) throws RemoteException
  {
    OwningCats = owningCats;
    if (OwningCats != null)
    {
      if (OwningCats.getAssociationType() == null)
      {
        OwningCats.setAssociationType("Fleas-OwningCat");
        OwningCats.setIsPredAssoc(false);
        OwningCats.setParent(this);
        OwningCats.setProperties("0*1101");
        OwningCats.updateOppositeSideAssn();
      }
      if ((OwningCats.getState() & 1) <= 0)
        if (OwningCats.getState() != 0)
        {
          setState (1);
          addElementToChangeList(this);
        }
    }
  }
  /**
   * As with the other two-argument setters, a state other than 1 marks the object changed and is
   * then applied to the list.
   */
  public void setOwningCats(AssociationList owningCats, int OwningCatsState) throws RemoteException
  {
    OwningCats = owningCats;
    if (OwningCats != null)
      if (OwningCats.getAssociationType() == null)
      {
        OwningCats.setAssociationType("Fleas-OwningCat");
        OwningCats.setIsPredAssoc(false);
        OwningCats.setParent(this);
        OwningCats.setProperties("0*1101");
        OwningCats.updateOppositeSideAssn();
      }
    if (OwningCatsState != 1) {
      setState (1 );
      addElementToChangeList(this);
    }
    if (OwningCats != null)
      OwningCats.setState(OwningCatsState);
    
  }
  
  /**
   * Counterpart of setAssociatedMouse for the cat side: a missing list is created locally with
   * role OwningCat and predecessor flag false.
   */
  public void setOwningCat(TestCat owningCat) throws RemoteException
  {
    if (OwningCats == null){
      OwningCats = new AssociationList("Fleas-OwningCat", "OwningCat",false, "0*1101",this);
    }
    //set the object
    //the association is single-valued, so drop the existing object
    //before setting the new one
    if (OwningCats.size() ==1){
      OwningCats.removeElementAt(0);
    }
    OwningCats.set(0, owningCat);
    OwningCats.updateOppositeSideAssn();
    // Marks the object changed on every call, with no check that the cat differs from the one
    // already held.
    setState (1 );
    addElementToChangeList(this);
  }
}
