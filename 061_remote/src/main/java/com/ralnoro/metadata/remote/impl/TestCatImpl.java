/*
 * Implements a remote metadata object that has the scalar attributes of TestRootImpl and two
 * associations, Fleas and Dinners, each held as an AssociationList. Attributes move in and out as
 * string-keyed maps taken from MapPool. setAttrs applies incoming MdObjectAttribute value/state
 * pairs, and getUpdatedAttrs reports only the attributes whose state is 1. Association lists are
 * loaded lazily through getAssociatedObjects, and when a list asks to go back to the server, the
 * server result is merged into the local list. The setters fill in list metadata on first use and
 * mark this object changed through setState(1) and addElementToChangeList, while resetStates
 * clears all of these states again.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TestCat;
import com.ralnoro.metadata.remote.TestMouse;

import java.rmi.RemoteException;
import java.util.Map;

public class TestCatImpl extends TestRootImpl implements TestCat 
{
    //associations
	protected AssociationList Fleas;
	/**
	 * Both association fields stay null until they are fetched, created or set, so every reader
	 * here checks for null or builds a list first. Dinners is looked up under the association name
	 * "Dinner".
	 */
	protected AssociationList Dinners;

    //------------------------------------------------------------------------------
    //  TestCatImpl constructor--
    //------------------------------------------------------------------------------
    public TestCatImpl() throws RemoteException
    {
        //call super constructor
        super();
    }


	/**
	 * initializeRequiredObjects is used to initialize any required Attributes of that object
	 */
	public void initializeRequiredObjects() throws java.rmi.RemoteException
	{
		// Adds no required attributes of its own; everything comes from TestRootImpl.
		super.initializeRequiredObjects();
		
	}
	
	
	/**
	 * initializePredObjects is used to initialize any predefined associations of that object
	 */
	public void initializePredObjects() throws java.rmi.RemoteException
	{
		super.initializePredObjects();
		// Only Fleas is registered as predefined, which matches the true isPredAssoc flag its
		// accessors set; Dinners always passes false.
		predObjects.add("Fleas");
		
	}
 
    //------------------------------------------------------------------------------
    //  resetStates is used to reset the states of the attributes of this object
    //------------------------------------------------------------------------------
    public void resetStates() throws RemoteException
    {
        // The superclass resets the inherited attribute states first, then each loaded association
        // list is reset as set from the server.
        super.resetStates();
        // A null list was never loaded or set, so it has no state to reset and is skipped.
        if (Fleas != null)
	    	Fleas.resetState(AL_SETFROMSERVER, true);
        if (Dinners != null)
	    	Dinners.resetState(AL_SETFROMSERVER, true);
        // The object's own state is cleared last, after the lists have been reset.
        setState(0);
    }

    /**
     * Builds a full snapshot of every attribute as a string, whatever its state, including Id,
     * which is filled from m_strFQID.
     */
    public Map getAttrs() throws RemoteException
    {
	// The map comes from the shared MapPool rather than being allocated here.
	Map returnMap = MapPool.instance().getMap();

	// super attributes
	returnMap.put( "Name",			m_strName );
	returnMap.put( "Desc", 			m_strDesc );
	returnMap.put( "Id",			m_strFQID );
	returnMap.put( "MetadataCreated",	m_strMetadataCreated );
	returnMap.put( "MetadataUpdated",	m_strMetadataUpdated );
	returnMap.put( "TestInteger",	Converter.toString( TestInteger) );
	returnMap.put( "TestDouble",	Double.toString( TestDouble) );
	// TestDate, TestDateTime and TestTime are held as doubles and go out through Double.toString,
	// in the same way as TestDouble.
	returnMap.put( "TestDate",	Double.toString( TestDate) );
	returnMap.put( "TestBoolean",	Converter.toString( TestBoolean) );
	returnMap.put( "TestString",	TestString );
	returnMap.put( "TestLongString",	TestLongString );
	returnMap.put( "TestDateTime",	Double.toString( TestDateTime) );
	returnMap.put( "TestTime",	Double.toString( TestTime) );
	returnMap.put( "LockedBy",	LockedBy );
	returnMap.put( "ChangeState",	ChangeState );

	return returnMap;
}


