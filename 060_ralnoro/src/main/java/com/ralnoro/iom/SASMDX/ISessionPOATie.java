/*
 * Adapts an ISessionOperations object to the ISessionPOA servant base by holding it as a delegate
 * and forwarding each session operation to it unchanged. Arguments, return values and thrown
 * exceptions pass through as they are. The delegate is set at construction and can be replaced
 * later through the _delegate setter, after which new calls reach the new object. An optional POA
 * given to the constructor overrides the one the base class would pick in _default_POA. No call
 * checks the delegate for null, so a tie holding null throws NullPointerException on the first
 * forwarded call.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import org.omg.CORBA.IntHolder;
import org.omg.PortableServer.POA;

public class ISessionPOATie extends ISessionPOA
{
    //
    // Constructors
    //
    public ISessionPOATie(ISessionOperations delegate)
    {
        // With this constructor no POA is stored, so _default_POA always falls through to the base
        // class choice.
        _delegate = delegate;
        _poa = null;
    }

    /**
     * Binds the servant to a specific POA; passing null here behaves exactly like the one-argument
     * constructor.
     */
    public ISessionPOATie (ISessionOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    /**
     * Returns the current target of every forwarded call, which is whatever was last passed to a
     * constructor or to the setter below.
     */
    public com.ralnoro.iom.SASMDX.ISessionOperations _delegate()
    {
        return _delegate;
    }

    /**
     * Replaces the object that receives all later forwarded calls; null is accepted here and makes
     * each later call throw NullPointerException.
     */
    public void _delegate (ISessionOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * The stored POA wins whenever one was supplied; otherwise ISessionPOA's own default is
     * returned.
     */
    public POA _default_POA()
    {
        if (_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }

    /**
     * Each operation from here on passes its arguments to the delegate in the same order and
     * returns its result, so behaviour, including which declared exceptions arise, is decided
     * entirely by the delegate.
     */
    public com.ralnoro.iom.SASIOMDefs.UUID UniqueIdentifier ()
    {
        return _delegate.UniqueIdentifier();
    }

    public String Name()
    {
        return _delegate.Name();
    }

    public void Name (String Name)
    {
        _delegate.Name(Name);
    }

    public String Description()
    {
        return _delegate.Description();
    }

    public void Description (String Description)
    {
        _delegate.Description(Description);
    }

    public void Close() throws GenericError
    {
        _delegate.Close();
    }

    /**
     * numAxes is an out holder: the same holder object goes to the delegate, so the value it sets
     * is what the caller reads after return.
     */
    public IMDDataSet MDXQuery (String queryStmt, IntHolder numAxes) throws GenericError
    {
        return _delegate.MDXQuery(queryStmt, numAxes);
    }

    /**
     * nRows is likewise an out holder that only the delegate fills.
     */
    public IFlatDataSet MDXQueryFlat (String queryStmt, IntHolder nRows) throws GenericError
    {
        return _delegate.MDXQueryFlat(queryStmt, nRows);
    }

    /**
     * The metadata calls share one pattern: string filters narrow the rows and the boolean mask,
     * handed on untouched, selects fields; InvalidMask and EmptySet can only come from the
     * delegate.
     */
    public ICatalogSet CatalogMetadata (String nameFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        return _delegate.CatalogMetadata(nameFilter, fieldInclusionMask);
    }

    public ISchemaSet SchemaMetadata (String catalogNameFilter, String nameFilter, String ownerFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        return _delegate.SchemaMetadata(catalogNameFilter, nameFilter, ownerFilter, fieldInclusionMask);
    }

    public ICubeSet CubeMetadata (String catalogNameFilter, String schemaNameFilter, String nameFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        return _delegate.CubeMetadata(catalogNameFilter, schemaNameFilter, nameFilter, fieldInclusionMask);
    }

    public IDimSet DimMetadata (String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String nameFilter, String uniqueNameFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        return _delegate.DimMetadata(catalogNameFilter, schemaNameFilter, cubeNameFilter, nameFilter, uniqueNameFilter, fieldInclusionMask);
    }

    public IHierSet HierMetadata (String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String dimUniqueNameFilter, String nameFilter, String uniqueNameFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        return _delegate.HierMetadata(catalogNameFilter, schemaNameFilter, cubeNameFilter, dimUniqueNameFilter, nameFilter, uniqueNameFilter, fieldInclusionMask);
    }

    public ILvlSet LvlMetadata (String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String dimUniqueNameFilter, String hierUniqueNameFilter, String nameFilter, String uniqueNameFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        return _delegate.LvlMetadata(catalogNameFilter, schemaNameFilter, cubeNameFilter, dimUniqueNameFilter, hierUniqueNameFilter, nameFilter, uniqueNameFilter, fieldInclusionMask);
    }

    public IMeasureSet MeasureMetadata (String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String nameFilter, String uniqueNameFilter, boolean[] fieldInclustionMask) throws InvalidMask, EmptySet, GenericError
    {
        return _delegate.MeasureMetadata(catalogNameFilter, schemaNameFilter, cubeNameFilter, nameFilter, uniqueNameFilter, fieldInclustionMask);
    }

    public IPropSet PropMetadata (String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String dimUniqueNameFilter, String hierUniqueNameFilter, String lvlUniqueNameFilter, String memUniqueNameFilter, String nameFilter, PropType propTypeFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        return _delegate.PropMetadata(catalogNameFilter, schemaNameFilter, cubeNameFilter, dimUniqueNameFilter, hierUniqueNameFilter, lvlUniqueNameFilter, memUniqueNameFilter, nameFilter, propTypeFilter, fieldInclusionMask);
    }

    /**
     * Adds a numeric level depth, a member type and a tree operation filter; the three extra
     * exceptions for bad filters or tree operations are raised by the delegate, never by this tie.
     */
    public IMemSet MemMetadata (String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String dimUniqueNameFilter, String hierUniqueNameFilter, String lvlUniqueNameFilter, int lvlDepthFilter, String nameFilter, String uniqueNameFilter, String captionFilter, MemType memTypeFilter, int treeOpFilter, boolean[] fieldInclusionMask) throws InvalidMask, InvalidFilter, InvalidTreeOp, InvalidAllTreeOp, EmptySet, GenericError
    {
        return _delegate.MemMetadata(catalogNameFilter, schemaNameFilter, cubeNameFilter, dimUniqueNameFilter, hierUniqueNameFilter, lvlUniqueNameFilter, lvlDepthFilter, nameFilter, uniqueNameFilter, captionFilter, memTypeFilter, treeOpFilter, fieldInclusionMask);
    }

    /**
     * nRows is an out holder here as well, set by the delegate.
     */
    public IProviderTypeSet ProviderTypeMetadata (DataType dataTypeFilter, BooleanFilter bestMatchFilter, boolean[] fieldInclusionMask, IntHolder nRows) throws InvalidMask, EmptySet, GenericError
    {
        return _delegate.ProviderTypeMetadata(dataTypeFilter, bestMatchFilter, fieldInclusionMask, nRows);
    }

    public IFunctionSet FunctionMetadata (String libraryNameFilter, String interfaceNameFilter, String nameFilter, int origin, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        return _delegate.FunctionMetadata(libraryNameFilter, interfaceNameFilter, nameFilter, origin, fieldInclusionMask);
    }

    /**
     * Returns nothing, so any failure reaches the caller only as GenericError thrown by the
     * delegate.
     */
    public void MDXCommand (String commandStmt, CommandFlag flag) throws GenericError
    {
        _delegate.MDXCommand(commandStmt, flag);
    }

    public IActionSet ActionMetadata (String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String actionNameFilter, String actionTypeFilter, String coordinateFilter, int coordinateTypeFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        return _delegate.ActionMetadata(catalogNameFilter, schemaNameFilter, cubeNameFilter, actionNameFilter, actionTypeFilter, coordinateFilter, coordinateTypeFilter, fieldInclusionMask);
    }

    public ISetSet SetMetadata (String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String setNameFilter, int scopeFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        return _delegate.SetMetadata(catalogNameFilter, schemaNameFilter, cubeNameFilter, setNameFilter, scopeFilter, fieldInclusionMask);
    }

    /**
     * All four arguments are out holders; the delegate fills them and this tie reads none of them.
     */
    public void ListQueries (StringSeqHolder queryStmt, ResultSetTypeSeqHolder type, BooleanSeqHolder isRunning, LongSeqHolder size) throws GenericError
    {
        _delegate.ListQueries(queryStmt, type, isRunning, size);
    }

    /**
     * Target of every forwarded call; stays null only if a constructor or the setter was given
     * null.
     */
    private ISessionOperations _delegate = null;
    /**
     * Optional POA override read by _default_POA; null means the base class default is used.
     */
    private POA _poa = null;
} // class ISessionPOATie
