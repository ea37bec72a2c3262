package com.ralnoro.storage.iquery;

import com.ralnoro.MissingValues;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.strategies.sas.report.xml.XMLIntelligentQuery;
import com.ralnoro.table.FormattedInterface;
import com.ralnoro.text.SASFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The result of a business query as a table: one column for each result item of the query, in
 * the order of the query's result items. The query is run when its data is first read. The
 * result of a query of data embedded in a report comes from its EmbeddedData element (the
 * Variables, then the Values rows of the first ValuesList); a query of another business model
 * needs the query engine of that model, which this installation does not hold, and has no rows.
 * <p>
 * Unformatted cells are Doubles in the columns of numeric variables (a value that is no number is
 * a missing value) and Strings in the others. With formatted data returned, the default, each cell
 * is the text of its value in the format of its column.
 */
public class BusinessQueryToTableModelAdapter extends AbstractTableModel
    implements FormattedInterface, BusinessQueryProviderInterface {

    private final BusinessQuery businessQuery;
    private boolean formattedDataReturned = true;
    private boolean trueRowCountCalculated = false;
    /** Rows of unformatted values, read when first needed. */
    private List rows;
    /** Per column: whether the column's values are numbers. */
    private boolean[] numeric;

    public BusinessQueryToTableModelAdapter(BusinessQuery businessQuery) {
        this.businessQuery = businessQuery;
    }

    /** The query whose result this is. */
    public BusinessQuery getModel() {
        return businessQuery;
    }

    public BusinessQuery getBusinessQuery() {
        return businessQuery;
    }

    public void setFormattedDataReturned(boolean formattedDataReturned) {
        this.formattedDataReturned = formattedDataReturned;
        fireTableDataChanged();
    }

    /**
     * Whether getRowCount counts every row of the result rather than the rows read so far. The
     * result of embedded data is read whole, so both counts agree.
     */
    public void setTrueRowCountCalculated(boolean trueRowCountCalculated) {
        this.trueRowCountCalculated = trueRowCountCalculated;
    }

    private List items() {
        List items = businessQuery == null ? null : businessQuery.getResultItems();
        return items == null ? new ArrayList() : items;
    }

    private DataItem item(int column) {
        return (DataItem) items().get(column);
    }

    public int getColumnCount() {
        return items().size();
    }

    public String getColumnName(int column) {
        return item(column).getLabel();
    }

    public int getRowCount() {
        return result().size();
    }

    public Class getColumnClass(int column) {
        return formattedDataReturned ? String.class : getUnformattedColumnClass(column);
    }

    public Class getUnformattedColumnClass(int column) {
        result();
        return numeric[column] ? Double.class : String.class;
    }

    public Object getValueAt(int row, int column) {
        Object value = getUnformattedValueAt(row, column);
        if (!formattedDataReturned)
            return value;
        String format = getFormat(column);
        if (value == null || format == null)
            return value == null ? null : value.toString();
        return SASFormat.getInstance(format).format(value);
    }

    public Object getUnformattedValueAt(int row, int column) {
        return ((Object[]) result().get(row))[column];
    }

    public String getFormat(int column) {
        return item(column).getFormat();
    }

    /** Runs the query on first use: reads the rows of embedded data. */
    private List result() {
        if (rows != null)
            return rows;
        List items = items();
        numeric = new boolean[items.size()];
        rows = new ArrayList();
        if (!(businessQuery instanceof XMLIntelligentQuery) || ((XMLIntelligentQuery) businessQuery).getElement() == null)
            return rows;
        Element data = ((XMLIntelligentQuery) businessQuery).getElement();
        // the column of each variable, by name
        Map columns = new HashMap();
        for (int i = 0; i < items.size(); i++)
            columns.put(((DataItem) items.get(i)).getResultSetID(), new Integer(i));
        List variables = children(child(data, "Variables"), "Variable");
        int[] columnOfCell = new int[variables.size()];
        for (int i = 0; i < variables.size(); i++) {
            Element variable = (Element) variables.get(i);
            Integer column = (Integer) columns.get(variable.getAttribute("name"));
            columnOfCell[i] = column == null ? -1 : column.intValue();
            String type = variable.getAttribute("type");
            if (column != null)
                numeric[column.intValue()] = "Numeric".equalsIgnoreCase(type) || "Double".equalsIgnoreCase(type)
                    || "Integer".equalsIgnoreCase(type) || "Date".equalsIgnoreCase(type);
        }
        List values = children(child(data, "ValuesList"), "Values");
        for (int r = 0; r < values.size(); r++) {
            List cells = children((Element) values.get(r), "Value");
            Object[] row = new Object[items.size()];
            for (int c = 0; c < cells.size() && c < columnOfCell.length; c++) {
                int column = columnOfCell[c];
                if (column >= 0)
                    row[column] = value((Element) cells.get(c), numeric[column]);
            }
            rows.add(row);
        }
        return rows;
    }

    private static Object value(Element cell, boolean numeric) {
        String missing = cell.getAttribute("missing");
        if (missing.length() > 0)
            return MissingValues.get(missing);
        if ("true".equals(cell.getAttribute("null")))
            return null;
        String text = cell.getTextContent();
        if (!numeric)
            return text;
        try {
            return new Double(text.trim());
        } catch (NumberFormatException e) {
            return MissingValues.get(text.trim());
        }
    }

    private static Element child(Element parent, String name) {
        List children = children(parent, name);
        return children.isEmpty() ? null : (Element) children.get(0);
    }

    private static List children(Element parent, String name) {
        List children = new ArrayList();
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName()))
                children.add(n);
        }
        return children;
    }
}
