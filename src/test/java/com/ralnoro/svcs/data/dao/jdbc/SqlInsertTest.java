/*
 * Creates a table with an auto-increment key in an in-memory H2 database, then checks that each
 * insert returns the generated key as a string: 1, then 2.
 */
package com.ralnoro.svcs.data.dao.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Types;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * An insert into an in-memory table whose key the database generates.
 */
class SqlInsertTest {

    @Test
    void insertsARowAndReturnsItsGeneratedKey() {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database after its connections close, so the table
        // made here still exists when the insert opens its own connection.
        DriverManagerDataSource ds = new DriverManagerDataSource("jdbc:h2:mem:sqlinsert;DB_CLOSE_DELAY=-1");
        new JdbcTemplate(ds).execute("CREATE TABLE ITEMS (ID BIGINT AUTO_INCREMENT PRIMARY KEY, NAME VARCHAR(40))");
        // The types array matches the one parameter, and ID names the column whose generated value
        // insert returns.
        SqlInsert insert = new SqlInsert(ds, "INSERT INTO ITEMS (NAME) VALUES (?)", new int[] { Types.VARCHAR }, "ID");

        assertEquals("1", insert.insert(new Object[] { "first" }));
        assertEquals("2", insert.insert(new Object[] { "second" }));
    }
}
