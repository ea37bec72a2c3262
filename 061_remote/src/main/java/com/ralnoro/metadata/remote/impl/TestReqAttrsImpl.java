/*
 * Holds the seven required test attributes (integer, double, date, boolean, string, date-time,
 * time), each as a value field paired with a state field, on top of the attributes inherited from
 * TestRootImpl. Setters store a value and a state, and a state with its low bit set also raises
 * the object state to 1 and passes the object to addElementToChangeList. getAttrs, getUpdatedAttrs
 * and getAttrsStates copy inherited and local attributes into a map from MapPool, and setAttrs
 * feeds such a map back through the String setters. resetStates turns every set attribute into
 * state 2 once changes are handled. The object has no associations: association maps are empty and
 * lookups print an error.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TestReqAttrs;

import java.util.Map;

/**
 * The inherited fields (m_strName, TestInteger, LockedBy and the rest) are read directly by the
 * map methods below, so renaming one in TestRootImpl means changing it here too.
 */
public class TestReqAttrsImpl extends TestRootImpl implements TestReqAttrs {
  

  // Attribute states: 0 = not set, 1 = changed, 2 = set without pending changes
  protected int    TestIntegerReq              = 0;
  /**
   * A value read on its own can mislead: 0 with state 0 means never assigned, while 0 with state 2
   * is a stored zero.
   */
  protected int    TestIntegerReqState         = 0;

  protected double TestDoubleReq               = 0;
  protected int    TestDoubleReqState          = 0;

  /**
   * Dates are kept as plain doubles and written out with Double.toString, so an unset date appears
   * as "0.0" in getAttrs.
   */
  protected double TestDateReq                 = 0;
  protected int    TestDateReqState            = 0;

  /**
   * Booleans are kept as ints, and the String setters parse them with Integer.parseInt, so "1"
   * gives 1 while "true" throws NumberFormatException.
   */
  protected int    TestBooleanReq              = 0;
  protected int    TestBooleanReqState         = 0;

  /**
   * Starts as an empty string rather than null, but the string setters store whatever they are
   * given, null included.
   */
  protected String TestStringReq               = "";
  protected int    TestStringReqState          = 0;
  /**
   * Exposed through getTestStringReqMaxLength; the setters in this class store the string without
   * comparing its length to this limit.
   */
  protected final int TestStringReqMaxLength   = 128;

  protected double TestDateTimeReq             = 0;
  protected int    TestDateTimeReqState        = 0;

  protected double TestTimeReq                 = 0;
  protected int    TestTimeReqState            = 0;

  /**
   * Every value and state field keeps its initializer, so a new object reports all local
   * attributes as state 0.
   */
  public TestReqAttrsImpl() throws java.rmi.RemoteException { super(); }

	
  ////////////////////////////////////////////////////////////////////////
  // Setup required attributes
  ////////////////////////////////////////////////////////////////////////

  public void initializeRequiredObjects() throws java.rmi.RemoteException {
    // No required objects of its own, so setup is left wholly to the parent.
    super.initializeRequiredObjects();
  }

  ////////////////////////////////////////////////////////////////////////
  // Setup predetermined attributes
  ////////////////////////////////////////////////////////////////////////

  public void initializePredObjects() throws java.rmi.RemoteException {
    // Likewise no predetermined objects beyond the parent's.
    super.initializePredObjects();
  }

  /**
   * Called once changes have been handled: the parent resets its own attributes first, then each
   * local attribute that was ever set drops to state 2, so getUpdatedAttrs stops reporting it
   * until a setter runs again.
   */
  public void resetStates() throws java.rmi.RemoteException {
    super.resetStates();
    // State 1 or 2 becomes 2; state 0 is left alone so an unset attribute is not shown as holding
    // a value.
    if (TestIntegerReqState != 0) setTestIntegerReqState(2);
    if (TestDoubleReqState != 0) setTestDoubleReqState(2);
    if (TestDateReqState != 0) setTestDateReqState(2);
    if (TestBooleanReqState != 0) setTestBooleanReqState(2);
    if (TestStringReqState != 0) setTestStringReqState(2);
    if (TestDateTimeReqState != 0) setTestDateTimeReqState(2);
    if (TestTimeReqState != 0) setTestTimeReqState(2);
    // Clears the object-level state that every marking setter raises to 1.
    setState(0);
  }

