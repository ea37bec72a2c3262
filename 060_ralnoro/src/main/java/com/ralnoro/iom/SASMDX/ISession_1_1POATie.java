/*
 * Forwards every ISession_1_1 call to an ISession_1_1Operations delegate so that object can serve
 * under ISession_1_1POA, including ListQueries_2, ListRowsets and CloseResultSet, which
 * ISessionPOATie lacks. The delegate can be swapped at any time through _delegate. A POA passed at
 * construction, when not null, replaces the base class default. Each method only hands its
 * arguments on and returns the delegate's result or lets its exception propagate, so all session
 * behaviour lives in the delegate.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

import org.omg.CORBA.IntHolder;
import org.omg.PortableServer.POA;

public class ISession_1_1POATie extends ISession_1_1POA
{
    //
    // Constructors
    //
     public  ISession_1_1POATie(ISession_1_1Operations delegate)
     {
         // One-argument form: _poa stays null, so the base class POA is always used.
         _delegate = delegate;
         _poa = null;
     }

     /**
      * Binds the servant to the given POA; null here is equivalent to the one-argument
      * constructor.
      */
     public  ISession_1_1POATie (ISession_1_1Operations delegate, POA poa)
     {
         _delegate = delegate;
         _poa = poa;
     }

     /**
      * Current forwarding target, as last set by a constructor or the setter.
      */
     public com.ralnoro.iom.SASMDX.ISession_1_1Operations _delegate()
     {
         return _delegate;
     }

     /**
      * Redirects all later calls to a new delegate; with null, each later forwarded call throws
      * NullPointerException.
      */
     public void _delegate (ISession_1_1Operations delegate)
     {
         _delegate = delegate;
     }

     /**
      * The stored POA is checked first, so an explicitly supplied POA always takes precedence over
      * ISession_1_1POA's default.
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
      * All seven arguments are out holders filled by the delegate; the tie passes the same holder
      * objects through, so the caller sees the delegate's values once the call returns.
      */
     public void ListQueries_2 (UUIDSeqHolder queryID, StringSeqHolder queryStmt, ResultSetTypeSeqHolder type, StringSeqHolder lastUpdateTime, LongSeqHolder size, LongSeqHolder totalCells, LongSeqHolder readCells) throws GenericError
     {
         _delegate.ListQueries_2(queryID, queryStmt, type, lastUpdateTime, size, totalCells, readCells);
     }

     /**
      * Rowset listing, returned through five out holders that only the delegate fills.
      */
     public void ListRowsets (UUIDSeqHolder rowsetID, StringSeqHolder rowsetName, LongSeqHolder numCubes, StringSeqHolder cubeNames, StringSeqHolder lastUpdateTime) throws GenericError
     {
         _delegate.ListRowsets(rowsetID, rowsetName, numCubes, cubeNames, lastUpdateTime);
     }

     /**
      * The UUID is passed as given; whether an unknown id raises GenericError is decided by the
      * delegate.
      */
     public void CloseResultSet (UUID resultSetID) throws GenericError
     {
         _delegate.CloseResultSet(resultSetID);
     }


     /**
      * From here on the operations are the same ones ISessionPOATie exposes and are forwarded the
      * same way, one call per method.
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
      * numAxes here and nRows in the next method are out holders that the delegate sets.
      */
     public IMDDataSet MDXQuery (String queryStmt, IntHolder numAxes) throws GenericError
     {
         return _delegate.MDXQuery(queryStmt, numAxes);
     }

     public IFlatDataSet MDXQueryFlat (String queryStmt, IntHolder nRows) throws GenericError
     {
         return _delegate.MDXQueryFlat(queryStmt, nRows);
     }

     /**
      * Metadata queries pass their string filters and field inclusion mask through untouched;
      * InvalidMask, EmptySet and the other declared errors originate only in the delegate.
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
      * The extra numeric and enum filters and the tree operation are all evaluated by the
      * delegate, which alone throws InvalidFilter, InvalidTreeOp or InvalidAllTreeOp.
      */
     public IMemSet MemMetadata (String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String dimUniqueNameFilter, String hierUniqueNameFilter, String lvlUniqueNameFilter, int lvlDepthFilter, String nameFilter, String uniqueNameFilter, String captionFilter, MemType memTypeFilter, int treeOpFilter, boolean[] fieldInclusionMask) throws InvalidMask, InvalidFilter, InvalidTreeOp, InvalidAllTreeOp, EmptySet, GenericError
     {
         return _delegate.MemMetadata(catalogNameFilter, schemaNameFilter, cubeNameFilter, dimUniqueNameFilter, hierUniqueNameFilter, lvlUniqueNameFilter, lvlDepthFilter, nameFilter, uniqueNameFilter, captionFilter, memTypeFilter, treeOpFilter, fieldInclusionMask);
     }

     /**
      * nRows is an out holder set by the delegate.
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
      * No result is returned; failure surfaces only as GenericError from the delegate.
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
      * Four-holder listing form; it is forwarded separately and does not go through ListQueries_2.
      */
     public void ListQueries (StringSeqHolder queryStmt, ResultSetTypeSeqHolder type, BooleanSeqHolder isRunning, LongSeqHolder size) throws GenericError
     {
         _delegate.ListQueries(queryStmt, type, isRunning, size);
     }
    
     /**
      * Forwarding target for every call; null only if null was passed to a constructor or the
      * setter.
      */
     private ISession_1_1Operations _delegate = null;
     /**
      * Optional POA override; null lets _default_POA fall back to the base class.
      */
     private POA _poa = null;
} // class ISession_1_1POATie
