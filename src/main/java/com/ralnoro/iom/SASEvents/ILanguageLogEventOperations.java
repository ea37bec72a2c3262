/*
 * Gives the four line-batch operations of ILanguageLogEvent as plain Java methods, free of the
 * CORBA Object base type.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Operations of the ILanguageLogEvent interface (the methods that its stub and skeleton carry).
 */
public interface ILanguageLogEventOperations
{
    /**
     * All four methods share this parameter shape, so a change to one array type has to be made in
     * each of them and in ILanguageLogEvent.
     */
    void AbortLogLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] CCSeq, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] LTSeq, String[] LineseSeq);

    void AbortListLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] CCSeq, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] LTSeq, String[] LineseSeq);

    void StepLogLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] CCSeq, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] LTSeq, String[] LineseSeq);

    void StepListLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] CCSeq, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] LTSeq, String[] LineseSeq);
}
