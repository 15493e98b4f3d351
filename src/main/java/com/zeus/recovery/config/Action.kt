package com.zeus.recovery.config

/**
 * The recovery-dialog direction under its second name; LEFT and RIGHT are Type.Direction's.
 */
typealias Action = Type.Direction
