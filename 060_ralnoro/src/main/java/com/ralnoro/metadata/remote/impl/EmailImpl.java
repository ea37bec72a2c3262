/*
 * Holds one remote email metadata object: two string attributes (Address and EmailType), each with
 * an int state, plus two association lists, EmailSubscribers and Persons. The other attributes and
 * associations come from ContentLocationImpl. Attributes come in through setAttrs as
 * MdObjectAttribute values and go out through getAttrs and getAttrsStates in maps taken from
 * MapPool. Association lists are routed by name through setMdObjectAssociation and
 * getMdObjectAssociation, loaded lazily with getAssociatedObjects, and merged with local edits
 * when a list asks for a server refresh. Setters mark the object with setState(1) and add it to
 * the change list, and resetStates moves it back to state 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.ITSubscriber;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The implementation class for the Email object.
 */

public class EmailImpl extends ContentLocationImpl implements Email
{
	/**
	 * Starts as an empty string with state 0. Only the setters change it, and they store the given
	 * string as is.
	 */
	protected String 				Address = "";		
	/**
	 * State flag for Address: 0 until first set, 1 after setAddress(String), whatever the caller
	 * passes to setAddress(String, int), and 2 after resetStates if it was nonzero.
	 */
	protected int 					AddressState = 0;
	/**
	 * Reported to callers through getAddressMaxLength.
	 */
	protected final int 			AddressMaxLength = 256;
	/**
	 * Same scheme as Address, with its own state field and a reported maximum of 32.
	 */
	protected String 				EmailType = "";		
	protected int 					EmailTypeState = 0;
	protected final int 			EmailTypeMaxLength = 32;
	/**
	 * Null until a getter or setter builds it. getEmailSubscriber treats element 0 as the single
	 * subscriber.
	 */
	protected AssociationList EmailSubscribers;
	/**
	 * Null until a getter or setter builds it. Its type and properties strings differ from the
	 * subscriber list's.
	 */
	protected AssociationList Persons;


/**
 * This is the constructor for the Email object.
 */	
	public EmailImpl() throws RemoteException
	{		
		super();

	}	
	
