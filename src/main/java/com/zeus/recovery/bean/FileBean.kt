package com.zeus.recovery.bean

// A backup file row: size is in MB as text with no unit, e.g. "12.5"; "" when unknown.
data class FileBean(var name: String, var size: String)
