package com.ralnoro.services.connection;

import com.ralnoro.iom.orb.SelectionHub;
import com.ralnoro.iom.orb.ThreadPool;

import java.io.Serializable;

/**
 * The selection hub and thread pool that a connection factory manager's connections run on.
 */
public interface ConnectionResources extends Serializable {
  SelectionHub getSelectionHub();

  ThreadPool getThreadPool();
}