	/**
	 * Only delegates to the superclass, so this class adds no required objects of its own.
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		super.initializeRequiredObjects();
	}

	/**
	 * Only delegates to the superclass. This class sets up no predecessor objects of its own.
	 */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
	}
	
	
	/**
	 * Attribute states change only when nonzero, so an attribute that was never set keeps 0. For
	 * example, AddressState 1 becomes 2, while EmailTypeState 0 stays 0.
	 */
	public void resetStates() throws RemoteException
	{		
		super.resetStates();
		if (AddressState!=0)
			setAddressState(2);
		if (EmailTypeState!=0)
			setEmailTypeState(2);
		// resetState(AL_SETFROMSERVER, true) runs on each list only when it has been built; lists that are still
		// null stay null.
		if (EmailSubscribers != null)
			EmailSubscribers.resetState(AL_SETFROMSERVER, true);
		if (Persons != null)
			Persons.resetState(AL_SETFROMSERVER, true);
		// The object's own state is cleared last, after the attributes and lists have been reset.
		setState(0);
	}
	
	/**
	 * Returns the raw current values under nine keys, the same keys setAttrs reads.
	 * MapPool.instance() is called before getMap, and its return value is not kept.
	 */
	public Map getAttrs() throws RemoteException 
	{
		MapPool.instance();
		Map attribute_map=MapPool.getMap();
		attribute_map.put("Name",m_strName);
		attribute_map.put("Desc",m_strDesc);
		attribute_map.put("Id",m_strFQID);
		attribute_map.put("MetadataCreated",m_strMetadataCreated);
		attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
		attribute_map.put("Address",Address);
		attribute_map.put("EmailType",EmailType);
		attribute_map.put("LockedBy",LockedBy);
		attribute_map.put("ChangeState",ChangeState);
		return attribute_map;
	}
    
        /**
         * Each of the nine keys is looked up in turn. A missing key leaves that attribute
         * untouched. A present key must hold an MdObjectAttribute, or the cast throws
         * ClassCastException. Its value and state go to the matching two-argument setter, so the
         * state passed in decides whether the object is marked changed.
         */
        public void setAttrs(Map attrMap) throws RemoteException	
	{
		MdObjectAttribute 	AddressAttr;
		MdObjectAttribute 	EmailTypeAttr;
		MdObjectAttribute 	LockedByAttr;
		MdObjectAttribute 	ChangeStateAttr;


		MdObjectAttribute objectAttr = (MdObjectAttribute) attrMap.get("Name");
		if (objectAttr !=null)
		{
			setName(objectAttr.getAttributeValue(), objectAttr.getAttributeState());
		}
		objectAttr = null;

		objectAttr = (MdObjectAttribute) attrMap.get("Desc");
		if (objectAttr !=null)
		{
			setDesc(objectAttr.getAttributeValue(), objectAttr.getAttributeState());
		}
		objectAttr = null;

	    objectAttr = (MdObjectAttribute) attrMap.get("Id");
		if (objectAttr !=null)
		{
			setId(objectAttr.getAttributeValue(), objectAttr.getAttributeState());
		}
		objectAttr = null;

		objectAttr = (MdObjectAttribute) attrMap.get("MetadataCreated");
		if (objectAttr !=null)
		{
			setMetadataCreated(objectAttr.getAttributeValue(), objectAttr.getAttributeState());
		}
		objectAttr = null;

		objectAttr = (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if (objectAttr !=null)
		{
			setMetadataUpdated(objectAttr.getAttributeValue(), objectAttr.getAttributeState());
		}
		objectAttr = null;

		// For Address, setAddress marks the object changed only when the incoming state has bit 1
		// set.
		AddressAttr = (MdObjectAttribute) attrMap.get("Address");
		if (AddressAttr != null)
		{
			setAddress(AddressAttr.getAttributeValue(),AddressAttr.getAttributeState());
		}
		AddressAttr = null;

		EmailTypeAttr = (MdObjectAttribute) attrMap.get("EmailType");
		if (EmailTypeAttr != null)
		{
			setEmailType(EmailTypeAttr.getAttributeValue(),EmailTypeAttr.getAttributeState());
		}
		EmailTypeAttr = null;

		LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
		if (LockedByAttr != null)
		{
			setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;

		ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
		{
			setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;

	}
	
	
	/**
	 * Uses the same nine keys as getAttrs, with each state boxed by Converter.toInteger. Id is
	 * always reported as 2, whatever its stored state.
	 */
	public Map getAttrsStates() throws RemoteException 
	{
		MapPool.instance();
		Map attribute_map=MapPool.getMap();
		attribute_map.put("Name",Converter.toInteger(m_strNameState));
		attribute_map.put("Desc",Converter.toInteger(m_strDescState));
		// The constant 2 is reported here instead of a stored Id state.
		attribute_map.put("Id",Converter.toInteger(2));
		attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("Address",Converter.toInteger(AddressState));
		attribute_map.put("EmailType",Converter.toInteger(EmailTypeState));
		attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
		return attribute_map;
	}

    /**
     * Puts all 35 association fields into a pooled map without loading them, so a list that was
     * never built appears as null. Five keys are singular (AssociatedContentType, UsingPrototype,
     * AliasFor, EmailSubscriber, PrimaryPropertyGroup), matching the names the two dispatch
     * methods accept.
     */
    public Map getAssocs() throws RemoteException
	{
		MapPool.instance();
		Map association_map = MapPool.getMap();

		association_map.put("Aliases",Aliases);
		association_map.put("AssociatedContentType",AssociatedContentTypes);
		association_map.put("Changes",Changes);
		association_map.put("DeployedComponents",DeployedComponents);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("TargetTransformations",TargetTransformations);
		association_map.put("UsedByPackages",UsedByPackages);
		association_map.put("UsingPrototype",UsingPrototypes);
		association_map.put("AccessControls",AccessControls);
		association_map.put("AliasFor",AliasFors);
		association_map.put("Documents",Documents);
		// The key is singular, while the field and the key in getAssocsWA are plural.
		association_map.put("EmailSubscriber",EmailSubscribers);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("FileRefs",FileRefs);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("Persons",Persons);
		association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("Reports",Reports);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("TableCollections",TableCollections);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UnitofTimes",UnitofTimes);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("UsingPackages",UsingPackages);
		association_map.put("Variables",Variables);

		return association_map;
	}

    /**
     * Matches the list's own association name against the same 35 names used as keys in getAssocs
     * and calls the one-argument setter for it. The list's state therefore decides whether this
     * object is marked changed. A null name throws NullPointerException on equals.
     */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		String associationName = inList.getAssociationName();
		if (associationName.equals("Aliases"))
		{
			setAliases(inList);
			
		}
		else if (associationName.equals("AssociatedContentType"))
		{
			setAssociatedContentTypes(inList);
			
		}
		else if (associationName.equals("Changes"))
		{
			setChanges(inList);
			
		}
		else if (associationName.equals("DeployedComponents"))
		{
			setDeployedComponents(inList);
			
		}
		else if (associationName.equals("Keywords"))
		{
			setKeywords(inList);
			
		}
		else if (associationName.equals("Notes"))
		{
			setNotes(inList);
			
		}
		else if (associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(inList);
			
		}
		else if (associationName.equals("UsedByPackages"))
		{
			setUsedByPackages(inList);
			
		}
		else if (associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(inList);
			
		}
		else if (associationName.equals("AccessControls"))
		{
			setAccessControls(inList);
			
		}
		else if (associationName.equals("AliasFor"))
		{
			setAliasFors(inList);
			
		}
		else if (associationName.equals("Documents"))
		{
			setDocuments(inList);
			
		}
		else if (associationName.equals("EmailSubscriber"))
		{
			// Goes to the one-argument setter, which stamps the type if it is missing and marks
			// the object changed only for a nonzero list state without bit 1.
			setEmailSubscribers(inList);
			
		}
		else if (associationName.equals("Extensions"))
		{
			setExtensions(inList);
			
		}
		else if (associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities(inList);
			
		}
		else if (associationName.equals("FileRefs"))
		{
			setFileRefs(inList);
			
		}
		else if (associationName.equals("Groups"))
		{
			setGroups(inList);
			
		}
		else if (associationName.equals("Implementors"))
		{
			setImplementors(inList);
			
		}
		else if (associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(inList);
			
		}
		else if (associationName.equals("Persons"))
		{
			setPersons(inList);
			
		}
		else if (associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(inList);
			
		}
		else if (associationName.equals("Properties"))
		{
			setProperties(inList);
			
		}
		else if (associationName.equals("PropertySets"))
		{
			setPropertySets(inList);
			
		}
		else if (associationName.equals("Reports"))
		{
			setReports(inList);
			
		}
		else if (associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties(inList);
			
		}
		else if (associationName.equals("SourceTransformations"))
		{
			setSourceTransformations(inList);
			
		}
		else if (associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(inList);
			
		}
		else if (associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(inList);
			
		}
		else if (associationName.equals("TableCollections"))
		{
			setTableCollections(inList);
			
		}
		else if (associationName.equals("Timestamps"))
		{
			setTimestamps(inList);
			
		}
		else if (associationName.equals("Trees"))
		{
			setTrees(inList);
			
		}
		else if (associationName.equals("UnitofTimes"))
		{
			setUnitofTimes(inList);
			
		}
		else if (associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(inList);
			
		}
		else if (associationName.equals("UsingPackages"))
		{
			setUsingPackages(inList);
			
		}
		else if (associationName.equals("Variables"))
		{
			setVariables(inList);
			
		}
		else 
		{
			// An unknown name is only printed. No exception is thrown and the list is dropped.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	/**
	 * Every branch calls the getter with false, so it never contacts the server. For the two
	 * associations defined here, false returns the current list, or a new empty one when the field
	 * is null. An unknown name is printed and null is returned.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException,  MdException
	{
		if (associationName.equals("Aliases"))
		{
			return getAliases(false);
			
		}
		else if (associationName.equals("AssociatedContentType"))
		{
			return getAssociatedContentTypes(false);
			
		}
		else if (associationName.equals("Changes"))
		{
			return getChanges(false);
			
		}
		else if (associationName.equals("DeployedComponents"))
		{
			return getDeployedComponents(false);
			
		}
		else if (associationName.equals("Keywords"))
		{
			return getKeywords(false);
			
		}
		else if (associationName.equals("Notes"))
		{
			return getNotes(false);
			
		}
		else if (associationName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
			
		}
		else if (associationName.equals("UsedByPackages"))
		{
			return getUsedByPackages(false);
			
		}
		else if (associationName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
			
		}
		else if (associationName.equals("AccessControls"))
		{
			return getAccessControls(false);
			
		}
		else if (associationName.equals("AliasFor"))
		{
			return getAliasFors(false);
			
		}
		else if (associationName.equals("Documents"))
		{
			return getDocuments(false);
			
		}
		else if (associationName.equals("EmailSubscriber"))
		{
			// With false, no refresh or merge happens, unlike getEmailSubscribers().
			return getEmailSubscribers(false);
			
		}
		else if (associationName.equals("Extensions"))
		{
			return getExtensions(false);
			
		}
		else if (associationName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
			
		}
		else if (associationName.equals("FileRefs"))
		{
			return getFileRefs(false);
			
		}
		else if (associationName.equals("Groups"))
		{
			return getGroups(false);
			
		}
		else if (associationName.equals("Implementors"))
		{
			return getImplementors(false);
			
		}
		else if (associationName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
			
		}
		else if (associationName.equals("Persons"))
		{
			return getPersons(false);
			
		}
		else if (associationName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
			
		}
		else if (associationName.equals("Properties"))
		{
			return getProperties(false);
			
		}
		else if (associationName.equals("PropertySets"))
		{
			return getPropertySets(false);
			
		}
		else if (associationName.equals("Reports"))
		{
			return getReports(false);
			
		}
		else if (associationName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
			
		}
		else if (associationName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
			
		}
		else if (associationName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
			
		}
		else if (associationName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
			
		}
		else if (associationName.equals("TableCollections"))
		{
			return getTableCollections(false);
			
		}
		else if (associationName.equals("Timestamps"))
		{
			return getTimestamps(false);
			
		}
		else if (associationName.equals("Trees"))
		{
			return getTrees(false);
			
		}
		else if (associationName.equals("UnitofTimes"))
		{
			return getUnitofTimes(false);
			
		}
		else if (associationName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
			
		}
		else if (associationName.equals("UsingPackages"))
		{
			return getUsingPackages(false);
			
		}
		else if (associationName.equals("Variables"))
		{
			return getVariables(false);
			
		}
		else 
		{
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
		// Reached only after the unknown-name message.
		return null;

	}
	/**
	 * Holds the same 35 fields as getAssocs, but all keys use the plural field names. It differs
	 * from getAssocs in five keys, such as EmailSubscribers here against EmailSubscriber there.
	 */
	public Map getAssocsWA() throws RemoteException
	{
		MapPool.instance();
		Map association_map = MapPool.getMap();

		association_map.put("Aliases",Aliases);
		association_map.put("AssociatedContentTypes",AssociatedContentTypes);
		association_map.put("Changes",Changes);
		association_map.put("DeployedComponents",DeployedComponents);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("TargetTransformations",TargetTransformations);
		association_map.put("UsedByPackages",UsedByPackages);
		association_map.put("UsingPrototypes",UsingPrototypes);
		association_map.put("AccessControls",AccessControls);
		association_map.put("AliasFors",AliasFors);
		association_map.put("Documents",Documents);
		association_map.put("EmailSubscribers",EmailSubscribers);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("FileRefs",FileRefs);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("Persons",Persons);
		association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("Reports",Reports);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("TableCollections",TableCollections);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UnitofTimes",UnitofTimes);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("UsingPackages",UsingPackages);
		association_map.put("Variables",Variables);

		return association_map;
	}
 	public String getAddress() throws RemoteException
	{
		return this.Address;
	}
	
	public int getAddressState() throws RemoteException
	{
		return this.AddressState;
	}
	
	/**
	 * Always 256, since the field is final.
	 */
	public int getAddressMaxLength() throws RemoteException
	{
		return this.AddressMaxLength;
	}

	public String getEmailType() throws RemoteException
	{
		return this.EmailType;
	}
	
	public int getEmailTypeState() throws RemoteException
	{
		return this.EmailTypeState;
	}
	
	public int getEmailTypeMaxLength() throws RemoteException
	{
		return this.EmailTypeMaxLength;
	}

	/**
	 * The first call loads the list from the server. Later calls reload only when the list reports
	 * isGoToServerForAssoc, and then merge the fresh list into the local one. Example: local [B,
	 * X], server [A, B]. At i=1, B is local, so it moves to the front: [B, X]. At i=0, A is new
	 * and not deleted, so it is inserted: [A, B, X]. If A's FQID were in the deleted items, the
	 * result would stay [B, X].
	 */
	public AssociationList   getEmailSubscribers() throws RemoteException, MdException
	{
		if (EmailSubscribers == null)
		{
			EmailSubscribers = getAssociatedObjects("SubscriberEmail-EmailSubscriber","EmailSubscriber", false, "010100", this);
		}
		else
		{
			if (EmailSubscribers.isGoToServerForAssoc())
			{
				// The local list object is kept so that its deleted items and local-only entries
				// survive the refresh. The fresh list only supplies the elements.
				AssociationList tempList = EmailSubscribers;
				EmailSubscribers = getAssociatedObjects("SubscriberEmail-EmailSubscriber","EmailSubscriber", false, "010100", this);
				
				// Walking from the end and inserting at 0 leaves the server's order at the front,
				// with local-only items after it.
				for (int i = EmailSubscribers.size()-1; i>=0; i--)
				{
					CMetadata lObject = (CMetadata)EmailSubscribers.get(i);
					if (tempList.contains(lObject))
					{
						// Removing before reinserting keeps the object from appearing twice while
						// moving it to the front.
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else if ((tempList.getDeletedItems() == null) || (!(tempList.getDeletedItems()).contains(lObject.getFQID())))
					{
						// A server object is added only if it was not deleted locally, matched by
						// FQID. A null deleted-items list counts as nothing deleted.
						tempList.insertElementAt(lObject, 0, false);
					}
				}
				EmailSubscribers = tempList;
				// Clears the refresh state after the merge with resetState(AL_PARTIALSET).
				EmailSubscribers.resetState(AL_PARTIALSET);
			}
		}
		// A list without an association type gets the type, predecessor flag, parent and
		// properties string, so it carries the same metadata as lists built in this class.
		if ((EmailSubscribers != null) && (EmailSubscribers.getAssociationType() == null))
		{
			EmailSubscribers.setAssociationType("SubscriberEmail-EmailSubscriber");
			EmailSubscribers.setIsPredAssoc(false);
			EmailSubscribers.setParent(this);
			EmailSubscribers.setProperties("010100");
		}
		return this.EmailSubscribers;
	}
	
	/**
	 * Uses the same load and merge steps as getEmailSubscribers(), then exposes the list as a
	 * single-valued association.
	 */
	public ITSubscriber   getEmailSubscriber() throws RemoteException, MdException
	{
		if (EmailSubscribers == null)
		{
			EmailSubscribers = getAssociatedObjects("SubscriberEmail-EmailSubscriber","EmailSubscriber", false, "010100", this);
		}
		else
		{
			if (EmailSubscribers.isGoToServerForAssoc())
			{
				AssociationList tempList = EmailSubscribers;
				EmailSubscribers = getAssociatedObjects("SubscriberEmail-EmailSubscriber","EmailSubscriber", false, "010100", this);
				
				for (int i = EmailSubscribers.size()-1; i>=0; i--)
				{
					CMetadata lObject = (CMetadata)EmailSubscribers.get(i);
					if (tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else if ((tempList.getDeletedItems() == null) || (!(tempList.getDeletedItems()).contains(lObject.getFQID())))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
				EmailSubscribers = tempList;
				EmailSubscribers.resetState(AL_PARTIALSET);
			}
		}
		if ((EmailSubscribers != null) && (EmailSubscribers.getAssociationType() == null))
		{
			EmailSubscribers.setAssociationType("SubscriberEmail-EmailSubscriber");
			EmailSubscribers.setIsPredAssoc(false);
			EmailSubscribers.setParent(this);
			EmailSubscribers.setProperties("010100");
		}
		// An empty list gives null. Otherwise only element 0 is returned, cast to ITSubscriber,
		// and any further elements are ignored.
		if (EmailSubscribers.size() == 0)
			return null;
		else
			return (ITSubscriber) this.EmailSubscribers.get(0);
	}
	
	/**
	 * Uses the same lazy load and merge as getEmailSubscribers(), but for the Persons association
	 * with its own type and properties strings.
	 */
	public AssociationList   getPersons() throws RemoteException, MdException
	{
		if (Persons == null)
		{
			Persons = getAssociatedObjects("EmailAddresses-Persons","Persons", false, "0*0*00", this);
		}
		else
		{
			if (Persons.isGoToServerForAssoc())
			{
				AssociationList tempList = Persons;
				Persons = getAssociatedObjects("EmailAddresses-Persons","Persons", false, "0*0*00", this);
				
				// This walks backwards with inserts at index 0, as in the subscriber merge: shared
				// objects move to the front in server order, new ones join unless their FQID is in
				// the deleted items, and local-only ones stay at the end.
				for (int i = Persons.size()-1; i>=0; i--)
				{
					CMetadata lObject = (CMetadata)Persons.get(i);
					if (tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else if ((tempList.getDeletedItems() == null) || (!(tempList.getDeletedItems()).contains(lObject.getFQID())))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
				Persons = tempList;
				Persons.resetState(AL_PARTIALSET);
			}
		}
		if ((Persons != null) && (Persons.getAssociationType() == null))
		{
			Persons.setAssociationType("EmailAddresses-Persons");
			Persons.setIsPredAssoc(false);
			Persons.setParent(this);
			Persons.setProperties("0*0*00");
		}
		return this.Persons;
	}
	
	
	
	/**
	 * With true, the list is always replaced by a fresh server load, with no merge, so local edits
	 * held in the old list object are dropped. With false, the existing list is returned, or a new
	 * empty one is built locally when the field is null, with no server contact.
	 */
	public AssociationList   getEmailSubscribers(boolean fGoToServer) throws RemoteException, MdException
	{
		if (fGoToServer)
		{
			EmailSubscribers = getAssociatedObjects("SubscriberEmail-EmailSubscriber","EmailSubscriber", false, "010100", this);
		}
		else if (EmailSubscribers == null)
		{
			// This local empty list gets the type and properties through its constructor, not from
			// the server.
			EmailSubscribers = new AssociationList("SubscriberEmail-EmailSubscriber","EmailSubscriber", false, "010100", this);
		}
		if ((EmailSubscribers != null) && (EmailSubscribers.getAssociationType() == null))
		{
			EmailSubscribers.setAssociationType("SubscriberEmail-EmailSubscriber");
			EmailSubscribers.setIsPredAssoc(false);
			EmailSubscribers.setParent(this);
			EmailSubscribers.setProperties("010100");
		}
		return this.EmailSubscribers;
	}
	
	/**
	 * Same true and false behaviour as getEmailSubscribers(boolean), applied to Persons.
	 */
	public AssociationList   getPersons(boolean fGoToServer) throws RemoteException, MdException
	{
		if (fGoToServer)
		{
			Persons = getAssociatedObjects("EmailAddresses-Persons","Persons", false, "0*0*00", this);
		}
		else if (Persons == null)
		{
			Persons = new AssociationList("EmailAddresses-Persons","Persons", false, "0*0*00", this);
		}
		if ((Persons != null) && (Persons.getAssociationType() == null))
		{
			Persons.setAssociationType("EmailAddresses-Persons");
			Persons.setIsPredAssoc(false);
			Persons.setParent(this);
			Persons.setProperties("0*0*00");
		}
		return this.Persons;
	}
	
	
	
	/**
	 * Unconditionally sets the attribute state to 1, sets the object state to 1 and adds this
	 * object to the change list.
	 */
	public void setAddress(String inAddress) throws RemoteException
	{
	    Address				= inAddress;
		setAddressState(1);
	    setState(1);
	    addElementToChangeList(this);
	}

	/**
	 * The given state is stored as is. Change tracking runs only when bit 1 is set: state 1 or 3
	 * marks the object changed, while 0 or 2 stores the value without marking it.
	 */
	public void setAddress(String inAddress, int state) throws RemoteException
	{
	    Address				= inAddress;
		setAddressState(state);
		if ((state & 1) > 0) 
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Changes only the flag, not the object state or the change list.
	 */
	public void setAddressState(int state) throws RemoteException
	{
		AddressState = state;
	}

	/**
	 * Same unconditional change marking as setAddress(String).
	 */
	public void setEmailType(String inEmailType) throws RemoteException
	{
	    EmailType				= inEmailType;
		setEmailTypeState(1);
	    setState(1);
	    addElementToChangeList(this);
	}

	/**
	 * Same bit-1 rule as setAddress(String, int). For example, state 2 stores the value without
	 * marking the object.
	 */
	public void setEmailType(String inEmailType, int state) throws RemoteException
	{
	    EmailType				= inEmailType;
		setEmailTypeState(state);
		if ((state & 1) > 0) 
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Changes only the flag, not the object state or the change list.
	 */
	public void setEmailTypeState(int state) throws RemoteException
	{
		EmailTypeState = state;
	}


	/**
	 * A null list clears the field without marking anything. updateOppositeSideAssn runs only when
	 * the list had no association type and was stamped here.
	 */
	public void setEmailSubscribers(AssociationList list ) throws RemoteException
    {
		EmailSubscribers = list;
		if (EmailSubscribers != null)
		{
			if (EmailSubscribers.getAssociationType() == null)
			{
				EmailSubscribers.setAssociationType("SubscriberEmail-EmailSubscriber");
				EmailSubscribers.setIsPredAssoc(false);
				EmailSubscribers.setParent(this);
				EmailSubscribers.setProperties("010100");
				EmailSubscribers.updateOppositeSideAssn();
			}
            // When the list state has bit 1 set (for example 1 or 3), nothing more happens. State
            // 0 also leaves the object untouched. Any other nonzero state, such as 2, marks the
            // object changed.
            if (((EmailSubscribers.getState()) & 1) > 0) {}
			else if (EmailSubscribers.getState() != 0)
            {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Unlike the one-argument form, the object is marked changed for every state except exactly 1,
	 * including 0 and 2, and even when the list is null. The given state is then written onto the
	 * list.
	 */
	public void setEmailSubscribers(AssociationList list, int state) throws RemoteException
	{
		EmailSubscribers = list;
		if ((EmailSubscribers != null) && (EmailSubscribers.getAssociationType() == null))
		{
			EmailSubscribers.setAssociationType("SubscriberEmail-EmailSubscriber");
			EmailSubscribers.setIsPredAssoc(false);
			EmailSubscribers.setParent(this);
			EmailSubscribers.setProperties("010100");
			EmailSubscribers.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (EmailSubscribers != null)
		{
			// The list state is set after the change marking, so it is the caller's value that
			// ends up on the list.
			EmailSubscribers.setState(state);
		}
	}

	
	/**
	 * Builds an empty list if none exists. With exactly one element, that element is removed
	 * before the new subscriber is placed at index 0. With more elements, index 0 is overwritten
	 * and the rest stay. The object is always marked changed.
	 */
	public void setEmailSubscriber(ITSubscriber inObject) throws RemoteException
	{
		if (EmailSubscribers == null)
			EmailSubscribers = new AssociationList("SubscriberEmail-EmailSubscriber","EmailSubscriber", false, "010100", this);
		if (EmailSubscribers.size() == 1)
			EmailSubscribers.removeElementAt(0);
		EmailSubscribers.set(0, inObject);
		// Runs after the new subscriber is placed, so the opposite side sees the replacement.
		EmailSubscribers.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same rules as setEmailSubscribers(list): null clears the field, and only a nonzero list
	 * state without bit 1 marks the object changed.
	 */
	public void setPersons(AssociationList list ) throws RemoteException
    {
		Persons = list;
		if (Persons != null)
		{
			if (Persons.getAssociationType() == null)
			{
				Persons.setAssociationType("EmailAddresses-Persons");
				Persons.setIsPredAssoc(false);
				Persons.setParent(this);
				Persons.setProperties("0*0*00");
				Persons.updateOppositeSideAssn();
			}
            if (((Persons.getState()) & 1) > 0) {}
			else if (Persons.getState() != 0)
            {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same rules as setEmailSubscribers(list, state): every state other than 1 marks the object
	 * changed, and the state is then copied onto a non-null list.
	 */
	public void setPersons(AssociationList list, int state) throws RemoteException
	{
		Persons = list;
		if ((Persons != null) && (Persons.getAssociationType() == null))
		{
			Persons.setAssociationType("EmailAddresses-Persons");
			Persons.setIsPredAssoc(false);
			Persons.setParent(this);
			Persons.setProperties("0*0*00");
			Persons.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (Persons != null)
		{
			Persons.setState(state);
		}
	}

	
}
