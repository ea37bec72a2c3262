package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.net.crypto.Crypto;
import com.ralnoro.net.crypto.CryptoException;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SocketChannel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.UNKNOWN;

/**
 * This class provides the algorithm for performing 0200 conversations.
 * This class is primarily responsible for performing requirements exchange
 * flows.
 * 
 * @see Engine
 * @see Marshaller
 */
public final class Engine0200 extends Engine
{

  protected Engine0200() {}

  // Contains only nulls and is used for padding of the GIOP_REQUIREMENTS_S
  // header.
  private static final byte[] padding = new byte[20];
  /**
   * The old requirements layout ends in these 16 bytes. It opens with FLAGS1, FLAGS2, a two-byte
   * URI length, one-byte locale and encoding lengths and a two-byte server name length, so it is 8
   * + 16 = 24 bytes, the same as the new 4 + 20 layout.
   */
  private static final byte[] oldPadding = new byte[16];

  // The magic identifier that goes with GIOP
  private static final byte[] sasiMagic = {(byte) 0x53, (byte) 0x41,
      (byte) 0x53, (byte) 0x49};

  // GIOP_DATA_PAYLOAD_T
  private static final byte GIOPMT_Request = (byte) 0x00;

  // Flags valid for Requests and Responses
  private static final byte GIOP_LE = (byte) 0x01;
  private static final byte GIOP_FRAGMENT = (byte) 0x02;

  // BR Requirement Flags Byte 1
  private static final byte BR_FLAGS1_JAVA_DT = (byte) 0x80;
  private static final byte BR_FLAGS1_PC_MISS = (byte) 0x40;
  private static final byte BR_FLAGS1_SAS = (byte) 0x20;
  private static final byte BR_FLAGS1_VAX = (byte) 0x02;
  private static final byte BR_FLAGS1_IBM = (byte) 0x01;
  private static final byte BR_FLAGS1_IEEE = (byte) 0x00;

  // BR Requirement Flags Byte 2
  private static final byte BR_FLAGS2_BY_NAME = (byte) 0x80;
  private static final byte BR_FLAGS2_COLUMN = (byte) 0x40;
  private static final byte BR_FLAGS2_REDIRECT = (byte) 0x20;
  private static final byte BR_FLAGS2_ENC_CRED = (byte) 0x10;
  private static final byte BR_FLAGS2_ENC_ALL = (byte) 0x08;

  // Mask signifying the implementation supports the full flag set
  private static final byte GIOP_FLAGS_SET = (byte) (GIOP_LE | GIOP_FRAGMENT);
  private static final byte BR_FLAGS1_SET = (byte) (BR_FLAGS1_JAVA_DT
      | BR_FLAGS1_PC_MISS | BR_FLAGS1_SAS | BR_FLAGS1_VAX | BR_FLAGS1_IBM
      | BR_FLAGS1_IEEE);
  private static final byte BR_FLAGS2_SET = (byte) (BR_FLAGS2_BY_NAME
      | BR_FLAGS2_COLUMN | BR_FLAGS2_REDIRECT | BR_FLAGS2_ENC_CRED
      | BR_FLAGS2_ENC_ALL);

  /**
   * VAX and IBM floating-point bits; only IEEE (both clear) is accepted when reading requirements.
   */
  private static final byte dblMask = (byte) 0x03;
  private static final byte cryptoMask = (byte) 0x18;

  /**
   * SASI (4) + VERSION_MAJOR, VERSION_MINOR, FLAGS, RESULT (4) + DATA_LENGTH int (4) = 12 bytes.
   */
  private static final int giopHeaderSize = 8 + sasiMagic.length;
  private static final int reqsPayloadSize = 4 + padding.length;
  /**
   * With the bound below this gives 24 + 32767 + 2 * 127 = 33045, the most the URI, locale,
   * encoding and server name lengths can add.
   */
  private static final int oldReqsPayloadSize = 8 + oldPadding.length;
  // Largest requirements payload the length fields can describe.
  private static final int maxReqsPayloadSize = oldReqsPayloadSize
      + Short.MAX_VALUE + 2 * Byte.MAX_VALUE;

  protected Marshaller createMarshaller()
  {
    return new Marshaller();
  }

