package com.ralnoro.ibiomatics.framework.remote;

import java.io.Serializable;

/**
 * Names the server session of a remote client; a client without one calls its server in
 * process.
 */
public class Token implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
