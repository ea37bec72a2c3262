/*
 * Fills in server objects whose references arrive unloaded. When a reference or reference list is
 * not populated, the object is fetched again by id through the ServerService loaded from the
 * WIPConnection's registry. The methods also walk between a LogicalWorkspaceServer and its
 * ServerContext in both directions. When the server's own reference is empty, lookupServerContext
 * searches every context and resolves each one through getLogicalWorkspaceServer. A failed fetch
 * is printed and the object passed in is returned unchanged, so callers may still get unpopulated
 * references.
 */
package com.calmetix.sas.wip;

import com.ralnoro.svcs.common.client.Reference;
import com.ralnoro.svcs.common.client.ReferenceList;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.resource.platform.server.client.LogicalServer;
import com.ralnoro.svcs.resource.platform.server.client.LogicalWorkspaceServer;
import com.ralnoro.svcs.resource.platform.server.client.ServerContext;
import com.ralnoro.svcs.resource.platform.server.client.ServerService;

import java.util.ArrayList;
import java.util.List;

/**
 * A convenience class for ServerService calls.
 */
public final class ServerServiceUtil
{
    private ServerServiceUtil()
    {
    }

    /**
     *  Use an ObjectIdentity to load a LogicalWorkspaceServer instance.
     */
    public static LogicalWorkspaceServer resolveLogicalWorkspaceServer(WIPConnection wip, LogicalWorkspaceServer server)
    {
        // Whether the context reference is populated is the only test of whether the server needs
        // reloading.
        Reference<ServerContext> reference = server.getServerContext();

        // If the server context reference isn't populated, reload the LogicalWorkspaceServer
        // through the server service using its identity.
        if (!reference.isPopulated())
        {
            ServerService serverService = (ServerService)wip.loadRegisteredService(ServerService.class);
            ObjectIdentity objectIdentity = new ObjectIdentity();
            objectIdentity.setId(server.getId());
            objectIdentity.setObjectType(37L);

            try
            {
                // On success the argument is replaced by the fetched object; on any exception the
                // stack trace is printed and the original server is kept.
                server = (LogicalWorkspaceServer)serverService.getServerById(objectIdentity);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return server;
    }

    /**
     * Use an ObjectIdentity to load a ServerContext instance.
     */
    public static ServerContext resolveServerContext(WIPConnection wip, ServerContext context)
    {
        ReferenceList<ContentObject> referenceList = context.getDataPackages();

        // If the data packages reference list isn't populated, reload the ServerContext
        // through the server service using its identity.
        if (!referenceList.isPopulated())
        {
            ServerService serverService = (ServerService)wip.loadRegisteredService(ServerService.class);
            ObjectIdentity objectIdentity = new ObjectIdentity();

            objectIdentity.setId(context.getId());
            objectIdentity.setObjectType(42L);

            try
            {
                context = (ServerContext)serverService.getServerById(objectIdentity);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return context;
    }

    /**
     * Reloads the server and takes its context from the reference or, failing that, from a search
     * of all contexts. It then resolves that context so its data packages are loaded, and returns
     * null when no context is found.
     */
    public static ServerContext resolveServerContext(WIPConnection wip,
                                                     LogicalWorkspaceServer server)
    {
        server = resolveLogicalWorkspaceServer(wip, server);

        Reference<ServerContext> reference = server.getServerContext();
        ServerContext context = reference.isPopulated()? reference.getTarget(): null;
        if (context == null)
            context = lookupServerContext(wip, server);
        return context != null? resolveServerContext(wip, context): null;
    }

    public static ServerContext getServerContext(WIPConnection wip, String contextName)
    {
        ServerContext context = null;

        // Find the first ServerContext with the given name.
        ServerService serverService = (ServerService)wip.loadRegisteredService(ServerService.class);
        List<ServerContext> l = serverService.getServerContexts();
        int size = l !=null? l.size(): 0;

        // The loop stops at the first context whose name equals contextName, so later contexts
        // with the same name are never returned. The result is null when none match or the service
        // returns no list.
        for (int i = 0; i < size && context == null; i++)
        {
            ServerContext ctx = l.get(i);
            if (ctx.getName().equals(contextName))
                context = ctx;
        }

        return context;
    }

    /**
     * Performs the same lookup as resolveServerContext(wip, server), but returns the context found
     * without reloading it for its data packages.
     */
    public static ServerContext getServerContext(WIPConnection wip, LogicalWorkspaceServer server)
    {
        server = resolveLogicalWorkspaceServer(wip, server);

        Reference<ServerContext> reference = server.getServerContext();
        ServerContext context = reference.isPopulated()? reference.getTarget(): null;
        if (context == null)
            context = lookupServerContext(wip, server);
        return context;
    }

    public static LogicalWorkspaceServer getLogicalWorkspaceServer(WIPConnection wipConnection, ServerContext context)
    {
        LogicalWorkspaceServer server = null;
        context = resolveServerContext(wipConnection, context);
        ReferenceList<LogicalServer> referenceList = context.getLogicalServers();
        List<LogicalServer> logicalServers = referenceList.isPopulated()? (ArrayList<LogicalServer>)referenceList.getTargetList(): null;
        int size = logicalServers != null? logicalServers.size(): 0;

        // Returns the first logical server that is a LogicalWorkspaceServer. The result is null
        // when the list is still unpopulated after resolving the context or holds no workspace
        // server.
        for (int i = 0; i < size && server == null; i++)
        {
            LogicalServer l = logicalServers.get(i);
            if (l instanceof LogicalWorkspaceServer)
                server = (LogicalWorkspaceServer)l;
        }
        return server;
    }

    private static ServerContext lookupServerContext(WIPConnection wip, LogicalWorkspaceServer server)
    {
        ServerContext match = null;

        // Search the server contexts for the one whose logical workspace server has the
        // same identity as the LogicalWorkspaceServer argument.
        ServerService serverService = (ServerService)wip.loadRegisteredService(ServerService.class);
        List<ServerContext> l = serverService.getServerContexts();
        int size = l !=null? l.size(): 0;
        String id = server.getId();
        long type = server.getObjectType();

        // Every context up to the match is resolved and scanned, so the cost grows with the number
        // of contexts. A match needs both the object type and the id to be equal: with contexts A,
        // B and C where only B's workspace server shares the argument's id and type, the loop
        // stops after B and returns it.
        for (int i = 0; i < size && match == null; i++)
        {
            ServerContext ctx = l.get(i);
            LogicalWorkspaceServer ws = ServerServiceUtil.getLogicalWorkspaceServer(wip, ctx);
            if (ws == null)
                continue;

            if (type == ws.getObjectType() && id.equals(ws.getId()))
                match = ctx;
        }

        return match;
    }
}
