package com.ralnoro.metadata.logical.jobcube;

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
 * Logical type for a cube build job.
 * It is a transportable type that supplies its own export and import listeners.
 */
public class JobCubeType extends Type implements TransportableTypeInterface
{


    /**
     * The single shared instance. Every getInstance call returns it, and it stays bound to the
     * factory it was first built with.
     */
    private static JobCubeType s_type = null;

    /**
     * Returns the ONE dynamically enabled type for this object.
     *
     * @param   factory The factory being associated with type
     * @return  The ONE dynamically enabled type for this object.
     */
    public static synchronized TypeInterface getInstance(final Factory factory)
        throws RemoteException, LogicalTypeException
    {
        // Only the first call looks up the "Job.CubeBuild" descriptor. Later calls return the
        // cached type and ignore the factory argument.
        if (s_type == null)// first time in will create the new one
        {
            TypeDescriptorInterface typedesc = factory.getTypeDescriptorFromTypeDictionary("Job.CubeBuild");
            // The two-argument form assigns s_type itself. The cast holds because that form only
            // ever builds a JobCubeType.
            s_type = (JobCubeType) JobCubeType.getInstance(factory, typedesc);
            return s_type; // get out of here
        }
        else
            return s_type;
    }

    /**
     * Returns the ONE dynamically enabled type for this object.
     *
     * @param   factory The factory being associated with type
     * @param typeDescriptorInterface   The type descriptor for definition
     * @return  The ONE dynamically enabled type for this object.
     */
    public static synchronized TypeInterface getInstance(final Factory factory, final TypeDescriptorInterface typeDescriptorInterface)
        throws RemoteException, LogicalTypeException
    {
        // Checked first, so a null factory fails even when an instance already exists.
        if (factory == null) // shouldn't happen!
        {
            throw new IllegalArgumentException("Logic error: factory should not be null.");
        }
        if (s_type == null) // first time in will create the new one
        {
            s_type = new JobCubeType(factory, typeDescriptorInterface);
        }
        else
        {
            // Compares by reference, not equals. Any factory object other than the one the
            // instance was built with is rejected.
            if (factory != s_type._factory) // sadly only one factory is supported
            {
                throw new IllegalArgumentException("Only one factory instance is supported.");
            }
            // A repeat call with the same factory updates the existing instance from the new
            // descriptor instead of replacing it, so references already handed out stay valid.
            s_type.refresh(typeDescriptorInterface);
        }

        return s_type;
    }

    /**
     * Construct this type. The caller must ensure that there is only ONE type
     * instance for this logical object.
     */
    private JobCubeType( final Factory     factory,
                       final TypeDescriptorInterface typeDescriptorInterface)
            throws RemoteException, LogicalTypeException
    {
        // Reached only while s_type is null, so the version below is registered once. It uses the
        // same "Job.CubeBuild" name the descriptor is looked up by, with the current version as
        // both bounds.
        super(factory, typeDescriptorInterface);
        // register the current version
        WsAbstractVersionedObjectManager.getInstance().registerVersion( "Job.CubeBuild",
                                                                        JobCubeObject.CURRENT_VERSION,
                                                                        JobCubeObject.CURRENT_VERSION );
    }

    //---------------------------------------------------------------------------
    // implement  TransportableTypeInterface
    //---------------------------------------------------------------------------
    /**
     * The <code>JobCubeExportListener</code> is an implementation of an
     * <code>ExportListener</code>.
     */
    private ExportListener m_lsnrExport; // make it per-type

    public Object getExportListener()
    {
        // Created on the first request and reused afterwards, so this type hands out one export
        // listener.
        if(m_lsnrExport == null)
        {
            m_lsnrExport = new JobCubeExportListener(this);
        }
        return (Object)m_lsnrExport;
    }

    /**
     * The <code>JobCubeImportListener</code> is an implementation of a
     * <code>ImportListener</code>.
     */
    private ImportListener m_lsnrImport; // make it per-type

    public Object getImportListener()
    {
        // Same lazy pattern as the export listener: one import listener per type.
        if(m_lsnrImport == null)
        {
            m_lsnrImport = new JobCubeImportListener(this);
        }
        return (Object)m_lsnrImport;
    }

    //---------------------------------------------------------------------------

    protected ObjectFactoryInterface createObjectFactory()
    {
        // The object factory gets this type and the factory the type was built with.
        return new JobCubeObjectFactory(this, _factory);
    }
}
