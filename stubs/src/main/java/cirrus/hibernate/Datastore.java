/*
 * Stand-in for Hibernate 1 (package cirrus.hibernate), which no registry serves. It maps the
 * classes given to Datastore.storeClass by their NAME.hbm.xml files onto tables of a JDBC
 * database named by the hibernate.connection.* properties, and runs the "from ALIAS in class
 * NAME ..." queries of the audit DAO as SQL on it. Only the members that the project calls.
 */
package cirrus.hibernate;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The classes to persist and their mappings.
 */
public class Datastore {

    private final Map<String, ClassMapping> mappings = new HashMap<>();

    Datastore() {
    }

    /**
     * Reads the mapping of the class from NAME.hbm.xml beside it on the class path.
     */
    public Datastore storeClass(Class persistentClass) throws MappingException {
        mappings.put(persistentClass.getName(), ClassMapping.read(persistentClass));
        return this;
    }

    public SessionFactory buildSessionFactory(Properties properties) throws HibernateException {
        return new SessionFactory(new HashMap<>(mappings), properties);
    }
}
