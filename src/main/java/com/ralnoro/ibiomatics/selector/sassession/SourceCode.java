package com.ralnoro.ibiomatics.selector.sassession;

import java.io.Serializable;

/**
 * SAS code, kept with the file it was read from.
 */
public class SourceCode implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String path;

    private final String code;

    public SourceCode(String path, String code) {
        this.path = path;
        this.code = code;
    }

    public String getPath() {
        return path;
    }

    public String getCode() {
        return code;
    }
}
