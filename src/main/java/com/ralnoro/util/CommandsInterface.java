package com.ralnoro.util;

/**
 * An object that offers commands.
 */
public interface CommandsInterface {
}
