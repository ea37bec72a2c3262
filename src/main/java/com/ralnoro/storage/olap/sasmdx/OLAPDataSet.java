/*
 * Runs an MDX query through a server session and exposes the result as axes and a flat range of
 * cells. setConnection turns the given connection into a session, opening a session of its own
 * unless it was handed one. executeQuery then runs the statement, builds the axes from the result
 * and the lazily built metadata, and registers this object with the performance tuning. Cell reads
 * go to the server on every call through readCells, which maps the server's parallel typed arrays
 * back to positions in the caller's array. A query needs a session, and axis and cell access needs
 * a query that has been run; close releases only what this object opened.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.CellValueFormat;
import com.ralnoro.iom.SASMDX.DataType;
import com.ralnoro.iom.SASMDX.DataTypeSeqHolder;
import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.iom.SASMDX.IMDXServer;
import com.ralnoro.iom.SASMDX.IMDXServerHelper;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.Server;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.PerformanceTuning;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.omg.CORBA.IntHolder;

/**
 * The result of an MDX query on an OLAP server session. The connection is an ISession, an
 * IMDXServer (a session is opened on it) or a connection of the IOM connection factory to the
 * OLAP server; the host and port form connects through the IOM bridge. Axes and their tuples are
 * read on demand; cells are read from the server each time they are asked for.
 */
public class OLAPDataSet implements OLAPDataSetInterface, ResultSetMetadataInterface
{
    /**
     * Group 1 holds a bracketed name and group 2 a plain word; inside brackets a doubled "]]"
     * stands for one "]". "FROM [Sales]]X]" matches group 1 as "Sales]]X", and "from Sales"
     * matches group 2 as "Sales". With \s* a space is not required, so "FROM[Sales]" matches too.
     */
    private static final Pattern FROM_CUBE = Pattern.compile("\\bFROM\\s*(?:\\[((?:[^\\]]|\\]\\])*)\\]|(\\w+))",
                                                             Pattern.CASE_INSENSITIVE);

    /**
     * Kept as the caller passed it; queries run on session, not on this.
     */
    private Object connection;
    /**
     * Either the caller's own ISession or ownSession; null when there is no connection.
     */
    private ISession session;
    /** The session or bridge connection opened here, closed with the data set. */
    private ISession ownSession;
    /**
     * Set only by the host and port constructor, so close shuts a bridge connection only when this
     * object made it.
     */
    private ConnectionInterface ownConnection;
    private String queryStatement;
    private IMDDataSet dataSet;
    /**
     * Null whenever dataSet is null; the two are set and cleared together.
     */
    private Axis[] axes;
    /**
     * Built on the current session, so it is dropped whenever the connection changes.
     */
    private Metadata metadata;
    private PerformanceTuning performanceTuning = new PerformanceTuning();
    /**
     * Read only when a session is created in setConnection, so a later setLocale takes effect at
     * the next setConnection.
     */
    private Locale locale = Locale.getDefault();
    private boolean readOnly = true;
    /**
     * Passed unchanged to Axis.createAxes on each query run.
     */
    private int contextType;

    /** Runs queryStatement on connection (an ISession, an IMDXServer or a ConnectionInterface). */
    public OLAPDataSet(Object connection, String queryStatement) throws OLAPException
    {
        setConnection(connection);
        executeQuery(queryStatement);
    }

    /** Connects to the OLAP server at host and port through the IOM bridge and runs queryStatement. */
    public OLAPDataSet(String host, int port, String userName, String password, String queryStatement)
        throws OLAPException
    {
        try
        {
            // A connection failure here has nothing to clean up yet, so it is rethrown without
            // calling close.
            ownConnection = ConnectionFactoryManager.getConnectionFactory(new ManualConnectionFactoryConfiguration(
                new BridgeServer(Server.CLSID_SASMDX, host, port))).getConnection(userName, password);
        }
        catch (Exception e)
        {
            throw new OLAPException(e, OLAPUtil.getExceptionMessage(e));
        }
        try
        {
            setConnection(ownConnection);
            executeQuery(queryStatement);
        }
        catch (OLAPException e)
        {
            // Closes any session opened on ownConnection and then ownConnection itself, so a
            // failed query does not leave the bridge connection open.
            close();
            throw e;
        }
    }

    public Object getConnection()
    {
        return connection;
    }

