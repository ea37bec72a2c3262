/*
 * Declares the contract for a connection that runs SQL statements, queries and updates, with
 * row-limit and useSas variants of executeQuery, and that imports and exports data by libref and
 * name.
 */
package com.calmetix.sas;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;

public
interface DataConnection {
    
    /**
     * Interface constants, implicitly public static final, shared by every implementer.
     */
    String JMP_IMPORT = "jmp_import";
    String JMP_EXPORT = "jmp_export";
    
    boolean execute(String sql) throws SQLException;
    
    ResultSet executeQuery(String sql) throws SQLException;
    
    ResultSet executeQuery(String sql, int maxRows) throws SQLException;
    
    ResultSet executeQuery(String sql, int maxRows, boolean useSas) throws SQLException;
    
    int executeUpdate(String sql) throws SQLException;
    
    String importQuery(String libref) throws SQLException, IOException;
    
    String importData(String libref, String name) throws SQLException, IOException;
    
    boolean exportData(String libref, String name, String path, String format) throws IOException;
}
