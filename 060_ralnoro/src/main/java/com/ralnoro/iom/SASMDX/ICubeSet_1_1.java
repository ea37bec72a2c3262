/*
 * Extends the ICubeSet reference type with ReadRows_2, a wider row read. ICubeSet_1_1Helper
 * narrows CORBA references to this type, wrapping them in _portable_stub_ICubeSet_1_1 when they
 * are not already instances of it.
 */
package com.ralnoro.iom.SASMDX;

public interface ICubeSet_1_1 extends ICubeSet
{
    /**
     * Takes the same holders in the same order as ReadRows in ICubeSetPOATie, followed by three
     * more: pIsWritebackEnabled, pCaption and pComment.
     */
    int ReadRows_2 (int num_rows, int starting_row, com.ralnoro.iom.SASIOMDefs.StringSeqHolder pCatalogs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder pLogicalNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder pCubeNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder plCubeTypes, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder pCubeGuids, org.omg.CORBA.ShortHolder pCreationDateTimeDisplacement, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder pCreationDateTimes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder pCreationUserIDs, org.omg.CORBA.ShortHolder pUpdateDateTimeDisplacement, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder pUpdateDateTime, com.ralnoro.iom.SASIOMDefs.StringSeqHolder pUpdateUserIDs, org.omg.CORBA.ShortHolder pDataDateTimeDisplacement, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder pDataDateTime, com.ralnoro.iom.SASIOMDefs.StringSeqHolder pDataUserIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder pDescriptions, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder pIsDrillthroughEnabled, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder pIsWritebackEnabled, com.ralnoro.iom.SASIOMDefs.StringSeqHolder pCaption, com.ralnoro.iom.SASIOMDefs.StringSeqHolder pComment) throws com.ralnoro.iom.SASMDX.InvalidRow, com.ralnoro.iom.SASMDX.EndOfRowset, com.ralnoro.iom.SASIOMDefs.GenericError;
}
