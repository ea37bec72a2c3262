/*
 * Holds one metadata object's fixed set of scalar attributes (integers, doubles and strings), each
 * paired with an int state, and exposes them through typed getters and setters and through
 * map-based bulk reads and writes. Every value setter stores the value and its state. When the
 * state written is odd, the object's own state is set to 1 and the object is passed to
 * addElementToChangeList. getUpdatedAttrs then picks out the attributes whose state is exactly 1,
 * and resetStates turns every nonzero attribute state into 2 and the object state back to 0. The
 * type has no associations: its association maps get no entries, and association lookups only
 * print an error.
 */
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
 * Adds ten scalar attributes on top of the inherited Name, Desc, Id and metadata timestamp fields.
 * It reuses the inherited state, change-list and populate machinery.
 */
public class TestRootImpl
        extends CMetadataImpl
        implements TestRoot {

    /**
     * Each attribute is a value field followed by an int state field. State starts at 0, the plain
     * setters write 1, and resetStates turns any nonzero state into 2.
     */
    protected int TestInteger = 0;
    protected int TestIntegerState = 0;
    protected double TestDouble = 0;
    protected int TestDoubleState = 0;
    /**
     * Dates, date-times and times are held as plain doubles. They are parsed with
     * Double.parseDouble and written out with Double.toString, with no date handling in this
     * class.
     */
    protected double TestDate = 0;
    protected int TestDateState = 0;
    /**
     * Stored as an int and parsed with Integer.parseInt. A string such as "true" therefore throws
     * NumberFormatException, while "1" or "0" is accepted.
     */
    protected int TestBoolean = 0;
    protected int TestBooleanState = 0;
    protected String TestString = "";
    protected int TestStringState = 0;
    /**
     * Reported through getTestStringMaxLength. setTestString stores its argument as given without
     * consulting this limit.
     */
    protected final int TestStringMaxLength = 128;
    protected String TestLongString = "";
    protected int TestLongStringState = 0;
    protected final int TestLongStringMaxLength = 1024;
    protected double TestDateTime = 0;
    protected int TestDateTimeState = 0;
    protected double TestTime = 0;
    protected int TestTimeState = 0;
    /**
     * The LockedBy and ChangeState attributes follow the same value/state/max-length pattern as
     * TestString, with limits of 32 and 64.
     */
    protected String LockedBy = "";
    protected int LockedByState = 0;
    protected final int LockedByMaxLength = 32;
    protected String ChangeState = "";
    /**
     * This is the state of the ChangeState attribute. It is separate from the object-level state
     * written through setState.
     */
    protected int ChangeStateState = 0;
    protected final int ChangeStateMaxLength = 64;

    /**
     * All values and states come from the field initializers, so a new object reports 0, 0.0 or an
     * empty string with state 0 for every attribute.
     */
    public TestRootImpl()
            throws RemoteException {
    }

    /**
     * Adds nothing beyond the inherited behaviour.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Adds nothing beyond the inherited behaviour.
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
    }

    /**
     * The superclass resets its own attributes first, then each of this class's attributes is
     * handled and the object state is cleared last. For example, TestIntegerState 1 becomes 2
     * while TestDoubleState 0 stays 0. Untouched attributes therefore remain distinguishable from
     * ones that were set.
     */
    public void resetStates() throws RemoteException {

        super.resetStates();

        // The state setter is used instead of the field, so an override of setTestIntegerState in
        // a subclass also runs here.
        if (TestIntegerState != 0) {
            setTestIntegerState(2);
        }

        if (TestDoubleState != 0) {
            setTestDoubleState(2);
        }

        if (TestDateState != 0) {
            setTestDateState(2);
        }

        if (TestBooleanState != 0) {
            setTestBooleanState(2);
        }

        if (TestStringState != 0) {
            setTestStringState(2);
        }

        if (TestLongStringState != 0) {
            setTestLongStringState(2);
        }

        if (TestDateTimeState != 0) {
            setTestDateTimeState(2);
        }

        if (TestTimeState != 0) {
            setTestTimeState(2);
        }

        if (LockedByState != 0) {
            setLockedByState(2);
        }

        if (ChangeStateState != 0) {
            setChangeStateState(2);
        }

        // The object state is cleared only after every attribute state has been rewritten. The
        // object then no longer appears changed, although attributes keep state 2.
        setState(0);

    }

//
// Attributes
//
// Returns all attributes
    public Map getAttrs()
            throws RemoteException {

        // Every attribute is written as a string, whatever its state. A double such as 1.5 becomes
        // "1.5", and 0 becomes "0.0".
        Map map = MapPool.instance().getMap();
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        // Int attributes go through Converter.toString, while double attributes use
        // Double.toString.
        map.put("TestInteger", Converter.toString(TestInteger));
        map.put("TestDouble", Double.toString(TestDouble));
        map.put("TestDate", Double.toString(TestDate));
        map.put("TestBoolean", Converter.toString(TestBoolean));
        map.put("TestString", TestString);
        map.put("TestLongString", TestLongString);
        map.put("TestDateTime", Double.toString(TestDateTime));
        map.put("TestTime", Double.toString(TestTime));
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);

        return map;

    }

    /**
     * Each known key is looked up and, when present, its value is cast to MdObjectAttribute. Its
     * value string and state are then passed to the two-argument setter. Keys that are absent are
     * skipped. A value of another type makes the cast throw ClassCastException, leaving the
     * earlier attributes already applied.
     */
    public void setAttrs(Map attrs)
            throws RemoteException {

        MdObjectAttribute attr = null;

        attr = (MdObjectAttribute) attrs.get("Name");
        if (attr != null) {
            setName(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;

        attr = (MdObjectAttribute) attrs.get("Desc");
        if (attr != null) {
            setDesc(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;

        attr = (MdObjectAttribute) attrs.get("Id");
        if (attr != null) {
            // Id and the two timestamps are written through the inherited setters with the
            // incoming state, just like the attributes declared here.
            setId(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;

        attr = (MdObjectAttribute) attrs.get("MetadataCreated");
        if (attr != null) {
            setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;

        attr = (MdObjectAttribute) attrs.get("MetadataUpdated");
        if (attr != null) {
            setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;

        // The string overload is used, so a value such as "abc" throws NumberFormatException from
        // Integer.parseInt and stops the remaining keys from being applied.
        attr = (MdObjectAttribute) attrs.get("TestInteger");
        if (attr != null) {
            setTestInteger(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;

        attr = (MdObjectAttribute) attrs.get("TestDouble");
        if (attr != null) {
            setTestDouble(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;

        attr = (MdObjectAttribute) attrs.get("TestDate");
        if (attr != null) {
            setTestDate(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;

        attr = (MdObjectAttribute) attrs.get("TestBoolean");
        if (attr != null) {
            setTestBoolean(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;

        attr = (MdObjectAttribute) attrs.get("TestString");
        if (attr != null) {
            setTestString(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;

        attr = (MdObjectAttribute) attrs.get("TestLongString");
        if (attr != null) {
            setTestLongString(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;

        attr = (MdObjectAttribute) attrs.get("TestDateTime");
        if (attr != null) {
            setTestDateTime(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;

        attr = (MdObjectAttribute) attrs.get("TestTime");
        if (attr != null) {
            setTestTime(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;

        attr = (MdObjectAttribute) attrs.get("LockedBy");
        if (attr != null) {
            setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;

        // ChangeState is applied last, so a failure in any earlier setter leaves it untouched.
        attr = (MdObjectAttribute) attrs.get("ChangeState");
        if (attr != null) {
            setChangeState(attr.getAttributeValue(), attr.getAttributeState());
        }


    }

    /**
     * Only attributes whose state equals exactly 1 are added, so states 0 and 2 are left out. For
     * example, after setTestDouble(2.5) and before resetStates, the map gets TestDouble = "2.5".
     */
    public Map getUpdatedAttrs()
            throws RemoteException {

        Map map = MapPool.instance().getMap();

        // Of the inherited attributes, only Name and Desc are checked. Id, MetadataCreated and
        // MetadataUpdated never appear in this map.
        if (m_strNameState == 1) {
            map.put("Name", m_strName);
        }
        if (m_strDescState == 1) {
            map.put("Desc", m_strDesc);
        }

        if (TestIntegerState == 1) {
            map.put("TestInteger", Converter.toString(TestInteger));
        }
        if (TestDoubleState == 1) {
            map.put("TestDouble", Double.toString(TestDouble));
        }
        if (TestDateState == 1) {
            map.put("TestDate", Double.toString(TestDate));
        }
        if (TestBooleanState == 1) {
            map.put("TestBoolean", Converter.toString(TestBoolean));
        }
        if (TestStringState == 1) {
            map.put("TestString", TestString);
        }
        if (TestLongStringState == 1) {
            map.put("TestLongString", TestLongString);
        }
        if (TestDateTimeState == 1) {
            map.put("TestDateTime", Double.toString(TestDateTime));
        }
        if (TestTimeState == 1) {
            map.put("TestTime", Double.toString(TestTime));
        }
        if (LockedByState == 1) {
            map.put("LockedBy", LockedBy);
        }
        if (ChangeStateState == 1) {
            map.put("ChangeState", ChangeState);
        }

        return map;

    }

    /**
     * Returns the state of every attribute under the same keys that getAttrs uses, read directly
     * from the fields without calling populateAttributes.
     */
    public Map getAttrsStates()
            throws RemoteException {

        Map map = MapPool.instance().getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // Id reports state 2 on every call, whatever the inherited Id state field holds.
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

        return map;

    }

    /**
     * No entries are added, because this type declares no associations.
     */
    public Map getAssocs()
            throws RemoteException {

        Map map = MapPool.instance().getMap();

        return map;

    }

    /**
     * No entries are added here either, for the same reason as getAssocs.
     */
    public Map getPopulatedAssocs() throws RemoteException {

        Map map = MapPool.instance().getMap();

        return map;

    }

    /**
     * Every association name is unknown to this type, so the list is not stored and only an error
     * line is printed. A null list throws NullPointerException when its name is read.
     */
    public void setMdObjectAssociation(AssociationList associations) throws RemoteException {

        String association = associations.getAssociationName();

        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + association);

    }

    /**
     * Prints the error and returns null for every name, so callers must handle a null result.
     */
    public AssociationList getMdObjectAssociation(String association)
            throws RemoteException, MdException {

        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + association);
        return null;

    }

    /**
     * Returns the pooled map with no entries added.
     */
    public Map getAssocsWA() throws RemoteException {

        Map map = MapPool.instance().getMap();

        return map;

    }

    public int getTestInteger()
            throws RemoteException {
        // The attribute's current state is handed to the inherited populateAttributes before the
        // field is read. The plain state getters below skip this step.
        populateAttributes(TestIntegerState);
        return TestInteger;
    }

    /**
     * Returns the stored flag directly. It is 0 until a setter or resetStates writes it.
     */
    public int getTestIntegerState()
            throws RemoteException {
        return TestIntegerState;
    }

    public double getTestDouble()
            throws RemoteException {
        populateAttributes(TestDoubleState);
        return TestDouble;
    }

    public int getTestDoubleState()
            throws RemoteException {
        return TestDoubleState;
    }

    public double getTestDate()
            throws RemoteException {
        populateAttributes(TestDateState);
        return TestDate;
    }

    public int getTestDateState()
            throws RemoteException {
        return TestDateState;
    }

    public int getTestBoolean()
            throws RemoteException {
        populateAttributes(TestBooleanState);
        return TestBoolean;
    }

    public int getTestBooleanState()
            throws RemoteException {
        return TestBooleanState;
    }

    public String getTestString()
            throws RemoteException {
        populateAttributes(TestStringState);
        return TestString;
    }

    public int getTestStringState()
            throws RemoteException {
        return TestStringState;
    }

    /**
     * Returns the constant 128 and has no link to what is actually stored in TestString.
     */
    public int getTestStringMaxLength()
            throws RemoteException {
        return TestStringMaxLength;
    }

    public String getTestLongString()
            throws RemoteException {
        populateAttributes(TestLongStringState);
        return TestLongString;
    }

    public int getTestLongStringState()
            throws RemoteException {
        return TestLongStringState;
    }

    public int getTestLongStringMaxLength()
            throws RemoteException {
        return TestLongStringMaxLength;
    }

    public double getTestDateTime()
            throws RemoteException {
        populateAttributes(TestDateTimeState);
        return TestDateTime;
    }

    public int getTestDateTimeState()
            throws RemoteException {
        return TestDateTimeState;
    }

    public double getTestTime()
            throws RemoteException {
        populateAttributes(TestTimeState);
        return TestTime;
    }

    public int getTestTimeState()
            throws RemoteException {
        return TestTimeState;
    }

    public String getLockedBy()
            throws RemoteException {
        populateAttributes(LockedByState);
        return LockedBy;
    }

    public int getLockedByState()
            throws RemoteException {
        return LockedByState;
    }

    public int getLockedByMaxLength()
            throws RemoteException {
        return LockedByMaxLength;
    }

    public String getChangeState()
            throws RemoteException {
        populateAttributes(ChangeStateState);
        return ChangeState;
    }

    public int getChangeStateState()
            throws RemoteException {
        return ChangeStateState;
    }

    public int getChangeStateMaxLength()
            throws RemoteException {
        return ChangeStateMaxLength;
    }


    /**
     * The plain-value overload always writes state 1, marks the object changed and passes it to
     * addElementToChangeList.
     */
    public void setTestInteger(int value) throws RemoteException {
        TestInteger = value;
        setTestIntegerState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * The state is stored as given, but the object is marked and listed only when the state is
     * odd. State 1 or 3 marks the object, while 0 or 2 only stores the value and state.
     */
    public void setTestInteger(int value, int state) throws RemoteException {
        TestInteger = value;
        setTestIntegerState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * A null or empty string yields 0. Otherwise Integer.parseInt must succeed, and on failure it
     * throws before any state changes: "42" stores 42, "" stores 0 and "4.2" throws.
     */
    public void setTestInteger(String value) throws RemoteException {
        if (value != null && value.length() > 0) {
            TestInteger = Integer.parseInt(value);
        } else {
            TestInteger = 0;
        }
        setTestIntegerState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Combines the string parsing of the previous overload with the odd-state rule. setAttrs uses
     * this form.
     */
    public void setTestInteger(String value, int state) throws RemoteException {
        if (value != null && value.length() > 0) {
            TestInteger = Integer.parseInt(value);
        } else {
            TestInteger = 0;
        }
        setTestIntegerState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Writes only the flag. It neither marks the object changed nor touches the change list.
     */
    public void setTestIntegerState(int testIntegerState)
            throws RemoteException {
        TestIntegerState = testIntegerState;
    }

    /**
     * The TestDouble setters follow the same four-overload pattern as TestInteger, with doubles
     * parsed by Double.parseDouble.
     */
    public void setTestDouble(double value) throws RemoteException {
        TestDouble = value;
        setTestDoubleState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setTestDouble(double value, int state) throws RemoteException {
        TestDouble = value;
        setTestDoubleState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * An empty or null string stores 0. A string such as "1e3" parses to 1000.0, and a non-numeric
     * one throws NumberFormatException before the state is written.
     */
    public void setTestDouble(String value) throws RemoteException {
        if (value != null && value.length() > 0) {
            TestDouble = Double.parseDouble(value);
        } else {
            TestDouble = 0;
        }
        setTestDoubleState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * This overload parses the value, then marks the object only when the given state is odd.
     */
    public void setTestDouble(String value, int state) throws RemoteException {
        if (value != null && value.length() > 0) {
            TestDouble = Double.parseDouble(value);
        } else {
            TestDouble = 0;
        }
        setTestDoubleState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTestDoubleState(int testDoubleState)
            throws RemoteException {
        TestDoubleState = testDoubleState;
    }

    /**
     * The TestDate setters repeat the double pattern. The value is stored as a raw double with no
     * range check.
     */
    public void setTestDate(double value) throws RemoteException {
        TestDate = value;
        setTestDateState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setTestDate(double value, int state) throws RemoteException {
        TestDate = value;
        setTestDateState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTestDate(String value) throws RemoteException {
        if (value != null && value.length() > 0) {
            TestDate = Double.parseDouble(value);
        } else {
            TestDate = 0;
        }
        setTestDateState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * With state 2, this stores the parsed date and its state but does not add the object to the
     * change list.
     */
    public void setTestDate(String value, int state) throws RemoteException {
        if (value != null && value.length() > 0) {
            TestDate = Double.parseDouble(value);
        } else {
            TestDate = 0;
        }
        setTestDateState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTestDateState(int testDateState)
            throws RemoteException {
        TestDateState = testDateState;
    }

    /**
     * The TestBoolean setters accept any int, not only 0 or 1. setTestBoolean(5) stores 5.
     */
    public void setTestBoolean(int value) throws RemoteException {
        TestBoolean = value;
        setTestBooleanState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setTestBoolean(int value, int state) throws RemoteException {
        TestBoolean = value;
        setTestBooleanState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * The string is parsed as an integer, so only numeric text is accepted. An empty string stores
     * 0.
     */
    public void setTestBoolean(String value) throws RemoteException {
        if (value != null && value.length() > 0) {
            TestBoolean = Integer.parseInt(value);
        } else {
            TestBoolean = 0;
        }
        setTestBooleanState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setTestBoolean(String value, int state) throws RemoteException {
        if (value != null && value.length() > 0) {
            TestBoolean = Integer.parseInt(value);
        } else {
            TestBoolean = 0;
        }
        setTestBooleanState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTestBooleanState(int testBooleanState)
            throws RemoteException {
        TestBooleanState = testBooleanState;
    }

    /**
     * A null argument is stored as is. getAttrs and getUpdatedAttrs then put null into the map for
     * TestString.
     */
    public void setTestString(String value) throws RemoteException {
        TestString = value;
        setTestStringState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores the value and state, and marks the object only when the state is odd.
     */
    public void setTestString(String value, int state) throws RemoteException {
        TestString = value;
        setTestStringState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTestStringState(int testStringState)
            throws RemoteException {
        TestStringState = testStringState;
    }

    /**
     * Same pattern as setTestString. The 1024 limit is not applied here.
     */
    public void setTestLongString(String value) throws RemoteException {
        TestLongString = value;
        setTestLongStringState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Odd states mark the object, while even states only record the value and its state.
     */
    public void setTestLongString(String value, int state) throws RemoteException {
        TestLongString = value;
        setTestLongStringState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTestLongStringState(int testLongStringState)
            throws RemoteException {
        TestLongStringState = testLongStringState;
    }

    /**
     * The TestDateTime setters repeat the double pattern used by TestDouble and TestDate.
     */
    public void setTestDateTime(double value) throws RemoteException {
        TestDateTime = value;
        setTestDateTimeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setTestDateTime(double value, int state) throws RemoteException {
        TestDateTime = value;
        setTestDateTimeState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Empty or null text gives 0. Other text must parse with Double.parseDouble or the call throws
     * before the state changes.
     */
    public void setTestDateTime(String value) throws RemoteException {
        if (value != null && value.length() > 0) {
            TestDateTime = Double.parseDouble(value);
        } else {
            TestDateTime = 0;
        }
        setTestDateTimeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * This overload parses the string and then applies the odd-state rule.
     */
    public void setTestDateTime(String value, int state) throws RemoteException {
        if (value != null && value.length() > 0) {
            TestDateTime = Double.parseDouble(value);
        } else {
            TestDateTime = 0;
        }
        setTestDateTimeState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTestDateTimeState(int testDateTimeState)
            throws RemoteException {
        TestDateTimeState = testDateTimeState;
    }

    /**
     * The TestTime setters repeat the double pattern. The value is kept as a plain double.
     */
    public void setTestTime(double value) throws RemoteException {
        TestTime = value;
        setTestTimeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setTestTime(double value, int state) throws RemoteException {
        TestTime = value;
        setTestTimeState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * "0.5" stores 0.5 with state 1, and an empty string stores 0 with state 1.
     */
    public void setTestTime(String value) throws RemoteException {
        if (value != null && value.length() > 0) {
            TestTime = Double.parseDouble(value);
        } else {
            TestTime = 0;
        }
        setTestTimeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * With state 3, this stores the value with state 3 and marks the object, because the low bit
     * is set.
     */
    public void setTestTime(String value, int state) throws RemoteException {
        if (value != null && value.length() > 0) {
            TestTime = Double.parseDouble(value);
        } else {
            TestTime = 0;
        }
        setTestTimeState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTestTimeState(int testTimeState)
            throws RemoteException {
        TestTimeState = testTimeState;
    }

    /**
     * Stores the string with no length check against the 32 limit, writes state 1 and marks the
     * object.
     */
    public void setLockedBy(String value) throws RemoteException {
        LockedBy = value;
        setLockedByState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Marks the object only when the given state is odd.
     */
    public void setLockedBy(String value, int state) throws RemoteException {
        LockedBy = value;
        setLockedByState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setLockedByState(int lockedByState)
            throws RemoteException {
        LockedByState = lockedByState;
    }

    /**
     * Writes ChangeStateState, the attribute state, and then sets the object state to 1
     * separately.
     */
    public void setChangeState(String value) throws RemoteException {
        ChangeState = value;
        setChangeStateState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * An even state such as 2 records the value without adding the object to the change list.
     */
    public void setChangeState(String value, int state) throws RemoteException {
        ChangeState = value;
        setChangeStateState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Writes only the attribute flag. It never touches the object state set through setState.
     */
    public void setChangeStateState(int changeStateState)
            throws RemoteException {
        ChangeStateState = changeStateState;
    }

}