  ////////////////////////////////////////////////////////////////////////
  // Getters and Setters for Attributes & Associations
  ////////////////////////////////////////////////////////////////////////

  public Map getAttrs() throws java.rmi.RemoteException {
    // The map comes from the shared MapPool rather than being built here; every key is an
    // attribute name and every value its text form.
    Map map = com.ralnoro.metadata.remote.MapPool.instance().getMap();

    // Inherited attributes go in first, using the same keys setAttrs reads back.
    map.put("Name", (String)m_strName);
    map.put("Desc", (String)m_strDesc);
    map.put("Id", (String)m_strFQID);
    map.put("MetadataCreated", (String)m_strMetadataCreated);
    map.put("MetadataUpdated", (String)m_strMetadataUpdated);
    map.put("TestInteger", Converter.toString(TestInteger));
    // Double.toString renders 2.5 as "2.5" and 0 as "0.0", which the String setters parse back
    // with Double.parseDouble.
    map.put("TestDouble", Double.toString(TestDouble));
    map.put("TestDate", Double.toString(TestDate));
    map.put("TestBoolean", Converter.toString(TestBoolean));
    map.put("TestString", (String)TestString);
    map.put("TestLongString", (String)TestLongString);
    map.put("TestDateTime", Double.toString(TestDateTime));
    map.put("TestTime", Double.toString(TestTime));
    map.put("LockedBy", (String)LockedBy);
    map.put("ChangeState", (String)ChangeState);
    // Ints and int-coded booleans go through Converter.toString, unlike the doubles above.
    map.put("TestIntegerReq", Converter.toString(TestIntegerReq));
    map.put("TestDoubleReq", Double.toString(TestDoubleReq));
    map.put("TestDateReq", Double.toString(TestDateReq));
    map.put("TestBooleanReq", Converter.toString(TestBooleanReq));
    // Put as stored, so the entry is null if the attribute was set to null.
    map.put("TestStringReq", (String)TestStringReq);
    map.put("TestDateTimeReq", Double.toString(TestDateTimeReq));
    map.put("TestTimeReq", Double.toString(TestTimeReq));
    return map;
  }

