package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.ITEventSubscriber;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ITEventSubscriberImpl;
import com.ralnoro.metadata.remote.impl.ITEventSubscriberImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.Strings;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * Metadata object class for remote IT Subscriber.
 */
public class OMREventSubscriber extends OMRSubscriber implements
        EventSubscriberInterface {
    /**
     * The Class lookup is cached in omrEventSubscriberClass, as in OMRDirectory. A race on first
     * use only repeats the lookup.
     */
    public OMREventSubscriber() throws RemoteException {
        super(
                omrEventSubscriberClass == null ? omrEventSubscriberClass = classForName("com.ralnoro.services.information.metadata.OMREventSubscriber")
                        : omrEventSubscriberClass);
    }

    public OMREventSubscriber(ITEventSubscriber m) throws RemoteException {
        super(
                m,
                omrEventSubscriberClass == null ? omrEventSubscriberClass = classForName("com.ralnoro.services.information.metadata.OMREventSubscriber")
                        : omrEventSubscriberClass);
    }

    public OMREventSubscriber(ITEventSubscriberImpl m) throws RemoteException {
        super(
                m,
                omrEventSubscriberClass == null ? omrEventSubscriberClass = classForName("com.ralnoro.services.information.metadata.OMREventSubscriber")
                        : omrEventSubscriberClass);
    }

    public OMREventSubscriber(ITEventSubscriberImpl_Stub m)
            throws RemoteException {
        super(
                m,
                omrEventSubscriberClass == null ? omrEventSubscriberClass = classForName("com.ralnoro.services.information.metadata.OMREventSubscriber")
                        : omrEventSubscriberClass);
    }

    /**
     * Create the new IT Event subscriber metadata object. Creates a new
     * metadata object in the repository specified with the name specified as a
     * child of the folder specified.
     * 
     * @param repos  The repository in which to create the new object.
     * @param name   The name of the new object.
     * @param parent The parent object of the new object.
     * 
     * @exception RemoteException Thrown if there is a problem with a
     *                            distributed object.
     */
    public OMREventSubscriber(RepositoryInterface repos, String name,
            FolderInterface parent) throws RemoteException {
        super(
                omrEventSubscriberClass == null ? omrEventSubscriberClass = classForName("com.ralnoro.services.information.metadata.OMREventSubscriber")
                        : omrEventSubscriberClass);

        // Unlike OMRDirectory, parent is required here. The new object is created through the
        // parent's object store and repository ID.
        if (repos == null || name == null || parent == null) {
            throw new IllegalArgumentException();
        }
        // The parent's repository entity must be a Root. Otherwise the ClassCastException is not
        // caught and leaves the constructor.
        Root root = (Root) parent.getRepositoryEntity();
        MdObjectStore store = (MdObjectStore) root.getObjectStore();
        MdFactory factory = store.getFactory();
        ITEventSubscriber mdObject = (ITEventSubscriber) factory
                .createComplexMetadataObject(store, null, name,
                        "ITEventSubscriber", root.getRepositoryID());
        _repositoryObject = mdObject;
        _repositoryFlag = REPOSITORY_OMR;
        this.setRepository(repos);
        // An attach failure is ignored; the object then exists in the store but not under the
        // parent.
        try {
            parent.addItem(this);
        } catch (Exception ex) {
        }
    }

    public String getType() throws RemoteException {
        return new String("EventSubscriber");
    }

    /**
     * Refreshes (prefetches) an object's properties.
     * 
     * @throws ServiceException Thrown when the OMI Service has a problem.
     * @throws RemoteException  Thrown if there is a problem with a distributed
     *                          object.
     */
    public void refresh() throws ServiceException, RemoteException {
        // super.refresh() runs first. The fetches below then force-load each association by
        // passing true.
        super.refresh();
        // Fetch the subscriber's associations so that they are loaded.
        if (_repositoryObject instanceof ITEventSubscriber) {
            // This whole block is skipped when the wrapped object is not an ITEventSubscriber.
            ITEventSubscriber mds = (ITEventSubscriber) _repositoryObject;
            try {
                // The first fetch that fails stops the rest. It is rethrown as ServiceException
                // with a message naming that association.
                mds.getSubscriberEmails(true);
            } catch (MdException e) {
                String msg = RB
                        .getStringResource("OMRSubscriber.refreshEmail.ex.txt");
                throw new ServiceException(e, msg);
            }
            try {
                mds.getProperties(true);
            } catch (MdException e) {
                String msg = RB
                        .getStringResource("OMRSubscriber.refreshProperties.ex.txt");
                throw new ServiceException(e, msg);
            }
            try {
                mds.getContentDestinations(true);
            } catch (MdException e) {
                String msg = RB
                        .getStringResource("OMRSubscriber.refreshContentDestinations.ex.txt");
                throw new ServiceException(e, msg);
            }
            try {
                mds.getProfileOwners(true);
            } catch (MdException e) {
                String msg = RB
                        .getStringResource("OMRSubscriber.refreshProfileOwners.ex.txt");
                throw new ServiceException(e, msg);
            }
            try {
                mds.getTrees(true);
            } catch (MdException e) {
                String msg = RB
                        .getStringResource("OMRSubscriber.refreshTrees.ex.txt");
                throw new ServiceException(e, msg);
            }
        }
    }

    /**
     * Looks through the list of server components in order to retrieve an
     * HTTPServer
     * 
     * @param deploymentComponents - the server components to retrieve the
     *                             HTTPServer from.
     * 
     * @return An HTTP Server, or <code>null</code> if none is found.
     */
    protected final ServerComponent getServerComponent(List deploymentComponents) {
        // null covers three cases: a null or empty list, no match, and a RemoteException while
        // reading a class identifier.
        ServerComponent httpServerComponent = null;
        try {
            if (deploymentComponents != null
                    && deploymentComponents.size() > 0) {
                Object obj = null;
                ServerComponent serverComponent = null;
                for (Iterator itr = deploymentComponents.iterator(); itr
                        .hasNext();) {
                    obj = itr.next();
                    // Entries that are not ServerComponent are skipped. The first component whose
                    // class identifier equals the fixed value below is returned, and the loop
                    // stops there.
                    if (obj instanceof ServerComponent) {
                        serverComponent = (ServerComponent) obj;
                        if (Strings
                                .equal(
                                        "DAC0D7F0-10DA-11D6-8816-AA0004006D06",
                                        serverComponent.getClassIdentifier(),
                                        false, false)) {
                            httpServerComponent = serverComponent;
                            break;
                        }
                    }
                }
            }
        } catch (RemoteException re) {
            // do nothing here...we'll return null which is ok.
            httpServerComponent = null;
        }
        return httpServerComponent;
    }

    /**
     * Same conversion as OMRDirectory.classForName, for use inside super(...) arguments.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class omrEventSubscriberClass;
}
