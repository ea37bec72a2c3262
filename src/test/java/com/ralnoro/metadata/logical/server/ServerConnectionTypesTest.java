/*
 * Drives the connection types of com.ralnoro.metadata.logical.server over connection points held
 * by a ConnectionManager, and checks how each type sorts them into the source connections that the
 * user maps. Each test creates points with a type, a source ID, a name and usually an XPath-like
 * source search. It then hands a connection type a proxy operation whose only non-null answer is
 * that manager, and reads getSourceConnections. A point's search text, public type and
 * user-defined properties decide which type takes it and under which name it is grouped; each test
 * disposes the manager in finally.
 */
package com.ralnoro.metadata.logical.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralnoro.metadata.promotion.ConnectionManager;
import com.ralnoro.metadata.promotion.ConnectionManagerInterface;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The server connections of an import, as the import wizard lists them for the user to map: the
 * connection points that the import records, sorted to the connection types of
 * com.ralnoro.metadata.logical.server.
 */
public class ServerConnectionTypesTest
{
    /**
     * Class identifiers quoted in the LogicalServer searches below: WORKSPACE goes with the
     * Workspace Server points and STP with the Stored Process Server point.
     */
    private static final String WORKSPACE = "440196d4-90f0-11d0-9f41-00a024bb830c";
    private static final String STP = "15931e31-667f-11d5-8804-00c04f35ac8c";

    /**
     * JUnit Jupiter makes a new test instance for each test method by default, so each test starts
     * with an empty manager of its own and disposes it at the end.
     */
    private final ConnectionManagerInterface manager = new ConnectionManager(2);

