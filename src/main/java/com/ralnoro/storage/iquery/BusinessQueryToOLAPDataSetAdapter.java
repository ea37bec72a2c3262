package com.ralnoro.storage.iquery;

import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.PerformanceTuning;
import com.ralnoro.storage.olap.ResultSetInterface;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;

import java.util.List;
import java.util.Locale;

/**
 * An OLAP data set that a business query is run into, when it is first read or executeQuery is
 * called. Running the query needs the OLAP server that the query's business model is on; this
 * installation has no such server, so running fails with an OLAPException. The lookups of the
 * query's result items are here too.
 */
public class BusinessQueryToOLAPDataSetAdapter implements OLAPDataSetInterface {
    private final BusinessQuery businessQuery;
    private Object connection;
    private String queryStatement;
    private boolean readOnly = true;
    private int contextType;
    private Locale locale = Locale.getDefault();
    private PerformanceTuning performanceTuning;

    public BusinessQueryToOLAPDataSetAdapter(BusinessQuery businessQuery) {
        this.businessQuery = businessQuery;
    }

    /** Runs the business query on the OLAP server of its model. */
    public void executeQuery() throws OLAPException {
        result();
    }

    public void executeQuery(String queryStatement) throws OLAPException {
        setQueryStatement(queryStatement);
        executeQuery();
    }

    /** The result of the query; fails, as this installation has no OLAP server to run it. */
    private ResultSetInterface result() throws OLAPException {
        throw new OLAPException(null, "No OLAP server runs the business query " + (businessQuery == null ? null : businessQuery.getID()));
    }

    public ResultSetMetadataInterface getResultSetMetadata() throws OLAPException {
        return result().getResultSetMetadata();
    }

    public long getCellCount() throws OLAPException {
        return result().getCellCount();
    }

    public Object[] getCells(long startCell, long endCell) throws OLAPException {
        return result().getCells(startCell, endCell);
    }

    public String[] getFormattedCells(long startCell, long endCell) throws OLAPException {
        return result().getFormattedCells(startCell, endCell);
    }

    /** The result of a query is read only. */
    public void setCells(long startCell, long endCell, Object[] cellValues) throws OLAPException {
        throw new OLAPException(null, "The cells of a query result can't be written.");
    }

    public void setFormattedCells(long startCell, long endCell, String[] cellValues) throws OLAPException {
        throw new OLAPException(null, "The cells of a query result can't be written.");
    }

    public void close() {
    }

    public Object getConnection() {
        return connection;
    }

    public void setConnection(Object connection) {
        this.connection = connection;
    }

    public String getQueryStatement() {
        return queryStatement;
    }

    public void setQueryStatement(String queryStatement) {
        this.queryStatement = queryStatement;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public int getContextType() {
        return contextType;
    }

    public void setContextType(int contextType) {
        this.contextType = contextType;
    }

    /** The label of the query's business model. */
    public String getCubeName() {
        return businessQuery == null || businessQuery.getBusinessModel() == null ? null : businessQuery.getBusinessModel().getLabel();
    }

    /** Embedded data has no cube whose metadata could be browsed. */
    public MetadataInterface getDatabaseMetadata() {
        return null;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public PerformanceTuning getPerformanceTuning() {
        return performanceTuning;
    }

    public void setPerformanceTuning(PerformanceTuning performanceTuning) {
        this.performanceTuning = performanceTuning;
    }

    public BusinessQuery getBusinessQuery() {
        return businessQuery;
    }

    /**
     * The result item of query for member: a tuple element or a unique level name. An item matches
     * when its result set ID is the unique level name, or its label the caption of the tuple
     * element. dataSet and how are not needed to match. Null when no item matches.
     */
    public static DataItem findDataItem(BusinessQuery query, OLAPDataSetInterface dataSet, Object member, int how)
        throws OLAPException {
        if (query == null || member == null) {
            return null;
        }
        String name = member instanceof TupleElementInterface
            ? ((TupleElementInterface) member).getUniqueLevelName() : member.toString();
        String label = member instanceof TupleElementInterface ? ((TupleElementInterface) member).getLabel() : null;
        List items = query.getResultItems();
        for (int i = 0; items != null && i < items.size(); i++) {
            DataItem di = (DataItem) items.get(i);
            if (name.equals(di.getResultSetID()) || (label != null && label.equals(di.getLabel()))) {
                return di;
            }
        }
        return null;
    }

    /** The format of the result item of query for tupleElement, or null. */
    public static String getFormat(BusinessQuery query, TupleElementInterface tupleElement) throws OLAPException {
        DataItem di = findDataItem(query, null, tupleElement, 1);
        return di == null ? null : di.getFormat();
    }
}
