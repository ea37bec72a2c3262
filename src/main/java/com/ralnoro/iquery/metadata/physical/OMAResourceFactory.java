package com.ralnoro.iquery.metadata.physical;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.physical.jfs.JFSResourceImpl;
import com.ralnoro.iquery.metadata.physical.jfs.JFSStoredProcess;
import com.ralnoro.iquery.metadata.physical.oma.OMAResourceImpl;
import com.ralnoro.iquery.metadata.physical.oma.OMASoftwareServer;
import com.ralnoro.iquery.metadata.resourceutil.physical.ExternalResourceType;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes the physical resources of a map from what the map declares, resolving each on a metadata
 * server: by the id the map gives it, else by its search (an XMLSelect search), and a column with
 * neither by its name in the table found for its parent; a stored process by its path. The
 * objects found (the OMA objects that the resources wrap) are kept for the session, so that the
 * maps of one promotion find each object once, until the promotion frees them.
 */
public class OMAResourceFactory
{
    /** 256 (get metadata) + 128 (XMLSelect) + 8 (all simple attributes). */
    private static final int SEARCH_FLAGS = 392;

    private static final Object NO_SESSION = new Object();

    /** The objects found for each session, by the server, metadata type and id or search. */
    private static final Map<Object, Map<String, CMetadata>> _found = new HashMap<Object, Map<String, CMetadata>>();

    private OMAResourceFactory()
    {
    }

    /**
     * The resource that a map declares, resolved on the server.
     *
     * @param type the kind of resource
     * @param search the XMLSelect search, or for a stored process its path; may be null
     * @param parent the resource it belongs to, or null
     */
    public static PhysicalResource createResource(SessionContextInterface session, ServerInterface server, ExternalResourceType type,
        String label, String description, String id, String search, PhysicalResource parent) throws MetadataException
    {
        try
        {
            if (type == ExternalResourceType.StoredProcess)
            {
                MetadataInterface sp = null;
                if (search != null && server != null)
                {
                    try
                    {
                        sp = server.getObjectByPath(PathUrl.newPathUrlFromAbsolutePath(server, search));
                    }
                    catch (ServiceException e)
                    {
                        sp = null; // not there
                    }
                }
                return new JFSStoredProcess(label, description, id, search, parent, sp);
            }
            String omrType = type.getOMRType();
            String find = search;
            if (find == null && type == ExternalResourceType.Column && parent instanceof AbstractPhysicalResource
                && ((AbstractPhysicalResource) parent).getResolvedId() != null && label != null)
                find = "Column[@Name='" + label.replace("'", "''") + "'][Table/*[@Id='" + ((AbstractPhysicalResource) parent).getResolvedId() + "']]";
            CMetadata object = find(session, server, omrType, id, find);
            if (type == ExternalResourceType.WorkspaceServer || type == ExternalResourceType.OLAPServer)
            {
                MetadataInterface context = object == null ? null : server.factoryProcess(object);
                return new OMASoftwareServer(type.toString(), label, description, id, search, parent, context == null ? null : object, context);
            }
            return new OMAResourceImpl(type.toString(), label, description, id, search, parent, object);
        }
        catch (RemoteException e)
        {
            throw new MetadataException(e, "The " + type + " " + label + " of the map cannot be read from the metadata server");
        }
        catch (ServiceException e)
        {
            throw new MetadataException(e, "The " + type + " " + label + " of the map cannot be read from the metadata server");
        }
    }

    /** The object of the type with the id, else the first that the search finds, else null. */
    private static CMetadata find(SessionContextInterface session, ServerInterface server, String omrType, String id, String search)
        throws RemoteException, ServiceException
    {
        if (!(server instanceof OMIServer))
            return null;
        CMetadata found = null;
        if (id != null && id.indexOf('$') < 0)
            found = lookUp(session, server, omrType, "*[@Id='" + id + "']");
        if (found == null && search != null)
            found = lookUp(session, server, omrType, search);
        return found;
    }

    private static CMetadata lookUp(SessionContextInterface session, ServerInterface server, String omrType, String search)
        throws RemoteException, ServiceException
    {
        String key = System.identityHashCode(server) + "|" + omrType + "|" + search;
        Map<String, CMetadata> found;
        synchronized (_found)
        {
            found = _found.get(session == null ? NO_SESSION : session);
            CMetadata known = found == null ? null : found.get(key);
            if (known != null)
                return known;
        }
        CMetadata object = null;
        MdFactory factory = ((OMIServer) server).getMdFactory();
        MdObjectStore store = ((OMIServer) server).getObjectStore();
        try
        {
            List objects = factory.getOMIUtil().getMetadataObjectsSubset(store, factory.getOMIUtil().getFoundationReposID(), omrType,
                SEARCH_FLAGS, "<XMLSELECT search=\"" + escape(search) + "\"/>");
            if (objects != null && objects.size() > 0)
                object = (CMetadata) objects.get(0);
        }
        catch (MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
        if (object != null)
        {
            synchronized (_found)
            {
                Object s = session == null ? NO_SESSION : session;
                found = _found.get(s);
                if (found == null)
                    _found.put(s, found = new HashMap<String, CMetadata>());
                found.put(key, object);
            }
        }
        return object;
    }

    private static String escape(String s)
    {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Frees the objects found for the session's maps, at the end of the promotion whose store is
     * given: the next map of the session finds its objects again.
     */
    public static void freeOMAWrappers(SessionContextInterface session, MdObjectStore store)
        throws MetadataException, ServiceException, RemoteException
    {
        synchronized (_found)
        {
            _found.remove(session == null ? NO_SESSION : session);
        }
    }
}
