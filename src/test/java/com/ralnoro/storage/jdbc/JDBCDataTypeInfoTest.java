/*
 * Checks static lookups from a java.sql.Types code to a Java class, a default value, a type name
 * and an accessor name part. It includes codes for which a lookup gives null.
 */
package com.ralnoro.storage.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Types;

import org.junit.jupiter.api.Test;

class JDBCDataTypeInfoTest
{
    @Test
    void describesJdbcTypes()
    {
        assertEquals(int.class, JDBCDataTypeInfo.getJavaClass(Types.INTEGER));
        // INTEGER maps to the primitive class and has a zero default, while VARCHAR has no
        // default.
        assertEquals(Integer.valueOf(0), JDBCDataTypeInfo.getDefaultValue(Types.INTEGER));
        assertEquals("OBJECT", JDBCDataTypeInfo.getJDBCTypeString(Types.JAVA_OBJECT));
        assertEquals(byte[].class, JDBCDataTypeInfo.getJavaClass(Types.VARBINARY));
        assertEquals("BigDecimal", JDBCDataTypeInfo.getDataBeanAccessMethodPart(Types.NUMERIC));
        assertNull(JDBCDataTypeInfo.getDefaultValue(Types.VARCHAR));
        // getJavaType gives null for BOOLEAN.
        assertNull(JDBCDataTypeInfo.getJavaType(Types.BOOLEAN));
    }
}
