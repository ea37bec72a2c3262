package com.ralnoro.rpf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A rule execution context that holds the rules added to it.
 */
public class Context implements ContextInterface {
    private final List rules = new ArrayList();

    public void add(RuleInterface rule) {
        if (rule != null) {
            rules.add(rule);
        }
    }

    public Collection getRules() {
        return rules;
    }

    public boolean isEmpty() {
        return rules.isEmpty();
    }

    public void remove(RuleInterface rule) {
        rules.remove(rule);
    }
}
