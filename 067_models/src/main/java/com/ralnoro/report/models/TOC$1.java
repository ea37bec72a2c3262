package com.ralnoro.report.models;

// Generated class from TOC
class TOC$1
{
}
