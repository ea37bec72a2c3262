/*
 * Represents a catalog metadata object on top of DeployedDataPackageImpl, adding one string
 * attribute, SASCatalogName, with its own state code, and two association lists, Libraries and
 * SASCatalogEntries. The map methods flatten inherited and local attributes, their state codes and
 * the association lists into name-keyed maps. setAttrs and the two string-dispatch methods route
 * named values back into the typed setters. Association lists are loaded lazily through
 * getAssociatedObjects and bound to this object (type, parent, property string) on first use. A
 * change to the name or a list marks the object with state 1 and adds it to the change list;
 * resetStates later clears those marks and returns the object to state 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SASCatalog;

import java.rmi.RemoteException;
import java.util.Map;

public class SASCatalogImpl extends DeployedDataPackageImpl implements SASCatalog {

	/**
	 * Starts empty; getAttrs publishes it under the key SASCatalogName and setAttrs fills it from
	 * the same key.
	 */
	protected String SASCatalogName = "";
	/**
	 * State code for SASCatalogName: 0 until a setter stores another code. A setter call whose
	 * code has bit 1 set also marks the whole object changed, and resetStates turns any nonzero
	 * code into 2.
	 */
	protected int SASCatalogNameState = 0;
	/**
	 * Exposed through getSASCatalogNameMaxLength; the setters in this class store the name as
	 * given without comparing it to this limit.
	 */
	protected final int SASCatalogNameMaxLength = 32;


	/**
	 * Null until a getter, a setter or setMdObjectAssociation supplies a list; it is bound to
	 * association type SASCatalogs-Libraries with property string 0*0*00.
	 */
	protected AssociationList Libraries;
	/**
	 * Null until supplied, like Libraries; it is bound to association type
	 * AssociatedSASCatalog-SASCatalogEntries with property string 010*00.
	 */
	protected AssociationList SASCatalogEntries;


	public SASCatalogImpl() throws RemoteException
	{
		super();
	}



	/**
	 * Delegates unchanged; the two lists declared here are not created at this point but load
	 * lazily in their getters.
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		super.initializeRequiredObjects ();
	}



	public void initializePredObjects () throws RemoteException
	{
		super.initializePredObjects();
	}



	/**
	 * resetStates clears change marks after the superclass step. A name state that was never set
	 * stays 0, while any nonzero code becomes 2. Each loaded list is reset with code 1 and flag
	 * true, and lists still null are skipped.
	 */
	public void resetStates() throws RemoteException
	{
		// The superclass runs first, so the setState(0) at the end is the final state of the
		// object when this method returns.
		super.resetStates();

		// reset state of SASCatalogName in Attribute list
		if (SASCatalogNameState != 0)
		setSASCatalogNameState (2);

		// reset state of Libraries in Association list
		if (Libraries != null) Libraries.resetState(1, true);

		// reset state of SASCatalogEntries in Association list
		if (SASCatalogEntries != null) SASCatalogEntries.resetState(1, true);

		// reset state of this MdObject
		setState (0);
	}

	/**
	 * Builds a name-to-value map: the five common attributes inherited from the superclass,
	 * SASCatalogName, LockedBy and ChangeState. Id comes from the fully qualified id field. These
	 * keys are the ones setAttrs reads and getAttrsStates reports.
	 */
	public java.util.Map getAttrs() throws RemoteException
	{
		// instance() is called only for its effect before the static getMap call; its return value
		// is ignored, and the map handed back comes from MapPool.
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		//populate map attributes

		// populate Name attribute
		attribute_map.put("Name", m_strName);

		// populate Desc attribute
		attribute_map.put("Desc", m_strDesc);

		// populate Id attribute
		attribute_map.put("Id", m_strFQID);

		// populate MetadataCreated attribute
		attribute_map.put("MetadataCreated", m_strMetadataCreated);

		// populate MetadataUpdated attribute
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);

		// populate SASCatalogName attribute
		attribute_map.put("SASCatalogName", SASCatalogName);

		// populate LockedBy attribute
		attribute_map.put("LockedBy", LockedBy);

		// populate ChangeState attribute
		attribute_map.put("ChangeState", ChangeState);

		return attribute_map;
	}
			/**
			 * Applies a map of MdObjectAttribute entries by key, passing each value and its state
			 * code to the two-argument setter. As a result, only entries whose state has bit 1 set
			 * mark the object changed. Absent keys are skipped, other keys are ignored, and a
			 * value that is not an MdObjectAttribute throws ClassCastException.
			 */
			public void setAttrs(java.util.Map attrMap) throws RemoteException
	{
		MdObjectAttribute tempAttr;

		// set Name attribute
		tempAttr = (MdObjectAttribute)attrMap.get("Name");
		if (tempAttr != null)
		setName(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;

		// set Desc attribute
		tempAttr = (MdObjectAttribute)attrMap.get("Desc");
		if (tempAttr != null)
		setDesc(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;

		// set Id attribute
		tempAttr = (MdObjectAttribute)attrMap.get("Id");
		if (tempAttr != null)
		setId(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;

		// set MetadataCreated attribute
		tempAttr = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if (tempAttr != null)
		setMetadataCreated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;

		// set MetadataUpdated attribute
		tempAttr = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if (tempAttr != null)
		setMetadataUpdated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;

		// set SASCatalogName attribute
		tempAttr = (MdObjectAttribute)attrMap.get("SASCatalogName");
		if (tempAttr != null)
		setSASCatalogName(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;

		// set LockedBy attribute
		tempAttr = (MdObjectAttribute)attrMap.get("LockedBy");
		if (tempAttr != null)
		setLockedBy(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;

		// set ChangeState attribute
		tempAttr = (MdObjectAttribute)attrMap.get("ChangeState");
		if (tempAttr != null)
		setChangeState(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;

	}

			/**
			 * Mirrors getAttrs key for key, but each value is an Integer state code. For example,
			 * after setSASCatalogName("x", 3) the SASCatalogName entry is 3.
			 */
			public java.util.Map getAttrsStates() throws RemoteException
	{
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		//populate map attribute states

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no state field in this class, so it is reported as 2 whatever else has happened.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("SASCatalogName", Converter.toInteger(SASCatalogNameState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));

		return attribute_map;
	}
			/**
			 * Reads the list fields as they stand without loading anything, so associations not
			 * yet loaded are put with null values. The keys match the names used by
			 * setMdObjectAssociation and getMdObjectAssociation, including the singular
			 * UsingPrototype, AliasFor and PrimaryPropertyGroup.
			 */
			public Map getAssocs() throws RemoteException
	{
	 MapPool.instance();
	 Map association_map = MapPool.getMap();

		// Every field here except Libraries and SASCatalogEntries is inherited from
		// DeployedDataPackageImpl or its ancestors.
		association_map.put("Aliases", Aliases);
		association_map.put("Changes", Changes);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFor", AliasFors);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("Libraries", Libraries);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SASCatalogEntries", SASCatalogEntries);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("TableCollections", TableCollections);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPackages", UsingPackages);
		association_map.put("Variables", Variables);


		return association_map;
	}
			/**
			 * Routes a list to its one-argument setter by the list's own association name. The
			 * owner is therefore marked changed only when the list's state is nonzero without bit
			 * 1 (see setLibraries). A null list or a null name throws NullPointerException.
			 */
			public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		String associationName = inList.getAssociationName();
				if (associationName.equals("Aliases"))
			setAliases(inList);

		else if (associationName.equals("Changes"))
			setChanges(inList);

		else if (associationName.equals("DeployedComponents"))
			setDeployedComponents(inList);

		else if (associationName.equals("Keywords"))
			setKeywords(inList);

		else if (associationName.equals("Notes"))
			setNotes(inList);

		else if (associationName.equals("TargetTransformations"))
			setTargetTransformations(inList);

		else if (associationName.equals("UsedByPackages"))
			setUsedByPackages(inList);

		else if (associationName.equals("UsingPrototype"))
			setUsingPrototypes(inList);

		else if (associationName.equals("AccessControls"))
			setAccessControls(inList);

		else if (associationName.equals("AliasFor"))
			setAliasFors(inList);

		else if (associationName.equals("Documents"))
			setDocuments(inList);

		else if (associationName.equals("Extensions"))
			setExtensions(inList);

		else if (associationName.equals("ExternalIdentities"))
			setExternalIdentities(inList);

		else if (associationName.equals("Groups"))
			setGroups(inList);

		else if (associationName.equals("Implementors"))
			setImplementors(inList);

		else if (associationName.equals("Libraries"))
			setLibraries(inList);

		else if (associationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(inList);

		else if (associationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inList);

		else if (associationName.equals("Properties"))
			setProperties(inList);

		else if (associationName.equals("PropertySets"))
			setPropertySets(inList);

		else if (associationName.equals("ResponsibleParties"))
			setResponsibleParties(inList);

		else if (associationName.equals("SASCatalogEntries"))
			setSASCatalogEntries(inList);

		else if (associationName.equals("SourceTransformations"))
			setSourceTransformations(inList);

		else if (associationName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(inList);

		else if (associationName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(inList);

		else if (associationName.equals("TableCollections"))
			setTableCollections(inList);

		else if (associationName.equals("Timestamps"))
			setTimestamps(inList);

		else if (associationName.equals("Trees"))
			setTrees(inList);

		else if (associationName.equals("UsedByPrototypes"))
			setUsedByPrototypes(inList);

		else if (associationName.equals("UsingPackages"))
			setUsingPackages(inList);

		else if (associationName.equals("Variables"))
			setVariables(inList);

		else
	   {
		   // An unmatched name is only printed; nothing is stored, and the caller gets no
		   // exception or flag.
		   getObjectStore().
			   getFactory().
			   getUtil().
			   printOutputln("ERROR:  No association Found for Name: "+ associationName);
	   }
	}

			/**
			 * Looks up a list by name, passing false to each getter. For the two lists declared
			 * here, that means a missing list becomes a new empty local list instead of being
			 * fetched from the server. A null name throws NullPointerException.
			 */
			public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
	{
		if (associationName.equals("Aliases") )
			return this.getAliases(false);

		else if (associationName.equals("Changes") )
			return this.getChanges(false);

		else if (associationName.equals("DeployedComponents") )
			return this.getDeployedComponents(false);

		else if (associationName.equals("Keywords") )
			return this.getKeywords(false);

		else if (associationName.equals("Notes") )
			return this.getNotes(false);

		else if (associationName.equals("TargetTransformations") )
			return this.getTargetTransformations(false);

		else if (associationName.equals("UsedByPackages") )
			return this.getUsedByPackages(false);

		else if (associationName.equals("UsingPrototype") )
			return this.getUsingPrototypes(false);

		else if (associationName.equals("AccessControls") )
			return this.getAccessControls(false);

		else if (associationName.equals("AliasFor") )
			return this.getAliasFors(false);

		else if (associationName.equals("Documents") )
			return this.getDocuments(false);

		else if (associationName.equals("Extensions") )
			return this.getExtensions(false);

		else if (associationName.equals("ExternalIdentities") )
			return this.getExternalIdentities(false);

		else if (associationName.equals("Groups") )
			return this.getGroups(false);

		else if (associationName.equals("Implementors") )
			return this.getImplementors(false);

		else if (associationName.equals("Libraries") )
			return this.getLibraries(false);

		else if (associationName.equals("LocalizedAttributes") )
			return this.getLocalizedAttributes(false);

		else if (associationName.equals("PrimaryPropertyGroup") )
			return this.getPrimaryPropertyGroups(false);

		else if (associationName.equals("Properties") )
			return this.getProperties(false);

		else if (associationName.equals("PropertySets") )
			return this.getPropertySets(false);

		else if (associationName.equals("ResponsibleParties") )
			return this.getResponsibleParties(false);

		else if (associationName.equals("SASCatalogEntries") )
			return this.getSASCatalogEntries(false);

		else if (associationName.equals("SourceTransformations") )
			return this.getSourceTransformations(false);

		else if (associationName.equals("SpecSourceTransformations") )
			return this.getSpecSourceTransformations(false);

		else if (associationName.equals("SpecTargetTransformations") )
			return this.getSpecTargetTransformations(false);

		else if (associationName.equals("TableCollections") )
			return this.getTableCollections(false);

		else if (associationName.equals("Timestamps") )
			return this.getTimestamps(false);

		else if (associationName.equals("Trees") )
			return this.getTrees(false);

		else if (associationName.equals("UsedByPrototypes") )
			return this.getUsedByPrototypes(false);

		else if (associationName.equals("UsingPackages") )
			return this.getUsingPackages(false);

		else if (associationName.equals("Variables") )
			return this.getVariables(false);

		else
	   {
		   getObjectStore().
			   getFactory().
			   getUtil().
			   printOutputln("ERROR:  No association Found for Name: "+ associationName);
	   }
		// Reached only for an unmatched name, because every matched branch returns, so callers
		// must handle null.
		return null;
	}
			/**
			 * Holds the same lists as getAssocs, but three keys are plural: UsingPrototypes,
			 * AliasFors and PrimaryPropertyGroups. setMdObjectAssociation and
			 * getMdObjectAssociation match only the singular forms of those three names.
			 */
			public Map getAssocsWA() throws RemoteException
	{
		 MapPool.instance();
		 Map association_map = MapPool.getMap();

		association_map.put("Aliases", Aliases);
		association_map.put("Changes", Changes);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFors", AliasFors);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("Libraries", Libraries);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SASCatalogEntries", SASCatalogEntries);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("TableCollections", TableCollections);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPackages", UsingPackages);
		association_map.put("Variables", Variables);


		return association_map;
	}



		public String getSASCatalogName() throws RemoteException
	{
			return SASCatalogName;
	}



		public int getSASCatalogNameState() throws RemoteException
	{
			return SASCatalogNameState;
	}



		public int getSASCatalogNameMaxLength() throws RemoteException
	{
			return SASCatalogNameMaxLength;

	}


		/**
		 * Contacts the server only on first use, or when the list reports isGoToServerForAssoc. In
		 * the second case the server list is merged into the existing local list object, which is
		 * kept, so local additions and recorded deletions survive the refresh.
		 */
		public AssociationList getLibraries()
	 	throws RemoteException, MdException
	{
	 		if (Libraries == null)
	 		{
	 			// On first use the server result becomes the list directly, with no merge.
	 			Libraries =  (AssociationList) getAssociatedObjects ("SASCatalogs-Libraries", "Libraries", false, "0*0*00", this);
	 		}
	 		else if (Libraries.isGoToServerForAssoc())
	 		{
	 			// merge the server's list into the local one, keeping local deletions
	 			AssociationList tempList = Libraries;
	 			// The local list is held in tempList before the field is overwritten by the server
	 			// result.
	 			Libraries =  (AssociationList) getAssociatedObjects ("SASCatalogs-Libraries", "Libraries", false, "0*0*00", this);

	 			// The server list is walked backwards, and each kept object is inserted at index
	 			// 0, so server objects end up at the front in server order, followed by objects
	 			// only the local list had. Example: local [A, X], server [A, B, C], B's FQID in
	 			// deleted items. C gives [C, A, X], B is skipped, and A moves to the front, giving
	 			// [A, C, X].
	 			for(int i = Libraries.size()-1; i >= 0; i--)
	 			{
	 				CMetadata object = (CMetadata)Libraries.get(i);

	 				if(tempList.contains(object))
	 				{
	 					// Removing and then reinserting moves an object both lists share to the
	 					// front instead of adding a duplicate.
	 					tempList.removeElement(object, false);
	 					tempList.insertElementAt(object, 0, false);
	 				}
	 				else if(tempList.getDeletedItems() != null &&
	 							tempList.getDeletedItems().contains(object.getFQID()))
	 					;//do nothing, this object has been deleted
	 				else
	 				{
	 					tempList.insertElementAt(object, 0, false);
	 				}
	 			}
	 			// The field goes back to the local list object, so references callers already hold
	 			// still see the merged contents.
	 			Libraries = tempList;
	 			Libraries.resetState(32);
	 		}
	 		// Runs on every path, so a list without a type is bound to this catalog before it is
	 		// returned; a null list skips this step.
	 		if (Libraries != null && Libraries.getAssociationType() == null)
	 		{
	 			Libraries.setAssociationType ("SASCatalogs-Libraries");
	 			Libraries.setIsPredAssoc (false);
	 			Libraries.setParent (this);
	 			Libraries.setProperties ("0*0*00");
	 		}
	 		return Libraries;
	}


		/**
		 * Same load-and-merge logic as getLibraries(), applied to SASCatalogEntries with its own
		 * association type and property string 010*00.
		 */
		public AssociationList getSASCatalogEntries()
	 	throws RemoteException, MdException
	{
	 		if (SASCatalogEntries == null)
	 		{
	 			SASCatalogEntries =  (AssociationList) getAssociatedObjects ("AssociatedSASCatalog-SASCatalogEntries", "SASCatalogEntries", false, "010*00", this);
	 		}
	 		else if (SASCatalogEntries.isGoToServerForAssoc())
	 		{
	 			// merge the server's list into the local one, keeping local deletions
	 			AssociationList tempList = SASCatalogEntries;
	 			SASCatalogEntries =  (AssociationList) getAssociatedObjects ("AssociatedSASCatalog-SASCatalogEntries", "SASCatalogEntries", false, "010*00", this);

	 			// Same backward walk as in getLibraries: server order leads, local-only entries
	 			// follow, and entries whose FQID is among the deleted items are left out.
	 			for(int i = SASCatalogEntries.size()-1; i >= 0; i--)
	 			{
	 				CMetadata object = (CMetadata)SASCatalogEntries.get(i);

	 				if(tempList.contains(object))
	 				{
	 					tempList.removeElement(object, false);
	 					tempList.insertElementAt(object, 0, false);
	 				}
	 				else if(tempList.getDeletedItems() != null &&
	 							tempList.getDeletedItems().contains(object.getFQID()))
	 					;//do nothing, this object has been deleted
	 				else
	 				{
	 					tempList.insertElementAt(object, 0, false);
	 				}
	 			}
	 			SASCatalogEntries = tempList;
	 			SASCatalogEntries.resetState(32);
	 		}
	 		if (SASCatalogEntries != null && SASCatalogEntries.getAssociationType() == null)
	 		{
	 			SASCatalogEntries.setAssociationType ("AssociatedSASCatalog-SASCatalogEntries");
	 			SASCatalogEntries.setIsPredAssoc (false);
	 			SASCatalogEntries.setParent (this);
	 			SASCatalogEntries.setProperties ("010*00");
	 		}
	 		return SASCatalogEntries;
	}


		/**
		 * With fGoToServer true, the server list replaces the field outright with no merge, and
		 * the previous local list object is no longer referenced here. With false, the existing
		 * list is returned as is, and a missing one is created empty without a server call.
		 * isGoToServerForAssoc is not consulted on either path.
		 */
		public AssociationList getLibraries( boolean fGoToServer)
	 	throws RemoteException, MdException
	{
	 		if ( fGoToServer )
	 		{
	 			Libraries =  (AssociationList) getAssociatedObjects ("SASCatalogs-Libraries", "Libraries", false, "0*0*00", this);
	 		}

	 		else if (Libraries == null)
	 		{
	 			// we can assume at this point that fGoToServer is false, from above
	 			Libraries =  new AssociationList ("SASCatalogs-Libraries", "Libraries", false, "0*0*00", this);
	 		}
	 		if (Libraries != null && Libraries.getAssociationType() == null)
	 		{
	 			Libraries.setAssociationType ("SASCatalogs-Libraries");
	 			Libraries.setIsPredAssoc (false);
	 			Libraries.setParent (this);
	 			Libraries.setProperties ("0*0*00");
	 		}
	 		return Libraries;
	}


		/**
		 * Same rules as getLibraries(boolean), applied to SASCatalogEntries.
		 */
		public AssociationList getSASCatalogEntries( boolean fGoToServer)
	 	throws RemoteException, MdException
	{
	 		if ( fGoToServer )
	 		{
	 			SASCatalogEntries =  (AssociationList) getAssociatedObjects ("AssociatedSASCatalog-SASCatalogEntries", "SASCatalogEntries", false, "010*00", this);
	 		}

	 		else if (SASCatalogEntries == null)
	 		{
	 			// we can assume at this point that fGoToServer is false, from above
	 			SASCatalogEntries =  new AssociationList ("AssociatedSASCatalog-SASCatalogEntries", "SASCatalogEntries", false, "010*00", this);
	 		}
	 		if (SASCatalogEntries != null && SASCatalogEntries.getAssociationType() == null)
	 		{
	 			SASCatalogEntries.setAssociationType ("AssociatedSASCatalog-SASCatalogEntries");
	 			SASCatalogEntries.setIsPredAssoc (false);
	 			SASCatalogEntries.setParent (this);
	 			SASCatalogEntries.setProperties ("010*00");
	 		}
	 		return SASCatalogEntries;
	}



		/**
		 * Treats every call as a change: name state 1, object state 1 and an entry in the change
		 * list, even when the new name equals the old one.
		 */
		public void setSASCatalogName(String inSASCatalogName)
	 	throws RemoteException
	{
	 		SASCatalogName = inSASCatalogName;
	 		setSASCatalogNameState(1);
	 		setState (1);
	 		addElementToChangeList(this);
	}



		/**
		 * Stores the name and the given code unchanged, but marks the object changed only if bit 1
		 * of state is set. For example, 1 or 3 marks it, while 0 or 2 does not, so setAttrs calls
		 * with state 2 leave the object unchanged.
		 */
		public void setSASCatalogName(String inSASCatalogName, int state)
	 	throws RemoteException
	{
	 		SASCatalogName = inSASCatalogName;
	 		setSASCatalogNameState(state);
	 		if((state & 1) > 0)
	 		{
	 			setState (1);
	 			addElementToChangeList(this);
	 		}
	}



		/**
		 * A plain store with no change tracking; resetStates uses it to turn a nonzero code into
		 * 2.
		 */
		public void setSASCatalogNameState(int state)
	 	throws RemoteException
	{
	 		SASCatalogNameState = state;
	}


		/**
		 * The owner is marked changed only when the list's own state is nonzero and lacks bit 1.
		 * For example, state 2 marks it, while 0, 1 and 3 do not. A null list clears the field and
		 * marks nothing.
		 */
		public void setLibraries(AssociationList list)
	 	throws RemoteException
	{
	 		Libraries = list;
	 		if(Libraries != null)
	 		{
	 			if(Libraries.getAssociationType() == null)
	 			{
	 				// Binding happens once per list: a list that already carries a type keeps its
	 				// parent and properties and skips updateOppositeSideAssn.
	 				Libraries.setAssociationType("SASCatalogs-Libraries"); 				Libraries.setIsPredAssoc(false);
	 				Libraries.setParent((CMetadata)this);
	 				Libraries.setProperties ("0*0*00");
	 				Libraries.updateOppositeSideAssn();
	 			}
	 			if ((Libraries.getState() & 1) > 0 || Libraries.getState() == 0)
	 			{} // do nothing
	 			else
	 			{
	 				setState (1);
	 				addElementToChangeList(this);
	 			}
	 		}
	}

			/**
			 * Unlike the one-argument form, marking here depends on the state argument rather than
			 * the list. Any value other than 1, such as 0 or 2, marks the object changed and adds
			 * it to the change list, even when list is null.
			 */
			public void setLibraries(AssociationList list, int state)
	 	throws RemoteException
	{
	 		Libraries = list;
	 		if(Libraries != null && Libraries.getAssociationType() == null)
	 		{
	 			Libraries.setAssociationType("SASCatalogs-Libraries"); 			Libraries.setIsPredAssoc (false);
	 			Libraries.setParent((CMetadata)this);
	 			Libraries.setProperties ("0*0*00");
	 			Libraries.updateOppositeSideAssn();
	 		}

	 		if (state != 1)
	 		{
	 			setState(1);
	 			addElementToChangeList(this);
	 		}

	 		// The state argument is written to the list last, so it is the list's state on return,
	 		// whatever binding did before.
	 		if(Libraries != null)
	 		    Libraries.setState(state);
	}


		/**
		 * Same rules as setLibraries(AssociationList), applied to SASCatalogEntries with its own
		 * association type and property string 010*00.
		 */
		public void setSASCatalogEntries(AssociationList list)
	 	throws RemoteException
	{
	 		SASCatalogEntries = list;
	 		if(SASCatalogEntries != null)
	 		{
	 			if(SASCatalogEntries.getAssociationType() == null)
	 			{
	 				SASCatalogEntries.setAssociationType("AssociatedSASCatalog-SASCatalogEntries"); 				SASCatalogEntries.setIsPredAssoc(false);
	 				SASCatalogEntries.setParent((CMetadata)this);
	 				SASCatalogEntries.setProperties ("010*00");
	 				SASCatalogEntries.updateOppositeSideAssn();
	 			}
	 			if ((SASCatalogEntries.getState() & 1) > 0 || SASCatalogEntries.getState() == 0)
	 			{} // do nothing
	 			else
	 			{
	 				setState (1);
	 				addElementToChangeList(this);
	 			}
	 		}
	}

			/**
			 * Same rules as setLibraries(AssociationList, int): any state except 1 marks the owner
			 * changed, and then the list receives that state.
			 */
			public void setSASCatalogEntries(AssociationList list, int state)
	 	throws RemoteException
	{
	 		SASCatalogEntries = list;
	 		if(SASCatalogEntries != null && SASCatalogEntries.getAssociationType() == null)
	 		{
	 			SASCatalogEntries.setAssociationType("AssociatedSASCatalog-SASCatalogEntries"); 			SASCatalogEntries.setIsPredAssoc (false);
	 			SASCatalogEntries.setParent((CMetadata)this);
	 			SASCatalogEntries.setProperties ("010*00");
	 			SASCatalogEntries.updateOppositeSideAssn();
	 		}

	 		if (state != 1)
	 		{
	 			setState(1);
	 			addElementToChangeList(this);
	 		}

	 		if(SASCatalogEntries != null)
	 		    SASCatalogEntries.setState(state);
	}
}
