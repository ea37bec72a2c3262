/*
 * Each test builds one server context holding two logical servers with different class
 * identifiers. It then stores a stored process and reloads it through fetch after every change.
 * The first test converts a 9.2 stored process up to 9.3 and back, checking the usage version, the
 * compute location and the configuration text in the first note after each update. The second test
 * checks that a 9.3 stored process that writes to a data table refuses the downgrade. The factory
 * is disposed after each test.
 */
package com.ralnoro.services.storedprocess.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.Server;
import com.ralnoro.util.UsageVersion;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import testutil.MetadataStandIn;

/**
 * The stored process smart object on the metadata server stand-in: the conversion between the 9.2
 * form (runs on a logical server) and the 9.3 form (runs in a server context, on the kind of logical
 * server its configuration names), which the Workspace's change version action runs; data tables
 * are 9.3 only.
 */
class StoredProcessVersionTest
{
    /**
     * A 9.2 configuration with result capabilities and a generic input stream but no ServerContext
     * element. Its stream settings must survive the round trip.
     */
    private static final String CONFIGURATION_92 = "<StoredProcess><ResultCapabilities Package=\"true\" Streaming=\"false\"/>"
        + "<Data><Source Type=\"GenericStream\" Fileref=\"instream\" Multipass=\"true\" ContentType=\"text/xml\"/></Data></StoredProcess>";

    private MetadataStandIn md;
    private ServerContext context;
    /**
     * Kept as a field because the round trip must come back to this server, not to the workspace
     * server of the same context.
     */
    private LogicalServer storedProcessServer;

    @BeforeEach
    void servers() throws Exception
    {
        md = new MetadataStandIn();
        context = md.create("SASApp", "ServerContext");
        // the context has both kinds: the way back takes the kind the configuration names
        LogicalServer workspaceServer = md.create("SASApp - Logical Workspace Server", "LogicalServer");
        workspaceServer.setClassIdentifier(Server.CLSID_SAS_1_0);
        storedProcessServer = md.create("SASApp - Logical Stored Process Server", "LogicalServer");
        storedProcessServer.setClassIdentifier(Server.CLSID_SASSTP_1_0);
        context.getUsingComponents().add(workspaceServer);
        context.getUsingComponents().add(storedProcessServer);
        // Saves the new servers and the context's component links before any test reads them back.
        md.store.updatedMetadataAll();
    }

    @AfterEach
    void disconnect() throws Exception
    {
        md.factory.dispose();
    }

    /** A stored process of the given version that runs on the given server, its source in a file. */
    private String storedProcess(UsageVersion version, CMetadata server, String configuration) throws Exception
    {
        // The classifier map is made with the given version, compute location and configuration;
        // the source file is attached to it afterwards.
        ClassifierMap map = md.storedProcess("Sales", version, server, configuration);
        File file = md.create("SP Source File", "File");
        file.setFileName("sales.sas");
        map.setSourceCode(file);
        // Saves the file and its link so a later fetch finds them. The returned FQID is how every
        // later fetch reaches the same map.
        md.store.updatedMetadataAll();
        return map.getFQID();
    }

    private StoredProcess fetch(String id) throws Exception
    {
        // A new object store for each fetch keeps each reload apart from the objects of the
        // previous one. The template asks for the compute locations, notes and source code of the
        // ClassifierMap, which the conversion and the assertions read.
        return new StoredProcess(md.factory.getOMIUtil().getMetadataAllDepths(md.factory.createObjectStore(), "ClassifierMap", id, null, null,
            "<Templates><ClassifierMap><ComputeLocations/><Notes/><SourceCode/></ClassifierMap></Templates>", 268));
    }

    private static ClassifierMap map(StoredProcess storedProcess) throws Exception
    {
        return (ClassifierMap) storedProcess.getRepositoryEntity();
    }

    private static String configuration(StoredProcess storedProcess) throws Exception
    {
        // The configuration is the stored text of the first note. This assumes the notes list is
        // not empty and that its first entry is a TextStore.
        return ((TextStore) map(storedProcess).getNotes().get(0)).getStoredText();
    }

    @Test
    void aStoredProcessGoesTo93AndBackToTheServerItRanOn() throws Exception
    {
        // Starts from 9.2, running directly on the stored process logical server.
        String id = storedProcess(StoredProcess.VERSION_92, storedProcessServer, CONFIGURATION_92);
        StoredProcess storedProcess = fetch(id);
        // convertToVersion changes the object in memory and update writes it. The fetch that
        // follows reloads it, so the assertions see the stored result.
        storedProcess.convertToVersion(StoredProcess.VERSION_93);
        storedProcess.update();

        storedProcess = fetch(id);
        assertEquals(StoredProcess.VERSION_93, storedProcess.getUsageVersion());
        // In 9.3 the compute location becomes the server context that holds the former logical
        // server.
        assertEquals(context.getFQID(), ((CMetadata) map(storedProcess).getComputeLocations().get(0)).getFQID());
        // The kind of the former logical server is kept as LogicalServerType: Sps for the stored
        // process server, with OtherAllowed set to false.
        assertTrue(configuration(storedProcess).contains("<ServerContext LogicalServerType=\"Sps\" OtherAllowed=\"false\"/>"), configuration(storedProcess));
        // the streams stay
        assertTrue(configuration(storedProcess).contains("Fileref=\"instream\""), configuration(storedProcess));

        // On the way back, the kind named in the configuration picks which of the context's two
        // logical servers becomes the compute location.
        storedProcess.convertToVersion(StoredProcess.VERSION_92);
        storedProcess.update();
        storedProcess = fetch(id);
        assertEquals(StoredProcess.VERSION_92, storedProcess.getUsageVersion());
        List computeLocations = map(storedProcess).getComputeLocations();
        // Exactly one compute location remains, so the context is replaced rather than kept next
        // to the server.
        assertEquals(1, computeLocations.size());
        assertEquals(storedProcessServer.getFQID(), ((CMetadata) computeLocations.get(0)).getFQID());
        // The ServerContext element is removed from the configuration when going back to 9.2.
        assertTrue(!configuration(storedProcess).contains("ServerContext"), configuration(storedProcess));
    }

    @Test
    void dataTablesStopTheWayBackTo92() throws Exception
    {
        // Made directly in 9.3, with the context as compute location, Any as the server kind and a
        // DataTable target.
        String id = storedProcess(StoredProcess.VERSION_93, context,
            "<StoredProcess><ServerContext OtherAllowed=\"false\" LogicalServerType=\"Any\"/><Data>"
            + "<Target Type=\"DataTable\" Name=\"results\" TemplateTableLocation=\"/Shared Data/RESULTS(Table)\"/>"
            + "</Data></StoredProcess>");
        // The refusal comes from convertToVersion itself, before any update, as a ServiceException
        // whose message names data tables.
        ServiceException refused = assertThrows(ServiceException.class, () -> fetch(id).convertToVersion(StoredProcess.VERSION_92));
        assertTrue(refused.getMessage().contains("data tables"), refused.getMessage());
    }
}
