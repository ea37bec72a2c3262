package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SASCatalog;
import com.ralnoro.metadata.remote.SASCatalogEntry;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * SASCatalogEntryImpl
 *
 * This is the implementation class for the SASCatalogEntry interface.
 */

public class SASCatalogEntryImpl extends TextImpl implements SASCatalogEntry
{
	/* Attributes Starts */

  
   // Variable for attribute:  CatalogEntryType
   protected String CatalogEntryType = "";

   // Variable for state of the attribute:  CatalogEntryType
   protected int CatalogEntryTypeState = 0;
   // Variable for maximum length of the attribute:  CatalogEntryType
  protected final int CatalogEntryTypeMaxLength = 8;

   // Variable for attribute:  CatalogEntryName
   protected String CatalogEntryName = "";

   // Variable for state of the attribute:  CatalogEntryName
   protected int CatalogEntryNameState = 0;
   // Variable for maximum length of the attribute:  CatalogEntryName
  protected final int CatalogEntryNameMaxLength = 83;

   // Variable for attribute:  IsNameFullyQualified
   protected int IsNameFullyQualified = 0;
   
   // Variable for state of the attribute:  IsNameFullyQualified
   protected int IsNameFullyQualifiedState = 0;
   
   /* Attributes end */
   
   
   /* Associations */

 
   // Variable for AssociatedSASCatalogs property
   protected AssociationList AssociatedSASCatalogs;


   
	/**
	 * Attributes start as empty strings or 0, with state 0. The association list starts null and
	 * is created on first use.
	 */
	public SASCatalogEntryImpl() throws RemoteException
	{
	}

   /**
	* Initializes the required objects.
	* @exception RemoteException
	*/
	public void initializeRequiredObjects() throws RemoteException
	{
	   super.initializeRequiredObjects();
	}

