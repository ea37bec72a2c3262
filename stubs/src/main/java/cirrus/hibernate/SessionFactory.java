/*
 * Stand-in for Hibernate 1 (package cirrus.hibernate), which no registry serves. It maps the
 * classes given to Datastore.storeClass by their NAME.hbm.xml files onto tables of a JDBC
 * database named by the hibernate.connection.* properties, and runs the "from ALIAS in class
 * NAME ..." queries of the audit DAO as SQL on it. Only the members that the project calls.
 */
package cirrus.hibernate;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

/**
 * Opens sessions on new JDBC connections to the configured database.
 */
public class SessionFactory {

    private final Map<String, ClassMapping> mappings;
    private final Properties properties;

    SessionFactory(Map<String, ClassMapping> mappings, Properties properties) throws HibernateException {
        this.mappings = mappings;
        this.properties = properties;
        String driver = properties.getProperty("hibernate.connection.driver_class");
        if (driver != null) {
            try {
                Class.forName(driver);
            } catch (ClassNotFoundException e) {
                throw new HibernateException("JDBC driver not found: " + driver, e);
            }
        }
        if (properties.getProperty("hibernate.connection.url") == null)
            throw new HibernateException("hibernate.connection.url is not set");
    }

    /**
     * A session on its own connection; its changes are committed on that connection.
     */
    public Session openSession() throws SQLException {
        Connection conn = DriverManager.getConnection(properties.getProperty("hibernate.connection.url"),
            properties.getProperty("hibernate.connection.username"),
            properties.getProperty("hibernate.connection.password"));
        conn.setAutoCommit(false);
        return new Session(this, conn);
    }

    ClassMapping getMapping(String className) throws MappingException {
        ClassMapping mapping = mappings.get(className);
        if (mapping == null)
            throw new MappingException("No persister for: " + className);
        return mapping;
    }
}
