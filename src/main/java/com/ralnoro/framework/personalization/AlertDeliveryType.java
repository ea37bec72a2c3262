package com.ralnoro.framework.personalization;

import com.ralnoro.framework.commons.AbstractEnum;

/**
 * How alerts are delivered to a user, as set in the user's notification preferences.
 */
public final class AlertDeliveryType extends AbstractEnum {
    private static final long serialVersionUID = 1L;

    /** Alerts are shown in the portal. */
    public static final AlertDeliveryType PORTAL = new AlertDeliveryType("portal");

    public static final AlertDeliveryType[] OPTIONS = { PORTAL };

    private AlertDeliveryType(String name) {
        super(name);
    }
}
