/*
 * Implements a remote metadata extension that adds one numeric attribute to the attributes and
 * association lists held by the extension base class. getAttrs returns attribute values in a map
 * from MapPool, with the number in its string form, and getAttrsStates returns a matching map of
 * per-attribute states. setAttrs reads MdObjectAttribute entries under the same keys and passes
 * each value and state to a setter. Association lists are exposed through two maps and through get
 * and set methods that dispatch on the association name. A value setter given an odd state sets
 * the object state to 1 and adds the object to the change list, and resetStates moves every
 * nonzero attribute state to 2 and the object state back to 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.NumericExtension;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The implementation class of NumericExtension.
 */
public class NumericExtensionImpl extends    AbstractExtensionImpl
					   implements NumericExtension {

   //  Attribute values.
   protected double NumericValue;

   //  State of attributes.
   protected int NumericValueState;

/**
 * Standard constructor.
 * @exception RemoteException Exception from rmi.
 */
public NumericExtensionImpl( ) throws RemoteException {
	super( );
	// Both fields start at zero, which Java would also give them; a state of 0 is the one value
	// resetStates leaves alone.
	NumericValue = 0;
	NumericValueState = 0;

}

/**
 * initializeRequiredObjects -- Initialize associations that are required.
 * @exception RemoteException Exception from rmi.
 */
public void initializeRequiredObjects() throws RemoteException
{
   // The numeric attribute is a plain double with nothing to build, so only the base class
   // initialisation runs.
   super.initializeRequiredObjects();

}

/**
 * Initialize any associations -- Objects, as well as associations, that
 * need to be initialized because their object identifier (ID) has
 * been set.
 * @exception RemoteException Exception from rmi.
 */
public void initializePredObjects() throws RemoteException
{
   // As in initializeRequiredObjects, only the base class has objects to set up once the
   // identifier is known.
   super.initializePredObjects();

}

/**
 * Reset the states of the object and of its attributes.
 * Attributes whose state is not 0 are set to state 2.
 * @exception RemoteException Exception from rmi.
 */
public void resetStates() throws RemoteException
{
   // The base states are reset first and this class's own attribute second; the object state is
   // set to 0 last, so it ends at 0 whatever the base call left.
   super.resetStates();
   
   // Any nonzero state, such as 1 from a plain setter or 3 passed in by a caller, becomes 2; a
   // state of 0 stays 0.
   if (NumericValueState!=0) 
      setNumericValueState(2);

   setState(0);
}

/**
 * Get a map containing the attributes of the object.
 */
public Map getAttrs() throws RemoteException
{
   // The result of instance() is discarded; the map itself comes from the static getMap call.
   MapPool.instance();
   Map attribute_map = MapPool.getMap();
   attribute_map.put("Name",m_strName);
   attribute_map.put("Desc",m_strDesc);
   attribute_map.put("Id",m_strFQID);
   attribute_map.put("MetadataCreated",m_strMetadataCreated);
   attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
   // The double goes out as its Java string form, so 0 becomes "0.0" and 1e7 becomes "1.0E7"; the
   // String setters read these back with Double.parseDouble.
   attribute_map.put("NumericValue",(Double.toString(NumericValue)));   
   attribute_map.put("ExtensionType",ExtensionType);
   attribute_map.put("LockedBy",LockedBy);
   attribute_map.put("ChangeState",ChangeState);
   return attribute_map;
}

/**
 * Set a map of attribute values on the object.
 * @param attrMap A Map of type MdObjectAttribute.
 * @exception RemoteException
 */
public void setAttrs(Map attrMap) throws RemoteException
{
   // Each key is optional: an absent entry leaves that attribute as it is, and a present one
   // passes its value and its state to the setter, in the order of the steps below.
   MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
   if (name != null ) setName(name.getAttributeValue(), name.getAttributeState());
   name = null;

	MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
   if (desc != null ) setDesc(desc.getAttributeValue(), desc.getAttributeState());
   desc = null;

	MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
   if (id != null ) setId(id.getAttributeValue(), id.getAttributeState());
   id = null;

	MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
   if (created != null ) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
   created = null;

	MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
   if (updated != null ) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
   updated = null;

  	MdObjectAttribute NumericValueAttr = (MdObjectAttribute)attrMap.get("NumericValue");
   // When the value is a String, the String overload runs: null or empty stores 0, and text that
   // cannot be parsed throws NumberFormatException after the attributes above it are already
   // applied, while the ones below it are skipped.
   if (NumericValueAttr != null) setNumericValue(NumericValueAttr.getAttributeValue(), NumericValueAttr.getAttributeState());
   NumericValueAttr = null;
	MdObjectAttribute ExtensionTypeAttr = (MdObjectAttribute)attrMap.get("ExtensionType");
   if (ExtensionTypeAttr !=null) setExtensionType(ExtensionTypeAttr.getAttributeValue(),
																				ExtensionTypeAttr.getAttributeState());
   ExtensionTypeAttr = null;

	MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
   if (LockedByAttr !=null) setLockedBy(LockedByAttr.getAttributeValue(),
																				LockedByAttr.getAttributeState());
   LockedByAttr = null;

	MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
   if (ChangeStateAttr !=null) setChangeState(ChangeStateAttr.getAttributeValue(),
																				ChangeStateAttr.getAttributeState());
   ChangeStateAttr = null;


}

/**
 * Get the states of the attributes of the object.
 */
public Map getAttrsStates() throws RemoteException
{
   MapPool.instance();
   Map attribute_map = MapPool.getMap();
   // Each int state is wrapped by Converter.toInteger before it goes into the map, under the same
   // keys that getAttrs uses.
   attribute_map.put("Name",Converter.toInteger(m_strNameState));		
   attribute_map.put("Desc",Converter.toInteger(m_strDescState));		
   // Id always reports state 2, the same value resetStates gives changed attributes, whatever
   // state was passed to setId.
   attribute_map.put("Id",Converter.toInteger(2));		
   attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));		
   attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));		
   // This is the raw NumericValueState, so a value loaded through setAttrs reports back the state
   // the caller supplied.
   attribute_map.put("NumericValue",Converter.toInteger(NumericValueState));
   attribute_map.put("ExtensionType",Converter.toInteger(ExtensionTypeState));
   attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
   attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
   return attribute_map;
}
/**
 * Get a map containing the association lists of the object.
 * @exception RemoteException Exception from rmi.
 */
