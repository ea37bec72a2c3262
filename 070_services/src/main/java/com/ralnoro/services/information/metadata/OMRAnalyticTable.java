package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AnalyticTable;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.RelationalTable;
import com.ralnoro.metadata.remote.impl.AnalyticTableImpl;
import com.ralnoro.metadata.remote.impl.AnalyticTableImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;

/**
 * <p>Description: The OMRAnalyticTable is the implementation for
 * the AnalyticTableInterface interface.</p>
 */

public class OMRAnalyticTable extends Metadata implements AnalyticTableInterface {

    /**
     * The AnalyticTable class
     */
    static Class omrAnalyticTableClass;


    /**
     * Subclasses pass their own Class through this constructor. The public constructors pass the
     * cached OMRAnalyticTable class.
     */
    protected OMRAnalyticTable (Class _class) throws RemoteException {
        super(_class);
    }

    public OMRAnalyticTable () throws RemoteException {
        // The Class is loaded once and cached in the static field on first use.
        this (omrAnalyticTableClass == null ? (omrAnalyticTableClass = loadClass("com.ralnoro.services.information.metadata.OMRAnalyticTable")) : omrAnalyticTableClass);
    }


    protected OMRAnalyticTable (AnalyticTable analyticTable, Class _class) throws RemoteException {
        super (analyticTable, _class);
    }

    /**
     * Constructs a metadata object from a Metadata Entity
     * @param analyticTable AnalyticTable entity object
     */
    public OMRAnalyticTable (AnalyticTable analyticTable) throws RemoteException {
        this (analyticTable, omrAnalyticTableClass == null ? (omrAnalyticTableClass = loadClass("com.ralnoro.services.information.metadata.OMRAnalyticTable")) : omrAnalyticTableClass);
    }


    protected OMRAnalyticTable (AnalyticTableImpl analyticTableImpl, Class _class) throws RemoteException {
        super (analyticTableImpl, _class);
    }

    /**
     * Constructs a metadata object from an Entity Implementation object
     * @param analyticTableImpl MDSVC entity implementation object
     */
    public OMRAnalyticTable (AnalyticTableImpl analyticTableImpl) throws RemoteException {
        this (analyticTableImpl, omrAnalyticTableClass == null ? (omrAnalyticTableClass = loadClass("com.ralnoro.services.information.metadata.OMRAnalyticTable")) : omrAnalyticTableClass);
    }


    protected OMRAnalyticTable (AnalyticTableImpl_Stub analyticTableStub, Class _class) throws RemoteException {
        super (analyticTableStub, _class);
    }

    /**
     * Constructs a metadata object from an Entity stub object
     * @param analyticTableStub MDSVC entity stub object
     */
    public OMRAnalyticTable (AnalyticTableImpl_Stub analyticTableStub) throws RemoteException {
        this (analyticTableStub, omrAnalyticTableClass == null ? (omrAnalyticTableClass = loadClass("com.ralnoro.services.information.metadata.OMRAnalyticTable")) : omrAnalyticTableClass);
    }


