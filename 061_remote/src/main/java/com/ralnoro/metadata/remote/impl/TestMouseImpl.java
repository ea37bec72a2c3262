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

/**
 * Client-side TestMouse metadata object. It holds five association lists that stay null until a
 * getter or setter creates them. Each list is always set up with the same association type, name,
 * predecessor flag and properties string wherever it is created.
 */
public class TestMouseImpl extends TestRootImpl implements TestMouse
{
   //** Associations for TestMouse **//
   protected AssociationList AssociatedLegs; //predecessor association
   /**
    * Shares the association type "Husband-Wife" with Wifes. This is the predecessor side.
    */
   protected AssociationList Husbands; //predecessor association with TestMouse
   /**
    * Holds TestCat objects. Single-value access goes through getOwningCat and setOwningCat.
    */
   protected AssociationList OwningCats; //predecessor association with TestCat
   protected AssociationList Fleas; //non-predecessor association
   /**
    * Other side of "Husband-Wife" from Husbands, and not a predecessor.
    */
   protected AssociationList Wifes; //non-predecessor association with TestMouse

  //** Constructor for TestMouse **//

   public TestMouseImpl() throws RemoteException
   {
   }

  //** Initialization Methods **//


    /**
     * Initialize the list of required objects for inserting a new object
    **/
     public void initializeRequiredObjects() throws RemoteException {
        // AssociatedLegs and OwningCats must be set before insert. Husbands is a predecessor but
        // not required.
        super.initializeRequiredObjects();
		requiredObjects.add("AssociatedLegs");
		requiredObjects.add("OwningCats");
    }

    /**
     * Initialize the list of predecessor objects for inserting a new object
    **/
     public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
        
        // Husbands, AssociatedLegs and OwningCats are predecessor lists; Fleas and Wifes are not.
        predObjects.add("AssociatedLegs");

        predObjects.add("Husbands");

        predObjects.add("OwningCats");

    }


   /**
    * Resets the state of every populated association list to 1 and
    * sets the state of this object to 0.
   **/    
   public void resetStates() throws RemoteException
   {
      // Parent state is reset first, then each existing list to AL_SETFROMSERVER, and this object to
      // 0 last. Null lists are skipped, not created.
      super.resetStates();

      if(AssociatedLegs != null)
         AssociatedLegs.resetState(AL_SETFROMSERVER, true);

      if(Husbands != null)
         Husbands.resetState(AL_SETFROMSERVER, true);

      if(OwningCats != null)
         OwningCats.resetState(AL_SETFROMSERVER, true);

      if(Fleas != null)
         Fleas.resetState(AL_SETFROMSERVER, true);

      if(Wifes != null)
         Wifes.resetState(AL_SETFROMSERVER, true);

      setState(0);
   }

   
   
