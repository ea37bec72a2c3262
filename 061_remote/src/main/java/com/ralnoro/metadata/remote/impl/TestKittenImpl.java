package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TestKitten;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * TestGrandKittenImpl overrides each method here with an identical body. A key or attribute
 * changed here does not carry over to it, so both classes must be kept in step by hand.
 */
public class TestKittenImpl extends TestCatImpl implements TestKitten
{
    public TestKittenImpl() throws RemoteException
    {
    	super();
    }
    
    /**
    * Calls super class routine.
    * @exception RemoteException
    */  
    public void initializeRequiredObjects() throws RemoteException
    {
    	super.initializeRequiredObjects();
    }

    /**
    * Calls super class routine.
    * @exception RemoteException
    */  
    public void initializePredObjects() throws RemoteException
    {
    	super.initializePredObjects();
    }

     
    /**
    * Calls super class routine and resets the object state to 0.
    * @exception RemoteException
    */  
    public void resetStates() throws RemoteException
    {
    	// The superclass resets run first and setState(0) runs last, so the object state is 0 when
    	// this returns.
    	super.resetStates();
        setState(0);
    }

    /**
    * Gets attributes in a Map of Strings.
    * @return  Map of attribute names and attribute values where all attribute values are Strings.
    * @exception RemoteException
    */  
    public Map getAttrs() throws RemoteException
    {
    	// All attributes are put regardless of state. Doubles are formatted by Double.toString,
    	// for example 0.25 as "0.25" and 3 as "3.0". String fields go in as they are.
    	MapPool.instance();
    	Map mp = MapPool.getMap();
    	
		mp.put("Name", m_strName);
		mp.put("Desc", m_strDesc);
		mp.put("Id", m_strFQID);
		mp.put("MetadataCreated", m_strMetadataCreated);
		mp.put("MetadataUpdated", m_strMetadataUpdated);
		mp.put("TestInteger", Converter.toString(TestInteger));
		mp.put("TestDouble", Double.toString(TestDouble));
		mp.put("TestDate", Double.toString(TestDate));
		mp.put("TestBoolean", Converter.toString(TestBoolean));
		mp.put("TestString", TestString);
		mp.put("TestLongString", TestLongString);
		mp.put("TestDateTime", Double.toString(TestDateTime));
		mp.put("TestTime", Double.toString(TestTime));
		mp.put("LockedBy", LockedBy);
		mp.put("ChangeState", ChangeState);
		return mp;
    }

