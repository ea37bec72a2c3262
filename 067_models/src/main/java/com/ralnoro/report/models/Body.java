package com.ralnoro.report.models;

/**
 * This is the body band of the report.
 */
public class Body extends Band {
}