public Map getAssocs() throws RemoteException
{
   // The keys OwningObject, UsingPrototype and PrimaryPropertyGroup are singular although the
   // fields are plural, and these are the exact names that setMdObjectAssociation and
   // getMdObjectAssociation accept.
   MapPool.instance();
   Map association_map = MapPool.getMap();
   association_map.put("Changes", Changes);
   association_map.put("Keywords", Keywords);
   association_map.put("Notes", Notes);
   association_map.put("OwningObject", OwningObjects);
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

/**
 * Sets the values of the AssociationList on the target object.
 * @exception RemoteException Exception from rmi.
 */
public void setMdObjectAssociation(AssociationList inList) throws  RemoteException
{

   // Names are compared exactly and with case, one test at a time, and the first match hands the
   // whole list to its setter and returns. A null name throws NullPointerException at the first
   // equals.
   String associationName = inList.getAssociationName();
   if (associationName.equals("Changes")) { setChanges(inList); return; }
   if (associationName.equals("Keywords")) { setKeywords(inList); return; }
   if (associationName.equals("Notes")) { setNotes(inList); return; }
   if (associationName.equals("OwningObject")) { setOwningObjects(inList); return; }
   if (associationName.equals("TargetTransformations")) { setTargetTransformations(inList); return; }
   if (associationName.equals("UsingPrototype")) { setUsingPrototypes(inList); return; }
   if (associationName.equals("AccessControls")) { setAccessControls(inList); return; }
   if (associationName.equals("Documents")) { setDocuments(inList); return; }
   if (associationName.equals("Extensions")) { setExtensions(inList); return; }
   if (associationName.equals("ExternalIdentities")) { setExternalIdentities(inList); return; }
   if (associationName.equals("Groups")) { setGroups(inList); return; }
   if (associationName.equals("Implementors")) { setImplementors(inList); return; }
   if (associationName.equals("LocalizedAttributes")) { setLocalizedAttributes(inList); return; }
   if (associationName.equals("PrimaryPropertyGroup")) { setPrimaryPropertyGroups(inList); return; }
   if (associationName.equals("Properties")) { setProperties(inList); return; }
   if (associationName.equals("PropertySets")) { setPropertySets(inList); return; }
   if (associationName.equals("ResponsibleParties")) { setResponsibleParties(inList); return; }
   if (associationName.equals("SourceTransformations")) { setSourceTransformations(inList); return; }
   if (associationName.equals("SpecSourceTransformations")) { setSpecSourceTransformations(inList); return; }
   if (associationName.equals("SpecTargetTransformations")) { setSpecTargetTransformations(inList); return; }
   if (associationName.equals("Timestamps")) { setTimestamps(inList); return; }
   if (associationName.equals("Trees")) { setTrees(inList); return; }
   if (associationName.equals("UsedByPrototypes")) { setUsedByPrototypes(inList); return; }
   if (associationName.equals("Variables")) { setVariables(inList); return; }
   // An unknown name is only printed through the factory's output utility; nothing is thrown and
   // no association list changes.
   getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName );
}

/**
 * Gets the values of the AssociationList for a given association that has been defined in this class/object.
 * @param associationName The name of the association to get.
 * @return AssociationList A list of associated objects.
 * @exception RemoteException Exception from rmi.
 * @exception MdException Exception from the Server.
 */
