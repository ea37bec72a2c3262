package com.ralnoro.scheduler.api.oma;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Finds the servers that scheduled jobs run on, in the metadata of a repository. A server
 * component's kind is its public type "Server.&lt;Kind&gt;" (as the OS scheduling server's
 * "Server.OSScheduler"); the codes that callers pass name these kinds:
 * <ul>
 * <li>batch server type 2: Java batch servers, public type "Server.JavaBatch";</li>
 * <li>scheduling server type 101: OS scheduling servers, public type "Server.OSScheduler".</li>
 * </ul>
 * A batch server's sub type (the kind of job it runs) is the number in its property "SubType"
 * (a Property of the server component).
 */
public class MetaUtilities
{
    /** OMI_XMLSELECT | OMI_GET_METADATA | OMI_ALL_SIMPLE: the components found with their attributes. */
    private static final int SEARCH_FLAGS = 0x80 | 0x100 | 0x08;

    private static final int BATCH_JAVA = 2;
    private static final int SCHEDULER_OS = 101;

    private MetaUtilities()
    {
    }

    /**
     * The batch servers (ServerComponent) of the given type and sub type in the repository;
     * empty for a type that is not known.
     */
    public static List getBatchServers(int type, int subType, MdStore store, String reposID)
        throws MdException, RemoteException
    {
        List servers = new ArrayList();
        if (type != BATCH_JAVA)
            return servers;
        Iterator it = getServerComponents("Server.JavaBatch", store, reposID).iterator();
        while (it.hasNext())
        {
            ServerComponent server = (ServerComponent) it.next();
            if (Integer.toString(subType).equals(getPropertyValue(server, "SubType")))
                servers.add(server);
        }
        return servers;
    }

    /** The scheduling servers (ServerComponent) of the given type in the repository. */
    public static List getSchedulerServers(int type, MdStore store, String reposID)
        throws MdException, RemoteException
    {
        return type == SCHEDULER_OS ? getServerComponents("Server.OSScheduler", store, reposID) : new ArrayList();
    }

    private static List getServerComponents(String publicType, MdStore store, String reposID)
        throws MdException, RemoteException
    {
        String options = "<XMLSELECT Search=\"ServerComponent[@PublicType='" + publicType + "']\"/>";
        List found = store.getFactory().getOMIUtil().getMetadataObjectsSubset(store, reposID, "ServerComponent",
            SEARCH_FLAGS, options);
        return found == null ? new ArrayList() : found;
    }

    private static String getPropertyValue(ServerComponent server, String name) throws MdException, RemoteException
    {
        for (Iterator it = server.getProperties().iterator(); it.hasNext();)
        {
            Property property = (Property) it.next();
            if (name.equals(property.getPropertyName()))
                return property.getDefaultValue();
        }
        return null;
    }
}
