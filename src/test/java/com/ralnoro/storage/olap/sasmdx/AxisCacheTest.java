/*
 * Runs one MDX query against an OLAP server object reached over CORBA and checks the axes built
 * from its data set. It covers tuple names with contextual parent members, level headers and
 * names, member properties, partial tuple reads, and the mapping between cell ordinals and axis
 * coordinates. Server and session are created once in connect and closed in disconnect, while each
 * test builds a fresh data set and data cache through axes. A resultSetType of 0 shows parents as
 * context and 1 gives plain members, and a bad query must surface as GenericError.
 */
package com.ralnoro.storage.olap.sasmdx;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.iom.SASMDX.IMDXServerHelper;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.PerformanceTuning;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.stubs.olap.OLAPServer;

import java.io.InputStreamReader;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;

/**
 * Reads the tuples of query axes from the OLAP server stand-in over CORBA, as the axes of a
 * result do through their AxisCache.
 */
class AxisCacheTest
{
    /**
     * The columns are the children of two regions with their Population property. The rows cross
     * each year with two measures, so each year gives two row tuples, Amount then Units.
     */
    static final String QUERY = "SELECT {[Geography].[Europe].CHILDREN, [Geography].[America].CHILDREN}"
        + " DIMENSION PROPERTIES Population ON COLUMNS,"
        + " CROSSJOIN([Time].[Year].MEMBERS, {[Measures].[Amount], [Measures].[Units]}) ON ROWS FROM [Sales]";

    /**
     * Shared by every test: set once in connect and released in disconnect, so no test may close
     * the session itself.
     */
    static OLAPServer server;
    static ISession session;

    @BeforeAll
    static void connect() throws Exception
    {
        server = new OLAPServer();
        server.addCube(new InputStreamReader(AxisCacheTest.class.getResourceAsStream("/com/ralnoro/storage/olap/Sales.cube")));
        String ior = server.start();
        // The IOR string from start becomes an object reference in a fresh ORB, is narrowed to the
        // server interface, and opens a session with the argument "en".
        session = IMDXServerHelper.narrow(ORB.init(new String[0], null).string_to_object(ior)).CreateSession("en");
    }

    @AfterAll
    static void disconnect() throws Exception
    {
        session.Close();
        server.shutdown();
    }

    /**
     * Each call runs the query again, so tests never share axis state; the cube name hint goes on
     * the data cache before the axes are created from it.
     */
    static Axis[] axes(int resultSetType) throws Exception
    {
        IMDDataSet dataSet = session.MDXQuery(QUERY, new IntHolder());
        DataCache dataCache = new DataCache(new PerformanceTuning());
        dataCache.setCubeNameHint("Sales");
        return Axis.createAxes(dataSet, dataCache, resultSetType, new Metadata(session));
    }

    /**
     * Joins the element names of a whole tuple with spaces and stars each contextual element; a
     * count of -1 reads every element from the start.
     */
    static String names(TupleInterface tuple) throws Exception
    {
        StringBuffer b = new StringBuffer();
        TupleElementInterface[] elements = tuple.getElements(0, -1);
        for (int i = 0; i < elements.length; i++)
            b.append(i > 0 ? " " : "").append(elements[i].getName()).append(elements[i].isContextual() ? "*" : "");
        return b.toString();
    }

    @Test
    void showsEachMemberWithItsParentAndTheLevelHeaders() throws Exception
    {
        Axis[] axes = axes(0);
        // The two query axes come first, then the slicer, which reports axis number -1.
        assertEquals(3, axes.length);
        assertEquals(-1, axes[2].getAxisNumber());
        TupleInterface[] columns = axes[0].getTuples(0, -1);
        // With type 0 each country tuple carries its region first, as a starred contextual
        // element.
        assertEquals("[Geography].[Europe]* [Geography].[Europe].[Germany]", names(columns[1]));
        assertEquals("[Geography].[America]* [Geography].[America].[USA]", names(columns[2]));
        // the parent spans the coordinates of its children
        assertEquals(2, columns[2].getElement(0).getMinimumCoordinate());
        assertEquals(3, columns[2].getElement(0).getMaximumCoordinate());
        assertArrayEquals(new String[] {"Region", "Country"}, axes[0].getAxisHeaders());
        assertArrayEquals(new String[] {"[Geography].[Region]", "[Geography].[Country]"}, axes[0].getUniqueLevelNames());
        // Properties come back as strings, so the Population of the first country is parsed before
        // comparing.
        assertEquals(68, Integer.parseInt((String) ((TupleElement) columns[0].getElement(1)).getProperties().get("Population")));

        // Start 1 and count 2 return the second and third row tuples, since each year pairs with
        // Amount and then Units.
        TupleInterface[] rows = axes[1].getTuples(1, 2);
        assertEquals("[Time].[2023] [Measures].[Units]", names(rows[0]));
        assertEquals("[Time].[2024] [Measures].[Amount]", names(rows[1]));
        assertArrayEquals(new String[] {"[Time]", "[Measures]"}, axes[1].getHierarchyNames());
    }

    @Test
    void leavesMembersAloneWithoutContext() throws Exception
    {
        // Type 1 gives no parent elements, so the four countries come back as four tuples.
        TupleInterface[] columns = axes(1)[0].getTuples(0, -1);
        assertEquals(4, columns.length);
        assertEquals("[Geography].[America].[Canada]", names(columns[3]));
        assertFalse(columns[3].getElement(0).isContextual());
        // Canada is not contextual in this mode, yet isContinued still reports true for it.
        assertTrue(columns[3].getElement(0).isContinued());
    }

    @Test
    void readsFromAStartToTheEndOfTheAxis() throws Exception
    {
        // Start 2 with count -1 returns the last two of the four column tuples.
        TupleInterface[] columns = axes(1)[0].getTuples(2, -1);
        assertEquals(2, columns.length);
        assertEquals("[Geography].[America].[Canada]", names(columns[1]));
    }

    @Test
    void mapsCellOrdinalsToAxisCoordinates() throws Exception
    {
        final AxisInterface[] axes = axes(1);
        // The lambda ignores its start and count and always hands back all three axes.
        ResultSetMetadataInterface result = (start, count) -> axes;
        // 4 column tuples: coordinates {2, 1} are cell 2 + 1 * 4; the slicer is left out
        assertEquals(6, OLAPUtil.calculateCellOrdinal(result, new int[] {2, 1}));
        assertArrayEquals(new int[] {2, 1}, OLAPUtil.calculateTupleCoordinates(result, 6));
    }

    @Test
    void reportsServerErrorsAsGenericError()
    {
        // The unknown cube makes the server fail the query, and the client receives a GenericError
        // whose message names the cube.
        GenericError e = assertThrows(GenericError.class, () -> session.MDXQuery("SELECT FROM [Nothing]", new IntHolder()));
        assertTrue(e.getMessage().contains("Nothing"), e.getMessage());
    }
}
