/*
 * Shows the built-in Material filled back arrow as a white icon.
 */
package com.selriren.punjabibible.audiobible.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun HomeBackIcon() {
    // A null contentDescription tells accessibility services to treat the arrow as decorative.
    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White)
}
