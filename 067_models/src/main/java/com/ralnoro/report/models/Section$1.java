package com.ralnoro.report.models;

// Generated class from Section
class Section$1
{
}
