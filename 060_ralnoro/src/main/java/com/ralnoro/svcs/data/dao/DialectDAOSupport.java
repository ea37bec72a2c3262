/*
 * Adds database-dialect resolution to Spring's iBatis DAO support. The vendor is detected from the
 * data source unless one was injected. The dialect is either injected or looked up from the
 * vendor's protocol in a static table. Both getters are synchronized and keep their first non-null
 * result in a field.
 */
package com.ralnoro.svcs.data.dao;

import com.ralnoro.svcs.data.vendor.DatabaseVendor;
import com.ralnoro.svcs.data.vendor.DatabaseVendorUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DialectDAOSupport extends SqlMapClientDaoSupport {
    private static final String TABLE_SERVER_DIALECT = "TableServer";
    protected String dialect;
    protected DatabaseVendor vendor;
    /**
     * Keys are protocol strings as returned by DatabaseVendor.getProtocol(); a protocol with no
     * entry yields no dialect.
     */
    private static Map<String,String> urlToDialect;
    static {
        urlToDialect = new HashMap<String,String>();
        urlToDialect.put("sastkts","TableServer");
        urlToDialect.put("mysql","MySQL");
        urlToDialect.put("sqlserver","MSSQL");
        urlToDialect.put("oracle","Oracle");
        urlToDialect.put("db2","DB2");
        urlToDialect.put("postgresql","PostgreSQL");
        urlToDialect.put("hsqldb","HSQLDB");
        urlToDialect.put("h2","H2");
    }

    public void setDatabaseDialect( final String dialect ) {
        this.dialect = dialect;
    }

    public void setVendor( final DatabaseVendor vendor ) {
        this.vendor = vendor;
    }

    public synchronized DatabaseVendor getVendor() {
        if( null == vendor ) {
            try {
                vendor = DatabaseVendorUtils.getVendor(getDataSource());
                // Falling back to SAS means this method either throws or returns a non-null
                // vendor.
                if( null == vendor ) vendor = DatabaseVendor.SAS;
            }  catch (  SQLException e ) {
                // The vendor field stays null on failure, so the next call tries detection again.
                throw new IllegalStateException("Unable to determine database vendor due to exception",e);
            }
        }
        return vendor;
    }

    /**
     * Returns the dialect; if not set, it is derived from the protocol of the database vendor.
     */
    public synchronized String getDatabaseDialect() {
        if( null == dialect ) {
            final DatabaseVendor vendor = getVendor();
            if( null != vendor ) {
                String protocol = vendor.getProtocol();
                // An unmapped protocol leaves dialect null, so every later call repeats this
                // lookup and returns null.
                dialect = urlToDialect.get(protocol);
            }
        }
        return this.dialect;
    }
}
