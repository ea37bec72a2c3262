/*
 * Part of the stand-in for the OLAP server (see OLAPServer): one client session.
 */
package com.ralnoro.stubs.olap;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASMDX.BooleanFilter;
import com.ralnoro.iom.SASMDX.CommandFlag;
import com.ralnoro.iom.SASMDX.DataType;
import com.ralnoro.iom.SASMDX.IActionSet;
import com.ralnoro.iom.SASMDX.ICatalogSet;
import com.ralnoro.iom.SASMDX.ICubeSet;
import com.ralnoro.iom.SASMDX.IDimSet;
import com.ralnoro.iom.SASMDX.IDimSetHelper;
import com.ralnoro.iom.SASMDX.IFlatDataSet;
import com.ralnoro.iom.SASMDX.IFlatDataSetHelper;
import com.ralnoro.iom.SASMDX.IFlatDataSetPOATie;
import com.ralnoro.iom.SASMDX.IFunctionSet;
import com.ralnoro.iom.SASMDX.IHierSet;
import com.ralnoro.iom.SASMDX.IHierSetHelper;
import com.ralnoro.iom.SASMDX.IHierSetPOATie;
import com.ralnoro.iom.SASMDX.ILvlSet;
import com.ralnoro.iom.SASMDX.ILvlSetHelper;
import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.iom.SASMDX.IMDDataSetHelper;
import com.ralnoro.iom.SASMDX.IMDDataSetPOATie;
import com.ralnoro.iom.SASMDX.IMeasureSet;
import com.ralnoro.iom.SASMDX.IMemSet;
import com.ralnoro.iom.SASMDX.IPropSet;
import com.ralnoro.iom.SASMDX.IProviderTypeSet;
import com.ralnoro.iom.SASMDX.ISchemaSet;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iom.SASMDX.ISessionOperations;
import com.ralnoro.iom.SASMDX.ISetSet;
import com.ralnoro.iom.SASMDX.MemType;
import com.ralnoro.iom.SASMDX.PropType;
import com.ralnoro.iom.SASMDX.ResultSetTypeSeqHolder;
import com.ralnoro.stubs.olap.Cube.Dimension;
import com.ralnoro.stubs.olap.Cube.Level;

import java.util.Iterator;

import org.omg.CORBA.IntHolder;

/**
 * Runs MDX queries and reads metadata for one client. A name filter that is empty matches
 * everything; others match names ignoring case.
 */
class Session implements ISessionOperations
{
    final OLAPServer server;
    org.omg.PortableServer.Servant servant;
    private ISession reference;
    private String name = "";
    private String description = "";
    private final UUID id = new UUID((int) System.nanoTime(), (short) 0, (short) 0, new byte[8]);

    Session(OLAPServer server)
    {
        this.server = server;
    }

    void setReference(ISession reference)
    {
        this.reference = reference;
    }

    ISession getReference()
    {
        return reference;
    }

    public UUID UniqueIdentifier()
    {
        return id;
    }

    public String Name()
    {
        return name;
    }

    public void Name(String name)
    {
        this.name = name;
    }

    public String Description()
    {
        return description;
    }

    public void Description(String description)
    {
        this.description = description;
    }

    public void Close()
    {
        server.deactivate(servant);
    }

    private MdxQuery parse(String statement) throws GenericError
    {
        try
        {
            return new MdxQuery(statement, server.cubes);
        }
        catch (MdxQuery.MdxException e)
        {
            throw new GenericError(e.getMessage());
        }
    }

    public IMDDataSet MDXQuery(String statement, IntHolder numAxes) throws GenericError
    {
        MdxQuery query = parse(statement);
        if (query.drillthrough)
            throw new GenericError("A DRILLTHROUGH query gives a flat result: use MDXQueryFlat");
        MDDataSet dataSet = new MDDataSet(this, query);
        IMDDataSetPOATie servant = new IMDDataSetPOATie(dataSet);
        dataSet.servant = servant;
        numAxes.value = query.axes.size();
        return IMDDataSetHelper.narrow(server.activate(servant));
    }

    public IFlatDataSet MDXQueryFlat(String statement, IntHolder nRows) throws GenericError
    {
        FlatDataSet dataSet = new FlatDataSet(this, parse(statement));
        IFlatDataSetPOATie servant = new IFlatDataSetPOATie(dataSet);
        dataSet.servant = servant;
        nRows.value = dataSet.rows.size();
        return IFlatDataSetHelper.narrow(server.activate(servant));
    }

    private static boolean matches(String filter, String value)
    {
        return filter == null || filter.length() == 0 || filter.equalsIgnoreCase(value);
    }

    /**
     * The catalog, schema and mask arguments are ignored in this stub, so cubes are picked by the
     * cube filter alone, while the real server also narrows the rows by catalog and schema.
     */
    public IDimSet DimMetadata(String catalog, String schema, String cubeFilter, String nameFilter,
                               String uniqueNameFilter, boolean[] mask)
    {
        Rowset.Dimensions dimensions = new Rowset.Dimensions(this);
        for (Iterator it = server.cubes.values().iterator(); it.hasNext();)
        {
            Cube cube = (Cube) it.next();
            for (int i = 0; i < cube.dimensions.size() && matches(cubeFilter, cube.name); i++)
            {
                Dimension d = (Dimension) cube.dimensions.get(i);
                if (matches(nameFilter, d.name) && matches(uniqueNameFilter, d.uniqueName))
                    dimensions.rowset.add(new Object[] {cube.name, "", cube.name, d.name, d.uniqueName, null, d.name,
                                             Integer.valueOf(d.type), Integer.valueOf(memberCount(d)),
                                             Integer.valueOf(0), ""});
            }
        }
        return IDimSetHelper.narrow(server.activate(dimensions));
    }

