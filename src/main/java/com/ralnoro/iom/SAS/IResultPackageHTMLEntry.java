/*
 * Client-side reference type for an HTML result entry: a name-value table, three parts each
 * described by an included flag, an encoding and a URL, and two listings that return URL and
 * encoding sequences through holders.
 */
package com.ralnoro.iom.SAS;

/**
 * The IResultPackageHTMLEntry interface as a CORBA object reference; it declares the operations of IResultPackageHTMLEntryOperations.
 */
public interface IResultPackageHTMLEntry extends org.omg.CORBA.Object
{
    void GetNameValuePairs(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder pairs) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    boolean FrameIncluded();

    String FrameEncoding();

    String FrameURL();

    boolean ContentsIncluded();

    String ContentsEncoding();

    String ContentsURL();

    boolean PageIncluded();

    String PageEncoding();

    String PageURL();

    /**
     * Both holders are out parameters filled by the server; the call may throw GenericError
     * instead.
     */
    void ListBodyItems(com.ralnoro.iom.SASIOMDefs.StringSeqHolder urls, com.ralnoro.iom.SASIOMDefs.StringSeqHolder encodings) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void ListCompanions(com.ralnoro.iom.SASIOMDefs.StringSeqHolder urls, com.ralnoro.iom.SASIOMDefs.StringSeqHolder encodings) throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
