/*
 * Stand-in for the Xythos storage server (served by no registry): the connection of a context
 * to the server's database; it finds the class that keeps the records of a kind by the name of
 * that kind, and records go in and out with the context's transaction.
 */
package com.xythos.common.dbConnect;

import com.xythos.common.InternalException;
import com.xythos.security.ContextImpl;
import com.xythos.security.api.sql.UserBaseSql;

public class JDBCConnection {

    private final ContextImpl context;

    public JDBCConnection(ContextImpl context) {
        this.context = context;
    }

    public ContextImpl getContext() {
        return context;
    }

    /** The keeper of the records of the class named (users: com.xythos.security.api.UserBase). */
    public Object sqlClassLookup(String className) throws InternalException {
        if (className.equals("com.xythos.security.api.UserBase"))
            return new UserBaseSql();
        throw new InternalException("No records are kept for " + className);
    }
}
