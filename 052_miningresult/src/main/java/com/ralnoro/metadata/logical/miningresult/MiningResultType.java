package com.ralnoro.metadata.logical.miningresult;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.Type;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.visuals.Resources;

import java.rmi.RemoteException;
import java.util.Map;

import javax.swing.Icon;

/**
 * Define the metadata type and class types
 */
public class MiningResultType extends Type implements TransportableTypeInterface {
	/** Display name for single selection */
	private final static String DISPLAY_TYPE = RB.getStringResource("MiningResultType.MiningResult.txt");
	/** Display name for multiple selection */
	private final static String DISPLAY_TYPES = RB.getStringResource("MiningResultType.MiningResults.txt");
	/** Icon of the type */
	private final static Icon ICON = Resources.getImageIcon(MiningResultType.class, RB.getStringResource("MiningResultType.MiningResult.image"));
	/** Singleton */
	private static TypeInterface s_type;
	/** The required attributes of the metadata object */
	private static String[] s_saRequiredAttributes =	new String[] {};
	/** Factory associated with this type */
	private MiningResultObjectFactory m_factory;
	
	/*--------------------------------------------------------------------------
	// 
	// Returns the singleton instance
	--------------------------------------------------------------------------*/
	public static TypeInterface getInstance(Factory factory, TypeDescriptorInterface typeDescriptorInterface)
	throws RemoteException, LogicalTypeException {
		// Lazily created singleton. Later calls return the first instance and ignore their factory
		// and descriptor arguments.
		if( s_type == null) {
			s_type = new MiningResultType(factory, typeDescriptorInterface);
		}
		return s_type;
	}

	/**
	 * Constructor of the logical type
	 * @param factory
	 * @param typeDescriptorInterface
	 * @throws RemoteException
	 * @throws LogicalTypeException
	 */
	private MiningResultType(Factory factory, TypeDescriptorInterface typeDescriptorInterface)
	throws RemoteException, LogicalTypeException {
		super(factory, typeDescriptorInterface);
		// The object factory is created only after super() has run, and it receives this type.
		m_factory = new MiningResultObjectFactory(this, factory);
	}
	
	@Override
	public String getDisplayType() {
		return DISPLAY_TYPE;
	}

	public String getPublicType() {
		// The public type is plural, while the metadata type below is singular.
		return "MiningResults";
	}

	public String getMetadataType() {
		return "MiningResult";
	}

	public ObjectFactoryInterface getObjectFactory() {
		return m_factory;
	}

	public Icon getIcon(int type) {
		// 2 selects the new image and 3 the update image. 1 and any other value give the plain
		// image.
		switch (type) {
		case 1:
			return Resources.getImageIcon(MiningResultType.class, RB.getStringResource("MiningResultType.MiningResult.image"));
		case 2:
			return Resources.getImageIcon(MiningResultType.class, RB.getStringResource("MiningResultType.MiningResult.new.image"));
		case 3:
			return Resources.getImageIcon(MiningResultType.class, RB.getStringResource("MiningResultType.MiningResult.update.image"));
		default:
			return Resources.getImageIcon(MiningResultType.class, RB.getStringResource("MiningResultType.MiningResult.image"));
		}
	}

	/**
	 * Hook-in function to let the type/factory filter out interesting metadata objects out of the metadata repository
	 * @param map - metadata record (hashmap)
	 * @return boolean - return true if this object is of interest, otherwise false
	 */
	public boolean isMetadataObjectOfInterest(Map map) {
		if( map == null) return false;
		// The constant is the receiver, so a missing MetadataObjectType entry yields false instead
		// of throwing.
		return "MiningResult".equals(map.get("MetadataObjectType"));
	}

	public String[] getRequiredAttributes() {
		// No attributes are required. The same static array is returned on every call.
		return s_saRequiredAttributes;
	}

	/**
	 * No export listener
	 */
	public Object getExportListener() {
		return null;
	}

	/**
	 * No import listener
	 */
	public Object getImportListener() {
		return null;
	}

}
