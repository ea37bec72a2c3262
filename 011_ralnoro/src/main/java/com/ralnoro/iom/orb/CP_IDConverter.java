/*
 * Turns CP_ID values into and out of the 36-character 8-4-4-4-12 hex form and compares two of them
 * field by field. UUIDConverter.dataToString writes the hex digits of each field.
 */
package com.ralnoro.iom.orb;

import com.ralnoro.iom.SASIOMDefs.CP_ID;

import java.util.Arrays;

/**
 * @exclude
 */

public final class CP_IDConverter
{
	private CP_IDConverter()
	{
	}


	public static String cp_idToString(CP_ID cp_id)
	{
		// Format: 8-4-4-4-12 hex digits; the hyphens separate fields, not
		// individual bytes.

		StringBuffer	queryResultIdBuff
			= new StringBuffer(32 + 4);    // Account for "-"'s
		UUIDConverter.dataToString(cp_id.Data1, 8, queryResultIdBuff);
		queryResultIdBuff.append("-");
		UUIDConverter.dataToString(cp_id.Data2, 4, queryResultIdBuff);
		queryResultIdBuff.append("-");
		UUIDConverter.dataToString(cp_id.Data3, 4, queryResultIdBuff);
		queryResultIdBuff.append("-");
		int i;
		// The first two Data4 bytes form the fourth group and the other six the fifth; i carries
		// over from one loop to the next.
		for (i = 0; i < 2; ++i)
		{
			UUIDConverter.dataToString(cp_id.Data4[i], 2, queryResultIdBuff);
		}
		queryResultIdBuff.append("-");
		for (; i < 8; ++i)
		{
			UUIDConverter.dataToString(cp_id.Data4[i], 2, queryResultIdBuff);
		}
		return queryResultIdBuff.toString();
	}


	public static CP_ID stringToCP_ID(
	String	cp_idStrIn)
	{
		String	cp_idStr	= cp_idStrIn;
		// A "DCE:" prefix is stripped only when at least 40 characters remain to cut from, i.e. 4
		// for the prefix plus 36; anything after them is ignored.
		if
		(
			(cp_idStrIn.startsWith("DCE:"))
		&&	(cp_idStrIn.length() >= 40)
		)
		{
			cp_idStr	= cp_idStrIn.substring(4, 40);
		}
		// Fields are read at fixed offsets and the hyphen positions are skipped unchecked; parsing
		// through long and casting lets "ffff" (65535) become the short -1.
		final int			Data1
			= (int)Long.parseLong(cp_idStr.substring(0, 8), 16);
		final short		Data2
			= (short)(int)Long.parseLong(cp_idStr.substring(9, 13), 16);
		final short		Data3
			= (short)(int)Long.parseLong(cp_idStr.substring(14, 18), 16);
		final byte[]	Data4	= new byte[8];
		for (int i = 0; i < 2; ++i)
		{
			Data4[i]
				= (byte)(int)Long.parseLong
				(
					cp_idStr.substring((i * 2) + 19, (i * 2) + 21),
					16
				);
		}
		for (int i = 2; i < 8; ++i)
		{
			// Byte i starts at 2i + 20 past the extra hyphen, e.g. byte 2 is read from characters
			// 24 to 25.
			Data4[i]
				= (byte)(int)Long.parseLong
				(
					cp_idStr.substring((i * 2) + 20, (i * 2) + 22),
					16
				);
		}
		return new CP_ID(Data1, Data2, Data3, Data4);
	}


	public static boolean equals(
	CP_ID cp_idA, CP_ID cp_idB)
	{
		if (cp_idA == cp_idB)
		{
			return true;
		}
		if ((null == cp_idA) || (null == cp_idB))
		{
			return false;
		}
		if (cp_idA.Data1 != cp_idB.Data1)
		{
			return false;
		}
		if (cp_idA.Data2 != cp_idB.Data2)
		{
			return false;
		}
		if (cp_idA.Data3 != cp_idB.Data3)
		{
			return false;
		}
		// Data4 is compared by content, not by array reference.
		if (! Arrays.equals(cp_idA.Data4, cp_idB.Data4))
		{
			return false;
		}
		return true;
	}
}