  /**
   * Builds and sends the new-layout requirements packet carrying the whole SASURI, then hands the
   * peer's status byte to handleStatus.
   */
  protected boolean flowSendReqs(Conversation conversation)
  {
    // Check if client tried to encrypt, but was unable to find an
    // appropriate cipher.

    final byte clientEncrLvl = conversation.getEncryptionLevel();
    String encryptionName = null;
    byte encrLvl = clientEncrLvl;
    if (encrLvl != 0) {
      final Crypto crypto = getCrypto(conversation);
      if (crypto == null) {
        // Reset encryption level since client could not
        // agree with the server.
        encrLvl = conversation.getEncryptionLevel();
      } else {
        encryptionName = crypto.getName();
      }
    }
    final String uri = normalizeURI(conversation, encryptionName, encrLvl);

    final ByteBuffer uriBuff = getMarshaller().stringToBuffer(conversation, uri);

    // URI_LENGTH is a two-byte field, so the encoded URI has to stay within Short.MAX_VALUE bytes.
    final short uriLen = (short) uriBuff.remaining();
    // A 100-byte URI gives a payload of 24 + 100 = 124 and a packet of 12 + 124 = 136 bytes.
    final int payloadLen = reqsPayloadSize + uriLen;
    final int packetSize = giopHeaderSize + payloadLen;

    final ProtocolVersion protocolVersion = conversation.getProtocolVersion();
    final byte verMajor = protocolVersion.getMajor();
    final byte verMinor = protocolVersion.getMinor();

    // GIOP_LE is clear, which the reading side takes as big-endian, and the packet is never
    // fragmented.
    final byte flags = (byte) 0x00;
    // BY_NAME is always requested because the reading side treats its absence as an invalid
    // requirement.
    byte flags2 = BR_FLAGS2_BY_NAME;
    if (conversation.isRedirected()) {
      flags2 |= BR_FLAGS2_REDIRECT;
    }

    final BufferManager bufferManager = conversation.getBufferManager();
    final ByteBuffer buff = bufferManager.checkout(packetSize);
    byte result = 0;

    try {
      buff.put(sasiMagic); // SASI
      buff.put(verMajor); // VERSION_MAJOR
      buff.put(verMinor); // VERSION_MINOR
      buff.put(flags); // FLAGS
      buff.put(result); // RESULT
      buff.putInt(payloadLen); // DATA_LENGTH

      buff.put(BR_FLAGS1_JAVA_DT); // FLAGS1
      buff.put(flags2); // FLAGS2
      buff.putShort(uriLen); // URI_LENGTH
      buff.put(padding); // PADDING
      buff.put(uriBuff); // SAS_URI
      // Flip so sendReqs sees exactly packetSize bytes.
      buff.flip();

      result = sendReqs(conversation, buff);

    } finally {
      // Checked in even when sendReqs throws, so the pooled buffer is not lost.
      bufferManager.checkin(buff);
    }

    return handleStatus(conversation, result);
  }

