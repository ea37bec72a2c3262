/*
 * Ties cube-set requests to an ICubeSetOperations delegate. The class extends the ICubeSetPOA
 * skeleton, and each IDL operation forwards its arguments unchanged and passes back the delegate's
 * result or exception. A delegate must be supplied, by constructor or by the _delegate setter,
 * before requests arrive. If the two-argument constructor was given a non-null POA, that POA is
 * reported as the default; otherwise the skeleton's own default is used.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.PortableServer.POA;

public class ICubeSetPOATie extends ICubeSetPOA
{
    //
    // Constructors
    //
    public ICubeSetPOATie(ICubeSetOperations delegate) {
        this._delegate = delegate;
    }
        
    public ICubeSetPOATie(ICubeSetOperations delegate, POA poa) {
        this._delegate = delegate;
        // Passing null here behaves the same as the one-argument constructor, because _default_POA
        // checks for null.
        this._poa = poa;
    }
    //
    // Get the delegate
    //
    public ICubeSetOperations _delegate() {
        return this._delegate;
    }
    //
    // Set the delegate
    //
    public void _delegate(ICubeSetOperations delegate) {
        this._delegate = delegate;
    }
    //
    // Get the default POA
    //
    public POA _default_POA() {
        // The stored POA takes priority, and the superclass default is consulted only when none
        // was given.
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
    public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError {
        this._delegate.Close();
    }
    /**
     * All holders are out parameters filled by the delegate. Each date-time displacement is a
     * single ShortHolder, whereas the date-times and user IDs beside it are sequence holders.
     */
    public int ReadRows(int num_rows, int starting_row, com.ralnoro.iom.SASIOMDefs.StringSeqHolder catalogs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder logical_names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder cube_names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder cube_types, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder cube_guids, org.omg.CORBA.ShortHolder creation_date_time_displacement, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder creation_date_times, com.ralnoro.iom.SASIOMDefs.StringSeqHolder creation_user_ids, org.omg.CORBA.ShortHolder update_date_time_displacement, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder update_date_times, com.ralnoro.iom.SASIOMDefs.StringSeqHolder update_user_ids, org.omg.CORBA.ShortHolder data_date_time_displacement, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder data_date_times, com.ralnoro.iom.SASIOMDefs.StringSeqHolder data_user_ids, com.ralnoro.iom.SASIOMDefs.StringSeqHolder pDescription, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder pIsDrillthroughEnabled) throws com.ralnoro.iom.SASMDX.InvalidRow, com.ralnoro.iom.SASMDX.EndOfRowset, com.ralnoro.iom.SASIOMDefs.GenericError {
        return this._delegate.ReadRows(num_rows,starting_row,catalogs,logical_names,cube_names,cube_types,cube_guids,creation_date_time_displacement,creation_date_times,creation_user_ids,update_date_time_displacement,update_date_times,update_user_ids,data_date_time_displacement,data_date_times,data_user_ids,pDescription,pIsDrillthroughEnabled);
    }
    public int GetCurrentRow() throws com.ralnoro.iom.SASIOMDefs.GenericError {
        return this._delegate.GetCurrentRow();
    }
    public void SetCurrentRow(int implicit_row_num) throws com.ralnoro.iom.SASMDX.InvalidRow, com.ralnoro.iom.SASIOMDefs.GenericError {
        this._delegate.SetCurrentRow(implicit_row_num);
    }
    public void GetInclusionMask(com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder inclusionMask) throws com.ralnoro.iom.SASIOMDefs.GenericError {
        this._delegate.GetInclusionMask(inclusionMask);
    }
    //
    // Member data
    //
    private ICubeSetOperations _delegate = null;
    /**
     * This stays null unless the two-argument constructor set it, because no setter changes it
     * afterward.
     */
    private POA _poa = null;
}
