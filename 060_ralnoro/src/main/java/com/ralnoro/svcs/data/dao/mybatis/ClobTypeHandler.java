/*
 * Converts between Java strings and CLOB columns for MyBatis. Parameters are bound as plain
 * strings. Results are read as a Clob and returned as its whole text, and the code falls back to a
 * plain string read when the driver rejects the Clob read.
 */
package com.ralnoro.svcs.data.dao.mybatis;

import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.TypeHandler;

public class ClobTypeHandler implements TypeHandler<String> {

  public void setParameter(PreparedStatement ps, int i, String parameter, JdbcType jdbcType) throws SQLException {
      ps.setString(i, parameter);
  }

  public String getResult(ResultSet rs, String columnName) throws SQLException {
    try {
      Clob clob = rs.getClob(columnName);
      // getSubString is 1-based, so starting at 1 with the full length copies all the text; a SQL
      // NULL column gives an empty string, not null.
      return (clob == null ? "" : clob.getSubString(1, (int) clob.length()));
    } catch (SQLException e) {
      // data not in Clob format
      return rs.getString(columnName);
    }
  }

  public String getResult(ResultSet rs, int columnIndex) throws SQLException {
    try {
      Clob clob = rs.getClob(columnIndex);
      return (clob == null ? "" : clob.getSubString(1, (int) clob.length()));
    } catch (SQLException e) {
      // data not in Clob format
      return rs.getString(columnIndex);
    }
  }

  public String getResult(CallableStatement cs, int columnIndex) throws SQLException {
    try {
      Clob clob = cs.getClob(columnIndex);
      return (clob == null ? "" : clob.getSubString(1, (int) clob.length()));
    } catch (SQLException e) {
      // data not in Clob format
      return cs.getString(columnIndex);
    }
  }

}
