package com.ralnoro.ibiomatics.ofs.core.filesystem;

import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.ofs.core.context.ServiceConfig;
import com.ralnoro.ibiomatics.ofs.core.context.ServiceException;
import com.ralnoro.ibiomatics.ofs.core.type.TypeServiceBase;
import com.ralnoro.ibiomatics.ofs.core.type.impl.TypeImpl;

/**
 * The FileSystemTypeService implements the type service for the file system domain. Type information is relatively sparse
 * in file systems. That is, files don't generally have types.
 * <br><br>
 * Files are given the type "Document".
 * <br><br>
 * In addition, in order to support nested folder structures in the file system, a "Container" type is
 * also registered.
 * 
 * @ingroup    private_classes
 * @ingroup    filesystem
 */
public class FileSystemTypeService extends       TypeServiceBase {



    /**
     * These strings are the registered type names; changing one changes the name every caller must
     * look the type up by.
     */
    public static final String  FILESYSTEM_TYPE_DOCUMENT     = "Document";
    public static final String  FILESYSTEM_TYPE_CONTAINER    = "Container";



    /**
     * <code>init</code> initializes the TypeService by registering the types supported by the file system
     * 
     * @param config      The service configuration passed to the base service.
     * 
     * @throws ServiceException if any type of error occurs during the initialization of the service.
     * 
     * @pre config != null
     * @post The file system types have been registered.
     */
    public void init( ServiceConfig config ) throws ServiceException {

        // The base service is initialized first; if it throws, neither type below is registered.
        super.init(config);

        // Every file gets this single non-container type, since file systems carry no finer type
        // information.
        TypeImpl type = new TypeImpl();
        type.setName(FILESYSTEM_TYPE_DOCUMENT);
        type.setIsContainer(false);
        addType(type);

        // The only type registered with the container flag set; nested folders rely on it.
        TypeImpl container = new TypeImpl();
        container.setName(FILESYSTEM_TYPE_CONTAINER);
        container.setIsContainer(true);
        addType(container);

    } // method
    
    
    /**
     * <code>getAttrLayout</code> throws an UnsupportedOperationException since there are no
     * attribute layouts defined in the file system domain.
     *
     * @param aToken       A domain token necessary when calling the domain provider.
     * @param aTypeName    The type for which we want to obtain the layout.
     * 
     * @exception UnsupportedOperationException always.
     */
    public byte[] getAttrLayout( DomainToken aToken, String aTypeName ) throws Exception {
        // Always throws, so callers must not depend on a layout for any type in this domain.
        throw new UnsupportedOperationException("getAttrLayout() is not supported in the FileSystem Domain.");
    }

    
    /**
     * <code>getI18nInfo</code> throws an UnsupportedOperationException since it is not appropriate for
     * the file system domain.
     *
     * @param aToken       A domain token necessary when calling the domain provider.
     * @param aTypeName    The type for which we want to obtain specific information.
     * 
     * @exception UnsupportedOperationException always.
     */
    public byte[] getI18nInfo( DomainToken aToken, String aTypeName ) throws Exception {
        throw new UnsupportedOperationException("getI18nInfo() is not supported in the FileSystem Domain.");
    } 
    
} // class
