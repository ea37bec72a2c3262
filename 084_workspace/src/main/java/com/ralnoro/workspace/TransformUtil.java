package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.WorkTable;

import java.rmi.RemoteException;

/**
 * Common utilities shared by transformation classes.
 */
public class TransformUtil {

	/**
	 * Supplies the message text for the MdExceptions thrown below.
	 */
	private static WAdminResource bundle = WAdminResource
			.getBundle(TransformUtil.class);

	/**
	 * Generates and returns a work table name based on the current time.
	 * 
	 * @return A work table name.
	 */
	public static String createWorkTableName() {
		return createWorkTableName(0);
	}

	/**
	 * Generates and returns a work table name according to the
	 * <code>iterations</code> parameter. The <code>iterations</code> param
	 * moves the time the name is based on forward by 10 * iterations
	 * tenths of a second.
	 * 
	 * @param iterations
	 *            Number of times the name generation algorithm has been
	 *            executed.
	 * @return A work table name.
	 */
	public static String createWorkTableName(int iterations) {
		// The result is "W" followed by the base-36 digits of the time in tenths of a second. For
		// example, 1000 tenths is 27*36+28, giving "WRS". Calls within the same 100 ms return the
		// same name, so callers pass a larger iterations value to get a different one.
		final char[] base36Digit = { '0', '1', '2', '3', '4', '5', '6', '7',
				'8', '9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J',
				'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V',
				'W', 'X', 'Y', 'Z' };

		// Adjust for new iteration
		long numericName = System.currentTimeMillis() / 100;
		// Each iteration adds one second. The product is computed as an int, so iterations must
		// stay below Integer.MAX_VALUE / 10.
		numericName += iterations * 10;

		// Convert to Base36
		StringBuffer base36Name = new StringBuffer("");
		boolean finished = false;
		// The do-while loop emits at least one digit, so a value of zero still yields "W0".
		do {
			int digit = (int) (numericName % 36);
			numericName = numericName / 36;
			base36Name.insert(0, base36Digit[digit]);
			if (numericName == 0)
				finished = true;
		} while (!finished);
		// The leading letter means the name never starts with a digit.
		base36Name.insert(0, 'W');

		return base36Name.substring(0);
	}

	/**
	 * Determines if a table is an XML table.
	 * 
	 * @param table
	 *            The SAS table to inspect
	 * @return <code>true</code> Iff the table is an XML table; otherwise,
	 *         <code>false</code>.
	 * @throws MdException
	 *             If there are any errors encountered while attempting to
	 *             determine if the library is an xml library.
	 * @throws RemoteException
	 *             If there are any errors encountered while attempting to
	 *             determine if the library is an xml library.
	 */
	public static boolean isXMLSASTable(DataTable table) throws MdException,
			RemoteException {
		// Only the PhysicalTable metadata type, matched case-insensitively, can be an XML table.
		if (!table.getCMetadataType().equalsIgnoreCase("PhysicalTable")) {
			return false;
		}
		RelationalSchema tablePackage = table.getTablePackage();
		if (tablePackage == null)
			return false;

		if (table instanceof WorkTable) { // Check for NULL deployed tables
			if (tablePackage == null) {
				return false;
			}
		}
		if (!(tablePackage instanceof SASLibrary))
			return false;
		// Any engine name containing "XML" in any case counts.
		if (((SASLibrary) tablePackage).getEngine().toUpperCase().indexOf("XML") > -1)
			return true;
		return false;
	}

