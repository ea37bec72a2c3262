/*
 * Tests DeleteGeneratedSoapService.Delete against a WebServiceMakerServer on a free port and a
 * metadata server run by a bridge daemon. Setup has the maker generate two services, Sales and
 * Stock, so the tests can check that only Sales goes. generatedService writes a software component
 * holding a maker component and the Sales service. The maker's connection gets whatever port the
 * test passes, while the service's connection always gets the live maker port, so a closed port
 * forces Delete onto the service's own address.
 */
package com.ralnoro.metadata.logical.webservices;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.stubs.webservices.WebServiceMakerServer;
import com.ralnoro.web.services.common.WebServiceMaker;
import com.ralnoro.workspace.Workspace;

import java.awt.GraphicsEnvironment;
import java.net.URL;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Deleting a generated SOAP service (what the object's Delete does first): the service is removed
 * through the web service maker that stands beside it in its software component; when that maker
 * cannot be reached, through the maker at the service's own address.
 */
class DeleteGeneratedSoapServiceTest
{
    /**
     * JUnit makes a new test instance for each test, so each test gets its own maker server.
     */
    private final WebServiceMakerServer maker = new WebServiceMakerServer();
    private MdFactory factory;
    private int makerPort;

    @BeforeEach
    void start() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the workspace needs a display (xvfb-run)");
        // Port 0 lets the system pick a free port; the port chosen is written into the metadata
        // connections.
        makerPort = maker.start(0);
        // Starts a daemon that serves the MetadataServer class named in the spec, and keeps the
        // port it returns for the connection below.
        String port = Integer.toString(new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start());
        factory = new MdFactoryImpl();
        factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
        // the workspace whose user deletes (none is signed on here)
        if (Workspace.getWorkspace() == null)
            SwingUtilities.invokeAndWait(Workspace::new);
        // Sales and Stock are both made, so the tests can check that Delete removes only Sales.
        WebServiceMaker client = new WebServiceMaker(new URL(maker.getUrl()));
        client.makeWebService("Sales", new String[] { "/Shared Data/Stored Processes/Sales" }, null, new String[0], null, false);
        client.makeWebService("Stock", new String[] { "/Shared Data/Stored Processes/Stock" }, null, new String[0], null, false);
    }

    @AfterEach
    void stop() throws Exception
    {
        // factory is still null when the display assumption skips the test, hence the check.
        if (factory != null)
            factory.dispose();
        maker.stop();
    }

    /** The software component of the BI web services with its maker (at the port) and the generated service Sales. */
    private DeployedComponent generatedService(int makerPortInMetadata) throws Exception
    {
        String repository = factory.getOMIUtil().getFoundationReposID();
        // Keeps what follows the first dot of the repository ID (X.Y gives Y), the form passed to
        // createComplexMetadataObject here.
        String reposPart = repository.substring(repository.indexOf('.') + 1);
        MdObjectStore store = factory.createObjectStore();
        // The same component name that the first test passes to maker.setMetadata.
        SoftwareComponent web = (SoftwareComponent) factory.createComplexMetadataObject(store, null, "BI Web Services for Java 9.4", "SoftwareComponent", reposPart);
        DeployedComponent makerComponent = (DeployedComponent) factory.createComplexMetadataObject(store, null, "WebServiceMaker", "DeployedComponent", reposPart);
        // The maker's address uses the port given, live or closed, and the maker's path.
        makerComponent.getSourceConnections().add(connection(store, reposPart, "Connection URI", makerPortInMetadata, WebServiceMakerServer.PATH));
        DeployedComponent service = (DeployedComponent) factory.createComplexMetadataObject(store, null, "Sales", "DeployedComponent", reposPart);
        // The service's own address always points at the live maker, under /ws/Sales.
        service.getSourceConnections().add(connection(store, reposPart, "Connection URI", makerPort, "/ws/Sales"));
        web.getDeployedComponents().add(makerComponent);
        web.getDeployedComponents().add(service);
        store.updatedMetadataAll();
        // Reread through a new store, so Delete gets the service as the server holds it.
        return (DeployedComponent) factory.getOMIUtil().getMetadataAllDepths(factory.createObjectStore(), "DeployedComponent",
            service.getFQID(), null, null, null, 0);
    }

    /**
     * Builds an http TCPIPConnection to localhost on the given port, with the given path as its
     * service.
     */
    private TCPIPConnection connection(MdObjectStore store, String reposPart, String name, int port, String service) throws Exception
    {
        TCPIPConnection c = (TCPIPConnection) factory.createComplexMetadataObject(store, null, name, "TCPIPConnection", reposPart);
        c.setCommunicationProtocol("http");
        c.setHostName("localhost");
        c.setPort(port);
        c.setService(service);
        return c;
    }

    @Test
    void theServiceIsDeletedThroughTheMakerBesideIt() throws Exception
    {
        // Hands the maker the factory and the software component's name.
        maker.setMetadata(factory, "BI Web Services for Java 9.4");
        DeployedComponent sales = generatedService(makerPort);
        assertTrue(DeleteGeneratedSoapService.Delete(sales));
        // Only Stock is left in the maker.
        assertEquals(Arrays.asList("Stock"), maker.getServiceNames());
        // the maker removed the service's object from the metadata too
        MdObjectStore store = factory.createObjectStore();
        assertTrue(factory.getOMIUtil().getMetadataObjectsSubset(store, factory.getOMIUtil().getFoundationReposID(), "DeployedComponent", 128,
            "<XMLSelect search=\"*[@Name='Sales']\" />").isEmpty());
        store.dispose();
        // the maker no longer has it: a second delete fails on both ways
        assertFalse(DeleteGeneratedSoapService.Delete(generatedService(makerPort)));
    }

    @Test
    void whenTheMakerBesideItIsGoneTheMakerAtTheServicesAddressDeletesIt() throws Exception
    {
        // Binding port 0 and closing the socket leaves a port with nothing listening on it, so the
        // maker beside the service cannot be reached.
        java.net.ServerSocket gone = new java.net.ServerSocket(0);
        int gonePort = gone.getLocalPort();
        gone.close();
        // Delete still succeeds, through the maker at the service's own address.
        assertTrue(DeleteGeneratedSoapService.Delete(generatedService(gonePort)));
        assertEquals(Arrays.asList("Stock"), maker.getServiceNames());
    }
}
