package com.ralnoro.metadata.logical.batch;

import com.ralnoro.metadata.remote.MdFactory;

import org.apache.log4j.Logger;
import org.apache.logging.log4j.LogManager;

/**
 * {@link ConfigPropertiesInstaller2} for the drivers that log through log4j 1.2 ({@link BatchDriver}):
 * it logs to the log4j 2 logger of the same name.
 */
public class ConfigPropertiesInstaller extends ConfigPropertiesInstaller2 {

    public ConfigPropertiesInstaller(String productID, MdFactory factory, Logger logger) {
        super(productID, factory, LogManager.getLogger(logger.getName()));
    }
}
