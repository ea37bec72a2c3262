package com.ralnoro.ibiomatics.p21.server.messaging;

import java.util.Hashtable;

import javax.ejb.EJBLocalObject;

/**
 * Local view of the messaging session bean: sends a message, its fields keyed by the JMS_ names
 * of MessagingConstants.
 */
public interface MessagingLocal extends EJBLocalObject {

    public void sendMessage(Hashtable message) throws MessagingException;
}
