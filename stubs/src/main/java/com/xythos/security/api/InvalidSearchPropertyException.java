/*
 * Stand-in for the Xythos storage server's API (served by no registry): a principal search by
 * a property that principals do not have.
 */
package com.xythos.security.api;

import com.xythos.common.api.XythosException;

public class InvalidSearchPropertyException extends XythosException {

    public InvalidSearchPropertyException(String property) {
        super("Not a searchable property: " + property);
    }
}