/**
 * Applies a map of attribute changes from a caller, passing each value together with the
 * caller-supplied state to the matching setter.
 */
public void setAttrs( Map  inMap ) throws RemoteException
	{
		// Every value found in inMap is cast to MdObjectAttribute, so a value of any other type
		// throws ClassCastException before any setter runs.
		MdObjectAttribute nameChange = null;
		MdObjectAttribute descChange = null;	
		MdObjectAttribute IdChange = null;
		MdObjectAttribute metadataCreatedChange = null;
		MdObjectAttribute metadataUpdatedChange = null;
		MdObjectAttribute TestIntegerChange	= null;
		MdObjectAttribute TestDoubleChange	= null;
		MdObjectAttribute TestDateChange	= null;
		MdObjectAttribute TestBooleanChange	= null;
		MdObjectAttribute TestStringChange	= null;
		MdObjectAttribute TestLongStringChange	= null;
		MdObjectAttribute TestDateTimeChange	= null;
		MdObjectAttribute TestTimeChange	= null;
		MdObjectAttribute LockedByChange	= null;
		MdObjectAttribute ChangeStateChange	= null;

		// retrieve the attribute name/value pairs
		
		 nameChange = (MdObjectAttribute) inMap.get( "Name" );
		 descChange = (MdObjectAttribute) inMap.get( "Desc" );
		 IdChange = (MdObjectAttribute)	inMap.get( "Id" );
		 metadataCreatedChange = (MdObjectAttribute) inMap.get( "MetadataCreated" );
		 metadataUpdatedChange = (MdObjectAttribute) inMap.get( "MetadataUpdated" );
		 TestIntegerChange	= (MdObjectAttribute) inMap.get( "TestInteger" );
		 TestDoubleChange	= (MdObjectAttribute) inMap.get( "TestDouble" );
		 TestDateChange	= (MdObjectAttribute) inMap.get( "TestDate" );
		 TestBooleanChange	= (MdObjectAttribute) inMap.get( "TestBoolean" );
		 TestStringChange	= (MdObjectAttribute) inMap.get( "TestString" );
		 TestLongStringChange	= (MdObjectAttribute) inMap.get( "TestLongString" );
		 TestDateTimeChange	= (MdObjectAttribute) inMap.get( "TestDateTime" );
		 TestTimeChange	= (MdObjectAttribute) inMap.get( "TestTime" );
		 LockedByChange	= (MdObjectAttribute) inMap.get( "LockedBy" );
		 ChangeStateChange	= (MdObjectAttribute) inMap.get( "ChangeState" );
		// A missing key leaves that attribute untouched. A present key hands both value and state
		// to the setter, so the incoming state decides whether the change counts as dirty.
		if ( nameChange != null )
			setName(nameChange.getAttributeValue(), nameChange.getAttributeState());
		nameChange = null;
		if ( descChange != null )
			setDesc(descChange.getAttributeValue(), descChange.getAttributeState());
		descChange = null;
		// Id is routed through setId, even though getAttrsStates always reports Id with state 2.
		if (IdChange != null)
			setId(IdChange.getAttributeValue(), IdChange.getAttributeState());
		IdChange =  null;
		if (metadataCreatedChange != null)
			setMetadataCreated(metadataCreatedChange.getAttributeValue(), metadataCreatedChange.getAttributeState());
		metadataCreatedChange = null;
		if (metadataUpdatedChange != null)
			setMetadataUpdated(metadataUpdatedChange.getAttributeValue(), metadataUpdatedChange.getAttributeState());
		metadataUpdatedChange = null;
		if (TestIntegerChange != null)
			setTestInteger(TestIntegerChange.getAttributeValue(), TestIntegerChange.getAttributeState());
		TestIntegerChange = null;
		if (TestDoubleChange != null)
			setTestDouble(TestDoubleChange.getAttributeValue(), TestDoubleChange.getAttributeState());
		TestDoubleChange = null;
		if (TestDateChange != null)
			setTestDate(TestDateChange.getAttributeValue(), TestDateChange.getAttributeState());
		TestDateChange = null;
		if (TestBooleanChange != null)
			setTestBoolean(TestBooleanChange.getAttributeValue(), TestBooleanChange.getAttributeState());
		TestBooleanChange = null;
		if (TestStringChange != null)
			setTestString(TestStringChange.getAttributeValue(), TestStringChange.getAttributeState());
		TestStringChange = null;
		if (TestLongStringChange != null)
			setTestLongString(TestLongStringChange.getAttributeValue(), TestLongStringChange.getAttributeState());
		TestLongStringChange = null;
		if (TestDateTimeChange != null)
			setTestDateTime(TestDateTimeChange.getAttributeValue(), TestDateTimeChange.getAttributeState());
		TestDateTimeChange = null;
		if (TestTimeChange != null)
			setTestTime(TestTimeChange.getAttributeValue(), TestTimeChange.getAttributeState());
		TestTimeChange = null;
		if (LockedByChange != null)
			setLockedBy(LockedByChange.getAttributeValue(), LockedByChange.getAttributeState());
		LockedByChange = null;
		if (ChangeStateChange != null)
			setChangeState(ChangeStateChange.getAttributeValue(), ChangeStateChange.getAttributeState());
		ChangeStateChange = null;
	}
   //------------------------------------------------------------------------------
	//	getUpdatedAttrs is used to get a HashMap of the dirty attributes and their values
	//------------------------------------------------------------------------------
	public Map getUpdatedAttrs() throws RemoteException
	{
		// all attributes are required to be strings
		Map returnMap =  MapPool.instance().getMap();

	// Only attributes in state 1 are included. Id, MetadataCreated and MetadataUpdated are never
	// checked, so they never appear in this map.
	if ( m_strNameState == 1) 	 
	    returnMap.put( "Name",  m_strName );	
	if ( m_strDescState == 1) 	
	   returnMap.put( "Desc",  m_strDesc );	
	 
	// For example, if only TestIntegerState is 1, the map holds the single entry TestInteger
	// mapped to Converter.toString(TestInteger).
	if ( TestIntegerState == 1) 	
	   returnMap.put( "TestInteger",  Converter.toString(TestInteger) );	
	 
	if ( TestDoubleState == 1) 	
	   returnMap.put( "TestDouble",  Double.toString(TestDouble) );	
	 
	if ( TestDateState == 1) 	
	   returnMap.put( "TestDate",  Double.toString(TestDate) );	
	 
	if ( TestBooleanState == 1) 	
	   returnMap.put( "TestBoolean",  Converter.toString(TestBoolean) );	
	 
	if ( TestStringState == 1) 	
	   returnMap.put( "TestString",  TestString );	
	 
	if ( TestLongStringState == 1) 	
	   returnMap.put( "TestLongString",  TestLongString );	
	 
	if ( TestDateTimeState == 1) 	
	   returnMap.put( "TestDateTime",  Double.toString(TestDateTime) );	
	 
	if ( TestTimeState == 1) 	
	   returnMap.put( "TestTime",  Double.toString(TestTime) );	
	 
	if ( LockedByState == 1) 	
	   returnMap.put( "LockedBy",  LockedBy );	
	 
	if ( ChangeStateState == 1) 	
	   returnMap.put( "ChangeState",  ChangeState );	
		
		return returnMap;
	}
	
    //------------------------------------------------------------------------------
	//	getAttrsStates is used to get a HashMap of the attributes and their states
	//------------------------------------------------------------------------------
	public Map getAttrsStates() throws RemoteException
	{
		Map returnMap =  MapPool.instance().getMap();

	// Each state is boxed through Converter.toInteger so that the map can hold it.
	returnMap.put( "Name",  Converter.toInteger( m_strNameState) );	
	returnMap.put( "Desc",  Converter.toInteger( m_strDescState) );	
	// Id does not use a state field; it is always reported as 2.
	returnMap.put( "Id", Converter.toInteger(2) );	
	returnMap.put( "MetadataCreated",  Converter.toInteger( m_strMetadataCreatedState ) );	
	returnMap.put( "MetadataUpdated",  Converter.toInteger( m_strMetadataUpdatedState ) );	
	returnMap.put( "TestInteger",  Converter.toInteger( TestIntegerState) );	
	returnMap.put( "TestDouble",  Converter.toInteger( TestDoubleState) );	
	returnMap.put( "TestDate",  Converter.toInteger( TestDateState) );	
	returnMap.put( "TestBoolean",  Converter.toInteger( TestBooleanState) );	
	returnMap.put( "TestString",  Converter.toInteger( TestStringState) );	
	returnMap.put( "TestLongString",  Converter.toInteger( TestLongStringState) );	
	returnMap.put( "TestDateTime",  Converter.toInteger( TestDateTimeState) );	
	returnMap.put( "TestTime",  Converter.toInteger( TestTimeState) );	
	returnMap.put( "LockedBy",  Converter.toInteger( LockedByState) );	
	returnMap.put( "ChangeState",  Converter.toInteger( ChangeStateState) );	
		
		return returnMap;
	}
	
	
	/**
	 * Returns both associations keyed by association name ("Fleas", "Dinner"). The values are the
	 * raw fields, so an association that was never loaded maps to null.
	 */
	public Map getAssocs() throws RemoteException
	{
		Map returnMap =  MapPool.instance().getMap();
		returnMap.put( "Fleas", Fleas );
		returnMap.put( "Dinner", Dinners );
		return returnMap;
		
	}
	
	
	/**
	 * Same keys as getAssocs, but an association that was never loaded or set is left out instead
	 * of mapped to null.
	 */
	public Map getPopulatedAssocs() throws RemoteException
	{
		Map returnMap =  MapPool.instance().getMap();
		if ( Fleas != null  )
			returnMap.put( "Fleas", Fleas );
		if ( Dinners != null  )
			returnMap.put( "Dinner", Dinners );
		
		return returnMap;
		
	}
	
	/**
	 * setMdObjectAssociation(AssociationList associationList)-
	 *  this method can be used to set the "Fleas" or "Dinner" association
	 * @param associationList
	 */
	public void setMdObjectAssociation(AssociationList associationList) throws RemoteException 
	{
		
		// Dispatches on the list's own association name, so the list must carry "Fleas" or
		// "Dinner". A null name throws NullPointerException at equals.
		String associationName = associationList.getAssociationName();
		if(associationName.equals("Fleas"))
		{
			// Goes through the one-argument setter, so the list's current state decides whether
			// this object is marked changed.
			setFleas(associationList);	
		}
		else if(associationName.equals("Dinner"))
		{
			setDinners(associationList);	
		}
		else
		{
			// An unknown name is only logged; neither association changes.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+ associationName);	
		}
		return;
	}
	

	/**
	 * getMdObjectAssociation(String associationName)-
	 *  this method can be used to get the "Fleas" or "Dinner" association
	 * @param associationName
	 * @return AssociationList
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException 
	{
		// Uses getFleas(false) and getDinners(false), which never contact the server; they return
		// the loaded list or a new empty one.
		if(associationName.equals("Fleas"))
		{
			return getFleas( false);	
		}
		else if(associationName.equals("Dinner"))
		{
			return getDinners( false);	
		}
		else
		{
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+ associationName);	
		}
		// Reached only for an unknown name, after the error has been logged.
		return null;
	}
	
	
	/**
	 * Unlike getAssocs, keys the lists by field name, so Dinners appears under "Dinners" here.
	 */
	public Map getAssocsWA() throws RemoteException
	{
		Map returnMap =  MapPool.instance().getMap();
		returnMap.put( "Fleas", Fleas );
		returnMap.put( "Dinners", Dinners );
		
		return returnMap;
		
	}
	
