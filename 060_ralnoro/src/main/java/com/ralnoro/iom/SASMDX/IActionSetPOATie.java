/*
 * Serves IActionSet requests through the IActionSetPOA skeleton. Each operation is forwarded, with
 * its arguments and holders unchanged, to an IActionSetOperations delegate, and whatever the
 * delegate returns or throws is passed back. The delegate can be replaced at any time with
 * _delegate(IActionSetOperations). An optional POA given at construction overrides the default
 * one.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

public class IActionSetPOATie extends IActionSetPOA {
    // Constructors
    public IActionSetPOATie(IActionSetOperations delegate) {
        this._delegate = delegate;
    }

    public IActionSetPOATie(IActionSetOperations delegate, org.omg.PortableServer.POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    public IActionSetOperations _delegate() {
        return _delegate;
    }

    public void _delegate(IActionSetOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Uses the POA passed to the two-argument constructor when there is one. With the one-argument
     * constructor _poa stays null and the superclass default applies.
     */
    public org.omg.PortableServer.POA _default_POA() {
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    public com.ralnoro.iom.SASMDX.ISession Parent() {
        return _delegate.Parent();
    }

    public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError {
        _delegate.Close();
    }

    /**
     * Passes all eleven holders straight through so the delegate can fill them, and returns the
     * delegate's int unchanged.
     */
    public int ReadRows(int startRow, int numToRead, StringSeqHolder catalogName, StringSeqHolder schemaName,
            StringSeqHolder cubeName, StringSeqHolder actionName, StringSeqHolder actionType,
            StringSeqHolder coordinate, LongSeqHolder coordinateType, StringSeqHolder caption,
            StringSeqHolder description, StringSeqHolder content, StringSeqHolder application)
            throws com.ralnoro.iom.SASMDX.InvalidRow, com.ralnoro.iom.SASIOMDefs.GenericError {
        return _delegate.ReadRows(startRow, numToRead, catalogName, schemaName, cubeName, actionName, actionType,
                coordinate, coordinateType, caption, description, content, application);
    }

    public int GetCurrentRow() throws com.ralnoro.iom.SASIOMDefs.GenericError {
        return _delegate.GetCurrentRow();
    }

    public void SetCurrentRow(int rowNum) throws com.ralnoro.iom.SASMDX.InvalidRow, com.ralnoro.iom.SASIOMDefs.GenericError {
        _delegate.SetCurrentRow(rowNum);
    }

    public void GetInclusionMask(BooleanSeqHolder inclusionMask) throws com.ralnoro.iom.SASIOMDefs.GenericError {
        _delegate.GetInclusionMask(inclusionMask);
    }

    /**
     * Set by both constructors and by the setter. If it is null, every forwarding method throws
     * NullPointerException.
     */
    private IActionSetOperations _delegate = null;
    private org.omg.PortableServer.POA _poa = null;
} // class IActionSetPOATie
