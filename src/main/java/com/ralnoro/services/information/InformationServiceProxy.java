/*
 * Forwards every InformationServiceInterface method to the information service through one private
 * helper. Each method wraps its delegate call in a Call lambda and hands it to call(), which makes
 * the first attempt on whatever getService returns and, after a connection failure, runs the same
 * lambda once more on a service from findRemoteService. Methods whose interface signature declares
 * no ServiceException go through callRemote instead. Void calls return null from the lambda and
 * booleans travel boxed, so each method casts the Object result back.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProxy;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;

import java.io.Serializable;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

/**
 * The serializable proxy of the information service that remote clients get. Each call goes to
 * the bound service; when it cannot be reached (ConnectException, NoSuchObjectException) the
 * service is looked up again and the call is retried once.
 */
public class InformationServiceProxy extends ServiceProxy implements InformationServiceInterface, Serializable {

    private static final long serialVersionUID = 1L;

    /** One call on the information service. */
    private interface Call {
        /**
         * Lets call() run the same request on two service references; the lambdas capture the
         * method arguments, so a retry sends the same values as the first attempt.
         */
        Object on(InformationServiceInterface service) throws ServiceException, RemoteException;
    }

    public InformationServiceProxy(InformationServiceInterface informationService) throws InitializationException {
        super(informationService);
    }

    /**
     * Only ConnectException and NoSuchObjectException lead to a retry; any other RemoteException,
     * a ServiceException or a runtime exception from the first attempt reaches the caller
     * unchanged. For example, when the first attempt throws NoSuchObjectException, the service is
     * looked up and the call runs once more, and its result or exception is returned as is.
     */
    private Object call(Call call) throws ServiceException, RemoteException {
        RemoteException remoteException = null;
        try {
            return call.on((InformationServiceInterface) getService());
        } catch (ConnectException cex) {
            remoteException = cex;
        } catch (NoSuchObjectException nosoex) {
            remoteException = nosoex;
        }
        InformationServiceInterface service;
        // If the lookup fails, the caller sees the connection failure that started the retry, not
        // the lookup's ServiceException.
        try {
            service = (InformationServiceInterface) findRemoteService();
        } catch (ServiceException se) {
            // Rethrow the underlying RemoteException.
            throw remoteException;
        }
        // Nothing here is caught, so a second connection failure goes to the caller and each call
        // makes at most two attempts.
        return call.on(service);
    }

    /** For the calls that declare no ServiceException: one from the lookup is not possible there. */
    private Object callRemote(Call call) throws RemoteException {
        try {
            return call(call);
        } catch (ServiceException se) {
            throw new RemoteException(se.getMessage(), se);
        }
    }

    public void addInformationServiceTimerClient(InformationServiceTimerClient client) throws ServiceException, RemoteException {
        // Void delegates are wrapped in a block returning null so they fit Call; the null is
        // discarded.
        call(s -> { s.addInformationServiceTimerClient(client); return null; });
    }

    public String getRepositoryUrl(String name) throws ServiceException, RemoteException {
        return (String) call(s -> s.getRepositoryUrl(name));
    }

    public void addMetadataChangeListener(MetadataChangeListener listener, String url) throws ServiceException, RemoteException {
        call(s -> { s.addMetadataChangeListener(listener, url); return null; });
    }

    public boolean addRepositoryDef(RepositoryDef repositoryDef) throws RemoteException {
        // The boolean is boxed to pass through call() and unboxed here; it goes through callRemote
        // because addRepositoryDef declares only RemoteException.
        return ((Boolean) callRemote(s -> Boolean.valueOf(s.addRepositoryDef(repositoryDef)))).booleanValue();
    }

    public List browseSearchProtocols(UserContextInterface user, List protocols, FilterInterface filter) throws ServiceException, RemoteException {
        return (List) call(s -> s.browseSearchProtocols(user, protocols, filter));
    }

    public RepositoryInterface connect(UserContextInterface user, RepositoryDef reposDef) throws ServiceException, RemoteException {
        return (RepositoryInterface) call(s -> s.connect(user, reposDef));
    }

    public void connectAuto(UserContextInterface user) throws ServiceException, RemoteException {
        call(s -> { s.connectAuto(user); return null; });
    }

    public RepositoryInterface connectByName(UserContextInterface user, String name) throws ServiceException, RemoteException {
        return (RepositoryInterface) call(s -> s.connectByName(user, name));
    }

    public MetadataInterface fetchEntityByKey(UserContextInterface user, String key) throws RemoteException, ServiceException {
        return (MetadataInterface) call(s -> s.fetchEntityByKey(user, key));
    }

    public HashMap getFactoryConfig() throws RemoteException {
        return (HashMap) callRemote(s -> s.getFactoryConfig());
    }

    public Object getOption(int option) throws IllegalArgumentException, ServiceException, RemoteException {
        // IllegalArgumentException is unchecked, so it passes through call() untouched and is
        // never retried.
        return call(s -> s.getOption(option));
    }

    public MetadataInterface getObjectByPath(UserContextInterface user, PathUrl path) throws RemoteException, ServiceException {
        return (MetadataInterface) call(s -> s.getObjectByPath(user, path));
    }

    public List getReposDefs() throws RemoteException {
        return (List) callRemote(s -> s.getReposDefs());
    }

    public void metadataChange(MetadataChangeEvent event) throws RemoteException {
        callRemote(s -> { s.metadataChange(event); return null; });
    }

    public MetadataInterface newMetadata(String reposId, String name, RepositoryInterface repos, String type) throws RemoteException, ServiceException {
        return (MetadataInterface) call(s -> s.newMetadata(reposId, name, repos, type));
    }

    public MetadataInterface newMetadataInFolder(FolderInterface folder, RepositoryInterface repos, String type, String name) throws ServiceException, RemoteException {
        return (MetadataInterface) call(s -> s.newMetadataInFolder(folder, repos, type, name));
    }

    public void removeInformationServiceTimerClient(InformationServiceTimerClient client) throws ServiceException, RemoteException {
        call(s -> { s.removeInformationServiceTimerClient(client); return null; });
    }

    public void removeMetadataChangeListener(MetadataChangeListener listener, String url) throws RemoteException {
        callRemote(s -> { s.removeMetadataChangeListener(listener, url); return null; });
    }

    public boolean removeRepositoryDef(RepositoryDef repositoryDef) throws RemoteException {
        return ((Boolean) callRemote(s -> Boolean.valueOf(s.removeRepositoryDef(repositoryDef)))).booleanValue();
    }

    public List search(UserContextInterface user, FilterInterface filter) throws ServiceException, RemoteException {
        return (List) call(s -> s.search(user, filter));
    }

    public List searchGroup(UserContextInterface user, RepositoryGroup group, FilterInterface filter) throws ServiceException, RemoteException {
        return (List) call(s -> s.searchGroup(user, group, filter));
    }

    public List searchProtocols(UserContextInterface user, List protocols, FilterInterface filter) throws ServiceException, RemoteException {
        return (List) call(s -> s.searchProtocols(user, protocols, filter));
    }

    public void setIsolated() throws RemoteException {
        callRemote(s -> { s.setIsolated(); return null; });
    }

    public void setOption(int option, Object o) throws IllegalArgumentException, ServiceException, RemoteException {
        call(s -> { s.setOption(option, o); return null; });
    }
}
