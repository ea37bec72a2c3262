package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Classifier;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.impl.ClassifierImpl;
import com.ralnoro.metadata.remote.impl.ClassifierImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>Description: The OMRClassifier is the implementation for
 * the ClassifierInterface interface.</p>
 */

public class OMRClassifier extends Metadata implements ClassifierInterface {

    /**
     * The Classifier class
     */
    static Class omrClassifierClass;


    /**
     * Subclasses pass their own Class here. The public constructors pass the cached OMRClassifier
     * class.
     */
    protected OMRClassifier (Class _class) throws RemoteException {
        super(_class);
    }

    public OMRClassifier () throws RemoteException {
        // The Class is loaded on first use and reused after that.
        this (omrClassifierClass == null ? (omrClassifierClass = loadClass("com.ralnoro.services.information.metadata.OMRClassifier")) : omrClassifierClass);
    }


    protected OMRClassifier (Classifier classifier, Class _class) throws RemoteException {
        super (classifier, _class);
    }

    /**
     * Constructs a metadata object from a Metadata Entity
     * @param classifier Classifier entity object
     */
    public OMRClassifier (Classifier classifier) throws RemoteException {
        this (classifier, omrClassifierClass == null ? (omrClassifierClass = loadClass("com.ralnoro.services.information.metadata.OMRClassifier")) : omrClassifierClass);
    }


    protected OMRClassifier (ClassifierImpl classifierImpl, Class _class) throws RemoteException {
        super (classifierImpl, _class);
    }

    /**
     * Constructs a metadata object from an Entity Implementation object
     * @param classifierImpl MDSVC entity implementation object
     */
    public OMRClassifier (ClassifierImpl classifierImpl) throws RemoteException {
        this (classifierImpl, omrClassifierClass == null ? (omrClassifierClass = loadClass("com.ralnoro.services.information.metadata.OMRClassifier")) : omrClassifierClass);
    }


    protected OMRClassifier (ClassifierImpl_Stub classifierStub, Class _class) throws RemoteException {
        super (classifierStub, _class);
    }

    /**
     * Constructs a metadata object from an Entity stub object
     * @param classifierStub MDSVC entity stub object
     */
    public OMRClassifier (ClassifierImpl_Stub classifierStub) throws RemoteException {
        this (classifierStub, omrClassifierClass == null ? (omrClassifierClass = loadClass("com.ralnoro.services.information.metadata.OMRClassifier")) : omrClassifierClass);
    }


    /**
     * Constructs a new Classifier in the specified repository and parent folder
     * @param aRepository Repository
     * @param aName Name of Classifier
     * @param aParent Parent folder as a FolderInterface object
     * @exception java.rmi.RemoteException
     */
    public OMRClassifier (RepositoryInterface aRepository, String aName, FolderInterface aParent) throws RemoteException {
        // Failures after the null checks are logged and rethrown as a RemoteException. This
        // includes a non-OMI repository.
        super (omrClassifierClass == null ? (omrClassifierClass = loadClass("com.ralnoro.services.information.metadata.OMRClassifier")) : omrClassifierClass);
        if (aRepository == null || aName == null) {
            throw new IllegalArgumentException();
        }
        try {
            // Create and store Classifier metadata
            OMIRepositoryInterface omirepository = (OMIRepositoryInterface) aRepository;
            Classifier classifier = (Classifier) omirepository.createMetadata(aName, "Classifier");
            _repositoryObject = classifier;
            _repositoryFlag = REPOSITORY_OMR;
            setRepository (aRepository);
            if (aParent != null) {
                try {
                    // A failure to link to the parent folder is ignored.
                    aParent.addItem(this);
                } catch (Exception ex) {}
            }
        } catch(Throwable t) {
            logMessage(30000,RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRClassifier", t);
            throw new RemoteException(RB.getStringResource("Metadata.accessexcept.msg.txt"), t);
        }
    }


    //------------------- Classifier Maps ------------------------------------


    /**
     * Retrieves the Classifier TargetClassifierMaps
     * @return List of ClassifierMapInterface objects
     * @exception ServiceException
     * @exception java.rmi.RemoteException
     */
    public List getTargetClassifierMaps () throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        List result = new ArrayList();
        // This call is outside the try block, so its exceptions reach the caller unchanged.
        Classifier classifier = (Classifier) getRepositoryEntity();
        try {
            Factory factory = new Factory();
            // Only MdException is converted, and its cause is kept. Unlike OMRAccessControlEntry,
            // errors here are not swallowed.
            List list = classifier.getTargetClassifierMaps();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each map is wrapped by the Factory and bound to this classifier's repository.
                MetadataInterface mi = factory.process(it.next());
                mi.setRepository(_repository);
                result.add(mi);
            }
        } catch (MdException mdex) {
            throw new ServiceException (mdex, mdex.getMessage());
        }
        return result;
    }


    /**
     * Retrieves the Classifier SourceClassifierMaps
     * @return List of ClassifierMapInterface objects
     * @exception ServiceException
     * @exception java.rmi.RemoteException
     */
    public List getSourceClassifierMaps () throws ServiceException, RemoteException {
        List result = new ArrayList();
        Classifier classifier = (Classifier) getRepositoryEntity();
        try {
            Factory factory = new Factory();
            List list = classifier.getSourceClassifierMaps();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                MetadataInterface mi = factory.process(it.next());
                mi.setRepository(_repository);
                result.add(mi);
            }
        } catch (MdException mdex) {
            throw new ServiceException (mdex, mdex.getMessage());
        }
        return result;
    }

    /**
     * This returns an unchecked error because it is used inside constructor argument expressions,
     * where a checked exception cannot be caught.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
