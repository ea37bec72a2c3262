/*
 * Stand-in for Hibernate 1 (package cirrus.hibernate), which no registry serves. It maps the
 * classes given to Datastore.storeClass by their NAME.hbm.xml files onto tables of a JDBC
 * database named by the hibernate.connection.* properties, and runs the "from ALIAS in class
 * NAME ..." queries of the audit DAO as SQL on it. Only the members that the project calls.
 */
package cirrus.hibernate;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A unit of work on one JDBC connection. Saved objects are inserted at flush; the caller commits
 * on the connection.
 */
public class Session {

    private final SessionFactory factory;
    private final Connection connection;
    private final List<Object> pending = new ArrayList<>();

    Session(SessionFactory factory, Connection connection) {
        this.factory = factory;
        this.connection = connection;
    }

    public Serializable save(Object obj) throws HibernateException {
        factory.getMapping(obj.getClass().getName());
        pending.add(obj);
        return null;
    }

    public void flush() throws HibernateException, SQLException {
        while (!pending.isEmpty()) {
            Object obj = pending.remove(0);
            factory.getMapping(obj.getClass().getName()).insert(connection, obj);
        }
    }

    public Connection connection() {
        return connection;
    }

    /**
     * Closes the connection; what was not committed is lost.
     */
    public void close() throws SQLException {
        connection.close();
    }

    public Query createQuery(String queryString) throws HibernateException {
        return new Query(factory, connection, queryString);
    }

    public List find(String queryString) throws HibernateException, SQLException {
        return createQuery(queryString).list();
    }

    /**
     * The results of the query, its "?" bound in order to the values, each of its type.
     */
    public List find(String queryString, Object[] values, cirrus.hibernate.type.Type[] types)
        throws HibernateException, SQLException {
        Query q = createQuery(queryString);
        for (int i = 0; i < values.length; i++)
            q.setParameter(i, values[i], types[i]);
        return q.list();
    }

    /**
     * Saves an object without an id as new, and updates the row of one that has an id.
     */
    public void saveOrUpdate(Object obj) throws HibernateException, SQLException {
        ClassMapping mapping = factory.getMapping(obj.getClass().getName());
        if (mapping.getId(obj) == null)
            save(obj);
        else
            mapping.update(connection, obj);
    }

    public void delete(Object obj) throws HibernateException, SQLException {
        factory.getMapping(obj.getClass().getName()).delete(connection, obj);
    }
}
