/*
 * Serves catalog-set requests through a tie. The class extends the ICatalogSetPOA skeleton but
 * holds no logic of its own: each IDL operation passes its arguments unchanged to an
 * ICatalogSetOperations delegate and returns whatever the delegate returns or throws. The delegate
 * can be replaced at any time. An optional POA given at construction overrides the skeleton's
 * default POA.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.PortableServer.POA;

public class ICatalogSetPOATie extends ICatalogSetPOA
{
    //
    // Constructors
    //
    public ICatalogSetPOATie(ICatalogSetOperations delegate) {
        // No POA is stored here, so _default_POA falls back to the superclass default.
        this._delegate = delegate;
    }
        
    public ICatalogSetPOATie(ICatalogSetOperations delegate, POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }
    //
    // Get the delegate
    //
    public ICatalogSetOperations _delegate() {
        return this._delegate;
    }
    //
    // Set the delegate
    //
    public void _delegate(ICatalogSetOperations delegate) {
        // Later calls go to the new delegate; while the delegate is null, every forwarded
        // operation fails with NullPointerException.
        this._delegate = delegate;
    }
    //
    // Get the default POA
    //
    public POA _default_POA() {
        if (this._poa != null) {
            return this._poa;
        } else {
            return super._default_POA();
        }
    }
    //
    // IDL operations
    //
    public com.ralnoro.iom.SASMDX.ISession Parent() {
        return this._delegate.Parent();
    }
    /**
     * Both holders are out parameters that the delegate fills; this method only passes them
     * through with the two row numbers and returns the delegate's int result.
     */
    public int ReadRows(int numRows, int firstImplicitRowNum, com.ralnoro.iom.SASIOMDefs.StringSeqHolder uniqueCatalogNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder catalogDesc) throws com.ralnoro.iom.SASMDX.InvalidRow, com.ralnoro.iom.SASMDX.EndOfRowset, com.ralnoro.iom.SASIOMDefs.GenericError {
        return this._delegate.ReadRows(numRows,firstImplicitRowNum,uniqueCatalogNames,catalogDesc);
    }
    public int GetCurrentRow() throws com.ralnoro.iom.SASIOMDefs.GenericError {
        return this._delegate.GetCurrentRow();
    }
    public void SetCurrentRow(int implicitRowNum) throws com.ralnoro.iom.SASMDX.InvalidRow, com.ralnoro.iom.SASIOMDefs.GenericError {
        this._delegate.SetCurrentRow(implicitRowNum);
    }
    public void GetInclusionMask(com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder inclusionMask) throws com.ralnoro.iom.SASIOMDefs.GenericError {
        this._delegate.GetInclusionMask(inclusionMask);
    }
    public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError {
        this._delegate.Close();
    }
    //
    // Member data
    //
    private ICatalogSetOperations _delegate = null;
    private POA _poa = null;
}
