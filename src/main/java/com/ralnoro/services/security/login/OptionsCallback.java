package com.ralnoro.services.security.login;

import java.io.Serializable;

import javax.security.auth.callback.Callback;

/**
 * Asks the callback handler for the value of one login option, named by its key.
 */
public class OptionsCallback implements Callback, Serializable {

    private static final long serialVersionUID = 1L;

    private final String _key;
    private Object _value;

    public OptionsCallback(String key) {
        _key = key;
    }

    public String getKey() {
        return _key;
    }

    public void setValue(Object value) {
        _value = value;
    }

    public Object getValue() {
        return _value;
    }
}
