/*
 * Converts outbound packets into a byte layout and parses inbound ones back. The layout is a fixed
 * 64-byte header, then an area of 4-byte map words that each give the type, the signedness and the
 * count of a run of values, then the data bytes those words describe. Sending takes two passes
 * over the same parameters in the same order: calculatePacketSize totals map words and payload
 * bytes and encodes each string or UUID once into a list kept on the packet, then marshalPacket
 * writes map words and data through two cursors into one buffer and takes the pre-encoded strings
 * from that list. Receiving reads the header, then each unmarshal method reads the map word it
 * expects, checks its type and count, and reads the matching data, with any-values carrying a
 * short type tag first. Object references travel as integer IDs registered in the conversation's
 * local and remote maps, and text conversion uses the conversation's shared encoder and decoder
 * under a lock.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.FloatSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfBooleanHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDateTimeHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfFloatHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfShortHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfUUIDHelper;
import com.ralnoro.iom.orb.AnyImpl;
import com.ralnoro.iom.orb.DelegateLocal;
import com.ralnoro.iom.orb.GenericObject;
import com.ralnoro.iom.orb.TypeCodeImpl;
import com.ralnoro.iom.orb.UUIDConverter;
import com.ralnoro.text.Message;

import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Holds no instance fields; every method works from the Conversation, the packet and the buffers
 * passed in, so callers supply all state, including the encoded-string list that links the size
 * pass to the write pass.
 */
public class Marshaller
{
	/**
	 * A map word packs a run description into one int: the low 19 bits hold the element count (at
	 * most 524287), bits 19 to 23 hold attribute flags, of which bit 22 marks unsigned, bits 24 to
	 * 30 hold the value type, and bit 31 is the extension flag. For example, a single unsigned int
	 * is described by 0x03000000 | 0x00400000 | 1 = 0x03400001.
	 */
	protected final static int WZX_REP_MASK =         0x0007FFFF; // 0000 0000 0000 0111 1111 1111 1111 1111
	protected final static int WZX_ATTR_MASK =        0x00F80000; // 0000 0000 1111 1000 0000 0000 0000 0000
	protected final static int WZX_ATTR_UNSIGNED =    0x00400000; // 0000 0000 0100 0000 0000 0000 0000 0000
	protected final static int WZX_TYPE_MASK =        0x7F000000; // 0111 1111 0000 0000 0000 0000 0000 0000

	/**
	 * Type codes for the map word's type field. LONG and INT both describe 4-byte values written
	 * with putInt; this class uses LONG for signed longs and, with the unsigned flag, for array
	 * lengths, and uses INT with the unsigned flag for enums, return codes and object IDs. CHAR
	 * carries encoded strings, CHAR_B carries booleans and octets, INT64 carries 8-byte values.
	 */
	protected final static int WZX_TYPE_LONG =        0x01000000;
	protected final static int WZX_TYPE_SHORT =       0x02000000;
	protected final static int WZX_TYPE_INT =         0x03000000;
	protected final static int WZX_TYPE_FLOAT =       0x04000000;
	protected final static int WZX_TYPE_DOUBLE =      0x05000000;
	protected final static int WZX_TYPE_CHAR =        0x06000000;
	protected final static int WZX_TYPE_CHAR_B =      0x07000000;
	protected final static int WZX_TYPE_INT64 =       0x19000000;
	/**
	 * Bit 31 has two uses: on a map word it marks a count spread over several words, and on a
	 * marshalled object ID it marks an ID taken from a DelegateImpl, which objectIDToObject
	 * resolves against the local map.
	 */
	protected final static int WZX_MAP32XTND =        0x80000000; // map count extended

	/**
	 * Tags written as a short in front of every any value so the receiver knows how to read what
	 * follows. PE_ANY_TYPE_ARRAY is ORed onto an element tag for 1D and 2D arrays, and the
	 * dimension count then comes from the array's own leading short in the data.
	 */
	private final static short PE_ANY_TYPE_ANY =      (short)0x0000;
	private final static short PE_ANY_TYPE_BOOLEAN =  (short)0x0001;
	private final static short PE_ANY_TYPE_DATETIME = (short)0x0002;
	private final static short PE_ANY_TYPE_DOUBLE =   (short)0x0003;
	private final static short PE_ANY_TYPE_ENUM =     (short)0x0004;
	private final static short PE_ANY_TYPE_FLOAT =    (short)0x0005;
	private final static short PE_ANY_TYPE_IFACE =    (short)0x0006;
	private final static short PE_ANY_TYPE_INT16 =    (short)0x0007;
	private final static short PE_ANY_TYPE_INT32 =    (short)0x0008;
	private final static short PE_ANY_TYPE_INT64 =    (short)0x0009;
	private final static short PE_ANY_TYPE_OCTET =    (short)0x000A;
	private final static short PE_ANY_TYPE_STRING =   (short)0x000B;
	private final static short PE_ANY_TYPE_UUID =     (short)0x000C;
	private final static short PE_ANY_TYPE_NULL =     (short)0x000D;
	private final static short PE_ANY_TYPE_ARRAY =    (short)0x8000;

	/**
	 * The header is seven 4-byte ints (28 bytes) followed by the packet UUID, which must encode to
	 * 36 bytes, so 28 + 36 = 64 and the map area begins right after it. mapL is the byte width of
	 * one map word.
	 */
	protected final static int headerSize = 64;
	protected final static int mapL = 4;

	private final static int attrTypeMask = WZX_ATTR_MASK | WZX_TYPE_MASK;

    protected Marshaller()
    {
    }

    /**
     * Must run before marshalPacket, since it stores the map count, the total size and the list of
     * pre-encoded strings that marshalPayload reads back. Example: a request with one LONG
     * parameter gets 1 map word and 4 data bytes, so its size is 64 + 1 * 4 + 4 = 72; a request
     * with no parameters gets size 64 and map count 0.
     */
    protected void calculatePacketSize(Conversation conv, OutboundPacket iiop)
    {
        AnyImpl[] pAry = iiop.getParameterArray();
    	int mapCount = 0;
    	int payloadSize = 0;
    	// A reply has a return code even with no parameters, so replies are always sized; a
    	// request without parameters keeps the zero counts set above.
    	if ((null != pAry && pAry.length > 0) || iiop.isReply())
	    {
	    	IntHolder mapCnt = new IntHolder();
	    	IntHolder payloadSz = new IntHolder();
			List encodedStringLst = new LinkedList();
			calculatePayloadSize(conv, iiop, mapCnt, payloadSz, encodedStringLst);
			payloadSize = payloadSz.value;
			mapCount = mapCnt.value;
			// The list is stored even when empty so marshalParameterArray can ask it for an
			// iterator; the unmodifiable wrapper keeps the write pass from changing the order the
			// strings were encoded in.
			iiop.setEncodedStringLst((encodedStringLst.isEmpty() ? Collections.EMPTY_LIST : Collections.unmodifiableList(encodedStringLst)));
	    }
		iiop.setMapCount(mapCount);
		iiop.setSize(headerSize + mapCount * 4 + payloadSize);
    }
    
    /**
     * Adds up, through the two IntHolder accumulators, what marshalPayload will write, in the same
     * order: the reply words first, then each parameter. Any difference between this count and the
     * later writes shifts the data area away from where the map words say it starts.
     */
    protected void calculatePayloadSize(Conversation conv, OutboundPacket iiop, IntHolder mapCount, IntHolder payloadSize, List encodedStringLst)
    {
        // encodedStringLst - outparameter holding list of encoded Strings
    	// To avoid encoding each string more than once, this list is iterated over later when data is marshalled.
        if (iiop.isReply())
        {
        	// return code
            calculateWZXUnsignedIntSize(conv, mapCount, payloadSize);
            int packetType = iiop.getType();
            int methodId = iiop.getMethodId();
            // Mirrors marshalPayload, which writes a second unsigned int for REPLY packets of
            // method 1 or 2, so 4 more bytes and one more map word are counted here.
            if(packetType == Packet.REPLY && (methodId == 1 || methodId == 2))
            {
            	calculateWZXUnsignedIntSize(conv, mapCount, payloadSize);
            }
        }
        
        calculateParameterArraySize(conv, iiop, mapCount, payloadSize, encodedStringLst);
    }

    /**
     * Walks the parameters in array order; marshalParameterArray walks them in the same order,
     * which is what lets it take the pre-encoded strings from the list in sequence.
     */
    protected void calculateParameterArraySize(Conversation conv, OutboundPacket iiop, IntHolder mapCount, IntHolder payloadSize, List encodedStringLst)
    {
        AnyImpl pAry[] = iiop.getParameterArray();
    	if (null != pAry)
    	{
			for (int i=0;i<pAry.length;i++)
			{
				calculateParameterSize(conv, pAry[i], mapCount, payloadSize, encodedStringLst);
			}
    	}
    }

