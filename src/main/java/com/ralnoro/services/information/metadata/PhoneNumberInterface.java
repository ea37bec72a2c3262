package com.ralnoro.services.information.metadata;

/**
 * The phone number: the members its callers use.
 */
public interface PhoneNumberInterface {

}
