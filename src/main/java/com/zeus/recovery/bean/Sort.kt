package com.zeus.recovery.bean

/**
 * A filter or sort choice: name is the label shown, value the key the query uses ("date_desc",
 * a "min-max" byte range, a "start-end" millisecond range or a source name).
 */
data class Sort(var name: String, var value: String)
