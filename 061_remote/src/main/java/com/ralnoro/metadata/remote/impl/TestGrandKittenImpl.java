package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TestGrandKitten;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Every override below repeats the body of the same method in TestKittenImpl. A key added or
 * renamed there does not reach this class, because each override here replaces the inherited one
 * and has to be edited on its own.
 */
public class TestGrandKittenImpl extends TestKittenImpl implements TestGrandKitten
{
    public TestGrandKittenImpl() throws RemoteException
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
    	// TestKittenImpl.resetStates already ends with setState(0). This call repeats it after all
    	// superclass resets have run, so the object state is 0 on return.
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
    	// Every attribute is put, whatever its state. Double fields go through Double.toString, so
    	// 1.5 becomes "1.5" and a whole value 2 becomes "2.0". String fields are put without
    	// conversion.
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

		// A name missing from the map leaves that attribute untouched. A present entry always
		// calls its setter with both value and state, even when the value is null. Every value
		// must be an MdObjectAttribute, or the cast throws ClassCastException.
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
    	// Only the names checked here can appear. Id, MetadataCreated and MetadataUpdated are
    	// never included, whatever their state.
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
    	// Id has no state field of its own, so it is always reported with the fixed state 2.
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
    	// Both keys are put even when the list is null. The Dinners list is keyed "Dinner", the
    	// same name that setMdObjectAssociation and getMdObjectAssociation match.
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
    	// Only a null list is left out. A list that is present but holds no objects is still put.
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
    	// ALMdObject and its association name must be non-null, or a NullPointerException is
    	// thrown here. The match is exact and case-sensitive.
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
			// An unknown name only prints the message. No association is changed and nothing is
			// thrown.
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
    	// AssocName must be non-null. An unknown name prints the message and returns null, so
    	// callers must handle null.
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
   	   // Unlike getAssocs, this method keys the Dinners list as "Dinners", not "Dinner".
   	   mp.put("Fleas", Fleas);
   	   mp.put("Dinners", Dinners);
   	   return mp;
   }
   
   
}
