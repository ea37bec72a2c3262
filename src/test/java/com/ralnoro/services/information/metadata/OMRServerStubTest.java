/*
 * Exports an OMRServerComponent and an OMRServerContext, each wrapping a metadata object made by
 * an MdFactoryImpl, and calls each through the stub RemoteObject.toStub returns. Constructing the
 * wrappers must export them, since toStub only finds stubs for exported objects. Each test checks
 * that the stub is the generated _Stub class, that getName reaches the wrapped object's name, and
 * that a processor added through the stub comes back under its key. Unexporting in a finally block
 * removes each object from the RMI runtime even when an assertion fails.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.io.Serializable;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;

import org.junit.jupiter.api.Test;

/** Calls through the RMI stubs of the server component and context the information service exports. */
class OMRServerStubTest {

    /** A processor that travels by value, as the server hands it back. */
    static class NamedProcessor implements ProcessorInterface, Serializable {
        /**
         * The processor crosses the stub by value, serialized on the way in and on the way out, so
         * the test compares this field rather than object identity.
         */
        final String name;

        NamedProcessor(String name) {
            this.name = name;
        }

        public PublicObjectInterface getPublicObject() {
            return null;
        }
    }

    @Test
    void callsThroughTheStubReachTheExportedServerComponent() throws Exception {
        MdFactory factory = new MdFactoryImpl(false);
        MdObjectStore store = factory.createObjectStore();
        // The name given here is what getName must return through the stub.
        ServerComponent component = (ServerComponent) factory.createComplexMetadataObject(store, "Object Spawner", "ServerComponent", "A0000001");
        OMRServerComponent server = new OMRServerComponent(component);
        try {
            ServerComponentInterface stub = (ServerComponentInterface) RemoteObject.toStub(server);
            assertTrue(stub instanceof OMRServerComponent_Stub);
            assertEquals("Object Spawner", stub.getName());
            stub.addProcessorInterface("details", new NamedProcessor("Details"));
            assertEquals("Details", ((NamedProcessor) stub.getProcessorInterface("details")).name);
        } finally {
            // Passing true unexports even while calls are still in progress.
            UnicastRemoteObject.unexportObject(server, true);
        }
    }

    /**
     * Same round trip as the component test, with a ServerContext metadata object in its place.
     */
    @Test
    void callsThroughTheStubReachTheExportedServerContext() throws Exception {
        MdFactory factory = new MdFactoryImpl(false);
        MdObjectStore store = factory.createObjectStore();
        ServerContext context = (ServerContext) factory.createComplexMetadataObject(store, "SASApp", "ServerContext", "A0000001");
        OMRServerContext server = new OMRServerContext(context);
        try {
            ServerContextInterface stub = (ServerContextInterface) RemoteObject.toStub(server);
            assertTrue(stub instanceof OMRServerContext_Stub);
            assertEquals("SASApp", stub.getName());
            stub.addProcessorInterface("details", new NamedProcessor("Details"));
            assertEquals("Details", ((NamedProcessor) stub.getProcessorInterface("details")).name);
        } finally {
            UnicastRemoteObject.unexportObject(server, true);
        }
    }
}