  /**
   * Each map value must be an MdObjectAttribute, or the cast throws ClassCastException; absent
   * keys are skipped, so a partial map updates only the attributes it names. Every value is cast
   * to String and handed with its state to the String setter, which parses numbers and marks the
   * object changed only when the state's low bit is set.
   */
  public void setAttrs(Map map) throws java.rmi.RemoteException {
    MdObjectAttribute attr = null;
    String temp = null; 

    temp = null;
    attr = (MdObjectAttribute) map.get("Name");
    if (attr != null) setName((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("Desc");
    if (attr != null) setDesc((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("Id");
    // Id is accepted here, although getUpdatedAttrs never returns it and getAttrsStates always
    // reports it as 2.
    if (attr != null) setId((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("MetadataCreated");
    if (attr != null) setMetadataCreated((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("MetadataUpdated");
    if (attr != null) setMetadataUpdated((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("TestInteger");
    if (attr != null) setTestInteger((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("TestDouble");
    if (attr != null) setTestDouble((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("TestDate");
    if (attr != null) setTestDate((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("TestBoolean");
    if (attr != null) setTestBoolean((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("TestString");
    if (attr != null) setTestString((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("TestLongString");
    if (attr != null) setTestLongString((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("TestDateTime");
    if (attr != null) setTestDateTime((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("TestTime");
    if (attr != null) setTestTime((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("LockedBy");
    if (attr != null) setLockedBy((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("ChangeState");
    if (attr != null) setChangeState((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("TestIntegerReq");
    // The required attributes go through the same path; a null or empty value becomes 0 for every
    // numeric one.
    if (attr != null) setTestIntegerReq((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("TestDoubleReq");
    if (attr != null) setTestDoubleReq((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("TestDateReq");
    if (attr != null) setTestDateReq((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("TestBooleanReq");
    if (attr != null) setTestBooleanReq((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("TestStringReq");
    if (attr != null) setTestStringReq((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("TestDateTimeReq");
    if (attr != null) setTestDateTimeReq((String) attr.getAttributeValue(), attr.getAttributeState());

    temp = null;
    attr = (MdObjectAttribute) map.get("TestTimeReq");
    if (attr != null) setTestTimeReq((String) attr.getAttributeValue(), attr.getAttributeState());
  }

  /**
   * Reports only attributes whose state is exactly 1, so Id and the two metadata timestamps never
   * appear. A state such as 3 marks the object changed in the setters through its low bit but is
   * not matched by these equality tests.
   */
  public Map getUpdatedAttrs() throws java.rmi.RemoteException {
    Map map = com.ralnoro.metadata.remote.MapPool.instance().getMap();

    if (m_strNameState == 1) map.put("Name", (String)m_strName);
    if (m_strDescState == 1) map.put("Desc", (String)m_strDesc);
    // Inherited values come first, converted the same way as in getAttrs.
    if (TestIntegerState == 1) map.put("TestInteger", Converter.toString(TestInteger));
    if (TestDoubleState == 1) map.put("TestDouble", Double.toString(TestDouble));
    if (TestDateState == 1) map.put("TestDate", Double.toString(TestDate));
    if (TestBooleanState == 1) map.put("TestBoolean", Converter.toString(TestBoolean));
    if (TestStringState == 1) map.put("TestString", (String)TestString);
    if (TestLongStringState == 1) map.put("TestLongString", (String)TestLongString);
    if (TestDateTimeState == 1) map.put("TestDateTime", Double.toString(TestDateTime));
    if (TestTimeState == 1) map.put("TestTime", Double.toString(TestTime));
    if (LockedByState == 1) map.put("LockedBy", (String)LockedBy);
    if (ChangeStateState == 1) map.put("ChangeState", (String)ChangeState);
    // Local required attributes follow the same rule of state equal to 1.
    if (TestIntegerReqState == 1) map.put("TestIntegerReq", Converter.toString(TestIntegerReq));
    if (TestDoubleReqState == 1) map.put("TestDoubleReq", Double.toString(TestDoubleReq));
    if (TestDateReqState == 1) map.put("TestDateReq", Double.toString(TestDateReq));
    if (TestBooleanReqState == 1) map.put("TestBooleanReq", Converter.toString(TestBooleanReq));
    if (TestStringReqState == 1) map.put("TestStringReq", (String)TestStringReq);
    if (TestDateTimeReqState == 1) map.put("TestDateTimeReq", Double.toString(TestDateTimeReq));
    if (TestTimeReqState == 1) map.put("TestTimeReq", Double.toString(TestTimeReq));
    return map;
  }

  /**
   * Values are Integers from Converter.toInteger, under the same keys as getAttrs, so the two maps
   * can be read side by side.
   */
  public Map getAttrsStates() throws java.rmi.RemoteException {
    Map map = com.ralnoro.metadata.remote.MapPool.instance().getMap();

    map.put("Name", Converter.toInteger(m_strNameState));
    map.put("Desc", Converter.toInteger(m_strDescState));
    // Id has no state field and is always reported as 2, set without pending changes.
    map.put("Id", Converter.toInteger(2));
    map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    map.put("TestInteger", Converter.toInteger(TestIntegerState));
    map.put("TestDouble", Converter.toInteger(TestDoubleState));
    map.put("TestDate", Converter.toInteger(TestDateState));
    map.put("TestBoolean", Converter.toInteger(TestBooleanState));
    map.put("TestString", Converter.toInteger(TestStringState));
    map.put("TestLongString", Converter.toInteger(TestLongStringState));
    map.put("TestDateTime", Converter.toInteger(TestDateTimeState));
    map.put("TestTime", Converter.toInteger(TestTimeState));
    map.put("LockedBy", Converter.toInteger(LockedByState));
    map.put("ChangeState", Converter.toInteger(ChangeStateState));
    map.put("TestIntegerReq", Converter.toInteger(TestIntegerReqState));
    map.put("TestDoubleReq", Converter.toInteger(TestDoubleReqState));
    map.put("TestDateReq", Converter.toInteger(TestDateReqState));
    map.put("TestBooleanReq", Converter.toInteger(TestBooleanReqState));
    map.put("TestStringReq", Converter.toInteger(TestStringReqState));
    map.put("TestDateTimeReq", Converter.toInteger(TestDateTimeReqState));
    map.put("TestTimeReq", Converter.toInteger(TestTimeReqState));
    return map;
  }

  /**
   * No associations exist for this type, so callers receive an empty pooled map.
   */
  public java.util.Map getAssocs() throws java.rmi.RemoteException {
    Map map = com.ralnoro.metadata.remote.MapPool.instance().getMap();

    return map;
  }

  /**
   * Empty for the same reason: there is no association to populate.
   */
  public Map getPopulatedAssocs() throws java.rmi.RemoteException
  {
    Map map = com.ralnoro.metadata.remote.MapPool.instance().getMap();

    return map;
  }

  /**
   * Accepts no association: the name is only printed as an error and the list is otherwise
   * ignored. A null list throws NullPointerException on the first call.
   */
  public void setMdObjectAssociation(AssociationList alist) throws java.rmi.RemoteException
  {
    String assocName = alist.getAssociationName();
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
  }

  /**
   * Returns null for every name after printing the error, so callers must check for null before
   * using the result.
   */
  public AssociationList getMdObjectAssociation(String assocName) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
  {
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
    return null;
  }

  /**
   * Also empty, matching getAssocs.
   */
  public Map getAssocsWA() throws java.rmi.RemoteException {
    Map map = com.ralnoro.metadata.remote.MapPool.instance().getMap();

    return map;
  }

  /**
   * populateAttributes is given this attribute's state before the field is read, so the value
   * returned is the one left after that call.
   */
  public int getTestIntegerReq() throws java.rmi.RemoteException {
    populateAttributes(TestIntegerReqState);
    return TestIntegerReq;
  }

  public int getTestIntegerReqState() throws java.rmi.RemoteException { return TestIntegerReqState; }

  public double getTestDoubleReq() throws java.rmi.RemoteException {
    populateAttributes(TestDoubleReqState);
    return TestDoubleReq;
  }

  public int getTestDoubleReqState() throws java.rmi.RemoteException { return TestDoubleReqState; }

  public double getTestDateReq() throws java.rmi.RemoteException {
    populateAttributes(TestDateReqState);
    return TestDateReq;
  }

  public int getTestDateReqState() throws java.rmi.RemoteException { return TestDateReqState; }

  public int getTestBooleanReq() throws java.rmi.RemoteException {
    populateAttributes(TestBooleanReqState);
    return TestBooleanReq;
  }

  public int getTestBooleanReqState() throws java.rmi.RemoteException { return TestBooleanReqState; }

  public String getTestStringReq() throws java.rmi.RemoteException {
    populateAttributes(TestStringReqState);
    return TestStringReq;
  }

  public int getTestStringReqState() throws java.rmi.RemoteException { return TestStringReqState; }

  /**
   * Returns the fixed limit of 128 from the field above.
   */
  public int getTestStringReqMaxLength() throws java.rmi.RemoteException { return TestStringReqMaxLength; }

  public double getTestDateTimeReq() throws java.rmi.RemoteException {
    populateAttributes(TestDateTimeReqState);
    return TestDateTimeReq;
  }

  public int getTestDateTimeReqState() throws java.rmi.RemoteException { return TestDateTimeReqState; }

  public double getTestTimeReq() throws java.rmi.RemoteException {
    populateAttributes(TestTimeReqState);
    return TestTimeReq;
  }

  public int getTestTimeReqState() throws java.rmi.RemoteException { return TestTimeReqState; }

  /**
   * Always records state 1, raises the object state and adds the object to the change list, so
   * getUpdatedAttrs will report the value.
   */
  public void setTestIntegerReq(int value) throws java.rmi.RemoteException { TestIntegerReq = value; setTestIntegerReqState(1); setState(1); addElementToChangeList(this); }

  /**
   * Only an odd state marks the object: state 1 gives 1 & 1 = 1 and registers the change, while
   * state 2 gives 2 & 1 = 0 and just records the value, which is how setAttrs loads stored values
   * without flagging them.
   */
  public void setTestIntegerReq(int value, int state) throws java.rmi.RemoteException { TestIntegerReq = value; setTestIntegerReqState(state); if ((state & 1) > 0) { setState(1); addElementToChangeList(this); } }

  /**
   * Null or "" stores 0; "42" stores 42; "4.2" throws NumberFormatException before any state is
   * touched, leaving the old value and state in place.
   */
  public void setTestIntegerReq(String value) throws java.rmi.RemoteException { if ((value != null) && (value.length() > 0)) { TestIntegerReq = Integer.parseInt(value); } else { TestIntegerReq = 0; }; setTestIntegerReqState(1); setState(1); addElementToChangeList(this); }

  public void setTestIntegerReq(String value, int state) throws java.rmi.RemoteException { if ((value != null) && (value.length() > 0)) { TestIntegerReq = Integer.parseInt(value); } else { TestIntegerReq = 0; }; setTestIntegerReqState(state); if ((state & 1) > 0) { setState(1); addElementToChangeList(this); } }

  /**
   * Sets the state alone, with no change-list entry; resetStates uses this to write 2.
   */
  public void setTestIntegerReqState(int state) throws java.rmi.RemoteException { TestIntegerReqState = state; }

  public void setTestDoubleReq(double value) throws java.rmi.RemoteException { TestDoubleReq = value; setTestDoubleReqState(1); setState(1); addElementToChangeList(this); }

  public void setTestDoubleReq(double value, int state) throws java.rmi.RemoteException { TestDoubleReq = value; setTestDoubleReqState(state); if ((state & 1) > 0) { setState(1); addElementToChangeList(this); } }

  /**
   * Parsed with Double.parseDouble, so "1e3" stores 1000.0 and "abc" throws before the state
   * changes.
   */
  public void setTestDoubleReq(String value) throws java.rmi.RemoteException { if ((value != null) && (value.length() > 0)) { TestDoubleReq = Double.parseDouble(value); } else { TestDoubleReq = 0; }; setTestDoubleReqState(1); setState(1); addElementToChangeList(this); }

  public void setTestDoubleReq(String value, int state) throws java.rmi.RemoteException { if ((value != null) && (value.length() > 0)) { TestDoubleReq = Double.parseDouble(value); } else { TestDoubleReq = 0; }; setTestDoubleReqState(state); if ((state & 1) > 0) { setState(1); addElementToChangeList(this); } }

  public void setTestDoubleReqState(int state) throws java.rmi.RemoteException { TestDoubleReqState = state; }

  public void setTestDateReq(double value) throws java.rmi.RemoteException { TestDateReq = value; setTestDateReqState(1); setState(1); addElementToChangeList(this); }

  /**
   * Same low-bit rule as the integer version: state 2 stores the date without marking the object.
   */
  public void setTestDateReq(double value, int state) throws java.rmi.RemoteException { TestDateReq = value; setTestDateReqState(state); if ((state & 1) > 0) { setState(1); addElementToChangeList(this); } }

  public void setTestDateReq(String value) throws java.rmi.RemoteException { if ((value != null) && (value.length() > 0)) { TestDateReq = Double.parseDouble(value); } else { TestDateReq = 0; }; setTestDateReqState(1); setState(1); addElementToChangeList(this); }

  public void setTestDateReq(String value, int state) throws java.rmi.RemoteException { if ((value != null) && (value.length() > 0)) { TestDateReq = Double.parseDouble(value); } else { TestDateReq = 0; }; setTestDateReqState(state); if ((state & 1) > 0) { setState(1); addElementToChangeList(this); } }

  public void setTestDateReqState(int state) throws java.rmi.RemoteException { TestDateReqState = state; }

  /**
   * The int is stored as given; no check restricts it to 0 or 1.
   */
  public void setTestBooleanReq(int value) throws java.rmi.RemoteException { TestBooleanReq = value; setTestBooleanReqState(1); setState(1); addElementToChangeList(this); }

  public void setTestBooleanReq(int value, int state) throws java.rmi.RemoteException { TestBooleanReq = value; setTestBooleanReqState(state); if ((state & 1) > 0) { setState(1); addElementToChangeList(this); } }

  /**
   * Integer.parseInt is used here, so a boolean must arrive as digits, e.g. "1".
   */
  public void setTestBooleanReq(String value) throws java.rmi.RemoteException { if ((value != null) && (value.length() > 0)) { TestBooleanReq = Integer.parseInt(value); } else { TestBooleanReq = 0; }; setTestBooleanReqState(1); setState(1); addElementToChangeList(this); }

  public void setTestBooleanReq(String value, int state) throws java.rmi.RemoteException { if ((value != null) && (value.length() > 0)) { TestBooleanReq = Integer.parseInt(value); } else { TestBooleanReq = 0; }; setTestBooleanReqState(state); if ((state & 1) > 0) { setState(1); addElementToChangeList(this); } }

  public void setTestBooleanReqState(int state) throws java.rmi.RemoteException { TestBooleanReqState = state; }

  /**
   * No parsing, so null is stored as-is and the 128 limit is not applied.
   */
  public void setTestStringReq(String value) throws java.rmi.RemoteException { TestStringReq = value; setTestStringReqState(1); setState(1); addElementToChangeList(this); }

  /**
   * An odd state marks the object changed; an even one only records the string.
   */
  public void setTestStringReq(String value, int state) throws java.rmi.RemoteException { TestStringReq = value; setTestStringReqState(state); if ((state & 1) > 0) { setState(1); addElementToChangeList(this); } }

  public void setTestStringReqState(int state) throws java.rmi.RemoteException { TestStringReqState = state; }

  public void setTestDateTimeReq(double value) throws java.rmi.RemoteException { TestDateTimeReq = value; setTestDateTimeReqState(1); setState(1); addElementToChangeList(this); }

  public void setTestDateTimeReq(double value, int state) throws java.rmi.RemoteException { TestDateTimeReq = value; setTestDateTimeReqState(state); if ((state & 1) > 0) { setState(1); addElementToChangeList(this); } }

  /**
   * Null or "" stores 0 before the state is set to 1.
   */
  public void setTestDateTimeReq(String value) throws java.rmi.RemoteException { if ((value != null) && (value.length() > 0)) { TestDateTimeReq = Double.parseDouble(value); } else { TestDateTimeReq = 0; }; setTestDateTimeReqState(1); setState(1); addElementToChangeList(this); }

  public void setTestDateTimeReq(String value, int state) throws java.rmi.RemoteException { if ((value != null) && (value.length() > 0)) { TestDateTimeReq = Double.parseDouble(value); } else { TestDateTimeReq = 0; }; setTestDateTimeReqState(state); if ((state & 1) > 0) { setState(1); addElementToChangeList(this); } }

  public void setTestDateTimeReqState(int state) throws java.rmi.RemoteException { TestDateTimeReqState = state; }

  public void setTestTimeReq(double value) throws java.rmi.RemoteException { TestTimeReq = value; setTestTimeReqState(1); setState(1); addElementToChangeList(this); }

  /**
   * State 3 both marks the object and is stored as 3, which getUpdatedAttrs will not report
   * because it only matches 1.
   */
  public void setTestTimeReq(double value, int state) throws java.rmi.RemoteException { TestTimeReq = value; setTestTimeReqState(state); if ((state & 1) > 0) { setState(1); addElementToChangeList(this); } }

  public void setTestTimeReq(String value) throws java.rmi.RemoteException { if ((value != null) && (value.length() > 0)) { TestTimeReq = Double.parseDouble(value); } else { TestTimeReq = 0; }; setTestTimeReqState(1); setState(1); addElementToChangeList(this); }

  /**
   * The last String setter that setAttrs reaches; parse failure leaves both value and state
   * unchanged.
   */
  public void setTestTimeReq(String value, int state) throws java.rmi.RemoteException { if ((value != null) && (value.length() > 0)) { TestTimeReq = Double.parseDouble(value); } else { TestTimeReq = 0; }; setTestTimeReqState(state); if ((state & 1) > 0) { setState(1); addElementToChangeList(this); } }

  public void setTestTimeReqState(int state) throws java.rmi.RemoteException { TestTimeReqState = state; }

}
