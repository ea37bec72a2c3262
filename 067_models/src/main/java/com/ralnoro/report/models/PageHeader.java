/*
 * Page header band; PageSetup keeps these in its page header list.
 */
package com.ralnoro.report.models;

public class PageHeader extends RepeatingBand
{}
