/*
 * Lets an IHierSetOperations object serve as an IHierSetPOA servant by passing every operation
 * straight to it. The tie holds no row cursor or data of its own. Current-row state and every
 * ReadRows column live in the delegate, so replacing the delegate through the setter changes what
 * later calls see. A POA given to the two-argument constructor replaces the inherited default POA.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

/**
  * Tie servant for IHierSet; every call is forwarded to the delegate.
  */
public class IHierSetPOATie extends IHierSetPOA
{

    // Constructors

    public IHierSetPOATie (IHierSetOperations delegate) {
        this._delegate = delegate;
    }
    public IHierSetPOATie (IHierSetOperations delegate, org.omg.PortableServer.POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }


    // get and set the delegate

    public IHierSetOperations _delegate () {
        return _delegate;
    }
    /**
     * Takes effect on the next forwarded call. A null delegate is accepted here, and every later
     * operation then throws NullPointerException.
     */
    public void _delegate (IHierSetOperations delegate) {
        this._delegate = delegate;
    }


    // Inherited method

    public org.omg.PortableServer.POA _default_POA () {
        // A supplied POA takes precedence; if none was supplied, the superclass supplies the
        // default.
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

    public void SetCurrentRow (int rowNum) throws com.ralnoro.iom.SASMDX.InvalidRow, com.ralnoro.iom.SASIOMDefs.GenericError {
        // This SetCurrentRow declares InvalidRow, unlike the function-set tie, so the delegate can
        // reject rowNum with that exception and it reaches the caller as is.
        _delegate.SetCurrentRow(rowNum);
    } // SetCurrentRow

    public void GetInclusionMask (BooleanSeqHolder mask) throws com.ralnoro.iom.SASIOMDefs.GenericError {
        _delegate.GetInclusionMask(mask);
    } // GetInclusionMask

  public int ReadRows (int startRow, int numToRead, StringSeqHolder catalogName, StringSeqHolder schemaName, StringSeqHolder cubeName, StringSeqHolder dimUniqueName, StringSeqHolder name, StringSeqHolder uniqueName, UUIDSeqHolder GUID, StringSeqHolder caption, LongSeqHolder dimType, LongSeqHolder nMems, StringSeqHolder defaultMem, StringSeqHolder allMem, StringSeqHolder desc, LongSeqHolder structure) throws com.ralnoro.iom.SASMDX.InvalidRow, GenericError
    {
    // startRow and numToRead go in, and fourteen out holders follow in a fixed order. Ten of them
    // share StringSeqHolder, so only position tells catalogName from cubeName, desc and the rest.
    // The int result is whatever the delegate returns.
    return _delegate.ReadRows (startRow, numToRead, catalogName, schemaName, cubeName, 
    dimUniqueName, name, uniqueName, GUID, caption, dimType, 
    nMems, defaultMem, allMem, desc, structure);
  } // ReadRows

    // Data members
    
    private IHierSetOperations _delegate = null;
    /**
     * Null until the two-argument constructor supplies a POA.
     */
    private org.omg.PortableServer.POA _poa = null;
} // class IHierSetPOATie
