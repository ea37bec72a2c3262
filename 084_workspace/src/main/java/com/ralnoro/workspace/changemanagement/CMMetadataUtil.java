/*
 * Looks up who holds a lock on a metadata object and turns that owner's FQID into a display name.
 * Every lookup reads one attribute through getMetadataSimple, and an empty LockedBy value becomes
 * null so callers can test for no lock. The name is read as a Person first and as an Identity if
 * that fails.
 */
package com.ralnoro.workspace.changemanagement;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class CMMetadataUtil
{
	private CMMetadataUtil()
	{
	}

	public static String getLockedByName( Root obj ) throws MdException, RemoteException
	{
		return getLockedByName( obj.getCMetadataType(), obj.getFQID() );
	}

	/**
	 * Returns null when nothing is locked, otherwise the owner's name.
	 */
	public static String getLockedByName( String sMetadataType, String sFQID ) throws MdException, RemoteException
	{
		String sLockedByFQID = getLockedByFQID( sMetadataType, sFQID );
		return ( sLockedByFQID == null ) ? null : getNameForFQID( sLockedByFQID );
	}

	/**
	 * The SimpleObject's ID is passed where the other overloads pass an FQID.
	 */
	public static String getLockedByName( SimpleObject so ) throws MdException, RemoteException
	{
		String sLockedByFQID = getLockedByFQID( so.getMetadataType(), so.getID() );
		return ( sLockedByFQID == null ) ? null : getNameForFQID( sLockedByFQID );
	}
	
	/**
	 * Uses the lock value the browse object already holds instead of asking the server, and treats
	 * both null and empty as unlocked.
	 */
	public static String getLockedByName( SimpleBrowseObject sbo ) throws MdException, RemoteException
	{
		final String sLockedByFQID = sbo.getLockedBy();		
		return ( sLockedByFQID == null || sLockedByFQID.length() == 0) ? null : getNameForFQID( sLockedByFQID );
	}

	public static String getLockedByFQID( Root obj ) throws MdException, RemoteException
	{
		return getLockedByFQID( obj.getCMetadataType(), obj.getFQID() );
	}

	public static String getLockedByFQID( String sMetadataType, String sFQID ) throws MdException, RemoteException
	{
		String sLockedByFQID = getAttributeValue( sMetadataType, sFQID, "LockedBy" );
		return ( sLockedByFQID.length() == 0 ) ? null : sLockedByFQID;
	}

	/**
	 * An MdException on the Person lookup leads to the Identity lookup. A RemoteException is first
	 * reported and then the Identity lookup is tried as well; an exception from that second lookup
	 * reaches the caller.
	 */
	private static String getNameForFQID( String sFQID ) throws MdException, RemoteException
	{
		String sName = null;
		try
		{
			// the first assumption is to look for a Person
			sName = getAttributeValue( "Person", sFQID, "Name" );
		}
		catch ( MdException mde )
		{
			// otherwise fall back to an Identity
			sName = getAttributeValue( "Identity", sFQID, "Name" );
		}
		catch( RemoteException e )
		{
			Workspace.handleRemoteException( e );
			sName = getAttributeValue( "Identity", sFQID, "Name" );
		}
		return sName;
	}

	private static String getAttributeValue( String sMetadataType, String sFQID, String sAttributeName ) throws MdException, RemoteException
	{
		List lstAttributes = new ArrayList();
		lstAttributes.add( sAttributeName );

		// Only one attribute is requested, so its value is the first element of the returned list.
		List lstValue = Workspace.getMdFactory().getOMIUtil().getMetadataSimple( sMetadataType, sFQID, lstAttributes );
		return ( String ) lstValue.get( 0 );
	}

}
