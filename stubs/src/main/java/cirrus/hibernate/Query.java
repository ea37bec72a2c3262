/*
 * Stand-in for Hibernate 1 (package cirrus.hibernate), which no registry serves. It maps the
 * classes given to Datastore.storeClass by their NAME.hbm.xml files onto tables of a JDBC
 * database named by the hibernate.connection.* properties, and runs the "from ALIAS in class
 * NAME ..." queries of the audit DAO as SQL on it. Only the members that the project calls.
 */
package cirrus.hibernate;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A query "[select EXPR] from ALIAS in class NAME [where ...] [order by ...]", its "?" values bound
 * by position from 0. It runs as SQL on the mapped table, with ALIAS.property written as
 * ALIAS.column; other names pass through as they are. Without a select the rows are objects of
 * the class, else the selected values; count(*) comes back as an Integer.
 */
public class Query {

    private static final Pattern QUERY = Pattern.compile(
        "^\\s*(?:select\\s+(.+?)\\s+)?from\\s+(\\w+)\\s+in\\s+class\\s+([\\w.$]+)(.*)$",
        Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private final Connection connection;
    private final ClassMapping mapping;
    private final String select;
    private final String sql;
    private final Map<Integer, Object> values = new TreeMap<>();

    Query(SessionFactory factory, Connection connection, String queryString) throws HibernateException {
        this.connection = connection;
        Matcher m = QUERY.matcher(queryString);
        if (!m.matches())
            throw new HibernateException("Cannot parse query: " + queryString);
        select = m.group(1);
        String alias = m.group(2);
        mapping = factory.getMapping(m.group(3));
        Matcher props = Pattern.compile("\\b" + Pattern.quote(alias) + "\\.(\\w+)").matcher(m.group(4));
        StringBuffer rest = new StringBuffer();
        while (props.find()) {
            String column = mapping.getColumn(props.group(1));
            if (column == null)
                throw new HibernateException("Property not mapped: " + props.group(0));
            props.appendReplacement(rest, Matcher.quoteReplacement(alias + "." + column));
        }
        props.appendTail(rest);
        sql = "select " + ((select == null) ? alias + ".*" : select) + " from " + mapping.getTable() + " " + alias
            + rest;
    }

    public Query setString(int position, String value) {
        values.put(position, value);
        return this;
    }

    public Query setInteger(int position, int value) {
        values.put(position, Integer.valueOf(value));
        return this;
    }

    public Query setTimestamp(int position, Date value) {
        values.put(position, (value == null) ? null : new Timestamp(value.getTime()));
        return this;
    }

    public Query setDate(int position, Date value) {
        values.put(position, (value == null) ? null : new java.sql.Date(value.getTime()));
        return this;
    }

    /**
     * Binds the value as its type: "date" as a timestamp, others as they are.
     */
    public Query setParameter(int position, Object value, cirrus.hibernate.type.Type type) {
        if (value instanceof Date && "date".equals(type.getName()))
            return setTimestamp(position, (Date) value);
        values.put(position, value);
        return this;
    }

    public List list() throws HibernateException, SQLException {
        List<Object[]> rows = rows();
        List<Object> ret = new ArrayList<>();
        for (Object[] row : rows)
            ret.add((row.length == 1) ? row[0] : row);
        return ret;
    }

    public ScrollableResults scroll() throws HibernateException, SQLException {
        return new ScrollableResults(rows());
    }

    private List<Object[]> rows() throws HibernateException, SQLException {
        PreparedStatement ps = connection.prepareStatement(sql);
        try {
            for (Map.Entry<Integer, Object> v : values.entrySet())
                ps.setObject(v.getKey() + 1, v.getValue());
            ResultSet rs = ps.executeQuery();
            List<Object[]> rows = new ArrayList<>();
            int cols = rs.getMetaData().getColumnCount();
            boolean count = select != null && select.trim().toLowerCase().startsWith("count(");
            while (rs.next()) {
                if (select == null) {
                    rows.add(new Object[] { mapping.fromRow(rs) });
                } else {
                    Object[] row = new Object[cols];
                    for (int i = 0; i < cols; i++)
                        row[i] = rs.getObject(i + 1);
                    if (count)
                        row[0] = Integer.valueOf(((Number) row[0]).intValue());
                    rows.add(row);
                }
            }
            rs.close();
            return rows;
        } finally {
            ps.close();
        }
    }
}
