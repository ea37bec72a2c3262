/*
 * Starts a bridge daemon that serves a cube file named through a system property. It then opens a
 * data set from host, port, user, password and query, and checks the cube name, axes, raw and
 * formatted cell values. A query on an unknown cube must fail as OLAPException.
 */
package com.ralnoro.storage.olap.sasmdx;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.stubs.olap.BridgeOLAPServer;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs queries on the OLAP server stand-in through the IOM bridge, as the tile chart applet does
 * with its HOSTNAME, OLAP_PORT, USERNAME, PASSWORD and OLAP_QUERY.
 */
class OLAPDataSetTest
{
    static int port;

    @BeforeAll
    static void startServer() throws Exception
    {
        // Set before the daemon starts, so the server class it creates can find the cube file.
        System.setProperty(BridgeOLAPServer.CUBES_PROPERTY,
            new File(OLAPDataSetTest.class.getResource("/com/ralnoro/storage/olap/Sales.cube").toURI()).getPath());
        // start returns the port the daemon listens on, which each test passes to the data set.
        port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.olap.BridgeOLAPServer lockserver").start();
    }

    @Test
    void readsTheAxesAndCellsOfAQuery() throws Exception
    {
        OLAPDataSet data = new OLAPDataSet("localhost", port, "alice", "secret",
            "SELECT [Geography].[Region].MEMBERS ON COLUMNS, {[Measures].[Amount], [Measures].[Units]} ON ROWS"
            + " FROM [Sales] WHERE ([Time].[2023])");
        try
        {
            assertEquals("Sales", data.getCubeName());
            AxisInterface[] axes = data.getResultSetMetadata().getAxes(0, -1);
            // Columns, rows and the slicer from the WHERE clause make three axes.
            assertEquals(3, axes.length);
            assertEquals("[Geography].[America]", axes[0].getTuple(1).getElements(0, -1)[0].getName());
            // Two regions by two measures give four cells.
            assertEquals(4, data.getCellCount());
            // axis 0 runs fastest: Europe and America amounts, then their units, for 2023
            assertArrayEquals(new Object[] {60.0, 40.0, 6.0, 4.0}, data.getCells(0, 3));
            // Start 1 and count 2 read the second and third cells, America's amount and Europe's
            // units, as formatted strings.
            assertArrayEquals(new String[] {"40", "6"}, data.getFormattedCells(1, 2));
        }
        finally
        {
            // Closing in finally releases the connection even when an assertion fails.
            data.close();
        }
    }

    @Test
    void reportsABadQueryAsOLAPException()
    {
        // The constructor runs the query, so a bad query fails at construction.
        assertThrows(OLAPException.class, () -> new OLAPDataSet("localhost", port, "alice", "secret",
            "SELECT [Geography].[Region].MEMBERS ON COLUMNS FROM [Nothing]"));
    }
}
