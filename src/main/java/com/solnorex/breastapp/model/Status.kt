/*
 * The two outcomes a Resource can carry: failure or success.
 */
package com.solnorex.breastapp.model

enum class Status {
    ERROR,
    SUCCESS
}
