package com.ralnoro.services.information;

import java.io.Serializable;

/**
 * The options of a person's internal account (an account the metadata server itself authenticates), as a person's metadata holds them. The code reads and sets it as a whole and names no member of it.
 */
public class InternalLoginUserInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