    public void setConnection(Object connection) throws OLAPException
    {
        // The old result and any session opened here are released before switching, since both
        // belong to the previous connection.
        closeResult();
        closeSession();
        this.connection = connection;
        metadata = null;
        if (connection instanceof ISession)
            session = (ISession) connection;
        else
        {
            IMDXServer server = null;
            if (connection instanceof ConnectionInterface)
                server = IMDXServerHelper.narrow(((ConnectionInterface) connection).getObject());
            else if (connection instanceof IMDXServer)
                server = (IMDXServer) connection;
            else if (connection != null)
                throw new OLAPException(null, "Not an OLAP server connection: " + connection.getClass().getName());
            // A null connection leaves session null, and executeQuery then reports that there is
            // no session.
            try
            {
                // The new session is stored in both fields: session is used for queries, and
                // ownSession marks it as one that closeSession must close.
                session = ownSession = server == null ? null : server.CreateSession(locale.toString());
            }
            catch (Exception e)
            {
                throw new OLAPException(e, OLAPUtil.getExceptionMessage(e));
            }
        }
    }

    public String getQueryStatement()
    {
        return queryStatement;
    }

    public void setQueryStatement(String queryStatement)
    {
        this.queryStatement = queryStatement;
    }

    public void executeQuery(String queryStatement) throws OLAPException
    {
        setQueryStatement(queryStatement);
        executeQuery();
    }

    public void executeQuery() throws OLAPException
    {
        if (session == null)
            throw new OLAPException(null, "No OLAP server session");
        // The previous result is closed before the new query, so a failed MDXQuery leaves dataSet
        // null and later reads fail in checkResult.
        closeResult();
        DataCache dataCache = new DataCache(performanceTuning);
        // The cube name is taken from the statement text before the query runs; it is null when no
        // FROM clause matches.
        dataCache.setCubeNameHint(getCubeName());
        try
        {
            // The IntHolder out-parameter is not read afterwards.
            dataSet = session.MDXQuery(queryStatement, new IntHolder());
        }
        catch (Exception e)
        {
            throw new OLAPException(e, OLAPUtil.getExceptionMessage(e));
        }
        // getDatabaseMetadata creates the metadata on the first run and reuses it until the
        // connection changes.
        axes = Axis.createAxes(dataSet, dataCache, contextType, getDatabaseMetadata());
        performanceTuning.setModel(this);
    }

    /** The cube named after FROM in the query statement, or null. */
    public String getCubeName()
    {
        Matcher m = queryStatement == null ? null : FROM_CUBE.matcher(queryStatement);
        if (m == null || !m.find())
            return null;
        // Only the first FROM in the statement counts.
        return m.group(1) != null ? m.group(1).replace("]]", "]") : m.group(2);
    }

    public ResultSetMetadataInterface getResultSetMetadata() throws OLAPException
    {
        checkResult();
        return this;
    }

    /** The query axes from 0, then the slicer. */
    public AxisInterface[] getAxes(int start, int count) throws OLAPException
    {
        checkResult();
        // A negative count or one reaching past the end means "to the last axis": with 3 axes,
        // start 1 and count -1 give count 2.
        if (count < 0 || start + count > axes.length)
            count = axes.length - start;
        // A start past the end gives a negative count, which becomes an empty array.
        AxisInterface[] result = new AxisInterface[Math.max(count, 0)];
        System.arraycopy(axes, start, result, 0, result.length);
        return result;
    }

    public long getCellCount() throws OLAPException
    {
        checkResult();
        long count = 1;
        // The cell count is the product of the tuple counts of the axes numbered 0 and up: axes of
        // 3 and 4 tuples give 12. Axes numbered below 0 do not count, and with none counted the
        // result is 1.
        for (int i = 0; i < axes.length; i++)
            if (axes[i].getAxisNumber() >= 0)
                count *= axes[i].getTupleCount();
        return count;
    }

    public Object[] getCells(long startCell, long endCell) throws OLAPException
    {
        // The range is inclusive at both ends, so cells 10 to 14 give an array of 5.
        Object[] cells = new Object[(int) (endCell - startCell + 1)];
        readCells(startCell, endCell, CellValueFormat.CellValueFormatRaw, cells, null);
        return cells;
    }

    public String[] getFormattedCells(long startCell, long endCell) throws OLAPException
    {
        String[] cells = new String[(int) (endCell - startCell + 1)];
        readCells(startCell, endCell, CellValueFormat.CellValueFormatFormatted, null, cells);
        return cells;
    }

