/*
 * Servant base for ISession. A subclass implements ISessionOperations, and this class turns each
 * ServerRequest into a Java call. invoke finds the case number for the operation name and builds
 * an NVList that declares every argument's TypeCode and direction in declared order. The ORB
 * decodes the in values into that list, then invoke calls the method. It finally writes out values
 * into the same Anys and sets the result, or boxes a declared user exception and returns. Static
 * tables are filled once at class load and only read afterwards in the shown code.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;
import java.util.Hashtable;
import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Dynamic skeleton for ISession: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class ISessionPOA extends DynamicImplementation
    implements ISessionOperations
{
    /**
     * The only repository id this servant reports from _all_interfaces, whatever POA or object id
     * is passed.
     */
    private static String[] __ids = {
        ISessionHelper.id()
    };

    /**
     * Maps operation names to case numbers. Attributes use CORBA accessor names, so Name becomes
     * _get_Name (1) and _set_Name (2). Hashtable is synchronized, though after the static block it
     * is only read.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
        _methodTable.put("_get_UniqueIdentifier", Integer.valueOf(0));
        _methodTable.put("_get_Name", Integer.valueOf(1));
        _methodTable.put("_set_Name", Integer.valueOf(2));
        _methodTable.put("_get_Description", Integer.valueOf(3));
        _methodTable.put("_set_Description", Integer.valueOf(4));
        _methodTable.put("Close", Integer.valueOf(5));
        _methodTable.put("MDXQuery", Integer.valueOf(6));
        _methodTable.put("MDXQueryFlat", Integer.valueOf(7));
        _methodTable.put("CatalogMetadata", Integer.valueOf(8));
        _methodTable.put("SchemaMetadata", Integer.valueOf(9));
        _methodTable.put("CubeMetadata", Integer.valueOf(10));
        _methodTable.put("DimMetadata", Integer.valueOf(11));
        _methodTable.put("HierMetadata", Integer.valueOf(12));
        _methodTable.put("LvlMetadata", Integer.valueOf(13));
        _methodTable.put("MeasureMetadata", Integer.valueOf(14));
        _methodTable.put("PropMetadata", Integer.valueOf(15));
        _methodTable.put("MemMetadata", Integer.valueOf(16));
        _methodTable.put("ProviderTypeMetadata", Integer.valueOf(17));
        _methodTable.put("FunctionMetadata", Integer.valueOf(18));
        _methodTable.put("MDXCommand", Integer.valueOf(19));
        _methodTable.put("ActionMetadata", Integer.valueOf(20));
        _methodTable.put("SetMetadata", Integer.valueOf(21));
        _methodTable.put("ListQueries", Integer.valueOf(22));
    }

    /**
     * Typed reference to this servant, obtained by passing _this_object() through the checked
     * narrow.
     */
    public ISession _this()
    {
        return ISessionHelper.narrow(_this_object());
    }

    /**
     * Same as _this, but resolved through the given ORB.
     */
    public ISession _this(ORB orb)
    {
        return ISessionHelper.narrow(_this_object(orb));
    }

    /**
     * Ignores both arguments.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    /**
     * Dispatches one request. Only declared user exceptions are caught; a runtime exception from
     * an implementation passes out of invoke as it is.
     */
    public void invoke(ServerRequest _request)
    {
        // Example: "MDXQueryFlat" maps to 7. An unlisted name such as "GetName" is not found, and
        // BAD_OPERATION is thrown carrying that name.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        // Every case keeps one order: declare arguments, call arguments(), extract the ins, call
        // the method, then fill the outs and the result. Each catch sends one user exception and
        // returns at once, so no case sets both a result and an exception.
        switch (_method.intValue())
        {
            case 0: // _get_UniqueIdentifier
            {
                // No arguments, but arguments() must still be called with the empty list before
                // set_result is allowed.
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                UUID _result;
                // Attribute getters declare no user exceptions, so there is no try block around
                // the call.
                _result = this.UniqueIdentifier();
                Any _resultAny = _orb().create_any();
                // UUID is a constructed type, so its helper supplies the TypeCode and encoding for
                // the result Any.
                UUIDHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 1: // _get_Name
            {
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                String _result;
                _result = this.Name();
                Any _resultAny = _orb().create_any();
                // Strings need no helper; insert_string sets both the value and the tk_string
                // type.
                _resultAny.insert_string(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 2: // _set_Name
            {
                // A setter request carries the new value as its single in argument. Example: a
                // client setting Name to "Q1" leads to this.Name("Q1").
                NVList _params = _orb().create_list(0);
                Any _Name = _orb().create_any();
                _Name.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("Name", _Name, ARG_IN.value);
                _request.arguments(_params);
                String Name = _Name.extract_string();
                // Setters return nothing, so a successful reply is empty.
                this.Name(Name);
                break;
            }
            case 3: // _get_Description
            {
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                String _result;
                // Same getter pattern as Name, applied to Description.
                _result = this.Description();
                Any _resultAny = _orb().create_any();
                _resultAny.insert_string(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 4: // _set_Description
            {
                NVList _params = _orb().create_list(0);
                Any _Description = _orb().create_any();
                _Description.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("Description", _Description, ARG_IN.value);
                _request.arguments(_params);
                String Description = _Description.extract_string();
                // No user exception is declared for attribute setters, so there is nothing to box
                // here.
                this.Description(Description);
                break;
            }
            case 5: // Close
            {
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                try
                {
                    // Close declares only GenericError, the single exception that can be boxed for
                    // the client.
                    this.Close();
                }
                catch (GenericError _e0)
                {
                    // The helper stores the exception with its TypeCode, so the reply carries a
                    // typed user exception instead of a bare failure.
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                break;
            }
            case 6: // MDXQuery
            {
                NVList _params = _orb().create_list(0);
                Any _queryStmt = _orb().create_any();
                _queryStmt.type(_orb().get_primitive_tc(TCKind.tk_string));
                // In and out arguments are interleaved exactly as declared: queryStmt in first,
                // then numAxes out.
                _params.add_value("queryStmt", _queryStmt, ARG_IN.value);
                Any _numAxes = _orb().create_any();
                _numAxes.type(_orb().get_primitive_tc(TCKind.tk_long));
                // The out long has a TypeCode but no value until the call has returned.
                _params.add_value("numAxes", _numAxes, ARG_OUT.value);
                _request.arguments(_params);
                String queryStmt = _queryStmt.extract_string();
                // IntHolder.value starts at 0, so if MDXQuery leaves it untouched the client
                // receives numAxes 0.
                IntHolder numAxes = new IntHolder();
                IMDDataSet _result;
                try
                {
                    // The IMDDataSet and numAxes reach the client only through the code after the
                    // catch; a GenericError discards both.
                    _result = this.MDXQuery(queryStmt, numAxes);
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                // The value goes into the Any already registered in _params, which is where the
                // ORB reads it when building the reply.
                _numAxes.insert_long(numAxes.value);
                Any _resultAny = _orb().create_any();
                // The data set is returned as an object reference with IMDDataSet's TypeCode, not
                // as data values.
                IMDDataSetHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 7: // MDXQueryFlat
            {
                // Mirrors MDXQuery: one in string, one out long nRows, with the data set as the
                // result.
                NVList _params = _orb().create_list(0);
                Any _queryStmt = _orb().create_any();
                _queryStmt.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("queryStmt", _queryStmt, ARG_IN.value);
                Any _nRows = _orb().create_any();
                _nRows.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("nRows", _nRows, ARG_OUT.value);
                _request.arguments(_params);
                String queryStmt = _queryStmt.extract_string();
                // Starts at 0 like numAxes above, so an implementation that never sets it reports
                // zero rows.
                IntHolder nRows = new IntHolder();
                IFlatDataSet _result;
                try
                {
                    _result = this.MDXQueryFlat(queryStmt, nRows);
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                // Reached only when MDXQueryFlat returned normally; on GenericError, nRows is
                // never written back.
                _nRows.insert_long(nRows.value);
                Any _resultAny = _orb().create_any();
                IFlatDataSetHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 8: // CatalogMetadata
            {
                // Two ins: a string filter, then a boolean sequence whose TypeCode comes from
                // BooleanSeqHelper.
                NVList _params = _orb().create_list(0);
                Any _nameFilter = _orb().create_any();
                _nameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("nameFilter", _nameFilter, ARG_IN.value);
                Any _fieldInclusionMask = _orb().create_any();
                _fieldInclusionMask.type(BooleanSeqHelper.type());
                // The mask is declared ARG_IN here, whereas ISchemaSet.GetInclusionMask returns
                // one as an out value.
                _params.add_value("fieldInclusionMask", _fieldInclusionMask, ARG_IN.value);
                _request.arguments(_params);
                String nameFilter = _nameFilter.extract_string();
                // A sequence needs its helper to extract. The result is a boolean array of
                // whatever length the client sent, which may be zero.
                boolean[] fieldInclusionMask = BooleanSeqHelper.extract(_fieldInclusionMask);
                ICatalogSet _result;
                try
                {
                    // Three user exceptions are possible. Each catch boxes through that
                    // exception's own helper so the client sees the exact type.
                    _result = this.CatalogMetadata(nameFilter, fieldInclusionMask);
                }
                catch (InvalidMask _e0)
                {
                    // InvalidMask is boxed by InvalidMaskHelper, which supplies its TypeCode.
                    Any _ex = _orb().create_any();
                    InvalidMaskHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (EmptySet _e1)
                {
                    // EmptySet gets its own helper, so the client can tell it apart from
                    // InvalidMask and GenericError.
                    Any _ex = _orb().create_any();
                    EmptySetHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e2)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                // The ICatalogSet reference goes out with its interface TypeCode via
                // ICatalogSetHelper.
                Any _resultAny = _orb().create_any();
                ICatalogSetHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 9: // SchemaMetadata
            {
                // Decoding is positional. A call with a catalog filter, a name filter, an owner
                // filter and a three-element mask fills these four Anys in that order, so swapping
                // two string add_value lines would hand the owner filter to nameFilter.
                NVList _params = _orb().create_list(0);
                Any _catalogNameFilter = _orb().create_any();
                _catalogNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("catalogNameFilter", _catalogNameFilter, ARG_IN.value);
                Any _nameFilter = _orb().create_any();
                _nameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("nameFilter", _nameFilter, ARG_IN.value);
                Any _ownerFilter = _orb().create_any();
                _ownerFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("ownerFilter", _ownerFilter, ARG_IN.value);
                Any _fieldInclusionMask = _orb().create_any();
                _fieldInclusionMask.type(BooleanSeqHelper.type());
                _params.add_value("fieldInclusionMask", _fieldInclusionMask, ARG_IN.value);
                _request.arguments(_params);
                String catalogNameFilter = _catalogNameFilter.extract_string();
                String nameFilter = _nameFilter.extract_string();
                String ownerFilter = _ownerFilter.extract_string();
                // The extractions follow the declared order, though once arguments() has run any
                // order would read the same values.
                boolean[] fieldInclusionMask = BooleanSeqHelper.extract(_fieldInclusionMask);
                // The schema set comes back as an object reference, not as rows; the client reads
                // rows by calling ReadRows on that reference.
                ISchemaSet _result;
                try
                {
                    // The four values reach SchemaMetadata in the same positions they held on the
                    // wire.
                    _result = this.SchemaMetadata(catalogNameFilter, nameFilter, ownerFilter, fieldInclusionMask);
                }
                catch (InvalidMask _e0)
                {
                    Any _ex = _orb().create_any();
                    InvalidMaskHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (EmptySet _e1)
                {
                    Any _ex = _orb().create_any();
                    EmptySetHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e2)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                Any _resultAny = _orb().create_any();
                // ISchemaSetHelper.insert places the reference in the Any with ISchemaSet's
                // interface TypeCode.
                ISchemaSetHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 10: // CubeMetadata
            {
                // CubeMetadata places a schema name filter between the catalog and name filters:
                // three strings, then the mask.
                NVList _params = _orb().create_list(0);
                Any _catalogNameFilter = _orb().create_any();
                _catalogNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("catalogNameFilter", _catalogNameFilter, ARG_IN.value);
                Any _schemaNameFilter = _orb().create_any();
                _schemaNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("schemaNameFilter", _schemaNameFilter, ARG_IN.value);
                Any _nameFilter = _orb().create_any();
                _nameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("nameFilter", _nameFilter, ARG_IN.value);
                Any _fieldInclusionMask = _orb().create_any();
                _fieldInclusionMask.type(BooleanSeqHelper.type());
                _params.add_value("fieldInclusionMask", _fieldInclusionMask, ARG_IN.value);
                _request.arguments(_params);
                String catalogNameFilter = _catalogNameFilter.extract_string();
                String schemaNameFilter = _schemaNameFilter.extract_string();
                String nameFilter = _nameFilter.extract_string();
                boolean[] fieldInclusionMask = BooleanSeqHelper.extract(_fieldInclusionMask);
                ICubeSet _result;
                try
                {
                    // Arguments reach the implementation in the order they were declared above; no
                    // filter is validated here.
                    _result = this.CubeMetadata(catalogNameFilter, schemaNameFilter, nameFilter, fieldInclusionMask);
                }
                catch (InvalidMask _e0)
                {
                    Any _ex = _orb().create_any();
                    InvalidMaskHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (EmptySet _e1)
                {
                    Any _ex = _orb().create_any();
                    EmptySetHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e2)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                // On success the reply holds only this ICubeSet reference; CubeMetadata has no out
                // arguments.
                Any _resultAny = _orb().create_any();
                ICubeSetHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 11: // DimMetadata
            {
                // Five string filters, then the mask, decoded in this order.
                NVList _params = _orb().create_list(0);
                Any _catalogNameFilter = _orb().create_any();
                _catalogNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("catalogNameFilter", _catalogNameFilter, ARG_IN.value);
                Any _schemaNameFilter = _orb().create_any();
                _schemaNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("schemaNameFilter", _schemaNameFilter, ARG_IN.value);
                Any _cubeNameFilter = _orb().create_any();
                _cubeNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("cubeNameFilter", _cubeNameFilter, ARG_IN.value);
                Any _nameFilter = _orb().create_any();
                _nameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("nameFilter", _nameFilter, ARG_IN.value);
                Any _uniqueNameFilter = _orb().create_any();
                _uniqueNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("uniqueNameFilter", _uniqueNameFilter, ARG_IN.value);
                Any _fieldInclusionMask = _orb().create_any();
                _fieldInclusionMask.type(BooleanSeqHelper.type());
                _params.add_value("fieldInclusionMask", _fieldInclusionMask, ARG_IN.value);
                _request.arguments(_params);
                String catalogNameFilter = _catalogNameFilter.extract_string();
                String schemaNameFilter = _schemaNameFilter.extract_string();
                String cubeNameFilter = _cubeNameFilter.extract_string();
                String nameFilter = _nameFilter.extract_string();
                String uniqueNameFilter = _uniqueNameFilter.extract_string();
                // The mask is the last entry in _params, matching its last place in DimMetadata's
                // parameter list.
                boolean[] fieldInclusionMask = BooleanSeqHelper.extract(_fieldInclusionMask);
                IDimSet _result;
                try
                {
                    // If DimMetadata throws anything other than the three declared exceptions, the
                    // exception is not caught in this method.
                    _result = this.DimMetadata(catalogNameFilter, schemaNameFilter, cubeNameFilter, nameFilter, uniqueNameFilter, fieldInclusionMask);
                }
                catch (InvalidMask _e0)
                {
                    Any _ex = _orb().create_any();
                    InvalidMaskHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (EmptySet _e1)
                {
                    Any _ex = _orb().create_any();
                    EmptySetHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e2)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                Any _resultAny = _orb().create_any();
                // IDimSetHelper supplies the TypeCode for the returned reference.
                IDimSetHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 12: // HierMetadata
            {
                // HierMetadata adds dimUniqueNameFilter after the cube filter: six strings, then
                // the mask.
                NVList _params = _orb().create_list(0);
                Any _catalogNameFilter = _orb().create_any();
                _catalogNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("catalogNameFilter", _catalogNameFilter, ARG_IN.value);
                Any _schemaNameFilter = _orb().create_any();
                _schemaNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("schemaNameFilter", _schemaNameFilter, ARG_IN.value);
                Any _cubeNameFilter = _orb().create_any();
                _cubeNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("cubeNameFilter", _cubeNameFilter, ARG_IN.value);
                Any _dimUniqueNameFilter = _orb().create_any();
                _dimUniqueNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("dimUniqueNameFilter", _dimUniqueNameFilter, ARG_IN.value);
                Any _nameFilter = _orb().create_any();
                _nameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("nameFilter", _nameFilter, ARG_IN.value);
                Any _uniqueNameFilter = _orb().create_any();
                _uniqueNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("uniqueNameFilter", _uniqueNameFilter, ARG_IN.value);
                Any _fieldInclusionMask = _orb().create_any();
                _fieldInclusionMask.type(BooleanSeqHelper.type());
                _params.add_value("fieldInclusionMask", _fieldInclusionMask, ARG_IN.value);
                _request.arguments(_params);
                String catalogNameFilter = _catalogNameFilter.extract_string();
                String schemaNameFilter = _schemaNameFilter.extract_string();
                String cubeNameFilter = _cubeNameFilter.extract_string();
                String dimUniqueNameFilter = _dimUniqueNameFilter.extract_string();
                String nameFilter = _nameFilter.extract_string();
                String uniqueNameFilter = _uniqueNameFilter.extract_string();
                // Extracted only after arguments(), which filled all seven Anys.
                boolean[] fieldInclusionMask = BooleanSeqHelper.extract(_fieldInclusionMask);
                IHierSet _result;
                try
                {
                    // On success the only reply value is the IHierSet reference.
                    _result = this.HierMetadata(catalogNameFilter, schemaNameFilter, cubeNameFilter, dimUniqueNameFilter, nameFilter, uniqueNameFilter, fieldInclusionMask);
                }
                catch (InvalidMask _e0)
                {
                    Any _ex = _orb().create_any();
                    InvalidMaskHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (EmptySet _e1)
                {
                    Any _ex = _orb().create_any();
                    EmptySetHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e2)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                Any _resultAny = _orb().create_any();
                // IHierSetHelper marshals the returned reference as the reply result.
                IHierSetHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 13: // LvlMetadata
            {
                // Seven string filters and the mask. hierUniqueNameFilter sits between
                // dimUniqueNameFilter and nameFilter, matching the LvlMetadata declaration.
                NVList _params = _orb().create_list(0);
                Any _catalogNameFilter = _orb().create_any();
                _catalogNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("catalogNameFilter", _catalogNameFilter, ARG_IN.value);
                Any _schemaNameFilter = _orb().create_any();
                _schemaNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("schemaNameFilter", _schemaNameFilter, ARG_IN.value);
                Any _cubeNameFilter = _orb().create_any();
                _cubeNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("cubeNameFilter", _cubeNameFilter, ARG_IN.value);
                Any _dimUniqueNameFilter = _orb().create_any();
                _dimUniqueNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("dimUniqueNameFilter", _dimUniqueNameFilter, ARG_IN.value);
                Any _hierUniqueNameFilter = _orb().create_any();
                _hierUniqueNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                // Positions six and seven are also strings, so a misplaced entry here would decode
                // without any type error.
                _params.add_value("hierUniqueNameFilter", _hierUniqueNameFilter, ARG_IN.value);
                Any _nameFilter = _orb().create_any();
                _nameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("nameFilter", _nameFilter, ARG_IN.value);
                Any _uniqueNameFilter = _orb().create_any();
                _uniqueNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("uniqueNameFilter", _uniqueNameFilter, ARG_IN.value);
                Any _fieldInclusionMask = _orb().create_any();
                _fieldInclusionMask.type(BooleanSeqHelper.type());
                _params.add_value("fieldInclusionMask", _fieldInclusionMask, ARG_IN.value);
                _request.arguments(_params);
                String catalogNameFilter = _catalogNameFilter.extract_string();
                String schemaNameFilter = _schemaNameFilter.extract_string();
                String cubeNameFilter = _cubeNameFilter.extract_string();
                String dimUniqueNameFilter = _dimUniqueNameFilter.extract_string();
                String hierUniqueNameFilter = _hierUniqueNameFilter.extract_string();
                String nameFilter = _nameFilter.extract_string();
                String uniqueNameFilter = _uniqueNameFilter.extract_string();
                boolean[] fieldInclusionMask = BooleanSeqHelper.extract(_fieldInclusionMask);
                ILvlSet _result;
                try
                {
                    // The eight values are passed on in the same order that _params declared them.
                    _result = this.LvlMetadata(catalogNameFilter, schemaNameFilter, cubeNameFilter, dimUniqueNameFilter, hierUniqueNameFilter, nameFilter, uniqueNameFilter, fieldInclusionMask);
                }
                catch (InvalidMask _e0)
                {
                    Any _ex = _orb().create_any();
                    InvalidMaskHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (EmptySet _e1)
                {
                    Any _ex = _orb().create_any();
                    EmptySetHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e2)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                Any _resultAny = _orb().create_any();
                // ILvlSetHelper wraps the returned reference with its TypeCode.
                ILvlSetHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 14: // MeasureMetadata
            {
                // Five string filters and the mask, in MeasureMetadata's declared order.
                NVList _params = _orb().create_list(0);
                Any _catalogNameFilter = _orb().create_any();
                _catalogNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("catalogNameFilter", _catalogNameFilter, ARG_IN.value);
                Any _schemaNameFilter = _orb().create_any();
                _schemaNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("schemaNameFilter", _schemaNameFilter, ARG_IN.value);
                Any _cubeNameFilter = _orb().create_any();
                _cubeNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("cubeNameFilter", _cubeNameFilter, ARG_IN.value);
                Any _nameFilter = _orb().create_any();
                _nameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("nameFilter", _nameFilter, ARG_IN.value);
                Any _uniqueNameFilter = _orb().create_any();
                _uniqueNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("uniqueNameFilter", _uniqueNameFilter, ARG_IN.value);
                // The mask is registered under the parameter name from the MeasureMetadata
                // declaration; only its position matters for decoding.
                Any _fieldInclustionMask = _orb().create_any();
                _fieldInclustionMask.type(BooleanSeqHelper.type());
                _params.add_value("fieldInclustionMask", _fieldInclustionMask, ARG_IN.value);
                _request.arguments(_params);
                String catalogNameFilter = _catalogNameFilter.extract_string();
                String schemaNameFilter = _schemaNameFilter.extract_string();
                String cubeNameFilter = _cubeNameFilter.extract_string();
                String nameFilter = _nameFilter.extract_string();
                String uniqueNameFilter = _uniqueNameFilter.extract_string();
                boolean[] fieldInclustionMask = BooleanSeqHelper.extract(_fieldInclustionMask);
                IMeasureSet _result;
                try
                {
                    // MeasureMetadata declares the same three user exceptions as the other
                    // metadata calls.
                    _result = this.MeasureMetadata(catalogNameFilter, schemaNameFilter, cubeNameFilter, nameFilter, uniqueNameFilter, fieldInclustionMask);
                }
                catch (InvalidMask _e0)
                {
                    Any _ex = _orb().create_any();
                    InvalidMaskHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (EmptySet _e1)
                {
                    Any _ex = _orb().create_any();
                    EmptySetHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e2)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                Any _resultAny = _orb().create_any();
                // The IMeasureSet reference is the whole successful reply.
                IMeasureSetHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 15: // PropMetadata
            {
                // Ten ins: eight string filters, a PropType enum, then the mask.
                NVList _params = _orb().create_list(0);
                Any _catalogNameFilter = _orb().create_any();
                _catalogNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("catalogNameFilter", _catalogNameFilter, ARG_IN.value);
                Any _schemaNameFilter = _orb().create_any();
                _schemaNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("schemaNameFilter", _schemaNameFilter, ARG_IN.value);
                Any _cubeNameFilter = _orb().create_any();
                _cubeNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("cubeNameFilter", _cubeNameFilter, ARG_IN.value);
                Any _dimUniqueNameFilter = _orb().create_any();
                _dimUniqueNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("dimUniqueNameFilter", _dimUniqueNameFilter, ARG_IN.value);
                Any _hierUniqueNameFilter = _orb().create_any();
                _hierUniqueNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("hierUniqueNameFilter", _hierUniqueNameFilter, ARG_IN.value);
                Any _lvlUniqueNameFilter = _orb().create_any();
                _lvlUniqueNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("lvlUniqueNameFilter", _lvlUniqueNameFilter, ARG_IN.value);
                Any _memUniqueNameFilter = _orb().create_any();
                _memUniqueNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("memUniqueNameFilter", _memUniqueNameFilter, ARG_IN.value);
                Any _nameFilter = _orb().create_any();
                _nameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("nameFilter", _nameFilter, ARG_IN.value);
                // An enum argument takes its helper's TypeCode, so the ORB decodes the value as a
                // PropType rather than a plain number.
                Any _propTypeFilter = _orb().create_any();
                _propTypeFilter.type(PropTypeHelper.type());
                _params.add_value("propTypeFilter", _propTypeFilter, ARG_IN.value);
                Any _fieldInclusionMask = _orb().create_any();
                _fieldInclusionMask.type(BooleanSeqHelper.type());
                _params.add_value("fieldInclusionMask", _fieldInclusionMask, ARG_IN.value);
                _request.arguments(_params);
                String catalogNameFilter = _catalogNameFilter.extract_string();
                String schemaNameFilter = _schemaNameFilter.extract_string();
                String cubeNameFilter = _cubeNameFilter.extract_string();
                String dimUniqueNameFilter = _dimUniqueNameFilter.extract_string();
                String hierUniqueNameFilter = _hierUniqueNameFilter.extract_string();
                String lvlUniqueNameFilter = _lvlUniqueNameFilter.extract_string();
                String memUniqueNameFilter = _memUniqueNameFilter.extract_string();
                String nameFilter = _nameFilter.extract_string();
                // PropTypeHelper.extract turns the decoded Any into the PropType enum object.
                PropType propTypeFilter = PropTypeHelper.extract(_propTypeFilter);
                boolean[] fieldInclusionMask = BooleanSeqHelper.extract(_fieldInclusionMask);
                IPropSet _result;
                try
                {
                    // All ten decoded values are passed on unchanged.
                    _result = this.PropMetadata(catalogNameFilter, schemaNameFilter, cubeNameFilter, dimUniqueNameFilter, hierUniqueNameFilter, lvlUniqueNameFilter, memUniqueNameFilter, nameFilter, propTypeFilter, fieldInclusionMask);
                }
                catch (InvalidMask _e0)
                {
                    Any _ex = _orb().create_any();
                    InvalidMaskHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (EmptySet _e1)
                {
                    Any _ex = _orb().create_any();
                    EmptySetHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e2)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                Any _resultAny = _orb().create_any();
                // IPropSetHelper marshals the returned property set reference.
                IPropSetHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 16: // MemMetadata
            {
                // Thirteen ins, the longest list here: strings interleaved with lvlDepthFilter,
                // memTypeFilter and treeOpFilter. Because decoding is positional, one wrong
                // position or TypeCode would mis-decode every later argument.
                NVList _params = _orb().create_list(0);
                Any _catalogNameFilter = _orb().create_any();
                _catalogNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("catalogNameFilter", _catalogNameFilter, ARG_IN.value);
                Any _schemaNameFilter = _orb().create_any();
                _schemaNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("schemaNameFilter", _schemaNameFilter, ARG_IN.value);
                Any _cubeNameFilter = _orb().create_any();
                _cubeNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("cubeNameFilter", _cubeNameFilter, ARG_IN.value);
                Any _dimUniqueNameFilter = _orb().create_any();
                _dimUniqueNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("dimUniqueNameFilter", _dimUniqueNameFilter, ARG_IN.value);
                Any _hierUniqueNameFilter = _orb().create_any();
                _hierUniqueNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("hierUniqueNameFilter", _hierUniqueNameFilter, ARG_IN.value);
                Any _lvlUniqueNameFilter = _orb().create_any();
                _lvlUniqueNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("lvlUniqueNameFilter", _lvlUniqueNameFilter, ARG_IN.value);
                Any _lvlDepthFilter = _orb().create_any();
                // lvlDepthFilter is a 32-bit long sitting between two strings, so its TypeCode
                // must be tk_long.
                _lvlDepthFilter.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("lvlDepthFilter", _lvlDepthFilter, ARG_IN.value);
                Any _nameFilter = _orb().create_any();
                _nameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("nameFilter", _nameFilter, ARG_IN.value);
                Any _uniqueNameFilter = _orb().create_any();
                _uniqueNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("uniqueNameFilter", _uniqueNameFilter, ARG_IN.value);
                Any _captionFilter = _orb().create_any();
                _captionFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("captionFilter", _captionFilter, ARG_IN.value);
                Any _memTypeFilter = _orb().create_any();
                // memTypeFilter uses MemTypeHelper's TypeCode so the ORB decodes it as the MemType
                // enum.
                _memTypeFilter.type(MemTypeHelper.type());
                _params.add_value("memTypeFilter", _memTypeFilter, ARG_IN.value);
                Any _treeOpFilter = _orb().create_any();
                // treeOpFilter is a plain long, not an enum, so it needs no helper.
                _treeOpFilter.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("treeOpFilter", _treeOpFilter, ARG_IN.value);
                Any _fieldInclusionMask = _orb().create_any();
                _fieldInclusionMask.type(BooleanSeqHelper.type());
                _params.add_value("fieldInclusionMask", _fieldInclusionMask, ARG_IN.value);
                _request.arguments(_params);
                String catalogNameFilter = _catalogNameFilter.extract_string();
                String schemaNameFilter = _schemaNameFilter.extract_string();
                String cubeNameFilter = _cubeNameFilter.extract_string();
                String dimUniqueNameFilter = _dimUniqueNameFilter.extract_string();
                String hierUniqueNameFilter = _hierUniqueNameFilter.extract_string();
                String lvlUniqueNameFilter = _lvlUniqueNameFilter.extract_string();
                int lvlDepthFilter = _lvlDepthFilter.extract_long();
                String nameFilter = _nameFilter.extract_string();
                String uniqueNameFilter = _uniqueNameFilter.extract_string();
                String captionFilter = _captionFilter.extract_string();
                // MemTypeHelper.extract rebuilds the enum value from its decoded Any.
                MemType memTypeFilter = MemTypeHelper.extract(_memTypeFilter);
                int treeOpFilter = _treeOpFilter.extract_long();
                boolean[] fieldInclusionMask = BooleanSeqHelper.extract(_fieldInclusionMask);
                IMemSet _result;
                try
                {
                    // Example: the thirteen arguments arrive in declaration order, so the seventh
                    // Any, lvlDepthFilter, becomes the seventh parameter.
                    _result = this.MemMetadata(catalogNameFilter, schemaNameFilter, cubeNameFilter, dimUniqueNameFilter, hierUniqueNameFilter, lvlUniqueNameFilter, lvlDepthFilter, nameFilter, uniqueNameFilter, captionFilter, memTypeFilter, treeOpFilter, fieldInclusionMask);
                }
                catch (InvalidMask _e0)
                {
                    // MemMetadata declares six user exceptions. Each catch returns right after
                    // set_exception, so at most one exception is sent and set_result is skipped.
                    Any _ex = _orb().create_any();
                    InvalidMaskHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidFilter _e1)
                {
                    // InvalidFilter, InvalidTreeOp and InvalidAllTreeOp are declared only for this
                    // operation, and each is boxed by its own helper.
                    Any _ex = _orb().create_any();
                    InvalidFilterHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidTreeOp _e2)
                {
                    Any _ex = _orb().create_any();
                    InvalidTreeOpHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidAllTreeOp _e3)
                {
                    Any _ex = _orb().create_any();
                    InvalidAllTreeOpHelper.insert(_ex, _e3);
                    _request.set_exception(_ex);
                    return;
                }
                catch (EmptySet _e4)
                {
                    Any _ex = _orb().create_any();
                    EmptySetHelper.insert(_ex, _e4);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e5)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e5);
                    _request.set_exception(_ex);
                    return;
                }
                Any _resultAny = _orb().create_any();
                // Reached only when none of the six exceptions was thrown.
                IMemSetHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 17: // ProviderTypeMetadata
            {
                // ProviderTypeMetadata mixes two enum ins, the mask and an out long nRows, in that
                // order.
                NVList _params = _orb().create_list(0);
                Any _dataTypeFilter = _orb().create_any();
                _dataTypeFilter.type(DataTypeHelper.type());
                _params.add_value("dataTypeFilter", _dataTypeFilter, ARG_IN.value);
                Any _bestMatchFilter = _orb().create_any();
                _bestMatchFilter.type(BooleanFilterHelper.type());
                _params.add_value("bestMatchFilter", _bestMatchFilter, ARG_IN.value);
                Any _fieldInclusionMask = _orb().create_any();
                _fieldInclusionMask.type(BooleanSeqHelper.type());
                _params.add_value("fieldInclusionMask", _fieldInclusionMask, ARG_IN.value);
                // nRows is the only ARG_OUT entry; it gets a value after the call returns.
                Any _nRows = _orb().create_any();
                _nRows.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("nRows", _nRows, ARG_OUT.value);
                _request.arguments(_params);
                DataType dataTypeFilter = DataTypeHelper.extract(_dataTypeFilter);
                BooleanFilter bestMatchFilter = BooleanFilterHelper.extract(_bestMatchFilter);
                boolean[] fieldInclusionMask = BooleanSeqHelper.extract(_fieldInclusionMask);
                // nRows starts at 0 in the IntHolder and is sent back only if the call succeeds.
                IntHolder nRows = new IntHolder();
                IProviderTypeSet _result;
                try
                {
                    // The implementation writes the row count into nRows.value and returns the set
                    // reference.
                    _result = this.ProviderTypeMetadata(dataTypeFilter, bestMatchFilter, fieldInclusionMask, nRows);
                }
                catch (InvalidMask _e0)
                {
                    Any _ex = _orb().create_any();
                    InvalidMaskHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (EmptySet _e1)
                {
                    Any _ex = _orb().create_any();
                    EmptySetHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e2)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                // Example: if the implementation sets nRows.value to 12, the client's nRows out
                // argument reads 12.
                _nRows.insert_long(nRows.value);
                Any _resultAny = _orb().create_any();
                // The set reference becomes the result, separate from the nRows out value.
                IProviderTypeSetHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 18: // FunctionMetadata
            {
                // Three string filters, a long origin, then the mask.
                NVList _params = _orb().create_list(0);
                Any _libraryNameFilter = _orb().create_any();
                _libraryNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("libraryNameFilter", _libraryNameFilter, ARG_IN.value);
                Any _interfaceNameFilter = _orb().create_any();
                _interfaceNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("interfaceNameFilter", _interfaceNameFilter, ARG_IN.value);
                Any _nameFilter = _orb().create_any();
                _nameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("nameFilter", _nameFilter, ARG_IN.value);
                Any _origin = _orb().create_any();
                _origin.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("origin", _origin, ARG_IN.value);
                Any _fieldInclusionMask = _orb().create_any();
                _fieldInclusionMask.type(BooleanSeqHelper.type());
                _params.add_value("fieldInclusionMask", _fieldInclusionMask, ARG_IN.value);
                _request.arguments(_params);
                String libraryNameFilter = _libraryNameFilter.extract_string();
                String interfaceNameFilter = _interfaceNameFilter.extract_string();
                String nameFilter = _nameFilter.extract_string();
                // origin is passed on as a raw int; no range is checked here.
                int origin = _origin.extract_long();
                boolean[] fieldInclusionMask = BooleanSeqHelper.extract(_fieldInclusionMask);
                IFunctionSet _result;
                try
                {
                    // FunctionMetadata receives the five values in declared order.
                    _result = this.FunctionMetadata(libraryNameFilter, interfaceNameFilter, nameFilter, origin, fieldInclusionMask);
                }
                catch (InvalidMask _e0)
                {
                    Any _ex = _orb().create_any();
                    InvalidMaskHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (EmptySet _e1)
                {
                    Any _ex = _orb().create_any();
                    EmptySetHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e2)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                Any _resultAny = _orb().create_any();
                IFunctionSetHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 19: // MDXCommand
            {
                // MDXCommand takes a statement and a CommandFlag enum and returns nothing, so
                // success sends an empty reply.
                NVList _params = _orb().create_list(0);
                Any _commandStmt = _orb().create_any();
                _commandStmt.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("commandStmt", _commandStmt, ARG_IN.value);
                Any _flag = _orb().create_any();
                // CommandFlagHelper's TypeCode makes the ORB decode the flag as an enum.
                _flag.type(CommandFlagHelper.type());
                _params.add_value("flag", _flag, ARG_IN.value);
                _request.arguments(_params);
                String commandStmt = _commandStmt.extract_string();
                // CommandFlagHelper.extract rebuilds the enum from the decoded Any.
                CommandFlag flag = CommandFlagHelper.extract(_flag);
                try
                {
                    // Only GenericError is declared, so it is the only failure boxed for the
                    // client.
                    this.MDXCommand(commandStmt, flag);
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                break;
            }
            case 20: // ActionMetadata
            {
                // Six string filters, a long coordinateTypeFilter, then the mask.
                NVList _params = _orb().create_list(0);
                Any _catalogNameFilter = _orb().create_any();
                _catalogNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("catalogNameFilter", _catalogNameFilter, ARG_IN.value);
                Any _schemaNameFilter = _orb().create_any();
                _schemaNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("schemaNameFilter", _schemaNameFilter, ARG_IN.value);
                Any _cubeNameFilter = _orb().create_any();
                _cubeNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("cubeNameFilter", _cubeNameFilter, ARG_IN.value);
                Any _actionNameFilter = _orb().create_any();
                _actionNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("actionNameFilter", _actionNameFilter, ARG_IN.value);
                Any _actionTypeFilter = _orb().create_any();
                _actionTypeFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("actionTypeFilter", _actionTypeFilter, ARG_IN.value);
                Any _coordinateFilter = _orb().create_any();
                _coordinateFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("coordinateFilter", _coordinateFilter, ARG_IN.value);
                Any _coordinateTypeFilter = _orb().create_any();
                _coordinateTypeFilter.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("coordinateTypeFilter", _coordinateTypeFilter, ARG_IN.value);
                Any _fieldInclusionMask = _orb().create_any();
                _fieldInclusionMask.type(BooleanSeqHelper.type());
                _params.add_value("fieldInclusionMask", _fieldInclusionMask, ARG_IN.value);
                _request.arguments(_params);
                String catalogNameFilter = _catalogNameFilter.extract_string();
                String schemaNameFilter = _schemaNameFilter.extract_string();
                String cubeNameFilter = _cubeNameFilter.extract_string();
                String actionNameFilter = _actionNameFilter.extract_string();
                String actionTypeFilter = _actionTypeFilter.extract_string();
                String coordinateFilter = _coordinateFilter.extract_string();
                // coordinateTypeFilter is the only non-string filter here; it is read as a long
                // into an int.
                int coordinateTypeFilter = _coordinateTypeFilter.extract_long();
                boolean[] fieldInclusionMask = BooleanSeqHelper.extract(_fieldInclusionMask);
                IActionSet _result;
                try
                {
                    // The eight values go to ActionMetadata in the same order they were declared.
                    _result = this.ActionMetadata(catalogNameFilter, schemaNameFilter, cubeNameFilter, actionNameFilter, actionTypeFilter, coordinateFilter, coordinateTypeFilter, fieldInclusionMask);
                }
                catch (InvalidMask _e0)
                {
                    Any _ex = _orb().create_any();
                    InvalidMaskHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (EmptySet _e1)
                {
                    Any _ex = _orb().create_any();
                    EmptySetHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e2)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                Any _resultAny = _orb().create_any();
                IActionSetHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 21: // SetMetadata
            {
                // Four string filters, a long scopeFilter, then the mask.
                NVList _params = _orb().create_list(0);
                Any _catalogNameFilter = _orb().create_any();
                _catalogNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("catalogNameFilter", _catalogNameFilter, ARG_IN.value);
                Any _schemaNameFilter = _orb().create_any();
                _schemaNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("schemaNameFilter", _schemaNameFilter, ARG_IN.value);
                Any _cubeNameFilter = _orb().create_any();
                _cubeNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("cubeNameFilter", _cubeNameFilter, ARG_IN.value);
                Any _setNameFilter = _orb().create_any();
                _setNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("setNameFilter", _setNameFilter, ARG_IN.value);
                Any _scopeFilter = _orb().create_any();
                _scopeFilter.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("scopeFilter", _scopeFilter, ARG_IN.value);
                Any _fieldInclusionMask = _orb().create_any();
                _fieldInclusionMask.type(BooleanSeqHelper.type());
                _params.add_value("fieldInclusionMask", _fieldInclusionMask, ARG_IN.value);
                _request.arguments(_params);
                String catalogNameFilter = _catalogNameFilter.extract_string();
                String schemaNameFilter = _schemaNameFilter.extract_string();
                String cubeNameFilter = _cubeNameFilter.extract_string();
                String setNameFilter = _setNameFilter.extract_string();
                // scopeFilter arrives as a 32-bit int with no range check here.
                int scopeFilter = _scopeFilter.extract_long();
                boolean[] fieldInclusionMask = BooleanSeqHelper.extract(_fieldInclusionMask);
                ISetSet _result;
                try
                {
                    // On success the ISetSet reference is the only reply value.
                    _result = this.SetMetadata(catalogNameFilter, schemaNameFilter, cubeNameFilter, setNameFilter, scopeFilter, fieldInclusionMask);
                }
                catch (InvalidMask _e0)
                {
                    Any _ex = _orb().create_any();
                    InvalidMaskHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (EmptySet _e1)
                {
                    Any _ex = _orb().create_any();
                    EmptySetHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e2)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                Any _resultAny = _orb().create_any();
                ISetSetHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 22: // ListQueries
            {
                // All four arguments are out, so nothing is decoded from the request. arguments()
                // is still needed so the ORB has the out TypeCodes for the reply.
                NVList _params = _orb().create_list(0);
                Any _queryStmt = _orb().create_any();
                _queryStmt.type(StringSeqHelper.type());
                _params.add_value("queryStmt", _queryStmt, ARG_OUT.value);
                Any _type = _orb().create_any();
                // The second out value is a sequence of ResultSetType, typed by its own helper.
                _type.type(ResultSetTypeSeqHelper.type());
                _params.add_value("type", _type, ARG_OUT.value);
                Any _isRunning = _orb().create_any();
                _isRunning.type(BooleanSeqHelper.type());
                _params.add_value("isRunning", _isRunning, ARG_OUT.value);
                Any _size = _orb().create_any();
                _size.type(LongSeqHelper.type());
                _params.add_value("size", _size, ARG_OUT.value);
                _request.arguments(_params);
                // Holders for the four out sequences; whatever they hold after ListQueries returns
                // is what the client gets.
                StringSeqHolder queryStmt = new StringSeqHolder();
                ResultSetTypeSeqHolder type = new ResultSetTypeSeqHolder();
                BooleanSeqHolder isRunning = new BooleanSeqHolder();
                LongSeqHolder size = new LongSeqHolder();
                try
                {
                    // A GenericError here means none of the four out Anys receive a value.
                    this.ListQueries(queryStmt, type, isRunning, size);
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                // Each holder's array goes into its registered Any; there is no return value, so
                // set_result is never called.
                StringSeqHelper.insert(_queryStmt, queryStmt.value);
                ResultSetTypeSeqHelper.insert(_type, type.value);
                BooleanSeqHelper.insert(_isRunning, isRunning.value);
                LongSeqHelper.insert(_size, size.value);
                break;
            }
        }
    }
}
