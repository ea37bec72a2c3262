/*
 * Loads a cube into an in-process OLAP server, narrows the object reference that start returns to
 * an MDX server, and opens a session. The same query is run flat twice and wrapped in result set
 * metadata, once with 0 and once with 1 as the second argument. The first wrapper reports typed
 * columns, and the second reports string columns. The session is closed and the server shut down
 * in finally.
 */
package com.ralnoro.storage.flattened.sasmdx;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralnoro.iom.SASMDX.IMDXServerHelper;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.stubs.olap.OLAPServer;

import java.io.InputStreamReader;
import java.sql.Types;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;

/**
 * Describes the columns of a flat query result of the OLAP server stand-in.
 */
class FlattenResultSetMetadataTest
{
    @Test
    void describesTheColumnsOfAFlatResult() throws Exception
    {
        OLAPServer server = new OLAPServer();
        server.addCube(new InputStreamReader(getClass().getResourceAsStream("/com/ralnoro/storage/olap/Sales.cube")));
        ISession session = IMDXServerHelper.narrow(ORB.init(new String[0], null).string_to_object(server.start()))
            .CreateSession("en");
        try
        {
            String query = "SELECT {[Time].[Year].MEMBERS} ON COLUMNS, [Geography].[Country].MEMBERS ON ROWS FROM [Sales]";
            FlattenResultSetMetadata raw = new FlattenResultSetMetadata(session.MDXQueryFlat(query, new IntHolder()), 0);
            // One row-header column for Geography plus one column per year. Column numbers passed
            // to the getters start at 1.
            assertEquals(3, raw.getColumnCount());
            assertEquals("Geography", raw.getColumnName(1));
            assertEquals(Types.CHAR, raw.getColumnType(1));
            assertEquals("2024", raw.getColumnLabel(3));
            assertEquals(Types.DOUBLE, raw.getColumnType(3));
            // getColumnIndex gives 2 for the column whose label 2024 sits at column number 3, so
            // the index it returns counts from 0.
            assertEquals(2, raw.getColumnIndex("2024"));
            raw.close();

            FlattenResultSetMetadata formatted = new FlattenResultSetMetadata(session.MDXQueryFlat(query, new IntHolder()), 1);
            // With 1 as the second argument, value column 3 is reported as String instead of a
            // double.
            assertEquals("java.lang.String", formatted.getColumnClassName(3));
            formatted.close();
        }
        finally
        {
            session.Close();
            server.shutdown();
        }
    }
}
