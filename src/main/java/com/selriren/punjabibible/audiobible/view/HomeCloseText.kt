/*
 * Shows the literal label Close, callable only from within a Row's content.
 */
package com.selriren.punjabibible.audiobible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.HomeCloseText() {
    Text(text = "Close")
}
