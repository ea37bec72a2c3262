package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * Operations of the IIOMServerAppenderView interface (the methods that its stub and skeleton carry).
 */
public interface IIOMServerAppenderViewOperations
{
    void Close() throws GenericError;

    String Filter();

    void Filter(String _new);

    void ReadEntries(int iNumEntries,com.ralnoro.iom.SASIOMDefs.AnySeqHolder entries,org.omg.CORBA.IntHolder iResult) throws com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOF, GenericError;
}
