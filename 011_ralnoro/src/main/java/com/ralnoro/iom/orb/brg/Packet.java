/*
 * Base state shared by inbound and outbound packets: header fields (size, type, client, object and
 * method ids, reply id, map count, UUID) and an optional list of modifiers, each set and read
 * through protected accessors. Subclasses state their direction through isInbound. Modifier and
 * CorrelatorModifier describe modifier entries by bit flags, and checkForReadOnlyBuffer is the
 * guard subclasses call before storing byte buffers.
 */
package com.ralnoro.iom.orb.brg;

import java.nio.ByteBuffer;
import java.util.List;

import org.omg.CORBA.INTERNAL;

public abstract class Packet implements Cloneable {
  protected Packet() {}

  public Object clone() {
    try {
      // A shallow copy; the class implements Cloneable, so the catch cannot run, and it only
      // rethrows as a CORBA INTERNAL with the cause kept.
      return super.clone();
    } catch (CloneNotSupportedException never) {
      INTERNAL e = new INTERNAL();
      e.initCause(never);
      throw e;
    }
  }

  protected abstract boolean isInbound();

   private int _size;
   protected int getSize() {
     return _size;
   }

   private int _type;
   protected int getType() {
     return _type;
   }

  /**
   * Packet type codes run from 0 to 6, with PACKET_TYPE_COUNT one past the last, so a value v is a
   * named type when 0 <= v < PACKET_TYPE_COUNT.
   */
  protected static final int INTERNAL = 0;
  protected static final int REQUEST = 1;
  protected static final int REPLY = 2;
  protected static final int EVENT = 3;
  protected static final int REQUEST_BY_NAME = 4;
  protected static final int EVENT_BY_NAME = 5;
  protected static final int MODIFIER = 6;
  protected static final int PACKET_TYPE_COUNT = 7;

   private int _clientId;
   protected int getClientId() {
     return _clientId;
   }

   private int _objectId;
   protected int getObjectId() {
     return _objectId;
   }

   private int _methodId;
   protected int getMethodId() {
     return _methodId;
   }

   /**
    * Stays -1 until setReplyId is called.
    */
   private int _replyId = -1;
   protected int getReplyId() {
     return _replyId;
   }

   private int _mapCount;
   protected int getMapCount() {
     return _mapCount;
   }

  private static final String _defaultUUID = "00000000-0000-0000-0000-000000000000";
   private String _uuid = _defaultUUID;
   protected String getUuid() {
     return _uuid;
   }

   private List _modifierLst;
   protected List getModifierLst() {
     return _modifierLst;
   }

   protected void setSize(int size) {
     _size = size;
   }

  protected void setType(int type) {
    _type = type;
  }

  protected void setClientId(int clientId) {
    _clientId = clientId;
  }

  protected void setObjectId(int objectId) {
    _objectId = objectId;
  }

  protected void setMethodId(int methodId) {
    _methodId = methodId;
  }

  protected void setReplyId(int replyId) {
    _replyId = replyId;
  }

  protected void setMapCount(int mapCount) {
    _mapCount = mapCount;
  }

  protected void setUuid(String uuid) {
    // null restores the default, so getUuid never returns null.
    if (uuid == null)
      uuid = _defaultUUID;
    _uuid = uuid;
  }

  protected void setModifierLst(List modifierLst) {
    _modifierLst = modifierLst;
  }

  protected static String typeToString(int type) {
    String resultString = null;
    switch (type) {
      case INTERNAL: resultString = "INTERNAL"; break;
      case REQUEST: resultString = "REQUEST"; break;
      case REPLY: resultString = "REPLY"; break;
      case EVENT: resultString = "EVENT"; break;
      case REQUEST_BY_NAME: resultString = "REQUEST_BY_NAME"; break;
      case EVENT_BY_NAME: resultString = "EVENT_BY_NAME"; break;
      case MODIFIER: resultString = "MODIFIER"; break;
      // Any code outside 0 to 6 maps to this placeholder instead of throwing; typeToString(7)
      // returns it.
      default: resultString = "WHO_KNOWS?"; break;
    }
    return resultString;
  }

  protected static class Modifier {
    /**
     * The flags sit in the top two bits; 1 << 31 is the sign bit, so PEM_Correlator equals
     * Integer.MIN_VALUE.
     */
    protected static final int PEM_Correlator = 1 << 31;
    protected static final int PEM_EncryptedPkt = 1 << 30;

    protected Modifier(int type) {
      _type = type;
    }

    protected int getType() {
      return _type;
    }

    private int _type;

    /**
     * Names each set flag, joined by "|": both bits give "PEM_Correlator|PEM_EncryptedPkt", only
     * bit 30 gives "PEM_EncryptedPkt", and neither gives an empty string; all other bits are
     * ignored.
     */
    protected static String modifierPatternToString(int type) {
      final StringBuffer sb = new StringBuffer(32);
      boolean first = true;
      if ((type & Modifier.PEM_Correlator) != 0) {
        sb.append("PEM_Correlator");
        first = false;
      }
      if ((type & Modifier.PEM_EncryptedPkt) != 0) {
        if (first == false)
          sb.append("|");
        sb.append("PEM_EncryptedPkt");
        first = false;
      }
      return sb.toString();
    }
  }

  protected static class CorrelatorModifier extends Modifier {
    protected CorrelatorModifier(String correlator) {
      super (Modifier.PEM_Correlator);
      _correlator = correlator;
    }

    private String _correlator;
    protected String getCorrelator() {
     return _correlator;
    }
  }

  protected static void checkForReadOnlyBuffer(ByteBuffer bb) {
    // null passes; a writable buffer throws IllegalArgumentException with no message.
    if (bb != null) {
      if (bb.isReadOnly() == false)
        throw new IllegalArgumentException();
    }
  }

}