	/**
	 * Returns the DBMS product name.
	 * 
	 * @return the DBMS product name.
	 * @throws MdException
	 *             If there are any errors encountered while attempting to
	 *             retrieve the DBMS product name.
	 * @throws RemoteException
	 *             If there are any errors encountered while attempting to
	 *             retrieve the DBMS product name.
	 */
	public static String getDBMSProductName(PhysicalTable table)
			throws MdException, RemoteException {
		RelationalSchema tablePackage = table.getTablePackage();
		// This check comes before the general null check, so a WorkTable with no package yields
		// "SAS" while any other table yields null.
		if (table instanceof WorkTable) { // Check for NULL deployed tables
			if (tablePackage == null) {
				return "SAS";
			}
		}

		if (tablePackage == null)
			return null;

		// Handle SASLibraries
		if (tablePackage instanceof SASLibrary) {
			String engine = ((SASLibrary) tablePackage).getEngine();
			// Only SPDE, in any case, is distinguished; every other SAS engine, including an empty
			// name, yields "SAS".
			if ((engine.length() != 0) && (engine.equalsIgnoreCase("SPDE"))) {
				return "SPDE";
			} else
				return "SAS";
		}

		// Handle other libraries
		AssociationList deployedComponents = tablePackage
				.getDeployedComponents();
		// Only the first deployed component is consulted. A null or empty list raises MdException
		// instead of returning null.
		if ((deployedComponents != null) && (deployedComponents.size() > 0)) {
			DeployedComponent deployedComponent = (DeployedComponent) deployedComponents
					.get(0);
			if (deployedComponent == null)
				throw new MdException(bundle
						.getString("TransformUtil.NoDeployedComponent.msg.txt"));
			return deployedComponent.getProductName();
		}
		throw new MdException(bundle
				.getString("TransformUtil.NoDeployedComponent.msg.txt"));

	}

	/**
	 * Returns the client DBMS product name.
	 * 
	 * @return The client DBMS product name.
	 * @throws MdException
	 *             If there are any errors encountered while attempting to
	 *             retrieve the DBMS product name.
	 * @throws RemoteException
	 *             If there are any errors encountered while attempting to
	 *             retrieve the DBMS product name.
	 */
	public static String getClientDBMSProductName(PhysicalTable table)
			throws MdException, RemoteException {
		RelationalSchema tablePackage = table.getTablePackage();
		if (table instanceof WorkTable) { // Check for NULL deployed tables
			if (tablePackage == null) {
				return "SAS";
			}
		}

		if (tablePackage == null)
			return null;

		// Reached only with a non-null package, so the overload's IllegalArgumentException is not
		// triggered from here.
		return getClientDBMSProductName(tablePackage);
	}

	/**
	 * Returns the client DBMS product name.
	 * 
	 * @param schema
	 *            A library schema.
	 * @return A client DBMS product name.
	 * @throws MdException
	 *             If there are any errors encountered while attempting to
	 *             retrieve the client DBMS product name.
	 * @throws RemoteException
	 *             If there are any errors encountered while attempting to
	 *             retrieve the client DBMS product name.
	 */
	public static String getClientDBMSProductName(RelationalSchema schema)
			throws MdException, RemoteException {
		// Unlike the table overload, a null schema is rejected rather than mapped to null.
		if (schema == null) {
			throw new IllegalArgumentException("schema cannot be null");
		}

		if (schema instanceof SASLibrary) {
			String engine = ((SASLibrary) schema).getEngine();
			if ((engine.length() != 0) && (engine.equalsIgnoreCase("SPDE"))) {
				return "SPDE";
			} else
				return "SAS";
		}

		SASLibrary library = null;

		// For a database schema, a SHARE component on its SAS library takes precedence and yields
		// "REMOTE". Every entry is cast to ServerComponent. If no SAS library is found, the result
		// is null.
		if (schema instanceof DatabaseSchema) {
			library = LibraryUtil.getSASLibrary(schema);
			if (library == null)
				return null;
			AssociationList deployedComponents = library
					.getDeployedComponents();
			if (deployedComponents != null) {
				// Check for presence of SHARE DeployedComponent
				for (int i = 0; i < deployedComponents.size(); i++) {
					ServerComponent component = (ServerComponent) deployedComponents
							.get(i);
					String classIdentifier = component.getClassIdentifier();
					if (classIdentifier.equals("SHARE"))
						return "REMOTE"; // remote Table
				}
			}
		}

		// This fallback is the same first-component lookup as in getDBMSProductName.
		AssociationList deployedComponents = schema.getDeployedComponents();

		if ((deployedComponents != null) && (deployedComponents.size() > 0)) {
			DeployedComponent deployedComponent = (DeployedComponent) deployedComponents
					.get(0);
			if (deployedComponent == null)
				throw new MdException(bundle
						.getString("TransformUtil.NoDeployedComponent.msg.txt"));
			return deployedComponent.getProductName();
		}

		throw new MdException(bundle
				.getString("TransformUtil.NoDeployedComponent.msg.txt"));
	}
}
