/*
 * An empty package-private class in the report models package, holding no state.
 */
package com.ralnoro.report.models;

class ReportParameter$1 {}
