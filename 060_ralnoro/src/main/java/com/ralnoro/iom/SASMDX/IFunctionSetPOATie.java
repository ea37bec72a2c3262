/*
 * Lets an ordinary IFunctionSetOperations object be activated as an IFunctionSetPOA servant
 * without extending that class. Each operation, from Parent through ReadRows, is one call on the
 * stored delegate with the same arguments. Its return value, any filled holders and any exception
 * come back unchanged. The tie's only state is the delegate, which the _delegate setter can
 * replace between calls, and an optional POA that overrides the inherited default.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

/**
  * Tie servant for IFunctionSet; every call is forwarded to the delegate.
  */
public class IFunctionSetPOATie extends IFunctionSetPOA
{

    // Constructors

    public IFunctionSetPOATie (IFunctionSetOperations delegate) {
        this._delegate = delegate;
    }
    /**
     * Use this form to pin the servant to a given POA; the one-argument form leaves _poa null, so
     * the inherited default applies.
     */
    public IFunctionSetPOATie (IFunctionSetOperations delegate, org.omg.PortableServer.POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }


    // get and set the delegate

    public IFunctionSetOperations _delegate () {
        return _delegate;
    }
    public void _delegate (IFunctionSetOperations delegate) {
        this._delegate = delegate;
    }


    // Inherited method

    public org.omg.PortableServer.POA _default_POA () {
        // A non-null POA from construction is returned on every call; otherwise the choice falls
        // to the superclass.
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    public ISession Parent () {
        return _delegate.Parent();
    } // Parent

    public void Close () throws com.ralnoro.iom.SASIOMDefs.GenericError {
        _delegate.Close();
    } // Close

    public int GetCurrentRow () throws com.ralnoro.iom.SASIOMDefs.GenericError {
        return _delegate.GetCurrentRow();
    } // GetCurrentRow

    public void SetCurrentRow (int rowNum) throws com.ralnoro.iom.SASIOMDefs.GenericError {
        _delegate.SetCurrentRow(rowNum);
    } // SetCurrentRow

    /**
     * mask is an out holder. The tie writes nothing into it and passes it on for the delegate to
     * fill.
     */
    public void GetInclusionMask (BooleanSeqHolder mask) throws com.ralnoro.iom.SASIOMDefs.GenericError {
        _delegate.GetInclusionMask(mask);
    } // GetInclusionMask

  public int ReadRows (int startRow, int numToRead, StringSeqHolder name, StringSeqHolder paramList, LongSeqHolder returnType, LongSeqHolder origin, StringSeqHolder interfaceName, StringSeqHolder libraryName, StringSeqHolder dllName, StringSeqHolder helpFile, LongSeqHolder helpContext, StringSeqHolder functionObject, StringSeqHolder desc) throws InvalidRow, EndOfRowset, GenericError
    {
    // The eleven holders are forwarded by position. Several share the type StringSeqHolder or
    // LongSeqHolder, so swapping two of them would still compile but would route each column to
    // the wrong holder.
    return _delegate.ReadRows (startRow, numToRead, name, paramList, returnType, 
    origin, interfaceName, libraryName, dllName, helpFile, helpContext, functionObject, desc);
  } // ReadRows

    // Data members
    
    private IFunctionSetOperations _delegate = null;
    /**
     * Stays null unless the two-argument constructor set it; _default_POA checks it on every call.
     */
    private org.omg.PortableServer.POA _poa = null;
} // class IFunctionSetPOATie
