/*
 * Exposes one remote metadata object's "Type" text attribute and its "SecRules" association,
 * alongside the attributes and associations it inherits from PrimaryTypeImpl. Attribute values
 * come in through setAttrs as value-and-state pairs and go out as maps taken from MapPool:
 * getAttrs gives every value, getUpdatedAttrs gives only pending changes, and getAttrsStates gives
 * the state codes. Associations are routed by name through setMdObjectAssociation and
 * getMdObjectAssociation to one accessor per association. A state with bit 1 set marks a pending
 * change; setters that record one call setState(1) and addElementToChangeList(this), and
 * resetStates clears those markings.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SecurityRuleScheme;

import java.rmi.RemoteException;
import java.util.Map;

// From the 'SecurityRuleScheme' class 
public class SecurityRuleSchemeImpl extends PrimaryTypeImpl implements SecurityRuleScheme 
{
/**
 * Starts empty with state 0, and resetStates leaves a state-0 Type as it is.
 */
protected String Type = "" ;
/**
 * 0 means never set, 1 means a pending change that getUpdatedAttrs reports, and 2 is what
 * resetStates writes. setType(String, int) may store any other code; only bit 1 of that code
 * decides whether the object is marked changed.
 */
protected int TypeState = 0 ;
/**
 * Only reported through getTypeMaxLength; both setType overloads store the given string as it is.
 */
protected final int TypeMaxLength = 40 ;
/**
 * Stays null until a getter loads or creates it or a setter assigns it; several methods check for
 * null before using it.
 */
