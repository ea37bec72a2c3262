package com.ralnoro.report.models.table;

import com.ralnoro.report.models.text.RichText;

/**
 * The caption of a table.
 */
public class Caption extends RichText
{
}