// associational accessors
	public AssociationList getFleas() throws RemoteException, MdException 
	{
		// On first access the list is loaded from the server and becomes this object's cached
		// list.
		if ( Fleas == null ) 
		{
			Fleas =  getAssociatedObjects( "Fleas-OwningCat",  "Fleas", true,   "0*1101",  this );
		}
		else if ( Fleas.isGoToServerForAssoc() ) 
		{
			// The local list keeps unsaved additions and deletions, so it is kept as the result
			// and server entries are merged into it.
			AssociationList currentAssociations = Fleas;
			Fleas = getAssociatedObjects( "Fleas-OwningCat", "Fleas", true,  "0*1101", this  );
			// Walking the server list backwards while inserting at index 0 keeps the server order
			// at the front. For example, local [A,B] with C deleted and server [A,C,D] gives
			// [D,A,B], then skips C, then [A,D,B].
			for ( int i = Fleas.size() - 1; i >= 0; i-- ) 
			{
				CMetadata obj = (CMetadata) Fleas.get( i );
				if ( currentAssociations.contains( obj ) ) 
				{
					currentAssociations.removeElement( obj, false );
					currentAssociations.insertElementAt( obj, 0, false );
				}
				else 
				{
					// A server entry that is absent locally is added unless its FQID is in the
					// local deleted-items set, so a local delete is not undone by the reload.
					if (   (currentAssociations.getDeletedItems()==null) || (  !currentAssociations.getDeletedItems().contains(obj.getFQID())) )
						currentAssociations.insertElementAt( obj, 0, false );
				}
			}
			Fleas = currentAssociations;
			// After the merge the list is marked partially set, not set from the server.
			Fleas.resetState( AL_PARTIALSET );
		}
		// A list without an association type, for example one from another path, gets this
		// association's type, flag, parent and properties before it is returned.
		if (Fleas != null && Fleas.getAssociationType() == null) 
		{
		    Fleas.setAssociationType( "Fleas-OwningCat" );
		    Fleas.setIsPredAssoc( true );
			  Fleas.setParent( this );
		    Fleas.setProperties( "0*1101" );
		}
		return Fleas;
	 }
	 
	 /**
	  * Same load-and-merge logic as getFleas, using association type "OwningCat-Dinner", name
	  * "Dinner" and a false predefined flag.
	  */
	 public AssociationList getDinners() throws RemoteException, MdException 
	 {
		 
		if ( Dinners == null ) 
		{
			Dinners =  getAssociatedObjects( "OwningCat-Dinner",  "Dinner", false,   "110110",  this );
		}
		else if ( Dinners.isGoToServerForAssoc() ) 
		{
			AssociationList currentAssociations = Dinners;
			 Dinners = getAssociatedObjects( "OwningCat-Dinner", "Dinner", false,  "110110", this  );
			for ( int i = Dinners.size() - 1; i >= 0; i-- ) 
			{
				CMetadata obj = (CMetadata) Dinners.get( i );
				if ( currentAssociations.contains( obj ) ) 
				{
					currentAssociations.removeElement( obj, false );
					currentAssociations.insertElementAt( obj, 0, false );
				}
				else 
				{
					if (   (currentAssociations.getDeletedItems()==null) || (  !currentAssociations.getDeletedItems().contains(obj.getFQID())) )
						currentAssociations.insertElementAt( obj, 0, false );
				}
			}
			 Dinners = currentAssociations;
			 Dinners.resetState( AL_PARTIALSET );
		}
		if (Dinners != null && Dinners.getAssociationType() == null) 
		{
			Dinners.setAssociationType( "OwningCat-Dinner" );
			Dinners.setIsPredAssoc( false );
			Dinners.setParent( this );
			Dinners.setProperties( "110110" );
		}
		return Dinners;
	 }
	 
	 