  /**
   * Reads the peer's header and requirements, negotiates them and writes back one status reply.
   * Returns true only when the version is rejected and the conversation has been aborted.
   */
  protected boolean flowReadReqs(Conversation conversation)
  {
    boolean abortConversation = false;
    try {
      final SocketChannel channel = conversation.getChannel();

      // Check the bytes of the SASI magic one by one, so that a peer
      // that isn't talking SASI is detected early.

      final ByteBuffer headerBuff = ByteBuffer.allocate(giopHeaderSize);
      for (int idx = 0; idx < sasiMagic.length; idx++) {
        // Read again only while byte idx has not arrived: remaining >= 12 - idx means position <=
        // idx. One read may fill several bytes, and later passes then only compare them.
        if (headerBuff.remaining() >= giopHeaderSize - idx) {
          channel.read(headerBuff);
        }
        final byte b = headerBuff.get(idx);

        if (b != sasiMagic[idx]) {
          // Reset the buffer to allow us to log the entire header
          // contents with abort conversation.
          headerBuff.rewind();
          logData(conversation, headerBuff, "received data from peer");

          // A first byte of 0x69 gets its own error message.
          final Locale locale = conversation.getLocale();
          if (idx == 0 && b == (byte) 0x69) {
            final String string = RB.getStringResource("Engine0200.000.ex.txt",
                locale);
            throw new NO_IMPLEMENT(string);
          }
          final String string = RB.getStringResource("Engine0200.001.ex.txt",
              locale);
          throw new UNKNOWN(string);
        }
      }
      if (headerBuff.remaining() > 0) {
        readFully(conversation, headerBuff);
      } else {
        // Reset the buffer to allow us to log the entire header
        // contents regardless of value of headerBuff.position().
        headerBuff.rewind();
      }
      logData(conversation, headerBuff, "received data from peer");

      // Skip SASI
      headerBuff.position(sasiMagic.length);

      // These bytes are read in the sender's layout: msgType is VERSION_MAJOR, msgResult
      // VERSION_MINOR, msgFlags FLAGS and giopFlags RESULT; the invalid-requirements reply echoes
      // them in those slots.
      final byte msgType = headerBuff.get();
      final byte msgResult = headerBuff.get();
      byte msgFlags = headerBuff.get();
      final ByteOrder byteOrder = (msgFlags & GIOP_LE) != 0 ? ByteOrder.LITTLE_ENDIAN
          : ByteOrder.BIG_ENDIAN;
      // Must be set before getInt so DATA_LENGTH is decoded in the peer's byte order.
      headerBuff.order(byteOrder);

      // Get a new BufferManager instance associated to this conversation,
      // using the byte order of the peer.
      final BufferManager bufferManager = new BufferManager(byteOrder);
      // The replies below and later flows on this conversation use the peer's byte order.
      conversation.setBufferManager(bufferManager);

      // ----------- BEGIN GIOP PAYLOAD ----------.

      final byte giopFlags = headerBuff.get();
      final int dataLen = headerBuff.getInt();
      // Bounds the allocation: a negative length or one over 33045 bytes throws MARSHAL before any
      // buffer is allocated.
      if (dataLen < 0 || dataLen > maxReqsPayloadSize) {
        throw new MARSHAL();
      }
      final ByteBuffer dataBuff = bufferManager.allocate(dataLen);
      readFully(conversation, dataBuff);

      logData(conversation, dataBuff, "received data from peer");

      ByteBuffer statusBuff = null;

      // Versions above 2.0 are refused: 2.1 or 3.0 get a three-byte reply with this side's version
      // and the conversation is aborted, while 2.0 and 1.x go on.
      if (msgType > (byte) 0x02
          || (msgType == (byte) 0x02 && msgResult > (byte) 0x00)) {
        final ProtocolVersion protocolVersion = conversation.getProtocolVersion();
        final byte verMajor = protocolVersion.getMajor();
        final byte verMinor = protocolVersion.getMinor();

        statusBuff = bufferManager.allocate(3);
        statusBuff.put((byte) 0x09); // REPLY_VERSION_17_ERR
        statusBuff.put(verMajor);
        statusBuff.put(verMinor);
        abortConversation = true;
      } else {
        // -------- BEGIN REQUIREMENTS PAYLOAD ---------.

        byte flags = dataBuff.get();
        byte flags2 = dataBuff.get();
        final short uriLen = dataBuff.getShort();
        // Signed bytes: lengths above 127 read as negative and the field is skipped.
        final byte localeLen = dataBuff.get();
        final byte encodingLen = dataBuff.get();
        final short srvNameLen = dataBuff.getShort();
        final byte peerPadding[] = new byte[oldPadding.length];
        dataBuff.get(peerPadding);

        boolean sasDateTime = false;
        boolean columnMajor = false;
        boolean pcMiss = false;
        Locale locale = null;
        String encryptionAlgorithms = null;
        String serverName = null;
        SASURI uri = null;

        // A URI takes precedence; when present, the separate locale, encoding and server name
        // fields are not read.
        if (uriLen > 0) {
          uri = SASURI.create(getMarshaller().decodeString(conversation,
              dataBuff, uriLen));
          locale = uri.getLocale();
          encryptionAlgorithms = uri.getEncryptionAlgorithms();
          serverName = uri.getServerName();
        } else {
          if (localeLen > 0) {
            locale = SASURI.parseLocaleName(getMarshaller().decodeString(
                conversation, dataBuff, localeLen));
          }
          if (encodingLen > 0) {
            encryptionAlgorithms = getMarshaller().decodeString(conversation,
                dataBuff, encodingLen);
          }
          if (srvNameLen > 0) {
            serverName = getMarshaller().decodeString(conversation, dataBuff,
                srvNameLen);
          }
        }

        boolean invalidReqs = false;

        // A nonzero RESULT byte or a fragmented header is not negotiated but fails the flow
        // outright.
        if (giopFlags != (byte) 0x00 || (msgFlags & GIOP_FRAGMENT) != 0) {
          throw new INTERNAL();
        }

        // Unsupported bits are cleared rather than rejected, so the reply echoes back the set this
        // side would accept.
        if ((msgFlags & ~GIOP_FLAGS_SET) != 0) {
          // Pull out unsupported flags.
          invalidReqs = true;
          msgFlags &= GIOP_FLAGS_SET;
        }
        // With JAVA_DT clear, a peer that also sets SAS is told to use JAVA_DT; otherwise SAS
        // datetimes are used.
        if ((flags & BR_FLAGS1_JAVA_DT) == 0) {
          // Negotiate the datetime flags
          if ((flags & BR_FLAGS1_SAS) != 0) {
            invalidReqs = true;
            flags |= BR_FLAGS1_JAVA_DT;
          } else {
            sasDateTime = true;
          }
        }

        // Negotiate proprietary miss flag
        if ((flags & BR_FLAGS1_PC_MISS) != 0) {
          if ((flags & BR_FLAGS1_SAS) != 0) {
            invalidReqs = true;
            flags &= ~BR_FLAGS1_PC_MISS;
          } else {
            pcMiss = true;
          }
        }

        // Unsupported bits in flags1 are:
        if ((flags & dblMask) != 0) {
          invalidReqs = true;
          flags &= ~dblMask;
        }

        // reserved bits in flags are:
        if ((flags & (byte) 0x1c) != 0) {
          invalidReqs = true;
          flags &= ~((byte) 0x1c);
        }

        // Negotiate the flags2
        if ((flags2 & BR_FLAGS2_BY_NAME) == 0) {
          invalidReqs = true;
          flags2 |= BR_FLAGS2_BY_NAME;
        }
        if ((flags2 & BR_FLAGS2_COLUMN) != 0) {
          columnMajor = true;
        }

        // Unsupported bits in flags2 are:
        if ((flags2 & (byte) 0x07) != 0) {
          invalidReqs = true;
          flags2 &= ~((byte) 0x07);
        }

        // Padding that is not all zero also counts as an invalid requirement.
        final boolean validPadding = Arrays.equals(peerPadding, oldPadding);
        if (!validPadding) {
          invalidReqs = true;
        }

        // The level this side requires, compared below with the level the peer asks for.
        final byte encryptionLevel = conversation.getEncryptionLevel();
        // Get the encryption level requested by the peer, from the
        // SASURI if present, otherwise from the flags.

        int encrLvl = 0;

        if (uri == null) {
          // ENC_ALL wins over ENC_CRED: 2 means everything, 1 credentials, 0 none.
          if ((flags2 & BR_FLAGS2_ENC_ALL) != 0) {
            encrLvl = 2;
          } else if ((flags2 & BR_FLAGS2_ENC_CRED) != 0) {
            encrLvl = 1;
          }
        } else {
          final String encrLevel = uri.getEncrLevel();
          if ("everything".equals(encrLevel)) {
            encrLvl = 2;
          } else if ("credentials".equals(encrLevel)) {
            encrLvl = 1;
          }
        }

        // Report unsupported requirements back to the peer
        if (invalidReqs) {
          // Old-layout reply: status byte, a 12-byte header and a 24-byte body, 37 bytes. The
          // encryption bits are cleared because encryption is not negotiated on this path.
          if (uri == null) {
            // We simply clear the encryption bits of flags2 and send it back.
            flags2 &= ~(BR_FLAGS2_ENC_ALL | BR_FLAGS2_ENC_CRED);

            byte byteFlags1 = flags;
            byte byteFlags2 = flags2;
            int totalBuffSize = giopHeaderSize + oldReqsPayloadSize + 1;
            statusBuff = bufferManager.allocate(totalBuffSize);

            // =============== begin header
            statusBuff.put((byte) 0x0a);
            statusBuff.put(sasiMagic); // SASI
            statusBuff.put(msgType); // VERSION_MAJOR
            statusBuff.put(msgResult); // VERSION_MINOR
            statusBuff.put(msgFlags); // FLAGS
            statusBuff.put((byte) 0x00); // RESULT
            statusBuff.putInt(oldReqsPayloadSize); // DATA_LENGTH
            // =============== begin body
            statusBuff.put(byteFlags1); // FLAGS1
            statusBuff.put(byteFlags2); // FLAGS2
            // URI_LENGTH is two bytes, written as two zeros.
            statusBuff.put((byte) 0x00); // URI_LENGTH
            statusBuff.put((byte) 0x00);
            statusBuff.put((byte) 0x00); // LOCALE_LENGTH
            statusBuff.put((byte) 0x00); // ENCODING_LENGTH
            statusBuff.putShort((short) 0); // SERVER_NAME_LENGTH
            statusBuff.put(oldPadding);
          } else {
            // Set conversation fields for conversations that may
            // have come in from the redirect flow.
            conversation.setHost(uri.getHost());
            conversation.setPort(uri.getPort());
            conversation.setClassID(uri.getClassFactory());
            conversation.setClassName(uri.getClassName());
            // Rebuilt without encryption fields so the reply URI carries only where to connect.
            final String redirectInfo = normalizeURI(conversation, null,
                (byte) 0);

            final ByteBuffer nameBuff = getMarshaller().stringToBuffer(
                conversation, redirectInfo);
            int nameBuffLen = nameBuff.remaining();
            byte byteFlags2 = (byte) (flags2 & ~(BR_FLAGS2_ENC_ALL | BR_FLAGS2_ENC_CRED));
            // New-layout reply: status byte + 12-byte header + 24-byte body + URI.
            int totalBuffSize = giopHeaderSize + reqsPayloadSize + nameBuffLen + 1;

            byte byteFlags1 = flags;
            statusBuff = bufferManager.allocate(totalBuffSize);

            // =============== begin header
            statusBuff.put((byte) 0x0a);
            statusBuff.put(sasiMagic); // SASI
            statusBuff.put(msgType); // VERSION_MAJOR
            statusBuff.put(msgResult); // VERSION_MINOR
            statusBuff.put(msgFlags); // FLAGS
            statusBuff.put((byte) 0x00); // RESULT
            statusBuff.putInt(reqsPayloadSize + nameBuffLen);
            // =============== begin body
            statusBuff.put(byteFlags1); // FLAGS1
            statusBuff.put(byteFlags2); // FLAGS2
            statusBuff.putShort((short) nameBuffLen);
            statusBuff.put(padding);
            // =============== begin payload
            if (nameBuffLen > 0) {
              statusBuff.put(nameBuff);
            }
          }
        } else {
          // The peer asked for less than this side requires, for example 1 against 2; the reply is
          // that status byte followed by the required level.
          if (encryptionLevel > encrLvl) {
            statusBuff = bufferManager.allocate(2);
            statusBuff.put((byte) 0x02); // UNSUP_ENCR_ERR
            statusBuff.put(encryptionLevel);
          } else if (encrLvl != 0) {
            // With an algorithm list, the peer's algorithm must match an entry; without one, any
            // name Crypto can load is accepted.
            final String[] algArray = conversation.getAlgArray();
            Crypto crypto = null;
            if (algArray != null) {
              if (encryptionAlgorithms != null) {
                // Entries are compared exactly with the upper-cased name, so only upper-case
                // entries can match.
                encryptionAlgorithms = encryptionAlgorithms.toUpperCase();
                for (int idx = 0; idx < algArray.length; ++idx) {
                  if (encryptionAlgorithms.equals(algArray[idx])) {
                    crypto = Crypto.getCrypto(encryptionAlgorithms,
                        new Properties());
                    // A listed algorithm that cannot be loaded fails the flow instead of being
                    // reported as unsupported.
                    if (crypto == null) {
                      final String fmt = RB.getStringResource(
                          "Engine0200.002.ex.fmt", locale); //$NON-NLS-1$
                      String string = Message.format(fmt,
                          encryptionAlgorithms);
                      throw new INITIALIZE(string);
                    }
                    break;
                  }
                }
              }
            } else if (encryptionAlgorithms != null) {
              crypto = Crypto.getCrypto(encryptionAlgorithms, new Properties());
            }

            if (crypto == null) {
              // Status byte + count byte, then a length byte and the bytes of each name; a 14-byte
              // "SASPROPRIETARY" gives 2 + 15 = 17.
              int totalBuffSize = 2;
              ByteBuffer[] encodedEncryptionNames = null;

              if (algArray != null) {
                encodedEncryptionNames = new ByteBuffer[algArray.length];
                for (int idx = 0; idx < algArray.length; ++idx) {
                  final ByteBuffer encodedName = getMarshaller().stringToBuffer(
                      conversation, algArray[idx]);
                  totalBuffSize += encodedName.remaining() + 1;
                  encodedEncryptionNames[idx] = encodedName;
                }
              } else {
                final ByteBuffer encodedName = getMarshaller().stringToBuffer(
                    conversation, "SASPROPRIETARY");
                totalBuffSize += encodedName.remaining() + 1;
                encodedEncryptionNames = new ByteBuffer[] {encodedName};
              }
              statusBuff = bufferManager.allocate(totalBuffSize);

              // =============== begin statusBuff

              statusBuff.put((byte) 0x01); // UNSUP_ALGORITHM

              // Calculate the number of algorithms supported
              statusBuff.put((byte) encodedEncryptionNames.length);

              // For each algorithm, place a length and name in
              // a ByteBuffer.
              for (int idx = 0; idx < encodedEncryptionNames.length; ++idx) {
                final ByteBuffer encodedAlgName = encodedEncryptionNames[idx];
                statusBuff.put((byte) encodedAlgName.remaining());
                statusBuff.put(encodedAlgName);
              }
            } else {
              // The cipher is opened only after the status reply has been written.
              conversation.setCrypto(crypto);
              conversation.setEncryptionLevel((byte) encrLvl);
            }
          }
        }
        // No error reply was built, so the requirements are accepted; negotiated settings are
        // applied only here.
        if (statusBuff == null) {
          // =============== HEADER PAYLOAD success

          conversation.setFlowState(FLOW_READ_USERPASS);

          // Generate success result.

          statusBuff = bufferManager.allocate(1);
          statusBuff.put((byte) 0x00);

          conversation.setColumnMajor(columnMajor);
          conversation.setPCMiss(pcMiss);
          conversation.setSASDateTime(sasDateTime);
          conversation.setServerName(serverName);

          // Use the locale sent by the peer, if any.
          if (locale != null) {
            conversation.setLocale(locale);
          }
        }
      }
      // =============== END HEADER FOOTER
      statusBuff.rewind();

      if (isLoggable(conversation, fineRecord)) {
        log(conversation, fineRecord, "received requirements from peer", null);
        // Absolute get, so logging leaves the buffer position at 0 for the write.
        final byte statusCode = statusBuff.get(0);
        final String statusString = reqsStatusToString(statusCode);
        log(conversation, fineRecord, "sending requirements status to peer: "
            + statusString, null);
        logData(conversation, statusBuff, "sending data to peer");
      }
      channel.write(statusBuff);

      final Crypto crypto = conversation.getCrypto();
      if (crypto != null) {
        conversation.setCipher(crypto.openCipher());
      }
    } catch (IOException e) {
      COMM_FAILURE cf = new COMM_FAILURE();
      cf.initCause(e);
      throw cf;
    } catch (CryptoException e) {
      MARSHAL m = new MARSHAL();
      m.initCause(e);
      throw m;
    }

    // Aborted only after the version error reply has been written.
    if (abortConversation) {
      abortConversation(conversation);
    }

    return abortConversation;
  }

