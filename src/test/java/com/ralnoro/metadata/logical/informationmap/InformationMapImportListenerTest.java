package com.ralnoro.metadata.logical.informationmap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.ConnectionManager;
import com.ralnoro.metadata.promotion.ConnectionManagerInterface;
import com.ralnoro.metadata.promotion.ConnectionPoint;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.user.UserContextInterface;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The import of an information map, as the promotion framework runs the map type's import listener
 * (the operation here answers from this test's state, against the metadata server stand-in): the
 * analysis maps a table of the map that the target lacks to the package's connection point (by its
 * search); the update points the imported map at the object the connection was mapped to and saves
 * its XML, and a table the target has under another id gets the target's id.
 */
class InformationMapImportListenerTest
{
    /** An object of the interface that answers from the map (by method name), else with empty values. */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, Map<String, Object> answers)
    {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
            if (answers.containsKey(method.getName()))
                return answers.get(method.getName());
            return empty(method.getReturnType());
        });
    }

    private static Object empty(Class<?> type)
    {
        if (type == boolean.class)
            return Boolean.FALSE;
        return type == int.class ? (Object) Integer.valueOf(0) : null;
    }

    @Test
    void theImportPointsTheMapAtTheTablesOfTheTarget() throws Exception
    {
        String port = Integer.toString(new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start());
        MdFactory factory = new MdFactoryImpl();
        factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
        String repository = factory.getOMIUtil().getFoundationReposID();
        String reposPart = repository.substring(repository.indexOf('.') + 1);
        MdObjectStore store = factory.createObjectStore();
        ServerContext server = (ServerContext) factory.createComplexMetadataObject(store, null, "SASApp", "ServerContext", reposPart);
        SASLibrary library = (SASLibrary) factory.createComplexMetadataObject(store, null, "Sales Lib", "SASLibrary", reposPart);
        library.getDeployedComponents().add(server);
        PhysicalTable orders = (PhysicalTable) factory.createComplexMetadataObject(store, null, "ORDERS", "PhysicalTable", reposPart);
        library.getTables().add(orders);
        PhysicalTable returns = (PhysicalTable) factory.createComplexMetadataObject(store, null, "RETURNS", "PhysicalTable", reposPart);
        library.getTables().add(returns);
        // the map as the import wrote it, with the XML of the source server
        String mapXml = "<InformationMap Name=\"Sales Map\"><PhysicalResources>"
            + "<Resource Id=\"r1\" Type=\"Table\" Name=\"ORDERS\" OMRId=\"A9999999.B0000001\" Search=\"*[@Name='ORDERS'][TablePackage/SASLibrary[@Name='Sales Lib']]\"/>"
            + "<Resource Id=\"r2\" Type=\"Table\" Name=\"GONE\" OMRId=\"A9999999.B0000002\" Search=\"*[@Name='GONE'][TablePackage/SASLibrary[@Name='Sales Lib']]\"/>"
            + "</PhysicalResources></InformationMap>";
        Transformation map = (Transformation) factory.createComplexMetadataObject(store, null, "Sales Map", "Transformation", reposPart);
        map.setPublicType("InformationMap.Relational");
        map.setTransformRole("InformationMap");
        store.updatedMetadataAll();
        TextStore text = (TextStore) factory.createComplexMetadataObject(store, null, "Sales Map", "TextStore", reposPart);
        text.setStoredText("IMAPXML:" + mapXml);
        map.getSourceCodes().add(text);
        store.updatedMetadataAll();

        MetadataSourceInterface[] sources = { new URLMetadataSource(getClass().getResource("/com/ralnoro/services/deployment/platform-deployment.xml")) };
        CorePlatformServices.setServicesConfiguration(new PlatformServicesConfiguration(sources, null));
        CorePlatformServices.startServices();
        try
        {
            OMIRepository repos = new OMIRepository();
            assertTrue(repos.connect("localhost", Integer.parseInt(port), "tester", "secret", null));
            repos.setISName("Foundation");
            OMIServer omi = new OMIServer(repos);
            repos.setUserContext(answering(UserContextInterface.class, Map.of("getAuthServer", omi)));

            TransportableTypeInterface type = answering(TransportableTypeInterface.class,
                Map.of("getPublicType", "InformationMap.Relational", "getMetadataType", "Transformation"));
            MapToImport item = new MapToImport("Sales Map", "A9999999.B0000009", type);
            item.setTargetID(map.getFQID());
            item.setTargetPath(new String[] { "BIP Tree", "Maps" });
            // the package's connection point of the missing table, mapped to RETURNS
            ConnectionManagerInterface connections = new ConnectionManager(1);
            ConnectionPointInterface gone = connections.createConnection("PhysicalTable", "A9999999.B0000002", "GONE");
            gone.addSourceSearch("*[@Name='GONE'][TablePackage/SASLibrary[@Name='Sales Lib']]");
            ((ConnectionPoint) gone).setTargetID(returns.getFQID());

            Map<String, Object> cache = new HashMap<String, Object>();
            Map<String, Object> answers = new HashMap<String, Object>();
            answers.put("getLogger", Log.getInstance(null));
            answers.put("getConnectionManager", connections);
            answers.put("getServer", omi);
            answers.put("getStore", store);
            answers.put("getMetadataFactory", factory);
            answers.put("getRepositoryID", repository);
            answers.put("getRepositoryName", "Foundation");
            answers.put("getPromotionType", 1);
            answers.put("getPackageFileVersion", 9300);
            answers.put("getImportItems", new ArrayList());
            Map<String, Object> sourceCode = Map.of("MetadataObjectType", "TextStore", "StoredText", "IMAPXML:" + mapXml);
            answers.put("getAssociationsForObjects", Map.of("A9999999.B0000009", Map.of("Name", "Sales Map", "Id", "A9999999.B0000009",
                "Prompts", List.of(), "TransformationSources", List.of(), "SourceCode", List.of(sourceCode))));
            ImportOperationInterface operation = (ImportOperationInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { ImportOperationInterface.class }, (proxy, method, args) -> {
                    if (method.getName().equals("addObjectToCache"))
                        return cache.put((String) args[0], args[1]);
                    if (method.getName().equals("getObjectFromCache"))
                        return cache.get(args[0]);
                    if (answers.containsKey(method.getName()))
                        return answers.get(method.getName());
                    return empty(method.getReturnType());
                });

            InformationMapImportListener listener = new InformationMapImportListener(type);
            List topLevel = List.of(item);
            assertEquals(0, listener.analyzeObjectsToImport(operation, topLevel));
            Map mappings = (Map) cache.get("InformationMap.Relational.ImportListener.AnalyzeResults");
            assertTrue(mappings.containsValue(gone), String.valueOf(mappings));
            assertTrue(gone.getAssociatedObjects().contains(item));

            // 4: a warning, the table GONE is replaced by a table of another name
            assertEquals(4, listener.updateObjects(operation, topLevel));
            MdObjectStore check = factory.createObjectStore();
            String xml = ((TextStore) factory.getOMIUtil().getMetadataAllDepths(check, "TextStore", text.getFQID(), null, null,
                "<Templates><TextStore/></Templates>", 268)).getStoredText();
            assertTrue(xml.contains("Name=\"RETURNS\"") && xml.contains("OMRId=\"" + returns.getFQID() + "\""), xml);
            assertTrue(xml.contains("OMRId=\"" + orders.getFQID() + "\"") && !xml.contains("A9999999"), xml);
        }
        finally
        {
            CorePlatformServices.terminateServices();
            factory.dispose();
        }
    }
}
