/*
 * Exposes a prototype property's inherited metadata attributes and association lists, plus one
 * association of its own, OwningPrototypes, as string-keyed maps drawn from MapPool. setAttrs
 * takes MdObjectAttribute value and state pairs back in, and getUpdatedAttrs returns only the
 * entries whose state is 1. Association lists are reached by name through two dispatch methods and
 * three map builders. The OwningPrototypes list is fetched lazily and merged with local edits when
 * it must go back to the server. Its setters stamp the list, set this object's state to 1 and
 * queue it on the change list, while resetStates returns the object's state to 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.PrototypeProperty;

import java.rmi.RemoteException;
import java.util.Map;

/**
* PrototypeProperty
* @see com.ralnoro.metadata.remote.PrototypeProperty
*/
public class PrototypePropertyImpl extends AbstractPropertyImpl implements com.ralnoro.metadata.remote.PrototypeProperty  {

/**
 * Stays null until a getter or setter builds it. The code below re-stamps it with type
 * "PrototypeProperties-OwningPrototype", parent this, predecessor flag false and properties
 * "0*1101" whenever its association type is null.
 */
protected AssociationList OwningPrototypes;

public PrototypePropertyImpl() throws RemoteException {
	super();
}


/*
 * @exception  java.rmi.RemoteException 
 */
public void initializeRequiredObjects() throws RemoteException {
	// The superclass names are added first and "OwningPrototypes" is appended, so the required
	// list holds the inherited names plus this one association.
	super.initializeRequiredObjects();
	requiredObjects.add("OwningPrototypes");
}

/*
 * Initialize The Predecessor Objects
 * @exception  java.rmi.RemoteException 
 */
public void initializePredObjects() throws RemoteException {
	// Nothing is added here, which matches the false predecessor flag given to the
	// OwningPrototypes list everywhere in this class.
	super.initializePredObjects();
}


/**
 * Resets State of the returned object.
 * @exception  java.rmi.RemoteException
*/
public void resetStates() throws RemoteException {
	// The superclass resets the inherited attribute and association states before the local list
	// and this object's own state are cleared.
	super.resetStates();
	// The list is reset only if it was ever built; an association that was never fetched or set
	// has no state to clear.
	if (OwningPrototypes != null)
		OwningPrototypes.resetState(AL_SETFROMSERVER,true);
	// Zeroing the object's state last undoes any setState(1) left by the setters below.
	setState(0);
}

/**
 * This retrieves the list of  object metadata attributes.
 * @return
 * @exception  java.rmi.RemoteException 
 */
public Map getAttrs() throws RemoteException {
	// instance() is called before the static getMap, as in every map builder in this class. Every
	// key is put in, even when its field is null.
	MapPool.instance();
	Map map=MapPool.getMap();
	map.put("Name",m_strName);
	map.put("Desc",m_strDesc);
	map.put("Id",m_strFQID);
	map.put("MetadataCreated",m_strMetadataCreated);
	map.put("MetadataUpdated",m_strMetadataUpdated);
	map.put("LockedBy",LockedBy);
	map.put("ChangeState",ChangeState);
	// Non-string fields become text: UsageVersion through Double.toString (1.0 becomes "1.0"), and
	// the Is* flags through Converter.toString.
	map.put("UsageVersion",Double.toString(UsageVersion));
	map.put("IsVisible",Converter.toString(IsVisible));
	map.put("IsUpdateable",Converter.toString(IsUpdateable));
	map.put("IsExpert",Converter.toString(IsExpert));
	map.put("IsRequired",Converter.toString(IsRequired));
	map.put("IsLinked",Converter.toString(IsLinked));
	return(map);
}


/*
 * This sets the list of object metadata attributes.
 * @param map
 * @throws RemoteException
 * @exception  java.rmi.RemoteException
*/

public void setAttrs(Map map) throws RemoteException{

	// Unlike the map from getAttrs, the incoming map must hold MdObjectAttribute entries, each
	// carrying a value and a state that are passed on together. Any other entry type makes the
	// cast throw ClassCastException.
	MdObjectAttribute mdoa;

	// Each key is looked up on its own, and a missing key leaves that attribute untouched. A map
	// holding only "Name" therefore changes just the name.
	mdoa = ((MdObjectAttribute)map.get("Name"));
	if(mdoa != null){
		this.setName(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
	};

	mdoa = ((MdObjectAttribute)map.get("Desc"));
	if(mdoa != null){
		this.setDesc(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
	};

	mdoa = ((MdObjectAttribute)map.get("Id"));
	if(mdoa != null){
		// Id is accepted here with whatever state the caller sends, even though getAttrsStates
		// always reports Id with state 2.
		this.setId(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
	};

	mdoa = ((MdObjectAttribute)map.get("MetadataCreated"));
	if(mdoa != null){
		this.setMetadataCreated(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
	};

	mdoa = ((MdObjectAttribute)map.get("MetadataUpdated"));
	if(mdoa != null){
		this.setMetadataUpdated(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
	};

	mdoa = ((MdObjectAttribute)map.get("LockedBy"));
	if(mdoa != null){
		this.setLockedBy(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
	};

	mdoa = ((MdObjectAttribute)map.get("ChangeState"));
	if(mdoa != null){
		this.setChangeState(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
	};

	mdoa = ((MdObjectAttribute)map.get("UsageVersion"));
	if(mdoa != null){
		this.setUsageVersion(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
	};

	mdoa = ((MdObjectAttribute)map.get("IsVisible"));
	if(mdoa != null){
		this.setIsVisible(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
	};

	mdoa = ((MdObjectAttribute)map.get("IsUpdateable"));
	if(mdoa != null){
		this.setIsUpdateable(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
	};

	mdoa = ((MdObjectAttribute)map.get("IsExpert"));
	if(mdoa != null){
		this.setIsExpert(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
	};

	mdoa = ((MdObjectAttribute)map.get("IsRequired"));
	if(mdoa != null){
		this.setIsRequired(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
	};

	mdoa = ((MdObjectAttribute)map.get("IsLinked"));
	if(mdoa != null){
		this.setIsLinked(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
	};
}


/**
 * This retrieves Map of all attributes which has been updated .
 * @return
 * @exception  java.rmi.RemoteException 
 */
public Map getUpdatedAttrs() throws RemoteException {
	// Only attributes whose state field equals 1 are included. An object with just its description
	// edited returns the one-entry map {"Desc": value}.
	MapPool.instance();
	Map map= MapPool.getMap();
	// Id, MetadataCreated and MetadataUpdated have no check here, so they never appear in this map
	// whatever their state.
	if(m_strNameState == 1) {
		map.put("Name",m_strName);
	}

	if(m_strDescState == 1) {
		map.put("Desc",m_strDesc);
	}

	if(LockedByState == 1) {
		map.put("LockedBy",LockedBy);
	}

	if(ChangeStateState == 1) {
		map.put("ChangeState",ChangeState);
	}

	// Values are converted the same way as in getAttrs, so a caller can read both maps alike.
	if(UsageVersionState == 1) {
		map.put("UsageVersion",Double.toString(UsageVersion));
	}

	if(IsVisibleState == 1) {
		map.put("IsVisible",Converter.toString(IsVisible));
	}

	if(IsUpdateableState == 1) {
		map.put("IsUpdateable",Converter.toString(IsUpdateable));
	}

	if(IsExpertState == 1) {
		map.put("IsExpert",Converter.toString(IsExpert));
	}

	if(IsRequiredState == 1) {
		map.put("IsRequired",Converter.toString(IsRequired));
	}

	if(IsLinkedState == 1) {
		map.put("IsLinked",Converter.toString(IsLinked));
	}

	return(map);
}

/**
 * This retrieves Map of the states of all attributes.
 * @return
 * @exception  java.rmi.RemoteException 
 */
public Map getAttrsStates() throws RemoteException {
	// Each int state is boxed with Converter.toInteger under the same keys getAttrs uses, giving
	// one state per attribute.
	MapPool.instance();
	Map map = MapPool.getMap();
	map.put("Name",Converter.toInteger(m_strNameState));
	map.put("Desc",Converter.toInteger(m_strDescState));
	map.put("Id",Converter.toInteger(2)); //Always Server Generated
	map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
	map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
	map.put("LockedBy",Converter.toInteger(LockedByState));
	map.put("ChangeState",Converter.toInteger(ChangeStateState));
	map.put("UsageVersion",Converter.toInteger(UsageVersionState));
	map.put("IsVisible",Converter.toInteger(IsVisibleState));
	map.put("IsUpdateable",Converter.toInteger(IsUpdateableState));
	map.put("IsExpert",Converter.toInteger(IsExpertState));
	map.put("IsRequired",Converter.toInteger(IsRequiredState));
	map.put("IsLinked",Converter.toInteger(IsLinkedState));
	return map;
}

/**
 * This retrieves the Map of Associations.
 * @return
 * @exception  java.rmi.RemoteException 
 */
public Map getAssocs() throws RemoteException {

	// Every inherited association list plus OwningPrototypes is put in as is, null or not, so this
	// map also lists associations that were never fetched.
	MapPool.instance();
	Map Assocs=MapPool.getMap();

	// These keys follow the names that setMdObjectAssociation and getMdObjectAssociation dispatch
	// on. Six of them, such as "OwningPrototype" and "StoredConfiguration", are singular rather
	// than the field names.
	Assocs.put("AssociatedPropertyGroup",AssociatedPropertyGroups);
	Assocs.put("Changes",Changes);
	Assocs.put("CustomAssociations",CustomAssociations);
	Assocs.put("Keywords",Keywords);
	Assocs.put("Notes",Notes);
	Assocs.put("Prompts",Prompts);
	Assocs.put("ReferencedObjects",ReferencedObjects);
	Assocs.put("Resources",Resources);
	Assocs.put("StoredConfiguration",StoredConfigurations);
	Assocs.put("TargetTransformations",TargetTransformations);
	Assocs.put("TSObjectNamespace",TSObjectNamespaces);
	Assocs.put("UsingPrototype",UsingPrototypes);
	Assocs.put("AccessControls",AccessControls);
	Assocs.put("Customizers",Customizers);
	Assocs.put("Documents",Documents);
	Assocs.put("Editors",Editors);
	Assocs.put("Extensions",Extensions);
	Assocs.put("ExternalIdentities",ExternalIdentities);
	Assocs.put("Groups",Groups);
	Assocs.put("Implementors",Implementors);
	Assocs.put("LocalizedAttributes",LocalizedAttributes);
	Assocs.put("OwningPrototype",OwningPrototypes);
	Assocs.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
	Assocs.put("Properties",Properties);
	Assocs.put("PropertySets",PropertySets);
	Assocs.put("ResponsibleParties",ResponsibleParties);
	Assocs.put("SourceTransformations",SourceTransformations);
	Assocs.put("SpecSourceTransformations",SpecSourceTransformations);
	Assocs.put("SpecTargetTransformations",SpecTargetTransformations);
	Assocs.put("Timestamps",Timestamps);
	Assocs.put("Trees",Trees);
	Assocs.put("UsedByPrototypes",UsedByPrototypes);
	Assocs.put("Validators",Validators);
	Assocs.put("Variables",Variables);
	return Assocs;
}

/**
 * This retrieves the Map of Populated Associations.
 * @return
 * @exception  java.rmi.RemoteException 
 */
public Map getPopulatedAssocs() throws RemoteException {

	// Uses the same keys as getAssocs, but a list is included only when its field is non-null, so
	// associations never fetched or set are left out.
	MapPool.instance();
	Map Assocs=MapPool.getMap();
	if(AssociatedPropertyGroups != null) {
		Assocs.put("AssociatedPropertyGroup",AssociatedPropertyGroups);
	}

	if(Changes != null) {
		Assocs.put("Changes",Changes);
	}

	if(CustomAssociations != null) {
		Assocs.put("CustomAssociations",CustomAssociations);
	}

	if(Keywords != null) {
		Assocs.put("Keywords",Keywords);
	}

	if(Notes != null) {
		Assocs.put("Notes",Notes);
	}

	if(Prompts != null) {
		Assocs.put("Prompts",Prompts);
	}

	if(ReferencedObjects != null) {
		Assocs.put("ReferencedObjects",ReferencedObjects);
	}

	if(Resources != null) {
		Assocs.put("Resources",Resources);
	}

	if(StoredConfigurations != null) {
		Assocs.put("StoredConfiguration",StoredConfigurations);
	}

	if(TargetTransformations != null) {
		Assocs.put("TargetTransformations",TargetTransformations);
	}

	if(TSObjectNamespaces != null) {
		Assocs.put("TSObjectNamespace",TSObjectNamespaces);
	}

	if(UsingPrototypes != null) {
		Assocs.put("UsingPrototype",UsingPrototypes);
	}

	if(AccessControls != null) {
		Assocs.put("AccessControls",AccessControls);
	}

	if(Customizers != null) {
		Assocs.put("Customizers",Customizers);
	}

	if(Documents != null) {
		Assocs.put("Documents",Documents);
	}

	if(Editors != null) {
		Assocs.put("Editors",Editors);
	}

	if(Extensions != null) {
		Assocs.put("Extensions",Extensions);
	}

	if(ExternalIdentities != null) {
		Assocs.put("ExternalIdentities",ExternalIdentities);
	}

	if(Groups != null) {
		Assocs.put("Groups",Groups);
	}

	if(Implementors != null) {
		Assocs.put("Implementors",Implementors);
	}

	if(LocalizedAttributes != null) {
		Assocs.put("LocalizedAttributes",LocalizedAttributes);
	}

	// An empty OwningPrototypes list, such as the one getOwningPrototypes(false) builds, still
	// counts as populated here, because only null is skipped.
	if(OwningPrototypes != null) {
		Assocs.put("OwningPrototype",OwningPrototypes);
	}

	if(PrimaryPropertyGroups != null) {
		Assocs.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
	}

	if(Properties != null) {
		Assocs.put("Properties",Properties);
	}

	if(PropertySets != null) {
		Assocs.put("PropertySets",PropertySets);
	}

	if(ResponsibleParties != null) {
		Assocs.put("ResponsibleParties",ResponsibleParties);
	}

	if(SourceTransformations != null) {
		Assocs.put("SourceTransformations",SourceTransformations);
	}

	if(SpecSourceTransformations != null) {
		Assocs.put("SpecSourceTransformations",SpecSourceTransformations);
	}

	if(SpecTargetTransformations != null) {
		Assocs.put("SpecTargetTransformations",SpecTargetTransformations);
	}

	if(Timestamps != null) {
		Assocs.put("Timestamps",Timestamps);
	}

	if(Trees != null) {
		Assocs.put("Trees",Trees);
	}

	if(UsedByPrototypes != null) {
		Assocs.put("UsedByPrototypes",UsedByPrototypes);
	}

	if(Validators != null) {
		Assocs.put("Validators",Validators);
	}

	if(Variables != null) {
		Assocs.put("Variables",Variables);
	}

	return Assocs;
}

/**
 * This sets given Association List as Association Values in Meta object.
 * @param MdObjectAssociation
 * @exception  java.rmi.RemoteException 
 */
public void setMdObjectAssociation(AssociationList MdObjectAssociation) throws RemoteException {
	// The list's own association name picks the setter. A list named "OwningPrototype" goes to
	// setOwningPrototypes(list), which may set this object's state to 1.
	String AssnName = MdObjectAssociation.getAssociationName();
	if(AssnName.equals("AssociatedPropertyGroup")) {
		this.setAssociatedPropertyGroups(MdObjectAssociation);
	} else if(AssnName.equals("Changes")) {
		this.setChanges(MdObjectAssociation);
	} else if(AssnName.equals("CustomAssociations")) {
		this.setCustomAssociations(MdObjectAssociation);
	} else if(AssnName.equals("Keywords")) {
		this.setKeywords(MdObjectAssociation);
	} else if(AssnName.equals("Notes")) {
		this.setNotes(MdObjectAssociation);
	} else if(AssnName.equals("Prompts")) {
		this.setPrompts(MdObjectAssociation);
	} else if(AssnName.equals("ReferencedObjects")) {
		this.setReferencedObjects(MdObjectAssociation);
	} else if(AssnName.equals("Resources")) {
		this.setResources(MdObjectAssociation);
	} else if(AssnName.equals("StoredConfiguration")) {
		this.setStoredConfigurations(MdObjectAssociation);
	} else if(AssnName.equals("TargetTransformations")) {
		this.setTargetTransformations(MdObjectAssociation);
	} else if(AssnName.equals("TSObjectNamespace")) {
		this.setTSObjectNamespaces(MdObjectAssociation);
	} else if(AssnName.equals("UsingPrototype")) {
		this.setUsingPrototypes(MdObjectAssociation);
	} else if(AssnName.equals("AccessControls")) {
		this.setAccessControls(MdObjectAssociation);
	} else if(AssnName.equals("Customizers")) {
		this.setCustomizers(MdObjectAssociation);
	} else if(AssnName.equals("Documents")) {
		this.setDocuments(MdObjectAssociation);
	} else if(AssnName.equals("Editors")) {
		this.setEditors(MdObjectAssociation);
	} else if(AssnName.equals("Extensions")) {
		this.setExtensions(MdObjectAssociation);
	} else if(AssnName.equals("ExternalIdentities")) {
		this.setExternalIdentities(MdObjectAssociation);
	} else if(AssnName.equals("Groups")) {
		this.setGroups(MdObjectAssociation);
	} else if(AssnName.equals("Implementors")) {
		this.setImplementors(MdObjectAssociation);
	} else if(AssnName.equals("LocalizedAttributes")) {
		this.setLocalizedAttributes(MdObjectAssociation);
	} else if(AssnName.equals("OwningPrototype")) {
		this.setOwningPrototypes(MdObjectAssociation);
	} else if(AssnName.equals("PrimaryPropertyGroup")) {
		this.setPrimaryPropertyGroups(MdObjectAssociation);
	} else if(AssnName.equals("Properties")) {
		this.setProperties(MdObjectAssociation);
	} else if(AssnName.equals("PropertySets")) {
		this.setPropertySets(MdObjectAssociation);
	} else if(AssnName.equals("ResponsibleParties")) {
		this.setResponsibleParties(MdObjectAssociation);
	} else if(AssnName.equals("SourceTransformations")) {
		this.setSourceTransformations(MdObjectAssociation);
	} else if(AssnName.equals("SpecSourceTransformations")) {
		this.setSpecSourceTransformations(MdObjectAssociation);
	} else if(AssnName.equals("SpecTargetTransformations")) {
		this.setSpecTargetTransformations(MdObjectAssociation);
	} else if(AssnName.equals("Timestamps")) {
		this.setTimestamps(MdObjectAssociation);
	} else if(AssnName.equals("Trees")) {
		this.setTrees(MdObjectAssociation);
	} else if(AssnName.equals("UsedByPrototypes")) {
		this.setUsedByPrototypes(MdObjectAssociation);
	} else if(AssnName.equals("Validators")) {
		this.setValidators(MdObjectAssociation);
	} else if(AssnName.equals("Variables")) {
		this.setVariables(MdObjectAssociation);
	} else {
	// An unknown name is only printed through the factory's util output. The list is dropped and
	// no exception reaches the caller.
	getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+AssnName); 
	}
}

/**
 * This retrieves the MetaObjectAssociation based the association name passed.
 * @param AssnName
 * @return
 * @exception  java.rmi.RemoteException
 * @exception  com.ralnoro.metadata.remote.MdException 
 */
public AssociationList getMdObjectAssociation(String AssnName) throws RemoteException, com.ralnoro.metadata.remote.MdException {
	// Every branch passes false. For OwningPrototypes this never contacts the server, and an
	// unfetched list comes back as a new empty list.
	if(AssnName.equals("AssociatedPropertyGroup")) {
		return(this.getAssociatedPropertyGroups(false));
	} else if(AssnName.equals("Changes")) {
		return(this.getChanges(false));
	} else if(AssnName.equals("CustomAssociations")) {
		return(this.getCustomAssociations(false));
	} else if(AssnName.equals("Keywords")) {
		return(this.getKeywords(false));
	} else if(AssnName.equals("Notes")) {
		return(this.getNotes(false));
	} else if(AssnName.equals("Prompts")) {
		return(this.getPrompts(false));
	} else if(AssnName.equals("ReferencedObjects")) {
		return(this.getReferencedObjects(false));
	} else if(AssnName.equals("Resources")) {
		return(this.getResources(false));
	} else if(AssnName.equals("StoredConfiguration")) {
		return(this.getStoredConfigurations(false));
	} else if(AssnName.equals("TargetTransformations")) {
		return(this.getTargetTransformations(false));
	} else if(AssnName.equals("TSObjectNamespace")) {
		return(this.getTSObjectNamespaces(false));
	} else if(AssnName.equals("UsingPrototype")) {
		return(this.getUsingPrototypes(false));
	} else if(AssnName.equals("AccessControls")) {
		return(this.getAccessControls(false));
	} else if(AssnName.equals("Customizers")) {
		return(this.getCustomizers(false));
	} else if(AssnName.equals("Documents")) {
		return(this.getDocuments(false));
	} else if(AssnName.equals("Editors")) {
		return(this.getEditors(false));
	} else if(AssnName.equals("Extensions")) {
		return(this.getExtensions(false));
	} else if(AssnName.equals("ExternalIdentities")) {
		return(this.getExternalIdentities(false));
	} else if(AssnName.equals("Groups")) {
		return(this.getGroups(false));
	} else if(AssnName.equals("Implementors")) {
		return(this.getImplementors(false));
	} else if(AssnName.equals("LocalizedAttributes")) {
		return(this.getLocalizedAttributes(false));
	} else if(AssnName.equals("OwningPrototype")) {
		return(this.getOwningPrototypes(false));
	} else if(AssnName.equals("PrimaryPropertyGroup")) {
		return(this.getPrimaryPropertyGroups(false));
	} else if(AssnName.equals("Properties")) {
		return(this.getProperties(false));
	} else if(AssnName.equals("PropertySets")) {
		return(this.getPropertySets(false));
	} else if(AssnName.equals("ResponsibleParties")) {
		return(this.getResponsibleParties(false));
	} else if(AssnName.equals("SourceTransformations")) {
		return(this.getSourceTransformations(false));
	} else if(AssnName.equals("SpecSourceTransformations")) {
		return(this.getSpecSourceTransformations(false));
	} else if(AssnName.equals("SpecTargetTransformations")) {
		return(this.getSpecTargetTransformations(false));
	} else if(AssnName.equals("Timestamps")) {
		return(this.getTimestamps(false));
	} else if(AssnName.equals("Trees")) {
		return(this.getTrees(false));
	} else if(AssnName.equals("UsedByPrototypes")) {
		return(this.getUsedByPrototypes(false));
	} else if(AssnName.equals("Validators")) {
		return(this.getValidators(false));
	} else if(AssnName.equals("Variables")) {
		return(this.getVariables(false));
	} else {
	// For an unknown name the error is printed and null is returned, so callers must check for
	// null rather than catch an exception.
	getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+AssnName); 
	return(null); 
	}
}

/**
 * This retrieves the Map of Associations With Attributes.
 * @return
 * @exception  java.rmi.RemoteException 
 */
public Map getAssocsWA() throws RemoteException {

	// Holds the same lists as getAssocs, but keyed by the plural field-style names, for example
	// "OwningPrototypes" instead of "OwningPrototype". Code reading this map must use these keys.
	MapPool.instance();
	Map Assocs=MapPool.getMap();

	Assocs.put("AssociatedPropertyGroups",AssociatedPropertyGroups);
	Assocs.put("Changes",Changes);
	Assocs.put("CustomAssociations",CustomAssociations);
	Assocs.put("Keywords",Keywords);
	Assocs.put("Notes",Notes);
	Assocs.put("Prompts",Prompts);
	Assocs.put("ReferencedObjects",ReferencedObjects);
	Assocs.put("Resources",Resources);
	Assocs.put("StoredConfigurations",StoredConfigurations);
	Assocs.put("TargetTransformations",TargetTransformations);
	Assocs.put("TSObjectNamespaces",TSObjectNamespaces);
	Assocs.put("UsingPrototypes",UsingPrototypes);
	Assocs.put("AccessControls",AccessControls);
	Assocs.put("Customizers",Customizers);
	Assocs.put("Documents",Documents);
	Assocs.put("Editors",Editors);
	Assocs.put("Extensions",Extensions);
	Assocs.put("ExternalIdentities",ExternalIdentities);
	Assocs.put("Groups",Groups);
	Assocs.put("Implementors",Implementors);
	Assocs.put("LocalizedAttributes",LocalizedAttributes);
	Assocs.put("OwningPrototypes",OwningPrototypes);
	Assocs.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
	Assocs.put("Properties",Properties);
	Assocs.put("PropertySets",PropertySets);
	Assocs.put("ResponsibleParties",ResponsibleParties);
	Assocs.put("SourceTransformations",SourceTransformations);
	Assocs.put("SpecSourceTransformations",SpecSourceTransformations);
	Assocs.put("SpecTargetTransformations",SpecTargetTransformations);
	Assocs.put("Timestamps",Timestamps);
	Assocs.put("Trees",Trees);
	Assocs.put("UsedByPrototypes",UsedByPrototypes);
	Assocs.put("Validators",Validators);
	Assocs.put("Variables",Variables);
	return Assocs;
}

/**
 * This retrieves the association named "OwningPrototypes"
 * @return
 * @exception  java.rmi.RemoteException
 * @exception  com.ralnoro.metadata.remote.MdException
 */
public AssociationList getOwningPrototypes()throws RemoteException, MdException{
	// Holds the local list while the server copy is fetched, so local additions and deletions can
	// be kept in the merge.
	AssociationList tmpOwningPrototypes;
	// On first access the association is fetched through getAssociatedObjects with type
	// "PrototypeProperties-OwningPrototype", role "OwningPrototype", predecessor flag false and
	// properties "0*1101".
	if(OwningPrototypes == null){
		OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype","OwningPrototype", false,"0*1101", this);
	} else {
		//Merge the server's objects into the local list, skipping locally deleted ones.
		if(OwningPrototypes.isGoToServerForAssoc()){
		 	// Reached only when the cached list reports it must go back to the server. The local
		 	// list is set aside while a fresh server copy takes the field; otherwise the cached
		 	// list is returned unchanged.
		 	tmpOwningPrototypes = OwningPrototypes;
		 	OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype","OwningPrototype", false,"0*1101", this);
			int i=0;
			CMetadata obj=null;
			// Walking the server list backwards and inserting each item at index 0 leaves the
			// server items at the front in server order, ahead of any local-only items. For
			// example, server [A,B] with local [C,B]: B is moved to the front, giving [B,C], then
			// A is inserted, giving [A,B,C].
			for (i=OwningPrototypes.size()-1;i>=0; i--) {
				obj = (CMetadata)OwningPrototypes.get(i);
				if(tmpOwningPrototypes.contains(obj)) {
					// An item already held locally is moved rather than added again, so the merged
					// list holds no duplicate of it.
					tmpOwningPrototypes.removeElement(obj,false);
					tmpOwningPrototypes.insertElementAt(obj,0,false);
				} else {
					// Server items whose FQID is in the local deleted set are skipped, so a
					// deletion made on this side survives the refresh. A null deleted set means
					// every new server item is inserted.
					if(tmpOwningPrototypes.getDeletedItems()== null || !tmpOwningPrototypes.getDeletedItems().contains(obj.getFQID()))
						tmpOwningPrototypes.insertElementAt(obj,0,false);
				}
			}
			// The merged local list becomes the field again and is marked AL_PARTIALSET rather
			// than given the AL_SETFROMSERVER state that resetStates uses.
			OwningPrototypes = tmpOwningPrototypes;
			OwningPrototypes.resetState(AL_PARTIALSET);
		}
	}
	// A list with no association type, such as a fresh fetch, is stamped with the type,
	// predecessor flag false, this as parent and "0*1101" before it is returned.
	if(OwningPrototypes !=null && OwningPrototypes.getAssociationType() == null){
		OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
		OwningPrototypes.setIsPredAssoc(false);
		OwningPrototypes.setParent(this);
		OwningPrototypes.setProperties("0*1101");
	}
	return(OwningPrototypes);
}

/**
 * This retrieves the first object of the Association named "OwningPrototypes"
 * @return
 * @exception  java.rmi.RemoteException
 * @exception  com.ralnoro.metadata.remote.MdException
 */
public Prototype getOwningPrototype() throws RemoteException, MdException{
	// Repeats the fetch-and-merge of getOwningPrototypes() instead of calling it, so a change to
	// one must be made in both.
	AssociationList tmpOwningPrototypes;
	if(OwningPrototypes == null){
		OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype","OwningPrototype", false,"0*1101", this);
	} else {
		//Merge the server's objects into the local list, skipping locally deleted ones.
		if(OwningPrototypes.isGoToServerForAssoc()){
		 	tmpOwningPrototypes = OwningPrototypes;
		 	OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype","OwningPrototype", false,"0*1101", this);
			int i=0;
			CMetadata obj=null;
			for (i=OwningPrototypes.size()-1;i>=0; i--) {
				obj = (CMetadata)OwningPrototypes.get(i);
				if(tmpOwningPrototypes.contains(obj)) {
					tmpOwningPrototypes.removeElement(obj,false);
					tmpOwningPrototypes.insertElementAt(obj,0,false);
				} else {
					if(tmpOwningPrototypes.getDeletedItems()== null || !tmpOwningPrototypes.getDeletedItems().contains(obj.getFQID()))
						tmpOwningPrototypes.insertElementAt(obj,0,false);
				}
			}
			OwningPrototypes = tmpOwningPrototypes;
			OwningPrototypes.resetState(AL_PARTIALSET);
		}
	}
	if(OwningPrototypes !=null && OwningPrototypes.getAssociationType() == null){
		OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
		OwningPrototypes.setIsPredAssoc(false);
		OwningPrototypes.setParent(this);
		OwningPrototypes.setProperties("0*1101");
	}

	// Only the first element is returned, and an empty list gives null. With server [A,B] and no
	// local changes the result is A.
	if(OwningPrototypes.size() == 0){
		return null;
	} else {
		return (Prototype)OwningPrototypes.get(0);
	}
}

/**
 * This retrieves the Association named "OwningPrototypes"
 * @param applyConnectionPref
 * @return
 * @exception  java.rmi.RemoteException
 * @exception  com.ralnoro.metadata.remote.MdException
 */
public AssociationList getOwningPrototypes(boolean applyConnectionPref)throws RemoteException, MdException{
	// true always refetches and replaces the field, discarding local additions and the deleted set
	// that the no-argument getter would merge.
	if(applyConnectionPref){
		OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype","OwningPrototype", false,"0*1101", this);
	} else {
		// false never contacts the server. An existing list is returned as is, and a missing one
		// becomes a new empty list with the same type, role, flag and properties.
		if(OwningPrototypes == null){
			OwningPrototypes =  new AssociationList("PrototypeProperties-OwningPrototype","OwningPrototype", false,"0*1101", this);
		}
	}
	if(OwningPrototypes !=null && OwningPrototypes.getAssociationType() == null){
		OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
		OwningPrototypes.setIsPredAssoc(false);
		OwningPrototypes.setParent(this);
		OwningPrototypes.setProperties("0*1101");
	}
	return(OwningPrototypes);
}


/**
 * This sets the "OwningPrototypes" AssociationList
 * @param OwningPrototypes
 * @exception  java.rmi.RemoteException
 */
public void setOwningPrototypes(AssociationList OwningPrototypes) throws RemoteException{
	// The field is replaced outright, even by null, which clears the association locally without
	// changing this object's state.
	this.OwningPrototypes=OwningPrototypes;
	if(this.OwningPrototypes != null) {
		// Stamping and updateOppositeSideAssn run only for a list with no association type. A list
		// that already carries one is taken as it is, and its other side is not updated here.
		if(this.OwningPrototypes.getAssociationType() == null){
			this.OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
			this.OwningPrototypes.setIsPredAssoc(false);
			this.OwningPrototypes.setParent(this);
			this.OwningPrototypes.setProperties("0*1101");
			this.OwningPrototypes.updateOppositeSideAssn();
		}
		// The object's state is set only when the list state is non-zero with bit 1 clear. State 2
		// gives (2 & 1) = 0 and sets it, state 3 gives 1 and does not, and state 0 is skipped.
		if((this.OwningPrototypes.getState() & 1)<=0 && this.OwningPrototypes.getState() != 0) {
			// setState(1) and addElementToChangeList go together, so the object both carries state
			// 1 and is queued on the change list.
			setState(1);
			this.addElementToChangeList(this);
		}
	}
}

/**
 * This sets the "OwningPrototypes" AssociationList with specified state.
 * @param OwningPrototypes
 * @param clientState
 * @exception  java.rmi.RemoteException
*/
public void setOwningPrototypes(AssociationList OwningPrototypes, int clientState) throws RemoteException{
	// Unlike the one-argument setter, the decision to set this object's state comes from
	// clientState rather than from the state the list already holds.
	this.OwningPrototypes=OwningPrototypes;
	if(this.OwningPrototypes != null) {
		if(this.OwningPrototypes.getAssociationType() == null){
			this.OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
			this.OwningPrototypes.setIsPredAssoc(false);
			this.OwningPrototypes.setParent(this);
			this.OwningPrototypes.setProperties("0*1101");
			this.OwningPrototypes.updateOppositeSideAssn();
		}
	}
	// With clientState 1 this object's state and the change list are left as they are. Any other
	// value, including 0, sets state 1 and queues this object, even when the list passed in is
	// null.
	if(clientState==1) {
		// Already the state is set.
	} else {
		setState(1);
		this.addElementToChangeList(this);
	}
	// The list's state is overwritten last, after stamping, so clientState replaces any state the
	// list had.
	if(this.OwningPrototypes != null)
		this.OwningPrototypes.setState(clientState);
}

/**
 * This sets the single object of the "OwningPrototypes" association
 * @param OwningPrototype
 * @exception  java.rmi.RemoteException
*/
public void setOwningPrototype(Prototype OwningPrototype) throws RemoteException{
	// A missing list is created empty locally, without a server fetch, before the single element
	// is placed.
	if(OwningPrototypes == null){
		OwningPrototypes =  new AssociationList("PrototypeProperties-OwningPrototype","OwningPrototype", false,"0*1101", this);
	}
	// A list of exactly one element is emptied first so the new prototype becomes the only entry.
	// With two or more elements only index 0 is overwritten and the rest stay.
	if(OwningPrototypes.size() == 1)
		OwningPrototypes.removeElementAt(0);
	OwningPrototypes.set(0,OwningPrototype);
	// Unlike the list setters, this updates the opposite side and sets state 1 on every call,
	// whether or not the list already had a type.
	this.OwningPrototypes.updateOppositeSideAssn();
	setState(1);
	this.addElementToChangeList(this);
}

}
