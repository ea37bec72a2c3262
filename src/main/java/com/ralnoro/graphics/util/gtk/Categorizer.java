package com.ralnoro.graphics.util.gtk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Numbers the combinations of the (formatted) values of its variables: category i is the number of
 * the combination at value i, counting combinations in the order they first occur. Categorizers
 * that are linked (linkTo) number combinations alike.
 */
public class Categorizer {
    private final List variables = new ArrayList();
    private Map numbers = new HashMap();
    private final Map ownNumbers = numbers;

    public final IntegerPipe category = new IntegerPipe() {
        public int getValue(int valueIndex) throws MissingValueException {
            if (variables.isEmpty()) {
                throw new MissingValueException();
            }
            StringBuffer key = new StringBuffer();
            for (int v = 0; v < variables.size(); v++) {
                key.append(Variable.getValue((Variable) variables.get(v), valueIndex, true)).append('\u0000');
            }
            synchronized (numbers) {
                Integer n = (Integer) numbers.get(key.toString());
                if (n == null) {
                    n = Integer.valueOf(numbers.size());
                    numbers.put(key.toString(), n);
                }
                return n.intValue();
            }
        }

        public void init(AInitAction initAction) {
            for (int v = 0; v < variables.size(); v++) {
                initAction.setValueCount(((Variable) variables.get(v)).getValueCount());
            }
            for (int i = 0, n = initAction.getValueCount(); i < n; i++) {
                try {
                    getValue(i);
                } catch (MissingValueException e) {
                }
            }
        }

        public void reset(AResetAction resetAction) {
        }

        public Formatter getFormatter() {
            return null;
        }
    };

    public void addVariable(Variable variable) {
        if (variable != null && !variables.contains(variable)) {
            variables.add(variable);
        }
    }

    public void removeVariable(Variable variable) {
        variables.remove(variable);
    }

    public void removeAllVariables() {
        variables.clear();
    }

    /** Numbers combinations as other does from now on (null: by its own numbers again). */
    public void linkTo(Categorizer other) {
        numbers = other == null ? ownNumbers : other.numbers;
    }
}
