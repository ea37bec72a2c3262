package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.AnyImpl;
import com.ralnoro.iom.orb.TypeCodeImpl;
import com.ralnoro.net.crypto.Crypto;
import com.ralnoro.text.Message;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Locale;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Engine for IOM bridge protocol version 1.0.
 */
public final class Engine0100
  extends Engine
{
  private static final byte PE_ROW_MAJOR       = 0x00;
  private static final byte PE_NO_CAP          = 0x00;
  private static final byte PE_APPL_JDK1_1     = 0x06;
  private static final byte PE_PLAT_JAVA       = 0x09;
  private static final byte PE_REDIRECT_ME     = 0x01;
  private static final byte PE_BEEN_REDIRECTED = 0x02;

  /** Constructor. */
  protected Engine0100()
  {
  }

  /**
   * Returns a marshaller for data transport.
   * @return the Marshaller0100 instance.
   */
  protected Marshaller createMarshaller()
  {
    return new Marshaller0100();
  }

  /** class ID of SAS OMI 2.0 */
  private static final String CLSID_SASOMI_2_0
    = "0217e202-b560-11db-ad91-001083ff6836";

  /**
   * The leading byte equals the total array length including itself: 1 + 1 + 20 + 2 = 24.
   */
  private static final byte[] requirementsVector = {
    24,         // size of the requirements vector
    0,
    16, 16, 32, 32, 0, 48, 0, 0, 2, (byte) 0x80, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0
    , 3, 0
  };

  /** sets encoding to ISO8859_1; always */
  protected void initEncoding(Conversation conv)
  {
    setEncoding(conv, "ISO8859_1");
  }

  /**
   * Initializes the client side of the conversation.
   * @param conv client-side conversation
   * @return false
   */
  protected boolean flowInitClient(Conversation conv)
  {
    super.flowInitClient(conv);

    // a preference other than "client" selects transcoding preference 1
    String preference = conv.getURI().getTranscodingPreference();
    // Null or "client" selects 0; any other preference selects 1.
    if ((preference == null) || "client".equals(preference)) {
      conv.setTranscodingPreference(PE_USER);
    }
    else {
      conv.setTranscodingPreference(PE_SERVER);
    }

    // use SAS datetime values
    conv.setSASDateTime(true);

    return (false);
  }

  /**
   * Sends the requirements vector along with the encryption level and,
   * if available, the encryption algorithm name.
   * @param conv conversation for this engine instance
   */
  protected boolean flowSendReqs(Conversation conv)
  {
    // 9 covers the opcode byte 105 plus the eight single bytes written after the vector: 24 + 9 =
    // 33. An algorithm adds its length byte and name, e.g. a 5-byte name gives 33 + 6 = 39.
    int len = requirementsVector.length + 9;
    String algorithm = null;
    ByteBuffer buf = null;
    byte algoLen = 0;       // length of the algorithm name
    byte enc = conv.getEncryptionLevel();

    if (enc != 0) {
      Crypto crypto  = getCrypto(conv);

      if (crypto != null) {
        algorithm = crypto.getName();     // algorithm name
        buf       = getMarshaller().stringToBuffer(conv, algorithm);
        algoLen   = (byte) buf.remaining();
        len       += algoLen + 1;     // encryption data length
      }
      else {
        enc = conv.getEncryptionLevel();
        // Without a Crypto, only the length byte is added; it is written as 0 with no name
        // following.
        if (enc != 0)
          len += 1;                   // new length
      }
    }

    // send the requirements

    ByteBuffer outbuf = conv.getBufferManager().allocate(len);
    outbuf.put((byte) 105);
    outbuf.put(requirementsVector);
    outbuf.put((byte) 0);
    outbuf.put((byte) 0);
    outbuf.put(conv.getTranscodingPreference());
    outbuf.put(PE_APPL_JDK1_1);       // application type
    outbuf.put(PE_PLAT_JAVA);         // platform id
    outbuf.put((byte) 0);
    outbuf.put(conv.isRedirected() ? PE_BEEN_REDIRECTED : PE_REDIRECT_ME);
    outbuf.put(enc);

    if (enc != 0) {
      // Whenever the level is non-zero the length byte is always present, even if no algorithm
      // name follows.
      outbuf.put(algoLen);
      if (buf != null)
        outbuf.put(buf);
    }

    // flip the buffer to ready it for sending

    outbuf.flip();

    return (handleStatus(conv, sendReqs(conv, outbuf)));
  }

  /**
   * Sends the user name and password and reads back the conversation ID and
   * the encoding to use.
   * @param conv conversation for this engine instance
   */
  protected boolean flowSendUserPass(Conversation conv)
  {
    String userName = conv.getUserName();
    String password = conv.getPassword();
    ORBImpl orb = conv.getORB();
    AnyImpl userAny = (AnyImpl) orb.create_any();
    userAny.insertIOM(TypeCodeImpl.IT_STRING, userName);
    AnyImpl passwordAny = (AnyImpl) orb.create_any();
    passwordAny.insertIOM(TypeCodeImpl.IT_STRING, password);
    AnyImpl[] params = { userAny, passwordAny };

    OutboundPacket outbound = new OutboundPacket();
    outbound.setParameterArray(params);
    outbound.setType(Packet.INTERNAL);
    outbound.setMethodId(PE_USERPASS);
    sendPacket(conv, outbound);

    // read the reply

    InboundPacket inbound = readPacket(conv);
    Marshaller m = getMarshaller();
    m.unmarshalRC(conv, inbound);
    ByteBuffer mapBuf = inbound.getMapBuf();
    ByteBuffer dataBuf = inbound.getDataBuf();
    // At level PE_ENCR_AUTH the cipher is closed as soon as the credential reply has been received.
    if (conv.getEncryptionLevel() == PE_ENCR_AUTH) {
      closeCipher(conv);
    }
    conv.setConversationID(inbound.getClientId());

    String encoding = m.unmarshalWZXOctet1dArrayNTToString(conv, mapBuf
                                                           , dataBuf);
    if (isLoggable(conv, fineRecord)) {
      log(conv, fineRecord, new StringBuffer()
          .append("received encoding: ")
          .append(encoding)
          .toString(), null);
    }

    // Cp1047 is refused even when the JVM supports it. Any other supported charset is adopted and
    // the flow moves to state FLOW_REGISTER; otherwise it switches to preference PE_SERVER and state
    // FLOW_SEND_XCODE.
    if (!encoding.equals("Cp1047") && Charset.isSupported(encoding)) {
      setEncoding(conv, encoding);
      conv.setFlowState(FLOW_REGISTER);
    }
    else {
      // fall back to transcoding preference PE_SERVER unless it is already in use
      if (conv.getTranscodingPreference() == PE_SERVER) {
        // Preference PE_SERVER is the only fallback, so if it is already active the handshake fails with
        // INITIALIZE.
        String msg = RB.getStringResource("Engine.005.ex.txt"
                                          , conv.getLocale());
        INITIALIZE init = new INITIALIZE(msg);
        init.initCause(new UnsupportedEncodingException(encoding));

        throw init;
      }
      conv.setTranscodingPreference(PE_SERVER);
      conv.setFlowState(FLOW_SEND_XCODE);
    }

    return (false);
  }

  /**
   * Requests the encoding to use for transcoding and applies it.
   * @param conv conversation for this engine instance
   */
  protected boolean flowSendXcode(Conversation conv)
  {
    OutboundPacket outbound = new OutboundPacket();
    outbound.setType(Packet.INTERNAL);
    outbound.setMethodId(PE_SERVERTRANSCODE);
    sendPacket(conv, outbound);

    InboundPacket inbound = readPacket(conv);
    getMarshaller().unmarshalRC(conv, inbound);
    ByteBuffer mapBuf = inbound.getMapBuf();
    ByteBuffer dataBuf = inbound.getDataBuf();
    String encoding = getMarshaller().unmarshalWZXOctet1dArrayNTToString(conv
                                                                         , mapBuf
                                                                         , dataBuf);
    if (isLoggable(conv, fineRecord)) {
      log(conv, fineRecord, new StringBuffer()
          .append("received encoding: ")
          .append(encoding)
          .toString(), null);
    }

    // An encoding the JVM cannot load ends the handshake; the charset name is chained as
    // UnsupportedEncodingException.
    if (!Charset.isSupported(encoding)) {
      Locale locale = conv.getLocale();
      String key = "Engine0100.001.ex.fmt";
      String msg = Message.format(RB.getStringResource(key, locale), encoding);
      INITIALIZE init = new INITIALIZE(msg);
      init.initCause(new UnsupportedEncodingException(encoding));

      throw init;
    }

    conv.setEncoding(encoding);
    conv.setFlowState(FLOW_REGISTER);

    return (false);
  }

  /**
   * Not supported by this protocol version.
   * @param conv conversation for this engine instance
   */
  protected boolean flowSendAuth(Conversation conv)
  {
    String msg = RB.getStringResource("Engine0100.002.ex.txt", conv.getLocale());
    // Always throws; this protocol version has no separate authentication flow.
    throw new BAD_PARAM(msg);
  }

  /**
   * Reads the user name and password sent by the client and replies with
   * the encoding the client is to use.
   * @param conv conversation on which the request was received.
   */
  protected boolean flowReadUserPass(Conversation conv)
  {
    InboundPacket inbound = readPacket(conv);
    if (conv.getEncryptionLevel() == PE_ENCR_AUTH) {
      closeCipher(conv);
    }

    // retrieve the user name and password

    int  replyID = inbound.getReplyId();
    // On the server side the conversation ID is assigned locally, not read from the packet.
    int  convID  = assignConversationID();

    ByteBuffer mapBuf = inbound.getMapBuf();
    ByteBuffer dataBuf = inbound.getDataBuf();

    Marshaller m  = getMarshaller();
    // The user name is read before the password, matching the order flowSendUserPass() packs them.
    conv.setUserName(m.unmarshalStringNT(conv, mapBuf, dataBuf));
    conv.setPassword(m.unmarshalStringNT(conv, mapBuf, dataBuf));
    conv.setConversationID(convID);

    /*
     * Build the reply packet: the encoding to be used by the client
     * ("65001" for column-major conversations, the conversation encoding
     * otherwise) and an empty client id.
     */
    OutboundPacket outbound = new OutboundPacket();
    outbound.setType(Packet.INTERNAL);
    outbound.setMethodId(PE_USERPASS);
    outbound.setReplyId(replyID);
    outbound.setRC(OutboundPacket.zero);

    AnyImpl[] params = new AnyImpl[2]; // encoding and client id
    ORBImpl orb = conv.getORB();
    // Column-major conversations always advertise "65001"; others send their own encoding.
    byte[] encoding = m.stringToBytes(conv
                                      , conv.isColumnMajor() ? "65001"
                                      : conv.getEncoding());
    params[0] = (AnyImpl)orb.create_any();
    params[0].insertIOM(TypeCodeImpl.IT_OCTET_1D_ARRAY, encoding);
    params[1] = (AnyImpl)orb.create_any();
    params[1].insert_string("");     // no client id
    outbound.setParameterArray(params);

    // send the reply to the client

    sendPacket(conv, outbound);
    conv.setFlowState(FLOW_REGISTER);

    return (false);
  }

  /**
   * Returns a new object; reports a specific error for the SAS OMI 2.0
   * class ID.
   * @param conv the conversation over which the object is created
   */
  protected ObjectImpl newObject(Conversation conv)
  {
    try {
      return (super.newObject(conv));
    }
    catch (SystemException ex) {
      String clsId = conv.getClassID();
      // Only the SAS OMI 2.0 class ID swaps the error for BAD_PARAM (cause kept); any other
      // failure is rethrown unchanged.
      if (CLSID_SASOMI_2_0.equals(clsId)) {
        String msg = RB.getStringResource("Engine0100.003.ex.txt"
                                          , conv.getLocale());
        BAD_PARAM bp = new BAD_PARAM(msg);
        bp.initCause(ex);

        throw bp;
      }
      else {
        throw ex;
      }
    }
  }
}
