/*
 * A client request that takes its ORB from the conversation and, on invoke, hands itself to the
 * conversation's engine to send.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.RequestBase;

public final class RequestImpl extends RequestBase {
  protected RequestImpl(Conversation conversation, org.omg.CORBA.Object object, String operation) {
    super(conversation.getORB(), object, operation);
    this.conversation = conversation;
  }

  public void invoke() {
    conversation.getEngine().sendRequest(conversation, this);
  }

  private Conversation conversation;

}
