package com.ralnoro.lang;

/**
 * An object that holds a boolean value, such as the state of a toggle command.
 */
public interface BooleanDataInterface {
   boolean getBooleanData();
}
