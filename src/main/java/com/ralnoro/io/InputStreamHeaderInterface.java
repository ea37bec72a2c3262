package com.ralnoro.io;

/**
 * The header that comes with a stream of results: its content type (for example
 * "text/html; charset=UTF-8") and the character encoding of its text.
 */
public interface InputStreamHeaderInterface {
    String getCharacterEncoding();

    String getContentType();
}
