/*
 * Builds, on first use, a static table from java.sql.Types codes to JDBCDataTypeDescription
 * entries, then answers lookups from it. Each public getter first calls initTypeInfo, then looks
 * up the code wrapped in an Integer and returns one field of the matching entry, or null when the
 * code has no entry. The Class objects for non-primitive types are loaded by name once and kept in
 * static fields, so entries that share a Java type reuse the same Class.
 */
package com.ralnoro.storage.jdbc;

import java.util.Hashtable;

/**
A class supplying JDBC type information.<br>
This class contains a single static HashTable object named <i>typeInfo</i> that stores a JDBCDataTypeDescription
object for JDBC types defined in java.sql.Types.
*/

public class JDBCDataTypeInfo {

	/**
	 * Stays null until the first lookup; once built, it holds one entry per listed Types code,
	 * keyed by an Integer wrapping that code.
	 */
	protected static Hashtable typeInfo = null;

	// Cached Class objects used by the type table
	static Class sqlArrayClass;
	/**
	 * byteArrayClass is shared by BINARY, LONGVARBINARY and VARBINARY, stringClass by CHAR,
	 * LONGVARCHAR and VARCHAR, and bigDecimalClass by DECIMAL and NUMERIC.
	 */
	static Class byteArrayClass;
	static Class sqlBlobClass;
	static Class stringClass;
	static Class sqlClobClass;
	static Class sqlDateClass;
	static Class bigDecimalClass;
	static Class objectClass;
	static Class sqlRefClass;
	static Class sqlStructClass;
	static Class sqlTimeClass;
	static Class sqlTimestampClass;