    /**
     * Constructs a new AnalyticTable in the specified repository and parent folder
     * @param aRepository Repository
     * @param aName Name of AnalyticTable
     * @param aParent Parent folder as a FolderInterface object
     * @exception java.rmi.RemoteException
     */
    public OMRAnalyticTable (RepositoryInterface aRepository, String aName, FolderInterface aParent) throws RemoteException {
        // Failures after the null checks are logged and rethrown as a RemoteException.
        // This includes a repository that is not an OMIRepositoryInterface.
        super (omrAnalyticTableClass == null ? (omrAnalyticTableClass = loadClass("com.ralnoro.services.information.metadata.OMRAnalyticTable")) : omrAnalyticTableClass);
        if (aRepository == null || aName == null) {
            throw new IllegalArgumentException();
        }
        try {
            // Create and store AnalyticTable metadata
            OMIRepositoryInterface omirepository = (OMIRepositoryInterface) aRepository;
            AnalyticTable analyticTable = (AnalyticTable) omirepository.createMetadata(aName, "AnalyticTable");
            _repositoryObject = analyticTable;
            _repositoryFlag = REPOSITORY_OMR;
            setRepository (aRepository);
            if (aParent != null) {
                try {
                    // If linking to the folder fails, the error is dropped, but the table still
                    // exists in the repository.
                    aParent.addItem(this);
                } catch (Exception ex) {}
            }
        } catch(Throwable t) {
            logMessage(30000,RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRAnalyticTable", t);
            throw new RemoteException(RB.getStringResource("Metadata.accessexcept.msg.txt"), t);
        }
    }


    //------------------- AnalyticTable Attributes ------------------------------------

    /**
     * Retrieves the AnalyticTable attributes. The attributes include
     * <br><i>useExternalData</i> - flag to indicate the source for the analytic data
     * <br><i>segment</i> - the segment to apply to the analytic data
     * <br><i>samplingRate</i> - the sampling rate of the analytic tables
     *
     * @return AnalyticTableAttributes object
     * @exception ServiceException (MdException)
     * @exception java.rmi.RemoteException
     */
    public AnalyticTableAttributes getAnalyticTableAttributes () throws ServiceException, RemoteException {
        AnalyticTable at = (AnalyticTable) _repositoryObject;

        // The repository stores this flag as an int, so any nonzero value reads as true.
        boolean useExternalData = (at.getUseExternalData() != 0);
        double samplingRate = at.getSamplingRate();
        String segment = at.getSegment();

        String analyticTableRole = at.getAnalyticTableRole();
        String analyticTableType = at.getAnalyticTableType();

        return new AnalyticTableAttributes (useExternalData, samplingRate ,segment, analyticTableRole, analyticTableType);
    }


    /**
     * Sets the AnalyticTable attributes. The attributes include
     * <br><i>useExternalData</i> - flag to indicate the source for the analytic data
     * <br><i>samplingRate</i> - the sampling rate of the analytic tables
     * <br><i>analyticTableRole</i> and <i>analyticTableType</i>
     *
     * @param attributes AnalyticTableAttributes object which contains the attributes to set.
     * @exception ServiceException (MdException)
     * @exception java.rmi.RemoteException
     */
    public void setAnalyticTableAttributes (AnalyticTableAttributes attributes)
                                            throws ServiceException, RemoteException {
        AnalyticTable at = (AnalyticTable) _repositoryObject;
        // The boolean is written back as 1 or 0, which round-trips through the nonzero test in the
        // getter.
        at.setUseExternalData(attributes.isUseExternalData() ? 1 : 0);
        at.setSamplingRate(attributes.getSamplingRate());
        at.setAnalyticTableRole(attributes.getAnalyticTableRole());
        at.setAnalyticTableType(attributes.getAnalyticTableType());
    }



    /**
     * Retrieves the training table associated with this AnalyticTable.
     *
     * @return  a RelationalTableInterface object
     * @exception ServiceException(MdException)
     * @exception java.rmi.RemoteException
     */
    public RelationalTableInterface getTrainingTable() throws ServiceException, RemoteException {

        RelationalTable rt = null;
        AnalyticTable at = (AnalyticTable) _repositoryObject;

        try {
            rt = at.getAnalyticTrainingTable();
        } catch (MdException mdex) {
            // The MdException is kept as the cause of the ServiceException.
            throw new ServiceException (mdex, mdex.getMessage());
        }

        // If no training table is associated, this returns null instead of throwing.
        if (rt == null) return null;

        //convert the MDSVC RelationalTable object to a SFS RelationalTableInterface object
        Factory factory = new Factory();
        // The Factory wraps the remote RelationalTable. The cast relies on it producing a
        // RelationalTableInterface for that type.
        RelationalTableInterface rti = (RelationalTableInterface) factory.process(rt);

        rti.setRepository(_repository);
        return rti;
    }


    /**
     * Associates a training table with this AnalyticTable. The table entity in the repository is updated.
     * 
     * @param aTable the table to be associated with this analytic table, represented as an RelationalTableInterface object.
     * @exception ServiceException(MdException)
     * @exception java.rmi.RemoteException
     */
     public void setTrainingTable (RelationalTableInterface aTable) throws ServiceException, RemoteException {
        AnalyticTable at = (AnalyticTable) _repositoryObject;
        // allow resetting of table to null
        if (null == aTable) {
            at.setAnalyticTrainingTable(null);
        } else {
            // The argument's repository entity must be a RelationalTable, or this cast throws
            // ClassCastException to the caller.
            RelationalTable rt = (RelationalTable) aTable.getRepositoryEntity();
  
            at.setAnalyticTrainingTable(rt);
        }
    }

    /**
     * An unchecked error is needed because this is called inside this(...) and super(...) argument
     * expressions.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
