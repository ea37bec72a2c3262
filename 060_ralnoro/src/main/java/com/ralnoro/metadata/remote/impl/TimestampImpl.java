package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Timestamp;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The class that implements the Timestamp object.
 */
public class TimestampImpl extends RootImpl implements Timestamp {
	/** Date and Time */
	protected double DateandTime = 0;
	/** Date and Time Object State */
	protected int DateandTimeState = 0;
	/** Time Zone */
	protected String TimeZone = "";
	/** Time Zone Object State */
	protected int TimeZoneState = 0;
	/** Time Zone Maximum Length */
	protected final int TimeZoneMaxLength = 8;
	/** Role of the Timestamp */
	protected String TimestampRole = "";
	/** Role of the Timestamp Object State */
	protected int TimestampRoleState = 0;
	/** Role of the Timestamp Maximum Length */
	protected final int TimestampRoleMaxLength = 16;
	/** Association of Objects */
	protected AssociationList Objects;

/**
 * Constructor of class <K>TimestampImpl</K>.
 *
 *@exception RemoteException In case of communication errors.
 */
	public TimestampImpl()
		throws RemoteException {
		super();
	}
	/**
	 *  Initializes each Required Object based on the oppositeSide that was set in the Association.
	 *
	 *@exception RemoteException In case of communication error.
	 */
	public void initializeRequiredObjects()
		throws RemoteException {
		// Timestamp adds no required objects beyond those of the parent.
		super.initializeRequiredObjects();

	}
	/**
	 *  Add Predefined Objects to Array predObject of Strings.
	 *
	 *@exception RemoteException In case of communication errors.
	 */
	public void initializePredObjects()
		throws RemoteException {
		super.initializePredObjects();
		// Added after the parent's entries. The string must match the association name used for
		// Objects elsewhere in this class.
		predObjects.add("Objects");
	}
	/**
	 *  Resets States of All Variables.
	 *
	 *@exception RemoteException In case of communication error.
	 */
	public void resetStates()
		throws RemoteException {
		super.resetStates();
		// An attribute with a nonzero state is set to 2, and one still at 0 stays 0, so the zero
		// versus nonzero split survives a reset.
		if ( DateandTimeState != 0 )
			setDateandTimeState( 2 );
		if ( TimeZoneState != 0 )
			setTimeZoneState( 2 );
		if ( TimestampRoleState != 0 )
			setTimestampRoleState( 2 );
		// A list that was never loaded stays null, so a reset does not create it.
		if ( Objects != null )
			Objects.resetState(1, true);
		// Runs after the parent reset and all attribute and list resets, so this object's own
		// state always ends at 0.
		setState(0);
	}
	/**
	 *  Gets A Map Of All Current Attributes.
	 *
	 *@return Map with String (name) and MdObjectAttribute (value)
	 *@exception RemoteException In case of communication error.
	 */
	public Map getAttrs()
		throws RemoteException {
		// The returned instance is not used; the map comes from the static getMap.
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		// Double.toString gives forms such as "0.0" or "1.5E9", and setDateandTime(String) parses
		// these back to the same double.
		attribute_map.put("DateandTime", Double.toString(DateandTime));
		attribute_map.put("TimeZone", TimeZone);
		attribute_map.put("TimestampRole", TimestampRole);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState",ChangeState);
		return attribute_map;
	}

