/*
 * A CORBA reference type for receiving batches of lines. Each of its four operations takes the
 * same three arrays: CCSeq of CarriageControl, LTSeq of LineType and LineseSeq of strings.
 */
package com.ralnoro.iom.SASEvents;

/**
 * The ILanguageLogEvent interface as a CORBA object reference; it declares the operations of ILanguageLogEventOperations.
 */
public interface ILanguageLogEvent extends org.omg.CORBA.Object
{
    /**
     * The signature does not require the three arrays to have the same length; whatever agreement
     * holds between them is left to caller and implementer.
     */
    void AbortLogLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] CCSeq, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] LTSeq, String[] LineseSeq);

    void AbortListLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] CCSeq, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] LTSeq, String[] LineseSeq);

    void StepLogLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] CCSeq, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] LTSeq, String[] LineseSeq);

    void StepListLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] CCSeq, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] LTSeq, String[] LineseSeq);
}
