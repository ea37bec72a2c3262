/*
 * Lists the IDataSet operations that a servant implements. IDataSetPOA implements this interface
 * and dispatches incoming requests to these methods, and IDataSet_1_4Operations extends it.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of the IDataSet interface.
 */
public interface IDataSetOperations
{
    /**
     * On the server side, the POA passes in fresh holders and copies their values into the reply
     * only after a normal return.
     */
    void GetColumnDefs(boolean[] fieldInclusionMask, org.omg.CORBA.IntHolder columnCount, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.LongSeqHolder types, com.ralnoro.iom.SASIOMDefs.LongSeqHolder lengths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder descriptions, com.ralnoro.iom.SASIOMDefs.StringSeqHolder formatNames, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder formatWidths, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder formatDecimals, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder formatLengths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder informatNames, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder informatWidths, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder informatDecimals, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder sortedBy) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
