package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASLibrary;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Finds the OLAP cubes and tables that a report names the way its data sources name them: by the
 * name of the server, of the OLAP schema (cube) or the library and database schema (table), and of
 * the cube or table. A cube's OLAP schema is its AssociatedOLAPSchemas; a table's library (a
 * SASLibrary) or database schema is its TablePackage, whose library a database schema is deployed
 * with is among its UsingPackages; the server of a schema or library is among its
 * DeployedComponents.
 */
class ReportExImportUtil
{
    /** OMI_XMLSELECT | OMI_GET_METADATA | OMI_ALL_SIMPLE: the objects found with their attributes. */
    private static final int SEARCH_FLAGS = 0x80 | 0x100 | 0x08;

    private ReportExImportUtil()
    {
    }

    /** The cube of the given names in the repository (reposID), or null. */
    static Cube getCube(MdStore store, String reposID, String server, String schema, String cube, Log logger)
        throws RemoteException, MdException
    {
        Iterator it = search(store, reposID, "Cube", cube).iterator();
        while (it.hasNext())
        {
            Cube candidate = (Cube) it.next();
            String[] names = getNamedPath(candidate, logger);
            if (names != null && names[0].equals(server) && names[1].equals(schema))
                return candidate;
        }
        logger.debug("No cube " + server + "/" + schema + "/" + cube);
        return null;
    }

    /** The table of the given names, in a library without a database schema, or null. */
    static PhysicalTable getTable(MdStore store, String reposID, String server, String library, String table, Log logger)
        throws RemoteException, MdException
    {
        return findTable(store, reposID, new String[] { server, library, table }, logger);
    }

    /** The table of the given names, in the database schema of a library, or null. */
    static PhysicalTable getTable(MdStore store, String reposID, String server, String library, String schema,
        String table, Log logger) throws RemoteException, MdException
    {
        return findTable(store, reposID, new String[] { server, library, schema, table }, logger);
    }

    private static PhysicalTable findTable(MdStore store, String reposID, String[] wanted, Log logger)
        throws RemoteException, MdException
    {
        Iterator it = search(store, reposID, "PhysicalTable", wanted[wanted.length - 1]).iterator();
        while (it.hasNext())
        {
            PhysicalTable candidate = (PhysicalTable) it.next();
            if (java.util.Arrays.equals(getNamedPath(candidate, logger), wanted))
                return candidate;
        }
        logger.debug("No table " + String.join("/", wanted));
        return null;
    }

    /**
     * The search that finds the cube of the given names on the target server (a connection
     * point's source search).
     */
    static String getCubeSearch(String server, String schema, String cube, Log logger)
    {
        String search = "Cube[@Name='" + quote(cube) + "'][AssociatedOLAPSchemas/OLAPSchema[@Name='" + quote(schema)
            + "'][DeployedComponents/*[@Name='" + quote(server) + "']]]";
        logger.debug(search);
        return search;
    }

    /** The names of a cube's server, OLAP schema and the cube; null when it has no schema or server. */
    static String[] getNamedPath(Cube cube, Log logger) throws RemoteException, MdException
    {
        DeployedDataPackage schema = cube.getAssociatedOLAPSchema();
        String server = schema == null ? null : firstName(schema.getDeployedComponents());
        if (server == null)
        {
            logger.debug("The cube " + cube.getName() + " has no OLAP schema on a server");
            return null;
        }
        return new String[] { server, schema.getName(), cube.getName() };
    }

    /**
     * The names of a table's server, library, database schema (when the table is in one) and the
     * table; null when it has no library on a server.
     */
    static String[] getNamedPath(PhysicalTable table, Log logger) throws RemoteException, MdException
    {
        RelationalSchema schema = table.getTablePackage();
        if (schema == null)
        {
            logger.debug("The table " + table.getName() + " is in no library");
            return null;
        }
        List names = new ArrayList();
        RelationalSchema library = schema;
        if (!(schema instanceof SASLibrary))
        {
            library = null;
            for (Iterator it = schema.getUsingPackages().iterator(); it.hasNext() && library == null;)
            {
                Object using = it.next();
                if (using instanceof SASLibrary)
                    library = (SASLibrary) using;
            }
            if (library == null)
                return null;
        }
        String server = firstName(library.getDeployedComponents());
        if (server == null)
            return null;
        names.add(server);
        names.add(library.getName());
        if (library != schema)
            names.add(schema.getName());
        names.add(table.getName());
        return (String[]) names.toArray(new String[names.size()]);
    }

    private static String firstName(AssociationList list) throws RemoteException
    {
        return list == null || list.isEmpty() ? null : ((Root) list.get(0)).getName();
    }

    private static List search(MdStore store, String reposID, String type, String name)
        throws RemoteException, MdException
    {
        String options = "<XMLSELECT Search=\"" + type + "[@Name='" + quote(name) + "']\"/>";
        List found = store.getFactory().getOMIUtil().getMetadataObjectsSubset(store, reposID, type, SEARCH_FLAGS, options);
        return found == null ? new ArrayList() : found;
    }

    private static String quote(String value)
    {
        return value.replace("'", "&apos;").replace("\"", "&quot;");
    }
}