    public IHierSet HierMetadata(String catalog, String schema, String cubeFilter, String dimFilter,
                                 String nameFilter, String uniqueNameFilter, boolean[] mask)
    {
        Rowset.Hierarchies rowset = new Rowset.Hierarchies(this);
        for (Iterator it = server.cubes.values().iterator(); it.hasNext();)
        {
            Cube cube = (Cube) it.next();
            for (int i = 0; i < cube.dimensions.size() && matches(cubeFilter, cube.name); i++)
            {
                Dimension d = (Dimension) cube.dimensions.get(i);
                if (matches(dimFilter, d.uniqueName) && matches(nameFilter, d.name)
                    && matches(uniqueNameFilter, d.uniqueName))
                    rowset.add(new Object[] {cube.name, "", cube.name, d.uniqueName, d.name, d.uniqueName, null,
                                             d.name, Integer.valueOf(d.type), Integer.valueOf(memberCount(d)),
                                             d.defaultMember().uniqueName,
                                             d.measures() ? "" : d.defaultMember().uniqueName, "",
                                             Integer.valueOf(0)});
            }
        }
        IHierSetPOATie servant = new IHierSetPOATie(rowset);
        rowset.servant = servant;
        return IHierSetHelper.narrow(server.activate(servant));
    }

    public ILvlSet LvlMetadata(String catalog, String schema, String cubeFilter, String dimFilter, String hierFilter,
                               String nameFilter, String uniqueNameFilter, boolean[] mask)
    {
        Rowset.Levels levels = new Rowset.Levels(this);
        for (Iterator it = server.cubes.values().iterator(); it.hasNext();)
        {
            Cube cube = (Cube) it.next();
            for (int i = 0; i < cube.dimensions.size() && matches(cubeFilter, cube.name); i++)
            {
                Dimension d = (Dimension) cube.dimensions.get(i);
                for (int j = 0; j < d.levels.size(); j++)
                {
                    Level l = d.levels(j);
                    if (matches(dimFilter, d.uniqueName) && matches(hierFilter, d.uniqueName)
                        && matches(nameFilter, l.name) && matches(uniqueNameFilter, l.uniqueName))
                        levels.rowset.add(new Object[] {cube.name, "", cube.name, d.uniqueName, d.uniqueName, l.name,
                                                 l.uniqueName, null, l.name, Integer.valueOf(l.number),
                                                 Integer.valueOf(l.members.size()), Integer.valueOf(l.type), ""});
                }
            }
        }
        return ILvlSetHelper.narrow(server.activate(levels));
    }

    private static int memberCount(Dimension d)
    {
        int count = 0;
        for (int i = 0; i < d.levels.size(); i++)
            count += d.levels(i).members.size();
        return count;
    }

    private GenericError unsupported()
    {
        return new GenericError("Not supported by the OLAP server stand-in");
    }

    /**
     * This and the other metadata calls below throw GenericError in this stub, while the real
     * server answers each of them with its rowset.
     */
    public ICatalogSet CatalogMetadata(String a, boolean[] m) throws GenericError
    {
        throw unsupported();
    }

    public ISchemaSet SchemaMetadata(String a, String b, String c, boolean[] m) throws GenericError
    {
        throw unsupported();
    }

    public ICubeSet CubeMetadata(String a, String b, String c, boolean[] m) throws GenericError
    {
        throw unsupported();
    }

    public IMeasureSet MeasureMetadata(String a, String b, String c, String d, String e, boolean[] m)
        throws GenericError
    {
        throw unsupported();
    }

    public IPropSet PropMetadata(String a, String b, String c, String d, String e, String f, String g, String h,
                                 PropType t, boolean[] m) throws GenericError
    {
        throw unsupported();
    }

    public IMemSet MemMetadata(String a, String b, String c, String d, String e, String f, int g, String h, String i,
                               String j, MemType t, int k, boolean[] m) throws GenericError
    {
        throw unsupported();
    }

    public IProviderTypeSet ProviderTypeMetadata(DataType t, BooleanFilter f, boolean[] m, IntHolder n)
        throws GenericError
    {
        throw unsupported();
    }

    public IFunctionSet FunctionMetadata(String a, String b, String c, int d, boolean[] m) throws GenericError
    {
        throw unsupported();
    }

    /**
     * MDX commands are refused in this stub, while the real server runs them on the session.
     */
    public void MDXCommand(String statement, CommandFlag flag) throws GenericError
    {
        throw unsupported();
    }

    public IActionSet ActionMetadata(String a, String b, String c, String d, String e, String f, int g, boolean[] m)
        throws GenericError
    {
        throw unsupported();
    }

    public ISetSet SetMetadata(String a, String b, String c, String d, int e, boolean[] m) throws GenericError
    {
        throw unsupported();
    }

    public void ListQueries(StringSeqHolder statements, ResultSetTypeSeqHolder types, BooleanSeqHolder running,
                            LongSeqHolder sizes) throws GenericError
    {
        throw unsupported();
    }
}
