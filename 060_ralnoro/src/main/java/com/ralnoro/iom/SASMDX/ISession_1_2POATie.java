/*
 * Serves remote session requests by forwarding each operation to a separate delegate object that
 * implements ISession_1_2Operations, so the implementation does not have to extend the POA
 * skeleton class itself. Every operation passes its arguments through unchanged, returns the
 * delegate's result, and lets any declared exception the delegate throws propagate to the caller.
 * Holder arguments are handed over as the same objects, so values the delegate stores in them are
 * what the caller receives. The tie holds two pieces of state: the delegate, which can be swapped
 * at any time, and an optional POA that overrides the inherited default.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

import org.omg.PortableServer.POA;

/**
 * The delegate must be set before any operation is invoked, because every forwarding method
 * dereferences _delegate without checking it.
 */
public class ISession_1_2POATie extends ISession_1_2POA
{
  //
  // Constructors
  //
  public ISession_1_2POATie(ISession_1_2Operations delegate)
  {
    // The one-argument form leaves _poa null, so _default_POA falls back to the inherited default.
    // A null delegate is accepted here and only fails later, with a NullPointerException on the
    // first forwarded call.
    this._delegate = delegate;
  }
  public ISession_1_2POATie(ISession_1_2Operations delegate, POA poa)
  {
    this._delegate = delegate;
    // Keeping the POA here makes _default_POA return it instead of the superclass default.
    this._poa = poa;
  }
  //
  // _delegate() method
  //
  public ISession_1_2Operations _delegate()
  {
    // Returns whatever delegate is currently stored, including one installed later through the
    // setter.
    return _delegate;
  }
  public void _delegate(ISession_1_2Operations delegate)
  {
    // Later calls through this tie go to the new object. No POA call is made, so the servant's
    // registration is unaffected by the swap.
    this._delegate = delegate;
  }
  //
  // _default_POA() method
  //
  public POA _default_POA()
  {
    // For example, a tie built with the one-argument constructor has _poa == null and takes the
    // else branch to the inherited default. A tie built with a POA returns that POA.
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
   * members_translated and member_status are holders passed as the same objects, so any value the
   * delegate assigns to them is what the caller sees. Only the translated catalog string comes
   * back as the return value.
   */
  public String MemberTranslate(String catalog, String locale_from, String locale_to, String[] members, StringSeqHolder members_translated, LongSeqHolder member_status) throws GenericError
  {
    return _delegate.MemberTranslate(catalog,
                                     locale_from,
                                     locale_to,
                                     members,
                                     members_translated,
                                     member_status);
  }
  /**
   * All seven parameters are holders and the method returns nothing, so results reach the caller
   * only through the holders the delegate fills.
   */
  public void ListQueries_2(UUIDSeqHolder query_id, StringSeqHolder query_stmt, ResultSetTypeSeqHolder type, StringSeqHolder last_update_time, LongSeqHolder num_cols, LongSeqHolder num_rows, LongSeqHolder row_count) throws GenericError
  {
    _delegate.ListQueries_2(query_id,
                            query_stmt,
                            type,
                            last_update_time,
                            num_cols,
                            num_rows,
                            row_count);
  }
  public void ListRowsets(UUIDSeqHolder rowset_id, StringSeqHolder rowset_name, LongSeqHolder num_cubes, StringSeqHolder cubes_involved, StringSeqHolder last_update_time) throws GenericError
  {
    _delegate.ListRowsets(rowset_id,
                          rowset_name,
                          num_cubes,
                          cubes_involved,
                          last_update_time);
  }
  /**
   * The id is forwarded as given, and a GenericError from the delegate propagates unchanged.
   */
  public void CloseResultSet(UUID id) throws GenericError
  {
    _delegate.CloseResultSet(id);
  }
  /**
   * The tie keeps no cached copy of the identifier or of the name and description attributes.
   * Every read and write below goes straight to the delegate, so results can change if the
   * delegate is replaced.
   */
  public UUID UniqueIdentifier()
  {
    return _delegate.UniqueIdentifier();
  }
  public String Name()
  {
    return _delegate.Name();
  }
  public void Name(String Name)
  {
    _delegate.Name(Name);
  }
  public String Description()
  {
    return _delegate.Description();
  }
  public void Description(String Description)
  {
    _delegate.Description(Description);
  }
  /**
   * Close only forwards the call. The tie and its stored delegate reference stay as they are
   * afterwards.
   */
  public void Close() throws GenericError
  {
    _delegate.Close();
  }
  /**
   * The data set is the return value, while the axis count comes back separately through the
   * numAxes holder.
   */
  public IMDDataSet MDXQuery(String MDXQueryString, org.omg.CORBA.IntHolder numAxes) throws GenericError
  {
    return _delegate.MDXQuery(MDXQueryString,
                              numAxes);
  }
  /**
   * Same pattern as MDXQuery, with the column count returned through the numCols holder.
   */
  public IFlatDataSet MDXQueryFlat(String MDXQueryString, org.omg.CORBA.IntHolder numCols) throws GenericError
  {
    return _delegate.MDXQueryFlat(MDXQueryString,
                                  numCols);
  }
  /**
   * The metadata methods from here on pass the fieldInclusionFlags array as the same reference.
   * InvalidMask, EmptySet and GenericError reach the caller exactly as the delegate throws them.
   */
  public ICatalogSet CatalogMetadata(String catalogNamePattern, boolean[] fieldInclusionFlags) throws InvalidMask, EmptySet, GenericError
  {
    return _delegate.CatalogMetadata(catalogNamePattern,
                                     fieldInclusionFlags);
  }
  public ISchemaSet SchemaMetadata(String catalogNamePattern, String schemaNamePattern, String schemaOwnerPattern, boolean[] fieldInclusionFlags) throws InvalidMask, EmptySet, GenericError
  {
    return _delegate.SchemaMetadata(catalogNamePattern,
                                    schemaNamePattern,
                                    schemaOwnerPattern,
                                    fieldInclusionFlags);
  }
  public ICubeSet CubeMetadata(String catalogNamePattern, String schemaNamePattern, String cubeNamePattern, boolean[] fieldInclusionFlags) throws InvalidMask, EmptySet, GenericError
  {
    return _delegate.CubeMetadata(catalogNamePattern,
                                  schemaNamePattern,
                                  cubeNamePattern,
                                  fieldInclusionFlags);
  }
  public IDimSet DimMetadata(String catalogNamePattern, String schemaNamePattern, String cubeNamePattern, String dimensionNamePattern, String dimensionUniqueName, boolean[] fieldInclusionFlags) throws InvalidMask, EmptySet, GenericError
  {
    return _delegate.DimMetadata(catalogNamePattern,
                                 schemaNamePattern,
                                 cubeNamePattern,
                                 dimensionNamePattern,
                                 dimensionUniqueName,
                                 fieldInclusionFlags);
  }
  public IHierSet HierMetadata(String catalogNamePattern, String schemaNamePattern, String cubeNamePattern, String dimensionUniqueName, String hierarchyNamePattern, String hierarchyUniqueName, boolean[] fieldInclusionFlags) throws InvalidMask, EmptySet, GenericError
  {
    return _delegate.HierMetadata(catalogNamePattern,
                                  schemaNamePattern,
                                  cubeNamePattern,
                                  dimensionUniqueName,
                                  hierarchyNamePattern,
                                  hierarchyUniqueName,
                                  fieldInclusionFlags);
  }
  public ILvlSet LvlMetadata(String catalogNamePattern, String schemaNamePattern, String cubeNamePattern, String dimensionUniqueName, String hierarchyUniqueName, String levelNamePattern, String levelUniqueName, boolean[] fieldInclusionFlags) throws InvalidMask, EmptySet, GenericError
  {
    return _delegate.LvlMetadata(catalogNamePattern,
                                 schemaNamePattern,
                                 cubeNamePattern,
                                 dimensionUniqueName,
                                 hierarchyUniqueName,
                                 levelNamePattern,
                                 levelUniqueName,
                                 fieldInclusionFlags);
  }
  public IMeasureSet MeasureMetadata(String catalogNamePattern, String schemaNamePattern, String cubeNamePattern, String measureNamePattern, String measureUniqueName, boolean[] fieldInclusionFlags) throws InvalidMask, EmptySet, GenericError
  {
    return _delegate.MeasureMetadata(catalogNamePattern,
                                     schemaNamePattern,
                                     cubeNamePattern,
                                     measureNamePattern,
                                     measureUniqueName,
                                     fieldInclusionFlags);
  }
  public IPropSet PropMetadata(String catalogNamePattern, String schemaNamePattern, String cubeNamePattern, String dimensionUniqueName, String hierarchyUniqueName, String levelUniqueName, String memberUniqueName, String propertyNamePattern, PropType propType, boolean[] fieldInclusionFlags) throws InvalidMask, EmptySet, GenericError
  {
    return _delegate.PropMetadata(catalogNamePattern,
                                  schemaNamePattern,
                                  cubeNamePattern,
                                  dimensionUniqueName,
                                  hierarchyUniqueName,
                                  levelUniqueName,
                                  memberUniqueName,
                                  propertyNamePattern,
                                  propType,
                                  fieldInclusionFlags);
  }
  /**
   * MemMetadata declares three more exceptions than the other metadata calls: InvalidFilter,
   * InvalidTreeOp and InvalidAllTreeOp. They also pass straight through, and the int arguments
   * levelNumber and treeOperator are forwarded without range checks.
   */
  public IMemSet MemMetadata(String catalogNamePattern, String schemaNamePattern, String cubeNamePattern, String dimensionUniqueName, String hierarchyUniqueName, String levelUniqueName, int levelNumber, String memberNamePattern, String memberUniqueName, String memberCaptionPattern, MemType memberType, int treeOperator, boolean[] fieldInclusionFlags) throws InvalidMask, InvalidFilter, InvalidTreeOp, InvalidAllTreeOp, EmptySet, GenericError
  {
    return _delegate.MemMetadata(catalogNamePattern,
                                 schemaNamePattern,
                                 cubeNamePattern,
                                 dimensionUniqueName,
                                 hierarchyUniqueName,
                                 levelUniqueName,
                                 levelNumber,
                                 memberNamePattern,
                                 memberUniqueName,
                                 memberCaptionPattern,
                                 memberType,
                                 treeOperator,
                                 fieldInclusionFlags);
  }
  /**
   * Besides the returned set, the number of filtered columns comes back through the
   * numFilteredCols holder.
   */
  public IProviderTypeSet ProviderTypeMetadata(DataType dataType, BooleanFilter bestMatch, boolean[] fieldInclusionFlags, org.omg.CORBA.IntHolder numFilteredCols) throws InvalidMask, EmptySet, GenericError
  {
    return _delegate.ProviderTypeMetadata(dataType,
                                          bestMatch,
                                          fieldInclusionFlags,
                                          numFilteredCols);
  }
  public IFunctionSet FunctionMetadata(String libraryNamePattern, String interfaceNamePattern, String functionNamePattern, int functionOrigin, boolean[] fieldInclusionFlags) throws InvalidMask, EmptySet, GenericError
  {
    return _delegate.FunctionMetadata(libraryNamePattern,
                                      interfaceNamePattern,
                                      functionNamePattern,
                                      functionOrigin,
                                      fieldInclusionFlags);
  }
  /**
   * The command string and flag are forwarded as given. Nothing is returned, so success is
   * signalled only by the absence of a GenericError.
   */
  public void MDXCommand(String MDXCommandString, CommandFlag flag) throws GenericError
  {
    _delegate.MDXCommand(MDXCommandString,
                         flag);
  }
  /**
   * cubeType is forwarded as a plain int with no validation in the tie.
   */
  public IActionSet ActionMetadata(String catalogNamePattern, String schemaNamePattern, String cubeNamePattern, String actionNamePattern, String actionTypePattern, String coordinatePattern, int cubeType, boolean[] fieldInclusionFlags) throws InvalidMask, EmptySet, GenericError
  {
    return _delegate.ActionMetadata(catalogNamePattern,
                                    schemaNamePattern,
                                    cubeNamePattern,
                                    actionNamePattern,
                                    actionTypePattern,
                                    coordinatePattern,
                                    cubeType,
                                    fieldInclusionFlags);
  }
  public ISetSet SetMetadata(String catalogNamePattern, String schemaNamePattern, String cubeNamePattern, String setNamePattern, int setScope, boolean[] fieldInclusionFlags) throws InvalidMask, EmptySet, GenericError
  {
    return _delegate.SetMetadata(catalogNamePattern,
                                 schemaNamePattern,
                                 cubeNamePattern,
                                 setNamePattern,
                                 setScope,
                                 fieldInclusionFlags);
  }
  /**
   * This is the four-holder listing variant, separate from ListQueries_2, and it fills a
   * BooleanSeqHolder for the running state. The tie forwards each variant to its own delegate
   * method.
   */
  public void ListQueries(StringSeqHolder query_stmt, ResultSetTypeSeqHolder result_set_type, BooleanSeqHolder is_running, LongSeqHolder row_count) throws GenericError
  {
    _delegate.ListQueries(query_stmt,
                          result_set_type,
                          is_running,
                          row_count);
  }
  /**
   * Starts null and is set only by the constructors or the _delegate setter. It stays null if a
   * caller passes null to either.
   */
  private ISession_1_2Operations _delegate = null;
  /**
   * Null means no explicit POA was supplied, in which case _default_POA uses the superclass
   * choice.
   */
  private POA _poa = null;
}
