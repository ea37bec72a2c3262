package com.ralnoro.entities;

import java.awt.Color;
import java.lang.reflect.Constructor;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * This is a utility class<br>
 * It should <b><u>NOT</u></b> be used from the client side.<br>
 * It is intended for internal use only.<br>
 */

public class AttributeTypeUtility
{
    /**
     *  Used to identify an attribute that represents a color value
     */
    public static String COLOR_NAME = "Color"; //$NON-NLS-1$
    /**
     *  Used to identify an attribute that represents a date value
     */
    public static String DATE_NAME = "Date"; //$NON-NLS-1$
    /**
     *  Used to identify an attribute that represents a file name
     */
    public static String FILE_NAME = "File Name"; //$NON-NLS-1$

    /**
     * This maps the Java base data type names to SQL type CODES
     */
    protected static Map typeInfo;

    /**
     * This maps the SQL type Codes to the last know Java data type name
     */
    protected static Map classInfo;

    /**
     * constant for an unknown SQL type mapping
     */
    public static int NO_SQL_TYPE_DEFINED = Integer.MAX_VALUE;

    /**
     * Color identifiers
     */
    protected static final String COLOR_IDENTIFIER_0X = "0X"; //$NON-NLS-1$
    /**
     * Color prefixes are compared after uppercasing, so lowercase input matches too. CX is the
     * form written back by transformToSASFormat.
     */
    protected static final String COLOR_IDENTIFIER_CX = "CX"; //$NON-NLS-1$

    /**
     * These are the java basic data type names
     */
    public static String JAVA_LANG_STRING = "java.lang.String"; //$NON-NLS-1$
    /**
     * These must be fully qualified names as returned by Class.getName, since wrapperTypes and
     * getPrimitiveTypeFromWrapper compare against that form.
     */
    protected static String JAVA_LANG_INTEGER = "java.lang.Integer"; //$NON-NLS-1$
    protected static String JAVA_LANG_FLOAT = "java.lang.Float"; //$NON-NLS-1$
    protected static String JAVA_LANG_LONG = "java.lang.Long"; //$NON-NLS-1$
    protected static String JAVA_LANG_DOUBLE = "java.lang.Double"; //$NON-NLS-1$
    protected static String JAVA_LANG_CHARACTER = "java.lang.Character"; //$NON-NLS-1$
    protected static String JAVA_LANG_SHORT = "java.lang.Short"; //$NON-NLS-1$
    protected static String JAVA_LANG_BOOLEAN = "java.lang.Boolean"; //$NON-NLS-1$
    protected static String JAVA_LANG_BYTE = "java.lang.Byte"; //$NON-NLS-1$
    private static String EMPTY_STRING = ""; //$NON-NLS-1$

    /**
     * Java color
     */
    public static String JAVA_AWT_COLOR = "java.awt.Color"; //$NON-NLS-1$

    private static String JAVA_SQL_TIME = "java.sql.Time"; //$NON-NLS-1$
    private static String JAVA_SQL_TIMESTAMP = "java.sql.Timestamp"; //$NON-NLS-1$
    private static String JAVA_SQL_DATE = "java.sql.Date"; //$NON-NLS-1$
    private static String JAVA_UTIL_DATE = "java.util.Date"; //$NON-NLS-1$

    /**
     * This is the parameter separator from SAS<br>
     * This is its hex value representation 0x1F<br>
     */
    protected static final char PARM_SEPARATOR = 0x1F;

    private static List missingValuesStrings;

    /**
     * This variable keeps a set of the valid wrapper types.
     */
    private static Set wrapperTypes = new HashSet( 6, 1 );

    // lazily loaded classes
    static Class sqlArrayClass, byteArrayClass, sqlBlobClass, stringClass, sqlClobClass, sqlDateClass, bigDecimalClass, objectClass, sqlRefClass, sqlStructClass;
    static Class sqlTimeClass, sqlTimestampClass, byteClass, integerClass, floatClass, doubleClass, longClass;
    static Class shortClass, booleanClass, utilDateClass, colorClass;


    /**
     * Fills the wrapper type set, the Java type to SQL type mapping,
     * the SQL type to Java class mapping and the missing value strings.
     */
    static
    {
        // This holds fully qualified wrapper class names for isWrapperType(String).
        // "java.lang.String" is not in this set.
        wrapperTypes.add( JAVA_LANG_INTEGER );
        wrapperTypes.add( JAVA_LANG_BOOLEAN );
        wrapperTypes.add( JAVA_LANG_DOUBLE );
        wrapperTypes.add( JAVA_LANG_FLOAT );
        wrapperTypes.add( JAVA_LANG_LONG );
        wrapperTypes.add( JAVA_LANG_CHARACTER );
        wrapperTypes.add( JAVA_LANG_SHORT );
        wrapperTypes.add( JAVA_LANG_BYTE );

        // init the typeInfo mapping
        typeInfo = new HashMap( 24 );

        // Keys are exact, case-sensitive type names. "String" and "java.lang.String" both map to
        // VARCHAR. Wrapper names such as "java.lang.Integer" are absent and must first go through
        // getPrimitiveTypeFromWrapper.
        typeInfo.put( "String", new Integer( Types.VARCHAR ) ); //$NON-NLS-1$
        typeInfo.put( JAVA_LANG_STRING, new Integer( Types.VARCHAR ));
        typeInfo.put( "long", new Integer( Types.BIGINT ) ); //$NON-NLS-1$
        typeInfo.put( "boolean", new Integer( Types.BOOLEAN ) ); //$NON-NLS-1$
        typeInfo.put( "char", new Integer( Types.CHAR ) ); //$NON-NLS-1$
        typeInfo.put( "double", new Integer( Types.DOUBLE ) ); //$NON-NLS-1$
        typeInfo.put( "float", new Integer( Types.FLOAT ) ); //$NON-NLS-1$
        typeInfo.put( "int", new Integer( Types.INTEGER ) ); //$NON-NLS-1$
        typeInfo.put( "Object", new Integer( Types.JAVA_OBJECT ) ); //$NON-NLS-1$
        typeInfo.put( "short", new Integer( Types.SMALLINT ) ); //$NON-NLS-1$
        typeInfo.put( "byte", new Integer( Types.TINYINT ) ); //$NON-NLS-1$

        // init the classInfo mapping
        classInfo = new HashMap( 60 );
        // Each lookup stores the loaded class in its static field. A class shared by several SQL
        // types, such as byte[] for BINARY, LONGVARBINARY and VARBINARY, is loaded once. "[B" is
        // the binary name of byte[].
        classInfo.put( new Integer( Types.ARRAY ), sqlArrayClass == null ? ( sqlArrayClass = loadClass( "java.sql.Array" ) ) : sqlArrayClass );
        // Numeric types map to primitive classes, so getName() gives "long", "int" and so on.
        // validateValue compares that name with getPrimitiveTypeFromWrapper of the value's class,
        // and a Long value gives "long" and matches.
        classInfo.put( new Integer( Types.BIGINT ), long.class );
        classInfo.put( new Integer( Types.BINARY ), byteArrayClass == null ? ( byteArrayClass = loadClass( "[B" ) ) : byteArrayClass );
        classInfo.put( new Integer( Types.BOOLEAN ), boolean.class );
        classInfo.put( new Integer( Types.BLOB ), sqlBlobClass == null ? ( sqlBlobClass = loadClass( "java.sql.Blob" ) ) : sqlBlobClass );
        // CHAR, VARCHAR and LONGVARCHAR map to String. Because getPrimitiveTypeFromWrapper maps
        // "java.lang.String" to itself, a String value matches these types in the primitive-name
        // check of validateValue.
        classInfo.put( new Integer( Types.CHAR ), stringClass == null ? ( stringClass = loadClass( "java.lang.String" ) ) : stringClass );
        classInfo.put( new Integer( Types.CLOB ), sqlClobClass == null ? ( sqlClobClass = loadClass( "java.sql.Clob" ) ) : sqlClobClass );
        classInfo.put( new Integer( Types.DATE ), sqlDateClass == null ? ( sqlDateClass = loadClass( "java.sql.Date" ) ) : sqlDateClass );
        classInfo.put( new Integer( Types.DECIMAL ), bigDecimalClass == null ? ( bigDecimalClass = loadClass( "java.math.BigDecimal" ) ) : bigDecimalClass );
        // DISTINCT, NULL and OTHER are present with a null class. getJavaClass therefore returns
        // null for them, just as for an unmapped code, and validateValue treats both as an
        // undefined type.
        classInfo.put( new Integer( Types.DISTINCT ), null );
        classInfo.put( new Integer( Types.DOUBLE ), double.class );
        classInfo.put( new Integer( Types.FLOAT ), float.class );
        classInfo.put( new Integer( Types.INTEGER ), int.class );
        classInfo.put( new Integer( Types.JAVA_OBJECT ), objectClass == null ? ( objectClass = loadClass( "java.lang.Object" ) ) : objectClass );
        classInfo.put( new Integer( Types.LONGVARBINARY ), byteArrayClass == null ? ( byteArrayClass = loadClass( "[B" ) ) : byteArrayClass );
        classInfo.put( new Integer( Types.LONGVARCHAR ), stringClass == null ? ( stringClass = loadClass( "java.lang.String" ) ) : stringClass );
        classInfo.put( new Integer( Types.NULL ), null );
        classInfo.put( new Integer( Types.NUMERIC ), bigDecimalClass == null ? ( bigDecimalClass = loadClass( "java.math.BigDecimal" ) ) : bigDecimalClass );
        classInfo.put( new Integer( Types.OTHER ), null );

        classInfo.put( new Integer( Types.REAL ), float.class );
        classInfo.put( new Integer( Types.REF ), sqlRefClass == null ? ( sqlRefClass = loadClass( "java.sql.Ref" ) ) : sqlRefClass );
        classInfo.put( new Integer( Types.SMALLINT ), short.class );
        classInfo.put( new Integer( Types.STRUCT ), sqlStructClass == null ? ( sqlStructClass = loadClass( "java.sql.Struct" ) ) : sqlStructClass );
        classInfo.put( new Integer( Types.TIME ), sqlTimeClass == null ? ( sqlTimeClass = loadClass( "java.sql.Time" ) ) : sqlTimeClass );
        classInfo.put( new Integer( Types.TIMESTAMP ), sqlTimestampClass == null ? ( sqlTimestampClass = loadClass( "java.sql.Timestamp" ) ) : sqlTimestampClass );
        classInfo.put( new Integer( Types.TINYINT ), byte.class );
        classInfo.put( new Integer( Types.VARBINARY ), byteArrayClass == null ? ( byteArrayClass = loadClass( "[B" ) ) : byteArrayClass );
        classInfo.put( new Integer( Types.VARCHAR ), stringClass == null ? ( stringClass = loadClass( "java.lang.String" ) ) : stringClass );

        // initialize the missing values String
        missingValuesStrings = new ArrayList( 29 );
        // Matching is by exact, case-sensitive string. The entries are ".", "._", "_BLANK_" and
        // ".A" to ".Z", 29 in all, which the list's initial capacity fits.
        missingValuesStrings.add( "." ); //$NON-NLS-1$
        missingValuesStrings.add( "._" ); //$NON-NLS-1$
        missingValuesStrings.add( "_BLANK_" ); //$NON-NLS-1$
        missingValuesStrings.add( ".A" ); //$NON-NLS-1$
        missingValuesStrings.add( ".B" ); //$NON-NLS-1$
        missingValuesStrings.add( ".C" ); //$NON-NLS-1$
        missingValuesStrings.add( ".D" ); //$NON-NLS-1$
        missingValuesStrings.add( ".E" ); //$NON-NLS-1$
        missingValuesStrings.add( ".F" ); //$NON-NLS-1$
        missingValuesStrings.add( ".G" ); //$NON-NLS-1$
        missingValuesStrings.add( ".H" ); //$NON-NLS-1$
        missingValuesStrings.add( ".I" ); //$NON-NLS-1$
        missingValuesStrings.add( ".J" ); //$NON-NLS-1$
        missingValuesStrings.add( ".K" ); //$NON-NLS-1$
        missingValuesStrings.add( ".L" ); //$NON-NLS-1$
        missingValuesStrings.add( ".M" ); //$NON-NLS-1$
        missingValuesStrings.add( ".N" ); //$NON-NLS-1$
        missingValuesStrings.add( ".O" ); //$NON-NLS-1$
        missingValuesStrings.add( ".P" ); //$NON-NLS-1$
        missingValuesStrings.add( ".Q" ); //$NON-NLS-1$
        missingValuesStrings.add( ".R" ); //$NON-NLS-1$
        missingValuesStrings.add( ".S" ); //$NON-NLS-1$
        missingValuesStrings.add( ".T" ); //$NON-NLS-1$
        missingValuesStrings.add( ".U" ); //$NON-NLS-1$
        missingValuesStrings.add( ".V" ); //$NON-NLS-1$
        missingValuesStrings.add( ".W" ); //$NON-NLS-1$
        missingValuesStrings.add( ".X" ); //$NON-NLS-1$
        missingValuesStrings.add( ".Y" ); //$NON-NLS-1$
        missingValuesStrings.add( ".Z" ); //$NON-NLS-1$
    }

