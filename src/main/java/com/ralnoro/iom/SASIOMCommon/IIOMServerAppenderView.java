package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * The IIOMServerAppenderView interface as a CORBA object reference; it declares the operations of IIOMServerAppenderViewOperations.
 */
public interface IIOMServerAppenderView extends org.omg.CORBA.Object
{
    void Close() throws GenericError;

    String Filter();

    void Filter(String _new);

    void ReadEntries(int iNumEntries,com.ralnoro.iom.SASIOMDefs.AnySeqHolder entries,org.omg.CORBA.IntHolder iResult) throws com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOF, GenericError;
}
