package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TestRoot;

import java.rmi.RemoteException;
import java.util.Map;

/**
 *
 * This class contains the implementation/logic for the TestRootImpl
 * of the Foundation Model.
 * <p>
 *
 *  @see        java.lang.Object
 *
 */
public class TestRootImpl extends CMetadataImpl implements TestRoot {

  /** The length of the TestStringMaxLength attribute */
  protected final int TestStringMaxLength = 128;

  /** The length of the TestLongStringMaxLength attribute */
  protected final int TestLongStringMaxLength = 1024;

  /** The length of the LockedByMaxLength attribute */
  protected final int LockedByMaxLength = 32;

  /** The length of the ChangeStateMaxLength attribute */
  protected final int ChangeStateMaxLength = 64;


  /** Attribute values and their states */
  protected int TestInteger = 0;
  /**
   * Each XState field stays 0 until its attribute is set. A plain setter makes it 1, a
   * two-argument setter stores the given state as is, and resetStates turns any nonzero state into
   * 2.
   */
  protected int TestIntegerState = 0;
  protected double TestDouble = (double)0;
  protected int TestDoubleState = 0;
  protected double TestDate = (double)0;
  protected int TestDateState = 0;
  protected int TestBoolean = 0;
  protected int TestBooleanState = 0;
  protected String TestString = "";
  protected int TestStringState = 0;
  protected String TestLongString = "";
  protected int TestLongStringState = 0;
  protected double TestDateTime = (double)0;
  protected int TestDateTimeState = 0;
  protected double TestTime = (double)0;
  protected int TestTimeState = 0;
  protected String LockedBy = "";
  protected int LockedByState = 0;
  protected String ChangeState = "";
  protected int ChangeStateState = 0;


  
  /**
   * Constructs a TestRootImpl.
   *
   * @exception java.rmi.RemoteException
   */

  public TestRootImpl() throws RemoteException {
    super();

   

  }


  /**
   * Initialize all required objects in the TestRootImpl
   */
    public void initializeRequiredObjects()
		    throws RemoteException {
	// TestRoot adds no required objects of its own, so only the base class set is initialized.
	super.initializeRequiredObjects();


    }
    
  /**
   * Initialize all predecessor objects in the TestRootImpl
   */
    public void initializePredObjects()
		    throws RemoteException {
	// TestRoot adds no predecessor objects of its own, so only the base class set is initialized.
	super.initializePredObjects();


    }


  /**
   * Sets the state of every attribute whose state is not 0 to 2 and
   * resets the state of the object to 0.
   */
  public void resetStates()
		  throws RemoteException {
	// Base class attributes are reset first; this class's own attribute states are handled below.
	super.resetStates();
    // A zero state stays zero, so an attribute never set stays apart from one that was set and
    // then reset (state 2).
    if (TestIntegerState != 0) setTestIntegerState(2);
    if (TestDoubleState != 0) setTestDoubleState(2);
    if (TestDateState != 0) setTestDateState(2);
    if (TestBooleanState != 0) setTestBooleanState(2);
    if (TestStringState != 0) setTestStringState(2);
    if (TestLongStringState != 0) setTestLongStringState(2);
    if (TestDateTimeState != 0) setTestDateTimeState(2);
    if (TestTimeState != 0) setTestTimeState(2);
    if (LockedByState != 0) setLockedByState(2);
    if (ChangeStateState != 0) setChangeStateState(2);

    // The object state goes back to 0 while the attribute states keep 2. The next plain setter, or
    // a two-argument setter with an odd state, sets it to 1 again.
    setState(0);

  }


