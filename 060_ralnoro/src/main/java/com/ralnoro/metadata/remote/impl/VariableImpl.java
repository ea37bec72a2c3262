/*
 * Holds a variable's two text attributes, each with its own state code, and its two association
 * lists, and exposes them through name-keyed maps and dispatch methods. Callers read values with
 * getAttrs and states with getAttrsStates, and write values with setAttrs, which passes each value
 * with its state to the matching setter. The association getters load a list through the inherited
 * getAssociatedObjects lookup when the field is null. When the cached list asks for a server trip,
 * they merge fresh server contents into it. Every setter that records a change calls setState(1)
 * and then addElementToChangeList(this), so the object is queued for saving.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Variable;

import java.rmi.RemoteException;
import java.util.Map;

public class VariableImpl extends RootImpl implements Variable {

protected String Marker = "";
/**
 * Attribute state code for Marker: the no-state setter writes 1, resetStates turns any nonzero
 * value into 2, and 0 is left as is.
 */
protected int MarkerState = 0;
/**
 * Only reported to callers through getMarkerMaxLength; the setters shown store the string as
 * given.
 */
protected final int MarkerMaxLength = 64;


protected String ValueType = "";
protected int ValueTypeState = 0;
	protected final int ValueTypeMaxLength = 128;


	/**
	 * Stays null until a getter or setter fills it; the getters either load it from the server or
	 * create an empty list, depending on which overload is called.
	 */
	protected AssociationList AssociatedObjects;

	/**
	 * Listed in initializeRequiredObjects, so it is the one association this class marks as
	 * required on top of those the parent registers.
	 */
	protected AssociationList OwningTransformations;


  public VariableImpl() throws java.rmi.RemoteException {}
  public void initializeRequiredObjects() throws java.rmi.RemoteException{
    // The parent's names are added first, so this class only appends its own entry to the
    // inherited list.
    super.initializeRequiredObjects();
     requiredObjects.add("OwningTransformations");

  }
  public void initializePredObjects() throws java.rmi.RemoteException{
    // Both associations count as predecessor associations, which matches the setIsPredAssoc(true)
    // call made whenever either list is configured.
    super.initializePredObjects();
	predObjects.add("AssociatedObjects");
	predObjects.add("OwningTransformations");

  }


  public void resetStates() throws java.rmi.RemoteException{
	// Inherited attributes and associations are reset by the parent first; this method then
	// handles only the fields declared here.
	super.resetStates();

	    // A state of 0 means the attribute was never touched and stays 0; any other value, for
	    // example 1 after a local edit, becomes 2.
	    if (MarkerState != 0)
	    	setMarkerState(2);

	    if (ValueTypeState != 0)
	    	  setValueTypeState(2);


	 // Lists that were never loaded are skipped, so resetting does not trigger a server fetch.
	 if (AssociatedObjects != null)
		AssociatedObjects.resetState(1, true);


	 if (OwningTransformations != null)
		OwningTransformations.resetState(1, true);

 // Runs last so the object's own state ends at 0, even if an earlier step marked it changed.
 setState(0);
	}


  // return all the attributes and their values
  public Map getAttrs() throws java.rmi.RemoteException{
   	    // Create a new Hashmap from the Map Pool
    	  Map attribute_map = MapPool.instance().getMap();

    	  // Values go in raw, not wrapped in MdObjectAttribute; setAttrs casts every entry to
    	  // MdObjectAttribute, so this map must be rewrapped before it can be fed back.
    	  attribute_map.put("Name", m_strName);
		 attribute_map.put("Desc", m_strDesc);
		 attribute_map.put("Id", m_strFQID);
		 attribute_map.put("MetadataCreated", m_strMetadataCreated);
		 attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    	    attribute_map.put("Marker", Marker);
    	    attribute_map.put("ValueType", ValueType);
    	    attribute_map.put("LockedBy", LockedBy);
    	    attribute_map.put("ChangeState", ChangeState);



    	return attribute_map;
  }


   // set the attributes and their values given in a map
   public void setAttrs(
       java.util.Map attrs) throws java.rmi.RemoteException{

	//m_strName
     MdObjectAttribute name =
         (MdObjectAttribute)attrs.get("Name");
     // A key missing from the map leaves that attribute unchanged; a present key passes both value
     // and state to the state-taking setter, which decides whether the object is marked changed.
     if (name != null) {
       setName(name.getAttributeValue(),
               name.getAttributeState());
     }
     name = null;
      //m_strDesc
      MdObjectAttribute desc =
          (MdObjectAttribute)attrs.get("Desc");
      if (desc != null) {
        setDesc(desc.getAttributeValue(),
                desc.getAttributeState());
      }
      desc = null;
       //m_strFQID
       MdObjectAttribute id =
           (MdObjectAttribute)attrs.get("Id");
       if (id != null) {
         setId(id.getAttributeValue(),
                 id.getAttributeState());
       }
       id = null;
 	//m_strMetadataCreated
    MdObjectAttribute MetaCreated =
        (MdObjectAttribute)attrs.get("MetadataCreated");
    if (MetaCreated != null) {
      setMetadataCreated(MetaCreated.getAttributeValue(),
              MetaCreated.getAttributeState());
    }
    MetaCreated = null;
     //m_strMetadataUpdated
     MdObjectAttribute MetaUpdated =
         (MdObjectAttribute)attrs.get("MetadataUpdated");
     if (MetaUpdated != null) {
       setMetadataUpdated(MetaUpdated.getAttributeValue(),
                          MetaUpdated.getAttributeState());
     }
     MetaUpdated = null;

    //Marker
    MdObjectAttribute MarkerAttr =
        (MdObjectAttribute)attrs.get("Marker");
    if (MarkerAttr != null) {
      // For example, state 2 stores the value without queuing the object, while state 1 or 3 also
      // marks it changed.
      setMarker(MarkerAttr.getAttributeValue(),
                          MarkerAttr.getAttributeState());
    }
    MarkerAttr = null;

    //ValueType
    MdObjectAttribute ValueTypeAttr =
        (MdObjectAttribute)attrs.get("ValueType");
    if (ValueTypeAttr != null) {
      setValueType(ValueTypeAttr.getAttributeValue(),
                          ValueTypeAttr.getAttributeState());
    }
    ValueTypeAttr = null;
 //LockedBy
    MdObjectAttribute LockedByAttr =
        (MdObjectAttribute)attrs.get("LockedBy");
    if (LockedByAttr != null) {
      setLockedBy(LockedByAttr.getAttributeValue(),
                          LockedByAttr.getAttributeState());
    }
    LockedByAttr = null;
    //ChangeState
    MdObjectAttribute ChangeStateAttr =
        (MdObjectAttribute)attrs.get("ChangeState");
    if (ChangeStateAttr != null) {
      // LockedBy and ChangeState are inherited; they are handled here so the map round-trips every
      // key that getAttrs produces.
      setChangeState(ChangeStateAttr.getAttributeValue(),
                          ChangeStateAttr.getAttributeState());
    }
    ChangeStateAttr = null;


   }

    //Return all attribute states.
     public Map getAttrsStates() throws java.rmi.RemoteException{

      	    // Create a new Hashmap from the Map Pool
      	  Map attribute_map = MapPool.instance().getMap();

      	  // Converter.toInteger turns each int state into an object so it can be stored in the map
      	  // under the same key getAttrs uses.
      	  attribute_map.put("Name", Converter.toInteger(m_strNameState));
		 attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		 // The Id state is always reported as 2, whatever value is held for that attribute.
		 attribute_map.put("Id", Converter.toInteger(2));
		 attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		 attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
      	    attribute_map.put("Marker", Converter.toInteger(MarkerState));
      	  attribute_map.put("ValueType", Converter.toInteger(ValueTypeState));
      	 attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
      	 attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));



      	    return attribute_map;

     }

  public  Map getAssocs() throws java.rmi.RemoteException{

   // Create a new Hashmap from the Map Pool
    	  Map association_map = MapPool.instance().getMap();


    	  // Fields are read directly, so a list that has never been loaded appears as a null value
    	  // rather than triggering a fetch.
    	  association_map.put("AssociatedObject", AssociatedObjects);
    	  association_map.put("Changes", Changes);
    	  association_map.put("Keywords", Keywords);
    	  association_map.put("Notes", Notes);
    	  // Keys for single-valued links are singular, such as OwningTransformation, and they are
    	  // the same strings that setMdObjectAssociation and getMdObjectAssociation dispatch on.
    	  association_map.put("OwningTransformation", OwningTransformations);
    	  association_map.put("TargetTransformations", TargetTransformations);
    	  association_map.put("UsingPrototype", UsingPrototypes);
    	  association_map.put("AccessControls", AccessControls);
  	  association_map.put("Documents", Documents);
  	  association_map.put("Extensions", Extensions);
  	  association_map.put("ExternalIdentities", ExternalIdentities);
  	  association_map.put("Groups", Groups);
  	  association_map.put("Implementors", Implementors);
  	  association_map.put("LocalizedAttributes", LocalizedAttributes);
  	  association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
  	  association_map.put("Properties", Properties);
  	  association_map.put("PropertySets", PropertySets);
  	  association_map.put("ResponsibleParties", ResponsibleParties);
  	  association_map.put("SourceTransformations", SourceTransformations);
  	  association_map.put("SpecSourceTransformations", SpecSourceTransformations);
  	  association_map.put("SpecTargetTransformations", SpecTargetTransformations);
  	  association_map.put("Timestamps", Timestamps);
  	  association_map.put("Trees", Trees);
  	  association_map.put("UsedByPrototypes", UsedByPrototypes);
  	  association_map.put("Variables", Variables);

  	return association_map;
	}

  public void setMdObjectAssociation(AssociationList inList) throws java.rmi.RemoteException{
   // The list's association name picks the setter; it must be non-null, because the first equals
   // call is made on it.
   String sAssocation = inList.getAssociationName();



	// Each branch calls the one-argument setter, so the list's own state decides whether the
	// object is marked changed.
	if (sAssocation.equals("AssociatedObject"))
		setAssociatedObjects(inList);
	else if (sAssocation.equals("Changes"))
		setChanges(inList);
	else if (sAssocation.equals("Keywords"))
		setKeywords(inList);
	else if (sAssocation.equals("Notes"))
		setNotes(inList);
	else if (sAssocation.equals("OwningTransformation"))
		setOwningTransformations(inList);
	else if (sAssocation.equals("TargetTransformations"))
		setTargetTransformations(inList);
	else if (sAssocation.equals("UsingPrototype"))
		setUsingPrototypes(inList);
	else if (sAssocation.equals("AccessControls"))
			setAccessControls(inList);
	else if (sAssocation.equals("Documents"))
			setDocuments(inList);
	else if (sAssocation.equals("Extensions"))
			setExtensions(inList);
	else if (sAssocation.equals("ExternalIdentities"))
			setExternalIdentities(inList);
	else if (sAssocation.equals("Groups"))
			setGroups(inList);
	else if (sAssocation.equals("Implementors"))
			setImplementors(inList);
	else if (sAssocation.equals("LocalizedAttributes"))
			setLocalizedAttributes(inList);
	else if (sAssocation.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inList);
	else if (sAssocation.equals("Properties"))
			setProperties(inList);
	else if (sAssocation.equals("PropertySets"))
			setPropertySets(inList);
	else if (sAssocation.equals("ResponsibleParties"))
			setResponsibleParties(inList);
	else if (sAssocation.equals("SourceTransformations"))
			setSourceTransformations(inList);
	else if (sAssocation.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(inList);
	else if (sAssocation.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(inList);
	else if (sAssocation.equals("Timestamps"))
			setTimestamps(inList);
	else if (sAssocation.equals("Trees"))
			setTrees(inList);
	else if (sAssocation.equals("UsedByPrototypes"))
			setUsedByPrototypes(inList);
	else if (sAssocation.equals("Variables"))
		setVariables(inList);
	else
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + sAssocation);

	return;
  }
  public AssociationList getMdObjectAssociation(String name) throws java.rmi.RemoteException, MdException{

   // Every branch passes false, so no server call is made: a missing list comes back as a new
   // empty list, and a cached list is returned unmerged.
   if (name.equals("AssociatedObject"))
	   return(getAssociatedObjects(false));
	  else  if (name.equals("Changes"))
		  return(getChanges(false));
	  else  if (name.equals("Keywords"))
			  return(getKeywords(false));
	  else  if (name.equals("Notes"))
			  return(getNotes(false));
	  else  if (name.equals("OwningTransformation"))
			  return(getOwningTransformations(false));
	  else  if (name.equals("TargetTransformations"))
			  return(getTargetTransformations(false));
	  else  if (name.equals("UsingPrototype"))
			  return(getUsingPrototypes(false));
	  else  if (name.equals("AccessControls"))
			  return(getAccessControls(false));
	  else  if (name.equals("Documents"))
			  return(getDocuments(false));
	  else  if (name.equals("Extensions"))
			  return(getExtensions(false));
	  else  if (name.equals("ExternalIdentities"))
			  return(getExternalIdentities(false));
	  else  if (name.equals("Groups"))
			  return(getGroups(false));
	  else  if (name.equals("Implementors"))
			  return(getImplementors(false));
	  else  if (name.equals("LocalizedAttributes"))
			  return(getLocalizedAttributes(false));
	  else  if (name.equals("PrimaryPropertyGroup"))
			  return(getPrimaryPropertyGroups(false));
	  else  if (name.equals("Properties"))
			  return(getProperties(false));
	  else  if (name.equals("PropertySets"))
			  return(getPropertySets(false));
	  else  if (name.equals("ResponsibleParties"))
			  return(getResponsibleParties(false));
	  else  if (name.equals("SourceTransformations"))
			  return(getSourceTransformations(false));
	  else  if (name.equals("SpecSourceTransformations"))
			  return(getSpecSourceTransformations(false));
	  else  if (name.equals("SpecTargetTransformations"))
			  return(getSpecTargetTransformations(false));
	  else  if (name.equals("Timestamps"))
			  return(getTimestamps(false));
	  else  if (name.equals("Trees"))
			  return(getTrees(false));
	  else  if (name.equals("UsedByPrototypes"))
			  return(getUsedByPrototypes(false));
	  else  if (name.equals("Variables"))
			      return(getVariables(false));
   else
	   getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);

    return null;
   }

   public Map getAssocsWA() throws java.rmi.RemoteException {

    // Create a new Hashmap from the Map Pool
   	  Map association_map = MapPool.instance().getMap();


   	  // Same lists as getAssocs, but keyed by field-style plural names; the keys
   	  // AssociatedObjects, OwningTransformations, UsingPrototypes and PrimaryPropertyGroups are
   	  // not accepted by setMdObjectAssociation.
   	  association_map.put("AssociatedObjects", AssociatedObjects);
   	  association_map.put("Changes", Changes);
   	 association_map.put("Keywords", Keywords);
   	  association_map.put("Notes", Notes);
   	  association_map.put("OwningTransformations", OwningTransformations);
   	  association_map.put("TargetTransformations", TargetTransformations);
   	  association_map.put("UsingPrototypes", UsingPrototypes);
   	  association_map.put("AccessControls", AccessControls);
 	  association_map.put("Documents", Documents);
 	  association_map.put("Extensions", Extensions);
 	  association_map.put("ExternalIdentities", ExternalIdentities);
 	  association_map.put("Groups", Groups);
 	  association_map.put("Implementors", Implementors);
 	  association_map.put("LocalizedAttributes", LocalizedAttributes);
 	  association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
 	  association_map.put("Properties", Properties);
 	  association_map.put("PropertySets", PropertySets);
 	  association_map.put("ResponsibleParties", ResponsibleParties);
 	 association_map.put("SourceTransformations", SourceTransformations);
 	  association_map.put("SpecSourceTransformations", SpecSourceTransformations);
 	  association_map.put("SpecTargetTransformations", SpecTargetTransformations);
 	  association_map.put("Timestamps", Timestamps);
 	  association_map.put("Trees", Trees);
 	  association_map.put("UsedByPrototypes", UsedByPrototypes);
 	  association_map.put("Variables", Variables);

 	return association_map;
       }


	public String getMarker() throws java.rmi.RemoteException {
		return Marker;
	}

	public int getMarkerState() throws java.rmi.RemoteException {
		return MarkerState;
	}

	/**
	 * Returns the constant 64; the ValueType counterpart returns 128.
	 */
	public int getMarkerMaxLength() throws java.rmi.RemoteException {
		return(MarkerMaxLength);
	}

	public String getValueType() throws java.rmi.RemoteException {
		return ValueType;
	}

	public int getValueTypeState() throws java.rmi.RemoteException {
		return ValueTypeState;
	}

	public int getValueTypeMaxLength() throws java.rmi.RemoteException {
		return(ValueTypeMaxLength);
	}

	public AssociationList getAssociatedObjects() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
		// First access loads the list through the inherited lookup; a list flagged
		// isGoToServerForAssoc is refreshed by merging instead of being replaced.
		if (AssociatedObjects == null)
	      {
	    	AssociatedObjects = getAssociatedObjects("AssociatedObject-Variables",  "AssociatedObject", true, "010*00", this);
	      }
		else if(AssociatedObjects.isGoToServerForAssoc())
		{
			AssociationList tempList = AssociatedObjects;
			AssociatedObjects = getAssociatedObjects("AssociatedObject-Variables",  "AssociatedObject", true, "010*00", this);
			// Walking the server list backwards while inserting at index 0 keeps server order at
			// the front. For example, with cache [C, A] and server [A, B], B is inserted to give
			// [B, C, A], then A is moved to give [A, B, C]. Items found only in the cache end up
			// after the server items.
			for (int iIndex = AssociatedObjects.size() - 1;iIndex >= 0 ; iIndex--)
	       {
				CMetadata lObject = (CMetadata)AssociatedObjects.get(iIndex);
				// An object already cached is moved rather than duplicated, so the cached instance
				// keeps any local edits.
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0, false);
				} else if(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
				{
				}
				else
				{
					tempList.insertElementAt(lObject,0, false);
				}
	       }
			// The merged old list object is kept as the field, so references held elsewhere still
			// point at the current contents.
			AssociatedObjects = tempList;
			AssociatedObjects.resetState(32) ;
		}
		// A list arriving without an association type gets the type, predecessor flag, parent and
		// properties, so later saves know which link it belongs to.
		if (AssociatedObjects.getAssociationType() == null)
		{
			AssociatedObjects.setAssociationType(("AssociatedObject-Variables"));
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
	   		AssociatedObjects.setProperties("010*00");
	   }
	return AssociatedObjects;
	
	}
	
	/**
	 * Single-valued view of the same list: it is loaded and merged exactly as in
	 * getAssociatedObjects(), and only the first element is returned.
	 */
	public Root getAssociatedObject() throws java.rmi.RemoteException, MdException {
		if (AssociatedObjects == null)
	      {
	    	AssociatedObjects = getAssociatedObjects("AssociatedObject-Variables",  "AssociatedObject", true, "010*00", this);
	      }
		else if(AssociatedObjects.isGoToServerForAssoc())
		{
			AssociationList tempList = AssociatedObjects;
			AssociatedObjects = getAssociatedObjects("AssociatedObject-Variables",  "AssociatedObject", true, "010*00", this);
			for (int iIndex = AssociatedObjects.size() - 1;iIndex >= 0 ; iIndex--)
	       {
				CMetadata lObject = (CMetadata)AssociatedObjects.get(iIndex);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0, false);
				} else if(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
				{
				}
				else
				{
					tempList.insertElementAt(lObject,0, false);
				}
	       }
			AssociatedObjects = tempList;
			AssociatedObjects.resetState(32) ;
		}
		if (AssociatedObjects != null && AssociatedObjects.getAssociationType() == null)
		{
			AssociatedObjects.setAssociationType(("AssociatedObject-Variables"));
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
	   		AssociatedObjects.setProperties("010*00");
	   }
		// An empty list yields null rather than an exception, so callers must handle an unset
		// link.
		if (AssociatedObjects.size() == 0)
		{
			return null;
		}
		else
		{
		    // The cast assumes element 0 is a Root; an element of any other type throws
		    // ClassCastException.
		    return (Root)AssociatedObjects.get(0);
		}
	}

	

	/**
	 * Same loading and merge steps as getAssociatedObjects(), applied to the owning-transformation
	 * link with its own association type and properties string.
	 */
	public AssociationList getOwningTransformations() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
		if (OwningTransformations == null)
	      {
	    	OwningTransformations = getAssociatedObjects("OwningTransformation-SubstitutionVariables",  "OwningTransformation", true, "110*10", this);
	      }
		else if(OwningTransformations.isGoToServerForAssoc())
		{
			AssociationList tempList = OwningTransformations;
			OwningTransformations = getAssociatedObjects("OwningTransformation-SubstitutionVariables",  "OwningTransformation", true, "110*10", this);
			for (int iIndex = OwningTransformations.size() - 1;iIndex >= 0 ; iIndex--)
	       {
				CMetadata lObject = (CMetadata)OwningTransformations.get(iIndex);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0, false);
				} else if(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
				{
				}
				else
				{
					tempList.insertElementAt(lObject,0, false);
				}
	       }
			OwningTransformations = tempList;
			OwningTransformations.resetState(32) ;
		}
		if (OwningTransformations.getAssociationType() == null)
		{
			OwningTransformations.setAssociationType(("OwningTransformation-SubstitutionVariables"));
			OwningTransformations.setIsPredAssoc(true);
			OwningTransformations.setParent(this);
	   		OwningTransformations.setProperties("110*10");
	   }
	   return OwningTransformations;
	   
	}
	
	/**
	 * Returns the first owning transformation, or null when the list is empty; the list is loaded
	 * or merged first.
	 */
	public AbstractTransformation getOwningTransformation() throws java.rmi.RemoteException, MdException {
		if (OwningTransformations == null)
	      {
	    	OwningTransformations = getAssociatedObjects("OwningTransformation-SubstitutionVariables",  "OwningTransformation", true, "110*10", this);
	      }
		else if(OwningTransformations.isGoToServerForAssoc())
		{
			AssociationList tempList = OwningTransformations;
			OwningTransformations = getAssociatedObjects("OwningTransformation-SubstitutionVariables",  "OwningTransformation", true, "110*10", this);
			for (int iIndex = OwningTransformations.size() - 1;iIndex >= 0 ; iIndex--)
	       {
				CMetadata lObject = (CMetadata)OwningTransformations.get(iIndex);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0, false);
				} else if(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
				{
				}
				else
				{
					tempList.insertElementAt(lObject,0, false);
				}
	       }
			OwningTransformations = tempList;
			OwningTransformations.resetState(32) ;
		}
		if (OwningTransformations != null && OwningTransformations.getAssociationType() == null)
		{
			OwningTransformations.setAssociationType(("OwningTransformation-SubstitutionVariables"));
			OwningTransformations.setIsPredAssoc(true);
			OwningTransformations.setParent(this);
	   		OwningTransformations.setProperties("110*10");
	   }
	   if (OwningTransformations.size() == 0 )
	{
		return null;
	}
	else
	{
	    // Element 0 must be an AbstractTransformation, otherwise the cast throws
	    // ClassCastException.
	    return (AbstractTransformation)OwningTransformations.get(0);
	}
	}


