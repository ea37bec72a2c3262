/*
 * Starts a metadata server daemon on the bridge ORB and connects a metadata factory to it. It then
 * builds two server contexts in one object store and checks the lookup against both. The first
 * context lists one logical server tagged with the workspace class identifier, and the second
 * lists none. The factory is disposed in a finally block, so the connection is closed even when an
 * assertion fails.
 */
package com.ralnoro.services.storedprocess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.connection.Server;

import org.junit.jupiter.api.Test;

/**
 * The check of the stored process execution tab (049 ExecutionTabPanel93): the application server
 * chosen must hold a logical server of the kind the stored process runs on.
 */
class MetadataConstantsTest
{
    @Test
    void theLogicalServerOfTheAskedKindIsFoundAmongTheContextsComponents() throws Exception
    {
        // start() returns the port the daemon listens on, and that number is passed as a string to
        // the connection below.
        int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
        MdFactory factory = new MdFactoryImpl();
        factory.getConnection().makeOMRConnection("localhost", Integer.toString(port), "tester", "secret");
        try
        {
            String repository = factory.getOMIUtil().getFoundationReposID();
            // Only the part of the foundation repository id after its first dot is passed to the
            // create calls. If the id has no dot, indexOf gives -1 and the whole id is kept.
            String reposPart = repository.substring(repository.indexOf('.') + 1);
            MdObjectStore store = factory.createObjectStore();
            ServerContext context = (ServerContext)factory.createComplexMetadataObject(store, null, "SASApp", "ServerContext", reposPart);
            LogicalServer workspace = (LogicalServer)factory.createComplexMetadataObject(store, null, "SASApp - Logical Workspace Server", "LogicalServer", reposPart);
            workspace.setClassIdentifier(Server.CLSID_SAS_1_0);
            context.getUsingComponents().add(workspace);
            ServerContext bare = (ServerContext)factory.createComplexMetadataObject(store, null, "Other", "ServerContext", reposPart);

            assertEquals("SASApp - Logical Workspace Server",
                MetadataConstants.getLogicalServerFromServerContext(true, context).getName());
            // With the flag false, the same context yields null, so the flag decides which kind of
            // logical server is matched.
            assertNull(MetadataConstants.getLogicalServerFromServerContext(false, context));
            // A context with no using components gives null rather than an exception.
            assertNull(MetadataConstants.getLogicalServerFromServerContext(true, bare));
            store.dispose();
        }
        finally
        {
            factory.dispose();
        }
    }
}
