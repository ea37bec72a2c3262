package com.ralnoro.report.models.formats;

/**
 * JavaBean for definition of a SAS format type.
 */
public class Type extends Value {
}