    /**
     * Hook for initializing the Java type to SQL type mapping; currently does nothing.
     */
    protected static void initJavaTypeToSQLTypeInfo()
    {

    }

    /**
     * Hook for initializing the SQL type to Java class mapping; currently does nothing.
     */
    protected static void initSQLToJavaClassInfo()
    {

    }

    /**
     * This method returns the SQL type for any Java type name that is passed in.<br>
     * If the Java type name was not found it will return
     * <b>AttributeTypeUtility.NO_SQL_TYPE_DEFINED</b>.<br>
     * <b>Note : This method uses the <b>java</b><b>.</b><b>sql</b><b>.</b><b>Types</b> values in its return value.</b>
     *
     * @param typeName Java type name to be translated to an SQL type.
     * @return the correspondent SQL type.<br>
     *         (see above description for details)<br>
     *         <b>Note : This method uses the <b>java</b><b>.</b><b>sql</b><b>.</b><b>Types</b> values in its return value.</b>
     * @see java.sql.Types
     * @see #getJavaClass(int)
     */
    public static int getSQLDataType( String typeName )
    {

        // This hook runs before every lookup and is empty here.
        initJavaTypeToSQLTypeInfo();

        // A null or unknown name gives NO_SQL_TYPE_DEFINED, because HashMap allows looking up a
        // null key.
        if( typeInfo.containsKey( typeName ) )
        {
            return ( (Integer)typeInfo.get( typeName ) ).intValue();
        }
        else
        {
            return AttributeTypeUtility.NO_SQL_TYPE_DEFINED;
        }
    }

    /**
     * Please do not use this method on the Client side.<br>
     * To get corresponding Java class for a SQL Type, first create/receive an AttributeTypeInterface<br>
     * and then use the <b>getObjectType</b> method on that interface<br>
     * This method is intended for INTERNAL use only.<br>
     *
     * @param sqlType the SQL defined type
     * @return the corresponding Java Class for this SQL defined type
     * @see java.sql.Types
     * @see java.sql.ResultSetMetaData
     * @see java.sql.DatabaseMetaData
     */
    public static Class getJavaClass( int sqlType )
    {

        // This hook runs before every lookup and is empty here.
        initSQLToJavaClassInfo();

        Integer sqlTypeKey = new Integer( sqlType );

        // This returns null both for unmapped codes and for the codes mapped to null.
        if( classInfo.containsKey( sqlTypeKey ) )
        {
            return (Class)classInfo.get( sqlTypeKey );
        }
        else
        {
            return null;
        }
    }

    /**
     * This method checks to see if the propertyType string is an array type.<br>
     *
     * @param propertyType propertyType string
     * @return true id the propertyType represents an array property type, false otherwise.<br>
     */
    public static boolean isArrayPropertyType( String propertyType )
    {
        // must find a right bracket (']')
        if( propertyType.lastIndexOf( "]" ) == -1 ) //$NON-NLS-1$
            return false;

        // must find a left bracket ('[')
        if( propertyType.lastIndexOf( "[" ) == -1 ) //$NON-NLS-1$
            return false;

        // the array property type was found
        return true;
    }

    /**
     * This method returns the array component type in the <b>typeName</b> passed in
     *
     * @param typeName the array type
     * @return the array component type of <b>typeName</b><br>
     */

    public static String getArrayComponentType( String typeName )
    {
        // The first bracket is used, so "int[][]" gives "int". A name with no "[" gives null.
        int bracketIndex = typeName.indexOf( "[" ); //$NON-NLS-1$
        if( bracketIndex == -1 )
            return null;

        return typeName.substring( 0, bracketIndex );
    }

    /**
     * This method checks to see if the <b>typeName</b> passed in is a non complex type
     *
     * @param typeName any string
     */
    public static boolean isNonComplexType( String typeName )
    {
        // Matching is by exact name, and both "String" and "java.lang.String" count. Wrapper class
        // names and "Object" are not non-complex. A null typeName throws NullPointerException.
        if( typeName.equals( JAVA_LANG_STRING ) || typeName.equals( "int" ) || //$NON-NLS-1$
                typeName.equals( "boolean" ) || typeName.equals( "double" ) || //$NON-NLS-1$ //$NON-NLS-2$
                typeName.equals( "long" ) || typeName.equals( "float" ) || //$NON-NLS-1$ //$NON-NLS-2$
                typeName.equals( "char" ) || typeName.equals( "short" ) || //$NON-NLS-1$ //$NON-NLS-2$
                typeName.equals( "byte" ) || typeName.equals( "String" ) ) //$NON-NLS-1$ //$NON-NLS-2$
            return true;
        else
            return false;
    }

    /**
     * Returns the java Class that need to be instantiated for this type.<br>
     * This method will return <code>String</code> not the primitive <code>string</code>.<br>
     * There is a one to one mapping from the sqlType to the java Type<br>
     * Note that in the case of colors we will return strings and color objects.<br>
     * The logic is that we send to the client side string (their 6 or 8 hex representation)<br>
     * that we create color for.<br>
     * We map <code>COLOR_NAME</code> to <code>java.awt.Color</code>, to distinguish it from<br>
     * the file type, which like any other string is mapped to <code>String</code>
     *
     * @param sqlType defined type in SQL
     * @param typeName the SAS declared type value on the side that created this attribute
     * @return the correspondent java Class to be instantiated for this sqlType
     * @see java.lang.Class
     */
    public static Class getJavaClassToConstruct( int sqlType, String typeName )
    {
        // Wrapper classes are returned, not primitives, because callers invoke a (String)
        // constructor through reflection. INTEGER gives Integer, and "42" becomes Integer 42. CHAR
        // is not handled and gives null.
        if( sqlType == Types.INTEGER )
            return integerClass == null ? ( integerClass = loadClass( "java.lang.Integer" ) ) : integerClass;
        if( sqlType == Types.FLOAT )
            return floatClass == null ? ( floatClass = loadClass( "java.lang.Float" ) ) : floatClass;
        if( sqlType == Types.DOUBLE )
            return doubleClass == null ? ( doubleClass = loadClass( "java.lang.Double" ) ) : doubleClass;
        if( sqlType == Types.BIGINT )
            return longClass == null ? ( longClass = loadClass( "java.lang.Long" ) ) : longClass;
        if( sqlType == Types.SMALLINT )
            return shortClass == null ? ( shortClass = loadClass( "java.lang.Short" ) ) : shortClass;
        if( sqlType == Types.TINYINT )
            return byteClass == null ? ( byteClass = loadClass( "java.lang.Byte" ) ) : byteClass;
        if( sqlType == Types.BOOLEAN )
            return booleanClass == null ? ( booleanClass = loadClass( "java.lang.Boolean" ) ) : booleanClass;
        if( sqlType == Types.LONGVARCHAR )
            return stringClass == null ? ( stringClass = loadClass( "java.lang.String" ) ) : stringClass;
        // DATE gives java.util.Date, but DATE is not listed in wrapperTypeHasStringArgConstructor.
        // Date strings are converted through convertValueToDate instead.
        if( sqlType == Types.DATE )
            return utilDateClass == null ? ( utilDateClass = loadClass( "java.util.Date" ) ) : utilDateClass;
        if( sqlType == Types.VARCHAR )
        {
            if( typeName != null )
            {
                // A VARCHAR named COLOR_NAME maps to java.awt.Color. transformValue and the
                // three-argument transformDefaultValue return a color string unchanged before any
                // constructor call, since Color has no (String) constructor.
                if( typeName.equals( COLOR_NAME ) )
                {
                    return colorClass == null ? ( colorClass = loadClass( "java.awt.Color" ) ) : colorClass;
                }

                else if( typeName.equals( FILE_NAME ) )
                {
                    return stringClass == null ? ( stringClass = loadClass( "java.lang.String" ) ) : stringClass;
                }
                else // it is regular String
                {
                    return stringClass == null ? ( stringClass = loadClass( "java.lang.String" ) ) : stringClass;
                }
            }
            else
                return stringClass == null ? ( stringClass = loadClass( "java.lang.String" ) ) : stringClass;
        }
        // Any other SQL type, including CHAR, TIME and TIMESTAMP, gives null. Callers treat null
        // as having no class to construct.
        return null;
    }

