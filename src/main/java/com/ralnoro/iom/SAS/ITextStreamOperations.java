/*
 * Servant operations of ITextStream: reading and writing lines, writing text, and closing, each
 * able to throw GenericError.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of the ITextStream interface.
 */
public interface ITextStreamOperations
{
    /**
     * numLinesRequested is an in long; truncatedLines and lines are out holders.
     */
    void ReadLines(int numLinesRequested, com.ralnoro.iom.SASIOMDefs.LongSeqHolder truncatedLines, com.ralnoro.iom.SASIOMDefs.StringSeqHolder lines) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void Write(String text) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void WriteLines(String[] lines, com.ralnoro.iom.SASIOMDefs.LongSeqHolder truncatedLines) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
