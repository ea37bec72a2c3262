package com.ralnoro.services.publish;

/**
 * The mail: the members its callers use.
 */
public interface MailInterface {

}