	/**
	 *  Sets The values of any Base Attribute that are retrieved from the Repository.
	 *
	 *@param  attrMap The Map containing the attribute values
	 *@exception RemoteException In case of communication error.
	 */
	public void setAttrs( Map attrMap)
		throws RemoteException {
		// A missing key leaves that attribute unchanged. Each setter receives the stored state, so
		// an attribute marks this object changed only when that state has bit 1 set.
		MdObjectAttribute name = (MdObjectAttribute) attrMap.get( "Name");
		if (name != null)
			setName( name.getAttributeValue(),
				name.getAttributeState());
        name = null;
        MdObjectAttribute desc = (MdObjectAttribute) attrMap.get( "Desc");
		if (desc != null)
			setDesc( desc.getAttributeValue(),
				desc.getAttributeState());
        desc = null;
        MdObjectAttribute id = (MdObjectAttribute) attrMap.get( "Id");
		if (id != null)
			setId( id.getAttributeValue(),
				id.getAttributeState());
        id = null;
        MdObjectAttribute created = (MdObjectAttribute) attrMap.get( "MetadataCreated");
		if (created != null)
			setMetadataCreated( created.getAttributeValue(),
				created.getAttributeState());
        created = null;
        MdObjectAttribute updated = (MdObjectAttribute) attrMap.get( "MetadataUpdated");
		if (updated != null)
			setMetadataUpdated( updated.getAttributeValue(),
				updated.getAttributeState());
        updated = null;
        MdObjectAttribute DateandTimeAttr = (MdObjectAttribute) attrMap.get( "DateandTime");
		if (DateandTimeAttr != null)
			setDateandTime( DateandTimeAttr.getAttributeValue(),
				DateandTimeAttr.getAttributeState());
        DateandTimeAttr = null;
        MdObjectAttribute TimeZoneAttr = (MdObjectAttribute) attrMap.get( "TimeZone");
		if (TimeZoneAttr != null)
			setTimeZone( TimeZoneAttr.getAttributeValue(),
				TimeZoneAttr.getAttributeState());
        TimeZoneAttr = null;
        MdObjectAttribute TimestampRoleAttr = (MdObjectAttribute) attrMap.get( "TimestampRole");
		if (TimestampRoleAttr != null)
			setTimestampRole( TimestampRoleAttr.getAttributeValue(),
				TimestampRoleAttr.getAttributeState());
        TimestampRoleAttr = null;
        MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get( "LockedBy");
		if (LockedByAttr != null)
			setLockedBy( LockedByAttr.getAttributeValue(),
				LockedByAttr.getAttributeState());
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get( "ChangeState");
		if (ChangeStateAttr != null)
			setChangeState( ChangeStateAttr.getAttributeValue(),
				ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;
	}

	/**
	 *  Gets A Map Of All Current Attributes State-Values
	 *
	 *@return Map with String (name) and Integer(value) states
	 *@exception RemoteException In case of communication error.
	 */
	public Map getAttrsStates()
		throws RemoteException {
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// The Id state is always reported as 2 and is not read from any field.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("DateandTime", Converter.toInteger(DateandTimeState));
		attribute_map.put("TimeZone", Converter.toInteger(TimeZoneState));
		attribute_map.put("TimestampRole", Converter.toInteger(TimestampRoleState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		return attribute_map;
	}

	/**
	 *  Gets a Map of MdObject with AssociationType as key
	 *
	 *@return Map with string (name) and AssociationList (value)
	 *@exception RemoteException In case of communication error.
	 */
	public Map getAssocs()
		throws RemoteException {
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put( "Changes", Changes);
		association_map.put( "Keywords", Keywords);
		association_map.put( "Notes", Notes);
		association_map.put( "Objects", Objects);
		association_map.put( "TargetTransformations", TargetTransformations);
        // Keys here are singular for UsingPrototype and PrimaryPropertyGroup, the same names that
        // setMdObjectAssociation and getMdObjectAssociation accept.
        association_map.put( "UsingPrototype", UsingPrototypes);
		association_map.put( "AccessControls", AccessControls);
		association_map.put( "Documents", Documents);
		association_map.put( "Extensions", Extensions);
		association_map.put( "ExternalIdentities", ExternalIdentities);
		association_map.put( "Groups", Groups);
		association_map.put( "Implementors", Implementors);
		association_map.put( "LocalizedAttributes", LocalizedAttributes);
		association_map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put( "Properties", Properties);
		association_map.put( "PropertySets", PropertySets);
		association_map.put( "ResponsibleParties", ResponsibleParties);
		association_map.put( "SourceTransformations", SourceTransformations);
		association_map.put( "SpecSourceTransformations", SpecSourceTransformations);
		association_map.put( "SpecTargetTransformations", SpecTargetTransformations);
		association_map.put( "Timestamps", Timestamps);
		association_map.put( "Trees", Trees);
		association_map.put( "UsedByPrototypes", UsedByPrototypes);
		association_map.put( "Variables", Variables);
		return association_map;
	}

	/**
	 *  Sets a MdObject to the correct associationType in instance.
	 *
	 *@param  inList AssociationList from which to retrieve the MdObject
	 *@exception RemoteException In case of communication error.
	 */
	public void setMdObjectAssociation( AssociationList inList)
		throws RemoteException {
		// A null list throws NullPointerException here. An unknown name only prints an error, and
		// the list is not stored anywhere.
		String associationName = inList.getAssociationName();
		if ( associationName.equals( "Changes"))
			setChanges( inList);
		else if ( associationName.equals( "Keywords"))
			setKeywords( inList);
		else if ( associationName.equals( "Notes"))
			setNotes( inList);
		else if ( associationName.equals( "Objects"))
			setObjects( inList);
		else if ( associationName.equals( "TargetTransformations"))
			setTargetTransformations( inList);
		else if ( associationName.equals( "UsingPrototype"))
			setUsingPrototypes( inList);
		else if ( associationName.equals( "AccessControls"))
			setAccessControls( inList);
		else if ( associationName.equals( "Documents"))
			setDocuments( inList);
		else if ( associationName.equals( "Extensions"))
			setExtensions( inList);
		else if ( associationName.equals( "ExternalIdentities"))
			setExternalIdentities( inList);
		else if ( associationName.equals( "Groups"))
			setGroups( inList);
		else if ( associationName.equals( "Implementors"))
			setImplementors( inList);
		else if ( associationName.equals( "LocalizedAttributes"))
			setLocalizedAttributes( inList);
		else if ( associationName.equals( "PrimaryPropertyGroup"))
			setPrimaryPropertyGroups( inList);
		else if ( associationName.equals( "Properties"))
			setProperties( inList);
		else if ( associationName.equals( "PropertySets"))
			setPropertySets( inList);
		else if ( associationName.equals( "ResponsibleParties"))
			setResponsibleParties( inList);
		else if ( associationName.equals( "SourceTransformations"))
			setSourceTransformations( inList);
		else if ( associationName.equals( "SpecSourceTransformations"))
			setSpecSourceTransformations( inList);
		else if ( associationName.equals( "SpecTargetTransformations"))
			setSpecTargetTransformations( inList);
		else if ( associationName.equals( "Timestamps"))
			setTimestamps( inList);
		else if ( associationName.equals( "Trees"))
			setTrees( inList);
		else if ( associationName.equals( "UsedByPrototypes")) //$NON-NLS-1$
			setUsedByPrototypes( inList);
		else if ( associationName.equals( "Variables")) //$NON-NLS-1$
			setVariables( inList);
		else
			getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName); //$NON-NLS-1$
		return;
	}

	/**
	 * Get the rows for a specific association.
	 *
     * @param associationName The specific association name which you want rows for
     * @return Association list with the rows.
     * @exception RemoteException In case of communication error.
     * @exception MdException In case of metadata error
     */
    public AssociationList getMdObjectAssociation(String associationName)
        throws RemoteException, MdException {
 
	// Comparisons are exact and case sensitive, and a null name throws NullPointerException. Every
	// branch passes false, so no repository call is made, and an unloaded list comes back empty
	// rather than null.
	if ( associationName.equals( "Changes")) //$NON-NLS-1$
	    return getChanges(false);
 	if ( associationName.equals( "Keywords")) //$NON-NLS-1$
	    return getKeywords(false);
 	if ( associationName.equals( "Notes")) //$NON-NLS-1$
	    return getNotes(false);
 	if ( associationName.equals( "Objects")) //$NON-NLS-1$
	    return getObjects(false);
 	if ( associationName.equals( "TargetTransformations")) //$NON-NLS-1$
	    return getTargetTransformations(false);
 	if ( associationName.equals( "UsingPrototype")) //$NON-NLS-1$
	    return getUsingPrototypes(false);
 	if ( associationName.equals( "AccessControls")) //$NON-NLS-1$
	    return getAccessControls(false);
 	if ( associationName.equals( "Documents")) //$NON-NLS-1$
	    return getDocuments(false);
 	if ( associationName.equals( "Extensions")) //$NON-NLS-1$
	    return getExtensions(false);
 	if ( associationName.equals( "ExternalIdentities")) //$NON-NLS-1$
	    return getExternalIdentities(false);
 	if ( associationName.equals( "Groups")) //$NON-NLS-1$
	    return getGroups(false);
 	if ( associationName.equals( "Implementors")) //$NON-NLS-1$
	    return getImplementors(false);
 	if ( associationName.equals( "LocalizedAttributes")) //$NON-NLS-1$
	    return getLocalizedAttributes(false);
 	if ( associationName.equals( "PrimaryPropertyGroup")) //$NON-NLS-1$
	    return getPrimaryPropertyGroups(false);
 	if ( associationName.equals( "Properties")) //$NON-NLS-1$
	    return getProperties(false);
 	if ( associationName.equals( "PropertySets")) //$NON-NLS-1$
	    return getPropertySets(false);
 	if ( associationName.equals( "ResponsibleParties")) //$NON-NLS-1$
	    return getResponsibleParties(false);
 	if ( associationName.equals( "SourceTransformations")) //$NON-NLS-1$
	    return getSourceTransformations(false);
 	if ( associationName.equals( "SpecSourceTransformations")) //$NON-NLS-1$
	    return getSpecSourceTransformations(false);
 	if ( associationName.equals( "SpecTargetTransformations")) //$NON-NLS-1$
	    return getSpecTargetTransformations(false);
 	if ( associationName.equals( "Timestamps")) //$NON-NLS-1$
	    return getTimestamps(false);
 	if ( associationName.equals( "Trees")) //$NON-NLS-1$
	    return getTrees(false);
 	if ( associationName.equals( "UsedByPrototypes")) //$NON-NLS-1$
	    return getUsedByPrototypes(false);
 	if ( associationName.equals( "Variables")) //$NON-NLS-1$
	    return getVariables(false);
		// Null is returned only for an unknown name, after the error line is printed.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
	}



	/**
	 *  Gets a Map with the current AssociationList for each Association Name.
	 *
	 *@return    A Map of AssociationList keyed by association name.
	 *@exception RemoteException In case of communication error.
	 */
	public Map getAssocsWA()
		throws RemoteException {
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put( "Changes", Changes);
		association_map.put( "Keywords", Keywords);
		association_map.put( "Notes", Notes);
		association_map.put( "Objects", Objects);
		association_map.put( "TargetTransformations", TargetTransformations);
		// Plural keys here and for PrimaryPropertyGroups, unlike getAssocs and the two dispatch
		// methods. A key taken from this map will not match in those methods.
		association_map.put( "UsingPrototypes", UsingPrototypes);
		association_map.put( "AccessControls", AccessControls);
		association_map.put( "Documents", Documents);
		association_map.put( "Extensions", Extensions);
		association_map.put( "ExternalIdentities", ExternalIdentities);
		association_map.put( "Groups", Groups);
		association_map.put( "Implementors", Implementors);
		association_map.put( "LocalizedAttributes", LocalizedAttributes);
		association_map.put( "PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put( "Properties", Properties);
		association_map.put( "PropertySets", PropertySets);
		association_map.put( "ResponsibleParties", ResponsibleParties);
		association_map.put( "SourceTransformations", SourceTransformations);
		association_map.put( "SpecSourceTransformations", SpecSourceTransformations);
		association_map.put( "SpecTargetTransformations", SpecTargetTransformations);
		association_map.put( "Timestamps", Timestamps);
		association_map.put( "Trees", Trees);
		association_map.put( "UsedByPrototypes", UsedByPrototypes);
		association_map.put( "Variables", Variables);
		return association_map;
	}

	//ATTRIBUTE GETS
	/**
	 *  Gets Attribute <K>DateandTime</K>: Date and Time
	 *
	 *@return    The value of attribute <K>DateandTime</K>
	 *@exception RemoteException In case of communication error.
	 */
	public double getDateandTime()
		throws RemoteException {
		return DateandTime;
	}

	/**
	 *  Gets Attribute <K>DateandTime</K> state.
	 *
	 *@return    The state of attribute <K>DateandTime</K>
	 *@exception RemoteException In case of communication error.
	 */
	public int getDateandTimeState()
		throws RemoteException {
		return DateandTimeState;
	}

	/**
	 *  Gets Attribute <K>TimeZone</K>: Time Zone
	 *
	 *@return    The value of attribute <K>TimeZone</K>
	 *@exception RemoteException In case of communication error.
	 */
	public String getTimeZone()
		throws RemoteException {
		return TimeZone;
	}

	/**
	 *  Gets Attribute <K>TimeZone</K> state.
	 *
	 *@return    The state of attribute <K>TimeZone</K>
	 *@exception RemoteException In case of communication error.
	 */
	public int getTimeZoneState()
		throws RemoteException {
		return TimeZoneState;
	}

	/**
	 *  Gets maximum length of attribute <K>TimeZone</K>
	 *
	 *@return    Maximum attribute length for <K>TimeZone</K>
	 *@exception RemoteException In case of communication error.
	 */
	public int getTimeZoneMaxLength()
		throws RemoteException {
		return TimeZoneMaxLength;
	}

	/**
	 *  Gets Attribute <K>TimestampRole</K>: Role of the Timestamp
	 *
	 *@return    The value of attribute <K>TimestampRole</K>
	 *@exception RemoteException In case of communication error.
	 */
	public String getTimestampRole()
		throws RemoteException {
		return TimestampRole;
	}

	/**
	 *  Gets Attribute <K>TimestampRole</K> state.
	 *
	 *@return    The state of attribute <K>TimestampRole</K>
	 *@exception RemoteException In case of communication error.
	 */
	public int getTimestampRoleState()
		throws RemoteException {
		return TimestampRoleState;
	}

	/**
	 *  Gets maximum length of attribute <K>TimestampRole</K>
	 *
	 *@return    Maximum attribute length for <K>TimestampRole</K>
	 *@exception RemoteException In case of communication error.
	 */
	public int getTimestampRoleMaxLength()
		throws RemoteException {
		return TimestampRoleMaxLength;
	}



	/**
	 *  Gets the associated <K>Objects</K> association list. If the value has not been retrieved from the
	 *  repository, the repository is searched.
	 *
	 *@return    The value of association <K>Objects</K>
	 *@exception RemoteException In case of communication error.
	 *@exception MdException In case of metadata error.
	 */
	public AssociationList getObjects()
		throws RemoteException, MdException {
		// The first call loads from the repository. Later calls return the held list unless that
		// list asks to go back to the server.
		if ( Objects == null ) {
			Objects = getAssociatedObjects( "Objects-Timestamps", "Objects", true, "0*0*00", this);
		} else if ( Objects.isGoToServerForAssoc() ) {
			// Merge the server's list into the local one, keeping locally deleted items out
			AssociationList tempList = Objects;
			// tempList keeps the local list while Objects is refetched; without it the assignment
			// would drop every local change.
			Objects = getAssociatedObjects( "Objects-Timestamps", "Objects", true, "0*0*00", this);
			// Walks the server list from its last element back and inserts each item at index 0,
			// so the server items end up at the front in server order. For a server list A,B,C the
			// local list then begins A,B,C, and items held only locally follow them.
			for (int i = Objects.size() - 1; i >= 0; i--) {
			    CMetadata lObject = (CMetadata) Objects.get(i);
			    // An item already held locally is moved instead of being added a second time, so
			    // its position in the front block follows the server order.
			    if ( tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else {
				    // A server item not held locally is added only if its FQID is not among the
				    // list's deleted items. A null deleted-items set counts as nothing deleted.
				    if ( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The local list object is kept, not the freshly fetched one, so anything else held on
			// it stays with Objects.
			Objects = tempList;
			Objects.resetState(32);
		}
		// Only an untyped list is bound to Objects-Timestamps with this object as parent. A list
		// that already has a type keeps its own settings.
		if ( Objects != null && Objects.getAssociationType() == null ) {
			Objects.setAssociationType( "Objects-Timestamps");
			Objects.setIsPredAssoc( true);
			Objects.setParent( this);
			Objects.setProperties( "0*0*00");
		}
		return Objects;
	}

	/**
	 *  Gets the associated <K>Objects</K> association list, searching the repository only when requested.
	 *
	 *@return    The value of association <K>Objects</K>
	 *@param  fGoToServer Whether to retrieve the list from the repository
	 *@exception RemoteException In case of communication error.
	 *@exception MdException In case of metadata error.
	 */
	public AssociationList getObjects(boolean fGoToServer)
		throws RemoteException, MdException {
		// With true, the server's list replaces the local one outright, without the merge that
		// getObjects() does. With false, the repository is never contacted, and an empty list is
		// created if none is held.
		if (fGoToServer)
			Objects = getAssociatedObjects( "Objects-Timestamps", "Objects", true, "0*0*00", this);
		else if ( Objects == null )
			Objects = new AssociationList( "Objects-Timestamps", "Objects", true, "0*0*00", this);
		if ( Objects != null && Objects.getAssociationType() == null ) {
			Objects.setAssociationType( "Objects-Timestamps");
			Objects.setIsPredAssoc( true);
			Objects.setParent( this);
			Objects.setProperties( "0*0*00");
		}
		return Objects;
	}


	//ATTRIBUTE SETS
	/**
	 *  Sets the Attribute <K>DateandTime</K> to inDateandTime. In setting the value, it is assumed
	 *  the value is to be changed on the server and the modified state is turned on.
	 *
	 *@param  inDateandTime The value in which to set attribute <K>DateandTime</K>
	 *@exception    RemoteException In case of communication error.
	 */
	public void setDateandTime( double inDateandTime)
		throws RemoteException {
		// Always marks this object changed, even when the new value equals the current one.
		DateandTime = inDateandTime;
		setDateandTimeState( 1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 *  Sets the Attribute <K>DateandTime</K> to inDateandTime. In setting the value, it is assumed
	 *  the value is to be changed on the server when the modified bit of state is on.
	 *
	 *@param  inDateandTime The value in which to set attribute <K>DateandTime</K>
	 *@param  state The integer value of the DateandTime State
	 *@exception    RemoteException In case of communication error.
	 */
	public void setDateandTime( double inDateandTime, int state)
		throws RemoteException {
		DateandTime = inDateandTime;
		setDateandTimeState(state);
		// Only bit 1 decides. A state of 3 marks this object changed; a state of 2 records the
		// state without marking it.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 *  Sets the Attribute <K>DateandTime</K> to inDateandTime. In setting the value, it is assumed
	 *  the value is to be changed on the server and the modified state is turned on.
	 *
	 *@param  inDateandTime The double value in which to try and set attribute <K>DateandTime</K>
	 *@exception    RemoteException In case of communication error.
	 */
	public void setDateandTime( String inDateandTime)
		throws RemoteException {
		// Null or empty text gives 0. Any other text goes to Double.parseDouble, which accepts
		// surrounding whitespace and forms like "1.5E9" and throws NumberFormatException on other
		// text. The throw happens before the state or the change list is touched.
		if (inDateandTime != null && inDateandTime.length() > 0) {
			DateandTime = Double.parseDouble(inDateandTime);
		}
		else
			DateandTime = 0;
		setDateandTimeState( 1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 *  Sets the Attribute <K>DateandTime</K> to inDateandTime. In setting the value, it is assumed
	 *  the value is to be changed on the server when the modified bit of state is on.
	 *
	 *@param  inDateandTime The double value in which to try and set attribute <K>DateandTime</K>
	 *@param  state The integer value of the DateandTime State
	 *@exception    RemoteException In case of communication error.
	 */
	public void setDateandTime( String inDateandTime, int state)
		throws RemoteException {
		// Same parsing as the one-argument form. The state is applied only after a successful
		// parse.
		if (inDateandTime != null && inDateandTime.length() > 0) {
			DateandTime = Double.parseDouble(inDateandTime);
		}
		else
			DateandTime = 0;
		setDateandTimeState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 *  Sets the Attribute <K>DateandTime</K> state to State. Used In setting the Attribute Value
	 *
	 *@param  state The value in which to set DateandTime State for <K>DateandTime</K>
	 *@exception RemoteException In case of communication error.
	 */
	public void setDateandTimeState( int state)
		throws RemoteException {
		DateandTimeState = state;
	}

	/**
	 *  Sets the Attribute <K>TimeZone</K> to inTimeZone. In setting the value, it is assumed
	 *  the value is to be changed on the server and the modified state is turned on.
	 *
	 *@param  inTimeZone The value in which to set attribute <K>TimeZone</K>
	 *@exception    RemoteException In case of communication error.
	 */
	public void setTimeZone( String inTimeZone)
		throws RemoteException {
		// Stored as given, null included; getAttrs later puts the value into its map unchanged.
		TimeZone = inTimeZone;
		setTimeZoneState( 1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 *  Sets the Attribute <K>TimeZone</K> to inTimeZone. In setting the value, it is assumed
	 *  the value is to be changed on the server when the modified bit of state is on.
	 *
	 *@param  inTimeZone The value in which to set attribute <K>TimeZone</K>
	 *@param  state The integer value of the TimeZone State
	 *@exception    RemoteException In case of communication error.
	 */
	public void setTimeZone( String inTimeZone, int state)
		throws RemoteException {
		TimeZone = inTimeZone;
		setTimeZoneState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 *  Sets the Attribute <K>TimeZone</K> state to State. Used In setting the Attribute Value
	 *
	 *@param  state The value in which to set TimeZone State for <K>TimeZone</K>
	 *@exception RemoteException In case of communication error.
	 */
	public void setTimeZoneState( int state)
		throws RemoteException {
		TimeZoneState = state;
	}

	/**
	 *  Sets the Attribute <K>TimestampRole</K> to inTimestampRole. In setting the value, it is assumed
	 *  the value is to be changed on the server and the modified state is turned on.
	 *
	 *@param  inTimestampRole The value in which to set attribute <K>TimestampRole</K>
	 *@exception    RemoteException In case of communication error.
	 */
	public void setTimestampRole( String inTimestampRole)
		throws RemoteException {
		TimestampRole = inTimestampRole;
		setTimestampRoleState( 1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 *  Sets the Attribute <K>TimestampRole</K> to inTimestampRole. In setting the value, it is assumed
	 *  the value is to be changed on the server when the modified bit of state is on.
	 *
	 *@param  inTimestampRole The value in which to set attribute <K>TimestampRole</K>
	 *@param  state The integer value of the TimestampRole State
	 *@exception    RemoteException In case of communication error.
	 */
	public void setTimestampRole( String inTimestampRole, int state)
		throws RemoteException {
		TimestampRole = inTimestampRole;
		setTimestampRoleState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 *  Sets the Attribute <K>TimestampRole</K> state to State. Used In setting the Attribute Value
	 *
	 *@param  state The value in which to set TimestampRole State for <K>TimestampRole</K>
	 *@exception RemoteException In case of communication error.
	 */
	public void setTimestampRoleState( int state)
		throws RemoteException {
		TimestampRoleState = state;
	}


	/**
	 *  Sets the association <K>Objects</K> to list. This object is marked as modified unless
	 *  the list's state is 0 or has the modified bit on.
	 *
	 *@param  list The value in which to set the list
	 *@exception RemoteException In case of communication error.
	 */
	public void setObjects( AssociationList list)
		throws RemoteException {
		// A null list clears the association without marking this object changed.
		Objects = list;
		if (Objects != null) {
			// Only an untyped list is bound here and linked to its opposite side. A list that
			// already has a type is taken as it is, and updateOppositeSideAssn is not called.
			if (null == Objects.getAssociationType()) {
				Objects.setAssociationType( "Objects-Timestamps");
				Objects.setIsPredAssoc( true);
				Objects.setParent( this);
				Objects.setProperties( "0*0*00");
				Objects.updateOppositeSideAssn();
			}
			// The parent is marked changed only when the list's state is nonzero and bit 1 is
			// clear. A state of 2 marks it; a state of 0, 1 or 3 leaves it as it is.
			if ((Objects.getState() & 1) > 0 || Objects.getState() == 0 ) {
			}
			else {
				setState(1);
				addElementToChangeList(this);
			}
		}

	}

	/**
	 *  Sets the association <K>Objects</K> to list with the given state. This object is marked
	 *  as modified unless state is 1.
	 *
	 *@param  list The value in which to set the list
	 *@param  state The state to set on the list
	 *@exception RemoteException In case of communication error.
	 */
	public void setObjects( AssociationList list, int state)
		throws RemoteException {
		Objects = list;
		// Binding happens only for an untyped list, as in the one-argument setter. The opposite
		// side is updated only in that case.
		if ( Objects != null && Objects.getAssociationType() == null ) {
			Objects.setAssociationType( "Objects-Timestamps");
			Objects.setIsPredAssoc( true);
			Objects.setParent( this);
			Objects.setProperties( "0*0*00");
			Objects.updateOppositeSideAssn();
		}
		// Unlike the one-argument setter, this tests for state exactly 1, not bit 1. A state of 3
		// or 0 marks this object changed; only 1 does not.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The state is applied to the list after this object is marked. With a null list the state
		// is dropped, although this object may already have been marked.
		if (Objects != null)
			Objects.setState(state);
	}

}
