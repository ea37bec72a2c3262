package com.ralnoro.ibiomatics.ofs.core.context;

import java.security.Principal;
import java.util.HashMap;
import java.util.Map;

/**
 * A user's session with a domain: the principal, attributes kept for the session and one
 * transaction per transaction class, begun when first asked for.
 */
public class DomainToken {

    private final Domain domain;
    private final Principal principal;
    private final Map attributes = new HashMap();
    private final Map transactions = new HashMap();

    public DomainToken(Domain domain, Principal principal) {
        this.domain = domain;
        this.principal = principal;
    }

    public Domain getDomain() {
        return domain;
    }

    public Principal getPrincipal() {
        return principal;
    }

    public synchronized Object getAttribute(String name) {
        return attributes.get(name);
    }

    public synchronized void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }

    /**
     * Returns this token's transaction of the given id, the name of its class. The first call
     * creates it, initializes it with this token and begins it.
     */
    public synchronized Transaction getTransaction(String id) {
        Transaction tx = (Transaction) transactions.get(id);
        if (tx == null) {
            try {
                tx = (Transaction) Class.forName(id).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("Unknown transaction: " + id, e);
            }
            tx.init(this);
            tx.begin();
            transactions.put(id, tx);
        }
        return tx;
    }
}
