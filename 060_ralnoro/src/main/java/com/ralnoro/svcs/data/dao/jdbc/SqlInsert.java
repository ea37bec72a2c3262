/*
 * Wraps a compiled Spring SqlUpdate that runs one INSERT and returns the generated key as a
 * decimal string. When asked, and only for Oracle or DB2, the constructor rewrites BOOLEAN
 * parameter types to SMALLINT and records their positions. insert() then converts Boolean
 * arguments at those positions to 1 or 0 before executing.
 */
package com.ralnoro.svcs.data.dao.jdbc;

import com.ralnoro.svcs.data.vendor.DatabaseVendor;
import com.ralnoro.svcs.data.vendor.DatabaseVendorUtils;

import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.dao.RecoverableDataAccessException;
import org.springframework.jdbc.object.SqlUpdate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class SqlInsert {
    private SqlUpdate sqlUpdate;
    private String keyColumnName;
    /**
     * Empty unless conversion was set up, in which case insert() skips the conversion loop
     * entirely.
     */
    private Integer[] booleanToSmallintIndexes = new Integer[0];

    public SqlInsert( final DataSource ds, final String sql, final int[] types, final String keyColumnName ) {
        //don't process booleans unless we have to.
        this(ds,sql,keyColumnName,false,types);
    }

    public SqlInsert( final DataSource ds, final String sql, final String keyColumnName, boolean transformBools, final int... types ) {

        if( transformBools ) {
            try {
                final DatabaseVendor vendor = DatabaseVendorUtils.getVendor(ds);
                if( DatabaseVendor.ORACLE.equals(vendor) || DatabaseVendor.DB2.equals(vendor) ) {
                    List<Integer> indices = new ArrayList<Integer>();
                    for( int i = 0; i < types.length; i ++ ) {
                        if( Types.BOOLEAN == types[i] ) {
                            // This changes the caller's types array in place; for example,
                            // {VARCHAR, BOOLEAN, INTEGER, BOOLEAN} becomes {VARCHAR, SMALLINT,
                            // INTEGER, SMALLINT} and the indexes recorded are {1, 3}.
                            types[i] = Types.SMALLINT;
                            indices.add(i);
                        }
                    }
                    if( indices.size() > 0 ) {
                        booleanToSmallintIndexes = indices.toArray(new Integer[indices.size()]);
                    }
                }
            } catch ( SQLException e ) {
                throw new RecoverableDataAccessException("Error determining database vendor", e);
            }
        }

        sqlUpdate = new SqlUpdate();
        sqlUpdate.setDataSource(ds);
        sqlUpdate.setSql(sql);
        sqlUpdate.setTypes(types);
        sqlUpdate.setReturnGeneratedKeys(true);
        // The generated key column is requested in lowercase, while keyColumnName keeps its
        // original case for the lookup in insert().
        sqlUpdate.setGeneratedKeysColumnNames(new String[]{keyColumnName.toLowerCase()});
        sqlUpdate.compile();
        this.keyColumnName = keyColumnName;
    }

    public String insert( final Object[] params ) {
        for(int i = 0; i < booleanToSmallintIndexes.length; i ++ ) {
            int paramIndex = booleanToSmallintIndexes[i].intValue();
            // A params array shorter than the highest recorded boolean index is rejected before
            // anything runs.
            if( paramIndex >= params.length ) {
                throw new IllegalArgumentException("Params array length does not match types array length");
            }
            Object param = params[paramIndex];
            if( param instanceof Boolean ) {
                // The caller's params array is changed in place; Boolean.TRUE becomes Integer 1,
                // while null and non-Boolean values are left alone.
                params[paramIndex] = ((Boolean)param).booleanValue() ? 1 : 0;
            }
        }

        final KeyHolder holder = new GeneratedKeyHolder();
        sqlUpdate.update(params, holder );
        // The lookup uses the exact name given to the constructor; if that entry is missing or not
        // a Number, the holder's single generated key is used instead.
        final Object keyObj = holder.getKeys().get(keyColumnName);
        Number keyNum = null;
        if( keyObj instanceof Number) {
           keyNum = (Number) keyObj;
        } else {
            keyNum = holder.getKey();
        }
        // A generated key of 42 comes back as "42".
        return Long.toString(keyNum.longValue());
    }
}
