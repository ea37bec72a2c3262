/*
 * Wraps a stored process report's Transformation as a logical folder member, declares the usage
 * version range it is compatible with, and renames the report through the report's smart object.
 */
package com.ralnoro.metadata.logical.storedprocessreport;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.MemberInterface;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.publicobjects.storedprocessreport.StoredProcessReportInterface;

import java.rmi.RemoteException;

class LogicalObject extends com.ralnoro.metadata.logical.LogicalObject
										implements MemberInterface
{
	public LogicalObject( Transformation mdObject, TypeInterface type,
                         Factory factory ) throws RemoteException
	{
		super( mdObject, type, factory );
		setCompatibility( ObjectFactory.OLDEST_VERSION, ObjectFactory.CURRENT_VERSION );
	}

	public void rename( String newName, OperationUserInteractionInterface opUserInteraction ) throws LogicalTypeException, RemoteException
	{
		// This check sits before the try, so the UnsupportedOperationException reaches the caller
		// unwrapped.
		if (!isRenameAllowed())
		{
			throw new UnsupportedOperationException( "Logic error - this object does not support renaming" );
		}
		// Any exception from the smart object lookup or the rename, unchecked ones included, is
		// rethrown as LogicalTypeException.
		try
		{
			StoredProcessReportInterface spri = (StoredProcessReportInterface)UtilPlatformServices.getSmartObject( this );
			spri.rename( newName );
		}
		catch (Exception e )
		{
			throw new LogicalTypeException( e );
		}
	}
}
