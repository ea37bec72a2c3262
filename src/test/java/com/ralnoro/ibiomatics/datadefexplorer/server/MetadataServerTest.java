/*
 * Exercises the metadata server through the interface a client uses, with every call in most tests
 * going through a client proxy. setUp points the registry at a session with SasSessions.start,
 * then creates and installs a resource supervisor, then initialises the proxy with a user and an
 * application ID. tearDown undoes these steps in reverse order and deletes the registry branches
 * the tests write. The tests cover user options and report listings kept in the registry, file
 * writes and reads with the log shown as HTML, library allocation and format search, report
 * program generation, bundles zipped and reopened, and an instance exported over RMI and reached
 * through its stub.
 */
package com.ralnoro.ibiomatics.datadefexplorer.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorFactory;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;
import com.ralnoro.ibiomatics.registry.RegistryInterface;
import com.ralnoro.ibiomatics.registry.RegistryService;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;
import com.ralnoro.ibiomatics.utils.FileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.server.UnicastRemoteObject;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.prefs.Preferences;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import testutil.SasSessions;

/**
 * The data definition explorer server as a client reaches it: through its client proxy in
 * process (the server made by the resource supervisor of the request), or through its RMI stub;
 * its SAS session is the workspace stand-in behind the IOM bridge daemon on this machine.
 */
public class MetadataServerTest {

    /**
     * Registry branch under which the server keeps user, default and report settings; tearDown
     * removes the sub-branches the tests create beneath it.
     */
    static final String DDE = "/system/sas/ibiomatics/Data Definition Explorer";

    static final String USER = "ddetest";

    @TempDir
    File dir;

    private RegistryInterface reg;

    /**
     * Session keys saved by SasSessions.start, so tearDown can put them back.
     */
    private String[] oldSession;

    private ResourceSupervisorInterface rs;

    private MetadataServerInterface server;

    /**
     * Deletes the preferences node at a fixed root path followed by the branch; the nodeExists
     * check lets it run when a test never created that branch.
     */
    static void removeBranch(String branch) throws Exception {
        Preferences root = Preferences.userRoot();
        String path = "/com/ralnoro/ibiomatics/registry" + branch;
        if (root.nodeExists(path)) {
            root.node(path).removeNode();
        }
    }

    @BeforeEach
    public void setUp() throws Exception {
        reg = RegistryService.getInstance("");
        oldSession = SasSessions.start(reg);
        // The supervisor is installed before the proxy is initialised, so it is in place when the
        // proxy sets itself up; tearDown clears it again.
        rs = ResourceSupervisorFactory.createResourceSupervisor("ddetest");
        ResourceSupervisorFactory.setResourceSupervisor(rs);
        MetadataServerInterface_ClientProxy proxy = new MetadataServerInterface_ClientProxy();
        LinkedHashMap params = new LinkedHashMap();
        params.put("userID", USER);
        params.put("appID", "1");
        // Only the params map is supplied, carrying the user and application IDs; the first two
        // arguments are left null.
        proxy.init(null, null, params);
        server = proxy;
    }

    @AfterEach
    public void tearDown() throws Exception {
        // Shuts down first, then clears the installed supervisor, then restores the session keys,
        // reversing the order of setUp.
        rs.shutDown();
        ResourceSupervisorFactory.clearResourceSupervisor();
        SasSessions.restore(reg, oldSession);
        removeBranch(DDE + "/user/" + USER);
        removeBranch(DDE + "/user/default/ddetest");
        removeBranch(DDE + "/common/reports/ddetest");
    }

    @Test
    public void userOptionsAreKeptAndResetFromTheDefaults() throws Exception {
        // A default for ddetest is seeded in the default branch so that resetOption has a value to
        // fall back to.
        reg.setValue(DDE + "/user/default/ddetest", "FONT", "Courier");
        server.setOption("USER", "/ddetest", "FONT", "Arial");
        server.setOptions("USER", "/ddetest", new String[][] { { "ROWS", "20" } });
        assertEquals("Arial", server.getOption("USER", "/ddetest", "FONT"));
        String[][] opts = server.getOptions("USER", "ddetest");
        // FONT and ROWS were set, so two rows come back; getOptions takes the branch without the
        // leading slash that setOption uses.
        assertEquals(2, opts.length);
        assertArrayEquals(new String[] { "ddetest", "_BLANK_BRANCH_" }, server.getRegistryUserOptions(USER, null)[0]);

        // Reset drops the user's Arial and returns the default Courier, which is then also what
        // getOption reads.
        assertEquals("Courier", server.resetOption("USER", "/ddetest", "FONT"));
        assertEquals("Courier", server.getOption("USER", "/ddetest", "FONT"));
    }

    @Test
    public void reportsOfTheRegistryAreListedWithTheirOptions() throws Exception {
        String report = DDE + "/common/reports/ddetest";
        reg.addKeys(report, new String[][] { { "ARPTID", "rpt1" }, { "DESCRIPTION", "Library listing" },
                { "LOGENABLED", "Y" }, { "OUTPUTTYPE", "HTML" }, { "SOURCEENABLED", "N" } });
        reg.setValue(report + "/Options", "TITLE", "Libraries");

        // Other reports may be registered too, so the loop keeps the row whose first column is
        // rpt1; if none matches, row stays -1 and the index below throws.
        String[][] reports = server.getAvailableReportsShortList();
        int row = -1;
        for (int i = 0; i < reports.length; i++) {
            row = "rpt1".equals(reports[i][0]) ? i : row;
        }
        // Columns come back in the order id, description, output type, log flag, source flag,
        // which differs from the order the keys were added in.
        assertArrayEquals(new String[] { "rpt1", "Library listing", "HTML", "Y", "N" }, reports[row]);
        assertArrayEquals(new String[][] { { "TITLE", "Libraries" } }, server.getReportOptions("rpt1"));
    }

