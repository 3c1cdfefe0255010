/*
 * Draws the cancel label from R.string.label_cancel in the regular font, with its size computed by
 * getNonScaledSp from utils.default_fontSize.
 */
package com.selriren.punjabibible.audiobible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.selriren.punjabibible.audiobible.R
import com.selriren.punjabibible.audiobible.getNonScaledSp

internal object CancelText {
  @Composable
  fun invoke(buttonScope: RowScope) {
    // The text is light gray here, while the save, delete and close labels are white.
    Text(
      text = stringResource(R.string.label_cancel),
      color = Color.LightGray,
      fontSize = getNonScaledSp(utils.default_fontSize),
      fontFamily = FontFamily(Font(R.font.regular))
    )
  }
}
