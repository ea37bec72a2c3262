package com.ralnoro.io;

/**
 * The header that comes with a stream of results (for example its content type). The code names no
 * member of it.
 */
public interface InputStreamHeaderInterface {
}
