/*
 * Marshaller0100 sizes and writes parameter arrays for outbound packets and converts datetimes
 * between long tick values and wire doubles. Sizing and writing walk the parameter array in the
 * same order and must pick the same encoder for each element, so the size computed by
 * calculateParameterArraySize matches the bytes marshalParameterArray writes. Every datetime path,
 * scalar or array, goes through corbaToSas on the way out and sasToCorba on the way in.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.AnyImpl;
import com.ralnoro.iom.orb.TypeCodeImpl;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;

public final class Marshaller0100 extends Marshaller
{

  protected Marshaller0100()
  {}

  /**
   * Offset subtracted after scaling a long value down by 10,000,000 in corbaToSas, and added back
   * before scaling up in sasToCorba.
   */
  private static final double timeConversionFactor = 1.19036736E10;

  /**
   * A null parameter array adds nothing to either size holder.
   */
  protected void calculateParameterArraySize(Conversation conversation,
      OutboundPacket packet, IntHolder packetSizeH, IntHolder paramsSizeH,
      List encodedStringLst)
  {
    AnyImpl[] arr = packet.getParameterArray();
    if (arr != null) {
      final int msgType = packet.getType();
      final int msgID = packet.getMethodId();
      for (int idx = 0; idx < arr.length; ++idx) {
        final AnyImpl any = arr[idx];
        final int type = any.iomType();
        // For message type Packet.INTERNAL, method 1, IT_OCTET_1D_ARRAY parameters are sized as WZX
        // octet arrays. marshalParameterArray must apply the same test, or the computed size will
        // not match what is written.
        if (msgType == Packet.INTERNAL && msgID == 1 && type == TypeCodeImpl.IT_OCTET_1D_ARRAY) {
          byte[] data = (byte[]) any.extractIOM();
          calculateWZXOctet1dArrayNTSize(conversation, data, packetSizeH,
              paramsSizeH);
        } else {
          calculateParameterSize(conversation, any, packetSizeH, paramsSizeH,
              encodedStringLst);
        }
      }
    }
  }

  /**
   * One iterator over the packet's encoded strings is shared by every marshalParameter call, so
   * each call continues where the previous one stopped.
   */
  protected void marshalParameterArray(Conversation conversation,
      OutboundPacket packet, ByteBuffer mapBuf, ByteBuffer dataBuf)
  {
    final AnyImpl[] arr = packet.getParameterArray();
    final Iterator itr = packet.getEncodedStringLst().iterator();
    final int msgType = packet.getType();
    final int msgID = packet.getMethodId();
    for (int idx = 0; idx < arr.length; ++idx) {
      final AnyImpl any = arr[idx];
      final int type = any.iomType();
      if (msgType == Packet.INTERNAL && msgID == 1 && type == TypeCodeImpl.IT_OCTET_1D_ARRAY) {
        byte[] data = (byte[]) any.extractIOM();
        marshalWZXOctet1dArrayNT(conversation, data, mapBuf, dataBuf);
      } else {
        marshalParameter(conversation, any, mapBuf, dataBuf, itr);
      }
    }
  }

  protected void marshalDatetime(Conversation conversation, long sec,
      ByteBuffer mapBuf, ByteBuffer dataBuf)
  {
    double time = corbaToSas(sec);
    marshalDouble(conversation, time, mapBuf, dataBuf);
  }

  /**
   * Writes a short 1, then the length, then one map run and one 8-byte double per element; an
   * empty array writes no map or data entries.
   */
  protected void marshalDatetime1dArray(Conversation conversation, long arr[],
      ByteBuffer mapBuf, ByteBuffer dataBuf)
  {
    marshalShort(conversation, (short) 1, mapBuf, dataBuf);
    marshalWZXUnsignedLong(conversation, arr.length, mapBuf, dataBuf);
    if (arr.length > 0) {
      marshalMaps(83886080, arr.length, mapBuf);
      for (int idx = 0; idx < arr.length; ++idx) {
        dataBuf.putDouble(corbaToSas(arr[idx]));
      }
    }
  }

  /**
   * The column count comes from the first row and total is row times column, so rows are assumed
   * to be the same length; values are written row by row.
   */
  protected void marshalDatetime2dArray(Conversation conversation,
      long arr[][], ByteBuffer mapBuf, ByteBuffer dataBuf)
  {
    final int row = arr.length;
    final int col = row > 0 ? arr[0].length : 0;
    final int total = row * col;

    marshalShort(conversation, (short) 2, mapBuf, dataBuf);
    marshalWZXUnsignedLong1dArray2Elements(conversation, row, col, mapBuf,
        dataBuf);
    if (total > 0) {
      marshalMaps(83886080, total, mapBuf);
      for (int rowIdx = 0; rowIdx < row; ++rowIdx) {
        for (int colIdx = 0; colIdx < col; ++colIdx) {
          dataBuf.putDouble(corbaToSas(arr[rowIdx][colIdx]));
        }
      }

    }
  }

  protected long unmarshalDatetime(Conversation conversation,
      ByteBuffer mapBuf, ByteBuffer dataBuf)
  {
    return sasToCorba(unmarshalDouble(conversation, mapBuf, dataBuf));
  }

  protected long[] unmarshalDatetime1dArray(Conversation conversation,
      ByteBuffer mapBuf, ByteBuffer dataBuf)
  {
    // The header map entries must be consumed in the same order the writer produced them.
    unmarshalMaps(conversation, mapBuf, 33554432, 1);
    unmarshalMaps(conversation, mapBuf, 20971520, 1);

    dataBuf.getShort();
    final int len = dataBuf.getInt();
    // Each element takes 8 bytes, so 80 remaining bytes allow at most 10 elements; a larger or
    // negative length is rejected before allocation.
    if (len < 0 || len > dataBuf.remaining() / 8) {
      throw new MARSHAL();
    }
    final long arr[] = new long[len];
    if (len > 0) {
      unmarshalMaps(conversation, mapBuf, 83886080, len);
      for (int idx = 0; idx < len; ++idx) {
        arr[idx] = sasToCorba(dataBuf.getDouble());
      }
    }

    return arr;
  }

  protected long[][] unmarshalDatetime2dArray(Conversation conversation,
      ByteBuffer mapBuf, ByteBuffer dataBuf)
  {
    unmarshalMaps(conversation, mapBuf, 33554432, 1);
    unmarshalMaps(conversation, mapBuf, 20971520, 2);

    dataBuf.getShort();
    final int row = dataBuf.getInt();
    final int col = dataBuf.getInt();
    // The product is taken as long so that, for example, 65536 by 65536 cannot wrap to 0 in int
    // and slip past the bound.
    if (row < 0 || col < 0 || (long) row * col > dataBuf.remaining() / 8) {
      throw new MARSHAL();
    }
    final int len = row * col;
    final long arr[][] = new long[row][col];
    if (len > 0) {
      unmarshalMaps(conversation, mapBuf, 83886080, len);
      for (int rowIdx = 0; rowIdx < row; ++rowIdx) {
        for (int colIdx = 0; colIdx < col; ++colIdx) {
          double time = dataBuf.getDouble();
          arr[rowIdx][colIdx] = sasToCorba(time);
        }
      }
    }

    return arr;
  }

  /**
   * For example, 0 becomes -1.19036736E10 because the scaled value is 0 before the offset is
   * subtracted.
   */
  private static double corbaToSas(long sec)
  {
    return (sec / 10000000D) - timeConversionFactor;
  }

  /**
   * The cast to long drops any fraction toward zero, so a round trip through corbaToSas can lose a
   * tick to rounding in the double arithmetic.
   */
  private static long sasToCorba(double sas)
  {
    return (long) ((sas + timeConversionFactor) * 10000000D);
  }
}
