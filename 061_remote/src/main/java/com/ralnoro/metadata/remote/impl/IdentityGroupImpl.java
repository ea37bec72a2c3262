/*
 * Implements a remote metadata object for an identity group: it adds a GroupType attribute and a
 * MemberIdentities association list to the identity state it inherits. Each attribute is paired
 * with an int state, and the setters use that state to decide whether the object joins the change
 * list. The getUpdatedAttrs and getAttrsStates maps read those states. The association methods
 * translate between string keys and the list fields in four ways: all lists, only non-null lists,
 * setting by name and getting by name. getMemberIdentities fetches members from the server and
 * merges them with local edits.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Most association fields used below, such as Notes or Groups, are inherited; only
 * MemberIdentities is declared here, so the map and lookup methods must list it next to the
 * inherited ones.
 */
public class IdentityGroupImpl extends IdentityImpl
	implements IdentityGroup 
{
	/**
	 * Starts as an empty string rather than null, so getAttrs puts "" for a group whose type was
	 * never set or loaded.
	 */
	protected String GroupType = "";
	/**
	 * State flag for GroupType: setGroupType(String) sets 1, resetStates turns any nonzero value
	 * into 2, and getUpdatedAttrs reports the attribute only while this is exactly 1.
	 */
	protected int GroupTypeState = 0;
	/**
	 * Only reported through getGroupTypeMaxLength; the setters below store whatever string they
	 * receive.
	 */
	protected final int GroupTypeMaxLength = 40;
	/**
	 * Null until it is fetched, created or assigned; most methods here guard for null, and
	 * getPopulatedAssocs leaves the key out while it is null.
	 */
	protected AssociationList MemberIdentities;

	public IdentityGroupImpl() throws RemoteException		
	{
		// All setup is done by the superclass constructor; the GroupType fields take their
		// initializer values and MemberIdentities stays null.
		super();
	}

    /* 
      Stores required objects' names in a list to be used while
       populating requiredAssociations during connect.
       Derived class should over ride this method if it has any 
        and call super.initializeRequiredObjects();
    */
    public void initializeRequiredObjects() throws RemoteException
	{
        // Adds no required objects of its own, so the inherited list is used unchanged.
        super.initializeRequiredObjects();
	}

    /* Stores predefined assoication objects to be fetched with in the pred properties
       Derived class should over ride this method if it has any 
        and call super.initializePredObjects();
    */
			
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		// Appended after the superclass entries, so the member list is fetched together with the
		// inherited predefined associations.
		predObjects.add("MemberIdentities");
	}

	/**  This resets all flags */
	public void resetStates() throws RemoteException
	{
		// The superclass resets the inherited attribute and association flags before the
		// group-specific ones below.
		super.resetStates();			// init the superclass
	            // Maps both 1 and 2 to 2 and leaves 0 alone; for example a GroupType edited
	            // locally (state 1) becomes 2, so getUpdatedAttrs stops reporting it after the
	            // reset.
	            if(GroupTypeState != 0)
           setGroupTypeState(2);

			// The member list is reset only if it was already loaded or assigned; a null list
			// stays null and is not fetched here.
			if (MemberIdentities != null)
	        MemberIdentities.resetState(AL_SETFROMSERVER, true);
		// Runs last so that none of the setter calls above leaves the object itself flagged as
		// changed.
		setState(0);
	}
	
	/**  This returns private parms (can be adapters) to be used for busobjects in constructor.  */

	public Map getAttrs() throws RemoteException
	{
		// Values are the raw fields, mostly strings, keyed by attribute name; the map comes from
		// the shared MapPool.
		Map attrs = MapPool.instance().getMap();

		attrs.put("Name", m_strName);
		attrs.put("Desc", m_strDesc);
		// The Id entry is the fully qualified id field, not a separate short id.
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);
		// The numeric version goes in as text, for example 1.0 becomes "1.0".
		attrs.put("UsageVersion", Double.toString(UsageVersion));
		attrs.put("PublicType", PublicType);
		attrs.put("DisplayName", DisplayName);
		// The only key added by this class; the others repeat the inherited attributes.
		attrs.put("GroupType", GroupType);
		return attrs;
	}

	/**  This method sets the parms back to the class. This is used to persist these values for later
	retrieval. 	*/

	public void setAttrs(Map attrs) throws RemoteException
	{
     	   // Expects each map value to be an MdObjectAttribute that carries both a value and a
     	   // state; a plain string value, like those getAttrs puts, would fail the cast with
     	   // ClassCastException. A missing key leaves that field unchanged.
     	   MdObjectAttribute attrb=null;
               // Each attribute goes through the two-argument setter, so the supplied state
               // decides whether the object is marked changed; a loaded value whose state lacks
               // bit 1 does not join the change list.
               attrb=(MdObjectAttribute)attrs.get("Name");
        if( attrb != null )
           setName(attrb.getAttributeValue(), attrb.getAttributeState());
attrb = null;

               attrb=(MdObjectAttribute)attrs.get("Desc");
        if( attrb != null )
           setDesc(attrb.getAttributeValue(), attrb.getAttributeState());
attrb = null;

               attrb=(MdObjectAttribute)attrs.get("Id");
        if( attrb != null )
           setId(attrb.getAttributeValue(), attrb.getAttributeState());
attrb = null;

               attrb=(MdObjectAttribute)attrs.get("MetadataCreated");
        if( attrb != null )
           setMetadataCreated(attrb.getAttributeValue(), attrb.getAttributeState());
attrb = null;

               attrb=(MdObjectAttribute)attrs.get("MetadataUpdated");
        if( attrb != null )
           setMetadataUpdated(attrb.getAttributeValue(), attrb.getAttributeState());
attrb = null;

               attrb=(MdObjectAttribute)attrs.get("LockedBy");
        if( attrb != null )
           setLockedBy(attrb.getAttributeValue(), attrb.getAttributeState());
attrb = null;

               attrb=(MdObjectAttribute)attrs.get("ChangeState");
        if( attrb != null )
           setChangeState(attrb.getAttributeValue(), attrb.getAttributeState());
attrb = null;

               attrb=(MdObjectAttribute)attrs.get("UsageVersion");
        if( attrb != null )
           setUsageVersion(attrb.getAttributeValue(), attrb.getAttributeState());
attrb = null;

               attrb=(MdObjectAttribute)attrs.get("PublicType");
        if( attrb != null )
           setPublicType(attrb.getAttributeValue(), attrb.getAttributeState());
attrb = null;

               attrb=(MdObjectAttribute)attrs.get("DisplayName");
        if( attrb != null )
           setDisplayName(attrb.getAttributeValue(), attrb.getAttributeState());
attrb = null;

				// Uses setGroupType(String, int), so for example a state of 2 stores the type
				// without flagging the group as changed.
				attrb=(MdObjectAttribute)attrs.get("GroupType");
        if( attrb != null )
           setGroupType(attrb.getAttributeValue(), attrb.getAttributeState());
attrb = null;

	}

    public Map getUpdatedAttrs()  throws RemoteException
   	{
   		// Collects only attributes whose state is exactly 1; Id, MetadataCreated and
   		// MetadataUpdated are never included, and a state of 3 is skipped as well because the test
   		// is equality, not a bit check.
   		Map attrs = MapPool.instance().getMap();
      // For example, after setName the name state is 1 and Name is sent; after resetStates it is 2
      // and Name is left out.
      if( m_strNameState == 1 )
         attrs.put("Name", m_strName);
      if( m_strDescState == 1 )
         attrs.put("Desc", m_strDesc);

      if( LockedByState == 1 )
         attrs.put("LockedBy", LockedBy);
      if( ChangeStateState == 1 )
         attrs.put("ChangeState", ChangeState);
      if( UsageVersionState == 1 )
         attrs.put("UsageVersion", Double.toString(UsageVersion));
      if( PublicTypeState == 1 )
         attrs.put("PublicType", PublicType);
      if( DisplayNameState == 1 )
         attrs.put("DisplayName", DisplayName);
         
      // GroupType appears here only after setGroupType(String), or the two-argument form with
      // state 1, and before the next reset.
      if( GroupTypeState == 1 )
         attrs.put("GroupType", GroupType);
   		return attrs;
   	}

