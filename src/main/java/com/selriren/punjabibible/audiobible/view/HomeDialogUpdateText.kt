/*
 * Shows the dialog_update string resource as white text inside a row.
 */
package com.selriren.punjabibible.audiobible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.selriren.punjabibible.audiobible.R
import com.selriren.punjabibible.audiobible.getNonScaledSp

@Composable
private fun RowScope.HomeDialogUpdateText() {
    // Passes a fixed 16 to getNonScaledSp instead of the utils.font value used by the dismiss
    // label.
    Text(text = stringResource(R.string.dialog_update), color = Color.White, fontSize = getNonScaledSp(16))
}
