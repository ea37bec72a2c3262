package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TestReqAttrs;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Class TestReqAttrsImpl:
 * Implements the Test class using required attributes
 *
 */
public class TestReqAttrsImpl extends TestRootImpl implements TestReqAttrs {

   //---- Construction -----------------------------------------------------
   public TestReqAttrsImpl () throws RemoteException {
   }//end TestReqAttrsImpl constructor

   //---- Internal Class Utility Methods: ----------------------------------

   public void initializeRequiredObjects() throws RemoteException{
      // This adds no required objects of its own. The attributes in this class are plain fields
      // given their defaults where they are declared.
      super.initializeRequiredObjects();
   }

   /**
    * Initializes the predecessor objects through the superclass.
    *
    * @exception RemoteException java.rmi
    */
   public void initializePredObjects() throws RemoteException{
      super.initializePredObjects();
   }
  //------------------------------------------------------------------------
  /**
   * Sets the state of every attribute whose state is not 0 to 2,
   * then sets the state of the object itself to 0.
   *
   * @exception RemoteException java.rmi
   */
  public void resetStates() throws RemoteException {
    // super.resetStates runs first, and the setState(0) at the end runs last, so the object's own
    // state is 0 whatever the superclass left.
    super.resetStates();
    // An attribute never set keeps 0. Any other state, whether 1, 3 or something else, becomes 2,
    // which clears the low bit the setters test.
    if(TestIntegerReqState != 0)
         setTestIntegerReqState(2); 
    if(TestDoubleReqState != 0)
         setTestDoubleReqState(2); 
    // The state setters called here only assign the field. They neither change the object's state
    // nor touch the change list.
    if(TestDateReqState != 0)
         setTestDateReqState(2); 
    if(TestBooleanReqState != 0)
         setTestBooleanReqState(2); 
    if(TestStringReqState != 0)
         setTestStringReqState(2); 
    if(TestLongStringReqState != 0)
         setTestLongStringReqState(2); 
    if(TestDateTimeReqState != 0)
         setTestDateTimeReqState(2); 
    if(TestTimeReqState != 0)
         setTestTimeReqState(2); 

    // Nothing between the superclass call and here changes the object's own state, so this is the
    // value the object ends with.
    setState(0);

  }//end resetStates method

  //---- Metadata Attributes and Associations: ----------------------------

  /**
  * Returns a map of the attributes for this MdObject instance.
  *
  * @return A map of the attributes keyed by name.
  * @exception RemoteException java.rmi
  */
  public Map getAttrs() throws RemoteException {
    // The map is taken from MapPool rather than created here, and every call fills all the keys
    // below again.
    MapPool.instance();
    Map attribute_map = MapPool.getMap();

    //Base class attributes:
    attribute_map.put("Name", m_strName);
    // The keys used here are the same names setAttrs reads and getAttrsStates reports.
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);

    //testObject attributes:
    attribute_map.put("TestIntegerReq", Converter.toString(TestIntegerReq)); 
    // Numbers are stored as strings. Double.toString gives "0.0" for an unset double and "1000.0"
    // for 1e3. The date and time attributes are doubles, so they use the same form.
    attribute_map.put("TestDoubleReq", Double.toString(TestDoubleReq)); 
    attribute_map.put("TestDateReq", Double.toString(TestDateReq)); 
    attribute_map.put("TestBooleanReq", Converter.toString(TestBooleanReq)); 
    // String values go in unchanged. The fields start as "", but a setter given null stores null,
    // and that null then appears here.
    attribute_map.put("TestStringReq", TestStringReq); 
    attribute_map.put("TestLongStringReq", TestLongStringReq); 
    attribute_map.put("TestDateTimeReq", Double.toString(TestDateTimeReq)); 
    attribute_map.put("TestTimeReq", Double.toString(TestTimeReq));     

    // These fields are not declared in this class. They are listed so that one map covers both the
    // inherited attributes and the required ones.
    attribute_map.put("TestInteger", Converter.toString(TestInteger)); 
    attribute_map.put("TestDouble", Double.toString(TestDouble)); 
    attribute_map.put("TestDate", Double.toString(TestDate)); 
    attribute_map.put("TestBoolean", Converter.toString(TestBoolean)); 
    attribute_map.put("TestString", TestString); 
    attribute_map.put("TestLongString", TestLongString); 
    attribute_map.put("TestDateTime", Double.toString(TestDateTime)); 
    attribute_map.put("TestTime", Double.toString(TestTime));     
    attribute_map.put("LockedBy", LockedBy); 
    attribute_map.put("ChangeState", ChangeState);     