   /**
	* Initializes the predecessor objects, adding AssociatedSASCatalogs.
	* @exception RemoteException
	*/
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		// Registers the association by its property name, AssociatedSASCatalogs, not by the
		// association name AssociatedSASCatalog used as a key in the maps below. The base class
		// entries are added first.
		predObjects.add("AssociatedSASCatalogs");
	}

   /**
	* Resets the states of the attributes and associations.
	* @exception RemoteException
	*/
	public void resetStates() throws RemoteException
	{
	   // The base class resets its own attributes first. Then the states of this class's
	   // attributes are moved.
	   super.resetStates();
	   // A nonzero state becomes 2 and a zero state stays 0, so attributes still at their initial
	   // state remain distinguishable after a reset.
	   if(CatalogEntryTypeState != 0)
	   {
		  setCatalogEntryTypeState(2);
	   }
	   if(CatalogEntryNameState != 0)
	   {
		  setCatalogEntryNameState(2);
	   }
	  
	   if(IsNameFullyQualifiedState != 0)
	   {
		  setIsNameFullyQualifiedState(2);
	   }
	   
	   // The association list is reset only if it exists; a null list has never been loaded or
	   // set.
	   if (AssociatedSASCatalogs!=null)
	   	   AssociatedSASCatalogs.resetState(AL_SETFROMSERVER, true);
	  
	   // The object itself is marked unchanged last, after all of its attributes and its list.
	   setState(0);
	}

   /**
	* Gets the set of attributes values.
	* @return	A java.util.Map of Strings (attribute names) to the attribute
	* values as Strings.
	* @exception     RemoteException
	*/

	public Map getAttrs() throws RemoteException
	{
	   MapPool.instance();
	   // Every attribute is included whatever its state. Numeric values are turned into strings so
	   // the map holds only strings, for example UsageVersion 1.0 becomes "1.0".
	   Map map = MapPool.getMap();
	  
	   map.put("Name", m_strName);
	   map.put("Desc", m_strDesc);
	   // The Id key carries the fully qualified id held in m_strFQID.
	   map.put("Id", m_strFQID);		
	   map.put("MetadataCreated", m_strMetadataCreated);
	   map.put("MetadataUpdated", m_strMetadataUpdated);
	   map.put("LockedBy", LockedBy);
	   map.put("ChangeState", ChangeState);
	   map.put("UsageVersion", Double.toString(UsageVersion));
	   map.put("PublicType", PublicType);
	   map.put("TextRole", TextRole);
	   map.put("TextType", TextType);
	   map.put("CatalogEntryType",CatalogEntryType);
	   map.put("CatalogEntryName",CatalogEntryName);
	   map.put("IsNameFullyQualified",Converter.toString( IsNameFullyQualified));
	   
	   return map;
	}

	/**
	 * Sets the values of the attributes.
	 * @param aMap    A java.util.Map of Strings (attribute names) to MdObjectAttribute values.
	 * @exception  RemoteException
	 */
   public void setAttrs(Map aMap) throws RemoteException
   {
	   // Each attribute is applied only when its key is present. A missing key leaves the current
	   // value and state untouched. Every value in aMap must be an MdObjectAttribute, or the cast
	   // fails.
	   MdObjectAttribute attr;
	   if ((attr = (MdObjectAttribute) aMap.get("Name")) != null)
	   {
		 setName(attr.getAttributeValue(),attr.getAttributeState());
	   }
	    attr = null;
    
	   if ((attr = (MdObjectAttribute) aMap.get("Desc")) != null)
	   {
		  setDesc(attr.getAttributeValue(),attr.getAttributeState());
	   }
	   attr = null;
    
	   if ((attr = (MdObjectAttribute) aMap.get("Id")) != null)
	   {
		  setId(attr.getAttributeValue(), attr.getAttributeState());
	   }
	   attr = null;
    
	   if ((attr = (MdObjectAttribute) aMap.get("MetadataCreated")) != null)
	   {
		  setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
	   }
	   attr = null;
    
	   if ((attr = (MdObjectAttribute) aMap.get("MetadataUpdated")) != null)
	   {
		  setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
	   }
	   attr = null;
    
	   if ((attr = (MdObjectAttribute) aMap.get("LockedBy")) != null)
	   {
		  setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
	   }
	   attr = null;
    
	   if ((attr = (MdObjectAttribute) aMap.get("ChangeState")) != null)
	   {
		  setChangeState(attr.getAttributeValue(), attr.getAttributeState());
	   }
	   attr = null;
    
	   if ((attr = (MdObjectAttribute) aMap.get("UsageVersion")) != null)
	   {
		  setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
	   }
	   attr = null;
    
	   if ((attr = (MdObjectAttribute) aMap.get("PublicType")) != null)
	   {
		  setPublicType(attr.getAttributeValue(), attr.getAttributeState());
	   }
	   attr = null;
    
	   if ((attr = (MdObjectAttribute) aMap.get("TextRole")) != null)
	   {
		  setTextRole(attr.getAttributeValue(), attr.getAttributeState());
	   }
	   attr = null;
    
	   if ((attr = (MdObjectAttribute) aMap.get("TextType")) != null)
	   {
		  setTextType(attr.getAttributeValue(), attr.getAttributeState());
	   }
	   attr = null;
	   if ((attr = (MdObjectAttribute) aMap.get("CatalogEntryType")) != null)
	   {
		  setCatalogEntryType(attr.getAttributeValue(), attr.getAttributeState());
	   }
	   attr = null;
    
	   if ((attr = (MdObjectAttribute) aMap.get("CatalogEntryName")) != null)
	   {
		  setCatalogEntryName(attr.getAttributeValue(), attr.getAttributeState());
	   }
	   attr = null;
    
	   if ((attr = (MdObjectAttribute) aMap.get("IsNameFullyQualified")) != null)
	   {
		  setIsNameFullyQualified(attr.getAttributeValue(), attr.getAttributeState());
	   }
	   attr = null;
    }


	/**
	 * Gets the values of the attributes whose state is 1 (updated).
	 * @return    A java.util.Map of Strings (attribute names) to the attribute
	 *  values as Strings.
	 * @exception RemoteException
	 */

	public Map getUpdatedAttrs() throws RemoteException
	{
		MapPool.instance();
		Map map = MapPool.getMap();
	    // Only attributes whose state is exactly 1 are put in the map. A state such as 3 is left
	    // out even though it has bit 1 set. Id, MetadataCreated and MetadataUpdated are never
	    // included.
	    if (m_strNameState == 1)
		  map.put("Name", m_strName);
	    if (m_strDescState == 1)
		   map.put("Desc", m_strDesc);
	  if (LockedByState == 1)
		  map.put("LockedBy", LockedBy);
	  if (ChangeStateState == 1)
		  map.put("ChangeState", ChangeState);
	  if (UsageVersionState == 1)
		  map.put("UsageVersion", Double.toString(UsageVersion));
	  if (PublicTypeState == 1)
		  map.put("PublicType", PublicType);
	  if (TextRoleState == 1)
		  map.put("TextRole", TextRole);
	  if (TextTypeState == 1)
		  map.put("TextType", TextType);
	  if (CatalogEntryTypeState == 1)
		  map.put("CatalogEntryType", CatalogEntryType);
	  if (CatalogEntryNameState == 1)
		  map.put("CatalogEntryName", CatalogEntryName);
	  if (IsNameFullyQualifiedState == 1)
		  map.put("IsNameFullyQualified", Converter.toString(IsNameFullyQualified));
	  
	  return map;
	}

	/** Gets the set of attribute states.
	 * The attribute state can also be obtained by calling the getXXXState()
	 * method of the attribute.
	 * @return    A java.util.Map of Strings (attribute names) to the states of
	 * the attributes as Integers.
	 * @exception   RemoteException
	 */

	public Map getAttrsStates() throws RemoteException
	{
	    MapPool.instance();
	    Map map = MapPool.getMap();
	  
	    map.put("Name", Converter.toInteger(m_strNameState));
	    map.put("Desc", Converter.toInteger(m_strDescState));
	    // Id always reports state 2, whatever m_strFQID holds.
	    map.put("Id", Converter.toInteger(2));
	    map.put("MetadataCreated", Converter.toInteger( m_strMetadataCreatedState));
	    map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
	    map.put("LockedBy", Converter.toInteger(LockedByState));
	    map.put("ChangeState", Converter.toInteger(ChangeStateState));
	    map.put("UsageVersion", Converter.toInteger(UsageVersionState));
	    map.put("PublicType", Converter.toInteger(PublicTypeState));
	    map.put("TextRole", Converter.toInteger(TextRoleState));
	    map.put("TextType", Converter.toInteger(TextTypeState));
	    map.put("CatalogEntryType", Converter.toInteger(CatalogEntryTypeState));
	    map.put("CatalogEntryName", Converter.toInteger(CatalogEntryNameState));
	    map.put("IsNameFullyQualified", Converter.toInteger(IsNameFullyQualifiedState));
	    
	    return map;
	}


	/**
	 * Gets the value of the associations.  An association represents a
	 * relationship between two metadata objects.
	 * @return	A java.util.Map of Strings (Association names) to the
	 *			association values.
	 * @exception RemoteException
	 */
	public Map getAssocs() throws RemoteException
	{
		MapPool.instance();
		// Keys are association names, some singular, such as AssociatedSASCatalog, and some
		// differing from the field names. They must match the names handled by
		// setMdObjectAssociation and getMdObjectAssociation. Lists never loaded are included as
		// null values.
		Map map = MapPool.getMap();
		map.put("Aliases", Aliases);
		map.put("AssociatedContentType", AssociatedContentTypes);
		map.put("AssociatedSASCatalog", AssociatedSASCatalogs);
		map.put("AssociatedType", AssociatedTypes);
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespace", TSObjectNamespaces);
		map.put("UsedByPackages", UsedByPackages);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AliasFor", AliasFors);
		map.put("AssociatedProperty", AssociatedPropertys);
		map.put("AssociatedQueryClause", AssociatedQueryClauses);
		map.put("AssociatedTransformation", AssociatedTransformations);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("FileRefs", FileRefs);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("Reports", Reports);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("TableCollections", TableCollections);
		map.put("Targets", Targets);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		map.put("UnitofTimes", UnitofTimes);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingPackages", UsingPackages);
		map.put("Variables", Variables);
		return map;

	}

   /**
	* Gets the value of the assocations only if the association has been populated
	* previously.
	* @return	A java.util.Map of Strings (Association names) to the
	*			association values.
	* @exception RemoteException
	*/
	public Map getPopulatedAssocs() throws RemoteException
	{
		MapPool.instance();
		Map map = MapPool.getMap();

		// Only lists that exist are included. A list that exists but is empty is still included.
		if(Aliases != null)
			map.put("Aliases", Aliases);
		if(AssociatedContentTypes != null)
			map.put("AssociatedContentType", AssociatedContentTypes);
		if(AssociatedSASCatalogs != null)
			map.put("AssociatedSASCatalog", AssociatedSASCatalogs);
		if(AssociatedTypes != null)
			map.put("AssociatedType", AssociatedTypes);
		if(Changes != null)
			map.put("Changes", Changes);
		if(CustomAssociations != null)
			map.put("CustomAssociations", CustomAssociations);
		if(DeployedComponents != null)
			map.put("DeployedComponents", DeployedComponents);
		if(Keywords != null)
			map.put("Keywords", Keywords);
		if(Notes != null)
			map.put("Notes", Notes);
		if(Prompts != null)
			map.put("Prompts", Prompts);
		if(ReferencedObjects != null)
			map.put("ReferencedObjects", ReferencedObjects);
		if(TargetTransformations != null)
			map.put("TargetTransformations", TargetTransformations);
		if(TSObjectNamespaces != null)
			map.put("TSObjectNamespace", TSObjectNamespaces);
		if(UsedByPackages != null)
			map.put("UsedByPackages", UsedByPackages);
		if(UsingPrototypes != null)
			map.put("UsingPrototype", UsingPrototypes);
		if(AccessControls != null)
			map.put("AccessControls", AccessControls);
		if(AliasFors != null)
			map.put("AliasFor", AliasFors);
		if(AssociatedPropertys != null)
			map.put("AssociatedProperty", AssociatedPropertys);
		if(AssociatedQueryClauses != null)
			map.put("AssociatedQueryClause", AssociatedQueryClauses);
		if(AssociatedTransformations != null)
			map.put("AssociatedTransformation", AssociatedTransformations);
		if(Documents != null)
			map.put("Documents", Documents);
		if(Extensions != null)
			map.put("Extensions", Extensions);
		if(ExternalIdentities != null)
			map.put("ExternalIdentities", ExternalIdentities);
		if(FileRefs != null)
			map.put("FileRefs", FileRefs);
		if(Groups != null)
			map.put("Groups", Groups);
		if(Implementors != null)
			map.put("Implementors", Implementors);
		if(LocalizedAttributes != null)
			map.put("LocalizedAttributes", LocalizedAttributes);
		if(PrimaryPropertyGroups != null)
			map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if(Properties != null)
			map.put("Properties", Properties);
		if(PropertySets != null)
			map.put("PropertySets", PropertySets);
		if(Reports != null)
			map.put("Reports", Reports);
		if(ResponsibleParties != null)
			map.put("ResponsibleParties", ResponsibleParties);
		if(SourceTransformations != null)
			map.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations != null)
			map.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations != null)
			map.put("SpecTargetTransformations", SpecTargetTransformations);
		if(TableCollections != null)
			map.put("TableCollections", TableCollections);
		if(Targets != null)
			map.put("Targets", Targets);
		if(Timestamps != null)
			map.put("Timestamps", Timestamps);
		if(Trees != null)
			map.put("Trees", Trees);
		if(TSAssociatedNamespaces != null)
			map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		if(UnitofTimes != null)
			map.put("UnitofTimes", UnitofTimes);
		if(UsedByPrototypes != null)
			map.put("UsedByPrototypes", UsedByPrototypes);
		if(UsingPackages != null)
			map.put("UsingPackages", UsingPackages);
		if(Variables != null)
			map.put("Variables", Variables);
	   return map;
	}

	/**
	 * Sets the value of an AssociationList in a MetadataObject.<br>
	 * @param al AssociationList to be set.
	 */
	public void setMdObjectAssociation(AssociationList al) throws RemoteException
	{
		// The association name must not be null, since it is compared with equals.
		String header = al.getAssociationName();
		if (header.equals("Aliases"))
		{
			setAliases(al);
		}
		else if (header.equals("AssociatedContentType"))
		{
			setAssociatedContentTypes(al);
		}
		else if (header.equals("AssociatedSASCatalog"))
		{
			setAssociatedSASCatalogs(al);
		}
		else if (header.equals("AssociatedType"))
		{
			setAssociatedTypes(al);
		}
		else if (header.equals("Changes"))
		{
			setChanges(al);
		}
		else if (header.equals("CustomAssociations"))
		{
			setCustomAssociations(al);
		}
		else if (header.equals("DeployedComponents"))
		{
			setDeployedComponents(al);
		}
		else if (header.equals("Keywords"))
		{
			setKeywords(al);
		}
		else if (header.equals("Notes"))
		{
			setNotes(al);
		}
		else if (header.equals("Prompts"))
		{
			setPrompts(al);
		}
		else if (header.equals("ReferencedObjects"))
		{
			setReferencedObjects(al);
		}
		else if (header.equals("TargetTransformations"))
		{
			setTargetTransformations(al);
		}
		else if (header.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(al);
		}
		else if (header.equals("UsedByPackages"))
		{
			setUsedByPackages(al);
		}
		else if (header.equals("UsingPrototype"))
		{
			setUsingPrototypes(al);
		}
		else if (header.equals("AccessControls"))
		{
			setAccessControls(al);
		}
		else if (header.equals("AliasFor"))
		{
			setAliasFors(al);
		}
		else if (header.equals("AssociatedProperty"))
		{
			setAssociatedPropertys(al);
		}
		else if (header.equals("AssociatedQueryClause"))
		{
			setAssociatedQueryClauses(al);
		}
		else if (header.equals("AssociatedTransformation"))
		{
			setAssociatedTransformations(al);
		}
		else if (header.equals("Documents"))
		{
			setDocuments(al);
		}
		else if (header.equals("Extensions"))
		{
			setExtensions(al);
		}
		else if (header.equals("ExternalIdentities"))
		{
			setExternalIdentities(al);
		}
		else if (header.equals("FileRefs"))
		{
			setFileRefs(al);
		}
		else if (header.equals("Groups"))
		{
			setGroups(al);
		}
		else if (header.equals("Implementors"))
		{
			setImplementors(al);
		}
		else if (header.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(al);
		}
		else if (header.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(al);
		}
		else if (header.equals("Properties"))
		{
			setProperties(al);
		}
		else if (header.equals("PropertySets"))
		{
			setPropertySets(al);
		}
		else if (header.equals("Reports"))
		{
			setReports(al);
		}
		else if (header.equals("ResponsibleParties"))
		{
			setResponsibleParties(al);
		}
		else if (header.equals("SourceTransformations"))
		{
			setSourceTransformations(al);
		}
		else if (header.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(al);
		}
		else if (header.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(al);
		}
		else if (header.equals("TableCollections"))
		{
			setTableCollections(al);
		}
		else if (header.equals("Targets"))
		{
			setTargets(al);
		}
		else if (header.equals("Timestamps"))
		{
			setTimestamps(al);
		}
		else if (header.equals("Trees"))
		{
			setTrees(al);
		}
		else if (header.equals("TSAssociatedNamespace"))
		{
			setTSAssociatedNamespaces(al);
		}
		else if (header.equals("UnitofTimes"))
		{
			setUnitofTimes(al);
		}
		else if (header.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(al);
		}
		else if (header.equals("UsingPackages"))
		{
			setUsingPackages(al);
		}
		else if (header.equals("Variables"))
		{
			setVariables(al);
		}
		else
		{
			// An unknown name is only reported. Nothing is thrown, and the given list is not
			// stored anywhere.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+ header);
		}
	}


	/**
	 * Gets the value of an AssociationList in a MetadataObject.<br>
	 * @param header Name of the AssociationList to be retrieved.
	 *
	 * @return    AssociationList representing set of values for the specified collection association.
	 */
	public AssociationList getMdObjectAssociation(String header) throws RemoteException, MdException
	{
		// Every branch passes false, so no branch asks for a refresh. The header must not be null.
		if (header.equals("Aliases"))
		{
			return getAliases(false);
		}
		else if (header.equals("AssociatedContentType"))
		{
			return getAssociatedContentTypes(false);
		}
		else if (header.equals("AssociatedSASCatalog"))
		{
			// With false, this association never goes to the server; a null list is replaced by an
			// empty one.
			return getAssociatedSASCatalogs(false);
		}
		else if (header.equals("AssociatedType"))
		{
			return getAssociatedTypes(false);
		}
		else if (header.equals("Changes"))
		{
			return getChanges(false);
		}
		else if (header.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
		}
		else if (header.equals("DeployedComponents"))
		{
			return getDeployedComponents(false);
		}
		else if (header.equals("Keywords"))
		{
			return getKeywords(false);
		}
		else if (header.equals("Notes"))
		{
			return getNotes(false);
		}
		else if (header.equals("Prompts"))
		{
			return getPrompts(false);
		}
		else if (header.equals("ReferencedObjects"))
		{
			return getReferencedObjects(false);
		}
		else if (header.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		else if (header.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces(false);
		}
		else if (header.equals("UsedByPackages"))
		{
			return getUsedByPackages(false);
		}
		else if (header.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		else if (header.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		else if (header.equals("AliasFor"))
		{
			return getAliasFors(false);
		}
		else if (header.equals("AssociatedProperty"))
		{
			return getAssociatedPropertys(false);
		}
		else if (header.equals("AssociatedQueryClause"))
		{
			return getAssociatedQueryClauses(false);
		}
		else if (header.equals("AssociatedTransformation"))
		{
			return getAssociatedTransformations(false);
		}
		else if (header.equals("Documents"))
		{
			return getDocuments(false);
		}
		else if (header.equals("Extensions"))
		{
			return getExtensions(false);
		}
		else if (header.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		else if (header.equals("FileRefs"))
		{
			return getFileRefs(false);
		}
		else if (header.equals("Groups"))
		{
			return getGroups(false);
		}
		else if (header.equals("Implementors"))
		{
			return getImplementors(false);
		}
		else if (header.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		else if (header.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		else if (header.equals("Properties"))
		{
			return getProperties(false);
		}
		else if (header.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		else if (header.equals("Reports"))
		{
			return getReports(false);
		}
		else if (header.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		else if (header.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		else if (header.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		else if (header.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		else if (header.equals("TableCollections"))
		{
			return getTableCollections(false);
		}
		else if (header.equals("Targets"))
		{
			return getTargets(false);
		}
		else if (header.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		else if (header.equals("Trees"))
		{
			return getTrees(false);
		}
		else if (header.equals("TSAssociatedNamespace"))
		{
			return getTSAssociatedNamespaces(false);
		}
		else if (header.equals("UnitofTimes"))
		{
			return getUnitofTimes(false);
		}
		else if (header.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		else if (header.equals("UsingPackages"))
		{
			return getUsingPackages(false);
		}
		else if (header.equals("Variables"))
		{
			return getVariables(false);
		}
		else
		{
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+ header);
		}
		// Reached only for an unknown name, after the error is printed.
		return null;
	}

   /**
	* Gets the value of the assocations, keyed by their property names.
	* @return	A java.util.Map of Strings (Association property names) to the
	*          association values.
	* @exception     RemoteException
	*/
	public Map getAssocsWA() throws RemoteException
	{
		MapPool.instance();
		// Holds the same lists as getAssocs, but keyed by property name, for example
		// AssociatedSASCatalogs rather than AssociatedSASCatalog. Null lists are included.
		Map map = MapPool.getMap();
		map.put("Aliases", Aliases);
		map.put("AssociatedContentTypes", AssociatedContentTypes);
		map.put("AssociatedSASCatalogs", AssociatedSASCatalogs);
		map.put("AssociatedTypes", AssociatedTypes);
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespaces", TSObjectNamespaces);
		map.put("UsedByPackages", UsedByPackages);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AliasFors", AliasFors);
		map.put("AssociatedPropertys", AssociatedPropertys);
		map.put("AssociatedQueryClauses", AssociatedQueryClauses);
		map.put("AssociatedTransformations", AssociatedTransformations);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("FileRefs", FileRefs);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("Reports", Reports);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("TableCollections", TableCollections);
		map.put("Targets", Targets);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
		map.put("UnitofTimes", UnitofTimes);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingPackages", UsingPackages);
		map.put("Variables", Variables);
		return map;
	}
   

   /**
	* Gets the value of the attribute CatalogEntryType.
	  * @return The value of CatalogEntryType.
	  * @exception          RemoteException
	*/
	public String getCatalogEntryType() throws RemoteException
	{
	   // populateAttributes is handed the attribute's current state before the field is read.
	   populateAttributes(CatalogEntryTypeState);
	   return CatalogEntryType;
	}

   /**
	* Gets the state of the attribute CatalogEntryType.
	* @return                     The state of the attribute CatalogEntryType.
	* @exception               RemoteException
	*/
	 public int getCatalogEntryTypeState() throws RemoteException
	 {
	   return CatalogEntryTypeState;
	 }

	/**
	  * Gets the maximum length of the CatalogEntryType.
	  * @return                                  The maximum length.
	  * @exception                               RemoteException
	*/
	public int getCatalogEntryTypeMaxLength() throws RemoteException
	{
	   // The limit of 8 is only reported. setCatalogEntryType stores a longer value as given.
	   return CatalogEntryTypeMaxLength;
	}

   /**
	  * Gets the value of the attribute CatalogEntryName.
	  * @return The value of CatalogEntryName.
	  * @exception          RemoteException
	*/
	public String getCatalogEntryName() throws RemoteException
	{
	   populateAttributes(CatalogEntryNameState);
	   return CatalogEntryName;
	}

   /**
	* Gets the state of the attribute CatalogEntryName.
	* @return                     The state of the attribute CatalogEntryName.
	* @exception               RemoteException
	*/
	 public int getCatalogEntryNameState() throws RemoteException
	 {
	   return CatalogEntryNameState;
	 }

	/**
	  * Gets the maximum length of the CatalogEntryName.
	  * @return                                  The maximum length.
	  * @exception                               RemoteException
	*/
	public int getCatalogEntryNameMaxLength() throws RemoteException
	{
	   // The limit of 83 is only reported. setCatalogEntryName stores a longer value as given.
	   return CatalogEntryNameMaxLength;
	}

   /**
	  * Gets the value of the attribute IsNameFullyQualified.
	  * @return The value of IsNameFullyQualified.
	  * @exception          RemoteException
	*/
	public int getIsNameFullyQualified() throws RemoteException
	{
	   populateAttributes(IsNameFullyQualifiedState);
	   return IsNameFullyQualified;
	}

   /**
	* Gets the state of the attribute IsNameFullyQualified.
	* @return                     The state of the attribute IsNameFullyQualified.
	* @exception               RemoteException
	*/
	 public int getIsNameFullyQualifiedState() throws RemoteException
	 {
	   return IsNameFullyQualifiedState;
	 }

   /**
	 * Sets the CatalogEntryType variable in the SASCatalogEntry to the String specified
	 * and marks it as updated.
	 * @param CatalogEntryType    The variable contains CatalogEntryType.
	 * @exception            RemoteException
	 */
	public void setCatalogEntryType(String CatalogEntryType) throws RemoteException
	{
	   // The one-argument setter always marks the attribute and the object as changed, even when
	   // the value is the same as before.
	   this.CatalogEntryType = CatalogEntryType;
	   setCatalogEntryTypeState(1);
	   setState(1);
	   addElementToChangeList(this);
	}

	/**
	  * Sets the CatalogEntryType variable in the SASCatalogEntry to the String specified.
	  * @param CatalogEntryType    The variable contains CatalogEntryType.
	  * @param  state            Set the state of the attribute. If
	  * bit 1 of the state is set then this attribute will
	  * be identified as something that needs to be updated in the metadata server.
	  * @exception                               RemoteException
	  * @see #getCatalogEntryTypeState
	  */
	public void setCatalogEntryType(String CatalogEntryType, int state) throws RemoteException
	{
	   this.CatalogEntryType = CatalogEntryType;
	   setCatalogEntryTypeState(state);
	   // Only bit 1 of state marks the object changed. Example: state 2 stores the value and the
	   // state without queuing the object, while state 3 also queues it.
	   if((state & 1) > 0)
	   {
		  setState(1);
		  addElementToChangeList(this);
	   }
	}

	/** Sets the state of the CatalogEntryType.
	* @param    state     The state of the CatalogEntryType.
	* @exception   RemoteException
	*/
	public void setCatalogEntryTypeState(int state) throws RemoteException
	{
	   // Stores the state only. It does not mark the object changed or add it to the change list.
	   this.CatalogEntryTypeState = state;
	}


   /**
	 * Sets the CatalogEntryName variable in the SASCatalogEntry to the String specified
	 * and marks it as updated.
	 * @param CatalogEntryName    The variable contains CatalogEntryName.
	 * @exception            RemoteException
	 */
	public void setCatalogEntryName(String CatalogEntryName) throws RemoteException
	{
	   // Always marks the attribute and the object as changed, as setCatalogEntryType does.
	   this.CatalogEntryName = CatalogEntryName;
	   setCatalogEntryNameState(1);
	   setState(1);
	   addElementToChangeList(this);
	}

	/**
	  * Sets the CatalogEntryName variable in the SASCatalogEntry to the String specified.
	  * @param CatalogEntryName    The variable contains CatalogEntryName.
	  * @param  state            Set the state of the attribute. If
	  * bit 1 of the state is set then this attribute will
	  * be identified as something that needs to be updated in the metadata server.
	  * @exception                               RemoteException
	  * @see #getCatalogEntryNameState
	  */
	public void setCatalogEntryName(String CatalogEntryName, int state) throws RemoteException
	{
	   this.CatalogEntryName = CatalogEntryName;
	   setCatalogEntryNameState(state);
	   // Same bit 1 rule as setCatalogEntryType with a state.
	   if((state & 1) > 0)
	   {
		  setState(1);
		  addElementToChangeList(this);
	   }
	}

	/** Sets the state of the CatalogEntryName.
	* @param    state     The state of the CatalogEntryName.
	* @exception   RemoteException
	*/
	public void setCatalogEntryNameState(int state) throws RemoteException
	{
	   // Stores the state only, without touching the object's state or the change list.
	   this.CatalogEntryNameState = state;
	}
	
	   /**
		 * Sets the value of the attribute: IsNameFullyQualified
		 * @param IsNameFullyQualified Value of IsNameFullyQualified.
		 * @exception                               RemoteException
		 */
		public void setIsNameFullyQualified(int IsNameFullyQualified) throws RemoteException
		{
		   // Always marks the attribute and the object as changed. Any int is stored as given.
		   this.IsNameFullyQualified = IsNameFullyQualified;
		   setIsNameFullyQualifiedState(1);
		   setState(1);
		   addElementToChangeList(this);
		}


	/**
	  * Sets the value of the attribute: IsNameFullyQualified.It takes a state also which denotes the attribute state.
	  * @param IsNameFullyQualified Value of IsNameFullyQualified.
	  * @param state               State of the attribute.
	  * @exception                               RemoteException
	  * @see #getIsNameFullyQualifiedState
	  */
	public void setIsNameFullyQualified(int IsNameFullyQualified, int state) throws RemoteException
	{
	   this.IsNameFullyQualified = IsNameFullyQualified;
	   setIsNameFullyQualifiedState(state);
	   // Same bit 1 rule as setCatalogEntryType with a state.
	   if((state & 1) > 0)
	   {
		  setState(1);
		  addElementToChangeList(this);
	   }
	}

	/**
	  * Sets the IsNameFullyQualified from a String; null or empty sets it to 0.
	  * @param IsNameFullyQualified       The String contains the IsNameFullyQualified.
	  * @exception                               RemoteException
	  * @see #getIsNameFullyQualified
	  */
	public void setIsNameFullyQualified(String IsNameFullyQualified) throws RemoteException
	{
	   // Null or empty text gives 0. Other text goes through Integer.parseInt, so "12" gives 12,
	   // and non-numeric text throws NumberFormatException before the state or the change list is
	   // touched.
	   if(IsNameFullyQualified != null && IsNameFullyQualified.length() > 0)
		  this.IsNameFullyQualified = Integer.parseInt(IsNameFullyQualified);
	   else
		  this.IsNameFullyQualified = 0;
	   setIsNameFullyQualifiedState(1);
	   setState(1);
	   addElementToChangeList(this);
	}

	/**
	  * Sets the IsNameFullyQualified from a String; null or empty sets it to 0.
	  * @param IsNameFullyQualified       The String contains the IsNameFullyQualified.
	  * @param state               State of the attribute.
	  * @exception                               RemoteException
	  * @see #getIsNameFullyQualifiedState
	  */
	public void setIsNameFullyQualified(String IsNameFullyQualified, int state) throws RemoteException
	{
	   // Same parsing as the one-argument overload. A NumberFormatException leaves both the value
	   // and the state unchanged.
	   if(IsNameFullyQualified != null && IsNameFullyQualified.length() > 0)
		  this.IsNameFullyQualified = Integer.parseInt(IsNameFullyQualified);
	   else
		  this.IsNameFullyQualified = 0;
	   setIsNameFullyQualifiedState(state);
	   if((state & 1) > 0)
	   {
		  setState(1);
		  addElementToChangeList(this);
	   }
	}

	/** Sets the state of the IsNameFullyQualified.
	* @param    state     The state of the IsNameFullyQualified.
	* @exception   RemoteException
	*/
	public void setIsNameFullyQualifiedState(int state) throws RemoteException
	{
	   // Stores the state only, without touching the object's state or the change list.
	   this.IsNameFullyQualifiedState = state;
	}
	
	
    /**
	 * Gets the SASCatalogs associated with this SASCatalogEntry. If the list
	 * must be refreshed from the server, the server items are merged into the
	 * existing list, skipping items deleted locally.
	 * @return                    AssociationList representing set of values for
	 * the specified collection association.
	 * @exception   RemoteException
	 */
	public AssociationList getAssociatedSASCatalogs() throws RemoteException, MdException
	{
	    // The first access loads the list from the server. Later accesses reuse it unless it asks
	    // to go back to the server.
	    if(AssociatedSASCatalogs == null)
	    {
	    	AssociatedSASCatalogs =
				this.getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
	    }
	    else
	    {

	        // When the list asks to go back to the server, the fresh server list is merged into
	        // the existing one instead of replacing it. A server item whose FQID is among the old
	        // list's deleted items is skipped, so a local delete is not undone by the refresh.
	        if (AssociatedSASCatalogs.isGoToServerForAssoc())
        	{
	            // The old list object is kept as the result, so its own entries, its deleted items
	            // and any reference to it held elsewhere survive the refresh.
	            AssociationList refAl = AssociatedSASCatalogs;
	            AssociatedSASCatalogs =
	               this.getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
	            // The server list is walked from its last item to its first, and each item is
	            // inserted at index 0 of the old list, so the server's order ends up at the front.
	            // Example: server [A, B, C] and old [B, X] become [C, B, X], then [B, C, X], then
	            // [A, B, C, X]. Items known only locally, like X, stay behind the server items.
	            for (int i = AssociatedSASCatalogs.size()-1; i >= 0; i--)
	            {
	            	CMetadata o = (CMetadata) AssociatedSASCatalogs.get(i);
	                // An item already in the old list is moved to the front rather than added
	                // again, so the merge never holds a server item twice.
	                if (refAl.contains(o)) //this item already exists in old list
	                {
	                    refAl.removeElement(o, false);
	                    refAl.insertElementAt(o, 0, false);
	                }
	                else if (refAl.getDeletedItems() == null || !refAl.getDeletedItems().contains(o.getFQID()))
	                	refAl.insertElementAt(o, 0, false);  //new item add into old list
	            }
	            // The freshly fetched list is discarded here; only its items, merged into the old
	            // list, remain.
	            AssociatedSASCatalogs  = refAl;
	            AssociatedSASCatalogs.resetState(AL_PARTIALSET);
	       }
	    }
	    // A list without an association type gets the same type, predecessor flag, parent and
	    // properties string that getAssociatedObjects is given above. These values are repeated in
	    // every method of this class and must stay identical.
	    if (AssociatedSASCatalogs.getAssociationType() == null)
	    {
	    	AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
	    	AssociatedSASCatalogs.setIsPredAssoc(true);
	    	AssociatedSASCatalogs.setParent(this);
	    	AssociatedSASCatalogs.setProperties("010*00");
	    }
	    return AssociatedSASCatalogs;
	}
	
	/**
	 * Single-valued view of the association. Returns the first catalog in the list, or null when
	 * the list is empty. Loading and merging follow getAssociatedSASCatalogs().
	 */
	public SASCatalog getAssociatedSASCatalog() throws RemoteException, MdException
	{
		if(AssociatedSASCatalogs == null)
	    {
			AssociatedSASCatalogs =
			this.getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
	    }
	    else
	    {
	        // Same load and merge as getAssociatedSASCatalogs(). Both copies must be kept in step.
	        if (AssociatedSASCatalogs.isGoToServerForAssoc())
        	{
	            AssociationList refAl = AssociatedSASCatalogs;
	            AssociatedSASCatalogs =
	               this.getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
	            for (int i = AssociatedSASCatalogs.size()-1; i >= 0; i--)
	            {
	            	CMetadata o = (CMetadata) AssociatedSASCatalogs.get(i);
	                if (refAl.contains(o)) //this item already exists in old list
	                {
	                    refAl.removeElement(o, false);
	                    refAl.insertElementAt(o, 0, false);
	                }
	                else if (refAl.getDeletedItems() == null || !refAl.getDeletedItems().contains(o.getFQID()))
	                	refAl.insertElementAt(o, 0, false);  //new item add into old list
	            }
	            AssociatedSASCatalogs  = refAl;
	            AssociatedSASCatalogs.resetState(AL_PARTIALSET);
	       }
	    }
	    if (AssociatedSASCatalogs != null && AssociatedSASCatalogs.getAssociationType() == null)
	    {
	    	AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
	    	AssociatedSASCatalogs.setIsPredAssoc(true);
	    	AssociatedSASCatalogs.setParent(this);
	    	AssociatedSASCatalogs.setProperties("010*00");
	    }
	    // An empty list means no catalog is associated. Only index 0 is ever returned, and any
	    // further entries are ignored.
	    if (AssociatedSASCatalogs.size() == 0)
	    	return null;
	    else
	    	return (SASCatalog) AssociatedSASCatalogs.get(0);
	}
	
	/**
	 * Gets the SASCatalogs associated with this SASCatalogEntry.
	 * @param refresh boolean value, refresh from server or not.
	 * @return                    AssociationList representing set of values for
	 * the specified collection association.
	 * @exception   RemoteException
	 */
	public AssociationList getAssociatedSASCatalogs(boolean refresh) throws RemoteException, MdException
	{
	    // With refresh, the list is fetched from the server and replaces the current one outright,
	    // with no merge. Entries and deleted items held in the previous list object are not
	    // carried over.
	    if(refresh)
	    {
	    	AssociatedSASCatalogs =
				this.getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
	    }
	    else
	    {
	    	// Without refresh, the server is never contacted. A missing list becomes an empty
	    	// local one rather than being fetched, unlike getAssociatedSASCatalogs().
	    	if (AssociatedSASCatalogs == null)
	    	{
		    	AssociatedSASCatalogs = new AssociationList(
		    		"AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
		    }
	    }
	    if (AssociatedSASCatalogs != null && AssociatedSASCatalogs.getAssociationType() == null)
	    {
	    	AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
	    	AssociatedSASCatalogs.setIsPredAssoc(true);
	    	AssociatedSASCatalogs.setParent(this);
	    	AssociatedSASCatalogs.setProperties("010*00");
	    }
	    return AssociatedSASCatalogs;
	}	
	
    /**
	 * Sets the AssociationList
	 * @param assocItems AssociationList Object.
	 * @exception           RemoteException
	 */
	public void setAssociatedSASCatalogs(AssociationList assocItems) throws RemoteException
	{
	   AssociatedSASCatalogs = assocItems;
	   if (AssociatedSASCatalogs != null)
	   {
		   // The opposite side is updated only when the list arrives without an association type,
		   // that is, when it is first bound to this object.
		   if (AssociatedSASCatalogs.getAssociationType() == null)
		   {
		   	AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
		   	AssociatedSASCatalogs.setIsPredAssoc(true);
	     	AssociatedSASCatalogs.setParent(this);
	     	AssociatedSASCatalogs.setProperties("010*00");
	     	AssociatedSASCatalogs.updateOppositeSideAssn();		
		   }
		   // The object is marked changed only when the list's state is nonzero with bit 1 clear.
		   // Example: state 2 or 6 marks it, while 0, 1 or 3 do not.
		   if (((AssociatedSASCatalogs.getState() & 1))  <= 0
				&& (AssociatedSASCatalogs.getState()) != 0)
		   {
		  	setState(1);
		   	addElementToChangeList(this);
		   }
	   }
	}

	/**
	 * Sets the AssociationList with the State.<br>
	 * @param assocItems	AssociationList Object with value got set to it.
	 * @param assocItemsState State of the AssociationList; any state other
	 * than 1 marks this object as changed.
	 * @exception   RemoteException
	 */
	public void setAssociatedSASCatalogs(AssociationList assocItems, int assocItemsState) throws RemoteException
	{
	   AssociatedSASCatalogs = assocItems;
	   if (AssociatedSASCatalogs != null && AssociatedSASCatalogs.getAssociationType() == null)
	   {
	   	AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
	   	AssociatedSASCatalogs.setIsPredAssoc(true);
     	AssociatedSASCatalogs.setParent(this);
     	AssociatedSASCatalogs.setProperties("010*00");
     	AssociatedSASCatalogs.updateOppositeSideAssn();		
	   }
	   // Any state other than exactly 1, including 0, marks this object changed. Either way, the
	   // list ends up carrying assocItemsState.
	   if(assocItemsState != 1)
	   {
		   setState(1);
		   addElementToChangeList(this);
		   if (AssociatedSASCatalogs != null)
			  AssociatedSASCatalogs.setState(assocItemsState);
	   }
	   if (AssociatedSASCatalogs != null)
		  AssociatedSASCatalogs.setState(assocItemsState);
	}

	/**
	 * Sets the SASCatalog to the SASCatalogEntry
	 * @param assocAssociableClassObject The SASCatalog to associate.
	 * @exception                 RemoteException
	 */
	public void setAssociatedSASCatalog(SASCatalog assocAssociableClassObject) throws RemoteException
	{
		// Creates an empty local list without asking the server, so setting a catalog on an entry
		// whose list was never loaded does not fetch the existing one.
		if (AssociatedSASCatalogs == null)
		   	AssociatedSASCatalogs = new AssociationList(
	    		"AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
		// Only a list with exactly one entry is emptied first, so the new catalog takes the place
		// of the current one instead of being added beside it.
		if(AssociatedSASCatalogs.size() == 1)
			AssociatedSASCatalogs.removeElementAt(0);  //this is just replace, not add.
	   	AssociatedSASCatalogs.set(0, assocAssociableClassObject);
	   	// The other end of the association is updated after the list changes. Then this object is
	   	// queued as changed, whatever the list held before.
	   	AssociatedSASCatalogs.updateOppositeSideAssn();
	    setState(1);
	    addElementToChangeList(this);
	}

   
   
   
   
}
