package com.ralnoro.iom.SAS;

/**
 * The ITextStream interface as a CORBA object reference; it declares the operations of ITextStreamOperations.
 */
public interface ITextStream extends org.omg.CORBA.Object
{
    void ReadLines(int numLinesRequested, com.ralnoro.iom.SASIOMDefs.LongSeqHolder truncatedLines, com.ralnoro.iom.SASIOMDefs.StringSeqHolder lines) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void Write(String text) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void WriteLines(String[] lines, com.ralnoro.iom.SASIOMDefs.LongSeqHolder truncatedLines) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
