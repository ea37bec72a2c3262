/*
 * Drives the data exploration server through its client proxy. setUp saves the session's host,
 * port and class ID from the registry and starts a daemon. It writes the daemon's address into the
 * registry, installs a resource supervisor, initialises the proxy, and writes two CSV files. dm
 * holds four subjects with sex and age, one age missing, and ae holds three events for subjects
 * 101 and 103. Each test opens these as a table under an id such as "de1", then sorts, filters,
 * excludes rows, summarises, groups, drills down, or saves and reopens a view file. tearDown shuts
 * the supervisor down, writes the saved keys back and removes the registry branches the tests
 * create.
 */
package com.ralnoro.ibiomatics.de.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorFactory;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;
import com.ralnoro.ibiomatics.registry.RegistryInterface;
import com.ralnoro.ibiomatics.registry.RegistryService;
import com.ralnoro.ibiomatics.selector.datatransforms.TransformUtils;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;
import com.ralnoro.ibiomatics.selector.sassession.SASSessionManager;
import com.ralnoro.ibiomatics.selector.sassession.serializable.Column;
import com.ralnoro.ibiomatics.selector.sassession.serializable.TableView;
import com.ralnoro.ibiomatics.utils.FileUtils;
import com.ralnoro.iom.orb.brg.ORBImpl;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.prefs.Preferences;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The data exploration server through its client proxy, in process: tables of data files on the
 * data engine of its SAS session (the workspace stand-in behind the IOM bridge daemon).
 */
public class DEServerTest {

    static final String USER = "detest";

    static final String DE = "/system/sas/ibiomatics/DE";

    @TempDir
    File dir;

    private RegistryInterface reg;

    private String[] oldSession;

    private ResourceSupervisorInterface rs;

    private DEServerInterface server;

    /**
     * dm and ae are written afresh for each test in the temporary folder.
     */
    private FileInfo dm;

    private FileInfo ae;

    private static void removeBranch(String branch) throws Exception {
        Preferences root = Preferences.userRoot();
        String path = "/com/ralnoro/ibiomatics/registry" + branch;
        if (root.nodeExists(path)) {
            root.node(path).removeNode();
        }
    }

    /**
     * Writes the text to a file in the temporary folder and wraps its path in a FileInfo with
     * source LOCAL, host localhost and kind Item.
     */
    private FileInfo file(String name, String text) throws Exception {
        File f = new File(dir, name);
        FileUtils.writeString(f, text);
        return new FileInfo("LOCAL", "localhost", f.getPath(), "Item", null);
    }

    @BeforeEach
    public void setUp() throws Exception {
        reg = RegistryService.getInstance("");
        // Saved in the order HOST, PORT, CLASSID; tearDown writes them back by index 0 to 2.
        oldSession = reg.getValues(SASSessionManager.REGISTRY_BRANCH, new String[] { "HOST", "PORT", "CLASSID" });
        // start returns the port the daemon listens on, which is then written to the registry
        // together with the host and class ID.
        int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.iom.WorkspaceServer lockserver").start();
        reg.addKeys(SASSessionManager.REGISTRY_BRANCH, new String[][] { { "HOST", "localhost" },
                { "PORT", String.valueOf(port) }, { "CLASSID", "6A4F0C2E-1B7D-4E59-9A83-5D2C7E1F0B46" } });
        rs = ResourceSupervisorFactory.createResourceSupervisor("detest");
        ResourceSupervisorFactory.setResourceSupervisor(rs);
        DEServerInterface_ClientProxy proxy = new DEServerInterface_ClientProxy();
        LinkedHashMap params = new LinkedHashMap();
        params.put("userID", USER);
        params.put("appID", "1");
        proxy.init(null, null, params);
        server = proxy;
        dm = file("dm.csv", "USUBJID,SEX,AGE\n101,F,34\n102,M,51\n103,F,28\n104,M,\n");
        ae = file("ae.csv", "USUBJID,AETERM\n101,HEADACHE\n101,NAUSEA\n103,RASH\n");
    }

    @AfterEach
    public void tearDown() throws Exception {
        rs.shutDown();
        ResourceSupervisorFactory.clearResourceSupervisor();
        reg.addKeys(SASSessionManager.REGISTRY_BRANCH,
                new String[][] { { "HOST", oldSession[0] }, { "PORT", oldSession[1] }, { "CLASSID", oldSession[2] } });
        removeBranch(DE + "/user/" + USER);
        // This branch is created only by the functions test; removeBranch skips it when it is
        // absent.
        removeBranch(DE + "/common/functions/DETESTFN");
    }

