package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SecurityRule;
import com.ralnoro.metadata.remote.SecurityRuleScheme;

import java.rmi.RemoteException;
import java.util.Map;

/** 
 * This class is an implementation of SecurityRule.
 * Please refer to the SecurityRule for documentation on the members of this class.
 * @see SecurityRule
 * @see CMetadataImpl
 */
public class SecurityRuleImpl extends SecondaryTypeImpl implements SecurityRule {
	
	/**
	 * Each attribute pairs a value with a state. 0 means untouched, bit 1 means changed and
	 * queued, and resetStates moves any touched attribute to 2.
	 */
	protected String Rule = "";
	protected int RuleState = 0;
	/**
	 * Reported through getRuleMaxLength; 200 for Rule, and 40 for Type below.
	 */
	protected final int RuleMaxLength = 200;
	
	protected String Type = "";
	protected int TypeState = 0;
	protected final int TypeMaxLength = 40;
	
	protected AssociationList SecRuleSchemes;
	
	/**
	 * Fields keep their declared defaults: empty strings and state 0.
	 */
	public SecurityRuleImpl() throws java.rmi.RemoteException {
		
	}
	
	/**
	 * The required and predecessor lists use the field spelling "SecRuleSchemes", not the
	 * "SecRuleScheme" key used in the association maps.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
		requiredObjects.add("SecRuleSchemes");
	}
	
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		predObjects.add("SecRuleSchemes");
	}
	
	public void resetStates() throws RemoteException {
		super.resetStates();
		// Only touched attributes move to state 2; attributes still at 0 stay 0.
		if(RuleState != 0) {
			setRuleState(2);
		}
		if(TypeState != 0) {
			setTypeState(2);
		}
		if(SecRuleSchemes != null) {
			// The association list is reset along with the attributes, but only if it has been
			// created.
			SecRuleSchemes.resetState(AL_SETFROMSERVER,true);
		}
		// The object's own state returns to 0 only after its attributes and association are reset.
		setState(0);
	}
	
	public Map getAttrs() throws RemoteException {
	
		MapPool.instance();
		Map attrs = MapPool.getMap();
		attrs.put("Name",m_strName);
		attrs.put("Desc",m_strDesc);
		attrs.put("Id",m_strFQID);
		attrs.put("MetadataCreated",m_strMetadataCreated);
		attrs.put("MetadataUpdated",m_strMetadataUpdated);
		attrs.put("LockedBy",LockedBy);
		attrs.put("ChangeState",ChangeState);
		// UsageVersion is sent as text from Double.toString, so 1000000.0 becomes "1000000.0" and
		// 1.0 becomes "1.0".
		attrs.put("UsageVersion",Double.toString(UsageVersion));
		attrs.put("Rule",Rule);
		attrs.put("Type",Type);
		return attrs;
	
	}
	
	public void setAttrs(Map attrs) throws RemoteException {
	
		// Only keys present in the map are applied, and each value brings its own state. As
		// setRule and setType show, a two-argument setter marks the object changed only when that
		// state has bit 1 set.
		MdObjectAttribute val = (MdObjectAttribute) attrs.get("Name");
		if(val != null) {
			setName(val.getAttributeValue(),val.getAttributeState());
			val = null;
		}
		val = (MdObjectAttribute) attrs.get("Desc");
		if(val != null) {
			setDesc(val.getAttributeValue(),val.getAttributeState());
			val = null;
		}
		val = (MdObjectAttribute) attrs.get("Id");
		if(val != null) {
			setId(val.getAttributeValue(),val.getAttributeState());
			val = null;
		}
		val = (MdObjectAttribute) attrs.get("MetadataCreated");
		if(val != null) {
			setMetadataCreated(val.getAttributeValue(),val.getAttributeState());
			val = null;
		}
		val = (MdObjectAttribute) attrs.get("MetadataUpdated");
		if(val != null) {
			setMetadataUpdated(val.getAttributeValue(),val.getAttributeState());
			val = null;
		}
		val = (MdObjectAttribute) attrs.get("LockedBy");
		if(val != null) {
			setLockedBy(val.getAttributeValue(),val.getAttributeState());
			val = null;
		}
		val = (MdObjectAttribute) attrs.get("ChangeState");
		if(val != null) {
			setChangeState(val.getAttributeValue(),val.getAttributeState());
			val = null;
		}
		val = (MdObjectAttribute) attrs.get("UsageVersion");
		if(val != null) {
			setUsageVersion(val.getAttributeValue(),val.getAttributeState());
			val = null;
		}
		val = (MdObjectAttribute) attrs.get("Rule");
		if(val != null) {
			setRule(val.getAttributeValue(),val.getAttributeState());
			val = null;
		}
		val = (MdObjectAttribute) attrs.get("Type");
		if(val != null) {
			setType(val.getAttributeValue(),val.getAttributeState());
			val = null;
		}
	}//setAttrs()
	
	public Map getUpdatedAttrs() throws RemoteException {
	
		MapPool.instance();
		Map attrs = MapPool.getMap();
		// Only attributes whose state is exactly 1 are included, and Id, MetadataCreated and
		// MetadataUpdated are never included here. An empty map means no attribute is in state 1.
		if( m_strNameState == 1) {
			attrs.put("Name",m_strName);
		}
		if( m_strDescState == 1) {
			attrs.put("Desc",m_strDesc);
		}
		if( LockedByState == 1) {
			attrs.put("LockedBy",LockedBy);
		}
		if( ChangeStateState == 1) {
			attrs.put("ChangeState",ChangeState);
		}
		if( UsageVersionState == 1) {
			attrs.put("UsageVersion",Double.toString(UsageVersion));
		}
		if( RuleState == 1) {
			attrs.put("Rule",Rule);
		}
		if( TypeState == 1) {
			attrs.put("Type",Type);
		}
		return attrs;
	
	}
	
	public Map getAttrsStates() throws RemoteException {
	
		MapPool.instance();
		Map attrs = MapPool.getMap();
		attrs.put("Name",Converter.toInteger(m_strNameState));
		attrs.put("Desc",Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever is stored.
		attrs.put("Id",Converter.toInteger(2));
		attrs.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		attrs.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		attrs.put("LockedBy",Converter.toInteger(LockedByState));
		attrs.put("ChangeState",Converter.toInteger(ChangeStateState));
		attrs.put("UsageVersion",Converter.toInteger(UsageVersionState));
		attrs.put("Rule",Converter.toInteger(RuleState));
		attrs.put("Type",Converter.toInteger(TypeState));
		return attrs;
	
	}
	
	public Map getAssocs() throws RemoteException {
	
		MapPool.instance();
		Map assocs = MapPool.getMap();
	
	// Write all the elements in the Map with all the ObjectName and the corresponding
	// AssociationList object
		assocs.put("Changes",Changes);
		// Every association is included, with a null value for one never loaded.
		assocs.put("CustomAssociations",CustomAssociations);
		assocs.put("Keywords",Keywords);
		assocs.put("Notes",Notes);
		assocs.put("Prompts",Prompts);
		assocs.put("ReferencedObjects",ReferencedObjects);
		// These keys use the singular names "SecRuleScheme", "TSObjectNamespace", "UsingPrototype"
		// and "PrimaryPropertyGroup", which are the names setMdObjectAssociation and
		// getMdObjectAssociation match. getAssocsWA uses the plural field names instead.
		assocs.put("SecRuleScheme",SecRuleSchemes);
		assocs.put("TargetTransformations",TargetTransformations);
		assocs.put("TSObjectNamespace",TSObjectNamespaces);
		assocs.put("UsingPrototype",UsingPrototypes);
		assocs.put("AccessControls",AccessControls);
		assocs.put("Documents",Documents);
		assocs.put("Extensions",Extensions);
		assocs.put("ExternalIdentities",ExternalIdentities);
		assocs.put("Groups",Groups);
		assocs.put("Implementors",Implementors);
		assocs.put("LocalizedAttributes",LocalizedAttributes);
		assocs.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		assocs.put("Properties",Properties);
		assocs.put("PropertySets",PropertySets);
		assocs.put("ResponsibleParties",ResponsibleParties);
		assocs.put("SourceTransformations",SourceTransformations);
		assocs.put("SpecSourceTransformations",SpecSourceTransformations);
		assocs.put("SpecTargetTransformations",SpecTargetTransformations);
		assocs.put("Timestamps",Timestamps);
		assocs.put("Trees",Trees);
		assocs.put("UsedByPrototypes",UsedByPrototypes);
		assocs.put("Variables",Variables);
	
		return assocs;
	
	}

	public Map getPopulatedAssocs() throws RemoteException {
	
		MapPool.instance();
		Map assocs = MapPool.getMap();
	
	// Write all the elements that are set in the Map with the ObjectName and the corresponding
	// AssociationList object
		if(Changes != null) {
			assocs.put("Changes",Changes);
		}
		// Null, that is unloaded, associations are left out, so every value in this map is
		// non-null.
		if(CustomAssociations != null) {
			assocs.put("CustomAssociations",CustomAssociations);
		}
		if(Keywords != null) {
			assocs.put("Keywords",Keywords);
		}
		if(Notes != null) {
			assocs.put("Notes",Notes);
		}
		if(Prompts != null) {
			assocs.put("Prompts",Prompts);
		}
		if(ReferencedObjects != null) {
			assocs.put("ReferencedObjects",ReferencedObjects);
		}
		if(SecRuleSchemes != null) {
			assocs.put("SecRuleScheme",SecRuleSchemes);
		}
		if(TargetTransformations != null) {
			assocs.put("TargetTransformations",TargetTransformations);
		}
		if(TSObjectNamespaces != null) {
			assocs.put("TSObjectNamespace",TSObjectNamespaces);
		}
		if(UsingPrototypes != null) {
			assocs.put("UsingPrototype",UsingPrototypes);
		}
		if(AccessControls != null) {
			assocs.put("AccessControls",AccessControls);
		}
		if(Documents != null) {
			assocs.put("Documents",Documents);
		}
		if(Extensions != null) {
			assocs.put("Extensions",Extensions);
		}
		if(ExternalIdentities != null) {
			assocs.put("ExternalIdentities",ExternalIdentities);
		}
		if(Groups != null) {
			assocs.put("Groups",Groups);
		}
		if(Implementors != null) {
			assocs.put("Implementors",Implementors);
		}
		if(LocalizedAttributes != null) {
			assocs.put("LocalizedAttributes",LocalizedAttributes);
		}
		if(PrimaryPropertyGroups != null) {
			assocs.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		}
		if(Properties != null) {
			assocs.put("Properties",Properties);
		}
		if(PropertySets != null) {
			assocs.put("PropertySets",PropertySets);
		}
		if(ResponsibleParties != null) {
			assocs.put("ResponsibleParties",ResponsibleParties);
		}
		if(SourceTransformations != null) {
			assocs.put("SourceTransformations",SourceTransformations);
		}
		if(SpecSourceTransformations != null) {
			assocs.put("SpecSourceTransformations",SpecSourceTransformations);
		}
		if(SpecTargetTransformations != null) {
			assocs.put("SpecTargetTransformations",SpecTargetTransformations);
		}
		if(Timestamps != null) {
			assocs.put("Timestamps",Timestamps);
		}
		if(Trees != null) {
			assocs.put("Trees",Trees);
		}
		if(UsedByPrototypes != null) {
			assocs.put("UsedByPrototypes",UsedByPrototypes);
		}
		if(Variables != null) {
			assocs.put("Variables",Variables);
		}
	
		return assocs;
	
	}

	public void setMdObjectAssociation(AssociationList assoc) throws RemoteException {
	
		// Dispatches on the same names getAssocs uses as keys. An unknown name is only logged, and
		// the list is not stored.
		String assocName = assoc.getAssociationName();
	
		if(assocName.equals("Changes")) {
			setChanges(assoc);
		} else if(assocName.equals("CustomAssociations")) {
			setCustomAssociations(assoc);
		} else if(assocName.equals("Keywords")) {
			setKeywords(assoc);
		} else if(assocName.equals("Notes")) {
			setNotes(assoc);
		} else if(assocName.equals("Prompts")) {
			setPrompts(assoc);
		} else if(assocName.equals("ReferencedObjects")) {
			setReferencedObjects(assoc);
		} else if(assocName.equals("SecRuleScheme")) {
			setSecRuleSchemes(assoc);
		} else if(assocName.equals("TargetTransformations")) {
			setTargetTransformations(assoc);
		} else if(assocName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(assoc);
		} else if(assocName.equals("UsingPrototype")) {
			setUsingPrototypes(assoc);
		} else if(assocName.equals("AccessControls")) {
			setAccessControls(assoc);
		} else if(assocName.equals("Documents")) {
			setDocuments(assoc);
		} else if(assocName.equals("Extensions")) {
			setExtensions(assoc);
		} else if(assocName.equals("ExternalIdentities")) {
			setExternalIdentities(assoc);
		} else if(assocName.equals("Groups")) {
			setGroups(assoc);
		} else if(assocName.equals("Implementors")) {
			setImplementors(assoc);
		} else if(assocName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(assoc);
		} else if(assocName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(assoc);
		} else if(assocName.equals("Properties")) {
			setProperties(assoc);
		} else if(assocName.equals("PropertySets")) {
			setPropertySets(assoc);
		} else if(assocName.equals("ResponsibleParties")) {
			setResponsibleParties(assoc);
		} else if(assocName.equals("SourceTransformations")) {
			setSourceTransformations(assoc);
		} else if(assocName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(assoc);
		} else if(assocName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(assoc);
		} else if(assocName.equals("Timestamps")) {
			setTimestamps(assoc);
		} else if(assocName.equals("Trees")) {
			setTrees(assoc);
		} else if(assocName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(assoc);
		} else if(assocName.equals("Variables")) {
			setVariables(assoc);
		} else {
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
		}
	}//setMdObjectAssociation()
	
	public AssociationList getMdObjectAssociation(String assocName) throws RemoteException, MdException {
	
		// Each getter is called with false, so no server fetch happens here. As
		// getSecRuleSchemes(false) shows, an unloaded association comes back as an empty local
		// list.
		if(assocName.equals("Changes")) {
			return getChanges(false);
		} else if(assocName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if(assocName.equals("Keywords")) {
			return getKeywords(false);
		} else if(assocName.equals("Notes")) {
			return getNotes(false);
		} else if(assocName.equals("Prompts")) {
			return getPrompts(false);
		} else if(assocName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		} else if(assocName.equals("SecRuleScheme")) {
			return getSecRuleSchemes(false);
		} else if(assocName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if(assocName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		} else if(assocName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if(assocName.equals("AccessControls")) {
			return getAccessControls(false);
		} else if(assocName.equals("Documents")) {
			return getDocuments(false);
		} else if(assocName.equals("Extensions")) {
			return getExtensions(false);
		} else if(assocName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if(assocName.equals("Groups")) {
			return getGroups(false);
		} else if(assocName.equals("Implementors")) {
			return getImplementors(false);
		} else if(assocName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if(assocName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if(assocName.equals("Properties")) {
			return getProperties(false);
		} else if(assocName.equals("PropertySets")) {
			return getPropertySets(false);
		} else if(assocName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if(assocName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if(assocName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if(assocName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if(assocName.equals("Timestamps")) {
			return getTimestamps(false);
		} else if(assocName.equals("Trees")) {
			return getTrees(false);
		} else if(assocName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if(assocName.equals("Variables")) {
			return getVariables(false);
		} else {
			// An unknown name is logged and yields null rather than an exception.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
			return null;
		}
	
	}
	
   /**
     * This method returns all the association objects of this CMetadata object, keyed by
	 * association name.
	 * @returns A Map containing all the association name in the String format and their corresponding
	 * association list object. This is useful for getting the Association Object whose name is known.
	 * @see SecurityRule
	 * @see CMetadataImpl
	*/
	public Map getAssocsWA() throws RemoteException {
	
		MapPool.instance();
		Map assocs = MapPool.getMap();
	
	// Write all the elements in the Map with the Association Name and the corresponding
	// AssociationList object
		assocs.put("Changes",Changes);
		assocs.put("CustomAssociations",CustomAssociations);
		assocs.put("Keywords",Keywords);
		assocs.put("Notes",Notes);
		assocs.put("Prompts",Prompts);
		assocs.put("ReferencedObjects",ReferencedObjects);
		// Keys here follow the field names ("SecRuleSchemes", "TSObjectNamespaces",
		// "UsingPrototypes", "PrimaryPropertyGroups"), unlike getAssocs. A lookup must use the
		// spelling of the map it came from.
		assocs.put("SecRuleSchemes",SecRuleSchemes);
		assocs.put("TargetTransformations",TargetTransformations);
		assocs.put("TSObjectNamespaces",TSObjectNamespaces);
		assocs.put("UsingPrototypes",UsingPrototypes);
		assocs.put("AccessControls",AccessControls);
		assocs.put("Documents",Documents);
		assocs.put("Extensions",Extensions);
		assocs.put("ExternalIdentities",ExternalIdentities);
		assocs.put("Groups",Groups);
		assocs.put("Implementors",Implementors);
		assocs.put("LocalizedAttributes",LocalizedAttributes);
		assocs.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		assocs.put("Properties",Properties);
		assocs.put("PropertySets",PropertySets);
		assocs.put("ResponsibleParties",ResponsibleParties);
		assocs.put("SourceTransformations",SourceTransformations);
		assocs.put("SpecSourceTransformations",SpecSourceTransformations);
		assocs.put("SpecTargetTransformations",SpecTargetTransformations);
		assocs.put("Timestamps",Timestamps);
		assocs.put("Trees",Trees);
		assocs.put("UsedByPrototypes",UsedByPrototypes);
		assocs.put("Variables",Variables);
	
		return assocs;
	}//getAssocsWA()
	
