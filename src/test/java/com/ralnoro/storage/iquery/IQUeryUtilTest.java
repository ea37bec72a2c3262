package com.ralnoro.storage.iquery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ralnoro.iom.SASMDX.IMDXServerHelper;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.storage.olap.sasmdx.Metadata;
import com.ralnoro.stubs.olap.OLAPServer;

import java.io.InputStreamReader;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.ORB;

import testutil.Mains;

/**
 * IQUeryUtil's main, and the first and last time periods it asks the OLAP server stand-in for,
 * on the connection of the cube's metadata as the time filters pass it.
 */
class IQUeryUtilTest
{
    @Test
    void mainDoesNothing() throws Exception
    {
        assertEquals("", Mains.run("com.ralnoro.storage.iquery.IQUeryUtil"));
    }

    @Test
    void findsTheFirstAndLastMemberOfATimeLevel() throws Exception
    {
        OLAPServer server = new OLAPServer();
        server.addCube(new InputStreamReader(getClass().getResourceAsStream("/com/ralnoro/storage/olap/Sales.cube")));
        ISession session = IMDXServerHelper.narrow(ORB.init(new String[0], null).string_to_object(server.start())).CreateSession("en");
        try
        {
            Object connection = new Metadata(session).getConnection();
            assertEquals("[Time].[2023]", IQUeryUtil.getFirstLastMemberUniqueNameViaMDX(true, "Sales", "[Time].[Year]", connection));
            assertEquals("[Time].[2024]", IQUeryUtil.getFirstLastMemberUniqueNameViaMDX(false, "Sales", "[Time].[Year]", connection));
            // a failing query gives null, as does a blank level
            assertNull(IQUeryUtil.getFirstLastMemberUniqueNameViaMDX(true, "Sales", "[Geography].[Nowhere]", connection));
            assertNull(IQUeryUtil.getFirstLastMemberUniqueNameViaMDX(true, "Sales", " ", connection));
        }
        finally
        {
            session.Close();
            server.shutdown();
        }
    }
}