/*
* Fetches the list from the server when fGoToServer is set; otherwise returns the cached list or a new empty one.
*/
	public AssociationList getAssociatedObjects( boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
	// With true, the cached list is replaced outright, without the merge done by the no-argument
	// getter, so the old list and its local changes are no longer referenced by this object.
	if (fGoToServer)
	{
		AssociatedObjects= getAssociatedObjects("AssociatedObject-Variables",  "AssociatedObject", true, "010*00", this);
	}
	else if (AssociatedObjects == null)
  {
		// With false and no cached list, an empty list is built locally; getMdObjectAssociation
		// relies on this path, so it never contacts the server.
		AssociatedObjects = new AssociationList("AssociatedObject-Variables",  "AssociatedObject", true, "010*00", this);
  }
	if (AssociatedObjects != null && AssociatedObjects.getAssociationType() == null)
	{
		AssociatedObjects.setAssociationType(("AssociatedObject-Variables"));
		AssociatedObjects.setIsPredAssoc(true);
		AssociatedObjects.setParent(this);
   		AssociatedObjects.setProperties("010*00");
   }
	return AssociatedObjects;
	}

	
 
	public AssociationList getOwningTransformations( boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
		// Same two paths as getAssociatedObjects(boolean): true reloads and replaces, and false
		// returns the cache or creates an empty list.
		if (fGoToServer)
		{
			OwningTransformations= getAssociatedObjects("OwningTransformation-SubstitutionVariables",  "OwningTransformation", true, "110*10", this);
		}
		else if (OwningTransformations == null)
	  {
			OwningTransformations = new AssociationList("OwningTransformation-SubstitutionVariables",  "OwningTransformation", true, "110*10", this);
	  }
		if (OwningTransformations != null && OwningTransformations.getAssociationType() == null)
		{
			OwningTransformations.setAssociationType(("OwningTransformation-SubstitutionVariables"));
			OwningTransformations.setIsPredAssoc(true);
			OwningTransformations.setParent(this);
	   		OwningTransformations.setProperties("110*10");
	   }
		return OwningTransformations;
	}

	public void setMarker(String inMarker) throws java.rmi.RemoteException{
		// The one-argument form always uses state 1, so the object is always marked changed and
		// queued.
		Marker = inMarker;
		setMarkerState(1);
		
	setState(1);
	addElementToChangeList(this);
	}

	public void setMarker(String inMarker,
		int state) throws java.rmi.RemoteException{
		Marker = inMarker;
		setMarkerState(state);
		// Only bit 1 triggers change tracking; for example, state 3 gives 3&1 = 1 and queues the
		// object, while state 2 gives 0 and only stores the value.
		if ((state&1) > 0 )
		{
		setState(1);
		addElementToChangeList(this);
		}
	
	}

	/**
	 * Stores the code only; it neither marks the object changed nor queues it.
	 */
	public void setMarkerState(int state) throws java.rmi.RemoteException{
		MarkerState = state;
	}

	/**
	 * Behaves like setMarker: the value is stored with state 1, and the object is marked changed
	 * and queued.
	 */
	public void setValueType(String inValueType) throws java.rmi.RemoteException{
		ValueType = inValueType;
		setValueTypeState(1);
		
	setState(1);
	addElementToChangeList(this);
	}

	public void setValueType(String inValueType,
		int state) throws java.rmi.RemoteException{
		ValueType = inValueType;
		setValueTypeState(state);
		// Uses the same bit-1 rule as setMarker(String, int), so states 1 and 3 queue the object
		// and states 0 and 2 do not.
		if ((state&1) > 0 )
		{
		setState(1);
		addElementToChangeList(this);
		}
	
	}

	public void setValueTypeState(int state) throws java.rmi.RemoteException{
		ValueTypeState = state;
	}

	public void setAssociatedObjects(
		AssociationList list) throws java.rmi.RemoteException{

		// A null list clears the field without marking the object changed.
		AssociatedObjects = list;
		if (AssociatedObjects != null )
         {
    	// updateOppositeSideAssn runs only when the list had no association type yet, so an
    	// already configured list does not have its inverse side updated again.
    	if (AssociatedObjects.getAssociationType() == null)
			{
				AssociatedObjects.setAssociationType(("AssociatedObject-Variables"));
				AssociatedObjects.setIsPredAssoc(true);
				AssociatedObjects.setParent(this);
		   		AssociatedObjects.setProperties("010*00");
		   	  //Add Inverse assn.
				AssociatedObjects.updateOppositeSideAssn();
		   }

		// The object is queued only when the list's state is nonzero with bit 1 clear; for
		// example, state 2 queues it, while state 0 or 1 does not.
		if ((AssociatedObjects.getState() & 1)<=0)
		{
	    	if (AssociatedObjects.getState()!= 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}

         }
	
	}

	public void setAssociatedObjects(
		AssociationList list,
		int state) throws java.rmi.RemoteException{
		// Unlike the one-argument form, change tracking here depends on the state argument, not on
		// the list's own state.
		AssociatedObjects = list;
		if (AssociatedObjects != null  && AssociatedObjects.getAssociationType() == null  )
		{
			AssociatedObjects.setAssociationType(("AssociatedObject-Variables"));
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
	   		AssociatedObjects.setProperties("010*00");
	   		//Add Inverse assn
	  		AssociatedObjects.updateOppositeSideAssn();
	    }
		// Any state other than 1, for example 0 or 2, marks the object changed; the list state is
		// then written again below, so a non-null list always ends with the given state.
		if (state != 1 )
	      {
				setState(1);
				addElementToChangeList(this);
				if (AssociatedObjects != null )
					AssociatedObjects.setState(state);
	  	   }
		if (AssociatedObjects != null )
			AssociatedObjects.setState(state);
		
	}

	
	public void  setAssociatedObject(Root inObject) throws java.rmi.RemoteException
	{
		// Single-valued setter: it creates an empty list if none exists yet, so it works before
		// any load.
		if (AssociatedObjects == null)
  {
			AssociatedObjects = new AssociationList("AssociatedObject-Variables",  "AssociatedObject", true, "010*00", this);
  }
		// A list holding exactly one element is emptied first, so the new object takes index 0
		// through set.
		if (AssociatedObjects.size() == 1) {
			AssociatedObjects.removeElementAt(0);
		}
		AssociatedObjects.set(0,inObject);
		// The inverse side is updated on every call, and the object is always marked changed.
		AssociatedObjects.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
	
	
	public void setOwningTransformations(
		AssociationList list) throws java.rmi.RemoteException{

		// Same steps as setAssociatedObjects(AssociationList), applied to the
		// owning-transformation link.
		OwningTransformations = list;
		if (OwningTransformations != null )
         {
    	if (OwningTransformations.getAssociationType() == null)
			{
				OwningTransformations.setAssociationType(("OwningTransformation-SubstitutionVariables"));
				OwningTransformations.setIsPredAssoc(true);
				OwningTransformations.setParent(this);
		   		OwningTransformations.setProperties("110*10");
		   	  //Add Inverse assn.
				OwningTransformations.updateOppositeSideAssn();
		   }

		// For example, a list with state 2 queues this object, while state 0 or 1 leaves it
		// unqueued.
		if ((OwningTransformations.getState() & 1)<=0)
		{
	    	if (OwningTransformations.getState()!= 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}

         }
	
	}

	public void setOwningTransformations(
		AssociationList list,
		int state) throws java.rmi.RemoteException{

		// Same steps as setAssociatedObjects(AssociationList, int): a state other than 1 marks the
		// object changed, and the list ends with the given state.
		OwningTransformations = list;
		if (OwningTransformations != null  && OwningTransformations.getAssociationType() == null  )
		{
			OwningTransformations.setAssociationType(("OwningTransformation-SubstitutionVariables"));
			OwningTransformations.setIsPredAssoc(true);
			OwningTransformations.setParent(this);
	   		OwningTransformations.setProperties("110*10");
	   		//Add Inverse assn
	  		OwningTransformations.updateOppositeSideAssn();
	    }
		if (state != 1 )
	      {
				setState(1);
				addElementToChangeList(this);
				if (OwningTransformations != null )
					OwningTransformations.setState(state);
	  	   }
		if (OwningTransformations != null )
			OwningTransformations.setState(state);
		
	}

	
	public void  setOwningTransformation(AbstractTransformation inObject) throws java.rmi.RemoteException
	{
		// Replaces the single owner: a missing list is created empty, and a one-element list is
		// cleared before the new owner is put at index 0.
		if (OwningTransformations == null)
  {
			OwningTransformations = new AssociationList("OwningTransformation-SubstitutionVariables",  "OwningTransformation", true, "110*10", this);
  }
		if (OwningTransformations.size() == 1) {
			OwningTransformations.removeElementAt(0);
		}
		OwningTransformations.set(0,inObject);
		// The inverse side is updated and the object is queued on every call, whatever the list's
		// previous state.
		OwningTransformations.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
	
}
