package com.solnorex.breastapp.model

/**
 * A value with the status of the work that produced it; on ERROR, msg tells what went wrong.
 */
data class Resource<out T>(@JvmField val status: Status, @JvmField val data: T?, @JvmField val msg: String?)
