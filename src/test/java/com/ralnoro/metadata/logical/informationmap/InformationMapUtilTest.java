package com.ralnoro.metadata.logical.informationmap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testutil.ReportRepositoryStandIns.answering;

import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.iquery.metadata.physical.oma.OMAResourceImpl;
import com.ralnoro.iquery.metadata.physical.oma.OMASoftwareServer;
import com.ralnoro.iquery.metadata.resourceutil.physical.PhysicalResourceTree;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.promotion.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The warning that the export and import write for the resources of a map that were not found:
 * one line a resource, in the order they resolve, a resource under a missing parent only as that
 * parent (once), a column with its table; a missing server ends the list, as nothing on it can be
 * found. The return code gets the warning bit.
 */
class InformationMapUtilTest
{
    private static CMetadata object(String name)
    {
        return answering(CMetadata.class, Map.of("getName", name));
    }

    private static final BriefInformationMap MAP = answering(BriefInformationMap.class, Map.of("getName", "Sales Map"));

    /** Logs the unresolved resources of the tree (those of no object) as the export does; returns the code and the warning. */
    private static Object[] log(PhysicalResourceTree tree) throws Exception
    {
        List<PhysicalResource> unresolved = new ArrayList<PhysicalResource>();
        for (Object r : tree.getResources())
            if (((PhysicalResource) r).isUnresolved())
                unresolved.add((PhysicalResource) r);
        // the promotion log of a run outside a promotion writes to the standard output
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(buffer, true, "UTF-8"));
        try
        {
            int rc = InformationMapUtil.logUnresolvedResources(Log.getInstance(null), MAP, tree, unresolved, new InformationMapExportListener(null), 8);
            return new Object[] { rc, buffer.toString("UTF-8") };
        }
        finally
        {
            System.setOut(out);
        }
    }

    @Test
    void eachMissingResourceIsListedOnceUnderItsMissingParentOrServer() throws Exception
    {
        PhysicalResource server = new OMASoftwareServer("WorkspaceServer", "SASApp", null, null, "*[@Name='SASApp']", null, object("SASApp"), null);
        PhysicalResource library = new OMAResourceImpl("Library", "Sales Lib", null, null, "l", server, object("Sales Lib"));
        PhysicalResource orders = new OMAResourceImpl("Table", "ORDERS", null, null, "o", library, object("ORDERS"));
        PhysicalResource amount = new OMAResourceImpl("Column", "AMOUNT", null, null, null, orders, null);
        PhysicalResource gone = new OMAResourceImpl("Table", "GONE", null, null, "g", library, null);
        PhysicalResource x = new OMAResourceImpl("Column", "X", null, null, null, gone, null);
        PhysicalResource y = new OMAResourceImpl("Column", "Y", null, null, null, gone, null);
        PhysicalResourceTree tree = new PhysicalResourceTree(null, null, null);
        for (PhysicalResource r : new PhysicalResource[] { x, y, amount, server, library, gone, orders })
            tree.addResource(r, ((OMAResourceImpl) r).getParentResource());
        Object[] r = log(tree);
        assertEquals(12, r[0]);
        String nl = System.getProperty("line.separator", "\n");
        assertTrue(((String) r[1]).contains("These resources of the information map Sales Map were not found; the package does not connect them:" + nl
            + "\tGONE (table)" + nl + "\tORDERS.AMOUNT (table.column)" + nl), (String) r[1]);

        // a missing server: it alone is listed
        PhysicalResource olap = new OMASoftwareServer("OLAPServer", "OLAPApp", null, null, "s", null, null, null);
        PhysicalResource schema = new OMAResourceImpl("OLAPSchema", "Sales Schema", null, null, "c", olap, null);
        PhysicalResource other = new OMAResourceImpl("Table", "LOOSE", null, null, "t", null, null);
        tree = new PhysicalResourceTree(null, null, null);
        tree.addResource(schema, olap);
        tree.addResource(other, null);
        tree.addResource(olap, null);
        r = log(tree);
        assertTrue(((String) r[1]).contains("These resources of the information map Sales Map were not found; the package does not connect them:" + nl
            + "\tOLAPApp (olapserver)" + nl), (String) r[1]);
        assertFalse(((String) r[1]).contains("LOOSE"), (String) r[1]);
    }
}
