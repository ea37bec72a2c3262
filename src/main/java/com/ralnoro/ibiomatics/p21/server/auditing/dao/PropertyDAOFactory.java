package com.ralnoro.ibiomatics.p21.server.auditing.dao;

/**
 * Hands out the DAO of the externally kept properties.
 */
public class PropertyDAOFactory {

    private static final PropertyDAO dao = new PropertyDAO();

    public static PropertyDAO getDAO() {
        return dao;
    }
}