  /**
   * Method normalizeURI creates a string representing the SASURI for the given
   * conversation. The hostname, port number, classfactory and classname are taken
   * from the conversation.
   * 
   * @param Conversation conversation
   * @param String encrName This is normally the value from the
   *          Crypto.getName().
   * @param byte encrLvl Encryption level: 0 none, 1 credentials, otherwise everything
   * @return A string representing the SASURI.
   */
  protected String normalizeURI(Conversation conversation, String encrName,
      byte encrLvl)
  {
    final Map fields = new HashMap(16);

    final String host = conversation.getHost();
    final int port = conversation.getPort();
    fields.put("host", host);
    fields.put("port", new Integer(port));
    fields.put("locale", conversation.getLocale());

    final String classID = conversation.getClassID();
    if (classID != null) {
      fields.put("classfactory", classID);
    }

    final String className = conversation.getClassName();
    if (className != null) {
      fields.put("classname", className);
    }

    if (encrLvl != 0) {
      // Any nonzero level other than 1 is sent as "everything".
      String encrLevel = encrLvl == 1 ? "credentials"
          : "everything";
      fields.put("encrlvl", encrLevel);
    }
    if (encrName != null) {
      fields.put("encr", encrName);
    }
    final String serverName = conversation.getServerName();
    if (serverName != null) {
      fields.put("servername", serverName);
    }

    final String iid = (String) conversation.getOption("iid");
    if (iid != null) {
      fields.put("iid", iid);
    }

    final Integer timeout = (Integer) conversation.getOption("timeout");
    if (timeout != null) {
      fields.put("timeout", timeout);
    }

    final String svid = conversation.getSVID();
    // An empty SVID is left out of the URI, the same as a null one.
    if (svid != null && svid.length() > 0) {
      fields.put("svid", svid);
    }

    return SASURI.compose("IOM", fields);
  }

}
