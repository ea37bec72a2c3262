package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.impl.PhysicalTableImpl;
import com.ralnoro.metadata.remote.impl.PhysicalTableImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;

/**
 * Wraps a remote PhysicalTable. Flag and string attributes are read and written as a group through
 * PhysicalTableAttributes.
 */
public class OMRPhysicalTable
     extends com.ralnoro.services.information.metadata.OMRRelationalTable
     implements com.ralnoro.services.information.metadata.PhysicalTableInterface
     {
      
    /**
     * Filled lazily by the constructors. If two threads get here first at the same time, forName
     * may run twice, but both calls return the same Class object.
     */
    static Class cachedClass; 

    /**
     * Subclasses pass their own Class here instead of the cached OMRPhysicalTable one.
     */
    protected OMRPhysicalTable(Class classof) throws RemoteException {
        super(classof);
    }
    public OMRPhysicalTable() throws RemoteException {
        // construct object using the OMR class
        this((cachedClass == null?(cachedClass = classForName("com.ralnoro.services.information.metadata.OMRPhysicalTable")):cachedClass));
    }
    protected OMRPhysicalTable(PhysicalTable obj, Class classof) throws RemoteException {
        super(obj, classof);
    }
    public OMRPhysicalTable(PhysicalTable obj) throws RemoteException {
        // construct object the MetadataObject with the passed in repository metadata object
        this(obj, (cachedClass == null?(cachedClass = classForName("com.ralnoro.services.information.metadata.OMRPhysicalTable")):cachedClass));
    }
    protected OMRPhysicalTable(PhysicalTableImpl obj, Class classof) throws RemoteException {
        super(obj, classof);
    }
    public OMRPhysicalTable(PhysicalTableImpl obj) throws RemoteException {
        // construct object the MetadataObject with the passed in repository metadata object
        this(obj, (cachedClass == null?(cachedClass = classForName("com.ralnoro.services.information.metadata.OMRPhysicalTable")):cachedClass));
    }
    protected OMRPhysicalTable(PhysicalTableImpl_Stub obj, Class classof) throws RemoteException {
        super(obj, classof);
    }
    public OMRPhysicalTable(PhysicalTableImpl_Stub obj) throws RemoteException {
        // construct object the MetadataObject with the passed in repository metadata object
        this(obj, (cachedClass == null?(cachedClass = classForName("com.ralnoro.services.information.metadata.OMRPhysicalTable")):cachedClass));
    }
    public OMRPhysicalTable(RepositoryInterface rep, String name, FolderInterface folder) throws RemoteException {
  	// Construct a new object, associating it to the passed folder (if rep and name are not null to avoid a NPE)
        super((cachedClass == null?(cachedClass = classForName("com.ralnoro.services.information.metadata.OMRPhysicalTable")):cachedClass));
        // This check sits outside the try, so a null rep or name reaches the caller as
        // IllegalArgumentException instead of being logged and swallowed.
        if (rep == null || name == null) throw new IllegalArgumentException();
        try {
            // A repository that is not an OMIRepositoryInterface fails this cast. The Throwable
            // catch below logs it and reports it as a RemoteException.
            OMIRepositoryInterface repository = (OMIRepositoryInterface)rep;
            // create by name and metadata type
            PhysicalTable newobj = (PhysicalTable)repository.createMetadata(name, "PhysicalTable");
            // The remote object is bound before setRepository and folder.addItem, so the folder
            // receives an instance that is already linked to its repository entry.
            _repositoryObject = newobj;
            _repositoryFlag = REPOSITORY_OMR;
            setRepository(rep);
            if (folder != null) {
                try {
                    folder.addItem((MetadataInterface)this);
                }
                catch (Exception e) {
                    // failure to add the object to the folder is ignored
                }
            }
        }
        catch (java.lang.Throwable jlt) 
        {
            // Any failure, including a failed createMetadata, is logged and then reported to the
            // caller as a RemoteException, so no unbound object is returned.
            logMessage(30000, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRPhysicalTable", jlt);
            if (jlt instanceof RemoteException) throw (RemoteException)jlt;
            throw new RemoteException(jlt.getMessage(), jlt);
        }
}
    /**
     * The repository stores the three flags as ints, and any nonzero value reads as true. For
     * example, a stored 5 comes back as isCompressed = true.
     */
    public PhysicalTableAttributes getPhysicalTableAttributes() throws ServiceException, RemoteException {
        PhysicalTableAttributes ret;
        PhysicalTable pt;
        boolean isCompressed;
        boolean isEncrypted;
        boolean isDBMSView;
        String dbmsType;
        String sasTableName;
        String memberType;
        pt = (PhysicalTable)_repositoryObject;
        isCompressed = (pt.getIsCompressed()!=0);
        isEncrypted = (pt.getIsEncrypted()!=0);
        isDBMSView = (pt.getIsDBMSView()!=0);
        dbmsType = pt.getDBMSType();
        sasTableName = pt.getSASTableName();
        memberType = pt.getMemberType();
        ret = new PhysicalTableAttributes(isCompressed,isEncrypted,isDBMSView,dbmsType,sasTableName,memberType);
        return ret;
    }
    /**
     * Flags are always written as 1 or 0. A stored 5 read by the getter and passed back here is
     * saved as 1.
     */
    public void setPhysicalTableAttributes(PhysicalTableAttributes attr) throws ServiceException, RemoteException {
        PhysicalTable pt;
        pt = (PhysicalTable)_repositoryObject;
        pt.setIsCompressed(attr.isCompressed() ? 1 : 0);
        pt.setIsEncrypted(attr.isEncrypted() ? 1 : 0 );
        pt.setIsDBMSView(attr.isDBMSView() ? 1 : 0);
        pt.setDBMSType(attr.getDbmsType());
        pt.setSASTableName(attr.getSasTableName());
        pt.setMemberType(attr.getMemberType());
    }
    /**
     * Turns the checked ClassNotFoundException into an Error. This lets the lookup sit inside
     * super(...) and this(...) arguments of constructors that declare only RemoteException.
     */
    static Class classForName(String s) {
        Class ret;
        try {
            ret = Class.forName(s);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return ret;
    }
}
