/*
 * Stand-in for Hibernate 1 (package cirrus.hibernate), which no registry serves. It maps the
 * classes given to Datastore.storeClass by their NAME.hbm.xml files onto tables of a JDBC
 * database named by the hibernate.connection.* properties, and runs the "from ALIAS in class
 * NAME ..." queries of the audit DAO as SQL on it. Only the members that the project calls.
 */
package cirrus.hibernate;

import java.util.List;

/**
 * A cursor over the rows of a query, each row an array of its selected values. It stands before
 * the first row until first, next or scroll moves it.
 */
public class ScrollableResults {

    private final List<Object[]> rows;
    private int position = -1;

    ScrollableResults(List<Object[]> rows) {
        this.rows = rows;
    }

    public boolean first() {
        position = 0;
        return onRow();
    }

    public boolean next() {
        position++;
        return onRow();
    }

    /**
     * Moves the cursor by i rows, back when i is negative.
     */
    public boolean scroll(int i) {
        position += i;
        return onRow();
    }

    public Object get(int col) {
        if (!onRow())
            throw new IllegalStateException("Not on a row: " + position);
        return rows.get(position)[col];
    }

    private boolean onRow() {
        return position >= 0 && position < rows.size();
    }
}