/**
 * Loads or merges Dinners exactly as getDinners does, then treats the association as single-valued
 * by returning only its first entry cast to TestMouse.
 */
public TestMouse getDinner() throws RemoteException, MdException 
	 {
		 
		if ( Dinners == null ) 
		{
			Dinners =  getAssociatedObjects( "OwningCat-Dinner",  "Dinner", false,   "110110",  this );
		}
		else if ( Dinners.isGoToServerForAssoc() ) 
		{
			AssociationList currentAssociations = Dinners;
			 Dinners = getAssociatedObjects( "OwningCat-Dinner", "Dinner", false,  "110110", this  );
			for ( int i = Dinners.size() - 1; i >= 0; i-- ) 
			{
				CMetadata obj = (CMetadata) Dinners.get( i );
				if ( currentAssociations.contains( obj ) ) 
				{
					currentAssociations.removeElement( obj, false );
					currentAssociations.insertElementAt( obj, 0, false );
				}
				else 
				{
					if (   (currentAssociations.getDeletedItems()==null) || (  !currentAssociations.getDeletedItems().contains(obj.getFQID())) )
						currentAssociations.insertElementAt( obj, 0, false );
				}
			}
			 Dinners = currentAssociations;
			 Dinners.resetState( AL_PARTIALSET );
		}
		if (Dinners != null && Dinners.getAssociationType() == null) 
		{
			Dinners.setAssociationType( "OwningCat-Dinner" );
			Dinners.setIsPredAssoc( false );
			Dinners.setParent( this );
			Dinners.setProperties( "110110" );
		}
		// An empty association yields null rather than an index error.
		if(Dinners.size() == 0)
			return null;
		
		return (TestMouse) Dinners.get(0);
	 }
	 
	 /**
	  * With fetchIt true the list is replaced by a fresh server copy with no merge, so any unsaved
	  * local changes are dropped. With false the server is never contacted.
	  */
	 public AssociationList getFleas( boolean fetchIt ) throws RemoteException, MdException 
	 {
	 	if ( fetchIt )
	    {
	    	Fleas = getAssociatedObjects( "Fleas-OwningCat",  "Fleas", true,   "0*1101",  this );
	    }
	    else
	    {
	    	if ( Fleas == null ) 
	        {
	          // Builds an empty local list with the same arguments the server load uses, so later
	          // reads and setters see a list of the same kind.
	          Fleas = new AssociationList( "Fleas-OwningCat",  "Fleas", true,   "0*1101",  this );
	        }
	    }
	    
	    if ( Fleas != null && Fleas.getAssociationType() == null ) 
	    {
	      Fleas.setAssociationType( "Fleas-OwningCat" );
	      Fleas.setIsPredAssoc( true );
	  Fleas.setParent( this );
	      Fleas.setProperties( "0*1101" );
	    }
		return Fleas;
	  }
	  
	  /**
	   * The Dinners counterpart of getFleas(boolean), with the same rules: true replaces the list
	   * from the server, false creates an empty list if none exists.
	   */
	  public AssociationList getDinners( boolean fetchIt ) throws RemoteException, MdException 
	  {
	  	if ( fetchIt )
	     {
	     	Dinners = getAssociatedObjects( "OwningCat-Dinner",  "Dinner", false,   "110110",  this );
	     }
	     else
	     {
	     	if ( Dinners == null ) 
	         {
	           Dinners = new AssociationList( "OwningCat-Dinner",  "Dinner", false,   "110110",  this );
	         }
	     }
	     
	     if ( Dinners != null && Dinners.getAssociationType() == null ) 
	     {
	       Dinners.setAssociationType( "OwningCat-Dinner" );
	       Dinners.setIsPredAssoc( false );
		   Dinners.setParent( this );
	       Dinners.setProperties( "110110" );
	     }
	     
	  return Dinners;
	   }
	   
	