/**  This returns the states of the attributes.  */

	public Map getAttrsStates() throws RemoteException
	{
		// Reports every attribute's state, boxed through Converter.toInteger, under the same keys
		// getAttrs uses.
		Map attrs = MapPool.instance().getMap();

		attrs.put("Name", Converter.toInteger(m_strNameState));
		attrs.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with the constant state 2, whatever its own state field holds.
		attrs.put("Id", Converter.toInteger(2));
		attrs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attrs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attrs.put("LockedBy", Converter.toInteger(LockedByState));
		attrs.put("ChangeState", Converter.toInteger(ChangeStateState));
		attrs.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attrs.put("PublicType", Converter.toInteger(PublicTypeState));
		attrs.put("DisplayName", Converter.toInteger(DisplayNameState));
		// The current GroupTypeState, which only setGroupTypeState and the two GroupType setters
		// change.
		attrs.put("GroupType", Converter.toInteger(GroupTypeState));
		return attrs;
	}

	/**   This method adds the association list to the map for later persistence  */
					
	public Map getAssocs() throws RemoteException
	{		
		// Puts every association list, null ones included, so every key is present; the key
		// spelling matches the names accepted by setMdObjectAssociation and
		// getMdObjectAssociation.
		Map assocs = MapPool.instance().getMap();
	    
        assocs.put("AccessControlEntries",AccessControlEntries);                                                
          assocs.put("Changes",Changes);                                                
          assocs.put("CustomAssociations",CustomAssociations);                                                
          assocs.put("Keywords",Keywords);                                                
            // Adds this class's own association to the inherited ones.
            assocs.put("MemberIdentities", MemberIdentities);      								
          assocs.put("Notes",Notes);                                                
          assocs.put("Prompts",Prompts);                                                
          assocs.put("ReferencedObjects",ReferencedObjects);                                                
          assocs.put("TargetTransformations",TargetTransformations);                                                
          // Several keys are singular while their fields are plural (TSObjectNamespace,
          // UsingPrototype, AssociatedHomeFolder, InternalLoginInfo, PrimaryPropertyGroup); the
          // two lookup methods use the same singular names.
          assocs.put("TSObjectNamespace",TSObjectNamespaces);                                                
          assocs.put("UsingPrototype",UsingPrototypes);                                                
          assocs.put("AccessControls",AccessControls);                                                
          assocs.put("AssociatedHomeFolder",AssociatedHomeFolders);                                                
          assocs.put("Documents",Documents);                                                
          assocs.put("Extensions",Extensions);                                                
          assocs.put("ExternalIdentities",ExternalIdentities);                                                
          assocs.put("Groups",Groups);                                                
          assocs.put("IdentityChanges",IdentityChanges);                                                
          assocs.put("IdentityGroups",IdentityGroups);                                                
          assocs.put("Implementors",Implementors);                                                
          assocs.put("InternalLoginInfo",InternalLoginInfos);                                                
          assocs.put("LocalizedAttributes",LocalizedAttributes);                                                
          assocs.put("Logins",Logins);                                                
          assocs.put("PrimaryPropertyGroup",PrimaryPropertyGroups);                                                
          assocs.put("Properties",Properties);                                                
          assocs.put("PropertySets",PropertySets);                                                
          assocs.put("Responsibilities",Responsibilities);                                                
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

	public Map getPopulatedAssocs()  throws RemoteException
    {
        // Same keys as getAssocs, but a list that is still null is left out, so only lists that
        // were fetched, created or assigned appear.
        Map assocs = MapPool.instance().getMap();

  if( AccessControlEntries != null )
           assocs.put("AccessControlEntries", AccessControlEntries);  
  if( Changes != null )
           assocs.put("Changes", Changes);  
  if( CustomAssociations != null )
           assocs.put("CustomAssociations", CustomAssociations);  
  if( Keywords != null )
           assocs.put("Keywords", Keywords);
  // MemberIdentities is included only once it is non-null.
  if( MemberIdentities != null )
           assocs.put("MemberIdentities", MemberIdentities);
  if( Notes != null )
           assocs.put("Notes", Notes);  
  if( Prompts != null )
           assocs.put("Prompts", Prompts);  
  if( ReferencedObjects != null )
           assocs.put("ReferencedObjects", ReferencedObjects);  
  if( TargetTransformations != null )
           assocs.put("TargetTransformations", TargetTransformations);  
  if( TSObjectNamespaces != null )
           assocs.put("TSObjectNamespace", TSObjectNamespaces);  
  if( UsingPrototypes != null )
           assocs.put("UsingPrototype", UsingPrototypes);  
  if( AccessControls != null )
           assocs.put("AccessControls", AccessControls);  
  if( AssociatedHomeFolders != null )
           assocs.put("AssociatedHomeFolder", AssociatedHomeFolders);  
  if( Documents != null )
           assocs.put("Documents", Documents);  
  if( Extensions != null )
           assocs.put("Extensions", Extensions);  
  if( ExternalIdentities != null )
           assocs.put("ExternalIdentities", ExternalIdentities);  
  if( Groups != null )
           assocs.put("Groups", Groups);  
  if( IdentityChanges != null )
           assocs.put("IdentityChanges", IdentityChanges);  
  if( IdentityGroups != null )
           assocs.put("IdentityGroups", IdentityGroups);  
  if( Implementors != null )
           assocs.put("Implementors", Implementors);  
  if( InternalLoginInfos != null )
           assocs.put("InternalLoginInfo", InternalLoginInfos);  
  if( LocalizedAttributes != null )
           assocs.put("LocalizedAttributes", LocalizedAttributes);  
  if( Logins != null )
           assocs.put("Logins", Logins);  
  if( PrimaryPropertyGroups != null )
           assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);  
  if( Properties != null )
           assocs.put("Properties", Properties);  
  if( PropertySets != null )
           assocs.put("PropertySets", PropertySets);  
  if( Responsibilities != null )
           assocs.put("Responsibilities", Responsibilities);  
  if( ResponsibleParties != null )
           assocs.put("ResponsibleParties", ResponsibleParties);  
  if( SourceTransformations != null )
           assocs.put("SourceTransformations", SourceTransformations);  
  if( SpecSourceTransformations != null )
           assocs.put("SpecSourceTransformations", SpecSourceTransformations);  
  if( SpecTargetTransformations != null )
           assocs.put("SpecTargetTransformations", SpecTargetTransformations);
  if( Timestamps != null )
           assocs.put("Timestamps", Timestamps);  
  if( Trees != null )
           assocs.put("Trees", Trees);  
  if( UsedByPrototypes != null )
           assocs.put("UsedByPrototypes", UsedByPrototypes);  
  if( Variables != null )
           assocs.put("Variables", Variables);                           
        return assocs;
    }

	/**   This method does a lookup & puts the value into the class parm    */

	public void setMdObjectAssociation(AssociationList items) throws RemoteException
	{
		// The list's own association name picks the setter; a null name would throw
		// NullPointerException at the first equals.
		String Name = items.getAssociationName();

				 // Each match calls the matching setter, which for MemberIdentities may also mark
				 // the group changed; a name with no match is only logged, and no field is
				 // changed.
				 if ( Name.equals("AccessControlEntries") )
           setAccessControlEntries( items );
        else if ( Name.equals("Changes") )
           setChanges( items );
        else if ( Name.equals("CustomAssociations") )
           setCustomAssociations( items );
        else if ( Name.equals("Keywords") )
           setKeywords( items );
        else if ( Name.equals("MemberIdentities") )
           setMemberIdentities( items );
        else if ( Name.equals("Notes") )
           setNotes( items );
        else if ( Name.equals("Prompts") )
           setPrompts( items );
        else if ( Name.equals("ReferencedObjects") )
           setReferencedObjects( items );
        else if ( Name.equals("TargetTransformations") )
           setTargetTransformations( items );
        else if ( Name.equals("TSObjectNamespace") )
           setTSObjectNamespaces( items );
        else if ( Name.equals("UsingPrototype") )
           setUsingPrototypes( items );
        else if ( Name.equals("AccessControls") )
           setAccessControls( items );
        else if ( Name.equals("AssociatedHomeFolder") )
           setAssociatedHomeFolders( items );
        else if ( Name.equals("Documents") )
           setDocuments( items );
        else if ( Name.equals("Extensions") )
           setExtensions( items );
        else if ( Name.equals("ExternalIdentities") )
           setExternalIdentities( items );
        else if ( Name.equals("Groups") )
           setGroups( items );
        else if ( Name.equals("IdentityChanges") )
           setIdentityChanges( items );
        else if ( Name.equals("IdentityGroups") )
           setIdentityGroups( items );
        else if ( Name.equals("Implementors") )
           setImplementors( items );
        else if ( Name.equals("InternalLoginInfo") )
           setInternalLoginInfos( items );
        else if ( Name.equals("LocalizedAttributes") )
           setLocalizedAttributes( items );
        else if ( Name.equals("Logins") )
           setLogins( items );
        else if ( Name.equals("PrimaryPropertyGroup") )
           setPrimaryPropertyGroups( items );
        else if ( Name.equals("Properties") )
           setProperties( items );
        else if ( Name.equals("PropertySets") )
           setPropertySets( items );
        else if ( Name.equals("Responsibilities") )
           setResponsibilities( items );
        else if ( Name.equals("ResponsibleParties") )
           setResponsibleParties( items );
        else if ( Name.equals("SourceTransformations") )
           setSourceTransformations( items );
        else if ( Name.equals("SpecSourceTransformations") )
           setSpecSourceTransformations( items );
        else if ( Name.equals("SpecTargetTransformations") )
           setSpecTargetTransformations( items );
        else if ( Name.equals("Timestamps") )
           setTimestamps( items );
        else if ( Name.equals("Trees") )
           setTrees( items );
        else if ( Name.equals("UsedByPrototypes") )
           setUsedByPrototypes( items );
        else if ( Name.equals("Variables") )
           setVariables( items );
		else 
       	   getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + Name);
    }

	/**   This method returns the association list for the given name.  */

	public AssociationList getMdObjectAssociation(String name)
		throws RemoteException,com.ralnoro.metadata.remote.MdException
	{
			     // Each branch calls the getter with false; for MemberIdentities this never
			     // contacts the server and creates an empty local list when none exists yet.
			     if( name.equals("AccessControlEntries") )
           return getAccessControlEntries(false);
        else if( name.equals("Changes") )
           return getChanges(false);
        else if( name.equals("CustomAssociations") )
           return getCustomAssociations(false);
        else if( name.equals("Keywords") )
           return getKeywords(false);
        else if( name.equals("MemberIdentities") )
           return getMemberIdentities(false);
        else if( name.equals("Notes") )
           return getNotes(false);
        else if( name.equals("Prompts") )
           return getPrompts(false);
        else if( name.equals("ReferencedObjects") )
           return getReferencedObjects(false);
        else if( name.equals("TargetTransformations") )
           return getTargetTransformations(false);
        else if( name.equals("TSObjectNamespace") )
           return getTSObjectNamespaces(false);
        else if( name.equals("UsingPrototype") )
           return getUsingPrototypes(false);
        else if( name.equals("AccessControls") )
           return getAccessControls(false);
        else if( name.equals("AssociatedHomeFolder") )
           return getAssociatedHomeFolders(false);
        else if( name.equals("Documents") )
           return getDocuments(false);
        else if( name.equals("Extensions") )
           return getExtensions(false);
        else if( name.equals("ExternalIdentities") )
           return getExternalIdentities(false);
        else if( name.equals("Groups") )
           return getGroups(false);
        else if( name.equals("IdentityChanges") )
           return getIdentityChanges(false);
        else if( name.equals("IdentityGroups") )
           return getIdentityGroups(false);
        else if( name.equals("Implementors") )
           return getImplementors(false);
        else if( name.equals("InternalLoginInfo") )
           return getInternalLoginInfos(false);
        else if( name.equals("LocalizedAttributes") )
           return getLocalizedAttributes(false);
        else if( name.equals("Logins") )
           return getLogins(false);
        else if( name.equals("PrimaryPropertyGroup") )
           return getPrimaryPropertyGroups(false);
        else if( name.equals("Properties") )
           return getProperties(false);
        else if( name.equals("PropertySets") )
           return getPropertySets(false);
        else if( name.equals("Responsibilities") )
           return getResponsibilities(false);
        else if( name.equals("ResponsibleParties") )
           return getResponsibleParties(false);
        else if( name.equals("SourceTransformations") )
           return getSourceTransformations(false);
        else if( name.equals("SpecSourceTransformations") )
           return getSpecSourceTransformations(false);
        else if( name.equals("SpecTargetTransformations") )
           return getSpecTargetTransformations(false);
        else if( name.equals("Timestamps") )
           return getTimestamps(false);
        else if( name.equals("Trees") )
           return getTrees(false);
        else if( name.equals("UsedByPrototypes") )
           return getUsedByPrototypes(false);
        else if( name.equals("Variables") )
           return getVariables(false);
		else 
       	   getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
		// Reached only when no name matched, after the error line is printed; a null name throws
		// NullPointerException before this.
		return null;	
	}

	 public Map getAssocsWA()  throws RemoteException
    {
        // Holds the same lists as getAssocs, but five keys use the plural field spelling
        // (TSObjectNamespaces, UsingPrototypes, AssociatedHomeFolders, InternalLoginInfos,
        // PrimaryPropertyGroups), so a lookup with getAssocs' singular keys will not find those
        // entries here.
        Map assocs = MapPool.instance().getMap();
           assocs.put("AccessControlEntries", AccessControlEntries);
           assocs.put("Changes", Changes);
           assocs.put("CustomAssociations", CustomAssociations);
           assocs.put("Keywords", Keywords);
            assocs.put("MemberIdentities", MemberIdentities);      								
        
           assocs.put("Notes", Notes);
           assocs.put("Prompts", Prompts);
           assocs.put("ReferencedObjects", ReferencedObjects);
           assocs.put("TargetTransformations", TargetTransformations);
           // Plural key, unlike the "TSObjectNamespace" key used by getAssocs and the lookup
           // methods.
           assocs.put("TSObjectNamespaces", TSObjectNamespaces);
           assocs.put("UsingPrototypes", UsingPrototypes);
           assocs.put("AccessControls", AccessControls);
           assocs.put("AssociatedHomeFolders", AssociatedHomeFolders);
           assocs.put("Documents", Documents);
           assocs.put("Extensions", Extensions);
           assocs.put("ExternalIdentities", ExternalIdentities);
           assocs.put("Groups", Groups);
           assocs.put("IdentityChanges", IdentityChanges);
           assocs.put("IdentityGroups", IdentityGroups);
           assocs.put("Implementors", Implementors);
           assocs.put("InternalLoginInfos", InternalLoginInfos);
           assocs.put("LocalizedAttributes", LocalizedAttributes);
           assocs.put("Logins", Logins);
           assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
           assocs.put("Properties", Properties);
           assocs.put("PropertySets", PropertySets);
           assocs.put("Responsibilities", Responsibilities);
           assocs.put("ResponsibleParties", ResponsibleParties);
           assocs.put("SourceTransformations", SourceTransformations);
           assocs.put("SpecSourceTransformations", SpecSourceTransformations);
           assocs.put("SpecTargetTransformations", SpecTargetTransformations);
           assocs.put("Timestamps", Timestamps);                                                
           assocs.put("Trees", Trees);                                                
           assocs.put("UsedByPrototypes", UsedByPrototypes);                                                
           assocs.put("Variables", Variables);                           
        return assocs;
    }


	/**  Returns the Group Type, populating the attributes if needed */
	public String getGroupType()  throws RemoteException
	{
	    // The current state is passed to populateAttributes before the field is read, so whatever
	    // that call loads is what gets returned.
	    populateAttributes(GroupTypeState);
		return GroupType;
	}
	public int getGroupTypeState() throws RemoteException
	{
		return GroupTypeState;
	}

	/**  Returns the maximum length for setGroupType */
	public int getGroupTypeMaxLength() throws RemoteException
	{
		// Always 40, the final field value.
		return GroupTypeMaxLength;
	}


	/**  Sets the Group Type */
	public void setGroupType(String value) throws RemoteException
	{
		// The one-argument form always treats the value as a local edit: state 1, object state 1,
		// and entry in the change list.
		GroupType = value;
		setGroupTypeState(1);
		setState(1);
		// Adds this object to the change list, which records it as modified.
		addElementToChangeList(this);
	}
	
	public void setGroupType(String value, int state) throws RemoteException
	{
		GroupType = value; 
		setGroupTypeState(state);
		// Tests bit 1: states 1 and 3 flag the object as changed, while 0 and 2 only store the
		// value and state.
		if( ( state & 1 ) > 0)
		{	
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setGroupTypeState(int state) throws RemoteException
	{
		// Stores the state as given with no checks and does not touch the object state or the
		// change list.
		GroupTypeState = state;
	}
	
	 public AssociationList getMemberIdentities() throws RemoteException, MdException
    {
        // First access: the whole member list is fetched from the server through the
        // MemberIdentities-IdentityGroups association.
        if(MemberIdentities == null)
        {
            MemberIdentities =    getAssociatedObjects(
                   "MemberIdentities-IdentityGroups",
                   "MemberIdentities",
                    true,
                    "0*0*00", 
                    this
                    );
           
        }
        else
            if(MemberIdentities.isGoToServerForAssoc())
        {
            // Keeps the local list, which may hold members added or removed locally, so they can
            // be merged with the fresh server copy.
            AssociationList serverAssoc = MemberIdentities; 
            MemberIdentities =    getAssociatedObjects(
                       "MemberIdentities-IdentityGroups",
                        "MemberIdentities",
                        true,
                        "0*0*00", 
                        this
                        );
            // Walks the fetched items from last to first and inserts each at index 0, so the
            // fetched items end up at the front in server order. For example, local [A, C] and
            // fetched [A, B]: B is inserted to give [B, A, C], then A is moved to give [A, B, C].
            AssociationList workAssoc = MemberIdentities;
            
            // merge the fetched items into the existing list, skipping ones deleted locally
            for(int i=workAssoc.size() -1;i >=0  ; i--)
            {
                // Each fetched element is cast to CMetadata; a non-CMetadata element would throw
                // ClassCastException.
                CMetadata  md = (CMetadata)workAssoc.get(i);
                // An item the local list already holds is moved to the front rather than added
                // twice.
                if (serverAssoc.contains(md))
                {
                    serverAssoc.removeElement(md, false);
                    serverAssoc.insertElementAt(md, 0, false);
                }
                else if ((   serverAssoc.getDeletedItems()!= null) && ( serverAssoc.getDeletedItems().contains(md.getFQID())))
                {
                }
                else
                {
                    // A fetched item that is neither in the local list nor in its deleted items is
                    // added; a locally deleted item, matched by FQID, is left out.
                    serverAssoc.insertElementAt(md, 0, false);
                }
            }
            // The merged list, which still holds any items added only locally, becomes the cached
            // member list.
            MemberIdentities = serverAssoc;
            // Marks the merged list as partially set.
            MemberIdentities.resetState( AL_PARTIALSET);
        }
        // A list without an association type gets the type, predefined flag, parent and properties
        // string that the server fetch uses.
        if((MemberIdentities !=null)  && (MemberIdentities.getAssociationType() == null))
                    {
                        MemberIdentities.setAssociationType("MemberIdentities-IdentityGroups");
                        MemberIdentities.setIsPredAssoc(true);
                        MemberIdentities.setParent(this);
                        MemberIdentities.setProperties("0*0*00");
                    }
        
        return MemberIdentities;
    }


    public AssociationList getMemberIdentities(boolean goToserver) throws RemoteException, MdException
	{
        // True always replaces the cached list with a fresh server fetch, without the merge done
        // by the no-argument getter, so unsaved local additions are no longer held by the field.
        if (goToserver)
        {
         MemberIdentities =    getAssociatedObjects(
                    "MemberIdentities-IdentityGroups",
                    "MemberIdentities",
                    true,
                    "0*0*00", 
                    this
                    );
        
        }
        else
        {
        // False never contacts the server; an existing list, even an empty one, is returned as is.
        if(MemberIdentities== null)
            {
            // A new empty list is built with the same association type, name, flag, properties and
            // parent that a server fetch uses.
            MemberIdentities =  new AssociationList("MemberIdentities-IdentityGroups", "MemberIdentities", true, "0*0*00", this);     
            }
        }
		// Fills in the association settings on a list that has no type yet, as in the no-argument
		// getter.
		if((MemberIdentities !=null)  && (MemberIdentities.getAssociationType() == null))
            {
                MemberIdentities.setAssociationType("MemberIdentities-IdentityGroups");
                MemberIdentities.setIsPredAssoc(true);
                MemberIdentities.setParent(this);
                MemberIdentities.setProperties("0*0*00");
            }

		return MemberIdentities;	
	}

	public void setMemberIdentities(AssociationList  items) throws RemoteException
	{       
		// The field is replaced even when items is null, and a null list causes no other changes.
		MemberIdentities = items;
		if( MemberIdentities != null)
		{
		  	// Only a list with no association type has the type, parent and properties set and the
		  	// opposite side updated; a list that already has a type is taken as is.
		  	if(MemberIdentities.getAssociationType() == null)
		        {
		          MemberIdentities.setAssociationType("MemberIdentities-IdentityGroups");
                MemberIdentities.setIsPredAssoc(true);
                MemberIdentities.setParent(this);
                MemberIdentities.setProperties("0*0*00");
                // Called only in this branch, after the parent and type have been set on the list.
                MemberIdentities.updateOppositeSideAssn();
                }
             // Marks the group changed only when the list state is nonzero with bit 1 clear; for
             // example a state of 2 marks it, while 0, 1 and 3 do not.
             if( ((MemberIdentities.getState()&1)<= 0) &&  (MemberIdentities.getState() != 0 ))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setMemberIdentities(AssociationList  items, int state) throws RemoteException
	{
		// Sets the same association settings as the one-argument setter when the list has no type,
		// but the change marking below depends on the given state, not the list's own state.
		MemberIdentities = items;
		if( MemberIdentities != null)
		{
            if(MemberIdentities.getAssociationType() == null)
            {
              MemberIdentities.setAssociationType("MemberIdentities-IdentityGroups");
                    MemberIdentities.setIsPredAssoc(true);
                    MemberIdentities.setParent(this);
                    MemberIdentities.setProperties("0*0*00");
               MemberIdentities.updateOppositeSideAssn();
            }
		}
	    // Any state other than 1, including 0, marks the group changed; this happens even when
	    // items is null.
	    if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
        // The given state is copied onto the list last, after any association setup above, and
        // only when the list exists.
        if(MemberIdentities != null)
            MemberIdentities.setState(state);
	}
	
	
	
}
