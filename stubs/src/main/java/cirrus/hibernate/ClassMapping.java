/*
 * Stand-in for Hibernate 1 (package cirrus.hibernate), which no registry serves. It maps the
 * classes given to Datastore.storeClass by their NAME.hbm.xml files onto tables of a JDBC
 * database named by the hibernate.connection.* properties, and runs the "from ALIAS in class
 * NAME ..." queries of the audit DAO as SQL on it. Only the members that the project calls.
 */
package cirrus.hibernate;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * The mapping of one class: its table, its id property with its generator ("uuid.hex" or
 * "assigned"), and the columns of its properties, read from a file such as
 * &lt;hibernate-mapping&gt;&lt;class name="a.B" table="B"&gt;&lt;id name="id" column="ID"&gt;&lt;generator
 * class="uuid.hex"/&gt;&lt;/id&gt;&lt;property name="p" column="P"/&gt;...
 */
class ClassMapping {

    private final Class persistentClass;
    private String table;
    private String idProperty;
    private String generator;
    /** property name to column name, the id first */
    private final Map<String, String> columns = new LinkedHashMap<>();
    /** the properties of type "serializable", kept as Java serialized bytes */
    private final java.util.Set<String> serialized = new java.util.HashSet<>();

    private ClassMapping(Class persistentClass) {
        this.persistentClass = persistentClass;
    }

    static ClassMapping read(Class persistentClass) throws MappingException {
        String resource = persistentClass.getSimpleName() + ".hbm.xml";
        InputStream in = persistentClass.getResourceAsStream(resource);
        if (in == null)
            throw new MappingException("Mapping not found: " + resource);
        try {
            Element root = new SAXBuilder().build(in).getRootElement();
            Element cls = root.getChild("class");
            if (cls == null || !persistentClass.getName().equals(cls.getAttributeValue("name")))
                throw new MappingException("No class " + persistentClass.getName() + " in " + resource);
            ClassMapping m = new ClassMapping(persistentClass);
            m.table = cls.getAttributeValue("table", persistentClass.getSimpleName());
            Element id = cls.getChild("id");
            if (id == null)
                throw new MappingException("No id in " + resource);
            m.idProperty = id.getAttributeValue("name");
            Element gen = id.getChild("generator");
            m.generator = (gen == null) ? "assigned" : gen.getAttributeValue("class");
            m.columns.put(m.idProperty, id.getAttributeValue("column", m.idProperty));
            for (Iterator it = cls.getChildren("property").iterator(); it.hasNext();) {
                Element p = (Element) it.next();
                String name = p.getAttributeValue("name");
                m.columns.put(name, p.getAttributeValue("column", name));
                if ("serializable".equals(p.getAttributeValue("type")))
                    m.serialized.add(name);
            }
            return m;
        } catch (MappingException e) {
            throw e;
        } catch (Exception e) {
            throw new MappingException("Reading " + resource, e);
        } finally {
            try {
                in.close();
            } catch (Exception e) {
            }
        }
    }

    String getTable() {
        return table;
    }

    /**
     * The column of the property, or null when it is not mapped.
     */
    String getColumn(String property) {
        return columns.get(property);
    }

