/*
 * Shows the dismiss string resource as white text inside a row.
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
internal fun RowScope.HomeDismissText() {
    // Font size comes from getNonScaledSp applied to utils.font, so changing that shared value
    // resizes this label too.
    Text(text = stringResource(R.string.dismiss), color = Color.White, fontSize = getNonScaledSp(utils.font))
}