    /**
     * Reads the cells from the server. A cell's raw value is in the array of its type: strings in
     * stringval, integer types in intval (each in the order of the cells of that type), doubles in
     * value by position; a missing cell is null.
     */
    private void readCells(long startCell, long endCell, CellValueFormat format, Object[] values, String[] formatted)
        throws OLAPException
    {
        checkResult();
        if (endCell < startCell)
            return;
        LongSeqHolder ordinal = new LongSeqHolder(), intval = new LongSeqHolder();
        DataTypeSeqHolder type = new DataTypeSeqHolder();
        StringSeqHolder stringval = new StringSeqHolder(), formattedValue = new StringSeqHolder();
        DoubleSeqHolder value = new DoubleSeqHolder();
        OctetSeqHolder missing = new OctetSeqHolder();
        int n;
        try
        {
            // Each call is a round trip to the server; nothing is cached here.
            n = dataSet.ReadCells((int) startCell, (int) endCell, format, ordinal, type, stringval, intval, value,
                                  missing, formattedValue);
        }
        catch (Exception e)
        {
            throw new OLAPException(e, OLAPUtil.getExceptionMessage(e));
        }
        // s and l are the next read positions in stringval and intval, which hold only the cells
        // of their own types, while value and formattedValue are indexed by i.
        int s = 0, l = 0;
        for (int i = 0; i < n; i++)
        {
            // The server names each returned cell by ordinal, so the output slot is the ordinal
            // minus startCell, not i.
            int cell = (int) (ordinal.value[i] - startCell);
            // A missing array that is absent or shorter than n counts as "not missing" for the
            // extra cells.
            boolean isMissing = missing.value != null && i < missing.value.length && missing.value[i] != 0;
            if (formatted != null)
                formatted[cell] = isMissing ? null : formattedValue.value[i];
            if (values == null)
                continue;
            switch (type.value[i].value())
            {
                // The position counters move even for missing cells, so each string or integer
                // cell is taken to hold a slot in its array whether or not it is missing. With
                // types String, Double, Long, cell 0 reads stringval[0], cell 1 reads value[1] and
                // cell 2 reads intval[0].
                case DataType._DataTypeString:
                    values[cell] = isMissing ? null : stringval.value[s];
                    s++;
                    break;
                case DataType._DataTypeLong:
                case DataType._DataTypeShort:
                    values[cell] = isMissing ? null : Integer.valueOf(intval.value[l]);
                    l++;
                    break;
                case DataType._DataTypeBoolean:
                    values[cell] = isMissing ? null : Boolean.valueOf(intval.value[l] != 0);
                    l++;
                    break;
                // Any other type is read as a double from the slot at the same position as the
                // cell.
                default:
                    values[cell] = isMissing ? null : Double.valueOf(value.value[i]);
            }
        }
    }

    public void setCells(long startCell, long endCell, Object[] cellValues) throws OLAPException
    {
        throw new OLAPException(null, "The OLAP data set is read only");
    }

    public void setFormattedCells(long startCell, long endCell, String[] cellValues) throws OLAPException
    {
        throw new OLAPException(null, "The OLAP data set is read only");
    }

    public MetadataInterface getDatabaseMetadata() throws OLAPException
    {
        if (session == null)
            throw new OLAPException(null, "No OLAP server session");
        // Created once per session and cached; setConnection resets it.
        if (metadata == null)
            metadata = new Metadata(session);
        return metadata;
    }

    public boolean isReadOnly()
    {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly)
    {
        this.readOnly = readOnly;
    }

    public int getContextType()
    {
        return contextType;
    }

    public void setContextType(int contextType)
    {
        this.contextType = contextType;
    }

    public Locale getLocale()
    {
        return locale;
    }

    public void setLocale(Locale locale)
    {
        this.locale = locale;
    }

    public PerformanceTuning getPerformanceTuning()
    {
        return performanceTuning;
    }

    public void setPerformanceTuning(PerformanceTuning performanceTuning)
    {
        this.performanceTuning = performanceTuning;
    }

    /** Closes the result, and the session and bridge connection if they were opened here. */
    public void close() throws OLAPException
    {
        try
        {
            // The finally block closes ownConnection even when closing the result or the session
            // throws.
            closeResult();
            closeSession();
        }
        finally
        {
            if (ownConnection != null)
                ownConnection.close();
            ownConnection = null;
        }
    }

    private void checkResult() throws OLAPException
    {
        if (dataSet == null)
            throw new OLAPException(null, "The query has not been run");
    }

    private void closeResult() throws OLAPException
    {
        IMDDataSet d = dataSet;
        // Fields are cleared before Close, so a failing Close still leaves this object without a
        // result.
        dataSet = null;
        axes = null;
        if (d != null)
        {
            try
            {
                d.Close();
            }
            catch (Exception e)
            {
                throw new OLAPException(e, OLAPUtil.getExceptionMessage(e));
            }
        }
    }

    private void closeSession() throws OLAPException
    {
        // Only a session opened here is closed; a session passed in by the caller is just dropped
        // and stays open.
        ISession s = ownSession;
        ownSession = null;
        session = null;
        if (s != null)
        {
            try
            {
                s.Close();
            }
            catch (Exception e)
            {
                throw new OLAPException(e, OLAPUtil.getExceptionMessage(e));
            }
        }
    }
}
