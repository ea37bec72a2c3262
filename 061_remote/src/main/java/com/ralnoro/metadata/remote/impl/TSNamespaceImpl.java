/*
 * Keeps the client-side copy of a namespace metadata object: three scalar attributes (a namespace
 * type string, an integer flag word and a namespace name) and six association lists, each paired
 * with a state code. Setters store a value with a state code. The one-argument forms use state 1
 * and always mark the whole object changed and add it to the change list, while the attribute
 * setters taking a state mark it only when that state's low bit is set. getUpdatedAttrs reports
 * only attributes at state 1, and resetStates moves touched attributes to state 2 and clears the
 * object's own state. Association lists are loaded lazily through getAssociatedObjects, merged
 * with local edits when a list asks to go back to the server, and completed with their association
 * type, predefined flag, parent and property string before use. Name-keyed maps and name-dispatch
 * methods expose the attributes and associations of this class and its inherited members to
 * generic code by string name.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TSNamespace;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Inherited fields such as the name, description, lock holder, change state, usage version, public
 * type and many association lists are read here directly when building maps, so these methods must
 * list the inherited members as well as this class's own. The initialisation and reset overrides
 * call super first and then add the namespace-specific part.
 */
public class TSNamespaceImpl extends PrimaryTypeImpl
  implements TSNamespace
{

	//Attribute Variables
	protected String		NamespaceType = "";
	/**
	 * Attribute state code. 0 is the initial value and is left alone by resetStates, 1 is what the
	 * one-argument setters assign and what getUpdatedAttrs looks for, and 2 is what resetStates
	 * assigns to any non-zero state. The two-argument setters store whatever code the caller
	 * passes.
	 */
	protected int		NamespaceTypeState = 0;
	/**
	 * Limit exposed through getNamespaceTypeMaxLength. None of the setters below compares a
	 * value's length against it, so callers that need the limit must check it themselves.
	 */
	protected final int		NamespaceTypeMaxLength = 40;
	/**
	 * Integer flag word. It crosses the map interfaces as text, written with Converter.toString in
	 * getAttrs and read back with Integer.parseInt in the String setters.
	 */
	protected int		Flags = 0;
	protected int		FlagsState = 0;
	protected String		NamespaceName = "";
	protected int		NamespaceNameState = 0;
	/**
	 * Limit for NamespaceName reported by getNamespaceNameMaxLength. Like the type limit, it is
	 * not checked in setNamespaceName.
	 */
	protected final int		NamespaceNameMaxLength = 256;

	//Association Variables
	protected AssociationList	TSAccessKeys;			
	/**
	 * Association lists start null and are filled on first access by the getters below, by the
	 * setters, or through setMdObjectAssociation. Code that reads them directly, as resetStates
	 * and getPopulatedAssocs do, must handle null.
	 */
	protected AssociationList	TSContainedNames;			
	protected AssociationList	TSNamespaceLocations;			
	/**
	 * Parent namespace list. It shares the association type TSParentNamespace-TSSubNamespaces with
	 * TSSubNamespaces, each holding one end, and getTSParentNamespace and setTSParentNamespace
	 * treat it as holding a single namespace at index 0.
	 */
	protected AssociationList	TSParentNamespaces;			
	/**
	 * Members of this namespace. Unlike the first four lists it is built with the predefined flag
	 * false and is not named in initializePredObjects; the same holds for TSSubNamespaces.
	 */
	protected AssociationList	TSObjects;			
	protected AssociationList	TSSubNamespaces;			

	/* Constructor */
	public TSNamespaceImpl() 
		throws RemoteException
		{
			// Only delegates to the parent constructor, so all fields take their declared initial
			// values and association lists stay null.
			super();
		}

	/**
	 * Adds no required objects of its own. The call to super keeps the parent's setup, and any
	 * namespace-specific required objects would belong after it.
	 */
	public void initializeRequiredObjects()
		throws	RemoteException
		{
			//Do for Parent first!
			super.initializeRequiredObjects();
			
		}
	/**
	 * Extends the parent's predObjects collection. super runs first so the parent's names are
	 * present before this class appends its own.
	 */
	public void initializePredObjects()
		throws	RemoteException
		{
			super.initializePredObjects();
			// The four names match the lists whose getters and setters pass true as the predefined
			// flag. TSObjects and TSSubNamespaces are left out because they pass false.
			predObjects.add("TSAccessKeys");
			predObjects.add("TSContainedNames");
			predObjects.add("TSNamespaceLocations");
			predObjects.add("TSParentNamespaces");
		}

	/**
	 * The parent resets its own members first. Then each attribute of this class with a non-zero
	 * state becomes 2, each existing association list is reset with AL_SETFROMSERVER, and finally
	 * the object's own state is cleared to 0. Attributes still at 0 stay 0, so untouched values
	 * remain distinguishable from settled ones.
	 */
	public void resetStates()
		throws	RemoteException
		{
			super.resetStates();
			if (NamespaceTypeState != 0)
				setNamespaceTypeState(2);
			if (FlagsState != 0)
				setFlagsState(2);
			if (NamespaceNameState != 0)
				setNamespaceNameState(2);
			// Lists never loaded are still null and are skipped rather than created, so no list
			// comes into being here.
			if (TSAccessKeys != null)
				TSAccessKeys.resetState(AL_SETFROMSERVER, true);
			if (TSContainedNames != null)
				TSContainedNames.resetState(AL_SETFROMSERVER, true);
			if (TSNamespaceLocations != null)
				TSNamespaceLocations.resetState(AL_SETFROMSERVER, true);
			if (TSParentNamespaces != null)
				TSParentNamespaces.resetState(AL_SETFROMSERVER, true);
			if (TSObjects != null)
				TSObjects.resetState(AL_SETFROMSERVER, true);
			if (TSSubNamespaces != null)
				TSSubNamespaces.resetState(AL_SETFROMSERVER, true);
			// Cleared last, after the parent, the attributes and the lists are reset, so the
			// object leaves this method with state 0 whatever the earlier calls did to its state.
			setState(0);
		}

	/**
	 * Returns every attribute of this class and its inherited ones as a name-to-value map taken
	 * from MapPool. Values are read straight from the fields, without the populateAttributes call
	 * that the typed getters make first.
	 */
	public Map getAttrs()
		throws	RemoteException
		{
			// The pool is touched through instance() before getMap() hands out a map; the same
			// two-step sequence opens every map-building method here.
			MapPool.instance();
			Map map=MapPool.getMap();
			map.put("Name",									(Object)m_strName);
			map.put("Desc",									(Object)m_strDesc);
			map.put("Id",									(Object)m_strFQID);
			map.put("MetadataCreated",						(Object)m_strMetadataCreated);
			map.put("MetadataUpdated",						(Object)m_strMetadataUpdated);
			map.put("LockedBy",								(Object)LockedBy);
			map.put("ChangeState",							(Object)ChangeState);
			// UsageVersion is a double and Flags an int, so both reach the map as text; for
			// example a usage version of 1.0 becomes "1.0".
			map.put("UsageVersion",							(Object)Double.toString(UsageVersion));
			map.put("PublicType",							(Object)PublicType);
			map.put("NamespaceType",						(Object)NamespaceType);
			map.put("Flags",								(Object)Converter.toString(Flags));
			map.put("NamespaceName",						(Object)NamespaceName);
			return map;
		}

	/**
	 * Applies a map of MdObjectAttribute entries keyed by attribute name, each carrying a value
	 * and a state, by passing both to the matching two-argument setter. That setter decides from
	 * the state whether the object is marked changed. Keys missing from the map are skipped, so a
	 * partial map updates only the attributes it names. A value of any other type under these keys
	 * fails the cast with ClassCastException.
	 */
	public void setAttrs(Map map)
		throws	RemoteException
		{
			MdObjectAttribute attr;

			attr = (MdObjectAttribute)map.get("Name");
			if (attr != null) {
				setName(attr.getAttributeValue(),	attr.getAttributeState());
			}
			attr = null;
			attr = (MdObjectAttribute)map.get("Desc");
			if (attr != null) {
				setDesc(attr.getAttributeValue(),	attr.getAttributeState());
			}
			attr = null;
			// Id is applied like any other entry here, although getUpdatedAttrs never reports it
			// and getAttrsStates always reports its state as 2.
			attr = (MdObjectAttribute)map.get("Id");
			if (attr != null) {
				setId(attr.getAttributeValue(),	attr.getAttributeState());
			}
			attr = null;
			attr = (MdObjectAttribute)map.get("MetadataCreated");
			if (attr != null) {
				setMetadataCreated(attr.getAttributeValue(),	attr.getAttributeState());
			}
			attr = null;
			attr = (MdObjectAttribute)map.get("MetadataUpdated");
			if (attr != null) {
				setMetadataUpdated(attr.getAttributeValue(),	attr.getAttributeState());
			}
			attr = null;
			attr = (MdObjectAttribute)map.get("LockedBy");
			if (attr != null) {
				setLockedBy(attr.getAttributeValue(),	attr.getAttributeState());
			}
			attr = null;
			attr = (MdObjectAttribute)map.get("ChangeState");
			if (attr != null) {
				setChangeState(attr.getAttributeValue(),	attr.getAttributeState());
			}
			attr = null;
			attr = (MdObjectAttribute)map.get("UsageVersion");
			if (attr != null) {
				setUsageVersion(attr.getAttributeValue(),	attr.getAttributeState());
			}
			attr = null;
			attr = (MdObjectAttribute)map.get("PublicType");
			if (attr != null) {
				setPublicType(attr.getAttributeValue(),	attr.getAttributeState());
			}
			attr = null;
			attr = (MdObjectAttribute)map.get("NamespaceType");
			if (attr != null) {
				setNamespaceType(attr.getAttributeValue(),	attr.getAttributeState());
			}
			attr = null;
			// The Flags value arrives as whatever getAttributeValue returns. If that is a String,
			// it goes through setFlags(String, int), where null or empty text gives 0 and
			// non-numeric text throws NumberFormatException.
			attr = (MdObjectAttribute)map.get("Flags");
			if (attr != null) {
				setFlags(attr.getAttributeValue(),	attr.getAttributeState());
			}
			attr = null;
			attr = (MdObjectAttribute)map.get("NamespaceName");
			if (attr != null) {
				setNamespaceName(attr.getAttributeValue(),	attr.getAttributeState());
			}
			attr = null;
		}

	/**
	 * Builds a map holding only the attributes whose state is 1, with the same value conversions
	 * as getAttrs. Id, MetadataCreated and MetadataUpdated are never included.
	 */
	public Map getUpdatedAttrs()
		throws	RemoteException
		{
			MapPool.instance();
			Map map=MapPool.getMap();
			// Only the exact value 1 counts, matching what the one-argument setters assign. A
			// state of 3 passed to a two-argument setter marks the object changed but is left out
			// here.
			if (m_strNameState == 1)
				map.put("Name",								(Object)m_strName);
			if (m_strDescState == 1)
				map.put("Desc",								(Object)m_strDesc);
			if (LockedByState == 1)
				map.put("LockedBy",								(Object)LockedBy);
			if (ChangeStateState == 1)
				map.put("ChangeState",								(Object)ChangeState);
			if (UsageVersionState == 1)
				map.put("UsageVersion",								(Object)Double.toString(UsageVersion));
			if (PublicTypeState == 1)
				map.put("PublicType",								(Object)PublicType);
			if (NamespaceTypeState == 1)
				map.put("NamespaceType",								(Object)NamespaceType);
			if (FlagsState == 1)
				map.put("Flags",								(Object)Converter.toString(Flags));
			if (NamespaceNameState == 1)
				map.put("NamespaceName",								(Object)NamespaceName);
			return map;
		}

	/**
	 * Reports each attribute's state code as an Integer via Converter.toInteger, under the same
	 * keys as getAttrs, so a caller can pair each value with its state.
	 */
	public Map getAttrsStates()
		throws	RemoteException
		{
			MapPool.instance();
			Map states=MapPool.getMap();
			states.put("Name",								(Object)Converter.toInteger(m_strNameState));
			states.put("Desc",								(Object)Converter.toInteger(m_strDescState));
			// No Id state field is read here. Id is reported with the fixed code 2, the value
			// resetStates assigns to settled attributes.
			states.put("Id",								(Object)Converter.toInteger(2));
			states.put("MetadataCreated",						(Object)Converter.toInteger(m_strMetadataCreatedState));
			states.put("MetadataUpdated",						(Object)Converter.toInteger(m_strMetadataUpdatedState));
			states.put("LockedBy",								(Object)Converter.toInteger(LockedByState));
			states.put("ChangeState",								(Object)Converter.toInteger(ChangeStateState));
			states.put("UsageVersion",								(Object)Converter.toInteger(UsageVersionState));
			states.put("PublicType",								(Object)Converter.toInteger(PublicTypeState));
			states.put("NamespaceType",								(Object)Converter.toInteger(NamespaceTypeState));
			states.put("Flags",								(Object)Converter.toInteger(FlagsState));
			states.put("NamespaceName",								(Object)Converter.toInteger(NamespaceNameState));
			return states;
		}


	/**
	 * Returns every association list of this class and its inherited ones under a name, including
	 * lists still null, so callers must expect null values. Several keys differ from the field
	 * names: TSObjectNamespaces is stored as TSObjectNamespace, TSParentNamespaces as
	 * TSParentNamespace, UsingPrototypes as UsingPrototype and PrimaryPropertyGroups as
	 * PrimaryPropertyGroup. These singular keys are the ones setMdObjectAssociation and
	 * getMdObjectAssociation match.
	 */
	public Map getAssocs()
		throws	RemoteException
		{
			MapPool.instance();
			Map map=MapPool.getMap();
			map.put("Changes",						(Object) Changes);
			map.put("CustomAssociations",						(Object) CustomAssociations);
			map.put("Keywords",						(Object) Keywords);
			map.put("Notes",						(Object) Notes);
			map.put("Prompts",						(Object) Prompts);
			map.put("ReferencedObjects",						(Object) ReferencedObjects);
			map.put("TargetTransformations",						(Object) TargetTransformations);
			map.put("TSAccessKeys",						(Object) TSAccessKeys);
			map.put("TSContainedNames",						(Object) TSContainedNames);
			map.put("TSNamespaceLocations",						(Object) TSNamespaceLocations);
			map.put("TSObjectNamespace",						(Object) TSObjectNamespaces);
			map.put("TSParentNamespace",						(Object) TSParentNamespaces);
			map.put("UsingPrototype",						(Object) UsingPrototypes);
			map.put("AccessControls",						(Object) AccessControls);
			map.put("Documents",						(Object) Documents);
			map.put("Extensions",						(Object) Extensions);
			map.put("ExternalIdentities",						(Object) ExternalIdentities);
			map.put("Groups",						(Object) Groups);
			map.put("Implementors",						(Object) Implementors);
			map.put("LocalizedAttributes",						(Object) LocalizedAttributes);
			map.put("PrimaryPropertyGroup",						(Object) PrimaryPropertyGroups);
			map.put("Properties",						(Object) Properties);
			map.put("PropertySets",						(Object) PropertySets);
			map.put("ResponsibleParties",						(Object) ResponsibleParties);
			map.put("SourceTransformations",						(Object) SourceTransformations);
			map.put("SpecSourceTransformations",						(Object) SpecSourceTransformations);
			map.put("SpecTargetTransformations",						(Object) SpecTargetTransformations);
			map.put("Timestamps",						(Object) Timestamps);
			map.put("Trees",						(Object) Trees);
			map.put("TSObjects",						(Object) TSObjects);
			map.put("TSSubNamespaces",						(Object) TSSubNamespaces);
			map.put("UsedByPrototypes",						(Object) UsedByPrototypes);
			map.put("Variables",						(Object) Variables);
			return map;
		}







	/**
	 * Uses the same keys as getAssocs but omits any list that is still null, so only associations
	 * already loaded or assigned appear. Nothing is fetched here.
	 */
	public Map getPopulatedAssocs()
		throws	RemoteException
		{
			MapPool.instance();
			Map map=MapPool.getMap();
			if (Changes != null)
				map.put("Changes",						(Object) Changes);               
			if (CustomAssociations != null)
				map.put("CustomAssociations",						(Object) CustomAssociations);
			if (Keywords != null)
				map.put("Keywords",						(Object) Keywords);              
			if (Notes != null)
				map.put("Notes",						(Object) Notes);                 
			if (Prompts != null)
				map.put("Prompts",						(Object) Prompts);               
			if (ReferencedObjects != null)
				map.put("ReferencedObjects",						(Object) ReferencedObjects);     
			if (TargetTransformations != null)
				map.put("TargetTransformations",						(Object) TargetTransformations); 
			if (TSAccessKeys != null)
				map.put("TSAccessKeys",						(Object) TSAccessKeys);          
			if (TSContainedNames != null)
				map.put("TSContainedNames",						(Object) TSContainedNames);      
			if (TSNamespaceLocations != null)
				map.put("TSNamespaceLocations",						(Object) TSNamespaceLocations);  
			if (TSObjectNamespaces != null)
				map.put("TSObjectNamespace",						(Object) TSObjectNamespaces);    
			if (TSParentNamespaces != null)
				map.put("TSParentNamespace",						(Object) TSParentNamespaces);    
			if (UsingPrototypes != null)
				map.put("UsingPrototype",						(Object) UsingPrototypes);       
			if (AccessControls != null)
				map.put("AccessControls",						(Object) AccessControls);        
			if (Documents != null)
				map.put("Documents",						(Object) Documents);             
			if (Extensions != null)
				map.put("Extensions",						(Object) Extensions);            
			if (ExternalIdentities != null)
				map.put("ExternalIdentities",						(Object) ExternalIdentities);    
			if (Groups != null)
				map.put("Groups",						(Object) Groups);                
			if (Implementors != null)
				map.put("Implementors",						(Object) Implementors);          
			if (LocalizedAttributes != null)
				map.put("LocalizedAttributes",						(Object) LocalizedAttributes);   
			if (PrimaryPropertyGroups != null)
				map.put("PrimaryPropertyGroup",						(Object) PrimaryPropertyGroups); 
			if (Properties != null)
				map.put("Properties",						(Object) Properties);            
			if (PropertySets != null)
				map.put("PropertySets",						(Object) PropertySets);          
			if (ResponsibleParties != null)
				map.put("ResponsibleParties",						(Object) ResponsibleParties);    
			if (SourceTransformations != null)
				map.put("SourceTransformations",						(Object) SourceTransformations); 
			if (SpecSourceTransformations != null)
				map.put("SpecSourceTransformations",						(Object) SpecSourceTransformations);
			if (SpecTargetTransformations != null)
				map.put("SpecTargetTransformations",						(Object) SpecTargetTransformations);
			if (Timestamps != null)
				map.put("Timestamps",						(Object) Timestamps);            
			if (Trees != null)
				map.put("Trees",						(Object) Trees);                 
			if (TSObjects != null)
				map.put("TSObjects",						(Object) TSObjects);             
			if (TSSubNamespaces != null)
				map.put("TSSubNamespaces",						(Object) TSSubNamespaces);       
			if (UsedByPrototypes != null)
				map.put("UsedByPrototypes",						(Object) UsedByPrototypes);      
			if (Variables != null)
				map.put("Variables",						(Object) Variables);             
			return map;
		}

	/**
	 * Routes an association list to its typed setter by comparing the list's own association name
	 * against each known name in turn, using the singular spellings from getAssocs. The first
	 * match calls the one-argument setter and returns; that setter fills in missing association
	 * details and may mark this object changed. assoc must be non-null, since its name is read
	 * before any check.
	 */
	public void setMdObjectAssociation(AssociationList assoc)
		throws	RemoteException
		{
			String name = assoc.getAssociationName();
			if (name.equals("Changes")) {                   setChanges(assoc); return; }
			if (name.equals("CustomAssociations")) {        setCustomAssociations(assoc); return; }
			if (name.equals("Keywords")) {                  setKeywords(assoc); return; }
			if (name.equals("Notes")) {                     setNotes(assoc); return; }
			if (name.equals("Prompts")) {                   setPrompts(assoc); return; }
			if (name.equals("ReferencedObjects")) {         setReferencedObjects(assoc); return; }
			if (name.equals("TargetTransformations")) {     setTargetTransformations(assoc); return; }
			if (name.equals("TSAccessKeys")) {              setTSAccessKeys(assoc); return; }
			if (name.equals("TSContainedNames")) {          setTSContainedNames(assoc); return; }
			if (name.equals("TSNamespaceLocations")) {      setTSNamespaceLocations(assoc); return; }
			if (name.equals("TSObjectNamespace")) {         setTSObjectNamespaces(assoc); return; }
			if (name.equals("TSParentNamespace")) {         setTSParentNamespaces(assoc); return; }
			if (name.equals("UsingPrototype")) {            setUsingPrototypes(assoc); return; }
			if (name.equals("AccessControls")) {            setAccessControls(assoc); return; }
			if (name.equals("Documents")) {                 setDocuments(assoc); return; }
			if (name.equals("Extensions")) {                setExtensions(assoc); return; }
			if (name.equals("ExternalIdentities")) {        setExternalIdentities(assoc); return; }
			if (name.equals("Groups")) {                    setGroups(assoc); return; }
			if (name.equals("Implementors")) {              setImplementors(assoc); return; }
			if (name.equals("LocalizedAttributes")) {       setLocalizedAttributes(assoc); return; }
			if (name.equals("PrimaryPropertyGroup")) {      setPrimaryPropertyGroups(assoc); return; }
			if (name.equals("Properties")) {                setProperties(assoc); return; }
			if (name.equals("PropertySets")) {              setPropertySets(assoc); return; }
			if (name.equals("ResponsibleParties")) {        setResponsibleParties(assoc); return; }
			if (name.equals("SourceTransformations")) {     setSourceTransformations(assoc); return; }
			if (name.equals("SpecSourceTransformations")) { setSpecSourceTransformations(assoc); return; }
			if (name.equals("SpecTargetTransformations")) { setSpecTargetTransformations(assoc); return; }
			if (name.equals("Timestamps")) {                setTimestamps(assoc); return; }
			if (name.equals("Trees")) {                     setTrees(assoc); return; }
			if (name.equals("TSObjects")) {                 setTSObjects(assoc); return; }
			if (name.equals("TSSubNamespaces")) {           setTSSubNamespaces(assoc); return; }
			if (name.equals("UsedByPrototypes")) {          setUsedByPrototypes(assoc); return; }
			if (name.equals("Variables")) {                 setVariables(assoc); return; }


			// An unmatched name is only printed through the factory's utility output. The list is
			// not stored and no exception is raised, so a misspelled name is ignored apart from
			// that message.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
		}

	/**
	 * Looks up a list by the same names setMdObjectAssociation accepts and calls each getter with
	 * false. For this class's own lists, false returns an existing list as is and creates a
	 * missing one empty in memory without going to the server.
	 */
	public AssociationList getMdObjectAssociation(String name)
		throws	RemoteException, MdException
		{
			if(name.equals("Changes")) {                   return getChanges(false); }
			if(name.equals("CustomAssociations")) {        return getCustomAssociations(false); }
			if(name.equals("Keywords")) {                  return getKeywords(false); }
			if(name.equals("Notes")) {                     return getNotes(false); }
			if(name.equals("Prompts")) {                   return getPrompts(false); }
			if(name.equals("ReferencedObjects")) {         return getReferencedObjects(false); }
			if(name.equals("TargetTransformations")) {     return getTargetTransformations(false); }
			if(name.equals("TSAccessKeys")) {              return getTSAccessKeys(false); }
			if(name.equals("TSContainedNames")) {          return getTSContainedNames(false); }
			if(name.equals("TSNamespaceLocations")) {      return getTSNamespaceLocations(false); }
			if(name.equals("TSObjectNamespace")) {         return getTSObjectNamespaces(false); }
			if(name.equals("TSParentNamespace")) {         return getTSParentNamespaces(false); }
			if(name.equals("UsingPrototype")) {            return getUsingPrototypes(false); }
			if(name.equals("AccessControls")) {            return getAccessControls(false); }
			if(name.equals("Documents")) {                 return getDocuments(false); }
			if(name.equals("Extensions")) {                return getExtensions(false); }
			if(name.equals("ExternalIdentities")) {        return getExternalIdentities(false); }
			if(name.equals("Groups")) {                    return getGroups(false); }
			if(name.equals("Implementors")) {              return getImplementors(false); }
			if(name.equals("LocalizedAttributes")) {       return getLocalizedAttributes(false); }
			if(name.equals("PrimaryPropertyGroup")) {      return getPrimaryPropertyGroups(false); }
			if(name.equals("Properties")) {                return getProperties(false); }
			if(name.equals("PropertySets")) {              return getPropertySets(false); }
			if(name.equals("ResponsibleParties")) {        return getResponsibleParties(false); }
			if(name.equals("SourceTransformations")) {     return getSourceTransformations(false); }
			if(name.equals("SpecSourceTransformations")) { return getSpecSourceTransformations(false); }
			if(name.equals("SpecTargetTransformations")) { return getSpecTargetTransformations(false); }
			if(name.equals("Timestamps")) {                return getTimestamps(false); }
			if(name.equals("Trees")) {                     return getTrees(false); }
			if(name.equals("TSObjects")) {                 return getTSObjects(false); }
			if(name.equals("TSSubNamespaces")) {           return getTSSubNamespaces(false); }
			if(name.equals("UsedByPrototypes")) {          return getUsedByPrototypes(false); }
			if(name.equals("Variables")) {                 return getVariables(false); }

			// Unknown names are reported through the utility output and yield null, so callers
			// must check the result.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
		return null;
		}

	/**
	 * Works like getAssocs, but the keys follow the field names exactly (TSObjectNamespaces,
	 * TSParentNamespaces, UsingPrototypes, PrimaryPropertyGroups). These plural keys are not
	 * accepted by setMdObjectAssociation or getMdObjectAssociation, so a map from here cannot be
	 * fed back through them name for name.
	 */
	public Map getAssocsWA()
		throws	RemoteException
		{
			MapPool.instance();
			Map map=MapPool.getMap();
			map.put("Changes",							(Object)Changes);
			map.put("CustomAssociations",							(Object)CustomAssociations);
			map.put("Keywords",							(Object)Keywords);
			map.put("Notes",							(Object)Notes);
			map.put("Prompts",							(Object)Prompts);
			map.put("ReferencedObjects",							(Object)ReferencedObjects);
			map.put("TargetTransformations",							(Object)TargetTransformations);
			map.put("TSAccessKeys",							(Object)TSAccessKeys);
			map.put("TSContainedNames",							(Object)TSContainedNames);
			map.put("TSNamespaceLocations",							(Object)TSNamespaceLocations);
			map.put("TSObjectNamespaces",							(Object)TSObjectNamespaces);
			map.put("TSParentNamespaces",							(Object)TSParentNamespaces);
			map.put("UsingPrototypes",							(Object)UsingPrototypes);
			map.put("AccessControls",							(Object)AccessControls);
			map.put("Documents",							(Object)Documents);
			map.put("Extensions",							(Object)Extensions);
			map.put("ExternalIdentities",							(Object)ExternalIdentities);
			map.put("Groups",							(Object)Groups);
			map.put("Implementors",							(Object)Implementors);
			map.put("LocalizedAttributes",							(Object)LocalizedAttributes);
			map.put("PrimaryPropertyGroups",							(Object)PrimaryPropertyGroups);
			map.put("Properties",							(Object)Properties);
			map.put("PropertySets",							(Object)PropertySets);
			map.put("ResponsibleParties",							(Object)ResponsibleParties);
			map.put("SourceTransformations",							(Object)SourceTransformations);
			map.put("SpecSourceTransformations",							(Object)SpecSourceTransformations);
			map.put("SpecTargetTransformations",							(Object)SpecTargetTransformations);
			map.put("Timestamps",							(Object)Timestamps);
			map.put("Trees",							(Object)Trees);
			map.put("TSObjects",							(Object)TSObjects);
			map.put("TSSubNamespaces",							(Object)TSSubNamespaces);
			map.put("UsedByPrototypes",							(Object)UsedByPrototypes);
			map.put("Variables",							(Object)Variables);
			return map;
		}


	/**
	 * Passes the attribute's current state to populateAttributes before reading the field, so
	 * whatever loading that call performs for the state happens first. The state and max-length
	 * getters below skip this step.
	 */
	public String getNamespaceType()
		throws RemoteException
		{
			populateAttributes(NamespaceTypeState);
			return NamespaceType;
		}
	public int getNamespaceTypeState()
		throws RemoteException
		{
			return NamespaceTypeState;
		}
	public int getNamespaceTypeMaxLength()
		throws RemoteException
		{
			return NamespaceTypeMaxLength;
		}
	/**
	 * Same pattern as getNamespaceType: populateAttributes with FlagsState, then the raw int.
	 */
	public int getFlags()
		throws RemoteException
		{
			populateAttributes(FlagsState);
			return Flags;
		}
	public int getFlagsState()
		throws RemoteException
		{
			return FlagsState;
		}
	/**
	 * Same pattern, driven by NamespaceNameState.
	 */
	public String getNamespaceName()
		throws RemoteException
		{
			populateAttributes(NamespaceNameState);
			return NamespaceName;
		}
	public int getNamespaceNameState()
		throws RemoteException
		{
			return NamespaceNameState;
		}
	public int getNamespaceNameMaxLength()
		throws RemoteException
		{
			return NamespaceNameMaxLength;
		}

	/**
	 * Local edit path. It stores the value, sets the attribute state to 1 so getUpdatedAttrs will
	 * include it, sets the object state to 1 and registers this object in the change list. No
	 * length check against NamespaceTypeMaxLength is made.
	 */
	public void setNamespaceType(String namespaceType)
		throws RemoteException
		{
			NamespaceType = namespaceType;
			setNamespaceTypeState(1);
			setState(1);
			addElementToChangeList(this);
		}
	
	/**
	 * Caller-supplied state path, used by setAttrs. The value and state are stored
	 * unconditionally, and the object is marked changed only when the low bit of state is set. For
	 * example, state 1 or 3 marks it, while 0 or 2 stores the value without touching the object
	 * state or the change list.
	 */
	public void setNamespaceType(String namespaceType, int state)
		throws RemoteException
		{
			NamespaceType = namespaceType;
			setNamespaceTypeState(state);
			if((state & 1) > 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	
	/**
	 * Changes only the code and neither marks the object nor adds it to the change list, which is
	 * why resetStates can use it to settle attributes.
	 */
	public void setNamespaceTypeState(int state)
		throws RemoteException
		{
			NamespaceTypeState = state;
		}
	
	/**
	 * Integer form of the local edit path, with the same marking as setNamespaceType.
	 */
	public void setFlags(int flags)
		throws RemoteException
		{
			Flags = flags;
			setFlagsState(1);
			setState(1);
			addElementToChangeList(this);
		}
	
	public void setFlags(int flags, int state)
		throws RemoteException
		{
			Flags = flags;
			setFlagsState(state);
			if((state & 1) > 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	
	/**
	 * Text form. Null or empty text gives 0, otherwise the text is parsed as a decimal int. So
	 * "12" stores 12, while "0x0C" or "abc" throws NumberFormatException before the field or any
	 * state changes.
	 */
	public void setFlags(String flags)
		throws RemoteException
		{
			if( flags != null && flags.length() > 0 )
				Flags = Integer.parseInt(flags);
			else
				Flags = 0;
			setFlagsState(1);
			setState(1);
			addElementToChangeList(this);
		}
	
	/**
	 * Text form with a caller-supplied state. Parsing follows setFlags(String) and marking follows
	 * the low-bit test, so state 2 stores the parsed value without marking the object.
	 */
	public void setFlags(String flags, int state)
		throws RemoteException
		{
			if( flags != null && flags.length() > 0 )
				Flags = Integer.parseInt(flags);
			else
				Flags = 0;

			setFlagsState(state);
			if((state & 1) > 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	
	public void setFlagsState(int state)
		throws RemoteException
		{
			FlagsState = state;
		}
	
	/**
	 * Local edit path for the name. The length is not compared with NamespaceNameMaxLength.
	 */
	public void setNamespaceName(String namespaceName)
		throws RemoteException
		{
			NamespaceName = namespaceName;
			setNamespaceNameState(1);
			setState(1);
			addElementToChangeList(this);
		}
	
	/**
	 * State-carrying form, with the same low-bit rule as the other two-argument attribute setters.
	 */
	public void setNamespaceName(String namespaceName, int state)
		throws RemoteException
		{
			NamespaceName = namespaceName;
			setNamespaceNameState(state);
			if((state & 1) > 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	
	public void setNamespaceNameState(int state)
		throws RemoteException
		{
			NamespaceNameState = state;
		}
	
	/**
	 * Returns the access key list, loading it from the server on first use. If a list already
	 * exists and reports isGoToServerForAssoc, a fresh copy is fetched and merged into the
	 * existing list object rather than replacing it, so that object and its locally added members
	 * survive the refresh. A list that needs no refetch is returned from memory.
	 */
	public AssociationList getTSAccessKeys()
		throws	RemoteException, MdException
		{
			if(TSAccessKeys == null) //doesn't exist, fetch it
				TSAccessKeys = getAssociatedObjects("TSAccessKeys-TSAssociatedNamespace","TSAccessKeys", true, "0*0100", this);
			else // exists, but if it says that have to go to the server again, do it, else use contents in assn list object.
			if (TSAccessKeys.isGoToServerForAssoc()) //we have to refetch
			{
				// The current list, with its local additions and its record of deleted items, is
				// kept aside so it can absorb the fetched contents.
				AssociationList tempAssoc = TSAccessKeys;
				TSAccessKeys = getAssociatedObjects("TSAccessKeys-TSAssociatedNamespace","TSAccessKeys", true, "0*0100", this);

				// Walks the fetched list from its end and inserts each item at index 0 of the kept
				// list, which leaves the fetched items in server order at the front and local-only
				// items after them. Example: with fetched [A,B,C] and kept [B,X], C gives [C,B,X];
				// B is already present, so it moves to the front, giving [B,C,X]; then A gives
				// [A,B,C,X].
				for (int i=TSAccessKeys.size()-1;i>=0;--i) {
					CMetadata metadata = (CMetadata)TSAccessKeys.get(i);
					if (tempAssoc.contains(metadata)) {
						tempAssoc.removeElement(metadata,false);
						tempAssoc.insertElementAt(metadata, 0, false);
					}
					else {
						// A fetched item the kept list lacks is added unless its FQID is among the
						// kept list's deleted items, so an item removed locally is not brought
						// back by the refresh. A null deleted-items collection lets every such
						// item in.
						if (tempAssoc.getDeletedItems() == null || tempAssoc.getDeletedItems().contains(metadata.getFQID()) == false)
							tempAssoc.insertElementAt(metadata, 0, false);
					}
				} //for

				// The freshly fetched list object is dropped and the merged, kept object goes back
				// into the field before its state is reset to AL_PARTIALSET.
				TSAccessKeys = tempAssoc;
				TSAccessKeys.resetState(AL_PARTIALSET);
			}

			//predefinedassociations may have been populated before the assn list was completely
			//defined with all fields. hence, set the extra field values now if it was ever null
			if (TSAccessKeys != null && ((TSAccessKeys.getAssociationType()) == null))
			{
				// These strings match those passed to getAssociatedObjects above, so a list
				// created elsewhere ends up configured the same way as one fetched here.
				TSAccessKeys.setAssociationType("TSAccessKeys-TSAssociatedNamespace");
				TSAccessKeys.setIsPredAssoc(true);
				TSAccessKeys.setParent(this);
				TSAccessKeys.setProperties("0*0100");
			}


			return TSAccessKeys;
		}
	
	/**
	 * Follows the same load, refetch-and-merge and completion sequence as getTSAccessKeys, for the
	 * TSContainedNames-TSContainingNamespace association with properties 0*1101 and the predefined
	 * flag true.
	 */
	public AssociationList getTSContainedNames()
		throws	RemoteException, MdException
		{
			if(TSContainedNames == null) //doesn't exist, fetch it
				TSContainedNames = getAssociatedObjects("TSContainedNames-TSContainingNamespace","TSContainedNames", true, "0*1101", this);
			else // exists, but if it says that have to go to the server again, do it, else use contents in assn list object.
			if (TSContainedNames.isGoToServerForAssoc()) //we have to refetch
			{
				AssociationList tempAssoc = TSContainedNames;
				TSContainedNames = getAssociatedObjects("TSContainedNames-TSContainingNamespace","TSContainedNames", true, "0*1101", this);

				for (int i=TSContainedNames.size()-1;i>=0;--i) {
					CMetadata metadata = (CMetadata)TSContainedNames.get(i);
					if (tempAssoc.contains(metadata)) {
						tempAssoc.removeElement(metadata,false);
						tempAssoc.insertElementAt(metadata, 0, false);
					}
					else {
						if (tempAssoc.getDeletedItems() == null || tempAssoc.getDeletedItems().contains(metadata.getFQID()) == false)
							tempAssoc.insertElementAt(metadata, 0, false);
					}
				} //for

				TSContainedNames = tempAssoc;
				TSContainedNames.resetState(AL_PARTIALSET);
			}

			//predefinedassociations may have been populated before the assn list was completely
			//defined with all fields. hence, set the extra field values now if it was ever null
			if (TSContainedNames != null && ((TSContainedNames.getAssociationType()) == null))
			{
				TSContainedNames.setAssociationType("TSContainedNames-TSContainingNamespace");
				TSContainedNames.setIsPredAssoc(true);
				TSContainedNames.setParent(this);
				TSContainedNames.setProperties("0*1101");
			}


			return TSContainedNames;
		}
	
	/**
	 * Follows the same sequence as getTSAccessKeys, for the
	 * TSNamespaceLocations-TSAssociatedNamespace association, which uses the same 0*0100
	 * properties string as the access keys.
	 */
	public AssociationList getTSNamespaceLocations()
		throws	RemoteException, MdException
		{
			if(TSNamespaceLocations == null) //doesn't exist, fetch it
				TSNamespaceLocations = getAssociatedObjects("TSNamespaceLocations-TSAssociatedNamespace","TSNamespaceLocations", true, "0*0100", this);
			else // exists, but if it says that have to go to the server again, do it, else use contents in assn list object.
			if (TSNamespaceLocations.isGoToServerForAssoc()) //we have to refetch
			{
				AssociationList tempAssoc = TSNamespaceLocations;
				TSNamespaceLocations = getAssociatedObjects("TSNamespaceLocations-TSAssociatedNamespace","TSNamespaceLocations", true, "0*0100", this);

				for (int i=TSNamespaceLocations.size()-1;i>=0;--i) {
					CMetadata metadata = (CMetadata)TSNamespaceLocations.get(i);
					if (tempAssoc.contains(metadata)) {
						tempAssoc.removeElement(metadata,false);
						tempAssoc.insertElementAt(metadata, 0, false);
					}
					else {
						if (tempAssoc.getDeletedItems() == null || tempAssoc.getDeletedItems().contains(metadata.getFQID()) == false)
							tempAssoc.insertElementAt(metadata, 0, false);
					}
				} //for

				TSNamespaceLocations = tempAssoc;
				TSNamespaceLocations.resetState(AL_PARTIALSET);
			}

			//predefinedassociations may have been populated before the assn list was completely
			//defined with all fields. hence, set the extra field values now if it was ever null
			if (TSNamespaceLocations != null && ((TSNamespaceLocations.getAssociationType()) == null))
			{
				TSNamespaceLocations.setAssociationType("TSNamespaceLocations-TSAssociatedNamespace");
				TSNamespaceLocations.setIsPredAssoc(true);
				TSNamespaceLocations.setParent(this);
				TSNamespaceLocations.setProperties("0*0100");
			}


			return TSNamespaceLocations;
		}
	
	/**
	 * Follows the same sequence for the parent end of TSParentNamespace-TSSubNamespaces, with role
	 * name TSParentNamespace and properties 010*00. The completion check reads getAssociationType
	 * without the null test the other getters make, so it relies on getAssociatedObjects returning
	 * a list.
	 */
	public AssociationList getTSParentNamespaces()
		throws	RemoteException, MdException
		{
			if(TSParentNamespaces == null) //doesn't exist, fetch it
				TSParentNamespaces = getAssociatedObjects("TSParentNamespace-TSSubNamespaces","TSParentNamespace", true, "010*00", this);
			else // exists, but if it says that have to go to the server again, do it, else use contents in assn list object.
			if (TSParentNamespaces.isGoToServerForAssoc()) //we have to refetch
			{
				AssociationList tempAssoc = TSParentNamespaces;
				TSParentNamespaces = getAssociatedObjects("TSParentNamespace-TSSubNamespaces","TSParentNamespace", true, "010*00", this);

				for (int i=TSParentNamespaces.size()-1;i>=0;--i) {
					CMetadata metadata = (CMetadata)TSParentNamespaces.get(i);
					if (tempAssoc.contains(metadata)) {
						tempAssoc.removeElement(metadata,false);
						tempAssoc.insertElementAt(metadata, 0, false);
					}
					else {
						if (tempAssoc.getDeletedItems() == null || tempAssoc.getDeletedItems().contains(metadata.getFQID()) == false)
							tempAssoc.insertElementAt(metadata, 0, false);
					}
				} //for

				TSParentNamespaces = tempAssoc;
				TSParentNamespaces.resetState(AL_PARTIALSET);
			}

			//predefinedassociations may have been populated before the assn list was completely
			//defined with all fields. hence, set the extra field values now if it was ever null
			if (TSParentNamespaces.getAssociationType() == null) 
			{
				TSParentNamespaces.setAssociationType("TSParentNamespace-TSSubNamespaces");
				TSParentNamespaces.setIsPredAssoc(true);
				TSParentNamespaces.setParent(this);
				TSParentNamespaces.setProperties("010*00");
			}


			return TSParentNamespaces;
		}
	
	/**
	 * Single-valued view of the parent list. It runs the same load and merge as
	 * getTSParentNamespaces, then returns the first element cast to TSNamespace, or null when the
	 * list is empty.
	 */
	public TSNamespace getTSParentNamespace()
		throws	RemoteException, MdException
		{
			if(TSParentNamespaces == null) //doesn't exist, fetch it
				TSParentNamespaces = getAssociatedObjects("TSParentNamespace-TSSubNamespaces","TSParentNamespace", true, "010*00", this);
			else // exists, but if it says that have to go to the server again, do it, else use contents in assn list object.
			if (TSParentNamespaces.isGoToServerForAssoc()) //we have to refetch
			{
				AssociationList tempAssoc = TSParentNamespaces;
				TSParentNamespaces = getAssociatedObjects("TSParentNamespace-TSSubNamespaces","TSParentNamespace", true, "010*00", this);

				for (int i=TSParentNamespaces.size()-1;i>=0;--i) {
					CMetadata metadata = (CMetadata)TSParentNamespaces.get(i);
					if (tempAssoc.contains(metadata)) {
						tempAssoc.removeElement(metadata,false);
						tempAssoc.insertElementAt(metadata, 0, false);
					}
					else {
						if (tempAssoc.getDeletedItems() == null || tempAssoc.getDeletedItems().contains(metadata.getFQID()) == false)
							tempAssoc.insertElementAt(metadata, 0, false);
					}
				} //for

				TSParentNamespaces = tempAssoc;
				TSParentNamespaces.resetState(AL_PARTIALSET);
			}

			//predefinedassociations may have been populated before the assn list was completely
			//defined with all fields. hence, set the extra field values now if it was ever null
			if (TSParentNamespaces != null && ((TSParentNamespaces.getAssociationType()) == null))
			{
				TSParentNamespaces.setAssociationType("TSParentNamespace-TSSubNamespaces");
				TSParentNamespaces.setIsPredAssoc(true);
				TSParentNamespaces.setParent(this);
				TSParentNamespaces.setProperties("010*00");
			}

			// Only index 0 is read; if the list holds more than one entry, the rest are ignored
			// here.
			if (TSParentNamespaces.size() == 0)
				return null;
			else
				return (TSNamespace)TSParentNamespaces.get(0);
		}
	
	/**
	 * Handles the member list like getTSAccessKeys, but with the TSObjectNamespace-TSObjects
	 * association, role name TSObjects, properties 010*00 and the predefined flag false, both in
	 * the fetch call and when completing an incomplete list.
	 */
	public AssociationList getTSObjects()
		throws	RemoteException, MdException
		{
			if(TSObjects == null) //doesn't exist, fetch it
				TSObjects = getAssociatedObjects("TSObjectNamespace-TSObjects","TSObjects", false, "010*00", this);
			else // exists, but if it says that have to go to the server again, do it, else use contents in assn list object.
			if (TSObjects.isGoToServerForAssoc()) //we have to refetch
			{
				AssociationList tempAssoc = TSObjects;
				TSObjects = getAssociatedObjects("TSObjectNamespace-TSObjects","TSObjects", false, "010*00", this);

				for (int i=TSObjects.size()-1;i>=0;--i) {
					CMetadata metadata = (CMetadata)TSObjects.get(i);
					if (tempAssoc.contains(metadata)) {
						tempAssoc.removeElement(metadata,false);
						tempAssoc.insertElementAt(metadata, 0, false);
					}
					else {
						if (tempAssoc.getDeletedItems() == null || tempAssoc.getDeletedItems().contains(metadata.getFQID()) == false)
							tempAssoc.insertElementAt(metadata, 0, false);
					}
				} //for

				TSObjects = tempAssoc;
				TSObjects.resetState(AL_PARTIALSET);
			}

			//predefinedassociations may have been populated before the assn list was completely
			//defined with all fields. hence, set the extra field values now if it was ever null
			if (TSObjects != null && ((TSObjects.getAssociationType()) == null))
			{
				TSObjects.setAssociationType("TSObjectNamespace-TSObjects");
				TSObjects.setIsPredAssoc(false);
				TSObjects.setParent(this);
				TSObjects.setProperties("010*00");
			}


			return TSObjects;
		}
	
	/**
	 * Child namespaces use the same association type as getTSParentNamespaces but the
	 * TSSubNamespaces role and predefined flag false. A namespace's sub list and its children's
	 * parent lists are thus the two ends of one association.
	 */
	public AssociationList getTSSubNamespaces()
		throws	RemoteException, MdException
		{
			if(TSSubNamespaces == null) //doesn't exist, fetch it
				TSSubNamespaces = getAssociatedObjects("TSParentNamespace-TSSubNamespaces","TSSubNamespaces", false, "010*00", this);
			else // exists, but if it says that have to go to the server again, do it, else use contents in assn list object.
			if (TSSubNamespaces.isGoToServerForAssoc()) //we have to refetch
			{
				AssociationList tempAssoc = TSSubNamespaces;
				TSSubNamespaces = getAssociatedObjects("TSParentNamespace-TSSubNamespaces","TSSubNamespaces", false, "010*00", this);

				for (int i=TSSubNamespaces.size()-1;i>=0;--i) {
					CMetadata metadata = (CMetadata)TSSubNamespaces.get(i);
					if (tempAssoc.contains(metadata)) {
						tempAssoc.removeElement(metadata,false);
						tempAssoc.insertElementAt(metadata, 0, false);
					}
					else {
						if (tempAssoc.getDeletedItems() == null || tempAssoc.getDeletedItems().contains(metadata.getFQID()) == false)
							tempAssoc.insertElementAt(metadata, 0, false);
					}
				} //for

				TSSubNamespaces = tempAssoc;
				TSSubNamespaces.resetState(AL_PARTIALSET);
			}

			//predefinedassociations may have been populated before the assn list was completely
			//defined with all fields. hence, set the extra field values now if it was ever null
			if (TSSubNamespaces != null && ((TSSubNamespaces.getAssociationType()) == null))
			{
				TSSubNamespaces.setAssociationType("TSParentNamespace-TSSubNamespaces");
				TSSubNamespaces.setIsPredAssoc(false);
				TSSubNamespaces.setParent(this);
				TSSubNamespaces.setProperties("010*00");
			}


			return TSSubNamespaces;
		}
	
	/**
	 * Explicit-control variant. With true, the list is always refetched and the field replaced
	 * outright with no merge, so local additions and deletions in the previous list object are no
	 * longer reachable through this field. With false, an existing list is returned unchanged and
	 * a missing one is created empty in memory with the same configuration, without going to the
	 * server.
	 */
	public AssociationList getTSAccessKeys(boolean getObjectsFromServer)
		throws	RemoteException, MdException
		{
			if (getObjectsFromServer)
				TSAccessKeys = getAssociatedObjects("TSAccessKeys-TSAssociatedNamespace","TSAccessKeys", true, "0*0100", this);
			else
			if (TSAccessKeys == null)
				TSAccessKeys = new AssociationList("TSAccessKeys-TSAssociatedNamespace","TSAccessKeys", true, "0*0100", this);

			//predefinedassociations may have been populated before the assn list was completely
			//defined with all fields. hence, set the extra field values now if it was ever null
			if (TSAccessKeys != null && ((TSAccessKeys.getAssociationType()) == null))
			{
				TSAccessKeys.setAssociationType("TSAccessKeys-TSAssociatedNamespace");
				TSAccessKeys.setIsPredAssoc(true);
				TSAccessKeys.setParent(this);
				TSAccessKeys.setProperties("0*0100");
			}

			return TSAccessKeys;
		}
	
	/**
	 * Same true/false behaviour as getTSAccessKeys(boolean), for TSContainedNames;
	 * getMdObjectAssociation uses the false form.
	 */
	public AssociationList getTSContainedNames(boolean getObjectsFromServer)
		throws	RemoteException, MdException
		{
			if (getObjectsFromServer)
				TSContainedNames = getAssociatedObjects("TSContainedNames-TSContainingNamespace","TSContainedNames", true, "0*1101", this);
			else
			if (TSContainedNames == null)
				TSContainedNames = new AssociationList("TSContainedNames-TSContainingNamespace","TSContainedNames", true, "0*1101", this);

			//predefinedassociations may have been populated before the assn list was completely
			//defined with all fields. hence, set the extra field values now if it was ever null
			if (TSContainedNames != null && ((TSContainedNames.getAssociationType()) == null))
			{
				TSContainedNames.setAssociationType("TSContainedNames-TSContainingNamespace");
				TSContainedNames.setIsPredAssoc(true);
				TSContainedNames.setParent(this);
				TSContainedNames.setProperties("0*1101");
			}

			return TSContainedNames;
		}
	
	/**
	 * Same true/false behaviour as getTSAccessKeys(boolean), for TSNamespaceLocations.
	 */
	public AssociationList getTSNamespaceLocations(boolean getObjectsFromServer)
		throws	RemoteException, MdException
		{
			if (getObjectsFromServer)
				TSNamespaceLocations = getAssociatedObjects("TSNamespaceLocations-TSAssociatedNamespace","TSNamespaceLocations", true, "0*0100", this);
			else
			if (TSNamespaceLocations == null)
				TSNamespaceLocations = new AssociationList("TSNamespaceLocations-TSAssociatedNamespace","TSNamespaceLocations", true, "0*0100", this);

			//predefinedassociations may have been populated before the assn list was completely
			//defined with all fields. hence, set the extra field values now if it was ever null
			if (TSNamespaceLocations != null && ((TSNamespaceLocations.getAssociationType()) == null))
			{
				TSNamespaceLocations.setAssociationType("TSNamespaceLocations-TSAssociatedNamespace");
				TSNamespaceLocations.setIsPredAssoc(true);
				TSNamespaceLocations.setParent(this);
				TSNamespaceLocations.setProperties("0*0100");
			}

			return TSNamespaceLocations;
		}
	
	/**
	 * Same true/false behaviour, for the parent list; unlike getTSParentNamespace, it returns the
	 * whole list rather than its first entry.
	 */
	public AssociationList getTSParentNamespaces(boolean getObjectsFromServer)
		throws	RemoteException, MdException
		{
			if (getObjectsFromServer)
				TSParentNamespaces = getAssociatedObjects("TSParentNamespace-TSSubNamespaces","TSParentNamespace", true, "010*00", this);
			else
			if (TSParentNamespaces == null)
				TSParentNamespaces = new AssociationList("TSParentNamespace-TSSubNamespaces","TSParentNamespace", true, "010*00", this);

			//predefinedassociations may have been populated before the assn list was completely
			//defined with all fields. hence, set the extra field values now if it was ever null
			if (TSParentNamespaces != null && ((TSParentNamespaces.getAssociationType()) == null))
			{
				TSParentNamespaces.setAssociationType("TSParentNamespace-TSSubNamespaces");
				TSParentNamespaces.setIsPredAssoc(true);
				TSParentNamespaces.setParent(this);
				TSParentNamespaces.setProperties("010*00");
			}

			return TSParentNamespaces;
		}
	
	/**
	 * Same true/false behaviour, with predefined flag false both in the fetch and in the locally
	 * created empty list.
	 */
	public AssociationList getTSObjects(boolean getObjectsFromServer)
		throws	RemoteException, MdException
		{
			if (getObjectsFromServer)
				TSObjects = getAssociatedObjects("TSObjectNamespace-TSObjects","TSObjects", false, "010*00", this);
			else
			if (TSObjects == null)
				TSObjects = new AssociationList("TSObjectNamespace-TSObjects","TSObjects", false, "010*00", this);

			//predefinedassociations may have been populated before the assn list was completely
			//defined with all fields. hence, set the extra field values now if it was ever null
			if (TSObjects != null && ((TSObjects.getAssociationType()) == null))
			{
				TSObjects.setAssociationType("TSObjectNamespace-TSObjects");
				TSObjects.setIsPredAssoc(false);
				TSObjects.setParent(this);
				TSObjects.setProperties("010*00");
			}

			return TSObjects;
		}
	
	/**
	 * Same true/false behaviour for child namespaces, also with predefined flag false.
	 */
	public AssociationList getTSSubNamespaces(boolean getObjectsFromServer)
		throws	RemoteException, MdException
		{
			if (getObjectsFromServer)
				TSSubNamespaces = getAssociatedObjects("TSParentNamespace-TSSubNamespaces","TSSubNamespaces", false, "010*00", this);
			else
			if (TSSubNamespaces == null)
				TSSubNamespaces = new AssociationList("TSParentNamespace-TSSubNamespaces","TSSubNamespaces", false, "010*00", this);

			//predefinedassociations may have been populated before the assn list was completely
			//defined with all fields. hence, set the extra field values now if it was ever null
			if (TSSubNamespaces != null && ((TSSubNamespaces.getAssociationType()) == null))
			{
				TSSubNamespaces.setAssociationType("TSParentNamespace-TSSubNamespaces");
				TSSubNamespaces.setIsPredAssoc(false);
				TSSubNamespaces.setParent(this);
				TSSubNamespaces.setProperties("010*00");
			}

			return TSSubNamespaces;
		}
	
	/**
	 * Replaces the access key list with the given one, which may be null. An incomplete list with
	 * no association type yet is configured with this association's strings and parent, then
	 * updateOppositeSideAssn is called so the other end reflects the link. An already configured
	 * list skips that call.
	 */
	public void setTSAccessKeys(AssociationList tsAccessKeys)
		throws	RemoteException
		{
			TSAccessKeys = tsAccessKeys;

			if (TSAccessKeys != null)
			{
				//if assn list not completely set, set other vars defining assn list
				if (TSAccessKeys.getAssociationType() == null)
				{
					TSAccessKeys.setAssociationType("TSAccessKeys-TSAssociatedNamespace");
					TSAccessKeys.setIsPredAssoc(true);
					TSAccessKeys.setParent(this);
					TSAccessKeys.setProperties("0*0100");
					TSAccessKeys.updateOppositeSideAssn();
				}

				//set state accordingly. if orig state isn't changed, set it to changed.
				if ((TSAccessKeys.getState() & 1) <= 0 && TSAccessKeys.getState() != 0)
				{
					// Reached when the list's state is non-zero with its low bit clear. A list
					// state of 2 marks this object changed, while 0, 1 or 3 leave the object state
					// and change list untouched.
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	
	/**
	 * State-carrying variant. It completes an incomplete list the same way, marks this object
	 * changed, then stores the given state on the list if the list is non-null.
	 */
	public void setTSAccessKeys(AssociationList tsAccessKeys, int state)
		throws	RemoteException
		{
			TSAccessKeys = tsAccessKeys;
			//if assn list not completely set, set other vars defining assn list
			if (TSAccessKeys != null && TSAccessKeys.getAssociationType() == null)
			{
				TSAccessKeys.setAssociationType("TSAccessKeys-TSAssociatedNamespace");
				TSAccessKeys.setIsPredAssoc(true);
				TSAccessKeys.setParent(this);
				TSAccessKeys.setProperties("0*0100");
				TSAccessKeys.updateOppositeSideAssn();
			}

			//set master state accordingly. if orig state isn't changed, set it to changed.
			if (state != 1)
			{
				// The test is state != 1 rather than the low-bit test of the attribute setters, so
				// 0, 2 and 3 all mark this object and only 1 does not.
				setState(1);
				addElementToChangeList(this);
			}

			//set the state of the assn list item.
			if (TSAccessKeys != null)
				TSAccessKeys.setState(state);
		}
	
	/**
	 * Same as setTSAccessKeys for TSContainedNames, with type
	 * TSContainedNames-TSContainingNamespace and properties 0*1101.
	 */
	public void setTSContainedNames(AssociationList tsContainedNames)
		throws	RemoteException
		{
			TSContainedNames = tsContainedNames;

			if (TSContainedNames != null)
			{
				//if assn list not completely set, set other vars defining assn list
				if (TSContainedNames.getAssociationType() == null)
				{
					TSContainedNames.setAssociationType("TSContainedNames-TSContainingNamespace");
					TSContainedNames.setIsPredAssoc(true);
					TSContainedNames.setParent(this);
					TSContainedNames.setProperties("0*1101");
					TSContainedNames.updateOppositeSideAssn();
				}

				//set state accordingly. if orig state isn't changed, set it to changed.
				if ((TSContainedNames.getState() & 1) <= 0 && TSContainedNames.getState() != 0)
				{
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	
	/**
	 * Same as the state-carrying access key setter, for TSContainedNames.
	 */
	public void setTSContainedNames(AssociationList tsContainedNames, int state)
		throws	RemoteException
		{
			TSContainedNames = tsContainedNames;
			//if assn list not completely set, set other vars defining assn list
			if (TSContainedNames != null && TSContainedNames.getAssociationType() == null)
			{
				TSContainedNames.setAssociationType("TSContainedNames-TSContainingNamespace");
				TSContainedNames.setIsPredAssoc(true);
				TSContainedNames.setParent(this);
				TSContainedNames.setProperties("0*1101");
				TSContainedNames.updateOppositeSideAssn();
			}

			//set master state accordingly. if orig state isn't changed, set it to changed.
			if (state != 1)
			{
				setState(1);
				addElementToChangeList(this);
			}

			//set the state of the assn list item.
			if (TSContainedNames != null)
				TSContainedNames.setState(state);
		}
	
	/**
	 * Same as setTSAccessKeys for TSNamespaceLocations, with type
	 * TSNamespaceLocations-TSAssociatedNamespace.
	 */
	public void setTSNamespaceLocations(AssociationList tsNamespaceLocations)
		throws	RemoteException
		{
			TSNamespaceLocations = tsNamespaceLocations;

			if (TSNamespaceLocations != null)
			{
				//if assn list not completely set, set other vars defining assn list
				if (TSNamespaceLocations.getAssociationType() == null)
				{
					TSNamespaceLocations.setAssociationType("TSNamespaceLocations-TSAssociatedNamespace");
					TSNamespaceLocations.setIsPredAssoc(true);
					TSNamespaceLocations.setParent(this);
					TSNamespaceLocations.setProperties("0*0100");
					TSNamespaceLocations.updateOppositeSideAssn();
				}

				//set state accordingly. if orig state isn't changed, set it to changed.
				if ((TSNamespaceLocations.getState() & 1) <= 0 && TSNamespaceLocations.getState() != 0)
				{
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	
	/**
	 * Same as the state-carrying access key setter, for TSNamespaceLocations.
	 */
	public void setTSNamespaceLocations(AssociationList tsNamespaceLocations, int state)
		throws	RemoteException
		{
			TSNamespaceLocations = tsNamespaceLocations;
			//if assn list not completely set, set other vars defining assn list
			if (TSNamespaceLocations != null && TSNamespaceLocations.getAssociationType() == null)
			{
				TSNamespaceLocations.setAssociationType("TSNamespaceLocations-TSAssociatedNamespace");
				TSNamespaceLocations.setIsPredAssoc(true);
				TSNamespaceLocations.setParent(this);
				TSNamespaceLocations.setProperties("0*0100");
				TSNamespaceLocations.updateOppositeSideAssn();
			}

			//set master state accordingly. if orig state isn't changed, set it to changed.
			if (state != 1)
			{
				setState(1);
				addElementToChangeList(this);
			}

			//set the state of the assn list item.
			if (TSNamespaceLocations != null)
				TSNamespaceLocations.setState(state);
		}
	
	/**
	 * Same as setTSAccessKeys for the parent list, with type TSParentNamespace-TSSubNamespaces and
	 * properties 010*00.
	 */
	public void setTSParentNamespaces(AssociationList tsParentNamespaces)
		throws	RemoteException
		{
			TSParentNamespaces = tsParentNamespaces;

			if (TSParentNamespaces != null)
			{
				//if assn list not completely set, set other vars defining assn list
				if (TSParentNamespaces.getAssociationType() == null)
				{
					TSParentNamespaces.setAssociationType("TSParentNamespace-TSSubNamespaces");
					TSParentNamespaces.setIsPredAssoc(true);
					TSParentNamespaces.setParent(this);
					TSParentNamespaces.setProperties("010*00");
					TSParentNamespaces.updateOppositeSideAssn();
				}

				//set state accordingly. if orig state isn't changed, set it to changed.
				if ((TSParentNamespaces.getState() & 1) <= 0 && TSParentNamespaces.getState() != 0)
				{
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	
	/**
	 * Same as the state-carrying access key setter, for the parent list.
	 */
	public void setTSParentNamespaces(AssociationList tsParentNamespaces, int state)
		throws	RemoteException
		{
			TSParentNamespaces = tsParentNamespaces;
			//if assn list not completely set, set other vars defining assn list
			if (TSParentNamespaces != null && TSParentNamespaces.getAssociationType() == null)
			{
				TSParentNamespaces.setAssociationType("TSParentNamespace-TSSubNamespaces");
				TSParentNamespaces.setIsPredAssoc(true);
				TSParentNamespaces.setParent(this);
				TSParentNamespaces.setProperties("010*00");
				TSParentNamespaces.updateOppositeSideAssn();
			}

			//set master state accordingly. if orig state isn't changed, set it to changed.
			if (state != 1)
			{
				setState(1);
				addElementToChangeList(this);
			}

			//set the state of the assn list item.
			if (TSParentNamespaces != null)
				TSParentNamespaces.setState(state);
		}
	
	/**
	 * Sets the single parent namespace. The list is created locally if absent, an existing sole
	 * entry is removed, and the new namespace is written with set at index 0. The opposite side is
	 * then updated and this object is marked changed whatever the list's state. Unlike
	 * setTSParentNamespaces, it does not fill in association details on an existing incomplete
	 * list.
	 */
	public void setTSParentNamespace(TSNamespace tsParentNamespace)
		throws	RemoteException
		{
			if (TSParentNamespaces == null)
				TSParentNamespaces = new AssociationList("TSParentNamespace-TSSubNamespaces", "TSParentNamespace", true, "010*00", this);

			//at the point, parent/sub namespaces is just a cardinality of one, so just replace the one item
			if (TSParentNamespaces.size() == 1)
				TSParentNamespaces.removeElementAt(0);
			// With more than one entry, nothing was removed above, so only index 0 is overwritten
			// and the other entries stay.
			TSParentNamespaces.set(0, tsParentNamespace);
			TSParentNamespaces.updateOppositeSideAssn();
			setState(1);
			addElementToChangeList(this);
		}
	
	/**
	 * Same as setTSAccessKeys, but it configures an incomplete list with predefined flag false,
	 * matching getTSObjects.
	 */
	public void setTSObjects(AssociationList tsObjects)
		throws	RemoteException
		{
			TSObjects = tsObjects;

			if (TSObjects != null)
			{
				//if assn list not completely set, set other vars defining assn list
				if (TSObjects.getAssociationType() == null)
				{
					TSObjects.setAssociationType("TSObjectNamespace-TSObjects");
					TSObjects.setIsPredAssoc(false);
					TSObjects.setParent(this);
					TSObjects.setProperties("010*00");
					TSObjects.updateOppositeSideAssn();
				}

				//set state accordingly. if orig state isn't changed, set it to changed.
				if ((TSObjects.getState() & 1) <= 0 && TSObjects.getState() != 0)
				{
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	
	/**
	 * Same as the state-carrying access key setter, with predefined flag false when completing the
	 * list.
	 */
	public void setTSObjects(AssociationList tsObjects, int state)
		throws	RemoteException
		{
			TSObjects = tsObjects;
			//if assn list not completely set, set other vars defining assn list
			if (TSObjects != null && TSObjects.getAssociationType() == null)
			{
				TSObjects.setAssociationType("TSObjectNamespace-TSObjects");
				TSObjects.setIsPredAssoc(false);
				TSObjects.setParent(this);
				TSObjects.setProperties("010*00");
				TSObjects.updateOppositeSideAssn();
			}

			//set master state accordingly. if orig state isn't changed, set it to changed.
			if (state != 1)
			{
				setState(1);
				addElementToChangeList(this);
			}

			//set the state of the assn list item.
			if (TSObjects != null)
				TSObjects.setState(state);
		}
	
	/**
	 * Same as setTSObjects, for child namespaces under type TSParentNamespace-TSSubNamespaces.
	 */
	public void setTSSubNamespaces(AssociationList tsSubNamespaces)
		throws	RemoteException
		{
			TSSubNamespaces = tsSubNamespaces;

			if (TSSubNamespaces != null)
			{
				//if assn list not completely set, set other vars defining assn list
				if (TSSubNamespaces.getAssociationType() == null)
				{
					TSSubNamespaces.setAssociationType("TSParentNamespace-TSSubNamespaces");
					TSSubNamespaces.setIsPredAssoc(false);
					TSSubNamespaces.setParent(this);
					TSSubNamespaces.setProperties("010*00");
					TSSubNamespaces.updateOppositeSideAssn();
				}

				//set state accordingly. if orig state isn't changed, set it to changed.
				if ((TSSubNamespaces.getState() & 1) <= 0 && TSSubNamespaces.getState() != 0)
				{
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	
	/**
	 * Same as the state-carrying access key setter for child namespaces, with predefined flag
	 * false when completing the list.
	 */
	public void setTSSubNamespaces(AssociationList tsSubNamespaces, int state)
		throws	RemoteException
		{
			TSSubNamespaces = tsSubNamespaces;
			//if assn list not completely set, set other vars defining assn list
			if (TSSubNamespaces != null && TSSubNamespaces.getAssociationType() == null)
			{
				TSSubNamespaces.setAssociationType("TSParentNamespace-TSSubNamespaces");
				TSSubNamespaces.setIsPredAssoc(false);
				TSSubNamespaces.setParent(this);
				TSSubNamespaces.setProperties("010*00");
				TSSubNamespaces.updateOppositeSideAssn();
			}

			//set master state accordingly. if orig state isn't changed, set it to changed.
			if (state != 1)
			{
				setState(1);
				addElementToChangeList(this);
			}

			//set the state of the assn list item.
			if (TSSubNamespaces != null)
				TSSubNamespaces.setState(state);
		}
	
}