  /**
   * Return a map containing all of the attribute values for the
   * Foundation Model TestRoot.  The attributes in the map may or may not 
   * all be initialized, it is up to the caller check the state flag.
   * @return a map containing all of the attribute values.
   */
   public Map getAttrs() throws RemoteException {
    // Called only for its effect; the returned instance is not kept.
    MapPool.instance();
    // Every value put below is a String keyed by attribute name. setAttrs reads the same keys but
    // expects MdObjectAttribute values, so this map cannot be passed straight back to setAttrs.
    Map attribute_map = (Map)MapPool.getMap();
    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    // Integer attributes are written through Converter; doubles below go through Double.toString.
    String TestIntegerString = Converter.toString((int)TestInteger);
    attribute_map.put("TestInteger", TestIntegerString);
    // Double.toString gives "0.0" for the initial value and switches to exponent form for large
    // values, e.g. 12345678.0 becomes "1.2345678E7".
    String TestDoubleString = (Double.toString((double)TestDouble));
    attribute_map.put("TestDouble", TestDoubleString);
    String TestDateString = (Double.toString((double)TestDate));
    attribute_map.put("TestDate", TestDateString);
    String TestBooleanString = Converter.toString((int)TestBoolean);
    attribute_map.put("TestBoolean", TestBooleanString);
    // Stored as is: "" when never set, and null if a setter was given null.
    String TestStringString = (String)TestString;
    attribute_map.put("TestString", TestStringString);
    String TestLongStringString = (String)TestLongString;
    attribute_map.put("TestLongString", TestLongStringString);
    String TestDateTimeString = (Double.toString((double)TestDateTime));
    attribute_map.put("TestDateTime", TestDateTimeString);
    String TestTimeString = (Double.toString((double)TestTime));
    attribute_map.put("TestTime", TestTimeString);
    String LockedByString = (String)LockedBy;
    attribute_map.put("LockedBy", LockedByString);
    String ChangeStateString = (String)ChangeState;
    attribute_map.put("ChangeState", ChangeStateString);
    return attribute_map;
  }
  
  
  /**
   * Set the objects attributes using the provided map.  It is up to the
   * caller to ensure that the objects attributes are valid (i.e. correct
   * type and within the correct value range).
   * @param attrMap a map containing the objects attributes, with the 
   * attribute name as the key for each attribute in the map.
   */
   public void setAttrs(Map attrMap) throws RemoteException {
    // Every value present must be an MdObjectAttribute, or the cast throws ClassCastException. A
    // key that is absent leaves that attribute and its state untouched.
    MdObjectAttribute tmpAttribute;
    tmpAttribute = (MdObjectAttribute)attrMap.get("Name");
    if(tmpAttribute != null) {
      // The two-argument setter is used, so the state carried in the map decides whether the
      // object is marked changed.
      setName(tmpAttribute.getAttributeValue(), tmpAttribute.getAttributeState()); 
    }
    tmpAttribute = null;
    tmpAttribute = (MdObjectAttribute)attrMap.get("Desc");
    if(tmpAttribute != null) {
      setDesc(tmpAttribute.getAttributeValue(), tmpAttribute.getAttributeState()); 
    }
    tmpAttribute = null;
    tmpAttribute = (MdObjectAttribute)attrMap.get("Id");
    if(tmpAttribute != null) {
      setId(tmpAttribute.getAttributeValue(), tmpAttribute.getAttributeState()); 
    }
    tmpAttribute = null;
    tmpAttribute = (MdObjectAttribute)attrMap.get("MetadataCreated");
    if(tmpAttribute != null) {
      setMetadataCreated(tmpAttribute.getAttributeValue(), tmpAttribute.getAttributeState()); 
    }
    tmpAttribute = null;
    tmpAttribute = (MdObjectAttribute)attrMap.get("MetadataUpdated");
    if(tmpAttribute != null) {
      setMetadataUpdated(tmpAttribute.getAttributeValue(), tmpAttribute.getAttributeState()); 
    }
    tmpAttribute = null;
    // This class's own attributes are applied after the base class ones, each only if its key is
    // present.
    MdObjectAttribute TestIntegerAttr = (MdObjectAttribute)attrMap.get("TestInteger");
    if(TestIntegerAttr != null) {
      setTestInteger(TestIntegerAttr.getAttributeValue(), TestIntegerAttr.getAttributeState()); 
    }
    TestIntegerAttr = null;
    MdObjectAttribute TestDoubleAttr = (MdObjectAttribute)attrMap.get("TestDouble");
    if(TestDoubleAttr != null) {
      setTestDouble(TestDoubleAttr.getAttributeValue(), TestDoubleAttr.getAttributeState()); 
    }
    TestDoubleAttr = null;
    MdObjectAttribute TestDateAttr = (MdObjectAttribute)attrMap.get("TestDate");
    if(TestDateAttr != null) {
      setTestDate(TestDateAttr.getAttributeValue(), TestDateAttr.getAttributeState()); 
    }
    TestDateAttr = null;
    MdObjectAttribute TestBooleanAttr = (MdObjectAttribute)attrMap.get("TestBoolean");
    if(TestBooleanAttr != null) {
      setTestBoolean(TestBooleanAttr.getAttributeValue(), TestBooleanAttr.getAttributeState()); 
    }
    TestBooleanAttr = null;
    MdObjectAttribute TestStringAttr = (MdObjectAttribute)attrMap.get("TestString");
    if(TestStringAttr != null) {
      setTestString((String)TestStringAttr.getAttributeValue(), TestStringAttr.getAttributeState()); 
    }
    TestStringAttr = null;
    MdObjectAttribute TestLongStringAttr = (MdObjectAttribute)attrMap.get("TestLongString");
    if(TestLongStringAttr != null) {
      setTestLongString((String)TestLongStringAttr.getAttributeValue(), TestLongStringAttr.getAttributeState()); 
    }
    TestLongStringAttr = null;
    MdObjectAttribute TestDateTimeAttr = (MdObjectAttribute)attrMap.get("TestDateTime");
    if(TestDateTimeAttr != null) {
      setTestDateTime(TestDateTimeAttr.getAttributeValue(), TestDateTimeAttr.getAttributeState()); 
    }
    TestDateTimeAttr = null;
    MdObjectAttribute TestTimeAttr = (MdObjectAttribute)attrMap.get("TestTime");
    if(TestTimeAttr != null) {
      setTestTime(TestTimeAttr.getAttributeValue(), TestTimeAttr.getAttributeState()); 
    }
    TestTimeAttr = null;
    MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
    if(LockedByAttr != null) {
      setLockedBy((String)LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState()); 
    }
    LockedByAttr = null;
    MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
    if(ChangeStateAttr != null) {
      setChangeState((String)ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState()); 
    }
    ChangeStateAttr = null;
  }
  
  
  /**
   * Return a map containing all of the states for the attributes
   * in the object.
   * @return a map containing all of the attribute states.
   */
   public Map getAttrsStates() throws RemoteException {
    MapPool.instance();
    Map attribute_map = (Map)MapPool.getMap();
    // States are returned as Integer objects, keyed the same way as getAttrs.
    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id is always reported with state 2, whatever state was passed to setId.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    Integer TestIntegerState = Converter.toInteger((int)this.TestIntegerState);
    attribute_map.put("TestInteger", TestIntegerState);
    Integer TestDoubleState = Converter.toInteger((int)this.TestDoubleState);
    attribute_map.put("TestDouble", TestDoubleState);
    Integer TestDateState = Converter.toInteger((int)this.TestDateState);
    attribute_map.put("TestDate", TestDateState);
    Integer TestBooleanState = Converter.toInteger((int)this.TestBooleanState);
    attribute_map.put("TestBoolean", TestBooleanState);
    Integer TestStringState = Converter.toInteger((int)this.TestStringState);
    attribute_map.put("TestString", TestStringState);
    Integer TestLongStringState = Converter.toInteger((int)this.TestLongStringState);
    attribute_map.put("TestLongString", TestLongStringState);
    Integer TestDateTimeState = Converter.toInteger((int)this.TestDateTimeState);
    attribute_map.put("TestDateTime", TestDateTimeState);
    Integer TestTimeState = Converter.toInteger((int)this.TestTimeState);
    attribute_map.put("TestTime", TestTimeState);
    Integer LockedByState = Converter.toInteger((int)this.LockedByState);
    attribute_map.put("LockedBy", LockedByState);
    Integer ChangeStateState = Converter.toInteger((int)this.ChangeStateState);
    attribute_map.put("ChangeState", ChangeStateState);
    return attribute_map;
  }
  
  
  /**
   * Return a map of the associations of the TestRoot.
   * TestRoot has no associations, so the map is empty.
   * @return an empty association map.
   */
   public Map getAssocs() throws RemoteException {
    // TestRoot contributes no associations, so the pooled map is returned with nothing added.
    MapPool.instance();
    Map association_map = (Map)MapPool.getMap();
    return association_map;
  }
  
  
  /**
   * TestRoot has no associations, so an error naming the association
   * of the given list is printed.
   * @param inList the association list to set.
   */
   public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
    
