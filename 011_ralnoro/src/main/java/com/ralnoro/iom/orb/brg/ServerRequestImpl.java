/*
 * A server-side request built from an inbound packet and run as a unit of work: run passes it to
 * the conversation engine's invokeDispatch. insertArguments has the engine fill an argument list
 * from the map and payload buffers, passing whatever setMapBuf and setPayBuf last stored, or null
 * if they were never set. The one-way flag and the original packet are kept here for callers to
 * read.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.DelegateBase;
import com.ralnoro.iom.orb.ServerRequestBase;
import com.ralnoro.iom.orb.WorkInterface;

import java.nio.ByteBuffer;

import org.omg.CORBA.NVList;
import org.omg.CORBA.portable.ObjectImpl;

/**
  * ServerRequestImpl.  A server-side request that is dispatched
  * through the conversation's engine.
  */
public final class ServerRequestImpl extends ServerRequestBase implements WorkInterface {
  /**
    * Pass parameters into this new ServerRequest.
    */
  protected ServerRequestImpl(Conversation conversation, ObjectImpl target, String operation, InboundPacket request) {
    super(target);
    this._conversation = conversation;
    this._request = request;
    this.setOperation(operation);
  }

  public void run() {
    _conversation.getEngine().invokeDispatch(_conversation, this);
  }

  public void release() {
  }

  protected void insertArguments(NVList cached) {
    final Engine engine = _conversation.getEngine();
    final ObjectImpl target = getTarget();
    // The target's delegate must be a DelegateBase, or this cast throws ClassCastException.
    final DelegateBase dele = (DelegateBase)target._get_delegate();
    engine.insertDispatchArgs(_conversation, cached, _mapBuf, _payBuf, dele);
  }

  private Conversation _conversation;
  private InboundPacket _request;

  protected InboundPacket getRequest() {
    return _request;
  }

  private ByteBuffer _mapBuf;
  private ByteBuffer _payBuf;

  protected ByteBuffer getMapBuf() {
    return _mapBuf;
  }

  protected ByteBuffer getPayBuf() {
    return _payBuf;
  }

  protected void setMapBuf(ByteBuffer mapBuf) {
    this._mapBuf = mapBuf;
  }

  protected void setPayBuf(ByteBuffer payBuf) {
    this._payBuf = payBuf;
  }

  private boolean _oneWay;

  protected void setOneWay(boolean oneWay) {
    _oneWay = oneWay;
  }

  protected boolean isOneWay() {
    return _oneWay;
  }
}
