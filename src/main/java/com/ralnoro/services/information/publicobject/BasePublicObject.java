package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

/**
 * A public object known by its id, name and public type alone (not read from a server): the objects
 * of an operation's summary, the nodes of a folders model built from a package. Its path, when set,
 * is an absolute path ("/A/B/Name(Type)") on its server.
 */
public class BasePublicObject implements PublicObjectInterface {

    protected String _id;
    protected String _name;
    protected TypeDescriptorInterface _type;
    protected PublicObjectContainerInterface _container;
    protected ServerInterface _server;
    protected String _path;
    private PathUrl _url;
    private final Map<String, ProcessorInterface> _processors = new HashMap<String, ProcessorInterface>();

    public BasePublicObject(String id, String name, TypeDescriptorInterface type) {
        _id = id;
        _name = name;
        _type = type;
    }

    public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
        _processors.put(name, processor);
    }

    public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException {
        return _processors.get(name);
    }

    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        return _container;
    }

    public void setContainer(PublicObjectContainerInterface container) {
        _container = container;
    }

    public String getIdentifier() throws ServiceException, RemoteException {
        return _id;
    }

    public String getName() throws RemoteException {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        return _type;
    }

    public ServerInterface getServer() {
        return _server;
    }

    /** Clearing the server (the session) keeps the path on it known; another server is asked anew. */
    public void setServer(ServerInterface server) {
        if (server == null) {
            try {
                getPathUrl();
            } catch (ServiceException e) {
                // the path stays unknown
            } catch (RemoteException e) {
                // the path stays unknown
            }
        } else {
            _url = null;
        }
        _server = server;
    }

    /** The absolute path of the object ("/A/B/Name(Type)"), or null when it is not known. */
    public String getPath() {
        return _path;
    }

    public void setPath(String path) {
        _path = path;
        _url = null;
    }

    /** The path on the object's server, or null when the path or the server is not known. */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        if (_url == null && _path != null && _server != null)
            _url = PathUrl.newPathUrlFromAbsolutePath(_server, _path);
        return _url;
    }

    /** The path as a URI of the SBIP scheme, or null when the path is not known. */
    public URI getObjectURI() throws ServiceException, RemoteException {
        PathUrl url = getPathUrl();
        if (url == null) {
            return null;
        }
        try {
            return new URI("SBIP", "//" + url.getRepository() + url.getAbsolutePath(), null);
        } catch (URISyntaxException e) {
            throw new ServiceException(e.getMessage());
        }
    }

    public String toString() {
        return _path != null ? _path : String.valueOf(_name);
    }
}
