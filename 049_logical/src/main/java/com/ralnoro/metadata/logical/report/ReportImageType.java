package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.ExportListener;
import com.ralnoro.metadata.promotion.ImportListener;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;
import java.util.logging.Logger;

/**
 * Report type for images. Its public and logical type are both "Report.Image", which
 * ReportExportListener treats as a report because the type contains "Report".
 */
public class ReportImageType extends ReportType
{
    private static final Logger log = Logger.getLogger(ReportImageType.class.getName());

    private static final String _displayType = RB.getStringResource("ReportImageType.DisplayType.txt");
    
    /**
     * Single instance, bound to the factory passed on the first call.
     */
    private static ReportImageType _theInstance;
    
    private static String[] _requiredAttributes = { "TransformRole"  };

    private ExportListener _exportListener;
    private ImportListener _importListener;
    private ObjectFactory _objectFactory;

    /**
     * Public access. There is only one instance of this class; it is created with the first factory passed in.
     */
    public static TypeInterface getInstance(Factory factory, final TypeDescriptorInterface typeDescriptorInterface) throws RemoteException, LogicalTypeException
    {
        log.fine("entering");
        if (factory == null)
            throw new IllegalArgumentException("Logic error: factory should not be null.");
        // The first call creates the instance. Later calls return it, ignore their descriptor and
        // throw if given a different factory.
        if (_theInstance == null) 
            _theInstance = new ReportImageType(factory,typeDescriptorInterface);
        else if ( factory != _theInstance._factory )
            throw new IllegalArgumentException("Only one factory instance is supported.");
       
        return _theInstance;
    }

    /**
     * Protected constructor.
     * 
     * @param factory
     * @param typeDescriptorInterface 
     * @throws LogicalTypeException
     */
    protected ReportImageType( final Factory factory, final TypeDescriptorInterface typeDescriptorInterface ) throws RemoteException, LogicalTypeException
    {
        super(factory, typeDescriptorInterface);
    }
    
    /**
	 * Returns the public type of the resource that is represented by this class.
	 * 
	 * @return the public type
	 */
	public String getPublicType() {
		return "Report.Image";
	}

    /**
     *  Returns the logical type of the resource that is represented by this class. 
     */
    public String getLogicalType()
    {
        return "Report.Image";
    }
    
    public String getDisplayType()
    {
        return _displayType;
    }
}
