/*
 * Java operations signature for IDimSet_1_1: it inherits everything in IDimSetOperations and
 * declares ReadRows_2. That method returns its many outputs through holder arguments, the standard
 * CORBA way of giving back several values.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

public interface IDimSet_1_1Operations
	extends IDimSetOperations
{
	/**
	 * Declares only InvalidRow and GenericError, so this read cannot signal EndOfRowset the way
	 * the ICubeSet_1_1 reads can.
	 */
	public int ReadRows_2(int startRow, int numToRead,
						  StringSeqHolder catalogs,
						  StringSeqHolder schemas,
						  StringSeqHolder cubeNames,
						  StringSeqHolder dimensionNames,
						  StringSeqHolder dimensionUniqueNames,
						  UUIDSeqHolder dimensionGUIDs,
						  StringSeqHolder dimensionCaptions,
						  LongSeqHolder dimensionTypes,
						  LongSeqHolder dimensionCardinality,
						  LongSeqHolder defaultHierarchy,
						  StringSeqHolder descriptions,
						  StringSeqHolder dimensionLookupTables,
						  StringSeqHolder dimensionForeignKeyLookups,
						  ShortSeqHolder isWriteEnabled)
		throws InvalidRow, com.ralnoro.iom.SASIOMDefs.GenericError;
}