    /**
    * Sets attributes values and states.
	* @param mp  Map of attribute names to MdObjectAttribute objects holding value and state.
	* @exception RemoteException
    */  
    public void setAttrs (Map mp) throws RemoteException 
    {
    	String value = null;
    	int state = 0;

		// Absent names are skipped and keep their current value and state. A present entry passes
		// value and state together to its setter, even when the value is null. A map value that is
		// not an MdObjectAttribute throws ClassCastException.
		MdObjectAttribute attr = (MdObjectAttribute)mp.get("Name");
    	if (attr != null)
		{
			value = attr.getAttributeValue();
			state = attr.getAttributeState();
    		setName(value,state);
		}
		
		attr = (MdObjectAttribute)mp.get("Desc");
    	if (attr != null)
		{
			value = attr.getAttributeValue();
			state = attr.getAttributeState();
    		setDesc(value,state);
		}
		
		attr = (MdObjectAttribute)mp.get("Id");
    	if (attr != null)
		{
			value = attr.getAttributeValue();
			state = attr.getAttributeState();
    		setId(value,state);
		}
		
		attr = (MdObjectAttribute)mp.get("MetadataCreated");
    	if (attr != null)
		{
			value = attr.getAttributeValue();
			state = attr.getAttributeState();
    		setMetadataCreated(value,state);
		}
		
		attr = (MdObjectAttribute)mp.get("MetadataUpdated");
    	if (attr != null)
		{
			value = attr.getAttributeValue();
			state = attr.getAttributeState();
    		setMetadataUpdated(value,state);
		}
		
		attr = (MdObjectAttribute)mp.get("TestInteger");
    	if (attr != null)
		{
			value = attr.getAttributeValue();
			state = attr.getAttributeState();
    		setTestInteger(value,state);
		}
		
		attr = (MdObjectAttribute)mp.get("TestDouble");
    	if (attr != null)
		{
			value = attr.getAttributeValue();
			state = attr.getAttributeState();
    		setTestDouble(value,state);
		}
		
		attr = (MdObjectAttribute)mp.get("TestDate");
    	if (attr != null)
		{
			value = attr.getAttributeValue();
			state = attr.getAttributeState();
    		setTestDate(value,state);
		}
		
		attr = (MdObjectAttribute)mp.get("TestBoolean");
    	if (attr != null)
		{
			value = attr.getAttributeValue();
			state = attr.getAttributeState();
    		setTestBoolean(value,state);
		}
		
		attr = (MdObjectAttribute)mp.get("TestString");
    	if (attr != null)
		{
			value = attr.getAttributeValue();
			state = attr.getAttributeState();
    		setTestString(value,state);
		}
		
		attr = (MdObjectAttribute)mp.get("TestLongString");
    	if (attr != null)
		{
			value = attr.getAttributeValue();
			state = attr.getAttributeState();
    		setTestLongString(value,state);
		}
		
		attr = (MdObjectAttribute)mp.get("TestDateTime");
    	if (attr != null)
		{
			value = attr.getAttributeValue();
			state = attr.getAttributeState();
    		setTestDateTime(value,state);
		}
		
		attr = (MdObjectAttribute)mp.get("TestTime");
    	if (attr != null)
		{
			value = attr.getAttributeValue();
			state = attr.getAttributeState();
    		setTestTime(value,state);
		}
		
		attr = (MdObjectAttribute)mp.get("LockedBy");
    	if (attr != null)
		{
			value = attr.getAttributeValue();
			state = attr.getAttributeState();
    		setLockedBy(value,state);
		}
		
		attr = (MdObjectAttribute)mp.get("ChangeState");
    	if (attr != null)
		{
			value = attr.getAttributeValue();
			state = attr.getAttributeState();
    		setChangeState(value,state);
		}
		
    }
	
  
    /**
    * Gets attributes for only those attributes with a state of 1.
    * @return Map of attribute names and attribute values where all attribute values are Strings.
    * @exception RemoteException
    */  
    public Map getUpdatedAttrs() throws RemoteException 
    {
    	MapPool.instance();
    	Map mp = MapPool.getMap();
    	// Only attributes whose state is exactly 1 are put. Id, MetadataCreated and
    	// MetadataUpdated are never checked, so they never appear here.
    	if (m_strNameState == 1) mp.put("Name", m_strName);
    	if (m_strDescState == 1) mp.put("Desc", m_strDesc);
    	if (TestIntegerState == 1) mp.put("TestInteger", Converter.toString(TestInteger));
    	if (TestDoubleState == 1) mp.put("TestDouble", Double.toString(TestDouble));
    	if (TestDateState == 1) mp.put("TestDate", Double.toString(TestDate));
    	if (TestBooleanState == 1) mp.put("TestBoolean", Converter.toString(TestBoolean));
    	if (TestStringState == 1) mp.put("TestString", TestString);
    	if (TestLongStringState == 1) mp.put("TestLongString", TestLongString);
    	if (TestDateTimeState == 1) mp.put("TestDateTime", Double.toString(TestDateTime));
    	if (TestTimeState == 1) mp.put("TestTime", Double.toString(TestTime));
    	if (LockedByState == 1) mp.put("LockedBy", LockedBy);
    	if (ChangeStateState == 1) mp.put("ChangeState", ChangeState);
    	return mp;
    }
    
  
    /**
    * Gets attribute states for all attributes.
    * @return states of all attributes.
    * @exception RemoteException
    */  
     public Map getAttrsStates() throws RemoteException 
    {
    	MapPool.instance();
    	Map mp = MapPool.getMap();
    	mp.put("Name", Converter.toInteger(m_strNameState));
    	mp.put("Desc", Converter.toInteger(m_strDescState));
    	// There is no Id state field; Id is always reported with the constant state 2.
    	mp.put("Id", Converter.toInteger(2));
    	mp.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    	mp.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    	mp.put("TestInteger", Converter.toInteger(TestIntegerState));
    	mp.put("TestDouble", Converter.toInteger(TestDoubleState));
    	mp.put("TestDate", Converter.toInteger(TestDateState));
    	mp.put("TestBoolean", Converter.toInteger(TestBooleanState));
    	mp.put("TestString", Converter.toInteger(TestStringState));
    	mp.put("TestLongString", Converter.toInteger(TestLongStringState));
    	mp.put("TestDateTime", Converter.toInteger(TestDateTimeState));
    	mp.put("TestTime", Converter.toInteger(TestTimeState));
    	mp.put("LockedBy", Converter.toInteger(LockedByState));
    	mp.put("ChangeState", Converter.toInteger(ChangeStateState));
    	return mp;
    }
    /**
    * Gets AssociationLists of all associations.
    * @return Map of associated objects.
    * @exception RemoteException
    */  
     public Map getAssocs() throws RemoteException 
    {
    	MapPool.instance();
    	Map mp = MapPool.getMap();
    	// Both entries are put even when a list is null. "Dinner" is the name that
    	// setMdObjectAssociation and getMdObjectAssociation accept for the Dinners list.
    	mp.put("Fleas", Fleas);
    	mp.put("Dinner", Dinners);
    	return mp;
    }

