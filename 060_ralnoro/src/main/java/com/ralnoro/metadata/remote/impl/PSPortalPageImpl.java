/*
 * Holds a portal page metadata object's editable state: string and numeric attributes, each paired
 * with an int state code, plus two association lists, on top of the attributes and associations
 * inherited from RootImpl. Setters store a value and its state. Single-argument calls, and
 * two-argument calls with an odd state, also set the object's own state to 1 and add it to the
 * change list; resetStates later rolls those codes back. Map methods export fields and accept
 * named updates by fixed key strings. Association getters lazily load lists through
 * getAssociatedObjects and stamp any list that lacks a type with its type, parent and properties.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PSPortalPage;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Each attribute follows the same pattern: a value field and a state field, plus a maximum length
 * constant for strings. Fields such as m_strName, LockedBy and Changes are inherited from
 * RootImpl.
 */
public class PSPortalPageImpl extends RootImpl implements PSPortalPage
{
	/**
	 * Only delegates to RootImpl, so every field below starts from its declared initial value:
	 * attribute states start at 0 and both association lists start null.
	 */
	public PSPortalPageImpl() throws RemoteException
	{
		super();
	}

	/**
	 * String attributes start empty, not null, so getAttrs puts an empty string in the map until a
	 * setter runs.
	 */
	protected String PreferredWidth = "";
	/**
	 * State codes start at 0; resetStates leaves a 0 untouched and turns any other value into 2.
	 */
	protected int PreferredWidthState = 0;
	/**
	 * Only reported through getPreferredWidthMaxLength; the setters in this class store strings of
	 * any length without checking it.
	 */
	protected final int PreferredWidthMaxLength = 32;
	protected String PreferredHeight = "";
	protected int PreferredHeightState = 0;
	protected final int PreferredHeightMaxLength = 32;
	/**
	 * Numeric attributes are doubles even for whole counts; getAttrs turns them into text with
	 * Double.toString, so 3 is exported as "3.0".
	 */
	protected double NumberOfColumns = 0;
	protected int NumberOfColumnsState = 0;
	protected String Type = "";
	protected int TypeState = 0;
	protected final int TypeMaxLength = 32;
	protected double NumberOfRows = 0;
	protected int NumberOfRowsState = 0;
	/**
	 * Null until one of the getters or setters assigns it; getAssocs puts the field as it stands,
	 * null included, and resetStates skips it while null.
	 */
	protected AssociationList LayoutComponents;
	protected AssociationList PageProfiles;

	/**
	 * Only delegates to RootImpl; this class sets up no required objects of its own.
	 */
	public void initializeRequiredObjects() throws RemoteException{
		super.initializeRequiredObjects();
	}

	/**
	 * Likewise only delegates; neither association here is a predecessor association, as both are
	 * stamped with setIsPredAssoc(false).
	 */
	public void initializePredObjects() throws RemoteException{
	super.initializePredObjects();
	}

	/**
	 * Runs the inherited reset first, then rolls each local attribute back: a state of 0 stays 0
	 * and any other code, for example 1 or 3, becomes 2.
	 */
	public void resetStates() throws RemoteException{
		super.resetStates();
		if (PreferredWidthState != 0){
						setPreferredWidthState(2);
		}

		if (PreferredHeightState != 0){
						setPreferredHeightState(2);
		}

		if (NumberOfColumnsState != 0){
						setNumberOfColumnsState(2);
		}

		if (TypeState != 0){
						setTypeState(2);
		}

		if (NumberOfRowsState != 0){
						setNumberOfRowsState(2);
		}

		// Association lists get resetState(1, true) only when loaded; a null list has nothing to
		// reset and is not created here.
		if (LayoutComponents != null)
		{
			LayoutComponents.resetState(1, true);
		}

		if (PageProfiles != null)
		{
			PageProfiles.resetState(1, true);
		}

		// The object's own state is cleared last, so it ends at 0 whatever codes the attributes
		// and lists were left with.
		setState(0);
	}