    /**
     * @param sqlType
     * @return a zero/false default value for wrapper types, null otherwise
     */
    public static Object createDefaultValue( int sqlType )
    {
        // These eight types are the same set as in isWrapperType(int) and
        // isNullValidDefaultForAttributeType, so the three methods must change together. The CHAR
        // default is the character '0', not '\0'.
        if( sqlType == Types.INTEGER )
            return new Integer( 0 );
        else if( sqlType == Types.FLOAT )
            return new Float( 0 );
        else if( sqlType == Types.BIGINT )
            return new Long( 0 );
        else if( sqlType == Types.DOUBLE )
            return new Double( 0 );
        else if( sqlType == Types.SMALLINT )
            return new Short( "0" ); //$NON-NLS-1$
        else if( sqlType == Types.BOOLEAN )
            return new Boolean( "false" ); //$NON-NLS-1$
        else if( sqlType == Types.TINYINT )
            return new Byte( "0" ); //$NON-NLS-1$
        else if( sqlType == Types.CHAR )
            return new Character( '0' );
        else
            return null;
    }

    /**
     * @param sqlType
     * @return true if the SQL type maps to a primitive wrapper type
     */
    public static boolean isWrapperType( int sqlType )
    {
        // This is the same eight-type set as createDefaultValue. These are the types whose values
        // cannot be null.
        if( sqlType == Types.INTEGER )
            return true;
        else if( sqlType == Types.FLOAT )
            return true;
        else if( sqlType == Types.BIGINT )
            return true;
        else if( sqlType == Types.DOUBLE )
            return true;
        else if( sqlType == Types.SMALLINT )
            return true;
        else if( sqlType == Types.BOOLEAN )
            return true;
        else if( sqlType == Types.TINYINT )
            return true;
        else if( sqlType == Types.CHAR )
            return true;
        else
            return false;
    }

    /**
     * @param javaType
     * @return true if the class name is one of the primitive wrapper classes
     */
    public static boolean isWrapperType( String javaType )
    {
        return wrapperTypes.contains( javaType );
    }

    /**
     * @param sqlType
     * @return false for the wrapper types, true otherwise
     */
    public static boolean isNullValidDefaultForAttributeType( int sqlType )
    {
        // This is the exact complement of isWrapperType(int): the eight wrapper types give false
        // and every other code gives true.
        if( sqlType == Types.INTEGER )
            return false;
        else if( sqlType == Types.FLOAT )
            return false;
        else if( sqlType == Types.BIGINT )
            return false;
        else if( sqlType == Types.DOUBLE )
            return false;
        else if( sqlType == Types.SMALLINT )
            return false;
        else if( sqlType == Types.BOOLEAN )
            return false;
        else if( sqlType == Types.CHAR )
            return false;
        else if( sqlType == Types.TINYINT )
            return false;
        else
            return true;
    }

    /**
     * @param wrapperName
     * @return the primitive type name for the wrapper class name, or null
     */
    public static String getPrimitiveTypeFromWrapper( String wrapperName )
    {
        String primitiveName = null;

        // String maps to itself so that a String value passes the primitive-name comparison in
        // validateValue. An unknown name gives null. A null wrapperName throws
        // NullPointerException at equals.
        if( wrapperName.equals( JAVA_LANG_STRING ) )
            primitiveName = JAVA_LANG_STRING;
        else if( wrapperName.equals( JAVA_LANG_INTEGER ) )
            primitiveName = "int"; //$NON-NLS-1$
        else if( wrapperName.equals( JAVA_LANG_BOOLEAN ) )
            primitiveName = "boolean"; //$NON-NLS-1$
        else if( wrapperName.equals( JAVA_LANG_DOUBLE ) )
            primitiveName = "double"; //$NON-NLS-1$
        else if( wrapperName.equals( JAVA_LANG_FLOAT ) )
            primitiveName = "float"; //$NON-NLS-1$
        else if( wrapperName.equals( JAVA_LANG_LONG ) )
            primitiveName = "long"; //$NON-NLS-1$
        else if( wrapperName.equals( JAVA_LANG_CHARACTER ) )
            primitiveName = "char"; //$NON-NLS-1$
        else if( wrapperName.equals( JAVA_LANG_SHORT ) )
            primitiveName = "short"; //$NON-NLS-1$
        else if( wrapperName.equals( JAVA_LANG_BYTE ) )
            primitiveName = "byte"; //$NON-NLS-1$

        return primitiveName;
    }

    /**
     * Returns whether null is a valid value for an attribute having this sqlType.
     *
     * @param sqlType
     * @return
     */
    public static boolean isNullValidForAttributeType( int sqlType )
    {
        // Only these six types accept a null value. CHAR, DATE, TIME, TIMESTAMP and the numeric
        // types reject null in validateValue and validateDefaultValue.
        if( sqlType == Types.VARCHAR )
            return true;
        if( sqlType == Types.LONGVARCHAR )
            return true;
        if( sqlType == Types.OTHER )
            return true;
        if( sqlType == Types.JAVA_OBJECT )
            return true;
        if( sqlType == Types.ARRAY )
            return true;
        if( sqlType == Types.NULL )
            return true;
        return false;
    }

    /**
     * return whether the wrapper type has a String arg constructor
     *
     * @param sqlType
     * @return
     */
    public static boolean wrapperTypeHasStringArgConstructor( int sqlType )
    {
        // CHAR gives false because Character has no (String) constructor. DATE, TIME, TIMESTAMP
        // and object types also give false and are converted elsewhere. VARCHAR and LONGVARCHAR
        // use String(String).
        if( sqlType == Types.CHAR )
            return false;
        if( sqlType == Types.INTEGER )
            return true;
        if( sqlType == Types.DOUBLE )
            return true;
        if( sqlType == Types.FLOAT )
            return true;
        if( sqlType == Types.BOOLEAN )
            return true;
        if( sqlType == Types.LONGVARCHAR )
            return true;
        if( sqlType == Types.SMALLINT )
            return true;
        if( sqlType == Types.BIGINT )
            return true;
        if( sqlType == Types.TINYINT )
            return true;
        if( sqlType == Types.VARCHAR )
            return true;
        return false;
    }

    /**
     * @param atf
     * @param className
     * @return the attribute type for the class name
     */
    public static AttributeTypeInterface createAttributeTypeFromClassName( AttributeTypeFactoryInterface atf, String className )
    {
        int sqlType = AttributeTypeUtility.NO_SQL_TYPE_DEFINED;
        String objectType = null;

        // The order matters: non-complex names first, then wrappers. "java.lang.Integer" becomes
        // "int" and so INTEGER, and "java.lang.Character" becomes CHAR.
        if( AttributeTypeUtility.isNonComplexType( className ) )
        {
            sqlType = AttributeTypeUtility.getSQLDataType( className );
        }
        else if( AttributeTypeUtility.isWrapperType( className ) )
        {
            sqlType = AttributeTypeUtility.getSQLDataType( AttributeTypeUtility.getPrimitiveTypeFromWrapper( className ) );
        }
        else
        {
            if( className.equals( JAVA_SQL_DATE ) || className.equals( JAVA_UTIL_DATE ) )
            {
                // The date and time class names return shared factory constants instead of new
                // attribute types.
                return AttributeTypeFactory.DATE_ATTRIBUTE_TYPE;
            }
            else if( className.equals( JAVA_SQL_TIME ) )
            {
                return AttributeTypeFactory.TIME_ATTRIBUTE_TYPE;
            }
            else if( className.equals( JAVA_SQL_TIMESTAMP ) )
            {
                return AttributeTypeFactory.TIMESTAMP_ATTRIBUTE_TYPE;
            }
            else if( className.equals( AttributeType.JAVA_LANG_OBJECT ) || className.equals( AttributeType.OBJECT_CONSTANT ) )
            {
                sqlType = Types.JAVA_OBJECT;
            }
            else
            {
                // Any other class becomes JAVA_OBJECT with its name kept as objectType. Later
                // conversion and validation load that class by name and call its (String)
                // constructor.
                sqlType = Types.JAVA_OBJECT;
                objectType = className;
            }
        }

        // objectType stays null for every type except an arbitrary class name.
        return atf.createAttributeType( null, sqlType, objectType );
    }

    /**
     * @param value the attribute value
     * @param ad the descriptor of the attribute for this value
     * @return the transformed value
     */
    public static Object transformAttributeValue( Object value, AttributeDescriptorInterface ad )
    {
        // check to see if a list is passed in
        if( value instanceof List )
        {
            // Elements are replaced in place with set, so the list must support set, and the same
            // list is returned. Only the top level is converted, not nested lists.
            int size = ( (List)value ).size();

            if( size > 0 )
            {
                for( int i = 0; i < size; i++ )
                {
                    Object val = ( (List)value ).get( i );
                    // replace the element in place with its transformed value
                    ( (List)value ).set( i, transformValue( val, ad ) );
                }
                return value;
            }
            else
                return value;
        }
        else
        {
            return transformValue( value, ad );
        }

    }

