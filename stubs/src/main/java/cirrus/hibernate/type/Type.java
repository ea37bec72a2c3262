/*
 * Stand-in for Hibernate 1 (package cirrus.hibernate), which no registry serves: the type of a
 * value bound to a query, by its Hibernate name ("integer", "string", "date"). Only the members
 * that the project calls.
 */
package cirrus.hibernate.type;

public interface Type {

    public String getName();
}
