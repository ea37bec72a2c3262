package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.Type;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.ExportListener;
import com.ralnoro.metadata.promotion.ImportListener;
import com.ralnoro.metadata.remote.PromptGroup;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.ValidateArg;

import java.rmi.RemoteException;

import javax.swing.Icon;

/**
 * This class represents the definition of a the Prompt Group Public Type. PromptGroup objects
 * contain information about one or more Prompts that the user will be required to define to a SAS
 * process when running it. An example of a Prompt Group object is a stored process run-time prompt
 * window hierarchy.
 * <p>
 * This class implements the Singleton Pattern. Only one instance of this class should be created.
 * 
 */
public class PromptGroupType extends Type implements TransportableTypeInterface
{
	/** Singleton instance of this class */
	private static PromptGroupType _theInstance = null;

	/** Handle to refer to the globalized displayType text */
	private static final String _displayType = RB.getStringResource("GroupType.DisplayType.txt");

	/** Handle to refer to the globalized displayTypePlural text */
	private static final String _displayTypePlural =
		RB.getStringResource("GroupType.DisplayTypePlural.txt");

	/** Stores export listener instance */
	private ExportListener _exportListener = null;

	/** Stores import listener instance */
	private ImportListener _importListener = null;

	/** Stores object factory instance */
	private PromptGroupObjectFactory _objectFactory = null;

	/**
	 * This method creates a singleton instance of the PromptGroupType class
	 * 
	 * @param factory the factory associated with the type.
	 * @param typeDescriptorInterface See {@link com.ralnoro.metadata.logical.Type} for more details.
	 * @return TypeInterface The singleton instance of this class.
	 * @throws RemoteException Thrown if an exception occurs on the server side.
	 * @throws LogicalTypeException Thrown if a problem occurs while creating or maintaining an IOM
	 *         information map or meta objects.
	 */
	public static synchronized TypeInterface getInstance(Factory factory,
	   TypeDescriptorInterface typeDescriptorInterface) throws RemoteException,
	   LogicalTypeException
	{
		// ValidateArg is reached only when factory is null, so a null factory is rejected before
		// any instance is created.
		if (factory == null) {
			ValidateArg.notNull(factory, "factory");
		}
		// Synchronized so that two first callers cannot both construct an instance.
		if (_theInstance == null) {
			_theInstance = new PromptGroupType(factory, typeDescriptorInterface);
		} else {
			// Later calls must pass the very same factory object, compared by identity. A
			// different factory is refused instead of rebinding the singleton.
			if (factory != _theInstance._factory) {
				throw new IllegalArgumentException("Only one factory instance is supported.");
			}
			// With the same factory the existing instance is kept and only its type descriptor is
			// refreshed.
			_theInstance.refresh(typeDescriptorInterface);
		}
		return _theInstance;
	}

	/**
	 * This constructor can be called only for the singleton instance of this class.
	 * 
	 * @param factory the factory associated with the type.
	 * @param typeDescriptorInterface See {@link com.ralnoro.metadata.logical.Type} for more details.
	 * @throws RemoteException Thrown if an exception occurs on the server side.
	 * @throws LogicalTypeException Thrown if a problem occurs while creating or maintaining an IOM
	 *         information map or meta objects.
	 */
	protected PromptGroupType(Factory factory, TypeDescriptorInterface typeDescriptorInterface)
	   throws RemoteException, LogicalTypeException
	{
		super(factory, typeDescriptorInterface);
	}

	/**
	 * Specifies required attributes to retrieve from the repository when creating a Logical
	 * Objects.
	 * 
	 * @return String[] An array of the required attributes.
	 */
	public String[] getRequiredAttributes()
	{
		// This array is shared with PromptDefinitionType, so changing it affects both types.
		return PromptTypesUtil.REQUIRED_ATTRIBUTES;
	}

	/**
	 * Determines whether a metadata object requires a type specific logical object to be created or
	 * can be represented generically as a Logical Object.
	 * 
	 * @param root The object to be tested.
	 * @return true if this object can be represented as type LogicalObjectInterfac and false if a
	 *            type specific Logical Object is required.
	 */
	public boolean isMetadataObjectOfInterest(Root root)
	{
		// Also true for subtypes of PromptGroup. A null root yields false.
		if (root instanceof PromptGroup) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Return the string that should be displayed to the user in the interface if they want a string
	 * that identifies the type of object.
	 * 
	 * @return String The String that should be displayed.
	 */
	public String getDisplayType()
	{
		return _displayType;
	}

	/**
	 * Return the string that should be displayed to the user in the interface if they want a string
	 * that identifies the plural type of object.
	 * 
	 * @return String The String that should be displayed.
	 */
	public String getDisplayTypePlural()
	{
		return _displayTypePlural;
	}

	/**
	 * Returns an object of type {@link com.ralnoro.metadata.logical.ObjectFactoryInterface} which
	 * defines operations on instances of objects for a certain type.
	 * 
	 * @return an object of type {@link com.ralnoro.metadata.logical.ObjectFactoryInterface}
	 */
	public ObjectFactoryInterface getObjectFactory()
	{
		// Created on first request and then reused, so every caller of this type shares one object
		// factory.
		if (_objectFactory == null) {
			_objectFactory = new PromptGroupObjectFactory(this);
		}
		return (_objectFactory);
	}

	/**
	 * Returns the name of the metadata type associated with a type interface object.
	 * 
	 * @return String The name of the metadata type associated with this type interface object.
	 */
	public String getMetadataType()
	{
		// PromptGroupObjectFactory.getAllObjects passes the same string as the metadata type, so
		// keep the two in step.
		return "PromptGroup";
	}

	/**
	 * Return the icon for the current type.
	 * 
	 * @param iconType The kind of icon requested.
	 * @return Icon
	 */
	public Icon getIcon(int iconType)
	{
		// 1 gives the plain icon, 2 the "new" variant and 3 the "update" variant. Any other value
		// falls back to the plain icon.
		switch (iconType) {
		case 1:
			return PromptImages.getGroupIcon16();
		case 2:
			return PromptImages.getGroupNewIcon16();
		case 3:
			return PromptImages.getGroupUpdateIcon16();
		default:
			return PromptImages.getGroupIcon16();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.TransportableTypeInterface#getExportListener()
	 */
	public Object getExportListener()
	{
		// Export and import listeners are created on first use and reused for every later
		// operation on this type.
		if (_exportListener == null) {
			_exportListener = new PromptExportListener(this);
		}
		return _exportListener;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.TransportableTypeInterface#getImportListener()
	 */
	public Object getImportListener()
	{
		if (_importListener == null) {
			_importListener = new PromptImportListener(this);
		}
		return _importListener;
	}


	/**
	 * PromptImportListener.containsPrompt matches this exact string to decide whether an import
	 * holds prompts.
	 */
	public String getPublicType()
	{
		return "PromptGroup";
	}

}