    /**
     * @param value
     * @param ad
     * @return the value converted to the attribute's type if it was passed in as a String
     */
    protected static Object transformValue( Object value, AttributeDescriptorInterface ad )
    {
        // ad must not be null. Its type decides the conversion, and its name is used only in error
        // messages.
        AttributeTypeInterface ati = ad.getType();
        String attributeName = ad.getName();
        // if it does not have an attribute type description
        // then return the value
        if( ati == null )
            return value;

        // otherwise, see if we were passed in
        // a string, if so, then convert it to the proper type
        if( value instanceof String )
        {
            int sqlType = ati.getSQLType();

            // The objectType class must have a public (String) constructor. Any failure, whether
            // the class is not found, there is no such constructor, or the constructor throws,
            // becomes an IllegalStateException naming the class.
            if( sqlType == Types.JAVA_OBJECT || sqlType == Types.OTHER )
            {
                String objectType = ati.getObjectType();
                if( objectType == null )
                {
                    throw new IllegalArgumentException( EntityRB.getStringResource( "nullClassName.ex.txt" ) ); //$NON-NLS-1$
                }

                try
                {
                    // create an instance from that class and assume that 
                    // it implements the str parameter 
                    // constructor : public Color(String)
                    Class clazz = Class.forName( objectType );

                    Class[] paramTypes = new Class[] { stringClass == null ? ( stringClass = loadClass( "java.lang.String" ) ) : stringClass }; //$NON-NLS-1$

                    String[] paramValues = new String[1];
                    paramValues[0] = value.toString(); // should be (String)
                                                       // value

                    Constructor cons = clazz.getConstructor( paramTypes );
                    Object obj = cons.newInstance( paramValues );

                    return obj;

                } // try
                catch( Exception ex )
                {
                    throw new IllegalStateException( MessageFormat.format( EntityRB.getStringResource( "classCreationError.ex.txt" ), //$NON-NLS-1$
                            new Object[] { objectType } ) );
                }
            }
            else if( sqlType == Types.DATE )
            {
                return convertValueToDate( value );
            }
            else if( sqlType == Types.TIME )
            {
                // Inside this branch the value is always a String. The check therefore fails, and
                // a string given for a TIME attribute is reported invalid.
                if( value instanceof Time || value instanceof Date )
                    return value;
                else
                {
                    // the value is not valid for this type
                    throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "invalidAttributeValue.ex.txt" ), //$NON-NLS-1$ 
                            new Object[] { value, attributeName } ) );
                }
            }
            else if( sqlType == Types.TIMESTAMP )
            {
                // For the same reason, a string given for a TIMESTAMP attribute is always reported
                // invalid.
                if( value instanceof Timestamp || value instanceof Date )
                    return value;
                else
                {
                    // the value is not valid for this type
                    throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "invalidAttributeValue.ex.txt" ), //$NON-NLS-1$
                            new Object[] { value, attributeName } ) );
                }
            }
            else
            {
                if( AttributeTypeUtility.wrapperTypeHasStringArgConstructor( sqlType ) )
                {
                    // create an instance through the String parameter constructor

                    // find the exact class name here
                    Class clazz = AttributeTypeUtility.getJavaClassToConstruct( sqlType, ati.getName() );

                    if( clazz == null )
                    {
                        throw new IllegalArgumentException( EntityRB.getStringResource( "nullClassName.ex.txt" ) ); //$NON-NLS-1$
                    }

                    String[] paramValues = new String[1];
                    try
                    {
                        // Color strings are returned unchanged, because the class found above is
                        // java.awt.Color, which has no (String) constructor.
                        if( isColorStringClass( ati ) )
                        {
                            if( value != null )
                                return value; // just return the value
                                              // passed in.
                        }
                        // create an instance from that class and assume that 
                        // it implements the str parameter 
                        // constructor : public Color(String)

                        Class[] paramTypes = new Class[] { stringClass == null ? ( stringClass = loadClass( "java.lang.String" ) ) : stringClass }; //$NON-NLS-1$

                        // For example, an INTEGER attribute with "12" gives Integer 12, while
                        // "abc" makes the constructor throw and is reported as invalid.
                        paramValues[0] = value.toString(); // should be (String)
                                                           // value

                        Constructor cons = clazz.getConstructor( paramTypes );
                        Object obj = cons.newInstance( paramValues );

                        return obj;
                    }
                    catch( Exception ex )
                    {
                        // it failed so report the invalid value
                        if( paramValues[0] != null && paramValues[0].equals( EMPTY_STRING ) )
                            throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "blankValueNotValid.ex.txt" ), //$NON-NLS-1$
                                    paramValues ) );
                        else
                            throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "invalidAttributeValue.ex.txt" ), //$NON-NLS-1$
                                    new Object[] { paramValues[0], attributeName } ) );
                    }
                }
                // This is reached for types without a String constructor, such as CHAR and ARRAY.
                throw new IllegalArgumentException( EntityRB.getStringResource( "noStringConstructor.ex.txt" ) ); //$NON-NLS-1$
            } // else
        }
        else
        {
            // A value that is not a String is returned unchanged, without any type check.
            return value;
        }
    } // transformValue

    /**
     * This method will transform an attribute object to a SAS format string.<br>
     *
     * @param value object attribute value
     * @return String representation of an object attribute value
     */
    public static String transformValueToSASFormat( Object value, AttributeTypeInterface ati )
    {
        // check to see if we were passed in null
        if( value == null )
        {
            // A null value is returned as null. The cast cannot fail on null.
            return (String)value; // just return it
        }

        // check to see if a list is passed in
        if( value instanceof List )
        {
            int size = ( (List)value ).size();

            if( size > 0 )
            {
                // List elements are joined with the 0x1F separator and no trailing separator, so
                // [1, 2] gives "1", 0x1F, "2". An empty list is returned through the list's own
                // toString.
                StringBuffer buffer = new StringBuffer();

                for( int i = 0; i < size; i++ )
                {
                    Object val = ( (List)value ).get( i );

                    if( i > 0 )
                        buffer.append( PARM_SEPARATOR );

                    buffer.append( transformToSASFormat( val, ati ) );
                }
                return buffer.toString();
            }
            else
                return value.toString();
        }
        return transformToSASFormat( value, ati );
    }

    /**
     * @param value
     * @return the SAS format string for the value
     */
    protected static String transformToSASFormat( Object value, AttributeTypeInterface ati )
    {
        // if it does not have an attribute type description
        // then return the value being passed in
        if( ati == null )
        {
            if( value == null )
                return null;
            return value.toString();
        }

        // check to see if it is a date in order to change its format
        // so that SAS can recognize it
        if( ati.getSQLType() == Types.DATE )
        {
            SimpleDateFormat sdf = new SimpleDateFormat( "ddMMMyyyy", Locale.US ); //$NON-NLS-1$
            TimeZone tz = TimeZone.getTimeZone( "GMT" ); //$NON-NLS-1$
            sdf.setTimeZone( tz );

            Date date = null;
            if( value instanceof String )
            {
                date = (Date)AttributeTypeUtility.convertValueToDate( value ); // default
                                                                               // conversion
            }
            else
            {
                DateFormat df = null;

                // a java.sql.Date is formatted as a date only
                if( value instanceof java.sql.Date )
                {
                    // A Date is formatted in the default-locale MEDIUM style and then parsed back
                    // by convertValueToDate, whose first attempt is the MEDIUM date style. A
                    // date-and-time string keeps only its leading date, so the time of day is
                    // dropped. For 1 January 2020 GMT the result below is "01Jan2020".
                    df = DateFormat.getDateInstance( DateFormat.MEDIUM, Locale.getDefault() );
                    df.setTimeZone( tz );
                }
                else
                {
                    // any other date is formatted with date and time
                    df = DateFormat.getDateTimeInstance( DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.getDefault() );
                    df.setTimeZone( tz );
                }
                date = (Date)convertValueToDate( df.format( (Date)value ) ); // default
                                                                             // conversion

            }
            // The MMM pattern writes the month in mixed case, such as "Jan". convertToDate reads
            // this same pattern back.
            return sdf.format( date );
        }
        else if( isColorStringClass( ati ) )
        {
            int len;
            if( value instanceof String )
            {
                // A String color is taken to start with a two-character prefix. That prefix is
                // dropped and replaced by CX whatever it was, so "0xFF0000" becomes "CXFF0000". A
                // string shorter than two characters makes substring throw.
                String newStr = ( (String)value ).substring( 2 );
                StringBuffer buffer = new StringBuffer();
                buffer.append( COLOR_IDENTIFIER_CX );
                buffer.append( newStr );
                return buffer.toString();
            }
            else if( value instanceof Color )
            {
                // getRGB packs alpha into the top byte, so an opaque color gives eight hex digits.
                // For Color(255, 0, 0) that is "ffff0000", and the last six, "ff0000", hold red,
                // green and blue, giving "CXff0000".
                String colorHex = Integer.toHexString( ( (Color)value ).getRGB() );
                len = colorHex.length();
                // we only want to have the last 6
                String newStr = colorHex.substring( len - 6, len );
                StringBuffer buffer = new StringBuffer();
                buffer.append( COLOR_IDENTIFIER_CX );
                buffer.append( newStr );
                return buffer.toString();
            }
            else if( value == null )
            {
                return null;
            }
            else
                return value.toString();
        }
        else
        {
            if( value == null )
            {
                return null;
            }
            else if( value.getClass().getName().equals( "com.ralnoro.MissingValues" ) ) //$NON-NLS-1$
            {
                // MissingValues is matched by class name, with no compile-time reference to that
                // class. Its "Dot" value is written as ".", and any other missing value is written
                // through its toString.
                if( value.toString().equals( "Dot" ) ) //$NON-NLS-1$
                    return "."; //$NON-NLS-1$
                else
                    return value.toString();
            }
            else
                return value.toString();
        }
    } // transformToSASFormat

    /**
     * This method returns the color value given a 0x representation<br>
     * of the color object.<br>
     *
     * @param value
     */
    protected static Object convertValueToColor( Object value )
    {
        // check to see if a list is passed in
        if( value instanceof List )
        {
            int size = ( (List)value ).size();

            if( size > 0 )
            {
                for( int i = 0; i < size; i++ )
                {
                    Object val = ( (List)value ).get( i );
                    // replace the element in place with its converted value
                    ( (List)value ).set( i, convertToColor( val ) );
                }
                return value;
            }
            else
                return value;
        }
        else
        {
            return convertToColor( value );
        }
    }

    /**
     * @param value
     * @return a Color for a valid 0X or CX color string, otherwise the value passed in
     */
    protected static Object convertToColor( Object value )
    {

        if( value == null )
            return value;

        if( value instanceof String )
        {
            // this method get a valid 6 or 8 value hex string
            // if it is less than 6 then the color 
            // value cannot be calculated. (excpetion) 

            String str = (String)value;
            if( str.length() >= 2 )
            {
                // Uppercasing the prefix lets "0x" and "cx" match the uppercase identifiers.
                String prefix = str.substring( 0, 2 ).toUpperCase();

                if( prefix.equals( COLOR_IDENTIFIER_0X ) || prefix.equals( COLOR_IDENTIFIER_CX ) )
                {
                    String colorString = value.toString();
                    colorString = value.toString().substring( 2, value.toString().length() );

                    int len = colorString.length();

                    // Digits after the prefix are used only when there are at most eight. Longer
                    // input leaves the value as the original String, not a Color. With seven or
                    // eight digits only the last six count, so "CXFF00FF00" gives "00FF00".
                    if( len <= 8 ) // may be value may be in the range 6-8
                    {
                        // we will just take the last 6
                        if( len > 6 )
                            colorString = colorString.substring( len - 6, len );

                        try
                        {
                            // if we fail to parse the integer value, we'll
                            // just return the value passed in as-is
                            Integer tmp = Integer.valueOf( colorString, 16 );
                            // Color(int) reads only the low 24 bits as red, green and blue and
                            // makes the color opaque. Six hex digits fit exactly, so 0x00FF00 is
                            // pure green.
                            value = new Color( tmp.intValue() );
                        }
                        catch( NumberFormatException ex )
                        {
                            // A string that is not hex, such as "CXZZZZZZ", comes back unchanged
                            // as a String. Callers of convertToColor must therefore handle either
                            // a Color or a String.
                            return value; // just return the value
                        }
                    }
                }
                else
                {
                    // Only a 0X or CX prefix, in either letter case, is accepted. Any other prefix
                    // on a string of two or more characters throws, and so does a shorter string.
                    throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "colorValueNotValid.ex.txt" ), //$NON-NLS-1$
                            new Object[] { value } ) );
                }
            }
            else
                throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "colorValueNotValid.ex.txt" ), //$NON-NLS-1$
                        new Object[] { value } ) );
        }

        return value;
    }

    /**
     * This method returns the date value given an SAS 7 - 8 digit representation<br>
     * of the date object.<br>
     *
     * @param value
     */
    public static Object convertValueToDate( Object value )
    {
        // check to see if a list is passed in
        if( value instanceof List )
        {
            int size = ( (List)value ).size();

            if( size > 0 )
            {
                for( int i = 0; i < size; i++ )
                {
                    Object val = ( (List)value ).get( i );
                    // replace the element in place with its converted value
                    ( (List)value ).set( i, convertToDate( val ) );
                }
                return value;
            }
            else
                return value;
        }
        else
        {
            return convertToDate( value );
        }
    }

    /**
     * @param value
     * @return the value as an EntityDate
     */
    public static Object convertToDate( Object value )
    {

        // An existing EntityDate is returned as is. Any other Date, such as java.sql.Date or
        // Timestamp, is rewrapped in a new EntityDate with the same millisecond time.
        if( value instanceof Date )
        {
            // check and see if it an EntityDate
            if( value instanceof EntityDate )
                return (EntityDate)value;
            else
            {
                // convert to an EntityDate
                long msec = ( (Date)value ).getTime();
                value = new EntityDate( msec );

                return value;
            }
        }
        else
        {
            // The SAS form is day, three-letter English month, four-digit year, as in "01JAN2020".
            // Locale.US fixes the month names whatever the default locale is.
            SimpleDateFormat sdf = new SimpleDateFormat( "ddMMMyyyy", Locale.US ); //$NON-NLS-1$
            TimeZone tz = TimeZone.getTimeZone( "GMT" ); //$NON-NLS-1$
            sdf.setTimeZone( tz );

            // Every value that is not a Date reaches this cast. It must be a String, or a
            // ClassCastException is thrown before any parsing.
            String dateString = (String)value;
            DateFormat df = null;
            Date d = null;
            long msec = 0;

            // Parse attempts run in a fixed order: the default-locale MEDIUM, SHORT and LONG
            // styles, then the SAS form. The first that succeeds wins, so a string readable in two
            // styles takes the earlier meaning. Every attempt uses GMT, so the stored time is
            // midnight GMT of the parsed day.
            try
            {
                // try the MEDIUM date style first
                df = DateFormat.getDateInstance( DateFormat.MEDIUM, Locale.getDefault() );
                df.setTimeZone( tz );
                d = df.parse( dateString );
                msec = d.getTime();
                value = new EntityDate( msec );
                return value;
            }
            catch( ParseException ex )
            {
            }

            try
            {
                // next try the SHORT date style
                df = DateFormat.getDateInstance( DateFormat.SHORT, Locale.getDefault() );
                df.setTimeZone( tz );
                d = df.parse( dateString );
                msec = d.getTime();
                value = new EntityDate( msec );
                return value;
            }
            catch( ParseException ex )
            {
            }

            try
            {
                // next try the LONG date style
                df = DateFormat.getDateInstance( DateFormat.LONG, Locale.getDefault() );
                df.setTimeZone( tz );
                d = df.parse( dateString );
                msec = d.getTime();
                value = new EntityDate( msec );
                return value;
            }
            catch( ParseException ex )
            {
            }

            try
            {
                // finally, check to see if it is a SAS date value
                d = sdf.parse( dateString );
                msec = d.getTime();
                value = new EntityDate( msec );
                return value;
            }
            catch( ParseException ex )
            {
            }

            // the date string was incorrect
            throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "dateValueNotValid.ex.txt" ), //$NON-NLS-1$
                    new Object[] { dateString } ) );
        }

    }

    /**
     * create entity date
     *
     * @param date
     * @return the date formatted as a SAS date string
     */
    public static Object createEntityDate( Date date )
    {
        SimpleDateFormat sdf = new SimpleDateFormat( "ddMMMyyyy", Locale.US ); //$NON-NLS-1$
        TimeZone tz = TimeZone.getTimeZone( "GMT" ); //$NON-NLS-1$
        sdf.setTimeZone( tz );

        return sdf.format( date );
    }

    /**
     * This is the method that will get called prior to a save call
     *
     * @param value
     * @param ad
     * @param throwOnError
     * @return true if the value is permitted and false otherwise
     * @exception IllegalArgumentException thrown when the value is not allowed and <b>throwOnError</b> flag is true
     */
    protected static boolean validateValue( Object value, AttributeDescriptorInterface ad, boolean throwOnError, String entityNameSpace )
    {
        boolean validFlag = false;
        AttributeTypeInterface ati = ad.getType();
        String attributeName = ad.getName();

        // entityNameSpace is not passed on, and the descriptor's type and name drive the check.
        validFlag = validateValue( value, ati, throwOnError, attributeName );

        return validFlag;
    }

    /**
     * @param value
     * @param ati
     * @param throwOnError
     * @param attributeName
     * @return true if the value is valid for the attribute type
     */
    private static boolean validateValue( Object value, AttributeTypeInterface ati, boolean throwOnError, String attributeName )
    {
        boolean validFlag = false;

        // if it does not have a type then assume it is a valid type
        if( ati == null )
            return true;

        // if it does not have an SQL type then assume it is a valid type
        if( ati.getSQLType() == Types.NULL )
            return true;

        // An attribute with no type, or with SQL type NULL, accepts anything. Otherwise null is
        // accepted only for the types listed in isNullValidForAttributeType.
        int sqlType = ati.getSQLType();

        // if the value is null then all we require is a proper sql type
        if( value == null )
        {
            // check if proper SQL Type
            if( isNullValidForAttributeType( sqlType ) )
                validFlag = true;
            else if( throwOnError )
            {
                throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "invalidAttributeValue.ex.txt" ), //$NON-NLS-1$
                        new Object[] { value, attributeName } ) );
            }

            return validFlag;
        }
        else
        {
            Class valueClass = value.getClass();
            // verify that it is a proper SQL Type
            if( sqlType == Types.ARRAY )
            {
                if( valueClass.isArray() )
                {
                    String objectType = ati.getObjectType();
                    // The array's element class name must equal objectType exactly. A String[]
                    // needs "java.lang.String" and an int[] needs "int".
                    if( valueClass.getComponentType().getName().equals( objectType ) )
                        validFlag = true;
                    else if( throwOnError )
                    {
                        throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "incorrectArrayType.ex.txt" ), //$NON-NLS-1$
                                new Object[] { objectType } ) );
                    }
                }
                else if( throwOnError )
                {
                    throw new IllegalArgumentException( EntityRB.getStringResource( "notArrayAttributeType.ex.txt" ) ); //$NON-NLS-1$
                }
            }
            else if( sqlType == Types.DATE )
            {
                if( value instanceof Date )
                    validFlag = true;
                else if( value instanceof String )
                {
                    // A string date goes through isValidDate, which also rejects an empty string
                    // with its own message.
                    validFlag = isValidDate( (String)value, attributeName, throwOnError );
                }
                else if( throwOnError )
                {
                    throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "invalidAttributeValue.ex.txt" ), //$NON-NLS-1$
                            new Object[] { value, attributeName } ) );
                }
            }
            else if( sqlType == Types.TIME )
            {
                if( value instanceof Time || value instanceof Date )
                    validFlag = true;
                else if( throwOnError )
                {
                    if( value != null && value.toString().equals( EMPTY_STRING ) )
                        throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "blankValueNotValid.ex.txt" ), //$NON-NLS-1$
                                new Object[] { attributeName } ) );
                    else
                        throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "invalidAttributeValue.ex.txt" ), //$NON-NLS-1$
                                new Object[] { value, attributeName } ) );
                }
            }
            else if( sqlType == Types.TIMESTAMP )
            {
                if( value instanceof Timestamp || value instanceof Date )
                    validFlag = true;
                else if( throwOnError )
                {
                    if( value != null && value.toString().equals( EMPTY_STRING ) )
                        throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "blankValueNotValid.ex.txt" ), //$NON-NLS-1$
                                new Object[] { attributeName } ) );
                    else
                        throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "invalidAttributeValue.ex.txt" ), //$NON-NLS-1$
                                new Object[] { value, attributeName } ) );
                }
            }
            // check if attribute is of type entity class
            else if( sqlType == Types.JAVA_OBJECT || sqlType == Types.OTHER )
            {
                String objectType = ati.getObjectType();
                Class clazz = null;
                if( objectType == null )
                {
                    clazz = objectClass == null ? ( objectClass = loadClass( "java.lang.Object" ) ) : objectClass;
                    validFlag = true;
                }
                else
                {
                    try
                    {
                        // An unknown class name is caught below and gives false without throwing,
                        // whatever throwOnError says.
                        clazz = Class.forName( objectType );
                        if( clazz.isAssignableFrom( valueClass ) )
                            validFlag = true;
                        else if( valueClass.getName().equals( JAVA_LANG_STRING ) )
                        {
                            // create an instance from that class and assume that
                            // it implements the str parameter
                            // constructor : public Color(String)

                            Class[] paramTypes = new Class[] { stringClass == null ? ( stringClass = loadClass( "java.lang.String" ) ) : stringClass }; //$NON-NLS-1$

                            String[] paramValues = new String[1];
                            paramValues[0] = value.toString(); // should be (String) value

                            try
                            {
                                Constructor cons = clazz.getConstructor( paramTypes );
                                // The instance is discarded. It is built only to show that the
                                // string converts.
                                Object obj = cons.newInstance( paramValues );

                                // okay so we are done and since
                                // nothing failed, we can assume
                                // it is as valid object.

                                validFlag = true;
                            }
                            catch( Exception ex )
                            {
                                if( throwOnError )
                                {
                                    if( paramValues[0] != null && paramValues[0].equals( EMPTY_STRING ) )
                                        throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "blankValueNotValid.ex.txt" ), //$NON-NLS-1$
                                                paramValues ) );
                                    else
                                        throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "invalidAttributeValue.ex.txt" ), //$NON-NLS-1$
                                                new Object[] { paramValues[0], attributeName } ) );
                                }
                            }
                        }
                        else if( throwOnError )
                        {
                            throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "incorrectAttributeType.ex.txt" ), //$NON-NLS-1$
                                    new Object[] { clazz.getName() } ) );
                        }
                    }
                    catch( ClassNotFoundException e )
                    {

                    }

                }

                return validFlag;
            }
            else
            {
                Class argClass = getJavaClass( sqlType );
                // create the appropriate class type here and check if the
                // value falls within this class
                if( argClass == null )
                {
                    if( throwOnError )
                    {
                        throw new IllegalArgumentException( EntityRB.getStringResource( "attributeTypeNotDefined.ex.txt" ) ); //$NON-NLS-1$
                    }
                    else
                        return false;
                }
                else
                {
                    // check the class name against the value's
                    String tmpClassName = argClass.getName();
                    String className = valueClass.getName();
                    // see if both are primitive
                    String prim = getPrimitiveTypeFromWrapper( className );
                    // For example, an Integer value for INTEGER gives "int", which equals
                    // int.class's name. A String value for VARCHAR matches "java.lang.String", but
                    // a color attribute still has its CX or 0X form checked.
                    if( prim != null && prim.equals( tmpClassName ) )
                    {
                        // if there is a match, then we are done
                        if( isColorStringClass( ati ) )
                        {
                            // now for color we will see if the
                            // color creation will succeed.
                            // the passed in value would be String
                            // and the newly created value should be
                            // of type color
                            validFlag = isValidColor( value, attributeName, throwOnError );
                        }
                        else
                            validFlag = true;
                        return validFlag;
                    }

                    // A String given for a numeric type is tested by building the wrapper. "12"
                    // passes for INTEGER, and "1.5" fails because Integer cannot parse it.
                    if( className.equals( JAVA_LANG_STRING ) )
                    {
                        // value can be a color, string buffer, or string
                        if( tmpClassName.equals( JAVA_AWT_COLOR ) ) // color
                        {
                            // strings sent to be converted to color
                            // must be valid colors,
                            // i.e in the form CXFFFFFF
                            validFlag = isValidColor( value, attributeName, throwOnError );

                            return validFlag;
                        }
                        else if( AttributeTypeUtility.wrapperTypeHasStringArgConstructor( sqlType ) )
                        {
                            // create an instance from that class and assume that
                            // it implements the str parameter
                            // constructor : public Color(String)

                            Class[] paramTypes = new Class[] { stringClass == null ? ( stringClass = loadClass( "java.lang.String" ) ) : stringClass }; //$NON-NLS-1$
                            Class clazz = AttributeTypeUtility.getJavaClassToConstruct( sqlType, null );

                            String[] paramValues = new String[1];
                            paramValues[0] = value.toString(); // should be (String)
                                                               // value

                            // the simple code below should throw an
                            // exception if the
                            // value is not valid
                            Constructor cons;
                            try
                            {
                                cons = clazz.getConstructor( paramTypes );
                                Object obj = cons.newInstance( paramValues );

                                // okay so we are done and since
                                // nothing failed, we can assume
                                // it is as valid object.
                                validFlag = true;
                            }
                            catch( Exception ex )
                            {
                                // check to see if it is a numeric missing value
                                if( ((sqlType == Types.FLOAT) || (sqlType == Types.DOUBLE)) && (className.equals("com.ralnoro.MissingValues") ) ) //$NON-NLS-1$
                                {
                                    validFlag = true;
                                }
                                else
                                {
                                    if( throwOnError )
                                    {
                                        if( paramValues[0] != null && paramValues[0].equals( EMPTY_STRING ) )
                                            throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "blankValueNotValid.ex.txt" ), //$NON-NLS-1$
                                                    new Object[] { attributeName } ) );
                                        else
                                            throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "invalidAttributeValue.ex.txt" ), //$NON-NLS-1$
                                                    new Object[] { paramValues[0], attributeName } ) );
                                    }
                                }
                            }

                            return validFlag;
                        } // constructor with String argument
                        else
                        {
                            if( throwOnError )
                            {
                                throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "incorrectAttributeType.ex.txt" ), //$NON-NLS-1$
                                        new Object[] { tmpClassName } ) );
                            }
                        }
                    } // if value is a String
                    else
                    {
                        // if this is a color object
                        if( className.equals( JAVA_AWT_COLOR ) )
                        {
                            // now since we just sent a color
                            // we must be expecting a JAVA_AWT_COLOR
                            if( isColorStringClass( ati ) )
                            {
                                // A Color object is accepted only for a VARCHAR attribute named
                                // COLOR_NAME. For any other type this branch throws whether or not
                                // throwOnError is set.
                                validFlag = true;
                                return validFlag;
                            }
                            else
                                throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "invalidAttributeValue.ex.txt" ), //$NON-NLS-1$
                                        new Object[] { value, attributeName } ) );
                        }
                        else
                        // check and see if it is a numeric missing value
                    	if( ((sqlType == Types.FLOAT) || (sqlType == Types.DOUBLE)) && (className.equals("com.ralnoro.MissingValues") ) ) //$NON-NLS-1$
                        {
                            // A MissingValues object, matched by class name, is accepted for FLOAT
                            // and DOUBLE attributes.
                            validFlag = true;
                        }
                        else
                        {
                            if( throwOnError )
                            {
                                if( value != null && value.equals( EMPTY_STRING ) )
                                    throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "blankValueNotValid.ex.txt" ), //$NON-NLS-1$
                                            new Object[] { value } ) );
                                else
                                    throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "invalidAttributeValue.ex.txt" ), //$NON-NLS-1$
                                            new Object[] { value, attributeName } ) );
                            }
                        }
                    }
                } // else, class is not undefined
            } // else if Class is a basic type
        } // else for null
        return validFlag;
    } // method

    /**
     * @param obj
     * @param ati
     * @param throwOnError
     * @param attributeName
     * @return true if the value, or every element of a list value, is valid
     */
    public static boolean validateDefaultValue( Object obj, AttributeTypeInterface ati, boolean throwOnError, String attributeName )
    {
        // check to see if we were passed in a null value.
        if( obj == null )
            return validateValue( null, ati, throwOnError, attributeName );

        // check to see if a list is passed in
        if( obj instanceof List )
        {
            // A list for a BOOLEAN attribute always throws, whatever throwOnError says.
            if( ati != null && ati.getSQLType() == Types.BOOLEAN )
            {
                throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "illegalListForBoolean.ex.txt" ), new Object[] { attributeName } ) ); //$NON-NLS-1$
            }

            int size = ( (List)obj ).size();

            if( size > 0 )
            {
                for( int i = 0; i < size; i++ )
                {
                    Object val = ( (List)obj ).get( i );

                    // The check stops at the first invalid element. With throwOnError set, that
                    // element's check throws instead.
                    if( !validateValue( val, ati, throwOnError, attributeName ) )
                    {
                        return false;
                    }
                }
                // Every element passed. A list with no elements is also valid.
                return true; // since we have not failed
            }
            else
                return true; // list of zero size is ok
        }
        else
        {
            return validateValue( obj, ati, throwOnError, attributeName );
        }

    }

    /**
     * @param obj
     * @param ad
     * @param throwOnError
     * @return true if the value, or every element of a list value, is valid
     */
    public static boolean validateAttributeValue( Object obj, AttributeDescriptorInterface ad, boolean throwOnError )
    {
        String attributeName = ad.getName();

        // check to see if we were passed in a null value.
        if( obj == null )
            return validateValue( null, ad, throwOnError, attributeName );

        AttributeTypeInterface ati = ad.getType();

        // check to see if a list is passed in
        if( obj instanceof List )
        {
            // A list for a BOOLEAN attribute always throws, whatever throwOnError says.
            if( ati != null && ati.getSQLType() == Types.BOOLEAN )
            {
                throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "illegalListForBoolean.ex.txt" ), new Object[] { attributeName } ) ); //$NON-NLS-1$
            }

            int size = ( (List)obj ).size();

            if( size > 0 )
            {
                for( int i = 0; i < size; i++ )
                {
                    Object val = ( (List)obj ).get( i );

                    // Each element is checked against the descriptor, and the first failure ends
                    // the loop.
                    if( !validateValue( val, ad, throwOnError, attributeName ) )
                    {
                        return false;
                    }
                }
                return true; // since we have not failed
            }
            else
                return true; // list of zero size is ok
        }
        else
        {
            return validateValue( obj, ad, throwOnError, attributeName );
        }
    }

    /**
     * Validates the value to be set as a default<br>
     * throws an <b>java</b><b>.</b><b>lang</b><b>.</b><b>IllegalArgumentException</b> exception<br>
     * when the set value is invalid and the throwOnError flag is true
     *
     * @param obj the object to be set
     * @param ati if not null contains the type attribute value for the default set value<br>
     * @param throwOnError if true will throw an <b>java</b><b>.</b><b>lang</b><b>.</b><b>IllegalArgumentException</b>
     * @return true if the set value is valid and false otherwise
     */
    public static boolean validateDefaultValue( Object obj, AttributeTypeInterface ati, boolean throwOnError )
    {
        // Unlike validateValue, this version checks strings with validateDateValue and
        // validateColorValue directly, and reports errors with the attributeValueNotValid message.
        boolean validFlag = false;

        // if it does not have a sql type then assume it is a valid type
        if( ati == null || ati.getSQLType() == Types.NULL )
        {
            validFlag = true;
            return validFlag;
        }

        int sqlType = ati.getSQLType();

        // if the value is null then all we require is proper sql type
        if( obj == null )
        {
            if( isNullValidForAttributeType( sqlType ) )
            {
                validFlag = true;
                return validFlag;
            }
            else if( throwOnError )
            {
                // A null value for a type that does not accept null gives false without throwing
                // when throwOnError is false.
                throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "nullNotValid.ex.txt" ), //$NON-NLS-1$
                        new Object[] { ati.getType() } ) );
            }
        }
        else
        {

            Class valueClass = obj.getClass();
            // verify that it is a proper SQL Type
            if( sqlType == Types.ARRAY )
            {
                if( valueClass.isArray() )
                {
                    String objectType = ati.getObjectType();
                    if( valueClass.getComponentType().getName().equals( objectType ) )
                    {
                        validFlag = true;
                        return validFlag;
                    }
                    else if( throwOnError )
                    {
                        throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "incorrectArrayType.ex.txt" ), new Object[] { objectType } ) ); //$NON-NLS-1$
                    }
                }
                else if( throwOnError )
                {
                    throw new IllegalArgumentException( EntityRB.getStringResource( "notArrayAttributeType.ex.txt" ) ); //$NON-NLS-1$
                }

                return validFlag;

            } // if SQL type is ARRAY
            else if( sqlType == Types.DATE )
            {
                // For a DATE attribute, a value that is neither a Date nor a String gives false
                // without throwing.
                if( obj instanceof Date )
                    validFlag = true;
                else if( obj instanceof String )
                {
                    // it must be a recognised date string
                    if( validateDateValue( (String)obj ) )
                    {
                        validFlag = true;
                        return validFlag;
                    }
                    else if( throwOnError )
                    {
                        throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "dateValueNotValid.ex.txt" ), new Object[] { obj } ) ); //$NON-NLS-1$
                    }
                }
            } // else if SQL type is DATE
            else if( sqlType == Types.JAVA_OBJECT || sqlType == Types.OTHER )
            {
                // check if attribute is of type entity class
                String objectType = ati.getObjectType();
                Class clazz = null;
                if( objectType == null )
                {
                    clazz = objectClass == null ? ( objectClass = loadClass( "java.lang.Object" ) ) : objectClass;
                    validFlag = true;
                }
                else
                {
                    try
                    {
                        // An unknown class name is caught below and gives false without throwing.
                        clazz = Class.forName( objectType );

                        if( clazz.isAssignableFrom( valueClass ) )
                        {
                            validFlag = true;
                            return validFlag;
                        }
                        else if( valueClass.getName().equals( JAVA_LANG_STRING ) )
                        {
                            // create an instance from that class and assume that
                            // it implements the str parameter
                            // constructor : public Color(String)

                            Class[] paramTypes = new Class[] { stringClass == null ? ( stringClass = loadClass( "java.lang.String" ) ) : stringClass }; //$NON-NLS-1$

                            String[] paramValues = new String[1];
                            paramValues[0] = obj.toString(); // should be (String)
                                                             // obj

                            try
                            {
                                Constructor cons = clazz.getConstructor( paramTypes );
                                Object color = cons.newInstance( paramValues );

                                // okay so we are done and since
                                // nothing failed, we can assume
                                // it is as valid object.
                                validFlag = true;
                                return validFlag;
                            }
                            catch( Exception ex )
                            {
                                if( throwOnError )
                                {
                                    throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "attributeValueNotValid.ex.txt" ), //$NON-NLS-1$
                                            paramValues ) );
                                }
                            }
                        }
                        else if( throwOnError )
                        {
                            throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "incorrectAttributeType.ex.txt" ), //$NON-NLS-1$
                                    new Object[] { clazz.getName() } ) );
                        }
                    }
                    catch( ClassNotFoundException ex )
                    {
                    }
                }

            } // if SQL type is JAVA_OBJECT
            else if( ( ( sqlType == Types.TIME || sqlType == Types.TIMESTAMP ) && obj instanceof Date ) || ( obj instanceof Color && isColorStringClass( ati ) ) )
            {
                validFlag = true;
                return validFlag;
            }
            else
             {
                Class argClass = getJavaClass( sqlType );
                // create the appropriate class type here and check if the
                // value falls within this class
                if( argClass == null )
                {
                    if( throwOnError )
                    {
                        throw new IllegalArgumentException( EntityRB.getStringResource( "attributeTypeNotDefined.ex.txt" ) ); //$NON-NLS-1$
                    }
                    else
                    {
                        validFlag = false;
                        return validFlag;
                    }
                }
                else
                {
                    // check the class name against the value's
                    String tmpClassName = argClass.getName();

                    String className = valueClass.getName();

                    // see if both are primitive
                    String prim = getPrimitiveTypeFromWrapper( className );
                    if( prim != null && prim.equals( tmpClassName ) )
                    {
                        // if there is a match, then we are done

                        // make sure for a color will succeed
                        if( ati.getName() != null && ati.getName().equals( COLOR_NAME ) )
                        {
                            // now for color we will see if the
                            // color creation will succeed.
                            // the passed in value would be String
                            // and the newly created value should be
                            // of type color
                            if( validateColorValue( (String)obj ) )
                            {
                                // it is ok, and we are done
                                validFlag = true;
                            }
                            else if( throwOnError )
                            {
                                throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "colorValueNotValid.ex.txt" ), //$NON-NLS-1$
                                        new Object[] { obj } ) );

                            }
                            else
                                validFlag = false;
                        }
                        else
                        {
                            // we are done since we are not a color type
                            validFlag = true;
                        }

                        return validFlag;
                    }

                    if( className.equals( JAVA_LANG_STRING ) )
                    {
                        // obj can be a color, string buffer, or string
                        if( tmpClassName.equals( JAVA_AWT_COLOR ) ) // color
                        {
                            // strings sent to be converted to color
                            // must be valid colors,
                            // i.e in the form CXFFFFFF

                            if( validateColorValue( (String)obj ) )
                            {
                                validFlag = true;
                            }
                            else if( throwOnError )
                            {
                                throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "colorValueNotValid.ex.txt" ), //$NON-NLS-1$
                                        new Object[] { obj } ) );
                            }
                            else
                                validFlag = false;

                            return validFlag;
                        }
                        else if( AttributeTypeUtility.wrapperTypeHasStringArgConstructor( sqlType ) )
                        {
                            // create an instance from that class and assume that
                            // it implements the str parameter
                            // constructor : public Color(String)

                            Class[] paramTypes = new Class[] { stringClass == null ? ( stringClass = loadClass( "java.lang.String" ) ) : stringClass }; //$NON-NLS-1$
                            Class clazz = AttributeTypeUtility.getJavaClassToConstruct( sqlType, null );

                            String[] paramValues = new String[1];
                            paramValues[0] = obj.toString(); // should be (String)
                                                             // obj

                            // the simple code below should throw an
                            // exception if the
                            // value is not valid
                            Constructor cons;
                            try
                            {
                                cons = clazz.getConstructor( paramTypes );
                                cons.newInstance( paramValues );

                                // okay so we are done and since
                                // nothing failed, we can assume
                                // it is as valid object.
                                validFlag = true;
                            }
                            catch( Exception ex )
                            {
                                // check to see if it is a numeric missing value
                                if( ((sqlType == Types.FLOAT) || (sqlType == Types.DOUBLE)) && (className.equals("com.ralnoro.MissingValues") ) ) //$NON-NLS-1$
                                {
                                    validFlag = true;
                                }
                                else
                                {
                                    if( throwOnError )
                                        throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "attributeValueNotValid.ex.txt" ), //$NON-NLS-1$
                                                paramValues ) );
                                }
                            }

                            // A numeric string that cannot be parsed gives false, or throws when
                            // throwOnError is set.
                            return validFlag;
                        } // constructor with String argument
                        else
                        {
                            if( throwOnError )
                            {
                                throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "incorrectAttributeType.ex.txt" ), //$NON-NLS-1$
                                        new Object[] { tmpClassName } ) );
                            }
                            return validFlag;
                        }
                    } // if obj is a String
                    else
                    {
                        // check and see if it is a numeric missing value
                    	if( ((sqlType == Types.FLOAT) || (sqlType == Types.DOUBLE)) && (className.equals("com.ralnoro.MissingValues") ) ) //$NON-NLS-1$
                        {
                            validFlag = true;
                        }
                        else
                        {
                            if( throwOnError )
                            {
                                throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "attributeValueNotValid.ex.txt" ), //$NON-NLS-1$
                                        new Object[] { obj } ) );
                            }
                        }
                        return validFlag;

                    }
                }
            }
        } // else for null
        return validFlag;
    }

    /**
     * This method will perform a color check on the string passed in.
     *
     * @param str color string
     * @return true if the string is a valid color string
     */
    public static boolean validateColorValue( String str )
    {
        if( str == null )
            return false;

        String newColorString;

        if( str.length() < 2 )
            return false;

        String prefix = str.substring( 0, 2 ).toUpperCase();

        // The prefix must be 0X or CX in either letter case, and a string of fewer than two
        // characters gives false.
        if( prefix.equals( COLOR_IDENTIFIER_0X ) || prefix.equals( COLOR_IDENTIFIER_CX ) )
            newColorString = str.substring( 2, str.length() );
        else
            return false;

        int len = newColorString.length();
        // More than eight digits gives false. Seven or eight digits keep only the last six, so
        // "CXFF123456" tests "123456". Short strings pass, so "CX12" is read as 0x000012.
        if( len > 8 ) // may be value may be in the range 6-8
        {
            // we have a bad color string
            return false;
        }

        // we will just take the last 6
        if( len > 6 )
            newColorString = newColorString.substring( len - 6, len );

        try
        {
            // if we fail to parse the integer value, we'll
            // just return false
            Integer tmp = Integer.valueOf( newColorString, 16 ); // will throw a
                                                                 // NumberFormatException
            new Color( tmp.intValue() );
        }
        catch( NumberFormatException ex )
        {
            return false;
        }

        // ok we are done
        return true;
    }

    /**
     * @param dateString
     * @return true if the string parses as a locale date or as a SAS date (ddMMMyyyy)
     */
    public static boolean validateDateValue( String dateString )
    {
        boolean validDate = false;
        SimpleDateFormat sdf = new SimpleDateFormat( "ddMMMyyyy", Locale.US ); //$NON-NLS-1$
        DateFormat df = null;

        try
        {
            // This tries the same formats, in the same order, as convertToDate. A string accepted
            // here therefore also parses there. The SAS branch is stricter here than there.
            try
            {
                // try the MEDIUM date style first
                df = DateFormat.getDateInstance( DateFormat.MEDIUM, Locale.getDefault() );
                df.setTimeZone( TimeZone.getTimeZone( "GMT" ) ); //$NON-NLS-1$
                df.parse( dateString );
                validDate = true;
                return validDate;
            }
            catch( ParseException ex )
            {
            }

            try
            {
                // next try the SHORT date style
                df = DateFormat.getDateInstance( DateFormat.SHORT, Locale.getDefault() );
                df.setTimeZone( TimeZone.getTimeZone( "GMT" ) ); //$NON-NLS-1$
                df.parse( dateString );
                validDate = true;
                return validDate;
            }
            catch( ParseException ex )
            {
            }

            try
            {
                // then try the LONG date style
                df = DateFormat.getDateInstance( DateFormat.LONG, Locale.getDefault() );
                df.setTimeZone( TimeZone.getTimeZone( "GMT" ) ); //$NON-NLS-1$
                df.parse( dateString );
                validDate = true;
                return validDate;
            }
            catch( ParseException ex )
            {
            }

            try
            {
                // finally, check to see if it is a SAS date value
                Date d = sdf.parse( dateString );
                // This branch runs only after MEDIUM, SHORT and LONG all failed, so df still holds
                // the LONG formatter and is not null here.
                df.setTimeZone( TimeZone.getTimeZone( "GMT" ) ); //$NON-NLS-1$

                // the SAS date must end with a four digit year
                int len = dateString.length();
                if( len < 4 )
                    return false;

                // The last four characters must parse as an integer year, so "01JAN2020" yields
                // "2020". A string shorter than four characters is rejected above, before
                // substring could throw.
                String year = dateString.substring( len - 4 );
                try
                {
                    Integer.parseInt( year );
                    // a two digit day gives 9 characters, a one digit day 8
                    char second = dateString.charAt( 1 );
                    // DateFormat.parse(String) may stop before the end of the text, so the length
                    // is checked here. A two-digit day gives nine characters with a digit second,
                    // as in "01JAN2020". A one-digit day gives eight characters with a letter
                    // second, as in "1JAN2020". Any other length is rejected even though sdf
                    // parsed it.
                    if( Character.isDigit( second ) && dateString.length() == 9 )
                        return true;
                    if( Character.isLetter( second ) && dateString.length() == 8 )
                        return true;
                    return false;
                }
                catch( NumberFormatException ex )
                {
                    return false;
                }
            }
            catch( ParseException ex )
            {
            }

            // the date string was incorrect
            return validDate;
        }

        catch( Throwable ex ) // catch all errors
        {
        }

        return validDate;
    }

    /**
     * This method returns true if the AttributeTypeInterface identifies that<br>
     * the SQL type is a string and set with color name.
     *
     * @param ati
     * @return
     */
    public static boolean isColorStringClass( AttributeTypeInterface ati )
    {
        if( ati == null )
            return false;

        // Only a VARCHAR type whose name is exactly "Color", matched case-sensitively, counts.
        if( ati.getSQLType() == Types.VARCHAR && ati.getName() != null && ati.getName().equals( COLOR_NAME ) )
            return true;
        return false;
    }

    /**
     * This method returns <code>true</code> if the attribute type is for a java color<br>
     *
     * @param ad
     * @return
     */
    public static boolean isColor( AttributeDescriptorInterface ad )
    {
        AttributeTypeInterface ati = ad.getType();
        if( ati == null )
            return false;

        if( isColorStringClass( ati ) )
        {
            return true;
        }
        // A JAVA_OBJECT type whose objectType is java.awt.Color also counts as a color here,
        // though isColorStringClass rejects it.
        if( ati.getSQLType() == Types.JAVA_OBJECT && ati.getObjectType() != null && ati.getObjectType().equals( JAVA_AWT_COLOR ) )
        {
            return true;
        }
        return false;
    }

    /**
     * This method checks to see if the object is a valid color instance
     */
    public static boolean isValidColor( Object obj, String attributeName, boolean throwOnError )
    {
        boolean validColor = false;

        if( obj == null )
        {
            if( throwOnError )
            {
                throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "invalidAttributeValue.ex.txt" ), //$NON-NLS-1$
                        new Object[] { null, attributeName } ) );
            }
        } //null
        else
        {
            // This equals check is true only for a String with no characters. Other objects fall
            // through to the Color and string tests.
            if( obj.equals( EMPTY_STRING ) )
            {
                if( throwOnError )
                {
                    throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "blankValueNotValid.ex.txt" ), //$NON-NLS-1$
                            new Object[] { attributeName } ) );
                }
            }// empty string
            else
            {
                // A Color instance is valid as it is. Anything else is checked through its
                // toString as a CX or 0X string.
                if( obj instanceof Color )
                {
                    validColor = true;
                }
                else
                {
                    validColor = AttributeTypeUtility.validateColorValue( obj.toString() );
                    if( !validColor )
                    {
                        if( throwOnError )
                        {
                            throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "invalidAttributeValue.ex.txt" ), //$NON-NLS-1$
                                    new Object[] { obj.toString(), attributeName } ) );
                        }
                    }
                }
            }// not empty but could be valid
        }// not null
        return validColor;
    }

    /**
     * This method checks to see if the string is a valid date
     */
    public static boolean isValidDate( String dateString, String attributeName, boolean throwOnError )
    {
        boolean validFlag = false;

        if( dateString == null )
        {
            if( throwOnError )
            {
                throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "invalidAttributeValue.ex.txt" ), //$NON-NLS-1$
                        new Object[] { null, attributeName } ) );
            }
        } //null
        else
        {
            // An empty string gets the blank-value message instead of the general invalid-value
            // message.
            if( dateString.equals( EMPTY_STRING ) )
            {
                if( throwOnError )
                {
                    throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "blankValueNotValid.ex.txt" ), //$NON-NLS-1$
                            new Object[] { attributeName } ) );
                }
            }// empty string
            else
            {
                // This delegates to validateDateValue, which tries the locale styles and then the
                // SAS form.
                validFlag = validateDateValue( dateString );
                if( !validFlag )
                {
                    if( throwOnError )
                    {
                        throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "invalidAttributeValue.ex.txt" ), //$NON-NLS-1$
                                new Object[] { dateString, attributeName } ) );
                    }
                }
            }// not empty but could be valid
        }// not null
        return validFlag;
    }

    /**
     * @param value
     * @param ati
     * @return the value converted to the attribute type if it was passed in as a String
     */
    public static Object transformDefaultValue( Object value, AttributeTypeInterface ati )
    {
        // if it does not have an attribute type description
        // then return the value
        if( ati == null )
            return value;

        // otherwise, see if we were passed in
        // a string, if so, then convert it to the proper type
        if( value instanceof String )
        {
            int sqlType = ati.getSQLType();

            if( sqlType == Types.JAVA_OBJECT || sqlType == Types.OTHER )
            {
                String objectType = ati.getObjectType();
                if( objectType == null )
                {
                    throw new IllegalArgumentException( EntityRB.getStringResource( "nullClassName.ex.txt" ) ); //$NON-NLS-1$
                }

                try
                {
                    // create an instance from that class and assume that 
                    // it implements the str parameter 
                    // constructor : public Color(String)
                    Class clazz = Class.forName( objectType );

                    Class[] paramTypes = new Class[] { stringClass == null ? ( stringClass = loadClass( "java.lang.String" ) ) : stringClass }; //$NON-NLS-1$

                    String[] paramValues = new String[1];
                    paramValues[0] = value.toString(); // should be (String)
                                                       // value

                    Constructor cons = clazz.getConstructor( paramTypes );
                    Object obj = cons.newInstance( paramValues );

                    return obj;

                } // try
                catch( Exception ex )
                {
                    throw new IllegalStateException( MessageFormat.format( EntityRB.getStringResource( "classCreationError.ex.txt" ), //$NON-NLS-1$
                            new Object[] { objectType } ) );
                }
            }
            else if( sqlType == Types.DATE )
            {
                return convertValueToDate( value );
            }
            else
            {
                if( AttributeTypeUtility.wrapperTypeHasStringArgConstructor( sqlType ) )
                {
                    // create an instance through the String parameter constructor

                    // find the exact class name here
                    Class clazz = AttributeTypeUtility.getJavaClassToConstruct( sqlType, ati.getName() );

                    if( clazz == null )
                    {
                        throw new IllegalArgumentException( EntityRB.getStringResource( "nullClassName.ex.txt" ) ); //$NON-NLS-1$
                    }

                    String[] paramValues = new String[1];
                    try
                    {
                        // Here the color test uses only the type's name. The three-argument
                        // version also requires VARCHAR through isColorStringClass.
                        if( ati.getName() != null && ati.getName().equals( COLOR_NAME ) )
                        {
                            if( value != null )
                                return value; // just return the value
                                              // passed in.
                        }
                        // create an instance from that class and assume that 
                        // it implements the str parameter 
                        // constructor : public Color(String)

                        Class[] paramTypes = new Class[] { stringClass == null ? ( stringClass = loadClass( "java.lang.String" ) ) : stringClass }; //$NON-NLS-1$

                        paramValues[0] = value.toString(); // should be (String)
                                                           // value

                        Constructor cons = clazz.getConstructor( paramTypes );
                        Object obj = cons.newInstance( paramValues );

                        return obj;
                    }
                    catch( Exception ex )
                    {
                        // it failed so report the invalid value
                        throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "attributeValueNotValid.ex.txt" ), paramValues ) ); //$NON-NLS-1$
                    }
                }
                // This is reached for types without a String constructor, such as CHAR and ARRAY.
                throw new IllegalArgumentException( EntityRB.getStringResource( "noStringConstructor.ex.txt" ) ); //$NON-NLS-1$
            } // else
        }
        else
        {
            return value;
        }
    }

    /**
     * @param obj
     * @return the value converted to the attribute type if it was passed in as a String
     */
    public static Object transformDefaultValue( Object obj, AttributeTypeInterface ati, String attributeName )
    {
        // if it does not have an attribute type description
        // then return the value
        if( ati == null )
            return obj;

        // otherwise, see if we were passed in
        // a string, if so, then convert it to the proper type
        if( obj instanceof String )
        {
            int sqlType = ati.getSQLType();

            if( sqlType == Types.JAVA_OBJECT || sqlType == Types.OTHER )
            {
                String objectType = ati.getObjectType();
                if( objectType == null )
                {
                    throw new IllegalArgumentException( EntityRB.getStringResource( "nullClassName.ex.txt" ) ); //$NON-NLS-1$
                }

                try
                {
                    // create an instance from that class and assume that 
                    // it implements the str parameter 
                    // constructor : public Color(String)
                    Class clazz = Class.forName( objectType );

                    Class[] paramTypes = new Class[] { stringClass == null ? ( stringClass = loadClass( "java.lang.String" ) ) : stringClass }; //$NON-NLS-1$

                    String[] paramValues = new String[1];
                    paramValues[0] = obj.toString(); // should be (String)
                                                     // value

                    Constructor cons = clazz.getConstructor( paramTypes );
                    Object retObj = cons.newInstance( paramValues );

                    return retObj;

                } // try
                catch( Exception ex )
                {
                    throw new IllegalStateException( MessageFormat.format( EntityRB.getStringResource( "classCreationError.ex.txt" ), //$NON-NLS-1$
                            new Object[] { objectType } ) );
                }

            }// if Class is undefined
            else if( sqlType == Types.DATE )
            {
                return convertValueToDate( obj );
            }
            else
            {
                if( AttributeTypeUtility.wrapperTypeHasStringArgConstructor( sqlType ) )
                {
                    // create an instance through the String parameter constructor

                    // find the exact class name here
                    Class clazz = AttributeTypeUtility.getJavaClassToConstruct( sqlType, ati.getName() );

                    if( clazz == null )
                    {
                        throw new IllegalArgumentException( EntityRB.getStringResource( "nullClassName.ex.txt" ) ); //$NON-NLS-1$
                    }

                    String[] paramValues = new String[1];
                    try
                    {
                        // Color strings are returned unchanged, because java.awt.Color has no
                        // (String) constructor.
                        if( isColorStringClass( ati ) )
                        {
                            if( obj != null )
                                return obj; // just return the value passed in.
                        }
                        // create an instance from that class and assume that 
                        // it implements the str parameter 
                        // constructor : public Color(String)

                        Class[] paramTypes = new Class[] { stringClass == null ? ( stringClass = loadClass( "java.lang.String" ) ) : stringClass }; //$NON-NLS-1$

                        paramValues[0] = obj.toString(); // should be (String)
                                                         // value

                        Constructor cons = clazz.getConstructor( paramTypes );
                        Object retObj = cons.newInstance( paramValues );

                        return retObj;
                    }
                    catch( Exception ex )
                    {
                        // it failed so report the invalid value
                        if( paramValues[0] != null && paramValues[0].equals( EMPTY_STRING ) )
                            throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "blankValueNotValid.ex.txt" ), //$NON-NLS-1$
                                    paramValues ) );
                        else
                            throw new IllegalArgumentException( MessageFormat.format( EntityRB.getStringResource( "invalidAttributeValue.ex.txt" ), //$NON-NLS-1$
                                    new Object[] { paramValues[0], attributeName } ) );
                    }
                }
                // This is reached for types without a String constructor.
                throw new IllegalArgumentException( EntityRB.getStringResource( "noStringConstructor.ex.txt" ) ); //$NON-NLS-1$
            } // else
        }
        else
        {
            return obj;
        }
    }

    /**
     * @param value
     * @return true if the value's string form is one of the SAS missing value strings
     */
    public static boolean isValidMissingValueString( Object value )
    {
        // check to see if null is being passed in
        if( value == null )
            return false;

        // The value is matched through its toString, exactly and case-sensitively, so ".a" is not
        // a missing value. A null value gave false above.
        if( missingValuesStrings.contains( value.toString() ) )
            return true;
        else
            return false;

    }

    /**
     * load a specified class
     *
     * @param className
     * @return the loaded class
     */
    static Class loadClass( String className )
    {
        try
        {
            // Class.forName with "[B" yields byte[].class. A missing class becomes
            // NoClassDefFoundError. Inside the static initializer that stops this class from
            // initializing at all.
            return Class.forName( className );
        }
        catch( ClassNotFoundException e )
        {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

}