    @Test
    public void functionsAndUserOptionsComeFromTheRegistry() throws Exception {
        reg.addKeys(DE + "/common/functions/DETESTFN", new String[][] { { "ENABLE", "Y" }, { "TYPE", "n" },
                { "LABEL", "Test function" }, { "PARMS", "x" } });
        DEFunction f = null;
        DEFunction[] fns = server.getFunctions();
        for (int i = 0; i < fns.length; i++) {
            // The registry key DETESTFN is reported under the lower-case name detestfn; if it is
            // not found, f stays null and getLabel throws.
            f = "detestfn".equals(fns[i].getName()) ? fns[i] : f;
        }
        assertEquals("Test function", f.getLabel());

        server.setOption("USER", "/grid", "ROWS", "25");
        assertEquals("25", server.getOption("USER", "/grid", "ROWS"));
        // getOptions takes the branch without its leading slash and returns name and value pairs.
        assertArrayEquals(new String[] { "ROWS", "25" }, server.getOptions("USER", "grid")[0]);
    }

    @Test
    public void tableOfDataFilesIsExploredSortedAndSummarised() throws Exception {
        // The return value of the coded message is the TableView; its four rows match the four
        // subjects in dm.
        CodedMessageReturnValue ret = server.getTableView("de1", "T1", new FileInfo[] { dm, ae }, false);
        TableView view = (TableView) ret.getReturnValues();
        assertEquals(4, view.getRowCount());
        assertEquals(4, server.getRowCount("de1"));
        Column[] cols = server.getColumns("de1");
        // Columns follow dm's header order, so index 2 is AGE; the numeric column reports N and
        // the character column C.
        assertEquals("AGE", cols[2].getName());
        assertEquals("N", cols[2].getType());
        assertEquals("C", cols[1].getType());

        server.sortData("de1", new String[][] { { "AGE", "D" } });
        // Rows come back as original row number, USUBJID, SEX, AGE. After the descending sort on
        // AGE, row 1 is subject 102 aged 51, which keeps its original number 2, and 104's missing
        // age sorts last.
        assertArrayEquals(new String[] { "2", "102", "M", "51" }, server.getData("de1", 1, 1)[0]);
        assertArrayEquals(new String[] { "4", "104", "M", null }, server.getData("de1", 4, 4)[0]);

        server.excludeRows("de1", new String[] { "2" });
        String[][] stats = server.getColumnStats("de1", "AGE", new String[] { "N", "NMISS", "MEAN" }, true);
        // Excluding original row 2 (age 51) leaves 34, 28 and one missing value: N 2, NMISS 1,
        // MEAN (34+28)/2 = 31.
        assertArrayEquals(new String[][] { { "N", "2" }, { "NMISS", "1" }, { "MEAN", "31" } }, stats);
        // These counts still include the excluded row, so M is 2, unlike the statistics above that
        // were called with true.
        assertArrayEquals(new String[][] { { "F", "2" }, { "M", "2" } }, server.getDiscreteValues("de1", "SEX", false));
        // Two intervals span 28 to 51, which still includes the excluded 51, each (51-28)/2 = 11.5
        // wide: 28 to 39.5 and 39.5 to 51.
        assertArrayEquals(new String[][] { { "28", "39.5" }, { "39.5", "51" } }, server.getBoundaries("de1", "AGE", 2, false));

        // The filter SEX = F keeps 101 and 103; switching it off brings back all four rows without
        // discarding the filter.
        server.updateTableFilter("de1", new String[][] { { "SEX", "=", "F" } }, "AND");
        assertEquals(2, server.getRowCount("de1"));
        server.setFilterActive("de1", false);
        assertEquals(4, server.getRowCount("de1"));

        server.closeTable("de1");
        // Once the table is closed its id is unknown, and the row count is -1.
        assertEquals(-1, server.getRowCount("de1"));
    }

