package com.ralnoro.iom.orb.brg;

import java.nio.ByteBuffer;

/**
 * Holds the header, map and data buffers of a packet received from the peer.
 */
public final class InboundPacket extends Packet
{

  private ByteBuffer _mapBuf;

  private ByteBuffer _dataBuf;

  private ByteBuffer _headerBuf;

  protected InboundPacket(Conversation conversation)
  {}

  /**
   * Provides a shallow read only copy of the packet. All arrays, including the packet's
   * Packet.payloadArray are reused in the new result. The header buf, map buff and data
   * buff are also set to read only. This allows shallow copying of the packet for
   * statistical information. A packet cloned by this method <em>must not</em> be used
   * as in a return or a receive call
   * 
   * @return shallow clone of the packet, with all ByteBuffers, header, map and data set
   *         to read only
   */
  public Object clone()
  {
    // super.clone shares the buffers, so each is replaced by a read-only view and the clone cannot
    // change the original packet's bytes.
    InboundPacket p = (InboundPacket) super.clone();

    ByteBuffer buffer;

    buffer = p.getHeaderBuf();
    if (buffer != null) {
      p.setHeaderBuf(BufferManager.asReadOnlyBuffer(buffer));
    }
    buffer = p.getMapBuf();
    if (buffer != null) {
      p.setMapBuf(BufferManager.asReadOnlyBuffer(buffer));
    }
    buffer = p.getDataBuf();
    if (buffer != null) {
      p.setDataBuf(BufferManager.asReadOnlyBuffer(buffer));
    }

    return p;
  }

  protected boolean isInbound()
  {
    return true;
  }

  protected ByteBuffer getMapBuf()
  {
    return _mapBuf;
  }

  protected ByteBuffer getDataBuf()
  {
    return _dataBuf;
  }

  protected ByteBuffer getHeaderBuf()
  {
    return _headerBuf;
  }

  protected void setMapBuf(ByteBuffer buff)
  {
    checkForReadOnlyBuffer(buff);
    _mapBuf = buff;
  }

  protected void setDataBuf(ByteBuffer buff)
  {
    checkForReadOnlyBuffer(buff);
    _dataBuf = buff;
  }

  protected void setHeaderBuf(ByteBuffer buff)
  {
    checkForReadOnlyBuffer(buff);
    _headerBuf = buff;
  }

}
