package com.selriren.punjabibible.audiobible.view

import androidx.compose.runtime.Composable

// Empty composable content
@Composable
internal fun HomeLambda6() {
}
