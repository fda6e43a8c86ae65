/*
 * A closed set of two singleton transformation options, so when expressions over them can be
 * exhaustive.
 */
package com.cynetra.baseproject.utils

sealed class Transformation {
    object CenterCrop : Transformation()

    object Circle : Transformation()
}