    // A null inList throws NullPointerException here, before anything is printed.
    String associationName = inList.getAssociationName();
    
    // Nothing is stored and no exception is thrown; the printed message is the only result.
    getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName);
    
   }
  
  /**
   * TestRoot has no associations, so an error is printed and null
   * is returned for any name.
   * @param associationName the name of the association whose list will be returned.
   */
   public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
    
    // Any name gets this message, and a null name is printed as "null".
    getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName);
    
    // Always null, so callers must check for null before using the result.
    return null;
   }
  
  
  /**
   * Return a map of the associations of the TestRoot with their
   * attributes.  TestRoot has no associations, so the map is empty.
   * @return an empty association map.
   */
   public Map getAssocsWA() throws RemoteException {
    // As with getAssocs, nothing is added to the pooled map.
    MapPool.instance();
    Map association_map = (Map)MapPool.getMap();
    
    return association_map;
  }
  
  
  /**
   * Returns the value of the object attribute TestInteger.
   *
   * @return      int          the value of TestInteger
   *
   */

  public int getTestInteger() throws RemoteException{
    return TestInteger;
  } // getTestInteger


  /**
   * Returns the state of the object attribute TestInteger.
   *
   * @return      int          the state of TestInteger
   *
   */
  public int getTestIntegerState() throws RemoteException{
    return TestIntegerState;
  } // getTestIntegerState

    
  /**
   * Returns the value of the object attribute TestDouble.
   *
   * @return      double          the value of TestDouble
   *
   */

  public double getTestDouble() throws RemoteException{
    return TestDouble;
  } // getTestDouble


  /**
   * Returns the state of the object attribute TestDouble.
   *
   * @return      int          the state of TestDouble
   *
   */
  public int getTestDoubleState() throws RemoteException{
    return TestDoubleState;
  } // getTestDoubleState

    
  /**
   * Returns the value of the object attribute TestDate.
   *
   * @return      double          the value of TestDate
   *
   */

  public double getTestDate() throws RemoteException{
    return TestDate;
  } // getTestDate


  /**
   * Returns the state of the object attribute TestDate.
   *
   * @return      int          the state of TestDate
   *
   */
  public int getTestDateState() throws RemoteException{
    return TestDateState;
  } // getTestDateState

    
  /**
   * Returns the value of the object attribute TestBoolean.
   *
   * @return      int          the value of TestBoolean
   *
   */

  public int getTestBoolean() throws RemoteException{
    return TestBoolean;
  } // getTestBoolean


  /**
   * Returns the state of the object attribute TestBoolean.
   *
   * @return      int          the state of TestBoolean
   *
   */
  public int getTestBooleanState() throws RemoteException{
    return TestBooleanState;
  } // getTestBooleanState

    
  /**
   * Returns the value of the object attribute TestString.
   *
   * @return      String          the value of TestString
   *
   */

  public String getTestString() throws RemoteException{
    return TestString;
  } // getTestString


  /**
   * Returns the state of the object attribute TestString.
   *
   * @return      int          the state of TestString
   *
   */
  public int getTestStringState() throws RemoteException{
    return TestStringState;
  } // getTestStringState

    
    /**
     * Reports 128. The setters here store strings without checking them against this limit, so
     * callers that need the limit check it themselves.
     */
    public int getTestStringMaxLength()
      throws RemoteException {
    return TestStringMaxLength;
  }
    
  /**
   * Returns the value of the object attribute TestLongString.
   *
   * @return      String          the value of TestLongString
   *
   */

  public String getTestLongString() throws RemoteException{
    return TestLongString;
  } // getTestLongString


  /**
   * Returns the state of the object attribute TestLongString.
   *
   * @return      int          the state of TestLongString
   *
   */
  public int getTestLongStringState() throws RemoteException{
    return TestLongStringState;
  } // getTestLongStringState

    
    /**
     * Reports 1024. setTestLongString stores strings without checking them against this limit.
     */
    public int getTestLongStringMaxLength()
      throws RemoteException {
    return TestLongStringMaxLength;
  }
    
  /**
   * Returns the value of the object attribute TestDateTime.
   *
   * @return      double          the value of TestDateTime
   *
   */

  public double getTestDateTime() throws RemoteException{
    return TestDateTime;
  } // getTestDateTime


  /**
   * Returns the state of the object attribute TestDateTime.
   *
   * @return      int          the state of TestDateTime
   *
   */
  public int getTestDateTimeState() throws RemoteException{
    return TestDateTimeState;
  } // getTestDateTimeState

    
  /**
   * Returns the value of the object attribute TestTime.
   *
   * @return      double          the value of TestTime
   *
   */

  public double getTestTime() throws RemoteException{
    return TestTime;
  } // getTestTime


  /**
   * Returns the state of the object attribute TestTime.
   *
   * @return      int          the state of TestTime
   *
   */
  public int getTestTimeState() throws RemoteException{
    return TestTimeState;
  } // getTestTimeState

    
  /**
   * Returns the value of the object attribute LockedBy.
   *
   * @return      String          the value of LockedBy
   *
   */

  public String getLockedBy() throws RemoteException{
    return LockedBy;
  } // getLockedBy


  /**
   * Returns the state of the object attribute LockedBy.
   *
   * @return      int          the state of LockedBy
   *
   */
  public int getLockedByState() throws RemoteException{
    return LockedByState;
  } // getLockedByState

    
    /**
     * Reports 32. setLockedBy stores strings without checking them against this limit.
     */
    public int getLockedByMaxLength()
      throws RemoteException {
    return LockedByMaxLength;
  }
    
  /**
   * Returns the value of the object attribute ChangeState.
   *
   * @return      String          the value of ChangeState
   *
   */

  public String getChangeState() throws RemoteException{
    return ChangeState;
  } // getChangeState


  /**
   * Returns the state of the object attribute ChangeState.
   *
   * @return      int          the state of ChangeState
   *
   */
  public int getChangeStateState() throws RemoteException{
    return ChangeStateState;
  } // getChangeStateState

    
    /**
     * Reports 64. setChangeState stores strings without checking them against this limit.
     */
    public int getChangeStateMaxLength()
      throws RemoteException {
    return ChangeStateMaxLength;
  }
    
  /**
   * Updates the TestInteger attribute.
   *
   * @param       inTestInteger  int          the int indicating
   *
   */
  public void setTestInteger(int inTestInteger) throws RemoteException{
    // A plain setter always records state 1 and marks the object changed. Each call adds this
    // object to the change list again.
    TestInteger = inTestInteger;
    setTestIntegerState(1);
    setState(1);
    addElementToChangeList(this);
  } // setTestInteger


  /**
   * Updates the TestInteger attribute.
   *
   * @param       inTestInteger  int          the int indicating
   * @param       state                int the state of the attribute
   *
   */
  public void setTestInteger(int inTestInteger, int state) throws RemoteException{
    // The value and state are stored before the check. Only odd states mark the object: 1, 3 and
    // -1 do (since -1&1 is 1), while 0 and 2 do not. So values loaded with state 2 are not queued
    // as changes.
    TestInteger = inTestInteger;
    setTestIntegerState(state);
    if((state&1)>0) {
      setState(1);
      addElementToChangeList(this);
    } 
  } // setTestInteger

    
  /**
   * Updates the TestInteger attribute.
   *
   * @param       inTestInteger  String          the String containing the value
   *
   */
  public void setTestInteger(String inTestInteger) throws RemoteException{
    // Null or "" gives 0. Input such as " 5" or "1.0" makes parseInt throw NumberFormatException
    // before any state is touched, so the value, state and change list all keep their previous
    // contents.
    if( (inTestInteger==null) || (inTestInteger.length()<=0) ) {
      TestInteger = 0;
    } else {
      TestInteger = Integer.parseInt(inTestInteger);
    }
    // Reached only after a successful parse or the empty-input default.
    setTestIntegerState(1);
    setState(1);
    addElementToChangeList(this);
  } // setTestInteger


  /**
   * Updates the TestInteger attribute.
   *
   * @param       inTestInteger  String          the String containing the value
   * @param       state                int the state of the attribute
   *
   */
  public void setTestInteger(String inTestInteger, int state) throws RemoteException{
    // Same parsing rules as the one-argument form. If parsing fails, the given state is not stored
    // either.
    if( (inTestInteger==null) || (inTestInteger.length()<=0) ) {
      TestInteger = 0;
    } else {
      TestInteger = Integer.parseInt(inTestInteger);
    }
    setTestIntegerState(state);
    if((state&1)>0) {
      setState(1);
      addElementToChangeList(this);
    } 
  } // setTestInteger

    
  /**
   * Updates the TestIntegerState attribute.
   *
   * @param       state  int
   *
   */
  public void setTestIntegerState(int state)
    throws RemoteException {
    // Only stores the state; it neither marks the object nor adds it to the change list.
    TestIntegerState = state;
  } // setTestIntegerState
    
  /**
   * Updates the TestDouble attribute.
   *
   * @param       inTestDouble  double          the double indicating
   *
   */
  public void setTestDouble(double inTestDouble) throws RemoteException{
    TestDouble = inTestDouble;
    setTestDoubleState(1);
    setState(1);
    addElementToChangeList(this);
  } // setTestDouble


  /**
   * Updates the TestDouble attribute.
   *
   * @param       inTestDouble  double          the double indicating
   * @param       state                int the state of the attribute
   *
   */
  public void setTestDouble(double inTestDouble, int state) throws RemoteException{
    TestDouble = inTestDouble;
    setTestDoubleState(state);
    if((state&1)>0) {
      setState(1);
      addElementToChangeList(this);
    } 
  } // setTestDouble

    
  /**
   * Updates the TestDouble attribute.
   *
   * @param       inTestDouble  String          the String containing the value
   *
   */
  public void setTestDouble(String inTestDouble) throws RemoteException{
    // Null or "" gives 0.0. parseDouble trims whitespace, so " 2.5 " gives 2.5, but "   " still
    // throws NumberFormatException. "NaN" and "Infinity" are accepted.
    if( (inTestDouble==null) || (inTestDouble.length()<=0) ) {
      TestDouble = 0.0;
    } else {
      TestDouble = Double.parseDouble(inTestDouble);
    }
    setTestDoubleState(1);
    setState(1);
    addElementToChangeList(this);
  } // setTestDouble


  /**
   * Updates the TestDouble attribute.
   *
   * @param       inTestDouble  String          the String containing the value
   * @param       state                int the state of the attribute
   *
   */
  public void setTestDouble(String inTestDouble, int state) throws RemoteException{
    // Same parsing rules as the one-argument form; on a parse failure nothing changes, not even
    // the state.
    if( (inTestDouble==null) || (inTestDouble.length()<=0) ) {
      TestDouble = 0.0;
    } else {
      TestDouble = Double.parseDouble(inTestDouble);
    }
    setTestDoubleState(state);
    if((state&1)>0) {
      setState(1);
      addElementToChangeList(this);
    } 
  } // setTestDouble

    
  /**
   * Updates the TestDoubleState attribute.
   *
   * @param       state  int
   *
   */
  public void setTestDoubleState(int state)
    throws RemoteException {
    // Only stores the state; the object state and change list are left alone.
    TestDoubleState = state;
  } // setTestDoubleState
    
  /**
   * Updates the TestDate attribute.
   *
   * @param       inTestDate  double          the double indicating
   *
   */
  public void setTestDate(double inTestDate) throws RemoteException{
    TestDate = inTestDate;
    setTestDateState(1);
    setState(1);
    addElementToChangeList(this);
  } // setTestDate


  /**
   * Updates the TestDate attribute.
   *
   * @param       inTestDate  double          the double indicating
   * @param       state                int the state of the attribute
   *
   */
  public void setTestDate(double inTestDate, int state) throws RemoteException{
    TestDate = inTestDate;
    setTestDateState(state);
    if((state&1)>0) {
      setState(1);
      addElementToChangeList(this);
    } 
  } // setTestDate

    
  /**
   * Updates the TestDate attribute.
   *
   * @param       inTestDate  String          the String containing the value
   *
   */
  public void setTestDate(String inTestDate) throws RemoteException{
    // TestDate is held as a plain double, so the same parseDouble rules apply: null or "" gives
    // 0.0, and other text that is not a number throws.
    if( (inTestDate==null) || (inTestDate.length()<=0) ) {
      TestDate = 0.0;
    } else {
      TestDate = Double.parseDouble(inTestDate);
    }
    setTestDateState(1);
    setState(1);
    addElementToChangeList(this);
  } // setTestDate


  /**
   * Updates the TestDate attribute.
   *
   * @param       inTestDate  String          the String containing the value
   * @param       state                int the state of the attribute
   *
   */
  public void setTestDate(String inTestDate, int state) throws RemoteException{
    // On a parse failure neither the value nor the state is changed.
    if( (inTestDate==null) || (inTestDate.length()<=0) ) {
      TestDate = 0.0;
    } else {
      TestDate = Double.parseDouble(inTestDate);
    }
    setTestDateState(state);
    if((state&1)>0) {
      setState(1);
      addElementToChangeList(this);
    } 
  } // setTestDate

    
  /**
   * Updates the TestDateState attribute.
   *
   * @param       state  int
   *
   */
  public void setTestDateState(int state)
    throws RemoteException {
    // Only stores the state; the object state and change list are left alone.
    TestDateState = state;
  } // setTestDateState
    
  /**
   * Updates the TestBoolean attribute.
   *
   * @param       inTestBoolean  int          the int indicating
   *
   */
  public void setTestBoolean(int inTestBoolean) throws RemoteException{
    // Any int is stored; nothing limits TestBoolean to 0 and 1.
    TestBoolean = inTestBoolean;
    setTestBooleanState(1);
    setState(1);
    addElementToChangeList(this);
  } // setTestBoolean


  /**
   * Updates the TestBoolean attribute.
   *
   * @param       inTestBoolean  int          the int indicating
   * @param       state                int the state of the attribute
   *
   */
  public void setTestBoolean(int inTestBoolean, int state) throws RemoteException{
    TestBoolean = inTestBoolean;
    setTestBooleanState(state);
    if((state&1)>0) {
      setState(1);
      addElementToChangeList(this);
    } 
  } // setTestBoolean

    
  /**
   * Updates the TestBoolean attribute.
   *
   * @param       inTestBoolean  String          the String containing the value
   *
   */
  public void setTestBoolean(String inTestBoolean) throws RemoteException{
    // parseInt accepts any integer text, so "2" is stored as 2, while "true" throws
    // NumberFormatException and leaves everything unchanged.
    if( (inTestBoolean==null) || (inTestBoolean.length()<=0) ) {
      TestBoolean = 0;
    } else {
      TestBoolean = Integer.parseInt(inTestBoolean);
    }
    setTestBooleanState(1);
    setState(1);
    addElementToChangeList(this);
  } // setTestBoolean


  /**
   * Updates the TestBoolean attribute.
   *
   * @param       inTestBoolean  String          the String containing the value
   * @param       state                int the state of the attribute
   *
   */
  public void setTestBoolean(String inTestBoolean, int state) throws RemoteException{
    // Same parsing rules as the one-argument form; a failed parse leaves the state unchanged too.
    if( (inTestBoolean==null) || (inTestBoolean.length()<=0) ) {
      TestBoolean = 0;
    } else {
      TestBoolean = Integer.parseInt(inTestBoolean);
    }
    setTestBooleanState(state);
    if((state&1)>0) {
      setState(1);
      addElementToChangeList(this);
    } 
  } // setTestBoolean

    
  /**
   * Updates the TestBooleanState attribute.
   *
   * @param       state  int
   *
   */
  public void setTestBooleanState(int state)
    throws RemoteException {
    // Only stores the state; the object state and change list are left alone.
    TestBooleanState = state;
  } // setTestBooleanState
    
  /**
   * Updates the TestString attribute.
   *
   * @param       inTestString  String          the String containing the value
   *
   */
  public void setTestString(String inTestString) throws RemoteException{
    // Null is accepted and stored; getAttrs then puts null into its map for this key.
    TestString = inTestString;
    setTestStringState(1);
    setState(1);
    addElementToChangeList(this);
  } // setTestString


  /**
   * Updates the TestString attribute.
   *
   * @param       inTestString  String          the String containing the value
   * @param       state                int the state of the attribute
   *
   */
  public void setTestString(String inTestString, int state) throws RemoteException{
    // Null is stored like any other value; only the state's low bit decides whether the change is
    // recorded.
    TestString = inTestString;
    setTestStringState(state);
    if((state&1)>0) {
      setState(1);
      addElementToChangeList(this);
    } 
  } // setTestString

    
  /**
   * Updates the TestStringState attribute.
   *
   * @param       state  int
   *
   */
  public void setTestStringState(int state)
    throws RemoteException {
    // Only stores the state; the object state and change list are left alone.
    TestStringState = state;
  } // setTestStringState
    
  /**
   * Updates the TestLongString attribute.
   *
   * @param       inTestLongString  String          the String containing the value
   *
   */
  public void setTestLongString(String inTestLongString) throws RemoteException{
    // Null is accepted and stored as given.
    TestLongString = inTestLongString;
    setTestLongStringState(1);
    setState(1);
    addElementToChangeList(this);
  } // setTestLongString


  /**
   * Updates the TestLongString attribute.
   *
   * @param       inTestLongString  String          the String containing the value
   * @param       state                int the state of the attribute
   *
   */
  public void setTestLongString(String inTestLongString, int state) throws RemoteException{
    TestLongString = inTestLongString;
    setTestLongStringState(state);
    if((state&1)>0) {
      setState(1);
      addElementToChangeList(this);
    } 
  } // setTestLongString

    
  /**
   * Updates the TestLongStringState attribute.
   *
   * @param       state  int
   *
   */
  public void setTestLongStringState(int state)
    throws RemoteException {
    // Only stores the state; the object state and change list are left alone.
    TestLongStringState = state;
  } // setTestLongStringState
    
  /**
   * Updates the TestDateTime attribute.
   *
   * @param       inTestDateTime  double          the double indicating
   *
   */
  public void setTestDateTime(double inTestDateTime) throws RemoteException{
    TestDateTime = inTestDateTime;
    setTestDateTimeState(1);
    setState(1);
    addElementToChangeList(this);
  } // setTestDateTime


  /**
   * Updates the TestDateTime attribute.
   *
   * @param       inTestDateTime  double          the double indicating
   * @param       state                int the state of the attribute
   *
   */
  public void setTestDateTime(double inTestDateTime, int state) throws RemoteException{
    TestDateTime = inTestDateTime;
    setTestDateTimeState(state);
    if((state&1)>0) {
      setState(1);
      addElementToChangeList(this);
    } 
  } // setTestDateTime

    
  /**
   * Updates the TestDateTime attribute.
   *
   * @param       inTestDateTime  String          the String containing the value
   *
   */
  public void setTestDateTime(String inTestDateTime) throws RemoteException{
    // Null or "" gives 0.0; otherwise parseDouble must succeed, or nothing changes.
    if( (inTestDateTime==null) || (inTestDateTime.length()<=0) ) {
      TestDateTime = 0.0;
    } else {
      TestDateTime = Double.parseDouble(inTestDateTime);
    }
    setTestDateTimeState(1);
    setState(1);
    addElementToChangeList(this);
  } // setTestDateTime


  /**
   * Updates the TestDateTime attribute.
   *
   * @param       inTestDateTime  String          the String containing the value
   * @param       state                int the state of the attribute
   *
   */
  public void setTestDateTime(String inTestDateTime, int state) throws RemoteException{
    // On a parse failure neither the value nor the given state is stored.
    if( (inTestDateTime==null) || (inTestDateTime.length()<=0) ) {
      TestDateTime = 0.0;
    } else {
      TestDateTime = Double.parseDouble(inTestDateTime);
    }
    setTestDateTimeState(state);
    if((state&1)>0) {
      setState(1);
      addElementToChangeList(this);
    } 
  } // setTestDateTime

    
  /**
   * Updates the TestDateTimeState attribute.
   *
   * @param       state  int
   *
   */
  public void setTestDateTimeState(int state)
    throws RemoteException {
    // Only stores the state; the object state and change list are left alone.
    TestDateTimeState = state;
  } // setTestDateTimeState
    
  /**
   * Updates the TestTime attribute.
   *
   * @param       inTestTime  double          the double indicating
   *
   */
  public void setTestTime(double inTestTime) throws RemoteException{
    TestTime = inTestTime;
    setTestTimeState(1);
    setState(1);
    addElementToChangeList(this);
  } // setTestTime


  /**
   * Updates the TestTime attribute.
   *
   * @param       inTestTime  double          the double indicating
   * @param       state                int the state of the attribute
   *
   */
  public void setTestTime(double inTestTime, int state) throws RemoteException{
    TestTime = inTestTime;
    setTestTimeState(state);
    if((state&1)>0) {
      setState(1);
      addElementToChangeList(this);
    } 
  } // setTestTime

    
  /**
   * Updates the TestTime attribute.
   *
   * @param       inTestTime  String          the String containing the value
   *
   */
  public void setTestTime(String inTestTime) throws RemoteException{
    // Null or "" gives 0.0; otherwise parseDouble must succeed, or nothing changes.
    if( (inTestTime==null) || (inTestTime.length()<=0) ) {
      TestTime = 0.0;
    } else {
      TestTime = Double.parseDouble(inTestTime);
    }
    setTestTimeState(1);
    setState(1);
    addElementToChangeList(this);
  } // setTestTime


  /**
   * Updates the TestTime attribute.
   *
   * @param       inTestTime  String          the String containing the value
   * @param       state                int the state of the attribute
   *
   */
  public void setTestTime(String inTestTime, int state) throws RemoteException{
    // On a parse failure neither the value nor the given state is stored.
    if( (inTestTime==null) || (inTestTime.length()<=0) ) {
      TestTime = 0.0;
    } else {
      TestTime = Double.parseDouble(inTestTime);
    }
    setTestTimeState(state);
    if((state&1)>0) {
      setState(1);
      addElementToChangeList(this);
    } 
  } // setTestTime

    
  /**
   * Updates the TestTimeState attribute.
   *
   * @param       state  int
   *
   */
  public void setTestTimeState(int state)
    throws RemoteException {
    // Only stores the state; the object state and change list are left alone.
    TestTimeState = state;
  } // setTestTimeState
    
  /**
   * Updates the LockedBy attribute.
   *
   * @param       inLockedBy  String          the String containing the value
   *
   */
  public void setLockedBy(String inLockedBy) throws RemoteException{
    // Stored as given, including null or the empty string.
    LockedBy = inLockedBy;
    setLockedByState(1);
    setState(1);
    addElementToChangeList(this);
  } // setLockedBy


  /**
   * Updates the LockedBy attribute.
   *
   * @param       inLockedBy  String          the String containing the value
   * @param       state                int the state of the attribute
   *
   */
  public void setLockedBy(String inLockedBy, int state) throws RemoteException{
    // Only an odd state records this as a change; state 2 from setAttrs loads the value silently.
    LockedBy = inLockedBy;
    setLockedByState(state);
    if((state&1)>0) {
      setState(1);
      addElementToChangeList(this);
    } 
  } // setLockedBy

    
  /**
   * Updates the LockedByState attribute.
   *
   * @param       state  int
   *
   */
  public void setLockedByState(int state)
    throws RemoteException {
    // Only stores the state; the object state and change list are left alone.
    LockedByState = state;
  } // setLockedByState
    
  /**
   * Updates the ChangeState attribute.
   *
   * @param       inChangeState  String          the String containing the value
   *
   */
  public void setChangeState(String inChangeState) throws RemoteException{
    // Stored as given, including null or the empty string.
    ChangeState = inChangeState;
    setChangeStateState(1);
    setState(1);
    addElementToChangeList(this);
  } // setChangeState


  /**
   * Updates the ChangeState attribute.
   *
   * @param       inChangeState  String          the String containing the value
   * @param       state                int the state of the attribute
   *
   */
  public void setChangeState(String inChangeState, int state) throws RemoteException{
    // Only an odd state records this as a change; state 2 from setAttrs loads the value silently.
    ChangeState = inChangeState;
    setChangeStateState(state);
    if((state&1)>0) {
      setState(1);
      addElementToChangeList(this);
    } 
  } // setChangeState

    
  /**
   * Updates the ChangeStateState attribute.
   *
   * @param       state  int
   *
   */
  public void setChangeStateState(int state)
    throws RemoteException {
    // Only stores the state; the object state and change list are left alone.
    ChangeStateState = state;
  } // setChangeStateState
    



    
}
