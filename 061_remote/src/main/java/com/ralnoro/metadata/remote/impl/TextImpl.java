/*
 * Keeps the client-side copy of a Text metadata object: two string attributes, TextRole and
 * TextType, and five association lists, beside those inherited from ContentLocationImpl. Every
 * attribute and list carries an int state. The one-argument attribute setters set it to 1, call
 * setState(1) and addElementToChangeList(this); getUpdatedAttrs sends only state-1 attributes, and
 * resetStates turns nonzero states into 2. Association lists load lazily through
 * getAssociatedObjects, are cached in fields, and are merged with a fresh server copy when a list
 * reports isGoToServerForAssoc. Name-keyed map and dispatch methods let generic code read and
 * write everything by string name.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.QueryClause;
import com.ralnoro.metadata.remote.Text;

import java.rmi.RemoteException;
import java.util.Map;

public class TextImpl
extends ContentLocationImpl
implements Text 
{
	
	// property fields
	protected String TextRole = "";
	/**
	 * State of TextRole: 0 until something sets it, 1 after a one-argument set (the only value
	 * getUpdatedAttrs sends), and resetStates turns any nonzero value into 2. The two-argument
	 * setter may store other values, and only their lowest bit decides whether a change is
	 * recorded.
	 */
	protected int    TextRoleState = 0;
	/**
	 * Only reported through getTextRoleMaxLength; neither setTextRole overload compares the string
	 * length against it, so a longer string is stored as given.
	 */
	protected final int TextRoleMaxLength = 32;
	protected String TextType = "";
	/**
	 * Follows the same 0, 1, 2 state rules as TextRoleState, written through setTextTypeState and
	 * read by getTextTypeState and getAttrsStates.
	 */
	protected int    TextTypeState = 0;
	/**
	 * Reported through getTextTypeMaxLength only; the TextType setters store the string without
	 * checking its length.
	 */
	protected final int TextTypeMaxLength = 10;
	
	// association fields
	protected AssociationList AssociatedTypes;
	/**
	 * These association lists, AssociatedTypes above included, stay null until a getter loads one,
	 * a setter assigns one or setMdObjectAssociation routes one here; resetStates and
	 * getPopulatedAssocs skip null lists, while getAssocs and getAssocsWA report them as null
	 * values.
	 */
	protected AssociationList AssociatedPropertys;
	protected AssociationList AssociatedQueryClauses;
	protected AssociationList AssociatedTransformations;
	/**
	 * Targets is the one list in this class built with the property string "0*0*00" instead of
	 * "010100"; the string is passed unchanged to getAssociatedObjects, the AssociationList
	 * constructor and setProperties.
	 */
	protected AssociationList Targets;
	
	
	/**
	 * Constructor.
	 */
	public TextImpl()
	throws RemoteException
	{
		// Nothing of its own is set up here; the property fields already hold their declared
		// defaults (empty strings, state 0) and the association lists stay null.
		super();
	}
	
	public void initializeRequiredObjects()
	throws RemoteException
	{
		// Adds no required objects beyond those the inherited method sets up.
		super.initializeRequiredObjects();
	}
	
	public void initializePredObjects()
	throws RemoteException
	{
		super.initializePredObjects();
		// AssociatedTypes is the only association in this class whose getters pass
		// bReturnPredNames as true, and it is the name added here after the inherited entries.
		predObjects.add("AssociatedTypes");
	}
	
	public void resetStates()
	throws RemoteException
	{
		super.resetStates();
		// After the inherited reset, a nonzero attribute state becomes 2, so getUpdatedAttrs,
		// which sends only state 1, stops reporting TextRole and TextType; a state of 0 stays 0.
		if (TextRoleState != 0) setTextRoleState(2);
		if (TextTypeState != 0) setTextTypeState(2);
		// Lists that exist are reset to AL_SETFROMSERVER, and lists never loaded or set stay null and are
		// skipped.
		if (AssociatedTypes != null) AssociatedTypes.resetState(AL_SETFROMSERVER, true);
		if (AssociatedPropertys != null) AssociatedPropertys.resetState(AL_SETFROMSERVER, true);
		if (AssociatedQueryClauses != null) AssociatedQueryClauses.resetState(AL_SETFROMSERVER, true);
		if (AssociatedTransformations != null) AssociatedTransformations.resetState(AL_SETFROMSERVER, true);
		if (Targets != null) Targets.resetState(AL_SETFROMSERVER, true);
		// The object's own state is written last, so setState(0) overrides whatever the inherited
		// reset or earlier steps left in it.
		setState(0);
	}
	
	
	/**
	 * Returns the attributes of this object, including the inherited ones.
	 * 
	 * @return <code>Map</code> - a map of attribute names to values
	 */
	
	public Map getAttrs()
	throws RemoteException
	{
		Map retval = null;
		MapPool.instance();
		// Every attribute is put in the map whatever its state, and values are stored as plain
		// Strings, unlike the MdObjectAttribute values setAttrs reads, so this map cannot be
		// passed straight back to setAttrs.
		retval = MapPool.getMap();
		retval.put("Name", m_strName);
		retval.put("Desc", m_strDesc);
		retval.put("Id", m_strFQID);
		retval.put("MetadataCreated", m_strMetadataCreated);
		retval.put("MetadataUpdated", m_strMetadataUpdated);
		retval.put("LockedBy", LockedBy);
		retval.put("ChangeState", ChangeState);
		// UsageVersion is a double and is sent in its Double.toString form, so 1 becomes "1.0".
		retval.put("UsageVersion", Double.toString(UsageVersion));
		retval.put("PublicType", PublicType);
		retval.put("TextRole", TextRole);
		retval.put("TextType", TextType);
		return retval;
	}
	
	/**
	 * Applies a map of MdObjectAttribute values, each carrying a value and a state, to this
	 * object's attributes in the order Name, Desc, Id, then the rest; keys not listed here are
	 * ignored.
	 */
	public void setAttrs(java.util.Map map)
	throws java.rmi.RemoteException
	{
		com.ralnoro.metadata.remote.MdObjectAttribute attr = null;
		String str = null;
		// Each key is looked up and cast to MdObjectAttribute; a missing key leaves that attribute
		// untouched, and a value of any other type throws ClassCastException before any later key
		// is applied.
		attr = (MdObjectAttribute) map.get("Name");
		if (attr != null) setName(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute) map.get("Desc");
		if (attr != null) setDesc(attr.getAttributeValue(), attr.getAttributeState());
		str = null;
		attr = (MdObjectAttribute) map.get("Id");
		// Id, MetadataCreated and MetadataUpdated are accepted here even though getUpdatedAttrs
		// never sends them.
		if (attr != null) setId(attr.getAttributeValue(), attr.getAttributeState());
		str = null;
		attr = (MdObjectAttribute) map.get("MetadataCreated");
		if (attr != null) setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		str = null;
		attr = (MdObjectAttribute) map.get("MetadataUpdated");
		if (attr != null) setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
		str = null;
		attr = (MdObjectAttribute) map.get("LockedBy");
		if (attr != null) setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		str = null;
		attr = (MdObjectAttribute) map.get("ChangeState");
		if (attr != null) setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		str = null;
		attr = (MdObjectAttribute) map.get("UsageVersion");
		if (attr != null) setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
		str = null;
		attr = (MdObjectAttribute) map.get("PublicType");
		if (attr != null) setPublicType(attr.getAttributeValue(), attr.getAttributeState());
		str = null;
		attr = (MdObjectAttribute) map.get("TextRole");
		// Goes through setTextRole(String, int), so the incoming state decides whether the object
		// is recorded as changed: state 1 or 3 records it, state 0 or 2 does not.
		if (attr != null) setTextRole(attr.getAttributeValue(), attr.getAttributeState());
		str = null;
		attr = (MdObjectAttribute) map.get("TextType");
		if (attr != null) setTextType(attr.getAttributeValue(), attr.getAttributeState());
		str = null;
	}
	
	public Map getUpdatedAttrs()
	throws RemoteException
	{
		Map retval = null;
		MapPool.instance();
		retval = MapPool.getMap();
		// Only attributes whose state is exactly 1 are included, so a state of 3, which the
		// two-argument setters still treat as a change, is not sent here. With TextRoleState 1 and
		// TextTypeState 2, TextRole is the only one of this class's two attributes in the map.
		if (m_strNameState == 1) retval.put("Name", m_strName);
		if (m_strDescState == 1) retval.put("Desc", m_strDesc);
		// Id, MetadataCreated and MetadataUpdated are never included, whatever their state.
		if (LockedByState == 1) retval.put("LockedBy", LockedBy);
		if (ChangeStateState == 1) retval.put("ChangeState", ChangeState);
		// Sent as text like getAttrs does, so 2.5 becomes "2.5".
		if (UsageVersionState == 1) retval.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1) retval.put("PublicType", PublicType);
		if (TextRoleState == 1) retval.put("TextRole", TextRole);
		if (TextTypeState == 1) retval.put("TextType", TextType);
		return retval;
	}
	
	public Map getAttrsStates()
	throws RemoteException
	{
		Map retval = null;
		MapPool.instance();
		retval = MapPool.getMap();
		// Each int state is boxed through Converter.toInteger so the map holds objects keyed by
		// the same names getAttrs uses.
		retval.put("Name", Converter.toInteger(m_strNameState));
		retval.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2; no Id state field is read.
		retval.put("Id", Converter.toInteger(2));
		retval.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		retval.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		retval.put("LockedBy", Converter.toInteger(LockedByState));
		retval.put("ChangeState", Converter.toInteger(ChangeStateState));
		retval.put("UsageVersion", Converter.toInteger(UsageVersionState));
		retval.put("PublicType", Converter.toInteger(PublicTypeState));
		retval.put("TextRole", Converter.toInteger(TextRoleState));
		retval.put("TextType", Converter.toInteger(TextTypeState));
		return retval;
	}
	
	public Map getAssocs()
	throws RemoteException
	{
		Map retval = null;
		MapPool.instance();
		retval = MapPool.getMap();
		// Keys here are the association names used by setMdObjectAssociation and
		// getMdObjectAssociation, several of them singular (AssociatedType, AliasFor,
		// UsingPrototype); lists not yet loaded are put as null values.
		retval.put("Aliases", Aliases);
		retval.put("AssociatedContentType", AssociatedContentTypes);
		retval.put("AssociatedType", AssociatedTypes);
		retval.put("Changes", Changes);
		retval.put("CustomAssociations", CustomAssociations);
		retval.put("DeployedComponents", DeployedComponents);
		retval.put("Keywords", Keywords);
		retval.put("Notes", Notes);
		retval.put("Prompts", Prompts);
		retval.put("ReferencedObjects", ReferencedObjects);
		retval.put("TargetTransformations", TargetTransformations);
		retval.put("TSObjectNamespace", TSObjectNamespaces);
		retval.put("UsedByPackages", UsedByPackages);
		retval.put("UsingPrototype", UsingPrototypes);
		retval.put("AccessControls", AccessControls);
		retval.put("AliasFor", AliasFors);
		retval.put("AssociatedProperty", AssociatedPropertys);
		retval.put("AssociatedQueryClause", AssociatedQueryClauses);
		retval.put("AssociatedTransformation", AssociatedTransformations);
		retval.put("Documents", Documents);
		retval.put("Extensions", Extensions);
		retval.put("ExternalIdentities", ExternalIdentities);
		retval.put("FileRefs", FileRefs);
		retval.put("Groups", Groups);
		retval.put("Implementors", Implementors);
		retval.put("LocalizedAttributes", LocalizedAttributes);
		retval.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		retval.put("Properties", Properties);
		retval.put("PropertySets", PropertySets);
		retval.put("Reports", Reports);
		retval.put("ResponsibleParties", ResponsibleParties);
		retval.put("SourceTransformations", SourceTransformations);
		retval.put("SpecSourceTransformations", SpecSourceTransformations);
		retval.put("SpecTargetTransformations", SpecTargetTransformations);
		retval.put("TableCollections", TableCollections);
		retval.put("Targets", Targets);
		retval.put("Timestamps", Timestamps);
		retval.put("Trees", Trees);
		retval.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		retval.put("UnitofTimes", UnitofTimes);
		retval.put("UsedByPrototypes", UsedByPrototypes);
		retval.put("UsingPackages", UsingPackages);
		retval.put("Variables", Variables);
		return retval;
	}
	
	public Map getPopulatedAssocs()
	throws RemoteException
	{
		Map retval = null;
		MapPool.instance();
		retval = MapPool.getMap();
		// Same keys as getAssocs, but a list that is still null is left out, so the map holds only
		// associations already loaded or assigned on this object; if none has been touched, this
		// method adds no entries.
		if (Aliases != null) retval.put("Aliases", Aliases);
		if (AssociatedContentTypes != null) retval.put("AssociatedContentType", AssociatedContentTypes);
		if (AssociatedTypes != null) retval.put("AssociatedType", AssociatedTypes);
		if (Changes != null) retval.put("Changes", Changes);
		if (CustomAssociations != null) retval.put("CustomAssociations", CustomAssociations);
		if (DeployedComponents != null) retval.put("DeployedComponents", DeployedComponents);
		if (Keywords != null) retval.put("Keywords", Keywords);
		if (Notes != null) retval.put("Notes", Notes);
		if (Prompts != null) retval.put("Prompts", Prompts);
		if (ReferencedObjects != null) retval.put("ReferencedObjects", ReferencedObjects);
		if (TargetTransformations != null) retval.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null) retval.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsedByPackages != null) retval.put("UsedByPackages", UsedByPackages);
		if (UsingPrototypes != null) retval.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null) retval.put("AccessControls", AccessControls);
		if (AliasFors != null) retval.put("AliasFor", AliasFors);
		if (AssociatedPropertys != null) retval.put("AssociatedProperty", AssociatedPropertys);
		if (AssociatedQueryClauses != null) retval.put("AssociatedQueryClause", AssociatedQueryClauses);
		if (AssociatedTransformations != null) retval.put("AssociatedTransformation", AssociatedTransformations);
		if (Documents != null) retval.put("Documents", Documents);
		if (Extensions != null) retval.put("Extensions", Extensions);
		if (ExternalIdentities != null) retval.put("ExternalIdentities", ExternalIdentities);
		if (FileRefs != null) retval.put("FileRefs", FileRefs);
		if (Groups != null) retval.put("Groups", Groups);
		if (Implementors != null) retval.put("Implementors", Implementors);
		if (LocalizedAttributes != null) retval.put("LocalizedAttributes", LocalizedAttributes);
		if (PrimaryPropertyGroups != null) retval.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null) retval.put("Properties", Properties);
		if (PropertySets != null) retval.put("PropertySets", PropertySets);
		if (Reports != null) retval.put("Reports", Reports);
		if (ResponsibleParties != null) retval.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null) retval.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null) retval.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null) retval.put("SpecTargetTransformations", SpecTargetTransformations);
		if (TableCollections != null) retval.put("TableCollections", TableCollections);
		if (Targets != null) retval.put("Targets", Targets);
		if (Timestamps != null) retval.put("Timestamps", Timestamps);
		if (Trees != null) retval.put("Trees", Trees);
		if (TSAssociatedNamespaces != null) retval.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		if (UnitofTimes != null) retval.put("UnitofTimes", UnitofTimes);
		if (UsedByPrototypes != null) retval.put("UsedByPrototypes", UsedByPrototypes);
		if (UsingPackages != null) retval.put("UsingPackages", UsingPackages);
		if (Variables != null) retval.put("Variables", Variables);
		return retval;
	}
	
	public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList associationList)
	throws java.rmi.RemoteException
	{
		// Routes a list to its setter by the list's own association name, the same names getAssocs
		// uses. For this class's five lists the one-argument setters run, so an untyped list gets
		// this class's metadata and may mark the object changed. An unmatched name is printed as
		// an error and the list is dropped; a null name throws NullPointerException from equals.
		String strAssociationName = associationList.getAssociationName();
		if (strAssociationName.equals("Aliases"))
		{
			setAliases(associationList);
		}
		else if (strAssociationName.equals("AssociatedContentType"))
		{
			setAssociatedContentTypes(associationList);
		}
		else if (strAssociationName.equals("AssociatedType"))
		{
			setAssociatedTypes(associationList);
		}
		else if (strAssociationName.equals("Changes"))
		{
			setChanges(associationList);
		}
		else if (strAssociationName.equals("CustomAssociations"))
		{
			setCustomAssociations(associationList);
		}
		else if (strAssociationName.equals("DeployedComponents"))
		{
			setDeployedComponents(associationList);
		}
		else if (strAssociationName.equals("Keywords"))
		{
			setKeywords(associationList);
		}
		else if (strAssociationName.equals("Notes"))
		{
			setNotes(associationList);
		}
		else if (strAssociationName.equals("Prompts"))
		{
			setPrompts(associationList);
		}
		else if (strAssociationName.equals("ReferencedObjects"))
		{
			setReferencedObjects(associationList);
		}
		else if (strAssociationName.equals("TargetTransformations"))
		{
			setTargetTransformations(associationList);
		}
		else if (strAssociationName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(associationList);
		}
		else if (strAssociationName.equals("UsedByPackages"))
		{
			setUsedByPackages(associationList);
		}
		else if (strAssociationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(associationList);
		}
		else if (strAssociationName.equals("AccessControls"))
		{
			setAccessControls(associationList);
		}
		else if (strAssociationName.equals("AliasFor"))
		{
			setAliasFors(associationList);
		}
		else if (strAssociationName.equals("AssociatedProperty"))
		{
			setAssociatedPropertys(associationList);
		}
		else if (strAssociationName.equals("AssociatedQueryClause"))
		{
			setAssociatedQueryClauses(associationList);
		}
		else if (strAssociationName.equals("AssociatedTransformation"))
		{
			setAssociatedTransformations(associationList);
		}
		else if (strAssociationName.equals("Documents"))
		{
			setDocuments(associationList);
		}
		else if (strAssociationName.equals("Extensions"))
		{
			setExtensions(associationList);
		}
		else if (strAssociationName.equals("ExternalIdentities"))
		{
			setExternalIdentities(associationList);
		}
		else if (strAssociationName.equals("FileRefs"))
		{
			setFileRefs(associationList);
		}
		else if (strAssociationName.equals("Groups"))
		{
			setGroups(associationList);
		}
		else if (strAssociationName.equals("Implementors"))
		{
			setImplementors(associationList);
		}
		else if (strAssociationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(associationList);
		}
		else if (strAssociationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(associationList);
		}
		else if (strAssociationName.equals("Properties"))
		{
			setProperties(associationList);
		}
		else if (strAssociationName.equals("PropertySets"))
		{
			setPropertySets(associationList);
		}
		else if (strAssociationName.equals("Reports"))
		{
			setReports(associationList);
		}
		else if (strAssociationName.equals("ResponsibleParties"))
		{
			setResponsibleParties(associationList);
		}
		else if (strAssociationName.equals("SourceTransformations"))
		{
			setSourceTransformations(associationList);
		}
		else if (strAssociationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(associationList);
		}
		else if (strAssociationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(associationList);
		}
		else if (strAssociationName.equals("TableCollections"))
		{
			setTableCollections(associationList);
		}
		else if (strAssociationName.equals("Targets"))
		{
			setTargets(associationList);
		}
		else if (strAssociationName.equals("Timestamps"))
		{
			setTimestamps(associationList);
		}
		else if (strAssociationName.equals("Trees"))
		{
			setTrees(associationList);
		}
		else if (strAssociationName.equals("TSAssociatedNamespace"))
		{
			setTSAssociatedNamespaces(associationList);
		}
		else if (strAssociationName.equals("UnitofTimes"))
		{
			setUnitofTimes(associationList);
		}
		else if (strAssociationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(associationList);
		}
		else if (strAssociationName.equals("UsingPackages"))
		{
			setUsingPackages(associationList);
		}
		else if (strAssociationName.equals("Variables"))
		{
			setVariables(associationList);
		}
		else
		{
			// WARNING - NO ASSOCIATION FOUND
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strAssociationName);
		}
	}
	
	public AssociationList getMdObjectAssociation(String strAssociationName)
	throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		// Passes false to each getter, so for this class's lists the cached list is returned, or
		// an empty one is built and cached, without going through getAssociatedObjects. An unknown
		// name is printed as an error and the method falls through to return null.
		if (strAssociationName.equals("Aliases"))
		{
			return getAliases(false);
		}
		else if (strAssociationName.equals("AssociatedContentType"))
		{
			return getAssociatedContentTypes(false);
		}
		else if (strAssociationName.equals("AssociatedType"))
		{
			return getAssociatedTypes(false);
		}
		else if (strAssociationName.equals("Changes"))
		{
			return getChanges(false);
		}
		else if (strAssociationName.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
		}
		else if (strAssociationName.equals("DeployedComponents"))
		{
			return getDeployedComponents(false);
		}
		else if (strAssociationName.equals("Keywords"))
		{
			return getKeywords(false);
		}
		else if (strAssociationName.equals("Notes"))
		{
			return getNotes(false);
		}
		else if (strAssociationName.equals("Prompts"))
		{
			return getPrompts(false);
		}
		else if (strAssociationName.equals("ReferencedObjects"))
		{
			return getReferencedObjects(false);
		}
		else if (strAssociationName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		else if (strAssociationName.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces(false);
		}
		else if (strAssociationName.equals("UsedByPackages"))
		{
			return getUsedByPackages(false);
		}
		else if (strAssociationName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		else if (strAssociationName.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		else if (strAssociationName.equals("AliasFor"))
		{
			return getAliasFors(false);
		}
		else if (strAssociationName.equals("AssociatedProperty"))
		{
			return getAssociatedPropertys(false);
		}
		else if (strAssociationName.equals("AssociatedQueryClause"))
		{
			return getAssociatedQueryClauses(false);
		}
		else if (strAssociationName.equals("AssociatedTransformation"))
		{
			return getAssociatedTransformations(false);
		}
		else if (strAssociationName.equals("Documents"))
		{
			return getDocuments(false);
		}
		else if (strAssociationName.equals("Extensions"))
		{
			return getExtensions(false);
		}
		else if (strAssociationName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		else if (strAssociationName.equals("FileRefs"))
		{
			return getFileRefs(false);
		}
		else if (strAssociationName.equals("Groups"))
		{
			return getGroups(false);
		}
		else if (strAssociationName.equals("Implementors"))
		{
			return getImplementors(false);
		}
		else if (strAssociationName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		else if (strAssociationName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		else if (strAssociationName.equals("Properties"))
		{
			return getProperties(false);
		}
		else if (strAssociationName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		else if (strAssociationName.equals("Reports"))
		{
			return getReports(false);
		}
		else if (strAssociationName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		else if (strAssociationName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		else if (strAssociationName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		else if (strAssociationName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		else if (strAssociationName.equals("TableCollections"))
		{
			return getTableCollections(false);
		}
		else if (strAssociationName.equals("Targets"))
		{
			return getTargets(false);
		}
		else if (strAssociationName.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		else if (strAssociationName.equals("Trees"))
		{
			return getTrees(false);
		}
		else if (strAssociationName.equals("TSAssociatedNamespace"))
		{
			return getTSAssociatedNamespaces(false);
		}
		else if (strAssociationName.equals("UnitofTimes"))
		{
			return getUnitofTimes(false);
		}
		else if (strAssociationName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		else if (strAssociationName.equals("UsingPackages"))
		{
			return getUsingPackages(false);
		}
		else if (strAssociationName.equals("Variables"))
		{
			return getVariables(false);
		}
		else
		{
			// WARNING - NO ASSOCIATION FOUND
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strAssociationName);
		}
		// Reached only for an unmatched name; every matching branch returns before this line.
		return null;
	}
	
	public Map getAssocsWA()
	throws RemoteException
	{
		Map retval = null;
		MapPool.instance();
		retval = MapPool.getMap();
		// Same lists as getAssocs but keyed by plural, field-style names, e.g. "AssociatedTypes"
		// instead of "AssociatedType" and "UsingPrototypes" instead of "UsingPrototype"; a lookup
		// with the other naming finds nothing. Unloaded lists appear as null.
		retval.put("Aliases", Aliases);
		retval.put("AssociatedContentTypes", AssociatedContentTypes);
		retval.put("AssociatedTypes", AssociatedTypes);
		retval.put("Changes", Changes);
		retval.put("CustomAssociations", CustomAssociations);
		retval.put("DeployedComponents", DeployedComponents);
		retval.put("Keywords", Keywords);
		retval.put("Notes", Notes);
		retval.put("Prompts", Prompts);
		retval.put("ReferencedObjects", ReferencedObjects);
		retval.put("TargetTransformations", TargetTransformations);
		retval.put("TSObjectNamespaces", TSObjectNamespaces);
		retval.put("UsedByPackages", UsedByPackages);
		retval.put("UsingPrototypes", UsingPrototypes);
		retval.put("AccessControls", AccessControls);
		retval.put("AliasFors", AliasFors);
		retval.put("AssociatedPropertys", AssociatedPropertys);
		retval.put("AssociatedQueryClauses", AssociatedQueryClauses);
		retval.put("AssociatedTransformations", AssociatedTransformations);
		retval.put("Documents", Documents);
		retval.put("Extensions", Extensions);
		retval.put("ExternalIdentities", ExternalIdentities);
		retval.put("FileRefs", FileRefs);
		retval.put("Groups", Groups);
		retval.put("Implementors", Implementors);
		retval.put("LocalizedAttributes", LocalizedAttributes);
		retval.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		retval.put("Properties", Properties);
		retval.put("PropertySets", PropertySets);
		retval.put("Reports", Reports);
		retval.put("ResponsibleParties", ResponsibleParties);
		retval.put("SourceTransformations", SourceTransformations);
		retval.put("SpecSourceTransformations", SpecSourceTransformations);
		retval.put("SpecTargetTransformations", SpecTargetTransformations);
		retval.put("TableCollections", TableCollections);
		retval.put("Targets", Targets);
		retval.put("Timestamps", Timestamps);
		retval.put("Trees", Trees);
		retval.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
		retval.put("UnitofTimes", UnitofTimes);
		retval.put("UsedByPrototypes", UsedByPrototypes);
		retval.put("UsingPackages", UsingPackages);
		retval.put("Variables", Variables);
		return retval;
	}
	
	
	/**
	 * This is the TextRole attribute on the TextualInformationObjects Type.
	 * @return <code>String</code>
	 */
	public String getTextRole()
	throws RemoteException
	{
		// populateAttributes receives the current state before the field is read, so anything it
		// does runs first; with nothing loaded or set, the field is the empty string.
		populateAttributes(TextRoleState);
		return TextRole;
	}
	
	
	/**
	 * This will return the current state of the TextRole attribute.
	 * @return <code>int</code>
	 */
	public int getTextRoleState()
	throws RemoteException
	{
		return TextRoleState;
	}
	
	
	/**
	 * This method returns the maximum length that the TextRole attribute can be.
	 * @return <code>int</code>
	 */
	public int getTextRoleMaxLength()
	throws RemoteException
	{
		return TextRoleMaxLength;
	}
	
	
	/**
	 * This is the TextType attribute on the TextualInformationObjects Type.
	 * @return <code>String</code>
	 */
	public String getTextType()
	throws RemoteException
	{
		// Same pattern as getTextRole: populateAttributes gets TextTypeState first, then the field
		// is returned, empty string by default.
		populateAttributes(TextTypeState);
		return TextType;
	}
	
	
	/**
	 * This will return the current state of the TextType attribute.
	 * @return <code>int</code>
	 */
	public int getTextTypeState()
	throws RemoteException
	{
		return TextTypeState;
	}
	
	
	/**
	 * This method returns the maximum length that the TextType attribute can be.
	 * @return <code>int</code>
	 */
	public int getTextTypeMaxLength()
	throws RemoteException
	{
		return TextTypeMaxLength;
	}
	
	
	/**
	 * This is the TextRole attribute on the TextualInformationObjects Type.
	 * @param str 
	 */
	public void setTextRole(String str)
	throws RemoteException
	{
		// Stores the value first, then sets the attribute state to 1 and the object state to 1 and
		// adds the object to the change list, so the next getUpdatedAttrs includes TextRole; a
		// null argument is stored as given.
		TextRole = str;
		setTextRoleState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	
	/**
	 * This is the TextRole attribute on the TextualInformationObjects Type.
	 * @param str 
	 * @param nState 
	 */
	public void setTextRole(String str, int nState)
	throws RemoteException
	{
		// Used by setAttrs; unlike the one-argument form, the caller's state is stored verbatim
		// and the object is marked changed only when that state's lowest bit is set.
		TextRole = str;
		setTextRoleState(nState);
		// Lowest-bit test: nState 1 or 3 records the change, while 0 or 2 stores the value without
		// touching the object state or the change list.
		if ((nState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	
	/**
	 * This will set the state of the TextRole attribute.
	 * @param nState
	 */
	public void setTextRoleState(int nState)
	throws RemoteException
	{
		// Plain assignment with no change tracking; resetStates uses it to write 2.
		TextRoleState = nState;
	}
	
	
	/**
	 * This is the TextType attribute on the TextualInformationObjects Type.
	 * @param str 
	 */
	public void setTextType(String str)
	throws RemoteException
	{
		// Same steps as setTextRole(String): value, attribute state 1, object state 1, change
		// list.
		TextType = str;
		setTextTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	
	/**
	 * This is the TextType attribute on the TextualInformationObjects Type.
	 * @param str 
	 * @param nState 
	 */
	public void setTextType(String str, int nState)
	throws RemoteException
	{
		TextType = str;
		setTextTypeState(nState);
		// nState 3 records the change (3 & 1 = 1); nState 2 does not (2 & 1 = 0).
		if ((nState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	
	/**
	 * This will set the state of the TextType attribute.
	 * @param nState
	 */
	public void setTextTypeState(int nState)
	throws RemoteException
	{
		TextTypeState = nState;
	}
	
	
	/**
	 * This represents the AssociatedType association on the Text instance.
	 * @return <code>AssociationList</code>
	 */
	public AssociationList getAssociatedTypes()
	throws RemoteException, MdException
	{
		// The first call loads the list from the server; later calls reuse the cached list unless
		// it reports isGoToServerForAssoc, in which case a fresh server copy is merged into the
		// local list instead of replacing it.
		boolean bReturnPredNames = true;
		AssociationList associatedTypes = null;
		// A null field means nothing has been loaded or set yet, so the server copy is simply
		// cached.
		if (AssociatedTypes == null)
			AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration", "AssociatedType", bReturnPredNames, "010100", this);
		else if (AssociatedTypes.isGoToServerForAssoc())
		{
			// Keeps the local list, with any unsaved additions and deletions, while the field
			// briefly holds the fetched copy.
			associatedTypes = AssociatedTypes;
			AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration", "AssociatedType", bReturnPredNames, "010100", this);
			// Walks the fetched list backwards and inserts at index 0, so fetched items end up at
			// the front in server order with local-only items after them. Example: fetched [A, B,
			// C], local [X, B]: C gives [C, X, B], B is moved to give [B, C, X], A gives [A, B, C,
			// X].
			for (int i = AssociatedTypes.size() - 1; i >= 0; i--)
			{
				com.ralnoro.metadata.remote.CMetadata cmd = (com.ralnoro.metadata.remote.CMetadata)AssociatedTypes.get(i);
				// An item already present locally is moved rather than added again, so the merge
				// never duplicates it.
				if (associatedTypes.contains(cmd))
				{
					associatedTypes.removeElement(cmd, false);
					associatedTypes.insertElementAt(cmd, 0, false);
				}
				else if (associatedTypes.getDeletedItems() == null || !associatedTypes.getDeletedItems().contains(cmd.getFQID()))
				{
					// Reached when the fetched item is absent locally and either the list has no
					// deleted items or its FQID is not among them; a server item the local list
					// has marked deleted is not brought back.
					associatedTypes.insertElementAt(cmd, 0, false);
				}
			}
			// The merged local list, not the fetched copy, becomes the cached field.
			AssociatedTypes = associatedTypes;
			// resetState(AL_PARTIALSET) is applied only after the merge, so it acts on the merged result
			// rather than on the fetched copy.
			AssociatedTypes.resetState(AL_PARTIALSET);
		}
		// Lists that already carry an association type keep their settings; only an untyped list
		// gets the type, flag, parent and property string written here.
		if (AssociatedTypes.getAssociationType() == null)
		{
			AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
			AssociatedTypes.setIsPredAssoc(bReturnPredNames);
			AssociatedTypes.setParent(this);
			AssociatedTypes.setProperties("010100");
		}
		return AssociatedTypes;
	}
	
	
	/**
	 * This represents the AssociatedType association on the Text instance.
	 * @return <code>PropertyType</code>
	 */
	public PropertyType getAssociatedType()
	throws RemoteException, MdException
	{
		// Same load-or-merge steps as getAssociatedTypes, then the single-valued view: null for an
		// empty list, otherwise element 0; any elements after the first are ignored.
		boolean bReturnPredNames = true;
		AssociationList associatedTypes = null;
		if (AssociatedTypes == null)
			AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration", "AssociatedType", bReturnPredNames, "010100", this);
		else if (AssociatedTypes.isGoToServerForAssoc())
		{
			associatedTypes = AssociatedTypes;
			AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration", "AssociatedType", bReturnPredNames, "010100", this);
			for (int i = AssociatedTypes.size() - 1; i >= 0; i--)
			{
				com.ralnoro.metadata.remote.CMetadata cmd = (com.ralnoro.metadata.remote.CMetadata)AssociatedTypes.get(i);
				if (associatedTypes.contains(cmd))
				{
					associatedTypes.removeElement(cmd, false);
					associatedTypes.insertElementAt(cmd, 0, false);
				}
				else if (associatedTypes.getDeletedItems() == null || !associatedTypes.getDeletedItems().contains(cmd.getFQID()))
				{
					associatedTypes.insertElementAt(cmd, 0, false);
				}
			}
			AssociatedTypes = associatedTypes;
			AssociatedTypes.resetState(AL_PARTIALSET);
		}
		if (AssociatedTypes != null)
		{
			if (AssociatedTypes.getAssociationType() == null)
			{
				AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
				AssociatedTypes.setIsPredAssoc(bReturnPredNames);
				AssociatedTypes.setParent(this);
				AssociatedTypes.setProperties("010100");
			}
		}
		if (AssociatedTypes.size() == 0) return null;
		// An element that is not a PropertyType throws ClassCastException here.
		return (PropertyType) AssociatedTypes.get(0);
	}
	
	
	/**
	 * This represents the AssociatedProperty association on the Text instance.
	 * @return <code>AssociationList</code>
	 */
	public AssociationList getAssociatedPropertys()
	throws RemoteException, MdException
	{
		// Same load, merge and typing steps as getAssociatedTypes, with association type
		// "StoredConfiguration-AssociatedProperty" and bReturnPredNames false; fetched items come
		// first in server order, and locally deleted FQIDs are not restored.
		boolean bReturnPredNames = false;
		AssociationList associatedPropertys = null;
		if (AssociatedPropertys == null)
			AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "AssociatedProperty", bReturnPredNames, "010100", this);
		else if (AssociatedPropertys.isGoToServerForAssoc())
		{
			associatedPropertys = AssociatedPropertys;
			AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "AssociatedProperty", bReturnPredNames, "010100", this);
			for (int i = AssociatedPropertys.size() - 1; i >= 0; i--)
			{
				com.ralnoro.metadata.remote.CMetadata cmd = (com.ralnoro.metadata.remote.CMetadata)AssociatedPropertys.get(i);
				if (associatedPropertys.contains(cmd))
				{
					associatedPropertys.removeElement(cmd, false);
					associatedPropertys.insertElementAt(cmd, 0, false);
				}
				else if (associatedPropertys.getDeletedItems() == null || !associatedPropertys.getDeletedItems().contains(cmd.getFQID()))
				{
					associatedPropertys.insertElementAt(cmd, 0, false);
				}
			}
			AssociatedPropertys = associatedPropertys;
			AssociatedPropertys.resetState(AL_PARTIALSET);
		}
		// A null result from getAssociatedObjects skips the typing step and is returned as null.
		if (AssociatedPropertys != null)
		{
			if (AssociatedPropertys.getAssociationType() == null)
			{
				AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
				AssociatedPropertys.setIsPredAssoc(bReturnPredNames);
				AssociatedPropertys.setParent(this);
				AssociatedPropertys.setProperties("010100");
			}
		}
		return AssociatedPropertys;
	}
	
	
	/**
	 * This represents the AssociatedProperty association on the Text instance.
	 * @return <code>AbstractProperty</code>
	 */
	public AbstractProperty getAssociatedProperty()
	throws RemoteException, MdException
	{
		// Single-valued view of AssociatedPropertys: runs the same load-or-merge, then returns
		// null for an empty list or element 0 cast to AbstractProperty.
		boolean bReturnPredNames = false;
		AssociationList associatedPropertys = null;
		if (AssociatedPropertys == null)
			AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "AssociatedProperty", bReturnPredNames, "010100", this);
		else if (AssociatedPropertys.isGoToServerForAssoc())
		{
			associatedPropertys = AssociatedPropertys;
			AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "AssociatedProperty", bReturnPredNames, "010100", this);
			for (int i = AssociatedPropertys.size() - 1; i >= 0; i--)
			{
				com.ralnoro.metadata.remote.CMetadata cmd = (com.ralnoro.metadata.remote.CMetadata)AssociatedPropertys.get(i);
				if (associatedPropertys.contains(cmd))
				{
					associatedPropertys.removeElement(cmd, false);
					associatedPropertys.insertElementAt(cmd, 0, false);
				}
				else if (associatedPropertys.getDeletedItems() == null || !associatedPropertys.getDeletedItems().contains(cmd.getFQID()))
				{
					associatedPropertys.insertElementAt(cmd, 0, false);
				}
			}
			AssociatedPropertys = associatedPropertys;
			AssociatedPropertys.resetState(AL_PARTIALSET);
		}
		if (AssociatedPropertys != null)
		{
			if (AssociatedPropertys.getAssociationType() == null)
			{
				AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
				AssociatedPropertys.setIsPredAssoc(bReturnPredNames);
				AssociatedPropertys.setParent(this);
				AssociatedPropertys.setProperties("010100");
			}
		}
		if (AssociatedPropertys.size() == 0) return null;
		return (AbstractProperty) AssociatedPropertys.get(0);
	}
	
	
	/**
	 * This represents the AssociatedQueryClause association on the Text instance.
	 * @return <code>AssociationList</code>
	 */
	public AssociationList getAssociatedQueryClauses()
	throws RemoteException, MdException
	{
		// AssociatedQueryClause uses association type "SourceCode-AssociatedQueryClause";
		// otherwise the steps match getAssociatedTypes, including the backward merge that puts
		// fetched items first and skips locally deleted FQIDs.
		boolean bReturnPredNames = false;
		AssociationList associatedQueryClauses = null;
		if (AssociatedQueryClauses == null)
			AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", bReturnPredNames, "010100", this);
		else if (AssociatedQueryClauses.isGoToServerForAssoc())
		{
			associatedQueryClauses = AssociatedQueryClauses;
			AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", bReturnPredNames, "010100", this);
			for (int i = AssociatedQueryClauses.size() - 1; i >= 0; i--)
			{
				com.ralnoro.metadata.remote.CMetadata cmd = (com.ralnoro.metadata.remote.CMetadata)AssociatedQueryClauses.get(i);
				if (associatedQueryClauses.contains(cmd))
				{
					associatedQueryClauses.removeElement(cmd, false);
					associatedQueryClauses.insertElementAt(cmd, 0, false);
				}
				else if (associatedQueryClauses.getDeletedItems() == null || !associatedQueryClauses.getDeletedItems().contains(cmd.getFQID()))
				{
					associatedQueryClauses.insertElementAt(cmd, 0, false);
				}
			}
			AssociatedQueryClauses = associatedQueryClauses;
			AssociatedQueryClauses.resetState(AL_PARTIALSET);
		}
		if (AssociatedQueryClauses != null)
		{
			if (AssociatedQueryClauses.getAssociationType() == null)
			{
				AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
				AssociatedQueryClauses.setIsPredAssoc(bReturnPredNames);
				AssociatedQueryClauses.setParent(this);
				AssociatedQueryClauses.setProperties("010100");
			}
		}
		return AssociatedQueryClauses;
	}
	
	
	/**
	 * This represents the AssociatedQueryClause association on the Text instance.
	 * @return <code>QueryClause</code>
	 */
	public QueryClause getAssociatedQueryClause()
	throws RemoteException, MdException
	{
		// Returns element 0 of AssociatedQueryClauses as a QueryClause after the usual
		// load-or-merge, or null when the list is empty; later elements are not looked at.
		boolean bReturnPredNames = false;
		AssociationList associatedQueryClauses = null;
		if (AssociatedQueryClauses == null)
			AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", bReturnPredNames, "010100", this);
		else if (AssociatedQueryClauses.isGoToServerForAssoc())
		{
			associatedQueryClauses = AssociatedQueryClauses;
			AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", bReturnPredNames, "010100", this);
			for (int i = AssociatedQueryClauses.size() - 1; i >= 0; i--)
			{
				com.ralnoro.metadata.remote.CMetadata cmd = (com.ralnoro.metadata.remote.CMetadata)AssociatedQueryClauses.get(i);
				if (associatedQueryClauses.contains(cmd))
				{
					associatedQueryClauses.removeElement(cmd, false);
					associatedQueryClauses.insertElementAt(cmd, 0, false);
				}
				else if (associatedQueryClauses.getDeletedItems() == null || !associatedQueryClauses.getDeletedItems().contains(cmd.getFQID()))
				{
					associatedQueryClauses.insertElementAt(cmd, 0, false);
				}
			}
			AssociatedQueryClauses = associatedQueryClauses;
			AssociatedQueryClauses.resetState(AL_PARTIALSET);
		}
		if (AssociatedQueryClauses != null)
		{
			if (AssociatedQueryClauses.getAssociationType() == null)
			{
				AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
				AssociatedQueryClauses.setIsPredAssoc(bReturnPredNames);
				AssociatedQueryClauses.setParent(this);
				AssociatedQueryClauses.setProperties("010100");
			}
		}
		if (AssociatedQueryClauses.size() == 0) return null;
		return (QueryClause) AssociatedQueryClauses.get(0);
	}
	
	
	/**
	 * This represents the AssociatedTransformation association on the Text instance.
	 * @return <code>AssociationList</code>
	 */
	public AssociationList getAssociatedTransformations()
	throws RemoteException, MdException
	{
		// Transformations use "SourceCode-AssociatedTransformation"; the merge keeps any local
		// item the server copy lacks at the end of the list, e.g. local [T1, T9] with fetched [T1]
		// stays [T1, T9].
		boolean bReturnPredNames = false;
		AssociationList associatedTransformations = null;
		if (AssociatedTransformations == null)
			AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation", "AssociatedTransformation", bReturnPredNames, "010100", this);
		else if (AssociatedTransformations.isGoToServerForAssoc())
		{
			associatedTransformations = AssociatedTransformations;
			AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation", "AssociatedTransformation", bReturnPredNames, "010100", this);
			for (int i = AssociatedTransformations.size() - 1; i >= 0; i--)
			{
				com.ralnoro.metadata.remote.CMetadata cmd = (com.ralnoro.metadata.remote.CMetadata)AssociatedTransformations.get(i);
				if (associatedTransformations.contains(cmd))
				{
					associatedTransformations.removeElement(cmd, false);
					associatedTransformations.insertElementAt(cmd, 0, false);
				}
				else if (associatedTransformations.getDeletedItems() == null || !associatedTransformations.getDeletedItems().contains(cmd.getFQID()))
				{
					associatedTransformations.insertElementAt(cmd, 0, false);
				}
			}
			AssociatedTransformations = associatedTransformations;
			AssociatedTransformations.resetState(AL_PARTIALSET);
		}
		if (AssociatedTransformations != null)
		{
			if (AssociatedTransformations.getAssociationType() == null)
			{
				AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
				AssociatedTransformations.setIsPredAssoc(bReturnPredNames);
				AssociatedTransformations.setParent(this);
				AssociatedTransformations.setProperties("010100");
			}
		}
		return AssociatedTransformations;
	}
	
	
	/**
	 * This represents the AssociatedTransformation association on the Text instance.
	 * @return <code>AbstractTransformation</code>
	 */
	public AbstractTransformation getAssociatedTransformation()
	throws RemoteException, MdException
	{
		// Single-valued view: null for an empty list, otherwise element 0 cast to
		// AbstractTransformation.
		boolean bReturnPredNames = false;
		AssociationList associatedTransformations = null;
		if (AssociatedTransformations == null)
			AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation", "AssociatedTransformation", bReturnPredNames, "010100", this);
		else if (AssociatedTransformations.isGoToServerForAssoc())
		{
			associatedTransformations = AssociatedTransformations;
			AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation", "AssociatedTransformation", bReturnPredNames, "010100", this);
			for (int i = AssociatedTransformations.size() - 1; i >= 0; i--)
			{
				com.ralnoro.metadata.remote.CMetadata cmd = (com.ralnoro.metadata.remote.CMetadata)AssociatedTransformations.get(i);
				if (associatedTransformations.contains(cmd))
				{
					associatedTransformations.removeElement(cmd, false);
					associatedTransformations.insertElementAt(cmd, 0, false);
				}
				else if (associatedTransformations.getDeletedItems() == null || !associatedTransformations.getDeletedItems().contains(cmd.getFQID()))
				{
					associatedTransformations.insertElementAt(cmd, 0, false);
				}
			}
			AssociatedTransformations = associatedTransformations;
			AssociatedTransformations.resetState(AL_PARTIALSET);
		}
		if (AssociatedTransformations != null)
		{
			if (AssociatedTransformations.getAssociationType() == null)
			{
				AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
				AssociatedTransformations.setIsPredAssoc(bReturnPredNames);
				AssociatedTransformations.setParent(this);
				AssociatedTransformations.setProperties("010100");
			}
		}
		if (AssociatedTransformations.size() == 0) return null;
		return (AbstractTransformation) AssociatedTransformations.get(0);
	}
	
	
	/**
	 * This represents the Targets association on the Text instance.
	 * @return <code>AssociationList</code>
	 */
	public AssociationList getTargets()
	throws RemoteException, MdException
	{
		// Targets follows the same load-or-merge steps, with type
		// "TextualInformationObjects-Targets" and property string "0*0*00"; this class has no
		// single-valued getter for it.
		boolean bReturnPredNames = false;
		AssociationList targets = null;
		if (Targets == null)
			Targets = getAssociatedObjects("TextualInformationObjects-Targets", "Targets", bReturnPredNames, "0*0*00", this);
		else if (Targets.isGoToServerForAssoc())
		{
			targets = Targets;
			Targets = getAssociatedObjects("TextualInformationObjects-Targets", "Targets", bReturnPredNames, "0*0*00", this);
			for (int i = Targets.size() - 1; i >= 0; i--)
			{
				com.ralnoro.metadata.remote.CMetadata cmd = (com.ralnoro.metadata.remote.CMetadata)Targets.get(i);
				if (targets.contains(cmd))
				{
					targets.removeElement(cmd, false);
					targets.insertElementAt(cmd, 0, false);
				}
				else if (targets.getDeletedItems() == null || !targets.getDeletedItems().contains(cmd.getFQID()))
				{
					targets.insertElementAt(cmd, 0, false);
				}
			}
			Targets = targets;
			Targets.resetState(AL_PARTIALSET);
		}
		if (Targets != null)
		{
			if (Targets.getAssociationType() == null)
			{
				Targets.setAssociationType("TextualInformationObjects-Targets");
				Targets.setIsPredAssoc(bReturnPredNames);
				Targets.setParent(this);
				Targets.setProperties("0*0*00");
			}
		}
		return Targets;
	}
	
	
	/**
	 * This represents the AssociatedType association on the Text instance.
	 * @param bGetFromServer 
	 */
	public AssociationList getAssociatedTypes(boolean bGetFromServer)
	throws RemoteException, MdException
	{
		// Explicit-fetch variant: true replaces the cached list with a fresh server copy, with
		// none of the merging getAssociatedTypes() does; false only reuses the cached list or
		// builds an empty one with the constructor.
		boolean bReturnPredNames = true;
		if (bGetFromServer)
			AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration", "AssociatedType", bReturnPredNames, "010100", this);
		else if (AssociatedTypes == null)
			AssociatedTypes = new AssociationList("AssociatedType-StoredConfiguration", "AssociatedType", bReturnPredNames, "010100", this);
		if (AssociatedTypes != null)
		{
			if (AssociatedTypes.getAssociationType() == null)
			{
				AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
				AssociatedTypes.setIsPredAssoc(bReturnPredNames);
				AssociatedTypes.setParent(this);
				AssociatedTypes.setProperties("010100");
			}
		}
		return AssociatedTypes;
	}
	
	
	/**
	 * This represents the AssociatedProperty association on the Text instance.
	 * @param bGetFromServer 
	 */
	public AssociationList getAssociatedPropertys(boolean bGetFromServer)
	throws RemoteException, MdException
	{
		// Same switch as getAssociatedTypes(boolean), for AssociatedPropertys;
		// getMdObjectAssociation calls it with false.
		boolean bReturnPredNames = false;
		if (bGetFromServer)
			AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "AssociatedProperty", bReturnPredNames, "010100", this);
		else if (AssociatedPropertys == null)
			AssociatedPropertys = new AssociationList("StoredConfiguration-AssociatedProperty", "AssociatedProperty", bReturnPredNames, "010100", this);
		if (AssociatedPropertys != null)
		{
			if (AssociatedPropertys.getAssociationType() == null)
			{
				AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
				AssociatedPropertys.setIsPredAssoc(bReturnPredNames);
				AssociatedPropertys.setParent(this);
				AssociatedPropertys.setProperties("010100");
			}
		}
		return AssociatedPropertys;
	}
	
	
	/**
	 * This represents the AssociatedQueryClause association on the Text instance.
	 * @param bGetFromServer 
	 */
	public AssociationList getAssociatedQueryClauses(boolean bGetFromServer)
	throws RemoteException, MdException
	{
		// With false and no cached list, an empty list is created and cached, so later calls and
		// getPopulatedAssocs see a non-null AssociatedQueryClauses.
		boolean bReturnPredNames = false;
		if (bGetFromServer)
			AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", bReturnPredNames, "010100", this);
		else if (AssociatedQueryClauses == null)
			AssociatedQueryClauses = new AssociationList("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", bReturnPredNames, "010100", this);
		if (AssociatedQueryClauses != null)
		{
			if (AssociatedQueryClauses.getAssociationType() == null)
			{
				AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
				AssociatedQueryClauses.setIsPredAssoc(bReturnPredNames);
				AssociatedQueryClauses.setParent(this);
				AssociatedQueryClauses.setProperties("010100");
			}
		}
		return AssociatedQueryClauses;
	}
	
	
	/**
	 * This represents the AssociatedTransformation association on the Text instance.
	 * @param bGetFromServer 
	 */
	public AssociationList getAssociatedTransformations(boolean bGetFromServer)
	throws RemoteException, MdException
	{
		// With true, any unsaved local additions in the cached transformations list are no longer
		// reachable through the field, because it is overwritten rather than merged.
		boolean bReturnPredNames = false;
		if (bGetFromServer)
			AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation", "AssociatedTransformation", bReturnPredNames, "010100", this);
		else if (AssociatedTransformations == null)
			AssociatedTransformations = new AssociationList("SourceCode-AssociatedTransformation", "AssociatedTransformation", bReturnPredNames, "010100", this);
		if (AssociatedTransformations != null)
		{
			if (AssociatedTransformations.getAssociationType() == null)
			{
				AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
				AssociatedTransformations.setIsPredAssoc(bReturnPredNames);
				AssociatedTransformations.setParent(this);
				AssociatedTransformations.setProperties("010100");
			}
		}
		return AssociatedTransformations;
	}
	
	
	/**
	 * This represents the Targets association on the Text instance.
	 * @param bGetFromServer 
	 */
	public AssociationList getTargets(boolean bGetFromServer)
	throws RemoteException, MdException
	{
		// Targets variant; the constructor receives the same five arguments as the server fetch,
		// including "0*0*00".
		boolean bReturnPredNames = false;
		if (bGetFromServer)
			Targets = getAssociatedObjects("TextualInformationObjects-Targets", "Targets", bReturnPredNames, "0*0*00", this);
		else if (Targets == null)
			Targets = new AssociationList("TextualInformationObjects-Targets", "Targets", bReturnPredNames, "0*0*00", this);
		if (Targets != null)
		{
			if (Targets.getAssociationType() == null)
			{
				Targets.setAssociationType("TextualInformationObjects-Targets");
				Targets.setIsPredAssoc(bReturnPredNames);
				Targets.setParent(this);
				Targets.setProperties("0*0*00");
			}
		}
		return Targets;
	}
	
	
	/**
	 * This represents the AssociatedType association on the Text instance.
	 * @param associatedTypes 
	 */
	public void setAssociatedTypes(AssociationList associatedTypes)
	throws RemoteException
	{
		// Stores the caller's list object itself, so later edits through either reference affect
		// the same list; a null argument clears the association and records nothing.
		AssociatedTypes = associatedTypes;
		if (AssociatedTypes != null)
		{
			if (AssociatedTypes.getAssociationType() == null)
			{
				AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
				AssociatedTypes.setIsPredAssoc(true);
				AssociatedTypes.setParent(this);
				AssociatedTypes.setProperties("010100");
				// Only an untyped list is typed and passed to updateOppositeSideAssn; an already
				// typed list skips both.
				AssociatedTypes.updateOppositeSideAssn();
			}
			// Marks this object changed only when the list state is nonzero with its lowest bit
			// clear, e.g. state 2; a list in state 0, 1 or 3 leaves the object state alone.
			if ((AssociatedTypes.getState() & 1) <= 0)
				if (AssociatedTypes.getState() != 0)
				{
					setState(1);
					addElementToChangeList(this);
				}
		}
	}
	
	
	/**
	 * This represents the AssociatedType association on the Text instance.
	 * @param associatedTypes 
	 * @param nState 
	 */
	public void setAssociatedTypes(AssociationList associatedTypes, int nState)
	throws RemoteException
	{
		// Unlike the one-argument form, the caller's nState decides both whether the object is
		// marked changed and the state the list ends with.
		AssociatedTypes = associatedTypes;
		if (AssociatedTypes != null)
		{
			if (AssociatedTypes.getAssociationType() == null)
			{
				AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
				AssociatedTypes.setIsPredAssoc(true);
				AssociatedTypes.setParent(this);
				AssociatedTypes.setProperties("010100");
				AssociatedTypes.updateOppositeSideAssn();
			}
		}
		// Every nState except 1 marks the object changed, including 0 and 2.
		if (nState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedTypes != null)
		{
			// The list state is written last, after typing and the change check; a null list gets
			// no state.
			AssociatedTypes.setState(nState);
		}
	}
	
	
	/**
	 * This represents the AssociatedType association on the Text instance.
	 * @param associatedType 
	 */
	public void setAssociatedType(PropertyType associatedType)
	throws RemoteException
	{
		// Single-value setter: builds an empty list when none is cached, then puts the value at
		// index 0.
		if (AssociatedTypes == null)
			AssociatedTypes = new AssociationList("AssociatedType-StoredConfiguration", "AssociatedType", true, "010100", this);
		// A list holding exactly one item is emptied first so the new value takes that place at
		// index 0; an empty list has nothing removed.
		if (AssociatedTypes.size() == 1)
			AssociatedTypes.removeElementAt(0);
		AssociatedTypes.set(0, associatedType);
		AssociatedTypes.updateOppositeSideAssn();
		// Always marks the object changed, whatever value was set.
		setState(1);
		addElementToChangeList(this);
	}
	
	
	/**
	 * This represents the AssociatedProperty association on the Text instance.
	 * @param associatedPropertys 
	 */
	public void setAssociatedPropertys(AssociationList associatedPropertys)
	throws RemoteException
	{
		// Same typing and change rules as setAssociatedTypes(AssociationList), except that an
		// untyped list is flagged with setIsPredAssoc(false).
		AssociatedPropertys = associatedPropertys;
		if (AssociatedPropertys != null)
		{
			if (AssociatedPropertys.getAssociationType() == null)
			{
				AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
				AssociatedPropertys.setIsPredAssoc(false);
				AssociatedPropertys.setParent(this);
				AssociatedPropertys.setProperties("010100");
				AssociatedPropertys.updateOppositeSideAssn();
			}
			if ((AssociatedPropertys.getState() & 1) <= 0)
				if (AssociatedPropertys.getState() != 0)
				{
					setState(1);
					addElementToChangeList(this);
				}
		}
	}
	
	
	/**
	 * This represents the AssociatedProperty association on the Text instance.
	 * @param associatedPropertys 
	 * @param nState 
	 */
	public void setAssociatedPropertys(AssociationList associatedPropertys, int nState)
	throws RemoteException
	{
		// Same as setAssociatedTypes(AssociationList, int), for properties: any nState but 1 marks
		// the object, then the list takes nState.
		AssociatedPropertys = associatedPropertys;
		if (AssociatedPropertys != null)
		{
			if (AssociatedPropertys.getAssociationType() == null)
			{
				AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
				AssociatedPropertys.setIsPredAssoc(false);
				AssociatedPropertys.setParent(this);
				AssociatedPropertys.setProperties("010100");
				AssociatedPropertys.updateOppositeSideAssn();
			}
		}
		if (nState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedPropertys != null)
		{
			AssociatedPropertys.setState(nState);
		}
	}
	
	
	/**
	 * This represents the AssociatedProperty association on the Text instance.
	 * @param associatedProperty 
	 */
	public void setAssociatedProperty(AbstractProperty associatedProperty)
	throws RemoteException
	{
		// Replaces the single associated property at index 0, creating the list on first use and
		// always recording a change.
		if (AssociatedPropertys == null)
			AssociatedPropertys = new AssociationList("StoredConfiguration-AssociatedProperty", "AssociatedProperty", false, "010100", this);
		if (AssociatedPropertys.size() == 1)
			AssociatedPropertys.removeElementAt(0);
		AssociatedPropertys.set(0, associatedProperty);
		AssociatedPropertys.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
	
	
	/**
	 * This represents the AssociatedQueryClause association on the Text instance.
	 * @param associatedQueryClauses 
	 */
	public void setAssociatedQueryClauses(AssociationList associatedQueryClauses)
	throws RemoteException
	{
		// Assigning a list in state 2 marks this object changed; one in state 0 or 1 does not.
		AssociatedQueryClauses = associatedQueryClauses;
		if (AssociatedQueryClauses != null)
		{
			if (AssociatedQueryClauses.getAssociationType() == null)
			{
				AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
				AssociatedQueryClauses.setIsPredAssoc(false);
				AssociatedQueryClauses.setParent(this);
				AssociatedQueryClauses.setProperties("010100");
				AssociatedQueryClauses.updateOppositeSideAssn();
			}
			if ((AssociatedQueryClauses.getState() & 1) <= 0)
				if (AssociatedQueryClauses.getState() != 0)
				{
					setState(1);
					addElementToChangeList(this);
				}
		}
	}
	
	
	/**
	 * This represents the AssociatedQueryClause association on the Text instance.
	 * @param associatedQueryClauses 
	 * @param nState 
	 */
	public void setAssociatedQueryClauses(AssociationList associatedQueryClauses, int nState)
	throws RemoteException
	{
		// nState 1 leaves the object unmarked while still giving the list state 1.
		AssociatedQueryClauses = associatedQueryClauses;
		if (AssociatedQueryClauses != null)
		{
			if (AssociatedQueryClauses.getAssociationType() == null)
			{
				AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
				AssociatedQueryClauses.setIsPredAssoc(false);
				AssociatedQueryClauses.setParent(this);
				AssociatedQueryClauses.setProperties("010100");
				AssociatedQueryClauses.updateOppositeSideAssn();
			}
		}
		if (nState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedQueryClauses != null)
		{
			AssociatedQueryClauses.setState(nState);
		}
	}
	
	
	/**
	 * This represents the AssociatedQueryClause association on the Text instance.
	 * @param associatedQueryClause 
	 */
	public void setAssociatedQueryClause(QueryClause associatedQueryClause)
	throws RemoteException
	{
		// Creates the query-clause list if absent, removes a lone existing entry, puts the new
		// clause at index 0 and calls updateOppositeSideAssn.
		if (AssociatedQueryClauses == null)
			AssociatedQueryClauses = new AssociationList("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", false, "010100", this);
		if (AssociatedQueryClauses.size() == 1)
			AssociatedQueryClauses.removeElementAt(0);
		AssociatedQueryClauses.set(0, associatedQueryClause);
		AssociatedQueryClauses.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
	
	
	/**
	 * This represents the AssociatedTransformation association on the Text instance.
	 * @param associatedTransformations 
	 */
	public void setAssociatedTransformations(AssociationList associatedTransformations)
	throws RemoteException
	{
		// Transformations follow the same rules: untyped lists are typed and linked, and a nonzero
		// list state with its lowest bit clear marks the object.
		AssociatedTransformations = associatedTransformations;
		if (AssociatedTransformations != null)
		{
			if (AssociatedTransformations.getAssociationType() == null)
			{
				AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
				AssociatedTransformations.setIsPredAssoc(false);
				AssociatedTransformations.setParent(this);
				AssociatedTransformations.setProperties("010100");
				AssociatedTransformations.updateOppositeSideAssn();
			}
			if ((AssociatedTransformations.getState() & 1) <= 0)
				if (AssociatedTransformations.getState() != 0)
				{
					setState(1);
					addElementToChangeList(this);
				}
		}
	}
	
	
	/**
	 * This represents the AssociatedTransformation association on the Text instance.
	 * @param associatedTransformations 
	 * @param nState 
	 */
	public void setAssociatedTransformations(AssociationList associatedTransformations, int nState)
	throws RemoteException
	{
		// Two-argument form for transformations, with the same order of steps as
		// setAssociatedTypes(AssociationList, int).
		AssociatedTransformations = associatedTransformations;
		if (AssociatedTransformations != null)
		{
			if (AssociatedTransformations.getAssociationType() == null)
			{
				AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
				AssociatedTransformations.setIsPredAssoc(false);
				AssociatedTransformations.setParent(this);
				AssociatedTransformations.setProperties("010100");
				AssociatedTransformations.updateOppositeSideAssn();
			}
		}
		if (nState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedTransformations != null)
		{
			AssociatedTransformations.setState(nState);
		}
	}
	
	
	/**
	 * This represents the AssociatedTransformation association on the Text instance.
	 * @param associatedTransformation 
	 */
	public void setAssociatedTransformation(AbstractTransformation associatedTransformation)
	throws RemoteException
	{
		// Single-value transformation setter; here updateOppositeSideAssn runs on every call,
		// whereas the list setters call it only for untyped lists.
		if (AssociatedTransformations == null)
			AssociatedTransformations = new AssociationList("SourceCode-AssociatedTransformation", "AssociatedTransformation", false, "010100", this);
		if (AssociatedTransformations.size() == 1)
			AssociatedTransformations.removeElementAt(0);
		AssociatedTransformations.set(0, associatedTransformation);
		AssociatedTransformations.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
	
	
	/**
	 * This represents the Targets association on the Text instance.
	 * @param targets 
	 */
	public void setTargets(AssociationList targets)
	throws RemoteException
	{
		// Targets gets "0*0*00" as its property string when untyped; a null argument clears the
		// field and records nothing.
		Targets = targets;
		if (Targets != null)
		{
			if (Targets.getAssociationType() == null)
			{
				Targets.setAssociationType("TextualInformationObjects-Targets");
				Targets.setIsPredAssoc(false);
				Targets.setParent(this);
				Targets.setProperties("0*0*00");
				Targets.updateOppositeSideAssn();
			}
			// Example: a Targets list in state 2 marks the object; one in state 1 does not.
			if ((Targets.getState() & 1) <= 0)
				if (Targets.getState() != 0)
				{
					setState(1);
					addElementToChangeList(this);
				}
		}
	}
	
	
	/**
	 * This represents the Targets association on the Text instance.
	 * @param targets 
	 * @param nState 
	 */
	public void setTargets(AssociationList targets, int nState)
	throws RemoteException
	{
		// Two-argument Targets setter; any nState other than 1 records a change before the list
		// state is set.
		Targets = targets;
		if (Targets != null)
		{
			if (Targets.getAssociationType() == null)
			{
				Targets.setAssociationType("TextualInformationObjects-Targets");
				Targets.setIsPredAssoc(false);
				Targets.setParent(this);
				Targets.setProperties("0*0*00");
				Targets.updateOppositeSideAssn();
			}
		}
		if (nState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (Targets != null)
		{
			// Only a non-null list receives nState; with null, only the object's change flag may
			// have been set.
			Targets.setState(nState);
		}
	}
	
}