    /**
    * Gets AssociationLists of all associations that contain associated objects.
    * @return Map of associated objects.
    * @exception RemoteException
    */  
     public Map getPopulatedAssocs() throws RemoteException 
    {
    	MapPool.instance();
    	Map mp = MapPool.getMap();
    	// A null list is skipped, but a non-null list with no objects is still included.
    	if (Fleas != null) mp.put("Fleas", Fleas);
    	if (Dinners != null) mp.put("Dinner", Dinners);
    	return mp;
    }


    /**
    * Sets a specific association from an AssociationList
    * @param ALMdObject  AssociationList corresponding to the association to set
    * @exception RemoteException
    */  
    public void setMdObjectAssociation(AssociationList ALMdObject) throws RemoteException 
    {
    	// A null ALMdObject or a null association name throws NullPointerException. Names are
    	// compared exactly, with case.
    	String AssocName = ALMdObject.getAssociationName();
    	if (AssocName.equals("Fleas"))
    	{
			setFleas(ALMdObject);
    	}
    	else if (AssocName.equals("Dinner"))
    	{
			setDinners(ALMdObject);
    	}
    	else // AssocName not found.  Send an Error message
    	{
			// For an unmatched name the message is printed and both associations stay as they
			// were.
			this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+AssocName);
    	}
    }
    
  	
    /**
    * Gets an AssociationList corresponding to the input association name
    * @return The AssociationList corresponding to the input association name, or null if none matches
    * @param  AssocName association name
    * @exception RemoteException
    * @exception MdException
    */  
    public AssociationList getMdObjectAssociation(String AssocName) throws RemoteException, MdException
    {
    	// AssocName must not be null. An unmatched name prints the message and returns null rather
    	// than throwing.
    	if (AssocName.equals("Fleas"))
    	{
    		return getFleas(false);
    	}
    	else if (AssocName.equals("Dinner"))
    	{
    		return getDinners(false);
    	}
    	else // AssocName not found.  Send an Error message
    	{
			this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+AssocName);
			return null;
    	}
    }
    
   /**
   * Works like getAssocs, except gets the list for all associations, whether 
   * they are populated or not.
   * @return Map of associated objects
   * @exception RemoteException
   */  
   public Map getAssocsWA() throws RemoteException 
   {
   	   MapPool.instance();
   	   Map mp = MapPool.getMap();
   	   mp.put("Fleas", Fleas);
   	   // Here the Dinners list is keyed "Dinners". getAssocs, getPopulatedAssocs and both
   	   // association lookups use "Dinner" for the same list.
   	   mp.put("Dinners", Dinners);
   	   return mp;
   }
   
   
}
