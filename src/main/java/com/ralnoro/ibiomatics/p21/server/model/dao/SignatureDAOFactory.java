package com.ralnoro.ibiomatics.p21.server.model.dao;

/**
 * Hands out the DAO of the entities' electronic signatures.
 */
public class SignatureDAOFactory {

    private static final SignatureDAO dao = new SignatureDAO();

    public static SignatureDAO getInstance() {
        return dao;
    }
}
