/*
 * Stores a metadata object's scalar attributes and its named associations, and declares two
 * associations of its own, Connections and Logins; all other associations are inherited. Attribute
 * values go out through getAttrs, getUpdatedAttrs and getAttrsStates, each a map taken from
 * MapPool, and come in through setAttrs. Associations are reached by string name through
 * setMdObjectAssociation and getMdObjectAssociation, which dispatch to the typed setters and
 * getters. The own lists follow one pattern: the no-argument getters load from the server and
 * merge with any cached copy, the boolean getters go to the server only when forced, and the
 * setters stamp a list with its type, parent and properties, then may mark this object changed.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds only the Connections and Logins lists to the inherited state. Every other association
 * handled below is a field of PrimaryTypeImpl.
 */
public class AuthenticationDomainImpl extends PrimaryTypeImpl
                   implements AuthenticationDomain
{

    /**
     * Stays null until a getter or setter first fills it; resetStates and getPopulatedAssocs skip
     * it while it is null.
     */
    protected AssociationList Connections;
    /**
     * Follows the same lifecycle as Connections, with association type "Domain-Logins" and the
     * same properties string.
     */
    protected AssociationList Logins;

    public AuthenticationDomainImpl() throws RemoteException
    {

    }

    public void initializeRequiredObjects() throws RemoteException
    {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects() throws RemoteException
    {
        super.initializePredObjects();
    }

    /**
     * Resets the inherited state first, then both own lists that have been loaded, then clears
     * this object's own state to 0. An unloaded (null) list has nothing to reset and is skipped.
     */
    public void resetStates() throws RemoteException
    {
        super.resetStates();
        if( Connections != null )
        {
            Connections.resetState( AL_SETFROMSERVER, true );
        }
        if( Logins != null )
        {
            Logins.resetState( AL_SETFROMSERVER, true );
        }
        // Runs after the list resets, so this object ends in state 0 whatever the lists or the
        // superclass did before.
        setState( 0 );

    }

    /**
     * Returns the current value of every scalar attribute, including Id and the two metadata
     * timestamps, whether or not it has changed. The values are plain objects, not
     * MdObjectAttribute wrappers.
     */
    public Map getAttrs()
           throws RemoteException
    {
        // Called only for its side effect; its result is not used, and the map itself comes from
        // the static getMap call.
        MapPool.instance();
        Map attrlist = MapPool.getMap();
        attrlist.put( "Name" , m_strName );
        attrlist.put( "Desc" , m_strDesc );
        attrlist.put( "Id" , m_strFQID );
        attrlist.put( "MetadataCreated" , m_strMetadataCreated );
        attrlist.put( "MetadataUpdated" , m_strMetadataUpdated );
        attrlist.put( "LockedBy" , LockedBy );
        attrlist.put( "ChangeState" , ChangeState );
        // The double is stored as text, so a UsageVersion of 1.0 appears as "1.0" and every value
        // in this map is a String or whatever the other fields hold.
        attrlist.put( "UsageVersion" , Double.toString(UsageVersion) );
        attrlist.put( "PublicType" , PublicType );
        return attrlist;
    }

    /**
     * Each value must be an MdObjectAttribute; any other non-null value makes the cast throw
     * ClassCastException. That includes the plain values getAttrs returns. A missing key leaves
     * that attribute untouched, so a partial map updates only the attributes it names.
     */
    public void setAttrs( Map attrs )
           throws RemoteException
    {

        // Passes the attribute's state through with its value, so the setter records how the value
        // arrived as well as what it is.
        MdObjectAttribute Namevalue = (MdObjectAttribute) attrs.get( "Name" );
        if( Namevalue != null )
        {
            setName( Namevalue.getAttributeValue(), Namevalue.getAttributeState() );
        }
        MdObjectAttribute Descvalue = (MdObjectAttribute) attrs.get( "Desc" );
        if( Descvalue != null )
        {
            setDesc( Descvalue.getAttributeValue(), Descvalue.getAttributeState() );
        }
        MdObjectAttribute Idvalue = (MdObjectAttribute) attrs.get( "Id" );
        if( Idvalue != null )
        {
            setId( Idvalue.getAttributeValue(), Idvalue.getAttributeState() );
        }
        MdObjectAttribute MetadataCreatedvalue = (MdObjectAttribute) attrs.get( "MetadataCreated" );
        if( MetadataCreatedvalue != null )
        {
            setMetadataCreated( MetadataCreatedvalue.getAttributeValue(), MetadataCreatedvalue.getAttributeState() );
        }
        MdObjectAttribute MetadataUpdatedvalue = (MdObjectAttribute) attrs.get( "MetadataUpdated" );
        if( MetadataUpdatedvalue != null )
        {
            setMetadataUpdated( MetadataUpdatedvalue.getAttributeValue(), MetadataUpdatedvalue.getAttributeState() );
        }
        MdObjectAttribute LockedByvalue = (MdObjectAttribute) attrs.get( "LockedBy" );
        if( LockedByvalue != null )
        {
            setLockedBy( LockedByvalue.getAttributeValue(), LockedByvalue.getAttributeState() );
        }
        MdObjectAttribute ChangeStatevalue = (MdObjectAttribute) attrs.get( "ChangeState" );
        if( ChangeStatevalue != null )
        {
            setChangeState( ChangeStatevalue.getAttributeValue(), ChangeStatevalue.getAttributeState() );
        }
        MdObjectAttribute UsageVersionvalue = (MdObjectAttribute) attrs.get( "UsageVersion" );
        if( UsageVersionvalue != null )
        {
            setUsageVersion( UsageVersionvalue.getAttributeValue(), UsageVersionvalue.getAttributeState() );
        }
        MdObjectAttribute PublicTypevalue = (MdObjectAttribute) attrs.get( "PublicType" );
        if( PublicTypevalue != null )
        {
            setPublicType( PublicTypevalue.getAttributeValue(), PublicTypevalue.getAttributeState() );
        }
    }

    /**
     * Includes only attributes whose state is exactly 1. A state of 3 is left out even though bit
     * 1 is set. Id, MetadataCreated and MetadataUpdated never appear here, whatever their state.
     */
    public Map getUpdatedAttrs()
           throws RemoteException
    {
        MapPool.instance();
        Map attrlist = MapPool.getMap();
        if( m_strNameState == 1)
        {
            attrlist.put( "Name" , m_strName );
        }
        if( m_strDescState == 1)
        {
            attrlist.put( "Desc" , m_strDesc );
        }
        if( LockedByState == 1)
        {
            attrlist.put( "LockedBy" , LockedBy );
        }
        if( ChangeStateState == 1)
        {
            attrlist.put( "ChangeState" , ChangeState );
        }
        // Uses the same Double.toString form as getAttrs, so updated and full maps carry
        // UsageVersion as the same text.
        if( UsageVersionState == 1)
        {
            attrlist.put( "UsageVersion" , Double.toString(UsageVersion) );
        }
        if( PublicTypeState == 1)
        {
            attrlist.put( "PublicType" , PublicType );
        }
        return attrlist;
    }

    /**
     * Returns one state per key returned by getAttrs, each passed through Converter.toInteger, so
     * callers can pair values and states by key.
     */
    public Map getAttrsStates()
           throws RemoteException
    {
        MapPool.instance();
        Map attrlist = MapPool.getMap();
        attrlist.put( "Name" , Converter.toInteger( m_strNameState ) );
        attrlist.put( "Desc" , Converter.toInteger( m_strDescState ) );
        // Id has no stored state field; it is always reported with the fixed value 2.
        attrlist.put( "Id" , Converter.toInteger( 2 ) );
        attrlist.put( "MetadataCreated" , Converter.toInteger( m_strMetadataCreatedState ) );
        attrlist.put( "MetadataUpdated" , Converter.toInteger( m_strMetadataUpdatedState ) );
        attrlist.put( "LockedBy" , Converter.toInteger( LockedByState ) );
        attrlist.put( "ChangeState" , Converter.toInteger( ChangeStateState ) );
        attrlist.put( "UsageVersion" , Converter.toInteger( UsageVersionState ) );
        attrlist.put( "PublicType" , Converter.toInteger( PublicTypeState ) );
        return attrlist;
    }

    /**
     * Puts every association under its key even when the field is still null, so callers see the
     * full set of names and must handle null lists.
     */
    public Map getAssocs()
           throws RemoteException
    {
        MapPool.instance();
        Map assoclist = MapPool.getMap();
        assoclist.put( "Changes", Changes );
        assoclist.put( "CustomAssociations", CustomAssociations );
        assoclist.put( "Keywords", Keywords );
        assoclist.put( "Notes", Notes );
        assoclist.put( "Prompts", Prompts );
        assoclist.put( "ReferencedObjects", ReferencedObjects );
        assoclist.put( "TargetTransformations", TargetTransformations );
        // Three keys here are singular (TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup)
        // while their fields are plural. These are the same strings that setMdObjectAssociation
        // and getMdObjectAssociation compare against.
        assoclist.put( "TSObjectNamespace", TSObjectNamespaces );
        assoclist.put( "UsingPrototype", UsingPrototypes );
        assoclist.put( "AccessControls", AccessControls );
        assoclist.put( "Connections", Connections );
        assoclist.put( "Documents", Documents );
        assoclist.put( "Extensions", Extensions );
        assoclist.put( "ExternalIdentities", ExternalIdentities );
        assoclist.put( "Groups", Groups );
        assoclist.put( "Implementors", Implementors );        
        assoclist.put( "LocalizedAttributes", LocalizedAttributes );
        assoclist.put( "Logins", Logins ); 
        assoclist.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
        assoclist.put( "Properties", Properties );
        assoclist.put( "PropertySets", PropertySets );
        assoclist.put( "ResponsibleParties", ResponsibleParties );        
        assoclist.put( "SourceTransformations", SourceTransformations );
        assoclist.put( "SpecSourceTransformations", SpecSourceTransformations );
        assoclist.put( "SpecTargetTransformations", SpecTargetTransformations );
        assoclist.put( "Timestamps", Timestamps );
        assoclist.put( "Trees", Trees );
        assoclist.put( "UsedByPrototypes", UsedByPrototypes );
        assoclist.put( "Variables", Variables );

        return assoclist;
    }
    /**
     * Uses the same keys as getAssocs but omits every association whose field is null, so the
     * result lists only associations that have been loaded or set.
     */
    public Map getPopulatedAssocs() 
           throws RemoteException
    {
        MapPool.instance();
        Map assoclist = MapPool.getMap();
        if( Changes != null )
        {
            assoclist.put( "Changes", Changes );
        }
        if( CustomAssociations != null )
        {
            assoclist.put( "CustomAssociations", CustomAssociations );
        }
        if( Keywords != null )
        {
            assoclist.put( "Keywords", Keywords );
        }
        if( Notes != null )
        {
            assoclist.put( "Notes", Notes );
        }
        if( Prompts != null )
        {
            assoclist.put( "Prompts", Prompts );
        }
        if( ReferencedObjects != null )
        {
            assoclist.put( "ReferencedObjects", ReferencedObjects );
        }
        if( TargetTransformations != null )
        {
            assoclist.put( "TargetTransformations", TargetTransformations );
        }
        if( TSObjectNamespaces != null )
        {
            assoclist.put( "TSObjectNamespace", TSObjectNamespaces );
        }
        if( UsingPrototypes != null )
        {
            assoclist.put( "UsingPrototype", UsingPrototypes );
        }
        if( AccessControls != null )
        {
            assoclist.put( "AccessControls", AccessControls );
        }
        if( Connections != null )
        {
            assoclist.put( "Connections", Connections );
        }
        if( Documents != null )
        {
            assoclist.put( "Documents", Documents );
        }
        if( Extensions != null )
        {
            assoclist.put( "Extensions", Extensions );
        }
        if( ExternalIdentities != null )
        {
            assoclist.put( "ExternalIdentities", ExternalIdentities );
        }
        if( Groups != null )
        {
            assoclist.put( "Groups", Groups );
        }
        if( Implementors != null )
        {
            assoclist.put( "Implementors", Implementors );
        }
        if( LocalizedAttributes != null )
        {
            assoclist.put( "LocalizedAttributes", LocalizedAttributes );
        }
        if( Logins != null )
        {
            assoclist.put( "Logins", Logins );
        }
        if( PrimaryPropertyGroups != null )
        {
            assoclist.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
        }
        if( Properties != null )
        {
            assoclist.put( "Properties", Properties );
        }
        if( PropertySets != null )
        {
            assoclist.put( "PropertySets", PropertySets );
        }
        if( ResponsibleParties != null )
        {
            assoclist.put( "ResponsibleParties", ResponsibleParties );
        }         
        if( SourceTransformations != null )
        {
            assoclist.put( "SourceTransformations", SourceTransformations );
        }
        if( SpecSourceTransformations != null )
        {
            assoclist.put( "SpecSourceTransformations", SpecSourceTransformations );
        }
        if( SpecTargetTransformations != null )
        {
            assoclist.put( "SpecTargetTransformations", SpecTargetTransformations );
        }
        if( Timestamps != null )
        {
            assoclist.put( "Timestamps", Timestamps );
        }
        if( Trees != null )
        {
            assoclist.put( "Trees", Trees );
        }
        if( UsedByPrototypes != null )
        {
            assoclist.put( "UsedByPrototypes", UsedByPrototypes );
        }
        if( Variables != null )
        {
            assoclist.put( "Variables", Variables );
        }
        return assoclist;
    }

    /**
     * Stores the given list in the association named by the list;
     * unknown names are reported as an error.
     */

    public void setMdObjectAssociation( AssociationList values )
             throws RemoteException
    {
        // Calls equals on the returned name, so a list with a null association name throws
        // NullPointerException before any branch is tried.
        String AssociationName = values.getAssociationName();
        if( AssociationName.equals( "Changes" ) )
        {
            setChanges( values );
        }
        else if( AssociationName.equals( "CustomAssociations" ) )
        {
            setCustomAssociations( values );
        }
        else if( AssociationName.equals( "Keywords" ) )
        {
            setKeywords( values );
        }
        else if( AssociationName.equals( "Notes" ) )
        {
            setNotes( values );
        }
        else if( AssociationName.equals( "Prompts" ) )
        {
            setPrompts( values );
        }
        else if( AssociationName.equals( "ReferencedObjects" ) )
        {
            setReferencedObjects( values );
        }
        else if( AssociationName.equals( "TargetTransformations" ) )
        {
            setTargetTransformations( values );
        }
        else if( AssociationName.equals( "TSObjectNamespace" ) )
        {
            setTSObjectNamespaces( values );
        }
        else if( AssociationName.equals( "UsingPrototype" ) )
        {
            setUsingPrototypes( values );
        }
        else if( AssociationName.equals("AccessControls"))
        {
            setAccessControls( values );
        }
        else if( AssociationName.equals("Connections"))
        {
            setConnections( values );
        }
        else if( AssociationName.equals("Documents"))
        {
            setDocuments( values );
        }
        else if( AssociationName.equals("Extensions"))
        {
            setExtensions( values );
        }
        else if( AssociationName.equals("ExternalIdentities"))
        {
            setExternalIdentities( values );
        }
        else if( AssociationName.equals("Groups"))
        {
            setGroups( values );
        }
        else if( AssociationName.equals("Implementors"))
        {
            setImplementors( values );
        }
        else if( AssociationName.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes( values );
        }
        else if( AssociationName.equals("Logins"))
        {
            setLogins( values );
        } 
        else if( AssociationName.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups( values );
        }
        else if( AssociationName.equals("Properties"))
        {
            setProperties( values );
        }
        else if( AssociationName.equals("PropertySets"))
        {
            setPropertySets( values );
        }
        else if( AssociationName.equals("ResponsibleParties"))
        {
            setResponsibleParties( values );
        }          
        else if( AssociationName.equals("SourceTransformations"))
        {
            setSourceTransformations( values );
        }
        else if( AssociationName.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations( values );
        }
        else if( AssociationName.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations( values );
        }
        else if( AssociationName.equals("Timestamps"))
        {
            setTimestamps( values );
        }
        else if( AssociationName.equals("Trees"))
        {
            setTrees( values );
        }
        else if( AssociationName.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes( values );
        }
        else if( AssociationName.equals("Variables"))
        {
            setVariables( values );
        }
        else
        {
            // An unmatched name only prints a message: nothing is thrown and the given list is not
            // stored anywhere.
            getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + AssociationName );
        }

    }
    /**
     * Maps a name to the getter that takes false. For Connections and Logins this never contacts
     * the server: it returns the cached list, or a new empty one if none exists.
     */
    public AssociationList getMdObjectAssociation( String Assocname ) 
       throws RemoteException, MdException
    {
        AssociationList alist;
        // Names are matched exactly and case-sensitively, using the same singular spellings as
        // getAssocs; a plural such as "TSObjectNamespaces" falls through to the error branch.
        if( Assocname.equals( "Changes" ) )
        {
	    alist = getChanges( false); //lazy load      
        }
        else if( Assocname.equals( "CustomAssociations" ) )
        {
	    alist = getCustomAssociations( false); //lazy load
        }
        else if( Assocname.equals( "Keywords" ) )
        {
	    alist = getKeywords( false); //lazy load
        }
        else if( Assocname.equals( "Notes" ) )
        {
	    alist = getNotes( false); //lazy load
        }
        else if( Assocname.equals( "Prompts" ) )
        {
	    alist = getPrompts( false); //lazy load
        }
        else if( Assocname.equals( "ReferencedObjects" ) )
        {
	    alist = getReferencedObjects( false); //lazy load
        }
        else if( Assocname.equals( "TargetTransformations" ) )
        {
	    alist = getTargetTransformations( false); //lazy load
        }
        else if( Assocname.equals( "TSObjectNamespace" ) )
        {
	    alist = getTSObjectNamespaces( false); //lazy load
        }
        else if( Assocname.equals( "UsingPrototype" ) )
        {
	    alist = getUsingPrototypes( false); //lazy load
        }
        else if( Assocname.equals("AccessControls"))
        {
            alist = getAccessControls( false); //lazy load
        }
        else if( Assocname.equals("Connections"))
        {
            alist = getConnections( false); //lazy load
        }
        else if( Assocname.equals("Documents"))
        {
            alist = getDocuments( false); //lazy load
        }
        else if( Assocname.equals("Extensions"))
        {
            alist = getExtensions( false); //lazy load
        }
        else if( Assocname.equals("ExternalIdentities"))
        {
            alist = getExternalIdentities( false); //lazy load
        }
        else if( Assocname.equals("Groups"))
        {
            alist = getGroups( false); //lazy load
        }
        else if( Assocname.equals("Implementors"))
        {
            alist = getImplementors( false); //lazy load
        }
        else if( Assocname.equals("LocalizedAttributes"))
        {
            alist = getLocalizedAttributes( false); //lazy load
        }
        else if( Assocname.equals("Logins"))
        {
            alist = getLogins( false); //lazy load
        }
        else if( Assocname.equals("PrimaryPropertyGroup"))
        {
            alist = getPrimaryPropertyGroups( false); //lazy load
        }
        else if( Assocname.equals("Properties"))
        {
            alist = getProperties( false); //lazy load
        }
        else if( Assocname.equals("PropertySets"))
        {
            alist = getPropertySets( false); //lazy load
        }
        else if( Assocname.equals("ResponsibleParties"))
        {
            alist = getResponsibleParties( false); //lazy load
        }        
        else if( Assocname.equals("SourceTransformations"))
        {
            alist = getSourceTransformations( false); //lazy load
        }
        else if( Assocname.equals("SpecSourceTransformations"))
        {
            alist = getSpecSourceTransformations( false); //lazy load
        }
        else if( Assocname.equals("SpecTargetTransformations"))
        {
            alist = getSpecTargetTransformations( false); //lazy load
        }
        else if( Assocname.equals("Timestamps"))
        {
            alist = getTimestamps( false); //lazy load
        }
        else if( Assocname.equals("Trees"))
        {
            alist = getTrees( false); //lazy load
        }
        else if( Assocname.equals("UsedByPrototypes"))
        {
            alist = getUsedByPrototypes( false); //lazy load
        }
        else if( Assocname.equals("Variables"))
        {
            alist = getVariables( false); //lazy load
        }
        else
        {
            // Unknown names print a message and return null rather than throwing, so callers must
            // check the result for null.
            getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + Assocname );
            alist = null;
        }
   
        return alist;
    }

    /**
     * Holds the same lists as getAssocs, but TSObjectNamespaces, UsingPrototypes and
     * PrimaryPropertyGroups are keyed in the plural. The keys of this map therefore do not all
     * match the names getMdObjectAssociation accepts.
     */
    public Map getAssocsWA()
           throws RemoteException
    {
        MapPool.instance();
        Map assoclist = MapPool.getMap();
        assoclist.put( "Changes", Changes );
        assoclist.put( "CustomAssociations", CustomAssociations );
        assoclist.put( "Keywords", Keywords );
        assoclist.put( "Notes", Notes );
        assoclist.put( "Prompts", Prompts );
        assoclist.put( "ReferencedObjects", ReferencedObjects );
        assoclist.put( "TargetTransformations", TargetTransformations );
        assoclist.put( "TSObjectNamespaces", TSObjectNamespaces );
        assoclist.put( "UsingPrototypes", UsingPrototypes );
        assoclist.put( "AccessControls", AccessControls );
        assoclist.put( "Connections", Connections );
        assoclist.put( "Documents", Documents );
        assoclist.put( "Extensions", Extensions );
        assoclist.put( "ExternalIdentities", ExternalIdentities );
        assoclist.put( "Groups", Groups );
        assoclist.put( "Implementors", Implementors );        
        assoclist.put( "LocalizedAttributes", LocalizedAttributes );
        assoclist.put( "Logins", Logins ); 
        assoclist.put( "PrimaryPropertyGroups", PrimaryPropertyGroups );
        assoclist.put( "Properties", Properties );
        assoclist.put( "PropertySets", PropertySets );
        assoclist.put( "ResponsibleParties", ResponsibleParties );        
        assoclist.put( "SourceTransformations", SourceTransformations );
        assoclist.put( "SpecSourceTransformations", SpecSourceTransformations );
        assoclist.put( "SpecTargetTransformations", SpecTargetTransformations );
        assoclist.put( "Timestamps", Timestamps );
        assoclist.put( "Trees", Trees );
        assoclist.put( "UsedByPrototypes", UsedByPrototypes );
        assoclist.put( "Variables", Variables );
        return assoclist;
    }

    /**
     * Goes to the server on first use and again whenever the cached list asks for it. On a
     * refresh, the server's items are placed at the front in server order, and cached-only items
     * follow them.
     */
    public AssociationList getConnections() 
           throws RemoteException, MdException
    {
        AssociationList cacheParts = null;	
		// First access: whatever the server returns becomes the list, with no merge step.
		if( Connections == null ) {
			Connections = getAssociatedObjects( "Domain-Connections", "Connections", false, "010*00", this);
		}else if( Connections.isGoToServerForAssoc() ) {
			cacheParts = Connections;
			Connections = getAssociatedObjects( "Domain-Connections", "Connections", false, "010*00", this);
			
			// The walk runs from the last server item back to index 0, and each kept item is
			// inserted at index 0, so the server order is preserved. Example: server [A,B] and
			// cache [B,X] give [B,X] after B, then [A,B,X] after A.
			int len = Connections.size();
			
			// merge the server's items into the cached list, skipping locally deleted ones
			for( int ii = len - 1  ; ii>=0 ; ii-- ) {
				CMetadata temp = (CMetadata)Connections.get(ii);
				// An item already cached is moved rather than added twice, so the merged list
				// never holds the same item in two places.
				if( cacheParts.contains(temp) ) {
					cacheParts.removeElement(temp,false);
					cacheParts.insertElementAt(temp,0,false);
				}else {
					// Items the cache recorded as deleted, matched by FQID, are not brought back.
					// If no deleted set exists, every new server item is added.
					if( (cacheParts.getDeletedItems() == null) || (! cacheParts.getDeletedItems().contains(temp.getFQID()) )){
						cacheParts.insertElementAt(temp,0,false);
					}
				}
			}
			Connections = cacheParts;
			// The merged list is reset with AL_PARTIALSET after the merge, so the insertions above
			// are not left as pending local changes.
			Connections.resetState( AL_PARTIALSET );
		}
        // The list can still be null here if the server lookup returned null.
        if( Connections != null )
        {
            // A missing association type marks a list that was built elsewhere. It is given the
            // same type, predecessor flag, parent and properties as a server-loaded list.
            if( Connections.getAssociationType() == null )
            {
                Connections.setAssociationType( "Domain-Connections");
                Connections.setIsPredAssoc( false );
                Connections.setParent( this );
                Connections.setProperties( "010*00" );
            }
        }
        return Connections;
    }
    /**
     * Follows the same load-then-merge steps as getConnections, using the "Domain-Logins"
     * association and the same deleted-item rule.
     */
    public AssociationList getLogins() 
           throws RemoteException, MdException
    {
        AssociationList cacheParts = null;
        if( Logins == null )
        {
            Logins = getAssociatedObjects( "Domain-Logins", "Logins", false, "010*00", this);
        }else if( Logins.isGoToServerForAssoc() ) {
			cacheParts = Logins;
			Logins = getAssociatedObjects( "Domain-Logins", "Logins", false, "010*00", this);
			
			int len = Logins.size();
			
			// merge the server's items into the cached list, skipping locally deleted ones
			for( int ii = len - 1  ; ii>=0 ; ii-- ) {
				CMetadata temp = (CMetadata)Logins.get(ii);
				if( cacheParts.contains(temp) ) {
					cacheParts.removeElement(temp,false);
					cacheParts.insertElementAt(temp,0,false);
				}else {
					if( (cacheParts.getDeletedItems() == null) || (! cacheParts.getDeletedItems().contains(temp.getFQID()) )){
						cacheParts.insertElementAt(temp,0,false);
					}
				}
			}
			Logins = cacheParts;
			// Resets the merged list with AL_PARTIALSET, as getConnections does.
			Logins.resetState( AL_PARTIALSET );
		}  
        if( Logins != null )
        {
            if( Logins.getAssociationType() == null )
            {
                Logins.setAssociationType( "Domain-Logins");
                Logins.setIsPredAssoc( false );
                Logins.setParent( this );
                Logins.setProperties( "010*00" );
            }
        }
        return Logins;
    }

    /**
     * With force true the list is always replaced by a fresh server copy, and any cached or
     * unsaved local items are discarded. With false it never calls the server, and unlike
     * getConnections() it ignores isGoToServerForAssoc.
     */
    public AssociationList getConnections( boolean force ) 
           throws RemoteException, MdException
    {
        if( force )
        {
            Connections = getAssociatedObjects( "Domain-Connections", "Connections", false, "010*00", this);
        }
        else
        {
            // Creates an empty local list instead of fetching, so a false call on an unloaded
            // association yields an empty list, not the server's contents.
            if( Connections == null )
            {
                Connections = new AssociationList( "Domain-Connections", "Connections", false, "010*00", this );
            }
        }
        if( Connections != null )
        {
            if( Connections.getAssociationType() == null )
            {
                Connections.setAssociationType( "Domain-Connections");
                Connections.setIsPredAssoc( false );
                Connections.setParent( this );
                Connections.setProperties( "010*00" );
            }
        }
        return Connections;
    }
     
    /**
     * Works like getConnections(boolean) for the "Domain-Logins" association: force replaces the
     * list from the server, otherwise an empty list is created only if none exists.
     */
    public AssociationList getLogins( boolean force ) 
           throws RemoteException, MdException
    {
        if( force )
        {
            Logins = getAssociatedObjects( "Domain-Logins", "Logins", false, "010*00", this);
        }
        else
        {
            if( Logins == null )
            {
                Logins = new AssociationList( "Domain-Logins", "Logins", false, "010*00", this );
            }
        }
        if( Logins != null )
        {
            if( Logins.getAssociationType() == null )
            {
                Logins.setAssociationType( "Domain-Logins");
                Logins.setIsPredAssoc( false );
                Logins.setParent( this );
                Logins.setProperties( "010*00" );
            }
        }
        return Logins;
    }

    /**
     * Replaces the list outright; null is accepted and clears the association without marking this
     * object changed.
     */
    public void setConnections( AssociationList values )
             throws RemoteException
    {
        Connections = values;
        if( Connections != null )
        {
            // Only a list not yet stamped with a type is stamped and told to update its opposite
            // side. A list that already has a type keeps its settings, and updateOppositeSideAssn
            // is not called.
            if( Connections.getAssociationType() == null )
            {
                Connections.setAssociationType( "Domain-Connections");
                Connections.setIsPredAssoc( false );
                Connections.setParent( this );
                Connections.setProperties( "010*00" );
                Connections.updateOppositeSideAssn();
            }
            // The object is left unchanged when the list state is 0 or has bit 1 set. Example:
            // state 2 (2 & 1 = 0, and not 0) marks this object changed and queues it, while states
            // 0, 1 and 3 do nothing.
            if( ( ( Connections.getState() & 1 ) > 0 ) || ( Connections.getState() == 0 ) )
            {
      
            }
            else
            {
                setState( 1 );
                addElementToChangeList( this );
            }
        }

    }

    /**
     * Unlike the one-argument setter, this uses the caller's state, not the list's current state,
     * and then writes that state onto the list.
     */
    public void setConnections( AssociationList values, int state ) throws RemoteException
    {
        Connections = values;
        if( Connections != null )
        {
            if( Connections.getAssociationType() == null )
            {
                Connections.setAssociationType( "Domain-Connections");
                Connections.setIsPredAssoc( false );
                Connections.setParent( this );
                Connections.setProperties( "010*00" );
                Connections.updateOppositeSideAssn();
            }
        }

        // Every state except exactly 1 marks this object changed. So state 0 queues it here,
        // whereas a list in state 0 passed to the one-argument setter does not. A null list still
        // marks the object when state is not 1.
        if (state != 1)
        {
            setState( 1 );
            addElementToChangeList( this );
        }
        // The state is applied after the stamping above, so it overrides whatever state the list
        // had on arrival.
        if (Connections != null)
        {
            Connections.setState(state);
        }
    }

    /**
     * Follows the same rules as setConnections: a null list is stored without marking, a list
     * without a type is stamped and updateOppositeSideAssn is called, and the state test decides
     * whether this object is queued.
     */
    public void setLogins( AssociationList values )
             throws RemoteException
    {
        Logins = values;
        if( Logins != null )
        {
            if( Logins.getAssociationType() == null )
            {
                Logins.setAssociationType( "Domain-Logins");
                Logins.setIsPredAssoc( false );
                Logins.setParent( this );
                Logins.setProperties( "010*00" );
                Logins.updateOppositeSideAssn();
            }
            // This object is queued only when the list state is non-zero and bit 1 is clear, as in
            // setConnections.
            if( ( ( Logins.getState() & 1 ) > 0 ) || ( Logins.getState() == 0 ) )
            {
       
            }
            else
            {
                setState( 1 );
                addElementToChangeList( this );
            }
        }

    }

    /**
     * Follows the same rules as setConnections(values, state) for Logins: stamp an untyped list,
     * mark this object changed for any state other than 1, then copy the given state onto a
     * non-null list.
     */
    public void setLogins( AssociationList values, int state ) throws RemoteException
    {
        Logins = values;
        if( Logins != null )
        {
            if( Logins.getAssociationType() == null )
            {
                Logins.setAssociationType( "Domain-Logins");
                Logins.setIsPredAssoc( false );
                Logins.setParent( this );
                Logins.setProperties( "010*00" );
                Logins.updateOppositeSideAssn();
            }
        }

        // A state of exactly 1 is the only value that leaves this object's own state and the
        // change list alone.
        if (state != 1)
        {
            setState( 1 );
            addElementToChangeList( this );
        }
        if (Logins != null)
        {
            Logins.setState(state);
        }
    }

}
