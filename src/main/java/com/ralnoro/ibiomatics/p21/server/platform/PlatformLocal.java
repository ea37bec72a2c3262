package com.ralnoro.ibiomatics.p21.server.platform;

import javax.ejb.EJBLocalObject;

/**
 * Local view of the platform session bean.
 */
public interface PlatformLocal extends EJBLocalObject {
}
