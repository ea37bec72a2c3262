/*
 * Drives the report type's export and import listeners against a metadata server and report
 * repository started by ReportRepositoryStandIns over a temporary folder, then checks what lands
 * on disk. The promotion interfaces (operations, items, content handlers, connection points) are
 * built by answering, which routes each call by method name to a lambda. What the export hands its
 * content handler is captured in memory and replayed by the import's content handler, so the
 * import must run after the export. A second test passes fixed report text through
 * ReportContentHelper and compares the rewritten XML exactly.
 */
package com.ralnoro.metadata.logical.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FactoryConfiguration;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ContentHandlerInterface;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.PropertiesManager;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.Report;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.storage.editableproperties.PropertyMap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.MetadataStandIn;
import testutil.ReportRepositoryStandIns;

/**
 * A report's content and its caches travel through the report type's export and import listeners
 * as the promotion tools call them: read from the entry "Name(Report)" of the report repository
 * that holds the report's folder, written back for the imported report, whose stale caches go.
 * Stand-ins on free local ports: the metadata server, the service registry and the report
 * repository service; the repository is a local folder.
 */
class ReportPromotionTest
{
    /**
     * JUnit makes a fresh folder for each test, and the report repository's files go under it. The
     * tests resolve paths such as "Shared Data/Reports/Sales(Report)" against it to see what was
     * written.
     */
    @TempDir
    Path content;

