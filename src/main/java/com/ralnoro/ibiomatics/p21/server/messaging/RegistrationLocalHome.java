package com.ralnoro.ibiomatics.p21.server.messaging;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the registration session bean.
 */
public interface RegistrationLocalHome extends EJBLocalHome {

    public RegistrationLocal create() throws CreateException;
}
