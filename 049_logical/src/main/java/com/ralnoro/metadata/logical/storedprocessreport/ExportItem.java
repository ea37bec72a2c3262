/*
 * Lists the stored processes that an exported stored process report depends on, so the export can
 * carry them along. Only requests of type 0 get results. For those, getRelatedObjects reads the
 * report's Transformation with its sources through a temporary object store, keeps the sources
 * that are PrimaryType objects with public type "StoredProcess", and wraps each one through
 * Factory. Once created, the store is disposed on every path, and metadata and remote failures
 * reach the caller as LogicalTypeException.
 */
package com.ralnoro.metadata.logical.storedprocessreport;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Transformation;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ExportItem extends DefaultExportItem implements RelatedObjectsInterface
{
	ExportItem( String name, String id, TransportableTypeInterface type )
	{
		super( name, id, type );
	}

	/**
	 * Find related objects to an item being exported.
	 * 
	 *  @param type Kind of related objects wished.  Include dependencies only: ie STPs.
	 */
	public List<SimpleLogicalObjectInterface> getRelatedObjects( int type ) throws LogicalTypeException
	{
		ArrayList<SimpleLogicalObjectInterface> array = new ArrayList<SimpleLogicalObjectInterface>(); // empty

		// required objects are not reported
		if (type == 1)
			return array;
		
		try
		{
			// only dependent objects are reported
			if (type != 0)
				return array;
	
			// A new store is opened on each call; the finally below disposes it even when the
			// lookup fails or finds nothing.
			MdObjectStore mds = _exportOperation.getMetadataFactory().createObjectStore();
			try
			{
				// The option flags and the XML template are passed unchanged to
				// getMetadataAllDepths together with this item's ID.
				int options = 284;
				String xml = "<Templates><Tranformation><TransformationSources/></Tranformation></Templates>";
				Transformation	spr = (Transformation)
					_exportOperation.getMetadataFactory().getOMIUtil().getMetadataAllDepths( mds,
																								"Transformation", getID(),
																								null, null, xml, options );
				// A missing Transformation is an error here, not an empty result.
				if (spr == null)
				{
					throw new LogicalTypeException( "Couldn't find corresponding metadata object for " +
							"stored process report \"" + getName() + "\" with id " + getID() + "." );
				}
				Factory factory = Factory.getInstance();
				for( Iterator i=spr.getTransformationSources().iterator(); i.hasNext(); )
				{
					Root root = (Root)i.next();
					// Sources that are not PrimaryType, or that have another public type, are
					// skipped; the type match ignores case.
					if (root instanceof PrimaryType)
						if ( ((PrimaryType)root).getPublicType().equalsIgnoreCase( "StoredProcess" ) )
							array.add( factory.getSimpleObject( root ) );
				}
			}
			catch (MdException mde)
			{
				throw new LogicalTypeException( mde );
			}
			finally
			{
				mds.dispose();
			}
			return array;
		}
		catch (RemoteException re)
		{
			throw new LogicalTypeException( re );
		}
	}
}
