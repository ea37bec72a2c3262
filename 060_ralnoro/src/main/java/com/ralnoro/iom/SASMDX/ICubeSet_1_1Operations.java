/*
 * Declares the operations a cube-set implementation provides: every ICubeSetOperations method plus
 * ReadRows_2, whose signature matches the one in ICubeSet_1_1.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Because this interface extends ICubeSetOperations, an implementation of it can be passed as the
 * delegate to ICubeSetPOATie, but that tie forwards only the inherited methods and not ReadRows_2.
 */
public interface ICubeSet_1_1Operations extends ICubeSetOperations
{
    /**
     * Implementations fill the holders as out parameters and report failures through InvalidRow,
     * EndOfRowset or GenericError.
     */
    int ReadRows_2 (int num_rows, int starting_row, com.ralnoro.iom.SASIOMDefs.StringSeqHolder pCatalogs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder pLogicalNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder pCubeNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder plCubeTypes, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder pCubeGuids, org.omg.CORBA.ShortHolder pCreationDateTimeDisplacement, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder pCreationDateTimes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder pCreationUserIDs, org.omg.CORBA.ShortHolder pUpdateDateTimeDisplacement, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder pUpdateDateTime, com.ralnoro.iom.SASIOMDefs.StringSeqHolder pUpdateUserIDs, org.omg.CORBA.ShortHolder pDataDateTimeDisplacement, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder pDataDateTime, com.ralnoro.iom.SASIOMDefs.StringSeqHolder pDataUserIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder pDescriptions, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder pIsDrillthroughEnabled, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder pIsWritebackEnabled, com.ralnoro.iom.SASIOMDefs.StringSeqHolder pCaption, com.ralnoro.iom.SASIOMDefs.StringSeqHolder pComment) throws com.ralnoro.iom.SASMDX.InvalidRow, com.ralnoro.iom.SASMDX.EndOfRowset, com.ralnoro.iom.SASIOMDefs.GenericError;
}