/** METHODS **/

  /**
     * Get all of the TestMouse attribute values of this object.
     *
     * @return A Map object that contains all of the attributes that belong to this
     * object, in the form Map <String Name of TestMouse Attribute, String value>.
    **/
   public Map  getAttrs() throws java.rmi.RemoteException
   {
    // The returned instance is discarded; the call matters only for whatever instance() does
    // before the static getMap.
    MapPool.instance();
    Map map = MapPool.getMap();

    map.put("Name", m_strName);
    map.put("Desc", m_strDesc);
    // The Id entry carries the fully qualified id.
    map.put("Id", m_strFQID);
    map.put("MetadataCreated", m_strMetadataCreated);
    map.put("MetadataUpdated", m_strMetadataUpdated);
    // Numeric values are written as strings; Double.toString turns 2.5 into "2.5" and a whole 3
    // into "3.0". Dates and times are held as doubles and converted the same way.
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
    return(map);
   }

  /**
     * Populate the TestMouse attributes of this object that are present in the Map.
     *
     * @param map A Map object that contains a set of the populated attributes that belong
     * to the class, in the form Map <String Name of TestMouse Attribute, MdObjectAttribute objects>.
    **/
   public void setAttrs(Map map) throws java.rmi.RemoteException
   {
   MdObjectAttribute mdTempAttr=null;

   // Keys absent from the map leave the matching attribute unchanged. Each present one is set with
   // the value and state it carries. Values must be MdObjectAttribute, or the cast throws
   // ClassCastException.
   mdTempAttr = (MdObjectAttribute) map.get("Name");
   if(mdTempAttr != null)
     this.setName(mdTempAttr.getAttributeValue(), mdTempAttr.getAttributeState());
   mdTempAttr = null;
   mdTempAttr = (MdObjectAttribute) map.get("Desc");
   if(mdTempAttr != null)
     this.setDesc(mdTempAttr.getAttributeValue(), mdTempAttr.getAttributeState());
   mdTempAttr = null;
   mdTempAttr = (MdObjectAttribute) map.get("Id");
   if(mdTempAttr != null)
     this.setId(mdTempAttr.getAttributeValue(), mdTempAttr.getAttributeState());
   mdTempAttr = null;
   mdTempAttr = (MdObjectAttribute) map.get("MetadataCreated");
   if(mdTempAttr != null)
     this.setMetadataCreated(mdTempAttr.getAttributeValue(), mdTempAttr.getAttributeState());
   mdTempAttr = null;
   mdTempAttr = (MdObjectAttribute) map.get("MetadataUpdated");
   if(mdTempAttr != null)
     this.setMetadataUpdated(mdTempAttr.getAttributeValue(), mdTempAttr.getAttributeState());
   mdTempAttr = null;
   mdTempAttr = (MdObjectAttribute) map.get("TestInteger");
   if(mdTempAttr != null)
     this.setTestInteger(mdTempAttr.getAttributeValue(), mdTempAttr.getAttributeState());
   mdTempAttr = null;
   mdTempAttr = (MdObjectAttribute) map.get("TestDouble");
   if(mdTempAttr != null)
     this.setTestDouble(mdTempAttr.getAttributeValue(), mdTempAttr.getAttributeState());
   mdTempAttr = null;
   mdTempAttr = (MdObjectAttribute) map.get("TestDate");
   if(mdTempAttr != null)
     this.setTestDate(mdTempAttr.getAttributeValue(), mdTempAttr.getAttributeState());
   mdTempAttr = null;
   mdTempAttr = (MdObjectAttribute) map.get("TestBoolean");
   if(mdTempAttr != null)
     this.setTestBoolean(mdTempAttr.getAttributeValue(), mdTempAttr.getAttributeState());
   mdTempAttr = null;
   mdTempAttr = (MdObjectAttribute) map.get("TestString");
   if(mdTempAttr != null)
     this.setTestString(mdTempAttr.getAttributeValue(), mdTempAttr.getAttributeState());
   mdTempAttr = null;
   mdTempAttr = (MdObjectAttribute) map.get("TestLongString");
   if(mdTempAttr != null)
     this.setTestLongString(mdTempAttr.getAttributeValue(), mdTempAttr.getAttributeState());
   mdTempAttr = null;
   mdTempAttr = (MdObjectAttribute) map.get("TestDateTime");
   if(mdTempAttr != null)
     this.setTestDateTime(mdTempAttr.getAttributeValue(), mdTempAttr.getAttributeState());
   mdTempAttr = null;
   mdTempAttr = (MdObjectAttribute) map.get("TestTime");
   if(mdTempAttr != null)
     this.setTestTime(mdTempAttr.getAttributeValue(), mdTempAttr.getAttributeState());
   mdTempAttr = null;
   mdTempAttr = (MdObjectAttribute) map.get("LockedBy");
   if(mdTempAttr != null)
     this.setLockedBy(mdTempAttr.getAttributeValue(), mdTempAttr.getAttributeState());
   mdTempAttr = null;
   mdTempAttr = (MdObjectAttribute) map.get("ChangeState");
   if(mdTempAttr != null)
     this.setChangeState(mdTempAttr.getAttributeValue(), mdTempAttr.getAttributeState());
   mdTempAttr = null;
   }

  /**
   * For updated elements only, get the values of the attributes of this object.
   *
   * @return A Map object that contains the attributes that belong to the
   * class and have state 1, in the form Map <String Name of the
   * attribute, value of the attribute>.
  **/
  public Map getUpdatedAttrs() throws java.rmi.RemoteException
  {
    MapPool.instance();
    Map map = MapPool.getMap();

    // Only attributes whose state is exactly 1 are included. Id, MetadataCreated and
    // MetadataUpdated are never included, so the map can be empty.
    if(m_strNameState == 1)
    {
      map.put("Name", m_strName);
    }
    if(m_strDescState == 1)
    {
      map.put("Desc", m_strDesc);
    }
    if(TestIntegerState == 1)
    {
      map.put("TestInteger", Converter.toString(TestInteger));
    }
    if(TestDoubleState == 1)
    {
      map.put("TestDouble", Double.toString(TestDouble));
    }
    if(TestDateState == 1)
    {
      map.put("TestDate", Double.toString(TestDate));
    }
    if(TestBooleanState == 1)
    {
      map.put("TestBoolean", Converter.toString(TestBoolean));
    }
    if(TestStringState == 1)
    {
      map.put("TestString", TestString);
    }
    if(TestLongStringState == 1)
    {
      map.put("TestLongString", TestLongString);
    }
    if(TestDateTimeState == 1)
    {
      map.put("TestDateTime", Double.toString(TestDateTime));
    }
    if(TestTimeState == 1)
    {
      map.put("TestTime", Double.toString(TestTime));
    }
    if(LockedByState == 1)
    {
      map.put("LockedBy", LockedBy);
    }
    if(ChangeStateState == 1)
    {
      map.put("ChangeState", ChangeState);
    }
    return(map);
  }

  /**
     * Get states of all the TestMouse' attributes that correspond to this object.
     *
     * @return A Map object that contains the states of all the attributes that
     * belong to the object, in the form Map <String Name of TestMouse Attribute,
     * Integer state of the attribute>
    **/
   public Map  getAttrsStates() throws java.rmi.RemoteException
   {
    MapPool.instance();
    Map map = MapPool.getMap();

    map.put("Name", Converter.toInteger(m_strNameState));
    map.put("Desc", Converter.toInteger(m_strDescState));
    // Id is always reported with state 2, whatever the object holds.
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
    return(map);
    }

  /**
   * Gets all of the associations of this object, keyed by association name.
   *
   * @return A Map object that contains all of the associations for this object in the form
   * Map <Name of the Association; AssociationList objects>.
  **/
  public Map getAssocs() throws java.rmi.RemoteException
  {
		  MapPool.instance();
		  Map map = MapPool.getMap();

    map.put("AssociatedLegs", AssociatedLegs);
    // Keys here are association names, singular for Husband, OwningCat and Wife, which is what
    // setMdObjectAssociation and getMdObjectAssociation match on.
    map.put("Husband", Husbands);
    map.put("OwningCat", OwningCats);
    map.put("Fleas", Fleas);
    map.put("Wife", Wifes);
    return(map);
    }

  /**
   * Gets the associations of this object that are set, keyed by association name.
   *
   * @return A Map object that contains all of the populated associations for this object in
   * the form Map <Name of the Association; AssociationList objects>.
  **/
  public Map getPopulatedAssocs() throws java.rmi.RemoteException
  {
    MapPool.instance();
    Map map = MapPool.getMap();
  	// Lists that were never loaded or set are left out, so the map may be empty.
  	if(AssociatedLegs != null)
  		map.put("AssociatedLegs", AssociatedLegs);
  	if(Husbands != null)
  		map.put("Husband", Husbands);
  	if(OwningCats != null)
  		map.put("OwningCat", OwningCats);
  	if(Fleas != null)
  		map.put("Fleas", Fleas);
  	if(Wifes != null)
  		map.put("Wife", Wifes);

    return(map);
  }

  /**
     * Sets one AssociationList into the CMetadata based on the passed in Association object.
     *
     * @param assoc an AssociationList object that should be set on this CMetadata object.
    **/
   public void setMdObjectAssociation(AssociationList assoc) throws java.rmi.RemoteException
   {
     // assoc and its association name must be non-null, or equals throws NullPointerException.
     // Matching is case-sensitive against the singular association names.
     String strName = assoc.getAssociationName();

     if(strName.equals("AssociatedLegs"))
     {
       setAssociatedLegs(assoc);
     }
     else if(strName.equals("Husband"))
     {
       setHusbands(assoc);
     }
     else if(strName.equals("OwningCat"))
     {
       setOwningCats(assoc);
     }
     else if(strName.equals("Fleas"))
     {
       setFleas(assoc);
     }
     else if(strName.equals("Wife"))
     {
       setWifes(assoc);
     }
     else
     {
	    // An unknown name is only printed. The list is not stored and no exception is raised.
	    this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strName);
     }
   }

  /**
     * Get one AssociationList  for a TestMouse.
     *
     * @param strName A String value that specifies the type of AssociationList connected to an object that
     * should be returned.
     * @return An AssociationList object that contains the appropriate AssociationList  that belongs to the
     * class, depending on the Name specified, or null if the name is unknown.
     *
    **/
   public AssociationList getMdObjectAssociation(String strName) throws java.rmi.RemoteException, MdException
   {
     AssociationList assoc=null;
     if(strName.equals("AssociatedLegs"))
     {
			// Lookup never goes to the server. A list not yet loaded comes back as a new empty
			// list.
			assoc = this.getAssociatedLegs(false);
     }
     else if(strName.equals("Husband"))
     {
			assoc = this.getHusbands(false);
     }
     else if(strName.equals("OwningCat"))
     {
			assoc = this.getOwningCats(false);
     }
     else if(strName.equals("Fleas"))
     {
			assoc = this.getFleas(false);
     }
     else if(strName.equals("Wife"))
     {
			assoc = this.getWifes(false);
     }
     else
     {
     	// For an unknown name the message is printed and null is returned.
     	this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strName);
     }
     return assoc;
   }

  /**
    * Gets all of the associations of this object, keyed by the name of the list field.
    *
    * @return A Map object that contains all of the associations for this object in the form
    * Map <Name of the AssociationList; AssociationList objects>.
   **/
   public Map getAssocsWA() throws java.rmi.RemoteException
   {
		  MapPool.instance();
		  Map map = MapPool.getMap();

	    map.put("AssociatedLegs", AssociatedLegs);

	    // Keys are the field names, so "Husbands", "OwningCats" and "Wifes" here differ from the
	    // association names in getAssocs. setMdObjectAssociation does not recognise these plural
	    // keys.
	    map.put("Husbands", Husbands);

	    map.put("OwningCats", OwningCats);

	    map.put("Fleas", Fleas);

	    map.put("Wifes", Wifes);

	    return(map);
    }

  /**
     * Get the AssociationList  for a TestMouse.  Checks if the association list is set for this assoc list, it checks to see
     * if this object has the flag of going to the server to get updated information.
     *
      * @return An AssociationList object that contains the appropriate AssociationList  that belongs to the
     * class.
     *
    **/
   public AssociationList getAssociatedLegs() throws java.rmi.RemoteException, MdException
   {
		CMetadata mdTemp;
		AssociationList mdAssnListOld;
		if(AssociatedLegs == null)
			AssociatedLegs = getAssociatedObjects("AssociatedLegs-AssociatedMouse","AssociatedLegs",true,"1*0110",this);
		else
			if(AssociatedLegs.isGoToServerForAssoc())
			{
				// A refresh keeps the existing list object and merges the server result into it,
				// so callers holding the old list see the update. The loop walks the fetched list
				// from the end and inserts each item at index 0. That leaves the fetched items at
				// the front in server order: for a fetch of [A, B, C] the inserts go C, B, A,
				// giving [A, B, C] followed by any old items the server did not return.
				mdAssnListOld = AssociatedLegs;
				AssociatedLegs = getAssociatedObjects("AssociatedLegs-AssociatedMouse","AssociatedLegs",true,"1*0110",this);
				
				//want to go through each item in the new set of objects and determine if they are already in
				//	the current association list
				for(int i = AssociatedLegs.size()-1; i >=0; i--)
				{
					mdTemp = (CMetadata)AssociatedLegs.get(i);
					// An item already present is removed and reinserted, so the fetched copy
					// replaces it and moves to the front.
					if(mdAssnListOld.contains(mdTemp)) //just update the current one
					{
						mdAssnListOld.removeElement(mdTemp, false); //remove, then insert so that we get the new attrs
						mdAssnListOld.insertElementAt(mdTemp, 0, false);
					}
					else if ((mdAssnListOld.getDeletedItems() == null) || (!mdAssnListOld.getDeletedItems().contains(mdTemp.getFQID())))
					{
						// A fetched item whose FQID is in the old list's deleted items is skipped.
						// A refresh therefore does not bring back an association removed locally
						// but not yet saved.
						mdAssnListOld.insertElementAt(mdTemp, 0, false);
					}
				}
				// The merged old list becomes the field again, and resetState(AL_PARTIALSET) is applied to it
				// rather than to the fetched list.
				AssociatedLegs = mdAssnListOld;
				AssociatedLegs.resetState(AL_PARTIALSET);
			}

		// Type, predecessor flag, parent and properties are filled in only when the list has no
		// type yet. A list that already carries a type keeps its settings.
		if(AssociatedLegs != null && AssociatedLegs.getAssociationType() == null)
		{
			AssociatedLegs.setAssociationType("AssociatedLegs-AssociatedMouse");
			AssociatedLegs.setIsPredAssoc(true);
			AssociatedLegs.setParent(this);
			AssociatedLegs.setProperties("1*0110");
		}
		return AssociatedLegs;
    }
	/**
     * Get the AssociationList  for a TestMouse.  Checks if the association list is set for this assoc list, it checks to see
     * if this object has the flag of going to the server to get updated information.
     *
      * @return An AssociationList object that contains the appropriate AssociationList  that belongs to the
     * class.
     *
    **/
   public AssociationList getHusbands() throws java.rmi.RemoteException, MdException
   {
		CMetadata mdTemp;
		AssociationList mdAssnListOld;
		if(Husbands == null)
			Husbands = getAssociatedObjects("Husband-Wife","Husband",true,"010100",this);
		else
			if(Husbands.isGoToServerForAssoc())
			{
				// Same merge as in getAssociatedLegs: fetched items go to the front in server
				// order, locally deleted ones are left out, and unreturned old items stay at the
				// end.
				mdAssnListOld = Husbands;
				Husbands = getAssociatedObjects("Husband-Wife","Husband",true,"010100",this);
				
				//want to go through each item in the new set of objects and determine if they are already in
				//	the current association list
				for(int i = Husbands.size()-1; i >=0; i--)
				{
					mdTemp = (CMetadata)Husbands.get(i);
					if(mdAssnListOld.contains(mdTemp)) //just update the current one
					{
						mdAssnListOld.removeElement(mdTemp, false); //remove, then insert so that we get the new attrs
						mdAssnListOld.insertElementAt(mdTemp, 0, false);
					}
					else if ((mdAssnListOld.getDeletedItems() == null) || (!mdAssnListOld.getDeletedItems().contains(mdTemp.getFQID())))
					{
						mdAssnListOld.insertElementAt(mdTemp, 0, false);
					}
				}
				Husbands = mdAssnListOld;
				Husbands.resetState(AL_PARTIALSET);
			}

		if(Husbands.getAssociationType() == null)
		{
			Husbands.setAssociationType("Husband-Wife");
			Husbands.setIsPredAssoc(true);
			Husbands.setParent(this);
			Husbands.setProperties("010100");
		}
		return Husbands;
    }
  /**
     * Get the first TestMouse object of the AssociationList Husbands.  Checks if the association list is set for this assoc list, it checks to see
     * if this object has the flag of going to the server to get updated information.
     *
      * @return The first TestMouse object of the list, or null if the list is empty.
     *
    **/
   public TestMouse getHusband() throws java.rmi.RemoteException, MdException
   {
		CMetadata mdTemp;
		AssociationList mdAssnListOld;
		if(Husbands == null)
			Husbands = getAssociatedObjects("Husband-Wife","Husband",true,"010100",this);
		else
			if(Husbands.isGoToServerForAssoc())
			{
				// Same merge as in getAssociatedLegs, then the first element is picked.
				mdAssnListOld = Husbands;
				Husbands = getAssociatedObjects("Husband-Wife","Husband",true,"010100",this);
				
				//want to go through each item in the new set of objects and determine if they are already in
				//	the current association list
				for(int i = Husbands.size()-1; i >=0; i--)
				{
					mdTemp = (CMetadata)Husbands.get(i);
					if(mdAssnListOld.contains(mdTemp)) //just update the current one
					{
						mdAssnListOld.removeElement(mdTemp, false); //remove, then insert so that we get the new attrs
						mdAssnListOld.insertElementAt(mdTemp, 0, false);
					}
					else if ((mdAssnListOld.getDeletedItems() == null) || (!mdAssnListOld.getDeletedItems().contains(mdTemp.getFQID())))
					{
						mdAssnListOld.insertElementAt(mdTemp, 0, false);
					}
				}
				Husbands = mdAssnListOld;
				Husbands.resetState(AL_PARTIALSET);
			}
		if(Husbands != null && Husbands.getAssociationType() == null)
		{
			Husbands.setAssociationType("Husband-Wife");
			Husbands.setIsPredAssoc(true);
			Husbands.setParent(this);
			Husbands.setProperties("010100");
		}
		// An empty list yields null. With more than one element, only the first is returned.
		if (Husbands.size() == 0)
			return null;
		return (TestMouse)Husbands.get(0);
    }

	/**
     * Get the AssociationList  for a TestMouse.  Checks if the association list is set for this assoc list, it checks to see
     * if this object has the flag of going to the server to get updated information.
     *
      * @return An AssociationList object that contains the appropriate AssociationList  that belongs to the
     * class.
     *
    **/
   public AssociationList getOwningCats() throws java.rmi.RemoteException, MdException
   {
		CMetadata mdTemp;
		AssociationList mdAssnListOld;
		if(OwningCats == null)
			OwningCats = getAssociatedObjects("OwningCat-Dinner","OwningCat",true,"110110",this);
		else
			if(OwningCats.isGoToServerForAssoc())
			{
				// Same merge as in getAssociatedLegs.
				mdAssnListOld = OwningCats;
				OwningCats = getAssociatedObjects("OwningCat-Dinner","OwningCat",true,"110110",this);
				
				//want to go through each item in the new set of objects and determine if they are already in
				//	the current association list
				for(int i = OwningCats.size()-1; i >=0; i--)
				{
					mdTemp = (CMetadata)OwningCats.get(i);
					if(mdAssnListOld.contains(mdTemp)) //just update the current one
					{
						mdAssnListOld.removeElement(mdTemp, false); //remove, then insert so that we get the new attrs
						mdAssnListOld.insertElementAt(mdTemp, 0, false);
					}
					else if ((mdAssnListOld.getDeletedItems() == null) || (!mdAssnListOld.getDeletedItems().contains(mdTemp.getFQID())))
					{
						mdAssnListOld.insertElementAt(mdTemp, 0, false);
					}
				}
				OwningCats = mdAssnListOld;
				OwningCats.resetState(AL_PARTIALSET);
			}

		if(OwningCats.getAssociationType() == null)
		{
			OwningCats.setAssociationType("OwningCat-Dinner");
			OwningCats.setIsPredAssoc(true);
			OwningCats.setParent(this);
			OwningCats.setProperties("110110");
		}
		return OwningCats;
    }

  /**
     * Get the first TestCat object of the AssociationList OwningCats.  Checks if the association list is set for this assoc list, it checks to see
     * if this object has the flag of going to the server to get updated information.
     *
      * @return The first TestCat object of the list, or null if the list is empty.
     *
    **/
   public TestCat getOwningCat() throws java.rmi.RemoteException, MdException
   {
		CMetadata mdTemp;
		AssociationList mdAssnListOld;
		if(OwningCats == null)
			OwningCats = getAssociatedObjects("OwningCat-Dinner","OwningCat",true,"110110",this);
		else
			if(OwningCats.isGoToServerForAssoc())
			{
				// Same merge as in getAssociatedLegs, then the first element is picked.
				mdAssnListOld = OwningCats;
				OwningCats = getAssociatedObjects("OwningCat-Dinner","OwningCat",true,"110110",this);
				
				//want to go through each item in the new set of objects and determine if they are already in
				//	the current association list
				for(int i = OwningCats.size()-1; i >=0; i--)
				{
					mdTemp = (CMetadata)OwningCats.get(i);
					if(mdAssnListOld.contains(mdTemp)) //just update the current one
					{
						mdAssnListOld.removeElement(mdTemp, false); //remove, then insert so that we get the new attrs
						mdAssnListOld.insertElementAt(mdTemp, 0, false);
					}
					else if ((mdAssnListOld.getDeletedItems() == null) || (!mdAssnListOld.getDeletedItems().contains(mdTemp.getFQID())))
					{
						mdAssnListOld.insertElementAt(mdTemp, 0, false);
					}
				}
				OwningCats = mdAssnListOld;
				OwningCats.resetState(AL_PARTIALSET);
			}
		if(OwningCats != null && OwningCats.getAssociationType() == null)
		{
			OwningCats.setAssociationType("OwningCat-Dinner");
			OwningCats.setIsPredAssoc(true);
			OwningCats.setParent(this);
			OwningCats.setProperties("110110");
		}
		// An empty list yields null. With more than one cat, only the first is returned.
		if (OwningCats.size() == 0)
			return null;
		return (TestCat)OwningCats.get(0);
    }

	/**
     * Get the AssociationList  for a TestMouse.  Checks if the association list is set for this assoc list, it checks to see
     * if this object has the flag of going to the server to get updated information.
     *
      * @return An AssociationList object that contains the appropriate AssociationList  that belongs to the
     * class.
     *
    **/
   public AssociationList getFleas() throws java.rmi.RemoteException, MdException
   {
		CMetadata mdTemp;
		AssociationList mdAssnListOld;
		if(Fleas == null)
			Fleas = getAssociatedObjects("AssociatedMouse-Fleas","Fleas",false,"010*00",this);
		else
			if(Fleas.isGoToServerForAssoc())
			{
				// Same merge as in getAssociatedLegs.
				mdAssnListOld = Fleas;
				Fleas = getAssociatedObjects("AssociatedMouse-Fleas","Fleas",false,"010*00",this);
				
				//want to go through each item in the new set of objects and determine if they are already in
				//	the current association list
				for(int i = Fleas.size()-1; i >=0; i--)
				{
					mdTemp = (CMetadata)Fleas.get(i);
					if(mdAssnListOld.contains(mdTemp)) //just update the current one
					{
						mdAssnListOld.removeElement(mdTemp, false); //remove, then insert so that we get the new attrs
						mdAssnListOld.insertElementAt(mdTemp, 0, false);
					}
					else if ((mdAssnListOld.getDeletedItems() == null) || (!mdAssnListOld.getDeletedItems().contains(mdTemp.getFQID())))
					{
						mdAssnListOld.insertElementAt(mdTemp, 0, false);
					}
				}
				Fleas = mdAssnListOld;
				Fleas.resetState(AL_PARTIALSET);
			}

		if(Fleas != null && Fleas.getAssociationType() == null)
		{
			Fleas.setAssociationType("AssociatedMouse-Fleas");
			Fleas.setIsPredAssoc(false);
			Fleas.setParent(this);
			Fleas.setProperties("010*00");
		}
		return Fleas;
    }

	/**
     * Get the AssociationList  for a TestMouse.  Checks if the association list is set for this assoc list, it checks to see
     * if this object has the flag of going to the server to get updated information.
     *
      * @return An AssociationList object that contains the appropriate AssociationList  that belongs to the
     * class.
     *
    **/
   public AssociationList getWifes() throws java.rmi.RemoteException, MdException
   {
		CMetadata mdTemp;
		AssociationList mdAssnListOld;
		if(Wifes == null)
			Wifes = getAssociatedObjects("Husband-Wife","Wife",false,"010100",this);
		else
			if(Wifes.isGoToServerForAssoc())
			{
				// Same merge as in getAssociatedLegs.
				mdAssnListOld = Wifes;
				Wifes = getAssociatedObjects("Husband-Wife","Wife",false,"010100",this);
				
				//want to go through each item in the new set of objects and determine if they are already in
				//	the current association list
				for(int i = Wifes.size()-1; i >=0; i--)
				{
					mdTemp = (CMetadata)Wifes.get(i);
					if(mdAssnListOld.contains(mdTemp)) //just update the current one
					{
						mdAssnListOld.removeElement(mdTemp, false); //remove, then insert so that we get the new attrs
						mdAssnListOld.insertElementAt(mdTemp, 0, false);
					}
					else if ((mdAssnListOld.getDeletedItems() == null) || (!mdAssnListOld.getDeletedItems().contains(mdTemp.getFQID())))
					{
						mdAssnListOld.insertElementAt(mdTemp, 0, false);
					}
				}
				Wifes = mdAssnListOld;
				Wifes.resetState(AL_PARTIALSET);
			}

		if(Wifes != null && Wifes.getAssociationType() == null)
		{
			Wifes.setAssociationType("Husband-Wife");
			Wifes.setIsPredAssoc(false);
			Wifes.setParent(this);
			Wifes.setProperties("010100");
		}
		return Wifes;
    }

   /**
     * Get the first TestMouse object of the AssociationList Wifes.  Checks if the association list is set for this assoc list, it checks to see
     * if this object has the flag of going to the server to get updated information.
     *
      * @return The first TestMouse object of the list, or null if the list is empty.
     *
    **/
   public TestMouse getWife() throws java.rmi.RemoteException, MdException
   {
		CMetadata mdTemp;
		AssociationList mdAssnListOld;
		if(Wifes == null)
			Wifes = getAssociatedObjects("Husband-Wife","Wife",false,"010100",this);
		else
			if(Wifes.isGoToServerForAssoc())
			{
				// Same merge as in getAssociatedLegs, then the first element is picked.
				mdAssnListOld = Wifes;
				Wifes = getAssociatedObjects("Husband-Wife","Wife",false,"010100",this);
				
				//want to go through each item in the new set of objects and determine if they are already in
				//	the current association list
				for(int i = Wifes.size()-1; i >=0; i--)
				{
					mdTemp = (CMetadata)Wifes.get(i);
					if(mdAssnListOld.contains(mdTemp)) //just update the current one
					{
						mdAssnListOld.removeElement(mdTemp, false); //remove, then insert so that we get the new attrs
						mdAssnListOld.insertElementAt(mdTemp, 0, false);
					}
					else if ((mdAssnListOld.getDeletedItems() == null) || (!mdAssnListOld.getDeletedItems().contains(mdTemp.getFQID())))
					{
						mdAssnListOld.insertElementAt(mdTemp, 0, false);
					}
				}
				Wifes = mdAssnListOld;
				Wifes.resetState(AL_PARTIALSET);
			}
		if(Wifes != null && Wifes.getAssociationType() == null)
		{
			Wifes.setAssociationType("Husband-Wife");
			Wifes.setIsPredAssoc(false);
			Wifes.setParent(this);
			Wifes.setProperties("010100");
		}
		// An empty list yields null. With more than one element, only the first is returned.
		if (Wifes.size() == 0)
			return null;
		return (TestMouse)Wifes.get(0);
    }

  /**
     * Get the AssociatedLegs AssociationList for this object.
     *
     * @param GotoServer A Boolean value for if this method should go out to the server again to get
     * all of the data for this AssociationList.  If this parameter is false and the AssociationList is null,
     * the AssociationList will be initialized, but no objects from the server will be put into the list.
     *
      * @return The AssociatedLegs AssociationList of this object.
     *
    **/
   public AssociationList getAssociatedLegs(boolean GotoServer) throws java.rmi.RemoteException, MdException
   {
		// With GotoServer true, the field is replaced outright by the fetched list. Unlike the
		// no-argument getter, nothing from the previous list is merged in, including its deleted
		// items.
		if (GotoServer)
			AssociatedLegs = getAssociatedObjects("AssociatedLegs-AssociatedMouse","AssociatedLegs",true,"1*0110",this);
		else
		{
			// With GotoServer false no server call is made. An existing list is returned as is,
			// and a missing one becomes a new empty list.
			if (AssociatedLegs == null)
				AssociatedLegs = new AssociationList("AssociatedLegs-AssociatedMouse","AssociatedLegs",true,"1*0110",this);
		}
		if(AssociatedLegs != null && AssociatedLegs.getAssociationType() == null)
		{
			AssociatedLegs.setAssociationType("AssociatedLegs-AssociatedMouse");
			AssociatedLegs.setIsPredAssoc(true);
			AssociatedLegs.setParent(this);
			AssociatedLegs.setProperties("1*0110");
		}
		return AssociatedLegs;
    }

  /**
     * Get the Husband AssociationList for this object.
     *
     * @param GotoServer A Boolean value for if this method should go out to the server again to get
     * all of the data for this AssociationList.  If this parameter is false and the AssociationList is null,
     * the AssociationList will be initialized, but no objects from the server will be put into the list.
     *
      * @return The Husband AssociationList of this object.
     *
    **/
   public AssociationList getHusbands(boolean GotoServer) throws java.rmi.RemoteException, MdException
   {
		// Same rule as getAssociatedLegs(boolean): true replaces the list, false only creates an
		// empty one if none exists.
		if (GotoServer)
			Husbands = getAssociatedObjects("Husband-Wife","Husband",true,"010100",this);
		else
		{
			if (Husbands == null)
				Husbands = new AssociationList("Husband-Wife","Husband",true,"010100",this);
		}
		if(Husbands != null && Husbands.getAssociationType() == null)
		{
			Husbands.setAssociationType("Husband-Wife");
			Husbands.setIsPredAssoc(true);
			Husbands.setParent(this);
			Husbands.setProperties("010100");
		}
		return Husbands;
    }

  /**
     * Get the OwningCat AssociationList for this object.
     *
     * @param GotoServer A Boolean value for if this method should go out to the server again to get
     * all of the data for this AssociationList.  If this parameter is false and the AssociationList is null,
     * the AssociationList will be initialized, but no objects from the server will be put into the list.
     *
      * @return The OwningCat AssociationList of this object.
     *
    **/
   public AssociationList getOwningCats(boolean GotoServer) throws java.rmi.RemoteException, MdException
   {
		// Same rule as getAssociatedLegs(boolean).
		if (GotoServer)
			OwningCats = getAssociatedObjects("OwningCat-Dinner","OwningCat",true,"110110",this);
		else
		{
			if (OwningCats == null)
				OwningCats = new AssociationList("OwningCat-Dinner","OwningCat",true,"110110",this);
		}
		if(OwningCats != null && OwningCats.getAssociationType() == null)
		{
			OwningCats.setAssociationType("OwningCat-Dinner");
			OwningCats.setIsPredAssoc(true);
			OwningCats.setParent(this);
			OwningCats.setProperties("110110");
		}
		return OwningCats;
    }

  /**
     * Get the Fleas AssociationList for this object.
     *
     * @param GotoServer A Boolean value for if this method should go out to the server again to get
     * all of the data for this AssociationList.  If this parameter is false and the AssociationList is null,
     * the AssociationList will be initialized, but no objects from the server will be put into the list.
     *
      * @return The Fleas AssociationList of this object.
     *
    **/
   public AssociationList getFleas(boolean GotoServer) throws java.rmi.RemoteException, MdException
   {
		// Same rule as getAssociatedLegs(boolean).
		if (GotoServer)
			Fleas = getAssociatedObjects("AssociatedMouse-Fleas","Fleas",false,"010*00",this);
		else
		{
			if (Fleas == null)
				Fleas = new AssociationList("AssociatedMouse-Fleas","Fleas",false,"010*00",this);
		}
		if(Fleas != null && Fleas.getAssociationType() == null)
		{
			Fleas.setAssociationType("AssociatedMouse-Fleas");
			Fleas.setIsPredAssoc(false);
			Fleas.setParent(this);
			Fleas.setProperties("010*00");
		}
		return Fleas;
    }

  /**
     * Get the Wife AssociationList for this object.
     *
     * @param GotoServer A Boolean value for if this method should go out to the server again to get
     * all of the data for this AssociationList.  If this parameter is false and the AssociationList is null,
     * the AssociationList will be initialized, but no objects from the server will be put into the list.
     *
      * @return The Wife AssociationList of this object.
     *
    **/
   public AssociationList getWifes(boolean GotoServer) throws java.rmi.RemoteException, MdException
   {
		// Same rule as getAssociatedLegs(boolean).
		if (GotoServer)
			Wifes = getAssociatedObjects("Husband-Wife","Wife",false,"010100",this);
		else
		{
			if (Wifes == null)
				Wifes = new AssociationList("Husband-Wife","Wife",false,"010100",this);
		}
		if(Wifes != null && Wifes.getAssociationType() == null)
		{
			Wifes.setAssociationType("Husband-Wife");
			Wifes.setIsPredAssoc(false);
			Wifes.setParent(this);
			Wifes.setProperties("010100");
		}
		return Wifes;
    }

  /**
     * Set the AssociatedLegs AssociationList and mark this object as changed if the list's state requires it.
     *
      * @param inList An AssociationList object
     *
    **/
   public void setAssociatedLegs(AssociationList inList) throws java.rmi.RemoteException
   {
		AssociatedLegs = inList;
		if (AssociatedLegs != null)
		{
			if(AssociatedLegs.getAssociationType() == null)
			{
				AssociatedLegs.setAssociationType("AssociatedLegs-AssociatedMouse");
				AssociatedLegs.setIsPredAssoc(true);
				AssociatedLegs.setParent(this);
				AssociatedLegs.setProperties("1*0110");
				// updateOppositeSideAssn runs only in this first-time branch. A list that arrives
				// with a type already set is stored without updating the other side.
				AssociatedLegs.updateOppositeSideAssn();
			}
			// Marks this object changed when the list's state is nonzero with bit 0 clear. States
			// 2 or 4 mark it, while 0, 1 or 3 leave this object's state alone.
			if((AssociatedLegs.getState() & 1) <= 0 && AssociatedLegs.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
    }
  /**
     * Set the AssociatedLegs AssociationList with the given state.
     *
      * @param inList An AssociationList object
     * @param iState An integer value representing the state of the AssociationList
     *
    **/
   public void setAssociatedLegs(AssociationList inList, int iState) throws java.rmi.RemoteException
   {
		AssociatedLegs = inList;
		if (AssociatedLegs != null) 
		{
			if(AssociatedLegs.getAssociationType() == null)
			{
				AssociatedLegs.setAssociationType("AssociatedLegs-AssociatedMouse");
				AssociatedLegs.setIsPredAssoc(true);
				AssociatedLegs.setParent(this);
				AssociatedLegs.setProperties("1*0110");
				AssociatedLegs.updateOppositeSideAssn();
			}
		}
		// Any iState other than 1 marks this object changed, even when inList is null. The list
		// then takes iState as its own state.
		if (iState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedLegs != null)
			AssociatedLegs.setState(iState);
    }

  /**
     * Set the Husbands AssociationList and mark this object as changed if the list's state requires it.
     *
      * @param inList An AssociationList object
     *
    **/
   public void setHusbands(AssociationList inList) throws java.rmi.RemoteException
   {
		Husbands = inList;
		if (Husbands != null)
		{
			if(Husbands.getAssociationType() == null)
			{
				Husbands.setAssociationType("Husband-Wife");
				Husbands.setIsPredAssoc(true);
				Husbands.setParent(this);
				Husbands.setProperties("010100");
				Husbands.updateOppositeSideAssn();
			}
			// Same state rule as setAssociatedLegs: nonzero with bit 0 clear marks this object
			// changed.
			if((Husbands.getState() & 1) <= 0 && Husbands.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
    }
  /**
     * Set the Husbands AssociationList with the given state.
     *
     * @param inList An AssociationList object
     * @param iState An integer value representing the state of the AssociationList
     *
    **/
   public void setHusbands(AssociationList inList, int iState) throws java.rmi.RemoteException
   {
		Husbands = inList;
		if (Husbands != null) 
		{
			if(Husbands.getAssociationType() == null)
			{
				Husbands.setAssociationType("Husband-Wife");
				Husbands.setIsPredAssoc(true);
				Husbands.setParent(this);
				Husbands.setProperties("010100");
				Husbands.updateOppositeSideAssn();
			}
		}
		// Any iState other than 1 marks this object changed, even for a null list.
		if (iState != 1)  
		{
			setState(1);
			addElementToChangeList(this);
			if (Husbands != null)
				Husbands.setState(iState);
		}
		if (Husbands != null)
			Husbands.setState(iState);
    }

  /**
     * Replace the Husband of this object with the given TestMouse and mark this object as changed.
     *
      * @param inMouse The new Husband
     *
    **/
   public void setHusband(TestMouse inMouse) throws java.rmi.RemoteException
   {
		if (Husbands == null)
			Husbands = new AssociationList("Husband-Wife","Husband",true,"010100",this);
		// A current single husband is removed so the new one takes index 0.
		if (Husbands.size() == 1)
			Husbands.removeElementAt(0);
		Husbands.set(0, inMouse);
		// The opposite side is updated, then this object is always marked changed and queued.
		Husbands.updateOppositeSideAssn();			
		setState(1);						
		addElementToChangeList(this);
    }

  /**
     * Set the OwningCats AssociationList and mark this object as changed if the list's state requires it.
     *
      * @param inList An AssociationList object
     *
    **/
   public void setOwningCats(AssociationList inList) throws java.rmi.RemoteException
   {
		OwningCats = inList;
		if (OwningCats != null)
		{
			if(OwningCats.getAssociationType() == null)
			{
				OwningCats.setAssociationType("OwningCat-Dinner");
				OwningCats.setIsPredAssoc(true);
				OwningCats.setParent(this);
				OwningCats.setProperties("110110");
				OwningCats.updateOppositeSideAssn();
			}
			// Same state rule as setAssociatedLegs.
			if((OwningCats.getState() & 1) <= 0 && OwningCats.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
    }
  /**
     * Set the OwningCats AssociationList with the given state.
     *
     * @param inList An AssociationList object
     * @param iState An integer value representing the state of the AssociationList
     *
    **/
   public void setOwningCats(AssociationList inList, int iState) throws java.rmi.RemoteException
   {
		OwningCats = inList;
		if (OwningCats != null) 
		{
			if(OwningCats.getAssociationType() == null)
			{
				OwningCats.setAssociationType("OwningCat-Dinner");
				OwningCats.setIsPredAssoc(true);
				OwningCats.setParent(this);
				OwningCats.setProperties("110110");
				OwningCats.updateOppositeSideAssn();
			}
		}
		// Any iState other than 1 marks this object changed, even for a null list.
		if (iState != 1)  
		{
			setState(1);
			addElementToChangeList(this);
			if (OwningCats != null)
				OwningCats.setState(iState);
		}
		if (OwningCats != null)
			OwningCats.setState(iState);
    }

  /**
     * Replace the OwningCat of this object with the given TestCat and mark this object as changed.
     *
      * @param inCat The new OwningCat
     *
    **/
   public void setOwningCat(TestCat inCat) throws java.rmi.RemoteException
   {
		if (OwningCats == null)
			OwningCats = new AssociationList("OwningCat-Dinner","OwningCat",true,"110110",this);
		// A current single cat is removed so the new one takes index 0.
		if (OwningCats.size() == 1)
			OwningCats.removeElementAt(0);
		OwningCats.set(0, inCat);
		// The opposite side is updated, then this object is always marked changed and queued.
		OwningCats.updateOppositeSideAssn();			
		setState(1);						
		addElementToChangeList(this);
    }

  /**
     * Set the Fleas AssociationList and mark this object as changed if the list's state requires it.
     *
      * @param inList An AssociationList object
     *
    **/
   public void setFleas(AssociationList inList) throws java.rmi.RemoteException
   {
		Fleas = inList;
		if (Fleas != null)
		{
			if(Fleas.getAssociationType() == null)
			{
				Fleas.setAssociationType("AssociatedMouse-Fleas");
				Fleas.setIsPredAssoc(false);
				Fleas.setParent(this);
				Fleas.setProperties("010*00");
				Fleas.updateOppositeSideAssn();
			}
			// Same state rule as setAssociatedLegs.
			if((Fleas.getState() & 1) <= 0 && Fleas.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
    }
  /**
     * Set the Fleas AssociationList with the given state.
     *
     * @param inList An AssociationList object
     * @param iState An integer value representing the state of the AssociationList
     *
    **/
   public void setFleas(AssociationList inList, int iState) throws java.rmi.RemoteException
   {
		Fleas = inList;
		if (Fleas != null) 
		{
			if(Fleas.getAssociationType() == null)
			{
				Fleas.setAssociationType("AssociatedMouse-Fleas");
				Fleas.setIsPredAssoc(false);
				Fleas.setParent(this);
				Fleas.setProperties("010*00");
				Fleas.updateOppositeSideAssn();
			}
		}
		// Any iState other than 1 marks this object changed, even for a null list.
		if (iState != 1)  
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (Fleas != null)
			Fleas.setState(iState);
    }

  /**
     * Set the Wifes AssociationList and mark this object as changed if the list's state requires it.
     *
      * @param inList An AssociationList object
     *
    **/
   public void setWifes(AssociationList inList) throws java.rmi.RemoteException
   {
		Wifes = inList;
		if (Wifes != null)
		{
			if(Wifes.getAssociationType() == null)
			{
				Wifes.setAssociationType("Husband-Wife");
				Wifes.setIsPredAssoc(false);
				Wifes.setParent(this);
				Wifes.setProperties("010100");
				Wifes.updateOppositeSideAssn();
			}
			// Same state rule as setAssociatedLegs.
			if((Wifes.getState() & 1) <= 0 && Wifes.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
    }
  /**
     * Set the Wifes AssociationList with the given state.
     *
     * @param inList An AssociationList object
     * @param iState An integer value representing the state of the AssociationList
     *
    **/
   public void setWifes(AssociationList inList, int iState) throws java.rmi.RemoteException
   {
		Wifes = inList;
		if (Wifes != null)  
		{
			if(Wifes.getAssociationType() == null)
			{
				Wifes.setAssociationType("Husband-Wife");
				Wifes.setIsPredAssoc(false);
				Wifes.setParent(this);
				Wifes.setProperties("010100");
				Wifes.updateOppositeSideAssn();
			}
		}
		// Any iState other than 1 marks this object changed, even for a null list.
		if (iState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (Wifes != null)
			Wifes.setState(iState);
    }

  /**
     * Replace the Wife of this object with the given TestMouse and mark this object as changed.
     *
      * @param inMouse The new Wife
     *
    **/
   public void setWife(TestMouse inMouse) throws java.rmi.RemoteException
   {
		if (Wifes == null)
			Wifes = new AssociationList("Husband-Wife","Wife",false,"010100",this);
		// A current single wife is removed so the new one takes index 0.
		if (Wifes.size() == 1)
			Wifes.removeElementAt(0);
		Wifes.set(0, inMouse);
		// The opposite side is updated, then this object is always marked changed and queued.
		Wifes.updateOppositeSideAssn();			
		setState(1);						
		addElementToChangeList(this);
    }

}
