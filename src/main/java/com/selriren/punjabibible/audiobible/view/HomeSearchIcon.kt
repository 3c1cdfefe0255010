/*
 * Shows the search drawable as a white icon, sized by the shared utils.icon value.
 */
package com.selriren.punjabibible.audiobible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selriren.punjabibible.audiobible.R

@Composable
private fun HomeSearchIcon() {
    // Modifier.size with a single value sets width and height alike, so the icon is always square.
    Icon(painter = painterResource(id = R.drawable.search), contentDescription = "", modifier = Modifier.size(utils.icon.dp), tint = Color.White)
}
