/*
 * A singleton zero-argument action whose invocation does nothing.
 */
package com.cynetra.baseproject.ui.component.main

internal object InitViewEmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
