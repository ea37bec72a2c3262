/*
 * Client-side view of a language service: code goes in through Submit, and log and listing output
 * comes back through FlushLogLines and FlushListLines, each filling out holders for carriage
 * controls, line types and lines. Reset and Cancel take no arguments, and every operation can
 * raise GenericError.
 */
package com.ralnoro.iom.SAS;

/**
 * The ILanguageService interface as a CORBA object reference; it declares the operations of ILanguageServiceOperations.
 */
public interface ILanguageService extends org.omg.CORBA.Object
{
    void Submit(String code) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    /**
     * numLinesRequested is the only value sent; the three holders receive their values from the
     * reply.
     */
    void FlushLogLines(int numLinesRequested, com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder lineTypes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder logLines) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void FlushListLines(int numLinesRequested, com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder lineTypes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder listLines) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void Reset() throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void Cancel() throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