    /**
     * Adds to mapCount and payloadSize exactly the map words and bytes that the matching case of
     * marshalParameter will write for this value. Strings and UUIDs also append their encoded
     * bytes to encodedStringLst, so each case that encodes here must have a case there that
     * consumes the same number of list entries.
     */
    protected final void calculateParameterSize(Conversation conv, AnyImpl pAny, IntHolder mapCount, IntHolder payloadSize, List encodedStringLst)
	{
		switch (pAny.iomType())
		{
		// The type code's name is formatted into the message so the caller can see which parameter
		// type was rejected; the exception is BAD_PARAM because the value came from the caller.
		case TypeCodeImpl.IT_INTERNAL_INVALID: // unknown type
			{
			    String tcName = TypeCodeImpl.toString(pAny.type());

			    String msgText = Message.format(RB.getStringResource("Engine.039.ex.fmt"), tcName);

			    throw new BAD_PARAM(msgText);
			}
		// IT_NULL carries no value: no map word and no bytes.
		case TypeCodeImpl.IT_NULL:
			break;

		case TypeCodeImpl.IT_BOOLEAN:
			calculateBooleanSize(conv, mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_BOOLEAN_1D_ARRAY:
			calculateBoolean1dArraySize(conv, (boolean[])pAny.extractIOM(), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_BOOLEAN_2D_ARRAY:
			calculateBoolean2dArraySize(conv, (boolean[][])pAny.extractIOM(), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_OCTET:
			calculateOctetSize(conv, mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_OCTET_1D_ARRAY:
			calculateOctet1dArraySize(conv, (byte[])pAny.extractIOM(), mapCount, payloadSize);
			break;
		
		case TypeCodeImpl.IT_OCTET_2D_ARRAY:
			calculateOctet2dArraySize(conv, (byte[][])pAny.extractIOM(), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_SHORT:
			calculateShortSize(conv, mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_SHORT_1D_ARRAY:
			calculateShort1dArraySize(conv, (short[])pAny.extractIOM(), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_SHORT_2D_ARRAY:
			calculateShort2dArraySize(conv, (short[][])pAny.extractIOM(), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_LONG:
			calculateLongSize(conv, mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_LONG_1D_ARRAY:
			calculateLong1dArraySize(conv, (int[])pAny.extractIOM(), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_LONG_2D_ARRAY:
			calculateLong2dArraySize(conv, (int[][])pAny.extractIOM(), mapCount, payloadSize);
			break;
		
		case TypeCodeImpl.IT_FLOAT:
			calculateFloatSize(conv, mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_FLOAT_1D_ARRAY:
			calculateFloat1dArraySize(conv, (float[])pAny.extractIOM(), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_FLOAT_2D_ARRAY:
			calculateFloat2dArraySize(conv, (float[][])pAny.extractIOM(), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_DOUBLE:
			calculateDoubleSize(conv, mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_DOUBLE_1D_ARRAY:
			calculateDouble1dArraySize(conv, (double[])pAny.extractIOM(), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_DOUBLE_2D_ARRAY:
			calculateDouble2dArraySize(conv, (double[][])pAny.extractIOM(), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_STRING:
			calculateStringNTSize(conv, (String)pAny.extractIOM(), mapCount, payloadSize, encodedStringLst);
			break;

		case TypeCodeImpl.IT_STRING_1D_ARRAY:
			calculateStringNT1dArraySize(conv, (String[])pAny.extractIOM(), mapCount, payloadSize, encodedStringLst);
			break;

		case TypeCodeImpl.IT_STRING_2D_ARRAY:
			calculateStringNT2dArraySize(conv, (String[][])pAny.extractIOM(), mapCount, payloadSize, encodedStringLst);
			break;
			
		case TypeCodeImpl.IT_ENUM:
			calculateEnumSize(conv, mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_ENUM_1D_ARRAY:
			calculateEnum1dArraySize(conv, (int[])pAny.extractIOM(), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_ENUM_2D_ARRAY:
			calculateEnum2dArraySize(conv, (int[][])pAny.extractIOM(), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_OBJECT:
			calculateObjectSize(conv, mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_DATETIME:
			calculateDatetimeSize(conv, mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_DATETIME_1D_ARRAY:
			calculateDatetime1dArraySize(conv, (long[])pAny.extractIOM(), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_DATETIME_2D_ARRAY:
			calculateDatetime2dArraySize(conv, (long[][])pAny.extractIOM(), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_UUID:
			calculateUUIDSize(conv, (UUID)pAny.extractIOM(), mapCount, payloadSize, encodedStringLst);
			break;

		case TypeCodeImpl.IT_UUID_1D_ARRAY:
			calculateUUID1dArraySize(conv, (UUID[])pAny.extractIOM(), mapCount, payloadSize, encodedStringLst);
			break;

		case TypeCodeImpl.IT_UUID_2D_ARRAY:
			calculateUUID2dArraySize(conv, (UUID[][])pAny.extractIOM(), mapCount, payloadSize, encodedStringLst);
			break;

		case TypeCodeImpl.IT_ANY:
			calculateAnySize(conv, (Any)pAny.extractIOM(), mapCount, payloadSize, encodedStringLst);
			break;

		case TypeCodeImpl.IT_ANY_1D_ARRAY:
			calculateAny1dArraySize(conv, (Any[])pAny.extractIOM(), mapCount, payloadSize, encodedStringLst);
			break;

		case TypeCodeImpl.IT_ANY_2D_ARRAY:
			calculateAny2dArraySize(conv, (Any[][])pAny.extractIOM(), mapCount, payloadSize, encodedStringLst);
			break;

		case TypeCodeImpl.IT_INT64:
			calculateInt64Size(conv, mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_INT64_1D_ARRAY:
			calculateInt641dArraySize(conv, (long[])pAny.extractIOM(), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_INT64_2D_ARRAY:
			calculateInt642dArraySize(conv, (long[][])pAny.extractIOM(), mapCount, payloadSize);
			break;

		// Reached for a type code that has none of the cases above, which this class treats as a
		// fault in its own type handling rather than in the caller's value.
		default:
			throw new INTERNAL();
		}
	}

	/**
	 * An any costs a 2-byte tag short with its own map word, plus the size of the value. An
	 * AnyImpl is dispatched on its stored IOM type; any other Any goes through the typecode-based
	 * helpers in extractAndCalculate.
	 */
	protected void calculateAnySize(Conversation conv, Any a, IntHolder mapCount, IntHolder payloadSize,
		List encodedStringLst)
	{
		calculateShortSize(conv, mapCount, payloadSize);
		if (a instanceof AnyImpl)
		{
			AnyImpl pAny = (AnyImpl)a;
			calculateParameterSize(conv, pAny, mapCount, payloadSize, encodedStringLst);
		}
		else
		{
			extractAndCalculate(conv, a, mapCount, payloadSize, encodedStringLst);
		}
	}

	/**
	 * Array header (dimension short and length), then for each element its tag and value; elements
	 * are sized one by one because each carries its own tag and map words.
	 */
	protected void calculateAny1dArraySize(Conversation conv, Any aArray[], IntHolder mapCount, IntHolder payloadSize,  List encodedStringLst)
	{
		calculate1dArrayHeaderSize(mapCount, payloadSize);
		for (int i = 0; i < aArray.length; i++)
		{
			calculateAnySize(conv, aArray[i], mapCount, payloadSize, encodedStringLst);
		}
	}

	/**
	 * Row count comes from the outer array, but each row is walked by its own length here;
	 * marshalAny2dArray writes every row at the length of row 0, so rows must all share that
	 * length.
	 */
	protected void calculateAny2dArraySize(Conversation conv, Any aArray[][], IntHolder mapCount, IntHolder payloadSize, List encodedStringLst)
	{
		calculate2dArrayHeaderSize(mapCount, payloadSize);
		for (int i = 0; i < aArray.length; i++)
		{
			for (int j = 0; j < aArray[i].length; j++)
			{
				calculateAnySize(conv, aArray[i][j], mapCount, payloadSize, encodedStringLst);
			}
		}
	}

	/**
	 * A boolean is one byte on the wire under one CHAR_B map word.
	 */
	protected void calculateBooleanSize(Conversation conv, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitiveDataSize(1 /*sizeof(boolean)*/, 1, mapCount, payloadSize);
	}
	
	protected void calculateBoolean1dArraySize(Conversation conv, boolean[] data, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitive1dArraySize(1 /*sizeof(boolean)*/, data, mapCount, payloadSize);
	}

	protected void calculateBoolean2dArraySize(Conversation conv, boolean[][] data, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitive2dArraySize(1 /*sizeof(boolean)*/, data, mapCount, payloadSize);
	}
	
	/**
	 * Datetimes travel as 8-byte INT64 values, the same as marshalDatetime writes through
	 * marshalInt64.
	 */
	protected void calculateDatetimeSize(Conversation conv, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitiveDataSize(8/*sizeof(long)*/, 1, mapCount, payloadSize);
	}
	
	protected void calculateDatetime1dArraySize(Conversation conv, long[] data, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitive1dArraySize(8 /*sizeof(long)*/, data, mapCount, payloadSize);
	}

	protected void calculateDatetime2dArraySize(Conversation conv, long[][] data, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitive2dArraySize(8 /*sizeof(long)*/, data, mapCount, payloadSize);
	}
	
	protected void calculateDoubleSize(Conversation conv, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitiveDataSize(8/*sizeof(double)*/, 1, mapCount, payloadSize);
	}

	protected void calculateDouble1dArraySize(Conversation conv, double[] data, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitive1dArraySize(8 /*sizeof(double)*/, data, mapCount, payloadSize);
	}

	protected void calculateDouble2dArraySize(Conversation conv, double[][] data, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitive2dArraySize(8 /*sizeof(double)*/, data, mapCount, payloadSize);
	}
	
	/**
	 * Enums are 4-byte unsigned INT values, one map word.
	 */
	protected void calculateEnumSize(Conversation conv, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitiveDataSize(4/*sizeof(int)*/, 1, mapCount, payloadSize);
	}

	protected void calculateEnum1dArraySize(Conversation conv, int[] data, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitive1dArraySize(4 /*sizeof(int)*/, data, mapCount, payloadSize);
	}

	protected void calculateEnum2dArraySize(Conversation conv, int[][] data, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitive2dArraySize(4 /*sizeof(int)*/, data, mapCount, payloadSize);
	}
	
	// floats are sent as doubles
	protected void calculateFloatSize(Conversation conv, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitiveDataSize(8/*sizeof(double)*/, 1, mapCount, payloadSize);
	}

	protected void calculateFloat1dArraySize(Conversation conv, float[] data, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitive1dArraySize(8 /*sizeof(double)*/, data, mapCount, payloadSize);
	}

	protected void calculateFloat2dArraySize(Conversation conv, float[][] data, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitive2dArraySize(8 /*sizeof(double)*/, data, mapCount, payloadSize);
	}
	
	protected void calculateInt64Size(Conversation conv, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitiveDataSize(8/*sizeof(long)*/, 1, mapCount, payloadSize);
	}
	
	protected void calculateInt641dArraySize(Conversation conv, long[] data, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitive1dArraySize(8 /*sizeof(long)*/, data, mapCount, payloadSize);
	}

	protected void calculateInt642dArraySize(Conversation conv, long[][] data, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitive2dArraySize(8 /*sizeof(long)*/, data, mapCount, payloadSize);
	}
	
	protected void calculateLongSize(Conversation conv, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitiveDataSize(4/*sizeof(int)*/, 1, mapCount, payloadSize);
	}
	
	protected void calculateLong1dArraySize(Conversation conv, int[] data, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitive1dArraySize(4 /*sizeof(int)*/, data, mapCount, payloadSize);
	}

	protected void calculateLong2dArraySize(Conversation conv, int[][] data, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitive2dArraySize(4 /*sizeof(int)*/, data, mapCount, payloadSize);
	}

	/**
	 * Objects travel as a 4-byte ID produced by objectToObjectID.
	 */
	protected void calculateObjectSize(Conversation conv, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitiveDataSize(4/*sizeof(int)*/, 1, mapCount, payloadSize);
	}

	protected void calculateOctetSize(Conversation conv, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitiveDataSize(1 /*sizeof(byte)*/, 1, mapCount, payloadSize);
	}

	protected void calculateOctet1dArraySize(Conversation conv, byte[] data, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitive1dArraySize(1 /*sizeof(byte)*/, data, mapCount, payloadSize);
	}
	
	protected void calculateOctet2dArraySize(Conversation conv, byte[][] data, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitive2dArraySize(1 /*sizeof(byte)*/, data, mapCount, payloadSize);
	}

	protected void calculateShortSize(Conversation conv, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitiveDataSize(2 /*sizeof(short)*/, 1, mapCount, payloadSize);
	}

	protected void calculateShort1dArraySize(Conversation conv, short[] data, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitive1dArraySize(2 /*sizeof(short)*/, data, mapCount, payloadSize);
	}

	protected void calculateShort2dArraySize(Conversation conv, short[][] data, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitive2dArraySize(2 /*sizeof(short)*/, data, mapCount, payloadSize);
	}
	
	/**
	 * Encodes the string once and appends the buffer to encodedStringLst so marshalStringNT can
	 * write the same bytes later without encoding again. The size is the encoded length plus one
	 * terminator byte under one CHAR map word; for example "abc" in a one-byte-per-char charset
	 * gives 3 + 1 = 4 bytes and 1 map word. A null string makes stringToBuffer throw
	 * NullPointerException.
	 */
	protected void calculateStringNTSize(Conversation conv, String data,  IntHolder mapCount, IntHolder payloadSize,
		List encodedStringLst)
	{
		ByteBuffer encodedStringBuf = stringToBuffer(conv, data); // if null throws NPE
		encodedStringLst.add(encodedStringBuf); // kept so it can be reused when marshalling data
		int byteslen = encodedStringBuf.remaining() + 1;
		mapCount.value += calculateMapCount(byteslen);
		payloadSize.value += byteslen;
	}

	protected void calculateStringNT1dArraySize(Conversation conv, String[] data, IntHolder mapCount, IntHolder payloadSize, List encodedStringLst)
	{
		calculate1dArrayHeaderSize(mapCount, payloadSize);
		for (int i = 0; i < data.length; i++)
		{
			calculateStringNTSize(conv, data[i], mapCount, payloadSize, encodedStringLst);
		}
	}

	protected void calculateStringNT2dArraySize(Conversation conv, String[][] data, IntHolder mapCount, IntHolder payloadSize, List encodedStringLst)
	{
		calculate2dArrayHeaderSize(mapCount, payloadSize);
		for (int i = 0; i < data.length; i++)
		{
			for (int j = 0; j < data[i].length; ++j)
			{
				calculateStringNTSize(conv, data[i][j], mapCount, payloadSize, encodedStringLst);
			}
		}
	}

	/**
	 * The UUID is first turned into its string form, then sized and kept exactly like a string, so
	 * marshalUUID writes the same encoded bytes plus a terminator.
	 */
	protected void calculateUUIDSize(Conversation conv, UUID data, IntHolder mapCount, IntHolder payloadSize, List encodedStringLst)
	{
		ByteBuffer encodedStringBuf = stringToBuffer(conv, UUIDConverter.uuidToString(data));
        encodedStringLst.add(encodedStringBuf); // kept so it can be reused when marshalling data
		int byteslen = encodedStringBuf.remaining()+1;
		int encMapCount = calculateMapCount(byteslen);
		mapCount.value += encMapCount;
		payloadSize.value += byteslen;
	}

	protected void calculateUUID1dArraySize(Conversation conv, UUID[] data, IntHolder mapCount, IntHolder payloadSize, List encodedStringLst)
	{
		calculate1dArrayHeaderSize(mapCount, payloadSize);
		for (int i = 0; i < data.length; i++)
		{
			calculateUUIDSize(conv, data[i], mapCount, payloadSize, encodedStringLst);
		}
	}

	protected void calculateUUID2dArraySize(Conversation conv, UUID[][] data, IntHolder mapCount, IntHolder payloadSize, List encodedStringLst)
	{
		calculate2dArrayHeaderSize(mapCount, payloadSize);
		for (int i = 0; i < data.length; i++)
		{
			for (int j = 0; j < data[i].length; ++j)
			{
				calculateUUIDSize(conv, data[i][j], mapCount, payloadSize, encodedStringLst);
			}
		}
	}
	
	/**
	 * Used for the reply return code and the optional second reply value: 4 bytes and one map
	 * word.
	 */
	protected void calculateWZXUnsignedIntSize(Conversation conv, IntHolder mapCount, IntHolder payloadSize)
	{
		calculatePrimitiveDataSize(4/*sizeof(int)*/, 1, mapCount, payloadSize);
	}

    /**
     * The raw bytes plus one terminator byte; e.g. 10 bytes cost 11 data bytes and 1 map word.
     */
    protected void calculateWZXOctet1dArrayNTSize(Conversation conv, byte[] byteAry, IntHolder mapCount, IntHolder payloadSize)
    {
        int mapCountSize = byteAry.length + 1;
        mapCount.value += calculateMapCount(mapCountSize);
        payloadSize.value += mapCountSize;
    }
    
    // number of map words needed to describe val elements
    protected int calculateMapCount(int val)
    {
    	// Examples: 0 elements need 0 words, 100 need 1 since 100 <= 524287, and 600000 gives
    	// 600000 / 524287 = 1, plus 2, so 3 words, which is what marshalMaps writes for a run of
    	// 600000: an extended header word, one full word and one remainder word.
    	int numElements = (val);
		if (0 == numElements)
		{
			return 0;
		}
		else if (numElements <= WZX_REP_MASK)
		{
			return 1;
		}
		else
		{
			int mapCount = val/WZX_REP_MASK;
			return mapCount+2;
		}
    }

	/**
	 * One run of len elements of sz bytes each: its map words plus sz * len data bytes. For 1000
	 * doubles that is 1 word and 8000 bytes; len 0 adds nothing, matching the marshal methods that
	 * skip the run for empty arrays.
	 */
	private void calculatePrimitiveDataSize(int sz, int len, IntHolder mapCount, IntHolder payloadSize)
	{
		mapCount.value += calculateMapCount(len);
		payloadSize.value += sz*len;
	}

	/**
	 * A 1D header is the dimension-count short and the length int, each under its own map word: 2
	 * words and 6 bytes.
	 */
	private void calculate1dArrayHeaderSize(IntHolder mapCount, IntHolder payloadSize)
	{
		mapCount.value += calculateMapCount(1); // dimension count
		mapCount.value += calculateMapCount(1); // length
		payloadSize.value += (2 /*dimension count*/ + 4 /*length*/);
	}

	/**
	 * A 2D header is the dimension-count short under one word and both lengths under one shared
	 * run of 2: 2 words and 2 + 8 = 10 bytes.
	 */
	private void calculate2dArrayHeaderSize(IntHolder mapCount, IntHolder payloadSize)
	{
		mapCount.value += calculateMapCount(1); // dimension count
		mapCount.value += calculateMapCount(2); // lengths
		payloadSize.value += (2 /*dimension count*/ + 2*4 /*lengths*/);
	}
	
	private void calculatePrimitive1dArraySize(int sz, Object primitiveAry, IntHolder mapCount, IntHolder payloadSize)
	{
		calculate1dArrayHeaderSize(mapCount, payloadSize);
		int len = Array.getLength(primitiveAry);
		calculatePrimitiveDataSize(sz, len, mapCount, payloadSize);
	}

	/**
	 * The element count is rows times the length of row 0, the same figure the 2D marshal methods
	 * use. Example: a 3 by 4 short array costs 2 words and 10 bytes of header plus 1 word and 3 *
	 * 4 * 2 = 24 bytes of data; an empty outer array gives 0 elements and no data run.
	 */
	private void calculatePrimitive2dArraySize(int sz, Object primitiveAry, IntHolder mapCount, IntHolder payloadSize)
	{
		calculate2dArrayHeaderSize(mapCount, payloadSize);
		int len1dim = Array.getLength(primitiveAry);
		int len2dim = 0;
		if (len1dim > 0)
		{
			len2dim = Array.getLength(Array.get(primitiveAry, 0));
		}
		calculatePrimitiveDataSize(sz, len2dim*len1dim, mapCount, payloadSize);
	}

	/**
	 * Expects calculatePacketSize to have run on this packet and the buffer to be positioned at 0
	 * with room for getSize() bytes. The final rewind puts the position back to 0 so the whole
	 * packet can be read from the start; the limit is left as it was.
	 */
	protected void marshalPacket(Conversation conv, OutboundPacket iiop, ByteBuffer defaultBuffer)
	{
		marshalHeader(conv, iiop, defaultBuffer);
		marshalPayload(conv, iiop, defaultBuffer);
		defaultBuffer.rewind();
	}

	/**
	 * Writes the seven header ints in the order unmarshalHeader reads them. The map count goes out
	 * here, before any map word is written, so it has to come from the size pass.
	 */
	protected void marshalHeader(Conversation conv, OutboundPacket iiop, ByteBuffer defaultBuffer)
	{
		defaultBuffer.putInt(iiop.getSize()); //length
		defaultBuffer.putInt(iiop.getClientId()); //client index
		defaultBuffer.putInt(iiop.getObjectId()); //object index
		defaultBuffer.putInt(iiop.getMethodId()); //method index
		defaultBuffer.putInt(iiop.getReplyId()); //reply index
		defaultBuffer.putInt(iiop.getType()); // type 
		defaultBuffer.putInt(iiop.getMapCount()); // len
		// The UUID is encoded straight into the buffer after the 28 bytes of ints; it must take
		// exactly 36 bytes so the position ends at headerSize, where marshalPayload starts writing
		// map words.
		encodeString(conv, iiop.getUuid(), defaultBuffer);
	}

	/**
	 * Writes through two cursors over the packet: map words start at the current position, which
	 * is headerSize after marshalHeader, and data starts past the whole map area. Example: with a
	 * map count of 3 the data begins at 64 + 3 * 4 = 76.
	 */
	protected void marshalPayload(Conversation conv, OutboundPacket iiop, ByteBuffer defaultBuffer)
	{
	    // A size equal to the header means the size pass found no map words and no payload, so
	    // there is nothing to place.
	    if (iiop.getSize() == headerSize )
	    {
	        return;
	    }
		ByteBuffer mapBuf = defaultBuffer;
		// dataBuf gets its own position so each value's data can be written ahead in the data area
		// while its map word goes into the map area, without either write moving the other cursor.
		ByteBuffer dataBuf = BufferManager.duplicate(defaultBuffer);
		dataBuf.position(headerSize+(iiop.getMapCount() * mapL));
		if (iiop.isReply())
		{
			// return code
			marshalWZXUnsignedInt(conv, iiop.getRC(), mapBuf, dataBuf);
			int packetType = iiop.getType();
			int methodId = iiop.getMethodId();
			if(packetType == Packet.REPLY && (methodId == 1 || methodId == 2))
			{
				// The value is 1 for method 1 and 0 for method 2, and the size pass has already
				// counted its 4 bytes and map word.
				marshalWZXUnsignedInt(conv, (2-methodId), mapBuf, dataBuf);
			}
		}
		
		marshalParameterArray(conv, iiop, mapBuf, dataBuf);
	}

	/**
	 * One iterator over the encoded-string list is shared by all parameters, so each string or
	 * UUID takes the next buffer in the order the size pass created them.
	 */
	protected void marshalParameterArray(Conversation conv, OutboundPacket iiop, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		AnyImpl pAry[] = iiop.getParameterArray();
		if (null != pAry && pAry.length > 0)
		{
			Iterator it = iiop.getEncodedStringLst().iterator();
			for (int i=0;i<pAry.length;i++)
			{
				marshalParameter(conv, pAry[i], mapBuf, dataBuf, it);
			}
		}
	}

	/**
	 * Unboxes what the AnyImpl holds: integral scalars come as Long and are narrowed to the wire
	 * width, float and double come as Double, and arrays come as Java arrays. Each case writes the
	 * map words and bytes that the matching case of calculateParameterSize counted; IT_NULL writes
	 * nothing.
	 */
	protected final void marshalParameter(Conversation conv, AnyImpl pAny, ByteBuffer mapBuf, ByteBuffer dataBuf, Iterator encodedStringIterator)
	{
		switch (pAny.iomType())
		{
		case TypeCodeImpl.IT_NULL:
			break;

		case TypeCodeImpl.IT_BOOLEAN:
			marshalBoolean(conv, ((Boolean)pAny.extractIOM()).booleanValue(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_BOOLEAN_1D_ARRAY:
			marshalBoolean1dArray(conv, (boolean[])pAny.extractIOM(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_BOOLEAN_2D_ARRAY:
			marshalBoolean2dArray(conv, (boolean[][])pAny.extractIOM(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_OCTET:
			marshalOctet(conv, ((Long)pAny.extractIOM()).byteValue(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_OCTET_1D_ARRAY:
			marshalOctet1dArray(conv, (byte[])pAny.extractIOM(), mapBuf, dataBuf);
			break;
		
		case TypeCodeImpl.IT_OCTET_2D_ARRAY:
			marshalOctet2dArray(conv, (byte[][])pAny.extractIOM(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_SHORT:
			marshalShort(conv, ((Long)pAny.extractIOM()).shortValue(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_SHORT_1D_ARRAY:
			marshalShort1dArray(conv, (short[])pAny.extractIOM(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_SHORT_2D_ARRAY:
			marshalShort2dArray(conv, (short[][])pAny.extractIOM(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_LONG:
			marshalLong(conv, ((Long)pAny.extractIOM()).intValue(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_LONG_1D_ARRAY:
			marshalLong1dArray(conv, (int[])pAny.extractIOM(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_LONG_2D_ARRAY:
			marshalLong2dArray(conv, (int[][])pAny.extractIOM(), mapBuf, dataBuf);
			break;
		
		case TypeCodeImpl.IT_FLOAT:
			// The Double is narrowed to float here and widened again by marshalFloat, so the value
			// sent is the float-precision one.
			marshalFloat(conv, ((Double)pAny.extractIOM()).floatValue(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_FLOAT_1D_ARRAY:
			marshalFloat1dArray(conv, (float[])pAny.extractIOM(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_FLOAT_2D_ARRAY:
			marshalFloat2Array(conv, (float[][])pAny.extractIOM(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_DOUBLE:
			marshalDouble(conv, ((Double)pAny.extractIOM()).doubleValue(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_DOUBLE_1D_ARRAY:
			marshalDouble1dArray(conv, (double[])pAny.extractIOM(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_DOUBLE_2D_ARRAY:
			marshalDouble2dArray(conv, (double[][])pAny.extractIOM(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_STRING:
			marshalStringNT(conv, (String)pAny.extractIOM(), mapBuf, dataBuf, encodedStringIterator);
			break;

		case TypeCodeImpl.IT_STRING_1D_ARRAY:
			marshalStringNT1dArray(conv, (String[])pAny.extractIOM(), mapBuf, dataBuf, encodedStringIterator);
			break;

		case TypeCodeImpl.IT_STRING_2D_ARRAY:
			marshalStringNT2dArray(conv, (String[][])pAny.extractIOM(), mapBuf, dataBuf, encodedStringIterator);
			break;
			
		case TypeCodeImpl.IT_ENUM:
			marshalEnum(conv, ((Long)pAny.extractIOM()).intValue(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_ENUM_1D_ARRAY:
			marshalEnum1dArray(conv, (int[])pAny.extractIOM(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_ENUM_2D_ARRAY:
			marshalEnum2dArray(conv, (int[][])pAny.extractIOM(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_OBJECT:
			marshalObject(conv, (org.omg.CORBA.Object)pAny.extractIOM(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_DATETIME:
			marshalDatetime(conv, ((Long)pAny.extractIOM()).longValue(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_DATETIME_1D_ARRAY:
			marshalDatetime1dArray(conv, (long[])pAny.extractIOM(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_DATETIME_2D_ARRAY:
			marshalDatetime2dArray(conv, (long[][])pAny.extractIOM(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_UUID:
			marshalUUID(conv, (UUID)pAny.extractIOM(), mapBuf, dataBuf, encodedStringIterator);
			break;

		case TypeCodeImpl.IT_UUID_1D_ARRAY:
			marshalUUID1dArray(conv, (UUID[])pAny.extractIOM(), mapBuf, dataBuf, encodedStringIterator);
			break;

		case TypeCodeImpl.IT_UUID_2D_ARRAY:
			marshalUUID2dArray(conv, (UUID[][])pAny.extractIOM(), mapBuf, dataBuf, encodedStringIterator);
			break;

		case TypeCodeImpl.IT_ANY:
			marshalAny(conv, (Any)pAny.extractIOM(), mapBuf, dataBuf, encodedStringIterator);
			break;

		case TypeCodeImpl.IT_ANY_1D_ARRAY:
			marshalAny1dArray(conv, (Any[])pAny.extractIOM(), mapBuf, dataBuf, encodedStringIterator);
			break;

		case TypeCodeImpl.IT_ANY_2D_ARRAY:
			marshalAny2dArray(conv, (Any[][])pAny.extractIOM(), mapBuf, dataBuf, encodedStringIterator);
			break;

		case TypeCodeImpl.IT_INT64:
			marshalInt64(conv, ((Long)pAny.extractIOM()).longValue(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_INT64_1D_ARRAY:
			marshalInt641dArray(conv, (long[])pAny.extractIOM(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_INT64_2D_ARRAY:
			marshalInt642dArray(conv, (long[][])pAny.extractIOM(), mapBuf, dataBuf);
			break;

		default:
			throw new INTERNAL();
		}
	}

	/**
	 * Writes the tag short first and then the value. An AnyImpl reuses marshalParameter; any other
	 * Any has its IOM type derived from its typecode and is written from values pulled out with
	 * the generated helpers.
	 */
	protected void marshalAny(Conversation conv, Any a, ByteBuffer mapBuf, ByteBuffer dataBuf, Iterator encodedStringIterator)
	{
		if (a instanceof AnyImpl)
		{
			AnyImpl pAny = (AnyImpl)a;
			marshalAnyTC(conv, pAny.iomType(), mapBuf, dataBuf);
			marshalParameter(conv, pAny, mapBuf, dataBuf, encodedStringIterator);
		}
		else
		{
			int iomType = TypeCodeImpl.typeCodeToIOMType(a.type());
			marshalAnyTC(conv, iomType, mapBuf, dataBuf);
			extractAndMarshal(conv, a, iomType, mapBuf, dataBuf, encodedStringIterator);
		}
	}

	/**
	 * The tag travels as an ordinary short under a SHORT map word; iomTypeToAnyType throws
	 * NO_IMPLEMENT for a type code that has no tag.
	 */
	private void marshalAnyTC(Conversation conv, int iomType, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		marshalShort(conv, iomTypeToAnyType(iomType), mapBuf, dataBuf);
	}

	/**
	 * Dimension count 1 and the length go first, then each element as its own tag and value, so
	 * there is no shared data run for the elements.
	 */
	protected void marshalAny1dArray(Conversation conv, Any aArray[], ByteBuffer mapBuf, ByteBuffer dataBuf, Iterator encodedStringIterator)
	{
		marshalShort(conv, (short) 1, mapBuf, dataBuf); // dimensions
		marshalWZXUnsignedLong(conv, aArray.length,
			mapBuf, dataBuf);
		for (int i = 0; i < aArray.length; i++)
		{
			marshalAny(conv, aArray[i], mapBuf, dataBuf, encodedStringIterator);
		}
	}

	/**
	 * Both lengths are taken from the outer array and row 0, and every row is read at row 0's
	 * length.
	 */
	protected void marshalAny2dArray(Conversation conv,Any aArray[][], ByteBuffer mapBuf, ByteBuffer dataBuf, Iterator encodedStringIterator)
	{
		int len1dim = aArray.length;
		int len2dim = 0;
		if (len1dim > 0)
		{
			len2dim = aArray[0].length;
		}
		marshalShort(conv, (short) 2, mapBuf, dataBuf); // dimensions
		marshalWZXUnsignedLong1dArray2Elements(conv, len1dim, len2dim, mapBuf, dataBuf);
		for (int i = 0; i < len1dim; i++)
		{
			for (int j = 0; j < len2dim; ++j)
			{
				marshalAny(conv, aArray[i][j], mapBuf, dataBuf, encodedStringIterator);
			}
		}
	}

	/**
	 * Data and map word go to separate cursors, so writing the data first does not change where
	 * the map word lands.
	 */
	protected void marshalBoolean(Conversation conv, boolean data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		marshalBooleanData(data, dataBuf);
		marshalMaps(WZX_TYPE_CHAR_B, 1, mapBuf);
	}
	
	/**
	 * Layout shared by the 1D arrays: the dimension count 1 as a short, the length as an unsigned
	 * LONG, then one map run covering all elements followed by the elements. An empty array writes
	 * no run word and no data, which matches the zero count from calculateMapCount and the len > 0
	 * check in the unmarshal methods.
	 */
	protected void marshalBoolean1dArray(Conversation conv, boolean[] data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		marshalShort(conv, (short) 1, mapBuf, dataBuf);
		marshalWZXUnsignedLong(conv, data.length, mapBuf, dataBuf);
		int len = data.length;
		if (len > 0)
		{
			marshalMaps(WZX_TYPE_CHAR_B, len, mapBuf);
			for (int i = 0; i < len; i++)
			{
				marshalBooleanData(data[i], dataBuf);
			}
		}
	}

	/**
	 * Layout shared by the 2D arrays: dimension count 2, both lengths in one run of two, then a
	 * single run of rows * cols elements written row by row. Every row must have row 0's length,
	 * or the number of bytes written would differ from the run count.
	 */
	protected void marshalBoolean2dArray(Conversation conv, boolean[][] data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		int len1dim = data.length;
		int len2dim = 0;
		if (len1dim > 0)
		{
			len2dim = data[0].length;
		}
		int len = len1dim*len2dim;
		marshalShort(conv, (short) 2, mapBuf, dataBuf);
		marshalWZXUnsignedLong1dArray2Elements(conv, len1dim, len2dim, mapBuf, dataBuf);
		if (len > 0)
		{
			marshalMaps(WZX_TYPE_CHAR_B, len, mapBuf);
			for (int i = 0; i < len1dim; i++)
			{
				for (int j = 0; j < len2dim; j++)
				{
					marshalBooleanData(data[i][j], dataBuf);
				}
			}
		}
	}
	
	/**
	 * Written as an INT64 value, so datetimes and int64s are identical on the wire.
	 */
	protected void marshalDatetime(Conversation conv, long data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		marshalInt64(conv, data, mapBuf, dataBuf);
	}
	
	protected void marshalDatetime1dArray(Conversation conv, long[] data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		marshalInt641dArray(conv, data, mapBuf, dataBuf);
	}

	protected void marshalDatetime2dArray(Conversation conv, long[][] data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		marshalInt642dArray(conv, data, mapBuf, dataBuf);
	}
	
	/**
	 * 8 bytes under one DOUBLE map word.
	 */
	protected void marshalDouble(Conversation conv, double data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		dataBuf.putDouble(data);
		marshalMaps(WZX_TYPE_DOUBLE, 1, mapBuf);
	}

	protected void marshalDouble1dArray(Conversation conv, double[] data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		marshalShort(conv, (short) 1, mapBuf, dataBuf);
		marshalWZXUnsignedLong(conv, data.length, mapBuf, dataBuf);
		int len = data.length;
		if (len > 0)
		{
			marshalMaps(WZX_TYPE_DOUBLE, len, mapBuf);
			for (int i = 0; i < len; i++)
			{
				dataBuf.putDouble(data[i]);
			}
		}
	}

	protected void marshalDouble2dArray(Conversation conv, double[][] data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		int len1dim = data.length;
		int len2dim = 0;
		if (len1dim > 0)
		{
			len2dim = data[0].length;
		}
		int len = len1dim*len2dim;
		marshalShort(conv, (short) 2, mapBuf, dataBuf);
		marshalWZXUnsignedLong1dArray2Elements(conv, len1dim, len2dim, mapBuf, dataBuf);
		if (len > 0)
		{
			marshalMaps(WZX_TYPE_DOUBLE, len, mapBuf);
			for (int i = 0; i < len1dim; i++)
			{
				for (int j = 0; j < len2dim; j++)
				{
					dataBuf.putDouble(data[i][j]);
				}
			}
		}
	}
	
	/**
	 * Enums go out as unsigned INT values, unlike plain longs, which use the signed LONG type.
	 */
	protected void marshalEnum(Conversation conv, int data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		marshalWZXUnsignedInt(conv, data, mapBuf, dataBuf);
	}

	protected void marshalEnum1dArray(Conversation conv, int[] data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		marshalShort(conv, (short) 1, mapBuf, dataBuf);
		marshalWZXUnsignedLong(conv, data.length, mapBuf, dataBuf);
		int len = data.length;
		if (len > 0)
		{
			marshalMaps(WZX_TYPE_INT | WZX_ATTR_UNSIGNED, len, mapBuf);
			for (int i = 0; i < len; i++)
			{
				dataBuf.putInt(data[i]);
			}
		}
	}

	protected void marshalEnum2dArray(Conversation conv, int[][] data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		int len1dim = data.length;
		int len2dim = 0;
		if (len1dim > 0)
		{
			len2dim = data[0].length;
		}
		int len = len1dim*len2dim;
		marshalShort(conv, (short) 2, mapBuf, dataBuf);
		marshalWZXUnsignedLong1dArray2Elements(conv, len1dim, len2dim, mapBuf, dataBuf);
		if (len > 0)
		{
			marshalMaps(WZX_TYPE_INT | WZX_ATTR_UNSIGNED, len, mapBuf);
			for (int i = 0; i < len1dim; i++)
			{
				for (int j = 0; j < len2dim; j++)
				{
					dataBuf.putInt(data[i][j]);
				}
			}
		}
	}
	
	/**
	 * The float is widened to double and sent as a DOUBLE; unmarshalFloat narrows it back.
	 */
	protected void marshalFloat(Conversation conv, float data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		marshalDouble(conv, data, mapBuf, dataBuf);
	}

	protected void marshalFloat1dArray(Conversation conv, float[] data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		marshalShort(conv, (short) 1, mapBuf, dataBuf);
		marshalWZXUnsignedLong(conv, data.length, mapBuf, dataBuf);
		int len = data.length;
		if (len > 0)
		{
			marshalMaps(WZX_TYPE_DOUBLE, len, mapBuf);
			for (int i = 0; i < len; i++)
			{
				dataBuf.putDouble(data[i]);
			}
		}
	}

	protected void marshalFloat2Array(Conversation conv, float[][] data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		int len1dim = data.length;
		int len2dim = 0;
		if (len1dim > 0)
		{
			len2dim = data[0].length;
		}
		int len = len1dim*len2dim;
		marshalShort(conv, (short) 2, mapBuf, dataBuf);
		marshalWZXUnsignedLong1dArray2Elements(conv, len1dim, len2dim, mapBuf, dataBuf);
		if (len > 0)
		{
			marshalMaps(WZX_TYPE_DOUBLE, len, mapBuf);
			for (int i = 0; i < len1dim; i++)
			{
				for (int j = 0; j < len2dim; j++)
				{
					dataBuf.putDouble(data[i][j]);
				}
			}
		}
	}
	
	/**
	 * 8 bytes under one INT64 map word.
	 */
	protected void marshalInt64(Conversation conv, long data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		dataBuf.putLong(data);
		marshalMaps(WZX_TYPE_INT64, 1, mapBuf);
	}

	protected void marshalInt641dArray(Conversation conv, long[] data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		marshalShort(conv, (short) 1, mapBuf, dataBuf);
		marshalWZXUnsignedLong(conv, data.length, mapBuf, dataBuf);
		int len = data.length;
		if (len > 0)
		{
			marshalMaps(WZX_TYPE_INT64, len, mapBuf);
			for (int i = 0; i < len; i++)
			{
				dataBuf.putLong(data[i]);
			}
		}
	}

	protected void marshalInt642dArray(Conversation conv, long[][] data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		int len1dim = data.length;
		int len2dim = 0;
		if (len1dim > 0)
		{
			len2dim = data[0].length;
		}
		int len = len1dim*len2dim;
		marshalShort(conv, (short) 2, mapBuf, dataBuf);
		marshalWZXUnsignedLong1dArray2Elements(conv, len1dim, len2dim, mapBuf, dataBuf);
		if (len > 0)
		{
			marshalMaps(WZX_TYPE_INT64, len, mapBuf);
			for (int i = 0; i < len1dim; i++)
			{
				for (int j = 0; j < len2dim; j++)
				{
					dataBuf.putLong(data[i][j]);
				}
			}
		}
	}
	
	/**
	 * A signed 4-byte value under the LONG type; receiving it as anything but a signed LONG word
	 * fails the exact type check in unmarshalMaps.
	 */
	protected void marshalLong(Conversation conv, int data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		dataBuf.putInt(data);
		marshalMaps(WZX_TYPE_LONG, 1, mapBuf);
	}
	
	protected void marshalLong1dArray(Conversation conv, int[] data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		marshalShort(conv, (short) 1, mapBuf, dataBuf);
		marshalWZXUnsignedLong(conv, data.length, mapBuf, dataBuf);
		int len = data.length;
		if (len > 0)
		{
			marshalMaps(WZX_TYPE_LONG, len, mapBuf);
			for (int i = 0; i < len; i++)
			{
				dataBuf.putInt(data[i]);
			}
		}
	}

	protected void marshalLong2dArray(Conversation conv, int[][] data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		int len1dim = data.length;
		int len2dim = 0;
		if (len1dim > 0)
		{
			len2dim = data[0].length;
		}
		int len = len1dim*len2dim;
		marshalShort(conv, (short) 2, mapBuf, dataBuf);
		marshalWZXUnsignedLong1dArray2Elements(conv, len1dim, len2dim, mapBuf, dataBuf);
		if (len > 0)
		{
			marshalMaps(WZX_TYPE_LONG, len, mapBuf);
			for (int i = 0; i < len1dim; i++)
			{
				for (int j = 0; j < len2dim; j++)
				{
					dataBuf.putInt(data[i][j]);
				}
			}
		}
	}

	/**
	 * The reference is replaced by its conversation ID, sent as an unsigned int.
	 */
	protected void marshalObject(Conversation conv, org.omg.CORBA.Object data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		marshalWZXUnsignedInt(conv, objectToObjectID(conv, data), mapBuf, dataBuf);
	}

	/**
	 * Octets share the CHAR_B type with booleans; inside an any the tag tells them apart.
	 */
	protected void marshalOctet(Conversation conv, byte data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		dataBuf.put(data);
		marshalMaps(WZX_TYPE_CHAR_B, 1, mapBuf);
	}

	protected void marshalOctet1dArray(Conversation conv, byte[] data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		marshalShort(conv, (short) 1, mapBuf, dataBuf);
		marshalWZXUnsignedLong(conv, data.length, mapBuf, dataBuf);
		int len = data.length;
		if (len > 0)
		{
			marshalMaps(WZX_TYPE_CHAR_B, len, mapBuf);
			// Bulk copy of the whole array; the run count already equals its length.
			dataBuf.put(data);
		}
	}
	
	protected void marshalOctet2dArray(Conversation conv, byte[][] data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		int len1dim = data.length;
		int len2dim = 0;
		if (len1dim > 0)
		{
			len2dim = data[0].length;
		}
		int len = len1dim*len2dim;
		marshalShort(conv, (short) 2, mapBuf, dataBuf);
		marshalWZXUnsignedLong1dArray2Elements(conv, len1dim, len2dim, mapBuf, dataBuf);
		if (len > 0)
		{
			marshalMaps(WZX_TYPE_CHAR_B, len, mapBuf);
			for (int i = 0; i < len1dim; i++)
			{
				// Each row is copied whole, so each row must be exactly len2dim bytes long for the
				// data to match the run count.
				dataBuf.put(data[i]);
			}
		}
	}

	/**
	 * Also used for the dimension counts of arrays and for any tags.
	 */
	protected void marshalShort(Conversation conv, short data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		dataBuf.putShort(data);
		marshalMaps(WZX_TYPE_SHORT, 1, mapBuf);
	}

	protected void marshalShort1dArray(Conversation conv, short[] data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		marshalShort(conv, (short) 1, mapBuf, dataBuf);
		marshalWZXUnsignedLong(conv, data.length, mapBuf, dataBuf);
		int len = data.length;
		if (len > 0)
		{
			marshalMaps(WZX_TYPE_SHORT, len, mapBuf);
			for (int i = 0; i < len; i++)
			{
				dataBuf.putShort(data[i]);
			}
		}
	}

	protected void marshalShort2dArray(Conversation conv, short[][] data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		int len1dim = data.length;
		int len2dim = 0;
		if (len1dim > 0)
		{
			len2dim = data[0].length;
		}
		int len = len1dim*len2dim;
		marshalShort(conv, (short) 2, mapBuf, dataBuf);
		marshalWZXUnsignedLong1dArray2Elements(conv, len1dim, len2dim, mapBuf, dataBuf);
		if (len > 0)
		{
			marshalMaps(WZX_TYPE_SHORT, len, mapBuf);
			for (int i = 0; i < len1dim; i++)
			{
				for (int j = 0; j < len2dim; j++)
				{
					dataBuf.putShort(data[i][j]);
				}
			}
		}
	}

	/**
	 * With an iterator, the next pre-encoded buffer is written and data is not read, so that
	 * buffer must be the one calculateStringNTSize made for this same string; without one, the
	 * string is encoded now. The length is read before the put, since put drains the source
	 * buffer; a pre-encoded buffer can therefore be written only once.
	 */
	protected void marshalStringNT(Conversation conv, String data, ByteBuffer mapBuf, ByteBuffer dataBuf, Iterator encodedStringIterator)
	{
		ByteBuffer encodedStringbuf;
		if (null != encodedStringIterator)
		{	
			encodedStringbuf = (ByteBuffer)encodedStringIterator.next(); // pre-encoded
		} else 
		{
			// else encode will throw NPE
			encodedStringbuf = stringToBuffer(conv, data);
		}

		int len = encodedStringbuf.remaining() + 1;
		dataBuf.put(encodedStringbuf);
		dataBuf.put((byte)0);
		marshalMaps(WZX_TYPE_CHAR | WZX_ATTR_UNSIGNED, len, mapBuf);
	}

	/**
	 * Strings get one map word each rather than a shared run because each has its own byte length.
	 */
	protected void marshalStringNT1dArray(Conversation conv, String[] data, ByteBuffer mapBuf, ByteBuffer dataBuf, Iterator encodedStringIterator)
	{
		marshalShort(conv, (short) 1, mapBuf, dataBuf);
		marshalWZXUnsignedLong(conv, data.length, mapBuf, dataBuf);
		int len = data.length;
		for (int i = 0; i < len; i++)
		{
			marshalStringNT(conv, data[i], mapBuf, dataBuf, encodedStringIterator);
		}
	}

	protected void marshalStringNT2dArray(Conversation conv, String[][] data, ByteBuffer mapBuf, ByteBuffer dataBuf, Iterator encodedStringIterator)
	{
		int len1dim = data.length;
		int len2dim = 0;
		if (len1dim > 0)
		{
			len2dim = data[0].length;
		}
		marshalShort(conv, (short) 2, mapBuf, dataBuf);
		marshalWZXUnsignedLong1dArray2Elements(conv, len1dim, len2dim, mapBuf, dataBuf);
		for (int i = 0; i < len1dim; i++)
		{
			for (int j = 0; j < len2dim; ++j)
			{
				marshalStringNT(conv, data[i][j], mapBuf, dataBuf, encodedStringIterator);
			}
		}
	}

	/**
	 * Same layout as a string: the UUID's string form, a zero terminator and one CHAR run
	 * including that terminator.
	 */
	protected void marshalUUID(Conversation conv, UUID data, ByteBuffer mapBuf, ByteBuffer dataBuf, Iterator encodedStringIterator)
	{
		ByteBuffer encodedStringbuf;
		if (null != encodedStringIterator)
		{	
			encodedStringbuf = (ByteBuffer)encodedStringIterator.next(); // pre-encoded
		} else 
		{	
			encodedStringbuf = stringToBuffer(conv, UUIDConverter.uuidToString(data));
		}
		int len = encodedStringbuf.remaining() + 1;
		dataBuf.put(encodedStringbuf);
		dataBuf.put((byte)0);
		marshalMaps(WZX_TYPE_CHAR | WZX_ATTR_UNSIGNED, len, mapBuf);
	}

	protected void marshalUUID1dArray(Conversation conv, UUID[] data, ByteBuffer mapBuf, ByteBuffer dataBuf, Iterator encodedStringIterator)
	{
		marshalShort(conv, (short) 1, mapBuf, dataBuf);
		marshalWZXUnsignedLong(conv, data.length, mapBuf, dataBuf);
		int len = data.length;
		for (int i = 0; i < len; i++)
		{
			marshalUUID(conv, data[i], mapBuf, dataBuf, encodedStringIterator);
		}
	}

	protected void marshalUUID2dArray(Conversation conv, UUID[][] data, ByteBuffer mapBuf, ByteBuffer dataBuf, Iterator encodedStringIterator)
	{
		int len1dim = data.length;
		int len2dim = 0;
		if (len1dim > 0)
		{
			len2dim = data[0].length;
		}
		marshalShort(conv, (short) 2, mapBuf, dataBuf);
		marshalWZXUnsignedLong1dArray2Elements(conv, len1dim, len2dim, mapBuf, dataBuf);
		for (int i = 0; i < len1dim; i++)
		{
			for (int j = 0; j < len2dim; ++j)
			{
				marshalUUID(conv, data[i][j], mapBuf, dataBuf, encodedStringIterator);
			}
		}
	}

	/**
	 * Pairs with calculateWZXOctet1dArrayNTSize and unmarshalWZXOctet1dArrayNTToString: raw bytes,
	 * a zero byte, and one CHAR_B run of length + 1.
	 */
	protected void marshalWZXOctet1dArrayNT(Conversation conv, byte[] buf, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		int len = buf.length + 1;
		dataBuf.put(buf);
		dataBuf.put((byte)0);
		marshalMaps(WZX_TYPE_CHAR_B, len, mapBuf);
	}

	/**
	 * A null buffer still writes the terminator, giving a run of 1 that unmarshalStringNT reads
	 * back as an empty string.
	 */
	protected void marshalWZXUnsignedChar1dArrayNTFromBuf(Conversation conv, ByteBuffer buf, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		int len = marshalBufNTData(conv, buf, dataBuf);
		marshalMaps(WZX_TYPE_CHAR | WZX_ATTR_UNSIGNED, len, mapBuf);
	}

	protected void marshalWZXUnsignedInt(Conversation conv, int data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		dataBuf.putInt(data);
		marshalMaps(WZX_TYPE_INT | WZX_ATTR_UNSIGNED, 1, mapBuf);
	}

	/**
	 * Used for array lengths; 4 bytes under an unsigned LONG word.
	 */
	protected void marshalWZXUnsignedLong(Conversation conv, int data, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		dataBuf.putInt(data);
		marshalMaps(WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1, mapBuf);
	}
	
	/**
	 * Both lengths of a 2D array share one run of 2, which the 2D unmarshal methods check with a
	 * count of 2.
	 */
	protected void marshalWZXUnsignedLong1dArray2Elements(Conversation conv, int len1dim, int len2dim, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		dataBuf.putInt(len1dim);
		dataBuf.putInt(len2dim);
		marshalMaps(WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2, mapBuf);
	}
	
	/**
	 * Writes the map words for one run. Zero elements write nothing; up to 524287 fit in one word
	 * as type | count. Larger runs start with a header word carrying only the type and the
	 * extension flag, then full continuation words, then a final word without the flag. Example
	 * for 600000: header, one word of 524287, then 600000 - 524287 = 75713 in the last word.
	 */
	protected static void marshalMaps(int wzxTypeAndAttr, int numElements, ByteBuffer mapBuf)
	{
		if (numElements == 0)
		{
			return;
		}
		if (numElements <= WZX_REP_MASK)
		{
			mapBuf.putInt(wzxTypeAndAttr | numElements);
		}
		else
		{
			mapBuf.putInt(wzxTypeAndAttr | WZX_MAP32XTND);
			// Each continuation word keeps the flag set so unmarshalMaps keeps summing; the last
			// word, written after the loop, has the flag clear and ends the run.
			while (numElements > WZX_REP_MASK)
			{
				mapBuf.putInt(wzxTypeAndAttr | WZX_MAP32XTND | WZX_REP_MASK);
				numElements = numElements - WZX_REP_MASK;
			}
			mapBuf.putInt(wzxTypeAndAttr | numElements);
		}
	}

	private static void marshalBooleanData(boolean data, ByteBuffer dataBuf)
	{
		dataBuf.put((data) ? (byte) 1 : (byte) 0);
	}

	/**
	 * Returns the number of bytes written including the zero terminator, which becomes the run
	 * count.
	 */
	private int marshalBufNTData(Conversation conv, ByteBuffer buf, ByteBuffer dataBuf)
	{
		int len = 1; // length + 1 for NT
		if (buf != null)
		{
			len += buf.remaining();
			dataBuf.put(buf);
		}
		dataBuf.put((byte)0);
		return len;
	}

	private static boolean unmarshalBooleanData(ByteBuffer dataBuf)
	{
		// Any non-zero byte reads as true; only 0 reads as false.
		return (dataBuf.get() != 0);
	}

	// array lengths must be non-negative and fit in the remaining data
	private static void checkArrayDimensions(Conversation conv, ByteBuffer dataBuf, int len1dim, int len2dim, int minElementSize)
	{
		// Products are taken in long, so 65536 x 65536 elements of 8 bytes (2^35) is rejected
		// instead of wrapping in int. minElementSize is a lower bound per element: the terminator
		// for strings, the tag short for anys. The check runs before the array is allocated, so a
		// bad length cannot request a huge array. Rows of zero elements carry no data but are still
		// allocated one by one, so the row count alone may not exceed the message's data size.
		if (len1dim < 0 || len2dim < 0 || len1dim > dataBuf.limit() ||
			(long)len1dim * (long)len2dim * (long)minElementSize > (long)dataBuf.remaining())
		{
		    // This is the same message unmarshalMaps and decodeString use when a count or length
		    // does not fit, so every such case surfaces as one MARSHAL error.
		    String message =  RB.getStringResource("Engine.023.ex.txt", conv.getLocale());

		    throw new MARSHAL(message);
		}
	}
	
	// Unmarshal Header functions
	protected void unmarshalHeader(Conversation conv, InboundPacket iiop, ByteBuffer defaultBuffer)
	{
		// Reads the fields in marshalHeader's order: seven ints (28 bytes) and a 36-byte UUID,
		// leaving the buffer at headerSize, where the map words begin.
		iiop.setSize(defaultBuffer.getInt());
		iiop.setClientId(defaultBuffer.getInt());
		iiop.setObjectId(defaultBuffer.getInt());
		iiop.setMethodId(defaultBuffer.getInt());
		iiop.setReplyId(defaultBuffer.getInt());
		iiop.setType(defaultBuffer.getInt());
		iiop.setMapCount(defaultBuffer.getInt());
		iiop.setUuid(decodeString(conv, defaultBuffer, 36));
	}

	/**
	 * The boxing mirrors what marshalParameter extracts: integral scalars come back as Long, float
	 * and double as Double, and IT_NULL as null. Codes without a case throw NO_IMPLEMENT.
	 */
	protected final Object unmarshalParameter(Conversation conv, int iomType, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		switch (iomType)
		{
		default:
			throw new NO_IMPLEMENT();
		case TypeCodeImpl.IT_NULL:
			return null;

		case TypeCodeImpl.IT_BOOLEAN:
			// Booleans are boxed as Boolean, the type marshalParameter casts them back to.
			return new Boolean(unmarshalBoolean(conv, mapBuf, dataBuf));

		case TypeCodeImpl.IT_BOOLEAN_1D_ARRAY:
			return unmarshalBoolean1dArray(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_BOOLEAN_2D_ARRAY:
			return unmarshalBoolean2dArray(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_OCTET:
			return new Long(unmarshalOctet(conv, mapBuf, dataBuf));

		case TypeCodeImpl.IT_OCTET_1D_ARRAY:
			return unmarshalOctet1dArray(conv, mapBuf, dataBuf);
		
		case TypeCodeImpl.IT_OCTET_2D_ARRAY:
			return unmarshalOctet2dArray(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_SHORT:
			return new Long(unmarshalShort(conv, mapBuf, dataBuf));

		case TypeCodeImpl.IT_SHORT_1D_ARRAY:
			return unmarshalShort1dArray(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_SHORT_2D_ARRAY:
			return unmarshalShort2dArray(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_LONG:
			return new Long(unmarshalLong(conv, mapBuf, dataBuf));

		case TypeCodeImpl.IT_LONG_1D_ARRAY:
			return unmarshalLong1dArray(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_LONG_2D_ARRAY:
			return unmarshalLong2dArray(conv, mapBuf, dataBuf);
		
		case TypeCodeImpl.IT_FLOAT:
			return new Double(unmarshalFloat(conv, mapBuf, dataBuf));

		case TypeCodeImpl.IT_FLOAT_1D_ARRAY:
			return unmarshalFloat1dArray(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_FLOAT_2D_ARRAY:
			return unmarshalFloat2dArray(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_DOUBLE:
			return new Double(unmarshalDouble(conv, mapBuf, dataBuf));

		case TypeCodeImpl.IT_DOUBLE_1D_ARRAY:
			return unmarshalDouble1dArray(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_DOUBLE_2D_ARRAY:
			return unmarshalDouble2dArray(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_STRING:
			return unmarshalStringNT(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_STRING_1D_ARRAY:
			return unmarshalStringNT1dArray(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_STRING_2D_ARRAY:
			return unmarshalStringNT2dArray(conv, mapBuf, dataBuf);
			
		case TypeCodeImpl.IT_ENUM:
			return new Long(unmarshalEnum(conv, mapBuf, dataBuf));

		case TypeCodeImpl.IT_ENUM_1D_ARRAY:
			return unmarshalEnum1dArray(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_ENUM_2D_ARRAY:
			return unmarshalEnum2dArray(conv, mapBuf, dataBuf);

		// Returned as the reference built by objectIDToObject, not boxed.
		case TypeCodeImpl.IT_OBJECT:
			return unmarshalObject(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_DATETIME:
			return new Long(unmarshalDatetime(conv, mapBuf, dataBuf));

		case TypeCodeImpl.IT_DATETIME_1D_ARRAY:
			return unmarshalDatetime1dArray(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_DATETIME_2D_ARRAY:
			return unmarshalDatetime2dArray(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_UUID:
			return unmarshalUUID(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_UUID_1D_ARRAY:
			return unmarshalUUID1dArray(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_UUID_2D_ARRAY:
			return unmarshalUUID2dArray(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_ANY:
			return unmarshalAny(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_ANY_1D_ARRAY:
			return unmarshalAny1dArray(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_ANY_2D_ARRAY:
			return unmarshalAny2dArray(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_INT64:
			return new Long(unmarshalInt64(conv, mapBuf, dataBuf));

		case TypeCodeImpl.IT_INT64_1D_ARRAY:
			return unmarshalInt641dArray(conv, mapBuf, dataBuf);

		case TypeCodeImpl.IT_INT64_2D_ARRAY:
			return unmarshalInt642dArray(conv, mapBuf, dataBuf);
		}
	}

	/**
	 * Reads the tag's SHORT map word and the tag, works out the IOM type, reads the value with
	 * unmarshalParameter and wraps it in a new AnyImpl from the conversation's ORB. The value's
	 * own map words follow the tag's, as marshalAny wrote them.
	 */
	protected Any unmarshalAny(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
    {
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		short peAnyType = dataBuf.getShort();
		short dimensions = 0;
		// The array unmarshal methods read the dimension short themselves, so it is only peeked
		// here to pick 1D or 2D; advancing would make them read the length as the dimension count.
		if (0 != (peAnyType & PE_ANY_TYPE_ARRAY))
		{
			dimensions = dataBuf.getShort(dataBuf.position()); // without moving
		}
        // Scalar tags give a dimension count of 0. Example: tag 0x8003 with a dimension short of 2
        // gives IT_DOUBLE + 2, so the 1D and 2D type codes must sit one and two above their scalar
        // code.
        int iomType = anyTypeToIOMType(peAnyType, dimensions);

        Object data = unmarshalParameter(conv, iomType, mapBuf, dataBuf);
        
        AnyImpl pAny = (AnyImpl)conv.getORB().create_any();

		pAny.insertIOM(iomType, data);

        return pAny;
    }

	/**
	 * Both header map words come before the data they describe, matching the order
	 * marshalAny1dArray wrote them. Each element needs at least its 2-byte tag, so a length of 10
	 * requires 20 bytes left in the data.
	 */
	protected Any[] unmarshalAny1dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
    {
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
        unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1); // len
		dataBuf.getShort(); // dimensions
        int len = dataBuf.getInt(); // length
        checkArrayDimensions(conv, dataBuf, len, 1, 2);
        Any[] rslt = new Any[len];
        for (int i = 0; i < rslt.length; i++)
        {
            rslt[i] = unmarshalAny(conv, mapBuf, dataBuf);
        }
        return rslt;
    }

	/**
	 * The rectangular array is only allocated after the lengths pass checkArrayDimensions.
	 */
	protected Any[][] unmarshalAny2dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
    {
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
        unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2); // len
		dataBuf.getShort(); // dimensions
        int len1dim = dataBuf.getInt();
        int len2dim = dataBuf.getInt();
        checkArrayDimensions(conv, dataBuf, len1dim, len2dim, 2);
        Any[][] rslt = new Any[len1dim][len2dim];
        for (int i = 0; i < len1dim; i++)
        {
            for (int j = 0; j < len2dim; ++j)
            {
                rslt[i][j] = unmarshalAny(conv, mapBuf, dataBuf);
            }
        }
        return rslt;
    }

	protected boolean unmarshalBoolean(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_CHAR_B, 1);
		return unmarshalBooleanData(dataBuf);
	}
	
	/**
	 * Pattern shared by the 1D unmarshal methods: check the SHORT and unsigned LONG header words,
	 * read and drop the dimension short (the caller's type code already fixed the dimensionality),
	 * read the length, check it against the remaining data, allocate, then read the element run
	 * word only when len > 0, where its count must equal len or MARSHAL is thrown.
	 */
	protected boolean[] unmarshalBoolean1dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1); // len
		dataBuf.getShort(); // dimensions
		int len = dataBuf.getInt();
		checkArrayDimensions(conv, dataBuf, len, 1, 1);
		boolean rslt[] = new boolean[len];
		if (len > 0)
		{
			unmarshalMaps(conv, mapBuf, WZX_TYPE_CHAR_B, len);
			for (int i=0;i<len;i++)
			{
				rslt[i] =  unmarshalBooleanData(dataBuf);
			}
		}
		return rslt;
	}

	/**
	 * In the 2D methods the element run must count exactly rows * cols; 1 byte per element is the
	 * minimum passed to checkArrayDimensions for booleans.
	 */
	protected boolean[][] unmarshalBoolean2dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2); // len
		dataBuf.getShort(); // dimensions
		int len1dim = dataBuf.getInt();
		int len2dim = dataBuf.getInt();
		checkArrayDimensions(conv, dataBuf, len1dim, len2dim, 1);
		int len = len1dim*len2dim;
		boolean rslt[][] = new boolean[len1dim][len2dim];
		if (len > 0)
		{
			unmarshalMaps(conv, mapBuf, WZX_TYPE_CHAR_B, len);
			for (int i=0;i<len1dim;i++)
			{
				for (int j=0;j<len2dim;j++)
				{
					rslt[i][j] =  unmarshalBooleanData(dataBuf);
				}
			}
		}
		return rslt;
	}

	protected long unmarshalDatetime(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		return unmarshalInt64(conv, mapBuf, dataBuf);
	}
	
	protected long[] unmarshalDatetime1dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		return unmarshalInt641dArray(conv, mapBuf, dataBuf);
	}

	protected long[][] unmarshalDatetime2dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		return unmarshalInt642dArray(conv, mapBuf, dataBuf);
	}
	
	protected double unmarshalDouble(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_DOUBLE, 1);
		return dataBuf.getDouble();
	}

	protected double[] unmarshalDouble1dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1); // len
		dataBuf.getShort(); // dimensions
		int len = dataBuf.getInt();
		// Each double needs 8 bytes, so a length of 1000 requires 8000 bytes left before the array
		// is allocated.
		checkArrayDimensions(conv, dataBuf, len, 1, 8);
		double rslt[] = new double[len];
		if (len > 0)
		{
			unmarshalMaps(conv, mapBuf, WZX_TYPE_DOUBLE, len);
			for (int i=0;i<len;i++)
			{
				rslt[i] =  dataBuf.getDouble();
			}
		}
		return rslt;
	}

	protected double[][] unmarshalDouble2dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2); // len
		dataBuf.getShort(); // dimensions
		int len1dim = dataBuf.getInt();
		int len2dim = dataBuf.getInt();
		checkArrayDimensions(conv, dataBuf, len1dim, len2dim, 8);
		int len = len1dim*len2dim;
		double rslt[][] = new double[len1dim][len2dim];
		if (len > 0)
		{
			unmarshalMaps(conv, mapBuf, WZX_TYPE_DOUBLE, len);
			for (int i=0;i<len1dim;i++)
			{
				for (int j=0;j<len2dim;j++)
				{
					rslt[i][j] =  dataBuf.getDouble();
				}
			}
		}
		return rslt;
	}
	
	/**
	 * The unsigned value comes back as a Java int, so enum values above 2147483647 read as
	 * negative and stay negative when unmarshalParameter boxes them into a Long.
	 */
	protected int unmarshalEnum(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		return unmarshalWZXUnsignedInt(conv, mapBuf, dataBuf);
	}

	protected int[] unmarshalEnum1dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1); // len
		dataBuf.getShort(); // dimensions
		int len = dataBuf.getInt();
		checkArrayDimensions(conv, dataBuf, len, 1, 4);
		int rslt[] = new int[len];
		if (len > 0)
		{
			unmarshalMaps(conv, mapBuf, WZX_TYPE_INT | WZX_ATTR_UNSIGNED, len);
			for (int i=0;i<len;i++)
			{
				rslt[i] =  dataBuf.getInt();
			}
		}
		return rslt;
	}

	protected int[][] unmarshalEnum2dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2); // len
		dataBuf.getShort(); // dimensions
		int len1dim = dataBuf.getInt();
		int len2dim = dataBuf.getInt();
		checkArrayDimensions(conv, dataBuf, len1dim, len2dim, 4);
		int len = len1dim*len2dim;
		int rslt[][] = new int[len1dim][len2dim];
		if (len > 0)
		{
			unmarshalMaps(conv, mapBuf, WZX_TYPE_INT | WZX_ATTR_UNSIGNED, len);
			for (int i=0;i<len1dim;i++)
			{
				for (int j=0;j<len2dim;j++)
				{
					rslt[i][j] =  dataBuf.getInt();
				}
			}
		}
		return rslt;
	}

	/**
	 * The DOUBLE on the wire is narrowed to float, undoing the widening in marshalFloat.
	 */
	protected float unmarshalFloat(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		return (float)(unmarshalDouble(conv, mapBuf, dataBuf));
	}

	protected float[] unmarshalFloat1dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1); // len
		dataBuf.getShort(); // dimensions
		int len = dataBuf.getInt();
		// Floats travel as 8-byte doubles, so 8 is the minimum per element here too.
		checkArrayDimensions(conv, dataBuf, len, 1, 8);
		float rslt[] = new float[len];
		if (len > 0)
		{
			unmarshalMaps(conv, mapBuf, WZX_TYPE_DOUBLE, len);
			for (int i=0;i<len;i++)
			{
				rslt[i] =  (float)(dataBuf.getDouble());
			}
		}
		return rslt;
	}

	protected float[][] unmarshalFloat2dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2); // len
		dataBuf.getShort(); // dimensions
		int len1dim = dataBuf.getInt();
		int len2dim = dataBuf.getInt();
		checkArrayDimensions(conv, dataBuf, len1dim, len2dim, 8);
		int len = len1dim*len2dim;
		float rslt[][] = new float[len1dim][len2dim];
		if (len > 0)
		{
			unmarshalMaps(conv, mapBuf, WZX_TYPE_DOUBLE, len);
			for (int i=0;i<len1dim;i++)
			{
				for (int j=0;j<len2dim;j++)
				{
					rslt[i][j] =  (float)(dataBuf.getDouble());
				}
			}
		}
		return rslt;
	}

	protected long unmarshalInt64(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_INT64, 1);
		return dataBuf.getLong();
	}

	protected long[] unmarshalInt641dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1); // len
		dataBuf.getShort(); // dimensions
		int len = dataBuf.getInt();
		checkArrayDimensions(conv, dataBuf, len, 1, 8);
		long rslt[] = new long[len];
		if (len > 0)
		{
			unmarshalMaps(conv, mapBuf, WZX_TYPE_INT64, len);
			for (int i=0;i<len;i++)
			{
				rslt[i] =  dataBuf.getLong();
			}
		}
		return rslt;
	}

	protected long[][] unmarshalInt642dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2); // len
		dataBuf.getShort(); // dimensions
		int len1dim = dataBuf.getInt();
		int len2dim = dataBuf.getInt();
		checkArrayDimensions(conv, dataBuf, len1dim, len2dim, 8);
		int len = len1dim*len2dim;
		long rslt[][] = new long[len1dim][len2dim];
		if (len > 0)
		{
			unmarshalMaps(conv, mapBuf, WZX_TYPE_INT64, len);
			for (int i=0;i<len1dim;i++)
			{
				for (int j=0;j<len2dim;j++)
				{
					rslt[i][j] =  dataBuf.getLong();
				}
			}
		}
		return rslt;
	}
	
	protected int unmarshalLong(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG, 1);
		return dataBuf.getInt();
	}

	protected int[] unmarshalLong1dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1); // len
		dataBuf.getShort(); // dimensions
		int len = dataBuf.getInt();
		checkArrayDimensions(conv, dataBuf, len, 1, 4);
		int rslt[] = new int[len];
		if (len > 0)
		{
			unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG, len);
			for (int i=0;i<len;i++)
			{
				rslt[i] =  dataBuf.getInt();
			}
		}
		return rslt;
	}

	protected int[][] unmarshalLong2dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2); // len
		dataBuf.getShort(); // dimensions
		int len1dim = dataBuf.getInt();
		int len2dim = dataBuf.getInt();
		checkArrayDimensions(conv, dataBuf, len1dim, len2dim, 4);
		int len = len1dim*len2dim;
		int rslt[][] = new int[len1dim][len2dim];
		if (len > 0)
		{
			unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG, len);
			for (int i=0;i<len1dim;i++)
			{
				for (int j=0;j<len2dim;j++)
				{
					rslt[i][j] =  dataBuf.getInt();
				}
			}
		}
		return rslt;
	}

	/**
	 * The ID's extension flag decides whether the reference comes from the local or the remote
	 * map.
	 */
	protected org.omg.CORBA.Object unmarshalObject(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		return objectIDToObject(conv, unmarshalWZXUnsignedInt(conv, mapBuf, dataBuf));
	}
	
	protected byte unmarshalOctet(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_CHAR_B, 1);
		return dataBuf.get();
	}

	protected byte[] unmarshalOctet1dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1); // len
		dataBuf.getShort(); // dimensions
		int len = dataBuf.getInt();
		checkArrayDimensions(conv, dataBuf, len, 1, 1);
		byte rslt[] = new byte[len];
		if (len > 0)
		{
			unmarshalMaps(conv, mapBuf, WZX_TYPE_CHAR_B, len);
			// One bulk read fills the array; the run count was already checked against len.
			dataBuf.get(rslt);
		}
		return rslt;
	}

	protected byte[][] unmarshalOctet2dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2); // len
		dataBuf.getShort(); // dimensions
		int len1dim = dataBuf.getInt();
		int len2dim = dataBuf.getInt();
		checkArrayDimensions(conv, dataBuf, len1dim, len2dim, 1);
		int len = len1dim*len2dim;
		byte rslt[][] = new byte[len1dim][len2dim];
		if (len > 0)
		{
			unmarshalMaps(conv, mapBuf, WZX_TYPE_CHAR_B, len);
			for (int i=0;i<len1dim;i++)
			{
				// Each row is filled with one bulk read of len2dim bytes.
				dataBuf.get(rslt[i]);
			}
		}
		return rslt;
	}

	protected short unmarshalShort(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		return dataBuf.getShort();
	}

	protected short[] unmarshalShort1dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1); // len
		dataBuf.getShort(); // dimensions
		int len = dataBuf.getInt();
		checkArrayDimensions(conv, dataBuf, len, 1, 2);
		short rslt[] = new short[len];
		if (len > 0)
		{
			unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, len);
			for (int i=0;i<len;i++)
			{
				rslt[i] =  dataBuf.getShort();
			}
		}
		return rslt;
	}

	protected short[][] unmarshalShort2dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2); // len
		dataBuf.getShort(); // dimensions
		int len1dim = dataBuf.getInt();
		int len2dim = dataBuf.getInt();
		checkArrayDimensions(conv, dataBuf, len1dim, len2dim, 2);
		int len = len1dim*len2dim;
		short rslt[][] = new short[len1dim][len2dim];
		if (len > 0)
		{
			unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, len);
			for (int i=0;i<len1dim;i++)
			{
				for (int j=0;j<len2dim;j++)
				{
					rslt[i][j] =  dataBuf.getShort();
				}
			}
		}
		return rslt;
	}

	/**
	 * A count of -1 accepts any run length, which here is the byte count including the terminator.
	 * Example: a run of 4 decodes 3 bytes and then skips the zero byte. A run of 0 asks
	 * decodeString for -1 bytes, which throws MARSHAL; the skipped terminator's value is not
	 * checked.
	 */
	protected String unmarshalStringNT(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		int bytelen = unmarshalMaps(conv, mapBuf, WZX_TYPE_CHAR | WZX_ATTR_UNSIGNED, -1);
		String s = decodeString(conv, dataBuf, bytelen - 1);
        dataBuf.get(); // terminator
		return s;
	}

	protected String[] unmarshalStringNT1dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1); // len
		dataBuf.getShort(); // dimensions
		int len = dataBuf.getInt();
		// Each string needs at least its terminator byte, so 1 is the minimum per element.
		checkArrayDimensions(conv, dataBuf, len, 1, 1);
		String rslt[] = new String[len];
		for (int i=0;i<len;i++)
		{
			rslt[i] =  unmarshalStringNT(conv, mapBuf, dataBuf);
		}
		return rslt;
	}

	protected String[][] unmarshalStringNT2dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2); // len
		dataBuf.getShort(); // dimensions
		int len1dim = dataBuf.getInt();
		int len2dim = dataBuf.getInt();
		checkArrayDimensions(conv, dataBuf, len1dim, len2dim, 1);
		String rslt[][] = new String[len1dim][len2dim];
		for (int i=0;i<len1dim;i++)
		{
			for (int j=0;j<len2dim;j++)
			{
				rslt[i][j] =  unmarshalStringNT(conv, mapBuf, dataBuf);
			}
		}
		return rslt;
	}

	/**
	 * Read as a string run and parsed back with UUIDConverter, the reverse of marshalUUID.
	 */
	protected UUID unmarshalUUID(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		String uuidstr = unmarshalStringNT(conv, mapBuf, dataBuf);
        return UUIDConverter.stringToUUID(uuidstr);
	}

	protected UUID[] unmarshalUUID1dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 1); // len
		dataBuf.getShort(); // dimensions
		int len = dataBuf.getInt();
		checkArrayDimensions(conv, dataBuf, len, 1, 1);
		UUID rslt[] = new UUID[len];
		for (int i=0;i<len;i++)
		{
			rslt[i] =  unmarshalUUID(conv, mapBuf, dataBuf);
		}
		return rslt;
	}

	protected UUID[][] unmarshalUUID2dArray(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_SHORT, 1);
		unmarshalMaps(conv, mapBuf, WZX_TYPE_LONG | WZX_ATTR_UNSIGNED, 2); // len
		dataBuf.getShort(); // dimensions
		int len1dim = dataBuf.getInt();
		int len2dim = dataBuf.getInt();
		checkArrayDimensions(conv, dataBuf, len1dim, len2dim, 1);
		UUID rslt[][] = new UUID[len1dim][len2dim];
		for (int i=0;i<len1dim;i++)
		{
			for (int j=0;j<len2dim;j++)
			{
				rslt[i][j] =  unmarshalUUID(conv, mapBuf, dataBuf);
			}
		}
		return rslt;
	}

	/**
	 * Same as unmarshalStringNT, but expects a CHAR_B run, the type marshalWZXOctet1dArrayNT
	 * writes.
	 */
	protected String unmarshalWZXOctet1dArrayNTToString(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		int bytelen = unmarshalMaps(conv, mapBuf, WZX_TYPE_CHAR_B, -1);
		String s = decodeString(conv, dataBuf, bytelen - 1);
        dataBuf.get(); // terminator
		return s;
	}

	/**
	 * The unsigned value is returned as a signed int; callers see values above 2147483647 as
	 * negative.
	 */
	protected int unmarshalWZXUnsignedInt(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf)
	{
		unmarshalMaps(conv, mapBuf, WZX_TYPE_INT | WZX_ATTR_UNSIGNED, 1);
		return dataBuf.getInt();
	}
	
	/**
	 * Reads one run's map words and returns its element count. The type and attribute bits must
	 * equal typeAndAttrs exactly, so a signed LONG word where an unsigned LONG is expected fails.
	 * For an extended run the header word's count bits are ignored and the following words are
	 * summed until one lacks the flag: words of 524287 and 75713 give 600000. A numElementsCheck
	 * of -1 skips the count check.
	 */
	protected static int unmarshalMaps(Conversation conv, ByteBuffer mapBuf, int typeAndAttrs, int numElementsCheck)
	{
		int elem = mapBuf.getInt();
		int actualType = elem & (WZX_TYPE_MASK | WZX_ATTR_MASK);
		if (actualType != typeAndAttrs)
		{
		    String message =  RB.getStringResource("Engine.022.ex.txt", conv.getLocale());

			throw new MARSHAL(message);
		}
		// The extension bit lies outside both masks used for the type check, so extended and
		// single-word runs of the same type both pass it.
		boolean continuation = (WZX_MAP32XTND == (elem & WZX_MAP32XTND));
		int len = 0;
		if (!continuation)
		{
			len = elem & WZX_REP_MASK;
		}
		else
		{
			do
			{
				elem = mapBuf.getInt();
				len += elem & WZX_REP_MASK;
			}
			while ((elem & WZX_MAP32XTND) != 0);
		}
		if (numElementsCheck >= 0 && len != numElementsCheck)
		{
		    String message =  RB.getStringResource("Engine.023.ex.txt", conv.getLocale());

		    throw new MARSHAL(message);
		}

		return len;
	}
    
    /**
     * The return code is the first unsigned int of a reply's payload, as marshalPayload writes it.
     */
    protected int unmarshalRC(Conversation c, InboundPacket iiop)
    {
    	return unmarshalWZXUnsignedInt(c, iiop.getMapBuf(), iiop.getDataBuf());
    }

	/**
	 * Null becomes 0. A DelegateImpl yields its own ID with the extension bit set; any other
	 * delegate must be a DelegateLocal, which is looked up by equality in the conversation's local
	 * map and gets its existing key or a new ID from the conversation. The object must be an
	 * ObjectImpl for the cast to work.
	 */
	protected int objectToObjectID(Conversation conv, org.omg.CORBA.Object object)
    {
		if (object == null)
		{
			return 0;
		}
        Delegate impl_delegate = ((ObjectImpl)object)._get_delegate();
        if (impl_delegate instanceof DelegateImpl)
        {
			return ((DelegateImpl)impl_delegate).getObjectID() | WZX_MAP32XTND;
        }
        else
        {
			DelegateLocal delLoc = (DelegateLocal)impl_delegate;
			Map iiopLocalMap = conv.getLocalMap();
			// The scan and the insert run under one lock on the map, so two threads cannot
			// register the same delegate under two IDs.
			synchronized (iiopLocalMap)
			{
				for (Iterator iter = iiopLocalMap.entrySet().iterator(); iter.hasNext();)
				{
					Map.Entry entry = (Map.Entry) iter.next();
					DelegateLocal delLocThis = (DelegateLocal)entry.getValue();
					if (delLoc.equals(delLocThis))
					{
						return ((Integer)entry.getKey()).intValue();
					}
				}
				int objectId = conv.getObjectID();
            	iiopLocalMap.put(new Integer(objectId), delLoc);
            	return objectId;
			}
        }
    }

    /**
     * Without the extension bit the ID names a remote object: its DelegateImpl is kept through a
     * WeakReference so it can be collected, and is recreated when the reference is empty. With the
     * bit set the ID is stripped and looked up in the local map, and a missing entry throws
     * OBJECT_NOT_EXIST.
     */
    protected ObjectImpl objectIDToObject(Conversation conv, int objectID)
    {
    	if ((objectID & WZX_MAP32XTND) == 0)
        {
			Integer key = new Integer(objectID);
			Map iiopRemoteMap = conv.getRemoteMap();
			DelegateImpl remote = null;
    		synchronized (iiopRemoteMap)
    		{
    			WeakReference wr = (WeakReference)iiopRemoteMap.get(key);
    			remote = (wr == null ? (DelegateImpl)null : (DelegateImpl)wr.get());
    			if (remote == null)
    			{
					remote = new DelegateImpl(conv, key);
    				iiopRemoteMap.put(key, new WeakReference(remote));
    			}
        	}        	
    		// Each call wraps the shared delegate in a new GenericObject, so two reads of the same
    		// ID give distinct objects with one delegate.
    		ObjectImpl returnObj = new GenericObject();
        	returnObj._set_delegate(remote);
    		return returnObj;
		}
		else
		{
			Integer key = new Integer(objectID & ~(WZX_MAP32XTND));
			Map iiopLocalMap = conv.getLocalMap();
			DelegateLocal delLoc = null;
    		synchronized (iiopLocalMap)
    		{
    			delLoc = (DelegateLocal)iiopLocalMap.get(key);
        	}        	
        	if (delLoc == null)
        	{
        		throw new OBJECT_NOT_EXIST();
			}
        	return delLoc.getReference();
		}
    }
    
    /**
     * 1D and 2D arrays of a type get the same tag; the receiver learns the dimension count from
     * the array's leading short. Any arrays use PE_ANY_TYPE_ARRAY alone because the tag for any is
     * 0.
     */
    private static short iomTypeToAnyType(int iomType)
    {
        switch (iomType)
        {
        default:
            throw new NO_IMPLEMENT();
        case TypeCodeImpl.IT_NULL:
        	return PE_ANY_TYPE_NULL; // type
        case TypeCodeImpl.IT_BOOLEAN:
        	return PE_ANY_TYPE_BOOLEAN;
        case TypeCodeImpl.IT_BOOLEAN_1D_ARRAY:
        case TypeCodeImpl.IT_BOOLEAN_2D_ARRAY:
        	return (short)(PE_ANY_TYPE_ARRAY | PE_ANY_TYPE_BOOLEAN); // type
        case TypeCodeImpl.IT_OCTET:
        	return PE_ANY_TYPE_OCTET;
        case TypeCodeImpl.IT_OCTET_1D_ARRAY:
        case TypeCodeImpl.IT_OCTET_2D_ARRAY:
        	return (short)(PE_ANY_TYPE_ARRAY | PE_ANY_TYPE_OCTET); // type
        case TypeCodeImpl.IT_SHORT:
        	return PE_ANY_TYPE_INT16;
        case TypeCodeImpl.IT_SHORT_1D_ARRAY:
        case TypeCodeImpl.IT_SHORT_2D_ARRAY:
        	return (short)(PE_ANY_TYPE_ARRAY | PE_ANY_TYPE_INT16); // type
        case TypeCodeImpl.IT_LONG:
        	return PE_ANY_TYPE_INT32;
        case TypeCodeImpl.IT_LONG_1D_ARRAY:
        case TypeCodeImpl.IT_LONG_2D_ARRAY:
        	return (short)(PE_ANY_TYPE_ARRAY | PE_ANY_TYPE_INT32); // type
        case TypeCodeImpl.IT_FLOAT:
        	return PE_ANY_TYPE_FLOAT;
        case TypeCodeImpl.IT_FLOAT_1D_ARRAY:
        case TypeCodeImpl.IT_FLOAT_2D_ARRAY:
        	return (short)(PE_ANY_TYPE_ARRAY | PE_ANY_TYPE_FLOAT); // type
        case TypeCodeImpl.IT_DOUBLE:
        	return PE_ANY_TYPE_DOUBLE;
        case TypeCodeImpl.IT_DOUBLE_1D_ARRAY:
        case TypeCodeImpl.IT_DOUBLE_2D_ARRAY:
        	return (short)(PE_ANY_TYPE_ARRAY | PE_ANY_TYPE_DOUBLE); // type
        case TypeCodeImpl.IT_STRING:
        	return PE_ANY_TYPE_STRING;
        case TypeCodeImpl.IT_STRING_1D_ARRAY:
        case TypeCodeImpl.IT_STRING_2D_ARRAY:
        	return (short)(PE_ANY_TYPE_ARRAY | PE_ANY_TYPE_STRING); // type
        case TypeCodeImpl.IT_ENUM:
        	return PE_ANY_TYPE_ENUM;
        case TypeCodeImpl.IT_ENUM_1D_ARRAY:
        case TypeCodeImpl.IT_ENUM_2D_ARRAY:
        	return (short)(PE_ANY_TYPE_ARRAY | PE_ANY_TYPE_ENUM); // type
        case TypeCodeImpl.IT_OBJECT:
        	return PE_ANY_TYPE_IFACE;
        case TypeCodeImpl.IT_DATETIME:
        	return PE_ANY_TYPE_DATETIME;
        case TypeCodeImpl.IT_DATETIME_1D_ARRAY:
        case TypeCodeImpl.IT_DATETIME_2D_ARRAY:
        	return (short)(PE_ANY_TYPE_ARRAY | PE_ANY_TYPE_DATETIME); // type
        case TypeCodeImpl.IT_UUID:
            return PE_ANY_TYPE_UUID;
        case TypeCodeImpl.IT_UUID_1D_ARRAY:
        case TypeCodeImpl.IT_UUID_2D_ARRAY:
            return (short)(PE_ANY_TYPE_ARRAY | PE_ANY_TYPE_UUID); // type
        case TypeCodeImpl.IT_ANY:
        	return PE_ANY_TYPE_ANY;
		case TypeCodeImpl.IT_ANY_1D_ARRAY:
		case TypeCodeImpl.IT_ANY_2D_ARRAY:
        	return PE_ANY_TYPE_ARRAY;
        case TypeCodeImpl.IT_INT64:
        	return PE_ANY_TYPE_INT64;
        case TypeCodeImpl.IT_INT64_1D_ARRAY:
        case TypeCodeImpl.IT_INT64_2D_ARRAY:
              return (short)(PE_ANY_TYPE_ARRAY | PE_ANY_TYPE_INT64); // type
        }
    }

    /**
     * Maps an any type tag to the IOM type; offsetArrays is the array dimension count (0 for scalars).
     */
    private static int anyTypeToIOMType(short SBType, int offsetArrays)
    {
    	int offset;
    	// The short is sign-extended to int and ~PE_ANY_TYPE_ARRAY becomes 0x00007FFF, so only the
    	// low 15 bits choose the case. Example: tag 0x8003 becomes 3, PE_ANY_TYPE_DOUBLE.
    	switch (SBType & (~PE_ANY_TYPE_ARRAY))
        {
        default:
            throw new NO_IMPLEMENT();
        case PE_ANY_TYPE_BOOLEAN:
            offset = TypeCodeImpl.IT_BOOLEAN;
            break;
        case PE_ANY_TYPE_DATETIME:
            offset = TypeCodeImpl.IT_DATETIME;
            break;
        case PE_ANY_TYPE_DOUBLE:
            offset = TypeCodeImpl.IT_DOUBLE;
            break;
        case PE_ANY_TYPE_ENUM:
            offset = TypeCodeImpl.IT_ENUM;
            break;
        case PE_ANY_TYPE_FLOAT:
            offset = TypeCodeImpl.IT_FLOAT;
            break;
        case PE_ANY_TYPE_IFACE:
            offset = TypeCodeImpl.IT_OBJECT;
            break;
        case PE_ANY_TYPE_INT16:
            offset = TypeCodeImpl.IT_SHORT;
            break;
        case PE_ANY_TYPE_INT32:
            offset = TypeCodeImpl.IT_LONG;
            break;
        case PE_ANY_TYPE_OCTET:
            offset = TypeCodeImpl.IT_OCTET;
            break;
        case PE_ANY_TYPE_STRING:
            offset = TypeCodeImpl.IT_STRING;
            break;
        case PE_ANY_TYPE_UUID:
            offset = TypeCodeImpl.IT_UUID;
            break;
        case PE_ANY_TYPE_NULL:
            offset = TypeCodeImpl.IT_NULL;
            break;
        case PE_ANY_TYPE_ANY:
            offset = TypeCodeImpl.IT_ANY;
            break;
        case PE_ANY_TYPE_INT64:
            offset = TypeCodeImpl.IT_INT64;
            break;
        }
        return offset + offsetArrays;
    }

    /**
     * Writes an Any that is not an AnyImpl, pulling the value out with CORBA extract calls and
     * generated helpers. Its cases must cover the same codes as extractAndCalculate, so both
     * passes take the same number of encoded strings; a code without a case throws INTERNAL.
     */
    private void extractAndMarshal(Conversation conv, Any a, int iomType, ByteBuffer mapBuf, ByteBuffer dataBuf, Iterator encodedStringIterator)
    {
		switch (iomType)
		{
		default:
			throw new INTERNAL();
		case TypeCodeImpl.IT_NULL:
			return;

		case TypeCodeImpl.IT_BOOLEAN:
			marshalBoolean(conv, a.extract_boolean(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_BOOLEAN_1D_ARRAY:
			marshalBoolean1dArray(conv, BooleanSeqHelper.extract(a), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_BOOLEAN_2D_ARRAY:
			marshalBoolean2dArray(conv, VariableArray2dOfBooleanHelper.extract(a), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_OCTET:
			marshalOctet(conv, a.extract_octet(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_OCTET_1D_ARRAY:
			marshalOctet1dArray(conv, OctetSeqHelper.extract(a), mapBuf, dataBuf);
			break;
		
		case TypeCodeImpl.IT_OCTET_2D_ARRAY:
			marshalOctet2dArray(conv, VariableArray2dOfOctetHelper.extract(a), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_SHORT:
			marshalShort(conv, a.extract_short(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_SHORT_1D_ARRAY:
			marshalShort1dArray(conv, ShortSeqHelper.extract(a), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_SHORT_2D_ARRAY:
			marshalShort2dArray(conv, VariableArray2dOfShortHelper.extract(a), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_LONG:
			marshalLong(conv, a.extract_long(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_LONG_1D_ARRAY:
			marshalLong1dArray(conv, LongSeqHelper.extract(a), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_LONG_2D_ARRAY:
			marshalLong2dArray(conv, VariableArray2dOfLongHelper.extract(a), mapBuf, dataBuf);
			break;
		
		case TypeCodeImpl.IT_FLOAT:
			marshalFloat(conv, a.extract_float(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_FLOAT_1D_ARRAY:
			marshalFloat1dArray(conv, FloatSeqHelper.extract(a), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_FLOAT_2D_ARRAY:
			marshalFloat2Array(conv, VariableArray2dOfFloatHelper.extract(a), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_DOUBLE:
			marshalDouble(conv, a.extract_double(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_DOUBLE_1D_ARRAY:
			marshalDouble1dArray(conv, DoubleSeqHelper.extract(a), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_DOUBLE_2D_ARRAY:
			marshalDouble2dArray(conv, VariableArray2dOfDoubleHelper.extract(a), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_STRING:
			marshalStringNT(conv, a.extract_string(), mapBuf, dataBuf, encodedStringIterator);
			break;

		case TypeCodeImpl.IT_STRING_1D_ARRAY:
			marshalStringNT1dArray(conv, StringSeqHelper.extract(a), mapBuf, dataBuf, encodedStringIterator);
			break;

		case TypeCodeImpl.IT_STRING_2D_ARRAY:
			marshalStringNT2dArray(conv, VariableArray2dOfStringHelper.extract(a), mapBuf, dataBuf, encodedStringIterator);
			break;

		case TypeCodeImpl.IT_OBJECT:
			marshalObject(conv, a.extract_Object(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_DATETIME:
			marshalDatetime(conv, DateTimeHelper.extract(a), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_DATETIME_1D_ARRAY:
			marshalDatetime1dArray(conv, DateTimeSeqHelper.extract(a), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_DATETIME_2D_ARRAY:
			marshalDatetime2dArray(conv, VariableArray2dOfDateTimeHelper.extract(a), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_UUID:
			marshalUUID(conv, UUIDHelper.extract(a), mapBuf, dataBuf, encodedStringIterator);
			break;

		case TypeCodeImpl.IT_UUID_1D_ARRAY:
			marshalUUID1dArray(conv, UUIDSeqHelper.extract(a), mapBuf, dataBuf, encodedStringIterator);
			break;

		case TypeCodeImpl.IT_UUID_2D_ARRAY:
			marshalUUID2dArray(conv, VariableArray2dOfUUIDHelper.extract(a), mapBuf, dataBuf, encodedStringIterator);
			break;

		case TypeCodeImpl.IT_ANY:
			marshalAny(conv, a.extract_any(), mapBuf, dataBuf, encodedStringIterator);
			break;
		
		case TypeCodeImpl.IT_ANY_1D_ARRAY:
			marshalAny1dArray(conv, AnySeqHelper.extract(a), mapBuf, dataBuf, encodedStringIterator);
			break;
		
		case TypeCodeImpl.IT_ANY_2D_ARRAY:
			marshalAny2dArray(conv, VariableArray2dOfAnyHelper.extract(a), mapBuf, dataBuf, encodedStringIterator);
			break;
		
		case TypeCodeImpl.IT_INT64:
			marshalInt64(conv, a.extract_longlong(), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_INT64_1D_ARRAY:
			marshalInt641dArray(conv, LongLongSeqHelper.extract(a), mapBuf, dataBuf);
			break;

		case TypeCodeImpl.IT_INT64_2D_ARRAY:
			marshalInt642dArray(conv, VariableArray2dOfLongLongHelper.extract(a), mapBuf, dataBuf);
			break;
		}
    }

    /**
     * Size-pass twin of extractAndMarshal: the IOM type is derived from the Any's typecode, and
     * values are extracted again in the write pass rather than kept from this one.
     */
    private void extractAndCalculate(Conversation conv, Any a, IntHolder mapCount, IntHolder payloadSize, List encodedStringLst)
    {
		switch (TypeCodeImpl.typeCodeToIOMType(a.type()))
		{
		default:
			throw new INTERNAL();
		case TypeCodeImpl.IT_NULL:
			return;

		case TypeCodeImpl.IT_BOOLEAN:
			calculateBooleanSize(conv, mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_BOOLEAN_1D_ARRAY:
			calculateBoolean1dArraySize(conv, BooleanSeqHelper.extract(a), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_BOOLEAN_2D_ARRAY:
			calculateBoolean2dArraySize(conv, VariableArray2dOfBooleanHelper.extract(a), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_OCTET:
			calculateOctetSize(conv, mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_OCTET_1D_ARRAY:
			calculateOctet1dArraySize(conv, OctetSeqHelper.extract(a), mapCount, payloadSize);
			break;
		
		case TypeCodeImpl.IT_OCTET_2D_ARRAY:
			calculateOctet2dArraySize(conv, VariableArray2dOfOctetHelper.extract(a), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_SHORT:
			calculateShortSize(conv, mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_SHORT_1D_ARRAY:
			calculateShort1dArraySize(conv, ShortSeqHelper.extract(a), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_SHORT_2D_ARRAY:
			calculateShort2dArraySize(conv, VariableArray2dOfShortHelper.extract(a), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_LONG:
			calculateLongSize(conv, mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_LONG_1D_ARRAY:
			calculateLong1dArraySize(conv, LongSeqHelper.extract(a), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_LONG_2D_ARRAY:
			calculateLong2dArraySize(conv, VariableArray2dOfLongHelper.extract(a), mapCount, payloadSize);
			break;
		
		case TypeCodeImpl.IT_FLOAT:
			calculateFloatSize(conv, mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_FLOAT_1D_ARRAY:
			calculateFloat1dArraySize(conv, FloatSeqHelper.extract(a), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_FLOAT_2D_ARRAY:
			calculateFloat2dArraySize(conv, VariableArray2dOfFloatHelper.extract(a), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_DOUBLE:
			calculateDoubleSize(conv, mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_DOUBLE_1D_ARRAY:
			calculateDouble1dArraySize(conv, DoubleSeqHelper.extract(a), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_DOUBLE_2D_ARRAY:
			calculateDouble2dArraySize(conv, VariableArray2dOfDoubleHelper.extract(a), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_STRING:
			calculateStringNTSize(conv, a.extract_string(), mapCount, payloadSize, encodedStringLst);
			break;

		case TypeCodeImpl.IT_STRING_1D_ARRAY:
			calculateStringNT1dArraySize(conv, StringSeqHelper.extract(a), mapCount, payloadSize, encodedStringLst);
			break;

		case TypeCodeImpl.IT_STRING_2D_ARRAY:
			calculateStringNT2dArraySize(conv, VariableArray2dOfStringHelper.extract(a), mapCount, payloadSize, encodedStringLst);
			break;

		case TypeCodeImpl.IT_OBJECT:
			calculateObjectSize(conv, mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_DATETIME:
			calculateDatetimeSize(conv, mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_DATETIME_1D_ARRAY:
			calculateDatetime1dArraySize(conv, DateTimeSeqHelper.extract(a), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_DATETIME_2D_ARRAY:
			calculateDatetime2dArraySize(conv, VariableArray2dOfDateTimeHelper.extract(a), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_UUID:
			calculateUUIDSize(conv, UUIDHelper.extract(a), mapCount, payloadSize, encodedStringLst);
			break;

		case TypeCodeImpl.IT_UUID_1D_ARRAY:
			calculateUUID1dArraySize(conv, UUIDSeqHelper.extract(a), mapCount, payloadSize, encodedStringLst);
			break;

		case TypeCodeImpl.IT_UUID_2D_ARRAY:
			calculateUUID2dArraySize(conv, VariableArray2dOfUUIDHelper.extract(a), mapCount, payloadSize, encodedStringLst);
			break;

		case TypeCodeImpl.IT_ANY:
			calculateAnySize(conv, a.extract_any(), mapCount, payloadSize, encodedStringLst);
			break;
		
		case TypeCodeImpl.IT_ANY_1D_ARRAY:
			calculateAny1dArraySize(conv, AnySeqHelper.extract(a), mapCount, payloadSize, encodedStringLst);
			break;
		
		case TypeCodeImpl.IT_ANY_2D_ARRAY:
			calculateAny2dArraySize(conv, VariableArray2dOfAnyHelper.extract(a), mapCount, payloadSize, encodedStringLst);
			break;

		case TypeCodeImpl.IT_INT64:
			calculateInt64Size(conv, mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_INT64_1D_ARRAY:
			calculateInt641dArraySize(conv, LongLongSeqHelper.extract(a), mapCount, payloadSize);
			break;

		case TypeCodeImpl.IT_INT64_2D_ARRAY:
			calculateInt642dArraySize(conv, VariableArray2dOfLongLongHelper.extract(a), mapCount, payloadSize);
			break;
		}
    }
    
    // conversion functions
	protected byte[] stringToBytes(Conversation conv, String s)
	{
		// Copies exactly the encoded bytes into a new array, leaving out the unused capacity of
		// the buffer.
		ByteBuffer buffer = stringToBuffer(conv, s);
        byte bytes[] = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
	}
	
    /**
     * 
     * Will throw NullPointerException for null input.
     */
    protected ByteBuffer stringToBuffer(Conversation conv, String s)
    {
    	if (s == null)
    	{
            String bundlePath = "Marshaller.000.ex.txt";
    	    String message =  RB.getStringResource(bundlePath, conv.getLocale());

            throw new NullPointerException(message);
    	}

        int length = s.length();
        // Sized for the worst case: with an encoder whose maxBytesPerChar is 3.0, "abc" gets a
        // 9-byte buffer, even if only 3 bytes are used.
        int bufsize = (int) Math.ceil(conv.getEncoder().maxBytesPerChar() * length);
        ByteBuffer returnBuf = conv.getBufferManager().allocate(bufsize);
        encodeString(conv, s, returnBuf);
        // After the flip, position is 0 and limit is the encoded length, so remaining() gives the
        // byte count the size pass adds.
        returnBuf.flip();
        return returnBuf;
    }

    protected String bytesToString(Conversation conv, byte[] bytes)
    {
    	return bytesToString(conv, bytes, 0, bytes.length);
    }
    
    /**
     * Decodes len bytes starting at offset; wrap sets the buffer's position to offset, so
     * decodeString's range check applies to that slice.
     */
    protected String bytesToString(Conversation conv, byte[] bytes, int offset, int len)
    {

        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes, offset, len);
        return decodeString(conv, byteBuffer, len);
    }

    /**
     * Encodes into the caller's buffer from its current position with the conversation's shared
     * encoder, locked so concurrent users do not interleave its reset, encode and flush. Malformed
     * or unmappable input is rethrown as INTERNAL with the cause attached; an overflow result is
     * raised by throwException as a BufferOverflowException instead.
     */
    protected void encodeString(Conversation conv, String s, ByteBuffer buffer)
    {
        CharsetEncoder encoder = conv.getEncoder();
        CharBuffer charBuffer = CharBuffer.wrap(s);
        synchronized (encoder)
        {
            encoder.reset();
            try
            {
                CoderResult encodeResult = encoder.encode(charBuffer, buffer, true);
                if (!encodeResult.isUnderflow())
                {
                    encodeResult.throwException();
                }
                CoderResult flushResult = encoder.flush(buffer);
                if (!flushResult.isUnderflow())
                {
                    flushResult.throwException();
                }
            }
            catch (CharacterCodingException cce)
            {
                INTERNAL internalException = new INTERNAL();
                internalException.initCause(cce);
                throw internalException;
            }
        }
    }

    /**
     * Decodes exactly dataLen bytes from the current position and advances past what was decoded.
     * A negative length or one beyond the remaining bytes throws MARSHAL, and a length of 0 gives
     * an empty string. The char buffer is sized from maxCharsPerByte so decoding cannot run out of
     * room.
     */
    protected String decodeString(Conversation conv, ByteBuffer buffer, int dataLen)
    {
        if (dataLen < 0 || dataLen > buffer.remaining())
        {
            String message =  RB.getStringResource("Engine.023.ex.txt", conv.getLocale());

            throw new MARSHAL(message);
        }
        CharsetDecoder decoder = conv.getDecoder();
        CharBuffer cBuf = CharBuffer.allocate((int) Math.ceil(decoder.maxCharsPerByte() * dataLen));

        // temporarily adjust limit
        int limit = buffer.limit();
        // Narrowing the limit makes the decoder stop after dataLen bytes, so the terminator and
        // following values are left unread.
        buffer.limit(buffer.position()+dataLen);
        
        synchronized (decoder)
        {
            decoder.reset();
            try
            {
                CoderResult decodeResult = decoder.decode(buffer, cBuf, true);
                if (!decodeResult.isUnderflow())
                {
                    decodeResult.throwException();
                }
                CoderResult flushResult = decoder.flush(cBuf);
                if (!flushResult.isUnderflow())
                {
                    flushResult.throwException();
                }
            }
            catch (CharacterCodingException cce)
            {
                INTERNAL internalException = new INTERNAL();
                internalException.initCause(cce);
                throw internalException;
            }
        }
        cBuf.flip();
        String s = cBuf.toString();
        
        // restore limit
        buffer.limit(limit);
        return s;
    }

    /**
     * Debugging dump that consumes both buffers: for each run it prints the type, an unsigned
     * marker and up to 10 values, or the text of a string run. Each map word is peeked without
     * advancing so unmarshalMaps can read it again with that word's own type, which always passes
     * the check, and -1 accepts any count.
     */
    protected void printParameters(Conversation conv, ByteBuffer mapBuf, ByteBuffer dataBuf, PrintWriter out)
    {
        while (mapBuf.remaining() > 0)
        {
        	out.println();
        	int mapWord = mapBuf.getInt(mapBuf.position());
        	int mapBufType = mapWord & WZX_TYPE_MASK;
        	String type = null;
        	switch (mapBufType)
        	{
        	case WZX_TYPE_LONG:
        		type = "WZX_LONG  ";
        		break;
        	case WZX_TYPE_SHORT:
        		type = "WZX_SHORT ";
        		break;
        	case WZX_TYPE_INT:
        		type = "WZX_INT   ";
        		break;
        	case WZX_TYPE_FLOAT:
        		type = "WZX_FLOAT ";
        		break;
        	case WZX_TYPE_DOUBLE:
        		type = "WZX_DOUBLE";
        		break;
        	case WZX_TYPE_CHAR:
        		type = "WZX_CHAR  ";
        		break;
        	case WZX_TYPE_CHAR_B:
        		type = "WZX_CHAR_B";
        		break;
        	case WZX_TYPE_INT64:
        		type = "WZX_INT64 ";
        		break;
        	default:
        		type = "UNKNOWN   ";
        		break;
        	}
        	out.print(type);
    		boolean unsigned = 0 != (mapWord & WZX_ATTR_UNSIGNED);
        	if (unsigned)
    		{
    			out.print(" (uns)");
    		}
    		else
    		{
    			out.print("      ");
    		}
    		out.print(":");
        	// Returns the run's full count, including extended runs, and leaves mapBuf at the next
        	// run.
        	int originalLen = unmarshalMaps(conv, mapBuf, mapBufType | (mapWord & WZX_ATTR_MASK), -1);
        	long l;
        	int len = originalLen;
        	switch (mapBufType)
        	{
        	case WZX_TYPE_LONG:
        	case WZX_TYPE_INT:
                for (int i=0;i<len;i++)
                {
                	l = dataBuf.getInt();
                	if (i < 10)
                	{
                        if (unsigned && l < 0)
                        {
                            // An unsigned value read as a negative int is lifted by 2^32, so -1
                            // prints as 4294967295.
                            l = l + 0x0000000100000000L; // 2^32
                        }
                		out.print(" ");
						out.print(l);
                	}
				}
        		break;
        	case WZX_TYPE_SHORT:
                for (int i=0;i<len;i++)
                {
                	l = dataBuf.getShort();
                	if (i < 10)
                	{
                        if (unsigned && l < 0)
                        {
  	                        // Same lift for shorts: -1 prints as 65535.
  	                        l = l + 0x0000000000010000L; // 2^16
                        }
                		out.print(" ");
						out.print(l);
                	}
				}
        		break;
        	case WZX_TYPE_INT64:
                for (int i=0;i<len;i++)
                {
                	l = dataBuf.getLong();
                	if (i < 10)
                	{
                		out.print(" ");
						out.print(l);
               		}
				}
        		break;
        	case WZX_TYPE_FLOAT:
                for (int i=0;i<len;i++)
                {
                	// FLOAT runs are read as 4-byte floats.
                	float f = dataBuf.getFloat();
                	if (i < 10)
                	{
                		out.print(" ");
						out.print(f);
               		}
				}
        		break;
        	case WZX_TYPE_DOUBLE:
                for (int i=0;i<len;i++)
                {
                	double d = dataBuf.getDouble();
                	if (i < 10)
                	{
                		out.print(" ");
						out.print(d);
               		}
				}
        		break;
        	case WZX_TYPE_CHAR_B:
                for (int i=0;i<len;i++)
                {
                	l = dataBuf.get();
                	if (i < 10)
                	{
                        if (unsigned && l < 0)
                        {
  	                        // Same lift for bytes: -1 prints as 255.
  	                        l = l + 0x0000000000000100L; // 2^8
                        }
                		out.print(" ");
						out.print(l);
               		}
				}
        		break;
        	case WZX_TYPE_CHAR:
				{
					// The run count includes the terminator, so one byte less is decoded and the
					// zero byte is skipped; text longer than 64 chars is cut and its full length
					// printed.
					String s = decodeString(conv, dataBuf, len - 1);
        			dataBuf.get(); // terminator
		    		len = s.length();
		            if (len > 64)
		    		{
		        		s = s.substring(0, 64);
					}
		    		out.print(" ");
					out.print(s);
					if (len > 64)
		    		{
						out.print(" (");
						out.print(len);
						out.print(" chars)");
					}
				}
        		break;
			}
			switch (mapBufType)
        	{
			case WZX_TYPE_CHAR:
				break;
			default:
				// Every value in the run was read to keep the data cursor in step, but only the
				// first 10 were printed, so the full count is shown.
				if (originalLen > 10)
				{
					out.print(" (");
					out.print(originalLen);
					out.print(" elements)");
				}			
           		break;
        	}
		}
    }
    
    /**
     * True when the type field is INT and the unsigned bit is set, whatever the count or other
     * attribute bits: 0x03400001 passes, while an unsigned LONG word such as 0x01400001 does not.
     */
    protected static boolean isWZXUnsignedInt(int v)
    {
    	return
    		(v & WZX_TYPE_MASK) == WZX_TYPE_INT &&
    		(v & WZX_ATTR_UNSIGNED) != 0;
    }
}