    return attribute_map;
  }  // end getAttrs method
  //------------------------------------------------------------------------
  /**
  * Sets the attributes for this MdObject instance.
  *
  * @param attrMap The map that contains updated attributes.
  * @exception RemoteException java.rmi
  *
  */
  public void setAttrs(Map attrMap) throws RemoteException {
    // Update the flat attributes in the Test class....

    MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
    // Every value in attrMap must be an MdObjectAttribute. The plain Strings that getAttrs puts in
    // its map would fail this cast with ClassCastException. A key that is absent, or that maps to
    // null, is skipped, and that attribute keeps its current value and state.
    if (name!=null) {
      setName(name.getAttributeValue(), name.getAttributeState());
    }
    name = null;
    MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
    // Entries are applied one at a time in the order written here. An exception from a later
    // entry, such as a failed number parse, leaves the earlier ones already set.
    if (desc!=null) {
      setDesc(desc.getAttributeValue(), desc.getAttributeState());
    }
    desc = null;
    MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
    if (id!=null) {
      // Id is set with whatever state the entry carries, although getAttrsStates always reports 2
      // for it.
      setId(id.getAttributeValue(), id.getAttributeState());
    }
    id = null;
    MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
    if (created!=null) {
      setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    }
    created = null;
    MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
    if (updated!=null) {
      setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    }
    updated = null;
    MdObjectAttribute TestIntegerReqAttr = (MdObjectAttribute) attrMap.get("TestIntegerReq");
    if (TestIntegerReqAttr!=null) {
      // The entry's own state is passed through. Whether the object is queued as changed depends
      // on the low bit of that state, not on the key being present.
      setTestIntegerReq(TestIntegerReqAttr.getAttributeValue(), TestIntegerReqAttr.getAttributeState());
    }
    TestIntegerReqAttr = null;
    MdObjectAttribute TestDoubleReqAttr = (MdObjectAttribute) attrMap.get("TestDoubleReq");
    if (TestDoubleReqAttr!=null) {
      setTestDoubleReq(TestDoubleReqAttr.getAttributeValue(), TestDoubleReqAttr.getAttributeState());
    }
    TestDoubleReqAttr = null;
    MdObjectAttribute TestDateReqAttr = (MdObjectAttribute) attrMap.get("TestDateReq");
    if (TestDateReqAttr!=null) {
      setTestDateReq(TestDateReqAttr.getAttributeValue(), TestDateReqAttr.getAttributeState());
    }
    TestDateReqAttr = null;
    MdObjectAttribute TestBooleanReqAttr = (MdObjectAttribute) attrMap.get("TestBooleanReq");
    if (TestBooleanReqAttr!=null) {
      setTestBooleanReq(TestBooleanReqAttr.getAttributeValue(), TestBooleanReqAttr.getAttributeState());
    }
    TestBooleanReqAttr = null;
    MdObjectAttribute TestStringReqAttr = (MdObjectAttribute) attrMap.get("TestStringReq");
    if (TestStringReqAttr!=null) {
      setTestStringReq(TestStringReqAttr.getAttributeValue(), TestStringReqAttr.getAttributeState());
    }
    TestStringReqAttr = null;
    MdObjectAttribute TestLongStringReqAttr = (MdObjectAttribute) attrMap.get("TestLongStringReq");
    if (TestLongStringReqAttr!=null) {
      setTestLongStringReq(TestLongStringReqAttr.getAttributeValue(), TestLongStringReqAttr.getAttributeState());
    }
    TestLongStringReqAttr = null;
    MdObjectAttribute TestDateTimeReqAttr = (MdObjectAttribute) attrMap.get("TestDateTimeReq");
    if (TestDateTimeReqAttr!=null) {
      setTestDateTimeReq(TestDateTimeReqAttr.getAttributeValue(), TestDateTimeReqAttr.getAttributeState());
    }
    TestDateTimeReqAttr = null;
    MdObjectAttribute TestTimeReqAttr = (MdObjectAttribute) attrMap.get("TestTimeReq");
    if (TestTimeReqAttr!=null) {
      setTestTimeReq(TestTimeReqAttr.getAttributeValue(), TestTimeReqAttr.getAttributeState());
    }
    TestTimeReqAttr = null;
    


    // The attributes without the Req suffix, and LockedBy and ChangeState below, are read the same
    // way. Their setters are not declared in this class.
    MdObjectAttribute TestIntegerAttr = (MdObjectAttribute) attrMap.get("TestInteger");
    if (TestIntegerAttr!=null) {
      setTestInteger(TestIntegerAttr.getAttributeValue(), TestIntegerAttr.getAttributeState());
    }
    TestIntegerAttr = null;
    MdObjectAttribute TestDoubleAttr = (MdObjectAttribute) attrMap.get("TestDouble");
    if (TestDoubleAttr!=null) {
      setTestDouble(TestDoubleAttr.getAttributeValue(), TestDoubleAttr.getAttributeState());
    }
    TestDoubleAttr = null;
    MdObjectAttribute TestDateAttr = (MdObjectAttribute) attrMap.get("TestDate");
    if (TestDateAttr!=null) {
      setTestDate(TestDateAttr.getAttributeValue(), TestDateAttr.getAttributeState());
    }
    TestDateAttr = null;
    MdObjectAttribute TestBooleanAttr = (MdObjectAttribute) attrMap.get("TestBoolean");
    if (TestBooleanAttr!=null) {
      setTestBoolean(TestBooleanAttr.getAttributeValue(), TestBooleanAttr.getAttributeState());
    }
    TestBooleanAttr = null;
    MdObjectAttribute TestStringAttr = (MdObjectAttribute) attrMap.get("TestString");
    if (TestStringAttr!=null) {
      setTestString(TestStringAttr.getAttributeValue(), TestStringAttr.getAttributeState());
    }
    TestStringAttr = null;
    MdObjectAttribute TestLongStringAttr = (MdObjectAttribute) attrMap.get("TestLongString");
    if (TestLongStringAttr!=null) {
      setTestLongString(TestLongStringAttr.getAttributeValue(), TestLongStringAttr.getAttributeState());
    }
    TestLongStringAttr = null;
    MdObjectAttribute TestDateTimeAttr = (MdObjectAttribute) attrMap.get("TestDateTime");
    if (TestDateTimeAttr!=null) {
      setTestDateTime(TestDateTimeAttr.getAttributeValue(), TestDateTimeAttr.getAttributeState());
    }
    TestDateTimeAttr = null;
    MdObjectAttribute TestTimeAttr = (MdObjectAttribute) attrMap.get("TestTime");
    if (TestTimeAttr!=null) {
      setTestTime(TestTimeAttr.getAttributeValue(), TestTimeAttr.getAttributeState());
    }
    TestTimeAttr = null;
    
    MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
    if (LockedByAttr!=null) {
      setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    }
    LockedByAttr = null;
    MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
    if (ChangeStateAttr!=null) {
      setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    }
    ChangeStateAttr = null;
    

  }  // end setAttrs method
  //-----------------------------------------------------------------------
  /**
  * Returns a map of the attribute states for this MdObject instance.
  *
  * @return Map of the attribute states for this MdObject instance.
  * @exception RemoteException java.rmi
  */
  public Map getAttrsStates() throws RemoteException {
    // Each state is put in as the Integer returned by Converter.toInteger, under the same key as
    // its value in getAttrs.
    MapPool.instance();
    Map attribute_map = MapPool.getMap();
      // base class attribute states:
      attribute_map.put("Name", Converter.toInteger(m_strNameState));
      attribute_map.put("Desc", Converter.toInteger(m_strDescState));
      // The value reported here is fixed, whatever state setId was given, so Id's state never has
      // the low bit set.
      attribute_map.put("Id", Converter.toInteger(2));   // final attribute
      attribute_map.put("MetadataCreated",
        Converter.toInteger(m_strMetadataCreatedState));
      attribute_map.put("MetadataUpdated",
        Converter.toInteger(m_strMetadataUpdatedState));

      // These are the raw fields. After resetStates they are 0 or 2, and after a setter they are 1
      // or the state the caller passed.
      attribute_map.put("TestIntegerReq", Converter.toInteger(TestIntegerReqState));
      attribute_map.put("TestDoubleReq", Converter.toInteger(TestDoubleReqState));
      attribute_map.put("TestDateReq", Converter.toInteger(TestDateReqState));
      attribute_map.put("TestBooleanReq", Converter.toInteger(TestBooleanReqState));
      attribute_map.put("TestStringReq", Converter.toInteger(TestStringReqState));
      attribute_map.put("TestLongStringReq", Converter.toInteger(TestLongStringReqState));
      attribute_map.put("TestDateTimeReq", Converter.toInteger(TestDateTimeReqState));
      attribute_map.put("TestTimeReq", Converter.toInteger(TestTimeReqState));
      
      attribute_map.put("TestInteger", Converter.toInteger(TestIntegerState));
      attribute_map.put("TestDouble", Converter.toInteger(TestDoubleState));
      attribute_map.put("TestDate", Converter.toInteger(TestDateState));
      attribute_map.put("TestBoolean", Converter.toInteger(TestBooleanState));
      attribute_map.put("TestString", Converter.toInteger(TestStringState));
      attribute_map.put("TestLongString", Converter.toInteger(TestLongStringState));
      attribute_map.put("TestDateTime", Converter.toInteger(TestDateTimeState));
      attribute_map.put("TestTime", Converter.toInteger(TestTimeState));
      
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));

    return attribute_map;
  }  // end getAttrsStates method
  /**
   * This class declares no associations, so the pooled map is always returned empty.
   */
  public Map getAssocs() throws RemoteException {
    MapPool.instance();
    return MapPool.getMap();
  }
  //------------------------------------------------------------------------
  public void setMdObjectAssociation(AssociationList inList)
  throws RemoteException {
    // No association name is recognized. The list is not stored, and the only effect is the
    // printed error line.
    String associationName = inList.getAssociationName();

    getObjectStore().getFactory().getUtil().printOutputln(
    "ERROR:  No association Found for Name: " + associationName);
  }
  //------------------------------------------------------------------------
  public AssociationList getMdObjectAssociation(String associationName)
  throws RemoteException, MdException {
    // Every name is treated as unknown. This always prints an error and returns null, so callers
    // must check for null.
    getObjectStore().getFactory().getUtil().printOutputln(
    "ERROR:  No association Found for Name: " + associationName);
    return null;
  }

  // retrieve map of association with attributes
  public Map getAssocsWA() throws RemoteException 
  {
    // initialize the map 
    MapPool.instance();
    Map association_map = MapPool.getMap();
    // this class has no associations, so the map is returned empty
    return association_map;
  }


  /**
  * Returns the TestIntegerReq's attribute value.
  *
  * @return attribute value
  * @exception RemoteException java.rmi
  */
   public int getTestIntegerReq()
   throws RemoteException {
      return TestIntegerReq;
   }//end getTestIntegerReq method 

  /**
  * Returns the TestIntegerReq's attribute state. 
  * @return attribute state
  * @throws RemoteException java.rmi
  * 
  */   
  public int getTestIntegerReqState() throws RemoteException { 
    return TestIntegerReqState;
  } //end getTestIntegerReqState method

   /**
   * Returns the TestDoubleReq's attribute value.
   *
   * @return attribute value
   * @exception RemoteException java.rmi
   */
  public double getTestDoubleReq()
  throws RemoteException {
     return TestDoubleReq;
  }

  /**
  * Returns the TestDoubleReq's attribute state. 
  * @return attribute state
  * @throws RemoteException java.rmi
  * 
  */   
  public int getTestDoubleReqState() throws RemoteException { 
    return TestDoubleReqState;
  } //end getTestDoubleReqState method

   /**
   * Returns the TestDateReq's attribute value.
   *
   * @return attribute value
   * @exception RemoteException java.rmi
   */
  public double getTestDateReq()
  throws RemoteException {
     return TestDateReq;
  }

  /**
  * Returns the TestDateReq's attribute state. 
  * @return attribute state
  * @throws RemoteException java.rmi
  * 
  */   
  public int getTestDateReqState() throws RemoteException { 
    return TestDateReqState;
  } //end getTestDateReqState method

   /**
   * Returns the TestBooleanReq's attribute value.
   *
   * @return attribute value
   * @exception RemoteException java.rmi
   */
  public int getTestBooleanReq()
  throws RemoteException {
     // The value is an int, and it comes back as whatever integer a setter stored, not only 0 or
     // 1.
     return TestBooleanReq;
  }

  /**
  * Returns the TestBooleanReq's attribute state. 
  * @return attribute state
  * @throws RemoteException java.rmi
  * 
  */   
  public int getTestBooleanReqState() throws RemoteException { 
    return TestBooleanReqState;
  } //end getTestBooleanReqState method

   /**
   * Returns the TestStringReq's attribute value.
   *
   * @return attribute value
   * @exception RemoteException java.rmi
   */
  public String getTestStringReq()
  throws RemoteException {
     return this.TestStringReq;
  }

  /**
  * Returns the TestStringReq's attribute state. 
  * @return attribute state
  * @throws RemoteException java.rmi
  * 
  */   
  public int getTestStringReqState() throws RemoteException { 
    return TestStringReqState;
  } //end getTestStringReqState method

   public int getTestStringReqMaxLength() throws RemoteException{
    // This reports the fixed limit of 128. The setters in this class store the string without
    // comparing it to this value.
    return TestStringReqMaxLength;
   } //end getTestStringReqMaxLength method

  /**
  * Returns the TestLongStringReq's attribute value. 
  * @return attribute value
  * @throws RemoteException java.rmi
  * 
  */   
  public String getTestLongStringReq()
  throws RemoteException {
     return this.TestLongStringReq;
  }

  /**
  * Returns the TestLongStringReq's attribute state. 
  * @return attribute state
  * @throws RemoteException java.rmi
  * 
  */   
  public int getTestLongStringReqState() throws RemoteException { 
    return TestLongStringReqState;
  } //end getTestLongStringReqState method

   public int getTestLongStringReqMaxLength() throws RemoteException{
    // This reports the fixed limit of 1024. The setters in this class store the string without
    // comparing it to this value.
    return TestLongStringReqMaxLength;
   } //end getTestLongStringReqMaxLength method

   /**
   * Returns the TestDateTimeReq's attribute value.
   *
   * @return attribute value
   * @exception RemoteException java.rmi
   */
  public double getTestDateTimeReq()
  throws RemoteException {
     return TestDateTimeReq;
  }

  /**
  * Returns the TestDateTimeReq's attribute state. 
  * @return attribute state
  * @throws RemoteException java.rmi
  * 
  */   
  public int getTestDateTimeReqState() throws RemoteException { 
    return TestDateTimeReqState;
  } //end getTestDateTimeReqState method

   /**
   * Returns the TestTimeReq's attribute value.
   *
   * @return attribute value
   * @exception RemoteException java.rmi
   */
  public double getTestTimeReq()
  throws RemoteException {
     return TestTimeReq;
  }

  /**
  * Returns the TestTimeReq's attribute state. 
  * @return attribute state
  * @throws RemoteException java.rmi
  * 
  */   
  public int getTestTimeReqState() throws RemoteException { 
    return TestTimeReqState;
  } //end getTestTimeReqState method

   /**
   * Sets TestIntegerReq with a VALID state.
   *
   * @param inTestIntegerReq the new value
   * @exception RemoteException java.rmi
   */
  public void setTestIntegerReq(int inTestIntegerReq)
  throws RemoteException {
     // set the new value 
     TestIntegerReq = inTestIntegerReq; 
     // valid state
     setTestIntegerReqState(1);
     // set the TestObject's state to valid 
     setState(1);
     // add the TestObject to the update list  
     addElementToChangeList(this);

  }//end setTestIntegerReq method

   /**
   * Sets TestIntegerReq with the given state.
   *
   * @param inTestIntegerReq the new value
   * @param state the attribute state
   * @exception RemoteException java.rmi
   */
  public void setTestIntegerReq(int inTestIntegerReq, int state)
  throws RemoteException {
    // set the new value 
    TestIntegerReq = inTestIntegerReq; 
    // set the attribute state 
    setTestIntegerReqState(state);
    // if the state has the valid bit set 
    if ((state & 1) > 0) {
      // set the TestObject's state to valid 
      setState(1);
      // add the TestObject to the update list  
      addElementToChangeList(this);
    } 
  }//end setTestIntegerReq method

   /**
   * Set TestIntegerReq using a String, VALID state
   * @param  inTestIntegerReq the value as a String
   * @throws RemoteException
   */
  public void  setTestIntegerReq(String inTestIntegerReq)
  throws RemoteException { 
     // if the input is not empty 
     if (inTestIntegerReq != null && inTestIntegerReq.length() > 0) { 
        // convert it to the correct type 
        TestIntegerReq = Integer.parseInt(inTestIntegerReq); 
    }
     // else use a default value 
     else {
        // Only null and "" fall back to 0. Integer.parseInt does not trim, so " 7" or "7.0" throws
        // NumberFormatException. Because the parse comes before any assignment, the old value, its
        // state and the change list are then left untouched.
        TestIntegerReq = 0;  // some default 
     }
     // valid state
     setTestIntegerReqState(1);
     // set the TestObject's state to valid 
     setState(1);
     // add the TestObject to the update list  
     addElementToChangeList(this);

  } //end setTestIntegerReq method 


   /**
   * Set TestIntegerReq using a String and a state
   * @param  inTestIntegerReq the value as a String
   * @param  state the attribute state
   * @throws RemoteException
   */
   public void setTestIntegerReq(String inTestIntegerReq,
   int state)
   throws RemoteException {

      // if the input is not empty 
      if (inTestIntegerReq != null && inTestIntegerReq.length() > 0) { 
         // convert it to the correct type 
         TestIntegerReq = Integer.parseInt(inTestIntegerReq); 
      }
      // else use a default value 
      else { 
         // The state is stored exactly as passed, but only an odd state marks the object valid and
         // queues it on the change list. For example, 1 and 3 do, 0 and 2 do not, and -1 does too,
         // since -1 & 1 is 1. Passing back the 2 that resetStates leaves updates the value without
         // queuing the object.
         TestIntegerReq = 0; // some default
      }
      // set the input state
      setTestIntegerReqState(state); 
      // if the state has the valid bit set 
      if ((state & 1) > 0) {
        // set the TestObject's state to valid 
        setState(1);
        // add the TestObject to the update list  
         addElementToChangeList(this);
      }
   } //end setTestIntegerReq method
   //-----------------------------------------------------------------------

   public void setTestIntegerReqState(int inState) 
      throws RemoteException {
      // set the new state 
      TestIntegerReqState = inState; 
   } //end setTestIntegerReqState(int) method

   /**
   * Sets TestDoubleReq with a VALID state.
   *
   * @param inTestDoubleReq the new value
   * @exception RemoteException java.rmi
   */
  public void setTestDoubleReq(double inTestDoubleReq)
  throws RemoteException {
     // set the new value 
     TestDoubleReq = inTestDoubleReq; 
     // valid state
     setTestDoubleReqState(1);
     // set the TestObject's state to valid 
     setState(1);
     // add the TestObject to the update list  
     addElementToChangeList(this);

  }//end setTestDoubleReq method

   /**
   * Sets TestDoubleReq with the given state.
   *
   * @param inTestDoubleReq the new value
   * @param state the attribute state
   * @exception RemoteException java.rmi
   */
  public void setTestDoubleReq(double inTestDoubleReq, int state)
  throws RemoteException {
    // set the new value 
    TestDoubleReq = inTestDoubleReq; 
    // set the attribute state 
    setTestDoubleReqState(state);
    // if the state has the valid bit set 
    if ((state & 1) > 0) {
      // set the TestObject's state to valid 
      setState(1);
      // add the TestObject to the update list  
      addElementToChangeList(this);
    } 
  }//end setTestDoubleReq method

   /**
   * Set TestDoubleReq using a String, VALID state
   * @param  inTestDoubleReq the value as a String
   * @throws RemoteException
   */
  public void  setTestDoubleReq(String inTestDoubleReq)
  throws RemoteException { 
     // if the input is not empty 
     if (inTestDoubleReq != null && inTestDoubleReq.length() > 0) { 
        // convert it to the correct type 
        TestDoubleReq = Double.parseDouble(inTestDoubleReq); 
    }
     // else use a default value 
     else {
        // Only null and "" fall back to 0.0. Double.parseDouble skips surrounding whitespace and
        // accepts forms such as "1e3", which stores 1000.0. Text like "abc" throws
        // NumberFormatException before the field or its state changes.
        TestDoubleReq = 0.00;  // some default 
     }
     // valid state
     setTestDoubleReqState(1);
     // set the TestObject's state to valid 
     setState(1);
     // add the TestObject to the update list  
     addElementToChangeList(this);

  } //end setTestDoubleReq method 


   /**
   * Set TestDoubleReq using a String and a state
   * @param  inTestDoubleReq the value as a String
   * @param  state the attribute state
   * @throws RemoteException
   */
   public void setTestDoubleReq(String inTestDoubleReq,
   int state)
   throws RemoteException {

      // if the input is not empty 
      if (inTestDoubleReq != null && inTestDoubleReq.length() > 0) { 
         // convert it to the correct type 
         TestDoubleReq = Double.parseDouble(inTestDoubleReq); 
      }
      // else use a default value 
      else { 
         // The empty-input default applies whatever state is passed. So null or "" with an odd
         // state still queues the object as changed, with 0.0 as its value.
         TestDoubleReq = 0.00; // some default
      }
      // set the input state
      setTestDoubleReqState(state); 
      // if the state has the valid bit set 
      if ((state & 1) > 0) {
        // set the TestObject's state to valid 
        setState(1);
        // add the TestObject to the update list  
         addElementToChangeList(this);
      }
   } //end setTestDoubleReq method
   //-----------------------------------------------------------------------

   public void setTestDoubleReqState(int inState) 
      throws RemoteException {
      // set the new state 
      TestDoubleReqState = inState; 
   } //end setTestDoubleReqState(int) method

   /**
   * Sets TestDateReq with a VALID state.
   *
   * @param inTestDateReq the new value
   * @exception RemoteException java.rmi
   */
  public void setTestDateReq(double inTestDateReq)
  throws RemoteException {
     // set the new value 
     TestDateReq = inTestDateReq; 
     // valid state
     setTestDateReqState(1);
     // set the TestObject's state to valid 
     setState(1);
     // add the TestObject to the update list  
     addElementToChangeList(this);

  }//end setTestDateReq method

   /**
   * Sets TestDateReq with the given state.
   *
   * @param inTestDateReq the new value
   * @param state the attribute state
   * @exception RemoteException java.rmi
   */
  public void setTestDateReq(double inTestDateReq, int state)
  throws RemoteException {
    // set the new value 
    TestDateReq = inTestDateReq; 
    // set the attribute state 
    setTestDateReqState(state);
    // if the state has the valid bit set 
    if ((state & 1) > 0) {
      // set the TestObject's state to valid 
      setState(1);
      // add the TestObject to the update list  
      addElementToChangeList(this);
    } 
  }//end setTestDateReq method

   /**
   * Set TestDateReq using a String, VALID state
   * @param  inTestDateReq the value as a String
   * @throws RemoteException
   */
  public void  setTestDateReq(String inTestDateReq)
  throws RemoteException { 
     // if the input is not empty 
     if (inTestDateReq != null && inTestDateReq.length() > 0) { 
        // convert it to the correct type 
        TestDateReq = Double.parseDouble(inTestDateReq); 
    }
     // else use a default value 
     else {
        // Same rule as TestDoubleReq: null or "" gives 0.0, other text goes through
        // Double.parseDouble, and a parse failure leaves the value and state as they were.
        TestDateReq = 0.00;  // some default 
     }
     // valid state
     setTestDateReqState(1);
     // set the TestObject's state to valid 
     setState(1);
     // add the TestObject to the update list  
     addElementToChangeList(this);

  } //end setTestDateReq method 


   /**
   * Set TestDateReq using a String and a state
   * @param  inTestDateReq the value as a String
   * @param  state the attribute state
   * @throws RemoteException
   */
   public void setTestDateReq(String inTestDateReq,
   int state)
   throws RemoteException {

      // if the input is not empty 
      if (inTestDateReq != null && inTestDateReq.length() > 0) { 
         // convert it to the correct type 
         TestDateReq = Double.parseDouble(inTestDateReq); 
      }
      // else use a default value 
      else { 
         // With an odd state, an empty input still queues the object, carrying 0.0 for the date.
         TestDateReq = 0.00; // some default
      }
      // set the input state
      setTestDateReqState(state); 
      // if the state has the valid bit set 
      if ((state & 1) > 0) {
        // set the TestObject's state to valid 
        setState(1);
        // add the TestObject to the update list  
         addElementToChangeList(this);
      }
   } //end setTestDateReq method
   //-----------------------------------------------------------------------

   public void setTestDateReqState(int inState) 
      throws RemoteException {
      // set the new state 
      TestDateReqState = inState; 
   } //end setTestDateReqState(int) method

   /**
   * Sets TestBooleanReq with a VALID state.
   *
   * @param inTestBooleanReq the new value
   * @exception RemoteException java.rmi
   */
  public void setTestBooleanReq(int inTestBooleanReq)
  throws RemoteException {
     // set the new value 
     TestBooleanReq = inTestBooleanReq; 
     // valid state
     setTestBooleanReqState(1);
     // set the TestObject's state to valid 
     setState(1);
     // add the TestObject to the update list  
     addElementToChangeList(this);

  }//end setTestBooleanReq method

   /**
   * Sets TestBooleanReq with the given state.
   *
   * @param inTestBooleanReq the new value
   * @param state the attribute state
   * @exception RemoteException java.rmi
   */
  public void setTestBooleanReq(int inTestBooleanReq, int state)
  throws RemoteException {
    // set the new value 
    TestBooleanReq = inTestBooleanReq; 
    // set the attribute state 
    setTestBooleanReqState(state);
    // if the state has the valid bit set 
    if ((state & 1) > 0) {
      // set the TestObject's state to valid 
      setState(1);
      // add the TestObject to the update list  
      addElementToChangeList(this);
    } 
  }//end setTestBooleanReq method

   /**
   * Set TestBooleanReq using a String, VALID state
   * @param  inTestBooleanReq the value as a String
   * @throws RemoteException
   */
  public void  setTestBooleanReq(String inTestBooleanReq)
  throws RemoteException { 
     // if the input is not empty 
     if (inTestBooleanReq != null && inTestBooleanReq.length() > 0) { 
        // convert it to the correct type 
        TestBooleanReq = Integer.parseInt(inTestBooleanReq); 
    }
     // else use a default value 
     else {
        // Any integer text is accepted, not just 0 and 1; "2" stores 2. Only null and "" give 0,
        // and text such as "true" throws NumberFormatException before anything changes.
        TestBooleanReq = 0;  // some default 
     }
     // valid state
     setTestBooleanReqState(1);
     // set the TestObject's state to valid 
     setState(1);
     // add the TestObject to the update list  
     addElementToChangeList(this);

  } //end setTestBooleanReq method 


   /**
   * Set TestBooleanReq using a String and a state
   * @param  inTestBooleanReq the value as a String
   * @param  state the attribute state
   * @throws RemoteException
   */
   public void setTestBooleanReq(String inTestBooleanReq,
   int state)
   throws RemoteException {

      // if the input is not empty 
      if (inTestBooleanReq != null && inTestBooleanReq.length() > 0) { 
         // convert it to the correct type 
         TestBooleanReq = Integer.parseInt(inTestBooleanReq); 
      }
      // else use a default value 
      else { 
         // An odd state with null or "" queues the object with 0 as the value.
         TestBooleanReq = 0; // some default
      }
      // set the input state
      setTestBooleanReqState(state); 
      // if the state has the valid bit set 
      if ((state & 1) > 0) {
        // set the TestObject's state to valid 
        setState(1);
        // add the TestObject to the update list  
         addElementToChangeList(this);
      }
   } //end setTestBooleanReq method
   //-----------------------------------------------------------------------

   public void setTestBooleanReqState(int inState) 
      throws RemoteException {
      // set the new state 
      TestBooleanReqState = inState; 
   } //end setTestBooleanReqState(int) method

   /**
   * Sets TestStringReq with a VALID state.
   *
   * @param inTestStringReq the new value
   * @exception RemoteException java.rmi
   */
  public void setTestStringReq(String inTestStringReq)
  throws RemoteException {
     // set the new value 
     TestStringReq = inTestStringReq; 
     // valid state
     setTestStringReqState(1);
     // set the TestObject's state to valid 
     setState(1);
     // add the TestObject to the update list  
     addElementToChangeList(this);

  }//end setTestStringReq method
   //-----------------------------------------------------------------------

   public void setTestStringReqState(int inState) 
      throws RemoteException {
      // set the new state 
      TestStringReqState = inState; 
   } //end setTestStringReqState(int) method

   /**
   * Sets TestStringReq with the given state.
   *
   * @param inTestStringReq the new value
   * @param state the attribute state
   * @exception RemoteException java.rmi
   */
  public void setTestStringReq(String inTestStringReq, int state)
  throws RemoteException {
    // set the new value 
    TestStringReq = inTestStringReq; 
    // set the attribute state 
    setTestStringReqState(state);
    // if the state has the valid bit set 
    if ((state & 1) > 0) {
      // set the TestObject's state to valid 
      setState(1);
      // add the TestObject to the update list  
      addElementToChangeList(this);
    } 
  }//end setTestStringReq method

   /**
   * Sets TestLongStringReq with a VALID state.
   *
   * @param inTestLongStringReq the new value
   * @exception RemoteException java.rmi
   */
  public void setTestLongStringReq(String inTestLongStringReq)
  throws RemoteException {
     // set the new value 
     TestLongStringReq = inTestLongStringReq; 
     // valid state
     setTestLongStringReqState(1);
     // set the TestObject's state to valid 
     setState(1);
     // add the TestObject to the update list  
     addElementToChangeList(this);

  }//end setTestLongStringReq method
   //-----------------------------------------------------------------------

   public void setTestLongStringReqState(int inState) 
      throws RemoteException {
      // set the new state 
      TestLongStringReqState = inState; 
   } //end setTestLongStringReqState(int) method

   /**
   * Sets TestLongStringReq with the given state.
   *
   * @param inTestLongStringReq the new value
   * @param state the attribute state
   * @exception RemoteException java.rmi
   */
  public void setTestLongStringReq(String inTestLongStringReq, int state)
  throws RemoteException {
    // set the new value 
    TestLongStringReq = inTestLongStringReq; 
    // set the attribute state 
    setTestLongStringReqState(state);
    // if the state has the valid bit set 
    if ((state & 1) > 0) {
      // set the TestObject's state to valid 
      setState(1);
      // add the TestObject to the update list  
      addElementToChangeList(this);
    } 
  }//end setTestLongStringReq method

   /**
   * Sets TestDateTimeReq with a VALID state.
   *
   * @param inTestDateTimeReq the new value
   * @exception RemoteException java.rmi
   */
  public void setTestDateTimeReq(double inTestDateTimeReq)
  throws RemoteException {
     // set the new value 
     TestDateTimeReq = inTestDateTimeReq; 
     // valid state
     setTestDateTimeReqState(1);
     // set the TestObject's state to valid 
     setState(1);
     // add the TestObject to the update list  
     addElementToChangeList(this);

  }//end setTestDateTimeReq method

   /**
   * Sets TestDateTimeReq with the given state.
   *
   * @param inTestDateTimeReq the new value
   * @param state the attribute state
   * @exception RemoteException java.rmi
   */
  public void setTestDateTimeReq(double inTestDateTimeReq, int state)
  throws RemoteException {
    // set the new value 
    TestDateTimeReq = inTestDateTimeReq; 
    // set the attribute state 
    setTestDateTimeReqState(state);
    // if the state has the valid bit set 
    if ((state & 1) > 0) {
      // set the TestObject's state to valid 
      setState(1);
      // add the TestObject to the update list  
      addElementToChangeList(this);
    } 
  }//end setTestDateTimeReq method

   /**
   * Set TestDateTimeReq using a String, VALID state
   * @param  inTestDateTimeReq the value as a String
   * @throws RemoteException
   */
  public void  setTestDateTimeReq(String inTestDateTimeReq)
  throws RemoteException { 
     // if the input is not empty 
     if (inTestDateTimeReq != null && inTestDateTimeReq.length() > 0) { 
        // convert it to the correct type 
        TestDateTimeReq = Double.parseDouble(inTestDateTimeReq); 
    }
     // else use a default value 
     else {
        // Null or "" gives 0.0. Other text is parsed as a double, and a failure leaves the value
        // and state as they were.
        TestDateTimeReq = 0.00;  // some default 
     }
     // valid state
     setTestDateTimeReqState(1);
     // set the TestObject's state to valid 
     setState(1);
     // add the TestObject to the update list  
     addElementToChangeList(this);

  } //end setTestDateTimeReq method 


   /**
   * Set TestDateTimeReq using a String and a state
   * @param  inTestDateTimeReq the value as a String
   * @param  state the attribute state
   * @throws RemoteException
   */
   public void setTestDateTimeReq(String inTestDateTimeReq,
   int state)
   throws RemoteException {

      // if the input is not empty 
      if (inTestDateTimeReq != null && inTestDateTimeReq.length() > 0) { 
         // convert it to the correct type 
         TestDateTimeReq = Double.parseDouble(inTestDateTimeReq); 
      }
      // else use a default value 
      else { 
         // An odd state with empty input queues the object with 0.0.
         TestDateTimeReq = 0.00; // some default
      }
      // set the input state
      setTestDateTimeReqState(state); 
      // if the state has the valid bit set 
      if ((state & 1) > 0) {
        // set the TestObject's state to valid 
        setState(1);
        // add the TestObject to the update list  
         addElementToChangeList(this);
      }
   } //end setTestDateTimeReq method
   //-----------------------------------------------------------------------

   public void setTestDateTimeReqState(int inState) 
      throws RemoteException {
      // set the new state 
      TestDateTimeReqState = inState; 
   } //end setTestDateTimeReqState(int) method

   /**
   * Sets TestTimeReq with a VALID state.
   *
   * @param inTestTimeReq the new value
   * @exception RemoteException java.rmi
   */
  public void setTestTimeReq(double inTestTimeReq)
  throws RemoteException {
     // set the new value 
     TestTimeReq = inTestTimeReq; 
     // valid state
     setTestTimeReqState(1);
     // set the TestObject's state to valid 
     setState(1);
     // add the TestObject to the update list  
     addElementToChangeList(this);

  }//end setTestTimeReq method

   /**
   * Sets TestTimeReq with the given state.
   *
   * @param inTestTimeReq the new value
   * @param state the attribute state
   * @exception RemoteException java.rmi
   */
  public void setTestTimeReq(double inTestTimeReq, int state)
  throws RemoteException {
    // set the new value 
    TestTimeReq = inTestTimeReq; 
    // set the attribute state 
    setTestTimeReqState(state);
    // if the state has the valid bit set 
    if ((state & 1) > 0) {
      // set the TestObject's state to valid 
      setState(1);
      // add the TestObject to the update list  
      addElementToChangeList(this);
    } 
  }//end setTestTimeReq method

   /**
   * Set TestTimeReq using a String, VALID state
   * @param  inTestTimeReq the value as a String
   * @throws RemoteException
   */
  public void  setTestTimeReq(String inTestTimeReq)
  throws RemoteException { 
     // if the input is not empty 
     if (inTestTimeReq != null && inTestTimeReq.length() > 0) { 
        // convert it to the correct type 
        TestTimeReq = Double.parseDouble(inTestTimeReq); 
    }
     // else use a default value 
     else {
        // Null or "" gives 0.0. Other text is parsed as a double, and a failure leaves the value
        // and state as they were.
        TestTimeReq = 0.00;  // some default 
     }
     // valid state
     setTestTimeReqState(1);
     // set the TestObject's state to valid 
     setState(1);
     // add the TestObject to the update list  
     addElementToChangeList(this);

  } //end setTestTimeReq method 


   /**
   * Set TestTimeReq using a String and a state
   * @param  inTestTimeReq the value as a String
   * @param  state the attribute state
   * @throws RemoteException
   */
   public void setTestTimeReq(String inTestTimeReq,
   int state)
   throws RemoteException {

      // if the input is not empty 
      if (inTestTimeReq != null && inTestTimeReq.length() > 0) { 
         // convert it to the correct type 
         TestTimeReq = Double.parseDouble(inTestTimeReq); 
      }
      // else use a default value 
      else { 
         // An odd state with empty input queues the object with 0.0.
         TestTimeReq = 0.00; // some default
      }
      // set the input state
      setTestTimeReqState(state); 
      // if the state has the valid bit set 
      if ((state & 1) > 0) {
        // set the TestObject's state to valid 
        setState(1);
        // add the TestObject to the update list  
         addElementToChangeList(this);
      }
   } //end setTestTimeReq method
   //-----------------------------------------------------------------------

   public void setTestTimeReqState(int inState) 
      throws RemoteException {
      // set the new state 
      TestTimeReqState = inState; 
   } //end setTestTimeReqState(int) method


   /**
    * Each value is paired with a state. 0 means never set, the one-argument setters store 1, the
    * two-argument setters store the caller's state, and resetStates turns any nonzero state into
    * 2.
    */
   protected int TestIntegerReq = 0;
   protected int TestIntegerReqState = 0;

   protected double TestDoubleReq = 0;
   protected int TestDoubleReqState = 0;

   protected double TestDateReq = 0;
   protected int TestDateReqState = 0;

   /**
    * This is held as an int rather than a boolean, and it is parsed with Integer.parseInt.
    */
   protected int TestBooleanReq = 0;
   protected int TestBooleanReqState = 0;

   /**
    * The string fields start as "" rather than null, so getAttrs puts null in its map only after a
    * setter has stored null.
    */
   protected String TestStringReq = "";
   protected int TestStringReqState = 0;
   /**
    * This is a per-instance constant of 128, exposed only through getTestStringReqMaxLength.
    */
   protected final int TestStringReqMaxLength = 128;

   protected String TestLongStringReq = "";
   protected int TestLongStringReqState = 0;
   /**
    * This is a per-instance constant of 1024, exposed only through getTestLongStringReqMaxLength.
    */
   protected final int TestLongStringReqMaxLength = 1024;

   protected double TestDateTimeReq = 0;
   protected int TestDateTimeReqState = 0;

   protected double TestTimeReq = 0;
   protected int TestTimeReqState = 0;

  }   // end TestReqAttrsImpl class
