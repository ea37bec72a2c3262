package com.ralnoro.svcs.data.vendor;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

/**
 * Tells which database a data source connects to.
 */
public final class DatabaseVendorUtils {

	private DatabaseVendorUtils() {
	}

	/**
	 * Reads the protocol of the connection's JDBC URL, the word after "jdbc:", such as "h2" in
	 * "jdbc:h2:mem:x". Returns null for a protocol no vendor names.
	 */
	public static DatabaseVendor getVendor(DataSource dataSource) throws SQLException {
		Connection connection = dataSource.getConnection();
		try {
			String url = connection.getMetaData().getURL();
			if (url == null || !url.startsWith("jdbc:")) {
				return null;
			}
			String rest = url.substring("jdbc:".length());
			int end = rest.indexOf(':');
			String protocol = end < 0 ? rest : rest.substring(0, end);
			for (DatabaseVendor vendor : DatabaseVendor.values()) {
				if (vendor.getProtocol().equalsIgnoreCase(protocol)) {
					return vendor;
				}
			}
			return null;
		} finally {
			connection.close();
		}
	}
}
