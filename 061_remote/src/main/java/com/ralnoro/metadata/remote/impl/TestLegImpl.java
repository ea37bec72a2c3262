/*
 * Exposes one remote metadata object as maps keyed by attribute name, and keeps two association
 * lists, Fleas and AssociatedMouses, in step with the server. Outbound, getAttrs and
 * getUpdatedAttrs turn the inherited attribute fields into strings, and getAttrsStates reports
 * their state codes. Inbound, setAttrs hands each MdObjectAttribute to the matching typed setter
 * along with its state. The association lists start null and are either fetched through
 * getAssociatedObjects or created empty. A list flagged to go to the server is refetched and
 * merged into the cached one. Any list that lacks a type is tagged with its type, predecessor
 * flag, parent and property string. Attaching a list can set this object's state to 1 and add it
 * to the change list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TestLeg;
import com.ralnoro.metadata.remote.TestMouse;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Fleas is handled as a predecessor association (isPredAssoc true) and AssociatedMouses as a
 * non-predecessor one. Each uses the same type name, association name and property string in every
 * method that creates or tags it, so a change to one literal must be made everywhere it appears.
 */
public class TestLegImpl 
       extends TestRootImpl 
       implements TestLeg
{
	/**
	 * Null until it is fetched or set; getFleas() fills it from the server, while getFleas(false)
	 * fills it with a new empty list.
	 */
	protected AssociationList Fleas;
	/**
	 * Stored as a list, but getAssociatedMouse and setAssociatedMouse treat it as holding at most
	 * one mouse, at index 0. Its association name is the singular "AssociatedMouse", which is the
	 * name the dispatch methods compare against.
	 */
	protected AssociationList AssociatedMouses;
	
	public TestLegImpl() throws RemoteException
	{
	}
	
    public void initializeRequiredObjects() throws RemoteException
    {
    	super.initializeRequiredObjects();
    }

	/**
	 * Adds "Fleas" after the parent's entries; AssociatedMouses is not registered here because it
	 * is the non-predecessor side.
	 */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		this.predObjects.add("Fleas");
	}

	/**
	 * Only lists that were already loaded get marked AL_SETFROMSERVER; lists that are still null
	 * stay null and are not created here.
	 */
	public void resetStates() throws RemoteException
	{
		super.resetStates();
		
		if (Fleas!=null)
			Fleas.resetState(AL_SETFROMSERVER, true);
			
		if (AssociatedMouses!=null)
			AssociatedMouses.resetState(AL_SETFROMSERVER, true);

		// Comes after the list resets so that the object's own state ends at 0, clearing any 1
		// that the association setters put there.
		this.setState(0);
	}


	
	/**
	 * Returns every attribute as a string, Id included. The double fields go through
	 * Double.toString, so a TestDate of 2.5 is stored as "2.5", while integers and booleans go
	 * through Converter.toString. String fields that are null are stored as null values.
	 */
	public Map getAttrs() throws RemoteException
	{
		// The return value is discarded; every map-building method here makes this call before
		// MapPool.getMap, so keep that order.
		MapPool.instance();
		Map map = MapPool.getMap();
		
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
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
	 * Applies only the keys present in attrs, and an absent key leaves that attribute unchanged.
	 * Each value goes through its typed setter together with its own state, so string-to-number
	 * conversion happens in those setters. A value that is not an MdObjectAttribute makes the cast
	 * throw ClassCastException.
	 */
	public void setAttrs(Map attrs) throws RemoteException
	{
		//	  Name
	    MdObjectAttribute nameAttr = (MdObjectAttribute) attrs.get("Name");
	    if (nameAttr != null)
	        this.setName(nameAttr.getAttributeValue(), nameAttr.getAttributeState());
		String strName = null;

		//	  Desc
	    MdObjectAttribute descAttr = (MdObjectAttribute) attrs.get("Desc");
	    if (descAttr != null)
	        this.setDesc(descAttr.getAttributeValue(), descAttr.getAttributeState());
		String strDesc = null;

		//	  Id
	    MdObjectAttribute idAttr = (MdObjectAttribute) attrs.get("Id");
	    if (idAttr != null)
	        this.setId(idAttr.getAttributeValue(), idAttr.getAttributeState());
		String strId = null;

		//	  MetadataCreated
	    MdObjectAttribute metadataCreatedAttr = (MdObjectAttribute) attrs.get("MetadataCreated");
	    if (metadataCreatedAttr != null)
	        this.setMetadataCreated(metadataCreatedAttr.getAttributeValue(), metadataCreatedAttr.getAttributeState());
		String strMetadataCreated = null;

		//	  MetadataUpdated
	    MdObjectAttribute metadataUpdatedAttr = (MdObjectAttribute) attrs.get("MetadataUpdated");
	    if (metadataUpdatedAttr != null)
	        this.setMetadataUpdated(metadataUpdatedAttr.getAttributeValue(), metadataUpdatedAttr.getAttributeState());
		String strMetadataUpdated = null;

		//	  TestInteger
	    MdObjectAttribute testIntegerAttr = (MdObjectAttribute) attrs.get("TestInteger");
	    if (testIntegerAttr != null)
	        this.setTestInteger(testIntegerAttr.getAttributeValue(), testIntegerAttr.getAttributeState());
		int iTestInteger = 0;

		//	  TestDouble
	    MdObjectAttribute testDoubleAttr = (MdObjectAttribute) attrs.get("TestDouble");
	    if (testDoubleAttr != null)
	        this.setTestDouble(testDoubleAttr.getAttributeValue(), testDoubleAttr.getAttributeState());
		double dTestDouble = 0.0;

		//	  TestDate
	    MdObjectAttribute testDateAttr = (MdObjectAttribute) attrs.get("TestDate");
	    if (testDateAttr != null)
	        this.setTestDate(testDateAttr.getAttributeValue(), testDateAttr.getAttributeState());
		double dTestDate = 0.0;

		//	  TestBoolean
	    MdObjectAttribute testBooleanAttr = (MdObjectAttribute) attrs.get("TestBoolean");
	    if (testBooleanAttr != null)
	        this.setTestBoolean(testBooleanAttr.getAttributeValue(), testBooleanAttr.getAttributeState());
		boolean bTestBoolean = false;

		//	  TestString
	    MdObjectAttribute testStringAttr = (MdObjectAttribute) attrs.get("TestString");
	    if (testStringAttr != null)
	        this.setTestString(testStringAttr.getAttributeValue(), testStringAttr.getAttributeState());
		String strTestString = null;

		//	  TestLongString
	    MdObjectAttribute testLongStringAttr = (MdObjectAttribute) attrs.get("TestLongString");
	    if (testLongStringAttr != null)
	        this.setTestLongString(testLongStringAttr.getAttributeValue(), testLongStringAttr.getAttributeState());
		String strTestLongString = null;

		//	  TestDateTime
	    MdObjectAttribute testDateTimeAttr = (MdObjectAttribute) attrs.get("TestDateTime");
	    if (testDateTimeAttr != null)
	        this.setTestDateTime(testDateTimeAttr.getAttributeValue(), testDateTimeAttr.getAttributeState());
		double dTestDateTime = 0.0;

		//	  TestTime
	    MdObjectAttribute testTimeAttr = (MdObjectAttribute) attrs.get("TestTime");
	    if (testTimeAttr != null)
	        this.setTestTime(testTimeAttr.getAttributeValue(), testTimeAttr.getAttributeState());
		double dTestTime = 0.0;

		//	  LockedBy
	    MdObjectAttribute lockedByAttr = (MdObjectAttribute) attrs.get("LockedBy");
	    if (lockedByAttr != null)
	        this.setLockedBy(lockedByAttr.getAttributeValue(), lockedByAttr.getAttributeState());
		String strLockedBy = null;

		//	  ChangeState
	    MdObjectAttribute changeStateAttr = (MdObjectAttribute) attrs.get("ChangeState");
	    if (changeStateAttr != null)
	        this.setChangeState(changeStateAttr.getAttributeValue(), changeStateAttr.getAttributeState());
		String strChangeState = null;

	}

	/**
	 * Includes only attributes whose state is exactly 1; Id, MetadataCreated and MetadataUpdated
	 * are never included. For example, if only TestDoubleState is 1 and TestDouble is 3.0, the
	 * result is {"TestDouble"="3.0"}. An object with nothing changed yields an empty map.
	 */
	public Map getUpdatedAttrs() throws RemoteException
	{
		MapPool.instance();
		Map map = MapPool.getMap();
		
	  	if (m_strNameState == 1)
		        map.put("Name", m_strName);
	  	if (m_strDescState == 1)
		        map.put("Desc", m_strDesc);
	  	if (TestIntegerState == 1)
		        map.put("TestInteger", Converter.toString(TestInteger));
	  	if (TestDoubleState == 1)
		        map.put("TestDouble", Double.toString(TestDouble));
	  	if (TestDateState == 1)
		        map.put("TestDate", Double.toString(TestDate));
	  	if (TestBooleanState == 1)
		        map.put("TestBoolean", Converter.toString(TestBoolean));
	  	if (TestStringState == 1)
		        map.put("TestString", TestString);
	  	if (TestLongStringState == 1)
		        map.put("TestLongString", TestLongString);
	  	if (TestDateTimeState == 1)
		        map.put("TestDateTime", Double.toString(TestDateTime));
	  	if (TestTimeState == 1)
		        map.put("TestTime", Double.toString(TestTime));

	  	if (LockedByState == 1)
		        map.put("LockedBy", LockedBy);
	  	if (ChangeStateState == 1)
		        map.put("ChangeState", ChangeState);

		return map;
	}
	
	public java.util.Map getAttrsStates() throws java.rmi.RemoteException
	{
		MapPool.instance();
		Map map = MapPool.getMap();
		
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with the fixed state 2 instead of a value read from a field.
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
	 * Puts both lists under their association names even when they are null, so callers see both
	 * keys every time.
	 */
	public Map getAssocs() throws RemoteException
	{
		MapPool.instance();
		Map map = MapPool.getMap();
		
		map.put("Fleas", Fleas);
		map.put("AssociatedMouse", AssociatedMouses);

		return map;
	}
	
	/**
	 * Same keys as getAssocs, but a list that was never loaded is left out, so the map can be
	 * empty.
	 */
	public Map getPopulatedAssocs() throws RemoteException
	{
		MapPool.instance();
		Map map = MapPool.getMap();
		
		if (Fleas!=null)
			map.put("Fleas", Fleas);
			
		if (AssociatedMouses!=null)
			map.put("AssociatedMouse", AssociatedMouses);

		return map;
	}
	
	/**
	 * Routes through the setters so that type tagging and change tracking still apply. An unknown
	 * name is only printed and no exception is thrown. A null assn, or a null association name,
	 * throws NullPointerException on the first line.
	 */
	public void setMdObjectAssociation(AssociationList assn) throws RemoteException
	{
		String name = assn.getAssociationName();
		if (name.equals("Fleas"))
			setFleas(assn);
		else if (name.equals("AssociatedMouse"))
			setAssociatedMouses(assn);
		else
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+name);
	}

	/**
	 * Uses the bReplace=false getters, so it never goes to the server; a list that was never
	 * loaded comes back as a new empty AssociationList. An unknown name is printed and null is
	 * returned.
	 */
	public AssociationList getMdObjectAssociation(String companionName) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
    	if (companionName.equals("Fleas"))
    		return getFleas(false);
    	else if (companionName.equals("AssociatedMouse"))
    		return getAssociatedMouses(false);
    	else
    		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+companionName);

    	return null;
    }		


	/**
	 * Same content as getAssocs, but the mouse list is keyed by the field name "AssociatedMouses"
	 * rather than the association name.
	 */
	public Map getAssocsWA() throws RemoteException
	{
		MapPool.instance();
		Map map = MapPool.getMap();
		
		map.put("Fleas", Fleas);
		map.put("AssociatedMouses", AssociatedMouses);

		return map;
	}

	/**
	 * The first call fetches from the server. Later calls return the cached list unless it is
	 * flagged isGoToServerForAssoc, in which case the fresh result is merged into the cached list
	 * instead of replacing it.
	 */
	public AssociationList getFleas() throws RemoteException, MdException
	{
		if (Fleas==null)
		{
            Fleas = getAssociatedObjects("Fleas-AssociatedLegs", "Fleas", true, "0*1*01", this);
		}
		else if (Fleas.isGoToServerForAssoc())
		{
			// The old list is kept because it holds local edits such as deleted items; the freshly
			// fetched list serves only as a source of objects.
			AssociationList assoc = Fleas;
            
            Fleas = getAssociatedObjects("Fleas-AssociatedLegs", "Fleas", true, "0*1*01", this);
			
			// Walking backwards and inserting each object at index 0 leaves the server's objects
			// at the front in server order. Example: server [A,B], old [B,X]. At j=1, B is moved
			// to the front, giving [B,X]; at j=0, A is new and not deleted, giving [A,B,X].
			// Local-only objects such as X remain after them.
			for (int j=Fleas.size()-1; j>=0; j--)
			{
				CMetadata obj = (CMetadata) Fleas.get(j);
				
				//  If the object exists in the old assn...
				if (assoc.contains(obj))
				{
					//	move it to the front of the old assn
					assoc.removeElement(obj, false);
					assoc.insertElementAt(obj, 0, false);
				}

				//  otherwise if the object has not been deleted...
				else if (((assoc.getDeletedItems()==null) || (!assoc.getDeletedItems().contains(obj.getFQID()))))
				{
					//  add it to the front of the old assn
					assoc.insertElementAt(obj, 0, false);
				}
			}

			Fleas = assoc;
			
			// The merged list is marked AL_PARTIALSET, not the AL_SETFROMSERVER mark that
			// resetStates applies.
			Fleas.resetState(AL_PARTIALSET);
	
		}
		
		// Tags only a list with no type, and the null check guards against an empty result from
		// the fetch. A list that already carries a type keeps all of its settings.
		if ((Fleas!=null) && (Fleas.getAssociationType()==null))
		{
			Fleas.setAssociationType("Fleas-AssociatedLegs");
			Fleas.setIsPredAssoc(true);
			Fleas.setParent(this);
			Fleas.setProperties("0*1*01");
		}

		return this.Fleas;
	}

	/**
	 * Same fetch-and-merge as getFleas(), using the mouse literals with isPredAssoc false.
	 */
	public AssociationList getAssociatedMouses() throws RemoteException, MdException
	{
		if (AssociatedMouses==null)
		{
            AssociatedMouses = getAssociatedObjects("AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this);
		}
		else if (AssociatedMouses.isGoToServerForAssoc())
		{
			AssociationList assoc = AssociatedMouses;
            
            AssociatedMouses = getAssociatedObjects("AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this);
			
			for (int j=AssociatedMouses.size()-1; j>=0; j--)
			{
				CMetadata obj = (CMetadata) AssociatedMouses.get(j);
				
				//  If the object exists in the old assn...
				if (assoc.contains(obj))
				{
					//	move it to the front of the old assn
					assoc.removeElement(obj, false);
					assoc.insertElementAt(obj, 0, false);
				}

				//  otherwise if the object has not been deleted...
				else if (((assoc.getDeletedItems()==null) || (!assoc.getDeletedItems().contains(obj.getFQID()))))
				{
					//  add it to the front of the old assn
					assoc.insertElementAt(obj, 0, false);
				}
			}

			AssociatedMouses = assoc;
			
			AssociatedMouses.resetState(AL_PARTIALSET);
	
		}
		
		if ((AssociatedMouses!=null) && (AssociatedMouses.getAssociationType()==null))
		{
			AssociatedMouses.setAssociationType("AssociatedLegs-AssociatedMouse");
			AssociatedMouses.setIsPredAssoc(false);
			AssociatedMouses.setParent(this);
			AssociatedMouses.setProperties("1*0110");
		}

		return this.AssociatedMouses;
	}

	/**
	 * Runs the same load-and-merge as getAssociatedMouses and then returns element 0 cast to
	 * TestMouse, or null when the list is empty.
	 */
	public com.ralnoro.metadata.remote.TestMouse getAssociatedMouse() throws java.rmi.RemoteException, MdException
	{
		if (AssociatedMouses==null)
		{
            AssociatedMouses = getAssociatedObjects("AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this);
		}
		else if (AssociatedMouses.isGoToServerForAssoc())
		{
			AssociationList assoc = AssociatedMouses;
            
            AssociatedMouses = getAssociatedObjects("AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this);
			
			for (int j=AssociatedMouses.size()-1; j>=0; j--)
			{
				CMetadata obj = (CMetadata) AssociatedMouses.get(j);
				
				//  If the object exists in the old assn...
				if (assoc.contains(obj))
				{
					//	move it to the front of the old assn
					assoc.removeElement(obj, false);
					assoc.insertElementAt(obj, 0, false);
				}

				//  otherwise if the object has not been deleted...
				else if (((assoc.getDeletedItems()==null) || (!assoc.getDeletedItems().contains(obj.getFQID()))))
				{
					//  add it to the front of the old assn
					assoc.insertElementAt(obj, 0, false);
				}
			}

			AssociatedMouses = assoc;
			
			AssociatedMouses.resetState(AL_PARTIALSET);
	
		}
		
		if ((AssociatedMouses!=null) && (AssociatedMouses.getAssociationType()==null))
		{
			AssociatedMouses.setAssociationType("AssociatedLegs-AssociatedMouse");
			AssociatedMouses.setIsPredAssoc(false);
			AssociatedMouses.setParent(this);
			AssociatedMouses.setProperties("1*0110");
		}
		
		if (AssociatedMouses.size()==0)
			return null;
		else
			return (com.ralnoro.metadata.remote.TestMouse) AssociatedMouses.get(0);
	}


	
	/**
	 * With true it always refetches, dropping the cached list and any local edits without merging.
	 * With false it never goes to the server and only creates an empty list when none exists.
	 */
	public AssociationList getFleas(boolean bReplace) throws RemoteException, MdException
	{
		if (bReplace)
            Fleas = getAssociatedObjects("Fleas-AssociatedLegs", "Fleas", true, "0*1*01", this);
		else if (Fleas==null)
            Fleas = new AssociationList("Fleas-AssociatedLegs", "Fleas", true, "0*1*01", this);

		if ((Fleas!=null) && (Fleas.getAssociationType()==null))
		{
			Fleas.setAssociationType("Fleas-AssociatedLegs");
			Fleas.setIsPredAssoc(true);
			Fleas.setParent(this);
			Fleas.setProperties("0*1*01");
		}

		return this.Fleas;
	}


	/**
	 * Mouse counterpart of getFleas(boolean), with the same replace-or-create rules.
	 */
	public AssociationList getAssociatedMouses(boolean bReplace) throws RemoteException, MdException
	{
		if (bReplace)
            AssociatedMouses = getAssociatedObjects("AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this);
		else if (AssociatedMouses==null)
            AssociatedMouses = new AssociationList("AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this);

		if ((AssociatedMouses!=null) && (AssociatedMouses.getAssociationType()==null))
		{
			AssociatedMouses.setAssociationType("AssociatedLegs-AssociatedMouse");
			AssociatedMouses.setIsPredAssoc(false);
			AssociatedMouses.setParent(this);
			AssociatedMouses.setProperties("1*0110");
		}

		return this.AssociatedMouses;
	}


	/**
	 * Replaces the field. Only a list with no type is tagged and has updateOppositeSideAssn called
	 * on it. Passing null clears the association without marking this object changed.
	 */
	public void setFleas(AssociationList Fleas) throws RemoteException
	{
		this.Fleas = Fleas;
		
		if (this.Fleas!=null)
		{
			if (this.Fleas.getAssociationType()==null)
			{
				this.Fleas.setAssociationType("Fleas-AssociatedLegs");
				this.Fleas.setIsPredAssoc(true);
				this.Fleas.setParent(this);
				this.Fleas.setProperties("0*1*01");
				this.Fleas.updateOppositeSideAssn();
			}
			
			// Example: state 2 gives 2&1 = 0 and is nonzero, so this object becomes 1 and joins
			// the change list. States 1 and 3 already have bit 1 set, and state 0 is excluded, so
			// neither case changes anything.
			int assnState = this.Fleas.getState();

			//  If the assn is not already changed and it is not VERY NEW then set the state and ChangeList Only if it needs to
			if (((assnState & 1)<=0) && (assnState!=0))
			{
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Marks this object changed whenever state is not 1, state 0 and a null list included, and
	 * then stamps the given state onto the list. Example: state 2 sets the object to 1 and the
	 * list to 2, while state 1 leaves the object alone and sets the list to 1.
	 */
	public void setFleas(AssociationList Fleas, int state) throws RemoteException
	{
		this.Fleas = Fleas;
		
		if ((this.Fleas!=null) && (this.Fleas.getAssociationType()==null))
		{
			this.Fleas.setAssociationType("Fleas-AssociatedLegs");
			this.Fleas.setIsPredAssoc(true);
			this.Fleas.setParent(this);
			this.Fleas.setProperties("0*1*01");
			this.Fleas.updateOppositeSideAssn();
		}
			
		if (state!=1)
		{
			this.setState(1);
			addElementToChangeList(this);
		}
				
		if (this.Fleas!=null)
		{
			this.Fleas.setState(state);
		}
	}

	/**
	 * Mouse counterpart of setFleas(AssociationList), with the same tagging and the same bit-1
	 * state test.
	 */
	public void setAssociatedMouses(AssociationList AssociatedMouses) throws RemoteException
	{
		this.AssociatedMouses = AssociatedMouses;
		
		if (this.AssociatedMouses!=null)
		{
			if (this.AssociatedMouses.getAssociationType()==null)
			{
				this.AssociatedMouses.setAssociationType("AssociatedLegs-AssociatedMouse");
				this.AssociatedMouses.setIsPredAssoc(false);
				this.AssociatedMouses.setParent(this);
				this.AssociatedMouses.setProperties("1*0110");
				this.AssociatedMouses.updateOppositeSideAssn();
			}
			
			int assnState = this.AssociatedMouses.getState();

			//  If the assn is not already changed and it is not VERY NEW then set the state and ChangeList Only if it needs to
			if (((assnState & 1)<=0) && (assnState!=0))
			{
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Mouse counterpart of setFleas(AssociationList, int): any state other than 1 marks the object
	 * before the list's state is set.
	 */
	public void setAssociatedMouses(AssociationList AssociatedMouses, int state) throws RemoteException
	{
		this.AssociatedMouses = AssociatedMouses;
		
		if ((this.AssociatedMouses!=null) && (this.AssociatedMouses.getAssociationType()==null))
		{
			this.AssociatedMouses.setAssociationType("AssociatedLegs-AssociatedMouse");
			this.AssociatedMouses.setIsPredAssoc(false);
			this.AssociatedMouses.setParent(this);
			this.AssociatedMouses.setProperties("1*0110");
			this.AssociatedMouses.updateOppositeSideAssn();
		}
			
		if (state!=1)
		{
			this.setState(1);
			addElementToChangeList(this);
		}
				
		if (this.AssociatedMouses!=null)
		{
			this.AssociatedMouses.setState(state);
		}
	}

	/**
	 * Treats the list as a single slot: it creates an empty list if none exists, removes the sole
	 * existing mouse, and writes the new one at index 0. It calls updateOppositeSideAssn every
	 * time, and it always sets state 1 and adds to the change list, even when the same mouse is
	 * set again.
	 */
	public void setAssociatedMouse(TestMouse AssociatedMouse) throws RemoteException
	{
		if (this.AssociatedMouses==null)
		{
			this.AssociatedMouses = new AssociationList("AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this);
		}
		
		if (this.AssociatedMouses.size()==1)
			this.AssociatedMouses.removeElementAt(0);
			
		this.AssociatedMouses.set(0, AssociatedMouse);
		
		this.AssociatedMouses.updateOppositeSideAssn();
		
		//  Set the state and ChangeList
		this.setState(1);
		addElementToChangeList(this);
	}

}