	/**
	This method forms typeInfo HashTable and should be modified if the JDBC data types 
	are added or changed in the java.sql.Types class.
	*/
	protected static void initTypeInfo()
	{
		String typeName;

		// Once typeInfo is set, every later call returns here, which is why each getter can call
		// this before every lookup.
		if (typeInfo != null)
			return;
		// The capacity of 28 matches the number of put calls below. typeInfo is assigned before
		// any class is loaded, so if loadClass fails part way, the table stays non-null but
		// incomplete, and later calls return early at the check above.
		typeInfo = new Hashtable(28);
		typeName ="java.sql.Array";
		// The conditional loads the class only while its cache field is still null, then stores it
		// and reuses it for later entries of the same type.
		typeInfo.put(new Integer(java.sql.Types.ARRAY),
						new JDBCDataTypeDescription(null,typeName,"ARRAY","Array",
									sqlArrayClass==null?(sqlArrayClass=loadClass(typeName)):sqlArrayClass));
		// Primitive-backed types such as this one get a zero wrapper as their default value and a
		// primitive class. Object-backed types get a null default.
		typeInfo.put(new Integer(java.sql.Types.BIGINT),
						new JDBCDataTypeDescription(new Long(0L),"long","BIGINT","Long",long.class));
		// "[B" is the JVM binary name for byte[], which is the form Class.forName accepts for
		// array classes.
		typeName ="[B";
		typeInfo.put(new Integer(java.sql.Types.BINARY),
						new JDBCDataTypeDescription(null,"byte[]","BINARY","ByteArray",
									byteArrayClass==null?(byteArrayClass=loadClass(typeName)):byteArrayClass));
		typeInfo.put(new Integer(java.sql.Types.BIT),
						new JDBCDataTypeDescription(Boolean.FALSE,"boolean","BIT", "Boolean", boolean.class));
		typeName ="java.sql.Blob";
		typeInfo.put(new Integer(java.sql.Types.BLOB),
						new JDBCDataTypeDescription(null,typeName,"BLOB","Blob",
									sqlBlobClass==null?(sqlBlobClass=loadClass(typeName)):sqlBlobClass));
		typeName ="java.lang.String";
		typeInfo.put(new Integer(java.sql.Types.CHAR),
						new JDBCDataTypeDescription(null,"String","CHAR","String",
									stringClass==null?(stringClass=loadClass(typeName)):stringClass));
		typeName ="java.sql.Clob";
		typeInfo.put(new Integer(java.sql.Types.CLOB),
						new JDBCDataTypeDescription(null,typeName,"CLOB","Clob",
									sqlClobClass==null?(sqlClobClass=loadClass(typeName)):sqlClobClass));
		typeName ="java.sql.Date";
		typeInfo.put(new Integer(java.sql.Types.DATE),
						new JDBCDataTypeDescription(null,typeName,"DATE","Date",
									sqlDateClass==null?(sqlDateClass=loadClass(typeName)):sqlDateClass));
		typeName ="java.math.BigDecimal";
		typeInfo.put(new Integer(java.sql.Types.DECIMAL),
						new JDBCDataTypeDescription(null,typeName,"DECIMAL","BigDecimal",
									bigDecimalClass==null?(bigDecimalClass=loadClass(typeName)):bigDecimalClass));
		// DISTINCT, NULL and OTHER have entries but carry no Java type name or class, so
		// getJavaType and getJavaClass return null for them just as they do for unknown codes.
		typeInfo.put(new Integer(java.sql.Types.DISTINCT),
						new JDBCDataTypeDescription(null,null,"DISTINCT","Distinct",null));
		typeInfo.put(new Integer(java.sql.Types.DOUBLE),
						new JDBCDataTypeDescription(new Double(0.0),"double","DOUBLE","Double", double.class));
		typeInfo.put(new Integer(java.sql.Types.FLOAT),
						new JDBCDataTypeDescription(new Double(0.0),"double","FLOAT","Double", double.class));
		typeInfo.put(new Integer(java.sql.Types.INTEGER),
						new JDBCDataTypeDescription(new Integer(0),"int","INTEGER","Int", int.class));
		typeName ="java.lang.Object";
		// The JDBC type string recorded for JAVA_OBJECT is "OBJECT".
		typeInfo.put(new Integer(java.sql.Types.JAVA_OBJECT),
						new JDBCDataTypeDescription(null,"Object","OBJECT","Object",
									objectClass==null?(objectClass=loadClass(typeName)):objectClass));
		typeName ="[B";
		typeInfo.put(new Integer(java.sql.Types.LONGVARBINARY),
						new JDBCDataTypeDescription(null,"byte[]","LONGVARBINARY","ByteArray",
									byteArrayClass==null?(byteArrayClass=loadClass(typeName)):byteArrayClass));
		typeName ="java.lang.String";
		typeInfo.put(new Integer(java.sql.Types.LONGVARCHAR),
						new JDBCDataTypeDescription(null,"String","LONGVARCHAR","String",
									stringClass==null?(stringClass=loadClass(typeName)):stringClass));
		typeInfo.put(new Integer(java.sql.Types.NULL),
						new JDBCDataTypeDescription(null,null,"NULL","Null",null));
		typeName ="java.math.BigDecimal";
		typeInfo.put(new Integer(java.sql.Types.NUMERIC),
						new JDBCDataTypeDescription(null,typeName,"NUMERIC","BigDecimal",
									bigDecimalClass==null?(bigDecimalClass=loadClass(typeName)):bigDecimalClass));
		typeInfo.put(new Integer(java.sql.Types.OTHER),
						new JDBCDataTypeDescription(null,null,"OTHER",null,null));
		typeInfo.put(new Integer(java.sql.Types.REAL),
					new JDBCDataTypeDescription(new Float(0.0),"float","REAL","Float", float.class));
		typeName ="java.sql.Ref";
		typeInfo.put(new Integer(java.sql.Types.REF),
						new JDBCDataTypeDescription(null,typeName,"REF","Ref",
									sqlRefClass==null?(sqlRefClass=loadClass(typeName)):sqlRefClass));
		typeInfo.put(new Integer(java.sql.Types.SMALLINT),
						new JDBCDataTypeDescription(new Short((short)0),"short","SMALLINT","Short", short.class));
		typeName ="java.sql.Struct";
		// STRUCT passes null as its Java type name but still loads java.sql.Struct. As a result,
		// getJavaType returns null for it while getJavaClass returns the Struct class.
		typeInfo.put(new Integer(java.sql.Types.STRUCT),
						new JDBCDataTypeDescription(null,null,"STRUCT","Struct",
									sqlStructClass==null?(sqlStructClass=loadClass(typeName)):sqlStructClass));
		typeName ="java.sql.Time";
		typeInfo.put(new Integer(java.sql.Types.TIME),
						new JDBCDataTypeDescription(null,typeName,"TIME","Time",
									sqlTimeClass==null?(sqlTimeClass=loadClass(typeName)):sqlTimeClass));
		typeName ="java.sql.Timestamp";
		typeInfo.put(new Integer(java.sql.Types.TIMESTAMP),
						new JDBCDataTypeDescription(null,typeName,"TIMESTAMP","Timestamp",
									sqlTimestampClass==null?(sqlTimestampClass=loadClass(typeName)):sqlTimestampClass));
		typeInfo.put(new Integer(java.sql.Types.TINYINT),
						new JDBCDataTypeDescription(new Byte((byte)0),"byte","TINYINT","Byte", byte.class));
		typeName ="[B";
		typeInfo.put(new Integer(java.sql.Types.VARBINARY),
						new JDBCDataTypeDescription(null,"byte[]","VARBINARY","ByteArray",
									byteArrayClass==null?(byteArrayClass=loadClass(typeName)):byteArrayClass));
		typeName ="java.lang.String";
		typeInfo.put(new Integer(java.sql.Types.VARCHAR),
						new JDBCDataTypeDescription(null,"String","VARCHAR","String",
									stringClass==null?(stringClass=loadClass(typeName)):stringClass));
	}

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, so initTypeInfo and the
     * public getters need not declare a checked exception.
     */
    static Class loadClass(String typeName)
    {
        try {
            return Class.forName(typeName);
        } catch( ClassNotFoundException cnfe ) {
			throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
	
	public static Object getDefaultValue(int jdbcDataType){
		initTypeInfo();
		// A missing key and an entry whose default is null both yield null. For example,
		// Types.INTEGER gives Integer 0, while Types.VARCHAR or an unlisted code gives null.
		if (typeInfo.containsKey(new Integer(jdbcDataType))) {
			JDBCDataTypeDescription info = (JDBCDataTypeDescription) typeInfo.get(new Integer(jdbcDataType));
			return info.defaultValue;
		} else
			return null;
	}

	/**
	 * Returns the Java type name, such as "int" for INTEGER or "java.sql.Date" for DATE.
	 */
	public static String getJavaType(int jdbcDataType){
		initTypeInfo();
		if (typeInfo.containsKey(new Integer(jdbcDataType))) {
			JDBCDataTypeDescription info = (JDBCDataTypeDescription) typeInfo.get(new Integer(jdbcDataType));
			return info.javaTypeName;
		} else
			return null;
	}

	/**
	 * Returns the type name as written in the table, for example "BIGINT" for Types.BIGINT.
	 */
	public static String getJDBCTypeString(int jdbcDataType){
		initTypeInfo();
		if (typeInfo.containsKey(new Integer(jdbcDataType))) {
			JDBCDataTypeDescription info = (JDBCDataTypeDescription) typeInfo.get(new Integer(jdbcDataType));
			return info.jdbcTypeName;
		} else
			return null;
	}
	
	/**
	 * Returns the name part stored for the type, such as "Int" for INTEGER or "ByteArray" for the
	 * three binary types. OTHER yields null even though it is in the table.
	 */
	public static String getDataBeanAccessMethodPart(int jdbcDataType) {
	    initTypeInfo();
	    if (typeInfo.containsKey(new Integer(jdbcDataType))) {
	        JDBCDataTypeDescription info = (JDBCDataTypeDescription) typeInfo.get(new Integer(jdbcDataType));
	        return info.dataBeanAccessMethodPart;
	    } else {
	        return null;
	    }
	}
	
	/**
	 * Returns a primitive class like int.class for numeric and boolean types, or the cached loaded
	 * class for object types.
	 */
	public static Class getJavaClass(int jdbcDataType) {
	    initTypeInfo();
	    if (typeInfo.containsKey(new Integer(jdbcDataType))) {
	        JDBCDataTypeDescription info = (JDBCDataTypeDescription) typeInfo.get(new Integer(jdbcDataType));
	        return info.javaClass;
	    } else {
	        return null;
	    }	    
	}

}
