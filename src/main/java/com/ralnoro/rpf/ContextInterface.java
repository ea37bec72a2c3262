package com.ralnoro.rpf;

import java.util.Collection;

/**
 * A rule execution context: the rules that are run over the values of a data source.
 */
public interface ContextInterface {
    /** The rules of the context, in the order they were added. */
    Collection getRules();

    boolean isEmpty();

    /** Takes rule out of the context. */
    void remove(RuleInterface rule);
}