// associational setters
    //------------------------------------------------------------------------------
    //  setFleas is used to replace the Fleas association with a new 
    //  association list.
    //------------------------------------------------------------------------------
    public void setFleas( AssociationList assnList ) throws RemoteException 
    {

	  // Replaces the list outright; the previous Fleas list is no longer referenced by this
	  // object.
	  Fleas = assnList;
		
	   if ( Fleas != null ) 
	   {
	    	if ( Fleas.getAssociationType() == null ) 
	    	{
	       	  Fleas.setAssociationType( "Fleas-OwningCat" );
	          Fleas.setIsPredAssoc( true );
		     Fleas.setParent( this );
	          Fleas.setProperties( "0*1101" );
	          // The opposite side is updated only when the list had no association type yet, that
	          // is, when this setter is the one filling in its metadata.
	          Fleas.updateOppositeSideAssn();
	    	}
	    	// The object is marked changed only when the list state is nonzero with bit 1 clear.
	    	// For example, state 2 gives 2&1=0 and marks it, while states 0, 1 and 3 leave it
	    	// alone.
	    	if ( ( Fleas.getState() & 1 ) > 0 || Fleas.getState() == 0  ) 
	    	{
	       // do nothing
	    	}
	    	else 
	    	{
	       	setState( 1 );
	            addElementToChangeList( this );
	    	}
		}
    }

 
    //------------------------------------------------------------------------------
    //  setFleas is used to replace the Fleas association with a new 
    //  association list and set the list's state.
    //------------------------------------------------------------------------------
    public void setFleas( AssociationList assnList, int myStates ) throws RemoteException 
    {

      // Unlike the one-argument form, the list state is forced to myStates, and the caller's value
      // alone decides whether this object is marked changed.
      Fleas = assnList;

	
	
      if ( Fleas != null && Fleas.getAssociationType() == null ) 
	  {
            Fleas.setAssociationType( "Fleas-OwningCat" );
            Fleas.setIsPredAssoc( true );
		    Fleas.setParent( this );
            Fleas.setProperties( "0*1101" );
            Fleas.updateOppositeSideAssn();
      }
	  // Any value other than 1 marks this object changed and queues it. For example, myStates 0 or
	  // 2 marks it, while 1 does not.
	  if ( myStates != 1 ) 
	  {
			 setState( 1);
		     addElementToChangeList( this );
	  }
      if ( Fleas != null ) 
	  {
	      // The list state is written after the marking check, and only when a list was given; a
	      // null list still marks the object for any myStates other than 1.
	      Fleas.setState( myStates );
      }
    }

    //------------------------------------------------------------------------------
    //  setDinners is used to replace the Dinners association with a new 
    //  association list.
    //------------------------------------------------------------------------------
    public void setDinners( AssociationList assnList ) throws RemoteException 
    {

	  // Mirrors setFleas(AssociationList) for Dinners, applying the same state-bit test and the
	  // same first-use metadata and opposite-side update.
	  Dinners = assnList;
		
	   if ( Dinners != null ) 
	   {
	    	if ( Dinners.getAssociationType() == null ) 
	    	{
	       	  Dinners.setAssociationType( "OwningCat-Dinner" );
	          Dinners.setIsPredAssoc( false );
		      Dinners.setParent( this );
	          Dinners.setProperties( "110110" );
	          Dinners.updateOppositeSideAssn();
	    	}
	    	if ( ( Dinners.getState() & 1 ) > 0 || Dinners.getState() == 0  ) 
	    	{
	       // do nothing
	    	}
	    	else 
	    	{
	       	setState( 1 );
	            addElementToChangeList( this );
	    	}
		}
    }
 
    //------------------------------------------------------------------------------
    //  setDinners is used to replace the Dinners association with a new 
    //  association list and set the list's state.
    //------------------------------------------------------------------------------
    public void setDinners( AssociationList assnList, int myStates ) throws RemoteException 
    {

      // Mirrors setFleas(AssociationList, int) for Dinners: myStates other than 1 marks the
      // object, then the list takes myStates.
      Dinners = assnList;

	
	
      if ( Dinners != null && Dinners.getAssociationType() == null ) 
	  {
            Dinners.setAssociationType( "OwningCat-Dinner" );
            Dinners.setIsPredAssoc( false );
		    Dinners.setParent( this );
            Dinners.setProperties( "110110" );
            Dinners.updateOppositeSideAssn();
      }
	  if ( myStates != 1 ) 
	  {
			 setState( 1);
		     addElementToChangeList( this );
	  }
      if ( Dinners != null ) 
	  {
	      Dinners.setState( myStates );
      }
    }
	/**
	 * Treats Dinners as single-valued: an empty local list is created if none exists, and the
	 * given mouse becomes its first entry.
	 */
	public void setDinner(TestMouse dinner) throws RemoteException 
	{
		if(Dinners == null)
		{
			Dinners = new AssociationList( "OwningCat-Dinner",  "Dinner", false,   "110110",  this );
		}
		
		// An existing single entry is removed first, so the association keeps one dinner instead
		// of growing.
		if ( Dinners.size() == 1) 
		{
            Dinners.removeElementAt(0);
        }
		
		Dinners.set(0, dinner);
			
		
		// Unlike setDinners, the opposite side is always updated and the object is always marked
		// changed, whatever the list's state.
		Dinners.updateOppositeSideAssn();
		setState( 1 );
	    addElementToChangeList( this );
	}
}