public AssociationList getMdObjectAssociation(String associationName) throws  RemoteException, MdException
{

   // Same names as setMdObjectAssociation and getAssocs, including the singular OwningObject,
   // UsingPrototype and PrimaryPropertyGroup; every getter is called with false.
   if (associationName.equals("Changes")) return getChanges(false);
   if (associationName.equals("Keywords")) return getKeywords(false);
   if (associationName.equals("Notes")) return getNotes(false);
   if (associationName.equals("OwningObject")) return getOwningObjects(false);
   if (associationName.equals("TargetTransformations")) return getTargetTransformations(false);
   if (associationName.equals("UsingPrototype")) return getUsingPrototypes(false);
   if (associationName.equals("AccessControls")) return getAccessControls(false);
   if (associationName.equals("Documents")) return getDocuments(false);
   if (associationName.equals("Extensions")) return getExtensions(false);
   if (associationName.equals("ExternalIdentities")) return getExternalIdentities(false);
   if (associationName.equals("Groups")) return getGroups(false);
   if (associationName.equals("Implementors")) return getImplementors(false);
   if (associationName.equals("LocalizedAttributes")) return getLocalizedAttributes(false);
   if (associationName.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false);
   if (associationName.equals("Properties")) return getProperties(false);
   if (associationName.equals("PropertySets")) return getPropertySets(false);
   if (associationName.equals("ResponsibleParties")) return getResponsibleParties(false);
   if (associationName.equals("SourceTransformations")) return getSourceTransformations(false);
   if (associationName.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false);
   if (associationName.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false);
   if (associationName.equals("Timestamps")) return getTimestamps(false);
   if (associationName.equals("Trees")) return getTrees(false);
   if (associationName.equals("UsedByPrototypes")) return getUsedByPrototypes(false);
   if (associationName.equals("Variables")) return getVariables(false);
   // An unknown name prints the same message and returns null instead of throwing MdException, so
   // callers must check the result.
   getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName );
   return null;
}

/**
 * Get a Map containing the associations of the object with the
 * attributes of the associations.
 * @exception RemoteException Exception from rmi.
 */
public Map getAssocsWA() throws RemoteException
{
   // Unlike getAssocs, three keys here are plural (OwningObjects, UsingPrototypes,
   // PrimaryPropertyGroups), so those keys do not match the names that getMdObjectAssociation
   // accepts.
   MapPool.instance();
   Map association_map = MapPool.getMap();
   association_map.put("Changes", Changes);
   association_map.put("Keywords", Keywords);
   association_map.put("Notes", Notes);
   association_map.put("OwningObjects", OwningObjects);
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


/**
 * Attribute Accessor for the NumericValue attribute.
 * @exception RemoteException Exception from rmi.
 */
public double getNumericValue( ) throws RemoteException
{
	return NumericValue;
}

/**
 * Returns the raw state: 0 after construction, 1 after a setter without a state argument, 2 after
 * resetStates on a nonzero state, or whatever value a caller passed in.
 */
public int getNumericValueState( ) throws RemoteException
{
	return NumericValueState;
}

/**
 * Attribute Mutator for the NumericValue attribute.
 * This sets the state of the object and of the attribute to 1.
 * @param  inNumericValue The value of the NumericValue attribute for the object.
 * @exception RemoteException Exception from rmi.
 */
public void setNumericValue(double inNumericValue) throws RemoteException
{
	// Always marks a change: attribute state 1, object state 1, and the object goes on the change
	// list, even when the new value equals the old one.
	NumericValue = inNumericValue;
	setNumericValueState(1);
	setState(1);
	addElementToChangeList(this);
}
public void setNumericValue(double inNumericValue, int state)
										throws RemoteException
{
	// The value is stored whatever the state, but only an odd state (lowest bit set), such as 1 or
	// 3, sets the object state and adds to the change list. State 2, which setAttrs may pass on
	// after a reset, stores the value and state without adding to the change list.
	NumericValue = inNumericValue;
	setNumericValueState(state);
	if ((state & 1) > 0)
	{
		setState(1);
		addElementToChangeList(this);
	}
}
public void setNumericValue(String inNumericValue ) throws RemoteException {
	// Null or empty text stores 0. Any other text goes to parseDouble, which trims surrounding
	// whitespace and accepts forms like "1.0E7" but throws NumberFormatException on other text,
	// and then value, state and change list all stay as they were.
	if ( ( inNumericValue != null ) && ( inNumericValue.length() > 0 ) )
				NumericValue = Double.parseDouble(inNumericValue);
	else
		NumericValue = 0;
	setNumericValueState(1);
	setState(1);
	addElementToChangeList(this);
}
public void setNumericValue(String inNumericValue, int state)
										throws RemoteException {
	// Parses as the one-argument String form does, then applies the same odd-state rule as the
	// double form, so a failed parse changes neither value nor state.
	if ( ( inNumericValue != null ) && ( inNumericValue.length() > 0 ) )
		NumericValue = Double.parseDouble(inNumericValue);
	else
		NumericValue = 0;
	setNumericValueState(state);
	if ((state & 1) > 0)
	{
		setState(1);
		addElementToChangeList(this);
	}
}
 
                            
/**
 * Only the field changes; the object state and the change list are untouched, so the value setters
 * call setState and addElementToChangeList themselves.
 */
public void setNumericValueState( int state ) throws RemoteException {
	NumericValueState = state;
}



}