    @Test
    public void groupingMakesAColumnAndDrillDownReachesTheOtherDomain() throws Exception {
        server.getTableView("de1", "T1", new FileInfo[] { dm, ae }, false);
        // Range grouping rows are label, lower bound and upper bound; the call returns the id of
        // the grouping.
        String group = server.defineGrouping("RANGE", new String[][] { { "young", "0", "40" }, { "old", "40", "120" } });
        assertArrayEquals(new String[] { "old", "40", "120" }, server.getGroupInputData(group)[1]);
        String col = server.createGroupColumn("de1", "Age group", "AGE", group);
        assertEquals("Age group", server.getColumnLabel("de1", col));
        // Ages 34 and 28 fall in young, 51 falls in old, and 104's missing age gives a null group,
        // which is listed first.
        assertArrayEquals(new String[][] { { null, "1" }, { "old", "1" }, { "young", "2" } },
                server.getDiscreteValues("de1", col, true));
        assertTrue(server.setTrafficLighting("de1", col, group));
        // Index 4 of the table status reads Y once traffic lighting is set.
        assertEquals("Y", server.getTableStatus("de1")[4]);

        // Drill-down f1 on SEX = F counts 2, the subjects 101 and 103.
        assertEquals(2, server.setupDDbyValue("de1", "f1", "F", "SEX"));
        String[][] domains = server.getDDrowDomains("de1", "f1", "1");
        assertEquals("1", domains[0][0]);
        assertEquals("2", domains[0][2]);
        assertArrayEquals(new String[] { "USUBJID" }, server.getDDrowSelectors("de1", "f1", "1", "1"));
        // Rows reached from the first drill-down row are ae events linked by USUBJID; subject
        // 101's two terms sit in column 2.
        String[][] rows = server.getDDrowData("de1", "f1", "1", "1");
        assertEquals("HEADACHE", rows[0][2]);
        assertEquals("NAUSEA", rows[1][2]);
        // Passing "2" as the third argument makes the call throw instead of returning rows.
        assertThrows(Exception.class, () -> server.getDDrowData("de1", "f1", "2", "1"));
    }

    @Test
    public void tableViewFileIsStartedAndSavedWithItsSettings() throws Exception {
        File viewFile = new File(dir, "dm.view");
        // The view file is a properties file holding the transform, the data file URI under
        // FILE.0, the excluded original row 3 and the sort "AGE A".
        Properties p = new Properties();
        p.setProperty("TRANSFORM", "T1");
        p.setProperty("FILE.0", dm.getDomainURI());
        p.setProperty("EXCLUDED", "3");
        p.setProperty("SORT", "AGE A");
        p.store(new java.io.FileOutputStream(viewFile), null);
        FileInfo view = new FileInfo("LOCAL", "localhost", viewFile.getPath(), "Item", null);

        // getTableViewDataFiles maps index keys such as "0" to the FileInfo of each data file.
        assertEquals(dm.getDomainURI(), ((FileInfo) server.getTableViewDataFiles(view).get("0")).getDomainURI());
        server.startTableView("de2", view);
        // In ascending order 104's missing age comes first, so row 2 is subject 103 aged 28, which
        // getData returns even though it is excluded.
        assertArrayEquals(new String[] { "3", "103", "F", "28" }, server.getData("de2", 2, 2)[0]);
        // A freshly started view is not dirty.
        assertFalse(server.isDirty("de2"));

        server.setColumnLabel("de2", "AGE", "Age (years)");
        server.setDirty("de2", true);
        // The view is marked dirty before saving; the first coded message of the save is
        // MSG_SAVED, and reopening it as de3 shows the label was stored.
        assertEquals(TransformUtils.MSG_SAVED, server.saveTableView("de2", false).getCodedMessages()[0].getCode());
        server.closeTable("de2");
        server.startTableView("de3", view);
        assertEquals("Age (years)", server.getColumnLabel("de3", "AGE"));
        // N is 2 because row 3 (age 28) stays excluded and 104's age is missing, leaving 34 and
        // 51.
        assertArrayEquals(new String[][] { { "N", "2" } }, server.getColumnStats("de3", "AGE", new String[] { "N" }, true));

        // The nanoTime suffix gives a new output name on each run; the CSV holds only the chosen
        // columns in the view's ascending-age order, with 104's age left empty.
        String out = server.getDataFile("de3", "csv", new String[] { "USUBJID", "AGE" }, "dmout" + System.nanoTime(), true, null);
        assertEquals("USUBJID,AGE\n104,\n103,28\n101,34\n102,51\n", FileUtils.readFile(new File(out)));
        File pdf = new File(server.getPdfFile("de3", new String[] { "USUBJID" }, "Subjects", "end").getPath());
        // The PDF file must begin with the %PDF header; both output files are deleted afterwards.
        assertTrue(FileUtils.readFile(pdf).startsWith("%PDF"));
        pdf.delete();
        new File(out).delete();
    }
}