    /**
     * Inserts the object as a new row, giving it a new id first when the generator makes them.
     */
    void insert(java.sql.Connection conn, Object obj) throws HibernateException, SQLException {
        // Hibernate's uuid.hex generator builds its 32 hex digits from the IP address, the JVM
        // start time, the current time and a counter. This stub instead uses a random UUID with
        // its dashes removed, which also gives 32 hex digits. Hibernate also has other generators,
        // such as sequence and uuid.string, but this stub accepts only uuid.hex and assigned and
        // rejects any other with a MappingException.
        if ("uuid.hex".equals(generator))
            set(obj, idProperty, UUID.randomUUID().toString().replace("-", ""));
        else if (!"assigned".equals(generator))
            throw new MappingException("Unknown generator: " + generator);
        List<String> props = new ArrayList<>(columns.keySet());
        StringBuilder sql = new StringBuilder("insert into ").append(table).append(" (");
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < props.size(); i++) {
            sql.append(i == 0 ? "" : ", ").append(columns.get(props.get(i)));
            values.append(i == 0 ? "?" : ", ?");
        }
        sql.append(") values (").append(values).append(")");
        PreparedStatement ps = conn.prepareStatement(sql.toString());
        try {
            for (int i = 0; i < props.size(); i++)
                ps.setObject(i + 1, toJdbc(props.get(i), get(obj, props.get(i))));
            ps.executeUpdate();
        } finally {
            ps.close();
        }
    }

    Object getId(Object obj) throws HibernateException {
        return get(obj, idProperty);
    }

    /**
     * Writes the properties of the object to its row, found by its id.
     */
    void update(java.sql.Connection conn, Object obj) throws HibernateException, SQLException {
        List<String> props = new ArrayList<>(columns.keySet());
        props.remove(idProperty);
        StringBuilder sql = new StringBuilder("update ").append(table).append(" set ");
        for (int i = 0; i < props.size(); i++)
            sql.append(i == 0 ? "" : ", ").append(columns.get(props.get(i))).append(" = ?");
        sql.append(" where ").append(columns.get(idProperty)).append(" = ?");
        PreparedStatement ps = conn.prepareStatement(sql.toString());
        try {
            for (int i = 0; i < props.size(); i++)
                ps.setObject(i + 1, toJdbc(props.get(i), get(obj, props.get(i))));
            ps.setObject(props.size() + 1, getId(obj));
            ps.executeUpdate();
        } finally {
            ps.close();
        }
    }

    void delete(java.sql.Connection conn, Object obj) throws HibernateException, SQLException {
        PreparedStatement ps = conn.prepareStatement("delete from " + table + " where " + columns.get(idProperty) + " = ?");
        try {
            ps.setObject(1, getId(obj));
            ps.executeUpdate();
        } finally {
            ps.close();
        }
    }

    private Object toJdbc(String property, Object value) throws HibernateException {
        if (value == null || !serialized.contains(property))
            return toJdbc(value);
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            return bytes.toByteArray();
        } catch (java.io.IOException e) {
            throw new HibernateException("Serializing property " + property, e);
        }
    }

    private Object fromJdbc(String property, Object value) throws HibernateException {
        if (value == null || !serialized.contains(property))
            return value;
        try {
            return new java.io.ObjectInputStream(new java.io.ByteArrayInputStream((byte[]) value)).readObject();
        } catch (Exception e) {
            throw new HibernateException("Deserializing property " + property, e);
        }
    }

    /**
     * An object made from the current row, each mapped property set from its column.
     */
    Object fromRow(ResultSet rs) throws HibernateException, SQLException {
        Object obj;
        try {
            obj = persistentClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new HibernateException("Cannot instantiate " + persistentClass.getName(), e);
        }
        for (Map.Entry<String, String> e : columns.entrySet()) {
            Object value = fromJdbc(e.getKey(), rs.getObject(e.getValue()));
            if (value != null)
                set(obj, e.getKey(), value);
        }
        return obj;
    }

    static Object toJdbc(Object value) {
        if (value instanceof Date && !(value instanceof java.sql.Date) && !(value instanceof Timestamp))
            return new Timestamp(((Date) value).getTime());
        return value;
    }

    private Object get(Object obj, String property) throws HibernateException {
        try {
            Method m = persistentClass.getDeclaredMethod("get" + capitalize(property));
            m.setAccessible(true);
            return m.invoke(obj);
        } catch (NoSuchMethodException e) {
            try {
                return persistentClass.getMethod("get" + capitalize(property)).invoke(obj);
            } catch (Exception e2) {
                throw new HibernateException("Getting property " + property, e2);
            }
        } catch (Exception e) {
            throw new HibernateException("Getting property " + property, e);
        }
    }

    private void set(Object obj, String property, Object value) throws HibernateException {
        String name = "set" + capitalize(property);
        List<Method> methods = new ArrayList<>(java.util.Arrays.asList(persistentClass.getDeclaredMethods()));
        methods.addAll(java.util.Arrays.asList(persistentClass.getMethods()));
        for (Method m : methods) {
            if (m.getName().equals(name) && m.getParameterCount() == 1) {
                m.setAccessible(true);
                Class type = m.getParameterTypes()[0];
                Object arg = value;
                if ((type == int.class || type == Integer.class) && value instanceof Number)
                    arg = Integer.valueOf(((Number) value).intValue());
                else if ((type == long.class || type == Long.class) && value instanceof Number)
                    arg = Long.valueOf(((Number) value).longValue());
                else if (type == Date.class && value instanceof Date)
                    arg = new Date(((Date) value).getTime());
                else if (type == String.class && !(value instanceof String))
                    arg = value.toString();
                try {
                    m.invoke(obj, arg);
                    return;
                } catch (Exception e) {
                    throw new HibernateException("Setting property " + property, e);
                }
            }
        }
        throw new HibernateException("No setter for property " + property);
    }

    private static String capitalize(String s) {
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
