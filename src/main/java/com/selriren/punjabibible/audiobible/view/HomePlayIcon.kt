/*
 * Shows the play drawable as a white icon whose size follows the shared utils.icon value.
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
private fun HomePlayIcon() {
    // utils.icon is converted to dp and applied to both sides, so a value of 24 would give a 24 by
    // 24 dp icon.
    Icon(painter = painterResource(id = R.drawable.play), contentDescription = "", modifier = Modifier.size(utils.icon.dp), tint = Color.White)
}
