package com.ralnoro.svcs.data.vendor;

/**
 * The databases the data access code knows, each with the protocol that its JDBC URLs name
 * after "jdbc:" and whether its driver takes inserts in JDBC batches; the SAS table server's
 * does not.
 */
public enum DatabaseVendor {
	SAS("sastkts", false),
	MYSQL("mysql", true),
	SQLSERVER("sqlserver", true),
	ORACLE("oracle", true),
	DB2("db2", true),
	POSTGRESQL("postgresql", true),
	HSQLDB("hsqldb", true),
	H2("h2", true);

	private final String protocol;

	private final boolean bulkInsert;

	DatabaseVendor(String protocol, boolean bulkInsert) {
		this.protocol = protocol;
		this.bulkInsert = bulkInsert;
	}

	public String getProtocol() {
		return protocol;
	}

	public boolean hasBulkInsert() {
		return bulkInsert;
	}
}
