package com.ralnoro.metadata.logical.informationmap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testutil.ReportRepositoryStandIns.answering;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.ConnectionManager;
import com.ralnoro.metadata.promotion.ConnectionManagerInterface;
import com.ralnoro.metadata.promotion.ConnectionPoint;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.deployment.CorePlatformServices;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import testutil.MetadataStandIn;

/**
 * The import of an information map, as the promotion framework runs the map type's import listener
 * (the operation here answers from this test's state, against the metadata server stand-in): the
 * analysis maps a table of the map that the target lacks to the package's connection point (by its
 * search); the update points the imported map at the object the connection was mapped to and saves
 * its XML, and a table the target has under another id gets the target's id.
 */
class InformationMapImportListenerTest
{
    @Test
    void theImportPointsTheMapAtTheTablesOfTheTarget() throws Exception
    {
        // Target side: library Sales Lib, deployed on SASApp, holds ORDERS and RETURNS; GONE, the
        // second table of the map's XML, does not exist here.
        MetadataStandIn md = new MetadataStandIn();
        ServerContext server = md.create("SASApp", "ServerContext");
        SASLibrary library = md.create("Sales Lib", "SASLibrary");
        library.getDeployedComponents().add(server);
        PhysicalTable orders = md.create("ORDERS", "PhysicalTable");
        library.getTables().add(orders);
        PhysicalTable returns = md.create("RETURNS", "PhysicalTable");
        library.getTables().add(returns);
        // the map as the import wrote it, with the XML of the source server
        String mapXml = "<InformationMap Name=\"Sales Map\"><PhysicalResources>"
            + "<Resource Id=\"r1\" Type=\"Table\" Name=\"ORDERS\" OMRId=\"A9999999.B0000001\" Search=\"*[@Name='ORDERS'][TablePackage/SASLibrary[@Name='Sales Lib']]\"/>"
            + "<Resource Id=\"r2\" Type=\"Table\" Name=\"GONE\" OMRId=\"A9999999.B0000002\" Search=\"*[@Name='GONE'][TablePackage/SASLibrary[@Name='Sales Lib']]\"/>"
            + "</PhysicalResources></InformationMap>";
        Transformation map = md.create("Sales Map", "Transformation");
        map.setPublicType("InformationMap.Relational");
        map.setTransformRole("InformationMap");
        md.store.updatedMetadataAll();
        TextStore text = md.create("Sales Map", "TextStore");
        text.setStoredText("IMAPXML:" + mapXml);
        map.getSourceCodes().add(text);
        md.store.updatedMetadataAll();

        try
        {
            md.startSession(Map.of());
            TransportableTypeInterface type = answering(TransportableTypeInterface.class,
                Map.of("getPublicType", "InformationMap.Relational", "getMetadataType", "Transformation"));
            // The item's source id A9999999.B0000009 is the key under which
            // getAssociationsForObjects answers the map's name, prompts, sources and source code;
            // its target id is the map just stored, so the update writes into that map's
            // TextStore.
            MapToImport item = new MapToImport("Sales Map", "A9999999.B0000009", type);
            item.setTargetID(map.getFQID());
            item.setTargetPath(new String[] { "BIP Tree", "Maps" });
            // the package's connection point of the missing table, mapped to RETURNS
            ConnectionManagerInterface connections = new ConnectionManager(1);
            // Id and name match the resource r2 of the XML, and the source search added next is,
            // character for character, its Search attribute.
            ConnectionPointInterface gone = connections.createConnection("PhysicalTable", "A9999999.B0000002", "GONE");
            gone.addSourceSearch("*[@Name='GONE'][TablePackage/SASLibrary[@Name='Sales Lib']]");
            ((ConnectionPoint) gone).setTargetID(returns.getFQID());

            // The listener keeps its results in the operation's cache; this map lets the analysis
            // store them and the test read them.
            Map<String, Object> cache = new HashMap<String, Object>();
            Map<String, Object> answers = new HashMap<String, Object>();
            answers.put("getLogger", Log.getInstance(null));
            answers.put("getConnectionManager", connections);
            answers.put("getServer", md.server);
            answers.put("getStore", md.store);
            answers.put("getMetadataFactory", md.factory);
            answers.put("getRepositoryID", md.repository);
            answers.put("getRepositoryName", "Foundation");
            answers.put("getPromotionType", 1);
            answers.put("getPackageFileVersion", 9300);
            answers.put("getImportItems", new ArrayList());
            Map<String, Object> sourceCode = Map.of("MetadataObjectType", "TextStore", "StoredText", "IMAPXML:" + mapXml);
            answers.put("getAssociationsForObjects", Map.of("A9999999.B0000009", Map.of("Name", "Sales Map", "Id", "A9999999.B0000009",
                "Prompts", List.of(), "TransformationSources", List.of(), "SourceCode", List.of(sourceCode))));
            ImportOperationInterface answered = answering(ImportOperationInterface.class, answers);
            ImportOperationInterface operation = (ImportOperationInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { ImportOperationInterface.class }, (proxy, method, args) -> {
                    if (method.getName().equals("addObjectToCache"))
                        return cache.put((String) args[0], args[1]);
                    if (method.getName().equals("getObjectFromCache"))
                        return cache.get(args[0]);
                    return method.invoke(answered, args);
                });

            InformationMapImportListener listener = new InformationMapImportListener(type);
            List topLevel = List.of(item);
            // an item of another type in the package is not looked up among the maps' metadata
            ImportItemInterface report = answering(ImportItemInterface.class, Map.of("getID", "A9999999.B000000A",
                "getTypeInterface", answering(TransportableTypeInterface.class, Map.of("getPublicType", "Report"))));
            assertEquals(0, listener.analyzeObjectsToImport(operation, List.of(item, report)));
            // Both analyses return 0; the cache entry read next holds the mappings, under a key
            // that begins with the map's public type.
            assertEquals(0, listener.analyzeObjectsToImport(operation, topLevel));
            Map mappings = (Map) cache.get("InformationMap.Relational.ImportListener.AnalyzeResults");
            // The connection point for GONE is among the mapped values, and the map's import item
            // is recorded as an object that uses it.
            assertTrue(mappings.containsValue(gone), String.valueOf(mappings));
            assertTrue(gone.getAssociatedObjects().contains(item));

            // 4: a warning, the table GONE is replaced by a table of another name
            assertEquals(4, listener.updateObjects(operation, topLevel));
            // A fresh object store reads the TextStore back from the server, so the XML checked is
            // the one the update saved.
            MdObjectStore check = md.factory.createObjectStore();
            String xml = ((TextStore) md.factory.getOMIUtil().getMetadataAllDepths(check, "TextStore", text.getFQID(), null, null,
                "<Templates><TextStore/></Templates>", 268)).getStoredText();
            // r2 now names RETURNS, with its id on the target.
            assertTrue(xml.contains("Name=\"RETURNS\"") && xml.contains("OMRId=\"" + returns.getFQID() + "\""), xml);
            // ORDERS exists on the target under another id, so r1 takes that id, and no id of the
            // source server is left in the XML.
            assertTrue(xml.contains("OMRId=\"" + orders.getFQID() + "\"") && !xml.contains("A9999999"), xml);
        }
        finally
        {
            // Cleanup runs even when an assertion fails: platform services are ended, then the
            // factory is disposed.
            CorePlatformServices.terminateServices();
            md.factory.dispose();
        }
    }
}
