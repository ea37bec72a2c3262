/*
 * Declares an empty package-private class that holds no state or behavior.
 */
package com.ralnoro.report.models.formats;

class Formats$1 {}
