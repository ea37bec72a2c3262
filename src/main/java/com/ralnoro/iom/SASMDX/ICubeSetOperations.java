/*
 * Declares the operations an ICubeSet servant must implement; ICubeSetPOA.invoke calls them. They
 * form a cursor over cube rows: ReadRows copies a block of rows into out sequence holders,
 * GetCurrentRow and SetCurrentRow report or move the position, GetInclusionMask returns a boolean
 * mask, and Close ends use. Parent returns the owning ISession.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import org.omg.CORBA.ShortHolder;

public interface ICubeSetOperations
{
    ISession Parent();
    void Close() throws GenericError;
    /**
     * The row count comes before the starting row, the reverse of IDimSetOperations.ReadRows. The
     * three displacement holders carry a single short each, while their date-time columns come
     * back as sequences.
     */
    int ReadRows(int num_rows, int starting_row, StringSeqHolder catalogs, StringSeqHolder logical_names, StringSeqHolder cube_names, StringSeqHolder cube_types, UUIDSeqHolder cube_guids, ShortHolder creation_date_time_displacement, DateTimeSeqHolder creation_date_times, StringSeqHolder creation_user_ids, ShortHolder update_date_time_displacement, DateTimeSeqHolder update_date_times, StringSeqHolder update_user_ids, ShortHolder data_date_time_displacement, DateTimeSeqHolder data_date_times, StringSeqHolder data_user_ids, StringSeqHolder pDescription, ShortSeqHolder pIsDrillthroughEnabled) throws InvalidRow, EndOfRowset, GenericError;
    int GetCurrentRow() throws GenericError;
    void SetCurrentRow(int implicit_row_num) throws InvalidRow, GenericError;
    void GetInclusionMask(BooleanSeqHolder inclusionMask) throws GenericError;
}
