package com.ralnoro.metadata.logical.cube;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.Type;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.ExportListener;
import com.ralnoro.metadata.promotion.ImportListener;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.workspace.WsAbstractVersionedObjectManager;

import java.rmi.RemoteException;

/**
 * <p>
 * The CubeType class is an extension of Logical.Type, implementing
 * a singleton that describes the MetadataTypeClass Cube.
 *
 */
public class CubeType extends Type implements TransportableTypeInterface
{
	/**
	 * <p>
	 * Reference to class' singleton.
	 */
	private static CubeType s_type;
	
	/**
	 * <p>
	 * The Export Listener for this object type
	 */
	private ExportListener m_lsnrExport;
	
	/**
	 * <p>
	 * The Import Listener for this object type
	 */
	private ImportListener m_lsnrImport;


	/**
	 * <p>
	 * Synchronized accessor to get instance for Cubes. Since the cube type is shared, however,
	 * the routine tracks the current factory to check for conflicts.
	 * </p>
	 * @param factory A reference to the factory.
	 * @return the singleton instance of CubeType.
	 */
	public static synchronized TypeInterface getInstance( Factory factory ) 
		throws RemoteException, LogicalTypeException
	{
		// Only the first call reads the "Cube" descriptor. Later calls return the singleton
		// without checking the factory or refreshing it.
		if( s_type == null )
		{
			TypeDescriptorInterface typedesc = factory.getTypeDescriptorFromTypeDictionary(
				"Cube");
			return getInstance( factory, typedesc );
		}
		else
			return s_type;
	}
	
    /**
     * <p>
     * static method used by derived class static constructors.
     * </p>
     * @param factory 
     * @param typedesc TypeDescriptorInterface to pass to static constructor of parent
     * @return Type that was created by this class.
     * @throws RemoteException
     * @throws LogicalTypeException
     */
    public static synchronized TypeInterface getInstance(Factory factory, TypeDescriptorInterface typedesc) 
	throws RemoteException, LogicalTypeException
	{
		// A null factory, or a factory different from the one the singleton was built with, is
		// rejected. The same factory refreshes the existing type with the new descriptor.
		if( factory == null )
			throw new IllegalArgumentException( "Logic error: factory should not be null." );

		if( s_type == null )
			s_type = new CubeType( factory, typedesc );
		else if( factory != s_type._factory )
			throw new IllegalArgumentException( "Only one factory instance is supported." );
		else
		{
			s_type.refresh(typedesc);
		}
    
		return s_type;
	}

	/**
	 * <p>
	 * Constructor C1.
	 * </p>
	 * <p>
	 * The constructor should register any versions that are supported
	 * by this version of the code.
	 * </p>
	 * <p>
	 * This particular implementation registers Cube.CURRENT_VERSION.
	 * </p>
	 * @param factory The Factory instance creating this Type instance.
	 * @param typedesc A TypeDescriptorInterface.
	 */
	private CubeType( Factory factory, TypeDescriptorInterface typedesc ) 
		throws RemoteException, LogicalTypeException
	{
		super( factory, typedesc );
		// Runs once, when the singleton is created. Cube.CURRENT_VERSION is passed as both version
		// arguments.
		WsAbstractVersionedObjectManager.getInstance().registerVersion(
			"Cube",
			Cube.CURRENT_VERSION, 
			Cube.CURRENT_VERSION);
	}
	
	/**
	 * <p>
	 * Get the export listener, creating it on first use.
	 * </p>
	 * @return the export listener for this object type
	 */
	public Object getExportListener()
	{
		// Created on first request and reused afterwards.
		if (m_lsnrExport==null)
			m_lsnrExport = new CubeExportListener(this);
            
        return m_lsnrExport;
	}
	
	/**
	 * <p>
	 * Get the import listener, creating it on first use.
	 * </p>
	 * @return the import listener for this object type
	 */
	public Object getImportListener()
	{
		// Created on first request and reused afterwards.
		if (m_lsnrImport==null)
			m_lsnrImport = new CubeImportListener(this);
            
        return m_lsnrImport;
	}

	/**
	 * <p>
	 * Creates the object factory for Cube objects.
	 */
	protected ObjectFactoryInterface createObjectFactory()
	{
		// A new factory on each call, sharing this type and its Factory.
		return new CubeObjectFactory(this, _factory);
	}
}
