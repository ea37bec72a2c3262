/*
 * Stand-in for the data service of the IOM workspace server (see WorkspaceServer): librefs are
 * names for directories of this machine; it holds no data sets. It is the event source of
 * IDataServiceMemEvents, which it never sends, as no member is ever made.
 */
package com.ralnoro.stubs.iom;

import com.ralnoro.iom.SAS.IDataServicePOA;
import com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngine;
import com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUse;
import com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary;
import com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassign;
import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.ILibrefHelper;
import com.ralnoro.iom.SAS.ILibrefPOA;
import com.ralnoro.iom.SAS.ILibrefPackage.NoMember;
import com.ralnoro.iom.SAS.InvalidFieldMask;
import com.ralnoro.iom.SAS.InvalidLName;
import com.ralnoro.iom.SAS.InvalidPassword;
import com.ralnoro.iom.SAS.InvalidPName;
import com.ralnoro.iom.SAS.LNameNoAssign;
import com.ralnoro.iom.SAS.NoAccessMethod;
import com.ralnoro.iom.SASEvents.IDataServiceMemEvents;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer_1_1Operations;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.DateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.iom.orb.ConnectionPointContainerImpl;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Keeps librefs as upper-cased names for local directories in a sorted map, starting with WORK on
 * java.io.tmpdir. Unlike a SAS workspace server, it holds no data, so opening any member fails
 * with NoMember.
 */
class DataServiceServer extends IDataServicePOA implements ConnectionPointContainer_1_1Operations
{
    private final WorkspaceServer workspace;
    private final ConnectionPointContainerImpl events;
    private final Map librefs = new TreeMap();
    private int counter;

    DataServiceServer(WorkspaceServer workspace)
    {
        this.workspace = workspace;
        events = workspace.connectionPoints(IDataServiceMemEvents.class);
        librefs.put("WORK", new Libref("WORK", System.getProperty("java.io.tmpdir")));
    }

    public void FindConnectionPoint(CP_ID iid, ConnectionPointHolder obj)
    {
        events.FindConnectionPoint(iid, obj);
    }

    public CP_ID[] SupportedConnectionPoints()
    {
        return events.SupportedConnectionPoints();
    }

    public synchronized ILibref AssignLibref(String name, String engine, String physicalName, String options)
        throws GenericError, InvalidLName, InvalidPName, LNameNoAssign, NoAccessMethod, NoLibrary, InvalidEngine
    {
        workspace.checkOpen();
        // An empty name leaves the naming to the server, as for filerefs.
        if (name == null || name.length() == 0)
            name = "WC" + String.format("%06d", ++counter);
        // Generated names such as WC000001 pass this check, which allows a letter or underscore
        // followed by at most seven more characters.
        if (!name.matches("[A-Za-z_][A-Za-z0-9_]{0,7}"))
            throw new InvalidLName("The libref " + name + " is not valid.");
        // Any engine other than BASE, or none, is refused, and the options argument is never read.
        if (engine != null && engine.length() > 0 && !engine.equalsIgnoreCase("BASE"))
            throw new InvalidEngine("The engine " + engine + " is not known.");
        if (!new File(physicalName).isDirectory())
            throw new NoLibrary("The library " + physicalName + " does not exist.");
        Libref libref = new Libref(name.toUpperCase(Locale.ROOT), physicalName);
        librefs.put(libref.name, libref);
        return libref.reference;
    }

    public synchronized void DeassignLibref(String name)
        throws GenericError, LNameNoAssign, LibraryInUse, NoWorkDeassign
    {
        String key = name.toUpperCase(Locale.ROOT);
        if (key.equals("WORK"))
            throw new NoWorkDeassign("The WORK library cannot be deassigned.");
        if (librefs.remove(key) == null)
            throw new LNameNoAssign("The libref " + name + " is not assigned.");
    }

    public synchronized ILibref UseLibref(String name) throws GenericError, LNameNoAssign, NoLibrary
    {
        Libref libref = (Libref) librefs.get(name.toUpperCase(Locale.ROOT));
        if (libref == null)
            throw new LNameNoAssign("The libref " + name + " is not assigned.");
        return libref.reference;
    }

    public synchronized void ListLibrefs(StringSeqHolder names)
    {
        names.value = (String[]) librefs.keySet().toArray(new String[librefs.size()]);
    }

    class Libref extends ILibrefPOA
    {
        final String name;
        final String path;
        final ILibref reference;

        Libref(String name, String path)
        {
            this.name = name;
            this.path = path;
            reference = ILibrefHelper.narrow(workspace.activate(this));
        }

        public String Name()
        {
            return name;
        }

        /**
         * The field mask is ignored: each call gives one level with this libref's name and path,
         * zero ids and attributes, and no properties.
         */
        public void LevelInfo(boolean[] fieldInclusionMask, StringSeqHolder names, VariableArray2dOfLongHolder ids,
            LongSeqHolder attributes, StringSeqHolder physicalNames, VariableArray2dOfStringHolder propertyNames,
            VariableArray2dOfStringHolder propertyValues) throws GenericError, InvalidFieldMask
        {
            names.value = new String[] { name };
            ids.value = new int[][] { { 0 } };
            attributes.value = new int[] { 0 };
            physicalNames.value = new String[] { path };
            propertyNames.value = new String[][] { {} };
            propertyValues.value = new String[][] { {} };
        }

        /** The stand-in holds no data sets, so every member is missing. */
        public IDataSet OpenDataSet(int flags, String name, String options, String[] passwords, StringHolder label,
            StringHolder type, DateTimeHolder created, DateTimeHolder modified, IntHolder recordLength,
            StringHolder compressionRoutine, IntHolder bookmarkLength, IntHolder logicalRecordCount,
            IntHolder physicalRecordCount, IntHolder attributes) throws GenericError, NoMember, InvalidPassword
        {
            throw new NoMember("The library " + this.name + " has no member " + name + ".");
        }
    }
}
