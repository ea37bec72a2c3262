package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PSPortalPage;

import java.rmi.RemoteException;
import java.util.Map;

//////////////////////////////////////////////////////////////////////////////////////////
//
//  Implements the PSPortalPage MetaData Object Type.
//
//////////////////////////////////////////////////////////////////////////////////////////

public class PSPortalPageImpl
        extends PrimaryTypeImpl
        implements PSPortalPage
{
    
    /**
     * Every attribute has a matching State int, starting at 0. The setters treat bit 1 as "changed
     * locally", and resetStates moves any non-zero state to 2.
     */
    protected String PreferredWidth = "";
    protected int PreferredWidthState = 0; 
    protected final int PreferredWidthMaxLength = 32;

    protected String PreferredHeight = "";
    protected int PreferredHeightState = 0; 
    protected final int PreferredHeightMaxLength = 32;
    
    /**
     * NumberOfColumns and NumberOfRows are doubles with no length limit. They travel as
     * Double.toString text and arrive through the String setters.
     */
    protected double NumberOfColumns = 0.0;
    protected int NumberOfColumnsState = 0; 
    protected String Type = "";
    protected int TypeState = 0; 
    protected final int TypeMaxLength = 32;

    protected double NumberOfRows = 0.0;
    protected int NumberOfRowsState = 0; 
    
    //
    // Associations
    //
    protected AssociationList LayoutComponents;
    protected AssociationList PageProfiles;

    //
    // Constructor
    //
    public PSPortalPageImpl() throws RemoteException
    {
        super();
    }
    
  /**
   * Initializes the required objects
   *
   * @exception RemoteException   Generic Error
   */
   public void initializeRequiredObjects()
          throws java.rmi.RemoteException {
      
      // Adds nothing of its own; only the superclass set-up runs.
      super.initializeRequiredObjects();
   }

  /**
   * Initializes the predefined objects
   *
   * @exception RemoteException   Generic Error
   */
      public void initializePredObjects()
          throws java.rmi.RemoteException {

      // Adds nothing of its own; only the superclass set-up runs.
      super.initializePredObjects();
   }


    /**
     * Sets the state on all attributes for the object
     *
     * @exception   RemoteException  Generic Error
     **/
    public void resetStates()
           throws java.rmi.RemoteException
    {
        // The superclass resets the inherited attributes first; this class then handles only its
        // own five attributes and two lists.
        super.resetStates();
        // Only attributes that already have a state move to 2; those still at 0 stay at 0. Since
        // getUpdatedAttrs sends only state 1, none of these attributes is sent again until it is
        // set again.
        if ( PreferredWidthState != 0 )  setPreferredWidthState( 2 ); 
        if ( PreferredHeightState != 0 )  setPreferredHeightState( 2 ); 
        if ( NumberOfColumnsState != 0 )  setNumberOfColumnsState( 2 ); 
        if ( TypeState != 0 )  setTypeState( 2 ); 
        if ( NumberOfRowsState != 0 )  setNumberOfRowsState( 2 ); 
        // Association lists reset through their own resetState(AL_SETFROMSERVER, true). A list never created or
        // loaded stays null and is skipped.
        if ( LayoutComponents != null )
            LayoutComponents.resetState( AL_SETFROMSERVER, true );
        if ( PageProfiles != null )
            PageProfiles.resetState( AL_SETFROMSERVER, true );
        // The page's own state is cleared last, after the superclass and per-attribute resets.
        // Only a later setter marks it changed again.
        this.setState( 0 );
    }

    /**
      * This method is used to pulling all of the attribute values to the client
      * in one call.
      *
      * @return     java.util.Map Map containing all of the attribute values
      *
      * @exception  RemoteException  Generic Error
      */
    public Map getAttrs()
        throws java.rmi.RemoteException
    {
        // Every attribute is included whatever its state; getUpdatedAttrs is the filtered form.
        Map attrs = MapPool.instance().getMap();
        attrs.put( "Name" , m_strName);
        attrs.put( "Desc" , m_strDesc);
        // The "Id" key carries m_strFQID.
        attrs.put( "Id" , m_strFQID);
        attrs.put( "MetadataCreated" , m_strMetadataCreated);
        attrs.put( "MetadataUpdated" , m_strMetadataUpdated);
        attrs.put( "LockedBy" , LockedBy);
        attrs.put( "ChangeState" , ChangeState);
        attrs.put( "UsageVersion" , Double.toString( UsageVersion ) );
        attrs.put( "PublicType" , PublicType);
        attrs.put( "PreferredWidth" , PreferredWidth);
        attrs.put( "PreferredHeight" , PreferredHeight);
        // Numbers are sent as Double.toString text, so 3 columns goes out as "3.0" and an unset
        // value as "0.0".
        attrs.put( "NumberOfColumns" , Double.toString( NumberOfColumns ) );
        attrs.put( "Type" , Type);
        attrs.put( "NumberOfRows" , Double.toString( NumberOfRows ) );

        return attrs;
    }

    /**
     * This method is used to send all attribute values from the client to the server
     * in one call.
     *
     * @param   attrs  java.util.Map  Map containing all of the attribute values
     *
     * @exception   RemoteException   Generic Error
     */
    public void setAttrs( java.util.Map attrs )
        throws java.rmi.RemoteException
    {
        // Attributes are applied one at a time in the order below. An exception part way through
        // leaves the earlier ones already changed.
        MdObjectAttribute tempAttr = null;
        Object value = null;

        // Each entry present must be an MdObjectAttribute, or the cast throws ClassCastException.
        // A missing key leaves that attribute untouched.
        tempAttr = ( MdObjectAttribute) attrs.get( "Name" );
        if ( tempAttr != null )
            setName( tempAttr.getAttributeValue() , tempAttr.getAttributeState() );        tempAttr = null;
        value = null;

        tempAttr = ( MdObjectAttribute) attrs.get( "Desc" );
        if ( tempAttr != null )
            setDesc( tempAttr.getAttributeValue() , tempAttr.getAttributeState() );        tempAttr = null;
        value = null;

        tempAttr = ( MdObjectAttribute) attrs.get( "Id" );
        if ( tempAttr != null )
            setId( tempAttr.getAttributeValue() , tempAttr.getAttributeState() );        tempAttr = null;
        value = null;

        tempAttr = ( MdObjectAttribute) attrs.get( "MetadataCreated" );
        if ( tempAttr != null )
            setMetadataCreated( tempAttr.getAttributeValue() , tempAttr.getAttributeState() );        tempAttr = null;
        value = null;

        tempAttr = ( MdObjectAttribute) attrs.get( "MetadataUpdated" );
        if ( tempAttr != null )
            setMetadataUpdated( tempAttr.getAttributeValue() , tempAttr.getAttributeState() );        tempAttr = null;
        value = null;

        tempAttr = ( MdObjectAttribute) attrs.get( "LockedBy" );
        if ( tempAttr != null )
            setLockedBy( tempAttr.getAttributeValue() , tempAttr.getAttributeState() );        tempAttr = null;
        value = null;

        tempAttr = ( MdObjectAttribute) attrs.get( "ChangeState" );
        if ( tempAttr != null )
            setChangeState( tempAttr.getAttributeValue() , tempAttr.getAttributeState() );        tempAttr = null;
        value = null;

        tempAttr = ( MdObjectAttribute) attrs.get( "UsageVersion" );
        if ( tempAttr != null )
            setUsageVersion( tempAttr.getAttributeValue() , tempAttr.getAttributeState() );        tempAttr = null;
        value = null;

        tempAttr = ( MdObjectAttribute) attrs.get( "PublicType" );
        if ( tempAttr != null )
            setPublicType( tempAttr.getAttributeValue() , tempAttr.getAttributeState() );        tempAttr = null;
        value = null;

        // The entry's own state goes to the two-argument setter, so only a state with bit 1 set
        // marks the page changed.
        tempAttr = ( MdObjectAttribute) attrs.get( "PreferredWidth" );
        if ( tempAttr != null )
            setPreferredWidth( tempAttr.getAttributeValue() , tempAttr.getAttributeState() );        tempAttr = null;
        value = null;

        tempAttr = ( MdObjectAttribute) attrs.get( "PreferredHeight" );
        if ( tempAttr != null )
            setPreferredHeight( tempAttr.getAttributeValue() , tempAttr.getAttributeState() );        tempAttr = null;
        value = null;

        // A null or empty value here stores 0.0 when it reaches the String setter, and unparsable
        // text throws NumberFormatException.
        tempAttr = ( MdObjectAttribute) attrs.get( "NumberOfColumns" );
        if ( tempAttr != null )
            setNumberOfColumns( tempAttr.getAttributeValue() , tempAttr.getAttributeState() );        tempAttr = null;
        value = null;

        tempAttr = ( MdObjectAttribute) attrs.get( "Type" );
        if ( tempAttr != null )
            setType( tempAttr.getAttributeValue() , tempAttr.getAttributeState() );        tempAttr = null;
        value = null;

        tempAttr = ( MdObjectAttribute) attrs.get( "NumberOfRows" );
        if ( tempAttr != null )
            setNumberOfRows( tempAttr.getAttributeValue() , tempAttr.getAttributeState() );        tempAttr = null;
        value = null;

    }

    /**
      * This method is used to pulling all of the changed attribute values to the client
      * in one call.
      *
      * @return     java.util.Map Map containing all of the changed attribute values
      *
      * @exception  RemoteException  Generic Error
      */
    public Map getUpdatedAttrs()
        throws java.rmi.RemoteException
    {
        Map attrs = MapPool.instance().getMap();

        // Only an exact state of 1 is sent. This is stricter than the (newState & 1) test in the
        // two-argument setters, so a state of 3 marks the page changed but its value is not listed
        // here. Id, MetadataCreated and MetadataUpdated are never included.
        if ( m_strNameState == 1 ) 
            attrs.put( "Name" , m_strName );
        if ( m_strDescState == 1 ) 
            attrs.put( "Desc" , m_strDesc );
        if ( LockedByState == 1 ) 
            attrs.put( "LockedBy" , LockedBy );
        if ( ChangeStateState == 1 ) 
            attrs.put( "ChangeState" , ChangeState );
        if ( UsageVersionState == 1 ) 
            attrs.put( "UsageVersion" , Double.toString( UsageVersion ) );
        if ( PublicTypeState == 1 ) 
            attrs.put( "PublicType" , PublicType );
        if ( PreferredWidthState == 1 )
            attrs.put( "PreferredWidth" , PreferredWidth );
        if ( PreferredHeightState == 1 )
            attrs.put( "PreferredHeight" , PreferredHeight );
        if ( NumberOfColumnsState == 1 )
            attrs.put( "NumberOfColumns" , Double.toString( NumberOfColumns ) );
        if ( TypeState == 1 )
            attrs.put( "Type" , Type );
        if ( NumberOfRowsState == 1 )
            attrs.put( "NumberOfRows" , Double.toString( NumberOfRows ) );

        return attrs;
    }

    /**
      * This method is used to pulling all of the attribute states to the client
      * in one call.
      *
      * @return     java.util.Map Map containing all of the attribute states
      *
      * @exception  RemoteException  Generic Error
      */
    public Map getAttrsStates()
        throws java.rmi.RemoteException
    {
        Map attrs = MapPool.instance().getMap();

        // All attributes are listed, including those still at state 0.
        attrs.put( "Name" , Converter.toInteger( m_strNameState ) );
        attrs.put( "Desc" , Converter.toInteger( m_strDescState ) );
        // Id is always reported with state 2, whatever has happened to it.
        attrs.put( "Id" , Converter.toInteger( 2 ) );
        attrs.put( "MetadataCreated" , Converter.toInteger( m_strMetadataCreatedState ) );
        attrs.put( "MetadataUpdated" , Converter.toInteger( m_strMetadataUpdatedState ) );
        attrs.put( "LockedBy" , Converter.toInteger( LockedByState ) );
        attrs.put( "ChangeState" , Converter.toInteger( ChangeStateState ) );
        attrs.put( "UsageVersion" , Converter.toInteger( UsageVersionState ) );
        attrs.put( "PublicType" , Converter.toInteger( PublicTypeState ) );
        attrs.put( "PreferredWidth" , Converter.toInteger( PreferredWidthState ) );
        attrs.put( "PreferredHeight" , Converter.toInteger( PreferredHeightState ) );
        attrs.put( "NumberOfColumns" , Converter.toInteger( NumberOfColumnsState ) );
        attrs.put( "Type" , Converter.toInteger( TypeState ) );
        attrs.put( "NumberOfRows" , Converter.toInteger( NumberOfRowsState ) );

        return attrs;
    }

    /**
      * This method is used to pulling all of the associations for the object
      * to the client in one call.
      *
      * @return     java.util.Map Map containing all of the associations
      *
      * @exception  RemoteException  Generic Error
      */
    public Map getAssocs()
        throws java.rmi.RemoteException
    {
        Map assocs = MapPool.instance().getMap();

        // These keys are the names accepted by setMdObjectAssociation and getMdObjectAssociation,
        // including the singular "TSObjectNamespace", "UsingPrototype" and "PrimaryPropertyGroup".
        // Lists never created are put in as null values.
        assocs.put( "Changes" , Changes );
        assocs.put( "CustomAssociations" , CustomAssociations );
        assocs.put( "Keywords" , Keywords );
        assocs.put( "Notes" , Notes );
        assocs.put( "Prompts" , Prompts );
        assocs.put( "ReferencedObjects" , ReferencedObjects );
        assocs.put( "TargetTransformations" , TargetTransformations );
        assocs.put( "TSObjectNamespace" , TSObjectNamespaces );
        assocs.put( "UsingPrototype" , UsingPrototypes );
        assocs.put( "AccessControls" , AccessControls );
        assocs.put( "Documents" , Documents );
        assocs.put( "Extensions" , Extensions );
        assocs.put( "ExternalIdentities" , ExternalIdentities );
        assocs.put( "Groups" , Groups );
        assocs.put( "Implementors" , Implementors );
        assocs.put( "LayoutComponents" , LayoutComponents );
        assocs.put( "LocalizedAttributes" , LocalizedAttributes );
        assocs.put( "PageProfiles" , PageProfiles );
        assocs.put( "PrimaryPropertyGroup" , PrimaryPropertyGroups );
        assocs.put( "Properties" , Properties );
        assocs.put( "PropertySets" , PropertySets );
        assocs.put( "ResponsibleParties" , ResponsibleParties );
        assocs.put( "SourceTransformations" , SourceTransformations );
        assocs.put( "SpecSourceTransformations" , SpecSourceTransformations );
        assocs.put( "SpecTargetTransformations" , SpecTargetTransformations );
        assocs.put( "Timestamps" , Timestamps );
        assocs.put( "Trees" , Trees );
        assocs.put( "UsedByPrototypes" , UsedByPrototypes );
        assocs.put( "Variables" , Variables );

        return assocs;
    }

    /**
      * This method is used to pulling all of the non-null associations for the object
      * to the client in one call.
      *
      * @return     java.util.Map Map containing all of the populated associations
      *
      * @exception  RemoteException  Generic Error
      */
    public Map getPopulatedAssocs ()
        throws java.rmi.RemoteException
    {
        Map assocs = MapPool.instance().getMap();

        // Only non-null lists are added, so a missing key means the list was never created or
        // loaded. An empty list is still included.
        if(Changes != null){
        assocs.put( "Changes" , Changes );
        }

        if(CustomAssociations != null){
        assocs.put( "CustomAssociations" , CustomAssociations );
        }

        if(Keywords != null){
        assocs.put( "Keywords" , Keywords );
        }

        if(Notes != null){
        assocs.put( "Notes" , Notes );
        }

        if(Prompts != null){
        assocs.put( "Prompts" , Prompts );
        }

        if(ReferencedObjects != null){
        assocs.put( "ReferencedObjects" , ReferencedObjects );
        }

        if(TargetTransformations != null){
        assocs.put( "TargetTransformations" , TargetTransformations );
        }

        if(TSObjectNamespaces != null){
        assocs.put( "TSObjectNamespace" , TSObjectNamespaces );
        }

        if(UsingPrototypes != null){
        assocs.put( "UsingPrototype" , UsingPrototypes );
        }

        if(AccessControls != null){
        assocs.put( "AccessControls" , AccessControls );
        }

        if(Documents != null){
        assocs.put( "Documents" , Documents );
        }

        if(Extensions != null){
        assocs.put( "Extensions" , Extensions );
        }

        if(ExternalIdentities != null){
        assocs.put( "ExternalIdentities" , ExternalIdentities );
        }

        if(Groups != null){
        assocs.put( "Groups" , Groups );
        }

        if(Implementors != null){
        assocs.put( "Implementors" , Implementors );
        }

        if(LayoutComponents != null){
        assocs.put( "LayoutComponents" , LayoutComponents );
        }

        if(LocalizedAttributes != null){
        assocs.put( "LocalizedAttributes" , LocalizedAttributes );
        }

        if(PageProfiles != null){
        assocs.put( "PageProfiles" , PageProfiles );
        }

        if(PrimaryPropertyGroups != null){
        assocs.put( "PrimaryPropertyGroup" , PrimaryPropertyGroups );
        }

        if(Properties != null){
        assocs.put( "Properties" , Properties );
        }

        if(PropertySets != null){
        assocs.put( "PropertySets" , PropertySets );
        }

        if(ResponsibleParties != null){
        assocs.put( "ResponsibleParties" , ResponsibleParties );
        }

        if(SourceTransformations != null){
        assocs.put( "SourceTransformations" , SourceTransformations );
        }

        if(SpecSourceTransformations != null){
        assocs.put( "SpecSourceTransformations" , SpecSourceTransformations );
        }

        if(SpecTargetTransformations != null){
        assocs.put( "SpecTargetTransformations" , SpecTargetTransformations );
        }

        if(Timestamps != null){
        assocs.put( "Timestamps" , Timestamps );
        }

        if(Trees != null){
        assocs.put( "Trees" , Trees );
        }

        if(UsedByPrototypes != null){
        assocs.put( "UsedByPrototypes" , UsedByPrototypes );
        }

        if(Variables != null){
        assocs.put( "Variables" , Variables );
        }

        return assocs;
    }


    /**
      * This method is used to set the values for an object corresponding to
      the AssociationList passed in.
      *
      * @return void
      *
      * @exception  RemoteException  Generic Error
      */
    public void setMdObjectAssociation( com.ralnoro.metadata.remote.AssociationList list )
        throws java.rmi.RemoteException
    {
        String tempStr = null;
        // A null list throws NullPointerException here. A list whose association name is null
        // fails at the first equals below.
        tempStr = list.getAssociationName();

        // Names are matched exactly and case-sensitively against the same keys getAssocs uses.
        if( tempStr.equals( "Changes" ) )
            setChanges( list );
        else if( tempStr.equals( "CustomAssociations" ) )
            setCustomAssociations( list );
        else if( tempStr.equals( "Keywords" ) )
            setKeywords( list );
        else if( tempStr.equals( "Notes" ) )
            setNotes( list );
        else if( tempStr.equals( "Prompts" ) )
            setPrompts( list );
        else if( tempStr.equals( "ReferencedObjects" ) )
            setReferencedObjects( list );
        else if( tempStr.equals( "TargetTransformations" ) )
            setTargetTransformations( list );
        else if( tempStr.equals( "TSObjectNamespace" ) )
            setTSObjectNamespaces( list );
        else if( tempStr.equals( "UsingPrototype" ) )
            setUsingPrototypes( list );
        else if( tempStr.equals( "AccessControls" ) )
            setAccessControls( list );
        else if( tempStr.equals( "Documents" ) )
            setDocuments( list );
        else if( tempStr.equals( "Extensions" ) )
            setExtensions( list );
        else if( tempStr.equals( "ExternalIdentities" ) )
            setExternalIdentities( list );
        else if( tempStr.equals( "Groups" ) )
            setGroups( list );
        else if( tempStr.equals( "Implementors" ) )
            setImplementors( list );
        else if( tempStr.equals( "LayoutComponents" ) )
            setLayoutComponents( list );
        else if( tempStr.equals( "LocalizedAttributes" ) )
            setLocalizedAttributes( list );
        else if( tempStr.equals( "PageProfiles" ) )
            setPageProfiles( list );
        else if( tempStr.equals( "PrimaryPropertyGroup" ) )
            setPrimaryPropertyGroups( list );
        else if( tempStr.equals( "Properties" ) )
            setProperties( list );
        else if( tempStr.equals( "PropertySets" ) )
            setPropertySets( list );
        else if( tempStr.equals( "ResponsibleParties" ) )
            setResponsibleParties( list );
        else if( tempStr.equals( "SourceTransformations" ) )
            setSourceTransformations( list );
        else if( tempStr.equals( "SpecSourceTransformations" ) )
            setSpecSourceTransformations( list );
        else if( tempStr.equals( "SpecTargetTransformations" ) )
            setSpecTargetTransformations( list );
        else if( tempStr.equals( "Timestamps" ) )
            setTimestamps( list );
        else if( tempStr.equals( "Trees" ) )
            setTrees( list );
        else if( tempStr.equals( "UsedByPrototypes" ) )
            setUsedByPrototypes( list );
        else if( tempStr.equals( "Variables" ) )
            setVariables( list );
        else 
        {
          // An unknown name is only printed. Nothing is set, and no exception reaches the caller.
          getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + tempStr );
      }
    }

 
     
    /**
      * This method is used to get the values for an object corresponding to
      the association name passed in.  A new empty AssociationList is created
      if the association has not been set yet.
      *
      * @return AssociationList the AssociationList for the given type
      *
      * @exception  RemoteException  Generic Error
      */
    public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation( String AssocName )
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // A null AssocName throws NullPointerException at the first equals.
        String tempStr = AssocName;
          
        // Every branch passes false, so this never goes to the server. For LayoutComponents and
        // PageProfiles, a list not yet held comes back as a new empty list.
        if( tempStr.equals( "Changes" ) )
            return getChanges( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "CustomAssociations" ) )
            return getCustomAssociations( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "Keywords" ) )
            return getKeywords( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "Notes" ) )
            return getNotes( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "Prompts" ) )
            return getPrompts( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "ReferencedObjects" ) )
            return getReferencedObjects( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "TargetTransformations" ) )
            return getTargetTransformations( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "TSObjectNamespace" ) )
            return getTSObjectNamespaces( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "UsingPrototype" ) )
            return getUsingPrototypes( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "AccessControls" ) )
            return getAccessControls( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "Documents" ) )
            return getDocuments( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "Extensions" ) )
            return getExtensions( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "ExternalIdentities" ) )
            return getExternalIdentities( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "Groups" ) )
            return getGroups( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "Implementors" ) )
            return getImplementors( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "LayoutComponents" ) )
            return getLayoutComponents( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "LocalizedAttributes" ) )
            return getLocalizedAttributes( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "PageProfiles" ) )
            return getPageProfiles( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "PrimaryPropertyGroup" ) )
            return getPrimaryPropertyGroups( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "Properties" ) )
            return getProperties( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "PropertySets" ) )
            return getPropertySets( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "ResponsibleParties" ) )
            return getResponsibleParties( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "SourceTransformations" ) )
            return getSourceTransformations( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "SpecSourceTransformations" ) )
            return getSpecSourceTransformations( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "SpecTargetTransformations" ) )
            return getSpecTargetTransformations( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "Timestamps" ) )
            return getTimestamps( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "Trees" ) )
            return getTrees( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "UsedByPrototypes" ) )
            return getUsedByPrototypes( ( Boolean.FALSE ).booleanValue() );
        else if( tempStr.equals( "Variables" ) )
            return getVariables( ( Boolean.FALSE ).booleanValue() );
        else 
        {
          // For an unknown name, the error is printed and null is returned, so callers must check
          // the result.
          getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + tempStr );
          return null;
      }
    }
 

    public java.util.Map getAssocsWA ()
        throws java.rmi.RemoteException
    {
        Map assocs = MapPool.instance().getMap();

        assocs.put( "Changes" , Changes );
        assocs.put( "CustomAssociations" , CustomAssociations );
        assocs.put( "Keywords" , Keywords );
        assocs.put( "Notes" , Notes );
        assocs.put( "Prompts" , Prompts );
        assocs.put( "ReferencedObjects" , ReferencedObjects );
        assocs.put( "TargetTransformations" , TargetTransformations );
        // Unlike getAssocs, three keys here are the plural field names "TSObjectNamespaces",
        // "UsingPrototypes" and "PrimaryPropertyGroups". Those names are not accepted by the two
        // dispatch methods.
        assocs.put( "TSObjectNamespaces" , TSObjectNamespaces );
        assocs.put( "UsingPrototypes" , UsingPrototypes );
        assocs.put( "AccessControls" , AccessControls );
        assocs.put( "Documents" , Documents );
        assocs.put( "Extensions" , Extensions );
        assocs.put( "ExternalIdentities" , ExternalIdentities );
        assocs.put( "Groups" , Groups );
        assocs.put( "Implementors" , Implementors );
        assocs.put( "LayoutComponents" , LayoutComponents );
        assocs.put( "LocalizedAttributes" , LocalizedAttributes );
        assocs.put( "PageProfiles" , PageProfiles );
        assocs.put( "PrimaryPropertyGroups" , PrimaryPropertyGroups );
        assocs.put( "Properties" , Properties );
        assocs.put( "PropertySets" , PropertySets );
        assocs.put( "ResponsibleParties" , ResponsibleParties );
        assocs.put( "SourceTransformations" , SourceTransformations );
        assocs.put( "SpecSourceTransformations" , SpecSourceTransformations );
        assocs.put( "SpecTargetTransformations" , SpecTargetTransformations );
        assocs.put( "Timestamps" , Timestamps );
        assocs.put( "Trees" , Trees );
        assocs.put( "UsedByPrototypes" , UsedByPrototypes );
        assocs.put( "Variables" , Variables );

        return assocs;
    }

    // PreferredWidth

    /**
      * This method is used to return the value for the PreferredWidth attribute.
      *
      * @return String the value for the PreferredWidth
      *
      * @exception  RemoteException  Generic Error
      */
    public String getPreferredWidth()
        throws java.rmi.RemoteException
    {
        // The current state is passed to populateAttributes before the field is read, so that call
        // can fill the value in. The state getters below skip this step and read the field
        // directly.
        populateAttributes( PreferredWidthState );
        return PreferredWidth;
    }

    /** 
      * This method is used to return the state for the PreferredWidth 
      *
      * @return int the state value of the PreferredWidth
      *
      * @exception  RemoteException  Generic Error
      */
    public int getPreferredWidthState()
        throws java.rmi.RemoteException
    {
        return PreferredWidthState ;
    }

    /**
     * The limit of 32 is only reported here. setPreferredWidth stores a longer string without
     * checking it.
     */
    public int getPreferredWidthMaxLength()
        throws java.rmi.RemoteException
    {
        return PreferredWidthMaxLength;
    }


    // PreferredHeight

    /**
      * This method is used to return the value for the PreferredHeight attribute.
      *
      * @return String the value for the PreferredHeight
      *
      * @exception  RemoteException  Generic Error
      */
    public String getPreferredHeight()
        throws java.rmi.RemoteException
    {
        // populateAttributes runs with the current state before the field is returned.
        populateAttributes( PreferredHeightState );
        return PreferredHeight;
    }

    /** 
      * This method is used to return the state for the PreferredHeight 
      *
      * @return int the state value of the PreferredHeight
      *
      * @exception  RemoteException  Generic Error
      */
    public int getPreferredHeightState()
        throws java.rmi.RemoteException
    {
        return PreferredHeightState ;
    }

    public int getPreferredHeightMaxLength()
        throws java.rmi.RemoteException
    {
        return PreferredHeightMaxLength;
    }


    // NumberOfColumns

    /**
      * This method is used to return the value for the NumberOfColumns attribute.
      *
      * @return double the value for the NumberOfColumns
      *
      * @exception  RemoteException  Generic Error
      */
    public double getNumberOfColumns()
        throws java.rmi.RemoteException
    {
        // populateAttributes runs with the current state before the field is returned.
        populateAttributes( NumberOfColumnsState );
        return NumberOfColumns;
    }

    /** 
      * This method is used to return the state for the NumberOfColumns 
      *
      * @return int the state value of the NumberOfColumns
      *
      * @exception  RemoteException  Generic Error
      */
    public int getNumberOfColumnsState()
        throws java.rmi.RemoteException
    {
        return NumberOfColumnsState ;
    }


    // Type

    /**
      * This method is used to return the value for the Type attribute.
      *
      * @return String the value for the Type
      *
      * @exception  RemoteException  Generic Error
      */
    public String getType()
        throws java.rmi.RemoteException
    {
        // populateAttributes runs with the current state before the field is returned.
        populateAttributes( TypeState );
        return Type;
    }

    /** 
      * This method is used to return the state for the Type 
      *
      * @return int the state value of the Type
      *
      * @exception  RemoteException  Generic Error
      */
    public int getTypeState()
        throws java.rmi.RemoteException
    {
        return TypeState ;
    }

    public int getTypeMaxLength()
        throws java.rmi.RemoteException
    {
        return TypeMaxLength;
    }


    // NumberOfRows

    /**
      * This method is used to return the value for the NumberOfRows attribute.
      *
      * @return double the value for the NumberOfRows
      *
      * @exception  RemoteException  Generic Error
      */
    public double getNumberOfRows()
        throws java.rmi.RemoteException
    {
        // populateAttributes runs with the current state before the field is returned.
        populateAttributes( NumberOfRowsState );
        return NumberOfRows;
    }

    /** 
      * This method is used to return the state for the NumberOfRows 
      *
      * @return int the state value of the NumberOfRows
      *
      * @exception  RemoteException  Generic Error
      */
    public int getNumberOfRowsState()
        throws java.rmi.RemoteException
    {
        return NumberOfRowsState ;
    }



    /**
      * This method is used to set the value for the PreferredWidth attribute.
      *
      * @param   newValue java.lang.String the value for the PreferredWidth Attribute
      *
      * @exception  RemoteException  Generic Error
      */
    public void setPreferredWidth( String newValue )
        throws java.rmi.RemoteException
    {
        // The attribute state and page state are always set to 1, and the page is queued, even
        // when the new value equals the old one.
        PreferredWidth = newValue ;
        setPreferredWidthState( 1 );
        setState( 1 );
        addElementToChangeList( this );
    }

    /**
      * This method is used to set the value for the PreferredWidth attribute.
      *
      * @param   newValue java.lang.String the value for the PreferredWidth Attribute
      * @param   newState int the state value for the PreferredWidth Attribute
      *
      * @exception  RemoteException  Generic Error
      */
    public void setPreferredWidth( String newValue, int newState )
        throws java.rmi.RemoteException
    {
        PreferredWidth = newValue;
        setPreferredWidthState( newState );
        // Only a newState with bit 1 set (1, 3, ...) marks the page changed and queues it. With 0
        // or 2 the value and state are stored, but the page is not queued.
        if ( ( newState & 1 ) > 0 )         {
            setState( 1 );
            addElementToChangeList( this );
        }
    }

    /**
      * This method is used to set the state for the PreferredWidth attribute
      *
      * @param   newState int the state the PreferredWidth should be set to
      *
      * @exception  RemoteException  Generic Error
      */
    public void setPreferredWidthState( int newState )
        throws java.rmi.RemoteException
    {
        PreferredWidthState = newState;
    }


    /**
      * This method is used to set the value for the PreferredHeight attribute.
      *
      * @param   newValue java.lang.String the value for the PreferredHeight Attribute
      *
      * @exception  RemoteException  Generic Error
      */
    public void setPreferredHeight( String newValue )
        throws java.rmi.RemoteException
    {
        PreferredHeight = newValue ;
        setPreferredHeightState( 1 );
        setState( 1 );
        addElementToChangeList( this );
    }

    /**
      * This method is used to set the value for the PreferredHeight attribute.
      *
      * @param   newValue java.lang.String the value for the PreferredHeight Attribute
      * @param   newState int the state value for the PreferredHeight Attribute
      *
      * @exception  RemoteException  Generic Error
      */
    public void setPreferredHeight( String newValue, int newState )
        throws java.rmi.RemoteException
    {
        PreferredHeight = newValue;
        setPreferredHeightState( newState );
        // Bit 1 of newState decides whether the page is marked changed and queued. With 0 or 2
        // only the value and state are stored.
        if ( ( newState & 1 ) > 0 )         {
            setState( 1 );
            addElementToChangeList( this );
        }
    }

    /**
      * This method is used to set the state for the PreferredHeight attribute
      *
      * @param   newState int the state the PreferredHeight should be set to
      *
      * @exception  RemoteException  Generic Error
      */
    public void setPreferredHeightState( int newState )
        throws java.rmi.RemoteException
    {
        PreferredHeightState = newState;
    }


    /**
      * This method is used to set the value for the NumberOfColumns attribute.
      *
      * @param   newValue double the value for the NumberOfColumns Attribute
      *
      * @exception  RemoteException  Generic Error
      */
    public void setNumberOfColumns( double newValue )
        throws java.rmi.RemoteException
    {
        NumberOfColumns = newValue ;
        setNumberOfColumnsState( 1 );
        setState( 1 );
        addElementToChangeList( this );
    }

    /**
      * This method is used to set the value for the NumberOfColumns attribute.
      *
      * @param   newValue double the value for the NumberOfColumns Attribute
      * @param   newState int the state value for the NumberOfColumns Attribute
      *
      * @exception  RemoteException  Generic Error
      */
    public void setNumberOfColumns( double newValue, int newState )
        throws java.rmi.RemoteException
    {
        NumberOfColumns = newValue;
        setNumberOfColumnsState( newState );
        // Only a newState with bit 1 set marks the page changed and queues it.
        if ( ( newState & 1 ) > 0 )         {
            setState( 1 );
            addElementToChangeList( this );
        }
    }


    /**
      * This method is used to set the value for the NumberOfColumns attribute.
      * A null or empty value sets it to 0.
      *
      * @param   newValue String value
      *
      * @exception  RemoteException  Generic Error
      */
    public void setNumberOfColumns( String newValue )
        throws java.rmi.RemoteException
    {
        // Null and the empty string both store 0.0. Any other text goes to Double.parseDouble, so
        // "3" stores 3.0. Text that is not a number, including a blank " ", throws
        // NumberFormatException before the field or its state changes.
        if( (newValue != null) && ( newValue.length() > 0)){
            NumberOfColumns = Double.parseDouble( newValue) ;
        }else{
            NumberOfColumns = 0.0;
        }
        setNumberOfColumnsState( 1 );
        setState( 1 );
        addElementToChangeList( this );
    }

    /**
      * This method is used to set the value for the NumberOfColumns attribute.
      * A null or empty value sets it to 0.
      *
      * @param   newValue String value
      * @param   newState int the state for the NumberOfColumns to be set to
      *
      * @exception  RemoteException  Generic Error
      */
    public void setNumberOfColumns( String newValue, int newState )
        throws java.rmi.RemoteException
    {
        // Null or empty stores 0.0; other text is parsed, so "2.5" stores 2.5. A parse failure
        // throws before the state is touched, leaving field and state unchanged.
        if(( newValue != null) && ( newValue.length() > 0 )){
            NumberOfColumns = Double.parseDouble( newValue);
        }else{
            NumberOfColumns = 0.0;
        }
        setNumberOfColumnsState( newState );
        if ( ( newState & 1 ) > 0 ) {
            setState( 1 );
            addElementToChangeList( this );
        }
    }

    /**
      * This method is used to set the state for the NumberOfColumns attribute
      *
      * @param   newState int the state the NumberOfColumns should be set to
      *
      * @exception  RemoteException  Generic Error
      */
    public void setNumberOfColumnsState( int newState )
        throws java.rmi.RemoteException
    {
        NumberOfColumnsState = newState;
    }


    /**
      * This method is used to set the value for the Type attribute.
      *
      * @param   newValue java.lang.String the value for the Type Attribute
      *
      * @exception  RemoteException  Generic Error
      */
    public void setType( String newValue )
        throws java.rmi.RemoteException
    {
        Type = newValue ;
        setTypeState( 1 );
        setState( 1 );
        addElementToChangeList( this );
    }

    /**
      * This method is used to set the value for the Type attribute.
      *
      * @param   newValue java.lang.String the value for the Type Attribute
      * @param   newState int the state value for the Type Attribute
      *
      * @exception  RemoteException  Generic Error
      */
    public void setType( String newValue, int newState )
        throws java.rmi.RemoteException
    {
        Type = newValue;
        setTypeState( newState );
        // Only a newState with bit 1 set marks the page changed and queues it.
        if ( ( newState & 1 ) > 0 )         {
            setState( 1 );
            addElementToChangeList( this );
        }
    }

    /**
      * This method is used to set the state for the Type attribute
      *
      * @param   newState int the state the Type should be set to
      *
      * @exception  RemoteException  Generic Error
      */
    public void setTypeState( int newState )
        throws java.rmi.RemoteException
    {
        TypeState = newState;
    }


    /**
      * This method is used to set the value for the NumberOfRows attribute.
      *
      * @param   newValue double the value for the NumberOfRows Attribute
      *
      * @exception  RemoteException  Generic Error
      */
    public void setNumberOfRows( double newValue )
        throws java.rmi.RemoteException
    {
        NumberOfRows = newValue ;
        setNumberOfRowsState( 1 );
        setState( 1 );
        addElementToChangeList( this );
    }

    /**
      * This method is used to set the value for the NumberOfRows attribute.
      *
      * @param   newValue double the value for the NumberOfRows Attribute
      * @param   newState int the state value for the NumberOfRows Attribute
      *
      * @exception  RemoteException  Generic Error
      */
    public void setNumberOfRows( double newValue, int newState )
        throws java.rmi.RemoteException
    {
        NumberOfRows = newValue;
        setNumberOfRowsState( newState );
        // Only a newState with bit 1 set marks the page changed and queues it.
        if ( ( newState & 1 ) > 0 )         {
            setState( 1 );
            addElementToChangeList( this );
        }
    }


    /**
      * This method is used to set the value for the NumberOfRows attribute.
      * A null or empty value sets it to 0.
      *
      * @param   newValue String value
      *
      * @exception  RemoteException  Generic Error
      */
    public void setNumberOfRows( String newValue )
        throws java.rmi.RemoteException
    {
        // Null or empty stores 0.0, and "4" stores 4.0. Unparsable text throws
        // NumberFormatException with field and state unchanged.
        if( (newValue != null) && ( newValue.length() > 0)){
            NumberOfRows = Double.parseDouble( newValue) ;
        }else{
            NumberOfRows = 0.0;
        }
        setNumberOfRowsState( 1 );
        setState( 1 );
        addElementToChangeList( this );
    }

    /**
      * This method is used to set the value for the NumberOfRows attribute.
      * A null or empty value sets it to 0.
      *
      * @param   newValue String value
      * @param   newState int the state for the NumberOfRows to be set to
      *
      * @exception  RemoteException  Generic Error
      */
    public void setNumberOfRows( String newValue, int newState )
        throws java.rmi.RemoteException
    {
        // Null or empty stores 0.0. Unparsable text throws before the state is set.
        if(( newValue != null) && ( newValue.length() > 0 )){
            NumberOfRows = Double.parseDouble( newValue);
        }else{
            NumberOfRows = 0.0;
        }
        setNumberOfRowsState( newState );
        if ( ( newState & 1 ) > 0 ) {
            setState( 1 );
            addElementToChangeList( this );
        }
    }

    /**
      * This method is used to set the state for the NumberOfRows attribute
      *
      * @param   newState int the state the NumberOfRows should be set to
      *
      * @exception  RemoteException  Generic Error
      */
    public void setNumberOfRowsState( int newState )
        throws java.rmi.RemoteException
    {
        NumberOfRowsState = newState;
    }



    /**
      * Method getLayoutComponents.
      * Loads the association from the server if needed, merging it with the local list.
      *
      * @return AssociationList layoutComponents
      *
      * @exception   RemoteException  Generic Error
      * @exception   MdException  Metadata error
      */
    public com.ralnoro.metadata.remote.AssociationList getLayoutComponents()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if ( LayoutComponents == null )
        {
            // The first call loads the list from the server; there is nothing local to merge yet.
            LayoutComponents = getAssociatedObjects( "OwningPage-LayoutComponents" , "LayoutComponents" , ( Boolean.FALSE ).booleanValue() , "110*10" , this );
        }
        else if ( LayoutComponents.isGoToServerForAssoc() )
        {
            // The local list is kept because it holds unsaved additions and the deleted-item
            // record. The server result is only read by the merge loop and then dropped.
            AssociationList temp = LayoutComponents;
            LayoutComponents = getAssociatedObjects( "OwningPage-LayoutComponents" , "LayoutComponents" , ( Boolean.FALSE ).booleanValue() , "110*10" , this );
            // Merges the fresh server list into the local one. Walking the server entries from
            // last to first and inserting each at index 0 puts them at the front in server order,
            // with entries held only locally after them. An entry already held locally moves to
            // its server position. An entry whose FQID is in the local deleted items is not put
            // back, so a pending local removal survives the refresh. Example: server [A, B, C],
            // local [B, X], C deleted locally: C is skipped, B moves to the front, A is inserted,
            // giving [A, B, X].
            for ( int i = LayoutComponents.size() - 1 ; i >= 0 ; i-- )
            {
              CMetadata obj = (CMetadata)LayoutComponents.get(i);
                if ( temp.contains(obj) )
                {   
                    temp.removeElement( obj , ( Boolean.FALSE ).booleanValue() );
                    temp.insertElementAt( obj , 0 , ( Boolean.FALSE ).booleanValue() );
                }
                else if( (temp.getDeletedItems() == null) || ( !temp.getDeletedItems().contains( obj.getFQID() ) ) )
                {
                    temp.insertElementAt( obj , 0 , ( Boolean.FALSE ).booleanValue() );
                }
            }
            // The merged local list, not the server result, becomes the association, and its state
            // is then reset with AL_PARTIALSET.
            LayoutComponents = temp;
            LayoutComponents.resetState( AL_PARTIALSET );
        }
        // The null check is needed because the field holds whatever getAssociatedObjects returned.
        // Type, parent and properties are filled in only when the list has no type yet. "110*10"
        // must stay identical in every place it appears for this association.
        if ( LayoutComponents != null && LayoutComponents.getAssociationType() == null )
        {
            LayoutComponents.setAssociationType( "OwningPage-LayoutComponents" );
            LayoutComponents.setIsPredAssoc( ( Boolean.FALSE ).booleanValue() );
            LayoutComponents.setParent( this );
            LayoutComponents.setProperties( "110*10" );
        }
        return LayoutComponents;
    }


    /**
      * Method getPageProfiles.
      * Loads the association from the server if needed, merging it with the local list.
      *
      * @return AssociationList pageProfiles
      *
      * @exception   RemoteException  Generic Error
      * @exception   MdException  Metadata error
      */
    public com.ralnoro.metadata.remote.AssociationList getPageProfiles()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // The first call loads the list from the server with nothing to merge.
        if ( PageProfiles == null )
        {
            PageProfiles = getAssociatedObjects( "PortalPages-PageProfiles" , "PageProfiles" , ( Boolean.FALSE ).booleanValue() , "0*0*00" , this );
        }
        else if ( PageProfiles.isGoToServerForAssoc() )
        {
            // The local list is kept for its unsaved changes; the server result only feeds the
            // merge.
            AssociationList temp = PageProfiles;
            PageProfiles = getAssociatedObjects( "PortalPages-PageProfiles" , "PageProfiles" , ( Boolean.FALSE ).booleanValue() , "0*0*00" , this );
            // Same merge as for LayoutComponents. Server entries end up first in server order,
            // entries held only locally follow, and entries whose FQID is in the local deleted
            // items are not re-added.
            for ( int i = PageProfiles.size() - 1 ; i >= 0 ; i-- )
            {
              CMetadata obj = (CMetadata)PageProfiles.get(i);
                if ( temp.contains(obj) )
                {   
                    temp.removeElement( obj , ( Boolean.FALSE ).booleanValue() );
                    temp.insertElementAt( obj , 0 , ( Boolean.FALSE ).booleanValue() );
                }
                else if( (temp.getDeletedItems() == null) || ( !temp.getDeletedItems().contains( obj.getFQID() ) ) )
                {
                    temp.insertElementAt( obj , 0 , ( Boolean.FALSE ).booleanValue() );
                }
            }
            PageProfiles = temp;
            PageProfiles.resetState( AL_PARTIALSET );
        }
        // Null check and defaults as for LayoutComponents. "0*0*00" must stay identical in every
        // place it appears for this association.
        if ( PageProfiles != null && PageProfiles.getAssociationType() == null )
        {
            PageProfiles.setAssociationType( "PortalPages-PageProfiles" );
            PageProfiles.setIsPredAssoc( ( Boolean.FALSE ).booleanValue() );
            PageProfiles.setParent( this );
            PageProfiles.setProperties( "0*0*00" );
        }
        return PageProfiles;
    }


          
    /**
        * This method is used to get the Association for layoutComponents.
        *
        * @param  getAssociation  boolean TRUE = go to server for associations
        *
        * @return AssociationList for LayoutComponents
        * 
        * @exception   RemoteException  Generic Error
        * @exception   MdException  Metadata error
        */
    public com.ralnoro.metadata.remote.AssociationList getLayoutComponents( boolean getAssociation )
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if ( getAssociation )
        {
            // With true, the field is replaced outright by the server result. Unlike the
            // no-argument getter, nothing from the current local list, including its deleted
            // items, is merged in.
            LayoutComponents = getAssociatedObjects( "OwningPage-LayoutComponents" , "LayoutComponents" , ( Boolean.FALSE ).booleanValue() , "110*10" , this );
        }
        else if ( LayoutComponents == null )
         {
            // With false, no server call is made, and a null field gets a new empty list. Callers
            // passing false therefore never get null back.
            LayoutComponents = new AssociationList( "OwningPage-LayoutComponents" , "LayoutComponents" , ( Boolean.FALSE ).booleanValue() , "110*10" , this );
          }
        if ( LayoutComponents != null && LayoutComponents.getAssociationType() == null )
        {
            LayoutComponents.setAssociationType( "OwningPage-LayoutComponents" );
            LayoutComponents.setIsPredAssoc( ( Boolean.FALSE ).booleanValue() );
            LayoutComponents.setParent( this );
            LayoutComponents.setProperties( "110*10" );
        }
          
        return LayoutComponents;
    }

    /**
        * This method is used to get the Association for pageProfiles.
        *
        * @param  getAssociation  boolean TRUE = go to server for associations
        *
        * @return AssociationList for PageProfiles
        * 
        * @exception   RemoteException  Generic Error
        * @exception   MdException  Metadata error
        */
    public com.ralnoro.metadata.remote.AssociationList getPageProfiles( boolean getAssociation )
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if ( getAssociation )
        {
            // With true, the server result replaces the local list, with no merge of local
            // changes.
            PageProfiles = getAssociatedObjects( "PortalPages-PageProfiles" , "PageProfiles" , ( Boolean.FALSE ).booleanValue() , "0*0*00" , this );
        }
        else if ( PageProfiles == null )
         {
            // With false, there is no server call, and a null field becomes a new empty list, so
            // this never returns null.
            PageProfiles = new AssociationList( "PortalPages-PageProfiles" , "PageProfiles" , ( Boolean.FALSE ).booleanValue() , "0*0*00" , this );
          }
        if ( PageProfiles != null && PageProfiles.getAssociationType() == null )
        {
            PageProfiles.setAssociationType( "PortalPages-PageProfiles" );
            PageProfiles.setIsPredAssoc( ( Boolean.FALSE ).booleanValue() );
            PageProfiles.setParent( this );
            PageProfiles.setProperties( "0*0*00" );
        }
          
        return PageProfiles;
    }

   /**
      * Sets the new value for the associationList
      *
      * @param newAssoc the associationList to be set
      *
      * @exception RemoteException The remote exception
      */
     public void setLayoutComponents(
            com.ralnoro.metadata.remote.AssociationList newAssoc )
        throws java.rmi.RemoteException
    {
        LayoutComponents = newAssoc;
        if ( LayoutComponents != null )
        {
            // The defaults and updateOppositeSideAssn run only for a list that has no association
            // type yet, so attaching an already typed list does not repeat them.
            if ( LayoutComponents.getAssociationType() == null )
            {
               LayoutComponents.setAssociationType( "OwningPage-LayoutComponents" );
               LayoutComponents.setIsPredAssoc( ( Boolean.FALSE ).booleanValue() );
               LayoutComponents.setParent( this );
               LayoutComponents.setProperties( "110*10" );
               LayoutComponents.updateOppositeSideAssn();
            }
            // The page is marked changed only when the incoming list's state is non-zero with bit
            // 1 clear. A list in state 2 or 32 marks it; a list in state 1 or 0 does not.
            if ( ( ( LayoutComponents.getState() & 1 ) <= 0 ) && ( LayoutComponents.getState() != 0 ) )
            {
                setState( 1 );
                addElementToChangeList( this );
            }
        }
    }

    /**
      * Sets the new value and state for the associationList
      *
      * @param newAssoc the associationList to be set
      * @param newState the state for the associationList
      *
      * @exception RemoteException The remote exception
      */
    public void setLayoutComponents(
            com.ralnoro.metadata.remote.AssociationList newAssoc , int newState )
        throws java.rmi.RemoteException
    {
        LayoutComponents = newAssoc;
        // Defaults and updateOppositeSideAssn run only for a list with no association type yet.
        if ( LayoutComponents != null && LayoutComponents.getAssociationType() == null )
        {
            LayoutComponents.setAssociationType( "OwningPage-LayoutComponents" );
            LayoutComponents.setIsPredAssoc( ( Boolean.FALSE ).booleanValue() );
            LayoutComponents.setParent( this );
            LayoutComponents.setProperties( "110*10" );
            LayoutComponents.updateOppositeSideAssn();
        }
        // Any newState other than exactly 1, including 0, marks the page changed. The list takes
        // newState only after that.
        if ( newState != 1 )
        {
            setState( 1 );
            addElementToChangeList( this );
        }
        // A null newAssoc still clears the association, and the page may already have been marked
        // changed above.
        if ( LayoutComponents != null )
        {
            LayoutComponents.setState( newState );
        }
    }

   /**
      * Sets the new value for the associationList
      *
      * @param newAssoc the associationList to be set
      *
      * @exception RemoteException The remote exception
      */
     public void setPageProfiles(
            com.ralnoro.metadata.remote.AssociationList newAssoc )
        throws java.rmi.RemoteException
    {
        PageProfiles = newAssoc;
        if ( PageProfiles != null )
        {
            // Defaults and updateOppositeSideAssn apply only to a list without an association
            // type.
            if ( PageProfiles.getAssociationType() == null )
            {
               PageProfiles.setAssociationType( "PortalPages-PageProfiles" );
               PageProfiles.setIsPredAssoc( ( Boolean.FALSE ).booleanValue() );
               PageProfiles.setParent( this );
               PageProfiles.setProperties( "0*0*00" );
               PageProfiles.updateOppositeSideAssn();
            }
            // Same rule as setLayoutComponents: only a non-zero list state without bit 1, such as
            // 2 or 32, marks the page changed.
            if ( ( ( PageProfiles.getState() & 1 ) <= 0 ) && ( PageProfiles.getState() != 0 ) )
            {
                setState( 1 );
                addElementToChangeList( this );
            }
        }
    }

    /**
      * Sets the new value and state for the associationList
      *
      * @param newAssoc the associationList to be set
      * @param newState the state for the associationList
      *
      * @exception RemoteException The remote exception
      */
    public void setPageProfiles(
            com.ralnoro.metadata.remote.AssociationList newAssoc , int newState )
        throws java.rmi.RemoteException
    {
        PageProfiles = newAssoc;
        // Defaults and updateOppositeSideAssn run only for a list with no association type yet.
        if ( PageProfiles != null && PageProfiles.getAssociationType() == null )
        {
            PageProfiles.setAssociationType( "PortalPages-PageProfiles" );
            PageProfiles.setIsPredAssoc( ( Boolean.FALSE ).booleanValue() );
            PageProfiles.setParent( this );
            PageProfiles.setProperties( "0*0*00" );
            PageProfiles.updateOppositeSideAssn();
        }
        // Any newState other than exactly 1, including 0, marks the page changed before the list
        // takes that state.
        if ( newState != 1 )
        {
            setState( 1 );
            addElementToChangeList( this );
        }
        if ( PageProfiles != null )
        {
            PageProfiles.setState( newState );
        }
    }

}