	//Methods corresponding to each attribute
	public String getRule() throws RemoteException {
		// The attribute's state is passed to populateAttributes before the field is read, so this
		// getter does more than return the field.
		populateAttributes(RuleState);
		return Rule;
	}
	
	public int getRuleState() throws RemoteException {
		return RuleState;
	}
	
	public int getRuleMaxLength() throws RemoteException {
	   return RuleMaxLength;
	}
	
	public String getType() throws RemoteException {
		populateAttributes(TypeState);
		return Type;
	}
	
	public int getTypeState() throws RemoteException {
		return TypeState;
	}
	
	public int getTypeMaxLength() throws RemoteException {
	   return TypeMaxLength;
	}
	
	/**
	 * The one-argument setter always sets state 1 and queues this object as changed.
	 */
	public void setRule(String rule) throws RemoteException {
		Rule = rule;
		setRuleState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setRule(String rule,int state) throws RemoteException {
		Rule= rule;
		setRuleState(state);
		// Only states with bit 1 set mark the object changed. For example, 1 or 3 queues it, while
		// 0 or 2 stores the value and state without queuing.
		if((state & 1) >0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	* Sets the State of the Rule attribute to the desired value (very carefully).
	* @param state State to assign the Rule attribute.
	* @throws RemoteException if there is an error communicating with the server.
	* @see SecurityRule#getRule()
	* @see SecurityRule#getRuleState()
	* @see SecurityRule#setRule(java.lang.String,int state)
	* @see SecurityRule#setRule(java.lang.String rule)
	* @see CMetadataImpl
	*/
	public void setRuleState(int state) throws RemoteException {
		// The value is stored as given, with no check; callers choose the state.
		RuleState = state;
	}
	
	public void setType(String type) throws RemoteException {
		Type = type;
		// Same rule as setRule: always state 1 and queued.
		setTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setType(String type,int state) throws RemoteException {
		Type= type;
		setTypeState(state);
		// As in setRule, only a state with bit 1 set queues this object.
		if((state & 1) >0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	* Sets the State of the Type attribute to the desired value (very carefully).
	* @param state State to assign the Type attribute.
	* @throws RemoteException if there is an error communicating with the server.
	* @see SecurityRule#getType()
	* @see SecurityRule#getTypeState()
	* @see SecurityRule#setType(java.lang.String,int state)
	* @see SecurityRule#setType(java.lang.String type)
	* @see CMetadataImpl
	*/
	public void setTypeState(int state) throws RemoteException {
		TypeState = state;
	}
	
   /**
     * This method will return the association list object of the 'SecRuleScheme' Association.
	 * This method will automatically retrieve all the values in the association if not retrieved
	 * for the object.
	 * @throws MdException if there is an error in communicating with server.
	 * @throws RemoteException if there is an error communicating with the server.
	 * @see AssociationList
	 * @see SecurityRule
	 * @see CMetadataImpl
	 * @returns An AssociationList containing"SecurityRuleScheme" objects.
	*/
	public AssociationList getSecRuleSchemes() throws RemoteException, MdException {
		if(SecRuleSchemes == null) {
			// First access loads the association from the server.
			SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules","SecRuleScheme",true,"110*10",this);
		} else if(SecRuleSchemes.isGoToServerForAssoc()) {
			AssociationList tempList = SecRuleSchemes;
			SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules","SecRuleScheme",true,"110*10",this);
			// Walks the server list from last to first and inserts each entry at index 0. The
			// merged list therefore holds the server entries first, in server order, followed by
			// entries that exist only locally. For server [A,B] and local [C,B], B moves to the
			// front giving [B,C], then A is inserted giving [A,B,C].
			for(int i=(SecRuleSchemes.size()-1);i>=0;i--) {
				CMetadata entry1 = (CMetadata) SecRuleSchemes.get(i);
				// An entry already held locally is not duplicated: the equal local element is
				// removed and the server's instance takes its place.
				if(tempList.contains(entry1)) {
					tempList.removeElement(entry1,false);
					tempList.insertElementAt(entry1,0,false);
				} else {
					// An entry whose FQID is among the list's deleted items stays out, so a
					// refresh does not bring back a pending removal.
					if(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(entry1.getFQID())) {
						continue;
					} else {
						tempList.insertElementAt(entry1,0,false);
					}
				}
			}
			// The merged local list, not the fresh server list, becomes the field value, and
			// resetState(AL_PARTIALSET) is then applied to it.
			SecRuleSchemes = tempList;
			SecRuleSchemes.resetState(AL_PARTIALSET);
		} 
		// A list with no association type yet gets the same type, direction, parent and property
		// string used when it is fetched, so a list built elsewhere carries the same settings as a
		// loaded one.
		if (SecRuleSchemes.getAssociationType() == null) {
			SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
			SecRuleSchemes.setIsPredAssoc(true);
			SecRuleSchemes.setParent(this);
			SecRuleSchemes.setProperties("110*10");
		}
		return SecRuleSchemes;
	}
	
	/**
	  * This method will return the "SecurityRuleScheme" object associated with this "SecurityRule",
	  * or null if there is none.
	  * This method will check if the object is supposed to go to Server and initialize the SecRuleScheme 
	  * @throws MdException if there is an error in communicating with server.
	 * @throws RemoteException if there is an error communicating with the server.
	*/
	public SecurityRuleScheme getSecRuleScheme() throws RemoteException, MdException{
		if(SecRuleSchemes == null) {
			SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules","SecRuleScheme",true,"110*10",this);
		} else if(SecRuleSchemes.isGoToServerForAssoc()) {
			AssociationList tempList = SecRuleSchemes;
			SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules","SecRuleScheme",true,"110*10",this);
			// Same merge as in getSecRuleSchemes(): server entries first, entries whose FQID is
			// locally deleted skipped, local-only entries kept after them.
			for(int i=(SecRuleSchemes.size()-1);i>=0;i--) {
				CMetadata entry1 = (CMetadata) SecRuleSchemes.get(i);
				if(tempList.contains(entry1)) {
					tempList.removeElement(entry1,false);
					tempList.insertElementAt(entry1,0,false);
				} else {
					if(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(entry1.getFQID())) {
						continue;
					} else {
						tempList.insertElementAt(entry1,0,false);
					}
				}
			}
			SecRuleSchemes = tempList;
			SecRuleSchemes.resetState(AL_PARTIALSET);
		} 
		if(SecRuleSchemes != null && SecRuleSchemes.getAssociationType() == null) {
			SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
			SecRuleSchemes.setIsPredAssoc(true);
			SecRuleSchemes.setParent(this);
			SecRuleSchemes.setProperties("110*10");
		}
		// The association is read as single-valued: only the first entry is returned, and an empty
		// list yields null.
		if( SecRuleSchemes.size() == 0 ) {
			return null;
		} else {
			return (SecurityRuleScheme) SecRuleSchemes.get(0);
		}	
	}
		 
   /**
     * This method will return the association list object of the 'SecRuleScheme' Association.
	 * The boolean determines if we have to retrieve all the associated objects from the server
	 * or just the objects that have been identified.
	 * @throws MdException if there is an error in communicating with server.
	 * @throws RemoteException if there is an error communicating with the server.
	 * @returns An AssociationList containing "SecurityRuleScheme" objects.
	*/
	public AssociationList getSecRuleSchemes(boolean loadAll) throws RemoteException, MdException {
		// With loadAll the field is replaced by a fresh server fetch, with no merge against the
		// existing list.
		if(loadAll) {
			SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules","SecRuleScheme",true,"110*10",this);
		} else {
			if(SecRuleSchemes == null) {
				// Without loadAll no server call is made; an unloaded association becomes an empty
				// local list.
				SecRuleSchemes = new AssociationList("SecRuleScheme-SecRules","SecRuleScheme",true,"110*10",this);
			}
		}
		if (SecRuleSchemes != null && SecRuleSchemes.getAssociationType() == null) {
			SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
			SecRuleSchemes.setIsPredAssoc(true);
			SecRuleSchemes.setParent(this);
			SecRuleSchemes.setProperties("110*10");
		}
		return SecRuleSchemes;
	}
	
   /**
     * This method will set the association list as the value of the
	 * association 'SecRuleScheme'
	 * @throws RemoteException if there is an error communicating with the server.
	 * @see AssociationList
	 * @see SecurityRule
	 * @see CMetadataImpl
	*/
	public void setSecRuleSchemes(AssociationList assocList) throws RemoteException {
		SecRuleSchemes = assocList;
		if(SecRuleSchemes != null) {
			if(SecRuleSchemes.getAssociationType() == null) {
				SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
				SecRuleSchemes.setIsPredAssoc(true);
				SecRuleSchemes.setParent(this);
				SecRuleSchemes.setProperties("110*10");
				// The opposite side is updated only when this call initialises the list, that is,
				// when its association type was still null.
				SecRuleSchemes.updateOppositeSideAssn();
			}
			
			// This object is marked changed only when the list's state is non-zero and lacks bit
			// 1. A state of 0, or any state with bit 1 set, leaves this object's state alone.
			if((SecRuleSchemes.getState() & 1) > 0 || SecRuleSchemes.getState() == 0) {
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	* Sets the association, SecRuleSchemes, to the desired association list and state.
	* @param assocList AssociationList to set this association to.
	* @param state State to assign the association, SecRuleSchemes.
	* @throws RemoteException if there is an error communicating with the server.
	* @see SecurityRule#getSecRuleSchemes()
	* @see SecurityRule#getSecRuleSchemes(boolean loadAll)
	* @see SecurityRule#setSecRuleSchemes(com.ralnoro.metadata.remote.AssociationList)
	* @see AssociationList
	* @see CMetadataImpl
	*/	
	public void setSecRuleSchemes(AssociationList assocList,int state) throws RemoteException {
		SecRuleSchemes = assocList;
		if(SecRuleSchemes != null) {
			if(SecRuleSchemes.getAssociationType() == null) {
				SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
				SecRuleSchemes.setIsPredAssoc(true);
				SecRuleSchemes.setParent(this);
				SecRuleSchemes.setProperties("110*10");
				SecRuleSchemes.updateOppositeSideAssn();
			}
		}
		// Any state other than 1 marks this object changed and queues it on the change list.
		if(state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if(SecRuleSchemes != null) {
			// The list takes the given state.
			SecRuleSchemes.setState(state);
		}
	}
	  
	/**
	  * This method is used to set the "SecurityRuleScheme" of this security rule.
	  * @param obj SecurityRuleScheme which is to be set.
	  */
	  public void setSecRuleScheme(SecurityRuleScheme obj)
		throws java.rmi.RemoteException {

		if(SecRuleSchemes == null) {
			SecRuleSchemes = new AssociationList("SecRuleScheme-SecRules","SecRuleScheme",true,"110*10",this);
		} 
		// Keeps the association at one scheme: an existing single entry is removed before the new
		// one is placed at index 0.
		if(SecRuleSchemes.size() == 1) {
			SecRuleSchemes.removeElementAt(0);
		}
		SecRuleSchemes.set(0,obj);
		// The opposite side and this object's change state are updated on every call, even when
		// the same scheme is set again.
		SecRuleSchemes.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	  }
	  
}//SecurityRuleImpl
