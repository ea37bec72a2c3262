package com.ralnoro.metadata.remote;

import java.rmi.Remote;

/**
 * @see MdStore
 */

public interface MdOStore extends Remote, MdStore {

}
