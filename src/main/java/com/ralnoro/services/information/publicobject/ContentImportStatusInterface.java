package com.ralnoro.services.information.publicobject;

/**
 * The content import status: the members its callers use.
 */
public interface ContentImportStatusInterface {
    void setContentAvailable(boolean flag);
}