	/**
	 * Exports current values as text keyed by attribute name, in a map taken from MapPool; the map
	 * holds plain strings, not MdObjectAttribute wrappers.
	 */
	public Map getAttrs() throws RemoteException{

		MapPool.instance();
		Map attribute_map = MapPool.getMap();

		// Name, description, id, timestamps, lock owner and change state come from inherited
		// fields, so this map mixes RootImpl values with the page's own.
		attribute_map.put("Name",m_strName);
		attribute_map.put("Desc",m_strDesc);
		attribute_map.put("Id",m_strFQID);
		attribute_map.put("MetadataCreated",m_strMetadataCreated);
		attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
		attribute_map.put("PreferredWidth", PreferredWidth);
		attribute_map.put("PreferredHeight", PreferredHeight);
		// Double.toString gives text such as "0.0" for the default and "2.5" for 2.5, which
		// setNumberOfColumns(String) can parse back.
		attribute_map.put("NumberOfColumns", Double.toString(NumberOfColumns));
		attribute_map.put("Type", Type);
		attribute_map.put("NumberOfRows", Double.toString(NumberOfRows));
		attribute_map.put("LockedBy",LockedBy);
		attribute_map.put("ChangeState",ChangeState);
		return attribute_map;
	}

	/**
	 * Applies updates from a map whose values must be MdObjectAttribute objects. An absent key
	 * leaves that attribute untouched, and any other value type fails the cast with
	 * ClassCastException. Each present entry goes to the two-argument setter, so its state decides
	 * whether the object is marked changed.
	 */
	public void setAttrs(Map attrMap) throws RemoteException{
		MdObjectAttribute name;
		name = (MdObjectAttribute) attrMap.get("Name");
		if (name != null){
		setName(name.getAttributeValue(),name.getAttributeState());
		}
		name = null;

		MdObjectAttribute desc;
		desc = (MdObjectAttribute) attrMap.get("Desc");
		if (desc != null){
		setDesc(desc.getAttributeValue(),desc.getAttributeState());
		}
		desc = null;

		MdObjectAttribute id;
		id = (MdObjectAttribute) attrMap.get("Id");
		if (id != null){
		// Id is applied from the map like any other attribute, although getAttrsStates reports its
		// state as a fixed value.
		setId(id.getAttributeValue(),id.getAttributeState());
		}
		id = null;

		MdObjectAttribute created;
		created = (MdObjectAttribute) attrMap.get("MetadataCreated");
		if (created != null){
		setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
		}
		created = null;

		MdObjectAttribute updated;
		updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if (updated != null){
		setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
		}
		updated = null;

		MdObjectAttribute PreferredWidthAttr;
		PreferredWidthAttr = (MdObjectAttribute) attrMap.get("PreferredWidth");
		if (PreferredWidthAttr != null){
		setPreferredWidth(PreferredWidthAttr.getAttributeValue(),PreferredWidthAttr.getAttributeState());
		}
		PreferredWidthAttr = null;

		MdObjectAttribute PreferredHeightAttr;
		PreferredHeightAttr = (MdObjectAttribute) attrMap.get("PreferredHeight");
		if (PreferredHeightAttr != null){
		setPreferredHeight(PreferredHeightAttr.getAttributeValue(),PreferredHeightAttr.getAttributeState());
		}
		PreferredHeightAttr = null;

		MdObjectAttribute NumberOfColumnsAttr;
		NumberOfColumnsAttr = (MdObjectAttribute) attrMap.get("NumberOfColumns");
		if (NumberOfColumnsAttr != null){
		setNumberOfColumns(NumberOfColumnsAttr.getAttributeValue(),NumberOfColumnsAttr.getAttributeState());
		}
		NumberOfColumnsAttr = null;

		MdObjectAttribute TypeAttr;
		TypeAttr = (MdObjectAttribute) attrMap.get("Type");
		if (TypeAttr != null){
		setType(TypeAttr.getAttributeValue(),TypeAttr.getAttributeState());
		}
		TypeAttr = null;

		MdObjectAttribute NumberOfRowsAttr;
		NumberOfRowsAttr = (MdObjectAttribute) attrMap.get("NumberOfRows");
		if (NumberOfRowsAttr != null){
		setNumberOfRows(NumberOfRowsAttr.getAttributeValue(),NumberOfRowsAttr.getAttributeState());
		}
		NumberOfRowsAttr = null;

		MdObjectAttribute LockedByAttr;
		LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
		if (LockedByAttr != null){
		setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr;
		ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
		if (ChangeStateAttr != null){
		setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;

	}

	/**
	 * Exports each attribute's state code as an Integer under the same keys as getAttrs, so the
	 * two maps can be read side by side.
	 */
	public Map getAttrsStates() throws RemoteException{

		MapPool.instance();
		Map attribute_map = MapPool.getMap();

		attribute_map.put("Name",Converter.toInteger(m_strNameState));
		attribute_map.put("Desc",Converter.toInteger(m_strDescState));
		// Id has no state field here; its state is always reported as the constant 2.
		attribute_map.put("Id",Converter.toInteger(2));
		attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("PreferredWidth", Converter.toInteger(PreferredWidthState));
		attribute_map.put("PreferredHeight", Converter.toInteger(PreferredHeightState));
		attribute_map.put("NumberOfColumns", Converter.toInteger(NumberOfColumnsState));
		attribute_map.put("Type", Converter.toInteger(TypeState));
		attribute_map.put("NumberOfRows", Converter.toInteger(NumberOfRowsState));
		attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
		return attribute_map;
	}

	/**
	 * Exposes every association field by the names that setMdObjectAssociation and
	 * getMdObjectAssociation accept, including the singular keys "UsingPrototype" and
	 * "PrimaryPropertyGroup". Fields are put as they stand, so unloaded lists appear as null.
	 */
	public Map getAssocs() throws RemoteException{

		MapPool.instance();
		Map association_map = MapPool.getMap();

		association_map.put("Changes",Changes);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("TargetTransformations",TargetTransformations);
		association_map.put("UsingPrototype",UsingPrototypes);
		association_map.put("AccessControls",AccessControls);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LayoutComponents", LayoutComponents);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PageProfiles", PageProfiles);
		association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("Variables",Variables);
		return association_map;
	}

	/**
	 * Dispatches an incoming list to its setter by the list's own association name, and the first
	 * match returns. The single-argument setter therefore decides whether the object is marked
	 * changed. A null list or a null name throws NullPointerException before any dispatch.
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException{
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes")){
			setChanges(inList);
			return;
		}
		if (associationName.equals("Keywords")){
			setKeywords(inList);
			return;
		}
		if (associationName.equals("Notes")){
			setNotes(inList);
			return;
		}
		if (associationName.equals("TargetTransformations")){
			setTargetTransformations(inList);
			return;
		}
		// The key is singular here while the field and setter are plural; getAssocsWA uses the
		// plural key, which this method would not match.
		if (associationName.equals("UsingPrototype")){
			setUsingPrototypes(inList);
			return;
		}
		if (associationName.equals("AccessControls")){
			setAccessControls(inList);
			return;
		}
		if (associationName.equals("Documents")){
			setDocuments(inList);
			return;
		}
		if (associationName.equals("Extensions")){
			setExtensions(inList);
			return;
		}
		if (associationName.equals("ExternalIdentities")){
			setExternalIdentities(inList);
			return;
		}
		if (associationName.equals("Groups")){
			setGroups(inList);
			return;
		}
		if (associationName.equals("Implementors")){
			setImplementors(inList);
			return;
		}
		if (associationName.equals("LayoutComponents")){
			setLayoutComponents(inList);
			return;
		}
		if (associationName.equals("LocalizedAttributes")){
			setLocalizedAttributes(inList);
			return;
		}
		if (associationName.equals("PageProfiles")){
			setPageProfiles(inList);
			return;
		}
		if (associationName.equals("PrimaryPropertyGroup")){
			setPrimaryPropertyGroups(inList);
			return;
		}
		if (associationName.equals("Properties")){
			setProperties(inList);
			return;
		}
		if (associationName.equals("PropertySets")){
			setPropertySets(inList);
			return;
		}
		if (associationName.equals("ResponsibleParties")){
			setResponsibleParties(inList);
			return;
		}
		if (associationName.equals("SourceTransformations")){
			setSourceTransformations(inList);
			return;
		}
		if (associationName.equals("SpecSourceTransformations")){
			setSpecSourceTransformations(inList);
			return;
		}
		if (associationName.equals("SpecTargetTransformations")){
			setSpecTargetTransformations(inList);
			return;
		}
		if (associationName.equals("Timestamps")){
			setTimestamps(inList);
			return;
		}
		if (associationName.equals("Trees")){
			setTrees(inList);
			return;
		}
		if (associationName.equals("UsedByPrototypes")){
			setUsedByPrototypes(inList);
			return;
		}
		if (associationName.equals("Variables")){
			setVariables(inList);
			return;
		}
		// An unknown name is only printed through the factory's utility; nothing is stored and no
		// exception is raised, so callers get no signal of failure.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Looks up a list by the same names as getAssocs, calling each getter with false so nothing is
	 * read from the server. For the two local associations, a list that was never loaded comes
	 * back as a new empty one.
	 */
	public AssociationList getMdObjectAssociation(String associationName ) throws RemoteException, MdException  {

		if (associationName.equals("Changes")){
			return getChanges(false);
		}
		if (associationName.equals("Keywords")){
			return getKeywords(false);
		}
		if (associationName.equals("Notes")){
			return getNotes(false);
		}
		if (associationName.equals("TargetTransformations")){
			return getTargetTransformations(false);
		}
		if (associationName.equals("UsingPrototype")){
			return getUsingPrototypes(false);
		}
		if (associationName.equals("AccessControls")){
			return getAccessControls(false);
		}
		if (associationName.equals("Documents")){
			return getDocuments(false);
		}
		if (associationName.equals("Extensions")){
			return getExtensions(false);
		}
		if (associationName.equals("ExternalIdentities")){
			return getExternalIdentities(false);
		}
		if (associationName.equals("Groups")){
			return getGroups(false);
		}
		if (associationName.equals("Implementors")){
			return getImplementors(false);
		}
		if (associationName.equals("LayoutComponents")){
			return getLayoutComponents(false);
		}
		if (associationName.equals("LocalizedAttributes")){
			return getLocalizedAttributes(false);
		}
		if (associationName.equals("PageProfiles")){
			return getPageProfiles(false);
		}
		if (associationName.equals("PrimaryPropertyGroup")){
			return getPrimaryPropertyGroups(false);
		}
		if (associationName.equals("Properties")){
			return getProperties(false);
		}
		if (associationName.equals("PropertySets")){
			return getPropertySets(false);
		}
		if (associationName.equals("ResponsibleParties")){
			return getResponsibleParties(false);
		}
		if (associationName.equals("SourceTransformations")){
			return getSourceTransformations(false);
		}
		if (associationName.equals("SpecSourceTransformations")){
			return getSpecSourceTransformations(false);
		}
		if (associationName.equals("SpecTargetTransformations")){
			return getSpecTargetTransformations(false);
		}
		if (associationName.equals("Timestamps")){
			return getTimestamps(false);
		}
		if (associationName.equals("Trees")){
			return getTrees(false);
		}
		if (associationName.equals("UsedByPrototypes")){
			return getUsedByPrototypes(false);
		}
		if (associationName.equals("Variables")){
			return getVariables(false);
		}
		// Unknown names print the same error and yield null, so callers must check the result
		// before using it.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/**
	 * Same fields as getAssocs, but keyed by the plural names "UsingPrototypes" and
	 * "PrimaryPropertyGroups"; those two keys are not accepted by setMdObjectAssociation or
	 * getMdObjectAssociation.
	 */
	public Map getAssocsWA() throws RemoteException{

		MapPool.instance();
		Map association_map = MapPool.getMap();

		association_map.put("Changes",Changes);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("TargetTransformations",TargetTransformations);
		association_map.put("UsingPrototypes",UsingPrototypes);
		association_map.put("AccessControls",AccessControls);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LayoutComponents", LayoutComponents);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PageProfiles", PageProfiles);
		association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("Variables",Variables);
		return association_map;
	}

	/**
	 * The plain accessors below return the fields directly, without loading or converting
	 * anything.
	 */
	public String getPreferredWidth()throws RemoteException{
		return PreferredWidth;
	}

	public int getPreferredWidthState()throws RemoteException{
		return PreferredWidthState;
	}

	public int getPreferredWidthMaxLength()throws RemoteException{
		return PreferredWidthMaxLength;
	}

	public String getPreferredHeight()throws RemoteException{
		return PreferredHeight;
	}

	public int getPreferredHeightState()throws RemoteException{
		return PreferredHeightState;
	}

	public int getPreferredHeightMaxLength()throws RemoteException{
		return PreferredHeightMaxLength;
	}

	public double getNumberOfColumns()throws RemoteException{
		return NumberOfColumns;
	}

	public int getNumberOfColumnsState()throws RemoteException{
		return NumberOfColumnsState;
	}

	public String getType()throws RemoteException{
		return Type;
	}

	public int getTypeState()throws RemoteException{
		return TypeState;
	}

	public int getTypeMaxLength()throws RemoteException{
		return TypeMaxLength;
	}

	public double getNumberOfRows()throws RemoteException{
		return NumberOfRows;
	}

	public int getNumberOfRowsState()throws RemoteException{
		return NumberOfRowsState;
	}

	/**
	 * Returns the layout component list, loading it through getAssociatedObjects on first use.
	 * When a loaded list reports isGoToServerForAssoc, it rereads the server copy and merges it
	 * into the existing list object, so local additions and deleted-item tracking survive the
	 * refresh.
	 */
	public AssociationList getLayoutComponents() throws RemoteException, MdException {
		if (LayoutComponents == null)
		{
			LayoutComponents = getAssociatedObjects("OwningPage-LayoutComponents", "LayoutComponents", false, "110*10", this);
		}
		else if (LayoutComponents.isGoToServerForAssoc())
		{
			// Merge the objects read from the server into the local list, skipping locally deleted ones
			AssociationList tempList = LayoutComponents;
			LayoutComponents = getAssociatedObjects("OwningPage-LayoutComponents", "LayoutComponents", false, "110*10", this);
			// Walking the server list backwards and inserting each item at index 0 puts the server
			// items, in server order, at the front, with items known only locally after them. For
			// local [B, X] and server [A, B]: B moves to give [B, X], then A is inserted to give
			// [A, B, X].
			for (int i = LayoutComponents.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata)LayoutComponents.get(i);
				if (tempList.contains(lObject))
				{
					// An item already held locally is moved, not duplicated, by removing it and
					// reinserting it at the front.
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
				{
					// A server item absent from the local list is added unless its FQID is among
					// the deleted items, so a local deletion is not undone by the reread; a null
					// deleted-items list lets every such item in.
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged result keeps the original local list object, so references to that list
			// stay current; the freshly read list is dropped.
			LayoutComponents = tempList;
			// The list state is reset with 32 only on this merge path, not on the first load.
			LayoutComponents.resetState(32);
		}
		// Any list lacking an association type, whether just loaded or set by a caller, is stamped
		// with this association's type, parent and property string.
		if((LayoutComponents != null) && (LayoutComponents.getAssociationType() == null))
		{
            LayoutComponents.setAssociationType("OwningPage-LayoutComponents");
            LayoutComponents.setIsPredAssoc(false);
            LayoutComponents.setParent(this);
            LayoutComponents.setProperties("110*10");
        }

		return LayoutComponents;
	}

	/**
	 * Same load and merge as getLayoutComponents, for the page profiles association with its own
	 * type and property string; see that method for the ordering example.
	 */
	public AssociationList getPageProfiles() throws RemoteException, MdException {
		if (PageProfiles == null)
		{
			PageProfiles = getAssociatedObjects("PortalPages-PageProfiles", "PageProfiles", false, "0*0*00", this);
		}
		else if (PageProfiles.isGoToServerForAssoc())
		{
			// Merge the objects read from the server into the local list, skipping locally deleted ones
			AssociationList tempList = PageProfiles;
			PageProfiles = getAssociatedObjects("PortalPages-PageProfiles", "PageProfiles", false, "0*0*00", this);
			for (int i = PageProfiles.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata)PageProfiles.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			PageProfiles = tempList;
			PageProfiles.resetState(32);
		}
		if((PageProfiles != null) && (PageProfiles.getAssociationType() == null))
		{
            PageProfiles.setAssociationType("PortalPages-PageProfiles");
            PageProfiles.setIsPredAssoc(false);
            PageProfiles.setParent(this);
            PageProfiles.setProperties("0*0*00");
        }

		return PageProfiles;
	}


	/**
	 * With true the list is always reread and replaces the field, discarding any local edits and
	 * deleted-item records held in the old list. With false the server is never called, and a null
	 * field becomes a new empty list.
	 */
	public AssociationList getLayoutComponents(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer)
			LayoutComponents = getAssociatedObjects("OwningPage-LayoutComponents", "LayoutComponents", false, "110*10", this);
		else if (LayoutComponents == null)
			LayoutComponents = new AssociationList("OwningPage-LayoutComponents", "LayoutComponents", false, "110*10", this);

		// Stamps a list that has no type, as in the no-argument getter.
		if((LayoutComponents != null) && (LayoutComponents.getAssociationType() == null))
		{
            LayoutComponents.setAssociationType("OwningPage-LayoutComponents");
            LayoutComponents.setIsPredAssoc(false);
            LayoutComponents.setParent(this);
            LayoutComponents.setProperties("110*10");
        }

		return LayoutComponents;
	}

	/**
	 * Same as getLayoutComponents(boolean) for page profiles: true rereads and replaces, while
	 * false only creates an empty local list when none exists.
	 */
	public AssociationList getPageProfiles(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer)
			PageProfiles = getAssociatedObjects("PortalPages-PageProfiles", "PageProfiles", false, "0*0*00", this);
		else if (PageProfiles == null)
			PageProfiles = new AssociationList("PortalPages-PageProfiles", "PageProfiles", false, "0*0*00", this);

		if((PageProfiles != null) && (PageProfiles.getAssociationType() == null))
		{
            PageProfiles.setAssociationType("PortalPages-PageProfiles");
            PageProfiles.setIsPredAssoc(false);
            PageProfiles.setParent(this);
            PageProfiles.setProperties("0*0*00");
        }

		return PageProfiles;
	}


	/**
	 * Single-argument setters always use state 1 for the attribute, set the object's own state to
	 * 1 and add this object to the change list, even when the value is unchanged.
	 */
	public void setPreferredWidth(String inPreferredWidth) throws RemoteException{
		PreferredWidth = inPreferredWidth;
		setPreferredWidthState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * The two-argument form stores the given state as is and marks the object changed only when
	 * the lowest bit is set: state 1 or 3 marks it, state 0 or 2 does not.
	 */
	public void setPreferredWidth(String inPreferredWidth, int state) throws RemoteException{
		PreferredWidth = inPreferredWidth;
		setPreferredWidthState(state);
		if ((state & 1) > 0){
		    setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Stores the code without marking the object changed; resetStates uses it to write 2.
	 */
	public void setPreferredWidthState(int state) throws RemoteException{
		PreferredWidthState = state;
	}

	/**
	 * Same pattern as PreferredWidth: single-argument calls always mark the object changed.
	 */
	public void setPreferredHeight(String inPreferredHeight) throws RemoteException{
		PreferredHeight = inPreferredHeight;
		setPreferredHeightState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setPreferredHeight(String inPreferredHeight, int state) throws RemoteException{
		PreferredHeight = inPreferredHeight;
		setPreferredHeightState(state);
		if ((state & 1) > 0){
		    setState(1);
			addElementToChangeList(this);
		}
	}

	public void setPreferredHeightState(int state) throws RemoteException{
		PreferredHeightState = state;
	}

	/**
	 * Numeric setters follow the same pattern; the double overloads store the value unchanged.
	 */
	public void setNumberOfColumns(double inNumberOfColumns) throws RemoteException{
		NumberOfColumns = inNumberOfColumns;
		setNumberOfColumnsState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setNumberOfColumns(double inNumberOfColumns, int state) throws RemoteException{
		NumberOfColumns = inNumberOfColumns;
		setNumberOfColumnsState(state);
		if ((state & 1) > 0){
		    setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Text is parsed with Double.parseDouble: null or "" gives 0.0, "4" gives 4.0, and malformed
	 * text such as "four" throws NumberFormatException before any state changes.
	 */
	public void setNumberOfColumns(String inNumberOfColumns) throws RemoteException{
		if (inNumberOfColumns != null && inNumberOfColumns.length() > 0)
			NumberOfColumns = Double.parseDouble(inNumberOfColumns);
		else
			NumberOfColumns = 0.0;

		setNumberOfColumnsState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Parses like the single-argument form, then applies the lowest-bit rule of the two-argument
	 * setters to the given state.
	 */
	public void setNumberOfColumns(String inNumberOfColumns, int state) throws RemoteException{
		if (inNumberOfColumns != null && inNumberOfColumns.length() > 0)
			NumberOfColumns = Double.parseDouble(inNumberOfColumns);
		else
			NumberOfColumns = 0.0;

		setNumberOfColumnsState(state);
		if ((state & 1) > 0){
		    setState(1);
			addElementToChangeList(this);
		}
	}

	public void setNumberOfColumnsState(int state) throws RemoteException{
		NumberOfColumnsState = state;
	}

	/**
	 * Type uses the same value, state and change-list steps as the other string attributes.
	 */
	public void setType(String inType) throws RemoteException{
		Type = inType;
		setTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setType(String inType, int state) throws RemoteException{
		Type = inType;
		setTypeState(state);
		if ((state & 1) > 0){
		    setState(1);
			addElementToChangeList(this);
		}
	}

	public void setTypeState(int state) throws RemoteException{
		TypeState = state;
	}

	/**
	 * Row setters mirror the column setters, including the empty-text rule.
	 */
	public void setNumberOfRows(double inNumberOfRows) throws RemoteException{
		NumberOfRows = inNumberOfRows;
		setNumberOfRowsState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setNumberOfRows(double inNumberOfRows, int state) throws RemoteException{
		NumberOfRows = inNumberOfRows;
		setNumberOfRowsState(state);
		if ((state & 1) > 0){
		    setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * For example, "" or null stores 0.0 and "2" stores 2.0; malformed text throws before
	 * NumberOfRowsState is touched.
	 */
	public void setNumberOfRows(String inNumberOfRows) throws RemoteException{
		if (inNumberOfRows != null && inNumberOfRows.length() > 0)
			NumberOfRows = Double.parseDouble(inNumberOfRows);
		else
			NumberOfRows = 0.0;

		setNumberOfRowsState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setNumberOfRows(String inNumberOfRows, int state) throws RemoteException{
		if (inNumberOfRows != null && inNumberOfRows.length() > 0)
			NumberOfRows = Double.parseDouble(inNumberOfRows);
		else
			NumberOfRows = 0.0;

		setNumberOfRowsState(state);
		if ((state & 1) > 0){
		    setState(1);
			addElementToChangeList(this);
		}
	}

	public void setNumberOfRowsState(int state) throws RemoteException{
		NumberOfRowsState = state;
	}

	/**
	 * Assigns the list and, when it has no association type yet, stamps it and calls
	 * updateOppositeSideAssn. The object is marked changed only for a list whose state is nonzero
	 * with the lowest bit clear, such as 2 or 32; states 0, 1 and 3 leave it unmarked. A null list
	 * is stored and nothing else happens.
	 */
	public void setLayoutComponents(AssociationList list) throws RemoteException{
		LayoutComponents = list;

		if(LayoutComponents != null)
		{
			if(LayoutComponents.getAssociationType() == null)
			{
				LayoutComponents.setAssociationType("OwningPage-LayoutComponents");
				LayoutComponents.setIsPredAssoc(false);
				LayoutComponents.setParent(this);
				LayoutComponents.setProperties("110*10");
				// Only lists that arrive without a type update the opposite side, so a list
				// already stamped by a getter is not processed again here.
				LayoutComponents.updateOppositeSideAssn();
			}
			if(((LayoutComponents.getState() & 1) <= 0) && (LayoutComponents.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Here the caller's state decides: any value other than 1, including 0, marks the object
	 * changed, even for a null list, and the state is then written onto the list itself.
	 */
	public void setLayoutComponents(AssociationList list, int state) throws RemoteException{
		LayoutComponents = list;

		if ((LayoutComponents != null) && (LayoutComponents.getAssociationType() == null))
		{
			LayoutComponents.setAssociationType("OwningPage-LayoutComponents");
			LayoutComponents.setIsPredAssoc(false);
			LayoutComponents.setParent(this);
			LayoutComponents.setProperties("110*10");
			LayoutComponents.updateOppositeSideAssn();
		}

		if(state != 1){
			setState(1);
			addElementToChangeList(this);
		}

		// The list state is set after stamping and marking, so the given state overrides whatever
		// state the list carried in.
		if (LayoutComponents != null)
		{
			LayoutComponents.setState(state);
		}
	}

	/**
	 * Same rules as setLayoutComponents(AssociationList) for page profiles: a list with no type is
	 * stamped and its opposite side updated, and only a nonzero even list state marks the object
	 * changed.
	 */
	public void setPageProfiles(AssociationList list) throws RemoteException{
		PageProfiles = list;

		if(PageProfiles != null)
		{
			if(PageProfiles.getAssociationType() == null)
			{
				PageProfiles.setAssociationType("PortalPages-PageProfiles");
				PageProfiles.setIsPredAssoc(false);
				PageProfiles.setParent(this);
				PageProfiles.setProperties("0*0*00");
				PageProfiles.updateOppositeSideAssn();
			}
			if(((PageProfiles.getState() & 1) <= 0) && (PageProfiles.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same rules as setLayoutComponents(AssociationList, int): any state other than 1 marks the
	 * object changed, and the state is then written onto a non-null list.
	 */
	public void setPageProfiles(AssociationList list, int state) throws RemoteException{
		PageProfiles = list;

		if ((PageProfiles != null) && (PageProfiles.getAssociationType() == null))
		{
			PageProfiles.setAssociationType("PortalPages-PageProfiles");
			PageProfiles.setIsPredAssoc(false);
			PageProfiles.setParent(this);
			PageProfiles.setProperties("0*0*00");
			PageProfiles.updateOppositeSideAssn();
		}

		if(state != 1){
			setState(1);
			addElementToChangeList(this);
		}

		if (PageProfiles != null)
		{
			PageProfiles.setState(state);
		}
	}
}
