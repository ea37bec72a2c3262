package com.ralnoro.ibiomatics.p21.server.messaging.dao;

/**
 * Hands out the DAO of the registrations.
 */
public class RegistrationDAOFactory {

    private static final RegistrationDAO dao = new RegistrationDAOJDBC();

    public static RegistrationDAO getDAO() {
        return dao;
    }
}
