/*
 * Shows the app's check drawable as a white-tinted icon.
 */
package com.selriren.punjabibible.audiobible.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.selriren.punjabibible.audiobible.R

@Composable
private fun HomeCheckIcon() {
    // The white tint replaces the drawable's own colours and keeps only its shape and
    // transparency.
    Icon(painter = painterResource(id = R.drawable.check), contentDescription = "", tint = Color.White)
}
