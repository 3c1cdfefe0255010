/*
 * A composable that takes no parameters and emits no UI elements.
 */
package com.selriren.punjabibible.audiobible.view

import androidx.compose.runtime.Composable

internal object EmptyContent {
  // Renders nothing.
  @Composable
  fun invoke() {}
}
