/*
 * Declares the session operations that clients call and ISessionPOA dispatches: three attributes,
 * Close, two MDX query forms, a family of metadata lookups that each return a set object, an MDX
 * command, and a query listing. Out values come back through Holder parameters, and failures
 * through the declared user exceptions.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import org.omg.CORBA.IntHolder;

public interface ISessionOperations
{
    /**
     * Read-only attribute; on the wire it is the operation _get_UniqueIdentifier.
     */
    UUID UniqueIdentifier();
    /**
     * Name and Description are read-write attributes. The no-argument form travels as _get_, the
     * one-argument form as _set_.
     */
    String Name();
    void Name(String Name);
    String Description();
    void Description(String Description);
    void Close() throws GenericError;
    /**
     * numAxes is an out value written through the IntHolder alongside the returned data set.
     */
    IMDDataSet MDXQuery(String queryStmt, IntHolder numAxes) throws GenericError;
    IFlatDataSet MDXQueryFlat(String queryStmt, IntHolder nRows) throws GenericError;
    /**
     * Each metadata method takes string filters plus a boolean fieldInclusionMask and may throw
     * InvalidMask or EmptySet besides GenericError.
     */
    ICatalogSet CatalogMetadata(String nameFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError;
    /**
     * The returned ISchemaSet is a remote reference; the client then reads rows through
     * ISchemaSetOperations.
     */
    ISchemaSet SchemaMetadata(String catalogNameFilter, String nameFilter, String ownerFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError;
    ICubeSet CubeMetadata(String catalogNameFilter, String schemaNameFilter, String nameFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError;
    IDimSet DimMetadata(String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String nameFilter, String uniqueNameFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError;
    IHierSet HierMetadata(String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String dimUniqueNameFilter, String nameFilter, String uniqueNameFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError;
    ILvlSet LvlMetadata(String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String dimUniqueNameFilter, String hierUniqueNameFilter, String nameFilter, String uniqueNameFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError;
    IMeasureSet MeasureMetadata(String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String nameFilter, String uniqueNameFilter, boolean[] fieldInclustionMask) throws InvalidMask, EmptySet, GenericError;
    IPropSet PropMetadata(String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String dimUniqueNameFilter, String hierUniqueNameFilter, String lvlUniqueNameFilter, String memUniqueNameFilter, String nameFilter, PropType propTypeFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError;
    /**
     * Only MemMetadata adds InvalidFilter, InvalidTreeOp and InvalidAllTreeOp. It also takes int
     * lvlDepthFilter and treeOpFilter plus a MemType.
     */
    IMemSet MemMetadata(String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String dimUniqueNameFilter, String hierUniqueNameFilter, String lvlUniqueNameFilter, int lvlDepthFilter, String nameFilter, String uniqueNameFilter, String captionFilter, MemType memTypeFilter, int treeOpFilter, boolean[] fieldInclusionMask) throws InvalidMask, InvalidFilter, InvalidTreeOp, InvalidAllTreeOp, EmptySet, GenericError;
    /**
     * Unlike the other metadata methods, it takes DataType and BooleanFilter values instead of
     * string filters and also reports nRows through an IntHolder.
     */
    IProviderTypeSet ProviderTypeMetadata(DataType dataTypeFilter, BooleanFilter bestMatchFilter, boolean[] fieldInclusionMask, IntHolder nRows) throws InvalidMask, EmptySet, GenericError;
    IFunctionSet FunctionMetadata(String libraryNameFilter, String interfaceNameFilter, String nameFilter, int origin, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError;
    /**
     * Returns nothing; only GenericError signals failure.
     */
    void MDXCommand(String commandStmt, CommandFlag flag) throws GenericError;
    IActionSet ActionMetadata(String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String actionNameFilter, String actionTypeFilter, String coordinateFilter, int coordinateTypeFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError;
    ISetSet SetMetadata(String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String setNameFilter, int scopeFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError;
    /**
     * All four parameters are out holders; the call passes nothing in.
     */
    void ListQueries(StringSeqHolder queryStmt, ResultSetTypeSeqHolder type, BooleanSeqHolder isRunning, LongSeqHolder size) throws GenericError;
}
