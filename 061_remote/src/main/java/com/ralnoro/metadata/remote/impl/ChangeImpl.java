package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Change;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Holds the two association lists declared here, ChangeIdentitys and Objects; every other list
 * named in the maps below comes from SecondaryTypeImpl.
 */
public class ChangeImpl extends SecondaryTypeImpl implements Change {

		//PROPERTY IMPLEMENTATION

		protected AssociationList ChangeIdentitys;

		protected AssociationList Objects;




	/**
      * Constructs a <code>ChangeImpl</code> object.
      * @exception RemoteException if a communication-related exception occurs
     */
	public ChangeImpl() throws RemoteException
	{
		super();
	}

	/**
      * Populates the List of required associations for this object.
      * @exception RemoteException if a communication-related exception occurs
     */
	public void initializeRequiredObjects() throws RemoteException
	{
		// The superclass entries are added first so this class only appends its own.
		super.initializeRequiredObjects();

//for required objects
		requiredObjects.add("Objects");
	}

	/**
      * Populates the List of predecessor associations for this object.
      * @exception RemoteException if a communication-related exception occurs
     */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();

//for predecessor objects
		predObjects.add("ChangeIdentitys");
	}

  /**
   * This method is used to reset the states on all properties, association
   * lists and this object.
   * @exception RemoteException if a communication-related exception occurs
   */
    public void resetStates() throws RemoteException {
    	// Lists that were never loaded stay null and are skipped; this object's own state is
    	// cleared last.
    	super.resetStates();

		//Reset State for ChangeIdentitys Association List
		if (ChangeIdentitys != null) {
			ChangeIdentitys.resetState(AL_SETFROMSERVER, true);
		}

		//Reset State for Objects Association List
		if (Objects != null) {
			Objects.resetState(AL_SETFROMSERVER, true);
		}
		  //reset the state of this object
		  this.setState(0);
   }



	/**
      * Returns the attributes (and values) for this object.
      * The attributes are returned as a map.
      * @return A Map having key and values.
      * @exception RemoteException if a communication-related exception occurs
     */
	public java.util.Map getAttrs()
		throws java.rmi.RemoteException
	{
		MapPool.instance();
      	// Every value is a String; UsageVersion goes through Double.toString, so 1.0 is sent as
      	// "1.0". Id carries m_strFQID.
      	Map attrMap =  MapPool.getMap();

		//fill the attribute map
		attrMap.put("Name",m_strName);
		attrMap.put("Desc",m_strDesc);
		attrMap.put("Id",m_strFQID);
		attrMap.put("MetadataCreated",m_strMetadataCreated);
		attrMap.put("MetadataUpdated",m_strMetadataUpdated);
		attrMap.put("LockedBy",LockedBy);
		attrMap.put("ChangeState",ChangeState);
		attrMap.put("UsageVersion",Double.toString(UsageVersion));

		return attrMap;
	}


	/**
      * Method to set the attributes on this object.
      * The attributes are sent as a map.
	  * Values should be set in MdobjectAttribute objects.
   	  * @param attrs Map containing the attributes.
      * @exception RemoteException if a communication-related exception occurs
     */
    public void setAttrs(java.util.Map attrs) throws RemoteException
    {
		// Only keys present in the map are applied; absent keys leave the attribute unchanged.
		// Each value must be an MdObjectAttribute, or the cast throws ClassCastException. Value
		// and state are passed on together.
		MdObjectAttribute objAttr;

		objAttr = (MdObjectAttribute)(attrs.get("Name"));
		if (objAttr != null)
			setName(objAttr.getAttributeValue(),objAttr.getAttributeState());

		objAttr = (MdObjectAttribute)(attrs.get("Desc"));
		if (objAttr != null)
			setDesc(objAttr.getAttributeValue(),objAttr.getAttributeState());

		objAttr = (MdObjectAttribute)(attrs.get("Id"));
		if (objAttr != null)
			setId(objAttr.getAttributeValue(),objAttr.getAttributeState());

		objAttr = (MdObjectAttribute)(attrs.get("MetadataCreated"));
		if (objAttr != null)
			setMetadataCreated(objAttr.getAttributeValue(),objAttr.getAttributeState());

		objAttr = (MdObjectAttribute)(attrs.get("MetadataUpdated"));
		if (objAttr != null)
			setMetadataUpdated(objAttr.getAttributeValue(),objAttr.getAttributeState());

		objAttr = (MdObjectAttribute)(attrs.get("LockedBy"));
		if (objAttr != null)
			setLockedBy(objAttr.getAttributeValue(),objAttr.getAttributeState());

		objAttr = (MdObjectAttribute)(attrs.get("ChangeState"));
		if (objAttr != null)
			setChangeState(objAttr.getAttributeValue(),objAttr.getAttributeState());

		objAttr = (MdObjectAttribute)(attrs.get("UsageVersion"));
		if (objAttr != null)
			setUsageVersion(objAttr.getAttributeValue(),objAttr.getAttributeState());
	}


	/*
	* This method returns a Map that will contain key value pairs for only
	* the attributes changed on this object.
	* If no attributes are changed on this object it will be empty.
	*/
    public java.util.Map getUpdatedAttrs() throws RemoteException {
		MapPool.instance();
		Map attrMap = MapPool.getMap();

		// Only attributes in state 1 are included, and Id, MetadataCreated and MetadataUpdated are
		// never included; with no such attribute the map comes back empty.
		if (m_strNameState == 1)
			attrMap.put("Name",m_strName);
		if (m_strDescState == 1)
			attrMap.put("Desc",m_strDesc);
		if (LockedByState == 1)
			attrMap.put("LockedBy",LockedBy);
		if (ChangeStateState == 1)
			attrMap.put("ChangeState",ChangeState);
		if (UsageVersionState == 1)
			attrMap.put("UsageVersion",Double.toString(UsageVersion));

		return(attrMap);
	}


	/*
	* This method returns the state of the attributes in this object.
	*/
    public java.util.Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map attrMap = MapPool.getMap();
		attrMap.put("Name",Converter.toInteger(m_strNameState));
		attrMap.put("Desc",Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever its stored state.
		attrMap.put("Id",Converter.toInteger(2));
		attrMap.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		attrMap.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		attrMap.put("LockedBy",Converter.toInteger(LockedByState));
		attrMap.put("ChangeState",Converter.toInteger(ChangeStateState));
		attrMap.put("UsageVersion",Converter.toInteger(UsageVersionState));

		return(attrMap);
	}


	/**
     * This method returns a map of all association lists of this object,
     * keyed by association name.
     * @return A Map containing the association lists
     * @exception RemoteException
     */
	public java.util.Map getAssocs() throws RemoteException
	{
		MapPool.instance();
		Map assocMap = MapPool.getMap();

		// Keys are association names, several of them singular ("ChangeIdentity",
		// "TSObjectNamespace", "UsingPrototype", "PrimaryPropertyGroup"), and must match the names
		// dispatched in setMdObjectAssociation and getMdObjectAssociation. Values are null for
		// lists never loaded.
		assocMap.put("ChangeIdentity", ChangeIdentitys);
		assocMap.put("Changes", Changes);
		assocMap.put("CustomAssociations", CustomAssociations);
		assocMap.put("Keywords", Keywords);
		assocMap.put("Notes", Notes);
		assocMap.put("Prompts", Prompts);
		assocMap.put("ReferencedObjects", ReferencedObjects);
		assocMap.put("TargetTransformations", TargetTransformations);
		assocMap.put("TSObjectNamespace", TSObjectNamespaces);
		assocMap.put("UsingPrototype", UsingPrototypes);
		assocMap.put("AccessControls", AccessControls);
		assocMap.put("Documents", Documents);
		assocMap.put("Extensions", Extensions);
		assocMap.put("ExternalIdentities", ExternalIdentities);
		assocMap.put("Groups", Groups);
		assocMap.put("Implementors", Implementors);
		assocMap.put("LocalizedAttributes", LocalizedAttributes);
		assocMap.put("Objects", Objects);
		assocMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		assocMap.put("Properties", Properties);
		assocMap.put("PropertySets", PropertySets);
		assocMap.put("ResponsibleParties", ResponsibleParties);
		assocMap.put("SourceTransformations", SourceTransformations);
		assocMap.put("SpecSourceTransformations", SpecSourceTransformations);
		assocMap.put("SpecTargetTransformations", SpecTargetTransformations);
		assocMap.put("Timestamps", Timestamps);
		assocMap.put("Trees", Trees);
		assocMap.put("UsedByPrototypes", UsedByPrototypes);
		assocMap.put("Variables", Variables);
		return assocMap;
	}



	/**
     * This method is similiar to getAssocs() but it returns a
     * Map with only the populated associations and their names as keys.
     * @return A Map cotaining the populated Association
     * @exception RemoteException
     */
	public java.util.Map getPopulatedAssocs() throws RemoteException
	{
		MapPool.instance();
		Map assocMap = MapPool.getMap();

		// Only lists that exist are included; a loaded but empty list still appears.
		if (this.ChangeIdentitys != null) {
			assocMap.put("ChangeIdentity", ChangeIdentitys);
		}

		if (this.Changes != null) {
			assocMap.put("Changes", Changes);
		}

		if (this.CustomAssociations != null) {
			assocMap.put("CustomAssociations", CustomAssociations);
		}

		if (this.Keywords != null) {
			assocMap.put("Keywords", Keywords);
		}

		if (this.Notes != null) {
			assocMap.put("Notes", Notes);
		}

		if (this.Prompts != null) {
			assocMap.put("Prompts", Prompts);
		}

		if (this.ReferencedObjects != null) {
			assocMap.put("ReferencedObjects", ReferencedObjects);
		}

		if (this.TargetTransformations != null) {
			assocMap.put("TargetTransformations", TargetTransformations);
		}

		if (this.TSObjectNamespaces != null) {
			assocMap.put("TSObjectNamespace", TSObjectNamespaces);
		}

		if (this.UsingPrototypes != null) {
			assocMap.put("UsingPrototype", UsingPrototypes);
		}

		if (this.AccessControls != null) {
			assocMap.put("AccessControls", AccessControls);
		}

		if (this.Documents != null) {
			assocMap.put("Documents", Documents);
		}

		if (this.Extensions != null) {
			assocMap.put("Extensions", Extensions);
		}

		if (this.ExternalIdentities != null) {
			assocMap.put("ExternalIdentities", ExternalIdentities);
		}

		if (this.Groups != null) {
			assocMap.put("Groups", Groups);
		}

		if (this.Implementors != null) {
			assocMap.put("Implementors", Implementors);
		}

		if (this.LocalizedAttributes != null) {
			assocMap.put("LocalizedAttributes", LocalizedAttributes);
		}

		if (this.Objects != null) {
			assocMap.put("Objects", Objects);
		}

		if (this.PrimaryPropertyGroups != null) {
			assocMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}

		if (this.Properties != null) {
			assocMap.put("Properties", Properties);
		}

		if (this.PropertySets != null) {
			assocMap.put("PropertySets", PropertySets);
		}

		if (this.ResponsibleParties != null) {
			assocMap.put("ResponsibleParties", ResponsibleParties);
		}

		if (this.SourceTransformations != null) {
			assocMap.put("SourceTransformations", SourceTransformations);
		}

		if (this.SpecSourceTransformations != null) {
			assocMap.put("SpecSourceTransformations", SpecSourceTransformations);
		}

		if (this.SpecTargetTransformations != null) {
			assocMap.put("SpecTargetTransformations", SpecTargetTransformations);
		}

		if (this.Timestamps != null) {
			assocMap.put("Timestamps", Timestamps);
		}

		if (this.Trees != null) {
			assocMap.put("Trees", Trees);
		}

		if (this.UsedByPrototypes != null) {
			assocMap.put("UsedByPrototypes", UsedByPrototypes);
		}

		if (this.Variables != null) {
			assocMap.put("Variables", Variables);
		}

		return assocMap;
	}



	/**
	 * Sets the association list on this object.
     * @param assoc The Association list to be set on the object
	 * @exception RemoteException
	 */
	public void setMdObjectAssociation(AssociationList assoc) throws RemoteException
	{
		// Dispatch by association name, the same keys as getAssocs. An unknown name is printed and
		// otherwise ignored, with no exception.
		String ascname = assoc.getAssociationName();
		if (ascname.equals("ChangeIdentity"))
				setChangeIdentitys(assoc);
		else if (ascname.equals("Changes"))
				setChanges(assoc);
		else if (ascname.equals("CustomAssociations"))
				setCustomAssociations(assoc);
		else if (ascname.equals("Keywords"))
				setKeywords(assoc);
		else if (ascname.equals("Notes"))
				setNotes(assoc);
		else if (ascname.equals("Prompts"))
				setPrompts(assoc);
		else if (ascname.equals("ReferencedObjects"))
				setReferencedObjects(assoc);
		else if (ascname.equals("TargetTransformations"))
				setTargetTransformations(assoc);
		else if (ascname.equals("TSObjectNamespace"))
				setTSObjectNamespaces(assoc);
		else if (ascname.equals("UsingPrototype"))
				setUsingPrototypes(assoc);
		else if (ascname.equals("AccessControls"))
				setAccessControls(assoc);
		else if (ascname.equals("Documents"))
				setDocuments(assoc);
		else if (ascname.equals("Extensions"))
				setExtensions(assoc);
		else if (ascname.equals("ExternalIdentities"))
				setExternalIdentities(assoc);
		else if (ascname.equals("Groups"))
				setGroups(assoc);
		else if (ascname.equals("Implementors"))
				setImplementors(assoc);
		else if (ascname.equals("LocalizedAttributes"))
				setLocalizedAttributes(assoc);
		else if (ascname.equals("Objects"))
				setObjects(assoc);
		else if (ascname.equals("PrimaryPropertyGroup"))
				setPrimaryPropertyGroups(assoc);
		else if (ascname.equals("Properties"))
				setProperties(assoc);
		else if (ascname.equals("PropertySets"))
				setPropertySets(assoc);
		else if (ascname.equals("ResponsibleParties"))
				setResponsibleParties(assoc);
		else if (ascname.equals("SourceTransformations"))
				setSourceTransformations(assoc);
		else if (ascname.equals("SpecSourceTransformations"))
				setSpecSourceTransformations(assoc);
		else if (ascname.equals("SpecTargetTransformations"))
				setSpecTargetTransformations(assoc);
		else if (ascname.equals("Timestamps"))
				setTimestamps(assoc);
		else if (ascname.equals("Trees"))
				setTrees(assoc);
		else if (ascname.equals("UsedByPrototypes"))
				setUsedByPrototypes(assoc);
		else if (ascname.equals("Variables"))
				setVariables(assoc);
		else
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + ascname);
	}


	/**
	 * Finds the association and returns it.
	 * @param AssociationName The name of the Association
	 * @return assoclist
	 * @exception RemoteException
	 * @exception MdException
	 */
	public AssociationList getMdObjectAssociation(String AssociationName) throws RemoteException, MdException
	{

		// Each branch calls the getter with false, so the server is never contacted; a missing
		// list is created empty rather than returned as null.
		if (AssociationName.equals("ChangeIdentity"))
				return (getChangeIdentitys(false));
		else if (AssociationName.equals("Changes"))
				return (getChanges(false));
		else if (AssociationName.equals("CustomAssociations"))
				return (getCustomAssociations(false));
		else if (AssociationName.equals("Keywords"))
				return (getKeywords(false));
		else if (AssociationName.equals("Notes"))
				return (getNotes(false));
		else if (AssociationName.equals("Prompts"))
				return (getPrompts(false));
		else if (AssociationName.equals("ReferencedObjects"))
				return (getReferencedObjects(false));
		else if (AssociationName.equals("TargetTransformations"))
				return (getTargetTransformations(false));
		else if (AssociationName.equals("TSObjectNamespace"))
				return (getTSObjectNamespaces(false));
		else if (AssociationName.equals("UsingPrototype"))
				return (getUsingPrototypes(false));
		else if (AssociationName.equals("AccessControls"))
				return (getAccessControls(false));
		else if (AssociationName.equals("Documents"))
				return (getDocuments(false));
		else if (AssociationName.equals("Extensions"))
				return (getExtensions(false));
		else if (AssociationName.equals("ExternalIdentities"))
				return (getExternalIdentities(false));
		else if (AssociationName.equals("Groups"))
				return (getGroups(false));
		else if (AssociationName.equals("Implementors"))
				return (getImplementors(false));
		else if (AssociationName.equals("LocalizedAttributes"))
				return (getLocalizedAttributes(false));
		else if (AssociationName.equals("Objects"))
				return (getObjects(false));
		else if (AssociationName.equals("PrimaryPropertyGroup"))
				return (getPrimaryPropertyGroups(false));
		else if (AssociationName.equals("Properties"))
				return (getProperties(false));
		else if (AssociationName.equals("PropertySets"))
				return (getPropertySets(false));
		else if (AssociationName.equals("ResponsibleParties"))
				return (getResponsibleParties(false));
		else if (AssociationName.equals("SourceTransformations"))
				return (getSourceTransformations(false));
		else if (AssociationName.equals("SpecSourceTransformations"))
				return (getSpecSourceTransformations(false));
		else if (AssociationName.equals("SpecTargetTransformations"))
				return (getSpecTargetTransformations(false));
		else if (AssociationName.equals("Timestamps"))
				return (getTimestamps(false));
		else if (AssociationName.equals("Trees"))
				return (getTrees(false));
		else if (AssociationName.equals("UsedByPrototypes"))
				return (getUsedByPrototypes(false));
		else if (AssociationName.equals("Variables"))
				return (getVariables(false));
		else
		{
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + AssociationName);
			// An unknown name is printed and answered with null rather than an exception.
			return null;
		}
	}


    /**
      * This method is used to return a Map of the association list objects on
      * the current object, keyed by field name.
      * @exception RemoteException if a communication-related exception occurs
      * @return Map that contains all the association list objects
      */
    public java.util.Map getAssocsWA() throws RemoteException {
		MapPool.instance();
		Map assoMap = MapPool.getMap();

		// Keyed by field name, so four keys differ from getAssocs: "ChangeIdentitys",
		// "TSObjectNamespaces", "UsingPrototypes" and "PrimaryPropertyGroups".
		assoMap.put("ChangeIdentitys",ChangeIdentitys);

		assoMap.put("Changes",Changes);

		assoMap.put("CustomAssociations",CustomAssociations);

		assoMap.put("Keywords",Keywords);

		assoMap.put("Notes",Notes);

		assoMap.put("Prompts",Prompts);

		assoMap.put("ReferencedObjects",ReferencedObjects);

		assoMap.put("TargetTransformations",TargetTransformations);

		assoMap.put("TSObjectNamespaces",TSObjectNamespaces);

		assoMap.put("UsingPrototypes",UsingPrototypes);

		assoMap.put("AccessControls",AccessControls);

		assoMap.put("Documents",Documents);

		assoMap.put("Extensions",Extensions);

		assoMap.put("ExternalIdentities",ExternalIdentities);

		assoMap.put("Groups",Groups);

		assoMap.put("Implementors",Implementors);

		assoMap.put("LocalizedAttributes",LocalizedAttributes);

		assoMap.put("Objects",Objects);

		assoMap.put("PrimaryPropertyGroups",PrimaryPropertyGroups);

		assoMap.put("Properties",Properties);

		assoMap.put("PropertySets",PropertySets);

		assoMap.put("ResponsibleParties",ResponsibleParties);

		assoMap.put("SourceTransformations",SourceTransformations);

		assoMap.put("SpecSourceTransformations",SpecSourceTransformations);

		assoMap.put("SpecTargetTransformations",SpecTargetTransformations);

		assoMap.put("Timestamps",Timestamps);

		assoMap.put("Trees",Trees);

		assoMap.put("UsedByPrototypes",UsedByPrototypes);

		assoMap.put("Variables",Variables);


   	return(assoMap);
    }

		/**
	     * This method returns the association list for the given association name.
	     * @return The Association list object.<br>
	     * @exception RemoteException if a communication-related exception occurs
	     * @exception MdException if the association list cannot be retrieved
	     */
    public AssociationList getChangeIdentitys() throws RemoteException, MdException
     {
		if (ChangeIdentitys == null)
		{
			// Loaded from the server only on first use; later calls reuse the cached list unless
			// it asks to go back to the server.
			ChangeIdentitys = getAssociatedObjects("ChangeIdentity-IdentityChanges", "ChangeIdentity", true, "010*00", this);
		}
		else if(ChangeIdentitys.isGoToServerForAssoc()) {
			AssociationList tmpChangeIdentitys = ChangeIdentitys;
			ChangeIdentitys = getAssociatedObjects("ChangeIdentity-IdentityChanges", "ChangeIdentity", true, "010*00", this);

			// Merging newly retrieved list in the old list without the duplicates.
			CMetadata obj = null;
			// The server copy is walked from its last element to its first and each kept element
			// is inserted at index 0, so the server order ends up at the front, ahead of objects
			// held only locally. Example: local [A, L], server [A, B]; x=1 puts B first giving [B,
			// A, L], then x=0 moves A first giving [A, B, L].
			for (int x=ChangeIdentitys.size()-1;x>=0;x--)
			{
				obj = (CMetadata)ChangeIdentitys.get(x);
				if (tmpChangeIdentitys.contains(obj)) {

					// We may have pending changes on this CMetadata object
					// we need to make sure we don't lose it
					tmpChangeIdentitys.removeElement(obj,false);
					// An object already held locally is removed and reinserted at the front, so it
					// appears only once after the merge.
					tmpChangeIdentitys.insertElementAt(obj,0,false);
				} else {
				  // CMetadata object is not in local set ,
				  // we need to see if it has been deleted locally
				  // if so don't insert it
				  if (tmpChangeIdentitys.getDeletedItems()!= null &&
					  tmpChangeIdentitys.getDeletedItems().contains(obj.getFQID()))
					  continue;

				  tmpChangeIdentitys.insertElementAt(obj,0,false);
		        }
			}
			// The merged local list, not the fresh server list, becomes the field, so the list
			// identity callers already hold stays in use; AL_PARTIALSET is then applied to it.
			ChangeIdentitys = tmpChangeIdentitys;
			ChangeIdentitys.resetState(AL_PARTIALSET);
		}
      // A list built elsewhere may arrive without an association type; type, predecessor flag,
      // parent and properties are filled in once, only when the type is still null.
      if(ChangeIdentitys.getAssociationType() == null)
      {
          ChangeIdentitys.setAssociationType("ChangeIdentity-IdentityChanges");
          ChangeIdentitys.setIsPredAssoc(true);
          ChangeIdentitys.setParent(this);
          ChangeIdentitys.setProperties("010*00");
      }
		return ChangeIdentitys;
	}


	/**
	     * This method returns the first object of the association.
	     * @return The associated Identity, or null if the list is empty.<br>
	     * @exception RemoteException if a communication-related exception occurs
	     * @exception MdException if the association list cannot be retrieved
	     */
    public Identity getChangeIdentity() throws RemoteException, MdException
     {
		if (ChangeIdentitys == null)
		{
			ChangeIdentitys = getAssociatedObjects("ChangeIdentity-IdentityChanges", "ChangeIdentity", true, "010*00", this);
		}
		else if(ChangeIdentitys.isGoToServerForAssoc()) {
			AssociationList tmpChangeIdentitys = ChangeIdentitys;
			ChangeIdentitys = getAssociatedObjects("ChangeIdentity-IdentityChanges", "ChangeIdentity", true, "010*00", this);

			// Merging newly retrieved list in the old list without the duplicates.
			CMetadata obj = null;
			// Same fetch-and-merge sequence as getChangeIdentitys(), so both accessors leave the
			// field in the same state.
			for (int x=ChangeIdentitys.size()-1;x>=0;x--)
			{
				obj = (CMetadata)ChangeIdentitys.get(x);
				if (tmpChangeIdentitys.contains(obj)) {

					// We may have pending changes on this CMetadata object
					// we need to make sure we don't lose it
					tmpChangeIdentitys.removeElement(obj,false);
					tmpChangeIdentitys.insertElementAt(obj,0,false);
				} else {
				  // CMetadata object is not in local set ,
				  // we need to see if it has been deleted locally
				  // if so don't insert it
				  if (tmpChangeIdentitys.getDeletedItems()!= null &&
					  tmpChangeIdentitys.getDeletedItems().contains(obj.getFQID()))
					  continue;

				  tmpChangeIdentitys.insertElementAt(obj,0,false);
		        }
			}
			ChangeIdentitys = tmpChangeIdentitys;
			ChangeIdentitys.resetState(AL_PARTIALSET);
		}
      if(ChangeIdentitys != null && ChangeIdentitys.getAssociationType() == null)
      {
          ChangeIdentitys.setAssociationType("ChangeIdentity-IdentityChanges");
          ChangeIdentitys.setIsPredAssoc(true);
          ChangeIdentitys.setParent(this);
          ChangeIdentitys.setProperties("010*00");
      }
		// Single-valued view of the association: the first element, or null when the list is
		// empty.
		if (ChangeIdentitys.size() == 0) return null;
			
		return (Identity)ChangeIdentitys.get(0);
	}


	/**
	     * This method returns the association list for the given association name.
	     * @return The Association list object.<br>
	     * @exception RemoteException if a communication-related exception occurs
	     * @exception MdException if the association list cannot be retrieved
	     */
    public AssociationList getObjects() throws RemoteException, MdException
     {
		if (Objects == null)
		{
			// Objects is the non-predecessor side, matching its entry in the required list rather
			// than the predecessor list.
			Objects = getAssociatedObjects("Changes-Objects", "Objects", false, "0*1*01", this);
		}
		else if(Objects.isGoToServerForAssoc()) {
			AssociationList tmpObjects = Objects;
			Objects = getAssociatedObjects("Changes-Objects", "Objects", false, "0*1*01", this);

			// Merging newly retrieved list in the old list without the duplicates.
			CMetadata obj = null;
			for (int x=Objects.size()-1;x>=0;x--)
			{
				obj = (CMetadata)Objects.get(x);
				if (tmpObjects.contains(obj)) {

					// We may have pending changes on this CMetadata object
					// we need to make sure we don't lose it
					tmpObjects.removeElement(obj,false);
					tmpObjects.insertElementAt(obj,0,false);
				} else {
				  // CMetadata object is not in local set ,
				  // we need to see if it has been deleted locally
				  // if so don't insert it
				  if (tmpObjects.getDeletedItems()!= null &&
					  tmpObjects.getDeletedItems().contains(obj.getFQID()))
					  continue;

				  tmpObjects.insertElementAt(obj,0,false);
		        }
			}
			Objects = tmpObjects;
			Objects.resetState(AL_PARTIALSET);
		}
      if(Objects != null && Objects.getAssociationType() == null)
      {
          Objects.setAssociationType("Changes-Objects");
          Objects.setIsPredAssoc(false);
          Objects.setParent(this);
          Objects.setProperties("0*1*01");
      }
		return Objects;
	}


	/**
	     * This method returns the association list for the given association name.
	     * @param loadAll Get all or not
	     * @return The Association list object.
	     * @exception RemoteException if a communication-related exception occurs
	     * @exception MdException if the association list cannot be retrieved
	     */
    public AssociationList getChangeIdentitys(boolean loadAll) throws RemoteException, MdException
     {
		// With loadAll true the list is always refetched and replaces the field without the merge
		// done by getChangeIdentitys(), so the previous list and its pending edits are no longer
		// held here. With false the server is never contacted; an empty list is created when none
		// exists.
		if (loadAll)
			ChangeIdentitys = getAssociatedObjects("ChangeIdentity-IdentityChanges", "ChangeIdentity", true, "010*00", this);
		else if (ChangeIdentitys == null)
			ChangeIdentitys = new AssociationList("ChangeIdentity-IdentityChanges", "ChangeIdentity", true, "010*00", this);

      if(ChangeIdentitys != null && ChangeIdentitys.getAssociationType() == null)
      {
          ChangeIdentitys.setAssociationType("ChangeIdentity-IdentityChanges");
          ChangeIdentitys.setIsPredAssoc(true);
          ChangeIdentitys.setParent(this);
          ChangeIdentitys.setProperties("010*00");
      }

		return ChangeIdentitys;
	}


	/**
	     * This method returns the association list for the given association name.
	     * @param loadAll Get all or not
	     * @return The Association list object.
	     * @exception RemoteException if a communication-related exception occurs
	     * @exception MdException if the association list cannot be retrieved
	     */
    public AssociationList getObjects(boolean loadAll) throws RemoteException, MdException
     {
		// Same rules as getChangeIdentitys(boolean): true replaces the list from the server
		// without merging, false only creates an empty list if none exists.
		if (loadAll)
			Objects = getAssociatedObjects("Changes-Objects", "Objects", false, "0*1*01", this);
		else if (Objects == null)
			Objects = new AssociationList("Changes-Objects", "Objects", false, "0*1*01", this);

      if(Objects != null && Objects.getAssociationType() == null)
      {
          Objects.setAssociationType("Changes-Objects");
          Objects.setIsPredAssoc(false);
          Objects.setParent(this);
          Objects.setProperties("0*1*01");
      }

		return Objects;
	}


	/**
     * Sets the association list for the passed association name.
     * @param list The list object to set.<br>
     * @exception RemoteException if a communication-related exception occurs
     */
	public void setChangeIdentitys(AssociationList list) throws RemoteException
    {
		// A null list is accepted and simply clears the association without marking this object.
		ChangeIdentitys = list;

		if (ChangeIdentitys != null)
		{
	      // updateOppositeSideAssn runs only for a list that arrives untyped; a list that already
	      // carries a type is stored without updating the other side.
	      if(ChangeIdentitys.getAssociationType() == null)
	      {
	          ChangeIdentitys.setAssociationType("ChangeIdentity-IdentityChanges");
	          ChangeIdentitys.setIsPredAssoc(true);
	          ChangeIdentitys.setParent(this);
	          ChangeIdentitys.setProperties("010*00");
			  ChangeIdentitys.updateOppositeSideAssn();
	      }

			// Set the state on me if there is a change to my list.
			if ((ChangeIdentitys.getState() & 1) <= 0 &&
				ChangeIdentitys.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}

	}


	/**
     * Sets the association list for the passed association name,
	 * with a state.
     * @param list The list object to set.<br>
     * @exception RemoteException if a communication-related exception occurs
     */
	public void setChangeIdentitys(AssociationList list, int state) throws RemoteException
    {
		ChangeIdentitys = list;

		if (ChangeIdentitys != null && ChangeIdentitys.getAssociationType() == null)
		{
			ChangeIdentitys.setAssociationType("ChangeIdentity-IdentityChanges");
			ChangeIdentitys.setIsPredAssoc(true);
			ChangeIdentitys.setParent(this);
			ChangeIdentitys.setProperties("010*00");
			ChangeIdentitys.updateOppositeSideAssn();
		}

		// Set the state on me if there is a change to my list.
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
			if (ChangeIdentitys != null)
			{
				ChangeIdentitys.setState(state);
			}
		}

		if (ChangeIdentitys != null)
		{
			ChangeIdentitys.setState(state);
		}

	}


	/**
     * Sets the single associated object for this association.
     * @param newAssoc The object to set.<br>
     * @exception RemoteException if a communication-related exception occurs
     */
    public void setChangeIdentity(Identity newAssoc) throws RemoteException 
    {
		if (ChangeIdentitys == null) {
			ChangeIdentitys = new AssociationList("ChangeIdentity-IdentityChanges", "ChangeIdentity", true, "010*00", this);
		}

		// The association holds one object: an existing single element is removed before the new
		// one is placed at index 0.
		if (ChangeIdentitys.size() == 1) {
			ChangeIdentitys.removeElementAt(0);
		}

		ChangeIdentitys.set(0, newAssoc);
		ChangeIdentitys.updateOppositeSideAssn();
		// Setting the object always marks this object changed and adds it to the change list,
		// whatever was there before.
		setState(1);
		addElementToChangeList(this);
	}


	/**
     * Sets the association list for the passed association name.
     * @param list The list object to set.<br>
     * @exception RemoteException if a communication-related exception occurs
     */
	public void setObjects(AssociationList list) throws RemoteException
    {
		Objects = list;

		if (Objects != null)
		{
	      if(Objects.getAssociationType() == null)
	      {
	          Objects.setAssociationType("Changes-Objects");
	          Objects.setIsPredAssoc(false);
	          Objects.setParent(this);
	          Objects.setProperties("0*1*01");
			  Objects.updateOppositeSideAssn();
	      }

			// Set the state on me if there is a change to my list.
			if ((Objects.getState() & 1) <= 0 &&
				Objects.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}

	}


	/**
     * Sets the association list for the passed association name,
	 * with a state.
     * @param list The list object to set.<br>
     * @exception RemoteException if a communication-related exception occurs
     */
	public void setObjects(AssociationList list, int state) throws RemoteException
    {
		Objects = list;

		if (Objects != null && Objects.getAssociationType() == null)
		{
			Objects.setAssociationType("Changes-Objects");
			Objects.setIsPredAssoc(false);
			Objects.setParent(this);
			Objects.setProperties("0*1*01");
			Objects.updateOppositeSideAssn();
		}

		// Set the state on me if there is a change to my list.
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		if (Objects != null)
		{
			Objects.setState(state);
		}

	}


}
