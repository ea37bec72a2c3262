/*
 * Recognises data exploration objects in metadata and provides the services for that type. It
 * keeps one shared type object, plus an object factory and export and import listeners. A metadata
 * object matches if it is a PrimaryType whose public type is DataExploration. A property map
 * matches if it describes a Transformation whose TransformRole is DataExploration. The factory and
 * the listeners are built on first request and then reused.
 */
package com.ralnoro.metadata.logical.dataexploration;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.Type;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.ExportListener;
import com.ralnoro.metadata.promotion.ImportListener;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;
import java.util.Map;

import javax.swing.Icon;

/**
 * TypeInterface implementation for the data exploration objects.
 * 
 */
public class DataExplorationType extends Type implements
		TransportableTypeInterface
{
	/**
	 * Set on the first getInstance call and afterwards only refreshed, never replaced.
	 */
	private static DataExplorationType _theInstance;

	private static final String _displayType = RB
			.getStringResource("DEType.DisplayType.txt");

	private static final String _displayTypePlural = RB
			.getStringResource("DEType.DisplayTypePlural.txt");

	private static String[] _requiredAttributes =
	{ "TransformRole" };

	private ExportListener _exportListener;

	private ImportListener _importListener;

	private ObjectFactory _objectFactory;

	/**
	 * Static method to obtain/create the single Type object associated with the
	 * given service Factory
	 * 
	 * @param factory
	 * @return the Type object
	 * @throws RemoteException
	 * @throws LogicalTypeException
	 */
	public static TypeInterface getInstance(Factory factory)
			throws RemoteException, LogicalTypeException
	{
		// Passes a null descriptor, so a first call builds the instance without one and a later
		// call refreshes it with null.
		return getInstance(factory, null);
	}

	public static TypeInterface getInstance(Factory factory,
			TypeDescriptorInterface tdi) throws RemoteException,
			LogicalTypeException
	{
		if (factory == null)
			throw new IllegalArgumentException(RB
					.getStringResource("DEType.NullFactoryError.txt"));

		if (_theInstance == null)
		{
			_theInstance = new DataExplorationType(factory, tdi);
		}
		else
		{
			// This is an identity comparison. Any second Factory object is rejected, even an
			// equivalent one, because the instance stays bound to the factory it was built with.
			if (factory != _theInstance._factory)
				throw new IllegalArgumentException(RB
						.getStringResource("DEType.MultipleFactoryError.txt"));

			// Keeps the existing instance but updates it from tdi, so the latest descriptor passed
			// in takes effect.
			_theInstance.refresh(tdi);
		}
		return _theInstance;
	}

	/**
	 * Private constructor; instances are obtained through getInstance.
	 */
	private DataExplorationType(Factory factory, TypeDescriptorInterface tdi)
			throws RemoteException, LogicalTypeException
	{
		super(factory, tdi);
	}

	public String[] getRequiredAttributes()
	{
		return _requiredAttributes;
	}

	public boolean isMetadataObjectOfInterest(Root mdobj)
			throws RemoteException
	{
		// Only a PrimaryType carries a public type. Any other Root, and null, yields false.
		if (mdobj instanceof PrimaryType)
		{
			PrimaryType plt = (PrimaryType) mdobj;
			return "DataExploration".equalsIgnoreCase(plt.getPublicType());
		}
		return false;
	}

	public boolean isMetadataObjectOfInterest(Map map)
	{
		// The type name is compared case-sensitively and the role case-insensitively. A map with
		// no MetadataObjectType entry throws NullPointerException here instead of returning false,
		// and so does a Transformation map with no TransformRole.
		if (map.get("MetadataObjectType").equals("Transformation"))
		{
			String transformRole = (String) map.get("TransformRole");
			if (transformRole.equalsIgnoreCase("DataExploration"))
				return true;
		}
		return false;
	}

	public String getDisplayType()
	{
		return _displayType;
	}

	public String getDisplayTypePlural()
	{
		return _displayTypePlural;
	}

	public String getLogicalType()
	{
		return "DataExploration";
	}

	public String getPublicType()
	{
		return super.getPublicType();
	}

	public ObjectFactoryInterface getObjectFactory()
	{
		if (_objectFactory == null)
			_objectFactory = new ObjectFactory(this);
		return _objectFactory;
	}

	Factory getFactory()
	{
		return _factory;
	}

	public String getMetadataType()
	{
		return super.getMetadataType();
	}
	
	public Icon getIcon(int iconSize)
	{
		return super.getIcon(iconSize);
	}
	
	public Object getExportListener()
	{
		// Built on first request and cached, so later callers share one listener bound to this
		// type.
		if (_exportListener == null)
			_exportListener = new DataExplorationExportListener(this);
		return _exportListener;
	}


	public Object getImportListener()
	{
		if (_importListener == null)
			_importListener = new DataExplorationImportListener(this);
		return _importListener;
	}
}