    @Test
    public void filesOfTheServerAreWrittenReadAndShownAsHtml() throws Exception {
        String path = new File(dir, "_log_.log").getPath();
        // The first write replaces the file and the second appends, so the file holds "NOTE: a <
        // b\nERROR: no data\n".
        server.fileWrite(path, "NOTE: a < b\n".getBytes(StandardCharsets.UTF_8), false);
        server.fileWrite(path, "ERROR: no data\n".getBytes(StandardCharsets.UTF_8), true);
        // Offset 6 and length 5 skip "NOTE: " and read the five bytes "a < b".
        assertEquals("a < b", new String(server.fileRead(path, 6, 5), StandardCharsets.UTF_8));

        // The log is found in the folder as _log_.log; NOTE lines are coloured blue, ERROR lines
        // red, and < is escaped as &lt;.
        String html = server.getSASLogAsString(dir.getPath());
        assertTrue(html.contains("<font color=blue>NOTE: a &lt; b</font>"), html);
        assertTrue(html.contains("<font color=red>ERROR: no data</font>"), html);
    }

    @Test
    public void librariesAndFormatSearchOfTheSASSession() throws Exception {
        String libref = server.allocateLibrary(dir.getPath());
        assertEquals(dir.getPath(), server.getLibraryPath(libref));
        // Matches this JVM's separator because the session runs on the same machine.
        assertEquals(File.separator, server.getOSFileSeparator());

        String temp = server.allocateNewTempLib("TMP");
        assertTrue(temp.startsWith("TMP"));
        File folder = new File(server.getLibraryPath(temp));
        assertTrue(folder.isDirectory());
        server.removeTempLib(temp);
        // Removing the temporary library also deletes its folder.
        assertFalse(folder.exists());

        // setFmtSearch returns the librefs as a space-separated list in parentheses, and
        // getFmtSearch returns them in the same order.
        assertEquals("(WORK " + libref + ")", server.setFmtSearch(new String[] { "WORK", libref }));
        assertArrayEquals(new String[] { "WORK", libref }, server.getFmtSearch());
    }

    @Test
    public void reportProgramIsGeneratedSubmittedAndShown() throws Exception {
        File code = new File(dir, "listing.sas");
        FileUtils.writeString(code, "proc print data=&_ddesel; run;\n");
        Hashtable props = new Hashtable();
        // These properties steer runHTMLReport: the code type and reference, the working folder
        // that receives _pgm_.sas, the source LOCAL, and the id naming the code file.
        props.put("reportcodetype", "SASMetaData");
        props.put("reportcodereference", "buildReportCode");
        props.put("workingfolder", dir.getPath());
        props.put("source", "LOCAL");
        props.put("id", code.getPath());

        // The stand-in runs no code, so the report writes no output to read back.
        assertNull(server.runHTMLReport(props, new String[] { "SASHELP.CLASS" }));
        // The generated program binds _ddesel to the selected table inside %nrstr and ends with
        // the user's code copied verbatim.
        String program = FileUtils.readFile(new File(dir, "_pgm_.sas"));
        assertTrue(program.contains("%let _ddesel = %nrstr (SASHELP.CLASS);"), program);
        assertTrue(program.endsWith("proc print data=&_ddesel; run;\n"), program);
        // getSourceCode shows the program as HTML, so & appears as &amp;.
        assertTrue(server.getSourceCode(dir.getPath()).contains("proc print data=&amp;_ddesel; run;"));
    }

    @Test
    public void bundleCollectsReportFilesIntoAZipAndReadsItBack() throws Exception {
        // The bundle id names a working folder where report files are gathered; the manifest lists
        // the one file written there by NAME.
        String id = server.startBundle();
        File folder = new File(server.getWorkingFolder(id));
        FileUtils.writeString(folder, "_output_.html", "<html/>");
        Hashtable[] manifest = server.getBundleManifest(id);
        assertEquals(1, manifest.length);
        assertEquals("_output_.html", manifest[0].get("NAME"));
        String zip = server.getBundleZipLocation(id);

        // A second bundle started from the first one's zip unpacks a copy of its files into its
        // own working folder.
        String copy = server.startBundle(new FileInfo("LOCAL", "localhost", zip, "Item", null));
        assertEquals("<html/>", FileUtils.readFile(new File(server.getWorkingFolder(copy), "_output_.html")));
        server.stopBundle(id);
        // stopBundle deletes the bundle's working folder; the copy is stopped as well.
        assertFalse(folder.exists());
        server.stopBundle(copy);
    }

    @Test
    public void serverExportedOverRmiAnswersThroughItsStub() throws Exception {
        // The instance is created by the supervisor directly and exported on an anonymous port
        // (0), so the returned object is the generated stub.
        MetadataServer impl = (MetadataServer) rs.createApplication(USER, MetadataServer.class.getName(), "1");
        MetadataServerInterface stub = (MetadataServerInterface) UnicastRemoteObject.exportObject(impl, 0);
        try {
            assertTrue(stub instanceof MetadataServer_Stub);
            stub.setOption("USER", "/ddetest", "FONT", "Helvetica");
            assertEquals("Helvetica", stub.getOption("USER", "/ddetest", "FONT"));
            assertEquals(MetadataServerInterface.class.getName(), stub.getRemotedInterface());
        } finally {
            // Runs in finally with force set, so the export ends even when an assertion fails or a
            // call is still in progress.
            UnicastRemoteObject.unexportObject(impl, true);
        }
    }
}
