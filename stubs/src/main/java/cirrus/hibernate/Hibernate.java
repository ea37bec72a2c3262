/*
 * Stand-in for Hibernate 1 (package cirrus.hibernate), which no registry serves. It maps the
 * classes given to Datastore.storeClass by their NAME.hbm.xml files onto tables of a JDBC
 * database named by the hibernate.connection.* properties, and runs the "from ALIAS in class
 * NAME ..." queries of the audit DAO as SQL on it. Only the members that the project calls.
 */
package cirrus.hibernate;

public final class Hibernate {

    public static final cirrus.hibernate.type.Type INTEGER = () -> "integer";

    public static final cirrus.hibernate.type.Type STRING = () -> "string";

    public static final cirrus.hibernate.type.Type DATE = () -> "date";

    private Hibernate() {
    }

    public static Datastore createDatastore() {
        return new Datastore();
    }
}
