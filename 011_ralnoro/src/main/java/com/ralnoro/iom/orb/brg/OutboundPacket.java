/*
 * Holds the state of a packet being sent: its parameters, its marshalled and optionally encrypted
 * bytes, the reply, any fatal I/O error, a read count and a return code, on top of Packet's header
 * fields. Both byte-buffer setters accept only read-only buffers or null, and getOutputBuffer
 * picks which of the two is written out. clone gives the copy its own parameter array and
 * marshalled buffer.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.AnyImpl;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public final class OutboundPacket extends Packet {
  protected OutboundPacket() {}

  public Object clone() {
    // Packet.clone is shallow, so the array and buffer handled below would otherwise be shared
    // with this packet.
    final OutboundPacket clone = (OutboundPacket)super.clone();
    AnyImpl array[] = clone.getParameterArray();
    if (array != null) {
      // A new array filled with each element's own clone(); every element must be non-null or this
      // throws NullPointerException.
      final AnyImpl copy[] = new AnyImpl[array.length];
      for (int i = 0; i < array.length; i++)
        copy[i] = (AnyImpl)array[i].clone();
      clone.setParameterArray(copy);
    }
    ByteBuffer bb = clone.getMarshalledPacket();
    // The clone gets the buffer returned by BufferManager.asReadOnlyBuffer, which must be
    // read-only because setMarshalledPacket rejects writable buffers.
    if (bb != null)
      clone.setMarshalledPacket(BufferManager.asReadOnlyBuffer(bb));
    return clone;
  }

  protected static final Integer zero = new Integer(0);

  protected boolean isInbound() {
    return false;
  }

  private AnyImpl[] _parameterArray;

  protected void setParameterArray(AnyImpl[] parameterArray) {
    _parameterArray = parameterArray;
  }

  protected AnyImpl[] getParameterArray() {
    return _parameterArray;
  }

  private boolean _sent;
  protected boolean isSent() {
    return _sent;
  }

  protected void setSent(boolean sent) {
    _sent = sent;
  }

   private InboundPacket _reply;
   protected InboundPacket getReply() {
    return _reply;
  }

   protected void setReply(InboundPacket reply) {
    _reply = reply;
  }

   private IOException _fatalException;
   protected IOException getFatalException() {
     return _fatalException;
   }

   protected void setFatalException(IOException e) {
     _fatalException = e;
   }

   private int _readCount;
   protected int getReadCount() {
     return _readCount;
   }

   protected void addRead() {
     ++_readCount;
   }

   protected void removeRead() {
     --_readCount;
   }

   private Integer _rc;
   protected Integer getRC() {
     return _rc;
   }

   protected void setRC(Integer rc) {
     _rc = rc;
   }

   /**
    * A packet counts as a reply once a return code has been set; setRC(null) makes it a non-reply
    * again.
    */
   protected boolean isReply() {
     return _rc != null;
   }

   private List _encodedStringLst;
   protected List getEncodedStringLst() {
     return _encodedStringLst;
   }

   protected void setEncodedStringLst(List encodedStringLst) {
     _encodedStringLst = encodedStringLst;
   }

   private ByteBuffer _marshalledPacket;
   protected ByteBuffer getMarshalledPacket() {
     return _marshalledPacket;
   }

   protected void setMarshalledPacket(ByteBuffer marshalledPacket) {
    // Throws IllegalArgumentException for a writable buffer; null is accepted and clears the
    // field.
    checkForReadOnlyBuffer(marshalledPacket);
     _marshalledPacket = marshalledPacket;
   }

   private ByteBuffer _encryptedPacket;
   protected ByteBuffer getEncryptedPacket() {
     return _encryptedPacket;
   }

   protected void setEncryptedPacket(ByteBuffer encryptedPacket) {
    checkForReadOnlyBuffer(encryptedPacket);
     _encryptedPacket = encryptedPacket;
   }

  protected ByteBuffer getOutputBuffer() {
    // Encrypted bytes take precedence, so once setEncryptedPacket holds a buffer the marshalled
    // one is not returned; the result is null when neither is set.
    return _encryptedPacket != null ?
      _encryptedPacket : _marshalledPacket;
  }

}
