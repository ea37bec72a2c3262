package com.ralnoro.framework.personalization;

import com.ralnoro.framework.commons.AbstractEnum;

/**
 * The form of the notification e-mails a user receives, as set in the user's notification
 * preferences.
 */
public final class EmailType extends AbstractEnum {
    private static final long serialVersionUID = 1L;

    /** Plain text e-mail. */
    public static final EmailType TEXT = new EmailType("text");

    public static final EmailType[] OPTIONS = { TEXT };

    private EmailType(String name) {
        super(name);
    }
}
