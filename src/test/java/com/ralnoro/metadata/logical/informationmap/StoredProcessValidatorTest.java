/*
 * Checks StoredProcessValidator on the stored process connection of a relational information map
 * being imported. The metadata holds two application servers, SASApp and OtherApp, and two stored
 * processes whose compute locations are two logical servers used by SASApp that differ in name and
 * class identifier. The map has a base resource tree with one workspace server and a ServerContext
 * connection point whose target is switched between OtherApp and SASApp. The stored process
 * connection, associated with the map, is targeted first at Prepare and then at Report Prep. A
 * mismatch must give return code 1 and a message; a match must give 0 and no message.
 */
package com.ralnoro.metadata.logical.informationmap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testutil.ReportRepositoryStandIns.answering;

import com.ralnoro.iquery.metadata.physical.oma.OMASoftwareServer;
import com.ralnoro.iquery.metadata.resourceutil.physical.PhysicalResourceTree;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.ConnectionManager;
import com.ralnoro.metadata.promotion.ConnectionManagerInterface;
import com.ralnoro.metadata.promotion.ConnectionPoint;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.ValidationResponse;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.deployment.CorePlatformServices;

import java.util.Map;

import org.junit.jupiter.api.Test;
import testutil.MetadataStandIn;

/**
 * The check of a stored process connection of an import of information maps: the stored process
 * that a relational map runs must run on the map's application server (the one its server
 * connection was mapped to), on a workspace server; the stored process's logical server is read
 * from the metadata server stand-in through its smart object.
 */
class StoredProcessValidatorTest
{
    @Test
    void theStoredProcessOfAMapMustRunOnTheMapsWorkspaceServer() throws Exception
    {
        MetadataStandIn md = new MetadataStandIn();
        ServerContext sasApp = md.create("SASApp", "ServerContext");
        ServerContext otherApp = md.create("OtherApp", "ServerContext");
        // Prepare's compute location is this logical server, and SASApp is among the logical
        // server's used-by components, which is what places Prepare on SASApp.
        LogicalServer workspace = md.create("SASApp - Logical Workspace Server", "LogicalServer");
        workspace.setClassIdentifier("440196d4-90f0-11d0-9f41-00a024bb830c");
        workspace.getUsedByComponents().add(sasApp);
        ClassifierMap prepare = md.create("Prepare", "ClassifierMap");
        prepare.setPublicType("StoredProcess");
        prepare.setTransformRole("StoredProcess");
        prepare.getComputeLocations().add(workspace);
        // A second logical server, also used by SASApp, that differs from the first only in name
        // and class identifier, so the third check isolates the kind of logical server.
        LogicalServer spServer = md.create("SASApp - Logical Stored Process Server", "LogicalServer");
        spServer.setClassIdentifier("15931e31-667f-11d5-8804-00c04f35ac8c");
        spServer.getUsedByComponents().add(sasApp);
        ClassifierMap report = md.create("Report Prep", "ClassifierMap");
        report.setPublicType("StoredProcess");
        report.setTransformRole("StoredProcess");
        report.getComputeLocations().add(spServer);
        // One save writes every object and association before the session starts and the validator
        // reads them.
        md.store.updatedMetadataAll();

        try
        {
            md.startSession(Map.of());
            // The import operation gives the validator the store, server and repository id it
            // reads the stored processes' metadata through.
            ImportOperationInterface operation = answering(ImportOperationInterface.class, Map.of("getPromotionType", 1,
                "getStore", md.store, "getServer", md.server, "getRepositoryID", md.repository));

            // a relational map (it reads a workspace server) being imported, its server connection mapped to OtherApp
            MapToImport map = new MapToImport("Sales Map", "A9999999.B0000001",
                answering(TransportableTypeInterface.class, Map.of("getPublicType", "InformationMap.Relational")));
            map.setImportState(1);
            PhysicalResourceTree tree = new PhysicalResourceTree(null, null, null);
            tree.addResource(new OMASoftwareServer("WorkspaceServer", "SASApp", null, null, "*[@Name='SASApp']", null, null, null), null);
            map.setBaseResourceTree(tree);
            ConnectionManagerInterface connections = new ConnectionManager(1);
            ConnectionPoint server = (ConnectionPoint) connections.createConnection("ServerContext", "A9999999.B0000002", "SASApp");
            // Targeting the server connection at OtherApp, while Prepare runs on SASApp, sets up
            // the mismatch of the first check.
            server.setTargetID(otherApp.getFQID());
            map.getConnectionPoints().add(server);
            ConnectionPointInterface storedProcess = connections.createConnection("ClassifierMap", "A9999999.B0000003", "Prepare");
            storedProcess.setPublicType("StoredProcess");
            ((ConnectionPoint) storedProcess).setTargetID(prepare.getFQID());
            // validate receives only the stored process connection, so the map, and through it the
            // server connection point, is reached from the connection's associated objects.
            storedProcess.addAssociatedObject(map);

            ValidationResponse response = new ValidationResponse();
            new StoredProcessValidator().validate(response, operation, storedProcess);
            // The message names Prepare's application server, SASApp, and the one the map's
            // connection points at, OtherApp.
            assertEquals(1, response.getReturnCode());
            assertEquals("The stored process Prepare runs on SASApp, but the information map Sales Map uses OtherApp.", response.getMessage());

            // Retargeting the server connection to SASApp makes the map's server and the stored
            // process's server agree.
            server.setTargetID(sasApp.getFQID());
            // A fresh response for each call keeps an earlier return code or message from carrying
            // over into the next check.
            response = new ValidationResponse();
            new StoredProcessValidator().validate(response, operation, storedProcess);
            assertEquals(0, response.getReturnCode(), response.getMessage());
            // On success the message stays null, not empty.
            assertNull(response.getMessage());

            // a stored process server (of the same application server) cannot serve a relational map
            ((ConnectionPoint) storedProcess).setTargetID(report.getFQID());
            // The stored process connection now points at Report Prep, whose logical server is
            // also used by SASApp, so only the server's type can fail the check.
            response = new ValidationResponse();
            new StoredProcessValidator().validate(response, operation, storedProcess);
            // The check fails even though the application servers agree, and the message names
            // Report Prep's logical server and its type.
            assertEquals(1, response.getReturnCode());
            assertTrue(response.getMessage().startsWith("The logical server SASApp - Logical Stored Process Server of the stored process Report Prep is of the type STOREDPROCESS"),
                response.getMessage());
        }
        finally
        {
            // The session started above is ended by terminating the platform services before the
            // metadata factory is disposed.
            CorePlatformServices.terminateServices();
            md.factory.dispose();
        }
    }
}