    /**
     * Builds a dynamic proxy of one interface that passes every call, by method name and
     * arguments, to answer. toString is answered with the interface's simple name without reaching
     * the lambda. A name the lambda doesn't handle gets null, and a proxy throws
     * NullPointerException for a null returned from a method with a primitive return type.
     */
    private static <T> T answering(Class<T> type, BiFunction<String, Object[], Object> answer)
    {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
            (proxy, method, args) -> method.getName().equals("toString") ? type.getSimpleName() : answer.apply(method.getName(), args)));
    }

    @Test
    void aReportsContentAndCachesTravelToTheImportedReport() throws Exception
    {
        MetadataStandIn md = new MetadataStandIn();
        // The third argument gives Report the logical type class ReportType, so
        // Factory.getTypeInterface("Report") can return a ReportType below.
        md.typeDefinition("RootFolder", "Tree", null);
        md.typeDefinition("Folder", "Tree", null);
        md.typeDefinition("Report", "Transformation", ReportType.class);
        Tree top = md.folder(null, "Shared Data");
        // Both folders get a Sales and an Empty report. Reports holds the export source and its
        // link target; Copy holds the import target and the report the rewritten link must name.
        for (String folderName : new String[] { "Reports", "Copy" })
        {
            Tree folder = md.folder(top, folderName);
            for (String name : new String[] { "Sales", "Empty" })
            {
                Transformation report = md.create(name, "Transformation");
                report.setPublicType("Report");
                report.setTransformRole("Report");
                folder.getMembers().add(report);
            }
        }
        // The services close at the end of the try, before the finally disposes the metadata
        // factory.
        try (ReportRepositoryStandIns services = new ReportRepositoryStandIns(md, content))
        {
            services.start();
            OMIServer server = services.server;
            UserContextInterface user = services.user;
            FolderInterface reports = services.repos.getRootFolder("Shared Data").getSubfolder("Reports");
            FolderInterface copy = services.repos.getRootFolder("Shared Data").getSubfolder("Copy");
            String salesId = reports.getItemByType("Sales", "Report").getIdentifier();
            String emptyId = reports.getItemByType("Empty", "Report").getIdentifier();
            String copyId = copy.getItemByType("Sales", "Report").getIdentifier();

            // the source report: its content and two rendered items in a cache
            Report sales = (Report) server.fetch(salesId + "/Transformation", true);
            // The report's repository entry is where its content and caches are written; the file
            // then appears as "Sales(Report)" in the folder's path.
            EntryInterface entry = UtilReportServices.getInstance().getReport(sales);
            try (var out = entry.getOutputStream(false))
            {
                // The content names two paths: a Link to Empty, which exists, and an Image naming
                // Gone, which doesn't. The related-objects check below shows that only the path
                // that resolves is kept.
                out.write(("<?xml version=\"1.0\"?><SASReport><Section><Label>Q1</Label>"
                    + "<Link><URLValue>/Shared Data/Reports/Empty(Report)</URLValue></Link>"
                    + "<Image file=\"SBIP://Foundation/Shared Data/Reports/Gone(Report)\"/></Section></SASReport>").getBytes(StandardCharsets.UTF_8));
            }
            // Two items in one html cache give Sales three exported parts: the content plus one
            // per cache item.
            for (String item : new String[] { "page1.html", "page2.html" })
                try (var out = entry.getCacheSetInterface().create("html").create(item).getOutputStream())
                {
                    out.write(("rendered " + item).getBytes(StandardCharsets.UTF_8));
                }
            assertTrue(Files.exists(content.resolve("Shared Data/Reports/Sales(Report)")));

            // export: the content under ###REPORT###, each cache item under its cache ID; a report
            // without content is left out with a warning (4)
            Map<String, Map<String, byte[]>> exported = new HashMap<>();
            // Records each addBinaryContent call as item ID → part name → bytes, reading the
            // stream fully during the call. LinkedHashMap keeps the parts in call order, the order
            // the import handler later replays them in.
            ContentHandlerInterface exportHandler = answering(ContentHandlerInterface.class, (m, a) -> {
                if ("addBinaryContent".equals(m))
                    try
                    {
                        exported.computeIfAbsent((String) a[0], k -> new LinkedHashMap<>()).put((String) a[1], ((InputStream) a[2]).readAllBytes());
                    }
                    catch (java.io.IOException e)
                    {
                        throw new RuntimeException(e);
                    }
                return null;
            });
            Log log = Log.getInstance(getClass().getName());
            // Only the three getters in the map are answered; Map.get gives null for any other
            // method name.
            ExportOperationInterface export = answering(ExportOperationInterface.class, (m, a) -> Map.<String, Object>of(
                "getServer", server, "getLogger", log, "getContentHandler", exportHandler).get(m));
            // the report type as the logical types Factory finds it through the type definition
            Factory.getInstance().initialize(new FactoryConfiguration());
            Factory.getInstance().setConnection(answering(SessionContextInterface.class, (m, a) -> "getUserContext".equals(m) ? user : null), md.factory);
            ReportType type = (ReportType) Factory.getInstance().getTypeInterface("Report");
            ReportExportListener exportListener = (ReportExportListener) type.getExportListener();
            // Sales exports with result 0, while Empty, which has no content, gives 4 below.
            assertEquals(0, exportListener.exportContent(export, List.of(exportItem(salesId))));
            Map<String, byte[]> salesContent = exported.get(salesId);
            // The key set is the failure message, so a wrong count shows which parts came.
            assertEquals(3, salesContent.size(), salesContent.keySet().toString());
            // A cache item's part name is the full name of a ReportCacheID built from the cache
            // and item names. The test derives the key the same way rather than writing its form
            // out.
            ReportCacheID id = new ReportCacheID();
            id.setCacheName("html");
            id.setItemName("page2.html");
            assertEquals("rendered page2.html", new String(salesContent.get(id.getFullName()), StandardCharsets.UTF_8));
            assertEquals(4, exportListener.exportContent(export, List.of(exportItem(emptyId))));

            // what the report names by path is exported with it; a path that names no object is dropped
            ReportExportItem salesItem = new ReportExportItem("Sales", salesId, type);
            // The item gets the export operation before getRelatedObjects is called.
            salesItem.setExportOperation(export);
            List related = salesItem.getRelatedObjects(0);
            assertEquals(1, related.size());
            assertEquals("Empty", ((SimpleLogicalObjectInterface) related.get(0)).getName());
            // Each kept reference is keyed by the XPath of its element, with 1-based positions,
            // and maps to the path it named. The connection point below hands this XPath back for
            // the rewrite.
            assertEquals(Map.of("/SASReport/Section[1]/Link[1]/URLValue[1]", "/Shared Data/Reports/Empty(Report)"), salesItem.getUrlMap());
            // Finding related objects doesn't export them: nothing was captured for Empty.
            assertFalse(exported.containsKey(emptyId));

            // import into the copy, whose old cache is stale
            EntryInterface target = UtilReportServices.getInstance().getReport((Report) server.fetch(copyId + "/Transformation", true));
            // The target gets a pdf cache that the source lacks. The final checks expect only the
            // html cache, which shows the old one was removed.
            try (var out = target.getCacheSetInterface().create("pdf").create("old.pdf").getOutputStream())
            {
                out.write(1);
            }
            // Each getBinaryContent call builds new streams over the captured bytes in their
            // export order, so every call reads from the start.
            ContentHandlerInterface importHandler = answering(ContentHandlerInterface.class, (m, a) -> {
                Map<String, InputStream> streams = new LinkedHashMap<>();
                salesContent.forEach((k, v) -> streams.put(k, new ByteArrayInputStream(v)));
                return "getBinaryContent".equals(m) ? streams : null;
            });
            // One-element arrays let the operation and the PropertiesManager refer to each other.
            // The operation returns properties[0], and that can only be built once the operation
            // exists.
            ImportOperationInterface[] importOperation = new ImportOperationInterface[1];
            PropertiesManager[] properties = new PropertiesManager[1];
            importOperation[0] = answering(ImportOperationInterface.class, (m, a) -> "getPropertiesManager".equals(m) ? properties[0]
                : "getImportItems".equals(m) ? List.of() : Map.<String, Object>of("getServer", server, "getLogger", log,
                    "getContentHandler", importHandler, "getRepositoryName", "Foundation").get(m));
            properties[0] = new PropertiesManager(importOperation[0]);
            // the report it names is connected to the Empty report of the target folder: the reference is rewritten
            ConnectionPointInterface toEmpty = answering(ConnectionPointInterface.class, (m, a) -> "getTargetPath".equals(m)
                ? "/Shared Data/Copy/Empty(Report)" : "getUserDefinedProperty".equals(m) ? Map.of(ReportImportListener.XPATH,
                    salesId + "/SASReport/Section[1]/Link[1]/URLValue[1]", ReportImportListener.ORIGINALPATH,
                    "/Shared Data/Reports/Empty(Report)").get(a[0]) : null);
            ImportItemInterface item = answering(ImportItemInterface.class, (m, a) -> Map.<String, Object>of(
                "getID", salesId, "getTargetID", copyId, "getName", "Sales", "getTypeInterface", type,
                "getConnectionPoints", List.of(toEmpty)).get(m));
            ReportImportListener importListener = (ReportImportListener) type.getImportListener();
            // initialize gets the same operation that importContent is given next.
            importListener.initialize(importOperation[0]);
            assertEquals(0, importListener.importContent(importOperation[0], List.of(item)));
            Path copied = content.resolve("Shared Data/Copy");
            // Read from the copy's file: the Link now names the Copy folder's Empty, and the label
            // comes through unchanged.
            String imported = Files.readString(copied.resolve("Sales(Report)"));
            assertTrue(imported.contains("<URLValue>/Shared Data/Copy/Empty(Report)</URLValue>"), imported);
            assertTrue(imported.contains("<Label>Q1</Label>"), imported);
            // renaming the source report (its general tab renames its entry) takes its caches along
            entry.renameTo("Sales 2");
            assertTrue(Files.exists(content.resolve("Shared Data/Reports/Sales 2(Report)")));
            assertEquals(2, entry.getCacheSetInterface().get("html").list(null).size());

            // The target now holds one cache, html, with its two items in export order; the pdf
            // cache made before the import is gone.
            List caches = target.getCacheSetInterface().list(null);
            assertEquals(1, caches.size());
            assertEquals(List.of("page1.html", "page2.html"), ((com.ralnoro.report.repository.CacheInterface) caches.get(0)).list(null).stream()
                .map(i -> ((com.ralnoro.report.repository.CacheItemInterface) i).getName()).toList());
        }
        finally
        {
            // Runs in finally, so the metadata factory is released even when an assertion fails.
            md.factory.dispose();
        }
    }

    /**
     * Each case replaces the first Label and compares the whole output. The output adds an
     * encoding declaration, writes empty elements as start and end tags, and escapes ampersands
     * once.
     */
    @Test
    void importedContentIsLocalizedAsWellFormedXml() throws Exception
    {
        // a localized text is escaped once, and so is text without a localized value
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><SASReport><Label>R&amp;D</Label><Note>a &amp; b</Note></SASReport>",
            localize("<?xml version=\"1.0\"?><SASReport><Label>Q1</Label><Note>a &amp; b</Note></SASReport>", "R&D"));
        // a localized value with a Span token: a Span without a value of its own keeps its text escaped and its elements
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><SASReport><Label>[PV-1] only</Label><Span>a &amp; <PromptValue name=\"p\"></PromptValue></Span></SASReport>",
            localize("<?xml version=\"1.0\"?><SASReport><Label>Q1</Label><Span>a &amp; <PromptValue name=\"p\"/></Span></SASReport>", "[PV-1] only"));
        // a Span inside that Span keeps its tags and attributes around its text and elements
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><SASReport><Label>[PV-1] only</Label><Span>a <Span style=\"b\">b &amp; <PromptValue name=\"p\"></PromptValue></Span> c</Span></SASReport>",
            localize("<?xml version=\"1.0\"?><SASReport><Label>Q1</Label><Span>a <Span style=\"b\">b &amp; <PromptValue name=\"p\"/></Span> c</Span></SASReport>", "[PV-1] only"));
    }

    /** The report content as the import writes it with the first Label's value replaced. */
    private static String localize(String report, String label) throws Exception
    {
        // The key is the XPath of the element to replace, and the value is its new text.
        PropertyMap values = new PropertyMap();
        values.setProperty("/SASReport/Label[1]", label);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // getInputStream returns a new stream over the report text, getOutputStream the shared
        // buffer, and any other method "Sales".
        EntryInterface entry = answering(EntryInterface.class, (m, a) -> "getInputStream".equals(m)
            ? new ByteArrayInputStream(report.getBytes(StandardCharsets.UTF_8)) : "getOutputStream".equals(m) ? out : "Sales");
        // Every method but getImportItems answers "Foundation", so the import items are an empty
        // list.
        ImportOperationInterface operation = answering(ImportOperationInterface.class, (m, a) -> "getImportItems".equals(m) ? List.of() : "Foundation");
        // The method returns a file path, which is deleted here; only the text written to the
        // entry's output stream is checked.
        Files.delete(Path.of(new ReportContentHelper().retrieveUpdateContentFromPackage(entry, operation, null, values)));
        return out.toString(StandardCharsets.UTF_8);
    }

    private static ExportItemInterface exportItem(String id)
    {
        // Only the item's ID is answered; every other getter gives null.
        return answering(ExportItemInterface.class, (m, a) -> "getID".equals(m) ? id : null);
    }
}