    /** The import operation, as far as a connection type uses it: its connection manager. */
    private final PromotionInterface operation = (PromotionInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] { PromotionInterface.class },
        (proxy, method, args) -> "getConnectionManager".equals(method.getName()) ? manager : null);

    /** LogicalServer and ServerContext points grouped by application server; other contexts left out. */
    @Test
    public void groupsServerPointsByApplicationServer() throws Exception
    {
        try
        {
            // SASApp and SASMain are used by contexts of class SAS Application Server, while Share
            // belongs to a context of class Share Server, so A3 is the point left out.
            manager.createConnection("LogicalServer", "A1", "SASApp - Workspace Server").addSourceSearch(
                "LogicalServer[@ClassIdentifier='" + WORKSPACE + "'][UsedByComponents/ServerContext[@Name='SASApp'][@ClassIdentifier='SAS Application Server']]");
            manager.createConnection("LogicalServer", "A2", "SASMain - Stored Process Server").addSourceSearch(
                "LogicalServer[@ClassIdentifier='" + STP + "'][UsedByComponents/ServerContext[@Name='SASMain'][@ClassIdentifier='SAS Application Server']]");
            manager.createConnection("LogicalServer", "A3", "Share - Workspace Server").addSourceSearch(
                "LogicalServer[@ClassIdentifier='" + WORKSPACE + "'][UsedByComponents/ServerContext[@Name='Share'][@ClassIdentifier='Share Server']]");
            // A ServerContext point joins the group of the context it names, after the
            // LogicalServer point A1.
            manager.createConnection("ServerContext", "A4", "SASApp").addSourceSearch(
                "ServerContext[@Name='SASApp'][@ClassIdentifier='SAS Application Server']");

            AppServerConnectionType type = new AppServerConnectionType(operation);
            List<SourceConnectionInterface> sources = type.getSourceConnections();

            // Worked result: SASApp holds A1 and A4, SASMain holds A2, and A3 is dropped, which
            // gives two sources.
            assertEquals(2, sources.size());
            assertEquals("SASApp", sources.get(0).getDisplayName());
            assertEquals(2, sources.get(0).getConnectionPoints().size());
            assertEquals("A4", sources.get(0).getConnectionPoints().get(1).getSourceID());
            assertEquals("SASMain", sources.get(1).getDisplayName());
            assertEquals(1, sources.get(1).getConnectionPoints().size());
            assertEquals("Application servers", type.getLocalizedTypeName());
        }
        finally
        {
            ((ConnectionManager) manager).dispose();
        }
    }

    /** Servers that are no spawners each become one connection, under the server's name. */
    @Test
    public void listsOtherServersWithoutSpawners() throws Exception
    {
        try
        {
            // A plain server with a search on class identifier and name; it is the one point
            // expected back.
            manager.createConnection("ServerComponent", "S1", "WebDAV Server").addSourceSearch(
                "*[@ClassIdentifier='DAC0D7F0-10DA-11D6-8816-AA0004006D06' and @Name='WebDAV Server']");
            ConnectionPointInterface spawner = manager.createConnection("ServerComponent", "S2", "Object Spawner");
            // The Spawner.IOM public type keeps this point out of the other servers, and S3 stays
            // out as a LogicalServer point.
            spawner.setPublicType("Spawner.IOM");
            manager.createConnection("LogicalServer", "S3", "SASApp - Workspace Server");

            List<SourceConnectionInterface> sources = new OtherServerConnectionType(operation).getSourceConnections();

            assertEquals(1, sources.size());
            assertEquals("WebDAV Server", sources.get(0).getDisplayName());
            assertEquals("S1", sources.get(0).getConnectionPoint().getSourceID());
        }
        finally
        {
            ((ConnectionManager) manager).dispose();
        }
    }

    /** Spawner points grouped by the spawner they name, one source for each spawner. */
    @Test
    public void groupsSpawnerPointsBySpawner() throws Exception
    {
        try
        {
            ConnectionPointInterface objectSpawner = manager.createConnection("ServerComponent", "P1", "Object Spawner");
            objectSpawner.setPublicType("Spawner.IOM");
            objectSpawner.addSourceSearch("*[@Name='Object Spawner']");
            ConnectionPointInterface connectSpawner = manager.createConnection("ServerComponent", "P2", "Connect Spawner");
            connectSpawner.setPublicType("Spawner.Connect");
            connectSpawner.addSourceSearch("*[@Name='Connect Spawner']");

            // Although this anonymous type answers Spawner.IOM, both P1 (Spawner.IOM) and P2
            // (Spawner.Connect) are expected back, each as its own source with one point, with
            // Object Spawner first and P2 second.
            List<SourceConnectionInterface> sources = new AbstractSpawnerConnectionType(operation) {
                public String getSpawnerType() { return "Spawner.IOM"; }
            }.getSourceConnections();

            assertEquals(2, sources.size());
            assertEquals("Object Spawner", sources.get(0).getDisplayName());
            assertEquals("P2", sources.get(1).getConnectionPoint().getSourceID());
            assertEquals(1, sources.get(1).getConnectionPoints().size());
        }
        finally
        {
            ((ConnectionManager) manager).dispose();
        }
    }

    /** Directories on an HTTP server are base paths, under their directory name; source code directories are not. */
    @Test
    public void listsServerBasePathsWithoutSourceCodeDirectories() throws Exception
    {
        try
        {
            // The search places D1 on the WebDAV server, so it becomes a base path shown under its
            // DirectoryName /sasdav/Reports, not under the point name Reports.
            manager.createConnection("Directory", "D1", "Reports").addSourceSearch(
                "Directory[@DirectoryName='/sasdav/Reports'][DeployedComponents/*[@ClassIdentifier='DAC0D7F0-10DA-11D6-8816-AA0004006D06' and @Name='WebDAV Server']]");
            ConnectionPointInterface sources = manager.createConnection("Directory", "D2", "SP Source Directory");
            sources.addSourceSearch("Directory[@DirectoryName='/sas/code'][DeployedComponents/*[@Name='SASApp']]");
            // This property keeps D2 out even though its search also names a deployed component.
            sources.addUserDefinedProperty("SOURCE_CODE_DIRECTORY", "yes");
            // D3's search names no deployed component, so it is left out as well.
            manager.createConnection("Directory", "D3", "Local").addSourceSearch("Directory[@DirectoryName='/tmp']");

            List<SourceConnectionInterface> basePaths = new BasePathConnectionType(operation).getSourceConnections();

            assertEquals(1, basePaths.size());
            assertEquals("/sasdav/Reports", basePaths.get(0).getDisplayName());
        }
        finally
        {
            ((ConnectionManager) manager).dispose();
        }
    }
}