protected AssociationList SecRules ;


	/**
	 * No setup happens here; initializeRequiredObjects and initializePredObjects only delegate to
	 * the superclass.
	 */
	public SecurityRuleSchemeImpl() throws RemoteException{}

	public void initializeRequiredObjects() throws RemoteException
		{
			super.initializeRequiredObjects();
		} 

	public void initializePredObjects() throws RemoteException
		{
			super.initializePredObjects() ;
		}

	/**
	 * Marks everything as matching the server after the superclass has reset its own attributes.
	 */
	public void resetStates() throws RemoteException
	    {
		super.resetStates();
		// A Type that was ever set (state non-zero) becomes state 2, so getUpdatedAttrs stops
		// reporting it because that method tests for exactly 1.
		if (TypeState != 0)
			setTypeState(2);
			// Despite the indentation, this check is not inside the TypeState branch; it runs on
			// every call.
			if(SecRules != null)
			SecRules.resetState(AL_SETFROMSERVER, true);
		setState(0);
	    }

	/**
	 * Returns every attribute value, including the read-only Id and timestamps. MapPool.instance()
	 * is called first, its result unused, before the map is taken from the static getMap.
	 */
	public Map getAttrs() throws RemoteException
		{
			MapPool.instance();
			Map attrMap = MapPool.getMap();
			attrMap.put("Name", m_strName);
			attrMap.put("Desc", m_strDesc);
			attrMap.put("Id", m_strFQID);
			attrMap.put("MetadataCreated", m_strMetadataCreated);
			attrMap.put("MetadataUpdated", m_strMetadataUpdated);
			attrMap.put("LockedBy", LockedBy);
			attrMap.put("ChangeState", ChangeState);
			// The double is sent as text, for example 1.0 becomes "1.0"; setUsageVersion receives
			// it back as a string in setAttrs.
			attrMap.put("UsageVersion", Double.toString(UsageVersion));
			attrMap.put("PublicType", PublicType);
			attrMap.put("Type", Type);
			return attrMap ;
		}

	/**
	 * Each known key is looked up separately, and a missing key leaves that attribute untouched.
	 * Values must be MdObjectAttribute or the cast throws ClassCastException. Each incoming state
	 * is passed on to the setter, so whether the object is marked changed depends on that state,
	 * as in setType(String, int).
	 */
	public void setAttrs(Map attrVals) throws RemoteException
	    {
		MdObjectAttribute attr = null;
		String value = null;
		attr = (MdObjectAttribute)attrVals.get("Name");
		if (attr != null)
		    {
			value = attr.getAttributeValue();
			setName(value, attr.getAttributeState());
		    }
		attr = (MdObjectAttribute)attrVals.get("Desc");
		if (attr != null)
		    {
			value = attr.getAttributeValue();
			setDesc(value, attr.getAttributeState());
		    }
		attr = (MdObjectAttribute)attrVals.get("Id");
		if (attr != null)
		    {
			value = attr.getAttributeValue();
			setId(value, attr.getAttributeState());
		    }
		attr = (MdObjectAttribute)attrVals.get("MetadataCreated");
		if (attr != null)
		    {
			value = attr.getAttributeValue();
			setMetadataCreated(value, attr.getAttributeState());
		    }
		attr = (MdObjectAttribute)attrVals.get("MetadataUpdated");
		if (attr != null)
		    {
			value = attr.getAttributeValue();
			setMetadataUpdated(value, attr.getAttributeState());
		    }
		attr = (MdObjectAttribute)attrVals.get("LockedBy");
		if (attr != null)
		    {
			value = attr.getAttributeValue();
			setLockedBy(value, attr.getAttributeState());
		    }
		attr = (MdObjectAttribute)attrVals.get("ChangeState");
		if (attr != null)
		    {
			value = attr.getAttributeValue();
			setChangeState(value, attr.getAttributeState());
		    }
		attr = (MdObjectAttribute)attrVals.get("UsageVersion");
		if (attr != null)
		    {
			value = attr.getAttributeValue();
			setUsageVersion(value, attr.getAttributeState());
		    }
		attr = (MdObjectAttribute)attrVals.get("PublicType");
		if (attr != null)
		    {
			value = attr.getAttributeValue();
			setPublicType(value, attr.getAttributeState());
		    }
		attr = (MdObjectAttribute)attrVals.get("Type");
		if (attr != null)
		    {
			value = attr.getAttributeValue();
			setType(value, attr.getAttributeState());
		    }
	    }

	/**
	 * Collects only attributes whose state is exactly 1. A state such as 3 is left out even though
	 * setType(String, int) marks the object changed for it. Id, MetadataCreated and
	 * MetadataUpdated are never included here.
	 */
	public Map getUpdatedAttrs() throws RemoteException
		{
			MapPool.instance();
			Map attrMap = MapPool.getMap();
			if (m_strNameState == 1)
				attrMap.put("Name", m_strName);
			if (m_strDescState == 1)
				attrMap.put("Desc", m_strDesc);
			if (LockedByState == 1)
				attrMap.put("LockedBy", LockedBy);
			if (ChangeStateState == 1)
				attrMap.put("ChangeState", ChangeState);
			if (UsageVersionState == 1)
				attrMap.put("UsageVersion", Double.toString(UsageVersion));
			if (PublicTypeState == 1)
				attrMap.put("PublicType", PublicType);
			if (TypeState == 1)
				attrMap.put("Type", Type);
			return attrMap ; 
		}

	/**
	 * State codes are boxed through Converter.toInteger so the map holds objects.
	 */
	public Map getAttrsStates() throws RemoteException
		{
			MapPool.instance();
			Map attrStateMap = MapPool.getMap();
			attrStateMap.put("Name",Converter.toInteger(m_strNameState));
			attrStateMap.put("Desc",Converter.toInteger(m_strDescState));
			// Id is always reported with state 2, whatever happened to it locally.
			attrStateMap.put("Id",Converter.toInteger(2));
			attrStateMap.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
			attrStateMap.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
			attrStateMap.put("LockedBy",Converter.toInteger(LockedByState));
			attrStateMap.put("ChangeState",Converter.toInteger(ChangeStateState));
			attrStateMap.put("UsageVersion",Converter.toInteger(UsageVersionState));
			attrStateMap.put("PublicType",Converter.toInteger(PublicTypeState));
			attrStateMap.put("Type",Converter.toInteger(TypeState));
			return attrStateMap ;
		}

	/**
	 * Puts in every association field, nulls included. Three keys use the singular form
	 * (TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup), matching the names accepted by
	 * setMdObjectAssociation rather than the plural field names.
	 */
	public Map getAssocs() throws RemoteException
		{
			MapPool.instance();
			Map assocMap = MapPool.getMap();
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
			assocMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
			assocMap.put("Properties", Properties);
			assocMap.put("PropertySets", PropertySets);
			assocMap.put("ResponsibleParties", ResponsibleParties);
			assocMap.put("SecRules", SecRules);
			assocMap.put("SourceTransformations", SourceTransformations);
			assocMap.put("SpecSourceTransformations", SpecSourceTransformations);
			assocMap.put("SpecTargetTransformations", SpecTargetTransformations);
			assocMap.put("Timestamps", Timestamps);
			assocMap.put("Trees", Trees);
			assocMap.put("UsedByPrototypes", UsedByPrototypes);
			assocMap.put("Variables", Variables);
			return assocMap ; 
		}

	/**
	 * Uses the same keys as getAssocs but skips null fields, so only associations that were loaded
	 * or assigned appear.
	 */
	public Map getPopulatedAssocs() throws RemoteException
		{
			MapPool.instance();
			Map assocMap = MapPool.getMap();
			if(Changes != null)
				assocMap.put("Changes", Changes);
			if(CustomAssociations != null)
				assocMap.put("CustomAssociations", CustomAssociations);
			if(Keywords != null)
				assocMap.put("Keywords", Keywords);
			if(Notes != null)
				assocMap.put("Notes", Notes);
			if(Prompts != null)
				assocMap.put("Prompts", Prompts);
			if(ReferencedObjects != null)
				assocMap.put("ReferencedObjects", ReferencedObjects);
			if(TargetTransformations != null)
				assocMap.put("TargetTransformations", TargetTransformations);
			if(TSObjectNamespaces != null)
				assocMap.put("TSObjectNamespace", TSObjectNamespaces);
			if(UsingPrototypes != null)
				assocMap.put("UsingPrototype", UsingPrototypes);
			if(AccessControls != null)
				assocMap.put("AccessControls", AccessControls);
			if(Documents != null)
				assocMap.put("Documents", Documents);
			if(Extensions != null)
				assocMap.put("Extensions", Extensions);
			if(ExternalIdentities != null)
				assocMap.put("ExternalIdentities", ExternalIdentities);
			if(Groups != null)
				assocMap.put("Groups", Groups);
			if(Implementors != null)
				assocMap.put("Implementors", Implementors);
			if(LocalizedAttributes != null)
				assocMap.put("LocalizedAttributes", LocalizedAttributes);
			if(PrimaryPropertyGroups != null)
				assocMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
			if(Properties != null)
				assocMap.put("Properties", Properties);
			if(PropertySets != null)
				assocMap.put("PropertySets", PropertySets);
			if(ResponsibleParties != null)
				assocMap.put("ResponsibleParties", ResponsibleParties);
			if(SecRules != null)
				assocMap.put("SecRules", SecRules);
			if(SourceTransformations != null)
				assocMap.put("SourceTransformations", SourceTransformations);
			if(SpecSourceTransformations != null)
				assocMap.put("SpecSourceTransformations", SpecSourceTransformations);
			if(SpecTargetTransformations != null)
				assocMap.put("SpecTargetTransformations", SpecTargetTransformations);
			if(Timestamps != null)
				assocMap.put("Timestamps", Timestamps);
			if(Trees != null)
				assocMap.put("Trees", Trees);
			if(UsedByPrototypes != null)
				assocMap.put("UsedByPrototypes", UsedByPrototypes);
			if(Variables != null)
				assocMap.put("Variables", Variables);
			return assocMap ; 
		}

	/**
	 * Dispatches on the list's own association name, and the first match assigns it and returns. A
	 * null argument fails at getAssociationName with NullPointerException.
	 */
	public void setMdObjectAssociation(AssociationList assoc) throws RemoteException
		{
			String asstName = assoc.getAssociationName() ;
			if  (asstName.equals("Changes"))
			{
			setChanges(assoc);
			return;
			}
			if  (asstName.equals("CustomAssociations"))
			{
			setCustomAssociations(assoc);
			return;
			}
			if  (asstName.equals("Keywords"))
			{
			setKeywords(assoc);
			return;
			}
			if  (asstName.equals("Notes"))
			{
			setNotes(assoc);
			return;
			}
			if  (asstName.equals("Prompts"))
			{
			setPrompts(assoc);
			return;
			}
			if  (asstName.equals("ReferencedObjects"))
			{
			setReferencedObjects(assoc);
			return;
			}
			if  (asstName.equals("TargetTransformations"))
			{
			setTargetTransformations(assoc);
			return;
			}
			if  (asstName.equals("TSObjectNamespace"))
			{
			setTSObjectNamespaces(assoc);
			return;
			}
			if  (asstName.equals("UsingPrototype"))
			{
			setUsingPrototypes(assoc);
			return;
			}
			if  (asstName.equals("AccessControls"))
			{
			setAccessControls(assoc);
			return;
			}
			if  (asstName.equals("Documents"))
			{
			setDocuments(assoc);
			return;
			}
			if  (asstName.equals("Extensions"))
			{
			setExtensions(assoc);
			return;
			}
			if  (asstName.equals("ExternalIdentities"))
			{
			setExternalIdentities(assoc);
			return;
			}
			if  (asstName.equals("Groups"))
			{
			setGroups(assoc);
			return;
			}
			if  (asstName.equals("Implementors"))
			{
			setImplementors(assoc);
			return;
			}
			if  (asstName.equals("LocalizedAttributes"))
			{
			setLocalizedAttributes(assoc);
			return;
			}
			if  (asstName.equals("PrimaryPropertyGroup"))
			{
			setPrimaryPropertyGroups(assoc);
			return;
			}
			if  (asstName.equals("Properties"))
			{
			setProperties(assoc);
			return;
			}
			if  (asstName.equals("PropertySets"))
			{
			setPropertySets(assoc);
			return;
			}
			if  (asstName.equals("ResponsibleParties"))
			{
			setResponsibleParties(assoc);
			return;
			}
			if  (asstName.equals("SecRules"))
			{
			setSecRules(assoc);
			return;
			}
			if  (asstName.equals("SourceTransformations"))
			{
			setSourceTransformations(assoc);
			return;
			}
			if  (asstName.equals("SpecSourceTransformations"))
			{
			setSpecSourceTransformations(assoc);
			return;
			}
			if  (asstName.equals("SpecTargetTransformations"))
			{
			setSpecTargetTransformations(assoc);
			return;
			}
			if  (asstName.equals("Timestamps"))
			{
			setTimestamps(assoc);
			return;
			}
			if  (asstName.equals("Trees"))
			{
			setTrees(assoc);
			return;
			}
			if  (asstName.equals("UsedByPrototypes"))
			{
			setUsedByPrototypes(assoc);
			return;
			}
			if  (asstName.equals("Variables"))
			{
			setVariables(assoc);
			return;
			}
			// An unknown name only prints an error through the factory's utility output; no field
			// changes and nothing is thrown.
			this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + asstName);
		}

	/**
	 * Each branch calls the accessor with false, which for SecRules never goes to the server and
	 * creates an empty list when none exists.
	 */
	public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String asstName) throws RemoteException, MdException
		{
			if  (asstName.equals("Changes"))
			{
			return getChanges(false);
			}
			if  (asstName.equals("CustomAssociations"))
			{
			return getCustomAssociations(false);
			}
			if  (asstName.equals("Keywords"))
			{
			return getKeywords(false);
			}
			if  (asstName.equals("Notes"))
			{
			return getNotes(false);
			}
			if  (asstName.equals("Prompts"))
			{
			return getPrompts(false);
			}
			if  (asstName.equals("ReferencedObjects"))
			{
			return getReferencedObjects(false);
			}
			if  (asstName.equals("TargetTransformations"))
			{
			return getTargetTransformations(false);
			}
			if  (asstName.equals("TSObjectNamespace"))
			{
			return getTSObjectNamespaces(false);
			}
			if  (asstName.equals("UsingPrototype"))
			{
			return getUsingPrototypes(false);
			}
			if  (asstName.equals("AccessControls"))
			{
			return getAccessControls(false);
			}
			if  (asstName.equals("Documents"))
			{
			return getDocuments(false);
			}
			if  (asstName.equals("Extensions"))
			{
			return getExtensions(false);
			}
			if  (asstName.equals("ExternalIdentities"))
			{
			return getExternalIdentities(false);
			}
			if  (asstName.equals("Groups"))
			{
			return getGroups(false);
			}
			if  (asstName.equals("Implementors"))
			{
			return getImplementors(false);
			}
			if  (asstName.equals("LocalizedAttributes"))
			{
			return getLocalizedAttributes(false);
			}
			if  (asstName.equals("PrimaryPropertyGroup"))
			{
			return getPrimaryPropertyGroups(false);
			}
			if  (asstName.equals("Properties"))
			{
			return getProperties(false);
			}
			if  (asstName.equals("PropertySets"))
			{
			return getPropertySets(false);
			}
			if  (asstName.equals("ResponsibleParties"))
			{
			return getResponsibleParties(false);
			}
			if  (asstName.equals("SecRules"))
			{
			return getSecRules(false);
			}
			if  (asstName.equals("SourceTransformations"))
			{
			return getSourceTransformations(false);
			}
			if  (asstName.equals("SpecSourceTransformations"))
			{
			return getSpecSourceTransformations(false);
			}
			if  (asstName.equals("SpecTargetTransformations"))
			{
			return getSpecTargetTransformations(false);
			}
			if  (asstName.equals("Timestamps"))
			{
			return getTimestamps(false);
			}
			if  (asstName.equals("Trees"))
			{
			return getTrees(false);
			}
			if  (asstName.equals("UsedByPrototypes"))
			{
			return getUsedByPrototypes(false);
			}
			if  (asstName.equals("Variables"))
			{
			return getVariables(false);
			}
			// Unknown names print the same error as the setter and yield null, so callers must
			// handle a null result.
			this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + asstName);
			return null;	
		}

	/**
	 * Same contents as getAssocs, but every key is the plural field name (TSObjectNamespaces,
	 * UsingPrototypes, PrimaryPropertyGroups). Callers must not mix keys between the two maps.
	 */
	public Map getAssocsWA() throws RemoteException
		{
			MapPool.instance();
			Map assocsWA = MapPool.getMap();
			assocsWA.put("Changes",Changes);
			assocsWA.put("CustomAssociations",CustomAssociations);
			assocsWA.put("Keywords",Keywords);
			assocsWA.put("Notes",Notes);
			assocsWA.put("Prompts",Prompts);
			assocsWA.put("ReferencedObjects",ReferencedObjects);
			assocsWA.put("TargetTransformations",TargetTransformations);
			assocsWA.put("TSObjectNamespaces",TSObjectNamespaces);
			assocsWA.put("UsingPrototypes",UsingPrototypes);
			assocsWA.put("AccessControls",AccessControls);
			assocsWA.put("Documents",Documents);
			assocsWA.put("Extensions",Extensions);
			assocsWA.put("ExternalIdentities",ExternalIdentities);
			assocsWA.put("Groups",Groups);
			assocsWA.put("Implementors",Implementors);
			assocsWA.put("LocalizedAttributes",LocalizedAttributes);
			assocsWA.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
			assocsWA.put("Properties",Properties);
			assocsWA.put("PropertySets",PropertySets);
			assocsWA.put("ResponsibleParties",ResponsibleParties);
			assocsWA.put("SecRules",SecRules);
			assocsWA.put("SourceTransformations",SourceTransformations);
			assocsWA.put("SpecSourceTransformations",SpecSourceTransformations);
			assocsWA.put("SpecTargetTransformations",SpecTargetTransformations);
			assocsWA.put("Timestamps",Timestamps);
			assocsWA.put("Trees",Trees);
			assocsWA.put("UsedByPrototypes",UsedByPrototypes);
			assocsWA.put("Variables",Variables);
			return assocsWA ;
		}

	/**
	 * Passes the current state to populateAttributes before reading the field, so that call has a
	 * chance to fill Type first.
	 */
	public String getType() throws RemoteException 
	    {
			populateAttributes(TypeState);
			return Type;  
	    }

	public int getTypeState() throws RemoteException 
	    {
			return TypeState; 
	    }

	public int getTypeMaxLength() throws RemoteException
		{
			return TypeMaxLength ;
		}

	/**
	 * Always records a change: the Type state and object state both become 1 and the object joins
	 * the change list.
	 */
	public void setType(String Type) throws RemoteException 
	    {
			this.Type = Type;
			setTypeState(1);
			setState(1);  
			addElementToChangeList(this);
	    }

	/**
	 * Used by setAttrs. Codes with bit 1 set, such as 1 or 3, mark the object changed; codes 0 or
	 * 2 only store the value and state, as for values taken from the server.
	 */
	public void setType(String Type, int attrState) throws RemoteException 
	    {
			this.Type = Type;
			setTypeState(attrState);
			if ((attrState & 1) > 0) 
		    {
				setState(1);  
				addElementToChangeList(this);
		     }
	    }

	public void setTypeState(int TypeState) throws RemoteException 
	    {
			this.TypeState = TypeState; 
	    }

	/**
	 * When no list exists, fetches it from the server. When the list asks to go back to the
	 * server, fetches it again and merges it into the local list.
	 */
	public AssociationList getSecRules() throws RemoteException, MdException
		{
			if(this.SecRules == null) 
				this.SecRules = this.getAssociatedObjects("SecRuleScheme-SecRules", "SecRules", false, "110*10", this);	
			else if(this.SecRules.isGoToServerForAssoc())
				{	
					// Holds the local list, with its local edits and deleted-item record, before
					// the field is overwritten by the fresh server list.
					AssociationList temp1 = null;
					temp1 = SecRules;
					this.SecRules = this.getAssociatedObjects("SecRuleScheme-SecRules", "SecRules", false, "110*10", this);
					// Merge the server's list into the local one, skipping locally deleted items
					for(int i=SecRules.size()-1; i >= 0 ; i--)
						{
							// Walking backwards and inserting at index 0 puts the server's items
							// at the front in server order. Example: server [A,B] and local [C,B];
							// at i=1, B is local, so it moves to the front giving [B,C]; at i=0, A
							// is new, giving [A,B,C]. Items only present locally end up after the
							// server's items.
							CMetadata element = (CMetadata)SecRules.get(i);
							// Items already local are moved rather than duplicated. The false
							// flags are passed to these list operations as they are.
							if(temp1.contains(element))
								{
									temp1.removeElement(element, false);
									temp1.insertElementAt(element, 0, false);		
								}
							else
								{
									// Deleted items are matched by FQID, not by object. A server
									// item whose FQID was deleted locally is not added back.
									if(temp1.getDeletedItems() != null)
									{
										if(!temp1.getDeletedItems().contains(element.getFQID()))
											temp1.insertElementAt(element, 0, false);
									}
									else
										temp1.insertElementAt(element, 0, false);				
								}
						}
					// The merged local list replaces the server list, and its state becomes
					// AL_PARTIALSET.
					this.SecRules = temp1;
					this.SecRules.resetState(AL_PARTIALSET); 			
				}
			// Gives a list that lacks an association type its type, direction, parent and property
			// string. The same block appears in every SecRules accessor, so a list from any source
			// ends up configured the same way.
			if(this.SecRules != null)
			{
				if(this.SecRules.getAssociationType() == null)
				{
					this.SecRules.setAssociationType("SecRuleScheme-SecRules");
					this.SecRules.setIsPredAssoc(false);
					this.SecRules.setParent(this);
					this.SecRules.setProperties("110*10");
				}
			}
			return this.SecRules;
		}

	/**
	 * With true, reloads from the server every time and drops any local list and its edits without
	 * merging. With false, never contacts the server and creates an empty list when none exists.
	 */
	public AssociationList getSecRules(boolean loadAssn) throws RemoteException, MdException
		{
			if(loadAssn)
				this.SecRules  = getAssociatedObjects("SecRuleScheme-SecRules", "SecRules", false, "110*10", this);
			else
			{
				if(this.SecRules == null)
					this.SecRules = new AssociationList("SecRuleScheme-SecRules", "SecRules", false, "110*10", this);
			}
			if(this.SecRules != null)
			{
				if(this.SecRules.getAssociationType() == null)
				{
					this.SecRules.setAssociationType("SecRuleScheme-SecRules");
					this.SecRules.setIsPredAssoc(false);
					this.SecRules.setParent(this);
					this.SecRules.setProperties("110*10");
				}
			}
			return this.SecRules;
		}

	/**
	 * Accepts null, which clears the association without marking the object changed.
	 */
	public void setSecRules(AssociationList SecRules) throws RemoteException 
		{
			this.SecRules = SecRules;
			if(this.SecRules != null)
			{
				if(this.SecRules.getAssociationType() == null)
				{
					this.SecRules.setAssociationType("SecRuleScheme-SecRules");
					this.SecRules.setIsPredAssoc(false);
					this.SecRules.setParent(this);
					this.SecRules.setProperties("110*10");
					// The opposite side is only updated when the list arrives without an
					// association type, that is, on first configuration.
					this.SecRules.updateOppositeSideAssn();
				}
				// Marks the object changed only when the list's state is non-zero with bit 1
				// clear. For example, state 2 or 4 marks it; state 0, 1 or 3 does not.
				if( (this.SecRules.getState() & 1) <= 0 && (this.SecRules.getState() !=  0))
				{
					setState(1);
					addElementToChangeList(this);
				}
			}
		}

	/**
	 * Unlike the one-argument setter, this marks the object changed for any state other than 1,
	 * even when the list is null. For example, state 0 or 2 marks it, and state 1 does not.
	 */
	public void setSecRules(AssociationList SecRules, int state) throws RemoteException
		{
			this.SecRules = SecRules;
			if(this.SecRules != null)
			{
				if(this.SecRules.getAssociationType() == null)
				{
					this.SecRules.setAssociationType("SecRuleScheme-SecRules");
					this.SecRules.setIsPredAssoc(false);
					this.SecRules.setParent(this);
					this.SecRules.setProperties("110*10");
					this.SecRules.updateOppositeSideAssn();
				}
			}
			if( state != 1)
			{
				setState(1);
				addElementToChangeList(this);
			}
			// The given state is written to the list only after configuration, so it overrides
			// whatever state the list had when it was passed in.
			if(this.SecRules != null)
				this.SecRules.setState(state);
		}

}
